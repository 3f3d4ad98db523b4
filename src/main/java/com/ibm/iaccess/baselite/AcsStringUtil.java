package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public enum AcsStringUtil implements AcsConstants
{
    /**
     * The single enum constant is never used for state; every method is static.
     */
    INSTANCE;
    
    public static boolean isNullOrEmptyString(String theString)
    {
    	return (null == theString) || (theString.trim().isEmpty());
    }
    
    public static String boolToString(boolean value)
    {
    	return (value) ? ("Yes") : ("No");
    }
    
    public static String padString(String toPad, int size)
    {
        return padString(toPad, size, ' ');
    }

    /**
     * Pads on the right only. A string already at least size long is returned unchanged, never
     * truncated, and a null string throws.
     */
    public static String padString(String toPad, int size, char padding)
    {
        String result = toPad;
        int missingChars = size - toPad.length();
    
        if (missingChars > 0)
        {
            char[] fillingData = new char[missingChars];
            Arrays.fill(fillingData, padding);
            StringBuilder stringBuilder = new StringBuilder(size);
            stringBuilder.append(toPad);
            stringBuilder.append(fillingData);
            result = stringBuilder.toString();
        }
        
        return result;
    }
    
    public static String stringArrayToString(String[] array)
    {
        return stringArrayToString(array, ",");
    }
    
    public static String stringArrayToString(String[] array, String separator)
    {
        StringBuilder toStringBuilder = new StringBuilder();
        
        for (int i = 0; i < array.length; i++)
        {
            if (0 != i)
            {
                toStringBuilder.append(separator);
            }
            toStringBuilder.append(array[i]);
        }
        
        return toStringBuilder.toString();
    }
    
    public static boolean stringToBool(String toConvert)
    {
        return stringToBool(toConvert, false);
    }
    
    public static boolean stringToBool(String toConvert, boolean defaultIfNull)
    {
        // if the string is null or blank, just return the default
        if (!isValidNonEmptyString(toConvert))
        {
        	return defaultIfNull;
        }
        
        // trim and uppercase the string
        String toConvertTrimmed = toConvert.toUpperCase(LOC_US).trim();
        
        // if it's empty here, it's because string was all whitespace...just return the default
        if (!isValidNonEmptyString(toConvertTrimmed))
        {
        	return defaultIfNull;
        }
        
        // return true if we're dealing with yes, truth, 1, or on
        return 'Y' == toConvertTrimmed.charAt(0)
               || 'T' == toConvertTrimmed.charAt(0)
               || '1' == toConvertTrimmed.charAt(0)
               || "ON".equalsIgnoreCase(toConvertTrimmed);
    }
    
    public static String[] stringToStringArray(String toSplit)
    {
        return stringToStringArray(toSplit, ",");
    }

    public static String[] stringToStringArray(String toSplit, String delimeters)
    {
        String[] result = new String[0];
        
        if (null != toSplit && null != delimeters)
        {
            // The delimiter is a regular expression, not a literal, and trailing empty fields are
            // dropped. A null string or null delimiter gives an empty array.
            result = toSplit.split(delimeters);
        }
        
        return result;
    }

    /**
     * validates a string
     * @param value to validate
     * @return true if the value is non-null and not an empty or blank string, false otherwise.
     */
    public static boolean isValidNonEmptyString(String value)
    {
        return !isNullOrEmptyString(value);
    }

    public static boolean isValidNonEmptyStrings(String... strings)
    {
        boolean allValid = true;
        
        for (String string : strings)
        {
            // Once one string fails, the && skips the checks that follow. An empty argument list
            // returns true.
            allValid = allValid && isValidNonEmptyString(string);
        }
        
        return allValid;
    }

    public static boolean isAllValidNonEmptyStrings(String... strings)
    {
        return isValidNonEmptyStrings(strings);
    }

    public static boolean isAnyValidNonEmptyStrings(String... strings)
    {
        for (String string : strings)
        {
            if (isValidNonEmptyString(string))
            {
                return true;
            }
        }
        return false;
    }

    /** @return the value, or "" if it is null */
    public static String validOrEmpty(String value)
    {
        return validOrDefault(value, "");
    }

    /** @return the value, or defaultValue if it is null */
    public static String validOrDefault(String value, String defaultValue)
    {
        return (null == value) ? defaultValue : value;
    }

    /** "tEXT" gives "Text"; null and "" are returned as they are. */
    public static String upperFirstCharOnly(String value)
    {
        if (null == value || value.isEmpty())
        {
            return value;
        }
        return value.substring(0, 1).toUpperCase(LOC_US) + value.substring(1).toLowerCase(LOC_US);
    }

    /** A value longer than maxLength is cut so that, with "..." appended, it is maxLength long. */
    public static String truncateToLengthWithTrailingDots(String value, int maxLength)
    {
        if (null == value || value.length() <= maxLength)
        {
            return value;
        }
        return value.substring(0, Math.max(0, maxLength - 3)) + "...";
    }

    /**
     * Escapes the HTML special characters; line endings become &lt;br&gt; and a space that follows
     * a space or starts a line becomes &amp;nbsp;, so the text keeps its layout.
     */
    public static String encodeForHtml(String text)
    {
        if (null == text)
        {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length() + 16);
        String normalized = normalizeLineEndings(text, "\n");
        for (int i = 0; i < normalized.length(); i++)
        {
            char c = normalized.charAt(i);
            switch (c)
            {
                case '&':  sb.append("&amp;");  break;
                case '<':  sb.append("&lt;");   break;
                case '>':  sb.append("&gt;");   break;
                case '"':  sb.append("&quot;"); break;
                case '\'': sb.append("&#39;");  break;
                case '\n': sb.append("<br>");   break;
                case ' ':
                    sb.append((0 == i || ' ' == normalized.charAt(i - 1) || '\n' == normalized.charAt(i - 1)) ? "&nbsp;" : " ");
                    break;
                default:   sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Splits on the commas that are not inside double quotes; the quotes are kept. */
    public static String[] splitOnCommaUnquoted(String value)
    {
        List<String> parts = new ArrayList<String>();
        StringBuilder current = new StringBuilder();
        boolean inQuotes = false;
        for (char c : value.toCharArray())
        {
            if ('"' == c)
            {
                inQuotes = !inQuotes;
            }
            if (',' == c && !inQuotes)
            {
                parts.add(current.toString());
                current.setLength(0);
            }
            else
            {
                current.append(c);
            }
        }
        parts.add(current.toString());
        return parts.toArray(new String[0]);
    }

    public static String[] objectsToStrings(Object[] objects)
    {
        String[] result = new String[objects.length];
        for (int i = 0; i < result.length; i++)
        {
            // A null element throws NullPointerException.
            result[i] = objects[i].toString();
        }
        return result;
    }

    public static byte[] stringToByteArray(String string)
    {
        // The input must be a comma-separated list of hex numbers. An empty string or a non-hex
        // field throws NumberFormatException.
        String[] bytes = string.split(",");
        byte[] result = new byte[bytes.length];
        for (int i = 0; i < result.length; i++)
        {
            // parse as int so that unsigned hex such as "ff" from byteArrayToString is accepted
            result[i] = (byte) Integer.parseInt(bytes[i], 16);
        }
        return result;
    }

    public static String byteArrayToString(byte[] toConvert)
    {
        if (null == toConvert)
        {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < toConvert.length; i++)
        {
            // With "%x", a negative byte prints as its unsigned value with no zero padding. For
            // example, {1, -1, 10} gives "1,ff,a", and stringToByteArray reads that back. An empty
            // array gives "".
            builder.append(String.format("%x", toConvert[i]));
            if (-1 + toConvert.length != i)
            {
                builder.append(",");
            }
        }

        return builder.toString();
    }
    
    public static String normalizeLineEndings(String input, String targetLineEnding)
    {
    	// The order matters: "\r\n" must become "\n" before lone "\r" is replaced, or each CRLF
    	// would turn into two line endings. For example, "a\r\nb\rc" with "\r\n" gives
    	// "a\r\nb\r\nc".
    	return input.replace("\r\n", "\n").replace("\r", "\n").replace("\n", targetLineEnding);
    }

    /**
     * convenience method to convert a string to lower case so that it is cross-platform and
     * independent of locale, but also null-safe
     * @param s is an arbitrary string
     * @return a lowercased version of 's', or null if 's' was null
     */
    public static String tolower(String s)
    {
        return (null==s) ? (null) : (s.toLowerCase(LOC_US));
    }
    
    public static String listToString(List<String> list, String separator)
    {
        StringBuilder ret = new StringBuilder();
        
        int size = list.size();
        for (int i = 0; i < size; i++)
        {
            ret.append(list.get(i));
            // The separator goes only between elements, so an empty list gives "".
            if (size != i+1)
            {
                ret.append(separator);
            }
        }
        
        return ret.toString();
    }
}
