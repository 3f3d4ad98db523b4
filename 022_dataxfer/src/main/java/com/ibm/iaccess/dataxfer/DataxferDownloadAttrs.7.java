package com.ibm.iaccess.dataxfer;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.ini.AcsIniValueConverters;
import com.ibm.iaccess.dataxfer.DataxferConst.DtBool;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfHtmlSection;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfRowHorizontalAlignment;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfRowVerticalAlignment;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfSection;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;

/**
* Accessors for the HTML download settings: captions, row alignment, and header
* and general row styles.
*/
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class DataxferDownloadAttrs extends DataxferAttrs implements DataxferConnectionAttrs
{
    /**
     * Converters that map a stored ini string to an alignment enum, with the key's default enum as
     * the fallback.
     */
    private final AcsIniValueConverters.EnumValueConverter2<DtfRowVerticalAlignment> parser_DtfRowVerticalAlignment;
    private final AcsIniValueConverters.EnumValueConverter2<DtfRowHorizontalAlignment> parser_DtfRowHorizontalAlignment;

    /**
    * Set DL style bold of captions for HTML output. <br>
    * @param bold true for bold captions.
    */
    public void setHtmlCapStyleBold(boolean bold)
    {
        // Stores DtBool's string form, which lets the caption getters read it back through
        // parser_DtBool with the key's DtBool default.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlCapStyleBoldKey().getKeyName(), bold? DtBool.True.getStringValue():DtBool.False.getStringValue());
    }
             
    /**
    * Get DL style italic of captions for HTML output. <br>
    * @return italic {@link com.ibm.iaccess.dataxfer.DataxferConst.DtBool}.
    */
    public boolean getHtmlCapStyleItalic()
    {
        DtfHtmlSection key = getHtmlCapStyleItalicKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        // The cast assumes the key's default enum is a DtBool; a key with a different default type
        // throws ClassCastException here.
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    /**
     * The one place that names this ini key, so the getter and setter read and write the same
     * entry in the Html section.
     */
    private DtfHtmlSection getHtmlCapStyleItalicKey()
    {
        return DtfHtmlSection.CapStyleItalic;
    }

    /**
    * Set DL style italic of captions for HTML output. <br>
    * @param italic true for italic captions.
    */
    public void setHtmlCapStyleItalic(boolean italic)
    {
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlCapStyleItalicKey().getKeyName(), italic? DtBool.True.getStringValue():DtBool.False.getStringValue());
    }
             
    /**
    * Get DL style underline of captions for HTML output. <br>
    * @return underline {@link com.ibm.iaccess.dataxfer.DataxferConst.DtBool}.
    */
    public boolean getHtmlCapStyleUnderline()
    {
        DtfHtmlSection key = getHtmlCapStyleUnderlineKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlCapStyleUnderlineKey()
    {
        return DtfHtmlSection.CapStyleUnderline;
    }

    /**
    * Set DL style underline of captions for HTML output. <br>
    * @param underline true for underlined captions.
    */
    public void setHtmlCapStyleUnderline(boolean underline)
    {
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlCapStyleUnderlineKey().getKeyName(), underline? DtBool.True.getStringValue():DtBool.False.getStringValue());
    }

    /**
    * Get DL style fixed width of captions for HTML output. <br>
    * @return fixed width {@link com.ibm.iaccess.dataxfer.DataxferConst.DtBool}.
    */
    public boolean getHtmlCapStyleFixWidth()
    {
        DtfHtmlSection key = getHtmlCapStyleFixWidthKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlCapStyleFixWidthKey()
    {
        return DtfHtmlSection.CapStyleFixedWidth;
    }

    /**
    * Set DL style fixed width of captions for HTML output. <br>
    * @param fixedWidth true for fixed width captions.
    */
    public void setHtmlCapStyleFixWidth(boolean fixedWidth)
    {
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlCapStyleFixWidthKey().getKeyName(), fixedWidth? DtBool.True.getStringValue():DtBool.False.getStringValue());
    }

    /**
    * Row title alignment style, vertically, for HTML output.<br> 
    * @return {@link com.ibm.iaccess.dataxfer.DataxferConst.DtfRowVerticalAlignment}.
    */
    public DtfRowVerticalAlignment getHtmlRowAlignHdrV()
    {
        DtfHtmlSection key = getHtmlRowAlignHdrVKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        // The cast assumes RowAlignHdrV's default enum is a DtfRowVerticalAlignment.
        return parser_DtfRowVerticalAlignment.parse(val, (DtfRowVerticalAlignment)key.getDefaultEnum());
    }

    private DtfHtmlSection getHtmlRowAlignHdrVKey()
    {
        return DtfHtmlSection.RowAlignHdrV;
    }

    /**
    * Row title alignment style, vertically, for HTML output.<br> 
    */
    public void setHtmlRowAlignHdrV(DtfRowVerticalAlignment alignment)
    {
        // A null alignment throws NullPointerException before anything is written.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowAlignHdrVKey().getKeyName(), alignment.getStringValue());
    }

    /**
    * Row title alignment style, horizontally, for HTML output.<br> 
    * @return {@link com.ibm.iaccess.dataxfer.DataxferConst.DtfRowHorizontalAlignment}.
    */
    public DtfRowHorizontalAlignment getHtmlRowAlignHdrH()
    {
        DtfHtmlSection key = getHtmlRowAlignHdrHKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        // The cast assumes RowAlignHdrH's default enum is a DtfRowHorizontalAlignment.
        return parser_DtfRowHorizontalAlignment.parse(val, (DtfRowHorizontalAlignment)key.getDefaultEnum());
    }

    private DtfHtmlSection getHtmlRowAlignHdrHKey()
    {
        return DtfHtmlSection.RowAlignHdrH;
    }

    /**
    * Row title alignment style, horizontally, for HTML output.<br>
    * @param alignment {@link com.ibm.iaccess.dataxfer.DataxferConst.DtfRowHorizontalAlignment}. 
    */
    public void setHtmlRowAlignHdrH(DtfRowHorizontalAlignment alignment)
    {
        // A null alignment throws NullPointerException before anything is written.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowAlignHdrHKey().getKeyName(), alignment.getStringValue());
    }

    /**
    * General row alignment style, vertically, for HTML output.<br>
    * @return {@link com.ibm.iaccess.dataxfer.DataxferConst.DtfRowVerticalAlignment}. 
    */
    public DtfRowVerticalAlignment getHtmlRowAlignGenV()
    {
        DtfHtmlSection key = getHtmlRowAlignGenVKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        // Uses the same vertical converter as the header row, but reads the RowAlignGenV key.
        return parser_DtfRowVerticalAlignment.parse(val, (DtfRowVerticalAlignment)key.getDefaultEnum());
    }

    private DtfHtmlSection getHtmlRowAlignGenVKey()
    {
        return DtfHtmlSection.RowAlignGenV;
    }

    /**
    * General row alignment style, vertically, for HTML output.<br>
    * @param alignment {@link com.ibm.iaccess.dataxfer.DataxferConst.DtfRowVerticalAlignment}.
    */
    public void setHtmlRowAlignGenV(DtfRowVerticalAlignment alignment)
    {
        // A null alignment throws NullPointerException before anything is written.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowAlignGenVKey().getKeyName(), alignment.getStringValue());
    }

    /**
    * General row alignment style, horizontally, for HTML output.<br>
    * @return {@link com.ibm.iaccess.dataxfer.DataxferConst.DtfRowHorizontalAlignment}. 
    */
    public DtfRowHorizontalAlignment getHtmlRowAlignGenH()
    {
        DtfHtmlSection key = getHtmlRowAlignGenHKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        // Uses the same horizontal converter as the header row, but reads the RowAlignGenH key.
        return parser_DtfRowHorizontalAlignment.parse(val, (DtfRowHorizontalAlignment)key.getDefaultEnum());
    }

    private DtfHtmlSection getHtmlRowAlignGenHKey()
    {
        return DtfHtmlSection.RowAlignGenH;
    }

    /**
    * General row alignment style, horizontally, for HTML output.<br>
    * @param alignment {@link com.ibm.iaccess.dataxfer.DataxferConst.DtfRowHorizontalAlignment}.
    */
    public void setHtmlRowAlignGenH(DtfRowHorizontalAlignment alignment)
    {
        // A null alignment throws NullPointerException before anything is written.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowAlignGenHKey().getKeyName(), alignment.getStringValue());
    }

    /**
    * Row header style, in bit representation, for HTML output.<br>
    * Falls back to 0 when the key's default value is not a number.
    * @return DL style bitmap.
    */
    public int getHtmlRowStyleHdrBitmap()
    {
        // Unlike the flag keys, this key is read as an integer bitmap rather than through
        // parser_DtBool.
        DtfHtmlSection key = getHtmlRowStyleHdrBitmapKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        // Starts at 0 so there is still a usable fallback when the key's default is missing or not
        // an integer. In that case the warning is logged and the read goes on instead of failing.
        Integer defaultVal = 0;
        try
        {
            // The key keeps its default as text, so it is parsed here. A default of "5" gives a
            // fallback of 5, and a default of "abc" leaves it at 0.
            defaultVal = Integer.valueOf(key.getDefaultValue());
        }
        catch (NumberFormatException nfe)
        {
            DataxferClientEnv.logWarning(nfe);
        }
        // defaultVal is the fallback passed to the parser along with the stored ini string for
        // this key.
        return parser_Integer.parse(val, defaultVal);
    }

    private DtfHtmlSection getHtmlRowStyleHdrBitmapKey()
    {
        return DtfHtmlSection.RowStyleHdrBitmap;
    }

    /**
     * Row header style when DEFAULT, on HTML output
     * @return true or false
     */
    public boolean getHtmlRowHdrStyleDefault()
    {
        // Reads only the default key. A true result does not prove the other header styles are
        // false unless they were cleared through setHtmlRowHdrStyleDefault.
        DtfHtmlSection key = getHtmlHdrStyleDefaultKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlHdrStyleDefaultKey()
    {
        return DtfHtmlSection.RowStyleHdrDefault;
    }

    /**
     * Row header style when DEFAULT, on HTML output
     * @param defaultStyle 
     */
    public void setHtmlRowHdrStyleDefault(boolean defaultStyle)
    {
        // The default flag is written before the other styles are cleared. Setting it to true also
        // writes false for bold, fixed width, italic and underline. Setting it to false writes
        // only this key, so styles cleared earlier are not restored.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlHdrStyleDefaultKey().getKeyName(), defaultStyle? DtBool.True.getStringValue():DtBool.False.getStringValue());
        // The default style clears all other styles
        if (defaultStyle)
        {
            setHtmlRowHdrStyleBold(false);
            setHtmlRowHdrStyleFixWidth(false);
            setHtmlRowHdrStyleItalic(false);
            setHtmlRowHdrStyleUnderlined(false);
        }
    }

    /**
     * Row header style, bold, on HTML output
     * @return true or false
     */
    public boolean getHtmlRowHdrStyleBold()
    {
        DtfHtmlSection key = getHtmlRowHdrStyleBoldKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlRowHdrStyleBoldKey()
    {
        return DtfHtmlSection.RowStyleHdrBold;
    }

    /**
     * Row header style, bold, on HTML output
     * @param bold 
     */
    public void setHtmlRowHdrStyleBold(boolean bold)
    {
        // Writes only the bold key and leaves the default flag alone. If bold is set after default
        // was turned on, both can be true in the file.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowHdrStyleBoldKey().getKeyName(), bold? DtBool.True.getStringValue():DtBool.False.getStringValue());
    }

    /**
     * Row header style, italic, on HTML output
     * @return true or false
     */
    public boolean getHtmlRowHdrStyleItalic()
    {
        DtfHtmlSection key = getHtmlRowHdrStyleItalicKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlRowHdrStyleItalicKey()
    {
        return DtfHtmlSection.RowStyleHdrItalic;
    }

    /**
     * Row header style, italic, on HTML output
     * @param italic 
     */
    public void setHtmlRowHdrStyleItalic(boolean italic)
    {
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowHdrStyleItalicKey().getKeyName(), italic? DtBool.True.getStringValue():DtBool.False.getStringValue());

    }

    /**
     * Row header style, underlined, on HTML output
     * @return true or false
     */
    public boolean getHtmlRowHdrStyleUnderlined()
    {
        DtfHtmlSection key = getHtmlRowHdrStyleUnderlineKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlRowHdrStyleUnderlineKey()
    {
        return DtfHtmlSection.RowStyleHdrUnderline;
    }

    /**
     * Row header style, underlined, on HTML output
     * @param underlined 
     */
    public void setHtmlRowHdrStyleUnderlined(boolean underlined)
    {
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowHdrStyleUnderlineKey().getKeyName(), underlined? DtBool.True.getStringValue():DtBool.False.getStringValue());
    }

    /**
     * Row header style, fixed width, on HTML output
     * @return true or false
     */
    public boolean getHtmlRowHdrStyleFixWidth()
    {
        DtfHtmlSection key = getHtmlRowHdrStyleFixWidthKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlRowHdrStyleFixWidthKey()
    {
        return DtfHtmlSection.RowStyleHdrFixedWidth;
    }

    /**
     * Row header style, fixed width, on HTML output
     * @param fixedWidth 
     */
    public void setHtmlRowHdrStyleFixWidth(boolean fixedWidth)
    {
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowHdrStyleFixWidthKey().getKeyName(), fixedWidth? DtBool.True.getStringValue():DtBool.False.getStringValue());
    }

     /**
    * General row style, in bit representation, for HTML output.<br>
    * Falls back to 0 when the key's default value is not a number.
    * @return DL style bitmap.
    */
    public int getHtmlRowStyleGenBitmap()
    {
        // General row bitmap, read as an integer in the same way as the header bitmap.
        DtfHtmlSection key = getHtmlRowStyleGenBitmapKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        // Same fallback rule as the header bitmap: 0 when the key's default is not an integer,
        // with a warning logged.
        Integer defaultVal = 0;
        try
        {
            defaultVal = Integer.valueOf(key.getDefaultValue());
        }
        catch (NumberFormatException nfe)
        {
            DataxferClientEnv.logWarning(nfe);
        }
        return parser_Integer.parse(val, defaultVal);
    }

    private DtfHtmlSection getHtmlRowStyleGenBitmapKey()
    {
        return DtfHtmlSection.RowStyleGenBitmap;
    }
    
    /**
     * General row style when DEFAULT, on HTML output
     * @return true or false
     */
    public boolean getHtmlRowGenStyleDefault()
    {
        // Reads only the general default key and none of the individual general style keys.
        DtfHtmlSection key = getHtmlGenStyleDefaultKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlGenStyleDefaultKey()
    {
        return DtfHtmlSection.RowStyleGenDefault;
    }

    /**
     * General row style when DEFAULT, on HTML output
     * @param defaultStyle 
     */
    public void setHtmlGenStyleDefault(boolean defaultStyle)
    {
        // Same rule for general rows: true also writes false for bold, fixed width, italic and
        // underline, while false changes only this key.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlGenStyleDefaultKey().getKeyName(), defaultStyle? DtBool.True.getStringValue():DtBool.False.getStringValue());
        // The default style clears all other styles
        if (defaultStyle)
        {
            setHtmlGenStyleBold(false);
            setHtmlGenStyleFixWidth(false);
            setHtmlGenStyleItalic(false);
            setHtmlGenStyleUnderlined(false);
        }
    }

    /**
     * General row style, bold, on HTML output
     * @return true or false
     */
    public boolean getHtmlRowGenStyleBold()
    {
        DtfHtmlSection key = getHtmlRowGenStyleBoldKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlRowGenStyleBoldKey()
    {
        return DtfHtmlSection.RowStyleGenBold;
    }

    /**
     * General row style, bold, on HTML output
     * @param bold 
     */
    public void setHtmlGenStyleBold(boolean bold)
    {
        // Writes only the general bold key, so a default flag that is already true stays true.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowGenStyleBoldKey().getKeyName(), bold? DtBool.True.getStringValue():DtBool.False.getStringValue());
    }
              
}
