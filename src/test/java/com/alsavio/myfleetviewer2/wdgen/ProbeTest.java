/*
 * Tests of the probe and OBD windows opened from the Sonde / OBD menu. Each fills a table, a chart
 * and a summary shown in FEN_Information, and readings flagged -1 are left out. The tests also
 * cover no readings, an empty units file and an unreachable server.
 */
package com.alsavio.myfleetviewer2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;

public class ProbeTest extends AppTestBase
{
	@Before
	public void park() throws Exception
	{
		// FRIGO 04 carries limits 8 and 2, read back as Max 8 and Min 2; UTILITAIRE 05 carries the
		// 3000 RPM alert threshold.
		data("units.txt", "864895030000004;1;FRIGO 04;TK106;8;2;", "864895030000005;1;UTILITAIRE 05;GL213;;;3000");
		data("positions.txt", "864895030000004;0;1000;4.8200;45.7800;31", "864895030000005;0;1100;4.8500;45.7300;64");
		data("temperatures.txt", "864895030000004;0;080000;4.5", "864895030000004;0;083000;5.2", "864895030000004;0;090000;8.6", "864895030000004;0;093000;9.1",
			"864895030000004;0;100000;6.0", "864895030000004;0;103000;1.5", "864895030000004;0;110000;3.8", "864895030000004;-1;110000;3.0");
		data("obd.txt", "864895030000005;0;090000;0;850", "864895030000005;0;091500;48;2200", "864895030000005;0;093000;92;3400",
			"864895030000005;0;094500;110;3600", "864895030000005;0;100000;70;2600", "864895030000005;0;101500;30;1500", "864895030000005;-1;101500;30;1500");
		login("demo", "demo123");
	}

	private void open(int row) throws Exception
	{
		phone.run("home");
		phone.run("tap Sonde / OBD");
		// Row 1 is FRIGO 04 and opens the probe window; row 2 is UTILITAIRE 05 and opens the OBD
		// window; FEN_Information then sits in front of it.
		phone.run("row " + row);
	}

	@Test
	public void probeDayFillsTheTableChartAndSummary() throws Exception
	{
		open(1);
		GWDFFEN_PROBETEMP w = project().mWD_FEN_PROBETEMP;
		assertSame(w, phone.front().parent);
		assertEquals(7, w.mWD_TABLE_TEMP.lignes.size());
		// Index 1 is the second reading, 083000 shown as 0830 with 5.2, followed by the two
		// limits.
		assertEquals("[0830, 5.2, 8, 2]", w.mWD_TABLE_TEMP.lignes.get(1).toString());
		assertEquals("FRIGO 04", w.mWD_GRF_1.getTitre());
		assertEquals("Sonde T°", w.mWD_GRF_1.series.get(0).getNom());
		assertEquals("[4.5, 5.2, 8.6, 9.1, 6.0, 1.5, 3.8]", w.mWD_GRF_1.series.get(0).getValeurs().toString());
		assertEquals("Consigne Maxi", w.mWD_GRF_1.series.get(1).getNom());
		assertEquals("[8, 8, 8, 8, 8, 8, 8]", w.mWD_GRF_1.series.get(1).getValeurs().toString());
		assertEquals("[2, 2, 2, 2, 2, 2, 2]", w.mWD_GRF_1.series.get(2).getValeurs().toString());
		// The range runs from the first reading, 08:00, to the last, 11:00.
		assertEquals("Plage horaire de 08:00 à 11:00", w.mWD_GRF_1.titreAxeX);
		assertEquals("Journée du " + today("dd/MM/yyyy"), w.getTitre());
		// Worked from the seven readings: the highest, 9.1, is shown as 9 and the lowest, 1.5, as
		// 1; two readings are above 8 (8.6 and 9.1) and one is below 2 (1.5).
		String summary = "Sonde de température :\r\n\r\n7 Mesures.\r\n9° Température Maxi relevé\r\n1° Température Mini relevé\r\n"
			+ "2 Dépassement de consigne Maxi\r\n1 Dépassement de consigne Mini\r\nConsigne Min : 2 Max : 8";
		assertEquals(summary, project().mWD_FEN_Information.mWD_LIB_INFO.getString());
		phone.run("back");
		// Back closes the summary and leaves the probe window in front; its Info menu shows the
		// same text again.
		assertSame(w, phone.front());
		phone.run("menu Info");
		assertEquals(summary, project().mWD_FEN_Information.mWD_LIB_INFO.getString());
	}

