/*
 * Builds one wizard page that asks for the name of a ".fdfx" file, with a graphic on the left,
 * explanatory labels and a text field with a Browse button on the right. The wizard is expected to
 * call aboutToDisplayPanel, aboutToHidePanel and focusGained as the page is shown, left and
 * focused. These methods and the browse handler share the text field and the DataxferUploadAttrs
 * object. The field starts from the attrs' stored FDF name or a name derived from the request
 * file, and leaving the page writes the normalized name back to the attrs.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.gui.DataxferFormLayout;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDbWizardPCFileDescFilePanel extends AcsJPanel
{
  private static final long serialVersionUID = 1L;

  // Fields
  private JLabel dtDbWizardPCFileDescFileGraphicLabel;
  private AcsJLabel dtDbWizardPCFileDescFile1Label;
  private AcsJLabel dtDbWizardPCFileDescFile2Label1;
  private AcsJLabel dtDbWizardPCFileDescFile2Label2;
  private JTextField dtDbWizardPCFileDescFileTextBox;
  private JButton dtDbWizardPCFileDescFileBrowseButton;
  private JPanel dtDbWizardPCFileDescFilePanel;
  private AcsJLabel dtDbWizardPCFileDescFile3Label;

  private final DataxferUploadAttrs m_attrs;
  private final DataxferDbFileWizardDialog m_wizard;
  private AcsJFileChooser fileSelect;

  /**
   * Constructor
   */
  public DataxferDbWizardPCFileDescFilePanel(final DataxferDbFileWizardDialog wizard, final DataxferUploadAttrs dataxferAttrs)
  {
    super(wizard);
    m_attrs = dataxferAttrs;
    m_wizard = wizard;
    initGUI();
  }

  private void initGUI()
  {
    try
    {
      // Column 3 holds all the page content and column 2 is a narrow gap. The odd rows are spacer
      // rows and the content sits on the even rows.
      DataxferFormLayout thisLayout = new DataxferFormLayout(
          "max(p;80dlu), max(p;5px), max(p;160dlu):grow", //$NON-NLS-1$
          "max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), bottom:max(p;15dlu), max(p;10px), max(p;15dlu), max(p;40dlu)"); //$NON-NLS-1$
      setLayout(thisLayout);
      {
        dtDbWizardPCFileDescFileGraphicLabel = new JLabel();
        // Spans rows 2 through 9, so the graphic runs beside every label down to the "file name"
        // label but not beside the text field row.
        add(dtDbWizardPCFileDescFileGraphicLabel, new CellConstraints("1, 2, 1, 8, left, top")); //$NON-NLS-1$
        dtDbWizardPCFileDescFileGraphicLabel.setName("dtDbWizardPCFileDescFileGraphicLabel"); //$NON-NLS-1$
        dtDbWizardPCFileDescFileGraphicLabel.setPreferredSize(new Dimension(160, 252));
        dtDbWizardPCFileDescFileGraphicLabel.setBackground(new Color(0, 128, 128));
        dtDbWizardPCFileDescFileGraphicLabel.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_graphic_crtfile.png")); //$NON-NLS-1$
        dtDbWizardPCFileDescFileGraphicLabel.setOpaque(true);
      }
      {
        dtDbWizardPCFileDescFile1Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_CREATE_FDF));
        add(dtDbWizardPCFileDescFile1Label, new CellConstraints("3, 2, 1, 1, default, default")); //$NON-NLS-1$        
        dtDbWizardPCFileDescFile1Label.setName("dtDbWizardPCFileDescFile1Label"); //$NON-NLS-1$
      }
      {
        dtDbWizardPCFileDescFile2Label1 = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_CREATE_FDF_LABEL1));
        dtDbWizardPCFileDescFile2Label1.setWrap(true);
        add(dtDbWizardPCFileDescFile2Label1, new CellConstraints("3, 4, 1, 1, default, default")); //$NON-NLS-1$
        dtDbWizardPCFileDescFile2Label1.setName("dtDbWizardPCFileDescFile2Label1"); //$NON-NLS-1$
      }
      {
        dtDbWizardPCFileDescFile2Label2 = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_CREATE_FDF_LABEL2));
        dtDbWizardPCFileDescFile2Label2.setWrap(true);
        add(dtDbWizardPCFileDescFile2Label2, new CellConstraints("3, 6, 1, 1, default, top")); //$NON-NLS-1$
        dtDbWizardPCFileDescFile2Label2.setName("dtDbWizardPCFileDescFile2Label2"); //$NON-NLS-1$
      }
      {
        dtDbWizardPCFileDescFile3Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_NAME));
        add(dtDbWizardPCFileDescFile3Label, new CellConstraints("3, 8, 1, 1, default, bottom")); //$NON-NLS-1$
        dtDbWizardPCFileDescFile3Label.setName("dtDbWizardPCFileDescFile3Label"); //$NON-NLS-1$
        // The text field is created lazily here so the label can point at it; the later add call
        // gets the same instance from the getter.
        dtDbWizardPCFileDescFile3Label.setLabelFor(getDtDbWizardFileDescFileTextBox());
      }
      {
        dtDbWizardPCFileDescFilePanel = new JPanel();
        // The text field spans the first two columns, including the growing one, so it takes the
        // extra width. The 5px third column separates it from the Browse button in column 4.
        DataxferFormLayout dtDbWizardPCFileDescFilePanelLayout = new DataxferFormLayout(
            "max(p;100dlu), max(p;20dlu):grow, max(p;5px), max(p;20dlu)", //$NON-NLS-1$
            "max(p;15dlu)"); //$NON-NLS-1$
        add(dtDbWizardPCFileDescFilePanel, new CellConstraints("3, 10, 1, 1, default, default")); //$NON-NLS-1$
        dtDbWizardPCFileDescFilePanel.setLayout(dtDbWizardPCFileDescFilePanelLayout);
        {
          dtDbWizardPCFileDescFilePanel.add(getDtDbWizardFileDescFileTextBox(),
              new CellConstraints("1, 1, 2, 1, default, default")); //$NON-NLS-1$
          dtDbWizardPCFileDescFilePanel.add(getDtDbWizardPCFileDescFileBrowseButton(),
              new CellConstraints(4, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        }
      }

    }
    catch (Exception e)
    {
      // A failure while building the page is reported through the environment instead of being
      // thrown, which leaves the page partly built.
      DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.createException(e));
    }
  }

  /**
   * Only fills an empty field, so a name the user typed or chose is kept when they come back to
   * this page. The default is the request file after getParentlessFile, with its extension
   * replaced by ".fdfx".
   */
  public void aboutToDisplayPanel(ActionEvent ae)
  {
    if (dtDbWizardPCFileDescFileTextBox.getText().isEmpty() && null != m_attrs.getRequestFile())
    {
      AcsFile fdfFile = m_attrs.getRequestFile().getParentlessFile().replaceExtension(".fdfx");//$NON-NLS-1$
      dtDbWizardPCFileDescFileTextBox.setText(fdfFile.toString());
    }
  }

  /**
   * A nonempty name is stored with a ".fdfx" suffix added if it lacks one; the check ignores case.
   * For example, "Sales" becomes "Sales.fdfx" and "a.FDFX" is stored unchanged. An empty name
   * stores nothing. With any command other than NEXT_BUTTON_COMMAND the page may still be left,
   * but the previously stored FDF name stays in the attrs.
   */
  public void aboutToHidePanel(ActionEvent ae) throws DataxferException
  {
    String fileName = dtDbWizardPCFileDescFileTextBox.getText();
    if (!fileName.isEmpty())
    {
      if (!fileName.toLowerCase(LOC_US).endsWith(".fdfx")) //$NON-NLS-1$
        fileName += ".fdfx"; //$NON-NLS-1$
      m_attrs.setClientInfoFdfFile(fileName);
    }
    else if (ae.getActionCommand().equals("NEXT_BUTTON_COMMAND")) //$NON-NLS-1$
    {
      // An empty name is only rejected when moving on to the next panel.
      throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.WARNING_MESSAGE,
          AcsMriKeys_acsdataxfermsg.IDS_ENTER_FDF_NAME));
    }
  }

  private void dtDbWizardPCFileDescFileBrowseButtonActionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == dtDbWizardPCFileDescFileBrowseButton)
    {
      // The typed text is resolved into a file so the chooser can open where it points. A
      // directory is used as is; otherwise its parent directory is used.
      AcsFile file = DataxferClientEnv.getDataxferFdfxFile(dtDbWizardPCFileDescFileTextBox.getText(), m_attrs);
      String currentDir = (file.isDirectory()) ? file.getPath() : file.getParent();

      // The chooser is created once and reused, so its filter and title are set only on first use;
      // later opens only move its current directory.
      if (fileSelect == null)
      {
        fileSelect = new AcsJFileChooser(this, currentDir, JFileChooser.FILES_ONLY, false, AcsJFileChooser.AcsJFileChooserType.Open);
        fileSelect.setFileFilter(new FileNameExtensionFilter(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FDF_FILES), "fdfx")); //$NON-NLS-1$
        fileSelect.setDialogTitle(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BROWSE_FDF_FILES));
      }
      else
        fileSelect.setCurrentDirectory(file);

      int returnValue = fileSelect.showDialog(m_wizard, fileSelect.getApproveButtonText());
      if (returnValue == JFileChooser.APPROVE_OPTION)
      {

        AcsFile selectedFile = fileSelect.getSelectedFile();
        try
        {
          // The chosen path is shown relative to the client file where getRelativeFileIfPossible
          // allows it, which keeps short names in the field.
          dtDbWizardPCFileDescFileTextBox.setText(new AcsFile(m_attrs.getClientInfoClientFile()).getRelativeFileIfPossible(
              selectedFile, 3).toString());
        }
        catch (SecurityException e)
        {
          // If resolving the chosen file is refused by a SecurityException, the field is cleared
          // rather than left with a stale name, and the error is reported.
          dtDbWizardPCFileDescFileTextBox.setText(""); //$NON-NLS-1$
          DataxferClientEnv.getEnvironmentInstance().handleAcsException(DataxferException.createException(e));
        }
      }
    }
  }

  /*
   * Creates text field if needed and returns it.
   */
  private JTextField getDtDbWizardFileDescFileTextBox()
  {
    // Lazily created, so both uses in initGUI share one field. The preferred size is pinned to the
    // size computed while the field is still empty, so later text does not change it.
    if (null == dtDbWizardPCFileDescFileTextBox)
    {
      dtDbWizardPCFileDescFileTextBox = new JTextField();
      dtDbWizardPCFileDescFileTextBox.setPreferredSize(new java.awt.Dimension(dtDbWizardPCFileDescFileTextBox
          .getPreferredSize().width, dtDbWizardPCFileDescFileTextBox.getPreferredSize().height));
      dtDbWizardPCFileDescFileTextBox.setText(m_attrs.getClientInfoFdfFile());
    }
    return dtDbWizardPCFileDescFileTextBox;
  }

  /*
   * Creates Button if needed and returns it.
   */
  private JButton getDtDbWizardPCFileDescFileBrowseButton()
  {
    if (null == dtDbWizardPCFileDescFileBrowseButton)
    {
      dtDbWizardPCFileDescFileBrowseButton = new JButton();
      dtDbWizardPCFileDescFileBrowseButton.setName("dtDbWizardPCFileDescFileBrowseButton"); //$NON-NLS-1$
      dtDbWizardPCFileDescFileBrowseButton.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_BROWSE));
      dtDbWizardPCFileDescFileBrowseButton
          .setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_WIZARD_BROWSEFDF));
      dtDbWizardPCFileDescFileBrowseButton.addActionListener(new ActionListener()
      {
        public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"; //$NON-NLS-1$

        @Override
        public void actionPerformed(ActionEvent event)
        {
          dtDbWizardPCFileDescFileBrowseButtonActionPerformed(event);
        }
      });
    }
    return dtDbWizardPCFileDescFileBrowseButton;
  }

  /**
   * Only takes focus when the field is empty, posting the request to the event thread so it runs
   * after the wizard finishes its own focus handling.
   */
  public void focusGained(ActionEvent ae) throws DataxferException
  {
    if (dtDbWizardPCFileDescFileTextBox.getText().isEmpty())
    {
      AcsGuiUtils.runLaterOnEDT(new Runnable()
      {
        public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"; //$NON-NLS-1$

        @Override
        public void run()
        {
          dtDbWizardPCFileDescFileTextBox.requestFocusInWindow();
        }
      });
    }
  }

}
