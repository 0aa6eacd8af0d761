// Stand-in for Minecraft NBTException: a text (SNBT) form that could not be parsed.
package net.minecraft.nbt;

public class NBTException extends Exception
{
	public NBTException(String msg)
	{
		super(msg);
	}
}
