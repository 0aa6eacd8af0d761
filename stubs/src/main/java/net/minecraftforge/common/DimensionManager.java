// Stand-in for Forge DimensionManager: provider types (id -> WorldProvider class) and dimensions (id -> provider
// type). Dimension 0 is the overworld (WorldProviderSurface); -1 and 1 are held for the Nether and the End, whose
// providers the stand-in does not have.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderSurface;

public class DimensionManager
{
	private static final Map<Integer, Class<? extends WorldProvider>> providers = new HashMap<Integer, Class<? extends WorldProvider>>();
	private static final Map<Integer, Integer> dimensions = new TreeMap<Integer, Integer>();

	static
	{
		// Only type 0 is registered, so creating a provider for -1 or 1 throws here, where Forge
		// builds the Nether and End providers.
		registerProviderType(0, WorldProviderSurface.class, true);
		dimensions.put(-1, -1);
		dimensions.put(0, 0);
		dimensions.put(1, 1);
	}

	/** False (and nothing changes) when the id is already taken; keepLoaded is not used by the stand-in. */
	public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
	{
		if(providers.containsKey(id)) return false;
		providers.put(id, provider);
		return true;
	}

	public static void registerDimension(int id, int providerType)
	{
		if(!providers.containsKey(providerType)) throw new IllegalArgumentException("Failed to register dimension for id " + id + ", provider type " + providerType + " does not exist");
		if(dimensions.containsKey(id)) throw new IllegalArgumentException("Failed to register dimension for id " + id + ", One is already registered");
		dimensions.put(id, providerType);
	}

	/** The provider type of dimension id; IllegalArgumentException if it is not registered. */
	public static int getProviderType(int id)
	{
		Integer t = dimensions.get(id);
		if(t == null) throw new IllegalArgumentException("Could not get provider type for dimension " + id + ", does not exist");
		return t;
	}

	/** A new provider of the dimension's registered type, with its dimension id set. */
	public static WorldProvider createProviderFor(int id)
	{
		Class<? extends WorldProvider> c = providers.get(getProviderType(id));
		if(c == null) throw new IllegalArgumentException("No provider class for dimension " + id);
		try
		{
			WorldProvider p = c.newInstance();
			p.setDimension(id);
			return p;
		} catch(ReflectiveOperationException e)
		{
			throw new RuntimeException("Failed to create provider " + c.getName() + " for dimension " + id, e);
		}
	}

	public static Integer[] getIDs()
	{
		return dimensions.keySet().toArray(new Integer[0]);
	}

	/** The lowest id from 0 up that no dimension uses. */
	public static int getNextFreeDimId()
	{
		int id = 0;
		while(dimensions.containsKey(id)) id++;
		return id;
	}
}
