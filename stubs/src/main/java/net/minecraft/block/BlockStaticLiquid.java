// Stand-in for Minecraft BlockStaticLiquid: still lava that does not flow here; no box,
// no drops, not hit by ray traces.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class BlockStaticLiquid extends Block
{
	public BlockStaticLiquid(Material material)
	{
		super(material);
		func_149711_c(100.0F);
		// Named lava for any material, unlike Minecraft's still water.
		func_149663_c("lava");
	}

	@Override
	public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state)
	{
		return null;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149703_v()
	{
		return false;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 0;
	}
}
