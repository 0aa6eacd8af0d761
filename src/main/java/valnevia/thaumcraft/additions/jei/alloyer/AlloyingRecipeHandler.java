/*
 * Routes AlloyingRecipe objects to the alloying category and uses each one as its own wrapper; the
 * id must equal AlloyingCategory's. A recipe is valid only if its fluid has both a recipe and a
 * catalyst and the constructor set the valid flag.
 */
package valnevia.thaumcraft.additions.jei.alloyer;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class AlloyingRecipeHandler implements IRecipeHandler<AlloyingRecipe>
{
	@Override
	public Class<AlloyingRecipe> getRecipeClass()
	{
		return AlloyingRecipe.class;
	}

	@Override
	public String getRecipeCategoryUid()
	{
		return "thaumicadditions.alloying";
	}

	@Override
	public IRecipeWrapper getRecipeWrapper(AlloyingRecipe recipe)
	{
		return recipe;
	}

	@Override
	public boolean isRecipeValid(AlloyingRecipe recipe)
	{
		return recipe != null && recipe.fluid != null && recipe.fluid.getRecipe() != null && recipe.fluid.getCatalyst() != null && recipe.valid;
	}
}
