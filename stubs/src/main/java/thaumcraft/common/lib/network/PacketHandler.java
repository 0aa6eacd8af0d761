// Stand-in for Thaumcraft 5 PacketHandler: Thaumcraft's network channel with its effect packets registered.
package thaumcraft.common.lib.network;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import thaumcraft.common.lib.network.fx.PacketFXBlockArc;
import thaumcraft.common.lib.network.fx.PacketFXBlockSparkle;
import thaumcraft.common.lib.network.fx.PacketFXPollute;

public class PacketHandler
{
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("Thaumcraft");

	static
	{
		// Only these three effect packets are registered here; Thaumcraft's own channel registers
		// many more messages.
		INSTANCE.registerMessage(PacketFXBlockArc.class, PacketFXBlockArc.class, 0, Side.CLIENT);
		INSTANCE.registerMessage(PacketFXBlockSparkle.class, PacketFXBlockSparkle.class, 1, Side.CLIENT);
		INSTANCE.registerMessage(PacketFXPollute.class, PacketFXPollute.class, 2, Side.CLIENT);
	}
}
