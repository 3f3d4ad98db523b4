/*
 * Keeps encrypted passwords keyed by system and user for one prompt mode, and saves the whole
 * object by Java serialization to a per-mode file in a restricted directory. getCache is the entry
 * point: it loads the file and, for the session and shared-credential modes, checks the saved LM
 * server port against the running server, falling back to a new empty cache. Each mutator
 * (storePassword and the clear overloads) rewrites the file through saveToFile. Values pass
 * through encrypt and decrypt, which add and check a class-name prefix under an AES key chosen by
 * mode.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsByteBufferDynamic;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsPair;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 ** caches passwords and saves them to disk
 **
 **/
@Copyright("(C) Copyright Example Corp.\n")
class AcsPasswordCache implements Serializable, AcsConstants
{
	/**
	 * @throws LmSpi.LmServerNotReachableException if the LM server cannot be started
	 */
	public static AcsPasswordCache getCache(AcsSystemConfig.PromptMode cacheType) throws LmSpi.LmServerNotReachableException
	{
		// PROMPT_EVERY_TIME never reads the file or contacts the LM server; its cache lives only
		// in memory because saveToFile returns early for that mode.
		if (cacheType == AcsSystemConfig.PromptMode.PROMPT_EVERY_TIME)
		{
			return getPromptEveryTimeCache();
		}
		AcsPasswordCache cache = null;
		try
		{
			cache = getFromFile(cacheType);
		}
		catch (IOException ioe)
		{
			// The String overload of getFromFile logs its own I/O failures, so this only sees a
			// failure from getFileName, when the restricted directory can't be made; it is
			// rethrown unchecked.
			throw new RuntimeException(ioe);
		}
		if ((null != cache) && ((cacheType == AcsSystemConfig.PromptMode.SESSION_DURATION) || (cacheType == AcsSystemConfig.PromptMode.SHARED_CREDS)))
		{
			if (!LmSpi.startLmServer().isSuccess())
			{
				throw new LmSpi.LmServerNotReachableException();
			}
			// A loaded cache whose port is -1 has never been bound to a server; it takes the
			// current port in memory, and that port is written out on the next save.
			int port = LmSpi.getPort();
			if (-1 == cache.m_lmServerPort)
			{
				cache.m_lmServerPort = port;
			}
			else if (port != cache.m_lmServerPort)
			{
				// the LM server port changed, so the cached data is no longer valid
				cache = null;
			}

		}
		if (null == cache)
		{
			return new AcsPasswordCache(cacheType);
		}
		// SHARED_CREDS and SESSION_DURATION read the same file, so the loaded object may carry the
		// other mode; setting the requested mode here decides the clearing rules and, since the
		// key field is rebuilt after loading, the key.
		cache.m_cacheType = cacheType;
		return cache;
	}

	private static String getFileName(AcsSystemConfig.PromptMode cacheType) throws IOException
	{
		String dir;
		try
		{
			dir = AcsUtilities.makeRestrictedDir();
		}
		catch (IOException ioe)
		{
			throw ioe;
		}
		final String efficientEncryptionTarget;
		// SHARED_CREDS and SESSION_DURATION fall through to one name and so share a file, while
		// any unlisted mode, such as PROMPT_EVERY_TIME, gets the default name.
		switch (cacheType)
		{
			case SHARED_CREDS:
			case SESSION_DURATION:
				efficientEncryptionTarget = ".function_admin_work";
				break;
			case ONCE_EVER:
				efficientEncryptionTarget = ".function_admin_log";
				break;
			case KERBEROS:
				efficientEncryptionTarget = ".function_admin_ros";
				break;
			default:
				efficientEncryptionTarget = ".function_admin_other";
		}
		return dir+FILESEP+efficientEncryptionTarget;
	}


	private static synchronized AcsPasswordCache getFromFile(AcsSystemConfig.PromptMode cacheType) throws IOException
	{
		return getFromFile(getFileName(cacheType));
	}
    /**
     * Returns null when the file is missing, unreadable or holds another type; the failure is only
     * logged, and getCache then starts an empty cache.
     */
    private static synchronized AcsPasswordCache getFromFile(String fileName)
    {
 		ObjectInputStream in;
      try
      {
			FileInputStream fileIn = new FileInputStream(fileName);
			in = new ObjectInputStream(fileIn);
			Object obj = in.readObject();
			in.close();
			return (obj instanceof AcsPasswordCache) ? (AcsPasswordCache)obj : null;
      }
      catch (IOException ioe)
      {
      	AcsLogUtil.logWarning(ioe);
			return null;
      }
      catch (ClassNotFoundException cnfe)
      {
      	AcsLogUtil.logWarning(cnfe);
			return null;
      }
    }

	/**
	 * Put in front of every plaintext before encryption, so a decrypted value without it marks the
	 * stored data as unusable.
	 */
	private static final byte[] MAGIC_COOKIE_PREFIX = AcsPasswordCache.class.getName().getBytes();

	/**
	 ** clears the caches of all prompt modes
	 **/

