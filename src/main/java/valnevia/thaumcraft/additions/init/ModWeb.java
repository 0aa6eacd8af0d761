/*
 * Asks the version checker once, stores the online state color and the latest version in
 * Reference, and logs the result along with how long the check took.
 */
package valnevia.thaumcraft.additions.init;

import com.google.common.base.Stopwatch;

import java.util.concurrent.TimeUnit;

import valnevia.thaumcraft.additions.VersionChecker;
import valnevia.thaumcraft.additions.ref.Reference;
import valnevia.thaumcraft.additions.util.TALog;

import net.minecraft.util.EnumChatFormatting;

public class ModWeb
{
	public static synchronized void init()
	{
		// Anything thrown here is caught and ignored, which leaves any Reference fields not yet
		// set unchanged.
		try
		{
			TALog.info("[Core -> VERSION CHECKER] Version checking...");
			Stopwatch stopwatch = Stopwatch.createStarted();
			VersionChecker.isOutdated();
			// If getSpecialData returns null, the equalsIgnoreCase call below throws and the catch
			// ends init.
			String state = VersionChecker.data.getSpecialData("mod_state");
			
			// The comparison ignores case. An unrecognized state gets UNDERLINE, which the log
			// line reports as RELEASE, because that line only tests for red and yellow.
			if(state.equalsIgnoreCase("unstable"))
			{
				Reference.$ONLINE_STATE = EnumChatFormatting.DARK_RED;
			}
			else if(state.equalsIgnoreCase("playable"))
			{
				Reference.$ONLINE_STATE = EnumChatFormatting.YELLOW;
			}
			else if(state.equalsIgnoreCase("stable"))
			{
				Reference.$ONLINE_STATE = EnumChatFormatting.GREEN;
			}
			else Reference.$ONLINE_STATE = EnumChatFormatting.UNDERLINE;
			
			Reference.$ONLINE_VERSION = VersionChecker.latest;
			
			TALog.info("[Core -> VERSION CHECKER] Latest version is " + VersionChecker.latest + " (" + (Reference.$ONLINE_STATE == EnumChatFormatting.DARK_RED ? "ALPHA" : Reference.$ONLINE_STATE == EnumChatFormatting.YELLOW ? "BETA" : "RELEASE") + "); \nChangelog: \n" + VersionChecker.changelog());
			
			stopwatch.stop();
			
			TALog.info("[Core -> VERSION CHECKER] Done in %sms!", stopwatch.elapsed(TimeUnit.MILLISECONDS));
		}
		catch(Throwable err){}
	}
}
