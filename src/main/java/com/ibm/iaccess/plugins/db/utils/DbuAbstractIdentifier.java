package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.plugins.db.DBEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base for SQL and system names. equals, hashCode and hasWildCardCharacters read only
 * m_internalName, so subclasses must set it before any of these is called.
 */
public abstract class DbuAbstractIdentifier 
{
    //
    // This is the name of the object, in a form internal to this class
    //
    protected String m_internalName;         
    
    //
    // Lazily compiled pattern used by checkForVariantCharacters
    //
    private Pattern m_variantPattern = null;
    
    /**
     * Validates that a name is valid with regard to its length and removes trailing blanks,
     * leading blanks are OK.
     *
     * @param name The name to be validated.
     * 
     * @throws DbuNamingException if the length without trailing blanks is invalid.
     * 
     * @return The trimmed name.
     */
	protected String validate(String name) throws DbuNamingException
	{
        //
        // Need to strip away blanks for length calculations
        //
        String tname =  removeTrailingBlanks(name);
		
        //
        // Make sure the trimmed name is OK
        //		
        if (tname == null || tname.length() < getMinimumLength() || tname.length() > getMaximumLength())
        {
			// The length shown is that of the trimmed name. Leading blanks count toward it: with a
			// maximum of 10, "  ABCDEFGHI" is 11 long and is rejected.
			throw new DbuNamingException(
                "NAME_INVALID_LENGTH", tname, getMinimumLength(), getMaximumLength());
        }
        
        // The trailing blanks are gone but any leading blanks are kept. For example, "AB   " comes
        // back as "AB".
        return tname;		
	}
	
	/**
	 * This class "knows" how long the maximum length of object name can be. This method returns that
	 * length
	 * 
	 * @return The maximum length of a name as supported by this class.
	 */
	protected abstract int getMaximumLength();
	
    /**
     * Returns the minimum length of a name supported by this class.
     * 
     * @return The minimum length for a name.
     */
	protected abstract int getMinimumLength();
	
	/**
	 * Returns the name after it has been translated in a SQL literal that can be 
	 * used in a SQL statement.
     *           
     * @param   container A container for the names as they are written when the 
     *           table object is alone without db qualifications
     *           
	 * @return The object reference in a format suitable for use in a SQL statement.
	 */
	public abstract String toSqlLiteralData(String[] container) throws DbuNamingException;
    
    
    /**
     * Returns the name after it has been translated in a SQL literal that can be 
     * used in a SQL like predicate after the like keyword.
     *           
     * @param   container A container for the names as they are written when the 
     *                    table object is alone without db qualifications
     *           
     * @return  The object reference in a format suitable for use in a SQL statement.
     *
     */
    public abstract String toSqlLiteralWithWildCard(String[] container) 
    throws DbuNamingException;
    
    /**
     * Returns the name as an object reference for a SQL statement.
     * 
     * @return  The database object reference in a format suitable for use in a 
     *          SQL statement.
     */
    public abstract String toSqlObjectReference();
	
	/**
	 * Returns the name after it has been translated in a form suitable for 
	 * display to the user as part of its UI.
	 * 
	 * @return The object reference suitable for use in a GUI
	 */
	public abstract String toDisplay();
	
	/**
	 * Returns the name after it has been translated in a form suitable for 
	 * display to the user as part of its UI.
	 * 
     * @param   container it's index in the container.
     * 
	 * @return The object reference suitable for use in a GUI
	 */
	public abstract String toDisplay(int container);
    
    
    /**
     * Return a stored procedure parameter version of the name, keeping wild cards.
     * 
     * @param   env The database environment.
     *
     * @return  This object as a parameter in a format suitable for use by a SQL 
     *          statement as a parameter marker.
     */
    public abstract String toStoredProcedureParameterWithWildCard(DBEnvironment env);
    
    /**
     * Simple check to see if object has either of the wild card character.
     * 
     * @return true if a wild card character can be found here.
     */
	public boolean hasWildCardCharacters()
	{
		// Both '%' and '*' count as wild cards, so either the SQL or the system wild card style is
		// detected.
		return m_internalName.indexOf('%') > -1 || m_internalName.indexOf('*') > -1;
	}
	
    /**
     * Sub class has to know how to use a string array that is used to contain the  
     * names and return the right one.
     * 
     * @param container An array that can be used to hold the names
     * 
     * @return The name taken from the container.
     */
    public abstract String toContainer(String[] container); 
	
	/**
	 * Same as toDisplay(); subclasses that override toDisplay change this too.
	 */
	public String toObjectName()
	{
		return toDisplay();
	}
	
