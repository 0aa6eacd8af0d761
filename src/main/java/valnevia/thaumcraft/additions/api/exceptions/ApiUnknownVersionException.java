/*
 * Checked exception that keeps an api whose version is undefined; the message embeds
 * getAPIVersion() and getAPIName().
 */
package valnevia.thaumcraft.additions.api.exceptions;

import valnevia.thaumcraft.additions.api.IAPI;

public class ApiUnknownVersionException extends Exception
{
	public final IAPI api;
	
	public ApiUnknownVersionException(IAPI api)
	{
		super("Api version is undefined: "+api.getAPIVersion()+" for API "+api.getAPIName());
		this.api=api;
	}
}
