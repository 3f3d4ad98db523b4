/*
 * Immutable holder that pairs a system connection with a target release string and two pattern
 * strings; each value is set once in the constructor and only read back through the getters.
 */
package com.ibm.iaccess.ifs;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsIfsTgtSystem
{
    private final AS400 m_as400;
    private final String m_tgtRls;
    private final String m_piecePattern;
    private final String m_allPattern;
    
    /**
     * No argument is checked, so null values are stored and returned as given.
     */
    public AcsIfsTgtSystem(AS400 as400, String tgtRls, String piecePattern, String allPattern)
    {
        m_as400 = as400;
        m_tgtRls = tgtRls;
        m_piecePattern = piecePattern;
        m_allPattern = allPattern;
    }

    public String getPiecePattern()
    {
        return m_piecePattern;
    }

    public String getTgtRls()
    {
        return m_tgtRls;
    }

    public AS400 getAS400()
    {
        return m_as400;
    }

    public String getAllPattern()
    {
        return m_allPattern;
    }   
}
