// Stand-in for Forge OreDictionary: ore names with ids, each holding the stacks registered under it.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary
{
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
	private static final List<String> names = new ArrayList<String>();
	private static final Map<String, Integer> ids = new HashMap<String, Integer>();
	private static final List<List<ItemStack>> ores = new ArrayList<List<ItemStack>>();

	static
	{
		// The vanilla entry the mod reads (the stand-in's Blocks has the one log block).
		registerOre("logWood", Blocks.field_150364_r);
	}

	public static void registerOre(String name, Block ore)
	{
		registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
	}

	public static void registerOre(String name, Item ore)
	{
		registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
	}

	public static void registerOre(String name, ItemStack ore)
	{
		if(name == null || name.isEmpty() || ore == null || ore.func_77973_b() == null) throw new IllegalArgumentException("Invalid ore registration: " + name + " = " + ore);
		// Posts no OreRegisterEvent here, unlike Forge, which posts one for each stack it adds.
		ores.get(getOreID(name)).add(ore.func_77946_l());
	}

	/** The id of name, created if the name is new (as Forge does). */
	public static int getOreID(String name)
	{
		Integer id = ids.get(name);
		if(id == null)
		{
			id = names.size();
			names.add(name);
			ids.put(name, id);
			ores.add(new ArrayList<ItemStack>());
		}
		return id;
	}

	public static String[] getOreNames()
	{
		return names.toArray(new String[0]);
	}

	/** A read-only view of the stacks registered under name. */
	public static List<ItemStack> getOres(String name)
	{
		return Collections.unmodifiableList(ores.get(getOreID(name)));
	}
}
