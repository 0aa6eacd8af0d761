/*
 * Defines the alloying page in the recipe viewer: a 176 by 79 background cut from the alloyer GUI
 * texture, the alloyer block's name as title, and one output slot holding the fluid's catalyst
 * item. Its id string must equal the one AlloyingRecipeHandler returns, or recipes never reach
 * this page. setRecipe also gives each recipe the aspect bar drawable, which the recipe needs
 * before it can draw or show tooltips.
 */
package valnevia.thaumcraft.additions.jei.alloyer;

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

public class AlloyingCategory implements IRecipeCategory
{
	private IDrawable back;
	private IDrawableAnimated aspectBar;

	public AlloyingCategory(IGuiHelper guiHelper)
	{
		// An 8 by 32 strip at x 176 of the same texture, revealed from the bottom over a 32-tick
		// cycle; AlloyingRecipe tints and draws it once per aspect.
		aspectBar = guiHelper.createAnimatedDrawable(guiHelper.createDrawable(new ResourceLocation("thaumicadditions","textures/gui/gui_alloyer.png"), 176, 0, 8, 32), 32, IDrawableAnimated.StartDirection.BOTTOM, false);
		back = guiHelper.createDrawable(new ResourceLocation("thaumicadditions","textures/gui/gui_alloyer.png"), 0, 0, 176, 79);
	}

	@Override
	public String getUid()
	{
		return "thaumicadditions.alloying";
	}

	@Override
	public String getTitle()
	{
		return ModBlocks.alloyer.func_149732_F();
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
		if(!(recipeWrapper instanceof AlloyingRecipe)) return;
		AlloyingRecipe r = (AlloyingRecipe) recipeWrapper;
		// Every recipe receives this same drawable instance, and AlloyingRecipe dereferences vis
		// in both drawInfo and getTooltipStrings, so those depend on this assignment having run
		// first.
		r.vis = aspectBar;

		IGuiItemStackGroup g = recipeLayout.getItemStacks();
		g.init(0, false, 79, 7);

		try
		{
			// A failure while reading the catalyst is printed and the output slot stays empty.
			g.set(0, r.fluid.getCatalyst());
		}
		catch(Throwable err)
		{
			err.printStackTrace();
		}
	}
}
