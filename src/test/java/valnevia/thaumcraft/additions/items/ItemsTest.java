/*
 * Exercises the add-on's wand foci, a wand cap, a ring and a throwable bottle in a host started
 * once for the class. The helpers build a player holding a wand with 50 of each primal aspect and
 * a chosen focus. They also build a column at x=0, z=0 from y=0 up to a given top, and set and
 * read single blocks. Each test then goes through the wand's use path, or ticks the world, and
 * asserts on the blocks, entities or stacks that change. The shared static W is cast once in
 * start, so every helper depends on start having run first.
 */
package valnevia.thaumcraft.additions.items;

import static org.junit.Assert.*;

import org.junit.*;

import valnevia.thaumcraft.additions.*;
import valnevia.thaumcraft.additions.entity.EntityTNTBottle;
import valnevia.thaumcraft.additions.init.ModItems;

import baubles.api.BaublesHost;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraftforge.common.*;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aura.AuraHelper;
import thaumcraft.api.blocks.BlocksTC;
import thaumcraft.api.items.ItemsTC;
import thaumcraft.api.wands.*;
import thaumcraft.common.config.Config;
import thaumcraft.common.items.wands.ItemWand;
import thaumcraft.common.tiles.crafting.TileInfusionMatrix;

public class ItemsTest
{
	/**
	 * Set in start and shared by all helpers to write vis and focus onto wand stacks and to invoke
	 * the wand's use.
	 */
	static ItemWand W;

	@BeforeClass
	public static void start()
	{
		// Called before anything else in the class, since every test and helper goes through Host.
		Host.start();
		W = (ItemWand) ItemsTC.wand;
	}

	/** A player looking down, holding a wand with the focus and vis. */
	static EntityPlayerMP user(WorldServer w, ItemStack focus)
	{
		EntityPlayerMP p = Host.player(w, 0.5, 64, 0.5);
		p.func_70012_b(0.5, 64, 0.5, 0, 90);
		ItemStack wand = new ItemStack(ItemsTC.wand);
		// Every wand this helper builds gets the same 50 of each primal aspect.
		for(Aspect a : Aspect.getPrimalAspects())
			W.setVis(wand, a, 50);
		W.setFocus(wand, focus);
		// Placed in slot 0 so the held-stack lookup in use finds it.
		p.field_71071_by.field_70462_a[0] = wand;
		return p;
	}

	static void use(EntityPlayerMP p)
	{
		// Passes the player's own world field, so changing that field redirects the call, as
		// glassFocusBreaksGlassOnly does with its client world.
		W.func_77659_a(p.func_71045_bC(), p.field_70170_p, p);
	}

	static WorldServer column(int top)
	{
		WorldServer w = Host.world(0);
		// The top is inclusive: column(50) places 51 blocks, y=0 through y=50.
		for(int y = 0; y <= top; y++)
			set(w, Blocks.field_150348_b, 0, y, 0);
		return w;
	}

	static void set(World w, Block b, int x, int y, int z)
	{
		w.func_175656_a(new BlockPos(x, y, z), b.func_176223_P());
	}

	static Block at(World w, int y)
	{
		// Reads only the x=0, z=0 column, the one that column fills and that user's player stands
		// over.
		return w.func_180495_p(new BlockPos(0, y, 0)).func_177230_c();
	}

	@Test
	public void glassFocusBreaksGlassOnly()
	{
		WorldServer w = Host.world(0);
		set(w, Blocks.field_150359_w, 0, 60, 0);
		// The glass sits at y=60, below the player that user places at y=64.
		EntityPlayerMP p = user(w, new ItemStack(ModItems.wand_foci_glass_break));
		use(p);
		assertTrue(w.func_175623_d(new BlockPos(0, 60, 0)));
		// The broken glass must leave an item inside the one-block box at y=60; get(0) throws if
		// nothing dropped, which fails the test.
		EntityItem drop = w.func_72872_a(EntityItem.class, new AxisAlignedBB(0, 60, 0, 1, 61, 1)).get(0);
		assertSame(Blocks.field_150359_w, Block.func_149634_a(drop.func_92059_d().func_77973_b()));
		// Not glass: nothing happens. On the client the glass stays (effects only).
		ItemFocusBasic f = (ItemFocusBasic) ModItems.wand_foci_glass_break;
		set(w, Blocks.field_150348_b, 0, 60, 0);
		// Called on the focus directly with a null hit, activation on a non-glass block returns
		// false and leaves the block in place.
		assertFalse(f.onFocusActivation(p.func_71045_bC(), w, p, null, 0));
		assertSame(Blocks.field_150348_b, at(w, 60));
		// This anonymous World serves as the client world for the rest of the test.
		World c = new World(null, DimensionManager.createProviderFor(0), true)
		{
		};
		set(c, Blocks.field_150359_w, 0, 60, 0);
		// The player is moved onto that world, so the focus sees it through the player as well as
		// through the argument.
		p.field_70170_p = c;
		assertTrue(f.onFocusActivation(p.func_71045_bC(), c, p, null, 0));
		assertSame(Blocks.field_150359_w, at(c, 60));
		// No entity may appear in the client world, so no drop is spawned there.
		assertTrue(c.field_72996_f.isEmpty());
	}

