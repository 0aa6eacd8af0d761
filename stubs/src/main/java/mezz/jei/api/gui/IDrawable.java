// Stand-in for JEI 2.x IDrawable: a sized texture region; drawing draws nothing here.
package mezz.jei.api.gui;

import net.minecraft.client.Minecraft;

public interface IDrawable
{
	int getWidth();

	int getHeight();

	void draw(Minecraft minecraft, int x, int y);
}
