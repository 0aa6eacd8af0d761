/*
 * Owns the mod's network channel and registers PacketUpdateCrucible on it twice when the class is
 * first loaded: as id 0 for the client side and as id 1 for the server side.
 */
package valnevia.thaumcraft.additions.net;

import valnevia.logger.logging.log5z.Logger;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Level;

public class TANetworkHandler
{
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("thaumicadditionsv0.39");
	public static final boolean hasInit = true;
	
	static
	{
		int id = 0;
		registerPacket(PacketUpdateCrucible.class, id++, Side.CLIENT);
		registerPacket(PacketUpdateCrucible.class, id++, Side.SERVER);
	}
	
	/**
	 * Has no body; calling it only forces the class to load, which runs the static registration
	 * block.
	 */
	public static final synchronized strictfp void init()
	{
	}
	
	private static void registerPacket(Class packet, int id, Side side)
	{
		Logger.GeneralLog("Thaumic Additions v0.39: NetworkManager", Level.INFO, "Registering packet #" + id + " @" + packet.getCanonicalName() + " on the " + side.name().toLowerCase());
		INSTANCE.registerMessage(packet, packet, id, side);
	}
}
