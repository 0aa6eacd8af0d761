package valnevia.thaumcraft.additions;

import java.net.MalformedURLException;
import java.net.URL;

import pritetec.util.web.URLHelper;
import valnevia.thaumcraft.additions.ref.Reference;

/**
 * Reads a version file of "key=value" lines (mod_state, latest, changelog) from the URL in the
 * system property thaumicadditions.versionUrl (a file: URL works too). No URL is built in:
 * with the property unset, or the file unreadable, data stays empty and nothing changes.
 */
public class VersionChecker
{
	public static final String URL_PROPERTY = "thaumicadditions.versionUrl";
	
	public static URLHelper data = new URLHelper();
	public static String latest;
	public static boolean updateAvaliable = false;
	
	public static boolean isOutdated()
	{
		String loc = System.getProperty(URL_PROPERTY);
		// With no property set, the last result stands; it is false until a check has succeeded.
		if(loc == null || loc.trim().isEmpty()) return updateAvaliable;
		try
		{
			data.gatherData(new URL(loc.trim()), "=");
		}
		catch(MalformedURLException e)
		{
			// A malformed URL also leaves the earlier result in place.
			return updateAvaliable;
		}
		// A file without a latest line leaves latest and updateAvaliable as they were.
		String version = data.getSpecialData("latest");
		if(version != null)
		{
			latest = version.trim();
			// Plain string inequality after trimming: any remote version other than this build's
			// counts as an update.
			updateAvaliable = !latest.equals(Reference.$MOD_VERSION);
		}
		return updateAvaliable;
	}
	
	/**
	 * The changelog line, with each literal "\n" read as a line break; "" when there is none.
	 */
	public static String changelog()
	{
		String log = data.getSpecialData("changelog");
		return log == null ? "" : log.replace("\\n", "\n");
	}
}
