/*
 * Keeps a LinkedList bounded to a fixed capacity by dropping elements from the front. Every add
 * and addAll inserts into the inner list and then trims it, so the oldest head elements are
 * removed first. All other List methods pass straight through to the inner list.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * A simple wrapper around java.util.LinkedList that bounds the size of the
 * list, trimming from the beginning as elements are added.
 */
@Copyright(
  "Licensed Materials - Property of Examplesoft\n" +
  "5733-XJ1\n" +
  "(C) Copyright Examplesoft 2012, 2014.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")
public final class AcsBoundedSequentialList<T> implements List<T>
{
  /**
   * Maximum size kept after any add. With capacity 0, each add leaves the list empty.
   */
  private final int m_capacity;
  private final LinkedList<T> m_list = new LinkedList<T>();

  /**
   * Constructs an instance with capacity
   * @param capacity
   */
  public AcsBoundedSequentialList(int capacity) {
    super();
    m_capacity = capacity;
  }

  @Override
  public void add(int index, T element)
  {
    // The finally block trims even when the insert throws. Trimming always takes from the head, so
    // with capacity 3 and [a,b,c], add(0,x) gives [x,a,b,c] and then drops x again.
    try {
      m_list.add(index, element);
    } finally {
      trimToCapacity();
    }
  }

  @Override
  public boolean add(T element)
  {
    try {
      // The value returned is the inner list's answer before trimming. With capacity 2 and [a,b],
      // add(c) returns true and leaves [b,c].
      return m_list.add(element);
    } finally {
      trimToCapacity();
    }
  }

  @Override
  public boolean addAll(Collection<? extends T> collection)
  {
    try {
      // When a large collection is added, only its last capacity elements survive. For example,
      // adding five items to an empty list of capacity 3 keeps the final three in iteration order.
      return m_list.addAll(collection);
    } finally {
      trimToCapacity();
    }
  }

  @Override
  public boolean addAll(int index, Collection<? extends T> collection)
  {
    try {
      return m_list.addAll(index, collection);
    } finally {
      trimToCapacity();
    }
  }

  @Override
  public void clear()
  {
    m_list.clear();
  }

  @Override
  public boolean contains(Object object)
  {
    return m_list.contains(object);
  }

  @Override
  public boolean containsAll(Collection<?> collection)
  {
    return m_list.containsAll(collection);
  }

  @Override
  public T get(int index)
  {
    return m_list.get(index);
  }

  /**
   * Getter for capacity

   * @return capacity
   */
  public int getCapacity()
  {
    return m_capacity;
  }

  @Override
  public int indexOf(Object object)
  {
    return m_list.indexOf(object);
  }

  @Override
  public boolean isEmpty()
  {
    return m_list.isEmpty();
  }

  @Override
  public Iterator<T> iterator()
  {
    return m_list.iterator();
  }

  @Override
  public int lastIndexOf(Object object)
  {
    return m_list.lastIndexOf(object);
  }

  @Override
  public ListIterator<T> listIterator()
  {
    return m_list.listIterator();
  }

  @Override
  public ListIterator<T> listIterator(int index)
  {
    return m_list.listIterator(index);
  }

  @Override
  public T remove(int index)
  {
    return m_list.remove(index);
  }

  @Override
  public boolean remove(Object object)
  {
    return m_list.remove(object);
  }

  @Override
  public boolean removeAll(Collection<?> collection)
  {
    return m_list.removeAll(collection);
  }

  @Override
  public boolean retainAll(Collection<?> collection)
  {
    return m_list.retainAll(collection);
  }

  @Override
  public T set(int index, T element)
  {
    // set and the remove methods never grow the list, so they need no trim.
    return m_list.set(index, element);
  }

  @Override
  public int size()
  {
    return m_list.size();
  }

  @Override
  public List<T> subList(int start, int end)
  {
    return m_list.subList(start, end);
  }

  @Override
  public Object[] toArray()
  {
    return m_list.toArray();
  }

  @Override
  public <K> K[] toArray(K[] array)
  {
    return m_list.toArray(array);
  }

  private void trimToCapacity() {
    // The loop removes one head element per pass until the size is no longer above capacity.
    while (m_list.size() > m_capacity) {
      m_list.removeFirst();
    }
  }
}
