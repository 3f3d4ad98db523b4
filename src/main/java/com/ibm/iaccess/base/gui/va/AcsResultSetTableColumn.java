package com.ibm.iaccess.base.gui.va;

import com.ibm.iaccess.Copyright;

/**
 * Column of a result set table.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsResultSetTableColumn
{
    /**
     * What the heading of a result column shows; the id is what the settings store.
     */
    public enum HeadingOption
    {
        LABEL_AND_NAME(0), LABEL(1), NAME(2);

        private final int m_id;

        private HeadingOption(int id)
        {
            m_id = id;
        }

        public int getId()
        {
            return m_id;
        }

        /** @return the option with the id, or LABEL_AND_NAME if none has it */
        public static HeadingOption getById(int id)
        {
            for (HeadingOption option : values())
            {
                if (option.m_id == id)
                    return option;
            }
            return LABEL_AND_NAME;
        }
    }
}
