/*
 * Builds one MeltingRecipe for each non-null entry in CrucibleFluid.fluids that has a catalyst.
 * Unlike the alloying maker it does not require a recipe, so a fluid without one still gets a
 * melting page.
 */
package valnevia.thaumcraft.additions.jei.meltcruc;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.IJeiHelpers;

import valnevia.thaumcraft.additions.api.crafting.crucible.CrucibleFluid;

public class MeltingRecipeMaker
{
	@Nonnull
	public static List<MeltingRecipe> bake(IJeiHelpers helpers)
	{
		helpers.getStackHelper();
		List<MeltingRecipe> recipes = new ArrayList<>();
		CrucibleFluid[] arr = CrucibleFluid.fluids.values().toArray(new CrucibleFluid[0]);
		for(CrucibleFluid f : arr)
		{
			if(f != null && f.getCatalyst() != null) recipes.add(new MeltingRecipe(f));
		}
		return recipes;
	}
}
