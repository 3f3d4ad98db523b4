/*
 * Holds the constants and enums that steer data transfer between host tables and client files.
 * They cover the INI section and key names, with their defaults, for download (Dtf), upload (Dtt)
 * and file-description (Fdf) files, and the coded values stored under those keys. They also map
 * file types and devices to readers, writers and device objects. Section enums build their
 * default-key arrays by calling each key enum's defaultKeysToInitialize while they initialize, so
 * those key enums load first. Each key holds either a value enum, whose getStringValue is the text
 * written to file, or a plain default string, and getValueFromFileString turns file text back into
 * a constant. Many toString methods fetch localized labels through DataxferClientEnv.
 */
package com.ibm.iaccess.dataxfer;

import static com.ibm.iaccess.dataxfer.DataxferConst.iS_copyright;

import com.ibm.as400.access.AS400FileCreateInputBase;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.ini.AcsIniFileKey;
import com.ibm.iaccess.base.ini.AcsIniFileSection;
import com.ibm.iaccess.base.ini.AcsIniFileValue;
import com.ibm.iaccess.base.ini.AcsIniValueConverters;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.device.DataxferCalcDeviceFactory;
import com.ibm.iaccess.dataxfer.device.DataxferDevice;
import com.ibm.iaccess.dataxfer.device.DataxferDisplayDevice;
import com.ibm.iaccess.dataxfer.device.DataxferExcelDevice;
import com.ibm.iaccess.dataxfer.device.DataxferFileDevice;
import com.ibm.iaccess.dataxfer.filereaders.DataxferReader;
import com.ibm.iaccess.dataxfer.filereaders.DataxferReaderBIFF8;
import com.ibm.iaccess.dataxfer.filereaders.DataxferReaderODS;
import com.ibm.iaccess.dataxfer.filereaders.DataxferReaderText;
import com.ibm.iaccess.dataxfer.filereaders.DataxferReaderXlsxEvent;
import com.ibm.iaccess.dataxfer.filewriters.DataxferWriter;
import com.ibm.iaccess.dataxfer.filewriters.DataxferWriterBIFF8;
import com.ibm.iaccess.dataxfer.filewriters.DataxferWriterODS;
import com.ibm.iaccess.dataxfer.filewriters.DataxferWriterText;
import com.ibm.iaccess.dataxfer.filewriters.DataxferWriterXLSX;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Only a namespace for nested types and constants: every field, nested enum and method here is
 * static. It implements AcsConstants, so any constants that interface declares are in scope inside
 * this class and its nested types as well.
 */
@Copyright(iS_copyright)
public class DataxferConst implements AcsConstants {

	static final String iS_copyright = Copyright.COPYRIGHT;

	// System Constants
	public static final String DtDefaultDatabase     = "*SYSBAS"; //$NON-NLS$
	/**
	 * The leading asterisk is part of each of these values. Compare and pass them exactly as
	 * written, upper case included.
	 */
	public static final String MEMBER_FIRST					 = "*FIRST"; //$NON-NLS-1$
	public static final String ALL 					         = "*ALL"; //$NON-NLS-1$
	public static final String LIBL 				     	   = "*LIBL"; //$NON-NLS-1$
	// Constants for entering values
	public static final int SIZE_16M = 0x1000000; // $NON-NLS-1$
	/**
	 * 0x7fff is 32767, one short of 32K. SIZE_16M above is exactly 16777216, which is 2 to the
	 * 24th.
	 */
	public static final int SIZE_32K = 0x7fff;   // $NON-NLS-1$

	/**
	 * CCSID numbers kept as plain ints rather than as Java charset names. The string encoding
	 * names further down are a separate set, and the two are not interchangeable.
	 */
	public static final int UTF8_CCSID = 1208; //$NON-NLS-1$
	public static final int ASCII_CCSID = 437; //$NON-NLS-1$
	public static final int ANSI_CCSID = 1252; //$NON-NLS-1$
	/**
	 * Written in hex unlike its neighbours: 0x34B0 is 13488 in decimal. It is a different number
	 * from UTF16BE_CCSID below, despite the similar name.
	 */
	public static final int UNICODE_BE_CCSID = 0x34B0; //$NON-NLS-1$

	// Units and data transformation constants
	
	public static final int UTF16BE_CCSID = 1200;
	/**
	 * Pairs with UTF16BE_CCSID: 1200 for the big-endian form and 1202 for the little-endian form,
	 * as the names state.
	 */
	public static final int UTF16LE_CCSID = 1202;
  /**
   * Line terminators. CRLF_EOL is two characters and LF_EOL one, so length arithmetic on output
   * lines has to use length() rather than assume a single character per line end.
   */
  public static final String CRLF_EOL = "\r\n";   
  public static final String LF_EOL = "\n";   
	/**
	 * Fixed text widths that FdfField.getTextualLength returns for FLOAT and REAL columns (12) and
	 * for DOUBLE columns (16). The column's reported length is ignored for those types.
	 */
	public static final int IEEESPF_TEXT_SIZE = 12; // $NON-NLS-1$
	public static final int IEEEDPF_TEXT_SIZE = 16; // $NON-NLS-1$
	
	/**
	 * Widest text for a signed 32-bit value: -2147483648 is 11 characters, sign included.
	 */
	public static final int INT_TEXT_SIZE = 11; // $NON-NLS-1$
	/**
	 * -9223372036854775808 is 20 characters, so 21 leaves one more position than the widest signed
	 * 64-bit value needs.
	 */
	public static final int BIGINT_TEXT_SIZE = 21; // $NON-NLS-1$
	/**
	 * -32768 is 6 characters, the widest signed 16-bit value with its sign.
	 */
	public static final int SHORT_TEXT_SIZE = 6; // $NON-NLS-1$

	// Excel spreadsheet constants
	public static final int EXCEL_2007_2010_COL_MAX = 16384;   // $NON-NLS-1$
	/**
	 * Sheet limits for the 2007/2010 workbook format: 16384 columns by 1048576 rows, against 256
	 * by 65536 for the 2003 format below.
	 */
	public static final int EXCEL_2007_2010_ROW_MAX = 1048576; // $NON-NLS-1$
	/**
	 * The 2003 sheet-count limit and column limit are both 256. They are kept as separate
	 * constants because they bound different things.
	 */
	public static final int EXCEL_2003_SHEET_MAX = 256;         // $NON-NLS-1$
	public static final int EXCEL_2003_COL_MAX = 256;           // $NON-NLS-1$
	public static final int EXCEL_2003_ROW_MAX = 65536;         // $NON-NLS-1$
	
	/**
	 * OpenDocument spreadsheet limits: 1024 columns, but the same 1048576 rows as
	 * EXCEL_2007_2010_ROW_MAX.
	 */
	public static final int ODS_3_3_COL_MAX = 1024;             // $NON-NLS-1$
	public static final int ODS_3_3_ROW_MAX = 1048576;          // $NON-NLS-1$
	
	// Special numeric value constants
  
  public static final String INFINITY = "infinity"; // $NON-NLS-1$
  /**
   * Built from INFINITY, so it reads "-infinity". Every negative constant in this group is "-"
   * plus its positive partner, so changing a base spelling carries over to its negative.
   */
  public static final String INFINITY_NEGATIVE = "-"+INFINITY; // $NON-NLS-1$
	/**
	 * The _ACS spellings ("INF", "NaN", "sNaN") are mixed case, while the others are lower case.
	 * Code that matches text against these must pick one set or compare case-insensitively.
	 */
	public static final String INFINITY_ACS = "INF"; // $NON-NLS-1$
	public static final String INFINITY_NEGATIVE_ACS = "-"+INFINITY_ACS; // $NON-NLS-1$
	public static final String NAN_ACS = "NaN"; // $NON-NLS-1$
	/**
	 * The plain spelling nan is contained in snan ("snan".contains("nan") is true). A substring
	 * test for NAN therefore also matches the signalling spellings below.
	 */
	public static final String NAN = "nan"; // $NON-NLS-1$
	public static final String NAN_NEGATIVE_ACS = "-"+NAN_ACS; // $NON-NLS-1$
  public static final String NAN_NEGATIVE = "-"+NAN; // $NON-NLS-1$
  /**
   * The signalling forms sNaN and snan are separate values from NaN and nan. The negative forms
   * below prefix them with "-" in the same way.
   */
  public static final String NAN_SIGNED_ACS = "sNaN"; // $NON-NLS-1$
  public static final String NAN_SIGNED = "snan"; // $NON-NLS-1$
  public static final String NAN_SIGNED_NEGATIVE_ACS = "-"+NAN_SIGNED_ACS ; // $NON-NLS-1$
	public static final String NAN_SIGNED_NEGATIVE = "-"+NAN_SIGNED ; // $NON-NLS-1$

	/**
	 * A field name, compared literally and in upper case.
	 */
	public static final String FIELD_SRCDTA = "SRCDTA"; //$NON-NLS-1$
	
	
	// ENCODING CONSTANTS
	
	public static final String UTF8_WITHBOM = "UTF-8-BOM"; //$NON-NLS-1$
	/**
	 * Unlike the neighbouring encoding names, this string names no charset. Any code that hands
	 * these values to Charset.forName must treat it separately.
	 */
	public static final String USE_ENCODING_FROM_FDFX = "UseFileDescription"; //$NON-NLS-1$
	/**
	 * The standard Java name for UTF-8. DtfClientInfoSection.FileEncoding uses the same text,
	 * "UTF-8", as its default.
	 */
	public static final String UTF8_NOBOM = "UTF-8"; //$NON-NLS-1$
	/**
	 * The explicit-endian names UTF-16BE and UTF-16LE write no byte order mark in Java, which is
	 * why they serve as the _NOBOM values.
	 */
	public static final String UTF16BE_NOBOM = "UTF-16BE"; //$NON-NLS-1$
	/**
	 * Both _WITHBOM UTF-16 constants hold the same string, "UTF-16". Java's UTF-16 charset writes
	 * a big-endian byte order mark when encoding and accepts either mark when decoding, so
	 * comparing these names by value treats the two as one.
	 */
	public static final String UTF16BE_WITHBOM = "UTF-16"; // $NON-NLS-1$  
	public static final String UTF16LE_NOBOM = "UTF-16LE"; //$NON-NLS-1$
	/**
	 * Same text as UTF16BE_WITHBOM. A switch or map keyed on these strings cannot hold separate
	 * entries for the two.
	 */
	public static final String UTF16LE_WITHBOM = "UTF-16"; // $NON-NLS-1$
	
	/**
	 * The byte casts are needed because 0xef, 0xbb and 0xbf exceed Java's signed byte maximum of
	 * 127. This is a public array, and Java arrays are mutable, so callers must not write into it.
	 */
	public static final byte[] UTF8_BOM_BYTES = {(byte)0xef,(byte)0xbb,(byte)0xbf};
  
  /**
   * SQL tokens kept as strings. Each is a single token with no surrounding spaces, so any code
   * joining them supplies its own spacing.
   */
  public static final String SQL_LEFT_PARENTHESIS = "("; //$NON-NLS-1$
  public static final String SQL_RIGHT_PARENTHESIS = ")"; //$NON-NLS-1$
  public static final String SQL_COMMA = ","; //$NON-NLS-1$
  public static final String SQL_SINGLE_QUOTE = "'"; //$NON-NLS-1$
  public static final String SQL_STAR = "*"; //$NON-NLS-1$
  	
  /**
   * The five aggregate names in alphabetical order. CONSTANT (SQL_AGGREGATE_FUNCTION_CST below) is
   * not in this array, so iterating it never yields that choice.
   */
  public static final String[] SQL_AGGREGATE_FUNCTION_ARRAY = new String[] {
      "AVG", //$NON-NLS-1$
      "COUNT", //$NON-NLS-1$
      "MAX", //$NON-NLS-1$
      "MIN", //$NON-NLS-1$
      "SUM" //$NON-NLS-1$
  };
  
  /**
   * Same texts as the array entries above, so a value taken from SQL_AGGREGATE_FUNCTION_ARRAY
   * compares equal to these with String.equals.
   */
  public static final String SQL_AGGREGATE_FUNCTION_AVG = "AVG"; //$NON-NLS-1$
  public static final String SQL_AGGREGATE_FUNCTION_CNT = "COUNT"; //$NON-NLS-1$
  public static final String SQL_AGGREGATE_FUNCTION_MAX = "MAX"; //$NON-NLS-1$
  public static final String SQL_AGGREGATE_FUNCTION_MIN = "MIN"; //$NON-NLS-1$
  public static final String SQL_AGGREGATE_FUNCTION_SUM = "SUM"; //$NON-NLS-1$
  /**
   * Not an SQL aggregate function, and absent from SQL_AGGREGATE_FUNCTION_ARRAY.
   */
  public static final String SQL_AGGREGATE_FUNCTION_CST = "CONSTANT"; //$NON-NLS-1$
  
  /**
   * Comparison operators as SQL writes them. Not-equal is the SQL form <>, not Java's !=.
   */
  public static final String SQL_CONDITION_OPERATOR_LESS = "<"; //$NON-NLS-1$
  public static final String SQL_CONDITION_OPERATOR_LESS_EQUAL = "<="; //$NON-NLS-1$
  public static final String SQL_CONDITION_OPERATOR_NOT_EQUAL = "<>"; //$NON-NLS-1$
  public static final String SQL_CONDITION_OPERATOR_EQUAL = "="; //$NON-NLS-1$
  public static final String SQL_CONDITION_OPERATOR_GREATER = ">"; //$NON-NLS-1$
  public static final String SQL_CONDITION_OPERATOR_GREATER_EQUAL = ">="; //$NON-NLS-1$
  /**
   * Word operators. BETWEEN and IN take more than one operand, while the IS NULL pair take none
   * beyond the column.
   */
  public static final String SQL_CONDITION_OPERATOR_BETWEEN = "BETWEEN"; //$NON-NLS-1$
  public static final String SQL_CONDITION_OPERATOR_IN = "IN"; //$NON-NLS-1$
  /**
   * Two-word phrases with one inner space. Splitting these on spaces would break them apart.
   */
  public static final String SQL_CONDITION_OPERATOR_NOT_NULL = "IS NOT NULL"; //$NON-NLS-1$
  public static final String SQL_CONDITION_OPERATOR_IS_NULL = "IS NULL"; //$NON-NLS-1$
  public static final String SQL_CONDITION_OPERATOR_LIKE = "LIKE"; //$NON-NLS-1$
  /**
   * The JDBC parameter marker, which is bound by position when a statement is prepared.
   */
  public static final String SQL_CONDITION_PARAMETER_MARKER = "?"; //$NON-NLS-1$
    
  /**
   * Words that follow CURRENT in SQL special registers, such as CURRENT DATE. DATE, TIME and
   * TIMESTAMP also appear in SQL_CONDITION_FUNCTION_ARRAY.
   */
  public static final String[] SQL_CURRENT_FUNCTION_ARRAY = new String[] {
      "DATE", //$NON-NLS-1$
      "TIME", //$NON-NLS-1$
      "TIMESTAMP", //$NON-NLS-1$
      "TIMEZONE" //$NON-NLS-1$
  };
    
  /**
   * Fifteen function names in alphabetical order. The trailing comma after YEAR is legal in a Java
   * array initializer and adds no element.
   */
  public static final String[] SQL_CONDITION_FUNCTION_ARRAY = new String[] { 
      "CHAR", //$NON-NLS-1$
      "CURRENT", //$NON-NLS-1$
      "DATE", //$NON-NLS-1$
      "DAY", //$NON-NLS-1$
      "DAYS", //$NON-NLS-1$
      "DIGITS", //$NON-NLS-1$
      "HOUR", //$NON-NLS-1$
      "MICROSECOND", //$NON-NLS-1$
      "MINUTE", //$NON-NLS-1$
      "MONTH", //$NON-NLS-1$
      "SECOND", //$NON-NLS-1$
      "SUBSTR", //$NON-NLS-1$
      "TIME", //$NON-NLS-1$
      "TIMESTAMP", //$NON-NLS-1$
      "YEAR", //$NON-NLS-1$
  };
    
  /**
   * Only AND and OR. NOT is kept apart as SQL_NOT_OPERATOR because it negates a single condition
   * rather than joining two.
   */
  public static final String[] SQL_CONDITION_CONJUNCTION_ARRAY = new String[] {
      "AND", //$NON-NLS-1$
      "OR" //$NON-NLS-1$
  };
 
  /**
   * Sort directions for ORDER BY entries, in upper case like the other SQL words.
   */
  public static final String SQL_ORDER_FUNCTION_ASC = "ASC"; //$NON-NLS-1$
  public static final String SQL_ORDER_FUNCTION_DESC = "DESC"; //$NON-NLS-1$
  
  public static final String SQL_NOT_OPERATOR = "NOT"; //$NON-NLS-1$

  /**
   * Format names EUR, ISO, JIS and USA, the same texts that DtDateFmt and DtTimeFmt use as their
   * stored values. The trailing comma adds no fifth element.
   */
  public static final String[] SQL_CHAR_AGGREGATE_FORMAT_TYPES = new String[] {
    "EUR", // $NON-NLS-1$
    "ISO", // $NON-NLS-1$
    "JIS", // $NON-NLS-1$
    "USA", // $NON-NLS-1$
  };
  
  /**
   * Correlation prefixes with the dot included, so a column name is appended directly: "T1." +
   * "NAME" gives "T1.NAME".
   */
  public static final String SQL_TABLE1_PREFIX = "T1."; //$NON-NLS-1$
  public static final String SQL_TABLE2_PREFIX = "T2."; //$NON-NLS-1$
  
  // SQL statements
  
  public static final String SQL_CREATE_TABLE = "CREATE TABLE"; //$NON-NLS-1$
  /**
   * DDL words for CREATE TABLE and LABEL ON statements. Multi-word ones such as NOT NULL, WITH
   * DEFAULT and TEXT IS keep their inner space.
   */
  public static final String SQL_TABLE = "TABLE"; //$NON-NLS-1$
  public static final String SQL_IS = "IS"; //$NON-NLS-1$
  public static final String SQL_LABEL_ON = "LABEL ON"; //$NON-NLS-1$
  public static final String SQL_CCSID = "CCSID"; //$NON-NLS-1$
  /**
   * Starts with an asterisk, unlike the other SQL words here.
   * DttCreateFileWizardSection.ScanFileFieldDefaultValue uses the same text as its default.
   */
  public static final String SQL_DEFAULT = "*DEFAULT"; //$NON-NLS-1$
  public static final String SQL_NOT_NULL = "NOT NULL"; //$NON-NLS-1$
  public static final String SQL_NULL = "NULL"; //$NON-NLS-1$
  public static final String SQL_WITH_DEFAULT = "WITH DEFAULT"; //$NON-NLS-1$
  public static final String SQL_ALLOCATE = "ALLOCATE"; //$NON-NLS-1$
  public static final String SQL_TEXT_IS = "TEXT IS"; //$NON-NLS-1$
    
  // Enumerations, etc.
  
	@Copyright(iS_copyright)
	public static enum DataxferOrigin {
		/**
		 * Each origin carries an interface-type name. DtfOutputDevice.getOrigin chooses among
		 * Cwbtf_From, Calc_From, Excel_From and External, and DttInputDevice.getOrigin among
		 * Cwbtf_To, Calc_To, Excel_To and External.
		 */
		Cwbtf_From 	("AcsDtDownload"), //$NON-NLS-1$
		Cwbtf_To 	("AcsDtUpload"), //$NON-NLS-1$
		Rfrompcb 	("AcsDtBatchUpload"), //$NON-NLS-1$
		Rtopcb 		("AcsDtBatchDownload"), //$NON-NLS-1$
		Cwbtf_Create("AcsDtCreateFile"), //$NON-NLS-1$
		Cwbtf_Migrate("AcsDtMigration"), //$NON-NLS-1$
		SPI    ("AcsSysPgmIndex"), //$NON-NLS-1$
		API    ("AcsAppPgmIndex"), //$NON-NLS-1$
		/**
		 * Calc and Excel origins come in From and To pairs, one for each transfer direction.
		 */
		Calc_From ("AcsCalcDownload"), //$NON-NLS-1$
		Calc_To   ("AcsCalcUpload"), //$NON-NLS-1$
		Excel_From("AcsExcelDownload"), //$NON-NLS-1$
		Excel_To  ("AcsExcelUpload"), //$NON-NLS-1$
		/**
		 * External is the fallback both getOrigin methods use for any device they do not name
		 * explicitly.
		 */
		External  ("External"), //$NON-NLS-1$
		; //$NON-NLS-1$
		
		/**
		 * Set once by the constructor and never reassigned, though not declared final. The null
		 * initializer is overwritten before any constant can be used.
		 */
		private String m_interface = null; 
		
		private DataxferOrigin(String interfaceType) {
			m_interface = interfaceType; 
		}
		
		
		/**
		 * Returns the name given with the constant, for example "AcsDtDownload" for Cwbtf_From.
		 */
		public String getInterfaceType() { return m_interface; }
	}
	
	/**
	 * For each text format, holds the quote put around fields and the separator placed between
	 * them. Csv wraps fields in a double quote and separates them with a comma, Tsv uses no quote
	 * and a tab, and Text has neither. DtClientFileType.getOutputWriter and getInputReader pass
	 * one of these to the text writer and reader.
	 */
	@Copyright(iS_copyright)
	public static enum DtTextFileTypes {
	  Csv ("\"", ","), 
	  Tsv ("", "\t"), //$NON-NLS-1$
	  Text("", "");   //$NON-NLS-1$
	

    /**
     * An empty string, not null, when a format uses no quoting, so callers can concatenate it
     * without a null check.
     */
    private final String m_fieldDelimiter;  
    private final String m_fieldSeparator;

