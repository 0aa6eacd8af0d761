package valnevia.thaumcraft.additions.apiproviders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import valnevia.thaumcraft.additions.api.IAPI;
import valnevia.thaumcraft.additions.api.wands.ICapUpdater;
import valnevia.thaumcraft.additions.api.world.IWorldGen;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IWorldGenerator;

import thaumcraft.api.wands.WandCap;

public class APIProviders
{
	/**
	 * Wand caps that do something each tick they are carried (see events/Ticker).
	 */
	public static class CapUpdateManager implements IAPI
	{
		public static final Map<WandCap, ICapUpdater> mapping = new HashMap<WandCap, ICapUpdater>();
		
		@Override
		public String getAPIName()
		{
			return "CapUpdateManager";
		}
		
		@Override
		public Version getAPIVersion()
		{
			// Serves 1.0 only; getAPI refuses every other version.
			return new Version("1.0", "1.0");
		}
	}
	
	/**
	 * The world generator: each chunk, every IWorldGen in mapping is called at random positions of
	 * the chunk between its min and max y, one try per 16 blocks of that layer band (1040 tries for
	 * y 0 to 64). The generators' chances are per mille of a try, and they centre their veins 8
	 * blocks in from the position, as vanilla ore does.
	 */
	public static class ChunkGenerator implements IWorldGenerator, IAPI
	{
		public static final List<IWorldGen> mapping = new ArrayList<IWorldGen>();
		
		@Override
		public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
		{
			for(IWorldGen gen : mapping)
			{
				// Clamped to world heights 0 to 255.
				int min = Math.max(0, gen.getMinYGen());
				int max = Math.min(255, gen.getMaxYGen());
				// A band that is empty after clamping skips this generator entirely.
				if(max < min) continue;
				// 16 tries per layer: y 0 to 64 is 65 layers, which gives 1040 tries. x and z stay
				// inside this chunk, and each try draws a new x, y and z.
				for(int i = 16 * (max - min + 1); i > 0; --i)
					gen.generate(new BlockPos(chunkX * 16 + random.nextInt(16), min + random.nextInt(max - min + 1), chunkZ * 16 + random.nextInt(16)), world, random);
			}
		}
		
		@Override
		public String getAPIName()
		{
			return "ChunkGenerator";
		}
		
		@Override
		public Version getAPIVersion()
		{
			return new Version("1.0", "1.0");
		}
	}
}
