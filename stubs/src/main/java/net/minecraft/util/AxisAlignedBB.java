// Stand-in for Minecraft AxisAlignedBB: an immutable box with offset/expand/intersection and the
// segment-vs-box intercept used by ray traces.
package net.minecraft.util;

public class AxisAlignedBB
{
	public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		field_72340_a = Math.min(x1, x2);
		field_72338_b = Math.min(y1, y2);
		field_72339_c = Math.min(z1, z2);
		field_72336_d = Math.max(x1, x2);
		field_72337_e = Math.max(y1, y2);
		field_72334_f = Math.max(z1, z2);
	}

	public static AxisAlignedBB func_178781_a(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	public AxisAlignedBB func_72317_d(double x, double y, double z)
	{
		return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	/** Stretches the box in the direction of the given motion. */
	public AxisAlignedBB func_72321_a(double x, double y, double z)
	{
		return new AxisAlignedBB(field_72340_a + Math.min(0, x), field_72338_b + Math.min(0, y), field_72339_c + Math.min(0, z), field_72336_d + Math.max(0, x), field_72337_e + Math.max(0, y), field_72334_f + Math.max(0, z));
	}

	public boolean func_72326_a(AxisAlignedBB o)
	{
		return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
	}

	/**
	 * The first point where the segment a..b enters the box, with the face it crosses, or null.
	 */
	public MovingObjectPosition func_72327_a(Vec3 a, Vec3 b)
	{
		Vec3[] hits = { a.func_72429_b(b, field_72340_a), a.func_72429_b(b, field_72336_d), a.func_72435_c(b, field_72338_b), a.func_72435_c(b, field_72337_e), a.func_72434_d(b, field_72339_c), a.func_72434_d(b, field_72334_f) };
		EnumFacing[] faces = { EnumFacing.WEST, EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH };
		Vec3 best = null;
		EnumFacing face = null;
		for(int i = 0; i < 6; ++i)
		{
			Vec3 h = hits[i];
			if(h == null) continue;
			int axis = i / 2;
			boolean in = (axis == 0 || h.field_72450_a >= field_72340_a && h.field_72450_a <= field_72336_d) && (axis == 1 || h.field_72448_b >= field_72338_b && h.field_72448_b <= field_72337_e) && (axis == 2 || h.field_72449_c >= field_72339_c && h.field_72449_c <= field_72334_f);
			if(in && (best == null || a.func_72436_e(h) < a.func_72436_e(best)))
			{
				best = h;
				face = faces[i];
			}
		}
		return best == null ? null : new MovingObjectPosition(best, face);
	}

	@Override
	public String toString()
	{
		return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
	}
}
