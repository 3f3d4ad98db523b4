package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

@Copyright ("Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
        + "(C) Copyright IBM Corp. 2012, 2014.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule "
        + "Contract with IBM Corp.\n")
///////////////////////////////////////
//Abstract class provides information //
//common to most AS400Input classes.  //
abstract class AS400Input implements AcsConstants {

    private int m_infoToReturnMask = 0; //Default mask.

    public int getInfoToReturnMask() {
        // Masking with ~0 keeps every bit, so this returns the mask unchanged.
        return m_infoToReturnMask & ~0;
    }

    //Clears the mask.
    public void clearInfoToReturnMask() {
        m_infoToReturnMask = 0;
    }

    abstract public String toString();

    /**
     * Sets the mask to represent all of the information in <i>informationToReturn</i>. The new information replaces
     * any current information in the mask.
     * 
     * @param informationToReturn the information requested from the server.
     */
    public void setRequestedInformation(int... informationToReturn) {
        // Starts from 0, so the new set replaces the old one rather than adding to it. A call with
        // no arguments leaves the mask empty.
        m_infoToReturnMask = 0;
        for (int index : informationToReturn) {
            // Index i sets bit 32 - i, so indexes run from 1 to 32. For example, index 1 gives 1
            // << 31 (the sign bit) and index 32 gives 1 << 0.
            int temp = 1 << (32 - index);
            m_infoToReturnMask = m_infoToReturnMask | temp;
        }
    }

    /**
     * Checks if a particular type of information is in the mask.
     * 
     * @return true if the requested informationType is in the InfoToReturnMask.
     */
    public boolean isInformationRequested(int infoType) {
        // Uses the same index-to-bit mapping as setRequestedInformation.
        return (0 != (m_infoToReturnMask & (1 << (32 - infoType))));
    }

    /**
     * Sets the mask of the information that will be returned by the server.
     */
    void setInfoReturnMask(int iInfoReturnMask) {
        m_infoToReturnMask = iInfoReturnMask;
    }
}
