package valnevia.thaumcraft.additions.api.misc.farm;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * A block the crop farm harvests itself: harvestAt does the harvest and returns how many of the
 * block's item the farm gets.
 */
public interface IFarmHarvestable
{
	public int harvestAt(World world, BlockPos pos);
}
