/*
 * Collects an optional starting cell (sheet, column, row) and an optional ending cell (column,
 * row) for a spreadsheet upload and writes them into the shared DataxferUploadAttrs. The
 * constructor builds every control at once through lazy getters; each getter seeds its control
 * from the attributes and enables it from its group's check box. Each check box's listener then
 * enables or disables its group as the user toggles it. When the panel is hidden, the control
 * values are staged in a fresh attributes object, validated, and copied back only if validation
 * passes. The sheet-sending mode is written to the shared attributes before validation, so it is
 * set whether or not validation succeeds.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJSpinner;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.gui.DataxferFormLayout;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * This wizard panel collects the optional starting and ending positions (sheet, column, row)
 * of a spreadsheet upload.
 */
public class DataxferDbWizardSpreadsheetDetailsPanel extends AcsJPanel
{
  private static final long serialVersionUID = 1L;

  private JLabel dtDbWizardSpreadsheetGraphicLabel;
  private AcsJLabel dtDbWizardSpreadsheetLabel1;
  private AcsJLabel dtSheetLabel;
  private AcsJSpinner dtSheetStart;
  private AcsJLabel dtSheetColStartLabel;
  private JTextField dtSheetColStartText;
  private AcsJLabel dtSheetRowStartLabel;
  private AcsJSpinner dtSheetRowStart;
  /**
   * Titled group for the starting-position controls, built once by
   * getDtSpreadsheetStartDetailPanel.
   */
  private JPanel dtSpreadsheetDetailPanel;
  private JCheckBox dtSpreadsheetUseStartPosition;
  private JCheckBox dtSpreadsheetUseEndPosition;
  /**
   * Attributes passed in by the caller: the getters read them to seed the controls, and only
   * aboutToHidePanel writes them back.
   */
  private final DataxferUploadAttrs m_attrs;
  private JPanel dtSpreadsheetEndDetailPanel;
  private AcsJLabel dtSheetColEndLabel;
  private JTextField dtSheetColEndText;
  private AcsJLabel dtSheetRowEndLabel;
  private AcsJSpinner dtSheetRowEnd;

  /**
   * attrs must be stored before initGUI runs, because every lazy getter that initGUI triggers
   * reads m_attrs to set its initial value or check state.
   */
  public DataxferDbWizardSpreadsheetDetailsPanel(DataxferDbFileWizardDialog dialog, DataxferUploadAttrs attrs)
  {
    super(dialog);
    m_attrs = attrs;
    
    initGUI();
  }

  /**
   * Only when a start position is used, no end position is used and the input device is external,
   * refreshes the end column and row fields from the attributes. After an earlier successful hide
   * under the same condition, those values equal the start column and row, so the disabled end
   * fields show the cell the upload will actually end on.
   */
  public void aboutToDisplayPanel(ActionEvent show)
  {
	  if(m_attrs.getClientInfoUseSpreadsheetStartPosition() && !m_attrs.getClientInfoUseSpreadsheetEndPosition() && m_attrs.getClientInfoInputDevice().isExternal()) {
	  	 getDtSheetColEndText().setText(m_attrs.getClientInfoSpreadsheetColumnEnd());
	  	 getDtSheetRowEndSpinner().setValue(m_attrs.getClientInfoSpreadsheetRowEnd());
	  }
  }
  
