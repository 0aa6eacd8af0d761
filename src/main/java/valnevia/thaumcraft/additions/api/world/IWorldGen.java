package valnevia.thaumcraft.additions.api.world;

import java.util.Random;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * One try of a world generator at pos (a random spot of a chunk between the min and max y).
 */
public interface IWorldGen
{
	public int getMinYGen();
	
	/**
	 * Both ends are inclusive; ChunkGenerator clamps them to 0 to 255.
	 */
	public int getMaxYGen();
	
	public void generate(BlockPos pos, World world, Random rand);
}
