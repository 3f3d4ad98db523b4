package com.ibm.iaccess.plugins.db;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Bin4;
import com.ibm.as400.access.AS400JDBCConnection;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CharConverter;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.ui.util.CommandPrompter;
import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCcsidUtils;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.AcsSortColumnHeaderRenderer;
import com.ibm.iaccess.base.gui.AcsStickyColumnModel;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsTimeElapsedCalculator;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.naming.IdentifierOrSpecialValue;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.runsql.SqlFmtSettings;
import com.ibm.iaccess.plugins.db.sqlperformance.AnalysisConstants;
import com.ibm.icu.util.Calendar;

import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToolBar;
import javax.swing.table.TableColumn;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public abstract class Utils implements AnalysisConstants
{
	public static final int HEX_FORMAT_DEFAULT = 0;
	public static final int HEX_FORMAT_DUMP = 1;
	public static final int HEX_FORMAT_SQL = 2;
	public static final int HEX_FORMAT_ZERO_X = 4;
	
	
	public static String bytesToHexString(byte[] data)
	{
        // Each byte becomes two uppercase hex digits with no separator, wrapped as a SQL hex
        // literal. For example, {0x0A, 0xFF} gives X'0AFF'.
        String s = "X'" + AcsBaseUtilities.hexPrintf(null,
                "%02X", 
                "",         // insert between bytes
                data) + 
                "'";
        return s;
   
	}

	
	
	/**
	 * @param s possibly a SQL object on the host.
	 * @return the String upper-cased, unless it is delimited by double quotes
	 *         at both ends, in which case it is returned unchanged.
	 */
	public static String upperCaseIfNotDelimited(String s)
	{
		if (!AcsStringUtil.isNullOrEmptyString(s))
		{
			// The length check makes a lone double quote count as undelimited, so it goes through
			// upper-casing.
			if (s.length() > 1 && s.charAt(0) == DQUOTE_CHAR && s.charAt(s.length() - 1) == DQUOTE_CHAR)
			{
				return s;
			}
			else
			{
				// Case mapping follows the environment locale, so the same name can map
				// differently under different locales.
				return s.toUpperCase(AcsEnvironment.getEnvironment().getLocale());
			}
		}
		else
		{
			return s;
		}
	}
	
	/**
	 * Basically title-case a string.
	 */
	public static String upperCaseFirstChar(String s)
	{
		if(AcsStringUtil.isNullOrEmptyString(s))
		{
			return s;
		}
		Locale locale = AcsEnvironment.getEnvironment().getLocale();
		String ret = s.substring(0,1).toUpperCase(locale);
		if(s.length() == 1)
		{
			return ret;
		}
		else
		{
			// The rest of the string is lowercased. For example, "hELLO" becomes "Hello".
			return ret + s.substring(1).toLowerCase(locale);
		}
	}
	
	/**
	 * Determines whether the column is of a numeric type
	 * @param rsmd
	 * @param col
	 * @return boolean
	 */
	public static boolean isNumericColumn(ResultSetMetaData rsmd, int col) throws SQLException {
		return isNumericType(rsmd.getColumnType(col));
	}
	
	public static boolean isNumericType(int colType) throws SQLException {
		// Any type not listed, such as character, binary or date types, counts as non-numeric.
		return (colType == Types.DECIMAL ||
				colType == Types.INTEGER ||
				colType == Types.SMALLINT ||
				colType == Types.TINYINT ||
				colType == Types.NUMERIC ||
				colType == Types.BIGINT ||
				colType == Types.FLOAT ||
				colType == Types.DOUBLE ||
				colType == Types.REAL );
	}
	
	/**
	 * Determine whether the column type is date or time
	 * @param rsmd
	 * @param col
	 * @return boolean
	 * @throws SQLException
	 */
	public static boolean isDateTimeColumn(ResultSetMetaData rsmd, int col) throws SQLException {
		int type = rsmd.getColumnType(col);
		return (type == Types.TIMESTAMP ||
				type == Types.TIME ||
				type == Types.DATE);
	}
	
	/**
	 * Determines whether the default sort order of the column specified should be descending
	 * @param rsmd
	 * @param col
	 * @return true if the default sort should be descending, false otherwise
	 */
	public static boolean isDefaultSortDescending(ResultSetMetaData rsmd, int col) {
		try {
			// If the metadata can't be read, the error is logged and the column sorts ascending.
			return (isNumericColumn(rsmd, col) || isDateTimeColumn(rsmd, col));
		} catch (Exception e) {
			AcsLogUtil.logSevere(e);
		}
		return false;
	}
	
	public static String mri(String key)
	{
		return AcsResourceUtil.getString(key);
	}
	
	public static String mri(String key, Object... args)
	{
		return AcsResourceUtil._m(key, args);
	}
	
	/**
	 * Closes a resultset and logs .fine if there was an exception.
	 */
	public static void closeRS(ResultSet rs)
	{
		AcsTimeElapsedCalculator t = new AcsTimeElapsedCalculator();
		try
		{
			if(rs != null)
			{
				rs.close();
			}
		}
		catch (SQLException e)
		{
			AcsLogUtil.logFine(e);
		}
		// The elapsed time is logged even when rs is null or close failed.
		AcsLogUtil.logFine("Closing ResultSet object took " + t.timeSince());
	}
	
	/**
	 * Closes stmt and logs .fine if there was an exception.
	 */
	public static void closeStmt(Statement stmt)
	{
		AcsTimeElapsedCalculator t = new AcsTimeElapsedCalculator();
		try
		{
			if(stmt != null)
			{
				stmt.close();
			}
		}
		catch (SQLException e)
		{
			AcsLogUtil.logFine(e);
		}
		// The elapsed time is logged even when stmt is null or close failed.
		AcsLogUtil.logFine("Closing Statement object took " + t.timeSince());
	}
	
	/**
	 * Helper method that gets the statement object from a ResultSet and then
	 * closes both.
	 */
	public static void closeRSandStmt(ResultSet rs)
	{
		Statement stmt = null;
		try
		{
			// The result set is closed before its statement. Any failure here, including a null
			// rs, is logged at fine and not thrown.
			stmt = rs.getStatement();
		}
		catch (Exception e)
		{
			AcsLogUtil.logFine(e);
		}			
		closeRS(rs);
		closeStmt(stmt);
	}
	
	/**
	 * Helper method for constructing SQL statements. Turns the String into a parseable SQL Comment
	 * @param comment
	 * @return Comment string with the necessary SQL comment tokens
	 */
	public static String createSqlComment(String comment) {
		// A "--" comment runs to the end of the line. Statement text must start on a new line
		// after it, and a newline inside comment ends the comment early.
		return "-- " + comment;
	}


	/**
	 * Get the appropriate catalog separator character for the given connection.
	 * @param conn connection to the DB2 server
	 * @return default is "."
	 */
	public static String getSqlSeparator(AS400JDBCConnection conn) {
		try {
			if (conn == null)
            {
                // A null connection or a metadata failure falls back to "." as the separator.
                return ".";
            }
            return conn.getMetaData().getCatalogSeparator();
		} catch (SQLException e) {
			AcsLogUtil.logFine(e);
			return ".";
		}
	}

	
   

    

    /**
     * Takes in number of bytes and converts it to an easy to read String, for example: 5 KB
     * @param bytes number of bytes
     * @param scale number of decimal places; a negative value is treated as 0
     * @return the formatted size including its unit
     */
    public static String generateDisplaySize(BigDecimal bytes, int scale)
    {
        String units = AcsResourceUtil.getString(AcsMriKeys_db.N_BYTES);//default

        if (scale < 0)
        {
            AcsLogUtil.logFine("Scale cannot be less than zero.  Using default scale of 0");
            scale = 0;
        }

        BigDecimal divisor = null;
        
        //the String constructor keeps the large values exact
        if (bytes.compareTo(new BigDecimal("1024")) < 0) //$NON-NLS-1$
        {
            units = AcsResourceUtil.getString(AcsMriKeys_db.N_BYTES);
        }
        else if (bytes.compareTo(new BigDecimal("1048576")) < 0) //$NON-NLS-1$
        {
            units = AcsResourceUtil.getString(AcsMriKeys_db.N_KB);
            divisor = new BigDecimal("1024"); //$NON-NLS-1$
        }
        else if (bytes.compareTo(new BigDecimal("1073741824")) < 0) //$NON-NLS-1$
        {
            units = AcsResourceUtil.getString(AcsMriKeys_db.N_MB);
            divisor = new BigDecimal("1048576"); //$NON-NLS-1$
        }
        else if (bytes.compareTo(new BigDecimal("1099511627776")) < 0) //$NON-NLS-1$
        {
            units = AcsResourceUtil.getString(AcsMriKeys_db.N_GB);
            divisor = new BigDecimal("1073741824"); //$NON-NLS-1$
        }
        else if (bytes.compareTo(new BigDecimal("1125899906842624")) < 0) //$NON-NLS-1$
        {
            units = AcsResourceUtil.getString(AcsMriKeys_db.N_TB);
            divisor = new BigDecimal("1099511627776"); //$NON-NLS-1$
        }
        else if (bytes.compareTo(new BigDecimal("1152921504606846976")) < 0) //$NON-NLS-1$
        {
            units = AcsResourceUtil.getString(AcsMriKeys_db.N_PB);
            divisor = new BigDecimal("1125899906842624"); //$NON-NLS-1$
        }
        else if (bytes.compareTo(new BigDecimal("1180591620717411303424")) < 0) //$NON-NLS-1$
        {
            units = AcsResourceUtil.getString(AcsMriKeys_db.N_EB);
            divisor = new BigDecimal("1152921504606846976"); //$NON-NLS-1$
        }
        else
        {
            // Values past the last range are shown unscaled in full bytes with this pattern.
            units = "%1$s **"; //$NON-NLS-1$
        }
        
        // Below 1024 there is no divisor, so the byte count is shown as it is. For example, 1536
        // bytes with scale 1 gives 1536/1024 = 1.5 in KB.
        if (divisor != null)
            bytes = bytes.divide(divisor, scale, BigDecimal.ROUND_HALF_EVEN);
        
        // NumberFormat drops trailing zeros and by default shows at most three fraction digits, so
        // a scale above 3 is not fully visible in the result.
        return String.format(units, NumberFormat.getInstance(AcsEnvironment.getEnvironment().getLocale()).format(bytes));
    }
	  
    /**
     * Adds the specified listener to the menu and its submenus 
     * @param jmenu
     * @param alListener
     */
    public static void setActionListenerForMenu(JMenu jmenu, ActionListener alListener)
    {
        if(jmenu != null && alListener != null) 
        {
            JMenuItem jmenuitem = null;

            for (int i=0; i<jmenu.getItemCount(); i++) 
            {
                // JMenu.getItem returns null for separators and for non-menu-item components, so
                // those are skipped.
                if ((jmenuitem = jmenu.getItem(i)) != null) 
                {
                    // Submenus are only recursed into and never get the listener themselves. Items
                    // with no text are skipped as well.
                    if (jmenuitem instanceof JMenu) 
                    {    // if submenu
                        setActionListenerForMenu((JMenu) jmenuitem, alListener);
                    }
                    else if(AcsStringUtil.isValidNonEmptyString(jmenuitem.getText()))		// if !seperator and has text
                    {
                        jmenuitem.addActionListener(alListener);
                    }
                }
            }
        }
    }
    
    /**
     * Sets the specified listener to the popup menu and its submenus 
     * @param popupMenu
     * @param alListener
     */
    public static void setActionListenerForMenu(AcsJPopupMenu popupMenu, ActionListener alListener)
    {
        if(popupMenu != null && alListener != null)
        {
            Component component = null;

            for (int i = 0; i < popupMenu.getComponentCount(); i++)
            {
                if ((component = popupMenu.getComponent(i)) != null)
                {
                    if (component instanceof JMenu)
                    {    // if submenu
                        setActionListenerForMenu((JMenu) component, alListener);
                    }
                    else if(component instanceof JMenuItem && AcsStringUtil.isValidNonEmptyString(((JMenuItem)component).getText()))
                    {
                        ((JMenuItem)component).addActionListener(alListener);
                    }
                }
            }
        }
    }

    /**
     * Convenience method to add a menu item to an existing menu.
     * @param parentMenu
     * @param mi
     * @return the menu item that was added so that that actionListeners can be attached... 
     */
    public static JMenuItem addMenuItem(final JMenu parentMenu, final JMenuItem mi)
    {
        if (parentMenu == null || mi == null)
        {
        	AcsLogUtil.logFine("Can't add menu item " + mi + " to menu " + parentMenu);
        }
        else
        {
            parentMenu.add(mi);
        }
        // The item is returned even when it wasn't added, so callers can still attach listeners to
        // it.
        return mi;
    }

    /**
     * Convenience method to add a menu item to an existing menu.
     * @param parentMenu
     * @param menuItemResArg
     * @param actionCmd
     * @return the menu item that was added so that that actionListeners can be attached... 
     */
    public static JMenuItem addMenuItem(final JMenu parentMenu, final String menuItemResArg, final String actionCmd)
    {
        final JMenuItem mi = new JMenuItem(menuItemResArg);
        mi.setActionCommand(actionCmd);
        return addMenuItem(parentMenu, mi);
    }
    
    /**
     * Convenience method to add a menu item to an existing menu.
     * @param parentMenu
     * @param menuItemResArg
     * @param actionCmd
     * @param isSelected if selected or not
     * @return the menu item that was added so that that actionListeners can be attached... 
     */
    public static JCheckBoxMenuItem addCheckBoxMenuItem(final JMenu parentMenu, final String menuItemResArg, final String actionCmd, final boolean isSelected)
    {
        final JCheckBoxMenuItem mi = new JCheckBoxMenuItem(menuItemResArg);
        mi.setActionCommand(actionCmd);
        mi.setSelected(isSelected);
        mi.setVisible(true);
        // The cast holds because addMenuItem returns the same object it was given.
        return (JCheckBoxMenuItem)addMenuItem(parentMenu, mi);
    }
    
    /**
     * Convenience method to add a menu item to an existing menu.
     * @param parentMenu
     * @param menuItemResArg
     * @param actionCmd
     * @param isSelected if selected or not
     * @return the menu item that was added so that that actionListeners can be attached...
     */
    public static JRadioButtonMenuItem addRadioButtonMenuItem(final JMenu parentMenu, final String menuItemResArg, final String actionCmd, final boolean isSelected)
    {
        final JRadioButtonMenuItem mi = new JRadioButtonMenuItem(menuItemResArg);
        mi.setActionCommand(actionCmd);
        mi.setSelected(isSelected);
        mi.setVisible(true);
        return (JRadioButtonMenuItem)addMenuItem(parentMenu, mi);
    }
    
    /**
     * Convenience method for adding a Swing JButton to a Swing toolbar.
     * The toolbar is responsible for layout.
     * @param tbar
     * @param iconName
     * @param selectCmd
     * @return JButton
     */
    public static JButton addToolBarButton(JToolBar tbar, final String iconName, final String selectCmd)
    {
        JButton button = new JButton(AcsJarAccessor.getIconFromMrmResourcesIcons(iconName));
        // The border is painted only while the mouse hovers over the button, and the zero margin
        // keeps the toolbar compact.
        button.setBorderPainted(false);
        button.addMouseListener(new MouseAdapter() 
        {
            public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

            @Override
			public void mouseEntered(MouseEvent e) { button.setBorderPainted(true);  }
            @Override
			public void mouseExited(MouseEvent e)  { button.setBorderPainted(false); }
        });
        button.setMargin(new Insets(0, 0, 0, 0));
        button.setActionCommand(selectCmd);
        if (tbar == null)
        {
        	AcsLogUtil.logFine("Button created, but not added to toolbar because it is null");
        }
        else
        {
            tbar.add(button);
        }
        // The button is returned even if there was no toolbar to add it to.
        return button;
    }
    
    
    public static void applySortColumnsToResultSetTable(final AcsResultSetTable m_rsTable, final SortColumn[] scList)
    {
        //now, set the column headers:
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

            @Override
            public void run() 
            {
                AcsJTable table = m_rsTable.getTable();
                
                table.getTableHeader().getDefaultRenderer();
                // This cast assumes the table always uses an AcsStickyColumnModel and throws
                // otherwise.
                AcsStickyColumnModel columnModel = (AcsStickyColumnModel) table.getColumnModel();
                
                // Switch to default on all...
                @SuppressWarnings({"unchecked", "rawtypes"})
                List<AcsStickyColumnModel.ColumnDescriptor> descriptorList = (List<AcsStickyColumnModel.ColumnDescriptor>) (List) columnModel.getAllColumns();
                // Every column is reset to unsorted first, so columns that are no longer in scList
                // lose their old sort indicator.
                for(AcsStickyColumnModel.ColumnDescriptor descr : descriptorList)
                {
                    TableColumn tCol = descr.getColumn();
                    tCol.setHeaderRenderer(new AcsSortColumnHeaderRenderer(AcsSortColumnHeaderRenderer.SortBehavior.SORT_UNSPECIFIED, 0));
                }

                if (scList != null && scList.length > 0) 
                {
                    int len = scList.length;
                    for(int i = 0; i < len; i++)
                    {   
                        SortColumn sCol = scList[i];
                        // Sort column indexes are 1-based, and the table's data model indexes are
                        // 0-based.
                        int colIndex = sCol.getIndex() - 1;
                        AcsStickyColumnModel.ColumnDescriptor descr = columnModel.getColumnWithDataModelIndex(colIndex);
                        if(descr != null)
                        {
                            TableColumn tCol = descr.getColumn();
                            // the order number is only shown when sorting on more than one column
                            AcsSortColumnHeaderRenderer sortColumnHeaderRenderer = 
                                new AcsSortColumnHeaderRenderer((sCol.isAscending() ? 
                                        AcsSortColumnHeaderRenderer.SortBehavior.SORT_ASCENDING : AcsSortColumnHeaderRenderer.SortBehavior.SORT_DESCENDING), 
                                        (len > 1 ? i+1 : -1));
                            tCol.setHeaderRenderer(sortColumnHeaderRenderer);
                        }
                        else
                        {
                            // Unknown columns are logged and skipped, so the other sort columns
                            // are still applied.
                            AcsLogUtil.logFine("Strangeness... sort requested for column not in the table: "+colIndex);
                        }
                    }
                }
            }
        }); // end runOnEDT()
    }

    
    /**
     * Generates a timestamp string of the form yyyy-MM-dd-HH.mm.ss.SSS000.
     * 
     * @param date Date to use, or null for the current time.
     * @return the timestamp string
     * @throws Exception if problem making name
     */
    public static String generateTimestampString(Date date) throws Exception 
    {
        final StringBuilder static_sb = new StringBuilder();

        // A new calendar starts at the current time in the default time zone, which is what the
        // result shows when date is null.
        Calendar cal = Calendar.getInstance(LOC_US);
        if (null != date) 
        {
            cal.setTime(date);
        }
        int year = cal.get(Calendar.YEAR);
        // Calendar months are zero-based, so 1 is added to get 1 to 12.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minutes = cal.get(Calendar.MINUTE);
        int seconds = cal.get(Calendar.SECOND);
        int miliSeconds = cal.get(Calendar.MILLISECOND);
        // Prefixing zeros and then keeping the last three digits pads the milliseconds. For
        // example, 7 becomes "0007" and then "007".
        String milliS_string = "000" + miliSeconds;

        while (milliS_string.length() > 3)
        {
            milliS_string = milliS_string.substring(1);
        }
        
        static_sb.append(String.valueOf(year));
        static_sb.append("-"); //$NON-NLS-1$
        // Single-digit fields get a leading zero. For example, hour 9 and minute 5 become "09.05".
        // The year is not padded.
        static_sb.append(((month <= 9) ? "0" : ""));//$NON-NLS-1$//$NON-NLS-2$
        static_sb.append(String.valueOf(month));
        static_sb.append("-"); //$NON-NLS-1$
        static_sb.append(((day <= 9) ? "0" : "")); //$NON-NLS-1$//$NON-NLS-2$
        static_sb.append(String.valueOf(day));
        static_sb.append("-"); //$NON-NLS-1$
        static_sb.append(((hour <= 9) ? "0" : "")); //$NON-NLS-1$//$NON-NLS-2$
        static_sb.append(String.valueOf(hour));
        static_sb.append("."); //$NON-NLS-1$
        static_sb.append(((minutes <= 9) ? "0" : "")); //$NON-NLS-1$//$NON-NLS-2$
        static_sb.append(String.valueOf(minutes));
        static_sb.append("."); //$NON-NLS-1$
        static_sb.append(((seconds <= 9) ? "0" : ""));  //$NON-NLS-1$//$NON-NLS-2$
        static_sb.append(String.valueOf(seconds));
        static_sb.append("."); //$NON-NLS-1$
        static_sb.append(milliS_string);
        
      //Timestamp can have up to 6 digit precision, 000000 representing microseconds....
        
        static_sb.append("000"); 
        
        return static_sb.toString();    
    }
    
    public static String convertToHex(byte[] bArr)
    {
        // A null or empty array gives an empty string.
        String hexString = "";
        int bytes = 0;
        if(bArr!=null)
            bytes = bArr.length;
        for(int i=0 ; i<bytes ; i++)
        {
            // convert each byte to hex and append it
            String hexNumber = (Integer.toHexString(new Byte(bArr[i]).intValue())).toUpperCase(Locale.ENGLISH);
            if(hexNumber.length() > 2) // if some data has become "FFFFFFF1" - take the last two
            {
                hexNumber = hexNumber.substring(hexNumber.length()-2);
            }
            else if (hexNumber.equals("0")) // if 0x00 has become "0" make it "00"
            {
                hexNumber = hexNumber + "0";
            }
            else  // if 0x0a has become "A" make it "0A"
            {
                if (hexNumber.length() < 2)
                {
                    hexNumber = "0" + hexNumber;
                }
            }
            hexString =  hexString + hexNumber;          
        }
        // The whole hex string goes to the fine log, so large arrays make large log entries.
        AcsLogUtil.logFine("String representation of " + bytes + " bytes: '" + hexString + "'");
        return hexString;
    }
    
    
    
    /**
     * Use QCAPCMD to check the syntax of the given CL command.
     * @param cmd
     * @param env
     * @return the messages if the check failed, otherwise null
     * @throws Exception
     */
    public static AS400Message[] checkCLCommandSyntax(String cmd, DBEnvironment env) throws Exception {
    	AS400Message[] msgList = null;
    	byte[] msgData = new byte[20];
    	msgData[3] = 1;
    	msgData[4] = (byte)0xF1;
    	msgData[5] = (byte)0xF0;
    	msgData[6] = (byte)0xF0;
    	// A null cmd throws here, before any host call is made.
    	cmd = cmd.trim();
    	AS400Bin4 bin4 = new AS400Bin4();
    	AS400 as400 = env.getAS400();
    	int ccsid = as400.getCcsid();
    	byte[] cmdByte = null;
    	try {
    		cmdByte = cmd.getBytes(AcsCcsidUtils.ccsidToEncoding(ccsid, true));
    	} catch (UnsupportedEncodingException e) {
    		// no Java encoding for this CCSID, use the system converter
    		cmdByte = new CharConverter(ccsid).stringToByteArray(cmd);
    	}
    	// The nine parameters are positional and must stay in this order, since QCAPCMD reads them
    	// by position.
    	ProgramParameter[] parms = new ProgramParameter[9];
    	parms[0] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, cmdByte);
    	// The length must be the byte count of the encoded command, not the string length, because
    	// the host code page may use more than one byte per character.
    	parms[1] = new ProgramParameter(ProgramParameter.PASS_BY_VALUE, bin4.toBytes(cmdByte.length));
    	parms[2] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, msgData);
    	parms[3] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, bin4.toBytes(msgData.length));
    	parms[4] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, new byte[]{(byte)0xC3,(byte)0xD7,(byte)0xD6,(byte)0xD7,(byte)0xF0,(byte)0xF1,(byte)0xF0,(byte)0xF0});
    	parms[5] = new ProgramParameter(1);
    	parms[6] = new ProgramParameter(ProgramParameter.PASS_BY_VALUE, bin4.toBytes(1));
    	parms[7] = new ProgramParameter(4);
    	parms[8] = new ProgramParameter(new byte[8], 8);
    	ProgramCall pgm = new ProgramCall(as400, "/QSYS.LIB/QCAPCMD.PGM", parms);
    	// A run that returns true leaves msgList null, so callers treat null as a command that
    	// passed the syntax check and a non-empty array as a failure.
    	if (pgm.run()) {
    		// Success no message
    	} else {
    		AcsLogUtil.logFine("QCAPCMD failed on command " + cmd);
    		msgList = pgm.getMessageList();
    	}
    	return msgList;
    }
    
    /**
     * Formats a SQL SCRIPT
     * @param contents
     * @return the formatted script, or the input if nothing could be formatted
     */
    public static String getFormattedScript(String contents)
    {
	    // Line endings are normalized before parsing, so even the unformatted fallbacks return
	    // text with LF endings.
	    contents = contents.replace("\r\n","\n");
	    StringBuffer strbuf= new StringBuffer();
	    
	    AcsSqlParser parser = AcsSqlParser.factory.getParser(AcsSqlParser.PARSER_TYPE.SIMPLE_PARSER, contents, false);
	    SQLFormatter fmt = SqlFmtSettings.getInstance().getFormatter();

	    try
	    {
	       parser.parse();
	    }
	    catch (AcsParseException e)
	    {
	       AcsLogUtil.logInfo(e);
	       // just return what they gave to us
	       return contents; 
	    }
	    for (AcsSqlParser.ParseEntry pe : parser.getEntries())
        {
	    	// The parser's begin and end indexes refer to the text after the CRLF replacement
	    	// above, so the substring has to use that same normalized string.
	    	String scriptStmt = contents.substring(pe.getBeginIndex(), pe.getEndIndex());
            if(pe.isCl())
            {
            	//CL commands are appended unformatted
            	strbuf.append(scriptStmt+";");
            }
            else
            {
            	//keep the leading whitespace; the formatted statement itself is trimmed
                Pattern pattern = Pattern.compile("(\\s*)([^\\s].*[^\\s])(\\s*)", Pattern.MULTILINE); //$NON-NLS-1$
                Matcher m = pattern.matcher(scriptStmt);
                String remLeading = "";
                String remTrailing = "";
                // The first group also catches newlines before the statement, which keeps the
                // blank lines between statements in the output.
                if (m.find())
                {
                	remLeading = m.group(1);
                	remTrailing = m.group(3);
                }   
               String fmtStmt = "";
               String exceptionStmt = "";

			   try
               {
			       fmtStmt = fmt.formatSQLStatement(scriptStmt).trim();
			       strbuf.append(remLeading+fmtStmt+";");      //each new line we will append a semicolon  
               }
               catch (Exception fallthrough)
               {
            	   AcsLogUtil.logInfo(fallthrough);
            	   // If the formatter throws, the bare statement is kept so that no statement is
            	   // dropped from the script.
            	   exceptionStmt = pe.getBareStatement();
                   strbuf.append(exceptionStmt+";");     
               }
            }
	    }
	    //nothing was appended, so return the input unchanged
	    if(strbuf.length()==0)
	    {
	    	return contents;
	    }
	    else
	    {    
	    	return strbuf.toString();
	    }
    }

    private static final AtomicLong s_uniqueCounter = new AtomicLong(System.currentTimeMillis());

    /** Explains the SQL of a program or package in the web task, as Visual Explain does for a routine. */
    public static void explainSql(DBEnvironment env, Component comp, com.ibm.iaccess.plugins.db.objects.DbObject obj)
    {
        java.util.HashMap<String, String> properties = new java.util.HashMap<String, String>();
        properties.put("type", obj.getType());
        WebUtils.launchVeAction(env, comp, WebUtils.VeAction.EXPLAIN_SQL, obj.getDisplayName(), obj.getDisplaySchema(), false, properties);
    }

    /** Logs a failure with the text that says what was being done. */
    public static void logException(String what, Exception e)
    {
        AcsLogUtil.logWarning(what);
        AcsLogUtil.logWarning(e);
    }

    /** The text for a quoted CL or SQL string literal: apostrophes doubled. */
    public static String formatLiteralValueForCommand(String value)
    {
        return value == null ? "" : value.replace("'", "''");
    }

    /** Runs a CL command, with or without the script's "CL:" prefix, in the job of the environment's connection (through QSYS2.QCMDEXC). */
    public static boolean runClCommandOnJdbcConnection(String command, DBEnvironment env) throws SQLException
    {
        try (PreparedStatement ps = env.getConnection().prepareStatement("CALL QSYS2.QCMDEXC(?)"))
        {
            ps.setString(1, command.regionMatches(true, 0, "CL:", 0, 3) ? command.substring(3) : command);
            ps.execute();
            return true;
        }
    }

    /** Runs a CL command through QSYS2.QCMDEXC on the connection of the given statement. */
    public static void runClCommandOnJdbcConnection(String command, DBEnvironment env, Statement stmt) throws SQLException
    {
        try (PreparedStatement ps = stmt.getConnection().prepareStatement("CALL QSYS2.QCMDEXC(?)"))
        {
            ps.setString(1, command);
            ps.execute();
        }
    }

    /** Shows the CL prompter for a command and gives back the command as the user completed it, or null if cancelled. */
    public static String promptClCommand(String command, Frame parent, DBEnvironment env)
    {
        CommandPrompter prompter = new CommandPrompter(parent, env.getAS400(), command);
        return prompter.showDialog() == CommandPrompter.OK ? prompter.getCommandString() : null;
    }

    /** Prompts a CL command and runs it in the job of the environment's connection. */
    public static void promptAndRunClCommand(String command, Frame parent, DBEnvironment env)
    {
        String cmd = promptClCommand(command, parent, env);
        if (AcsStringUtil.isValidNonEmptyString(cmd))
        {
            try
            {
                runClCommandOnJdbcConnection(cmd, env);
            }
            catch (SQLException e)
            {
                logException("Running " + cmd + " failed", e);
                AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, formatExceptionMessage(e, env)) });
            }
        }
    }

    /** Asks the confirmation of the message key's text, then prompts and runs the CL command. */
    public static void promptAndRunClCommand(String command, String confirmationKey, Frame parent, DBEnvironment env)
    {
        if (AcsInquiryMessage.InquiryChoice.YES.equals(AcsMsgUtil.inqmsg(parent, new AcsInquiryMessage(mri(confirmationKey),
            new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO }))))
        {
            promptAndRunClCommand(command, parent, env);
        }
    }

    /** Checks that the user has the authority to the schema (CHKOBJ); throws when the check fails. */
    public static void checkSchema(DBEnvironment env, SystemIdentifier schema, String authority) throws SQLException
    {
        runClCommandOnJdbcConnection("CHKOBJ OBJ(QSYS/" + schema.toClParameter() + ") OBJTYPE(*LIB) AUT(" + authority + ")", env);
    }

    /** Checks that the file member exists and the user has the authority to it (CHKOBJ); throws when the check fails. */
    public static void checkMember(DBEnvironment env, SystemIdentifier file, SystemIdentifier schema, SystemIdentifier member, String authority) throws SQLException
    {
        runClCommandOnJdbcConnection("CHKOBJ OBJ(" + schema.toClParameter() + "/" + file.toClParameter() + ") OBJTYPE(*FILE) MBR(" + member.toClParameter() + ") AUT(" + authority + ")", env);
    }

    /**
     * Calls the QIWS.QZDGDSPF procedure for the attributes of a file member; its statement closes
     * with the returned result set.
     */
    public static ResultSet callQzdgdspf(SystemIdentifier file, IdentifierOrSpecialValue member, SystemIdentifier library, DBEnvironment env) throws SQLException
    {
        CallableStatement cs = env.getConnection().prepareCall("CALL QIWS.QZDGDSPF(?, ?, ?)");
        cs.setString(1, file.toPaddedApiOrStoredProcedureParameter(NameConstants.CATALOG_SYSTEM_NAME));
        cs.setString(2, library.toPaddedApiOrStoredProcedureParameter(NameConstants.CATALOG_SYSTEM_NAME));
        cs.setString(3, member.hasName() ? member.getName().toContainer(NameConstants.CATALOG_SYSTEM_NAME) : member.getValue());
        cs.closeOnCompletion();
        return cs.executeQuery();
    }

    /** The host message identifier (such as CPF2123) at the start of an SQL exception's text, or an empty string. */
    public static String getCpfMessageFromSQLException(SQLException e)
    {
        Matcher m = Pattern.compile("\\b([A-Z][A-Z0-9]{2}[0-9A-F]{4})\\b").matcher(e.getMessage() == null ? "" : e.getMessage());
        return m.find() ? m.group(1) : "";
    }

    /** The text to show for an exception: for SQL exceptions with the SQL state and code. */
    public static String formatExceptionMessage(Exception e)
    {
        if (e instanceof SQLException)
        {
            SQLException se = (SQLException) e;
            return se.getMessage() + " (SQLSTATE " + se.getSQLState() + ", SQLCODE " + se.getErrorCode() + ")";
        }
        return e.getLocalizedMessage() == null ? e.toString() : e.getLocalizedMessage();
    }

    public static String formatExceptionMessage(Exception e, DBEnvironment env)
    {
        return formatExceptionMessage(e);
    }

    /** A descriptor name made of letters, digits and underscores only. */
    public static String sanitizeDescriptorName(String name)
    {
        return name == null ? "" : name.replaceAll("[^A-Za-z0-9_]", "_");
    }

    /** Shows the item in bold, as the default action of its menu. */
    public static JMenuItem setDefaultAction(JMenuItem item)
    {
        item.setFont(item.getFont().deriveFont(Font.BOLD));
        return item;
    }

    /** Shows the item in the plain font. */
    public static JMenuItem setNormalAction(JMenuItem item)
    {
        item.setFont(item.getFont().deriveFont(Font.PLAIN));
        return item;
    }

    /** Where a context menu opened by keyboard goes: at the selected cell of the table, else its corner. */
    public static Point getContextMenuLocationForTable(AcsJTable table)
    {
        int row = table.getSelectedRow();
        int col = Math.max(table.getSelectedColumn(), 0);
        if (row < 0)
            return new Point(0, 0);
        Rectangle r = table.getCellRect(row, col, true);
        return new Point(r.x + r.width / 2, r.y + r.height / 2);
    }

    /**
     * Makes an HTML hint from text: words wrap at lineLength characters and at most maxLines lines
     * are kept; a title, when given, comes first in bold.
     */
    public static String formatHintText(String text, int lineLength, int maxLines, String title)
    {
        StringBuilder sb = new StringBuilder("<html>");
        if (AcsStringUtil.isValidNonEmptyString(title))
            sb.append("<b>").append(title).append("</b><br>");
        int lines = 0;
        for (String para : (text == null ? "" : text).split("<br>|\n"))
        {
            StringBuilder line = new StringBuilder();
            for (String word : para.split(" "))
            {
                if (line.length() > 0 && line.length() + word.length() + 1 > lineLength)
                {
                    if (++lines >= maxLines)
                        return sb.append(line).append("...</html>").toString();
                    sb.append(line).append("<br>");
                    line.setLength(0);
                }
                line.append(line.length() > 0 ? " " : "").append(word);
            }
            if (++lines >= maxLines)
                return sb.append(line).append("</html>").toString();
            sb.append(line).append("<br>");
        }
        return sb.append("</html>").toString();
    }

    public static String formatHintText(String text, int lineLength, int maxLines)
    {
        return formatHintText(text, lineLength, maxLines, null);
    }

    /** A string of letters and digits that no other call in this process has returned. */
    public static String generateUniqueString()
    {
        return Long.toString(s_uniqueCounter.incrementAndGet(), 36).toUpperCase(LOC_US);
    }

    /** A 10 character system name (Q then 9 letters or digits) that no other call in this process has returned. */
    public static String generateUniqueSystemName()
    {
        String u = generateUniqueString();
        u = u.length() > 9 ? u.substring(u.length() - 9) : u;
        return "Q" + AcsStringUtil.padString(u, 9, '0').replace(' ', '0');
    }

    /** A catalog timestamp (yyyy-mm-dd-hh.mm.ss... or with blanks) as date and time in the user's format; blank gives blank. */
    public static String formatTimestampForDisplay(String timestamp)
    {
        if (!AcsStringUtil.isValidNonEmptyString(timestamp) || timestamp.trim().length() < 19)
            return timestamp == null ? "" : timestamp.trim();
        String t = timestamp.trim();
        try
        {
            java.sql.Timestamp ts = java.sql.Timestamp.valueOf(t.substring(0, 10) + " " + t.substring(11, 19).replace('.', ':'));
            return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(ts);
        }
        catch (IllegalArgumentException e)
        {
            return t;
        }
    }

    /** Type, name and level of the client that ran a statement, trimmed, with empty values shown as such. */
    public static String[] formatMiddlewareInfoForDisplay(String type, String name, String level, boolean trim, DBEnvironment env)
    {
        String[] r = { type, name, level };
        for (int i = 0; i < r.length; i++)
            r[i] = r[i] == null ? "" : trim ? r[i].trim() : r[i];
        return r;
    }

    /** The translated text of a message key as an SQL character literal (apostrophes doubled). */
    public static String mriAsSqlLiteral(String key)
    {
        return "'" + formatLiteralValueForCommand(mri(key)) + "'";
    }

    /** The translated text of a message key as a delimited SQL column name (quotes doubled). */
    public static String mriForSqlColumn(String key)
    {
        return "\"" + mri(key).replace("\"", "\"\"") + "\"";
    }

    /** The client's date order with four-digit years and its time pattern, for the DB2 VARCHAR_FORMAT pattern. */
    public static final String BEST_DATE_PATTERN = ((java.text.SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, AcsEnvironment.getLocale())).toPattern().replaceAll("y+", "yyyy").replaceAll("M+", "MM").replaceAll("d+", "dd");
    public static final String BEST_TIME_PATTERN = ((java.text.SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.MEDIUM, AcsEnvironment.getLocale())).toPattern().replaceAll("[hHk]+", "HH").replaceAll("m+", "mm").replaceAll("s+", "ss").replaceAll("a", "A");

    /**
     * The VARCHAR_FORMAT pattern that shows a timestamp the way the client shows dates and times:
     * the locale's date order and separator, then the time with AM/PM where the locale uses it.
     */
    public static String getDb2VarcharDateTimeFormat(DBEnvironment env)
    {
        // The separator is the first non-word character in the default locale's short pattern.
        Matcher m = Pattern.compile("[^\\w]").matcher(new java.text.SimpleDateFormat().toPattern());
        String sep = m.find() ? m.group(0) : "/";
        String datePattern = BEST_DATE_PATTERN.replaceAll("[^a-zA-Z\\-\\./,';: ]", sep).toUpperCase(AcsEnvironment.getLocale()).replaceFirst("[\\-\\./,';: ]$", "");
        String timePattern = BEST_TIME_PATTERN.replace("mm", "MI").toUpperCase(AcsEnvironment.getLocale());
        String timePart;
        if (env.atVRMOrHigher(DBEnvironment.V7R1M0)) {
            timePart = timePattern.contains("A") ? timePattern.replaceAll("[ ]*A[ ]*", " AM ") : timePattern.replace("HH", "HH24");
        }
        else {
            // Before V7R1 only the 24-hour form is produced, and the AM/PM marker is dropped.
            timePart = timePattern.replace("HH", "HH24").replace("A", "");
        }
        return datePattern.trim() + " " + timePart.trim();
    }

    /**
     * The member (partition) names of a database file, from QSYS2.SYSPARTITIONSTAT; with includeAll
     * the first-partition entry comes first.
     */
    public static List<String> getFileMemberList(com.ibm.iaccess.plugins.db.objects.DbObject file, boolean includeAll, DBEnvironment env)
    {
        List<String> members = new java.util.ArrayList<String>();
        if (includeAll)
            members.add(mri(AcsMriKeys_db.FIRST_PARTITION));
        try (PreparedStatement ps = env.getConnection().prepareStatement("SELECT SYSTEM_TABLE_MEMBER FROM QSYS2" + env.getSeparator()
                + "SYSPARTITIONSTAT WHERE SYSTEM_TABLE_SCHEMA = ? AND SYSTEM_TABLE_NAME = ? ORDER BY SYSTEM_TABLE_MEMBER"))
        {
            ps.setString(1, file.getSystemSchema().toClParameter());
            ps.setString(2, file.getSystemName().toClParameter());
            try (ResultSet rs = ps.executeQuery())
            {
                while (rs.next())
                    members.add(rs.getString(1).trim());
            }
        }
        catch (Exception e)
        {
            logException("Error retrieving the members of " + file.getDisplayName(), e);
        }
        return members;
    }

    /**
     * Checks that a text or comment fits in maxBytes bytes on the server and returns it.
     * @throws com.ibm.ui.framework.IllegalUserDataException when it is longer
     */
    public static String validateTextOrComment(String text, int maxBytes, DBEnvironment env)
    {
        if (text != null && text.getBytes(java.nio.charset.StandardCharsets.UTF_8).length > maxBytes)
            throw new com.ibm.ui.framework.IllegalUserDataException(mri(AcsMriKeys_db.LABEL_OR_COMMENT_TOO_LONG_DBCS_WARNING, maxBytes));
        return text;
    }

    /** Resets the usage counts of a table, index or other database file (CHGOBJD USECOUNT(*RESET)); a failure is shown. */
    public static void resetUsageCounts(com.ibm.iaccess.plugins.db.objects.DbObject file, DBEnvironment env, Component parent)
    {
        try
        {
            runClCommandOnJdbcConnection("QSYS/CHGOBJD OBJ(" + file.getSystemSchema().toClParameter() + "/" + file.getSystemName().toClParameter()
                    + ") OBJTYPE(*FILE) USECOUNT(*RESET)", env);
        }
        catch (Exception e)
        {
            AcsMsgUtil.msg(parent, e);
        }
    }

    /** Opens Work with Plan Cache Statements filtered on the statements that use the given objects. */
    public static void workWithPlanCacheStatements(final DBEnvironment env, final Component parent, com.ibm.iaccess.plugins.db.objects.DbObject... objects)
    {
        final com.ibm.iaccess.plugins.db.sqlperformance.ShowStmtsFilter filter = new com.ibm.iaccess.plugins.db.sqlperformance.ShowStmtsFilter();
        List<com.ibm.iaccess.plugins.db.sqlperformance.ShowStmtsFilterPanel.ObjectFilter> filters = new java.util.LinkedList<com.ibm.iaccess.plugins.db.sqlperformance.ShowStmtsFilterPanel.ObjectFilter>();
        for (com.ibm.iaccess.plugins.db.objects.DbObject o : objects)
            filters.add(new com.ibm.iaccess.plugins.db.sqlperformance.ShowStmtsFilterPanel.ObjectFilter(o.getSchema().toSqlObjectReference(), o.getName().toSqlObjectReference()));
        filter.setObjects(filters);
        AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable()
        {
            @Override
            public void run()
            {
                com.ibm.iaccess.plugins.db.sqlperformance.ShowStmts showStatements = new com.ibm.iaccess.plugins.db.sqlperformance.ShowStmts(parent, env, new com.ibm.iaccess.plugins.db.sqlperformance.PlanCache(), filter);
                showStatements.setLoadOnDisplay(true);
                showStatements.setVisible(true);
            }
        }, false);
    }

    /** The server message id (CPF..., SQL...) of an SQL exception, or null. */
    public static String getMessageId(SQLException e)
    {
        String cpf = getCpfMessageFromSQLException(e);
        if (!cpf.isEmpty())
            return cpf;
        return e.getErrorCode() == 0 ? null : "SQL" + String.format("%04d", Math.abs(e.getErrorCode()));
    }

    /** Logs bytes in hex at the fine level after a label. */
    public static void traceHex(String label, byte[] data, int format)
    {
        AcsLogUtil.logFine(label + (data == null ? "null" : bytesToHexString(data)));
    }
}
