// Stand-in for the panel framework class com.ibm.ui.framework.TaskNotifyCompleteListener.
package com.ibm.ui.framework;

import java.util.EventListener;

public interface TaskNotifyCompleteListener extends EventListener
{
    void taskCompleted(TaskNotifyCompleteEvent e);
}
