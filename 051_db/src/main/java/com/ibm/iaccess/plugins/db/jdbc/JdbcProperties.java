package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.plugins.db.Constants;

import java.util.Properties;

/**
 * A Properties map whose keys are the constants below. Keys are matched exactly and
 * case-sensitively, spaces included, so "Libraries" is a different key from LIBRARIES.
 */
public class JdbcProperties extends Properties implements Constants
{
    /**
     * Fixed so instances serialized earlier can still be read; changing it breaks reading them.
     */
    private static final long serialVersionUID = -3184468116061378240L;

    /**
     * The name of the property for specifying access to large object (LOB) data.
     */
    public static final String ACCESS = "access"; //$NON-NLS-1$
    /**
     * The name of the property for specifying that transactions are to be automatically committed.
     */
    public static final String AUTO_COMMIT = "auto commit"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the block criteria.
     */
    public static final String BLOCK_CRITERIA = "block criteria"; //$NON-NLS-1$ 
    /**
     * The name of the property for specifying the block size.
     */
    public static final String BLOCK_SIZE = "block size"; //$NON-NLS-1$ 
    /**
     * The name of the property for specifying how row update or delete conflicts are to be resolved.
     */
    public static final String CONCURRENT_ACCESS_RESOLUTION = "concurrent access resolution"; //$NON-NLS-1$
    /**
     * The name of the property for specifying that cursors for a JDBC <tt>ResultSet</tt> are not to be closed when commits occur.
     */
    public static final String CURSOR_HOLD = "cursor hold"; //$NON-NLS-1$
    /**
     * The name of the property for specifying how cursors behave for a JDBC <tt>ResultSet</tt> that has been created as type 'TYPE_SCROLL_INSENSITIVE'.
     */
    public static final String CURSOR_SENSITIVITY = "cursor sensitivity"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the default database, catalog or library to use, and the relational database name defined in the relational database directory if the system from the URL specifies a relational database instead of a direct address.
     * 
     */
    public static final String DATABASE_NAME = "database name"; //$NON-NLS-1$
    /**
     * The name of the property for specifying a data compression method.
     */
    public static final String DATA_COMPRESSION = "data compression"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the date format.
     */
    public static final String DATE_FORMAT = "date format"; //$NON-NLS-1$
    /**
     * The name of the property for specifying a character to be used as a separator for dates.
     */
    public static final String DATE_SEPARATOR = "date separator"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the rounding mode used on <tt>decfloat</tt> arithmetic operations.
     */
    public static final String DECFLOAT_ROUNDING_MODE = "decfloat rounding mode"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the decimal format used when converting to or from a character string.
     */
    public static final String DECIMAL_SEPARATOR = "decimal separator"; //$NON-NLS-1$
    /**
     * The name of the property for specifying whether information regarding an error condition causes an <tt>SQLException</tt> to be thrown, a <tt>SQLWarning</tt> to be issued, or fills in the <tt>SQLException</tt> only.
     */
    public static final String ERRORS =
            "errors"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the behavior for preparing statements against the database.
     */
    public static final String EXTENDED_DYNAMIC = "extended dynamic"; //$NON-NLS-1$
    /**
     * The name of the property for retrieving extended metadata.
     */
    public static final String EXTENDED_METADATA = "extended metadata"; //$NON-NLS-1$
    /**
     * The name of the property for connecting with fast or full open support.
     */
    public static final String FULL_OPEN = "full open"; //$NON-NLS-1$
    /**
     * The name of the property for specifying that a connection will not close SQL resources until the connection is closed.
     */
    public static final String LAZY_CLOSE = "lazy close"; //$NON-NLS-1$
    /**
     * The name of the property which specifies values for the libraries portion of the library list.
     * To set the <tt>SQL schema</tt>, set this to the desired schema name.  See {@link JdbcProperties#getDefaultSqlSchema() getDefaultSqlSchema} for details.
     */
    public static final String LIBRARIES = "libraries"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the maximum size to store LOBs in the database via embedded data in the location. LOB s larger than the threshold are stored using locators which is less efficient.
     */
    public static final String LOB_THRESHOLD = "lob threshold"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the <tt>decimal</tt> precision value.
     */
    public static final String MAXIMUM_PRECISION = "maximum precision"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the <tt>decimal</tt> scale value.
     */
    public static final String MAXIMUM_SCALE = "maximum scale"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the minimum scale value for <tt>decimal</tt> divide, when <tt>remainder</tt> will be non-zero.
     */
    public static final String MINIMUM_DIVIDE_SCALE = "minimum divide scale"; //$NON-NLS-1$
    /**
     * The name of the property for specifying whether statements use DB2 for i "<tt>system</tt>" naming or SQL naming.
     */
    public static final String NAMING = "naming"; //$NON-NLS-1$
    /**
     * The name of the property for enabling or disabling auto-creation of packages.
     */
    public static final String PACKAGE = "package"; //$NON-NLS-1$
    /**
     * The name of the property for requesting package creation meeting certain requirements, or to signal that it is being created by someone else.
     */
    public static final String PACKAGE_ADD = "package add"; //$NON-NLS-1$
    /**
     * The name of the property for specifying whether packages are cached.
     */
    public static final String PACKAGE_CACHE = "package cache"; //$NON-NLS-1$
    /**
     * The name of the property for defining actions to be taken when an error occurs during package auto-creation.
     */
    public static final String PACKAGE_ERROR = "package error"; //$NON-NLS-1$
    /**
     * The name of the property that provides a more convenient way to qualify library portion of the "Package" property.
     */
    public static final String PACKAGE_LIBRARY = "package library"; //$NON-NLS-1$
    /**
     * The name of the property for specifying number of result rows for JDBC to retrieve at the time when a query is sent to the server.
     */
    public static final String PREFETCH = "prefetch"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the library list for temporary QAQQINI files.
     */
    public static final String QAQQINILIB = "qaqqinilib"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the optimization goal for an SQL statement.
     */
    public static final String QUERY_OPTIMIZE_GOAL = "query optimize goal"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the remarks convention used when retrieving meta-data. <tt>sql</tt>, <tt>system</tt>
     */
    public static final String REMARKS = "remarks"; //$NON-NLS-1$
    /**
     * The name of the property for specifying whether communications will be encrypted using SSL. <tt>true</tt>, <tt>false</tt>
     */
    public static final String SECURE = "secure"; //$NON-NLS-1$
    /**
     * The name of the property that specifies if and how the columns of character data returned in result sets will be sorted.
     */
    public static final String SORT = "sort"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the language used when sorting by language.
     */
    public static final String SORT_LANGUAGE = "sort language"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the sort table used when sorting by table.
     */
    public static final String SORT_TABLE = "sort table"; //$NON-NLS-1$
    /**
     * The name of the property for specifying whether characters are sorted with shared or unique weights.
     */
    public static final String SORT_WEIGHT = "sort weight"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the time format.
     */
    public static final String TIME_FORMAT = "time format"; //$NON-NLS-1$
    /**
     * The name of the property for specifying a character to be used as a separator for times.
     */
    public static final String TIME_SEPARATOR = "time separator"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the transaction isolation level.
     */
    public static final String TRANSACTION_ISOLATION = "transaction isolation"; //$NON-NLS-1$
    /**
     * The name of the property for specifying how binary data is to be treated by the driver, for inserts, updates and results.
     */
    public static final String TRANSLATE_BINARY = "translate binary"; //$NON-NLS-1$
    /**
     * The name of the property for specifying if hex conversion of character data will occur.
     */
    public static final String TRANSLATE_HEX = "translate hex"; //$NON-NLS-1$
    /**
     * The name of the property for communicating with the database when turning auto commit on or off.
     */
    public static final String TRUE_AUTO_COMMIT = "true autocommit"; //$NON-NLS-1$
    /**
     * The name of the property for specifying the user ID with which to attempt to connect.
     */
    public static final String USER = "user"; //$NON-NLS-1$
    /**
     * The name of the property to determine the string type use for static, prepared and result set data processing.
     */
    public static final String BIDI_STRING_TYPE = "bidi string type"; //$NON-NLS-1$
    /**
     * The name of the property to determine if implicit reordering is used for BIDI data processing.
     */
    public static final String BIDI_IMPLICIT_REORDERING = "bidi implicit reordering"; //$NON-NLS-1$
    /**
     * The name of the property to determine if numeric ordering is used for BIDI data processing.
     */
    public static final String BIDI_NUMERIC_ORDERING = "bidi numeric ordering"; //$NON-NLS-1$
    /**
     * The name of the property that specifies if client affinities list is enabled.
     */
    public static final String ENABLE_CLIENT_AFFINITIES_LIST = "enableClientAffinitiesList"; //$NON-NLS-1$
    /**
     * The name of the property that specifies alternate server name for a client reroute.
     */
    public static final String CLIENT_REROUTE_ALTERNATE_SERVER_NAME = "clientRerouteAlternateServerName";
    /**
     * The name of the property that specifies alternate port for a client reroute. 
     */
    public static final String CLIENT_REROUTE_ALTERNATE_PORT_NUMBER = "clientRerouteAlternatePortNumber"; //$NON-NLS-1$
    /**
     * The name of the property to specify the maximum number of retries to attempt for client reroute.
     */
    public static final String MAX_RETRIES_FOR_CLIENT_REROUTE = "maxRetriesForClientReroute";
    /**
     * The name of the property to specify the retry interval for client reroute (# of seconds).
     */
    public static final String RETRY_INTERVAL_FOR_CLIENT_REROUTE = "retryIntervalForClientReroute"; //$NON-NLS-1$
    /**
     * The name of the property that requests non-transparent active session failover when a session fails over from one server to another.
     */
    public static final String ENABLE_SEAMLESS_FAILOVER = "enableSeamlessFailover"; //$NON-NLS-1$
    /**
     * The name of the property that specifies how long a session must be connected to the current server before the driver will attempt to fail back to a server in the first part of the affinity list, in Minutes.
     */
    public static final String AFFINITY_FAILBACK_INTERVAL = "affinityFailbackInterval"; //$NON-NLS-1$

