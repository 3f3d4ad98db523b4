/*
 * Gives a scrolling Swing list of strings an AWT list API. Items live in a DefaultListModel shown
 * by a JList in this scroll pane. Selection changes become AWT item events, and a double click
 * with a selection becomes an action event.
 */
package com.ibm.eNetwork.HOD.common.gui;

import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

/**
 * Scrolling list of strings with the AWT list accessors; a double click is an action.
 */
public class HList extends JScrollPane implements ItemSelectable
{
    /**
     * Holds one entry per item listener, pointing to the adapter added to the list, so
     * removeItemListener can find it; registering the same listener again overwrites its entry.
     */
    private final Map<ItemListener, ListSelectionListener> itemListeners = new HashMap<ItemListener, ListSelectionListener>();
    protected final DefaultListModel<String> model = new DefaultListModel<String>();
    protected final JList<String> list = new JList<String>(model);

    public HList()
    {
        this(4, false);
    }

    public HList(int rows, boolean multipleMode)
    {
        list.setVisibleRowCount(rows);
        // Multiple mode allows several separate ranges to be selected; otherwise at most one row
        // can be selected.
        list.setSelectionMode(multipleMode ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
        setViewportView(list);
    }

    public JList<String> getListObject()
    {
        return list;
    }

    public void add(String item)
    {
        model.addElement(item);
    }

    public void add(String item, int index)
    {
        // An index outside 0..size appends instead of throwing. With 3 items, index 3 and index -1
        // both put the item last.
        if (index < 0 || index > model.size())
            model.addElement(item);
        else
            model.add(index, item);
    }

    public int getItemCount()
    {
        return model.size();
    }

    public String getItem(int index)
    {
        // Throws ArrayIndexOutOfBoundsException for an index outside the model.
        return model.get(index);
    }

    public int getSelectedIndex()
    {
        return list.getSelectedIndex();
    }

    public String getSelectedItem()
    {
        return list.getSelectedValue();
    }

    public void select(int index)
    {
        list.setSelectedIndex(index);
        list.ensureIndexIsVisible(index);
    }

    public void addItemListener(final ItemListener l)
    {
        ListSelectionListener sl = e -> {
            // Skips the intermediate events of a drag. The event always reports SELECTED with the
            // current value, which is null after the selection is cleared.
            if (!e.getValueIsAdjusting())
                l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, list.getSelectedValue(), ItemEvent.SELECTED));
        };
        itemListeners.put(l, sl);
        list.addListSelectionListener(sl);
    }

    public void removeItemListener(ItemListener l)
    {
        ListSelectionListener sl = itemListeners.remove(l);
        if (sl != null)
            list.removeListSelectionListener(sl);
    }

    public Object[] getSelectedObjects()
    {
        return list.getSelectedValuesList().toArray();
    }

    public void addActionListener(final ActionListener l)
    {
        list.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                // The action command is the selected string. Each call adds another mouse listener
                // to the list.
                if (e.getClickCount() == 2 && list.getSelectedValue() != null)
                    l.actionPerformed(new ActionEvent(HList.this, ActionEvent.ACTION_PERFORMED, list.getSelectedValue()));
            }
        });
    }

    public void setAccessName(String name)
    {
        // Accessibility goes on the inner JList rather than on the scroll pane.
        list.getAccessibleContext().setAccessibleName(name);
    }

    public void setAccessDesc(String desc)
    {
        list.getAccessibleContext().setAccessibleDescription(desc);
    }
}
