/*
 * Holds a decimal number as a byte buffer with one digit in the low four bits of each byte,
 * together with a sign flag, a digit count and a decimal position that only package code or
 * subclasses can set. getBCDString is the one reader of the buffer here; it turns the digits into
 * text and places the point using decimalPosition_.
 */
package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

import java.nio.ByteBuffer;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public class AS400BinaryCodedDecimal implements AcsConstants
{
  private boolean             isNegative_  = false;
  private short               digits_     = 0;
  private short               decimalPosition_ = 0;
  private ByteBuffer          bcd_      = null;


  /**
   * A null buffer is skipped, so bcd_ stays null.
   */
  protected AS400BinaryCodedDecimal(ByteBuffer bcd)
  {
    if (bcd!=null)
    {
      bcd_ = bcd;
    }
  }

  protected AS400BinaryCodedDecimal(byte[] bArray)
  {
    bcd_ = ByteBuffer.wrap(bArray);
  }

  public boolean isNegative()
  {
    return isNegative_;
  }

  protected void setNegative(boolean value)
  {
    isNegative_ = value;
  }

  public short getDigits()
  {
    return digits_;
  }

  protected void setDigits(short value)
  {
    digits_ = value;
  }

  public short getDecimalPosition()
  {
    return decimalPosition_;
  }

  protected void setDecimalPosition(short value)
  {
    decimalPosition_ = value;
  }

  /**
   * Inserts a point decimalPosition_ characters from the end of the buffer's digit string, so
   * "12345" with position 2 gives "123.45". A position below zero or above the string length
   * throws StringIndexOutOfBoundsException.
   */
  public String getBCDString()
  {
    // The duplicate shares the bytes but has its own position, so reading here leaves the caller's
    // buffer position alone and repeated calls give the same string.
    ByteBuffer buf = bcd_.duplicate();
    StringBuilder sb = new StringBuilder(buf.remaining());
    while (buf.hasRemaining())
    {
      // Only the low nibble counts, so a byte 0xF5 gives '5'.
      sb.append((char)('0' + (buf.get() & 0x0F)));
    }
    String ret = sb.toString();
    int i = ret.length()-decimalPosition_;
    return new String(ret.substring(0,i) + "." + ret.substring(i));
  }

  protected void setBCDBuffer(ByteBuffer value)
  {
    if (value != null)
    {
      bcd_ = value;
    }
  }

  protected void setBCDBuffer(byte[] bArray)
  {
    bcd_ = ByteBuffer.wrap(bArray);
  }
}
