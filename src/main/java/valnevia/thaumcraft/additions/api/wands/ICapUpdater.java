package valnevia.thaumcraft.additions.api.wands;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import thaumcraft.api.wands.WandCap;

/**
 * Called each player tick for every wand in the inventory that carries the cap it is mapped to.
 */
public interface ICapUpdater
{
	/**
	 * isInHand tells the held wand apart from one that is only carried in the inventory.
	 */
	public void onTick(WandCap cap, ItemStack stack, EntityPlayer player, boolean isInHand);
}
