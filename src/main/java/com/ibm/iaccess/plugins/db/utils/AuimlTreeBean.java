/*
 * Builds and serves a tree of database objects for a UI framework tree control, expanded one level
 * at a time: root, schemas, per-type folders, objects and, for tables, index and view folders with
 * their related objects. The constructor and refresh fill one shared DbObjectList from a
 * QSYS.QADBXFIL query plus the DbObjectList lookups that the options select. Each later expansion
 * filters that list instead of querying again, except the deepest level, which fetches related
 * objects on demand. The framework must call setGenericTreeTreeParent before each
 * getGenericTreeChildren call, because the parent's expansion-level code decides which kind of
 * children are built. Button actions reload the data, and selection changes can be forwarded by
 * reflection to a caller-supplied method.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.admin.SelectSchemas;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Index;
import com.ibm.iaccess.plugins.db.objects.Routine;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;

import java.lang.reflect.InvocationTargetException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Copyright("Licensed Materials - Property of IBM\n"
+ "5733-XJ1\n"
+ "(C) Copyright IBM Corp. 2012, 2020.\n"
+ "All Rights Reserved.\n"
+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AuimlTreeBean extends AuimlDataBean implements TaskActionListener
{	
	/**
	 * Expansion-level codes stored in each node descriptor; a node's code names the kind of
	 * children it produces: A (root) yields schema nodes, B yields type folders, C yields objects,
	 * D yields index and view folders under a table, and E yields related objects tagged F.
	 */
	private static final String ROOT_LEVEL_NODE = "A";
	private static final String SCHEMA_LEVEL_NODE = "B";
	private static final String FIRST_OBJECT_LEVEL_NODE = "C";
	private static final String SECOND_OBJECT_LEVEL_NODE = "D";
	private static final String THIRD_OBJECT_LEVEL_NODE = "E";
	private static final String FOURTH_OBJECT_LEVEL_NODE = "F";
	/**
	 * Default level while the tree has not been expanded since construction or the last refresh;
	 * it equals none of the codes tested by name.
	 */
	private static final String INVALID_LEVEL_NODE = "Z";
	
	/**
	 * Supplies every include flag, filter, schema list and callback setting read by this bean.
	 */
	private AuimlTreeBeanOptions m_options = null;
	/**
	 * Node whose children the framework asks for next, set through setGenericTreeTreeParent; null
	 * means the root node itself is requested.
	 */
	private NodeDescriptor m_ndParent = null;
	/**
	 * False after construction and after refresh, set true once children are built; only while it
	 * is true is the parent's level code read.
	 */
	private boolean m_bTreeExpanded = false;
	/**
	 * Every object loaded by retrieveData, shared by all expansions and by getSchemaNodes; refresh
	 * empties it before reloading, and its order is the order of objects inside each folder.
	 */
	private final DbObjectList m_list = new DbObjectList();
	/**
	 * Localized labels filled once by load; each serves as a folder's display text and as the last
	 * part of that folder's node name.
	 */
	private String m_schemas = null;
	private String m_tables_message = null;
	private String m_views_message = null;
	private String m_indexes_message = null;
	private String m_triggers_message = null;
	private String m_sequences_message = null;
	private String m_aliases = null;  
	private String m_functions = null;
	private String m_procedures = null;
	private String m_types = null;
	private String m_constraints = null;
	private String m_globalVariables = null;
	private String m_XSRObjects = null;
	private String m_textIndexes = null;
	private String m_no_objects_found = null;
	private String m_rowPermissions = null;
	private String m_columnMasks = null;
	
	/**
	 * Node name and container type of the single root node.
	 */
	protected static final String ROOT = "ROOT";
	/**
	 * Container type given to every object node, as opposed to the folder codes such as TB, IX or
	 * the two synthetic folder types below.
	 */
	private static final String NOTACONTAINER = "NOTACONTAINER";
	
	/**
	 * Synthetic folder types that each gather several object type codes, since no single object
	 * type equals them.
	 */
	private static final String CONSTRAINT_FOLDER = "ConstraintsFolder";
	private static final String TYPE_FOLDER = "TypesFolder";
	
	/**
	 * Last selection handed over by the framework, returned unchanged by getGenericTreeSelection.
	 */
	private NodeDescriptor[] m_ndGenericTreeSelection;
	/**
	 * Prefix for action commands and UI element names: empty when no container name is given,
	 * otherwise the name plus a dot, so "panel" gives "panel.REFRESH_BTN".
	 */
	private String m_containerName = null;

	/**
	 * Labels are loaded before data so node text is ready; a failed load is only logged, so m_list
	 * keeps whatever rows were added before the failure and the tree still opens.
	 */
	public AuimlTreeBean(DBEnvironment env, AuimlTreeBeanOptions options, String containerName)
	{
		m_env = env;
		m_options = options;
		m_containerName = (Objects.isNull(containerName)? "" : containerName +".");
		load();
		try
		{
			retrieveData();
		}
		catch (Exception e)
		{
			AcsLogUtil.logSevere(e);
		}
	}	
      
    /**
     * Builds the children of m_ndParent according to its level code. Each child's name is the
     * parent's trimmed name, a dot, and the child's label, so names stay unique down the tree:
     * schema MYLIB gives folder MYLIB.Tables and then object MYLIB.Tables.ORDERS, taking Tables as
     * the localized label.
     */
    public NodeDescriptor [] getGenericTreeChildren() throws Exception
	{
		NodeDescriptor[] retv = null;
		
		String level = INVALID_LEVEL_NODE;
		
		// The level is read only after an expansion; otherwise it stays at the invalid code.
		if ((m_bTreeExpanded) && (!Objects.isNull(m_ndParent)))
		{
			level = ((AuimlTreeBeanNodeDescriptor)m_ndParent).getExpansionLevel();
		}
		
		// A null parent means the framework wants the top level: a single non-leaf root node
		// carrying no database object.
		if (Objects.isNull(m_ndParent))
		{	
			String description = m_schemas;

			// With nothing loaded, the label depends on whether the schema list has at least one
			// entry; only the first schema is checked for *USE authority, and any exception from
			// that check propagates to the caller. A null or empty list gives the no-objects
			// label.
			if (m_list.isEmpty())
			{	
				boolean schemasExist = false;
				if (Objects.nonNull(m_options.getSchemaList()))
				{
					for(Schema schema : m_options.getSchemaList())
					{
						Utils.checkSchema(m_env, schema.getSystemName(), "*USE");
						schemasExist = true;
						break;
					}
				}
				description = (schemasExist ? m_schemas : m_no_objects_found);
			}
			
			NodeDescriptor[] root = {new AuimlTreeBeanNodeDescriptor(ROOT, description, "mrm_resources/icons/libraries.gif", false, null, ROOT_LEVEL_NODE, ROOT)};
			m_bTreeExpanded = true;
			retv = root;
		}
		else if (level.equals(ROOT_LEVEL_NODE))
		{
			// Root expanded: one node per schema, chosen and sorted by getSchemaNodes.
			ArrayList<AuimlTreeBeanNodeDescriptor> schemaNodes = getSchemaNodes();
			m_bTreeExpanded = true;
			retv = schemaNodes.toArray(new NodeDescriptor[schemaNodes.size()]);
		}
		else if (level.equals(SCHEMA_LEVEL_NODE))
		{
			String name = null;
			String iconPath = null;
			boolean isLeaf = false;
			String expansionLevel = null;
			String containerType = null;
						
			ArrayList<AuimlTreeBeanNodeDescriptor> al = new ArrayList<>();
			// The schema object from the parent is handed to every folder, so the next level can
			// match loaded objects against its SQL and system names.
			DbObject list = ((AuimlTreeBeanNodeDescriptor)m_ndParent).getDatabaseObject();

			String schema = m_ndParent.getName().trim();
			schema += ".";
			
			// Each folder is added only when its option is on; folder order is fixed by the order
			// of these blocks, not sorted. The container type set here is what the next level
			// compares against object type codes.
			if (m_options.getIncludeAliases())
			{
				name = schema + m_aliases;
				expansionLevel = FIRST_OBJECT_LEVEL_NODE;
				containerType = "AL";
				iconPath = DbObject.getIconPath(containerType);
				isLeaf = false;
			    al.add(new AuimlTreeBeanNodeDescriptor(name, m_aliases, iconPath, isLeaf, list, expansionLevel, containerType));
			}
			
			if (m_options.getIncludeColumnMasks())
			{
				name = schema + m_columnMasks;
				expansionLevel = FIRST_OBJECT_LEVEL_NODE;
				containerType = "COLUMNMASK";
				iconPath = DbObject.getIconPath(containerType);
				isLeaf = false;
			    al.add(new AuimlTreeBeanNodeDescriptor(name, m_columnMasks, iconPath, isLeaf, list, expansionLevel, containerType));				
			}

			// The constraints folder gets its own icon and synthetic type because it covers CHECK,
			// FOREIGN KEY, PRIMARY KEY and UNIQUE objects.
			if (m_options.getIncludeConstraints())
			{
				name = schema + m_constraints;
				expansionLevel = FIRST_OBJECT_LEVEL_NODE;
				containerType = CONSTRAINT_FOLDER;
				iconPath = "mrm_resources/icons/constraintsfolder16.gif";
				isLeaf = false;
			    al.add(new AuimlTreeBeanNodeDescriptor(name, m_constraints, iconPath, isLeaf, list, expansionLevel, containerType));
			}
			
			if (m_options.getIncludeFunctions())
			{
				name = schema + m_functions;
				expansionLevel = FIRST_OBJECT_LEVEL_NODE;
				containerType = "FU";
				iconPath = DbObject.getIconPath(containerType);
				isLeaf = false;
			    al.add(new AuimlTreeBeanNodeDescriptor(name, m_functions, iconPath, isLeaf, list, expansionLevel, containerType));
			}
			
			if (m_options.getIncludeGlobalVariables())
			{
				name = schema +  m_globalVariables;
				expansionLevel = FIRST_OBJECT_LEVEL_NODE;
				containerType = "GLOBALVARIABLE";
				iconPath = DbObject.getIconPath(containerType);
				isLeaf = false;
			    al.add(new AuimlTreeBeanNodeDescriptor(name, m_globalVariables, iconPath, isLeaf, list, expansionLevel, containerType));
			}

			if (m_options.getIncludeIndexes())
			{
				name = schema + m_indexes_message;
				expansionLevel = FIRST_OBJECT_LEVEL_NODE;
				containerType = "IX";
				iconPath = DbObject.getIconPath(containerType);
				isLeaf = false;
			    al.add(new AuimlTreeBeanNodeDescriptor(name, m_indexes_message, iconPath, isLeaf, list, expansionLevel, containerType));
			}
			
			if (m_options.getIncludeProcedures())
			{
				name = schema + m_procedures;
				expansionLevel = FIRST_OBJECT_LEVEL_NODE;
				containerType = "PR";
				iconPath = DbObject.getIconPath(containerType);
				isLeaf = false;
			    al.add(new AuimlTreeBeanNodeDescriptor(name, m_procedures, iconPath, isLeaf, list, expansionLevel, containerType));
			}
			
			if (m_options.getIncludeRowPermissions())
			{
				name = schema + m_rowPermissions;
				expansionLevel = FIRST_OBJECT_LEVEL_NODE;
				containerType = "ROWPERMISSION";
				iconPath = DbObject.getIconPath(containerType);
				isLeaf = false;		
			    al.add(new AuimlTreeBeanNodeDescriptor(name, m_rowPermissions, iconPath, isLeaf, list, expansionLevel, containerType));				
			}
			
			if (m_options.getIncludeSequences())
			{
				name = schema + m_sequences_message;
				expansionLevel = FIRST_OBJECT_LEVEL_NODE;
				containerType = "SEQUENCE";
				iconPath = DbObject.getIconPath(containerType);
				isLeaf = false;
			    al.add(new AuimlTreeBeanNodeDescriptor(name, m_sequences_message, iconPath, isLeaf, list, expansionLevel, containerType));
			}
			
			if (m_options.getIncludeTables())
			{
				name = schema + m_tables_message;
				expansionLevel = FIRST_OBJECT_LEVEL_NODE;
				containerType = "TB";
				iconPath = DbObject.getIconPath(containerType);  
				isLeaf = false;
			    al.add(new AuimlTreeBeanNodeDescriptor(name, m_tables_message, iconPath, isLeaf, list, expansionLevel, containerType));
			}
			
			// A single triggers folder serves either trigger option; which trigger kinds were
			// loaded is decided in retrieveData.
			if (m_options.getIncludeSQLTriggers() || m_options.getIncludeNativeTriggers())
			{
				name = schema + m_triggers_message;
				expansionLevel = FIRST_OBJECT_LEVEL_NODE;
				containerType = "TRIGGER";
				iconPath = DbObject.getIconPath(containerType);
				isLeaf = false;
			    al.add(new AuimlTreeBeanNodeDescriptor(name, m_triggers_message, iconPath, isLeaf, list, expansionLevel, containerType));
			}
			
			// Like constraints, the types folder uses a synthetic type, here covering ARRAYTYPE
			// and DISTINCTTYPE objects.
			if (m_options.getIncludeTypes())
			{
				name = schema + m_types;
				expansionLevel = FIRST_OBJECT_LEVEL_NODE;
				containerType = TYPE_FOLDER;
				iconPath = "mrm_resources/icons/usertype_16.gif";
				isLeaf = false;		
			    al.add(new AuimlTreeBeanNodeDescriptor(name, m_types, iconPath, isLeaf, list, expansionLevel, containerType));				
			}
			
			if (m_options.getIncludeViews())
			{
				name = schema + m_views_message;
				expansionLevel = FIRST_OBJECT_LEVEL_NODE;
				containerType = "VW";
				iconPath = DbObject.getIconPath(containerType);
				isLeaf = false;
			    al.add(new AuimlTreeBeanNodeDescriptor(name, m_views_message, iconPath, isLeaf, list, expansionLevel, containerType));
			}
			
			if (m_options.getIncludeXSRObjects())
			{
				name = schema + m_XSRObjects;
				expansionLevel = FIRST_OBJECT_LEVEL_NODE;
				containerType = "XSROBJECT";
				iconPath = DbObject.getIconPath(containerType);
				isLeaf = false;
			    al.add(new AuimlTreeBeanNodeDescriptor(name, m_XSRObjects, iconPath, isLeaf, list, expansionLevel, containerType));
			}
			
			if (m_options.getIncludeTextIndexes())
			{
				name = schema + m_textIndexes;
				expansionLevel = FIRST_OBJECT_LEVEL_NODE;
				containerType = "OMNIFINDTEXTINDEX";
				iconPath = DbObject.getIconPath(containerType);
				isLeaf = false;
			    al.add(new AuimlTreeBeanNodeDescriptor(name, m_textIndexes, iconPath, isLeaf, list, expansionLevel, containerType));
			}			
			
			m_bTreeExpanded = true;
			retv = al.toArray(new NodeDescriptor[al.size()]);
		}
	    else
	    {
	    	DbObject list = null;
			boolean isLeaf = false;	
			String expansionLevel = null;    	
	    	String containerType = null;
	    	String name = null;
	    	String displayName = null;
	    	String iconPath = null;
	        
			DbObject currentObject = null;
	        String currentObjectType = null;
	        boolean bCriteriaMatch = false;	 
	        String shortType = null;
	        
	        // Folder expanded: scans all of m_list and keeps the objects that are in this folder's
	        // schema and whose type fits the folder.
	        if (level.equals(FIRST_OBJECT_LEVEL_NODE))
	        {
	        	containerType = ((AuimlTreeBeanNodeDescriptor)m_ndParent).getContainerType();
	        	
				// At this level the carried database object is the schema passed down from the
				// schema level.
				list = ((AuimlTreeBeanNodeDescriptor)m_ndParent).getDatabaseObject();
				
				ArrayList<AuimlTreeBeanNodeDescriptor> al = new ArrayList<>();
				
				expansionLevel = SECOND_OBJECT_LEVEL_NODE;
				
				String schema = m_ndParent.getName().trim();
				schema += ".";
				
				for(DbObject object : m_list)
				{
					currentObject = object;
					currentObjectType = currentObject.getType();
					
					bCriteriaMatch = false;
					// The schema matches on either the SQL schema name or the system schema name;
					// a null on either side disables only that one comparison.
					if ((Objects.nonNull(currentObject.getSchema()) && Objects.nonNull(list.getName()) && currentObject.getSchema().equals(list.getName())) ||
							(Objects.nonNull(currentObject.getSystemSchema()) && Objects.nonNull(list.getSystemName()) && currentObject.getSystemSchema().equals(list.getSystemName())))
					{
						// The type matches on equal codes or on one of the listed folder-to-code
						// pairs: a TB folder also takes PF and MQ, VW takes LF, AL takes ALIASTB
						// and ALIASVW, plus the constraint and type folder members.
						if (containerType.equals(currentObjectType) ||
							(containerType.equals("TB") && (currentObjectType.equals("PF"))) ||
							(containerType.equals("TB") && (currentObjectType.equals("MQ"))) ||
							(containerType.equals("VW") && (currentObjectType.equals("LF"))) ||
							(containerType.equals("AL") && (currentObjectType.equals("ALIASTB"))) ||
							(containerType.equals("AL") && (currentObjectType.equals("ALIASVW"))) ||
							(containerType.equals(CONSTRAINT_FOLDER) && (currentObjectType.equals("CHECK"))) ||
							(containerType.equals(CONSTRAINT_FOLDER) && (currentObjectType.equals("FOREIGN KEY"))) ||
							(containerType.equals(CONSTRAINT_FOLDER) && (currentObjectType.equals("PRIMARY KEY"))) ||
							(containerType.equals(CONSTRAINT_FOLDER) && (currentObjectType.equals("UNIQUE"))) ||
							(containerType.equals(TYPE_FOLDER) && (currentObjectType.equals("ARRAYTYPE"))) ||
							(containerType.equals(TYPE_FOLDER) && (currentObjectType.equals("DISTINCTTYPE"))))
						{
							bCriteriaMatch = true;
						}
					}
    				
					if (bCriteriaMatch)
					{
						// Only the icon code is mapped: PF is drawn as TB and LF as VW, while MQ
						// and every other code keep their own icon.
						shortType = currentObjectType;
						if (currentObjectType.equals("PF"))
						{
							shortType = "TB";
						} 
						else if (currentObjectType.equals("LF"))
						{
							shortType = "VW";
						}
					   
						// Objects are leaves, except TB, MQ and PF objects when tables are
						// folders; those become expandable and their children come from the level
						// D branch.
						isLeaf = true;
						if ((currentObjectType.equals("TB")) ||
								(currentObjectType.equals("MQ")) ||
								(currentObjectType.equals("PF")))
						{
							isLeaf = !m_options.areTablesFolders();
						}
						
						name = schema;
						// Routines put their specific name into the node name, so routines sharing
						// a display name still get distinct node names, while the visible text
						// shows the signature.
						if (currentObject instanceof Routine)
						{
							name += ((Routine)currentObject).getSpecificName().toDisplay();
							displayName = ((Routine)currentObject).getDisplayNameWithSignature(m_env);
						}
						else
						{
							name += currentObject.getDisplayName();
							displayName = currentObject.getDisplayName();
						}

						al.add(new AuimlTreeBeanNodeDescriptor(name, displayName, DbObject.getIconPath(shortType), isLeaf, currentObject, expansionLevel, NOTACONTAINER));								   												
					}
					
		        }

				m_bTreeExpanded = true;
				retv = (al.toArray(new NodeDescriptor[al.size()]));
	        }
	        else if (level.equals(SECOND_OBJECT_LEVEL_NODE))
	        {
	        	// Table object expanded: the Indexes and Views folders are added only when tables
	        	// are folders, both carrying the table object and its icon; otherwise the result
	        	// is an empty array.
	        	expansionLevel = THIRD_OBJECT_LEVEL_NODE;
	        	isLeaf = false;
				list = ((AuimlTreeBeanNodeDescriptor)m_ndParent).getDatabaseObject();

				String schema = m_ndParent.getName().trim();
				schema += ".";
				
				ArrayList<AuimlTreeBeanNodeDescriptor> al = new ArrayList<>();
				
				if (m_options.areTablesFolders())
				{ 
					containerType = "IX";
					name = schema + m_indexes_message;
					iconPath = list.getIconPath();
					
					al.add(new AuimlTreeBeanNodeDescriptor(name, m_indexes_message, iconPath, isLeaf, list, expansionLevel, containerType));
								
					containerType = "VW";
					name = schema + m_views_message;
					iconPath = list.getIconPath();
					
					al.add(new AuimlTreeBeanNodeDescriptor(name, m_views_message, iconPath, isLeaf, list, expansionLevel, containerType));
				}
				
				m_bTreeExpanded = true;
				retv = al.toArray(new NodeDescriptor[al.size()]);
		    }	       
	    	else
		    {
	    		// Remaining levels, such as the E folders under a table, fetch the related objects
	    		// of the carried table from the database on every expansion; all of them are
	    		// leaves.
	    		expansionLevel = FOURTH_OBJECT_LEVEL_NODE;
	    		isLeaf = true;
	    		// The carried object is the table, because both E folders were created with it.
	    		DbObjectList relatedObjects = DbObjectList.getRelatedObjects(((AuimlTreeBeanNodeDescriptor)m_ndParent).getDatabaseObject(), m_env);
							
				ArrayList<AuimlTreeBeanNodeDescriptor> al = new ArrayList<>();
				containerType = ((AuimlTreeBeanNodeDescriptor)m_ndParent).getContainerType();
				
				String schema = m_ndParent.getName().trim();
				schema += ".";
				
				for(DbObject object : relatedObjects)
				{
					currentObject = object;
					currentObjectType = currentObject.getType();
					
					bCriteriaMatch = false;
					
					// Only related objects whose code fits the folder's type are kept, using the
					// same TB and VW pairings as at the folder level.
					if (containerType.equals(currentObjectType) ||
						(containerType.equals("TB") && (currentObjectType.equals("PF"))) ||
						(containerType.equals("TB") && (currentObjectType.equals("MQ"))) ||
						(containerType.equals("VW") && (currentObjectType.equals("LF"))))
					{
						bCriteriaMatch = true;
					}

					if (bCriteriaMatch)
					{

						shortType = currentObjectType;
						if (currentObjectType.equals("PF"))
						{
							shortType = "TB";
						} 
						else if (currentObjectType.equals("LF"))
						{
							shortType = "VW";
						}
						
						name = schema;
						name += currentObject.getDisplayName();
						
						al.add(new AuimlTreeBeanNodeDescriptor(name, currentObject.getDisplayName(), DbObject.getIconPath(shortType), isLeaf, currentObject, expansionLevel, NOTACONTAINER));
					}
		        }
				retv = (al.toArray(new NodeDescriptor[al.size()]));
		    }
	    }
	    return retv;
	}

	/**
	 * This String overload ignores its argument; only the NodeDescriptor overload records the
	 * parent.
	 */
	public void setGenericTreeTreeParent(String treeParent)
	{
	}
	
	/**
	 * Must precede each getGenericTreeChildren call, which casts this descriptor to
	 * AuimlTreeBeanNodeDescriptor.
	 */
	public void setGenericTreeTreeParent(NodeDescriptor treeParent)
	{
		m_ndParent = treeParent;
	}
	

	public NodeDescriptor[] getGenericTreeSelection()
	{
		return m_ndGenericTreeSelection;
	}

	/**
	 * When the callback is enabled, the first selected node's object is forwarded, or null for a
	 * null or empty selection. Callback failures are logged, so the selection is still stored
	 * afterwards.
	 */
	public void setGenericTreeSelection(NodeDescriptor[] treeSelection)
	{
		if (m_options.getOnSelectionCallAMethod())
		{
			try
			{			
				DbObject dbObject = null;
				
				if (Objects.nonNull(treeSelection) && treeSelection.length > 0 )
				{
					dbObject = ((AuimlTreeBeanNodeDescriptor)treeSelection[0]).getDatabaseObject();
				}
				callCallerOnSelectionChange(dbObject);
			}
			catch(Exception e)
			{
				Utils.logException(this.getClass().getCanonicalName() + " - Exception in setGenericTreeSelection", e);
			}
		}
		m_ndGenericTreeSelection = treeSelection;
	}
	
	/**
	 * Invokes the configured selection callback with the selected object.
	 */
	private void callCallerOnSelectionChange(DbObject dbObject)
	{
		if (m_options.getOnSelectionCallAMethod())
		{
			try 
			{				
				// Looks up a public method, named by the options, that takes exactly one DbObject
				// parameter on the configured class and invokes it on the configured instance.
				// Exceptions thrown inside the callback arrive wrapped in
				// InvocationTargetException and are logged like lookup failures.
				m_options.getClassToCallOnSelection().getMethod(m_options.getMethodToCallOnSelection(), DbObject.class).invoke(m_options.getObjectInstanceToCallOnSelection(), dbObject);
			}
			catch(NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e)
			{
				Utils.logException(this.getClass().getCanonicalName() + " - Exception in callCallerOnSelectionChange", e);
			}
		}
	}
		
	@Override
	public void load()
	{
		// The null check on m_schemas makes the labels load only once; later calls do nothing.
		if (Objects.isNull(m_schemas))
		{
			m_schemas = Utils.mri("SCHEMAS");
			m_types = Utils.mri("TYPES");
			m_functions = Utils.mri("FUNCTIONS");
			m_procedures = Utils.mri("PROCEDURES");
			m_aliases = Utils.mri("ALIASES");
			m_tables_message = Utils.mri("TABLES");
			m_views_message = Utils.mri("VIEWS");
			m_indexes_message = Utils.mri("INDEXES");
			m_triggers_message = Utils.mri("TRIGGERS");
			m_sequences_message = Utils.mri("SEQUENCES");
			m_constraints = Utils.mri("CONSTRAINTS");
			m_globalVariables = Utils.mri("GLOBAL_VARIABLES");
			m_XSRObjects = Utils.mri("XML_SCHEMA_REPOSITORY");
			m_textIndexes = Utils.mri("OMNIFIND_TEXT_INDEXES");
			m_rowPermissions = Utils.mri("ROW_PERMISSIONS");
			m_columnMasks = Utils.mri("COLUMN_MASKS");
			m_no_objects_found = Utils.mri("NO_OBJECTS_FOUND");
		}
	}

	@Override
	public void actionPerformed(TaskActionEvent taskActionEvent)
	{
		try
		{
			String actionCommand = taskActionEvent.getActionCommand();
			
			// Commands are compared with the container prefix, so only this tree's buttons are
			// handled.
			if (actionCommand.equals(m_containerName + "SELECT_SCHEMAS_BTN"))
			{
				AcsLogUtil.logFine("Processing Select Schemas request");
				SelectSchemas fItem = new SelectSchemas(m_env, m_utm, true);
				// Only when the dialog returns true; the schema list is replaced with the user's
				// list before the reload, and both run on a daemon pool thread.
				if(fItem.show())
				{
					AcsThreadPool.runInGlobalDaemonPool(() -> {		
						m_options.setSchemaListToUserSchemaList();
						refresh(); });
				}
			}
			else if (actionCommand.equals(m_containerName +"REFRESH_BTN"))
			{
				AcsLogUtil.logFine("Processing Tree Refresh request");
				// Unlike the schema dialog path, this refresh runs on the calling thread.
				refresh();
			}
		}
		catch(Exception e)
		{
			Utils.logException(this.getClass().getCanonicalName() + " - Exception in actionPerformed", e);
		}
	}

	/**
	 * Both buttons are disabled while the reload runs. The list and the expansion flag are cleared
	 * first so that objects from the previous load are not shown again.
	 */
	public void refresh()
	{
		m_utm.setEnabled(m_containerName + "SELECT_SCHEMAS_BTN", false);
		m_utm.setEnabled(m_containerName + "REFRESH_BTN", false);
		
		m_list.removeAllElements();
		m_bTreeExpanded = false;
		// Clearing the selection also fires the selection callback with null when it is enabled.
		setGenericTreeSelection(null);
		try
		{
			// A load failure is shown to the user as a message, and the tree control is still
			// refreshed with whatever was loaded.
			retrieveData();
		}
		catch (Exception e)
		{
			(new AuimlTaskMessage(e, m_env, m_utm)).display();
		}
		m_utm.refreshElement(m_containerName + "TREE_CTRL");   
		
		m_utm.setEnabled(m_containerName + "SELECT_SCHEMAS_BTN", true);
		m_utm.setEnabled(m_containerName + "REFRESH_BTN", true);
	}

	/**
	 * Fills m_list from one QADBXFIL query and then from per-type lookups. Only the QADBXFIL query
	 * honors the schema filter and the name filter; the other lookups receive only the schema
	 * list. An SQLException from the main query propagates to the caller, while a failure in any
	 * other lookup is logged and that source is skipped.
	 */
	private void retrieveData() throws Exception
	{
			SQLIdentifier schemaFilter = m_options.getSchemaFilter();
			SQLIdentifier objectFilter = m_options.getNameFilter();
			List<Schema> schemaList = m_options.getSchemaList();
			
			if (m_options.getIncludeTables() || m_options.getIncludeIndexes() || m_options.getIncludeViews())
			{
				// Selects the twelve columns that are read by position below.
				StringBuilder queryTables = new StringBuilder(250);
				queryTables.append("SELECT DBXFIL, DBXLB2, DBXLIB, DBXATR, DBXLFI, DBXUNQ, DBXOWN, DBXATS, DBXTXT, DBX_PASP, DBXPART, ");
				// Before 7.3 the literal 'N' keeps column 12 present, so the read loop needs no
				// version check.
				queryTables.append((m_env.atVRMOrHigher(Constants.V7R3M0)? "DBXTMPTYP " : "'N' AS DBXTMPTYP ")); //Always return 'N' for release prior to 7.3.
				queryTables.append("FROM QSYS" + m_env.getSeparator() + "QADBXFIL ");
				
				boolean whereOrAndConditionApplied = false;
				// The schema filter takes precedence over the schema list: a wildcard filter gives
				// LIKE, otherwise =.
				if (Objects.nonNull(schemaFilter))
				{
					whereOrAndConditionApplied = true;
					queryTables.append("WHERE DBXLB2 ");
					if (schemaFilter.hasWildCardCharacters())
					{
						queryTables.append("LIKE ");
					}
					else
					{
						queryTables.append("= ");
					}
					queryTables.append(schemaFilter.toSqlLiteralWithWildCard(NameOrigin.QSYS_QADBXFIL.DBXLB2) + " ");
				}
				else if (Objects.nonNull(schemaList) && !schemaList.isEmpty())
				{
					// Without a filter, a non-empty schema list becomes an IN list; two schemas
					// give IN (first, second) with a comma between the literals.
					whereOrAndConditionApplied = true;
					queryTables.append("WHERE DBXLB2 IN (");
					for(int index = 0; index < schemaList.size(); index++)
					{
						queryTables.append( (index > 0 ? ", " : "") + schemaList.get(index).getName().toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXLB2));
					}
					queryTables.append(") ");
				}
		    
				// The name filter starts with WHERE or AND depending on whether a schema condition
				// came first.
				if (Objects.nonNull(objectFilter))
				{
					queryTables.append((whereOrAndConditionApplied? "AND ": "WHERE "));
					whereOrAndConditionApplied = true;
					queryTables.append("DBXLFI ");
					if (objectFilter.hasWildCardCharacters())
					{
						queryTables.append("LIKE " + objectFilter.toSqlLiteralWithWildCard(NameOrigin.QSYS_QADBXFIL.DBXLFI) + " ");
					}
					else
					{
						queryTables.append("= " + objectFilter.toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXLFI) + " ");
					}
				}

				// DBXREL = 'Y' is always added, so every condition after it joins with AND.
				queryTables.append((whereOrAndConditionApplied? "AND " : "WHERE ") + "DBXREL = 'Y' ");
				whereOrAndConditionApplied = true;
		    
				// The type restriction applies only when not all types are included; with only
				// views requested it adds AND DBXATR IN ('VW', 'LF').
				if (!m_options.areAllTypesIncluded())
				{
					ArrayList<String> typesList = new ArrayList<>();
					if (m_options.getIncludeTables())
					{
						typesList.add("'TB'");
						typesList.add("'PF'");
						typesList.add("'MQ'");
					}

					if (m_options.getIncludeIndexes())
					{
						typesList.add("'IX'");
					}

					if (m_options.getIncludeViews())
					{
						typesList.add("'VW'");
						typesList.add("'LF'");
					}

					if (!typesList.isEmpty())
					{
						queryTables.append("AND DBXATR IN (");
						for(int index = 0; index < typesList.size(); index++)
						{
							queryTables.append( (index > 0 ? ", " : "") + typesList.get(index));
						}
						queryTables.append(") ");
					}
				}

				// AL rows are excluded here; aliases come from getAliases further down when they
				// are requested.
				queryTables.append((whereOrAndConditionApplied? "AND " : "WHERE ") + "DBXATR <> 'AL' ");
				queryTables.append("ORDER BY DBXATR, DBXLFI, DBXLB2"); 	
				
				AcsLogUtil.logFine("Table/View/Index Query -> " + queryTables.toString());
				
				// Try-with-resources closes the result set and statement even when reading fails.
				try (Statement stmt = m_env.getConnection().createStatement())
				{
					try (ResultSet rs = stmt.executeQuery(queryTables.toString()))
					{
						DbObject currentObject = null;
						String iSystemName = null;
						String iName = null;
						String iSchema = null;
						String iLibrary = null;
						String iType = null;
						String iUnique = null;
						String iOwner = null;
						String iLastChanged = null;
						int iASP = 0;
						String iDesc = null;
						int iPartitioned = 0;
						String iTemporalType = null;

						while (rs.next())
						{
							// Only the system name is trimmed. The column order differs from the
							// variable order: column 5 is the SQL name, 2 the SQL schema and 3 the
							// library.
							iSystemName = rs.getString(1).trim();
							iName = rs.getString(5);
							iSchema = rs.getString(2);
							iLibrary = rs.getString(3);
							iType = rs.getString(4);
							iUnique = rs.getString(6);
							iOwner = rs.getString(7);
							iLastChanged = rs.getString(8);
							iDesc = rs.getString(9);
							iASP = rs.getInt(10);
							iPartitioned = rs.getInt(11);
							iTemporalType = rs.getString(12);

							// Skip catalog objects unless they were requested
							if (!m_options.getIncludeCatalogViews() && 
								(m_options.getIncludeCatalogViews() || 
								(iSystemName.startsWith("SYS")) || 
								(iSystemName.startsWith("QIDCT")) || 
								(iSystemName.equals("SYSCHKCST")) || 
								(iSystemName.equals("SYSCOLUMNS")) || 
								(iSystemName.equals("SYSCST")) || 
								(iSystemName.equals("SYSCSTCOL")) || 
								(iSystemName.equals("SYSCSTDEP")) || 
								(iSystemName.equals("SYSINDEXES")) || 
								(iSystemName.equals("SYSKEYCST")) || 
								(iSystemName.equals("SYSKEYS")) || 
								(iSystemName.equals("SYSPACKAGE")) || 
								(iSystemName.equals("SYSREFCST")) || 
								(iSystemName.equals("SYSTABLES")) || 
								(iSystemName.equals("SYSVIEWDEP")) || 
								(iSystemName.equals("SYSVIEWS")) || 
								(iSystemName.equals("SYSTRIGCOL")) || 
								(iSystemName.equals("SYSTRIGDEP")) || 
								(iSystemName.equals("SYSTRIGGER")) || 
								(iSystemName.equals("SYSTRIGUPD")) || 
								(iSystemName.equals("QIDCTP02")) || 
								(iSystemName.equals("QIDCTP10")) || 
								(iSystemName.equals("QIDCTP20")) || 
								(iSystemName.equals("QIDCTP21")) || 
								(iSystemName.equals("QIDCTP25")) || 
								(iSystemName.equals("QIDCTP30")) || 
								(iSystemName.equals("QIDCTP31")) || 
								(iSystemName.equals("QIDCTP51")) || 
								(iSystemName.equals("QIDCTP52")) || 
								(iSystemName.equals("QIDCTP53")) || 
								(iSystemName.equals("QIDCTL76")) || 
								(iSystemName.equals("QIDCTL80")) || 
								(iSystemName.equals("QIDCTL81")) || 
								(iSystemName.equals("QIDCTL82")) || 
								(iSystemName.equals("QIDCTL84")) || 
								(iSystemName.equals("QIDCTL86")) || 
								(iSystemName.equals("QIDCTL88"))))
							{
								// Reached only when catalog views are not requested and the system
								// name begins with SYS or QIDCT, for example SYSTABLES or
								// QIDCTP02; such rows never enter m_list, so they appear in no
								// folder.
								continue;
							}

							try
							{
								// A NameException from any identifier skips just this row and is
								// logged at fine level.
								currentObject = DbObjectFactory.create(
									NameFactory.createSQLIdentifier(iName, NameOrigin.QSYS_QADBXFIL.DBXLFI),
									NameFactory.createSQLIdentifier(iSchema, NameOrigin.QSYS_QADBXFIL.DBXLB2),
									NameFactory.createSystemIdentifier(iSystemName, NameOrigin.QSYS_QADBXFIL.DBXFIL),
									NameFactory.createSystemIdentifier(iLibrary, NameOrigin.QSYS_QADBXFIL.DBXLIB),
									iType );


								currentObject.setAsp(iASP);
								currentObject.setOwner(iOwner);
								currentObject.setLastChanged(iLastChanged);
								// The casts assume the factory returns an Index for IX and a Table
								// for TB, MQ and PF; the uniqueness column is applied only to
								// indexes.
								if (iType.trim().equals("IX"))
								{
									((Index)currentObject).setIndexType(iUnique);
								}
								currentObject.setText(iDesc);
								// A table is partitioned when column 11 is above zero; its
								// temporal type comes from the first character of column 12, which
								// is 'N' before 7.3.
								if (iType.trim().equals("TB") || iType.trim().equals("MQ") || iType.trim().equals("PF"))
								{
									((Table)currentObject).setPartitioned(iPartitioned > 0);
									((Table)currentObject).setTemporalType(Table.TEMPORAL_TYPE.whatType(iTemporalType.charAt(0)));
								}			

								m_list.add(currentObject);
							}
							catch (NameException ne)
							{
								AcsLogUtil.logFine(ne);
							}
						}    
					}
				}
			}
			

			// Aliases are looked up for the schema list only; failures are logged and loading
			// continues.
			if (m_options.getIncludeAliases())
			{
				try
				{
					m_list.append(DbObjectList.getAliases(m_env, null, null, null, schemaList));
				}
				catch (SQLException | NameException e)
				{
					Utils.logException("Failed to retrieve aliases", e);
				}				
			}
		    
			// Check constraints and the other constraints sit in separate try blocks, so a failure
			// in one does not drop the other.
			if (m_options.getIncludeConstraints())
			{	
				try
				{
					m_list.append(DbObjectList.getCheckConstraints(m_env, null, null, null, null, schemaList, false));
				}
				catch (SQLException | NameException e)
				{
					Utils.logException("Failed to retrieve check constraints", e);
				}
				
				try
				{
					m_list.append(DbObjectList.getConstraints(m_env, null, null, null, null, null, schemaList, false));
				}
				catch (SQLException | NameException e)
				{
					Utils.logException("Failed to retrieve constraints", e);
				}
			}
		    
			// Null is passed when both kinds of routine are requested, otherwise FU or PR alone.
			if (m_options.getIncludeFunctions() || m_options.getIncludeProcedures())
			{
				String type = null;
				if (m_options.getIncludeFunctions() && m_options.getIncludeProcedures())
				{
					type = null;
				}
				else if (m_options.getIncludeFunctions())
				{
					type = "FU";
				}
				else if (m_options.getIncludeProcedures())
				{
					type = "PR";
				}
				
				try
				{
					m_list.append(DbObjectList.getRoutines(m_env, null, null, null, null, null, schemaList, type));
				}
				catch (SQLException | NameException e)
				{
					Utils.logException("Failed to retrieve routines", e);
				}
			}
		    
			if (m_options.getIncludeTypes())
			{	
				try
				{
					m_list.append(DbObjectList.getTypes(m_env, null, schemaList, null));
				}
				catch (SQLException | NameException e)
				{
					Utils.logException("Failed to retrieve types", e);
				}							
			}
			
			// SQL packages are loaded when requested, like the other optional sources.
			if (m_options.getIncludeSQLPackages())
			{
				try
				{
					m_list.append(DbObjectList.getSQLPackages(m_env, null, null, null, schemaList));
				}
				catch (SQLException | NameException e)
				{
					Utils.logException("Failed to retrieve SQL packages", e);
				}					
			}
			
			// Null is passed when both trigger kinds are requested, otherwise the single trigger
			// kind.
			if (m_options.getIncludeSQLTriggers() || m_options.getIncludeNativeTriggers()) // NATIVE_TRIGGER|SQL_TRIGGER
			{
				String type = null;
				if (m_options.getIncludeSQLTriggers() && m_options.getIncludeNativeTriggers())
				{
					type = null;
				}
				else if (m_options.getIncludeSQLTriggers())
				{
					type = "SQL TRIGGER";
				}
				else if (m_options.getIncludeNativeTriggers())
				{
					type = "NATIVE TRIGGER";
				}				

				try
				{
					m_list.append(DbObjectList.getTriggers(m_env, null, null, null, null, schemaList, type));
				}
				catch (SQLException | NameException e)
				{
					Utils.logException("Failed to retrieve triggers", e);
				}					
			}
			
			if (m_options.getIncludeSequences())
			{
				try
				{
					m_list.append(DbObjectList.getSequences(m_env, null, null, schemaList));
				}
				catch (SQLException | NameException e)
				{
					Utils.logException("Failed to retrieve sequences", e);
				}						
			}
			
			if (m_options.getIncludeGlobalVariables())
			{
				try
				{
					m_list.append(DbObjectList.getGlobalVariables(m_env, null, null, schemaList));
				}
				catch (SQLException | NameException e)
				{
					Utils.logException("Failed to retrieve global variables", e);
				}					
			}
			
			if (m_options.getIncludeXSRObjects())
			{
				try
				{
					m_list.append(DbObjectList.getXSRObjects(m_env, null, null, null, schemaList));
				}
				catch (SQLException | NameException e)
				{
					Utils.logException("Failed to retrieve XSR objects", e);
				}					
			}

			if (m_options.getIncludeTextIndexes())
			{
				try
				{
					m_list.append(DbObjectList.getTextIndexes(m_env, null, schemaList));
				}
				catch (SQLException | NameException e)
				{
					Utils.logException("Failed to retrieve text indexes", e);
				}															
			}
			
			if (m_options.getIncludeRowPermissions())
			{
				try
				{
					m_list.append(DbObjectList.getRowPermissions(m_env, null, null, null, schemaList));
				}
				catch (SQLException | NameException e)
				{
					Utils.logException("Failed to retrieve row permissions", e);
				}
			}
			
			if (m_options.getIncludeColumnMasks())
			{
				try
				{
					m_list.append(DbObjectList.getColumnMasks(m_env, null, null, null, schemaList));
				}
				catch (SQLException | NameException e)
				{
					Utils.logException("Failed to retrieve column masks", e);
				}
			}
			
			// Sorting by system schema, display type and display name sets the order of objects
			// inside each folder, because folder expansion walks m_list in order.
			if (m_options.getsortList())
			{
				m_list.resetSortAttributes();
				m_list.sort(DbObjectList.SortAttribute.SYSTEM_SCHEMA, DbObjectList.SortAttribute.DISPLAY_TYPE, DbObjectList.SortAttribute.DISPLAY_NAME);
			}
	}

	/**
	 * Chooses the schemas shown under the root and turns them into level B nodes.
	 */
	private ArrayList<AuimlTreeBeanNodeDescriptor> getSchemaNodes() throws Exception
	{
		List<Schema> schemas = new ArrayList<Schema>();
		
		SQLIdentifier schemaFilter = m_options.getSchemaFilter();
		
		// Three cases: schemas are inferred from loaded objects when neither a filter nor a list
		// is given, or when the filter has wildcards; an exact filter names one schema; otherwise
		// the options' list is used as it stands.
		if ((Objects.isNull(schemaFilter) && Objects.isNull(m_options.getSchemaList())) ||
			(Objects.nonNull(schemaFilter) && m_options.getSchemaFilter().hasWildCardCharacters()))
		{
			// Schema(s) are not supplied but could be inferred, wildcard supplied
			ArrayList<SystemIdentifier> uniqueLibraries = new ArrayList<>();
			SystemIdentifier currentLibrary = null;
			// Collects distinct system schemas in first-seen order, using equals through
			// ArrayList.contains; objects in LIBA, LIBB and LIBA give two schema lookups.
			for (DbObject object : m_list)
			{
				currentLibrary = object.getSystemSchema();
				if (!uniqueLibraries.contains(currentLibrary))
				{
					uniqueLibraries.add(currentLibrary);
				}
			}
			
			SchemaListManager slm = new SchemaListManager(m_env);
			for (SystemIdentifier systemSchemaName : uniqueLibraries)
			{
				schemas.add(slm.getSchema(systemSchemaName));
			}
		}
		else if ((Objects.nonNull(schemaFilter) && !m_options.getSchemaFilter().hasWildCardCharacters()))
		{
			// Single schema specified without wildcard
			if (!m_list.isEmpty())
			{
				// The schema of the first loaded object is taken; when nothing was loaded, a
				// schema built from the filter keeps the named schema visible.
				schemas.add(new SchemaListManager(m_env).getSchema(m_list.get(0).getSystemSchema()));
			}
			else
			{
				// Create a dummy schema
				schemas.add(DbObjectFactory.createSchema(schemaFilter));
			}
		}
		else
		{
			// Schema(s) are supplied
			schemas = m_options.getSchemaList();
		}

		ArrayList<AuimlTreeBeanNodeDescriptor> al = new ArrayList<>();
		
		// Schemas are sorted by display name. Each node is named by its display name, gets level B
		// and container type SCHEMA, and carries the schema object that the folder level matches
		// against.
		if (!schemas.isEmpty())
		{
			DbObjectList list = new DbObjectList();
			for (Schema schema : schemas)
			{
				list.add(schema);
			}
			
			list.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
			
			Schema currentSchema = null;
			for(DbObject object : list)
			{
				currentSchema = (Schema)object;
				al.add(new AuimlTreeBeanNodeDescriptor(currentSchema.getDisplayName(), currentSchema.getDisplayName(),
						currentSchema.getIconPath(), false, currentSchema, SCHEMA_LEVEL_NODE, "SCHEMA"));
			}
		}		
		
		return al;
	}
}
