// Stand-in for FML's IConfigElement: one entry (a property or a category) of a config screen.
package net.minecraftforge.fml.client.config;

public interface IConfigElement
{
	String getName();
}
