// Stand-in for RayTraceLib IRayCubeGetter: finds the cube manager bound to a traceable block.
package valnevia.raytracer.api;

import valnevia.raytracer.api.blocks.BlockTraceableContainer;

public interface IRayCubeGetter
{
	ICubeManager getCubeManager(BlockTraceableContainer block);
}
