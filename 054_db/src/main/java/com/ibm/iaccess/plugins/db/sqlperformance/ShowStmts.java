/*
 * Hosts a statement-filter panel on the left and a tabbed set of result panels on the right of a
 * horizontal split, inside its own frame. The filter panel is given a Runner, and each request
 * passed back to it builds a new results tab. Each tab is numbered from a shared atomic counter
 * and stamped with the current short time. When the frame is shown for data other than a plan
 * cache, a pool thread first checks that the data exists and the user may read it, and closes the
 * frame if that fails. Results then load only if setLoadOnDisplay(true) was called before showing.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJSplitPane;
import com.ibm.iaccess.base.gui.AcsTabComponent;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.icu.text.DateFormat;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * This class is the primary top level container for the 'Show Statements' panel. It provides a top level splitpane with a left and right side, with results shown in a tabbed pane on the right-hand side.
 */
public class ShowStmts extends AcsJFrame
{
	private final DBEnvironment m_env;
	private final ShowStmtsFilterPanel m_filterPanel;
	private final PerformanceData m_perfData;
	/**
	 * Counts the results tabs opened so far: the first request gets 1 and the third gets 3, and a
	 * refreshed tab keeps its number.
	 */
	private final AtomicLong m_queryCounter = new AtomicLong();
	/**
	 * Read only in setVisible, so it must be set before the frame is shown to have any effect.
	 */
	private boolean m_bLoadOnDisplay = false;
	private JTabbedPane m_resultTabs;
	private final AcsJSplitPane m_splitPane;
	private final ShowStmtsFilter m_initialFilter;

	public ShowStmts(Component parentFrame, DBEnvironment env, PerformanceData perfData, final ShowStmtsFilter filter)
	{
		super(parentFrame);

		m_env = env;
		m_perfData = perfData;
		m_initialFilter = filter;

		this.setLayout(new GridLayout(1, 1));

		m_splitPane = new AcsJSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		m_splitPane.setLeftComponent(m_filterPanel = new ShowStmtsFilterPanel(env, m_perfData.getType(), new Runner(), m_initialFilter));
		m_splitPane.setRightComponent(m_resultTabs = new JTabbedPane(SwingConstants.TOP, JTabbedPane.SCROLL_TAB_LAYOUT));
		// The divider starts at the filter panel's minimum width, and a resize weight of 0 gives
		// all extra width to the results side.
		m_splitPane.setDividerLocation(m_filterPanel.getMinimumSize().width);
		m_splitPane.setResizeWeight(0);

		this.add(m_splitPane);

		// compute the initial size, then make it three times as wide
		pack();
		// For example, if pack yields 300 by 400, the minimum becomes 300 by 400 and the frame
		// opens at 900 by 400.
		setMinimumSize(getSize());
		setSize(getSize().width * 3, getSize().height);
		// A plan cache title uses only the system and database text, while other data sets also
		// show their name.
		if (m_perfData instanceof PlanCache)
			setTitle(Utils.mri(AcsMriKeys_db.TITLE_PLAN_CACHE_STATEMENTS, m_env.getSystemAndDBForPanelTitle()));
		else
			setTitle(Utils.mri(AcsMriKeys_db.TITLE_SHOW_STATEMENTS, perfData.getName(), m_env.getSystemAndDBForPanelTitle()));
	}

	public void setLoadOnDisplay(boolean bLoadOnDisplay)
	{
		m_bLoadOnDisplay = bLoadOnDisplay;
	}

	@Override
	public void setVisible(boolean bVisible)
	{
		super.setVisible(bVisible);
		// Only showing triggers loading; hiding just delegates to the superclass.
		if (bVisible)
		{
			// Plan cache data skips the existence and authority check and loads on the calling
			// thread.
			if (m_perfData instanceof PlanCache)
			{
				if (m_bLoadOnDisplay)
				{
					m_filterPanel.showResults();
				}
			}
			else
			{
				// keep the DB2 work off the UI thread
				AcsThreadPool.runInGlobalDaemonPool(new Runnable()
				{
					@Override
					public void run()
					{
						try
						{
							// Throws AcsException when the data is missing or not authorized;
							// loading is then skipped, and the frame closes after the message.
							m_perfData.verifyDataExistsAndUserHasAuthority(m_env);
							if (m_bLoadOnDisplay)
							{
								m_filterPanel.showResults();
							}
						}
						catch (AcsException e)
						{
							AcsLogUtil.logSevere(e);
							AcsMsgUtil.msg(ShowStmts.this, e);
							ShowStmts.this.close();
						}
					}
				});
			}
		}
	}

	// facilitates kicking off a "run statements" -- from the filter panel
	private class Runner implements ShowStmtsFilterPanel.RequestRunner
	{
		private String getCurrentTimeEyecatcher()
		{
			return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());
		}

		@Override
		public void runShowStatements(final ShowStmtsFilter filter)
		{
			// Set up the result panel
			final ShowStmtsResultsPanel resultPanel = new ShowStmtsResultsPanel(m_env.getSystemConfig(), m_env, m_perfData, filter);
			long tabID = m_queryCounter.incrementAndGet();
			final String tabName = String.format(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_SHOWNAT_TABNAME), getCurrentTimeEyecatcher(), tabID);
			final AcsTabComponent tabComponent = new AcsTabComponent(m_resultTabs, resultPanel, tabName, getTitle(), filter.getHTML());

			// Add and initialize the result panel
			try
			{
				// The tab is added on the event thread, and invokeAndWait blocks until it is in
				// place, so showData below fills a panel that is already shown; invokeAndWait
				// cannot be called from the event thread itself.
				SwingUtilities.invokeAndWait(new Runnable()
				{
					@Override
					public void run()
					{
						m_resultTabs.add(resultPanel);
						m_resultTabs.setSelectedComponent(resultPanel);

						int selectedIndex = m_resultTabs.getSelectedIndex();
						// The custom tab component replaces the default title at the index just
						// selected, so this must follow setSelectedComponent.
						m_resultTabs.setTabComponentAt(selectedIndex, tabComponent);

						m_resultTabs.requestFocusInWindow();
					}
				});
			}
			catch (Exception e)
			{
				// A failure here is only reported, and data loading still goes ahead.
				AcsMsgUtil.msg(ShowStmts.this, e);
			}

			resultPanel.showData(true);

			// Wire refresh events to tab name
			resultPanel.setRefreshListener(new ShowStmtsResultsPanel.RefreshListener()
			{
				@Override
				public void refreshed()
				{
					// Uses the same tab number with the current time; a tab the user has renamed
					// keeps its name.
					String refreshedTabName = String.format(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_REFRESHEDAT_TABNAME), getCurrentTimeEyecatcher(), tabID);
					tabComponent.setLabelTextIfNotRenamed(refreshedTabName);
				}
			});
		}
	}
}
