// Stand-in for FML ModMetadata: the mod's descriptive data, editable by the mod in preInit.
package net.minecraftforge.fml.common;

public class ModMetadata
{
	public String modId;
	public String name;
	public String version = "";
	public String description = "";

	@Override
	public String toString()
	{
		return modId + " (" + name + ") v" + version + (description.isEmpty() ? "" : ": " + description);
	}
}
