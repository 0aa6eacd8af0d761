package valnevia.thaumcraft.additions.api.block;

import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * A block that names its own ItemBlock class (registered by its class) and, through ItemBlockTA,
 * its stack size and glint.
 */
public interface IItemBlock
{
	public ItemBlock getItemBlockInstance();
	
	/**
	 * Stack size and glint are asked per stack, so they may depend on the stack's damage or NBT.
	 */
	public int getBlockMaxStackSize(ItemStack stack);
	
	public boolean hasEffectInInventory(ItemStack stack);
}
