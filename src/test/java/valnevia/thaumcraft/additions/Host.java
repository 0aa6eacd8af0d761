package valnevia.thaumcraft.additions;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.StandInLauncher;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Starts the mod once per JVM through the stand-in host, on the client side, and gives tests a server world.
 */
public final class Host
{
	public static File gameDir;
	private static MinecraftServer server;

	/**
	 * Synchronized, so concurrent callers start the host one at a time.
	 */
	public static synchronized void start()
	{
		try
		{
			// A single temp game directory per JVM, shared by every start and server.
			if(gameDir == null) gameDir = Files.createTempDirectory("ta-test").toFile();
			StandInLauncher.start(Side.CLIENT, gameDir);
		} catch(Exception err)
		{
			throw new IllegalStateException(err);
		}
	}

	/** A fresh world of the given dimension on a fresh server (so no test sees another's blocks). */
	public static WorldServer world(int dim)
	{
		start();
		// Replaces the previous server, so server() returns only the latest.
		server = new MinecraftServer(gameDir);
		return server.func_71218_a(dim);
	}

	public static MinecraftServer server()
	{
		return server;
	}

	public static EntityPlayerMP player(WorldServer world, double x, double y, double z)
	{
		// HelpersTest looks for this name in the crafted-by line.
		EntityPlayerMP player = new EntityPlayerMP(world, "tester");
		player.func_70107_b(x, y, z);
		world.func_72838_d(player);
		return player;
	}
}
