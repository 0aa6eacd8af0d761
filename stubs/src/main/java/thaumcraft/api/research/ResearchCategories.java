// Stand-in for Thaumcraft 5 ResearchCategories: the research categories and the research filed in them.
package thaumcraft.api.research;

import java.util.LinkedHashMap;

import net.minecraft.util.ResourceLocation;

public class ResearchCategories
{
	public static LinkedHashMap<String, ResearchCategoryList> researchCategories = new LinkedHashMap<String, ResearchCategoryList>();

	/** researchKey: the research that must be known to see the category (null: always shown). */
	public static void registerCategory(String key, String researchKey, ResourceLocation icon, ResourceLocation background)
	{
		if(!researchCategories.containsKey(key))
			researchCategories.put(key, new ResearchCategoryList(researchKey, icon, background));
	}

	/** Files the research in its category; an unknown category is an error. */
	public static void addResearch(ResearchItem ri)
	{
		ResearchCategoryList rl = researchCategories.get(ri.category);
		if(rl == null)
			throw new IllegalArgumentException("Unknown research category " + ri.category + " for " + ri.key);
		rl.research.put(ri.key, ri);
	}
}