    /**
     * Arguments come in the order delimiter, then separator. Csv's ("\"", ",") therefore sets the
     * delimiter to the quote and the separator to the comma.
     */
    private DtTextFileTypes(String fieldDelimiter, String fieldSeparator) {
      m_fieldDelimiter = fieldDelimiter;
      m_fieldSeparator = fieldSeparator;
    }

    /**
     * Returns "," for Csv, a tab for Tsv and "" for Text.
     */
    public String getFieldSeparator() { return m_fieldSeparator; }
    public String getFieldDelimiter() { return m_fieldDelimiter; }
	};
		

	/**
	 * Kinds of spreadsheet cell content. Undefined is a constant of its own, distinct from null.
	 */
	@Copyright(iS_copyright)
	public static enum DtSpreadsheetCellType {
		Character,
		Numeric,
		Date,
		Time,
		Formula,
		Undefined;
	};
	
	/**
	 * Sections of a download request file. Each constant calls a key enum's
	 * defaultKeysToInitialize while this enum initializes, so every listed key enum is loaded
	 * first. Printer passes null, so getDefaultKeysToInitialize returns null for it rather than an
	 * empty array.
	 */
	@Copyright(iS_copyright)
	public static enum DtfSection implements AcsIniFileSection {
		/**
		 * The two section names DataTransferFromAS400 and DataTransferFrom share one key list from
		 * DtfDataTransferFromSection, which holds only Version.
		 */
		DataTransferFromiAWin("DataTransferFromAS400", DtfDataTransferFromSection.defaultKeysToInitialize()), //$NON-NLS-1$
    DataTransferFrom("DataTransferFrom", DtfDataTransferFromSection.defaultKeysToInitialize()), //$NON-NLS-1$
		HostInfo     ("HostInfo"     , DtfHostInfoSection.defaultKeysToInitialize()),      //$NON-NLS-1$
		ClientInfo   ("ClientInfo"   , DtfClientInfoSection.defaultKeysToInitialize()),    //$NON-NLS-1$
		Sql          ("SQL"          , DtfSqlSection.defaultKeysToInitialize()),           //$NON-NLS-1$
		Options      ("Options"      , DtfOptionsSection.defaultKeysToInitialize()),       //$NON-NLS-1$
    Html         ("HTML"         , DtfHtmlSection.defaultKeysToInitialize()),          //$NON-NLS-1$
    Properties   ("Properties"   , DtfPropertiesSection.defaultKeysToInitialize()),    //$NON-NLS-1$
    LibraryList  ("LibraryList"  , DtfLibraryListSection.defaultKeysToInitialize()),   //$NON-NLS-1$
    /**
     * The only section here without a key list; callers reading getDefaultKeysToInitialize must
     * allow for null.
     */
    Printer      ("Printer"      , null),                                              //$NON-NLS-1$
    ;
    
		/**
		 * The exact section header text. getValueFromFileString compares it with String.equals, so
		 * case matters.
		 */
		private final String m_val;      
		/**
		 * Built once per constant from a fresh defaultKeysToInitialize array, then returned by
		 * reference, so every caller sees the same array.
		 */
		private final AcsIniFileKey[] m_defaultKeysToInitialize;
		private DtfSection(String val, AcsIniFileKey[] defaultKeysToInitialize) {
			m_val = val;
			m_defaultKeysToInitialize = defaultKeysToInitialize;
		}
    
    public String getSectionName() { return m_val; }
    public AcsIniFileKey[] getDefaultKeysToInitialize() { return m_defaultKeysToInitialize; }

    
    /**
     * Builds a new array on each call with eight sections, leaving out DataTransferFromiAWin and
     * Printer; values() returns all ten.
     */
    public static DtfSection[] acsValues() {
      return new DtfSection[] { DataTransferFrom, HostInfo, ClientInfo, Sql,
                Options, Html, Properties, LibraryList };
    }
        
	}
	
	////////////////////////////////////////////////////////////////////////////

	@Copyright(iS_copyright)
	public static enum DtfDataTransferFromSection implements AcsIniFileKey {
    /**
     * Both keys use the enum-valued constructor, so each has a non-null getDefaultEnum.
     * VersioniAWin defaults to "2.0" under key "Version", and Version to "1.0" under
     * "DataTransferVersion".
     */
    VersioniAWin("Version", DtVersioniAWin.iAWinVersion2), //$NON-NLS-1$
		Version("DataTransferVersion", DtVersion.AcsVersion1); //$NON-NLS-1$
    
    /**
     * The key name as written in the file.
     */
    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    
    /**
     * The text form of the default, computed once in the constructor so getDefaultValue needs no
     * call on m_keyDefault.
     */
    private final String m_keyDefaultAsString;
    
    private DtfDataTransferFromSection(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      // Dereferences keyDefault at once. A null here would throw NullPointerException while the
      // enum class initializes, and the whole enum would then be unusable.
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }

    /**
     * Same text as getKeyName.
     */
    public String getValue() { return m_val; }
    
