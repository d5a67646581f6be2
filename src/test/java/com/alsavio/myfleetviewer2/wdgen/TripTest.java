/*
 * Tests the day trip window for a unit tapped in trip mode. A full day draws the route with depart
 * and arrival markers and shows its statistics in an information window, then unwinds back to the
 * main window. Units with no position or no movement, an unreachable server, and a server whose
 * route answer is empty each close the trip back to the main window. Setup logs in and leaves the
 * selection window open in trip mode, so each test begins by tapping a row.
 */
package com.alsavio.myfleetviewer2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;

import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;

public class TripTest extends AppTestBase
{
	@Before
	public void park() throws Exception
	{
		data("units.txt", "864895030000001;1;CAMION 01;GT06;;;", "864895030000002;1;FOURGON 02;GT06;;;", "864895030000003;1;VOITURE 03;GT06;;;");
		// Unit 1 has six positions, three of them at the same place. Unit 2 has two positions at
		// one place, which gives the no-move case. Unit 3's only line carries -1 where the others
		// carry 0, and noPositionOrNoMoveClosesTheTrip expects it to count as no position today.
		data("positions.txt", "864895030000001;0;0800;4.8320;45.7578;0", "864895030000001;0;0815;4.8450;45.7600;42", "864895030000001;0;0830;4.8600;45.7650;55",
			"864895030000001;0;0900;4.8600;45.7650;0", "864895030000001;0;0920;4.8600;45.7650;0", "864895030000001;0;0930;4.8800;45.7750;24",
			"864895030000002;0;0700;4.8000;45.7400;0", "864895030000002;0;1200;4.8000;45.7400;0", "864895030000003;-1;1730;4.9000;45.7200;0");
		login("demo", "demo123");
		phone.run("home");
		phone.run("tap Parcours du jour");
	}

	@Test
	public void fullTripDrawsTheRouteAndShowsItsStats() throws Exception
	{
		phone.run("row 1");
		GWDFFEN_TRIP trip = project().mWD_FEN_TRIP;
		assertSame(trip, phone.front().parent);
		assertEquals("CAMION 01", trip.getTitre());
		assertTrue(!trip.mWD_LIB_wait.isVisible());
		WDChampCarteV2 map = trip.mWD_MAP2;
		// The route keeps all six points in file order, including the repeated stop point. Each
		// point is written latitude first, although the file gives longitude first: 4.8320;45.7578
		// becomes 45.7578,4.832.
		assertEquals("[45.7578,4.832, 45.76,4.845, 45.765,4.86, 45.765,4.86, 45.765,4.86, 45.775,4.88]", map.itineraires.get(0).toString());
		WDMarqueur depart = map.marqueurs.get(0), arrival = map.marqueurs.get(1);
		assertEquals("parking.png", depart.image);
		assertEquals(45.7578, depart.position.latitude, 1e-9);
		assertEquals("CAMION 01\r\nDEPART\r\n08:00", depart.description);
		assertEquals("stop3.png", arrival.image);
		assertEquals(4.88, arrival.position.longitude, 1e-9);
		assertEquals("CAMION 01\r\nARRIVER\r\n09:30", arrival.description);
		for (WDMarqueur m : map.marqueurs)
		{
			int[] p = map.pixel(m.position);
			// Every marker must fall inside the 320 by 408 pixel map, so the map view has to frame
			// the whole route.
			assertTrue(p[0] >= 0 && p[0] <= 320 && p[1] >= 0 && p[1] <= 408);
		}
		// From 08:00 to 09:30 is 90 minutes. Unit 1 stands still at one place with speed 0 from
		// 09:00 to 09:20, giving 00:20 stopped and leaving 01:10 driving. VMAX is 55, the highest
		// speed in its lines.
		String info = "PARCOURS DU JOUR\r\n\r\nUnité GPS : CAMION 01\r\nDEPART: 08:00\r\nARRIVER: 09:30\r\nTPS CONDUITE: 01:10\r\nTPS ARRET: 00:20\r\nDISTANCE(km): 4.2\r\nVMAX(km/h): 55";
		assertEquals(info, project().mWD_FEN_Information.mWD_LIB_INFO.getString());

		// BTN_OK closes the information window, which brings the trip window back to the front.
		phone.run("tap BTN_OK");
		assertSame(trip, phone.front());
		phone.run("marker 1");
		assertEquals("CAMION 01\r\nDEPART\r\n08:00", lastToast());
		phone.run("menu Info");
		assertSame(project().mWD_FEN_Information, phone.front());
		assertEquals(info, project().mWD_FEN_Information.mWD_LIB_INFO.getString());
		phone.run("back");
		// The first back closes the information window reopened by the Info menu and the second
		// closes the trip. Both global menu strings end up empty.
		phone.run("back");
		assertSame(project().mWD_FEN_MAIN, phone.front());
		assertEquals("", GWDPMyFleetViewer2.vWD_gsMenu2.getString());
		assertEquals("", GWDPMyFleetViewer2.vWD_gsSuperMenu.getString());
	}

	@Test
	public void noPositionOrNoMoveClosesTheTrip() throws Exception
	{
		phone.run("row 3");
		assertEquals("Pas de position reçue ce jour, pour cette unité GPS !", lastToast());
		assertSame(project().mWD_FEN_MAIN, phone.front());
		phone.run("home");
		phone.run("tap Parcours du jour");
		phone.run("row 2");
		assertEquals("Pas de déplacement ce jour, pour cette unité GPS !", lastToast());
		assertSame(project().mWD_FEN_MAIN, phone.front());
	}

	@Test
	public void unreachableServerIsTriedTwiceThenTheTripCloses() throws Exception
	{
		// With the server down, the app shows the connection error twice before giving up. The
		// server is then restarted on the same port.
		server.stop();
		phone.run("row 1");
		assertEquals(2, phone.dialogs().stream().filter(d -> d.contains("Impossible de joindre le serveur")).count());
		assertSame(project().mWD_FEN_MAIN, phone.front());
		server.start(port());
	}

	@Test
	public void routeWithoutPointFails() throws Exception
	{
		server.stop();
		// Stands in for the server on the same port. It answers /ROUTE/ paths with an empty body
		// and every other path with one fixed statistics line.
		HttpServer bare = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
		bare.createContext("/", e -> {
			byte[] b = (e.getRequestURI().getPath().startsWith("/ROUTE/") ? "" : "OK,00:10,00:00,1.0,2,30,08:00,08:10\r\n").getBytes(StandardCharsets.ISO_8859_1);
			// For HttpServer, a length of -1 means no body is sent, while 0 would mean a chunked
			// body of unknown length.
			e.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
			e.getResponseBody().write(b);
			e.close();
		});
		bare.start();
		try
		{
			phone.run("row 1");
		}
		finally
		{
			// Runs even if the tap throws, so the normal server is back for later tests.
			bare.stop(0);
			server.start(port());
		}
		assertEquals("Erreur : le calcul d'itinéraire à échoué !", lastDialog());
		assertSame(project().mWD_FEN_MAIN, phone.front());
	}
}
