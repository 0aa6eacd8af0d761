// Stand-in for Thaumcraft 5 AuraHelper: vis per primal aspect and flux held per chunk per world.
package thaumcraft.api.aura;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.common.lib.network.PacketHandler;
import thaumcraft.common.lib.network.fx.PacketFXPollute;

public class AuraHelper
{
	/** Vis of each primal aspect a chunk holds before anything is drained; flux starts at 0. */
	public static int BASE_VIS = 500;
	private static final Map<World, Map<Long, AspectList>> auras = new WeakHashMap<World, Map<Long, AspectList>>();

	/** The chunk's aura, created with its base values on first use. */
	public static synchronized AspectList getChunkAura(World world, BlockPos pos)
	{
		Map<Long, AspectList> m = auras.get(world);
		if(m == null)
			auras.put(world, m = new HashMap<Long, AspectList>());
		long key = ((long)(pos.func_177958_n() >> 4) << 32) | ((pos.func_177952_p() >> 4) & 0xFFFFFFFFL);
		AspectList al = m.get(key);
		if(al == null)
		{
			al = new AspectList();
			for(Aspect a : Aspect.getPrimalAspects())
				al.add(a, BASE_VIS);
			m.put(key, al);
		}
		return al;
	}

	public static int getAura(World world, BlockPos pos, Aspect aspect)
	{
		return getChunkAura(world, pos).getAmount(aspect);
	}

	public static synchronized void setAura(World world, BlockPos pos, Aspect aspect, int amount)
	{
		AspectList al = getChunkAura(world, pos);
		al.remove(aspect);
		if(amount > 0)
			al.add(aspect, amount);
	}

	public static synchronized void addAura(World world, BlockPos pos, Aspect aspect, int amount)
	{
		getChunkAura(world, pos).add(aspect, amount);
	}

	/** Drains all of amount or nothing. */
	public static synchronized boolean drainAura(World world, BlockPos pos, Aspect aspect, int amount)
	{
		return getChunkAura(world, pos).reduce(aspect, amount);
	}

	/** Drains up to amount and returns what was drained. */
	public static synchronized int drainAuraAvailable(World world, BlockPos pos, Aspect aspect, int amount)
	{
		int n = Math.max(0, Math.min(amount, getAura(world, pos, aspect)));
		getChunkAura(world, pos).remove(aspect, n);
		return n;
	}

	public static int getFlux(World world, BlockPos pos)
	{
		return getAura(world, pos, Aspect.FLUX);
	}

	/** Adds flux to the chunk; showEffect sends the pollution effect to players near it. */
	public static void pollute(World world, BlockPos pos, int amount, boolean showEffect)
	{
		if(amount <= 0)
			return;
		addAura(world, pos, Aspect.FLUX, amount);
		if(showEffect && !world.field_72995_K)
			PacketHandler.INSTANCE.sendToAllAround(new PacketFXPollute(pos, amount), new NetworkRegistry.TargetPoint(world.field_73011_w.func_177502_q(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 32));
	}
}
