package com.ibm.iaccess.base;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.IFSFileInputStream;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public final class AcsSSLUtils implements AcsConstants
{

	/**
	 * @param secureAS400 the server needed when AS/400 certificate is not on client
	 * @throws AcsException if the certificate is missing, invalid or cannot be stored
	 */
	public static void downloadCert(AS400 secureAS400) throws AcsException
	{
		// Any failure, including a missing or unparsable CA file on the server, reaches the caller
		// as an AcsException.
		try
		{
			// The provider is registered before any certificate or keystore work is done. After
			// the first successful call, later calls return at once.
			AcsSSLUtils.prepareForSSL();

			String remotePathToCaCert = "/qibm/userdata/ICSS/cert/download/certauth/ca.cacrt";
			IFSFile certOnServer = new IFSFile(secureAS400, remotePathToCaCert);

			// A missing file reports the same message as an unparsable one (see the
			// CertificateException handler), so callers get one error for both cases.
			if (!certOnServer.exists())
			{
				AcsLogUtil.logInfo("Certificate does not exist on server");
				throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_SSL_CA_MISSING_OR_INVALID));
			}

			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			IFSFileInputStream stream = new IFSFileInputStream(certOnServer);
			Certificate c = cf.generateCertificate(stream);
			// The alias carries the system name and the current time, so each download adds a new
			// entry rather than replacing an earlier one. Downloading the same certificate twice
			// therefore stores it twice.
			String alias = "ca400_" + secureAS400.getSystemName() + " downloaded on " + new Date();
			addCerts(alias, c);
		}
		catch (CertificateException e)
		{
			throw new AcsException(e, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_SSL_CA_MISSING_OR_INVALID));
		}
		catch (IOException e)
		{
			throw new AcsException(e);
		}
		catch (KeyStoreException e)
		{
			throw new AcsException(e);
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new AcsException(e);
		}
		catch (AS400SecurityException e)
		{
			throw new AcsException(e);
		}
	}

	/**
	 * get the String of password used by the trust store of SSL
	 */
	public static char[] getKeystorePassword()
	{
		// A new array is returned on every call, so a caller may clear its copy without affecting
		// later loads and stores.
		return new char[]{'c','a','4','0','0'};
	}

	/**
	 * get the file that contain CA trusted certification
	 * 
	 * @throws IOException
	 */
	public static File getCaCertFile() throws IOException
	{
		// This is set only when this method has just written the store. An existing store that
		// loads is returned without setting it, so it is loaded again on every call.
		if (null != m_trustStoreFile)
		{
			return m_trustStoreFile;
		}

		String name = AcsUtilities.makeRestrictedDir() +  FILESEP + "cacerts"; 		// use a restricted subdir

		File f = new AcsFile(name);

		FileInputStream fin = null;
		try
		{
			KeyStore ks = KeyStore.getInstance("JKS");
			// Loading, not just exists(), proves the file is a JKS store that opens with this
			// password. A file that is present but does not load falls through and is overwritten
			// below.
			ks.load(fin = new FileInputStream(f), getKeystorePassword());
			return f;
		}
		catch (Exception e1)
		{
			if (f.exists())
			{
				// if file is missing, this is just the first time we're doing this, do nothing.
				// otherwise, log it since something bad happened.
				AcsLogUtil.logSevere(e1);
			}
		}
		finally
		{
			if (null != fin)
			{
				fin.close();
			}
		}

		// This is the JRE's default trust store. It is copied only when the system property
		// com.ibm.iaccess.PreloadTruststore is "true", ignoring case.
		AcsFile bundled = new AcsFile(System.getProperty("java.home") + FILESEP +
							  "lib" + FILESEP +
							  "security" + FILESEP +
							  "cacerts");

		FileOutputStream fout = null;
		try
		{
			if (Boolean.getBoolean("com.ibm.iaccess.PreloadTruststore"))
			{
				// load java keystore
				KeyStore ks = java.security.KeyStore.getInstance("JKS");
				fin = new java.io.FileInputStream(bundled);
				char password[] = null;
				// A null password loads the entries without checking the store's integrity.
				ks.load(fin, password);
				fin.close();
				
				// store to new file.
				fout = new java.io.FileOutputStream(f);
				ks.store(fout, getKeystorePassword());
			}
			else throw new RuntimeException("Not preloading truststore");
		}
		catch (Exception e1)
		{
			// unfortunate, but return blank truststore 
			AcsLogUtil.logFine(e1);

			try
			{
				// Any failure above, including the property being unset, ends here. An empty store
				// is written with the usual password so later loads of this file succeed.
				KeyStore k = KeyStore.getInstance("JKS");
				k.load(null, null);
				k.store (fout = new java.io.FileOutputStream(f), getKeystorePassword());
			}
			catch (Exception e2)
			{
				AcsLogUtil.logSevere(e2);
				// The caller gets an IOException only when even the empty store cannot be written;
				// the cached file then stays null.
				throw new IOException (e2);
			}
			finally
			{
				if (null != fout)
				{
					fout.flush();
					fout.close();
				}
			}
		}
		finally
		{
			if (null != fout)
			{
				fout.close();
			}
		}

		m_trustStoreFile=f;
		return f;
	}

	private static boolean m_isPrepared=false;
	private static File m_trustStoreFile = null;

	public static void prepareForSSL() throws IOException
	{
		if (m_isPrepared)
		{
			return;
		}

                // Position 1 makes this provider preferred over all others. If a provider with the
                // same name is already installed, nothing is added.
                Security.insertProviderAt(new AcsSSLSecurityProvider(), 1);
                System.setProperty("com.ibm.as400.access.SecureAS400.useSslight",Boolean.toString(false));

		// This is set only after both steps succeed, so an exception leaves it false and the next
		// call tries again.
		m_isPrepared=true;
	}

	/** 
		Prepares for SSL connections; on failure, reports the error, creates a dump
		and exits the JVM.
	*/
	public static void prepareForSSLOrDie(Window dummyParent)
	{
		try 
		{
			prepareForSSL();
		} 
		catch (Exception e)
		{
			AcsLogUtil.logSevere(e);
			AcsMsgUtil.msg(dummyParent, e);
			try
			{
				// A failed dump does not stop the exit below.
				AcsDumpManager.dumpImmed("sslinit", "An error occurred while preparing for SSL connections", false);
			}
			catch (IOException e1)
			{
				// Catch this exception, but ignore it.
				// Shut down anyway.
				e1.printStackTrace();
			}
			// The JVM exits with status -78, so a caller never continues after a failure.
			System.exit(-78);
		}
	}

	private AcsSSLUtils()
	{
	}

	/**
	 * Return an opened KeyStore object from common trust store.
	 **/
	public static KeyStore getCaKeyStoreInstance() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, FileNotFoundException, IOException
	{
		return getKeyStoreInstanceFromFile(getCaCertFile());
	}

	/**
	 * @return an opened KeyStore instance with the given file
	 */
	public static KeyStore getKeyStoreInstanceFromFile(File file) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, FileNotFoundException, IOException
	{
		KeyStore ks = null;
		FileInputStream fin = null;
		try
		{
			ks= KeyStore.getInstance("JKS");
			fin = new java.io.FileInputStream(file);
			// A missing file throws FileNotFoundException. A file that is not a JKS store, or that
			// uses another password, fails here with an IOException.
			ks.load(fin, getKeystorePassword());
		}
		finally
		{
			if (null != fin)
			{
				fin.close();
			}
		}
		return ks;
	}

	/**
	 * Merges other KeyStore into common one.
	 * @param file
	 * @throws CertificateException 
	 * @throws NoSuchAlgorithmException 
	 * @throws KeyStoreException 
	 */
	public static void mergeOtherCaKeyStoreFile(File file) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, FileNotFoundException, IOException
	{
		KeyStore common = getCaKeyStoreInstance();
		KeyStore other = getKeyStoreInstanceFromFile(file);

		// Every alias is copied as a trusted-certificate entry, replacing an entry with the same
		// name in the common store.
		for (String alias : Collections.list(other.aliases()))
		{
			common.setCertificateEntry(alias, other.getCertificate(alias));
		}

		// The common file is written only after all entries are merged in memory.
		FileOutputStream fos = new FileOutputStream(getCaCertFile());

		try
		{
			common.store(fos, getKeystorePassword());
		}
		finally
		{
			try
			{
				fos.close();
			}
			catch (IOException e)
			{
				// A failed close is only logged; the store has already been written.
				AcsLogUtil.logWarning(e);
			}
		}

	}

	/**
	 * add the certifications into CA trusted certificate file
	 * @param aliasContent identification of the cert
	 * @param certificates one or more certificates
	 * @throws IOException 
	 * @throws FileNotFoundException 
	 * @throws CertificateException 
	 * @throws NoSuchAlgorithmException 
	 * @throws KeyStoreException 
	 */
	public static void addCerts(String aliasContent, Certificate... certificates) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, FileNotFoundException, IOException
	{
		KeyStore ks = getCaKeyStoreInstance();

		int i = 0;

		for (Certificate c : certificates)
		{
			// For example, alias "a" with three certificates gives "a", "a1" and "a2". A call with
			// no certificates still rewrites the file.
			ks.setCertificateEntry(aliasContent + (0 == i ? "" : i), c);
			i++;
		}

		// store
		FileOutputStream fos = new FileOutputStream(getCaCertFile());
		try
		{
			ks.store(fos, getKeystorePassword());
		}
		finally
		{
			try
			{
				fos.close();
			}
			catch (IOException e)
			{
				AcsLogUtil.logWarning(e);
			}
		}
	}
	
	public static List<Certificate> getAllCerts() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, FileNotFoundException, IOException
	{
		KeyStore ks = getCaKeyStoreInstance();

		LinkedList<Certificate> rc = new LinkedList<Certificate>();

		try
		{
			// The keystore is reloaded from disk on every call. An error while listing is logged
			// at fine level, and the certificates gathered so far are returned.
			for (String alias : Collections.list(ks.aliases()))
			{
				// This is null for trusted-certificate entries. For key entries it holds the
				// chain, whose first certificate is added again just below.
				Certificate[] certs = ks.getCertificateChain(alias);
				if (null != certs)
				{
					for (Certificate c : certs)
					{
						rc.add(c);
					}
				}
				Certificate c = ks.getCertificate(alias);
				if (null != c)
				{
					rc.add(c);
				}
			}
		}
		catch (Exception e)
		{
			AcsLogUtil.logFine(e);
		}

		return rc;
	}

	/**
	 * Examine if the keystore contains the certificate.  If the same cert is imported more than once,
	 * and you're looking for only one, you can't call containsAll() with an array or a list,
	 * you need to call contains() repeatedly.
	 * @param cert
	 * @return true if the keystore contains the certificate
	 * @throws CertificateException 
	 * @throws NoSuchAlgorithmException 
	 * @throws KeyStoreException 
	 */
	public static boolean contains(Certificate cert) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, FileNotFoundException, IOException
	{
		// A match uses equals, and the whole store is read again on each call.
		for (Certificate c : getAllCerts())
		{
			if (c.equals(cert))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Examine if the keystore contains all certificates.  If the same cert is imported more than once,
	 * and you're looking for only one, you can't call containsAll() with an array or a list,
	 * you need to call contains() repeatedly.
	 * @param cert
	 * @return true if the keystore contains every given certificate
	 * @throws CertificateException 
	 * @throws NoSuchAlgorithmException 
	 * @throws KeyStoreException 
	 */
	public static boolean containsAll(Certificate... cert) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, FileNotFoundException, IOException
	{
		// An empty argument list returns true. Each certificate checked reads the store again.
		for (Certificate c : cert)
		{
			if (!contains(c))
			{
				return false;
			}
		}

		return true;
	}

	// Estimates the key length in bits from the public key's modulus.
	public static int getKeyLength(X509Certificate goodCert)
	{
		PublicKey pk = goodCert.getPublicKey();

		int keyLengthGuess = 0;

		try
		{
			// Only keys that have a public getModulus (RSA) get a length. Any other key type
			// throws here, and the method returns 0.
			Method getModulus = pk.getClass().getMethod("getModulus");
			getModulus.setAccessible(true);
			BigInteger bigInt = (BigInteger) getModulus.invoke(pk);
			byte[] modulusBytes = bigInt.toByteArray();
			// This compensates for the fact that BigInteger pads the MSB of the array
			// with an empty byte if needed, to force a positive number.
			// Sometimes the output should therefore be reduced by one, but not always.
			// The best we can do is reduce it sometimes.
			boolean boolModulusByteSixteenZeroes = (0 == modulusBytes[0]);

			// For example, a 2048-bit modulus with its top bit set gives 257 bytes with a leading
			// zero: (257 - 1) * 8 = 2048. Without the padding byte, 128 bytes give 1024.
			keyLengthGuess = (modulusBytes.length + (boolModulusByteSixteenZeroes ? -1 : 0)) * 8;
		}
		catch (Exception e)
		{
			AcsLogUtil.logWarning(e);
			keyLengthGuess = 0;
		}

		return keyLengthGuess;
	}
	
	public static boolean isFIPS()
	{
		return AcsSSLSecurityProvider.isFIPS();
	}
	
	public static boolean isFIPSCapable() 
	{
		return AcsSSLSecurityProvider.isFIPSCapable();
	}
}
