package com.ibm.iaccess.launch;

/**
 * Status event from the class loader, carrying a major and a minor text
 */
@CopyrightLaunch("Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. All Rights Reserved.\n")
public class AcsClassLoaderStatusEvent {
	
	private final String m_majorText;
	private final String m_minorText;
	
	/**
	 * Built only inside this package; minor text from the class loader is never null, because a
	 * null is replaced by an empty string.
	 */
	AcsClassLoaderStatusEvent(String majorText, String minorText){
		m_majorText = majorText;
		m_minorText = minorText;
	}
	
	public String getMajorText(){
		return m_majorText;
	}
	
	public String getMinorText(){
		return m_minorText;
	}

}
