/*
 * Caches the sticky-column settings and converts between a table's column descriptors and their
 * stored string form. get() loads one shared instance from the global settings on first call and
 * returns it thereafter. setStickyColumnInfo packs each column with
 * StickyColumnInfo.getStoreDataForCol and stores the result under the column key.
 * getStickyColumnInfo splits that string back into StickyColumnInfo entries, whose matchesColumn
 * compares a parsed entry with a live column.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsStickyColumnModel.ColumnDescriptor;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets info about sticky columns from the global settings. The info is read
 * once and then cached.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsTableStickyColInfo extends AcsAbstractSavable
{
    /**
     * The cached info from the settings, loaded on first use.
     */
    private static AcsTableStickyColInfo m_config;

    @AcsReflectionTarget("com.ibm.eNetwork.HOD.acs.AcsHod.AcsHod()")
    public static synchronized AcsTableStickyColInfo get()
    {
        if (null != m_config)
            return m_config;

        // This fresh instance is the fallback if loading fails, and it is cached like a loaded
        // one, so a failed load is not retried on later calls.
        AcsTableStickyColInfo newCfg = new AcsTableStickyColInfo();
        try
        {
            newCfg = (AcsTableStickyColInfo) AcsEnvironment.getEnvironment()
            						.getSettingsManager()
            						.getGlobalSavable(newCfg.getClass());
        }
        catch (AcsSettingsManagerException e)
        {
            AcsLogUtil.logWarning(new AcsException(e));
        }
        m_config = newCfg;
        return m_config;
    }

    @Override
    public String getUniqueKey()
    {
    	return null;
    }

    @Override
    public void prepareForSave()
    {
        // nop
    }

    @Override
    public void restoreDone(String filename) throws AcsCorruptedSavableException
    {
        // nop
    }

    @Override
    public void restoreBegin()
    {
        // nop
    }

    /**
     * Gets sticky info for column.
     * 
     * @param columnUid
     * @return sticky info for the column; an empty list if none found.
     */
    synchronized public List<StickyColumnInfo> getStickyColumnInfo(String columnUid)
    {
        List<StickyColumnInfo> rv = new ArrayList<StickyColumnInfo>();
        // A missing key gives "", whose single empty piece is skipped, so the result is an empty
        // list.
        String val = super.getStringValue(columnUid, "");
        try
        {
            for (String s : val.split(","))
            {
                if (s.isEmpty())
                    continue;
                rv.add(new StickyColumnInfo(s));
            }
        }
        catch (IllegalArgumentException e)
        {
            // Invalid string; ignore.
            AcsLogUtil.logFine(e);
        }
        return rv;
    }

    synchronized public void setStickyColumnInfo(String columnUid, List<ColumnDescriptor> createStoreData)
    {
        String propVal = "";
        for (ColumnDescriptor col : createStoreData)
        {
            // Every entry ends with a comma, e.g. "3v120,5h80,", and an empty list stores "". The
            // reader skips the empty pieces this leaves.
            propVal = propVal + StickyColumnInfo.getStoreDataForCol(col) + ",";
        }
        super.setStringValue(columnUid, propVal);
    }

    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public static class StickyColumnInfo
    {
        private final int m_dataModelIndex;
        private final boolean m_isVisible;
        private final int m_preferredSize;

        public StickyColumnInfo(String propVal) throws IllegalArgumentException
        {
            try
            {
                // Keeps the leading digits by cutting from the first non-digit to the end, e.g.
                // "3v120" gives 3. A piece with no leading digit makes valueOf throw, which is
                // rethrown as IllegalArgumentException.
                m_dataModelIndex = Integer.valueOf(propVal.replaceAll("\\D.*", "").trim());
                // Strips all digits, so "3v120" leaves "v" and the column counts as visible; any
                // other letter, such as 'h', means hidden.
                m_isVisible = propVal.replaceAll("\\d", "").trim().toLowerCase(AcsConstants.LOC_US).startsWith("v");
                // The greedy match deletes everything up to the last non-digit, so "3v120" gives
                // 120.
                m_preferredSize = Integer.valueOf(propVal.replaceAll(".*\\D", "").trim());
            }
            catch (Exception e)
            {
                throw new IllegalArgumentException(propVal, e);
            }
        }

        /**
         * Packs column info in to a string for storage
         * 
         * @param c
         *            column descriptor
         * @return String
         */
        public static String getStoreDataForCol(ColumnDescriptor c)
        {
            int columnWidth = c.getColumn().getWidth();
            // A width of zero or less falls back to the preferred width, e.g. a hidden column with
            // preferred width 80 at model index 5 packs as "5h80".
            if (0 >= columnWidth)
            {
                // not displayed, use the stored preferred value
                columnWidth = c.getColumn().getPreferredWidth();
            }

            return new StringBuilder().append(c.getColumn().getModelIndex()).append(c.isVisible() ? 'v' : 'h')
                    .append(columnWidth).toString();
        }

        protected int getDataModelIndex()
        {
            return m_dataModelIndex;
        }

        protected boolean isVisible()
        {
            return m_isVisible;
        }

        protected int getPreferredSize()
        {
            return m_preferredSize;
        }

        public boolean matchesColumn(ColumnDescriptor column)
        {
            // Compares with the preferred width, while the stored size may have come from the
            // current width, so a column whose width differs from its preferred width may not
            // match what was stored for it.
            return column.isVisible() == m_isVisible
                    && column.getColumn().getModelIndex() == m_dataModelIndex
                    && column.getColumn().getPreferredWidth() == m_preferredSize;
        }
    }
}
