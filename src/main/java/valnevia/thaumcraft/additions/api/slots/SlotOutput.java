/*
 * Overrides only the stack-acceptance check of the vanilla Slot, answering false for every stack,
 * null included; all other slot behaviour is inherited unchanged.
 */
package valnevia.thaumcraft.additions.api.slots;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A slot items can only be taken from.
 */
public class SlotOutput extends Slot
{
	public SlotOutput(IInventory inventoryIn, int index, int xPosition, int yPosition)
	{
		super(inventoryIn, index, xPosition, yPosition);
	}
	
	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return false;
	}
}
