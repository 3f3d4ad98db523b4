package com.ibm.iaccess.plugins.db.utils;

public class ColumnDescriptor
{
    public ColumnDescriptor()
    {
    }

    /**
     * Constructs a column descriptor for a read-only, 
     * string column.
     * 
     * @param name      the column name
     * @param title     the column title
     */
    public ColumnDescriptor(String name, String title)
    {
        // A two-argument descriptor is read-only with type STRING.
        this(name, title, true);  
    }

    /**
     * Constructs a column descriptor for a 
     * string column.
     * 
     * @param name      the column name
     * @param title     the column title
     * @param readonly  true if cell values cannot be modified.
     */
    public ColumnDescriptor(String name, String title, boolean readonly)
    {
        m_name = name;       
        m_title = title;
        m_readOnly = readonly;
    }
    
    /**
     * Constructs a column descriptor for 
     * a column of the given data type.
     * 
     * @param name      the column name
     * @param title     the column title
     * @param readonly  true if cell values cannot be modified.
     * @param type      the data type constant
     */
    public ColumnDescriptor(String name, String title, boolean readonly, int type)
    {
        // Field initializers run before this body, so any argument given here overrides the
        // defaults below. Constructors without a type keep STRING.
        m_name = name;
        m_title = title;
        m_readOnly = readonly;
        m_type = type;
    }
    
    /**
     * Returns the column name.
     * 
     * @return the column name 
     */
    public String getName()
    {
        return m_name;
    }
    
    /**
     * Sets the column name.
     * 
     * @param name    the column name
     */
    public void setName(String name)
    {
        m_name = name;
    }


    /**
     * Returns the column title.
     * 
     * @return the column title
     */
    public String getTitle()
    {
        return m_title;
    }
    
    /**
     * Sets the column title.
     * 
     * @param     title     the column title
     */
    public void setTitle(String title)
    {
        m_title = title;
    }


    /**
     * Gets data type constant indicating 
     * whether cell values are strings or other objects.
     * @return  the data known type
     */
    public int getType()
    {
        return m_type;
    }

    /**
     * Sets data type constant indicating 
     * whether cell values are strings or other objects.
     * @param type  the data known type
     */
    public void setType(int type)
    {
        m_type = type;
    }

    /**
     * Gets the default width of the column value in
     * number of characters.
     * A value of -1 (the default), indicates that
     * the default cell width is used.
     * @return  the default cell width in number of characters
     */
    public int getDefaultWidth()
    {
        return m_defaultWidth;
    }
    
    /**
     * Sets the default width of the column value in
     * number of characters.
     * A value of -1 (the default), indicates that
     * the default cell width is used.
     * @param   defaultWidth    the default cell width in number of characters
     */
    public void setDefaultWidth(int defaultWidth)
    {
        m_defaultWidth = defaultWidth;
    }    

    /**
     * A descriptor made with the no-argument constructor has a null name and title, is read-only,
     * has type STRING and has width -1.
     */
    private String m_name = null;       
    private String m_title = null;

    private boolean m_readOnly = true;
    private int m_type = STRING;
    /**
     * -1 means the default cell width. Any other value is a width in characters.
     */
    private int m_defaultWidth = -1;
    
    public static final int STRING = 0;
    public static final int NUMBER = 1;
    public static final int DATE = 2;
    public static final int TIME = 3;
    public static final int BOOLEAN = 4;
    public static final int IMAGE = 5;
    public static final int AUDIO = 6;

    /**
     * These alignment constants reuse the values of the type constants, for example DEFAULT and
     * STRING are both 0. An int alone does not say which set it belongs to.
     */
    public static final int DEFAULT = 0;
    public static final int LEFT = 1;
    public static final int CENTER = 2;
    public static final int RIGHT = 3;

}
