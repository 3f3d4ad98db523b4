/*
 * Applies a chosen case style separately to SQL keywords or built-in functions and to identifiers.
 * Each public casing call picks its stored setting and passes it to the one private uppercase
 * method. That method returns the text unchanged, upper-cases it, lower-cases it, or for INITIAL
 * capitalizes each part. Identifiers wrapped in double quotes skip it.
 */
package com.ibm.etools.iseries.edit.sql;

import com.ibm.etools.iseries.util.NlsUtil;
import com.ibm.iaccess.Copyright;
import com.ibm.ibmi.sql.formatter.ISqlUpperCaseSettings;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SQLUpperCaseSettings implements ISqlUpperCaseSettings {

    public static final int IGNORE = 0;
    public static final int UPPER = 1;
    public static final int LOWER = 2;
    public static final int INITIAL = 3;

    private final int keywords;
    private final int identifiers;

    public SQLUpperCaseSettings( int setting) {
        this( setting, setting);
    }

    public SQLUpperCaseSettings( int keywords, int identifiers) {
        this.keywords = keywords;
        this.identifiers = identifiers;
    }

    public boolean isUpperCasingRequired() {
        return keywords != IGNORE || identifiers != IGNORE;
    }

    public boolean isKeywordUpperCasingRequired() {
        return keywords != IGNORE;
    }

    @Override
    public String toString() {
        // Any value other than LOWER, IGNORE or INITIAL prints as Upper, including values outside
        // 0 to 3.
        String identifiersName = "Upper";
        if (identifiers == LOWER)
             identifiersName = "Lower";
        else if (identifiers == IGNORE)
             identifiersName = "Ignore";
        else if (identifiers == INITIAL)
             identifiersName = "Initial";
        String keywordsName = "Upper";
        if (keywords == LOWER)
             keywordsName = "Lower";
        else if (keywords == IGNORE)
             keywordsName = "Ignore";
        else if (keywords == INITIAL)
             keywordsName = "Initial";
        return "identifiers = " + identifiersName + ", keywords = " + keywordsName;
    }
        
    
    
    private String uppercase( String text, int setting) {
        switch ( setting) {
        case IGNORE:
            return text;

        case UPPER:
            return NlsUtil.toUpperCase(text);

        case LOWER:
            return text.toLowerCase();

        case INITIAL:
            // All separator positions are found first; the checks below choose one in priority
            // order (a leading *, then :, ., _ and a space), split at its first occurrence and
            // recurse on both sides.
            final int d = text.indexOf( '.');
            final int u = text.indexOf( '_');
            final int c = text.indexOf( ':');
            final int s = text.indexOf( '*');
            final int b = text.indexOf( ' ');

            {
                // An empty part, such as the one after a trailing separator, comes back empty, so
                // x. turns into X. with nothing after the dot.
                if ( "".equals( text)) {
                    return text;
                }

                if ( text.length() == 1 ) {
                    return text.toUpperCase();
                }

                // Each part around a separator gets its own initial capital
                if ( s == 0 ) {
                    return '*' + uppercase( text.substring( 1), setting);
                }

                if ( c > -1 ) {
                    return uppercase( text.substring( 0, c), setting) + ':' + uppercase( text.substring( c + 1), setting);
                }

                // Example: my_table.col has no colon and its dot at index 8, so it splits into
                // my_table and col; my_table then splits at the underscore, giving My_Table.Col.
                if ( d > -1 ) {
                    return uppercase( text.substring( 0, d), setting) + '.' + uppercase( text.substring( d + 1), setting);
                }

                if ( u > -1 ) {
                    return uppercase( text.substring( 0, u), setting) + '_' + uppercase( text.substring( u + 1), setting);
                }

                if ( b > -1 ) {
                    return uppercase( text.substring( 0, b), setting) + ' ' + uppercase( text.substring( b + 1), setting);
                }

                // A * that is not at position 0 is no separator, so a*b ends here as A*b.
                return NlsUtil.toUpperCase(text.substring(0, 1)) + text.substring(1).toLowerCase();
            }
        }

        // Reached only for settings outside 0 to 3, since every case above returns, and the text
        // comes back unchanged.
        return text;
    }

    public String uppercaseIndentifier( String text) {
        // Trimmed text that starts or ends with a double quote is returned untouched, even when
        // only one end is quoted.
        if ( text.trim().startsWith( "\"") || text.trim().endsWith( "\"")) {
            return text; // quoted identifiers keep their case
        }

        return uppercase( text, identifiers);
    }

    /**
     * Gives the same result as uppercaseIndentifier, which holds the logic.
     */
    public String uppercaseIdentifier( String text) {
        return uppercaseIndentifier( text);
    }

    public String uppercaseKeywordOrBif( String text) {
        return uppercase( text, keywords);
    }

    public int getKwdSetting() {
        return keywords;
    }

    public int getIdentifiersSetting() {
        return identifiers;
    }
}
