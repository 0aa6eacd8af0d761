/*
 * Tests the two smeltery tiers. Each burns the item in slot 1 as fuel to turn the item in slot 0
 * into its aspects, stored as essentia that a tube can draw out. setUp gives the test item 5 fire
 * and 10 earth, keeping any earlier entry for tearDown to put back. The tests cover facing, the
 * GUI, NBT and drops, the 500-point cap, missing fuel or aspects, and which faces accept aux and
 * vent blocks.
 */
package valnevia.thaumcraft.additions.tileentity;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import valnevia.thaumcraft.additions.Host;
import valnevia.thaumcraft.additions.blocks.BlockMithrilliumSmeltery;
import valnevia.thaumcraft.additions.gui.GuiMachine;
import valnevia.thaumcraft.additions.gui.container.ContainerMachine;
import valnevia.thaumcraft.additions.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.blocks.BlocksTC;
import thaumcraft.common.tiles.essentia.TileTube;

public class SmelteryTest
{
	static final BlockPos S = new BlockPos(8, 64, 8), A = new BlockPos(10, 64, 8);
	/**
	 * The key that ThaumcraftApi.objectTags stores the test item's aspects under: its item and
	 * metadata 0.
	 */
	static final List KEY = Arrays.asList(Items.field_151042_j, 0);
	AspectList old;
	WorldServer world;
	EntityPlayerMP player;

	@Before
	public void setUp()
	{
		world = Host.world(0);
		// The player stands 5 blocks north of S, which is why a smeltery placed from there faces
		// north.
		player = Host.player(world, 8.5, 64, 3.5);
		old = ThaumcraftApi.objectTags.get(KEY);
		ThaumcraftApi.registerObjectTag(new ItemStack(Items.field_151042_j), new AspectList().add(Aspect.FIRE, 5).add(Aspect.EARTH, 10));
	}

	@After
	public void tearDown()
	{
		// Putting back the entry saved in setUp, or removing the one the test added, keeps the
		// aspect tags from leaking into other tests.
		if(old == null) ThaumcraftApi.objectTags.remove(KEY);
		else ThaumcraftApi.objectTags.put(KEY, old);
	}

	TileMithrilliumSmeltery smeltery(BlockPos pos, Block block, ItemStack input)
	{
		world.func_175656_a(pos, block.func_176223_P());
		TileMithrilliumSmeltery t = (TileMithrilliumSmeltery) world.func_175625_s(pos);
		t.inventory.func_70299_a(0, input);
		// The item in slot 1 is the fuel. The no-fuel test empties that slot and nothing smelts.
		t.inventory.func_70299_a(1, new ItemStack(Items.field_151044_h));
		return t;
	}

	void tick(int n)
	{
		for(int i = 0; i < n; i++)
			world.func_72835_b();
	}

	@Test
	public void placedItFacesThePlacerOpensSavesAndDrops()
	{
		ItemStack stack = new ItemStack(ModBlocks.mithrillium_smeltery);
		assertTrue(stack.func_77973_b().func_180614_a(stack, player, world, S, EnumFacing.UP, 0.5F, 1, 0.5F));
		assertEquals(EnumFacing.NORTH, world.func_180495_p(S).func_177229_b(BlockMithrilliumSmeltery.FACING));
		Minecraft mc = Minecraft.func_71410_x();
		NetworkRegistry.localPlayer = player;
		mc.field_71439_g = player;
		mc.field_71441_e = world;
		try
		{
			assertTrue(ModBlocks.mithrillium_smeltery.func_180639_a(world, S, world.func_180495_p(S), player, EnumFacing.NORTH, 0, 0, 0));
			assertTrue(player.field_71070_bA instanceof ContainerMachine);
			assertTrue(mc.field_71462_r instanceof GuiMachine);
		} finally
		{
			mc.func_147108_a(null);
			// These are reset to null, not to their earlier values.
			NetworkRegistry.localPlayer = null;
			mc.field_71439_g = null;
			mc.field_71441_e = null;
		}

		TileMithrilliumSmeltery t = (TileMithrilliumSmeltery) world.func_175625_s(S);
		t.inventory.func_70299_a(0, new ItemStack(Items.field_151042_j, 3));
		t.essentia.add(Aspect.FIRE, 7);
		t.progress = 5;
		NBTTagCompound nbt = new NBTTagCompound();
		// Writing to NBT and reading into a fresh tile must keep the inventory, the essentia and
		// the progress.
		t.func_145841_b(nbt);
		TileMithrilliumSmeltery copy = new TileMithrilliumSmeltery();
		copy.func_145839_a(nbt);
		assertEquals(3, copy.inventory.func_70301_a(0).field_77994_a);
		assertEquals(7, copy.essentia.getAmount(Aspect.FIRE));
		assertEquals(5, copy.progress);

		world.func_175698_g(S);
		ItemStack drop = ((EntityItem) world.field_72996_f.get(1)).func_92059_d();
		assertEquals(3, drop.field_77994_a);
		assertSame(Items.field_151042_j, drop.func_77973_b());
	}

