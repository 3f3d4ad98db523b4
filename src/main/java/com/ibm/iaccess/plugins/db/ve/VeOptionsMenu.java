/*
 * Builds the Visual Explain Options menu: a check box that adds or removes the optimizer messages
 * tab, and two submenus of Basic/Full radio items for graph detail and attributes detail. Each
 * radio item starts selected according to the matching VeSettings key. The menu is its own action
 * listener, and actionPerformed dispatches on the item's command string. Detail changes write the
 * new key to the frame's settings and reload data from the host, and every action ends with an
 * asynchronous settings save, with the frame marked as waiting throughout. The frame can reuse the
 * same radio items in popup menus and read the selected label through the package-private getters.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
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
 * <p/>
 * The Visual Explain "Options" menu
 */
@Copyright(
        "Licensed Materials - Property of Northwind\n" +
        "5733-XJ1\n" +
        "(C) Copyright Northwind Ltd. 2012, 2015.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\n")
public class VeOptionsMenu extends JMenu implements ActionListener, Constants
{
    /**
     * Owning frame. It receives the wait-pending and refresh calls and owns the tabbed pane that
     * the check box changes.
     */
    private final VisualExplain m_ve;

    /**
     * Action commands
     */
    public static final class Actions
    {
        /**
         * The string value differs from the constant's name; actionPerformed only compares against
         * these constants, so each of the five values just needs to be distinct from the others.
         */
        public static final String SHOW_OPTIMIZER_MESSAGES = "SAVE_AS_SQL_PEF_MONITOR"; //$NON-NLS-1$
        public static final String GRAPH_DETAIL_BASIC = "GRAPH_DETAIL_BASIC"; //$NON-NLS-1$
        public static final String GRAPH_DETAIL_FULL = "GRAPH_DETAIL_FULL"; //$NON-NLS-1$
        public static final String ATTRIBUTES_DETAIL_BASIC = "ATTRIBUTES_DETAIL_BASIC"; //$NON-NLS-1$
        public static final String ATTRIBUTES_DETAIL_FULL = "ATTRIBUTES_DETAIL_FULL"; //$NON-NLS-1$
    }

    /**
     * Settings singleton used for the initial radio states, for the show-messages flag and for the
     * save at the end of each action.
     */
    private final VeSettings m_settings = VeSettings.getInstance();

    /**
     * Its isSelected state is read when its action fires, and that state decides whether the
     * messages tab is added or removed.
     */
    protected final JCheckBoxMenuItem m_cbShowOptimizerMessages;
    
    protected JMenu m_graphDetail;
    protected final JRadioButtonMenuItem m_graphDetailBasic;
    protected final JRadioButtonMenuItem m_graphDetailFull;
    
    protected JMenu m_attributesDetail;
    protected final JRadioButtonMenuItem m_attributesDetailBasic;
    protected final JRadioButtonMenuItem m_attributesDetailFull;

