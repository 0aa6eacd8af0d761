// Stand-in for Thaumcraft 5 PacketFXBlockArc: an arc effect from a source block to a block; the client draws nothing.
package thaumcraft.common.lib.network.fx;

import io.netty.buffer.ByteBuf;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketFXBlockArc implements IMessage, IMessageHandler<PacketFXBlockArc, IMessage>
{
	public int x, y, z, tx, ty, tz;
	public float r, g, b;

	public PacketFXBlockArc()
	{
	}

	public PacketFXBlockArc(BlockPos pos, BlockPos source, float r, float g, float b)
	{
		x = pos.func_177958_n();
		y = pos.func_177956_o();
		z = pos.func_177952_p();
		tx = source.func_177958_n();
		ty = source.func_177956_o();
		tz = source.func_177952_p();
		this.r = r;
		this.g = g;
		this.b = b;
	}

	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(x).writeInt(y).writeInt(z).writeInt(tx).writeInt(ty).writeInt(tz);
		buf.writeFloat(r).writeFloat(g).writeFloat(b);
	}

	public void fromBytes(ByteBuf buf)
	{
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		tx = buf.readInt();
		ty = buf.readInt();
		tz = buf.readInt();
		r = buf.readFloat();
		g = buf.readFloat();
		b = buf.readFloat();
	}

	/**
	 * The handler does nothing and replies with nothing; Thaumcraft's handler draws the arc on the
	 * client.
	 */
	public IMessage onMessage(PacketFXBlockArc message, MessageContext ctx)
	{
		return null;
	}
}