	@Test
	public void bothTiersSmeltItemsIntoEssentiaThatLeavesThroughATube()
	{
		TileMithrilliumSmeltery m = smeltery(S, ModBlocks.mithrillium_smeltery, new ItemStack(Items.field_151042_j, 3));
		TileMithrilliumSmeltery a = smeltery(A, ModBlocks.adaminite_smeltery, new ItemStack(Items.field_151042_j, 3));
		a.essentia.add(Aspect.WATER, 600);
		tick(3);
		// Adaminite: an item a tick, all kept, past 500; mithrillium (4 ticks an item) has not finished one.
		assertEquals(15, a.essentia.getAmount(Aspect.FIRE));
		assertEquals(645, TileMithrilliumSmeltery.total(a.essentia));
		assertNull(a.inventory.func_70301_a(0));
		assertEquals(0, TileMithrilliumSmeltery.total(m.essentia));
		// After 12 ticks in all, mithrillium has finished the 3 items at 4 ticks each. It keeps 4
		// of every 5 points: 3 × 4 = 12 fire and 3 × 8 = 24 earth. Its one fuel item is used up.
		tick(9);
		assertEquals(12, m.essentia.getAmount(Aspect.FIRE));
		assertEquals(24, m.essentia.getAmount(Aspect.EARTH));
		assertNull(m.inventory.func_70301_a(0));
		assertNull(m.inventory.func_70301_a(1));

		// A tube on the west side draws it out on the next tick; one at the front (north) gets none.
		TileTube west = new TileTube(), front = new TileTube();
		world.func_175690_a(S.func_177976_e(), west);
		world.func_175690_a(S.func_177978_c(), front);
		tick(1);
		assertEquals(1, west.essentiaAmount);
		assertEquals(0, front.essentiaAmount);
		// The 36 points held, less the 1 point the west tube took.
		assertEquals(35, TileMithrilliumSmeltery.total(m.essentia));
	}

	@Test
	public void noAspectsPastMaxVisOrNoFuelWaits()
	{
		TileMithrilliumSmeltery dirt = smeltery(S, ModBlocks.mithrillium_smeltery, new ItemStack(Blocks.field_150346_d, 2));
		TileMithrilliumSmeltery full = smeltery(A, ModBlocks.mithrillium_smeltery, new ItemStack(Items.field_151042_j, 2));
		// 489 water plus the 12 points one item yields would make 501, above 500, so this smeltery
		// waits.
		full.essentia.add(Aspect.WATER, 489);
		TileMithrilliumSmeltery cold = smeltery(new BlockPos(12, 64, 8), ModBlocks.mithrillium_smeltery, new ItemStack(Items.field_151042_j, 2));
		cold.inventory.func_70299_a(1, null);
		tick(200);
		for(TileMithrilliumSmeltery t : new TileMithrilliumSmeltery[] {dirt, full, cold})
			assertEquals(2, t.inventory.func_70301_a(0).field_77994_a);
		// Dirt has no aspects, so it is not smelted and its fuel is not burned.
		assertNotNull(dirt.inventory.func_70301_a(1));
		assertEquals(0, TileMithrilliumSmeltery.total(dirt.essentia));
		assertEquals(489, TileMithrilliumSmeltery.total(full.essentia));
		// At 488, one item brings the total to exactly 500 and is smelted; a second would pass
		// 500, so it waits.
		full.essentia.reduce(Aspect.WATER, 1);
		tick(60);
		assertEquals(1, full.inventory.func_70301_a(0).field_77994_a);
		assertEquals(500, TileMithrilliumSmeltery.total(full.essentia));
	}

	/**
	 * Puts the block in hotbar slot 0 and posts a right click on S's top face. The event always
	 * names S, so where the block lands depends on the position and facing set first. Returns
	 * whether the block ended up at the given position.
	 */
	boolean place(Block block, double x, double y, double z, float yaw, float pitch, BlockPos at)
	{
		player.func_70012_b(x, y, z, yaw, pitch);
		player.field_71071_by.field_70462_a[0] = new ItemStack(block);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, S, EnumFacing.UP, world));
		return world.func_180495_p(at).func_177230_c() == block;
	}

	@Test
	public void auxAndVentGoOnlyOnTheSidesOfTheSmeltery()
	{
		world.func_175656_a(S, ModBlocks.mithrillium_smeltery.func_176223_P().func_177226_a(BlockMithrilliumSmeltery.FACING, EnumFacing.NORTH));
		// With the sneak flag on, the aux goes on the east side and the vent on the west; the
		// front (north), top and bottom are refused.
		player.func_70095_a(true);
		assertTrue(place(BlocksTC.smelterAux, 11.5, 62.88, 8.5, 90, 0, S.func_177974_f()));
		assertTrue(place(BlocksTC.smelterVent, 5.5, 62.88, 8.5, -90, 0, S.func_177976_e()));
		assertFalse(place(BlocksTC.smelterAux, 8.5, 62.88, 5.5, 0, 0, S.func_177978_c()));
		assertFalse(place(BlocksTC.smelterAux, 8.5, 65.5, 8.5, 0, 90, S.func_177984_a()));
		assertFalse(place(BlocksTC.smelterAux, 8.5, 61, 8.5, 0, -90, S.func_177977_b()));
		player.func_70095_a(false);
		assertFalse(place(BlocksTC.smelterAux, 8.5, 62.88, 11.5, 180, 0, S.func_177968_d()));
	}
}
