package com.ibm.iaccess.base.keystore;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSSLUtils;
import com.ibm.iaccess.base.launcher.AcsProcessLauncherUtils;
import com.ibm.iaccess.base.natives.AcsRegistrySnapshot;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.apache.commons.codec.binary.Base64;

/**
 * Wraps a KeyStore with an optional backing file and password. Mutators write the file when
 * implicit saving is on, and then notify listeners.
 */
public class AcsKeymanKsWrapper implements AcsConstants
{
	private final KeyStore m_ks;
	private File           m_file = null;
	private char[]         m_pw;

	// When true, signals this object to implicitly call 'save' when its state changes
	private volatile boolean m_isImplicitSaving = true;


	/**
	 * 
	 * 
	 * @param p_file Nullable
	 * @param p_pw Nullable
	 * @throws NoSuchAlgorithmException
	 * @throws CertificateException
	 * @throws FileNotFoundException If input file is not null, but cannot be found
	 * @throws IOException
	 * @throws KeyStoreException If there was an error loading the keystore
	 */
	public AcsKeymanKsWrapper(File p_file, char[] p_pw) throws NoSuchAlgorithmException, CertificateException, FileNotFoundException, IOException, KeyStoreException
	{
		boolean  _ksTypeSet   = false;
		KeyStore ks           = null;
				
		m_pw   = p_pw;

		if (null != p_file)
		{
			// Try to load it one of these known keystore container types. First one which doesn't throw wins.
			String[] ksTypesToTry = new String[] {"PKCS12", "JKS", "JCEKS", KeyStore.getDefaultType()};  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$

			for (String ksTypeToTry : ksTypesToTry)
			{
				try
				{
					ks     = KeyStore.getInstance(ksTypeToTry);
					// m_file is set on every attempt, so it holds p_file even when every type
					// fails and the constructor throws.
					m_file = p_file;
					// A wrong password or format throws here, and the next type is tried. Failures
					// are only logged at fine level.
					ks.load(new FileInputStream(p_file), p_pw);
					_ksTypeSet = true;
					break;
				}
				catch (Exception e)
				{
					AcsLogUtil.logFine(e);
				}
			}
		}
		else
		{
			// With no file, an empty in-memory JKS store is created. Saving is skipped until
			// saveAs supplies a file.
			ks = KeyStore.getInstance("JKS"); //$NON-NLS-1$
			_ksTypeSet = true;
			ks.load(null);
		}

		m_ks = _ksTypeSet ? ks : null;
		// Only a file that no keystore type could load reaches this throw.
		if (null == m_ks && null != p_file) throw new KeyStoreException();
	}

	public String getFilename()
	{
		// Returns an empty string, never null, when no file is set.
		return null == m_file ? "" : m_file.getAbsolutePath(); //$NON-NLS-1$
	}

	public String getDbType()
	{
		return m_ks.getType();
	}

	public String getTokenLabel()
	{
		return "";
	}

	/**
	 * Filtering by SECRET_KEY always yields an empty list, because getAllEntries never maps secret
	 * key entries. Results follow sorted alias order.
	 */
	public List<AcsKeymanKsEntry> getEntries(AcsKeymanKsEntry.EntryType p_filterEntryType) throws KeyStoreException
	{
		List<AcsKeymanKsEntry> entryList = new LinkedList<AcsKeymanKsEntry>();

		for (AcsKeymanKsEntry entry : getAllEntries().values())
		{
			if (p_filterEntryType == entry.getEntryType())
				entryList.add(entry);
		}

		return entryList;
	}

