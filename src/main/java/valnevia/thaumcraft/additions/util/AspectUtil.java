/*
 * Looks up Thaumcraft's registered aspects for an item and its dmg value, using a two-element list
 * as the map key; the stack overload reads both values from the stack.
 */
package valnevia.thaumcraft.additions.util;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.aspects.AspectList;

public class AspectUtil
{
	public static AspectList getAspectList(ItemStack stack)
	{
		return getAspectList(stack.func_77973_b(), stack.func_77952_i());
	}
	
	public static AspectList getAspectList(Item item, int dmg)
	{
		AspectList list = ThaumcraftApi.objectTags.get(Arrays.asList(item, dmg));
		
		// An unregistered pair yields a fresh empty list, never null.
		return list != null ? list : new AspectList();
	}
}
