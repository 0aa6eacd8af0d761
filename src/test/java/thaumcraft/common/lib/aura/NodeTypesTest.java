/*
 * Tests the two added aura node types in a live server world. node() seeds flux at the node's
 * position and at four points 16 blocks off, then spawns a node of the requested type, size and
 * aspect. Each test ticks the world in steps of 20 and reads aura and flux back. One test
 * registers Client to record pollution effect packets and restores the packet's handler and the
 * local player in finally.
 */
package thaumcraft.common.lib.aura;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import valnevia.thaumcraft.additions.Host;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aura.AuraHelper;
import thaumcraft.common.lib.network.PacketHandler;
import thaumcraft.common.lib.network.fx.PacketFXPollute;

public class NodeTypesTest
{
	static final BlockPos POS = new BlockPos(100, 64, 100);
	/**
	 * Filled by Client on each pollution packet; it is static, so the test clears it before use.
	 */
	static final List<PacketFXPollute> got = new ArrayList<PacketFXPollute>();

	/** Stands in for the client's effect handler, to see what reaches it. */
	public static class Client implements IMessageHandler<PacketFXPollute, IMessage>
	{
		public IMessage onMessage(PacketFXPollute m, MessageContext ctx)
		{
			got.add(m);
			return null;
		}
	}

	@BeforeClass
	public static void start()
	{
		Host.start();
	}

	/** A node of the type in a fresh world whose five drain points hold 3, 1, 0, 9 and 2 flux. */
	static EntityAuraNode node(WorldServer w, int type, int size, Aspect aspect)
	{
		// The index order matches at: the node's own position first, then the four offset points.
		int[] flux = {3, 1, 0, 9, 2};
		BlockPos[] at = {POS, POS.func_177985_f(16), POS.func_177965_g(16), POS.func_177964_d(16), POS.func_177970_e(16)};
		for(int i = 0; i < 5; i++)
			AuraHelper.setAura(w, at[i], Aspect.FLUX, flux[i]);
		EntityAuraNode n = new EntityAuraNode(w);
		n.func_70107_b(100.5, 64, 100.5);
		n.setNodeType(type);
		n.setNodeSize(size);
		n.setAspectTag(aspect.getTag());
		w.func_72838_d(n);
		return n;
	}

	static int flux(WorldServer w, BlockPos p)
	{
		return AuraHelper.getFlux(w, p);
	}

	static void tick(WorldServer w, int n)
	{
		for(int i = 0; i < n; i++)
			w.func_72835_b();
	}

	@Test
	public void bothTypesTakeTheNextIndices()
	{
		NTStrenthen.cl_init();
		// After cl_init the table holds four types, these two at indexes 2 and 3, each with an id
		// equal to its index.
		assertEquals(4, NodeType.nodeTypes.length);
		assertTrue(NodeType.nodeTypes[2] instanceof NTStrenthen);
		assertTrue(NodeType.nodeTypes[3] instanceof NTPrimal);
		assertEquals(2, NodeType.nodeTypes[2].id);
		assertEquals(3, NodeType.nodeTypes[3].id);
	}

	@Test
	public void aStrengthenedNodeRefillsFourfoldFiveTimesAndDrainsFlux()
	{
		EntityPlayerMP was = NetworkRegistry.localPlayer;
		// Id 2 is rebound to the recording handler; finally binds the packet's own class back
		// under the same id.
		PacketHandler.INSTANCE.registerMessage(Client.class, PacketFXPollute.class, 2, Side.CLIENT);
		try
		{
			WorldServer w = Host.world(0);
			// A test player near the origin serves as NetworkRegistry.localPlayer for this run;
			// finally restores the old value.
			NetworkRegistry.localPlayer = Host.player(w, 0, 64, 0);
			got.clear();
			node(w, 2, 10, Aspect.FIRE);
			AuraHelper.setAura(w, POS, Aspect.FIRE, 100);
			tick(w, 20);
			// strength 10 / 10 * 4 = 4, run five times
			assertEquals(120, AuraHelper.getAura(w, POS, Aspect.FIRE));
			// Flux drops by one at each point that had any: 3 to 2, 1 to 0, 9 to 8 and 2 to 1,
			// while 0 stays 0. That is four points drained, which matches the single packet's
			// amount of 4.
			assertEquals(2, flux(w, POS));
			assertEquals(0, flux(w, POS.func_177985_f(16)));
			assertEquals(0, flux(w, POS.func_177965_g(16)));
			assertEquals(8, flux(w, POS.func_177964_d(16)));
			assertEquals(1, flux(w, POS.func_177970_e(16)));
			assertEquals(1, got.size());
			assertEquals(POS, new BlockPos(got.get(0).x, got.get(0).y, got.get(0).z));
			assertEquals(4, got.get(0).amount);

			// No flux left anywhere: nothing drained, no effect.
			for(BlockPos p : new BlockPos[] {POS, POS.func_177964_d(16), POS.func_177970_e(16)})
				AuraHelper.setAura(w, p, Aspect.FLUX, 0);
			// With no flux left, the node still adds 20 more fire, going from 120 to 140, but
			// sends no new packet.
			tick(w, 20);
			assertEquals(1, got.size());
			assertEquals(140, AuraHelper.getAura(w, POS, Aspect.FIRE));
		} finally
		{
			NetworkRegistry.localPlayer = was;
			PacketHandler.INSTANCE.registerMessage(PacketFXPollute.class, PacketFXPollute.class, 2, Side.CLIENT);
		}
	}

	@Test
	public void aPrimalNodeDrainsFluxAndCyclesThroughThePrimals()
	{
		WorldServer w = Host.world(0);
		EntityAuraNode n = node(w, 3, 40, Aspect.AIR);
		AuraHelper.setAura(w, POS, Aspect.FLUX, 200);
		AuraHelper.setAura(w, POS, Aspect.AIR, 0);
		tick(w, 20);
		// strength 40 / 20 * 8 = 16, ten pure events drain 160 at the node, then up to 4 at each point
		assertEquals(160, AuraHelper.getAura(w, POS, Aspect.AIR));
		// 200 minus the 160 drained by the pure events, minus 4 more, leaves 36 at the node. The
		// offset points fall from 1 to 0, from 9 to 5 and from 2 to 0, each by at most 4.
		assertEquals(36, flux(w, POS));
		assertEquals(0, flux(w, POS.func_177985_f(16)));
		assertEquals(5, flux(w, POS.func_177964_d(16)));
		assertEquals(0, flux(w, POS.func_177970_e(16)));
		// One 20-tick step moves the node's aspect from air to water.
		assertSame(Aspect.WATER, n.getAspect());

		// The cycle continues through fire, order, entropy and earth, then back to air, one step
		// per 20 ticks.
		Aspect[] next = {Aspect.FIRE, Aspect.ORDER, Aspect.ENTROPY, Aspect.EARTH, Aspect.AIR};
		for(Aspect a : next)
		{
			tick(w, 20);
			assertSame(a, n.getAspect());
		}
		// A non-primal aspect set on the node is replaced by air at the next step.
		n.setAspectTag(Aspect.FLUX.getTag());
		tick(w, 20);
		assertSame(Aspect.AIR, n.getAspect());
	}
}
