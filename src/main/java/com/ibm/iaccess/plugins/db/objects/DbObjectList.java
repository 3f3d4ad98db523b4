/*
 * Keeps DB model objects in a Vector that turns away nulls and, through its add paths, objects
 * already present by equals, and adds type filtering, name lists and a sort that reverses when the
 * same attributes are asked for twice. The static methods fill such lists from the system: each
 * builds SQL text against QSYS2 or QSYS catalog files, renders names with toSqlLiteralData,
 * qualifies files with env.getSeparator(), runs the text on a forward-only read-only statement
 * from the environment's connection and turns each row into a model object. When the caller passes
 * an existing object, most methods refill that object in place instead of creating one through
 * DbObjectFactory, and most of them log and skip a row whose names raise NameException. A few
 * methods first run a CL command or a stored procedure that writes to QTEMP and then query that
 * output. getTablePartitions calls QDBRTVFD through a program call document, enlarging the
 * receiver and calling again when it was too small.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.ProgramCallDocument;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.SortUtility;

import java.lang.reflect.Array;
import java.math.BigInteger;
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
     * Version stamp for Java serialization of this Vector subclass; a serialized list can only be
     * read back by a class carrying the same value, so changing it makes lists serialized earlier
     * unreadable.
     */
    static final long serialVersionUID = 573963863135413010L;

    /**
     * Constructs an empty DbObjectList with the initial capacity and capacity increment of the list relative the type
     *  of Vector used.
     */
    public DbObjectList()
    {
        // Vector's no-argument constructor gives an initial capacity of ten and a zero increment,
        // so the backing array doubles each time it fills.
        super();
    }

    /**
     * Constructs a DbObjectList with the objects passed through the native type array.
     * 
     * @param   objs    the objects.
     */
    public DbObjectList(DbObject ...objs)
    {
        // Starts empty so that append can apply the null and duplicate filtering to every given
        // object.
        super();
        
        // Goes through append rather than Vector's bulk add, so new DbObjectList(a, a, null) holds
        // one element: the null is dropped and the second a is rejected by contains.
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
        
        // Elements are added by reference through append, so both lists share the same model
        // objects and a change made through one shows in the other; equal objects in the source
        // collapse to the first of each.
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
        // A null list appends nothing. Appending this list to itself is harmless: every element is
        // already contained, each add returns false without changing the Vector, and the iterator
        // never sees a concurrent modification.
        if (Objects.nonNull(list))
        {
            for (DbObject obj : list)
            {
                // Each call scans the whole list through contains, so appending m objects to n
                // costs about n times m equals calls; duplicates are judged by DbObject.equals,
                // not by identity.
                add(obj, false);
            }
        }
        
        // Returning this lets calls chain, as in list.append(x).append(y).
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
        // A null varargs array, as from append((DbObject[]) null), appends nothing; null entries
        // inside the array are dropped one by one by add.
        if (Objects.nonNull(list) && list.length > 0)
        {
            for (DbObject d : list)
            {
                // The false flag keeps the no-duplicate rule, so append(a, b, a) leaves a and b
                // once each.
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
        // The synchronized override holds the list's monitor across the duplicate check and the
        // append, and it is the method reached by callers holding this list as a Vector or
        // Collection, so they get the filtering too.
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
        // Null is refused with false instead of being stored, so nulls can only enter through
        // inherited methods such as set, which is why the lookups below still test for null.
        if (Objects.isNull(obj))
        {
            return false;
        }
        
        // With duplicates false, contains walks the list comparing with DbObject.equals; only with
        // duplicates true can two equal objects sit in the list, and get then returns the earlier
        // one.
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
        // Unlike Vector.addElement, which appends anything, this version ignores null and any
        // object already contained; add(obj, false) would also have rejected the null.
        if (Objects.isNull(element))
        {
            return;
        }
        
        add(element, false);
    }
    
    /**
     * Inserts the specified element at the specified position in the list.
     */
    @Override
    public void add(int index, DbObject element)
    {
        // Positional insert skips null but does no duplicate check, so an equal object can end up
        // twice; an index below zero or above size() makes Vector throw
        // ArrayIndexOutOfBoundsException.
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
        if (Objects.nonNull(element))
        {
            // Same rules as add(int, DbObject): null is ignored and duplicates are allowed;
            // getDatabases relies on this to put the local entry at index 0 ahead of rows already
            // collected.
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
        // Vector follows the List contract here, comparing size and then elements pairwise with
        // equals in order, so two lists with the same objects in different orders are not equal.
        return super.equals(object);
    }
    
    @Override
    public synchronized int hashCode()
    {
        // Computed from the elements in order, as List.hashCode defines, so it changes whenever
        // the list is sorted, inverted or modified; a list used as a hash key must not change
        // while stored.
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
        // Presized to the current size and filled by iteration, giving a shallow copy: the
        // ArrayList is independent of later changes to this list but shares the DbObject
        // instances.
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
        // Filters through getAllOfType, which already tested isAssignableFrom, so c.cast below
        // cannot fail; with nothing matching the result is an empty ArrayList, not null.
        List<E> list = new ArrayList<E>();
        
        for (DbObject obj : getAllOfType(c))
        {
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
        // This overload is chosen only when the argument's static type is DbObject; a call with an
        // Object argument goes to Vector.contains instead. Both compare with equals, but this one
        // answers false for null without scanning.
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
        // A null probe yields null at once, so contains(null) is false.
        if (Objects.isNull(obj))
        {
            return null;
        }
        
        for (DbObject o : this)
        {
            // The null test guards against nulls placed through inherited methods; the element's
            // equals is called with the probe, and the first match in list order is returned even
            // when later equal objects were added with duplicates allowed.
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
        // Matching elements are collected in list order, so the resulting array keeps their
        // relative order.
        ArrayList<DbObject> typeList = new ArrayList<DbObject>();
        
        for (DbObject obj : this)
        {
            // isAssignableFrom accepts c itself and any subclass of it, so asking for
            // DbObject.class returns every non-null element.
            if (Objects.nonNull(obj) && c.isAssignableFrom(obj.getClass()))
            {
                typeList.add(obj);
            }
        }
        
        // Array.newInstance creates an array whose runtime component type is c, which makes the
        // unchecked cast to E[] hold: callers can keep it in a typed array variable without
        // ClassCastException. It is sized exactly, so toArray fills and returns that same array;
        // with no match it is zero-length.
        return typeList.toArray((E[])Array.newInstance(c, typeList.size()));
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
        for (DbObject obj : this)
        {
            // An empty list returns true because no element fails the test; subclasses of c pass,
            // so a list mixing two subtypes of c is reported as all of type c.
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
        // Keyed by exact runtime class with the same class as value, the map works as a set; a
        // base class and its subclass appear as two separate entries.
        HashMap<Class<DbObject>, Class<DbObject>> map = new HashMap<Class<DbObject>, Class<DbObject>>();
        
        for (DbObject obj : this)
        {
            // getClass gives each element's concrete class, never a declared supertype; the
            // unchecked cast only relabels the generic type.
            Class<DbObject> c = (Class<DbObject>) obj.getClass();
            map.put(c, c);
        }
        
        // The order of the returned classes follows HashMap iteration, not the order of first
        // appearance in the list.
        return new ArrayList<Class<DbObject>>(map.values());
    }

    /**
     * Takes the first element's class as the candidate and requires every element to be assignable
     * to it; an empty list and a mixed list both give null, so callers cannot tell them apart.
     */
    public Class<? extends DbObject> isHomogeneous()
    {
        if (size() == 0)
        {
            return null;
        }
        
        // Because the first element fixes the type, order matters: for a base class B and a
        // subclass S, [B, S] returns B while [S, B] returns null, since B is not assignable to S.
        Class<? extends DbObject> type = get(0).getClass();
        
        for (DbObject obj : this)
        {
            if (!type.isAssignableFrom(obj.getClass()))
            {
                // Stops at the first element that does not fit; nothing after it is examined.
                AcsLogUtil.logFine("All objects are NOT of the same type");
                return null;
            }
        }
        
        // Reached only when every element was assignable, so the returned class is the first
        // element's own class.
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
        // One entry per element in list order, so index i of the result belongs to element i; the
        // capacity is known in advance from size().
        List<SQLIdentifier> list = new ArrayList<SQLIdentifier>(size());
        
        for (DbObject obj : this)
        {
            list.add(obj.getName());
        }
        
        return list;
    }
    
    /**
     * Same shape as getNames, one system name per element at the same index.
     */
    public List<SystemIdentifier> getSystemNames()
    {
        List<SystemIdentifier> list = new ArrayList<SystemIdentifier>(size());
        
        for (DbObject obj : this)
        {
            list.add(obj.getSystemName());
        }
        
        return list;
    }
       
    /**
     * Same shape again, with each element's display name.
     */
    public List<String> getDisplayNames()
    {
        List<String> list = new ArrayList<String>(size());
        
        for (DbObject obj : this)
        {
            list.add(obj.getDisplayName());
        }
        
        return list;
    }
    
    /**
     * env is handed to each element's getQualifiedDisplayName; the result keeps list order, index
     * for index.
     */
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
        /**
         * Constants are passed to sort in priority order and compared by identity with
         * m_sortAttributes; getSortAttributeForTranslatableString maps header text to four of the
         * seven constants: NAME, TYPE, SYSTEM_SCHEMA and TEXT.
         */
        NAME
        ,DISPLAY_NAME
        ,SYSTEM_NAME
        ,SYSTEM_SCHEMA      // sort the list by system schema name
        ,TYPE
        ,DISPLAY_TYPE
        ,TEXT               // sort the list by text
    }
    
    /**
     * Attributes of the last fresh sort, shared by sort, resetSortAttributes and
     * getSortAttributes; an empty array means nothing remembered. Adding or removing elements does
     * not touch it, so repeating the same sort after a change still takes the reverse path instead
     * of re-sorting.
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
        // With zero or one element there is nothing to order; the memory is cleared so that the
        // first sort after the list grows starts fresh in ascending order, and true is reported.
        if (size() < 2)
        {
            resetSortAttributes();
            return true;
        }
        
        // Missing attributes are reported as failure without touching the list or the remembered
        // attributes.
        if (Objects.isNull(attributes) || attributes.length == 0)
        {
            return false;
        }
        
        /* 
         * If the attributes are the same, reverse the order of the sort. 
         */
        boolean reverseSortAttributes = false;
        // Reverse only when the new attributes equal the remembered ones position by position.
        // Example: after sort(NAME), a second sort(NAME) inverts, a third inverts back, and
        // sort(NAME, TYPE) differs in length and does a fresh ascending sort.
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
                    // Needed because an earlier matching position set the flag: for remembered
                    // {NAME, TYPE} and new {NAME, TEXT}, position 0 sets true and position 1 must
                    // clear it before breaking.
                    reverseSortAttributes = false;
                    break;
                }
                
                // Set at each matching position; it is still true after the loop only if no
                // position broke out, and the loop runs at least once because equal lengths here
                // are at least one.
                reverseSortAttributes = true;
            }
        }
        
        // Inversion reverses the current element order without computing keys and leaves the
        // remembered attributes as they were, which is what lets the next identical call flip the
        // order back.
        if (reverseSortAttributes)
        {
            /* 
             * If the attributes are the same, reverse the order 
             */
            SortUtility.invert(this);
        }
        else
        {
            // SortUtility builds collation keys from the elements and the requested attributes; a
            // null result counts as failure and leaves both the list and the remembered attributes
            // unchanged.
            CollationKey[] keys = SortUtility.makeCollationKey(this, attributes);
            
            if (Objects.isNull(keys))
            {
                return false;
            }
            
            // A fresh sort is ascending; descending order is reached by repeating an identical
            // call, which inverts.
            SortUtility.sort(this, keys, SortUtility.Order.ASCENDING);
            
            /* 
             * Save new sort attributes. 
             */
            m_sortAttributes = new SortAttribute[attributes.length];
            
            // Copied element by element into a new array rather than keeping the caller's varargs
            // array, so later writes to that array cannot change what the next call is compared
            // against.
            for (int i = 0; i < attributes.length; ++i)
            {
                m_sortAttributes[i] = attributes[i];
            }
        }
        
        
        // Both the inverted path and the freshly sorted path report success.
        return true;
    }
    
    /**
     * Resets list sort attributes. The next sort, if any, will be in the ascending order.
     */
    public void resetSortAttributes()
    {
        // An empty array rather than null keeps the length comparison in sort free of null checks.
        m_sortAttributes = new SortAttribute[0];
    }
    
    /**
     * Returns current sort attributes.
     * 
     * @return  array of sort attributes.
     */
    public SortAttribute[] getSortAttributes()
    {
        // Returns the internal array itself; writing into it changes what the next sort compares
        // against.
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
        // s must not be null, since equals is called on it. Each branch fetches the localized
        // header text through Utils.mri and compares it exactly, case included; the SCHEMA header
        // maps to SYSTEM_SCHEMA and DESCRIPTION to TEXT.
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
            return SortAttribute.SYSTEM_SCHEMA;
        }
        else if (s.equals(Utils.mri(AcsMriKeys_db.DESCRIPTION)))
        {
            return SortAttribute.TEXT;
        }
        
        // Any other header text, such as one for a column that has no sort attribute, gives null.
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
        // Rows are added in the query's ORDER BY sequence, which becomes the list order.
        DbObjectList returnList = new DbObjectList();
        
        StringBuilder query = new StringBuilder(250);
        // Thirteen columns are read by position below: 1 DBXFIL, 2 DBXLIB, 3 DBXLB2, 4 DBXLFI, 5
        // DBXALB, 6 DBXAFL, 7 DBXAMB, 8 DBXOWN, 9 DBXATS, 10 DBXTXT, 11 TE.DBXATR, 12 DBX_PASP, 13
        // DBXADB; adding or reordering a column means renumbering every getString and getInt.
        query.append("SELECT AL.DBXFIL, AL.DBXLIB, AL.DBXLB2, AL.DBXLFI, AL.DBXALB, AL.DBXAFL, AL.DBXAMB, ");
        query.append("AL.DBXOWN, AL.DBXATS, AL.DBXTXT, TE.DBXATR, AL.DBX_PASP, "); 
        query.append("AL.DBXADB ");
        // The file is qualified with the separator the environment reports, so the same text
        // follows that environment's convention; every catalog name in this class is built the
        // same way.
        query.append("FROM QSYS"+env.getSeparator()+"QADBXFIL AL ");

        // A self-join: TE is the row of the aliased object, matched on its library and on either
        // its long or its system file name. As a LEFT OUTER join it still returns an alias whose
        // target has no row, with null in column 11.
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
            // A schema list takes precedence over every other argument; schemas are matched by
            // system library name, each literal from toSqlLiteralData and separated by commas.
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
            // For a given alias the SQL schema is preferred over the system schema, and the system
            // name over the SQL name, so whichever identifiers the caller filled decide the
            // predicate.
            query.append("WHERE ");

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
            // This branch and the last one read library, so it must be non-null whenever neither a
            // schema list nor an alias is given.
            query.append("WHERE AL.DBXLIB = " + library.toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXLIB));
            query.append(" AND AL.DBXAFL = " + aliasedObjectName.toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXAFL) + " ");
        }
        else
        {
            // With only a library, every alias in it is listed.
            query.append("WHERE AL.DBXLIB = " + library.toSqlLiteralData(NameOrigin.QSYS_QADBXFIL.DBXLIB) + " ");
        }
        
        // Appended after every branch, each of which ends in a space or parenthesis; it keeps rows
        // whose attribute in the alias row itself, not the joined TE row, is 'AL'.
        query.append("AND AL.DBXATR = 'AL' ");
        // Rows come back by alias schema (DBXLB2) and then alias name (DBXLFI).
        query.append("ORDER BY AL.DBXATR, AL.DBXLB2, AL.DBXLFI");
    
        // Logged at fine level so the exact text sent to the server can be checked when results
        // look wrong.
        AcsLogUtil.logFine("Alias Query -> " +  query.toString());

        // try-with-resources closes the result set and then the statement even when a row throws;
        // an SQLException from the query or from reading a column is not caught here and reaches
        // the caller.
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
                    // All four identifiers are built before anything is set, so a NameException on
                    // any of them skips the row before a reused alias object is touched.
                    SQLIdentifier qualifier = NameFactory.createSQLIdentifier(rs.getString(3), NameOrigin.QSYS_QADBXFIL.DBXLB2);
                    SystemIdentifier systemAliasName = NameFactory.createSystemIdentifier(rs.getString(1), NameOrigin.QSYS_QADBXFIL.DBXFIL);
                    SystemIdentifier systemQualifier = NameFactory.createSystemIdentifier(rs.getString(2), NameOrigin.QSYS_QADBXFIL.DBXLIB);
                    
                    if (Objects.nonNull(alias))
                    {
                        // The caller's alias receives every row's values. The list's duplicate
                        // check rejects that same object after its first add, so the result holds
                        // one object carrying the values of the last row read.
                        newAlias = alias;
                        
                        /* Ensure the name of the new object is set. */
                        newAlias.setName(aliasName);
                        newAlias.setSchema(qualifier);
                        newAlias.setSystemName(systemAliasName);
                        newAlias.setSystemSchema(systemQualifier);
                    }
                    else
                    {
                        // Without a template each row gets a new Alias from the factory with the
                        // four identifiers.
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
                    // The aliased object's name and schema come from the alias row's own columns 6
                    // and 5, not from the joined TE row.
                    newAlias.setAliasedObjectSchema(NameFactory.createSQLIdentifier(rs.getString(5), NameOrigin.QSYS_QADBXFIL.DBXALB));
                    
                    /*
                     *  SQL Column      System Column   Desc
                     *  AL.DBXADB       ALIASED_DATABASE    of the new object in QADBXREF
                     */
                    String aliasedObjectDatabase = rs.getString(13);
                    // A null or empty database column leaves setAliasedObjectDatabase uncalled, so
                    // a reused alias keeps whatever aliased database it had.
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
                    // A bad name in one row is logged at fine level and the loop moves on, so one
                    // malformed catalog entry does not lose the others.
                    AcsLogUtil.logFine(ne);
                }
            }
        }
        // The statement and result set are closed by now; the list may be empty but is not null.
        return returnList;
    }

    /**
     * Filters are tried in order: selectedSchemas, then checkConstraint, then checkConstraintName
     * with schemaName, then tableName with schemaName, then schemaName alone; the name and table
     * branches read schemaName, so it must be set for them.
     */
    public static DbObjectList getCheckConstraints(DBEnvironment env, CheckConstraint checkConstraint, SQLIdentifier checkConstraintName, SQLIdentifier tableName, SQLIdentifier schemaName, List<Schema> selectedSchemas, boolean justPending) throws SQLException, NameException
    {
        DbObjectList returnList = new DbObjectList();
        
        StringBuilder query = 
            new StringBuilder(250);
        // Fourteen columns are read by position: 1 RELNAME, 2 CDBNAME, 3 SYS_CDNAME, 4 TBNAME, 5
        // TDBNAME, 6 SYS_TNAME, 7 SYS_DNAME, 8 CHECK, 9 IASPNUMBER, 10 ENABLED, 11 CHECK_PENDING,
        // 12 CONSTRAINT_TEXT, 13 INSERT_ACTION, 14 UPDATE_ACTION.
        query.append("SELECT CST.RELNAME, CST.CDBNAME, ");
        query.append("CST.SYS_CDNAME, ");
        query.append("CST.TBNAME, CST.TDBNAME, CST.SYS_TNAME, CST.SYS_DNAME, ");
        query.append("CHKCST.CHECK, CST.IASPNUMBER, CST.ENABLED, CST.CHECK_PENDING, ");
        query.append("CST.CONSTRAINT_TEXT, ");
        // Before V7R2M0 a typed NULL takes the column's place so positions and count stay the
        // same; both action values then read as null and the violation flags below come out false.
        query.append(env.atVRMOrHigher(V7R2M0)
            ? "CHKCST.INSERT_ACTION, "
            : "CAST(NULL AS VARGRAPHIC(500) CCSID 1200) AS INSERT_ACTION, ");
        query.append(env.atVRMOrHigher(V7R2M0)
            ? "CHKCST.UPDATE_ACTION " 
            : "CAST(NULL AS VARGRAPHIC(500) CCSID 1200) AS UPDATE_ACTION ");
       
        query.append("FROM QSYS2" + env.getSeparator() + "SYSCST CST ");
        // Joined on constraint schema and name as a LEFT OUTER join, so a constraint with no
        // SYSCHKCST row still comes back, with empty check text and null actions.
        query.append("LEFT OUTER JOIN QSYS2" + env.getSeparator() + "SYSCHKCST CHKCST ");
        query.append("ON CST.CDBNAME = CHKCST.DBNAME AND CST.RELNAME = CHKCST.RELNAME ");
        
        // The WHERE keyword is written here; the branches below supply the first predicate.
        query.append("WHERE ");

        /* Build a query with all the fields supplied through the check constraint DbObject. */
        if (Objects.nonNull(selectedSchemas) && !selectedSchemas.isEmpty())
        {
            // The schema list is matched against constraint schema SQL names, using getName of
            // each Schema rather than its system name.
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
            // Prefers the SQL schema and falls back to the system schema; the constraint itself is
            // matched by SQL name, so checkConstraint.getName() must be set.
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
            query.append("CST.CDBNAME = " + schemaName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
            query.append(" AND CST.RELNAME = " + checkConstraintName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_NAME));
        }
        else if (Objects.nonNull(tableName))
        {
            // Matches by the table the constraints belong to, not by the constraints' own schema.
            query.append("CST.TDBNAME = " + schemaName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.TABLE_SCHEMA));
            query.append(" AND CST.TBNAME = " + tableName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.TABLE_NAME));
        }
        else if (Objects.nonNull(schemaName))
        {
            query.append("CST.CDBNAME = " + schemaName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
        }
        
        /* Filter out only check constraints. */
        query.append(" AND CST.TYPE = 'CHECK' ");
        
        // Adds CHECK_PENDING = 'YES', keeping only constraints the catalog marks as pending.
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
                    // Identity is built first so a NameException leaves a reused checkConstraint
                    // untouched for that row.
                    SQLIdentifier cstrQual = NameFactory.createSQLIdentifier(rs.getString(2),NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA);
                    SystemIdentifier sysQual = NameFactory.createSystemIdentifier(rs.getString(3),NameOrigin.QSYS2_SYSCST.SYSTEM_CONSTRAINT_SCHEMA);
                    
                    // A supplied checkConstraint is refilled in place; since the list accepts the
                    // same object once, a query matching several rows returns that one object
                    // holding the last row's values.
                    if (Objects.nonNull(checkConstraint))
                    {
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
                    newCC.setText(Objects.isNull(rs.getString(12)) ? "" : rs.getString(12));
                    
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
                    // Both clauses are read up front because each decides two things: which clause
                    // supplies the violation column, and whether the on-insert and on-update flags
                    // are set.
                    String updateActionClause = rs.getString(14);
                    // The insert clause wins; the update clause is used only when the insert
                    // clause is null. Example: insert null and update non-null takes the column
                    // from the update clause, sets on-insert false and on-update true.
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
                    
                    // Marks the object as read from the catalog rather than newly built.
                    newCC.setState(DbObject.State.EXISTING);
                    
                    returnList.add(newCC);
                }
                catch (NameException ne)
                {
                    AcsLogUtil.logFine(ne);
                }
            }
        }
        
        return returnList;
    }

    public static DbObjectList getColumns(DBEnvironment env, DataObject dataObject) throws NotFoundException, NameException, SQLException {
        // A null dataObject is logged and null is returned rather than an empty list, so callers
        // must test for null.
        if (Objects.isNull(dataObject)) {
            Utils.logException("ERROR: Can not retrieve column list for null object", new Exception("Null object provided"));
            return null;
        }

        DbObjectList list = new DbObjectList();

        // The WHERE clause reads getSchema and getName, so when any of the four identifiers is
        // missing the object's retrieveData is called first.
        if (Objects.isNull(dataObject.getSchema())
            || Objects.isNull(dataObject.getName())
            || Objects.isNull(dataObject.getSystemSchema())
            || Objects.isNull(dataObject.getSystemName())) {

            dataObject.retrieveData(env);
        }


        StringBuilder sql = new StringBuilder(250);
        sql.append("SELECT C.NAME, C.SYS_CNAME, C.DBNAME, C.COLNO, C.COLTYPE, C.LENGTH, C.PRECISION, ");       //  1 -  7
        sql.append("C.SCALE, C.NULLS, C.DEFAULT, C.CCSID, C.DFTVALUE, C.LABELTEXT, ");                          //  8 - 13
        sql.append("SUBSTR(C.COLUMN_HEADING, 1,  20) AS HEADING_1, ");                                          // 14
        sql.append("SUBSTR(C.COLUMN_HEADING, 21, 20) AS HEADING_2, ");                                          // 15
        sql.append("SUBSTR(C.COLUMN_HEADING, 41, 20) AS HEADING_3, ");                                          // 16
        // The CASE yields VARIABLE_LENGTH at position 17: 'N' for the fixed types listed, 'Y' for
        // the varying ones, and for DISTINCT columns with a character length it compares STORAGE
        // with CHARACTER_OCTET_LENGTH. Example: octet length 10 with storage 10 gives 'N', storage
        // 12 gives 'Y', storage 15 gives ''; other types get null.
        sql.append("CASE WHEN C.DATA_TYPE IN ('CHAR', 'GRAPHIC', 'BINARY') THEN 'N' ");                         // 17
        sql.append("WHEN C.DATA_TYPE IN ('VARCHAR', 'VARG', 'VARBIN', 'BLOB', 'CLOB', 'DBCLOB') THEN 'Y' ");    // 17
        sql.append("WHEN C.DATA_TYPE = 'DISTINCT' AND C.CHARACTER_MAXIMUM_LENGTH IS NOT NULL THEN ");           // 17
        sql.append("CASE WHEN C.STORAGE = C.CHARACTER_OCTET_LENGTH THEN 'N' ");                                 // 17
        sql.append("WHEN (C.STORAGE - C.CHARACTER_OCTET_LENGTH) IN (2, 29) THEN 'Y' ");                         // 17
        sql.append("ELSE '' END END AS VARIABLE_LENGTH, ");                                                     // 17
        sql.append("C.INLINE_LENGTH, C.DATALINK_LINK_CONTROL, C.DATALINK_INTEGRITY, C.DATALINK_READ_PERMISSION, ");         // 18 - 21
        sql.append("C.DATALINK_WRITE_PERMISSION, C.DATALINK_RECOVERY, C.DATALINK_UNLINK_CONTROL, ");            // 22 - 24
        sql.append("C.TYPESCHEMA, C.TYPENAME, C.IDENTITY, C.GENERATED, C.START, C.INCREMENT, C.MINVALUE, C.MAXVALUE, ");      // 25 - 32
        sql.append("C.CYCLE, C.CACHE, C.ORDER, C.NORMALIZE, C.DDS_TYPE, C.HIDDEN, C.SYS_DNAME, ");              // 33 - 39
        // Before V7R1M0 the constants 'N', '' and '' take the places of FLDPROC, FIELD_PROC and
        // PARMLIST, keeping positions 40 to 42, and with 'N' no field procedure is parsed below;
        // before V7R2M0 DATPRC is the constant 6.
        sql.append( env.atVRMOrHigher(Constants.V7R1M0) ? "C.FLDPROC, " : "'N' AS FLDPROC, ");                 // 40
        sql.append( env.atVRMOrHigher(Constants.V7R1M0) ? "F.FIELD_PROC, " : "'' AS FIELD_PROC, ");             // 41
        sql.append( env.atVRMOrHigher(Constants.V7R1M0) ? "F.PARMLIST, " : "'' AS PARMLIST, ");                 // 42
        sql.append( env.atVRMOrHigher(Constants.V7R2M0) ? "C.DATPRC " : "6 AS DATPRC ");                        // 43

        // This method reads SYSCOLUMNS2, while getColumnsBasic reads SYSCOLUMNS.
        sql.append("FROM QSYS2"); sql.append(env.getSeparator()); sql.append("SYSCOLUMNS2 C ");

        // SYSFIELDS is joined only from V7R1M0, the same condition under which position 41 selects
        // F.FIELD_PROC; the LEFT OUTER join keeps columns that have no SYSFIELDS row.
        if (env.atVRMOrHigher(Constants.V7R1M0)) {
            sql.append("LEFT OUTER JOIN QSYS2"); sql.append(env.getSeparator()); sql.append("SYSFIELDS F ");
            sql.append("ON F.DBNAME = C.DBNAME AND F.TBNAME = C.TBNAME AND F.NAME = C.NAME ");
        }

        sql.append("WHERE C.DBNAME = "); sql.append(dataObject.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCOLUMNS.TABLE_SCHEMA)); // C.DBNAME is an SQL schema name

        sql.append(" AND C.TBNAME = "); sql.append(dataObject.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCOLUMNS.TABLE_NAME)); // TBNAME is an SQL table name

        // Ordering by COLNO makes the list order match the column order of the table.
        sql.append(" ORDER BY C.COLNO");


        AcsLogUtil.logFine("Column (full attributes) Query -> " + sql.toString());

        try (Statement stmt = env.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY)) {
            try (ResultSet result = stmt.executeQuery(sql.toString())) {

                while (result.next()) {
                    try {
                        Column column = new Column(NameFactory.createSQLIdentifier(result.getString(1), NameOrigin.QSYS2_SYSCOLUMNS.COLUMN_NAME),  // column name
                                                   NameFactory.createSystemIdentifier(result.getString(2), NameOrigin.QSYS2_SYSCOLUMNS.SYSTEM_COLUMN_NAME));  // system column name

                        column.setSchema(NameFactory.createSQLIdentifier(result.getString(3), NameOrigin.QSYS2_SYSCOLUMNS.TABLE_SCHEMA));
                        // The system schema comes from SYS_DNAME at position 39, away from the
                        // other identifiers.
                        column.setSystemSchema(NameFactory.createSystemIdentifier(result.getString(39), NameOrigin.QSYS2_SYSCOLUMNS.SYSTEM_TABLE_SCHEMA));   // C.SYS_DNAME

                        column.setText(Objects.isNull(result.getString(13)) ? "" : result.getString(13)); // text description

                        // Raw catalog type code, trimmed before the comparisons in the mapping
                        // below.
                        String dataType = result.getString(5).trim();

                        column.setColumnNumber(result.getInt(4));
                        // The length unit is set to the localized BYTES text for every data type.
                        column.getDataTypeAttributes().setLength(result.getInt(6));
                        column.getDataTypeAttributes().setLengthUnit(Utils.mri(AcsMriKeys_db.BYTES));  // bytes
                        column.getDataTypeAttributes().setNumericPrecision(result.getInt(7));
                        column.getDataTypeAttributes().setNumericScale(result.getInt(8));
                        // Datetime precision comes from DATPRC at position 43, which is 6 on
                        // releases where the query substitutes the constant.
                        column.getDataTypeAttributes().setDataTimePrecision(result.getInt(43));
                        column.getDataTypeAttributes().setCCSID(result.getInt(11));
                        // Takes the first character of C.DEFAULT at position 10, which decides the
                        // default-value text below.
                        char nullsAllowed = result.getString(10).charAt(0);

                        // Null capability is a separate flag from C.NULLS at position 9, true only
                        // for exactly 'Y'.
                        boolean isNullCapable = result.getString(9).equals("Y");

                        // DFTVALUE text, replaced by the localized NO_DEFAULT string when position
                        // 10 starts with 'N' or the text is null. Example: DEFAULT 'Y' with
                        // DFTVALUE '0' keeps '0'; DEFAULT 'N' shows NO_DEFAULT whatever DFTVALUE
                        // holds.
                        String defaultValue = result.getString(12);

                        if (nullsAllowed == 'N' || Objects.isNull(defaultValue))
                            defaultValue = Utils.mri(AcsMriKeys_db.NO_DEFAULT);

                        column.setValueAttributes(nullsAllowed, defaultValue, isNullCapable);

                        // The column is marked hidden only when HIDDEN is exactly 'P'.
                        column.setImplicitlyHidden(result.getString(38).equals("P"));

                        // The three headings are 20-character slices of COLUMN_HEADING that the
                        // query cut at offsets 1, 21 and 41.
                        column.setColumnHeading1(result.getString(14));
                        column.setColumnHeading2(result.getString(15));
                        column.setColumnHeading3(result.getString(16));

                        // INLINE_LENGTH at position 18; getInt turns SQL NULL into 0.
                        column.getDataTypeAttributes().setAllocate(result.getInt(18));
                        // Each datalink flag tests getString for null first because getInt returns
                        // 0 for SQL NULL; without that, delete-on-unlink at position 24, which
                        // needs 0, would be true for every column with no datalink value.
                        // Positions 19, 21 and 22 need the value 1.
                        column.setDatalinkFileControl(Objects.nonNull(result.getString(19)) && result.getInt(19) == 1);
                        column.setDatalinkAllowRead(Objects.nonNull(result.getString(21)) && result.getInt(21) == 1);
                        column.setDatalinkAllowWrite(Objects.nonNull(result.getString(22)) && result.getInt(22) == 1);
                        column.setDatalinkDeleteOnUnlink(Objects.nonNull(result.getString(24)) && result.getInt(24) == 0);
                        // Normalization is true only when NORMALIZE reads as the integer 1.
                        column.getDataTypeAttributes().setIsNormalized(result.getInt(36) == 1);  // normalize?

                        // UDT name and schema are set only for DISTINCT columns whose catalog
                        // values are non-null; every other column gets null for both.
                        column.setUDTName(!Objects.isNull(result.getString(26)) && dataType.equals("DISTINCT") ? NameFactory.createSQLIdentifier(result.getString(26), NameOrigin.QSYS2_SYSCOLUMNS.USER_DEFINED_TYPE_NAME) : null);  // UDT name
                        column.setUDTSchema(!Objects.isNull(result.getString(25)) && dataType.equals("DISTINCT") ? NameFactory.createSQLIdentifier(result.getString(25), NameOrigin.QSYS2_SYSCOLUMNS.USER_DEFINED_TYPE_SCHEMA) : null); // UDT schema

                        // Identity attributes are kept as catalog text; CYCLE and ORDER count as
                        // true only for exact 'YES', with null read as 'NO'.
                        column.getIdentityAttributes().setStart(result.getString(29));
                        column.getIdentityAttributes().setIncrement(result.getString(30));
                        column.getIdentityAttributes().setMinimum(result.getString(31));
                        column.getIdentityAttributes().setMaximum(result.getString(32));
                        column.getIdentityAttributes().setCycle((Objects.isNull(result.getString(33)) ? "NO" : result.getString(33)).equals("YES"));
                        column.getIdentityAttributes().setCache(result.getString(34));
                        column.getIdentityAttributes().setOrder((Objects.isNull(result.getString(35)) ? "NO" : result.getString(35)).equals("YES"));

                        // True only when VARIABLE_LENGTH is 'Y' after trimming; null or '' counts
                        // as fixed length.
                        boolean varLength = Objects.nonNull(result.getString(17)) && result.getString(17).trim().equals("Y");

                        // Turns the catalog code into a display type: DISTINCT becomes the UDT
                        // name qualified by its schema through NameTools, UTF8 and UTF16 split on
                        // varLength, and short codes expand, e.g. UTF16 with 'Y' becomes
                        // VARGRAPHIC and TIMESTMP becomes TIMESTAMP; any other code, such as
                        // INTEGER, passes through unchanged.
                        if (dataType.equals("DISTINCT"))
                            dataType = NameTools.formatObjectNameForDisplay(column.getUDTName(), column.getUDTSchema(), env);
                        else if (dataType.equals("UTF8") && !varLength)
                            dataType = "CHARACTER";
                        else if (dataType.equals("UTF8") && varLength)
                            dataType = "VARCHAR";
                        else if (dataType.equals("UTF16") && !varLength)
                            dataType = "GRAPHIC";
                        else if (dataType.equals("UTF16") && varLength)
                            dataType = "VARGRAPHIC";
                        else if (dataType.equals("VARBIN"))
                            dataType = "VARBINARY";
                        else if (dataType.equals("CHAR"))
                            dataType = "CHARACTER";
                        else if (dataType.equals("VARG"))
                            dataType = "VARGRAPHIC";
                        else if (dataType.equals("TIMESTMP"))
                            dataType = "TIMESTAMP";


                        column.getDataTypeAttributes().setDataType(dataType);
                        // The native type is the first character of DDS_TYPE at position 37.
                        column.getDataTypeAttributes().setNativeDataType(result.getString(37).charAt(0));

                        column.getDataTypeAttributes().setVariableLength(varLength);

                        // FLDPROC at position 40 is 'N' before V7R1M0, so the field-procedure
                        // columns are parsed only on newer releases.
                        boolean hasFieldProcedure = result.getString(40).trim().equals("Y");

                        column.setImplementsFieldProcedure(hasFieldProcedure);

                        if (hasFieldProcedure) {
                            // FIELD_PROC is split at the first slash. Example: 'MYLIB/MYPGM' gives
                            // schema MYLIB and program MYPGM; 'MYPGM' with no slash gives a null
                            // schema and the whole text as the program.
                            String fldProc = result.getString(41);
                            int location = fldProc.indexOf("/");

                            column.setFieldProcedureSchema(location < 0 ? null : NameFactory.createSystemIdentifier(fldProc.substring(0, location), NameOrigin.QSYS2_SYSFIELDS.FIELD_PROC));
                            column.setFieldProcedureProgram(NameFactory.createSystemIdentifier(fldProc.substring((location < 0 ? 0 : location + 1)), NameOrigin.QSYS2_SYSFIELDS.FIELD_PROC));

                            // PARMLIST is trimmed and one pair of enclosing parentheses removed,
                            // e.g. '(1, 2)' becomes '1, 2'; null becomes empty text.
                            String parmList = Objects.isNull(result.getString(42)) ? "" : result.getString(42).trim();

                            if (parmList.startsWith("(") && parmList.endsWith(")"))
                               parmList = parmList.substring(1, parmList.length() - 1);

                            column.setFieldProcedureParameterList(parmList);
                        } else {
                            // Columns without a field procedure get an empty parameter list rather
                            // than keeping any earlier value.
                            column.setFieldProcedureParameterList("");
                        }

                        column.setState(DbObject.State.EXISTING);

                        // Each row is a new Column, so add only drops a row whose Column equals
                        // one already listed.
                        list.add(column);
                    } catch (NameException e) {
                        AcsLogUtil.logFine(e);
                    }
                }
            }
        }

        return list;
    }

    // Queries for columns, minimal set of metadata
    public static DbObjectList getColumnsBasic(DBEnvironment env, DataObject dataObject) throws SQLException, NotFoundException, NameException {
        // Same null contract as getColumns: a null dataObject is logged and null is returned.
        if (Objects.isNull(dataObject)) {
            Utils.logException("ERROR: Can not retrieve column list for null object", new Exception("Null object provided"));
            return null;
        }

        DbObjectList list = new DbObjectList();

        // Missing identifiers are fetched through retrieveData because the WHERE clause reads the
        // SQL schema and name.
        if (Objects.isNull(dataObject.getSchema())
            || Objects.isNull(dataObject.getName())
            || Objects.isNull(dataObject.getSystemSchema())
            || Objects.isNull(dataObject.getSystemName())) {

            dataObject.retrieveData(env);
        }


        StringBuilder sql = new StringBuilder(250);
        // Fifteen columns by position: 1 NAME, 2 SYS_CNAME, 3 DBNAME, 4 SYS_DNAME, 5 COLNO, 6
        // COLTYPE, 7 LENGTH, 8 PRECISION, 9 SCALE, 10 CCSID, 11 LABELTEXT, 12 VARIABLE_LENGTH, 13
        // TYPESCHEMA, 14 TYPENAME, 15 DATPRC; the numbers differ from getColumns, so code copied
        // between the two needs renumbering.
        sql.append("SELECT C.NAME, C.SYS_CNAME, C.DBNAME, C.SYS_DNAME, C.COLNO, C.COLTYPE, C.LENGTH, C.PRECISION, ");     //  1 -  8
        sql.append("C.SCALE, C.CCSID, C.LABELTEXT, ");                                                                    //  9 - 11
        // Same VARIABLE_LENGTH derivation as in getColumns, here at position 12.
        sql.append("CASE WHEN C.DATA_TYPE IN ('CHAR', 'GRAPHIC', 'BINARY') THEN 'N' ");                         // 12
        sql.append("WHEN C.DATA_TYPE IN ('VARCHAR', 'VARG', 'VARBIN', 'BLOB', 'CLOB', 'DBCLOB') THEN 'Y' ");    // 12
        sql.append("WHEN C.DATA_TYPE = 'DISTINCT' AND C.CHARACTER_MAXIMUM_LENGTH IS NOT NULL THEN ");           // 12
        sql.append("CASE WHEN C.STORAGE = C.CHARACTER_OCTET_LENGTH THEN 'N' ");                                 // 12
        sql.append("WHEN (C.STORAGE - C.CHARACTER_OCTET_LENGTH) IN (2, 29) THEN 'Y' ");                         // 12
        sql.append("ELSE '' END END AS VARIABLE_LENGTH, C.TYPESCHEMA, C.TYPENAME, ");                          // 12, 13, 14
        sql.append( env.atVRMOrHigher(Constants.V7R2M0) ? "C.DATPRC " : "6 AS DATPRC ");                       // 15

        // Reads SYSCOLUMNS with no join, so no field-procedure, default, heading, identity or
        // datalink data is fetched.
        sql.append("FROM QSYS2"); sql.append(env.getSeparator()); sql.append("SYSCOLUMNS C ");

        sql.append("WHERE C.DBNAME = ");
        sql.append(dataObject.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCOLUMNS.TABLE_SCHEMA));

        sql.append(" AND C.TBNAME = ");
        sql.append(dataObject.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCOLUMNS.TABLE_NAME));

        sql.append(" ORDER BY C.COLNO");


        AcsLogUtil.logFine("Column (basic attributes) Query -> " + sql.toString());

        try (Statement stmt = env.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY)) {
            try (ResultSet result = stmt.executeQuery(sql.toString())) {

                while (result.next()) {
                    try {
                        Column column = new Column(NameFactory.createSQLIdentifier(result.getString(1), NameOrigin.QSYS2_SYSCOLUMNS.COLUMN_NAME),  // column name
                                                   NameFactory.createSystemIdentifier(result.getString(2), NameOrigin.QSYS2_SYSCOLUMNS.SYSTEM_COLUMN_NAME));  // system column name

                        column.setSchema(NameFactory.createSQLIdentifier(result.getString(3), NameOrigin.QSYS2_SYSCOLUMNS.TABLE_SCHEMA));
                        // Here the system schema sits at position 4, next to the other
                        // identifiers.
                        column.setSystemSchema(NameFactory.createSystemIdentifier(result.getString(4), NameOrigin.QSYS2_SYSCOLUMNS.SYSTEM_TABLE_SCHEMA));   // C.SYS_DNAME

                        column.setText(Objects.isNull(result.getString(11)) ? "" : result.getString(11)); // text description

                        String dataType = result.getString(6).trim();

                        column.setColumnNumber(result.getInt(5));
                        column.getDataTypeAttributes().setLength(result.getInt(7));
                        column.getDataTypeAttributes().setLengthUnit(Utils.mri(AcsMriKeys_db.BYTES));  // bytes
                        column.getDataTypeAttributes().setNumericPrecision(result.getInt(8));
                        column.getDataTypeAttributes().setNumericScale(result.getInt(9));
                        column.getDataTypeAttributes().setDataTimePrecision(result.getInt(15));
                        column.getDataTypeAttributes().setCCSID(result.getInt(10));

                        column.setUDTName(!Objects.isNull(result.getString(14)) && dataType.equals("DISTINCT") ? NameFactory.createSQLIdentifier(result.getString(14), NameOrigin.QSYS2_SYSCOLUMNS.USER_DEFINED_TYPE_NAME) : null);  // UDT name
                        column.setUDTSchema(!Objects.isNull(result.getString(13)) && dataType.equals("DISTINCT") ? NameFactory.createSQLIdentifier(result.getString(13), NameOrigin.QSYS2_SYSCOLUMNS.USER_DEFINED_TYPE_SCHEMA) : null); // UDT schema

                        boolean varLength = Objects.nonNull(result.getString(12)) && result.getString(12).trim().equals("Y");

                        // Same type-code mapping as getColumns; a change to one mapping has to be
                        // made in the other to keep both variants showing the same type text.
                        if (dataType.equals("DISTINCT"))
                            dataType = NameTools.formatObjectNameForDisplay(column.getUDTName(), column.getUDTSchema(), env);
                        else if (dataType.equals("UTF8") && !varLength)
                            dataType = "CHARACTER";
                        else if (dataType.equals("UTF8") && varLength)
                            dataType = "VARCHAR";
                        else if (dataType.equals("UTF16") && !varLength)
                            dataType = "GRAPHIC";
                        else if (dataType.equals("UTF16") && varLength)
                            dataType = "VARGRAPHIC";
                        else if (dataType.equals("VARBIN"))
                            dataType = "VARBINARY";
                        else if (dataType.equals("CHAR"))
                            dataType = "CHARACTER";
                        else if (dataType.equals("VARG"))
                            dataType = "VARGRAPHIC";
                        else if (dataType.equals("TIMESTMP"))
                            dataType = "TIMESTAMP";


                        column.getDataTypeAttributes().setDataType(dataType);
                        column.getDataTypeAttributes().setVariableLength(varLength);

                        // Set to empty explicitly, since this variant reads no field-procedure
                        // data.
                        column.setFieldProcedureParameterList("");

                        column.setState(DbObject.State.EXISTING);

                        list.add(column);
                    } catch (NameException e) {
                        AcsLogUtil.logFine(e);
                    }
                }
            }
        }

        return list;
    }

    /**
     * Filters in order: editRcacs, then cmask, then table with sysTable, then sysTable alone; with
     * none of them every column mask is returned, and releases before V7R2M0 get an empty list
     * without a query.
     */
    public static DbObjectList getColumnMasks(
        DBEnvironment           dbe,
        ColumnMask              cmask,
        SQLIdentifier           table,
        SystemIdentifier        sysTable,
        List<Schema>            editRcacs) throws SQLException, NameException {
        DbObjectList masks = new DbObjectList();

        // Column masks are only available from V7R2M0 on
        if (!dbe.atVRMOrHigher(V7R2M0))
            return masks;

        StringBuilder rcacSQL = new StringBuilder(250);

        // Twelve columns by position: 1 RCAC_NAME, 2 RCAC_SCHEMA, 3 SYSTEM_TABLE_SCHEMA, 4
        // RCAC_OWNER, 5 CREATE_TIME, 6 TABLE_NAME, 7 TABLE_SCHEMA, 8 COLUMN_NAME, 9 TBCORRELATION,
        // 10 ENABLE, 11 RULETEXT, 12 LABEL.
        rcacSQL.append("SELECT RCAC_NAME, RCAC_SCHEMA, SYSTEM_TABLE_SCHEMA, RCAC_OWNER, CREATE_TIME, TABLE_NAME, ");
        rcacSQL.append("TABLE_SCHEMA, COLUMN_NAME, TBCORRELATION, ENABLE, RULETEXT, LABEL ");
        rcacSQL.append("FROM QSYS2");
        rcacSQL.append(dbe.getSeparator());
        rcacSQL.append("SYSCONTROLS ");
        // CONTROL_TYPE 'M' keeps mask rows of SYSCONTROLS, while getRowPermissions uses 'R'; with
        // WHERE already open, each filter below starts with AND.
        rcacSQL.append("WHERE CONTROL_TYPE = 'M' ");
        
        // If a list of RCAC schemas was provided then select only those rows
        // which contain these values.
        //
        if (Objects.nonNull(editRcacs) && !editRcacs.isEmpty()) {
        	rcacSQL.append("AND RCAC_SCHEMA IN (");
        	for (int i = 0; i < editRcacs.size(); i++) {
        		rcacSQL.append(i > 0 ? ", " : "");
        		rcacSQL.append(editRcacs.get(i).getName()
        				.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA));
        	}
        	rcacSQL.append(") ");
        }
        
        // If a particular column mask was provided then add that mask to the
        // predicate.
        //
        else if (Objects.nonNull(cmask)) {
        	rcacSQL.append("AND ");
        	// Unlike getAliases this prefers the system schema and falls back to the SQL schema;
        	// the mask itself is matched by SQL name.
        	if (Objects.nonNull(cmask.getSystemSchema())) {
                rcacSQL.append("SYSTEM_TABLE_SCHEMA = ");
                rcacSQL.append(cmask.getSystemSchema()
                		.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA));
        	} else {
                rcacSQL.append("RCAC_SCHEMA = ");
                rcacSQL.append(cmask.getSchema()
                		.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA));
        	}
            rcacSQL.append(" AND RCAC_NAME = ");
            rcacSQL.append(cmask.getName()
            		.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_NAME));
            rcacSQL.append(" ");
        } 
        
        // Get column masks for a particular table
        else if (Objects.nonNull(table)) {
            // The table branch matches SYSTEM_TABLE_SCHEMA against sysTable and TABLE_NAME against
            // table, so sysTable must be set whenever table is.
            rcacSQL.append("AND SYSTEM_TABLE_SCHEMA = ");
            rcacSQL.append(sysTable.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA));
            rcacSQL.append(" AND TABLE_NAME = ");
            rcacSQL.append(table.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.TABLE_NAME));
            rcacSQL.append(" ");
        } 
        
        // Get column masks by system schema
        //
        else if (Objects.nonNull(sysTable)) {
        	rcacSQL.append("AND SYSTEM_TABLE_SCHEMA = ");
        	rcacSQL.append(sysTable.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA));
        	rcacSQL.append(" ");
        }

        AcsLogUtil.logFine("Column Mask Query -> " + rcacSQL.toString());

        try (Statement stmtRcac = dbe.getConnection().createStatement(
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            ResultSet rsRcac = stmtRcac.executeQuery(rcacSQL.toString());) {
            while (rsRcac.next()) {
            	try {
                    ColumnMask newcmask;
                    SQLIdentifier name = NameFactory.createSQLIdentifier(rsRcac.getString(1), NameOrigin.QSYS2_SYSCONTROLS.RCAC_NAME);
                    SQLIdentifier schema = NameFactory.createSQLIdentifier(rsRcac.getString(2), NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA);
                    // The system schema stored on the mask is SYSTEM_TABLE_SCHEMA, the schema of
                    // the masked table.
                    SystemIdentifier systemSchema = NameFactory.createSystemIdentifier(rsRcac.getString(3), NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA);
                
                	// A null cmask gets a new mask per row with no system name; otherwise cmask is
                	// refilled and the list keeps it once, with the last row's values.
                	if (Objects.isNull(cmask)) {
                		newcmask = DbObjectFactory.createColumnMask(
                				name, schema, null, systemSchema);
                	} else {
                		// Reuse the given column mask and fill in its identity
                		newcmask = cmask;
                		newcmask.setName(name);
                		newcmask.setSchema(schema);
                		newcmask.setSystemSchema(systemSchema);
                	}
                	newcmask.setOwner(rsRcac.getString(4));
                	newcmask.setTableName(NameFactory.createSQLIdentifier(rsRcac.getString(6), NameOrigin.QSYS2_SYSCONTROLS.TABLE_NAME));
                    newcmask.setTableSchema(NameFactory.createSQLIdentifier(rsRcac.getString(7), NameOrigin.QSYS2_SYSCONTROLS.TABLE_SCHEMA));
                    newcmask.setColumnName(NameFactory.createSQLIdentifier(rsRcac.getString(8), NameOrigin.QSYS2_SYSCONTROLS.COLUMN_NAME));
                    // A blank correlation name leaves the setter uncalled, so a reused mask keeps
                    // any correlation name it had.
                    if (!rsRcac.getString(9).trim().equals("")) { // correlation name
                    	newcmask.setCorrelationName(NameFactory.createSQLIdentifier(rsRcac.getString(9), NameOrigin.QSYS2_SYSCONTROLS.TBCORRELATION));
                    }
                    newcmask.setDateCreated(Objects.isNull(rsRcac.getString(5)) ? "" : rsRcac.getString(5));
                    // ENABLE counts as true when it starts with 'Y'.
                    newcmask.setEnabled(rsRcac.getString(10).startsWith("Y"));
                    // The mask's CASE expression comes from RULETEXT; null becomes empty text.
                    newcmask.setCaseExpression(Objects.isNull(rsRcac.getString(11)) ? "" : rsRcac.getString(11));
                    newcmask.setText(Objects.isNull(rsRcac.getString(12)) ? "" : rsRcac.getString(12));
                    
                    masks.add(newcmask);
                } catch (NameException e) {
                    // Skip rows with invalid names
                    AcsLogUtil.logFine(e);
                }
            }
        }

        return masks;
    }

	/**
	 * Filters in order: schemas, then cst, then table with tableSchema, then constraintName with
	 * tableSchema, then tableSchema alone. type picks UNIQUE, PRIMARY KEY or FOREIGN KEY; null or
	 * other text returns every non-CHECK type, and a cst replaces it with its own type.
	 */
	public static DbObjectList getConstraints(DBEnvironment dbe, Constraint cst,
			SQLIdentifier table, SQLIdentifier constraintName, SQLIdentifier tableSchema,
			String type, List<Schema> schemas, boolean checkPending) throws SQLException, NameException {
		DbObjectList constraints = new DbObjectList();

		// var infers StringBuilder from the initializer, which needs Java 10 or later.
		var cstSQL = new StringBuilder(250);
		// Fourteen columns: 1 RELNAME, 2 CDBNAME, 3 SYS_CDNAME, 4 TYPE, 5 TBNAME, 6 TDBNAME, 7
		// SYS_TNAME, 8 SYS_DNAME, 9 KY.COLNAME, 10 KY.COLSEQ, 11 IASPNUMBER, 12 ENABLED, 13
		// CHECK_PENDING, 14 CONSTRAINT_TEXT.
		cstSQL.append("SELECT CST.RELNAME, CST.CDBNAME, CST.SYS_CDNAME, CST.TYPE, CST.TBNAME, CST.TDBNAME, CST.SYS_TNAME, ");
		cstSQL.append("CST.SYS_DNAME, KY.COLNAME, KY.COLSEQ, CST.IASPNUMBER, CST.ENABLED, CST.CHECK_PENDING, ");
		cstSQL.append("CST.CONSTRAINT_TEXT FROM QSYS2");
		cstSQL.append(dbe.getSeparator());
		cstSQL.append("SYSCST CST ");
		cstSQL.append("LEFT OUTER JOIN QSYS2");
		cstSQL.append(dbe.getSeparator());
		cstSQL.append("SYSKEYCST KY ");
		// SYSKEYCST gives one row per key column, so a three-column constraint arrives as three
		// rows; the LEFT OUTER join still yields one row, with null key columns, for a constraint
		// without key rows.
		cstSQL.append("ON CST.CDBNAME = KY.CDBNAME AND CST.RELNAME = KY.RELNAME ");
		cstSQL.append("WHERE ");
		// Use a list of schemas if one is provided
		if (Objects.nonNull(schemas) && !schemas.isEmpty()) {
			cstSQL.append("CST.CDBNAME IN (");
			for (int i = 0; i < schemas.size(); i++) {
				cstSQL.append(i > 0 ? ", " : "");
				cstSQL.append(schemas.get(i).getName()
						.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
			}
			cstSQL.append(")");
		} else if (Objects.nonNull(cst)) { // Build select based on name
			if (Objects.nonNull(cst.getSchema())) {
				cstSQL.append("CST.CDBNAME = ");
				cstSQL.append(cst.getSchema()
						.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
			} else {
				cstSQL.append("CST.SYS_CDNAME = "); 
				cstSQL.append(cst.getSystemSchema()
						.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.SYSTEM_CONSTRAINT_SCHEMA));
			}
			cstSQL.append(" AND CST.RELNAME = ");
			cstSQL.append(cst.getName()
					.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_NAME));
			// Reassigning the parameter makes the type filter below follow the given constraint's
			// own type.
			type = cst.getType(); // If criteria is specified using constraint object, use its type
		} else if (Objects.nonNull(table)) { // Build select based on table name
			// Matches by the owning table's schema and name; tableSchema must be set.
			cstSQL.append("CST.TDBNAME = ");
			cstSQL.append(tableSchema
					.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.TABLE_SCHEMA));
			cstSQL.append(" AND CST.TBNAME = ");
			cstSQL.append(table
					.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.TABLE_NAME));
		} else if (Objects.nonNull(constraintName)) { // Build select based on constraint name
			// Matches one named constraint in tableSchema.
			cstSQL.append("CST.CDBNAME = ");
			cstSQL.append(tableSchema
					.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
			cstSQL.append("AND CST.RELNAME = ");
			cstSQL.append(constraintName
					.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_NAME));
		} else if (Objects.nonNull(tableSchema)) { // Build select based on schema
			cstSQL.append("CST.CDBNAME = ");
			cstSQL.append(tableSchema
					.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
		}

		// Written after every branch, joining the type predicate to the WHERE built above.
		cstSQL.append(" AND ");

		// Add Filter to specify constraint type to select
		if (Objects.nonNull(type)) {
			// Example: 'UNIQUE' gives TYPE = 'UNIQUE'; 'CHECK' or any unrecognized text gives TYPE
			// <> 'CHECK', the same as null, since check constraints are read by
			// getCheckConstraints.
			if (type.equals("UNIQUE")) {
				cstSQL.append("CST.TYPE = 'UNIQUE' ");
			} else if (type.equals("PRIMARY KEY")) {
				cstSQL.append("CST.TYPE = 'PRIMARY KEY' ");
			} else if (type.equals("FOREIGN KEY")) {
				cstSQL.append("CST.TYPE = 'FOREIGN KEY' ");
			} else { // DO NOT RETURN CHECK CONSTRAINTS
				cstSQL.append("CST.TYPE <> 'CHECK' ");
			}
		} else { // DEFAULT TO RETURN UNIQUE, PK, AND FK CONSTRAINTS, BUT NOT CHECK CONSTRAINTS.
			cstSQL.append("CST.TYPE <> 'CHECK' ");
		}
		
		if (checkPending) {
			cstSQL.append("AND CST.CHECK_PENDING = 'YES' ");
		}

		// Sorting by schema, name and key sequence puts all rows of one constraint next to each
		// other, with columns in key order, which the grouping loop below relies on.
		cstSQL.append("ORDER BY CST.CDBNAME, CST.RELNAME, KY.COLSEQ");

		AcsLogUtil.logFine("Constraint Query -> " + cstSQL);

		try (Statement stmtKey = dbe.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY,
													ResultSet.CONCUR_READ_ONLY);
				ResultSet rsKey = stmtKey.executeQuery(cstSQL.toString())) {
			// State carried across rows: the constraint being built and the name and system schema
			// of the last constraint started, which each row is compared with.
			Constraint currCst = null; 
			SQLIdentifier previousName = null;
			SystemIdentifier previousSysName = null;
			String checkText = "";
			while (rsKey.next()) { // Read one row at a time. First row contains constraint, additional rows are extra key columns
				try {
					SQLIdentifier name = NameFactory.createSQLIdentifier(rsKey.getString(1), NameOrigin.QSYS2_SYSCST.CONSTRAINT_NAME);
					SQLIdentifier schema = NameFactory.createSQLIdentifier(rsKey.getString(2), NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA);
					SystemIdentifier systemSchema = NameFactory.createSystemIdentifier(rsKey.getString(3), NameOrigin.QSYS2_SYSCST.SYSTEM_CONSTRAINT_SCHEMA);

					// TYPE is trimmed and normalized to one of three literals; anything else
					// becomes the localized UNKNOWN text, which matches none of the key casts
					// below.
					String cstType;
					if (rsKey.getString(4).trim().equals("UNIQUE")) {
						cstType = "UNIQUE";
					} else if (rsKey.getString(4).trim().equals("PRIMARY KEY")) {
						cstType = "PRIMARY KEY";
					} else if (rsKey.getString(4).trim().equals("FOREIGN KEY")) {
						cstType = "FOREIGN KEY";
					} else {
						cstType = Utils.mri(AcsMriKeys_db.UNKNOWN);
					}

					/* ADD ONLY THE KEYS FROM THE ROW, CREATE A NEW CONSTRAINT IF BEGINNING A NEW CONSTRAINT */
					SQLIdentifier columnName = Objects.isNull(rsKey.getString(9)) ? null : NameFactory.createSQLIdentifier(rsKey.getString(9), NameOrigin.QSYS2_SYSKEYCST.COLUMN_NAME);
					// A null key column gives a null column name and a null sequence gives empty
					// text, as happens for a constraint without key rows.
					String sequenceNum = Objects.isNull(rsKey.getString(10)) ? "" : rsKey.getString(10).trim();
					// A row continues the current constraint when its name and system schema equal
					// the last ones started. Example: rows (PK1, LIB, A, 1) and (PK1, LIB, B, 2)
					// give one primary key whose key holds A then B.
					if (name.equals(previousName) && systemSchema.equals(previousSysName)) { // Processing multi columns constraint
						// Continuation rows only add a key element; their other columns repeat the
						// first row's values and are ignored.
						KeyElement ke = new KeyElement(columnName, sequenceNum, KeyElement.ORDER.NONE, "");
						if (cstType.equals("UNIQUE")) {
							((UniqueKey)currCst).getKey().addElement(ke);
						} else if (cstType.equals("PRIMARY KEY")) {
							((PrimaryKey)currCst).getKey().addElement(ke);
						} else if (cstType.equals("FOREIGN KEY")) {
							((ForeignKey)currCst).getKey().addElement(ke);
						} 
					} else { // Create a new constraint
						/* CREATE CONSTRAINT OBJECT. BASE PART FOR ALL CST TYPES */
						if (Objects.nonNull(cst)) { // Reuse the given constraint and fill in its identity
							// A supplied cst is refilled in place and listed once, even if several
							// constraints match.
							currCst = cst;
							currCst.setName(name);
							currCst.setSchema(schema);
							currCst.setSystemSchema(systemSchema);
						}
						else {
							// The factory chooses the constraint class from cstType.
							currCst = DbObjectFactory.createConstraint(name, schema, systemSchema, cstType);
						}
						currCst.setState(DbObject.State.EXISTING); // Flag constraint as pre-existing
						currCst.setText(Objects.isNull(rsKey.getString(14)) ? "" : rsKey.getString(14));
						currCst.setConstrainedTable(DbObjectFactory.createTable(
								NameFactory.createSQLIdentifier(rsKey.getString(5), NameOrigin.QSYS2_SYSCST.TABLE_NAME), 
								NameFactory.createSQLIdentifier(rsKey.getString(6), NameOrigin.QSYS2_SYSCST.TABLE_SCHEMA), 
								NameFactory.createSystemIdentifier(rsKey.getString(7), NameOrigin.QSYS2_SYSCST.SYSTEM_TABLE_NAME), 
								NameFactory.createSystemIdentifier(rsKey.getString(8), NameOrigin.QSYS2_SYSCST.SYSTEM_TABLE_SCHEMA))
						);
						currCst.setAsp(rsKey.getInt(11));							
						
						/* FOREIGN KEY SPECIFIC COLUMNS */
						/* SAVE ANY CHECK PENDING DATA IF NEEDED */
						if (currCst instanceof ForeignKey) {
							// Check-pending status and flag are stored for foreign keys only.
							ForeignKey fk = (ForeignKey) currCst;
							fk.setStatus(Constraint.CheckPendingStatus.Status.fromCatalogValue(rsKey.getString(12)));
							fk.setCheckPending (Objects.nonNull(rsKey.getString(13)) && rsKey.getString(13).equals("YES"));
						}

						/* CREATE KEY OBJECT AND ADD THE KEY ELEMENT TO IT */
						Key key = new Key();
						// Each new constraint starts a fresh Key holding this row's column; later
						// rows of the same constraint append to it through the branch above.
						key.addElement(new KeyElement(columnName, sequenceNum, KeyElement.ORDER.NONE, ""));
						
						if (cstType.equals("UNIQUE")) {
							((UniqueKey)currCst).setKey(key);
						} else if (cstType.equals("PRIMARY KEY")) {
							((PrimaryKey)currCst).setKey(key);
						} else if (cstType.equals("FOREIGN KEY")) {
							((ForeignKey)currCst).setKey(key);
						}

						/* ADD COMPLETED CONSTRAINT TO CONSTRAINTS LIST */
						constraints.add(currCst);
						// Taken from currCst after filling, so later rows are compared with the
						// same identifier objects stored on the constraint.
						previousName = currCst.getName();
						previousSysName = currCst.getSystemSchema();
					}
				} catch (NameException e) {
					// Skip rows with invalid names
					AcsLogUtil.logFine(e);
				}
			}
		}

		return constraints;
	}

	//-- Static Methods -------------------------------------------------------
	
	/**
	 * Reads the RDB directory entries; creates the local sysbase entry when none exists.
	 */
	public static DbObjectList getDatabases(DBEnvironment env, Database iDatabase, boolean catInit) throws SQLException, NameException
	{
		//-- Local Declarations -----------------------------------------------
		
		DbObjectList 	catalogs = new DbObjectList();
		// Holds the object filled for the current row and is reused to build the local entry when
		// one has to be created.
		Database 		database = null;
		// Set once any row reports itself as the local sysbase; decides whether the entry must be
		// created after the query.
		boolean 		sysbase = false;
		StringBuilder	queryString = new StringBuilder(250);
		 
		//-- Program Logic ----------------------------------------------------

		//-- Build query --//
		
		queryString.append("SELECT DBXRDBN, DBXRDEV, DBXRMOD, DBXRMTN, DBXRLCL, DBXRNET, DBXRTPN, DBXRDBT, DBXRTPD TPDNAME, HEX(DBXRSEC) SECMECH, DBRPNM, ");
    	// Twenty-two columns by position: 1 DBXRDBN, 2 DBXRDEV, 3 DBXRMOD, 4 DBXRMTN, 5 DBXRLCL, 6
    	// DBXRNET, 7 DBXRTPN, 8 DBXRDBT, 9 TPDNAME, 10 SECMECH, 11 DBRPNM, 12 DBRPLB, 13 DBRPLV,
    	// 14 DBTPORT, 15 DBTXRLC, 16 RDBTYPE, 17 RDBASPSTAT, 18 RDBASPGRP, 19 RDBASPNUM, 20
    	// RDBALIAS, 21 ENCRYPTION, 22 SSL.
    	queryString.append("DBRPLB, DBRPLV, DBTPORT, DBTXRLC, RDBTYPE, RDBASPSTAT, RDBASPGRP, RDBASPNUM, DBXRTPD RDBALIAS, ");
		// Bit tests on DBTFLGS: when LAND with X'02' leaves that bit set, ENCRYPTION reads 'AES',
		// otherwise 'DES'; the X'04' bit likewise gives SSL 'Y' or 'N'.
		queryString.append("CASE WHEN LAND(DBTFLGS, X'02') = X'02' THEN 'AES' ELSE 'DES' END ENCRYPTION, ");
		queryString.append("CASE WHEN LAND(DBTFLGS, X'04') = X'04' THEN 'Y' ELSE 'N' END SSL ");
    	// The INNER JOIN with SYSCATALOGS on LOCATION drops directory entries without a catalog
    	// row.
    	queryString.append("FROM QSYS" + env.getSeparator() + "QADBXRMTNM INNER JOIN QSYS2" + env.getSeparator() + "SYSCATALOGS ON DBXRDBN = LOCATION ");
    	queryString.append("WHERE ");
    	
    	if (Objects.nonNull(iDatabase))
    	{
    		queryString.append("DBXRDBN = " + iDatabase.getName().toSqlLiteralData(NameOrigin.QSYS_QADBXRMTNM.DBXRDBN) + " ");
    	}
    	else
		{
    		// When listing everything, the entries named ME and MYSELF are left out.
    		queryString.append("DBXRDBN <> 'ME' AND DBXRDBN <> 'MYSELF' ");

    		// During catalog initialization only LOCAL entries whose ASP status is AVAILABLE or
    		// blank are kept.
    		if (catInit)   // if catalog is being initialized, keep only local entries that are available
    		{
	    		queryString.append("AND RDBTYPE = 'LOCAL' AND ");
	    		queryString.append("(RDBASPSTAT = 'AVAILABLE' OR RDBASPSTAT = '') "); 
    		}
		}

    	// Sorted by RDBTYPE and then name; the sysbase entry is moved to the top afterwards
    	// regardless of this order.
    	queryString.append("ORDER BY RDBTYPE, DBXRDBN ");
    	
    	AcsLogUtil.logFine("RDB Directory Query -> " + queryString.toString());
      
		//-- run query  --//
			
	    try (Statement stmt = env.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	    	 ResultSet rset = stmt.executeQuery(queryString.toString()))
	    {
	        while (rset.next())
	        {    
	        	try 
	        	{
	        		// With no template a Database is created from the row's name; with one, the
	        		// same iDatabase is refilled for each row.
	        		database = (Objects.isNull(iDatabase)) ? DbObjectFactory.createDatabase(NameFactory.createSQLIdentifier(rset.getString(1), NameOrigin.QSYS_QADBXRMTNM.DBXRDBN)) : iDatabase;
	        		database.setAPPCDeviceName(rset.getString(2));
	        		database.setAPPCRemoteLocationModeName(rset.getString(3));
	        		database.setAPPCRemoteLocationName(rset.getString(4));
	        		database.setAPPCLocalLocationName(rset.getString(5));
	        		database.setAPPCRemoteNetworkIdentifier(rset.getString(6));
	        		database.setAPPCTransactionProgramName(rset.getString(7));
	        		database.setText(rset.getString(8));
	        		database.setAPPCTransactionProgramDisplayName(rset.getString(9));
	        		database.setSecurityMechanism(rset.getString(10));
	        		String ardProgramName = rset.getString(11);
	        		// Empty or null ARD program and library become null identifiers rather than
	        		// empty names.
	        		database.setARDProgramName((AcsStringUtil.isNullOrEmptyString(ardProgramName)) ? null : NameFactory.createSystemIdentifier(ardProgramName, NameOrigin.QSYS_QADBXRMTNM.DBRPNM));
	        		String ardProgramSchema = rset.getString(12);
	        		database.setARDProgramSchemaName((AcsStringUtil.isNullOrEmptyString(ardProgramSchema)) ? null : NameFactory.createSystemIdentifier(ardProgramSchema, NameOrigin.QSYS_QADBXRMTNM.DBRPLB));
	        		database.setARDProgramLevel(rset.getString(13));
	        		database.setServerPort(rset.getString(14));
	        		database.setRemoteLocation(rset.getString(15));
	        		String catalogType = rset.getString(16);
	        		// Empty type text defaults to REMOTE; other text, trimmed, must equal a
	        		// Database.Type constant name, since Enum.valueOf throws
	        		// IllegalArgumentException otherwise and only NameException is caught here.
	        		database.setCatalogType((AcsStringUtil.isNullOrEmptyString(catalogType)) ? Database.Type.REMOTE : Database.Type.valueOf(catalogType.trim()));
	        		String status = rset.getString(17);
	        		// Same rule for status: empty gives UNKNOWN, and other text must name a
	        		// Database.Status constant.
	        		database.setStatus((AcsStringUtil.isNullOrEmptyString(status)) ? Database.Status.UNKNOWN : Database.Status.valueOf(status.trim()));
	        		database.setASPGroup((Objects.isNull(rset.getString(18))) ? "" : rset.getString(18));
	        		// A blank ASP number becomes 0; otherwise the trimmed text is parsed as an
	        		// integer.
	        		database.setAsp(new Integer( (AcsStringUtil.isNullOrEmptyString(rset.getString(19))) ? "0" : rset.getString(19).trim() ));
	        		// The alias is kept only when the server port set above is non-empty;
	        		// otherwise empty text is stored.
	        		database.setAlias((database.getServerPort().length() > 0 ) ? ((Objects.isNull(rset.getString(20))) ? "" : rset.getString(20) )  : "");
	        		database.setEncryptionAlgorithm(rset.getString(21));
	        		// SSL is true when the derived column starts with 'Y'.
	        		database.setSSL(rset.getString(22).startsWith("Y"));
	
	        		// The sysbase entry goes to index 0 through insertElementAt, which skips the
	        		// duplicate check; other entries are appended in query order.
	        		if (database.isSysbase())
	        		{
	        			sysbase = true;
	        			catalogs.insertElementAt(database, 0);   // set sysbase to top of list
	        		}
	        		else
	        		{
	        			catalogs.add(database);
	        		}
	        	}
	        	catch (NameException exc)
	        	{
	        		AcsLogUtil.logFine(exc);
	        	}
	        }
	    }
	        
        // Runs only when no iDatabase was given and no row was reported as sysbase: a CL
        // ADDRDBDIRE command with RMTLOCNAME(*LOCAL) adds an entry, so this read changes the
        // system's directory as a side effect.
        if (Objects.isNull(iDatabase) && !sysbase)
        {
        	String clCommand;
        	
        	// The RDB name is derived from env.getSystemName() by NameTools and written into the
        	// command as a CL parameter value.
        	SQLIdentifier sIdentifier = NameTools.createDefaultRDBNameFromSystemName(env.getSystemName()); 
        	clCommand = "ADDRDBDIRE RDB(" + sIdentifier.toClStringParameterValue() + ") RMTLOCNAME(*LOCAL)";
        	
           	AcsLogUtil.logFine("No Sysbase entry exists on this system - creating entry now");
        	AcsLogUtil.logFine("Creating database -> " + clCommand); 
      		
      		Utils.runClCommandOnJdbcConnection(clCommand, env);
          		
			// The returned entry is built locally rather than read back, with *LOCAL as remote
			// location and AVAILABLE status, and placed at index 0.
			database = DbObjectFactory.createDatabase(sIdentifier);
			database.setRemoteLocation("*LOCAL");
			database.setStatus(Database.Status.AVAILABLE);
			catalogs.insertElementAt(database, 0);   // set sysbase to top of list
         }

		return catalogs;
	}


    /**
     * Two modes: given a primary or unique key, SYSREFCST lists the foreign keys that reference
     * it; otherwise getConstraints finds foreign keys and a SYSREFCST lookup per key supplies its
     * rules and parent constraint.
     */
    public static DbObjectList getForeignKeys(DBEnvironment env, KeyConstraint iConstraint, SQLIdentifier iSchema, SQLIdentifier iTableName, SQLIdentifier iTypeName, boolean setSchema) throws SQLException, NameException
	{
    	//-- Local Declarations -----------------------------------------------
		
    	DbObjectList 	foreignKeys = new DbObjectList();
		
		//-- Program Logic ----------------------------------------------------

    	// if a primary or unique key was provided, then get the foreign key referencing it directly from SYSREFCST

		if (Objects.nonNull(iConstraint) && (iConstraint instanceof PrimaryKey || iConstraint instanceof UniqueKey))
		{
			StringBuilder	queryString = new StringBuilder(250);
			ForeignKey 		foreignKey;
			
			//-- Query Build and Execute --//
			
			queryString.append("SELECT CDBNAME, RELNAME, SYS_CDNAME ");
			queryString.append("FROM QSYS2" + env.getSeparator() + "SYSREFCST "); 		  
			// Foreign keys are found through the unique constraint they reference: by its name
			// plus its SQL schema, or by SYS_CDNAME when the SQL schema is null.
			queryString.append("WHERE UNQNAME = " + iConstraint.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSREFCST.UNIQUE_CONSTRAINT_NAME) + " AND ");
		
			if (Objects.nonNull(iConstraint.getSchema()))
			{
				queryString.append("UNQDBNAME = " + iConstraint.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSREFCST.UNIQUE_CONSTRAINT_SCHEMA));
			}
			else
			{
				queryString.append("SYS_CDNAME = " + iConstraint.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSREFCST.SYSTEM_CONSTRAINT_SCHEMA));
			}
			
			AcsLogUtil.logFine("Foreign Key Constraint Query -> " + queryString.toString());
			
			try (Statement stmt = env.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
				 ResultSet rset = stmt.executeQuery(queryString.toString()))
			{
				// Every matching row is read, so each foreign key referencing the constraint is
				// returned.
				while (rset.next())
				{
					try
					{
						// Foreign keys in this mode carry only their identity and the given parent
						// constraint; rules, key columns and state are not read.
						foreignKey = DbObjectFactory.createForeignKey(NameFactory.createSQLIdentifier(rset.getString(2), NameOrigin.QSYS2_SYSREFCST.CONSTRAINT_NAME), 
							                                          NameFactory.createSQLIdentifier(rset.getString(1), NameOrigin.QSYS2_SYSREFCST.CONSTRAINT_SCHEMA), 
												                      NameFactory.createSystemIdentifier(rset.getString(3), NameOrigin.QSYS2_SYSREFCST.SYSTEM_CONSTRAINT_SCHEMA));
						foreignKey.setParentConstraint(iConstraint);
						foreignKeys.add(foreignKey);
					}
					catch (NameException e)
					{
						AcsLogUtil.logFine(e);
					}
				}
			}			
		}
		else
		{
			// Arguments reach getConstraints by position: iConstraint as cst, iSchema as table,
			// iTableName as constraintName, iTypeName as tableSchema, no schema list, and
			// setSchema as checkPending; a foreign-key iConstraint makes getConstraints use its
			// own type.
			for (DbObject dbObject : getConstraints(env, iConstraint, iSchema, iTableName, iTypeName, "FOREIGN KEY", null, setSchema))
			{		
				ForeignKey 		foreignKey = (ForeignKey)dbObject;
				StringBuilder	queryString = new StringBuilder(250);
				
				//-- Query Build and Execute --//
				
				queryString.append("SELECT UNQDBNAME, UNQNAME, DELETE, UPDATE FROM QSYS2" + env.getSeparator() + "SYSREFCST WHERE RELNAME = ");
					
				// The foreign key is matched in SYSREFCST by its SQL name and, below, its SQL
				// schema.
				queryString.append(foreignKey.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSREFCST.CONSTRAINT_NAME));
				
				// also match on the constraint schema
				
				queryString.append(" AND CDBNAME = " + foreignKey.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSREFCST.CONSTRAINT_SCHEMA));
				
				AcsLogUtil.logFine("Foreign Key Constraint Parent Constraint Query -> " + queryString.toString());
				
				try (Statement stmtb = env.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
					 ResultSet rsetb = stmtb.executeQuery(queryString.toString()))
				{
					String fkName;
					String fkSchema;
				
					// Only the first SYSREFCST row is used, and a foreign key without a row is not
					// added to the result.
					if (rsetb.next())
					{
						try
						{	
							fkName = rsetb.getString(2);
							fkSchema = rsetb.getString(1);
							
							// The parent lookup runs only when both the referenced constraint's
							// name and schema are non-empty; otherwise the parent fields stay as
							// getConstraints left them.
							if (AcsStringUtil.isValidNonEmptyString(fkName) && AcsStringUtil.isValidNonEmptyString(fkSchema))
							{
								// look up the referenced parent constraint
								
								DbObjectList hVectorResult = getConstraints(env, null, null, NameFactory.createSQLIdentifier(fkName, NameOrigin.QSYS2_SYSREFCST.UNIQUE_CONSTRAINT_NAME), 
										                                    NameFactory.createSQLIdentifier(rsetb.getString(1), NameOrigin.QSYS2_SYSREFCST.UNIQUE_CONSTRAINT_SCHEMA), null, null, setSchema);
								
								// The lookup above passes the referenced name as constraintName,
								// its schema as tableSchema and setSchema as checkPending; the
								// first result becomes the parent, and an empty result clears
								// parent table and constraint.
								if (!hVectorResult.isEmpty())
								{
									KeyConstraint parentConstraint = (KeyConstraint)hVectorResult.get(0);
									foreignKey.setParentTable(parentConstraint.getConstrainedTable());
									foreignKey.setParentConstraint(parentConstraint);
								}
								else
								{
									foreignKey.setParentTable(null);
									foreignKey.setParentConstraint(null);
								}
							}
							
							// Delete and update rules are stored as trimmed catalog text.
							foreignKey.setDeleteRule(rsetb.getString(3).trim());
							foreignKey.setUpdateRule(rsetb.getString(4).trim());
							foreignKey.setState(DbObject.State.EXISTING);
							foreignKeys.add(foreignKey);
						}
						catch (NameException e)
						{
							AcsLogUtil.logFine(e);
						}
					}
				}			        
			}
		}
		
        return foreignKeys;
	}

	
    public static DbObjectList getGlobalVariables(DBEnvironment env, GlobalVariable iGvar, SystemIdentifier iName, List<Schema> iSchemaList) throws SQLException, NameException
    {
		//-- Local Declarations -------------------------------------------------------------------
		
		GlobalVariable		hGvar;
		SQLIdentifier 		hName;
		SQLIdentifier 		hSchema; 
		SystemIdentifier	hSystemName;                              
		SystemIdentifier 	hSystemSchema;		
		StringBuilder	 	queryString = new StringBuilder(250);
		DbObjectList		resultVector = new DbObjectList();
		
		//-- Program Logic ------------------------------------------------------------------------
	
		if (!env.atVRMOrHigher(V7R1M0))
		{
			// Releases before V7R1M0 get an empty list without a query.
			return resultVector;   // return empty list
		}
		
		//-- Build and execute query --//
		
		queryString.append("SELECT VARIABLE_NAME, VARIABLE_SCHEMA, SYSTEM_VAR_NAME, SYSTEM_VAR_SCHEMA, ");
		// Eighteen columns: 1 VARIABLE_NAME, 2 VARIABLE_SCHEMA, 3 SYSTEM_VAR_NAME, 4
		// SYSTEM_VAR_SCHEMA, 5 DATA_TYPE, 6 UDT schema, 7 UDT name, 8 VARIABLE_DEFINER, 9
		// VARIABLE_CREATED, 10 IASPNUMBER, 11 VARIABLE_TEXT, 12 DEFAULT, 13 LENGTH, 14 SCALE, 15
		// PRECISION, 16 CCSID, 17 VARIABLE_OWNER, 18 DATETIME_PRECISION.
		queryString.append("DATA_TYPE, USER_DEFINED_TYPE_SCHEMA, USER_DEFINED_TYPE_NAME, ");
		queryString.append("VARIABLE_DEFINER, VARIABLE_CREATED, IASPNUMBER, VARIABLE_TEXT, DEFAULT, ");
		queryString.append("LENGTH, SCALE, PRECISION, CCSID, VARIABLE_OWNER, " );
		// Before V7R2M0 the constant 6 keeps position 18.
		queryString.append((env.atVRMOrHigher(V7R2M0)) ? "DATETIME_PRECISION " : "6 AS DATETIME_PRECISION " );
		queryString.append("FROM QSYS2" + env.getSeparator() + "SYSVARIABLES "); 		  
	
		if (Objects.nonNull(iSchemaList) && !iSchemaList.isEmpty())   // were specific schemas requested?
		{
			queryString.append("WHERE VARIABLE_SCHEMA IN (");
			
			for (int i = 0; i < iSchemaList.size(); i++)
			{
				queryString.append(((i > 0) ? ", " : "") + iSchemaList.get(i).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.VARIABLE_SCHEMA));
			}
	
			queryString.append(") ");
		}
		else if (Objects.nonNull(iGvar))
		{
			queryString.append("WHERE ");
			
			// System schema and system name are preferred, each falling back to the SQL identifier
			// when null.
			if (Objects.nonNull(iGvar.getSystemSchema()))
			{
				queryString.append("SYSTEM_VAR_SCHEMA = " + iGvar.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.SYSTEM_VAR_SCHEMA));
			}
			else
			{
				queryString.append("VARIABLE_SCHEMA = " + iGvar.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.VARIABLE_SCHEMA));
			}
				
			queryString.append(" AND ");		
			
			if (Objects.nonNull(iGvar.getSystemName()))
			{
				queryString.append("SYSTEM_VAR_NAME = " + iGvar.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.SYSTEM_VAR_NAME));
			}
			else
			{
				queryString.append("VARIABLE_NAME = " + iGvar.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.VARIABLE_NAME));
			}
			
			queryString.append(" ");
		}
		else if (Objects.nonNull(iName))
		{
			// iName is matched against SYSTEM_VAR_SCHEMA, so it names the library whose variables
			// are listed.
			queryString.append("WHERE SYSTEM_VAR_SCHEMA = ");
			queryString.append(iName.toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.SYSTEM_VAR_SCHEMA) + " ");
		}
	
		// With no filter at all no WHERE is written and every global variable is returned.
		AcsLogUtil.logFine("Global Variable Query -> " + queryString.toString());
		
		try (Statement stmt = env.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			 ResultSet rset = stmt.executeQuery(queryString.toString()))
		{
			
			while (rset.next())
			{    
				try
				{
					hName = NameFactory.createSQLIdentifier(rset.getString(1), NameOrigin.QSYS2_SYSVARIABLES.VARIABLE_NAME);
					hSchema = NameFactory.createSQLIdentifier(rset.getString(2), NameOrigin.QSYS2_SYSVARIABLES.VARIABLE_SCHEMA);
					hSystemName  = NameFactory.createSystemIdentifier(rset.getString(3), NameOrigin.QSYS2_SYSVARIABLES.SYSTEM_VAR_NAME);
					hSystemSchema = NameFactory.createSystemIdentifier(rset.getString(4), NameOrigin.QSYS2_SYSVARIABLES.SYSTEM_VAR_SCHEMA);

					if (Objects.isNull(iGvar))
					{
						hGvar = DbObjectFactory.createGlobalVariable(hName, hSchema, hSystemName, hSystemSchema);
					}
					else
					{
						// A supplied iGvar is refilled for each row and listed once.
						hGvar = iGvar;
						hGvar.setName(hName);
						hGvar.setSchema(hSchema);
						hGvar.setSystemName(hSystemName);
						hGvar.setSystemSchema(hSystemSchema);
					}
	
					hGvar.setDefiner(rset.getString(8));
					hGvar.setDateCreated((Objects.isNull(rset.getString(9))) ? "" : rset.getString(9));
					hGvar.setText((Objects.isNull(rset.getString(11))) ? "" : rset.getString(11));
					// A null DEFAULT is shown as the text NULL, not as empty text.
					hGvar.setDefaultValue((Objects.isNull(rset.getString(12))) ? "NULL" : rset.getString(12));        		
					hGvar.setAsp(rset.getInt(10));
					hGvar.setOwner(rset.getString(17));
					
					// The attributes object belongs to hGvar and is changed in place.
					DataTypeAttributes dataType = hGvar.getDataTypeAttributes();
					
					// A non-null UDT schema means a user-defined type, shown as schema and name
					// joined by the environment separator; otherwise DATA_TYPE is used as it
					// stands.
					if (Objects.nonNull(rset.getString(6)))
					{
						SQLIdentifier udtSchema = NameFactory.createSQLIdentifier(rset.getString(6), NameOrigin.QSYS2_SYSVARIABLES.USER_DEFINED_TYPE_SCHEMA);
						SQLIdentifier udtName = NameFactory.createSQLIdentifier(rset.getString(7), NameOrigin.QSYS2_SYSVARIABLES.USER_DEFINED_TYPE_NAME); 
						
						hGvar.setUdtSchema(udtSchema);
						hGvar.setUdtName(udtName);
						dataType.setDataType(udtSchema.toDisplay() + env.getSeparator() + udtName.toDisplay());
					}
					else
					{
						dataType.setDataType(rset.getString(5));
					}
					
					dataType.setLength((rset.getInt(13)));
					dataType.setNumericScale((rset.getInt(14)));
					dataType.setNumericPrecision((rset.getInt(15)));
					dataType.setDataTimePrecision((rset.getInt(18)));
					dataType.setCCSID(rset.getInt(16));
				
					resultVector.add(hGvar);
				}
				catch (NameException exc)
				{
					AcsLogUtil.logFine(exc);
				}
			}
		}
				        
		return resultVector;
	}  

    // Get a List of all local database indexes for the given criteria
    public static DbObjectList getIndexes(DBEnvironment connection, Index oIdx, SQLIdentifier sqlTableName,
                                              SQLIdentifier sqlIxName, SQLIdentifier sqlSchema) throws SQLException, NameException {
        // Grouping state across rows: the index being built and its trimmed SQL name and schema;
        // the empty starting names make the first row begin a new index.
        IndexKeyElement indexKeyElement = null;
        Index index = null;
        String currentIndexName = "";
        String currentIndexSchema = "";
        DbObjectList resultSetList = new DbObjectList();

        StringBuilder sql = new StringBuilder(250);
        // IX.DBNAME/IX.NAME are schema/index name
        // IX.TBDBNAME/IX.TBNAME are schema/table name of file index is built over
        sql.append("SELECT IX.NAME, IX.CREATOR, IX.UNIQUERULE, IX.SYS_IDNAME, IX.SYS_TNAME, IX.SYS_DNAME, IX.TBNAME, ");
        // Twenty-five columns by position, among them 11 KY.COLNAME, 12 COLSEQ, 13 ORDERING, 16
        // SYSTEM_COLUMN_NAME, 17 and 18 the key expression flag and text, 19 and 20 the search
        // condition, 21 INDEX_TEXT, 22 and 23 the INCLUDE data, 24 MEDIA_PREFERENCE and 25
        // KEEP_IN_MEMORY.
        sql.append("IX.SYS_IXNAME, IX.DBNAME, IX.TBDBNAME, KY.COLNAME, KY.COLSEQ, KY.ORDERING, IX.IASPNUMBER, IX.IS_SPANNING_INDEX, ");
        sql.append("SYSTEM_COLUMN_NAME, KY.COLUMN_IS_EXPRESSION, KY.KEY_EXPRESSION, IX.INDEX_HAS_SEARCH_CONDITION, IX.SEARCH_CONDITION, ");
        sql.append("IX.INDEX_TEXT, ");
        // Before V7R1M0 constants take the four INCLUDE and statistics places, 'ANY' and 'NO'
        // among them, so the SSD and keep-in-memory flags read false.
        sql.append((connection.atVRMOrHigher(Constants.V7R1M0) ? "IX.IXHASINCEX, " : "'N' AS IXHASINCEX, "));
        sql.append((connection.atVRMOrHigher(Constants.V7R1M0) ? "IX.IXINCEXPR, " : "'' AS IXINCEXPR, "));
        sql.append((connection.atVRMOrHigher(Constants.V7R1M0) ? "IXS.MEDIA_PREFERENCE, " : "'ANY' AS MEDIA_PREFERENCE, "));
        sql.append((connection.atVRMOrHigher(Constants.V7R1M0) ? "IXS.KEEP_IN_MEMORY " : "'NO' AS KEEP_IN_MEMORY "));

        // Build common portion of join
        sql.append("FROM QSYS2" + connection.getSeparator() + "SYSINDEXES IX ");
        // The INNER JOIN with SYSKEYS, on system index schema and name, gives one row per key
        // column.
        sql.append("INNER JOIN QSYS2" + connection.getSeparator() + "SYSKEYS KY ");
        sql.append("ON IX.SYS_IDNAME = KY.SYS_IDNAME AND IX.SYS_IXNAME = KY.SYS_IXNAME ");

        // Support Lateral Query only if on 7.1+
        if (connection.atVRMOrHigher(Constants.V7R1M0)) {
            // From V7R1M0 a LATERAL subquery takes MAX of MEDIA_PREFERENCE and KEEP_IN_MEMORY over
            // an index's SYSINDEXSTAT rows, grouped per index, so an index contributes at most one
            // pair of values however many statistics rows it has.
            sql.append(", LATERAL (SELECT MAX(MEDIA_PREFERENCE) AS MEDIA_PREFERENCE, MAX(KEEP_IN_MEMORY) AS KEEP_IN_MEMORY ");
            sql.append("FROM QSYS2" + connection.getSeparator() + "SYSINDEXSTAT ");
            sql.append("WHERE SYS_IXDNAM = IX.SYS_IDNAME AND SYS_IXNAME = IX.SYS_IXNAME GROUP BY SYS_IXDNAM, SYS_IXNAME) AS IXS ");
        }

        // Customize return dependent upon specific objects given
        sql.append("WHERE ");
        // Filters in order: oIdx by system or SQL identifiers, then sqlTableName with sqlSchema,
        // then sqlIxName with sqlSchema, then sqlSchema alone, so sqlSchema must be set whenever
        // oIdx is null.
        if (Objects.nonNull(oIdx)) {
            // Support both new name values and system name check
            if (Objects.nonNull(oIdx.getSystemSchema())) {
                sql.append("IX.SYS_IDNAME = " + oIdx.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.SYSTEM_INDEX_SCHEMA));
            }
            else {
                sql.append("IX.DBNAME = " + oIdx.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.INDEX_SCHEMA));
            }
            sql.append(" AND ");
            // Support both new name values and system name check
            if (Objects.nonNull(oIdx.getSystemName())) {
                sql.append("IX.SYS_IXNAME = " + oIdx.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.SYSTEM_INDEX_NAME));
            }
            else {
                sql.append("IX.NAME = " + oIdx.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.INDEX_NAME));
            }
            sql.append(" ");
        }
        else if (Objects.nonNull(sqlTableName)) {
            sql.append("IX.TBDBNAME = " + sqlSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.TABLE_SCHEMA));
            sql.append(" AND IX.TBNAME = " + sqlTableName.toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.TABLE_NAME) + " ");
        }
        else if (Objects.nonNull(sqlIxName)) {
            sql.append("IX.DBNAME = " + sqlSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.INDEX_SCHEMA));
            sql.append(" AND IX.NAME = " + sqlIxName.toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.INDEX_NAME) + " ");
        }
        else {
            sql.append("IX.DBNAME = " + sqlSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.INDEX_SCHEMA) + " ");
        }
        // Sorting by system schema, index name and key sequence keeps each index's key rows
        // together and in order, which the grouping below relies on.
        sql.append("ORDER BY IX.SYS_IDNAME, IX.NAME, KY.COLSEQ");

        AcsLogUtil.logFine("Index Query -> " + sql.toString());
        try (Statement stmt = connection.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
             ResultSet rs = stmt.executeQuery(sql.toString())) {
            while (rs.next()) {
                try {
                    // When COLUMN_IS_EXPRESSION is 'Y' the key expression is passed as the
                    // element's last argument; otherwise null.
                    String likeValue = null;
                    if (rs.getString(17).trim().equals("Y")) {
                        likeValue = rs.getString(18);
                    }
                    // A key element is built for every row before it is known whether the row
                    // starts a new index.
                    indexKeyElement = new IndexKeyElement(NameFactory.createSQLIdentifier(rs.getString(11), NameOrigin.QSYS2_SYSKEYS.COLUMN_NAME),
                        NameFactory.createSystemIdentifier(rs.getString(16), NameOrigin.QSYS2_SYSKEYS.SYSTEM_COLUMN_NAME),
                        rs.getString(12).trim(),
                        KeyElement.ORDER.whatOrder(rs.getString(13).trim()), likeValue);
                    // Further key columns of the index read in the previous row
                    if (currentIndexName.equals(rs.getString(1).trim()) && currentIndexSchema.equals(rs.getString(9).trim())) {
                        // Same trimmed name and schema as the index started last: this row only
                        // adds one more key column.
                        index.getKey().addElement(indexKeyElement);
                    }
                    else {
                        SQLIdentifier ixName = NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSINDEXES.INDEX_NAME);
                        SystemIdentifier sysIxName = NameFactory.createSystemIdentifier(rs.getString(8), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_INDEX_NAME);
                        SQLIdentifier tNameSchema = NameFactory.createSQLIdentifier(rs.getString(9), NameOrigin.QSYS2_SYSINDEXES.INDEX_SCHEMA);
                        SystemIdentifier sysTNameSchema = NameFactory.createSystemIdentifier(rs.getString(4), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_INDEX_SCHEMA);
                        // A supplied oIdx is refilled and listed once.
                        if (Objects.nonNull(oIdx)) {
                            index = oIdx;
                            index.setName(ixName);
                            index.setSchema(tNameSchema);
                            index.setSystemSchema(sysTNameSchema);
                            index.setSystemName(sysIxName);
                        }
                        else {
                            index = DbObjectFactory.createIndex(ixName, tNameSchema, sysIxName, sysTNameSchema);
                        }
                        index.setText((Objects.isNull(rs.getString(21))) ? "" : rs.getString(21));
                        index.setIndexType(rs.getString(3));
                        index.setOwner(rs.getString(2));
                        index.setTableName(NameFactory.createSQLIdentifier(rs.getString(7), NameOrigin.QSYS2_SYSINDEXES.TABLE_NAME));
                        index.setTableSchema(NameFactory.createSQLIdentifier(rs.getString(10), NameOrigin.QSYS2_SYSINDEXES.TABLE_SCHEMA));
                        index.setSystemTableName(NameFactory.createSystemIdentifier(rs.getString(5), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_TABLE_NAME));
                        index.setSystemTableSchema(NameFactory.createSystemIdentifier(rs.getString(6), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_TABLE_SCHEMA));
                        index.setAsp(rs.getInt(14));
                        index.setIndexSpanning(rs.getString(15));
                        // Before 7.1 these are retrieved in query as 'ANY'/'NO'
                        index.setMediaPreferenceSSD(rs.getString(24).equals("SSD"));
                        index.setKeepInMemory(rs.getString(25).equals("YES"));
                        // The WHERE clause is stored only when the index has a search condition.
                        if (rs.getString(19).trim().equals("Y")) {
                            index.setWhereClause(rs.getString(20));
                        }
                        // The table type is set to TB for every index read here.
                        index.setTableType("TB");
                        // Set whether INCLUDE columns is present
                        index.setIncludeAggregates(rs.getString(22).equals("Y") ? true : false);
                        index.setAggregates(Objects.isNull(rs.getString(23)) ? "" : rs.getString(23));
                        // A new Key starts with this row's element; later rows of the same index
                        // add to it.
                        Key key = new Key();
                        key.addElement(indexKeyElement);
                        index.setKey(key);
                        resultSetList.add(index);
                        // Remembered after the index is added so the following rows can be matched
                        // to it.
                        currentIndexName = rs.getString(1).trim();
                        currentIndexSchema = rs.getString(9).trim();
                    }
                }
                catch (NameException exception) {
                    // A NameException in a continuation row loses that key column only; in a first
                    // row the index is not started, so the next row of that index, not matching
                    // the remembered names, starts it instead.
                    AcsLogUtil.logFine(exception);
                }
            }
        }
        return resultSetList;
    }

    // Overload to get table index information
    public static DbObjectList getIndexes(DBEnvironment connection, Table table) throws SQLException, NameException {
        DbObjectList resultSetList = new DbObjectList();

        // A null table, or one lacking both names or both schemas, gives an empty list without a
        // query.
        if (Objects.isNull(table) || (Objects.isNull(table.getName()) && Objects.isNull(table.getSystemName())) ||
            (Objects.isNull(table.getSchema()) && Objects.isNull(table.getSystemSchema()))) {
            AcsLogUtil.logFine("Invalid table info provided for index retrieval");
            return resultSetList;
        }

        StringBuilder sql = new StringBuilder(250);
        // IX.DBNAME/IX.NAME are schema/index name
        // IX.TBDBNAME/IX.TBNAME are schema/table name of file index is built over
        sql.append("SELECT NAME, DBNAME, SYS_IDNAME, SYS_IXNAME, TBNAME, TBDBNAME, SYS_TNAME, SYS_DNAME, CREATOR, IASPNUMBER, INDEX_TEXT ");
        sql.append("FROM QSYS2" + connection.getSeparator() + "SYSINDEXES IX ");

        // Customize return dependent upon specific objects given
        sql.append("WHERE ");
        // SQL schema and name are preferred, each falling back to the system identifier.
        if (Objects.nonNull(table.getSchema())) {
            sql.append("TBDBNAME = " + table.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.TABLE_SCHEMA) + " ");
        }
        else {
            sql.append("SYS_DNAME = " + table.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.SYSTEM_TABLE_SCHEMA) + " ");
        }
        if (Objects.nonNull(table.getName())) {
            sql.append("AND TBNAME = " + table.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.TABLE_NAME) + " ");
        }
        else {
            sql.append("AND SYS_TNAME = " + table.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.SYSTEM_TABLE_NAME) + " ");
        }
        sql.append("ORDER BY SYS_IDNAME, IX.NAME");

        AcsLogUtil.logFine("Table Index Query -> " + sql.toString());
        try (Statement stmt = connection.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
             ResultSet rs = stmt.executeQuery(sql.toString())) {
            while (rs.next()) {
                try {
                    SQLIdentifier ixName = NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSINDEXES.INDEX_NAME);
                    SystemIdentifier sysIxName = NameFactory.createSystemIdentifier(rs.getString(4), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_INDEX_NAME);
                    // Each row becomes a new Index; key columns, index type and the other details
                    // of the five-argument variant are not read here.
                    Index index = DbObjectFactory.createIndex(ixName, NameFactory.createSQLIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSINDEXES.INDEX_SCHEMA),
                        sysIxName, NameFactory.createSystemIdentifier(rs.getString(3), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_INDEX_SCHEMA));
                    index.setTableName(NameFactory.createSQLIdentifier(rs.getString(5), NameOrigin.QSYS2_SYSINDEXES.TABLE_NAME));
                    index.setTableSchema(NameFactory.createSQLIdentifier(rs.getString(6), NameOrigin.QSYS2_SYSINDEXES.TABLE_SCHEMA));
                    index.setSystemTableName(NameFactory.createSystemIdentifier(rs.getString(7), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_TABLE_NAME));
                    index.setSystemTableSchema(NameFactory.createSystemIdentifier(rs.getString(8), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_TABLE_SCHEMA));
                    index.setOwner(rs.getString(9));
                    index.setAsp(rs.getInt(10));
                    index.setText((Objects.isNull(rs.getString(11))) ? "" : rs.getString(11));
                    resultSetList.add(index);
                }
                catch (NameException exception) {
                    AcsLogUtil.logFine(exception);
                }
            }
        }
        return resultSetList;
    }

    // Return list of journal and/or receiver objects accessible by DB
    // An empty selectObj lists both journals and receivers
    public static DbObjectList getJournals(DBEnvironment connection, Schema schema, Table table, String selectObj)
        throws SQLException, NameException {
        DbObjectList resultSetList = new DbObjectList();

        // Nothing to list without a selection
        if (Objects.isNull(selectObj)) {
            // Null selects nothing; empty text selects journals and receivers, 'JOURNAL' journals,
            // 'JRNRCV' receivers.
            return resultSetList;
        }

        try {
            String command;
            // With a table, only the journal recorded for it is described, and an unjournaled
            // table gives an empty list; without one, every object of the schema's library is
            // described, so schema must be non-null.
            if (Objects.nonNull(table)) {
                if (table.isTableCurrentlyJournaled(connection)) {
                    command = "DSPOBJD OBJ(" + table.getJournalSchemaSystemName().toClParameter() + "/" + 
                        table.getJournalSystemName().toClParameter() + ") OBJTYPE(";
                }
                else {
                    return resultSetList;
                }
            }
            else {
                command = "DSPOBJD OBJ(" + schema.getSystemName().toClParameter() + "/*ALL) OBJTYPE(";
            }
            // Add *JRN and/or *JRNRCV to request
            if (AcsStringUtil.isNullOrEmptyString(selectObj) || selectObj.equals("JOURNAL")) {
                // Example: empty selectObj builds OBJTYPE(*JRN *JRNRCV), 'JOURNAL' builds
                // OBJTYPE(*JRN ) and 'JRNRCV' builds OBJTYPE(*JRNRCV).
                command += "*JRN ";
            }
            if (AcsStringUtil.isNullOrEmptyString(selectObj) || selectObj.equals("JRNRCV")) {
                command += "*JRNRCV";
            }
            // Write the object descriptions to a uniquely named outfile in QTEMP
            command += ") OUTPUT(*OUTFILE) OUTFILE(QTEMP/";
            // A generated unique name keeps this outfile apart from others in QTEMP; OUTMBR(*FIRST
            // *REPLACE) replaces the member's contents if the file exists.
            String outfileName = Utils.generateUniqueSystemName();
            command += outfileName + ") OUTMBR(*FIRST *REPLACE)";

            // The command runs through Utils on the environment's JDBC connection; the query below
            // then reads the outfile from QTEMP.
            Utils.runClCommandOnJdbcConnection(command, connection);

            StringBuilder sql = new StringBuilder(250);
            // ODLBNM -> Lib name, ODOBNM -> Object name, ODOBTP -> Object type, ODOBTX -> Object text
            // ODOBOW -> Object owner, ODJRNM -> Journal name, ODJRLB -> Journal lib(Sys_name),    S.SCHEMA_NAME -> Journal library alias
            sql.append("SELECT ODLBNM, ODOBNM, ODOBTP, ODOBTX, ODOBOW, ODJRNM, ODJRLB, S.SCHEMA_NAME ");
            sql.append("FROM QTEMP" + connection.getSeparator() + outfileName);
            // Left join to gain SQL alias schema name
            sql.append(" LEFT OUTER JOIN QSYS2" + connection.getSeparator() + "SYSSCHEMAS S ON ODJRLB = S.SYSTEM_SCHEMA_NAME ");
            // Journals also match on their own library
            if (AcsStringUtil.isNullOrEmptyString(selectObj) || selectObj.equals("JOURNAL")) {
                // For journals the join also accepts the row's own library, so a journal finds the
                // SQL name of the library it lives in, while a receiver's joined name comes from
                // its journal library.
                sql.append("OR (ODLBNM = S.SYSTEM_SCHEMA_NAME AND ODOBTP = '*JRN')");
            }
            AcsLogUtil.logFine("Journal/Receiver DSPOBJD Outfile Query -> " + sql.toString());
            try (Statement stmt = connection.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
                 ResultSet rs = stmt.executeQuery(sql.toString())) {
                while (rs.next()) {
                    try {
                        DbObject journal = null;
                        boolean isRecordGood = true;
                        SQLIdentifier sqlSchema = null;
                        SystemIdentifier sysName = null;
                        SystemIdentifier sysSchema = null;
                        // Journals take name and library from the row, and the SQL schema from
                        // SYSSCHEMAS or, when nothing joined, converted from the system library.
                        if (rs.getString(3).trim().equals("*JRN")) {
                            sysName = NameFactory.createSystemIdentifier(rs.getString(2), NameOrigin.DSPOBJD.ODOBNM);
                            sysSchema = NameFactory.createSystemIdentifier(rs.getString(1), NameOrigin.DSPOBJD.ODLBNM);
                            sqlSchema = AcsStringUtil.isNullOrEmptyString(rs.getString(8)) ? NameFactory.convertToSQLIdentifier(sysSchema) :
                                NameFactory.createSQLIdentifier(rs.getString(8), NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME);
                            journal = DbObjectFactory.createJournal(sysName, sqlSchema, sysSchema);
                        }
                        else if (rs.getString(3).trim().equals("*JRNRCV")) {
                            // Receivers hand the factory the schema argument's SQL name, or null
                            // without one, and use the joined name for the journal's schema
                            // instead.
                            sqlSchema = AcsStringUtil.isNullOrEmptyString(rs.getString(8)) ? null :
                                NameFactory.createSQLIdentifier(rs.getString(8), NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME);
                            sysName = NameFactory.createSystemIdentifier(rs.getString(2), NameOrigin.DSPOBJD.ODOBNM);
                            sysSchema = NameFactory.createSystemIdentifier(rs.getString(1), NameOrigin.DSPOBJD.ODLBNM);
                            journal = DbObjectFactory.createJournalReceiver(sysName, Objects.nonNull(schema) ? schema.getName() : null, sysSchema);
                            ((JournalReceiver)journal).setJournalName(AcsStringUtil.isNullOrEmptyString(rs.getString(6)) ? null :
                                NameFactory.createSystemIdentifier(rs.getString(6), NameOrigin.DSPOBJD.ODJRNM));
                            // An empty ODJRLB gives a null journal system schema, and the journal
                            // schema then falls back to converting that value.
                            SystemIdentifier journalSysSchema = AcsStringUtil.isNullOrEmptyString(rs.getString(7)) ? null :
                                NameFactory.createSystemIdentifier(rs.getString(7), NameOrigin.DSPOBJD.ODJRLB);
                            ((JournalReceiver)journal).setJournalSystemSchema(journalSysSchema);
                            ((JournalReceiver)journal).setJournalSchema(Objects.nonNull(sqlSchema) ? sqlSchema :
                                NameFactory.convertToSQLIdentifier(journalSysSchema));
                        }
                        else {
                            // Any other object type in the outfile is ignored.
                            isRecordGood = false;
                        }
                        if (isRecordGood) {
                            journal.setText(rs.getString(4));
                            journal.setOwner(rs.getString(5));
                            resultSetList.add(journal);
                        }
                    }
                    catch (NameException exception) {
                        AcsLogUtil.logFine(exception);
                    }
                }
            }
        }
        catch (SQLException exception) {
            // SQLExceptions from the command or the query are logged and not rethrown; the list
            // gathered so far is returned.
            Utils.logException("Exception retrieving journal/receiver list", exception);
            String exceptionPrefixMsgId = Utils.getCpfMessageFromSQLException(exception);
            // These CPF messages yield an empty list
            if (exceptionPrefixMsgId.equals("CPF2123") || exceptionPrefixMsgId.equals("CPF2124")) {
                AcsLogUtil.logFine("Returning empty list due to " + exceptionPrefixMsgId);
                // For the two message ids listed, any rows already gathered are removed so the
                // caller sees an empty list.
                resultSetList.removeAllElements();
            }
        }
        return resultSetList;
    }

	
	
    
    
    /**
     * Calls QZDGJRNI for the journal and then queries the output file it leaves in QTEMP.
     */
    public static DbObjectList getJournalReceiversForJournal(Journal journal, DBEnvironment environment) throws SQLException, NameException {
        
        DbObjectList results = new DbObjectList();
        
        
        
        StringBuilder procedureCall = new StringBuilder(250);
        
        
        // The qualified name from NameTools is wrapped in single quotes by hand and followed by
        // the second argument '1'.
        procedureCall.append("CALL QIWS" + environment.getSeparator() + "QZDGJRNI('");
        procedureCall.append(NameTools.toApiOrStoredProcedureParameter(journal.getSystemName(), journal.getSystemSchema()) + "', '1')");

        
        AcsLogUtil.logFine("Journal Receiver Retrieval Procedure Call -> " + procedureCall.toString());
        
        // The call runs on its own plain statement, closed right after; the query below is issued
        // afterwards on the same environment's connection.
        try (Statement s = environment.getConnection().createStatement();) {
            s.execute(procedureCall.toString());
        }

        // The procedure writes the receiver list to QTEMP/QOPNAVOUT, which is read here
        StringBuilder query = new StringBuilder(250);
        // Each receiver row is joined to SYSSCHEMAS by library to find an SQL schema name, and
        // rows come back by library and then name.
        query.append("SELECT JRNRCVNAME, JRNRCVLIB, S.SCHEMA_NAME ");
        query.append("FROM QTEMP" + environment.getSeparator() + "QOPNAVOUT ");
        query.append("LEFT OUTER JOIN QSYS2" + environment.getSeparator() + "SYSSCHEMAS S ON JRNRCVLIB = S.SYSTEM_SCHEMA_NAME ");
        query.append("ORDER BY JRNRCVLIB, JRNRCVNAME");

        
        AcsLogUtil.logFine("Journal Receiver Outfile Query -> " + query.toString());
        
        try (Statement s = environment.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);) {
            
            SystemIdentifier rcvName, rcvSchema;
            SQLIdentifier rcvDisplayName;
            
            try(ResultSet rsTTRsJournalRecievers = s.executeQuery(query.toString());){
	            while (rsTTRsJournalRecievers.next()) {
	                try {
	                    rcvName         = NameFactory.createSystemIdentifier(rsTTRsJournalRecievers.getString(1), NameOrigin.QIWS_QZDGJRNI_OUTPUT.JOURNAL_RECEIVER_SYSTEM_NAME);
	                    rcvSchema       = NameFactory.createSystemIdentifier(rsTTRsJournalRecievers.getString(2), NameOrigin.QIWS_QZDGJRNI_OUTPUT.JOURNAL_RECEIVER_SYSTEM_SCHEMA);
	
	                    String nameFromDB = rsTTRsJournalRecievers.getString(3);
	                    // The display schema is the joined SQL schema name when non-empty, else
	                    // the receiver library's system name converted to an SQL identifier.
	                    rcvDisplayName  = AcsStringUtil.isValidNonEmptyString(nameFromDB) ? 
	                        NameFactory.createSQLIdentifier(nameFromDB, NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME) : 
	                            NameFactory.convertToSQLIdentifier(rcvSchema);
	
	                    // Receivers are built with their constructor, not through DbObjectFactory,
	                    // and get no text or owner.
	                    JournalReceiver jr = new JournalReceiver(rcvName, rcvDisplayName, rcvSchema);
	                    
	                    results.add(jr);
	
	                } catch (NameException ex) {
	                    AcsLogUtil.logFine(ex);
	                }
	            }
	        }
        } 
        
        return results;
    }

    
    public static DbObjectList getPrograms(SystemIdentifier schema, DBEnvironment environment) throws SQLException, NameException {
        // This overload leaves service programs out.
        return getPrograms(schema, false, environment);
    }

    
    public static DbObjectList getPrograms(SystemIdentifier schema, boolean includeServicePrograms, DBEnvironment environment) throws SQLException, NameException {

        DbObjectList programs = new DbObjectList();

        StringBuilder query = new StringBuilder(250);
        // Uses the OBJECT_STATISTICS table function on the given library, with the object types
        // passed as one space-separated literal; includeServicePrograms adds SRVPGM to it.
        query.append("SELECT OBJNAME, OBJTYPE FROM TABLE(QSYS2.OBJECT_STATISTICS(");
        query.append(schema.toSqlLiteralData(NameOrigin.QSYS2_OBJECT_STATISTICS.IN_PARM_SYSTEM_PROGRAM_SCHEMA) + ", 'PGM    ");
        
        if (includeServicePrograms) {
            query.append("SRVPGM ");
        }
        query.append("')) AS PROGRAMS ");

        AcsLogUtil.logFine("Program Query -> " + query);
        
        try (Statement s = environment.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);) {
            
            SystemIdentifier programName;
            
            
            try(ResultSet rsTTRsPrograms = s.executeQuery(query.toString());){
	            while (rsTTRsPrograms.next()) {
	                try {
	                    // Each program keeps the schema argument as its library and the OBJTYPE
	                    // text as its type.
	                    programName = NameFactory.createSystemIdentifier(rsTTRsPrograms.getString(1), NameOrigin.DSPOBJD.ODOBNM);
	
	                    Program program = new Program(programName, schema, rsTTRsPrograms.getString(2));
	                    programs.add(program);
	
	                } catch (NameException ex) {
	                    AcsLogUtil.logFine(ex);
	                }
	            }
	        } 
        }
        return programs;
    }

    
    /**
     * dbObject must have its system schema and name set; they fill both sides of the query.
     */
    public static DbObjectList getRelatedObjects(DbObject dbObject, DBEnvironment environment) throws SQLException, NameException {

        StringBuilder query = new StringBuilder(250);
        // QADBLDEP is searched on both sides, rows where the object is the based-on file and rows
        // where it is the dependent file; rows whose DBFTDP is 'I' are excluded, and DISTINCT
        // removes repeated pairs.
        query.append("SELECT DISTINCT DBFFIL, DBFLIB, DBFFDP, DBFLDP FROM QSYS" + environment.getSeparator() + "QADBLDEP WHERE ((");
        query.append("DBFLIB = " + dbObject.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS_QADBLDEP.DBFLIB));
        query.append(" AND DBFFIL = " + dbObject.getSystemName().toSqlLiteralData(NameOrigin.QSYS_QADBLDEP.DBFFIL) + ") OR ");
        query.append("(DBFLDP = " + dbObject.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS_QADBLDEP.DBFLDP));
        query.append(" AND DBFFDP = " + dbObject.getSystemName().toSqlLiteralData(NameOrigin.QSYS_QADBLDEP.DBFFDP) + ")) AND DBFTDP <> 'I'");

        AcsLogUtil.logFine("Related Objects Query -> " + query.toString());
        
        try (Statement s = environment.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);) {
	        
            SystemIdentifier systemName, systemSchema;
            
            
            try(ResultSet rsTTRsRelatedObjects = s.executeQuery(query.toString());){
        		// Built inside the inner try and returned from there, after both resources have
        		// closed.
        		DbObjectList relatedObjects = new DbObjectList();
	            while (rsTTRsRelatedObjects.next()) {
	                try {
	                    // Columns 1 and 2 name the based-on file and its library.
	                    systemName = NameFactory.createSystemIdentifier(rsTTRsRelatedObjects.getString(1), NameOrigin.QSYS_QADBLDEP.DBFFIL);
	                    systemSchema = NameFactory.createSystemIdentifier(rsTTRsRelatedObjects.getString(2), NameOrigin.QSYS_QADBLDEP.DBFLIB);
	
	                    // SQL names stay null, so the related object is identified by system names
	                    // only.
	                    SQLIdentifier sqlName = null, sqlSchema = null;
	                    
	                    // When the row names the given object itself, the related object is the dependent one
	                    if (systemName.equals(dbObject.getSystemName()) && systemSchema.equals(dbObject.getSystemSchema())) {
	                        // When the based-on file is dbObject itself, the dependent file in
	                        // columns 3 and 4 is the related one. Example: for LIB/A, a row (A,
	                        // LIB, V, LIB2) yields LIB2/V, while a row (B, LIB3, A, LIB) yields
	                        // LIB3/B.
	                        systemName = NameFactory.createSystemIdentifier(rsTTRsRelatedObjects.getString(3), NameOrigin.QSYS_QADBLDEP.DBFFDP);
	                        systemSchema = NameFactory.createSystemIdentifier(rsTTRsRelatedObjects.getString(4), NameOrigin.QSYS_QADBLDEP.DBFLDP);
	                    }
	
	                    try {
	                        // Any exception from getTypeAndCreateObject is logged and that object
	                        // is left out without ending the loop.
	                        relatedObjects.add(DbObject.getTypeAndCreateObject(sqlName, sqlSchema, systemName, systemSchema, environment));
	                    } catch (Exception ex) {
	                        
	                        Utils.logException("Related objects query identified this object as a relation but the lookup failed", ex);
	                    }
	                } catch (NameException ex) {
	                    AcsLogUtil.logFine(ex);
	                }
	
	            }
	            return relatedObjects;
	        }
        }
    }

    
    /**
     * Same pattern as getColumnMasks for row permissions: schemas first, then existingRP, then
     * tableName with tableSchema, then tableSchema; nothing given lists all, and before V7R2M0 the
     * result is empty without a query.
     */
    public static DbObjectList getRowPermissions(DBEnvironment environment, RowPermission existingRP, SQLIdentifier tableName, SystemIdentifier tableSchema, List<Schema> schemas) throws SQLException, NameException {

        DbObjectList rowPermissions = new DbObjectList();

        if (!environment.atVRMOrHigher(V7R2M0)) {
            return rowPermissions;
        }

        StringBuilder query = new StringBuilder(250);
        // Twelve columns: 1 RCAC_NAME, 2 RCAC_SCHEMA, 3 SYSTEM_TABLE_SCHEMA, 4 RCAC_OWNER, 5
        // CREATE_TIME, 6 TABLE_NAME, 7 TABLE_SCHEMA, 8 TBCORRELATION, 9 ENABLE, 10 IMPLICIT, 11
        // RULETEXT, 12 LABEL.
        query.append("SELECT RCAC_NAME, RCAC_SCHEMA, SYSTEM_TABLE_SCHEMA, RCAC_OWNER, CREATE_TIME, TABLE_NAME, TABLE_SCHEMA, ");
        query.append("TBCORRELATION, ENABLE, IMPLICIT, RULETEXT, LABEL FROM QSYS2" + environment.getSeparator() + "SYSCONTROLS ");
        // CONTROL_TYPE 'R' keeps permission rows; with WHERE already open, every filter below
        // starts with AND.
        query.append("WHERE CONTROL_TYPE = 'R' ");

        if (Objects.nonNull(schemas) && !schemas.isEmpty()) {
            query.append("AND RCAC_SCHEMA IN (");

            for (int counter = 0; counter < schemas.size(); ++counter) {
                query.append(counter > 0 ? ", " : "");
                query.append(schemas.get(counter).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA));
            }
            query.append(") ");

        } else if (Objects.nonNull(existingRP)) {
            query.append("AND ");

            // Prefers the system schema, falling back to RCAC_SCHEMA; the permission is matched by
            // SQL name.
            if (Objects.nonNull(existingRP.getSystemSchema())) {
                query.append("SYSTEM_TABLE_SCHEMA = " + existingRP.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA));

            } else {
                query.append("RCAC_SCHEMA = " + existingRP.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA));

            }
            query.append(" AND RCAC_NAME = " + existingRP.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_NAME) + " ");

			} else if (Objects.nonNull(tableName)) {
			    // tableSchema is a system identifier matched against SYSTEM_TABLE_SCHEMA and must
			    // be set with tableName.
			    query.append("AND SYSTEM_TABLE_SCHEMA = " + tableSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA));
			    query.append(" AND TABLE_NAME = " + tableName.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.TABLE_NAME) + " ");
			
			} else if (Objects.nonNull(tableSchema)) {
			    query.append("AND SYSTEM_TABLE_SCHEMA = " + tableSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA) + " ");
			}

        AcsLogUtil.logFine("Row Permission Query -> " + query.toString());
        
        try (Statement s = environment.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);) {
	        
            SystemIdentifier rcSystemSchema;
            SQLIdentifier rcName, rcSchema;
            
            try(ResultSet rsTTRsRowPermissions = s.executeQuery(query.toString());){
	            while (rsTTRsRowPermissions.next()) {
	
	                try {
	                    rcName = NameFactory.createSQLIdentifier(rsTTRsRowPermissions.getString(1), NameOrigin.QSYS2_SYSCONTROLS.RCAC_NAME);
	                    rcSchema = NameFactory.createSQLIdentifier(rsTTRsRowPermissions.getString(2), NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA);
	                    rcSystemSchema = NameFactory.createSystemIdentifier(rsTTRsRowPermissions.getString(3), NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA);
	
	                    RowPermission rp;
	
	                    // Without existingRP a new permission is created with a null system name;
	                    // with it, the object is refilled and listed once.
	                    if (Objects.isNull(existingRP)) {
	                    	rp = DbObjectFactory.createRowPermission(rcName, rcSchema, null, rcSystemSchema);
	
	                    } else {
	                        rp = existingRP;
	                        rp.setName(rcName);
	                        rp.setSchema(rcSchema);
	                        rp.setSystemSchema(rcSystemSchema);
	                    }
	
	                    rp.setOwner(rsTTRsRowPermissions.getString(4));
	                    rp.setTableName(NameFactory.createSQLIdentifier(rsTTRsRowPermissions.getString(6), NameOrigin.QSYS2_SYSCONTROLS.TABLE_NAME));
	                    rp.setTableSchema(NameFactory.createSQLIdentifier(rsTTRsRowPermissions.getString(7), NameOrigin.QSYS2_SYSCONTROLS.TABLE_SCHEMA));
	
	                    // A blank correlation name is not stored.
	                    if (!rsTTRsRowPermissions.getString(8).trim().equals("")) {
	                        rp.setCorrelationName(NameFactory.createSQLIdentifier(rsTTRsRowPermissions.getString(8), NameOrigin.QSYS2_SYSCONTROLS.TBCORRELATION));
	                    }
	
	                    rp.setDateCreated(Objects.isNull(rsTTRsRowPermissions.getString(5)) ? "" : rsTTRsRowPermissions.getString(5));
	                    // ENABLE and IMPLICIT count as true when they start with 'Y'.
	                    rp.setEnabled(rsTTRsRowPermissions.getString(9).startsWith("Y"));
	                    rp.setImplicit(rsTTRsRowPermissions.getString(10).startsWith("Y"));
	                    // The search condition is RULETEXT; null becomes empty text.
	                    rp.setSearchCondition(Objects.isNull(rsTTRsRowPermissions.getString(11)) ? "" : rsTTRsRowPermissions.getString(11));
	                    rp.setText(Objects.isNull(rsTTRsRowPermissions.getString(12)) ? "" : rsTTRsRowPermissions.getString(12));
	                    rowPermissions.add(rp);
	
	                } catch (NameException ex) {
	                    AcsLogUtil.logFine(ex);
	                }
	            }
	        }

        }

        return rowPermissions;
    }

    
    
    
    
    

  /**
   * Filters in order: schemas, routine, specificName with schema, routineName with optional
   * schema, dependencyName with schema for routines depending on that table, and schema alone;
   * routineType then narrows to functions or procedures.
   */
  public static DbObjectList getRoutines(DBEnvironment dbe,
                                         Routine routine,
                                         SQLIdentifier specificName,
                                         SQLIdentifier routineName,
                                         SQLIdentifier dependencyName,
                                         SQLIdentifier schema,
                                         List<Schema> schemas,
                                         String routineType)               // FU for Functions, PR for procedures or null for all routines
  throws SQLException, NameException {
    // Fragments reused in the query text; the dependency branch appends SYSROUTINEDEP after the
    // FROM clause.
    String SELECT = "SELECT ";
    String FROM_QSYS2 = "FROM QSYS2" + dbe.getSeparator();
    String SYSRTN = "SYSROUTINE";
    String SYSRD = "SYSROUTINEDEP";

    DbObjectList routines = new DbObjectList();

    StringBuilder sb = new StringBuilder(250);

    sb.append(SELECT);
    // Thirty-five columns read by position, among them 1 RTNNAME, 2 RTNTYPE, 9 SPECNAME, 10
    // RTNSCHEMA, 33 ROUTINEDEF, 34 the system schema and 35 SECURE.
    sb.append("RT.RTNNAME, RT.RTNTYPE, RT.PARM_STYLE, RT.LABEL, RT.EXTNAME, RT.LANGUAGE, RT.BODY, RT.ORIGIN, RT.SPECNAME, RT.RTNSCHEMA, ");
    sb.append("RT.DEFINER, RT.ALTEREDTS, RT.TYPE, RT.IASPNUMBER, RT.RTNCREATE, RT.DETERMINE, RT.DATAACCESS, RT.SQL_PATH, RT.RESULTS, RT.EXT_ACTION, ");
    sb.append("RT.SCRATCHPAD, RT.FINAL_CALL, RT.PARALLEL, RT.DBINFO, RT.SRCSCHEMA, ");
    sb.append("RT.SRCNAME, RT.CARD, RT.FENCED, RT.CMTONRET, RT.NEWSAVEPTL, RT.DEBUG_MODE, RT.DECFLTRND, ");
    // The routine definition is fetched only when a routine object is given; list queries select
    // empty text, so their routines get an empty body.
    sb.append(Objects.nonNull(routine) ? "RT.ROUTINEDEF, " : "'' AS ROUTINEDEF, ");
    sb.append("S.SYSTEM_SCHEMA_NAME, ");
    // Before V7R2M0 SECURE is the constant 'N'.
    sb.append(dbe.atVRMOrHigher(V7R2M0) ? "RT.SECURE " : "'N' AS SECURE ");
    sb.append(FROM_QSYS2 + SYSRTN + " RT ");
    // The LEFT OUTER join to SYSSCHEMAS on schema name provides the system schema name at position
    // 34.
    sb.append("LEFT OUTER JOIN QSYS2" + dbe.getSeparator() + "SYSSCHEMAS S ON RT.RTNSCHEMA = S.SCHEMA_NAME ");

    if (Objects.nonNull(schemas) && !schemas.isEmpty()) {


      sb.append("WHERE RT.RTNSCHEMA IN (");

      for (int a = 0; a < schemas.size(); a++) {
        sb.append(a > 0 ? ", " : "");
        sb.append(schemas.get(a).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA));
      }

      sb.append(") ");


    } else if (Objects.nonNull(routine)) {



      // The routine's SQL schema must be set; its specific name is preferred over its name, and
      // with neither only a warning is logged and the schema alone filters.
      sb.append("WHERE RT.RTNSCHEMA = " + routine.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA) + " ");
      if (Objects.nonNull(routine.getSpecificName())) {

        sb.append("AND RT.SPECNAME = " + routine.getSpecificName().toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.SOURCE_SPECIFIC_NAME) + " ");

      } else if (Objects.nonNull(routine.getName())) {

        sb.append("AND RT.RTNNAME = " + routine.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_NAME) + " ");

      } else {
        AcsLogUtil.logFine("WARNING!  Routine object with no name set passed to getRoutineList");
      }
      // The routine's own class adds a type filter; routineType below can add another.
      if (routine instanceof Function) {
        sb.append("AND RT.RTNTYPE = 'FUNCTION' ");
      } else if (routine instanceof Procedure) {
        sb.append("AND RT.RTNTYPE = 'PROCEDURE' ");
      }
    } else if (Objects.nonNull(specificName)) {

      sb.append("WHERE RT.RTNSCHEMA = " + schema.toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA));
      sb.append(" AND RT.SPECNAME = " + specificName.toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.SPECIFIC_NAME) + " ");
    } else if (Objects.nonNull(routineName)) {



      // Schema is optional here, so a routine name alone can match across every schema.
      sb.append("WHERE ");

      if (Objects.nonNull(schema)) {
        sb.append("RT.RTNSCHEMA = " + schema.toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA) + " AND ");
      }
      sb.append("RT.RTNNAME = " + routineName.toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_NAME) + " ");


    } else if (Objects.nonNull(dependencyName)) {



      // A RIGHT OUTER join to SYSROUTINEDEP on specific schema and name lists routines recorded as
      // depending on the table dependencyName in schema.
      sb.append("RIGHT OUTER JOIN QSYS2" + dbe.getSeparator() + SYSRD + " DP ");
      sb.append("ON (DP.SPECSCHEMA = RT.SPECSCHEMA AND DP.SPECNAME = RT.SPECNAME) ");
      sb.append("WHERE DP.BSCHEMA = ");
      // The name origin differs by release, so the literal is rendered under the V7R2M0 column
      // rules or the older ones.
      sb.append(schema.toSqlLiteralData(dbe.atVRMOrHigher(V7R2M0) ? NameOrigin.QSYS2_SYSROUTINEDEP.OBJECT_SCHEMA : NameOrigin.QSYS2_SYSROUTINEDEP.OBJECT_SCHEMA_PRE_72));
      sb.append(" AND DP.BNAME = ");
      sb.append(dependencyName.toSqlLiteralData(dbe.atVRMOrHigher(V7R2M0) ? NameOrigin.QSYS2_SYSROUTINEDEP.OBJECT_NAME : NameOrigin.QSYS2_SYSROUTINEDEP.OBJECT_NAME_PRE_72));
      sb.append(" AND DP.BTYPE = \'TABLE\' ");
    } else {



      // With no other filter, schema must be non-null.
      sb.append("WHERE RT.RTNSCHEMA = " + schema.toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA) + " ");

    }

    // 'FU' keeps functions and 'PR' procedures; other text adds no filter.
    if (Objects.nonNull(routineType)) {
      if (routineType.equals("FU")) {
        sb.append("AND RT.RTNTYPE = 'FUNCTION' ");
      } else if (routineType.equals("PR")) {
        sb.append("AND RT.RTNTYPE = 'PROCEDURE' ");
      }
    }


    // Appended after every branch, each of which ends in a space or parenthesis; rows are ordered
    // by schema, type and specific name, which becomes the list order.
    sb.append("AND RT.ORIGIN <> 'S' ORDER BY RT.RTNSCHEMA, RT.RTNTYPE, RT.SPECNAME ");


    AcsLogUtil.logFine("Routine Query -> " + sb);


      try (Statement Select = dbe.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
           ResultSet resultset = Select.executeQuery(sb.toString());) {




        // thisRtn is scoped to the loop, and the try is the whole loop body, so a NameException
        // skips one row.
        for (Routine thisRtn = null; resultset.next(); )
          try {

            // Identity is built first, so a failing name leaves a reused routine untouched for
            // that row.
            SQLIdentifier specificName_ = NameFactory.createSQLIdentifier(resultset.getString(9), NameOrigin.QSYS2_SYSROUTINES.SPECIFIC_NAME);
            SQLIdentifier routineName_ = NameFactory.createSQLIdentifier(resultset.getString(1), NameOrigin.QSYS2_SYSROUTINES.ROUTINE_NAME);
            SQLIdentifier routineSchema_ = NameFactory.createSQLIdentifier(resultset.getString(10), NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA);
            SystemIdentifier systemSchemaName = NameFactory.createSystemIdentifier(resultset.getString(34), NameOrigin.QSYS2_SYSSCHEMAS.SYSTEM_SCHEMA_NAME);

            if (Objects.nonNull(routine)) {

              // A supplied routine is refilled; its parameters and, for a function, its return
              // values are cleared, and this method does not reload them.
              thisRtn = routine;
              thisRtn.clearParameters();
              if (thisRtn instanceof Function) {
                ((Function) thisRtn).clearReturnValues();
              }
              thisRtn.setName(routineName_);
              thisRtn.setSchema(routineSchema_);
              thisRtn.setSystemSchema(systemSchemaName);
              thisRtn.setSpecificName(specificName_);
            } else {
              // RTNTYPE FUNCTION maps to 'FU' and PROCEDURE to 'PR'; anything else passes null to
              // the factory.
              String rtnType = null;
              if (resultset.getString(2).trim().equals("FUNCTION")) {
                rtnType = "FU";
              } else if (resultset.getString(2).trim().equals("PROCEDURE")) {
                rtnType = "PR";
              }

              thisRtn = DbObjectFactory.createRoutine(routineName_, routineSchema_, specificName_, systemSchemaName, rtnType);
            }
            thisRtn.setText(Objects.isNull(resultset.getString(4)) ? "" : resultset.getString(4));
            thisRtn.setExternalProgramLanguage(Objects.isNull(resultset.getString(6)) ? "" : resultset.getString(6));
            // Reads the external program language set on the line above, so the two setters must
            // stay in this order.
            thisRtn.setProgramInfo(Objects.isNull(resultset.getString(5)) ? "" : resultset.getString(5), thisRtn.getExternalProgramLanguage(), false);
            thisRtn.setBodyType(resultset.getString(7));
            thisRtn.setParameterStyle(resultset.getString(3));
            thisRtn.setSQLDataAccess(Objects.isNull(resultset.getString(17)) ? "" : resultset.getString(17));
            String sqlPath = resultset.getString(18);
            // Whitespace-separated SQL_PATH entries are rejoined with commas, e.g. 'QSYS QSYS2
            // MYLIB' becomes 'QSYS, QSYS2, MYLIB'; null becomes empty text.
            thisRtn.setSQLPath(Objects.isNull(sqlPath) ? "" : sqlPath.trim().replaceAll("\\s+", ", "));
            thisRtn.setPassDBInfo(Objects.nonNull(resultset.getString(24)) && resultset.getString(24).equals("YES"));
            thisRtn.setDefiner(resultset.getString(11));
            thisRtn.setLastChanged(Objects.isNull(resultset.getString(12)) ? "" : resultset.getString(12));
            thisRtn.setDateCreated(Objects.isNull(resultset.getString(15)) ? "" : resultset.getString(15));
            thisRtn.setDecfloatRoundingMode(Objects.isNull(resultset.getString(32)) ? "" : resultset.getString(32));
            // The body is ROUTINEDEF, which is empty text unless a routine object was passed.
            thisRtn.setBody(resultset.getString(33));

            thisRtn.setAsp(resultset.getInt(14));

            // Function-only and procedure-only columns are read after the cast; most flags count
            // as true only for an exact 'YES', external action for 'E' and secure for 'Y'.
            if (thisRtn instanceof Function) {
              ((Function) thisRtn).setIsDeterministic(resultset.getString(16).equals("YES"));
              ((Function) thisRtn).setExternalAction(Objects.nonNull(resultset.getString(20)) && resultset.getString(20).equals("E"));
              ((Function) thisRtn).setScratchPad(Objects.isNull(resultset.getString(21)) ? 0 : resultset.getInt(21));
              ((Function) thisRtn).setFinalCall(Objects.nonNull(resultset.getString(22)) && resultset.getString(22).equals("YES"));
              ((Function) thisRtn).setCanRunInParallel(Objects.nonNull(resultset.getString(23)) && resultset.getString(23).equals("YES"));
              ((Function) thisRtn).setOrigin(resultset.getString(8));
              // CARDINALITY text is parsed as a BigInteger; null stays null, and non-numeric text
              // would throw NumberFormatException, which is not caught here.
              String cardinalityText = resultset.getString(27);
              ((Function) thisRtn).setCardinality(Objects.isNull(cardinalityText) ? null : new BigInteger(cardinalityText));
              ((Function) thisRtn).setIsFenced(Objects.nonNull(resultset.getString(28)) && resultset.getString(28).equals("YES"));
              ((Function) thisRtn).setIsSecure(Objects.nonNull(resultset.getString(35)) && resultset.getString(35).equals("Y"));

              ((Function) thisRtn).setFunctionType(resultset.getString(13));

              // Source specific schema and name stay null when their columns are null.
              SQLIdentifier srcSpecificSchema = Objects.isNull(resultset.getString(25)) ? null : NameFactory.createSQLIdentifier(resultset.getString(25), NameOrigin.QSYS2_SYSROUTINES.SOURCE_SPECIFIC_SCHEMA);
              SQLIdentifier srcSpecificName = Objects.isNull(resultset.getString(26)) ? null : NameFactory.createSQLIdentifier(resultset.getString(26), NameOrigin.QSYS2_SYSROUTINES.SOURCE_SPECIFIC_NAME);
              ((Function) thisRtn).setSourceSpecificSchema(srcSpecificSchema);
              ((Function) thisRtn).setSourceSpecificName(srcSpecificName);

            } else if (thisRtn instanceof Procedure) {
              ((Procedure) thisRtn).setDynamicResultSets(resultset.getInt(19));
              ((Procedure) thisRtn).setTransactionControl(resultset.getString(29));
              ((Procedure) thisRtn).setNewSavepointLevel(Objects.nonNull(resultset.getString(30)) && resultset.getString(30).equals("YES"));
              ((Procedure) thisRtn).setDebugMode(resultset.getString(31));
            }

            routines.add(thisRtn);
          } catch (NameException nex) {
            AcsLogUtil.logFine(nex);
          }

      }


    return routines;
  }

  /**
   * Reads the SYSPARMS rows of one routine by specific name and schema, optionally limited to the
   * given ROWTYPE codes, in PARMNO order.
   */
  protected static ArrayList<Parameter> getRoutineParameters(DBEnvironment dbe,
                                                             Routine routine,
                                                             String[] rowTypes)
  throws SQLException, NameException {


    StringBuilder sb = new StringBuilder(250);
    // Sixteen columns by position: 1 ROWTYPE, 2 DATA_TYPE, 3 SCALE, 4 PRECISION, 5 CCSID, 6
    // CHARLEN, 7 TYPESCHEMA, 8 TYPENAME, 9 ASLOCATOR, 10 PARMNO, 11 PARMNAME, 12 PARMMODE, 13
    // NORMALIZE, 14 REMARKS, 15 DEFAULT, 16 DATPRC.
    sb.append("SELECT ROWTYPE, DATA_TYPE, SCALE, PRECISION, CCSID, CHARLEN, TYPESCHEMA, ");
    sb.append("TYPENAME, ASLOCATOR, PARMNO, PARMNAME, PARMMODE, NORMALIZE, REMARKS, ");
    // Before V7R1M0 DEFAULT is a typed NULL, so defaults read null; before V7R2M0 DATPRC is 6.
    sb.append(dbe.atVRMOrHigher(V7R1M0) ? "DEFAULT, ":"CAST(NULL AS VARCHAR(1)) AS DEFAULT, ");
    sb.append(dbe.atVRMOrHigher(V7R2M0) ?"DATPRC ":"6 AS DATPRC ");
    sb.append("FROM QSYS2" + dbe.getSeparator() + "SYSPARMS ");
    // Both the routine's specific name and its schema must be set.
    sb.append("WHERE SPECNAME = " + routine.getSpecificName().toSqlLiteralData(NameOrigin.QSYS2_SYSPARMS.SPECIFIC_NAME));
    sb.append(" AND SPECSCHEMA = " + routine.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSPARMS.SPECIFIC_SCHEMA));

    // Each code is upper-cased and quoted, e.g. {"c", "r"} gives ROWTYPE IN ('C', 'R'); null or
    // empty leaves every row type in.
    if (Objects.nonNull(rowTypes) && rowTypes.length > 0) {
      sb.append(" AND ROWTYPE IN (");
      for (int i = 0; i < rowTypes.length; i++) {
        if (i > 0) sb.append(", ");
        sb.append("\'" + rowTypes[i].toUpperCase() + "'");
      }
      sb.append(") ");
    }
    sb.append("ORDER BY PARMNO ");

    AcsLogUtil.logFine("Routine Parameter Query -> " + sb);

    ArrayList params = new ArrayList<>();





    try (Statement select = dbe.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
         ResultSet resultset = select.executeQuery(sb.toString());) {


      Parameter param = null;

      while (resultset.next()) {

        try {


          // PARMNAME is null for an unnamed parameter, which then gets a null name.
          SQLIdentifier parmName = Objects.isNull(resultset.getString(11)) ? null : NameFactory.createSQLIdentifier(resultset.getString(11), NameOrigin.QSYS2_SYSPARMS.PARAMETER_NAME);
          param = new Parameter(parmName);
          DataTypeAttributes dta = param.getDataTypeAttributes();
          param.setNumber(resultset.getInt(10));
          param.setMode(resultset.getString(12));
          param.setType(resultset.getString(1));
          // The data type is set from the trimmed DATA_TYPE together with the type schema and type
          // name columns.
          param.setDataTypeUsingCatalogValues(dbe, resultset.getString(2).trim(), resultset.getString(7), resultset.getString(8));
          dta.setLength(resultset.getInt(6));
          // The length unit is the localized BYTES text.
          dta.setLengthUnit(Utils.mri(AcsMriKeys_db.BYTES));
          dta.setNumericPrecision(resultset.getInt(4));
          dta.setNumericScale(resultset.getInt(3));
          dta.setDataTimePrecision(resultset.getInt(16));
          dta.setCCSID(resultset.getInt(5));
          // Normalized unless NORMALIZE is null or 'NO'.
          dta.setIsNormalized(!(Objects.isNull(resultset.getString(13)) || resultset.getString(13).trim().equals("NO")));
          param.setAsLocator(resultset.getString(9).trim().equals("YES"));
          param.setComment(Objects.isNull(resultset.getString(14)) ? "" : resultset.getString(14));
          param.setDefaultValue(resultset.getString(15));

          params.add(param);

        } catch (NameException nex) {
          AcsLogUtil.logFine(nex);
        }
      }

    }


    return params;
  }


  public static ArrayList<Parameter> getRoutineParameters(DBEnvironment dbe, Routine routine)
  throws SQLException, NameException {
    // Row type 'P' selects ordinary parameters.
    return getRoutineParameters(dbe, routine, new String[]{"P"});
  }

  public static ArrayList<Parameter> getFunctionReturnValues(DBEnvironment dbe, Function function)
  throws SQLException, NameException {
    // Row types 'C' and 'R' select the rows this class treats as a function's return values.
    return getRoutineParameters(dbe, function, new String[]{"C", "R"});
  }

	/**
	 * Gets the sequences of the given schemas, the given focus sequence, or all
	 * sequences of a schema.
	 * 
	 * @param dbEnv               current database connection information
	 * @param dbFocusObject       sequence to refresh and return, or null
	 * @param dbSystemSchemaName  schema to search when no schemas and no focus sequence are given
	 * @param schemas             fixed list of schemas to search, or null
	 * @return list of sequences found
	 * @throws SQLException
	 * @throws NameException
	 */
	public static DbObjectList getSequences(DBEnvironment dbEnv, Sequence dbFocusObject, SQLIdentifier dbSystemSchemaName, List<Schema> schemas) throws SQLException, NameException {
		DbObjectList lst = new DbObjectList();
		StringBuilder query = new StringBuilder(250);

		// get Sequences for an schema
		query.append("SELECT SEQNAME, SEQSCHEMA, MAXVALUE, MINVALUE, INCREMENT, CYCLE, CACHE, ORDER, DATA_TYPE, PRECISION, TYPESCHEMA, TYPENAME, START, "); //$NON-NLS-1$
		// Twenty columns by position: 1 SEQNAME, 2 SEQSCHEMA, 3 MAXVALUE, 4 MINVALUE, 5 INCREMENT,
		// 6 CYCLE, 7 CACHE, 8 ORDER, 9 DATA_TYPE, 10 PRECISION, 11 TYPESCHEMA, 12 TYPENAME, 13
		// START, 14 MAXASNVAL, 15 DEFINER, 16 ALTEREDTS, 17 SEQUENCE_TEXT, 18 SYSSNAME, 19
		// SYSSCHEMA, 20 IASP_NUMBER.
		query.append("MAXASNVAL, DEFINER, ALTEREDTS, SEQUENCE_TEXT, SYSSNAME, SYSSCHEMA, IASP_NUMBER FROM QSYS2"+dbEnv.getSeparator()+"SYSSEQUENCES ");  //$NON-NLS-1$ //$NON-NLS-2$
		// add fixed list schemas if present
		if (Objects.nonNull(schemas) && !schemas.isEmpty()) {
			query.append("WHERE SEQSCHEMA IN ("); //$NON-NLS-1$
			for (int i = 0; i < schemas.size(); i++) {
				query.append(i>0?", ":""); //$NON-NLS-1$ //$NON-NLS-2$
				query.append(schemas.get(i).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_SCHEMA));
			}
			query.append(") "); //$NON-NLS-1$
		// add selected sequence if present to view details
		} else if (Objects.nonNull(dbFocusObject)) {
			query.append("WHERE ");  //$NON-NLS-1$
			// The SQL schema is preferred over SYSSCHEMA, but the system name is preferred over
			// SEQNAME.
			if (Objects.nonNull(dbFocusObject.getSchema())) {
				query.append("SEQSCHEMA" + " = " + //$NON-NLS-1$ //$NON-NLS-2$
						(dbFocusObject.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_SCHEMA)));
			} else {
				query.append("SYSSCHEMA" + " = " + //$NON-NLS-1$ //$NON-NLS-2$
						(dbFocusObject.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SYSTEM_SEQ_SCHEMA)));
			}			
			query.append(" AND "); //$NON-NLS-1$
			if (Objects.nonNull(dbFocusObject.getSystemName())) {
				query.append("SYSSNAME" + " = " + //$NON-NLS-1$ //$NON-NLS-2$
						(dbFocusObject.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SYSTEM_SEQ_NAME)));
			} else {
				query.append("SEQNAME" + " = " + //$NON-NLS-1$ //$NON-NLS-2$
						(dbFocusObject.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_NAME)));
			}			
			query.append(" "); //$NON-NLS-1$
			// add enough information to find all sequences of the schema
		} else {
			// dbSystemSchemaName is an SQL identifier matched against SEQSCHEMA and must be set on
			// this path.
			query.append("WHERE SEQSCHEMA" + " = " + //$NON-NLS-1$ //$NON-NLS-2$
					(dbSystemSchemaName.toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_SCHEMA))+" ");  //$NON-NLS-1$ //$NON-NLS-2$
		}
		query.append("ORDER BY SEQNAME"); //$NON-NLS-1$
		
		AcsLogUtil.logFine("Sequence Query -> " + query.toString() ); //$NON-NLS-1$
		
		try (Statement stmt = dbEnv.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);) {
			try (ResultSet rset = stmt.executeQuery(query.toString());) {
				while (rset.next()) {
					try {
						SQLIdentifier dbName = NameFactory.createSQLIdentifier( rset.getString(1), NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_NAME);
						SystemIdentifier dbSystemName = NameFactory.createSystemIdentifier( rset.getString(18), NameOrigin.QSYS2_SYSSEQUENCES.SYSTEM_SEQ_NAME);
						SQLIdentifier dbSchema = NameFactory.createSQLIdentifier( rset.getString(2), NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_SCHEMA);
						SystemIdentifier dbSystemSchema = NameFactory.createSystemIdentifier( rset.getString(19), NameOrigin.QSYS2_SYSSEQUENCES.SYSTEM_SEQ_SCHEMA);
						
						Sequence dbObject = null;
						// a focus sequence is reused to store the search results
						if (Objects.nonNull(dbFocusObject)) {
							// A focus sequence is refilled, and its restart value and flag are
							// reset so a restart pending on the object does not carry over.
							dbObject = dbFocusObject;
							dbObject.setName(dbName);
							dbObject.setSchema(dbSchema);
							dbObject.setSystemName(dbSystemName);
							dbObject.setSystemSchema(dbSystemSchema);
							dbObject.getSequenceIdentityObject().setRestartValue(null);
							dbObject.getSequenceIdentityObject().setRestart(false);
					    } else {
					        // otherwise a new sequence object is created
					    	dbObject = DbObjectFactory.createSequence(dbName, dbSchema, dbSystemName, dbSystemSchema);
						}

						// From here each column is copied over: null text and last-changed become
						// empty text, an empty DATA_TYPE becomes BIGINT, and a null MAXASNVAL
						// shows the localized NOT_ASSIGNED text.
						dbObject.setDefiner( rset.getString(15) );
						dbObject.setText( rset.getString(17)==null?"":rset.getString(17) ); //$NON-NLS-1$
						
						// update/add object fields
						dbObject.setAsp( rset.getInt(20));

						// record last changed
						dbObject.setLastChanged(  rset.getString(16)==null?"":rset.getString(16) ); //$NON-NLS-1$
						
						// DATATYPE 
						dbObject.setDataType(  (rset.getString(9).equals(""))?"BIGINT":rset.getString(9) ); //$NON-NLS-1$ //$NON-NLS-2$
						// distinct type name 
						dbObject.setDistinctTypeName(rset.getString(12)==null?null:  NameFactory.createSQLIdentifier( rset.getString(12), NameOrigin.QSYS2_SYSSEQUENCES.USER_DEFINED_TYPE_NAME));
						// distinct type schema name 						
						dbObject.setDistinctTypeSchema(rset.getString(11)==null?null:NameFactory.createSQLIdentifier( rset.getString(11), NameOrigin.QSYS2_SYSSEQUENCES.USER_DEFINED_TYPE_SCHEMA)); 
						// data type precision
						dbObject.setDataTypePrecision( rset.getString(10) );
						// maximum assigned value
						dbObject.getSequenceIdentityObject().setMaxAssigned( (rset.getString(14)==null)?Utils.mri(AcsMriKeys_db.NOT_ASSIGNED):rset.getString(14) ); 
						// start value 
						dbObject.getSequenceIdentityObject().setStart( rset.getString(13) ); 
						// increment value
						dbObject.getSequenceIdentityObject().setIncrement( rset.getString(5) ); 
						// minimum value
						dbObject.getSequenceIdentityObject().setMinimum( rset.getString(4) ); 
						// maximum value
						dbObject.getSequenceIdentityObject().setMaximum( rset.getString(3) ); 
						
						// get Cycle
						String cycle  = ((rset.getString(6)==null)?"NO":rset.getString(6)); //$NON-NLS-1$
							// CYCLE and ORDER count as true only for exact 'YES', with null read
							// as 'NO'.
							String order  = ((rset.getString(8)==null)?"NO":rset.getString(8)); //$NON-NLS-1$
						dbObject.getSequenceIdentityObject().setCycle( cycle.equals("YES")?true:false); //$NON-NLS-1$
						
						// get Order
						dbObject.getSequenceIdentityObject().setOrder( order.equals("YES")?true:false); //$NON-NLS-1$
					
						// get Cache value 
						dbObject.getSequenceIdentityObject().setCache( rset.getString(7) );
						lst.add(dbObject);
					} catch ( NameException e) {
						//name exception no element add
						AcsLogUtil.logFine(e);
					}
				}
			}
		} 
		return lst;
	}

	/**
	 * Applies a filter search query for SQL packages using the SystemIdentifier
	 * parameters.
	 * 
	 * @param dbEnv             current DB2 connection information
	 * @param systemFocusObject SQL package to refresh and return, or null
	 * @param dbSystemPkgName   system name of the SQL package, or null
	 * @param dbSystemPkgSchema system name of the SQL package schema
	 * @param schemas           fixed list of schemas to search, or null
	 * @return list of SQL packages found
	 * @throws SQLException
	 * @throws NameException
	 */
	public static DbObjectList getSQLPackages(DBEnvironment dbEnv, SQLPackage systemFocusObject,
			SystemIdentifier dbSystemPkgName, SystemIdentifier dbSystemPkgSchema, List<Schema> schemas) throws SQLException, NameException {
		DbObjectList lst = new DbObjectList();
		// get SQL packages for an schema
		StringBuilder query = new StringBuilder(250);
		// Seventeen columns by position: 1 OWNER, 2 QUALIFIER, 3 PROGNAME, 4 LIBRARY, 5 RDB, 6
		// QUOTE, 7 COMMA, 8 LABEL, 9 SYS_NAME, 10 SYS_DNAME, 11 SYS_PNAME, 12 SYS_PDNAME, 13 NAME,
		// 14 COLLID, 15 IASPNUMBER, 16 ENCODED_VERSION, 17 SYS_DDNAME.
		query.append("SELECT OWNER, QUALIFIER, PROGNAME, LIBRARY, RDB, QUOTE, COMMA, LABEL, "); //$NON-NLS-1$
		query.append("SYS_NAME, SYS_DNAME, SYS_PNAME, SYS_PDNAME, NAME, COLLID, IASPNUMBER, "); //$NON-NLS-1$
		// ENCODED_VERSION is a 78-byte slice of LONG_COMMENT starting at byte 177, cast as bit
		// data so that getBytes reads it without character conversion.
		query.append("CAST(SUBSTRING(LONG_COMMENT FROM 177 FOR 78) AS VARCHAR(78) FOR BIT DATA) AS ENCODED_VERSION, SYS_DDNAME "); //$NON-NLS-1$
		query.append("FROM QSYS2" + dbEnv.getSeparator() + "SYSPACKAGE "); //$NON-NLS-1$ //$NON-NLS-2$
		// add fixed list schemas if present
		if (Objects.nonNull(schemas) && !schemas.isEmpty()) {
			query.append("WHERE COLLID IN ("); //$NON-NLS-1$
			for (int i = 0; i < schemas.size(); i++) {
				query.append(i>0?", ":""); //$NON-NLS-1$ //$NON-NLS-2$
				query.append(schemas.get(i).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSPACKAGE.PACKAGE_SCHEMA));
			}
			query.append(") "); //$NON-NLS-1$
		} else if (Objects.nonNull(systemFocusObject)) {
			// add selected SQL package if present to view details
			query.append("WHERE "); //$NON-NLS-1$
			// SQL schema and name are preferred, each falling back to the system identifier.
			if (Objects.nonNull(systemFocusObject.getSchema())) {
				query.append(
						"COLLID" + " = " + (systemFocusObject.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSPACKAGE.PACKAGE_SCHEMA))); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				query.append(
						"SYS_DNAME" + " = " + (systemFocusObject.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_SCHEMA))); //$NON-NLS-1$ //$NON-NLS-2$
			}
			query.append(" AND "); //$NON-NLS-1$
			if (Objects.nonNull(systemFocusObject.getName())) {
				query.append("NAME" + " = " + (systemFocusObject.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSPACKAGE.PACKAGE_NAME))); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				query.append(
						"SYS_NAME" + " = " + (systemFocusObject.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_NAME))); //$NON-NLS-1$ //$NON-NLS-2$
			}
			query.append(" "); //$NON-NLS-1$
		} else if (Objects.nonNull(dbSystemPkgName)) {
			// add enough information to find all sql packages on the list
			query.append("WHERE SYS_DNAME" + " = " + (dbSystemPkgSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_SCHEMA))); //$NON-NLS-1$ //$NON-NLS-2$
			// Both dbSystemPkgSchema and dbSystemPkgName are used on this path.
			query.append(" AND SYS_NAME" + " = " + (dbSystemPkgName.toSqlLiteralData(NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_NAME)) + " "); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			// dbSystemPkgSchema must be set when no other filter applies.
			query.append("WHERE SYS_DNAME" + " = " + (dbSystemPkgSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_SCHEMA)) + " "); //$NON-NLS-1$ //$NON-NLS-2$
		}
		query.append("ORDER BY COLLID, NAME"); //$NON-NLS-1$

		AcsLogUtil.logFine("SQL Package Query -> " + query.toString()); //$NON-NLS-1$

		try (Statement stmt = dbEnv.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);) {
			try (ResultSet rset = stmt.executeQuery(query.toString());) {
				while (rset.next()) {
					try {
						// The SQL name comes from NAME at position 13 and the schema from COLLID
						// at 14.
						SQLIdentifier dbPkgName = NameFactory.createSQLIdentifier(rset.getString(13),
								NameOrigin.QSYS2_SYSPACKAGE.PACKAGE_NAME);
						SystemIdentifier dbSysPkgName = NameFactory.createSystemIdentifier(rset.getString(9),
								NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_NAME);
						SQLIdentifier dbPkgSchema = NameFactory.createSQLIdentifier(rset.getString(14),
								NameOrigin.QSYS2_SYSPACKAGE.PACKAGE_SCHEMA);
						SystemIdentifier dbSysPkgSchema = NameFactory.createSystemIdentifier(rset.getString(10),
								NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_SCHEMA);
						SQLPackage dbPkg = null;
						// a focus SQL package is reused to store the search results,
						// otherwise a new SQL package object is created
						if (Objects.nonNull(systemFocusObject)) {
							// A focus package is refilled and listed once.
							dbPkg = systemFocusObject;
							dbPkg.setName(dbPkgName);
							dbPkg.setSchema(dbPkgSchema);
 						    dbPkg.setSystemName(dbSysPkgName);
 						    dbPkg.setSystemSchema(dbSysPkgSchema);
						} else {
							dbPkg = DbObjectFactory.createSQLPackage(dbPkgName, dbPkgSchema, dbSysPkgName,
									dbSysPkgSchema); 
						}
						
						// add extra fields to SQL package object
						// the text is taken from the LABEL column
						dbPkg.setText(rset.getString(8) == null ? "" : rset.getString(8)); //$NON-NLS-1$
						
						// record owner who created the sql package
						dbPkg.setOwner(rset.getString(1));
						
						// add more items specific to the package type being selected
						dbPkg.setAsp(rset.getInt(15));
						
						// The optional names that follow are set only for non-empty values, so a
						// reused package keeps earlier values where the catalog has none.
						String localName;
						localName = rset.getString(2);
						if (AcsStringUtil.isValidNonEmptyString(localName))
							dbPkg.setDefaultSchema(NameFactory.createSQLIdentifier(localName, NameOrigin.QSYS2_SYSPACKAGE.DEFAULT_SCHEMA));
						
						localName = rset.getString(17);
						if (AcsStringUtil.isValidNonEmptyString(localName))
							dbPkg.setSystemDefaultSchema(NameFactory.createSystemIdentifier(localName, NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_DEFAULT_SCHEMA));
						
						localName = rset.getString(3);
						if (AcsStringUtil.isValidNonEmptyString(localName)) 
							dbPkg.setProgramName(NameFactory.createSQLIdentifier(localName, NameOrigin.QSYS2_SYSPACKAGE.PROGRAM_NAME));

						localName = rset.getString(4);
						if (AcsStringUtil.isValidNonEmptyString(localName)) {
							dbPkg.setProgramSchema(NameFactory.createSQLIdentifier(localName, NameOrigin.QSYS2_SYSPACKAGE.PROGRAM_SCHEMA));
						}
							
						dbPkg.setProgramRDB(rset.getString(5));
						dbPkg.setQuotedNameIndicator(rset.getString(6));
						dbPkg.setCommaIndicator(rset.getString(7));
						
						localName = rset.getString(11);
						if (AcsStringUtil.isValidNonEmptyString(localName))
							dbPkg.setSystemProgramName(NameFactory.createSystemIdentifier(localName, NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PROGRAM_NAME)); 
						
						localName = rset.getString(12);
						if (AcsStringUtil.isValidNonEmptyString(localName))
							dbPkg.setSystemProgramSchema(NameFactory.createSystemIdentifier(localName, NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PROGRAM_SCHEMA));
						
						// The raw bytes at position 16 are stored as version information.
						dbPkg.setVersionInfo(rset.getBytes(16)); 
						lst.add(dbPkg);
					} catch (NameException e) {
						// error so don't add an object to the list since its not valid
						AcsLogUtil.logFine(e);
					}
				}
			}
		} 
		return lst;
	}

	/**
	 * Gets the Table objects using the provided parameters for a system query
	 
	 * @param environment - used to get database connection information
	 * @param focusObject - table object to reuse, or null
	 * @param systemSchema - the system naming representation of schema (library)
	 * @param dbTableName - the SQL name of the table object
	 * @return List of tables
	 * @throws SQLException
	 * @throws NameException
	 */
	public static DbObjectList getTables(DBEnvironment environment, Table focusObject, SystemIdentifier systemSchema,
			SQLIdentifier dbTableName) throws SQLException, NameException {
		// The named table is looked for in the schema through a table object, with fastSearchModel
		// false; the fifth argument of the delegate is a column filter, not a table name.
		return getTables(environment, Objects.isNull(focusObject) && Objects.nonNull(dbTableName)
				? DbObjectFactory.createTable(dbTableName, systemSchema) : focusObject, systemSchema, null, false);
	}

	/**
	 * No column filter and partitionsOnly false.
	 */
	public static DbObjectList getTables(DBEnvironment environment, Table focusObject, SystemIdentifier systemSchema)
			throws SQLException, NameException {
		return getTables(environment, focusObject, systemSchema, null, false);
	}

	/**
	 * fastSearchModel is passed as partitionsOnly, so true limits the result to partition rows.
	 */
	public static DbObjectList getTables(DBEnvironment environment, Table focusObject, SystemIdentifier systemSchema,
			boolean fastSearchModel) throws SQLException, NameException {
		return getTables(environment, focusObject, systemSchema, null, fastSearchModel);
	}

    /**
     * With table, that one table is matched; else with sysSchema, its tables; column further
     * requires a column of that SQL name, and partitionsOnly switches the type filter.
     */
    public static DbObjectList getTables(DBEnvironment ctx, Table table, SystemIdentifier sysSchema, SQLIdentifier column, boolean partitionsOnly)
        throws SQLException, NameException {
        DbObjectList tableList = new DbObjectList();

        StringBuilder query = new StringBuilder(250);
        // Nineteen columns by position: 1 NAME, 2 SYS_TNAME, 3 DBNAME, 4 SYS_DNAME, 5 CREATOR, 6
        // LABEL, 7 ALTEREDTS, 8 TYPE, 9 IASPNUMBER, 10 ENABLED, 11 MAINTAIN, 12 REFRESH, 13
        // REFRESHDTS, 14 MQTDEF, 15 ISOLATION, 16 PART_TABLE, 17 MQTRSTDFR, 18 CONTROL, 19
        // TEMPORAL_TYPE.
        query.append("SELECT TABLES.NAME, TABLES.SYS_TNAME, TABLES.DBNAME, TABLES.SYS_DNAME, TABLES.CREATOR, TABLES.LABEL, ");
        query.append("TABLES.ALTEREDTS, TABLES.TYPE, TABLES.IASPNUMBER, TABLES.ENABLED, TABLES.MAINTAIN, TABLES.REFRESH, ");
        query.append("TABLES.REFRESHDTS, TABLES.MQTDEF, TABLES.ISOLATION, TABLES.PART_TABLE, TABLES.MQTRSTDFR, ");
        // Before V7R2M0 CONTROL is '', which turns both access controls off below; before V7R3M0
        // TEMPORAL_TYPE is 'N'.
        query.append(ctx.atVRMOrHigher(Constants.V7R2M0) ? "TABLES.CONTROL, " : "'' AS CONTROL, ");
        query.append(ctx.atVRMOrHigher(Constants.V7R3M0) ? "TABLES.TEMPORAL_TYPE " : "'N' AS TEMPORAL_TYPE ");
        query.append("FROM QSYS2" + ctx.getSeparator() + "SYSTABLES TABLES ");
        if(Objects.nonNull(column)) {
            // The column join matches on SQL table name and schema, and with the column filter
            // below each table that has the column yields one row.
            query.append("INNER JOIN QSYS2" + ctx.getSeparator() + "SYSCOLUMNS SYSCOLS ");
            query.append("ON TABLES.NAME = SYSCOLS.TABLE_NAME AND TABLES.DBNAME = SYSCOLS.TABLE_SCHEMA ");
        }
        if(Objects.nonNull(table)) {
            query.append("WHERE ");
            // System identifiers are preferred here, falling back to the SQL schema and name.
            if(Objects.nonNull(table.getSystemSchema())){
                query.append("TABLES.SYS_DNAME = " + table.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA));
            } else {
                query.append("TABLES.DBNAME = " + table.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA));
            }
            query.append(" AND ");
            if(Objects.nonNull(table.getSystemName())){
                query.append("TABLES.SYS_TNAME = " + table.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_NAME));
            } else {
                query.append("TABLES.NAME = " + table.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.TABLE_NAME));
            }
            query.append(" ");
        } else if(Objects.nonNull(sysSchema)) {
            query.append("WHERE TABLES.SYSTEM_TABLE_SCHEMA = " + sysSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA) + " ");
        }
        // Partition mode keeps TYPE 'P' rows whose FILE_TYPE is 'S'; otherwise TYPE 'T', 'P' and
        // 'M' rows are listed.
        if(partitionsOnly) {
            query.append("AND TABLES.TYPE = 'P' AND TABLES.FILE_TYPE = 'S' ");
        } else {
            query.append("AND TABLES.TYPE IN ('T', 'P', 'M') ");
        }
        if(Objects.nonNull(column)) {
            query.append("AND SYSCOLS.COLUMN_NAME = " + column.toSqlLiteralData(NameOrigin.QSYS2_SYSCOLUMNS.COLUMN_NAME) + " ");
        }
        query.append( "ORDER BY TABLES.DBNAME, TABLES.NAME ");

        AcsLogUtil.logFine("Table Query -> " + query.toString());

        try(Statement statement = ctx.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            ResultSet results = statement.executeQuery(query.toString())
        ) {
            while(results.next()) {
                try {
                    SQLIdentifier name = NameFactory.createSQLIdentifier(results.getString(1), NameOrigin.QSYS2_SYSTABLES.TABLE_NAME);
                    SQLIdentifier schema    = NameFactory.createSQLIdentifier(results.getString(3), NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA);
                    SystemIdentifier sysName   = NameFactory.createSystemIdentifier(results.getString(2), NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_NAME);
                    SystemIdentifier systemSchema = NameFactory.createSystemIdentifier(results.getString(4), NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA);
                    Table tableObject = null;

                    if(Objects.isNull(table)) {
                        tableObject = DbObjectFactory.createTable(name, schema, sysName, systemSchema);
                    } else {
                        // A reused table is marked existing and its column, constraint, key and
                        // partition lists are set to null so lists held from an earlier state are
                        // dropped.
                        tableObject = table;
                        tableObject.setName(name);
                        tableObject.setSchema(schema);
                        tableObject.setSystemSchema(systemSchema);
                        tableObject.setSystemName(sysName);
                        tableObject.setState(DbObject.State.EXISTING);
                        tableObject.setColumnList(null);
                        tableObject.setCheckConstraintList(null);
                        tableObject.setUniqueKeyList(null);
                        tableObject.setPrimaryKeyList(null);
                        tableObject.setForeignKeyList(null);
                        tableObject.setPartitionList(null);
                    }
                    tableObject.setOwner(results.getString(5));
                    tableObject.setText(results.getString(6));
                    tableObject.setLastChanged(results.getString(7));
                    tableObject.setAsp(results.getInt(9));
                    // TYPE 'M' becomes MQ; every other listed type becomes TB.
                    tableObject.setType(results.getString(8).trim().equals("M") ? "MQ" : "TB");
                    // Null ENABLED counts as false, and so does null MQTRSTDFR below.
                    tableObject.setMqtOptimizationEnabled(Objects.nonNull(results.getString(10)) ? results.getString(10).trim().equals("YES") : false);
                    tableObject.setMQTMaintainedBy(results.getString(11));
                    tableObject.setMQTRefreshMode(results.getString(12));
                    tableObject.setMQTLastRefreshed(results.getString(13));
                    tableObject.setMQTQueryText(results.getString(14));
                    tableObject.setMQTCommitIsolationLevel(results.getString(15));
                    tableObject.setPartitioned(results.getString(16).equals("YES"));
                    tableObject.setRestoreDeferred(Objects.nonNull(results.getString(17)) ? results.getString(17).trim().equals("Y") : false);

                    // CONTROL codes: C is column access control, R is row access control, B is
                    // both. Empty, as on older releases, turns column and row access control off.
                    String acValues = results.getString(18).trim();
                    // Example: 'B' turns both flags on, 'C' column access control only and 'R' row
                    // access control only.
                    if(acValues.equals("")) {
                        tableObject.setColumnAccessControl(false);
                        tableObject.setRowAccessControl(false);
                    } else {
                        if(acValues.equals("C") || acValues.equals("B")) tableObject.setColumnAccessControl(true);
                        if(acValues.equals("R") || acValues.equals("B")) tableObject.setRowAccessControl(true);
                    }
                    String temporalType = results.getString(19);                    
                    // The first character of TEMPORAL_TYPE selects the temporal kind; null or
                    // empty gives NONE.
                    tableObject.setTemporalType(AcsStringUtil.isNullOrEmptyString(temporalType) ? Table.TEMPORAL_TYPE.NONE : Table.TEMPORAL_TYPE.whatType(temporalType.charAt(0)));

                    tableList.add(tableObject);
                } catch (NameException ne) {
                    AcsLogUtil.logFine(ne);
                }
            }
        }
        return tableList;
    }

    /**
     * Reads partition definitions through the QDBRTVFD API rather than SQL; objectOpt names the
     * physical file, and when it is itself a TablePartition only that member is returned.
     */
    public static DbObjectList getTablePartitions(DBEnvironment ctx, DbObject.PhysicalFile objectOpt) throws NotFoundException, NameException, SQLException {
        DbObjectList partitions = new DbObjectList();
        // Resource name of the program call document describing the QDBRTVFD call and its receiver
        // layout.
        final String PARTITION    = "com.ibm.iaccess.plugins.db.utils.qdbrtvfd";
        final String HASHPARTITION  = "HASHPARTITION";
        final String RANGEPARTITION = "RANGEPARTITION";

        if(Objects.isNull(objectOpt)) return partitions;

        // The API needs the system name and library and the partitions need the SQL schema, so
        // missing identifiers are fetched first.
        Table partitionedTable = objectOpt.getPhysicalFile();
        if(Objects.isNull(partitionedTable.getSystemName()) || Objects.isNull(partitionedTable.getSystemSchema()) || Objects.isNull(partitionedTable.getSchema())){
            partitionedTable.retrieveData(ctx);
        }
        AcsLogUtil.logFine("Retrieving partition list for " + partitionedTable.getSystemSchema().toDisplay() + ctx.getSeparator() + partitionedTable.getSystemName().toDisplay());

        try {
            // The document is bound to the system through ctx.getAS400(); the input qualified name
            // comes from the table's system name and library.
            ProgramCallDocument pcd = new ProgramCallDocument(ctx.getAS400(), PARTITION);
            pcd.setValue("qdbrtvfd.qualNameI.name", partitionedTable.getSystemName().toSqlObjectReference());
            pcd.setValue("qdbrtvfd.qualNameI.lib", partitionedTable.getSystemSchema().toSqlObjectReference());
            boolean successful = false;
            int     loopCount = 0;
            // Retry the API call until the receiver holds the complete information
            while(successful == false && loopCount++ < 5) {
                try {
                    // Logs from the second attempt on, when an earlier receiver turned out too
                    // small.
                    if(loopCount >= 2) {
                        AcsLogUtil.logFine("Having to call API " + loopCount + "th time because initial size was too small!!!!");
                    }
                    // A true return counts only once checkQdbrtvfdSize confirms the receiver held
                    // the whole definition; if not, the check has already enlarged the receiver
                    // length and the loop calls again.
                    successful = pcd.callProgram("qdbrtvfd");
                    if (successful) {
                        AcsLogUtil.logFine("No exception was thrown, however we need to check if the entire information was retrieved.");
                        successful = checkQdbrtvfdSize(pcd);
                    }
                    else
                    {
                        // A false return means the API failed; its messages are logged and an
                        // empty list is returned.
                        AS400Message[] pcdMsgs = pcd.getMessageList("qdbrtvfd");
                        for (AS400Message msg : pcdMsgs) {
                            AcsLogUtil.logFine("Error calling qdbrtvfd: " + msg.getText());
                        }
                        return partitions;
                    }
                } catch(PcmlException pcmle){
                    // A PCML error or running out of memory also leads to the size check and
                    // another try; at most five calls are made, since the counter test passes for
                    // counts 0 through 4.
                    AcsLogUtil.logFine("Exception retrieving dspfd info: " + pcmle.getMessage());
                    checkQdbrtvfdSize(pcd);
                }catch(OutOfMemoryError memoryError) {
                    AcsLogUtil.logFine("Exception calling the QDBRTVFD API due to memory allocation was not enough.");
                    checkQdbrtvfdSize(pcd);
                }
            }

            // 'H' selects hash and 'R' range partitioning; null or any other value returns an
            // empty list.
            String partType  = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.hashorRange");
            int partitionCount;
            List<TablePartitionKey> hashKeyList = null;

            if(Objects.isNull(partType)) {
                AcsLogUtil.logFine("Unexpected partitioning type: " + partType + " - returning empty partition list");
                return partitions;
            } else if(partType.equals("H")) {
                partType = HASHPARTITION;
            } else if(partType.equals("R")) {
                partType = RANGEPARTITION;
            } else {
                AcsLogUtil.logFine("Unexpected partitioning type: " + partType + " - returning empty partition list");
                return partitions;
            }
            partitionCount = pcd.getIntValue("qdbrtvfd.receiver.partitionHeader.numbPartStructs");

            if(partType.equals(HASHPARTITION)) {
                // Hash keys are read once, before the partition loop, and the same list is given
                // to every partition.
                hashKeyList = new ArrayList<TablePartitionKey>();
                int numKeys = pcd.getIntValue("qdbrtvfd.receiver.partitionHeader.HashKeyHead.numbHashKeys");
                for(int i = 0; i < numKeys; i++) {
                    int[] hashIndex = new int[]{i};
                    String hashKey  = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.HashKeyHead.HashKey.keyName", hashIndex);
                    // Each key column is found in the table's column list with a probe Column
                    // holding its system name, through get(DbObject) and equals; when nothing
                    // matches, the system name is converted to an SQL identifier.
                    Column keyRef = new Column((SQLIdentifier)null, NameFactory.createSystemIdentifier(hashKey, NameConstants.CATALOG_SYSTEM_NAME));
                    keyRef.setSchema(partitionedTable.getSchema());
                    keyRef.setSystemSchema(partitionedTable.getSystemSchema());

                    Column resolvedColumn = (Column) partitionedTable.getColumnList(ctx).get(keyRef);
                    SQLIdentifier sqlKeyName = Objects.nonNull(resolvedColumn) ? resolvedColumn.getName() : NameFactory.convertToSQLIdentifier(keyRef.getSystemName());
                    // Hash keys carry no start or end values, so empty text and false flags fill
                    // those places.
                    TablePartitionKey hashPartRef = new TablePartitionKey(sqlKeyName, "", false, "", false, false);
                    hashKeyList.add(hashPartRef);
                }
            }

            for(int i = 0; i < partitionCount; i++) {
                int[] otherIndexes  = new int[]{i};
                int    memberNumber = pcd.getIntValue("qdbrtvfd.receiver.partitionHeader.partition.partNumber", otherIndexes);
                String partitionName = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.partName", otherIndexes);

                TablePartition currentPartition = null;
                // When objectOpt is a TablePartition, every partition except its own member is
                // skipped, and objectOpt itself is filled and returned.
                if(Objects.nonNull(objectOpt) && objectOpt instanceof TablePartition) {
                    if(!objectOpt.getPhysicalFileMember().equals(partitionName)) continue;
                    currentPartition = (TablePartition)objectOpt;
                    currentPartition.setType(partType);
                    currentPartition.setPartitionNumber(String.valueOf(memberNumber));
                    currentPartition.setSchema(partitionedTable.getSchema());
                } else {
                    currentPartition = DbObjectFactory.createTablePartition(NameFactory.createSystemIdentifier(partitionName, NameConstants.CATALOG_SYSTEM_NAME), partType);
                    currentPartition.setSystemSchema(partitionedTable.getSystemSchema());
                    currentPartition.setSchema(partitionedTable.getSchema());
                    currentPartition.setPartitionNumber(String.valueOf(memberNumber));
                }

                currentPartition.setTableObject(partitionedTable);
                currentPartition.setState(DbObject.State.EXISTING);
                List<TablePartitionKey> partitionKeyList = null;

                if(partType.equals(HASHPARTITION)) {
                    currentPartition.setParitionKeyList(hashKeyList);
                } else {
                    // Range keys are read per partition with a two-level index {partition, key};
                    // the second slot is overwritten for each key before any value is read.
                    partitionKeyList = new ArrayList<TablePartitionKey>();
                    int numKeys = pcd.getIntValue("qdbrtvfd.receiver.partitionHeader.partition.numbRangeKeys", otherIndexes);
                    int[] rangeIndexes = new int[]{i, 1};
                    boolean setValues = false;
                    for(int k = 0; k < numKeys; k++) {
                        rangeIndexes[1] = k;
                        String rangeColumn = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.range.rangeName", rangeIndexes);
                        Column keyRef = new Column((SQLIdentifier)null, NameFactory.createSystemIdentifier(rangeColumn, NameConstants.CATALOG_SYSTEM_NAME));
                        keyRef.setSchema(partitionedTable.getSchema());
                        keyRef.setSystemSchema(partitionedTable.getSystemSchema());
                        Column resolvedColumn = (Column) partitionedTable.getColumnList(ctx).get(keyRef);
                        SQLIdentifier sqlKeyName = Objects.nonNull(resolvedColumn) ? resolvedColumn.getName() : NameFactory.convertToSQLIdentifier(keyRef.getSystemName());

                        String smallUnbound = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.range.startValUnbound", rangeIndexes);
                        String bigUnbound   = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.range.endValUnbound", rangeIndexes);
                        String smallInclude = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.range.startValInclusive", rangeIndexes);
                        String bigInclude   = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.range.endValInclusive", rangeIndexes);
                        String nullIncluded = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.range.includeNullValues", rangeIndexes);
                        String smallValue   = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.range.startValue", rangeIndexes);
                        String bigValue     = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.range.endValue", rangeIndexes);

                        // The inclusive start and end flags come from the first key only and apply
                        // to the whole partition.
                        if(!setValues) {
                            currentPartition.setIncludeStartValues(smallInclude.equals("Y") ? true : false);
                            currentPartition.setIncludeEndValues(bigInclude.equals("Y") ? true : false);
                            setValues = true;
                        }
                        // Each flag is true only for 'Y'. Example: startValUnbound 'Y' and
                        // endValUnbound 'N' give a key with unbounded start true and unbounded end
                        // false.
                        TablePartitionKey rangeKey = new TablePartitionKey(sqlKeyName, smallValue, smallUnbound.equals("Y") ? true : false, bigValue, bigUnbound.equals("Y") ? true : false, nullIncluded.equals("Y") ? true : false);
                        partitionKeyList.add(rangeKey);
                    }
                    currentPartition.setParitionKeyList(partitionKeyList);
                }
                partitions.add(currentPartition);
            }
        } catch (PcmlException pcme) {
            // A PCML error outside the retry loop is logged as severe and the partitions gathered
            // so far are returned.
            AcsLogUtil.logSevere(pcme);
        }
        return partitions;
    }
    
    /**
     * Lists text search indexes by schema list, by table, or with neither every one of them.
     */
    public static DbObjectList getTextIndexes(DBEnvironment ctx, Table tableOpt, List<Schema> schemaList) throws SQLException, NotFoundException, NameException {
        DbObjectList textIndexes = new DbObjectList();

        StringBuilder query = new StringBuilder(250);
        // Six columns: 1 INDEXNAME, 2 INDEXSCHEMA, 3 TABLENAME, 4 TABLESCHEMA, 5 TABLEIASP, 6
        // REMARKS.
        query.append("SELECT INDEXNAME, INDEXSCHEMA, TABLENAME, TABLESCHEMA, TABLEIASP, REMARKS ");
        query.append("FROM QSYS2" + ctx.getSeparator() + "SYSTEXTINDEXES ");
        if(Objects.nonNull(schemaList) && !schemaList.isEmpty()) {
            query.append("WHERE INDEXSCHEMA IN (");
            for(int i = 0; i < schemaList.size(); i++) {
                query.append(i > 0 ? ", " : "");
                query.append(schemaList.get(i).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTEXTINDEXES.INDEXSCHEMA));
            }
            query.append(") ");
        } else if(Objects.nonNull(tableOpt)) {
            // The filter needs the table's SQL name and schema, so missing ones are fetched first.
            if(Objects.isNull(tableOpt.getName()) || Objects.isNull(tableOpt.getSchema())) tableOpt.retrieveData(ctx);
            query.append("WHERE TABLESCHEMA = " + tableOpt.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTEXTINDEXES.TABLESCHEMA));
            query.append(" AND TABLENAME = " + tableOpt.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTEXTINDEXES.TABLENAME));
        }

        AcsLogUtil.logFine("OmniFind Text Index Query -> " + query);

        try(Statement statement = ctx.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            ResultSet results = statement.executeQuery(query.toString())
        ) {
            while(results.next()) {
                try {
                    SQLIdentifier name    = NameFactory.createSQLIdentifier(results.getString(1), NameOrigin.QSYS2_SYSTEXTINDEXES.INDEXNAME);
                    SQLIdentifier schema  = NameFactory.createSQLIdentifier(results.getString(2), NameOrigin.QSYS2_SYSTEXTINDEXES.INDEXSCHEMA);
                    SQLIdentifier tabname = NameFactory.createSQLIdentifier(results.getString(3), NameOrigin.QSYS2_SYSTEXTINDEXES.TABLENAME);
                    SQLIdentifier tabschema = NameFactory.createSQLIdentifier(results.getString(4), NameOrigin.QSYS2_SYSTEXTINDEXES.TABLESCHEMA);

                    // Text index objects are created new for every row; no caller object is
                    // refilled here.
                    OmniFindTextIndex index = DbObjectFactory.createTextIndex(name, schema);
                    // Table name and schema are assigned to the fields directly rather than
                    // through setters.
                    index.tableName = tabname;
                    index.tableSchema = tabschema;
                    // The ASP number stored is that of the indexed table.
                    index.setAsp(results.getInt(5));
                    String remarks = results.getString(6);
                    index.setText(Objects.isNull(remarks) ? "" : remarks);
                    textIndexes.add(index);
                } catch (NameException ne) {
                    AcsLogUtil.logFine(ne);
                }
            }
        }
        return textIndexes;
    }

    /**
     * Filters in order: schemas, type as a trigger to refresh, name with schema, associatedTable
     * with schema, and schema alone; filter then keeps SQL or native triggers.
     */
    public static DbObjectList getTriggers(DBEnvironment dbEnv,
                            Trigger type,
                            SQLIdentifier name,
                            SQLIdentifier associatedTable,
                            SQLIdentifier schema,
                            List<Schema> schemas,
                            String filter) throws SQLException, NameException {
        DbObjectList list = new DbObjectList();
        StringBuilder sql = new StringBuilder(250);
        // Set for the table filter so a table's triggers come back in ORDERSEQNO order instead of
        // by schema and name.
        boolean sortbyOrderSQNO = false;

        // Thirty-one columns by position, among them 3 TRIGNAME, 4 TRIGEVENT, 7 ORDERSEQNO, 15
        // SQL_PATH, 25 LABEL, 27 SECURE, 28 to 30 the event flags and 31 MIRRORED.
        sql.append("SELECT TRIGSCHEMA, ");
        sql.append("SYS_TDNAME, ");
        sql.append("TRIGNAME, ");
        sql.append("TRIGEVENT, ");
        sql.append("TABSCHEMA, ");
        sql.append("TABNAME, ");
        sql.append("ORDERSEQNO, ");
        sql.append("GRANULAR, ");
        sql.append("TRIGTIME, ");
        sql.append("TRIGMODE, ");
        sql.append("OLD_ROW, ");
        sql.append("NEW_ROW, ");
        sql.append("OLD_TABLE, ");
        sql.append("NEW_TABLE, ");
        sql.append("SQL_PATH, ");
        sql.append("CREATE_DTS, ");
        sql.append("TRIGPGM, ");
        sql.append("TRIGPGMLIB, ");
        sql.append("OPERATIVE, ");
        sql.append("ENABLED, ");
        sql.append("THDSAFE, ");
        sql.append("MLTTHDACN, ");
        sql.append("ALWREPCHG, ");
        sql.append("TRGUPDCND, ");
        sql.append("T.LABEL, ");
        sql.append("TRIGGER_DEFINER, ");
        // Before V7R2M0 SECURE is '', which reads as false below.
        sql.append(dbEnv.atVRMOrHigher(Constants.V7R2M0) ? "T.SECURE, " : "\'\' AS SECURE, ");
        // Before V7R1M0 each event flag is derived from TRIGEVENT by a CASE, 'Y' for the matching
        // event.
        sql.append(dbEnv.atVRMOrHigher(Constants.V7R1M0) ? "T.EVENTINSERT, " : "CASE TRIGEVENT WHEN \'INSERT\' THEN \'Y\' ELSE \'N\' END AS EVENTINSERT, ");
        sql.append(dbEnv.atVRMOrHigher(Constants.V7R1M0) ? "T.EVENTUPDATE, " : "CASE TRIGEVENT WHEN \'UPDATE\' THEN \'Y\' ELSE \'N\' END AS EVENTUPDATE, ");
        sql.append(dbEnv.atVRMOrHigher(Constants.V7R1M0) ? "T.EVENTDELETE, " : "CASE TRIGEVENT WHEN \'DELETE\' THEN \'Y\' ELSE \'N\' END AS EVENTDELETE, ");
        // Before V7R4M0 MIRRORED is 'N'.
        sql.append(dbEnv.atVRMOrHigher(Constants.V7R4M0) ? "T.MIRRORED " : "\'N\' AS MIRRORED ");

        sql.append("FROM QSYS2" + dbEnv.getSeparator() + "SYSTRIGGER T ");

        if (Objects.nonNull(schemas) && !schemas.isEmpty()) {
            sql.append("WHERE TRIGSCHEMA IN (");
            for (int nI = 0; nI < schemas.size(); nI++) {
                sql.append(nI > 0 ? ", " : "");
                sql.append(schemas.get(nI).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA));
            }
            sql.append(") ");
        }
        else if (Objects.nonNull(type)) {
            sql.append("WHERE ");
            // The trigger's SQL schema is preferred, else its system schema; the trigger is
            // matched by SQL name.
            if (Objects.nonNull(type.getSchema())) {
                sql.append("TRIGSCHEMA = ");
                sql.append(type.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA));
            }
            else {
                sql.append("SYS_TDNAME = " + type.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.SYSTEM_TRIGGER_SCHEMA));
            }
            sql.append(" AND ");
            sql.append("TRIGNAME = " + type.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_NAME) + " ");
        }
        else if (Objects.nonNull(name)) {
            // Matches a named trigger in schema, which must be set.
            sql.append("WHERE ");
            sql.append("TRIGSCHEMA = ");
            sql.append(schema.toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA));
            sql.append(" AND ");
            sql.append("TRIGNAME = " + name.toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_NAME) + " ");
        }
        else if (Objects.nonNull(associatedTable)) {
            // Matches triggers on one table, by table name and schema.
            sortbyOrderSQNO = true;
            sql.append("WHERE ");
            sql.append("TABNAME = " + associatedTable.toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.EVENT_OBJECT_TABLE) );
            sql.append("  AND ");
            sql.append("TABSCHEMA = ");
            sql.append(schema.toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.EVENT_OBJECT_SCHEMA));
            sql.append(" ");
        }
        else {
            // schema must be set when no other filter applies.
            sql.append("WHERE ");
            sql.append("TRIGSCHEMA = ");
            sql.append(schema.toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA));
            sql.append(" ");
        }

        // 'SQL TRIGGER' keeps rows with an SQL_PATH and 'NATIVE TRIGGER' rows without one; other
        // text adds no filter.
        if (Objects.nonNull(filter)) {
            if (filter.equals("SQL TRIGGER")) {
                sql.append("AND ");
                sql.append("SQL_PATH IS NOT NULL ");
            }
            else if (filter.equals("NATIVE TRIGGER")) {
                sql.append("AND ");
                sql.append("SQL_PATH IS NULL ");
            }
        }

        sql.append("ORDER BY " + (sortbyOrderSQNO ? "ORDERSEQNO" : "TRIGSCHEMA, TRIGNAME" ));

        AcsLogUtil.logFine("Trigger Query -> " + sql);

        try (Statement stmt = dbEnv.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY , ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = stmt.executeQuery(sql.toString())) {

            while (rs.next()) {
                try {
                    SQLIdentifier triggerName = NameFactory.createSQLIdentifier(rs.getString(3), NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_NAME);
                    SQLIdentifier triggerSchema = NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA);
                    SystemIdentifier systemTriggerSchema = NameFactory.createSystemIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSTRIGGERS.SYSTEM_TRIGGER_SCHEMA);

                    SQLIdentifier tableName = NameFactory.createSQLIdentifier(rs.getString(6), NameOrigin.QSYS2_SYSTRIGGERS.EVENT_OBJECT_TABLE);
                    SQLIdentifier tableSchema = NameFactory.createSQLIdentifier(rs.getString(5), NameOrigin.QSYS2_SYSTRIGGERS.EVENT_OBJECT_SCHEMA);

                    Trigger triggerObj = null;
                    if (Objects.isNull(type)) {
                        triggerObj = DbObjectFactory.createTrigger(triggerName, triggerSchema, systemTriggerSchema);
                    }
                    else {
                        // A supplied trigger is refilled and listed once.
                        triggerObj = type;
                        triggerObj.setName(triggerName);
                        triggerObj.setSchema(triggerSchema);
                        triggerObj.setSystemSchema(systemTriggerSchema);
                    }
                    triggerObj.setSequenceNumber(rs.getInt(7));
                    triggerObj.setText(rs.getString(25));
                    triggerObj.setTriggerEvent(rs.getString(4).trim());
                    // The three event flags are read only for MULTI triggers; for a single-event
                    // trigger their setters are not called.
                    if (triggerObj.getTriggerEvent().equals("MULTI")) {
                        triggerObj.setInsertEvent(rs.getString(28).startsWith("Y"));
                        triggerObj.setUpdateEvent(rs.getString(29).startsWith("Y"));
                        triggerObj.setDeleteEvent(rs.getString(30).startsWith("Y"));
                    }
                    triggerObj.setTableName(tableName);
                    triggerObj.setTableSchema(tableSchema);
                    // Orientation, time, mode, thread safety and multi-thread action are stored
                    // trimmed.
                    triggerObj.setActionOrientation(rs.getString(8).trim());
                    triggerObj.setTriggerTime(rs.getString(9).trim());
                    triggerObj.setMode(rs.getString(10).trim());
                    triggerObj.setThreadSafe(rs.getString(21).trim());
                    triggerObj.setIsOperative(rs.getString(19).startsWith("Y"));
                    triggerObj.setEnabled(rs.getString(20).startsWith("Y"));
                    triggerObj.setMultiThreadAction(rs.getString(22).trim());
                    // Repeated changes count as allowed when ALWREPCHG starts with 'YES'.
                    triggerObj.setRepeatedChgs(rs.getString(23).startsWith("YES"));
                    triggerObj.setUpdateCondition(rs.getString(24));
                    triggerObj.setDefiner(rs.getString(26));
                    triggerObj.setDateCreated(rs.getString(16));
                    String sqlPath = rs.getString(15);
                    // Whitespace-separated SQL path entries become a comma list; a non-null
                    // SQL_PATH also marks the trigger as an SQL trigger, matching the filter
                    // above.
                    triggerObj.setSQLPath((Objects.isNull(sqlPath) ? "" : sqlPath.trim().replaceAll("\\s+", ", ")));
                    triggerObj.setIsSQLTrigger(Objects.nonNull(sqlPath));

                    // Old and new row and table reference names are optional and stay null when
                    // their columns are null.
                    String triggerRefName = rs.getString(11);
                    triggerObj.setOldRowCorrelationName(Objects.isNull(triggerRefName) ? null : NameFactory.createSQLIdentifier(triggerRefName, NameOrigin.QSYS2_SYSTRIGGERS.ACTION_REFERENCE_OLD_ROW));

                    triggerRefName = rs.getString(12);
                    triggerObj.setNewRowCorrelationName(Objects.isNull(triggerRefName) ? null : NameFactory.createSQLIdentifier(triggerRefName, NameOrigin.QSYS2_SYSTRIGGERS.ACTION_REFERENCE_NEW_ROW));

                    triggerRefName = rs.getString(13);
                    triggerObj.setOldTransitionTableName(Objects.isNull(triggerRefName) ? null : NameFactory.createSQLIdentifier(triggerRefName, NameOrigin.QSYS2_SYSTRIGGERS.ACTION_REFERENCE_OLD_TABLE));

                    triggerRefName = rs.getString(14);
                    triggerObj.setNewTransitionTableName(Objects.isNull(triggerRefName) ? null : NameFactory.createSQLIdentifier(triggerRefName, NameOrigin.QSYS2_SYSTRIGGERS.ACTION_REFERENCE_NEW_TABLE));

                    triggerObj.setProgramName(NameFactory.createSystemIdentifier(rs.getString(17), NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_PROGRAM_LIBRARY));
                    triggerObj.setProgramSchemaName(NameFactory.createSystemIdentifier(rs.getString(18), NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_PROGRAM_LIBRARY));
                    triggerObj.setSecure(rs.getString(27).startsWith("Y"));
                    triggerObj.setMirrored(rs.getString(31).startsWith("Y"));
                    list.add(triggerObj);
                }
                catch(NameException e) {
                    AcsLogUtil.logFine(e);
                }
            }//end while
        }
        return list;
    }


    /**
     * Filters in order: schemas, type, then additionalFilterInfo, which is inserted into the query
     * text as written.
     */
    public static DbObjectList getTypes(DBEnvironment dbEnv, Type type, List<Schema> schemas, String additionalFilterInfo) throws SQLException, NameException {
        DbObjectList list = new DbObjectList();

        StringBuilder sql = new StringBuilder(250);

        sql.append("SELECT TYPENAME, ");
        sql.append("TYPESCHEMA, ");
        sql.append("DEFINER, ");
        sql.append("SRCSCHEMA, ");
        sql.append("SRCTYPE, ");
        sql.append("SYSTSCHEMA, ");
        sql.append("SYSTNAME, ");
        sql.append("METATYPE, ");
        sql.append("LENGTH, ");
        sql.append("PRECISION, ");
        sql.append("SCALE, CCSID, ");
        sql.append("ALLOCATE, ");
        sql.append("IASPNUMBER, ");
        sql.append("NORMALIZE, ");
        sql.append("TYPE_TEXT, ");
        sql.append("CRTTIME, ");
        // Before V7R1M0 MAXCARD is 0, and before V7R2M0 DATPRC is 6.
        sql.append(dbEnv.atVRMOrHigher(Constants.V7R1M0) ? "MAXCARD, " : "0 AS MAXCARD, ");
        sql.append(dbEnv.atVRMOrHigher(Constants.V7R2M0) ? "DATPRC, " : "6 AS DATPRC, ");
        // TYPERULES is selected only when weak types are supported; otherwise a single space takes
        // its place, and that space is what the distinct-type rule lookup below receives.
        if (dbEnv.isWeakTypeSupported()) {
            sql.append("TYPERULES ");
        }
        else {
            sql.append("\' \' AS TYPERULES ");
        }
        sql.append("FROM QSYS2" + dbEnv.getSeparator() + "SYSTYPES ");

        if (Objects.nonNull(schemas) && !schemas.isEmpty()) {
            // In the schema list branch METATYPE 'S' rows are left out.
            sql.append("WHERE TYPESCHEMA IN (");
            for (int nI = 0; nI < schemas.size(); nI++) {
                sql.append(nI > 0 ? ", " : "");
                sql.append(schemas.get(nI).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTYPES.USER_DEFINED_TYPE_SCHEMA));
            }
            sql.append(") AND METATYPE <> \'S\' ");
        }
        else if (Objects.nonNull(type)) {
            sql.append("WHERE ");
            // The SQL schema is preferred over the system schema; the SQL name is used only when
            // the system name is null.
            if (Objects.nonNull(type.getSchema())) {
                sql.append("TYPESCHEMA = " + type.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTYPES.USER_DEFINED_TYPE_SCHEMA));
            }
            else {
                sql.append("SYSTSCHEMA = " + type.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTYPES.SYSTEM_TYPE_SCHEMA));
            }
            sql.append(" AND ");
            if (Objects.isNull(type.getSystemName())) {
                sql.append("TYPENAME = " + type.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTYPES.USER_DEFINED_TYPE_NAME));
            } else {
                sql.append("SYSTNAME = " + type.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSTYPES.SYSTEM_TYPE_NAME));
            }
            sql.append(" ");
        }
        else if (Objects.nonNull(additionalFilterInfo) && additionalFilterInfo.length() > 0) {
            // The filter text has to bring its own WHERE, since none has been written when this
            // branch is reached.
            sql.append(additionalFilterInfo + " ");
        }

        // METATYPE 'S' rows sort first, then rows by schema and name.
        sql.append("ORDER BY CASE METATYPE WHEN " + "\'S\'" + " THEN 0 ELSE 1 END, TYPESCHEMA, TYPENAME ");

        AcsLogUtil.logFine("Type Query -> " + sql.toString());

        try (Statement stmt = dbEnv.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY , ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = stmt.executeQuery(sql.toString())) {

            while (rs.next()) {
                try {
                    SQLIdentifier typeName = NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSTYPES.USER_DEFINED_TYPE_NAME);
                    SystemIdentifier systemTypeName = NameFactory.createSystemIdentifier(rs.getString(7), NameOrigin.QSYS2_SYSTYPES.SYSTEM_TYPE_NAME);
                    SQLIdentifier typeSchema = NameFactory.createSQLIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSTYPES.USER_DEFINED_TYPE_SCHEMA);
                    SystemIdentifier systemTypeSchema = NameFactory.createSystemIdentifier(rs.getString(6), NameOrigin.QSYS2_SYSTYPES.SYSTEM_TYPE_SCHEMA);
                    // Source type and source schema are null for types without them.
                    SQLIdentifier sourceType = Objects.isNull(rs.getString(5)) ? null : NameFactory.createSQLIdentifier(rs.getString(5), NameOrigin.QSYS2_SYSTYPES.SOURCE_TYPE);
                    SQLIdentifier sourceSchema = Objects.isNull(rs.getString(4)) ? null : NameFactory.createSQLIdentifier(rs.getString(4), NameOrigin.QSYS2_SYSTYPES.SOURCE_SCHEMA);
                    // METATYPE both picks the class the factory creates and is stored on the
                    // object.
                    String metatype = rs.getString(8);

                    Type typeObj = null;
                    // A supplied type is refilled and keeps its class, so the instanceof checks
                    // below follow the object passed rather than the row's METATYPE.
                    if (Objects.nonNull(type)) {
                        typeObj = type;
                        typeObj.setName(typeName);
                        typeObj.setSchema(typeSchema);
                        typeObj.setSystemName(systemTypeName);
                        typeObj.setSystemSchema(systemTypeSchema);
                    }
                    else {
                        typeObj = DbObjectFactory.createType(typeName, typeSchema, systemTypeName, systemTypeSchema, Type.convertMetaTypeToInternalType(metatype));

                    }
                    typeObj.setAsp(rs.getInt(14));
                    typeObj.setDefiner(rs.getString(3));
                    typeObj.setMetatype(metatype);

                    // User-defined types get data type attributes; the data type text is the
                    // source type, empty when null.
                    if (typeObj instanceof UserDefinedType) {
                        UserDefinedType udtObj = (UserDefinedType)typeObj;
                        udtObj.setSourceType(sourceType);
                        udtObj.setSourceSchema(sourceSchema);

                        DataTypeAttributes dta = udtObj.getDataTypeAttributes();
                        dta.setDataType(Objects.isNull(rs.getString(5)) ? "" : rs.getString(5));
                        dta.setLength(rs.getInt(9));
                        dta.setNumericPrecision(rs.getInt(10));
                        dta.setNumericScale(rs.getInt(11));
                        dta.setDataTimePrecision(rs.getInt(19));
                        dta.setCCSID(rs.getInt(12));
                        dta.setAllocate(rs.getInt(13));
                        dta.setIsNormalized(Objects.nonNull(rs.getString(15)) && rs.getString(15).equals("YES"));
                    }

                    // Array types also get their maximum cardinality from MAXCARD.
                    if (typeObj instanceof ArrayType) {
                        ArrayType array = (ArrayType)typeObj;
                        array.setMaximumCardinality(rs.getLong(18));
                    }

                    typeObj.setText(Objects.isNull(rs.getString(16)) ? "" : rs.getString(16));
                    typeObj.setDateCreated(Objects.isNull(rs.getString(17)) ? "" : rs.getString(17));

                    // The distinct type rule is looked up from the first character of TYPERULES.
                    if (typeObj instanceof DistinctType) {
                        DistinctType distinctType = (DistinctType)typeObj;
                        distinctType.setTypeRule(DistinctType.TYPE_RULES.whatType(rs.getString(20).charAt(0)));
                    }
                    list.add(typeObj);
                }
                catch(NameException e) {
                    AcsLogUtil.logFine(e);
                }
            }
        }
        return list;
    }

  /**
   * With tableMock that one view is matched; with schema, every view and logical file of the
   * library; with neither, all of them.
   */
  public static DbObjectList getViews(DBEnvironment env, View tableMock, SystemIdentifier schema)
          throws SQLException, NameException {
    DbObjectList result = new DbObjectList();

    StringBuilder query = new StringBuilder(250);
    // Fifteen columns: 1 NAME, 2 SYS_TNAME, 3 DBNAME, 4 SYS_DNAME, 5 CREATOR, 6 LABEL, 7
    // ALTEREDTS, 8 TEXT, 9 CHECK, 10 IASPNUMBER, 11 TYPE, 12 INSERTABLE, 13 UPDATES, 14 DELETES,
    // 15 DECFLTRND.
    query.append("SELECT TABLES.NAME, TABLES.SYS_TNAME, TABLES.DBNAME, TABLES.SYS_DNAME, TABLES" +
                    ".CREATOR, TABLES.LABEL, TABLES.ALTEREDTS, ");
    // The view's query text is fetched only when refreshing one view; list queries select empty
    // text in its place.
    query.append((Objects.isNull(tableMock)) ? "'' AS TEXT, " : "VIEWS.TEXT, ");
    query.append("VIEWS.CHECK, TABLES.IASPNUMBER, TABLES.TYPE, VIEWS.INSERTABLE, VIEWS.UPDATES, " +
                    "VIEWS.DELETES, VIEWS.DECFLTRND ");
    // LEFT OUTER join to SYSVIEWS on name and schema, so rows without a SYSVIEWS entry still come
    // back, with null view columns.
    query.append("FROM " + "QSYS2" + env.getSeparator() + "SYSTABLES TABLES LEFT OUTER JOIN ");
    query.append("QSYS2" + env.getSeparator() + "SYSVIEWS VIEWS ");
    query.append("ON (TABLES.NAME = VIEWS.NAME AND TABLES.DBNAME = VIEWS.DBNAME) ");

    if (Objects.nonNull(tableMock)) {
      query.append("WHERE ");
      // System identifiers are preferred, falling back to the SQL schema and name.
      if (Objects.nonNull(tableMock.getSystemSchema())) {
        query.append("TABLES.SYS_DNAME = " +
                        tableMock.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA));
      } else {
        query.append("TABLES.DBNAME = " + tableMock.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA));
      }
      query.append(" AND ");

      if (Objects.nonNull(tableMock.getSystemName())) {
        query.append("TABLES.SYS_TNAME = " +
                        tableMock.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_NAME));
      } else {
        query.append("TABLES.NAME = " + tableMock.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.TABLE_NAME));
      }
      query.append(" ");
    } else if (Objects.nonNull(schema)) {
      query.append("WHERE TABLES.SYS_DNAME = " +
                      schema.toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA) + " ");
    }

    // Without any earlier condition the type filter has to open the WHERE clause
    query.append((Objects.nonNull(tableMock) || Objects.nonNull(schema)) ? "AND " : "WHERE ");
    // Keeps TYPE 'L' and 'V' rows.
    query.append("(TABLES.TYPE = 'L' OR TABLES.TYPE = 'V')");

    AcsLogUtil.logFine("View Query" + " -> " + query.toString());

    try (
            Statement stmt = env.getConnection()
                    .createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = stmt.executeQuery(query.toString())) {
      while (rs.next()) {
        try {
          SQLIdentifier viewName = NameFactory.createSQLIdentifier(rs.getString(1),
                  NameOrigin.QSYS2_SYSTABLES.TABLE_NAME);
          SQLIdentifier viewSchema = NameFactory.createSQLIdentifier(rs.getString(3),
                  NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA);
          SystemIdentifier systemViewName = NameFactory.createSystemIdentifier(rs.getString(2),
                  NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_NAME);
          SystemIdentifier systemViewSchema = NameFactory.createSystemIdentifier(rs.getString(4),
                  NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA);

          View view = null;
          if (Objects.isNull(tableMock)) {
            view = DbObjectFactory.createView(viewName, viewSchema, systemViewName, systemViewSchema);
          } else {
            // tableMock is refilled, its column list cleared, and it is listed once.
            view = tableMock;
            view.setName(viewName);
            view.setSchema(viewSchema);
            view.setSystemName(systemViewName);
            view.setSystemSchema(systemViewSchema);
            view.setColumnList(null);
          }

          // TYPE 'L' marks the view as really a logical file.
          if (rs.getString(11).equals("L")) {
            view.setReallyALogicalFile(true);
          }
          view.setOwner(rs.getString(5));
          view.setText(rs.getString(6));
          view.setLastChanged(rs.getString(7));
          // Position 8 is the view text from SYSVIEWS, empty in list queries.
          view.setQueryText(rs.getString(8));
          view.setCheckOption(rs.getString(9));
          view.setAsp(rs.getInt(10));

          // The rounding mode is the first character of DECFLTRND, or the NUL character when the
          // column is empty or null.
          final String roundingMode = rs.getString(15);
          final char roundingModeValue =
                  AcsStringUtil.isValidNonEmptyString(roundingMode) ? roundingMode.charAt(0) : '\0';
          view.setDecfloatRoundingMode(roundingModeValue);

          // INSERTABLE, UPDATES and DELETES are turned into booleans by
          // AcsStringUtil.stringToBool.
          view.setInsertable(AcsStringUtil.stringToBool(rs.getString(12)));
          view.setUpdatable(AcsStringUtil.stringToBool(rs.getString(13)));
          view.setDeletable(AcsStringUtil.stringToBool(rs.getString(14)));

          result.add(view);
        } catch (NameException e) {
          AcsLogUtil.logFine(e);
        }
      }
    }

    return result;
  }

  /**
   * Filters in order: schemaList, xsrMock, annotTable with schema, and schema alone; releases
   * before V7R1M0 get an empty list without a query.
   */
  public static DbObjectList getXSRObjects(final DBEnvironment env, XsrObject xsrMock,
                                           SQLIdentifier annotTable, SQLIdentifier schema, List<Schema> schemaList)
          throws SQLException, NameException {
    DbObjectList result = new DbObjectList();

    if (!env.atVRMOrHigher(V7R1M0)) {
      return result;
    }

    StringBuilder query = new StringBuilder(250);
    query.append("SELECT ");

    // DISTINCT is added for the annotation join, where one object can have several annotation rows
    // for the same table.
    if (Objects.nonNull(annotTable)) {
      query.append("DISTINCT ");
    }
    // Nine columns: 1 XSROBJECTNAME, 2 XSROBJECTSCHEMA, 3 SYSTEM_XSR_NAME, 4 SYSTEM_XSR_SCHEMA, 5
    // XSR_SCHEMA_DEFINER, 6 XSR_SCHEMA_CREATED, 7 IASPNUMBER, 8 XSR_OBJECT_TEXT, 9
    // XSR_SCHEMA_OWNER.
    query.append("XO.XSROBJECTNAME, XO.XSROBJECTSCHEMA, XO.SYSTEM_XSR_NAME, XO.SYSTEM_XSR_SCHEMA, ");
    query.append("XO.XSR_SCHEMA_DEFINER, XO.XSR_SCHEMA_CREATED, XO.IASPNUMBER, XO.XSR_OBJECT_TEXT, ");
    query.append("XO.XSR_SCHEMA_OWNER ");

    query.append("FROM " + "QSYS2" + env.getSeparator() + "XSROBJECTS XO ");

    if (Objects.nonNull(schemaList) && !schemaList.isEmpty()) {
      query.append("WHERE XO.XSROBJECTSCHEMA IN (");
      for (int i = 0; i < schemaList.size(); i++) {
        query.append(((i > 0) ? ", " : ""));
        query.append(
                schemaList.get(i).getName().toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.XSROBJECTSCHEMA));
      }
      query.append(") ");
    } else if (Objects.nonNull(xsrMock)) {
      query.append("WHERE ");
      // System identifiers are preferred, falling back to the SQL schema and name.
      if (Objects.nonNull(xsrMock.getSystemSchema())) {
        query.append("XO.SYSTEM_XSR_SCHEMA = " +
                        xsrMock.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.SYSTEM_XSR_SCHEMA));
      } else {
        query.append("XO.XSROBJECTSCHEMA = " + xsrMock.getSchema().toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.XSROBJECTSCHEMA));
      }
      query.append(" AND ");

      if (Objects.nonNull(xsrMock.getSystemName())) {
        query.append("XO.SYSTEM_XSR_NAME = " +
                        xsrMock.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.SYSTEM_XSR_NAME));
      } else {
        query.append("XO.XSROBJECTNAME = " + xsrMock.getName().toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.XSROBJECTNAME));
      }
      query.append(" ");
    } else if (Objects.nonNull(annotTable)) {
      // Objects annotating the given table are found by joining XSRANNOTATIONINFO on XSROBJECTID
      // and matching its TABLE_SCHEMA and TABLE_NAME; schema must be set.
      query.append("JOIN " + "QSYS2" + env.getSeparator() + "XSRANNOTATIONINFO XA ON XO.XSROBJECTID " +
              "= XA.XSROBJECTID ");

      query.append("WHERE XA.TABLE_SCHEMA = " + schema.toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.XSROBJECTSCHEMA));
      query.append(" AND XA.TABLE_NAME = " + annotTable.toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.XSROBJECTNAME) + " ");
    } else if (Objects.nonNull(schema)) {
      query.append("WHERE XO.XSROBJECTSCHEMA = " + schema.toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.XSROBJECTSCHEMA) +
              " ");
    }

    AcsLogUtil.logFine("XSR object Query" + " -> " + query.toString());

    try (
            Statement stmt = env.getConnection()
                    .createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = stmt.executeQuery(query.toString())) {
      while (rs.next()) {
        try {
          SQLIdentifier xsrName = NameFactory.createSQLIdentifier(rs.getString(1),
                  NameOrigin.QSYS2_XSROBJECTS.XSROBJECTNAME);
          SQLIdentifier xsrSchema = NameFactory.createSQLIdentifier(rs.getString(2),
                  NameOrigin.QSYS2_XSROBJECTS.XSROBJECTSCHEMA);
          SystemIdentifier systemXsrName = NameFactory.createSystemIdentifier(rs.getString(3),
                  NameOrigin.QSYS2_XSROBJECTS.SYSTEM_XSR_NAME);
          SystemIdentifier systemXsrSchema = NameFactory.createSystemIdentifier(rs.getString(4),
                  NameOrigin.QSYS2_XSROBJECTS.SYSTEM_XSR_SCHEMA);

          XsrObject xsr = null;
          if (Objects.isNull(xsrMock)) {
            xsr = DbObjectFactory.createXSRObject(xsrName, xsrSchema, systemXsrName,
                    systemXsrSchema);
          } else {
            // xsrMock is refilled and listed once.
            xsr = xsrMock;
            xsr.setName(xsrName);
            xsr.setSchema(xsrSchema);
            xsr.setSystemName(systemXsrName);
            xsr.setSystemSchema(systemXsrSchema);
          }

          xsr.setDefiner(rs.getString(5));
          xsr.setDateCreated(Objects.isNull(rs.getString(6)) ? "" : rs.getString(6));
          xsr.setText(Objects.isNull(rs.getString(8)) ? "" : rs.getString(8));
          xsr.setAsp(rs.getInt(7));
          xsr.setOwner(rs.getString(9));

          result.add(xsr);
        } catch (NameException e) {
          AcsLogUtil.logFine(e);
        }
      }
    }

    return result;
  }

  /**
   * Checks whether the receiver buffer of the QDBRTVFD call was big enough.  If
   * it wasn't, the receiver length is set to the size the call reported as needed.
   *
   * @return true if the provided buffer was big enough, false if the receiver
   * length was enlarged and the call has to be repeated.
   */
  private static boolean checkQdbrtvfdSize(ProgramCallDocument pcml) throws PcmlException {
    // Compares the length the API reports as needed with the length the receiver provided.
    // Example: provided 4096 and needed 10000 sets receiverLength to 10000 and returns false, so
    // the caller's next call uses the larger receiver; needed 3000 returns true and changes
    // nothing.
    int previousBufferSize = pcml.getIntValue("qdbrtvfd.receiver.fileDefLengthNeeded");
    if (previousBufferSize > pcml.getIntValue("qdbrtvfd.receiver.fileDefLengthProvided")) {
      AcsLogUtil.logFine("Provided Size = " +
              pcml.getIntValue("qdbrtvfd.receiver.fileDefLengthProvided"));
      AcsLogUtil.logFine("Necessary Size = " + previousBufferSize);
      // Only the requested receiver length is changed; the next callProgram allocates by it.
      pcml.setValue("qdbrtvfd.receiverLength", previousBufferSize);
      return false;
    }

    // Equal lengths count as big enough.
    return true;
  }
}
