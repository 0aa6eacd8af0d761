// Stand-in for Minecraft World: block states (air by default) and tile entities kept in maps,
// entities in a list; tile entities made when their block is set, breakBlock on replacement,
// ticking of tiles and entities, block events, rain, biomes, redstone input set by tests,
// explosions that break blocks, and ray traces against block bounds. Sounds are recorded.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.storage.ISaveHandler;

public class World implements IBlockAccess
{
	public final boolean field_72995_K;
	public Random field_73012_v = new Random();
	public final WorldProvider field_73011_w;
	protected final ISaveHandler field_73019_z;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
	protected float field_73003_n, field_73004_o;
	/** Stand-in state: world seed, tick count, redstone input per position, what was heard and blown up. */
	public long seed;
	protected long totalTime;
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<BlockPos, TileEntity>();
	private final Map<BlockPos, Integer> power = new HashMap<BlockPos, Integer>();
	public final List<String> sounds = new ArrayList<String>();
	public final List<Explosion> explosions = new ArrayList<Explosion>();

	protected World(ISaveHandler saveHandler, WorldProvider provider, boolean client)
	{
		field_73019_z = saveHandler;
		field_73011_w = provider;
		field_72995_K = client;
		provider.func_76558_a(this);
	}

	public ISaveHandler func_72860_G()
	{
		return field_73019_z;
	}

	public long func_72905_C()
	{
		return seed;
	}

	public long func_82737_E()
	{
		return totalTime;
	}

	// ---- blocks ----

