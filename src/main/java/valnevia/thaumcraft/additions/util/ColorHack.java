/*
 * Steps a shared color toward a target on each update call and swaps the target whenever the color
 * lands exactly on one of five channel combinations, so repeated calls cycle through the targets.
 */
package valnevia.thaumcraft.additions.util;

import java.awt.Color;

import pritetec.util.color.ColorUtil;

public class ColorHack
{
	public static Color color = new Color(65280);
	public static Color nextColor = new Color(16776960);
	
	public static void update()
	{
		color = ColorUtil.blend(color, nextColor, 1);
		
		// The five channel patterns exclude each other, so at most one target change happens per
		// call.
		if(color.getGreen() == 255 && color.getRed() == 0 && color.getBlue() == 0)
			nextColor = new Color(16776960);
		if(color.getGreen() == 255 && color.getRed() == 255 && color.getBlue() == 0)
			nextColor = new Color(16711680);
		if(color.getGreen() == 0 && color.getRed() == 255 && color.getBlue() == 0)
			nextColor = new Color(16711935);
		if(color.getGreen() == 0 && color.getRed() == 255 && color.getBlue() == 255)
			nextColor = new Color(65535);
		if(color.getGreen() == 255 && color.getRed() == 0 && color.getBlue() == 255)
			nextColor = new Color(65280);
	}
}
