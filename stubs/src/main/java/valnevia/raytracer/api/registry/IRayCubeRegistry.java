// Stand-in for RayTraceLib IRayCubeRegistry: binds a cube manager to a traceable block.
package valnevia.raytracer.api.registry;

import valnevia.raytracer.api.ICubeManager;
import valnevia.raytracer.api.blocks.BlockTraceableContainer;

public interface IRayCubeRegistry
{
	void bindBlockCubeManager(BlockTraceableContainer block, ICubeManager manager);
}
