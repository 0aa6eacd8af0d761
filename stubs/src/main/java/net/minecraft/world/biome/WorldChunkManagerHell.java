// Stand-in for Minecraft WorldChunkManagerHell: one biome everywhere (the rainfall argument is not used here).
package net.minecraft.world.biome;

import net.minecraft.util.BlockPos;

public class WorldChunkManagerHell extends WorldChunkManager
{
	private final BiomeGenBase biomeGenerator;

	public WorldChunkManagerHell(BiomeGenBase biome, float rainfall)
	{
		biomeGenerator = biome;
	}

	@Override
	public BiomeGenBase func_180631_a(BlockPos pos)
	{
		return biomeGenerator;
	}
}
