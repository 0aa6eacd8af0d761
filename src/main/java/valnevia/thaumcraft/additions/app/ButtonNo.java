/*
 * Close button that labels itself "Close" at 40x18 on every render and shows an empty tooltip; a
 * press stops the GUI loop and exits the process with status -1.
 */
package valnevia.thaumcraft.additions.app;

import java.awt.Graphics;
import java.util.List;

public class ButtonNo extends Button
{
	@Override
	public void onPress(int x, int y)
	{
		AppLauncher.getMain().window.stop();
		System.exit(-1);
	}

	@Override
	public void addInformation(List<String> list)
	{
	}

	@Override
	public void render(Graphics g)
	{
		text = "Close";
		xSize = 40;
		ySize = 18;
		super.render(g);
	}
}
