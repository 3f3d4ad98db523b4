// Stand-in for the panel framework class com.ibm.ui.framework.TaskDefinitionException.
package com.ibm.ui.framework;

public class TaskDefinitionException extends Exception
{
    private static final long serialVersionUID = 1L;

    public TaskDefinitionException()
    {
    }

    public TaskDefinitionException(String s)
    {
        super(s);
    }
}
