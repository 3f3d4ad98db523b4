/*
 * Edits a keyboard map held as a Properties of key name to function name. The map is the given
 * file's current context map, or a private one when there is no file, and it is filled with
 * defaults by KeyRemap when empty. Assign, Unassign and Defaults change that map in place and then
 * call refresh, which rebuilds the table from it. The key being edited is kept in currentKey.
 * Pressing a key in the read-only key field or selecting a table row sets it, and both paths also
 * load that key's function into the function field.
 */
package com.ibm.eNetwork.HOD;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;
import java.util.Properties;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import com.ibm.eNetwork.HOD.acs.LogUtility;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HTextField;
import com.ibm.eNetwork.beans.HOD.KeyRemap;
import com.ibm.eNetwork.beans.HOD.ThemeItem;
import com.ibm.eNetwork.beans.HOD.intf.KeyRemapIntf;

/**
 * The keyboard map editor of a session: a table of keys and their functions. A key is picked
 * by pressing it in the key field; Assign maps it to the function typed, Unassign removes it,
 * Defaults puts back the default map; Save writes the map to the session's keyboard file.
 */
public class KeyPanel extends HPanel implements KeyRemapIntf
{
    private final Environment env;
    private final KeyRemapCurrentFile file;
    private final Properties map;
    /**
     * Cells are read-only. Edits go through the fields and buttons, which change the map and then
     * rebuild the rows.
     */
    private final DefaultTableModel model = new DefaultTableModel(new Object[] { "KEY_KEYS", "KEY_FUNCTION" }, 0)
    {
        public boolean isCellEditable(int row, int column)
        {
            return false;
        }
    };
    private final JTable table = new JTable(model);
    /** The map keys of the table rows, in row order. */
    private final Vector<String> rowKeys = new Vector<String>();
    private final HTextField keyField = new HTextField(12);
    private final HTextField functionField = new HTextField(16);
    private HDialog parent;
    private String sessionName = "";
    private Vector<ThemeItem> themeFunctions = new Vector<ThemeItem>();
    private boolean macroSupport = false;
    private String currentKey = "";

    public KeyPanel(Environment env)
    {
        this(env, null);
    }

    /**
     * The editor of the keyboard map of the file; vetoed when the map cannot be edited.
     */
    public KeyPanel(Environment env, KeyRemapCurrentFile file, Config config) throws PropertyVetoException
    {
        this(env, file);
    }

    private KeyPanel(Environment env, KeyRemapCurrentFile file)
    {
        super(new BorderLayout(5, 5));
        this.env = env;
        model.setColumnIdentifiers(new Object[] { env.nls("KEY_KEYS"), env.nls("KEY_FUNCTION") });
        this.file = file;
        // Without a file the map is a private Properties that Save has nowhere to write.
        map = (file == null) ? new Properties() : file.getCurrentContext().getProperties();
        // An empty map, whether from no file or a file with no entries, is filled with the default
        // assignments so editing starts from the default map.
        if (map.isEmpty())
            new KeyRemap(map).apply();
        // Not editable, so typed characters never land in the field; the key listener records the
        // pressed key's name instead.
        keyField.setEditable(false);
        keyField.addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                currentKey = KeyRemap.keyName(e);
                keyField.setText(KeyRemap.displayName(currentKey));
                functionField.setText(map.getProperty(currentKey, ""));
                // Consumed so the field does not also process the key.
                e.consume();
            }
        });
        HPanel edit = new HPanel(new FlowLayout(FlowLayout.LEFT));
        edit.add(keyField);
        edit.add(functionField);
        edit.add(button("KEY_ASSIGN", () -> assign(functionField.getText())));
        // Unassign is an assign of the empty string, which removes the key from the map.
        edit.add(button("KEY_UNASSIGN", () -> assign("")));
        edit.add(button("KEY_DEFAULTS_CAP", () -> {
            // Cleared first so keys the user added that are not among the defaults do not survive
            // the reset.
            map.clear();
            new KeyRemap(map).apply();
            refresh();
        }));
        HPanel buttons = new HPanel(new FlowLayout(FlowLayout.CENTER));
        buttons.add(button("KEY_SAVE", this::save));
        buttons.add(button("KEY_CLOSE", this::dispose));
        add(edit, BorderLayout.NORTH);
        table.getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        table.getSelectionModel().addListSelectionListener(e -> {
            int row = table.getSelectedRow();
            // Guards the -1 reported when nothing is selected, for example while refresh empties
            // the table.
            if (row >= 0 && row < rowKeys.size())
            {
                currentKey = rowKeys.get(row);
                keyField.setText(KeyRemap.displayName(currentKey));
                functionField.setText(map.getProperty(currentKey, ""));
            }
        });
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        refresh();
    }

    private HButton button(String key, Runnable r)
    {
        HButton b = new HButton(env.nls(key));
        b.addActionListener(e -> r.run());
        return b;
    }

    private void assign(String function)
    {
        String k = currentKey;
        // No key picked yet, so there is nothing to assign.
        if (k.length() == 0)
            return;
        // An empty function means unassign, so the key is removed rather than stored with an empty
        // value.
        if (function.length() == 0)
            map.remove(k);
        else
            map.setProperty(k, function);
        refresh();
    }

    private void refresh()
    {
        model.setRowCount(0);
        rowKeys.clear();
        // Rows are sorted by display name ignoring case. Ties fall back to the raw key, so two
        // keys with the same display name are both kept instead of the TreeSet dropping one.
        TreeSet<String> keys = new TreeSet<String>((a, b) -> {
            int c = KeyRemap.displayName(a).compareToIgnoreCase(KeyRemap.displayName(b));
            return c != 0 ? c : a.compareTo(b);
        });
        for (String k : map.stringPropertyNames())
        {
            // Only names that start with an upper-case letter followed by a digit become rows:
            // "C12" is listed, "c12" and "C" are not. Other entries stay in the map but are not
            // shown.
            if (Character.isUpperCase(k.charAt(0)) && k.length() > 1 && Character.isDigit(k.charAt(1)))
                keys.add(k);
        }
        for (String k : keys)
        {
            rowKeys.add(k);
            // The function column shows the translated text for the function's message key, not
            // the stored function name.
            model.addRow(new Object[] { KeyRemap.displayName(k), env.nls(KeyRemap.functionKey(map.getProperty(k))) });
        }
    }

    private void save()
    {
        try
        {
            // With no file, Save does nothing.
            if (file != null)
                file.save();
        }
        catch (Exception e)
        {
            // A write failure is only logged; the dialog stays open and the map keeps its edits.
            LogUtility.logSevere(e);
        }
    }

    public Properties getKeyMap()
    {
        return map;
    }

    public void setParentFrame(HDialog parent)
    {
        this.parent = parent;
    }

    public void setSessionName(String name)
    {
        sessionName = name;
    }

    public String getKeyRemapTitle()
    {
        return env.nls("KEY_KEYBOARD_REMAP") + " - " + sessionName;
    }

    public void setThemeFunctions(Vector<ThemeItem> items)
    {
        themeFunctions = items;
    }

    public void setMacroSupport(boolean b)
    {
        macroSupport = b;
    }

    public void dispose()
    {
        // Only hides the dialog given to setParentFrame; with none set, Close does nothing.
        if (parent != null)
            parent.setVisible(false);
    }
}