	@Test
	public void obdDayFillsTheTableChartAndSummary() throws Exception
	{
		open(2);
		GWDFFEN_Sonde_OBD w = project().mWD_FEN_Sonde_OBD;
		assertSame(w, phone.front().parent);
		assertEquals(6, w.mWD_TABLE_TEMP.lignes.size());
		// Index 2 is the third reading, 093000 shown as 0930, with 3400 RPM and the 3000
		// threshold.
		assertEquals("[0930, 3400, 3000]", w.mWD_TABLE_TEMP.lignes.get(2).toString());
		assertEquals("RPM", w.mWD_GRF_1.series.get(0).getNom());
		assertEquals("[850, 2200, 3400, 3600, 2600, 1500]", w.mWD_GRF_1.series.get(0).getValeurs().toString());
		assertEquals("[3000, 3000, 3000, 3000, 3000, 3000]", w.mWD_GRF_1.series.get(1).getValeurs().toString());
		assertEquals("Plage horaire de 09:00 à 10:15", w.mWD_GRF_1.titreAxeX);
		// The highest speed is 110 and the highest RPM 3600, with two readings above 3000 (3400
		// and 3600); the range is 09:00 to 10:15.
		assertEquals("Module OBD :\r\n\r\n6 Mesures.\r\nVitesse maxi : 110 Km/h\r\nTotal de sur-régime : 2\r\nRégime Maxi relevés : 3600 RPM\r\n"
			+ "Seuil alerte de sur-régime moteur : 3000 RPM", project().mWD_FEN_Information.mWD_LIB_INFO.getString());
	}

	@Test
	public void noReadingsCloseTheWindows() throws Exception
	{
		// Only -1 readings give one message per window and empty files give another, and each time
		// FEN_MAIN returns to the front.
		data("temperatures.txt", "864895030000004;-1;110000;3.0");
		data("obd.txt", "864895030000005;-1;101500;30;1500");
		open(1);
		assertEquals("Pas de température reçue ce jour, pour cette unité GPS !", lastToast());
		assertSame(project().mWD_FEN_MAIN, phone.front());
		open(2);
		assertEquals("Pas de donnée OBD disponible actuellement, pour cette journée !", lastToast());
		assertSame(project().mWD_FEN_MAIN, phone.front());

		data("temperatures.txt");
		data("obd.txt");
		open(1);
		assertEquals("Pas de relevé température disponible ce jour !\r\nPour cette unité GPS...", lastToast());
		assertSame(project().mWD_FEN_MAIN, phone.front());
		open(2);
		assertEquals("Pas de donnée OBD disponible ce jour !\r\nPour cette unité GPS...", lastToast());
		assertSame(project().mWD_FEN_MAIN, phone.front());
	}

	@Test
	public void otherErrorsCloseAndAnUnreachableServerLeavesItEmpty() throws Exception
	{
		data("units.txt");
		open(1);
		assertEquals("ERREUR : le service à répondu par une erreur !", lastToast());
		assertSame(project().mWD_FEN_MAIN, phone.front());

		// With the server stopped, the probe window stays in front with no rows and its default
		// title.
		server.stop();
		open(1);
		assertEquals("Impossible de joindre le serveur", lastDialog().substring(0, 32));
		GWDFFEN_PROBETEMP w = project().mWD_FEN_PROBETEMP;
		assertSame(w, phone.front());
		assertEquals(0, w.mWD_TABLE_TEMP.lignes.size());
		assertEquals("Sonde Température", w.getTitre());
		server.start(port());
	}
}
