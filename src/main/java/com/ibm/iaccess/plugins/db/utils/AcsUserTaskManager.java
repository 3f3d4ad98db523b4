package com.ibm.iaccess.plugins.db.utils;

import com.ibm.aui.RendererContainer;
import com.ibm.aui.swing.SrSwingRendererContainer;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.plugins.db.admin.DbActionHandler;
import com.ibm.ui.framework.UserTaskManager;

import java.awt.Component;
import java.awt.Container;

/**
 * UserTaskManager which refreshes the parent GUI component
 */
@SuppressWarnings({ "unchecked" })
public class AcsUserTaskManager extends UserTaskManager {

    private RendererContainer m_rendererContainer = null;
    private Component m_parent = null;

    /**
     * constructor
     */
   public AcsUserTaskManager(Container parent) {
      // A Container is used directly as the renderer container.
      m_rendererContainer = new SrSwingRendererContainer(parent);
      m_parent = parent;
   }

   /**
    * Constructor
    *
    * @param parent parent
    */
   public AcsUserTaskManager(Component parent) {
       // Renderers attach to the enclosing frame, while m_parent keeps the component itself so
       // refresh reaches it.
       m_rendererContainer = new SrSwingRendererContainer(AcsGuiUtils
               .getParentFrame(parent));
       m_parent = parent;
   }

    /**
     * overloaded method
     * @see UserTaskManager#getRendererContainer()
     */
    /** The window part the task's messages are shown over. */
    public Component getParent() {
        return m_parent;
    }

    public RendererContainer getRendererContainer() {
        return m_rendererContainer;
    }

    /**
     * Overloaded method for refreshing the parent GUI.
     *
     * @see UserTaskManager#refresh()
     */
    public void refresh() {
        // Passes null as the value.
        refresh(null);
    }

    /**
     * Overloaded method for refreshing the parent GUI.
     * @param value value passed on to the parent's refresh
     */
    public void refresh(String value){
        // Only a parent implementing DbActionHandler.Refreshable is refreshed; for any other
        // parent, including null, this does nothing.
        if ( m_parent instanceof DbActionHandler.Refreshable) {
            ((DbActionHandler.Refreshable) m_parent).refresh(value);
        }
    }
}
