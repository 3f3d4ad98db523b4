package com.ralrotro.graph;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. The base of nodes, edges and graphs. */
public abstract class TSGraphObject implements java.io.Serializable
{
    private transient Object owner;

    public Object getOwner() { return owner; }
    public void setOwner(Object owner) { this.owner = owner; }

    /** Called by the owning graph when this object is removed from it. */
    public void onRemove(TSGraphObject graphObject) { owner = null; }

    /** Copies the state a subclass keeps; the base keeps none that is copied. */
    public void copy(Object o) { }
}
