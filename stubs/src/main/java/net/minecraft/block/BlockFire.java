// Stand-in for Minecraft BlockFire: fire; no box, no drops, not hit by ray traces.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Fire here never spreads, burns blocks or goes out, as no tick is handled.
 */
public class BlockFire extends Block
{
	public BlockFire()
	{
		super(Material.field_151581_o);
		func_149663_c("fire");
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
