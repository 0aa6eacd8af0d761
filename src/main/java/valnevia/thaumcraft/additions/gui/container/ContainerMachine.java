package valnevia.thaumcraft.additions.gui.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * A machine's slots (container slots 0 to n-1) followed by the player's main inventory (rows at
 * y 84, 102, 120) and the hotbar (y 142). Used by the smeltery and the alloyer.
 */
public class ContainerMachine extends Container
{
	public final TileEntity tile;
	private final int size;
	
	public ContainerMachine(TileEntity tile, EntityPlayer player, Slot... slots)
	{
		this.tile = tile;
		// Container indices below size are machine slots; the player slots follow them.
		this.size = slots.length;
		
		for(Slot s : slots)
			func_75146_a(s);
		
		for(int i = 0; i < 3; i++)
			for(int j = 0; j < 9; j++)
				func_75146_a(new Slot(player.field_71071_by, 9 + j + (i * 9), 8 + (18 * j), 84 + (i * 18)));
		
		for(int i = 0; i < 9; i++)
			func_75146_a(new Slot(player.field_71071_by, i, 8 + (i * 18), 142));
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		// Usable while the tile is still the one at its position.
		return tile.func_145831_w() != null && tile.func_145831_w().func_175625_s(tile.func_174877_v()) == tile;
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index)
	{
		Slot clicked = func_75139_a(index);
		// Returning null ends the shift-click after a single move.
		if(clicked == null || !clicked.func_75216_d()) return null;
		ItemStack stack = clicked.func_75211_c();
		
		// Machine slots go to the player; player stacks go to the last machine slot that accepts
		// them (the smeltery's fuel slot before its input).
		if(index < size) func_75135_a(stack, size, field_75151_b.size(), true);
		else for(int i = size - 1; i >= 0; --i)
			if(func_75139_a(i).func_75214_a(stack) && func_75135_a(stack, i, i + 1, false)) break;
		
		// A fully moved stack leaves the slot empty instead of holding a stack of size 0. A
		// partial move shrinks the stack in place.
		if(stack.field_77994_a < 1) clicked.field_75224_c.func_70299_a(clicked.getSlotIndex(), null);
		return null;
	}
}
