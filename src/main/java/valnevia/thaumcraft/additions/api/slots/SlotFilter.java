/*
 * A slot used as an item filter. It never takes the offered stack: it stores a zero-count copy in
 * its inventory instead, and empties itself on player interaction. Each change is reported to an
 * optional FilterSlotOutput.
 */
package valnevia.thaumcraft.additions.api.slots;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Filter slot. This slot interact with
 * {@link FilterSlotOutput} is some actions.
 * */
public class SlotFilter extends Slot{
	/**
	 * Null means changes are not reported; the four-argument constructor leaves it null.
	 */
	public FilterSlotOutput callback = null;
	
	public SlotFilter(FilterSlotOutput callback, IInventory inventoryIn, int index, int xPosition, int yPosition) {
		super(inventoryIn, index, xPosition, yPosition);
		this.callback = callback;
	}
	public SlotFilter(IInventory inventoryIn, int index, int xPosition, int yPosition) {
		super(inventoryIn, index, xPosition, yPosition);
		callback = null;
	}
	
	/**
	 * Always returns false, so the offered stack stays where it was. The inventory gets a
	 * count-zero copy keeping the item and the func_77952_i value. The tag is copied only when
	 * func_77942_o is true. The callback gets a further copy.
	 */
	public boolean func_75214_a(ItemStack stack){
		if(stack != null){
			ItemStack newStack = new ItemStack(stack.func_77973_b(), 0, stack.func_77952_i());
			
			if(stack.func_77942_o()) newStack.func_77982_d(stack.func_77978_p());
			else{ newStack.func_77982_d(null); }
			field_75224_c.func_70299_a(getSlotIndex(), newStack);
			if(callback != null) callback.onFilterFormatted(newStack.func_77946_l());
		}
		
		return false;
	}
	
	@Override
	public boolean func_82869_a(EntityPlayer playerIn){
		// The callback sees a copy of the old contents before the slot is set to null.
		if(callback != null && func_75216_d()) callback.onFilterCleared(func_75211_c().func_77946_l());
		field_75224_c.func_70299_a(getSlotIndex(), null);
		return false;
	}
	
	/**
	 * Notified when the filter is set or cleared.
	 * */
	public static interface FilterSlotOutput{
		public void onFilterCleared(ItemStack contents);
		public void onFilterFormatted(ItemStack contents);
	}
}
