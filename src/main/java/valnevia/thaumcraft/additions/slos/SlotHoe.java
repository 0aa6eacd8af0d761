package valnevia.thaumcraft.additions.slos;

import valnevia.thaumcraft.additions.api.misc.farm.IFarmHoeTool;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;

/**
 * A tool slot that takes only hoes.
 */
public class SlotHoe extends Slot
{
	public SlotHoe(IInventory inventoryIn, int index, int xPosition, int yPosition)
	{
		super(inventoryIn, index, xPosition, yPosition);
	}
	
	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		// A vanilla hoe, or a farm hoe tool that accepts this stack; an empty stack is refused.
		return stack != null && (stack.func_77973_b() instanceof ItemHoe || (stack.func_77973_b() instanceof IFarmHoeTool && ((IFarmHoeTool) stack.func_77973_b()).canBePlacedToSlot(stack)));
	}
}
