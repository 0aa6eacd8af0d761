package valnevia.thaumcraft.additions.api.world;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class VeinHarvester
{
	/**
	 * How far (in steps from block to block) a vein is followed.
	 */
	public static final int MAX_DEPTH = 16;
	
	/**
	 * Breaks the block at pos if it is block with meta, then the face-connected blocks of the
	 * same block and meta, following each path up to MAX_DEPTH steps (depth is the steps already
	 * taken, from the side not to look at). No drops: returns how many were broken, for the
	 * caller to drop.
	 */
	public static int harvestVein(Block block, int meta, int depth, EnumFacing from, World world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		// The depth limit ends each path after MAX_DEPTH steps, which also bounds the recursion on
		// huge veins.
		if(depth > MAX_DEPTH || state.func_177230_c() != block || block.func_176201_c(state) != meta) return 0;
		// Removed before recursing, so neighbours never walk back into it and each block is
		// counted only once.
		world.func_175698_g(pos);
		int count = 1;
		// The neighbour is told the opposite face, so it skips looking back at this block.
		for(EnumFacing face : EnumFacing.field_82609_l)
			if(face != from) count += harvestVein(block, meta, depth + 1, face.func_176734_d(), world, pos.func_177972_a(face));
		return count;
	}
}
