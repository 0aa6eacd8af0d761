/*
 * Client side of the proxy. init registers the ClientEvents listener, a renderer that draws thrown
 * TNT bottles with the tnt_bottle item, and special renderers for the crucible and alloyer tile
 * entities. postInit then binds an inventory model to every item in ModItems.items. The world and
 * player accessors read the running client, and getSaveFolder returns null while no client world
 * is loaded.
 */
package valnevia.thaumcraft.additions.proxy;

import java.io.File;
import java.util.List;

import valnevia.common.utils.IProxyBase;
import valnevia.thaumcraft.additions.client.renderer.tile.TileAlloyerRenderer;
import valnevia.thaumcraft.additions.client.renderer.tile.TileMeltingCrucibleRenderer;
import valnevia.thaumcraft.additions.entity.EntityTNTBottle;
import valnevia.thaumcraft.additions.init.ModItems;
import valnevia.thaumcraft.additions.tileentity.TileAlloyer;
import valnevia.thaumcraft.additions.tileentity.TileCrucible;
import valnevia.thaumcraft.additions.util.TALog;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ClientProxy implements IProxyBase
{
	@Override
	public void preInit()
	{
	}
	
	@Override
	public void init()
	{
		MinecraftForge.EVENT_BUS.register(ClientEvents.events);
		// The registry calls this factory later with a render manager; the factory ignores that
		// argument and takes its own arguments from the Minecraft instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityTNTBottle.class, new IRenderFactory()
		{
			@Override
			public Render createRenderFor(RenderManager renderManager)
			{
				return new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), ModItems.tnt_bottle, Minecraft.func_71410_x().func_175599_af());
			}
		});
		ClientRegistry.bindTileEntitySpecialRenderer(TileCrucible.class, new TileMeltingCrucibleRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileAlloyer.class, new TileAlloyerRenderer());
	}
	
	@Override
	public void postInit()
	{
		registerRenders(ModItems.items);
	}
	
	@Override
	public void setupModMeta(ModMetadata meta)
	{
		// Only the metadata of the thaumicadditions mod gets its version set; any other metadata
		// is left unchanged.
		if(meta.modId.equals("thaumicadditions")) meta.version = "0.39";
	}
	
	@Override
	public Side getEffectiveSide()
	{
		// Constant for this proxy, whatever thread calls it.
		return Side.CLIENT;
	}
	
	@Override
	public World getClientWorld()
	{
		return Minecraft.func_71410_x().field_71441_e;
	}
	
	@Override
	public EntityPlayer getClientPlayer()
	{
		return Minecraft.func_71410_x().field_71439_g;
	}
	
	@Override
	public File getSaveFolder()
	{
		return (getClientWorld() != null ? getClientWorld().func_72860_G().func_75765_b() : null);
	}
	
	public static void registerRenders(List<Item> items)
	{
		for(Item i : items) registerRender(i);
	}
	
	public static void registerRenders(Item... items)
	{
		for(Item i : items) registerRender(i);
	}
	
	/**
	 * Drops the first five characters of the item's name string and registers the rest as the
	 * model location, with variant inventory, for metadata 0. The same string is logged first. A
	 * name shorter than five characters throws StringIndexOutOfBoundsException.
	 */
	public static void registerRender(Item item)
	{
		TALog.info("Model definition for location " + item.func_77658_a().substring(5));
		Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(item, 0, new ModelResourceLocation(item.func_77658_a().substring(5), "inventory"));
	}
}
