package pritetec.util.color;

import java.awt.Color;

public class ColorUtil
{
	/**
	 * Moves each channel (alpha included) of from towards to by at most step, so repeated calls
	 * land on to exactly.
	 */
	public static Color blend(Color from, Color to, int step)
	{
		return new Color(move(from.getRed(), to.getRed(), step), move(from.getGreen(), to.getGreen(), step), move(from.getBlue(), to.getBlue(), step), move(from.getAlpha(), to.getAlpha(), step));
	}
	
	private static int move(int from, int to, int step)
	{
		// Clamped at to so a step never overshoots: 250 towards 255 by 10 gives 255, not 260.
		return from < to ? Math.min(from + step, to) : Math.max(from - step, to);
	}
}
