package com.ralrotro.util;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. A named value attached to a UI (the UI draws its "text" property as its label). */
public class TSProperty implements java.io.Serializable
{
    private final String name;
    private final Object value;

    public TSProperty(String name, Object value) { this.name = name; this.value = value; }
    public String getName() { return name; }
    public Object getValue() { return value; }
}
