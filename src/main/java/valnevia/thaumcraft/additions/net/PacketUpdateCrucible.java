/*
 * Keeps a crucible's fluid and amount in step between server and client, using one message type
 * registered in both directions. A client sends it with the crucible's position, and the server
 * reads only that position. The server then finds the fluid's numeric id in CrucibleFluid.fluidID
 * and replies to the sending player with id and amount. The client applies those to its own tile
 * entity.
 */
package valnevia.thaumcraft.additions.net;

import io.netty.buffer.ByteBuf;

import java.util.Map;

import valnevia.thaumcraft.additions.TA;
import valnevia.thaumcraft.additions.api.crafting.crucible.CrucibleFluid;
import valnevia.thaumcraft.additions.tileentity.TileCrucible;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class PacketUpdateCrucible implements IMessage, IMessageHandler<PacketUpdateCrucible, IMessage>
{
	/**
	 * Written and read in the order x, y, z, id, amt: four ints and one double, 24 bytes per
	 * message.
	 */
	private int x, y, z, id;
	private double amt;
	
	public PacketUpdateCrucible setData(BlockPos pos, int id, double amt)
	{
		this.x = pos.func_177958_n();
		this.y = pos.func_177956_o();
		this.z = pos.func_177952_p();
		this.id = id;
		this.amt = amt;
		return this;
	}
	
	/**
	 * Runs on the game thread. The client takes the server's fluid and amount; the server takes
	 * none from a client and answers with its own crucible's.
	 */
	@Override
	public IMessage onMessage(final PacketUpdateCrucible m, final MessageContext ctx)
	{
		FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(new Runnable()
		{
			public void run()
			{
				if(ctx.side == Side.CLIENT)
				{
					TileEntity te = TA.proxy.getClientWorld().func_175625_s(new BlockPos(m.x, m.y, m.z));
					if(te instanceof TileCrucible)
					{
						TileCrucible t = (TileCrucible) te;
						t.fluid = CrucibleFluid.fluidID.get(m.id);
						t.amt = m.amt;
					}
				}
				else
				{
					TileEntity te = ctx.getServerHandler().field_147369_b.field_70170_p.func_175625_s(new BlockPos(m.x, m.y, m.z));
					if(te instanceof TileCrucible)
					{
						TileCrucible t = (TileCrucible) te;
						int id = -1;
						// Reverse lookup by identity: id stays -1 when no entry holds this exact
						// fluid object, and when several entries do, the last one iterated wins.
						for(Map.Entry<Integer, CrucibleFluid> e : CrucibleFluid.fluidID.entrySet()) if(e.getValue() == t.fluid) id = e.getKey();
						TANetworkHandler.INSTANCE.sendTo(new PacketUpdateCrucible().setData(t.func_174877_v(), id, t.amt), ctx.getServerHandler().field_147369_b);
					}
				}
			}
		});
		// Nothing is returned here because the reply is sent from the queued task, once the tile
		// entity has been read.
		return null;
	}
	
	public void fromBytes(ByteBuf b)
	{
		// Must read in the same order toBytes writes, or every field after the first mismatch is
		// read wrongly.
		this.x = b.readInt();
		this.y = b.readInt();
		this.z = b.readInt();
		this.id = b.readInt();
		this.amt = b.readDouble();
	}
	
	public void toBytes(ByteBuf b)
	{
		b.writeInt(x);
		b.writeInt(y);
		b.writeInt(z);
		b.writeInt(id);
		b.writeDouble(amt);
	}
}
