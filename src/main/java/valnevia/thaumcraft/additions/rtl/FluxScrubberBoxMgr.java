/*
 * Gives the ray-trace library the flux scrubber's hit box: a 6/16-wide plate on top of the block,
 * 1/64 high normally and 0.00375 high when its variant is ON. Any failure reading the state yields
 * the taller box.
 */
package valnevia.thaumcraft.additions.rtl;

import valnevia.raytracer.api.ICubeManager;
import valnevia.raytracer.api.chickenbones.Cuboid6;
import valnevia.thaumcraft.additions.blocks.BlockFluxScrubber;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class FluxScrubberBoxMgr implements ICubeManager
{
	private static final Cuboid6[] press = new Cuboid6[]
	{
		new Cuboid6(5/16.0, 1D, 5/16.0, 11/16.0, 1.00375, 11/16.0)
	};
	
	private static final Cuboid6[] unpress = new Cuboid6[]
	{
		new Cuboid6(5/16.0, 1D, 5/16.0, 11/16.0, 1.015625, 11/16.0)
	};

	@Override
	public Cuboid6[] getCuboids(World world, BlockPos pos, IBlockState state)
	{
		try
		{
			if(state.func_177229_b(BlockFluxScrubber.VARIANT) == BlockFluxScrubber.EnumType.ON) return press;
			return unpress;
		} catch(Throwable err)
		{
			return unpress;
		}
	}
}
