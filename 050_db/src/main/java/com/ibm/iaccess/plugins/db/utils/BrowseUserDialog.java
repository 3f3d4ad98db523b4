/*
 * Shows a modal-style Swing dialog listing the users of the environment's AS400 system in a
 * two-column, read-only table and passes the chosen user name back to the component that opened
 * it. The constructor loads and sorts the users into a fixed array before building the GUI,
 * because the table model reads that array as soon as it is attached to the table. The OK action
 * reads the selected row's name and hands it to the parent through a reflective call to a public
 * setSelectedUser(ValueDescriptor) method. If the parent has no such method, or there is no
 * selection, nothing is passed back.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.User;
import com.ibm.as400.access.UserList;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.ui.framework.ValueDescriptor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class BrowseUserDialog extends AcsJDialog {
	private static final long serialVersionUID = 1L;
	/**
	 * Name of the public method looked up by reflection on the parent component; the parent must
	 * declare it with one ValueDescriptor parameter to receive a selection.
	 */
	final String PARENT_METHOD_NAME = "setSelectedUser";

	/**
	 * One table row; instances sort by user name only, so two users with equal names compare as 0
	 * and both stay in the list.
	 */
	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private static final class ItemBrowseUser implements Comparable<ItemBrowseUser> {
		String user;
		String description;

		public ItemBrowseUser(String u, String d) {
			user = u;
			description = d;
		}

		public int compareTo(ItemBrowseUser another) {
			return user.compareTo(another.user);
		}
	}

	private AcsButtonPane m_buttonPane;
	private AcsJTable m_colTable;
	private JScrollPane jScrollPane1;
	private JPanel m_centerPanel;
	private JPanel m_panelCenter;
	private UserListModel m_tableModel;

	private final Component m_parent;
	/**
	 * Fixed at construction and never replaced, which is why the table model can index into it
	 * without change notifications.
	 */
	private final ItemBrowseUser m_rows[];
	private final DBEnvironment m_env;

	// Constructor

	public BrowseUserDialog(Component parent, DBEnvironment env) {
		super(parent);
		m_parent = parent;
		m_env = env;
		// Must run before initGUI: setting the model on the table queries the row count, and
		// getUsers returns an empty array rather than null on failure.
		m_rows = getUsers(m_env.getAS400());

		initGUI();
		initGUICustom();
	}

	private void initGUICustom() {
		setTitle(Utils.mri(AcsMriKeys_db.BROWSE_USERS));

		m_colTable.setAutoResizeMode(AcsJTable.AUTO_RESIZE_OFF);
		// The id keys the stored column widths, so widths a user adjusted are restored the next
		// time this dialog opens.
		m_colTable.setStickyColumnsId(BrowseUserDialog.class.getSimpleName() + "columnTable");
		m_colTable.setRowSelectionAllowed(true);
		m_colTable.clearSelection();

		m_buttonPane.setOkApplyAction(new Runnable() {
			public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

			public void run() {
				int selectedRow = m_colTable.getSelectedRow();
				// With no row selected the action returns without calling the parent.
				if (-1 == selectedRow)
					return;

				// Column 0 holds the lower-cased user name, so that is the value passed back, used
				// as both parts of the descriptor.
				String name = (String) m_colTable.getModel().getValueAt(selectedRow, 0);
				ValueDescriptor valBrowseUser = new ValueDescriptor(name, name);
				setSelectedUser(valBrowseUser);
			}
		});

		// The default width applies only when no stored widths exist for the sticky id set above.
		if (false == m_colTable.isStickyColumnInfoPresent())
			m_colTable.setColumnWidths(new int[] { 283 });
	}

	/**
	 * Only valid after construction, since the table is created in initGUI.
	 */
	public void setSingleSelection() {
		m_colTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	/*****************************************************************************
	 * Pass the selected value to the parent panel.
	 * 
	 * @param value
	 */
	public void setSelectedUser(ValueDescriptor value) {
		Method method = null;

		try {
			// getMethod finds only public methods, inherited ones included; a non-public
			// setSelectedUser on the parent is treated as absent.
			method = m_parent.getClass().getMethod(PARENT_METHOD_NAME, new Class[] { ValueDescriptor.class });
		}
		catch (Exception e) {
			// the parent has no such method
			return;
		}

		try {
			// Any failure inside the parent's method is swallowed, so the dialog gives no sign
			// that the hand-off failed.
			method.invoke(m_parent, new Object[] { value });
		}
		catch (Exception e) {
			return;
		}
	}

	private void initGUI() {
		try {
			BorderLayout thisLayout = new BorderLayout();
			getContentPane().setLayout(thisLayout);
			{
				m_buttonPane = new AcsButtonPane(true, true, false, (AcsHelpIcon) null);
				getContentPane().add(m_buttonPane, BorderLayout.SOUTH);
			}
			{
				m_panelCenter = new JPanel();
				BorderLayout m_panelCenterLayout = new BorderLayout();
				m_panelCenter.setLayout(m_panelCenterLayout);
				getContentPane().add(m_panelCenter, BorderLayout.NORTH);
			}
			{
				m_centerPanel = new JPanel();
				BorderLayout m_centerPanelLayout = new BorderLayout();
				getContentPane().add(m_centerPanel, BorderLayout.CENTER);
				m_centerPanel.setLayout(m_centerPanelLayout);
				{
					jScrollPane1 = new JScrollPane();
					m_centerPanel.add(jScrollPane1, BorderLayout.CENTER);
					{
						// The model reads m_rows directly, so it shows exactly the array loaded in
						// the constructor.
						m_tableModel = new UserListModel();
						m_colTable = new AcsJTable();
						jScrollPane1.setViewportView(m_colTable);
						m_colTable.setModel(m_tableModel);
					}
				}
			}
			this.setSize(582, 600);
		}
		catch (Exception e) {
			AcsLogUtil.logFine(e);
		}
	}

	/**
	 * Read-only two-column view over m_rows: column 0 is the user name, every other index falls to
	 * the description.
	 */
	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private class UserListModel implements TableModel {

		public int getRowCount() {
			return m_rows.length;
		}

		public int getColumnCount() {
			return 2;
		}

		public String getColumnName(int column) {
			switch (column) {
				case 0:
					return Utils.mri(AcsMriKeys_db.USER);
				default:
					return Utils.mri(AcsMriKeys_db.MENUITEM_DESCRIPTION);
			}
		}

		public Class<?> getColumnClass(int columnIndex) {
			return String.class;
		}

		public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			ItemBrowseUser row = m_rows[rowIndex];
			switch (columnIndex) {
				case 0:
					return row.user;
				default:
					return row.description;
			}
		}

		/**
		 * No-op, as isCellEditable rejects every cell.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		}

		/**
		 * Listeners are not kept because the rows never change after construction.
		 */
		public void addTableModelListener(TableModelListener l) {
		}

		public void removeTableModelListener(TableModelListener l) {
		}

	}

	/**
	 * Enumerates the system's users, lower-cases each name and returns them sorted by name. If the
	 * listing throws partway, the exception is logged and the users read so far are still sorted
	 * and returned, so the result may be partial or empty but never null.
	 */
	public ItemBrowseUser[] getUsers(AS400 as400) {
		List<ItemBrowseUser> options = new ArrayList<ItemBrowseUser>();
		try {
			UserList userList = new UserList(as400);
			userList.setUserInfo(UserList.USER_INFO_USER);
			Enumeration<?> e = userList.getUsers();

			while (e.hasMoreElements()) {
				User user = (User) e.nextElement();
				// Lower-casing before the sort makes the String ordering effectively
				// case-insensitive, e.g. "QSYS" and "admin" become "admin" then "qsys".
				String userName = user.getName().toLowerCase();
				String description = user.getDescription();
				options.add(new ItemBrowseUser(userName, description));
			}
		}
		catch (Exception e) {
			AcsLogUtil.logFine(e);
		}

		// sort the list
		Collections.sort(options);

		// return the sorted list
		return options.toArray(new ItemBrowseUser[options.size()]);
	}
}
