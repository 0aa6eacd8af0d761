// Stand-in for Minecraft ISaveHandler: where a world's files live.
package net.minecraft.world.storage;

import java.io.File;

public interface ISaveHandler
{
	File func_75765_b();
}
