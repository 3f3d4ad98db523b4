/*
 * Builds the Options menu: its check boxes and save-results radio buttons start from the shared
 * Settings instance, and one actionPerformed maps each item's action command back to a Settings
 * setter and saves. The two options that touch the live connection, SQL portability checking and
 * debug messages, do their server call off the event thread. If that call fails, the item is set
 * back through the EDT setters below and the new value is not stored. The is... getters read the
 * menu items themselves, so callers see the current UI state rather than what Settings holds.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

/**
 * Class which knows the options menu.
 * 
 * Instantiate and add to host JMenuBar or JMenu. Handles the action listener
 * for the menu and sub-menu items.
 * 
 */
public class OptionsMenu extends JMenu implements ActionListener, Constants
{
	/**
	 * Various defines for menu action users
	 */
	public static final class Actions
	{
		/**
		 * Action command strings for the menu items; each one needs a matching branch in
		 * actionPerformed, or a click is only logged as unhandled.
		 */
		public static final String RUN_ON_DOUBLE_CLICK = "RUN_ON_DOUBLE_CLICK";
		public static final String MOVE_TO_NEXT_ON_RUN_SELECTED = "MOVE_TO_NEXT_ON_RUN_SELECTED";
		public static final String STOP_ON_ERROR = "STOP_ON_ERROR";
		public static final String IGNORE_NOT_FOUND_ON_DROP = "IGNORE_NOT_FOUND_ON_DROP";
		public static final String CHECK_SQL_PORTABILITY = "CHECK_SQL_PORTABILITY";
		public static final String INCLUDE_DEBUG_MESSAGES_IN_JOB_LOG = "INCLUDE_DEBUG_MESSAGES_IN_JOB_LOG";
		public static final String RESULTS_IN_WINDOW = "RESULTS_IN_WINDOW";
		public static final String HIDE_RESULTS_ON_RUN_MULTIPLE = "HIDE_RESULTS_ON_RUN_MULTIPLE";
		public static final String ENABLE_SAVE_RESULTS_NEVER = "ENABLE_SAVE_RESULTS_NEVER";
		public static final String ENABLE_SAVE_RESULTS_SESSION = "ENABLE_SAVE_RESULTS_SESSION";
		public static final String ENABLE_SAVE_RESULTS_ALWAYS = "ENABLE_SAVE_RESULTS_ALWAYS";
	}

	/**
	 * Shared settings object: the constructor reads initial item states from it and
	 * actionPerformed writes changes back to it.
	 */
	private final Settings m_settings = Settings.getInstance();

	private final JCheckBoxMenuItem m_cbStopOnError;
	private final JCheckBoxMenuItem m_cbIgnoreNotFoundOnDrop;

	private final JCheckBoxMenuItem m_cbCheckSqlPortability;

	private final JCheckBoxMenuItem m_cbResultsInWindow;
	
	private final JCheckBoxMenuItem m_cbRunOnDoubleClick;

	private final JCheckBoxMenuItem m_cbMoveToNextOnRunSelected;

	private final JCheckBoxMenuItem m_cbHideResultsOnRunMultiple;

	private final JCheckBoxMenuItem m_cbIncludeDebugMessages;
	
	private final JMenu m_menuEnableSaveResults;
	private final JRadioButtonMenuItem m_rbSaveResultsNever;
	private final JRadioButtonMenuItem m_rbSaveResultsThisSession;
	private final JRadioButtonMenuItem m_rbSaveResultsAlways;
	
	/**
	 * Owning Run SQL Scripts window, used for connection checks, the flagger and debug calls,
	 * double-click listening, and as the parent of error messages.
	 */
	private final RunSqlScripts m_rss;

