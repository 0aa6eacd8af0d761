// Stand-in for RayTraceLib IRayRegistry: a plugin called before, between and after the mods' phases.
package valnevia.raytracer.api;

import valnevia.raytracer.api.registry.IRayCubeRegistry;

public interface IRayRegistry
{
	void preInit(IRayCubeGetter cubegetter);

	void middleInit(IRayCubeGetter cubegetter);

	void postInit(IRayCubeGetter cubegetter);

	void registerCubes(IRayCubeRegistry registry);
}
