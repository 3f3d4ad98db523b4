// Stand-in for the panel framework class com.ibm.ui.framework.TaskSelectionListener.
package com.ibm.ui.framework;

import java.util.EventListener;

public interface TaskSelectionListener extends EventListener
{
    void selectionChanged(TaskSelectionEvent e);
}
