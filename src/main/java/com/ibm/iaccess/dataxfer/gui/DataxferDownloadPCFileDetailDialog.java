/*
 * Shows and edits the PC-side output settings of a download: file type, file action, text encoding
 * and whether to save a file description file. All of these are held in one DataxferDownloadAttrs
 * object that this dialog shares with its caller. The constructor stores that object and then
 * builds every control through lazy getters, and each getter reads its starting value from the
 * attributes. Listeners on the file-type combo and the description-file checkbox then keep the
 * dependent controls consistent. OK writes every selection back into the same object and disposes
 * the dialog, and Cancel only disposes. The Advanced button writes the type and action first and
 * then opens a text or spreadsheet detail dialog on the same attributes.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

@Copyright("Licensed Materials - Property of Example Corp.\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2014." + "\n" + "All Rights Reserved." + "\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."
        + "\n")

public class DataxferDownloadPCFileDetailDialog extends AcsJDialog {
  static private final long serialVersionUID = 1L;

  private JPanel dtDownloadPCFileDetailPanel;
  private AcsHelpIcon dtDownloadPCFileDetailHelp;
  private JPanel dtDownloadPCFileDescFilePanel;
  /**
   * Drives most of the dialog: its listener rebuilds the action list and toggles the translation
   * and description-file controls each time the user changes the type.
   */
  private AcsJComboBox dtDownloadPCFileTypeCombo;
  private JLabel dtDownloadPCFileTypeLabel;
  private JButton dtDownloadPCFileDescFileBrowseButton;
  private JTextField dtDownloadPCFileDescFileText;
  private JLabel dtDownloadPCFileDescFileNameLabel;
  /**
   * Its selected state decides whether the description file name field and Browse button are
   * enabled, unless the file type is Html, which disables all three.
   */
  private JCheckBox dtDownloadPCFileDescFileSave;
  private AcsJComboBox dtDownloadPCFileTranslateCombo;
  private JLabel dtDownloadPCFileTranslationLabel;
  private JButton dtDownloadPCFileAdvancedButton;
  private JPanel dtDownloadPCFileDetailOutputPanel;
  private JButton dtDownloadPCFileDetailCancel;
  private JButton dtDownloadPCFileDetailOK;
  /**
   * Created on the first Browse click and reused afterwards, so its filter and title are set up
   * only once.
   */
  private AcsJFileChooser fileSelect = null;
  private JLabel dtDownloadPCFileActionLabel;
  private AcsJComboBox dtDownloadPCFileActionCombo;
  /**
   * Shared with the caller and with the Advanced sub-dialogs. It is read for every initial value
   * and written by OK and Advanced, and also written directly by some listeners while the dialog
   * is still open.
   */
  private final DataxferDownloadAttrs m_attrs;
  /**
   * When true and no request file is set, the file type is guessed from the client file name
   * instead of taken from the stored attributes.
   */
  private final boolean m_firstTime;

  /**
   * The non-default constructor. This is to initialize the GUI by invoking the initGUI() method
   * 
   * @param frame The JFrame containing the AcsJDialog
   * @param title The title of the dialog
   * @param attrs The download attributes shown and updated by this dialog
   * @param firstTime Whether the file type should be guessed from the file name extension
   */
  public DataxferDownloadPCFileDetailDialog(JFrame frame, String title, DataxferDownloadAttrs attrs, boolean firstTime) {
    // Document-modal, so input to the owner frame's window hierarchy is blocked until this dialog
    // is closed.
    super(frame, title, Dialog.ModalityType.DOCUMENT_MODAL);
    if (isLocationByPlatform()) {
      // do nothing, let the system decide where to lay out the dialog
    } else {
      setLocationRelativeTo(frame);
    }
    // Both fields must be set before initGUI runs, because the lazy getters read m_attrs and
    // m_firstTime while building the controls.
    m_attrs = attrs;
    m_firstTime = firstTime;
    initGUI();
  }

  /**
   * This method activates the button 'OK' when enter key is pressed.
   */
  public void executeEnterKeyEvent(Object o) {
    // Enter clicks OK when OK itself has focus, or when the source is neither a button nor a combo
    // box. For example, Enter in the description file name field submits the dialog, while Enter
    // on Browse or in a combo box does not.
    if (dtDownloadPCFileDetailOK.hasFocus() || (!((o instanceof javax.swing.AbstractButton)) && !((o instanceof JComboBox)))) {
      dtDownloadPCFileDetailOK.doClick();
    }
  }

  /**
   * This method activates the button 'Cancel' when escape key is pressed.
   */
  public void executeEscapeKeyEvent(Object o) {
    // Escape always behaves like Cancel, whatever component the event came from.
    dtDownloadPCFileDetailCancel.doClick();
  }

  /*************************************************************************************
   * GUI Code
   ************************************************************************************/

  /**
   * This method initializes the GUI
   */
  private void initGUI() {
    try {
      dtDownloadPCFileDetailPanel = new JPanel();

      // A grid of nine columns and seven rows. The output panel sits in row 2 and the
      // description-file panel in row 4, both spanning columns 2 to 8. Row 6 holds OK in column 2,
      // Cancel in column 4 and Help right-aligned in the growing column 8.
      DataxferFormLayout dtDownloadPCFileDetailPanelLayout = new DataxferFormLayout(
          "max(p;10px), max(p;20dlu), max(p;5px), max(p;20dlu), max(p;5px), max(p;20dlu), max(p;20dlu), max(p;20dlu):grow, max(p;10px)",
          "max(p;10px), max(p;100dlu), max(p;10px), max(p;50dlu), max(p;10px), max(p;20dlu), max(p;10px)");
      getContentPane().add(dtDownloadPCFileDetailPanel, BorderLayout.CENTER);
      dtDownloadPCFileDetailPanel.setLayout(dtDownloadPCFileDetailPanelLayout);
      {
        dtDownloadPCFileDetailOK = new JButton();
        dtDownloadPCFileDetailPanel.add(dtDownloadPCFileDetailOK, new CellConstraints(2, 6, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT,
            new Insets(0, 0, 0, 0)));
        dtDownloadPCFileDetailOK.setName("dtDownloadPCFileDetailOK");
        dtDownloadPCFileDetailOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
        dtDownloadPCFileDetailOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
        // Keeps the default width but adds 7 pixels to the height; Cancel gets the same adjustment
        // so the two buttons match.
        dtDownloadPCFileDetailOK.setPreferredSize(new java.awt.Dimension(dtDownloadPCFileDetailOK.getPreferredSize().width, dtDownloadPCFileDetailOK
            .getPreferredSize().height + 7));
        dtDownloadPCFileDetailOK.addActionListener(new ActionListener() {
          public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2014." + "\n"
              + "All Rights Reserved." + "\n"
              + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."
              + "\n";

          public void actionPerformed(ActionEvent evt) {
            dtDownloadPCFileDetailOKActionPerformed(evt);
          }
        });
      }
      {
        dtDownloadPCFileDetailCancel = new JButton();
        dtDownloadPCFileDetailPanel.add(dtDownloadPCFileDetailCancel, new CellConstraints(4, 6, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT,
            new Insets(0, 0, 0, 0)));
        dtDownloadPCFileDetailCancel.setName("dtDownloadPCFileDetailCancel");
        dtDownloadPCFileDetailCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
        dtDownloadPCFileDetailCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
        dtDownloadPCFileDetailCancel.setPreferredSize(new java.awt.Dimension(dtDownloadPCFileDetailCancel.getPreferredSize().width, dtDownloadPCFileDetailCancel
            .getPreferredSize().height + 7));
        dtDownloadPCFileDetailCancel.addActionListener(new ActionListener() {
          public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2014." + "\n"
              + "All Rights Reserved." + "\n"
              + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."
              + "\n";

          public void actionPerformed(ActionEvent evt) {
            dtDownloadPCFileDetailCancelActionPerformed(evt);
          }
        });
      }
      {
        // Help icon that opens the page for this dialog; its size is fixed at 24 by 24 pixels
        // below.
        dtDownloadPCFileDetailHelp = DataxferHelpIcon.getIcon("DataxferDownloadFileDetails.html"); //$NON-NLS-1$
        dtDownloadPCFileDetailPanel.add(dtDownloadPCFileDetailHelp, new CellConstraints(8, 6, 1, 1, CellConstraints.RIGHT, CellConstraints.DEFAULT,
            new Insets(0, 0, 0, 0)));
        dtDownloadPCFileDetailHelp.setName("dtDownloadPCFileDetailHelp");
        dtDownloadPCFileDetailHelp.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));
        dtDownloadPCFileDetailHelp.setPreferredSize(new java.awt.Dimension(24, 24));
      }
      {
        dtDownloadPCFileDetailOutputPanel = new JPanel();
        // Inside the output panel, the controls take even rows from top to bottom: type label (2),
        // type combo (4), action label (6), action combo (8), translation label (10), translation
        // combo (12) and the Advanced button (14).
        DataxferFormLayout outputPanelLayout = new DataxferFormLayout("max(p;1px), max(p;60dlu), max(p;5px), max(p;25dlu):grow, max(p;5px), max(p;60dlu), max(p;1px)",
            "max(p;10px), max(p;10dlu), max(p;5px), max(p;10dlu), max(p;10px), max(p;10dlu), max(p;5px), max(p;10dlu), max(p;10px), max(p;15dlu), max(p;5px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
        dtDownloadPCFileDetailPanel.add(dtDownloadPCFileDetailOutputPanel, new CellConstraints(2, 2, 7, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT,
            new Insets(0, 0, 0, 0)));
        dtDownloadPCFileDetailOutputPanel.setLayout(outputPanelLayout);
        dtDownloadPCFileDetailOutputPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_OUTPUT_FILE)));
        // The order of these getter calls matters. The translation label has to exist before
        // getDtDownloadPCFileTranslateCombo runs, because that getter enables or disables the
        // label through its field rather than through its getter.
        dtDownloadPCFileDetailOutputPanel.add(this.getDtDownloadPCFileTypeLabel(), new CellConstraints(2, 2, 5, 1, CellConstraints.DEFAULT,
            CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        dtDownloadPCFileDetailOutputPanel.add(this.getDtDownloadPCFileTypeCombo(), new CellConstraints(2, 4, 3, 1, CellConstraints.DEFAULT,
            CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        dtDownloadPCFileDetailOutputPanel.add(this.getDtDownloadPCFileActionLabel(), new CellConstraints(2, 6, 5, 1, CellConstraints.DEFAULT,
            CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        dtDownloadPCFileDetailOutputPanel.add(this.getDtDownloadPCFileActionCombo(), new CellConstraints(2, 8, 5, 1, CellConstraints.DEFAULT,
            CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        dtDownloadPCFileDetailOutputPanel.add(this.getdtDownloadPCFileAdvancedButton(), new CellConstraints(2, 14, 1, 1, CellConstraints.DEFAULT,
            CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        dtDownloadPCFileDetailOutputPanel.add(this.getDtDownloadPCFileTranslationLabel(), new CellConstraints(2, 10, 5, 1, CellConstraints.DEFAULT,
            CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        // Added last among the output controls, after the translation label at row 10 has been
        // created.
        dtDownloadPCFileDetailOutputPanel.add(this.getDtDownloadPCFileTranslateCombo(), new CellConstraints("2, 12, 3, 1, default, default"));
      }
      {
        dtDownloadPCFileDescFilePanel = new JPanel();
        DataxferFormLayout dtDownloadPCFileDescFilePanelLayout = new DataxferFormLayout(
            "max(p;1px), max(p;70dlu), max(p;10px), max(p;70dlu):grow, max(p;5px), max(p;50dlu), max(p;1px)",
            "max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
        dtDownloadPCFileDetailPanel.add(dtDownloadPCFileDescFilePanel, new CellConstraints(2, 4, 7, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT,
            new Insets(0, 0, 0, 0)));
        dtDownloadPCFileDescFilePanel.setLayout(dtDownloadPCFileDescFilePanelLayout);
        dtDownloadPCFileDescFilePanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CLIENT_FDF)));
        // The checkbox's action listener is attached here rather than in its getter, so the getter
        // can run without registering it.
        dtDownloadPCFileDescFilePanel.add(this.getDtDownloadPCFileDescFileSave(), new CellConstraints(2, 2, 5, 1, CellConstraints.DEFAULT,
            CellConstraints.DEFAULT));
        dtDownloadPCFileDescFileSave.addActionListener(new ActionListener() {
          public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2014." + "\n"
              + "All Rights Reserved." + "\n"
              + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."
              + "\n";

          public void actionPerformed(ActionEvent evt) {
            dtDownloadPCFileDetailDescFileActionPerformed(evt);
          }
        });
        dtDownloadPCFileDescFilePanel.add(this.getDtDownloadPCFileDescFileNameLabel(), new CellConstraints(2, 4, 5, 1, CellConstraints.DEFAULT,
            CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        // The file name field spans columns 2 to 4 of row 6, and Browse sits in column 6 of the
        // same row.
        dtDownloadPCFileDescFilePanel.add(this.getDtDownloadPCFileDescFileText(), new CellConstraints("2, 6, 3, 1, default, default"));
        dtDownloadPCFileDescFilePanel.add(this.getDtDownloadPCFileDescFileBrowseButton(), new CellConstraints(6, 6, 1, 1, CellConstraints.DEFAULT,
            CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
      }
      // Sizes the dialog to the preferred sizes of the panels just built, after all controls have
      // been added.
      pack();
    }

    catch (Exception e) {
      // Any exception while building the controls, including an unknown stored encoding name, is
      // wrapped and reported with this dialog as parent.
      DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.createException(e));
    }
  }

  /**
   * This method returns the JLabel object for 'dtDownloadPCFileTypeLabel'
   */
  private JLabel getDtDownloadPCFileTypeLabel() {
    if (dtDownloadPCFileTypeLabel == null) {
      dtDownloadPCFileTypeLabel = new JLabel();
      dtDownloadPCFileTypeLabel.setName("dtDownloadPCFileTypeLabel");
      dtDownloadPCFileTypeLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_TYPE));
    }
    return dtDownloadPCFileTypeLabel;
  }

  /**
   * This method returns the JLabel object for 'dtDownloadPCFileActionLabel'
   */
  private JLabel getDtDownloadPCFileActionLabel() {
    if (dtDownloadPCFileActionLabel == null) {
      dtDownloadPCFileActionLabel = new JLabel();
      dtDownloadPCFileActionLabel.setName("dtDownloadPCFileActionLabel"); //$NON-NLS-1$
      dtDownloadPCFileActionLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FILE_ACTION));
    }
    return dtDownloadPCFileActionLabel;
  }

  /**
   * This method returns the AcsJComboBox object for 'dtDownloadPCFileTypeCombo'
   */
  private AcsJComboBox getDtDownloadPCFileTypeCombo() {
    if (dtDownloadPCFileTypeCombo == null) {

      DefaultComboBoxModel<DataxferConst.DtClientFileType> fileModel = new DefaultComboBoxModel<DataxferConst.DtClientFileType>(
          DataxferConst.DtClientFileType.acsValues());
      dtDownloadPCFileTypeCombo = new AcsJComboBox();
      dtDownloadPCFileTypeCombo.setModel(fileModel);

      // If a request file is set, the stored type is shown unchanged. Otherwise, the first showing
      // guesses the type from the client file name and stores that guess into the attributes at
      // once, so the guess survives even if the user cancels. Later showings reuse the stored
      // type.
      if (m_attrs.getRequestFile() != null) {
        dtDownloadPCFileTypeCombo.setSelectedItem(m_attrs.getClientInfoClientFileType());
        // don't guess and change the filetype in any way? at least not here.
      } else {
        String fileName = m_attrs.getClientInfoClientFile();
        if (m_firstTime) {
          DataxferConst.DtClientFileType defaultFileType = DataxferUtil.guessAtFileTypeFromFilenameExtension(fileName);
          // remember our guess
          m_attrs.setClientInfoClientFileType(defaultFileType);
          dtDownloadPCFileTypeCombo.setSelectedItem(defaultFileType);
        } else {
          // return to previously remembered value
          dtDownloadPCFileTypeCombo.setSelectedItem(m_attrs.getClientInfoClientFileType());
        }
      }
      // Attached after the initial selection is made, so the setSelectedItem calls above do not
      // run this listener while the other controls are still missing. The listener reads the
      // checkbox, text field, browse button and translate controls created later in initGUI.
      dtDownloadPCFileTypeCombo.addActionListener(new ActionListener() {
        public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2014." + "\n"
            + "All Rights Reserved." + "\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."
            + "\n";

        public void actionPerformed(ActionEvent evt) {
          DataxferConst.DtClientFileType currentSelection = (DataxferConst.DtClientFileType) dtDownloadPCFileTypeCombo.getSelectedItem();
          // Html disables the whole description-file group. Any other type re-enables the checkbox
          // and enables the name field and Browse only when the checkbox is ticked, the same rule
          // the checkbox's own listener applies.
          if (currentSelection == DataxferConst.DtClientFileType.Html) {
            dtDownloadPCFileDescFileSave.setEnabled(false);
            dtDownloadPCFileDescFileText.setEnabled(false);
            dtDownloadPCFileDescFileBrowseButton.setEnabled(false);
          }

          else {
            dtDownloadPCFileDescFileSave.setEnabled(true);
            if (dtDownloadPCFileDescFileSave.isSelected()) {
              dtDownloadPCFileDescFileText.setEnabled(true);
              dtDownloadPCFileDescFileBrowseButton.setEnabled(true);
            } else {
              dtDownloadPCFileDescFileText.setEnabled(false);
              dtDownloadPCFileDescFileBrowseButton.setEnabled(false);
            }
          }

          // Translation applies only to non-spreadsheet types, so for spreadsheet types both the
          // label and the combo are greyed out.
          boolean isTextFileType = !currentSelection.isFileTypeSpreadsheet();
          dtDownloadPCFileTranslateCombo.setEnabled(isTextFileType);
          dtDownloadPCFileTranslationLabel.setEnabled(isTextFileType);

          // when a spreadsheet type is selected, an append option becomes a replace option
          DataxferConst.DtfCrtOpt oldSelection = (DataxferConst.DtfCrtOpt) getDtDownloadPCFileActionCombo().getSelectedItem();
          // The action list depends on the file type, so it is rebuilt for each new type. The
          // previous choice is then carried over. For example, AppendFile selected and a
          // spreadsheet type chosen gives ReplaceFile; AppendFile with a text type stays
          // AppendFile.
          DefaultComboBoxModel<DataxferConst.DtfCrtOpt> actionModel = new DefaultComboBoxModel<DataxferConst.DtfCrtOpt>(
              DataxferConst.DtfCrtOpt.acsValues(currentSelection));
          dtDownloadPCFileActionCombo.setModel(actionModel);
          if ((oldSelection == DataxferConst.DtfCrtOpt.AppendFile) && (currentSelection.isFileTypeSpreadsheet())) {
            dtDownloadPCFileActionCombo.setSelectedItem(DataxferConst.DtfCrtOpt.ReplaceFile);
          } else {
            dtDownloadPCFileActionCombo.setSelectedItem(oldSelection);
          }
        }
      });
    }

    return dtDownloadPCFileTypeCombo;
  }

  /**
   * This method returns the AcsJComboBox object for 'dtDownloadPCFileActionCombo'
   */
  private AcsJComboBox getDtDownloadPCFileActionCombo() {
    if (dtDownloadPCFileActionCombo == null) {
      // Calls the type combo's getter rather than reading the field, so the type combo is created
      // first if needed and its selection determines which actions are offered.
      DataxferConst.DtClientFileType fileType = (DataxferConst.DtClientFileType) getDtDownloadPCFileTypeCombo().getSelectedItem();
      DataxferConst.DtfCrtOpt[] crtOptions = DataxferConst.DtfCrtOpt.acsValues(fileType);
      DefaultComboBoxModel<DataxferConst.DtfCrtOpt> model = new DefaultComboBoxModel<DataxferConst.DtfCrtOpt>(crtOptions);
      dtDownloadPCFileActionCombo = new AcsJComboBox();
      dtDownloadPCFileActionCombo.setModel(model);
      // Starts on the create option stored in the attributes.
      dtDownloadPCFileActionCombo.setSelectedItem(m_attrs.getClientInfoCrtOpt());

      // if update option selected, force edit position record to be active so
      // user doesnt have to
      dtDownloadPCFileActionCombo.addItemListener(new ItemListener() {
        public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2014." + "\n"
            + "All Rights Reserved." + "\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."
            + "\n";

        // Item events arrive for both the deselected and the newly selected entry. Testing the
        // combo's current selection makes both events act alike. Choosing UpdateFile turns the
        // spreadsheet start position on in the attributes immediately, and nothing in this dialog
        // turns it back off.
        public void itemStateChanged(ItemEvent itemEvent) {
          if ((DataxferConst.DtfCrtOpt) dtDownloadPCFileActionCombo.getSelectedItem() == DataxferConst.DtfCrtOpt.UpdateFile) {
            m_attrs.setClientInfoUseSpreadsheetStartPosition(true);
          }
        }
      });
    }

    return dtDownloadPCFileActionCombo;
  }

  /**
   * This method returns the JButton object for 'dtDownloadPCFileAdvancedButton'
   */
  private JButton getdtDownloadPCFileAdvancedButton() {
    if (dtDownloadPCFileAdvancedButton == null) {
      dtDownloadPCFileAdvancedButton = new JButton();
      dtDownloadPCFileAdvancedButton.setName("dtDownloadPCFileAdvancedButton"); //$NON-NLS-1$
      dtDownloadPCFileAdvancedButton.addActionListener(new ActionListener() {
        public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2014." + "\n"
            + "All Rights Reserved." + "\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."
            + "\n";

        public void actionPerformed(ActionEvent evt) {
          dtFileDetailActionPerformed(evt);
        }
      });
      dtDownloadPCFileAdvancedButton.setEnabled(true);
      dtDownloadPCFileAdvancedButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_ADVANCED));
      dtDownloadPCFileAdvancedButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_DOWNLOAD_DETAILS_ADVANCED));
      // Pins the preferred size at the size computed from the localized text just set.
      dtDownloadPCFileAdvancedButton.setPreferredSize(dtDownloadPCFileAdvancedButton.getPreferredSize());
    }

    return dtDownloadPCFileAdvancedButton;
  }

  /**
   * This method returns the JLabel object for 'dtDownloadPCFileTranslationLabel' panel
   */
  private JLabel getDtDownloadPCFileTranslationLabel() {
    if (dtDownloadPCFileTranslationLabel == null) {
      dtDownloadPCFileTranslationLabel = new JLabel();
      dtDownloadPCFileTranslationLabel.setName("dtDownloadPCFileTranslationLabel");
      dtDownloadPCFileTranslationLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TRANSLATE_DATA_TO));
    }

    return dtDownloadPCFileTranslationLabel;
  }

  /**
   * This method returns the AcsJComboBox object for 'dtDownloadPCFileTranslateCombo' panel
   */
  @SuppressWarnings("nls")
  private AcsJComboBox getDtDownloadPCFileTranslateCombo() {
    if (dtDownloadPCFileTranslateCombo == null) {
      // The list starts with the UTF-8-BOM entry and then holds every available charset's display
      // name in the environment locale, in the sorted order of Charset.availableCharsets. The
      // combo therefore holds display names, which OK converts back to canonical names.
      Locale locale = DataxferClientEnv.getEnvironmentInstance().getLocale();
      Vector<String> encodings = new Vector<String>();
      encodings.add("UTF-8-BOM");
      for (Charset charset : Charset.availableCharsets().values()) {
        encodings.add(charset.displayName(locale));
      }

      DefaultComboBoxModel<String> filetranslateModel = new DefaultComboBoxModel<String>(encodings);
      dtDownloadPCFileTranslateCombo = new AcsJComboBox();
      dtDownloadPCFileTranslateCombo.setModel(filetranslateModel);

      // A null or empty stored encoding selects the platform default charset. The literal
      // UTF-8-BOM selects that entry. Any other name is resolved with Charset.forName, which
      // throws on an unknown or illegal name; initGUI's handler catches that exception.
      String converter = m_attrs.getClientInfoFileEncoding();
      if (null == converter || converter.isEmpty()) {
        dtDownloadPCFileTranslateCombo.setSelectedItem(Charset.defaultCharset().displayName(locale));
      } else {
        if (converter.compareTo("UTF-8-BOM") == 0) {
          dtDownloadPCFileTranslateCombo.setSelectedItem("UTF-8-BOM");
        } else {
          Charset charset = Charset.forName(converter);
          dtDownloadPCFileTranslateCombo.setSelectedItem(charset.displayName(locale));
        }
      }

      // just to make sure that file translation will be disabled at the beginning if a spreadsheet type is
      // chosen
      DataxferConst.DtClientFileType fileType = (DataxferConst.DtClientFileType) getDtDownloadPCFileTypeCombo().getSelectedItem();
      boolean isTextFileType = !fileType.isFileTypeSpreadsheet();
      dtDownloadPCFileTranslationLabel.setEnabled(isTextFileType);
      dtDownloadPCFileTranslateCombo.setEnabled(isTextFileType);
    }

    return dtDownloadPCFileTranslateCombo;
  }

  /**
   * This method returns the JCheckBox object for 'dtDownloadPCFileDescFileSave' panel
   */
  private JCheckBox getDtDownloadPCFileDescFileSave() {
    if (dtDownloadPCFileDescFileSave == null) {
      dtDownloadPCFileDescFileSave = new JCheckBox();
      dtDownloadPCFileDescFileSave.setName("dtDownloadPCFileDescFileSave");
      dtDownloadPCFileDescFileSave.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SAVE_FDF));
      // Starts ticked or not according to the stored use-or-save description file flag.
      dtDownloadPCFileDescFileSave.setSelected(m_attrs.getClientInfoUseOrSaveFdf());
    }

    return dtDownloadPCFileDescFileSave;
  }

  /**
   * This method returns the JLabel object for 'dtDownloadPCFileDescFileNameLabel' panel
   */

  private JLabel getDtDownloadPCFileDescFileNameLabel() {
    if (dtDownloadPCFileDescFileNameLabel == null) {
      dtDownloadPCFileDescFileNameLabel = new JLabel();
      dtDownloadPCFileDescFileNameLabel.setName("dtDownloadPCFileDescFileNameLabel");
      dtDownloadPCFileDescFileNameLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_NAME));
    }

    return dtDownloadPCFileDescFileNameLabel;
  }

  /**
   * This method returns the JTextField object for 'dtDownloadPCFileDescFileText' panel
   */
  private JTextField getDtDownloadPCFileDescFileText() {
    if (dtDownloadPCFileDescFileText == null) {
      dtDownloadPCFileDescFileText = new JTextField();
      // Setting the preferred size to its own computed value freezes it, so a long path typed
      // later does not widen the field or the dialog.
      dtDownloadPCFileDescFileText.setPreferredSize(new java.awt.Dimension(dtDownloadPCFileDescFileText.getPreferredSize().width, dtDownloadPCFileDescFileText
          .getPreferredSize().height));
      String fdfFile = m_attrs.getClientInfoFdfFile();
      // An empty stored name leaves the field blank.
      if (!fdfFile.isEmpty()) {
        dtDownloadPCFileDescFileText.setText(fdfFile);
      }
    }
    // Runs on every call, not only on creation, and takes the enabled state from the stored flag
    // rather than from the checkbox.
    dtDownloadPCFileDescFileText.setEnabled(m_attrs.getClientInfoUseOrSaveFdf());
    return dtDownloadPCFileDescFileText;
  }

  /**
   * This method returns the JButton object for 'dtDownloadPCFileDescFileBrowseButton' panel
   */
  private JButton getDtDownloadPCFileDescFileBrowseButton() {
    if (dtDownloadPCFileDescFileBrowseButton == null) {
      dtDownloadPCFileDescFileBrowseButton = new JButton();
      dtDownloadPCFileDescFileBrowseButton.setName("dtDownloadPCFileDescFileBrowseButton");
      dtDownloadPCFileDescFileBrowseButton.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_BROWSE));
      dtDownloadPCFileDescFileBrowseButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_DOWNLOAD_DETAILS_BROWSEFDF));
      // Starts enabled only when the description-file checkbox is ticked; the checkbox getter
      // creates the checkbox first if needed.
      dtDownloadPCFileDescFileBrowseButton.setEnabled(getDtDownloadPCFileDescFileSave().isSelected());
      dtDownloadPCFileDescFileBrowseButton.addActionListener(new ActionListener() {
        public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2014." + "\n"
            + "All Rights Reserved." + "\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."
            + "\n";

        public void actionPerformed(ActionEvent evt) {
          dtDownloadPCFileDescFileBrowseButtonActionPerformed(evt);
        }
      });
    }

    return dtDownloadPCFileDescFileBrowseButton;
  }

  /*************************************************************************************
   * Non GUI Code
   ************************************************************************************/

  /**
   * This method is invoked when action is performed on the buttonBrowseFDF button
   */
  private void dtDownloadPCFileDescFileBrowseButtonActionPerformed(ActionEvent evt) {
    // Acts only on clicks that come from the Browse button itself.
    if (evt.getSource() == dtDownloadPCFileDescFileBrowseButton) {
      if (fileSelect == null) {
        // allow users to select files and directories
        fileSelect = new AcsJFileChooser(this, JFileChooser.FILES_AND_DIRECTORIES, false, AcsJFileChooser.AcsJFileChooserType.Open);

        FileNameExtensionFilter fdfxFilter = new FileNameExtensionFilter(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FDF_FILES), "fdfx");
        fileSelect.setFileFilter(fdfxFilter);

        fileSelect.setDialogTitle(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BROWSE_FDF_FILES));
      }

      String fdfFile = dtDownloadPCFileDescFileText.getText();
      // Resolves the typed name against the client file to choose the chooser's starting folder:
      // the folder itself if the result is a directory, otherwise its parent.
      AcsFile baseFdfFileFile = DataxferClientEnv.getDataxferFdfxFile(fdfFile, new AcsFile(m_attrs.getClientInfoClientFile()));
      fileSelect.setCurrentDirectory(baseFdfFileFile.isDirectory() ? baseFdfFileFile : baseFdfFileFile.getParentFile());
      int result = fileSelect.showDialog(dtDownloadPCFileDetailPanel, fileSelect.getApproveButtonText());

      if (result == JFileChooser.APPROVE_OPTION) {
        AcsFile fdfxFile = fileSelect.getSelectedFile();
        try {
          // get the path relative to the client file if possible
          AcsFile f = new AcsFile(m_attrs.getClientInfoClientFile());
          // Makes the chosen path relative to the client file when possible. If the resulting file
          // does not exist on disk, it is given the .fdfx extension before being shown in the
          // field.
          AcsFile relativeFile = f.getRelativeFileIfPossible(fdfxFile);
          if (!relativeFile.exists()) {
            relativeFile = relativeFile.replaceExtension(".fdfx");
          }
          dtDownloadPCFileDescFileText.setText(relativeFile.getPath());
        }

        // if security error, log it and let user know
        catch (SecurityException e) {
          // The exception is logged, the name field is cleared so no partial path remains, and the
          // error is reported to the user.
          DataxferClientEnv.logSevere(e);
          dtDownloadPCFileDescFileText.setText(""); //$NON-NLS-1$
          DataxferClientEnv.getEnvironmentInstance().handleAcsException(DataxferException.createException(e));
        }
      }
    }
  }

  /**
   * This method is invoked when action is performed on the ok button
   */
  private void dtDownloadPCFileDetailOKActionPerformed(ActionEvent evt) {
    // Writes the action, type, encoding, checkbox state and file name into the attributes, then
    // hides and disposes the dialog. The displayed encoding name is converted to its canonical
    // form first. The file name is stored even when the checkbox is off.
    m_attrs.setClientInfoCrtOpt((DataxferConst.DtfCrtOpt) dtDownloadPCFileActionCombo.getSelectedItem());
    m_attrs.setClientInfoClientFileType((DataxferConst.DtClientFileType) dtDownloadPCFileTypeCombo.getSelectedItem());
    String converter = (String) dtDownloadPCFileTranslateCombo.getSelectedItem();
    converter = DataxferUtil.getCanonicalEncodingName(converter);
    m_attrs.setClientInfoFileEncoding(converter);
    m_attrs.setClientInfoSaveFDF(dtDownloadPCFileDescFileSave.isSelected());
    m_attrs.setClientInfoFDFFile(dtDownloadPCFileDescFileText.getText());
    setVisible(false);
    dispose();
  }

  /**
   * This method is invoked when action is performed on the save file description checkbox
   */
  private void dtDownloadPCFileDetailDescFileActionPerformed(ActionEvent evt) {
    // The checkbox can only be clicked while it is enabled, which the type listener allows only
    // for non-Html types, so Html does not need checking here.
    if (dtDownloadPCFileDescFileSave.isSelected()) {
      dtDownloadPCFileDescFileText.setEnabled(true);
      dtDownloadPCFileDescFileBrowseButton.setEnabled(true);
    } else {
      dtDownloadPCFileDescFileText.setEnabled(false);
      dtDownloadPCFileDescFileBrowseButton.setEnabled(false);
    }
  }

  /**
   * This method is invoked when action is performed on the cancel button
   */
  private void dtDownloadPCFileDetailCancelActionPerformed(ActionEvent evt) {
    // Writes nothing back, but attribute changes made while the dialog was open remain: the
    // first-time type guess, the UpdateFile start-position flag and anything stored by Advanced.
    setVisible(false);
    dispose();
  }

  /**
   * This method is invoked when action is performed on the advanced button
   */
  private void dtFileDetailActionPerformed(ActionEvent evt) {
    if (evt.getSource() == dtDownloadPCFileAdvancedButton) {
      // Stores the current type and action first, so the sub-dialog and the type test below see
      // the user's latest choices rather than the values the dialog opened with.
      m_attrs.setClientInfoClientFileType((DataxferConst.DtClientFileType) dtDownloadPCFileTypeCombo.getSelectedItem());
      m_attrs.setClientInfoCrtOpt((DataxferConst.DtfCrtOpt) dtDownloadPCFileActionCombo.getSelectedItem());
      String title = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_DETAILS);
      // Text types open the text details dialog and spreadsheet types the spreadsheet one, each on
      // the same attributes with this dialog as owner. A type that is neither opens nothing.
      if (m_attrs.getClientInfoClientFileType().isFileTypeText()) {
        new DataxferDownloadTextFileDetailDialog(this, title, m_attrs).setVisible(true);
      } else if (m_attrs.getClientInfoClientFileType().isFileTypeSpreadsheet()) {
        new DataxferDownloadSpreadsheetFileDetailDialog(this, title, m_attrs).setVisible(true);
      }
    }
  }
}
