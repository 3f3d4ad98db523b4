/*
 * Shows a dialog listing the user profiles of the connected system, with name and description, and
 * hands the chosen name back to the parent frame. The constructor reads the users through UserList
 * before building the window, because the read-only table model serves rows straight from that
 * fixed, sorted array. When OK is pressed, the selected row's name is kept for
 * getSelectedUsersAsString and passed as a ValueDescriptor to the parent's public setSelectedUser
 * method, found by reflection. didUserClickOk tells the caller whether a name was actually picked.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.User;
import com.ibm.as400.access.UserList;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.BorderLayout;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

@Copyright ("Licensed Materials - Property of Example Vendor\n" +
	    "5733-XJ1\n" + 
	    "(C) Copyright Example Vendor Inc. 2012, 2015.\n" +
	    "All Rights Reserved.\n" +
	    "US Government Users Restricted Rights - " +
	    "Use, duplication or disclosure restricted by GSA ADP " +
	    "Schedule Contract with Example Vendor Inc.\n")

public class  BrowseUserDialog extends AcsJDialog
{
	private static final long serialVersionUID = 1L;
	// Name of the public method looked up on the parent frame's class; the parent receives the
	// selection only if it declares or inherits it with one ValueDescriptor parameter.
	final String PARENT_METHOD_NAME = "setSelectedUser";
	private AcsButtonPane m_buttonPane;
	private AcsJTable m_colTable;
	private JScrollPane jScrollPane1;
	private JPanel m_centerPanel;
	private JPanel m_panelCenter;
	private UserListModel m_tableModel;
	
    private final AcsJFrame m_parent;
	private final ItemBrowseUser[] m_rows;
	private final DBEnvironment m_env;
	// Stays null until OK is applied with a row selected.
	private String m_selectedUser;

	// One table row; sorting compares user names only, with String.compareTo, so descriptions play
	// no part in the order.
	private static final class ItemBrowseUser implements Comparable<ItemBrowseUser>
	{
		String user;
		String description;

		public ItemBrowseUser(String user, String desc)
		{
			this.user = user;
			description = desc;
		}
		
	    public int compareTo(ItemBrowseUser arg)
	    {
	        return user.compareTo(arg.user);	
	    }
	}

 	public BrowseUserDialog( AcsJFrame parent, DBEnvironment env)
    {
        super(parent);
        m_parent = parent;
        m_env =  env;  
        // Users must be loaded before initGUI, since the table model created there reads m_rows
        // for its row count and cells.
        m_rows = getUsers(m_env.getAS400());
        initGUI();
        // Runs after initGUI because it configures the table and button pane that initGUI creates.
        initGUICustom();
    }
 	
	private void initGUICustom()
	{
		setTitle(Utils.mri(AcsMriKeys_db.BROWSE_USERS)); 
        m_colTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Saved column widths are keyed by this id, which here is "BrowseUserDialogcolumnTable".
        m_colTable.setStickyColumnsId(BrowseUserDialog.class.getSimpleName()+"columnTable");
        m_colTable.setRowSelectionAllowed(true);
		m_colTable.clearSelection();
        
	    m_buttonPane.setOkApplyAction(new Runnable()
	    	{
	            public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n" + "5733-XJ1\n" +
	                "(C) Copyright Example Vendor Inc. 2012, 2015.\n" + "All Rights Reserved.\n"+
	                "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by GSA ADP " +
	                "Schedule Contract with Example Vendor Inc.\n";

	          public void run()
	          {
	         		// With no row selected the action returns at once, leaving m_selectedUser null
	         		// so didUserClickOk stays false.
	         		int rowSelected=m_colTable.getSelectedRow();
	         		
	         		if(-1==rowSelected) {
	         			return;
	         		}
	         		
	         		// Column 0 holds the lower-cased user name; it serves as both name and title
	         		// of the descriptor handed to the parent.
	         		String user = (String)m_colTable.getModel().getValueAt(rowSelected,0); 
	        		m_selectedUser = user;
	        		ValueDescriptor ns = new ValueDescriptor(user, user);
	        		setSelectedUser(ns);   			
	          }
	    });

        // and reinitialize the column widths        
        if (!m_colTable.isStickyColumnInfoPresent())
        {
            // Applied only when no sticky column info exists for this table's id, so stored column
            // sizes take precedence.
            int cwArray[] = { 283 };
            m_colTable.setColumnWidths(cwArray);
        }
	}
	
	/** One user is chosen, and setVisible waits until the dialog closes. */
	public void setSingleSelection()
	{
		m_colTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		setModal(true);
	}

	public boolean didUserClickOk()
	{
		// Both are needed: OK could be pressed with nothing selected, in which case no name was
		// stored.
		return m_buttonPane.wasOKPressed() && m_selectedUser != null;
	}

	public String getSelectedUsersAsString()
	{
		return m_selectedUser;
	}

	/*
     * provide a jacket to allow Java to check to see that PARENT_METHOD_NAME is defined.
     */    
    public void setSelectedUser(ValueDescriptor selectedUser)
    {
    	try
        {
    		// getMethod finds only public methods; a missing method, or any exception thrown while
    		// invoking it, is swallowed, so the parent simply gets no callback.
    		Class<? extends Object>  class1 = m_parent.getClass();
			Method method =class1.getMethod(PARENT_METHOD_NAME, new Class[] {ValueDescriptor.class});
			method.invoke(m_parent,  new Object[] {selectedUser });   
    	}
    	catch (Exception e)
    	{
    		// any exceptions, just return.
    		return;
    	}
    }    
	private void initGUI() {
		
		try {
			BorderLayout thisLayout = new BorderLayout();
			getContentPane().setLayout(thisLayout);
            m_buttonPane = new AcsButtonPane(true, true, false, (AcsHelpIcon)null);
            getContentPane().add(m_buttonPane, BorderLayout.SOUTH);	
			{
				m_panelCenter = new JPanel();
				BorderLayout m_panelCenterLayout = new BorderLayout();
				m_panelCenter.setLayout(m_panelCenterLayout);
				getContentPane().add(m_panelCenter, BorderLayout.NORTH);

			}
			{
				m_centerPanel = new JPanel();
				BorderLayout jPanel1Layout1 = new BorderLayout();
				getContentPane().add(m_centerPanel, BorderLayout.CENTER);
				m_centerPanel.setLayout(jPanel1Layout1);
				{
					jScrollPane1 = new JScrollPane();
					m_centerPanel.add(jScrollPane1, BorderLayout.CENTER);
					{
						m_tableModel = new UserListModel();
						m_colTable = new AcsJTable();
						jScrollPane1.setViewportView(m_colTable);
						m_colTable.setModel(m_tableModel);
					}
				}
			}
			this.setSize(582, 600);
		} catch (Exception e) {
			e.printStackTrace();
		}
}

	

    // Serves a fixed snapshot of m_rows with two read-only string columns; listener registration
    // is ignored, which holds because the rows never change after construction.
    @Copyright ("Licensed Materials - Property of Example Vendor\n" +
   		    "5733-XJ1\n" + 
   		    "(C) Copyright Example Vendor Inc. 2012, 2015.\n" +
   		    "All Rights Reserved.\n" +
   		    "US Government Users Restricted Rights - " +
   		    "Use, duplication or disclosure restricted by GSA ADP " +
   		    "Schedule Contract with Example Vendor Inc.\n")
   
	private class UserListModel implements TableModel
	{
		// -------------------- TableModel methods -----------------------------------

		public int getRowCount()
		{
			return m_rows.length;
		}

		public int getColumnCount()
		{
			return 2;
		}

		public String getColumnName(int columnIndex)
		{
			switch (columnIndex)
			{
			case 0:
				return Utils.mri(AcsMriKeys_db.USER);
			case 1:
			// Any column index other than 0 falls back to the description heading, as getValueAt
			// does for cell values.
			default:
				return Utils.mri(AcsMriKeys_db.MENUITEM_DESCRIPTION);
			}
		}

		public Class<?> getColumnClass(int columnIndex)
		{
			return String.class;
		}

		public boolean isCellEditable(int rowIndex, int columnIndex)
		{
			return false;
		}

		public Object getValueAt(int rowIndex, int columnIndex)
		{
			ItemBrowseUser row = m_rows[rowIndex];
			switch (columnIndex)
			{
			case 0:
				return row.user;
			case 1:
			default:
				return row.description;
			}
		}

		public void setValueAt(Object value, int rowIndex, int columnIndex)
		{
		}

		public void addTableModelListener(TableModelListener listener)
		{
		}

		public void removeTableModelListener(TableModelListener listener)
		{
		}
	}

	public ItemBrowseUser[] getUsers(AS400 as400)
	{
		List<ItemBrowseUser> temp = new ArrayList<ItemBrowseUser>();
		try
		{
			UserList ul = new UserList(as400);
			ul.setUserInfo("*USER");
			Enumeration<?> user_e = ul.getUsers();
			while (user_e.hasMoreElements())
			{
                User u = (User) user_e.nextElement();
                // Lower-casing happens before the sort, so the order and the name handed back both
                // use the lower-case form.
                String user = u.getName().toLowerCase(); // always lower case
                String desc = u.getDescription();
				temp.add(new ItemBrowseUser(user, desc));
			}
		}
		catch (Exception e)
		{
			/**
			 * we chooses this simplicity to ignore the exceptions as
			 * exceptions here just mean that the BrowseUserDialog will show
			 * with a few or no entries only
			 * */
			e.printStackTrace();
		}

		// sort by user
		Collections.sort(temp);
		// A failure part way through still returns the users read so far, sorted; a failure at the
		// start yields an empty array and an empty table.
		return temp.toArray(new ItemBrowseUser[temp.size()]);
	}


}
