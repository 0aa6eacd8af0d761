/*
 * Checked exception for a removed API version; its message gives the requested version and the
 * api's boundMin to boundMax range.
 */
package valnevia.thaumcraft.additions.api.exceptions;

import valnevia.thaumcraft.additions.api.IAPI;

public class ApiRemovedException extends Exception
{
	public final IAPI api;
	
	public ApiRemovedException(IAPI api, String version)
	{
		super("API version v"+version+" for "+api.getAPIName()+" has been removed. Please use version from "+api.getAPIVersion().boundMin+" to "+api.getAPIVersion().boundMax);
		this.api=api;
	}
}
