// Stand-in for Thaumcraft 5's portable hole block: passable, no drops, its tile puts the old block back in time.
package thaumcraft.common.blocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import thaumcraft.common.tiles.misc.TileHole;

public class BlockHole extends BlockContainer
{
	public BlockHole()
	{
		super(Material.field_151567_E);
		func_149711_c(-1.0F);
	}

	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileHole();
	}

	public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state)
	{
		return null;
	}

	public boolean func_149662_c()
	{
		return false;
	}

	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		return new ArrayList<ItemStack>();
	}
}
