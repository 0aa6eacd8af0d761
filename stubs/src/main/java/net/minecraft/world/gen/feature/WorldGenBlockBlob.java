// Stand-in for Minecraft WorldGenBlockBlob: a few round lumps of one block (radius from the start
// value) placed on the first dirt, grass or stone found going down.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class WorldGenBlockBlob extends WorldGenerator
{
	private final Block block;
	private final int radius;

	public WorldGenBlockBlob(Block block, int startRadius)
	{
		super(false);
		this.block = block;
		radius = startRadius;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos)
	{
		while(pos.func_177956_o() > 3)
		{
			Block below = world.func_180495_p(pos.func_177977_b()).func_177230_c();
			if(!world.func_175623_d(pos.func_177977_b()) && (below == Blocks.field_150349_c || below == Blocks.field_150346_d || below == Blocks.field_150348_b)) break;
			pos = pos.func_177977_b();
		}
		if(pos.func_177956_o() <= 3) return false;
		for(int i = 0; radius >= 0 && i < 3; ++i)
		{
			int rx = radius + rand.nextInt(2), ry = radius + rand.nextInt(2), rz = radius + rand.nextInt(2);
			float r = (rx + ry + rz) * 0.333F + 0.5F;
			for(int x = -rx; x <= rx; ++x)
				for(int y = -ry; y <= ry; ++y)
					for(int z = -rz; z <= rz; ++z)
						if(x * x + y * y + z * z <= r * r) world.func_180501_a(pos.func_177982_a(x, y, z), block.func_176223_P(), 4);
			pos = pos.func_177982_a(-(radius + 1) + rand.nextInt(2 + radius * 2), -rand.nextInt(2), -(radius + 1) + rand.nextInt(2 + radius * 2));
		}
		return true;
	}
}
