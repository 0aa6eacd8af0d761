/*
 * Tests the crucible tile, which melts tossed ingots into one fluid held as fluid and amt. It also
 * holds static helpers that AlloyerTest imports. crucible places a heat block under a position,
 * puts a crucible there and sets its contents; toss drops a stack just above a block; tick
 * advances the world. The tests follow fluid from tossed ingots into the crucible, to a neighbour
 * and along tubes on a wand click, and into NBT, the tooltip, sync packets and JEI wrappers.
 */
package valnevia.thaumcraft.additions.tileentity;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import valnevia.thaumcraft.additions.Host;
import valnevia.thaumcraft.additions.api.crafting.crucible.CrucibleFluid;
import valnevia.thaumcraft.additions.api.crafting.crucible.ICrucibleConductor;
import valnevia.thaumcraft.additions.blocks.BlockCrucible;
import valnevia.thaumcraft.additions.init.ModBlocks;
import valnevia.thaumcraft.additions.init.ModCrucible;
import valnevia.thaumcraft.additions.init.ModItems;
import valnevia.thaumcraft.additions.jei.meltcruc.MeltingRecipe;
import valnevia.thaumcraft.additions.net.PacketUpdateCrucible;
import valnevia.thaumcraft.additions.net.TANetworkHandler;

import mezz.jei.StandInJei;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.StandInLauncher;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import thaumcraft.api.blocks.BlocksTC;
import thaumcraft.api.items.IRevealer;
import thaumcraft.api.items.ItemsTC;
import thaumcraft.common.Thaumcraft;
import thaumcraft.common.tiles.essentia.TileTube;
import thaumcraft.common.tiles.essentia.TileTubeValve;

public class CrucibleTest
{
	/**
	 * Shared position, also imported by AlloyerTest; tests that use several blocks place them
	 * relative to it.
	 */
	static final BlockPos P = new BlockPos(0, 64, 0);

	static TileCrucible crucible(World w, BlockPos pos, Block heat, CrucibleFluid f, double amt)
	{
		// The heat block goes under the crucible. The tile's contents are then overwritten, with
		// null and 0 meaning empty.
		w.func_175656_a(pos.func_177977_b(), heat.func_176223_P());
		w.func_175656_a(pos, ModBlocks.crucible.func_176223_P());
		TileCrucible t = (TileCrucible) w.func_175625_s(pos);
		t.fluid = f;
		t.amt = amt;
		return t;
	}

	static EntityItem toss(World w, BlockPos pos, Item item, int n)
	{
		// Centred on the block and 0.3 above its base, so the stack lands in the crucible at that
		// position.
		EntityItem e = new EntityItem(w, pos.func_177958_n() + .5, pos.func_177956_o() + .3, pos.func_177952_p() + .5, new ItemStack(item, n));
		e.func_70016_h(0, 0, 0);
		w.func_72838_d(e);
		return e;
	}

	static void tick(World w, int n)
	{
		while(n-- > 0) w.func_72835_b();
	}

	@Test
	public void meltsThrownIngotsOverHeat()
	{
		WorldServer w = Host.world(0);
		TileCrucible t = crucible(w, P, Blocks.field_150353_l, null, 0);
		// After one tick, one mithrillium ingot has melted and fixed the fluid; after four, all
		// three have. The copper stack stays whole while the crucible holds mithrillium.
		EntityItem mith = toss(w, P, ModItems.mithrillium_ingot, 3), copper = toss(w, P, ModItems.copper_ingot, 1);
		tick(w, 1);
		assertSame(ModCrucible.mithrillium, t.fluid);
		assertEquals(1, t.amt, 0);
		tick(w, 3);
		assertEquals(3, t.amt, 0);
		assertTrue(mith.field_70128_L);
		assertEquals(1, copper.func_92059_d().field_77994_a);
		// Writing to NBT and reading into a fresh tile must restore both fluid and amount.
		NBTTagCompound nbt = new NBTTagCompound();
		t.func_145841_b(nbt);
		TileCrucible back = new TileCrucible();
		back.func_145839_a(nbt);
		assertSame(ModCrucible.mithrillium, back.fluid);
		assertEquals(3, back.amt, 0);
	}

