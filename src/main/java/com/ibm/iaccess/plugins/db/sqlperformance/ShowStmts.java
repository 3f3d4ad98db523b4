/*
 * Shows the SQL statements of one performance data set in a window with a filter panel on the left
 * and a tab of results on the right for each query run. The constructor builds the components in
 * initGUI and then wires and sizes them in initGUICustom, which relies on the fields set by
 * initGUI. Pressing Show validates the current filter, adds a new results tab labelled with the
 * time and a running number, and starts the load. When shown, the window can press Show itself: at
 * once for a plan cache, or after a background check that the data exists and the user may read
 * it. The divider position and window placement are restored at construction and stored again in
 * dispose.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJSplitPane;
import com.ibm.iaccess.base.gui.AcsTabComponent;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DBHelp;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.icu.text.DateFormat;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

/**
 *  GUI widget for displaying SQL statements in an on-system 
 *  performance data file.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class ShowStmts extends AcsJFrame
{
    /**
     * Key under which the split pane's divider location is stored in the display settings; it is
     * read in initGUICustom and written in dispose.
     */
    private static final String H_DIVIDER_LOC              = "h-div";
    /**
     * Divider location used when no value has been stored under H_DIVIDER_LOC.
     */
    private static final int    DEFAULT_H_DIVIDER_LOC      = 400;

    private AcsJSplitPane           m_splitPane;
    private JScrollPane             m_leftyScroller;
    private JPanel                  m_leftPanel;
    
    private ShowStmtsFilterPanel    m_filterPanel;
    private JTabbedPane             m_resultTabs;

    private JButton m_resetBtn;
    private JButton m_showResultsBtn;

    private final DBEnvironment         m_env;
    private final PerformanceData       m_data;
    private final ShowStmtsFilter       m_initialFilter;
    /**
     * Only takes effect if set before setVisible(true), because it is read only when the window is
     * shown.
     */
    private boolean                     m_bLoadOnDisplay = false;

    /**
     * Source of the tab numbers: incrementAndGet makes the first tab 1, the second 2, and so on.
     * It is never reset, and a tab keeps its number in the label shown after a refresh.
     */
    private final AtomicLong            m_queryCounter = new AtomicLong();

    /**
     * Holds this window's stored placement and the divider location; it is applied after pack in
     * initGUICustom and saved in dispose.
     */
    private final DisplaySettings       m_displaySettings = new DisplaySettings
                                                                (this.getClass(), 
                                                                 1200, 640, 
                                                                 800, 200);

    /**
     *  Create a new Show Statements window.
     * 
     *  @param parent           Our parent component.
     *  @param env              Our logical DB connection.
     *  @param data             The performance data supplying the statements for display.
     *  @param initialFilter    The initial filter for the window, if one is provided.
     */
    public ShowStmts(Component parent, DBEnvironment env, PerformanceData data, 
                     ShowStmtsFilter initialFilter)
    {
        super(parent);
        m_env = env;
        m_data = data;
        m_initialFilter = initialFilter;

        initGUI();
        initGUICustom();
    }

    /**
     *  Initialize our GUI components.
     */
    private void initGUI()
    {
        // A one-cell grid makes the split pane fill the whole frame.
        setLayout(new GridLayout(1, 1));
        {
            m_splitPane = new AcsJSplitPane(JSplitPane.HORIZONTAL_SPLIT);
            add(m_splitPane);

            GridBagLayout lhsLayout = new GridBagLayout();
            // Row 1, which holds the filter panel, takes all extra height. Column 0 takes all
            // extra width, which pushes the help icon and the Show button to the right edge.
            lhsLayout.rowWeights = new double[] {0.0, 1.0, 0.0};
            lhsLayout.rowHeights = new int[] {1, 50, 1};
            lhsLayout.columnWeights = new double[] {1.0, 0.0};
            lhsLayout.columnWidths = new int[] {5, 5};
            {
                m_leftPanel = new JPanel();
                m_leftPanel.setLayout(lhsLayout);
                {
                    JLabel lbl = new JLabel(Utils.mri(AcsMriKeys_db.FILTERS_TO_APPLY_LABEL));
                    m_leftPanel.add(lbl, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 
                                                                GridBagConstraints.BASELINE_LEADING, 
                                                                GridBagConstraints.HORIZONTAL, 
                                                                new Insets(5, 5, 0, 5), 0, 0));
                    m_leftPanel.add(DBHelp.newHelpIcon("SqlPerfShowStatements.html"),
                                    new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_END, 
                                                           GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
                }
                {
                    // The data type is passed so the filter panel can match its filters to the
                    // kind of performance data shown.
                    m_filterPanel = new ShowStmtsFilterPanel(m_env, m_data.getType(), m_initialFilter);
                    m_leftPanel.add(m_filterPanel, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, 
                                                                          GridBagConstraints.BASELINE_LEADING, 
                                                                          GridBagConstraints.BOTH, 
                                                                          new Insets(5, 5, 0, 5), 0, 0));
                }
                {
                    m_resetBtn = new JButton(Utils.mri(AcsMriKeys_db.SHOW_RESETFILTERSBUTTON));
                    m_leftPanel.add(m_resetBtn, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, 
                                                                       GridBagConstraints.LINE_END, 
                                                                       GridBagConstraints.NONE, 
                                                                       new Insets(10, 10, 10, 5), 0, 0));
                }
                {
                    m_showResultsBtn = new JButton(Utils.mri(AcsMriKeys_db.SHOW_SHOWBUTTON));
                    m_leftPanel.add(m_showResultsBtn, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, 
                                                                             GridBagConstraints.LINE_END, 
                                                                             GridBagConstraints.NONE, 
                                                                             new Insets(10, 0, 10, 17), 0, 0));
                }

                // The left panel sits in a scroll pane so its filters stay reachable when the
                // divider is dragged narrow.
                m_leftyScroller = new JScrollPane(m_leftPanel);
                m_splitPane.setLeftComponent(m_leftyScroller);
            }
            {
                m_resultTabs = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
                m_splitPane.setRightComponent(m_resultTabs);
            }
        }
    }

    /**
     *  Initialize our display after all components are created.
     */
    private void initGUICustom()
    {
        // The divider is first placed from the left side's size, then set again at 579 from the
        // stored settings once pack has run.
        m_leftyScroller.setSize(m_leftPanel.getSize());
        m_leftyScroller.setPreferredSize(m_leftPanel.getPreferredSize());
        m_splitPane.setDividerLocation(m_leftyScroller.getSize().width);
        // A weight of 0 gives all extra width to the result tabs when the frame grows, so the
        // filter side keeps its size.
        m_splitPane.setResizeWeight(0.0);
        m_splitPane.setContinuousLayout(true);
        m_splitPane.setOneTouchExpandable(true);

        pack();

        // Applied after pack so the stored size and placement win over the packed size.
        m_displaySettings.applyTo(this);
        m_splitPane.setDividerLocation(m_displaySettings.getIntValue(H_DIVIDER_LOC, 
                                                                     DEFAULT_H_DIVIDER_LOC));

        // The live plan cache has no data set name to show, so its title names only the system and
        // database.
        if (m_data instanceof PlanCache)
            setTitle(Utils.mri(AcsMriKeys_db.TITLE_PLAN_CACHE_STATEMENTS, m_env.getSystemAndDBForPanelTitle()));
        else
            setTitle(Utils.mri(AcsMriKeys_db.TITLE_SHOW_STATEMENTS, 
                               m_data.getName(), m_env.getSystemAndDBForPanelTitle()));

        m_resetBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_filterPanel.resetFilters();
            }
        });

        m_showResultsBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                try
                {
                    // Throws AcsException when a filter value is invalid; the catch at 637 shows
                    // the message and no tab is added.
                    m_filterPanel.validateFilter();

                    ShowStmtsFilter filter = m_filterPanel.getCurrentFilter();
                    final ShowStmtsResultsPanel panel = new ShowStmtsResultsPanel(m_env.getSystemConfig(), m_env, m_data, filter);

                    // Captured as final so the refresh listener below can reuse the same number,
                    // for example a tab first labelled with "10:15" and 3 keeps 3 when relabelled
                    // with "10:20".
                    final long tabID = m_queryCounter.incrementAndGet();
                    final String tabText = String.format(Utils.mri(AcsMriKeys_db.SHOW_SHOWNAT_TABNAME), 
                                                         getCurrentTimeEyecatcher(), tabID);
                    final AcsTabComponent tabComponent = new AcsTabComponent(m_resultTabs, panel, 
                                                                             tabText, ShowStmts.this.getTitle(),
                                                                             panel.getFilterText());

                    // The panel is selected first because setTabComponentAt needs its index, which
                    // is read back from the selection.
                    m_resultTabs.add(panel);
                    m_resultTabs.setSelectedComponent(panel);
                    int tabno = m_resultTabs.getSelectedIndex();
                    m_resultTabs.setTabComponentAt(tabno, tabComponent);
                    m_resultTabs.requestFocusInWindow();

                    // At this point, we're ready to show the data -- we've set the initial 
                    // tab name and we've added it to the tabbed pane. 
                    
                    panel.showData(true);
                    // The listener relabels the tab after each refresh, but only while the user
                    // has not renamed it.
                    panel.setRefreshListener(new ShowStmtsResultsPanel.RefreshListener()
                    {
                        @Override
                        public void refreshed()
                        {
                            String refreshText = String.format(Utils.mri(AcsMriKeys_db.SHOW_REFRESHEDAT_TABNAME), 
                                                               getCurrentTimeEyecatcher(), tabID);
                            tabComponent.setLabelTextIfNotRenamed(refreshText);
                        }
                    });
                }
                catch (AcsException ex)
                {
                    AcsMsgUtil.msg(ShowStmts.this, ex);
                }
            }

            // Formats the current time in the SHORT time style of the ICU DateFormat for the
            // default locale.
            private String getCurrentTimeEyecatcher()
            {
                return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());
            }
        });
    }

    /**
     *  Set our "load on display" flag.
     * 
     *  @param bLoadOnDisplay Whether or not we should load our data on display.
     */
    public void setLoadOnDisplay(boolean bLoadOnDisplay)
    {
        m_bLoadOnDisplay = bLoadOnDisplay;
    }

    /**
     * @see java.awt.Window#setVisible(boolean)
     */
    public void setVisible(boolean b)
    {
        // The frame is shown first; then the stored location is applied so it overrides where the
        // window would otherwise appear.
        super.setVisible(b);
        if (b)
        {
            setLocation(m_displaySettings.getLocation());

            // The live plan cache needs no existence check; any other 
            // performance data is first verified on-system.

            if (m_data instanceof PlanCache)
                loadDataOnDisplay();
            else
            {
                // The existence and authority check runs on a daemon thread, off the event thread.
                // On failure the error is logged, shown to the user, and the window is closed
                // without loading.
                AcsThreadPool.runInGlobalDaemonPool(new Runnable()
                {
                    public void run()
                    {
                        try
                        {
                            m_data.verifyDataExistsAndUserHasAuthority(m_env);
                            loadDataOnDisplay();
                        }
                        catch (AcsException exc)
                        {
                            AcsLogUtil.logSevere(exc);
                            AcsMsgUtil.msg(ShowStmts.this, exc);
                            close();
                        }
                    }
                });
            }
        }
    }

    /**
     *  If we have been set to load the data on display, we do so.
     */
    private void loadDataOnDisplay()
    {
        // Can be called from the pool thread, so the click is handed to the event thread rather
        // than made here.
        if (m_bLoadOnDisplay)
        {
            AcsGuiUtils.runOnEDT(new Runnable()
            {
                public void run()
                {
                    // Clicking the button runs the same validation and tab creation as a user
                    // pressing Show.
                    m_showResultsBtn.doClick();
                }
            });
        }
    }

    /**
     *  Dispose of the resources used by this window.
     */
    public void dispose()
    {
        // The divider location is read before super.dispose so it is stored together with the
        // window settings.
        m_displaySettings.setIntValue(H_DIVIDER_LOC,
                                      m_splitPane.getDividerLocation());
        m_displaySettings.save(this);
        super.dispose();
    }
}
