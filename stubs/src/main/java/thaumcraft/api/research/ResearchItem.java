// Stand-in for Thaumcraft 5 ResearchItem: a research entry (key, category, aspects, place, pages).
package thaumcraft.api.research;

import net.minecraft.util.StatCollector;

import thaumcraft.api.aspects.AspectList;

public class ResearchItem
{
	public final String key;
	public final String category;
	public final AspectList tags;
	public final int displayColumn;
	public final int displayRow;
	public final int complexity;
	/** An ItemStack or a ResourceLocation (or null). */
	public final Object icon;
	private ResearchPage[] pages = new ResearchPage[0];
	private boolean autoUnlock;

	public ResearchItem(String key, String category)
	{
		this(key, category, new AspectList(), 0, 0, 0);
	}

	public ResearchItem(String key, String category, AspectList tags, int col, int row, int complexity, Object... icon)
	{
		this.key = key;
		this.category = category;
		this.tags = tags;
		this.displayColumn = col;
		this.displayRow = row;
		this.complexity = complexity;
		this.icon = icon != null && icon.length > 0 ? icon[0] : null;
	}

	public ResearchItem registerResearchItem()
	{
		// In this stub, an unknown category throws and a repeated key replaces the earlier entry.
		// Thaumcraft's addResearch skips both, and also skips research that overlaps another's
		// display position.
		ResearchCategories.addResearch(this);
		return this;
	}

	public ResearchItem setPages(ResearchPage... pages)
	{
		this.pages = pages;
		return this;
	}

	public ResearchItem setAutoUnlock()
	{
		autoUnlock = true;
		return this;
	}

	public String getName()
	{
		return StatCollector.func_74838_a("tc.research_name." + key);
	}

	public String getText()
	{
		return StatCollector.func_74838_a("tc.research_text." + key);
	}
}
