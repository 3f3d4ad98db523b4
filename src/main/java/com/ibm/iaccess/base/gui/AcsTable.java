/*
 * Shows a list of row objects in a Swing table, where each row supplies its own value for every
 * column through AcsTableDisplayable. The public add and remove methods change the nested
 * AcsTableModel, then fire a data-changed event and ask for a repaint of the parent container. The
 * model keeps its rows in a Vector and caches one class per column. Adding a row widens each
 * cached class, and removing rows or clearing the model drops the cache so getColumnClass rebuilds
 * it from the rows. Swing's Container.remove(int) and the row-removing remove(int) share one
 * signature, so a flag tells the two uses apart.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

@Copyright("Copyright Example Corp.")
public class AcsTable<T extends AcsTable.AcsTableDisplayable> extends AcsJTable
{
  /**
   * Interface to be implemented by all objects to be displayed in a table.
   */
  @Copyright("Copyright Example Corp.")
  public interface AcsTableDisplayable extends AcsConstants
  {
    /**
     * The Object returned by this method is used to represent the value on the given row, col.
     */
    public Object getItemToRenderForColumn(int col);
  }

  private static final long serialVersionUID = 1L;
  AcsTableModel<T> m_tableModel;
  /**
   * True only while remove(Component) runs, so any remove(int) reached from it goes to the
   * superclass instead of deleting a model row.
   */
  private transient boolean m_removingComponent;
  private final List<Integer> m_selectAllExclusionColumns =
    new LinkedList<Integer>();


  public AcsTable(String ... columnNames)
  {
    super();
    setModel(m_tableModel = new AcsTableModel<T>(columnNames));
  }

  public AcsTable<T> add(T item)
  {
    m_tableModel.add(item);
    m_tableModel.fireTableDataChanged();

    Container parent = getParent();
    if(null != parent)
    {
      AcsGuiUtils.offThreadRepaint(parent);
    }
    return this;
  }

  public AcsTable<T> add(List<T> batch)
  {
    // An empty batch returns without a repaint. Each model.add below fires its own rows-inserted
    // event, so no data-changed event is fired here.
    if (batch.isEmpty())
    {
      return this;
    }

    for (T item : batch)
    {
      m_tableModel.add(item);
    }

    Container parent = getParent();
    if(null != parent)
    {
      AcsGuiUtils.offThreadRepaint(parent);
    }
    return this;
  }

  public AcsTable<T> addIfDoesntContain(T item)
  {
    // When the item is already present, nothing is fired or repainted. Otherwise model.add has
    // already fired rows-inserted, and the full data-changed event is queued on the event thread.
    if(!m_tableModel.addIfDoesntContain(item))
    {return this;}
    SwingUtilities.invokeLater(
      new Runnable()
      {
        public void run()
        {
          try
          {
            m_tableModel.fireTableDataChanged();
          }
          catch(NullPointerException e)
          {
            System.out.println("drats!");
            e.printStackTrace();
          }
        }
      }
    );
    Container parent = getParent();
    if(null != parent)
    {
      AcsGuiUtils.offThreadRepaint(parent);
    }
    return this;
  }

  /**
   * add the item to the list/model at the given row and repaint the parent.
   */
  public AcsTable<T> add(int row, T item)
  {
    // The indexed model add fires no event of its own, so the data-changed event on the next line
    // is the only notice the table gets.
    this.m_tableModel.add(row, item);
    m_tableModel.fireTableDataChanged();
    AcsGuiUtils.offThreadRepaint(getParent());
    return this;
  }

  @Override
  public void remove(Component comp)
  {
    m_removingComponent = true;
    try
    {
      super.remove(comp);
    }
    finally
    {
      m_removingComponent = false;
    }
  }

  @Override
  public void remove(int row)
  {
    if (m_removingComponent)
    {
      super.remove(row);
      return;
    }
    // The row is passed straight to the model, so it is a model index and is not converted from
    // the view order.
    m_tableModel.remove(row);
    m_tableModel.fireTableDataChanged();
    AcsGuiUtils.offThreadRepaint(getParent());
  }
  public void remove(T item)
  {
    m_tableModel.remove(item);
    m_tableModel.fireTableDataChanged();
    AcsGuiUtils.offThreadRepaint(getParent());
  }

  /** Removes the selected items. */
  public void removeSelected()
  {
    // getSelectedItems builds a separate list first, so removing items does not shift the
    // selection indexes while this loop runs.
    for (T item : getSelectedItems())
    {
      remove(item);
    }
  }

  public T getSelectedItem()
  {
    int index = getSelectedRow();
    if (-1 == index)
    {
      return null;
    }
    // Maps the view row to a model row, so a sorted or filtered view still returns the right
    // element.
    return m_tableModel.getRow(convertRowIndexToModel(index));
  }

  public List<T> getSelectedItems()
  {
    LinkedList<T> selected = new LinkedList<T>();
    for (int i : getSelectedRows())
    {
      selected.add(m_tableModel.getRow(convertRowIndexToModel(i)));
    }
    return selected;
  }

  public boolean hasSelectedItems()
  { return 0 != getSelectedRowCount();}

  public boolean contains(T item)
  {
    return m_tableModel.contains(item);
  }

  /** All items of the table, in the model's order. */
  public List<T> getAllItems()
  {
    // The ArrayList copy lets callers change the returned list without touching the model.
    return new ArrayList<T>(m_tableModel.m_dataElements);
  }

  @Copyright("Copyright Example Corp.")
  static class AcsTableModel<T extends AcsTableDisplayable> extends AbstractTableModel
  {
    private static final long serialVersionUID = 1L;
    private final List<T> m_dataElements = new Vector<T>();
    private final String[] m_columnNames;
    /**
     * One entry per column, and null means not yet computed. The array is replaced whenever rows
     * are removed or cleared.
     */
    private Class<?>[] m_columnClasses;

    public AcsTableModel(String[] columnNames)
    {
      m_columnNames = columnNames;
      m_columnClasses = new Class[m_columnNames.length];
    }

    @Override
    public int getRowCount()
    { return m_dataElements.size();}

    public synchronized T getRow(int row)
    { return m_dataElements.get(row);}

    @Override
    public synchronized int getColumnCount()
    { return m_columnNames.length;}

    @Override
    public synchronized Object getValueAt(int rowIndex, int columnIndex)
      throws IndexOutOfBoundsException
    {

      T row = m_dataElements.get(rowIndex);
      return row.getItemToRenderForColumn(columnIndex);
    }

    @Override
    public String getColumnName(int column)
    {
      return m_columnNames[column];
    }


    @Override
    public synchronized Class<?> getColumnClass(int columnIndex)
    {
      // A cached value is returned at once. Otherwise rows are scanned from 0 until a null value
      // or the end of the rows, where getValueAt throws and o stays null. For example, Integer and
      // then Long widens the class to Number. An empty model caches Object.class.
      if(null != m_columnClasses[columnIndex])
      {return m_columnClasses[columnIndex];}

      //get the common base class for this column
      int row = 0;
      Class<?> clazz = null;
      while(clazz != Object.class)
      {
        Object o = null;
        try
        {o = getValueAt(row, columnIndex);}
        catch (IndexOutOfBoundsException ioobe)
        {/* past the last row */ }
        if(null == o)
        {break;}
        else if(clazz == null)
        {clazz = o.getClass();}
        else if(o.getClass() != clazz)
        { clazz = findCommonBaseClass(o.getClass(), clazz);}
        row++;
      }
      m_columnClasses[columnIndex] = null==clazz ? Object.class : clazz;
      return m_columnClasses[columnIndex];
    }

    @SuppressWarnings("unchecked")
    private Class findCommonBaseClass(Class<? extends Object> newClass, Class currentBase)
    {
      if(null==currentBase)
      {return newClass;}
      if(null==newClass)
      {return currentBase;}
      // Climbs newClass's superclass chain until it reaches a class that currentBase can be
      // assigned to. Interfaces are not checked, so Integer and String end at Object.
      while(!newClass.equals(Object.class))
      {
        if(newClass.isAssignableFrom(currentBase))
        {break;}
        newClass = newClass.getSuperclass();
      }
      return newClass;
    }

    /**
     * clear all items from the model
     */
    public void clear()
    {m_dataElements.clear(); clearColumnClasses();}

    /**
     * called if item is added, checks for if class has changed
     *   for a particular column.
     */
    synchronized void add(T item)
    {

      // Taking the size before the add makes the insert event name the new last row: with 3 rows,
      // rows 3..3.
      int index = m_dataElements.size();
      m_dataElements.add(item);
      updateColumnClassesOnAdd(item);
      fireTableRowsInserted(index,index);
    }

    /*
     * update column classes when item is added
     */
    private void updateColumnClassesOnAdd(T item)
    {
      // Each added row widens every column's cached class. A null value leaves the column's
      // cached class as it is.
      for(int i = 0; i < m_columnNames.length; i++)
      {
        // A null value leaves the column's cached class as it is, because findCommonBaseClass
        // returns the other argument when one side is null.
        Object value = item.getItemToRenderForColumn(i);
        m_columnClasses[i] = findCommonBaseClass(m_columnClasses[i],
          null == value ? null : value.getClass());
      }
    }

    synchronized void add(int index, T item)
    {
      m_dataElements.add(index, item);
      updateColumnClassesOnAdd(item);
    }

    /*
     * return the item removed
     */
    @SuppressWarnings("unchecked")
    synchronized T remove(int index)
    {
      // A removal may narrow a column's common class, so the cache is dropped and getColumnClass
      // recomputes it lazily.
      T item = m_dataElements.remove(index);
      clearColumnClasses();
      return item;
    }

    /*
     * remove item and clear column class optimizations
     */
    synchronized void remove(T item)
    {
      m_dataElements.remove(item);
      clearColumnClasses();
    }

    synchronized boolean addIfDoesntContain(T item)
    {
      // contains and add both synchronize on the model, so the check and the insert happen under
      // one lock.
      if(!contains(item))
      {
        add(item);
        return true;
      }
      return false;
    }

    /**
     * does item exist in the model
     */
    public synchronized boolean contains(T item)
    {return m_dataElements.contains(item);}

    /*
     * clear the column classes, used after item has been removed or the model cleared
     */
    private void clearColumnClasses()
    {m_columnClasses = new Class[m_columnNames.length];}
  }

  /**
   * exclude the column from the default select all selection interval
   * @param columnIndex
   */
  public void setColumnAsSelectAllExclusion(int columnIndex)
  {
    // Duplicates are allowed. The index goes to removeColumnSelectionInterval, which works on view
    // column indexes.
    m_selectAllExclusionColumns.add(columnIndex);
  }

  @Override
  public void selectAll()
  {
    super.selectAll();
    for(int idx : m_selectAllExclusionColumns)
    {
      // selectAll first selects every column, then each excluded column is deselected again.
      super.removeColumnSelectionInterval(idx, idx);
    }
  }

  public void update()
  {
    m_tableModel.fireTableDataChanged();
    // The repaint is queued to run later on the event dispatch thread.
    SwingUtilities.invokeLater(
      new Runnable()
      {
        @Override
        public void run()
        {
          repaint();
        }
      }
    );
  }

  @Copyright("Copyright Example Corp.")
  public static class GenericRow implements AcsTableDisplayable
  {
    private final Object[] values;

    public GenericRow(Object... values)
    {
      this.values = values;
    }

    public Object getItemToRenderForColumn(int column)
    {
      // The column is an index into the constructor's values, so a column past their count throws
      // ArrayIndexOutOfBoundsException.
      return values[column];
    }

  }

  public void clear()
  {
    // Model clear also resets the column class cache, so column types are worked out again from
    // rows added later.
    m_tableModel.clear();
    m_tableModel.fireTableDataChanged();
  }
}
