// Stand-in for the panel framework class com.ibm.ui.framework.Capabilities: what a data bean supports.
package com.ibm.ui.framework;

public class Capabilities
{
}
