// Stand-in for Minecraft's Gui: the drawing helpers; textures draw nothing, strings go to the font renderer.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class Gui
{
	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height)
	{
	}

	public void func_175175_a(int x, int y, TextureAtlasSprite sprite, int width, int height)
	{
	}

	public void func_73731_b(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_175063_a(text, x, y, color);
	}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color);
	}
}
