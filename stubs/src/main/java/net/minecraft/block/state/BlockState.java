// Stand-in for Minecraft BlockState: the container of every state of a block, built from its
// properties; each state knows the state for any one changed value.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockState
{
	private final Block block;
	private final ImmutableList<IProperty> properties;
	private final ImmutableList<IBlockState> validStates;
	private final Map<Map<IProperty, Comparable>, StateImplementation> table = new HashMap<Map<IProperty, Comparable>, StateImplementation>();

	public BlockState(Block block, IProperty... props)
	{
		this.block = block;
		List<IProperty> sorted = new ArrayList<IProperty>(Arrays.asList(props));
		Collections.sort(sorted, new Comparator<IProperty>()
		{
			@Override
			public int compare(IProperty a, IProperty b)
			{
				return a.func_177701_a().compareTo(b.func_177701_a());
			}
		});
		properties = ImmutableList.copyOf(sorted);
		List<Map<IProperty, Comparable>> combos = new ArrayList<Map<IProperty, Comparable>>();
		combos.add(new LinkedHashMap<IProperty, Comparable>());
		for(IProperty p : properties)
		{
			List<Map<IProperty, Comparable>> next = new ArrayList<Map<IProperty, Comparable>>();
			for(Map<IProperty, Comparable> m : combos)
				for(Object v : p.func_177700_c())
				{
					Map<IProperty, Comparable> n = new LinkedHashMap<IProperty, Comparable>(m);
					n.put(p, (Comparable) v);
					next.add(n);
				}
			combos = next;
		}
		ImmutableList.Builder<IBlockState> states = ImmutableList.builder();
		for(Map<IProperty, Comparable> m : combos)
		{
			StateImplementation s = new StateImplementation(block, ImmutableMap.copyOf(m));
			table.put(m, s);
			states.add(s);
		}
		validStates = states.build();
	}

	public IBlockState func_177621_b()
	{
		return validStates.get(0);
	}

	@Override
	public String toString()
	{
		return "BlockState{block=" + Block.field_149771_c.func_177774_c(block) + ", properties=" + properties + "}";
	}

	public class StateImplementation implements IBlockState
	{
		private final Block block;
		private final ImmutableMap<IProperty, Comparable> values;

		private StateImplementation(Block block, ImmutableMap<IProperty, Comparable> values)
		{
			this.block = block;
			this.values = values;
		}

		@Override
		public Collection<IProperty> func_177227_a()
		{
			return values.keySet();
		}

		@Override
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
		{
			if(!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + BlockState.this);
			return property.func_177699_b().cast(values.get(property));
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
		{
			if(!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + BlockState.this);
			if(!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block);
			Map<IProperty, Comparable> m = new LinkedHashMap<IProperty, Comparable>(values);
			m.put(property, value);
			return table.get(m);
		}

		@Override
		public Block func_177230_c()
		{
			return block;
		}

		@Override
		public String toString()
		{
			StringBuilder sb = new StringBuilder(String.valueOf(Block.field_149771_c.func_177774_c(block)));
			if(!values.isEmpty())
			{
				sb.append('[');
				boolean first = true;
				for(Map.Entry<IProperty, Comparable> e : values.entrySet())
				{
					if(!first) sb.append(',');
					first = false;
					sb.append(e.getKey().func_177701_a()).append('=').append(e.getKey().func_177702_a(e.getValue()));
				}
				sb.append(']');
			}
			return sb.toString();
		}
	}
}
