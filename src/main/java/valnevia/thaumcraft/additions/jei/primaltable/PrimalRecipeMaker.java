/*
 * Builds one PrimalRecipe wrapper for each index from 0 up to the registry's recipe count, in
 * registry order, for JEI to register.
 */
package valnevia.thaumcraft.additions.jei.primaltable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.IJeiHelpers;

import valnevia.thaumcraft.additions.api.crafting.PrimalWorktableRecipes;

public class PrimalRecipeMaker
{
	@Nonnull
	public static List<PrimalRecipe> bake(IJeiHelpers helpers)
	{
		helpers.getStackHelper();

		List<PrimalRecipe> recipes = new ArrayList<PrimalRecipe>();

		for(int i = 0; i < PrimalWorktableRecipes.getRecipeSize(); ++i)
			recipes.add(new PrimalRecipe(PrimalWorktableRecipes.getRecipe(i)));

		return recipes;
	}
}
