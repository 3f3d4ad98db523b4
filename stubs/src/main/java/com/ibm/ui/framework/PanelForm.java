// Stand-in for the panel framework's rendering of a panel (com.ibm.ui.framework): with no panel
// definitions, a panel is shown as a plain form of its data beans' text and check properties, with the
// lists, radio groups and buttons that panels.properties names for it (the parts of the definitions the panel code uses),
// enabled as the panel code sets them; a list's selection is told to its selection listeners.
package com.ibm.ui.framework;

import com.ibm.aui.swing.SrSwingRenderer;
import com.ibm.aui.swing.SrSwingRendererContainer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

final class PanelForm
{
    private static final Map<UserTaskManager, Window> SHOWN = new IdentityHashMap<UserTaskManager, Window>();
    private static final Map<UserTaskManager, List<Property>> FORMS = new IdentityHashMap<UserTaskManager, List<Property>>();
    private static final Map<UserTaskManager, Map<String, JButton>> BUTTONS = new IdentityHashMap<UserTaskManager, Map<String, JButton>>();
    /** Per panel: its buttons (panel.buttons = element=caption,...), lists and radio groups (panel.element = the bean property shown) and a radio group's buttons (panel.element.choices = element=caption,...). */
    private static final Properties PANELS = new Properties();