	public Map<String, AcsKeymanKsEntry> getAllEntries() throws KeyStoreException
	{
		// This is a sorted map, so callers see aliases in natural String order.
		Map<String, AcsKeymanKsEntry> aliasToEntryMap = new ConcurrentSkipListMap<String, AcsKeymanKsEntry>();

		for (String alias : Collections.list(m_ks.aliases()))
		{
			AcsKeymanKsEntry acsEntry = null;

			KeyStore.Entry enclosedEntry = null;
			// Try and load the entry with no password first.
			// This will fail if an entry has a password, in which case we'll later
			//  retry with m_pw, which is the keystore password whenever we got here.
			try
			{
				enclosedEntry = m_ks.getEntry(alias, null);
			}
			catch (Exception e2)
			{
				e2.printStackTrace();
				AcsLogUtil.logFine(e2);
				// It failed. Try/retry with m_pw
				try
				{
					enclosedEntry = m_ks.getEntry(alias, new KeyStore.PasswordProtection(m_pw));
				}
				catch (Exception e3)
				{
					// So it failed again. We'll just skip this entry.
					e2.printStackTrace();
					AcsLogUtil.logFine(e3);
					continue;
				}
			}

			// Secret key entries and unknown entry types are left out of the result.
			if      (enclosedEntry instanceof KeyStore.PrivateKeyEntry)         acsEntry = new AcsKeymanKsPrivateKeyEntry(alias, (KeyStore.PrivateKeyEntry) enclosedEntry);
			else if (enclosedEntry instanceof KeyStore.SecretKeyEntry)          acsEntry = null;
			else if (enclosedEntry instanceof KeyStore.TrustedCertificateEntry) acsEntry = new AcsKeymanKsTrustedCertEntry(alias, (KeyStore.TrustedCertificateEntry) enclosedEntry);
			else                                                                AcsLogUtil.logInfo("Unknown entry type: " + enclosedEntry);

			// Entries unreadable with either protection were skipped, so the map can hold fewer
			// aliases than the store.
			if (null != acsEntry) aliasToEntryMap.put(alias, acsEntry);
		}

		return aliasToEntryMap;
	}

	/**
	 * Single-entry form of remove(List). It shares that method's save and change event.
	 */
	public synchronized void remove(AcsKeymanKsEntry entry) throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException, AcsException
	{
		List<AcsKeymanKsEntry> entryList = new LinkedList<AcsKeymanKsEntry>();
		entryList.add(entry);
		remove(entryList);
	}

	private void saveImplicitlyIfNeeded() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException
	{
		// Saving also depends on m_file, because saveToFile only logs when no file is set.
		if (isImplicitSavingEnabled()) saveToFile();
	}


