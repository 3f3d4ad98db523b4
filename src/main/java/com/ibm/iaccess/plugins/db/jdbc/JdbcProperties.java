package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.GlobalDbSettings;
import com.ibm.iaccess.plugins.db.Utils;

import java.util.Objects;
import java.util.Optional;
import java.util.Properties;
import java.util.stream.Stream;

/**
 * This class provides an easy way to access key/value pairs for JDBC properties, represented as a Properties object.  For convenience, most
 * properties that are found in a JDBCProperties object can be accessed using one of the properties defined in this class.  Here is an
 * example of a method to print the maximum precision and current/default lob threshold.
 * 
 * <h2>Example:</h2>
 * 
 * <pre>public void printMaxPrecisionAndLobThreshold(JdbcProperties properties)
 * {
 *    System.out.println(&quot;PROPERTY        : MAX PRECISION&quot;);
 *    MaxPrecision max = MaxPrecision.fromProperties(properties);
 *    System.out.println(&quot;CURRENT         : &quot; + max.value() + &quot; (&quot; + max.toString() + &quot;)&quot;);
 *    System.out.println(&quot;NUMERIC-DEFAULT : &quot; + MaxPrecision.DEFAULT.value());
 *    System.out.println(&quot;STRING-DEFAULT  : &quot; + MaxPrecision.DEFAULT.toString());
 *    System.out.println(&quot;PROPERTIES-NAME : &quot; + max.property());
 *    System.out.println();
 *
 *    System.out.println(&quot;PROPERTY        : LOB THRESHOLD&quot;);
 *    LobThreshold lobThreshold = LobThreshold.fromProperties(properties);
 *    System.out.println(&quot;CURRENT         : &quot; + lobThreshold.value() + &quot; (&quot; + lobThreshold.toString() + &quot;)&quot;);
 *    System.out.println(&quot;NUMERIC-DEFAULT : &quot; + LobThreshold.DEFAULT.value());
 *    System.out.println(&quot;STRING-DEFAULT  : &quot; + LobThreshold.DEFAULT.toString());
 *    System.out.println(&quot;PROPERTIES-NAME : &quot; + lobThreshold.property());
 * }
 * </pre>
 */
@SuppressWarnings("javadoc")
public class JdbcProperties extends Properties
{
  // The serial version UID.
  private static final long serialVersionUID = 1L;

  /**
   * Constructs a JDBCProperties object.
   */
  public JdbcProperties()
  {
    // The new object starts with no defaults table. Each typed accessor supplies its own default
    // when a key is absent.
    super();
  }
  
  /**
   * Defines/implements a general/non-enum property.
   */
  private interface JdbcProperty
  {
    /**
     * This is the key the value is stored under, used verbatim; Properties keys are case-sensitive
     * and several contain spaces. Being the only abstract method, it lets StringProperty and the
     * boolean sub-interfaces be implemented as lambdas.
     */
    public abstract String property();
  }
  
  /**
   * Defines/implements a general/non-enum property that can be represented by a String.
   */
  public interface StringProperty extends JdbcProperty
  {
    public default String getDefault()
    {
      return ""; //$NON-NLS-1$
    }

    public default String fromProperties(JdbcProperties properties)
    {
      // An absent key returns getDefault(). A key that is present but empty returns the empty
      // string, not the default.
      return properties.getProperty(property(), getDefault());
    }
                
    public default void toProperties(JdbcProperties properties, String value)
    {
      // Properties is a Hashtable, so a null value throws NullPointerException instead of removing
      // the key.
      properties.setProperty(property(), value);
    }
    
    public default void defaultToProperties(JdbcProperties properties)
    {
      // For the lambda constants below this writes an empty string, and the key then reads back as
      // present.
      toProperties(properties, getDefault());
    }
  }

  /**
   * These lambdas supply only the key, so their default is the interface's empty string. Keys such
   * as "database name" must keep their exact spelling and spaces.
   */
  public static final StringProperty ClientRerouteAlternatePortNumber = () -> { return "clientRerouteAlternatePortNumber"; }; //$NON-NLS-1$
  public static final StringProperty ClientRerouteAlternateServerName = () -> { return "clientRerouteAlternateServerName"; }; //$NON-NLS-1$
  public static final StringProperty DatabaseName = () -> { return "database name"; }; //$NON-NLS-1$
  public static final StringProperty Package = () -> { return "package"; }; //$NON-NLS-1$
  public static final StringProperty PackageLibrary = () -> { return "package library"; }; //$NON-NLS-1$
  public static final StringProperty QaqqiniLibrary = () -> { return "qaqqinilib"; }; //$NON-NLS-1$
  public static final StringProperty SortTable = () -> { return "sort table"; }; //$NON-NLS-1$
  public static final StringProperty User = () -> { return "user"; }; //$NON-NLS-1$


  /**
   * An anonymous class is used wherever a non-empty default is needed, because a lambda can only
   * supply property().
   */
  public static final StringProperty AffinityFailbackInterval = new StringProperty()
  {
    @Override
    public String property()   { return "affinityFailbackInterval"; }
    
    @Override
    public String getDefault() { return "0"; }  //$NON-NLS-1$
  };
  
  public static final StringProperty Libraries = new StringProperty()
  {
    @Override
    public String property()   { return "libraries"; }
    
    @Override
    public String getDefault() { return "*LIBL"; }  //$NON-NLS-1$
  };
  
  /**
   * Numeric defaults are held as strings. Nothing in this class parses or range-checks them.
   */
  public static final StringProperty MaxRetriesForClientReroute = new StringProperty()
  {
    @Override
    public String property()   { return "maxRetriesForClientReroute"; } //$NON-NLS-1$
    
    @Override
    public String getDefault() { return "3"; } //$NON-NLS-1$
  };

  public static final StringProperty RetryIntervalForClientReroute = new StringProperty()
  {
    @Override
    public String property()   { return "retryIntervalForClientReroute"; }  //$NON-NLS-1$
    
    @Override
    public String getDefault() { return "0"; }  //$NON-NLS-1$
  };
  
  /**
   * Defines/implements a general/non-enum property that can be represented by an boolean.
   */
  public interface BooleanProperty extends JdbcProperty
  {
    /**
     * With two abstract methods this interface cannot be a lambda target. BooleanDefaultFalse and
     * BooleanDefaultTrue fill in getDefault so their constants can be written as lambdas.
     */
    public abstract boolean getDefault();

    public default boolean fromProperties(JdbcProperties properties)
    {
      // Only TRUE_STR, compared ignoring case, reads as true. Any other stored text, including an
      // empty string, reads as false, even for a BooleanDefaultTrue property. Only an absent key
      // yields getDefault().
      return Constants.TRUE_STR.equalsIgnoreCase(properties.getProperty(property(),
                                                                        getDefault() ? Constants.TRUE_STR
                                                                                     : Constants.FALSE_STR));
    }

    public default void toProperties(JdbcProperties properties, boolean value)
    {
      properties.setProperty(property(), value ? Constants.TRUE_STR : Constants.FALSE_STR);
    }

    public default void defaultToProperties(JdbcProperties properties)
    {
      toProperties(properties, getDefault());
    }
  }
  
  /**
   * Defines/implements a general/non-enum boolean property with a default of false.
   */
  public interface BooleanDefaultFalse extends BooleanProperty
  {
    @Override
    public default boolean getDefault() { return false; }
  }
  
  /**
   * Defines/implements a general/non-enum boolean property with a default of true.
   */
  public interface BooleanDefaultTrue extends BooleanProperty
  {
    @Override
    public default boolean getDefault() { return true; }
  }

  // Boolean Properties (support default + true/false)
  
  public static final BooleanDefaultFalse AutoCommit                 = () -> { return "auto commit"; }; //$NON-NLS-1$
  /**
   * The declared interface alone fixes each default in this block. Moving a constant between
   * BooleanDefaultFalse and BooleanDefaultTrue changes what an absent key reads as.
   */
  public static final BooleanDefaultTrue  BidiImplicitReordering     = () -> { return "bidi implicit reordering"; }; //$NON-NLS-1$
  public static final BooleanDefaultFalse BidiNumericOrdering        = () -> { return "bidi numeric ordering"; }; //$NON-NLS-1$
  public static final BooleanDefaultFalse CursorHold                 = () -> { return "cursor hold"; }; //$NON-NLS-1$
  public static final BooleanDefaultTrue  DataCompression            = () -> { return "data compression"; }; //$NON-NLS-1$
  public static final BooleanDefaultFalse ExtendedDynamic            = () -> { return "extended dynamic"; }; //$NON-NLS-1$
  public static final BooleanDefaultTrue  ExtendedMetaData           = () -> { return "extended metadata"; }; //$NON-NLS-1$
  public static final BooleanDefaultFalse FullOpen                   = () -> { return "full open"; }; //$NON-NLS-1$
  public static final BooleanDefaultFalse LazyClose                  = () -> { return "lazy close"; }; //$NON-NLS-1$
  public static final BooleanDefaultTrue  PackageAdd                 = () -> { return "package add"; }; //$NON-NLS-1$
  public static final BooleanDefaultFalse PackageCache               = () -> { return "package cache"; }; //$NON-NLS-1$
  public static final BooleanDefaultTrue  Prefetch                   = () -> { return "prefetch"; }; //$NON-NLS-1$
  public static final BooleanDefaultFalse Secure                     = () -> { return "secure"; }; //$NON-NLS-1$
  public static final BooleanDefaultFalse TranslateBinary            = () -> { return "translate binary"; }; //$NON-NLS-1$
  public static final BooleanDefaultFalse TrueAutoCommit             = () -> { return "true autocommit"; }; //$NON-NLS-1$

