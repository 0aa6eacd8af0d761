// Stand-in for Minecraft PropertyEnum: a property over (a filtered subset of) an enum's constants.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T>
{
	private final List<T> allowed;

	protected PropertyEnum(String name, Class<T> valueClass, Collection<T> values)
	{
		super(name, valueClass);
		// The game's PropertyEnum throws when two values give the same name; this stub makes no
		// such check.
		allowed = Collections.unmodifiableList(new ArrayList<T>(values));
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz)
	{
		return func_177708_a(name, clazz, null);
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter)
	{
		List<T> values = new ArrayList<T>();
		for(T t : clazz.getEnumConstants())
			if(filter == null || filter.apply(t)) values.add(t);
		return new PropertyEnum<T>(name, clazz, values);
	}

	@Override
	public Collection<T> func_177700_c()
	{
		return allowed;
	}

	@Override
	public String func_177702_a(T value)
	{
		return value.func_176610_l();
	}
}