	@Test
	public void meltsOnlyOverHeatAndUpToCapacity()
	{
		WorldServer w = Host.world(0);
		// Three crucibles 4 apart. Nothing melts over the cold block and one ingot melts over
		// nitor. A crucible at Capacity - .5 has room for only half an ingot, so the whole ingot
		// stays an item.
		BlockPos cold = new BlockPos(4, 64, 0), nitor = new BlockPos(8, 64, 0), full = new BlockPos(12, 64, 0);
		TileCrucible c = crucible(w, cold, Blocks.field_150348_b, null, 0);
		TileCrucible n = crucible(w, nitor, BlocksTC.nitor, null, 0);
		TileCrucible f = crucible(w, full, Blocks.field_150480_ab, ModCrucible.tin, TileCrucible.Capacity - .5);
		EntityItem a = toss(w, cold, ModItems.tin_ingot, 1), b = toss(w, nitor, ModItems.tin_ingot, 1), d = toss(w, full, ModItems.tin_ingot, 1);
		tick(w, 2);
		assertNull(c.fluid);
		assertFalse(a.field_70128_L);
		assertEquals(1, n.amt, 0);
		assertTrue(b.field_70128_L);
		assertEquals(TileCrucible.Capacity - .5, f.amt, 0);
		assertFalse(d.field_70128_L);
	}

	@Test
	public void passesFluidToNeighboursAndThroughTubesOnWandClick()
	{
		WorldServer w = Host.world(0);
		// Over a cold block, so only the transfer east changes amounts: one tick moves 4, taking
		// 10 to 6.
		TileCrucible t = crucible(w, P, Blocks.field_150348_b, ModCrucible.copper, 10);
		w.func_175656_a(P.func_177974_f(), ModBlocks.alloyer.func_176223_P());
		TileAlloyer near = (TileAlloyer) w.func_175625_s(P.func_177974_f());
		tick(w, 1);
		assertSame(ModCrucible.copper, near.f1);
		assertEquals(4, near.fl1, 0);
		assertEquals(6, t.amt, 0);
		// with both tanks in use it is asked about the 4 it is offered, not the whole crucible
		near.f2 = ModCrucible.tin;
		// With 30 available and f2 taken, fl1 grows by the 4 offered, to 8.
		t.amt = 30;
		tick(w, 1);
		assertEquals(8, near.fl1, 0);
		// Reset to 6 and the near alloyer removed before the tube cases.
		t.amt = 6;
		w.func_175698_g(P.func_177974_f());

		// crucible - tube - closed valve - alloyer, westwards, clicked with a wand without ticking
		w.func_175690_a(P.func_177985_f(1), new TileTube());
		TileTubeValve valve = new TileTubeValve();
		valve.allowFlow = false;
		w.func_175690_a(P.func_177985_f(2), valve);
		w.func_175656_a(P.func_177985_f(3), ModBlocks.alloyer.func_176223_P());
		TileAlloyer far = (TileAlloyer) w.func_175625_s(P.func_177985_f(3));
		EntityPlayerMP player = Host.player(w, 2, 64, 0);
		// Without a wand the activation returns false. With one it returns true, but the closed
		// valve keeps the far alloyer empty.
		assertFalse(ModBlocks.crucible.func_180639_a(w, P, w.func_180495_p(P), player, EnumFacing.WEST, 0, 0, 0));
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = new ItemStack(ItemsTC.wand);
		assertTrue(ModBlocks.crucible.func_180639_a(w, P, w.func_180495_p(P), player, EnumFacing.WEST, 0, 0, 0));
		assertNull(far.f1);
		valve.allowFlow = true;
		// Once the valve is open, a second click sends all 6 through and leaves the crucible with
		// no fluid.
		ModBlocks.crucible.func_180639_a(w, P, w.func_180495_p(P), player, EnumFacing.WEST, 0, 0, 0);
		assertEquals(6, far.fl1, 0);
		assertNull(t.fluid);

		// crucible - another mod's conductor - tube - alloyer, eastwards
		t.fluid = ModCrucible.silver;
		t.amt = 5;
		// The conductor passes any fluid, so all 5 silver reach the alloyer three blocks east
		// through it and the tube.
		w.func_175690_a(P.func_177965_g(1), new Conductor());
		w.func_175690_a(P.func_177965_g(2), new TileTube());
		w.func_175656_a(P.func_177965_g(3), ModBlocks.alloyer.func_176223_P());
		ModBlocks.crucible.func_180639_a(w, P, w.func_180495_p(P), player, EnumFacing.EAST, 0, 0, 0);
		assertEquals(5, ((TileAlloyer) w.func_175625_s(P.func_177965_g(3))).fl1, 0);
	}

	/**
	 * Conducts every fluid at any amount.
	 */
	static class Conductor extends TileEntity implements ICrucibleConductor
	{
		public boolean conducts(CrucibleFluid fluid, double amt)
		{
			return true;
		}
	}

	/**
	 * Reveals for any stack and entity; worn in the tooltip test.
	 */
	static class Goggles extends Item implements IRevealer
	{
		public boolean showNodes(ItemStack stack, EntityLivingBase player)
		{
			return true;
		}
	}

