// Stand-in for Minecraft ServerConfigurationManager: the players on the server and their moves
// between dimensions.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class ServerConfigurationManager
{
	private final MinecraftServer field_72400_f;
	public final List<EntityPlayerMP> field_72404_b = new ArrayList<EntityPlayerMP>();

	public ServerConfigurationManager(MinecraftServer server)
	{
		field_72400_f = server;
	}

	/**
	 * Takes the player out of its world, sets its dimension, lets the teleporter place it (while
	 * its world is still the old one, as in Minecraft) and spawns it in the new world.
	 */
	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter)
	{
		// Sends no respawn packet and fires no Forge dimension-change event.
		WorldServer from = field_72400_f.func_71218_a(player.field_71093_bK);
		WorldServer to = field_72400_f.func_71218_a(dimension);
		player.field_71093_bK = dimension;
		from.func_72973_f(player);
		player.field_70128_L = false;
		teleporter.func_180266_a(player, player.field_70177_z);
		to.func_72838_d(player);
	}
}
