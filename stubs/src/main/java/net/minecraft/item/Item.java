// Stand-in for Minecraft Item: an item type with the item registry (by numeric id, by name, and the ItemBlock of each block).
package net.minecraft.item;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatList;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item
{
	private static final Map<Integer, Item> BY_ID = new TreeMap<Integer, Item>();
	private static final Map<String, Item> BY_NAME = new HashMap<String, Item>();
	private static final Map<Block, Item> BY_BLOCK = new HashMap<Block, Item>();
	private static int nextId = 4096;

	public static final Random field_77697_d = new Random();

	protected int field_77777_bU = 64;
	private int maxDamage;
	protected boolean field_77787_bX;
	private String unlocalizedName;
	private CreativeTabs tab;
	private String registryName;
	private int id = -1;
	private final Map<String, Integer> toolClasses = new HashMap<String, Integer>();

	/**
	 * Stand-in registration (what Forge's GameRegistry and the vanilla items use): name such as "modid:thing" (no colon:
	 * "minecraft:" is put in front), id below 0 picks the next free id from 4096. An ItemBlock becomes its block's item.
	 */
	public static Item registerItem(int id, String name, Item item)
	{
		if(name.indexOf(':') < 0) name = "minecraft:" + name;
		if(id < 0)
		{
			while(BY_ID.containsKey(nextId))
				nextId++;
			id = nextId;
		}
		if(BY_ID.containsKey(id) || BY_NAME.containsKey(name)) throw new IllegalArgumentException("Item id " + id + " or name " + name + " is taken");
		BY_ID.put(id, item);
		BY_NAME.put(name, item);
		item.id = id;
		item.registryName = name;
		if(item instanceof ItemBlock) BY_BLOCK.put(((ItemBlock) item).field_150939_a, item);
		StatList.field_75929_E[id] = new StatBase("stat.useItem." + id, item.func_77658_a());
		return item;
	}

	/** Registry id, or -1 when not registered. */
	public static int func_150891_b(Item item)
	{
		// A null item gives -1 in this stub, where Minecraft returns 0 for null.
		return item == null ? -1 : item.id;
	}

	public static Item func_150899_d(int id)
	{
		return BY_ID.get(id);
	}

	/** The block's registered ItemBlock; a registered vanilla block (net.minecraft class) that has none gets a plain ItemBlock under its name. */
	public static Item func_150898_a(Block block)
	{
		Item item = BY_BLOCK.get(block);
		if(item == null && block != null && block.getClass().getName().startsWith("net.minecraft."))
		{
			Object name = Block.field_149771_c.func_177774_c(block);
			// The id comes from the free ids counting up from 4096, where Minecraft registers each
			// block's item under the block's own id during startup.
			if(name != null) item = registerItem(-1, name.toString(), new ItemBlock(block));
		}
		return item;
	}

	/** By registry name ("minecraft:" may be left out) or numeric id. */
	public static Item func_111206_d(String name)
	{
		Item item = BY_NAME.get(name.indexOf(':') < 0 ? "minecraft:" + name : name);
		if(item == null && name.matches("-?\\d+")) item = BY_ID.get(Integer.parseInt(name));
		return item;
	}

	/** Stand-in: every registered item in id order. */
	public static Iterable<Item> all()
	{
		return Collections.unmodifiableCollection(BY_ID.values());
	}

	public String getRegistryName()
	{
		return registryName;
	}

	public Item func_77655_b(String name)
	{
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + unlocalizedName;
	}

	public String func_77667_c(ItemStack stack)
	{
		return func_77658_a();
	}

	public String func_77653_i(ItemStack stack)
	{
		return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim();
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_77640_w()
	{
		return tab;
	}

	public Item func_77625_d(int max)
	{
		field_77777_bU = max;
		return this;
	}

	public int getItemStackLimit(ItemStack stack)
	{
		return field_77777_bU;
	}

	public Item func_77656_e(int max)
	{
		maxDamage = max;
		return this;
	}

	public int func_77612_l()
	{
		return maxDamage;
	}

	public boolean func_77645_m()
	{
		return maxDamage > 0 && !field_77787_bX;
	}

	public Item func_77627_a(boolean b)
	{
		field_77787_bX = b;
		return this;
	}

	public boolean func_77614_k()
	{
		return field_77787_bX;
	}

	public int func_77647_b(int damage)
	{
		return 0;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
	{
	}

	public void onUsingTick(ItemStack stack, EntityPlayer player, int count)
	{
	}

	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft)
	{
	}

	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
	{
	}

	@SuppressWarnings("rawtypes")
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
	{
	}

	/** Glint: only enchanted stacks have one, and this stand-in has no enchantments. */
	public boolean func_77636_d(ItemStack stack)
	{
		return false;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}

	public int getEntityLifespan(ItemStack stack, World world)
	{
		return 6000;
	}

	public void setHarvestLevel(String toolClass, int level)
	{
		if(level < 0) toolClasses.remove(toolClass);
		else toolClasses.put(toolClass, level);
	}

	public Set<String> getToolClasses(ItemStack stack)
	{
		return Collections.unmodifiableSet(toolClasses.keySet());
	}

	public int getHarvestLevel(ItemStack stack, String toolClass)
	{
		Integer l = toolClasses.get(toolClass);
		return l == null ? -1 : l;
	}

	@Override
	public String toString()
	{
		return registryName != null ? registryName : func_77658_a();
	}

	/** Tool tiers: harvest level and durability. */
	public static enum ToolMaterial
	{
		/**
		 * Only harvest level and durability are kept in this stub; Minecraft's tiers also carry
		 * mining speed, attack damage and enchantability.
		 */
		WOOD(0, 59), STONE(1, 131), IRON(2, 250), EMERALD(3, 1561), GOLD(0, 32);

		private final int harvestLevel, maxUses;

		ToolMaterial(int harvestLevel, int maxUses)
		{
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
		}

		public int func_77996_d()
		{
			return harvestLevel;
		}

		public int func_77997_a()
		{
			return maxUses;
		}
	}
}
