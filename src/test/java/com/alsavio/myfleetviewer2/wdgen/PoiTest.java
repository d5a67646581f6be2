/*
 * Tests of the Check2 lookup, which takes a point code typed into SAI_PASS. A known code stores
 * the point's city, coordinates and timed text, asks the server about its tracker, saves PASS and
 * DAY and loads the park. Unknown codes, zero coordinates, another day's course, an unknown
 * tracker and an unreachable server are refused.
 */
package com.alsavio.myfleetviewer2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIPersist;

public class PoiTest extends AppTestBase
{
	@Before
	public void pois() throws Exception
	{
		data("units.txt", "864895030000001;1;CAMION 01;GT06;;;");
		// Fields run code;longitude;latitude;city;IMEI;flag;time;text, as the GARE assertions
		// show.
		data("pois.txt", "GARE;4.8590;45.7605;Lyon;864895030000001;0;0930;Prise en charge gare", "PORT;4.8150;45.7300;Lyon;864895030000001;-1;1400;Livraison",
			"ZERO;0;0;Nulle part;864895030000001;0;1000;Absent", "FANTOME;4.8;45.7;Lyon;864895030000099;0;1000;Inconnu");
		phone.start();
	}

	private void check2(String code) throws Exception
	{
		phone.run("type SAI_PASS " + code);
		phone.run("call Check2");
	}

	@Test
	public void lookupKeepsThePointAndItsTracker() throws Exception
	{
		// Lower-case gare finds GARE, and PASS is saved as typed.
		check2("gare");
		assertEquals("Lyon", GWDPMyFleetViewer2.vWD_gsCITY.getString());
		assertEquals(45.7605, GWDPMyFleetViewer2.vWD_gmoCITYLAT.getDouble(), 1e-9);
		assertEquals(4.859, GWDPMyFleetViewer2.vWD_gmoCITYLNG.getDouble(), 1e-9);
		// The date is formatted as dd/MM/yy and the time 0930 as 09:30 on the first line, followed
		// by the text, with each line ending in CRLF.
		assertEquals(today("dd/MM/yy") + " 09:30\r\nPrise en charge gare\r\n", GWDPMyFleetViewer2.vWD_sHorocom.getString());
		assertTrue(server.requests.get(1).endsWith("ID=864895030000001&MESS=TEST"));
		assertEquals("CAMION 01", GWDPMyFleetViewer2.vWD_gsDESIGNTRACKER.getString());
		assertEquals("gare", WDAPIPersist.chargeParametre("PASS", "").getString());
		assertEquals(today("yyyyMMdd"), WDAPIPersist.chargeParametre("DAY", "").getString());
		assertTrue(server.requests.get(2).contains("MESS=PARKLOCDATA"));
	}

	@Test
	public void refusedLookupsSayWhy() throws Exception
	{
		check2("XYZ");
		assertEquals("ERREUR : identifiants  inconnu !", lastToast());
		assertEquals("", project().mWD_FEN_LOGIN.mWD_SAI_PASS.getString());
		// ZERO has 0;0 coordinates, PORT has a -1 flag, and FANTOME has an IMEI missing from
		// units.txt.
		check2("ZERO");
		assertEquals("ERREUR POI : les coordonnées sont erronées !", lastToast());
		check2("PORT");
		assertEquals("La course n'est pas disponible : Lyon\r\nPas de véhicule attribué ce jour !", lastDialog());
		check2("FANTOME");
		assertEquals("ERREUR : IMEI VEIHICULE INCONNU !", lastToast());
		server.stop();
		check2("GARE");
		assertEquals("Impossible de joindre le serveur", lastDialog().substring(0, 32));
		assertSame(project().mWD_FEN_LOGIN, phone.front());
		server.start(port());
	}
}
