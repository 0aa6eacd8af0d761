/*
 * Tests the mod's API helpers: the loop wrapper's lifecycle values, a set that keeps its elements
 * through clear and remove, and the filter slot. It also covers the non-tile inventory's stack
 * limits, NBT round trip and dropping, per-id GUI override registration, ore-dictionary items and
 * the mod's item block.
 */
package valnevia.thaumcraft.additions.api;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;
import valnevia.thaumcraft.additions.Host;
import valnevia.thaumcraft.additions.api.guiAPI.GuiModificatorHandler;
import valnevia.thaumcraft.additions.api.guiAPI.IGuiOverrideHandler;
import valnevia.thaumcraft.additions.api.inventory.InventoryNonTile;
import valnevia.thaumcraft.additions.api.items.OreDictionarableItem;
import valnevia.thaumcraft.additions.api.java.ForLoop;
import valnevia.thaumcraft.additions.api.java.ForLoop.LoopLifecycle;
import valnevia.thaumcraft.additions.api.sets.UnclearableSet;
import valnevia.thaumcraft.additions.api.slots.SlotFilter;
import valnevia.thaumcraft.additions.blocks.items.ItemBlockTA;
import valnevia.thaumcraft.additions.init.ModBlocks;
import valnevia.thaumcraft.additions.init.ModItems;

public class HelpersTest
{
	/**
	 * Used where two stacks must match fully, including their sizes.
	 */
	static boolean same(ItemStack a, ItemStack b)
	{
		return a.func_77969_a(b) && ItemStack.func_77970_a(a, b) && a.field_77994_a == b.field_77994_a;
	}

	static List<Integer> loop(final LoopLifecycle last)
	{
		final List<Integer> seen = new ArrayList<Integer>();
		new ForLoop<Integer>(new ForLoop.ICallable<Integer, LoopLifecycle>()
		{
			public LoopLifecycle call(Integer o)
			{
				seen.add(o);
				// 1 returns CONTINUE, 3 returns the lifecycle under test, and 2 and 4 return null,
				// which lets the loop go on to the next value.
				return o == 1 ? LoopLifecycle.CONTINUE : o == 3 ? last : null;
			}
		}, 1, 2, 3, 4).start();
		return seen;
	}

	@Test
	public void forLoop()
	{
		// BREAK and KILL both stop right after 3, so 4 is never seen, while CONTINUE at 3 lets 4
		// through.
		assertEquals(Arrays.asList(1, 2, 3), loop(LoopLifecycle.BREAK));
		assertEquals(Arrays.asList(1, 2, 3), loop(LoopLifecycle.KILL));
		assertEquals(Arrays.asList(1, 2, 3, 4), loop(LoopLifecycle.CONTINUE));
	}

	@Test
	public void unclearableSet()
	{
		UnclearableSet<String> set = new UnclearableSet<String>();
		set.add("a");
		// clear leaves the element in place, and remove then reports false and keeps it.
		set.clear();
		assertFalse(set.remove("a"));
		assertTrue(set.contains("a"));
	}

	@Test
	public void slotFilter()
	{
		final List<ItemStack> got = new ArrayList<ItemStack>();
		InventoryNonTile inv = new InventoryNonTile(1);
		SlotFilter slot = new SlotFilter(new SlotFilter.FilterSlotOutput()
		{
			public void onFilterCleared(ItemStack s)
			{
				got.add(s);
			}

			public void onFilterFormatted(ItemStack s)
			{
				got.add(s);
			}
		}, inv, 0, 0, 0);
		// A stack of 5 with damage 2 and a tag, so the copy check covers item, damage, tag and
		// size.
		ItemStack stack = new ItemStack(Items.field_151034_e, 5, 2);
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74768_a("q", 1);
		// The offered stack is refused, yet a separate copy lands in the inventory and the offered
		// stack keeps its 5 items.
		assertFalse(slot.func_75214_a(stack));
		ItemStack kept = inv.func_70301_a(0);
		assertNotSame(stack, kept);
		assertEquals(5, stack.field_77994_a);
		// The kept copy has size 0: once the original's size is also 0, the two match fully.
		stack.field_77994_a = 0;
		assertTrue(same(stack, kept));
		// This check, with a null player, also returns false but empties the slot; by now two
		// callbacks have fired, each with a stack equal to the kept one.
		assertFalse(slot.func_82869_a(null));
		assertNull(inv.func_70301_a(0));
		assertEquals(2, got.size());
		assertTrue(same(kept, got.get(0)) && same(kept, got.get(1)));
	}

