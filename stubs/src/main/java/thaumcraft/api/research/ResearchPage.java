// Stand-in for Thaumcraft 5 ResearchPage: one page of a research entry (text, aspects or an arcane recipe).
package thaumcraft.api.research;

import net.minecraft.util.StatCollector;

import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.crafting.IArcaneRecipe;

public class ResearchPage
{
	public enum PageType
	{
		TEXT, ASPECTS, ARCANE_CRAFTING
	}

	public PageType type = PageType.TEXT;
	public String text;
	public AspectList aspects;
	public Object recipe;

	/** A text page; text is a translation key. */
	public ResearchPage(String text)
	{
		this.text = text;
	}

	public ResearchPage(AspectList aspects)
	{
		type = PageType.ASPECTS;
		this.aspects = aspects;
	}

	public ResearchPage(IArcaneRecipe recipe)
	{
		type = PageType.ARCANE_CRAFTING;
		this.recipe = recipe;
	}

	public String getTranslatedText()
	{
		return text == null ? "" : StatCollector.func_74838_a(text);
	}
}