    /**
     * A new array on each call holding only Version; VersioniAWin is left out.
     */
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      return new AcsIniFileKey[] {
        Version
      };
    }
    
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
	}	
	
	/**
	 * Values for the "Version" key of the download and upload sections: "1.0" and "2.0". Both
	 * sections default to iAWinVersion2.
	 */
	@Copyright(iS_copyright)
	public static enum DtVersioniAWin implements AcsIniFileValue {
		iAWinVersion1("1.0"), //$NON-NLS-1$
		iAWinVersion2("2.0"); //$NON-NLS-1$
		
    private final String m_val;      
    private DtVersioniAWin(String val) {
      m_val = val;
    }
    
    public String getStringValue() { return m_val; }
	}
	
  /**
   * The single version value "1.0", the default of the DataTransferVersion key in both the
   * download and the upload section.
   */
  @Copyright(iS_copyright)
  public static enum DtVersion implements AcsIniFileValue {
    AcsVersion1("1.0"); //$NON-NLS-1$
    
    private final String m_val;      
    private DtVersion(String val) {
      m_val = val;
    }
    
    public String getStringValue() { return m_val; }
  }

	////////////////////////////////////////////////////////////////////////////
	@Copyright(iS_copyright)
	public static enum DtfHostInfoSection implements AcsIniFileKey {
		/**
		 * DtDefaultDatabase is a String, so this key takes the string constructor. getDefaultEnum
		 * returns null for it, and getDefaultValue returns "*SYSBAS".
		 */
		Database       ("Database"    , DtDefaultDatabase), //$NON-NLS-1$
		/**
		 * Empty-string defaults, not null, for the host file and host name.
		 */
		HostFile       ("HostFile"    , "") //$NON-NLS-1$ //$NON-NLS-2$
		, HostName       ("HostName"    , "") //$NON-NLS-1$ //$NON-NLS-2$
		;

    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    
    private final String m_keyDefaultAsString;
    
    /**
     * Used for keys whose default is a value enum; both the enum and its text are kept.
     */
    private DtfHostInfoSection(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
    
    /**
     * Used for free-text defaults. m_keyDefault stays null, so getDefaultEnum returns null and
     * callers must fall back on getDefaultValue.
     */
    private DtfHostInfoSection(String val, String defaultString) {
      m_val = val;
      m_keyDefault = null;
      m_keyDefaultAsString = defaultString;
    }
    

    public String getValue() { return m_val; }
    
    /**
     * All three keys, in the order Database, HostFile, HostName, each a new array per call.
     */
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      return new AcsIniFileKey[] {
        Database, HostFile, HostName
      };
    }
    
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
	}
	
	////////////////////////////////////////////////////////////////////////////

	@Copyright(iS_copyright)
	public static enum DtfClientInfoSection implements AcsIniFileKey {
		/**
		 * Boolean keys store DtBool codes, "1" for True and "0" for False, so ASCIITruncation
		 * defaults to the text "1".
		 */
		ASCIITruncation("ASCIITruncation" , DtBool.True), //$NON-NLS-1$
		/**
		 * Defaults to the File device, whose stored code is "2".
		 */
		OutputDevice   ("OutputDevice" ,DtfOutputDevice.File), //$NON-NLS-1$
		/**
		 * The keys ending in iAWin use different key texts (PCFile, PCFileType) from their
		 * unsuffixed partners ClientFile and ClientFileType.
		 */
		ClientFileiAWin("PCFile"       , ""), //$NON-NLS-1$ //$NON-NLS-2$
		ClientFile     ("ClientFile"   , ""), //$NON-NLS-1$ //$NON-NLS-2$
		/**
		 * Defaults to ReplaceFile, stored as "1".
		 */
		CreateOpt      ("CrtOpt"       , DtfCrtOpt.ReplaceFile), //$NON-NLS-1$
		/**
		 * DtClientFileType.acsValues()[0] is Csv, so this key defaults to "12"; reordering that
		 * array changes this default. Evaluating the expression loads DtClientFileType while this
		 * enum initializes.
		 */
		ClientFileTypeiAWin("PCFileType"   , DtClientFileType.acsValues()[0]), //$NON-NLS-1$
    /**
     * Defaults to Tsv, stored as "14".
     */
    ClientFileType("ClientFileType",DtClientFileType.Tsv), //$NON-NLS-1$
		/**
		 * Defaults to Ansi, stored as "1".
		 */
		ConvType       ("ConvType"     , DtConvType.Ansi), //$NON-NLS-1$
		/**
		 * A free-text CCSID with an empty default, so it has no value enum behind it.
		 */
		OtherCcsid     ("OtherCCSID"   , ""), //$NON-NLS-1$ //$NON-NLS-2$
		/**
		 * Both line-ending flags default to False, stored as "0".
		 */
		LFInLineEnding ("LFInLineEnding", DtBool.False), //$NON-NLS-1$
		CRInLineEnding ("CRInLineEnding", DtBool.False), //$NON-NLS-1$
		/**
		 * Same text as DataxferConst.UTF8_NOBOM.
		 */
		FileEncoding   ("FileEncoding" , "UTF-8"), //$NON-NLS-1$ //$NON-NLS-2$
		SaveFdf        ("SaveFDF"      , DtBool.False), //$NON-NLS-1$
		FdfFile        ("FDFFile"      , ""), //$NON-NLS-1$ //$NON-NLS-2$
		/**
		 * Defaults to Enhanced, stored as "1".
		 */
		FdfFormat      ("FDFFormat"    , DtfFdfFormat.Enhanced), //$NON-NLS-1$
		/**
		 * DtfFileOpsBitmap.defaultValue is the String "0", so this key takes the string
		 * constructor and has a null getDefaultEnum, unlike its DtBool neighbours.
		 */
		FileOpsBitmap  ("FileOps"      , DtfFileOpsBitmap.defaultValue), //$NON-NLS-1$
		/**
		 * The sheet flags all default to True ("1"); for Biff8 files, DtfFileOpsBitmap's accessors
		 * decode the same settings from bits.
		 */
		SheetOverflowOn("SheetOverflowOn", DtBool.True), //$NON-NLS-1$
    SheetHeadingsOn("SheetHeadingsOn", DtBool.True), //$NON-NLS-1$
		SheetHeadingsAreColumnNames ("SheetHeadingsAreColumnNames", DtBool.True), //$NON-NLS-1$
    SheetSecondaryHeadingsOn("SheetSecondaryHeadingsOn", DtBool.True), //$NON-NLS-1$
    /**
     * UseSheetStartPosition defaults to False. The start keys below hold a sheet number, a column
     * letter and a row number as text, defaulting to "1", "A" and "1".
     */
    UseSheetStartPosition("UseSheetStartPosition", DtBool.False), //$NON-NLS-1$
    SheetNumberStart("SheetNumber"     , "1"), //$NON-NLS-1$
    SheetColumnStart("SheetColumnStart", "A"), //$NON-NLS-1$
    SheetRowStart   ("SheetRowStart"   , "1"), //$NON-NLS-1$
    /**
     * Padding and truncation flags, whose per-type bit forms DtfFileOpsBitmap decodes.
     */
    TruncateTrailingSpaces("TruncateTrailingSpaces", DtBool.True), //$NON-NLS-1$
    PadNumericFields("PadNumericFields", DtBool.False), //$NON-NLS-1$
    PadNumericFieldsWithLeadingZeros("PadNumericFieldsWithLeadingZeros", DtBool.False), //$NON-NLS-1$
    PadNumericFieldsWithLeadingSpaces("PadNumericFieldsWithLeadingSpaces", DtBool.False),
		;
		
    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    
    private final String m_keyDefaultAsString;
    
    private DtfClientInfoSection(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
    
    private DtfClientInfoSection(String val, String defaultString) {
      m_val = val;
      m_keyDefault = null;
      m_keyDefaultAsString = defaultString;
    }
    

    public String getValue() { return m_val; }
    
    /**
     * Only OutputDevice and FileEncoding are returned, out of the many keys in this section.
     */
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      return new AcsIniFileKey[] {
        OutputDevice, FileEncoding
      };
    }
    
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
	}
	
	////////////////////////////////////////////////////////////////////////////

	@Copyright(iS_copyright)
	public static enum DtfOutputDevice implements AcsIniFileValue {
		/**
		 * The codes are not in declaration order: Display "0", Printer "1", File "2", Html "3",
		 * Calc "4", Excel "5", ExternalDevice "-1". The code is also the device type that
		 * getDevice hands to each new device and that getElement matches against.
		 */
		Display("0"), //$NON-NLS-1$
		File("2"), //$NON-NLS-1$
    Html("3"),             //$NON-NLS-1$ 
		Printer("1"),         //$NON-NLS-1$
		ActiveSpreadsheetCalc("4"),      //$NON-NLS-1$
		ActiveSpreadsheetExcel("5"),     //$NON-NLS-1$
		ExternalDevice ("-1"), //$NON-NLS-1$
		;
    private final String m_val;      
    private DtfOutputDevice(String val) {
      m_val = val;
    }
    
    public String getStringValue() { return m_val; }
    
    @Override
    public String toString() {
      // Html and Printer have no case, so they display as the empty string. Each label is fetched
      // from DataxferClientEnv on every call.
      String s="";
      switch(this) {
        case Display                 : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DISPLAY); break;
        case File                    : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE); break;
        case ActiveSpreadsheetCalc    : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ACTIVE_CALC_SPREADSHEET); break; 
        case ActiveSpreadsheetExcel   : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ACTIVE_EXCEL_SPREADSHEET); break;        
        case ExternalDevice          : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ACTIVE_DEVICE); break;
                default: break;
      }
      return s;
    }
      
    public DataxferOrigin getOrigin() {
      DataxferOrigin returnVal;
      // File and Display share Cwbtf_From; Html, Printer and ExternalDevice all fall through to
      // External.
      switch(this) {
        case File                    :
        case Display                 : returnVal = DataxferOrigin.Cwbtf_From; break;
        case ActiveSpreadsheetCalc    : returnVal = DataxferOrigin.Calc_From; break;
        case ActiveSpreadsheetExcel   : returnVal = DataxferOrigin.Excel_From; break;
        default                      : returnVal = DataxferOrigin.External; break;
      }
      return returnVal;
    }
    
    public DataxferDevice getDevice() {
      DataxferDevice dev;
      // Creates a new device object on each call, built with this constant's code, for example "2"
      // for File; Calc devices come from a factory. Html, Printer and ExternalDevice return null,
      // so callers must check.
      switch (this) {
      case Display               : dev = new DataxferDisplayDevice(getStringValue()); break;
      case File                  : dev = new DataxferFileDevice(getStringValue()); break;
      case ActiveSpreadsheetCalc    : dev = DataxferCalcDeviceFactory.getNewCalcDevice(getStringValue()); break;
      case ActiveSpreadsheetExcel   : dev = new DataxferExcelDevice(getStringValue()); break;
        default:
          dev = null;
      }
      return dev;
    }
    
    public static DtfOutputDevice[] acsValues() {
      // Display and File are always offered, and the Excel and Calc entries depend on what
      // DataxferClientEnv reports as supported, giving four possible arrays. Printer, Html and
      // ExternalDevice are never included. Each call queries the environment again and returns a
      // new array.
      DtfOutputDevice[] options = null;
      if (DataxferClientEnv.isExcelSupported() && DataxferClientEnv.isCalcSupported()) {
        // Excel is listed before Calc when both are supported.
        options = new DtfOutputDevice[] { Display, File, ActiveSpreadsheetExcel, ActiveSpreadsheetCalc };
      }
      else if (!DataxferClientEnv.isExcelSupported() && DataxferClientEnv.isCalcSupported()) {
        options = new DtfOutputDevice[] { Display, File, ActiveSpreadsheetCalc };
      }
      else if (DataxferClientEnv.isExcelSupported() && !DataxferClientEnv.isCalcSupported()) {
        options = new DtfOutputDevice[] { Display, File, ActiveSpreadsheetExcel };
      }
      else {
        options = new DtfOutputDevice[] { Display, File };
      }
      return options;
    }
    
    /**
     * Kept apart from acsValues, which never contains ExternalDevice.
     */
    public static DtfOutputDevice[] acsActiveDevice() {
      return new DtfOutputDevice[] { ExternalDevice };
    }
    
    
    public static DtfOutputDevice getElement(DataxferDevice dev) {
      // dev must not be null, since getDeviceType is called on it at once. The type is matched
      // only against the current acsValues, so an unknown type, or "4" while Calc support is off,
      // yields ExternalDevice; Printer and Html are never returned.
      String devType =  dev.getDeviceType();
      DtfOutputDevice element = ExternalDevice;
      
      for (DtfOutputDevice val : acsValues()) {
        if (val.getStringValue().equals(devType)) {
          element = val; 
          break;
        }
      }
      return element;
    }

    public boolean isInternallySupported() {
      // True when this constant is in the current acsValues. ActiveSpreadsheetExcel therefore
      // counts only while DataxferClientEnv reports Excel support, and Printer, Html and
      // ExternalDevice are always false.
      boolean res = false;
      DtfOutputDevice[] devices = acsValues();
      for (DtfOutputDevice device : devices) {
        if ( this == device) {
          res = true;
          break;
        }
      }
      return res;
    }
    
    public boolean isExternal() {
      // Both active spreadsheet devices count as external, together with ExternalDevice, even when
      // acsValues includes them; Display, File, Printer and Html do not.
      return isActiveSpreadsheet() || this == ExternalDevice;
    }  
    

    
    public boolean isActiveSpreadsheet() {
      return this == ActiveSpreadsheetCalc || this == ActiveSpreadsheetExcel;
    }
    
    public boolean isActiveSpreadsheetCalc() {
      return this == ActiveSpreadsheetCalc;
    }

    public boolean isActiveSpreadsheetExcel() {
      return this == ActiveSpreadsheetExcel;
    }
	}
	
  ////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DtClientFileType implements AcsIniFileValue {
    /**
     * Stored codes run from "1" to "27" in declaration order, then Html jumps to "100".
     * getOutputWriter and getInputReader build handlers only for Csv, Tsv, Text, Biff8, ExcelOoXml
     * and Ods, the six types that acsValues lists; every other type gets null.
     */
    Text("1"),                    //$NON-NLS-1$
    DosRandom("2"),               //$NON-NLS-1$
    BasicSequential("3"),         //$NON-NLS-1$
    BasicRandom("4"),             //$NON-NLS-1$
    DIF("5"),                     //$NON-NLS-1$
    NoConversion("6"),            //$NON-NLS-1$
    SYLK("7"),                    //$NON-NLS-1$
    DosRandom2("8"),              //$NON-NLS-1$
    BIFF4("9"),                   //$NON-NLS-1$
    Biff3("10"),                  //$NON-NLS-1$
    Biff5("11"),                  //$NON-NLS-1$
    Csv("12"),                    //$NON-NLS-1$ 
    WK4("13"),                    //$NON-NLS-1$
    Tsv("14"),                    //$NON-NLS-1$
    Biff7("15"),                  //$NON-NLS-1$
    Biff8("16"),                  //$NON-NLS-1$
    Lotus123("17"),               //$NON-NLS-1$
    ExcelUpload("18"),            //$NON-NLS-1$
    Lotus123V9("19"),             //$NON-NLS-1$
    Lotus123V10("20"),            //$NON-NLS-1$
    /**
     * UnicodeText has a label, an extension and Unicode support, but no reader or writer.
     */
    UnicodeText("21"),            //$NON-NLS-1$
    ExcelXml("22"),               //$NON-NLS-1$
    ExcelOoXml("23"),             //$NON-NLS-1$
    Ods("24"),                    //$NON-NLS-1$
    ActiveCalcSpreadsheet("25"),         //$NON-NLS-1$
    ActiveExcelSpreadsheet("26"),         //$NON-NLS-1$
    ActiveDevice("27"),        //$NON-NLS-1$
    /**
     * Html's code "100" is outside the 1 to 27 run of the other types.
     */
    Html("100"),         //$NON-NLS-1$
    ;
    
    private final String m_val;      
    private DtClientFileType(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
    
    ////////////////////////////////////////////////////////////////////////////

    public static DtClientFileType[] acsValues() {
        // Csv comes first, and DtfClientInfoSection.ClientFileTypeiAWin takes its default from
        // index 0, so moving an entry changes that stored default.
        return new DtClientFileType[] {
          Csv,
          Tsv,
          Text,
          ExcelOoXml,
          Biff8,
          Ods,
        };
    }
    
    /**
     * Single-element arrays holding just the matching active or external type, built fresh on each
     * call.
     */
    public static DtClientFileType[] acsActiveSpreadsheetCalc() {
      return new DtClientFileType[] { ActiveCalcSpreadsheet };              
    }

    public static DtClientFileType[] acsActiveSpreadsheetExcel() {
      return new DtClientFileType[] { ActiveExcelSpreadsheet };    
    }
    
    public static DtClientFileType[] acsActiveDevice() {
      return new DtClientFileType[] { ActiveDevice };    
    }
    
    
    
    ////////////////////////////////////////////////////////////////////////////
    
    public String toString() {
      // Only twelve types have labels; the other sixteen, such as SYLK or Biff3, display as the
      // empty string.
      String s="";
      switch (this) {
        case Csv: s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_TYPE_CSV); break;  //$NON-NLS-1$
        case Tsv: s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_TYPE_TSV); break;  //$NON-NLS-1$
        case Biff8: s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_TYPE_BIFF8); break;   //$NON-NLS-1$
        case Text: s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_TYPE_TEXT); break;    //$NON-NLS-1$
        case UnicodeText: s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_TYPE_UNICODE); break; //$NON-NLS-1$
        case ExcelOoXml: s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_TYPE_XLSX); break; //$NON-NLS-1$
        case Ods: s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_TYPE_ODS); break;     //$NON-NLS-1$
        case Html: s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_TYPE_HTML); break;    //$NON-NLS-1$
        case NoConversion: s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_TYPE_NO_CONVERT); break; //$NON-NLS-1$
        case ActiveCalcSpreadsheet:          s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ACTIVE_CALC_SPREADSHEET); break; //$NON-NLS-1$
        case ActiveExcelSpreadsheet:          s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ACTIVE_EXCEL_SPREADSHEET); break; //$NON-NLS-1$
        case ActiveDevice: s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ACTIVE_DEVICE); break; //$NON-NLS-1$
        default: break;
      }
      return s;
    }

    public DataxferWriter getOutputWriter() {
      // A new writer on each call. The three text types each get a DataxferWriterText configured
      // by the matching DtTextFileTypes, which decides quoting and separator.
      DataxferWriter writer = null;
      switch (this) {
        case Csv:             writer = new DataxferWriterText(DtTextFileTypes.Csv); break;  //$NON-NLS-1$
        case Tsv:             writer = new DataxferWriterText(DtTextFileTypes.Tsv); break;  //$NON-NLS-1$
        case Biff8:           writer = new DataxferWriterBIFF8(); break;   //$NON-NLS-1$
        case Text:            writer = new DataxferWriterText(DtTextFileTypes.Text); break;    //$NON-NLS-1$
        case UnicodeText:     writer = null; break; //$NON-NLS-1$
        case ExcelOoXml:      writer = new DataxferWriterXLSX(); break; //$NON-NLS-1$
        case Ods:             writer = new DataxferWriterODS(); break;     //$NON-NLS-1$
        case Html:            writer = null; break;    //$NON-NLS-1$
        case NoConversion:    writer = null; break; //$NON-NLS-1$
        case ActiveCalcSpreadsheet:          writer = null; break; //$NON-NLS-1$
        case ActiveExcelSpreadsheet:          writer = null; break; //$NON-NLS-1$
        case ActiveDevice: writer = null; break; //$NON-NLS-1$
        default: break;
      }
      return writer;
    }
    
    public DataxferReader getInputReader() {
      // Mirrors getOutputWriter, except that ExcelOoXml gets DataxferReaderXlsxEvent. A null
      // result means this type has no reader.
      DataxferReader reader = null;
      switch (this) {
        case Csv:             reader = new DataxferReaderText(DtTextFileTypes.Csv); break;  //$NON-NLS-1$
        case Tsv:             reader = new DataxferReaderText(DtTextFileTypes.Tsv); break;  //$NON-NLS-1$
        case Biff8:           reader = new DataxferReaderBIFF8(); break;   //$NON-NLS-1$
        case Text:            reader = new DataxferReaderText(DtTextFileTypes.Text); break;    //$NON-NLS-1$
        case UnicodeText:     reader = null; break; //$NON-NLS-1$
        case ExcelOoXml:      reader = new DataxferReaderXlsxEvent(); break; //$NON-NLS-1$
        case Ods:             reader = new DataxferReaderODS(); break;     //$NON-NLS-1$
        case Html:            reader = null; break;    //$NON-NLS-1$
        case NoConversion:    reader = null; break; //$NON-NLS-1$
        case ActiveCalcSpreadsheet:          reader = null; break; //$NON-NLS-1$
        case ActiveExcelSpreadsheet:          reader = null; break; //$NON-NLS-1$
        case ActiveDevice: reader = null; break; //$NON-NLS-1$
        default: break;
      }
      return reader;
    }
    
    
    public String getExtension() {
      // Returns the extension with its leading dot, while getValidExtensions returns them without
      // one. Tsv and Text both map to ".txt", and the active and other unlisted types get the
      // empty string.
      String s = "";

      switch (this) {
        case Csv:           s = ".csv"; break;
        case Tsv:           s = ".txt"; break;
        case Biff8:           s = ".xls"; break; //$NON-NLS-1$
        case Text:            s = ".txt"; break;
        case UnicodeText:     s = ".txt"; break; //$NON-NLS-1$
        case ExcelOoXml:     s = ".xlsx"; break; //$NON-NLS-1$
        case Ods:            s = ".ods";      break;
        case Html:            s = ".html";      break;
        case NoConversion:     s = ".txt";      break;
        default: break;
      }
      return s;
    }
    
    
    public String[] getValidExtensions() {
      // Tsv accepts both "txt" and "tsv", yet getExtension proposes ".txt". Unlisted types return
      // an empty array, never null.
      String validExtension[] = {};
      
      switch (this) {
      case Csv:           validExtension = new String [] {"csv"}; break;
      case Tsv:           validExtension = new String [] {"txt", "tsv"}; break;
      case Biff8:           validExtension = new String [] {"xls"}; break;
      case Text:            validExtension = new String [] {"txt"}; break;
      case UnicodeText:     validExtension = new String [] {"txt"}; break; //$NON-NLS-1$
      case ExcelOoXml:     validExtension = new String [] {"xlsx"}; break; //$NON-NLS-1$
      case Ods:            validExtension = new String [] {"ods"};      break;
      case Html:            validExtension = new String [] {"html"};      break;
      case NoConversion:     validExtension = new String [] {"txt"};      break;
      default: break;
      }
      return validExtension;
    }
    
    public boolean isFileTypeText() {
      // Only Csv, Tsv, Text and UnicodeText count. NoConversion maps to ".txt" but is not counted
      // as text.
      boolean fileTypeIsText = false;
      switch (this) {
      case Csv               :
      case Tsv               :
      case Text              :  
      case UnicodeText :fileTypeIsText = true; break;
      default: break;
      }
      return fileTypeIsText;
    }

    
    
    public boolean isFileTypeSpreadsheet() {
      // Includes the two active spreadsheet types and the older spreadsheet formats that have no
      // writer, so true here does not mean a writer exists.
      boolean fileTypeIsSpreadsheet = false;
      switch (this) {
        case Biff8:
        case ExcelOoXml          :          
        case Ods                :
        
        case ActiveCalcSpreadsheet :
        case ActiveExcelSpreadsheet:
        
        case Biff3               :  
        case BIFF4               :
        case Biff5               :
        case Biff7               :
        case ExcelXml            :
        case Lotus123            :
        case Lotus123V10         :
        case Lotus123V9          :
        case WK4                 : fileTypeIsSpreadsheet = true; break;
      default: break;
      }
      return fileTypeIsSpreadsheet;
    }    

    
    public boolean supportsUnicode(){
      // True only for Biff8, UnicodeText and Html. FdfFieldType.getBySqlType reads this to pick
      // Wchar over Ascii for character columns, so ExcelOoXml and Ods descriptions get Ascii.
      boolean supportUnicode= false;
      
      switch (this) {
      case Csv:             supportUnicode= false; break;  
      case Tsv:             supportUnicode= false; break; 
      case Biff8:           supportUnicode= true; break; 
      case Text:            supportUnicode= false; break;    
      case UnicodeText:     supportUnicode= true; break; //$NON-NLS-1$
      case ExcelOoXml:      supportUnicode= false; break; //$NON-NLS-1$
      case Ods:             supportUnicode= false; break;    
      case Html:            supportUnicode= true; break;    
      case NoConversion:    supportUnicode= false; break;
      case ActiveCalcSpreadsheet:   supportUnicode= false; break;
      case ActiveExcelSpreadsheet:  supportUnicode= false; break;
      case ActiveDevice: supportUnicode= false; break;
      
      // Windows only types
      case Biff3:           supportUnicode= false; break;
      case BIFF4:           supportUnicode= false; break;
      case Biff5:           supportUnicode= false; break;
      case Biff7:           supportUnicode= false; break;
      case ExcelXml:        supportUnicode= false; break;
      case Lotus123:        supportUnicode= false; break;
      case Lotus123V10:     supportUnicode= false; break;
      case Lotus123V9:      supportUnicode= false; break;
      case WK4:             supportUnicode= false; break;
      
      case BasicSequential: supportUnicode= false; break;
      case BasicRandom:     supportUnicode= false; break;
      case DIF:             supportUnicode= false; break;
      case DosRandom:       supportUnicode= false; break;
      case DosRandom2:      supportUnicode= false; break;
      case ExcelUpload:     supportUnicode= false; break;
      default: break;
      }
      return supportUnicode;
    }
    public boolean isSupportedInACS(){
      // True for the six acsValues types plus the two active spreadsheet types. ActiveDevice,
      // UnicodeText, Html, NoConversion and the remaining formats are false.
      boolean supportThisFileTypeInACS= false;
      
      switch (this) {
      case Csv:             supportThisFileTypeInACS= true; break;  
      case Tsv:             supportThisFileTypeInACS= true; break; 
      case Biff8:           supportThisFileTypeInACS= true; break; 
      case Text:            supportThisFileTypeInACS= true; break;    
      case UnicodeText:     supportThisFileTypeInACS= false; break; //$NON-NLS-1$
      case ExcelOoXml:      supportThisFileTypeInACS= true; break; //$NON-NLS-1$
      case Ods:             supportThisFileTypeInACS= true; break;    
      case Html:            supportThisFileTypeInACS= false; break;    
      case NoConversion:    supportThisFileTypeInACS= false; break;
      case ActiveCalcSpreadsheet:   supportThisFileTypeInACS= true; break;
      case ActiveExcelSpreadsheet:   supportThisFileTypeInACS= true; break;
      case ActiveDevice: supportThisFileTypeInACS= false; break;
      
      // Windows only types
      case Biff3:           supportThisFileTypeInACS= false; break;
      case BIFF4:           supportThisFileTypeInACS= false; break;
      case Biff5:           supportThisFileTypeInACS= false; break;
      case Biff7:           supportThisFileTypeInACS= false; break;
      case ExcelXml:        supportThisFileTypeInACS= false; break;
      case Lotus123:        supportThisFileTypeInACS= false; break;
      case Lotus123V10:     supportThisFileTypeInACS= false; break;
      case Lotus123V9:      supportThisFileTypeInACS= false; break;
      case WK4:             supportThisFileTypeInACS= false; break;
      
      case BasicSequential: supportThisFileTypeInACS= false; break;
      case BasicRandom:     supportThisFileTypeInACS= false; break;
      case DIF:             supportThisFileTypeInACS= false; break;
      
      case DosRandom: supportThisFileTypeInACS= false;  break;
      case DosRandom2: supportThisFileTypeInACS= false; break;
      case ExcelUpload: supportThisFileTypeInACS= false; break;
      default: break;
      }
      return supportThisFileTypeInACS;
    }

    
    public boolean isActiveSpreadsheet() {
      // Only the Calc and Excel active types qualify; ActiveDevice is not included.
      boolean rst = false;
      rst = this == ActiveCalcSpreadsheet || this == ActiveExcelSpreadsheet;
      return rst;
    }
    
  }

	////////////////////////////////////////////////////////////////////////////
	
	
	@Copyright(iS_copyright)
	public static enum DtfCrtOpt implements AcsIniFileValue {
		/**
		 * Codes follow declaration order, from AppendFile "0" to UpdateFile "4". ReplaceFile ("1")
		 * is the default of DtfClientInfoSection.CreateOpt.
		 */
		AppendFile("0"), //$NON-NLS-1$
		ReplaceFile("1"), //$NON-NLS-1$
		CreateFile("2"), //$NON-NLS-1$
		ReplaceEvenIfEmpty("3"), //$NON-NLS-1$
		UpdateFile("4"); //$NON-NLS-1$

    private final String m_val;      
    private DtfCrtOpt(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
    
    public String toString() {
      // All five options have labels, so none displays as the empty string.
      String s="";
      switch(this) {
        case AppendFile            : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_APPEND_EXISTING_FILE); break;
        case CreateFile            : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_CREATE_NEW_FILE); break;
        case ReplaceFile           : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_OVERWRITE_EXISTING_FILE); break;
        case ReplaceEvenIfEmpty    : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_OVERWRITE_EVEN_IF_EMPTY); break;
        case UpdateFile            : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_UPDATE_EXISTING_FILE); break;
             default: break;
      }
      return s;
    }
    /**
     * return available values of DtfCrtOpt
     * 
     * @param fileType file type for filtering
     * @return list of values
     */
    public static DtfCrtOpt[] acsValues(DtClientFileType fileType) {
      DtfCrtOpt[] options = null;
      // Switching on a null fileType throws NullPointerException. Biff8, ExcelOoXml and Ods drop
      // AppendFile, while Csv, Tsv and every other type get all options except UpdateFile, which
      // no branch returns. CreateFile comes first in every array.
      switch (fileType) {
        case Csv:
        case Tsv:
          options = new DtfCrtOpt[] { CreateFile, ReplaceFile, AppendFile, ReplaceEvenIfEmpty };    
          break;
        // Biff8 and ExcelOoXml share a branch, and Ods has its own branch with the same contents.
        case Biff8:
        case ExcelOoXml:
          options = new DtfCrtOpt[] { CreateFile, ReplaceFile, ReplaceEvenIfEmpty };    
          break;
        case Ods:
          options = new DtfCrtOpt[] { CreateFile, ReplaceFile, ReplaceEvenIfEmpty };    
          break;
        default:
          options = new DtfCrtOpt[] { CreateFile, ReplaceFile, AppendFile, ReplaceEvenIfEmpty }; 
          break;
      };
     return options;
    }
	}
	
	
	
	
  ////////////////////////////////////////////////////////////////////////////
  @Copyright(iS_copyright)
  public static enum DtBool implements AcsIniFileValue {
    /**
     * File codes "0" and "1". parse maps a Java boolean back, so parse(b).getBooleanValue() equals
     * b for both values.
     */
    False("0", false), //$NON-NLS-1$
    True("1", true);  //$NON-NLS-1$
    
    private final String m_val;
    private final boolean m_boolVal;
    private DtBool(String val, boolean boolVal) {
      m_val = val;
      m_boolVal = boolVal;
    }

    public boolean getBooleanValue() { return m_boolVal; }
    public String getStringValue() { return m_val; }
    
    public static DtBool parse(boolean val) { return val ? True : False; }
  }
  
  ////////////////////////////////////////////////////////////////////////////
  
	@Copyright(iS_copyright)
	public static enum DtfFdfFormat implements AcsIniFileValue {
		/**
		 * FDF format codes: Standard "0", Enhanced "1"; DtfClientInfoSection.FdfFormat defaults to
		 * Enhanced.
		 */
		Standard("0"), //$NON-NLS-1$
		Enhanced("1"); //$NON-NLS-1$
    private final String m_val;      
    private DtfFdfFormat(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
	}
	
  ////////////////////////////////////////////////////////////////////////////
	
	
	@Copyright(iS_copyright)
	public static enum DtConvType implements AcsIniFileValue {
		/**
		 * The codes skip "2": Ascii "0", Ansi "1", Other "3", Utf8 "4", ClientUnicode "5",
		 * ServerUnicode "6". A stored "2" matches no constant.
		 */
		Ascii("0"), //$NON-NLS-1$
		Ansi("1"), //$NON-NLS-1$
		Other("3"), //$NON-NLS-1$
		Utf8("4"), //$NON-NLS-1$
		ClientUnicode("5"), //$NON-NLS-1$
		ServerUnicode("6") //$NON-NLS-1$
    ;

    private final String m_val;      
    private DtConvType(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
	}

  ////////////////////////////////////////////////////////////////////////////
	
	@Copyright(iS_copyright)
  public static enum DtfFileOpsBitmap implements AcsIniFileValue {
    /**
     * One placeholder constant with value 0, so getStringValue gives "0", equal to defaultValue.
     * The real content is the int bitmap word that the static accessors below decode per file
     * type.
     */
    DoNotConstructThisEnum(0),
    ;

	  // Bits for spreadsheets (BIFF8)
	  private static final int BIFF8_SheetOverflowOn = 0x8;
    /**
     * The spreadsheet bits 0x8, 0x10 and 0x20 are read only for Biff8; ExcelOoXml and Ods report
     * those settings as always on.
     */
    private static final int BIFF8_SheetHeadingsOn = 0x10;
    private static final int BIFF8_SheetSecondaryHeadingsOn = 0x20;
    // Common bits
    private static final int Ascii_TruncateTrailingSpaces = 0x40;
	  /**
	   * For UnicodeText this bit plays the role that 0x40 plays for Text, and
	   * Unicode_PadNumericsWithLeadingZeros (0x2000000) the role of 0x80.
	   */
	  private static final int Unicode_TruncateTrailingSpaces = 0x1000000;
	  // Bits for TSV
	  private static final int Tsv_RetainTrailingSpaces = 0x200;
    /**
     * Text's leading-zeros bit. Its absence means leading spaces for Text, because the spaces
     * accessor returns the inverse of this bit.
     */
    private static final int Ascii_PadNumericsWithLeadingZeros = 0x80;
    private static final int Unicode_PadNumericsWithLeadingZeros = 0x2000000;
	  /**
	   * A single Tsv bit, 0x10000, answers both getPadNumericFields and
	   * getPadNumericFieldsWithLeadingSpaces for Tsv files.
	   */
	  private static final int Tsv_PadNumericsWithLeadingSpaces = 0x10000;
    // Bits for Unicode 
    private static final int Unicode_AddBom = 0x800000;
    
    /**
     * The text form of an all-clear word; DtfClientInfoSection.FileOpsBitmap uses it as a
     * plain-string default.
     */
    public static final String defaultValue = "0";  //$NON-NLS-1$
    private final int m_val;

    /**
     * Always "0", because the only constant is built with 0.
     */
    public String getStringValue() { return Integer.toString(m_val); }
    
    
    
    private DtfFileOpsBitmap(int val) {
      m_val = val;
    }

    // Accessors 
    static DtBool getSheetOverflowOn                (int aWord, DtClientFileType fileType) { 
      // Example: aWord 0x18 for Biff8 has 0x8 set, so overflow is True, and 0x10 set, so
      // getSheetHeadingsOn is True too. The same word for Csv gives False, since only the three
      // sheet formats can report True.
      switch (fileType) {
        case Biff8:            return (aWord & BIFF8_SheetOverflowOn) > 0 ? DtBool.True : DtBool.False;
        case ExcelOoXml:
        case Ods:   return DtBool.True;
        default: return DtBool.False;
      }
    }
    static DtBool getSheetHeadingsOn                (int aWord, DtClientFileType fileType) { 
      // The word is ignored for ExcelOoXml and Ods, which always report True, and for types that
      // are not sheets, which always report False.
      switch (fileType) {
      case Biff8:            return (aWord & BIFF8_SheetHeadingsOn) > 0 ? DtBool.True : DtBool.False;
      case ExcelOoXml:
      case Ods:   return DtBool.True;
      default: return DtBool.False;
    }
    }
    static DtBool getSheetSecondaryHeadingsOn       (int aWord, DtClientFileType fileType) { 
      // Example: aWord 0x20 gives True for Biff8, while 0x18 gives False because bit 0x20 is
      // clear.
      switch (fileType) {
      case Biff8:            return (aWord & BIFF8_SheetSecondaryHeadingsOn) > 0 ? DtBool.True : DtBool.False;
      case ExcelOoXml:
      case Ods:   return DtBool.True;
      default: return DtBool.False;
    }
    }
    
    static DtBool getTruncateTrailingSpaces         (int aWord, DtClientFileType fileType) {     
      // The Tsv bit is inverted and means retain: a Tsv word with 0x200 set returns False, and one
      // without it returns True, so Tsv truncates unless told otherwise. Text and UnicodeText
      // truncate only when their bit is set, and Csv is always True.
      switch (fileType) {
      case Csv:            return DtBool.True;
      case Tsv:      return (aWord & Tsv_RetainTrailingSpaces) > 0 ? DtBool.False : DtBool.True;
      case Text:           return (aWord & Ascii_TruncateTrailingSpaces) > 0 ? DtBool.True : DtBool.False;
      case UnicodeText:    return (aWord & Unicode_TruncateTrailingSpaces) > 0 ? DtBool.True : DtBool.False;
      default: return DtBool.False;
    }   
    }
    static DtBool getPadNumericFields               (int aWord, DtClientFileType fileType) { 
      // Text and UnicodeText always pad, Tsv pads only when 0x10000 is set, and Csv and every
      // other type never do.
      switch (fileType) {
      case Csv:            return DtBool.False;
      case Tsv:      return (aWord & Tsv_PadNumericsWithLeadingSpaces) > 0 ? DtBool.True : DtBool.False;
      case Text:           return DtBool.True;
      case UnicodeText:    return DtBool.True;
      default: return DtBool.False;
    }   
    }
    static DtBool getPadNumericFieldsWithLeadingSpaces(int aWord, DtClientFileType fileType) { 
      // For Text and UnicodeText this is the negation of the leading-zeros bit, so exactly one of
      // spaces or zeros is True. Text with 0x80 set gives spaces False and zeros True; without it,
      // spaces True and zeros False.
      switch (fileType) {
      case Csv:            return  DtBool.False;
      case Tsv:      return (aWord & Tsv_PadNumericsWithLeadingSpaces) > 0 ? DtBool.True : DtBool.False; 
      case Text:           return (aWord & Ascii_PadNumericsWithLeadingZeros) > 0 ? DtBool.False : DtBool.True;
      case UnicodeText:    return (aWord & Unicode_PadNumericsWithLeadingZeros) > 0 ? DtBool.False : DtBool.True;
      default: return  DtBool.False;
    }   
    }
    static DtBool getPadNumericFieldsWithLeadingZeros(int aWord, DtClientFileType fileType) { 
      // Tsv never pads with zeros; its only padding style is leading spaces.
      switch (fileType) {
      case Csv:            return  DtBool.False;
      case Tsv:      return  DtBool.False; 
      case Text:           return (aWord & Ascii_PadNumericsWithLeadingZeros) > 0 ? DtBool.True : DtBool.False;
      case UnicodeText:    return (aWord & Unicode_PadNumericsWithLeadingZeros) > 0 ? DtBool.True : DtBool.False;
      default: return  DtBool.False;
    }  
    }
    
    static DtBool getAddBom(int aWord, DtClientFileType fileType) { 
      // Only UnicodeText reads bit 0x800000; every other file type reports False whatever the word
      // holds.
      switch (fileType) {
      case UnicodeText: return (aWord & Unicode_AddBom) > 0 ? DtBool.True : DtBool.False;
      default: return  DtBool.False;
    }    

    
   }
  }
  
  
  ////////////////////////////////////////////////////////////////////////////
	@Copyright(iS_copyright)
	public static enum DtfSqlSection implements AcsIniFileKey {
		/**
		 * Select defaults to "*" and the other clause keys to the empty string. All but
		 * EnableGroup and MissingFields use the string constructor, so their getDefaultEnum is
		 * null.
		 */
		Select ("Select" , "*"), //$NON-NLS-1$
		Where	("Where"  , ""), //$NON-NLS-1$
		OrderBy	("OrderBy", ""), //$NON-NLS-1$
		GroupBy	("GroupBy", ""), //$NON-NLS-1$
		Having	("Having" , ""), //$NON-NLS-1$
		JoinBy	("JoinBy" , ""), //$NON-NLS-1$
    /**
     * The whole statement as one text, next to the separate clause keys, with an empty default.
     */
    SqlSelect("SqlSelect", ""), //$NON-NLS-1$
		/**
		 * Both flags default to False ("0").
		 */
		EnableGroup("EnableGroup", DtBool.False), //$NON-NLS-1$
		MissingFields("MissingFields", DtBool.False), //$NON-NLS-1$
		;

    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    
    private final String m_keyDefaultAsString;
    
    private DtfSqlSection(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
    
    private DtfSqlSection(String val, String defaultString) {
      m_val = val;
      m_keyDefault = null;
      m_keyDefaultAsString = defaultString;
    }
    

    public String getValue() { return m_val; }
    
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      // Returns only Select, whose default "*" is the one non-empty text among the clause keys.
      return new AcsIniFileKey[] {
        Select
      };
    }
    
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
	}
  
 
  ////////////////////////////////////////////////////////////////////////////
  @Copyright(iS_copyright)
  public static enum DtfOptionsSection implements AcsIniFileKey {
    /**
     * Defaults are stored value codes: "MDY", "/", "HMS", ":", "1" for IgnoreDecErr, ".", "0" for
     * SortSeq, "0" for Lang and "*DEFAULT" for LangId. DtLocaleDateFormat and DtLocaleTimeFormat
     * start from the DateFmt, DateSep, TimeFmt and TimeSep defaults before looking at a locale.
     */
    DateFmt      ("DateFmt"      , DtDateFmt.MDY),          //$NON-NLS-1$
    DateSep      ("DateSep"      , DtDateSep.Slash),        //$NON-NLS-1$
    TimeFmt      ("TimeFmt"      , DtTimeFmt.HMS),          //$NON-NLS-1$
    TimeSep      ("TimeSep"      , DtTimeSep.Colon),        //$NON-NLS-1$
    IgnoreDecErr ("IgnoreDecErr" , DtBool.True),          //$NON-NLS-1$
    DecimalSep   ("DecimalSep"   , DtDecimalSep.Period),    //$NON-NLS-1$
    SortSeq      ("SortSeq"      , DtSortSeq.Default),      //$NON-NLS-1$
    /**
     * The only free-text default in this section, so it is the one key with a null getDefaultEnum.
     */
    SortTable    ("SortTable"    , ""),                   //$NON-NLS-1$
    Lang         ("Lang"         , DtLang.Default),         //$NON-NLS-1$
    LangId       ("LangID"       , DtLangId.JobDefault),    //$NON-NLS-1$
    ;
    
    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    
    private final String m_keyDefaultAsString;
    
    private DtfOptionsSection(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
    
    private DtfOptionsSection(String val, String defaultString) {
      m_val = val;
      m_keyDefault = null;
      m_keyDefaultAsString = defaultString;
    }
    

    public String getValue() { return m_val; }
    
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      // An empty array, so no option key is listed among the defaults.
      return new AcsIniFileKey[] {};
    }
    
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
  }
  
  
  
  
    @Copyright(iS_copyright)
  public static enum DtTimeSep implements AcsIniFileValue {
    /**
     * Each separator has three forms: the character itself, the database access form (b for blank,
     * the others unchanged) and the numeric code used in file descriptions.
     */
    Colon (":", ":", "1"),           //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    Period(".", ".", "2"),           //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    Comma (",", ",", "3"),           //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    Blank (" ", "b", "4"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    private final String m_val;      
    private final String m_dbAccessVal;
    private final String m_fdfVal;

    
    
    private DtTimeSep(String val, String dbAccessVal, String fdfVal) {
      m_val = val;      
      m_dbAccessVal = dbAccessVal;
      m_fdfVal = fdfVal;
    }
    
    public String getDBAccessValue() { return m_dbAccessVal; }
    public String getFdfValue() { return m_fdfVal; }
    public String getStringValue() { return m_val; }
    
    public static DtTimeSep getEnumFromFdfValue(String fdfVal) {
      // Falls back to Colon when nothing matches, including for a null argument, since
      // equalsIgnoreCase(null) returns false. Example: "4" gives Blank and "9" gives Colon.
      DtTimeSep t = DtTimeSep.Colon;
      for (DtTimeSep s : DtTimeSep.values()) {
        if (s.getFdfValue().equalsIgnoreCase(fdfVal)) {
          t = s;
          break;
        }
      }
      return t;
    }
    
    ////////////////////////////////////////////////////////////////////////////
    
    public String toString() {
      // Blank, Comma and Period reuse generic format labels shared with DtDateSep and
      // DtDecimalSep; only Colon has a time-specific label.
      String s="";
      switch(this) {
        case Blank  : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_BLANK) ; break;
        case Colon  : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TIME_SEP_COLON) ; break;
        case Comma  : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_COMMA) ; break;
        case Period : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_PERIOD) ; break;
		default: break;
      }
      return s;
    }
  }


    
    
  /////
  @Copyright(iS_copyright)
  public static enum DtTimeFmt implements AcsIniFileValue {
    /**
     * FDF codes are not in declaration order: HMS 1, ISO 2, USA 3, EUR 4, JIS 5. The database
     * access form is the lower-case name.
     */
    HMS("HMS", "hms", "1"),  //$NON-NLS-1$
    EUR("EUR", "eur", "4"),  //$NON-NLS-1$
    ISO("ISO", "iso", "2"),  //$NON-NLS-1$
    JIS("JIS", "jis", "5"),  //$NON-NLS-1$
    USA("USA", "usa", "3");  //$NON-NLS-1$

    private final String m_val;      
    private final String m_dbAccessVal;
    private final String m_fdfVal;


    private DtTimeFmt (String val, String dbAccessVal, String fdfVal) {
      m_val = val;
      m_dbAccessVal = dbAccessVal;
      m_fdfVal = fdfVal;
    }

    public String getDBAccessValue() { return m_dbAccessVal; }
    public String getFdfValue() { return m_fdfVal; }
    public String getStringValue() { return m_val; }

    public static DtTimeFmt getEnumFromFdfValue(String fdfVal) {
      // Defaults to HMS when no code matches or fdfVal is null. The codes are digits, so ignoring
      // case changes nothing for them.
      DtTimeFmt t = DtTimeFmt.HMS;
      for (DtTimeFmt s : DtTimeFmt.values()) {
        if (s.getFdfValue().equalsIgnoreCase(fdfVal)) {
          t = s;
          break;
        }
      }
      return t;
    }

    ////////////////////////////////////////////////////////////////////////////

    public String toString() {
      // EUR, ISO, JIS and USA share labels with DtDateFmt; only HMS has a time-specific label.
      String s="";
      switch(this) {
        case EUR  : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_EUR) ; break;
        case HMS  : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TIME_FORMAT_HMS); break;
        case ISO  : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_ISO); break;
        case JIS  : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_JIS); break;
        case USA  : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_USA); break;
		default: break;
      }
      return s;
    }
  }
  /////
  
    @Copyright(iS_copyright)
  public static enum DtDateSep implements AcsIniFileValue {
    /**
     * FDF codes are Slash 1, Dash 2, Period 3, Comma 4 and Blank 5, unlike the declaration order.
     * Blank is stored as a space but has the database form b, as in DtTimeSep.
     */
    Slash ("/", "/", "1"),  //$NON-NLS-1$ //$NON-NLS-2$
    Blank (" ", "b", "5"),  //$NON-NLS-1$ //$NON-NLS-2$
    Comma (",", ",", "4"),  //$NON-NLS-1$ //$NON-NLS-2$
    Period(".", ".", "3"),  //$NON-NLS-1$ //$NON-NLS-2$
    Dash  ("-", "-", "2"),  //$NON-NLS-1$ //$NON-NLS-2$
    ;

    private final String m_val;      
    private final String m_dbAccessVal;
    private final String m_fdfVal;
    private DtDateSep(String val, String dbAccessVal, String fdfVal) {
      m_val = val;      
      m_dbAccessVal = dbAccessVal;
      m_fdfVal = fdfVal;
    
    }
    
    public String getDBAccessValue() { return m_dbAccessVal; }
    public String getFdfValue() { return m_fdfVal; }
    public String getStringValue() { return m_val; }
    
    public static DtDateSep getEnumFromFdfValue(String fdfVal) {
      // Defaults to Slash for an unknown or null code; for example, "2" gives Dash.
      DtDateSep t = DtDateSep.Slash;
      for (DtDateSep s : DtDateSep.values()) {
        if (s.getFdfValue().equalsIgnoreCase(fdfVal)) {
          t = s;
          break;
        }
      }
      return t;
    }
    
    ////////////////////////////////////////////////////////////////////////////
    
    public String toString() {
      // Only Dash and Slash have date-specific labels; the other three reuse the generic format
      // labels.
      String s="";
      switch(this) {
        case Blank  : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_BLANK); break;
        case Comma  : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_COMMA); break;
        case Dash   : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_SEP_DASH); break;
        case Period : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_PERIOD); break;
        case Slash  : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_SEP_SLASH); break;
		default: break;
      }
      return s;
    }
  }
  /////

  @Copyright(iS_copyright)
  public static enum DtDateFmt implements AcsIniFileValue {
    /**
     * FDF codes run from 1 to 8: MDY 1, DMY 2, YMD 3, JUL 4, ISO 5, USA 6, EUR 7, JIS 8. JUL's
     * database form is "julian", the only one that is not just the lower-case name.
     */
    MDY ("MDY", "mdy", "1"),    //$NON-NLS-1$
    DMY ("DMY", "dmy", "2"),    //$NON-NLS-1$
    EUR ("EUR", "eur", "7"),    //$NON-NLS-1$
    ISO ("ISO", "iso", "5"),    //$NON-NLS-1$
    JIS ("JIS", "jis", "8"),    //$NON-NLS-1$
    JUL ("JUL", "julian", "4"), //$NON-NLS-1$
    USA ("USA", "usa", "6"),    //$NON-NLS-1$
    YMD ("YMD", "ymd", "3"),    //$NON-NLS-1$
    ;

    private final String m_val;      
    private final String m_dbAccessVal;
    private final String m_fdfVal;
    private DtDateFmt(String val, String dbAccessVal, String fdfVal) {
      m_val = val;      
      m_dbAccessVal = dbAccessVal;
      m_fdfVal = fdfVal;
    }
    
    public String getDBAccessValue() { return m_dbAccessVal; }
    public String getFdfValue() { return m_fdfVal; }
    public String getStringValue() { return m_val; }
    
    ////////////////////////////////////////////////////////////////////////////
    
    public static DtDateFmt getEnumFromFdfValue(String fdfVal) {
      // Defaults to MDY. FdfField.getTextualLength sizes DATE columns from the chosen format: 8
      // characters for MDY, DMY and YMD, 10 for EUR, ISO, JIS and USA, and 6 for JUL.
      DtDateFmt t = DtDateFmt.MDY;
      for (DtDateFmt s : DtDateFmt.values()) {
        if (s.getFdfValue().equalsIgnoreCase(fdfVal)) {
          t = s;
          break;
        }
      }
      return t;
    }
    
    public String toString() {
      // The four standard formats reuse labels shared with DtTimeFmt; DMY, JUL, MDY and YMD have
      // date-specific ones.
      String s="";
      switch(this) {
        case DMY : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_FORMAT_DMY); break;
        case EUR : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_EUR); break;
        case ISO : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_ISO); break;
        case JIS : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_JIS); break;
        case JUL : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_FORMAT_JUL); break;
        case MDY : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_FORMAT_MDY); break;
        case USA : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_USA); break;
        case YMD : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_FORMAT_YMD); break;
		default: break;
      }
      return s;
    }
  }
  /////

  @Copyright(iS_copyright)
  public static enum DtDecimalSep implements AcsIniFileValue {
    /**
     * Two separators, Period "1" and Comma "2". The stored value, database form and FDF code are
     * all the separator's plain text except the code.
     */
    Period("." , ".", "1"),      //$NON-NLS-1$
    Comma (",", ",", "2"),      //$NON-NLS-1$
    ;
    private final String m_val;      
    private final String m_dbAccessVal;
    private final String m_fdfVal;
    private DtDecimalSep(String val, String dbAccessVal, String fdfVal) {
      m_val = val;      
      m_dbAccessVal = dbAccessVal;
      m_fdfVal = fdfVal;
    }
    
    public String getDBAccessValue() { return m_dbAccessVal; }
    public String getFdfValue() { return m_fdfVal; }
    public String getStringValue() { return m_val; }
    
    ////////////////////////////////////////////////////////////////////////////
    
    public static DtDecimalSep getEnumFromFdfValue(String fdfVal) {
      // Defaults to Period for any code other than "1" or "2", including null.
      DtDecimalSep t = DtDecimalSep.Period;
      for (DtDecimalSep s : DtDecimalSep.values()) {
        if (s.getFdfValue().equalsIgnoreCase(fdfVal)) {
          t = s;
          break;
        }
      }
      return t;
    }
    public String toString() {
      String s="";
      switch(this) {
        case Comma  : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_COMMA); break;
        case Period : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_PERIOD); break;
		default: break;
      }
      return s;
    }
  }
  /////

  @Copyright(iS_copyright)
  public static enum DtSortSeq implements AcsIniFileValue {
    /**
     * Default and Hex both have an empty database form, so getDBAccessValue cannot tell them
     * apart; only getStringValue ("0" versus "1") does.
     */
    Default   ("0", ""),                      //$NON-NLS-1$
    Hex       ("1", ""),                    //$NON-NLS-1$
    UserSort  ("2", "table"),       //$NON-NLS-1$
    Shared    ("3", "shared"),    //$NON-NLS-1$
    Unique    ("4", "unique"),                //$NON-NLS-1$
    ;

    private final String m_val;      
    private final String m_dbAccessVal;
    private DtSortSeq(String val, String dbAccessVal) {
      m_val = val;      
      m_dbAccessVal = dbAccessVal;
    }
    
    public String getDBAccessValue() { return m_dbAccessVal; }
    public String getStringValue() { return m_val; }
    
    ////////////////////////////////////////////////////////////////////////////
    
    public String toString() {
      // Each of the five has a label, so none displays as the empty string.
      String s="";
      switch(this) {
        case Default   : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_SORT_SEQ_DEFAULT)              ; break;
        case Hex       : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_SORT_SEQ_HEX)                  ; break;
        case Shared    : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_SORT_SEQ_SHARED)       ; break;
        case Unique    : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_SORT_SEQ_UNIQUE); break;
        case UserSort  : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_SORT_SEQ_SPECIFIED); break;
		default: break;
      }
      return s;
    }
  }
  /////

  @Copyright(iS_copyright)
  public static enum DtLang implements AcsIniFileValue {
    /**
     * Default "0" means the job's language and UserSpecified "1" an explicit one; Lang defaults to
     * Default.
     */
    Default      ("0"),                          //$NON-NLS-1$
    UserSpecified("1");                          //$NON-NLS-1$

    private final String m_val;      
    private DtLang(String val) {
      m_val = val;
    }
    
    public String getStringValue() { return m_val; }
    
    ////////////////////////////////////////////////////////////////////////////
    
    public String toString() {
      String s="";
      switch(this) {
        case Default       : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_JOB_DEFAULT)                   ; break;
        case UserSpecified : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_LANG_SPECIFIED)          ; break;
		default: break;
      }
      return s;
    }
  }
  /////

  @Copyright(iS_copyright)
  public static enum DtLangId implements AcsIniFileValue {
    /**
     * JobDefault is stored as "*DEFAULT", and the rest store their three-letter code. toString
     * returns that code too, so these display untranslated, unlike most enums here.
     */
    JobDefault("*DEFAULT"),   //$NON-NLS-1$
      AFR("AFR"),                    //$NON-NLS-1$
      ARA("ARA"),                    //$NON-NLS-1$
      BEL("BEL"),                    //$NON-NLS-1$
      BGR("BGR"),                    //$NON-NLS-1$
      CAT("CAT"),                    //$NON-NLS-1$
      CHS("CHS"),                    //$NON-NLS-1$
      CHT("CHT"),                    //$NON-NLS-1$
      CSY("CSY"),                    //$NON-NLS-1$
      DAN("DAN"),                    //$NON-NLS-1$
      DES("DES"),                    //$NON-NLS-1$
      DEU("DEU"),                    //$NON-NLS-1$
      ELL("ELL"),                    //$NON-NLS-1$
      ENA("ENA"),                    //$NON-NLS-1$
      ENB("ENB"),                    //$NON-NLS-1$
      ENG("ENG"),                    //$NON-NLS-1$
      ENP("ENP"),                    //$NON-NLS-1$
      ENU("ENU"),                    //$NON-NLS-1$
      ESP("ESP"),                    //$NON-NLS-1$
      EST("EST"),                    //$NON-NLS-1$
      FAR("FAR"),                    //$NON-NLS-1$
      FIN("FIN"),                    //$NON-NLS-1$
      FRA("FRA"),                    //$NON-NLS-1$
      FRB("FRB"),                    //$NON-NLS-1$
      FRC("FRC"),                    //$NON-NLS-1$
      FRS("FRS"),                    //$NON-NLS-1$
      GAE("GAE"),                    //$NON-NLS-1$
      HEB("HEB"),                    //$NON-NLS-1$
      HRV("HRV"),                    //$NON-NLS-1$
      HUN("HUN"),                    //$NON-NLS-1$
      ISL("ISL"),                    //$NON-NLS-1$
      ITA("ITA"),                    //$NON-NLS-1$
      ITS("ITS"),                    //$NON-NLS-1$
      JPN("JPN"),                    //$NON-NLS-1$
      KOR("KOR"),                    //$NON-NLS-1$
      LAO("LAO"),                    //$NON-NLS-1$
      LVA("LVA"),                    //$NON-NLS-1$
      LTU("LTU"),                    //$NON-NLS-1$
      MKD("MKD"),                    //$NON-NLS-1$
      NLB("NLB"),                    //$NON-NLS-1$
      NLD("NLD"),                    //$NON-NLS-1$
      NON("NON"),                    //$NON-NLS-1$
      NOR("NOR"),                    //$NON-NLS-1$
      PLK("PLK"),                    //$NON-NLS-1$
      PTB("PTB"),                    //$NON-NLS-1$
      PTG("PTG"),                    //$NON-NLS-1$
      RMS("RMS"),                    //$NON-NLS-1$
      ROM("ROM"),                    //$NON-NLS-1$
      RUS("RUS"),                    //$NON-NLS-1$
      SKY("SKY"),                    //$NON-NLS-1$
      SLO("SLO"),                    //$NON-NLS-1$
      SQI("SQI"),                    //$NON-NLS-1$
      SRB("SRB"),                    //$NON-NLS-1$
      SRL("SRL"),                    //$NON-NLS-1$
      SVE("SVE"),                    //$NON-NLS-1$
      THA("THA"),                    //$NON-NLS-1$
      TRK("TRK"),                    //$NON-NLS-1$
      UKR("UKR"),                    //$NON-NLS-1$
      URD("URD"),                    //$NON-NLS-1$
      VIE("VIE")                    //$NON-NLS-1$
      ;

    private final String m_val;      
    private DtLangId(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }

    ////////////////////////////////////////////////////////////////////////////

    public String toString() {
      return m_val;
    }
  }
  
  ////////////////////////////////////////////////////////////////////////////
  
  @Copyright(iS_copyright)
	public static enum FdfSection implements AcsIniFileSection {
		/**
		 * Two sections of a file description. The header text "Data Transfer File Description"
		 * contains spaces, and Options shares its text with DtfSection.Options and
		 * DttSection.Options, so only the enum type tells them apart.
		 */
		DataTransferFileDescription("Data Transfer File Description", FdfDataTransferFileDescriptionSection.defaultKeysToInitialize()),  //$NON-NLS-1$
		Options("Options", FdfOptionsSection.defaultKeysToInitialize()), //$NON-NLS-1$
    ;
    
    private final String m_val;      
    private final AcsIniFileKey[] m_defaultKeysToInitialize;
    private FdfSection(String val, AcsIniFileKey[] defaultKeysToInitialize) {
      m_val = val;
      m_defaultKeysToInitialize = defaultKeysToInitialize;      
    }
    
    public String getSectionName() { return m_val; }
    public AcsIniFileKey[] getDefaultKeysToInitialize() { return m_defaultKeysToInitialize; }
  }

	////////////////////////////////////////////////////////////////////////////	
  @Copyright(iS_copyright)
  public static enum iAWinFdfVersions implements AcsIniFileValue {
    /**
     * Whole-number codes "1" to "3", against FdfVersions' "1.0".
     * FdfDataTransferFileDescriptionSection defaults iAWinFdfVersion to Version_3.
     */
    Version_1("1"),
    Version_2("2"),
    Version_3("3");
    
    private final String m_version;

    private iAWinFdfVersions(String version) { m_version = version; }
    
    public String getStringValue() { return m_version; }
  }
  
  
  ////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum FdfVersions implements AcsIniFileValue {
    /**
     * The single value "1.0", the default of the DataTransferVersion key.
     */
    Version_1("1.0");
    
    private final String m_version;

    private FdfVersions(String version) { m_version = version; }
    
    public String getStringValue() { return m_version; }
  }
  
  ////////////////////////////////////////////////////////////////////////////
  
	@Copyright(iS_copyright)
	public static enum FdfDataTransferFileDescriptionSection implements AcsIniFileKey {
    /**
     * FieldCount defaults to "0" and FileType to Text, code "1". Per-field sections are named by
     * FdfField.getSectionName.
     */
    FdfFieldCount      ("FieldCount"            , "0"),  //$NON-NLS-1$
    FdfFileType        ("FileType"              , DtClientFileType.Text),  //$NON-NLS-1$
    iAWinFdfVersion    ("Version"               , iAWinFdfVersions.Version_3),  //$NON-NLS-1$
    FdfVersion         ("DataTransferVersion"   , FdfVersions.Version_1),  //$NON-NLS-1$
    /**
     * The client file encoding has an empty free-text default, so it has no value enum.
     */
    FdfClientFileEncoding("ClientFileEncoding"  , ""),  //$NON-NLS-1$
    ;
    
    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    
    private final String m_keyDefaultAsString;
    
    private FdfDataTransferFileDescriptionSection(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
    
    private FdfDataTransferFileDescriptionSection(String val, String defaultString) {
      m_val = val;
      m_keyDefault = null;
      m_keyDefaultAsString = defaultString;
    }
    

    public String getValue() { return m_val; }
    
    /**
     * Leaves out iAWinFdfVersion, so of the two version keys only DataTransferVersion is listed.
     */
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      return new AcsIniFileKey[] {
        FdfFieldCount, FdfFileType, FdfVersion, FdfClientFileEncoding
      };
    }
    
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
	}
  ////////////////////////////////////////////////////////////////////////////
	
	@Copyright(iS_copyright)
	public static enum FdfOptionsSection implements AcsIniFileKey {
		/**
		 * Every default is the FDF code of a value enum, passed as a String, so all five keys use
		 * the string constructor and getDefaultEnum is null for each. DateFormat defaults to "1"
		 * (MDY) and DcmlSep to "1" (Period).
		 */
		FdfDateFormat("DateFormat",DtDateFmt.MDY.getFdfValue()), //$NON-NLS-1$
		FdfDateSep ("DateSep",DtDateSep.Slash.getFdfValue()), //$NON-NLS-1$
		FdfTimeFormat("TimeFormat",DtTimeFmt.HMS.getFdfValue()), //$NON-NLS-1$
		FdfTimeSep("TimeSep",DtTimeSep.Colon.getFdfValue()), //$NON-NLS-1$
		FdfDecimalSep("DcmlSep",DtDecimalSep.Period.getFdfValue()), //$NON-NLS-1$
		;

    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    
    private final String m_keyDefaultAsString;
    
    private FdfOptionsSection(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
    
    private FdfOptionsSection(String val, String defaultString) {
      m_val = val;
      m_keyDefault = null;
      m_keyDefaultAsString = defaultString;
    }
    

    public String getValue() { return m_val; }
    
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      // All five keys, in declaration order.
      return new AcsIniFileKey[] {
        FdfDateFormat, FdfDateSep, FdfTimeFormat, FdfTimeSep, FdfDecimalSep 
      };
    }
    
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
	}

  ////////////////////////////////////////////////////////////////////////////
	
  
	@Copyright(iS_copyright)
	public static enum FdfField implements AcsIniFileKey {
    /**
     * Keys within each per-field section. Length and Scale default to "0", and Type to
     * AsciiNumeric, code "2".
     */
    FieldLength ("Length"    ,     "0"),        //$NON-NLS-1$
    ColumnHeader("ColHeader" ,     ""),         //$NON-NLS-1$
    FieldName   ("Name"      ,     ""),         //$NON-NLS-1$
    FieldScale  ("Scale"     ,     "0"),        //$NON-NLS-1$
    FieldType   ("Type"      ,     FdfFieldType.AsciiNumeric), //$NON-NLS-1$
    ;
    
    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    
    private final String m_keyDefaultAsString;
    
    private FdfField(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
    
    private FdfField(String val, String defaultString) {
      m_val = val;
      m_keyDefault = null;
      m_keyDefaultAsString = defaultString;
    }
    
    
    /**
     * Zero-pads to at least four characters: 7 gives "F0007", 12345 gives "F12345" and -3 gives
     * "F-003".
     */
    public static String getSectionName(int fieldNumber) { return String.format("F%04d", fieldNumber); }

    public String getValue() { return m_val; }
    
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      // Empty, so no per-field key is listed.
      return new AcsIniFileKey[] {
      };
    }
    
    public String getDefaultValue() { return m_keyDefaultAsString; }
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
    
    
    
    /**
     * Returns the length of a column value written as text.
     * Numeric types account for a possible negative sign,
     * decimal types for a possible decimal point.
     */
    public static int getTextualLength(String sqlTypeName, 
        int sqlType, 
        int precision, 
        int scale, 
        int length,
        String fmt, DtDateFmt dateFmt, DtTimeFmt timeFmt) {
      // Chooses by the java.sql.Types code alone, except for DATE, which reads dateFmt, and OTHER,
      // which checks the type name. Precision and scale matter only in the integer and decimal
      // branches.
      int textualLength = 0;
      
      switch (sqlType) {
        case java.sql.Types.LONGNVARCHAR:
        case java.sql.Types.CHAR:
        case java.sql.Types.VARCHAR:
        case java.sql.Types.DATALINK:
        case java.sql.Types.CLOB:
          // Character-like types use the column length unchanged: a CHAR(10) column gives 10.
          textualLength = length; 
          break;
        // binary data is written as two hex digits per byte
        case java.sql.Types.ROWID:
        case java.sql.Types.VARBINARY:
        case java.sql.Types.BINARY: 
        case java.sql.Types.BLOB:
          // Example: BINARY(4) gives 8.
          textualLength = 2*length;
            break;
        case java.sql.Types.BIGINT:
        case java.sql.Types.INTEGER:
        case java.sql.Types.SMALLINT:
          // A positive precision adds one position: INTEGER with precision 10 and length 10 gives
          // 11, and with precision 0 it stays at the length.
          textualLength = precision > 0 ? length + 1 : length;
          break;
        case java.sql.Types.NUMERIC:
        case java.sql.Types.DECIMAL: 
          // One is added when scale equals precision, then one is taken off again if precision is
          // not positive. Precision 7, scale 2, length 7 gives 7; precision 5, scale 5, length 5
          // gives 6; precision 0, scale 0, length 3 gives 4, then 3.
          textualLength = scale - precision == 0 ? length + 1 : length;
          textualLength = precision > 0 ? textualLength : textualLength - 1;
          break;
        case java.sql.Types.FLOAT:
        case java.sql.Types.REAL:  
          // Fixed widths from the IEEE constants; the length argument is ignored for these.
          textualLength = IEEESPF_TEXT_SIZE;
          break;
        case java.sql.Types.DOUBLE:
          textualLength = IEEEDPF_TEXT_SIZE;
          break;
        case java.sql.Types.DATE: 
          // Switching on a null dateFmt for a DATE column throws NullPointerException; other
          // column types never read it.
          switch (dateFmt) {
            case DMY:
            case MDY:
            case YMD:
              textualLength = 8;
              break; 
            case EUR:
            case ISO:
            case JIS:
            case USA: 
              textualLength = 10;
              break;    
            case JUL:
              textualLength = 6;
              break;
            default:  
              textualLength = 0;
              break;    
          } 
          break;   
        case java.sql.Types.TIME: 
          // TIME and TIMESTAMP keep the reported length whatever the time format.
          textualLength = length;
          break;   
        case java.sql.Types.TIMESTAMP: 
          textualLength = length;
          break; 
        case java.sql.Types.OTHER: // DECFLOAT is reported as OTHER
          // Any other OTHER type gets its length plus one, like the default branch.
          textualLength = "DECFLOAT".equals(sqlTypeName) ? length : length + 1; //$NON-NLS-1$
          break;
        default:
          // Any code not listed, for example java.sql.Types.NCHAR or LONGVARCHAR, gets one
          // position more than its length, so 10 gives 11.
          textualLength = length + 1;
        break;
      }
      return textualLength;
    }
  }

	/**
	 * Field type codes "0" to "23" in declaration order. getValue parses the code, so Unsupported
	 * is 0 and DecfloatWide is 23, and a stored code must parse as an int.
	 */
	@Copyright(iS_copyright)
	public static enum FdfFieldType implements AcsIniFileValue {
    Unsupported("0"),
    Ascii("1"),
    AsciiNumeric("2"),
    Hex("3"),
    Binary("4"),
    Zoned("5"),
    Packed("6"),
    BasicInteger("7"),
    BasicSingleFloat0("8"),
    BasicDoubleFloat1("9"),
    EbcdicChar("10"),
    EbcdicZoned("11"),
    EbcdicPacked("12"),
    EbcdicOpen("13"),
    EbcdicOnly("14"),
    EbcdicEither("15"),
    EbcdicGraphic("16"),
    IeeeSingle("17"),
    IeeeDouble("18"),
    Bigint("19"),
    Wchar("20"),
    WideNumeric("21"),
    DecfloatNarrow("22"),
    DecfloatWide("23"),
    ;
    private final String m_stringValue;
    private FdfFieldType(String value) { m_stringValue=value; }
    public String getStringValue() { return m_stringValue; }
    public int getValue() { return Integer.parseInt(m_stringValue); }

    
    
    public static FdfFieldType parseFdfFieldType(String fdfType) {
      // Scans every constant without stopping early; the codes are unique, so at most one matches.
      // An unknown code or null returns null, not Unsupported, so callers must check.
      FdfFieldType result = null;

      EnumSet<FdfFieldType> fdfFieldTypes = EnumSet.allOf(FdfFieldType.class);       
      for (FdfFieldType type : fdfFieldTypes) {
        if (type.m_stringValue.equals(fdfType)) {
          result = type;
        }
      }
      return result;
    }
    
    /**
     * Character and date/time columns become Wchar when ftype.supportsUnicode() is true and Ascii
     * otherwise: CHAR with Biff8 gives Wchar, and with Csv gives Ascii. ROWID, BLOB, CLOB and
     * SQLXML break out to Unsupported, as does an OTHER column not named "DECFLOAT". Any unlisted
     * code returns Ascii, and ftype must not be null on the Unicode branches.
     */
    public static FdfFieldType getBySqlType(String typeName, int type, int precision, int scale, DtClientFileType ftype) {
      switch (type) {
        case java.sql.Types.LONGNVARCHAR:
        case java.sql.Types.CHAR:
        case java.sql.Types.VARCHAR:
        case java.sql.Types.DATE:
        case java.sql.Types.TIME:
        case java.sql.Types.TIMESTAMP:
          return ftype.supportsUnicode() ? Wchar : Ascii;

        case java.sql.Types.ROWID:
        case java.sql.Types.BLOB:
        case java.sql.Types.CLOB:
        case java.sql.Types.SQLXML:
          break;

        case java.sql.Types.BIGINT:
        case java.sql.Types.INTEGER:
        case java.sql.Types.SMALLINT:
          return AsciiNumeric;

        case java.sql.Types.VARBINARY:
        case java.sql.Types.BINARY: 
          // Binary columns map to EbcdicChar rather than to a hex type.
          return EbcdicChar;    

        case java.sql.Types.NUMERIC:
          // NUMERIC and DECIMAL map alike, and precision and scale do not change the result.
          return AsciiNumeric;

        case java.sql.Types.DECIMAL: 
          return AsciiNumeric;

        case java.sql.Types.FLOAT:
        case java.sql.Types.REAL:  
          return IeeeSingle;
        
        case java.sql.Types.DOUBLE:
          return IeeeDouble;
               
        case java.sql.Types.OTHER: // DECFLOAT is reported as OTHER
          if ("DECFLOAT".equals(typeName)) { //$NON-NLS-1$
            return ftype.supportsUnicode() ? DecfloatWide : DecfloatNarrow;
          }
          break;

        default:
          return Ascii;
      }
      return FdfFieldType.Unsupported;
    }

    /**
     * Thirteen types count as numeric. The character, hex, binary and wide-character types do not.
     */
    public boolean isNumeric() {
      boolean isNumeric = false;
      switch(this) {
        case AsciiNumeric        :
        case BasicDoubleFloat1   :
        case BasicInteger        :
        case BasicSingleFloat0   :
        case Bigint              :
        case DecfloatNarrow      :
        case DecfloatWide        : 
        case EbcdicPacked        : 
        case EbcdicZoned         :
        case IeeeDouble          :
        case IeeeSingle          : 
        case Packed              : 
        case Zoned               : isNumeric = true; break;
        default: break;
      }
      return isNumeric;
    }
	}
	
	////////////////////////////////////////////////////////////////////////////
	
  public static <T extends java.lang.Enum<T>> T getValueFromFileString(Class<T> enumType, String value) {
    // Returns null for text that AcsStringUtil.isValidNonEmptyString rejects, and also when no
    // constant matches.
    if (!AcsStringUtil.isValidNonEmptyString(value))
      return null;
    
    // Constants are tried in declaration order, and the first match wins. A constant matches
    // through getStringValue if it is a value, getKeyName if it is a key, or its section name if
    // it is a section; a non-section constant failing those tests is also compared by toString, so
    // localized labels match too. Example: "ShowWarnings" in DtfPropertiesSection returns
    // DisplayWarningsiAWin, declared before DisplayWarnings with the same key.
    for (T element : enumType.getEnumConstants()) {
      if (  element instanceof AcsIniFileValue && ((AcsIniFileValue)element).getStringValue().equals(value)
         || element instanceof AcsIniFileKey   && ((AcsIniFileKey)element).getKeyName().equals(value)
         || (element instanceof AcsIniFileSection ? ((AcsIniFileSection)element).getSectionName().equals(value)
                                                 : 
         element.toString().equals(value)) ) {
        // Every comparison uses String.equals, so matching is case-sensitive throughout.
        return element;
      }
    }
    
    return null;
  }
  
