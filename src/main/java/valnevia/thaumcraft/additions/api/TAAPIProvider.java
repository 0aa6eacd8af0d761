package valnevia.thaumcraft.additions.api;

import valnevia.thaumcraft.additions.apiproviders.APIProvider;

/**
 * Holds the provider the core plugin creates.
 */
public class TAAPIProvider
{
	/**
	 * Stays null until assigned; read it only after the core plugin has run.
	 */
	public static APIProvider APIProvider;
}
