// Stand-in for Minecraft IChunkProvider: the chunk source handed to world generators (no terrain here).
package net.minecraft.world.chunk;

public interface IChunkProvider
{
}