  /**
   * This property stores "1"/"0" instead of TRUE_STR/FALSE_STR, so all three accessors are
   * overridden together. An absent key reads as "0", which is false.
   */
  public static final BooleanDefaultFalse EnableClientAffinitiesList = new BooleanDefaultFalse()
  {
    private static final String TRUE = "1"; //$NON-NLS-1$
    private static final String FALSE = "0"; //$NON-NLS-1$

    @Override public String property() { return "enableClientAffinitiesList"; } //$NON-NLS-1$

    @Override
    public boolean fromProperties(JdbcProperties properties)
    {
      // Only "1", after trimming and ignoring case, reads as true. Any other text reads as false.
      return TRUE.equalsIgnoreCase(properties.getProperty(property(), FALSE).trim());
    }

    @Override
    public void toProperties(JdbcProperties properties, boolean value)
    {
      properties.setProperty(property(), value ? TRUE : FALSE);
    }

    @Override
    public void defaultToProperties(JdbcProperties properties)
    {
      // This writes "0", since getDefault() is false.
      toProperties(properties, getDefault());
    }
  };

  /**
   * True is stored as "1" and false as "2". Reading treats only "1" as true, so "0", "2" or any
   * other text all read as false.
   */
  public static final BooleanDefaultFalse EnableSeamlessFailover = new BooleanDefaultFalse()
  {
    private static final String TRUE = "1"; //$NON-NLS-1$
    private static final String FALSE = "2"; //$NON-NLS-1$

    @Override public String property() { return "enableSeamlessFailover"; }  //$NON-NLS-1$

    @Override
    public boolean fromProperties(JdbcProperties properties)
    {
      return TRUE.equalsIgnoreCase(properties.getProperty(property(), FALSE).trim());
    }

    @Override
    public void toProperties(JdbcProperties properties, boolean value)
    {
      properties.setProperty(property(), value ? TRUE : FALSE);
    }

    @Override
    public void defaultToProperties(JdbcProperties properties)
    {
      // This writes "2", since getDefault() is false.
      toProperties(properties, getDefault());
    }
  };

  /**
   * This property stores the words "character" and "binary". An absent key reads as "character",
   * which is true, consistent with BooleanDefaultTrue.
   */
  public static final BooleanDefaultTrue TranslateHex = new BooleanDefaultTrue()
  {
    private static final String TRUE = "character"; //$NON-NLS-1$
    private static final String FALSE = "binary"; //$NON-NLS-1$

    @Override public String property() { return "translate hex"; } //$NON-NLS-1$
    
    @Override
    public boolean fromProperties(JdbcProperties properties)
    {
      // Anything other than "character", after trimming and ignoring case, reads as false. An
      // unrecognised value therefore behaves like "binary".
      return TRUE.equalsIgnoreCase(properties.getProperty(property(), TRUE).trim());
    }
    
    @Override
    public void toProperties(JdbcProperties properties, boolean value)
    {
      properties.setProperty(property(), value ? TRUE : FALSE);
    }
    
    @Override
    public void defaultToProperties(JdbcProperties properties)
    {
      // This writes "character", since getDefault() is true.
      toProperties(properties, getDefault());
    }
  };

  /**
   * Defines/implements a general/non-enum property that can be represented by an enum.
   */
  private interface EnumProperty extends JdbcProperty
  {
    public abstract String value();

    /**
     * This writes value(), not toString(), so the localized description is never persisted. For
     * LobThreshold the written value is the byte count.
     */
    public default void toProperties(JdbcProperties properties)
    {
      properties.setProperty(property(), value());
    }
  }
  
  /**
   * Looks into the supplied properties to find the appropriate property and value based on the supplied
   * values and match based on the value of the property (not the description).
   * 
   * @param properties The object containing all text properties.  If null or no matching property can be
   *                   found, a default will be supplied.
   * @param name       The name of the property in the properties.
   * @param values     The values represented by each enumeration for the corresponding property.
   * @param defolt     The default value that should be supplied for this property if one is not specified
   *                   in the properties text.
   */
  private static<T extends EnumProperty> T getProperty(JdbcProperties properties, String name, T[] values, T defolt)
  {
    // A null properties object, key or value array returns the caller's default instead of
    // throwing.
    if (Objects.isNull(properties) || Objects.isNull(name) || Objects.isNull(values))
      return defolt;
        
    // A key that is present with an empty value is not treated as absent. It selects an entry
    // whose value is empty, such as DateFormat.USE_SERVER_JOB, and not that enum's DEFAULT.
    Optional<String> optional = Optional.ofNullable(properties.getProperty(name));
    // Matching uses value(), never the localized text, and ignores case. Surrounding spaces are
    // kept, so " all" matches nothing. The first entry in declaration order wins, and an
    // unrecognised value gives the same result as an absent key.
    return optional.isPresent() ? Stream.of(values)
                                        .filter(enm -> enm.value().equalsIgnoreCase(optional.get()))
                                        .findFirst()
                                        .orElse(defolt)
                                : defolt;
  }
  
  /**
   * The access type property allows one to provide their preference on what type 
   * access is allowed for database entry (r/w, r/o, etc.).
   */
  public enum AccessType implements EnumProperty
  {
    ALL        (Utils.mri(AcsMriKeys_db.JDBC_ACCESS_RW  ), "all"       ), //$NON-NLS-1$
    READ_CALL  (Utils.mri(AcsMriKeys_db.JDBC_ACCESS_RC  ), "read call" ), //$NON-NLS-1$
    READ_ONLY  (Utils.mri(AcsMriKeys_db.JDBC_ACCESS_RO  ), "read only" ); //$NON-NLS-1$
    
    // Text representing access type.
    private final String text;
    
    // Value (context for jdbc access) for access type.
    private final String value;
    
    // Property that this type represents
    private static final String PROPERTY = "access"; //$NON-NLS-1$
    
    // Default setting.
    public static final AccessType DEFAULT = ALL;
    
    @Override
    public String property() { return PROPERTY; }
    
    /**
     * Return the access type property in the supplied properties or the default setting.
     * @param properties 
     */
    public static AccessType fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs and enum.
     * 
     * @param text  Description of value.
     * @param value Actual value for context.
     */
    private AccessType(String text, String value)
    {
      this.text  = text;
      this.value = value;
    }
    
    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }
  
  /**
   * The 'bidi string type' property is used to determine the type of bidi text
   * to expect.
   */
  public enum BidiStringType implements EnumProperty
  {
    /**
     * BST_DEFAULT stores "0" and BST_NONE stores "-1". The remaining entries rely on the
     * constructor to reuse their text as the value.
     */
    BST_DEFAULT  (Utils.mri(AcsMriKeys_db.DEFAULT)  , "0"  , Utils.mri(AcsMriKeys_db.JDBC_BIDI_ST_DEFAULT_HELP_TEXT )), //$NON-NLS-1$
    BST_NONE     (Utils.mri(AcsMriKeys_db.NONE)     , "-1" , Utils.mri(AcsMriKeys_db.JDBC_BIDI_ST_NONE_HELP_TEXT    )), //$NON-NLS-1$
    BST_4        ("4"                               , null , Utils.mri(AcsMriKeys_db.JDBC_BIDI_ST_4_HELP_TEXT       )), //$NON-NLS-1$
    BST_5        ("5"                               , null , Utils.mri(AcsMriKeys_db.JDBC_BIDI_ST_5_HELP_TEXT       )), //$NON-NLS-1$
    BST_6        ("6"                               , null , Utils.mri(AcsMriKeys_db.JDBC_BIDI_ST_6_HELP_TEXT       )), //$NON-NLS-1$
    BST_7        ("7"                               , null , Utils.mri(AcsMriKeys_db.JDBC_BIDI_ST_7_HELP_TEXT       )), //$NON-NLS-1$
    BST_8        ("8"                               , null , Utils.mri(AcsMriKeys_db.JDBC_BIDI_ST_8_HELP_TEXT       )), //$NON-NLS-1$
    BST_9        ("9"                               , null , Utils.mri(AcsMriKeys_db.JDBC_BIDI_ST_9_HELP_TEXT       )), //$NON-NLS-1$
    BST_10       ("10"                              , null , Utils.mri(AcsMriKeys_db.JDBC_BIDI_ST_10_HELP_TEXT      )), //$NON-NLS-1$
    BST_11       ("11"                              , null , Utils.mri(AcsMriKeys_db.JDBC_BIDI_ST_11_HELP_TEXT      )); //$NON-NLS-1$
    
