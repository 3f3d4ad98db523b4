package com.ibm.eNetwork.beans.HOD.trace;

import java.beans.PropertyVetoException;

/**
 * A component that produces trace entries, at its trace level.
 */
public interface TraceProducer
{
    public String getComponent();

    public String getFunction();

    public int getTraceLevel();

    public void setTraceLevel(int level) throws PropertyVetoException;
}
