// Stand-in for Thaumcraft 5 UtilsFX: GUI drawing helpers; drawing here draws nothing.
package thaumcraft.client.lib;

import thaumcraft.api.aspects.Aspect;

public class UtilsFX
{
	public static void drawTag(double x, double y, Aspect aspect, float amount, int bonus, double z)
	{
	}
}
