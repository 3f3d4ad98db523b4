package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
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
 * Frame for displaying SQL statements of a performance data set,
 * with a filter panel on the left and result tabs on the right.
 */
public class ShowStmts extends AcsJFrame
{

    private final DBEnvironment m_env;
    private final ShowStmtsFilterPanel m_filterPanel;
    private final PerformanceData m_perfData;
    private final AtomicLong m_queryCounter = new AtomicLong();
    private boolean m_bLoadOnDisplay = false;
    private JTabbedPane m_resultTabs;
    private final AcsJSplitPane m_splitPane;
    private final ShowStmtsFilter m_initialFilter;

    // ----------------------------------------------------------------------------------------

    /**
     * Create the panel and set the title, etc.
     *
     * @param parent The parent component.
     * @param env    Environment 
     * @param perfData    The dataset
     * @param filterValues null or initial filter values
     */
    public ShowStmts(Component parent, DBEnvironment env, PerformanceData perfData, ShowStmtsFilter filterValues)
    {
        super(parent);
        m_env = env;
        m_perfData = perfData;
        m_initialFilter = filterValues;

        setLayout(new GridLayout(1, 1));
        m_splitPane = new AcsJSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        m_splitPane.setLeftComponent(m_filterPanel = new ShowStmtsFilterPanel(m_env, m_perfData.getType(), new Runner(), m_initialFilter));
        m_splitPane.setRightComponent(m_resultTabs = new JTabbedPane(SwingConstants.TOP, JTabbedPane.SCROLL_TAB_LAYOUT));
        // The divider starts at the filter panel's minimum width. Resize weight 0 gives any extra
        // width to the result tabs.
        m_splitPane.setDividerLocation(m_filterPanel.getMinimumSize().width);
        m_splitPane.setResizeWeight(0);
        add(m_splitPane);
        // pack sizes the frame to its preferred size, which becomes the minimum. The width is then
        // tripled; a packed 400 x 500 frame opens at 1200 x 500.
        pack();
        setMinimumSize(getSize());
        setSize(getSize().width * 3, getSize().height);

        if (m_perfData instanceof PlanCache) {
            setTitle(Utils.mri(AcsMriKeys_db.TITLE_PLAN_CACHE_STATEMENTS, m_env.getSystemAndDBForPanelTitle()));
        } else {
            setTitle(Utils.mri(AcsMriKeys_db.TITLE_SHOW_STATEMENTS, m_perfData.getName(), m_env.getSystemAndDBForPanelTitle()));
        }
    }

    // ----------------------------------------------------------------------------------------

    /**
     * Call this to indicate that results should be retrieved at display time.
     */
    public void setLoadOnDisplay(boolean b)
    {
        m_bLoadOnDisplay = b;
    }

    // ----------------------------------------------------------------------------------------

    /**
     * Overridden to verify the data and, if requested, load the results when the frame is shown.
     */
    @Override
    public void setVisible(boolean bVisible)
    {
        // The frame is shown first, so verification and loading happen while it is already
        // visible.
        super.setVisible(bVisible);

        if (bVisible) {
            // Plan cache data is not verified. For other data, verification and the optional load
            // run on a daemon pool thread, not the event dispatch thread.
            if (m_perfData instanceof PlanCache) {
                //Plan cache
                if (m_bLoadOnDisplay) {
                    m_filterPanel.showResults();
                }
            } else {
                //Other data: verify it in the background first
                AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //Verify that the data exists and we have authority to it
                            m_perfData.verifyDataExistsAndUserHasAuthority(m_env);

                            // Kick the results up to screen
                            if (m_bLoadOnDisplay) {
                                m_filterPanel.showResults();
                            }
                        }
                        catch (AcsException ex) {
                            //Report the problem and close the frame
                            AcsLogUtil.logSevere(ex);
                            AcsMsgUtil.msg(ShowStmts.this, ex);
                            // Missing data or missing authority closes the frame after the
                            // message.
                            close();
                        }
                    }
                });
            }
        }
    }

    // ----------------------------------------------------------------------------------------

    // Private inner classes.

    /**
     * Inner class that provides the show statements query capability.
     */
    private class Runner implements ShowStmtsFilterPanel.RequestRunner
    {
        private String getCurrentTimeEyecatcher()
        {
            // Short locale time format, used as the time stamp in tab names.
            return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());
        }

        @Override
        public void runShowStatements(ShowStmtsFilter filter)
        {
            // We need to create a new results panel.
            final ShowStmtsResultsPanel showStmtsResultsPanel = new ShowStmtsResultsPanel(m_env.getSystemConfig(), m_env, m_perfData, filter);

            // Number the new tab.
            final long tabID = m_queryCounter.incrementAndGet();

            // Renamable tab
            String tabName = String.format(Utils.mri(AcsMriKeys_db.SHOW_SHOWNAT_TABNAME), 
                                           getCurrentTimeEyecatcher(), tabID);
            final AcsTabComponent tab = new AcsTabComponent(
                    m_resultTabs, showStmtsResultsPanel, tabName, getTitle(), filter.getHTML(m_env));

            try {
                // invokeAndWait throws if called on the event dispatch thread, so
                // runShowStatements must be called from another thread. The tab is in place before
                // showData fetches rows. An exception here is reported, and loading still
                // continues.
                SwingUtilities.invokeAndWait(new Runnable() {
                    @Override
                    public void run()
                    {
                        m_resultTabs.add(showStmtsResultsPanel);
                        m_resultTabs.setSelectedComponent(showStmtsResultsPanel);
                        // Attach the tab component to the new tab
                        int index = m_resultTabs.getSelectedIndex();
                        m_resultTabs.setTabComponentAt(index, tab);
                        m_resultTabs.requestFocusInWindow();
                    }
                });
            } catch (Exception e) {
                AcsMsgUtil.msg(ShowStmts.this, e);
            }

            // Fetch rows and populate the panel. 
            showStmtsResultsPanel.showData(true);

            // Relabel the tab when the results are refreshed.
            showStmtsResultsPanel.setRefreshListener(new ShowStmtsResultsPanel.RefreshListener() {
                @Override
                public void refreshed()
                {
                    String tabName = String.format(Utils.mri(AcsMriKeys_db.SHOW_REFRESHEDAT_TABNAME), 
                                                        getCurrentTimeEyecatcher(), tabID);
                    // Tabs the user has renamed keep their name. Reusing tabID keeps the number
                    // the same across refreshes.
                    tab.setLabelTextIfNotRenamed( tabName );
                }
            });
        }
    }
}
