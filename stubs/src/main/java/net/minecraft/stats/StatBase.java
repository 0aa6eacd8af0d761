// Stand-in for Minecraft StatBase: a statistic counted per player (see EntityPlayer.func_71064_a).
package net.minecraft.stats;

public class StatBase
{
	public final String field_75975_e;
	private final String name;

	public StatBase(String id, String name)
	{
		this.field_75975_e = id;
		this.name = name;
	}

	@Override
	public String toString()
	{
		return field_75975_e + " (" + name + ")";
	}
}
