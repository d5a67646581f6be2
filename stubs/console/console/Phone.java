// The phone the app runs on here, under Robolectric: it sets up the device (IMEI, GPS with a last
// fix, network, permissions), launches FEN_MAIN's activity, follows every activity the app starts
// as Android would, runs the start console's commands and prints the window in front. The start
// console and the tests share it.
package console;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Address;

import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import fr.pcsoft.wdjava.ui.champs.chart.WDChampGraphe;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;

public class Phone
{
	public static final String IMEI = "356938035643809";

	public final Application app = RuntimeEnvironment.getApplication();
	/** Answers to the Oui/Non questions, in order; "non" when empty. */
	public final Deque<Boolean> answers = new ArrayDeque<>();
	/** Everything the app asked Android for that is not one of its windows. */
	public final List<String> asked = new ArrayList<>();
	private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
	private int toastsSeen, dialogsSeen, askedSeen;

	public Phone()
	{
		shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE", "android.permission.READ_PRIVILEGED_PHONE_STATE");
		shadowOf((TelephonyManager)app.getSystemService(Context.TELEPHONY_SERVICE)).setImei(IMEI);
		gps(true);
		Location l = location(45.7640, 4.8357, 0);
		shadowOf(locations()).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
		net(true);
		WDAPIDialogue.repondeur = q -> !answers.isEmpty() && answers.poll();
	}

	private LocationManager locations()
	{
		return (LocationManager)app.getSystemService(Context.LOCATION_SERVICE);
	}

	private static Location location(double lat, double lng, double kmh)
	{
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(lat);
		l.setLongitude(lng);
		l.setSpeed((float)(kmh / 3.6));
		l.setTime(System.currentTimeMillis());
		return l;
	}

	public void gps(boolean on)
	{
		shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
	}

	/** A new GPS fix. */
	public void fix(double lat, double lng, double kmh)
	{
		shadowOf(locations()).simulateLocation(location(lat, lng, kmh));
	}

