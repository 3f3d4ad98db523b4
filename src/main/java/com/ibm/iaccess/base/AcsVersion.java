package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.Copyright;

/**
 * Represents an n-tiered version number such as 1.2.3.8
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsVersion implements Comparable<AcsVersion> , AcsConstants
{
  public AcsVersion(String ver)
  {
    // Drops everything except digits and dots, so "v1.2-beta" becomes "1.2". Trailing dots yield
    // no element, but "1..2" keeps an empty one.
    String norm = ver.replaceAll("[^0-9\\.]", "");
    m_versionElements = norm.split("\\.");
  }

  /**
   * Return the number of elements in the version.
   * 
   * @return the number of elements in the version.
   */
  public int length()
  {
    return m_versionElements.length;
  }

  /**
   * Return the version element at the indicated position, from most significant to least significant;  thus (where position starts from zero) a version of "1.2.3.4" would 
   * have element zero equal to 1, and element 2 equal to 3.
   * 
   * @return version element at the indicated position, from MSD to LSD.
   */
  public Integer elementAtPosition(int position)
  {
    // Throws NumberFormatException for an empty element, such as one from "1..2" or from input
    // with no digits.
    return Integer.valueOf(m_versionElements[position]);
  }

  /**
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    StringBuilder toAppendTo = new StringBuilder();
    for (int i = 0; i < m_versionElements.length; i++)
    {
      toAppendTo.append(m_versionElements[i]);
      if (i != m_versionElements.length - 1)
        toAppendTo.append(".");
    }
    return toAppendTo.toString();
  }

  /**
   * Return the first two elements of the version joined by a dot, such as "7.1"
   * @return the first two elements of the version
   */
  public String shortForm()
  {
    // Needs at least two elements. "7" throws ArrayIndexOutOfBoundsException.
    StringBuilder rval = new StringBuilder();
    for (int i = 0; i < 2; i++)
    {
      rval.append(m_versionElements[i]);
      if (i != 1)
      {
        rval.append(".");
      }
    }
    return rval.toString();
  }

  /**
   * Implementation of interface method Comparable#compareTo(Object)
   * 
   * @see java.lang.Comparable#compareTo(java.lang.Object)
   */
  public int compareTo(AcsVersion toMe)
  {
    // Elements compare as numbers, not text, so "1.10" is greater than "1.9".
    int minSize = Math.min(length(), toMe.length());
    int rval = 0;
    for (int i = 0; (i < minSize) && (0 == rval); i++)
    {
      rval = elementAtPosition(i).compareTo(toMe.elementAtPosition(i));
    }
    if (0 != rval)
      return rval;
    // Missing trailing elements count as zero. "1.2" equals "1.2.0" but is less than "1.2.1".
    if (length() < toMe.length())
    {
      for (int i = length(); (i < toMe.length()) && (0 == rval); i++)
      {
        rval = (Integer.valueOf(0).compareTo(toMe.elementAtPosition(i)));
      }
    }
    else if (length() > toMe.length())
    {
      for (int i = toMe.length(); (i < length()) && (0 == rval); i++)
      {
        rval = (elementAtPosition(i).compareTo(Integer.valueOf(0)));
      }
    }
    return rval;
  }

  /**
   * Implementation of interface method Object#equals(Object)
   * 
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object toMe)
  {
    return (this == toMe) || ((toMe instanceof AcsVersion) && (0 == compareTo((AcsVersion) toMe)));
  }

  /**
   * Implementation of interface method Object#hashCode()
   * 
   * @see java.lang.Object#hashCode()
   */
  public int hashCode()
  {
    // Equal versions can differ in length, as "1.2" and "1.2.0" do, so hashing the elements would
    // break the rule that equal objects share a hash.
    return 41; // We can only be consistent if we return a known constant.   
  }

  private final String[] m_versionElements;
}
