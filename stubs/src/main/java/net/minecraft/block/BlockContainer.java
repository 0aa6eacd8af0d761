// Stand-in for Minecraft BlockContainer: a block with a tile entity; removes it when broken and
// passes block events to it.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block implements ITileEntityProvider
{
	protected BlockContainer(Material material)
	{
		super(material);
	}

	@Override
	public int func_149645_b()
	{
		return -1;
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		super.func_180663_b(world, pos, state);
		world.func_175713_t(pos);
	}

	@Override
	public boolean func_180648_a(World world, BlockPos pos, IBlockState state, int id, int param)
	{
		super.func_180648_a(world, pos, state, id, param);
		TileEntity te = world.func_175625_s(pos);
		return te != null && te.func_145842_c(id, param);
	}
}
