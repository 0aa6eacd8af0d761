/*
 * Checks the add-on's client side against the shared Minecraft instance: entity and tile
 * renderers, item models, the HUD tooltip and block highlight, GUI screens and JEI registrations.
 * Tests assign a player, world, screen and a game setting on MC. reset puts each of these back
 * after every test, so one test's client state does not reach the next. hud() fetches a looked-at
 * block's tooltip lines without drawing, so tests can compare text even though GL drawing fails in
 * this host.
 */
package valnevia.thaumcraft.additions.proxy;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.*;

import valnevia.thaumcraft.additions.*;
import valnevia.thaumcraft.additions.api.block.IWorldTooltipBlock;
import valnevia.thaumcraft.additions.cfg.ModCfg;
import valnevia.thaumcraft.additions.client.renderer.tile.*;
import valnevia.thaumcraft.additions.entity.EntityTNTBottle;
import valnevia.thaumcraft.additions.gui.*;
import valnevia.thaumcraft.additions.gui.container.*;
import valnevia.thaumcraft.additions.init.*;
import valnevia.thaumcraft.additions.tileentity.*;

import mezz.jei.StandInJei;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.*;
import net.minecraftforge.fml.common.StandInLauncher;
import thaumcraft.api.items.ItemsTC;
import thaumcraft.codechicken.lib.raytracer.RayTracer;
import thaumcraft.common.Thaumcraft;

public class ClientTest
{
	/**
	 * Taken once after Host.start; tests write its fields directly.
	 */
	static Minecraft MC;

	@BeforeClass
	public static void start()
	{
		Host.start();
		MC = Minecraft.func_71410_x();
	}

	@After
	public void reset()
	{
		// Cleared after each test, since several tests assign a player, world or screen.
		MC.field_71439_g = null;
		MC.field_71441_e = null;
		MC.field_71462_r = null;
		MC.field_71474_y.field_82882_x = false;
	}

	@Test
	public void proxyRegistersRenderersAndModels()
	{
		// The bottle's entity factory must produce a snowball-style renderer.
		assertTrue(RenderingRegistry.factories.get(EntityTNTBottle.class).createRenderFor(MC.func_175598_ae()) instanceof RenderSnowball);
		assertTrue(ClientRegistry.renderers.get(TileCrucible.class) instanceof TileMeltingCrucibleRenderer);
		assertTrue(ClientRegistry.renderers.get(TileAlloyer.class) instanceof TileAlloyerRenderer);
		// For every item, the first model location must be its name without the first five
		// characters, followed by #inventory.
		for(Item i : ModItems.items)
			assertEquals(i.func_77658_a().substring(5) + "#inventory", MC.func_175599_af().func_175037_a().locations.get(i).get(0).toString());
		// What the renderers draw from: the surface height and the mixed colour.
		assertEquals(0.25, TileMeltingCrucibleRenderer.level(-1), 1e-9);
		// level(-1) must give 0.25 and level(2) must give 0.9375.
		assertEquals(0.9375, TileMeltingCrucibleRenderer.level(2), 1e-9);
		// This is a weighted mix per channel. Red: (0x80*3+0x00)/4 = 0x60. Blue: (0x20*3+0x80)/4 =
		// 0x38. Green: (0x40*3+0xFF)/4 = 111.75, which must come out as 0x70, so the result is
		// rounded rather than cut down.
		assertEquals(0x607038, TileAlloyerRenderer.mix(0x804020, 3, 0x00FF80, 1));
	}

	/** The looked-at block's tooltip lines, as renderHUD gets them before drawing. */
	static List<String> hud()
	{
		EntityPlayer p = TA.proxy.getClientPlayer();
		World w = TA.proxy.getClientWorld();
		// Retraces from the proxy's client player; the cast on the next line fails the test if the
		// hit block has no world tooltip.
		BlockPos pos = RayTracer.retrace(p).func_178782_a();
		IWorldTooltipBlock tb = (IWorldTooltipBlock) w.func_180495_p(pos).func_177230_c();
		// Checked before reading the lines, so a block that refuses to draw fails here.
		assertTrue(tb.canDrawTooltip(w, pos, p));
		return tb.getTooltip(w, pos, p);
	}

