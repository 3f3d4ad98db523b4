/*
 * Lets the user choose where in a spreadsheet an upload reads its data: an optional starting
 * sheet, column and row, an optional ending column and row, and how extra sheets are sent. Each
 * widget is built lazily by a getter that caches it in a field and seeds it from the caller's
 * DataxferUploadAttrs, so whichever call comes first, a constructor or initGUI, creates the one
 * shared instance. The two position checkboxes enable or disable their fields and the extra-sheets
 * combo as they are toggled. OK copies the choices into a fresh DataxferUploadAttrs and validates
 * that copy, and only then writes them back to the caller's attrs and closes. Cancel closes
 * without writing anything.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJSpinner;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.device.DataxferDevice;
import com.ibm.iaccess.dataxfer.device.DataxferDeviceExternal;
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

import javax.accessibility.AccessibleContext;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * Document-modal dialog. The caller's attrs object is both the source of the initial values and
 * the target of the results, so the caller reads the outcome from those same attrs after the
 * dialog closes.
 */
@Copyright("Licensed Materials - Property of Example Corp\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2014.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferUploadSpreadsheetFileDetailDialog extends AcsJDialog {
  private static final long serialVersionUID = 1L;

  /**
   * Caller-owned settings. The getters read it to seed widgets, and it is changed only on an OK
   * that passes validation, so a cancelled or rejected dialog leaves it untouched.
   */
  private final DataxferUploadAttrs m_attrs;
  private JPanel dtUploadSpreadsheetFileDetailPanel;
  private JButton dtUploadSpreasheetDetailOK;
  private JButton dtUploadSpreadsheetDetailCancel;
  private AcsHelpIcon dtUploadSpreadsheetDetailHelp;
  private JPanel dtSpreadsheetDetailPanel;
  private JLabel dtSheetLabel;
  private AcsJSpinner dtSheetStart;
  private JLabel dtSheetColStartLabel;
  private JTextField dtSheetColStartText;
  private JLabel dtSheetRowStartLabel;
  private AcsJSpinner dtSheetRowStart;
  private JPanel dtSpreadsheetEndDetailPanel;
  private JLabel dtSheetColEndLabel;
  private JTextField dtSheetColEndText;
  private JLabel dtSheetRowEndLabel;
  private AcsJSpinner dtSheetRowEnd;
  private JCheckBox dtSpreadsheetUseStartPosition;
  private JCheckBox dtSpreadsheetUseEndPosition;
  private AcsJComboBox dtExtraSheetCombo;
  private JPanel dtSpreadsheetExtraSheetPanel;

  /**
   * Stays false for the frame constructor. The host-file-detail constructor sets it from the input
   * device before any widget is built. It then selects the help page, limits the combo to
   * OneSheetOnly and keeps the combo disabled.
   */
  private boolean m_isExternalDevice = false;

  public DataxferUploadSpreadsheetFileDetailDialog(JFrame frame, DataxferUploadAttrs attrs) {
    super(frame, Dialog.ModalityType.DOCUMENT_MODAL);
    // m_attrs must be assigned before initGUI, since every lazy getter that initGUI triggers reads
    // its initial state from these attrs.
    m_attrs = attrs;
    if (!isLocationByPlatform())
      setLocationRelativeTo(frame);
    // With m_isExternalDevice left false, this builds the full list of extra-sheet choices and
    // uses the non-active help page.
    initGUI();
  }
  
  // Used when the input device is external; its active range fills in the positions
  public DataxferUploadSpreadsheetFileDetailDialog(DataxferUploadIBMiHostFileDetailDialog dialog, String title, DataxferUploadAttrs attrs, DataxferDevice device)
  {
	  // Owned by the host-file detail dialog and given an explicit title.
	  super(dialog, title, Dialog.ModalityType.DOCUMENT_MODAL);
      if (!isLocationByPlatform())
          setLocationRelativeTo(dialog);
	  m_attrs = attrs;
	  // The flag comes from the attrs' input device rather than from the device argument, yet when
	  // it is true the argument is cast to DataxferDeviceExternal, so in that case the caller has
	  // to pass that kind of device.
	  m_isExternalDevice = attrs.getClientInfoInputDevice().isExternal();
	  if (m_isExternalDevice) {
		  // The active range supplies numeric sheet, row and column bounds. The widgets set below
		  // are created here through their getters, already seeded from m_attrs, and initGUI later
		  // places these same instances.
		  DataxferDeviceExternal.ActiveRange activeRange = ((DataxferDeviceExternal)device).getActiveRange();
		  
		  // we only need to set the value when the user isn't specifying their own set of coordinates
		  if (!m_attrs.getClientInfoUseSpreadsheetStartPosition()) {
			  // The getter creates the spinner seeded from m_attrs, so setting the active range
			  // value afterwards overrides the stored one. When the start checkbox was on, the
			  // user's own start coordinates are kept instead.
			  getDtSheetStartSpinner().setValue(activeRange.getSheetNumber());
			  getDtSheetRowStartSpinner().setValue(activeRange.getRowStart());
			  // Columns arrive as numbers but the column fields hold letters, so each number is
			  // converted by DataxferUtil.getSpreadsheetColumnAlphabetic before display.
			  getDtSheetColStartText().setText(DataxferUtil.getSpreadsheetColumnAlphabetic(activeRange.getColumnStart()));
		  }
		  // Only the row and column end are prefilled; there is no end-sheet widget, and the OK
		  // handler sets the end sheet equal to the start sheet.
		  if (!m_attrs.getClientInfoUseSpreadsheetEndPosition()) {
			  getDtSheetRowEndSpinner().setValue(activeRange.getRowEnd());
			  getDtSheetColEndText().setText(DataxferUtil.getSpreadsheetColumnAlphabetic(activeRange.getColumnEnd()));
		  }
	  }
	  // Must run after the prefill above, so the panels reuse the already populated widgets
	  // instead of building new ones.
	  initGUI();
  }

  /**
   * Enter submits when OK has focus, or when the event source is neither a button nor a combo box.
   * So Enter in a text field or spinner clicks OK, while Enter on Cancel, a checkbox or a combo is
   * left to that component.
   */
  public void executeEnterKeyEvent(Object obj) {  
    if (dtUploadSpreasheetDetailOK.hasFocus() || !(obj instanceof AbstractButton || obj instanceof JComboBox))
      dtUploadSpreasheetDetailOK.doClick();
  }

  /**
   * Escape cancels whatever component sent it, so it never changes m_attrs.
   */
  public void executeEscapeKeyEvent(Object obj) {  
    dtUploadSpreadsheetDetailCancel.doClick();
  }

  /**
   * Fills a 9-column by 13-row form grid using only even rows, with odd rows and the outer columns
   * as spacing. The layout is: start checkbox on row 2, start panel on row 4, end checkbox on row
   * 6, end panel on row 8, extra-sheets panel on row 10 and buttons on row 12.
   */
  private void initGUI() {    
    try {
      dtUploadSpreadsheetFileDetailPanel = new JPanel();
      DataxferFormLayout thisLayout = new DataxferFormLayout(
          "max(p;10px), max(p;20dlu), max(p;5px), max(p;20dlu), max(p;5px), max(p;20dlu), max(p;20dlu), max(p;20dlu):grow, max(p;10px)",
          "max(p;10px), max(p;15dlu), max(p;10px), max(p;50dlu), max(p;20px), max(p;15dlu), max(p;10px), max(p;30dlu), max(p;20px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px)");
      getContentPane().add(dtUploadSpreadsheetFileDetailPanel, BorderLayout.CENTER);
      dtUploadSpreadsheetFileDetailPanel.setLayout(thisLayout);
      {
        // OK button
        dtUploadSpreasheetDetailOK = new JButton();
        dtUploadSpreadsheetFileDetailPanel.add(dtUploadSpreasheetDetailOK, new CellConstraints(2, 12, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        dtUploadSpreasheetDetailOK.setName("dtUploadSpreasheetDetailOK");
        dtUploadSpreasheetDetailOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
        // Keeps the natural width but adds 7 pixels to the height; Cancel gets the same treatment.
        dtUploadSpreasheetDetailOK.setPreferredSize(new java.awt.Dimension(dtUploadSpreasheetDetailOK.getPreferredSize().width, dtUploadSpreasheetDetailOK.getPreferredSize().height+7));
        dtUploadSpreasheetDetailOK.addActionListener(new ActionListener() {
          public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n" +
          "5733-XJ1\n" +
          "(C) Copyright Example Corp. 2012, 2014.\n" +
          "All Rights Reserved.\n" +
          "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
          public void actionPerformed(ActionEvent evt) {
            dtUploadSpreasheetDetailOKActionPerformed(evt);
          }
        });
      }
      {
        // Cancel button
        dtUploadSpreadsheetDetailCancel = new JButton();
        dtUploadSpreadsheetFileDetailPanel.add(dtUploadSpreadsheetDetailCancel, new CellConstraints(4, 12, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        dtUploadSpreadsheetDetailCancel.setName("dtUploadSpreadsheetDetailCancel");
        dtUploadSpreadsheetDetailCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
        dtUploadSpreadsheetDetailCancel.setPreferredSize(new java.awt.Dimension(dtUploadSpreadsheetDetailCancel.getPreferredSize().width, dtUploadSpreadsheetDetailCancel.getPreferredSize().height+7));
        dtUploadSpreadsheetDetailCancel.addActionListener(new ActionListener() {
          public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n" +
          "5733-XJ1\n" +
          "(C) Copyright Example Corp. 2012, 2014.\n" +
          "All Rights Reserved.\n" +
          "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
          public void actionPerformed(ActionEvent evt) {
            dtDownloadSpreadsheetDetailCancelActionPerformed(evt);
          }
        });
      }
      {
        // The external-device flag picks between two help pages, so it has to be set before
        // initGUI runs.
        dtUploadSpreadsheetDetailHelp = DataxferHelpIcon.getIcon(m_isExternalDevice ? "DataxferUploadDetailsActiveSpreadsheet.html" : "DataxferUploadDetailsSpreadsheet.html");
        dtUploadSpreadsheetDetailHelp.setName("dtUploadSpreadsheetDetailHelp");
        dtUploadSpreadsheetDetailHelp.setPreferredSize(new Dimension(24, 24));
        dtUploadSpreadsheetDetailHelp.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));
        
        // Help button
        dtUploadSpreadsheetFileDetailPanel.add(dtUploadSpreadsheetDetailHelp, new CellConstraints(8, 12, 1, 1, CellConstraints.RIGHT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));  
      }

      // Dialog panels
      dtUploadSpreadsheetFileDetailPanel.add(getDtSpreadsheetExtraSheetPanel(), new CellConstraints("2, 10, 7, 1, default, default"));

      // The extra-sheets panel is added before the checkboxes, and building its combo already
      // creates the end checkbox through its getter. The end checkbox listener uses
      // dtExtraSheetCombo directly, so the combo must exist before the user can toggle anything,
      // which holds once initGUI returns.
      dtUploadSpreadsheetFileDetailPanel.add(getDtSpreadsheetUseStartPosition(), new CellConstraints("2, 2, 7, 1, default, default"));
      dtUploadSpreadsheetFileDetailPanel.add(getDtSpreadsheetStartDetailPanel(), new CellConstraints("2, 4, 7, 1, default, default"));

      dtUploadSpreadsheetFileDetailPanel.add(getDtSpreadsheetUseEndPosition(), new CellConstraints("2, 6, 7, 1, default, default"));
      dtUploadSpreadsheetFileDetailPanel.add(getDtSpreadsheetEndDetailPanel(), new CellConstraints("2, 8, 7, 1, default, default"));

      // Sizes the dialog from the preferred sizes set above, including the pinned spinner widths
      // and the taller buttons.
      pack();
    } catch (Exception e) {
      // Any exception while building is wrapped and reported with this dialog as parent. The
      // dialog is not closed, so it can be left partly built.
      DataxferClientEnv.getEnvironmentInstance().handleAcsException(
          this,
          DataxferException.createException(e));
    }
  }

  private void dtUploadSpreasheetDetailOKActionPerformed(ActionEvent evt) {
    // The spinner model holds Integers, so the cast unboxes. The sheet is read even when the start
    // checkbox is off, and then still holds its seeded value.
    int beginSheet = (Integer) dtSheetStart.getValue();
    // Only one sheet is addressed, because the end sheet is set equal to the start sheet.
    int endSheet = beginSheet;
    
    // Scratch attrs used for validation. Besides the position fields, it carries over only the
    // origin and the client file type, and m_attrs is left alone until validation passes.
    DataxferUploadAttrs newAttrs = new DataxferUploadAttrs(m_attrs.getOrigin());
    newAttrs.setClientInfoClientFileType(m_attrs.getClientInfoClientFileType());

    newAttrs.setClientInfoUseSpreadsheetStartPosition(dtSpreadsheetUseStartPosition.isSelected());
    newAttrs.setClientInfoUseSpreadsheetEndPosition(dtSpreadsheetUseEndPosition.isSelected());
    
    // if the user didn't specify the end of the range but the device is external, the start position is used as the end
    if (newAttrs.getClientInfoUseSpreadsheetStartPosition() && !newAttrs.getClientInfoUseSpreadsheetEndPosition() && m_attrs.getClientInfoInputDevice().isExternal()) {
      newAttrs.setClientInfoSpreadsheetColumnEnd(dtSheetColStartText.getText());
      newAttrs.setClientInfoSpreadsheetRowEnd((Integer)dtSheetRowStart.getValue());
    } else {
      newAttrs.setClientInfoSpreadsheetColumnEnd(dtSheetColEndText.getText());
      newAttrs.setClientInfoSpreadsheetRowEnd((Integer)dtSheetRowEnd.getValue());
    }
    
    // With the start unchecked, the range starts at column A row 1, whatever the disabled start
    // fields show.
    if (newAttrs.getClientInfoUseSpreadsheetStartPosition()) {
      newAttrs.setClientInfoSpreadsheetColumnStart(dtSheetColStartText.getText());
      newAttrs.setClientInfoSpreadsheetRowStart((Integer) dtSheetRowStart.getValue());
    } else {
      newAttrs.setClientInfoSpreadsheetColumnStart("A");
      newAttrs.setClientInfoSpreadsheetRowStart(1);
    }
    
    newAttrs.setClientInfoSpreadsheetStart(beginSheet);
    newAttrs.setClientInfoSpreadsheetEnd(endSheet);
    
    try
    {
      // throws an exception if there's bad input; note that at this point we want to "return without
      // closing the dialog" in order to allow the user to input data and correct the problem
      DataxferUtil.validateUploadPositions(newAttrs);
      // The flags are read again from the checkboxes, while the coordinates come from newAttrs.
      // That way the A/1 default and the external end-equals-start rule are what get stored.
      m_attrs.setClientInfoSpreadsheetStart(beginSheet);
      m_attrs.setClientInfoSpreadsheetEnd(endSheet);
      m_attrs.setClientInfoUseSpreadsheetStartPosition(dtSpreadsheetUseStartPosition.isSelected());
      m_attrs.setClientInfoUseSpreadsheetEndPosition(dtSpreadsheetUseEndPosition.isSelected());
      m_attrs.setClientInfoSpreadsheetColumnStart(newAttrs.getClientInfoSpreadsheetColumnStart());
      m_attrs.setClientInfoSpreadsheetRowStart(newAttrs.getClientInfoSpreadsheetRowStart());
      m_attrs.setClientInfoSpreadsheetColumnEnd(newAttrs.getClientInfoSpreadsheetColumnEnd());
      m_attrs.setClientInfoSpreadsheetRowEnd(newAttrs.getClientInfoSpreadsheetRowEnd());
    }
    catch (DataxferException e)
    {
      // Logged and shown to the user. Returning here keeps the dialog open with the entered
      // values, so the user can correct them and press OK again.
      DataxferClientEnv.logSevere(e);
      DataxferClientEnv.getEnvironmentInstance().handleAcsException(e);
      return;
    }
    
    // Reached only after validation passed. With the end checkbox on, the combo is ignored, and
    // because endSheet was set equal to beginSheet the comparison yields OneSheetOnly.
    if (dtSpreadsheetUseEndPosition.isSelected()) {
      m_attrs.setClientInfoSpreadsheetSendExtraSheets(endSheet > beginSheet ? DataxferConst.DttSendExtraSheets.SendAll : DataxferConst.DttSendExtraSheets.OneSheetOnly);
    }
    else {
      // With no end position the combo's choice is stored. For an external device the combo holds
      // only OneSheetOnly.
      m_attrs.setClientInfoSpreadsheetSendExtraSheets((DataxferConst.DttSendExtraSheets) dtExtraSheetCombo.getSelectedItem());
    }

    // Hiding a modal dialog returns control to the caller that showed it, which can then read the
    // results from its attrs.
    setVisible(false);
    dispose();
  }

  /**
   * Closes without touching m_attrs, so every edit made in the dialog is discarded.
   */
  private void dtDownloadSpreadsheetDetailCancelActionPerformed(ActionEvent evt) {
    setVisible(false);
    dispose();    
  }

  /**
   * Titled panel that holds only the combo, spread across all eight columns of its grid. The title
   * text also serves as the panel's accessible name.
   */
  private JPanel getDtSpreadsheetExtraSheetPanel() {
    if (dtSpreadsheetExtraSheetPanel == null) {
      dtSpreadsheetExtraSheetPanel = new JPanel();
      DataxferFormLayout thisLayout = new DataxferFormLayout(
          "max(p;20dlu), max(p;5px), max(p;20dlu), max(p;10px), max(p;10dlu), max(p;5px), max(p;35dlu), max(p;20dlu):grow",
          "max(p;10dlu), max(p;10px)");
      dtSpreadsheetExtraSheetPanel.setLayout(thisLayout);
      String panelTitle = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_TO_SEND_EXTRA_SHEETS);
      dtSpreadsheetExtraSheetPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(panelTitle));
      dtSpreadsheetExtraSheetPanel.getAccessibleContext().setAccessibleName(panelTitle);
      
      dtSpreadsheetExtraSheetPanel.add(getDtSpreadsheetExtraSheetCombo(), new CellConstraints("1, 1, 8, 1, default, default"));
    }
    return dtSpreadsheetExtraSheetPanel;
  }

  /**
   * Builds the combo over DttSendExtraSheets values and selects the value already stored in
   * m_attrs.
   */
  private AcsJComboBox getDtSpreadsheetExtraSheetCombo() {
    if (dtExtraSheetCombo == null) {
      DefaultComboBoxModel model;
      
      // only "one sheet only" if coming from an external device
      if (m_isExternalDevice) {
        // External input offers just one choice, OneSheetOnly.
        model = new DefaultComboBoxModel<DataxferConst.DttSendExtraSheets>(new DataxferConst.DttSendExtraSheets[]{ DataxferConst.DttSendExtraSheets.OneSheetOnly });
      }
      else {
        model = new DefaultComboBoxModel<DataxferConst.DttSendExtraSheets>(DataxferConst.DttSendExtraSheets.values());
      }

      dtExtraSheetCombo = new AcsJComboBox();
      dtExtraSheetCombo.setModel(model);
      
      DataxferConst.DttSendExtraSheets extrasValue = m_attrs.getClientInfoSpreadsheetSendExtraSheets();
      dtExtraSheetCombo.setSelectedItem(extrasValue);
      
      final String ComboAccTitle = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MULTISHEET_OPTIONS);
      AccessibleContext context = dtExtraSheetCombo.getAccessibleContext();
      context.setAccessibleName(ComboAccTitle);

      // initial state - with an end position or an external device the extra-sheets setting
      // is not taken from the combo, so it starts disabled
      if (getDtSpreadsheetUseEndPosition().isSelected() || m_isExternalDevice)
        dtExtraSheetCombo.setEnabled(false);
    }
    return dtExtraSheetCombo;
  }
  
  /**
   * The checkbox's initial state comes from m_attrs, and its listener toggles the sheet, column
   * and row start widgets together. The listener reads those fields directly rather than through
   * getters, relying on initGUI having created them before the first toggle.
   */
  private JCheckBox getDtSpreadsheetUseStartPosition() {
    if (null == dtSpreadsheetUseStartPosition) {
      dtSpreadsheetUseStartPosition = new JCheckBox();
      dtSpreadsheetUseStartPosition.setName("dtSpreadsheetUseStartPosition");
      dtSpreadsheetUseStartPosition.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_SPECIFY_START_POSITION));
      // Set before the listener is attached, so seeding fires no event while the start widgets are
      // still null. Each of those widgets reads this checkbox for its own enabled state instead.
      dtSpreadsheetUseStartPosition.setSelected(m_attrs.getClientInfoUseSpreadsheetStartPosition());

      dtSpreadsheetUseStartPosition.addItemListener(new ItemListener() {
        public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n" +
        "5733-XJ1\n" +
        "(C) Copyright Example Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
        // All six start widgets follow the checkbox, including the sheet label and spinner.
        public void itemStateChanged(ItemEvent e) {
          if (dtSpreadsheetUseStartPosition.isSelected()) {
            dtSheetColStartLabel.setEnabled(true);
            dtSheetColStartText.setEnabled(true);
            dtSheetRowStartLabel.setEnabled(true);
            dtSheetRowStart.setEnabled(true);
            dtSheetLabel.setEnabled(true);
            dtSheetStart.setEnabled(true);
          } else {
            dtSheetColStartLabel.setEnabled(false);
            dtSheetColStartText.setEnabled(false);
            dtSheetRowStartLabel.setEnabled(false);
            dtSheetRowStart.setEnabled(false);
            dtSheetLabel.setEnabled(false);
            dtSheetStart.setEnabled(false);
          }
        }
      });

    }
    return dtSpreadsheetUseStartPosition;
  }
  
  private JCheckBox getDtSpreadsheetUseEndPosition() {
    if (null == dtSpreadsheetUseEndPosition) {
      dtSpreadsheetUseEndPosition = new JCheckBox();
      dtSpreadsheetUseEndPosition.setName("dtSpreadsheetUseEndPosition");
      dtSpreadsheetUseEndPosition.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_SPECIFY_END_POSITION));
      // Same ordering as the start checkbox: the state is set before the listener is attached.
      dtSpreadsheetUseEndPosition.setSelected(m_attrs.getClientInfoUseSpreadsheetEndPosition());

      dtSpreadsheetUseEndPosition.addItemListener(new ItemListener() {
        public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n" +
        "5733-XJ1\n" +
        "(C) Copyright Example Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
        // Checking the end position disables the combo, since its value is then not used.
        // Unchecking re-enables it only for non-external input, which is the same rule the combo
        // getter applies at creation.
        public void itemStateChanged(ItemEvent e) {
          if (dtSpreadsheetUseEndPosition.isSelected()) {
            dtSheetColEndLabel.setEnabled(true);
            dtSheetColEndText.setEnabled(true);
            dtSheetRowEndLabel.setEnabled(true);
            dtSheetRowEnd.setEnabled(true);
            dtExtraSheetCombo.setEnabled(false);
          } else {
            dtSheetColEndLabel.setEnabled(false);
            dtSheetColEndText.setEnabled(false);
            dtSheetRowEndLabel.setEnabled(false);
            dtSheetRowEnd.setEnabled(false);
            if (m_isExternalDevice) {
              dtExtraSheetCombo.setEnabled(false);
            }
            else {
              dtExtraSheetCombo.setEnabled(true);
            }
          }
          
        }
      });

    }
    return dtSpreadsheetUseEndPosition;
  }

  /**
   * Grid uses rows 1 and 3 with spacers between. Row 1 has the sheet label and spinner; row 3 has
   * the column label and text, then the row label and spinner.
   */
  private JPanel getDtSpreadsheetStartDetailPanel() {
    if (dtSpreadsheetDetailPanel == null) {
      dtSpreadsheetDetailPanel = new JPanel();
      DataxferFormLayout thisLayout = new DataxferFormLayout(
          "max(p;20dlu), max(p;5px), max(p;20dlu), max(p;10px), max(p;10dlu), max(p;5px), max(p;35dlu), max(p;20dlu):grow",
          "max(p;10dlu), max(p;10px), max(p;10dlu), max(p;5px)");
      dtSpreadsheetDetailPanel.setLayout(thisLayout);
      dtSpreadsheetDetailPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_STARTING_POSITION)));

      dtSpreadsheetDetailPanel.add(getDtSheetStartLabel(), new CellConstraints("1, 1, 1, 1, default, default"));
      dtSpreadsheetDetailPanel.add(getDtSheetStartSpinner(), new CellConstraints("3, 1, 1, 1, left, default"));

      dtSpreadsheetDetailPanel.add(getDtSheetColStartLabel(), new CellConstraints("1, 3, 1, 1, default, default"));
      dtSpreadsheetDetailPanel.add(getDtSheetColStartText(), new CellConstraints("3, 3, 1, 1, default, center"));

      dtSpreadsheetDetailPanel.add(getDtSheetRowStartLabel(), new CellConstraints(5, 3, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
      dtSpreadsheetDetailPanel.add(getDtSheetRowStartSpinner(), new CellConstraints("7, 3, 1, 1, left, default"));
      
    }
    return dtSpreadsheetDetailPanel;
  }

  private JLabel getDtSheetStartLabel() {
    if (dtSheetLabel == null) {
      dtSheetLabel = new JLabel();
      dtSheetLabel.setName("dtSheetLabel");
      dtSheetLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_SHEET));
      // setLabelFor calls the spinner's getter, so the label can be requested before the spinner
      // and still bind to the cached instance.
      dtSheetLabel.setLabelFor(getDtSheetStartSpinner());
      dtSheetLabel.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
    }
    return dtSheetLabel;
  }

  private AcsJSpinner getDtSheetStartSpinner() {
    if (dtSheetStart == null) {
      // Sheet numbers are bounded 1 to 1000 in steps of 1, and the spinner is seeded from the
      // stored start sheet with a fixed 55-pixel width.
      SpinnerNumberModel beginSpin = new SpinnerNumberModel(1, 1, 1000, 1);
      dtSheetStart = new AcsJSpinner(beginSpin, true);
      dtSheetStart.setValue(m_attrs.getClientInfoSpreadsheetStart());
      
      dtSheetStart.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
      dtSheetStart.setPreferredSize(new Dimension(55, dtSheetStart.getPreferredSize().height));
    }
    return dtSheetStart;
  }
  
  private JLabel getDtSheetColStartLabel() {
    if (dtSheetColStartLabel == null) {
      dtSheetColStartLabel = new JLabel();
      dtSheetColStartLabel.setName("dtSheetColStartLabel");
      dtSheetColStartLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_COLUMN));
      dtSheetColStartLabel.setLabelFor(getDtSheetColStartText());
      dtSheetColStartLabel.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
    }
    return dtSheetColStartLabel;
  }

  private JTextField getDtSheetColStartText() {
    if (dtSheetColStartText == null) {
      dtSheetColStartText = new JTextField();
      dtSheetColStartText.setText(m_attrs.getClientInfoSpreadsheetColumnStart());
      dtSheetColStartText.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
      // Setting the preferred size to its current value pins it to the size computed from the
      // seeded text, so later typing does not change the field's preferred size.
      dtSheetColStartText.setPreferredSize(new Dimension(dtSheetColStartText.getPreferredSize().width, dtSheetColStartText.getPreferredSize().height));
    }
    return dtSheetColStartText;
  }

  private JLabel getDtSheetRowStartLabel() {
    if (dtSheetRowStartLabel == null) {
      dtSheetRowStartLabel = new JLabel();
      dtSheetRowStartLabel.setName("dtSheetColStartLabel");
      dtSheetRowStartLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_ROW));
      dtSheetRowStartLabel.setLabelFor(getDtSheetRowStartSpinner());
      dtSheetRowStartLabel.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
    }
    return dtSheetRowStartLabel;
  }

  private AcsJSpinner getDtSheetRowStartSpinner() {
    if (dtSheetRowStart == null) {
      // Rows are bounded 1 to 1048576 in steps of 1, and the spinner is seeded from the stored
      // start row with its width pinned at 80 pixels.
      SpinnerNumberModel rowStartSpin = new SpinnerNumberModel(1, 1, 1048576, 1);
      dtSheetRowStart = new AcsJSpinner(rowStartSpin, true);
      dtSheetRowStart.setValue(m_attrs.getClientInfoSpreadsheetRowStart());
      
      dtSheetRowStart.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
      dtSheetRowStart.setPreferredSize(new Dimension(80, dtSheetRowStart.getPreferredSize().height));
    }
    return dtSheetRowStart;
  }

  private JPanel getDtSpreadsheetEndDetailPanel() {
    // One-row grid holding the column label and text, then the row label and spinner.
    if (dtSpreadsheetEndDetailPanel == null) {
      dtSpreadsheetEndDetailPanel = new JPanel();
      DataxferFormLayout thisLayout = new DataxferFormLayout(
          "max(p;20dlu), max(p;5px), max(p;20dlu), max(p;10px), max(p;10dlu), max(p;5px), max(p;35dlu), max(p;20dlu):grow",
          "max(p;10dlu), max(p;5px)");
      dtSpreadsheetEndDetailPanel.setLayout(thisLayout);
      dtSpreadsheetEndDetailPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_ENDING_POSITION)));

      dtSpreadsheetEndDetailPanel.add(getDtSheetColEndLabel(), new CellConstraints("1, 1, 1, 1, default, default"));
      dtSpreadsheetEndDetailPanel.add(getDtSheetColEndText(), new CellConstraints("3, 1, 1, 1, default, center"));

      dtSpreadsheetEndDetailPanel.add(getDtSheetRowEndLabel(), new CellConstraints(5, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
      dtSpreadsheetEndDetailPanel.add(getDtSheetRowEndSpinner(), new CellConstraints("7, 1, 1, 1, left, default"));
      
    }
    return dtSpreadsheetEndDetailPanel;
  }

  private JLabel getDtSheetColEndLabel() {
    if (dtSheetColEndLabel == null) {
      dtSheetColEndLabel = new JLabel();
      dtSheetColEndLabel.setName("dtSheetColStartLabel");
      dtSheetColEndLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_COLUMN));
      dtSheetColEndLabel.setLabelFor(getDtSheetColEndText());
      // The enabled state follows the end checkbox, which this getter creates if needed.
      dtSheetColEndLabel.setEnabled(getDtSpreadsheetUseEndPosition().isSelected());
    }
    return dtSheetColEndLabel;
  }

  private JTextField getDtSheetColEndText() {
    if (dtSheetColEndText == null) {
      dtSheetColEndText = new JTextField();
      // Seeded from the stored end column. The external constructor may overwrite it afterwards
      // with the active range's end column.
      dtSheetColEndText.setText(m_attrs.getClientInfoSpreadsheetColumnEnd());
      dtSheetColEndText.setEnabled(getDtSpreadsheetUseEndPosition().isSelected());
      dtSheetColEndText.setPreferredSize(new Dimension(dtSheetColEndText.getPreferredSize().width, dtSheetColEndText.getPreferredSize().height));
    }
    return dtSheetColEndText;
  }

  private JLabel getDtSheetRowEndLabel() {
    if (dtSheetRowEndLabel == null) {
      dtSheetRowEndLabel = new JLabel();
      dtSheetRowEndLabel.setName("dtSheetColStartLabel");
      dtSheetRowEndLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_ROW));
      dtSheetRowEndLabel.setLabelFor(getDtSheetRowEndSpinner());
      dtSheetRowEndLabel.setEnabled(getDtSpreadsheetUseEndPosition().isSelected());
    }
    return dtSheetRowEndLabel;
  }

  private AcsJSpinner getDtSheetRowEndSpinner() {
    if (dtSheetRowEnd == null) {
      // Same 1 to 1048576 range as the start row spinner. The two row spinners are independent of
      // each other, and OK passes both through validateUploadPositions before storing them.
      SpinnerNumberModel rowEndSpin = new SpinnerNumberModel(1, 1, 1048576, 1);
      dtSheetRowEnd = new AcsJSpinner(rowEndSpin, true);
      dtSheetRowEnd.setValue(m_attrs.getClientInfoSpreadsheetRowEnd());
      
      dtSheetRowEnd.setEnabled(getDtSpreadsheetUseEndPosition().isSelected());
      dtSheetRowEnd.setPreferredSize(new Dimension(80, dtSheetRowEnd.getPreferredSize().height));
    }
    return dtSheetRowEnd;
  }
}
