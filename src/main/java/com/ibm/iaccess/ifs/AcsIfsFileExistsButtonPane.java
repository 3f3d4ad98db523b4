/*
 * Builds the row of choice buttons shown when a file already exists at the destination: keep
 * existing, stop, skip and replace. A click records a fixed label (KEEP, REPLACE, STOP or SKIP)
 * that getClicked returns, then runs the action supplied through setClickedAction. The owner reads
 * the label after that action has run.
 */
package com.ibm.iaccess.ifs;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\n" +
		   "All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class AcsIfsFileExistsButtonPane extends JPanel implements ActionListener
{
  private static final long serialVersionUID = 1L;

  private static String translate(String key)
  {
    return AcsResourceUtil.getString(key);
  }
  
  private final JButton m_buttonKeep    = new JButton(translate(AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_KEEPEXISTING));
  private final JButton m_buttonStop    = new JButton(translate(AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_STOP));
  private final JButton m_buttonSkip    = new JButton(translate(AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_SKIP));
  private final JButton m_buttonReplace = new JButton(translate(AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_REPLACE));

  private Runnable m_clickedAction;
  /**
   * Null until a button is clicked; afterwards it holds the label of the most recent click.
   */
  private String m_clicked;

  public AcsIfsFileExistsButtonPane(String pathOrName)
  {
    super(new BorderLayout(0, 0));

    JPanel centerButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 5, 0));
    AcsGuiUtils.emphasizeBottomButtons(new JButton[]{m_buttonKeep, m_buttonStop, m_buttonSkip, m_buttonReplace});
    
    // no 'keep existing' option for /QDLS paths
    if(!(pathOrName.toUpperCase().startsWith("/QDLS")))
    {    
      centerButtonPanel.add(m_buttonKeep);
    }
    
    centerButtonPanel.add(m_buttonStop);
    centerButtonPanel.add(m_buttonSkip);
    centerButtonPanel.add(m_buttonReplace);
    this.add(centerButtonPanel, BorderLayout.CENTER);

    // The pane listens to its own buttons, so setClickedAction must be called before any button
    // can be clicked, because actionPerformed runs the action without a null check.
    addActionListener(this);
  }

  public void setClickedAction(Runnable m_clickedAction)
  {
    this.m_clickedAction = m_clickedAction;
  }
  
  public String getClicked()
  {
    return m_clicked;
  }

  /**
   * Registers the listener on all four buttons, including the keep button when it is not shown.
   */
  public void addActionListener(ActionListener l)
  {
    for (JButton button : new JButton[]{m_buttonKeep, m_buttonStop, m_buttonSkip, m_buttonReplace})
    {
      button.addActionListener(l);        
    }
  }

  //====================================================================
  // Listener routines.
  //====================================================================
  @Override
  public void actionPerformed(ActionEvent aev)
  {
    if(aev.getSource() == m_buttonKeep)
    {
      m_clicked = "KEEP";
      m_clickedAction.run();
    }
    else if(aev.getSource() == m_buttonReplace)
    {
      m_clicked = "REPLACE";
      m_clickedAction.run();
    }
    else if(aev.getSource() == m_buttonStop)
    {
      m_clicked = "STOP";
      m_clickedAction.run();
    }
    else if(aev.getSource() == m_buttonSkip)
    {
      m_clicked = "SKIP";
      m_clickedAction.run();
    }
  }  
}
