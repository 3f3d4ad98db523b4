/*
 * Encodes any string into a name made only of letters, digits, '_', '-', '.' and %XX escapes, and
 * decodes such names back. realToFs escapes bytes of the UTF-8 form, and fsToReal turns escapes
 * back into bytes and decodes them as UTF-8 at the end.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.exception.AcsStringFormatException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Converts any name to one that is safe as a file name on every platform, and back. Letters,
 * digits, '_', '-' and a '.' that is not first are kept; every other byte of the UTF-8 form
 * becomes %XX.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public final class AcsFSNameConverter
{
    private AcsFSNameConverter()
    {
    }

    public static String realToFs(String real)
    {
        StringBuilder b = new StringBuilder();
        // Escaping works per UTF-8 byte, so "é" becomes "%C3%A9".
        byte[] bytes = real.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++)
        {
            int c = bytes[i] & 0xff;
            // '%' itself is never kept, so decoding is unambiguous; a leading '.' is escaped, as
            // ".a" becomes "%2Ea".
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '-' || (c == '.' && i > 0))
                b.append((char) c);
            else
                b.append(String.format("%%%02X", c));
        }
        return b.toString();
    }

    public static String fsToReal(String fsName) throws AcsStringFormatException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < fsName.length(); i++)
        {
            char c = fsName.charAt(i);
            if ('%' == c)
            {
                // Two characters must follow '%'; for "ab%4" hi becomes -1, lo follows it, and the
                // name is rejected.
                int hi = (i + 2 < fsName.length()) ? Character.digit(fsName.charAt(i + 1), 16) : -1;
                int lo = (hi < 0) ? -1 : Character.digit(fsName.charAt(i + 2), 16);
                if (lo < 0)
                    throw new AcsStringFormatException(fsName);
                // "%2E" gives hi 2 and lo 14, writing byte 0x2E.
                out.write((hi << 4) | lo);
                i += 2;
            }
            else
            {
                // Unescaped characters are re-encoded as UTF-8; surrogate pairs are read as one
                // code point and the index skips the second char.
                int cp = fsName.codePointAt(i);
                byte[] bytes = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8);
                out.write(bytes, 0, bytes.length);
                i += Character.charCount(cp) - 1;
            }
        }
        // Decoding all bytes at once lets "%C3%A9" rejoin into "é".
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
