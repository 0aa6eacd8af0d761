/*
 * Teleports entities to and from the configured magic dimension. Portal creation builds the shared
 * portal structure, and portal placement only sends a chat message.
 */
package valnevia.thaumcraft.additions.dim.MagicalDim;

import valnevia.thaumcraft.additions.cfg.ModCfg;
import valnevia.thaumcraft.additions.tileentity.TilePortalMagicalDimBase;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class TeleporterMagicalDim extends Teleporter
{
	public TeleporterMagicalDim(WorldServer worldIn)
	{
		super(worldIn);
	}
	
	@Override
	public boolean func_85188_a(Entity entity)
	{
		// The structure is built one block below the entity's position, and success is reported
		// without checking the build.
		TilePortalMagicalDimBase.structure.build(entity.field_70170_p, entity.func_180425_c().func_177977_b());
		return true;
	}
	
	@Override
	public void func_180266_a(Entity entity, float rotation)
	{
		World world = entity.field_70170_p;
		
		// The entity is not moved here. In the magic dimension it gets the depart message;
		// anywhere else it gets the welcome message from the magic dimension's provider, which is
		// fetched from the running server.
		if(world.field_73011_w.func_177502_q() == ModCfg.MagicDimID) entity.func_145747_a(new ChatComponentText(world.field_73011_w.getDepartMessage()));
		else
		{
			entity.func_145747_a(new ChatComponentText(MinecraftServer.func_71276_C().func_71218_a(ModCfg.MagicDimID).field_73011_w.getWelcomeMessage()));
		}
	}
}
