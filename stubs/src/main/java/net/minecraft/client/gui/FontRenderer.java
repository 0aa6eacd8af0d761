// Stand-in for Minecraft's FontRenderer: widths from a fixed glyph-width rule (no font texture); drawn strings are
// recorded in `drawn`, not rendered.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
	public final List<String> drawn = new ArrayList<String>();

	public int func_78263_a(char c)
	{
		if(c == ' ') return 4;
		if("!'|.,:;i".indexOf(c) >= 0) return 2;
		if("l`".indexOf(c) >= 0) return 3;
		if("It[]\"*".indexOf(c) >= 0) return 4;
		if("fk<>()".indexOf(c) >= 0) return 5;
		return 6;
	}

	// Formatting codes (the section sign and the character after it) take no width.
	public int func_78256_a(String text)
	{
		if(text == null) return 0;
		int w = 0;
		for(int i = 0; i < text.length(); ++i)
		{
			char c = text.charAt(i);
			// Bold adds no width, unlike Minecraft's one per character.
			if(c == '\u00a7') ++i;
			else w += func_78263_a(c);
		}
		return w;
	}

	public int func_175063_a(String text, float x, float y, int color)
	{
		drawn.add(text);
		return (int) x + func_78256_a(text) + 1;
	}
}
