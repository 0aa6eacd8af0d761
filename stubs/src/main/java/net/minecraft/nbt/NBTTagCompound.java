// Stand-in for Minecraft NBTTagCompound: named tags; numbers read back whatever numeric type was stored, absent keys give 0/""/empty.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.ByteBinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.DoubleBinaryTag;
import net.kyori.adventure.nbt.FloatBinaryTag;
import net.kyori.adventure.nbt.IntArrayBinaryTag;
import net.kyori.adventure.nbt.IntBinaryTag;
import net.kyori.adventure.nbt.LongBinaryTag;
import net.kyori.adventure.nbt.NumberBinaryTag;
import net.kyori.adventure.nbt.ShortBinaryTag;
import net.kyori.adventure.nbt.StringBinaryTag;
import net.kyori.adventure.nbt.TagStringIO;

public class NBTTagCompound extends NBTBase
{
	/**
	 * Keys keep their insertion order, so the text and binary forms follow it, unlike Minecraft's
	 * unordered hash map.
	 */
	private final Map<String, NBTBase> map = new LinkedHashMap<String, NBTBase>();

	private void put(String key, BinaryTag tag)
	{
		map.put(key, new Value(tag));
	}

	private NumberBinaryTag num(String key)
	{
		NBTBase t = map.get(key);
		return t != null && t.toTag() instanceof NumberBinaryTag ? (NumberBinaryTag) t.toTag() : null;
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		map.put(key, tag);
	}

	public void func_74774_a(String key, byte v)
	{
		put(key, ByteBinaryTag.byteBinaryTag(v));
	}

	public void func_74777_a(String key, short v)
	{
		put(key, ShortBinaryTag.shortBinaryTag(v));
	}

	public void func_74768_a(String key, int v)
	{
		put(key, IntBinaryTag.intBinaryTag(v));
	}

	public void func_74772_a(String key, long v)
	{
		put(key, LongBinaryTag.longBinaryTag(v));
	}

	public void func_74776_a(String key, float v)
	{
		put(key, FloatBinaryTag.floatBinaryTag(v));
	}

	public void func_74780_a(String key, double v)
	{
		put(key, DoubleBinaryTag.doubleBinaryTag(v));
	}

	public void func_74778_a(String key, String v)
	{
		put(key, StringBinaryTag.stringBinaryTag(v));
	}

	public void func_74757_a(String key, boolean v)
	{
		func_74774_a(key, (byte) (v ? 1 : 0));
	}

	public void func_74783_a(String key, int[] v)
	{
		// A copy is stored, so later writes to v do not reach the tag, unlike Minecraft, which
		// keeps the caller's array.
		put(key, IntArrayBinaryTag.intArrayBinaryTag(v.clone()));
	}

	public NBTBase func_74781_a(String key)
	{
		return map.get(key);
	}

	public byte func_74771_c(String key)
	{
		NumberBinaryTag n = num(key);
		return n == null ? 0 : n.byteValue();
	}

	public short func_74765_d(String key)
	{
		NumberBinaryTag n = num(key);
		return n == null ? 0 : n.shortValue();
	}

	public int func_74762_e(String key)
	{
		NumberBinaryTag n = num(key);
		return n == null ? 0 : n.intValue();
	}

	public long func_74763_f(String key)
	{
		NumberBinaryTag n = num(key);
		return n == null ? 0 : n.longValue();
	}

	public float func_74760_g(String key)
	{
		NumberBinaryTag n = num(key);
		return n == null ? 0 : n.floatValue();
	}

	public double func_74769_h(String key)
	{
		NumberBinaryTag n = num(key);
		return n == null ? 0 : n.doubleValue();
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key)
	{
		NBTBase t = map.get(key);
		return t != null && t.toTag() instanceof StringBinaryTag ? ((StringBinaryTag) t.toTag()).value() : "";
	}

	public int[] func_74759_k(String key)
	{
		NBTBase t = map.get(key);
		return t != null && t.toTag() instanceof IntArrayBinaryTag ? ((IntArrayBinaryTag) t.toTag()).value() : new int[0];
	}

	/** Absent or not a compound: a new empty compound that is not stored. */
	public NBTTagCompound func_74775_l(String key)
	{
		NBTBase t = map.get(key);
		return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
	}

	/** type is the element tag id (10 compound, 8 string ...); a list of another type gives an empty list. */
	public NBTTagList func_150295_c(String key, int type)
	{
		NBTBase t = map.get(key);
		if(t instanceof NBTTagList)
		{
			NBTTagList l = (NBTTagList) t;
			if(l.tags.isEmpty() || l.tags.get(0).func_74732_a() == type) return l;
		}
		return new NBTTagList();
	}

	public boolean func_74764_b(String key)
	{
		return map.containsKey(key);
	}

	/** type 99 matches any number. */
	public boolean func_150297_b(String key, int type)
	{
		NBTBase t = map.get(key);
		if(t == null) return false;
		return t.func_74732_a() == type || (type == 99 && t.toTag() instanceof NumberBinaryTag);
	}

	public void func_82580_o(String key)
	{
		map.remove(key);
	}

	public boolean func_82582_d()
	{
		return map.isEmpty();
	}

	/** The text (SNBT) form, which JsonToNBT reads back. */
	@Override
	public String toString()
	{
		try
		{
			return TagStringIO.get().asString(toTag());
		}
		catch(java.io.IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	@Override
	public CompoundBinaryTag toTag()
	{
		CompoundBinaryTag.Builder b = CompoundBinaryTag.builder();
		for(Map.Entry<String, NBTBase> e : map.entrySet())
			b.put(e.getKey(), e.getValue().toTag());
		return b.build();
	}

	@Override
	public NBTTagCompound func_74737_b()
	{
		NBTTagCompound c = new NBTTagCompound();
		for(Map.Entry<String, NBTBase> e : map.entrySet())
			c.map.put(e.getKey(), e.getValue().func_74737_b());
		return c;
	}
}
