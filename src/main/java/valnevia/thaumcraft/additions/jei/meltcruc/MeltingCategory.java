/*
 * Defines the melting page in the recipe viewer: a 64 by 64 background from the mod's JEI texture,
 * the crucible block's name as title, and one output slot showing the fluid's catalyst item. Its
 * id must match MeltingRecipeHandler's so that MeltingRecipe wrappers are placed on this page.
 */
package valnevia.thaumcraft.additions.jei.meltcruc;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import valnevia.thaumcraft.additions.init.ModBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class MeltingCategory implements IRecipeCategory
{
	private IDrawable back;
	private IDrawableAnimated arrow;
	
	public MeltingCategory(IGuiHelper guiHelper)
	{
		// A 13 by 8 region at x 64 of the same texture, animated from the right over a 40-tick
		// cycle.
		arrow = guiHelper.createAnimatedDrawable(guiHelper.createDrawable(new ResourceLocation("thaumicadditions","textures/gui/jei.png"), 64, 0, 13, 8), 40, IDrawableAnimated.StartDirection.RIGHT, false);
		back = guiHelper.createDrawable(new ResourceLocation("thaumicadditions","textures/gui/jei.png"), 0, 0, 64, 64);
	}

	@Override
	public String getUid()
	{
		return "thaumicadditions.melting";
	}

	@Override
	public String getTitle()
	{
		return ModBlocks.crucible.func_149732_F();
	}

	@Override
	public IDrawable getBackground()
	{
		return back;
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
		if(!(recipeWrapper instanceof MeltingRecipe)) return;
		MeltingRecipe mr = (MeltingRecipe) recipeWrapper;
		IGuiItemStackGroup g = recipeLayout.getItemStacks();
		g.init(0, false, 41, 0);
		// There is no try block here, unlike the alloying page, so an exception from getCatalyst
		// propagates to the caller.
		g.set(0, mr.fluid.getCatalyst());
	}
}
