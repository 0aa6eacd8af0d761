// Stand-in for JEI 2.x IRecipeWrapper: one recipe as JEI shows it.
package mezz.jei.api.recipe;

import java.util.List;

import net.minecraft.client.Minecraft;

public interface IRecipeWrapper
{
	List getInputs();

	List getOutputs();

	List<String> getTooltipStrings(int mouseX, int mouseY);

	void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY);

	boolean handleClick(Minecraft minecraft, int mouseX, int mouseY, int mouseButton);
}
