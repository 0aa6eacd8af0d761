// Stand-in for JEI 2.x IRecipeCategory: a recipe tab with its id, title, background and layout.
package mezz.jei.api.recipe;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IRecipeLayout;

import net.minecraft.client.Minecraft;

public interface IRecipeCategory
{
	String getUid();

	String getTitle();

	IDrawable getBackground();

	void drawExtras(Minecraft minecraft);

	void drawAnimations(Minecraft minecraft);

	void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper);
}
