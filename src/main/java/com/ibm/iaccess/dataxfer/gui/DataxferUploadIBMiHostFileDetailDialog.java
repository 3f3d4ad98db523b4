/*
 * Edits the client-file and host-file settings of an upload, held in a DataxferUploadAttrs object,
 * inside a document-modal dialog. The second constructor works out an FDF name from the client
 * file or the saved attributes and, when that file exists, reads its file type before initGUI lays
 * out two titled panels. Controls are built lazily by getters that read m_attrs and each other's
 * state, above all the file-description checkbox and the create-object combo, so those two must
 * exist before the host controls that test them. Listeners on the checkbox, the create-object
 * combo, the file-type combo and the FDF field enable or disable related controls. OK copies every
 * control into the attributes and disposes the dialog, Cancel disposes without copying, and
 * Advanced checks the file type and opens a spreadsheet details dialog over the same attributes.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsJSpinner;
import com.ibm.iaccess.base.ini.AcsIniValueConverters;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferFDFFile;
import com.ibm.iaccess.dataxfer.device.DataxferDevice;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileNameExtensionFilter;

@Copyright("Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferUploadIBMiHostFileDetailDialog extends AcsJDialog
{
  private static final long serialVersionUID = 1L;

  // Parser for client file type values read from FDF files.
  private static final AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtClientFileType> parser_DtClientFileType = new AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtClientFileType>(DataxferConst.DtClientFileType.class);

  private JPanel dtPCFileDetailsPanel;
  private JCheckBox dtUploadPCFileDescCheckBox;
  private JButton dtUploadFileDescBrowseButton;
  private AcsJComboBox dtUploadPCFileTypeCombo;
  private JPanel dtUploadHostFileTypePanel;
  private AcsHelpIcon dtUploadHostFileDetailsHelp;

  private JButton dtUploadHostFileDetailsCancel;

  private JButton dtUploadHostFileDetailsOK;
  private JPanel dtUploadHostFileButtonPanel;
  private JTextField dtUploadHostFileText;
  private AcsJComboBox dtUploadHostFileAuthorityCombo;
  private AcsJSpinner dtUploadHostFileRecLenSpinner;
  private JButton dtUploadHostFileFieldRefBrowseButton;
  private JTextField dtUploadHostFileFieldRefFileText;
  private JRadioButton dtUploadHostFileTypeDataRadio;
  private ButtonGroup dtUploadHostFileTypeGroup;
  private JTextField dtUploadHostFileMemberText;
  private AcsJComboBox dtUploadHostFileActionCombo;
  private JLabel dtUploadHostFileTextLabel;
  private JLabel dtUploadHostFileAuthorityLabel;
  private JLabel dtUploadHostFileRecLenLabel;
  private JLabel dtUploadHostFileFieldRefFileLabel;
  private JLabel dtUploadHostFileTypeLabel;
  private JLabel dtUploadHostFileMemberTextLabel;
  private JLabel dtUploadHostFileActionLabel;
  private JRadioButton dtUploadHostFileTypeSourceRadio;
  private JPanel dtUploadHostFileDetailsPanel;
  /**
   * Holds the character-encoding choices, not a transfer option; it is built and pre-selected by
   * getDtUploadTranslateEncodingCombo.
   */
  private AcsJComboBox dtUploadPCFileTransferCombo;
  private JLabel dtUploadPCFileTranslateLabel;
  private JLabel dtUploadPCFileTranslateLabel2;
  private JLabel dtUploadPCFileTypeLabel;
  private JTextField dtUploadPCFileDescFileText;
  private JLabel dtUploadPCFileDescLabel;
  /**
   * Created on the first FDF browse and kept, so later browses reuse the same chooser.
   */
  private AcsJFileChooser fileSelect;
  /**
   * Set from the device in the second constructor before initGUI runs, because several getters
   * test it while building their controls.
   */
  private boolean m_isExternalDevice = false;
  /**
   * Upload settings that the getters read to initialise controls and that OK writes back to; the
   * same object is handed to the field-reference browse dialog and the spreadsheet details dialog.
   */
  private DataxferUploadAttrs m_attrs;
  private JButton dtUploadPCFileAdvancedButton;
  /**
   * Device passed on to the spreadsheet details dialog; its isExternal flag is cached in
   * m_isExternalDevice.
   */
  private DataxferDevice m_device;

  /**
   * Builds the dialog over a bare frame, document-modal; it sets no attributes or device before
   * building the GUI.
   */
  public DataxferUploadIBMiHostFileDetailDialog(JFrame owner) {
    super(owner, ModalityType.DOCUMENT_MODAL);
    // Centres on the owner unless the platform has been asked to choose the location.
    if (!isLocationByPlatform()) {
      setLocationRelativeTo(owner);
    }
    initGUI();
  }

  /**
   * Main constructor: keeps the attributes and device, works out an initial FDF file, then builds
   * the controls.
   */
  public DataxferUploadIBMiHostFileDetailDialog(DataxferApplicationContext context, String title, DataxferUploadAttrs attrs, DataxferDevice device) {
    super(context.getMainFrame(), title, Dialog.ModalityType.DOCUMENT_MODAL);
    if (!isLocationByPlatform()) {
      setLocationRelativeTo(context.getMainFrame());
    }
    m_attrs = attrs;
    m_device = device;
    // Must precede initGUI and the FDF processing below, since the file-type and encoding getters
    // choose their lists from this flag.
    m_isExternalDevice = m_device.isExternal();

    // Initialize the FDF field.
    if (m_attrs.getClientInfoUseOrSaveFdf()) {
      String fdfNameToUse = "";
      // A name is derived only when a client file is set and no FDF is saved, and only if the FDF
      // option is on. Example: client file "C:\data\sales.csv" gives name "sales.csv", the last
      // dot at index 5, so the FDF name becomes "sales.fdfx".
      if (!m_attrs.getClientInfoClientFile().isEmpty() && m_attrs.getClientInfoFdfFile().isEmpty()) {
        m_attrs.getClientInfoClientFile();
        File clientFile = new File(m_attrs.getClientInfoClientFile());
        String clientFileName = clientFile.getName();
        int positionOfExtension = clientFileName.lastIndexOf('.');
        // The test 0 < position ignores a leading dot, so ".profile" (dot at 0) becomes
        // ".profile.fdfx" and "report" (no dot, -1) becomes "report.fdfx".
        if (0 < positionOfExtension) {
          fdfNameToUse = clientFileName.substring(0, positionOfExtension) + ".fdfx";
        } else {
          fdfNameToUse = clientFileName + ".fdfx"; // just tack on the extension
        }
      } else if (!m_attrs.getClientInfoFdfFile().isEmpty()) {
        // A saved FDF name is used as it stands, whether or not a client file is set.
        fdfNameToUse = m_attrs.getClientInfoFdfFile();
      }

      if (!fdfNameToUse.isEmpty()) {
        // The name may be relative; getDataxferFdfxFile resolves it against the attributes before
        // the existence test.
        AcsFile file = DataxferClientEnv.getDataxferFdfxFile(fdfNameToUse, m_attrs);
        if (file.exists()) {
          // Creates the FDF text field ahead of initGUI; because its document listener is already
          // attached, this setText fires document events that enable the encoding label and combo
          // for non-external devices, creating them here too.
          getDtUploadFdfField().setText(fdfNameToUse);
          // Reads the file type from the FDF and selects it in the file-type combo, which this
          // call creates if needed.
          dtProcessFileTypeInFdfFile(file);
        }
      }
    }
    // Runs last so the components already created above are reused: every getter returns its
    // existing instance.
    initGUI();
  }

  /**
   * Perform the appropriate action when the return key is pressed.
   */
  public void executeEnterKeyEvent(Object source) {
    // Press the OK button if it has focus, or if the source is neither a button nor a combo box.
    if (dtUploadHostFileDetailsOK.hasFocus() || !(source instanceof AbstractButton) && !(source instanceof JComboBox)) {
      // doClick runs the OK listener, which stores every value and disposes the dialog.
      dtUploadHostFileDetailsOK.doClick();
    }
  }

  /**
   * Perform the appropriate action when the escape key is pressed.
   */
  public void executeEscapeKeyEvent(Object source) {
    // Escape behaves like Cancel, so nothing is copied into the attributes.
    dtUploadHostFileDetailsCancel.doClick();
  }
  
  /**
   * Lays out the whole dialog; the order matters because getDtUploadHostFileTypePanel adds several
   * controls straight into dtUploadHostFileDetailsPanel, which must already exist.
   */
  private void initGUI() {
    try {
      // Four columns by seven rows: the outer columns and odd rows are margins, row 2 holds the
      // client panel, row 4 the host panel and row 6 the OK/Cancel panel (column 2) plus the help
      // icon (column 3).
      DataxferFormLayout thisLayout = new DataxferFormLayout(
          "max(p;10px), max(p;270dlu):grow, max(p;20dlu):grow, max(p;10px)",
          "max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px)");
      getContentPane().setLayout(thisLayout);
      {
        dtPCFileDetailsPanel = new JPanel();
        // Nine columns: labels sit in column 2, fields in columns 4 to 6, the browse button in
        // column 8; even rows 2 to 10 hold the checkbox, FDF name, file type, encoding and
        // Advanced button.
        DataxferFormLayout dtPCFileDetailsPanelLayout = new DataxferFormLayout(
            "max(p;5px), max(p;10dlu), max(p;5px), max(p;40dlu), max(p;85dlu), max(p;1dlu):grow, max(p;5px), max(p;20dlu), max(p;5px)",
            "max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
        // Spans columns 2 and 3 so the panel can grow with both stretchable columns.
        getContentPane().add(dtPCFileDetailsPanel, new CellConstraints("2, 2, 2, 1, default, default"));
        dtPCFileDetailsPanel.setLayout(dtPCFileDetailsPanelLayout);
        dtPCFileDetailsPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_CLIENT_FILE)));
        {
          // The getter is called first so the field is non-null when the listener below is
          // attached to it directly.
          dtPCFileDetailsPanel.add(getDtUploadPCFileDescCheckBox(), new CellConstraints(2, 2, 5, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
          // Toggling the checkbox switches between a manually chosen file type and one read from
          // the FDF, and moves the host-file controls between record length and file type/field
          // reference.
          dtUploadPCFileDescCheckBox.addItemListener(new ItemListener() {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2014.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

            public void itemStateChanged(ItemEvent arg0) {
              // Unchecked: the user picks the file type, so the type combo comes on and the FDF
              // name and browse go off.
              if (!dtUploadPCFileDescCheckBox.isSelected()) {
                dtUploadPCFileTypeLabel.setEnabled(true);
                dtUploadPCFileTypeCombo.setEnabled(true);
                // The cast relies on the model holding only DtClientFileType values, as built in
                // getDtUploadFileTypeCombo.
                DataxferConst.DtClientFileType tmpType = (DataxferConst.DtClientFileType) getDtUploadFileTypeCombo().getSelectedItem();
                if (tmpType.isFileTypeText()) {
                  getDtUploadFileTranslateLabel().setEnabled(true);
                  getDtUploadTranslateEncodingCombo().setEnabled(true);
                  Object usefileDeText = getDtUploadTranslateEncodingCombo().getSelectedItem();
                  // With no FDF, the localized "use file description" entry has nothing to read
                  // from, so when it is the current choice it is removed and UTF-8 is selected.
                  if (getDtUploadTranslateEncodingCombo().getSelectedItem().toString().compareTo(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_ENCODING_USE_FILE_DESCRIPTION)) == 0) {
                    getDtUploadTranslateEncodingCombo().removeItem(usefileDeText);
                    String utf8Str = "UTF-8";
                    getDtUploadTranslateEncodingCombo().setSelectedItem(utf8Str);
                  }
                } else if (tmpType.isFileTypeSpreadsheet()) {
                  // Spreadsheet types carry no text encoding, so the encoding label and combo go
                  // off.
                  getDtUploadFileTranslateLabel().setEnabled(false);
                  getDtUploadTranslateEncodingCombo().setEnabled(false);                  
                }
                dtUploadPCFileDescFileText.setEnabled(false);
                dtUploadPCFileDescLabel.setEnabled(false);
                dtUploadFileDescBrowseButton.setEnabled(false);
                // Only a new host file needs a layout; without an FDF, record length is the one
                // that applies, and file type and field reference go off.
                if (dtUploadHostFileActionCombo.getSelectedItem() == DataxferConst.DttCrtOpt.NewFile) {
                  dtUploadHostFileTypeLabel.setEnabled(false);
                  dtUploadHostFileTypeDataRadio.setEnabled(false);
                  dtUploadHostFileTypeSourceRadio.setEnabled(false);
                  dtUploadHostFileFieldRefFileLabel.setEnabled(false);
                  dtUploadHostFileFieldRefFileText.setEnabled(false);
                  dtUploadHostFileFieldRefBrowseButton.setEnabled(false);
                  dtUploadHostFileRecLenLabel.setEnabled(true);
                  dtUploadHostFileRecLenSpinner.setEnabled(true);
                }
              } else {
                // Checked: the FDF supplies the file type, so the type combo goes off and the FDF
                // name and browse come on.
                dtUploadPCFileTypeLabel.setEnabled(false);
                dtUploadPCFileTypeCombo.setEnabled(false);
                dtUploadPCFileDescFileText.setEnabled(true);
                dtUploadPCFileDescLabel.setEnabled(true);
                dtUploadFileDescBrowseButton.setEnabled(true);
                String uploadFdfx = dtUploadPCFileDescFileText.getText();
                // process the fdfx file, if present
                if (!uploadFdfx.isEmpty()) {
                  // Reloads the file type from the named FDF, if it exists, so the combo matches
                  // before the text test below.
                  AcsFile filename = DataxferClientEnv.getDataxferFdfxFile(uploadFdfx, m_attrs);
                  if (filename.exists()) {
                    dtProcessFileTypeInFdfFile(filename);
                  }
                }
                DataxferConst.DtClientFileType tmpType = (DataxferConst.DtClientFileType) getDtUploadFileTypeCombo().getSelectedItem();
                if (tmpType.isFileTypeText()) {
                  getDtUploadFileTranslateLabel().setEnabled(true);
                  getDtUploadTranslateEncodingCombo().setEnabled(true);
                  String useFdfEncoding = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_ENCODING_USE_FILE_DESCRIPTION);
                  // Puts the "use file description" entry back at index 0 and selects it, so the
                  // encoding comes from the FDF.
                  getDtUploadTranslateEncodingCombo().insertItemAt(useFdfEncoding, 0);
                  getDtUploadTranslateEncodingCombo().setSelectedItem(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_ENCODING_USE_FILE_DESCRIPTION));
                }
                // For a new host file the FDF describes the records, so file type and field
                // reference come on and record length goes off.
                if (dtUploadHostFileActionCombo.getSelectedItem() == DataxferConst.DttCrtOpt.NewFile) {
                  dtUploadHostFileTypeLabel.setEnabled(true);
                  dtUploadHostFileTypeDataRadio.setEnabled(true);
                  dtUploadHostFileTypeSourceRadio.setEnabled(true);
                  dtUploadHostFileFieldRefFileLabel.setEnabled(true);
                  dtUploadHostFileFieldRefFileText.setEnabled(true);
                  dtUploadHostFileFieldRefBrowseButton.setEnabled(true);
                  dtUploadHostFileRecLenLabel.setEnabled(false);
                  dtUploadHostFileRecLenSpinner.setEnabled(false);
                }
              }
              // Written into the attributes at once, so the choice stays in m_attrs even if the
              // dialog is then cancelled.
              m_attrs.setClientInfoUseFdf(dtUploadPCFileDescCheckBox.isSelected());
            }
          });
        }
        {
          dtUploadPCFileDescLabel = new JLabel();
          dtPCFileDetailsPanel.add(dtUploadPCFileDescLabel, new CellConstraints(2, 4, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
          dtUploadPCFileDescLabel.setName("dtUploadPCFileDescLabel");
          dtUploadPCFileDescLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_NAME));
          dtUploadPCFileDescLabel.setLabelFor(getDtUploadFdfField());
          // Enabled only when the attributes say an FDF is used or saved, matching the checkbox's
          // initial state.
          dtUploadPCFileDescLabel.setEnabled(m_attrs.getClientInfoUseOrSaveFdf());
        }
        // May return the field already created and filled by the constructor.
        dtPCFileDetailsPanel.add(getDtUploadFdfField(), new CellConstraints("4, 4, 3, 1, default, default"));
        dtUploadFileDescBrowseButton = new JButton();
        dtPCFileDetailsPanel.add(dtUploadFileDescBrowseButton, new CellConstraints(8, 4, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        dtUploadFileDescBrowseButton.setName("dtUploadFileDescBrowsButton");
        dtUploadFileDescBrowseButton.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_BROWSE));
        dtUploadFileDescBrowseButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_UPLOAD_DETAILS_BROWSEFDF));
        // Pins the preferred size to the size computed now, so later changes to text or font do
        // not resize the button.
        dtUploadFileDescBrowseButton.setPreferredSize(new Dimension(dtUploadFileDescBrowseButton.getPreferredSize().width, dtUploadFileDescBrowseButton.getPreferredSize().height));
        dtUploadFileDescBrowseButton.addActionListener(new ActionListener() {
          public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
          "5733-XJ1\n" +
          "(C) Copyright IBM Corp. 2012, 2014.\n" +
          "All Rights Reserved.\n" +
          "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

          public void actionPerformed(ActionEvent arg0) {
            // Delegates to the handler, which checks that this button is the event source.
            dtUploadFileDescBrowseButtonActionPerformed(arg0);
          }
        });
        {
          dtUploadPCFileTypeLabel = new JLabel();
          dtPCFileDetailsPanel.add(dtUploadPCFileTypeLabel,
              new CellConstraints(2, 6, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
          dtUploadPCFileTypeLabel.setName("dtUploadPCFileTypeLabel");
          dtUploadPCFileTypeLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_TYPE));
          dtUploadPCFileTypeLabel.setLabelFor(getDtUploadFileTypeCombo());
          // The type label is the inverse of the FDF option: active only when the file type is
          // chosen by hand.
          dtUploadPCFileTypeLabel.setEnabled(!m_attrs.getClientInfoUseOrSaveFdf());
        }
        dtPCFileDetailsPanel.add(getDtUploadFileTypeCombo(), new CellConstraints("4, 6, 3, 1, default, default"));
        // Overrides the getter's default of disabled, using the same inverse rule as the label.
        dtUploadPCFileTypeCombo.setEnabled(!m_attrs.getClientInfoUseOrSaveFdf());
        {
          // Second label in column 6 of the encoding row; no text is set for it here.
          dtUploadPCFileTranslateLabel2 = new JLabel();
          dtPCFileDetailsPanel.add(dtUploadPCFileTranslateLabel2, new CellConstraints(6, 8, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
          dtUploadPCFileTranslateLabel2.setName("dtUploadPCFileTranslateLabel2");
        }
        {
          // The getter creates the encoding combo too, since the label is bound to it through
          // setLabelFor.
          dtPCFileDetailsPanel.add(getDtUploadFileTranslateLabel(), new CellConstraints(2, 8, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        }
        {
          // Spans columns 4 and 5, leaving column 6 for the second label.
          dtPCFileDetailsPanel.add(getDtUploadTranslateEncodingCombo(), new CellConstraints("4, 8, 2, 1, default, default"));
        }
          // Row 10 of the client panel; the file-type getter may already have disabled it for
          // non-spreadsheet types.
          dtPCFileDetailsPanel.add(getDtUploadPCFileAdvancedButton(), new CellConstraints("2, 10, 1, 1,default, default"));
      }
      {
        dtUploadHostFileDetailsPanel = new JPanel();
        // Seven columns by fifteen rows: labels in column 2 on even rows 2 to 14, fields in column
        // 4, and the field-reference browse button in column 6.
        DataxferFormLayout dtUploadHostFileDetailsPanelLayout = new DataxferFormLayout(
            "max(p;5px), max(p;15dlu), max(p;5px), max(p;50dlu):grow, max(p;5px), max(p;20dlu), max(p;5px)",
            "max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px),max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
        getContentPane().add(dtUploadHostFileDetailsPanel, new CellConstraints("2, 4, 2, 1, default, default"));
        // OK/Cancel go left in row 6; the help icon takes the right of column 3 in the same row
        // below.
        getContentPane().add(getDtUploadHostFileButtonPanel(), new CellConstraints("2, 6, 1, 1, left, default"));
        dtUploadHostFileDetailsPanel.setLayout(dtUploadHostFileDetailsPanelLayout);
        {
          // The same localized title serves as border text and accessible name.
          String tmp = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_IBM_I_FILE);
          dtUploadHostFileDetailsPanel.setBorder(BorderFactory.createTitledBorder(tmp));
          dtUploadHostFileDetailsPanel.getAccessibleContext().setAccessibleName(tmp);
        }
        {
          dtUploadHostFileActionLabel = new JLabel();
          dtUploadHostFileDetailsPanel.add(dtUploadHostFileActionLabel, new CellConstraints("2, 2, 1, 1, default, default"));
          dtUploadHostFileActionLabel.setName("dtUploadHostFileActionLabel");
          dtUploadHostFileActionLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_CREATE_OBJECT));
          dtUploadHostFileActionLabel.setLabelFor(getDtUploadHostFileActionCombo());
        }
        {
          dtUploadHostFileMemberTextLabel = new JLabel();
          dtUploadHostFileDetailsPanel.add(dtUploadHostFileMemberTextLabel, new CellConstraints("2, 4, 1, 1, default, default"));
          dtUploadHostFileMemberTextLabel.setName("dtUploadHostFileMemberTextLabel");
          dtUploadHostFileMemberTextLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_MEMBER_TEXT));
          dtUploadHostFileMemberTextLabel.setLabelFor(getDtUploadHostFileMemberText());
          // At build time only NewFile enables this label; once the create-object combo changes,
          // its listener also enables it for NewMember.
          if (getDtUploadHostFileActionCombo().getSelectedItem() == DataxferConst.DttCrtOpt.NewFile) {
            dtUploadHostFileMemberTextLabel.setEnabled(true);
          } else {
            dtUploadHostFileMemberTextLabel.setEnabled(false);
          }
        }
        {
          dtUploadHostFileTypeLabel = new JLabel();
          dtUploadHostFileDetailsPanel.add(dtUploadHostFileTypeLabel, new CellConstraints("2, 6, 1, 1, default, default"));
          dtUploadHostFileTypeLabel.setName("dtUploadHostFileTypeLabel");
          dtUploadHostFileTypeLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_FILE_TYPE));
          // File type applies only when an FDF is used and a new file is created, since both
          // conditions must hold.
          if (getDtUploadPCFileDescCheckBox().isSelected() && getDtUploadHostFileActionCombo().getSelectedItem() == DataxferConst.DttCrtOpt.NewFile) {
            dtUploadHostFileTypeLabel.setEnabled(true);
          } else {
            dtUploadHostFileTypeLabel.setEnabled(false);
          }
        }
        {
          dtUploadHostFileFieldRefFileLabel = new JLabel();
          dtUploadHostFileDetailsPanel.add(dtUploadHostFileFieldRefFileLabel, new CellConstraints("2, 8, 1, 1, default, default"));
          dtUploadHostFileFieldRefFileLabel.setName("dtUploadHostFileFieldRefFileLabel");
          dtUploadHostFileFieldRefFileLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_FIELD_REF_FILE));
          dtUploadHostFileFieldRefFileLabel.setLabelFor(getDtUploadHostFileFieldRefFileText());
          if (getDtUploadPCFileDescCheckBox().isSelected() && dtUploadHostFileActionCombo.getSelectedItem() == DataxferConst.DttCrtOpt.NewFile) {
            dtUploadHostFileFieldRefFileLabel.setEnabled(true);
          } else {
            dtUploadHostFileFieldRefFileLabel.setEnabled(false);
          }
        }
        {
          dtUploadHostFileRecLenLabel = new JLabel();
          dtUploadHostFileDetailsPanel.add(dtUploadHostFileRecLenLabel, new CellConstraints("2, 10, 1, 1, default, default"));
          dtUploadHostFileRecLenLabel.setName("dtUploadHostFileRecLenLabel");
          dtUploadHostFileRecLenLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_RECORD_LENGTH));
          dtUploadHostFileRecLenLabel.setLabelFor(getDtUploadHostFileRecLenSpinner());
          // Record length is the reverse case: no FDF, new file.
          if (!getDtUploadPCFileDescCheckBox().isSelected() && getDtUploadHostFileActionCombo().getSelectedItem() == DataxferConst.DttCrtOpt.NewFile) {
            dtUploadHostFileRecLenLabel.setEnabled(true);
          } else {
            dtUploadHostFileRecLenLabel.setEnabled(false);
          }
        }
        {
          dtUploadHostFileAuthorityLabel = new JLabel();
          dtUploadHostFileDetailsPanel.add(dtUploadHostFileAuthorityLabel, new CellConstraints("2, 12, 1, 1, default, default"));
          dtUploadHostFileAuthorityLabel.setName("dtUploadHostFileAuthorityLabel");
          dtUploadHostFileAuthorityLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_AUTHORITY));
          dtUploadHostFileAuthorityLabel.setLabelFor(getDtUploadHostFileAuthorityCombo());
          // Authority and file text apply only when a new file is created.
          if (getDtUploadHostFileActionCombo().getSelectedItem() == DataxferConst.DttCrtOpt.NewFile) {
            dtUploadHostFileAuthorityLabel.setEnabled(true);
          } else {
            dtUploadHostFileAuthorityLabel.setEnabled(false);
          }
        }
        {
          dtUploadHostFileTextLabel = new JLabel();
          dtUploadHostFileDetailsPanel.add(dtUploadHostFileTextLabel, new CellConstraints("2, 14, 1, 1, default, default"));
          dtUploadHostFileTextLabel.setName("dtUploadHostFileTextLabel");
          dtUploadHostFileTextLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_FILE_TEXT));
          dtUploadHostFileTextLabel.setLabelFor(getDtUploadHostFileText());
          if (getDtUploadHostFileActionCombo().getSelectedItem() == DataxferConst.DttCrtOpt.NewFile) {
            dtUploadHostFileTextLabel.setEnabled(true);
          } else {
            dtUploadHostFileTextLabel.setEnabled(false);
          }
        }
        {
          // The combo already exists, because the label code above called its getter.
          dtUploadHostFileDetailsPanel.add(getDtUploadHostFileActionCombo(), new CellConstraints("4, 2, 1, 1, default, default"));
        }
        {
          dtUploadHostFileDetailsPanel.add(getDtUploadHostFileMemberText(), new CellConstraints("4, 4, 1, 1, default, default"));
        }
        {
          // Besides the radio panel, this getter places the field reference text and browse,
          // record length, authority and file text into rows 8 to 14 of the host panel.
          dtUploadHostFileDetailsPanel.add(getDtUploadHostFileTypePanel(), new CellConstraints("4, 6, 1, 1, left, default"));
        }
        {
          // Sits in the outer content pane, not the host panel, beside the button panel.
          getContentPane().add(getDtUploadHostFileDetailsHelp(), new CellConstraints("3, 6, 1, 1, right, default"));
        }
      }
      // Sizes the dialog to the preferred sizes of the form cells.
      pack();
    } catch (Exception e) {
      // Any failure while building is printed and the dialog keeps whatever was built so far.
      e.printStackTrace();
    }
  }

  /**
   * Return the PC File Description Checkbox, creating it if necessary.
   */
  private JCheckBox getDtUploadPCFileDescCheckBox() {
    // Starts checked when the attributes say an FDF is used or saved; other getters read this
    // state to pick their initial enablement.
    if (null == dtUploadPCFileDescCheckBox) {
      dtUploadPCFileDescCheckBox = new JCheckBox();
      dtUploadPCFileDescCheckBox.setName("dtUploadPCFileDescCheckBox");
      dtUploadPCFileDescCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_FILE_DESC));
      dtUploadPCFileDescCheckBox.setSelected(m_attrs.getClientInfoUseOrSaveFdf());
    }
    return dtUploadPCFileDescCheckBox;
  }

  /**
   * Return the host file member text field, adding it if necessary.
   */
  private JTextField getDtUploadHostFileMemberText() {
    // Member text comes from the attributes; editable only for NewFile at creation.
    if (null == dtUploadHostFileMemberText) {
      dtUploadHostFileMemberText = new JTextField();
      dtUploadHostFileMemberText.setName("dtUploadHostFileMemberText");
      dtUploadHostFileMemberText.setPreferredSize(new Dimension(dtUploadHostFileMemberText.getPreferredSize().width, dtUploadHostFileMemberText.getPreferredSize().height));
      dtUploadHostFileMemberText.setText(m_attrs.getHostInfoMbrText());
      if (getDtUploadHostFileActionCombo().getSelectedItem() == DataxferConst.DttCrtOpt.NewFile) {
        dtUploadHostFileMemberText.setEnabled(true);
      } else {
        dtUploadHostFileMemberText.setEnabled(false);
      }
    }
    return dtUploadHostFileMemberText;
  }

  /**
   * Return the host file action combo box, creating it if necessary.
   */
  private AcsJComboBox getDtUploadHostFileActionCombo() {
    // Lists every DttCrtOpt value and selects the one saved in the attributes.
    if (null == dtUploadHostFileActionCombo) {
      DefaultComboBoxModel dtUploadHostFileActionComboModel = new DefaultComboBoxModel<DataxferConst.DttCrtOpt>(DataxferConst.DttCrtOpt.values());
      dtUploadHostFileActionCombo = new AcsJComboBox();
      dtUploadHostFileActionCombo.setModel(dtUploadHostFileActionComboModel);
      // Selected before the listener is added, so setting the initial value triggers none of the
      // enable logic below.
      dtUploadHostFileActionCombo.setSelectedItem(m_attrs.getHostInfoCrtOpt());
      dtUploadHostFileActionCombo.addActionListener(new ActionListener() {
        public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

        // The handler uses the component fields directly, so all host controls must exist before
        // the user changes the selection; initGUI creates them all.
        public void actionPerformed(ActionEvent arg0) {
          // NewFile enables member text, authority and file text, then picks between FDF-based
          // type/field reference and record length by the checkbox.
          if (dtUploadHostFileActionCombo.getSelectedItem() == DataxferConst.DttCrtOpt.NewFile) {
            dtUploadHostFileMemberTextLabel.setEnabled(true);
            dtUploadHostFileAuthorityLabel.setEnabled(true);
            dtUploadHostFileTextLabel.setEnabled(true);
            dtUploadHostFileMemberText.setEnabled(true);
            dtUploadHostFileAuthorityCombo.setEnabled(true);
            dtUploadHostFileText.setEnabled(true);
            if (getDtUploadPCFileDescCheckBox().isSelected()) {
              dtUploadHostFileTypeLabel.setEnabled(true);
              dtUploadHostFileTypeDataRadio.setEnabled(true);
              dtUploadHostFileTypeSourceRadio.setEnabled(true);
              dtUploadHostFileFieldRefFileLabel.setEnabled(true);
              dtUploadHostFileFieldRefFileText.setEnabled(true);
              dtUploadHostFileFieldRefBrowseButton.setEnabled(true);
            } else {
              dtUploadHostFileTypeLabel.setEnabled(false);
              dtUploadHostFileTypeDataRadio.setEnabled(false);
              dtUploadHostFileTypeSourceRadio.setEnabled(false);
              dtUploadHostFileFieldRefFileLabel.setEnabled(false);
              dtUploadHostFileFieldRefFileText.setEnabled(false);
              dtUploadHostFileFieldRefBrowseButton.setEnabled(false);
              dtUploadHostFileRecLenLabel.setEnabled(true);
              dtUploadHostFileRecLenSpinner.setEnabled(true);
            }
          } else if (dtUploadHostFileActionCombo.getSelectedItem() == DataxferConst.DttCrtOpt.NewMember) {
            dtUploadHostFileMemberTextLabel.setEnabled(true);
            dtUploadHostFileMemberText.setEnabled(true);
            dtUploadHostFileTypeLabel.setEnabled(false);
            dtUploadHostFileTypeDataRadio.setEnabled(false);
            dtUploadHostFileTypeSourceRadio.setEnabled(false);
            dtUploadHostFileFieldRefFileLabel.setEnabled(false);
            dtUploadHostFileFieldRefFileText.setEnabled(false);
            dtUploadHostFileFieldRefBrowseButton.setEnabled(false);
            dtUploadHostFileRecLenLabel.setEnabled(false);
            dtUploadHostFileRecLenSpinner.setEnabled(false);
            dtUploadHostFileAuthorityLabel.setEnabled(false);
            dtUploadHostFileAuthorityCombo.setEnabled(false);
            dtUploadHostFileTextLabel.setEnabled(false);
            dtUploadHostFileText.setEnabled(false);
          } else {
            dtUploadHostFileMemberTextLabel.setEnabled(false);
            dtUploadHostFileAuthorityLabel.setEnabled(false);
            dtUploadHostFileTextLabel.setEnabled(false);
            dtUploadHostFileMemberText.setEnabled(false);
            dtUploadHostFileAuthorityCombo.setEnabled(false);
            dtUploadHostFileText.setEnabled(false);
            dtUploadHostFileTypeLabel.setEnabled(false);
            dtUploadHostFileTypeDataRadio.setEnabled(false);
            dtUploadHostFileTypeSourceRadio.setEnabled(false);
            dtUploadHostFileFieldRefFileLabel.setEnabled(false);
            dtUploadHostFileFieldRefFileText.setEnabled(false);
            dtUploadHostFileFieldRefBrowseButton.setEnabled(false);
            dtUploadHostFileRecLenLabel.setEnabled(false);
            dtUploadHostFileRecLenSpinner.setEnabled(false);
          }
        }
      });
    }
    return dtUploadHostFileActionCombo;
  }

  /**
   * Return the encoding combo box, adding it if necessary.
   */
  private AcsJComboBox getDtUploadTranslateEncodingCombo() {
    // Builds the encoding list once: an optional "use file description" entry, then "UTF-8-BOM",
    // then every charset the JVM offers.
    if (null == dtUploadPCFileTransferCombo) {
      Locale desiredLocale = DataxferClientEnv.getEnvironmentInstance().getLocale();
      Vector<String> encodingVector = new Vector<String>();
      // Reading the checkbox here creates it if needed, so the list matches the current FDF
      // option.
      boolean useFileDescription = getDtUploadPCFileDescCheckBox().isSelected();
      if (useFileDescription) {
        encodingVector.add(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_ENCODING_USE_FILE_DESCRIPTION));
      }
      // We always want UTF8 with BOM to be listed, so we add it ahead of the available charsets.
      encodingVector.add("UTF-8-BOM");
      // availableCharsets is a sorted map keyed by canonical name; the combo shows each charset's
      // display name in the environment's locale.
      for (java.util.Map.Entry<String, Charset> e : java.nio.charset.Charset.availableCharsets().entrySet()) {
        encodingVector.add(e.getValue().displayName(desiredLocale));
      }
      DefaultComboBoxModel dtUploadEncodingModel = new DefaultComboBoxModel<String>(encodingVector);
      dtUploadPCFileTransferCombo = new AcsJComboBox();
      dtUploadPCFileTransferCombo.setModel(dtUploadEncodingModel);
      // The attributes store "UseFileDescription" as a keyword or a charset name; it is mapped to
      // the matching combo entry below.
      String encodingName = m_attrs.getClientInfoFileEncoding();
      // The keyword is meaningless without an FDF, so it falls back to UTF-8.
      if (!useFileDescription && (encodingName.compareTo("UseFileDescription") == 0)) {
        encodingName = "UTF-8";
      }
      // Saved encodings are applied only for non-external devices; external devices always start
      // at UTF-8.
      if (!m_isExternalDevice) {
        if (null != encodingName && !encodingName.isEmpty()) {
          // The keyword maps to the localized label that was added at index 0.
          if (encodingName.compareTo("UseFileDescription") == 0) {
            dtUploadPCFileTransferCombo.setSelectedItem(DataxferClientEnv.getString((AcsMriKeys_dataxferswing.DT_UPLOAD_ENCODING_USE_FILE_DESCRIPTION)));
          } else if (encodingName.compareTo("UTF-8-BOM") == 0) {
            dtUploadPCFileTransferCombo.setSelectedItem("UTF-8-BOM");
          }
          else {
            // A canonical name such as "windows-1252" is turned into its localized display name so
            // it matches the entries built in the loop.
            Charset desiredCharSet = Charset.forName(encodingName);
            String desiredEncoding = desiredCharSet.displayName(desiredLocale);
            dtUploadPCFileTransferCombo.setSelectedItem(desiredEncoding);
          }
        } else if (useFileDescription) {
          dtUploadPCFileTransferCombo.setSelectedItem(DataxferClientEnv.getString((AcsMriKeys_dataxferswing.DT_UPLOAD_ENCODING_USE_FILE_DESCRIPTION)));          
        } else {
          dtUploadPCFileTransferCombo.setSelectedItem("UTF-8");
        }
      } else {
        // The default encoding for external devices is UTF-8.
        Charset desiredCharSet = Charset.forName("UTF-8");
        // Uses the display name so it matches an entry from the charset loop.
        String desiredEncoding = desiredCharSet.displayName(desiredLocale);
        dtUploadPCFileTransferCombo.setSelectedItem(desiredEncoding);
      }
    }
    return dtUploadPCFileTransferCombo;
  }

  /**
   * Return the FDF description field, adding it if necessary.
   */
  private JTextField getDtUploadFdfField() {
    // Creates the FDF name field, filled from the attributes before the listener is attached so
    // that text causes no events.
    if (null == dtUploadPCFileDescFileText) {
      dtUploadPCFileDescFileText = new JTextField();
      dtUploadPCFileDescFileText.setName("dtUploadPCFileDescFileText");
      dtUploadPCFileDescFileText.setPreferredSize(new Dimension(dtUploadPCFileDescFileText.getPreferredSize().width, dtUploadPCFileDescFileText.getPreferredSize().height));
      // set initial fdf
      String initialFdf = m_attrs.getClientInfoFdfFile();
      // Editable only while the FDF option is on.
      dtUploadPCFileDescFileText.setEnabled(m_attrs.getClientInfoUseOrSaveFdf());
      if (!initialFdf.isEmpty()) {
        dtUploadPCFileDescFileText.setText(initialFdf);
      }
      // Any edit of the FDF name enables the encoding controls again.
      dtUploadPCFileDescFileText.getDocument().addDocumentListener(new DocumentListener() {
        public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

        public void changedUpdate(DocumentEvent arg0) {
          enableTranslateFileComponent();
        }

        public void insertUpdate(DocumentEvent arg0) {
          enableTranslateFileComponent();
        }

        public void removeUpdate(DocumentEvent arg0) {
          enableTranslateFileComponent();
        }

        // Shared by all three document callbacks; external devices skip it, so their encoding
        // controls stay off.
        private void enableTranslateFileComponent() {
          // transfer encodings are not applicable to external devices
          if (!m_isExternalDevice) {
            getDtUploadFileTranslateLabel().setEnabled(true);
            getDtUploadTranslateEncodingCombo().setEnabled(true);
          }
        }
      });
    }
    return dtUploadPCFileDescFileText;
  }

  /**
   * Return the FDF File Type combo box, creating it if necessary.
   */
  private AcsJComboBox getDtUploadFileTypeCombo() {
    if (null == dtUploadPCFileTypeCombo) {
      DefaultComboBoxModel dtUploadFileTypeComboModel;
      // The input device's spreadsheet flags decide which file types are offered to external
      // devices.
      boolean isActiveSpreadsheetCalc = m_attrs.getClientInfoInputDevice().isActiveSpreadsheetCalc();
      boolean isActiveSpreadsheetExcel = m_attrs.getClientInfoInputDevice().isActiveSpreadsheetExcel();      

      // external devices require a different mix of file types.
      if (m_isExternalDevice) {
        if (isActiveSpreadsheetCalc) {
          dtUploadFileTypeComboModel = new DefaultComboBoxModel<DataxferConst.DtClientFileType>(DataxferConst.DtClientFileType.acsActiveSpreadsheetCalc());
        } else if (isActiveSpreadsheetExcel) {
          dtUploadFileTypeComboModel = new DefaultComboBoxModel<DataxferConst.DtClientFileType>(DataxferConst.DtClientFileType.acsActiveSpreadsheetExcel());          
        } else {
          dtUploadFileTypeComboModel = new DefaultComboBoxModel<DataxferConst.DtClientFileType>(DataxferConst.DtClientFileType.acsActiveDevice());
        }
      } else {
        // Non-external devices get the full acsValues list.
        dtUploadFileTypeComboModel = new DefaultComboBoxModel<DataxferConst.DtClientFileType>(DataxferConst.DtClientFileType.acsValues());
      }
      dtUploadPCFileTypeCombo = new AcsJComboBox();
      dtUploadPCFileTypeCombo.setModel(dtUploadFileTypeComboModel);
      dtUploadPCFileTypeCombo.setName("dtUploadPCFileTypeCombo");
      // Disabled by default; initGUI then sets it from the FDF option.
      dtUploadPCFileTypeCombo.setEnabled(false);
      // External devices get the single matching active type, and encoding does not apply, so its
      // controls go off.
      if (m_isExternalDevice) {
        if (isActiveSpreadsheetCalc) {
          dtUploadPCFileTypeCombo.setSelectedItem(DataxferConst.DtClientFileType.ActiveCalcSpreadsheet);
        } else if (isActiveSpreadsheetExcel) {
          dtUploadPCFileTypeCombo.setSelectedItem(DataxferConst.DtClientFileType.ActiveExcelSpreadsheet);
        } else {
          dtUploadPCFileTypeCombo.setSelectedItem(DataxferConst.DtClientFileType.ActiveDevice);
        }
        // Creates the encoding combo if needed before disabling it.
        getDtUploadTranslateEncodingCombo().setEnabled(false);
        getDtUploadFileTranslateLabel().setEnabled(false);
      } else if ( m_attrs.getRequestFile() != null ) {
    	 // A request file is set, so use the client file type from the attributes.
    	 DataxferConst.DtClientFileType selectedType = m_attrs.getClientInfoClientFileType();
    	 // Advanced applies only to spreadsheets; this call also creates the Advanced button
    	 // early.
    	 dtUploadPCFileTypeCombo.setSelectedItem(selectedType);
    	 if (!selectedType.isFileTypeSpreadsheet())
			getDtUploadPCFileAdvancedButton().setEnabled(false);
      } else {
        // With no request file, the type is guessed from the client file's extension and written
        // into the attributes at once.
        String clientFilename = m_attrs.getClientInfoClientFile();
        // If filename isn't empty, try to guess the file type based on the filename.
        if (!clientFilename.isEmpty()) {
          DataxferConst.DtClientFileType fileTypeGivenName = DataxferUtil.guessAtFileTypeFromFilenameExtension( clientFilename );
          m_attrs.setClientInfoClientFileType(fileTypeGivenName);
          dtUploadPCFileTypeCombo.setSelectedItem(fileTypeGivenName);
          // Same rule: non-spreadsheet types get the Advanced button disabled.
          if (!fileTypeGivenName.isFileTypeSpreadsheet())
			getDtUploadPCFileAdvancedButton().setEnabled(false);
        } else {
          // Initialize the combo box based on the file type currently selected.
          dtUploadPCFileTypeCombo.setSelectedItem(m_attrs.getClientInfoClientFileType());
        }
      }
      // Added after the initial selection, so only later changes run the encoding logic.
      dtUploadPCFileTypeCombo.addActionListener(new ActionListener() {
        public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
                "5733-XJ1\n" +
                "(C) Copyright IBM Corp. 2012, 2014.\n" +
                "All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

        public void actionPerformed(ActionEvent arg0) {
          // Text types turn the encoding controls on and spreadsheet types turn them off; a type
          // that is neither leaves them as they were.
          if (arg0.getSource() == dtUploadPCFileTypeCombo) {
              DataxferConst.DtClientFileType tmpType = (DataxferConst.DtClientFileType) getDtUploadFileTypeCombo().getSelectedItem();
              if (tmpType.isFileTypeText()) {
                getDtUploadFileTranslateLabel().setEnabled(true);
                getDtUploadTranslateEncodingCombo().setEnabled(true);
              }
              else if ( tmpType.isFileTypeSpreadsheet()) {
            	getDtUploadFileTranslateLabel().setEnabled(false);
            	getDtUploadTranslateEncodingCombo().setEnabled(false);
              }
          }
        }
      });
    }
    return dtUploadPCFileTypeCombo;
  }

  /**
   * Return the Translate From field, creating one if necessary.
   */
  private JLabel getDtUploadFileTranslateLabel() {
    // Binding the label to the encoding combo creates that combo if it does not exist yet.
    if (null == dtUploadPCFileTranslateLabel) {
      dtUploadPCFileTranslateLabel = new JLabel();
      dtUploadPCFileTranslateLabel.setName("dtUploadPCFileTranslateLabel");
      dtUploadPCFileTranslateLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_TRANSLATE_FROM));
      dtUploadPCFileTranslateLabel.setLabelFor(getDtUploadTranslateEncodingCombo());
    }
    return dtUploadPCFileTranslateLabel;
  }

  // Returns the group to which the source and data radio buttons belong.
  private ButtonGroup getDtUploadHostFileTypeGroup() {
    // Shared by both radio buttons so that at most one is selected.
    if (dtUploadHostFileTypeGroup == null) {
      dtUploadHostFileTypeGroup = new ButtonGroup();
    }
    return dtUploadHostFileTypeGroup;
  }

  // Returns the source radio button, creating it if necessary.
  private JRadioButton getDtUploadHostFileTypeSourceRadio() {
    // Reads dtUploadHostFileActionCombo directly, so the create-object combo must exist before
    // this runs; initGUI creates it before the radio panel.
    if (dtUploadHostFileTypeSourceRadio == null) {
      dtUploadHostFileTypeSourceRadio = new JRadioButton();
      dtUploadHostFileTypeSourceRadio.setName("dtUploadHostFileTypeSourceRadio");
      dtUploadHostFileTypeSourceRadio.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_SOURCE));
      dtUploadHostFileTypeSourceRadio.getAccessibleContext().setAccessibleName(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_HOST_FILE_TYPE_SOURCE));
      if (getDtUploadPCFileDescCheckBox().isSelected() && dtUploadHostFileActionCombo.getSelectedItem() == DataxferConst.DttCrtOpt.NewFile) {
        dtUploadHostFileTypeSourceRadio.setEnabled(true);
      } else {
        dtUploadHostFileTypeSourceRadio.setEnabled(false);
      }
      // Selected when the saved host file type is Source; if neither type matches, both buttons
      // stay clear.
      dtUploadHostFileTypeSourceRadio.setSelected(m_attrs.getHostInfoHostFileType() == DataxferConst.DttHostFileType.Source);
      getDtUploadHostFileTypeGroup().add(dtUploadHostFileTypeSourceRadio);
    }
    return dtUploadHostFileTypeSourceRadio;
  }

  // Returns the field reference file text field, creating it if necessary.
  private JTextField getDtUploadHostFileFieldRefFileText() {
    // Follows the same FDF-plus-NewFile rule as the file-type controls, also reading the action
    // combo field directly.
    if (dtUploadHostFileFieldRefFileText == null) {
      dtUploadHostFileFieldRefFileText = new JTextField();
      dtUploadHostFileFieldRefFileText.setName("dtUploadHostFileFieldRefFileText");
      if (getDtUploadPCFileDescCheckBox().isSelected() && dtUploadHostFileActionCombo.getSelectedItem() == DataxferConst.DttCrtOpt.NewFile) {
        dtUploadHostFileFieldRefFileText.setEnabled(true);
      } else {
        dtUploadHostFileFieldRefFileText.setEnabled(false);
      }
      dtUploadHostFileFieldRefFileText.setPreferredSize(new Dimension(dtUploadHostFileFieldRefFileText.getPreferredSize().width, dtUploadHostFileFieldRefFileText.getPreferredSize().height));
      dtUploadHostFileFieldRefFileText.setText(m_attrs.getHostInfoFieldRefFile());
    }
    return dtUploadHostFileFieldRefFileText;
  }

  /**
   * Opens the host object browser for the field reference file.
   */
  private JButton getDtUploadHostFileFieldRefBrowseButton() {
    if (dtUploadHostFileFieldRefBrowseButton == null) {
      dtUploadHostFileFieldRefBrowseButton = new JButton();
      dtUploadHostFileFieldRefBrowseButton.setName("dtUploadHostFileFieldRefBrowseButton");
      dtUploadHostFileFieldRefBrowseButton.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_BROWSE));
      dtUploadHostFileFieldRefBrowseButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_UPLOAD_DETAILS_BROWSE_FIELDREF));
      if (getDtUploadPCFileDescCheckBox().isSelected() && dtUploadHostFileActionCombo.getSelectedItem() == DataxferConst.DttCrtOpt.NewFile) {
        dtUploadHostFileFieldRefBrowseButton.setEnabled(true);
      } else {
        dtUploadHostFileFieldRefBrowseButton.setEnabled(false);
      }
      // The pre-action copies the typed name into the attributes so the browse dialog starts from
      // it; the main action then opens the dialog.
      dtUploadHostFileFieldRefBrowseButton.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener() {
        public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

        public void acsActionPerformed(ActionEvent e) {
          dtIBMiSystemFieldRefFileBrowseButtonActionPerformed(e);
        }

        public void acsPreActionPerformed(ActionEvent e) {
          m_attrs.setHostInfoFieldRefFile(dtUploadHostFileFieldRefFileText.getText());
        }
      }, true));
    }
    return dtUploadHostFileFieldRefBrowseButton;
  }

  /**
   * Shows the browse dialog with the shared attributes, then refreshes the text field from
   * m_attrs.
   */
  private void dtIBMiSystemFieldRefFileBrowseButtonActionPerformed(ActionEvent evt) {
    Object busyMonitor = null;
    try {
      AcsGuiUtils.setDialogVisibleOnEDT(new DataxferSystemBrowseDialog(this, DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BROWSE_FILES_MEMBERS), m_attrs, true), true);
      // Reads back the field reference file the browse dialog has access to through m_attrs.
      dtUploadHostFileFieldRefFileText.setText(m_attrs.getHostInfoFieldRefFile());
    } catch (DataxferException de) {
      // Data-transfer errors are logged and reported to the user; an interrupt is only logged.
      DataxferClientEnv.logSevere(de);
      DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, de);
    } catch (InterruptedException e2) {
      DataxferClientEnv.logSevere(e2);
    }
  }

  /**
   * Record length ranges from 13 to 32766 in steps of 1, starting at 92.
   */
  private AcsJSpinner getDtUploadHostFileRecLenSpinner() {
    if (dtUploadHostFileRecLenSpinner == null) {
      SpinnerNumberModel model = new SpinnerNumberModel(92, 13, 32766, 1);
      dtUploadHostFileRecLenSpinner = new AcsJSpinner( model );
      dtUploadHostFileRecLenSpinner.getEditor().setEnabled(true);
      dtUploadHostFileRecLenSpinner.setName("dtUploadHostFileRecLenSpinner");
      dtUploadHostFileRecLenSpinner.setPreferredSize(new Dimension(60, dtUploadHostFileRecLenSpinner.getPreferredSize().height));
      // A saved length of 0 or less keeps the default of 92; for example 80 replaces it, 0 does
      // not.
      Integer tmpRecLen = (int) m_attrs.getHostInfoRecLen();
      if (tmpRecLen > 0) {
        dtUploadHostFileRecLenSpinner.setValue( tmpRecLen );
      }
      // Enabled only for a new file without an FDF, the case where record length defines the
      // layout.
      if (!getDtUploadPCFileDescCheckBox().isSelected() && dtUploadHostFileActionCombo.getSelectedItem() == DataxferConst.DttCrtOpt.NewFile) {
        dtUploadHostFileRecLenSpinner.setEnabled(true);
      } else {
        dtUploadHostFileRecLenSpinner.setEnabled(false);
      }
    }
    return dtUploadHostFileRecLenSpinner;
  }

  /**
   * Lists every DttObjAuth value, widened by 25 pixels.
   */
  private AcsJComboBox getDtUploadHostFileAuthorityCombo() {
    if (dtUploadHostFileAuthorityCombo == null) {
      DefaultComboBoxModel dtUploadHostFileAuthorityComboModel = new DefaultComboBoxModel<DataxferConst.DttObjAuth>(DataxferConst.DttObjAuth.values());
      dtUploadHostFileAuthorityCombo = new AcsJComboBox();
      dtUploadHostFileAuthorityCombo.setModel(dtUploadHostFileAuthorityComboModel);
      dtUploadHostFileAuthorityCombo.setPreferredSize(new Dimension(dtUploadHostFileAuthorityCombo.getPreferredSize().width + 25, dtUploadHostFileAuthorityCombo.getPreferredSize().height));
      // ReadWrite is preselected so it remains the choice if the saved authority is not in the
      // list, since a non-editable combo ignores unknown items.
      dtUploadHostFileAuthorityCombo.setSelectedItem(DataxferConst.DttObjAuth.ReadWrite);
      dtUploadHostFileAuthorityCombo.setName("dtUploadHostFileAuthorityCombo");
      if (getDtUploadHostFileActionCombo().getSelectedItem() == DataxferConst.DttCrtOpt.NewFile) {
        dtUploadHostFileAuthorityCombo.setEnabled(true);
      } else {
        dtUploadHostFileAuthorityCombo.setEnabled(false);
      }
      // The saved authority replaces the default when it is one of the listed values.
      dtUploadHostFileAuthorityCombo.setSelectedItem(m_attrs.getHostInfoObjAuth());
    }
    return dtUploadHostFileAuthorityCombo;
  }

  private JTextField getDtUploadHostFileText() {
    if (dtUploadHostFileText == null) {
      dtUploadHostFileText = new JTextField();
      dtUploadHostFileText.setName("dtUploadHostFileText");
      // Editable only for NewFile, like the authority combo.
      if (getDtUploadHostFileActionCombo().getSelectedItem() == DataxferConst.DttCrtOpt.NewFile) {
        dtUploadHostFileText.setEnabled(true);
      } else {
        dtUploadHostFileText.setEnabled(false);
      }
      dtUploadHostFileText.setPreferredSize(new Dimension(dtUploadHostFileText.getPreferredSize().width, dtUploadHostFileText.getPreferredSize().height));
      dtUploadHostFileText.setText(m_attrs.getHostInfoFileText());
    }
    return dtUploadHostFileText;
  }

  /**
   * OK in column 1 and Cancel in column 3, with a 5-pixel gap between them.
   */
  private JPanel getDtUploadHostFileButtonPanel() {
    if (dtUploadHostFileButtonPanel == null) {
      dtUploadHostFileButtonPanel = new JPanel();
      DataxferFormLayout dtUploadHostFileButtonPanelLayout = new DataxferFormLayout(
          "max(p;20dlu), max(p;5px), max(p;20dlu)",
          "max(p;20dlu)");
      dtUploadHostFileButtonPanel.setLayout(dtUploadHostFileButtonPanelLayout);
      dtUploadHostFileButtonPanel.add(getDtUploadHostFileDetailsOK(), new CellConstraints(1, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
      dtUploadHostFileButtonPanel.add(getDtUploadHostFileDetailsCancel(), new CellConstraints(3, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
    }
    return dtUploadHostFileButtonPanel;
  }

  private JButton getDtUploadHostFileDetailsOK() {
    if (dtUploadHostFileDetailsOK == null) {
      dtUploadHostFileDetailsOK = new JButton();
      dtUploadHostFileDetailsOK.setName("dtUploadHostFileDetailsOK");
      dtUploadHostFileDetailsOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
      dtUploadHostFileDetailsOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
      // Adds 7 pixels to the natural height; Cancel gets the same so both buttons match.
      dtUploadHostFileDetailsOK.setPreferredSize(new Dimension(dtUploadHostFileDetailsOK.getPreferredSize().width, dtUploadHostFileDetailsOK.getPreferredSize().height + 7));
      dtUploadHostFileDetailsOK.addActionListener(new ActionListener() {
        public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

        public void actionPerformed(ActionEvent arg0) {
          dtUploadHostFileDetailOKActionPerformed(arg0);
        }
      });
    }
    return dtUploadHostFileDetailsOK;
  }

  private JButton getDtUploadHostFileDetailsCancel() {
    if (dtUploadHostFileDetailsCancel == null) {
      dtUploadHostFileDetailsCancel = new JButton();
      dtUploadHostFileDetailsCancel.setName("dtUploadHostFileDetailsCancel");
      dtUploadHostFileDetailsCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
      dtUploadHostFileDetailsCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
      dtUploadHostFileDetailsCancel.setPreferredSize(new Dimension(dtUploadHostFileDetailsCancel.getPreferredSize().width, dtUploadHostFileDetailsCancel.getPreferredSize().height + 7));
      dtUploadHostFileDetailsCancel.addActionListener(new ActionListener() {
        public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

        public void actionPerformed(ActionEvent evt) {
          dtUploadHostFileDetailCancelActionPerformed(evt);
        }
      });
    }
    return dtUploadHostFileDetailsCancel;
  }

  /**
   * Returns the host file details help icon, creating it if necessary.
   * 
   * @return The host file details help icon.
   */
  private JButton getDtUploadHostFileDetailsHelp() {
    // The icon opens the page for this dialog; its size is fixed at 24 by 24 pixels.
    if (dtUploadHostFileDetailsHelp == null) {
      dtUploadHostFileDetailsHelp = DataxferHelpIcon.getIcon("DataxferUploadFileDetails.html");
      dtUploadHostFileDetailsHelp.setName("dtUploadHostFileDetailsHelp");
      dtUploadHostFileDetailsHelp.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));
      dtUploadHostFileDetailsHelp.setPreferredSize(new Dimension(24,24));
    }
    return dtUploadHostFileDetailsHelp;
  }
  
  /**
   * Handle file selection for the FDF file.
   */
  private void dtUploadFileDescBrowseButtonActionPerformed(ActionEvent e) {
    // Reacts only to the FDF browse button.
    if (e.getSource() == dtUploadFileDescBrowseButton) {

      // If the file chooser dialog box doesn't exist, create it.
      if (fileSelect == null) {
        fileSelect = new AcsJFileChooser(this, JFileChooser.FILES_ONLY, false, AcsJFileChooser.AcsJFileChooserType.Open);
      }
      // Resolves the current FDF text and opens the chooser in that directory, or in the parent
      // folder when the name is a file.
      AcsFile fdfFile = DataxferClientEnv.getDataxferFdfxFile(dtUploadPCFileDescFileText.getText(), m_attrs);
      fileSelect.setCurrentDirectory((fdfFile.isDirectory() ? fdfFile : fdfFile.getParentFile()));
      fileSelect.setFileFilter(new FileNameExtensionFilter(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FDF_FILES),
          "fdfx"));
      fileSelect.setDialogTitle(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BROWSE_FDF_FILES));

      // Display the file selection dialog and store the chosen file, relative to the
      // client file if possible.
      int status = fileSelect.showDialog(this, fileSelect.getApproveButtonText());
      // An approved choice is stored relative to the client file where possible; if that fails,
      // the field is cleared.
      if (status == JFileChooser.APPROVE_OPTION) {
        AcsFile file = fileSelect.getSelectedFile();
        try {
          AcsFile contextFile = new AcsFile(m_attrs.getClientInfoClientFile());
          AcsFile relativeFdf = contextFile.getRelativeFileIfPossible(file, 3);
          dtUploadPCFileDescFileText.setText(relativeFdf.toString());
        } catch (Exception exception) {
          dtUploadPCFileDescFileText.setText("");
        }
      } else {
        // Cancelling the chooser also clears the FDF name.
        dtUploadPCFileDescFileText.setText("");
      }
      // Called even after cancel; dtProcessFileTypeInFdfFile skips a null or missing file.
      dtProcessFileTypeInFdfFile(fileSelect.getSelectedFile());
    }
  }

  // Returns the data radio button, creating it if necessary.
  private JRadioButton getDtUploadHostFileTypeDataRadio() {
    // Enablement and selection for this button are set in getDtUploadHostFileTypePanel, not here.
    if (null == dtUploadHostFileTypeDataRadio) {
      dtUploadHostFileTypeDataRadio = new JRadioButton();
      dtUploadHostFileTypeDataRadio.setName("dtUploadHostFileTypeDataRadio");
      dtUploadHostFileTypeDataRadio.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_DATA));
      dtUploadHostFileTypeDataRadio.getAccessibleContext().setAccessibleName(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_HOST_FILE_TYPE_DATA));
      // The field is already set here, so the getter returns this same button.
      getDtUploadHostFileTypeGroup().add(getDtUploadHostFileTypeDataRadio());
    }
    return dtUploadHostFileTypeDataRadio;
  }

  // Returns the radio button panel, creating it if necessary.
  private JPanel getDtUploadHostFileTypePanel() {
    // Builds the radio panel and also places the remaining host controls, so
    // dtUploadHostFileDetailsPanel must exist first.
    if (dtUploadHostFileTypePanel == null) {
      dtUploadHostFileTypePanel = new JPanel();
      DataxferFormLayout dtUploadHostFileTypePanelLayout = new DataxferFormLayout(
          "max(p;20dlu), max(p;5px), max(p;20dlu)",
          "max(p;10dlu)");
      dtUploadHostFileTypePanel.setLayout(dtUploadHostFileTypePanelLayout);
      dtUploadHostFileTypePanel.getAccessibleContext().setAccessibleName(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_IBM_I_FILE));
      {
        dtUploadHostFileTypePanel.add(getDtUploadHostFileTypeDataRadio(), new CellConstraints("1, 1, 1, 1, left, default"));
      }
      {
        dtUploadHostFileTypePanel.add(getDtUploadHostFileTypeSourceRadio(), new CellConstraints("3, 1, 1, 1, right, default"));
      }
      dtUploadHostFileDetailsPanel.add(getDtUploadHostFileFieldRefFileText(), new CellConstraints("4, 8, 1, 1, default, default"));
      dtUploadHostFileDetailsPanel.add(getDtUploadHostFileFieldRefBrowseButton(), new CellConstraints(6, 8, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT,
                                                      new Insets(0, 0, 0, 0)));

      dtUploadHostFileDetailsPanel.add(getDtUploadHostFileRecLenSpinner(), new CellConstraints("4, 10, 1, 1, left, default"));
      dtUploadHostFileDetailsPanel.add(getDtUploadHostFileAuthorityCombo(), new CellConstraints("4, 12, 1, 1, left, default"));
      dtUploadHostFileDetailsPanel.add(getDtUploadHostFileText(), new CellConstraints("4, 14, 1, 1, default, default"));
      // Same rule as the source radio: FDF on and NewFile selected.
      if (getDtUploadPCFileDescCheckBox().isSelected() && dtUploadHostFileActionCombo.getSelectedItem() == DataxferConst.DttCrtOpt.NewFile) {
        getDtUploadHostFileTypeDataRadio().setEnabled(true);
      } else {
        getDtUploadHostFileTypeDataRadio().setEnabled(false);
      }
      // Selected when the saved type is Data; inside the group this excludes the source radio.
      getDtUploadHostFileTypeDataRadio().setSelected(m_attrs.getHostInfoHostFileType() == DataxferConst.DttHostFileType.Data);
    }
    return dtUploadHostFileTypePanel;
  }

  /**
   * Copies every control into the attributes, including values from disabled controls, then closes
   * the dialog.
   */
  private void dtUploadHostFileDetailOKActionPerformed(ActionEvent evt) {
    // Store everything we are going to need.
	m_attrs.setClientInfoUseFdf(getDtUploadPCFileDescCheckBox().isSelected());
	m_attrs.setClientInfoFdfFile(dtUploadPCFileDescFileText.getText());
	m_attrs.setClientInfoClientFileType((DataxferConst.DtClientFileType) dtUploadPCFileTypeCombo.getSelectedItem());
    // The localized "use file description" label is stored as the keyword "UseFileDescription",
    // the form the encoding getter expects when reopening.
    if (dtUploadPCFileTransferCombo.getSelectedItem().equals(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_ENCODING_USE_FILE_DESCRIPTION))) {
      m_attrs.setClientInfoFileEncoding("UseFileDescription");
    }
    else {
      // Display names are turned back into canonical charset names for storage.
      String canonicalCharsetName = DataxferUtil.getCanonicalEncodingName((String) dtUploadPCFileTransferCombo.getSelectedItem());
      m_attrs.setClientInfoFileEncoding(canonicalCharsetName);
    }    
    m_attrs.setHostInfoCrtOpt((DataxferConst.DttCrtOpt) dtUploadHostFileActionCombo.getSelectedItem());
    m_attrs.setHostInfoMbrText(dtUploadHostFileMemberText.getText());
    // If neither radio is selected, the saved host file type is left unchanged.
    if (dtUploadHostFileTypeSourceRadio.isSelected()) {
      m_attrs.setHostInfoFileType(DataxferConst.DttHostFileType.Source);
    } else if (dtUploadHostFileTypeDataRadio.isSelected()) {
      m_attrs.setHostInfoFileType(DataxferConst.DttHostFileType.Data);
    }
    m_attrs.setHostInfoFieldRefFile(dtUploadHostFileFieldRefFileText.getText());
    // The spinner's maximum of 32766 fits in a short, so shortValue keeps the value exact.
    m_attrs.setHostInfoRecLen(((Integer) dtUploadHostFileRecLenSpinner.getValue()).shortValue());
    m_attrs.setHostInfoObjAuth((DataxferConst.DttObjAuth) dtUploadHostFileAuthorityCombo.getSelectedItem());
    m_attrs.setHostInfoFileText(dtUploadHostFileText.getText());

    // We are done with the dialog, so get rid of it.
    setVisible(false);
    dispose();
  }

  /**
   * Copies nothing, though the checkbox toggle and field-reference browse may already have written
   * to the attributes.
   */
  private void dtUploadHostFileDetailCancelActionPerformed(ActionEvent evt) {
    // We are done with the dialog, so get rid of it.
    setVisible(false);
    dispose();
  }

  /**
   * This method processes an FDF file to extract the file type selected in it and sets this value
   * in the file type combo box. This method is only called if an FDF file is selected.
   */
  private void dtProcessFileTypeInFdfFile(File fdfName) {
    // read in the fdfx file and confirm our settings
    if (null != fdfName && fdfName.exists()) {
      // Load errors are reported, but processing continues with whatever the FDF object holds.
      DataxferFDFFile fdfxFile = new DataxferFDFFile();
      try {
        fdfxFile.load(fdfName);
      } catch (IOException e) {
        DataxferClientEnv.getEnvironmentInstance().handleAcsException(DataxferException.fdfInvalid(e));
      } catch (DataxferException ae) {
        DataxferClientEnv.getEnvironmentInstance().handleAcsException(ae);
      }
      // Tsv is the type used when the FDF has no version key.
      DataxferConst.DtClientFileType newFileType = DataxferConst.DtClientFileType.Tsv;
      String typeName = newFileType.getStringValue();
      // The file-type key is read only when the FDF carries a version entry; otherwise Tsv stands.
      if (null != fdfxFile.getKeyValue(DataxferConst.FdfSection.DataTransferFileDescription, DataxferConst.FdfDataTransferFileDescriptionSection.FdfVersion)) {
        typeName = fdfxFile.getKeyValue(DataxferConst.FdfSection.DataTransferFileDescription, DataxferConst.FdfDataTransferFileDescriptionSection.FdfFileType);
        // Tsv is passed as the fallback value for a missing or unknown type name.
        newFileType = parser_DtClientFileType.parse(typeName, DataxferConst.DtClientFileType.Tsv);
      }
      // Same enable rule as the file-type combo listener: text on, spreadsheet off, other types
      // unchanged.
      if (newFileType.isFileTypeText()) {
        getDtUploadFileTranslateLabel().setEnabled(true);
        getDtUploadTranslateEncodingCombo().setEnabled(true);
      }
      else if ( newFileType.isFileTypeSpreadsheet()) {
    	getDtUploadFileTranslateLabel().setEnabled(false);
    	getDtUploadTranslateEncodingCombo().setEnabled(false);
      }
      // Creates the file-type combo if needed and selects the type read from the FDF.
      getDtUploadFileTypeCombo().setSelectedItem(newFileType);
    }
  }

  /**
   * Return the Advanced button, creating it if necessary.
   */
  private JButton getDtUploadPCFileAdvancedButton() {
    // Creates the Advanced button, which opens spreadsheet-only settings.
    if (null == dtUploadPCFileAdvancedButton) {
      dtUploadPCFileAdvancedButton = new JButton();
      dtUploadPCFileAdvancedButton.setName("dtUploadPCFileAdvancedButton");
      dtUploadPCFileAdvancedButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_ADVANCED));
      dtUploadPCFileAdvancedButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_UPLOAD_DETAILS_ADVANCED));
      dtUploadPCFileAdvancedButton.setPreferredSize(new Dimension(dtUploadPCFileAdvancedButton.getPreferredSize().width, dtUploadPCFileAdvancedButton.getPreferredSize().height));
      dtUploadPCFileAdvancedButton.addActionListener(new ActionListener() {
        public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
                "5733-XJ1\n" +
                "(C) Copyright IBM Corp. 2012, 2014.\n" +
                "All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

        public void actionPerformed(ActionEvent event) {
          dtUploadPCFileAdvancedButtonActionPerformed(event);
        }
      });
    }
    return dtUploadPCFileAdvancedButton;
  }

  private void dtUploadPCFileAdvancedButtonActionPerformed(ActionEvent event) {
    // Do all of the required validation and go to the next dialog if everything is verified.
    DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
    try {
      Object mon = null;
      DataxferConst.DtClientFileType fileType;
      // If the file description checkbox is selected, check the input FDF file to determine the
      // file type.
      if (getDtUploadPCFileDescCheckBox().isSelected()) {
        // Translate the FDF name into a file, if a relative name is used.
        AcsFile fdfFile = DataxferClientEnv.getDataxferFdfxFile(dtUploadPCFileDescFileText.getText(), m_attrs);
        // An empty resolved path means no FDF name was entered, so the user is asked for one.
        if (fdfFile.getAbsolutePath().isEmpty()) {
          throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,AcsMriKeys_acsdataxfermsg.IDS_ENTER_FDF_NAME));
        }

        DataxferFDFFile fdfxFile = new DataxferFDFFile();
        try {
          // A read failure becomes an invalid-FDF error that the outer catch reports.
          fdfxFile.loadFromFile(fdfFile);
        } catch (IOException e) {
          throw DataxferException.fdfInvalid(e);
        }

        // For external devices, the file type comes from the input device rather than the FDF file.
        if (m_isExternalDevice) {
          // Spreadsheet Calc, then Excel, then generic active device, matching the order used in
          // getDtUploadFileTypeCombo.
          fileType = m_attrs.getClientInfoInputDevice().isActiveSpreadsheetCalc() ? DataxferConst.DtClientFileType.ActiveCalcSpreadsheet : 
        	  ( m_attrs.getClientInfoInputDevice().isActiveSpreadsheetExcel() ? DataxferConst.DtClientFileType.ActiveExcelSpreadsheet : DataxferConst.DtClientFileType.ActiveDevice ); 
        } else {
          // Make sure the file type is contained in the FDF file.
          String typeName = fdfxFile.getKeyValue(DataxferConst.FdfSection.DataTransferFileDescription, DataxferConst.FdfDataTransferFileDescriptionSection.FdfFileType);
          // An FDF without a file type key cannot drive the advanced dialog.
          if (null == typeName) {
            throw DataxferException.fileTypeMissingInFDF();
          }
          // Unknown names fall back to SYLK, then any type not supported here is rejected with the
          // same missing-type error.
          fileType = parser_DtClientFileType.parse(typeName, DataxferConst.DtClientFileType.SYLK);
          if (!fileType.isSupportedInACS()) {
            throw DataxferException.fileTypeMissingInFDF();
          }
        }
      } else {
        // Without an FDF, the user's choice in the type combo is used.
        fileType = (DataxferConst.DtClientFileType) dtUploadPCFileTypeCombo.getSelectedItem();
      }

      // Show the advanced file details dialog.
      showAdvancedFileDetails(fileType);

    } catch (DataxferException dae) {
      // Errors are logged and shown; the dialog stays open.
      DataxferClientEnv.logSevere(dae);
      env.handleAcsException(dae);
    }
  }

  /**
   * Opens the spreadsheet details dialog for a spreadsheet type, or throws an informational error
   * for any other type.
   */
  private void showAdvancedFileDetails(DataxferConst.DtClientFileType fileType) throws DataxferException {
    boolean isSpreadSheet = fileType.isFileTypeSpreadsheet();
    // make sure the requested file type is a spreadsheet.
    if ( !isSpreadSheet ) {
      throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_FILE_TYPE_NOT_SPREADSHEET));
    }
    // The file type was supported. Get the advanced UI started.
    String title = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_DETAILS);
    // Stored before opening so the child dialog, which shares m_attrs, sees the checked type.
    m_attrs.setClientInfoClientFileType(fileType);
    DataxferUploadSpreadsheetFileDetailDialog dialog = new DataxferUploadSpreadsheetFileDetailDialog(this, title, m_attrs, m_device);
    // The child dialog edits the same attributes object this dialog later saves on OK.
    dialog.setVisible(true);
  }
}
