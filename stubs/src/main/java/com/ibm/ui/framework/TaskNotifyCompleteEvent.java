// Stand-in for the panel framework class com.ibm.ui.framework.TaskNotifyCompleteEvent: a panel element finished its edit.
package com.ibm.ui.framework;

import java.util.EventObject;

public class TaskNotifyCompleteEvent extends EventObject
{
    private static final long serialVersionUID = 1L;
    private final String m_elementName;
    private final String m_value;

    public TaskNotifyCompleteEvent(Object source, String elementName)
    {
        this(source, elementName, null);
    }

    public TaskNotifyCompleteEvent(Object source, String elementName, String value)
    {
        super(source);
        m_elementName = elementName;
        m_value = value;
    }

    public String getElementName() { return m_elementName; }
    /** The element's value when its edit finished. */
    public String getValue() { return m_value; }
}
