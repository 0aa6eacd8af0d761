// Stand-in for Minecraft Vec3: an immutable 3D vector, with the segment-plane intersections that
// ray traces use.
package net.minecraft.util;

public class Vec3
{
	public final double field_72450_a, field_72448_b, field_72449_c;

	public Vec3(double x, double y, double z)
	{
		field_72450_a = x == -0.0D ? 0.0D : x;
		field_72448_b = y == -0.0D ? 0.0D : y;
		field_72449_c = z == -0.0D ? 0.0D : z;
	}

	public Vec3 func_72441_c(double x, double y, double z)
	{
		return new Vec3(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public double func_72436_e(Vec3 v)
	{
		double dx = v.field_72450_a - field_72450_a, dy = v.field_72448_b - field_72448_b, dz = v.field_72449_c - field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}

	/** The point of the segment this..v where x equals the value, or null if the segment does not reach it. */
	public Vec3 func_72429_b(Vec3 v, double x)
	{
		return along(v, v.field_72450_a - field_72450_a, x - field_72450_a);
	}

	public Vec3 func_72435_c(Vec3 v, double y)
	{
		return along(v, v.field_72448_b - field_72448_b, y - field_72448_b);
	}

	public Vec3 func_72434_d(Vec3 v, double z)
	{
		return along(v, v.field_72449_c - field_72449_c, z - field_72449_c);
	}

	private Vec3 along(Vec3 v, double d, double want)
	{
		if(d * d < 1.0E-7D) return null;
		double t = want / d;
		if(t < 0.0D || t > 1.0D) return null;
		return new Vec3(field_72450_a + (v.field_72450_a - field_72450_a) * t, field_72448_b + (v.field_72448_b - field_72448_b) * t, field_72449_c + (v.field_72449_c - field_72449_c) * t);
	}

	@Override
	public String toString()
	{
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
