// Stand-in for JEI 2.x IRecipeLayout: one shown recipe's slots and transfer button.
package mezz.jei.api.gui;

public interface IRecipeLayout
{
	IGuiItemStackGroup getItemStacks();

	void setRecipeTransferButton(int x, int y);
}
