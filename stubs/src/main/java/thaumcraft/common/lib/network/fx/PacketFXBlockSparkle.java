// Stand-in for Thaumcraft 5 PacketFXBlockSparkle: a sparkle effect on a block in a colour; the client draws nothing.
package thaumcraft.common.lib.network.fx;

import io.netty.buffer.ByteBuf;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketFXBlockSparkle implements IMessage, IMessageHandler<PacketFXBlockSparkle, IMessage>
{
	public int x, y, z;
	public int color;

	public PacketFXBlockSparkle()
	{
	}

	public PacketFXBlockSparkle(BlockPos pos, int color)
	{
		x = pos.func_177958_n();
		y = pos.func_177956_o();
		z = pos.func_177952_p();
		this.color = color;
	}

	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(x).writeInt(y).writeInt(z).writeInt(color);
	}

	public void fromBytes(ByteBuf buf)
	{
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		color = buf.readInt();
	}

	/**
	 * The handler does nothing; Thaumcraft's handler spawns the sparkle particles on the client.
	 */
	public IMessage onMessage(PacketFXBlockSparkle message, MessageContext ctx)
	{
		return null;
	}
}
