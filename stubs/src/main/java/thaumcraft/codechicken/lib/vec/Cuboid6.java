// Stand-in for CodeChickenLib Cuboid6 (bundled in Thaumcraft 5): an axis-aligned box from min to max.
package thaumcraft.codechicken.lib.vec;

public class Cuboid6
{
	public Vector3 min;
	public Vector3 max;

	public Cuboid6(Vector3 min, Vector3 max)
	{
		this.min = min;
		this.max = max;
	}

	public Cuboid6(double minx, double miny, double minz, double maxx, double maxy, double maxz)
	{
		this(new Vector3(minx, miny, minz), new Vector3(maxx, maxy, maxz));
	}

	public Cuboid6(Cuboid6 c)
	{
		this(c.min.copy(), c.max.copy());
	}

	/** Moves this box by -v (in place) and returns it. */
	public Cuboid6 sub(Vector3 v)
	{
		min.subtract(v);
		max.subtract(v);
		return this;
	}

	public String toString()
	{
		return "Cuboid6(" + min + " to " + max + ")";
	}
}
