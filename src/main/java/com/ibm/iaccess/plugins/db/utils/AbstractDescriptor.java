/*
 * Holds the common state of a descriptor: a name, an optional qualified name that overrides it, a
 * display title, an ordered list of event tasks and one attached object of any type. The task list
 * is created only when the first task arrives, and readers always get a new array rather than the
 * list itself.
 */
package com.ibm.iaccess.plugins.db.utils;

import java.util.Vector;

public abstract class AbstractDescriptor
{
	private String m_element;
    private String m_name;
    /**
     * Null means no qualified name was set, so getQualifiedName returns the plain name instead.
     */
    private String m_qName = null;
    private String m_title;

    private Vector m_eventTasks;
    private Object m_userObject;
  
    protected AbstractDescriptor()
    {
    }
    
    protected AbstractDescriptor(String name, String title)
    {
    	m_name = name;
        m_title = title;
    }

    protected AbstractDescriptor(String name, String title, EventTask[] eventTasks)
    {
    	m_name = name;
        m_title = title;
        if (m_eventTasks == null)
        {
        	m_eventTasks = new Vector();
        }
        // Tasks are appended in array order and duplicates are kept; the array itself must not be
        // null.
        for (EventTask task : eventTasks)
        {
        	m_eventTasks.addElement(task);
        }
    }
    
    public String getName()
    {
        return m_name;
    }
    
    public void setName(String name)
    {
    	m_name = name;
    }
    
    public String getQualifiedName()
    {
        if (m_qName != null)
        {
        	return m_qName;
        }
        return (getName());
    }
    
    public void setQualifiedName(String qname)
    {
    	m_qName = qname;
    }
    
    public String getTitle()
    {
        return m_title;
    }
    
    public void setTitle(String title)
    {
    	m_title = title;
    }
    
    public void addEventTask(EventTask task)
    {
        // A null task is ignored; the same task added twice is stored twice.
        if (task != null)
        {
            if (m_eventTasks == null)
            {
            	m_eventTasks = new Vector();
            }
            m_eventTasks.addElement(task);
        }
    }
    
    public void removeEventTask(EventTask task)
    {
    	if (task != null && m_eventTasks != null)
        {
        	// Removes only the first element equal to the task; a task absent from the list is
        	// ignored.
        	m_eventTasks.removeElement(task);
        }
    }
    
    public EventTask[] getEventTasks()
    {
    	if (m_eventTasks == null)
        {
    		return new EventTask[0];
        }
        // Copies into a new array, so changing the returned array leaves the stored list
        // unchanged.
        EventTask[] tasks = new EventTask[m_eventTasks.size()];
        m_eventTasks.copyInto(tasks);        
        return tasks;
    }
    
    public Object getUserObject()
    {
    	return m_userObject;
    }

    public void setUserObject(Object userObject)
    {
    	m_userObject = userObject;
    }
    
    public String toString()
    {
    	return (m_title);
    }

}
