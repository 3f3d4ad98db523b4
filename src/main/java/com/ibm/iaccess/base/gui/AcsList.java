package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

//-----------------------------------------------------------------------------
/**
 An AcsList is a list (one of the Swing Components) of basic AcsListDisplayable
 items.
 Items are sorted by the getListGuiName() methods.
 
 Each item in the list has an icon based on AcsListDisplayable.getIcon(),
 and getListGuiName() text.
 
 No two AcsListDisplayables in a single list can share the same listGuiName 
 (results in some lost items in the list, forcing external user defined unique
 names of displayables in the list )
 
 Call addItem() or addItems() to add items to the list.
 Call enumerateItems() to enumerate the list.
 Call setSimpleRenderer(true) to remove the icons from the list.
 Call getSelectedItem(s) to get the item or (items)
 
 Items are added through insertAndSort(), which rebuilds the sorted list
 and then fires a single removal and a single addition event.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsList <T extends AcsList.AcsListDisplayable> extends JList
{
    private static final long serialVersionUID = 1L;

    /**
     An interface required to be implemented by each AcsListDisplayable
     item in the list
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public interface AcsListDisplayable
    {
        /**
         *  @return the icon shown next to the item's name
         */
        public Icon getIcon();

        /**
         *  @return don't return null.
         */
        public String getListGuiName();
    }
    //-----------------------------------------------------------------------------
    /**
     ListModel is a necessary unit in JList component that is the sink of the
     list's items.
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class SDefaultListModel extends DefaultListModel
    {
        private static final long serialVersionUID = 1L;
        /**
         * Set only by insertAndSort; while it is true, the fire overrides below drop every change
         * event, so the many setSize/setElementAt/removeElementAt calls of a rebuild send nothing.
         */
        private volatile boolean m_isMidSortedInsert = false;

        
        @Override
        public synchronized Object getElementAt(int i)
        {
            // Synchronized like insertAndSort, so a read from painting waits until a rebuild has
            // finished rather than seeing a half-written list.
            return super.getElementAt(i);
        }

        /**
         * Add the _displayables to the list, keeping the list sorted by list GUI name,
         * then fire one removal and one addition event for the whole list.
         * 
         * @param _displayables items to be inserted to the list
         */
        protected synchronized void insertAndSort(T... _displayables)
        {
            // Must be set before the first write to the model; any event fired before this point
            // would still reach the list's listeners.
            m_isMidSortedInsert = true;
            
            // Taken before the rebuild; the single removal event at the end covers this old range.
            int previousSize = super.size();
            
            // The TreeMap orders by the natural String order of getListGuiName(), and holds one
            // item per name. Two items named "B" leave only the one put last.
            SortedMap<String, AcsListDisplayable> sys = new TreeMap<String, AcsListDisplayable>();

            for (Object displayable : Collections.synchronizedList(Collections.list(super.elements())))
            {
                // Elements that are not AcsListDisplayable are skipped here. The rewrite below
                // fills the model from this map alone, so such elements are dropped from the list.
                if (!(displayable instanceof AcsListDisplayable))
                {
                    continue;
                }
                // A null name throws NullPointerException from TreeMap.put, which is why
                // getListGuiName() must not return null.
                sys.put(((AcsListDisplayable) displayable).getListGuiName(), (AcsListDisplayable) displayable);
            }

            for (AcsListDisplayable sys2 : _displayables)
            {
                // New items are put after the existing ones, so a new item replaces an existing
                // item of the same name. Within _displayables, the last item with a given name
                // wins.
                sys.put(sys2.getListGuiName(), sys2);
            }

           if (super.capacity()>sys.size())
           {
               super.ensureCapacity(sys.size());
           }

           // Counts the sorted positions written so far. After the loop, the model's first i slots
           // hold the map's values in name order.
           int i=0;
            for (Map.Entry<String, AcsListDisplayable> entry : (Iterable<Map.Entry<String, AcsListDisplayable>>) Collections.synchronizedCollection(sys.entrySet()))
            {
                // Null once i is past the current end of the model.
                Object curObject = (super.size()>=1+i ? super.getElementAt(i) : null );
                // An item already in the right place (by equals) is left as it is, so an unchanged
                // prefix costs no writes.
                if (null != curObject  && curObject.equals(entry.getValue()))
                {
                    ++i;
                    continue;
                }

                // When i reaches the end, the model grows by one null slot, so setElementAt below
                // has a valid index.
                if (super.getSize()<=1+i)
                {
                    super.setSize(1+i);
                }

                super.setElementAt(entry.getValue(), i++);
            }

            // remove the stale elements left after the sorted ones
            for (int j = -1+super.size(); j>=i; j--)
            {
                // Works from the end down, so each index still points at the element to remove.
                // Example: 5 old elements and 3 sorted ones written removes index 4, then 3.
                // Afterwards size equals the map's size.
                super.removeElementAt(j);
            }

            AcsLogUtil.logFine(("after re-adds, current capacity of table model is " +
                            super.capacity() + " , size is " +
                            super.getSize())
                            );

            // Cleared before firing, otherwise the overrides would also drop the two summary
            // events below.
            m_isMidSortedInsert = false;

            // Covers the whole old list, 0..previousSize-1. For an empty old list, Math.max turns
            // 0..-1 into 0..0.
            fireIntervalRemoved(this, 0,
                            Math.max(0, -1+previousSize));

            // Covers the whole new list, so listeners repaint every row even when only one item
            // moved.
            fireIntervalAdded(this,0 ,
                            Math.max(0,-1+ super.size()));
        }
        
        // The following three method overrides suppress change events while insertAndSort()
        //  is running; it fires its own removal and addition events when done.
       
        @Override
       protected synchronized void fireContentsChanged(Object source, int index0, int index1)
       {
           if(!m_isMidSortedInsert)
           {
               super.fireContentsChanged (source, index0, index1);
           }
       }

       @Override
       protected synchronized void fireIntervalAdded(Object source, int index0, int index1)
       {
           if(!m_isMidSortedInsert)
           {
               super.fireIntervalAdded (source, index0, index1);
           }
       }


       @Override
       protected synchronized void fireIntervalRemoved(Object source, int index0, int index1)
       {
           if(!m_isMidSortedInsert)
           {
               super.fireIntervalRemoved(source, index0, index1);
           }
       }

       @Override
        public synchronized int size()
        {
            return super.size();
        }

        @Override
        public synchronized void removeAllElements()
        {
            // The selection is cleared before the elements are removed.
            m_listThis.clearSelection();
            super.removeAllElements();
        }

        @Override
        public synchronized void add(int arg0, Object arg1)
        {
            // Inserts at the given index without sorting. The list stays sorted only when items go
            // through insertAndSort.
            AcsLogUtil.logFine("Called an EP that shouldn't be called");
            super.add(arg0, arg1);
        }
        
        @Override
        public synchronized void addElement(Object arg0)
        {
            // Appends without sorting. The list stays sorted only when items go through
            // insertAndSort.
            AcsLogUtil.logFine("Called an EP that shouldn't be called");
            super.addElement(arg0);
        }

        @Override
        public synchronized void clear()
        {
            m_listThis.clearSelection();
            super.clear();
        }

        @Override
        public synchronized boolean removeElement(Object arg0)
        {
            // Clears the whole selection, even when arg0 is not in the list and nothing is
            // removed.
            m_listThis.clearSelection();
            return super.removeElement(arg0);
        }
    }

    /**
     CellRenderer is a critical unit in the list, that handles what list items
     really look like in the GUI
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class ARenderer implements ListCellRenderer
    {
        /**
         * One renderer is shared by all cells; each call reconfigures it and returns it for that
         * cell only.
         */
        private final DefaultListCellRenderer m_defaultRenderer = new DefaultListCellRenderer();

        @SuppressWarnings("rawtypes")
        @Override
        public Component getListCellRendererComponent(JList _list, Object _value, int _index, boolean _isSelected, boolean _cellHasFocus)
        {
            if (_value instanceof AcsListDisplayable)
            {
                AcsListDisplayable val = (AcsListDisplayable) _value;
                String guiName = val.getListGuiName();
                // The default renderer gets the name rather than the item, so it shows
                // getListGuiName() and not toString().
                Component c = m_defaultRenderer.getListCellRendererComponent(_list, guiName, _index, _isSelected, _cellHasFocus);

                // In simple mode only the text label is returned and getIcon() is never shown.
                if (m_isSimpleRenderer)
                {
                    return c;
                }

                // A new panel pair is built on every call, so the returned component is never
                // reused across cells.
                JPanel panel = new JPanel(new BorderLayout(5, 0));
                panel.add(new JLabel(val.getIcon()), BorderLayout.BEFORE_LINE_BEGINS);
                panel.add(c, BorderLayout.CENTER);
                // The label's background carries the selected or unselected colour, so copying it
                // makes the highlight cover the icon as well.
                panel.setBackground(c.getBackground());

                JPanel tightFitPanel = new JPanel(new GridLayout(1, 1));
                tightFitPanel.add(panel);
                // Not opaque, so the 5-pixel border around the highlighted panel shows the list
                // background.
                tightFitPanel.setOpaque(false);
                tightFitPanel.setBorder(new EmptyBorder(5, 5, 5, 5)); // simple spaces around a panel
                return tightFitPanel;
            }

            // A Component value is drawn as itself, with no selection colouring applied.
            if (_value instanceof Component)
            {
                return (Component) _value;
            }

            // Any other value is shown through its toString() by a new default renderer.
            return new DefaultListCellRenderer().getListCellRendererComponent(_list, _value, _index, _isSelected, _cellHasFocus);
        }
    }

    /**
     This list, used by the model to clear the selection
     */
    private final JList m_listThis = this;
    /**
     ListModel part of the list
     */
    private final SDefaultListModel m_model;
    /**
     *  creates an empty list laid out horizontally wrapping.
     *  call addItem/addItems to fill it
     */
    public AcsList()
    {
        super();
        m_model = new SDefaultListModel();
        setModel(m_model);

        setCellRenderer(new ARenderer());
        // Together with HORIZONTAL_WRAP, a row count of -1 lets Swing fit as many cells per row as
        // the list's width allows.
        setVisibleRowCount(-1);
        setLayoutOrientation ( JList.HORIZONTAL_WRAP);


        applyComponentOrientation(AcsGuiUtils.getComponentOrientation());

    }

    /**
     *  add the single given item to the list, preserving current list item's selection
     *  
     * @param _sys item to be added. not added if it is already in the list
     */
    public void addItem(final T _sys)
    {
        // Only an item equal to one already in the model is skipped. An unequal item with the same
        // name is still queued and replaces the one of that name.
        if (m_model.contains(_sys))
        {
            return;
        }
        
        // The insert runs later on the event dispatch thread, so the item is not yet in the list
        // when addItem returns.
        SwingUtilities.invokeLater(new Runnable()
        {

            @Override
            public void run()
            {
                m_model.insertAndSort(_sys);
                AcsList.this.validate(); // let the list take the space its new items need in the parent layout
            }
        });
    }

    /**
     * add the given items to the list, keeping the list sorted
     * @param _systems items to be added
     */
    public void addItems(final T... _systems)
    {
        // No contains check here. Duplicate names are settled in insertAndSort, and an empty array
        // still rebuilds the list and fires both events.
        SwingUtilities.invokeLater(new Runnable()
        {

            @Override
            public void run()
            {
                m_model.insertAndSort(_systems);
                AcsList.this.validate();
            }
        });
    }

    /**
     *  remove the given item from the list if it exist
     * @param _item to be removed
     */
    public void removeItem(T _item)
    {

        // Runs on the calling thread, not queued. A removeItem can therefore run before an addItem
        // of the same item that is still pending.
        m_model.removeElement(_item);
    }

    /**
     get all items currently in the list
     * @return object collection of items present in the list, in the list that exists
     * at the exact time of this method call
     */
    public List<?> enumerateItems()
    {
        // Collections.list copies the elements into a new list, so later changes to the model do
        // not show in the result.
        return Collections.synchronizedList(Collections.list(m_model.elements()));
    }

    /**
     *Clear (remove)all items in the list
     */
    public void clear()
    {
        m_model.removeAllElements();
    }


    /**
     * Replace the look of the list from the icons and text to only text.
     * 
     * @param _replaceIcons true to show only text
     */
    public AcsList<T> setSimpleRenderer(boolean _replaceIcons)
    {
        // Read by the renderer at paint time. No repaint is triggered here, so the change shows on
        // the next repaint.
        m_isSimpleRenderer = _replaceIcons;
        return this;
    }

    private volatile boolean m_isSimpleRenderer = false;

    /**
     return selected item, for multiselect list will return first item if some items were selected
     @return null if no item selected. call getSelectedItems() for multiselect list
     */
    public T getSelectedItem()
    {
        // Returns the lowest selected index's value, or null when nothing is selected.
        return (T) getSelectedValue();
    }

    /**
     @return always a valid list (non-null) that has all selected items, empty if none selected
     */
    public List<T> getSelectedItems()
    {
        // in order to preserve type we will create new list and use an intermediate array for intermediate objects interface
        // to prevent confusion from generic type casting between type objects
        List<T> retList = new LinkedList<T>();
        Object[] objList = getSelectedValues();
        for (Object object : objList)
        {
            // A selected element that is not an AcsListDisplayable, such as one added through add
            // or addElement, throws ClassCastException here.
            retList.add((T)(AcsListDisplayable)(object));
        }
        return retList;
    }
}