////////////////////////////////////////////////////////////////////////////
	@Copyright(iS_copyright)
  public static enum DtfHtmlSection implements AcsIniFileKey {
    // Output File Properties
	  FileAutoSize                ("AutoSize"          ,   DtBool.False),
	  /**
	   * Numeric HTML settings, such as this size limit in KB, the row and column counts and the
	   * widths, are plain-text defaults, so their getDefaultEnum is null.
	   */
	  FileAutoSizeKb              ("AutoSizeKB"        ,   "128"),               //$NON-NLS-1$
	  FilePromptBeforeOverWrite   ("OverWrite"         ,   DtBool.True),
	  FileConvInd                 ("ConvInd"           ,   DtfHtmlConvInd.Ansi),
	  FileCharset                 ("Charset"           ,   "windows-1252"),      //$NON-NLS-1$
    
	  // Document Properties
	  DocumentTitle               ("Title"             ,   ""),                  //$NON-NLS-1$
	  DocIncDateTime              ("IncDateTime"       ,   DtBool.False),
	  DocDateTimeLoc              ("DateTimeLoc"       ,   DtfDateTimeLoc.UpperLeft),
   
    // Table Properties
	  TableAlignment                 ("TabAlign"                 ,  DtfTableAlignment.Left),
	  /**
	   * TableBitmap defaults to IncludeColumnNames, whose getStringValue is the decimal text of
	   * its bit, "1". The indented keys after it hold the same flags as separate booleans.
	   */
	  TableBitmap                    ("TabMap"                   ,  DtfTableBitmap.IncludeColumnNames),
	      TableIncludeColumnNames      ("IncludeColumnNames"       ,  DtBool.True),
	      TableEnableNumberOfRows      ("EnableNumberOfRows"       ,  DtBool.False),
	      TableEnableNumberOfColumns   ("EnableNumberOfColumns"    ,  DtBool.False),
	      TableEnableBorderWidth       ("EnableBorderWidth"        ,  DtBool.False),
	      TableEnableCellSpacing       ("EnableCellSpacing"        ,  DtBool.False),
	      TableEnableCellPadding       ("EnableCellPadding"        ,  DtBool.False),
        TableEnableTableWidth        ("EnableTableWidth"         ,  DtBool.False),
	  /**
	   * Both behaviour keys default to code "0". DtfTableBitmap.getMaxRowsBehavior and
	   * getMinRowsBehavior decode the same choices from bits of a bitmap word.
	   */
	  TableMaxRowsBehavior           ("MaxRowsBehavior"          ,  DtfMaxRowsBehavior.TruncateRemainingRows),
	  TableMinRowsBehavior           ("MinRowsBehavior"          ,  DtfMinRowsBehavior.IgnoreExtraRows),
	  /**
	   * Table dimensions and spacing as text: 2 rows, 2 columns, border, spacing and padding of 1,
	   * and a width of 100.
	   */
	  TableRows                      ("TabRows"                  ,  "2"),          //$NON-NLS-1$
	  TableCols                      ("TabCols"                  ,  "2"),          //$NON-NLS-1$
	  TableBorderWidth               ("TabBW"                    ,  "1"),          //$NON-NLS-1$
	  TableCellSpacing               ("TabCS"                    ,  "1"),          //$NON-NLS-1$
	  TableCellPadding               ("TabCP"                    ,  "1"),          //$NON-NLS-1$
	  TableWidth                     ("TabWidth"                 ,  "100"),        //$NON-NLS-1$
	  /**
	   * The width option defaults to Percent, stored as "0".
	   */
	  TableWidthOption               ("TabWidthP"                ,  DtfTableWidthOption.Percent),
	  CapText                        ("Caption"                  ,  ""),           //$NON-NLS-1$
	  CapIncludeTableNumber          ("CapIncNum"                ,  DtBool.False),
	  CapAlignment                   ("CapAlign"                 ,  DtfCapAlign.Default),
	  CapSize                        ("CapSize"                  ,  DtfTextSize.Normal),
	  /**
	   * The CapStyle, RowSytleHdr and RowStyleGen keys default to DtfTextStyleBitmap.Default,
	   * stored as "1". Each has a group of separate boolean keys below it for the same five
	   * styles.
	   */
	  CapStyleBitmap                 ("CapStyle"                 ,  DtfTextStyleBitmap.Default),
    CapStyleDefault              ("CapStyleDefault"          ,   DtBool.True),
    CapStyleBold                 ("CapStyleBold"             ,   DtBool.False),
    CapStyleItalic               ("CapStyleItalic"           ,   DtBool.False),
    CapStyleUnderline            ("CapStyleUnderline"        ,   DtBool.False),
    CapStyleFixedWidth           ("CapStyleFixedWidth"       ,   DtBool.False),
	  /**
	   * The header and general row alignments each default to code "0", with vertical and
	   * horizontal kept separately.
	   */
	  RowAlignHdrV                   ("RowAlignHdrV"             ,  DtfRowVerticalAlignment.Default),
	  RowAlignHdrH                   ("RowAlignHdrH"             ,  DtfRowHorizontalAlignment.Default),
	  RowAlignGenV                   ("RowAlignGenV"             ,  DtfRowVerticalAlignment.Default),
	  RowAlignGenH                   ("RowAlignGenH"             ,  DtfRowHorizontalAlignment.Default),
	  RowStyleHdrBitmap              ("RowSytleHdr"              ,  DtfTextStyleBitmap.Default),
    RowStyleHdrDefault           ("RowStyleHdrDefault"       ,   DtBool.True),
    RowStyleHdrBold              ("RowStyleHdrBold"          ,   DtBool.False),
    RowStyleHdrItalic            ("RowStyleHdrItalic"        ,   DtBool.False),
    RowStyleHdrUnderline         ("RowStyleHdrUnderline"     ,   DtBool.False),
    RowStyleHdrFixedWidth        ("RowStyleHdrFixedWidth"    ,   DtBool.False),
	  RowStyleGenBitmap              ("RowStyleGen"              ,  DtfTextStyleBitmap.Default),
    RowStyleGenDefault           ("RowStyleGenDefault"       ,   DtBool.True),
    RowStyleGenBold              ("RowStyleGenBold"          ,   DtBool.False),
    RowStyleGenItalic            ("RowStyleGenItalic"        ,   DtBool.False),
    RowStyleGenUnderline         ("RowStyleGenUnderline"     ,   DtBool.False),
    RowStyleGenFixedWidth        ("RowStyleGenFixedWidth"    ,   DtBool.False),
	  /**
	   * CellAlignT and CellAlignN both take horizontal alignment values.
	   */
	  CellAlignT                     ("CellAlignT"               ,  DtfRowHorizontalAlignment.Default),
	  CellAlignN                     ("CellAlignN"               ,  DtfRowHorizontalAlignment.Default),
	  CellWrap                       ("CellWrap"                 ,  DtBool.True),
	  /**
	   * CapSize and CellSize both default to Normal, stored as "6".
	   */
	  CellSize                       ("CellSize"                 ,  DtfTextSize.Normal),
	
	  // Template Properties
	  TemplateUseTemplateFile     ("UseTemplate"      , DtBool.False),
	  TemplateFile                ("Template"         , ""),             //$NON-NLS-1$
	  TemplateTag                 ("TemplateTag"      , ""),             //$NON-NLS-1$
    
    ;
    
    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    private final String m_keyDefaultAsString;
    private DtfHtmlSection(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
    private DtfHtmlSection(String val, String defaultString) {
      m_val = val;
      m_keyDefault = null;
      m_keyDefaultAsString = defaultString;
    }
    
        
    public String getValue() { return m_val; }
    
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      // Empty, so no HTML key is listed.
      return new AcsIniFileKey[] {
      };
    }
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
  }
	////////////////////////////////////////////////////////////////////////////
 
  @Copyright(iS_copyright)
  public static enum DtfHtmlConvInd implements AcsIniFileValue {
	  /**
	   * Codes "1" to "3" for Ansi, Ascii and Utf8; FileConvInd defaults to Ansi.
	   */
	  Ansi ("1"),
	  Ascii("2"),
	  Utf8 ("3"),
    ;

    private final String m_val;      
    private DtfHtmlConvInd(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
  }

  @Copyright(iS_copyright)
  public static enum DtfDateTimeLoc implements AcsIniFileValue {
    /**
     * The codes are 0, 1, 2 and 4; no constant uses "3".
     */
    UpperLeft("0"),
    LowerLeft("1"),
    UpperRight("2"),
    LowerRight("4"),
    ;

    private final String m_val;      
    private DtfDateTimeLoc(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
  }

////////////////////////////////////////////////////////////////////////////
  @Copyright(iS_copyright)
	public static enum DtfTableAlignment implements AcsIniFileValue {
    /**
     * Codes "0" to "3"; the HTML TabAlign key defaults to Left ("1"), not Default.
     */
    Default("0"),
    Left("1"),
    Center("2"),
    Right("3"),
    ;

    private final String m_val;      
    private DtfTableAlignment(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
	}

////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DtfTableWidthOption implements AcsIniFileValue {
    /**
     * Percent "0" and Pixels "1"; TabWidthP defaults to Percent.
     */
    Percent("0"),
    Pixels("1"),
    ;

    private final String m_val;      
    private DtfTableWidthOption(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
  }

////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
	public static enum DtfTableBitmap implements AcsIniFileValue {
    /**
     * One bit per flag, from 0x01 to 0x40. getStringValue gives the bit in decimal, so
     * EnableTableWidth is stored as "64".
     */
    IncludeColumnNames     (0x01),
    EnableNumberOfRows     (0x02),
    EnableNumberOfColumns  (0x04),
    EnableBorderWidth      (0x08),
    EnableCellSpacing      (0x10),
    EnableCellPadding      (0x20),
    EnableTableWidth       (0x40),
    ;

    /**
     * Bits 0x80 and 0x100 together encode three max-rows behaviours, and 0x200 the min-rows one.
     * These are plain constants, not enum members.
     */
    private static final int MaxRowsBehaviorBit1 = 0x80;
    private static final int MaxRowsBehaviorBit2 = 0x100;
    private static final int MinRowsBehavior = 0x200;


    private final int m_val;  
    /**
     * A package-private test of this constant's bit: for aWord 0x05, IncludeColumnNames and
     * EnableNumberOfColumns are True and EnableNumberOfRows is False.
     */
    DtBool getValue(int aWord) { return (m_val & aWord) > 0 ? DtBool.True : DtBool.False ; }
    /**
     * Masks the two bits. Both set, as in 0x181, gives GenerateMultipleDocuments; only 0x80 gives
     * GenerateMultipleTables; only 0x100, or neither, gives TruncateRemainingRows.
     */
    public static DtfMaxRowsBehavior getMaxRowsBehavior(int bitMap) { int bits = bitMap & (MaxRowsBehaviorBit1 | MaxRowsBehaviorBit2); return bits==(MaxRowsBehaviorBit1 | MaxRowsBehaviorBit2) ? DtfMaxRowsBehavior.GenerateMultipleDocuments : bits==MaxRowsBehaviorBit1 ? DtfMaxRowsBehavior.GenerateMultipleTables : DtfMaxRowsBehavior.TruncateRemainingRows ; }
    /**
     * Any word with 0x200 set, such as 0x201, gives GenerateBlankRows; otherwise the result is
     * IgnoreExtraRows.
     */
    public static DtfMinRowsBehavior getMinRowsBehavior(int bitMap) { int bits = bitMap & (MinRowsBehavior); return (bits & MinRowsBehavior) > 0 ? DtfMinRowsBehavior.GenerateBlankRows : DtfMinRowsBehavior.IgnoreExtraRows ; }

    
    private DtfTableBitmap(int val) {
      m_val = val;
    }

    public String getStringValue() { return Integer.toString(m_val); }
  }
  
////////////////////////////////////////////////////////////////////////////
  @Copyright(iS_copyright)
	public static enum DtfMaxRowsBehavior implements AcsIniFileValue {
    /**
     * Codes "0" to "2", matching the three results of DtfTableBitmap.getMaxRowsBehavior.
     */
    TruncateRemainingRows("0"),
    GenerateMultipleTables("1"),
    GenerateMultipleDocuments("2"),
    ;

    private final String m_val;      
    private DtfMaxRowsBehavior(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
	}

////////////////////////////////////////////////////////////////////////////
  @Copyright(iS_copyright)
	public static enum DtfMinRowsBehavior implements AcsIniFileValue {
    /**
     * Codes "0" and "1", matching the two results of DtfTableBitmap.getMinRowsBehavior.
     */
    IgnoreExtraRows("0"),
    GenerateBlankRows("1"),
    ;

    private final String m_val;      
    private DtfMinRowsBehavior(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
	}
	
////////////////////////////////////////////////////////////////////////////
 
  @Copyright(iS_copyright)
  public static enum DtfCapAlign implements AcsIniFileValue {
    /**
     * Caption placements coded "0" to "4"; CapAlign defaults to Default.
     */
    Default("0"),
    Top("1"),
    Bottom("2"),
    Left("3"),
    Right("4"),
    ;

    private final String m_val;      
    private DtfCapAlign(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
  }
////////////////////////////////////////////////////////////////////////////

    @Copyright(iS_copyright)
    public static enum DtfTextSize implements AcsIniFileValue {
      /**
       * Codes "5" to "7". DtfCapStyle below has the same three names and codes.
       */
      Small("5"),
      Normal("6"),
      Large("7"),
      ;

    private final String m_val;      
    private DtfTextSize(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
  }

  /**
   * Same names and codes as DtfTextSize. The HTML section's CapSize key takes its default from
   * DtfTextSize, not from this enum.
   */
  @Copyright(iS_copyright)
  public static enum DtfCapStyle implements AcsIniFileValue {
    Small("5"),
    Normal("6"),
    Large("7"),
    ;

    private final String m_val;      
    private DtfCapStyle(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
  }
////////////////////////////////////////////////////////////////////////////
  @Copyright(iS_copyright)
  public static enum DtfRowVerticalAlignment implements AcsIniFileValue {
    /**
     * Codes "0" to "3" for vertical placement within a row.
     */
    Default("0"),
    Top("1"),
    Middle("2"),
    Bottom("3"),
    ;

    private final String m_val;      
    private DtfRowVerticalAlignment(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
	}
////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DtfRowHorizontalAlignment implements AcsIniFileValue {
    /**
     * Codes "0" to "3" for horizontal placement, used by the row and cell alignment keys.
     */
    Default("0"),
    Left("1"),
    Center("2"),
    Right("3"),
    ;

    private final String m_val;      
    private DtfRowHorizontalAlignment(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
  }

////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DtfTextStyleBitmap implements AcsIniFileValue {
    /**
     * Bits 0x01 to 0x10. getValue tests one of them against a word, so 0x06 reads Bold and Italic
     * as True and Default as False. The stored default text is "1".
     */
    Default    (0x01),
    Bold       (0x02),
    Italic     (0x04),
    Underline  (0x08),
    FixedWidth (0x10),
    ;

    private final int m_val;  
    /**
     * Same package-private bit test as DtfTableBitmap.getValue.
     */
    DtBool getValue(int aWord) { return (m_val & aWord) > 0 ? DtBool.True : DtBool.False ; }
    
    private DtfTextStyleBitmap(int val) {
      m_val = val;
    }
    
    public String getStringValue() { return Integer.toString(m_val); }
  }
////////////////////////////////////////////////////////////////////////////
  @Copyright(iS_copyright)
  public static enum DtfPropertiesSection implements AcsIniFileKey {
    /**
     * Two keys share "ShowWarnings": DisplayWarningsiAWin with the plain default "0" and
     * DisplayWarnings with DtBool.True ("1"). Lookups by key name through getValueFromFileString
     * return the earlier one.
     */
    ConvConvert65535      ("Convert65535"     ,  DtBool.True),
    ConvLogUntrans        ("Check4Untrans"    ,  DtBool.False),
    ConvStoreDecFloatAsChar("StoreDecFAsChar" ,  DtBool.True),
    DisplayCompletionMessage("Notify"         ,  DtBool.True),
    /**
     * The iAWin keys use different key texts (UseAlias, DisSysName, DispLongSchemaName) from their
     * unsuffixed partners.
     */
    DisplayLongColumnNamesiAWin("UseAlias"    ,  DtBool.False),
    DisplayLongColumnNames("DisplayLongColumnNames", DtBool.True),
    DisplayWarningsiAWin   ("ShowWarnings"    ,  "0"),
    DisplayWarnings        ("ShowWarnings"    ,  DtBool.True),
    DisplayLongTableNames  ("DisplayLongTableNames",  DtBool.True),
    DisplayLongTableNamesiAWin("DisSysName"   ,  DtBool.True),
    DisplayLongSchemaNamesiAWin("DispLongSchemaName",DtBool.True),
    DisplayLongSchemaNames("DisplayLongSchemaNames",   DtBool.True),
    SqlNativeFormat       ("SQLStmt"          ,  DtBool.False),
    /**
     * Defaults to UseConfigSetting "0" for the user option and to Default "2" for SSL.
     */
    ConnUserOption         ("UserOption"       , DtUserOption.UseConfigSetting),
    ConnUserId             ("UserID"           , ""), //$NON-NLS-1$
    ConnUseSSL             ("UseSSL"           , DtSsl.Default),
    ConnUseCompression     ("UseCompression"   , DtBool.True),
    StartupAutoRun         ("AutoRun"          , DtBool.False),
    StartupAutoClose       ("AutoClose"        , DtBool.False),
    /**
     * The buffer size is a plain-text default, "512", so getDefaultEnum is null.
     */
    BufferSize             ("BufferSize"       , "512"),
    /**
     * The BiDi string type is free text with an empty default; the two BiDi flags default to
     * False.
     */
    BiDiStringType         ("BiDiStringType"   , ""), 
    BiDiImplicitReorder    ("BiDiImplicitReordering" , DtBool.False), 
    BiDiNumericOrder       ("BiDiNumericOrdering"    , DtBool.False), 
    ;
    
    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    
    private final String m_keyDefaultAsString;
    
    private DtfPropertiesSection(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
    
    private DtfPropertiesSection(String val, String defaultString) {
      m_val = val;
      m_keyDefault = null;
      m_keyDefaultAsString = defaultString;
    }
    

    public String getValue() { return m_val; }
    
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      // Nine keys, none of them iAWin ones, and not DisplayWarnings.
      return new AcsIniFileKey[] {
        ConvConvert65535, ConvStoreDecFloatAsChar, 
        DisplayCompletionMessage, DisplayLongSchemaNames, DisplayLongTableNames,   DisplayLongColumnNames, 
        SqlNativeFormat, ConnUserOption, ConnUseSSL
      };
    }
    
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
  }
////////////////////////////////////////////////////////////////////////////
  @Copyright(iS_copyright)
  public static enum DtWarningsBitmap implements AcsIniFileValue {
    /**
     * A placeholder constant like DtfFileOpsBitmap's; its getStringValue gives "0", equal to
     * defaultValue.
     */
    DoNotConstructThisEnum(0),

    ;
    private static final int DisplayAllWarnings = 0x00;
    public static final String defaultValue = "0";  //$NON-NLS-1$
    private final int m_val;

    public String getStringValue() { return Integer.toString(m_val); }
    
    private DtWarningsBitmap(int val) {
      m_val = val;
    }

    // Accessors 
    static  DtBool getShowWarnings                (int aWord) { 
      // Compares the whole word, not a bit: only 0 gives True, so 1 or 0x100 give False.
      return aWord == DisplayAllWarnings ? DtBool.True : DtBool.False ;
    }

  }

////////////////////////////////////////////////////////////////////////////
  @Copyright(iS_copyright)
  public static enum DtSsl implements AcsIniFileValue {
    /**
     * Codes "0" to "3". NotAvailable ("3") has no label and is left out of acsValues.
     */
    Off("0"),  //$NON-NLS-1$
    On("1"),  //$NON-NLS-1$
    Default("2"),  //$NON-NLS-1$
    NotAvailable("3"),  //$NON-NLS-1$
    ;

    private final String m_val;      
    private DtSsl(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
    
    ////////////////////////////////////////////////////////////////////////////
    
    public String toString() {
      String s="";
      switch(this) {
        // NotAvailable falls to the default branch and displays as the empty string.
        case On: s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_USE_SECURE_SOCKETS); break;
        case Off: s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_NO_SECURE_SOCKETS); break;
        case Default: s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_USE_ACS_SETTING); break;
		default: break;
      }
      return s;
    }

    /**
     * Default comes first, then Off and On, as a new array on each call.
     */
    public static DtSsl[] acsValues() {
      return new DtSsl[] {
                     Default,
                     Off, 
                     On        
      };
    }
  }
////////////////////////////////////////////////////////////////////////////
  @Copyright(iS_copyright)
  public static enum DtUserOption implements AcsIniFileValue {
    /**
     * Codes "0" to "4" in declaration order; both properties sections default to UseConfigSetting.
     */
    UseConfigSetting("0"),  //$NON-NLS-1$
    UseSharedCredentials("1"),  //$NON-NLS-1$
    AlwaysPrompt("2"),  //$NON-NLS-1$
    UseridSpecified("3"), //$NON-NLS-1$
    UseKerberos("4"),  //$NON-NLS-1$
	;

    private final String m_val;      
    private DtUserOption(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
    
    ////////////////////////////////////////////////////////////////////////////

    public String toString() {
      String s="";
      switch(this) {
        // All five options have labels, so none displays as the empty string.
        case AlwaysPrompt            : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CONNECT_PROMPT_ALWAYS); break;
        case UseridSpecified         : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CONNECT_USER_SPECIFIED); break;
        case UseConfigSetting        : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_USE_ACS_SETTING_TEXT); break;
        case UseKerberos             : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CONNECT_KERBEROS); break;
        case UseSharedCredentials    : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CONNECT_SHARED_CREDENTIALS); break;
		default: break;
      }
      return s;
    }
    /**
     * All five constants in declaration order, as a new array.
     */
    public static DtUserOption[] acsValues() {
      return new DtUserOption[] {
                     UseConfigSetting , 
                     UseSharedCredentials               , 
                     AlwaysPrompt       ,   
                     UseridSpecified    ,
                     UseKerberos,
                     };
    }
  }
  
  
////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DtfLibraryListSection implements AcsIniFileKey {
    /**
     * A single key with an empty default. positionSeparator and positionSeparatorChar hold the
     * same space, as a String and as a char.
     */
    Lib("Lib", ""), //$NON-NLS-1$
;

    /**
     * MaxEntries is 268; DttLibraryListSection declares the same limit.
     */
    public static final int MaxEntries = 268;
    public static final char positionSeparatorChar = ' ';
    public static final String positionSeparator = " ";
    
    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    
    private final String m_keyDefaultAsString;
    
    private DtfLibraryListSection(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
    
    private DtfLibraryListSection(String val, String defaultString) {
      m_val = val;
      m_keyDefault = null;
      m_keyDefaultAsString = defaultString;
    }
    

    public String getValue() { return m_val; }
    
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      return new AcsIniFileKey[] {};
    }
    
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
  }
	
  ////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DttSection implements AcsIniFileSection {
    /**
     * Upload counterpart of DtfSection. Every constant has a non-null key array, and LibraryList
     * borrows DtfLibraryListSection's empty list.
     */
    DataTransferToiAWin ("DataTransferToAS400",   DttDataTransferToSectioniAWin.defaultKeysToInitialize()), //$NON-NLS-1$
    DataTransferTo      ("DataTransferTo",        DttDataTransferToSection.defaultKeysToInitialize()), //$NON-NLS-1$
    HostInfo       ("HostInfo"      ,  DttHostInfoSection.defaultKeysToInitialize      ()), //$NON-NLS-1$
    ClientInfo     ("ClientInfo"    ,  DttClientInfoSection.defaultKeysToInitialize    ()), //$NON-NLS-1$
    Options        ("Options"       ,  DttOptionsSection.defaultKeysToInitialize       ()), //$NON-NLS-1$
    Properties     ("Properties"    ,  DttPropertiesSection.defaultKeysToInitialize    ()), //$NON-NLS-1$
    LibraryList    ("LibraryList"   ,  DtfLibraryListSection.defaultKeysToInitialize   ()), //$NON-NLS-1$
    ;
    private final String m_val;      
    private final AcsIniFileKey[] m_defaultKeysToInitialize;
    private DttSection(String val, AcsIniFileKey[] defaultKeysToInitialize) {
      m_val = val;
      m_defaultKeysToInitialize = defaultKeysToInitialize;      
    }
    
    public String getSectionName() { return m_val; }
    public AcsIniFileKey[] getDefaultKeysToInitialize() { return m_defaultKeysToInitialize; }
    
    /**
     * Six sections, leaving out DataTransferToiAWin; values() returns all seven.
     */
    public static DttSection[] acsValues() {
      return new DttSection[] { DataTransferTo,  HostInfo, ClientInfo,  Options, Properties, LibraryList };    
    }
  }
