// Stand-in for CodeChickenLib IndexedCuboid6 (bundled in Thaumcraft 5): a box carrying data (its sub-hit index).
package thaumcraft.codechicken.lib.raytracer;

import thaumcraft.codechicken.lib.vec.Cuboid6;

public class IndexedCuboid6 extends Cuboid6
{
	public Object data;

	public IndexedCuboid6(Object data, Cuboid6 cuboid)
	{
		super(cuboid);
		this.data = data;
	}
}
