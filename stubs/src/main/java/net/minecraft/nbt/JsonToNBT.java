// Stand-in for Minecraft JsonToNBT: parses the text (SNBT) form of a compound through adventure-nbt.
package net.minecraft.nbt;

import java.io.IOException;

import net.kyori.adventure.nbt.TagStringIO;

public class JsonToNBT
{
	public static NBTTagCompound func_180713_a(String json) throws NBTException
	{
		try
		{
			return (NBTTagCompound) NBTBase.fromTag(TagStringIO.get().asCompound(json.trim()));
		}
		catch(IOException | RuntimeException e)
		{
			throw new NBTException("Invalid tag: " + e.getMessage());
		}
	}
}
