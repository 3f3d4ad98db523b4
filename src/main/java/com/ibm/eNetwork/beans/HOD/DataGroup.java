package com.ibm.eNetwork.beans.HOD;

/**
 * A titled group of a configuration panel: count settings starting with the one of the first
 * property.
 */
public class DataGroup
{
    final String title;
    final String firstProperty;
    final int count;

    public DataGroup(String title, String firstProperty, int count)
    {
        this.title = title;
        this.firstProperty = firstProperty;
        this.count = count;
    }
}
