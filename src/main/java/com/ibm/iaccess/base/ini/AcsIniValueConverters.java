/*
 * Converts between ini text and typed values: each converter's parse turns stored text into a
 * value, falling back to the caller's default when the text is missing or invalid, and
 * getFileString produces the text to write. The enum converter looks up the constants once, by
 * reflection, and parses by comparing the text with each constant's own file string, so reading
 * and writing use the same rule. The numeric converters write by string concatenation, so a null
 * value is written as the text null, which parse later rejects in favour of the default.
 */
package com.ibm.iaccess.base.ini;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsConstants;

/**
 * Implementations of AcsIniFileValueConverter for common types.
 */
@Copyright("Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - " +
"Use, duplication or disclosure restricted by GSA ADP " +
"Schedule Contract with IBM Corp.\n")
public final class AcsIniValueConverters implements AcsConstants
{
  /**
   * AcsIniFileValueConverter for enum values.  Pass in the class of the enum; its values are
   * matched against the text by their file string.
   * @param <T> Enum to stash in ini file.
   */
  @Copyright("Licensed Materials - Property of IBM\n" +
             "5733-XJ1\n" +
             "(C) Copyright IBM Corp. 2012, 2014.\n" +
             "All Rights Reserved.\n" +
             "US Government Users Restricted Rights - " +
             "Use, duplication or disclosure restricted by GSA ADP " +
             "Schedule Contract with IBM Corp.\n")
  public static class EnumValueConverter2<T extends Enum<?>> implements AcsIniFileValueConverter<T>
  {
    /**
     * Constants of the enum in declaration order; stays null if the reflective lookup in the
     * constructor fails.
     */
    private Enum<?>[] enumVals;

    public EnumValueConverter2(Class<T> clz)
    {
      super();
      try
      {
        // Every enum type has a static values() method, so it is invoked with a null target and
        // its array is cast to a general enum array.
        enumVals = (Enum<?>[]) clz.getMethod("values").invoke(null);
      }
      catch (Exception e)
      {
        // Failure is only logged; enumVals then stays null and every parse returns the default.
        AcsLogUtil.logSevere(e);
      }
    }

    /**
     * @param text - parameter to parse
     * @see com.ibm.iaccess.base.ini.AcsIniFileValueConverter#parse(java.lang.String, java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    public T parse(String text, T defaultValue)
    {
      try
      {
        // The first constant whose file string equals the text exactly, case included, is
        // returned; with constants LOW and HIGH, text HIGH gives HIGH while text high gives
        // defaultValue.
        for (Object v : enumVals)
        {
          if (getFileString((T)v, defaultValue).equals(text))
          {
            return (T)v;
          }
        }
        return defaultValue;
      }
      catch (NullPointerException x)
      {
        // Reached when enumVals is null, since the loop dereferences it, or when a constant's
        // getStringValue returns null.
        x.printStackTrace();
        return defaultValue;
      }
    }

    /**
     * @param value - passed in value to return a string representation.
     * @see com.ibm.iaccess.base.ini.AcsIniFileValueConverter#getFileString(java.lang.Object, java.lang.Object)
     */
    @Override
    public String getFileString(T value, T defaultValue)
    {
      // Values implementing AcsIniFileValue supply their own text; others use toString, which for
      // an enum that does not override it is the constant name; defaultValue is not used.
      return value instanceof AcsIniFileValue ? ((AcsIniFileValue)value).getStringValue() : value.toString();
    }
  }

  /**
   * AcsIniFileValueConverter for String values
   */
  @Copyright("Licensed Materials - Property of IBM\n" +
             "5733-XJ1\n" +
             "(C) Copyright IBM Corp. 2012, 2014.\n" +
             "All Rights Reserved.\n" +
             "US Government Users Restricted Rights - " +
             "Use, duplication or disclosure restricted by GSA ADP " +
             "Schedule Contract with IBM Corp.\n")
  public static class StringValueConverter implements AcsIniFileValueConverter<String>
  {
    /**
     * @see com.ibm.iaccess.base.ini.AcsIniFileValueConverter#parse(java.lang.String, java.lang.Object)
     */
    @Override
    public String parse(String text, String defaultValue)
    {
      // Only null text falls back; an empty string is returned unchanged.
      return null == text ? defaultValue : text;
    }

    /**
     * @see com.ibm.iaccess.base.ini.AcsIniFileValueConverter#getFileString(java.lang.Object, java.lang.Object)
     */
    @Override
    public String getFileString(String value, String defaultValue)
    {
      // Only a null value is replaced by the default when writing.
      return null == value ? defaultValue : value;
    }
  }

  /**
   * AcsIniFileValueConverter for Integer values
   */
  @Copyright("Licensed Materials - Property of IBM\n" +
             "5733-XJ1\n" +
             "(C) Copyright IBM Corp. 2012, 2014.\n" +
             "All Rights Reserved.\n" +
             "US Government Users Restricted Rights - " +
             "Use, duplication or disclosure restricted by GSA ADP " +
             "Schedule Contract with IBM Corp.\n")
  public static class IntValueConverter implements AcsIniFileValueConverter<Integer>
  {
    /**
     * @see com.ibm.iaccess.base.ini.AcsIniFileValueConverter#parse(java.lang.String, java.lang.Object)
     */
    @Override
    public Integer parse(String text, Integer defaultValue)
    {
      try
      {
        // Integer.parseInt throws for null, empty, non-numeric or out-of-range text such as
        // 2147483648, and each of these yields defaultValue.
        return Integer.parseInt(text);
      }
      catch (Exception e)
      {
        return defaultValue;
      }
    }

    /**
     * @see com.ibm.iaccess.base.ini.AcsIniFileValueConverter#getFileString(java.lang.Object, java.lang.Object)
     */
    @Override
    public String getFileString(Integer integer, Integer default1)
    {
      // Concatenation turns a null Integer into the text null; default1 is not used.
      return "" + integer;
    }
  }

  /**
   * AcsIniFileValueConverter for Short values
   */
  @Copyright("Licensed Materials - Property of IBM\n" +
             "5733-XJ1\n" +
             "(C) Copyright IBM Corp. 2012, 2014.\n" +
             "All Rights Reserved.\n" +
             "US Government Users Restricted Rights - " +
             "Use, duplication or disclosure restricted by GSA ADP " +
             "Schedule Contract with IBM Corp.\n")
  public static class ShortValueConverter implements AcsIniFileValueConverter<Short>
  {
    /**
     * @see com.ibm.iaccess.base.ini.AcsIniFileValueConverter#parse(java.lang.String, java.lang.Object)
     */
    @Override
    public Short parse(String text, Short defaultValue)
    {
      try
      {
        // Short.parseShort accepts only -32768 to 32767, so text such as 40000 throws and yields
        // defaultValue.
        return Short.parseShort(text);
      }
      catch (Exception e)
      {
        return defaultValue;
      }
    }

    /**
     * @see com.ibm.iaccess.base.ini.AcsIniFileValueConverter#getFileString(java.lang.Object, java.lang.Object)
     */
    @Override
    public String getFileString(Short value, Short defaultValue)
    {
      // A null Short is written as the text null, which parse later replaces with the default.
      return "" + value;
    }
  }
}
