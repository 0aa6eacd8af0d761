// Stand-in for FML FMLPreInitializationEvent: built by the host with the config directory and the mod's metadata.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.ModMetadata;

public class FMLPreInitializationEvent
{
	private final File configDir;
	private final ModMetadata meta;

	public FMLPreInitializationEvent(File configDir, ModMetadata meta)
	{
		this.configDir = configDir;
		this.meta = meta;
	}

	public File getModConfigurationDirectory()
	{
		return configDir;
	}

	public ModMetadata getModMetadata()
	{
		return meta;
	}
}
