package valnevia.thaumcraft.additions.research;

import valnevia.thaumcraft.additions.ref.Reference;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.research.ResearchItem;
import thaumcraft.api.research.ResearchPage;

public class R extends ResearchItem
{
	public R(String key)
	{
		super(getFResearch(key), Reference.$MOD_ID.toUpperCase());
	}

	public R(String key, AspectList tags, int col, int row, int complex, ResourceLocation icon)
	{
		super(getFResearch(key), Reference.$MOD_ID.toUpperCase(), tags, col, row, complex, new Object[] { icon });
	}

	public R(String key, AspectList tags, int col, int row, int complex, Object... icon)
	{
		super(getFResearch(key), Reference.$MOD_ID.toUpperCase(), tags, col, row, complex, icon);
	}

	public static final String getFResearch(String res)
	{
		return (res.startsWith(Reference.$MOD_ID.toLowerCase() + ":") ? "" : (Reference.$MOD_ID.toLowerCase() + ":")) + res;
	}

	public final ResearchPage getTextPage(int id)
	{
		return new ResearchPage("tc.research_desc." + key);
	}

	public static class RAspectCraft extends R
	{
		public Aspect aspect;

		public RAspectCraft(String key, Aspect aspect)
		{
			super(key);
			this.aspect = aspect;
			setAutoUnlock();
		}

		public RAspectCraft(String key, Aspect tag, int col, int row, int complex, ResourceLocation icon)
		{
			super(key, new AspectList(), col, row, complex, icon);
			this.aspect = tag;
			setAutoUnlock();
			setPages(new ResearchPage[] { new FormattedResearchPage(tag), new ResearchPage(new AspectList().add(tag, 1)) });
		}

		public RAspectCraft(String key, Aspect tag, int col, int row, int complex, ItemStack icon)
		{
			super(key, new AspectList(), col, row, complex, icon);
			this.aspect = tag;
			setAutoUnlock();
			setPages(new ResearchPage[] { new FormattedResearchPage(tag), new ResearchPage(new AspectList().add(tag, 1)) });
		}

		@Override
		public String getName()
		{
			return StatCollector.func_74838_a("tc.research_name.ta:aspect_crafting").replaceAll("%a", aspect.getName());
		}

		@Override
		public String getText()
		{
			return StatCollector.func_74838_a("tc.research_text.ta:aspect_crafting").replaceAll("%a", aspect.getName());
		}
	}
}
