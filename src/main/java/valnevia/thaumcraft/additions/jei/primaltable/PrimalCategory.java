/*
 * Describes how JEI shows primal worktable recipes: a fixed background cut from the mod's GUI
 * texture, a title taken from the primal worktable block, and nine input slots plus one output
 * slot. JEI pairs the category with PrimalRecipe wrappers through the shared uid string. setRecipe
 * reads each wrapper's single nine-stack input list into the grid.
 */
package valnevia.thaumcraft.additions.jei.primaltable;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import valnevia.thaumcraft.additions.init.ModBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class PrimalCategory implements IRecipeCategory
{
	/**
	 * Cut as a 96 by 58 region whose top-left corner is pixel (59, 39) of the texture.
	 */
	protected final IDrawable bkg;
	
	public PrimalCategory(IGuiHelper guiHelper)
	{
		bkg = guiHelper.createDrawable(new ResourceLocation("thaumicadditions", "textures/gui/gui_primaltable.png"), 59, 39, 96, 58);
	}
	
	@Override
	public String getUid()
	{
		// Must equal PrimalRecipeHandler.getRecipeCategoryUid, or JEI does not route PrimalRecipe
		// wrappers to this category.
		return "thaumicadditions.primal";
	}

	@Override
	public String getTitle()
	{
		return ModBlocks.primal_worktable.func_149732_F();
	}

	@Override
	public IDrawable getBackground()
	{
		return bkg;
	}

	@Override
	public void drawExtras(Minecraft minecraft)
	{
		
	}

	@Override
	public void drawAnimations(Minecraft minecraft)
	{
		
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper)
	{
		IGuiItemStackGroup group = recipeLayout.getItemStacks();
		recipeLayout.setRecipeTransferButton(62, 23);
	    
		// A wrapper of any other type gets only the transfer button and no slots.
		if(!(recipeWrapper instanceof PrimalRecipe)) return; 
		
		PrimalRecipe pr = (PrimalRecipe) recipeWrapper;
		
		// Index 9 is the output slot, to the right of the grid; inputs use indices 0 to 8.
		group.init(9, false, 78, 20);
		try{group.set(9, recipeWrapper.getOutputs());}
		catch(Throwable err){err.printStackTrace();}
		
		// Input slot i sits at column i % 3 and row i / 3, 20 pixels apart, so slot 5 lands at
		// (40, 20). Each slot reads entry i of the first input list. Every set is wrapped on its
		// own, so a missing entry only prints a stack trace and the remaining slots are still
		// filled.
		group.init(0, true,  0, 0);
		try{group.set(0, pr.getInputs().get(0).get(0));}
		catch(Throwable err){err.printStackTrace();}
		
		group.init(1, true, 20, 0);
		try{group.set(1, pr.getInputs().get(0).get(1));}
		catch(Throwable err){err.printStackTrace();}
		
		group.init(2, true, 40, 0);
		try{group.set(2, pr.getInputs().get(0).get(2));}
		catch(Throwable err){err.printStackTrace();}
		
		group.init(3, true,  0, 20);
		try{group.set(3, pr.getInputs().get(0).get(3));}
		catch(Throwable err){err.printStackTrace();}
		
		group.init(4, true, 20, 20);
		try{group.set(4, pr.getInputs().get(0).get(4));}
		catch(Throwable err){err.printStackTrace();}
		
		group.init(5, true, 40, 20);
		try{group.set(5, pr.getInputs().get(0).get(5));}
		catch(Throwable err){err.printStackTrace();}
		
		group.init(6, true, 0, 40);
		try{group.set(6, pr.getInputs().get(0).get(6));}
		catch(Throwable err){err.printStackTrace();}
		
		group.init(7, true, 20, 40);
		try{group.set(7, pr.getInputs().get(0).get(7));}
		catch(Throwable err){err.printStackTrace();}
		
		group.init(8, true, 40, 40);
		try{group.set(8, pr.getInputs().get(0).get(8));}
		catch(Throwable err){err.printStackTrace();}
	}

}
