// Stand-in for Minecraft BlockAir: empty space; no box, no drops, not hit by ray traces.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The render type stays 3 from Block here, where Minecraft's BlockAir returns -1 so air is never
 * rendered.
 */
public class BlockAir extends Block
{
	public BlockAir()
	{
		super(Material.field_151579_a);
		func_149663_c("air");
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
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return null;
	}
}
