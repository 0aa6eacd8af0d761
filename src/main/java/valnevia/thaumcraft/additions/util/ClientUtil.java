/*
 * Holds one anonymous GuiScreen whose field_146297_k init sets to the instance from
 * Minecraft.func_71410_x(); drawHoveringText calls init first so that link is in place.
 */
package valnevia.thaumcraft.additions.util;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class ClientUtil
{
	public static GuiScreen base = new GuiScreen(){};
	
	public static void init()
	{
		init(Minecraft.func_71410_x());
	}
	
	public static void init(Minecraft mc)
	{
		base.field_146297_k = mc;
	}
	
	public static void drawHoveringText(List<String> txt, int x, int y)
	{
		init(); //Make sure, that everything is initialized correctly
	}
}
