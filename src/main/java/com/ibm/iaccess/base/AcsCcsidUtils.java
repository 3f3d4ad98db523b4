package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps between host CCSIDs and Java encodings.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public final class AcsCcsidUtils
{
    private static final Pattern CODEPAGE_NAME = Pattern.compile("(?:x-)?(?:ibm|cp|windows)-?0*(\\d+)");

    private AcsCcsidUtils()
    {
    }

    /**
     * @param ccsid the CCSID
     * @param mustBeSupported whether to fail when this JVM has no such encoding
     * @return the Java encoding name for the CCSID
     */
    public static String ccsidToEncoding(int ccsid, boolean mustBeSupported) throws UnsupportedEncodingException
    {
        String enc;
        switch (ccsid)
        {
            case 1208: enc = "UTF-8"; break;
            case 1200: case 13488: enc = "UTF-16BE"; break;
            case 819: enc = "ISO-8859-1"; break;
            case 367: enc = "US-ASCII"; break;
            case 923: enc = "ISO-8859-15"; break;
            default: enc = String.format("Cp%03d", ccsid);
        }
        if (mustBeSupported && !Charset.isSupported(enc))
            throw new UnsupportedEncodingException(enc + " (CCSID " + ccsid + ")");
        return enc;
    }

    /**
     * @return the CCSID of the charset, or 0 when it has none
     */
    public static int charsetToCCSID(Charset charset)
    {
        String name = charset.name();
        if ("UTF-8".equals(name)) return 1208;
        if ("UTF-16BE".equals(name) || "UTF-16".equals(name)) return 1200;
        if ("ISO-8859-1".equals(name)) return 819;
        if ("US-ASCII".equals(name)) return 367;
        if ("ISO-8859-15".equals(name)) return 923;
        Matcher m = CODEPAGE_NAME.matcher(name.toLowerCase(Locale.ENGLISH));
        if (m.matches())
            return Integer.parseInt(m.group(1));
        for (String alias : charset.aliases())
        {
            m = CODEPAGE_NAME.matcher(alias.toLowerCase(Locale.ENGLISH));
            if (m.matches())
                return Integer.parseInt(m.group(1));
        }
        return 0;
    }

    /**
     * @return the CCSID of the named encoding, or 0 when it is unknown or has none
     */
    public static int encodingToCCSID(String encoding)
    {
        try
        {
            return charsetToCCSID(Charset.forName(encoding));
        }
        catch (IllegalArgumentException e)
        {
            AcsLogUtil.logFine(e);
            return 0;
        }
    }

    /**
     * @return the best guess at the platform's ANSI (native) encoding
     */
    public static String getAnsiEncodingGuess()
    {
        String enc = System.getProperty("native.encoding");
        if (null == enc)
            enc = System.getProperty("sun.jnu.encoding");
        return (null != enc && Charset.isSupported(enc)) ? enc : Charset.defaultCharset().name();
    }
}
