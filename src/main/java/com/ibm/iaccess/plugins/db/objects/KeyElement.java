/*
 * Represents one column of a key: the column identifier, an ordinal position string, a sort order
 * and a null-values string. The nested ORDER enum converts order text into constants and back into
 * one-letter codes, SQL keywords or localized display text. The setters for position and null
 * values trim their input, but the constructor stores values as given. A copy is a shallow field
 * copy made by clone.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;

public class KeyElement implements Cloneable,Constants
{
  /*---------------------------------------------------------------------------
  |  Enum for Order in Key statements                                          |
  ---------------------------------------------------------------------------*/
  public enum ORDER
  {
    ASCENDING("A"),
    DESCENDING("D"),
    NONE("");

    String order = null;

    ORDER(String order)
    {
      this.order =  order;
    }

    /**
     * Trims the text and compares it without case, so " asc " gives ASCENDING. Null, blank or
     * unrecognized text such as "X" gives NONE.
     */
    public static ORDER whatOrder(String order)
    {
      if (AcsStringUtil.isNullOrEmptyString(order))
      {
        return NONE;
      }

      if (order.trim().equalsIgnoreCase("A") ||
          order.trim().equalsIgnoreCase("ASC"))
      {
        return ASCENDING;
      }

      if (order.trim().equalsIgnoreCase("D") ||
          order.trim().equalsIgnoreCase("DESC"))
      {
        return DESCENDING;
      }

      return NONE;
    }

    /**
     * Returns the one-letter code ("A" or "D") or an empty string for NONE, unlike
     * getOrderKeyword, which returns ASC or DESC.
     */
    public String getOrder()
    {
      return (order);
    }

    public boolean isAscending()
    {
      return (this == ASCENDING);
    }

    public boolean isDescending()
    {
      return (this == DESCENDING);
    }

    /**
     * The text comes from the message keys through Utils.mri; NONE and any other value give an
     * empty string.
     */
    public String getDisplayOrder(DBEnvironment dbEnv)
    {
      switch (this)
      {
        case ASCENDING:
          return(Utils.mri(AcsMriKeys_db.ASCENDING));

        case DESCENDING:
          return(Utils.mri(AcsMriKeys_db.DESCENDING));

        default:
          return("");
      }
    }

    public String getDisplayOrderAbbreviation(DBEnvironment dbEnv)
    {
      switch (this)
      {
        case ASCENDING:
          return(Utils.mri(AcsMriKeys_db.ASCENDING_ABBREVIATED));

        case DESCENDING:
          return(Utils.mri(AcsMriKeys_db.DESCENDING_ABBREVIATED));

        default:
          return("");
      }
    }

    /**
     * Gives the SQL keyword; NONE returns an empty string.
     */
    public String getOrderKeyword()
    {
      switch (this)
      {
        case ASCENDING:
          return("ASC");

        case DESCENDING:
          return("DESC");

        default:
          return("");
      }
    }
  };

  private SQLIdentifier m_columnName = null;
  private String        m_ordinalPosition = null;
  private KeyElement.ORDER m_order = null;
  private String        m_nullValues = null;

  /*---------------------------------------------------------------------------
  |  Constructor                                                               |
  --------------------------------------------------------------------------*/
  public KeyElement(SQLIdentifier columnName, String ordinalPosition,ORDER order,String nullValues)
  {
    // No trimming or null checks happen here, so values keep any surrounding blanks until a setter
    // replaces them.
    m_columnName = columnName;
    m_ordinalPosition = ordinalPosition;
    m_order = order;
    m_nullValues = nullValues;
  }

  public SQLIdentifier getColumnName()
  {
    return (m_columnName);
  }

  public void setColumnName(SQLIdentifier columnName)
  {
    m_columnName = columnName;
  }

  public String getOrdinalPosition()
  {
    return (m_ordinalPosition);
  }

  public void setOrdinalPosition(String ordinalPosition)
  {
    // Calling trim means a null argument throws NullPointerException.
    m_ordinalPosition = ordinalPosition.trim();
  }

  public KeyElement.ORDER getOrder()
  {
    return (m_order);
  }

  public void setOrder(KeyElement.ORDER order)
  {
    m_order = order;
  }

  public String getNullValues()
  {
    return (m_nullValues);
  }

  public void setNullValues(String nullValues)
  {
    // Like setOrdinalPosition, this trims and rejects null.
    m_nullValues = nullValues.trim();
  }

  @Override
  public Object clone()
  {
    try
    {
      // Object.clone copies the fields, so the clone shares the same SQLIdentifier instance as the
      // original.
      return(super.clone());
    }
    catch (CloneNotSupportedException e)
    {
      // Callers get null instead of an exception and must check for it.
      Utils.logException("Unexpected error while cloning",e);
      return(null);
    }
  }
}
