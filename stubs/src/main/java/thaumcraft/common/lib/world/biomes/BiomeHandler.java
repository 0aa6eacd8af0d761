// Stand-in for Thaumcraft 5 BiomeHandler: the magical forest biome.
package thaumcraft.common.lib.world.biomes;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeHandler
{
	public static int biomeMagicalForestID = 193;
	public static final BiomeGenBase biomeMagicalForest = new BiomeGenBase(biomeMagicalForestID).func_76735_a("Magical Forest").func_76732_a(0.8F, 0.4F);
}
