// Stand-in for the missing runtime class: URL encoding.
package fr.pcsoft.wdjava.api;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIDiversSTD
{
	public static WDObjet urlEncode(Object texte)
	{
		return new WDChaineU(URLEncoder.encode(WDObjet.texte(texte), StandardCharsets.UTF_8).replace("+", "%20"));
	}
}
