// The start console (run by stubs/start): starts the fleet server stand-in with the sample data, sets
// up the phone, launches the app and runs one command a line from standard input.
package console;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.alsavio.myfleetviewer2.R;

import fleet.FleetServer;
import fr.pcsoft.wdjava.api.WDAPIDialogue;

@RunWith(RobolectricTestRunner.class)
public class StartConsole
{
	@Test
	public void console() throws Exception
	{
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		FleetServer server = new FleetServer(Paths.get(System.getProperty("fleet.data", "stubs/server/data")));
		Phone phone = new Phone();
		server.start(new URL(phone.app.getString(R.string.dns)).getPort());
		phone.address("Rue de la République", "Lyon");
		// GPS=off or NET=off in the environment start the phone that way
		phone.gps(!"off".equals(System.getenv("GPS")));
		phone.net(!"off".equals(System.getenv("NET")));
		WDAPIDialogue.repondeur = question -> {
			System.out.println("QUESTION " + question + " (oui/non)");
			try
			{
				String r = in.readLine();
				System.out.println("> " + r);
				return r != null && r.trim().toLowerCase().startsWith("o");
			}
			catch (java.io.IOException e)
			{
				return false;
			}
		};
		try
		{
			System.out.print(phone.start());
			for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); )
			{
				if (line.isBlank())
					continue;
				System.out.println("> " + line);
				try
				{
					if (line.trim().matches("server (on|off)"))
					{
						// the fleet server stand-in stops and starts again, to try the app without it
						if (line.trim().endsWith("off"))
							server.stop();
						else
							server.start(new URL(phone.app.getString(R.string.dns)).getPort());
						line = "show";
					}
					System.out.print(phone.run(line));
				}
				catch (RuntimeException e)
				{
					System.out.println("ERROR " + e);
				}
			}
		}
		finally
		{
			server.stop();
		}
	}
}
