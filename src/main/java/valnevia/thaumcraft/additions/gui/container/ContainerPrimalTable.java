/*
 * Lays out the primal table screen: a 3x3 grid of plain input slots over the table's inventory
 * indices 0-8, an output slot at index 9, and then the player's hotbar and main inventory lower
 * down. Shift-clicking moves nothing, because transfer always returns null.
 */
package valnevia.thaumcraft.additions.gui.container;

import valnevia.thaumcraft.additions.api.slots.SlotOutput;
import valnevia.thaumcraft.additions.tileentity.TilePrimalTable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerPrimalTable extends Container
{
	public final TilePrimalTable table;
	
	public ContainerPrimalTable(TilePrimalTable table, EntityPlayer player)
	{
		this.table = table;
		
		func_75146_a(new Slot(table.inventory, 0, 60, 40));
		func_75146_a(new Slot(table.inventory, 1, 80, 40));
		func_75146_a(new Slot(table.inventory, 2, 100, 40));
		
		func_75146_a(new Slot(table.inventory, 3, 60, 60));
		func_75146_a(new Slot(table.inventory, 4, 80, 60));
		func_75146_a(new Slot(table.inventory, 5, 100, 60));
		
		func_75146_a(new Slot(table.inventory, 6, 60, 80));
		func_75146_a(new Slot(table.inventory, 7, 80, 80));
		func_75146_a(new Slot(table.inventory, 8, 100, 80));
		
		func_75146_a(new SlotOutput(table.inventory, 9, 138, 60));
		
		// The hotbar takes container indices 10-18 at y 212, and the three main inventory rows
		// after it sit at y 154, 172 and 190.
		for(int i = 0; i < 9; i++)
			func_75146_a(new Slot(player.field_71071_by, i, 8 + (i * 18), 212));
		
		for(int i = 0; i < 3; i++)
			for(int j = 0; j < 9; j++)
				func_75146_a(new Slot(player.field_71071_by, 9 + j + (i * 9), 8 + (18 * j), 154 + (i * 18)));
	}

	/**
	 * Always true, so no distance or validity check closes this screen.
	 */
	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return true;
	}
	
	@Override public ItemStack func_82846_b(EntityPlayer playerIn, int index){return null;}
}