    // Text representing bidi string type.
    private final String text;

    // value (context for jdbc access) for bidi string type.
    private final String value;
    
    // Hint (tooltip text or help text, explaining what this value represents.
    private final String hint;

    // Property that this type represents
    private static final String PROPERTY = "bidi string type"; //$NON-NLS-1$

    // Default setting.
    public static final BidiStringType DEFAULT = BST_DEFAULT;

    @Override
    public String property() { return PROPERTY; }

    /**
     * Return the bidi string type property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the bidi string type.
     */
    public static BidiStringType fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs and enum.  If the value is null, the text will be used for the value.  If not, the
     * supplied string will be used.
     * 
     * @param text  Description of the value.
     * @param value Actual value for context.  If null, the text will be used for context.
     * @param hint  Hint (tooltip text or help text, explaining what this value represents.
     */
    private BidiStringType(String text, String value, String hint)
    {
      this.text  = text;
      // The numbered entries pass a null value, so their stored value is the same string as their
      // text; for example, BST_4 stores "4". Only BST_DEFAULT and BST_NONE store something
      // different from their label.
      this.value = AcsStringUtil.validOrDefault(value, text);
      this.hint  = hint;
    }
    
    /**
     * Gets the hint (tooltip text or help text, explaining what this value represents.
     * 
     * @return the hint (tooltip text or help text, explaining what this value represents).
     */
    public String getHint()
    {
      return hint;
    }
    
    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'block criteria' property simply dictates what rules that will be applied for this connection
   * for record blocking.
   */
  public enum BlockCriteria implements EnumProperty
  {
    DISABLE  (Utils.mri(AcsMriKeys_db.JDBC_DISABLE_RECORD_BLOCKING   ), "0"), //$NON-NLS-1$ 
    FORFETCH (Utils.mri(AcsMriKeys_db.JDBC_BLOCK_IF_FOR_FETCH_ONLY   ), "1"), //$NON-NLS-1$
    NOTUPDT  (Utils.mri(AcsMriKeys_db.JDBC_BLOCK_EXCEPT_IFFORUPDATEOF), "2"); //$NON-NLS-1$
    
    // Text representing the block criteria.
    private final String text;

    // Value (context for jdbc access) for the block criteria.
    private final String value;

    // Property that this type represents
    private static final String PROPERTY = "block criteria"; //$NON-NLS-1$

    // Default setting.
    public static final BlockCriteria DEFAULT = NOTUPDT;
    
    @Override
    public String property() { return PROPERTY; }
    
    /**
     * Return the block criteria property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the block critera.
     */
    public static BlockCriteria fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the block criteria property.
     * 
     * @param text  Description of value.
     * @param value Actual value for context.
     */
    private BlockCriteria(String text, String value)
    {
      this.text  = text;
      this.value = value;
    }
    
    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'block size' property simply dictates what the size of the block being used is for this
   * connection when record blocking occurs.
   */
  public enum BlockSize implements EnumProperty
  {
    BS_0   ("0"  ), //$NON-NLS-1$
    BS_8   ("8"  ), //$NON-NLS-1$
    BS_16  ("16" ), //$NON-NLS-1$
    BS_32  ("32" ), //$NON-NLS-1$
    BS_64  ("64" ), //$NON-NLS-1$
    BS_128 ("128"), //$NON-NLS-1$
    BS_256 ("256"), //$NON-NLS-1$
    BS_512 ("512"); //$NON-NLS-1$
    
    // Value (context for jdbc access) for the block size.
    private final String value;

    // Property that this type represents
    private static final String PROPERTY = "block size"; //$NON-NLS-1$

    // Default setting.
    public static final BlockSize DEFAULT = BS_32;

    @Override
    public String property() { return PROPERTY; }
    
    /**
     * Return the block size property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the block size.
     */
    public static BlockSize fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for block size.
     * 
     * @param value The actual value of the block size field in the properties.
     */
    private BlockSize(String value)
    {
      this.value = value;
    }

    /**
     * Gets the value for this enum.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String toString()
    {
      // Block size has no localized description, so the description and the stored value are the
      // same string.
      return value();
    }
    
    /**
     * Gets the value for this enum.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'concurrent access resolution' property is used to determine what should occur when the JDBC
   * layer encounters a locking record.
   */
  public enum ConcurrentAccessResolution implements EnumProperty
  {
    /**
     * NOT_SPECIFIED is both the default and the entry selected by a stored empty string. Either
     * way the result is the same entry.
     */
    NOT_SPECIFIED         (Utils.mri(AcsMriKeys_db.JDBC_CONCURRENTACCESS_NS ), "" ), //$NON-NLS-1$
    USE_CURRENTLY_COMMITTED (Utils.mri(AcsMriKeys_db.JDBC_CONCURRENTACCESS_UCC), "1" ), //$NON-NLS-1$
    WAIT_FOR_OUTCOME      (Utils.mri(AcsMriKeys_db.JDBC_CONCURRENTACCESS_WO ), "2" ), //$NON-NLS-1$
    SKIP_LOCKED_ROWS      (Utils.mri(AcsMriKeys_db.JDBC_CONCURRENTACCESS_SLR), "3" ); //$NON-NLS-1$
    
    // Text representing the the concurrent access resolution.
    private final String text;

    // Value (context for jdbc access) for the the concurrent access resolution.
    private final String value;

    // Property that this type represents
    private static final String PROPERTY = "concurrent access resolution"; //$NON-NLS-1$

    // Default setting.
    public static final ConcurrentAccessResolution DEFAULT = NOT_SPECIFIED;

    @Override
    public String property() { return PROPERTY; }
    
    /**
     * Return the concurrent access resolution property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the concurrent access resolution.
     */
    public static ConcurrentAccessResolution fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }

    /**
     * Constructs an enum for the concurrent access resolution property.
     * 
     * @param text  Description of value.
     * @param value Actual value for context.
     */
    private ConcurrentAccessResolution(String text, String value)
    {
      this.text  = text;
      this.value = value;
    }
    
    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }

    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  public enum CursorSensitivity implements EnumProperty
  {
    ASENSITIVE  (Utils.mri(AcsMriKeys_db.JDBC_CURSOR_ASENSITIVE  ), "asensitive"  ), //$NON-NLS-1$
    SENSITIVE   (Utils.mri(AcsMriKeys_db.JDBC_CURSOR_SENSITIVE   ), "sensitive"   ), //$NON-NLS-1$
    INSENSITIVE (Utils.mri(AcsMriKeys_db.JDBC_CURSOR_INSENSITIVE ), "insensitive" ); //$NON-NLS-1$
    
    // Text representing the cursor sensitivity.
    private final String text;
    
    // Value (context for jdbc access) for the cursor sensitivity.
    private final String value;
    
    // Property that this type represents
    private static final String PROPERTY = "cursor sensitivity"; //$NON-NLS-1$
    
    // Default setting.
    public static final CursorSensitivity DEFAULT = ASENSITIVE;
    
    @Override
    public String property() { return PROPERTY; }
    
    /**
     * Return the cursur sensitivity property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the cursor sensitivity.
     */
    public static CursorSensitivity fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the cursor sensitivity property.
     * 
     * @param text  Description of value.
     * @param value Actual value for context.
     */
    private CursorSensitivity(String text, String value)
    {
      this.text  = text;
      this.value = value;
    }
    
    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'date format' property allows one to provide their preference on what type 
   * date format is allowed to be return from the server.
   */
  public enum DateFormat implements EnumProperty
  {
    /**
     * The third argument feeds canCustomizeSeparator(). It is true only for USE_SERVER_JOB, DMY,
     * JULIAN, MDY and YMD.
     */
    USE_SERVER_JOB  (Utils.mri(AcsMriKeys_db.JDBC_USE_SERVER_DEFAULT), ""      , true  ),   //$NON-NLS-1$
    DMY             (Utils.mri(AcsMriKeys_db.JDBC_DATE_FMT_DMY       ), "dmy"   , true  ),  	//$NON-NLS-1$
    EUR             (Utils.mri(AcsMriKeys_db.JDBC_DATE_FMT_EUR       ), "eur"   , false ),	//$NON-NLS-1$
    ISO             (Utils.mri(AcsMriKeys_db.JDBC_DATE_FMT_ISO       ), "iso"   , false ),	//$NON-NLS-1$
    JIS             (Utils.mri(AcsMriKeys_db.JDBC_DATE_FMT_JIS       ), "jis"   , false ),	//$NON-NLS-1$
    JULIAN          (Utils.mri(AcsMriKeys_db.JDBC_DATE_FMT_JUL       ), "julian", true  ),	//$NON-NLS-1$
    MDY             (Utils.mri(AcsMriKeys_db.JDBC_DATE_FMT_MDY       ), "mdy"   , true  ),	//$NON-NLS-1$
    USA             (Utils.mri(AcsMriKeys_db.JDBC_DATE_FMT_USA       ), "usa"   , false ),	//$NON-NLS-1$
    YMD             (Utils.mri(AcsMriKeys_db.JDBC_DATE_FMT_YMD       ), "ymd"   , true  ); //$NON-NLS-1$
    
    // Text representing date format.
    private final String text;
    
    // Value (context for jdbc date format) for date format.
    private final String value;
    
    // Can date format be customized for separators?  <- not just a blank. 
    private final boolean customizable;
    
    // Property field name for data format.
    private static final String PROPERTY = "date format"; //$NON-NLS-1$
    
    // Default setting.
    public static final DateFormat DEFAULT = ISO;
    
    /**
     * Return the date format property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the date format.
     */
    public static DateFormat fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the  date format property.
     * 
     * @param text         Description of value.
     * @param value        Actual value for context.
     * @param customizable Indicates whether the separator can be customizable (true) or
     *                     not (false).
     */
    private DateFormat(String text, String value, boolean customizable)
    {
      this.text         = text;
      this.value        = value;
      this.customizable = customizable;
    }
    
    /**
     * @return the date format represented for this type.
     */
    public String asFormat()
    {
      DateFormat fmt = this;
      // USE_SERVER_JOB stores an empty value, so the format is taken from DEFAULT instead, giving
      // "iso".
      if (fmt == USE_SERVER_JOB)
        fmt = DEFAULT;
      
      return fmt.value(); //$NON-NLS-1$
    }
    
    /**
     * @return <code>true</code> If the separator can be customized.
     */
    public boolean canCustomizeSeparator()
    {
      return customizable;
    }
    
    @Override
    public String property() { return PROPERTY; }
    
    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'date separator' property allows one to provide their preference on what type 
   * date separator is allowed to be return from the server.
   */
  public enum DateSeparator implements EnumProperty
  {
    USE_SERVER_JOB (Utils.mri(AcsMriKeys_db.JDBC_USE_SERVER_DEFAULT), ""),          //$NON-NLS-1$
    FORWARDSLASH   (Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_FSLASH   ),  "/"    ), //$NON-NLS-1$
    DASH           (Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_DASH     ), "-"     ), //$NON-NLS-1$
    PERIOD         (Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_DOT      ), "."     ), //$NON-NLS-1$
    COMMA          (Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_COMMA    ), ","     ), //$NON-NLS-1$
    /**
     * The letter "b" is what gets persisted for a blank separator. asSeparator() is the only place
     * it becomes a space.
     */
    BLANK          (Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_BLANK    ), "b"     ); //$NON-NLS-1$
    
    
    // Text representing date separator.
    private final String text;
    
