// Stand-in for CodeChickenLib ExtendedMOP (bundled in Thaumcraft 5): a block hit with the box's data and distance.
package thaumcraft.codechicken.lib.raytracer;

import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class ExtendedMOP extends MovingObjectPosition implements Comparable<ExtendedMOP>
{
	public Object data;
	/** Squared distance from the ray's start to the hit. */
	public double dist;

	/** subHit is the data when it is an Integer, else -1. */
	public ExtendedMOP(Vec3 hit, EnumFacing side, BlockPos pos, Object data, double dist)
	{
		super(hit, side, pos);
		this.data = data;
		this.dist = dist;
		this.subHit = data instanceof Integer ? (Integer)data : -1;
		this.hitInfo = data;
	}

	public int compareTo(ExtendedMOP o)
	{
		return Double.compare(dist, o.dist);
	}
}
