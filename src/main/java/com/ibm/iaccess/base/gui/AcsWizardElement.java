package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

import java.awt.Component;
import java.util.Collection;

/**
 * The element interface for panels displayed in the {@link AcsWizard}.
 **/
@Copyright(
{ "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" })
public interface AcsWizardElement
{

	// Return false to stay on this element. This is also consulted before finishClicked when
	// Finish is pressed.
	public boolean nextClicked();

	// This is called with Next and Back disabled. The element re-enables them through its
	// WizardController.
	public void aboutToDisplay();

	public void setWizardController(AcsWizard.WizardController wc);

	public boolean finishClicked();

	public void cancelClicked();

	public Component getDisplayableComponent();

	public Collection<Component> getComponentsToTreatLikeNextButton();

	/**
	 * @return true if it is OK for the wizard to go back from this element
	 */
	public boolean backClicked();

}
