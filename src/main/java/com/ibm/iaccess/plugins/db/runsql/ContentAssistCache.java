package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400JDBCConnection;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ibmi.sql.parser.proposals.impl.SqlCompletionItemProvider;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Objects;

@Copyright("Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2022.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
		"Schedule Contract with IBM Corp.\n")
public class ContentAssistCache
{
	private final HashMap<String, ContentAssistCacheEntry> entryMap = new HashMap<>();

	/**
	 * Synchronized so two windows asking at once cannot both create an entry for the same key.
	 */
	private synchronized ContentAssistCacheEntry getOrCreateEntry(final RunSqlScripts runSqlScripts) throws SQLException, RunSqlScripts.NotConnectedException
	{
		DBEnvironment env = runSqlScripts.getEnvironment();
		AS400JDBCConnection connection = env.getConnection();
		// If the connection is not set, reset to disconnected state and try again.
		if (Objects.isNull(connection))
		{
			// A missing connection triggers a reset to the disconnected state. Environment and
			// connection are then fetched again, because the reset may replace them.
			runSqlScripts.resetToDisconnectedState(true);
			// Refresh env and connection after the reset.
			env = runSqlScripts.getEnvironment();
			connection = env.getConnection();
		}

		env.setConnectionUsedForInternalStatements();

		// Get the cache entry object which holds both the background connection for collecting data for autofill
		// as well as the autofill provider itself.  Create it if it doesn't already exist, or update with
		// a new connection and attributes if it's already in the cache.
		ContentAssistCacheEntry entry = getEntry(env);
		if (Objects.isNull(entry))
		{
			entry = new ContentAssistCacheEntry(connection);
			entryMap.put(createKey(env), entry);
		}
		// update runs on every call so the shared provider uses the calling window's connection.
		// The background connection is opened only once.
		return entry.update(env, runSqlScripts);
	}

	private ContentAssistCacheEntry getEntry(final DBEnvironment env)
	{
		return entryMap.get(createKey(env));
	}

	/**
	 * Content assist cache entries should be accessed only by the corresponding instance
	 * @param runSqlScripts RunSqlScript context that wants to access SQL content assist
	 * @return SqlCompletionItemProvider
	 */
	protected SqlCompletionItemProvider getCompletionProvider(final RunSqlScripts runSqlScripts) throws SQLException, RunSqlScripts.NotConnectedException
	{
		// Cache the connection and get the autofill provider for SQL scripts
		final SqlCompletionItemProvider provider = getOrCreateEntry(runSqlScripts).getCompletionProvider();
		// The entry may be shared by several windows, so this window's system-name setting is
		// applied on every request.
		provider.setDisplaySystemNames(runSqlScripts.isContentAssistSystemNames());
		return provider;
	}

	/**
	 *  Tell the cache there has been an update to the job's current schema.
	 */
	protected void updateEntryCurrentSchema(final DBEnvironment env)
	{
		final ContentAssistCacheEntry entry = getEntry(env);
		if (Objects.nonNull(entry))
		{
			entry.updateCurrentSchema(env);
		}
	}

	/**
	 *  Tell the cache there has been an update to the job's current path.
	 */
	protected void updateEntryCurrentPath(final DBEnvironment env, String path)
	{
		final ContentAssistCacheEntry entry = getEntry(env);
		if (Objects.nonNull(entry))
		{
			entry.updateCurrentPath(env, path);
		}
	}

	/**
	 *  Tell the cache there has been an update to the job's library list.
	 */
	protected void updateEntryLibraryList(final DBEnvironment env)
	{
		final ContentAssistCacheEntry entry = getEntry(env);
		if (Objects.nonNull(entry))
		{
			entry.updateUserLibraryList(env);
		}
	}

	/**
	 *  Tell the cache an update to this entry is needed
	 *
	 * @param env database environment
	 */
	protected void resetEntry(final DBEnvironment env)
	{
		final ContentAssistCacheEntry entry = getEntry(env);
		if (Objects.nonNull(entry))
		{
			entry.reset();
		}
	}

	/**
	 *  Close connections and clear data.  This cache is not intended to be used after this method is called.
	 */
	protected void dispose()
	{
		synchronized (entryMap)
		{
			// Each entry is discarded before the map is cleared, closing its background
			// connection.
			entryMap.values().stream().forEach(ContentAssistCacheEntry::discard);
			entryMap.clear();
		}
	}

	private static String createKey(final DBEnvironment env)
	{
		// Windows whose system and database names match share one entry. For example, "SYS1" and
		// "DB1" give "SYS1_DB1".
		return env.getSystemName() + "_" + env.getDatabaseName();
	}
}
