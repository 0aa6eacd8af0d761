// Stand-in for Minecraft NBTBase: a tag; leaf tags wrap an immutable adventure-nbt tag, compounds and lists are mutable.
package net.minecraft.nbt;

import java.util.Map;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;

public abstract class NBTBase
{
	public abstract BinaryTag toTag();

	public abstract NBTBase func_74737_b();

	public byte func_74732_a()
	{
		return (byte) toTag().type().id();
	}

	/** Mutable copy of an adventure tag. */
	public static NBTBase fromTag(BinaryTag tag)
	{
		if(tag instanceof CompoundBinaryTag)
		{
			NBTTagCompound c = new NBTTagCompound();
			for(Map.Entry<String, ? extends BinaryTag> e : (CompoundBinaryTag) tag)
				c.func_74782_a(e.getKey(), fromTag(e.getValue()));
			return c;
		}
		if(tag instanceof ListBinaryTag)
		{
			NBTTagList l = new NBTTagList();
			for(BinaryTag t : (ListBinaryTag) tag)
				l.func_74742_a(fromTag(t));
			return l;
		}
		return new Value(tag);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTBase && toTag().equals(((NBTBase) o).toTag());
	}

	@Override
	public int hashCode()
	{
		return toTag().hashCode();
	}

	@Override
	public String toString()
	{
		return String.valueOf(toTag());
	}

	/** A number, string or array tag. */
	public static final class Value extends NBTBase
	{
		public final BinaryTag tag;

		public Value(BinaryTag tag)
		{
			this.tag = tag;
		}

		@Override
		public BinaryTag toTag()
		{
			return tag;
		}

		@Override
		public NBTBase func_74737_b()
		{
			// Minecraft returns a new tag; here the copy is this same object.
			return this;
		}
	}
}
