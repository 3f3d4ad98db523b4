/*
 * A Swing table column model that keeps a master list of every column, hidden or shown, each with
 * a visibility flag, and rebuilds the superclass's visible column list from it after each change.
 * Column order, widths and visibility are stored per sticky id through AcsTableStickyColInfo.
 * applyStickyId reorders the master list from stored entries, while moves, monitored margin
 * changes and window closing write the master list back. Most methods synchronize on the model.
 * The window listener is attached lazily, once the table has a parent window.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;

import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

public class AcsStickyColumnModel extends DefaultTableColumnModel implements
		AcsConstants
{
	private static final long serialVersionUID = 1L;

	/**
	 * Pairs a column with its visibility flag. Equality and hash cover the owning model, the
	 * column and the flag, so changing the flag changes how the descriptor compares.
	 */
	public class ColumnDescriptor
	{
		private ColumnDescriptor(final boolean _isVisible, final TableColumn _col)
		{
			m_isVisible = _isVisible;
			m_col = _col;
		}
		private boolean  m_isVisible;
		private final TableColumn m_col;

		@Override public int hashCode()
		{
			final int prime = 31;
			int result = 1;
			result = prime * result + getOuterType().hashCode();
			result = prime * result + ((m_col == null) ? 0 : m_col.hashCode());
			result = prime * result + (m_isVisible ? 1231 : 1237);
			return result;
		}

		@Override public boolean equals(Object obj)
		{
			if (this == obj)
			{
				return true;
			}
			if (obj == null)
			{
				return false;
			}
			if (getClass() != obj.getClass())
			{
				return false;
			}
			final ColumnDescriptor other = (ColumnDescriptor) obj;
			if (!getOuterType().equals(other.getOuterType()))
			{
				return false;
			}
			if (m_col == null)
			{
				if (other.m_col != null)
				{
					return false;
				}
			}
			else if (!m_col.equals(other.m_col))
			{
				return false;
			}
			if (m_isVisible != other.m_isVisible)
			{
				return false;
			}
			return true;
		}
		private AcsStickyColumnModel getOuterType()
		{
			return AcsStickyColumnModel.this;
		}
		public boolean isVisible()
		{
			return m_isVisible;
		}

		public TableColumn getColumn()
		{
			return m_col;
		}

		/**
		 * set whether visible
		 * @param isVisible
		 */
		void setVisible(boolean isVisible)
		{
			m_isVisible = isVisible;
		}
	}

	/**
	 * Holds all columns in display order. The inherited tableColumns holds only the visible ones
	 * and is always refilled from this list.
	 */
	private final LinkedList<ColumnDescriptor> m_masterList= new LinkedList<>();
	private boolean m_isWindowListenerAdded = false;
	private String m_stickyId=null;
	private final AcsJTable m_table;
	private boolean m_isStickyDataApplied = false;

	/**
	 * The stored list applied most recently, kept so saveStickyData can skip a write when the
	 * current order still matches it.
	 */
	private List < AcsTableStickyColInfo.StickyColumnInfo> m_lastStickyApplied = null;

	/**
	 * Volatile because the setter writes it without taking the model lock.
	 */
	private volatile boolean m_isMonitoringColumnMargin = false;
	
	/**
	 * When the table is not yet inside a window, this returns without setting the flag, so a later
	 * call tries again. On closing, the save runs in the global pool with persist on and the
	 * change check kept.
	 */
	private void addWindowListenerIfNeeded()
	{
		if(m_isWindowListenerAdded)
			return;
		Window window = AcsGuiUtils.getParentWindow(m_table);
		if(null == window)
			return;
		
		window.addWindowListener(new WindowAdapter()
		{
			@Override public void windowClosing(WindowEvent e)
			{
				AcsBaseUtilities.runInGlobalPool(new Runnable()
				{
					@Override public void run()
					{
						saveStickyData(true, false);
					}
				});
			}
		});
		m_isWindowListenerAdded = true;
	}
	public AcsStickyColumnModel(final AcsJTable _table)
	{
		m_table = _table;
	}
	public synchronized List<ColumnDescriptor> getAllColumns()
	{
		//Perform defensive copy
		return new LinkedList<>(m_masterList);
	}
	/**
	 * Refills the visible list in master order. A total width of -1 makes the superclass recompute
	 * the width the next time it is asked.
	 */
	private synchronized  void rebuildVisibleListFromMaster()
	{
		addWindowListenerIfNeeded();
		tableColumns.clear();
		for(ColumnDescriptor cd : m_masterList)
			if(cd.m_isVisible)
				tableColumns.add(cd.m_col);
		totalColumnWidth = -1;
	}
 	/**
 	 * Linear search by data model index. Returns the first match, or null if no column has that
 	 * index.
 	 */
 	public synchronized ColumnDescriptor getColumnWithDataModelIndex(final int _idx)
	{
		ColumnDescriptor res= null;
		for(ColumnDescriptor d : m_masterList)
		{
			if(_idx == d.m_col.getModelIndex())
			{
				res = d;
				break;
			}
		}
		return res;
	}
	public void setStickyId(String id)
	{
		this.m_stickyId=id;
		applyStickyId();
	}

	/**
	 * Does nothing without a non-empty sticky id and at least one column. Stored columns move to
	 * the front in stored order, and the rest keep their relative order after them. For example,
	 * with master [0,1,2] and stored [2,0], the loop removes 2 and 0 and builds reverseList [0,2].
	 * Adding each to the front then gives [2,0,1]. Stored entries with no matching column are
	 * skipped.
	 */
	public synchronized void applyStickyId()
	{
		if(! AcsStringUtil.isValidNonEmptyString(m_stickyId) 
				|| 0 == m_masterList.size())
			return;
		
		super.fireColumnAdded(new TableColumnModelEvent(this, -1, -1));
		
		LinkedList<ColumnDescriptor> reverseList = new LinkedList<>();
		List < AcsTableStickyColInfo.StickyColumnInfo> desiredOrder = AcsTableStickyColInfo.get().getStickyColumnInfo(m_stickyId);

		for(AcsTableStickyColInfo.StickyColumnInfo info : desiredOrder)
		{
			ColumnDescriptor cd = getColumnWithDataModelIndex(info.getDataModelIndex());
			if(null == cd)
			{
				continue;
			}
			// Besides moving the column, the stored preferred size sets both its current and
			// preferred width, and the stored flag sets its visibility.
			m_masterList.remove(cd);
			cd.m_col.setWidth(info.getPreferredSize());
			cd.m_col.setPreferredWidth(info.getPreferredSize());
			cd.m_isVisible = info.isVisible();
			reverseList.addFirst(cd);
		}
		
		for(ColumnDescriptor cd : reverseList)
			m_masterList.addFirst(cd);
		
		rebuildVisibleListFromMaster();
		AcsGuiUtils.offThreadRepaint(m_table);
		// Once stored data has been applied, monitored margin changes are allowed to save.
		m_isStickyDataApplied = true;
		m_lastStickyApplied = desiredOrder;
		return;
	}
	/**
	 * Reorders like applyStickyId, using data model indices, but leaves widths and visibility
	 * unchanged.
	 */
	public synchronized void setNewColumnOrder(int ...ix)
	{
		if(0 == m_masterList.size())
			return;
		super.fireColumnAdded(new TableColumnModelEvent(this, -1, -1));
		LinkedList<ColumnDescriptor> reverseList = new LinkedList<ColumnDescriptor>();
		for(int idx : ix)
		{
			ColumnDescriptor cd = getColumnWithDataModelIndex(idx);
			if(null == cd)
				continue;
			m_masterList.remove(cd);
			reverseList.addFirst(cd);
		}
		
		for(ColumnDescriptor cd : reverseList)
			m_masterList.addFirst(cd);
		
		rebuildVisibleListFromMaster();
		AcsGuiUtils.offThreadRepaint(m_table);
	}

	/**
	 * A new column is always visible and appended at the end. The model listens to its property
	 * changes, and the header renderer allows sorting only when the table expects sortable
	 * columns.
	 */
	@Override public synchronized void addColumn(TableColumn aColumn)
	{
		addWindowListenerIfNeeded();
		m_masterList.add(new ColumnDescriptor(true,aColumn));
		rebuildVisibleListFromMaster();
		aColumn.addPropertyChangeListener(this);
		totalColumnWidth = -1;
		
		aColumn.setHeaderRenderer(new AcsSortColumnHeaderRenderer(m_table.isColumnsExpectedToBeSortable()
			?AcsSortColumnHeaderRenderer.SortBehavior.SORT_UNSPECIFIED
			:AcsSortColumnHeaderRenderer.SortBehavior.SORT_NEVER));
		
		fireColumnAdded(new TableColumnModelEvent(this, 0, getColumnCount() - 1));
	}

	/**
	 * Removes every descriptor holding this column. The removal events carry master-list
	 * positions, which differ from visible positions when hidden columns come earlier.
	 */
	@Override public synchronized void removeColumn(TableColumn aColumn)
	{
		addWindowListenerIfNeeded();
		aColumn.removePropertyChangeListener(this);
		LinkedList<ColumnDescriptor> tmp = new LinkedList<>();
		LinkedList<Integer> indices = new LinkedList<>();
		int i=0;
		for(ColumnDescriptor cd : m_masterList)
		{
			if ( cd.m_col . equals( aColumn))
			{
				tmp.add(cd);
				indices.add(i);
			}
			i++;

		}
		for(ColumnDescriptor cd : tmp)
		{
			m_masterList.remove(cd);
		}
		rebuildVisibleListFromMaster();
	
		for(int ix : indices)
			fireColumnRemoved(new TableColumnModelEvent(this, ix, 0));
	}
	/**
	 * Both indices count visible columns only. Hidden columns stay where they are in the master
	 * list.
	 */
	@Override public synchronized void moveColumn(int columnIndex, int newIndex)
	{
		addWindowListenerIfNeeded();
		if (columnIndex == newIndex)
		{
			fireColumnMoved(new TableColumnModelEvent(this, columnIndex, newIndex));
			return;
		}
		System.out.println("Moving column "+columnIndex+" to "+newIndex); //$NON-NLS-1$ //$NON-NLS-2$
	
		ColumnDescriptor toMove = null;
		{
			int i=0;
			for(ColumnDescriptor cd : m_masterList)
			{
				if(! cd.m_isVisible)
					continue;
				if(columnIndex== i)
				{
					toMove = cd;
					// The break straight after the removal ends the loop, so the iterator is never
					// used after the list changes.
					m_masterList.remove(toMove);
					break;
				}
				++i;
			}
			
			if(null == toMove)
			{
				AcsLogUtil.logSevere("Unexpected condition. Move source column not in visible list"); //$NON-NLS-1$
				return;
			}
		}

		{
			// The moved column is inserted before the first descriptor met once visibleCount
			// reaches newIndex. For example, master [A, hidden h, B, C] with visible 0 moved to 1
			// becomes [h,B,C]. The walk passes h and B, which brings visibleCount to 1, and
			// inserts A at position 2, giving visible order B,A,C. If that point is never reached,
			// the column is appended.
			int i=0;
			int visibleCount =0;
			
			boolean didPlace = false;
			for(ColumnDescriptor cd : m_masterList)
			{
				if(newIndex == visibleCount)
				{
					m_masterList.add(i, toMove);
					didPlace = true;
					break;
				}
				++i;
				if(cd.m_isVisible)
					++visibleCount;
			}
			if( ! didPlace)
				m_masterList.add(toMove);
		}
	
		
		// Carries the source column's selection state to its new position, adjusting the selection
		// model around the rebuild.
		boolean selected = selectionModel.isSelectedIndex(columnIndex);
		selectionModel.removeIndexInterval(columnIndex, columnIndex);
		rebuildVisibleListFromMaster();
		selectionModel.insertIndexInterval(newIndex, 1, true);
		
		if (selected)
		{
			selectionModel.addSelectionInterval(newIndex, newIndex);
		}
		else
		{
			selectionModel.removeSelectionInterval(newIndex, newIndex);
		}
		
		// Listeners are told of the move before the new order is stored in memory with mustSave
		// on, without writing to storage.
		super.fireColumnMoved(new TableColumnModelEvent(this, columnIndex, newIndex));
		
		//update sticky info post move
		saveStickyData(false, true);
	}
	/**
	 * With mustSave, or with no applied list to compare against, the master list is stored without
	 * checking. Otherwise it is compared position by position with the last applied list, and
	 * stored only if some entry differs. If that list has fewer entries than the master list,
	 * get(i) throws, and the exception is logged with nothing stored.
	 */
	public synchronized void saveStickyData(boolean persist, boolean mustSave)
	{
		
		
		if(! AcsStringUtil.isValidNonEmptyString(m_stickyId))
			return;
		
		try
		{
			//if we didn't apply previous sticky data, just save it, no way
			//to check to see if anything's changed
			//also if didn't apply it, it'll get stomped
			if(mustSave
					|| null == m_lastStickyApplied
					|| 0 >= m_lastStickyApplied.size())
			{
				// nothing to compare against, store unconditionally
			}
			else
			{
				boolean differs = false;
				for(int i=0;i<m_masterList.size();++i)
				{
					ColumnDescriptor current = m_masterList.get(i);
					if( ! m_lastStickyApplied.get(i).matchesColumn(current))
					{
						differs = true;
						break;
					}
				}
				//columns didn't change, so don't save it
				if ( ! differs)
				{
					System.out.println("Nothing changed, so not saving this set of column info"); //$NON-NLS-1$
					return;
				}
				System.out.println("Something changed, so saving this set of column info"); //$NON-NLS-1$
			}
			final AcsTableStickyColInfo info = AcsTableStickyColInfo.get();
			// This updates the in-memory settings. Only persist triggers the write, which runs on
			// a separate daemon thread so the caller does not wait for it.
			info.setStickyColumnInfo(m_stickyId, m_masterList);
			// write settings in the background only when asked to persist
			if(persist)
			new AcsDaemonThread(new Runnable()
			{
				@Override public void run()
				{
					try
					{
						info.save();
					}
					catch (AcsSettingsManagerException e)
					{
						AcsLogUtil.logSevere(e);
					}
				}
			}).start();
		}
		catch (IndexOutOfBoundsException e1)
		{
			//basically some bad data was saved
			AcsLogUtil.logWarning(e1);
		}
	}
	public String getStickyId()
	{
		return m_stickyId;
	}
	/**
	 * The index must belong to an existing column. Visibility is changed only when it differs, and
	 * the visible list is rebuilt before the event is fired.
	 */
	public synchronized void setColumnVisibleByDataModelIndex(final int _index, boolean isVisible)
	{
		ColumnDescriptor cd = getColumnWithDataModelIndex(_index);
		if(cd.m_isVisible == isVisible)
			return;
		cd.m_isVisible = isVisible;
		rebuildVisibleListFromMaster();
		if(isVisible)
			fireColumnAdded(new TableColumnModelEvent(this,  -1, tableColumns.indexOf(cd.m_col)));
		else
			fireColumnRemoved(new TableColumnModelEvent(this,  tableColumns.indexOf(cd.m_col), -1));
	}
	/**
	 * Reports whether any entries are stored under the current sticky id.
	 */
	public boolean isStickyDataPresent()
	{
		return AcsTableStickyColInfo.get().getStickyColumnInfo(m_stickyId).size() > 0;
	}
	/**
	 * enable or disable monitoring of column margin changes, and therefore whether to save changes
	 * @param _isMonitoringColumnMargin
	 */
	public void setMonitoringColumnMargin(boolean _isMonitoringColumnMargin)
	{
		m_isMonitoringColumnMargin = _isMonitoringColumnMargin;
	}
	/**
	 * The table is always notified. A save without persisting follows only when monitoring is on,
	 * a sticky id is set and stored data has been applied.
	 */
	@Override protected synchronized void fireColumnMarginChanged()
	{
		super.fireColumnMarginChanged();
		if(null != m_table)
			m_table.fireColumnMarginChangedFromModel();
		
		if(!m_isMonitoringColumnMargin)
			return;
		
		addWindowListenerIfNeeded();
		if(null == m_stickyId)
			return;
		if(m_isStickyDataApplied)
			saveStickyData(false, true);
	}
	/**
	 * These overrides only add the model lock, so reads do not interleave with a rebuild of the
	 * visible list on another thread.
	 */
	@Override public synchronized TableColumn getColumn(int columnIndex)
	{
		return super.getColumn(columnIndex);
	}
	@Override public synchronized int getColumnCount()
	{
		return super.getColumnCount();
	}
	@Override public synchronized Enumeration<TableColumn> getColumns()
	{
		return super.getColumns();
	}
	@Override public synchronized int getColumnIndexAtX(int xPosition)
	{
		return super.getColumnIndexAtX(xPosition);
	}
	@Override public synchronized int getColumnIndex(Object identifier)
	{
		return super.getColumnIndex(identifier);
	}
	@Override public synchronized int getColumnMargin()
	{
		return super.getColumnMargin();
	}
	@Override public synchronized TableColumnModelListener[] getColumnModelListeners()
	{
		return super.getColumnModelListeners();
	}
	@Override public synchronized boolean getColumnSelectionAllowed()
	{
		return super.getColumnSelectionAllowed();
	}
	@Override public synchronized int getSelectedColumnCount()
	{
		return super.getSelectedColumnCount();
	}
	@Override public synchronized int getTotalColumnWidth()
	{
		return super.getTotalColumnWidth();
	}
	
	
	
}
