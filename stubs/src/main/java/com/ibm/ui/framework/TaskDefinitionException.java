// Stand-in for the panel framework class com.ibm.ui.framework.TaskDefinitionException: a panel element the definition does not hold (unchecked).
package com.ibm.ui.framework;

public class TaskDefinitionException extends RuntimeException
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
