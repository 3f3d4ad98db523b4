/*
 * Wraps a string with a CCSID that is passed on to every substring, while byte length is measured
 * in UTF-8 rather than in that CCSID.
 */
package com.ibm.etools.iseries.util;

import com.ibm.iaccess.Copyright;

import java.io.UnsupportedEncodingException;

@Copyright
("Licensed Materials - Property of IBM\n"
		+ "5733-XJ1\n"
		+ "(C) Copyright IBM Corp. 2012, 2021.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
		+ "GSA ADP Schedule Contract with IBM Corp.\n")

public class StringNL
{

  private final String m_str;
  private final int m_ccsid;

  public StringNL(String str, int ccsid)
  {
    m_str = str;
    m_ccsid = ccsid;
  }

  public int getByteLength()
  {
	  try {
		  // UTF-8 is a standard Java charset, so the fallback to character count should not run;
		  // "é" counts as 2 bytes.
		  return m_str.getBytes("UTF-8").length;
	  } catch (UnsupportedEncodingException e) {}
	  return m_str.length();
  }

  @Override
  public String toString()
  {
    return m_str;
  }

  public char charAt(int index)
  {
    return m_str.charAt(index);
  }

  public int length()
  {
    return m_str.length();
  }

  public StringNL substring(int beginIndex, int endIndex)
  {
	  if (m_str.isEmpty()) return new StringNL(m_str, m_ccsid);
	  // Both indexes are clamped, so substring(-2, 10) of "abc" gives "abc". A begin index past
	  // the end index still throws.
	  return new StringNL(m_str.substring(Math.max(beginIndex, 0), Math.max(0, Math.min(endIndex, m_str.length()))), m_ccsid);
  }

  public StringNL substring(int beginIndex)
  {
    // Unlike the two-argument form, beginIndex is not clamped.
    return new StringNL(m_str.substring(beginIndex), m_ccsid);
  }
}
