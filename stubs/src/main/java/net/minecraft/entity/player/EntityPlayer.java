// Stand-in for Minecraft EntityPlayer: a named player with an inventory, game-mode capabilities, an open container,
// an item in use and counted statistics.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public abstract class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/** The open screen's container; null while none is open (this stand-in has no player inventory container). */
	public Container field_71070_bA;
	private ItemStack field_71074_e;
	private int field_71072_f;
	private final String name;
	private final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();

	public EntityPlayer(World world, String name)
	{
		super(world);
		this.name = name;
	}

	public String func_70005_c_()
	{
		return name;
	}

	@Override
	public float func_70047_e()
	{
		return 1.62F;
	}

	public ItemStack func_71045_bC()
	{
		return field_71071_by.func_70448_g();
	}

	public void func_71064_a(StatBase stat, int amount)
	{
		if(stat == null) return;
		Integer n = stats.get(stat);
		stats.put(stat, (n == null ? 0 : n) + amount);
	}

	/** Stand-in: the count of a statistic. */
	public int getStat(StatBase stat)
	{
		Integer n = stats.get(stat);
		return n == null ? 0 : n;
	}

	public void func_71008_a(ItemStack stack, int duration)
	{
		if(stack == field_71074_e) return;
		field_71074_e = stack;
		field_71072_f = duration;
	}

	/** Ends the use early, telling the item how much time was left. */
	public void func_71034_by()
	{
		if(field_71074_e != null) field_71074_e.func_77973_b().func_77615_a(field_71074_e, field_70170_p, this, field_71072_f);
		func_71041_bz();
	}

	public void func_71041_bz()
	{
		field_71074_e = null;
		field_71072_f = 0;
	}

	public boolean func_71039_bw()
	{
		return field_71074_e != null;
	}

	/** A tick: the item in use counts down (finishing at 0), inventory items get their update (the swing advances in EntityLivingBase). */
	@Override
	public void func_70071_h_()
	{
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		if(field_71074_e != null)
		{
			if(field_71074_e != func_71045_bC()) func_71041_bz();
			else
			{
				field_71074_e.func_77973_b().onUsingTick(field_71074_e, this, field_71072_f);
				if(field_71074_e != null && --field_71072_f <= 0)
				{
					ItemStack r = field_71074_e.func_77973_b().func_77654_b(field_71074_e, field_70170_p, this);
					field_71071_by.field_70462_a[field_71071_by.field_70461_c] = r != null && r.field_77994_a == 0 ? null : r;
					func_71041_bz();
				}
			}
		}
		ItemStack[] main = field_71071_by.field_70462_a;
		for(int i = 0; i < main.length; i++)
			if(main[i] != null) main[i].func_77945_a(field_70170_p, this, i, i == field_71071_by.field_70461_c);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
