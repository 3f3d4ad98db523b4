/*
 * Holds a version, release and modification triple, built from three ints or from the digits in a
 * string. Triples are ordered field by field, and equals and hashCode use the same three values as
 * compareTo.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.exception.AcsStringFormatException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsVRM implements Comparable<AcsVRM>
{
  public AcsVRM(String strVRM) throws AcsStringFormatException
  {
    int[] vrm = { 0, 0, 0 };
    Matcher m = VRMPAT.matcher(strVRM);
    int i = 0;
    // Each find() yields a single digit, so "V7R1M0" fills 7, 1, 0. Digits past the third are
    // ignored and missing ones stay 0, so "7" gives 7, 0, 0.
    while (m.find() && (i < vrm.length))
    {
      vrm[i++] = Integer.parseInt(m.group(1));
    }
    if (vrm[0] >= 100)
    {
      i = vrm[0];
      m_version = i / 100;
      m_release = ((i % 100) / 10);
      m_mod = (i % 10);
    }
    else
    {
      m_version = vrm[0];
      m_release = vrm[1];
      m_mod = vrm[2];
    }
    // A string with no digits, or whose first digit is 0, leaves version at 0 and is rejected
    // here.
    if (0 >= m_version)
    {
      throw new AcsStringFormatException(strVRM);
    }
  }

  public AcsVRM(int version, int release, int mod)
  {
    m_version = version;
    m_release = release;
    m_mod = mod;
  }

  /**
   * Version decides first, then release, then mod, so V7R1M0 sorts before V7R2M0, and V7R2M0 sorts
   * before V8R1M0.
   */
  public int compareTo(AcsVRM toMe)
  {
    if (m_version < toMe.m_version)
      return -1;
    if (m_version > toMe.m_version)
      return 1;

    if (m_release < toMe.m_release)
      return -1;
    if (m_release > toMe.m_release)
      return 1;

    if (m_mod < toMe.m_mod)
      return -1;
    if (m_mod > toMe.m_mod)
      return 1;
    return 0;
  }

  public boolean equals(Object other)
  {
    return (this == other) || ((other instanceof AcsVRM) && (0 == compareTo((AcsVRM) other)));
  }

  public int hashCode()
  {
    return new AcsBaseUtilities.AcsHashish(m_version, m_release, m_mod).get();
  }

  public String toString()
  {
    return "V" + m_version + "R" + m_release + "M" + m_mod;
  }

  /**
   * Only the int constructor can leave version at 0, because the string constructor throws
   * instead.
   */
  public boolean isValid()
  {
    return 0 != m_version;
  }

  public int getVersion()
  {
    return m_version;
  }

  public int getRelease()
  {
    return m_release;
  }

  private final int m_version;
  private final int m_release;
  private final int m_mod;
  private static final Pattern VRMPAT = Pattern.compile("(\\p{Digit})");
}
