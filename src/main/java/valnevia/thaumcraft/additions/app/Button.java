/*
 * Base on-screen button that draws an outlined label, lists its tooltip lines and paints those
 * lines in colour. A button's identity is the index in AppLauncher.btns of the first entry whose
 * text equals its own text. So the ID follows the text, and of several buttons with equal text the
 * first one wins for both selection and colouring.
 */
package valnevia.thaumcraft.additions.app;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

public class Button
{
	public String	text	= "";
	public int		x		= 0;
	public int		y		= 0;
	/**
	 * This initialiser runs while text is still empty, so xSize starts at 2 whatever text is
	 * assigned later.
	 */
	public int		xSize	= text.length() + 2;
	public int		ySize	= 18;

	public void render(Graphics g)
	{
		g.setColor(getID() == AppLauncher.selected ? Color.green : Color.red);
		g.drawRect(x, y, xSize, ySize);

		g.setColor(Color.gray);
		// Hyphens are shown as dots; the baseline sits 4 px in and 14 px below the top edge.
		g.drawString(text.replaceAll("-", "."), x + 4, y + 14);
	}

	public void onPress(int x, int y)
	{
		for(int i = 0; i < AppLauncher.btns.length; ++i)
			if(text != null && AppLauncher.btns[i] != null && text.equals(AppLauncher.btns[i].text))
			{
				AppLauncher.selected = i;
				return;
			}
	}

	public void addInformation(List<String> list)
	{
		list.add(text.replaceAll("-", "."));
		list.add(getID() == AppLauncher.selected ? "%green%[SELECTED]" : "%cyan%[SELECT]");
	}

	/**
	 * Width is 7 px per character of the longest line after markers are stripped, and height is 16
	 * px per line; "%cyan%[SELECT]" becomes "[SELECT]", giving 8 × 7 = 56 px.
	 */
	public void onAddTooltip(Graphics g, int x, int y)
	{
		final List<String> list = new ArrayList<String>();
		addInformation(list);

		int xSize = 0;
		int ySize = 16 * list.size();
		for(String s : list)
		{
			String visible = s;
			for(String marker : AppLauncher.colors.keySet())
				visible = visible.replaceAll(marker, "");
			xSize = Math.max(xSize, visible.length() * 7);
		}

		{
			g.setColor(Color.lightGray);

			// Fills the box by drawing a light-gray rectangle from each point to the bottom-right
			// corner; the dark-gray border comes afterwards so it stays visible over the fill.
			for(int x1 = x; x1 < x + xSize + 1; ++x1)
				for(int y1 = y; y1 < y + ySize; ++y1)
					g.drawRect(x1, y1, x + xSize - x1, 16 * list.size() + (y - y1));

			g.setColor(Color.darkGray);
			g.drawRect(x, y, xSize, ySize);

			g.setColor(Color.gray);
		}
		for(int i = 0; i < list.size(); ++i)
			drawFormattedString(g, list.get(i), x + 3, y + 15 + 15 * i);
	}

	/**
	 * Takes its colour from the marker the string starts with. With no leading marker it keeps the
	 * current colour, so an unmarked tooltip line reuses the previous line's colour. Every marker
	 * anywhere in the string is then removed before drawing.
	 */
	public void drawFormattedString(Graphics g, String str, int x, int y)
	{
		for(String s : AppLauncher.colors.keySet())
			if(str.startsWith(s) && AppLauncher.colors.get(s) != null)
			{
				g.setColor(AppLauncher.colors.get(s));
				break;
			}
		for(String s : AppLauncher.colors.keySet())
			str = str.replaceAll(s, "");
		g.drawString(str, x, y);
	}

	/**
	 * Returns -1 when no non-null entry has equal text.
	 */
	public int getID()
	{
		for(int i = 0; i < AppLauncher.btns.length; ++i)
			if(AppLauncher.btns[i] != null && AppLauncher.btns[i].text.equals(text)) return i;
		return -1;
	}
}