    // Value (context for jdbc date separator) for date separator.
    private final String value;
    
    // Property field name for date separator.
    private static final String PROPERTY = "date separator"; //$NON-NLS-1$
    
    // Default setting.
    public static final DateSeparator DEFAULT = DASH;
    
    /**
     * Return the date separator property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the date separator.
     */
    public static DateSeparator fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the date separator property.
     * 
     * @param text  Description of value.
     * @param value Actual value for context.
     */
    private DateSeparator(String text, String value)
    {
      this.text  = text;
      this.value = value;
    }
    
    /**
     * @return the separator represented for this type.
     */
    public String asSeparator()
    {
      // USE_SERVER_JOB resolves to DEFAULT's "-". BLANK is stored as the letter "b" but returned
      // here as a real space. Every other entry returns its stored value unchanged.
      switch (this)
      {
        case USE_SERVER_JOB:
          return DEFAULT.value();
        case BLANK:
          return " "; //$NON-NLS-1$
        default:
          return value(); //$NON-NLS-1$
      }
    }
    
    @Override
    public String property() { return PROPERTY; }

    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'decimal separator' property allows one to provide their preference on what type 
   * decimal separator is allowed to be return from the server.
   */
  public enum DecimalSeparator implements EnumProperty
  {
    USE_SERVER_JOB (Utils.mri(AcsMriKeys_db.JDBC_USE_SERVER_DEFAULT), "" ), //$NON-NLS-1$
    PERIOD         (Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_DOT      ), "."), //$NON-NLS-1$
    COMMA          (Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_COMMA    ), ","); //$NON-NLS-1$
    
    // Text representing decimal separator.
    private final String text;
    
    // Value (context for jdbc decimal separator) for decimal separator.
    private final String value;
    
    // Property field name for decimal separator.
    private static final String PROPERTY = "decimal separator"; //$NON-NLS-1$
    
    // Default setting.
    public static final DecimalSeparator DEFAULT = PERIOD;
    
    /**
     * Return the decimal separator property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the decimal separator.
     */
    public static DecimalSeparator fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the decimal separator property.
     * 
     * @param text  Description of value.
     * @param value Actual value for context.
     */
    private DecimalSeparator(String text, String value)
    {
      this.text  = text;
      this.value = value;
    }
    
    /**
     * @return the separator represented for this type.
     */
    public String asSeparator()
    {
      DecimalSeparator sep = this;
      // USE_SERVER_JOB stores an empty value, so the separator comes from DEFAULT, giving ".".
      if (sep == USE_SERVER_JOB)
        sep = DEFAULT;
      
      return sep.value(); //$NON-NLS-1$
    }
    
    @Override
    public String property() { return PROPERTY; }

    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'errors' property allows one to provide their preference on what type 
   * errors are returned by the server.
   */
  public enum Errors implements EnumProperty
  {
    BASIC (Utils.mri(AcsMriKeys_db.BASIC), "basic"), //$NON-NLS-1$
    FULL  (Utils.mri(AcsMriKeys_db.FULL ), "full" ); //$NON-NLS-1$
    
    // Text representing error property.
    private final String text;
    
    // Value (context for jdbc error property) for error property.
    private final String value;
    
    // Property field name for error property.
    private static final String PROPERTY = "errors"; //$NON-NLS-1$
    
    // Default setting.
    public static final Errors DEFAULT = BASIC;
    
    /**
     * Return the error property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the error property.
     */
    public static Errors fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the error property.
     * 
     * @param text  Description of value.
     * @param value Actual value for context.
     */
    private Errors(String text, String value)
    {
      this.text  = text;
      this.value = value;
    }
    
    @Override
    public String property() { return PROPERTY; }

    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'transaction isolation' property allows one to provide their preference on what
   * transaction isolation level is used by the connection.
   */
  public enum IsolationLevel implements EnumProperty
  {
    /**
     * Only the value string is persisted and matched. The constant names never reach the
     * properties.
     */
    NO_COMMIT           (Utils.mri(AcsMriKeys_db.JDBC_COMMIT_NC_NONE), "none"), //$NON-NLS-1$
    UNCOMMITTED_READ    (Utils.mri(AcsMriKeys_db.JDBC_COMMIT_UR_CHG) , "read uncommitted"), //$NON-NLS-1$ 
    CURSOR_STABILITY    (Utils.mri(AcsMriKeys_db.JDBC_COMMIT_CS)    , "read committed"), //$NON-NLS-1$ 
    READ_STABILITY      (Utils.mri(AcsMriKeys_db.JDBC_COMMIT_RS_ALL), "repeatable read"), //$NON-NLS-1$
    REPEATABLE_READ     (Utils.mri(AcsMriKeys_db.JDBC_COMMIT_RR)    , "serializable"); //$NON-NLS-1$
    
    // Text representing the isolation level.
    private final String text;
    
    // Value (context for jdbc isolation level property) for the isolation level.
    private final String value;
    
    // Property field name for the isolation level property.
    private static final String PROPERTY = "transaction isolation"; //$NON-NLS-1$
    
    // Default setting.
    public static final IsolationLevel DEFAULT = NO_COMMIT;
    
    /**
     * Return the isolation level property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the isolation level property.
     */
    public static IsolationLevel fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the isolation level property.
     * 
     * @param text  Description of value.
     * @param value Actual value for context.
     */
    private IsolationLevel(String text, String value)
    {
      this.text  = text;
      this.value = value;
    }
    
    @Override
    public String property() { return PROPERTY; }

    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'lob threshold' property allows one to provide their preference on the size
   * above which large object data is handled differently by the server.
   * <p>
   * This MUST be a numeric value between 0 (0 KB) and 16384 (16384 KB).
   */
  public enum LobThreshold implements EnumProperty
  {
    /**
     * Entries are given in KB, and the constructor converts them to bytes for the stored value. A
     * new entry must therefore be written in KB here.
     */
    LT_0     ( 0     ),    //$NON-NLS-1$
    LT_32    ( 32    ),	   //$NON-NLS-1$
    LT_64    ( 64    ),	   //$NON-NLS-1$
    LT_128   ( 128   ),	   //$NON-NLS-1$
    LT_256   ( 256   ),	   //$NON-NLS-1$
    LT_512   ( 512   ),	   //$NON-NLS-1$
    LT_1024  ( 1024  ),	   //$NON-NLS-1$
    LT_2048  ( 2048  ),	   //$NON-NLS-1$
    LT_4096  ( 4096  ),	   //$NON-NLS-1$
    LT_8192  ( 8192  ),	   //$NON-NLS-1$
    LT_16384 ( 16384 );    //$NON-NLS-1$
    
