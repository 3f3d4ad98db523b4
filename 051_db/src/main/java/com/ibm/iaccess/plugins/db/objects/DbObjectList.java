package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.SortUtility;

import java.lang.reflect.Array;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.CollationKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

/**
 * A list of DB model objects. Note: this class extends Vector and thus the list can be modified not only through its
 *  own methods, but through the inherited Vector methods as well.
 *
 */
public class DbObjectList extends Vector<DbObject> implements Constants
{
    /**
     * Fixed so that serialized lists stay readable when the class changes. Alter it only when the
     * serialized form is meant to change.
     */
    static final long serialVersionUID = 573963863135413010L;

    /**
     * Constructs an empty DbObjectList with the initial capacity and capacity increment of the list relative the type
     *  of Vector used.
     */
    public DbObjectList()
    {
        super();
    }

    /**
     * Constructs a DbObjectList with the objects passed through the native type array.
     * 
     * @param   objs    the objects.
     */
    public DbObjectList(DbObject ...objs)
    {
        super();
        
        // Goes through append, so null entries are dropped, and so is any entry equal to one
        // already added. new DbObjectList(a, null, a) holds one element.
        append(objs);
    }

    
    /**
     * Constructs a DbObjectList with the objects passed through the passed in list.
     * 
     * @param   list    the list.
     */
    public DbObjectList(DbObjectList list)
    {
        super();
        
        // Copies the elements into this new list, so the two lists can be changed independently.
        // The element objects themselves are the same instances.
        append(list);
    }
    
    /**
     * Appends all the elements in the specified Collection to the end of this list, in the order which they occur in 
     *  the passed in list. Null elements and elements already in this list are skipped. This list is returned.
     * 
     * @param list DbObjectList containing elements to be appended to this list. If null, nothing is appended.
     * @return This list, with being appended to.
     */
    public DbObjectList append(DbObjectList list)
    {
        if (Objects.nonNull(list))
        {
            for (DbObject obj : list)
            {
                // Each add runs a linear contains check. Appending m objects to a list of n costs
                // about n times m equals calls.
                add(obj, false);
            }
        }
        
        return this;
    }
    
    /**
     * Appends all the specified objects to the end of this list, in the order which they occur in the passed in list. 
     *  Null objects and objects already in this list are skipped. This list is returned.
     * 
     * @param   list    objects to be appended to this list. If null, nothing is appended.
     * @return  This list, with being appended to.
     */
    public DbObjectList append(DbObject ...list)
    {
        if (Objects.nonNull(list) && list.length > 0)
        {
            for (DbObject d : list)
            {
                add(d, false);
            }
        }
        
        return this;
    }
    
    /*
     ***************************************
     * Additive
     **************************************
     */
    
    /**
     * Appends a specified element to the end of this list, unless it is null or already contained.
     * 
     * @param   obj The object to be added.
     * @return  True, if this is successful; false, otherwise.
     */
    @Override
    public synchronized boolean add(DbObject obj)
    {
        // The inherited add(E) is routed here, so Vector callers get the same null and duplicate
        // filtering.
        return add(obj, false);
    }
    
    /**
     * Appends a specified element to the end of this list, allowing for duplicate objects.
     * 
     * @param   obj         object to be added. If null, nothing is added.
     * @param   duplicates  whether duplicate objects are allowed.
     * @return  true, if this is successful; false, otherwise.
     */
    public boolean add(DbObject obj, boolean duplicates)
    {
        // The final insert must go through super.add, because calling this.add(obj) would re-enter
        // add(obj, false) and recurse without end. Duplicates are judged by DbObject.equals, not
        // by identity.
        if (Objects.isNull(obj))
        {
            return false;
        }
        
        if (!duplicates && contains(obj))
        {
            return false;
        }
        
        
        /* If the object is not accounted for yet in the list, then add to the list. */
        return super.add(obj);
    }
    
    /**
     * Adds the specified element as the last element of the list.
     */
    @Override
    public synchronized void addElement(DbObject element)
    {
        if (Objects.isNull(element))
        {
            return;
        }
        
        // Delegates so that addElement also ignores elements already present; Vector's own
        // addElement would keep them.
        add(element, false);
    }
    
    /**
     * Inserts the specified element at the specified position in the list.
     */
    @Override
    public void add(int index, DbObject element)
    {
        // Positional inserts only drop null. An element equal to one already in the list is still
        // inserted, so these paths can hold duplicates that add() would refuse.
        if (Objects.nonNull(element))
        {
            super.add(index, element);
        }
    }
    
