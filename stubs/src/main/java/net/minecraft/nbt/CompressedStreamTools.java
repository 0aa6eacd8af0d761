// Stand-in for Minecraft CompressedStreamTools: reads and writes compounds in (uncompressed) NBT binary form through adventure-nbt.
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.IOException;

import net.kyori.adventure.nbt.BinaryTagIO;

public class CompressedStreamTools
{
	public static NBTTagCompound func_74794_a(DataInputStream in) throws IOException
	{
		return (NBTTagCompound) NBTBase.fromTag(BinaryTagIO.unlimitedReader().read((java.io.DataInput) in));
	}

	public static void func_74800_a(NBTTagCompound nbt, DataOutput out) throws IOException
	{
		BinaryTagIO.writer().write(nbt.toTag(), out);
	}
}
