// Stand-in for Thaumcraft 5 Aspect: an aspect with its tag, colour and components, registered by tag.
package thaumcraft.api.aspects;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Aspect
{
	/**
	 * Only the eight aspects below exist here, unlike Thaumcraft, which registers many more
	 * compound aspects.
	 */
	public static final LinkedHashMap<String, Aspect> aspects = new LinkedHashMap<String, Aspect>();

	public static final Aspect AIR = new Aspect("aer", 0xFFFF7E);
	public static final Aspect EARTH = new Aspect("terra", 0x56C000);
	public static final Aspect FIRE = new Aspect("ignis", 0xFF5A01);
	public static final Aspect WATER = new Aspect("aqua", 0x3CD4FC);
	public static final Aspect ORDER = new Aspect("ordo", 0xD5D4EC);
	public static final Aspect ENTROPY = new Aspect("perditio", 0x404040);
	public static final Aspect FLUX = new Aspect("vitium", 0x800080, ENTROPY, WATER);
	public static final Aspect PROTECT = new Aspect("tutamen", 0x00C0C0, EARTH, ORDER);

	private final String tag;
	private final int color;
	private final Aspect[] components;

	/** A primal aspect when no components are given; registers itself under its tag. */
	public Aspect(String tag, int color, Aspect... components)
	{
		this.tag = tag;
		this.color = color;
		this.components = components;
		aspects.put(tag, this);
	}

	public String getTag()
	{
		return tag;
	}

	/** The tag with a capital first letter, e.g. "Ignis". */
	public String getName()
	{
		return Character.toUpperCase(tag.charAt(0)) + tag.substring(1);
	}

	public int getColor()
	{
		return color;
	}

	public Aspect[] getComponents()
	{
		return components;
	}

	public boolean isPrimal()
	{
		return components.length == 0;
	}

	public static Aspect getAspect(String tag)
	{
		return tag == null ? null : aspects.get(tag.toLowerCase());
	}

	public static ArrayList<Aspect> getPrimalAspects()
	{
		ArrayList<Aspect> list = new ArrayList<Aspect>();
		for(Aspect a : aspects.values())
			if(a.isPrimal())
				list.add(a);
		return list;
	}
}
