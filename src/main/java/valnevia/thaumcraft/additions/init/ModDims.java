/*
 * Registers the magical dimension under the configured id, using WorldProviderMagicalDim as its
 * provider, and exposes Forge's next free dimension id.
 */
package valnevia.thaumcraft.additions.init;

import valnevia.thaumcraft.additions.cfg.ModCfg;
import valnevia.thaumcraft.additions.dim.MagicalDim.WorldProviderMagicalDim;

import net.minecraftforge.common.DimensionManager;

public class ModDims
{
	public static void init()
	{
		// The provider type goes in first, so registerDimension can refer to it by the same id;
		// true keeps the dimension loaded.
		DimensionManager.registerProviderType(ModCfg.MagicDimID, WorldProviderMagicalDim.class, true);
		DimensionManager.registerDimension(ModCfg.MagicDimID, ModCfg.MagicDimID);
	}
	
	public static int getEmptyDimensionSlot()
	{
		return DimensionManager.getNextFreeDimId();
	}
}