	public static void clearAllCaches() throws IOException
	{
	   AcsSystemConfig.PromptMode[] types = AcsSystemConfig.PromptMode.values(); 
	  
	   for (AcsSystemConfig.PromptMode cacheType : types)
	    {
		   clearCacheOfType(cacheType); 
	    }
	}

	public static void clearCacheOfType(AcsSystemConfig.PromptMode cacheType) throws IOException
	{
		try
		{
			// Loading may start the LM server; if that or the load fails, the file is deleted
			// directly so the stored entries are still gone.
			getCache(cacheType).clear();
		}
		catch (Exception e)
		{
			AcsLogUtil.logWarning(e);
			new AcsFile(getFileName(cacheType)).delete();
		}
	}

	private static final String SHARED_CREDS_SYSNAME = "*DEFAULT";
	private static final long serialVersionUID = 2L;
	/**
	 * Stays -1 until getCache binds a session-mode cache; it is serialized with the entries so a
	 * later load can detect a different server port.
	 */
	private int m_lmServerPort = -1;
	/**
	 * Keys are SYSTEM~USER in upper case, or *DEFAULT~USER for SHARED_CREDS; values are ciphertext
	 * from encrypt.
	 */
	private final Map<String, byte[]> m_entries = new HashMap<String, byte[]>();
	/**
	 * Transient, so it is null after deserialization and is rebuilt by getSecretKeySpec for the
	 * current mode.
	 */
	private transient SecretKeySpec m_secretKeySpec = null;

	private AcsSystemConfig.PromptMode m_cacheType;

	public AcsPasswordCache(AcsSystemConfig.PromptMode cacheType)
	{
		m_cacheType = cacheType;
	}

	/**
	 ** clears all cached entries. 
	 ** this basically equates to resetting the logon cache 
	 **/
	public synchronized void clear()
	{
		if (m_cacheType == AcsSystemConfig.PromptMode.SHARED_CREDS)
		{
			// only the *DEFAULT entries are removed
			List<String> keysToRemove = new ArrayList<String>(m_entries.size());
			for (String key : m_entries.keySet())
			{
				if (key.startsWith(SHARED_CREDS_SYSNAME))
				{
					keysToRemove.add(key);
				}
			}
			for (String key : keysToRemove)
			{
				m_entries.remove(key);
			}
		}
		else
		{
			m_entries.clear();
		}
		saveToFile();
	}

	public synchronized void clear(String systemName)
	{
		if (m_cacheType == AcsSystemConfig.PromptMode.SHARED_CREDS)
		{
			clear();
		}
		else
		{
			// The trailing tilde stops a name from matching a longer one: clearing sys1 builds
			// SYS1~, which removes SYS1~BOB but not SYS10~BOB, with case ignored.
			String match = systemName.toUpperCase(LOC_US)+'~';
			List<String> remove = new LinkedList<String>();
			for (String key : m_entries.keySet())
			{
				if (key.toLowerCase(LOC_US).startsWith(match.toLowerCase(LOC_US)))
				{
					remove.add(key);
				}
			}
			for (String key : remove)
			{
				m_entries.remove(key);
			}
		}
		saveToFile();
	}


	public synchronized void clear(String systemName, String user)
	{
		if (m_cacheType == AcsSystemConfig.PromptMode.SHARED_CREDS)
		{
			clear();
		}
		else
		{
			// This is an exact key, so it removes only entries stored under that upper-cased form,
			// as storePassword writes them.
			String match = systemName.toUpperCase(LOC_US)+'~'+user.toUpperCase(LOC_US);
			m_entries.remove(match);
		}
		saveToFile();
	}

	private byte[] decrypt(byte[] cipherText)
	{
		try
		{
			Cipher c = Cipher.getInstance("AES");
			c.init(Cipher.DECRYPT_MODE, getSecretKeySpec());
			byte[] plainText = c.doFinal(cipherText);
			AcsByteBufferDynamic plainTextBuffer = new AcsByteBufferDynamic(plainText);
			// On success only the bytes after the prefix are returned, which are the bytes the
			// caller stored.
			if (plainTextBuffer.startsWith(MAGIC_COOKIE_PREFIX))
			{
				return plainTextBuffer.subSequence(MAGIC_COOKIE_PREFIX.length);
			}
			// the decrypted data lacks the prefix, so the cache is no longer usable
			clear();
		}
		catch (Exception e)
		{
			AcsLogUtil.logWarning(e);
		}
		return null;
	}

	private byte[] encrypt(byte[] plainText)
	{
		byte[] cipherText = null;
		// For a 3-byte password the plaintext becomes the class-name bytes followed by those 3
		// bytes.
		plainText = new AcsByteBufferDynamic(MAGIC_COOKIE_PREFIX).put(plainText).getByteArray();
		try
		{
			Cipher c = Cipher.getInstance("AES");
			c.init(Cipher.ENCRYPT_MODE, getSecretKeySpec());
			cipherText = c.doFinal(plainText);
		}
		catch (Exception e)
		{
			AcsLogUtil.logWarning(e);
		}
		return cipherText;
	}

	public AcsSystemConfig.PromptMode getCachePromptMode()
	{
		return m_cacheType;
	}

