/*
 * A table header that can put named group captions over runs of columns, and that turns mouse
 * clicks into sort, filter and popup-menu actions on an SrJTable. setGroup fills m_groups and
 * lowers m_columnsRemaining. resetGroups undoes both, and it also runs whenever the attached table
 * fires a "model" property change. processMouseEvent stores the press point and treats a release
 * as a click only if it falls within mouse_prec pixels of that point. A right-click shows a popup
 * menu that is built once and reused; before each show, the visibility of its menus is set from
 * the column descriptors. A left-click sorts or edits the filter, depending on which header row
 * was hit. Painting is done by SrGroupingTableHeaderUI, which updateUI registers with UIManager
 * under uiClassID.
 */
package com.ibm.aui.swing;

import com.ibm.aui.shared.CmDataElement;
import com.ibm.ps.uil.mcsftable.IUilMCSFTableFilter;
import com.ibm.ps.uil.mcsftable.UilMCSFTableColumn;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.plaf.TableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class SrJGroupingTableHeader extends JTableHeader
{
    /**
     * UIManager key for the look-and-feel delegate; getUIClassID returns it, so UIManager.getUI
     * looks up the class that updateUI stored under this key.
     */
    private static final String uiClassID = "SrGroupingTableHeaderUI";
    /**
     * Pixel tolerance for a click: a press at (50,10) followed by a release at (52,9) counts as a
     * click, but a release at (53,10) does not and gets only default handling.
     */
    static final int mouse_prec = 2;
    /**
     * Group descriptors in the order setGroup added them; getGroups copies them out, and click
     * hit-testing adds a header row whenever this is non-empty.
     */
    private Vector m_groups = new Vector(); // of type SrGroupDescriptor
    /**
     * Columns not yet claimed by a group; it starts at the column count and shrinks with each
     * setGroup, so the group sizes added since the last reset never sum to more than that count.
     */
    private int m_columnsRemaining;
    /**
     * Press coordinates recorded on MOUSE_PRESSED and compared against the release point to decide
     * whether a release is a click.
     */
    private int m_x;
    private int m_y;
    /**
     * Built on the first right-click by createPopUp and reused for every later one.
     */
    private JPopupMenu m_popup = null;
    /**
     * Reassigned from the event source on each mouse event, not in a constructor.
     */
    private SrJTable m_table = null;
    /**
     * Column under the most recent right-click that hit a real column; it stays 0 until such a
     * click happens.
     */
    private int m_column;

    /**
     * These three menus have their visibility switched per column by turnOnOffOptions; the status
     * menu is kept only as a local in createPopUp and is never hidden.
     */
    private JMenu m_sortMenu;
    private JMenu m_filterMenu;
    private JMenu m_findBarMenu;
    /**
     * Only its builder-mode flag is read, in updateUI, to choose how the delegate class is loaded.
     */
    private SrSwingRenderer m_renderer = null;
    /**
     * Sets the component orientation of the popup and its items; while it is null, updateUI
     * installs no delegate.
     */
    private CmDataElement m_dataElement;
    /**
     * A single instance, so setTable can remove from the old table exactly the listener it added.
     */
    private ColumnModelListener m_modelListener = new ColumnModelListener();

    /**
     * m_dataElement stays null here, so updateUI returns without installing a delegate.
     * m_columnsRemaining stays 0, so setGroup throws for any group until resetGroups recounts the
     * columns.
     */
    SrJGroupingTableHeader()
    {
        setReorderingAllowed(true);
        debug("ctor1 returning!");
        addMouseListener(new MyMouseListener());
    }
    
    public SrJGroupingTableHeader(TableColumnModel cm, CmDataElement wde, SrSwingRenderer renderer)
    {
        // The JTableHeader constructor calls updateUI before m_dataElement is assigned, so that
        // call returns early; the explicit updateUI below installs the delegate once the fields
        // are set.
        super(cm);
        setReorderingAllowed(true);
        m_columnsRemaining = getColumnModel().getColumnCount();
        m_dataElement = wde;
        m_renderer = renderer;
        updateUI();
        debug("ctor2 returning!");
        // Besides the processMouseEvent override, every release, including the end of a
        // column-resize drag, is reported to the table through MyMouseListener.
        addMouseListener(new MyMouseListener());
    }

    /**
     * Appends a group spanning numberOfColumns columns. The count must be at least 1, no more than
     * the column count, and no more than the columns still unclaimed. With 5 columns,
     * setGroup("A",3) leaves 2, and a following setGroup("B",3) then throws
     * IllegalArgumentException. Any successful call switches reordering off.
     */
    public void setGroup(String groupName, int numberOfColumns)
    {
        if(numberOfColumns < 1)
        {
            throw new IllegalArgumentException("Number of columns must be >= 1");
        }
        if(numberOfColumns > getColumnModel().getColumnCount())
        {
            throw new IllegalArgumentException("Number of columns exceeds column count: " + numberOfColumns + " > " + columnModel.getColumnCount());
        }
        if(numberOfColumns > m_columnsRemaining)
        {
            throw new IllegalArgumentException("Number of columns exceeds columns remaining: " + numberOfColumns + " > " + m_columnsRemaining);
        }
        m_groups.add(new SrGroupDescriptor(groupName, numberOfColumns));
        m_columnsRemaining -= numberOfColumns;
        setReorderingAllowed(false);        // groups do not allow reordering
        // Lays out and repaints the header so the new group is drawn.
        resizeAndRepaint();
    }

    /**
     * Drops all groups, recounts m_columnsRemaining from the current column model and allows
     * reordering again; ColumnModelListener calls this when the table model is replaced.
     */
    public void resetGroups()
    {
	m_groups.clear();
	m_columnsRemaining = getColumnModel().getColumnCount();
	setReorderingAllowed(true);
        resizeAndRepaint();
    }

    /**
     * Returns a new array on each call, so a caller changing it does not affect m_groups;
     * processMouseEvent calls this twice for each left click.
     */
    SrGroupDescriptor[] getGroups()
    {
        SrGroupDescriptor[] groups = new SrGroupDescriptor[m_groups.size()];
        m_groups.copyInto(groups);
        return groups;
    }

    // -------------------------------------------------------------------------
    // methods related to JComponent.UI
    // -------------------------------------------------------------------------

    /**
     * Returns the one of the <code>SrGroupingTableHeaderUI</code>s. 
     *
     * @see JComponent#getUI
     */
    public TableHeaderUI getUI() 
    {
        debug("getUI called!");
        // The cast throws ClassCastException if a delegate of another type was installed.
        return (SrGroupingTableHeaderUI)ui;
    }
    
    /**
     * Sets the <code>TableHeaderUI</code> that is to render this component.
     * The UI must be an instance of <code>SrGroupingTableHeaderUI</code>
     *
     * @param ui  the <code>SrGroupingTableHeaderUI</code> delegate
     *
     * @see JComponent#setUI
     *
     */
    public void setUI(SrGroupingTableHeaderUI ui) 
    {
        debug("setUI called!");
        // This overloads setUI(TableHeaderUI) rather than overriding it, so only callers holding
        // an SrGroupingTableHeaderUI reach this path.
        super.setUI(ui);
    }
    
    /**
     * Resets the  UI property to a value from the current look and feel.  
     *
     * @see JComponent#updateUI
     */
    public void updateUI() 
    {
        debug("updateUI called!");
        // m_dataElement is null during the superclass constructor and with the no-argument
        // constructor; in both cases no delegate is installed.
        if (m_dataElement == null)
        {
            return;
        }
        
        try{
            // UIDefaults looks for a Class object stored under the delegate's class name before
            // loading that class itself, so the two entries together make UIManager.getUI use the
            // exact Class object loaded here.
            UIManager.put(uiClassID,"com.ibm.aui.swing.SrGroupingTableHeaderUI");
            
            
            /* Force the UI class to load; in Builder mode the one-argument Class.forName is used */
            if(m_renderer!=null && m_renderer.m_builderMode)
            {
                UIManager.put("com.ibm.aui.swing.SrGroupingTableHeaderUI",
                        Class.forName("com.ibm.aui.swing.SrGroupingTableHeaderUI"));
            }
            else
            {
                // Loads and initializes the delegate through the class loader that loaded this
                // header.
                UIManager.put("com.ibm.aui.swing.SrGroupingTableHeaderUI",
                        Class.forName("com.ibm.aui.swing.SrGroupingTableHeaderUI",true,this.getClass().getClassLoader()));
            }
        }
        catch (ClassNotFoundException e)
        {
            // On failure the trace is printed and the current ui is left unchanged.
            e.printStackTrace();
            return;
        }     
        // UIManager.getUI builds the delegate through the mapping above; the cast matches the
        // overloaded setUI.
        setUI((SrGroupingTableHeaderUI)UIManager.getUI(this));
        resizeAndRepaint();
        invalidate();
    }
    

    /**
     * Returns a string that specifies the name of the L&F class
     * that renders this component.  
     *
     * @see JComponent#getUIClassID
     */
    public String getUIClassID() 
    {
        debug("getUIClassID called!");
        return uiClassID;
    }

    /**
     * Moves the model listener from the previous table to the new one. Passing the same table adds
     * nothing, passing null only removes it, and a first non-null table only adds it;
     * super.setTable runs after these steps.
     */
    public void setTable(JTable table) {
	debug("setTable called: " + table);
        if(getTable() != null && !getTable().equals(table)) {
	    getTable().removePropertyChangeListener("model", m_modelListener);
	    if(table != null) {
		table.addPropertyChangeListener("model", m_modelListener);
	    }
	} else if(getTable() == null && table != null) {
	    table.addPropertyChangeListener("model", m_modelListener);
	}
        super.setTable(table);
    }

    /**
     * Any new table model resets the groups, because their sizes were checked against the columns
     * counted before the change.
     */
    private class ColumnModelListener implements PropertyChangeListener {
	public void propertyChange(PropertyChangeEvent e) {
	    debug("property change: " + e);
	    if(e.getPropertyName().equals("model")) {
		resetGroups();
	    }
	}
    }

    // -------------------------------------------------------------------------
    // internally used methods
    // -------------------------------------------------------------------------

    private static boolean dbgFlag = false;

    /**
     * Prints only while dbgFlag is true; it is false and never assigned in this class.
     */
    private static void debug(String s)
    {
        if(dbgFlag)
        {
            System.out.println("SrJGroupingTableHeader: " + s);
        }
    }
    // -------------------------------------------------------------------------
    private static String getCopyright()
    {
        return "(C)Copyright Example Corp. 2000-2009";
    }
    // -------------------------------------------------------------------------

    /**
     * Returns the column that the popup menu acted on.
     * This is useful if multiple columns are selected and we want to 
     * determine which column the user was acting on when the popup menu
     * was opened.
     */
    public int getActiveColumn()
    {
        // Lets the popup's actions know which column was right-clicked, even when several columns
        // are selected.
        return m_column;
    }
    
    /**
     * Override to change the location of the tooltip.
     */
    public Point getToolTipLocation(MouseEvent event) {

	// Places the tooltip 20 pixels below the pointer.
	return(new Point(event.getX(),(event.getY()+20)));
    }
    
    /**
     * Override to detect popup events.
     */
    protected void processMouseEvent(MouseEvent e)
    {
        // A press is stored and forwarded. A release within mouse_prec of the press is a click:
        // button 3 opens the popup, button 1 sorts or edits a filter, and any other button is only
        // forwarded. All other events, including releases after a drag, go straight to the
        // superclass.
        boolean colSorted = false;
        SrJGroupingTableHeader header = (SrJGroupingTableHeader)e.getSource();
        
        // get the table from the header so there is not a problem if table
        // is not initialized fully when this header is instantiated.
        if (header != null)
        {
            m_table = (SrJTable)header.getTable();
        }
         
        // don't process any mouse messages if the table is disabled.
        if ( (m_table != null) && (!m_table.isEnabled()) )
        {
            return;
        }
        
        // The press point must be stored before the release arrives, because the click test
        // compares against it.
        if(e.getID() == e.MOUSE_PRESSED)
        {
            m_x = e.getX();
            m_y = e.getY();
            super.processMouseEvent(e);
            return;
        }
        
        // A release that moved more than mouse_prec in either direction skips this block and only
        // gets default handling.
        if (e.getID() == e.MOUSE_RELEASED && Math.abs(e.getX() - m_x) <= mouse_prec && Math.abs(e.getY() - m_y) <= mouse_prec)
        {
            if ((e.getModifiers() & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK)
            {
                // get column that is at this point
                m_column = header.columnAtPoint (e.getPoint());
                if (m_column == -1)
                {
                    // popup is on a column that does not exist.
                    return;
                }

                // After the first call createPopUp returns at once, so each later right-click only
                // updates menu visibility and action states.
                createPopUp();

                // turn on and off options for the menu
                turnOnOffOptions(m_column);
                
                // Action states are refreshed before the menu is shown, so its items reflect the
                // table's current state.
                m_table.setActionStates();
                
                // show the popup
                m_popup.show(header, e.getX(), e.getY());
                
                // The release is still forwarded, so the header's normal mouse handling runs after
                // the popup appears.
                super.processMouseEvent(e);                
                return;
            }
            else if((e.getModifiers() & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK)
            {
                // the previously sorted columns
                int[] scols = m_table.getSortedColumns();
                // Selects the sort step: 1 for an unsorted column sorts it ascending, 2 for a
                // column sorted ascending sorts it descending, and 3 for one sorted descending
                // calls clearSortedColumns(true).
                int ascending = 1;
                boolean clickInSort = true;
		        int column = header.columnAtPoint(e.getPoint());
                
		        if (column == -1)
                {
                    super.processMouseEvent(e);
                    return;
                }
                //determine where they clicked in the header                
                Dimension headerSize = header.getSize();
                // The header height is split into equal bands: a group row if any groups exist,
                // the sort row, and a filter row if it is shown. With height 60 and all three
                // rows, y below 20 hits the group row, y above 40 (60*2/3 in integer division)
                // hits the filter row, and anything between is the sort row.
                int rows = 1;
                if (getGroups().length > 0)
                {
                    rows++;
                }
                if (m_table.getShowFilterHeader())
                {
                    rows++;
                }
                if (getGroups().length > 0 && e.getY() < (headerSize.height/rows) )
                {                
                    // a click in the group header row is only forwarded
                    super.processMouseEvent(e);
                    return;
                }
                if ((m_table.getShowFilterHeader()) && e.getY() > (headerSize.height*(rows-1)/rows))
                {
                    clickInSort = false;
                }    	

                if(clickInSort)
                {
                    // Clicks on columns whose descriptor is not sortable are only forwarded.
                    if (!isSortable(m_table, column))
                    {
                        super.processMouseEvent(e);
                        return;
                    }
                    // When large-table data is not valid, the click is dropped without being
                    // forwarded.
                    if (!m_table.isLargeTableDataValid()) return;

                    // colSorted is true only if this column is among the previously sorted
                    // columns.
                    for (int i=0; i<scols.length; i++)
                    {
                        if (scols[i] == column)
                        {
                            colSorted = true;
                            break;
                        }
                    }// for (int i=0; i<scols.length; i++)
                    if (colSorted)
                    {
                    	UilMCSFTableColumn col = m_table.getMCSFTableColumn(column);
                    	if (col.isSortedAscending())
                    	{
                    		ascending = 2;
                    	}
                    	else
                    	{
                    		ascending = 3;
                    	}
                    }// if (colSorted)

                    // If there's a cell the user is currently editing, stop
                    // editing so the value is committed
                    
                    TableCellEditor editor = m_table.getCellEditor();
                    if (editor != null)
                    {
                    	// The return value is ignored, so sorting goes ahead even if the editor
                    	// declines to stop.
                    	editor.stopCellEditing();
                    }
                 
		 	switch (ascending)
		 	{
                    case 1:
                        // Clearing first makes the clicked column the only sort key, replacing any
                        // multi-column sort.
                        m_table.clearSortedColumns(false);
                        m_table.addSortedColumn(column, true);    
                        super.processMouseEvent(e);
                        break;
                    case 2:
                        m_table.clearSortedColumns(false);
                        m_table.addSortedColumn(column, false);    
                        super.processMouseEvent(e);
                        break;
                    case 3:
                        m_table.clearSortedColumns(true);
                        super.processMouseEvent(e);
                        break;
                    default:
                        super.processMouseEvent(e);
                        break;   	
                }                
                }// if(clickInSort)
                else
                {
                    // Filter-row click: the column must be filterable and both data-validity
                    // checks must pass; otherwise the click is forwarded or dropped.
                    if (!isFilterable(m_table, column))
                    {
                        super.processMouseEvent(e);
                        return;
                    }
                    if (!m_table.isRegularTableDataValid()) return;
                    if (!m_table.isLargeTableDataValid()) return;
                    
                    IUilMCSFTableFilter filter = m_table.getFilterForColumn(column);
                    if (filter == null) 
                    {
                        super.processMouseEvent(e);
                        return;
                    }
                    // With no filter text there is no icon to hit, so the filter editor opens
                    // directly.
                    if (m_table.getFilterStringRepresentation(column) == null)
                    {
                        m_table.editFilterForColumn(column);
                        super.processMouseEvent(e);
                        return;                        
                    }
                    UilMCSFTableColumn col = m_table.getMCSFTableColumn(column);

		    // Works out where the filter icon sits inside the column. If the text plus icon fit,
		    // the pair is centered and the icon follows the text. Otherwise the icon is pinned 6
		    // pixels inside the column's far edge. With a column width of 100, text width 40 and
		    // icon width 16, width is 56 and iconPos is (100-56)/2+40 = 62.
		    JLabel label = new JLabel(m_table.getFilterStringRepresentation(column));
		    label.setFont(header.getFont());
		    ImageIcon icon = ((SrGroupingTableHeaderUI)header.getUI()).getFilterEnabledIcon();
		    int width = label.getPreferredSize().width + icon.getIconWidth();
		    int iconPos;
		    if(width > col.getWidth()) {
		        iconPos = col.getWidth() - icon.getIconWidth() - 6;
		    } else {
		        iconPos = (col.getWidth() - width)/2 + label.getPreferredSize().width;
		    }
		    // Turns the in-column offset into a header x coordinate by adding the widths of the
		    // columns that come before this one: those to the left for left-to-right, those to the
		    // right for right-to-left.
		    if(this.getComponentOrientation().isLeftToRight())
		    {
		        for(int i=0; i<column; i++)
		            iconPos+=m_table.getMCSFTableColumn(i).getWidth();
		    }
		    else
		        for(int i=m_table.getColumnModel().getColumnCount()-1; i>column; i--)
		            iconPos+=m_table.getMCSFTableColumn(i).getWidth();
		    // Both icon edges count as hits. A hit toggles the filter's active state and clears
		    // the table selection; a click anywhere else in the filter cell opens the filter
		    // editor.
		    if( e.getX()>=iconPos && e.getX()<= iconPos+icon.getIconWidth())
		    {
			        if(filter.isActive())
			            m_table.setColumnFilterActive(column, false);
			        else
			            m_table.setColumnFilterActive(column, true);
			        m_table.clearSelection();
			        super.processMouseEvent(e);				
			        return;
				}
				else {
			        m_table.editFilterForColumn(column);
					super.processMouseEvent(e);
			        return;
				}
                }
            }
            else
            {
                // A click with another button, such as the middle button, gets only default
                // handling.
                super.processMouseEvent(e);
            }
            return;
        }
        // Drags, moves, enters, exits and other events reach default handling here.
        super.processMouseEvent(e);
    }
    
    // -------------------------------------------------------------------------
    // methods used to determine if column actions are available
    // -------------------------------------------------------------------------

    public static boolean isFilterable(SrJTable table, int column) {
        // Turns the view column into a model index and returns the descriptor's filterable flag.
        // It returns false for any model other than SrPanelTableModel, and getColumn throws for a
        // view index out of range.
        if(!(table.getModel() instanceof SrPanelTableModel)) {
            return false;
        }
        SrPanelTableModel tableModel = (SrPanelTableModel)table.getModel();
        TableColumnModel columnModel = table.getColumnModel();
        int modelIndex = columnModel.getColumn(column).getModelIndex();
        SrColumnDescriptor cd = (SrColumnDescriptor)tableModel.m_tableColumns.elementAt(modelIndex);
        return cd.m_filterable;
    }
    public static boolean isSortable(SrJTable table, int column) {
        // Same lookup as isFilterable, returning the descriptor's sortable flag.
        if(!(table.getModel() instanceof SrPanelTableModel)) {
            return false;
        }
        SrPanelTableModel tableModel = (SrPanelTableModel)table.getModel();
        TableColumnModel columnModel = table.getColumnModel();
        int modelIndex = columnModel.getColumn(column).getModelIndex();
        SrColumnDescriptor cd = (SrColumnDescriptor)tableModel.m_tableColumns.elementAt(modelIndex);
        return cd.m_sortable;
    }
    public static boolean isSearchable(SrJTable table, int column) {
        // Same lookup as isFilterable, returning the descriptor's searchable flag, which decides
        // whether the find-bar menu is shown.
        if(!(table.getModel() instanceof SrPanelTableModel)) {
            return false;
        }
        SrPanelTableModel tableModel = (SrPanelTableModel)table.getModel();
        TableColumnModel columnModel = table.getColumnModel();
        int modelIndex = columnModel.getColumn(column).getModelIndex();
        SrColumnDescriptor cd = (SrColumnDescriptor)tableModel.m_tableColumns.elementAt(modelIndex);
        return cd.m_searchable;
    }
    // -------------------------------------------------------------------------
    // methods dealing with popup menu
    // -------------------------------------------------------------------------

    private void turnOnOffOptions(int column) {

        // SORT items
        
        m_sortMenu.setVisible(isSortable(m_table, column));
        // FILTER items
        m_filterMenu.setVisible(isFilterable(m_table, column));
        // FIND BAR items
        m_findBarMenu.setVisible(isSearchable(m_table, column));
    }
    // -------------------------------------------------------------------------

    /*
    	This function creates the pop up menu that shows up when the user 
    	right clicks in the column header.
     */
    private void createPopUp()
    {        

        // The popup is built only once, so its items keep the Action objects of the table present
        // at the first right-click.
        if (m_popup != null)
            return;
        m_popup = new JPopupMenu();
        SrUtility.setComponentOrientation(m_popup, m_dataElement);
   
        // Menu labels and mnemonics come from separate resource keys; a mnemonic is only the first
        // character of its resolved string.
        m_sortMenu = new JMenu(SrSystemResourceFinder.format("sort"));
        SrUtility.setComponentOrientation(m_sortMenu, m_dataElement);
        m_sortMenu.setMnemonic(getMnemonic("v5r1e"));
        // When this menu takes focus, the input verifier of the current focus owner is not run.
        m_sortMenu.setVerifyInputWhenFocusTarget(false);
   
        m_filterMenu = new JMenu(SrSystemResourceFinder.format("filter"));
        SrUtility.setComponentOrientation(m_filterMenu, m_dataElement);
        m_filterMenu.setMnemonic(getMnemonic("v5r1a"));
        m_filterMenu.setVerifyInputWhenFocusTarget(false);
   
        JMenu statusMenu = new JMenu(SrSystemResourceFinder.format("status"));
        SrUtility.setComponentOrientation(statusMenu, m_dataElement);
        statusMenu.setMnemonic(getMnemonic("v5r1j"));
        statusMenu.setVerifyInputWhenFocusTarget(false);

        m_findBarMenu = new JMenu(SrSystemResourceFinder.format("searchfindbar"));
        SrUtility.setComponentOrientation(m_findBarMenu, m_dataElement);
        m_findBarMenu.setMnemonic(getMnemonic("v5r1q"));
        m_findBarMenu.setVerifyInputWhenFocusTarget(false);

        // Sets the order of the submenus in the popup.
        m_popup.add(m_sortMenu);
        m_popup.add(m_filterMenu);
        m_popup.add(m_findBarMenu);
        m_popup.add(statusMenu);        

        // Sort menu        
        
        // Add the Create Sort button.
        m_sortMenu.add(createMenuItem(
            null,
            getMnemonic("v5r1n"),
            m_table.m_editSortAction));

	// Add the Sort Ascending Items
	m_sortMenu.add(createMenuItem(
	    KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK),
	    getMnemonic("v5r1f"),
	    m_table.m_sortAscendingAction));

        // Add the Sort Descending Items
	m_sortMenu.add(createMenuItem(
	    KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK),
	    getMnemonic("v5r1g"),
	    m_table.m_sortDescendingAction));

	// Ascending and descending share Ctrl+S and differ by Shift; clearing one sort uses Ctrl+T and
	// clearing all sorts uses Ctrl+Q.
	m_sortMenu.add(createMenuItem(
	    KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_MASK),
	    getMnemonic("v5r1h"),
	    m_table.m_sortClearAction));
	
	m_sortMenu.add(createMenuItem(
	    KeyStroke.getKeyStroke(KeyEvent.VK_Q, InputEvent.CTRL_MASK),
	    getMnemonic("v5r1l"),
	    m_table.m_clearAllSortsAction));

	
        // Filter menu.
	m_filterMenu.add(createMenuItem(
	    KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_MASK),
	    getMnemonic("v5r1p"),
            m_table.m_showFilterRowAction));
	
	// Showing and hiding the filter row share R, with Shift selecting hide.
	m_filterMenu.add(createMenuItem(
	    KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK),
	    getMnemonic("v5r1o"),
	    m_table.m_hideFilterRowAction));

	// Separates the row show/hide items from the items that edit, apply and clear filters.
	m_filterMenu.add(new JSeparator());

	m_filterMenu.add(createMenuItem(
	    KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK),
	    getMnemonic("v5r1c"),
            m_table.m_editFilterAction));
	
	// Apply uses Ctrl+Shift+U and unapply uses Ctrl+U.
	m_filterMenu.add(createMenuItem(
	    KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK),
	    getMnemonic("v5r1b"),
	    m_table.m_applyFilterAction));
	
	m_filterMenu.add(createMenuItem(
	    KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.CTRL_MASK),
	    getMnemonic("v5r1d"),
	    m_table.m_unapplyFilterAction));
	
	m_filterMenu.add(createMenuItem(
	    KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_MASK),
	    getMnemonic("v5r1m"),
	    m_table.m_clearAllFiltersAction));

	
	
        // Status menu.
	statusMenu.add(createMenuItem(
	    KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_MASK),
	    getMnemonic("v5r1k"),
	    m_table.m_showStatusAction));
	
	// Hiding the status is the Shift variant of the Ctrl+L that shows it.
	statusMenu.add(createMenuItem(
	    KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK),
	    getMnemonic("v5r1i"),
	    m_table.m_hideStatusAction));

	
	
        // Find menu.
	m_findBarMenu.add(createMenuItem(
	    KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK),
	    getMnemonic("v5r1q"),
	    m_table.m_showFindBarAction));
	
	// Hiding the find bar is the Shift variant of the Ctrl+F that shows it.
	m_findBarMenu.add(createMenuItem(
	    KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK),
	    getMnemonic("v5r1s"),
	    m_table.m_hideFindBarAction));
	
    }
    // -------------------------------------------------------------------------
    private char getMnemonic(String key)
    {
    	// Returns 0 when the key resolves to null or an empty string, which Swing treats as no
    	// mnemonic.
    	char c = 0;
    	String val = SrSystemResourceFinder.format(key);
    	
    	if (val == null)
    	{
    		return c;
    	}
    	if (val.length() > 0)
    	{
    		c = val.charAt(0);
    	}
    	return c;
    }
 
    // -------------------------------------------------------------------------
    private JMenuItem createMenuItem(KeyStroke acc, char mnem, Action act)
    {
        // A null accelerator leaves the item with no shortcut. setAction fills in text and enabled
        // state from the Action, and the mnemonic is set afterwards so it replaces any mnemonic
        // the Action supplies.
        JMenuItem item = new JMenuItem();
        SrUtility.setComponentOrientation(item,m_dataElement);
        item.setVerifyInputWhenFocusTarget(false);
        item.setAccelerator(acc);
        item.setAction(act);
        item.setMnemonic(mnem);
        return item;
    }
    
    /**
     * Tells the table on each release, so it can react to column widths the user dragged.
     */
    class MyMouseListener extends MouseAdapter {
	    public void mouseReleased(MouseEvent e) {
		    ((SrJTable)SrJGroupingTableHeader.this.getTable()).columnResized();
	    }
    }

} // public class SrJGroupingTableHeader extends JTableHeader