    static
    {
        try (InputStream in = PanelForm.class.getResourceAsStream("panels.properties"))
        {
            PANELS.load(in);
        }
        catch (IOException e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }

    private PanelForm()
    {
    }

    /** A bean property with a text or boolean getter and a setter, a list (getter getXxxList or a table's getXxxRowCount, no setter), or a radio group (getXxxSelection / setXxxSelection, the selected button's element). */
    private static final class Property
    {
        final DataBean bean;
        final Method getter;
        final Method setter;
        final JComponent field;
        final ButtonGroup group;
        String initial;
        /** A list's caption, as the panel code sets it for the list's element. */
        String caption;

        Property(DataBean bean, Method getter, Method setter) throws Exception
        {
            this.bean = bean;
            this.getter = getter;
            this.setter = setter;
            group = null;
            field = setter == null ? new JList<Object>() : getter.getReturnType() == String.class ? new JTextField(30) : new JCheckBox();
            load();
        }

        /** A radio group of the choices (element=caption); choosing one tells the group's selection listeners. */
        Property(UserTaskManager utm, DataBean bean, String name, String element, String[] choices) throws Exception
        {
            this.bean = bean;
            getter = bean.getClass().getMethod("get" + name + "Selection");
            setter = bean.getClass().getMethod("set" + name + "Selection", String[].class);
            field = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            group = new ButtonGroup();
            for (String choice : choices)
            {
                String[] c = choice.split("=");
                JRadioButton b = new JRadioButton(c[1]);
                b.setActionCommand(c[0]);
                b.addActionListener(e -> utm.selectionChanged(element));
                group.add(b);
                field.add(b);
            }
            load();
        }

        String name()
        {
            return group != null ? setter.getName().substring(3, setter.getName().length() - 9)
                    : setter != null ? setter.getName().substring(3) : getter.getName().substring(3).replaceAll("(RowCount|List)$", "");
        }

        String text()
        {
            if (group != null)
                return group.getSelection() == null ? "" : group.getSelection().getActionCommand();
            return field instanceof JTextField ? ((JTextField) field).getText() : field instanceof JCheckBox ? String.valueOf(((JCheckBox) field).isSelected()) : "";
        }

        /** Shows the bean's value. */
        @SuppressWarnings("unchecked")
        void load() throws Exception
        {
            Object value = getter.invoke(bean);
            if (group != null)
            {
                group.clearSelection();
                for (Component b : field.getComponents())
                    if (value != null && ((String[]) value).length > 0 && ((JRadioButton) b).getActionCommand().equals(((String[]) value)[0]))
                        ((JRadioButton) b).setSelected(true);
            }
            else if (field instanceof JList)
                ((JList<Object>) field).setListData(value == null ? new Object[0] : value instanceof Integer ? rows((Integer) value) : (Object[]) value);
            else if (field instanceof JTextField)
                ((JTextField) field).setText(value == null ? "" : (String) value);
            else
                ((JCheckBox) field).setSelected(Boolean.TRUE.equals(value));
            initial = text();
        }

        /** A table's rows (getXxxRowAt), each shown as its cells' titles. */
        Object[] rows(int count) throws ReflectiveOperationException
        {
            Method rowAt = bean.getClass().getMethod(getter.getName().replace("RowCount", "RowAt"), int.class);
            Object[] rows = new Object[count];
            for (int i = 0; i < count; i++)
            {
                StringBuilder b = new StringBuilder();
                for (ItemDescriptor cell : (ItemDescriptor[]) rowAt.invoke(bean, i))
                    b.append(b.length() == 0 ? "" : "   ").append(cell == null || cell.getTitle() == null ? "" : cell.getTitle());
                rows[i] = b.toString();
            }
            return rows;
        }

        void store(String value) throws ReflectiveOperationException
        {
            setter.invoke(bean, getter.getReturnType() == String.class ? value : group != null ? new String[] { value } : (Object) Boolean.valueOf(value));
            initial = value;
        }

        /** Stores the entry when the user changed it since it was shown or last stored (an untouched field, as one the panel hides, is left alone). */
        void store() throws ReflectiveOperationException
        {
            if (!text().equals(initial))
                store(text());
        }
    }

    private static List<Property> properties(UserTaskManager utm)
    {
        List<Property> list = new ArrayList<Property>();
        for (DataBean bean : utm.getBeans())
        {
            for (Map.Entry<Object, Object> entry : PANELS.entrySet())
                try
                {
                    String key = (String) entry.getKey();
                    if (key.startsWith(utm.getPanelName() + ".") && key.endsWith(".choices"))
                        list.add(new Property(utm, bean, PANELS.getProperty(key.substring(0, key.length() - 8)), key.substring(utm.getPanelName().length() + 1, key.length() - 8),
                                              ((String) entry.getValue()).split(",")));
                    else if (key.startsWith(utm.getPanelName() + ".") && !key.endsWith(".buttons"))
                    {
                        Property p = new Property(bean, listGetter(bean, (String) entry.getValue()), null);
                        String element = key.substring(utm.getPanelName().length() + 1);
                        p.caption = utm.getCaptionText(element);
                        ((JList<?>) p.field).addListSelectionListener(e -> {
                            if (!e.getValueIsAdjusting())
                                utm.selectionChanged(element);
                        });
                        list.add(p);
                    }
                }
                catch (Exception e)
                {
                    // no such list or radio group in this bean
                }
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
        // in the order of their names (the beans' methods come in no order)
        list.sort((a, b) -> a.name().compareToIgnoreCase(b.name()));
        return list;
    }

    /** A list's getter: getXxxList (its entries), or getXxxRowCount of a table whose rows getXxxRowAt gives. */
    private static Method listGetter(DataBean bean, String name) throws NoSuchMethodException
    {
        try
        {
            return bean.getClass().getMethod("get" + name + "List");
        }
        catch (NoSuchMethodException e)
        {
            return bean.getClass().getMethod("get" + name + "RowCount");
        }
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

    /** The form in a scroll pane no taller than the screen leaves room for beside the dialog's title and buttons. */
    private static JScrollPane scrolled(JPanel form)
    {
        JScrollPane pane = new JScrollPane(form);
        int most = Toolkit.getDefaultToolkit().getScreenSize().height - 150;
        if (pane.getPreferredSize().height > most)
            pane.setPreferredSize(new Dimension(pane.getPreferredSize().width + pane.getVerticalScrollBar().getPreferredSize().width, most));
        return pane;
    }

    /** The fields, then the lists side by side, then the buttons that the panel shows; each button's action goes to the panel's listeners. */
    private static JPanel form(final UserTaskManager utm, List<Property> props)
    {
        JPanel fields = new JPanel(new GridLayout(0, 2, 4, 4));
        JPanel lists = new JPanel(new GridLayout(1, 0, 4, 4));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        Map<String, JButton> shown = new HashMap<String, JButton>();
        for (Property p : props)
        {
            if (p.field instanceof JList)
            {
                JScrollPane list = new JScrollPane(p.field);
                // as wide as its title (the title and the border's edges on both sides)
                TitledBorder border = BorderFactory.createTitledBorder(p.caption != null ? p.caption : p.name());
                list.setBorder(border);
                list.setPreferredSize(new Dimension(Math.max(list.getPreferredSize().width, border.getMinimumSize(list).width + 2 * (list.getInsets().left + list.getInsets().right)), list.getPreferredSize().height));
                lists.add(list);
                continue;
            }
            fields.add(new JLabel(p.name()));
            fields.add(p.field);
        }
        for (String button : PANELS.getProperty(utm.getPanelName() + ".buttons", "").split(","))
        {
            final String[] b = button.split("=");
            if (b.length == 2 && utm.isShown(b[0]))
            {
                final JButton jb = new JButton(b[1]);
                jb.addActionListener(e -> {
                    try
                    {
                        utm.action(b[0]);
                    }
                    catch (RuntimeException x)
                    {
                        JOptionPane.showMessageDialog(jb, x.getMessage(), title(utm), JOptionPane.ERROR_MESSAGE);
                    }
                });
                buttons.add(jb);
                shown.put(b[0], jb);
            }
        }
        synchronized (FORMS)
        {
            FORMS.put(utm, props);
            BUTTONS.put(utm, shown);
        }
        utm.showEnabled();
        JPanel panel = new JPanel(new BorderLayout(4, 4));
        // the panel's messages come up over its window
        utm.m_renderer = new SrSwingRenderer(panel);
        panel.add(fields, BorderLayout.NORTH);
        panel.add(lists, BorderLayout.CENTER);
        panel.add(buttons, BorderLayout.SOUTH);
        return panel;
    }

    /** The form's field of a panel element: the list or radio group that panels.properties names for it, else the property of its name without underscores. */
    private static Property field(UserTaskManager utm, String element)
    {
        String name = PANELS.getProperty(utm.getPanelName() + "." + element, element.replace("_", ""));
        synchronized (FORMS)
        {
            for (Property p : FORMS.getOrDefault(utm, new ArrayList<Property>()))
                if (p.name().equalsIgnoreCase(name))
                    return p;
        }
        return null;
    }

    /** Stores the element's entry (a list's selected rows: setXxxSelection) into its bean; a bean's refusal is thrown. */
    static void store(UserTaskManager utm, String element)
    {
        Property p = field(utm, element);
        try
        {
            if (p != null && p.setter != null)
                p.store(p.text());
            else if (p != null)
                p.bean.getClass().getMethod("set" + p.name() + "Selection", int[].class).invoke(p.bean, ((JList<?>) p.field).getSelectedIndices());
        }
        catch (InvocationTargetException e)
        {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** Shows the bean's value again in the element's field, or in every field when the element is null. */
    static void refresh(UserTaskManager utm, String element)
    {
        List<Property> props;
        synchronized (FORMS)
        {
            props = element == null ? FORMS.get(utm) : Collections.singletonList(field(utm, element));
        }
        for (Property p : props == null ? new ArrayList<Property>() : props)
            try
            {
                if (p != null)
                    p.load();
            }
            catch (Exception e)
            {
                // the bean cannot answer now; the field keeps its value
            }
    }

    /** Shows the element's field, list, radio group or button enabled or disabled. */
    static void enable(UserTaskManager utm, String element, final boolean enabled)
    {
        Property p = field(utm, element);
        final JComponent c;
        synchronized (FORMS)
        {
            c = p != null ? p.field : BUTTONS.getOrDefault(utm, new HashMap<String, JButton>()).get(element);
        }
        if (c != null)
            SwingUtilities.invokeLater(() -> {
                c.setEnabled(enabled);
                for (Component b : c.getComponents())
                    b.setEnabled(enabled);
            });
    }

    /** The rows selected in the element's list; null when the form shows no such list. */
    static int[] selectedRows(UserTaskManager utm, String element)
    {
        Property p = field(utm, element);
        return p != null && p.field instanceof JList ? ((JList<?>) p.field).getSelectedIndices() : null;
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
                while (JOptionPane.showConfirmDialog(parent, scrolled(form(utm, props)), title(utm), JOptionPane.OK_CANCEL_OPTION,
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
                final Component parent = parent(utm);
                final List<Property> props = properties(utm);
                final JOptionPane pane = new JOptionPane(scrolled(form(utm, props)), JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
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
                    if (!utm.isInvoked())
                    {
                        dialog.dispose();
                        return;
                    }
                    SHOWN.put(utm, dialog);
                }
                dialog.setVisible(true);
            }
        });
    }

    static void close(UserTaskManager utm)
    {
        final Window window;
        synchronized (FORMS)
        {
            FORMS.remove(utm);
            BUTTONS.remove(utm);
        }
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
