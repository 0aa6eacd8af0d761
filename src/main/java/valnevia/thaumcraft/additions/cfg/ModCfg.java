/*
 * Reads the mod's settings from a Forge Configuration file into static fields, including
 * TileFluxScrubber.capacity. The file is saved only when entries were added or changed. init must
 * run first: it creates the folder, builds the Configuration once and loads the values. The
 * config-changed handler later reloads the same values.
 */
package valnevia.thaumcraft.additions.cfg;

import java.io.File;

import valnevia.thaumcraft.additions.init.ModDims;
import valnevia.thaumcraft.additions.tileentity.TileFluxScrubber;
import valnevia.thaumcraft.additions.util.TALog;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ModCfg
{
	private static Configuration cfg;
	
	/** Controls the ores #0 is GENERATE ALWAYS, #1 GENERATE IF NO ORE DICTIONARY SIMILLAR ORE FOUND, #2 NOT GENERATE
	 * ORES [You'll be stuck there mostly] */
	public static int oreGenState;
	/** The Dimension ID of 'Magical Forest world' */
	public static int MagicDimID;
	
	public static void init(File cfgfile)
	{
		// cfgfile is taken as a directory; it is created when missing, and then the file name is
		// appended inside it.
		if(cfgfile.exists() == false) cfgfile.mkdirs();
		cfgfile = new File(cfgfile, "thaumicadditions.cfg");
		
		// The Configuration is built only once, so a second init call reuses the first file.
		if(cfg == null) cfg = new Configuration(cfgfile);
		
		loadAllConfiguration();
		
		TALog.info("Configs loaded.");
	}
	
	private static void loadAllConfiguration()
	{
		if(cfg == null) return;
		
		oreGenState = cfg.getInt("Ore gen state", "World features", 1, 0, 2, "Controls the ores #0 is GENERATE ALWAYS, #1 GENERATE IF NO ORE DICTIONARY SIMILLAR ORE FOUND, #2 NOT GENERATE ORES [You'll be stuck there mostly]");
		TileFluxScrubber.capacity = cfg.getFloat("Flux Scrubber Capacity", "Machinery", 4, 1, Integer.MAX_VALUE, "The Flux Scrubber flux capacity");
		// The default is whichever free slot ModDims reports on first load; once saved, the stored
		// ID is used instead.
		MagicDimID = cfg.getInt("Magic Dimension ID", "World features", ModDims.getEmptyDimensionSlot(), Integer.MIN_VALUE, Integer.MAX_VALUE, "The Dimension ID For 'The Magical Forest'");
		
		try
		{
			// On a dedicated server this lookup throws, so only then does loadConfigurationServer
			// run.
			Class.forName("net.minecraft.client.Minecraft");
		} catch(Throwable err)
		{
			loadConfigurationServer();
		}
		
		// Saving happens only when the getters above had to add missing entries or values changed.
		if(cfg.hasChanged())
		{
			TALog.info("Config saved.");
			cfg.save();
		}
	}
	
	private static void loadConfigurationServer()
	{
		if(cfg == null) return;
	}
	
	public static Configuration getConfiguration()
	{
		return cfg;
	}
	
	@SubscribeEvent
	public void onConfigurationChangedEvent(ConfigChangedEvent.OnConfigChangedEvent event)
	{
		// This is an instance method, so only an instance registered on the event bus receives it.
		if(event.modID.equalsIgnoreCase("thaumicadditions")) loadAllConfiguration();
	}
}
