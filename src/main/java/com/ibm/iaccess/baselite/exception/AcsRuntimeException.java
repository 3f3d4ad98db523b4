package com.ibm.iaccess.baselite.exception;

import com.ibm.iaccess.Copyright;

/**
 * Runtime exception that wraps an actual [checked] AcsException instance.
 */
@Copyright("Licensed Materials - Property of Example Corp.\nAll Rights Reserved.\n")
public class AcsRuntimeException extends RuntimeException
{
  private static final long serialVersionUID = 1L;
  /**
   * Kept as its own field so getCause can return the narrower AcsException type.
   */
  private final AcsException m_cause;

  /**
   * Constructor for any AcsException which is swallowed as a RuntimeException.
   * @param cause The AcsException being swallowed
   */
  public AcsRuntimeException(AcsException cause)
  {
    super(cause);
    this.m_cause = cause;
  }

  /**
   * Get the wrapped AcsException
   * 
   * @return the wrapped AcsException
   */
  @Override
  public AcsException getCause()
  {
    // Covariant return type, so a caller that catches the unchecked wrapper can rethrow the
    // checked exception without a cast.
    return this.m_cause;
  }
}
