package valnevia.thaumcraft.additions.api.block;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * A block whose lines are drawn on the screen while the player looks at it.
 */
public interface IWorldTooltipBlock
{
	/**
	 * Checked before getTooltip, for the block the player is looking at.
	 */
	public boolean canDrawTooltip(World world, BlockPos pos, EntityPlayer player);
	
	public List<String> getTooltip(World world, BlockPos pos, EntityPlayer player);
}