	/**
	 * Constructor - builds the menu
	 * 
	 */
	public OptionsMenu(RunSqlScripts rss)
	{
		super(Utils.mri(AcsMriKeys_db.MENU_OPTIONS));
		m_rss = rss;

		m_cbRunOnDoubleClick = Utils.addCheckBoxMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_RUN_ON_DOUBLE_CLICK),
				Actions.RUN_ON_DOUBLE_CLICK, m_settings.isRunOnDoubleClick());

		m_cbMoveToNextOnRunSelected = Utils.addCheckBoxMenuItem(this,
				Utils.mri(AcsMriKeys_db.MENUITEM_HIGHLIGHT_NEXT_STATEMENT), Actions.MOVE_TO_NEXT_ON_RUN_SELECTED,
				m_settings.isMoveToNextOnRunSelected());

		m_cbStopOnError = Utils.addCheckBoxMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_STOP_ON_ERROR),
				Actions.STOP_ON_ERROR, m_settings.isStopOnError());

		// Starts checked whatever the stored setting is; Settings is only written when the user
		// toggles this item.
		m_cbIgnoreNotFoundOnDrop = Utils.addCheckBoxMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_IGNORE_NOT_FOUND_ON_DROP),
				Actions.IGNORE_NOT_FOUND_ON_DROP, true);
		m_cbIgnoreNotFoundOnDrop.setToolTipText(Utils.mri(AcsMriKeys_db.IGN_SQL42704_ON_DROP_TOOLTIP));

		addSeparator();

		m_cbCheckSqlPortability = Utils.addCheckBoxMenuItem(this,
				Utils.mri(AcsMriKeys_db.MENUITEM_CHECK_SQL_PORTABILITY), Actions.CHECK_SQL_PORTABILITY,
				m_settings.isCheckSqlPortability());
		m_cbCheckSqlPortability.setToolTipText(Utils.mri(AcsMriKeys_db.TOOLTIP_CHECK_SQL_PORTABILITY));

		m_cbIncludeDebugMessages = Utils.addCheckBoxMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_INCLUDE_DEBUG_MSGS_IN_JOBLOG), Actions.INCLUDE_DEBUG_MESSAGES_IN_JOB_LOG,
				m_settings.isIncludeDebugMessages());
		
		addSeparator();
		
		m_cbResultsInWindow = Utils.addCheckBoxMenuItem(this,
				Utils.mri(AcsMriKeys_db.MENUITEM_RESULTS_IN_WINDOW), Actions.RESULTS_IN_WINDOW,
				m_settings.isResultsInWindow());

		m_cbHideResultsOnRunMultiple = Utils.addCheckBoxMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_HIDE_RESULTS), Actions.HIDE_RESULTS_ON_RUN_MULTIPLE,
				m_settings.isHideResultsOnRunMultiple());
		
		// Submenu of three radio buttons in one ButtonGroup, so only one is selected at a time.
		// The stored setting is a boolean, so at start Never is selected when it is false and
		// Always when it is true; For this session always starts unselected.
		m_menuEnableSaveResults = new JMenu(Utils.mri(AcsMriKeys_db.MENUITEM_ENABLE_SAVE_RESULTS));
		add(m_menuEnableSaveResults);
		ButtonGroup bgSaveResults = new ButtonGroup();
		// Enable save results menu radio buttons
		m_rbSaveResultsNever = Utils.addRadioButtonMenuItem(m_menuEnableSaveResults, Utils.mri(AcsMriKeys_db.NEVER), 		Actions.ENABLE_SAVE_RESULTS_NEVER,   !m_settings.isEnableSaveResults() );
		bgSaveResults.add(m_rbSaveResultsNever);
		m_rbSaveResultsThisSession = Utils.addRadioButtonMenuItem(m_menuEnableSaveResults, Utils.mri(AcsMriKeys_db.FOR_THIS_SESSION), Actions.ENABLE_SAVE_RESULTS_SESSION, false);
		bgSaveResults.add(m_rbSaveResultsThisSession);
		m_rbSaveResultsAlways = Utils.addRadioButtonMenuItem(m_menuEnableSaveResults,  Utils.mri(AcsMriKeys_db.ALWAYS), Actions.ENABLE_SAVE_RESULTS_ALWAYS, m_settings.isEnableSaveResults());
		bgSaveResults.add(m_rbSaveResultsAlways);

		// Registers this object as the listener for the menu's items, so every click reaches
		// actionPerformed with one of the Actions strings as its command.
		Utils.setActionListenerForMenu(this, this);
	}

	/**
	 * Obligatory Action Listener
	 */
	@Override
	public void actionPerformed(ActionEvent ae)
	{
		// Branches are matched with constant.equals(action), so a null command falls through to
		// the unhandled-action log instead of throwing.
		String action = ae.getActionCommand();

		if (Actions.STOP_ON_ERROR.equals(action))
		{
			m_settings.setStopOnError(m_cbStopOnError.isSelected());
		}
		else if (Actions.IGNORE_NOT_FOUND_ON_DROP.equals(action))
		{
			m_settings.setIgnoreNotFoundOnDrop(m_cbIgnoreNotFoundOnDrop.isSelected());
		}
		else if (Actions.CHECK_SQL_PORTABILITY.equals(action))
		{
			// The new state is read here on the event thread, before the work moves off it, and
			// the runnable uses this captured copy.
			final boolean bCheck = m_cbCheckSqlPortability.isSelected();
			AcsGuiUtils.runOffEDT(new Runnable()
			{
				public void run()
				{
					// When disconnected, the choice is just stored. When connected and
					// setSqlFlaggerState returns false, an error is shown, the box is unchecked
					// through the EDT setter, and Settings keeps its old value.
					if (m_rss.isConnected() && (! m_rss.setSqlFlaggerState(bCheck)) )
					{
						AcsMsgUtil.msg( m_rss, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, Utils.mri(AcsMriKeys_db.MSG_FAILED_TO_ENABLE_SQL_PORTABILITY_CHECK)) );
						setCheckSqlPortability(false);
					}
					else
					{
						m_settings.setCheckSqlPortability(bCheck);
						m_settings.save();
					}
				}
			});
		}
		else if (Actions.INCLUDE_DEBUG_MESSAGES_IN_JOB_LOG.equals(action))
		{
			final boolean bSelected = m_cbIncludeDebugMessages.isSelected();
			
			AcsGuiUtils.runOffEDT(new Runnable()
			{
				public void run()
				{
					boolean success = false;
					// Being disconnected counts as success, so the preference is still stored.
					// When connected, startDebug or endDebug decides; on failure the box is
					// flipped back to !bSelected and nothing is stored.
					if (!m_rss.isConnected())
						success = true; /* don't care if it worked or not */
					else if (bSelected)
						success = m_rss.startDebug(true);
					else
						success = m_rss.endDebug(true);
					
					if (success)
					{
						m_settings.setIncludeDebugMessages(bSelected);
						m_settings.save();
					}
					else
					{
						setIncludeDebugMessages(!bSelected);
					}
				}
			});
		}
		else if (Actions.RESULTS_IN_WINDOW.equals(action))
		{
			m_settings.setResultsInWindow(m_cbResultsInWindow.isSelected());
		}
		else if (Actions.RUN_ON_DOUBLE_CLICK.equals(action))
		{
			// Applies the new state to the Run SQL Scripts window right away, as well as storing
			// it.
			m_rss.listenForDoubleClick(m_cbRunOnDoubleClick.isSelected());
			m_settings.setRunOnDoubleClick(m_cbRunOnDoubleClick.isSelected());
		}
		else if (Actions.MOVE_TO_NEXT_ON_RUN_SELECTED.equals(action))
		{
			m_settings.setMoveToNextOnRunSelected(m_cbMoveToNextOnRunSelected.isSelected());
		}
		else if (Actions.HIDE_RESULTS_ON_RUN_MULTIPLE.equals(action))
		{
			m_settings.setHideResultsOnRunMultiple(m_cbHideResultsOnRunMultiple.isSelected());
		}
		else if (Actions.ENABLE_SAVE_RESULTS_NEVER.equals(action) || Actions.ENABLE_SAVE_RESULTS_SESSION.equals(action))
		{
			m_settings.setEnableSaveResults(false);
		}
		else if (Actions.ENABLE_SAVE_RESULTS_ALWAYS.equals(action))
		{
			m_settings.setEnableSaveResults(true);
		}
		else
		{
			AcsLogUtil.logFine("Unhandled action in " + getClass().getName()
					+ ":" + " " + action);
		}
		// Runs after every action, unhandled ones included. The portability and debug runnables
		// save again on their own thread, because this save can run before they have set the
		// value.
		m_settings.save();
	}
	
	/**
	 * This getter and the ones below return the live selection state of the menu items, not the
	 * stored Settings values.
	 */
	public boolean isRunOnDoubleClick()
	{
		return m_cbRunOnDoubleClick.isSelected();
	}

	public boolean isStopOnError()
	{
		return m_cbStopOnError.isSelected();
	}

	public boolean isMoveToNextOnRunSelected()
	{
		return m_cbMoveToNextOnRunSelected.isSelected();
	}

	public boolean isIgnoreNotFoundOnDrop()
	{
		return m_cbIgnoreNotFoundOnDrop.isSelected();
	}

	/**
	 * Changes the item on the event thread, because this setter is also called from the background
	 * runnables in actionPerformed.
	 */
	public void setCheckSqlPortability(final boolean checked)
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			public void run()
			{
				m_cbCheckSqlPortability.setSelected(checked);
			}
		});
	}

	public boolean isCheckSqlPortability()
	{
		return m_cbCheckSqlPortability.isSelected();
	}
	
	public void setIncludeDebugMessages(final boolean selected)
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			public void run()
			{
				m_cbIncludeDebugMessages.setSelected(selected);
			}
		});
	}
	
	public boolean isIncludeDebugMessages()
	{
		return m_cbIncludeDebugMessages.isSelected();
	}

	public boolean isResultsInWindow()
	{
		return m_cbResultsInWindow.isSelected();
	}

	public boolean isHideResultsOnMultiple()
	{
		return m_cbHideResultsOnRunMultiple.isSelected();
	}

	/**
	 * True for both Always and For this session; only Never gives false.
	 */
	public boolean isSaveResultsEnabled()
	{
		boolean rc;
		rc = !m_rbSaveResultsNever.isSelected();
		return  rc;
	}
}
