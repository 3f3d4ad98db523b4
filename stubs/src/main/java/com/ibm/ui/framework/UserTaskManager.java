// Stand-in for the panel framework class com.ibm.ui.framework.UserTaskManager. The real one builds
// panels from panel definitions that are not part of this program; this one keeps the state the
// callers set per element, loads the data beans when invoked, stores and shows again the fields that
// the callers name, and tells the listeners (of the buttons, of a radio group's choice, and of commit and cancel). A panel with
// an owner is modal: it is answered by the user in a plain form of the beans' text properties, or,
// without a display, by the settings com.ibm.ui.framework.answer (commit or cancel, the default)
// and com.ibm.ui.framework.value.<property>. A panel without an owner stays shown until disposed.
package com.ibm.ui.framework;

import com.ibm.aui.RendererContainer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class UserTaskManager
{
    private final String m_panelName;
    private final DataBean[] m_beans;
    private final Map<String, Object> m_state = new HashMap<String, Object>();
    private final List<TaskActionListener> m_actionListeners = new ArrayList<TaskActionListener>();
    private final List<TaskActionListener> m_commitListeners = new ArrayList<TaskActionListener>();
    private final List<TaskActionListener> m_cancelListeners = new ArrayList<TaskActionListener>();
    private final Map<String, List<TaskSelectionListener>> m_selectionListeners = new HashMap<String, List<TaskSelectionListener>>();
    private final UserTaskManager m_owner;
    private boolean m_invoked = false;
    private boolean m_disposeOnTermination = true;
    /** The renderer that shows the panel: its plain form, once shown. */
    public com.ibm.aui.Renderer m_renderer;

    public UserTaskManager()
    {
        m_panelName = null;
        m_beans = new DataBean[0];
        m_owner = null;
    }

    public UserTaskManager(String bundle, Properties props, String panelName, DataBean[] beans, Object locale, UserTaskManager owner, ClassLoader loader) throws TaskManagerException
    {
        m_panelName = panelName;
        m_beans = beans == null ? new DataBean[0] : beans;
        m_owner = owner;
    }

    private String key(String element, String what)
    {
        return element + '\u0000' + what;
    }

    private boolean flag(String element, String what, boolean dflt)
    {
        Object o = m_state.get(key(element, what));
        return o == null ? dflt : (Boolean) o;
    }

    public void setShown(String element, boolean shown) { m_state.put(key(element, "shown"), shown); }
    public void setEnabled(String element, boolean enabled) { m_state.put(key(element, "enabled"), enabled); PanelForm.enable(this, element, enabled); }
    public void setReadOnly(String element, boolean readOnly) { m_state.put(key(element, "readOnly"), readOnly); }
    public void setMandatory(String element, boolean mandatory) { m_state.put(key(element, "mandatory"), mandatory); }
    public void setNotifyComplete(String element, boolean notify) { m_state.put(key(element, "notify"), notify); }
    public void setSelected(String element, boolean selected) { m_state.put(key(element, "selected"), selected); }

    /** Selected as set, else when a bean's selection (a String[] property, as of a radio button group) holds it. */
    public boolean isSelected(String element)
    {
        if (m_state.containsKey(key(element, "selected")))
            return flag(element, "selected", false);
        for (DataBean bean : m_beans)
            for (Method m : bean.getClass().getMethods())
                try
                {
                    if (m.getParameterCount() == 0 && m.getReturnType() == String[].class && Arrays.asList((String[]) m.invoke(bean)).contains(element))
                        return true;
                }
                catch (Exception e)
                {
                    // no selection there
                }
        return false;
    }

    public void setCaptionText(String element, String text) { m_state.put(key(element, "caption"), text); }
    public String getCaptionText(String element) { return (String) m_state.get(key(element, "caption")); }
    public void setCaptionImageSrc(String element, String src) { m_state.put(key(element, "image"), src); }
    public void setHintText(String element, String text) { m_state.put(key(element, "hint"), text); }
    public void setAttribute(String element, int attribute, String value) { m_state.put(key(element, "attr" + attribute), value); }
    public void setSelectedRows(String element, int[] rows) { m_state.put(key(element, "rows"), rows); }

    public int[] getSelectedRows(String element)
    {
        int[] rows = PanelForm.selectedRows(this, element);
        rows = rows != null ? rows : (int[]) m_state.get(key(element, "rows"));
        return rows == null ? new int[0] : rows;
    }

    public String[] getChildElementNames(String element) { return new String[0]; }
    public void refreshElement(String element) { PanelForm.refresh(this, element); }
    public void refreshContainer(String element) { PanelForm.refresh(this, null); }
    public void refreshAllElements() { PanelForm.refresh(this, null); }
    public void storeElement(String element) { PanelForm.store(this, element); }
    public void storeAllElements() { }
    public void removeGroup(String element) { m_state.put(key(element, "shown"), false); }
    public void setDisposeOnTermination(boolean dispose) { m_disposeOnTermination = dispose; }
    public void addTaskActionListener(TaskActionListener l) { m_actionListeners.add(l); }
    public void addCommitListener(TaskActionListener l) { m_commitListeners.add(l); }
    public void addCancelListener(TaskActionListener l) { m_cancelListeners.add(l); }
    public void addTaskNotifyCompleteListener(TaskNotifyCompleteListener l, String element) { }
    public void addTaskSelectionListener(TaskSelectionListener l, String element) { m_selectionListeners.computeIfAbsent(element, e -> new ArrayList<TaskSelectionListener>()).add(l); }
    public RendererContainer getRendererContainer() { return null; }

    /** Loads every data bean. */
    public void initializeDataBeans()
    {
        for (DataBean b : m_beans)
            b.load();
    }

    /**
     * Loads the data beans and shows the panel. A modal panel (one with an owner) returns when it
     * is answered: on commit the beans are verified and saved and the commit listeners told, on
     * cancel the cancel listeners.
     */
    public void invoke() throws TaskManagerException
    {
        initializeDataBeans();
        m_invoked = true;
        if (m_owner == null)
        {
            PanelForm.showModeless(this);
            return;
        }
        PanelForm.answer(this);
        if (m_disposeOnTermination)
            dispose();
    }

    /**
     * Tells the listeners that the panel was committed (COMPLETE) or cancelled (CANCEL).
     * @return false when a listener refused to let the panel close
     */
    boolean finish(boolean commit)
    {
        List<TaskActionListener> listeners = new ArrayList<TaskActionListener>(commit ? m_commitListeners : m_cancelListeners);
        if (commit)
        {
            for (TaskActionListener l : m_actionListeners)
                if (!listeners.contains(l))
                    listeners.add(l);
        }
        try
        {
            for (TaskActionListener l : listeners)
                l.actionPerformed(new TaskActionEvent(this, commit ? "COMPLETE" : "CANCEL"));
            return true;
        }
        catch (IllegalUserDataException e)
        {
            return false;
        }
    }

    /** A button of the panel was pressed: the action listeners are told. */
    void action(String element)
    {
        for (TaskActionListener l : new ArrayList<TaskActionListener>(m_actionListeners))
            l.actionPerformed(new TaskActionEvent(this, element));
    }

    /** The selection of an element changed on the form: its selection listeners are told. */
    void selectionChanged(String element)
    {
        for (TaskSelectionListener l : new ArrayList<TaskSelectionListener>(m_selectionListeners.getOrDefault(element, new ArrayList<TaskSelectionListener>())))
            l.selectionChanged(new TaskSelectionEvent(this, element));
    }

    boolean isShown(String element) { return flag(element, "shown", true); }

    /** Shows on the panel's form the elements that the panel code enabled or disabled. */
    void showEnabled()
    {
        for (Map.Entry<String, Object> e : new HashMap<String, Object>(m_state).entrySet())
            if (e.getKey().endsWith("\u0000enabled"))
                PanelForm.enable(this, e.getKey().substring(0, e.getKey().indexOf('\u0000')), (Boolean) e.getValue());
    }

    String getPanelName() { return m_panelName; }
    DataBean[] getBeans() { return m_beans; }
    UserTaskManager getOwner() { return m_owner; }

    public boolean isInvoked() { return m_invoked; }

    public void dispose()
    {
        m_invoked = false;
        PanelForm.close(this);
    }
}
