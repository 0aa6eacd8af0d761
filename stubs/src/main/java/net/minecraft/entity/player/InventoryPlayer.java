// Stand-in for Minecraft InventoryPlayer: 36 main slots (0-8 the hotbar) then 4 armour slots, and the selected hotbar slot.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

public class InventoryPlayer implements IInventory
{
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player)
	{
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g()
	{
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	public int func_70447_i()
	{
		for(int i = 0; i < field_70462_a.length; i++)
			if(field_70462_a[i] == null) return i;
		return -1;
	}

	private ItemStack[] arr(int index)
	{
		return index < field_70462_a.length ? field_70462_a : field_70460_b;
	}

	private int idx(int index)
	{
		return index < field_70462_a.length ? index : index - field_70462_a.length;
	}

	@Override
	public String func_70005_c_()
	{
		return "container.inventory";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	/**
	 * Always plain text of the name key here, where Minecraft gives a translated component of it
	 * when there is no custom name.
	 */
	@Override
	public IChatComponent func_145748_c_()
	{
		return new ChatComponentText(func_70005_c_());
	}

	@Override
	public int func_70302_i_()
	{
		return field_70462_a.length + field_70460_b.length;
	}

	/**
	 * An index outside 0 to 39 gives null in this stub, where Minecraft's player inventory indexes
	 * its arrays directly and throws.
	 */
	@Override
	public ItemStack func_70301_a(int index)
	{
		return index < 0 || index >= func_70302_i_() ? null : arr(index)[idx(index)];
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack[] a = arr(index);
		int i = idx(index);
		if(a[i] == null) return null;
		if(a[i].field_77994_a <= count)
		{
			ItemStack s = a[i];
			a[i] = null;
			return s;
		}
		ItemStack s = a[i].func_77979_a(count);
		if(a[i].field_77994_a == 0) a[i] = null;
		return s;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		ItemStack s = func_70301_a(index);
		if(s != null) arr(index)[idx(index)] = null;
		return s;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		arr(index)[idx(index)] = stack;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	/**
	 * Empty in this stub, where Minecraft's player inventory marks itself as changed.
	 */
	@Override
	public void func_70296_d()
	{
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return !field_70458_d.field_70128_L && player.func_70011_f(field_70458_d.field_70165_t, field_70458_d.field_70163_u, field_70458_d.field_70161_v) <= 8;
	}

	@Override
	public void func_174889_b(EntityPlayer player)
	{
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value)
	{
	}

	@Override
	public int func_174890_g()
	{
		return 0;
	}

	@Override
	public void func_174888_l()
	{
		java.util.Arrays.fill(field_70462_a, null);
		java.util.Arrays.fill(field_70460_b, null);
	}
}
