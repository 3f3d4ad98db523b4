/*
 * Builds the heading shown on a transfer tab: an arrow icon chosen by direction in the first
 * column and a small close icon in the third, with a narrow gap column between them. Both
 * components are created lazily by their getters and cached in fields, so the instances made by
 * the constructor are the ones later callers get back.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsTabbableIcon;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

@Copyright ("Licensed Materials - Property of Example Vendor\n" +
  "5733-XJ1\n" +
  "(C) Copyright Example Vendor 2012, 2014." +
  "\nAll Rights Reserved." +
  "\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")

public class DataxferTabHeadingPanel extends JPanel {
  private static final long serialVersionUID = 1L;

  JLabel m_tabLabel = null;
  AcsTabbableIcon m_tabRemoveButton = null;
  int buttonCnt = 0;

  // Selects the download arrow when true and the upload arrow otherwise; it is set before
  // getTabLabel first runs.
  private boolean m_isDownload = false;
  
  DataxferTabHeadingPanel(boolean isDownload) {        
      this.m_isDownload = isDownload;
      // The columns are the label (at least 50dlu), a 3px spacer and the 12px close icon; the
      // single row is at least 12px high.
      setLayout(new DataxferFormLayout("max(p;50dlu), max(p;3px), max(p;12px)", "max(p;12px)"));
                                                 
    setOpaque(false);
    add(getTabLabel(), new CellConstraints("1, 1, 1, 1, default, default"));
    add(getTabRemoveButton(), new CellConstraints(3, 1, 1, 1, CellConstraints.CENTER, CellConstraints.CENTER, new Insets(0, 0, 0, 0)));
  }
  
  
  private JLabel getTabLabel() {
    if (null == m_tabLabel) {
        if (m_isDownload) {
            m_tabLabel = new JLabel(DataxferClientEnv.getImageIcon("mrm_resources/dtDownloadTabArrow.png")); 
        }
        else {
            m_tabLabel = new JLabel(DataxferClientEnv.getImageIcon("mrm_resources/dtUploadTabArrow.png"));
        }
    }
    return m_tabLabel;
}

protected AcsTabbableIcon getTabRemoveButton()
{
    if (null == m_tabRemoveButton)
    {
        m_tabRemoveButton = new AcsTabbableIcon(DataxferClientEnv.getImageIcon("mrm_resources/close_tab.png"));
        // buttonCnt belongs to this panel and this branch runs only once, so the name always ends
        // in 1.
        m_tabRemoveButton.setName("tabRemoveButton" + ++buttonCnt);
        m_tabRemoveButton.setPreferredSize(new Dimension(12, 12));
        m_tabRemoveButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_CLOSE_TAB));        
        
        // do not allow this button to get focus using the mouse or keyboard traversal
        m_tabRemoveButton.setFocusable(false);
    }
    return m_tabRemoveButton;
}

// Does nothing until the label exists; the constructor creates it, so text set after construction
// appears beside the arrow icon.
protected void setLabelText(String text) { 
    if (null != m_tabLabel)
        m_tabLabel.setText(text);
}


}
