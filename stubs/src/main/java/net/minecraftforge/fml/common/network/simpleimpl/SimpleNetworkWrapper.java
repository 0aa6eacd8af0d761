// Stand-in for FML SimpleNetworkWrapper: a message sent is written with its discriminator into a ByteBuf, read back
// into a fresh instance and handed to the handler registered for the receiving side; a reply goes back the same way.
// The only connection is NetworkRegistry.localPlayer: client-bound messages reach this JVM's client only when it is
// connected and targeted; others are encoded and dropped, as if sent to remote clients.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
	public final String channelName;
	private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
	private final Map<Class<? extends IMessage>, Integer> discriminators = new HashMap<Class<? extends IMessage>, Integer>();
	private final Map<Side, Map<Class<?>, IMessageHandler>> handlers = new EnumMap<Side, Map<Class<?>, IMessageHandler>>(Side.class);

	public SimpleNetworkWrapper(String channelName)
	{
		this.channelName = channelName;
		handlers.put(Side.CLIENT, new HashMap<Class<?>, IMessageHandler>());
		handlers.put(Side.SERVER, new HashMap<Class<?>, IMessageHandler>());
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side)
	{
		try
		{
			handlers.get(side).put(type, handler.newInstance());
		} catch(ReflectiveOperationException e)
		{
			throw new RuntimeException("Cannot create message handler " + handler.getName(), e);
		}
		types.put(discriminator & 0xff, type);
		discriminators.put(type, discriminator & 0xff);
	}

	public void sendToAll(IMessage msg)
	{
		deliver(msg, Side.CLIENT, NetworkRegistry.localPlayer);
	}

	public void sendToAllAround(IMessage msg, NetworkRegistry.TargetPoint point)
	{
		EntityPlayerMP p = NetworkRegistry.localPlayer;
		boolean in = p != null && p.field_70170_p.field_73011_w.func_177502_q() == point.dimension;
		if(in)
		{
			double dx = p.field_70165_t - point.x, dy = p.field_70163_u - point.y, dz = p.field_70161_v - point.z;
			in = dx * dx + dy * dy + dz * dz < point.range * point.range;
		}
		deliver(msg, Side.CLIENT, in ? p : null);
	}

	public void sendTo(IMessage msg, EntityPlayerMP player)
	{
		deliver(msg, Side.CLIENT, player == NetworkRegistry.localPlayer ? player : null);
	}

	public void sendToServer(IMessage msg)
	{
		deliver(msg, Side.SERVER, NetworkRegistry.localPlayer);
	}

	/** Encodes msg; when a connected player is on the path, decodes it on the receiving side and runs its handler. */
	@SuppressWarnings("unchecked")
	private void deliver(IMessage msg, Side to, EntityPlayerMP player)
	{
		Integer disc = discriminators.get(msg.getClass());
		if(disc == null) throw new IllegalArgumentException("Undefined discriminator for message type " + msg.getClass().getName() + " in channel " + channelName);
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(disc);
		msg.toBytes(buf);
		if(player == null) return;
		Class<? extends IMessage> type = types.get((int) buf.readUnsignedByte());
		IMessageHandler handler = handlers.get(to).get(type);
		if(handler == null) throw new IllegalStateException("No " + to + " handler for " + type.getName() + " in channel " + channelName);
		IMessage got;
		try
		{
			got = type.newInstance();
		} catch(ReflectiveOperationException e)
		{
			throw new RuntimeException("Cannot create message " + type.getName(), e);
		}
		got.fromBytes(buf);
		// The handler runs at once on the caller's thread, and a client-side context has a null
		// net handler. FML runs handlers on a network thread and gives the client's handler.
		IMessage reply = handler.onMessage(got, new MessageContext(to, to == Side.SERVER ? new NetHandlerPlayServer(player) : null));
		if(reply != null) deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
	}
}
