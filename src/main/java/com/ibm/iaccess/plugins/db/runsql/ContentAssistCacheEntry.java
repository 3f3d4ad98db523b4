/*
 * Keeps one SQL completion provider for a system and database, pointed at the user's current
 * connection. The first update also opens a second, background connection on the daemon pool. That
 * connection copies the naming and library settings from the user's JDBC properties and is handed
 * to the provider. The schema, path and library-list update methods clear the provider's cached
 * state and, once that background connection exists, apply the same change to it. discard closes
 * the background environment and detaches both connections from the provider.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400JDBCConnection;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties;
import com.ibm.ibmi.sql.parser.proposals.impl.SqlCompletionItemProvider;

import java.awt.Component;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Objects;
import java.util.Properties;

@Copyright("Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2022.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
		"Schedule Contract with IBM Corp.\n")
public class ContentAssistCacheEntry
{
	private final SqlCompletionItemProvider completionProvider;
	/**
	 * Stays null until the background open succeeds; it is assigned from the pool thread.
	 */
	private DBEnvironment cacheEnvironment = null;
	/**
	 * Set while an open is in flight so concurrent updates don't start a second one; it is cleared
	 * in finally, so after a failed open the next update tries again.
	 */
	private volatile boolean cacheEnvironmentOpening = false;
	
	protected ContentAssistCacheEntry(final AS400JDBCConnection connection) throws SQLException
	{
		completionProvider = new SqlCompletionItemProvider(connection);
	}

	protected ContentAssistCacheEntry update(final DBEnvironment env, final Component parent) throws SQLException
	{
		// The provider always follows the user's latest connection, even when no background
		// connection is opened.
		completionProvider.setConnection(env.getConnection());
		// Example: on the first call both conditions hold and an open starts; a call during that
		// open skips it; after a failure cacheEnvironment is still null and the flag is false, so
		// the next call retries.
		if (Objects.isNull(cacheEnvironment) && !cacheEnvironmentOpening)
		{
			cacheEnvironmentOpening = true;
			// Open a separate background connection for content assist caching
			AcsThreadPool.runInGlobalDaemonPool(() ->
			{
				// Starts from the default properties for the system and database, then copies
				// naming and the library list from the user's properties so object names resolve
				// the same way on both connections.
				final JdbcProperties jdbcProperties = DBEnvironment.getDefaultJdbcProperties(env.getAS400(), env.getDatabaseName());
				JdbcProperties.Naming.fromProperties(env.getJdbcProperties()).toProperties(jdbcProperties);
				JdbcProperties.Libraries.toProperties(jdbcProperties,
						JdbcProperties.Libraries.fromProperties(env.getJdbcProperties()));
				JdbcProperties.EnableClientAffinitiesList.toProperties(jdbcProperties, true);
				
				JdbcProperties.EnableSeamlessFailover.toProperties(jdbcProperties, true);
				JdbcProperties.AffinityFailbackInterval.toProperties(jdbcProperties, "1" /*Minimal failback interval*/);
				
				final Properties clientRegistersWithAppName = DBEnvironment.getDefaultClientRegistersWithAppName("Run SQL Scripts - Content Assist");

				try
				{
					cacheEnvironment = DBEnvironment.newInstance(env.getSystemConfig(), env.getDatabaseName(),
							jdbcProperties, clientRegistersWithAppName, parent);
					completionProvider.setBackgroundConnection(cacheEnvironment.getConnection());
				}
				catch (final AcsException | SQLException e)
				{
					Utils.logException("Failed to get separate connection for content assist background caching", e);
				}
				finally
				{
					cacheEnvironmentOpening = false;
				}
			});
		}
		return this;
	}

	protected SqlCompletionItemProvider getCompletionProvider()
	{
		return completionProvider;
	}

	protected void updateUserLibraryList(final DBEnvironment env)
	{
		completionProvider.resetCurrentSchemas();
		// The copy is skipped when no background connection exists yet or when the given
		// environment is the background one itself; the provider's schema cache is cleared either
		// way.
		if (Objects.nonNull(cacheEnvironment) && Objects.nonNull(env) &&
				!env.equals(cacheEnvironment))
		{
			cacheEnvironment.setUserLibraryList(env.getUserLibraryList());
		}
	}

	protected void updateCurrentSchema(final DBEnvironment env)
	{
		completionProvider.resetCurrentSchemas();
		if (Objects.nonNull(cacheEnvironment) && Objects.nonNull(env) &&
				!env.equals(cacheEnvironment))
		{
			try
			{
				// The schema is read from the user's connection at call time and set on the
				// background connection.
				cacheEnvironment.getConnection().setSchema(env.getConnection().getSchema());
			} catch (SQLException e)
			{
				Utils.logException("Failed to set current schema on content assist connection", e);
			}
		}
	}

	protected void updateCurrentPath(final DBEnvironment env, final String pathCommand)
	{
		completionProvider.resetPath();
		if (Objects.nonNull(cacheEnvironment) && Objects.nonNull(env) &&
				!env.equals(cacheEnvironment))
		{
			try (final Statement stmt = cacheEnvironment.getConnection().createStatement())
			{
				// The caller's text is run unchanged as an SQL statement on the background
				// connection.
				stmt.execute(pathCommand);
			} catch (SQLException e)
			{
				Utils.logException("Failed to set current path on content assist connection", e);
			}
		}
	}

	/**
	 * Clears only cached schemas and path; both connections stay open.
	 */
	protected void reset()
	{
		completionProvider.resetCurrentSchemas();
		completionProvider.resetPath();
	}

	/**
	 * The background environment is closed and nulled first, then the provider is closed and both
	 * its connections are detached.
	 */
	protected void discard()
	{
		if (Objects.nonNull(cacheEnvironment)) {
			cacheEnvironment.close();
			cacheEnvironment = null;
		}
		if (Objects.nonNull(completionProvider)) {
			completionProvider.close();
			try {
				completionProvider.setConnection(null);
			} catch (SQLException e) {}
			
			completionProvider.setBackgroundConnection(null);
		}
	}
}
