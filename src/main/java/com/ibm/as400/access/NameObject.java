package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

/**  Carries a normalized SQL name together with how it was derived
 *   (upper-cased, or with its delimiters stripped).
 */

@Copyright ("Licensed Materials - Property of IBM\n" +
             "5733-XJ1\n" +
             "(C) Copyright IBM Corp. 2012, 2014.\n" +
             "All Rights Reserved.\n" +
             "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
class NameObject
{
  private String     m_sqlName = "";
  private boolean    m_isUpperCase = false;
  private boolean    m_wasDelimiterStripped = false;

  private NameObject() { ; } //We never allow blank objects.

  //We need this private constructor for merely when the name is trusted.  It's private because we want
  //to force the use of the normalization method so we don't create mistakes.
  private NameObject(String name)
  {
    m_sqlName = name != null ? name : "";
  }

  String getSQLName()
  {
    //Return the nominal SQL name which works in a statement.
    return m_sqlName;
  }

  void setSQLName(String name)
  {
    //Allow the name to be reset.
    //Careful, this is mainly a service simply to allow it to be carried around
    //internally without knowing everything about the DB that upper or lower case needs to be set.
    //An outside developer could create large problems by mis-using this method.
    m_sqlName = name != null ? name : "";
  }

  boolean isUpperCase()
  {
    return m_isUpperCase;
  }

  void setUpperCase(boolean isUpperCase)
  {
    m_isUpperCase = isUpperCase;
  }

  // The limit is 10 characters, or 8 once delimiters were stripped. A 10-character upper-cased
  // name counts; a 9-character stripped name does not.
  boolean isSystemName()
  {
    return m_sqlName.length() <= (m_wasDelimiterStripped ? 8 : 10);
  }

  NameObject setDelimiterWasStripped(boolean isDelimiterStripped)
  {
    m_wasDelimiterStripped = isDelimiterStripped;
    return this;
  }

  //
  // Names might be upper of lower case at this point...
  // If the supplied name is null, the result is null.
  //
  static NameObject normalize (String candidate)
  {
    // A null candidate gives null, not an empty name.
    return normalize (candidate, false);
  }

  static NameObject normalize (String candidate, boolean isObjectAliasingSupported)
  {
    //Are we always upper case?  This is the default normalization of non-delimited identifiers. 

    if (candidate == null)  return null;

    //
    // Handle the case where it's a delimited identifier.
    //
    if ((candidate.length() > 2) && (candidate.charAt(0) == '"')) //!! JDBC doesn't check the last quote.
    {
      //We believe there are only two cases handled in here (or elsewhere).
      //We always strip out the delimiters.  And we strip out doubled embedded quotes.
      if (isObjectAliasingSupported) return new NameObject(JDUtilities.stripOutDoubleEmbededQuotes(candidate)).setDelimiterWasStripped(true);

      //We need to know whether the result is a SYSTEM name or an ANSI name.  If it is a SYSTEM name, it is valid to deal with it the
      //way we used to deal with it.
      
      if( 10 <  candidate.length()) return new NameObject(JDUtilities.stripOutDoubleEmbededQuotes(candidate)).setDelimiterWasStripped(true);
      
      // A candidate of 10 characters or fewer keeps its quotes, e.g. a 7-character quoted name is
      // returned unchanged.
      return new NameObject(candidate).setDelimiterWasStripped(false);
    }
    else // This is not a delimited identifier.  Force it to upper case.  Note that we do not reject lower case.
    {
      //This is NOT a delimited identifier.
      NameObject result = new NameObject(candidate.toUpperCase());
      result.setUpperCase(true);
      return result;
    }
  }

}
