// Stand-in for Minecraft SaveHandler: a world directory (saves dir / world name), made when the handler is.
package net.minecraft.world.storage;

import java.io.File;

public class SaveHandler implements ISaveHandler
{
	private final File worldDirectory;

	public SaveHandler(File savesDirectory, String directoryName)
	{
		worldDirectory = new File(savesDirectory, directoryName);
		// Unlike Minecraft, this makes no player or data folders and no session lock.
		worldDirectory.mkdirs();
	}

	@Override
	public File func_75765_b()
	{
		return worldDirectory;
	}
}
