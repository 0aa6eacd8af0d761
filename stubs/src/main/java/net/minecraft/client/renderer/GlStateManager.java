// Stand-in for Minecraft's GlStateManager: GL state changes, which do nothing here (no GL context).
package net.minecraft.client.renderer;

public class GlStateManager
{
	public static void func_179147_l()
	{
	}

	public static void func_179084_k()
	{
	}
}
