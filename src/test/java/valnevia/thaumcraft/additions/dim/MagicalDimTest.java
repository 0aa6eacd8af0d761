/*
 * Checks the magical dimension and its portal on worlds from Host, advancing time in whole server
 * ticks through tick. portal places the base at CORE in a given dimension and builds
 * TilePortalMagicalDimBase.structure around it. portals counts portal blocks in a box above CORE,
 * and meta reads the base's meta, which is 1 whenever the tests see portal blocks. The tests cover
 * the provider's settings, the portal opening, and its refilling and closing as the frame changes.
 * They also cover a click toggling the base, a player carried to the dimension and back, and trees
 * growing when a chunk is populated.
 */
package valnevia.thaumcraft.additions.dim;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import valnevia.thaumcraft.additions.Host;
import valnevia.thaumcraft.additions.cfg.ModCfg;
import valnevia.thaumcraft.additions.dim.MagicalDim.WorldProviderMagicalDim;
import valnevia.thaumcraft.additions.init.ModBlocks;
import valnevia.thaumcraft.additions.tileentity.TilePortalMagicalDimBase;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;

import thaumcraft.api.blocks.BlocksTC;
import thaumcraft.common.lib.world.biomes.BiomeHandler;

public class MagicalDimTest
{
	static final BlockPos CORE = new BlockPos(10, 64, 10);

	@BeforeClass
	public static void start()
	{
		Host.start();
	}

	/** A portal base with its frame built around it. */
	static WorldServer portal(int dim)
	{
		WorldServer w = Host.world(dim);
		w.func_175656_a(CORE, ModBlocks.magical_dim_portal_base.func_176223_P());
		TilePortalMagicalDimBase.structure.build(w, CORE);
		return w;
	}

	/**
	 * Runs n whole server ticks, not a tick of one world.
	 */
	static void tick(int n)
	{
		for(int i = 0; i < n; i++)
			Host.server().func_71217_p();
	}

	/**
	 * Scans a 5 by 5 by 5 box of 125 cells, with x and z from -2 to 2 and y from 0 to 4 relative
	 * to CORE.
	 */
	static int portals(World w)
	{
		int n = 0;
		for(int x = -2; x < 3; ++x)
			for(int y = 0; y < 5; ++y)
				for(int z = -2; z < 3; ++z)
					if(w.func_180495_p(CORE.func_177982_a(x, y, z)).func_177230_c() == ModBlocks.magical_dim_portal) n++;
		return n;
	}

	static int meta(World w)
	{
		return ModBlocks.magical_dim_portal_base.func_176201_c(w.func_180495_p(CORE));
	}

	@Test
	public void theServerBuildsTheDimensionWithTheModsProvider()
	{
		// The provider type registered for the configured id is that id itself.
		assertEquals(ModCfg.MagicDimID, DimensionManager.getProviderType(ModCfg.MagicDimID));
		WorldServer w = Host.world(ModCfg.MagicDimID);
		assertTrue(w.field_73011_w instanceof WorldProviderMagicalDim);
		assertEquals(ModCfg.MagicDimID, w.field_73011_w.func_177502_q());
		assertEquals("The Magical Forest", w.field_73011_w.func_80007_l());
		assertEquals("_MagicalDim", w.field_73011_w.func_177498_l());
		// A point far from the origin still reports biomeMagicalForest.
		assertSame(BiomeHandler.biomeMagicalForest, w.func_180494_b(new BlockPos(-500, 70, 1234)));
		assertFalse(w.field_73011_w.func_76567_e());
		assertEquals("Entering 'The Magical Forest'", w.field_73011_w.getWelcomeMessage());
		assertEquals("Leaving 'The Magical Forest'", w.field_73011_w.getDepartMessage());
	}

