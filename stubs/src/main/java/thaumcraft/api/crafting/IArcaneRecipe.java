// Stand-in for Thaumcraft 5 IArcaneRecipe: an arcane workbench recipe (shown on research pages).
package thaumcraft.api.crafting;

import net.minecraft.item.ItemStack;

import thaumcraft.api.aspects.AspectList;

public interface IArcaneRecipe
{
	ItemStack getRecipeOutput();

	AspectList getAspects();
}
