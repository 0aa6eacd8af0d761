/*
 * Drives a TileFarm through a host world: each test places the farm at F, fills its slots, ticks
 * the world and then checks blocks, item entities and slots. Slot 0 takes the hoe, 1 to 9 are the
 * outputs that output() sums, and 10 onward hold seeds and saplings. run() makes one work run and
 * count() sums loose items. The long test is one sequence whose later steps depend on earlier
 * ones, such as the farmland tilled first being planted, harvested and replanted. The GUI test
 * points the shared client at the test world and player, then restores its earlier state.
 */
package valnevia.thaumcraft.additions.tileentity;

import static org.junit.Assert.*;

import org.junit.Test;

import valnevia.thaumcraft.additions.Host;
import valnevia.thaumcraft.additions.api.misc.farm.IFarmHarvestable;
import valnevia.thaumcraft.additions.gui.GuiMachine;
import valnevia.thaumcraft.additions.gui.container.ContainerFarm;
import valnevia.thaumcraft.additions.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class FarmTest
{
	/**
	 * The farm sits at y 64, so the soil it works in these tests is placed one level lower, at y
	 * 63.
	 */
	static final BlockPos F = new BlockPos(0, 64, 0);
	/**
	 * A shared template: tests insert copies of it, so the damage one hoe takes never carries into
	 * another test.
	 */
	static final ItemStack HOE = new ItemStack(new ItemHoe(Item.ToolMaterial.WOOD));

	/** A block the farm harvests through IFarmHarvestable: it gives 3 of itself and turns into air. */
	static class Harvestable extends Block implements IFarmHarvestable
	{
		Harvestable()
		{
			super(Material.field_151578_c);
		}

		public int harvestAt(World world, BlockPos pos)
		{
			world.func_175698_g(pos);
			return 3;
		}
	}

	static TileFarm farm(World w)
	{
		// Setting the block creates its tile entity, so the cast relies on the farm block's tile
		// being a TileFarm.
		w.func_175656_a(F, ModBlocks.farm.func_176223_P());
		return (TileFarm) w.func_175625_s(F);
	}

	/** One work run: the world ticks as the host does; the farm acts on the 11th tick. */
	static void run(TileFarm t)
	{
		// Every tick goes through the whole world, so any other ticking block or entity in it
		// advances as well.
		for(int i = 0; i < 11; i++)
			t.func_145831_w().func_72835_b();
	}

	static int count(World w, Item item)
	{
		int n = 0;
		// Entities flagged dead are skipped, so items the farm has already collected are not
		// counted while they are still in the list.
		for(Entity e : w.field_72996_f)
			if(e instanceof EntityItem && !e.field_70128_L && ((EntityItem) e).func_92059_d().func_77973_b() == item) n += ((EntityItem) e).func_92059_d().field_77994_a;
		return n;
	}

	static int output(TileFarm t, Item item)
	{
		int n = 0;
		// Only the output slots 1 to 9 are summed: the hoe in slot 0 and the seeds from slot 10 on
		// are left out.
		for(int i = 1; i < 10; i++)
			if(t.func_70301_a(i) != null && t.func_70301_a(i).func_77973_b() == item) n += t.func_70301_a(i).field_77994_a;
		return n;
	}

	@Test
	public void tillsPlantsHarvestsFellsAndWearsTheHoe()
	{
		WorldServer w = Host.world(0);
		TileFarm t = farm(w);
		BlockPos soil = new BlockPos(1, 63, 0), crop = soil.func_177984_a();
		w.func_175656_a(soil, Blocks.field_150346_d.func_176223_P());
		w.func_175656_a(F.func_177977_b(), Blocks.field_150346_d.func_176223_P());
		// Two seeds go in slot 10, the first seed slot.
		t.func_70299_a(10, new ItemStack(Items.field_151014_N, 2));
		run(t);
		assertSame("no hoe, no work", Blocks.field_150346_d, w.func_180495_p(soil).func_177230_c());
		t.func_70299_a(0, HOE.func_77946_l());
		// The run with no hoe does not count toward the next one: ten ticks after the hoe goes in,
		// the dirt is still dirt, and the eleventh tick tills it.
		for(int i = 0; i < 10; i++)
			w.func_72835_b();
		assertSame(Blocks.field_150346_d, w.func_180495_p(soil).func_177230_c());
		w.func_72835_b();
		assertSame(Blocks.field_150458_ak, w.func_180495_p(soil).func_177230_c());
		assertSame("the farm's own cell is skipped", Blocks.field_150346_d, w.func_180495_p(F.func_177977_b()).func_177230_c());
		// One till costs the hoe one point of damage.
		assertEquals(1, t.func_70301_a(0).func_77952_i());
		run(t);
		// The tilled block is planted at age 0, and slot 10 drops from 2 seeds to 1.
		assertEquals(0, (int) w.func_180495_p(crop).func_177229_b(BlockCrops.field_176488_a));
		assertEquals(1, t.func_70301_a(10).field_77994_a);
		run(t);
		assertSame("a growing crop stays", Blocks.field_150464_aj, w.func_180495_p(crop).func_177230_c());
		// Metadata 7 makes the crop ready, as the next run clears it to air.
		w.func_175656_a(crop, Blocks.field_150464_aj.func_176203_a(7));
		t.func_70299_a(1, new ItemStack(Items.field_151015_O));
		run(t);
		assertSame(Blocks.field_150350_a, w.func_180495_p(crop).func_177230_c());
		assertEquals("harvest stacks onto the output", 2, t.func_70301_a(1).field_77994_a);
		// a tree: three logs under a leaf; the logs are felled and dropped at the farm, then picked up
		for(int y = 64; y < 68; y++)
			w.func_175656_a(new BlockPos(-3, y, -3), (y < 67 ? Blocks.field_150364_r : Blocks.field_150362_t).func_176223_P());
		run(t);
		assertSame(Blocks.field_150350_a, w.func_180495_p(new BlockPos(-3, 65, -3)).func_177230_c());
		Item log = Item.func_150898_a(Blocks.field_150364_r);
		assertEquals(3, count(w, log));
		// Three seeds and two saplings are dropped near the farm for it to collect.
		w.func_72838_d(new EntityItem(w, 2, 64, 2, new ItemStack(Items.field_151014_N, 3)));
		Item sapling = Item.func_150898_a(Blocks.field_150345_g);
		w.func_72838_d(new EntityItem(w, -2, 64, 3, new ItemStack(sapling, 2)));
		run(t);
		assertEquals(0, count(w, log) + count(w, Items.field_151014_N));
		// The 1 seed left after planting plus the 3 collected gives 4.
		assertEquals(4, t.func_70301_a(10).field_77994_a);
		assertEquals(3, output(t, log));
		assertEquals("saplings went to the seed slots only", 0, output(t, sapling));
		assertSame(sapling, t.func_70301_a(11).func_77973_b());
		assertSame("leaves felled", Blocks.field_150350_a, w.func_180495_p(new BlockPos(-3, 67, -3)).func_177230_c());
		// The farmland that the harvest cleared gets a seed from slot 10 again.
		run(t);
		assertSame("replanted", Blocks.field_150464_aj, w.func_180495_p(crop).func_177230_c());
		// an IFarmHarvestable block is harvested into the output slots
		Block h = GameRegistry.registerBlock(new Harvestable(), "test:harvestable");
		w.func_175656_a(new BlockPos(-4, 64, -4), h.func_176223_P());
		run(t);
		assertSame(Blocks.field_150350_a, w.func_180495_p(new BlockPos(-4, 64, -4)).func_177230_c());
		assertEquals(3, output(t, Item.func_150898_a(h)));
		// the worn-out hoe breaks on its next till; then the farm stops
		t.func_70301_a(0).func_77964_b(59);
		// The first block is a tillable kind other than dirt. It is tilled before the hoe breaks,
		// while the dirt beside it stays untouched through a further run with no hoe.
		w.func_175656_a(new BlockPos(3, 63, 1), Blocks.field_150349_c.func_176223_P());
		w.func_175656_a(new BlockPos(3, 63, 2), Blocks.field_150346_d.func_176223_P());
		run(t);
		assertSame(Blocks.field_150458_ak, w.func_180495_p(new BlockPos(3, 63, 1)).func_177230_c());
		assertNull(t.func_70301_a(0));
		// The host world records the sounds that were played, which shows that the hoe broke.
		assertTrue(w.sounds.contains("random.break"));
		run(t);
		assertSame(Blocks.field_150346_d, w.func_180495_p(new BlockPos(3, 63, 2)).func_177230_c());
		// breaking the farm drops what it held
		w.func_175698_g(F);
		assertEquals(2, count(w, Items.field_151015_O));
		assertEquals(3, count(w, log));
	}

	@Test
	public void tillsOnlyDirtWithAirAbove()
	{
		WorldServer w = Host.world(0);
		TileFarm t = farm(w);
		// Dirt covered by dirt: only the upper block, which has air above it, may become farmland.
		BlockPos low = new BlockPos(1, 63, 0), high = low.func_177984_a();
		w.func_175656_a(low, Blocks.field_150346_d.func_176223_P());
		w.func_175656_a(high, Blocks.field_150346_d.func_176223_P());
		t.func_70299_a(0, HOE.func_77946_l());
		run(t);
		assertSame(Blocks.field_150346_d, w.func_180495_p(low).func_177230_c());
		assertSame(Blocks.field_150458_ak, w.func_180495_p(high).func_177230_c());
	}

	@Test
	public void opensItsGuiAndKeepsTheSlotRules()
	{
		WorldServer w = Host.world(0);
		TileFarm t = farm(w);
		EntityPlayerMP p = Host.player(w, 0.5, 65, -1.5);
		Minecraft mc = Minecraft.func_71410_x();
		// The client's fields are saved so the finally block can put them back even if an
		// assertion fails.
		EntityPlayerMP local = NetworkRegistry.localPlayer;
		EntityPlayer mcPlayer = mc.field_71439_g;
		World mcWorld = mc.field_71441_e;
		try
		{
			// With the local player and the client pointed at the test world and player,
			// activating the block opens the GUI on the client screen.
			NetworkRegistry.localPlayer = p;
			mc.field_71439_g = p;
			mc.field_71441_e = w;
			assertTrue(ModBlocks.farm.func_180639_a(w, F, w.func_180495_p(F), p, EnumFacing.NORTH, 0.5F, 0.5F, 0.5F));
			assertTrue(mc.field_71462_r instanceof GuiMachine);
		}
		finally
		{
			// Closing the screen and restoring the fields keeps later tests from seeing this
			// player and world.
			mc.func_147108_a(null);
			NetworkRegistry.localPlayer = local;
			mc.field_71439_g = mcPlayer;
			mc.field_71441_e = mcWorld;
		}
		ContainerFarm c = (ContainerFarm) p.field_71070_bA;
		assertSame(t, c.tile);
		ItemStack seeds = new ItemStack(Items.field_151014_N, 5);
		p.field_71071_by.field_70462_a[0] = HOE.func_77946_l();
		p.field_71071_by.field_70462_a[9] = seeds;
		// hotbar slot 0 is container slot 19, main slot 9 is 28
		c.func_82846_b(p, 28);
		// Shift-clicking the seeds leaves the same stack where it was. Shift-clicking the hoe
		// moves it into slot 0, and shift-clicking slot 0 sends it back to the hotbar.
		assertSame("seeds are not shift-clicked", seeds, p.field_71071_by.field_70462_a[9]);
		c.func_82846_b(p, 19);
		assertNull(p.field_71071_by.field_70462_a[0]);
		assertTrue(t.func_70301_a(0).func_77973_b() instanceof ItemHoe);
		c.func_82846_b(p, 0);
		assertNull(t.func_70301_a(0));
		assertTrue(p.field_71071_by.field_70462_a[0].func_77973_b() instanceof ItemHoe);
		// automation: a hoe into 0, crops into 10-18; out of 1-9 only
		assertTrue(t.func_180462_a(0, HOE, EnumFacing.UP));
		assertFalse(t.func_180462_a(0, seeds, EnumFacing.UP));
		assertFalse(t.func_180462_a(5, seeds, EnumFacing.UP));
		assertTrue(t.func_180462_a(10, seeds, EnumFacing.UP));
		assertFalse(t.func_180462_a(12, HOE, EnumFacing.UP));
		assertFalse(t.func_180461_b(0, HOE, EnumFacing.UP));
		assertTrue(t.func_180461_b(9, seeds, EnumFacing.UP));
		assertFalse(t.func_180461_b(10, seeds, EnumFacing.UP));
	}
}
