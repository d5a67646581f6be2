/*
 * Tests the unit selection window that the main window's sliding menu opens in its three modes
 * (plain selection, day trip, probe/OBD), along with the events entry. Before each test, three
 * units with one position each are written and the user logs in. The tests drive the app through
 * the shared phone's commands. They read back the repeating zone's tick column, the global menu
 * state, toasts, dialogs and the requests the server received. A test that changes the global menu
 * string resets it itself, so later steps start from the main window.
 */
package com.alsavio.myfleetviewer2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class SelectTest extends AppTestBase
{
	@Before
	public void park() throws Exception
	{
		// The order matters: the tests expect CAMION 01, FRIGO 04 and UTILITAIRE 05 as rows 1 to
		// 3. Only units 4 and 5 carry trailing fields, and probeModeTakesOnlyProbesAndObd expects
		// row 1 to be refused, row 2 to ask for TEMPDAY and row 3 to ask for OBDDAY.
		data("units.txt", "864895030000001;1;CAMION 01;GT06;;;", "864895030000004;1;FRIGO 04;TK106;8;2;", "864895030000005;1;UTILITAIRE 05;GL213;;;3000");
		data("positions.txt", "864895030000001;0;0930;4.8800;45.7750;24", "864895030000004;0;1000;4.8200;45.7800;31", "864895030000005;-1;1100;4.8500;45.7300;0");
		data("events.txt", "864895030000001;0;0815;4.8450;45.7600;Démarrage moteur");
		login("demo", "demo123");
	}

	/**
	 * The selection window's repeating zone. Its get is 1-based, since get(2) returns the second
	 * unit, FRIGO 04.
	 */
	private WDZoneRepetee rows()
	{
		return project().mWD_FEN_SELECT.mWD_ZR_1;
	}

	/**
	 * Builds one digit per row from the ATT_Case attribute. For example, "101" means rows 1 and 3
	 * are ticked and row 2 is not.
	 */
	private String ticks()
	{
		StringBuilder s = new StringBuilder();
		for (WDZoneRepetee.Ligne l : rows().lignes)
			s.append(l.get("ATT_Case").getInt());
		return s.toString();
	}

	@Test
	public void slidingMenuOpensEachWay() throws Exception
	{
		// Each entry gives the menu label to tap, the value gsSuperMenu must take, and the name of
		// the window that must come to the front.
		String[][] ways = {{"Sélection", "SELECT", "FEN_SELECT"}, {"Parcours du jour", "SELECTTRIP", "FEN_SELECT"}, {"Sonde / OBD", "SELECTTEMP", "FEN_SELECT"}, {"Evénements", "EVENTS", "FEN_EVENTS"}};
		for (String[] way : ways)
		{
			phone.run("home");
			assertEquals(4, project().mWD_FEN_MAIN.slidingMenu.fenetreInterne.champs.size());
			phone.run("tap " + way[0]);
			// Tapping an entry closes the sliding menu, so its inner window is gone before the
			// chosen window opens.
			assertNull(project().mWD_FEN_MAIN.slidingMenu.fenetreInterne);
			assertEquals(way[1], GWDPMyFleetViewer2.vWD_gsSuperMenu.getString());
			assertEquals(way[2], phone.front().getNom());
			// Closes the opened window from inside the main window's execution and clears the
			// global mode. Without this, the next entry would start from the wrong window with the
			// previous mode still set.
			project().mWD_FEN_MAIN.executer(() -> fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(phone.front()));
			GWDPMyFleetViewer2.vWD_gsSuperMenu.setValeur("");
			phone.run("show");
		}
	}

	@Test
	public void selectionHidesTheUntickedUnits() throws Exception
	{
		phone.run("home");
		phone.run("tap Sélection");
		assertEquals(3, rows().lignes.size());
		assertEquals("FRIGO 04", rows().get(2).get("ATT_AttDesign").getString());
		assertEquals(today("dd/MM/yyyy") + " 10:00", rows().get(2).get("ATT_attHORO").getString());
		assertEquals("111", ticks());
		// tick toggles the row, so row 2 goes from ticked to unticked.
		phone.run("tick 2");
		assertEquals("101", ticks());
		phone.run("back");
		assertSame(project().mWD_FEN_MAIN, phone.front());
		// The state label counts shown units against all units, which is 2 of 3 once row 2 is
		// unticked.
		assertEquals("Vue Parc:2/3 Unités GPS", project().mWD_FEN_MAIN.mWD_LIB_STATE.getString());
		assertEquals(3, project().mWD_FEN_MAIN.mWD_MAP1.marqueurs.size());
		// The marker count alone does not show the hiding, because three markers remain. The check
		// is that no marker bears GPS2, the name tied to the unticked second row.
		assertTrue(project().mWD_FEN_MAIN.mWD_MAP1.marqueurs.stream().noneMatch(m -> m.nom.equals("GPS2")));

		phone.run("home");
		phone.run("tap Sélection");
		// Ticks survive closing and reopening the selection window.
		assertEquals("101", ticks());
		phone.run("menu Cocher Tous");
		assertEquals("111", ticks());
		phone.run("home");
		assertEquals("Vue Parc:3/3 Unités GPS", project().mWD_FEN_MAIN.mWD_LIB_STATE.getString());
	}

	@Test
	public void noneTickedOpensTheSelectionAgain() throws Exception
	{
		phone.run("home");
		phone.run("tap Sélection");
		phone.run("menu Cocher Aucun");
		assertEquals("000", ticks());
		phone.run("back");
		// With nothing ticked, back is refused. The dialog appears, the window stays in front, the
		// mode stays SELECT and the ticks are left as they were.
		assertTrue(lastDialog().equals("Vous devez au moins sélectionner une unité GPS en sélection pour l'affichage !"));
		assertSame(project().mWD_FEN_SELECT, phone.front());
		assertEquals("SELECT", GWDPMyFleetViewer2.vWD_gsSuperMenu.getString());
		assertEquals("000", ticks());
	}

	@Test
	public void searchShadesTheMatchAndNamesIt() throws Exception
	{
		phone.run("home");
		phone.run("tap Sélection");
		// The search field is hidden until the Recherche menu option shows it, so this search does
		// nothing and the phone reports that no field is there.
		assertEquals("(no search field)\n", phone.run("search CAMION 01"));
		phone.run("menu Recherche");
		// Lowercase text with spaces around it still finds FRIGO 04, so matching ignores case and
		// surrounding spaces.
		phone.run("search  frigo 04 ");
		assertEquals("critère trouvé FRIGO 04", lastToast());
		// The matched row takes a different background, while other rows keep 16777215, the value
		// the phone's screen dump treats as the default.
		assertEquals(12632256, rows().get(2).couleurFond);
		assertEquals(16777215, rows().get(3).couleurFond);
		// The list scrolls so that the matched row 2 is the first one visible.
		assertEquals(2, rows().premiereVisible);
		phone.run("search XX");
		assertEquals("critère :XX inconnu !", lastToast());
		// A failed search also removes the shading left by the previous match.
		assertEquals(16777215, rows().get(2).couleurFond);
		phone.run("search FRIGO 04");
		phone.run("menu Cocher Aucun");
		// Unticking all rows clears the search shading as well.
		assertEquals(16777215, rows().get(2).couleurFond);
	}

	@Test
	public void tripModeTakesTheTappedUnit() throws Exception
	{
		phone.run("home");
		phone.run("tap Parcours du jour");
		assertEquals("Appuyer sur une unité GPS de votre choix, pour afficher son parcours...", lastDialog());
		// Row 2 is unticked before it is tapped, yet the list of hidden units comes out empty:
		// trip mode does not carry the selection's ticks over.
		phone.run("tick 2");
		phone.run("row 2");
		assertEquals("864895030000004", GWDPMyFleetViewer2.vWD_gsIMEITRACKER.getString());
		assertEquals("FRIGO 04", GWDPMyFleetViewer2.vWD_gsDESIGNTRACKER.getString());
		assertEquals(0, ((fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple)GWDPMyFleetViewer2.vWD_gtabGPSnodisplay).elements.size());
		// The window in front is a child of the trip window. TripTest shows it to be the
		// information window that BTN_OK closes.
		assertSame(project().mWD_FEN_TRIP, phone.front().parent);
	}

	@Test
	public void probeModeTakesOnlyProbesAndObd() throws Exception
	{
		phone.run("home");
		phone.run("tap Sonde / OBD");
		assertEquals("Sélectionner une unité GPS, pour afficher le relevé de température ou les informations OBD...", lastDialog());
		phone.run("row 1");
		// Row 1 has neither probe nor OBD, so the app shows a toast and stays on the selection
		// window.
		assertEquals("Cette unité GPS ne dispose pas de sonde de température, ou de module OBD !", lastToast());
		assertSame(project().mWD_FEN_SELECT, phone.front());
		phone.run("row 3");
		assertEquals("864895030000005", GWDPMyFleetViewer2.vWD_gsIMEITRACKER.getString());
		// The last request sent to the server shows which report the probe mode asked for: OBD for
		// unit 5 here, and temperature for unit 4 below.
		assertTrue(server.requests.get(server.requests.size() - 1).contains("IMEI=864895030000005&MESS=OBDDAY"));

		phone.run("home");
		phone.run("tap Sonde / OBD");
		phone.run("row 2");
		assertEquals("FRIGO 04", GWDPMyFleetViewer2.vWD_gsDESIGNTRACKER.getString());
		assertTrue(server.requests.get(server.requests.size() - 1).contains("IMEI=864895030000004&MESS=TEMPDAY"));
	}

	@Test
	public void closingWithTheGpsOffEndsTheProgram() throws Exception
	{
		phone.run("home");
		phone.run("tap Sélection");
		// With GPS off, leaving the selection window shows the warning on the main label, asks for
		// a restart and closes every window.
		phone.run("gps off");
		phone.run("back");
		assertEquals("Veuillez activer le GPS sur ce mobile !", project().mWD_FEN_MAIN.mWD_LIB_STATE.getString());
		assertEquals("Veuillez relancer l'application MyFleetViewer", lastDialog());
		assertNull(phone.front());
	}
}
