/*
 * Inventory slot that accepts only plantable stacks: IPlantable items, items whose block is
 * IGrowable, or items or blocks implementing the farm interfaces that accept this stack. Null
 * stacks are refused before valid runs, because valid reads the stack's item. The checks
 * short-circuit in order, so canBeInserted and canInsert run only after their type test passes.
 */
package valnevia.thaumcraft.additions.slos;

import valnevia.thaumcraft.additions.api.misc.farm.IFarmPlantable;
import valnevia.thaumcraft.additions.api.misc.farm.IFarmPlantableItem;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.IPlantable;

public class SlotSeeds extends Slot
{
	public SlotSeeds(IInventory inventoryIn, int index, int xPosition, int yPosition)
	{
		super(inventoryIn, index, xPosition, yPosition);
	}
	
	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		if(stack == null) return false;
		else return valid(stack);
	}
	
	public boolean valid(ItemStack stack)
	{
		return stack.func_77973_b() instanceof IPlantable ||
				Block.func_149634_a(stack.func_77973_b()) instanceof IGrowable ||
				(stack.func_77973_b() instanceof IFarmPlantableItem && ((IFarmPlantableItem)stack.func_77973_b()).canBeInserted(stack)) ||
				(Block.func_149634_a(stack.func_77973_b()) instanceof IFarmPlantable && ((IFarmPlantable)Block.func_149634_a(stack.func_77973_b())).canInsert(stack));
	}
}
