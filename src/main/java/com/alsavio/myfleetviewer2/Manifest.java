/*
 * Holds the Maps receive permission name as a constant string.
 */
package com.alsavio.myfleetviewer2;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.alsavio.myfleetviewer2.permission.MAPS_RECEIVE";
    }
}
