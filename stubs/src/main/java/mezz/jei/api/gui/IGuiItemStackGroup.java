// Stand-in for JEI 2.x IGuiItemStackGroup: the item slots of a recipe layout (recorded per slot).
package mezz.jei.api.gui;

import java.util.Collection;

import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup
{
	void init(int slot, boolean input, int x, int y);

	void set(int slot, ItemStack stack);

	void set(int slot, Collection<ItemStack> stacks);
}
