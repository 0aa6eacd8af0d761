/*
 * Routes MeltingRecipe objects to the melting category and uses each one as its own wrapper; the
 * id string must equal MeltingCategory's. A recipe counts as valid once it has a fluid with a
 * catalyst item.
 */
package valnevia.thaumcraft.additions.jei.meltcruc;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class MeltingRecipeHandler implements IRecipeHandler<MeltingRecipe>
{
	@Override
	public Class<MeltingRecipe> getRecipeClass()
	{
		return MeltingRecipe.class;
	}

	@Override
	public String getRecipeCategoryUid()
	{
		return "thaumicadditions.melting";
	}

	@Override
	public IRecipeWrapper getRecipeWrapper(MeltingRecipe recipe)
	{
		return recipe;
	}

	@Override
	public boolean isRecipeValid(MeltingRecipe recipe)
	{
		return recipe != null && recipe.fluid != null && recipe.fluid.getCatalyst() != null;
	}
}
