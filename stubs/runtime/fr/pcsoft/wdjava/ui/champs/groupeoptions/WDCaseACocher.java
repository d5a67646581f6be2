// Stand-in for the missing runtime class: one box of a check box field.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCaseACocher extends WDChamp
{
}
