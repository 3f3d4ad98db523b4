/*
 * Holds a version, release and modification triple, either given as numbers or parsed out of a
 * string. compareTo orders by version, then release, then modification. equals uses compareTo, and
 * hashCode is built from the same three fields, so equal triples hash alike. toString prints the
 * form "V7R1M0".
 */
package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.exception.AcsStringFormatException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsVRM implements Comparable<AcsVRM>
{
    private final int m_version, m_release, m_mod;

    public AcsVRM(int version, int release, int mod)
    {
        this.m_version = version;
        this.m_release = release;
        this.m_mod = mod;
    }

    /**
     * The pattern matches one digit at a time, so every digit is its own field: "V7R1M0" gives 7,
     * 1 and 0. Only the first three digits are read, and any missing field stays 0.
     */
    public AcsVRM(String vrmString) throws AcsStringFormatException
    {
        int[] split = new int[3];
        Pattern splitRegex = Pattern.compile("(\\p{Digit})");
        Matcher intMatcher = splitRegex.matcher(vrmString);
        int splitIndex = 0;
        while (intMatcher.find() && splitIndex < split.length)
        {
            split[splitIndex++] = Integer.parseInt(intMatcher.group(1));
        }

        int vNum = split[0];

        // a three-digit leading number holds version, release and modification together
        if (vNum >= 100)
        {
            m_version = vNum / 100;
            m_release = (vNum % 100) / 10;
            m_mod = vNum % 10;
        }
        else
        {
            m_version = split[0];
            m_release = split[1];
            m_mod = split[2];
        }

        // A string with no digits, or whose first digit is 0, leaves the version at 0 and is
        // rejected here.
        if (0 >= m_version)
        {
            throw new AcsStringFormatException(vrmString);
        }
    }

    @Override
    public int compareTo(AcsVRM vrmToCompare)
    {
        // Example: V7R2M0 sorts after V7R1M9, because release decides before modification is
        // looked at.
        if (m_version < vrmToCompare.m_version)
        {
            return -1;
        }
        else if (m_version > vrmToCompare.m_version)
        {
            return 1;
        }

        if (m_release < vrmToCompare.m_release)
        {
            return -1;
        }
        else if (m_release > vrmToCompare.m_release)
        {
            return 1;
        }

        if (m_mod < vrmToCompare.m_mod)
        {
            return -1;
        }
        else if (m_mod > vrmToCompare.m_mod)
        {
            return 1;
        }

        return 0;
    }

    @Override
    public boolean equals(Object otherObj)
    {
        boolean retVal = false;

        if (this == otherObj)
        {
            retVal = true;
        }
        else if ((otherObj instanceof AcsVRM) && 0 == compareTo((AcsVRM)otherObj))
        {
            retVal = true;
        }

        return retVal;
    }

    @Override
    public int hashCode()
    {
        return new AcsBaseUtilities.AcsHashish(m_version, m_release, m_mod).get();
    }

    @Override
    public String toString()
    {
        return "V" + m_version + "R" + m_release + "M" + m_mod;
    }

    /**
     * False only for version 0. The int constructor allows that value; the string constructor
     * throws instead.
     */
    public boolean isValid()
    {
        return 0 != m_version;
    }
}