    /**
     * Inserts the specified object as a component in this list at the specified index. Each component in this list with
     *  an index greater or equal to the specified index is shifted upward to have an index one greater than the value
     *  it had previously.
     */
    @Override
    public synchronized void insertElementAt(DbObject element, int index)
    {
        // Same rule as add(int, DbObject): null is ignored and duplicates are not checked.
        if (Objects.nonNull(element))
        {
            super.insertElementAt(element, index);
        }
    }   
    
    /*
     ***************************************
     * Standard Java
     **************************************
     */
    @Override
    public synchronized boolean equals(Object object)
    {
        return super.equals(object);
    }
    
    @Override
    public synchronized int hashCode()
    {
        return super.hashCode(); 
    }

    /*
     ***************************************
     * List Conversion
     **************************************
     */
    /**
     * Returns an ArrayList containing all of the DbObjects in this list in proper sequence from first to last.
     * 
     * @return  ArrayList containing the DbObjects.
     */
    public ArrayList<DbObject> toArrayList()
    {
        // Returns a separate list, so later changes to this list do not show in it. The element
        // objects are shared.
        ArrayList<DbObject> list = new ArrayList<DbObject>(size());
        
        for (DbObject obj : this)
        {
            list.add(obj);
        }
        
        return list;
    }
    
    /**
     * Returns a List containing all of the DbObjects in this list of the specified type in proper sequence from first 
     *  to last.
     * 
     * @return  List containing all of the DbObjects in this list of the specified type.
     */
    public <E extends DbObject> List<E> toList(Class<E> c)
    {
        List<E> list = new ArrayList<E>();
        
        for (DbObject obj : getAllOfType(c))
        {
            // The cast cannot fail, because getAllOfType returns only elements assignable to c.
            list.add(c.cast(obj));
        }
        
        return list;
    }
    
    /*
     ***************************************
     * Get
     **************************************
     */    
    
    /**
     * Returns whether this list contains a {@link DbObject} equal to the DbObject object passed in.
     * 
     * @see     DbObjectList#get(DbObject)      For finding the object in this list, if it exists.
     * @param   obj The object to find.
     * @return  true, if the list contains the object; false, otherwise or if the object is null.
     */
    public boolean contains(DbObject obj)
    {
        // This overload is chosen only when the argument's static type is DbObject. A call through
        // an Object reference reaches Vector.contains instead. Both compare with equals.
        return Objects.nonNull(get(obj));
    }
    
    /**
     * Returns the {@link DbObject} contained in this list that is equal to the DbObject passed in. If this list 
     *  contains no such element, then null is returned.
     * 
     * @see     DbObjectList#contains(DbObject)  For finding a boolean if an object exists in the list.
     * @param   obj the object to find.
     * @return  the object, if it exists; null, otherwise.
     */
    public DbObject get(DbObject obj)
    {
        if (Objects.isNull(obj))
        {
            return null;
        }
        
        // Returns the stored instance rather than the argument, so callers reach the list's own
        // copy of an equal object. The first match wins.
        for (DbObject o : this)
        {
            if (Objects.nonNull(o) && o.equals(obj))
            {
                return o;
            }
        }
        
        return null;
    }
    
    /*
     ***************************************
     * Type 
     **************************************
     */
    
    /**
     * Returns an array containing all the objects in this list that are of the given type or one of its subtypes.
     * 
     * @param <E> The specified type for the list to contain only objects of.
     * @param c The class of the type for the list.
     * @return An array of objects of the type specified.
     *          It is capable of holding zero to {@link DbObjectList#size()} objects.
     */
    @SuppressWarnings("unchecked")
    public <E extends DbObject> E[] getAllOfType(Class<E> c)
    {
        // Subtypes count too, so asking for a base class also returns every subclass instance.
        // Null elements are skipped.
        ArrayList<DbObject> typeList = new ArrayList<DbObject>();
        
        for (DbObject obj : this)
        {
            if (Objects.nonNull(obj) && c.isAssignableFrom(obj.getClass()))
            {
                typeList.add(obj);
            }
        }
        
        // The array is created with the runtime component type c, which is what makes the
        // unchecked cast to E[] hold. When nothing matches, the result is a zero-length array,
        // never null.
        return (E[]) typeList.toArray((E[])Array.newInstance(c, typeList.size()));
    }
    