  public void aboutToHidePanel(ActionEvent hide)
  {
    int sheeti = ((Integer) dtSheetStart.getValue()).intValue();
    // The panel has no end-sheet control, so the end sheet always equals the chosen start sheet.
    int sheetj = sheeti;
    
    // Values are staged in a separate object so the shared attributes are left untouched if
    // validation below fails.
    DataxferUploadAttrs tmpAttrs = new DataxferUploadAttrs(m_attrs.getOrigin());
    tmpAttrs.setClientInfoUseSpreadsheetStartPosition(dtSpreadsheetUseStartPosition.isSelected());
    tmpAttrs.setClientInfoUseSpreadsheetEndPosition(dtSpreadsheetUseEndPosition.isSelected());
    
    // With a start position, no end position and an external device, the end is taken from the
    // start cell. For example, start column "C" and row 5 give end column "C" and row 5. In every
    // other case the end column and row come from the end fields, even when their check box is
    // clear.
    if(tmpAttrs.getClientInfoUseSpreadsheetStartPosition() && !tmpAttrs.getClientInfoUseSpreadsheetEndPosition() && m_attrs.getClientInfoInputDevice().isExternal()) {
  	  tmpAttrs.setClientInfoSpreadsheetColumnEnd(dtSheetColStartText.getText());
  	  tmpAttrs.setClientInfoSpreadsheetRowEnd(((Integer) dtSheetRowStart.getValue()).intValue());
    } else {
  	  tmpAttrs.setClientInfoSpreadsheetColumnEnd(dtSheetColEndText.getText());
  	  tmpAttrs.setClientInfoSpreadsheetRowEnd(((Integer) dtSheetRowEnd.getValue()).intValue() );
    }
    
    // Without a start position, the start falls back to column "A", row 1, whatever the disabled
    // start fields hold.
    if(tmpAttrs.getClientInfoUseSpreadsheetStartPosition()) {
      tmpAttrs.setClientInfoSpreadsheetColumnStart(dtSheetColStartText.getText());
      tmpAttrs.setClientInfoSpreadsheetRowStart(((Integer) dtSheetRowStart.getValue()).intValue());
    } else {
  	  tmpAttrs.setClientInfoSpreadsheetColumnStart("A"); //$NON-NLS-1$
      tmpAttrs.setClientInfoSpreadsheetRowStart(1);
    }
    
    // tmpAttrs begins with only the origin, so the client file type is copied to give it the same
    // file type as the shared attributes during validation.
    tmpAttrs.setClientInfoClientFileType(m_attrs.getClientInfoClientFileType());

    tmpAttrs.setClientInfoSpreadsheetStart(sheeti); 
    tmpAttrs.setClientInfoSpreadsheetEnd(sheetj);
    
    // send all sheets when no positions are selected, otherwise only one sheet
    if(!dtSpreadsheetUseStartPosition.isSelected() && !dtSpreadsheetUseEndPosition.isSelected()) {
  	  // This is written to m_attrs before validation, so it stays set even if validation fails and
  	  // the method returns early. With neither check box selected, the mode is SendAll.
  	  m_attrs.setClientInfoSpreadsheetSendExtraSheets(DataxferConst.DttSendExtraSheets.SendAll);  
    } else {
  	  m_attrs.setClientInfoSpreadsheetSendExtraSheets(DataxferConst.DttSendExtraSheets.OneSheetOnly);
    }
    
    try {
      // Throws DataxferException when the staged positions are rejected; the copy-back below runs
      // only if this call returns normally.
      DataxferUtil.validateUploadPositions(tmpAttrs);

      // copy the validated values back to the original attributes
      m_attrs.setClientInfoSpreadsheetStart(sheeti); 
      m_attrs.setClientInfoSpreadsheetEnd(sheetj);
      m_attrs.setClientInfoUseSpreadsheetStartPosition(dtSpreadsheetUseStartPosition.isSelected());
      m_attrs.setClientInfoUseSpreadsheetEndPosition(dtSpreadsheetUseEndPosition.isSelected());
      // Values are read from tmpAttrs rather than from the fields, so the "A"/1 defaults and the
      // start-for-end substitution chosen above are what get stored.
      m_attrs.setClientInfoSpreadsheetColumnStart(tmpAttrs.getClientInfoSpreadsheetColumnStart());
      m_attrs.setClientInfoSpreadsheetRowStart(tmpAttrs.getClientInfoSpreadsheetRowStart());
		m_attrs.setClientInfoSpreadsheetColumnEnd(tmpAttrs.getClientInfoSpreadsheetColumnEnd());
      m_attrs.setClientInfoSpreadsheetRowEnd(tmpAttrs.getClientInfoSpreadsheetRowEnd());
		} catch (DataxferException dxe) {
  		// do not transfer the position attributes if validation failed
  		DataxferClientEnv.logSevere(dxe);
  		// The exception is logged and handed to the environment for reporting. Returning here
  		// leaves every position attribute in m_attrs at its previous value.
  		DataxferClientEnv.getEnvironmentInstance().handleAcsException(dxe);
  		
  		return;
    }

    // update this check if the sheet start and stop values changed
    if(dtSpreadsheetUseEndPosition.isSelected()) {
      m_attrs.setClientInfoSpreadsheetSendExtraSheets((sheetj>sheeti) ? DataxferConst.DttSendExtraSheets.SendAll : DataxferConst.DttSendExtraSheets.OneSheetOnly);
    }
  }