////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DttDataTransferToSectioniAWin    implements AcsIniFileKey {
    /**
     * Only the "Version" key, with default "2.0" from DtVersioniAWin.
     */
    VersioniAWin                   ("Version"           ,  DtVersioniAWin.iAWinVersion2), //$NON-NLS-1$
    ;
    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    
    private final String m_keyDefaultAsString;
    
    private DttDataTransferToSectioniAWin(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
    

    public String getValue() { return m_val; }
    
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      return new AcsIniFileKey[] { 
	    VersioniAWin, 
     };
    }
    
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
	}
////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DttDataTransferToSection    implements AcsIniFileKey {
    /**
     * Same two keys and defaults as DtfDataTransferFromSection: "Version" as "2.0" and
     * "DataTransferVersion" as "1.0".
     */
    VersioniAWin                   ("Version"           ,  DtVersioniAWin.iAWinVersion2), //$NON-NLS-1$
    Version                       ("DataTransferVersion" ,  DtVersion.AcsVersion1), //$NON-NLS-1$
    ;
    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    
    private final String m_keyDefaultAsString;
    
    private DttDataTransferToSection(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
    

    public String getValue() { return m_val; }
    
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      // Only Version, leaving out VersioniAWin, as on the download side.
      return new AcsIniFileKey[] { 
       Version,
     };
    }
    
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
  }
	
