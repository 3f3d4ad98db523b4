/*
 * Builds the Connection menu for a Run SQL Scripts window: a Connect item, a sub menu of
 * per-connection actions and option check boxes, and a Reconnect item. Each time the menu opens,
 * its listener rereads the window's connection details and session state, then retitles items,
 * syncs the check boxes, rebuilds the JDBC configuration list and shows or hides the
 * connection-only parts. Check box clicks and configuration choices hand their work to the global
 * daemon pool instead of running it in the listener. dispose tears the menu down on the event
 * thread.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsPair;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsMenuScroller;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigManager;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigSettingsData;

import java.util.Objects;
import java.util.stream.Stream;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

@Copyright("Licensed Materials - Property of IBM\n" +
			  "5733-XJ1\n" +
			  "(C) Copyright IBM Corp. 2012, 2022.\n" +
			  "All Rights Reserved.\n" +
			  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
			  "Schedule Contract with IBM Corp.\n")

public class ConnectionMenu extends JMenu implements RssMenuBar.DisposableMenu
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Scroller wrapped around the apply-configuration sub menu, kept so dispose can release it.
	 */
	private AcsMenuScroller jdbcConfigMenuScroller;

	public ConnectionMenu(final RunSqlScripts rss)
	{
		super(Utils.mri(AcsMriKeys_db.MENU_CONNECTION));
		RssActions actions = rss.getActions();
		final Settings settings = Settings.getInstance();
		
		add(new JMenuItem(actions.get(RssActions.ActionId.CONNECT)));
		// The separator is kept so it can be hidden together with the Reconnect item when there
		// are no connection details.
		final JPopupMenu.Separator subMenuSeparator = (JPopupMenu.Separator) add(new JPopupMenu.Separator());
		final JMenu subMenu = (JMenu) add(new JMenu());
		subMenu.add(new JMenuItem(actions.get(RssActions.ActionId.DISCONNECT)));
		subMenu.addSeparator();
		subMenu.add(new JMenuItem(actions.get(RssActions.ActionId.CHANGE_QUERY_ATTRIBUTES)));
		final JMenuItem miEditJdbcConfig = subMenu.add(new JMenuItem(actions.get(RssActions.ActionId.EDIT_JDBC_CONFIGURATION)));
		final JMenu applyJdbcConfigMenu = (JMenu) subMenu.add(new JMenu(Utils.mri(AcsMriKeys_db.MENU_APPLY_JDBC_CONFIG)));
		jdbcConfigMenuScroller = AcsMenuScroller.manage(applyJdbcConfigMenu);
		subMenu.addSeparator();
		// Settings only gives the starting state here; every time the menu opens, the check boxes
		// are reset from the connection details.
		final JCheckBoxMenuItem cbSuppressInquiryMessages = (JCheckBoxMenuItem) subMenu.add(new JCheckBoxMenuItem(
			Utils.mri(AcsMriKeys_db.MENUITEM_SUPPRESS_INQUIRY_MESSAGES), settings.isSuppressInquiryMessages()));
		cbSuppressInquiryMessages.setToolTipText(Utils.mri(AcsMriKeys_db.TOOLTIP_SUPPRESS_INQUIRY_MESSAGES));
		final JCheckBoxMenuItem cbCheckSqlPortability = (JCheckBoxMenuItem) subMenu.add(new JCheckBoxMenuItem(
			Utils.mri(AcsMriKeys_db.MENUITEM_CHECK_SQL_PORTABILITY), settings.isCheckSqlPortability()));
		cbCheckSqlPortability.setToolTipText(Utils.mri(AcsMriKeys_db.TOOLTIP_CHECK_SQL_PORTABILITY));
		final JCheckBoxMenuItem cbIncludeDebugMessages= (JCheckBoxMenuItem) subMenu.add(new JCheckBoxMenuItem(
			Utils.mri(AcsMriKeys_db.MENUITEM_INCLUDE_DEBUG_MSGS_IN_JOBLOG), settings.isIncludeDebugMessages()));
	    	final JCheckBoxMenuItem cbEnableSaveResults = (JCheckBoxMenuItem) subMenu.add(new JCheckBoxMenuItem(
	    			Utils.mri(AcsMriKeys_db.MENUITEM_ENABLE_SAVE_RESULTS), settings.isEnableSaveResults()));
	
		final JMenuItem miReconnect = add(new JMenuItem(actions.get(RssActions.ActionId.RECONNECT)));
		
		cbSuppressInquiryMessages.addActionListener(e -> {
			// The state is read in the listener, so the pooled task uses the value at the moment
			// of the click.
			final boolean isSelected = cbSuppressInquiryMessages.isSelected();
			AcsThreadPool.runInGlobalDaemonPool(() -> {
				 // An error is shown only when the call returns false while the box is being
				 // turned on; a false result when turning it off shows nothing.
				 if (!rss.setSuppressInquiryMessage(isSelected, true) && isSelected)
				 {
					 AcsMsgUtil.msg(rss, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
					 	Utils.mri(AcsMriKeys_db.MSG_SUPPRESS_INQUIRY_MESSAGES_NOT_SUPPORTED)));
				 }
			 });
		});
		
		cbCheckSqlPortability.addActionListener(e -> {
			final boolean isSelected = cbCheckSqlPortability.isSelected();
			AcsThreadPool.runInGlobalDaemonPool(() -> {
				if (!rss.setCheckSqlPortability(isSelected) && isSelected)
				{
					AcsMsgUtil.msg(rss, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
						Utils.mri(AcsMriKeys_db.MSG_FAILED_TO_ENABLE_SQL_PORTABILITY_CHECK)));
				}
			});
		});
		
		cbIncludeDebugMessages.addActionListener(e -> {
			final boolean isSelected = cbIncludeDebugMessages.isSelected();
			AcsThreadPool.runInGlobalDaemonPool(() ->  {
				rss.startOrEndDebug(isSelected, true, true);
			});
		});
		
		cbEnableSaveResults.addActionListener(e -> {
			final boolean isSelected = cbEnableSaveResults.isSelected();
			AcsThreadPool.runInGlobalDaemonPool(() ->  {
				rss.getConnectionDetails().setEnableSaveResults(isSelected);
			});
		});
		
		addMenuListener(new MenuListener()
		{
			@Override
			public void menuCanceled(MenuEvent e)
			{	}

			@Override
			public void menuDeselected(MenuEvent e)
			{	}

			@Override
			public void menuSelected(MenuEvent e)
			{
				// While the session is CONNECTING, every item in the sub menu is disabled.
				AcsGuiUtils.enableComponents(rss.getSessionState() != RunSqlScripts.SessionState.CONNECTING, subMenu);
				// try our very best to compose a hint as to what we're connected to.
				final ConnectionDetails connectionDetails = rss.getConnectionDetails();
				
				// With no connection details the item shows the plain reconnect text; otherwise
				// TITLE_GENERIC combines that text with the system and database display string.
				miReconnect.setText(Objects.isNull(connectionDetails)
					? Utils.mri(AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB)
					: Utils.mri(AcsMriKeys_db.TITLE_GENERIC,
						Utils.mri(AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB),
						connectionDetails.getSystemAndDatabaseForDisplay()));
				
				// An empty title is used when there are no details; the sub menu is then also
				// hidden below.
				subMenu.setText(Objects.isNull(connectionDetails)
					? ""
					: Utils.mri(AcsMriKeys_db.TITLE_GENERIC,
						Utils.mri(AcsMriKeys_db.CONNECTED),
						connectionDetails.getSystemAndDatabaseForDisplay()));

				miEditJdbcConfig.setText(Objects.isNull(connectionDetails)
					? Utils.mri(AcsMriKeys_db.MENUITEM_EDIT_JDBC_CONFIG)
					: Utils.mri(AcsMriKeys_db.TITLE_GENERIC,
							Utils.mri(AcsMriKeys_db.MENUITEM_EDIT_JDBC_CONFIG),
							connectionDetails.getJdbcOptionsName()));

				// Each box is unchecked when there are no connection details, so a stale check
				// never survives a disconnect.
				cbSuppressInquiryMessages.setSelected(
					Objects.nonNull(connectionDetails) && connectionDetails.isSuppressInquiryMessages());
				cbCheckSqlPortability.setSelected(
					Objects.nonNull(connectionDetails) && connectionDetails.isCheckSqlPortability());
				cbIncludeDebugMessages.setSelected(
					Objects.nonNull(connectionDetails) && connectionDetails.isDebugMessages());
				cbEnableSaveResults.setSelected(Objects.nonNull(connectionDetails) && connectionDetails.isEnableSaveResults());
				// rebuild the jdbc config menu; applying a configuration runs on the daemon pool
				if (rss.isConnected())
				{
					// The old items are cleared before rebuilding so repeated openings don't pile
					// up duplicates; when not connected the old items remain, but their sub menu
					// is hidden below.
					applyJdbcConfigMenu.removeAll();
					for (final JdbcConfigSettingsData data : JdbcConfigManager.getAllConfigs())
					{
						// The name is captured per item, and the properties are looked up only
						// when the item is clicked, so each item applies its own configuration as
						// stored at click time.
						final String optionName = data.getName();
						final JMenuItem menuItem = new JMenuItem(optionName);
						menuItem.setToolTipText(data.getTooltipText());
						menuItem.addActionListener((e2) -> {
							AcsThreadPool.runInGlobalDaemonPool(()->{
								rss.applyJdbcConfiguration(new AcsPair<>(
										optionName, JdbcConfigManager.getJdbcProperties(optionName)));
							});
						});
						applyJdbcConfigMenu.add(menuItem);
					}
				}
				
				// The sub menu needs both a live connection and connection details; the separator
				// and Reconnect need only the details.
				AcsGuiUtils.setVisible(rss.isConnected() && Objects.nonNull(connectionDetails),subMenu);
				AcsGuiUtils.setVisible(Objects.nonNull(connectionDetails), subMenuSeparator, miReconnect);
			}
			

		});
	}

	/**
	 * The work runs on the event thread, so the listeners and items are not removed while Swing is
	 * using them. The scroller is disposed only after the items are gone.
	 */
	@Override
	public void dispose()
	{
		AcsGuiUtils.runOnEDT(() ->
		{
			Stream.of(getMenuListeners()).forEach(this::removeMenuListener);			
			removeAll();
			jdbcConfigMenuScroller.dispose();
			jdbcConfigMenuScroller = null;
		});
	}
}
