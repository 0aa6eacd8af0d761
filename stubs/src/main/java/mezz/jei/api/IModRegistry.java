// Stand-in for JEI 2.x IModRegistry: what a plugin registers (recorded by mezz.jei.StandInJei).
package mezz.jei.api;

import java.util.List;

import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

public interface IModRegistry
{
	void addRecipeCategories(IRecipeCategory... categories);

	void addRecipeHandlers(IRecipeHandler... handlers);

	void addRecipeClickArea(Class<? extends GuiContainer> guiClass, int x, int y, int width, int height, String... recipeCategoryUids);

	IRecipeTransferRegistry getRecipeTransferRegistry();

	void addRecipes(List recipes);

	void addDescription(ItemStack stack, String... descriptionKeys);
}