    // Property field name for lob threshold property.
    private static final String PROPERTY = "lob threshold"; //$NON-NLS-1$
    
    // Default setting.
    public static final LobThreshold DEFAULT = LT_32;
    
    // Text representing lob threshold property.
    private final String text;
    
    // Value (context for jdbc lob threshold property) for lob threshold property.
    private final String value;
    
    /**
     * Return the lob threshold property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the lob threshold property.
     */
    public static LobThreshold fromProperties(JdbcProperties properties)
    {
      // This parses the number instead of comparing strings through getProperty, so a stored
      // "032768" still resolves to LT_32.
      try
      {
        String sizeString = properties.getProperty(PROPERTY, DEFAULT.value());
        // Integer division drops any remainder. A stored "32768" gives 32 and matches LT_32. A
        // stored "40000" gives 39, matches no entry and falls back to DEFAULT.
        int    kilobytes  = Integer.parseInt(sizeString) / 1024;
        // The stored value is in bytes; match it against the size in KB.
        return Stream.of(values())
                     .filter(enm -> enm.toString().equalsIgnoreCase(Integer.toString(kilobytes)))
                     .findFirst()
                     .orElse(DEFAULT);
      }
      catch (NumberFormatException e)
      {
        // Any text parseInt rejects is logged as severe and treated as DEFAULT. That includes an
        // empty string, surrounding spaces, and a number too large for an int.
        AcsLogUtil.logSevere(e);
        return DEFAULT;
      }
    }
    
    /**
     * Constructs an enum for lob threshold property.  Since this is a numeric value, 
     * the value passed in (the size) is treated as a KB value (1024 bytes); the stored
     * value is the size in bytes.
     * 
     * @param size The size (measured in KB not bytes) of the threshold for this connection.
     */
    private LobThreshold(int size)
    {
      // The text stays in KB, and fromProperties compares the divided byte count against it.
      this.text  = String.valueOf(size);
      // The stored value is the KB size times 1024. LT_32 writes "32768" and LT_16384 writes
      // "16777216", which is well within int range.
      this.value = Integer.toString(size * 1024); //$NON-NLS-1$
    }
    
    @Override
    public String property() { return PROPERTY; }

    /**
     * Gets the description for this enum, which is the size in KB.  If the value
     * is the desired result, use the {@link #value()}.
     *   
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }

    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'max precision' property allows one to provide their preference on what the server
   * can use when determining the number of decimals represented by any number sent to/from
   * enumerate on this connection to the service.  The maximum precision is the number of allowed
   * digits before and after the decimal point.
   */
  public enum MaxPrecision implements EnumProperty
  {
    /**
     * Only "31" and "63" are recognised. Any other stored precision reads as MP_31.
     */
    MP_31(  "31"  ), //$NON-NLS-1$
    MP_63(  "63"  ); //$NON-NLS-1$
    
    // Value for the maximum decimal digits allowed.
    private final String value;
    
    // Property field name for max precision property.
    private static final String PROPERTY = "maximum precision"; //$NON-NLS-1$
    
    // Default setting.
    public static final MaxPrecision DEFAULT = MP_31;

    /**
     * Return the max precision property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the max precision property.
     */
    public static MaxPrecision fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the max precision property.
     * 
     * @param value Actual value for the property is a simple string representing a
     *              numeric value (decimals allowed before and after decimal point)
     *              allowed for a number on this connection.
     */
    private MaxPrecision(String value)
    {
      this.value = value;
    }
    
    @Override
    public String property() { return PROPERTY; }

    /**
     * Gets the value for this enum.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String toString()
    {
      return value();
    }
    
    /**
     * Gets the value for the max precision represented by this enum.  
     * 
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'max scale' property allows one to provide their preference on what the server
   * can use when determining the number of decimals represented after the decimal point
   * for any number sent to/from enumerate on this connection to the service.
   */
  public enum MaxScale implements EnumProperty
  {
    /**
     * Any stored scale outside 0 to 63, or written with a leading zero such as "05", matches
     * nothing and reads as MS_31.
     */
    MS_0  (  "0"  ),		 //$NON-NLS-1$
    MS_1  (  "1"  ),		 //$NON-NLS-1$
    MS_2  (  "2"  ),		 //$NON-NLS-1$
    MS_3  (  "3"  ),		 //$NON-NLS-1$
    MS_4  (  "4"  ),		 //$NON-NLS-1$
    MS_5  (  "5"  ),		 //$NON-NLS-1$
    MS_6  (  "6"  ),		 //$NON-NLS-1$
    MS_7  (  "7"  ),		 //$NON-NLS-1$
    MS_8  (  "8"  ),		 //$NON-NLS-1$
    MS_9  (  "9"  ),		 //$NON-NLS-1$
    MS_10 (  "10" ),		 //$NON-NLS-1$
    MS_11 (  "11" ),		 //$NON-NLS-1$
    MS_12 (  "12" ),		 //$NON-NLS-1$
    MS_13 (  "13" ),		 //$NON-NLS-1$
    MS_14 (  "14" ),		 //$NON-NLS-1$
    MS_15 (  "15" ),		 //$NON-NLS-1$
    MS_16 (  "16" ),		 //$NON-NLS-1$
    MS_17 (  "17" ),		 //$NON-NLS-1$
    MS_18 (  "18" ),		 //$NON-NLS-1$
    MS_19 (  "19" ),		 //$NON-NLS-1$
    MS_20 (  "20" ),		 //$NON-NLS-1$
    MS_21 (  "21" ),		 //$NON-NLS-1$
    MS_22 (  "22" ),		 //$NON-NLS-1$
    MS_23 (  "23" ),		 //$NON-NLS-1$
    MS_24 (  "24" ),		 //$NON-NLS-1$
    MS_25 (  "25" ),		 //$NON-NLS-1$
    MS_26 (  "26" ),		 //$NON-NLS-1$
    MS_27 (  "27" ),		 //$NON-NLS-1$
    MS_28 (  "28" ),		 //$NON-NLS-1$
    MS_29 (  "29" ),		 //$NON-NLS-1$
    MS_30 (  "30" ),		 //$NON-NLS-1$
    MS_31 (  "31" ),		 //$NON-NLS-1$
    MS_32 (  "32" ),		 //$NON-NLS-1$
    MS_33 (  "33" ),		 //$NON-NLS-1$
    MS_34 (  "34" ),		 //$NON-NLS-1$
    MS_35 (  "35" ),		 //$NON-NLS-1$
    MS_36 (  "36" ),		 //$NON-NLS-1$
    MS_37 (  "37" ),		 //$NON-NLS-1$
    MS_38 (  "38" ),		 //$NON-NLS-1$
    MS_39 (  "39" ),		 //$NON-NLS-1$
    MS_40 (  "40" ),		 //$NON-NLS-1$
    MS_41 (  "41" ),		 //$NON-NLS-1$
    MS_42 (  "42" ),		 //$NON-NLS-1$
    MS_43 (  "43" ),		 //$NON-NLS-1$
    MS_44 (  "44" ),		 //$NON-NLS-1$
    MS_45 (  "45" ),		 //$NON-NLS-1$
    MS_46 (  "46" ),		 //$NON-NLS-1$
    MS_47 (  "47" ),		 //$NON-NLS-1$
    MS_48 (  "48" ),		 //$NON-NLS-1$
    MS_49 (  "49" ),		 //$NON-NLS-1$
    MS_50 (  "50" ),		 //$NON-NLS-1$
    MS_51 (  "51" ),		 //$NON-NLS-1$
    MS_52 (  "52" ),		 //$NON-NLS-1$
    MS_53 (  "53" ),		 //$NON-NLS-1$
    MS_54 (  "54" ),		 //$NON-NLS-1$
    MS_55 (  "55" ),		 //$NON-NLS-1$
    MS_56 (  "56" ),		 //$NON-NLS-1$
    MS_57 (  "57" ),		 //$NON-NLS-1$
    MS_58 (  "58" ),		 //$NON-NLS-1$
    MS_59 (  "59" ),		 //$NON-NLS-1$
    MS_60 (  "60" ),		 //$NON-NLS-1$
    MS_61 (  "61" ),		 //$NON-NLS-1$
    MS_62 (  "62" ),		 //$NON-NLS-1$
    MS_63 (  "63" );	 //$NON-NLS-1$
    
    // Value for the maximum decimals after decimal point.
    private final String value;
    
    // Property field name for max scale property.
    private static final String PROPERTY = "maximum scale"; //$NON-NLS-1$
    
    // Default setting.
    public static final MaxScale DEFAULT = MS_31;

    /**
     * Return the max scale property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the max scale property.
     */
    public static MaxScale fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the max scale property.
     * 
     * @param value Actual value for the property is a simple string representing a
     *              numeric value (decimals allowed after decimal point) allowed for 
     *              a number on this connection.
     */
    private MaxScale(String value)
    {
      this.value = value;
    }
    
