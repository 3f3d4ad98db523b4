/*
 * Builds one wizard page. A tall graphic sits on the left, with a heading and four wrapped text
 * labels on the right and a button below that opens the data options dialog. The constructor
 * stores the wizard and the upload attributes first, and then initGUI lays everything out once.
 * Any exception raised while building is passed to the client environment's handler instead of
 * being thrown. In that case the page keeps only the parts that were added before the failure.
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

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDbWizardDataOptionsPanel extends AcsJPanel
{
	private static final long serialVersionUID = 1L;
	
	public final String DB_WIZARD_DATA_OPTIONS_DIALOG_TITLE = "dtDbWizardDataOptionsDialogTitle.text";

	private JLabel dtDbWizardDataOptionsGraphicLabel;
	private AcsJLabel DtDbWizardDataOptions1Label;
	private JButton DtDbWizardDataOptionsButton;
	private AcsJLabel DtDbWizardDataOptions5Label;
	private AcsJLabel DtDbWizardDataOptions4Label;
	private AcsJLabel DtDbWizardDataOptions3Label;
	private AcsJLabel DtDbWizardDataOptions2Label;
	/**
	 * Both references are kept only so they can be handed to the button's action.
	 */
	private final DataxferUploadAttrs	m_attrs;
	private final DataxferDbFileWizardDialog wizard;
	
	public DataxferDbWizardDataOptionsPanel(DataxferDbFileWizardDialog dialog, DataxferUploadAttrs attrs)
	{
		super(dialog);
		wizard = dialog;
		m_attrs =  attrs;
		// This must come after both fields are set, because creating the button reads wizard and
		// m_attrs.
		initGUI();
	}
	
	private void initGUI()
	{
		try
		{
			// The specs use JGoodies FormSpec syntax: max(p;80dlu) takes the larger of the
			// preferred size and 80 dlu. There are 5 columns, and column 2 is a 5px gap. There are
			// 12 rows: odd rows are 10px spacers, and content sits in rows 2, 4, 6, 8, 10 and 12.
			setLayout(new DataxferFormLayout(
				"max(p;80dlu), max(p;5px), max(p;62dlu), max(p;46dlu), max(p;62dlu)",
				"max(p;10px), top:max(p;10dlu), max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px), max(p;25dlu), max(p;10px), max(p;10dlu), max(p;10px), max(p;15dlu)"));

			dtDbWizardDataOptionsGraphicLabel = new JLabel();
			// Column 1, row 2, spanning 1 column and 11 rows (rows 2 to 12), so the graphic runs
			// the full height beside the text.
			add(dtDbWizardDataOptionsGraphicLabel, new CellConstraints("1, 2, 1, 11, left, top"));
			dtDbWizardDataOptionsGraphicLabel.setName("dtDbWizardDataOptionsGraphicLabel");
			dtDbWizardDataOptionsGraphicLabel.setPreferredSize(new Dimension(160, 252));
			// The teal background shows only because setOpaque(true) is called below, since a
			// JLabel is not opaque by default.
			dtDbWizardDataOptionsGraphicLabel.setBackground(new Color(0,128,128));
			dtDbWizardDataOptionsGraphicLabel.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_graphic_crtfile.png"));
			dtDbWizardDataOptionsGraphicLabel.setOpaque(true);
			
			DtDbWizardDataOptions1Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_CHANGE_DATA_OPTIONS));
			// Spans columns 3 to 5 in row 2, across the full text area to the right of the gap
			// column.
			add(DtDbWizardDataOptions1Label, new CellConstraints("3, 2, 3, 1, default, default"));
			DtDbWizardDataOptions1Label.setName("DtDbWizardDataOptions1Label");
			
			DtDbWizardDataOptions2Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_DATA_OPTIONS_LABEL1));
			DtDbWizardDataOptions2Label.setWrap(true);
			// Same 3-column span as the heading, with zero insets. The labels that follow step
			// down through rows 6, 8 and 10.
			add(DtDbWizardDataOptions2Label, new CellConstraints(3, 4, 3, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
			DtDbWizardDataOptions2Label.setName("DtDbWizardDataOptions2Label");
			
			DtDbWizardDataOptions3Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_DATA_OPTIONS_LABEL2));
			DtDbWizardDataOptions3Label.setWrap(true);
			add(DtDbWizardDataOptions3Label, new CellConstraints(3, 6, 3, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
			DtDbWizardDataOptions3Label.setName("DtDbWizardDataOptions3Label");
			
			DtDbWizardDataOptions4Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_DATA_OPTIONS_LABEL3));
			DtDbWizardDataOptions4Label.setWrap(true);
			add(DtDbWizardDataOptions4Label, new CellConstraints(3, 8, 3, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
			DtDbWizardDataOptions4Label.setName("DtDbWizardDataOptions4Label");
			
			DtDbWizardDataOptions5Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_DATA_OPTIONS_LABEL4));
			DtDbWizardDataOptions5Label.setWrap(true);
			add(DtDbWizardDataOptions5Label, new CellConstraints(3, 10, 3, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
			DtDbWizardDataOptions5Label.setName("DtDbWizardDataOptions5Label");
			
			// Placed in column 4 only, the 46dlu middle column of row 12, so the button does not
			// stretch across the whole text area.
			this.add(getDtDbWizardDataOptionsButton(), new CellConstraints("4, 12, 1, 1, default, default"));
		}
		catch (Exception e)
		{
			// The exception is wrapped and reported with this panel as the parent.
			DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
			env.handleAcsException(this, DataxferException.createException(e));
		}
	}
	
	private JButton getDtDbWizardDataOptionsButton()
	{
		// Created lazily, so repeated calls return the same button instance.
		if (null == DtDbWizardDataOptionsButton)
		{
			DtDbWizardDataOptionsButton = new JButton();
			DtDbWizardDataOptionsButton.setName("DtDbWizardDataOptionsButton");
			// setAction copies the action's properties onto the button, including its name. That
			// name is unset because the action calls a bare super(). setText must therefore come
			// after setAction, or the label would be cleared. The title passed in is the same
			// string as the heading label in row 2.
			DtDbWizardDataOptionsButton.setAction(new DataxferDbWizardDataOptionsAction(wizard, DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_CHANGE_DATA_OPTIONS), m_attrs));
			DtDbWizardDataOptionsButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATA_OPTIONS));
			DtDbWizardDataOptionsButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_WIZARD_DATAOPTIONS));
		}
		return DtDbWizardDataOptionsButton;
	}
}
