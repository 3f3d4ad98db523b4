// Stand-in for the panel framework class com.ibm.ui.framework.TaskManagerException.
package com.ibm.ui.framework;

public class TaskManagerException extends Exception
{
    private static final long serialVersionUID = 1L;

    public TaskManagerException()
    {
    }

    public TaskManagerException(String s)
    {
        super(s);
    }
}
