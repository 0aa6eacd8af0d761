package valnevia.thaumcraft.additions.api.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * A tile entity that opens its GUI when its block is activated; returns whether the click was used.
 */
public interface IGuiTileProvider
{
	/**
	 * Gets the arguments of the block's activation unchanged; return true to mark the click as
	 * used.
	 */
	public boolean openGUI(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ);
}
