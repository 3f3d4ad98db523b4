/*
 * Converts a LicenseException into one AcsMessage. The constructor keeps the exception and its
 * return code. It then searches the public static int fields of LicenseException by reflection for
 * one whose value equals that code, and stores it as "LicenseException." plus the field name.
 * customUnwrap calls getAcsMessage, which chooses a message key by return code. For several codes,
 * getAcsMessage attaches extra info: the stored field name, or the exception's localized message
 * when no field matched.
 */
package com.ibm.iaccess.base.exception;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.LicenseException;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.exception.AcsCustomUnwrappingException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsLmException extends AcsCustomUnwrappingException
{
    private static final long serialVersionUID = 1L;
    private final int m_returnCode;
    private final LicenseException m_exc;
    /**
     * Null when no public static int field of LicenseException holds the return code, or when
     * reflection failed for every candidate.
     */
    private final String m_fldName;

    public AcsLmException(LicenseException exc, AS400 system)
    {
        super(exc);
        // exc must not be null, since its return code is read here.
        m_returnCode = exc.getReturnCode();
        m_exc = exc;
        String fldName = null;
        final int rc = m_exc.getReturnCode();
        // getFields lists public fields only, inherited ones included. Only static int fields are
        // tested, because getInt(null) can read only a static value.
        for (Field f : LicenseException.class.getFields())
        {
            if ((f.getType() == Integer.TYPE) && Modifier.isStatic(f.getModifiers()))
            {
                try
                {
                    // The first field whose value equals the code ends the search, so if two
                    // constants share a value, the one that reflection lists first is named.
                    if (f.getInt(null) == rc)
                    {
                        fldName = "" + LicenseException.class.getSimpleName() + "." + f.getName();
                        break;
                    }
                }
                catch (IllegalArgumentException e)
                {
                    // just use exception message
                    AcsLogUtil.logFine(e);
                }
                catch (IllegalAccessException e)
                {
                    // just use exception message
                    AcsLogUtil.logFine(e);
                }
            }
        }
        // Assigned once after the loop, so the field stays final even when nothing matched.
        m_fldName = fldName;
    }

    public static void main(String[] args)
    {
        System.out.println("primary = 3, secondary = 4");
    }

    @Override
    public AcsMessage[] customUnwrap()
    {
        // Returns a new message, built from the stored state, as the only array element.
        return (new AcsMessage[] { getAcsMessage() });
    }

    private AcsMessage getAcsMessage()
    {
        // Extra info prefers the matched constant's name and falls back to the exception's
        // localized text when fldName is null.
        final String extra = (null == m_fldName) ? m_exc.getLocalizedMessage() : m_fldName;
        // cases are LicenseException return codes
        switch (m_returnCode)
        {
            case 196611:
            case 196659:
                // These codes get a key with no inserts and no extra info.
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_LM_ERROR_CALLING_EXIT_PGM);
            case 196612:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_LM_REJECTED_BY_EXIT_PGM);
            case 131074:
            case 131104:
            case 131105:
            case 131106:
            case 131107:
                // This key receives the return code and an empty string as its two inserts, plus
                // the extra info.
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION, "" + m_returnCode, "").setExtraInfo(extra);
            case 196646:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST).setExtraInfo(extra);
            case 196647:
            case 196648:
            case 196649:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE, "" + m_returnCode).setExtraInfo(extra);
            case 196650:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE).setExtraInfo(extra);
            case 196653:
                // Only the return code is inserted here; no extra info is attached.
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE, "" + m_returnCode);
            case 196655:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_LM_GRACE_PERIOD_EXPIRED);
            case 196656:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_LM_NO_LICENSE, "" + m_returnCode);
            default:
                // Any unlisted code uses the generic key, with the return code as the insert and
                // the extra info attached.
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_LM_GENERIC, "" + m_returnCode).setExtraInfo(extra);
        }
    }

}
