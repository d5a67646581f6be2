// Stand-in for the missing runtime class: text helpers.
package fr.pcsoft.wdjava.core.utils;

public final class StringUtils
{
	public static boolean isEmpty(String s)
	{
		return s == null || s.isEmpty();
	}
}
