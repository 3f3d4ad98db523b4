// Stand-in for the panel framework class com.ibm.ui.framework.IllegalUserDataException: user input a panel refuses.
package com.ibm.ui.framework;

public class IllegalUserDataException extends IllegalArgumentException
{
    private static final long serialVersionUID = 1L;
    private String m_failingElement;

    public IllegalUserDataException()
    {
    }

    public IllegalUserDataException(String s)
    {
        super(s);
    }

    public String getFailingElement() { return m_failingElement; }
    public void setFailingElement(String name) { m_failingElement = name; }
}
