package com.ibm.iaccess.oc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;

import java.util.regex.Pattern;

/**
 * Matches a system reference code word against the known kinds of reference codes and gives the
 * text that describes the matching kind.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
final class AcsSrcMatcher
{
    /** Patterns, first match wins, with the message key of the text they stand for. */
    private static final Object[][] KINDS = {
        { Pattern.compile("^A[0-9A-F]{7}$"), AcsMriKeys_oc.VCP_ATTENTION }, // attention codes ask for action
    };

    private AcsSrcMatcher()
    {
    }

    /**
     * @return the matching pattern and the text of its kind; pattern and text are null when the
     *         code matches no known kind
     */
    static AcsPair<Pattern, Object> getSrcText(String src)
    {
        String word = null == src ? "" : src.trim().toUpperCase();
        for (Object[] kind : KINDS)
        {
            if (((Pattern) kind[0]).matcher(word).matches())
                return new AcsPair<Pattern, Object>((Pattern) kind[0], AcsResourceUtil.getString((String) kind[1]));
        }
        return new AcsPair<Pattern, Object>(null, null);
    }
}
