/*
 * Builds the nodes of a lazily expanded tree that browses a database environment through five
 * levels: root, databases, schemas, object-type folders, and objects. Each node keeps its parent,
 * its level (Type) and its DataType, and getChildren creates the next level on demand by switching
 * on the level. The allowed-type array is copied by reference from the parent when a child is
 * constructed; at schema level it filters which type folders appear. Only a TABLES folder lists
 * objects, which come from a qsys2.systables query over the environment's connection.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.tree.AcsDynamicNode;
import com.ibm.iaccess.base.gui.tree.AcsDynamicTree;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.plugins.db.naming.NameConstants;

import java.awt.GridLayout;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class DB2TreeNode implements AcsDynamicNode, AcsConstants
{
	/**
	 * These icons are instance fields, not static, so every node loads its own copies when it is
	 * constructed.
	 */
	final ImageIcon SCHEMA_ICON = AcsJarAccessor.getIconFromMrmResourcesIcons("libraries.gif");
	final ImageIcon SYSTEM_ICON = AcsJarAccessor.getIconFromMrmResourcesIcons("databases16.gif");
	
	final ImageIcon DB_SYSBASE_ICON = AcsJarAccessor.getIconFromMrmResourcesIcons("databasesysbase16.gif");
	final ImageIcon DB_REMOTE_ICON = AcsJarAccessor.getIconFromMrmResourcesIcons("databaseremote16.gif");

	/**
	 * Tree levels from top to bottom; getChildren of each level produces nodes of the next.
	 */
	public enum Type {ROOT, DATABASE, SCHEMA, TYPE, OBJECT}

	/**
	 * Each constant pairs the label used as a TYPE folder's text with the icon shown for TYPE and
	 * OBJECT nodes of that kind.
	 */
	public enum DataType
	{
		ALLOBJS("All objects", AcsJarAccessor.getIconFromMrmResourcesIcons("allobjects16.gif")),
		ALIASES("Aliases", AcsJarAccessor.getIconFromMrmResourcesIcons("alias16.gif")),
		COLUMN_MASKS("Column Masks", AcsJarAccessor.getIconFromMrmResourcesIcons("columnmask16.gif")),
		CONSTRAINTS("Constraints", AcsJarAccessor.getIconFromMrmResourcesIcons("constraintsfolder16.gif")),
		FUNCTIONS("Functions", AcsJarAccessor.getIconFromMrmResourcesIcons("function16.gif")),
		GLOBAL_VARS("Global Variables", AcsJarAccessor.getIconFromMrmResourcesIcons("globalvariable16.gif")),
		INDEXES("Indexes", AcsJarAccessor.getIconFromMrmResourcesIcons("normindex16.gif")),
		JOURNAL_RECEIVERS("Journal Receivers", AcsJarAccessor.getIconFromMrmResourcesIcons("receiver16a.gif")),
		JOURNALS("Journals", AcsJarAccessor.getIconFromMrmResourcesIcons("journal16.gif")),
		PROCEDURES("Procedures", AcsJarAccessor.getIconFromMrmResourcesIcons("procedure16.gif")),
		ROW_PERMISSIONS("Row Permissions", AcsJarAccessor.getIconFromMrmResourcesIcons("rowpermission16.gif")),
		SEQUENCES("Sequences", AcsJarAccessor.getIconFromMrmResourcesIcons("sequenceObject16.gif")),
		SQL_PACKAGES("SQL Packages", AcsJarAccessor.getIconFromMrmResourcesIcons("sqlpackage16.gif")),
		TABLES("Tables", AcsJarAccessor.getIconFromMrmResourcesIcons("tablelittle.gif")),
		TRIGGERS("Triggers", AcsJarAccessor.getIconFromMrmResourcesIcons("switch16.gif")),
		TYPES("Types", AcsJarAccessor.getIconFromMrmResourcesIcons("usertype_16.gif")),
		VIEWS("Views", AcsJarAccessor.getIconFromMrmResourcesIcons("view16.gif")),
		XSR("XML Schema Repository", AcsJarAccessor.getIconFromMrmResourcesIcons("XMLSchema_16.gif")),
		;
		
		private ImageIcon m_icon;
		
		private String m_displayName;
		
		private DataType(String displayName, ImageIcon icon)
		{
			m_icon = icon;		
			m_displayName = displayName;
		}
		
		public String getDisplayName() {
			return m_displayName;
		}
	}
	
	private final String m_name;

	private final Type m_type;

	private final DataType m_dType;

	private final DB2TreeNode m_parent;

	private final DBEnvironment m_env;

	/**
	 * Null means every DataType is allowed. Children take the parent's reference at construction,
	 * so a later setAllowedTypes on the parent does not reach children that already exist.
	 */
	private DataType[] m_allowedTypes;

	/**
	 * Set only on DATABASE nodes, through setIsSysBaseDBNode; it chooses between the two database
	 * icons.
	 */
	private boolean m_isSysbase;

	private DB2TreeNode(DB2TreeNode parent, DBEnvironment env, Type t, String name, DataType dt)
	{
		m_parent = parent;
		m_name = name;
		m_env = env;
		m_type  = t;
		m_dType = dt;
		if (null != m_parent)
		{
			m_allowedTypes = m_parent.m_allowedTypes;
		}
	}
	
	public String getText() {
		return m_name;
	}

	/**
	 * Only ROOT, DATABASE, SCHEMA and TYPE report as expandable.
	 */
	public boolean isExpandable() {
		switch (m_type)
		{
		case ROOT:
		case SCHEMA:
		case DATABASE:
		case TYPE:
			return true;
		case OBJECT:
		default:
			return false;
		}
	}

	public Icon getClosedIcon() {
		return getOpenIcon();
	}

	public Icon getOpenIcon() {
		switch (m_type)
		{
		case ROOT:
			return SYSTEM_ICON;
		case SCHEMA:
			return SCHEMA_ICON;
		case TYPE:
		case OBJECT:
			return m_dType.m_icon;
		case DATABASE:
			return m_isSysbase?DB_SYSBASE_ICON:DB_REMOTE_ICON;
		}
		// Every Type constant returns from the switch above; this return exists only because the
		// switch has no default.
		return SCHEMA_ICON;
	}

	public Icon getLeafIcon() {
		return getOpenIcon();
	}

	public boolean getCheckBox() {
		return false;
	}

	/**
	 * The node argument is not read; children depend only on this node's level, data type and
	 * parent.
	 */
	public List<AcsDynamicNode> getChildren(String[] node) throws IOException
	{
		List<AcsDynamicNode> list = new LinkedList<AcsDynamicNode>();
		switch (m_type)
		{
		case SCHEMA:
			// One TYPE folder is made per allowed DataType, in declaration order. With
			// m_allowedTypes {TABLES, VIEWS} that gives two folders; with null it gives all
			// eighteen, including ALLOBJS.
			for (DataType dt : DataType.values())
			{
				if (isTypeAllowed(dt))
				{
					list.add(new DB2TreeNode(this, m_env, Type.TYPE, dt.getDisplayName(), dt));
				}
			}
			break;
		case ROOT:
			for (DBEnvironment.Database db : m_env.getDatabases())
			{
				// setIsSysBaseDBNode returns the node itself so the flag can be set inline.
				// Database nodes carry ALLOBJS only as a placeholder data type.
				list.add(new DB2TreeNode(this, m_env, Type.DATABASE, db.getName(), DataType.ALLOBJS).setIsSysBaseDBNode(db.isSysbase()));
			}
			break;
		case DATABASE:
			for (Schema schema : Schema.getUserSchemaList(m_env))
			{
				list.add(new DB2TreeNode(this, m_env, Type.SCHEMA, schema.getName().toContainer(NameConstants.CATALOG_SQL_NAME), DataType.ALLOBJS));
			}
			// As at the root of the file view, QIWS is offered when the schema query yields
			// nothing.
			if (list.isEmpty())
				list.add(new DB2TreeNode(this, m_env, Type.SCHEMA, "QIWS", DataType.ALLOBJS));
			break;
		default:
			// Only TABLES is listed. The parent SCHEMA node's name is the schema name; node[1] of
			// the path is the database node.
			if (m_dType == DataType.TABLES)
			{
				// The new OBJECT nodes keep the TABLES data type, so they show the table icon.
				for (String tbl : getTablesForSchema(m_parent.m_name))
					list.add(new DB2TreeNode(this, m_env, Type.OBJECT, tbl, m_dType));
					
			}
			else
				System.err.println("Not supported yet");
			break;
		}
		return list;
	}

	/**
	 * Returns this so the call can be chained on a freshly built node.
	 */
	private AcsDynamicNode setIsSysBaseDBNode(boolean isSysbase)
	{
		m_isSysbase = isSysbase;
		return this;
	}

	/**
	 * Does a linear scan of the allowed array; a null array allows everything.
	 */
	private boolean isTypeAllowed(DataType dt)
	{
		if (null == m_allowedTypes)
			return true;
		for (DataType type : m_allowedTypes)
		{
			if (type == dt)
				return true;
		}
		return false;
	}

	/**
	 * Collects TABLE_NAME from each matching row; an SQLException is logged and whatever rows were
	 * read by then are returned.
	 */
	private List<String> getTablesForSchema(String schema) {
		ArrayList<String> tables = new ArrayList<String>();
		try (PreparedStatement aPS = m_env.getConnection().prepareStatement("SELECT * FROM qsys2.systables WHERE table_schema = ?"))
		{
			aPS.setString(1, schema);
			ResultSet aRS = aPS.executeQuery();
			while (aRS.next())
				if (aRS.isAfterLast())
					break;
				else
					tables.add(aRS.getString("TABLE_NAME"));
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			AcsLogUtil.logSevere(e);
		}
		return tables;
	}

	/**
	 * Test entry point: it shows a 500x500 frame holding a dynamic tree rooted at a ROOT node for
	 * the environment.
	 */
	public static void main(final String[] args)
	{
		AcsLaunchPad.initAcsEnvironmentForTesting(args);
		try
		{
			DBEnvironment env = DBEnvironment.newInstance(AcsSystemConfig.getExistingOrNew("sq730"));
			AcsJFrame main = new AcsJFrame("Test DB2 browse", (java.awt.Component) null);

			main.setLayout(new GridLayout(1, 1));
			main.setSize(500, 500);
			// With no parent, the root's allowed types stay null, so schemas below it show every
			// type folder.
			DB2TreeNode root = new DB2TreeNode(null, env, Type.ROOT, "SQ730", DataType.ALLOBJS);
			AcsDynamicTree tree = new AcsDynamicTree(root);
			main.add(tree);
			// Expanding row 0 makes the tree ask the root for its children, which lists the
			// databases at startup.
			tree.getJTree().expandRow(0);
			
			main.setVisible(true);
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			AcsMsgUtil.msg(null, e);
		}
	}

	/**
	 * This only affects children created after the call, because each child copies the reference
	 * in its constructor.
	 */
	private void setAllowedTypes(DataType[] types)
	{
		m_allowedTypes = types;
	}

}
