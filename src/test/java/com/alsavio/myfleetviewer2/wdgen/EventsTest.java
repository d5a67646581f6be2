/*
 * Tests of the events list that user 1 opens from the menu. They cover listing today's events,
 * showing one in a dialog and shading a unit's rows on search. They also check closing back to
 * FEN_MAIN on an empty day, a server error or an unreachable server.
 */
package com.alsavio.myfleetviewer2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class EventsTest extends AppTestBase
{
	@Before
	public void park() throws Exception
	{
		// Of the five events only three are listed: the -1 row and the row of unit
		// 864895030000009, which belongs to user 3, are left out.
		data("units.txt", "864895030000001;1;CAMION 01;GT06;;;", "864895030000004;1;FRIGO 04;TK106;8;2;", "864895030000009;3;AUTRE 09;GT06;;;");
		data("positions.txt", "864895030000001;0;0930;4.8800;45.7750;24", "864895030000004;0;1000;4.8200;45.7800;31");
		data("events.txt", "864895030000001;0;0815;4.8450;45.7600;Démarrage moteur", "864895030000001;0;0900;4.8710;45.7705;Arrêt prolongé",
			"864895030000004;0;0905;4.8200;45.7800;Alarme température haute", "864895030000001;-1;1700;4.8320;45.7578;Arrêt moteur",
			"864895030000009;0;1000;4.8;45.7;Autre parc");
		login("demo", "demo123");
	}

	private WDZoneRepetee rows()
	{
		return project().mWD_FEN_EVENTS.mWD_ZR_1;
	}

	private void open() throws Exception
	{
		phone.run("home");
		phone.run("tap Evénements");
	}

	@Test
	public void listsEveryEventOfTheDay() throws Exception
	{
		open();
		assertSame(project().mWD_FEN_EVENTS, phone.front());
		assertEquals(3, rows().lignes.size());
		assertEquals("3 événements pour votre parc ce jour !", lastToast());
		// Rows follow time order 08:15, 09:00, 09:05, so row 3 is the FRIGO 04 alarm, with its
		// 0905 shown as 09:05.
		assertEquals("FRIGO 04", rows().get(3).get("ATT_AttDesign").getString());
		assertEquals("Alarme température haute", rows().get(3).get("ATT_attevent").getString());
		assertEquals("09:05", rows().get(3).get("ATT_attime").getString());
		phone.run("back");
		assertEquals("", GWDPMyFleetViewer2.vWD_gsSuperMenu.getString());
		assertSame(project().mWD_FEN_MAIN, phone.front());
	}

	@Test
	public void tappingARowShowsTheEvent() throws Exception
	{
		open();
		phone.run("row 2");
		assertEquals("CAMION 01\r\n09:00\r\nArrêt prolongé", lastDialog());
	}

	@Test
	public void searchShadesTheUnitsRows() throws Exception
	{
		open();
		phone.run("menu Recherche");
		// Matching ignores case: Camion 01 finds CAMION 01 and shades rows 1 and 2, while row 3
		// keeps 16777215; an unknown criterion then restores row 1.
		phone.run("search Camion 01");
		assertEquals("critère trouvé CAMION 01", lastToast());
		assertEquals(12632256, rows().get(1).couleurFond);
		assertEquals(12632256, rows().get(2).couleurFond);
		assertEquals(16777215, rows().get(3).couleurFond);
		phone.run("search XX");
		assertEquals("critère :XX inconnu !", lastToast());
		assertEquals(16777215, rows().get(1).couleurFond);
	}

	@Test
	public void errorRepliesCloseTheList() throws Exception
	{
		data("events.txt", "864895030000001;-1;1700;4.8320;45.7578;Arrêt moteur");
		open();
		assertEquals("Pas d'événement ce jour pour votre parc !", lastToast());
		assertSame(project().mWD_FEN_MAIN, phone.front());

		// With only user 3 left in users.txt, the logged-in user 1 is unknown and the server
		// answers with an error.
		data("users.txt", "3;vide;vide123;ACTIF");
		open();
		assertEquals("ERREUR : le serveur à répondu par une erreur !", lastToast());
		assertSame(project().mWD_FEN_MAIN, phone.front());

		server.stop();
		open();
		// Only the first 32 characters are compared, which is exactly the length of this phrase.
		assertEquals("Impossible de joindre le serveur", lastDialog().substring(0, 32));
		assertSame(project().mWD_FEN_MAIN, phone.front());
		// The server is restarted so one is running again when stopServer runs after the test.
		server.start(port());
	}
}
