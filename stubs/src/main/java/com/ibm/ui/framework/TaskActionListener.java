// Stand-in for the panel framework class com.ibm.ui.framework.TaskActionListener.
package com.ibm.ui.framework;

import java.util.EventListener;

public interface TaskActionListener extends EventListener
{
    void actionPerformed(TaskActionEvent e);
}
