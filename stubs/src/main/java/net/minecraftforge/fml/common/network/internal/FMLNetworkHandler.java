// Stand-in for FML FMLNetworkHandler: opens a mod GUI. On the server the container becomes the player's open
// container (and, if the player is this JVM's client, its screen is shown too); on the client the screen is shown.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler
{
	public static void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if(handler == null)
		{
			FMLLog.warning("No GUI handler registered for %s, GUI %d not opened", mod, modGuiId);
			return;
		}
		if(!world.field_72995_K)
		{
			Object c = handler.getServerGuiElement(modGuiId, player, world, x, y, z);
			if(c == null) return;
			// FML also gives the container a new window id and sends the client an open-GUI
			// packet.
			player.field_71070_bA = (Container) c;
			if(player != NetworkRegistry.localPlayer) return;
			Minecraft mc = Minecraft.func_71410_x();
			if(mc == null || mc.field_71439_g == null) return;
			player = mc.field_71439_g;
			world = mc.field_71441_e;
		}
		Object gui = handler.getClientGuiElement(modGuiId, player, world, x, y, z);
		if(gui != null) Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
	}
}
