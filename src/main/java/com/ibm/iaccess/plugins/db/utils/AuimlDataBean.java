package com.ibm.iaccess.plugins.db.utils;

import com.ibm.aui.Renderer;
import com.ibm.aui.swing.SrSwingRenderer;
import com.ibm.aui.swing.SrSwingRendererContainer;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.bundles.DBFMRI;
import com.ibm.iaccess.mri.reused.bundles.DBFMRI2;
import com.ibm.iaccess.mri.reused.bundles.DBGMRI;
import com.ibm.iaccess.mri.reused.bundles.DBPMRI;
import com.ibm.iaccess.mri.reused.bundles.DBUMRI;
import com.ibm.iaccess.mri.reused.bundles.DBXMRI;
import com.ibm.iaccess.mri.reused.bundles.STRING_TABLE;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.AbstractIdentifier;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Type;
import com.ibm.iaccess.plugins.db.objects.UserDefinedType;
import com.ibm.ui.framework.AbstractDescriptor;
import com.ibm.ui.framework.Capabilities;
import com.ibm.ui.framework.ColumnDescriptor;
import com.ibm.ui.framework.ColumnSortDescriptor;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.TaskDefinitionException;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

import java.awt.Component;
import java.sql.SQLException;
import java.text.CollationKey;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\n" +
"All Rights Reserved.\n"+
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by "+
"GSA ADP Schedule Contract with IBM Corp."+"\n")


public abstract class AuimlDataBean implements DataBean, Constants
{
    public static final String DBF_AUIML_FILE     = "com.ibm.iaccess.mri.reused.bundles.DBFMRI";
    public static final String DBF2_AUIML_FILE    = "com.ibm.iaccess.mri.reused.bundles.DBFMRI2";
    public static final String DBG_AUIML_FILE     = "com.ibm.iaccess.mri.reused.bundles.DBGMRI";
    public static final String DBP_AUIML_FILE     = "com.ibm.iaccess.mri.reused.bundles.DBPMRI";
    public static final String DBU_AUIML_FILE     = "com.ibm.iaccess.mri.reused.bundles.DBUMRI";
    public static final String DBX_AUIML_FILE     = "com.ibm.iaccess.mri.reused.bundles.DBXMRI";
    public static final String STRING_TABLE       = "com.ibm.iaccess.mri.reused.bundles.STRING_TABLE";

    public static final String COMPLETE           = "COMPLETE";
    public static final String CANCEL             = "CANCEL";

    protected UserTaskManager   m_utm  = null;          // Needed ONLY  if this class wants to do any AUIML query/manipulation.   To *ONLY* update AUIML controls, this is not needed.
    protected DBEnvironment     m_env  = null;

    private static final String NO_CAPTION = "< no caption >";
    ///////
    static
    {
    	// Ensure MRI is registered for bundles that we use.
    	AcsMriHelper.registerBundle(DBFMRI.class.getName());
    	AcsMriHelper.registerBundle(DBFMRI2.class.getName());
    	AcsMriHelper.registerBundle(DBGMRI.class.getName());
    	AcsMriHelper.registerBundle(DBPMRI.class.getName());
    	AcsMriHelper.registerBundle(DBUMRI.class.getName());
    	AcsMriHelper.registerBundle(DBXMRI.class.getName());
        AcsMriHelper.registerBundle(STRING_TABLE.class.getName());
    }
    /////

    /**
     * Standard Constructor
     */
    public AuimlDataBean()
    {
    }

    /**
     * Constructor that also sets the system
     *
     * @param env Environment this dataBean helper operates in.
     */
    public AuimlDataBean(DBEnvironment env)
    {
        m_env = env;
    }

    ////////
    //////////////////
    // Load Data Information
    //////////////////
    /**
     * Load the data into the dataBean.
     * <br>
     * Default implementation is to do nothing.
     * Derivations should implement if necessary.
     */
    @Override
	public void load()
    {
    }

    /////
    /**
     * Check the values of the fields for the panel.
     * <br>
     * Default version of the function simply returns.
     * Derivations should implement if necessary.
     */
    public void verifyChanges()
    {
    }

