/*
 * Ray-trace library plugin. preInit keeps the supplied cube getter in a static field, and the
 * middle and post stages do nothing. registerCubes binds a FluxScrubberBoxMgr to the flux scrubber
 * block, which must be a BlockTraceableContainer for the cast to succeed.
 */
package valnevia.thaumcraft.additions.rtl;

import valnevia.raytracer.api.CubeGetterInstance;
import valnevia.raytracer.api.IRayCubeGetter;
import valnevia.raytracer.api.IRayRegistry;
import valnevia.raytracer.api.RayTraceLib;
import valnevia.raytracer.api.blocks.BlockTraceableContainer;
import valnevia.raytracer.api.registry.IRayCubeRegistry;
import valnevia.thaumcraft.additions.init.ModBlocks;

@RayTraceLib
public class RayTraceThaumicAdditionsPlugin implements IRayRegistry
{
	@CubeGetterInstance
	public static IRayCubeGetter getter;
	
	@Override
	public void preInit(IRayCubeGetter cubegetter) 
	{
		getter = cubegetter;
	}
	
	@Override
	public void middleInit(IRayCubeGetter cubegetter) 
	{
	}
	
	@Override
	public void postInit(IRayCubeGetter cubegetter) 
	{
	}
	
	@Override
	public void registerCubes(IRayCubeRegistry registry) 
	{
		registry.bindBlockCubeManager((BlockTraceableContainer) ModBlocks.flux_scrubber, new FluxScrubberBoxMgr());
	}
}
