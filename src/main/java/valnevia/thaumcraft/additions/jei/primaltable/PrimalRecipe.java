/*
 * Adapts one primal worktable recipe for JEI. The constructor copies the nine input stacks and the
 * output into the lists JEI asks for, and drawInfo paints the recipe's aspect costs beside the
 * grid that PrimalCategory lays out.
 */
package valnevia.thaumcraft.additions.jei.primaltable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

import valnevia.thaumcraft.additions.api.crafting.IPrimalWorktableRecipe;
import valnevia.thaumcraft.additions.jei.TARecipeWrapper;
import valnevia.thaumcraft.additions.util.Utils;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.client.lib.UtilsFX;

public class PrimalRecipe extends TARecipeWrapper
{
	/**
	 * Holds one inner list with the grid stacks in slot order, which PrimalCategory reads through
	 * get(0).
	 */
	private List<List<ItemStack>> input;
	private List<ItemStack> outputs;
	private IPrimalWorktableRecipe recipe;
	
	Aspect[] aspects = new Aspect[0];
	AspectList al;

	public PrimalRecipe(IPrimalWorktableRecipe recipe)
	{
		this.input = new ArrayList<List<ItemStack>>();
		this.recipe = recipe;
		al = Utils.toList(recipe.getAspectsNeeded());
		aspects = al.getAspects();
		
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		if(recipe != null)
		{
			for(int i = 0; i < 9; ++i)
				stacks.add(recipe.getInputStack(i));
		}
		this.input.add(stacks);
		// outputs stays null when the recipe has no output stack, and
		// PrimalRecipeHandler.isRecipeValid then rejects this wrapper.
		if(recipe != null && recipe.getOutputStack() != null)
			this.outputs = Arrays.asList(recipe.getOutputStack().func_77946_l());
	}
	
	@Override
	@Nonnull
	public List<List<ItemStack>> getInputs()
	{
		return this.input;
	}

	@Override
	public List<String> getTooltipStrings(int mouseX, int mouseY)
	{
		return null;
	}
	
	@Override
	@Nonnull
	public List<ItemStack> getOutputs()
	{
		return this.outputs;
	}

	@Override
	public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
	{
		int id = 0;
		for(Aspect a: aspects)
		{
			// Aspects are drawn three per row, 16 pixels apart, starting at x 62. From the fourth
			// aspect on they move to y 40, so the aspect with id 4 is drawn at (78, 40).
			boolean secondRow = id >= 3;
			UtilsFX.drawTag((secondRow ? id-3 : id)*16+62, secondRow ? 40 : 0, a, al.getAmount(a), 0, 0.0);
			id++;
		}
	}
}
