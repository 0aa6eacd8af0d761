// Stand-in for Minecraft Explosion: picks the blocks within reach that are weak enough (shielding
// by blocks in between is not modelled), then breaks them, dropping some of their items.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;

public class Explosion
{
	public final boolean field_77286_a, field_82755_b;
	private final World field_77287_j;
	public final double field_77284_b, field_77285_c, field_77282_d;
	public final Entity field_77283_e;
	public final float field_77280_f;
	private final List<BlockPos> field_77281_g = new ArrayList<BlockPos>();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking)
	{
		field_77287_j = world;
		field_77283_e = exploder;
		field_77280_f = size;
		field_77284_b = x;
		field_77285_c = y;
		field_77282_d = z;
		field_77286_a = flaming;
		field_82755_b = smoking;
	}

	/** Collects the affected blocks: strength 0.7..1.3 times size, less 0.75 per block of distance and the block's resistance. */
	public void func_77278_a()
	{
		// Entities are neither hurt nor pushed here, unlike Minecraft's explosion.
		int r = MathHelper.func_76143_f(field_77280_f);
		BlockPos c = new BlockPos(field_77284_b, field_77285_c, field_77282_d);
		for(int dx = -r; dx <= r; ++dx)
			for(int dy = -r; dy <= r; ++dy)
				for(int dz = -r; dz <= r; ++dz)
				{
					BlockPos p = c.func_177982_a(dx, dy, dz);
					IBlockState s = field_77287_j.func_180495_p(p);
					if(s.func_177230_c().isAir(field_77287_j, p)) continue;
					double dist = Math.sqrt(p.func_177954_c(field_77284_b - 0.5D, field_77285_c - 0.5D, field_77282_d - 0.5D));
					float left = field_77280_f * (0.7F + field_77287_j.field_73012_v.nextFloat() * 0.6F) - (float) dist * 0.75F - (s.func_177230_c().func_149638_a(field_77283_e) + 0.3F) * 0.3F;
					if(left > 0.0F) field_77281_g.add(p);
				}
	}

	/** Plays the sound; when smoking, breaks the affected blocks (server side), each dropping its items with chance 1/size. */
	public void func_77279_a(boolean particles)
	{
		field_77287_j.func_72908_a(field_77284_b, field_77285_c, field_77282_d, "random.explode", 4.0F, 0.7F + field_77287_j.field_73012_v.nextFloat() * 0.3F);
		if(!field_82755_b || field_77287_j.field_72995_K) return;
		for(BlockPos p : field_77281_g)
		{
			IBlockState s = field_77287_j.func_180495_p(p);
			Block b = s.func_177230_c();
			if(b.isAir(field_77287_j, p)) continue;
			// Flaming sets no fire and canDropFromExplosion is not asked here, unlike Minecraft.
			b.func_180653_a(field_77287_j, p, s, 1.0F / field_77280_f, 0);
			field_77287_j.func_175698_g(p);
		}
	}

	public List<BlockPos> func_180343_e()
	{
		return field_77281_g;
	}
}
