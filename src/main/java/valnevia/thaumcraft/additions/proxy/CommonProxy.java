/*
 * Server-side proxy whose lifecycle hooks do nothing. It reports the SERVER side and has no client
 * world or player, so both accessors return null. It builds the save folder as a File from two
 * values read from the running server instance.
 */
package valnevia.thaumcraft.additions.proxy;

import java.io.File;

import valnevia.common.utils.IProxyBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.relauncher.Side;

public class CommonProxy implements IProxyBase
{
	@Override
	public void preInit()
	{
	}
	
	@Override
	public void init()
	{
	}
	
	@Override
	public void postInit()
	{
	}
	
	@Override
	public void setupModMeta(ModMetadata meta)
	{
		if(meta.modId.equals("thaumicadditions")) meta.version = "0.39";
	}
	
	@Override
	public Side getEffectiveSide()
	{
		return Side.SERVER;
	}
	
	@Override
	public World getClientWorld()
	{
		return null;
	}
	
	@Override
	public EntityPlayer getClientPlayer()
	{
		return null;
	}
	
	@Override
	public File getSaveFolder()
	{
		return new File(MinecraftServer.func_71276_C().func_71238_n(), MinecraftServer.func_71276_C().func_71221_J());
	}
}
