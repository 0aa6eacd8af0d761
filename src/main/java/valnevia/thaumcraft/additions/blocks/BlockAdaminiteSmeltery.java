/*
 * Smeltery block that keeps BlockMithrilliumSmeltery's behaviour but uses the name
 * "smelter_adaminite" and creates a TileAdaminiteSmeltery as its tile entity.
 */
package valnevia.thaumcraft.additions.blocks;

import valnevia.thaumcraft.additions.tileentity.TileAdaminiteSmeltery;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockAdaminiteSmeltery extends BlockMithrilliumSmeltery
{
	{
		func_149663_c("smelter_adaminite");
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileAdaminiteSmeltery();
	}
}
