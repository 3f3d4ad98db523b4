package com.ibm.iaccess.plugins.db.objects;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.SortUtility;

import java.lang.reflect.Array;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.CollationKey;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class DbObjectList extends Vector<DbObject> implements Constants {
	static final long serialVersionUID = 573963863135413010L;

	/**
	 * Public default no parameter constructor.
	 */
	public DbObjectList() {
		super();
	}

	/**
	 * Public constructor.
	 * @param initialObjects (Optional) Object(s) to initialize the list with.
	 */
	public DbObjectList(DbObject... initialObjects) {
		super();
		// An explicit null varargs array gives an empty list. Null elements and duplicates by
		// equals() are dropped.
		if(initialObjects != null && initialObjects.length > 0){
			for(DbObject object : initialObjects){
				if(object != null){
					add(object, false);
				}
			}
		}
	}

	/**
	 * Add an object to the list
	 * @param object The object to add
	 * @param allowDuplicates If false, do not add the object if already in the list
	 * @return true if successful, false otherwise
	 * @see #contains(DbObject)
	 */
	public boolean add(DbObject object, boolean allowDuplicates){
		if(object == null){
			return false;
		}
		// contains() is a linear equals() scan, so each non-duplicate add costs O(n) and append()
		// costs O(n*m).
		if(!allowDuplicates && contains(object)){
			return false;
		}
		add(object);
		return true;
	}

	/**
	 * Append one list to another.
	 * @param list The list to append.
	 */
	public void append(DbObjectList list){
		if(list == null){
			return;
		}
		for(DbObject object : list){
			add(object, false);
		}
	}

	/**
	 * Convert to a collection
	 * @return The array list.
	 */
	public ArrayList<DbObject> toArrayList(){
		ArrayList<DbObject> list = new ArrayList<DbObject>(size());
		for(DbObject object : this){
			list.add(object);
		}
		return list;
	}

	/**
	 * Convert to a typed collection
	 * @param <E> The subtype of DbObject to get
	 * @param clazz The class object for the subtype
	 * @return The array list.
	 */
	public <E extends DbObject> ArrayList<E> toArrayList(Class<E> clazz){
		ArrayList<E> list = new ArrayList<E>();
		E[] allOfType = getAllOfType(clazz);
		for(E object : allOfType){
			list.add(object);
		}
		return list;
	}

	/**
	 * Returns whether this list contains an object.
	 * This method finds objects in the list using the object's equals() method.
	 * @param object The object to search for.
	 * @return true if found, false otherwise.
	 * @see #get(DbObject)
	 */
	public boolean contains(DbObject object){
		return get(object) != null;
	}

	/**
	 * Get an object from the list.
	 * This method finds objects in the list using the object's equals() method.
	 * @param object The object to search for.
	 * @return The object that equals the parameter object, or null if not found
	 * @see #contains(DbObject)
	 */
	public DbObject get(DbObject object){
		if(object == null){
			return null;
		}
		for(DbObject listObject : this){
			// Null entries are skipped here, and equals() is invoked on the list element with the
			// argument passed in.
			if(listObject != null && listObject.equals(object)){
				return listObject;
			}
		}
		return null;
	}

	/**
	 * Pull out all objects of a certain type from this list.
	 * @param <E> The subtype of DbObject to get
	 * @param clazz The class object for the subtype
	 * @return An array of all objects that are of the same type or a subtype of clazz.
	 */
	@SuppressWarnings("unchecked")
	public <E extends DbObject> E[] getAllOfType(Class<E> clazz){
		ArrayList<E> list = new ArrayList<E>();
		for(DbObject object : this){
			if(object != null && clazz.isAssignableFrom(object.getClass())){
				list.add((E)object);
			}
		}
		// A generic E[] cannot be created directly, so a correctly typed array is built by
		// reflection. On no matches this is a zero-length array, never null.
		return list.toArray((E[])Array.newInstance(clazz, list.size()));
	}

	/**
	 * Whether all the objects in the list are of the same type.
	 * @param clazz The class object of the type to check for.
	 * @return true if all the objects in the list are of the same type or a subtype of clazz.
	 */
	public <E extends DbObject> boolean areAllOfType(Class<E> clazz){
		for(DbObject object : this){
			// Subclasses of clazz count as matches. An empty list returns true.
			if(!clazz.isAssignableFrom(object.getClass())){
				return false;
			}
		}
		return true;
	}

	/**
	 * Find the unique types of all the objects in the list.
	 * @return An array list of the unique types present in the list.
	 *         If this list is empty, then the array list will be empty.
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<Class<DbObject>> getAllTypesInList(){
		// The Hashtable serves as a set of classes, so the order of the returned types is not
		// defined.
		Hashtable<Class<DbObject>, Class<DbObject>> uniqueTypes = new Hashtable<Class<DbObject>, Class<DbObject>>();
		for(DbObject object : this){
			Class<DbObject> objectClass = (Class<DbObject>)object.getClass();
			uniqueTypes.put(objectClass, objectClass);
		}
		return new ArrayList<Class<DbObject>>(uniqueTypes.values());
	}

	/**
	 * Whether this collection contains only one type of object.
	 * @return The type of objects in the list if they are all the same type or a subtype, null otherwise.
	 */
	public Class<? extends DbObject> isHomogeneous(){
		if(size() == 0){
			return null;
		}
		// The first element's class is the reference. [Subtype, Base] yields null, while [Base,
		// Subtype] yields Base.
		Class<? extends DbObject> clazz = get(0).getClass();
		for(DbObject object : this){
			if(!clazz.isAssignableFrom(object.getClass())){
				AcsLogUtil.logFine("All objects are NOT of the same type");
				return null;
			}
		}
		AcsLogUtil.logFine("All objects are of the same type: " + clazz);
		return clazz;
	}

	/*------------------------------------------------------------------
	 * Attribute Data
	 *------------------------------------------------------------------*/

	/**
	 * Get the SQL names of the objects.
	 * @return An array list of all SQL names in the same order as this list.
	 */
	public ArrayList<SQLIdentifier> getNames(){
		ArrayList<SQLIdentifier> list = new ArrayList<SQLIdentifier>(size());
		for(DbObject object : this){
			list.add(object.getName());
		}
		return list;
	}

	/**
	 * Get the internal names of the objects.
	 * @return An array list of all internal names in the same order as this list.
	 */
	public ArrayList<SystemIdentifier> getSystemNames(){
		ArrayList<SystemIdentifier> list = new ArrayList<SystemIdentifier>(size());
		for(DbObject object : this){
			list.add(object.getSystemName());
		}
		return list;
	}

	/**
	 * Get the display names of the objects.
	 * @return An array list of all display names in the same order as this list.
	 * @see #getNames()
	 */
	public ArrayList<String> getDisplayNames(){
		ArrayList<String> list = new ArrayList<String>(size());
		for(DbObject object : this){
			list.add(object.getDisplayName());
		}
		return list;
	}

	/**
	 * Get the fully-qualified display names of the objects.
	 * @param env The current environment.
	 * @return An array list of all qualified display names in the same order as this list.
	 * @see #getDisplayNames()
	 * @see #getNames()
	 */
	public ArrayList<String> getQualifiedDisplayNames(DBEnvironment env){
		ArrayList<String> list = new ArrayList<String>(size());
		for(DbObject object : this){
			list.add(object.getQualifiedDisplayName(env));
		}
		return list;
	}

	/*------------------------------------------------------------------
	 * Sorting
	 *------------------------------------------------------------------*/

	/** Attributes to sort by in order of precedence */
	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public enum SortAttribute {
		/** Object SQL name */ NAME,
		/** Object Display name */ DISPLAY_NAME,
		/** Object internal name */ SYSTEM_NAME,
		/** Object internal schema name */ SYSTEM_SCHEMA,
		/** Object type */ TYPE,
		/** Object display type name */ DISPLAY_TYPE,
		/** Object display text */ TEXT
	}

	/** Keep track of the last sort attributes used */
	private SortAttribute[] m_sortAttributes = new SortAttribute[0];

	/**
	 * Sort this list in-place using the attributes specified by the parameters.
	 * Sorting again by the same attributes inverts the current order.
	 * @param attributes Attributes to sort by in order of precedence, ties broken by the next attribute.
	 * @return Whether the sort was successful.
	 */
	public boolean sort(SortAttribute... attributes){
		// A list of zero or one element is already ordered. Clearing the stored attributes keeps a
		// later sort of a larger list from being taken as an inversion.
		if(size() < 2){
			resetSortAttributes();
			return true;
		}
		if(attributes == null || attributes.length == 0){
			return false;
		}

		boolean invert = false;
		// Inversion happens only when the requested attributes match the stored ones in the same
		// count and order. For example, after [NAME, TYPE], asking for [NAME, TYPE] reverses the
		// list, while [TYPE, NAME] or [NAME] triggers a full sort.
		if(m_sortAttributes.length == attributes.length){
			for(int i = 0; i < m_sortAttributes.length; i++){
				if(m_sortAttributes[i] != attributes[i]){
					invert = false;
					break;
				}
				invert = true;
			}
		}
		if(invert){
			// Inverting leaves m_sortAttributes unchanged, so repeated calls with the same
			// attributes toggle between ascending and descending.
			SortUtility.invert(this);
		}
		else{
			CollationKey[] keys = SortUtility.makeCollationKey(this, attributes);
			// On a null key array the list order and the stored attributes are left untouched.
			if(keys == null){
				return false;
			}
			SortUtility.sort(this, keys, SortUtility.Order.ASCENDING);
			// Copied so later changes to the caller's varargs array cannot alter the inversion
			// check.
			m_sortAttributes = new SortAttribute[attributes.length];
			for(int i = 0; i < attributes.length; i++){
				m_sortAttributes[i] = attributes[i];
			}
		}
		return true;
	}

	/**
	 * Resets the last sort.
	 */
	public void resetSortAttributes(){
		m_sortAttributes = new SortAttribute[0];
	}

	/**
	 * Gets the attributes by which this list is sorted.
	 * @return The attributes in order of precedence.
	 */
	public SortAttribute[] getSortAttributes(){
		// Returns the internal array itself, so changing it changes how the next sort() decides to
		// invert.
		return m_sortAttributes;
	}

	/**
	 * Matches against the translated column labels of the current locale; null input throws.
	 * DISPLAY_NAME, SYSTEM_NAME and DISPLAY_TYPE are never returned, and unrecognised labels give
	 * null.
	 */
	public SortAttribute getSortAttributeForTranslatableString(String translatableIndicator){
		if(translatableIndicator.equals(Utils.mri(AcsMriKeys_db.NAME))){
			return SortAttribute.NAME;
		}
		if(translatableIndicator.equals(Utils.mri(AcsMriKeys_db.TYPE))){
			return SortAttribute.TYPE;
		}
		if(translatableIndicator.equals(Utils.mri(AcsMriKeys_db.SCHEMA))){
			return SortAttribute.SYSTEM_SCHEMA;
		}
		if(translatableIndicator.equals(Utils.mri(AcsMriKeys_db.DESCRIPTION))){
			return SortAttribute.TEXT;
		}
		return null;
	}

	/*------------------------------------------------------------------
	 * Bulk Read Methods
	 *------------------------------------------------------------------*/

	/**
	 * Bulk create a group of new aliases from the database.
	 * The first of the following parameter sets that is passed is used and all other parameters are ignored:
	 * <ul>
	 * <li>A non-empty schemaList,
	 * <li>The singular alias parameter,
	 * <li>The aliased object name and system schema, or
	 * <li>The system schema only.
	 * </ul>
	 * @param env The current environment.
	 * @param singularAlias If passed, read this alias and fill it with the values from the catalog.
	 * @param aliasedObjectName If passed along with the system schema, read the aliases of the passed object name.
	 * @param systemSchema If passed, read the aliases in this system schema.
	 * @param schemaList If passed, read all aliases whose system schema is in this schema list.
	 * @return A DbObjectList contains all the aliases.
	 * @throws Exception Thrown if a database exception occurs.
	 */
	public static DbObjectList getAliases(DBEnvironment env, Alias singularAlias, SQLIdentifier aliasedObjectName,
	                                      SystemIdentifier systemSchema, ArrayList<Schema> schemaList) throws Exception{
		DbObjectList allAliases = new DbObjectList();
		StringBuilder sql = new StringBuilder(250);

		sql.append("SELECT AL.DBXFIL, AL.DBXLIB, AL.DBXLB2, AL.DBXLFI, AL.DBXALB, AL.DBXAFL, AL.DBXAMB, ");
		sql.append("AL.DBXOWN, AL.DBXATS, AL.DBXTXT, TE.DBXATR, ");
		// Before V5R2M0 a constant 0 stands in for DBX_PASP so the ASP value stays at column 12
		// for rs.getInt(12).
		sql.append(env.atVRMOrHigher(Constants.V5R2M0) ? "AL.DBX_PASP, " : "0 AS DBX_PASP, ");
		sql.append("AL.DBXADB ");
		sql.append("FROM QSYS" + env.getSeparator() + "QADBXFIL AL LEFT OUTER JOIN QSYS");
		sql.append(env.getSeparator());
		// The self join looks up the aliased object by schema and by either its SQL or system
		// name, to read its attribute (column 11). Being an outer join, an alias whose target is
		// missing is still returned, with a null type.
		sql.append("QADBXFIL TE ON (AL.DBXALB = TE.DBXLB2 AND (AL.DBXAFL = TE.DBXLFI OR AL.DBXAFL = TE.DBXFIL)) ");

		// Add the WHERE clause
		if(schemaList != null && schemaList.size() > 0){
			// Filters by each schema's system name. An empty schemaList falls through to the next
			// parameter set.
			sql.append("WHERE AL.DBXLIB IN (");
			for(int i = 0; i < schemaList.size(); i++){
				sql.append(i > 0 ? ", " : "");
				sql.append(schemaList.get(i).getSystemName().toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXLIB));
			}
			sql.append(") ");
		}
		else if(singularAlias != null){
			// For a single alias, the SQL schema is preferred over the system schema, and the
			// system name over the SQL name.
			sql.append("WHERE ");
			if(singularAlias.getSchema() != null){
				sql.append("AL.DBXLB2 = " + singularAlias.getSchema().toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXLB2));
			}
			else{
				sql.append("AL.DBXLIB = " + singularAlias.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXLIB));
			}
			if(singularAlias.getSystemName() != null){
				sql.append(" AND AL.DBXFIL = " +
						singularAlias.getSystemName().toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXFIL) + " ");
			}
			else{
				sql.append(" AND AL.DBXLFI = " +
						singularAlias.getName().toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXLFI) + " ");
			}
		}
		else if(aliasedObjectName != null){
			// systemSchema must be non-null here and in the final branch; only the schemaList and
			// singularAlias branches do without it.
			sql.append("WHERE AL.DBXLIB = " + systemSchema.toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXLIB));
			sql.append(" AND AL.DBXAFL = " + aliasedObjectName.toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXAFL) + " ");
		}
		else{
			sql.append("WHERE AL.DBXLIB = " + systemSchema.toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXLIB) + " ");
		}
		sql.append("AND AL.DBXATR = 'AL' ");

		sql.append("ORDER BY AL.DBXATR, AL.DBXLB2, AL.DBXLFI");

		AcsLogUtil.logFine("Alias Query -->  " + sql.toString());
		Statement stmt = null;
		try{
			stmt = env.getConnection().createStatement();
			ResultSet rs = stmt.executeQuery(sql.toString());

			SQLIdentifier aliasName;
			SQLIdentifier aliasSchema;
			SystemIdentifier aliasSystemName;
			SystemIdentifier aliasSystemSchema;
			Alias alias;
			// Get the output from the result set
			while(rs.next()){
				// Column positions follow the select list: 1 DBXFIL, 2 DBXLIB, 3 DBXLB2, 4 DBXLFI,
				// 5 DBXALB, 6 DBXAFL, 7 DBXAMB, 8 DBXOWN, 9 DBXATS, 10 DBXTXT, 11 TE.DBXATR, 12
				// DBX_PASP, 13 DBXADB.
				aliasName = NameFactory.createSQLIdentifier(rs.getString(4), NameOrigin.QSYS_QADBXFIL.DBXLFI);
				aliasSchema = NameFactory.createSQLIdentifier(rs.getString(3), NameOrigin.QSYS_QADBXFIL.DBXLB2);
				aliasSystemName = NameFactory.createSystemIdentifier(rs.getString(1), NameOrigin.QSYS_QADBXFIL.DBXFIL);
				aliasSystemSchema = NameFactory.createSystemIdentifier(rs.getString(2), NameOrigin.QSYS_QADBXFIL.DBXLIB);

				alias = null;
				// A passed singularAlias is refilled and added once per row. If the query matches
				// several rows, the list holds the same instance repeatedly, carrying the last
				// row's values.
				if(singularAlias != null){
					alias = singularAlias;
					alias.setName(aliasName);
					alias.setSchema(aliasSchema);
					alias.setSystemName(aliasSystemName);
					alias.setSystemSchema(aliasSystemSchema);
				}
				else{
					alias = DbObjectFactory.createAlias(aliasName, aliasSchema, aliasSystemName, aliasSystemSchema);
				}

				alias.setAliasedObjectType(rs.getString(11));
				alias.setAliasedObjectName(NameFactory.createSQLIdentifier(rs.getString(6), NameOrigin.QSYS_QADBXFIL.DBXAFL));
				alias.setAliasedObjectSchema(NameFactory.createSQLIdentifier(rs.getString(5), NameOrigin.QSYS_QADBXFIL.DBXALB));
				String db = rs.getString(13);
				if(AcsStringUtil.isValidNonEmptyString(db)){
					alias.setAliasedObjectDatabase(NameFactory.createSQLIdentifier(db, NameOrigin.QSYS_QADBXFIL.DBXADB));
				}
				alias.setAliasedObjectPartitionUsingCatalogValue(rs.getString(7).trim());
				alias.setOwner(rs.getString(8));
				alias.setAsp(rs.getInt(12));
				alias.setLastChanged(rs.getString(9));
				alias.setText(rs.getString(10) == null ? "" : rs.getString(10));

				// Added without a duplicate check.
				allAliases.add(alias);
			}

		}
		finally{
			// Closing the statement also closes its result set, per JDBC.
			Utils.closeStmt(stmt);
		}

		return allAliases;
	}

	/**
	 * Bulk create a group of new check constraints from the database.
	 * The first of the following parameter sets that is passed is used and all other parameters are ignored:
	 * <ul>
	 * <li>A non-empty schemaList,
	 * <li>The singular constraint parameter,
	 * <li>The constraint name and schema,
	 * <li>The table name and schema, or
	 * <li>The schema only.
	 * </ul>
	 * @param env The current environment.
	 * @param singularCst If passed, read this constraint and fill it with the values from the catalog.
	 * @param singularCstName If passed along with the schema, read the constraint of this name.
	 * @param singularTableName If passed along with the schema, read the check constraints of this table.
	 * @param schemaName The schema of the constraint or table; if passed alone, read the check constraints in this schema.
	 * @param schemaList If passed, read all check constraints whose constraint schema is in this list.
	 * @param pendingOnly True if we want to select pending constraints, otherwise select all.
	 * @return A DbObjectList contains all the check constraints.
	 * @throws Exception Thrown if a database exception occurs.
	 */
	public static DbObjectList getCheckConstraints(DBEnvironment env, CheckConstraint singularCst,
	                                               SQLIdentifier singularCstName, SQLIdentifier singularTableName,
	                                               SQLIdentifier schemaName,
	                                               ArrayList<Schema> schemaList, boolean pendingOnly) throws Exception{
		final DbObjectList allCsts = new DbObjectList();
		StringBuilder sql = new StringBuilder(250);

		sql.append("SELECT CST.RELNAME, CST.CDBNAME, ");
		// Before V6R1M0 there is no system constraint schema column, so CDBNAME is selected twice
		// to keep column 3 in place. Line 581 then tags the value with the pre-V6R1 name origin.
		sql.append(env.atVRMOrHigher(Constants.V6R1M0) ? "CST.SYS_CDNAME, " : "CST.CDBNAME, ");
		sql.append("CST.TBNAME, CST.TDBNAME, CST.SYS_TNAME, CST.SYS_DNAME, CHKCST.CHECK, ");
		// Each version-dependent column gets a placeholder of the same alias on older releases.
		// The read loop fetches by position (1 RELNAME ... 8 CHECK, 9 IASPNUMBER, 10 ENABLED, 11
		// CHECK_PENDING, 12 CONSTRAINT_TEXT, 13 INSERT_ACTION, 14 UPDATE_ACTION), so every branch
		// must emit exactly one column.
		sql.append(env.atVRMOrHigher(Constants.V5R2M0) ? "CST.IASPNUMBER, " : "0 AS IASPNUMBER, ");
		sql.append(env.atVRMOrHigher(Constants.V5R3M0) ? "CST.ENABLED, " : "'YES' AS ENABLED, ");
		sql.append(env.atVRMOrHigher(Constants.V5R3M0) ? "CST.CHECK_PENDING, " : "'NO' AS CHECK_PENDING, ");
		sql.append(env.atVRMOrHigher(Constants.V6R1M0) ? "CST.CONSTRAINT_TEXT, " : "'' AS CONSTRAINT_TEXT, ");
		sql.append(env.atVRMOrHigher(Constants.V7R2M0) ? "CHKCST.INSERT_ACTION, " : "CAST(NULL AS VARGRAPHIC(500) CCSID 1200) AS INSERT_ACTION, ");
		sql.append(env.atVRMOrHigher(Constants.V7R2M0) ? "CHKCST.UPDATE_ACTION " : "CAST(NULL AS VARGRAPHIC(500) CCSID 1200) AS UPDATE_ACTION ");
		sql.append("FROM QSYS2" + env.getSeparator() + "SYSCST CST ");
		sql.append("LEFT OUTER JOIN QSYS2" + env.getSeparator() + "SYSCHKCST CHKCST ");
		// Outer join, so a constraint without a SYSCHKCST row is still returned, with an empty
		// check clause.
		sql.append("ON CST.CDBNAME = CHKCST.DBNAME AND CST.RELNAME = CHKCST.RELNAME ");

		// Every condition branch below starts without a leading AND, and line 554 adds " AND ...".
		// So at least one of schemaList, singularCst, singularCstName, singularTableName or
		// schemaName must be given, or the statement is malformed.
		sql.append("WHERE ");

		// Add the WHERE clause
		if(schemaList != null && schemaList.size() > 0){
			sql.append("CST.CDBNAME IN (");
			for(int i = 0; i < schemaList.size(); i++){
				sql.append(i > 0 ? ", " : "");
				sql.append(schemaList.get(i).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
			}
			sql.append(")");
		}
		else if(singularCst != null){
			if(singularCst.getSchema() != null){
				sql.append("CST.CDBNAME = " + singularCst.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
			}
			else{
				// Before V6R1M0 the system schema is converted to an SQL identifier and compared
				// with CDBNAME instead.
				if(env.atVRMOrHigher(Constants.V6R1M0)){
					sql.append("CST.SYS_CDNAME = " + singularCst.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCST.SYSTEM_CONSTRAINT_SCHEMA));
				}
				else{
					sql.append("CST.CDBNAME = " +
							NameFactory.convertToSQLIdentifier(singularCst.getSystemSchema()).toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
				}
			}
			sql.append(" AND CST.RELNAME = " + singularCst.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_NAME));
		}
		else if(singularCstName != null){
			// singularCstName and singularTableName both require schemaName to be non-null.
			sql.append("CST.CDBNAME = " + schemaName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
			sql.append(" AND CST.RELNAME = " + singularCstName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_NAME));
		}
		else if(singularTableName != null){
			sql.append("CST.TDBNAME = " + schemaName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.TABLE_SCHEMA));
			sql.append(" AND CST.TBNAME = " + singularTableName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.TABLE_NAME));
		}
		else if(schemaName != null){
			sql.append("CST.CDBNAME = " + schemaName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
		}
		sql.append(" AND CST.TYPE = 'CHECK' ");

		if(pendingOnly){
			sql.append("AND CST.CHECK_PENDING = 'YES' ");
		}

		sql.append("ORDER BY CST.CDBNAME, CST.RELNAME");

		AcsLogUtil.logFine("Check Constraint Query -->  " + sql);
		Statement stmt = null;
		try{
			stmt = env.getConnection().createStatement();
			ResultSet rs = stmt.executeQuery(sql.toString());

			SQLIdentifier cstName;
			SQLIdentifier cstSchema;
			SystemIdentifier cstSystemSchema;
			SQLIdentifier tableName;
			SQLIdentifier tableSchema;
			SystemIdentifier tableSystemName;
			SystemIdentifier tableSystemSchema;

			CheckConstraint constraint;
			// Get the output from the result set
			while(rs.next()){
				cstName = NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSCST.CONSTRAINT_NAME);
				cstSchema = NameFactory.createSQLIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA);
				cstSystemSchema = NameFactory.createSystemIdentifier(rs.getString(3),
						env.atVRMOrHigher(Constants.V6R1M0) ?
								NameOrigin.QSYS2_SYSCST.SYSTEM_CONSTRAINT_SCHEMA :
								NameConstants.PRE_V6R1_SCHEMA_NAME);
				tableName = NameFactory.createSQLIdentifier(rs.getString(4), NameOrigin.QSYS2_SYSCST.TABLE_NAME);
				tableSchema = NameFactory.createSQLIdentifier(rs.getString(5), NameOrigin.QSYS2_SYSCST.TABLE_SCHEMA);
				tableSystemName = NameFactory.createSystemIdentifier(rs.getString(6), NameOrigin.QSYS2_SYSCST.SYSTEM_TABLE_NAME);
				tableSystemSchema = NameFactory.createSystemIdentifier(rs.getString(7), NameOrigin.QSYS2_SYSCST.SYSTEM_TABLE_SCHEMA);

				constraint = null;
				// As with aliases, a passed singularCst is overwritten by every row and added each
				// time.
				if(singularCst != null){
					constraint = singularCst;
					constraint.setName(cstName);
					constraint.setSchema(cstSchema);
					constraint.setSystemSchema(cstSystemSchema);
				}
				else{
					constraint = DbObjectFactory.createCheckConstraint(cstName, cstSchema, cstSystemSchema);
				}
				constraint.setText(rs.getString(12));
				constraint.setConstrainedTable(DbObjectFactory.createTable(tableName, tableSchema, tableSystemName,
						tableSystemSchema));
				constraint.setCheckClause((rs.getString(8) == null ? "" : rs.getString(8)));
				constraint.setAsp(rs.getInt(9));

				final String enabledYesNo = rs.getString(10);
				// Three states: 2 when ENABLED is null, 1 for "YES" after trimming padding, 0
				// otherwise.
				constraint.setEnabled(enabledYesNo == null ?
						2 : enabledYesNo.trim().equals("YES") ?
						1 : 0);

				constraint.setCheckPending(rs.getString(11) == null ?
						false : rs.getString(11).equals("YES"));

				final String insertViolationClause = rs.getString(13);
				final String updateViolationClause = rs.getString(14);
				// When both clauses are present, the violation column is taken from the insert
				// clause.
				if(insertViolationClause != null){
					constraint.setViolationActionColumn(
							CheckConstraint.getDataViolationColumnFromClause(insertViolationClause));
				}
				else if(updateViolationClause != null){
					constraint.setViolationActionColumn(
							CheckConstraint.getDataViolationColumnFromClause(updateViolationClause));
				}
				constraint.setOnInsertViolationAction(insertViolationClause != null);
				constraint.setOnUpdateViolationAction(updateViolationClause != null);

				// Rows read from the catalog are marked as existing objects.
				constraint.setState(DbObject.State.EXISTING);
				allCsts.add(constraint);
			}
		}
		finally{
			Utils.closeStmt(stmt);
		}
		return allCsts;
	}
}
