package valnevia.thaumcraft.additions.api.misc.farm;

import net.minecraft.item.ItemStack;

/**
 * A block whose item the crop farm accepts in its seed slots when canInsert says so.
 */
public interface IFarmPlantable
{
	public boolean canInsert(ItemStack stack);
}
