// Stand-in for Minecraft PropertyInteger: an integer property over min..max (crop age).
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PropertyInteger extends PropertyHelper<Integer>
{
	private final List<Integer> allowed = new ArrayList<Integer>();

	protected PropertyInteger(String name, int min, int max)
	{
		super(name, Integer.class);
		if(min < 0 || max <= min) throw new IllegalArgumentException("Bad range " + min + ".." + max + " for " + name);
		for(int i = min; i <= max; ++i)
			allowed.add(i);
	}

	public static PropertyInteger func_177719_a(String name, int min, int max)
	{
		return new PropertyInteger(name, min, max);
	}

	@Override
	public Collection<Integer> func_177700_c()
	{
		// Gives its mutable backing list, where the game's version gives an immutable set.
		return allowed;
	}

	@Override
	public String func_177702_a(Integer value)
	{
		return value.toString();
	}
}
