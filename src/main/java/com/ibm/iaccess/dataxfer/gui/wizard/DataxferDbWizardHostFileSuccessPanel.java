/*
 * Builds the last page of the wizard: a graphic column beside four message labels, all placed once
 * at construction. Only the third label depends on data; it picks one of two message keys
 * according to whether the attributes' input device is an active spreadsheet. The panel reads the
 * attributes only in its constructor and writes nothing back to them.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.gui.DataxferFormLayout;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import javax.swing.JLabel;

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
           + "(C) Copyright IBM Corp. 2012, 2014.\n"
           + "All Rights Reserved.\n"
           + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
/**
 * This class implements the success panel in a wizard dialog. 
 */
public class DataxferDbWizardHostFileSuccessPanel extends AcsJPanel
{
    private static final long   serialVersionUID            = 1L;
    private JLabel              dtDbWizardHostFileSuccessGraphicLabel;
    private AcsJLabel           dtDbWizardHostFileSuccess1Label;
    private AcsJLabel           dtDbWizardHostFileSuccess4Label;
    private AcsJLabel           dtDbWizardHostFileSuccess3Label;
    private AcsJLabel           dtDbWizardHostFileSuccess2Label;
    private final DataxferUploadAttrs m_attrs;
    /**
     * Captured once from the attributes in the constructor; later changes to the input device do
     * not update the message that was chosen.
     */
    private boolean m_isActiveSpreadsheet = false;
    
    /**
     * Constructor for this panel.
     * 
     * @param wizard The wizard which composed this panel.
     */
    public DataxferDbWizardHostFileSuccessPanel(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs)
    {
        super(wizard);
        m_attrs = attrs;
        // Must be set before initGUI, which uses it to pick the text of the third label.
        m_isActiveSpreadsheet = m_attrs.getClientInfoInputDevice().isActiveSpreadsheet();
        initGUI();
    }

    private void initGUI()
    {
        try
        {
            {
                // Three columns (graphic, gap, text) and eleven rows; the labels use rows 2, 4, 6
                // and 8, and the rows after that only give the page height.
                DataxferFormLayout thisLayout = new DataxferFormLayout("max(p;80dlu), max(p;5px), max(p;160dlu)",
                                                               "max(p;10px), max(p;10dlu), max(p;12px), max(p;10dlu), max(p;12px), max(p;15dlu), max(p;12px), max(p;10dlu), max(p;40dlu), max(p;10dlu),  max(p;30dlu)");
                this.setLayout(thisLayout);
            }
            
            dtDbWizardHostFileSuccessGraphicLabel = new JLabel();
            // The graphic spans 10 rows, rows 2 through 11, covering the full height below the top
            // spacer.
            add(dtDbWizardHostFileSuccessGraphicLabel, new CellConstraints("1, 2, 1, 10, left, top"));
            dtDbWizardHostFileSuccessGraphicLabel.setName("dtDbWizardHostFileSuccessGraphicLabel");
            dtDbWizardHostFileSuccessGraphicLabel.setPreferredSize(new java.awt.Dimension(160, 252));
            dtDbWizardHostFileSuccessGraphicLabel.setBackground(new java.awt.Color(0,128,128));
            dtDbWizardHostFileSuccessGraphicLabel.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_graphic_crtfile.png"));
            dtDbWizardHostFileSuccessGraphicLabel.setOpaque(true);

            dtDbWizardHostFileSuccess1Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_SUCCESS_LABEL1));
            add(dtDbWizardHostFileSuccess1Label, new CellConstraints("3, 2, 1, 1, default, default"));
            dtDbWizardHostFileSuccess1Label.setName("dtDbWizardHostFileSuccess1Label");

            dtDbWizardHostFileSuccess2Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_SUCCESS_LABEL2));
            add(dtDbWizardHostFileSuccess2Label, new CellConstraints("3, 4, 1, 1, default, default"));
            dtDbWizardHostFileSuccess2Label.setName("dtDbWizardHostFileSuccess2Label");
            
            // Selects between the active-spreadsheet message and the default message; this label
            // wraps because its text can be longer than the others.
            dtDbWizardHostFileSuccess3Label = new AcsJLabel(DataxferClientEnv.getString(m_isActiveSpreadsheet ? AcsMriKeys_dataxferswing.DT_WIZARD_SUCCESS_LABEL3_ACTIVE_SPREADSHEET : AcsMriKeys_dataxferswing.DT_WIZARD_SUCCESS_LABEL3));
            dtDbWizardHostFileSuccess3Label.setWrap(true);
            add(dtDbWizardHostFileSuccess3Label, new CellConstraints("3, 6, 1, 1, default, default"));
            dtDbWizardHostFileSuccess3Label.setName("dtDbWizardHostFileSuccess3Label");
           
            dtDbWizardHostFileSuccess4Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_SUCCESS_LABEL4));
            add(dtDbWizardHostFileSuccess4Label, new CellConstraints("3, 8, 1, 1, default, default"));
            dtDbWizardHostFileSuccess4Label.setName("dtDbWizardHostFileSuccess4Label");  
        }
        catch (Exception e)
        {
            // Construction errors are only printed to the error stream, and the page is left with
            // whatever labels were added before the failure.
            e.printStackTrace();
        }
    }
  
   
}
