// Stand-in for Minecraft ItemCoal: coal, damage 1 being charcoal.
package net.minecraft.item;

public class ItemCoal extends Item
{
	/**
	 * No creative tab is set; Minecraft puts coal in the materials tab.
	 */
	public ItemCoal()
	{
		func_77627_a(true);
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		return stack.func_77960_j() == 1 ? "item.charcoal" : "item.coal";
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_150895_a(Item item, net.minecraft.creativetab.CreativeTabs tab, java.util.List list)
	{
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
	}
}
