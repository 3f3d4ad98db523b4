/*
 * Reports, as a settings-manager error, that a savable with the given name already exists, using
 * an error message that carries that name.
 */
package com.ibm.iaccess.base.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsSavableAlreadyExistsException extends AcsSettingsManagerException {

	private static final long serialVersionUID = 1L;

	/**
	 * No cause is recorded, and the name is passed to the message as its argument.
	 */
	public AcsSavableAlreadyExistsException(String savableName)
	{
		super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_SAVABLE_ALREADY_EXISTS, savableName));
	}
}
