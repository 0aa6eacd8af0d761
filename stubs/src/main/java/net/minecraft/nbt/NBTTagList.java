// Stand-in for Minecraft NBTTagList: an ordered list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;

public class NBTTagList extends NBTBase
{
	public final List<NBTBase> tags = new ArrayList<NBTBase>();

	/**
	 * Any tag type is added; Minecraft refuses a tag whose type differs from the list's.
	 */
	public void func_74742_a(NBTBase tag)
	{
		tags.add(tag);
	}

	public NBTBase func_179238_g(int i)
	{
		return i >= 0 && i < tags.size() ? tags.get(i) : null;
	}

	public NBTTagCompound func_150305_b(int i)
	{
		NBTBase t = func_179238_g(i);
		return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
	}

	public int func_74745_c()
	{
		return tags.size();
	}

	@Override
	public BinaryTag toTag()
	{
		List<BinaryTag> l = new ArrayList<BinaryTag>();
		for(NBTBase t : tags)
			l.add(t.toTag());
		return ListBinaryTag.from(l);
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagList c = new NBTTagList();
		for(NBTBase t : tags)
			c.tags.add(t.func_74737_b());
		return c;
	}
}
