// Stand-in for Thaumcraft 5 IWand: an item holding vis per primal aspect, a cap and a focus.
package thaumcraft.api.wands;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;

public interface IWand
{
	int getMaxVis(ItemStack stack);

	int getVis(ItemStack stack, Aspect aspect);

	AspectList getAllVis(ItemStack stack);

	/** Adds up to amount (doit: really store it) and returns what did not fit. */
	int addVis(ItemStack stack, Aspect aspect, int amount, boolean doit);

	/** Pays the whole cost (scaled by the cap) or nothing. */
	boolean consumeAllVis(ItemStack stack, EntityPlayer player, AspectList aspects, boolean doit, boolean crafting);

	ItemStack getFocusStack(ItemStack stack);

	ItemFocusBasic getFocus(ItemStack stack);

	int getFocusEnlarge(ItemStack stack);
}
