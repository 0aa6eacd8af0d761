// Stand-in for Forge ConfigElement: the config GUI's view of a category (its properties as children) or a property.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement
{
	private final ConfigCategory category;
	private final Property property;

	public ConfigElement(ConfigCategory category)
	{
		this.category = category;
		this.property = null;
	}

	public ConfigElement(Property property)
	{
		this.category = null;
		this.property = property;
	}

	@Override
	public String getName()
	{
		return property != null ? property.getName() : category.getName();
	}

	public List<IConfigElement> getChildElements()
	{
		List<IConfigElement> l = new ArrayList<IConfigElement>();
		// A property gives an empty list here, where Forge's gives null.
		if(category != null) for(Property p : category.getOrderedValues()) l.add(new ConfigElement(p));
		return l;
	}
}
