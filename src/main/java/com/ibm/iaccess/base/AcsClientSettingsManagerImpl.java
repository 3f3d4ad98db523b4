/*
 * Stores and loads settings objects (savables) in a Preferences tree taken from the
 * AcsCustomFsPrefs user root, under the "client.configuration" node, then a node per class name,
 * then a node per lowercased unique key. Loading builds the type through its no-argument
 * constructor, then runs restoreBegin, addSettings with the node's keys, and restoreDone. Saving
 * runs prepareForSave, syncs the type node, and then puts or removes each setting. The whole tree
 * can also be exported, imported from Preferences XML, or wiped. A shutdown hook writes out any
 * deferred changes before the JVM exits.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsSavableAlreadyExistsException;
import com.ibm.iaccess.baselite.exception.AcsSavableNotFoundException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

@Copyright(
"Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - " +
"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
class AcsClientSettingsManagerImpl implements AcsSettingsManager
{
	/**
	 * Node name under the user root that holds every savable type node.
	 */
	private static final String m_userSettingsPath = "client.configuration";

	/**
	 * Both nodes are static, so every instance reads and writes the same tree.
	 */
	private static Preferences m_userRoot     = AcsCustomFsPrefs.userRoot();
	private static Preferences m_userSettings = m_userRoot.node(m_userSettingsPath);

	/**
	 * Copies each key of the node into a Properties object, falling back to "" for a key whose
	 * value can't be read. A NullPointerException is logged, and the properties gathered up to
	 * that point are returned.
	 */
	private static Properties getPropsFromNode(Preferences prefsNode) throws BackingStoreException
	{
		Properties rc = new Properties();
		String keys[] = prefsNode.keys();

		try
		{
			for (int i=0; i<keys.length; i++)
				rc.setProperty(keys[i], prefsNode.get(keys[i], ""));
		}
		catch (NullPointerException e)
		{
			AcsLogUtil.logWarning(e);
		}

		return rc;
	}

	/**
	 * A setting whose value is null removes its stored key, so clearing a value in the savable
	 * deletes it from the node rather than storing an empty string.
	 */
	private static void putPropertiesToNode(Preferences prefsNode, AcsSettingsCollection coll) throws BackingStoreException  // just convenience
	{
		for (AcsSetting setting : coll)
		{
			String value = setting.getValue();
			if (null == value)
				deleteString(prefsNode, setting.getKey());
			else
				putString(prefsNode, setting.getKey(), value);
		}
	}

	/**
	 * Calls with a null node, key or value, or an invalid or empty key, are ignored.
	 * Preferences.put rejects keys or values longer than its limits with IllegalArgumentException,
	 * which is logged here and not rethrown.
	 */
	private static void putString(Preferences prefsNode, String key, String value) throws BackingStoreException
	{
		// this function handles preferences "checked" exceptions

		if (!AcsStringUtil.isValidNonEmptyString(key))
			return;

		if (null == prefsNode || null == value || null == key)
			return;

		try
		{
			prefsNode.put(key, value);
		}
		catch (IllegalArgumentException e)
		{
			// don't propagate
			AcsLogUtil.logSevere(String.format("Error storing value to node '%s': [%s=%s]  %s", prefsNode.toString(), key, value, e.toString()));   // for debugging, etc.
			AcsLogUtil.logSevere(e);
		}
	}

	private static void deleteString(Preferences prefsNode, String key) throws BackingStoreException
	{
		if (null != prefsNode && null != key)
			prefsNode.remove(key);
	}

	/**
	 * Each construction registers another hook, and every hook flushes the same static tree.
	 */
	public AcsClientSettingsManagerImpl()
	{
		// flush the settings when the JVM shuts down
		Runtime.getRuntime().addShutdownHook(new Thread()
		{
			public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - " +
					"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			@Override
			public void run()
			{
				// a deferred write would be cut off by the exit: write the nodes now
				flushNow((AcsCustomFsPrefs) m_userSettings);
			}
		});
	}

	/**
	 * Depth first: flushes this node's deferred writes and then recurses into each child. A
	 * failure on one node is logged, and its children are still flushed.
	 */
	private static void flushNow(AcsCustomFsPrefs node)
	{
		try
		{
			node.deferredFlush();
		}
		catch (BackingStoreException e)
		{
			AcsLogUtil.logWarning(e);
		}
		for (AcsCustomFsPrefs child : node.getChildren())
			flushNow(child);
	}

	/**
	 * Removes the entire user root, not just client.configuration, then flushes so that the
	 * removal is persisted.
	 */
	public synchronized void blastAllSettings() throws AcsSettingsManagerException
	{
		try
		{
			m_userRoot.removeNode();
			m_userRoot.flush();
		}
		catch (BackingStoreException e)
		{
			throw new AcsSettingsManagerException(e);
		}
	}

	public synchronized void deleteSavable(AcsSavable savable) throws AcsSettingsManagerException
	{
		try
		{
			// The key is lowercased to match the node name used by save and getSavable.
			String key = AcsStringUtil.tolower(savable.getUniqueKey());

			if (null==key || 0==key.length())
				return;   // don't do anything

			Preferences mySettings = m_userSettings.node(savable.getClass().getName());     // note, this isn't a new node
			Preferences savableNode = mySettings.node(key);

			// The parent type node is then synced and flushed so that its child list no longer
			// shows the removed key.
			savableNode.removeNode();
			savableNode.flush();
			mySettings.sync();
			mySettings.flush();
		}
		catch (Exception e)
		{
			AcsLogUtil.logWarning(e);
			throw new AcsSettingsManagerException(e);
		}
	}

	/**
	 * Same steps as the overload above, but any failure is only logged, so callers can't tell
	 * whether the node was removed.
	 */
	public void deleteSavable(Class<? extends AcsSavable> savableType, String key)
	{
		try
		{
			key = AcsStringUtil.tolower(key);

			if (null==key || 0==key.length())
				return;   // don't do anything

			Preferences mySettings = m_userSettings.node(savableType.getName());     // note, this isn't a new node
			Preferences savableNode = mySettings.node(key);

			savableNode.removeNode();
			savableNode.flush();
			mySettings.sync();
			mySettings.flush();
		}
		catch (Exception e)
		{
			AcsLogUtil.logWarning(e);
		}
	}

	// this is not perfectly safe.  the consumers have to ensure that two people aren't both trying to add foo at the same time (it's a race condition)
	public synchronized void ensureSavableDoesNotExist(Class<? extends AcsSavable> savableType, String key) throws AcsSavableAlreadyExistsException
	{
		// Existence is tested by fully loading the savable. A successful load means it exists, so
		// an exception is thrown. Not-found and corrupted savables both count as absent.
		try
		{
			getSavable(savableType, key);
			throw new AcsSavableAlreadyExistsException(key);
		}
		catch (AcsSavableNotFoundException expected)
		{  // if it wasn't found, then we can't have any conflict
		}
		catch (AcsCorruptedSavableException e)
		{  // if it's corrupted, then we can't have any conflict
		}
	}

	/**
	 * Writes the whole user-root subtree in Preferences XML format. NoClassDefFoundError is caught
	 * separately because it is an Error, not an Exception.
	 */
	public void exportAll(OutputStream os) throws AcsSettingsManagerException
	{
		try
		{
			m_userRoot.exportSubtree(os);
		}
		catch (Exception e)
		{
			throw new AcsSettingsManagerException(e);
		}
		catch (NoClassDefFoundError e)
		{
			throw new AcsSettingsManagerException(e);
		}
	}

	/**
	 * Flushes only the client.configuration subtree, and failures are just logged.
	 */
	public final void flush()
	{
		try
		{
			m_userSettings.flush();
		}
		catch (BackingStoreException e)
		{
			AcsLogUtil.logWarning(e);
		}
	}

	public AcsSavable[] getAllSavablesByType(Class<? extends AcsSavable> savableType) throws AcsSettingsManagerException
	{
		Preferences mySettingsType = m_userSettings.node(savableType.getName());
		List<String> keys = new ArrayList<String>();
		try
		{
			// sync reloads the node from the backing store, so children written since the last
			// read are listed.
			mySettingsType.sync();
			String names[] = mySettingsType.childrenNames();
			for (String name : names)
			{
				// Names are lowercased and deduplicated, so for example "Sys1" and "sys1" are
				// loaded only once, as "sys1".
				name = AcsStringUtil.tolower(name);

				if (!keys.contains(name))
					keys.add(name);
			}
		}
		catch (BackingStoreException e)
		{
			AcsLogUtil.logWarning(e);
			throw new AcsSettingsManagerException(e);
		}
		List<AcsSavable> savables = new ArrayList<AcsSavable>();
		for (String key: keys)
		{
			try
			{
				// Each key is loaded on its own. A failing one is logged and skipped, so the array
				// can be shorter than the child list.
				savables.add(getSavable(savableType, key));
			}
			catch (AcsCorruptedSavableException e)
			{
				// corruption, curable by deletion
				AcsEnvironment.getEnvironment().ensureUserDirsAreOk();
				AcsLogUtil.logWarning(e.toString());
			}
			catch (Exception e)
			{
				AcsLogUtil.logWarning(e);   // otherwise, this exception is not super important, log and proceed
			}
		}

		return savables.toArray(new AcsSavable[0]);
	}

	public AcsSavable getSavable(Class<? extends AcsSavable> savableType, String key) throws AcsSavableNotFoundException, AcsCorruptedSavableException
	{
		return getSavable(m_userSettings, savableType, key);
	}

	private AcsSavable getSavable(Preferences userSettings, Class<?> savableType, String key) throws AcsSavableNotFoundException, AcsCorruptedSavableException
	{
		try
		{
			String lowerKey = AcsStringUtil.tolower(key);

			// The savable type needs a no-argument constructor; a package-private one (db Settings) is made accessible.
			Constructor<?> ctor = savableType.getDeclaredConstructor();
			ctor.setAccessible(true);
			AcsSavable savable = (AcsSavable) ctor.newInstance();
			savable.restoreBegin();
			Preferences mySettingsType = userSettings.node(savableType.getName());
			// Checked before calling node(lowerKey), because node() would create an empty node for
			// a missing key. A null key skips the check and reads the type node itself.
			if (null != lowerKey && !mySettingsType.nodeExists(lowerKey))
				throw new AcsSettingsManagerException("Error retrieving type "  + savableType.getName() + " with key " + lowerKey);
			Preferences mySettings = (null==lowerKey) ? mySettingsType : mySettingsType.node(lowerKey);    // for global-only keys without any "unique key", there is no real 'node'

			// Settings are added before restoreDone, so restoreDone sees the complete state.
			savable.addSettings(new AcsSettingsCollection(getPropsFromNode(mySettings)), true);    // call addSettings before restoreDone, so addSettings can be overridden
			try
			{
				savable.restoreDone(lowerKey);
			}
			catch (AcsCorruptedSavableException e)
			{
				AcsEnvironment.getEnvironment().ensureUserDirsAreOk();
				AcsLogUtil.logWarning(String.format("Savable seems corrupted: %s/%s", savableType.getSimpleName(), key));
				throw e;
			}

			return savable;
		}
		catch (Exception e)
		{
			// this exception conceivably may be (and is not usually) indicative of some serious error
			if (e instanceof AcsCorruptedSavableException)
				AcsLogUtil.logFine(e.toString());
			else
				AcsLogUtil.logFine(e);

			// Failures are logged at fine level and rethrown wrapped in
			// AcsSavableNotFoundException.
			throw new AcsSavableNotFoundException(e);   // shallow wrap
		}
	}

	/**
	 * Replays a Preferences XML export into the user root. Nested node elements build up a slash
	 * path, entry elements are put under that path, and each node is flushed as its element
	 * closes.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
		private static class XmlImportSettingsSAXHandler extends DefaultHandler
		{
			/**
			 * Path relative to m_userRoot. Entries outside any node element go to node(""), which
			 * is the root itself.
			 */
			private String m_currentNodeTree = "";

			/**
			 * Character data is ignored, because keys and values come only from attributes.
			 */
			@Override
			public void characters(char cbuf[], int start, int len) throws SAXException
			{
			}

			@Override
			public void endDocument() throws SAXException
			{
				AcsLogUtil.logFine("Done importing from XML document");

				try
				{
					// Runs once the import completes. A failure aborts the parse as a
					// SAXException.
					AcsSystemConfig.refreshPersistentSystems();
				}
				catch (AcsSettingsManagerException e)
				{
					throw new SAXException(e);
				}
			}

			@Override
			public void startDocument() throws SAXException
			{
				AcsLogUtil.logFine("Importing from XML document");
				super.startDocument();
			}

			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
			{
				if ("node".equals(qName) && !m_userSettingsPath.equals(qName))
				{
					String newNodeName = attributes.getValue("name");
					// For example, a node named "client.configuration" inside the root turns ""
					// into "/client.configuration".
					m_currentNodeTree += "/" + newNodeName;
					AcsLogUtil.logFine("Importing from XML document: handling node tree " + m_currentNodeTree);
				}
				else if ("entry".equals(qName))
				{
					String key = attributes.getValue("key");
					String value = attributes.getValue("value");
					AcsLogUtil.logFine("Importing from XML document: putting " + key + "=" + value);
					// node() creates any missing nodes along the path.
					m_userRoot.node(m_currentNodeTree).put(key, value);
				}
			}

			@Override
			public void endElement(String uri, String localName, String qName) throws SAXException
			{
				if ("node".equals(qName))
				{
					AcsLogUtil.logFine("Importing from XML document: done handling node tree " + m_currentNodeTree);

					// For example, closing "/a/b" flushes "/a/b" and steps back to "/a". An empty
					// path has no slash, so nothing is flushed.
					int lastSlash = m_currentNodeTree.lastIndexOf('/');
					if (-1 != lastSlash)
					{
						// flush this node
						try
						{
							m_userRoot.node(m_currentNodeTree).flush();
						}
						catch (BackingStoreException e)
						{
							throw new SAXException(e);
						}
						// go up one node
						m_currentNodeTree = m_currentNodeTree.substring(0, lastSlash);
					}
				}
			}

			@Override
			public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException
			{
				// Every external entity resolves to an empty stream, so a DOCTYPE reference loads
				// nothing.
				return new InputSource(new ByteArrayInputStream(new byte[0]));   // this keeps it from trying to hit the internet
			}
		}

	public synchronized void importFromXml(InputStream xmlStream) throws AcsSettingsManagerException
	{
		try
		{
			// Uses the platform's default SAX factory. Any parse, I/O or handler failure is
			// wrapped in AcsSettingsManagerException.
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			parser.parse(xmlStream, new XmlImportSettingsSAXHandler());
		}
		catch (Exception e)
		{
			throw new AcsSettingsManagerException(e);
		}
	}

	public void save(AcsSavable savable) throws AcsSettingsManagerException
	{
		save(savable, m_userSettings);
	}

	public void save(AcsSavable savable, boolean asynchFlush) throws AcsSettingsManagerException
	{
		// The asynchronous flush is requested only after the synchronous write has finished.
		save(savable);   // call synchronously

		if (asynchFlush)
		{
			AcsUtilities.offThreadFlushBackingStore();
		}
	}

	private void save(AcsSavable savable, Preferences userSettings) throws AcsSettingsManagerException
	{
		// prepareForSave runs before any node is read, so the savable can finalize its settings
		// first.
		savable.prepareForSave();

		Preferences mySettingsType = userSettings.node(savable.getClass().getName());
		try
		{
			// Failing to sync or flush the existing state is logged and the save continues.
			mySettingsType.sync();
			mySettingsType.flush();
		}
		catch (Exception e)   // we don't usually mind if there's a problem getting existing settings
		{
			AcsLogUtil.logWarning(new AcsException(e));
		}

		// A null unique key stores the settings directly on the type node. Otherwise the
		// lowercased key is used, matching the lookups in getSavable.
		Preferences mySettings = null==savable.getUniqueKey() ? mySettingsType : mySettingsType.node(AcsStringUtil.tolower(savable.getUniqueKey()));   // for global-only keys without any "unique key", there is no real 'node'
		try
		{
			// Values are only put here. They reach the backing store on a later flush, such as
			// flush() or the shutdown hook.
			putPropertiesToNode(mySettings, savable.getSettings());
		}
		catch (BackingStoreException e)
		{
			AcsLogUtil.logSevere(e);
			throw new AcsSettingsManagerException(e);
		}
		catch (IllegalStateException e)
		{
			AcsLogUtil.logSevere(e);
		}
	}

	public void exportSavables(Class<? extends AcsSavable> savableType, OutputStream os) throws AcsSettingsManagerException
	{
		// Exports one type's node and every stored key under it.
		Preferences mySettings = m_userSettings.node(savableType.getName());
		try
		{
			mySettings.exportSubtree(os);
		}
		catch (IOException e)
		{
			AcsLogUtil.logWarning(e);
			throw new AcsSettingsManagerException(e);
		}
		catch (BackingStoreException e)
		{
			AcsLogUtil.logWarning(e);
			throw new AcsSettingsManagerException(e);
		}
	}

	/**
	 * Returns null when the savable is missing or corrupted, instead of throwing.
	 */
	public AcsSavable getSavableNoException(Class<? extends AcsSavable> savableType, String key)
	{
		AcsSavable savable = null;

		try
		{
			savable = getSavable(savableType, key);
		}
		catch (AcsSavableNotFoundException e)  // OK, not fatal
		{
			AcsLogUtil.logFine(e);
		}
		catch (AcsCorruptedSavableException e)
		{
			// corruption, curable by deletion
			AcsEnvironment.getEnvironment().ensureUserDirsAreOk();
			AcsLogUtil.logWarning(new AcsException(e));
		}

		return savable;
	}

	public AcsSavable getGlobalSavable(Class<? extends AcsSavable> typeClass) throws AcsSettingsManagerException  // throws AcsSavableNotFoundException
	{
		// A null key makes getSavable read the type node itself rather than a child node.
		return getSavable(typeClass, null);
	}

	/**
	 * Loads every savable of the type and compares unique keys ignoring case, so for example
	 * "MySys" finds a savable whose key is "mysys".
	 */
	public AcsSavable getSavableCaseInsensitively(Class<? extends AcsSavable> savableType, String key) throws AcsSettingsManagerException
	{
		// get a list of all of the savables of this type
		AcsSavable savables[] = getAllSavablesByType(savableType);
		// search for ones that match, ignoring case
		for (AcsSavable existingSavable : savables)
		{
			if (existingSavable.getUniqueKey().equalsIgnoreCase(key))
				return existingSavable;
		}

		throw new AcsSavableNotFoundException("Savable of type " + savableType.getName() + " with (case-insensitive) key '" + key + "' does not exist");
	}

	/**
	 * Same as blastAllSettings, but the failure is reported as an IOException.
	 */
	public void blastPermanently() throws IOException
	{
		try
		{
			blastAllSettings();
		}
		catch (AcsSettingsManagerException e)
		{
			throw new IOException(e);
		}
	}
}
