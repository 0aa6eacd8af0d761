/*
 * An item form of a block that copies the stack's damage value into its NBT tag under "$TA_meta"
 * when it ticks in an inventory, when it is crafted and when its entity lifespan is queried.
 * Crafting also records the crafter's name under "$TA_CRAFTEDBY", which the tooltip shows. Stack
 * size and glint come from the block when it implements IItemBlock. For BlockTC blocks, the
 * block's state name is appended to the unlocalized name.
 */
package valnevia.thaumcraft.additions.blocks.items;

import java.util.List;

import valnevia.thaumcraft.additions.api.block.IItemBlock;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import thaumcraft.common.blocks.BlockTC;

public class ItemBlockTA extends ItemBlock
{
	public ItemBlockTA(Block boundBlock)
	{
		super(boundBlock);
	}
	
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
	{
		// Creates an empty tag when the stack has none, so the write below has a compound to go
		// into.
		if(!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74768_a("$TA_meta", stack.func_77952_i());
	}
	
	public int getItemStackLimit(ItemStack stack)
	{
		// Blocks that don't implement IItemBlock get a limit of 64.
		return func_179223_d() instanceof IItemBlock ? ((IItemBlock)func_179223_d()).getBlockMaxStackSize(stack) : 64;
	}
	
	public boolean func_77636_d(ItemStack stack)
	{
		// Without IItemBlock the stack never glows.
		return func_179223_d() instanceof IItemBlock ? ((IItemBlock)func_179223_d()).hasEffectInInventory(stack) : false;
	}
	
	public int func_77647_b(int damage)
	{
		// The damage value passes through unchanged as the meta.
		return damage;
	}
	
	public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn)
	{
		if(!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74768_a("$TA_meta", stack.func_77952_i());
		// Only crafting records the player's name; the tooltip reads this key.
		stack.func_77978_p().func_74778_a("$TA_CRAFTEDBY", playerIn.func_70005_c_());
	}
	
	@Override
	public int getEntityLifespan(ItemStack stack, World world)
	{
		if(!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74768_a("$TA_meta", stack.func_77952_i());
		// Tags the stack before delegating, and leaves the lifespan itself to the superclass.
		return super.getEntityLifespan(stack, world);
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced)
    {
		// Shown only for a stack whose tag names who crafted it.
		if(stack != null && stack.func_77942_o() && stack.func_77978_p().func_74764_b("$TA_CRAFTEDBY"))
		{
			tooltip.add(StatCollector.func_74838_a("ta.craftedby") + ": " + stack.func_77978_p().func_74779_i("$TA_CRAFTEDBY"));
		}
    }
	
	@Override
	public String func_77667_c(ItemStack stack)
	{
		Block block = func_179223_d();
		if(block instanceof BlockTC)
		{
			// Damage becomes a block state via func_176203_a, and that state's name is appended: a
			// DefBlockStateBlock stack with damage 0 gives the block's name plus ".def".
			return block.func_149739_a() + "." + ((BlockTC)block).getStateName(block.func_176203_a(stack.func_77952_i()), true);
		}
		
		return super.func_77667_c(stack);
	}
}
