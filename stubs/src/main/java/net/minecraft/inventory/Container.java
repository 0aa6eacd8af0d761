// Stand-in for Minecraft Container: the slots of an open screen, with shift-click merging between slot ranges.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
	public List<Slot> field_75151_b = new ArrayList<Slot>();

	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index)
	{
		return field_75151_b.get(index);
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	/** Shift-click; this base moves nothing and returns the slot's stack. */
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		Slot slot = field_75151_b.get(index);
		return slot == null ? null : slot.func_75211_c();
	}

	/**
	 * Empty here; Minecraft's drops the stack held on the cursor into the world.
	 */
	public void func_75134_a(EntityPlayer player)
	{
	}

	/**
	 * Moves stack into slots start (inclusive) to end (exclusive), from the end when reverse: first onto equal stacks up to the
	 * stack limit, then the rest into the first empty slot. stack's count shrinks by what moved; true if anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse)
	{
		boolean moved = false;
		int step = reverse ? -1 : 1;
		if(stack.func_77985_e())
		{
			for(int i = reverse ? end - 1 : start; stack.field_77994_a > 0 && i >= start && i < end; i += step)
			{
				Slot slot = field_75151_b.get(i);
				ItemStack s = slot.func_75211_c();
				if(s != null && s.func_77973_b() == stack.func_77973_b() && (!stack.func_77981_g() || stack.func_77960_j() == s.func_77960_j()) && ItemStack.func_77970_a(stack, s))
				{
					int max = stack.func_77976_d(), total = s.field_77994_a + stack.field_77994_a;
					if(total <= max)
					{
						stack.field_77994_a = 0;
						s.field_77994_a = total;
						slot.func_75218_e();
						moved = true;
					}
					else if(s.field_77994_a < max)
					{
						stack.field_77994_a -= max - s.field_77994_a;
						s.field_77994_a = max;
						slot.func_75218_e();
						moved = true;
					}
				}
			}
		}
		if(stack.field_77994_a > 0)
		{
			for(int i = reverse ? end - 1 : start; i >= start && i < end; i += step)
			{
				Slot slot = field_75151_b.get(i);
				if(slot.func_75211_c() == null)
				{
					slot.func_75215_d(stack.func_77946_l());
					stack.field_77994_a = 0;
					return true;
				}
			}
		}
		return moved;
	}
}
