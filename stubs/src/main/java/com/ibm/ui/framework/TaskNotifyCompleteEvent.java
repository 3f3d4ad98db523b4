// Stand-in for the panel framework class com.ibm.ui.framework.TaskNotifyCompleteEvent: a panel element finished its edit.
package com.ibm.ui.framework;

import java.util.EventObject;

public class TaskNotifyCompleteEvent extends EventObject
{
    private static final long serialVersionUID = 1L;
    private final String m_elementName;

    public TaskNotifyCompleteEvent(Object source, String elementName)
    {
        super(source);
        m_elementName = elementName;
    }

    public String getElementName() { return m_elementName; }
}
