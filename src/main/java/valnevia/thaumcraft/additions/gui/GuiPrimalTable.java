package valnevia.thaumcraft.additions.gui;

import valnevia.thaumcraft.additions.gui.container.ContainerPrimalTable;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The primal worktable's screen; its inventory ends below the hotbar row at y 212.
 */
@SideOnly(Side.CLIENT)
public class GuiPrimalTable extends GuiMachine
{
	public GuiPrimalTable(ContainerPrimalTable container)
	{
		// 236 pixels tall, room for the hotbar row at y 212.
		super(container, "gui_primaltable", 236);
	}
}
