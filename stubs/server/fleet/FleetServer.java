// Stand-in for the fleet server behind vWD_DNS: a small HTTP server on loopback that computes each
// reply from its data files (users, units, positions, temperatures, OBD readings, events, points of
// interest) and the request. A day in the data is YYYYMMDD or an offset from today (0, -1).
package fleet;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Serves plain-text replies on loopback, rebuilding each one from the data files, which are reread
 * on every request (a missing file reads as no rows), and logs each request URI in requests.
 * repondre decodes the query, skipping pairs with no '=' or no name, and dispatches on path:
 * /ROUTE/<imei>.txt, /FR/Service_Trip.awp, and the two Service_Update_Post paths, which switch on
 * MESS; anything else gets 404 "NOT FOUND". Service_Trip records the day asked for each IMEI in
 * jourParcours, and a later ROUTE request for that IMEI lists that day's positions, falling back
 * to today, so the order of calls changes the route. In the trip summary a leg counts as driving
 * when its distance or its starting speed is above zero: readings at 0800 and 0830 five km apart
 * give 00:30 driving, and a zero-speed reading at 0830 followed by one at 0900 at the same point
 * adds 00:30 stopped. Replies use CRLF line ends and windows-1252 bytes, with a matching
 * Content-Type.
 */
public class FleetServer
{
	private static final String CRLF = "\r\n";
	private final Path data;
	private final Map<String, String> jourParcours = new HashMap<>();
	private HttpServer serveur;
	/** Every request received, path and query. */
	public final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

	public FleetServer(Path data)
	{
		this.data = data;
	}

	public void start(int port) throws IOException
	{
		serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		serveur.createContext("/", this::repondre);
		serveur.start();
	}

	public void stop()
	{
		serveur.stop(0);
	}

	/** The rows of a data file, fields split on ';'; '#' starts a comment. */
	private List<String[]> lire(String fichier)
	{
		try
		{
			return Files.readAllLines(data.resolve(fichier), StandardCharsets.UTF_8).stream()
				.filter(l -> !l.isBlank() && !l.startsWith("#")).map(l -> l.split(";", -1)).collect(Collectors.toList());
		}
		catch (IOException e)
		{
			return new ArrayList<>();
		}
	}

	/** YYYYMMDD, from a date or an offset from today. */
	static String jour(String j)
	{
		j = j.trim();
		return j.length() < 8 ? LocalDate.now().plusDays(Integer.parseInt(j)).format(DateTimeFormatter.BASIC_ISO_DATE) : j;
	}

	private static String aujourdhui()
	{
		return jour("0");
	}

	private static String hhmm(String t)
	{
		return t.substring(0, 2) + ":" + t.substring(2, 4);
	}

	private static int minutes(String t)
	{
		return Integer.parseInt(t.substring(0, 2)) * 60 + Integer.parseInt(t.substring(2, 4));
	}

	private static String duree(int minutes)
	{
		return String.format("%02d:%02d", minutes / 60, minutes % 60);
	}

	private static String nombre(double d)
	{
		return d == Math.rint(d) ? Long.toString((long)d) : String.format(Locale.ROOT, "%.1f", d);
	}

	private static double km(String[] a, String[] b)
	{
		double la1 = Math.toRadians(Double.parseDouble(a[4])), la2 = Math.toRadians(Double.parseDouble(b[4]));
		double dla = la2 - la1, dlo = Math.toRadians(Double.parseDouble(b[3]) - Double.parseDouble(a[3]));
		double h = Math.pow(Math.sin(dla / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dlo / 2), 2);
		return 2 * 6371 * Math.asin(Math.sqrt(h));
	}

	private String[] unite(String imei)
	{
		return lire("units.txt").stream().filter(u -> u[0].equals(imei)).findFirst().orElse(null);
	}

	/** The rows of a unit's readings on a day, in time order. */
	private List<String[]> duJour(String fichier, String imei, String jour)
	{
		return lire(fichier).stream().filter(r -> r[0].equals(imei) && jour(r[1]).equals(jour))
			.sorted(Comparator.comparing(r -> r[2])).collect(Collectors.toList());
	}

