/*
 * Declares a task type that keeps AcsThrowingTask's checked exception parameter T and adds one
 * cancel operation.
 */
package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

/**
 * An {@link AcsThrowingTask} that can also be cancelled.
 */
@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Ltd. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n")
public interface AcsCancelableTask<T extends Exception> extends AcsThrowingTask<T> {
	/**
	 * Takes no arguments and returns nothing; each implementation decides what cancelling does.
	 */
	public void cancel();
}
