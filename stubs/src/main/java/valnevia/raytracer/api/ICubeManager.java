// Stand-in for RayTraceLib ICubeManager: the clickable boxes of a block state (block-local coordinates).
package valnevia.raytracer.api;

import valnevia.raytracer.api.chickenbones.Cuboid6;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public interface ICubeManager
{
	Cuboid6[] getCuboids(World world, BlockPos pos, IBlockState state);
}
