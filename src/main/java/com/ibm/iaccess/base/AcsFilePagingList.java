/*
 * Implements a List that keeps only a bounded number of its values strongly reachable and pages
 * the rest to a per-list temporary file as AES-encrypted serialized records. Each element is
 * wrapped in a ListEntry, held in m_data in list order. m_hardReferences maps entries to their
 * values; when full it evicts its eldest entry, which appends that value to the file and leaves
 * only a weak reference. Reads go through ListEntry.get, which uses the in-memory value when it is
 * still reachable and otherwise decrypts the record at the entry's file offset.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsNoSuchAlgorithmException;
import com.ibm.iaccess.launch.AcsLaunchPad;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.SwingUtilities;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")
public class AcsFilePagingList<T extends Serializable> implements List<T>, AcsConstants
  {
  /**
   * Small demo: with a limit of 1000 and only five strings added, every value stays in
   * m_hardReferences and nothing is written to the file.
   */
  public static void main(String[] args)
    {
    AcsLaunchPad.initAcsEnvironmentForTesting(args);
    try
      {
      AcsFilePagingList<String> x = new AcsFilePagingList<String>(1000);
      x.add("Hello");
      x.add("How are you");
      x.add("I'm cool!");
      x.add("You?");
      x.add("Uh huh...");
      }
    catch (Exception e)
      {
      e.printStackTrace();
      AcsLogUtil.logFine(e);
      }
    }
  /**
   * Wraps one element: the weak reference lets the garbage collector drop the value once
   * m_hardReferences no longer holds it, and m_fileOffs is the record's position in the file, or
   * -1 while it has never been written.
   */
  @Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")
  private class ListEntry
    {
    private final WeakReference<T>  m_ref;
    /**
     * Set only when paging the value out failed, so the value stays reachable in memory.
     */
    private volatile T              m_pinned;
    private long                    m_fileOffs = -1;

    private byte[] decrypt(byte[] data) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException
      {
      Cipher c = Cipher.getInstance("AES");
      c.init(Cipher.DECRYPT_MODE, AcsFilePagingList.this.m_key);
      return c.doFinal(data);
      }

    private byte[] encrypt(byte[] data) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException
      {
      Cipher c = Cipher.getInstance("AES");
      c.init(Cipher.ENCRYPT_MODE, AcsFilePagingList.this.m_key);
      return c.doFinal(data);
      }

    /**
     * Reads a paged-out record through its own RandomAccessFile on m_file rather than the shared
     * m_accessFile; any failure, including I/O and decryption errors, is rethrown as AcsException.
     */
    public T get() throws AcsException
      {
      T st = getIfInMemory();
      if (null != st)
        return st;

      // Paged-out record: 4-byte length followed by the encrypted serialized object
      try
        {
        RandomAccessFile raf = new RandomAccessFile(m_file, "rw");
        raf.seek(m_fileOffs);
        byte[] lenBytes = new byte[4];
        raf.read(lenBytes);
        // The length prefix holds the encrypted size written by writeToFile, so exactly one record
        // is read.
        byte[] objBytes = new byte[AcsBaseUtilities.bytesToInt(lenBytes)];
        raf.read(objBytes);
        raf.close();
        return getFromBytes(objBytes);
        }
      catch (Exception e)
        {
        throw AcsException.getFromException(e);
        }
      }

     /**
      * Decrypts first, then deserializes; the unchecked cast relies on the record having been
      * produced from a T by getObjBytes.
      */
     @SuppressWarnings("unchecked")
    private T getFromBytes(byte[] data) throws AcsException
      {
      try
        {
        data = decrypt(data);

        return (T)new ObjectInputStream(new ByteArrayInputStream(data)).readObject();
        }
      catch (Exception e)
        {
        throw AcsException.getFromException(e);
        }
      }

    /**
     * A null result means the value must be read back from the file.
     */
    public T getIfInMemory()
      {
      T t = m_ref.get();
      return null != t ? t : m_pinned;
      }

    /**
     * Java-serializes the value, which is why T must be Serializable, then encrypts the whole
     * stream; cipher padding usually makes the result longer than the serialized form.
     */
    private byte[] getObjBytes(T val) throws AcsException
      {
      try
        {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        new ObjectOutputStream(baos).writeObject(val);
        return encrypt(baos.toByteArray());
        }
      catch (Exception e)
        {
        throw AcsException.getFromException(e);
        }
      }

    /**
     * Only a weak reference is kept here, so a new value stays alive only while m_hardReferences
     * holds it.
     */
    private ListEntry(T val)
      {
      m_ref = new WeakReference<T>(val);
      }

    /**
     * Appends a value once: an entry that already has an offset returns at once, so a value
     * fetched and evicted again is not rewritten. Locking m_accessFile keeps the length lookup,
     * seek and both writes together, so appends from a pool thread and the caller's thread do not
     * interleave.
     */
    void writeToFile(T val) throws AcsException
      {
      if (-1 != m_fileOffs)
        return;

      try
        {
        synchronized (m_accessFile)
          {
          m_fileOffs = m_accessFile.length();
          m_accessFile.seek(m_fileOffs);
          byte[] b = getObjBytes(val);
          // Record layout is a 4-byte length, then the encrypted bytes; a 48-byte ciphertext takes
          // 52 bytes and the next append starts 52 bytes later.
          m_accessFile.write(AcsBaseUtilities.intToBytes(b.length));
          m_accessFile.write(b);
          }
        }
      catch (IOException e)
        {
        throw AcsException.getFromException(e);
        }
      }
    }

  private final AcsFile                                               m_file;
  /**
   * Each list generates its own random 16-byte AES key, used for every record in its file.
   */
  private final SecretKeySpec                                         m_key;
  private final RandomAccessFile                                      m_accessFile;
  private final Vector<ListEntry>                                     m_data = new Vector<ListEntry>();
  /**
   * Keyed by ListEntry identity, since ListEntry does not override equals or hashCode.
   */
  private final LinkedHashMap<ListEntry, T>                           m_hardReferences;

  public AcsFilePagingList(int _numHardRefs) throws IOException, AcsNoSuchAlgorithmException
    {
    m_file        = AcsFileUtils.createTempFile();
    m_key         = new SecretKeySpec(AcsBaseUtilities.generateRandomSeed(16), "AES");
    m_accessFile  = new RandomAccessFile(m_file, "rw");

    m_hardReferences = new LinkedHashMap<ListEntry, T>() {
      public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n";
      private static final long serialVersionUID = 1L;
      // Once the hard-reference limit is reached, the eldest entry is written to the
      // temp file and dropped, leaving only its weak reference in memory.
      @Override
      protected boolean removeEldestEntry(final Map.Entry<ListEntry, T> eldest)
        {
        // The check runs after each insertion, so with _numHardRefs of 1000 the 1000th put evicts
        // the eldest and 999 values stay held; a limit of 1 or less leaves none held.
        boolean b = size() >= _numHardRefs;
        if (b)
          {
          Runnable r = new Runnable() {
            public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n";

            @Override
            public void run()
              {
              try
                {
                eldest.getKey().writeToFile(eldest.getValue());
                }
              catch (AcsException e)
                {
                eldest.getKey().m_pinned = eldest.getValue();
                AcsLogUtil.logSevere(e);
                }
              }};
          // On the event dispatch thread the file write goes to the global daemon pool, keeping
          // disk I/O off the UI thread; elsewhere it runs inline before the entry is removed.
          if (SwingUtilities.isEventDispatchThread())
            AcsThreadPool.runInGlobalDaemonPool(r);
          else
            r.run();
          }
        // The eldest entry is removed here and false returned, so the map never performs a removal
        // of its own.
        if (b)
          remove(eldest.getKey());
        return false;
        }};
    }

  @Override
  public void add(int index, T element)
    {
    ListEntry le = new ListEntry(element);
    // The entry enters m_hardReferences before m_data, so this call may push an older value out to
    // the file.
    m_hardReferences.put(le, element);
    m_data.add(index, le);
    }

  @Override
  public boolean add(T e)
    {
    ListEntry le = new ListEntry(e);
    m_hardReferences.put(le, e);
    m_data.add(le);
    return true;
    }

  @Override
  public boolean addAll(Collection<? extends T> c)
    {
    // Each add returns true, so the result is true whenever c is non-empty.
    boolean b = false;
    for (T t : c)
      b = add(t) || b;
    return b;
    }

  @Override
  public boolean addAll(int index, Collection<? extends T> c)
    {
    int oldSize = size();
    // Incrementing index keeps c's order: adding [a, b] at 1 to [x, y] gives [x, a, b, y].
    for (T t : c)
      add(index++, t);
    return oldSize != size();
    }

  @Override
  public void clear()
    {
    // Only in-memory references are dropped; records already written stay in the file until
    // cleanup.
    m_hardReferences.clear();
    m_data.clear();
    }

  @Override
  public boolean contains(Object o)
    {
    try
      {
      // Each comparison may read and decrypt a paged-out value from disk; AcsException is wrapped
      // because List methods cannot declare checked exceptions.
      for (ListEntry le : m_data)
        if (le.get().equals(o))
          return true;
      }
    catch (AcsException e)
      {
      throw new RuntimeException(e);
      }
    return false;
    }

  @Override
  public boolean containsAll(Collection<?> c)
    {
    for (Object o : c)
      if (!contains(o))
        return false;
    return true;
    }

  @Override
  public T get(int index)
    {
    try
      {
      ListEntry le = m_data.get(index);
      T t = le.get();
      // For an entry still in the map, re-putting keeps its place in insertion order; an evicted
      // entry re-enters as the newest and may push another out.
      m_hardReferences.put(le, t);
      return t;
      }
    catch (AcsException e)
      {
      throw new RuntimeException(e);
      }
    }

  @Override
  public int indexOf(Object o)
    {
    throw new UnsupportedOperationException();
    }

  @Override
  public boolean isEmpty()
    {
    return m_data.isEmpty();
    }

  @Override
  public Iterator<T> iterator()
    {
    throw new UnsupportedOperationException();
    }

  @Override
  public int lastIndexOf(Object o)
    {
    throw new UnsupportedOperationException();
    }

  @Override
  public ListIterator<T> listIterator()
    {
    throw new UnsupportedOperationException();
    }

  @Override
  public ListIterator<T> listIterator(int index)
    {
    throw new UnsupportedOperationException();
    }

  @Override
  public T remove(int index)
    {
    try
      {
      // The removed value is fetched before returning, from memory or from its file record.
      return m_data.remove(index).get();
      }
    catch (AcsException e)
      {
      throw new RuntimeException(e);
      }
    }

  @Override
  public boolean remove(Object o)
    {
    throw new UnsupportedOperationException();
    }

  @Override
  public boolean removeAll(Collection<?> c)
    {
    throw new UnsupportedOperationException();
    }

  @Override
  public boolean retainAll(Collection<?> c)
    {
    throw new UnsupportedOperationException();
    }

  @Override
  public T set(int index, T element)
    {
    ListEntry le = new ListEntry(element);
    m_hardReferences.put(le, element);
    try
      {
      // The new entry is held strongly first; the replaced entry's value is then fetched, possibly
      // from disk, to be returned.
      return m_data.set(index, le).get();
      }
    catch (AcsException e)
      {
      throw new RuntimeException(e);
      }
    }

  @Override
  public synchronized int size()
    {
    return m_data.size();
    }

  @Override
  public List<T> subList(int fromIndex, int toIndex)
    {
    throw new UnsupportedOperationException();
    }

  @Override
  public Object[] toArray()
    {
    throw new UnsupportedOperationException();
    }

  @Override
  public <Q> Q[] toArray(Q[] a)
    {
    throw new UnsupportedOperationException();
    }

  /**
   * Truncating before closing frees the file's space even when deletion fails and must wait for
   * deleteOnExit; once the file has been deleted, later calls return at once.
   */
  public void cleanup()
    {
    if (!m_file.exists())
      return;
    try
      {
      m_accessFile.setLength(0);
      m_accessFile.close();
      }
    catch (Exception e)
      {
      AcsLogUtil.logFine(e);
      }
    if (!m_file.delete())
      m_file.deleteOnExit();
    }

  @Override
  protected void finalize() throws Throwable
    {
    // Runs cleanup when the list is garbage collected, as a fallback to an explicit call.
    cleanup();
    super.finalize();
    }
  }
