package valnevia.thaumcraft.additions.api.misc.farm;

import net.minecraft.item.ItemStack;

/**
 * An item that may work as the crop farm's hoe.
 */
public interface IFarmHoeTool
{
	public boolean canBePlacedToSlot(ItemStack stack);
}
