/*
 * Turns command-line parsing failures into exceptions that carry a reason code and replacement
 * text, and into a localized error message on request. The constructor is private, so every
 * instance comes from a static factory that picks the reason and either passes replacement text or
 * chains setExtraInfo. When unwrapped, customUnwrap asks getMriKey for the message key that
 * matches the reason and builds one error message from that key, the replacement text and any
 * extra info. The reason is also the superclass message and is readable through getRc.
 */
package com.ibm.iaccess.base.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public final class AcsCommandLineException extends AcsCustomUnwrappingException
{
    private static final long serialVersionUID = -7546583565257453069L;

    @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
    public enum Reason
    {
        INVALID_SYNTAX,
        REQUIRED_OPT_NOT_SPECIFIED,
        DISALLOWED_OPT_SPECIFIED,
        MUTUALLY_EXCLUSIVE_OPTS_SPECIFIED,
        BAD_VALUE_FOR_KEY,
        RESTRICTED_FUNC,
        REQUIRED_OPT_NOT_SPECIFIED_ONE_OF_THESE
    }

    private final Reason m_reason;
    private final String[] m_replText;
    /**
     * Not final because setExtraInfo can set it after construction; it stays null when never set.
     */
    private String[] m_extraInfo;

    private AcsCommandLineException(Reason reason, String... replText)
    {
        // The superclass message is the enum constant name, for example "BAD_VALUE_FOR_KEY".
        super(reason.toString());
        // With no replacement arguments the varargs parameter is an empty array, so this field
        // holds an empty array rather than null.
        m_replText = replText;
        m_reason = reason;
    }

    public static AcsCommandLineException getInvalidSyntaxException()
    {
        return new AcsCommandLineException(Reason.INVALID_SYNTAX);
    }

    public static AcsCommandLineException getInvalidSyntaxException(String extraInfo)
    {
        return new AcsCommandLineException(Reason.INVALID_SYNTAX).setExtraInfo(extraInfo);
    }

    public static AcsCommandLineException getMissingReqdException(String option)
    {
        return new AcsCommandLineException(Reason.REQUIRED_OPT_NOT_SPECIFIED, option);
    }

    public static AcsCommandLineException getMissingOneOfTheseException(String... options)
    {
        // The options are joined into one string and sent as extra info, not as replacement text,
        // so m_replText stays empty.
        return new AcsCommandLineException(Reason.REQUIRED_OPT_NOT_SPECIFIED_ONE_OF_THESE).setExtraInfo(AcsStringUtil.stringArrayToString(options));
    }

    public static AcsCommandLineException getSomethingMissingException(String extraInfo)
    {
        // Same reason and message key as getMissingOneOfTheseException, but the caller's text is
        // used as extra info unchanged.
        return new AcsCommandLineException(Reason.REQUIRED_OPT_NOT_SPECIFIED_ONE_OF_THESE).setExtraInfo(extraInfo);
    }

    public static AcsCommandLineException getDisallowedOptException(String option)
    {
        return new AcsCommandLineException(Reason.DISALLOWED_OPT_SPECIFIED, option);
    }

    public static AcsCommandLineException getBadValueException(String key, String value)
    {
        // The key and the value become the first and second replacement texts, in that order.
        return new AcsCommandLineException(Reason.BAD_VALUE_FOR_KEY, key, value);
    }

    public static AcsCommandLineException getMutuallyExclusiveException(String opt1, String opt2)
    {
        return new AcsCommandLineException(Reason.MUTUALLY_EXCLUSIVE_OPTS_SPECIFIED, opt1, opt2);
    }

    public static AcsCommandLineException getRestrictedFunctionException()
    {
        return new AcsCommandLineException(Reason.RESTRICTED_FUNC);
    }

    /**
     * Replaces any earlier extra info and returns this, so a factory can create, fill and return
     * an instance in one expression.
     */
    public AcsCommandLineException setExtraInfo(String... extraInfo)
    {
        m_extraInfo = extraInfo;
        return this;
    }

    @Override
    public AcsMessage[] customUnwrap()
    {
        // Builds a new message on each call, using the key chosen from m_reason.
        return new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, getMriKey(), m_replText).setExtraInfo(m_extraInfo) };
    }

    private String getMriKey()
    {
        switch(m_reason)
        {
            case DISALLOWED_OPT_SPECIFIED:
                return AcsMriKeys_acsmsg.MSG_CL_INVALID_ARG;
            case REQUIRED_OPT_NOT_SPECIFIED:
                return AcsMriKeys_acsmsg.MSG_CL_MISSING_ARG;
            case REQUIRED_OPT_NOT_SPECIFIED_ONE_OF_THESE:
                return AcsMriKeys_acsmsg.MSG_CL_MISSING_ARG_ONE_OF_THESE;
            case MUTUALLY_EXCLUSIVE_OPTS_SPECIFIED:
                return AcsMriKeys_acsmsg.MSG_CL_MUTUALLY_EXCLUSIVE_ARGS;
            case BAD_VALUE_FOR_KEY:
                return AcsMriKeys_acsmsg.MSG_CL_BAD_VALUE;
            case RESTRICTED_FUNC:
                return AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC;
            // INVALID_SYNTAX and any reason without its own case fall through to the bad-syntax
            // key.
            case INVALID_SYNTAX:
            default:
                return AcsMriKeys_acsmsg.MSG_CL_BAD_SYNTAX;
        }
    }

    /**
     * Returns the reason that the factory chose, so callers can branch on the kind of failure
     * without parsing the message.
     */
    public Reason getRc()
    {
        return m_reason;
    }
}
