/*
 * Checked exception for a missing API; it keeps the name and version and puts both in its message.
 */
package valnevia.thaumcraft.additions.api.exceptions;

public class ApiNotFoundException extends Exception
{
	public final String apiname, apivers;
	
	public ApiNotFoundException(String api, String version)
	{
		super("API not found: "+api+" v"+version);
		this.apiname=api;
		this.apivers=version;
	}
}
