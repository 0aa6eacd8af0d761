/*
 * Maps a GUI id and block position to a server container and a client screen. getServerGuiElement
 * builds a container only when the tile at the position has the type that belongs to the id.
 * getClientGuiElement calls that same method and then wraps the result in a screen chosen by id,
 * so both sides build their slot list with the same code.
 */
package valnevia.thaumcraft.additions.gui;

import valnevia.thaumcraft.additions.api.slots.SlotOutput;
import valnevia.thaumcraft.additions.gui.container.ContainerFarm;
import valnevia.thaumcraft.additions.gui.container.ContainerMachine;
import valnevia.thaumcraft.additions.gui.container.ContainerPrimalTable;
import valnevia.thaumcraft.additions.ref.GuiIDRef;
import valnevia.thaumcraft.additions.tileentity.TileAlloyer;
import valnevia.thaumcraft.additions.tileentity.TileFarm;
import valnevia.thaumcraft.additions.tileentity.TileMithrilliumSmeltery;
import valnevia.thaumcraft.additions.tileentity.TilePrimalTable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Builds the container (server) and screen (client) for the ids in GuiIDRef. A missing or
 * mismatched tile gives null, so nothing opens.
 */
public class GuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
		if(id == GuiIDRef.PRIMAL_TABLE && te instanceof TilePrimalTable) return new ContainerPrimalTable((TilePrimalTable) te, player);
		if(id == GuiIDRef.CROP_FARM && te instanceof TileFarm) return new ContainerFarm((TileFarm) te, player);
		if(id == GuiIDRef.ADVANCED_SMELTERY && te instanceof TileMithrilliumSmeltery)
		{
			// Input above, fuel below; the fuel slot takes only what the smeltery can burn.
			TileMithrilliumSmeltery s = (TileMithrilliumSmeltery) te;
			// Slot 0 is the input and slot 1 is the fuel, so ContainerMachine treats both as
			// machine slots; its shift-click tries the fuel slot first.
			return new ContainerMachine(te, player, new Slot(s.inventory, 0, 56, 17), new Slot(s.inventory, 1, 56, 53)
			{
				@Override
				public boolean func_75214_a(ItemStack stack)
				{
					// getBurnTime returns 0 for a null stack and for anything it does not count as
					// fuel, so this check refuses both.
					return TileMithrilliumSmeltery.getBurnTime(stack) > 0;
				}
			});
		}
		// The alloyer has one slot, at y 8, and the tile itself is passed as that slot's
		// inventory.
		if(id == GuiIDRef.ALLOYER && te instanceof TileAlloyer) return new ContainerMachine(te, player, new SlotOutput((TileAlloyer) te, 0, 80, 8));
		return null;
	}
	
	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		// The client gets its container from the server-side builder, so the screen's slots match
		// the server's; a null here means the id and tile did not agree.
		Container c = (Container) getServerGuiElement(id, player, world, x, y, z);
		if(c == null) return null;
		if(id == GuiIDRef.PRIMAL_TABLE) return new GuiPrimalTable((ContainerPrimalTable) c);
		if(id == GuiIDRef.CROP_FARM) return new GuiMachine(c, "gui_farm", 163);
		if(id == GuiIDRef.ADVANCED_SMELTERY) return new GuiMachine(c, "gui_smeltery", 166);
		// Only four ids pass the server check, and the three above are handled, so any id reaching
		// this line is the alloyer's.
		return new GuiMachine(c, "gui_alloyer", 166);
	}
}
