package com.ibm.eNetwork.HOD.common;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Properties;

/**
 * A host code page (EBCDIC) of a session and its conversion to and from Unicode and the PC code
 * page, through the JDK's charsets. Also the tables of the code page keys (KEY_...) that the
 * configuration panels offer, and the default code page of the user's locale.
 */
public class CodePage
{
    /** code page key -> host code page, for display (5250/3270) sessions */
    private static final String[] KEYS = {
        "KEY_UNITED_STATES", "37", "KEY_UNITED_STATES_EURO", "1140", "KEY_CANADA", "37", "KEY_CANADA_EURO", "1140",
        "KEY_NETHERLANDS", "37", "KEY_NETHERLANDS_EURO", "1140", "KEY_PORTUGAL", "37", "KEY_PORTUGAL_EURO", "1140",
        "KEY_BRAZIL", "37", "KEY_BRAZIL_EURO", "1140", "KEY_AUSTRALIA", "37", "KEY_NEW_ZEALAND", "37",
        "KEY_GERMANY", "273", "KEY_GERMANY_EURO", "1141", "KEY_AUSTRIA", "273", "KEY_AUSTRIA_EURO", "1141",
        "KEY_DENMARK", "277", "KEY_DENMARK_EURO", "1142", "KEY_NORWAY", "277", "KEY_NORWAY_EURO", "1142",
        "KEY_FINLAND", "278", "KEY_FINLAND_EURO", "1143", "KEY_SWEDEN", "278", "KEY_SWEDEN_EURO", "1143",
        "KEY_ITALY", "280", "KEY_ITALY_EURO", "1144", "KEY_SPAIN", "284", "KEY_SPAIN_EURO", "1145",
        "KEY_LATIN_AMERICA", "284", "KEY_LATIN_AMERICA_EURO", "1145", "KEY_UNITED_KINGDOM", "285",
        "KEY_UNITED_KINGDOM_EURO", "1146", "KEY_FRANCE", "297", "KEY_FRANCE_EURO", "1147", "KEY_BELGIUM", "500",
        "KEY_BELGIUM_EURO", "1148", "KEY_SWISS", "500", "KEY_SWISS_EURO", "1148", "KEY_MULTILINGUAL", "500",
        "KEY_MULTILINGUAL_EURO", "1148", "KEY_ICELAND", "871", "KEY_ICELAND_EURO", "1149", "KEY_POLAND", "870",
        "KEY_CZECH", "870", "KEY_HUNGARY", "870", "KEY_TURKEY", "1026", "KEY_GREECE", "875", "KEY_RUSSIA", "1025",
        "KEY_HEBREW", "424", "KEY_ARABIC", "420", "KEY_THAI", "838", "KEY_JAPAN_KATAKANA", "930",
        "KEY_JAPAN_ENGLISH", "939", "KEY_KOREA", "933", "KEY_ROC", "937", "KEY_PRC", "935" };

    /** Java locale -> code page key */
    private static final String[] LOCALES = {
        "en_US", "KEY_UNITED_STATES", "en_CA", "KEY_CANADA", "en_GB", "KEY_UNITED_KINGDOM", "en_AU", "KEY_AUSTRALIA",
        "en_NZ", "KEY_NEW_ZEALAND", "en", "KEY_UNITED_STATES", "de_DE", "KEY_GERMANY_EURO", "de_AT", "KEY_AUSTRIA_EURO",
        "de_CH", "KEY_SWISS", "de", "KEY_GERMANY_EURO", "da", "KEY_DENMARK", "no", "KEY_NORWAY", "nb", "KEY_NORWAY",
        "fi", "KEY_FINLAND_EURO", "sv", "KEY_SWEDEN", "it", "KEY_ITALY_EURO", "es", "KEY_SPAIN_EURO",
        "fr_CA", "KEY_CANADA", "fr_CH", "KEY_SWISS", "fr_BE", "KEY_BELGIUM_EURO", "fr", "KEY_FRANCE_EURO",
        "nl_BE", "KEY_BELGIUM_EURO", "nl", "KEY_NETHERLANDS_EURO", "pt_BR", "KEY_BRAZIL", "pt", "KEY_PORTUGAL_EURO",
        "is", "KEY_ICELAND", "pl", "KEY_POLAND", "cs", "KEY_CZECH", "hu", "KEY_HUNGARY", "tr", "KEY_TURKEY",
        "el", "KEY_GREECE", "ru", "KEY_RUSSIA", "iw", "KEY_HEBREW", "he", "KEY_HEBREW", "ar", "KEY_ARABIC",
        "th", "KEY_THAI", "ja", "KEY_JAPAN_KATAKANA", "ko", "KEY_KOREA", "zh_TW", "KEY_ROC", "zh", "KEY_PRC" };

    /** single-byte host code page whose letters 850 lacks -> the PC code page of its script */
    private static final String[] PC_PAGES = { "870", "852", "1025", "866", "875", "869", "1026", "857", "424", "862", "420", "864", "838", "874" };

    private static final String[] DBCS = { "930", "931", "933", "935", "937", "939", "1364", "1371", "1388", "1390", "1399" };

