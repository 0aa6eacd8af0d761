package valnevia.thaumcraft.additions.apiproviders;

import java.util.HashMap;
import java.util.Map;

import valnevia.thaumcraft.additions.api.IAPI;
import valnevia.thaumcraft.additions.api.exceptions.ApiNotFoundException;
import valnevia.thaumcraft.additions.api.exceptions.ApiRemovedException;
import valnevia.thaumcraft.additions.api.exceptions.ApiUnknownVersionException;

/**
 * Serves the mod's APIs (those in APIProviders) by name and version.
 */
public class APIProvider
{
	public final Map<String, IAPI> apis = new HashMap<String, IAPI>();
	
	public APIProvider()
	{
		register(new APIProviders.CapUpdateManager());
		register(new APIProviders.ChunkGenerator());
	}
	
	public void register(IAPI api)
	{
		// A later API with the same name replaces the earlier one.
		apis.put(api.getAPIName(), api);
	}
	
	/**
	 * The API of that name serving that version: none of that name gives ApiNotFoundException, a
	 * version below its range ApiRemovedException, one above it (or not a version)
	 * ApiUnknownVersionException.
	 */
	public IAPI getAPI(String name, String version) throws ApiNotFoundException, ApiRemovedException, ApiUnknownVersionException
	{
		IAPI api = apis.get(name);
		if(api == null) throw new ApiNotFoundException(name, version);
		int where;
		try
		{
			where = api.getAPIVersion().locate(version);
		}
		catch(RuntimeException e)
		{
			// A null or non-numeric version throws inside locate; any runtime error counts as an
			// unknown version.
			throw new ApiUnknownVersionException(api);
		}
		// With a range of 1.0 to 1.0, a request for 0.9 was removed and one for 1.1 is not yet
		// known.
		if(where < 0) throw new ApiRemovedException(api, version);
		if(where > 0) throw new ApiUnknownVersionException(api);
		return api;
	}
}
