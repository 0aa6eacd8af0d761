// Stand-in for RayTraceLib's Cuboid6: an axis-aligned box with a segment intersection test.
package valnevia.raytracer.api.chickenbones;

public class Cuboid6
{
	public double minX, minY, minZ, maxX, maxY, maxZ;

	public Cuboid6(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	/**
	 * Fraction (0..1) along the segment a->b, shifted by (ox, oy, oz), where it first enters the box, or -1
	 * if it misses (slab method).
	 */
	public double intersect(double ax, double ay, double az, double bx, double by, double bz, double ox, double oy, double oz)
	{
		double[] a = {ax - ox, ay - oy, az - oz}, d = {bx - ax, by - ay, bz - az};
		double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
		double t0 = 0, t1 = 1;
		for(int i = 0; i < 3; i++)
		{
			if(d[i] == 0)
			{
				if(a[i] < lo[i] || a[i] > hi[i]) return -1;
				continue;
			}
			double n = (lo[i] - a[i]) / d[i], f = (hi[i] - a[i]) / d[i];
			t0 = Math.max(t0, Math.min(n, f));
			t1 = Math.min(t1, Math.max(n, f));
			if(t0 > t1) return -1;
		}
		return t0;
	}
}
