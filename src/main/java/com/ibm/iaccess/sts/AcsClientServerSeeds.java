package com.ibm.iaccess.sts;

import com.ibm.iaccess.Copyright;

/**
 * The client and server seeds of one seed exchange, from which password substitutes are made.
 */
@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n")
public class AcsClientServerSeeds
{
    public byte[] m_clntseed = null;
    public byte[] m_srvrseed = null;
}
