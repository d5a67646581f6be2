/*
 * Tests of start-up and login, beginning with the login window over FEN_MAIN and GPS fixes copied
 * into the balise globals. They check that the app ends when GPS is off, and that a good login
 * saves DAY, LOG and PASS and returns to the map. They also cover empty fields, refused and
 * suspended accounts, network and server failures, pre-filled fields on a same-day restart, and
 * the cancel and back keys.
 */
package com.alsavio.myfleetviewer2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;


import fr.pcsoft.wdjava.api.WDAPIPersist;

public class LoginTest extends AppTestBase
{
	@Test
	public void startOpensLoginOverMainAndTracksTheGps() throws Exception
	{
		phone.start();
		assertSame(project().mWD_FEN_LOGIN, phone.front());
		assertSame(project().mWD_FEN_MAIN, phone.front().parent);
		// gsSuperMenu reads LOGIN while this window is up and is emptied after a successful login.
		assertEquals("LOGIN", GWDPMyFleetViewer2.vWD_gsSuperMenu.getString());
		assertNull(lastDialog());

		// fix takes latitude, longitude and speed; after show, the three globals hold 45.5, 4.25
		// and 36.
		phone.fix(45.5, 4.25, 36);
		phone.run("show");
		assertEquals(45.5, GWDPMyFleetViewer2.vWD_Balise_lati.getDouble(), 1e-9);
		assertEquals(4.25, GWDPMyFleetViewer2.vWD_Balise_longi.getDouble(), 1e-9);
		assertEquals(36, GWDPMyFleetViewer2.vWD_gnBalise_speed.getDouble(), 1e-3);

		phone.run("gps off");
		assertTrue(phone.dialogs().get(0).startsWith("[MyFleetViewer] Le suivi de position est arrêté"));
	}

	@Test
	public void startWithGpsOffEndsWithoutLogin() throws Exception
	{
		phone.gps(false);
		phone.start();
		// Two dialogs appear, the GPS warning and then the closing notice; the location settings
		// action is recorded in asked, and no window stays open.
		assertEquals(2, phone.dialogs().size());
		assertTrue(phone.dialogs().get(0).startsWith("[MyFleetViewer] Le GPS de votre smartphone est actuellement désactivé !"));
		assertEquals("Fermeture de l'application MyFleetViewer", lastDialog());
		assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", phone.asked.get(0));
		assertNull(phone.front());
	}

	@Test
	public void goodCredentialsLogInAndAreSaved() throws Exception
	{
		data("units.txt", "864895030000001;1;CAMION 01;GT06;;;");
		data("positions.txt", "864895030000001;0;0800;4.8320;45.7578;0");
		login("demo", "demo123");
		assertEquals(1, GWDPMyFleetViewer2.vWD_gnUserID.getInt());
		// DAY holds today's date as yyyyMMdd; startedAgainTheSameDayTheLoginIsFilled depends on
		// these three saved values.
		assertEquals(today("yyyyMMdd"), WDAPIPersist.chargeParametre("DAY", "").getString());
		assertEquals("demo", WDAPIPersist.chargeParametre("LOG", "").getString());
		assertEquals("demo123", WDAPIPersist.chargeParametre("PASS", "").getString());
		assertSame(project().mWD_FEN_MAIN, phone.front());
		assertEquals("", GWDPMyFleetViewer2.vWD_gsSuperMenu.getString());
	}

	@Test
	public void emptyFieldsAskForThemAndTakeTheFocus() throws Exception
	{
		phone.start();
		phone.run("tap BTN_VALIDE");
		assertEquals("Veuillez saisir votre LOGIN !", lastToast());
		// The login field is checked before the password, and the focus goes to whichever one is
		// empty.
		assertSame(project().mWD_FEN_LOGIN.mWD_SAI_LOGIN, phone.front().focus);
		phone.run("type SAI_LOGIN demo");
		phone.run("tap BTN_VALIDE");
		assertEquals("Veuillez saisir votre PASSWORD !", lastToast());
		assertSame(project().mWD_FEN_LOGIN.mWD_SAI_PASS, phone.front().focus);
	}

	@Test
	public void refusedLoginsSayWhyAndClearThePassword() throws Exception
	{
		phone.start();
		phone.run("type SAI_LOGIN demo");
		phone.run("type SAI_PASS wrong");
		phone.run("enter SAI_PASS");
		assertEquals("ERREUR : identifiants  incorrect !", lastToast());
		assertEquals("", project().mWD_FEN_LOGIN.mWD_SAI_PASS.getString());

		// The spaces around bloque still reach the suspended-account reply, so they are dropped
		// before the check.
		phone.run("type SAI_LOGIN  bloque ");
		phone.run("type SAI_PASS bloque123");
		phone.run("enter SAI_PASS");
		assertEquals("ERREUR COMPTE SUSPENDU !\r\nVeuillez contacter notre service commercial...", lastToast());
		assertEquals("", project().mWD_FEN_LOGIN.mWD_SAI_PASS.getString());
		// A refusal clears the password, leaves the user id at -99 and keeps the login window in
		// front.
		assertEquals(-99, GWDPMyFleetViewer2.vWD_gnUserID.getInt());
		assertSame(project().mWD_FEN_LOGIN, phone.front());
	}

	@Test
	public void noNetworkOrNoServerStaysOnTheLogin() throws Exception
	{
		phone.start();
		phone.run("type SAI_LOGIN demo");
		phone.run("type SAI_PASS demo123");
		// With the network off, a toast explains the problem. With the network on but the server
		// stopped, the first dialog, titled Veuillez patienter..., reports it.
		phone.net(false);
		phone.run("tap BTN_VALIDE");
		assertEquals("Impossible de joindre le serveur, veuillez vérifier la connexion internet sur votre mobile !", lastToast());
		phone.net(true);
		server.stop();
		phone.run("tap BTN_VALIDE");
		assertTrue(phone.dialogs().get(0).startsWith("[Veuillez patienter...] Impossible de joindre le serveur"));
		assertSame(project().mWD_FEN_LOGIN, phone.front());
		server.start(port());
	}

	@Test
	public void startedAgainTheSameDayTheLoginIsFilled() throws Exception
	{
		data("units.txt", "864895030000001;1;CAMION 01;GT06;;;");
		data("positions.txt", "864895030000001;0;0800;4.8320;45.7578;0");
		login("demo", "demo123");
		// The queued true answers the exit confirmation shown by back, so the app closes; the next
		// start fills both fields from the saved values.
		phone.answers.add(true);
		phone.run("back");
		assertNull(phone.front());
		phone.start();
		assertEquals("demo", project().mWD_FEN_LOGIN.mWD_SAI_LOGIN.getString());
		assertEquals("demo123", project().mWD_FEN_LOGIN.mWD_SAI_PASS.getString());
	}

	@Test
	public void cancelClosesTheApp() throws Exception
	{
		phone.start();
		phone.run("tap BTN_CANCEL");
		assertNull(phone.front());
	}

	@Test
	public void backKeyQuitsOnlyOnOui() throws Exception
	{
		phone.start();
		// Each queued answer is consumed by one confirmation: false keeps the login window, while
		// true sets gsSuperMenu to EXIT and closes the app.
		phone.answers.add(false);
		phone.run("back");
		assertSame(project().mWD_FEN_LOGIN, phone.front());
		phone.answers.add(true);
		phone.run("back");
		assertEquals("EXIT", GWDPMyFleetViewer2.vWD_gsSuperMenu.getString());
		assertNull(phone.front());
	}
}
