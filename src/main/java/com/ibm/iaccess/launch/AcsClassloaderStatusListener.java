package com.ibm.iaccess.launch;

/**
 * An event listener interface for receiving status events from the ACS class-loader
 */
@CopyrightLaunch("Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. All Rights Reserved.\n")
public interface AcsClassloaderStatusListener {
	
	/**
	 * Called for each progress step of the class loader, such as every nested jar being added.
	 */
	void classloaderStatus(AcsClassLoaderStatusEvent ev);
	/**
	 * Called once the product appears to be running.
	 */
	void productSeemsStarted();
}
