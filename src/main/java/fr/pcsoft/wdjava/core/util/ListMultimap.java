/*
 * Groups values under keys as lists kept in a LinkedHashMap, so iteration follows the order in
 * which keys were first added and yields each key with its live list. Lists are created only by
 * getOrCreate with create set, and equality, hash and string form all delegate to the map.
 */
package fr.pcsoft.wdjava.core.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ListMultimap<K, V> implements Iterable<Map.Entry<K, List<V>>> {
	private final Map<K, List<V>> items = new LinkedHashMap<K, List<V>>();
	
	public final List<V> removeKey(K key) {
		return items.remove(key);
	}
	
	/**
	 * With create false, a missing key gives null and nothing is stored. Otherwise the stored list
	 * itself is returned, so adding to it changes the multimap.
	 */
	public final List<V> getOrCreate(K n, boolean create) {
		List<V> values = items.get(n); 
		if(values == null && create) {
			values = new ArrayList<V>();
			items.put(n, values);
		}
		return values;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ListMultimap other = (ListMultimap) obj;
		// Map equality ignores key order, so the same key-to-list pairs added in different key
		// orders compare equal.
		return items.equals(other.items);
	}

	@Override
	public final int hashCode() {
		return items.hashCode();
	}

	@Override
	public final Iterator<Map.Entry<K, List<V>>> iterator() {
		return items.entrySet().iterator();
	}
	
	@Override
	public final String toString() {
		return items.toString();
	}
}