	public synchronized byte[] getPassword(String systemName, String user)
	{
		// SHARED_CREDS ignores systemName and looks up *DEFAULT~USER; the linear scan with
		// equalsIgnoreCase also finds keys stored with other casing.
		String key = ((m_cacheType == AcsSystemConfig.PromptMode.SHARED_CREDS) ? SHARED_CREDS_SYSNAME : systemName.toUpperCase(LOC_US))+'~'+user.toUpperCase(LOC_US);
		for (Map.Entry<String, byte[]> entry : m_entries.entrySet())
		{
			if (entry.getKey().equalsIgnoreCase(key))
			{
				return decrypt(entry.getValue());
			}
		}
		return null;
	}

	private synchronized SecretKeySpec getSecretKeySpec()
	{
		if (null != m_secretKeySpec)
		{
			return m_secretKeySpec;
		}
		byte[] keyData = null;
		// The session modes take part of the key from LmSpi.getPwKeyData, and the other modes use
		// a fixed string per mode.
		switch (m_cacheType)
		{
			case SHARED_CREDS:
			case SESSION_DURATION:
				keyData = ("KEYPART0"+LmSpi.getPwKeyData()).getBytes();
		break;
			case ONCE_EVER:
				keyData = "PLACEHOLDERKEY01".getBytes();
				break;
			default:
				keyData = "PLACEHOLDERKEY02".getBytes();
		}
		return m_secretKeySpec  = new SecretKeySpec(keyData, "AES");
	}

	private synchronized void saveToFile()
	{
		if (m_cacheType == AcsSystemConfig.PromptMode.PROMPT_EVERY_TIME)
		{
			return;
		}

		AcsFile f = null;
		try
		{
			f = new AcsFile(getFileName(m_cacheType));
		}
		catch (IOException ioe)
		{
			AcsLogUtil.logSevere(ioe);
			return;
		}

		FileOutputStream out = null;
		try
		{
			// Passing false truncates the file, so it holds only this one serialized object.
			out = new FileOutputStream(f, false);
			ObjectOutputStream ouf = new ObjectOutputStream(out);
			ouf.writeObject(this);
			ouf.flush();
			ouf.close();
		}
		catch (IOException ex)
		{
			AcsLogUtil.logSevere(ex);
			if (null != out)
			{
				try { out.close(); }
				catch (IOException ioe) { AcsLogUtil.logSevere(ioe); }
			}
		}

		// if deletion of entries caused everything to be removed,
		// might as well get rid of the file
		if (m_entries.isEmpty())
		{
			f.delete();
		}
	}

	public synchronized void storePassword(String systemName, String user, byte[] password)
	{
		if (m_cacheType == AcsSystemConfig.PromptMode.SHARED_CREDS)
		{
			// Shared credentials keep one user: clearing first drops every *DEFAULT entry, so the
			// lookup below finds nothing and the new entry is always written.
			clear();
		}
		String key = ((m_cacheType == AcsSystemConfig.PromptMode.SHARED_CREDS) ? SHARED_CREDS_SYSNAME : systemName.toUpperCase(LOC_US))+'~'+user.toUpperCase(LOC_US);
		byte[] oldPassword = m_entries.get(key);
		byte[] newPassword = encrypt(password);
		// The file is rewritten only when the new ciphertext differs from the stored bytes.
		if ((null == oldPassword) || !Arrays.equals(oldPassword, newPassword))
		{
			m_entries.put(key, newPassword);
			saveToFile();
		}
	}

	@Override
    public String toString()
    {
        return super.toString()+m_cacheType.toString();
    }

	public static String getSharedCredsUserIdOrNull() throws LmSpi.LmServerNotReachableException
	{
		for (String key : getCache(AcsSystemConfig.PromptMode.SHARED_CREDS).m_entries.keySet())
		{
			if (key.startsWith(SHARED_CREDS_SYSNAME))
			{
				// For *DEFAULT~BOB, removing *DEFAULT leaves ~BOB and substring(1) gives BOB; the
				// first matching key in HashMap order wins.
				return key.replace(SHARED_CREDS_SYSNAME, "").substring(1);
			}
		}
		return null;
	}

	public static AcsPasswordCache getPromptEveryTimeCache()
	{
		return new AcsPasswordCache(AcsSystemConfig.PromptMode.PROMPT_EVERY_TIME);
	}

	List<AcsPair<String,String>> getEntries()
	{
		List<AcsPair<String,String>> pairs = new LinkedList<AcsPair<String,String>>();
		// Each key is split at its first tilde, so SYS1~BOB gives (SYS1, BOB); a key without one
		// makes indexOf return -1, substring throws, and that key is logged and skipped.
		for (Iterator<String> iter = m_entries.keySet().iterator(); iter.hasNext();)
		{
			String key = iter.next();
			try
			{
				int index = key.indexOf('~');
				String system = key.substring(0, index);
				String loginid = key.substring(1 + index);
				pairs.add(new AcsPair<String,String>(system, loginid));
			}
			catch (IndexOutOfBoundsException ioobe)
			{
				AcsLogUtil.logSevere(ioobe);
			}
		}
		return pairs;
	}
}
