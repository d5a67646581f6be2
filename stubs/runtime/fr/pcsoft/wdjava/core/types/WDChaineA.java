// Stand-in for the missing runtime class: an ANSI text variable.
package fr.pcsoft.wdjava.core.types;

public class WDChaineA extends WDChaineU
{
}
