package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

/**
 * What a statement level compare of two data sets is limited to: the schemas of each data set, the
 * minimum runtime, the minimum difference and whether only statements with more than one plan are
 * compared.
 */
@Copyright(Copyright.CURRENT_COPYRIGHT)
public class CompareFilter
{
    public enum RuntimeUnit
    {
        MILLISECONDS(AcsMriKeys_db.TIME_IN_MILLISECONDS),
        SECONDS(AcsMriKeys_db.TIME_IN_SECONDS),
        MINUTES(AcsMriKeys_db.TIME_IN_MINUTES);

        private final String m_key;

        RuntimeUnit(String key)
        {
            m_key = key;
        }

        /** The unit alone: its message holds the place of a value. */
        public String toString()
        {
            return String.format(Utils.mri(m_key), "").trim();
        }
    }

    public String schemaMaskOne = "%";
    public String schemaMaskTwo = "%";
    public double minimumRuntime = 0;
    public RuntimeUnit runtimeUnit = RuntimeUnit.SECONDS;
    public int minimumDifference = 0;
    public boolean multiplePlans = false;

    /** The filters as an HTML list, the way they are shown above the compared statements. */
    public String getHTML()
    {
        StringBuilder html = new StringBuilder("<html><b>").append(AcsStringUtil.encodeForHtml(Utils.mri(AcsMriKeys_db.FILTERS_APPLIED_LABEL))).append("</b><ul>");
        item(html, Utils.mri(AcsMriKeys_db.COMPARE_SCHEMA_MASKS_LABEL) + " " + schemaMaskOne + ", " + schemaMaskTwo);
        item(html, String.format(Utils.mri(AcsMriKeys_db.COMPARE_MIN_RUNTIME), (long) minimumRuntime, runtimeUnit));
        item(html, String.format(Utils.mri(AcsMriKeys_db.COMPARE_MIN_DIFF), minimumDifference, "%"));
        if (multiplePlans)
        {
            item(html, Utils.mri(AcsMriKeys_db.COMPARE_MULT_OR_DIFF_PLANS));
        }
        return html.append("</ul></html>").toString();
    }

    private static void item(StringBuilder html, String text)
    {
        html.append("<li>").append(AcsStringUtil.encodeForHtml(text)).append("</li>");
    }
}
