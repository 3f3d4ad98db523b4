package com.ibm.etools.iseries.edit.sql;

import com.ibm.iaccess.Copyright;

/**
 * <p> A start/end column range. </p>
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class LpexColumnRange {

    /** 
     * Start ( left) of the range. 
     */
    public int   start;

    /** 
     * End ( right) of the range. 
     */
    public int   end;

    /**
     * If true then comment start positions can extend the range.
     */
    public boolean expandIfComment = true;

    /**
     * There is no check that start <= end. The fields are public and mutable, and
     * SQLFormattingSettings.setRange keeps this same object, so any later change is seen by every
     * holder.
     */
    public LpexColumnRange( int start, int end) {
        this.start = start;
        this.end = end;
    }
}