    /**
     * These are valid values for various properties.
     */
    public static final class Values
    {   
        // no instances
        private Values()
        {
            // Throws even when the constructor is reached by reflection, so no instance of Values
            // can exist.
            throw new IllegalStateException("Utility class");
        }

        /**
         * Used with the {@link JdbcProperties#NAMING} property and indicates that the "<tt>sql</tt>" naming convention should be used.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String NAMING_SQL = "sql"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#NAMING} property and indicates that the "<tt>system</tt>" naming convention should be used.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String NAMING_SYSTEM = "system"; //$NON-NLS-1$

        /**
         * Used with the {@link JdbcProperties#CURSOR_SENSITIVITY} property and indicates that the driver will return a sensitive <tt>ResultSet</tt>.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String CS_SENSITIVE = "sensitive"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#CURSOR_SENSITIVITY} property and indicates that the driver will return a <tt>ResultSet</tt> that may be sensitive.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String CS_ASENSITIVE = "asensitive"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#CURSOR_SENSITIVITY} property and indicates that the driver will return an insensitive <tt>ResultSet</tt>.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String CS_INSENSITIVE = "insensitive"; //$NON-NLS-1$

        /**
         * Used with the {@link JdbcProperties#TRANSACTION_ISOLATION} property and indicates <tt>Connection.</tt><span style="font-family: 'Courier New'">
         * </span><tt>TRANSACTION_NONE<span style="font-family: 'Verdana','sans-serif'"> (no transactions)</span></tt>.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String NONE = "none"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#TRANSACTION_ISOLATION} property and indicates <tt>Connection.</tt><span style="font-family: 'Courier New'">
         * </span><tt>TRANSACTION_READ_COMMITTED </tt>.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String READ_COMMITTED = "read committed"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#TRANSACTION_ISOLATION} property and indicates <tt>Connection.</tt><span style="font-family: 'Courier New'">
         * </span><tt>TRANSACTION_READ_UNCOMMITTED</tt>.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String READ_UNCOMMITTED = "read uncommitted"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#TRANSACTION_ISOLATION} property and indicates <tt>Connection.</tt><span style="font-family: 'Courier New'">
         * </span><tt>TRANSACTION_REPEATABLE_READ</tt>.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String REPEATABLE_READ = "repeatable read"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#TRANSACTION_ISOLATION} property and indicates <tt>Connection.</tt><span style="font-family: 'Courier New'">
         * </span><tt>TRANSACTION_SERIALIZABLE</tt>.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String SERIALIZABLE = "serializable"; //$NON-NLS-1$

        /**
         * Used with the {@link JdbcProperties#ERRORS} property and indicates that a <tt>SQLException</tt> will be thrown when errors occur.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String EXCEPTION = "exception"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#ERRORS} property and indicates that a <tt>SQLWarning</tt> will be issued when errors occur.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String WARNING = "warning"; //$NON-NLS-1$

        /**
         * Used with the {@link JdbcProperties#TRANSLATE_BINARY} property and indicates that no translation will occur and FOR BIT DATA columns will be returned as type <tt>binary</tt>.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String TB_BINARY = "binary"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#TRANSLATE_BINARY} property and indicates that binary data will be converted to HEX UTF8 string (double byte characters).<br>
         * <i>case-insensitive</i><br>
         */
        public static final String TB_CHARACTER = "character"; //$NON-NLS-1$

