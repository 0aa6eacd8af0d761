// Stand-in for Thaumcraft 5 FXDispatcher: client particle effects; here they draw nothing.
package thaumcraft.client.fx;

public class FXDispatcher
{
	public void visSparkle(int x, int y, int z, int x2, int y2, int z2, int color)
	{
	}

	public void arcBolt(double x, double y, double z, double tx, double ty, double tz, float r, float g, float b)
	{
	}
}
