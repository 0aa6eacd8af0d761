package valnevia.thaumcraft.additions.util;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import valnevia.thaumcraft.additions.ref.Reference;

public class TALog
{
	private static final Logger LOG = LogManager.getLogger(Reference.$MOD_NAME);
	
	/**
	 * %s placeholders are filled from args; a message without args is logged as it is.
	 */
	public static void info(String format, Object... args)
	{
		// With no args the format never reaches String.format, so a literal % in it cannot throw.
		LOG.info(args == null || args.length == 0 ? format : String.format(format, args));
	}
}
