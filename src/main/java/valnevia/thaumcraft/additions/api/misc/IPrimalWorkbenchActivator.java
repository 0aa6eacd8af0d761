/*
 * Callback that decides from the world, position, stack and player whether activation may go
 * ahead.
 */
package valnevia.thaumcraft.additions.api.misc;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public interface IPrimalWorkbenchActivator
{
	public boolean canActivate(World world, BlockPos pos, ItemStack activatorStack, EntityPlayer player);
}
