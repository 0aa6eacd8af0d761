/*
 * Builds the farm's inventory screen: nineteen tile slots (a hoe slot at index 0, nine output
 * slots at 1-9 in a 3x3 grid, nine seed slots at 10-18 in a 3x3 grid), followed by the player's
 * hotbar and main inventory. Shift-clicking sends a hoe-like item from any other slot into slot 0,
 * and sends slot 0's contents into the player slots. After either move, any slot left holding a
 * stack of size below one is emptied.
 */
package valnevia.thaumcraft.additions.gui.container;

import valnevia.thaumcraft.additions.api.misc.farm.IFarmHoeTool;
import valnevia.thaumcraft.additions.api.slots.SlotOutput;
import valnevia.thaumcraft.additions.slos.SlotHoe;
import valnevia.thaumcraft.additions.slos.SlotSeeds;
import valnevia.thaumcraft.additions.tileentity.TileFarm;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;

public class ContainerFarm extends Container
{
	public final TileFarm tile;
	public final EntityPlayer player;
	
	public ContainerFarm(TileFarm tile, EntityPlayer player)
	{
		this.tile = tile;
		this.player = player;
		
		func_75146_a(new SlotHoe(tile, 0, 8, 29));
		
		func_75146_a(new SlotOutput(tile, 1, 44, 11));
		func_75146_a(new SlotOutput(tile, 2, 62, 11));
		func_75146_a(new SlotOutput(tile, 3, 80, 11));
		
		func_75146_a(new SlotOutput(tile, 4, 44, 29));
		func_75146_a(new SlotOutput(tile, 5, 62, 29));
		func_75146_a(new SlotOutput(tile, 6, 80, 29));
		
		func_75146_a(new SlotOutput(tile, 7, 44, 47));
		func_75146_a(new SlotOutput(tile, 8, 62, 47));
		func_75146_a(new SlotOutput(tile, 9, 80, 47));
		
		func_75146_a(new SlotSeeds(tile, 10, 116, 11));
		func_75146_a(new SlotSeeds(tile, 11, 134, 11));
		func_75146_a(new SlotSeeds(tile, 12, 152, 11));
		
		func_75146_a(new SlotSeeds(tile, 13, 116, 29));
		func_75146_a(new SlotSeeds(tile, 14, 134, 29));
		func_75146_a(new SlotSeeds(tile, 15, 152, 29));
		
		func_75146_a(new SlotSeeds(tile, 16, 116, 47));
		func_75146_a(new SlotSeeds(tile, 17, 134, 47));
		func_75146_a(new SlotSeeds(tile, 18, 152, 47));
		
		// The hotbar is added right after the nineteen tile slots, so container indices 19-27 hold
		// hotbar slots 0-8, drawn in one row at y 139.
		for(int i = 0; i < 9; i++)
			func_75146_a(new Slot(player.field_71071_by, i, 8 + (i * 18), 139));
		
		// Main inventory index is 9 + j + 9i, so row 0 column 0 is index 9 and row 2 column 8 is
		// 35; rows are drawn at y 81, 99 and 117.
		for(int i = 0; i < 3; i++)
			for(int j = 0; j < 9; j++)
				func_75146_a(new Slot(player.field_71071_by, 9 + j + (i * 9), 8 + (18 * j), 81 + (i * 18)));
	}
	
	/**
	 * Always true, so every player passes this check and the screen is never closed by it.
	 */
	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return true;
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index)
	{
		Slot clicked = func_75139_a(index);
		if(!clicked.func_75216_d()) return null;
		ItemStack stack = clicked.func_75211_c();
		Item item = stack.func_77973_b();
		
		// A hoe, or an IFarmHoeTool that accepts a copy of the stack, goes only into slot 0
		// because the end index 1 is exclusive; any other item shift-clicked from a non-zero slot
		// is not moved.
		if(index != 0 && (item instanceof ItemHoe || (item instanceof IFarmHoeTool && ((IFarmHoeTool) item).canBePlacedToSlot(stack.func_77946_l()))))
		{
			func_75135_a(stack, 0, 1, false);
		}
		else if(index == 0)
		{
			// The player's slots start right after the tile's inventory, so the start index is the
			// tile's inventory size and the end is the total slot count.
			func_75135_a(stack, tile.func_70302_i_(), field_75151_b.size(), false);
		}
		
		// Clear out any stacks that were emptied by the merge
		for(Slot s : field_75151_b)
			if(s.func_75216_d() && s.func_75211_c().field_77994_a < 1)
				s.field_75224_c.func_70299_a(s.getSlotIndex(), null);
		
		// Returning null tells the caller there is nothing more to move, so the shift-click is not
		// repeated.
		return null;
	}
}
