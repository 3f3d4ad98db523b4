/*
 * Enumerates the two certificate file encodings, each pairing a message key for its display label,
 * a message key for its file-chooser filter text and a default file extension.
 */
package com.ibm.iaccess.base.keystore;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

/** The file formats a certificate is written in. */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public enum AcsKeystoreDataType
{
    BASE64_ASCII(AcsMriKeys_acsmsg.LABEL_BASE64ASCII, AcsMriKeys_acsmsg.FILEFILTER_BASE64ASCII, ".arm"),
    BINARY_DER(AcsMriKeys_acsmsg.LABEL_BINARYDERDATA, AcsMriKeys_acsmsg.FILEFILTER_BINARYDERDATA, ".der");

    /**
     * Label and filter hold message keys, not text; they are looked up through AcsResourceUtil
     * each time the getter or toString runs.
     */
    private final String m_label, m_filter, m_ext;

    private AcsKeystoreDataType(String label, String filter, String ext)
    {
        m_label = label;
        m_filter = filter;
        m_ext = ext;
    }

    public String getFileFilterText()
    {
        return AcsResourceUtil.getString(m_filter);
    }

    public String getDefaultFileExtension()
    {
        // Includes the leading dot, e.g. ".der".
        return m_ext;
    }

    @Override
    public String toString()
    {
        // Gives the translated label rather than the constant's name, so the identifier comes only
        // from name().
        return AcsResourceUtil.getString(m_label);
    }
}
