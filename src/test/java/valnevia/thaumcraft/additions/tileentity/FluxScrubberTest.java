/*
 * Tests TileFluxScrubber in a host world. The scrubber drains flux from the chunks around it up to
 * a static capacity and slowly loses what it holds. It does nothing while its metadata is 1, and
 * gives the drained flux back when broken. Further tests toggle it by clicking its top, and check
 * that its tooltip reads only in symbols until the player has the research.
 */
package valnevia.thaumcraft.additions.tileentity;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import valnevia.thaumcraft.additions.Host;
import valnevia.thaumcraft.additions.api.block.IWorldTooltipBlock;
import valnevia.thaumcraft.additions.init.ModBlocks;
import valnevia.thaumcraft.additions.util.Utils;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.WorldServer;

import thaumcraft.api.aura.AuraHelper;
import thaumcraft.common.Thaumcraft;

public class FluxScrubberTest
{
	static final BlockPos P = new BlockPos(8, 64, 8);

	static TileFluxScrubber place(WorldServer w, int meta)
	{
		w.func_175656_a(P, ModBlocks.flux_scrubber.func_176203_a(meta));
		return (TileFluxScrubber) w.func_175625_s(P);
	}

	static void tick(WorldServer w, int n)
	{
		for(int i = 0; i < n; i++)
			w.func_72835_b();
	}

	static int meta(WorldServer w)
	{
		return ModBlocks.flux_scrubber.func_176201_c(w.func_180495_p(P));
	}

	@Test
	public void drainsTheNineChunksUpToItsCapacityAndDecays()
	{
		// capacity is static, so it is saved here and restored in the finally block for the other
		// tests.
		double cap = TileFluxScrubber.capacity;
		try
		{
			WorldServer w = Host.world(0);
			// A fixed seed makes the world's random draws repeat from run to run.
			w.field_73012_v.setSeed(11);
			// P plus the eight points 16 blocks away in each direction and diagonal: one point in
			// each chunk of the 3 by 3 around P.
			BlockPos[] points = {P, P.func_177964_d(16), P.func_177970_e(16), P.func_177965_g(16), P.func_177985_f(16), P.func_177964_d(16).func_177965_g(16),
					P.func_177970_e(16).func_177985_f(16), P.func_177965_g(16).func_177970_e(16), P.func_177985_f(16).func_177964_d(16)};
			for(BlockPos p : points)
				AuraHelper.pollute(w, p, 20, false);
			TileFluxScrubber.capacity = 1000;
			TileFluxScrubber s = place(w, 0);
			tick(w, 1500);
			for(BlockPos p : points)
				assertEquals(0, AuraHelper.getFlux(w, p));
			// 9 points of 20 flux make 180 drained. All of it left the aura, so whatever the
			// scrubber no longer holds has decayed, by a positive multiple of 0.1.
			double decayed = 180 - s.fluxDrained;
			assertTrue(decayed > 0.05 && decayed < 20);
			assertEquals(0, Math.abs(decayed * 10 - Math.round(decayed * 10)), 1e-6);
			// above capacity + 2 it only decays
			TileFluxScrubber.capacity = 4;
			AuraHelper.pollute(w, P, 20, false);
			double before = s.fluxDrained;
			tick(w, 1000);
			assertEquals(20, AuraHelper.getFlux(w, P));
			assertTrue(s.fluxDrained < before);
			// off (meta 1) it does nothing
			w.func_175656_a(P, ModBlocks.flux_scrubber.func_176203_a(1));
			before = s.fluxDrained;
			tick(w, 1000);
			assertEquals(before, s.fluxDrained, 0);
			// breaking it puts the drained flux back
			w.func_175698_g(P);
			assertEquals(20 + (int) before, AuraHelper.getFlux(w, P));
			s = place(w, 0);
			tick(w, 1000);
			assertTrue(s.fluxDrained > 0 && s.fluxDrained < 4);
			assertTrue(AuraHelper.getFlux(w, P) <= 20 + (int) before - s.fluxDrained);
		}
		finally
		{
			TileFluxScrubber.capacity = cap;
		}
	}

	@Test
	public void itsGoldButtonTogglesIt()
	{
		WorldServer w = Host.world(0);
		place(w, 0);
		EntityPlayerMP p = Host.player(w, 0, 0, 0);
		// looking down at the centre of the top, then at a corner of the top
		for(int i = 0; i < 3; i++)
		{
			// Two clicks at the centre toggle meta to 1 and back to 0. The third, at 8.1 near a
			// corner, is refused and meta stays 0.
			p.func_70012_b(i < 2 ? 8.5 : 8.1, 65, i < 2 ? 8.5 : 8.1, 0, 90);
			assertEquals(i < 2, ModBlocks.flux_scrubber.func_180639_a(w, P, w.func_180495_p(P), p, EnumFacing.UP, 0.5F, 1, 0.5F));
			assertEquals(i == 0 ? 1 : 0, meta(w));
		}
	}

	@Test
	public void itsTooltipNeedsTheResearch()
	{
		WorldServer w = Host.world(0);
		TileFluxScrubber s = place(w, 1);
		s.fluxDrained = 2.7;
		EntityPlayerMP p = new EntityPlayerMP(w, "scrubber reader");
		IWorldTooltipBlock b = (IWorldTooltipBlock) ModBlocks.flux_scrubber;
		assertTrue(b.canDrawTooltip(w, P, p));
		List<String> hidden = b.getTooltip(w, P, p);
		Thaumcraft.proxy.getPlayerKnowledge().addResearch(p.func_70005_c_(), "thaumicadditions:FLUXSCRUBBER");
		List<String> lines = b.getTooltip(w, P, p);
		assertEquals("Can be enabled, clicking ", lines.get(1));
		// 2.7 shows as ~2, so the held amount is printed without its fraction.
		assertEquals("~2/" + TileFluxScrubber.capacity + " FU", lines.get(3));
		assertEquals(Utils.toSymbols(lines), hidden);
	}
}
