// Stand-in for Minecraft BlockPortal: the nether portal block; unbreakable, no box, no drops.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.World;

public class BlockPortal extends Block
{
	public BlockPortal()
	{
		super(Material.field_151567_E);
		func_149711_c(-1.0F);
		func_149663_c("portal");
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
	public EnumWorldBlockLayer func_180664_k()
	{
		return EnumWorldBlockLayer.TRANSLUCENT;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 0;
	}
}
