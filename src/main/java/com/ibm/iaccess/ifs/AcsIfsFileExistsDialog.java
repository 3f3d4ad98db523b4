/*
 * Modal-style prompt that asks the user what to do when a destination file already exists,
 * combining a message panel with the button row in a vertical box. Clicking any button sets a flag
 * and hides the dialog. The caller then reads wasButtonClicked to tell a button choice from a
 * closed window, and getClicked for the chosen label. After construction, the dialog is sized so
 * that the message stays on one line unless that would be wider than 90 percent of the parent
 * frame, in which case the text wraps.
 */
package com.ibm.iaccess.ifs;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JFrame;

import static com.ibm.iaccess.baselite.AcsResourceUtil.getString;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\n" +
        "All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class AcsIfsFileExistsDialog extends AcsJDialog
{
  private static final long serialVersionUID = 1L;
  private AcsIfsFileExistsPanel m_panelOptions;
  private AcsIfsFileExistsButtonPane m_buttonPane;
  /**
   * Stays false when the dialog is closed without a button, so a null or stale getClicked value is
   * not taken as a choice.
   */
  private boolean m_buttonClicked = false;

  public String getClicked()
  {
    return m_buttonPane.getClicked();
  }
  
  public boolean wasButtonClicked()
  {
    return m_buttonClicked;
  }
  
  public AcsIfsFileExistsDialog(JFrame parentFrame, String pathServer, String fileServer, String pathTo, String fileTo)
  {
    super(parentFrame);
    initGUI(pathServer, fileServer, pathTo, fileTo);
    // The parent frame must not be null, since its width sets the sizing limit.
    initGUICustom(parentFrame);
  }

  private void initGUICustom(JFrame parent)
  {
    setTitle(getString(AcsMriKeys_ifs.OBJECTEXISTS_DIALOG_TITLE));
    
    m_buttonPane.setClickedAction(new Runnable() {
      
      @Override
      public void run()
      {
        m_buttonClicked = true;
        AcsIfsFileExistsDialog.this.setVisible(false);        
      }
    });
    
    pack();
    // Height and widths are taken from this first pack, before the text columns change, and are
    // reused if the text has to wrap.
    int initialHeight = this.getHeight();
    // preferredWidth is for display as a single line, as opposed to wordwrapped.
    int preferredWidth = m_panelOptions.getMessageArea().getWidth() + 20;
    int buttonPaneWidth = m_buttonPane.getWidth();
    // minimum dialog width is the larger of preferredWidth and buttonPaneWidth
    int minDialogWidth = (preferredWidth > buttonPaneWidth) ? preferredWidth : buttonPaneWidth;

    // now, for single-line use, set to 0 and let the contents take whatever size they want.
    m_panelOptions.setTextColumns(0);
    m_panelOptions.invalidate();
    pack();
    // now, if we exceed a reasonable amount of the frame width, set text columns down to 1, and do wordwrapping.
    Dimension desiredSize;
    int currWidth = this.getWidth();
    // For example, a parent 1000 wide gives a limit of 900. If the single-line pack is 1200 wide
    // and the minimum is 600, the dialog becomes 900 by the first packed height, with wrapped
    // text.
    final int maxWidth = (int) (parent.getWidth() * 0.9);
    if (currWidth > maxWidth)
    {
      // The width used is the larger of the content minimum and the 90 percent limit.
      if (minDialogWidth < maxWidth) minDialogWidth = maxWidth;
      desiredSize = new Dimension(minDialogWidth, initialHeight);

      m_panelOptions.setTextColumns(1);
      m_panelOptions.invalidate();
      pack();
    }
    else
    {
      desiredSize = this.getPreferredSize();
    }  

    this.setMinimumSize(desiredSize);
    this.setSize(desiredSize);
  }

  private void initGUI(String pathServer, String fileServer, String pathTo, String fileTo)
  {
    try
    {
      BoxLayout this1Layout = new BoxLayout(getContentPane(), javax.swing.BoxLayout.Y_AXIS);
      this.getContentPane().setLayout(this1Layout);
      {
        m_panelOptions = new AcsIfsFileExistsPanel(pathServer, fileServer, pathTo, fileTo);
        getContentPane().add(m_panelOptions);
      }
      {
        // The destination path decides whether the keep option appears.
        m_buttonPane = new AcsIfsFileExistsButtonPane(pathTo);
        m_buttonPane.setBorder(AcsGuiUtils.getEmptyBorder());
        getContentPane().add(m_buttonPane);
      }
    }
    catch (Exception e)
    {
      // A failure while building the layout is only logged, so the dialog is still created.
      AcsLogUtil.logSevere(e);
    }
  }
}