    @Override
    public String property() { return PROPERTY; }

    /**
     * Gets the value for this enum.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String toString()
    {
      return value();
    }
    
    /**
     * Gets the value for the max scale represented by this enum.  
     * 
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'min divide' property allows one to provide their preference on what the server
   * can use when determining the number of decimals when dividing two numbers.
   * <p>
   * The minimum divide value will establish the minimum number of decimals to show when 
   * dividing.
   */
  public enum MinDivide implements EnumProperty
  {
    /**
     * A stored value outside 0 to 9, or written as "09", reads as MD_0.
     */
    MD_0(  "0"  ), //$NON-NLS-1$
    MD_1(  "1"  ), //$NON-NLS-1$
    MD_2(  "2"  ), //$NON-NLS-1$
    MD_3(  "3"  ), //$NON-NLS-1$
    MD_4(  "4"  ), //$NON-NLS-1$
    MD_5(  "5"  ), //$NON-NLS-1$
    MD_6(  "6"  ), //$NON-NLS-1$
    MD_7(  "7"  ), //$NON-NLS-1$
    MD_8(  "8"  ), //$NON-NLS-1$
    MD_9(  "9"  ); //$NON-NLS-1$
    
    // Value for the MinimumDivide property value.
    private final String value;
    
    // Property field name for the property represented by this enum.
    private static final String PROPERTY = "minimum divide scale"; //$NON-NLS-1$
    
    // Default setting.
    public static final MinDivide DEFAULT = MD_0;

    /**
     * Return the min_divide property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the min_divide property.
     */
    public static MinDivide fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the min_divide property.
     * 
     * @param value Actual of the min_divide property value.
     */
    private MinDivide(String value)
    {
      this.value = value;
    }
    
    @Override
    public String property() { return PROPERTY; }

    /**
     * Gets the value for this enum, which also serves as its description.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return value();
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'naming' property simply dictates what type of naming convention should be used by the JDBC client
   * when qualifying a library/table/etc.
   */
  public enum Naming implements EnumProperty
  {
    SQL      (Utils.mri(AcsMriKeys_db.JDBC_NAMING_SQL   ), "sql"),   //$NON-NLS-1$ 
    SYSTEM   (Utils.mri(AcsMriKeys_db.JDBC_NAMING_SYSTEM), "system"); //$NON-NLS-1$
    
    // See property () method.
    private static final String PROPERTY = "naming"; //$NON-NLS-1$


    /**
     * Return the naming property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the naming property convention.
     */
    public static Naming fromProperties(JdbcProperties properties)
    {
      // The default is computed on every call from the global naming convention. The same
      // properties without a "naming" key can therefore resolve differently after that setting
      // changes.
      return getProperty(properties, PROPERTY, values(), getDefault());
    }
    
    /**
     * Return the default property for this setting based on the global settings for JDBC
     * connections.
     * 
     * @return the default naming convention based on global settings.
     */
    public static Naming getDefault()
    {
      // Any global convention other than SYSTEM maps to SQL.
      if (GlobalDbSettings.NamingConvention.SYSTEM == GlobalDbSettings.getInstance().getNamingConvention())
        return SYSTEM;
      else
        return SQL;
    }
    
    // Text representing the naming convention.
    private final String text;

    // Value (context for jdbc access) for the naming convention.
    private final String value;

    /**
     * Constructs an enum for the naming property.
     * 
     * @param text  Description of value.
     * @param value Actual value for context.
     */
    private Naming(String text, String value)
    {
      this.text  = text;
      this.value = value;
    }
    
    @Override public String property() { return PROPERTY; }  //$NON-NLS-1$

    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'package error' property allows one to provide their preference on what type 
   * package errors should be returned the server (if any).  Selecting IGNORE indicates 
   * that we do not want any information pertinent to any package prepare errors.
   */
  public enum PackageError implements EnumProperty
  {
    IGNORE           (Utils.mri(AcsMriKeys_db.JDBC_IGNORE        ), "none"),      //$NON-NLS-1$ 
    POST_WARNING     (Utils.mri(AcsMriKeys_db.JDBC_POST_WARNING  ), "warning"),   //$NON-NLS-1$ 
    SEND_EXCEPTION   (Utils.mri(AcsMriKeys_db.JDBC_SEND_EXCEPTION), "exception"); //$NON-NLS-1$
    
    // Text representing package error property.
    private final String text;
    
    // Value (context for jdbc package error property) for package error property.
    private final String value;
    
    // Property field name for package error property.
    private static final String PROPERTY = "package error"; //$NON-NLS-1$
    
    // Default setting.
    public static final PackageError DEFAULT = POST_WARNING;
    
    /**
     * Return the package error property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the package property.
     */
    public static PackageError fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the package error property.
     * 
     * @param text  Description of value.
     * @param value Actual value for context.
     */
    private PackageError(String text, String value)
    {
      this.text  = text;
      this.value = value;
    }
    
    @Override public String property() { return PROPERTY; }

    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'optimization goal' property is a property for JDBC connections that dictates how the server 
   * should respond to optimize the retrieval of data when a request is made.  Retrieval can be
   * optimized by returning the first results as soon as they are retrieved, or return all of the
   * results at the same time.
   */
  public enum QueryOptimizationGoal implements EnumProperty
  {
    PACKAGE_USE     (Utils.mri(AcsMriKeys_db.DEFAULT),"0"),  //$NON-NLS-1$
    FIRSTIO(Utils.mri(AcsMriKeys_db.JDBC_QRY_OPT_FIRSTIO), "1"),     //$NON-NLS-1$
    ALLIO  (Utils.mri(AcsMriKeys_db.JDBC_QRY_OPT_ALLIO)  , "2");     //$NON-NLS-1$
    
    // Description for the optimization goal.
    private final String text;
    
    // The actual value of the optimization goal.
    private final String value;
    
    // Property field name for optimization goal property.
    private static final String PROPERTY = "query optimize goal"; //$NON-NLS-1$
    
    // Default setting.
    public static final QueryOptimizationGoal DEFAULT = PACKAGE_USE;

    /**
     * Return the optimization goal property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the optimization property.
     */
    public static QueryOptimizationGoal fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Construct the optimization goal type for the given text description (or context) and the
     * value representing within the properties.
     * 
     * @param text  Description of the optimization type.
     * @param value Actual value of the optimization type.
     */
    private QueryOptimizationGoal(String text, String value)
    {
      this.text  = text;
      this.value = value;
    }
    
    @Override public String property() { return PROPERTY; }  //$NON-NLS-1$
    
    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'record sorting' property allows one to provide their preference on what type 
   * record sorting is allowed to be return from the server.
   */
  public enum RecordSorting implements EnumProperty
  {
    HEX         (Utils.mri(AcsMriKeys_db.SORT_BY_HEX_VALUE     ), "hex"     ),  //$NON-NLS-1$
    LANGUAGE    (Utils.mri(AcsMriKeys_db.SORT_BY_LANGUAGE      ), "language"),  //$NON-NLS-1$
    TABLE       (Utils.mri(AcsMriKeys_db.SORT_BY_SEQUENCE_TABLE), "table"   );  //$NON-NLS-1$
    
    // Text representing record sorting property.
    private final String text;
    
    // Value (context for jdbc record sorting property) for record sorting property.
    private final String value;
    
    // Property field name for record sorting property.
    private static final String PROPERTY = "sort"; //$NON-NLS-1$
    
    // Default setting.
    public static final RecordSorting DEFAULT = HEX;
    
    /**
     * Return the record sorting property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the record sorting property.
     */
    public static RecordSorting fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the record sorting property.
     * 
     * @param text  Description of value.
     * @param value Actual value for context.
     */
    private RecordSorting(String text, String value)
    {
      this.text  = text;
      this.value = value;
    }

    @Override public String property() { return PROPERTY; }

    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'remark source' property allows one to provide their preference on what type 
   * remarks should be returned.
   */
  public enum RemarkSource implements EnumProperty
  {
    SQL    (Utils.mri(AcsMriKeys_db.JDBC_REMARK_SRCSQL), "sql" ), //$NON-NLS-1$
    SYSTEM (Utils.mri(AcsMriKeys_db.JDBC_REMARK_SRCSYS), "system"); //$NON-NLS-1$
    
    // Text representing remarks property.
    private final String text;
    
    // Value (context for jdbc remarks property) for remarks property.
    private final String value;
    
    // Property field name for remarks property.
    private static final String PROPERTY = "remarks"; //$NON-NLS-1$
    
    // Default setting.
    public static final RemarkSource DEFAULT = SYSTEM;
    
    @Override
    public String property() { return PROPERTY; }