    /**
     * Constructor.
     * 
     * @param ve
     *            controlling frame
     */
    public VeOptionsMenu(VisualExplain ve)
    {
        super(Utils.mri(AcsMriKeys_db.MENU_OPTIONS));

        m_ve = ve;

        m_cbShowOptimizerMessages = Utils.addCheckBoxMenuItem(this, 
                                                              Utils.mri(AcsMriKeys_db.SHOW_OPTIMIZER_MESSAGE),
                                                              Actions.SHOW_OPTIMIZER_MESSAGES, 
                                                              false);

        m_graphDetail = new JMenu(Utils.mri(AcsMriKeys_db.GRAPH_DETAIL));

        this.add(m_graphDetail);
             
        // The initial selection comes from the settings key, so these key strings must match the
        // ones written in actionPerformed.
        m_graphDetailBasic = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.BASIC), 
                                                      m_settings.isGraphDetail("graph-detail-basic")); //$NON-NLS-1$

        m_graphDetailFull = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.FULL), 
                                                     m_settings.isGraphDetail("graph-detail-full")); //$NON-NLS-1$

        m_graphDetail.add(m_graphDetailBasic);
        m_graphDetail.add(m_graphDetailFull);

        m_graphDetailBasic.setActionCommand(Actions.GRAPH_DETAIL_BASIC);
        m_graphDetailFull.setActionCommand(Actions.GRAPH_DETAIL_FULL);
        
        // Puts the two items in one group, so selecting one deselects the other.
        ButtonGroup group = new ButtonGroup();
        group.add(m_graphDetailBasic);
        group.add(m_graphDetailFull);
        
        m_attributesDetail = new JMenu(Utils.mri(AcsMriKeys_db.ATTRIBUTES_DETAIL));

        this.add(m_attributesDetail);
        
        m_attributesDetailBasic = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.BASIC), 
                                                           m_settings.isAttributesDetail("attribute-detail-basic")); //$NON-NLS-1$

        // The full attributes item is labelled "full if possible" rather than plain "full".
        m_attributesDetailFull = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.FULL_IF_POSSIBLE), 
                                                          m_settings.isAttributesDetail("attribute-detail-full")); //$NON-NLS-1$
        
        m_attributesDetail.add(m_attributesDetailBasic);
        m_attributesDetail.add(m_attributesDetailFull);
        
        m_attributesDetailBasic.setActionCommand(Actions.ATTRIBUTES_DETAIL_BASIC);
        m_attributesDetailFull.setActionCommand(Actions.ATTRIBUTES_DETAIL_FULL);
        
        ButtonGroup attributesGroup = new ButtonGroup();
        attributesGroup.add(m_attributesDetailBasic);
        attributesGroup.add(m_attributesDetailFull);

        // Called only after every item has been created and added, so the items all exist when the
        // listener is attached through the helper.
        Utils.setActionListenerForMenu(this, this);
    }

    private AcsJPopupMenu m_graphDetailPopup;
    private AcsJPopupMenu m_attributesDetailPopup;

    /**
     * Builds the popup from the two graph radio items on the first call and returns the cached
     * instance on later calls.
     */
    AcsJPopupMenu getGraphDetailPopupMenu()
    {
        if (m_graphDetailPopup == null)
            m_graphDetailPopup = VisualExplain.newPopupMenu(m_graphDetailBasic, m_graphDetailFull);
        return m_graphDetailPopup;
    }

    AcsJPopupMenu getAttributesDetailPopupMenu()
    {
        if (m_attributesDetailPopup == null)
            m_attributesDetailPopup = VisualExplain.newPopupMenu(m_attributesDetailBasic, m_attributesDetailFull);
        return m_attributesDetailPopup;
    }

    /**
     * Returns the label of whichever of the two graph items is selected, as worked out by
     * VisualExplain.getSelectedText.
     */
    String getGraphDetail()
    {
        return VisualExplain.getSelectedText(m_graphDetailBasic, m_graphDetailFull);
    }

    String getAttributesDetail()
    {
        return VisualExplain.getSelectedText(m_attributesDetailBasic, m_attributesDetailFull);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        String s = e.getActionCommand();
        
        // Marks the frame busy while the command is handled; the flag is cleared as the last step
        // of this method.
        m_ve.setWaitPending(true);

        if (Actions.SHOW_OPTIMIZER_MESSAGES.equals(s))
        {
            showOptimizerMessages(m_cbShowOptimizerMessages.isSelected());
        }
        else if (Actions.GRAPH_DETAIL_BASIC.equals(s))
        {
            // Stores the choice under the same key the constructor reads, then reloads from the
            // host so the graph is rebuilt at the new detail level.
            m_ve.m_settings.setGraphDetail("graph-detail-basic"); //$NON-NLS-1$
            m_ve.refreshDataFromHost();
        }
        else if (Actions.GRAPH_DETAIL_FULL.equals(s))
        {
            m_ve.m_settings.setGraphDetail("graph-detail-full"); //$NON-NLS-1$
            m_ve.refreshDataFromHost();        	
        }
        else if (Actions.ATTRIBUTES_DETAIL_BASIC.equals(s))
        {
            m_ve.m_settings.setAttributesDetail("attribute-detail-basic"); //$NON-NLS-1$
            m_ve.refreshDataFromHost();
        }
        else if (Actions.ATTRIBUTES_DETAIL_FULL.equals(s))
        {
            m_ve.m_settings.setAttributesDetail("attribute-detail-full"); //$NON-NLS-1$
            m_ve.refreshDataFromHost();
        }

        else
        {
            // Unknown commands are only logged, and the settings save below still runs.
            AcsLogUtil.logFine("Unhandled action in " //$NON-NLS-1$
                    + getClass().getName() + ":" + " " + s);//$NON-NLS-1$//$NON-NLS-2$
        }
        
        // save settings so state will persist
        m_settings.saveAsynchAndEatExceptions();
        
        m_ve.setWaitPending(false);
    }
    
    /*
     * Show (or hide) the optimizer messages tab
     */
    private void showOptimizerMessages(boolean show)
    {
        // Adding appends the tab at the end, and the tab is then selected at index 1, which relies
        // on exactly one tab already being present. For example, with only the main tab open, the
        // messages tab lands at index 1 and becomes the selected tab.
        if (show)
        {
            // add optimizer message pane
            m_ve.jTabbedPane.addTab(Utils.mri(AcsMriKeys_db.OPTIMIZER_MESSAGES), null, m_ve.showMessagesScroller, null);
            m_settings.setShowOptimizerMessage(true);
            
            // make the Optimizer messages tab the default selected
            m_ve.jTabbedPane.setSelectedIndex(1);
        }
        else
        {
            // remove optimizer message pane (only if it exists)
            if (m_ve.jTabbedPane.getTabCount() > 1)
                m_ve.jTabbedPane.removeTabAt(1);
            
            // Removal always targets index 1, so it relies on the messages tab being the second
            // tab. The flag is cleared even when no tab was removed.
            m_settings.setShowOptimizerMessage(false);
        }
    }
}
