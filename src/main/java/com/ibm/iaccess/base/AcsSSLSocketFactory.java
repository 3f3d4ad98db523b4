/*
 * Abstract SSLSocketFactory base that also carries AcsConstants; concrete subclasses must
 * implement every socket-creation and cipher-suite method that SSLSocketFactory leaves abstract.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.Copyright;

import javax.net.ssl.SSLSocketFactory;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public abstract class AcsSSLSocketFactory extends SSLSocketFactory implements AcsConstants
{
	/**
	 * Protected, so instances come only from subclasses.
	 */
	protected AcsSSLSocketFactory()
	{
		super();
	}
}
