// Stand-in for the panel framework class com.ibm.ui.framework.ItemDescriptor: a list or combo box entry with an optional image.
package com.ibm.ui.framework;

public class ItemDescriptor extends AbstractDescriptor
{
    private String m_imageSrc;
    private String m_hintText;
    private ActionDescriptor m_action;

    public ItemDescriptor()
    {
    }

    public ItemDescriptor(String name, String title)
    {
        super(name, title);
    }

    public ItemDescriptor(String name, String title, String imageSrc)
    {
        super(name, title);
        m_imageSrc = imageSrc;
    }

    public String getImageSrc() { return m_imageSrc; }
    public void setImageSrc(String imageSrc) { m_imageSrc = imageSrc; }
    public String getHintText() { return m_hintText; }
    /** The context menu of the entry. */
    public ActionDescriptor getAction() { return m_action; }
    public void setAction(ActionDescriptor action) { m_action = action; }
    public void setHintText(String hintText) { m_hintText = hintText; }
}
