/*
 * Raised when a savable with the caller's name already exists. It extends the settings-manager
 * exception, so callers that catch that type also catch this one.
 */
package com.ibm.iaccess.baselite.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

@Copyright("Licensed Materials - Property of Example Corp\n" 
	 + "5733-XJ1\n" 
	 + "(C) Copyright Example Corp. 2012, 2014.\n" 
	 + "All Rights Reserved.\n" 
    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsSavableAlreadyExistsException extends AcsSettingsManagerException 
	{

	private static final long serialVersionUID = 1L;

	public AcsSavableAlreadyExistsException(String name)
		{
		// The name is the single argument inserted into the message. A null name is passed through
		// without any check.
		super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_SAVABLE_ALREADY_EXISTS,name));
		}
	
	}