        /**
         * Used with the {@link JdbcProperties#DECFLOAT_ROUNDING_MODE} property and indicates the "round ceiling" rounding mode.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String DRM_CEILING = "ceiling"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#DECFLOAT_ROUNDING_MODE} property and indicates the "round down" rounding mode.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String DRM_DOWN = "down"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#DECFLOAT_ROUNDING_MODE} property and indicates the "round floor" rounding mode.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String DRM_FLOOR = "floor"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#DECFLOAT_ROUNDING_MODE} property and indicates the "round half down" rounding mode.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String DRM_HALF_DOWN = "half down"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#DECFLOAT_ROUNDING_MODE} property and indicates the "round half even" rounding mode.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String DRM_HALF_EVEN = "half even"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#DECFLOAT_ROUNDING_MODE} property and indicates the "round half up" rounding mode.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String DRM_HALF_UP = "half up"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#DECFLOAT_ROUNDING_MODE} property and indicates the "round up" rounding mode.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String DRM_UP = "up"; //$NON-NLS-1$

        /**
         * Used with the {@link JdbcProperties#ACCESS} property and indicates that driver will access all Large Object (LOB) data.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String ACCESS_ALL = "all"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#ACCESS} property and indicates that driver will access Large Object (LOB) data for improved performance. Driver does not allow LOB deletes or updates
         * using updateRow(), insertRow(), or deleteRow() provided by the JDBC API.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String ACCESS_READ_CALL = "read call"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#ACCESS} property and indicates that driver will access Large Object (LOB) data read-only.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String ACCESS_READ_ONLY = "read only"; //$NON-NLS-1$

        /**
         * Used with the {@link JdbcProperties#REMARKS} property and indicates the DB2 for i "sql" remarks convention. The comment is stored in one of the
         * column values depending on the kind of JDBC API call.<br>
         * <i>case-insensitive</i><br>
         */
        public static final String REMARKS_SQL = "sql"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#REMARKS} property and indicates the DB2 for i "system" remarks convention. The comment is stored in the <tt>REMARKS</tt> column field (key: <tt>REMARKS</tt>).<br>
         * <i>case-insensitive</i><br>
         */
        public static final String REMARKS_SYSTEM = "system"; //$NON-NLS-1$

