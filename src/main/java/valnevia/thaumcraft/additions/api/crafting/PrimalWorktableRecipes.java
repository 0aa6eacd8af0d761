/*
 * Keeps one static, ordered registry of primal worktable recipes plus a plain recipe class.
 * Callers add with addRecipe and walk the list by index from 0 to getRecipeSize() - 1.
 */
package valnevia.thaumcraft.additions.api.crafting;

import java.util.ArrayList;
import java.util.List;

import valnevia.thaumcraft.additions.api.utils.AspectListTA;

import net.minecraft.item.ItemStack;

/**
 * The primal worktable's recipes, in the order they are tried.
 */
public class PrimalWorktableRecipes
{
	/**
	 * Only grows; duplicates are kept, and an earlier recipe is tried first.
	 */
	private static final List<IPrimalWorktableRecipe> recipes = new ArrayList<IPrimalWorktableRecipe>();
	
	public static void addRecipe(IPrimalWorktableRecipe recipe)
	{
		recipes.add(recipe);
	}
	
	public static int getRecipeSize()
	{
		return recipes.size();
	}
	
	public static IPrimalWorktableRecipe getRecipe(int i)
	{
		return recipes.get(i);
	}
	
	public static class PrimalWorktableRecipe implements IPrimalWorktableRecipe
	{
		private final ItemStack output;
		private final AspectListTA aspects;
		private final ItemStack[] inputs;
		
		/**
		 * inputs fill the grid row by row; missing or null ones are empty slots.
		 */
		public PrimalWorktableRecipe(ItemStack output, AspectListTA aspects, ItemStack... inputs)
		{
			this.output = output;
			this.aspects = aspects;
			this.inputs = inputs;
		}
		
		@Override
		public AspectListTA getAspectsNeeded()
		{
			return aspects;
		}
		
		@Override
		public ItemStack getInputStack(int i)
		{
			// Indexes past a short input array read as empty, e.g. five inputs leave slots 5 to 8
			// empty.
			return i >= 0 && i < inputs.length ? inputs[i] : null;
		}
		
		@Override
		public ItemStack getOutputStack()
		{
			return output;
		}
	}
}