    /**
     * Return the remark source property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the remarks property.
     */
    public static RemarkSource fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the remarks property.
     * 
     * @param text  Description of value.
     * @param value Actual value for context.
     */
    private RemarkSource(String text, String value)
    {
      this.text  = text;
      this.value = value;
    }
    
    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'rounding mode' property allows one to provide their preference on what rounding method
   * to use for decfloat values.
   */
  public enum RoundingMode implements EnumProperty
  {
    CEILING  (Utils.mri(AcsMriKeys_db.JDBC_ROUND_CEILING  ), "ceiling"  ), //$NON-NLS-1$
    DOWN     (Utils.mri(AcsMriKeys_db.JDBC_ROUND_DOWN     ), "down"     ), //$NON-NLS-1$
    FLOOR    (Utils.mri(AcsMriKeys_db.JDBC_ROUND_FLOOR    ), "floor"    ), //$NON-NLS-1$
    HALFDOWN (Utils.mri(AcsMriKeys_db.JDBC_ROUND_HALF_DOWN), "half down" ), //$NON-NLS-1$
    HALFEVEN (Utils.mri(AcsMriKeys_db.JDBC_ROUND_HALF_EVEN), "half even" ), //$NON-NLS-1$
    HALFUP   (Utils.mri(AcsMriKeys_db.JDBC_ROUND_HALF_UP  ), "half up"   ), //$NON-NLS-1$
    UP       (Utils.mri(AcsMriKeys_db.JDBC_ROUND_UP       ), "up"       ); //$NON-NLS-1$
    
    // Text representing the rounding mode property.
    private final String text;
    
    // Value (context for jdbc rounding mode property) for rounding mode property.
    private final String value;
    
    // Property field name for rounding mode property.
    private static final String PROPERTY = "decfloat rounding mode"; //$NON-NLS-1$
    
    // Default setting.
    public static final RoundingMode DEFAULT = HALFEVEN;
    
    /**
     * Return the rounding mode property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the rounding mode property.
     */
    public static RoundingMode fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the rounding mode property.
     * 
     * @param text  Description of value.
     * @param value Actual value for context.
     */
    private RoundingMode(String text, String value)
    {
      this.text  = text;
      this.value = value;
    }
    
    @Override
    public String property() { return PROPERTY; }

    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
    
  }

  /**
   * The 'sort language' property allows one to provide their preference on what type 
   * sort language is to be used when sorting a result set.
   */
  public enum SortLanguage implements EnumProperty
  {
    /**
     * Matching ignores case, so a stored "ENU" selects ENU just as "enu" does. An unknown code
     * reads as ENU.
     */
    AFR (Utils.mri(AcsMriKeys_db.JDBC_LANG_AFR), "afr"), //$NON-NLS-1$
    ARA (Utils.mri(AcsMriKeys_db.JDBC_LANG_ARA), "ara"), //$NON-NLS-1$
    BEL (Utils.mri(AcsMriKeys_db.JDBC_LANG_BEL), "bel"), //$NON-NLS-1$
    BGR (Utils.mri(AcsMriKeys_db.JDBC_LANG_BGR), "bgr"), //$NON-NLS-1$
    CAT (Utils.mri(AcsMriKeys_db.JDBC_LANG_CAT), "cat"), //$NON-NLS-1$
    CHS (Utils.mri(AcsMriKeys_db.JDBC_LANG_CHS), "chs"), //$NON-NLS-1$
    CHT (Utils.mri(AcsMriKeys_db.JDBC_LANG_CHT), "cht"), //$NON-NLS-1$
    CSY (Utils.mri(AcsMriKeys_db.JDBC_LANG_CSY), "csy"), //$NON-NLS-1$
    DAN (Utils.mri(AcsMriKeys_db.JDBC_LANG_DAN), "dan"), //$NON-NLS-1$
    DES (Utils.mri(AcsMriKeys_db.JDBC_LANG_DES), "des"), //$NON-NLS-1$
    DEU (Utils.mri(AcsMriKeys_db.JDBC_LANG_DEU), "deu"), //$NON-NLS-1$
    ELL (Utils.mri(AcsMriKeys_db.JDBC_LANG_ELL), "ell"), //$NON-NLS-1$
    ENA (Utils.mri(AcsMriKeys_db.JDBC_LANG_ENA), "ena"), //$NON-NLS-1$
    ENB (Utils.mri(AcsMriKeys_db.JDBC_LANG_ENB), "enb"), //$NON-NLS-1$
    ENG (Utils.mri(AcsMriKeys_db.JDBC_LANG_ENG), "eng"), //$NON-NLS-1$
    ENP (Utils.mri(AcsMriKeys_db.JDBC_LANG_ENP), "enp"), //$NON-NLS-1$
    ENU (Utils.mri(AcsMriKeys_db.JDBC_LANG_ENU), "enu"), //$NON-NLS-1$
    ESP (Utils.mri(AcsMriKeys_db.JDBC_LANG_ESP), "esp"), //$NON-NLS-1$
    EST (Utils.mri(AcsMriKeys_db.JDBC_LANG_EST), "est"), //$NON-NLS-1$
    FAR (Utils.mri(AcsMriKeys_db.JDBC_LANG_FAR), "far"), //$NON-NLS-1$
    FIN (Utils.mri(AcsMriKeys_db.JDBC_LANG_FIN), "fin"), //$NON-NLS-1$
    FRA (Utils.mri(AcsMriKeys_db.JDBC_LANG_FRA), "fra"), //$NON-NLS-1$
    FRB (Utils.mri(AcsMriKeys_db.JDBC_LANG_FRB), "frb"), //$NON-NLS-1$
    FRC (Utils.mri(AcsMriKeys_db.JDBC_LANG_FRC), "frc"), //$NON-NLS-1$
    FRS (Utils.mri(AcsMriKeys_db.JDBC_LANG_FRS), "frs"), //$NON-NLS-1$
    GAE (Utils.mri(AcsMriKeys_db.JDBC_LANG_GAE), "gae"), //$NON-NLS-1$
    HEB (Utils.mri(AcsMriKeys_db.JDBC_LANG_HEB), "heb"), //$NON-NLS-1$
    HRV (Utils.mri(AcsMriKeys_db.JDBC_LANG_HRV), "hrv"), //$NON-NLS-1$
    HUN (Utils.mri(AcsMriKeys_db.JDBC_LANG_HUN), "hun"), //$NON-NLS-1$
    ISL (Utils.mri(AcsMriKeys_db.JDBC_LANG_ISL), "isl"), //$NON-NLS-1$
    ITA (Utils.mri(AcsMriKeys_db.JDBC_LANG_ITA), "ita"), //$NON-NLS-1$
    ITS (Utils.mri(AcsMriKeys_db.JDBC_LANG_ITS), "its"), //$NON-NLS-1$
    JPN (Utils.mri(AcsMriKeys_db.JDBC_LANG_JPN), "jpn"), //$NON-NLS-1$
    KOR (Utils.mri(AcsMriKeys_db.JDBC_LANG_KOR), "kor"), //$NON-NLS-1$
    LAO (Utils.mri(AcsMriKeys_db.JDBC_LANG_LAO), "lao"), //$NON-NLS-1$
    LTU (Utils.mri(AcsMriKeys_db.JDBC_LANG_LTU), "ltu"), //$NON-NLS-1$
    LVA (Utils.mri(AcsMriKeys_db.JDBC_LANG_LVA), "lva"), //$NON-NLS-1$
    MKD (Utils.mri(AcsMriKeys_db.JDBC_LANG_MKD), "mkd"), //$NON-NLS-1$
    NLB (Utils.mri(AcsMriKeys_db.JDBC_LANG_NLB), "nlb"), //$NON-NLS-1$
    NLD (Utils.mri(AcsMriKeys_db.JDBC_LANG_NLD), "nld"), //$NON-NLS-1$
    NON (Utils.mri(AcsMriKeys_db.JDBC_LANG_NON), "non"), //$NON-NLS-1$
    NOR (Utils.mri(AcsMriKeys_db.JDBC_LANG_NOR), "nor"), //$NON-NLS-1$
    PLK (Utils.mri(AcsMriKeys_db.JDBC_LANG_PLK), "plk"), //$NON-NLS-1$
    PTB (Utils.mri(AcsMriKeys_db.JDBC_LANG_PTB), "ptb"), //$NON-NLS-1$
    PTG (Utils.mri(AcsMriKeys_db.JDBC_LANG_PTG), "ptg"), //$NON-NLS-1$
    RMS (Utils.mri(AcsMriKeys_db.JDBC_LANG_RMS), "rms"), //$NON-NLS-1$
    ROM (Utils.mri(AcsMriKeys_db.JDBC_LANG_ROM), "rom"), //$NON-NLS-1$
    RUS (Utils.mri(AcsMriKeys_db.JDBC_LANG_RUS), "rus"), //$NON-NLS-1$
    SKY (Utils.mri(AcsMriKeys_db.JDBC_LANG_SKY), "sky"), //$NON-NLS-1$
    SLO (Utils.mri(AcsMriKeys_db.JDBC_LANG_SLO), "slo"), //$NON-NLS-1$
    SQI (Utils.mri(AcsMriKeys_db.JDBC_LANG_SQI), "sqi"), //$NON-NLS-1$
    SRB (Utils.mri(AcsMriKeys_db.JDBC_LANG_SRB), "srb"), //$NON-NLS-1$
    SRL (Utils.mri(AcsMriKeys_db.JDBC_LANG_SRL), "srl"), //$NON-NLS-1$
    SVE (Utils.mri(AcsMriKeys_db.JDBC_LANG_SVE), "sve"), //$NON-NLS-1$
    THA (Utils.mri(AcsMriKeys_db.JDBC_LANG_THA), "tha"), //$NON-NLS-1$
    TRK (Utils.mri(AcsMriKeys_db.JDBC_LANG_TRK), "trk"), //$NON-NLS-1$
    UKR (Utils.mri(AcsMriKeys_db.JDBC_LANG_UKR), "ukr"), //$NON-NLS-1$
    URD (Utils.mri(AcsMriKeys_db.JDBC_LANG_URD), "urd"), //$NON-NLS-1$
    VIE (Utils.mri(AcsMriKeys_db.JDBC_LANG_VIE), "vie"); //$NON-NLS-1$
    
