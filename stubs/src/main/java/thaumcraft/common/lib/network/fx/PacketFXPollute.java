// Stand-in for Thaumcraft 5 PacketFXPollute: the pollution effect at a block for an amount; the client draws nothing.
package thaumcraft.common.lib.network.fx;

import io.netty.buffer.ByteBuf;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketFXPollute implements IMessage, IMessageHandler<PacketFXPollute, IMessage>
{
	public int x, y, z;
	public int amount;

	public PacketFXPollute()
	{
	}

	public PacketFXPollute(BlockPos pos, int amount)
	{
		x = pos.func_177958_n();
		y = pos.func_177956_o();
		z = pos.func_177952_p();
		this.amount = amount;
	}

	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(x).writeInt(y).writeInt(z).writeInt(amount);
	}

	public void fromBytes(ByteBuf buf)
	{
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		amount = buf.readInt();
	}

	/**
	 * The handler does nothing; Thaumcraft's handler shows the pollution effect on the client.
	 */
	public IMessage onMessage(PacketFXPollute message, MessageContext ctx)
	{
		return null;
	}
}
