// Stand-in for Minecraft ItemStack: an item with a count, a damage value and an optional NBT tag.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack
{
	public int field_77994_a;
	private Item item;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Block block)
	{
		this(block, 1);
	}

	public ItemStack(Block block, int count)
	{
		this(block, count, 0);
	}

	public ItemStack(Block block, int count, int meta)
	{
		this(Item.func_150898_a(block), count, meta);
	}

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int count)
	{
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int meta)
	{
		this.item = item;
		this.field_77994_a = count;
		this.itemDamage = meta < 0 ? 0 : meta;
	}

	public Item func_77973_b()
	{
		return item;
	}

	public int func_77952_i()
	{
		return itemDamage;
	}

	public int func_77960_j()
	{
		return itemDamage;
	}

	public void func_77964_b(int damage)
	{
		itemDamage = damage < 0 ? 0 : damage;
	}

	public int func_77958_k()
	{
		return item.func_77612_l();
	}

	public boolean func_77984_f()
	{
		// Minecraft also treats a stack whose tag sets Unbreakable as not damageable; this stub
		// does not.
		return item != null && item.func_77645_m();
	}

	public boolean func_77981_g()
	{
		return item.func_77614_k();
	}

	public boolean func_77951_h()
	{
		return func_77984_f() && itemDamage > 0;
	}

	public int func_77976_d()
	{
		return item.getItemStackLimit(this);
	}

	public boolean func_77985_e()
	{
		return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h());
	}

	/** Adds damage (not to a creative player's stack); past the maximum the stack breaks: count goes down by one (not below 0). */
	public void func_77972_a(int amount, EntityLivingBase entity)
	{
		if(!func_77984_f()) return;
		if(entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
		// Unlike Minecraft, Unbreaking never cancels any of the damage here.
		itemDamage += amount;
		if(itemDamage > func_77958_k())
		{
			field_77994_a--;
			if(field_77994_a < 0) field_77994_a = 0;
			itemDamage = 0;
		}
	}

	public boolean func_77942_o()
	{
		return stackTagCompound != null;
	}

	public NBTTagCompound func_77978_p()
	{
		return stackTagCompound;
	}

	public void func_77982_d(NBTTagCompound nbt)
	{
		stackTagCompound = nbt;
	}

	public ItemStack func_77946_l()
	{
		ItemStack s = new ItemStack(item, field_77994_a, itemDamage);
		if(stackTagCompound != null) s.stackTagCompound = stackTagCompound.func_74737_b();
		return s;
	}

	/** Takes up to count off this stack into a new one. */
	public ItemStack func_77979_a(int count)
	{
		// Minecraft takes count as given, even past the stack's size.
		count = Math.min(count, field_77994_a);
		ItemStack s = new ItemStack(item, count, itemDamage);
		if(stackTagCompound != null) s.stackTagCompound = stackTagCompound.func_74737_b();
		field_77994_a -= count;
		return s;
	}

	/** Writes id (registry name), Count, Damage and tag; returns nbt. */
	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		nbt.func_74778_a("id", item == null ? "minecraft:air" : String.valueOf(item.getRegistryName()));
		nbt.func_74774_a("Count", (byte) field_77994_a);
		nbt.func_74777_a("Damage", (short) itemDamage);
		if(stackTagCompound != null) nbt.func_74782_a("tag", stackTagCompound.func_74737_b());
		return nbt;
	}

	/** Reads what func_77955_b writes (id as a name or a number); null when the item is unknown. */
	public static ItemStack func_77949_a(NBTTagCompound nbt)
	{
		Item item = nbt.func_150297_b("id", 8) ? Item.func_111206_d(nbt.func_74779_i("id")) : Item.func_150899_d(nbt.func_74765_d("id"));
		if(item == null) return null;
		ItemStack s = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
		if(nbt.func_150297_b("tag", 10)) s.stackTagCompound = nbt.func_74775_l("tag").func_74737_b();
		return s;
	}

	/** A custom name (display/Name) or the item's translated name. */
	public String func_82833_r()
	{
		if(stackTagCompound != null && stackTagCompound.func_150297_b("display", 10))
		{
			NBTTagCompound d = stackTagCompound.func_74775_l("display");
			if(d.func_150297_b("Name", 8)) return d.func_74779_i("Name");
		}
		return item.func_77653_i(this);
	}

	/** Tooltip lines: display name, the item's own lines, then Forge's ItemTooltipEvent listeners' additions. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<String> func_82840_a(EntityPlayer player, boolean advanced)
	{
		List list = new ArrayList();
		// Minecraft's list also holds enchantments, attribute modifiers and, when advanced, the
		// item id.
		list.add(func_82833_r());
		item.func_77624_a(this, player, list, advanced);
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, list, advanced));
		return list;
	}

	public void func_77945_a(World world, Entity entity, int slot, boolean selected)
	{
		item.func_77663_a(this, world, entity, slot, selected);
	}

	/** Same item and damage (count and tag not compared). */
	public boolean func_77969_a(ItemStack other)
	{
		return other != null && item == other.item && itemDamage == other.itemDamage;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if(a == null || b == null) return a == b;
		return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound);
	}

	@Override
	public String toString()
	{
		return field_77994_a + "x" + (item == null ? "null" : item.func_77658_a()) + "@" + itemDamage;
	}
}