    // Text representing sort language.
    private final String text;
    
    // Value (context for jdbc sort language property) for sort language.
    private final String value;
    
    // Property field name for sort language.
    private static final String PROPERTY = "sort language"; //$NON-NLS-1$
    
    // Default setting.
    public static final SortLanguage DEFAULT = ENU;
    
    /**
     * Return the sort language property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the sort language.
     */
    public static SortLanguage fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the sort language property.
     * 
     * @param text  Description of value.
     * @param value Actual value for context.
     */
    private SortLanguage(String text, String value)
    {
      this.text  = text;
      this.value = value;
    }
    
    @Override public String property() { return PROPERTY; }  //$NON-NLS-1$
    
    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'sort weight' property allows one to provide their preference on what type 
   * sort weight is to be used when sorting a result set.
   */
  public enum SortWeight implements EnumProperty
  {
    SHARED  (Utils.mri(AcsMriKeys_db.SORT_WEIGHT_SHARED), "shared", Utils.mri(AcsMriKeys_db.TOOLTIP_SORT_WEIGHT_SHARED)), //$NON-NLS-1$
    UNIQUE  (Utils.mri(AcsMriKeys_db.SORT_WEIGHT_UNIQUE), "unique", Utils.mri(AcsMriKeys_db.TOOLTIP_SORT_WEIGHT_UNIQUE));
    
    // Text representing sort weight.
    private final String text;
    
    // Value (context for jdbc sort weight property) for sort weight.
    private final String value;
    
    // Hint (tooltip text or help text, explaining what this value represents.
    private final String hint;
    
    // Property field name for sort weight.
    private static final String PROPERTY = "sort weight"; //$NON-NLS-1$
    
    // Default setting.
    public static final SortWeight DEFAULT = SHARED;
    
    /**
     * Return the sort weight property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the sort weight.
     */
    public static SortWeight fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the sort weight property.
     * 
     * @param text  Description of value.
     * @param value Actual value for context.
     * @param hint  Hint (tooltip text or help text, explaining what this value represents.
     */
    private SortWeight(String text, String value, String hint)
    {
      this.text  = text;
      this.value = value;
      this.hint  = hint;
    }
    
    /**
     * Gets the hint (tooltip text or help text, explaining what this value represents.
     * 
     * @return the hint (tooltip text or help text, explaining what this value represents).
     */
    public String getHint()
    {
      return hint;
    }
    
    @Override public String property() { return PROPERTY; }

    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'time format' property allows one to provide their preference on what type 
   * time format is allowed to be return from the server.
   */
  public enum TimeFormat implements EnumProperty
  {
    /**
     * The third argument feeds canCustomizeSeparator(). It is true only for USE_SERVER_JOB and
     * HMS.
     */
    USE_SERVER_JOB  (Utils.mri(AcsMriKeys_db.JDBC_USE_SERVER_DEFAULT), "" , true ), //$NON-NLS-1$
    EUR             (Utils.mri(AcsMriKeys_db.JDBC_TIME_FMT_EUR       ), "eur", false), //$NON-NLS-1$
    HMS             (Utils.mri(AcsMriKeys_db.JDBC_TIME_FMT_HMS       ), "hms", true ), //$NON-NLS-1$
    ISO             (Utils.mri(AcsMriKeys_db.JDBC_TIME_FMT_ISO       ), "iso", false), //$NON-NLS-1$
    JIS             (Utils.mri(AcsMriKeys_db.JDBC_TIME_FMT_JIS       ), "jis", false), //$NON-NLS-1$
    USA             (Utils.mri(AcsMriKeys_db.JDBC_TIME_FMT_USA       ), "usa", false); //$NON-NLS-1$
    
    // Text representing time format.
    private final String text;
    
    // Value (context for jdbc time format) for time format.
    private final String value;
    
    // Can time format be customized for separators?  <- not just a blank. 
    private final boolean customizable;
    
    // Property field name for time format.
    private static final String PROPERTY = "time format"; //$NON-NLS-1$
    
    // Default setting.
    public static final TimeFormat DEFAULT = ISO;
    
    /**
     * Return the time format property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the time format.
     */
    public static TimeFormat fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the time format property.
     * 
     * @param text         Description of value.
     * @param value        Actual value for context.
     * @param customizable Indicates whether the separator can be customizable (true) or
     *                     not (false).
     */
    private TimeFormat(String text, String value, boolean customizable)
    {
      this.text         = text;
      // The fallback is the constant name lowercased with AcsConstants.LOCROOT instead of the
      // platform default locale; for example, HMS gives "hms". Renaming a constant can therefore
      // change what an entry stores.
      this.value        = AcsStringUtil.validOrDefault(value, name().toLowerCase(AcsConstants.LOCROOT));
      this.customizable = customizable;
    }
    
    /**
     * @return the time format represented for this type.
     */
    public String asFormat()
    {
      TimeFormat fmt = this;
      // USE_SERVER_JOB stores an empty value, so the format is taken from DEFAULT instead, giving
      // ISO's value.
      if (fmt == USE_SERVER_JOB)
        fmt = DEFAULT;
      
      return fmt.value(); //$NON-NLS-1$
    }
    
    /**
     * @return <code>true</code> If the separator can be customized.
     */
    public boolean canCustomizeSeparator()
    {
      return customizable;
    }
    
    @Override
    public String property() { return PROPERTY; }

    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }

  /**
   * The 'time separator' property allows one to provide their preference on what type 
   * time separator is allowed to be return from the server.
   */
  public enum TimeSeparator implements EnumProperty
  {
    USE_SERVER_JOB (Utils.mri(AcsMriKeys_db.JDBC_USE_SERVER_DEFAULT), ""),   //$NON-NLS-1$
    COLON          (Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_COLON    ), ":"),  //$NON-NLS-1$ 
    COMMA          (Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_COMMA    ), ","),  //$NON-NLS-1$
    PERIOD         (Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_DOT      ), "."),  //$NON-NLS-1$
    /**
     * As with DateSeparator, "b" is persisted and only asSeparator() turns it into a space.
     */
    BLANK          (Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_BLANK    ), "b"); //$NON-NLS-1$
    
    // Text representing time separator.
    private final String text;
    
    // Value (context for jdbc time separator) for time separator.
    private final String value;
    
    // Property field name for time separator.
    private static final String PROPERTY = "time separator"; //$NON-NLS-1$
    
    // Default setting.
    public static final TimeSeparator DEFAULT = COLON;
    
    /**
     * Return the time separator property in the supplied properties or the default setting.
     * 
     * @param properties The set of properties for jdbc (optionally) containing the key/value
     *                   pair for the time separator.
     */
    public static TimeSeparator fromProperties(JdbcProperties properties)
    {
      return getProperty(properties, PROPERTY, values(), DEFAULT);
    }
    
    /**
     * Constructs an enum for the time separator property.
     * 
     * @param text  Description of value.
     * @param value Actual value for context.
     */
    private TimeSeparator(String text, String value)
    {
      this.text  = text;
      this.value = value;
    }
    
    /**
     * @return the separator represented for this type.
     */
    public String asSeparator()
    {
      // USE_SERVER_JOB resolves to DEFAULT's ":". BLANK is stored as "b" but returned here as a
      // single space.
      switch (this)
      {
        case USE_SERVER_JOB:
          return DEFAULT.value();
        case BLANK:
          return " "; //$NON-NLS-1$
        default:
          return value(); //$NON-NLS-1$
      }
    }
    
    @Override
    public String property() { return PROPERTY; }

    /**
     * Gets the description for this enum, which is the text.  If the value
     * is the desired result, use the {@link #value()}.
     * 
     * @return The description of this enum.
     */
    @Override
    public String toString()
    {
      return text;
    }
    
    /**
     * Gets the value for this enum.  If the text/description is the desired
     * result, use the {@link #toString()}.
     *   
     * @return The value represented by this enum.
     */
    @Override
    public String value()
    {
      return value;
    }
  }
}
