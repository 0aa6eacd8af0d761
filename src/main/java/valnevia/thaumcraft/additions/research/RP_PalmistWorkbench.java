/*
 * Research page that shows one arcane recipe, built entirely by ResearchPage.
 */
package valnevia.thaumcraft.additions.research;

import thaumcraft.api.crafting.IArcaneRecipe;
import thaumcraft.api.research.ResearchPage;

public class RP_PalmistWorkbench extends ResearchPage
{
	public RP_PalmistWorkbench(IArcaneRecipe recipe)
	{
		super(recipe);
	}
}
