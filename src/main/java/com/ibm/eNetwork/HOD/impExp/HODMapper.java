package com.ibm.eNetwork.HOD.impExp;

import java.util.Map;
import java.util.Properties;

/**
 * The sections of an emulator session file are the sections of the configuration.
 */
public class HODMapper extends Mapper
{
    public void map()
    {
        config = new com.ibm.eNetwork.HOD.Config();
        for (Map.Entry<String, Properties> e : sections.entrySet())
            config.put(e.getKey(), e.getValue());
    }
}
