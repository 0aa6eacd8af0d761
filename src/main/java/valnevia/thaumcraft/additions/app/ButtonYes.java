/*
 * Button labelled "Yes" at 32x18, reset on every render. Its tooltip is two green lines, which
 * replace the base label and selection lines. A press exits the process with status -1.
 */
package valnevia.thaumcraft.additions.app;

import java.awt.Graphics;
import java.util.List;

public class ButtonYes extends Button
{
	@Override
	public void onPress(int x, int y)
	{
		System.exit(-1);
	}

	@Override
	public void addInformation(List<String> list)
	{
		list.add("%green%Minecraft will shutdown,");
		list.add("%green%and web page will show up.");
	}

	@Override
	public void render(Graphics g)
	{
		text = "Yes";
		xSize = 32;
		ySize = 18;
		super.render(g);
	}
}
