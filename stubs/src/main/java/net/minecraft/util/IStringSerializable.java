// Stand-in for Minecraft IStringSerializable: a value with a serialized name (block state values).
package net.minecraft.util;

public interface IStringSerializable
{
	String func_176610_l();
}
