// Stand-in for FML's IConfigElement: one entry (a property or a category) of a config screen.
package net.minecraftforge.fml.client.config;

import java.util.List;

public interface IConfigElement
{
	String getName();

	boolean isProperty();

	// The entries of a category.
	List<IConfigElement> getChildElements();

	String getComment();

	// The current value of a property.
	Object get();

	void set(Object value);
}
