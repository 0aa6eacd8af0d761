// Stand-in for Thaumcraft 5 IWand: an item holding vis per primal aspect, a cap and a focus.
package thaumcraft.api.wands;

import net.minecraft.item.ItemStack;

import thaumcraft.api.aspects.Aspect;

public interface IWand
{
	/** Adds up to amount (doit: really store it) and returns what did not fit. */
	int addVis(ItemStack stack, Aspect aspect, int amount, boolean doit);

	ItemStack getFocusStack(ItemStack stack);

	int getFocusEnlarge(ItemStack stack);
}
