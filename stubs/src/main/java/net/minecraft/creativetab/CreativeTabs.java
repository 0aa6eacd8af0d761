// Stand-in for Minecraft CreativeTabs: a creative inventory tab listing every registered item put on it.
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
	public CreativeTabs(String label)
	{
	}

	public abstract Item func_78016_d();

	public int func_151243_f()
	{
		return 0;
	}

	public ItemStack func_151244_d()
	{
		return new ItemStack(func_78016_d(), 1, func_151243_f());
	}

	/** Adds the sub-items of every registered item whose creative tab is this one, in id order. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void func_78018_a(List<ItemStack> list)
	{
		// Adds no enchanted books, unlike Minecraft.
		for(Item item : Item.all())
			if(item.func_77640_w() == this) item.func_150895_a(item, this, (List) list);
	}
}
