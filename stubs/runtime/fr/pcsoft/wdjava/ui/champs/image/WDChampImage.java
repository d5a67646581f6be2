// Stand-in for the missing runtime class: an image field; its value is the image's name.
package fr.pcsoft.wdjava.ui.champs.image;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp
{
}
