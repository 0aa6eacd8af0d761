// Stand-in for Minecraft's GuiScreenDemo: the mod only uses it as a plain screen to draw with.
package net.minecraft.client.gui;

public class GuiScreenDemo extends GuiScreen
{
}
