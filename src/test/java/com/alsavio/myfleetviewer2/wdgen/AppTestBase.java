/*
 * Base for Robolectric tests that drive the app through a Phone and a FleetServer. Before each
 * test it writes users.txt into a temporary folder and starts the server on that folder at the
 * port of the app's dns address; after each test it stops the server. Subclasses add their own
 * data files, issue Phone commands and read the outcome through project(), lastToast and
 * lastDialog.
 */
package com.alsavio.myfleetviewer2.wdgen;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import com.alsavio.myfleetviewer2.R;
import org.robolectric.RobolectricTestRunner;


import console.Phone;
import fleet.FleetServer;

/** Runs the app on the phone against a fleet server stand-in whose data each test writes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected Phone phone;
	protected FleetServer server;

	@Before
	public void setUpPhoneAndServer() throws IOException
	{
		phone = new Phone();
		// Accounts are written as id;login;password;status: demo logs in as user 1, bloque is
		// refused as suspended, and vide has no units.
		data("users.txt", "1;demo;demo123;ACTIF", "2;bloque;bloque123;SUSPENDU", "3;vide;vide123;ACTIF");
		server = new FleetServer(folder.getRoot().toPath());
		server.start(port());
	}

	/** The port of the server address the app is given. */
	protected int port() throws IOException
	{
		// URL.getPort returns -1 when the address gives no explicit port.
		return new URL(phone.app.getString(R.string.dns)).getPort();
	}

	@After
	public void stopServer()
	{
		server.stop();
	}

	protected void data(String file, String... lines) throws IOException
	{
		// This overwrites the whole file, and with no lines it leaves the file empty, which
		// ProbeTest relies on.
		Files.write(folder.getRoot().toPath().resolve(file), List.of(lines), StandardCharsets.UTF_8);
	}

	protected static GWDPMyFleetViewer2 project()
	{
		return GWDPMyFleetViewer2.ms_Project;
	}

	protected static String today(String pattern)
	{
		return LocalDate.now().format(DateTimeFormatter.ofPattern(pattern));
	}

	protected String lastToast()
	{
		List<String> t = phone.toasts();
		return t.isEmpty() ? null : t.get(t.size() - 1);
	}

	/** The last dialog's message, without its title. */
	protected String lastDialog()
	{
		List<String> d = phone.dialogs();
		// Only a leading bracketed title and its space are removed, so [MyFleetViewer] Le suivi...
		// becomes Le suivi...; the result is null when no dialog appeared.
		return d.isEmpty() ? null : d.get(d.size() - 1).replaceFirst("^\\[[^\\]]*\\] ", "");
	}

	/** Starts the app and logs in. */
	protected void login(String user, String password) throws Exception
	{
		phone.start();
		phone.run("type SAI_LOGIN " + user);
		phone.run("type SAI_PASS " + password);
		phone.run("tap BTN_VALIDE");
	}
}