    private final String codePage;
    private final int sessionType;
    private final Charset host;
    private final char[] toUnicode = new char[256];
    private String pcCodePage;
    private boolean japanJISOrder = true;
    private boolean japanIBMSelected = false;

    public CodePage(Properties p, boolean needFTTable)
    {
        this(p.getProperty("SESSION_CODE_PAGE", p.getProperty("codePage", "37")),
                Integer.parseInt(p.getProperty("SESSION_TYPE", p.getProperty("sessionType", "2"))));
    }

    /**
     * The code page of a session; a VT session in UTF-8 has no host code page of its own (37).
     */
    public CodePage(boolean vtUtf8, int codePage, int sessionType)
    {
        this(vtUtf8 ? "37" : Integer.toString(codePage), sessionType);
    }

    public CodePage(int codePage, int sessionType)
    {
        this(Integer.toString(codePage), sessionType);
    }

    public CodePage(String codePage, int sessionType)
    {
        this.codePage = codePage.trim();
        this.sessionType = sessionType;
        host = charsetOf(this.codePage);
        byte[] b = new byte[256];
        for (int i = 0; i < 256; i++)
            b[i] = (byte) i;
        for (int i = 0; i < 256; i++)
        {
            CharBuffer cb = host.decode(ByteBuffer.wrap(b, i, 1));
            if (cb.limit() > 0)
                toUnicode[i] = cb.get(0);
        }
        pcCodePage = getDefaultPrinterCodePage();
    }

    /**
     * The JDK charset of a host code page number ("37" -> IBM037); IBM037 when the JDK has none.
     */
    public static Charset charsetOf(String cp)
    {
        String[] names = { "IBM" + (cp.length() < 3 ? "0" + cp : cp), "IBM0" + cp, "Cp" + cp, "x-IBM" + cp };
        for (String n : names)
        {
            try
            {
                if (Charset.isSupported(n))
                    return Charset.forName(n);
            }
            catch (IllegalArgumentException e)
            {
                // not a legal charset name
            }
        }
        return Charset.forName("IBM037");
    }

    public String getCodePage()
    {
        return codePage;
    }

    public int getSessionType()
    {
        return sessionType;
    }

    /**
     * The Unicode character of a single-byte host code.
     */
    public char sb2uni(short b)
    {
        return toUnicode[b & 0xff];
    }

    /**
     * The single-byte host code of a Unicode character; 0x3f (SUB) when the code page has none.
     */
    public short uni2sb(char c)
    {
        for (int i = 0; i < 256; i++)
        {
            if (toUnicode[i] == c)
                return (short) i;
        }
        return 0x3f;
    }

    /**
     * Converts len host bytes at off to UTF-16 (big endian) bytes in out; returns the number of
     * bytes written.
     */
    public int convBuffH2UNI(byte[] in, int off, int len, byte[] out)
    {
        int n = 0;
        for (int i = 0; i < len && n + 1 < out.length; i++)
        {
            char c = sb2uni((short) (in[off + i] & 0xff));
            out[n++] = (byte) (c >> 8);
            out[n++] = (byte) c;
        }
        return n;
    }