    /////
    /**
     * Save the data back into the object.
     * <br>
     * Default implementation is to do nothing.
     * Derivations should implement if necessary.
     */
    public void save()
    {
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Container Related Stuff
    ///////////////////////////////////////////////////////////////////////////////////

    /**
     * By default, we don't have any extra capabilities to report
     * @return null
     */
    public Capabilities getCapabilities()
    {
        // Null means no extra capabilities.
        return null;
    }

    /////

    /**
     * Get the user task manager that serves as the context
     */
    public UserTaskManager getUTM() { return m_utm; }

    /////

    /**
     * Save the user task manager to an internal variable, so this dataBean can access it.
     * If more than one UTM will be used, it is recommend that this function be overriden.
     * @param utm  the user task manager defining the context
     */
    public void setUTM( UserTaskManager utm )  { m_utm = utm; }

    ////////////////////////////////////////////////////////////////////////

    /**
     * Get the environment this data bean is defined in
     * @return System environment (or null if not applicable)
     */
    public DBEnvironment getEnvironment() { return m_env; }


    /**
     * Set the environment this data bean is defined in
     * @param env Environment this dataBean helper operates in.
     */
    public void setEnvironment( DBEnvironment env )
    {
        m_env = env;
    }


    ////////////////////////////////////////////////////////////////////////

    /**
     * Set the focus to be on a specific control referenced by the specified
     * symbolic name.   Also, throw an exception with the specified message.
     * @param sMessage Message to display with exception
     * @param sName    Symbolic name of AUIML element within topmost dialog
     */
    protected void setControlFocusAndThrowException( String sMessage, String sName )
    {
        // Only operate if a UTM object and control name were specified.
        if ( (null != m_utm) && (m_utm.isInvoked()) && (null != sName) )
        {
            m_utm.setSelected( sName, true );
        }

        // Throw the requested exception with the associated message.
        throw new IllegalUserDataException( sMessage );
    }


    /////

    /**
     * This method will refresh the specified control elements of the currently
     * invoked dialog in the event that changes were made to their models.
     *
     * The name of the control elements is the symbolic name assigned to
     * the corresponding element in the dialog AUIML.
     *
     * @param ctlRefreshNames List of symbolic names associated with
     *                        control elements to be refreshed.
     */
    protected void refreshControls( String... ctlRefreshNames )
    {
        // Refreshing requires an invoked dialog. Enabling and showing below only require a UTM.
        if ( Objects.isNull(m_utm) || !m_utm.isInvoked() || Objects.isNull(ctlRefreshNames) || ctlRefreshNames.length == 0 )
            return;

        for( String name : ctlRefreshNames )
        {
            try
            {
                m_utm.refreshElement( name );
            }
            catch( Exception e )
            {
                Utils.logException( "Failed to refresh AUIML panel element", e );
            }
        }

    }

    protected void enableControls(boolean enable, String... ctlRefreshNames )
    {
        if ( Objects.isNull(m_utm) || Objects.isNull(ctlRefreshNames) || ctlRefreshNames.length == 0 )
            return;

        for( String name : ctlRefreshNames )
        {
            try
            {
                m_utm.setEnabled( name, enable );
            }
            catch( TaskDefinitionException e )
            {
                Utils.logException( "Failed to enable/disable AUIML panel element", e );
            }
        }
    }

    protected void showControls( boolean show, String... ctlRefreshNames )
    {
        if ( Objects.isNull(m_utm) || Objects.isNull(ctlRefreshNames) || ctlRefreshNames.length == 0 )
            return;

        for( String name : ctlRefreshNames )
        {
            try
            {
                m_utm.setShown( name, show );
            }
            catch( TaskDefinitionException e )
            {
                Utils.logException( "Failed to show/hide AUIML panel element", e );
            }
        }
    }

    ///// AUIML helper methods

    /**
     * Create a column descriptor using a system generated unique AUIML descriptor name
     */
    public static ColumnDescriptor newColumnDescriptor(String columnTitle)
    {
        return new ColumnDescriptor(newDescriptorName(), columnTitle);
    }

    /**
     * Create a column descriptor using a system generated unique AUIML descriptor name
     *
     * @param columnTitle
     * @param sortable
     * @return
     */
    protected static ColumnDescriptor newColumnDescriptor(String columnTitle, boolean sortable)
    {
        return new ColumnDescriptor(newDescriptorName(), columnTitle, sortable);
    }

    /**
     * Create unique AUIML descriptor using a system generated unique name
     *
     * @param itemTitle
     * @return
     */
    public static ItemDescriptor newItemDescriptor(String itemTitle)
    {
        return newItemDescriptor(itemTitle, null);
    }

    protected static ItemDescriptor newItemDescriptor(String itemTitle, Object userObject)
    {
        ItemDescriptor item = new ItemDescriptor(newDescriptorName(), itemTitle);

        if (Objects.nonNull(userObject)) item.setUserObject(userObject);

        return item;
    }

    protected static NodeDescriptor newNodeDescriptor(String iconPathClosed, String iconPathLeaf, String iconPathOpen)
    {
        return new NodeDescriptor(newDescriptorName(), iconPathClosed, iconPathLeaf, iconPathOpen);
    }


    protected static ValueDescriptor newValueDescriptor(AbstractIdentifier identifier)
    {
        return newValueDescriptor(identifier.toDisplay(), null);
    }

    protected static ValueDescriptor newValueDescriptor(String valueTitle)
    {
        return newValueDescriptor(valueTitle, null);
    }

    /**
     * Create unique AUIML descriptor using a system generated unique name
     * @param valueTitle
     * @param userData
     * @return
     */
    protected static ValueDescriptor newValueDescriptor(String valueTitle, Object userData)
    {
        ValueDescriptor value = new ValueDescriptor(newDescriptorName(), valueTitle);

        if (Objects.nonNull(userData)) value.setUserObject(userData);

        return value;
    }

    /**
     * This is designed to create a AUIML ValueDescriptor and add it to the specified
     * list array.    This is specifically designed for dynamic ValueDescriptor list creation
     * within another method.   If the ArrayList is passed as null then the descriptor is
     * NOT added to any list.  This may be useful in the case where you want to make a single
     * ValueDescriptor out of a named data and not have it added to a list.
     *
     * @param list       List that this value will be added to (optional)
     * @param descName   AUIML Descriptor name    (Must be unique within the scope of the frame where it is used)
     * @param dataTitle  The title that will be associated with the keyword in the ValueDescriptor.
     *
     * @return A new ValueDescriptor object created from the associated data.
     */
    protected static ValueDescriptor createValueDescriptor( ArrayList<ValueDescriptor> list, String descName, String dataTitle )
    {
        // The caller supplies the descriptor name, so it must be unique within the frame, unlike
        // the generated names used by newValueDescriptor.
        ValueDescriptor value = new ValueDescriptor(descName, dataTitle);

        if (Objects.nonNull(list)) list.add(value);

        return value;
    }

    protected static ValueDescriptor createValueDescriptor( ArrayList<ValueDescriptor> list, String descName, String dataTitle, Object userData )
    {
        ValueDescriptor value = new ValueDescriptor(descName, dataTitle);

        // Set the userData in the ValueDescriptor
        value.setUserObject( userData );

        if (Objects.nonNull(list)) list.add(value);

        return value;
    }

    /**
     * Convert an ArrayList of ValueDescriptor items into a standard array of ValueDescriptors.
     *
     * If the specified ArrayList is null, then an empty array is returned.
     *
     * @param valueList Source ArrayList of ValueDescriptor items.
     *
     * @return Standard ValueDescriptor[] array (empty if none are contained/specified)
     */
    protected static ValueDescriptor[] completeValueDescriptorList( List<ValueDescriptor> valueList )
    {
        // A null list gives an empty array rather than null.
        if (Objects.isNull(valueList)) return new ValueDescriptor[0];

        return valueList.toArray( new ValueDescriptor[valueList.size()] );
    }

    /**
     * Get a list of ValueDescriptors for all objects in the provided array
     *
     * @param asIcons
     * @param objects
     * @return
     */
    protected static ValueDescriptor[] dbObjectsToValueDescriptors(boolean asIcons, DbObject... objects)
    {
        // A null or empty argument gives an empty array, and no blank entry is ever added here.
        if (Objects.isNull(objects) || objects.length == 0) return new ValueDescriptor[0];

        return dbListToValueDescriptors( new DbObjectList(objects), asIcons, false );
    }

    /**
     * Get a list of ValueDescriptors for all objects in the provided list, without a leading blank item.
     * @param asIcons
     * @return
     */
    protected static ValueDescriptor[] dbListToValueDescriptors(DbObjectList objectList, boolean asIcons)
    {
        return dbListToValueDescriptors( objectList, asIcons, false );
    }

    /**
     * Get a list of ValueDescriptors for all objects in the provided list.
     *
     * @param asIcons
     * @param withBlank    If true, then a blank valued descriptor is
     *                     added as the first item in the list
     * @return
     */
    protected static ValueDescriptor[] dbListToValueDescriptors(DbObjectList objectList, boolean asIcons, boolean withBlank)
    {
    	ArrayList<ValueDescriptor> newList = new ArrayList<>();

        // A blank entry goes first, even when the object list is null or empty.
        if( withBlank )
            newList.add( newValueDescriptor( "" ));

        ValueDescriptor newItem;

        if( Objects.nonNull(objectList) )
        {
            for (DbObject dbo : objectList)
            {
                // Null entries are skipped, so the result can be shorter than the list.
                if (Objects.isNull(dbo)) continue;

                String displayName = dbo.getDisplayName();

                newItem = newValueDescriptor( displayName, dbo );

                // Keyword on object
                newItem.setUserObject(dbo);

                // Entries with an empty display name get no icon even when icons are requested.
                if (asIcons && displayName.length() > 0) newItem.setImageSrc( dbo.getIconPath() );

                newList.add(newItem);
           }
        }

        return newList.toArray( new ValueDescriptor[newList.size()] );
    }

    /**
     * Create a value descriptor list and make the name qualified with possible IASP and schema information when the name is qualified and what is set in the system's
     * "system naming, default name qualification".
     * @param list
     * @param iconToo     Indicate if we want icons added as well.
     * @param blankFirst  Indicates if we start list with a blank option.
     * @param env
     * @return
     */
    protected static ValueDescriptor[] dbListToValueDescriptorsWithQualifiedDisplayName(DbObjectList list, boolean iconToo, boolean blankFirst, DBEnvironment env )
    {
    	ArrayList<ValueDescriptor> newList = new ArrayList<>();

        if( blankFirst )
            newList.add( newValueDescriptor( "" ));

        ValueDescriptor newItem;

        // Unlike dbListToValueDescriptors, the list and its entries must be non-null here, and
        // icons are set even for empty names.
        for (DbObject dbo : list)
        {
            newItem = newValueDescriptor( dbo.getQualifiedDisplayName(env));

            // Keyword on object
            newItem.setUserObject(dbo);

            if (iconToo) newItem.setImageSrc( dbo.getIconPath() );

            newList.add(newItem);
        }

        return newList.toArray( new ValueDescriptor[newList.size()] );
    }

    /**
     * Check whether two column sort descriptor arrays have the same columns in the same order and direction.
     * @param descriptor1
     * @param descriptor2
     * @return
     */
    protected static boolean doColumnSortDescriptorArraysMatch( ColumnSortDescriptor[] descriptor1, ColumnSortDescriptor[] descriptor2 )
    {
    	boolean match = true;

        // This also covers both arrays being null, which counts as a match.
        if( descriptor1 == descriptor2 )
            return( true );
        if( Objects.isNull(descriptor1) || Objects.isNull(descriptor2) )
            return( false );
        if( descriptor1.length != descriptor2.length )
            return( false );
        // Same length, now verify values
        for( int x = 0; x < descriptor1.length; x++ )
        {
            // The comparison is order-sensitive. The same columns in a different order, or one
            // column with the opposite direction, do not match.
            if( ! descriptor1[x].getColumnName().equals( descriptor2[x].getColumnName() ) ||
                    descriptor1[x].isAscending() != descriptor2[x].isAscending()  )
            {
                match = false;
                break;
            }
        }

        return( match );
    }

    // Convenience method to validate user input: returns null if the input matches
    // one of the valid value titles, otherwise the input parsed as an integer.
    protected static Integer verifyIntegerOrValueDescriptor(String inputString, ValueDescriptor[] validValues)
    {
        Integer  integerValue = null;

        try
        {
        	Object foundObj = getValueDescriptorByTitle( validValues, inputString );
        			
            // A title match returns null, not a number. Callers must treat null as "one of the
            // named values was chosen". Null input with no match fails to parse and becomes
            // IllegalUserDataException.
            if( Objects.isNull( foundObj ) )
                integerValue = Integer.parseInt( inputString );
        }
        catch( NumberFormatException e )
        {
        	throw new IllegalUserDataException(MessageFormat.format(Utils.mri("INVALID_NUMBER"), inputString));
        }
        return( integerValue );
    }

    /**
     * This method creates a composite array including the parameter DbObject if it's
     * not already in the source array.    The new elements are resorted.
     *
     * @param addedObject Added Object to include in newly generated array.
     * @param sourceList  Source ValueDescriptor list from which we will base the results on.
     * @return Instance to temporary array (or reference to source array if no change is needed
     */
    protected static ValueDescriptor[] addDbObjectToValueDescriptors( DbObject addedObject, ValueDescriptor[] sourceList )
    {
        // Validate parameters
        if( Objects.isNull(addedObject) || Objects.isNull(sourceList) )
            return( sourceList );

        // Check to see if the source array already contains
        // the new object.
        // Create an array list for composite list
        ArrayList<ValueDescriptor> newList = new ArrayList<>();
        for( ValueDescriptor source : sourceList )
        {
            // Check to see if the user object references our added object
            if(Objects.nonNull(source.getUserObject()) && source.getUserObject().equals( addedObject ) )
            {
                // The list already contains our object
                // No changes are needed.  Return the unmodified
                // source array (with origial intact)
                return( sourceList );
            }

            // Add the entry to our new list and examine next entry
            newList.add( source );
        }

        // Add a ValueDescriptor of the DbObject to the list
        ValueDescriptor newDescriptor = newValueDescriptor(addedObject.getDisplayName(), addedObject);

        // Add image to object icon
        newDescriptor.setImageSrc( addedObject.getIconPath() );

        newList.add( newDescriptor );

        // Sort the list in ascending order
        SortUtility.sort( newList, SortUtility.makeCollationKey(newList), SortUtility.Order.ASCENDING );

        return( newList.toArray(new ValueDescriptor[newList.size()]) );
    }

////////////////////////////////////////////////////////////////////////
// Specific AUIML generated lists
////////////////////////////////////////////////////////////////////////

    /**
     * This utility method generates lists of names of available data types for the Data Types
     * ListBox AUIML control.   Both the system types and user-defined types are included in
     * the results.
     *
     * @param env Environment associated with system we need list for
     * @param iaspName The IASP number or null if not from an IASP
     * @param includeTypes Option flag to indicate if UDT should be included in the list
     * @param includeAliases Option flag to indicate if distinct type aliases should be included in the list
     * @param includedNames
     * @param excludedNames
     *
     * @return A ValueDescriptor array containing the data type strings (null if the query failed)
     */
    protected static ValueDescriptor[] dataTypesToValueDescriptors( DBEnvironment env, String iaspName, boolean includeTypes, boolean includeAliases, List<String> includedNames, List<String> excludedNames )
    {
        // This stays null when the query or name parsing throws, so callers must handle a null
        // result as well as an empty array.
        ValueDescriptor[] typeList = null;

        try
        {
            // Part 1 of where clause
            // Create the included builder
            
            // Only append if there are values
            boolean           isIncludeCriteria   = Objects.nonNull(includedNames) && !includedNames.isEmpty();
            StringBuilder includeBuilder = new StringBuilder(250);
            
            if( isIncludeCriteria )
            {
                includeBuilder.append( "IN (" );

                for( int x = 0; x < includedNames.size(); x++ )
                {
                    // Append a ", " if this is not the first time around
                    if( x > 0 ) includeBuilder.append( ", " );
                    // Single quotes are doubled so each name stays one SQL string literal. For
                    // example, O'X is written as 'O''X'.
                    includeBuilder.append( "'" + includedNames.get(x).replace( "'", "''" ) + "'" );
                }
                includeBuilder.append( ") " );
            }


            // Part 2 of where clause
            // Create the excluded builder
            boolean         isExcludedSet     = Objects.nonNull(excludedNames) && !excludedNames.isEmpty();
            StringBuilder excludeBuilder = new StringBuilder(250);

            if( isExcludedSet )
            {
                excludeBuilder.append( "NOT IN (" );

                for( int x = 0; x < excludedNames.size(); x++ )
                {
                    // Append a ", " if this is not the first time around
                    if( x > 0 ) excludeBuilder.append( ", " );
                    excludeBuilder.append( "'" + excludedNames.get(x).replace( "'", "''" ) + "'" );
                }
                excludeBuilder.append( ") " );
            }

            // Create final where clause

            // Start with the structured types (Always included.   Needed for table column data types
            StringBuilder whereClause = new StringBuilder(250);
            // The filter has two ORed groups: structured types ('S') matched on TYPENAME, and
            // user-defined ('T') or alias ('A') types matched on SRCTYPE. For example,
            // includedNames ["INTEGER", "O'X"] with both flags set gives: WHERE ( METATYPE = 'S'
            // AND TYPENAME IN ('INTEGER', 'O''X') ) OR ( METATYPE IN ('T', 'A') AND SRCTYPE IN
            // ('INTEGER', 'O''X') ).
            whereClause.append( "WHERE ( METATYPE = 'S' " );

            if(  isIncludeCriteria ) whereClause.append( "AND TYPENAME " + includeBuilder.toString() );
            if(  isExcludedSet     ) whereClause.append( "AND TYPENAME " + excludeBuilder.toString() );

            whereClause.append( ") " );

            // Append UDT and Alias Info if we are adding them to the list, OR'd onto the first term
            if( includeTypes || includeAliases )
            {
                whereClause.append( "OR ( METATYPE IN (" );

                if( includeTypes ) whereClause.append( "'T'" );
                if( includeAliases )
                {
                    if( includeTypes ) whereClause.append(", ");
                    whereClause.append( "'A'" );
                }
                whereClause.append( ") " );

                // Append the IASP information
                if( !env.isSysbase() && !AcsStringUtil.isNullOrEmptyString(iaspName) )
                {
                    whereClause.append( " AND IASPNUMBER = " + iaspName.trim() + " ");
                }

                // Append the inclusion/exclusion parameters.
                if(  isIncludeCriteria ) whereClause.append( "AND SRCTYPE " + includeBuilder.toString() );
                if(  isExcludedSet     ) whereClause.append( "AND SRCTYPE " + excludeBuilder.toString() );
                whereClause.append(") ");
            }

            // Query the types
            DbObjectList typeNameIDList = DbObjectList.getTypes(env, null, null, whereClause.toString());

            // Create an array equal to the size of the queried list
            typeList = new ValueDescriptor[ typeNameIDList.size() ];

            // Create a descriptor for each type
            for( int x = 0; x < typeNameIDList.size(); x++ )
            {
            	// The cast assumes every entry returned by the type query is a Type. Only
            	// user-defined types get an icon.
            	Type entry = (Type) typeNameIDList.get(x);
                typeList[x] = newValueDescriptor( entry.getQualifiedDisplayName(env) );

                // Keyword on type
                typeList[x].setUserObject(entry);            // Keyword our data type

                if( entry instanceof UserDefinedType )
                	typeList[x].setImageSrc( entry.getIconPath() );
            }
        }
        catch( SQLException | NameException e )
        {
            Utils.logException( "Exception trying to get data type list for a panel combobox", e );
        }

        return( typeList );
    }


    /**
     * This utility method generates lists of valid schemas for the Schema Name
     * AUIML control.   The list will contain schemas that are associated with
     * the current user along with any schemas thrown in as a parameter that are not part
     * of user's list.
     *
     * @param env Provides access to database information
     * @param schemas Schema names that should be included in the list if not already
     *                included in the system default schema list
     *
     * @return A ValueDescriptor array containing the schemas
     */
    protected static ValueDescriptor[] schemaListToValueDescriptors( DBEnvironment env, SystemIdentifier... schemas )
    {
    	SchemaListManager slm = new SchemaListManager(env);
    	DbObjectList objectList = new DbObjectList();

        try
        {
            // Get the list from the system
        	objectList.append(slm.getUsersSchemaList());
        }
        catch( SQLException e )
        {
        	Utils.logException("Failed to retrieve user schema list", e);
        }
        
        // Add any additional schema defined in the context if not
        // already included in the list
        if(Objects.nonNull(schemas))
        {
            if( schemas.length > 0 )
            {
                Schema schemaInfo;

                for (SystemIdentifier schema : schemas)
                {
                    try
                    {
                        if ( Objects.isNull(schema) ) continue;

                        // Get the information for this schema
                        schemaInfo = slm.getSchema(schema);
                        // Schemas that cannot be resolved are left out without error.
                        if (Objects.nonNull(schemaInfo))
                        	objectList.add(schemaInfo, false);
                    }
                    catch (SQLException e)
                    {
                    	Utils.logException("Failed to retrieve schema info " + identifierToDisplay(schema) , e);
                    }
                }
            }
        }

        // The list is sorted by display name after the extra schemas are added, so they appear in
        // alphabetical position rather than at the end.
        objectList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
        return (dbListToValueDescriptors(objectList, true) );
    }


    /**
     * Generate a list of a file's members as an array of ValueDescriptor items.
     *
     * @param file File we want members for
     * @param includeAll Option flag to indicate if special entries
     *                   are included in the list
     * @param env
     * @return  Array of file member names (empty if none were found).
     */
    protected static ValueDescriptor[] fileMembersToValueDescriptors( DbObject file, boolean includeAll, DBEnvironment env )
    {

        List memberList = Utils.getFileMemberList( file, includeAll, env );

        // Copy the string list to an array
        ValueDescriptor[] members = new ValueDescriptor[ memberList.size() ];
        for(int x = 0; x < memberList.size(); x++ )
        {
            members[x] = newValueDescriptor( (String) memberList.get(x) );
            // Every member except the first-partition entry gets the hash-partition icon.
            if(!((String) memberList.get(x)).equals(Utils.mri(AcsMriKeys_db.FIRST_PARTITION)))
                members[x].setImageSrc( DbObject.getIconPath( "HASHPARTITION" ));
        }

        return( members );
    }


    /**
     * Return the list of valid sort sequences as an array of ValueDescriptor items.
     *
     * @param includeJob Optional parameter indicating if the job's sort sequence should
     *                   be included in the results.
     * @return An array with the currently supported sort sequence information.
     */
    protected static ValueDescriptor[] getSortSequenceValueDescriptors( boolean includeJob )
    {

        // Create and populate our ValueDescriptor list
        ArrayList<ValueDescriptor> sortSeqList = new ArrayList<>();

        // The user objects are the SRTSEQ_* keywords, which callers read back. The job entry comes
        // first when present.
        if( includeJob )
            createValueDescriptor( sortSeqList, newDescriptorName(), Utils.mri( AcsMriKeys_db.SORT_SEQUENCE_JOB ), "SRTSEQ_JOB" );
        createValueDescriptor( sortSeqList, newDescriptorName(), Utils.mri( AcsMriKeys_db.SORT_SEQUENCE_HEX ), "SRTSEQ_HEX" );
        createValueDescriptor( sortSeqList, newDescriptorName(), Utils.mri( AcsMriKeys_db.SORT_SEQUENCE_LANGIDSHR ), "SRTSEQ_LANGIDSHR" );
        createValueDescriptor( sortSeqList, newDescriptorName(), Utils.mri( AcsMriKeys_db.SORT_SEQUENCE_LANGIDUNQ ), "SRTSEQ_LANGIDUNQ" );

        return completeValueDescriptorList( sortSeqList );
    }


    /**
     * This utility method generates a standard set of ValueDescriptors
     * for the IBM language identifiers. <br>
     * <br>
     * These are specifics that refer to the IBM language codes, not the
     * database speficic. <br>
     *
     * @param includeJob Optional parameter indicating if the job's language identifier should
     *                   be included in the results.
     *
     * @param includeBlank Optional parameter indicating if a blank value should be explicitly
     *                     added as first in the list
     *
     * @param withThreeCharLangId Optional parameter indicating if three-char language
     *                            identifiers should be included in the descriptions
     *
     * @return An ValueDescriptor[] containing the values and their corresponding
     *         visual display descriptions.
     *
     * If includeJob is in effect, then the user object associated with this
     * entry will be "*JOB", which should be used as a flag to indicate
     * that the job's current language ID should be used.   It is up to the DataBean class
     * to search for the string and perform any mapping.
     */
    protected static ValueDescriptor[] getLanguageIdList( boolean includeJob, boolean includeBlank, boolean withThreeCharLangId )
    {
        // Only ret[0] is used here; ret[1] is null on this path.
        return (ValueDescriptor[])getLanguageIdListImpl( includeJob, includeBlank, withThreeCharLangId, true )[0];        
    }



    protected static Object[] getLanguageIdListAsValuesAndStrings( boolean includeJob, boolean includeBlank, boolean withThreeCharLangId )
    {
        return getLanguageIdListImpl( includeJob, includeBlank, withThreeCharLangId, false );
    }

    private static Object[] getLanguageIdListImpl( boolean includeJob, boolean includeBlank, boolean withThreeCharLangId, boolean returnValueDescriptors )
    {
        // This counts the entries added ahead of the sorted languages, so the result arrays can be
        // sized to match.
        int numberOfExtraElements = 0;
        if ( includeJob )
            ++numberOfExtraElements;
        if ( includeBlank )
            ++numberOfExtraElements;

        String mriFormatForThreeCharLangId = null;
        if ( withThreeCharLangId )
        {
            // Format that combines the description with the lower case language identifier
            mriFormatForThreeCharLangId = Utils.mri( "LANGUAGE_WITH_3_CHAR_LANGID" );
        }

        // Load, format, and sort the value descriptor list using our list of standard
        // IBM SQL language identifiers
        ArrayList<ValueDescriptor> valueList = new ArrayList<>( LANGUAGE_IDS.length );
        // Each collation key is stored at the same index as its descriptor, so the two arrays stay
        // parallel for the sort that follows.
        Collator collator = Collator.getInstance();
        CollationKey[] collationKeys = new CollationKey[ LANGUAGE_IDS.length ];
        for ( int i = 0; i < LANGUAGE_IDS.length; ++i )
        {
            // Create the descriptor, formatting as necessary
            String langId      = LANGUAGE_IDS[ i ];
            String description = Utils.mri( langId );

            if ( withThreeCharLangId )
                description = MessageFormat.format( mriFormatForThreeCharLangId, description, langId.toLowerCase() );

            ValueDescriptor descriptor = new ValueDescriptor( langId, description );
            descriptor.setUserObject( langId );

            // Add to list and the parallel collation key list
            valueList.add( descriptor );
            collationKeys[ i ] = collator.getCollationKey( description );
        }

        // Sort, increasing order using the parallel collation keys
        SortUtility.quickSortStrings( valueList, collationKeys, 0, valueList.size() - 1 );

        if ( includeJob )
        {
            // Job's language identifier entry
            String description = Utils.mri( "LANGUAGE_IDENTIFIER_OF_JOB" );
            ValueDescriptor langId = new ValueDescriptor( "SPLAT_JOB", description );
            langId.setUserObject( "*JOB" );
            valueList.add(0, langId );
        }

        // This is inserted at index 0 after the job entry, so the final order is blank, then job,
        // then the sorted languages.
        if (includeBlank)
        {
            ValueDescriptor langId = new ValueDescriptor( "BLANK", "             " );
            langId.setUserObject( " " );
            valueList.add(0, langId );
        }

        Object[] ret = new Object[2];
        // The size must equal valueList's final size: one slot per language plus one each for the
        // job and blank entries. For example, 3 language ids with both flags set gives 5.
        ValueDescriptor[] langIds = new ValueDescriptor[ numberOfExtraElements + LANGUAGE_IDS.length ];

        // When descriptors are requested, ret[1] is left null. Otherwise both arrays are filled in
        // the same order, and the strings are the visible titles.
        String[] langIdsAsStrings = null;
        if ( returnValueDescriptors )
            langIds = valueList.toArray( langIds );
        else
        {
            langIdsAsStrings = new String[ numberOfExtraElements + LANGUAGE_IDS.length ];
            for ( int i = 0; i < langIdsAsStrings.length; ++i )
            {
                ValueDescriptor descriptor = valueList.get( i );
                langIds[ i ] = descriptor;
                langIdsAsStrings[ i ] = descriptor.getTitle();
            }
        }
        ret[0] = langIds;
        ret[1] = langIdsAsStrings;
        return ret;
    }


    ////////////////////////////////////////////////////////////////////////
    // Misc Utilities
    ////////////////////////////////////////////////////////////////////////

    /**
     * This method may be used to retrieve the ValueDescriptor associated with
     * the specified title (or constant name value) in the specifed descriptor array.
     *
     * @param descriptorList List of descriptors to be searched.
     * @param title          Title of the descriptor to be returned
     *
     * @return The first matching ValueDescriptor or null if no matches are found.
     */
    protected static ValueDescriptor getValueDescriptorByTitle( ValueDescriptor[] descriptorList, String title )
    {
    	if(Objects.nonNull(descriptorList))
    	{
    		for( ValueDescriptor descriptor : descriptorList )
    		{
    			// The match is exact and case-sensitive, and the first match wins. A null array
    			// yields null.
    			if( descriptor.getTitle().equals(title) ) return descriptor;
    		}
    	}
    
        return null;
    }

    /**
     * This method may be used to retrieve the UserObject associated with
     * the specified title (or constant name value) in the specifed descriptor array.
     *
     * @param descriptorList List of descriptors to be searched.
     * @param title Title of the descriptor to be returned
     *
     * @return The userObject associated with the descriptor or
     *         null if no matches are found.
     */
    public static Object getUserObjectFromDescriptorList( AbstractDescriptor[] descriptorList, String title )
    {
    	if(Objects.nonNull(descriptorList))
    	{
    		for( AbstractDescriptor descriptor : descriptorList )
    		{
    			// If the element label matches the one we're looking for,
    			// then return the associated data
    			if( descriptor.getTitle().equals(title) ) return descriptor.getUserObject();
    		}
    	}

        return( null );
    }

    /**
     * This method may be used to retrieve the InternalName associated with
     * the specified standard title (or constant name value) in the specifed descriptor array.
     *
     * @param descriptorList List of descriptors to be searched.
     * @param stdTitle       Standard title of the descriptor to be returned
     *
     * @return The InternalName associated with the descriptor or
     *         null if no matches are found.
     */
    protected static String getInternalNameFromDescriptorList( AbstractDescriptor[] descriptorList, String stdTitle )
    {
    	if(Objects.nonNull(descriptorList))
   	 	{
    		for( AbstractDescriptor descriptor : descriptorList )
    		{
    			// If the element label matches the one we're looking for,
    			// then return the associated data
    			if( descriptor.getTitle().equals(stdTitle) ) return( descriptor.getName() );
    		}
    	}
        
        return null;
    }
    
    /**
     * This method converts user input to an SQLIdentifier or throws an IllegalUserDataException.
     * 
     * @param name the user input to be converted; non-null
     * @exception IllegalUserDataException if the user input is not a valid SQL identifier
     * @return SQLIdentifier instance representing the user input; non-null
     */
    protected static SQLIdentifier userInputToSQLIdentifier(String name)
    {
        try
        {
            return NameFactory.createSQLIdentifier(name, NameOrigin.USER_INPUT.SQL_IDENTIFIER);
        }
        catch (NameException e)
        {
            // NameException is converted so panel validation reports it as bad user data.
            throw e.toIllegalUserDataException();
        }
    }
    
    /**
     * This method converts user input to an SQLIdentifier or throws an IllegalUserDataException.
     * When the user input name is nullOrEmpty, a null is returned.
     * 
     * @param name the user input to be converted; can be null
     * @exception IllegalUserDataException if the user input is not a valid SQL identifier
     * @return SQLIdentifier instance representing the user input; can be null
     */
    protected static SQLIdentifier userInputToSQLIdentifierOrNull(String name)
    {
        // Null or empty input returns null without validation. Anything else must be a valid SQL
        // identifier, or IllegalUserDataException is thrown.
        if (AcsStringUtil.isNullOrEmptyString(name))
        {
            return null;
        }
        else
        {
            return userInputToSQLIdentifier(name);
        }
    }

    /**
     * This method converts user input to an SQLIdentifier, allowing system generated names,
     * or throws an IllegalUserDataException.
     *
     * @param name the user input to be converted; non-null
     * @exception IllegalUserDataException if the user input is not a valid identifier
     * @return SQLIdentifier instance representing the user input; non-null
     */
    protected static SQLIdentifier userInputToSQLIdentifierOrSystemGenerated(String name)
    {
        try
        {
            return NameFactory.createSQLIdentifierOrSystemGenerated(name, NameOrigin.USER_INPUT.SQL_IDENTIFIER);
        }
        catch (NameException e)
        {
            throw e.toIllegalUserDataException();
        }
    }
    
    /**
     * This method converts user input to a SystemIdentifier or throws an IllegalUserDataException.
     * 
     * @param name the user input to be converted; non-null
     * @exception IllegalUserDataException if the user input is not a valid system identifier
     * @return SystemIdentifier instance representing the user input; non-null
     */
    protected static SystemIdentifier userInputToSystemIdentifier(String name)
    {
        try
        {
            return NameFactory.createSystemIdentifier(name, NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER);
        }
        catch (NameException e)
        {
            throw e.toIllegalUserDataException();
        }
    }
    
    /**
     * This method converts user input to a SystemIdentifier or throws an IllegalUserDataException.
     * When the user input name is nullOrEmpty, a null is returned.
     * 
     * @param name the user input to be converted; can be null
     * @exception IllegalUserDataException if the user input is not a valid system identifier
     * @return SystemIdentifier instance representing the user input; can be null
     */
    protected static SystemIdentifier userInputToSystemIdentifierOrNull(String name)
    {
        // Null or empty input returns null without validation. Anything else must be a valid
        // system identifier.
        if (AcsStringUtil.isNullOrEmptyString(name))
        {
            return null;
        }
        else
        {
            return userInputToSystemIdentifier(name);
        }
    }
    
    /**
     * This method calls NameTools.toDisplay when a display value is needed.
     * 
     * @param identifier the AbstractIdentifier
     * @return display value
     */
    protected static String identifierToDisplay(AbstractIdentifier identifier)
    {
      return NameTools.toDisplay(identifier);
    }
    
    /**
     * This method constructs and returns a unique string for descriptor names.
     *
     * @return String containing unique characters.
     */
    protected static String newDescriptorName()
    {
        // Generated names keep descriptors from clashing when many are built for the same frame.
        return( Utils.generateUniqueString() );
    }

    /**
     * This method simply gets the MRI and replaces any & with % for AUIML.
     * @param key
     * @return
     */
    public static String mriWithAuimlMnemonics(String key)
    {
        // AUIML marks mnemonics with %, so for example "Sa&ve" becomes "Sa%ve".
        return Utils.mri(key).replace( "&", "%" );
    }

    public static void refreshParent( UserTaskManager utm )
    {
        refreshParent( utm, null );
    }

    public static void refreshParent( UserTaskManager utm, String symbolicName )
    {
        // Only AcsUserTaskManager can refresh. Other UTMs are silently ignored, and a null name is
        // passed straight through.
        if( utm instanceof AcsUserTaskManager ) ((AcsUserTaskManager) utm).refresh( symbolicName );
    }

    /*------------------------------------------------------------------*
     * getSwingContainer
     * @return the Swing container of the UTM's renderer, or null.
     *----------------------------------------------*/
    public Component getSwingContainer()
    {
        return getSwingContainer( m_utm );
    }

    public static Component getSwingContainer( UserTaskManager utm )
    {
        if( Objects.isNull(utm) ) return null;
        Renderer render = utm.m_renderer;
        // A Swing renderer's own container is preferred. Otherwise the renderer container is used
        // if it is Swing. For a null or non-Swing UTM, null is returned.
        if (render instanceof SrSwingRenderer)
            return ((SrSwingRenderer) render).getContainer();
        else
        {
            if (utm.getRendererContainer() instanceof SrSwingRendererContainer)
                return ((SrSwingRendererContainer) utm.getRendererContainer()).getContainer();
        }
        return null;
    }

    /*------------------------------------------------------------------*
     * getRenderer
     * @return the renderer associated with the UTM for use by derivations.
     *--------------------------*/
    public Renderer getRenderer()
    {
        return getRenderer(m_utm);
    }

    public static Renderer getRenderer(UserTaskManager utm)
    {
        // The UTM must be non-null here, unlike getSwingContainer.
        return utm.m_renderer;
    }

    /*--------------------------------------------------------------*
     * setWaitPending
     * @param enable Enables the wait cursor
     *--------------------------*/
    public void setWaitPending( boolean enable )
    {
        setWaitPending( m_utm, enable );
    }

    public static void setWaitPending( UserTaskManager utm, boolean enable )
    {
    	if( Objects.nonNull(utm) )
    	{
    		Renderer render = utm.m_renderer;
    		// Non-Swing renderers and a null UTM make this a no-op.
    		if( render instanceof SrSwingRenderer )
    			((SrSwingRenderer) render).setWaitCursor( enable );
    	}
    }
    /**
     * This writes to standard output, not to the log, and needs a non-null UTM.
     */
    public static void traceUtm( UserTaskManager utm, String startElement )
    {
        System.out.println( "---------------------------------------------------------------------------------------");
        System.out.println( "                                    DIALOG ELEMENTS                                    ");
        System.out.println( "---------------------------------------------------------------------------------------");
        System.out.println( startElement + "  -  " + utm.getCaptionText(startElement) );

        traceUtm( utm, startElement, 1 );
        System.out.println( "---------------------------------------------------------------------------------------");
    }

    ////

    private static void traceUtm( UserTaskManager utm, String startElement, int level )
    {
        // Indentation is 7 spaces per level beyond the first, then a branch marker. Level 1 gives
        // "+--- "; level 3 gives 14 spaces then "+--- ".
        String prefix = "";
        for( int x = 0; x < (level-1)*7; x++ ) prefix = prefix + " ";
        if( level > 0 ) prefix = prefix + "+--- ";

        // This is a depth-first walk: each child's subtree is printed before its next sibling.
        for( String childElement : utm.getChildElementNames(startElement) )
        {
        	if( Objects.nonNull(childElement) )
        	{
        		String caption = utm.getCaptionText( childElement );
            
                System.out.println( prefix + childElement + "  -  " + (AcsStringUtil.isNullOrEmptyString(caption) ? NO_CAPTION : "\"" + caption + "\"") );
                traceUtm( utm, childElement, level+1 );
            }
        }
    }

}
