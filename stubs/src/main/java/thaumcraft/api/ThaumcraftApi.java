// Stand-in for Thaumcraft 5 ThaumcraftApi: the aspects of items (objectTags) and the portable hole blacklist.
package thaumcraft.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

import thaumcraft.api.aspects.AspectList;

public class ThaumcraftApi
{
	/** Keyed by Arrays.asList(item, damage). */
	public static HashMap<List, AspectList> objectTags = new HashMap<List, AspectList>();
	public static ArrayList<Block> portableHoleBlackList = new ArrayList<Block>();

	public static void registerObjectTag(ItemStack stack, AspectList aspects)
	{
		objectTags.put(Arrays.asList(stack.func_77973_b(), stack.func_77952_i()), aspects);
	}
}