	public void net(boolean on)
	{
		shadowOf((ConnectivityManager)app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(on
			? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	/** The address the phone's geocoder finds for any position, or none. */
	public void address(String street, String city)
	{
		List<Address> adresses = new ArrayList<>();
		if (street != null)
		{
			Address a = new Address(Locale.FRANCE);
			a.setThoroughfare(street);
			a.setLocality(city);
			adresses.add(a);
		}
		shadowOf(WDAPIGeo.geocodeur).setFromLocation(adresses);
	}

	/** Launches FEN_MAIN's activity, as the launcher does. */
	public String start() throws ClassNotFoundException
	{
		Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		launch(i);
		return settle();
	}

	private void launch(Intent i) throws ClassNotFoundException
	{
		activities.add(Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup());
	}

	/** Starts the activities the app asked for, ends the finished ones, runs what is due on the main looper. */
	private String settle() throws ClassNotFoundException
	{
		for (boolean again = true; again; )
		{
			again = false;
			shadowOf(Looper.getMainLooper()).idle();
			// Robolectric only records the intents passed to startActivity and starts nothing,
			// unlike Android. This loop builds the activity for each of the app's own WDActivite
			// intents and records the action of any other intent in asked, then loops again in
			// case the new activity starts more.
			for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; again = true)
				if (i.getComponent() != null && WDActivite.class.isAssignableFrom(Class.forName(i.getComponent().getClassName())))
					launch(i);
				else
					asked.add(i.getAction());
			// Under Robolectric, finish() only marks an activity as finishing and does not drive
			// its lifecycle the way Android does. Finishing activities are therefore paused,
			// stopped and destroyed here, and settling repeats afterwards.
			for (ActivityController<? extends Activity> c : new ArrayList<>(activities))
				if (c.get().isFinishing())
				{
					activities.remove(c);
					c.pause().stop().destroy();
					again = true;
				}
		}
		return screen();
	}

	public WDFenetre front()
	{
		return WDFenetre.getFenetreEnCours();
	}

	private WDChamp field(String name)
	{
		WDFenetre f = front();
		if (f.slidingMenu != null && f.slidingMenu.fenetreInterne != null)
			f = f.slidingMenu.fenetreInterne;
		for (WDChamp c : f.champs.values())
			if (c.getNom().equalsIgnoreCase(name) || c.getLibelle().equalsIgnoreCase(name))
				return c;
		throw new IllegalArgumentException("No field " + name);
	}

	private <T> T first(Class<T> type)
	{
		for (WDChamp c : front().champs.values())
			if (type.isInstance(c))
				return type.cast(c);
		throw new IllegalArgumentException("No " + type.getSimpleName() + " here");
	}

	/** Runs one start console command and returns the screen after it. */
	public String run(String line) throws ClassNotFoundException
	{
		String[] w = line.trim().split("\\s+", 2);
		String arg = w.length > 1 ? w[1] : "";
		WDFenetre f = front();
		if (f == null && !w[0].matches("gps|net|fix|wait|show|start"))
			return "(the app is closed)\n";
		switch (w[0])
		{
			case "type":
			{
				String[] a = arg.split("\\s+", 2);
				field(a[0]).setValeur(a.length > 1 ? a[1] : "");
				break;
			}
			case "tap":
			{
				WDChamp c = field(arg);
				if (f.slidingMenu != null && f.slidingMenu.fenetreInterne != null)
					f.slidingMenu.cliquer(c.getNom());
				else if (c instanceof WDChampCarteV2)
					((WDChampCarteV2)c).toucher();
				else
					f.executer(((WDBouton)c)::clicSurBoutonGauche);
				break;
			}
			case "enter":
				f.executer(((WDChampSaisieSimple)field(arg))::clicBtnActionClavier);
				break;
			case "menu":
				for (int i = 0; i < f.menu.options.size(); i++)
					if (f.menu.options.get(i).getLibelle().equalsIgnoreCase(arg))
						f.activite.onOptionsItemSelected(new RoboMenuItem(i));
				break;
			case "home":
				f.activite.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
				break;
			case "search":
				if (f.actionBar == null || !f.actionBar.rechercheVisible)
					return "(no search field)\n";
				f.actionBar.valeurRecherche = arg;
				f.executer(f.actionBar::validationRecherche);
				break;
			case "row":
				first(WDZoneRepetee.class).cliquerLigne(Integer.parseInt(arg));
				break;
			case "tick":
				first(WDZoneRepetee.class).cocher(Integer.parseInt(arg));
				break;
			case "marker":
				first(WDChampCarteV2.class).cliquerMarqueur(arg);
				break;
			case "back":
				f.activite.onBackPressed();
				break;
			case "rotate":
			{
				Configuration c = new Configuration(app.getResources().getConfiguration());
				c.orientation = c.orientation == Configuration.ORIENTATION_LANDSCAPE ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
				for (ActivityController<? extends Activity> a : activities)
					if (a.get() == f.activite)
						a.configurationChange(c);
				break;
			}
			case "wait":
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long)(Double.parseDouble(arg) * 1000)));
				break;
			case "gps":
			{
				String[] a = arg.split("\\s+");
				if (a.length >= 2)
					fix(Double.parseDouble(a[0]), Double.parseDouble(a[1]), a.length > 2 ? Double.parseDouble(a[2]) : 0);
				else
					gps(arg.equals("on"));
				break;
			}
			case "net":
				net(arg.equals("on"));
				break;
			case "call":
				f.executer(() -> WDAPIVM.executeProcedure(arg));
				break;
			case "start":
				return start();
			case "show":
				break;
			default:
				return "Commands: type FIELD TEXT, tap FIELD, enter FIELD, menu OPTION, home, search TEXT, row N, tick N, marker NAME, back, rotate, wait SECONDS, gps on|off, gps LAT LNG [KMH], net on|off, call PROCEDURE, start, show, quit\n";
		}
		return settle();
	}

	/** Every toast shown so far. */
	public List<String> toasts()
	{
		List<String> t = new ArrayList<>();
		for (Toast toast : shadowOf(app).getShownToasts())
			t.add(ReflectionHelpers.getField(Shadow.extract(toast), "text"));
		return t;
	}

	/** Every dialog shown so far, title and message. */
	public List<String> dialogs()
	{
		List<String> t = new ArrayList<>();
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof AlertDialog)
			{
				ShadowAlertDialog s = shadowOf((AlertDialog)d);
				t.add((s.getTitle() == null || s.getTitle().length() == 0 ? "" : "[" + s.getTitle() + "] ") + s.getMessage());
			}
		return t;
	}

	private static String line(Object o)
	{
		return WDObjet.texte(o).replace("\r\n", " | ").replace("\n", " | ");
	}

	/** The window in front, its fields and values, and any new toast, dialog or request to Android. */
	public String screen()
	{
		StringBuilder s = new StringBuilder();
		List<String> t = toasts(), d = dialogs();
		for (; dialogsSeen < d.size(); dialogsSeen++)
			s.append("DIALOG ").append(line(d.get(dialogsSeen))).append('\n');
		for (; toastsSeen < t.size(); toastsSeen++)
			s.append("TOAST ").append(line(t.get(toastsSeen))).append('\n');
		for (; askedSeen < asked.size(); askedSeen++)
			s.append("ASKED ").append(asked.get(askedSeen)).append('\n');
		WDFenetre f = front();
		if (f == null)
			return s.append("(the app is closed)\n").toString();
		s.append("== ").append(f.getNom()).append(" \"").append(f.getTitre()).append("\"");
		if (f.actionBar != null && f.actionBar.rechercheVisible)
			s.append(" [search: ").append(f.actionBar.indicationRecherche).append("]");
		if (f.menu != null)
			for (var o : f.menu.options)
				s.append(" <").append(o.getLibelle()).append(">");
		s.append('\n');
		if (f.slidingMenu != null && f.slidingMenu.fenetreInterne != null)
		{
			s.append("  sliding menu:");
			for (WDChamp c : f.slidingMenu.fenetreInterne.champs.values())
				s.append(" [").append(c.getLibelle()).append("]");
			s.append('\n');
		}
		for (WDChamp c : f.champs.values())
		{
			s.append("  ").append(c.getNom());
			if (!c.isVisible())
				s.append(" (hidden)");
			if (f.focus == c)
				s.append(" (focus)");
			if (c instanceof WDBouton)
				s.append(" [").append(c.getLibelle()).append("]");
			else if (c instanceof WDZoneRepetee)
			{
				WDZoneRepetee zr = (WDZoneRepetee)c;
				s.append(": ").append(zr.lignes.size()).append(" rows, current ").append(zr.courante).append(", shown from ").append(zr.premiereVisible);
				for (int i = 0; i < zr.lignes.size(); i++)
				{
					s.append("\n    ").append(i + 1).append(".");
					for (WDAttributZR a : zr.attributs)
						s.append(' ').append(a.getNom()).append('=').append(line(zr.lignes.get(i).valeurs.get(zr.attributs.indexOf(a))));
					if (zr.lignes.get(i).couleurFond != 16777215)
						s.append(" (background ").append(zr.lignes.get(i).couleurFond).append(')');
				}
			}
			else if (c instanceof WDTable)
			{
				WDTable tb = (WDTable)c;
				s.append(": ").append(tb.lignes.size()).append(" rows");
				for (List<WDObjet> l : tb.lignes)
					s.append("\n    ").append(l);
			}
			else if (c instanceof WDChampCarteV2)
			{
				WDChampCarteV2 m = (WDChampCarteV2)c;
				s.append(": centre ").append(line(m.centre)).append(" zoom ").append(m.zoom);
				for (WDMarqueur k : m.marqueurs)
					s.append("\n    marker ").append(k.nom).append(" ").append(k.image).append(" at ").append(line(k.position)).append(": ").append(line(k.description));
				for (var r : m.itineraires)
					s.append("\n    route of ").append(r.size()).append(" points: ").append(r);
			}
			else if (c instanceof WDChampGraphe)
			{
				WDChampGraphe g = (WDChampGraphe)c;
				s.append(": \"").append(g.getTitre()).append("\" X \"").append(g.titreAxeX).append("\" Y \"").append(g.titreAxeY).append("\"");
				for (WDChartSeries se : g.series)
					s.append("\n    series ").append(se.getNom()).append(": ").append(se.getValeurs());
			}
			else
				s.append(": ").append(line(c));
			if (c instanceof WDLibelle)
				s.append(" @").append(c.getColonne()).append(',').append(c.getLigne());
			s.append('\n');
		}
		return s.toString();
	}
}
