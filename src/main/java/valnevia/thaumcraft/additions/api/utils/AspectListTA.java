package valnevia.thaumcraft.additions.api.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Aspect amounts, kept in the order they were added; an aspect brought to 0 leaves the map.
 */
public class AspectListTA
{
	public final Map<EnumAspect, Integer> aspects = new LinkedHashMap<EnumAspect, Integer>();
	
	public AspectListTA add(EnumAspect aspect, int amount)
	{
		int n = getAspects(aspect) + amount;
		// A total of zero or less removes the aspect, so the map never holds a non-positive
		// amount: 3 plus -5 removes it.
		if(n > 0) aspects.put(aspect, n);
		else aspects.remove(aspect);
		return this;
	}
	
	public AspectListTA addAll(AspectListTA list)
	{
		for(Map.Entry<EnumAspect, Integer> e : list.aspects.entrySet())
			add(e.getKey(), e.getValue());
		return this;
	}
	
	public int getAspects(EnumAspect aspect)
	{
		Integer n = aspects.get(aspect);
		return n == null ? 0 : n;
	}
	
	public void reduce(EnumAspect aspect, int amount)
	{
		// Reducing past zero removes the aspect rather than storing a negative amount.
		add(aspect, -amount);
	}
	
	/**
	 * The total amount of all aspects.
	 */
	public int size()
	{
		// Example: 3 aer and 2 ignis give 5, not 2.
		int n = 0;
		for(Integer i : aspects.values())
			n += i;
		return n;
	}
	
	public AspectListTA clear()
	{
		aspects.clear();
		return this;
	}
	
	/**
	 * The primal aspects; toString() is the Thaumcraft tag.
	 */
	public static enum EnumAspect
	{
		AER, TERRA, IGNIS, AQUA, ORDO, PERDITIO;
		
		@Override
		public String toString()
		{
			return name().toLowerCase();
		}
		
		/**
		 * The aspect of that tag, any case, or null.
		 */
		public static EnumAspect fromString(String tag)
		{
			for(EnumAspect a : values())
				if(a.name().equalsIgnoreCase(tag)) return a;
			return null;
		}
	}
}