////////////////////////////////////////////////////////////////////////////
  @Copyright(iS_copyright)
  public static enum DttHostInfoSection implements AcsIniFileKey {
    /**
     * "*SYSBAS" is written as a literal here; it equals DtDefaultDatabase, which
     * DtfHostInfoSection uses.
     */
    Database       ("Database"           , "*SYSBAS"),     //$NON-NLS-1$
    HostName       ("HostName"           , ""),           //$NON-NLS-1$ //$NON-NLS-2$
    HostFile       ("HostFile"           , ""),           //$NON-NLS-1$ //$NON-NLS-2$
    FrfFile        ("FRFFile"            , ""),           //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * CrtOpt defaults to ReplaceMember ("2"), HostFileType to Data ("1") and ObjAuth to ReadWrite
     * ("0").
     */
    CrtOpt         ("CrtOpt"             , DttCrtOpt.ReplaceMember),   //$NON-NLS-1$
    HostFileType   ("HostFileType"       , DttHostFileType.Data),   //$NON-NLS-1$
    ObjAuth        ("ObjAuth"            , DttObjAuth.ReadWrite),   //$NON-NLS-1$
    /**
     * RecLen is free text defaulting to "92", so getDefaultEnum is null.
     */
    RecLen         ("RecLen"             , "92"),         //$NON-NLS-1$
    FileText       ("FileText"           , ""),           //$NON-NLS-1$  //$NON-NLS-2$
    MbrText        ("MbrText"            , ""),           //$NON-NLS-1$  //$NON-NLS-2$
    ;

    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    
    private final String m_keyDefaultAsString;
    
    private DttHostInfoSection(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
    
    private DttHostInfoSection(String val, String defaultString) {
      m_val = val;
      m_keyDefault = null;
      m_keyDefaultAsString = defaultString;
    }
    
    public String getValue() { return m_val; }
    
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      // All ten keys, with Database last instead of first.
      return new AcsIniFileKey[] {
        HostName,HostFile,FrfFile,CrtOpt, HostFileType, ObjAuth, RecLen, FileText, MbrText, Database
      };
    }
    
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
  }


