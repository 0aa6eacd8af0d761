// Stand-in for Forge PopulateChunkEvent: posted during the population of a chunk (Populate).
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PopulateChunkEvent extends Event
{
	public final World world;
	public final Random rand;
	public final int chunkX;
	public final int chunkZ;

	/**
	 * No chunk provider or village flag here, unlike Forge's constructor.
	 */
	public PopulateChunkEvent(World world, Random rand, int chunkX, int chunkZ)
	{
		this.world = world;
		this.rand = rand;
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
	}

	public static class Populate extends PopulateChunkEvent
	{
		public Populate(World world, Random rand, int chunkX, int chunkZ)
		{
			super(world, rand, chunkX, chunkZ);
		}
	}
}