        /**
         * Used with the {@link JdbcProperties#SORT} property and indicates that sort by hex should be used.<br>
         * <i>case-insensitive</i>
         */
        public static final String SORT_BY_HEX = "hex"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#SORT} property and indicates that sorting by language should be used.<br>
         * <i>case-insensitive</i>
         */
        public static final String SORT_BY_LANGUAGE = "language"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#SORT} property and indicates that sorting by table should be used.<br>
         * <i>case-insensitive</i>
         */
        public static final String SORT_BY_TABLE = "table"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#SORT_WEIGHT} property and indicates that sorting uses shared weights.<br>
         * <i>case-insensitive</i>
         */
        public static final String SORT_WEIGHT_SHARED = "shared"; //$NON-NLS-1$
        /**
         * Used with the {@link JdbcProperties#SORT_WEIGHT} property and indicates that sorting uses unique weights.<br>
         * <i>case-insensitive</i>
         */
        public static final String SORT_WEIGHT_UNIQUE = "unique"; //$NON-NLS-1$

        /**
         * Used with the {@link JdbcProperties#DATE_FORMAT} and {@link JdbcProperties#TIME_FORMAT} properties and indicates that the ISO format should be used.<br>
         * <i>case-insensitive</i>
         */
        public static final String FORMAT_ISO = "iso"; //$NON-NLS-1$

        /**
         * Used with the {@link JdbcProperties#ERRORS} property and indicates that the driver will use full error detail information, which requires the I/O Error handler job to be in use.<br>
         * <i>case-insensitive</i>
         */
        public static final String ERRORS_FULL = "full"; //$NON-NLS-1$


        /**
         * Used with the {@link JdbcProperties#DATA_COMPRESSION} property and indicates that binary data will be sent blank stripped.<br>
         * <i>case-insensitive</i>
         */
        public static final String BLANK = "b"; //$NON-NLS-1$
    }

    /**
     * Returns the first entry of the libraries property, or null if it is unset or <tt>*LIBL</tt>.
     */
    public String getDefaultSqlSchema()
    {
        // getProperty also looks in the default property list, so a value supplied only there is
        // used as well.
        String libraries = getProperty(LIBRARIES);
        if(AcsStringUtil.isValidNonEmptyString(libraries))
        {
            // Only the first entry counts. For "MYLIB,QGPL" this returns "MYLIB".
            String[] libs = AcsStringUtil.splitOnCommaUnquoted(libraries);
            libraries = libs[0];
            // The comparison ignores case, so "*libl,MYLIB" gives null even though a named library
            // follows.
            return "*LIBL".equalsIgnoreCase(libraries) ? null : libraries;
        }
        // Reached when the property is missing or is rejected by isValidNonEmptyString.
        return null;
    }
    
}