	@Test
	public void hudHighlightAndBaubleTooltip() throws Exception
	{
		// Uses the mod's own dimension, whose provider name is asserted below.
		WorldServer w = Host.world(ModCfg.MagicDimID);
		EntityPlayerMP p = new EntityPlayerMP(w, "ta_hud");
		w.func_72838_d(p);
		MC.field_71439_g = p;
		MC.field_71441_e = w;
		// A crucible under the player and a flux scrubber three blocks along z.
		w.func_175656_a(new BlockPos(0, 64, 0), ModBlocks.crucible.func_176223_P());
		w.func_175656_a(new BlockPos(0, 64, 3), ModBlocks.flux_scrubber.func_176223_P());
		p.func_70012_b(0.5, 65.5, 0.5, 0, 90);
		MC.field_71474_y.field_82882_x = true;
		// The drawing itself (GL) fails here and is swallowed; what it draws comes from below.
		assertFalse(MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new RenderGameOverlayEvent(0, new ScaledResolution(MC)), RenderGameOverlayEvent.ElementType.ALL)));
		assertEquals("The Magical Forest", p.field_70170_p.field_73011_w.func_80007_l());
		// Without the research the first line is not the plain description; after both researches
		// are added it is.
		assertNotEquals(Arrays.asList("Melts some items"), hud());
		for(String r : new String[] {"CRUCIBLE", "FLUXSCRUBBER"})
			Thaumcraft.proxy.getPlayerKnowledge().addResearch("ta_hud", "thaumicadditions:" + r);
		assertEquals(Arrays.asList("Melts some items"), hud());
		p.func_70012_b(0.5, 65.5, 3.5, 0, 90);
		// Over the scrubber, the fourth line shows the approximate flux held against
		// TileFluxScrubber.capacity.
		assertEquals("~0/" + TileFluxScrubber.capacity + " FU", hud().get(3));
		// The highlight retraces the block: a bare grass path gets back its own bounds.
		java.lang.reflect.Field maxY = Block.class.getDeclaredField("field_149756_F");
		maxY.setAccessible(true);
		w.func_175656_a(new BlockPos(0, 64, 6), ModBlocks.grass_path.func_176223_P());
		maxY.set(ModBlocks.grass_path, 1D);
		p.func_70012_b(0.5, 62.88, 4.5, 0, 0);
		MinecraftForge.EVENT_BUS.post(new DrawBlockHighlightEvent(p, RayTracer.retrace(p), 0));
		assertEquals(0.9375, maxY.getDouble(ModBlocks.grass_path), 1e-6);
		// A bauble's tooltip gets its line from the lang file.
		List<String> tip = new ItemStack(ModItems.grow_ring).func_82840_a(p, false);
		assertEquals("\u00a7eBauble: can be worn as a ring", tip.get(tip.size() - 1));
	}

	@Test
	public void screensOverTheirContainers()
	{
		WorldServer w = Host.world(0);
		EntityPlayerMP p = Host.player(w, 0.5, 64, 0.5);
		MC.field_71439_g = p;
		Block[] blocks = {ModBlocks.primal_worktable, ModBlocks.farm, ModBlocks.mithrillium_smeltery, ModBlocks.alloyer};
		Class[] cs = {ContainerPrimalTable.class, ContainerFarm.class, ContainerMachine.class, ContainerMachine.class};
		String[] art = {"primaltable", "farm", "smeltery", "alloyer"};
		GuiHandler h = new GuiHandler();
		// Blocks sit two apart on x. Asking with the next id, (id+1)%4, at a block's position must
		// return null, so each id only opens over its own block.
		for(int id = 0; id < 4; id++)
		{
			w.func_175656_a(new BlockPos(id * 2, 64, 0), blocks[id].func_176223_P());
			assertNull(h.getClientGuiElement((id + 1) % 4, p, w, id * 2, 64, 0));
			GuiMachine g = (GuiMachine) h.getClientGuiElement(id, p, w, id * 2, 64, 0);
			// Only id 0 yields a GuiPrimalTable.
			assertEquals(id == 0, g instanceof GuiPrimalTable);
			assertSame(cs[id], g.field_147002_h.getClass());
			// Showing the screen must make its container the player's open container.
			MC.func_147108_a(g);
			assertSame(g.field_147002_h, p.field_71070_bA);
			// Drawing once binds the background, whose path is built from the art entry for that
			// id.
			g.func_73863_a(0, 0, 0);
			assertEquals("thaumicadditions:textures/gui/gui_" + art[id] + ".png", MC.func_110434_K().bound.toString());
		}
	}

	@Test
	public void jeiRegistersCategoriesHandlersAndShardText()
	{
		StandInJei jei = StandInLauncher.jei();
		String[] uids = {"thaumicadditions.primal", "thaumicadditions.melting", "thaumicadditions.alloying"};
		// Compared as lists, so the categories must be registered in exactly this order.
		assertEquals(Arrays.asList(uids), Arrays.asList(jei.categories.keySet().toArray()));
		assertEquals(3, jei.handlers.size());
		// The first described stack must be the focus shard, and its first description key must
		// localise to the sentence below.
		ItemStack shard = jei.descriptions.keySet().iterator().next();
		assertSame(ItemsTC.focusShard, shard.func_77973_b());
		assertEquals("A shard of a wand focus.", StatCollector.func_74838_a(jei.descriptions.get(shard)[0]));
	}
}