	@Test
	public void aCompleteFrameOpensThePortalAndABrokenOneClosesIt()
	{
		WorldServer w = portal(0);
		// Nine ticks leave the portal closed; the tenth opens it with 27 portal blocks.
		tick(9);
		assertEquals(0, meta(w));
		assertEquals(0, portals(w));
		tick(1);
		assertEquals(1, meta(w));
		assertEquals(27, portals(w));

		// A stone in the space stays; its cell is refilled once it is gone.
		w.func_175698_g(CORE.func_177982_a(1, 3, 1));
		w.func_175656_a(CORE.func_177982_a(-1, 2, 0), Blocks.field_150348_b.func_176223_P());
		tick(10);
		assertEquals(26, portals(w));
		assertSame(Blocks.field_150348_b, w.func_180495_p(CORE.func_177982_a(-1, 2, 0)).func_177230_c());

		// A frame block of another metal counts as broken.
		w.func_175656_a(CORE.func_177982_a(0, 4, 0), BlocksTC.metal.func_176203_a(1));
		tick(10);
		assertEquals(0, meta(w));
		assertEquals(0, portals(w));
		assertSame(Blocks.field_150348_b, w.func_180495_p(CORE.func_177982_a(-1, 2, 0)).func_177230_c());
		// Thirty more ticks show that nothing is refilled while the portal is closed.
		tick(30);
		assertEquals(0, portals(w));
	}

	@Test
	public void aClickOnThePortalBaseTogglesIt()
	{
		// No frame is built here; the click alone sets meta 1.
		WorldServer w = Host.world(0);
		w.func_175656_a(CORE, ModBlocks.magical_dim_portal_base.func_176223_P());
		EntityPlayerMP p = Host.player(w, 0, 0, 0);
		p.func_70012_b(10.5, 65.5, 10.5, 0, 90);
		ModBlocks.magical_dim_portal_base.func_180639_a(w, CORE, w.func_180495_p(CORE), p, EnumFacing.UP, 0.5F, 1, 0.5F);
		assertEquals(1, meta(w));
	}

	@Test
	public void aPlayerInThePortalIsCarriedToTheMagicalDimensionAndBack()
	{
		WorldServer w = portal(0);
		tick(10);
		// The player stands at CORE plus one in y, inside the box that portals counts.
		EntityPlayerMP p = Host.player(w, 10.5, 65, 10.5);
		tick(10);
		assertTrue(p.func_70644_a(Potion.field_76431_k));
		// After 80 ticks inside, the player is still in dimension 0 with no message; by 90 ticks
		// the player has moved.
		tick(70);
		assertEquals(0, p.field_71093_bK);
		assertTrue(p.chatMessages.isEmpty());
		tick(10);
		assertEquals(ModCfg.MagicDimID, p.field_71093_bK);
		assertSame(Host.server().func_71218_a(ModCfg.MagicDimID), p.field_70170_p);
		// The player leaves the first world's player list and receives the welcome message as its
		// first chat line.
		assertFalse(w.field_73010_i.contains(p));
		assertEquals("Entering 'The Magical Forest'", p.chatMessages.get(0).func_150260_c());

		// A portal in the magical dimension leads back to dimension 0.
		WorldServer m = portal(ModCfg.MagicDimID);
		tick(10);
		p = Host.player(m, 9.5, 66, 11.5);
		tick(90);
		assertEquals(0, p.field_71093_bK);
		assertSame(Host.server().func_71218_a(0), p.field_70170_p);
		assertEquals("Leaving 'The Magical Forest'", p.chatMessages.get(0).func_150260_c());
	}

	@Test
	public void populatingAChunkGrowsMagicTreesOnGrass()
	{
		WorldServer w = Host.world(ModCfg.MagicDimID);
		// x 32 to 47 and z 48 to 63 make up chunk 2, 3 (2 * 16 = 32, 3 * 16 = 48), matching the
		// event's chunk coordinates.
		for(int x = 32; x < 48; x++)
			for(int z = 48; z < 64; z++)
				w.func_175656_a(new BlockPos(x, 64, z), Blocks.field_150349_c.func_176223_P());
		// A fixed seed keeps the population repeatable.
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Populate(w, new Random(1), 2, 3));
		int logs = 0;
		for(int x = 32; x < 48; x++)
			for(int z = 48; z < 64; z++)
				if(w.func_180495_p(new BlockPos(x, 65, z)).func_177230_c() == Blocks.field_150364_r)
					logs++;
		// Counts cells one above the filled layer that hold Blocks.field_150364_r; at least one is
		// required.
		assertTrue(logs > 0);
	}
}
