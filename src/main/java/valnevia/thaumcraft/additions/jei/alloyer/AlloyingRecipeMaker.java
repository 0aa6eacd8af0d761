/*
 * Builds one AlloyingRecipe for each registered crucible fluid that has both a catalyst and a
 * recipe. It skips null entries and iterates over an array snapshot of CrucibleFluid.fluids.
 */
package valnevia.thaumcraft.additions.jei.alloyer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.IJeiHelpers;

import valnevia.thaumcraft.additions.api.crafting.crucible.CrucibleFluid;

public class AlloyingRecipeMaker
{
	@Nonnull
	public static List<AlloyingRecipe> bake(IJeiHelpers helpers)
	{
		helpers.getStackHelper();
		List<AlloyingRecipe> recipes = new ArrayList<>();
		CrucibleFluid[] arr = CrucibleFluid.fluids.values().toArray(new CrucibleFluid[0]);
		for(CrucibleFluid f : arr)
		{
			if(f != null && f.getCatalyst() != null && f.getRecipe() != null) recipes.add(new AlloyingRecipe(f));
		}
		return recipes;
	}
}
