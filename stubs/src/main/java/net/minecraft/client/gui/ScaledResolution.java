// Stand-in for Minecraft's ScaledResolution: the display size divided by the automatic GUI scale (the largest
// factor that keeps at least 320x240).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution
{
	private final int scaledWidth;
	private final int scaledHeight;

	public ScaledResolution(Minecraft mc)
	{
		// Ignores the GUI scale setting Minecraft caps this by.
		int scaleFactor = 1;
		while(mc.field_71443_c / (scaleFactor + 1) >= 320 && mc.field_71440_d / (scaleFactor + 1) >= 240) ++scaleFactor;
		scaledWidth = (int) Math.ceil(mc.field_71443_c / (double) scaleFactor);
		scaledHeight = (int) Math.ceil(mc.field_71440_d / (double) scaleFactor);
	}

	public int func_78326_a()
	{
		return scaledWidth;
	}

	public int func_78328_b()
	{
		return scaledHeight;
	}
}
