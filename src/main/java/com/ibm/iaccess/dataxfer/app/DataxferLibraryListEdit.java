package com.ibm.iaccess.dataxfer.app;

import com.ibm.iaccess.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Represents a list of library list entries of type DataxferLibListEntry objects
 */
@Copyright(
		"Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2014.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)

public class DataxferLibraryListEdit<E> implements List<DataxferLibListEntry> {
	
	/**
	 * Every List method delegates here, so index checks and ordering follow ArrayList. Only
	 * contains, indexOf and the two remove methods add rules of their own.
	 */
	private final List<DataxferLibListEntry> m_libList = new ArrayList<DataxferLibListEntry>();

    /**
     * Returns iterator for this list
     * @return iterator for this list
     */
	public Iterator<DataxferLibListEntry> iterator() {
		// Removing through this iterator, listIterator or subList goes straight to the backing
		// list and skips the user-type rule of remove.
		return m_libList.iterator();
	}
	  
	/**
	 * Adds an object to this list, at end
	 * @param obj object to add to list
	 */
	public boolean add(DataxferLibListEntry obj) {
		return m_libList.add(obj);
	}
	  
	/**
	 * Add an object to this list, at specified position
	 * @param position the position of the object in the list
	 * @param obj object to add to list
	 */
	public void add(int position, DataxferLibListEntry obj) {
		m_libList.add(position, obj);
	}
	  
	/**
	 * Adds a collection of objects to this list
	 * @param objectGroup group of objects to add to list
	 */
	public boolean addAll(Collection<? extends DataxferLibListEntry> objectGroup) {
		return m_libList.addAll(objectGroup);
	}
	  
	/**
	 * Clears this list
	 */
	public void clear() {
		m_libList.clear();
	}
	  
	/**
	 * Checks to see if object is contained in the list. Object may be a library list entry of type 
	 * DataxferLibListEntry or a library list entry name of type String.
	 * @param obj object to check
	 * @return true, if object is contained in this list; false, otherwise.
	 */
	public boolean contains(Object obj) {
		// Matches on library name alone, ignoring case and change option. Any other argument type,
		// including null, gives false.
		if (obj instanceof DataxferLibListEntry) {
			DataxferLibListEntry listEntry = (DataxferLibListEntry)obj;
			for (DataxferLibListEntry e : m_libList) {
				if (e.getLibraryName().equalsIgnoreCase(listEntry.getLibraryName())) {
					return true;
				}
			}
		}
		else if (obj instanceof String) {
			String libName = (String)obj;
			for (DataxferLibListEntry e : m_libList) {
				if (e.getLibraryName().equalsIgnoreCase(libName)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Checks to see if collection of library list entries is contained in this list
     * @param collection collection to check
     * @return true, if collection is contained in this list; false, otherwise.
	 */
	public boolean containsAll(Collection<?> collection) {
		// Delegates to ArrayList, which compares with equals. Strings never match, and entries
		// must also agree on change option and name case, unlike contains.
		return m_libList.containsAll(collection);
	}

	/**
	 * Checks to see if this list is empty
	 * @return true, if this list is empty; false, otherwise.
	 */
	public boolean isEmpty() {
		return m_libList.isEmpty();
	}
	
	/**
	 * Removes library list entry from list.  Only user library list entries may be removed
	 * @param obj entry to remove
	 * @return true, if entry was removed from the list; false, otherwise.
	 */
	public boolean remove(Object obj) {
		// The cast throws ClassCastException for anything other than an entry, and system entries
		// are never removed here. The backing remove takes the first entry equal by exact name and
		// change option.
		if (((DataxferLibListEntry)obj).getLibraryType() == DataxferLibListEntry.LIB_TYPE_USER) {
			return m_libList.remove(obj);
		}
		return false;
	}

	/**
	 * Removes library list entry from this list, at specified position.  
	 * Only user library list entries may be removed
	 * @param position the position of the entry to remove
	 * @return library list entry object at specified position in list; null, if not removed from list.
	 */
	public DataxferLibListEntry remove(int position) {
		// An out-of-range position throws from get. A null return means the entry at that position
		// is a system entry and was kept.
		if (m_libList.get(position).getLibraryType() == DataxferLibListEntry.LIB_TYPE_USER) {
			return m_libList.remove(position);
		}
		return null;
	}
	
	/**
	 * Removes a collection of library list entries from this list
     * @param collection collection to remove
     * @return true, if collection is removed from this list; false, otherwise.
	 */
	public boolean removeAll(Collection<?> collection) {
		// Not limited to user entries: system entries equal to a collection member are removed
		// too.
		return m_libList.removeAll(collection);
	}

	/**
	 * Retains only the library list entries of this list that are contained in the collection
     * @param collection collection to retain
     * @return true, if this list changed; false, otherwise.
	 */
	public boolean retainAll(Collection<?> collection) {
		return m_libList.retainAll(collection);
	}
	
	/**
	 * Gets the size of this list 
	 * @return size of this list.
	 */
	public int size() {
		return m_libList.size();
	}
	
	/**
	 * Converts contents of this list to an array of objects
	 * @return an array of objects
	 */
	public Object[]	toArray() {
		return m_libList.toArray();
	}
	  
	/**
	 * Converts contents of this list to an array of specified return types
     * @param array array of objects
     * @return an array of specified return types
	 */
	public <T> T[] toArray(T[] array) {
		return m_libList.toArray(array);
	}
	
	/**
	 * Checks to see if this list contains any user library list entries of type LIB_TYPE_USER
	 * @return true, if this list has any user library list entries; false, otherwise.
	 */
	public boolean hasUserLibEntries() {
		// Returns false for an empty list.
		for (DataxferLibListEntry e : m_libList) {
			if (e.getLibraryType() == DataxferLibListEntry.LIB_TYPE_USER) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Adds a collection of library list entries to this list, at specified position.
	 * A position outside the list adds the collection at the end.
	 * @param position the position to add collection
	 * @param collection collection to add
	 * @return true, if collection was added to list; false, otherwise.
	 */
	public boolean addAll(int position, Collection<? extends DataxferLibListEntry> collection) {
		// A position equal to size appends, and negative or larger positions also append instead
		// of throwing.
		if (position >= 0 && position <= m_libList.size()) {
			return m_libList.addAll(position, collection);
		}
		return m_libList.addAll(collection);
	}

	/**
	 * Gets the entry at specified position
	 * @param position position of entry to get
	 * @return the entry
	 */
	public DataxferLibListEntry get(int position) {
		return m_libList.get(position);
	}
	
	/**
	 * Gets the index of specified entry object of type DataxferLibListEntry, or
	 * the name of the library entry as a String object
	 * @param obj entry to get index of
	 * @return the index of the entry
	 */
	public int indexOf(Object obj) {
		// Returns the first entry whose name matches ignoring case, the same rule as contains.
		// Gives -1 for no match or any other argument type.
		if (obj instanceof DataxferLibListEntry) {
			DataxferLibListEntry listEntry = (DataxferLibListEntry)obj;
			for (int i=0; i<m_libList.size(); i++) {
				if (m_libList.get(i).getLibraryName().equalsIgnoreCase(listEntry.getLibraryName())) {
					return i;
				}
			}
		}
		else if (obj instanceof String) {
			String libName = (String)obj;
			for (int i=0; i<m_libList.size(); i++) {
				if (m_libList.get(i).getLibraryName().equalsIgnoreCase(libName)) {
					return i;
				}
			}
		}

		return -1;
	}
	  
	/**
	 * Gets the index of last occurrence of object in list
	 * @param obj object search
	 * @return the index of the last occurrence of object in list;
     *         -1 if object not in list.
	 */
	public int lastIndexOf(Object obj) {
		// Uses equals, not name matching, so it may return -1 for an argument that indexOf finds.
		return m_libList.lastIndexOf(obj);
	}

	/**
	 * Gets list iterator for this list
	 * @return a ListIterator for this list
	 */
	public ListIterator<DataxferLibListEntry> listIterator() {
		return m_libList.listIterator();
	}

	/**
	 * Gets a list iterator for this list, starting at specified position
	 * @param position starting position
	 * @return a ListIterator for this list
	 */
	public ListIterator<DataxferLibListEntry> listIterator(int position) {
		return m_libList.listIterator(position);
	}

	/**
	 * Changes the object at specified position in the list to new object
	 * @param position position to add new element
	 * @param obj the new object to be added
	 * @return the old object in the list at position.
	 */
	public DataxferLibListEntry set(int position, 
								    DataxferLibListEntry obj) {
		return m_libList.set(position, obj);
	}
	
	/**
	 * Gets a sub list of objects contained between start and end position of this list
	 * @param start position starting point for sub list
	 * @param end position end point for sub list
	 * @return sub list of objects
	 */
	public List<DataxferLibListEntry> subList(int start, int end) {
		return m_libList.subList(start, end);
	}
}
