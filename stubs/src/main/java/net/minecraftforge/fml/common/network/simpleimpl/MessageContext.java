// Stand-in for FML MessageContext: the side a message arrived on and its connection (on the server, the sending player's).
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext
{
	public final Side side;
	public final INetHandler netHandler;

	public MessageContext(Side side, INetHandler netHandler)
	{
		this.side = side;
		this.netHandler = netHandler;
	}

	public NetHandlerPlayServer getServerHandler()
	{
		return (NetHandlerPlayServer) netHandler;
	}
}
