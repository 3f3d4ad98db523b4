// Stand-in for the panel framework class com.ibm.ui.framework.DataBean: the data behind a panel, loaded before it shows and saved on commit.
package com.ibm.ui.framework;

public interface DataBean
{
    Capabilities getCapabilities();
    void load();
    void save();
    void verifyChanges();
}
