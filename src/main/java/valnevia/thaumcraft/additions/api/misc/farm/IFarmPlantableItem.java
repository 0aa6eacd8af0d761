package valnevia.thaumcraft.additions.api.misc.farm;

import net.minecraft.item.ItemStack;

/**
 * An item the crop farm accepts in its seed slots when canBeInserted says so.
 */
public interface IFarmPlantableItem
{
	public boolean canBeInserted(ItemStack stack);
}