	@Test
	public void magnetPullsItemsWhileUsed()
	{
		WorldServer w = Host.world(0);
		EntityPlayerMP p = user(w, new ItemStack(ModItems.foci_magnet));
		use(p);
		// Starting use must leave the player in the using state.
		assertTrue(p.func_71039_bw());
		ItemStack apple = new ItemStack(Items.field_151034_e);
		// The near item starts 8 blocks away and the far one 30. One tick must move the near one
		// closer and leave the far one within half a block of where it was.
		EntityItem near = new EntityItem(w, 8.5, 64, 0.5, apple), far = new EntityItem(w, 30.5, 64, 0.5, apple);
		w.func_72838_d(near);
		w.func_72838_d(far);
		w.func_72835_b();
		assertTrue(near.field_70165_t < 8);
		assertEquals(30.5, far.field_70165_t, 0.5);
		// With both items killed, two ticks are allowed before the using state is expected to have
		// ended.
		near.func_70106_y();
		far.func_70106_y();
		w.func_72835_b();
		w.func_72835_b();
		assertFalse(p.func_71039_bw());
	}

	@Test
	public void distantHoleTunnels()
	{
		// The column's top is 15 blocks below the eyes, out of the wand's own reach.
		WorldServer w = column(50);
		ItemStack focus = new ItemStack(ModItems.foci_distant_hole);
		use(user(w, focus));
		// With the column top at 50, the hole spans y=50 down to y=17, which is 34 blocks, and
		// stops above y=16.
		assertSame(BlocksTC.hole, at(w, 50));
		assertSame(BlocksTC.hole, at(w, 17));
		assertSame(Blocks.field_150348_b, at(w, 16));
		// An infusion matrix starts crafting instead; the outer dimension fails.
		w = column(49);
		set(w, BlocksTC.infusionMatrix, 0, 50, 0);
		TileInfusionMatrix t = (TileInfusionMatrix) w.func_175625_s(new BlockPos(0, 50, 0));
		// An active matrix makes the use start crafting instead of digging.
		t.active = true;
		use(user(w, focus));
		assertTrue(t.crafting);
		assertSame(Blocks.field_150348_b, at(w, 49));
		// The shared static config is saved here and restored in finally, so this override cannot
		// leak into later tests.
		int outer = Config.dimensionOuterId;
		try
		{
			// Matching the test world's dimension 0 makes the focus leave the column untouched.
			Config.dimensionOuterId = 0;
			w = column(50);
			use(user(w, focus));
			assertSame(Blocks.field_150348_b, at(w, 50));
		} finally
		{
			Config.dimensionOuterId = outer;
		}
		// With one enlarge the hole goes 8 deeper.
		w = column(50);
		((ItemFocusBasic) focus.func_77973_b()).applyUpgrade(focus, FocusUpgradeType.enlarge);
		// user puts the upgraded focus stack onto a fresh wand, so the upgrade carries over.
		use(user(w, focus));
		// The depth grows from 34 to 42, y=50 down to y=9, with one enlarge adding 8.
		assertSame(BlocksTC.hole, at(w, 9));
		assertSame(Blocks.field_150348_b, at(w, 8));
	}

