/*
 * Checks, after one start of the mod through Host, that it runs with the client proxy. It also
 * checks that the mod has registered its blocks, items, tile entities, crucible fluids, GUI
 * handler and event handlers.
 */
package valnevia.thaumcraft.additions;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import valnevia.thaumcraft.additions.api.crafting.crucible.CrucibleFluid;
import valnevia.thaumcraft.additions.cfg.ModCfg;
import valnevia.thaumcraft.additions.events.AuxEvents;
import valnevia.thaumcraft.additions.events.Ticker;
import valnevia.thaumcraft.additions.gui.GuiHandler;
import valnevia.thaumcraft.additions.init.ModBlocks;
import valnevia.thaumcraft.additions.init.ModItems;
import valnevia.thaumcraft.additions.proxy.ClientEvents;
import valnevia.thaumcraft.additions.tileentity.TileCrucible;
import valnevia.thaumcraft.additions.tileentity.TileFarm;
import valnevia.thaumcraft.additions.tileentity.TileMithrilliumSmeltery;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.StandInLauncher;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class StartTest
{
	@BeforeClass
	public static void start()
	{
		Host.start();
	}

	@Test
	public void startsOnTheClientAndRegistersItsParts() throws Exception
	{
		// The launcher's loaded mod must be the same object that TA.instance refers to.
		assertTrue(StandInLauncher.mod instanceof TA);
		assertSame(StandInLauncher.mod, TA.instance);
		// The proxy class is compared by name; the client proxy is expected because Host starts on
		// the client side.
		assertEquals("valnevia.thaumcraft.additions.proxy.ClientProxy", TA.proxy.getClass().getName());

		// Registry keys use the thaumicadditions domain, and assertSame requires the registered
		// objects to be the very fields.
		assertSame(ModBlocks.crucible, GameRegistry.blocks.get("thaumicadditions:crucible"));
		assertSame(ModBlocks.farm, GameRegistry.blocks.get("thaumicadditions:crop_farm"));
		assertSame(ModItems.mithminite_ingot, GameRegistry.items.get("thaumicadditions:mithminite_ingot"));
		assertTrue(TileEntity.registered().containsValue(TileCrucible.class));
		assertTrue(TileEntity.registered().containsValue(TileFarm.class));
		assertTrue(TileEntity.registered().containsValue(TileMithrilliumSmeltery.class));

		// Exactly nine crucible fluids are expected, so adding or removing one changes this count.
		assertEquals(9, CrucibleFluid.fluids.size());
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(TA.instance) instanceof GuiHandler);

		// The handlers the mod puts on the event bus.
		Field f = MinecraftForge.EVENT_BUS.getClass().getDeclaredField("listeners");
		// The bus's listeners field is private, so reflection opens it.
		f.setAccessible(true);
		List<Object> targets = new ArrayList<Object>();
		// Each listener entry is taken as an array whose first element is the registered object.
		for(Object[] l : (List<Object[]>) f.get(MinecraftForge.EVENT_BUS)) targets.add(l[0]);
		assertTrue(targets.contains(AuxEvents.Aux));
		assertTrue(targets.contains(Ticker.instance));
		// ModCfg and ClientEvents are matched by type, since the test holds no reference to the
		// registered objects; AuxEvents.Aux and Ticker.instance are matched by identity above.
		boolean cfg = false, client = false;
		for(Object t : targets)
		{
			cfg |= t instanceof ModCfg;
			client |= t instanceof ClientEvents;
		}
		assertTrue(cfg && client);
	}
}
