package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDbWizardController implements ActionListener
{
	/**
	 * Sentinel that a descriptor returns from getNextPanelDescriptor to mean "stay on this panel".
	 * Next then disables itself and leaves the work to the descriptor's aboutToHidePanel instead
	 * of switching panels.
	 */
	public static final String DATAXFER_WIZARD_CURRENT_PANEL = "DATAXFER_WIZARD_CURRENT_PANEL";
	
	//input
	private final DataxferDbFileWizardDialog	wizard;
	
	/**
	 * DataxferDbWizardController constructor.
	 * @param dialog the <code>DataxferDbFileWizardDialog</code> wizard container
	 */
	public DataxferDbWizardController(DataxferDbFileWizardDialog dialog)
	{
		wizard = dialog;
	}

	/**
	 * This method is used for taking care of Cancel, Back and Next button depending upon their respective action command
	 */
	public void actionPerformed(ActionEvent e) 
	{
		// Action commands other than these three are ignored. A null action command throws here.
		if (e.getActionCommand().equals("CANCEL_BUTTON_COMMAND"))
			cancelButtonAction(e);
		else if (e.getActionCommand().equals("BACK_BUTTON_COMMAND"))
			backButtonAction(e);
		else if (e.getActionCommand().equals("NEXT_BUTTON_COMMAND"))
			nextButtonAction(e);
	}//actionPerformed	
		
	
	/**
	 * This method is used to perform necessary actions when Cancel button command is invoked
	 * @param e the <code>ActionEvent</code>
	 */
	private void cancelButtonAction(ActionEvent e)
	{
		final DataxferDbWizardPanelDescriptor panelDescriptor = wizard.getModel().getCurrentPanelDescriptor();
		// A PC file scan may still be running, so it is cancelled before the dialog is hidden and
		// disposed.
		if(panelDescriptor instanceof DataxferDbWizardPCFileScanDescriptor) {
			((DataxferDbWizardPCFileScanDescriptor) panelDescriptor).cancelScanner();
		}
		wizard.setVisible(false);
		wizard.dispose();
	}	
	
	/**
	 * This method is used to perform necessary actions when Back button command is invoked
	 * @param e the <code>ActionEvent</code>
	 */
	private void backButtonAction(ActionEvent e)
	{
		DataxferDbWizardModel model = wizard.getModel();
		DataxferDbWizardPanelDescriptor descriptor = model.getCurrentPanelDescriptor();
		Object nextPanelDescriptor = descriptor.getBackPanelDescriptor();
		wizard.setCurrentPanel(e,nextPanelDescriptor);
	}
	
	/**
	 * This method is used to perform necessary actions when Next button command is invoked
	 * @param e the <code>ActionEvent</code>
	 */
	private void nextButtonAction(ActionEvent e)
	{
		DataxferDbWizardPanelDescriptor descriptor = wizard.getModel().getCurrentPanelDescriptor();
		Object nextPanelDescriptor = descriptor.getNextPanelDescriptor();
		// A null next descriptor would throw here. processPanelRules disables Next whenever the
		// next descriptor is null.
		if(nextPanelDescriptor.equals(DATAXFER_WIZARD_CURRENT_PANEL)) {
			wizard.setNextButtonEnabled(false);
			try {
				descriptor.aboutToHidePanel(e);
			}
			catch (DataxferException exc) {
				// A failure in aboutToHidePanel is only reported. Next stays disabled and the
				// panel does not change.
				DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
				env.handleAcsException(wizard, exc);
			}
		}
		else if(nextPanelDescriptor instanceof String && nextPanelDescriptor.equals("FINISH")) {
			wizard.setVisible(false);
			wizard.dispose();
		}
		else {
			wizard.setCurrentPanel(e,nextPanelDescriptor);
		}
	}
	
		
	/**
	 * This method is used to process the rules for the current panel 
	 */
	public void processPanelRules()
	{
		DataxferDbWizardModel model = wizard.getModel();
		DataxferDbWizardPanelDescriptor panelDescriptor = model.getCurrentPanelDescriptor();
	
		//if this is the first page disable the "Back" button
		if(panelDescriptor.getBackPanelDescriptor() != null)
			model.setBackButtonEnabled(Boolean.TRUE);
		else
			model.setBackButtonEnabled(Boolean.FALSE);

		//if this is the last page disable the "Next" and "Finish" button
		if(panelDescriptor.getNextPanelDescriptor() != null) {
			model.setNextButtonEnabled(Boolean.TRUE);
			Object nextPanelDescriptor = panelDescriptor.getNextPanelDescriptor();
			// Only the String "FINISH" gets finish handling. Any other non-null descriptor is
			// treated as a normal Next step.
			if(nextPanelDescriptor instanceof String && nextPanelDescriptor.equals("FINISH"))
				wizard.processFinishButton();
			else
				wizard.processNextButton();
		}
		else
			model.setNextButtonEnabled(Boolean.FALSE);
	}	
}//DataxferDbWizardController
