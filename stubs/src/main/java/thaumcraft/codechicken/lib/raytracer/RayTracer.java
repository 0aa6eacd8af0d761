// Stand-in for CodeChickenLib RayTracer (bundled in Thaumcraft 5): traces rays against boxes, and the player's look ray.
package thaumcraft.codechicken.lib.raytracer;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import thaumcraft.codechicken.lib.vec.BlockCoord;
import thaumcraft.codechicken.lib.vec.Cuboid6;
import thaumcraft.codechicken.lib.vec.Vector3;

public class RayTracer
{
	private static final EnumFacing[] FACES = { EnumFacing.WEST, EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH };

	/** Adds a hit for each box the segment start-end meets, nearest first. */
	public void rayTraceCuboids(Vector3 start, Vector3 end, List<IndexedCuboid6> cuboids, BlockCoord pos, Block block, List<ExtendedMOP> hitList)
	{
		for(IndexedCuboid6 c : cuboids)
		{
			ExtendedMOP mop = rayTraceCuboid(start, end, c, pos, c.data);
			if(mop != null)
				hitList.add(mop);
		}
		Collections.sort(hitList);
	}

	/** The first face of the box that the segment crosses, or null. */
	public static ExtendedMOP rayTraceCuboid(Vector3 start, Vector3 end, Cuboid6 c, BlockCoord pos, Object data)
	{
		double[] s = { start.x, start.y, start.z };
		double[] d = { end.x - start.x, end.y - start.y, end.z - start.z };
		double[] lo = { c.min.x, c.min.y, c.min.z };
		double[] hi = { c.max.x, c.max.y, c.max.z };
		double bestT = 2;
		int face = -1;
		for(int f = 0; f < 6; f++)
		{
			int axis = f / 2;
			if(d[axis] == 0)
				continue;
			double t = ((f % 2 == 0 ? lo : hi)[axis] - s[axis]) / d[axis];
			if(t < 0 || t > 1 || t >= bestT)
				continue;
			boolean inside = true;
			for(int o = 0; o < 3; o++)
			{
				double p = s[o] + d[o] * t;
				if(o != axis && (p < lo[o] || p > hi[o]))
					inside = false;
			}
			if(inside)
			{
				bestT = t;
				face = f;
			}
		}
		if(face < 0)
			return null;
		Vec3 hit = new Vec3(s[0] + d[0] * bestT, s[1] + d[1] * bestT, s[2] + d[2] * bestT);
		double len2 = (d[0] * d[0] + d[1] * d[1] + d[2] * d[2]) * bestT * bestT;
		return new ExtendedMOP(hit, FACES[face], pos.pos(), data, len2);
	}

	public static double getBlockReachDistance(EntityPlayer player)
	{
		// Fixed by creative mode here; CodeChickenLib asks the player's controller or interaction
		// manager instead.
		return player.field_71075_bZ.field_75098_d ? 5.0D : 4.5D;
	}

	public static Vec3 getStartVec(EntityPlayer player)
	{
		return player.func_174824_e(1.0F);
	}

	public static Vec3 getEndVec(EntityPlayer player, double reach)
	{
		Vec3 look = player.func_70676_i(1.0F);
		return getStartVec(player).func_72441_c(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach);
	}

	/** Traces the player's look ray against the block at pos only (its collisionRayTrace). */
	public static MovingObjectPosition retraceBlock(World world, EntityPlayer player, BlockPos pos)
	{
		Vec3 start = getStartVec(player);
		Vec3 end = getEndVec(player, getBlockReachDistance(player));
		return world.func_180495_p(pos).func_177230_c().func_180636_a(world, pos, start, end);
	}

	public static MovingObjectPosition retrace(EntityPlayer player)
	{
		return retrace(player, getBlockReachDistance(player));
	}

	/** Traces the player's look ray through the world; when nothing is hit the result is a MISS at the block where the ray ends. */
	public static MovingObjectPosition retrace(EntityPlayer player, double reach)
	{
		// A miss gives a MISS result here, never null; CodeChickenLib returns the world trace
		// result, which can be null.
		Vec3 end = getEndVec(player, reach);
		MovingObjectPosition mop = player.field_70170_p.func_72933_a(getStartVec(player), end);
		if(mop != null)
			return mop;
		return new MovingObjectPosition(MovingObjectPosition.MovingObjectType.MISS, end, player.func_174811_aO().func_176734_d(), new BlockPos(end.field_72450_a, end.field_72448_b, end.field_72449_c));
	}
}
