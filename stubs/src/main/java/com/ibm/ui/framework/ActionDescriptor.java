// Stand-in for the panel framework class com.ibm.ui.framework.ActionDescriptor: a context menu entry of a panel element, with sub-entries.
package com.ibm.ui.framework;

public class ActionDescriptor extends AbstractDescriptor
{
    private final String m_imageSrc;
    private final TaskActionListener m_listener;
    private ActionDescriptor[] m_subactions = new ActionDescriptor[0];

    public ActionDescriptor(String name, String title, String imageSrc, TaskActionListener listener)
    {
        super(name, title);
        m_imageSrc = imageSrc;
        m_listener = listener;
    }

    public String getImageSrc() { return m_imageSrc; }
    public TaskActionListener getListener() { return m_listener; }
    public ActionDescriptor[] getSubactions() { return m_subactions; }
    public void setSubactions(ActionDescriptor[] subactions) { m_subactions = subactions; }
}