////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DttCrtOpt implements AcsIniFileValue {
    /**
     * Codes "0" to "3" in declaration order. "1" means NewFile here but ReplaceFile in DtfCrtOpt,
     * so a code only has meaning together with its enum.
     */
    NewMember("0"),             //$NON-NLS-1$
    NewFile("1"),               //$NON-NLS-1$
    ReplaceMember("2"),         //$NON-NLS-1$
    AppendMember("3"),          //$NON-NLS-1$
    ;

    private final String m_val;      
    private DttCrtOpt(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
    
    ////////////////////////////////////////////////////////////////////////////

    public String toString() {
      String s="";
      switch(this) {
        // All four options have labels.
        case AppendMember   : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_APPEND_MEMBER); break;
        case NewFile        : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_CREATE_FILE); break;
        case NewMember      : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_CREATE_MEMBER); break;
        case ReplaceMember  : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_REPLACE_MEMBER); break;
		default: break;
      }
      return s;
    }
  }
  
////////////////////////////////////////////////////////////////////////////
  @Copyright(iS_copyright)
  public static enum DttHostFileType implements AcsIniFileValue {
    /**
     * Source "0" and Data "1"; HostFileType defaults to Data.
     */
    Source("0"),  //$NON-NLS-1$
    Data("1"),     //$NON-NLS-1$
    ;

    private final String m_val;      
    private DttHostFileType(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }    
  }
////////////////////////////////////////////////////////////////////////////
  @Copyright(iS_copyright)
  public static enum DttObjAuth implements AcsIniFileValue {
    /**
     * Each value maps to an AS400FileCreateInputBase.AuthorityEnum: ReadWrite to CHANGE, ReadOnly
     * to USE, All to ALL and None to EXCLUDE. getDbAccessValue returns that mapping.
     */
    ReadWrite("0", AS400FileCreateInputBase.AuthorityEnum.CHANGE),  //$NON-NLS-1$
    ReadOnly("1"  , AS400FileCreateInputBase.AuthorityEnum.USE),     //$NON-NLS-1$
    All("2"       , AS400FileCreateInputBase.AuthorityEnum.ALL),       //$NON-NLS-1$
    None("3"      , AS400FileCreateInputBase.AuthorityEnum.EXCLUDE),     //$NON-NLS-1$
    ;

    private final String m_val;      
    private final AS400FileCreateInputBase.AuthorityEnum m_dbAccessVal;
    private DttObjAuth(String val, AS400FileCreateInputBase.AuthorityEnum dbAccessVal) {
      m_val = val;
      m_dbAccessVal = dbAccessVal;
    }

    public AS400FileCreateInputBase.AuthorityEnum getDbAccessValue() { return m_dbAccessVal; }
    
    public String getStringValue() { return m_val; }
    
    public String toString() {
      String s="";
      switch(this) {
        // All four authorities have labels.
        case All            : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_AUTHORITY_ALL); break;
        case None           : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_AUTHORITY_NONE); break;
        case ReadOnly       : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_AUTHORITY_READ_ONLY); break;
        case ReadWrite      : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_AUTHORITY_READ_WRITE); break;
		default: break;
      }
      return s;
    }


  }
////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DttClientInfoSection implements AcsIniFileKey {
    /**
     * Upload client keys. InputDevice defaults to File ("2"), and both file-type keys to Text
     * ("1"), unlike the download side's Tsv default.
     */
    InputDevice             ("InputDevice"      ,  DttInputDevice.File),     
    ClientFileiAWin         ("PCFile"           ,  ""),  //$NON-NLS-1$
    ClientFile              ("ClientFile"       ,  ""),  //$NON-NLS-1$
    UseFdf                    ("UseFDF"           ,  DtBool.True),
    ClientFileTypeiAWin     ("PCFileType"       ,  DtClientFileType.Text),
    ClientFileType          ("ClientFileType"   ,  DtClientFileType.Text),
    FdfFile                 ("FDFFile"          ,  ""),  //$NON-NLS-1$
    /**
     * ConvType defaults to Ansi ("1") as on the download side, but FileEncoding here defaults to
     * the empty string rather than "UTF-8".
     */
    ConvType                ("ConvType"         ,  DtConvType.Ansi),
    OtherCcsid              ("OtherCCSID"       ,  ""),  //$NON-NLS-1$
    FileEncoding            ("FileEncoding"     ,  ""),  //$NON-NLS-1$

    /**
     * The bitmap default is the String "0", so getDefaultEnum is null;
     * DttSendExtraSheetsBitmap.getSendExtraSheets decodes the word.
     */
    SendExtraSheetsBitmap   ("SendExtraSheetsBitmap",  DttSendExtraSheetsBitmap.defaultValue), 
    /**
     * Defaults to Prompt ("0").
     */
    SendExtraSheets         ("SendExtraSheets"  ,  DttSendExtraSheets.Prompt),                    
    
    // Input sheet range
    UseSheetStartPosition   ("UseSheetStartPosition",  DtBool.False), 
    /**
     * The start and end keys all default to sheet "1", column "A", row "1", and both Use flags
     * default to False.
     */
    UseSheetEndPosition     ("UseSheetEndPosition"  ,  DtBool.False),
    
    SheetNumberStart        ("SheetNumberStart",  "1"),
    SheetColumnStart        ("SheetColumnStart",  "A"),
    SheetRowStart           ("SheetRowStart",     "1"),
    SheetNumberEnd          ("SheetNumberEnd",  "1"),
    SheetColumnEnd          ("SheetColumnEnd",  "A"),
    SheetRowEnd             ("SheetRowEnd",     "1"),
    ;

    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    
    private final String m_keyDefaultAsString;
    
    private DttClientInfoSection(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
    
    private DttClientInfoSection(String val, String defaultString) {
      m_val = val;
      m_keyDefault = null;
      m_keyDefaultAsString = defaultString;
    }
    

    public String getValue() { return m_val; }
    
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      // Three keys: ClientFile, UseFdf and ClientFileType.
      return new AcsIniFileKey[] {
        ClientFile, UseFdf, ClientFileType
      };
    }
    
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
  }
 	
////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DttInputDevice implements AcsIniFileValue {
    /**
     * Same codes as DtfOutputDevice for the shared names: File "2", Calc "4", Excel "5", External
     * "-1". There is no Display, Printer or Html here.
     */
    File("2"),          //$NON-NLS-1$
    ActiveSpreadsheetCalc("4"),  //$NON-NLS-1$
    ActiveSpreadsheetExcel("5"),  //$NON-NLS-1$
    ExternalDevice ("-1"),      //$NON-NLS-1$
;

    private final String m_val;      
    private DttInputDevice(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }

    ////////////////////////////////////////////////////////////////////////////

    public String toString() {
      // All four devices have labels, so none displays as the empty string.
      String s="";
      switch(this) {
        case File                    : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE); break;
        case ActiveSpreadsheetCalc    : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ACTIVE_CALC_SPREADSHEET); break; 
        case ActiveSpreadsheetExcel   : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ACTIVE_EXCEL_SPREADSHEET); break;        
        case ExternalDevice          : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ACTIVE_DEVICE); break;
                default: break;
      }
      return s;
    }
    
    public DataxferOrigin getOrigin() {
      DataxferOrigin returnVal;
      // ExternalDevice falls to External.
      switch(this) {
        case File                    : returnVal = DataxferOrigin.Cwbtf_To; break;
        case ActiveSpreadsheetCalc    : returnVal = DataxferOrigin.Calc_To; break;
        case ActiveSpreadsheetExcel   : returnVal = DataxferOrigin.Excel_To; break;
        default                      : returnVal = DataxferOrigin.External; break;
      }
      return returnVal;
    }
    
    public static DttInputDevice[] acsValues() {
      DttInputDevice[] options = null;
      // File is always offered. Excel and Calc depend on DataxferClientEnv support, with Excel
      // before Calc, and ExternalDevice is never included.
      if (DataxferClientEnv.isExcelSupported() && DataxferClientEnv.isCalcSupported()) {
        options = new DttInputDevice[] { File, ActiveSpreadsheetExcel, ActiveSpreadsheetCalc };
      }
      else if (!DataxferClientEnv.isExcelSupported() && DataxferClientEnv.isCalcSupported()) {
        options = new DttInputDevice[] { File, ActiveSpreadsheetCalc };
      }
      else if (DataxferClientEnv.isExcelSupported() && !DataxferClientEnv.isCalcSupported()) {
        options = new DttInputDevice[] { File, ActiveSpreadsheetExcel };
      }
      else {
        options = new DttInputDevice[] { File };
      }
      return options;
    }
    /**
     * A new single-element array holding ExternalDevice on each call.
     */
    public static DttInputDevice[] acsActiveDevice() {
      return new DttInputDevice[] { ExternalDevice };
    }
    
    public DataxferDevice getDevice() {
      DataxferDevice dev;
      // ExternalDevice returns null; the others get a new object built with their code, for
      // example "2" for File.
      switch (this) {
      case File                  : dev = new DataxferFileDevice(getStringValue()); break;
      case ActiveSpreadsheetCalc    : dev = DataxferCalcDeviceFactory.getNewCalcDevice(getStringValue()); break;
      case ActiveSpreadsheetExcel   : dev = new DataxferExcelDevice(getStringValue()); break;
        default:
          dev = null;
      }
      return dev;
    }
    

    public static DttInputDevice getElement(DataxferDevice dev) {
      // dev must not be null. Types not in the current acsValues, such as "-1" or "5" while Excel
      // support is off, yield ExternalDevice.
      String devType =  dev.getDeviceType();
      DttInputDevice element = ExternalDevice;
      
      for (DttInputDevice val : acsValues()) {
        if (val.getStringValue().equals(devType)) {
          element = val; 
          break;
        }
      }
      return element;
    }

    public boolean isInternallySupported() {
      // True when this constant is in the current acsValues, so File is always true and
      // ExternalDevice never.
      boolean res = false;
      DttInputDevice[] devices = acsValues();
      for (DttInputDevice device : devices) {
        if ( this == device) {
          res = true;
          break;
        }
      }
      return res;
    }
    
    public boolean isActiveSpreadsheet() {
      return this == DttInputDevice.ActiveSpreadsheetCalc || this == DttInputDevice.ActiveSpreadsheetExcel;
    }
    
    /**
     * The active spreadsheets count as external, as ExternalDevice does; only File does not.
     */
    public boolean isExternal() {
      return isActiveSpreadsheet() || this == DttInputDevice.ExternalDevice;
    }
    
    public boolean isActiveSpreadsheetCalc() {
      return this == DttInputDevice.ActiveSpreadsheetCalc;
    }

    public boolean isActiveSpreadsheetExcel() {
      return this == DttInputDevice.ActiveSpreadsheetExcel;
    }
    
	}
  ////////////////////////////////////////////////////////////////////////////

	
    @Copyright(iS_copyright)
  public static enum DttSendExtraSheets implements AcsIniFileValue {
    /**
     * Codes "0" to "2"; SendExtraSheets defaults to Prompt.
     */
    Prompt("0"),       //$NON-NLS-1$
    SendAll("1"),      //$NON-NLS-1$
    OneSheetOnly("2"), //$NON-NLS-1$
    ;

    private final String m_val;      
    private DttSendExtraSheets(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }
    
    ////////////////////////////////////////////////////////////////////////////

    public String toString() {
      String s="";
      switch(this) {
        // All three choices have labels.
        case Prompt        : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_PROMPT_EXTRA_SHEETS); break;
        case SendAll       : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_SEND_EXTRA_SHEETS); break;
        case OneSheetOnly  : s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_SEND_FIRST_SHEET_ONLY); break;
		default: break;
      }
      return s;
    }
  }
  
////////////////////////////////////////////////////////////////////////////
  
    @Copyright(iS_copyright)
  public static enum DttSendExtraSheetsBitmap implements AcsIniFileValue {
    /**
     * A placeholder constant; getStringValue gives "0", equal to defaultValue.
     */
    DoNotConstructThisEnum(0),
    ;
    // Bit for spreadsheets (BIFF8): send all sheets, not only the first
    private static final int BIFF8_SendExtraSheets = 0x4;
    public static final String defaultValue = "0";  //$NON-NLS-1$
    private final int m_val;

    public String getStringValue() { return Integer.toString(m_val); }
    
    private DttSendExtraSheetsBitmap(int val) {
      m_val = val;
    }

    // Accessors 
    static DtBool getSendExtraSheets(int aWord, DtClientFileType fileType) { 
      switch (fileType) {
        // Biff8 reads bit 0x4, so a word of 0x4 gives True and 0 gives False. ExcelOoXml and Ods
        // always report True, and every other type reports False.
        case Biff8:            return (aWord & BIFF8_SendExtraSheets) > 0 ? DtBool.True : DtBool.False;
        case ExcelOoXml:
        case Ods:   return DtBool.True;
        default: return DtBool.False;
      }
    }
  }
  
////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DttOptionsSection implements AcsIniFileKey {
    /**
     * Same defaults as the matching keys of DtfOptionsSection (MDY, "/", HMS, ":", "."), without
     * IgnoreDecErr or the sort and language keys.
     */
    DateFmt      ("DateFmt"      , DtDateFmt.MDY),     //$NON-NLS-1$
    DateSep      ("DateSep"      , DtDateSep.Slash),    //$NON-NLS-1$
    TimeFmt      ("TimeFmt"      , DtTimeFmt.HMS),   //$NON-NLS-1$
    TimeSep      ("TimeSep"      , DtTimeSep.Colon),    //$NON-NLS-1$
    DecimalSep   ("DecimalSep"   , DtDecimalSep.Period), //$NON-NLS-1$
    ;
        
    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
   
    private final String m_keyDefaultAsString;
   
    private DttOptionsSection(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
   
    private DttOptionsSection(String val, String defaultString) {
      m_val = val;
      m_keyDefault = null;
      m_keyDefaultAsString = defaultString;
    }
   

    public String getValue() { return m_val; }
   
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      // An empty array, so no option key is listed.
      return new AcsIniFileKey[] {
        
      };
    }
   
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
  }
	
  ////////////////////////////////////////////////////////////////////////////


    @Copyright(iS_copyright)
  public static enum DttPropertiesSection implements AcsIniFileKey {
    /**
     * Key texts match DtfPropertiesSection for the shared settings. Here too, DisplayWarningsiAWin
     * and DisplayWarnings both use "ShowWarnings", and lookups by name return the iAWin one.
     */
    ConvConvert65535          ("Convert65535"          ,  DtBool.True),
    /**
     * Upload-only conversion flags; all default to False ("0").
     */
    RoundDecimals             ("RoundDecimals"         ,  DtBool.False),
    ConvPreserveTabs          ("ConvertTabs"           ,  DtBool.False),
    ConvConvertExcelDateTime  ("ConvertExcelDateTime"  ,  DtBool.False),
    ConvConvertSpreadsheetDateTime("ConvertSpreadsheetDateTime",  DtBool.False),
    ConvAllowNumericsInChar   ("AllowNumericsInChar"   ,  DtBool.False),
    
    DisplayCompletionMessage  ("Notify"                ,  DtBool.True),
    DisplayWarningsiAWin      ("ShowWarnings"          ,  "0"),
    DisplayWarnings           ("ShowWarnings"          ,  DtBool.True),
    DisplayLongTableNames     ("DisplayLongTableNames" ,  DtBool.True),
    DisplayLongTableNamesiAWin("DisSysName"            ,  DtBool.True),
    DisplayLongSchemaNamesiAWin("DispLongSchemaName",      DtBool.True),
    DisplayLongSchemaNames    ("DisplayLongSchemaNames" ,  DtBool.True),
    
    ConnUserOption            ("UserOption"            , DtUserOption.UseConfigSetting),
    ConnUserId                ("UserID"            , ""), //$NON-NLS-1$
    ConnUseSSL                ("UseSSL"                , DtSsl.Default),
    ConnUseCompression        ("UseCompression"        , DtBool.True),
    StartupAutoRun            ("AutoRun"               , DtBool.False),
    StartupAutoClose          ("AutoClose"             , DtBool.False),

    BiDiStringType            ("BiDiStringType"        , ""), //$NON-NLS-1$
    BiDiImplicitReorder       ("BiDiImplicitReordering", DtBool.False),
    BiDiNumericOrder          ("BiDiNumericOrdering"   , DtBool.False),
    ;

    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    
    private final String m_keyDefaultAsString;
    
    private DttPropertiesSection(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
    
    private DttPropertiesSection(String val, String defaultString) {
      m_val = val;
      m_keyDefault = null;
      m_keyDefaultAsString = defaultString;
    }
    

    public String getValue() { return m_val; }
    
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      // Fourteen keys, including ConnUserId and ConnUseCompression, which the download section's
      // list omits.
      return new AcsIniFileKey[] {
        ConvConvert65535, ConvPreserveTabs, ConvConvertSpreadsheetDateTime, ConvAllowNumericsInChar, 
        DisplayCompletionMessage, DisplayWarnings, DisplayLongTableNames,   DisplayLongSchemaNames, 
        ConnUserOption, ConnUserId, ConnUseSSL, ConnUseCompression, StartupAutoRun, StartupAutoClose
      };
    }
    
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
  }

