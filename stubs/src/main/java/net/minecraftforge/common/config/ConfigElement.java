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

	@Override
	public boolean isProperty()
	{
		return property != null;
	}

	@Override
	public List<IConfigElement> getChildElements()
	{
		List<IConfigElement> l = new ArrayList<IConfigElement>();
		if(category != null) for(Property p : category.getOrderedValues()) l.add(new ConfigElement(p));
		return l;
	}

	@Override
	public String getComment()
	{
		return property != null ? property.getComment() : "";
	}

	@Override
	public Object get()
	{
		return property != null ? property.getString() : null;
	}

	@Override
	public void set(Object value)
	{
		if(property != null) property.set(String.valueOf(value));
	}
}
