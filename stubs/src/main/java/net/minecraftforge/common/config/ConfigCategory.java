// Stand-in for Forge ConfigCategory: a named group of config properties, kept in name order.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ConfigCategory
{
	private final String name;
	final Map<String, Property> properties = new TreeMap<String, Property>();

	public ConfigCategory(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public Property get(String key)
	{
		return properties.get(key);
	}

	public void put(String key, Property property)
	{
		properties.put(key, property);
	}

	/**
	 * Always name order; Forge follows a property order set on the category.
	 */
	public List<Property> getOrderedValues()
	{
		return new ArrayList<Property>(properties.values());
	}

	public boolean hasChanged()
	{
		for(Property p : properties.values()) if(p.hasChanged()) return true;
		return false;
	}
}
