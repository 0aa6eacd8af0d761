// Stand-in for Thaumcraft 5 IRevealer: an item (goggles) that shows what is otherwise hidden.
package thaumcraft.api.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IRevealer
{
	boolean showNodes(ItemStack stack, EntityLivingBase player);
}