	private void repondre(HttpExchange e) throws IOException
	{
		requests.add(e.getRequestURI().toString());
		Map<String, String> q = new HashMap<>();
		String requete = e.getRequestURI().getRawQuery();
		if (requete != null)
			for (String p : requete.split("&"))
			{
				int i = p.indexOf('=');
				if (i > 0)
					q.put(p.substring(0, i), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
			}
		String chemin = e.getRequestURI().getPath(), reponse;
		int code = 200;
		if (chemin.startsWith("/ROUTE/") && chemin.endsWith(".txt"))
			reponse = route(chemin.substring(7, chemin.length() - 4));
		else if (chemin.equals("/FR/Service_Trip.awp"))
			reponse = parcours(q.getOrDefault("IMEI", ""), q.getOrDefault("DAY", aujourdhui()));
		else if (chemin.equals("/FR/Service_Update_Post.awp") || chemin.equals("/FR/Service_Update_Post3.awp"))
			reponse = message(q);
		else
		{
			code = 404;
			reponse = "NOT FOUND";
		}
		byte[] corps = reponse.getBytes(Charset.forName("windows-1252"));
		e.getResponseHeaders().set("Content-Type", "text/plain; charset=windows-1252");
		e.sendResponseHeaders(code, corps.length);
		try (OutputStream o = e.getResponseBody())
		{
			o.write(corps);
		}
	}

	private String message(Map<String, String> q)
	{
		String id = q.getOrDefault("ID", ""), imei = q.getOrDefault("IMEI", "");
		switch (q.getOrDefault("MESS", ""))
		{
			case "USER": return utilisateur(q.getOrDefault("LOGIN", ""), q.getOrDefault("PASS", ""));
			case "PARKLOCDATA": return parc(id);
			case "PARKEVENTS": return evenements(id);
			case "TEMPDAY": return temperatures(imei, jour(q.getOrDefault("DAY", "0")));
			case "OBDDAY": return obd(imei, jour(q.getOrDefault("DAY", "0")));
			case "SEAPOI": return pointInteret(q.getOrDefault("GEOTXT", ""));
			case "TEST": return tracker(id);
			default: return "ERROR MESS" + CRLF;
		}
	}

	private String utilisateur(String login, String pass)
	{
		for (String[] u : lire("users.txt"))
			if (u[1].equals(login) && u[2].equals(pass))
				return u[3].equals("SUSPENDU") ? "ERROR ACCOUNT" + CRLF : "OK" + CRLF + u[0] + CRLF;
		return "ERROR LOGIN UNKNOW" + CRLF;
	}

	/** One line per unit of the user, from its latest position. */
	private String parc(String user)
	{
		if (lire("users.txt").stream().noneMatch(u -> u[0].equals(user)))
			return "ERROR USER UNKNOW" + CRLF;
		StringBuilder s = new StringBuilder("OK" + CRLF);
		List<String[]> positions = lire("positions.txt"), temperatures = lire("temperatures.txt");
		for (String[] u : lire("units.txt"))
		{
			if (!u[1].equals(user))
				continue;
			String[] p = positions.stream().filter(r -> r[0].equals(u[0])).max(Comparator.comparing(r -> jour(r[1]) + r[2])).orElse(null);
			if (p == null)
				continue;
			String sonde = temperatures.stream().filter(r -> r[0].equals(u[0])).max(Comparator.comparing(r -> jour(r[1]) + r[2])).map(r -> r[3]).orElse("");
			String j = jour(p[1]);
			s.append(String.join(",", u[0], u[2], p[3], p[4], p[5], j.substring(6, 8) + "/" + j.substring(4, 6) + "/" + j.substring(0, 4), hhmm(p[2]), u[3], sonde)).append(CRLF);
		}
		return s.toString();
	}

	/** Today's events of the user's units. */
	private String evenements(String user)
	{
		if (lire("users.txt").stream().noneMatch(u -> u[0].equals(user)))
			return "ERROR USER UNKNOW" + CRLF;
		Map<String, String> designations = new HashMap<>();
		for (String[] u : lire("units.txt"))
			if (u[1].equals(user))
				designations.put(u[0], u[2]);
		StringBuilder s = new StringBuilder();
		String j = aujourdhui();
		for (String[] ev : lire("events.txt"))
			if (designations.containsKey(ev[0]) && jour(ev[1]).equals(j))
				s.append(String.join(";", ev[0], j.substring(6, 8) + "/" + j.substring(4, 6) + "/" + j.substring(0, 4), ev[2], ev[3], ev[4], designations.get(ev[0]), ev[5])).append(CRLF);
		return s.length() == 0 ? "ERROR NO EVENTS" + CRLF : "OK" + CRLF + s;
	}

	/** The summary of a unit's day: driving and stopped time, km, points, top speed, first and last time. */
	private String parcours(String imei, String jour)
	{
		jourParcours.put(imei, jour);
		List<String[]> p = duJour("positions.txt", imei, jour);
		if (p.isEmpty())
			return "PAS DE POSITION" + CRLF;
		double distance = 0, vmax = 0;
		int conduite = 0;
		for (int i = 0; i < p.size(); i++)
		{
			vmax = Math.max(vmax, Double.parseDouble(p.get(i)[5]));
			if (i + 1 < p.size())
			{
				double d = km(p.get(i), p.get(i + 1));
				distance += d;
				if (d > 0 || Double.parseDouble(p.get(i)[5]) > 0)
					conduite += minutes(p.get(i + 1)[2]) - minutes(p.get(i)[2]);
			}
		}
		if (distance == 0 && vmax == 0)
			return "PAS DE DEPLACEMENT" + CRLF;
		int total = minutes(p.get(p.size() - 1)[2]) - minutes(p.get(0)[2]);
		return String.join(",", "OK", duree(conduite), duree(total - conduite), String.format(Locale.ROOT, "%.1f", distance), Integer.toString(p.size()),
			nombre(vmax), hhmm(p.get(0)[2]), hhmm(p.get(p.size() - 1)[2]));
	}

	/** The positions of the unit's last asked trip, one "lng;lat" a line. */
	private String route(String imei)
	{
		StringBuilder s = new StringBuilder();
		for (String[] r : duJour("positions.txt", imei, jourParcours.getOrDefault(imei, aujourdhui())))
			s.append(r[3]).append(';').append(r[4]).append(CRLF);
		return s.toString();
	}

	private String temperatures(String imei, String jour)
	{
		String[] u = unite(imei);
		if (u == null)
			return "ERROR IMEI UNKNOW" + CRLF;
		if (!u[3].equals("TK106") || lire("temperatures.txt").stream().noneMatch(r -> r[0].equals(imei)))
			return "ERROR NO TEMP FOR THIS DEVICE" + CRLF;
		List<String[]> t = duJour("temperatures.txt", imei, jour);
		if (t.isEmpty())
			return "OK,0" + CRLF;
		double max = -Double.MAX_VALUE, min = Double.MAX_VALUE, consMax = Double.parseDouble(u[4]), consMin = Double.parseDouble(u[5]);
		int dessus = 0, dessous = 0;
		StringBuilder lignes = new StringBuilder();
		for (String[] r : t)
		{
			double v = Double.parseDouble(r[3]);
			max = Math.max(max, v);
			min = Math.min(min, v);
			dessus += v > consMax ? 1 : 0;
			dessous += v < consMin ? 1 : 0;
			lignes.append(r[2]).append(',').append(r[3]).append(CRLF);
		}
		return "OK," + t.size() + CRLF + nombre(max) + "," + nombre(min) + CRLF + dessus + "," + dessous + CRLF
			+ hhmm(t.get(0)[2]) + "," + hhmm(t.get(t.size() - 1)[2]) + CRLF + u[4] + "," + u[5] + CRLF + lignes;
	}

	private String obd(String imei, String jour)
	{
		String[] u = unite(imei);
		if (u == null)
			return "ERROR IMEI UNKNOW" + CRLF;
		if (!u[3].equals("GL213") || lire("obd.txt").stream().noneMatch(r -> r[0].equals(imei)))
			return "ERROR NO DATA  FOR THIS DEVICE" + CRLF;
		List<String[]> t = duJour("obd.txt", imei, jour);
		if (t.isEmpty())
			return "OK,0" + CRLF;
		int alarme = Integer.parseInt(u[6]), vmax = 0, rpmMax = 0, surRegimes = 0;
		StringBuilder lignes = new StringBuilder();
		for (String[] r : t)
		{
			int rpm = Integer.parseInt(r[4]);
			vmax = Math.max(vmax, Integer.parseInt(r[3]));
			rpmMax = Math.max(rpmMax, rpm);
			surRegimes += rpm > alarme ? 1 : 0;
			lignes.append(r[2]).append(',').append(r[3]).append(',').append(r[4]).append(CRLF);
		}
		return "OK," + t.size() + CRLF + vmax + "," + alarme + CRLF + surRegimes + "," + rpmMax + CRLF
			+ hhmm(t.get(0)[2]) + "," + hhmm(t.get(t.size() - 1)[2]) + CRLF + lignes;
	}

	/** A point of interest; its tracker and booking only on the day it is booked for. */
	private String pointInteret(String code)
	{
		for (String[] p : lire("pois.txt"))
			if (p[0].equalsIgnoreCase(code))
			{
				boolean duJour = jour(p[5]).equals(aujourdhui());
				return String.join(",", "OK", p[0], p[1], p[2], "", p[3], duJour ? p[4] : "", duJour ? jour(p[5]) + ";" + p[6] + ";" + p[7] : "") + CRLF;
			}
		return "ERROR POI UNKNOW" + CRLF;
	}

	private String tracker(String imei)
	{
		String[] u = unite(imei);
		return u == null ? "ERROR IMEI UNKNOW" + CRLF : "OK" + CRLF + u[0] + CRLF + u[3] + CRLF + u[1] + CRLF + u[2] + CRLF;
	}
}
