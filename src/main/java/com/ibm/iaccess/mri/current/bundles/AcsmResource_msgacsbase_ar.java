/*
 * Gives the Arabic titles for inquiry and plain message windows. Any key missing here falls back
 * to the base AcsmResource_msgacsbase bundle.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ar;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_ar ("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n") // Arabic
public class AcsmResource_msgacsbase_ar extends ListResourceBundle
{
    // Each row pairs a String key constant with its Arabic text.
    private Object[][] m_contents =
    {
      	{ AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "رسائل استعلامية" },
	{ AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "الرسالة" },
    };

    // This stays protected as in ListResourceBundle, so only the bundle machinery and subclasses
    // call it.
    @Override
    protected Object[][] getContents()
    {
        return m_contents;
    }
}
