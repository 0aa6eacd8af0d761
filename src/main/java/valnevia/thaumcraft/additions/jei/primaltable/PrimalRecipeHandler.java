/*
 * Tells JEI that PrimalRecipe objects are their own wrappers and belong to the category with the
 * primal uid. A wrapper counts as valid only when both its input and output lists are non-null.
 */
package valnevia.thaumcraft.additions.jei.primaltable;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class PrimalRecipeHandler implements IRecipeHandler<PrimalRecipe>
{

	@Override
	public Class<PrimalRecipe> getRecipeClass()
	{
		return PrimalRecipe.class;
	}

	@Override
	public String getRecipeCategoryUid()
	{
		return "thaumicadditions.primal";
	}

	@Override
	public IRecipeWrapper getRecipeWrapper(PrimalRecipe recipe)
	{
		return recipe;
	}

	@Override
	public boolean isRecipeValid(PrimalRecipe recipe)
	{
		return recipe.getInputs() != null && recipe.getOutputs() != null;
	}

}
