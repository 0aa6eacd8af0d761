// Stand-in for the maker's log5z Logger: writes a message to the named log4j logger at a level.
package valnevia.logger.logging.log5z;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

public class Logger
{
	public static void GeneralLog(String name, Level level, String message)
	{
		LogManager.getLogger(name).log(level, message);
	}
}
