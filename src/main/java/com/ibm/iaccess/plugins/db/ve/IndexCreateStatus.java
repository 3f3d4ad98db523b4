/*
 * Package-private holder for one int position and two boolean flags. The constructor sets all
 * three, but the fields stay mutable and visible to the package, so code in the same package can
 * update them later.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;

@Copyright("Licensed Materials - Property of IBM\n" 
         + "5733-XJ1\n" 
         + "(C) Copyright IBM Corp. 2012, 2015.\n" 
         + "All Rights Reserved.\n" 
         + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")



class IndexCreateStatus
{
    int m_startingPosInAttr;
    boolean m_shownDialogYet;
    boolean m_successfullyCreatedYet;

    IndexCreateStatus(int posInAttr, boolean shownDialog, boolean success)
    {
        m_startingPosInAttr = posInAttr;
        m_shownDialogYet = shownDialog;
        m_successfullyCreatedYet = success;
    }
}
