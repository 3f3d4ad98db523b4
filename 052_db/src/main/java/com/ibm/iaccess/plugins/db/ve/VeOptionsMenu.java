/*
 * Builds the Visual Explain Options menu. It holds a checkbox that adds or removes an
 * optimizer-messages tab, and two submenus of mutually exclusive Basic/Full radio items, one for
 * graph detail and one for attribute detail. The radio items start selected from the stored
 * VeSettings. Selections are handled in actionPerformed, which dispatches on the action command
 * and writes the chosen setting. For a detail change it also refreshes the explain data from the
 * host. It then saves the preferences, with the owning component marked as waiting throughout.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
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
 * The Options <code>JMenu</code> for the {@link VisualExplain} component
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class VeOptionsMenu extends JMenu implements ActionListener, Constants {
  @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
  public static final class Actions {
    public static final String SHOW_OPTIMIZER_MESSAGES    = "SAVE_AS_SQL_PEF_MONITOR";
    
    /** The low-level action command for turning graph-detail off   */
    public static final String GRAPH_DETAIL_BASIC         = "GRAPH_DETAIL_BASIC";
    
    /** The low-level action command for turning graph-detail on    */
    public static final String GRAPH_DETAIL_FULL          = "GRAPH_DETAIL_FULL";
    
    /** The low-level action command for turning verbose attributes off */
    public static final String ATTRIBUTES_DETAIL_BASIC    = "ATTRIBUTES_DETAIL_BASIC";
    
    /** The low-level action command for turning verbose attributes on  */
    public static final String ATTRIBUTES_DETAIL_FULL     = "ATTRIBUTES_DETAIL_FULL";
  }
  
  final private VisualExplain m_ve;
  
  /** The user's ve preferences  */
  final private VeSettings    m_settings = VeSettings.getInstance();
  
  protected final JCheckBoxMenuItem     m_cbShowOptimizerMessages;
  protected       JMenu                 m_graphDetail;
  protected final JRadioButtonMenuItem  m_graphDetailBasic;
  protected final JRadioButtonMenuItem  m_graphDetailFull;
  protected       JMenu                 m_attributesDetail;
  protected final JRadioButtonMenuItem  m_attributesDetailBasic;
  protected final JRadioButtonMenuItem  m_attributesDetailFull;

  /**
   * Construct the menu
   * @param ve  the <code>VisualExplain</code>
   */
  public VeOptionsMenu(final VisualExplain ve) {
    super(Utils.mri(AcsMriKeys_db.MENU_OPTIONS));
    
    m_ve = ve;
    
    m_cbShowOptimizerMessages = Utils.addCheckBoxMenuItem(this, Utils.mri(AcsMriKeys_db.SHOW_OPTIMIZER_MESSAGE), Actions.SHOW_OPTIMIZER_MESSAGES, false);
    this.add(m_graphDetail = new JMenu(Utils.mri(AcsMriKeys_db.GRAPH_DETAIL)));
    // Initial selection comes from the stored graph-detail key; actionPerformed writes back the
    // same key strings, so both places must use identical keys.
    m_graphDetailBasic = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.BASIC), m_settings.isGraphDetail("graph-detail-basic"));
    m_graphDetailFull = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.FULL), m_settings.isGraphDetail("graph-detail-full"));
    m_graphDetail.add(m_graphDetailBasic);
    m_graphDetail.add(m_graphDetailFull);
    m_graphDetailBasic.setActionCommand(Actions.GRAPH_DETAIL_BASIC);
    m_graphDetailFull.setActionCommand(Actions.GRAPH_DETAIL_FULL);
    // The group lets only one of Basic and Full be selected, so picking one deselects the other.
    ButtonGroup group = new ButtonGroup();
    group.add(m_graphDetailBasic);
    group.add(m_graphDetailFull);
    
    this.add(m_attributesDetail = new JMenu(Utils.mri(AcsMriKeys_db.ATTRIBUTES_DETAIL)));
    m_attributesDetailBasic = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.BASIC), m_settings.isAttributesDetail("attribute-detail-basic"));
    m_attributesDetailFull = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.FULL_IF_POSSIBLE), m_settings.isAttributesDetail("attribute-detail-full"));
    m_attributesDetail.add(m_attributesDetailBasic);
    m_attributesDetail.add(m_attributesDetailFull);
    m_attributesDetailBasic.setActionCommand(Actions.ATTRIBUTES_DETAIL_BASIC);
    m_attributesDetailFull.setActionCommand(Actions.ATTRIBUTES_DETAIL_FULL);
    // A fresh group keeps the attribute pair independent of the graph-detail pair; adding these to
    // the first group would let only one of all four items be selected.
    group = new ButtonGroup();
    group.add(m_attributesDetailBasic);
    group.add(m_attributesDetailFull);

    // Runs last so the checkbox and both radio submenus already exist when the listener is
    // attached.
    Utils.setActionListenerForMenu(this, this);
  }

  /* (non-Javadoc)
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  public void actionPerformed(ActionEvent event) {
    final String sActionCommand = event.getActionCommand();
    
    // Marks the component busy for the whole dispatch, including any host refresh, and is cleared
    // after the preferences are saved.
    m_ve.setWaitPending(true);

    if (Actions.SHOW_OPTIMIZER_MESSAGES.equals(sActionCommand)) {
      this.showOptimizerMessages(m_cbShowOptimizerMessages.isSelected());
    } else if (Actions.GRAPH_DETAIL_BASIC.equals(sActionCommand)) {
      // Each detail change stores the new key and then re-reads the explain data from the host, so
      // the graph reflects the new level.
      m_ve.m_settings.setGraphDetail("graph-detail-basic");
      m_ve.refreshDataFromHost();
    } else if (Actions.GRAPH_DETAIL_FULL.equals(sActionCommand)) {
      m_ve.m_settings.setGraphDetail("graph-detail-full");
      m_ve.refreshDataFromHost();
    } else if (Actions.ATTRIBUTES_DETAIL_BASIC.equals(sActionCommand)) {
      m_ve.m_settings.setAttributesDetail("attribute-detail-basic");
      m_ve.refreshDataFromHost();
    } else if (Actions.ATTRIBUTES_DETAIL_FULL.equals(sActionCommand)) {
      m_ve.m_settings.setAttributesDetail("attribute-detail-full");
      m_ve.refreshDataFromHost();
    } else {
      // Unknown commands are only logged; the preferences are still saved below.
      AcsLogUtil.logFine("Unhandled action in " + this.getClass().getName() + ":" + " " + sActionCommand);
    }

    // Persist the prefs
    m_settings.saveAsynchAndEatExceptions();

    m_ve.setWaitPending(false);
  }

  /** Show or hide the optimizer messages panel   */
  private void showOptimizerMessages(final boolean show) {
    // The new tab is placed after the existing one and index 1 is selected as the messages tab,
    // which relies on exactly one tab being present before.
    if (show) {
      m_ve.jTabbedPane.addTab(Utils.mri(AcsMriKeys_db.OPTIMIZER_MESSAGES), null,
        m_ve.showMessagesScroller, null);
      m_settings.setShowOptimizerMessage(true);
      m_ve.jTabbedPane.setSelectedIndex(1);
    } else {
      // The count check keeps removeTabAt from throwing when only the first tab exists.
      if (m_ve.jTabbedPane.getTabCount() > 1) {
        m_ve.jTabbedPane.removeTabAt(1);
      }
      m_settings.setShowOptimizerMessage(false);
    }
  }
}