	@Test
	public void tooltipNeedsResearchAndRevealer()
	{
		WorldServer w = Host.world(0);
		TileCrucible t = crucible(w, P, Blocks.field_150348_b, ModCrucible.mithrillium, 3);
		EntityPlayerMP player = new EntityPlayerMP(w, "crucibleReader");
		BlockCrucible b = (BlockCrucible) ModBlocks.crucible;
		// Before the research, the single line has 16 characters but is not the description.
		List<String> l = b.getTooltip(w, P, player);
		assertEquals(1, l.size());
		assertEquals(16, l.get(0).length());
		assertNotEquals("Melts some items", l.get(0));
		Thaumcraft.proxy.getPlayerKnowledge().addResearch("crucibleReader", "thaumicadditions:CRUCIBLE");
		try
		{
			player.field_71071_by.field_70460_b[3] = new ItemStack(new Goggles());
			// Goggles in armour slot 3 alone still give one line; the contents line appears only
			// once func_70095_a(true) is also called.
			assertEquals(1, b.getTooltip(w, P, player).size());
			player.func_70095_a(true);
			assertEquals("[Melts some items, Current tank contents: 3.0 ingots of Molten Mithrillium]", b.getTooltip(w, P, player).toString());
			t.fluid = null;
			// With no fluid, the second line reports an empty tank instead of contents.
			assertEquals("Fluid tank empty", b.getTooltip(w, P, player).get(1));
		} finally
		{
			// Removed in finally, so the shared knowledge store does not carry this research into
			// other tests.
			Thaumcraft.proxy.getPlayerKnowledge().researchCompleted.remove("crucibleReader");
		}
	}

	@Test
	public void packetSetsTheClientsFluidAndTheServerAnswersWithItsOwnOnItsThread() throws Exception
	{
		WorldServer w = Host.world(0);
		TileCrucible t = crucible(w, P, Blocks.field_150348_b, ModCrucible.adaminite, 5);
		World client = new World(null, new WorldProviderSurface(), true)
		{
		};
		TileCrucible c = crucible(client, P, Blocks.field_150348_b, null, 0);
		Minecraft mc = Minecraft.func_71410_x();
		// The client world and network player are static shared state, so they are saved here and
		// restored in finally.
		World old = mc.field_71441_e;
		EntityPlayerMP before = NetworkRegistry.localPlayer;
		mc.field_71441_e = client;
		NetworkRegistry.localPlayer = Host.player(w, 0, 65, 0);
		try
		{
			// A fluid's packet id is its index in the fluids map's iteration order.
			int id = new ArrayList<CrucibleFluid>(CrucibleFluid.fluids.values()).indexOf(ModCrucible.mithrillium);
			// Sending to all is applied at once on the client, giving mithrillium and 2.
			TANetworkHandler.INSTANCE.sendToAll(new PacketUpdateCrucible().setData(P, id, 2));
			assertSame(ModCrucible.mithrillium, c.fluid);
			assertEquals(2, c.amt, 0);
			// Sent from another thread; the client still shows mithrillium afterwards, so the
			// packet waits for the server's next tick.
			Thread net = new Thread(() -> TANetworkHandler.INSTANCE.sendToServer(new PacketUpdateCrucible().setData(P, id, 9)));
			net.start();
			net.join();
			assertSame("handled on the server's next tick", ModCrucible.mithrillium, c.fluid);
			// After one server tick the server tile is unchanged, and the client now matches its
			// adaminite 5 rather than the 9 sent.
			Host.server().func_71217_p();
			assertSame(ModCrucible.adaminite, t.fluid);
			assertEquals(5, t.amt, 0);
			assertSame(ModCrucible.adaminite, c.fluid);
			assertEquals(5, c.amt, 0);
		} finally
		{
			mc.field_71441_e = old;
			NetworkRegistry.localPlayer = before;
		}
	}

	@Test
	public void jeiMeltingHasOneRecipePerFluid()
	{
		Host.start();
		StandInJei jei = StandInLauncher.jei();
		// One wrapper per registered fluid. The first is mithrillium, whose tooltip at (10,10)
		// names the fluid and its ingot.
		assertEquals(CrucibleFluid.fluids.size(), jei.wrappers.get("thaumicadditions.melting").size());
		MeltingRecipe r = (MeltingRecipe) jei.wrappers.get("thaumicadditions.melting").get(0);
		assertSame(ModCrucible.mithrillium, r.fluid);
		assertEquals("[Molten Mithrillium, 1 molten \"Mithrillium Ingot\"]", r.getTooltipStrings(10, 10).toString());
		assertSame(ModItems.mithrillium_ingot, jei.showRecipe("thaumicadditions.melting", 0).stacks.get(0).get(0).func_77973_b());
	}
}
