// Stand-in for the panel framework class com.ibm.ui.framework.TaskSelectionEvent: the selection of a panel element changed.
package com.ibm.ui.framework;

import java.util.EventObject;

public class TaskSelectionEvent extends EventObject
{
    private static final long serialVersionUID = 1L;
    private final String m_elementName;

    public TaskSelectionEvent(Object source, String elementName)
    {
        super(source);
        m_elementName = elementName;
    }

    public String getElementName() { return m_elementName; }
}
