package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Objects;

/**
 * An IBM i routine is a database object that can be called from SQL. Routines
 * can be things like SQL functions and procedures and these can control other
 * internal functionality of the database and interact with the database tables
 * by running SQL code internally. Routines can also be external functions and
 * procedures (for example a program or class written in another language). This
 * class holds the information about an IBM i routine and allows this
 * information to be retrieved from the database or set and changed locally. It
 * also allows the SQL to persist this information to be generated.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public abstract class Routine extends DbObject implements DbObject.Scriptable {

  /** All possible body types for stored routines */
  public static final class BodyType {
    
    /**
     * Constant holder only. The private constructor prevents instances.
     */
    private BodyType() {
    }

    /** Routine that is a user written SQL routine */
    public static final String SQL      = "SQL";  //NOI18N
    
    /** Routine that is actually an external program */
    public static final String EXTERNAL = "EXTERNAL"; //NOI18N
  };

  /** The acceptable values for the kind of sql data this routine can access */
  public static final class SqlDataAccess {
    
    private SqlDataAccess() {
    }

    /** This routine must not access any sql data */
    public static final String NONE      = "NONE";      //NOI18N
    
    /** This routine may access certain sql data */
    public static final String CONTAINS  = "CONTAINS";  //NOI18N
    
    /** This routine may read but not modify certain sql data */
    public static final String READS     = "READS";     //NOI18N
    
    /** This routine may read and modify certain sql data */
    public static final String MODIFIES  = "MODIFIES";  //NOI18N
  }

  /** The acceptable values for the kind of external program language this program is written in. */
  public static final class Language {
    
    private Language() {
    }

    /** the program language has not been specified */
    public static final String NOT_SPECIFIED = "";     //NOI18N

    /** The C programming language */
    public static final String C            = "C";      //NOI18N
    
    /** The CPP programming language */
    public static final String CPP          = "C++";    //NOI18N
     
    /** The CL programming language */
    public static final String CL           = "CL";     //NOI18N

     /** The COBOL programming language */
    public static final String COBOL        = "COBOL";  //NOI18N

    /** The COBOLLE programming language */
    public static final String COBOLLE      = "COBOLLE"; //NOI18N

    /** The FORTRAN programming language */
    public static final String FORTRAN      = "FORTRAN"; //NOI18N

     /** The JAVA programming language */
    public static final String JAVA         = "JAVA";    //NOI18N

    /** The PLI programming language */
    public static final String PLI          = "PLI";     //NOI18N

    /** The REXX programming language */
    public static final String REXX         = "REXX";    //NOI18N

    /** The RPG programming language */
    public static final String RPG          = "RPG";     //NOI18N

    /** The RPGLE programming language */
    public static final String RPGLE        = "RPGLE";   //NOI18N
  };
  
  /** Whether this external routine is built as the main program or a sub-program. */
  public static final class ProgramType {
    
    private ProgramType() {
    }

    /** indicates the external program is a main program */
    public static final String MAIN  = "MAIN";  //NOI18N
    
    /** indicates the external program is a subprogram */
    public static final String SUB   = "SUB";    //NOI18N
  };
  
  /**
   * The kind of concurrent access allowed by routines accessing commited data
   */
  public static final class ConcurrentAccessResolution {
    
    private ConcurrentAccessResolution() {
    }

    /** A SQL function uses the concurrent access of its caller */
    public static final String DEFAULT                 = "DEFAULT";  //NOI18N

    /**
     * When setting an SQL function, wait until the data becomes committed or is
     * backed out
     */
    public static final String WAIT_FOR_OUTCOME        = "WAIT FOR OUTCOME"; //NOI18N

    /** When setting an SQL function, use the currently committed data */
    public static final String USE_CURRENTLY_COMMITTED = "USE CURRENTLY COMMITTED"; //NOI18N
  }
  
 /** The acceptable values for how parameters can be passed between routines */
  public static final class ParameterStyle {
    
    /**
     * The stored codes are not the SQL keywords. getOptionListForCreateOrAlter maps them when
     * building SQL.
     */
    private ParameterStyle() {
    }

    /** Indicates to use parameters passed in the DB2 General format */
    public static final String DB2GENERAL             = "DB2GNRL";  //NOI18N

    /** Indicates to use parameters passed in the DB2 sql format */
    public static final String DB2SQL                 = "DB2SQL";   //NOI18N

    /** Indicates to use parameters passed in the General format */
    public static final String GENERAL                = "GENERAL";  //NOI18N

    /** Indicates to use parameters passed in the General With Nulls format */
    public static final String GENERAL_WITH_NULLS     = "NULLS";    //NOI18N

    /** Indicates to use parameters passed in the Java format */
    public static final String JAVA                   = "JAVA";     //NOI18N

    /** Indicates to use parameters passed in the SQL format */
    public static final String SQL                    = "SQL";      //NOI18N
 }
    
  /** The state the routine is in. */
  protected State m_state = State.EXISTING;

  /** A saved clone of this routine object in its original state before the
   * user started editing any of the routines attributes. */
  protected Routine m_clone = null;

  /** 
   * All the parameters that this routine accepts to perform its job.
   * Null until the parameters are retrieved or set.
   */
  protected ArrayList<Parameter> m_parameters = null;

  /** This routines specific name */
  protected SQLIdentifier m_specificName = null;

  /** 
   * If set, represents the external program, external service program or Java
   * class that contains the implementation for this routine, may be null for
   * SQL routines or for external routines where information has not been
   * populated or has not been supported. 
   */
  protected ProgramInfo m_programInfo = null;

  /** 
   * Whether the program that is associated with the routine is a main
   * program or a subprogram. Either the value ProgramType.MAIN or
   * ProgramType.SUB, or null if unknown.
   */
  protected String m_programType = ProgramType.SUB;

  /**
   * The type of body that implements this routine, may be SQL or External.
   */
  protected String m_bodyType = BodyType.SQL;

  /** The kind of SQL data access allowed by the type of routine body */
  protected String m_SQLDataAccess = SqlDataAccess.MODIFIES;

  /**
   * The type of language some external program will be written in, may be empty
   * if the program is not external or the information could not be determined.
   */
  protected String m_externalProgramLanguage = Language.NOT_SPECIFIED;

  /** How the parameters to this routine will be passed when invoked */
  protected String m_parameterStyle = ParameterStyle.SQL;

  /** The type of concurrent access allowed by this routine */
  protected String m_concurrentAccessResolution = ConcurrentAccessResolution.DEFAULT;

  /** 
   * True if this routine wants the sql to pass special database information
   * during the invoke of the procedure. This flag only applies to external
   * funtions and procedures and is ignored for SQL functions and procedures. 
   */
  protected boolean m_bPassDBInfo = false;

  /** The SET OPTION statement for this routine */
  protected String m_setOptionStatement = null;

  /**
   * Indicates if the SET OPTION statement should be added to the generated SQL
   */
  protected boolean m_bUseSetOptionStatement = false;

  /** The body of the routine, may be blank for external routines */
  protected String m_body = null;

  /** The SQL path of the routine */
  protected String m_SQLPath = null;

  /** Rounding mode of decfloat variables */
  protected String m_decfloatRoundingMode = null;

  /**
   * Constructs a reference to an IBM i routine
   * 
   * @param name
   *          The name of the routine
   * @param schema
   *          The database schema that the routine exists in
   * @param specificName
   *          The specific name of the routine
   * @param systemSchema
   *          The system name for the schema that this object exists in
   * @param its_type
   *          The type of database object that this routine represents
   */
  protected Routine(SQLIdentifier name, SQLIdentifier schema, SQLIdentifier specificName,
                    SystemIdentifier systemSchema, String its_type) {
    // Routines are created without label text. The text is set later.
    super(name, schema, /* text */null, systemSchema);
    setSpecificName(specificName);
    m_type = its_type;
    return;
  }

  abstract public String getDisplayRoutineType(DBEnvironment env);

  /**
   * Creates a copy of this object containing all the same information as this
   * object does. This member function has to do a deep copy of the object and
   * everything it uses since the object it directly and sub-objects.
   * 
   * @param env The DBEnvironment where this this object being cloned exists
   * 
   * @return A copy of this object which can be modified without affecting this
   * object
   */
  public abstract Routine createClone(DBEnvironment env);

  /**
   * Saves a clone of this routine in its original state so that changes made
   * by the user can be compared against it or undone.
   */
  public abstract void saveOriginalAsClone(DBEnvironment env);

  /**
   * Returns the last attributes which were saved using saveOriginalAsClone
   * 
   * @return last clone that was saved
   */
  public abstract Routine getSavedClone();

  /**
   * Generates the remote SQL script that would need to be run against some
   * system to make it match your local object definition.
   * 
   * @param env the DBEnvironment specifying where the SQL is to be run to
   * remotely.
   * @param b_withCommentsAndLabels If true any SQL script generated will
   * include labels and comments for the object, if false only the object is
   * added to the script
   * @return The script to add the object to the remote system system
   */
  public abstract Script getScript(DBEnvironment env, boolean b_withCommentsAndLabels);

  /** The script of the routine's state (a definition dialog runs it), without OR REPLACE. */
  public Script getScript(DBEnvironment env) {
    return getScript(env, false);
  }

  /**
   * Compares this Routine to the specified object. The result is true if and
   * only if the argument is an instanceof an object extending Routine, is
   * equal according to DbObject.equals() and has an equal specific name.
   * 
   * @param obj - the reference object with which to compare
   * @return true if both refer to the same routine, false otherwise
   */
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Routine)) {
      return false;
    }
    // Two routines with the same name and schema are equal only if their specific names match or
    // are null, as decided by namesEqualOrNull.
    return (super.equals(obj) && NameTools.namesEqualOrNull(getSpecificName(), ((Routine) obj).getSpecificName()));
  }

  public void setState(State state) {
    m_state = state;
  }

  public State getState() {
    return (m_state);
  }

  /**
   * Parameters are loaded lazily and cached. A routine being created starts with an empty list and
   * no catalog query. A failed query logs the error and caches an empty list, so nothing is
   * retried until clearParameters is called. The returned list is the live field.
   */
  public ArrayList<Parameter> getParameters(DBEnvironment dbEnv) {
    if (Objects.isNull(m_parameters)) {
      if (getState() == State.CREATE) {
        m_parameters = new ArrayList<Parameter>();
      } else {
        try {
          AcsLogUtil.logFine("Retrieving routine parameters...");
          m_parameters = DbObjectList.getRoutineParameters(dbEnv, this);
        } catch (SQLException SqlE) {
          Utils.logException("Unable to retrieve routine parameters", SqlE); //NOI18N
          m_parameters = new ArrayList<Parameter>();
        } catch (NameException nameEx) {
          Utils.logException("Unable to retrieve routine parameters", nameEx); //NOI18N
          m_parameters = new ArrayList<Parameter>();
        }
      }
    }
    return m_parameters;
  }

  /**
   * Discards the parameters so they are retrieved again on next use.
   */
  public void clearParameters() {
    m_parameters = null;
  }

  /**
   * getParameters is called first so the new parameter is appended after any parameters already in
   * the catalog.
   */
  public void addParameter(Parameter parameter, DBEnvironment dbEnv) {
    getParameters(dbEnv).add(parameter);
    return;
  }

  public SQLIdentifier getSpecificName() {
    return m_specificName;
  }

  public void setSpecificName(SQLIdentifier specificName) {
    m_specificName = specificName;
  }

  /**
   * Program info must already be set. Unlike the qualified variant, this method has no null check.
   */
  public String getDisplayProgramName() {
    return m_programInfo.getDisplayName();
  }

  /**
   * Returns null unless the program info is an external program. Java programs answer through
   * getJavaClassName instead.
   */
  public SystemIdentifier getProgramName() {
    return (m_programInfo instanceof ExternalProgram) ? ((ExternalProgram) m_programInfo).getName() : null;
  }

  public SystemIdentifier getProgramSchema() {
    return (m_programInfo instanceof ExternalProgram) ? ((ExternalProgram) m_programInfo).getSchema() : null;
  }

  public String getJavaClassName() {
    return (m_programInfo instanceof JavaProgram) ? ((JavaProgram) m_programInfo).getClassName() : null;
  }

  /**
   * Sets the name of the program that this routine is associated with along
   * with the language it is written in. The name may vary slightly depending
   * upon the language specified for the routine. A null or blank name clears
   * the program information. Name parts that are not valid are logged and
   * left unset.
   * 
   * @param programName The unparsed string representing the name, schema and
   * member of the program
   * @param language The language parameter in case it makes difference
   * @param isUserName If the name comes directly form the user then allow a
   * looser set of rules for what makes a valid name. Otherwise enforce the
   * strict rules about what makes a valid name and any deviation will cause a
   * failure.
   */
  public void setProgramInfo(String programName,
                             String language,
                             boolean isUserName) {
    // A null or blank name clears the program info rather than leaving the previous value.
    if (Objects.isNull(programName) || programName.trim().length() == 0) {
      m_programInfo = null;
      return;
    }
    programName = programName.trim();

    // The language check is case sensitive, so only "JAVA" takes the Java path. Any other value,
    // including "java", is parsed as an IBM i program name.
    if (Objects.nonNull(language) && language.equals(Language.JAVA)) {
      String jarName = null;
      String className = null;
      String methodName = null;

      // Java names take the form [jar:]class[!method] or [jar:]class.method. Only the first ':'
      // splits off the jar. A '!' wins over the last '.', so "myjar:com.x.MyClass.run" gives jar
      // "myjar", class "com.x.MyClass" and method "run". With no separator at all, the whole text
      // is the class and the method stays null.
      int colonPos = programName.indexOf(':');
      if (colonPos >= 0) {
        jarName = programName.substring(0, colonPos);
        programName = programName.substring(colonPos + 1);
      }
      // check for an exclamation mark first before falling back to the last '.'
      // as the separator between classname and methodname
      int methodPos = programName.indexOf('!');
      if (methodPos == -1) {
        methodPos = programName.lastIndexOf('.');
      }

      if (methodPos >= 0) {
        className = programName.substring(0, methodPos);
        methodName = programName.substring(methodPos + 1);
      } else {
        className = programName;
      }
      m_programInfo = new JavaProgram(jarName, className, methodName);
      return;
    }
    int bracketPos = -1;
    int parenPos = -1;
    boolean foundBracket = false;
    boolean foundParen = false;

    // find the first '/' and '(' outside of quotes
    boolean inQuotes = false;
    // Scans for the first '/' (schema separator) and the first '(' (member start) that lie outside
    // double quotes, stopping once both are found. A '"' toggles the quoted state, so separators
    // inside a quoted name are kept as part of the name. For "MYLIB/MYSRV(ENTRY)" this gives
    // bracketPos 5 and parenPos 11.
    for (int i = 0; ((foundBracket == false) || (foundParen == false)) && i < programName.length(); i++) {
      if (programName.charAt(i) == '"') {
        inQuotes = (inQuotes == false) ? true : false;
      } else if (!inQuotes) {
        if (foundBracket == false && programName.charAt(i) == '/') {
          bracketPos = i;
          foundBracket = true;
        } else if (foundParen == false && programName.charAt(i) == '(') {
          parenPos = i;
          foundParen = true;
        }
      }
    }

    // try and parse the three parts that all program names have in common
    SystemIdentifier schema = null;
    SystemIdentifier name = null;
    String member = null;

    // A name part that fails validation is logged and left null. The program info below is still
    // built with the remaining parts.
    try {
      if (bracketPos > -1) {
        String sschema = programName.substring(0, bracketPos);
        // "*LIBL" is matched in any case and maps to the shared library-list constant instead of
        // being validated as a name.
        schema = sschema.equalsIgnoreCase("*LIBL") ? NameConstants.STARLIBL :
          NameFactory.createSystemIdentifier(sschema, NameOrigin.QSYS2_SYSROUTINES.EXTERNAL_SCHEMA_NAME);
      }
    } catch (NameException eat) {
      Utils.logException("Program schema not set", eat);
    }

    try {
      // With no '/', bracketPos stays -1, so bracketPos + 1 is 0 and the name starts at the
      // beginning of the string. For "MYLIB/MYSRV(ENTRY)" the name is the substring from 6 to 11,
      // "MYSRV".
      String sname = foundParen == true ? programName.substring(bracketPos + 1, parenPos) :
              programName.substring(bracketPos + 1);
      name = NameFactory.createSystemIdentifier(sname, isUserName ? NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER :
              NameOrigin.QSYS2_SYSROUTINES.EXTERNAL_PROGRAM_NAME);
    } catch (NameException eat) {
      Utils.logException("Program name not set", eat);
    }

    // parse the member inside the parentheses
    if (foundParen) {
      // If no ')' follows the '(', the member runs to the end of the string. For example
      // "PGM(ENTRY" yields the member "ENTRY".
      int closeParenPos = programName.lastIndexOf(')');
      if (closeParenPos < parenPos) {
        closeParenPos = programName.length();
      }
      member = programName.substring(parenPos + 1, closeParenPos);
      // A member that is neither fully quoted nor already uppercase is normalised. A user-typed
      // "entry" is folded to "ENTRY". A catalog value is wrapped in quotes ("\"entry\"") so its
      // case is kept.
      if (!(member.startsWith("\"") && member.endsWith("\"")) && // NOI18N
              !member.toUpperCase().equals(member)) {
        member = isUserName ? member.toUpperCase() : "\"" + member + "\"";
      }
    }

    // For REXX the member must itself be a valid system name. If it is invalid it is logged and
    // left null. Other languages keep the member as plain text.
    if (Objects.nonNull(language) && language.equals(Language.REXX)) {
      SystemIdentifier memberName = null;
      try {
        if (Objects.nonNull(member)) {
          memberName = NameFactory.createSystemIdentifier(member, NameOrigin.QSYS2_SYSROUTINES.EXTERNAL_PROGRAM_MEMBER);
        }
      } catch (NameException eat) {
        Utils.logException("Program member not set", eat);
      }
      m_programInfo = new ExternalRexxProgram(schema, name, memberName);
      return;
    }

    // a member in the name means the program is a service program
    if (Objects.nonNull(member)) {
      m_programInfo = new ExternalServiceProgram(schema, name, member);
    } else {
      m_programInfo = new ExternalProgram(schema, name);
    }
    return;
  }

  public void setProgramInfo(ProgramInfo programInfo) {
    m_programInfo = programInfo;
  }

  /**
   * Create the schema and name of the external program that implements this
   * SQL routine for display.
   * 
   * @param env the DBEnvironment
   * @return The qualified name of the external program or an empty string if not set.
   */
  public String getDisplayQualifiedExternalProgramName(DBEnvironment env) {
    return (Objects.isNull(m_programInfo) ? ("") : m_programInfo.getQualfiedDisplayName(env));
  }

  /**
   * Builds the qualified external program name in a way its format can be used
   * part of SQL statement to set the name of some routine.
   * 
   * @param env - the DBEnvironment
   * @return - the fully qualified name for the external program name, or null if not set.
   */
  public String getQualifiedExternalProgramNameForSQL(DBEnvironment env) {
    return (Objects.isNull(m_programInfo) ? null : m_programInfo.getQualifiedNameForSQL(env));
  }

  protected ProgramInfo getProgramInfo() {
    return (m_programInfo);
  }

  public String getExternalProgramLanguage() {
    return m_externalProgramLanguage;
  }

  public void setExternalProgramLanguage(String lang) {
    // Null becomes NOT_SPECIFIED. Other values are trimmed and uppercased before checking. An
    // unknown language is logged and stored as C.
    lang = Objects.isNull(lang) ? (Language.NOT_SPECIFIED) : (lang.trim().toUpperCase());

    if (lang.equals(Language.C) || lang.equals(Language.CPP) ||
            lang.equals(Language.CL) ||
            lang.equals(Language.COBOL)
            || lang.equals(Language.COBOLLE) || lang.equals(Language.FORTRAN)
            || lang.equals(Language.JAVA) || lang.equals(Language.PLI)
            || lang.equals(Language.REXX) || lang.equals(Language.RPG)
            || lang.equals(Language.RPGLE)
            || lang.equals(Language.NOT_SPECIFIED)) {
      m_externalProgramLanguage = lang;
    } else {
      AcsLogUtil.logFine("Invalid program language value: " + lang);
      m_externalProgramLanguage = (Language.C);
    }
  }

  public String getProgramType() {
    return m_programType;
  }

  /**
   * Null, or any value other than MAIN or SUB after trimming and uppercasing, leaves the program
   * type null, which displays as unknown.
   */
  public void setProgramType(String programType) {
    if (Objects.isNull(programType)) {
      m_programType = null;
      return;
    }
    programType = programType.trim().toUpperCase();
    if (programType.equals(ProgramType.MAIN) || programType.equals(ProgramType.SUB)) {
      m_programType = programType;
    } else {
      AcsLogUtil.logFine("Invalid program type value: " + programType);
      m_programType = null;
    }
  }

  public String getDisplayProgramType() {
    if (Objects.isNull(m_programType)) {
      return (Utils.mri(AcsMriKeys_db.UNKNOWN));
    } else if (m_programType.equals(ProgramType.MAIN)) {
      return (Utils.mri(AcsMriKeys_db.PROGRAM_TYPE_MAIN));
    } else if (m_programType.equals(ProgramType.SUB)) {
      return (Utils.mri(AcsMriKeys_db.PROGRAM_TYPE_SUB));
    } else {
      return (Utils.mri(AcsMriKeys_db.UNKNOWN));
    }
  }

  public void setParameterStyle(String parameterStyle) {
    if (Objects.isNull(parameterStyle)) {
      m_parameterStyle = null;
      return;
    }

    parameterStyle = parameterStyle.trim().toUpperCase();
    if (parameterStyle.equals(ParameterStyle.DB2GENERAL) ||
            parameterStyle.equals(ParameterStyle.DB2SQL) ||
            parameterStyle.equals(ParameterStyle.GENERAL) ||
            parameterStyle.equals(ParameterStyle.GENERAL_WITH_NULLS) ||
            parameterStyle.equals(ParameterStyle.JAVA) ||
            parameterStyle.equals(ParameterStyle.SQL)) {
      m_parameterStyle = parameterStyle;
    } else {
      // The fallback depends on the current body type: SQL for external routines, null otherwise.
      // Set the body type before the parameter style when both change.
      AcsLogUtil.logFine("Invalid parameter style value: " + parameterStyle);
      m_parameterStyle = (isExternalRoutine() ? ParameterStyle.SQL : null);
    }
  }

  public String getParameterStyle() {
    return m_parameterStyle;
  }

  public void setSQLDataAccess(String SQLDataAccess) {
    // Null or an unknown value is stored as MODIFIES.
    SQLDataAccess = Objects.isNull(SQLDataAccess) ? "" : SQLDataAccess.trim().toUpperCase();

    if (SQLDataAccess.equals(SqlDataAccess.NONE) ||
            SQLDataAccess.equals(SqlDataAccess.CONTAINS) ||
            SQLDataAccess.equals(SqlDataAccess.READS) ||
            SQLDataAccess.equals(SqlDataAccess.MODIFIES)) {
      m_SQLDataAccess = SQLDataAccess;
    } else {
      AcsLogUtil.logFine("Invalid SQL data access value: " + SQLDataAccess);
      m_SQLDataAccess = SqlDataAccess.MODIFIES;
    }
  }

  public String getSQLDataAccess() {
    return m_SQLDataAccess;
  }

  public void setSQLPath(String m_SQLPath) {
    this.m_SQLPath = m_SQLPath;
  }

  public String getSQLPath() {
    return m_SQLPath;
  }

  public void setBodyType(String bodyType) {
    // The match ignores case, and the value is stored uppercase. Null or an unknown value becomes
    // SQL.
    bodyType = Objects.isNull(bodyType) ? "" : bodyType.trim(); //NOI18N
    if (bodyType.equalsIgnoreCase(BodyType.SQL)
            || bodyType.equalsIgnoreCase(BodyType.EXTERNAL)) {
      m_bodyType = bodyType.toUpperCase();
    } else {
      AcsLogUtil.logFine("Invalid routine body type: " + bodyType);
      m_bodyType = BodyType.SQL;
    }
  }

  /**
   * The type of body that implements this routine, may be SQL or External.
   */
  public String getBodyType() {
    return m_bodyType;
  }

  /**
   * 
   * @return True if this routine is a SQL routine
   */
  public boolean isSQLRoutine() {
    return m_bodyType.equals(BodyType.SQL);
  }

  /**
   * 
   * @return True if this routine is an external routine
   */
  public boolean isExternalRoutine() {
    return m_bodyType.equals(BodyType.EXTERNAL);
  }

  /**
   * Determines if the implementation of the routine is being hidden by
   * obfuscating. We can only really obfuscate source code if the routine is a
   * SQL routine and the function has a body and it is created.
   * 
   * @return True if this is a SQL routine whose source code is obfuscated.
   */
  public boolean isSQLRoutineObfuscated() {
    return (isSQLRoutine() && m_state != State.CREATE && Objects.nonNull(m_body) && m_body.trim().startsWith("WRAPPED"));
  }

  public void setBody(String string) {
    m_body = string;
  }

  /**
   * Obtains the body of the routine. For SQL routines this will be the SQL
   * procedure or function body.
   * 
   * @return The routines body text
   */
  public String getBody() {
    return (m_body);
  }

  public void setPassDBInfo(boolean passDBInfo) {
    m_bPassDBInfo = passDBInfo;
  }

  public boolean isPassDBInfo() {
    return m_bPassDBInfo;
  }

  public void setDecfloatRoundingMode(String mode) {
    m_decfloatRoundingMode = mode;
  }

  public String getDecfloatRoundingMode() {
    return m_decfloatRoundingMode;
  }

  public void setConcurrentAccessResolution(String concurrentAccessResolution) {
    // Null, blank or an unknown value becomes DEFAULT. The comparison is made after trimming and
    // uppercasing.
    concurrentAccessResolution = (Objects.isNull(concurrentAccessResolution) || concurrentAccessResolution.trim().equals(""))
      ? (ConcurrentAccessResolution.DEFAULT)
      : (concurrentAccessResolution.trim().toUpperCase());
    if (concurrentAccessResolution.equals(ConcurrentAccessResolution.DEFAULT)
            || concurrentAccessResolution.equals(ConcurrentAccessResolution.WAIT_FOR_OUTCOME)
            || concurrentAccessResolution.equals(ConcurrentAccessResolution.USE_CURRENTLY_COMMITTED)) {
      m_concurrentAccessResolution = concurrentAccessResolution;
    } else {
      AcsLogUtil.logFine("Invalid concurrent access resolution value: " + concurrentAccessResolution);
      m_concurrentAccessResolution = ConcurrentAccessResolution.DEFAULT;
    }
  }

  public String getConcurrentAcessResolution() {
    return m_concurrentAccessResolution;
  }

  public void setSetOptionStatement(String statement) {
    m_setOptionStatement = statement;
  }

  public String getSetOptionStatement() {
    return m_setOptionStatement;
  }

  public void setUseSetOptionStatement(boolean bAdd) {
    m_bUseSetOptionStatement = bAdd;
  }

  public boolean isUseSetOptionStatement() {
    return m_bUseSetOptionStatement;
  }

  /**
   * Constructs and formats the display text of this routine. The display text
   * will be the routines name with its signature (datatypes for all of the
   * routines parameters). If no parameters exist for this routine then the
   * signature will be an empty set of parentheses.
   * 
   * @param env - the DBEnvironment
   * @return - the display name of the routine with its signature
   */
  public String getDisplayNameWithSignature(DBEnvironment env) {
    // The result has spaces inside the parentheses, for example "NAME ( INTEGER, CHAR ) ". With no
    // parameters it is "NAME (  ) ".
    return (super.getDisplayName() + " " + "(" + " " +
            getDisplayParameterList(env) + " " + ")" + " ");
  }

  /**
   * 
   * @param env - the DBEnvironment
   * @return - the qualified name of the routine with the signature (its
   *         parameter list)
   */
  public String getQualifiedDisplayNameWithSignature(DBEnvironment env) {
    return (super.getQualifiedDisplayName(env) + " " + "(" + " " +
            getDisplayParameterList(env) + " " + ")" + " ");
  }

  /**
   * Obtains the different types of parameters this routine accepts and
   * formats them in a comma delimited display list
   * 
   * @param env - the DBEnvironment
   * @return - the routine parameters as if displayed in its signature
   */
  public String getDisplayParameterList(DBEnvironment env) {
    // Parameter types are joined by ", ". An empty parameter list gives "".
    StringBuilder name = new StringBuilder(250);
    ArrayList<Parameter> params = getParameters(env);
    for (int i = 0; i < params.size(); i++) {
      Parameter param = params.get(i);
      if (i > 0)
        name.append(", ");
      name.append(param.getTypeForDisplaySignature());
    }
    return (name.toString());
  }

  /**
   * @return - the text value for this routines usage of SQL
   */
  public String getDisplaySQLDataAccess() {
    if (getSQLDataAccess().equals(SqlDataAccess.NONE)) {
      return Utils.mri(AcsMriKeys_db.DATA_ACCESS_NO_SQL);
    } else if (getSQLDataAccess().equals(SqlDataAccess.CONTAINS)) {
      return Utils.mri(AcsMriKeys_db.DATA_ACCESS_CONTAINS_SQL);
    } else if (getSQLDataAccess().equals(SqlDataAccess.READS)) {
      return Utils.mri(AcsMriKeys_db.DATA_ACCESS_READS_SQL);
    } else if (getSQLDataAccess().equals(SqlDataAccess.MODIFIES)) {
      return Utils.mri(AcsMriKeys_db.DATA_ACCESS_MODIFIES_SQL);
    } else {
      return Utils.mri(AcsMriKeys_db.UNKNOWN);
    }
  }

  /**
   * @return - the text value for which type of parameter style this routine uses
   */
  public String getDisplayParameterStyle() {
    if (m_parameterStyle.equals(ParameterStyle.DB2GENERAL)) {
      return Utils.mri(AcsMriKeys_db.PARAMETER_STYLE_DB2GENERAL);
    } else if (m_parameterStyle.equals(ParameterStyle.GENERAL)) {
      return Utils.mri(AcsMriKeys_db.PARAMETER_STYLE_GENERAL);
    } else if (m_parameterStyle.equals(ParameterStyle.GENERAL_WITH_NULLS)) {
      return Utils.mri(AcsMriKeys_db.PARAMETER_STYLE_GENERAL_WITH_NULLS);
    } else if (m_parameterStyle.equals(ParameterStyle.JAVA)) {
      return Utils.mri(AcsMriKeys_db.PARAMETER_STYLE_JAVA);
    } else if (m_parameterStyle.equals(ParameterStyle.SQL)) {
      return Utils.mri(AcsMriKeys_db.PARAMETER_STYLE_SQL);
    } else {
      return Utils.mri(AcsMriKeys_db.UNKNOWN);
    }
  }

  /**
   * 
   * @return - the text value which is used for the concurrent access resolution value
   */
  public String getDisplayConcurrentAccessResolution() {
    if (m_concurrentAccessResolution.equals(ConcurrentAccessResolution.DEFAULT)) {
      return Utils.mri(AcsMriKeys_db.DEFAULT);
    } else if (m_concurrentAccessResolution.equals(ConcurrentAccessResolution.WAIT_FOR_OUTCOME)) {
      return Utils.mri(AcsMriKeys_db.JDBC_CONCUR_ACCESS_WAIT_FOR_OUTCOME);
    } else if (m_concurrentAccessResolution.equals(ConcurrentAccessResolution.USE_CURRENTLY_COMMITTED)) {
      return Utils.mri(AcsMriKeys_db.JDBC_CONCUR_ACCESS_USE_CURRENTLY_COMMITTED);
    } else {
      return Utils.mri(AcsMriKeys_db.UNKNOWN);
    }
  }

  /**
   * @return - the IBM i object program type of the program associated with
   *         this routine, or "*NONE" when there is no program information or
   *         the routine is implemented by a Java class.
   */
  public String getProgramObjectType() {
    // Java classes and missing program info both report "*NONE". Otherwise the object type comes
    // from the program info.
    return (Objects.isNull(m_programInfo) || (m_programInfo instanceof JavaProgram)) ?
            "*NONE" //NOI18N
            :
            m_programInfo.getProgramType();
  }

  /**
   * Copies the attributes and parameters from the routine that was passed in
   * onto this object.
   * 
   * @param source - the source Routine instance whose information we want to retrieve
   * @param dbEnv - the DBEnvironment
   */
  protected void copyAttributes(Routine source, DBEnvironment dbEnv) {
    setName(source.getName());
    setSchema(source.getSchema());
    setSystemSchema(source.getSystemSchema());
    setSpecificName(source.getSpecificName());
    setProgramInfo(Objects.isNull(source.getProgramInfo()) ? null : (ProgramInfo) source.getProgramInfo().clone());
    setProgramType(source.getProgramType());
    // The body type is copied before the parameter style so that the style setter's fallback sees
    // the source's body type. Each setter re-validates the value, so invalid source values are
    // normalised here.
    setBodyType(source.getBodyType());
    setSQLDataAccess(source.getSQLDataAccess());
    setExternalProgramLanguage(source.getExternalProgramLanguage());
    setParameterStyle(source.getParameterStyle());
    setConcurrentAccessResolution(source.getConcurrentAcessResolution());
    setPassDBInfo(source.isPassDBInfo());
    setSetOptionStatement(source.getSetOptionStatement());
    setUseSetOptionStatement(source.isUseSetOptionStatement());
    setBody(source.getBody());
    setSQLPath(source.getSQLPath());
    // The list is replaced directly rather than fetched, so no catalog query runs. Each source
    // parameter is cloned so edits to the copy do not reach the source.
    clearParameters();
    m_parameters = new ArrayList<Parameter>();
    for (Parameter param : source.getParameters(dbEnv)) {
      m_parameters.add(param.createClone());
    }
  }

  /**
   * Determines whether the signature (the list of parameters the function or
   * procedure expects) for the specified routine is the same as this one. The
   * DB2 "overloading" of procedures and functions is when two different stored
   * procedures or functions can be created with the same schema and names
   * because each object has a different list of input arguments (the signature)
   * so the result is a different procedure or function object.
   * 
   * If the number of parameters that each of the routines has is not the same
   * then they are always considered different but if the same then each
   * parameter must be compared to determine if they are the same or not.
   * 
   * @param parameters - A list of parameters to check if the signature matches
   * @return - True if the parameters all are the same, false if not
   */
  protected boolean doesSignatureMatch(ArrayList<Parameter> parameters) {
    // A null list or a different count never matches. Otherwise parameters are compared by
    // position, so the same types in a different order do not match.
    if (Objects.isNull(parameters) || m_parameters.size() != parameters.size()) {
      return (false);
    }
    for (int i = 0; i < m_parameters.size(); i++) {
      if (!m_parameters.get(i).equals(parameters.get(i))) {
        return (false);
      }
    }
    return (true);
  }

  /**
   * Generates the signature of the routine for use with any SQL statements that
   * would be generated to drop, create or alter some routine.
   * 
   * @param dbEnv - the DBEnvironment 
   * @return - string representation of the Routine signature (the list of
   *         its parameter definitions)
   */
  protected String getSignatureForSQL(DBEnvironment dbEnv) {
    // The result is "(" followed by each parameter definition joined by ", ", then ") ". With no
    // parameters it is "() ".
    StringBuilder parms = new StringBuilder(250);
    parms.append("(");
    ArrayList<Parameter> params = getParameters(dbEnv);
    for (int i = 0; i < params.size(); i++) {
      Parameter param = params.get(i);
      if (i > 0) {
        parms.append(", ");
      }
      parms.append(param.getDefinitionSQL(dbEnv, this));
    }
    parms.append(") ");
    return (parms.toString());
  }

  /**
   * Generates all the LABEL ON and COMMENT ON ROUTINE SQL statements to
   * establish the label and comments for the specified routine. The following
   * have this style of label/comment SQL statements:
   * <ul>
   * <li>Overall label or comment for routine</li>
   * <li>Label or comment for each routine input parameter</li>
   * </ul>
   * 
   * @param dbEnv - the DBEnvironment
   * @return - the label/comment SQL statements
   */
  protected Script getLabelAndParameterCommentStatements(DBEnvironment dbEnv) {
    // A specific name that was not generated by SQL identifies the routine directly. Otherwise the
    // name plus signature is used, to pick out one overload.
    boolean bUseSpecific = (Objects.nonNull(m_specificName) && !(m_specificName instanceof SQLGeneratedIdentifier));
    String sname = bUseSpecific ?
            NameTools.formatObjectNameForDisplay(m_specificName, m_systemSchema, dbEnv)
            : getQualifiedDisplayNameWithSignature(dbEnv);

    Script script = new Script();

    // Check to see if the label has changed. If so we will build the SQL statement
    // we need to send it to the database.
    if (Objects.nonNull(getText()) &&
            (Objects.isNull(m_clone) ? (getText().length() > 0) : (!getText().equals(m_clone.getText())))) {
      StringBuilder sql = new StringBuilder(250);
      sql.append("LABEL ON "); //NOI18N
      if (bUseSpecific) {
        sql.append("SPECIFIC "); //NOI18N
      }
      sql.append("ROUTINE " + sname + " IS '" + Utils.formatLiteralValueForCommand(getText()) + "'");//NOI18N
      script.add(new ScriptOperation(Script.LABEL_ROUTINE, Script.SQL_STATEMENT, sql.toString(), true,
                                     Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR,
                                               getQualifiedDisplayName(dbEnv)), dbEnv));
    }

    // check to see if any parameter comments need to be changed. if so then
    // build the statement and add it to the script.
    ArrayList<Parameter> params = getParameters(dbEnv);
    // The COMMENT ON PARAMETER statement is always built, but it is only added when at least one
    // parameter has a non-empty comment. Parameters without one are left out of the list.
    StringBuilder sql = new StringBuilder(250);
    sql.append("COMMENT ON PARAMETER ");//NOI18N
    if (bUseSpecific) {
      sql.append("SPECIFIC ");//NOI18N
    }
    sql.append("ROUTINE ");//NOI18N
    sql.append(sname);
    sql.append("(");//NOI18N
    boolean bFirstTime = true;
    boolean bUpdate = false;
    for (Parameter param : params) {
      String com = param.getCommentSQL();
      if (AcsStringUtil.isValidNonEmptyString(com)) {
        bUpdate = true;
        if (!bFirstTime) {
          sql.append(", ");//NOI18N
        }
        sql.append(com);
        bFirstTime = false;
      }
    }
    sql.append(") ");//NOI18N
    if (bUpdate) {
      script.add(new ScriptOperation(Script.COMMENT_PARAMETER, Script.SQL_STATEMENT, sql.toString(), true,
                                     Utils.mri(AcsMriKeys_db.SETTING_COMMENT_TEXT_FOR, getQualifiedDisplayName(dbEnv)),
                                     dbEnv));
    }
    return (script);
  }

  /**
   * Appends the stored SET OPTION statement to the specified SQL when the
   * statement is in use and both the statement and the SQL are not null.
   * 
   * @param sql The SQL to append the SET OPTION statement to
   */
  protected void processSetOptionStatement(StringBuilder sql) {
    String setOption = getSetOptionStatement();
    // The SET OPTION text goes on its own line with a trailing space, and only when the use flag
    // is set.
    if (m_bUseSetOptionStatement && Objects.nonNull(setOption) && Objects.nonNull(sql)) {
      sql.append("\n" + setOption + " ");//NOI18N
    }
    return;
  }

  /**
   * Generates the routine options list SQL statement part that will be used to
   * create or alter a routine. When an original routine is given only the
   * options that differ from it are generated.
   * 
   * @param dbEnv - the DBEnvironment
   * @param orginialRoutine - The original Routine instance
   * @return - the text for the options part of the SQL statement
   * @throws java.lang.Exception for any error encountered during execution of this method
   */
  protected String getOptionListForCreateOrAlter(DBEnvironment dbEnv, Routine orginialRoutine) throws Exception {
    StringBuilder sql = new StringBuilder(250);

    if (isSQLRoutine()) {
      // note this is the only language available for the SQL routine type.
      if (getState() == State.CREATE) { // if creating routine default the format
        sql.append("LANGUAGE SQL ");//NOI18N
      }
    } else if (!getExternalProgramLanguage().equals("") && (Objects.isNull(orginialRoutine) // NOI18N
              || !getExternalProgramLanguage().equals(orginialRoutine.getExternalProgramLanguage()))) {
      sql.append("LANGUAGE " + getExternalProgramLanguage() + " "); //NOI18N
    }

    /*
     * The parameter style only applies if the routine is an external routine. Styles
     * that do not fit the routine's language are left out.
     */
    if (isExternalRoutine() && Objects.nonNull(getParameterStyle())) {
      boolean printStyle = true;
      if (getExternalProgramLanguage().equals(Language.JAVA)) {
        if (getParameterStyle().equals(ParameterStyle.SQL) || 
                getParameterStyle().equals(ParameterStyle.GENERAL) || 
                getParameterStyle().equals(ParameterStyle.GENERAL_WITH_NULLS)) {
          printStyle = false;
        }
      } else if (getParameterStyle().equals(ParameterStyle.DB2GENERAL) || // NOT Java Language routine 
              getParameterStyle().equals(ParameterStyle.JAVA)) {
          printStyle = false;
      }
        
      // table functions only get the SQL or DB2GENERAL style
      if (this instanceof Function && ((Function) this).isTableFunction()) {
        if (!getParameterStyle().equals(ParameterStyle.SQL) && 
                !getParameterStyle().equals(ParameterStyle.DB2GENERAL)) {
          printStyle = false;
        }
      } 
      if (printStyle && (Objects.isNull(orginialRoutine) || !getParameterStyle().equals(orginialRoutine.getParameterStyle()))) {
        // Options are separated by newlines, and each option ends with a space.
        if (sql.length() > 0)
          sql.append("\n"); //NOI18N
        sql.append("PARAMETER STYLE "); //NOI18N
        // The stored codes differ from the SQL keywords: "DB2GNRL" becomes DB2GENERAL and "NULLS"
        // becomes GENERAL WITH NULLS. DB2SQL is kept as DB2SQL. Any other value is written as SQL.
        if (getParameterStyle().equals(ParameterStyle.DB2GENERAL)) {
          sql.append("DB2GENERAL "); //NOI18N
        } else if (getParameterStyle().equals(ParameterStyle.GENERAL)) {
          sql.append("GENERAL "); //NOI18N
        } else if (getParameterStyle().equals(ParameterStyle.GENERAL_WITH_NULLS)) {
          sql.append("GENERAL WITH NULLS "); //NOI18N
        } else if (getParameterStyle().equals(ParameterStyle.JAVA)) {
          sql.append("JAVA "); //NOI18N
        } else if (getParameterStyle().equals(ParameterStyle.DB2SQL)) {
          sql.append("DB2SQL "); //NOI18N
        } else {
          sql.append("SQL "); //NOI18N
        }
      }
    }

    // the sql data access attribute
    if (Objects.isNull(orginialRoutine) || !getSQLDataAccess().equals(orginialRoutine.getSQLDataAccess())) {
      if (sql.length() > 0)
        sql.append("\n"); //NOI18N
      // NO SQL is written only for external routines. An SQL routine whose access is NONE falls
      // through to MODIFIES SQL DATA.
      if (m_SQLDataAccess.equals(SqlDataAccess.NONE) && isExternalRoutine()) {
        sql.append("NO SQL "); // NOI18N
      } else if (m_SQLDataAccess.equals(SqlDataAccess.CONTAINS)) {
        sql.append(Routine.SqlDataAccess.CONTAINS + " SQL "); // NOI18N
      } else if (m_SQLDataAccess.equals(SqlDataAccess.READS)) {
        sql.append(Routine.SqlDataAccess.READS + " SQL DATA "); // NOI18N
      } else { // default is modifies
        sql.append(Routine.SqlDataAccess.MODIFIES + " SQL DATA "); // NOI18N
      }
    }
    
    // DBINFO applies to external routines with SQL style, or external functions with DB2GENERAL style
    if (isExternalRoutine() &&
           ((Objects.nonNull(getParameterStyle()) && getParameterStyle().equals(ParameterStyle.SQL)) ||
           (this instanceof Function && ParameterStyle.DB2GENERAL.equals(getParameterStyle())))) {
      if (Objects.isNull(orginialRoutine) || isPassDBInfo() != orginialRoutine.isPassDBInfo()) {
        if (sql.length() > 0)
          sql.append("\n"); //NOI18N
        sql.append((isPassDBInfo() ? "" : "NO ") + "DBINFO "); // NOI18N
      }
    }

    if (isExternalRoutine()) {
      String name = getQualifiedExternalProgramNameForSQL(dbEnv);
      // EXTERNAL NAME is written only when program info exists and its SQL form differs from the
      // original's.
      if (Objects.nonNull(name) && (Objects.isNull(orginialRoutine) || !name.equals(orginialRoutine.getQualifiedExternalProgramNameForSQL(dbEnv)))) {
        if (sql.length() > 0)
          sql.append("\n"); //NOI18N
        sql.append("EXTERNAL NAME " + name + " "); //NOI18N
      }
    }
    
    // SPECIFIC is written only on create, and only for a name that was not generated by SQL. It is
    // qualified with the routine's own schema.
    if (getState() == DbObject.State.CREATE && Objects.nonNull(getSpecificName()) && !(getSpecificName() instanceof SQLGeneratedIdentifier)) {
        if (sql.length() > 0)
          sql.append("\n"); //NOI18N
        sql.append("SPECIFIC " +
                NameTools.formatObjectNameForSQL(getSpecificName(), getSchema(), dbEnv) + " "); //NOI18N
    }
    // PROGRAM TYPE is only specified on create and never for Java or REXX programs
    if ((this instanceof Procedure || isExternalRoutine()) && getState() == DbObject.State.CREATE && Objects.nonNull(getProgramType()) &&
            !getExternalProgramLanguage().equals(Language.JAVA) && !getExternalProgramLanguage().equals(Language.REXX)) {
      if (sql.length() > 0)
        sql.append("\n"); //NOI18N
      sql.append("PROGRAM TYPE " + getProgramType() + " "); //NOI18N
    }

    if (isSQLRoutine()) {
      if (Objects.nonNull(getConcurrentAcessResolution()) && 
             (Objects.isNull(orginialRoutine) || !getConcurrentAcessResolution().equals(orginialRoutine.getConcurrentAcessResolution()))) {
        if (sql.length() > 0)
          sql.append("\n"); //NOI18N
        sql.append("CONCURRENT ACCESS RESOLUTION " + getConcurrentAcessResolution() + " "); //NOI18N
      }
    }
    return (sql.toString());
  }

  /**
   * Uses the attributes specified for this object to retrieve the additional attributes
   * if any and sets the appropriate local variables. Throws a NotFoundException
   * if the routine was not found.
   */
  @Override
  public void retrieveData(DBEnvironment dbEnv) throws NotFoundException, NameException, SQLException {
    // An empty routine list from the catalog means the routine does not exist, which is reported
    // as NotFoundException before any program lookup.
    if (DbObjectList.getRoutines(dbEnv, this, null, null, null, null, null, getType()).isEmpty()) {
      throw (new NotFoundException(this, dbEnv));
    }
    ExternalProgram externalProgram = (getProgramInfo() instanceof ExternalProgram) ? (ExternalProgram) getProgramInfo() : null;
    if (Objects.nonNull(externalProgram)) {
      // From V7R2 the query that passes the program name to OBJECT_STATISTICS is tried first. If
      // it fails, the older WHERE-filtered query is retried only on exactly V7R2. On later
      // releases the method returns with the attributes left as they were. Below V7R2 only the
      // older query is used.
      if (dbEnv.atVRMOrHigher(Constants.V7R2M0)) {
        if (retrieveAdditionalAttributes(externalProgram, dbEnv) == false) {
          // only fall back to the two parameter query on exactly V7R2
          if (!dbEnv.atExactVRM(Constants.V7R2M0)) {
            return;
          }
          AcsLogUtil.logFine("WARNING: Three parameter version of QSYS2.OBJECT_STATISTICS not found, calling two parameter version instead...");
          retrieveAdditionalAttributesPre72(externalProgram, dbEnv);
        }
      } else {
        retrieveAdditionalAttributesPre72(externalProgram, dbEnv);
      }
    }
  }

  /**
   * Obtains any other attributes such as program information and concurrent
   * access resolution by querying the IBM i database system catalogs. Here the 
   * external program associated with the routine is passed in and the following is determined:
   * <ul>
   * <li>program type (main or subprogram)</li>
   * <li>program owner</li>
   * <li>program concurrent access resolution</li>
   * </ul>
   * 
   * @param externalProgram - the external program
   * @param dbEnv - the DBEnvironment
   * @return True if no exception occurred in invoking the system query method
   * @throws NameException if a program name cannot be formatted for SQL
   */
  private boolean retrieveAdditionalAttributes(ExternalProgram externalProgram,
                                               DBEnvironment dbEnv) throws NameException {

    StringBuilder sql = new StringBuilder(250);

    // The aggregate has no GROUP BY, so it returns one row even when nothing matches, with null
    // columns in that case. Any type other than "*SRVPGM", including null, is recorded as MAIN.
    sql.append("SELECT MAX(X.OBJTYPE), MAX(X.OBJOWNER), MAX(Y.CONCURRENT) FROM TABLE(QSYS2"); //NOI18N
    sql.append(dbEnv.getSeparator() + "OBJECT_STATISTICS(CHAR("); //NOI18N
    sql.append(externalProgram.schema.toSqlLiteralData(NameOrigin.QSYS2_SYSPROGRAMSTAT.SYSTEM_PROGRAM_SCHEMA));
    sql.append(", 10), 'PGM    SRVPGM', "); //NOI18N
    // In this form the program name is the third OBJECT_STATISTICS argument. The pre-V7R2 form
    // filters on OBJNAME instead.
    sql.append(externalProgram.name.toSqlLiteralData(NameOrigin.QSYS2_SYSPROGRAMSTAT.SYSTEM_PROGRAM_NAME));
    sql.append(")) AS X, TABLE(QSYS2" + dbEnv.getSeparator() + "PROGRAM_STATISTICS(CHAR("); //NOI18N
    sql.append(externalProgram.schema.toSqlLiteralData(NameOrigin.QSYS2_SYSPROGRAMSTAT.SYSTEM_PROGRAM_SCHEMA));
    sql.append(", 10), CHAR(X.OBJNAME, 10), CHAR(X.OBJTYPE, 8))) AS Y"); //NOI18N

    AcsLogUtil.logFine("Routine Additional Attributes Query ->  " + sql); //NOI18N
    try (Statement statement = dbEnv.getConnection().createStatement();
         ResultSet resultSet = statement.executeQuery(sql.toString())) {
      if (resultSet.next()) {
        String oType = resultSet.getString(1);
        // IF this is a service program but we never created a service program object then we
        // should recreate the object as a SRVPGM.
        if ("*SRVPGM".equals(oType) && !(externalProgram instanceof ExternalServiceProgram)) { //NOI18N 
          externalProgram = new ExternalServiceProgram(externalProgram.getSchema(), externalProgram.getName(), null);
          setProgramInfo(externalProgram);
        }
        setProgramType("*SRVPGM".equals(oType) ? (ProgramType.SUB) : (ProgramType.MAIN)); //NOI18N
        setOwner(resultSet.getString(2));
        String cvalue = resultSet.getString(3);
        // The catalog codes map as follows: "U" to USE CURRENTLY COMMITTED, "W" to WAIT FOR
        // OUTCOME, and anything else to DEFAULT. A null column gives "", which the setter turns
        // into DEFAULT.
        String resolution = Objects.isNull(cvalue) // CONCURRENT ACCESS RESOLUTION ATTRIBUTE
                       ? ("")
                       : ( cvalue.trim().equals("U") ? (ConcurrentAccessResolution.USE_CURRENTLY_COMMITTED) 
                               : (cvalue.trim().equals("W") ? (ConcurrentAccessResolution.WAIT_FOR_OUTCOME) 
                               : (ConcurrentAccessResolution.DEFAULT)));
        setConcurrentAccessResolution(resolution);
      } else {
        setProgramType(null);
      }
    } catch (SQLException e) {
      // failures are only logged for releases before V7R1
      if (!dbEnv.atVRMOrHigher(Constants.V7R1M0)) {
        Utils.logException("Routine additional attributes query failed", e); //NOI18N
      }
      return false;
    }
    return true;
  }

  /**
   * Obtains any other attributes such as program information and concurrent
   * access resolution by querying the IBM i database system catalogs. Here the 
   * external program associated with the routine is passed in and the following is determined:
   * <ul>
   * <li>program type (main or subprogram)</li>
   * <li>program owner</li>
   * <li>program concurrent access resolution</li>
   * </ul>
   * 
   * @param externalProgram - the external program
   * @param dbEnv - the DBEnvironment
   * @return True if no exception occurred in invoking the system query method
   * @throws NameException if a program name cannot be formatted for SQL
   */
  private boolean retrieveAdditionalAttributesPre72(ExternalProgram externalProgram,
                                                    DBEnvironment dbEnv) throws NameException {
    StringBuilder sql = new StringBuilder(250);

    sql.append("SELECT MAX(X.OBJTYPE), MAX(X.OBJOWNER), "); //NOI18N
    // Below V7R1 a constant '' takes the place of the concurrency column, so column 3 always
    // exists in the result.
    sql.append(dbEnv.atVRMOrHigher(Constants.V7R1M0) ? "MAX(Y.CONCURRENT) " : "'' "); //NOI18N
    sql.append("FROM TABLE(QSYS2" + dbEnv.getSeparator() + "OBJECT_STATISTICS(CHAR("); //NOI18N
    sql.append(externalProgram.schema.toSqlLiteralData(NameOrigin.QSYS2_SYSPROGRAMSTAT.SYSTEM_PROGRAM_SCHEMA));
    sql.append(", 10), 'PGM    SRVPGM')) AS X, TABLE(QSYS2"); //NOI18N
    sql.append(dbEnv.getSeparator() + "PROGRAM_STATISTICS(CHAR("); //NOI18N
    sql.append(externalProgram.schema.toSqlLiteralData(NameOrigin.QSYS2_SYSPROGRAMSTAT.SYSTEM_PROGRAM_SCHEMA));
    sql.append(", 10), CHAR(X.OBJNAME, 10), CHAR(X.OBJTYPE, 8))) AS Y WHERE OBJNAME = "); //NOI18N
    sql.append(externalProgram.name.toSqlLiteralData(NameOrigin.QSYS2_SYSPROGRAMSTAT.SYSTEM_PROGRAM_NAME));

    AcsLogUtil.logFine("Routine Additional Attributes Query ->  " + sql); //NOI18N
    try (Statement statement = dbEnv.getConnection().createStatement();
           ResultSet resultSet = statement.executeQuery(sql.toString())) {
        if (resultSet.next()) {
          String oType = resultSet.getString(1);
          // IF this is a service program but we never created a service program object then we
          // should recreate the object as a SRVPGM.
          if ("*SRVPGM".equals(oType) && !(externalProgram instanceof ExternalServiceProgram)) { //NOI18N 
            externalProgram = new ExternalServiceProgram(externalProgram.getSchema(), externalProgram.getName(), null);
            setProgramInfo(externalProgram);
          }
          setProgramType("*SRVPGM".equals(oType) ? (ProgramType.SUB) : (ProgramType.MAIN)); //NOI18N
          setOwner(resultSet.getString(2));
          String cvalue = resultSet.getString(3);
          // Below V7R1 the resolution is forced to "", which the setter stores as DEFAULT.
          String resolution = dbEnv.atVRMOrHigher(Constants.V7R1M0) ? // CONCURRENT ACCESS RESOLUTION ATTRIBUTE
                         ( Objects.isNull(cvalue) ? (""):
                              (cvalue.trim().equals("U") ? (ConcurrentAccessResolution.USE_CURRENTLY_COMMITTED) :
                                (cvalue.trim().equals("W") ? (ConcurrentAccessResolution.WAIT_FOR_OUTCOME) :
                                  (ConcurrentAccessResolution.DEFAULT))) 
                         ) : ( "" ); 
          setConcurrentAccessResolution(resolution);
      } else {
        setProgramType(null);
      }
    } catch (SQLException e) {
      Utils.logException("Routine additional attributes query failed", e); //NOI18N
      return false;
    }
    return true;
  }

}
