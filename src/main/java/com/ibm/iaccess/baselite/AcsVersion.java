/*
 * Compares dotted numeric version strings element by element. The constructor keeps only digits
 * and dots, then splits on the dots. Each element is parsed to an Integer only when it is read, so
 * an empty element fails then with a NumberFormatException. compareTo treats any missing trailing
 * elements as zero, and equals and hashCode are built to agree with that.
 */
package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsVersion implements Comparable<AcsVersion>, AcsConstants
{
    private final String[] m_versionElements;

    public AcsVersion(String fullVersionString)
    {
        // Every character but digits and dots is dropped, which can merge numbers: "Version 7.5
        // build 3" becomes "7.53".
        String adsVersionStripped = fullVersionString.replaceAll("[^0-9\\.]", "");
        // split drops trailing empty strings, so "6.0." gives two elements. An input with no
        // digits, such as "abc", leaves a single empty element.
        m_versionElements = adsVersionStripped.split("\\.");
    }

    public int length()
    {
        return m_versionElements.length;
    }

    public Integer elementAtPosition(int index)
    {
        return Integer.valueOf(m_versionElements[index]);
    }

    @Override
    public String toString()
    {
        StringBuilder toStringBuilder = new StringBuilder();

        for (int i = 0; i < m_versionElements.length; i++)
        {
            toStringBuilder.append(m_versionElements[i]);

            if (i != m_versionElements.length - 1)
            {
                toStringBuilder.append(".");
            }
        }

        return toStringBuilder.toString();
    }
    
    /**
     * Returns the short form V.R of a version
     * For example, short form of 12.0.0 is 12.0
     * @return the short form of the version string
     */
    public String shortForm() 
    {
        // Needs at least two elements: "12" has only one, so the loop runs past the end of the
        // array.
        StringBuilder toStringBuilder = new StringBuilder();
        
        for (int i = 0; i < 2; i++)
        {
            toStringBuilder.append(m_versionElements[i]);
            
            if (i != 1)
            {
                toStringBuilder.append(".");
            }
        }
        
        return toStringBuilder.toString();
    }

    @Override
    public int compareTo(AcsVersion o)
    {
        // Compares the elements both versions have, stopping at the first one that differs: 6.2
        // against 6.10 compares 2 with 10, so 6.2 is smaller.
        int elementCount = Math.min(this.length(), o.length());
        int result = 0;
        for (int i = 0; i < elementCount; i++)
        {
            if (0 != result)
            {
                break;
            }
            result = this.elementAtPosition(i).compareTo(o.elementAtPosition(i));
        }
        
        // extra elements are compared against zero, example: 6.0.0 == 6.0 < 6.1 < 10
        if (0 == result)
        {
            if (this.length() < o.length())
            {
                for (int i = this.length(); i < o.length(); i++)
                {
                    if (0 != result)
                    {
                        break;
                    }
                    // Any non-zero extra element in the longer other version decides the result;
                    // with non-negative numbers this makes this version the smaller one, so 6.0 is
                    // less than 6.0.1.
                    result = Integer.valueOf(0).compareTo(o.elementAtPosition(i));
                }
            }
            else if (this.length() > o.length())
            {
                for (int i = o.length(); i < this.length(); i++)
                {
                    if (0 != result)
                    {
                        break;
                    }
                    result = this.elementAtPosition(i).compareTo(0);
                }
            }
        }
        return result;
    }
    
    @Override
    public boolean equals(Object otherObj) 
    {
        // Equal when compareTo returns 0, so "6.0" equals "6.0.0" even though their element counts
        // differ.
        boolean retVal = this == otherObj;
        if (!retVal)
        {
            retVal = (otherObj instanceof AcsVersion);
            if (retVal)
            {
                retVal = 0 == this.compareTo((AcsVersion) otherObj);
            }
        }
        return retVal;
    }

    
    @Override
    public int hashCode()
    {
        // a constant hash code stays consistent with equals, which treats e.g. 6.0 and 6.0.0 as equal
        return 41;
    }
}
