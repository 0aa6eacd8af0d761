// Stand-in for JEI 2.x BlankRecipeWrapper: a wrapper with no stacks, no tooltip and no click action.
package mezz.jei.api.recipe;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;

public abstract class BlankRecipeWrapper implements IRecipeWrapper
{
	@Override
	public List getInputs()
	{
		return Collections.emptyList();
	}

	@Override
	public List getOutputs()
	{
		return Collections.emptyList();
	}

	@Override
	public List<String> getTooltipStrings(int mouseX, int mouseY)
	{
		return null;
	}

	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
	{
	}

	@Override
	public boolean handleClick(Minecraft minecraft, int mouseX, int mouseY, int mouseButton)
	{
		return false;
	}
}
