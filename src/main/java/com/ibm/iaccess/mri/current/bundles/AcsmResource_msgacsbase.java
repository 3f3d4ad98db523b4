/*
 * Provides the default titles for inquiry and plain message windows. ResourceBundle falls back to
 * this base AcsmResource_msgacsbase bundle when no locale-specific bundle supplies a key.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright ("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n") // US English
public class AcsmResource_msgacsbase extends ListResourceBundle
{
    // There are two rows, and each key constant must hold a String.
    private Object[][] m_contents =
    {
      	{ AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "Inquiry Message" },
	{ AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "Message" },
    };

    @Override
    protected Object[][] getContents()
    {
        // Returns the field itself rather than a copy.
        return m_contents;
    }
}
