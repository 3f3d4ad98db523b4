package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.app.DataxferException;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

/**
 * DataxferWizardPanelDescriptor part of the Database File Transfer.
 * <p>
 * <p>Base class defines subpanels that are part of the DataxferDbFileWizardDialog.
 */
@Copyright("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDbWizardPanelDescriptor {

	/**
	 * Identifier used by the no-argument constructor until a subclass sets its own.
	 */
	public static final String DATAXFER_DEFAULT_ID = "DATAXFER_DEFAULT_ID";
	public static final String FINISH = "FINISH";
	private Component targetComponent;
	private Object panelID;
	private DataxferDbFileWizardDialog wizard;

	/**
	 * Default constructor sets identifier to default and panel component to an
	 * empty JPanel.
	 */
	public DataxferDbWizardPanelDescriptor() {
		// The wizard stays null here until setWizard is called, so getWizardModel fails before
		// then.
		this.panelID = DATAXFER_DEFAULT_ID;
		this.targetComponent = new JPanel();
	}

	/**
	 * Constructor provided with the panel identifier and component.
	 * @param identifier
	 * @param component
	 */
	public DataxferDbWizardPanelDescriptor(Object identifier,
			Component component) {
		this.panelID = identifier;
		this.targetComponent = component;
	}

	/**
	 * Sets a reference to the wizard that the panels descriptors participate in.
	 */
	 final void setWizard(DataxferDbFileWizardDialog wizard) {
		// Package-private and final, so only classes in this package can attach a descriptor to a
		// wizard, and subclasses cannot change how it is stored.
		this.wizard = wizard;
	}

	/**
	 * @return the panel for this descriptor
	 */
	public final Component getPanelComponent() {
		return targetComponent;
	}

	/*
	 * @param targetComponent
	 *            sets the GUI panel for this dialog subpanel 
	 */
	public final void setPanelComponent(Component targetComponent) {
		this.targetComponent = targetComponent;
	}

	/**
	 * @return the identifier for the panel panel descriptor.
	 */
	public final Object getPanelDescriptorIdentifier() {
		return this.panelID;
	}

	/**
	 * @param identifier
	 *            sets the identifier for this descriptor.
	 */
	public final void setPanelDescriptorIdentifier(Object identifier) {
		this.panelID = identifier;
	}

	/**
	 * @return the reference to the Wizard object.
	 */
	public final DataxferDbFileWizardDialog getWizard() {
		return this.wizard;
	}

	/**
	 * Convenience method that retrieves the model associated with the wizard
	 * that the panel is a part of
	 * @return the Wizard model
	 */
	public DataxferDbWizardModel getWizardModel() {
		// Throws NullPointerException if setWizard has not been called yet.
		return this.wizard.getModel();
	}

	/**
	 * Panel descriptors subclasses should override this method to
	 * return the objectID of the next panel descriptor.
	 * @return the next panel descriptor ID
	 */
	public Object getNextPanelDescriptor() {
		// by default, return null since this panel does not know what the next
		// panel is.
		return null;
	}

	/**
	 * Panel descriptors subclasses should override this method to
	 * return the objectID of the back panel descriptor.
	 * @return the back panel descriptor ID
	 */
	public Object getBackPanelDescriptor() {
		// by default, return null since this panel does not know what the back
		// panel is.
		return null;
	}

	/**
	 * A hook to allow classes that extend this class to perform an necessary
	 * operations before the panel is displayed.
	 * @param e
	 *            the action
	 * @throws DataxferException
	 */
	public void aboutToDisplayPanel(ActionEvent e) throws DataxferException {
	}

	/**
	 * A hook to allow classes that extend this class to perform an necessary
	 * operations when the panel is hidden
	 * @param e
	 *            the action
	 * @throws DataxferException
	 */
	public void aboutToHidePanel(ActionEvent e) throws DataxferException {
	}

	/**
	 * A hook to allow classes that extend this class to perform an necessary
	 * operations on regaining focus.
	 * @param e  the action
	 * @throws DataxferException
	 */
	    public void focusGained(ActionEvent e) throws DataxferException
	    {}
	}
