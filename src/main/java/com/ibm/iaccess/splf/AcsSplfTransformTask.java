/*
 * Declares what each spooled-file transform task provides: a file extension, a destination file
 * that is set before run and read after it, the spooled file, the task type and a done action.
 */
package com.ibm.iaccess.splf;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsTaskList;

import java.io.File;

@Copyright("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public abstract class AcsSplfTransformTask extends AcsTaskList.AcsTask
{
	public abstract String getFileExtension();

	public abstract File getFile();

	public abstract void setDoneAction(Runnable doneAction);

	/**
	 * Returns the task itself so that calls can be chained. The subclasses narrow the return to
	 * their own type.
	 */
	public abstract AcsSplfTransformTask setDestinationFile(File file);

	public abstract AcsSpooledFile getSpooledFile();

	public abstract AcsOutputQueueFrame.TaskType getTaskType();
}
