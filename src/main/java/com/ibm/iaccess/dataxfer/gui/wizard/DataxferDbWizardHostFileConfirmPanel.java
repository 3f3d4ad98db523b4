/*
 * Builds the confirmation page of the database file wizard. It shows, read-only, the host system,
 * the library/file and the client FDF file from the shared upload attributes, next to a graphic.
 * aboutToDisplayPanel fills the fields again from the attributes each time the page is shown.
 * aboutToHidePanel creates the file only for the Next command. That work runs in
 * DataxferCreateFileAction on a new thread: it opens the connection, creates the file and labels,
 * and on success moves the wizard to the success panel. On failure it logs the error and reports
 * it through the client environment.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferCreateSqlFile;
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
public class DataxferDbWizardHostFileConfirmPanel extends AcsJPanel 
{

	private static final long serialVersionUID = 1L;
	/**
	 * These upload attributes are shared with the other wizard panels. This panel only reads them,
	 * and it passes them to DataxferCreateSqlFile when the file is created.
	 */
	private final DataxferUploadAttrs m_attrs;

	private AcsJLabel dtDbWizardHostFileConfirm3Label;
	private JTextField dtDbWizardConfirmHostFile;
	private AcsJLabel dtDbWizardHostFileConfirm4Label;
	private AcsJLabel dtDbWizardHostFileConfirm5Label;
	private JTextField dtDbWizardConfirmFDFText;
	private JTextField dtDbWizardHostSystemText;
	private AcsJLabel dtDbWizardHostFileConfirm2Label;
	private AcsJLabel dtDbWizardHostFileConfirm1Label;
	private JLabel dtDbWizardHostFileConfirmGraphicLabel;

	/**
	 * The background task uses this wizard for three things: building the file creator, changing
	 * panels on success and parenting error reports.
	 */
	private DataxferDbFileWizardDialog m_wizard = null;

	public DataxferDbWizardHostFileConfirmPanel(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs)
	{
		super(wizard);
		m_wizard = wizard;
		m_attrs = attrs; 
		initGUI();
	}

	private void initGUI() 
	{
		try 
		{
			// There are three columns: the graphic, a 5px gap and a content column that grows.
			// There are 16 rows, alternating 10px spacers with content rows. All the visible text
			// sits in the even rows 2 to 16 of column 3.
			setLayout(new DataxferFormLayout(
					"max(p;80dlu), max(p;5px), max(p;160dlu):grow", //$NON-NLS-1$
					"max(p;10px), max(p;10dlu), max(p;10px), max(p;10dlu), max(p;10px), max(p;10dlu), max(p;10px), max(p;10dlu), max(p;10px), max(p;10dlu),max(p;10px),  max(p;10dlu), max(p;10px), max(p;10dlu), max(p;10px), max(p;15dlu)")); //$NON-NLS-1$
			dtDbWizardHostFileConfirmGraphicLabel = new JLabel();
			this.add(
					dtDbWizardHostFileConfirmGraphicLabel, 
					new CellConstraints("1, 2, 1, 15, left, top")); //$NON-NLS-1$
			dtDbWizardHostFileConfirmGraphicLabel.setName("dtDbWizardHostFileConfirmGraphicLabel"); //$NON-NLS-1$
			dtDbWizardHostFileConfirmGraphicLabel.setPreferredSize(new java.awt.Dimension(160, 252));
			dtDbWizardHostFileConfirmGraphicLabel.setBackground(new java.awt.Color(0,128,128));
			dtDbWizardHostFileConfirmGraphicLabel.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_graphic_crtfile.png")); //$NON-NLS-1$
			dtDbWizardHostFileConfirmGraphicLabel.setOpaque(true);
			
			dtDbWizardHostFileConfirm1Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_CONFIRM_CREATE_OPTIONS));
			this.add(dtDbWizardHostFileConfirm1Label, new CellConstraints("3, 2, 1, 1, default, top")); //$NON-NLS-1$
			dtDbWizardHostFileConfirm1Label.setName("dtDbWizardHostFileConfirm1Label"); //$NON-NLS-1$
			{
				dtDbWizardHostFileConfirm2Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_IBM_I_LABEL));
				this.add(dtDbWizardHostFileConfirm2Label, new CellConstraints("3, 4, 1, 1, default, bottom")); //$NON-NLS-1$
				dtDbWizardHostFileConfirm2Label.setName("dtDbWizardHostFileConfirm2Label"); //$NON-NLS-1$
				// The getter creates the field on its first call, so this label and the add below
				// point to the same text field instance.
				dtDbWizardHostFileConfirm2Label.setLabelFor(getDtDbWizardHostSystemText());
			}
			this.add(getDtDbWizardHostSystemText(), new CellConstraints(
					3, 
					6, 
					1, 
					1, 
					CellConstraints.DEFAULT, 
					CellConstraints.DEFAULT, 
					new Insets(0, 0, 0, 0)));
			dtDbWizardHostFileConfirm3Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_LIBRARY_FILE));
			this.add(dtDbWizardHostFileConfirm3Label, new CellConstraints("3, 8, 1, 1, default, default")); //$NON-NLS-1$
			dtDbWizardHostFileConfirm3Label.setName("dtDbWizardHostFileConfirm3Label"); //$NON-NLS-1$
			dtDbWizardHostFileConfirm3Label.setLabelFor(getDtDbWizardConfirmHostFile());
			this.add(getDtDbWizardConfirmHostFile(), new CellConstraints(
					3, 
					10, 
					1, 
					1, 
					CellConstraints.DEFAULT, 
					CellConstraints.DEFAULT, 
					new Insets(0, 0, 0, 0)));
			dtDbWizardHostFileConfirm4Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CLIENT_FDF_LABEL));
			this.add(dtDbWizardHostFileConfirm4Label, new CellConstraints("3, 12, 1, 1, default, default")); //$NON-NLS-1$
			dtDbWizardHostFileConfirm4Label.setName("dtDbWizardHostFileConfirm4Label"); //$NON-NLS-1$
			dtDbWizardHostFileConfirm4Label.setLabelFor(getDtDbWizardConfirmFDFText());
			this.add(getDtDbWizardConfirmFDFText(), new CellConstraints(
					3, 
					14, 
					1, 
					1, 
					CellConstraints.DEFAULT, 
					CellConstraints.DEFAULT, 
					new Insets(0, 0, 0, 0)));
			
			dtDbWizardHostFileConfirm5Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_CREATE_DB_FILE_AND_FDF));
			// Wrapping keeps the long closing message inside the width of the content column.
			dtDbWizardHostFileConfirm5Label.setWrap(true);
			this.add(dtDbWizardHostFileConfirm5Label, new CellConstraints("3, 16, 1, 1, default, default")); //$NON-NLS-1$
			dtDbWizardHostFileConfirm5Label.setName("dtDbWizardHostFileConfirm5Label"); //$NON-NLS-1$
		} 
		catch (Exception e) 
		{
			// If building the layout fails, the error is reported with this panel as the parent.
			// The panel stays in whatever state it had reached.
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(
					this, 
					DataxferException.createException(e));
		}
	}

	public void aboutToDisplayPanel(ActionEvent evt)
	{
		// The fields are filled again here because the getters only set text when the fields were
		// first made. Without this, values changed on earlier pages after the panel was built
		// would not show.
		dtDbWizardHostSystemText.setText(m_attrs.getHostInfoHostName());
		dtDbWizardConfirmHostFile.setText(m_attrs.getHostInfoHostFile());
		dtDbWizardConfirmFDFText.setText(m_attrs.getClientInfoFdfFile());
	}

	public void aboutToHidePanel(ActionEvent evt) throws DataxferException
	{
		// Only the Next command starts file creation. Back or any other command hides the panel
		// and does nothing else.
		if(evt.getActionCommand().equals("NEXT_BUTTON_COMMAND")) //$NON-NLS-1$
		{
			// Create the file in the background so the dialog stays responsive
			new Thread(new DataxferCreateFileAction(evt)).start();
		}
	}

	private JTextField getDtDbWizardConfirmFDFText() 
	{
		// The null check lets initGUI call this getter more than once and still get the same field
		// back.
		if (null == dtDbWizardConfirmFDFText) 
		{
			dtDbWizardConfirmFDFText = new JTextField();
			// The preferred size is fixed at the size worked out while the field is still empty.
			// Because of this, long file names set later scroll inside the field and do not widen
			// the layout.
			dtDbWizardConfirmFDFText.setPreferredSize(new java.awt.Dimension(
					dtDbWizardConfirmFDFText.getPreferredSize().width, 
					dtDbWizardConfirmFDFText.getPreferredSize().height));
			dtDbWizardConfirmFDFText.setText(m_attrs.getClientInfoFdfFile());
			// The field is read-only because this page only confirms values entered on earlier
			// pages.
			dtDbWizardConfirmFDFText.setEditable(false);
		}
		return dtDbWizardConfirmFDFText;
	}

	private JTextField getDtDbWizardConfirmHostFile() 
	{
		if (null == dtDbWizardConfirmHostFile) 
		{
			dtDbWizardConfirmHostFile = new JTextField();
			dtDbWizardConfirmHostFile.setPreferredSize(new java.awt.Dimension(
					dtDbWizardConfirmHostFile.getPreferredSize().width, 
					dtDbWizardConfirmHostFile.getPreferredSize().height));
			dtDbWizardConfirmHostFile.setText(m_attrs.getHostInfoHostFile());
			dtDbWizardConfirmHostFile.setEditable(false);
		}
		return dtDbWizardConfirmHostFile;
	}

	private JTextField getDtDbWizardHostSystemText() 
	{
		if (null == dtDbWizardHostSystemText) 
		{
			dtDbWizardHostSystemText = new JTextField();
			dtDbWizardHostSystemText.setName("dtDbWizardHostSystemText"); //$NON-NLS-1$
			dtDbWizardHostSystemText.setPreferredSize(new java.awt.Dimension(
					dtDbWizardHostSystemText.getPreferredSize().width, 
					dtDbWizardHostSystemText.getPreferredSize().height));
			dtDbWizardHostSystemText.setText(m_attrs.getHostInfoHostName());
			dtDbWizardHostSystemText.setEditable(false);
		}
		return dtDbWizardHostSystemText;
	}

	@Copyright("Licensed Materials - Property of IBM\n" //$NON-NLS-1$ 
			+ "5733-XJ1\n" //$NON-NLS-1$ 
			+ "(C) Copyright IBM Corp. 2012, 2014.\n" //$NON-NLS-1$ 
			+ "All Rights Reserved.\n" //$NON-NLS-1$ 
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$ 
			+ "disclosure restricted by GSA ADP " //$NON-NLS-1$ 
			+ "Schedule Contract with IBM Corp.\n") //$NON-NLS-1$ 
	private class DataxferCreateFileAction implements Runnable
	{
		/**
		 * The file creator is built when the action is constructed, on the thread that handles the
		 * hide event, not on the worker thread.
		 */
		private DataxferCreateSqlFile m_crtFile = null;
		/**
		 * The original event is kept so that setCurrentPanel receives the same event that
		 * triggered the move forward.
		 */
		private ActionEvent m_evt = null; 
		DataxferCreateFileAction(ActionEvent evt)
		{
			m_crtFile = new DataxferCreateSqlFile(m_wizard, m_attrs);
			m_evt = evt; 
		}

		public void run() 
		{
			try 
			{
				// The connection is set up before file creation because createFileAndLabels comes
				// after it. If either call throws, the panel change below is skipped.
				m_crtFile.initConnection(); 
				m_crtFile.createFileAndLabels();
				// This line runs only when the connection and the file creation both finish
				// without throwing. Only then does the wizard move to the success panel.
				m_wizard.setCurrentPanel(m_evt, "DB_WIZARD_HOST_FILE_SUCCESS_PANEL"); //$NON-NLS-1$
			} 
			catch (DataxferException e) 
			{
				// On failure the error is logged and also shown with the wizard as the parent. The
				// wizard stays on the confirm page, because this task is the only thing that moves
				// it forward.
				DataxferClientEnv.logSevere(e);
				DataxferClientEnv.getEnvironmentInstance().handleAcsException(m_wizard, e);
			}
		}
	}
}