////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DttLibraryListSection implements AcsIniFileKey {
    /**
     * Same key, limit and separator as DtfLibraryListSection, but without the char form of the
     * separator.
     */
    Lib("Lib", ""), //$NON-NLS-1$
    
    ;

    public static final int MaxEntries = 268;
    public static final String positionSeparator = " ";
    
    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    
    private final String m_keyDefaultAsString;
    
    private DttLibraryListSection(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
    
    private DttLibraryListSection(String val, String defaultString) {
      m_val = val;
      m_keyDefault = null;
      m_keyDefaultAsString = defaultString;
    }
    

    public String getValue() { return m_val; }
    
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      return new AcsIniFileKey[] {};
    }
    
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
  }	
	////////////////////////////////////////////////////////////////////////////  

  // Maps the short date pattern of a locale to a date format and separator.
  @Copyright(iS_copyright)
  public static enum DtLocaleDateFormat {
    /**
     * Each constant pairs a short-date pattern fragment with a DtDateFmt code and a separator. The
     * lookups take the first constant, in declaration order, whose fragment occurs anywhere in the
     * locale's pattern, so longer fragments must precede the shorter ones they contain.
     * "yyyy-MM-dd" precedes "yy-MM-dd", so that pattern maps to ISO rather than YMD.
     */
    YYYY_MM_DD_Dash ("yyyy-MM-dd", "ISO", "-"),  //$NON-NLS-1$
    YYYY_M_D_Slash  ("yyyy/M/d",   "YMD", "/"),  //$NON-NLS-1$
    YYYY_M_D_Dash   ("yyyy-M-d",   "YMD", "-"),  //$NON-NLS-1$
    YYYY_M_D_Dot    ("yyyy.M.d",   "YMD", "."),  //$NON-NLS-1$
    YYYY_M_D_Comma  ("yyyy,M,d",   "YMD", ","),  //$NON-NLS-1$
    YYYY_M_D_Space  ("yyyy M d",   "YMD", " "),  //$NON-NLS-1$
    M_D_YY_Slash    ("M/d/yy",     "MDY", "/"),  //$NON-NLS-1$
    M_D_YY_Dash     ("M-d-yy",     "MDY", "-"),  //$NON-NLS-1$
    M_D_YY_Dot      ("M.d.yy",     "MDY", "."),  //$NON-NLS-1$
    M_D_YY_DotSpace ("M. d. yy",   "MDY", "."),  //$NON-NLS-1$
    M_D_YY_Comma    ("M,d,yy",     "MDY", ","),  //$NON-NLS-1$
    M_D_YY_Space    ("M d yy",     "MDY", " "),  //$NON-NLS-1$
    MM_DD_YY_Slash  ("MM/dd/yy",   "MDY", "/"),  //$NON-NLS-1$
    MM_DD_YY_Dash   ("MM-dd-yy",   "MDY", "-"),  //$NON-NLS-1$
    MM_DD_YY_Dot    ("MM.dd.yy",   "MDY", "."),  //$NON-NLS-1$
    MM_DD_YY_Comma  ("MM,dd,yy",   "MDY", ","),  //$NON-NLS-1$
    MM_DD_YY_Space  ("MM dd yy",   "MDY", " "),  //$NON-NLS-1$
    YY_M_D_Slash    ("yy/M/d",     "YMD", "/"),  //$NON-NLS-1$
    YY_M_D_Dash     ("yy-M-d",     "YMD", "-"),  //$NON-NLS-1$
    YY_M_D_Comma    ("yy,M,d",     "YMD", ","),  //$NON-NLS-1$
    YY_M_D_Dot      ("yy.M.d",     "YMD", "."),  //$NON-NLS-1$
    YY_M_D_DotSpace ("yy. M. d",   "YMD", "."),  //$NON-NLS-1$
    YY_M_D_Space    ("yy M d",     "YMD", " "),  //$NON-NLS-1$
    YY_MM_DD_Slash  ("yy/MM/dd",   "YMD", "/"),  //$NON-NLS-1$
    YY_MM_DD_Dash   ("yy-MM-dd",   "YMD", "-"),  //$NON-NLS-1$
    YY_MM_DD_Comma  ("yy,MM,dd",   "YMD", ","),  //$NON-NLS-1$
    YY_MM_DD_Dot    ("yy.MM.dd",   "YMD", "."),  //$NON-NLS-1$
    YY_MM_DD_Space  ("yy MM dd",   "YMD", " "),  //$NON-NLS-1$
    D_M_YY_Slash    ("d/M/yy",     "DMY", "/"),  //$NON-NLS-1$
    D_M_YY_Dash     ("d-M-yy",     "DMY", "-"),  //$NON-NLS-1$
    D_M_YY_Comma    ("d,M,yy",     "DMY", ","),  //$NON-NLS-1$
    D_M_YY_Dot      ("d.M.yy",     "DMY", "."),  //$NON-NLS-1$
    D_M_YY_DotSpace ("d. M. yy",   "DMY", "."),  //$NON-NLS-1$
    D_M_YY_Space    ("d M yy",     "DMY", " "),  //$NON-NLS-1$
    DD_MM_YYYY_Slash("dd/MM/yyyy", "EUR", "/"),  //$NON-NLS-1$
    DD_MM_YYYY_Dash ("dd-MM-yyyy", "EUR", "-"),  //$NON-NLS-1$
    DD_MM_YYYY_Comma("dd,MM,yyyy", "EUR", ","),  //$NON-NLS-1$
    DD_MM_YYYY_Dot  ("dd.MM.yyyy", "EUR", "."),  //$NON-NLS-1$
    DD_MM_YYYY_Space("dd MM yyyy", "EUR", " "),  //$NON-NLS-1$
    DD_MM_YY_Slash  ("dd/MM/yy",   "DMY", "/"),  //$NON-NLS-1$
    DD_MM_YY_Dash   ("dd-MM-yy",   "DMY", "-"),  //$NON-NLS-1$
    DD_MM_YY_Comma  ("dd,MM,yy",   "DMY", ","),  //$NON-NLS-1$
    DD_MM_YY_Dot    ("dd.MM.yy",   "DMY", "."),  //$NON-NLS-1$
    /**
     * This fragment includes parentheses, so it matches only a pattern that contains them.
     */
    DD_MM_YY_Space  ("(dd MM yy)", "DMY", " "),  //$NON-NLS-1$
    ;

    private final String m_formatStr;
    private final String m_separator;
    private final String m_acsFormatStr;
    /**
     * Converters built once in the static block below. Enum constants are created before static
     * initializers run, and the constructor does not use these converters.
     */
    private static AcsIniValueConverters.EnumValueConverter2<DtDateFmt> parser_DtDateFmt;
    private static AcsIniValueConverters.EnumValueConverter2<DtDateSep> parser_DtDateSep;

    static {
      parser_DtDateFmt = new AcsIniValueConverters.EnumValueConverter2<DtDateFmt>(DtDateFmt.class);
      parser_DtDateSep = new AcsIniValueConverters.EnumValueConverter2<DtDateSep>(DtDateSep.class);
    }

    private DtLocaleDateFormat(String formatStr, String acsFormatStr, String separator) {
      m_formatStr = formatStr;
      m_acsFormatStr = acsFormatStr;
      m_separator = separator;
    }

    public static DtDateFmt getDateFormat(Locale locale) {
      // Starts from the DateFmt option default ("MDY"), with MDY as the converter's fallback, so a
      // locale whose pattern matches no fragment gets MDY.
      DtDateFmt fmt = parser_DtDateFmt.parse(DtfOptionsSection.DateFmt.getDefaultValue(), DtDateFmt.MDY);
      // The cast relies on DateFormat.getDateInstance returning a SimpleDateFormat. A pattern of
      // "M/d/yy", for example, matches M_D_YY_Slash and yields MDY.
      String pattern = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, locale)).toPattern();
      for (DtLocaleDateFormat format : values()) {
        if (pattern.indexOf(format.m_formatStr) >= 0) {
          fmt = parser_DtDateFmt.parse(format.m_acsFormatStr, DtDateFmt.MDY);
          break;
        }
      }
      // Only a locale equal to Locale.JAPAN or Locale.JAPANESE has ISO turned into JIS; other
      // matched formats are kept.
      if ((locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE)) && fmt.equals(DtDateFmt.ISO)) {
        fmt = DtDateFmt.JIS;
      }
      return fmt;
    }

    public static DtDateSep getDateSeparator(Locale locale) {
      // Uses the same first-match scan as getDateFormat, so both results come from the same
      // constant. It starts from the DateSep default "/", with Slash as the converter's fallback.
      DtDateSep sep = parser_DtDateSep.parse(DtfOptionsSection.DateSep.getDefaultValue(), DtDateSep.Slash);
      String pattern = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, locale)).toPattern();
      for (DtLocaleDateFormat format : values()) {
        if (pattern.indexOf(format.m_formatStr) >= 0) {
          sep = parser_DtDateSep.parse(format.m_separator, DtDateSep.Slash);
          break;
        }
      }
      return sep;
    }
  }

  ////////////////////////////////////////////////////////////////////////////

  // Maps the short time pattern of a locale to a time format and separator.
  @Copyright(iS_copyright)
  public static enum DtLocaleTimeFormat {
    /**
     * The same first-match rule applies over the short time pattern. "HH:mm" precedes "H:mm",
     * which it contains, so a pattern of "HH:mm" maps to EUR rather than HMS.
     */
    HH_MM_SS_Colon("hh:mm:ss", "HMS", ":"),  //$NON-NLS-1$
    HH_MM_SS_Comma("hh,mm,ss", "HMS", ","),  //$NON-NLS-1$
    HH_MM_SS_Dot  ("hh.mm.ss", "HMS", "."),  //$NON-NLS-1$
    HH_MM_SS_Space("hh mm ss", "HMS", " "),  //$NON-NLS-1$
    H_MM_A_Colon  ("h:mm a",   "USA", ":"),  //$NON-NLS-1$
    A_H_MM_Colon  ("a h:mm",   "HMS", ":"),  //$NON-NLS-1$
    A_H_MM_Dot    ("a h.mm",   "HMS", "."),  //$NON-NLS-1$
    A_H_MM_Comma  ("a h,mm",   "HMS", ","),  //$NON-NLS-1$
    A_H_MM_Space  ("a h mm",   "HMS", " "),  //$NON-NLS-1$
    HH_MM_Colon   ("HH:mm",    "EUR", ":"),  //$NON-NLS-1$
    HH_MM_Dot     ("HH.mm",    "EUR", "."),  //$NON-NLS-1$
    HH_MM_Comma   ("HH,mm",    "EUR", ","),  //$NON-NLS-1$
    HH_MM_Space   ("HH mm",    "EUR", " "),  //$NON-NLS-1$
    H_MM_Colon    ("H:mm",     "HMS", ":"),  //$NON-NLS-1$
    H_MM_Dot      ("H.mm",     "HMS", "."),  //$NON-NLS-1$
    H_MM_Comma    ("H,mm",     "HMS", ","),  //$NON-NLS-1$
    H_MM_Space    ("H mm",     "HMS", " "),  //$NON-NLS-1$
    ;

    private final String m_formatStr;
    private final String m_separator;
    private final String m_acsFormatStr;
    private static AcsIniValueConverters.EnumValueConverter2<DtTimeFmt> parser_DtTimeFmt;
    private static AcsIniValueConverters.EnumValueConverter2<DtTimeSep> parser_DtTimeSep;

    static {
      parser_DtTimeFmt = new AcsIniValueConverters.EnumValueConverter2<DtTimeFmt>(DtTimeFmt.class);
      parser_DtTimeSep = new AcsIniValueConverters.EnumValueConverter2<DtTimeSep>(DtTimeSep.class);
    }

    private DtLocaleTimeFormat(String formatStr, String acsFormatStr, String separator) {
      m_formatStr = formatStr;
      m_acsFormatStr = acsFormatStr;
      m_separator = separator;
    }

    public static DtTimeFmt getTimeFormat(Locale locale) {
      DtTimeFmt fmt = parser_DtTimeFmt.parse(DtfOptionsSection.TimeFmt.getDefaultValue(), DtTimeFmt.HMS);
      // Example: a short pattern of "h:mm a" matches H_MM_A_Colon and gives USA. With no match,
      // the TimeFmt default HMS stays.
      String pattern = ((SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.SHORT, locale)).toPattern();
      for (DtLocaleTimeFormat format : values()) {
        if (pattern.indexOf(format.m_formatStr) >= 0) {
          fmt = parser_DtTimeFmt.parse(format.m_acsFormatStr, DtTimeFmt.HMS);
          break;
        }
      }
      // Unlike getDateFormat, Japanese locales get JIS whatever the pattern matched.
      if (locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE)) {
        fmt = DtTimeFmt.JIS;
      }
      return fmt;
    }

    public static DtTimeSep getTimeSeparator(Locale locale) {
      // Starts from the TimeSep default ":", with Colon as fallback, and takes the separator of
      // the first matching fragment.
      DtTimeSep sep = parser_DtTimeSep.parse(DtfOptionsSection.TimeSep.getDefaultValue(), DtTimeSep.Colon);
      String pattern = ((SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.SHORT, locale)).toPattern();
      for (DtLocaleTimeFormat format : values()) {
        if (pattern.indexOf(format.m_formatStr) >= 0) {
          sep = parser_DtTimeSep.parse(format.m_separator, DtTimeSep.Colon);
          break;
        }
      }
      return sep;
    }
  }

  ////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DttCreateFileWizardSection implements AcsIniFileKey {
    /**
     * Keys of the create-file wizard section. "CCSID" serves both DataOptionsCcsid and
     * ScanFileFieldCcsid, so getValueFromFileString returns DataOptionsCcsid for it.
     */
    ClientFileName                   ("ClientFileName"        , ""),                         //$NON-NLS-1$
    ClientFileType                   ("ClientFileType"        , DtClientFileType.Text),      //$NON-NLS-1$
    FdfFileName                      ("FdfFileName"           , ""),                         //$NON-NLS-1$
    DataOptionsDateFmt               ("DateFmt"               , DtDateFmt.MDY),              //$NON-NLS-1$
    DataOptionsDateSep               ("DateSep"               , DtDateSep.Slash),            //$NON-NLS-1$
    DataOptionsTimeFmt               ("TimeFmt"               , DtTimeFmt.HMS),              //$NON-NLS-1$
    DataOptionsTimeSep               ("TimeSep"               , DtTimeSep.Colon),            //$NON-NLS-1$
    DataOptionsDecimalSep            ("DecimalSeparator"      , DtDecimalSep.Period),        //$NON-NLS-1$
    /**
     * Defaults are stored codes: "VARCHAR" for the character type, "BIGINT" for the numeric type
     * and "CHAR" for the scanned field type. Both CCSID keys default to the text "37".
     */
    DataOptionsDefaultCharType       ("DefaultCharacterType"  , DttCharDataTypes.Varchar),   //$NON-NLS-1$
    DataOptionsSystemDeterminesCcsid ("SystemDeterminesCcsid" , DtBool.False),               //$NON-NLS-1$
    DataOptionsCcsid                 ("CCSID"                 , "37"),                       //$NON-NLS-1$
    DataOptionsDefaultNumericType    ("DefaultNumericType"    , DttNumericDataTypes.Bigint), //$NON-NLS-1$
    ScanFileFieldName                ("FieldName"             , ""),                         //$NON-NLS-1$
    ScanFileFieldDescription         ("FieldDescription"      , ""),                         //$NON-NLS-1$
    ScanFileFieldType                ("FieldType"             , DttScanFileFieldTypes.Char), //$NON-NLS-1$
    ScanFileFieldLength              ("FieldLength"           , "0"),                        //$NON-NLS-1$
    ScanFileFieldAllocate            ("Allocate"              , "0"),                        //$NON-NLS-1$
    ScanFileFieldScale               ("Scale"                 , "0"),                        //$NON-NLS-1$
    ScanFileFieldPadding             ("Padding"               , "0"),                        //$NON-NLS-1$
    ScanFileFieldCcsid               ("CCSID"                 , "37"),                       //$NON-NLS-1$
    /**
     * Same text as SQL_DEFAULT, "*DEFAULT".
     */
    ScanFileFieldDefaultValue        ("Default"               , "*DEFAULT"),                 //$NON-NLS-1$
    ScanFileFieldNullCapable         ("NullCapable"           , DtBool.False),               //$NON-NLS-1$
    ScanFileFieldIncludeInFdf        ("IncludeInFdf"          , DtBool.True),                //$NON-NLS-1$
    ;

    private final String m_val;      
    private final AcsIniFileValue m_keyDefault;
    
    private final String m_keyDefaultAsString;
    
    private DttCreateFileWizardSection(String val, AcsIniFileValue keyDefault) {
      m_val = val;
      m_keyDefault = keyDefault;
      m_keyDefaultAsString = m_keyDefault.getStringValue();
    }
    
    private DttCreateFileWizardSection(String val, String defaultString) {
      m_val = val;
      m_keyDefault = null;
      m_keyDefaultAsString = defaultString;
    }
    

    public String getValue() { return m_val; }
    
    public static AcsIniFileKey[] defaultKeysToInitialize() {
      // Every key of the section, 23 in declaration order.
      return new AcsIniFileKey[] {
        ClientFileName, ClientFileType, FdfFileName, DataOptionsDateFmt,
        DataOptionsDateSep, DataOptionsTimeFmt, DataOptionsTimeSep, DataOptionsDecimalSep,
        DataOptionsDefaultCharType, DataOptionsSystemDeterminesCcsid, DataOptionsCcsid,
        DataOptionsDefaultNumericType, ScanFileFieldName, ScanFileFieldDescription, ScanFileFieldType,
        ScanFileFieldLength, ScanFileFieldAllocate, ScanFileFieldScale, ScanFileFieldPadding,
        ScanFileFieldCcsid, ScanFileFieldDefaultValue, ScanFileFieldNullCapable, ScanFileFieldIncludeInFdf
      };
    }
    
    public String getDefaultValue() { return m_keyDefaultAsString; } 
    public String getKeyName() { return m_val; }
    public AcsIniFileValue getDefaultEnum() { return m_keyDefault; }
  }

  ////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DttCharDataTypes implements AcsIniFileValue {
    /**
     * Stored codes differ from display text for two constants: VarGraphic stores "VARG" and shows
     * "VARGRAPHIC", and Timestamp stores "TIMESTMP" and shows "TIMESTAMP". SystemDeterminesType
     * shows a localized label.
     */
    SystemDeterminesType("System Determines Type"), //$NON-NLS-1$
    Char("CHAR"),             //$NON-NLS-1$
    Varchar("VARCHAR"),       //$NON-NLS-1$
    Graphic("GRAPHIC"),       //$NON-NLS-1$
    VarGraphic("VARG"),       //$NON-NLS-1$
    Datalink("DATALINK"),     //$NON-NLS-1$
    Date("DATE"),             //$NON-NLS-1$
    Decfloat("DECFLOAT"),     //$NON-NLS-1$
    Time("TIME"),             //$NON-NLS-1$
    Timestamp("TIMESTMP"),    //$NON-NLS-1$
    Unicode("UNICODE"),       //$NON-NLS-1$
    ;

    private final String m_val;      
    private DttCharDataTypes(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }

    public String toString() {
      String s="";
      switch(this) {
        case Char:
        case Datalink:
        case Date:
        case Decfloat:
        case Graphic:
        case Varchar:
        case Time:
        case Unicode:              s = m_val; break;
        case VarGraphic:           s = "VARGRAPHIC"; break; //$NON-NLS-1$
        case Timestamp:            s = "TIMESTAMP"; break; //$NON-NLS-1$
        case SystemDeterminesType: s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_SYS_DETERMINE_TYPE); break;
        default: break;
      }
      return s;
    }

    public static Map<String, AcsIniFileValue> getHashMap() {
      // A new map on each call, keyed by stored code, so "VARG" maps to VarGraphic and the display
      // text "VARGRAPHIC" is not a key.
      Map<String, AcsIniFileValue> map = new HashMap<>();
      for (DttCharDataTypes type : values()) {
        map.put(type.getStringValue(), type);
      }
      return map;
    }
  }

  ////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DttNumericDataTypes implements AcsIniFileValue {
    /**
     * Stored code and display text match for every constant except SystemDeterminesType, which
     * shows a localized label.
     */
    SystemDeterminesType("System Determines Type"), //$NON-NLS-1$
    Bigint("BIGINT"),         //$NON-NLS-1$
    Decimal("DECIMAL"),       //$NON-NLS-1$
    Double("DOUBLE"),         //$NON-NLS-1$
    Integer("INTEGER"),       //$NON-NLS-1$
    Numeric("NUMERIC"),       //$NON-NLS-1$
    Real("REAL"),             //$NON-NLS-1$
    Smallint("SMALLINT"),     //$NON-NLS-1$
    Decfloat("DECFLOAT"),     //$NON-NLS-1$
    ;

    private final String m_val;      
    private DttNumericDataTypes(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }

    public String toString() {
      return SystemDeterminesType == this
          ? DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_SYS_DETERMINE_TYPE) : m_val;
    }

    public static Map<String, DttNumericDataTypes> getHashMap() {
      // Typed with DttNumericDataTypes values, unlike the character and binary maps, which use
      // AcsIniFileValue.
      Map<String, DttNumericDataTypes> map = new HashMap<>();
      for (DttNumericDataTypes type : values()) {
        map.put(type.getStringValue(), type);
      }
      return map;
    }

    public static DttNumericDataTypes[] acsDecimalValues() {
      // The five non-integer types, in alphabetical order rather than declaration order.
      return new DttNumericDataTypes[] { Decfloat, Decimal, Double, Numeric, Real };
    }
  }

  ////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DttBinaryDataTypes implements AcsIniFileValue {
    /**
     * Varbinary stores and shows "VARBIN"; DttScanFileFieldTypes.getSqlTypeName spells it out as
     * "VARBINARY".
     */
    Binary("BINARY"),       //$NON-NLS-1$
    Varbinary("VARBIN"),    //$NON-NLS-1$
    ;

    private final String m_val;      
    private DttBinaryDataTypes(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }

    public String toString() {
      return m_val;
    }

    public static Map<String, AcsIniFileValue> getHashMap() {
      Map<String, AcsIniFileValue> map = new HashMap<>();
      for (DttBinaryDataTypes type : values()) {
        map.put(type.getStringValue(), type);
      }
      return map;
    }
  }

  ////////////////////////////////////////////////////////////////////////////

  @Copyright(iS_copyright)
  public static enum DttScanFileFieldTypes implements AcsIniFileValue {
    /**
     * The codes are SQL type names except Varbinary's "VARBIN". Here Timestamp is "TIMESTAMP" and
     * Vargraphic "VARGRAPHIC", not the short forms DttCharDataTypes stores.
     */
    Bigint("BIGINT"),         //$NON-NLS-1$
    Char("CHAR"),             //$NON-NLS-1$
    Datalink("DATALINK"),     //$NON-NLS-1$
    Date("DATE"),             //$NON-NLS-1$
    Decfloat("DECFLOAT"),     //$NON-NLS-1$
    Decimal("DECIMAL"),       //$NON-NLS-1$
    Double("DOUBLE"),         //$NON-NLS-1$
    Graphic("GRAPHIC"),       //$NON-NLS-1$
    Int("INTEGER"),           //$NON-NLS-1$
    Numeric("NUMERIC"),       //$NON-NLS-1$
    Real("REAL"),             //$NON-NLS-1$
    SmallInt("SMALLINT"),     //$NON-NLS-1$
    Time("TIME"),             //$NON-NLS-1$
    Timestamp("TIMESTAMP"),   //$NON-NLS-1$
    Unicode("UNICODE"),       //$NON-NLS-1$
    Varchar("VARCHAR"),       //$NON-NLS-1$
    Vargraphic("VARGRAPHIC"), //$NON-NLS-1$
    Binary("BINARY"),         //$NON-NLS-1$
    Varbinary("VARBIN"),      //$NON-NLS-1$
    ;

    private final String m_val;      
    private DttScanFileFieldTypes(String val) {
      m_val = val;
    }

    public String getStringValue() { return m_val; }

    public String toString() {
      return m_val;
    }

    public String getSqlTypeName() {
      // Unicode reports GRAPHIC and Varbinary VARBINARY; every other constant returns its code.
      switch (this) {
        case Unicode:   return Graphic.getStringValue();
        case Varbinary: return "VARBINARY"; //$NON-NLS-1$
        default:        return getStringValue();
      }
    }

    public int getSqlType() {
      // These codes line up with FdfField.getTextualLength and FdfFieldType.getBySqlType. Decfloat
      // is java.sql.Types.OTHER, which those methods treat as DECFLOAT only together with the name
      // "DECFLOAT". Graphic and Unicode report CHAR, and Vargraphic reports VARCHAR.
      switch (this) {
        // Unicode reports CHAR, so getBySqlType gives Wchar or Ascii, and getTextualLength keeps
        // the length as is: 20 stays 20.
        case Unicode:    return java.sql.Types.CHAR;
        case Varbinary:  return java.sql.Types.VARBINARY;
        case Bigint:     return java.sql.Types.BIGINT;
        case Binary:     return java.sql.Types.BINARY;
        case Char:       return java.sql.Types.CHAR;
        case Datalink:   return java.sql.Types.DATALINK;
        case Date:       return java.sql.Types.DATE;
        case Decfloat:   return java.sql.Types.OTHER;
        case Decimal:    return java.sql.Types.DECIMAL;
        case Double:     return java.sql.Types.DOUBLE;
        case Graphic:    return java.sql.Types.CHAR;
        case Int:        return java.sql.Types.INTEGER;
        case Numeric:    return java.sql.Types.NUMERIC;
        case Real:       return java.sql.Types.REAL;
        case SmallInt:   return java.sql.Types.SMALLINT;
        case Time:       return java.sql.Types.TIME;
        case Timestamp:  return java.sql.Types.TIMESTAMP;
        case Varchar:    return java.sql.Types.VARCHAR;
        case Vargraphic: return java.sql.Types.VARCHAR;
        // Every constant has a case above, so this branch is reached only by a constant added
        // without one, which then reports CHAR.
        default:         return java.sql.Types.CHAR;
      }
    }

    /**
     * Eight types count as numeric: the integer, decimal, floating and DECFLOAT kinds. For each of
     * them except Decfloat, whose code is OTHER, getSqlType returns a numeric java.sql.Types code.
     */
    public boolean isNumeric() {
      switch (this) {
        case Bigint:
        case Decfloat:
        case Decimal:
        case Double:
        case Int:
        case Numeric:
        case Real:
        case SmallInt:
          return true;
        default:
          return false;
      }
    }
  }
 
}
