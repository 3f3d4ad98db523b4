/*
 * Keeps an ordered list of settings and lays them out as grid bag rows of label and field,
 * rebuilding the whole layout after each setting or group is added. One property set is held:
 * settings added later take their value from it, and getProperties writes the settings' non-null
 * values back into that same object and returns it. A group is found by the property of its first
 * setting and takes that setting and the ones after it, up to its count, into one titled
 * sub-panel.
 */
package com.ibm.eNetwork.beans.HOD;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;

import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * A configuration panel: its settings (one per property) shown as label and field rows, some
 * in titled groups; setProperties shows values, getProperties collects them.
 */
public class DataPanel extends HPanel
{
    /**
     * Static, so one value is shared by every panel; here it is only stored and returned.
     */
    private static boolean autoUpdate = true;

    protected final Environment env;
    protected final Vector<Data> data = new Vector<Data>();
    private final Vector<DataGroup> groups = new Vector<DataGroup>();
    /**
     * Starts empty so getProperties works before any setProperties; afterwards the caller's object
     * is kept and changed in place.
     */
    private Properties properties = new Properties();
    private Data firstFocus;
    private int helpContext = 0;

    public DataPanel(Environment env, boolean autoLayout)
    {
        super(new GridBagLayout());
        this.env = env;
    }

    /**
     * Whether values typed are applied at once (true) or only when the dialog is confirmed.
     */
    public static void setAutoUpdate(boolean b)
    {
        autoUpdate = b;
    }

    public static boolean isAutoUpdate()
    {
        return autoUpdate;
    }

    public void addData(Data d)
    {
        addData(d, null);
    }

    public void addData(Data d, String help)
    {
        data.addElement(d);
        if (help != null)
            d.getDataField().setToolTipText(help);
        // A setting added after setProperties still shows the value already given.
        String v = properties.getProperty(d.getProperty());
        if (v != null)
            d.setValue(v);
        // The panel is rebuilt on each addition, so the order of addData calls is the order of
        // rows.
        layoutData();
    }

    public void addGroup(DataGroup g)
    {
        groups.addElement(g);
        layoutData();
    }

    public Data getDataObject(String property)
    {
        for (Data d : data)
        {
            if (d.getProperty().equals(property))
                return d;
        }
        return null;
    }

    public Vector<Data> getData()
    {
        return data;
    }

    public void setProperties(Properties p)
    {
        // null becomes an empty set, so later lookups and getProperties never meet null.
        properties = (p == null) ? new Properties() : p;
        for (Data d : data)
        {
            String v = properties.getProperty(d.getProperty());
            // A setting with no value in p keeps what it shows.
            if (v != null)
                d.setValue(v);
        }
    }

    /**
     * The properties shown, with the values of the settings.
     */
    public Properties getProperties()
    {
        for (Data d : data)
        {
            String v = d.getValue();
            // Null values are skipped, so such a key keeps its earlier value instead of being
            // removed.
            if (v != null)
                properties.setProperty(d.getProperty(), v);
        }
        return properties;
    }

    public void setFirstFocus(Data d)
    {
        firstFocus = d;
    }

    /**
     * Ends the building: the first focus goes where it was set.
     */
    public void done()
    {
        if (firstFocus != null)
            firstFocus.getDataField().requestFocusInWindow();
    }

    public int getHelpContext()
    {
        return helpContext;
    }

    public void setHelpContext(int h)
    {
        helpContext = h;
    }

    private void layoutData()
    {
        // Everything is cleared first because every setting is added again below.
        removeAll();
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(2, 4, 2, 4);
        c.anchor = GridBagConstraints.WEST;
        int row = 0;
        for (int i = 0; i < data.size(); i++)
        {
            DataGroup g = groupAt(data.elementAt(i));
            if (g != null)
            {
                HPanel p = new HPanel(new GridBagLayout());
                p.setBorder(BorderFactory.createTitledBorder(g.title));
                int n = 0;
                // Stops at the end of the list, so a count larger than the settings left takes
                // only those left: count 3 with two settings left adds two rows.
                for (; n < g.count && i + n < data.size(); n++)
                    addRow(p, data.elementAt(i + n), n);
                // Skips the rows just placed in the group, minus one for the loop's own i++: i = 2
                // and n = 3 gives i = 4, and the loop goes on at 5.
                i += n - 1;
                c.gridx = 0;
                c.gridy = row++;
                // The group panel spans both the label and the field column and stretches across
                // them.
                c.gridwidth = 2;
                c.fill = GridBagConstraints.HORIZONTAL;
                add(p, c);
                c.gridwidth = 1;
                c.fill = GridBagConstraints.NONE;
            }
            else
                addRow(this, data.elementAt(i), row++);
        }
        revalidate();
    }

    private DataGroup groupAt(Data d)
    {
        for (DataGroup g : groups)
        {
            // The first group whose first property matches wins; a group naming no setting's
            // property is never shown.
            if (g.firstProperty.equals(d.getProperty()))
                return g;
        }
        return null;
    }

    private static void addRow(HPanel p, Data d, int row)
    {
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(2, 4, 2, 4);
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 0;
        c.gridy = row;
        p.add(d.getLabelField(), c);
        c.gridx = 1;
        // Only the field column takes extra width, so labels keep their size and fields stretch.
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        Component f = d.getDataField();
        p.add(f, c);
    }
}
