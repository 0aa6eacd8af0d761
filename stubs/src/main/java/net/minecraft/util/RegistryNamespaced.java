// Stand-in for Minecraft RegistryNamespaced: objects registered under a name and a numeric id.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> implements Iterable<V>
{
	protected final Map<K, V> field_82596_a = new LinkedHashMap<K, V>();
	protected final Map<V, K> field_148758_b = new IdentityHashMap<V, K>();
	private final Map<Integer, V> byId = new HashMap<Integer, V>();
	private final Map<V, Integer> toId = new IdentityHashMap<V, Integer>();

	public void func_177775_a(int id, K key, V value)
	{
		// Registering an id or key that is already taken throws here. The game's registry instead
		// overwrites the entry and only logs the duplicate key, and it also rejects null keys and
		// values, which this stub does not check.
		if(byId.containsKey(id) || field_82596_a.containsKey(key)) throw new IllegalArgumentException("Already registered: " + id + " / " + key);
		byId.put(id, value);
		toId.put(value, id);
		field_82596_a.put(key, value);
		field_148758_b.put(value, key);
	}

	public V func_82594_a(K key)
	{
		return field_82596_a.get(key);
	}

	public K func_177774_c(V value)
	{
		return field_148758_b.get(value);
	}

	public int func_148757_b(V value)
	{
		Integer id = toId.get(value);
		return id == null ? -1 : id;
	}

	public V func_148754_a(int id)
	{
		return byId.get(id);
	}

	/** The lowest id not yet taken (stand-in helper for registering without a fixed id). */
	public int nextFreeId()
	{
		int id = 0;
		while(byId.containsKey(id))
			++id;
		return id;
	}

	@Override
	public Iterator<V> iterator()
	{
		return new ArrayList<V>(field_82596_a.values()).iterator();
	}
}
