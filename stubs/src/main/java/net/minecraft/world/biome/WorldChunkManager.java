// Stand-in for Minecraft WorldChunkManager: the biome at each position. Without terrain generation
// every column is plains unless a test sets another biome for it.
package net.minecraft.world.biome;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.BlockPos;

public class WorldChunkManager
{
	private final Map<Long, BiomeGenBase> columns = new HashMap<Long, BiomeGenBase>();

	public BiomeGenBase func_180631_a(BlockPos pos)
	{
		BiomeGenBase b = columns.get(key(pos));
		return b == null ? BiomeGenBase.field_76772_c : b;
	}

	/** Stand-in: sets the biome of the column (x, z) of pos. */
	public void setBiome(BlockPos pos, BiomeGenBase biome)
	{
		columns.put(key(pos), biome);
	}

	private static long key(BlockPos pos)
	{
		return ((long) pos.func_177958_n() << 32) ^ (pos.func_177952_p() & 0xffffffffL);
	}
}
