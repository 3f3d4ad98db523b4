package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;

/**
 * Represents a performance monitor that can be started/ended.
 *
 * This is an abstract class that is sub-classed by others.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public abstract class Monitor extends PerformanceData 
    {
    /**
     * A client-side flag that is false until set. ControlFileManager clears it after a successful
     * end; nothing here checks the server.
     */
    protected boolean m_bStarted;

    public Monitor(String name, String schema, String memo, Type type)
    	{
    	super(name, schema, memo, type);
    	}

    public void setStarted(boolean started)
	    {
	    m_bStarted = started;
	    }

    public boolean isStarted()
	    {
	    return m_bStarted;
	    }
    }
