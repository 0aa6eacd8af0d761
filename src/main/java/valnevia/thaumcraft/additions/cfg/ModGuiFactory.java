package valnevia.thaumcraft.additions.cfg;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Named by TA's guiFactory: the mod list's config button opens ModConfigurationGui.
 */
@SideOnly(Side.CLIENT)
public class ModGuiFactory implements IModGuiFactory
{
	/**
	 * Nothing to prepare when Forge hands over the client instance.
	 */
	@Override
	public void initialize(Minecraft minecraftInstance)
	{
	}
	
	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass()
	{
		return ModConfigurationGui.class;
	}
	
	/**
	 * No in-game runtime options: null, as Forge reads it.
	 */
	@Override
	public Set<RuntimeOptionCategoryElement> runtimeGuiCategories()
	{
		return null;
	}
	
	@Override
	public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element)
	{
		// With no runtime categories there is never a handler to give, so null.
		return null;
	}
}
