/*
 * Checks the API provider's lookup by name and version string. Known names at served versions
 * return the provider classes, and other inputs fail with a specific exception.
 */
package valnevia.thaumcraft.additions.api;

import static org.junit.Assert.*;

import org.junit.Test;

import valnevia.thaumcraft.additions.Host;
import valnevia.thaumcraft.additions.api.exceptions.ApiNotFoundException;
import valnevia.thaumcraft.additions.api.exceptions.ApiRemovedException;
import valnevia.thaumcraft.additions.api.exceptions.ApiUnknownVersionException;
import valnevia.thaumcraft.additions.apiproviders.APIProviders;

public class ApiLookupTest
{
	@Test
	public void findsByNameAndVersion() throws Exception
	{
		Host.start();
		assertTrue(TAAPIProvider.APIProvider.getAPI("ChunkGenerator", "1.0") instanceof APIProviders.ChunkGenerator);
		// CapUpdateManager is found with the version string 1.
		assertTrue(TAAPIProvider.APIProvider.getAPI("CapUpdateManager", "1") instanceof APIProviders.CapUpdateManager);
	}

	@Test
	public void refuses() throws Exception
	{
		Host.start();
		// An unknown name, a lower version, a three-part version and a non-numeric version each
		// map to their own exception class.
		Object[][] cases = { { "Nope", "1.0", ApiNotFoundException.class }, { "ChunkGenerator", "0.9", ApiRemovedException.class },
				{ "ChunkGenerator", "1.0.1", ApiUnknownVersionException.class }, { "ChunkGenerator", "new", ApiUnknownVersionException.class } };
		for(Object[] c : cases)
		{
			try
			{
				TAAPIProvider.APIProvider.getAPI((String) c[0], (String) c[1]);
				// fail throws an AssertionError, which is not an Exception, so the catch below
				// does not swallow it.
				fail(c[1] + " served");
			}
			catch(Exception e)
			{
				// The exact class is compared, so a subclass of the expected exception would fail.
				assertEquals(c[2], e.getClass());
			}
		}
	}
}
