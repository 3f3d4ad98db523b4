/*
 * Shows a data options dialog for the upload attributes when its button is pressed. It then asks
 * the wizard to focus its Next button. The wizard, the dialog title and the attrs object come from
 * the constructor and are reused on every click. The focus request goes through
 * AcsGuiUtils.runLaterOnEDT rather than being made directly.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDbWizardDataOptionsAction extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	private final DataxferUploadAttrs	m_attrs;
	private final DataxferDbFileWizardDialog wizard;
	private final String titleText;
	
	/**
	 * DataxferDbWizardDataOptionsAction constructor.
	 */
	public DataxferDbWizardDataOptionsAction(DataxferDbFileWizardDialog dialog, String strTitleText, DataxferUploadAttrs attrs)
	{
		super();
		m_attrs = attrs;
		wizard = dialog;
		titleText = strTitleText;
		
	}
	
	/**
	 * Action performed when the data options button is selected.
	 * Shows the data options dialog, then gives the Next button the focus.
	 */
	public void actionPerformed(ActionEvent e)
	{
		DataxferDbWizardDataOptionsDialog	dialog;
		// A new dialog is built on every click. It receives the same attrs object this action was
		// given, not a copy of it.
		dialog = new DataxferDbWizardDataOptionsDialog(wizard, titleText,m_attrs);
		dialog.setVisible(true);
		final DataxferDbFileWizardDialog wiz = wizard;
		AcsGuiUtils.runLaterOnEDT(new Runnable(){
			public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

			public void run() {
				// This runs only after actionPerformed has returned and the event dispatch thread
				// reaches it, so it comes after the dialog code above.
				wiz.giveNextButtonFocus();
			}
		});
	}
}
