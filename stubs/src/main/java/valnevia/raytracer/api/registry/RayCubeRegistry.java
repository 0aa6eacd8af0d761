// Stand-in for RayTraceLib's cube registry: holds the block -> cube manager bindings and serves them.
package valnevia.raytracer.api.registry;

import java.util.HashMap;
import java.util.Map;

import valnevia.raytracer.api.ICubeManager;
import valnevia.raytracer.api.IRayCubeGetter;
import valnevia.raytracer.api.blocks.BlockTraceableContainer;

public class RayCubeRegistry implements IRayCubeRegistry, IRayCubeGetter
{
	public static final RayCubeRegistry INSTANCE = new RayCubeRegistry();
	public final Map<BlockTraceableContainer, ICubeManager> managers = new HashMap<BlockTraceableContainer, ICubeManager>();

	@Override
	public void bindBlockCubeManager(BlockTraceableContainer block, ICubeManager manager)
	{
		managers.put(block, manager);
	}

	@Override
	public ICubeManager getCubeManager(BlockTraceableContainer block)
	{
		return managers.get(block);
	}
}
