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
	private List<List<ItemStack>> input;
	private List<ItemStack> outputs;
	private IPrimalWorktableRecipe recipe;
	
	Aspect[] aspcs = new Aspect[0];
	AspectList al;

	public PrimalRecipe(IPrimalWorktableRecipe input)
	{
		this.input = new ArrayList<List<ItemStack>>();
		recipe = input;
		al = Utils.toList(input.getAspectsNeeded());
		aspcs = al.getAspects();
		
		List<ItemStack> is = new ArrayList<ItemStack>();
		if(input != null)
		{
			for(int i = 0; i < 9; ++i)
				is.add(input.getInputStack(i));
		}
		this.input.add(is);
		if(input != null && input.getOutputStack() != null)
			this.outputs = Arrays.asList(input.getOutputStack().func_77946_l());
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
		for(Aspect a: aspcs)
		{
			boolean y = id >= 3;
			UtilsFX.drawTag((y ? id-3 : id)*16+62, y ? 40 : 0, a, al.getAmount(a), 0, 0.0);
			id++;
		}
	}
}
