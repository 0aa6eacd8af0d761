// Stand-in for Minecraft Items: the vanilla items the mod and its jobs name, registered under their vanilla ids and names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemCoal;
import net.minecraft.item.ItemSeeds;
import net.minecraft.item.ItemSnowball;
import net.minecraft.item.ItemSpade;

public class Items
{
	/**
	 * The apple is a plain Item here, not food as in Minecraft, and the plain items get no
	 * creative tab.
	 */
	public static final Item field_151034_e = Item.registerItem(260, "apple", new Item().func_77655_b("apple"));
	public static final Item field_151044_h = Item.registerItem(263, "coal", new ItemCoal().func_77655_b("coal"));
	public static final Item field_151042_j = Item.registerItem(265, "iron_ingot", new Item().func_77655_b("ingotIron"));
	public static final Item field_151047_v = Item.registerItem(277, "diamond_shovel", new ItemSpade(Item.ToolMaterial.EMERALD).func_77655_b("shovelDiamond"));
	public static final Item field_151014_N = Item.registerItem(295, "wheat_seeds", new ItemSeeds(Blocks.field_150464_aj, Blocks.field_150458_ak).func_77655_b("seeds"));
	public static final Item field_151015_O = Item.registerItem(296, "wheat", new Item().func_77655_b("wheat"));
	public static final Item field_151126_ay = Item.registerItem(332, "snowball", new ItemSnowball().func_77655_b("snowball"));
}
