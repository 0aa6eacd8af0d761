// Stand-in for Thaumcraft 5 WandCap: a wand cap type (tag, vis cost modifier, item, craft cost), registered by tag.
package thaumcraft.api.wands;

import java.util.LinkedHashMap;

import net.minecraft.item.ItemStack;

public class WandCap
{
	public static LinkedHashMap<String, WandCap> caps = new LinkedHashMap<String, WandCap>();

	private final String tag;
	private final float baseCostModifier;

	/**
	 * Ignores item and craftCost, which Thaumcraft keeps.
	 */
	public WandCap(String tag, float baseCostModifier, ItemStack item, int craftCost)
	{
		this.tag = tag;
		this.baseCostModifier = baseCostModifier;
		caps.put(tag, this);
	}

	public String getTag()
	{
		return tag;
	}

	public float getBaseCostModifier()
	{
		return baseCostModifier;
	}
}
