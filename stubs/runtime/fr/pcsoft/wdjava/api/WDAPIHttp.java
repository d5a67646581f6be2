// Stand-in for the missing runtime class: HTTP requests.
package fr.pcsoft.wdjava.api;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPIHttp
{
	private static int timeout = 20000;
	private static String resultat = "";

	public static void HTTPTimeout(int ms)
	{
		timeout = ms;
	}

	/** A GET: true when the server answered 2xx, its body kept; else false and the reason in the last error. */
	public static WDObjet HTTPRequete(String url)
	{
		WDAPIVM.erreur(null);
		resultat = "";
		try
		{
			HttpURLConnection c = (HttpURLConnection)new URL(url).openConnection();
			c.setConnectTimeout(timeout);
			c.setReadTimeout(timeout);
			int code = c.getResponseCode();
			if (code / 100 != 2)
			{
				WDAPIVM.erreur("Le serveur a répondu " + code + " " + c.getResponseMessage() + " (" + url + ")");
				return new WDBooleen(false);
			}
			try (InputStream in = c.getInputStream())
			{
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				in.transferTo(out);
				resultat = out.toString(Charset.forName("windows-1252"));
			}
			return new WDBooleen(true);
		}
		catch (Exception e)
		{
			WDAPIVM.erreur("Impossible de joindre le serveur : " + e);
			return new WDBooleen(false);
		}
	}

	public static WDObjet HTTPDonneResultat()
	{
		return new WDChaineA().opPlus(resultat);
	}
}
