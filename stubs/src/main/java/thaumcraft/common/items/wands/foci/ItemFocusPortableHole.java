// Stand-in for Thaumcraft 5 ItemFocusPortableHole: its createHole opens a temporary 3x3 tunnel of hole blocks.
package thaumcraft.common.items.wands.foci;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import thaumcraft.api.blocks.BlocksTC;
import thaumcraft.common.lib.utils.BlockUtils;
import thaumcraft.common.tiles.misc.TileHole;

public class ItemFocusPortableHole
{
	/**
	 * Replaces the blocks of a 3x3 tunnel going depth blocks into the face side of pos with hole
	 * blocks that put them back after duration ticks. Air, bedrock, unbreakable, blacklisted blocks
	 * and blocks with a tile entity stay. True if any block was replaced.
	 */
	public static boolean createHole(World world, BlockPos pos, EnumFacing side, byte depth, short duration)
	{
		if(world.field_72995_K)
			return false;
		EnumFacing dir = side.func_176734_d();
		boolean any = false;
		for(int d = 0; d < depth; d++)
			for(int a = -1; a <= 1; a++)
				for(int b = -1; b <= 1; b++)
				{
					BlockPos c = pos.func_177967_a(dir, d);
					BlockPos p = dir.func_82601_c() != 0 ? c.func_177982_a(0, a, b) : dir.func_96559_d() != 0 ? c.func_177982_a(a, 0, b) : c.func_177982_a(a, b, 0);
					IBlockState state = world.func_180495_p(p);
					Block block = state.func_177230_c();
					if(block.isAir(world, p) || block == BlocksTC.hole || block == Blocks.field_150357_h || BlockUtils.isPortableHoleBlackListed(state) || block.func_176195_g(world, p) < 0 || world.func_175625_s(p) != null)
						continue;
					world.func_175656_a(p, BlocksTC.hole.func_176223_P());
					TileEntity te = world.func_175625_s(p);
					if(te instanceof TileHole)
					{
						((TileHole)te).oldState = state;
						((TileHole)te).countdown = duration;
					}
					any = true;
				}
		return any;
	}
}