  /**
   * Internal method to initialize the GUI.
   */
  private void initGUI()
  {
    try {
      // Three columns (graphic, 5px gap, content) and eleven rows: odd rows are spacers, and even
      // rows 2 to 10 hold the content, with row 8 taller for the end check box.
      DataxferFormLayout thisLayout = new DataxferFormLayout("max(p;80dlu), max(p;5px), max(p;160dlu)", //$NON-NLS-1$
        "max(p;10px), top:max(p;10dlu), max(p;10px), max(p;10dlu), max(p;10px), max(p;10dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;10dlu), max(p;10px)"); //$NON-NLS-1$
      
      setLayout(thisLayout);
      {
        dtDbWizardSpreadsheetGraphicLabel = new JLabel();
        // Column 1, starting at row 2 and spanning 10 rows, so the graphic runs down beside all of
        // the content through the last row.
        this.add(dtDbWizardSpreadsheetGraphicLabel, new CellConstraints("1, 2, 1, 10, left, top")); //$NON-NLS-1$
        dtDbWizardSpreadsheetGraphicLabel.setName("dtDbWizardPCFileScanGraphicLabel"); //$NON-NLS-1$
        dtDbWizardSpreadsheetGraphicLabel.setPreferredSize(new java.awt.Dimension(160, 252));
        dtDbWizardSpreadsheetGraphicLabel.setBackground(new java.awt.Color(0, 128, 128));
        dtDbWizardSpreadsheetGraphicLabel.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_graphic_crtfile.png")); //$NON-NLS-1$
        // Opaque is required for the JLabel to paint its background colour behind the icon.
        dtDbWizardSpreadsheetGraphicLabel.setOpaque(true);
      }
      {
        dtDbWizardSpreadsheetLabel1 = new AcsJLabel(
            DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_SPREADSHEET_RANGE));
        this.add(dtDbWizardSpreadsheetLabel1, new CellConstraints("3, 2, 1, 1, default, default")); 
        dtDbWizardSpreadsheetLabel1.setName("dtDbWizardSpreadsheetLabel1"); 
      }
      {
    	 // Content goes in column 3 on rows 4, 6, 8 and 10: start check box, start group, end
    	 // check box, end group.
    	 this.add(getDtSpreadsheetUseStartPosition(), new CellConstraints("3, 4, 1, 1, default, default"));
      }
      {
    	 this.add(getDtSpreadsheetStartDetailPanel(), new CellConstraints("3, 6, 1, 1, default, default"));
      }
      {
     	 this.add(getDtSpreadsheetUseEndPosition(), new CellConstraints("3, 8, 1, 1, default, default"));
       }
       {
      	 this.add(getDtSpreadsheetEndDetailPanel(), new CellConstraints("3, 10, 1, 1, default, default"));
        }
      
    } catch (Exception e) {
      // Any failure while building is wrapped and reported through the environment instead of
      // being thrown out of the constructor.
      DataxferClientEnv.getEnvironmentInstance().handleAcsException(this,
          DataxferException.createException(e));
    }
  }

  /**
   * The initial selection is applied before the listener is added, so the listener does not fire
   * for it; each start control instead sets its own enabled state from isSelected() in its getter.
   * The listener uses the control fields directly, which is possible only because initGUI creates
   * every start control in the constructor, before the user can toggle the box.
   */
  private JCheckBox getDtSpreadsheetUseStartPosition()
  {
    if (null == dtSpreadsheetUseStartPosition) {
      dtSpreadsheetUseStartPosition = new JCheckBox();
      dtSpreadsheetUseStartPosition.setName("dtSpreadsheetUseStartPosition"); //$NON-NLS-1$
      dtSpreadsheetUseStartPosition.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_SPECIFY_START_POSITION));
      dtSpreadsheetUseStartPosition.setSelected(m_attrs.getClientInfoUseSpreadsheetStartPosition());
      dtSpreadsheetUseStartPosition.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent arg0)
        {
        	// The sheet label and spinner are switched together with the column and row controls,
        	// because the sheet belongs to the start group.
        	if(dtSpreadsheetUseStartPosition.isSelected()) {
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
  
  /**
   * Built the same way as the start check box. Its listener switches only the end column and row
   * controls, which initGUI also creates in the constructor.
   */
  private JCheckBox getDtSpreadsheetUseEndPosition()
  {
    if (null == dtSpreadsheetUseEndPosition) {
      dtSpreadsheetUseEndPosition = new JCheckBox();
      dtSpreadsheetUseEndPosition.setName("dtSpreadsheetUseEndPosition"); //$NON-NLS-1$
      dtSpreadsheetUseEndPosition.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_SPECIFY_END_POSITION));
      dtSpreadsheetUseEndPosition.setSelected(m_attrs.getClientInfoUseSpreadsheetEndPosition());
      dtSpreadsheetUseEndPosition.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent arg0)
        {
        	if(dtSpreadsheetUseEndPosition.isSelected()) {
                 dtSheetColEndLabel.setEnabled(true);
                 dtSheetColEndText.setEnabled(true);
                 dtSheetRowEndLabel.setEnabled(true);
                 dtSheetRowEnd.setEnabled(true);
        	} else {
        		 dtSheetColEndLabel.setEnabled(false);
                 dtSheetColEndText.setEnabled(false);
                 dtSheetRowEndLabel.setEnabled(false);
                 dtSheetRowEnd.setEnabled(false);
        	}
        	   
        }
      });
    }
    return dtSpreadsheetUseEndPosition;
  }


  /**
   * Eight columns: labels in 1, inputs in 3, the row label in 5, the row spinner in 7, and column
   * 8 grows to take spare width. Row 1 holds the sheet, and row 3 holds the column and row.
   */
  private JPanel getDtSpreadsheetStartDetailPanel()
  {
	  if (dtSpreadsheetDetailPanel == null)
	  {
		  dtSpreadsheetDetailPanel = new JPanel();
		  DataxferFormLayout layout = new DataxferFormLayout("max(p;20dlu), max(p;5px), max(p;20dlu), max(p;10px), max(p;10dlu), max(p;5px), max(p;35dlu), max(p;20dlu):grow", //$NON-NLS-1$
		  "max(p;10dlu), max(p;10px), max(p;10dlu), max(p;5px)"); //$NON-NLS-1$
		  
		  dtSpreadsheetDetailPanel.setLayout(layout);
		  dtSpreadsheetDetailPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_STARTING_POSITION)));
	      dtSpreadsheetDetailPanel.add(getDtSheetStartLabel(), new CellConstraints("1, 1, 1, 1, default, default")); 
		  dtSpreadsheetDetailPanel.add(getDtSheetStartSpinner(), new CellConstraints("3, 1, 1, 1, left, default")); 
		  dtSpreadsheetDetailPanel.add(getDtSheetColStartLabel(), new CellConstraints("1, 3, 1, 1, default, default")); 
		  dtSpreadsheetDetailPanel.add(getDtSheetColStartText(), new CellConstraints("3, 3, 1, 1, default, center")); 
		  // Constructed with explicit zero insets rather than from a string, so the row label sits
		  // directly beside the column field.
		  dtSpreadsheetDetailPanel.add(getDtSheetRowStartLabel(), new CellConstraints(5, 3, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0))); 
		  dtSpreadsheetDetailPanel.add(getDtSheetRowStartSpinner(), new CellConstraints("7, 3, 1, 1, left, default")); 
	  }
	  return dtSpreadsheetDetailPanel;
  }

  private AcsJLabel getDtSheetStartLabel()
  {
	  if (dtSheetLabel == null)
      {
    	dtSheetLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_SHEET));
    	dtSheetLabel.setName("dtSheetLabel"); //$NON-NLS-1$
    	
    	// Calling the spinner getter here creates the spinner if the label is built first, so the
    	// two can be built in either order.
    	dtSheetLabel.setLabelFor(getDtSheetStartSpinner());
    	dtSheetLabel.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
      }
      return dtSheetLabel;
  }
  
  private AcsJSpinner getDtSheetStartSpinner()
  {
      if (dtSheetStart==null) {
          // Starts at 1 with a range of 1 to 1000 and a step of 1. The start value is replaced at
          // once by the stored start sheet.
          SpinnerNumberModel model = new SpinnerNumberModel(1, 1, 1000, 1);
          dtSheetStart = new AcsJSpinner(model, true);
          dtSheetStart.setValue(m_attrs.getClientInfoSpreadsheetStart());
          dtSheetStart.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
          // Fixes the width at 55 pixels and keeps the spinner's default height.
          dtSheetStart.setPreferredSize(new Dimension(55, dtSheetStart.getPreferredSize().height));
      }
      return dtSheetStart;
  }
  
  private AcsJLabel getDtSheetColStartLabel()
  {
      if (dtSheetColStartLabel==null) {
          dtSheetColStartLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_COLUMN));
          dtSheetColStartLabel.setName("dtSheetColStartLabel"); //$NON-NLS-1$
          
          dtSheetColStartLabel.setLabelFor(getDtSheetColStartText());
          dtSheetColStartLabel.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
      }
      return dtSheetColStartLabel;
  }
  
  private JTextField getDtSheetColStartText()
  {
      if (dtSheetColStartText==null) {
          dtSheetColStartText = new JTextField();
          dtSheetColStartText.setText(m_attrs.getClientInfoSpreadsheetColumnStart());
          dtSheetColStartText.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
          // Setting the preferred size to its current value pins it, so later typing does not
          // change the width the layout sees.
          dtSheetColStartText.setPreferredSize(new Dimension(dtSheetColStartText.getPreferredSize().width, dtSheetColStartText.getPreferredSize().height));
      }
      return dtSheetColStartText;
  }
  
  private AcsJLabel getDtSheetRowStartLabel()
  {
      if (dtSheetRowStartLabel==null) {
          dtSheetRowStartLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_ROW));
          dtSheetRowStartLabel.setName("dtSheetColStartLabel"); //$NON-NLS-1$

          dtSheetRowStartLabel.setLabelFor(getDtSheetRowStartSpinner());
          dtSheetRowStartLabel.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
      }
      return dtSheetRowStartLabel;
  }
  
  private AcsJSpinner getDtSheetRowStartSpinner()
  {
      if (dtSheetRowStart==null) {
          // Rows range from 1 to 1048576 with a step of 1. The stored start row replaces the
          // initial 1.
          SpinnerNumberModel model = new SpinnerNumberModel(1, 1, 1048576, 1);
          dtSheetRowStart = new AcsJSpinner(model, true);
          dtSheetRowStart.setValue(m_attrs.getClientInfoSpreadsheetRowStart());
          dtSheetRowStart.setEnabled(getDtSpreadsheetUseStartPosition().isSelected());
          dtSheetRowStart.setPreferredSize(new Dimension(80, dtSheetRowStart.getPreferredSize().height));
      }
      return dtSheetRowStart;
  }
  

  /**
   * Same column layout as the start group, but with only one content row, because the end group
   * has no sheet control.
   */
  private JPanel getDtSpreadsheetEndDetailPanel()
  {
	  if (dtSpreadsheetEndDetailPanel == null)
	  {
		  dtSpreadsheetEndDetailPanel = new JPanel();
		  DataxferFormLayout layout = new DataxferFormLayout("max(p;20dlu), max(p;5px), max(p;20dlu), max(p;10px), max(p;10dlu), max(p;5px), max(p;35dlu), max(p;20dlu):grow", //$NON-NLS-1$
		  "max(p;10dlu), max(p;5px)"); //$NON-NLS-1$
		  
		  dtSpreadsheetEndDetailPanel.setLayout(layout);
		  dtSpreadsheetEndDetailPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_ENDING_POSITION)));
		  dtSpreadsheetEndDetailPanel.add(getDtSheetColEndLabel(), new CellConstraints("1, 1, 1, 1, default, default")); 
		  dtSpreadsheetEndDetailPanel.add(getDtSheetColEndText(), new CellConstraints("3, 1, 1, 1, default, center")); 
		  // Zero insets, as in the start group, keep the row label directly beside the end column
		  // field.
		  dtSpreadsheetEndDetailPanel.add(getDtSheetRowEndLabel(), new CellConstraints(5, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0))); 
		  dtSpreadsheetEndDetailPanel.add(getDtSheetRowEndSpinner(), new CellConstraints("7, 1, 1, 1, left, default")); 
	  }
	  return dtSpreadsheetEndDetailPanel;
  }

  private AcsJLabel getDtSheetColEndLabel()
  {
      if (dtSheetColEndLabel==null) {
          dtSheetColEndLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_COLUMN));
          dtSheetColEndLabel.setName("dtSheetColStartLabel"); //$NON-NLS-1$
          
          dtSheetColEndLabel.setLabelFor(getDtSheetColEndText());
          dtSheetColEndLabel.setEnabled(getDtSpreadsheetUseEndPosition().isSelected());
      }
      return dtSheetColEndLabel;
  }
  
  private JTextField getDtSheetColEndText()
  {
      if (dtSheetColEndText==null) {
          dtSheetColEndText = new JTextField();
          dtSheetColEndText.setText(m_attrs.getClientInfoSpreadsheetColumnEnd());
          // Enabled state follows the end check box, not the start one, so the end fields stay
          // disabled whenever no end position is chosen.
          dtSheetColEndText.setEnabled(getDtSpreadsheetUseEndPosition().isSelected());
          dtSheetColEndText.setPreferredSize(new Dimension(dtSheetColEndText.getPreferredSize().width, dtSheetColEndText.getPreferredSize().height));
      }
      return dtSheetColEndText;
  }
  
  private AcsJLabel getDtSheetRowEndLabel()
  {
      if (dtSheetRowEndLabel==null) {
    	  dtSheetRowEndLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_ROW));
    	  dtSheetRowEndLabel.setName("dtSheetColStartLabel"); //$NON-NLS-1$

    	  dtSheetRowEndLabel.setLabelFor(getDtSheetRowEndSpinner());
    	  dtSheetRowEndLabel.setEnabled(getDtSpreadsheetUseEndPosition().isSelected());
      }
      return dtSheetRowEndLabel;
  }
  
  private AcsJSpinner getDtSheetRowEndSpinner()
  {
      if (dtSheetRowEnd==null) {
          // Same 1 to 1048576 range as the start row spinner. The stored end row replaces the
          // initial value.
          SpinnerNumberModel model = new SpinnerNumberModel(1, 1, 1048576, 1);
          dtSheetRowEnd = new AcsJSpinner(model, true);
          dtSheetRowEnd.setValue(m_attrs.getClientInfoSpreadsheetRowEnd());
          dtSheetRowEnd.setEnabled(getDtSpreadsheetUseEndPosition().isSelected());
          dtSheetRowEnd.setPreferredSize(new Dimension(80, dtSheetRowEnd.getPreferredSize().height));
      }
      return dtSheetRowEnd;
  }
  
}
