// Stand-in for Minecraft ItemTool: a tool of a material, single-stacked, with the material's durability.
package net.minecraft.item;

public class ItemTool extends Item
{
	protected ItemTool(Item.ToolMaterial material)
	{
		this.field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
	}
}
