package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Object that connects two keys, a domain of which can connect to a range of
 * entries. LinkedHashMap of LinkedHashMap values, so keys/entries on both
 * levels are maintained in the order in which they were added.
 */
@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Ltd. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n")
public class AcsDblKeyHashMap<T, K, P> implements Serializable {
	private static final long serialVersionUID = 1L;
	private final Map<T, LinkedHashMap<K, P>> m_data = new LinkedHashMap<T, LinkedHashMap<K, P>>();

	/**
	 * addKey guarantees the inner map exists, so the get below is never null.
	 */
	public void put(T key1, K key2, P entry) {
		addKey(key1);
		m_data.get(key1).put(key2, entry);
	}

	public P get(T key1, K key2, P defaultValue) {
		Map<K, P> map = m_data.get(key1);
		return (map == null || !map.containsKey(key2)) ? defaultValue : map.get(key2);
	}

	public P get(T key1, K key2) {
		Map<K, P> map = m_data.get(key1);
		return map == null ? null : map.get(key2);
	}

	/**
	 * Returns defaultValue when key1 is missing, key2 is missing or the stored value is null.
	 */
	public P getValue(T key1, K key2, P defaultValue) {
		Map<K, P> map = m_data.get(key1);
		if (map != null) {
			Object value = map.get(key2);
			return (null == value) ? defaultValue : (P) value;
		}
		return defaultValue;
	}

	/**
	 * A live view: changes to the map show through it.
	 */
	public Set<T> key1Set() {
		return m_data.keySet();
	}

	/**
	 * The returned keySet supports removal through its iterator().
	 * 
	 * @return Set of keys or null if key1 value is not found
	 */
	public Set<K> key2Set(T key1) {
		Map<K, P> map = m_data.get(key1);
		return map == null ? null : map.keySet();
	}

	/**
	 * The <K,P> map should not be modified; however, entrySet().iterator() may be
	 * used to remove key/entry pairs with res.entrySet().iterator().remove();
	 * Returns the <K,P> map or null if there is no such key1 in the map.
	 */
	public Map<K, P> key1Entries(T key1) {
		return m_data.get(key1);
	}

	/**
	 * Return an enumeration of all values in the structure. Enumeration elements
	 * cannot be modified, though internal values can.
	 */
	public Enumeration<P> allValues() {
		// The values are copied into a list, so later changes to the map do not appear in the
		// enumeration.
		List<P> list = new ArrayList<P>();
		for (Map.Entry<T, LinkedHashMap<K, P>> map : m_data.entrySet()) {
			LinkedHashMap<K, P> elem = map.getValue();
			if (null != elem) {
				list.addAll(elem.values());
			}
		}
		return Collections.enumeration(list);
	}

	/**
	 * An existing inner map is kept, so repeated calls lose no entries.
	 */
	public void addKey(T key1) {
		if (null == m_data.get(key1)) {
			m_data.put(key1, new LinkedHashMap<K, P>());
		}
	}

	/** True when no key1 holds any entry. */
	public boolean isEmpty() {
		for (LinkedHashMap<K, P> map : m_data.values()) {
			if (!map.isEmpty()) {
				return false;
			}
		}
		return true;
	}

	public void clear() {
		for (T key1 : m_data.keySet()) {
			// The inner maps are emptied first, so maps handed out earlier by key1Entries are
			// emptied too.
			m_data.get(key1).clear();
		}
		m_data.clear();
	}

	/** Clear all key2/values associated with this key1. */
	public void clearKey1(String key1) {
		// key1 remains in key1Set, mapped to an empty map.
		LinkedHashMap<K, P> map = m_data.get(key1);
		if (null != map) {
			map.clear();
		}
	}

	public void clearKey2(String key1, String key2) {
		LinkedHashMap<K, P> map = m_data.get(key1);
		if (null == map) {
			return;
		}
		map.remove(key2);
	}

	public AcsDblKeyHashMap<T, K, P> removeKey1(String key1) {
		for (Map.Entry<T, LinkedHashMap<K, P>> entry : m_data.entrySet()) {
			// Iteration stops right after the removal, so the iterator is never advanced past a
			// modification.
			if (entry.getKey().equals(key1)) {
				m_data.remove(key1);
				break;
			}
		}
		return this;
	}
}