	@Test
	public void adaminiteCapFillsWandsOverPlayerTicks()
	{
		EntityPlayerMP p = Host.player(Host.world(0), 0, 64, 0);
		ItemStack ada = new ItemStack(ItemsTC.wand), other = new ItemStack(ItemsTC.wand);
		W.setCap(ada, TA.capAdaminite);
		// This cap, registered as ta_test, is the control; the finally below removes it from the
		// global caps map.
		W.setCap(other, new WandCap("ta_test", 1F, null, 1));
		p.field_71071_by.field_70462_a[5] = ada;
		p.field_71071_by.field_70462_a[6] = other;
		try
		{
			// After 1000 ticks of the player's world, the wand in slot 5 must have gained vis of
			// every primal while the control in slot 6 stays at 0.
			for(int i = 0; i < 1000; i++)
				p.field_70170_p.func_72835_b();
		} finally
		{
			WandCap.caps.remove("ta_test");
		}
		for(Aspect a : Aspect.getPrimalAspects())
		{
			// The aspect tag is the failure message, naming the primal that did not fill.
			assertTrue(a.getTag(), W.getVis(ada, a) > 0);
			assertEquals(0, W.getVis(other, a));
		}
	}

	@Test
	public void growRingGrowsCropsWhileWorn()
	{
		WorldServer w = Host.world(0);
		// A fixed seed makes the random growth repeatable, so the threshold below stays stable.
		w.field_73012_v.setSeed(7);
		// A 6 by 6 patch with crops at y=64 around the player at 3.5, 3.5.
		for(int x = 0; x < 6; x++)
			for(int z = 0; z < 6; z++)
			{
				set(w, Blocks.field_150458_ak, x, 63, z);
				set(w, Blocks.field_150464_aj, x, 64, z);
			}
		EntityPlayerMP p = Host.player(w, 3.5, 64, 3.5);
		ItemStack ring = new ItemStack(ModItems.grow_ring);
		assertTrue(BaublesHost.wear(p, ring));
		// 20 * 400 gives 8000 bauble ticks.
		for(int i = 0; i < 20 * 400; i++)
			BaublesHost.tick(p);
		int grown = 0;
		for(int x = 0; x < 6; x++)
			for(int z = 0; z < 6; z++)
				grown += Blocks.field_150464_aj.func_176201_c(w.func_180495_p(new BlockPos(x, 64, z)));
		// grown is a total summed over all 36 crop states, not a count of grown crops.
		assertTrue(grown > 10);
		// Growing must also have put flux into the aura at the player.
		assertTrue(AuraHelper.getFlux(w, p.func_180425_c()) > 0);
		assertTrue(BaublesHost.takeOff(p, ring));
		assertNull(ring.func_77978_p());
	}

	@Test
	public void tntBottleIsThrownAndExplodes()
	{
		WorldServer w = Host.world(0);
		// The fixed seed keeps the flight and the explosion repeatable.
		w.field_73012_v.setSeed(7);
		// A strip at y=63 from x=-2 to x=19 gives the bottle ground along its path.
		for(int x = -2; x < 20; x++)
			set(w, Blocks.field_150346_d, x, 63, 0);
		EntityPlayerMP p = Host.player(w, 0.5, 64, 0.5);
		p.func_70012_b(0.5, 64, 0.5, -90, 0);
		ItemStack stack = new ItemStack(ModItems.tnt_bottle, 2);
		p.field_71071_by.field_70462_a[0] = stack;
		stack.func_77973_b().func_77659_a(stack, w, p);
		// The throw uses one of the two bottles.
		assertEquals(1, stack.field_77994_a);
		// The newest entity in the world's list is taken as the thrown bottle.
		Entity b = w.field_72996_f.get(w.field_72996_f.size() - 1);
		assertTrue(b instanceof EntityTNTBottle);
		// Up to 100 ticks, stopping as soon as the bottle is dead.
		for(int i = 0; i < 100 && !b.field_70128_L; i++)
			w.func_72835_b();
		assertTrue(b.field_70128_L);
		// Exactly one explosion must be recorded, with its checked value above 2 and a non-empty
		// list.
		assertEquals(1, w.explosions.size());
		assertTrue(w.explosions.get(0).field_77284_b > 2);
		assertFalse(w.explosions.get(0).func_180343_e().isEmpty());
		// Creative players keep the bottle.
		p.field_71075_bZ.field_75098_d = true;
		stack.func_77973_b().func_77659_a(stack, w, p);
		// The count stays at 1 after the creative throw.
		assertEquals(1, stack.field_77994_a);
	}
}
