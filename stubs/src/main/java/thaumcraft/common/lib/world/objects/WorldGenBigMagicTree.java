// Stand-in for Thaumcraft 5 WorldGenBigMagicTree: grows a big tree (log trunk, ball of leaves) on a grass block.
package thaumcraft.common.lib.world.objects;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenBigMagicTree extends WorldGenerator
{
	public WorldGenBigMagicTree(boolean notify)
	{
		super(notify);
	}

	/** pos is the grass block, or the air block on it; false when there is no grass or no room. */
	public boolean func_180709_b(World world, Random rand, BlockPos pos)
	{
		if(world.func_180495_p(pos).func_177230_c().func_149688_o() == Material.field_151577_b)
			pos = pos.func_177984_a();
		BlockPos ground = pos.func_177977_b();
		if(world.func_180495_p(ground).func_177230_c().func_149688_o() != Material.field_151577_b)
			return false;
		int height = 8 + rand.nextInt(5);
		for(int i = 0; i < height + 2; i++)
			if(!world.func_175623_d(pos.func_177981_b(i)))
				return false;
		func_175903_a(world, ground, Blocks.field_150346_d.func_176223_P());
		BlockPos top = pos.func_177981_b(height);
		for(int dx = -3; dx <= 3; dx++)
			for(int dy = -3; dy <= 1; dy++)
				for(int dz = -3; dz <= 3; dz++)
				{
					BlockPos p = top.func_177982_a(dx, dy, dz);
					if(dx * dx + dy * dy + dz * dz <= 10 && world.func_175623_d(p))
						func_175903_a(world, p, Blocks.field_150362_t.func_176223_P());
				}
		for(int i = 0; i < height; i++)
			func_175903_a(world, pos.func_177981_b(i), Blocks.field_150364_r.func_176223_P());
		return true;
	}
}
