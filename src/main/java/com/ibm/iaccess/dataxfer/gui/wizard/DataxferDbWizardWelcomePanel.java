/*
 * Lays out the first page of the wizard: a graphic on the left and three text labels on the right,
 * placed in a form layout. The spreadsheet flag is read from the upload attributes before initGUI
 * runs, because it picks which message keys fill the second and third labels. Any exception while
 * building the layout is caught and printed rather than thrown. A failure part way through
 * therefore leaves a partly filled panel.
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

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;

/**
 **
 ** Welcome panel for database wizard
 **
 **/
@Copyright("Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2014.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" )

public class DataxferDbWizardWelcomePanel extends AcsJPanel {
	
	private static final long serialVersionUID = 1L;
	private JLabel dtDbWizardWelcomeGraphicLabel;
	private AcsJLabel dtDbWizardWelcome1Label;
	private AcsJLabel dtDbWizardWelcome3Label;
	private AcsJLabel dtDbWizardWelcome2Label;
	private final DataxferDbFileWizardDialog m_wizard;
	/**
	 * Must be set before initGUI, which reads it to choose the label text; the constructor keeps
	 * that order.
	 */
	private boolean m_isActiveSpreadsheet = false;

	
	public DataxferDbWizardWelcomePanel(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs) {
	    super(wizard);
        m_wizard = wizard;
        m_isActiveSpreadsheet = attrs.getClientInfoInputDevice().isActiveSpreadsheet();
        initGUI();
	}
	
	private void initGUI() {
		try {
			// Three columns (graphic, a 5px gap, text) and six rows. The odd rows are small
			// spacers, so the content sits in rows 2, 4 and 6.
			setLayout(new DataxferFormLayout(
					"max(p;80dlu), max(p;5px), max(p;160dlu)", //$NON-NLS-1$
					"max(p;10px), max(p;15dlu), max(p;10px), max(p;30dlu), max(p;10px), max(p;109dlu)")); //$NON-NLS-1$
			{
				dtDbWizardWelcomeGraphicLabel = new JLabel();
				// Column 1, starting at row 2 and spanning five rows, so the graphic runs beside
				// all three labels.
				add(dtDbWizardWelcomeGraphicLabel, new CellConstraints("1, 2, 1, 5, left, top")); //$NON-NLS-1$
				dtDbWizardWelcomeGraphicLabel.setName("dtDbWizardWelcomeGraphicLabel"); //$NON-NLS-1$
				dtDbWizardWelcomeGraphicLabel.setPreferredSize(new Dimension(160, 252));
				// The teal background only shows because setOpaque(true) below makes the label
				// paint it.
				dtDbWizardWelcomeGraphicLabel.setBackground(new Color(0,128,128));
				dtDbWizardWelcomeGraphicLabel.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_graphic_crtfile.png")); //$NON-NLS-1$
				dtDbWizardWelcomeGraphicLabel.setOpaque(true);
			}
			{
				// The first label, in row 2, always shows the same welcome text, whatever the
				// input device.
				dtDbWizardWelcome1Label = new AcsJLabel( DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_WELCOME));  //$NON-NLS-1$
				add(dtDbWizardWelcome1Label, new CellConstraints("3, 2, 1, 1, default, top")); //$NON-NLS-1$
				dtDbWizardWelcome1Label.setName("dtDbWizardWelcome1Label"); //$NON-NLS-1$
			}
			{

                // The second and third labels switch to the spreadsheet-extension wording when the
                // input device is an active spreadsheet.
                dtDbWizardWelcome2Label = new AcsJLabel( DataxferClientEnv.getString(
                        m_isActiveSpreadsheet
                        ? AcsMriKeys_dataxferswing.DT_WIZARD_WELCOME_SPREADSHEET_EXTENSION_LABEL1
                        : AcsMriKeys_dataxferswing.DT_WIZARD_WELCOME_LABEL1 ));                     //$NON-NLS-1$
                dtDbWizardWelcome2Label.setWrap(true);
				add(dtDbWizardWelcome2Label, new CellConstraints("3, 4, 1, 1, default, top")); //$NON-NLS-1$
				dtDbWizardWelcome2Label.setName("dtDbWizardWelcome2Label"); //$NON-NLS-1$
			}
			{
				dtDbWizardWelcome3Label = new AcsJLabel( DataxferClientEnv.getString(
				        m_isActiveSpreadsheet
				        ? AcsMriKeys_dataxferswing.DT_WIZARD_WELCOME_SPREADSHEET_EXTENSION_LABEL2
	                    : AcsMriKeys_dataxferswing.DT_WIZARD_WELCOME_LABEL2 ) );                     //$NON-NLS-1$
	            dtDbWizardWelcome3Label.setWrap(true);
				// Placed in row 6, the tallest row at 109dlu.
				add(dtDbWizardWelcome3Label, new CellConstraints("3, 6, 1, 1, default, top")); //$NON-NLS-1$
				dtDbWizardWelcome3Label.setName("dtDbWizardWelcome3Label"); //$NON-NLS-1$
			}
		    
		} catch (Exception e) {
			// Errors are printed only, so the constructor still returns a panel.
			e.printStackTrace();
		}
	}
	
    /**
     * Returns the dialog passed to the constructor.
     */
    public DataxferDbFileWizardDialog getWizard() {
        return m_wizard;
    }
}
