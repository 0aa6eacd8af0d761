// Stand-in for Thaumcraft 5 ResearchCategoryList: one research category, its icons and research by key.
package thaumcraft.api.research;

import java.util.LinkedHashMap;

import net.minecraft.util.ResourceLocation;

public class ResearchCategoryList
{
	public final String researchKey;
	public final ResourceLocation icon;
	public final ResourceLocation background;
	public final LinkedHashMap<String, ResearchItem> research = new LinkedHashMap<String, ResearchItem>();

	public ResearchCategoryList(String researchKey, ResourceLocation icon, ResourceLocation background)
	{
		this.researchKey = researchKey;
		this.icon = icon;
		this.background = background;
	}
}