	@Test
	public void inventoryNonTile()
	{
		InventoryNonTile inv = new InventoryNonTile(3);
		// Oversized stacks are cut down: 100 becomes 64, and 30 of the second item becomes 16,
		// below the inventory's 64.
		inv.func_70299_a(0, new ItemStack(Items.field_151034_e, 100));
		inv.func_70299_a(1, new ItemStack(Items.field_151126_ay, 30));
		assertEquals(64, inv.func_70301_a(0).field_77994_a);
		assertEquals(16, inv.func_70301_a(1).field_77994_a);
		// Removing 10 of 64 returns 10 and leaves 54; asking for 20 of 16 returns all 16 and
		// empties the slot.
		assertEquals(10, inv.func_70298_a(0, 10).field_77994_a);
		assertEquals(54, inv.func_70301_a(0).field_77994_a);
		assertEquals(16, inv.func_70298_a(1, 20).field_77994_a);
		assertNull(inv.func_70301_a(1));
		// Lowering inventoryStackLimit to 8 caps the next stack at 8 of 20.
		inv.inventoryStackLimit = 8;
		inv.func_70299_a(2, new ItemStack(Items.field_151034_e, 20));
		assertEquals(8, inv.func_70301_a(2).field_77994_a);
		// Marking the inventory dirty writes its contents into boundCompound, which a new
		// inventory of size 0 reads back along with the saved size of 3.
		inv.func_70296_d();
		InventoryNonTile back = new InventoryNonTile(0);
		back.readFromNBT(inv.boundCompound);
		assertEquals(3, back.func_70302_i_());
		assertTrue(same(inv.func_70301_a(0), back.func_70301_a(0)));
		assertNull(back.func_70301_a(1));
		WorldServer server = Host.world(0);
		// Dropping into a server world spawns one entity per non-empty slot, 2 here, and empties
		// the inventory.
		inv.drop(server, new net.minecraft.util.BlockPos(0, 64, 0));
		assertEquals(2, server.field_72996_f.size());
		assertNull(inv.func_70301_a(0));
		inv.func_70296_d();
		InventoryNonTile emptied = new InventoryNonTile(0);
		emptied.readFromNBT(inv.boundCompound);
		assertNull(emptied.func_70301_a(0));
		// A world built with true as its last argument drops nothing, yet the slots are still
		// emptied.
		World client = new World(null, new WorldProviderSurface(), true)
		{
		};
		back.drop(client, new net.minecraft.util.BlockPos(0, 64, 0));
		assertTrue(client.field_72996_f.isEmpty());
		assertNull(back.func_70301_a(0));
	}

	@Test
	public void guiHandlerPerId()
	{
		IGuiOverrideHandler a = new IGuiOverrideHandler()
		{
			public void handleRender(int t)
			{
			}
		}, b = new IGuiOverrideHandler()
		{
			public void handleRender(int t)
			{
			}
		};
		GuiModificatorHandler h = GuiModificatorHandler.instance;
		// A second registration under 9001 replaces the first, and one handler may serve several
		// ids; both ids are removed at the end because the handler instance is shared.
		h.register(a, 9001);
		h.register(a, 9002);
		h.register(b, 9001);
		assertSame(b, h.guis.get(9001));
		assertSame(a, h.guis.get(9002));
		h.guis.remove(9001);
		h.guis.remove(9002);
	}

	@Test
	public void oreDictionarableItem()
	{
		Host.start();
		OreDictionarableItem ingot = (OreDictionarableItem) ModItems.copper_ingot;
		// After start the copper ingot is in itemsToReg, and its ore-similar stacks include the
		// item itself.
		assertTrue(OreDictionarableItem.itemsToReg.contains(ingot));
		boolean found = false;
		for(ItemStack s : ingot.getOreSimilarStacks())
			found |= s.func_77973_b() == ingot;
		assertTrue(found);
	}

	@Test
	public void itemBlockTA()
	{
		WorldServer world = Host.world(0);
		EntityPlayerMP player = Host.player(world, 0, 64, 0);
		ItemBlockTA item = new ItemBlockTA(ModBlocks.metal_adaminite);
		ItemStack stack = new ItemStack(item, 1, 0);
		// Meta 0 of the adaminite block gets the .def_metal suffix, while for stone the same stack
		// gives the plain unlocalised name.
		assertEquals(ModBlocks.metal_adaminite.func_149739_a() + ".def_metal", item.func_77667_c(stack));
		ItemBlockTA stone = new ItemBlockTA(Blocks.field_150348_b);
		assertEquals(Blocks.field_150348_b.func_149739_a(), stone.func_77667_c(stack));
		ItemStack crafted = new ItemStack(stone, 1, 3);
		// With the stack in the player's first inventory slot, one world tick stores its meta, 3,
		// under $TA_meta.
		player.field_71071_by.field_70462_a[0] = crafted;
		world.func_72835_b();
		assertEquals(3, crafted.func_77978_p().func_74762_e("$TA_meta"));
		// After this call, the stack's lines for the player include Crafted by: tester.
		stone.func_77622_d(crafted, world, player);
		assertTrue(crafted.func_82840_a(player, false).contains("Crafted by: tester"));
	}
}
