/*
 * Holds the node a context item belongs to, plus a schema and a name filled in by attribute
 * number. setAttribute routes ContextData.SCHEMA and ContextData.NAME to their fields and logs a
 * warning for any other number. isAttributeSet reports whether one of those two fields holds a
 * non-empty string.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;

@Copyright(Copyright.CURRENT_COPYRIGHT)
public class VeContextObject
{
  private final VeNode node;
  private String schema;
  private String name;

  public VeContextObject(VeNode node)
  {
    this.node = node;
  }

  public VeNode getNode()
  {
    return node;
  }

  public String getSchema()
  {
    return schema;
  }

  public String getName()
  {
    return name;
  }

  public void setAttribute(int name, String value)
  {
    switch (name)
    {
      case VeConstants.ContextData.SCHEMA:
      {
        this.schema = value;
        break;
      }
      case VeConstants.ContextData.NAME:
      {
        // The this prefix is required because the int parameter name shadows the String field of
        // the same name.
        this.name = value;
        break;
      }
      default:
      {
        AcsLogUtil.logWarning("Unexpected attribute: " + name);
        break;
      }
    }
  }

  /**
   * Any number other than SCHEMA or NAME returns false, and unlike setAttribute it logs no
   * warning.
   */
  public boolean isAttributeSet(int name)
  {
    boolean bRet = false;
    switch (name)
    {
      case VeConstants.ContextData.SCHEMA:
      {
        bRet = AcsStringUtil.isValidNonEmptyString(getSchema());
        break;
      }
      case VeConstants.ContextData.NAME:
      {
        bRet = AcsStringUtil.isValidNonEmptyString(getName());
        break;
      }
    }
    return bRet;
  }
}