    /**
     * Returns a boolean of whether all the objects in this list are of the {@link Class} given or one of its subtypes.
     * 
     * @param <E>   The specified type for the list to be tested against.
     * @param c     The class of the type for the list.
     * @return      boolean if all the objects in this list are of the {@link Class} given or one of its subtypes.
     */
    public <E extends DbObject> boolean areAllOfType(Class<E> c)
    {
        // An empty list gives true.
        for (DbObject obj : this)
        {
            if (!c.isAssignableFrom(obj.getClass()))
            {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Returns the list of all the different types of objects.
     * 
     * @return  list containing the all different types.
     */
    @SuppressWarnings("unchecked")
    public List<Class<DbObject>> getAllTypesInList()
    {
        // Keyed by class to drop duplicates, so each class appears once however many elements
        // share it.
        HashMap<Class<DbObject>, Class<DbObject>> map = new HashMap<Class<DbObject>, Class<DbObject>>();
        
        for (DbObject obj : this)
        {
            Class<DbObject> c = (Class<DbObject>) obj.getClass();
            map.put(c, c);
        }
        
        // The result follows the hash map's order, not the order of the list.
        return new ArrayList<Class<DbObject>>(map.values());
    }

    /**
     * Returns the first element's class if every element is that class or a subclass of it,
     * otherwise null. An empty list also gives null.
     */
    public Class<? extends DbObject> isHomogeneous()
    {
        if (size() == 0)
        {
            return null;
        }
        
        Class<? extends DbObject> type = get(0).getClass();
        
        for (DbObject obj : this)
        {
            // Only the first element's class is tested against, so [Base, Sub] counts as
            // homogeneous while [Sub, Base] does not.
            if (!type.isAssignableFrom(obj.getClass()))
            {
                AcsLogUtil.logFine("All objects are NOT of the same type");
                return null;
            }
        }
        
        AcsLogUtil.logFine("All objects are of the same type: " + type);
        
        return type;
    }
    
    
    /*
     ***************************************
     * Common 
     **************************************
     */
    
    public List<SQLIdentifier> getNames()
    {
        // One entry per element in list order, so index i of the result matches element i. The
        // same holds for the other name lists below.
        List<SQLIdentifier> list = new ArrayList<SQLIdentifier>(size());
        
        for (DbObject obj : this)
        {
            list.add(obj.getName());
        }
        
        return list;
    }
    
    public List<SystemIdentifier> getSystemNames()
    {
        List<SystemIdentifier> list = new ArrayList<SystemIdentifier>(size());
        
        for (DbObject obj : this)
        {
            list.add(obj.getSystemName());
        }
        
        return list;
    }
       
    public List<String> getDisplayNames()
    {
        List<String> list = new ArrayList<String>(size());
        
        for (DbObject obj : this)
        {
            list.add(obj.getDisplayName());
        }
        
        return list;
    }
    
    public List<String> getQualifiedDisplayNames(DBEnvironment env)
    {
        List<String> list = new ArrayList<String>(size());
        
        for (DbObject obj : this)
        {
            list.add(obj.getQualifiedDisplayName(env));
        }
        
        return list;
    }
    
    /*
     ***************************************
     * Sort 
     **************************************
     */
        
    /**
     * This enumeration stands for the set of attributes that can be used in sorting this list.
     *
     */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public static enum SortAttribute
    {
        NAME
        ,DISPLAY_NAME
        ,SYSTEM_NAME
        ,SYSTEM_SCHEMA      // sort the list by system schema name
        ,TYPE
        ,DISPLAY_TYPE
        ,TEXT               // sort the list by text
    }
    
    /**
     * Remembers the attributes of the last sort, so that repeating the call with the same
     * attributes toggles the order. An empty array means no sort is remembered.
     */
    private SortAttribute[] m_sortAttributes = new SortAttribute[0];

    /**
     * Sorts the list by the specified attributes, in the order supplied. Sorting again by the same attributes
     *  reverses the order.
     * 
     * @param   attributes The attributes to sort by.
     * @return  True if sorting is successful; false, otherwise, or if no attributes are given.
     */
    public boolean sort(SortAttribute ...attributes)
    {    
        // Lists of zero or one element need no sort. The remembered attributes are cleared, and
        // true is returned even when no attributes were given.
        if (size() < 2)
        {
            resetSortAttributes();
            return true;
        }
        
        if (Objects.isNull(attributes) || attributes.length == 0)
        {
            return false;
        }
        
        /* 
         * If the attributes are the same, reverse the order of the sort. 
         */
        boolean reverseSortAttributes = false;
        // The order flips only when the same attributes arrive in the same positions. (NAME, TYPE)
        // after (TYPE, NAME) sorts afresh.
        if (m_sortAttributes.length == attributes.length)
        {
            /* 
             * Iterate through all sorted attributes 
             */
            for (int i = 0; i < m_sortAttributes.length; ++i)
            {
                /* 
                 * Short-circuit     
                 */
                if (m_sortAttributes[i] != attributes[i])
                {
                    // Any mismatch clears the flag, so it ends true only when every position
                    // matched. Since attributes is non-empty here, a cleared remembered array
                    // never triggers a flip.
                    reverseSortAttributes = false;
                    break;
                }
                
                reverseSortAttributes = true;
            }
        }
        
        // The flip only reverses the current order and keeps the remembered attributes, so a third
        // identical call flips back to ascending. Elements added since the last sort are reversed
        // along with the rest rather than placed by key.
        if (reverseSortAttributes)
        {
            /* 
             * If the attributes are the same, reverse the order 
             */
            SortUtility.invert(this);
        }
        else
        {
            CollationKey[] keys = SortUtility.makeCollationKey(this, attributes);
            
            // When no keys can be built, both the list and the remembered attributes are left
            // unchanged.
            if (Objects.isNull(keys))
            {
                return false;
            }
            
            // A fresh sort is always ascending. Descending order is reached only by repeating the
            // call.
            SortUtility.sort(this, keys, SortUtility.Order.ASCENDING);
            
            /* 
             * Save new sort attributes. 
             */
            m_sortAttributes = new SortAttribute[attributes.length];
            
            // Copied element by element so that later changes to the caller's array do not alter
            // the remembered attributes.
            for (int i = 0; i < attributes.length; ++i)
            {
                m_sortAttributes[i] = attributes[i];
            }
        }
        
        
        return true;
    }
    
    /**
     * Resets list sort attributes. The next sort, if any, will be in the ascending order.
     */
    public void resetSortAttributes()
    {
        m_sortAttributes = new SortAttribute[0];
    }
    
    /**
     * Returns current sort attributes.
     * 
     * @return  array of sort attributes.
     */
    public SortAttribute[] getSortAttributes()
    {
        // Returns the internal array itself, so writing into it changes what the next sort
        // compares against.
        return m_sortAttributes;
    }
    
    /**
     * Returns the sort attribute that corresponds to localized string displayed in the UI table header.
     * 
     * @param   s localized string displayed in the UI table header.
     * @return  the sort attribute, if exists; null, otherwise.
     */
    public SortAttribute getSortAttributeForTranslatableString(String s) 
    {
        // s must not be null. Only the name, type, schema and description headers map to an
        // attribute; any other header gives null.
        if (s.equals(Utils.mri(AcsMriKeys_db.NAME)))
        {
            return SortAttribute.NAME;
        }
        else if (s.equals(Utils.mri(AcsMriKeys_db.TYPE)))
        {
            return SortAttribute.TYPE;
        }
        else if (s.equals(Utils.mri(AcsMriKeys_db.SCHEMA)))
        {
            // The schema header sorts by the system schema name, not the SQL schema name.
            return SortAttribute.SYSTEM_SCHEMA;
        }
        else if (s.equals(Utils.mri(AcsMriKeys_db.DESCRIPTION)))
        {
            return SortAttribute.TEXT;
        }
        
        return null;
    }    
    /*
     ***************************************
     * Get From System
     **************************************
     */
    
    /**
     * Creates a DbObjectList of all the aliases in the system according to the supplied identifiers.
     * 
     * @param   env                 Environment to query from.
     * @param   alias               Alias with all the needed property values set for filtering purposes
     * @param   aliasedObjectName   name of the aliased object whose aliases to retrieve
     * @param   library             the library whose aliases to retrieve
     * @param   schemaList          schemas whose aliases to retrieve
     * @return  List of aliases from the system matching the given filters
     * @throws  SQLException if a JDBC error arises.
     * @throws  NameException
     */
    public static DbObjectList getAliases(DBEnvironment env, Alias alias, SQLIdentifier aliasedObjectName, SystemIdentifier library, List<Schema> schemaList) throws SQLException, NameException
    {
        // Filters apply in this order of precedence: schemaList, then alias, then
        // aliasedObjectName with library, then library alone. library must be non-null when
        // neither schemaList nor alias is given.
        DbObjectList returnList = new DbObjectList();
        
        StringBuilder query = new StringBuilder(250);
        query.append("SELECT AL.DBXFIL, AL.DBXLIB, AL.DBXLB2, AL.DBXLFI, AL.DBXALB, AL.DBXAFL, AL.DBXAMB, ");
        query.append("AL.DBXOWN, AL.DBXATS, AL.DBXTXT, TE.DBXATR, AL.DBX_PASP, "); 
        query.append("AL.DBXADB ");
        query.append("FROM QSYS"+env.getSeparator()+"QADBXFIL AL ");

        // An outer join, so an alias row is returned even when its target has no catalog row; the
        // aliased type column is then null. The target is matched on its library and on either its
        // SQL or its system file name.
        query.append("LEFT OUTER JOIN QSYS"+env.getSeparator()+"QADBXFIL TE");
        query.append(" ON (AL.DBXALB = TE.DBXLB2");
        query.append(" AND (AL.DBXAFL = TE.DBXLFI OR AL.DBXAFL = TE.DBXFIL)) ");      
        
        /* Build a query with all the fields supplied through the alias DbObject. */
        /* Aliased Statements
         * SQL Column          System Column   Desc
         * AL.DBXALB             ALIASED_LIB     of the aliased object in QADBXREF
         * AL.DBXAFL             ALIASED_FILE    of the aliased object in QADBXREF
         * AL.DBXAMB             PARTITION       of the alias in QADBXREF
         * AL.DBXOWN             OWNER           of the alias in QADBXFIL
         * AL.DBXATS             LAST_CHANGED    of the alias in QADBXFIL
         * TE.DBXATR            ALIASED TYPE    of the aliased object in QADBXREF
         * AL.DBX_PASP            ASP                of the alias in QADBXFIL
         */
        if (Objects.nonNull(schemaList) && !schemaList.isEmpty())
        {
            // Every branch below opens the WHERE clause and ends with a space, because the
            // fragment appended after them starts with AND and no leading space.
            query.append("WHERE AL.DBXLIB IN (");
            for (int i = 0; i < schemaList.size(); ++i) 
            {
                query.append((i > 0) ? ", " : "");
                query.append(schemaList.get(i).getSystemName().toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXLIB));
            }
            query.append(") ");
        }
        else if (Objects.nonNull(alias))
        {
            query.append("WHERE ");

            // The SQL schema is preferred, and the system schema is used only when no SQL schema
            // is set. The system name is likewise preferred over the SQL name below.
            if (Objects.nonNull(alias.getSchema()))
            {
                query.append("AL.DBXLB2 = " + alias.getSchema().toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXLB2));
            }
            else
            {
                query.append("AL.DBXLIB = " + alias.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXLIB));
            }
            
            if (Objects.nonNull(alias.getSystemName()))
            {
                query.append(" AND AL.DBXFIL = " + alias.getSystemName().toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXFIL) + " ");
            }
            else
            {
                query.append(" AND AL.DBXLFI = " + alias.getName().toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXLFI) + " ");
            }
        }
        else if(Objects.nonNull(aliasedObjectName))
        {
            query.append("WHERE AL.DBXLIB = " + library.toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXLIB));
            query.append(" AND AL.DBXAFL = " + aliasedObjectName.toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXAFL) + " ");
        }
        else
        {
            query.append("WHERE AL.DBXLIB = " + library.toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXLIB) + " ");
        }
        
        // Applied after whichever branch ran, so all four filter forms are narrowed to rows with
        // attribute 'AL'.
        query.append("AND AL.DBXATR = 'AL' ");
        query.append("ORDER BY AL.DBXATR, AL.DBXLB2, AL.DBXLFI");
    
        AcsLogUtil.logFine("Alias Query -> " +  query.toString());

        // Both resources close when the block exits, including when reading a row throws.
        try(final Statement stmt = env.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
                final ResultSet rs = stmt.executeQuery(query.toString()))
        {
            Alias newAlias = null;
            while (rs.next()) 
            {
                try
                {
                    /*
                     * SQL Column         System Column   Desc
                     * AL.DBXLFI          ALIAS_NAME      name of the alias
                     * AL.DBXLB2          SCHEMA_NAME     name of the alias's qualifier 
                     * AL.DBXFIL          SYSTEM_NAME     system name of the alias
                     * AL.DBXLIB          SYSTEM_SCHEMA   system name of the alias's qualifier
                     */
                    SQLIdentifier aliasName = NameFactory.createSQLIdentifier(rs.getString(4), NameOrigin.QSYS_QADBXFIL.DBXLFI);
                    // Column positions follow the SELECT list: 1 DBXFIL, 2 DBXLIB, 3 DBXLB2, 4
                    // DBXLFI, and so on up to 13 DBXADB. Changing the select list means
                    // renumbering every getString and getInt call.
                    SQLIdentifier qualifier = NameFactory.createSQLIdentifier(rs.getString(3), NameOrigin.QSYS_QADBXFIL.DBXLB2);
                    SystemIdentifier systemAliasName = NameFactory.createSystemIdentifier(rs.getString(1), NameOrigin.QSYS_QADBXFIL.DBXFIL);
                    SystemIdentifier systemQualifier = NameFactory.createSystemIdentifier(rs.getString(2), NameOrigin.QSYS_QADBXFIL.DBXLIB);
                    
                    if (Objects.nonNull(alias))
                    {
                        // The caller's alias object itself is filled in and returned. When several
                        // rows match, each row overwrites the same instance.
                        newAlias = alias;
                        
                        /* Ensure the name of the new object is set. */
                        newAlias.setName(aliasName);
                        newAlias.setSchema(qualifier);
                        newAlias.setSystemName(systemAliasName);
                        newAlias.setSystemSchema(systemQualifier);
                    }
                    else
                    {
                        newAlias = DbObjectFactory.createAlias(aliasName, qualifier, systemAliasName, systemQualifier);
                    }
                
                    /* 
                     * SQL Column         System Column   Desc
                     * TE.DBXATR            ALIASED_TYPE    of the new object in QADBXREF
                     */
                    newAlias.setAliasedObjectType(rs.getString(11));

                    /*
                     *  SQL Column         System Column   Desc
                     *  AL.DBXAFL          ALIASED_FILE    of the aliased object in QADBXREF
                     *  AL.DBXALB          ALIASED_SCHEMA  of the aliased object in QADBXREF
                     */
                    newAlias.setAliasedObjectName(NameFactory.createSQLIdentifier(rs.getString(6), NameOrigin.QSYS_QADBXFIL.DBXAFL));
                    newAlias.setAliasedObjectSchema(NameFactory.createSQLIdentifier(rs.getString(5), NameOrigin.QSYS_QADBXFIL.DBXALB));
                    
                    /*
                     *  SQL Column      System Column   Desc
                     *  AL.DBXADB       ALIASED_DATABASE    of the new object in QADBXREF
                     */
                    String aliasedObjectDatabase = rs.getString(13);
                    // The aliased database is set only when the catalog value is non-empty;
                    // otherwise the object keeps whatever it already holds.
                    if (AcsStringUtil.isValidNonEmptyString(aliasedObjectDatabase))
                    {
                        newAlias.setAliasedObjectDatabase(NameFactory.createSQLIdentifier(aliasedObjectDatabase, NameOrigin.QSYS_QADBXFIL.DBXADB));
                    }
                    
                    /* 
                     * SQL Column         System Column   Desc
                     * AL.DBXAMB          PARTITION       of the alias in QADBXREF
                     */
                    newAlias.setAliasedObjectPartitionUsingCatalogValue(rs.getString(7).trim());
                    
                    /* 
                     * SQL Column         System Column   Desc
                     * AL.DBXOWN          OWNER           of the alias in QADBXFIL
                     */
                    newAlias.setOwner(rs.getString(8)); 
                    
                    /* 
                     * SQL Column         System Column   Desc
                     * AL.DBX_PASP         ASP             of the alias in QADBXFIL
                     */
                    newAlias.setAsp(rs.getInt(12));
                    
                    /* 
                     * SQL Column         System Column   Desc
                     * AL.DBXATS        LAST_CHANGED    of the alias in QADBXFIL
                     */
                    newAlias.setLastChanged(rs.getString(9));
                    
                    /* 
                     * SQL Column         System Column   Desc
                     * AL.DBXTXT        TEXT            of the alias in QADBXFIL
                     */
                    newAlias.setText(Objects.isNull(rs.getString(10)) ? "" : rs.getString(10));
                    
                    /*
                     * Add alias to returnList
                     */
                    returnList.add(newAlias);
                }
                catch (NameException ne)
                {
                    // A row whose names cannot be built is logged and skipped, and the remaining
                    // rows are still read.
                    AcsLogUtil.logFine(ne);
                }
            }
        }
        return returnList;
    }

    /**
     * Filters apply in this order of precedence: selectedSchemas, checkConstraint,
     * checkConstraintName, tableName, schemaName. The constraint name and table forms also need
     * schemaName. At least one filter must be given, since the WHERE clause opened below is always
     * continued with AND.
     */
    public static DbObjectList getCheckConstraints(DBEnvironment env, CheckConstraint checkConstraint, SQLIdentifier checkConstraintName, SQLIdentifier tableName, SQLIdentifier schemaName, List<Schema> selectedSchemas, boolean justPending) throws SQLException, NameException
    {
        DbObjectList returnList = new DbObjectList();
        
        StringBuilder query = 
            new StringBuilder(250);
        query.append("SELECT CST.RELNAME, CST.CDBNAME, ");
        query.append("CST.SYS_CDNAME, ");
        query.append("CST.TBNAME, CST.TDBNAME, CST.SYS_TNAME, CST.SYS_DNAME, ");
        query.append("CHKCST.CHECK, CST.IASPNUMBER, CST.ENABLED, CST.CHECK_PENDING, ");
        query.append("CST.CONSTRAINT_TEXT, ");
        // Before V7R2M0 the action columns are replaced by typed NULLs under the same names. The
        // result thus keeps 14 columns, and positions 13 and 14 stay valid on every release.
        query.append(env.atVRMOrHigher(V7R2M0)
            ? "CHKCST.INSERT_ACTION, "
            : "CAST(NULL AS VARGRAPHIC(500) CCSID 1200) AS INSERT_ACTION, ");
        query.append(env.atVRMOrHigher(V7R2M0)
            ? "CHKCST.UPDATE_ACTION " 
            : "CAST(NULL AS VARGRAPHIC(500) CCSID 1200) AS UPDATE_ACTION ");
       
        query.append("FROM QSYS2" + env.getSeparator() + "SYSCST CST ");
        // An outer join, so constraints without a SYSCHKCST row still come back. Their check
        // clause then reads as null and is stored as an empty string.
        query.append("LEFT OUTER JOIN QSYS2" + env.getSeparator() + "SYSCHKCST CHKCST ");
        query.append("ON CST.CDBNAME = CHKCST.DBNAME AND CST.RELNAME = CHKCST.RELNAME ");
        
        query.append("WHERE ");

        /* Build a query with all the fields supplied through the check constraint DbObject. */
        if (Objects.nonNull(selectedSchemas) && !selectedSchemas.isEmpty())
        {
            query.append("CST.CDBNAME IN (");
            for (int i = 0; i < selectedSchemas.size(); ++i) 
            {
                query.append((i > 0) ? ", " : "");
                query.append(selectedSchemas.get(i).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
            }
            query.append(")");
        }
        else if (Objects.nonNull(checkConstraint))
        {
            if (Objects.nonNull(checkConstraint.getSchema()))
            {
                query.append("CST.CDBNAME = " + checkConstraint.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
            }
            else
            {
                query.append("CST.SYS_CDNAME = " + checkConstraint.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCST.SYSTEM_CONSTRAINT_SCHEMA));
            }
            query.append(" AND CST.RELNAME = " + checkConstraint.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_NAME));
        }
        else if(Objects.nonNull(checkConstraintName)) 
        {
            // These branches end without a trailing space because the fragment appended after them
            // starts with one.
            query.append("CST.CDBNAME = " + schemaName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
            query.append(" AND CST.RELNAME = " + checkConstraintName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_NAME));
        }
        else if (Objects.nonNull(tableName))
        {
            query.append("CST.TDBNAME = " + schemaName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.TABLE_SCHEMA));
            query.append(" AND CST.TBNAME = " + tableName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.TABLE_NAME));
        }
        else if (Objects.nonNull(schemaName))
        {
            query.append("CST.CDBNAME = " + schemaName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
        }
        
        /* Filter out only check constraints. */
        query.append(" AND CST.TYPE = 'CHECK' ");
        
        // With justPending, only constraints whose CHECK_PENDING value is exactly 'YES' are
        // returned. The same exact match decides setCheckPending below.
        if (justPending)
        {
            query.append("AND CST.CHECK_PENDING = 'YES' ");
        }
        
        /* Orders by schema and then constraint name. */
        query.append("ORDER BY CST.CDBNAME, CST.RELNAME");
    
        AcsLogUtil.logFine("Check Constraint Query -> " +  query);

        try (    
                final Statement stmt = env.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
                final ResultSet rs = stmt.executeQuery(query.toString());
            )
        {
            CheckConstraint newCC = null;
            while (rs.next()) 
            {
                try
                {
                    /*
                     *  SQL Column        System Column   Desc
                     *  CST.RELNAME       CONSTRAINT_NAME     name of the check constraint
                     *  CST.CDBNAME       CONSTRAINT_SCHEMA   name of the check constraint's qualifier
                     *  CST.SYS_CDNAME    SYSTEM_SCHEMA       system name of the check constraint's qualifier
                     */
                    SQLIdentifier cstrName = NameFactory.createSQLIdentifier(rs.getString(1),NameOrigin.QSYS2_SYSCST.CONSTRAINT_NAME);
                    // Column positions follow the SELECT list, from 1 RELNAME to 14 UPDATE_ACTION.
                    // Reordering the select list means renumbering every getString and getInt
                    // call.
                    SQLIdentifier cstrQual = NameFactory.createSQLIdentifier(rs.getString(2),NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA);
                    SystemIdentifier sysQual = NameFactory.createSystemIdentifier(rs.getString(3),NameOrigin.QSYS2_SYSCST.SYSTEM_CONSTRAINT_SCHEMA);
                    
                    if (Objects.nonNull(checkConstraint))
                    {
                        // The caller's object is filled in and returned. When several rows match,
                        // each row overwrites the same instance.
                        newCC = checkConstraint;
                        
                        /* Ensure the name of the new object is set. */
                        newCC.setName(cstrName);
                        newCC.setSchema(cstrQual);
                        newCC.setSystemSchema(sysQual);
                    }
                    else
                    {
                        newCC = DbObjectFactory.createCheckConstraint(cstrName, cstrQual, sysQual);
                    }
                    
                    /*
                     * SQL Column          System Column       Desc 
                     * CST.CONSTRAINT_TEXT TEXT                of the constraint in SYSCST
                     */
                    newCC.setText(rs.getString(12));
                    
                    /*
                     * SQL Column     System Column       Desc 
                     * CST.TBNAME     TABLE_NAME          name of the check constraint's table
                     * CST.TDBNAME    TABLE_SCHEMA        name of the check constraint's table's qualifier
                     * CST.SYS_TNAME  SYSTEM_TABLE_NAME   system name of the check constraint's table
                     * CST.SYS_DNAME  SYSTEM_TABLE_SCHEMA system name of the check constraint's table's qualifier
                     */
                    newCC.setConstrainedTable(DbObjectFactory.createTable(
                        NameFactory.createSQLIdentifier(rs.getString(4),NameOrigin.QSYS2_SYSCST.TABLE_NAME),
                        NameFactory.createSQLIdentifier(rs.getString(5),NameOrigin.QSYS2_SYSCST.TABLE_SCHEMA), 
                        NameFactory.createSystemIdentifier(rs.getString(6),NameOrigin.QSYS2_SYSCST.SYSTEM_TABLE_NAME),
                        NameFactory.createSystemIdentifier(rs.getString(7),NameOrigin.QSYS2_SYSCST.SYSTEM_TABLE_SCHEMA))); 

                    /*
                     * SQL Column       System Column   Desc 
                     * CHKCST.CHECK     CHECK           check clause of the check constraint in SYSCHKCST
                     */
                    newCC.setCheckClause(Objects.isNull(rs.getString(8)) ? "" : rs.getString(8));
                    
                    /*
                     * SQL Column       System Column   Desc
                     * CST.IASPNUMBER   ASP             aux storage pool number of the check constraint
                     */
                    newCC.setAsp(rs.getInt(9));
                 
                    /*
                     * SQL Column       System Column   Desc
                     * CST.ENABLED      CHECK_PENDING_STATUS Status of the Check Pending state
                     */
                    newCC.setStatus(Constraint.CheckPendingStatus.Status.fromCatalogValue(rs.getString(10)));          
                  
                    /*
                     * SQL Column       System Column   Desc
                     * CST.CHECK_PENDING CHECK_PENDING   Whether the State is in Check Pending 
                     */
                    newCC.setCheckPending(Objects.nonNull(rs.getString(11)) && rs.getString(11).equals("YES"));
                    
                    /*
                     * SQL Column        System Column                   Desc
                     * CHKCST.INSERT_ACTION DATA_VIOLATION_COLUMN_NAME   column where data change attempted to violate constraint (7.2+)
                     * CHKCST.UPDATE_ACTION DATA_VIOLATION_COLUMN_NAME   column where data change attempted to violate constraint (7.2+)
                     */
                    String insertActionClause = rs.getString(13);
                    // Both values are null on releases before V7R2M0, which leaves the violation
                    // column unset and both action flags false.
                    String updateActionClause = rs.getString(14);
                    // The insert clause wins when both are present; the update clause is read only
                    // when there is no insert clause.
                    if(Objects.nonNull(insertActionClause))
                    {
                        newCC.setViolationActionColumn(CheckConstraint.getDataViolationColumnFromClause(insertActionClause));
                    }
                    else if(Objects.nonNull(updateActionClause))
                    {
                        newCC.setViolationActionColumn(CheckConstraint.getDataViolationColumnFromClause(updateActionClause));
                    }
                    
                    /*
                     * SQL Column           System Column       Desc
                     * CHKCST.INSERT_ACTION IS_ON_INSERT        included in insert actions (7.2+)
                     */
                    newCC.setOnInsertViolationAction(Objects.nonNull(insertActionClause));
                    
                    /*
                     * SQL Column           System Column       Desc
                     * CHKCST.UPDATE_ACTION IS_ON_UPDATE        included in update actions (7.2+)
                     */
                    newCC.setOnUpdateViolationAction(Objects.nonNull(updateActionClause));
                    
                    // Marks the object as existing on the system, since it was read from the
                    // catalog.
                    newCC.setState(DbObject.State.EXISTING);
                    
                    returnList.add(newCC);
                }
                catch (NameException ne)
                {
                    // Same per-row rule as for aliases: a row with unusable names is logged and
                    // skipped.
                    AcsLogUtil.logFine(ne);
                }
            }
        }
        
        return returnList;
    }
}
