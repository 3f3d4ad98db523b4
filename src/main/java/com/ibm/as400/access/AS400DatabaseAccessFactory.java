package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

/**
* Factory method for creating AS400DatabaseAccess instances.
*
*/

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public class AS400DatabaseAccessFactory
{
  /**
   * Private, so instances come only from the static newInstance methods.
   */
  private AS400DatabaseAccessFactory()
  {
    super ();
  }

  /**
  * Creates an instance of AS400DatabaseAccess with default properties.
  * @param system IBM i system to use during creation of AS400DatabaseAccess instance.
  * @param eventSystem flag passed on to the new instance.
  * @return AS400DatabaseAccess instance.
  * @see AS400DatabaseAccess
  */
  public final static AS400DatabaseAccess newInstance(AS400 system, boolean eventSystem) throws AS400DatabaseException
  {
    // Builds a new default properties object on each call, so no two instances share one.
    return new AS400DatabaseAccessImpl(system, new AS400DatabaseAccessProperties(), eventSystem);
  }
  /**
  * Creates an instance of AS400DatabaseAccess.
  * @param system IBM i system to use during creation of AS400DatabaseAccess instance.
  * @param eventSystem flag passed on to the new instance.
  * @param props Properties to use when creating a new connection.
  * @return AS400DatabaseAccess instance.
  * @see AS400DatabaseAccess
  */
  public final static AS400DatabaseAccess newInstance(AS400 system, boolean eventSystem, AS400DatabaseAccessProperties props) throws AS400DatabaseException
  {
    // props is passed on unchecked. The constructor takes it before eventSystem, which is the
    // reverse of this method's parameter order.
    return new AS400DatabaseAccessImpl(system, props, eventSystem);
  }
}