	@Override
	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState s = blocks.get(pos);
		return s == null ? Blocks.field_150350_a.func_176223_P() : s;
	}

	public boolean func_175623_d(BlockPos pos)
	{
		return func_180495_p(pos).func_177230_c().isAir(this, pos);
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state)
	{
		return func_180501_a(pos, state, 3);
	}

	/**
	 * Sets the state. A different block gets the old one's breakBlock (server side), its tile
	 * entity dropped, and the new block's tile entity created; flag 1 notifies the neighbours.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
	{
		if(pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) return false;
		IBlockState old = func_180495_p(pos);
		if(old == state) return false;
		Block oldBlock = old.func_177230_c(), block = state.func_177230_c();
		if(block == Blocks.field_150350_a) blocks.remove(pos);
		else blocks.put(pos, state);
		if(oldBlock != block)
		{
			if(!field_72995_K) oldBlock.func_180663_b(this, pos, old);
			if(tiles.containsKey(pos)) func_175713_t(pos);
		}
		// The new block gets no onBlockAdded call here, unlike Minecraft on the server.
		if(block.hasTileEntity(state) && func_175625_s(pos) == null)
		{
			TileEntity te = block.createTileEntity(this, state);
			if(te != null) func_175690_a(pos, te);
		}
		if((flags & 1) != 0) func_175685_c(pos, block);
		return true;
	}

	public boolean func_175698_g(BlockPos pos)
	{
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	public void func_175685_c(BlockPos pos, Block changed)
	{
		for(EnumFacing f : EnumFacing.field_82609_l)
			func_180496_d(pos.func_177972_a(f), changed);
	}

	public void func_180496_d(BlockPos pos, Block changed)
	{
		if(field_72995_K) return;
		IBlockState s = func_180495_p(pos);
		s.func_177230_c().func_176204_a(this, pos, s, changed);
	}

	/** No clients to resend the block to. */
	public void func_175689_h(BlockPos pos)
	{
	}

	/** Delivers the event at once to the block (and so to its tile entity) if it is still there. */
	public void func_175641_c(BlockPos pos, Block block, int id, int param)
	{
		IBlockState s = func_180495_p(pos);
		// Minecraft's server world queues the event instead and delivers it at the end of the
		// tick.
		if(s.func_177230_c() == block) block.func_180648_a(this, pos, s, id, param);
	}

	// ---- tile entities ----

	public TileEntity func_175625_s(BlockPos pos)
	{
		TileEntity te = tiles.get(pos);
		if(te != null && te.func_145837_r())
		{
			tiles.remove(pos);
			field_147482_g.remove(te);
			return null;
		}
		return te;
	}

	public void func_175690_a(BlockPos pos, TileEntity te)
	{
		if(te == null) return;
		func_175713_t(pos);
		te.func_145834_a(this);
		te.func_174878_a(pos);
		te.func_145829_t();
		tiles.put(pos, te);
		field_147482_g.add(te);
	}

	public void func_175713_t(BlockPos pos)
	{
		TileEntity te = tiles.remove(pos);
		if(te != null)
		{
			te.func_145843_s();
			field_147482_g.remove(te);
		}
	}

	// ---- entities ----

	public boolean func_72838_d(Entity e)
	{
		e.field_70170_p = this;
		if(!field_72996_f.contains(e)) field_72996_f.add(e);
		if(e instanceof EntityPlayer && !field_73010_i.contains(e)) field_73010_i.add((EntityPlayer) e);
		return true;
	}

	/** Takes the entity out at once without killing it (used when it changes dimension). */
	public void func_72973_f(Entity e)
	{
		field_72996_f.remove(e);
		field_73010_i.remove(e);
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box)
	{
		// Spectators are included here, where Minecraft's version leaves them out.
		return func_72872_a(Entity.class, box, except);
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box)
	{
		return func_72872_a(type, box, null);
	}

	private <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box, Entity except)
	{
		List<T> out = new ArrayList<T>();
		for(Entity e : field_72996_f)
			if(e != except && type.isInstance(e) && e.func_174813_aQ() != null && e.func_174813_aQ().func_72326_a(box)) out.add(type.cast(e));
		return out;
	}

	// ---- ticking ----

	/** One world tick: advances time, then func_72939_s. */
	public void func_72835_b()
	{
		++totalTime;
		// Minecraft's tick does not update entities, because the server calls func_72939_s
		// separately.
		func_72939_s();
	}

	/** Updates live entities (dead ones leave the list), then ticking tile entities. */
	public void func_72939_s()
	{
		for(Entity e : new ArrayList<Entity>(field_72996_f))
			if(!e.field_70128_L) e.func_70071_h_();
		for(Entity e : new ArrayList<Entity>(field_72996_f))
			if(e.field_70128_L) func_72973_f(e);
		for(TileEntity te : new ArrayList<TileEntity>(field_147482_g))
			if(!te.func_145837_r() && te instanceof ITickable) ((ITickable) te).func_73660_a();
	}

	// ---- weather, biome, redstone ----

	public float func_72867_j(float partial)
	{
		return field_73003_n + (field_73004_o - field_73003_n) * partial;
	}

	public void func_72894_k(float strength)
	{
		field_73003_n = strength;
		field_73004_o = strength;
	}

	public boolean func_72896_J()
	{
		return func_72867_j(1.0F) > 0.2D;
	}

	public BiomeGenBase func_180494_b(BlockPos pos)
	{
		return field_73011_w.getBiomeGenForCoords(pos);
	}

	/** Stand-in: sets the redstone power (0..15) that the block at pos receives. */
	public void setRedstonePower(BlockPos pos, int level)
	{
		if(level <= 0) power.remove(pos);
		else power.put(pos, Math.min(15, level));
	}

	public int func_175687_A(BlockPos pos)
	{
		// Power comes only from setRedstonePower, where Minecraft works it out from neighbouring
		// blocks.
		Integer p = power.get(pos);
		return p == null ? 0 : p;
	}

	// ---- sounds, particles, explosions ----

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
		sounds.add(sound);
	}

	public void func_72956_a(Entity e, String sound, float volume, float pitch)
	{
		sounds.add(sound);
	}

	/** Particles are not drawn here. */
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params)
	{
	}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean smoking)
	{
		return func_72885_a(exploder, x, y, z, size, false, smoking);
	}

	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking)
	{
		Explosion e = new Explosion(this, exploder, x, y, z, size, flaming, smoking);
		explosions.add(e);
		e.func_77278_a();
		e.func_77279_a(true);
		return e;
	}

	// ---- ray trace ----

	/**
	 * Walks the blocks the segment a..b passes through, in order, and returns the first hit of a
	 * collidable block's own ray trace, or null.
	 */
	public MovingObjectPosition func_72933_a(Vec3 a, Vec3 b)
	{
		int x = MathHelper.func_76128_c(a.field_72450_a), y = MathHelper.func_76128_c(a.field_72448_b), z = MathHelper.func_76128_c(a.field_72449_c);
		double dx = b.field_72450_a - a.field_72450_a, dy = b.field_72448_b - a.field_72448_b, dz = b.field_72449_c - a.field_72449_c;
		int sx = dx > 0 ? 1 : -1, sy = dy > 0 ? 1 : -1, sz = dz > 0 ? 1 : -1;
		double tdx = dx == 0 ? Double.MAX_VALUE : 1 / Math.abs(dx), tdy = dy == 0 ? Double.MAX_VALUE : 1 / Math.abs(dy), tdz = dz == 0 ? Double.MAX_VALUE : 1 / Math.abs(dz);
		double tx = dx == 0 ? Double.MAX_VALUE : (sx > 0 ? x + 1 - a.field_72450_a : a.field_72450_a - x) * tdx;
		double ty = dy == 0 ? Double.MAX_VALUE : (sy > 0 ? y + 1 - a.field_72448_b : a.field_72448_b - y) * tdy;
		double tz = dz == 0 ? Double.MAX_VALUE : (sz > 0 ? z + 1 - a.field_72449_c : a.field_72449_c - z) * tdz;
		// Minecraft stops after 200 block steps, where this stub allows 1024.
		for(int i = 0; i < 1024; ++i)
		{
			BlockPos pos = new BlockPos(x, y, z);
			IBlockState s = func_180495_p(pos);
			// isCollidable is asked directly rather than canCollideCheck, so liquids can stop this
			// trace, where Minecraft passes through them by default.
			if(s.func_177230_c().func_149703_v())
			{
				MovingObjectPosition hit = s.func_177230_c().func_180636_a(this, pos, a, b);
				if(hit != null) return hit;
			}
			double t = Math.min(tx, Math.min(ty, tz));
			if(t > 1) break;
			if(t == tx)
			{
				x += sx;
				tx += tdx;
			}
			else if(t == ty)
			{
				y += sy;
				ty += tdy;
			}
			else
			{
				z += sz;
				tz += tdz;
			}
		}
		return null;
	}
}
