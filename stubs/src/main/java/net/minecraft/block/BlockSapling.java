// Stand-in for Minecraft BlockSapling: a plains plant that, grown, becomes a small tree of logs
// under a crown of leaves (needs room: air or replaceable blocks).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class BlockSapling extends BlockBush implements IGrowable
{
	public BlockSapling()
	{
		func_149676_a(0.1F, 0.0F, 0.1F, 0.9F, 0.8F, 0.9F);
		func_149711_c(0.0F);
		func_149672_a(field_149779_h);
		func_149663_c("sapling");
	}

	@Override
	public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient)
	{
		return true;
	}

	/** Bonemeal grows a tree 45% of the time. */
	@Override
	public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state)
	{
		return world.field_73012_v.nextFloat() < 0.45F;
	}

	/**
	 * Grows the tree at once, unlike Minecraft, where the first growth only advances the sapling's
	 * stage.
	 */
	@Override
	public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state)
	{
		int height = 4 + rand.nextInt(3);
		for(int y = 1; y <= height; ++y)
			if(!free(world, pos.func_177981_b(y))) return;
		for(int y = height - 2; y <= height + 1; ++y)
		{
			int r = y > height - 1 ? 1 : 2;
			for(int x = -r; x <= r; ++x)
				for(int z = -r; z <= r; ++z)
				{
					BlockPos p = pos.func_177982_a(x, y, z);
					if(free(world, p)) world.func_180501_a(p, Blocks.field_150362_t.func_176223_P(), 2);
				}
		}
		for(int y = 0; y < height; ++y)
			world.func_180501_a(pos.func_177981_b(y), Blocks.field_150364_r.func_176223_P(), 2);
	}

	private static boolean free(World world, BlockPos p)
	{
		return world.func_180495_p(p).func_177230_c().func_149688_o().func_76222_j() || world.func_180495_p(p).func_177230_c() == Blocks.field_150362_t;
	}
}
