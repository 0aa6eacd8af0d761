package valnevia.thaumcraft.additions.api.crafting;

import valnevia.thaumcraft.additions.api.utils.AspectListTA;

import net.minecraft.item.ItemStack;

public interface IPrimalWorktableRecipe
{
	/**
	 * Drained from the aura while crafting.
	 */
	public AspectListTA getAspectsNeeded();
	
	/**
	 * The stack grid slot i (0 to 8, row by row) must hold, or null for an empty slot.
	 */
	public ItemStack getInputStack(int i);
	
	/**
	 * The stack crafted once the grid matches and the aspects have been drained.
	 */
	public ItemStack getOutputStack();
}