	/**
	 * Equality depends only on the internal name, not the subclass, so two different identifier
	 * types holding the same internal name are equal.
	 */
	public boolean equals(Object value)
	{
		if( value instanceof DbuAbstractIdentifier )
        {
			return m_internalName.equals(((DbuAbstractIdentifier) value).m_internalName);
        }
		return false;
	}
	
	/**
	 * Kept in step with equals by hashing the same field.
	 */
	public int hashCode()
	{
		return m_internalName.hashCode();
	}
    
    /**
     * Checks the name for variant characters and traces the ones found.
     * 
     * @param   name The name that needs out of bound character processing.
     * 
     * @return  always null.
     */
    public String checkForVariantCharacters(String name)
    {
        // Compiled on the first call and reused by later calls on the same instance.
        if (m_variantPattern == null)
        {           
            m_variantPattern = Pattern.compile("([^*A-Za-z0-9+-/%=_&\"'()<>,.:;?])");
        }
        Matcher matcher = m_variantPattern.matcher(name);
        if (matcher.matches())
        {
            StringBuffer buffer = new StringBuffer(name.length());
            for (int i=0; i < matcher.groupCount(); i++)
            {
                buffer.append(matcher.group(i));
            }
            DbuTools.trace("Variant characters found " + buffer.toString());
        }        
        // The result is only traced, so callers always get null.
        return null;        
    }

    /**
     * Creates a value descriptor with the user object set to this object.
     * 
     * @param   prefix A prefix string to be used in front of the output.
     * @param   container The index passed to toDisplay(int).
     * 
     * @return A newly created value descriptor with proper formatting and correct object.
     */
    public ValueDescriptor toValueDescriptor(String prefix, int container)
    {
        String outputName;
        // A null or empty prefix takes the else branch, which sanitizes toDisplay() rather than
        // toDisplay(container).
        if( prefix != null && prefix.length() > 0 )
        {
            // in this case we sanitize AFTER appending the prefix 
            outputName = DbuTools.sanitizeDescriptorName(prefix + toDisplay(container));
        }
        else
        {
            // in this case we sanitize for display.
            outputName = DbuTools.sanitizeDescriptorName(toDisplay());  
        }
        // The descriptor's second value is always toDisplay(container), whichever branch built the
        // name.
        ValueDescriptor vDesc = new ValueDescriptor(outputName, toDisplay(container));
        vDesc.setUserObject(this);
        return vDesc;
    }
    
    /**
     * Creates a value descriptor with the user object set to this object.
     * 
     * @param   prefix A prefix string to be used in front of the output.
     * 
     * @return A newly created value descriptor with proper formatting and correct object.
     */
    public ValueDescriptor toValueDescriptor(String prefix)
    {
        // Uses container index 0.
        return toValueDescriptor(prefix, 0);
    }
    
	/**
	 * Remove all trailing blanks on the object. Returns null if the
	 * name is null.
     * 
     * Leading blanks are preserved, trailing blanks are not.
     * 
	 * @return trimmed string
	 * 
	 * @throws     If the resulting identifier is less than the minimum allowed length. 
     *             Cannot have an empty identifier.
	 */
	protected String removeTrailingBlanks(String name) 
	throws DbuInternalNamingException 
	{
		// A null name passes through here, and validate then rejects it as an invalid length.
		if (name == null)
        {
			return null;
        }
		
		boolean sawTheBlank = false;
		int blank = -1;
		// Scans from the end; blank ends up as the index of the first character of the trailing
		// run. For "AB  " the scan stops at 'B' with blank = 2.
		for( int i=name.length()-1; i >= 0; i-- )
		{
			char c = name.charAt(i);
            //
            // A null character (0x0000) in the data is invalid, but it is
            // traced and trimmed the same way as a trailing blank.
            //
			if ( c == ' ' )
			{
				sawTheBlank = true;
				blank = i;
			} 
            else if ( c == 0 )
			{
                DbuTools.trace("Null character found in data: " + name);
				Thread.dumpStack();
				sawTheBlank = true;
				blank = i;
			}
			else
			{	
				break;
			}
		}

		// If no blank or null character was seen, the name is returned unchanged.
		if (sawTheBlank)
		{
			if (blank + 1 < getMinimumLength())
            {
				throw new DbuInternalNamingException("Name cannot be all blank");
            }
            
			// For "AB  " this is substring(0, 2), giving "AB".
			return name.substring(0, blank);
		}
		else
        {
			return name;
        }
	}
	
	public String toString()
	{
		// Capacity is only a sizing hint; getClass() appends as "class " plus the full class name,
		// giving e.g. "class ...Identifier:(NAME)".
		StringBuffer b = new StringBuffer(getMaximumLength()*2);
		b.append(getClass());
		b.append(":(");
		b.append(m_internalName);
		b.append(')');		
		return b.toString();
	}
}
