/*
 * Builds the wizard page where the user types a text description for the host file, shown next to
 * the file creation graphic. The one editable field is read back into the shared upload attributes
 * each time the page is hidden, whatever the direction. When the page gains focus, focus moves to
 * the wizard's Next button so the user can go on without typing.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.gui.DataxferFormLayout;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JTextField;

@Copyright(
        "Licensed Materials - Property of IBM\n" 
                + "5733-XJ1\n" 
                + "(C) Copyright IBM Corp. 2012, 2014.\n" 
                + "All Rights Reserved.\n"
                + "US Government Users Restricted Rights - Use, duplication or "
                + "disclosure restricted by GSA ADP " + "Schedule Contract with IBM Corp.\n")
public class DataxferDbWizardHostFileDescriptionPanel extends AcsJPanel 
{

	private static final long serialVersionUID = 1L;

	private JLabel dtDbWizardHostFileDescGraphicLabel;
	private JTextField dtDbWizardHostFileDescText;
	private AcsJLabel dtDbWizardHostFileDesc3Label;
	private AcsJLabel dtDbWizardHostFileDesc2Label;
	private AcsJLabel dtDbWizardHostFileDesc1Label;
	/**
	 * The description is written into these shared attributes. The confirm step and file creation
	 * later read from them.
	 */
	private final DataxferUploadAttrs m_attrs; 
	/**
	 * This field is kept only so focusGained can move focus to the wizard's Next button.
	 */
	private final DataxferDbFileWizardDialog wizard; 

	public DataxferDbWizardHostFileDescriptionPanel(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs)
	{
		super(wizard);
		m_attrs = attrs; 
		this.wizard = wizard; 
		initGUI();
	}

	private void initGUI() {
		try {
			// There are three columns: the graphic, a 5px gap and a content column that grows.
			// There are 11 rows. The content uses the even rows 2, 4, 6 and 8. Row 10 and row 11
			// add empty space below the text field.
			setLayout(new DataxferFormLayout(
					"max(p;80dlu), max(p;5px), max(p;160dlu):grow", //$NON-NLS-1$
					"max(p;10px), max(p;15dlu), max(p;10px), max(p;20dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;20dlu), max(p;10px), max(p;25dlu), max(p;38dlu)")); //$NON-NLS-1$
			dtDbWizardHostFileDescGraphicLabel = new JLabel();
			this.add(
					dtDbWizardHostFileDescGraphicLabel, 
					new CellConstraints("1, 2, 1, 10, left, top")); //$NON-NLS-1$
			dtDbWizardHostFileDescGraphicLabel.setName("dtDbWizardHostFileDescGraphicLabel"); //$NON-NLS-1$
			dtDbWizardHostFileDescGraphicLabel.setPreferredSize(new java.awt.Dimension(160, 252));
			dtDbWizardHostFileDescGraphicLabel.setBackground(new java.awt.Color(0,128,128));
			dtDbWizardHostFileDescGraphicLabel.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_graphic_crtfile.png")); //$NON-NLS-1$
			dtDbWizardHostFileDescGraphicLabel.setOpaque(true);
			
			dtDbWizardHostFileDesc1Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_FILE_DESC_TEXT));
			this.add(dtDbWizardHostFileDesc1Label, new CellConstraints("3, 2, 1, 1, default, top")); //$NON-NLS-1$
			dtDbWizardHostFileDesc1Label.setName("dtDbWizardHostFileDesc1Label"); //$NON-NLS-1$
			dtDbWizardHostFileDesc2Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_FILE_DESC_TEXT_LABEL));
			dtDbWizardHostFileDesc2Label.setWrap(true);
			this.add(dtDbWizardHostFileDesc2Label, new CellConstraints("3, 4, 1, 1, default, top")); //$NON-NLS-1$
			dtDbWizardHostFileDesc2Label.setName("dtDbWizardHostFileDesc2Label"); //$NON-NLS-1$
			{
				dtDbWizardHostFileDescText = new JTextField();
				this.add(dtDbWizardHostFileDescText, new CellConstraints(
						3, 
						8, 
						1, 
						1, 
						CellConstraints.DEFAULT, 
						CellConstraints.DEFAULT, 
						new Insets(0, 0, 0, 5)));
			}
			dtDbWizardHostFileDesc3Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_FILE_TEXT));
			// This label is added after the text field so that the field already exists for
			// setLabelFor. Its cell, row 6, still puts it above the field in row 8.
			this.add(dtDbWizardHostFileDesc3Label, new CellConstraints("3, 6, 1, 1, default, bottom")); //$NON-NLS-1$
			dtDbWizardHostFileDesc3Label.setName("dtDbWizardHostFileDesc3Label"); //$NON-NLS-1$
			dtDbWizardHostFileDesc3Label.setLabelFor(dtDbWizardHostFileDescText);
		} 
		catch (Exception e) 
		{
			// Errors while building the layout are only printed to standard error. No dialog is
			// shown, and the page may be left part-built.
			e.printStackTrace();
		}
	}

	public void aboutToHidePanel(ActionEvent evt) 
	{
		// The null check covers the case where initGUI failed before the field was made. In that
		// case the attributes are left as they were.
		if(null != dtDbWizardHostFileDescText)
		{
			// The text is copied on every hide, both Back and Next. An empty field stores an empty
			// string.
			m_attrs.setHostInfoFileText(dtDbWizardHostFileDescText.getText());
		}
	}

	public void focusGained(ActionEvent evt) throws DataxferException
	{
		wizard.giveNextButtonFocus();
	}
}
