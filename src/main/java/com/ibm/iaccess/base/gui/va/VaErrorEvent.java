/*
 * Wraps an exception in an event that also records which object raised it, and logs the exception
 * at severe level as soon as the event is built. Listeners read the source through the inherited
 * getSource and the exception through getException.
 */
package com.ibm.iaccess.base.gui.va;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;

import java.util.EventObject;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class VaErrorEvent extends EventObject
{
  /**
   * Serialization version.
   */
  private static final long serialVersionUID = 1L;
  //============================================================================
  //============================================================================
  // INSTANCE VARIABLES
  //============================================================================
  //============================================================================
  // EXCEPTION
  private final Exception                exception_;
  
  //============================================================================
  //============================================================================
  // CONSTRUCTORS
  //============================================================================
  //============================================================================
  public VaErrorEvent(Object source, Exception exception)
  {
    // EventObject rejects a null source with an IllegalArgumentException, so in that case the
    // exception is neither stored nor logged.
    super(source);
    exception_ = exception;
    // Logging happens here rather than on delivery, so each constructed event logs once even if no
    // listener receives it; two events for one exception log it twice.
    AcsLogUtil.logSevere(exception_);
  }
    
  //============================================================================
  //============================================================================
  // PUBLIC METHODS
  //============================================================================
  //============================================================================
  public Exception getException()
  {
    // The field is final, so this returns the exception given to the constructor.
    return exception_;
  }
}