	/**
	 * Only trusted X.509 certificate entries can be exported. Private key entries throw
	 * AcsException. Any type other than BINARY_DER is written as Base64 ASCII text.
	 */
	public static void exportCert(AcsKeystoreDataType p_certType, AcsKeymanKsEntry e, File outFile) throws AcsException, IOException, CertificateEncodingException
	{
		KeyStore.Entry _e = e.getEnclosed();

		if (!(_e instanceof KeyStore.TrustedCertificateEntry))
			throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_PROBLEM));

		Certificate _ssl = ((KeyStore.TrustedCertificateEntry) _e).getTrustedCertificate();

		if (!(_ssl instanceof X509Certificate))
			throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_PROBLEM));

		X509Certificate cert = (X509Certificate) _ssl;

		if (p_certType == AcsKeystoreDataType.BINARY_DER)
		{
			exportCertToDer(cert, outFile);
		}
		else
		{
			exportCertToBase64Ascii(cert, outFile);
		}
	}

	/**
	 * Runs the same checks as exportCert, then hands the certificate to the external key tool.
	 */
	public static void pushCertToWindowsKdb(AcsKeymanKsEntry e) throws AcsException, IOException
	{
        KeyStore.Entry _e = e.getEnclosed();

        if (!(_e instanceof KeyStore.TrustedCertificateEntry))
            throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_PROBLEM));

        Certificate _ssl = ((KeyStore.TrustedCertificateEntry) _e).getTrustedCertificate();

        if (!(_ssl instanceof X509Certificate))
            throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_PROBLEM));

        X509Certificate cert = (X509Certificate) _ssl;

        pushCertToWindowsKdb(cert);
	}

	/**
	 * Manual test entry point. It loads the CA cert store and pushes its first trusted cert. An
	 * empty store throws from get(0), and that error is shown through AcsMsgUtil.
	 */
	public static void main(String[] args)
	{
		AcsLaunchPad.initAcsEnvironmentForTesting(args);

		try
		{
			File kdbfile = AcsSSLUtils.getCaCertFile();

			AcsKeymanKsWrapper w = new AcsKeymanKsWrapper(kdbfile, "ca400".toCharArray()); //$NON-NLS-1$

			pushCertToWindowsKdb(w.getEntries(AcsKeymanKsEntry.EntryType.TRUSTED_CERT).get(0));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			AcsMsgUtil.msg(null, e);
		}
	}

	/**
	 * Writes the cert to a temporary DER file and imports it into the CMS key database with
	 * ikeycmd.exe. The temp file is deleted in every case.
	 */
	private static void pushCertToWindowsKdb(X509Certificate cert) throws IOException
	{
		File tempFile = AcsFileUtils.createTempFile(".der"); //$NON-NLS-1$
		try
		{
			exportCertToDer(cert, tempFile);

			String ccsvPath  = "HKEY_LOCAL_MACHINE\\SOFTWARE\\" //$NON-NLS-1$
							 + (AcsBaseUtilities.is64bit() ? "Wow6432Node" : "") //$NON-NLS-1$ //$NON-NLS-2$
							 + "\\IBM\\Client Access\\CurrentVersion"; //$NON-NLS-1$

			// The tool is located at InstallPath\JRE\bin\ikeycmd.exe, where InstallPath is read
			// from the registry key above.
			String ikeycpath = new AcsRegistrySnapshot(ccsvPath).getValue(ccsvPath, "InstallPath").toString() + File.separator + "JRE" + File.separator + "bin" + File.separator + "ikeycmd.exe"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			File ikeycmdFile = new AcsFile(ikeycpath);

			if (!ikeycmdFile.exists())
			{
				throw new FileNotFoundException(ikeycmdFile.getAbsolutePath());
			}

			// The nanoTime suffix keeps labels unique across repeated imports of the same subject,
			// e.g. "acs_import_host1_123456789".
			String aliasName = "acs_import_" + new AcsKeymanPrincipalMap(cert.getSubjectX500Principal()).get("CN") + "_" + System.nanoTime(); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$

			List<String> args = new LinkedList<String>();
			args.add("-cert");                                                                      //$NON-NLS-1$
			args.add("-add");                                                                       //$NON-NLS-1$
			args.add("-db");                                                                        //$NON-NLS-1$
			args.add("C:\\Users\\Public\\Documents\\IBM\\Client Access\\cwbssldf.kdb");             //$NON-NLS-1$
			args.add("-type");                                                                      //$NON-NLS-1$
			args.add("cms");                                                                        //$NON-NLS-1$
			args.add("-file");                                                                      //$NON-NLS-1$
			args.add(tempFile.getAbsolutePath());
			args.add("-label");                                                                     //$NON-NLS-1$
			args.add(aliasName);

			// The tool's prompt input is fed on stdin, followed by a line separator. Its output
			// lines are echoed to stdout.
			for (String x : AcsProcessLauncherUtils.runCommandWithArgsAndRuntimeInput(ikeycmdFile.getAbsolutePath(), "ca400" + AcsFile.lineSeparator, args.toArray(new String[args.size()]))) //$NON-NLS-1$
			{
				System.out.println(x);
			}
		}
		catch (Exception ex)
		{
			// Every failure, including a missing tool, reaches the caller as an IOException.
			throw ex instanceof IOException ? (IOException) ex : new IOException(ex);
		}
		finally
		{
			tempFile.delete();
		}
	}

	private static final String BASE_64_ASCII_FILE_HEADER = "-----BEGIN CERTIFICATE-----\r\n"; //$NON-NLS-1$
	private static final String BASE_64_ASCII_FILE_FOOTER = "-----END CERTIFICATE-----"; //$NON-NLS-1$
	/**
	 * PEM-style output: the header with CRLF, then the Base64 of the DER bytes in chunked lines,
	 * then the footer.
	 */
	private static void exportCertToBase64Ascii(X509Certificate cert, File outFile) throws IOException, CertificateEncodingException
	{
		BufferedWriter bw = null;

		try
		{
			// Implicitly create file
			FileOutputStream fops = new FileOutputStream(outFile);
			bw    = new BufferedWriter(new OutputStreamWriter(fops));

			// Write base64 to disk, where the contents of the file are:
			// -----BEGIN CERTIFICATE-----\r\n
			// <base 64 encoded certificate in ASCII>
			// -----END CERTIFICATE-----

			bw.write(BASE_64_ASCII_FILE_HEADER);
			// Flush before writing raw bytes to fops. Otherwise the header would stay in the
			// writer's buffer and land after the Base64 body.
			bw.flush();

			// Chunked encoding breaks the text into 76-character lines, each ending in CRLF, so
			// the footer starts on its own line.
			fops.write(Base64.encodeBase64(cert.getEncoded(), true));

			bw.write(BASE_64_ASCII_FILE_FOOTER);
			bw.flush();
		}
		finally
		{
			if (null != bw)
			{
				try
				{
					// Closing the writer also closes fops underneath it.
					bw.close();
				}
				catch (Exception e)
				{
					AcsLogUtil.logWarning(e);
				}
			}
		}
	}

	/**
	 * Writes the raw DER bytes only, with no header or footer.
	 */
	private static void exportCertToDer(X509Certificate cert, File outFile) throws IOException, CertificateEncodingException
	{
		FileOutputStream fops = null;

		try
		{
			// Implicitly create file
			fops = new FileOutputStream(outFile);

			// Write DER file to disk
			fops.write(cert.getEncoded());
			fops.flush();
		}
		finally
		{
			if (null != fops)
			{
				try
				{
					fops.close();
				}
				catch (Exception e)
				{
					AcsLogUtil.logWarning(e);
				}
			}
		}
	}

	/**
	 * KeyStore doesn't have a direct way to rename entries. The way to do it:
	 *   1) find the current alias name of the entry, 
	 *   2) delete that entry, 
	 *   3) setEntry on the new alias name with the enclosed entry.
	 * 
	 * @param existingEntry Required
	 * @param p_newAlias Required
	 * 
	 * @throws KeyStoreException
	 * @throws NoSuchAlgorithmException
	 * @throws CertificateException
	 * @throws IOException
	 * @throws AcsException If the new name already exists
	 */
	public synchronized void renameAlias(AcsKeymanKsEntry existingEntry, String p_newAlias) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException, AcsException
	{
		// Allow renaming with same name? most certainly.
		// This makes use of the rest of this API simpler i.e. "Rename" is consistent with associated messages
		String oldName = getAliasForEntry(existingEntry.getEnclosed());

		// Renaming to the same name is a no-op: nothing is saved and no event fires.
		if (oldName.equals(p_newAlias)) return;

		// This is checked before deletion, so a taken name leaves the old entry in place.
		if (m_ks.containsAlias(p_newAlias))
		{
			throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_KEYSTORE_ALREADY_HAS_ALIAS, p_newAlias));
		}

		// Remove old entry
		m_ks.deleteEntry(oldName);

		// Add new entry
		m_ks.setEntry(p_newAlias, existingEntry.getEnclosed(), protectionFor(existingEntry.getEnclosed()));

		// The file is saved before the event fires, so listeners see a store that is already
		// written.
		saveImplicitlyIfNeeded();
		fireKeystoreChangedEvent();
	}

	/**
	 * Trusted cert entries are stored with null protection, key entries under the keystore password.
	 */
	private KeyStore.ProtectionParameter protectionFor(KeyStore.Entry entry)
	{
		return entry instanceof KeyStore.TrustedCertificateEntry ? null : new KeyStore.PasswordProtection(m_pw);
	}

	/**
	 * Returns the alias for the entry if it exists in this keystore. A linear 
	 *  search is necessary to find the alias for an entry e.g. when renaming.
	 * 
	 * @param e
	 * @return
	 * @throws KeyStoreException
	 */
	private synchronized String getAliasForEntry(KeyStore.Entry e) throws KeyStoreException
	{
		for (String alias : Collections.list(m_ks.aliases()))
		{
			try
			{
				KeyStore.Entry thisEntry = m_ks.isKeyEntry(alias) ? m_ks.getEntry(alias, new KeyStore.PasswordProtection(m_pw)) : m_ks.getEntry(alias, null);

				// Entries are compared with areEntriesEqual rather than equals
				if (areEntriesEqual(thisEntry, e))
				{
					return alias;
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				AcsLogUtil.logFine(ex);
			}
		}

		throw new KeyStoreException(new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED)));
	}


	/**
	 * 
	 * @param e1 Required
	 * @param e2 Required
	 * @return Returns true if entries are the same concrete class and equal contents.
	 */
	private boolean areEntriesEqual(KeyStore.Entry e1, KeyStore.Entry e2)
	{

		// Entries must be the same concrete class. Trusted certs compare by certificate equality,
		// all others by their toString text.
		if (e1.getClass() != e2.getClass()) return false;

		if (e1 instanceof KeyStore.TrustedCertificateEntry)
		{
			KeyStore.TrustedCertificateEntry _e1 = (KeyStore.TrustedCertificateEntry) e1;
			KeyStore.TrustedCertificateEntry _e2 = (KeyStore.TrustedCertificateEntry) e2;
			return _e1.getTrustedCertificate().equals(_e2.getTrustedCertificate());
		}
		else
		{
			return e1.toString().equals(e2.toString());
		}
	}

	/**
	 * 
	 * 
	 * @throws KeyStoreException
	 * @throws NoSuchAlgorithmException
	 * @throws CertificateException
	 * @throws IOException
	 */
	private synchronized void saveToFile() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException
	{
		// With no file set, nothing is written and the skip is only logged.
		if (null != m_file)
		{
						FileOutputStream fos = new FileOutputStream(m_file);

						try
						{
							m_ks.store(fos, m_pw);
						}
						finally
						{
							fos.flush();
							fos.close();
						}
		}
		else
		{
			AcsLogUtil.logFine("No file specified. Not saving"); //$NON-NLS-1$
		}
	}

	private boolean isImplicitSavingEnabled()
	{
		return m_isImplicitSaving;
	}

	/**
	 * Returns this, so calls can be chained.
	 */
	public synchronized AcsKeymanKsWrapper setImplicitSavingEnabled(boolean p_explicitlyIsImplicitSaving)
	{
		m_isImplicitSaving = p_explicitlyIsImplicitSaving;
		return this;
	}

	/**
	 * Access is guarded by synchronizing on this list, not on the wrapper.
	 */
	private final List<AcsKeystoreChangeListener> m_listeners = new ArrayList<AcsKeystoreChangeListener>();

	public void addKeystoreChangedListener(AcsKeystoreChangeListener p_listener)
	{
		synchronized (m_listeners)
		{
			// Duplicate registrations are ignored, so each listener gets one event per change.
			if (!m_listeners.contains(p_listener)) m_listeners.add(p_listener);
		}
	}

	public void removeKeystoreChangedListener(AcsKeystoreChangeListener p_listener)
	{
		synchronized (m_listeners)
		{
			m_listeners.remove(p_listener);
		}
	}

	private void fireKeystoreChangedEvent()
	{
		synchronized (m_listeners)
		{
			for (AcsKeystoreChangeListener listener : m_listeners)
			{
				// Listeners run on the calling thread while the list lock is held. Each one gets
				// its own event object.
				listener.keystoreChanged(new AcsKeystoreChangeListener.KeystoreChangedEvent(this));
			}
		}
	}

	/**
	 * Loads cert from a file and adds it as an entry to the keystore with the specified alias.
	 * 
	 * 
	 * @param inFile Required
	 * @param alias Not null
	 * @throws CertificateException
	 * @throws KeyStoreException
	 * @throws AcsException If the keystore already has an entry with the specified alias
	 * @throws NoSuchAlgorithmException
	 * @throws IOException
	 */
	public synchronized void addCertFromFile(File inFile, String alias) throws CertificateException, KeyStoreException, AcsException, NoSuchAlgorithmException, IOException
	{
		// The alias is checked before the file is read, so a taken alias fails without parsing.
		if (m_ks.containsAlias(alias))
		{
			throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_KEYSTORE_ALREADY_HAS_ALIAS, alias));
		}

		CertificateFactory cf   = CertificateFactory.getInstance("X.509");
		Certificate        cert = cf.generateCertificate(new FileInputStream(inFile));
		KeyStore.Entry     e    = new KeyStore.TrustedCertificateEntry(cert);

		m_ks.setEntry(alias, e, null);

		saveImplicitlyIfNeeded();
		fireKeystoreChangedEvent();
	}

	/**
	 * Removes the given entries from the keystore, then saves it implicitly if enabled.
	 *
	 * @throws AcsException If no alias could be found for an entry
	 */
	public synchronized void remove(List<AcsKeymanKsEntry> entries) throws KeyStoreException, AcsException, NoSuchAlgorithmException, CertificateException, IOException
	{
		for (AcsKeymanKsEntry entry : entries)
		{
			// getAliasForEntry throws when no entry matches, so the else branch runs only for an
			// empty alias. Entries before a failing one are already deleted in memory, but nothing
			// is saved.
			String alias = getAliasForEntry(entry.getEnclosed());

			if (AcsStringUtil.isValidNonEmptyString(alias))
			{
				m_ks.deleteEntry(alias);
			}
			else
			{
				throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED));
			}
		}

		saveImplicitlyIfNeeded();
		fireKeystoreChangedEvent();
	}

	/**
	 * The new password reaches the file only on the next save. With implicit saving off, nothing
	 * is written now, and no event fires.
	 */
	public void changePassword(char[] newPw) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException
	{
		m_pw = newPw;
		saveImplicitlyIfNeeded();
	}

	public void saveAs(File newFile) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException
	{
		// If the only thing that changed was the file, this manual call to 'save' is necessary
		m_file = newFile;
		// This saves regardless of the implicit-saving setting.
		saveToFile();
		fireKeystoreChangedEvent();
	}

	/**
	 * 
	 * @return true if the current password is null
	 */
	public boolean isPasswordNull()
	{
		return null == m_pw;
	}

	public File getFile()
	{
		return m_file;
	}

	/**
	 * Merges the entries from the specified keystore into this one
	 * 
	 * 
	 * @param enclosingComponent
	 * @param p_otherKS
	 * @throws KeyStoreException
	 * @throws NoSuchAlgorithmException
	 * @throws CertificateException
	 * @throws IOException
	 */
	public void mergeWithPrompts(Component enclosingComponent, AcsKeymanKsWrapper p_otherKS) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException
	{
		Map<String,AcsKeymanKsEntry> aliasToEntriesThis  = getAllEntries();
		Map<String,AcsKeymanKsEntry> aliasToEntriesOther = p_otherKS.getAllEntries();

		for (Map.Entry<String,AcsKeymanKsEntry> entrySetA : aliasToEntriesOther.entrySet())
		{
			String            _alias = entrySetA.getKey();
			AcsKeymanKsEntry  _e     = entrySetA.getValue();

			// Alias match -> modify alias

			String baseAlias   = _alias.matches("-[0-9]+$") ? _alias : _alias.replaceAll("-[0-9]+$", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			String currentName = baseAlias;
			long idx = 2;

			while (aliasToEntriesThis.containsKey(currentName) || m_ks.containsAlias(currentName))
			{
				currentName = baseAlias + "-" + idx; //$NON-NLS-1$
				++idx;
			}

			m_ks.setEntry(currentName, _e.getEnclosed(), protectionFor(_e.getEnclosed()));
			// Adding the name to the local map lets later clashes in the same merge see it too.
			aliasToEntriesThis.put(currentName, _e);
		}

		saveImplicitlyIfNeeded();
		fireKeystoreChangedEvent();
	}
}
