// Stand-in for Minecraft MathHelper: the math helpers the code calls.
package net.minecraft.util;

public class MathHelper
{
	public static float func_76126_a(float f)
	{
		// Exact Math.sin here, where Minecraft reads a 65536-entry table, so results differ
		// slightly.
		return (float) Math.sin(f);
	}

	public static float func_76134_b(float f)
	{
		return (float) Math.cos(f);
	}

	public static int func_76128_c(double d)
	{
		return (int) Math.floor(d);
	}

	public static int func_76143_f(double d)
	{
		return (int) Math.ceil(d);
	}
}
