// Stand-in for Minecraft ResourceLocation: a "domain:path" name (domain defaults to minecraft).
package net.minecraft.util;

public class ResourceLocation
{
	protected final String field_110626_a;
	protected final String field_110625_b;

	public ResourceLocation(String domain, String path)
	{
		field_110626_a = domain == null || domain.isEmpty() ? "minecraft" : domain.toLowerCase();
		// The path keeps its case here, while the game's ResourceLocation lower-cases the path as
		// well as the domain.
		field_110625_b = path;
	}

	public ResourceLocation(String name)
	{
		this(name.indexOf(':') < 0 ? null : name.substring(0, name.indexOf(':')), name.substring(name.indexOf(':') + 1));
	}

	@Override
	public String toString()
	{
		return field_110626_a + ":" + field_110625_b;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ResourceLocation && toString().equals(o.toString());
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}
}
