// Stand-in for the panel framework's rendering of a panel (com.ibm.ui.framework): with no panel
// definitions, a panel is shown as a plain form of its data beans' text and check properties.
package com.ibm.ui.framework;

import com.ibm.aui.swing.SrSwingRendererContainer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

final class PanelForm
{
    private static final Map<UserTaskManager, Window> SHOWN = new IdentityHashMap<UserTaskManager, Window>();

    private PanelForm()
    {
    }

    /** A bean property with a text or boolean getter and a setter. */
    private static final class Property
    {
        final DataBean bean;
        final Method getter;
        final Method setter;
        final JComponent field;
        final String initial;

        Property(DataBean bean, Method getter, Method setter) throws Exception
        {
            this.bean = bean;
            this.getter = getter;
            this.setter = setter;
            Object value = getter.invoke(bean);
            field = getter.getReturnType() == String.class ? new JTextField(value == null ? "" : (String) value, 30)
                                                           : new JCheckBox("", Boolean.TRUE.equals(value));
            initial = field instanceof JTextField ? ((JTextField) field).getText() : String.valueOf(((JCheckBox) field).isSelected());
        }

        String name()
        {
            return setter.getName().substring(3);
        }

        void store(String value) throws Exception
        {
            setter.invoke(bean, getter.getReturnType() == String.class ? value : (Object) Boolean.valueOf(value));
        }

        /** Stores the entry when the user changed it (an untouched field, as one the panel hides, is left alone). */
        void store() throws Exception
        {
            String value = field instanceof JTextField ? ((JTextField) field).getText() : String.valueOf(((JCheckBox) field).isSelected());
            if (!value.equals(initial))
                store(value);
        }
    }

    private static List<Property> properties(UserTaskManager utm)
    {
        List<Property> list = new ArrayList<Property>();
        for (DataBean bean : utm.getBeans())
        {
            for (Method setter : bean.getClass().getMethods())
            {
                Class<?>[] types = setter.getParameterTypes();
                if (!setter.getName().startsWith("set") || types.length != 1 || (types[0] != String.class && types[0] != boolean.class))
                    continue;
                String name = setter.getName().substring(3);
                for (String prefix : new String[] { "get", "is" })
                {
                    try
                    {
                        Method getter = bean.getClass().getMethod(prefix + name);
                        if (getter.getReturnType() == types[0])
                        {
                            list.add(new Property(bean, getter, setter));
                            break;
                        }
                    }
                    catch (Exception e)
                    {
                        // no such getter
                    }
                }
            }
        }
        return list;
    }

    private static Component parent(UserTaskManager utm)
    {
        for (UserTaskManager u = utm; u != null; u = u.getOwner())
            if (u.getRendererContainer() instanceof SrSwingRendererContainer)
                return ((SrSwingRendererContainer) u.getRendererContainer()).getContainer();
        return null;
    }

    private static String title(UserTaskManager utm)
    {
        String caption = utm.getCaptionText(utm.getPanelName());
        return caption != null ? caption : utm.getPanelName();
    }

    private static JPanel form(List<Property> props)
    {
        JPanel panel = new JPanel(new GridLayout(0, 2, 4, 4));
        for (Property p : props)
        {
            panel.add(new JLabel(p.name()));
            panel.add(p.field);
        }
        return panel;
    }

    /** Stores the entries into the beans, then verifies and saves them; false when a bean refuses them. */
    private static boolean commit(UserTaskManager utm, List<Property> props, boolean fromForm, Component parent)
    {
        try
        {
            for (Property p : props)
            {
                String value = System.getProperty("com.ibm.ui.framework.value." + p.name());
                if (fromForm)
                    p.store();
                else if (value != null)
                    p.store(value);
            }
            for (DataBean bean : utm.getBeans())
                bean.verifyChanges();
            for (DataBean bean : utm.getBeans())
                bean.save();
            return utm.finish(true);
        }
        catch (Exception e)
        {
            Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
            if (fromForm)
                JOptionPane.showMessageDialog(parent, t.getMessage(), title(utm), JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /** Answers a panel: committed (and its listeners told) or cancelled; true when committed. */
    static boolean answer(final UserTaskManager utm)
    {
        final List<Property> props = properties(utm);
        if (GraphicsEnvironment.isHeadless())
        {
            if ("commit".equals(System.getProperty("com.ibm.ui.framework.answer")) && commit(utm, props, false, null))
                return true;
            utm.finish(false);
            return false;
        }
        final boolean[] result = { false };
        Runnable ask = new Runnable()
        {
            public void run()
            {
                Component parent = parent(utm);
                while (JOptionPane.showConfirmDialog(parent, new JScrollPane(form(props)), title(utm), JOptionPane.OK_CANCEL_OPTION,
                                                     JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION)
                {
                    if (commit(utm, props, true, parent))
                    {
                        result[0] = true;
                        return;
                    }
                }
                utm.finish(false);
            }
        };
        try
        {
            if (SwingUtilities.isEventDispatchThread())
                ask.run();
            else
                SwingUtilities.invokeAndWait(ask);
        }
        catch (Exception e)
        {
            return false;
        }
        return result[0];
    }

    /**
     * Shows a panel without an owner in a window of its own until it is disposed; its OK and Cancel
     * answer it. Without a display it is answered at once by the settings, and stays shown.
     */
    static void showModeless(final UserTaskManager utm)
    {
        if (GraphicsEnvironment.isHeadless())
        {
            if ("commit".equals(System.getProperty("com.ibm.ui.framework.answer")))
                commit(utm, properties(utm), false, null);
            return;
        }
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                if (!utm.isInvoked())
                    return;
                final Component parent = parent(utm);
                final List<Property> props = properties(utm);
                final JOptionPane pane = new JOptionPane(new JScrollPane(form(props)), JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
                final JDialog dialog = pane.createDialog(parent, title(utm));
                dialog.setModal(false);
                pane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, new java.beans.PropertyChangeListener()
                {
                    public void propertyChange(java.beans.PropertyChangeEvent e)
                    {
                        if (e.getNewValue() == JOptionPane.UNINITIALIZED_VALUE)
                            return;
                        boolean ok = Integer.valueOf(JOptionPane.OK_OPTION).equals(e.getNewValue());
                        pane.setValue(JOptionPane.UNINITIALIZED_VALUE);
                        if (ok ? commit(utm, props, true, dialog) : utm.finish(false))
                            utm.dispose();
                        else
                            dialog.setVisible(true);
                    }
                });
                synchronized (SHOWN)
                {
                    SHOWN.put(utm, dialog);
                }
                dialog.setVisible(true);
            }
        });
    }

    static void close(UserTaskManager utm)
    {
        final Window window;
        synchronized (SHOWN)
        {
            window = SHOWN.remove(utm);
        }
        if (window != null)
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    window.dispose();
                }
            });
    }
}
