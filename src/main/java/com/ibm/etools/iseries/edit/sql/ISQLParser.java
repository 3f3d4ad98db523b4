package com.ibm.etools.iseries.edit.sql;

import com.ibm.iaccess.Copyright;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface ISQLParser
{

    /**
     * Parses SQL elements.
     *
     * @param sLine the line where the SQL element starts
     * @param eLine the line where the SQL element ends
     * @param type the element type
     */
    void parseElements(int sLine, int eLine, int type);

    
    boolean isSQLElement(int type);
    
  }
