/*
 * Tests of the park map: markers, their images and descriptions, and the LIB label fields placed
 * beside them. They cover the refresh timer, which stops when FEN_MAIN closes, marker taps, and
 * label moves on touch, zoom and rotation. They also check that the session ends on an empty park
 * or an error reply. The fixture has four units of user 1 plus one for the phone's own IMEI, which
 * becomes the YOU marker and is left out of the unit count.
 */
package com.alsavio.myfleetviewer2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import console.Phone;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class ParkTest extends AppTestBase
{
	@Before
	public void park() throws Exception
	{
		data("units.txt", "864895030000001;1;CAMION 01;GT06;;;", "864895030000002;1;FOURGON 02;GT06;;;", "864895030000003;1;VOITURE 03;GT06;;;",
			"864895030000004;1;FRIGO 04;TK106;8;2;", Phone.IMEI + ";1;MON MOBILE;ANDROID;;;");
		// Unit 1 has two fixes and only the later 09:30 one is shown; unit 3's fix carries -1.
		data("positions.txt", "864895030000001;0;0800;4.8320;45.7578;0", "864895030000001;0;0930;4.8800;45.7750;24",
			"864895030000002;0;1200;4.8000;45.7400;0", "864895030000003;-1;1730;4.9000;45.7200;0",
			"864895030000004;0;1000;4.8200;45.7800;31", Phone.IMEI + ";0;1000;4.8357;45.7640;0");
		data("temperatures.txt", "864895030000004;0;095000;4.1", "864895030000004;0;100000;3.8");
	}

	private GWDFFEN_MAIN main()
	{
		return project().mWD_FEN_MAIN;
	}

	private WDMarqueur marker(String name)
	{
		for (WDMarqueur m : main().mWD_MAP1.marqueurs)
			if (m.nom.equals(name))
				return m;
		return null;
	}

	private List<String> parkRequests()
	{
		// Only park loads count here; any other requests made during the test are ignored.
		return server.requests.stream().filter(r -> r.contains("MESS=PARKLOCDATA")).collect(java.util.stream.Collectors.toList());
	}

	@Test
	public void firstLoadShowsTheParkWithLabels() throws Exception
	{
		login("demo", "demo123");
		assertSame(main(), phone.front());
		// The first load sends no phone position; later loads append LG, LAT, IMEI and OR, as
		// checked below.
		assertFalse(parkRequests().get(0).contains("&LG="));
		assertEquals(5, main().mWD_MAP1.marqueurs.size());
		String day = today("dd/MM/yyyy");
		// Unit 1, moving at 24, gets car.png; unit 2, standing at 0, gets stop3.png; unit 3, whose
		// fix has -1, gets parking.png.
		assertEquals("car.png", marker("GPS1").image);
		// Description lines are joined by CRLF: the name, the speed with Kmh, then today's date
		// and the time 0930 as 09:30. FRIGO 04 adds its latest probe reading, 3.8 at 100000 rather
		// than 4.1 at 095000.
		assertEquals("CAMION 01\r\n24Kmh\r\n" + day + " 09:30", marker("GPS1").description);
		assertEquals(45.775, marker("GPS1").position.latitude, 1e-9);
		assertEquals(4.88, marker("GPS1").position.longitude, 1e-9);
		assertEquals("stop3.png", marker("GPS2").image);
		assertEquals("parking.png", marker("GPS3").image);
		assertEquals("FRIGO 04\r\n31Kmh\r\n" + day + " 10:00\r\nSonde T°: 3.8", marker("GPS4").description);
		assertEquals("wifi.png", marker("YOU").image);
		// The phone's own fix at 45.7640 becomes the balise latitude, and 4/4 below counts the
		// units without the phone.
		assertEquals(45.764, GWDPMyFleetViewer2.vWD_Balise_lati.getDouble(), 1e-9);
		assertEquals("Vue Parc:4/4 Unités GPS", main().mWD_LIB_STATE.getString());

		WDChamp lib1 = main().getChamp("LIB1");
		assertEquals("CAMION 01", lib1.getLibelle());
		assertEquals("FRIGO 04", main().getChamp("LIB4").getLibelle());
		int[] xy = main().mWD_MAP1.pixel(marker("GPS1").position);
		// Each label sits 120 pixels to the left of its marker's pixel, on the same row.
		assertEquals(xy[0] - 120, lib1.getColonne().getInt());
		assertEquals(xy[1], lib1.getLigne().getInt());
		for (WDMarqueur m : main().mWD_MAP1.marqueurs)
		{
			int[] p = main().mWD_MAP1.pixel(m.position);
			assertTrue(m.nom, p[0] >= 0 && p[0] <= 320 && p[1] >= 0 && p[1] <= 408);
		}
	}

	@Test
	public void timerRefreshesWithThePositionUntilMainCloses() throws Exception
	{
		login("demo", "demo123");
		data("positions.txt", "864895030000001;0;1000;4.9000;45.8000;50");
		// One wait of 6 brings one refresh: a second park request, after which the map shows the
		// single listed unit plus YOU.
		phone.run("wait 6");
		assertEquals("Mise à jour..", lastToast());
		assertEquals(2, parkRequests().size());
		// The phone position sent is the one from the first load, 4.8357 and 45.764.
		assertTrue(parkRequests().get(1).contains("&LG=4.8357&LAT=45.764&IMEI=" + Phone.IMEI + "&OR=MFV2"));
		assertEquals(1 + 1, main().mWD_MAP1.marqueurs.size());
		assertEquals(45.8, marker("GPS1").position.latitude, 1e-9);
		assertEquals("Vue Parc:1/1 Unités GPS", main().mWD_LIB_STATE.getString());

		phone.answers.add(true);
		phone.run("back");
		assertNull(phone.front());
		// After main closes, no more park requests are made even over wait 12.
		phone.run("wait 12");
		assertEquals(2, parkRequests().size());
	}

	@Test
	public void backKeyClosesMainOnlyOnOui() throws Exception
	{
		login("demo", "demo123");
		phone.answers.add(false);
		phone.run("back");
		assertSame(main(), phone.front());
		phone.answers.add(true);
		phone.run("back");
		assertNull(phone.front());
	}

	@Test
	public void tappingAMarkerCentresAndToastsItsAddress() throws Exception
	{
		login("demo", "demo123");
		phone.run("marker GPS2");
		// A tap centres the map on the marker at zoom 14 and toasts its description; once
		// phone.address supplies a street and a city, they are appended.
		assertEquals(45.74, main().mWD_MAP1.centre.latitude, 1e-9);
		assertEquals(14, main().mWD_MAP1.zoom);
		assertEquals("FOURGON 02\r\n0Kmh\r\n" + today("dd/MM/yyyy") + " 12:00", lastToast());
		phone.address("Rue de la République", "Lyon");
		phone.run("marker GPS1");
		assertTrue(lastToast(), lastToast().endsWith("09:30\r\nRue de la République\r\nLyon"));
	}

	@Test
	public void zoomTouchAndTurningPlaceTheLabels() throws Exception
	{
		login("demo", "demo123");
		WDChamp lib1 = main().getChamp("LIB1");
		int column = lib1.getColonne().getInt();
		// Touching the map moves LIB1 to column -138, row 10; the Zoom menu puts it back at the
		// column it had, and rotating moves it to -138 again.
		phone.run("tap MAP1");
		assertEquals(-138, lib1.getColonne().getInt());
		assertEquals(10, lib1.getLigne().getInt());
		phone.run("menu Zoom");
		assertEquals(column, lib1.getColonne().getInt());
		phone.run("rotate");
		assertEquals(-138, lib1.getColonne().getInt());
	}

	@Test
	public void emptyParkEndsTheSession() throws Exception
	{
		login("vide", "vide123");
		// User vide has no units: the dialog ends the session, the id returns to -99, the app
		// closes, and its single park request stays the last one.
		assertTrue(lastDialog().equals("Aucune balise GPS déclarée sous votre espace client  !\r\nVeuillez déclarer des unités GPS sous votre espace client  !"));
		assertEquals(-99, GWDPMyFleetViewer2.vWD_gnUserID.getInt());
		assertNull(phone.front());
		phone.run("wait 12");
		assertEquals(1, parkRequests().size());
	}

	@Test
	public void errorReplyEndsTheSessionToo() throws Exception
	{
		login("demo", "demo123");
		// Removing user 1 from users.txt makes the next refresh fail, which leaves gsIMEITRACKER
		// at ERROR and gsSuperMenu at QUIT, and closes the app.
		data("users.txt", "2;bloque;bloque123;SUSPENDU");
		phone.run("wait 6");
		assertTrue(phone.toasts().contains("ERROR unable to loading park GPS !"));
		assertEquals("ERROR", GWDPMyFleetViewer2.vWD_gsIMEITRACKER.getString());
		assertEquals("QUIT", GWDPMyFleetViewer2.vWD_gsSuperMenu.getString());
		assertEquals(-99, GWDPMyFleetViewer2.vWD_gnUserID.getInt());
		assertNull(phone.front());
	}

	@Test
	public void aUnitAddedLaterGetsItsLabel() throws Exception
	{
		login("demo", "demo123");
		// A fifth unit appearing on refresh gets label LIB5, which then moves with the others on
		// touch.
		data("units.txt", "864895030000001;1;CAMION 01;GT06;;;", "864895030000002;1;FOURGON 02;GT06;;;", "864895030000003;1;VOITURE 03;GT06;;;",
			"864895030000004;1;FRIGO 04;TK106;8;2;", "864895030000006;1;CAR 06;GT06;;;");
		data("positions.txt", "864895030000001;0;0930;4.8800;45.7750;24", "864895030000002;0;1200;4.8000;45.7400;0",
			"864895030000003;-1;1730;4.9000;45.7200;0", "864895030000004;0;1000;4.8200;45.7800;31", "864895030000006;0;1015;4.8400;45.7500;12");
		phone.run("wait 6");
		assertEquals("Vue Parc:5/5 Unités GPS", main().mWD_LIB_STATE.getString());
		assertEquals("CAR 06", main().getChamp("LIB5").getLibelle());
		phone.run("tap MAP1");
		assertEquals(-138, main().getChamp("LIB5").getColonne().getInt());
	}

	@Test
	public void withoutNetworkOrServerTheMapStaysAsItWas() throws Exception
	{
		login("demo", "demo123");
		phone.net(false);
		phone.run("wait 6");
		// With no network, no park request is sent and the five markers stay. With the server
		// stopped, a dialog appears, main stays in front and the markers are kept.
		assertEquals("Actualisation impossible, absence de connexion Internet !", lastToast());
		assertEquals(1, parkRequests().size());
		assertEquals(5, main().mWD_MAP1.marqueurs.size());
		phone.net(true);
		server.stop();
		phone.run("wait 6");
		assertTrue(lastDialog().startsWith("Impossible de joindre le serveur"));
		assertSame(main(), phone.front());
		assertEquals(5, main().mWD_MAP1.marqueurs.size());
		server.start(port());
	}
}
