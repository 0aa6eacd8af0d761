// Stand-in for FML FMLCommonHandler: the game thread a connection's messages are to be handled on.
package net.minecraftforge.fml.common;

import net.minecraft.client.Minecraft;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IThreadListener;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	/** The server for a server-side handler, else the client. */
	public IThreadListener getWorldThread(INetHandler net)
	{
		return net instanceof NetHandlerPlayServer ? MinecraftServer.func_71276_C() : Minecraft.func_71410_x();
	}
}
