// Stand-in for Minecraft JsonToNBT: reads the text form of a compound by Minecraft 1.8's lenient rules (unquoted values
// with spaces are strings).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.ByteBinaryTag;
import net.kyori.adventure.nbt.DoubleBinaryTag;
import net.kyori.adventure.nbt.FloatBinaryTag;
import net.kyori.adventure.nbt.IntBinaryTag;
import net.kyori.adventure.nbt.LongBinaryTag;
import net.kyori.adventure.nbt.ShortBinaryTag;
import net.kyori.adventure.nbt.StringBinaryTag;

public class JsonToNBT
{
	public static NBTTagCompound func_180713_a(String json) throws NBTException
	{
		NBTBase tag = read(json.trim());
		if(!(tag instanceof NBTTagCompound)) throw new NBTException("Invalid tag encountered, expected '{' as first char.");
		return (NBTTagCompound) tag;
	}

	/** {...} a compound, [...] a list, "..." a string, a number by its suffix, true/false a byte, anything else the text. */
	static NBTBase read(String v) throws NBTException
	{
		if(v.startsWith("{") && v.endsWith("}"))
		{
			NBTTagCompound c = new NBTTagCompound();
			for(String pair : split(v))
			{
				int colon = pair.indexOf(':');
				if(colon < 0) throw new NBTException("Unable to locate name/value separator for string: " + pair);
				c.func_74782_a(pair.substring(0, colon).trim(), read(pair.substring(colon + 1).trim()));
			}
			return c;
		}
		// Brackets holding only integers become a list of int tags here, unlike Minecraft 1.8,
		// which reads them as an int array.
		if(v.startsWith("[") && v.endsWith("]"))
		{
			NBTTagList l = new NBTTagList();
			for(String e : split(v))
				l.func_74742_a(read(e.trim()));
			return l;
		}
		if(v.length() > 1 && v.startsWith("\"") && v.endsWith("\""))
			return value(StringBinaryTag.of(v.substring(1, v.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\")));
		char last = Character.toLowerCase(v.isEmpty() ? ' ' : v.charAt(v.length() - 1));
		String n = v.substring(0, Math.max(0, v.length() - 1));
		try
		{
			if(v.matches("[-+]?[0-9]+[bBsSlL]?"))
				return value(last == 'b' ? ByteBinaryTag.of(Byte.parseByte(n)) : last == 's' ? ShortBinaryTag.of(Short.parseShort(n))
						: last == 'l' ? LongBinaryTag.of(Long.parseLong(n)) : IntBinaryTag.of(Integer.parseInt(v)));
			if(v.matches("[-+]?[0-9]*\\.?[0-9]+[fFdD]") || v.matches("[-+]?[0-9]*\\.[0-9]+"))
				return value(last == 'f' ? FloatBinaryTag.of(Float.parseFloat(v)) : DoubleBinaryTag.of(Double.parseDouble(v)));
		}
		catch(NumberFormatException e)
		{
		}
		if(v.equalsIgnoreCase("true") || v.equalsIgnoreCase("false")) return value(ByteBinaryTag.of((byte) (v.equalsIgnoreCase("true") ? 1 : 0)));
		return value(StringBinaryTag.of(v));
	}

	static NBTBase value(BinaryTag tag)
	{
		return new NBTBase.Value(tag);
	}

	/** The parts of a compound's or list's body, split at the commas of its own level (not in quotes, braces or brackets). */
	static List<String> split(String v)
	{
		List<String> parts = new ArrayList<String>();
		int depth = 0, from = 1;
		boolean quoted = false;
		for(int i = 1; i < v.length() - 1; i++)
		{
			char c = v.charAt(i);
			if(quoted && c == '\\') i++;
			else if(c == '"') quoted = !quoted;
			else if(!quoted && (c == '{' || c == '[')) depth++;
			else if(!quoted && (c == '}' || c == ']')) depth--;
			else if(!quoted && depth == 0 && c == ',')
			{
				parts.add(v.substring(from, i));
				from = i + 1;
			}
		}
		String rest = v.substring(from, v.length() - 1);
		if(!parts.isEmpty() || !rest.trim().isEmpty()) parts.add(rest);
		return parts;
	}
}
