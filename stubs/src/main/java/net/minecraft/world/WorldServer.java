// Stand-in for Minecraft WorldServer: the server's world of one dimension; its provider comes from
// Forge's DimensionManager and its files from the server's save handler.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World
{
	public WorldServer(MinecraftServer server, int dimension)
	{
		super(server.saveHandler, DimensionManager.createProviderFor(dimension), false);
		seed = server.seed;
	}
}
