// Stand-in for Minecraft EnumFacing: the six block faces with their offsets and opposites;
// Plane.HORIZONTAL picks the four horizontal faces.
package net.minecraft.util;

import com.google.common.base.Predicate;

public enum EnumFacing implements IStringSerializable
{
	DOWN(1, 0, -1, 0), UP(0, 0, 1, 0), NORTH(3, 0, 0, -1), SOUTH(2, 0, 0, 1), WEST(5, -1, 0, 0), EAST(4, 1, 0, 0);

	public static final EnumFacing[] field_82609_l = values();
	private final int opposite, x, y, z;

	EnumFacing(int opposite, int x, int y, int z)
	{
		this.opposite = opposite;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public EnumFacing func_176734_d()
	{
		return field_82609_l[opposite];
	}

	public int func_82601_c()
	{
		return x;
	}

	public int func_96559_d()
	{
		return y;
	}

	public int func_82599_e()
	{
		return z;
	}

	@Override
	public String func_176610_l()
	{
		return name().toLowerCase();
	}

	@Override
	public String toString()
	{
		return func_176610_l();
	}

	public static enum Plane implements Predicate<EnumFacing>
	{
		HORIZONTAL, VERTICAL;

		@Override
		public boolean apply(EnumFacing f)
		{
			return f != null && (f.func_96559_d() != 0) == (this == VERTICAL);
		}
	}
}
