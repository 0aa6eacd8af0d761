// Stand-in for Minecraft StatList: the "item used" statistic of each registered item, indexed by item id (filled by Item.registerItem).
package net.minecraft.stats;

public class StatList
{
	public static final StatBase[] field_75929_E = new StatBase[32000];
}
