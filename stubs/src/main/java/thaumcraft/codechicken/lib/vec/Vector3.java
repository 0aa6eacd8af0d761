// Stand-in for CodeChickenLib Vector3 (bundled in Thaumcraft 5): a mutable 3D vector of doubles.
package thaumcraft.codechicken.lib.vec;

import net.minecraft.util.BlockPos;
import net.minecraft.util.Vec3;

public class Vector3
{
	public double x, y, z;

	public Vector3(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector3(Vector3 v)
	{
		this(v.x, v.y, v.z);
	}

	public Vector3(Vec3 v)
	{
		this(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public Vector3(BlockPos pos)
	{
		this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	public Vector3 copy()
	{
		return new Vector3(this);
	}

	public Vector3 subtract(Vector3 v)
	{
		x -= v.x;
		y -= v.y;
		z -= v.z;
		return this;
	}

	public String toString()
	{
		// This stub prints the full doubles, unlike CodeChickenLib's Vector3, which rounds each
		// coordinate to four significant digits.
		return "Vector3(" + x + ", " + y + ", " + z + ")";
	}
}
