/*
 * Checks the mod's configuration file, its reload on a config-changed event, the config screen,
 * the online version check and the creative tab. Instance fields capture the version-check statics
 * and the version URL system property, and restore puts them back after every test, because check
 * and ModWeb.init change them. check writes a version file in the test's temporary folder, points
 * the property at it and runs ModWeb.init. Afterwards Reference and VersionChecker hold the parsed
 * state. The file test swaps ModCfg's private cfg through reflection and restores it, with the
 * values it affects, in finally.
 */
package valnevia.thaumcraft.additions.cfg;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pritetec.util.web.URLHelper;
import valnevia.thaumcraft.additions.Host;
import valnevia.thaumcraft.additions.TA;
import valnevia.thaumcraft.additions.VersionChecker;
import valnevia.thaumcraft.additions.init.ModBlocks;
import valnevia.thaumcraft.additions.init.ModItems;
import valnevia.thaumcraft.additions.init.ModWeb;
import valnevia.thaumcraft.additions.ref.Reference;
import valnevia.thaumcraft.additions.tileentity.TileFluxScrubber;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ConfigTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * JUnit creates a new instance for each test, so these hold the values from just before that
	 * test.
	 */
	private final String url = System.getProperty(VersionChecker.URL_PROPERTY), latest = VersionChecker.latest, online = Reference.$ONLINE_VERSION;
	private final EnumChatFormatting state = Reference.$ONLINE_STATE;
	private final boolean update = VersionChecker.updateAvaliable;
	private final URLHelper data = VersionChecker.data;

	@BeforeClass
	public static void start()
	{
		Host.start();
	}

	@After
	public void restore()
	{
		// System.setProperty rejects a null value, so an absent property is restored by clearing
		// it.
		if(url == null) System.clearProperty(VersionChecker.URL_PROPERTY);
		else System.setProperty(VersionChecker.URL_PROPERTY, url);
		VersionChecker.latest = latest;
		VersionChecker.updateAvaliable = update;
		VersionChecker.data = data;
		Reference.$ONLINE_VERSION = online;
		Reference.$ONLINE_STATE = state;
	}

	private static String read(File f) throws Exception
	{
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	private static void post(String modId)
	{
		// Only the mod id matters to these tests; the other arguments are fixed at null and false.
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(modId, null, false, false));
	}

	/** Writes a version file, points the setting at it (none: null) and runs the check as the coremod does. */
	private void check(String version) throws Exception
	{
		VersionChecker.data = new URLHelper();
		File f = new File(tmp.getRoot(), "version.txt");
		// Nothing is written for null, but the property still points at version.txt in this test's
		// folder.
		if(version != null) Files.write(f.toPath(), version.getBytes(StandardCharsets.UTF_8));
		System.setProperty(VersionChecker.URL_PROPERTY, f.toURI().toString());
		ModWeb.init();
	}

	@Test
	public void configFileIsWrittenAtStartAndReadAtTheNextStart() throws Exception
	{
		// Host's start already wrote this file under Host.gameDir. Each entry is matched together
		// with its trailing newline.
		String text = read(new File(Host.gameDir, "config/thaumicadditions.cfg"));
		assertTrue(text, text.contains("I:\"Ore gen state\"=1\n") && text.contains("D:\"Flux Scrubber Capacity\"=4.0\n") && text.contains("I:\"Magic Dimension ID\"=" + ModCfg.MagicDimID + "\n"));

		// The next start: a fresh ModCfg reads the edited file; out-of-range values come back in range.
		File dir = tmp.newFolder("config");
		// Ore 7 is pulled back to 2, capacity 0.5 is raised to 1.0, and dimension -12 is kept. The
		// file is then rewritten with the corrected values.
		Files.write(new File(dir, "thaumicadditions.cfg").toPath(), "\"World features\" {\n I:\"Ore gen state\"=7\n I:\"Magic Dimension ID\"=-12\n}\nMachinery {\n D:\"Flux Scrubber Capacity\"=0.5\n}\n".getBytes(StandardCharsets.UTF_8));
		Field f = ModCfg.class.getDeclaredField("cfg");
		f.setAccessible(true);
		Object cfg = f.get(null);
		// The field and the three values are saved so finally can put back the start's
		// configuration for later tests.
		int ore = ModCfg.oreGenState, dim = ModCfg.MagicDimID;
		double cap = TileFluxScrubber.capacity;
		f.set(null, null);
		try
		{
			ModCfg.init(dir);
			assertEquals(2, ModCfg.oreGenState);
			assertEquals(-12, ModCfg.MagicDimID);
			assertEquals(1, TileFluxScrubber.capacity, 0);
			text = read(new File(dir, "thaumicadditions.cfg"));
			assertTrue(text, text.contains("I:\"Ore gen state\"=2\n") && text.contains("D:\"Flux Scrubber Capacity\"=1.0\n"));
		}
		finally
		{
			// The configuration made from the temporary folder is removed from
			// Configuration.loaded before the original object is put back.
			Configuration.loaded.remove(ModCfg.getConfiguration());
			f.set(null, cfg);
			ModCfg.oreGenState = ore;
			ModCfg.MagicDimID = dim;
			TileFluxScrubber.capacity = cap;
		}
	}

	@Test
	public void configChangedEventReloadsOnlyForThisMod() throws Exception
	{
		Configuration c = ModCfg.getConfiguration();
		Property ore = c.getCategory("World features").get("Ore gen state"), cap = c.getCategory("Machinery").get("Flux Scrubber Capacity");
		String o = ore.getString(), k = cap.getString();
		int before = ModCfg.oreGenState;
		try
		{
			ore.set(0);
			// Capacity -3 comes back as 1 on reload, the same lower bound seen in the file test.
			cap.set("-3");
			// An event for another mod id must not trigger a reload.
			post("othermod");
			assertEquals(before, ModCfg.oreGenState);
			post(Reference.$MOD_ID);
			assertEquals(0, ModCfg.oreGenState);
			assertEquals(1, TileFluxScrubber.capacity, 0);
			// The reload also saves the file, and the configuration's toString gives the path read
			// here.
			assertTrue(read(new File(c.toString())).contains("I:\"Ore gen state\"=0\n"));
		}
		finally
		{
			ore.set(o);
			cap.set(k);
			// Posting again after the properties are restored reloads the original values into the
			// statics.
			post(Reference.$MOD_ID);
		}
		assertEquals(before, ModCfg.oreGenState);
	}

	@Test
	public void configScreenListsEveryEntryAndTheVersion() throws Exception
	{
		// The factory class comes from the guiFactory name in TA's Mod annotation, and the main
		// screen is built with a null parent.
		IModGuiFactory factory = (IModGuiFactory) Class.forName(TA.class.getAnnotation(Mod.class).guiFactory()).newInstance();
		ModConfigurationGui gui = (ModConfigurationGui) factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance((GuiScreen) null);
		Set<String> names = new HashSet<String>();
		for(IConfigElement e : gui.configElements) names.add(e.getName());
		assertEquals(3, gui.configElements.size());
		assertTrue(names.containsAll(Arrays.asList("Ore gen state", "Flux Scrubber Capacity", "Magic Dimension ID")));
		// Before any check, the title shows the local version 0.39 after the mod state, and there
		// is no second line.
		assertTrue(gui.title, gui.title.contains("v" + Reference.$MOD_STATE + "0.39"));
		assertNull(gui.titleLine2);

		// After a check that reports 0.41, the second line shows it, prefixed by YELLOW for the
		// playable state.
		check("mod_state=playable\nlatest=0.41\n");
		gui = (ModConfigurationGui) factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance((GuiScreen) null);
		assertTrue(gui.titleLine2, gui.titleLine2.contains("v" + EnumChatFormatting.YELLOW + "0.41"));
	}

	@Test
	public void versionCheckReadsTheVersionFile() throws Exception
	{
		// The state stable maps to GREEN. 0.40 against the local 0.39 sets updateAvaliable. The
		// backslash and n written in the file become a real newline in the changelog.
		check("mod_state=stable\nlatest=0.40\nchangelog=Faster smeltery\\nNew ring\n");
		assertEquals(EnumChatFormatting.GREEN, Reference.$ONLINE_STATE);
		assertEquals("0.40", Reference.$ONLINE_VERSION);
		assertTrue(VersionChecker.updateAvaliable);
		assertEquals("Faster smeltery\nNew ring", VersionChecker.changelog());
	}

	@Test
	public void versionCheckStatesSameVersionAndUnreadableFiles() throws Exception
	{
		// UNSTABLE maps to DARK_RED, and the same version 0.39 leaves updateAvaliable false.
		check("mod_state=UNSTABLE\nlatest=0.39\n");
		assertEquals(EnumChatFormatting.DARK_RED, Reference.$ONLINE_STATE);
		assertFalse(VersionChecker.updateAvaliable);

		// No file, or no setting: nothing changes and the start goes on.
		check(null);
		System.clearProperty(VersionChecker.URL_PROPERTY);
		ModWeb.init();
		// The state and version from the previous check are still in place.
		assertEquals(EnumChatFormatting.DARK_RED, Reference.$ONLINE_STATE);
		assertEquals("0.39", Reference.$ONLINE_VERSION);
		assertFalse(VersionChecker.updateAvaliable);
	}

	@Test
	public void creativeTabListsTheModsItemsAndCyclesItsIcon()
	{
		// The tab's item set must equal every item registered under this mod id's prefix, except
		// the two removed below.
		List<ItemStack> tab = new ArrayList<ItemStack>();
		Reference.$TAB.func_78018_a(tab);
		Set<Item> listed = new HashSet<Item>(), registered = new HashSet<Item>();
		for(ItemStack s : tab) listed.add(s.func_77973_b());
		for(Map.Entry<String, Item> e : GameRegistry.items.entrySet())
			if(e.getKey().startsWith(Reference.$MOD_ID + ":")) registered.add(e.getValue());
		// The shovel and the portal refuse any tab.
		registered.remove(ModItems.shovel);
		registered.remove(Item.func_150898_a(ModBlocks.magical_dim_portal));
		assertEquals(registered, listed);

		// Index in the tab of each icon over enough calls to pass every item and wrap.
		int n = tab.size(), calls = 150 * (n + 2);
		int[] at = new int[calls];
		for(int i = 0; i < calls; i++)
		{
			ItemStack s = Reference.$TAB.func_151244_d();
			// -1 marks an icon that matches no tab entry by both item and damage.
			at[i] = -1;
			for(int j = 0; j < n && at[i] < 0; j++)
				if(tab.get(j).func_77973_b() == s.func_77973_b() && tab.get(j).func_77960_j() == s.func_77960_j()) at[i] = j;
		}
		int start = 0, wraps = 0;
		for(int i = 1; i < calls; i++)
			if(at[i] != at[i - 1])
			{
				// Each change must move to the next index, wrapping from n - 1 to 0.
				assertEquals((at[i - 1] + 1) % n, at[i]);
				// start stays 0 until the first change, so the first, possibly partial run is not
				// measured, and neither are runs at index 0.
				if(start > 0 && at[i - 1] != 0) assertEquals(150, i - start);
				if(at[i] == 0) wraps++;
				start = i;
			}
		assertTrue(wraps > 0);
	}
}
