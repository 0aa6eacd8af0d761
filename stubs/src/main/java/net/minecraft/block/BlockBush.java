// Stand-in for Minecraft BlockBush (Forge's IPlantable side): a small plant without a box that
// needs soil that sustains it.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

/**
 * Unlike Minecraft's BlockBush, nothing here drops the plant when its soil goes, and it keeps
 * Block's full-cube true and SOLID layer instead of false and CUTOUT.
 */
public class BlockBush extends Block implements IPlantable
{
	public BlockBush()
	{
		super(Material.field_151585_k);
		func_149676_a(0.3F, 0.0F, 0.3F, 0.7F, 0.6F, 0.7F);
	}

	@Override
	public boolean func_176196_c(World world, BlockPos pos)
	{
		BlockPos down = pos.func_177977_b();
		return super.func_176196_c(world, pos) && world.func_180495_p(down).func_177230_c().canSustainPlant(world, down, EnumFacing.UP, this);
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
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
	{
		return EnumPlantType.Plains;
	}

	@Override
	public IBlockState getPlant(IBlockAccess world, BlockPos pos)
	{
		IBlockState s = world.func_180495_p(pos);
		return s.func_177230_c() == this ? s : func_176223_P();
	}
}