    /**
     * Converts len host bytes at off to GB18030 bytes in out; returns the number of bytes written.
     */
    public int convBuffH2GB(byte[] in, int off, int len, byte[] out)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++)
            sb.append(sb2uni((short) (in[off + i] & 0xff)));
        byte[] b = sb.toString().getBytes(Charset.forName("GB18030"));
        int n = Math.min(b.length, out.length);
        System.arraycopy(b, 0, out, 0, n);
        return n;
    }

    /**
     * Converts len host bytes at off, in place, to the PC (printer) code page.
     */
    public void convBuffH2P(byte[] buf, int off, int len)
    {
        Charset pc = pcCharset();
        for (int i = 0; i < len; i++)
        {
            String s = String.valueOf(sb2uni((short) (buf[off + i] & 0xff)));
            byte[] b = s.getBytes(pc);
            buf[off + i] = (b.length == 1) ? b[0] : (byte) '?';
        }
    }

    private Charset pcCharset()
    {
        try
        {
            return Charset.forName("Cp" + pcCodePage);
        }
        catch (Exception e)
        {
            return Charset.forName("ISO-8859-1");
        }
    }

    public void setPCCodePage(String cp)
    {
        pcCodePage = cp;
    }

    public boolean isValidPCCodePage(String cp)
    {
        try
        {
            return Charset.isSupported("Cp" + cp);
        }
        catch (IllegalArgumentException e)
        {
            return false;
        }
    }

    /**
     * The PC code page for printing: 943 for the Japanese host pages, 1252 for the other
     * double-byte ones, the PC page of the same script for the other single-byte pages
     * (PC_PAGES), 850 for the Latin-1 ones.
     */
    public String getDefaultPrinterCodePage()
    {
        if (IsDBCSsession())
            return codePage.equals("930") || codePage.equals("939") ? "943" : "1252";
        for (int i = 0; i < PC_PAGES.length; i += 2)
            if (PC_PAGES[i].equals(codePage))
                return PC_PAGES[i + 1];
        return "850";
    }

    public void setJapanJISOrder(boolean b)
    {
        japanJISOrder = b;
    }

    public void setJapanIBMSelected(boolean b)
    {
        japanIBMSelected = b;
    }

    public boolean IsDBCSsession()
    {
        for (String d : DBCS)
        {
            if (d.equals(codePage))
                return true;
        }
        return false;
    }

    /**
     * True for the bidirectional (Hebrew and Arabic) code pages.
     */
    public boolean IsBIDIsession()
    {
        return codePage.equals("424") || codePage.equals("803") || IsArabic();
    }

    public boolean IsArabic()
    {
        return codePage.equals("420");
    }

    public boolean IsJapanUnicodePage()
    {
        return codePage.equals("1390") || codePage.equals("1399");
    }

    public boolean IsTHAIsession()
    {
        return isTHAICodePage(codePage);
    }

    public boolean isHindisession()
    {
        return isHindiCodePage(codePage);
    }

    public boolean IsVietnamSession()
    {
        return codePage.equals("1130") || codePage.equals("1164");
    }

    public boolean IsLaoSession()
    {
        return codePage.equals("1132");
    }

    public static boolean isTHAICodePage(String cp)
    {
        return "838".equals(cp) || "1160".equals(cp);
    }

    public static boolean isHindiCodePage(String cp)
    {
        return "1137".equals(cp);
    }

    public static boolean isSurrogate(char high, char low)
    {
        return Character.isSurrogatePair(high, low);
    }

    /**
     * 0 for a base character; 1 for a Devanagari vowel sign or other combining mark.
     */
    public static byte getHindiCharLevel(char c)
    {
        int t = Character.getType(c);
        return (byte) ((t == Character.NON_SPACING_MARK || t == Character.COMBINING_SPACING_MARK) ? 1 : 0);
    }

    /**
     * True for a double-byte (full width or ideographic) character.
     */
    public static boolean IsDBCSChar(char c)
    {
        Character.UnicodeBlock b = Character.UnicodeBlock.of(c);
        return b == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || b == Character.UnicodeBlock.HIRAGANA
                || b == Character.UnicodeBlock.KATAKANA || b == Character.UnicodeBlock.HANGUL_SYLLABLES
                || b == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS && c < 0xff61
                || b == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION;
    }

    /**
     * A double-byte character takes two cells of the screen text; this drops the second copy
     * (and, with removeSOSI, the blanks standing for the shift-out/shift-in controls).
     */
    public static void RemoveDuplicatedDBCS(StringBuffer sb, boolean removeSOSI)
    {
        for (int i = 0; i < sb.length() - 1; i++)
        {
            if (IsDBCSChar(sb.charAt(i)) && sb.charAt(i + 1) == sb.charAt(i))
                sb.deleteCharAt(i + 1);
        }
    }

    /**
     * The default font for printing.
     */
    public static String getDefaultWindowsFont()
    {
        return "Courier New";
    }

    private static String localeKey()
    {
        Locale l = Locale.getDefault();
        String full = l.getLanguage() + "_" + l.getCountry();
        for (int i = 0; i < LOCALES.length; i += 2)
        {
            if (LOCALES[i].equals(full))
                return LOCALES[i + 1];
        }
        for (int i = 0; i < LOCALES.length; i += 2)
        {
            if (LOCALES[i].equals(l.getLanguage()))
                return LOCALES[i + 1];
        }
        return "KEY_UNITED_STATES";
    }

    /**
     * The code page key of the user's locale for the session type.
     */
    public static String getLocaleBasedCodePageKey(String sessionType)
    {
        return localeKey();
    }

    /**
     * The host code page of the user's locale for the session type.
     */
    public static String getLocaleBasedCodePage(String sessionType)
    {
        return codePagesMap(sessionType).getProperty(localeKey(), "37");
    }

    /**
     * The code page keys and their host code pages for the session type.
     */
    public static Properties codePagesMap(String sessionType)
    {
        return codePagesMap(sessionType, true, true);
    }

    /**
     * The code page keys and their host code pages; without euro the _EURO keys are left out,
     * without dbcs the double-byte pages.
     */
    public static Properties codePagesMap(String sessionType, boolean euro, boolean dbcs)
    {
        Properties p = new Properties();
        for (int i = 0; i < KEYS.length; i += 2)
        {
            boolean isEuro = KEYS[i].endsWith("_EURO");
            boolean isDbcs = false;
            for (String d : DBCS)
                isDbcs |= d.equals(KEYS[i + 1]);
            if ((euro || !isEuro) && (dbcs || !isDbcs))
                p.setProperty(KEYS[i], KEYS[i + 1]);
        }
        return p;
    }

    /**
     * Java locale names and the code page keys they use.
     */
    private static Properties get3270LocaleMap()
    {
        Properties p = new Properties();
        for (int i = 0; i < LOCALES.length; i += 2)
            p.setProperty(LOCALES[i], LOCALES[i + 1]);
        return p;
    }
}
