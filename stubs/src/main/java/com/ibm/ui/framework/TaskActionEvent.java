// Stand-in for the panel framework class com.ibm.ui.framework.TaskActionEvent: an action (button, menu item) on a panel element.
package com.ibm.ui.framework;

import java.util.EventObject;

public class TaskActionEvent extends EventObject
{
    private static final long serialVersionUID = 1L;
    private final String m_actionCommand;

    public TaskActionEvent(Object source, String actionCommand)
    {
        super(source);
        m_actionCommand = actionCommand;
    }

    public String getActionCommand() { return m_actionCommand; }
}
