package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;

/**
 * A block of work whose run method may throw an exception of type T.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public interface AcsThrowingTask<T extends Exception> 
{
	/**
	 * T lets callers catch the task's own checked exception rather than Exception.
	 */
	public void run() throws T;
}
