// Stand-in for Forge Property: one typed config entry (name, text value, default, comment) that notes when it changes.
package net.minecraftforge.common.config;

public class Property
{
	public enum Type
	{
		STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

		public final char id;

		Type(char id)
		{
			this.id = id;
		}

		public static Type of(char id)
		{
			// Only four types here; Forge also has COLOR and MOD_ID, whose ids fall back to STRING
			// in this stub.
			for(Type t : values()) if(t.id == id) return t;
			return STRING;
		}
	}

	private final String name;
	private final Type type;
	private String value, defaultValue, comment = "";
	private boolean changed;

	public Property(String name, String value, Type type)
	{
		this.name = name;
		this.value = value;
		this.defaultValue = value;
		this.type = type;
	}

	public String getName()
	{
		return name;
	}

	public Type getType()
	{
		return type;
	}

	public String getString()
	{
		return value;
	}

	public void setDefaultValue(String def)
	{
		defaultValue = def;
	}

	/** The value as an int; the default's when the text is not one. */
	public int getInt()
	{
		try
		{
			return Integer.parseInt(value.trim());
		} catch(NumberFormatException e)
		{
			return Integer.parseInt(defaultValue.trim());
		}
	}

	public double getDouble()
	{
		try
		{
			return Double.parseDouble(value.trim());
		} catch(NumberFormatException e)
		{
			return Double.parseDouble(defaultValue.trim());
		}
	}

	public boolean isIntValue()
	{
		try
		{
			Integer.parseInt(value.trim());
			return true;
		} catch(NumberFormatException e)
		{
			return false;
		}
	}

	public boolean isDoubleValue()
	{
		try
		{
			Double.parseDouble(value.trim());
			return true;
		} catch(NumberFormatException e)
		{
			return false;
		}
	}

	public Property set(String v)
	{
		if(!v.equals(value)) changed = true;
		value = v;
		return this;
	}

	public Property set(int v)
	{
		return set(Integer.toString(v));
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		this.comment = comment == null ? "" : comment;
	}

	public boolean hasChanged()
	{
		return changed;
	}

	void resetChangedState()
	{
		changed = false;
	}
}
