// Stand-in for the missing runtime class: a loosely typed value (text, integer, real or boolean).
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDObjet
{
	/** Set by the runtime calls that can fail. */
	public static WDBooleen ErreurDetectee = new WDBooleen(false);

	protected Object valeur;

	public WDObjet()
	{
		this("");
	}

	public WDObjet(Object v)
	{
		setValeur(v);
	}

	/** The raw value: String, Long, Double or Boolean. */
	public Object getValeur()
	{
		return valeur;
	}

	public void setValeur(Object v)
	{
		valeur = convertir(brut(v));
	}

	/** Gives a value the type of this variable. */
	protected Object convertir(Object v)
	{
		return v;
	}

	public static Object brut(Object v)
	{
		while (v instanceof WDObjet)
			v = ((WDObjet)v).getValeur();
		if (v == null)
			return "";
		if (v instanceof Integer || v instanceof Short || v instanceof Byte)
			return ((Number)v).longValue();
		if (v instanceof Float)
			return ((Number)v).doubleValue();
		if (v instanceof Character)
			return v.toString();
		return v;
	}

	/** The leading number of a text, 0 when there is none. */
	public static Number nombre(Object v)
	{
		v = brut(v);
		if (v instanceof Number)
			return (Number)v;
		if (v instanceof Boolean)
			return ((Boolean)v) ? 1L : 0L;
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*[-+]?(\\d+)(\\.\\d*)?").matcher(v.toString());
		if (!m.find())
			return 0L;
		return m.group(2) == null ? (Number)Long.parseLong(m.group().trim()) : (Number)Double.parseDouble(m.group().trim());
	}

	private static boolean estNumerique(Object v)
	{
		return v instanceof Number || (v instanceof String && ((String)v).trim().matches("[-+]?\\d+(\\.\\d+)?"));
	}

	private static boolean verite(Object v)
	{
		if (v instanceof Boolean)
			return (Boolean)v;
		if (v instanceof Number)
			return ((Number)v).doubleValue() != 0;
		String s = v.toString().trim();
		return s.equalsIgnoreCase("true") || (estNumerique(s) && Double.parseDouble(s) != 0);
	}

	public static String texte(Object v)
	{
		v = brut(v);
		if (v instanceof Double)
		{
			double d = (Double)v;
			if (d == Math.rint(d) && !Double.isInfinite(d))
				return Long.toString((long)d);
			return new BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
		}
		if (v instanceof Boolean)
			return ((Boolean)v) ? "1" : "0";
		return v.toString();
	}

	private int comparer(Object o)
	{
		Object a = brut(getValeur()), b = brut(o);
		if ((a instanceof Number || b instanceof Number) && estNumerique(a) && estNumerique(b))
			return Double.compare(nombre(a).doubleValue(), nombre(b).doubleValue());
		return texte(a).compareTo(texte(b));
	}

	public boolean opEgal(Object o)
	{
		Object a = brut(getValeur()), b = brut(o);
		if (a instanceof Boolean || b instanceof Boolean)
			return verite(a) == verite(b);
		return comparer(b) == 0;
	}

	public boolean opDiff(Object o)
	{
		return !opEgal(o);
	}

	public boolean opSup(Object o)
	{
		return comparer(o) > 0;
	}

	public boolean opInfEgal(Object o)
	{
		return comparer(o) <= 0;
	}

	public WDObjet opPlus(Object o)
	{
		Object a = brut(getValeur()), b = brut(o);
		if (a instanceof Number && b instanceof Number)
			return new WDObjet(a instanceof Long && b instanceof Long ? (Object)((Long)a + (Long)b) : (Object)(((Number)a).doubleValue() + ((Number)b).doubleValue()));
		return new WDObjet(texte(a) + texte(b));
	}

	public WDObjet opMoins(Object o)
	{
		Number a = nombre(getValeur()), b = nombre(o);
		if (a instanceof Long && b instanceof Long)
			return new WDObjet(a.longValue() - b.longValue());
		return new WDObjet(a.doubleValue() - b.doubleValue());
	}

	public void opInc()
	{
		setValeur(opPlus(1L));
	}

	public String getString()
	{
		return texte(getValeur());
	}

	public int getInt()
	{
		return nombre(getValeur()).intValue();
	}

	public double getDouble()
	{
		return nombre(getValeur()).doubleValue();
	}

	public boolean getBoolean()
	{
		return verite(brut(getValeur()));
	}

	public WDObjet getProp(EWDPropriete p)
	{
		throw new UnsupportedOperationException(p + " on " + getClass().getSimpleName());
	}

	public void setProp(EWDPropriete p, Object v)
	{
		throw new UnsupportedOperationException(p + " on " + getClass().getSimpleName());
	}

	public WDObjet get(int i)
	{
		throw new UnsupportedOperationException("[" + i + "] on " + getClass().getSimpleName());
	}

	public WDObjet get(WDObjet i)
	{
		return get(i.getInt());
	}

	public WDObjet get(String nom)
	{
		throw new UnsupportedOperationException(nom + " on " + getClass().getSimpleName());
	}

	@Override
	public String toString()
	{
		return getString();
	}
}
