// Stand-in for Minecraft ItemSpade: the shovel (tool class "shovel" at the material's harvest level).
package net.minecraft.item;

public class ItemSpade extends ItemTool
{
	public ItemSpade(Item.ToolMaterial material)
	{
		super(material);
		setHarvestLevel("shovel", material.func_77996_d());
	}
}
