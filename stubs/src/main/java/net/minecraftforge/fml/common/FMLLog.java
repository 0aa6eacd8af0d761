// Stand-in for FML FMLLog: formats messages and writes them to the "FML" log4j logger.
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLLog
{
	private static final Logger log = LogManager.getLogger("FML");

	public static void log(Level level, String format, Object... data)
	{
		log.log(level, data.length == 0 ? format : String.format(format, data));
	}

	public static void warning(String format, Object... data)
	{
		log(Level.WARN, format, data);
	}
}
