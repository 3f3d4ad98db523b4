package com.ibm.eNetwork.beans.HOD.hindi;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Locale;

import com.ibm.icu.text.BreakIterator;

/**
 * Hindi text of the screen: Devanagari detection, conversion of ISCII (Inscript) codes to
 * Unicode, and the break iterator of Hindi characters (grapheme clusters).
 */
public class ScreenTextHindi
{
    /**
     * True when a character of buf[from..to] is Devanagari.
     */
    public static boolean isHindiCharInBuffer(char[] buf, int from, int to)
    {
        for (int i = Math.max(0, from); i <= to && i < buf.length; i++)
        {
            if (Character.UnicodeBlock.of(buf[i]) == Character.UnicodeBlock.DEVANAGARI)
                return true;
        }
        return false;
    }

    /**
     * Converts the ISCII codes (0xA1 and up) of buf[from..from+len) to Unicode in place; a
     * sequence that gives a different number of characters is left as it is.
     */
    public static void inscriptToUnicode(char[] buf, int from, int len)
    {
        byte[] b = new byte[len];
        for (int i = 0; i < len; i++)
            b[i] = (byte) buf[from + i];
        String s = Charset.forName("x-ISCII91").decode(ByteBuffer.wrap(b)).toString();
        if (s.length() == len)
        {
            for (int i = 0; i < len; i++)
            {
                if (buf[from + i] >= 0xa1 && buf[from + i] <= 0xff)
                    buf[from + i] = s.charAt(i);
            }
        }
    }

    public static BreakIterator getCharacterBreakIterator()
    {
        return BreakIterator.getCharacterInstance(new Locale("hi"));
    }
}
