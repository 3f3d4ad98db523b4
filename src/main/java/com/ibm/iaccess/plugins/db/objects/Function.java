/*
 * Models a database function as a Routine subclass and turns its state into SQL scripts. The
 * setters normalize origin, function type and scratchpad values. Return values are loaded lazily
 * through DbObjectList, except for an object in CREATE state, which starts with an empty list.
 * getScript switches on the inherited state: CREATE builds a full CREATE [OR REPLACE] FUNCTION
 * statement, ALTER compares this object with the clone kept by saveOriginalAsClone to choose
 * between a whole REPLACE and an ALTER of changed options only, and DROP emits DROP SPECIFIC
 * FUNCTION. delete sets the DROP state before building and running that script, so the state set
 * before getScript decides which statement comes out.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.math.BigInteger;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Copyright
(
   "Licensed Materials - Property of IBM\n" +
   "5733-XJ1\n" +
   "(C) Copyright IBM Corp. 2012, 2020.\n" +
   "All Rights Reserved.\n" +
   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)

public class Function extends Routine implements DbObject.Deletable
{

  // Single-letter origin codes accepted by setOrigin; any other input is stored as BUILT_IN, and
  // SOURCED drives isSourcedFunction and isExternalRoutine.
  public static final class Origin
  {
    public static final String BUILT_IN = "B"; //$NON-NLS-1$
    public static final String USER_DEFINED = "E"; //$NON-NLS-1$
    public static final String SOURCED = "U"; //$NON-NLS-1$
    public static final String SYSTEM_GENERATED = "S";               //$NON-NLS-1$

    private Origin()
    {
    }
  }


  // Single-letter type codes accepted by setFunctionType; any other input falls back to SCALAR.
  public static final class FunctionType
  {
    public static final String SCALAR = "S";                         //$NON-NLS-1$
    public static final String COLUMN = "C";                         //$NON-NLS-1$
    public static final String TABLE = "T";                          //$NON-NLS-1$

    private FunctionType()
    {
    }
  }


  // Null means not loaded yet: getReturnValues fills it on demand and clearReturnValues resets it
  // so the next read loads again.
  private ArrayList<Parameter> m_returnValues = null;
  // Null until setOrigin runs; after that it holds one of the Origin codes, since setOrigin stores
  // nothing else.
  private String               m_origin = null;
  // Null until setFunctionType runs; isScalarFunction treats null as scalar while isTableFunction
  // treats it as not a table.
  private String               m_functionType = null;
  // Kept at zero or above by setScratchPad; zero is written as NO SCRATCHPAD in the option list.
  private int                  m_scratchPad = 0;
  private boolean              m_externalAction = true;
  private boolean              m_bFinalCall = false;
  // Three states: null means not specified, which writes no PARALLEL clause and displays as not
  // specified.
  private Boolean              m_bCanRunInParallel = null;
  private boolean              m_bFenced = true;
  private boolean              m_bSecure = false;
  private boolean              m_bDeterministic = false;
  private boolean              m_bCalledOnNullInput = true;
  // Written as a CARDINALITY clause only for table functions and only when non-null.
  private BigInteger           m_cardinality = null;
  // Schema and specific name of the function a sourced function is based on; used only in the
  // SOURCE clause of CREATE.
  private SQLIdentifier        m_sourceSpecificSchema = null;
  private SQLIdentifier        m_sourceSpecificName = null;
  // Adds RESTRICT after REPLACE or ALTER in the generated ALTER SPECIFIC FUNCTION statement.
  private boolean              m_bRestrictedAlter = false;


  protected Function(SQLIdentifier functionName,
                     SQLIdentifier schema,
                     SQLIdentifier specificName,
                     SystemIdentifier systemName)
  {
    // The fixed object-type code "FU" is passed to Routine together with the identifiers.
    super(functionName,
          schema,
          specificName,
          systemName,
          "FU");                                                     //$NON-NLS-1$
  }


  public String getDisplayType()
  {
    return Utils.mri(AcsMriKeys_db.FUNCTION);
  }


  public void setSourceSpecificName(SQLIdentifier sourceSpecificName)
  {
    m_sourceSpecificName = sourceSpecificName;
  }


  public SQLIdentifier getSourceSpecificName()
  {
    return m_sourceSpecificName;
  }


  public void setSourceSpecificSchema(SQLIdentifier sourceSpecificSchema)
  {
    m_sourceSpecificSchema = sourceSpecificSchema;
  }


  public SQLIdentifier getSourceSpecificSchema()
  {
    return m_sourceSpecificSchema;
  }


  public void setExternalAction(boolean b)
  {
    m_externalAction = b;
  }


  public boolean isExternalAction()
  {
    return m_externalAction;
  }


  public void setScratchPad(int n)
  {
    // Negative input is clamped, so -5 stores 0, which the option list turns into NO SCRATCHPAD.
    m_scratchPad = Math.max(0, n);
  }


  public int getScratchPad()
  {
    return m_scratchPad;
  }


  public void setFinalCall(boolean b)
  {
    m_bFinalCall = b;
  }


  public boolean isFinalCall()
  {
    return m_bFinalCall;
  }


  public void setCanRunInParallel(Boolean b)
  {
    m_bCanRunInParallel = b;
  }


  public Boolean getCanBeRunInParallel()
  {
    return m_bCanRunInParallel;
  }


  public void setCardinality(BigInteger n)
  {
    m_cardinality = n;
  }


  public BigInteger getCardinality()
  {
    return m_cardinality;
  }


  public void setIsFenced(boolean b)
  {
    m_bFenced = b;
  }


  public boolean isFenced()
  {
    return m_bFenced;
  }


  public void setIsSecure(boolean b)
  {
    m_bSecure = b;
  }


  public boolean isSecure()
  {
    return m_bSecure;
  }


  public void setIsDeterministic(boolean b)
  {
    m_bDeterministic = b;
  }


  public boolean isDeterministic()
  {
    return m_bDeterministic;
  }


  public void setCalledOnNullInput(boolean b)
  {
    m_bCalledOnNullInput = b;
  }


  public boolean isCalledOnNullInput()
  {
    return m_bCalledOnNullInput;
  }


  public String getFunctionType()
  {
    return m_functionType;
  }


  public void setFunctionType(String functionType)
  {
    // Input is trimmed and upper-cased before comparison, so " t " is stored as TABLE.
    String s = AcsStringUtil.validOrEmpty(functionType).trim().toUpperCase();

    if (s.equals(FunctionType.SCALAR) ||
        s.equals(FunctionType.COLUMN) ||
        s.equals(FunctionType.TABLE))
    {
      m_functionType = s;
    }
    else
    {
      // Any value outside FunctionType is logged and stored as SCALAR, so after this call the
      // field is never null.
      AcsLogUtil.logFine("Invalid function type value: " + s);       //$NON-NLS-1$
      m_functionType = FunctionType.SCALAR;
    }
  }


  public boolean isScalarFunction()
  {
    return Objects.isNull(m_functionType) || m_functionType.equals(FunctionType.SCALAR);
  }


  public boolean isTableFunction()
  {
    return Objects.nonNull(m_functionType) && m_functionType.equals(FunctionType.TABLE);
  }


  public boolean isSourcedFunction()
  {
    return Objects.nonNull(m_origin) && m_origin.equals(Origin.SOURCED);
  }


  // An object in CREATE state starts with an empty list; any other state fetches from
  // DbObjectList. If the fetch throws, the exception is only logged and null is returned, and
  // because the field stays null the next call tries the fetch again.
  public ArrayList<Parameter> getReturnValues(DBEnvironment env)
  {
    if (Objects.isNull(m_returnValues))
    {
      if (getState() == State.CREATE)
      {
        initializeReturnValues();
      }
      else
      {
        try
        {
          AcsLogUtil.logFine("Retrieving function return values...");  //$NON-NLS-1$
          m_returnValues = DbObjectList.getFunctionReturnValues(env, this);
        }
        catch(Exception e)
        {
          Utils.logException("Unable to retrieve function return values", e); //$NON-NLS-1$
        }
      }
    }
    return m_returnValues;
  }


  public void initializeReturnValues()
  {
    m_returnValues = new ArrayList<Parameter>();
  }


  public void clearReturnValues()
  {
    m_returnValues = null;
  }


  // Goes through getReturnValues, so on an existing function the stored values are loaded first
  // and the new one is appended after them.
  public void addReturnValue(Parameter returnValue, DBEnvironment env)
  {
    getReturnValues(env).add(returnValue);
  }


  // Selects the return value whose type code is "C"; getValueReturnedByExternalProgram selects "R"
  // the same way.
  public Parameter getValueReturnedToCaller(DBEnvironment env)
  {
    return getFunctionReturnParameter("C", env);                     //$NON-NLS-1$
  }


  public Parameter getValueReturnedByExternalProgram(DBEnvironment env)
  {
    return getFunctionReturnParameter("R", env);                     //$NON-NLS-1$
  }


  // Returns the first return value whose getType equals the code, or null when none matches. Table
  // functions get null without a search, because their return values are the TABLE(...) columns
  // rather than a single result.
  private Parameter getFunctionReturnParameter(String returnType, DBEnvironment env)
  {
    Parameter returnParameter = null;

    if (isTableFunction() == false)
    {
      for (Parameter p : getReturnValues(env))
      {
        if (p.getType().equals(returnType))
        {
          returnParameter = p;
          break;
        }
      }
    }

    return returnParameter;
  }


  public String getReturnType(DBEnvironment env)
  {
    String s;

    if (isTableFunction() == true)
    {
      s = Utils.mri(AcsMriKeys_db.TABLE);
    }
    else
    {
      Parameter returnValue = null;

      // With exactly one return value it is used whatever its type code; with several, the "C"
      // value is chosen, and an empty list or no "C" value shows UNKNOWN.
      if (getReturnValues(env).size() == 1)
      {
        returnValue = getReturnValues(env).get(0);
      }
      else
      {
        returnValue = getValueReturnedToCaller(env);
      }

      if (Objects.nonNull(returnValue))
      {
        s = returnValue.getTypeForDisplaySignature();
      }
      else
      {
        s = Utils.mri(AcsMriKeys_db.UNKNOWN);
      }
    }

    return s;
  }


  public void setOrigin(String origin)
  {
    // Only trimmed, not upper-cased, so a lower-case "u" does not match SOURCED and is stored as
    // BUILT_IN.
    origin = AcsStringUtil.validOrEmpty(origin).trim();

    if (origin.equals(Origin.BUILT_IN) == true ||
        origin.equals(Origin.USER_DEFINED) == true ||
        origin.equals(Origin.SOURCED) == true ||
        origin.equals(Origin.SYSTEM_GENERATED) == true)
    {
      m_origin = origin;
    }
    else
    {
      AcsLogUtil.logFine("Warning - DbuFunction.setOrigin value is invalid: " + //$NON-NLS-1$
          origin +
          " - Defaulting to built-in");                               //$NON-NLS-1$

      m_origin = Origin.BUILT_IN;
    }
  }


  public String getOrigin()
  {
    return m_origin;
  }


  // Sourced functions are never reported as external, even when the base class says so.
  public boolean isExternalRoutine()
  {
    return super.isExternalRoutine() && Origin.SOURCED.equals(m_origin) == false;
  }


  // Checks run in priority order, so a sourced function is shown as sourced before the SQL and
  // external tests are tried.
  public String getDisplayRoutineType(DBEnvironment env)
  {
    String s = null;

    if (isSourcedFunction() == true)
    {
      s = Utils.mri(AcsMriKeys_db.SOURCED);
    }
    else if (isSQLRoutine() == true)
    {
      s = "SQL";
    }
    else if (isExternalRoutine() == true)
    {
      s = Utils.mri(AcsMriKeys_db.EXTERNAL);
    }
    else
    {
      s = Utils.mri(AcsMriKeys_db.UNKNOWN);
    }

    return s;
  }


  public String getDisplayFenced()
  {
    return Utils.mri(m_bFenced ? CwbMriKeys_cwbmsg.CWB_MSG_YES : CwbMriKeys_cwbmsg.CWB_MSG_NO);
  }


  public String getDisplaySecure()
  {
    return Utils.mri(m_bSecure ? CwbMriKeys_cwbmsg.CWB_MSG_YES : CwbMriKeys_cwbmsg.CWB_MSG_NO);
  }


  public String getDisplayAllowParallel()
  {
    // Three outcomes: yes, no, or not specified when the flag is null.
    return Objects.nonNull(m_bCanRunInParallel) ? Utils.mri(m_bCanRunInParallel ? CwbMriKeys_cwbmsg.CWB_MSG_YES : CwbMriKeys_cwbmsg.CWB_MSG_NO) : Utils.mri(AcsMriKeys_db.NOT_SPECIFIED);
  }


  public void setRestrictedAlter(boolean b)
  {
    m_bRestrictedAlter = b;
  }


  public boolean isRestrictedAlter()
  {
    return m_bRestrictedAlter;
  }


  // /////////////////////////////////////////////////////////////////////
  // STATEMENT SCRIPT METHODS
  // /////////////////////////////////////////////////////////////////////


  public Script getScript(DBEnvironment env, boolean update)
  {
    // Stays null for any state other than CREATE, ALTER and DROP, and that null is returned to the
    // caller.
    Script script = null;

    String displayName = getQualifiedDisplayName(env);

    try
    {
      switch(getState())
      {
        case CREATE:
          script = new Script();
          StringBuilder b = new StringBuilder(250);
          b.append("CREATE ");                                       //$NON-NLS-1$
          if (update == true)
          {
            b.append("OR REPLACE ");                                 //$NON-NLS-1$
          }

          b.append("FUNCTION " +                                     //$NON-NLS-1$
                   getQualifiedNameForSQL(env) +
                   getSignatureForSQL(env) +
                   getReturnsClauseForCreateOrAlter(env));

          // A sourced function takes SPECIFIC and SOURCE clauses in place of the option list.
          if (isSourcedFunction() == true)
          {
            // A specific name of type SQLGeneratedIdentifier is left out; only a specific name of
            // another type is written.
            if (Objects.nonNull(m_specificName) &&
                !(m_specificName instanceof SQLGeneratedIdentifier))
            {
              b.append("SPECIFIC " +                                 //$NON-NLS-1$
                       NameTools.formatObjectNameForSQL(m_specificName,
                                                        m_schema,
                                                        env) +
                       " ");                                         //$NON-NLS-1$
            }

            b.append("SOURCE " +                                     //$NON-NLS-1$
                     NameTools.formatObjectNameForSQL(m_sourceSpecificName,
                                                      m_sourceSpecificSchema,
                                                      env) +
                     " ");                                           //$NON-NLS-1$
          }
          else
          {
            b.append(getOptionListForCreateOrAlter(env, null));
          }

          // The SET OPTION text goes after the options and before any body, for sourced and
          // non-sourced functions alike.
          processSetOptionStatement(b);

          // Only SQL routines carry a body here; a null body is logged but not rejected.
          if (isSQLRoutine() == true)
          {
            if (Objects.isNull(m_body))
            {
              AcsLogUtil.logFine("WARNING: Attempting to create SQL function with no SQL body"); //$NON-NLS-1$
            }

            b.append(m_body);
          }

          script.add(new ScriptOperation(Script.CREATE_ROUTINE,
                                         Script.SQL_STATEMENT,
                                         b.toString(),
                                         true,
                                         Utils.mri(AcsMriKeys_db.CREATING_OBJECT, displayName, getDisplayType()),
                                         env));

          // Label and parameter comment statements follow the CREATE; script.sort below orders all
          // operations.
          script.append(getLabelAndParameterCommentStatements(env));

          break;

        case ALTER:
          script = new Script();

          // Sourced functions get no ALTER statement, only the label and comment statements
          // appended after this block.
          if (isSourcedFunction() == false)
          {
            b = new StringBuilder(250);

            // Names the function by specific name and system schema rather than by signature.
            b.append("ALTER SPECIFIC FUNCTION " +                    //$NON-NLS-1$
                     NameTools.formatObjectNameForDisplay(m_specificName,
                                                          m_systemSchema,
                                                          env) +
                     " ");                                           //$NON-NLS-1$


            boolean bParameterListChanged = false;
            boolean bReturnValueChanged = false;
            boolean bBodyChanged = false;

            // A null SET OPTION statement on both this function and the saved clone counts as
            // unchanged. Without a saved clone it stays false.
            boolean bOptionsChanged = Objects.nonNull(m_clone) && (Objects.isNull(m_setOptionStatement) ?
                                        Objects.nonNull(m_clone.getSetOptionStatement()) :
                                        m_setOptionStatement.equals(m_clone.getSetOptionStatement()) == false);

            // Signature, return and body comparisons apply only to SQL routines; for external
            // routines these flags stay false.
            if (isSQLRoutine())
            {
              bParameterListChanged = Objects.nonNull(m_clone) && doesSignatureMatch(m_clone.getParameters(env)) == false;
              bReturnValueChanged = Objects.nonNull(m_clone) && doesReturnInfoMatch(((Function)m_clone).getReturnValues(env), env) == false;
              bBodyChanged = Objects.nonNull(m_clone) && (Objects.isNull(m_body) ? Objects.nonNull(m_clone.getBody()) : m_body.equals(m_clone.getBody()) == false);
            }

            // Any change to an SQL function's signature, returns, SET OPTION or body rewrites it
            // whole; editing only the body of an SQL function, for example, yields ALTER SPECIFIC
            // FUNCTION name REPLACE followed by the full signature, returns, options and body.
            boolean bRecreateFunction = isSQLRoutine() && (bParameterListChanged ||
                                                           bReturnValueChanged ||
                                                           bOptionsChanged ||
                                                           bBodyChanged);

            boolean bGenerateAlterStatement = false;

            if (bRecreateFunction)
            {
              bGenerateAlterStatement = true;

              b.append("REPLACE ");                                  //$NON-NLS-1$

              if (m_bRestrictedAlter == true)
              {
                b.append("RESTRICT ");                               //$NON-NLS-1$
              }

              b.append(getSignatureForSQL(env) +
                       getReturnsClauseForCreateOrAlter(env));

              // The REPLACE path writes the full option list, passing a null original, not just
              // the differences.
              b.append(getOptionListForCreateOrAlter(env, null));

              processSetOptionStatement(b);

              b.append(m_body);
            }
            else
            {
              b.append("ALTER ");                                    //$NON-NLS-1$

              if (m_bRestrictedAlter == true)
              {
                b.append("RESTRICT ");                               //$NON-NLS-1$
              }

              // Passing the saved clone limits the list to changed options, and an empty result
              // adds nothing. If no clone was saved, null is passed and every option is written.
              String s = getOptionListForCreateOrAlter(env, (Function)m_clone);
              if (AcsStringUtil.isValidNonEmptyString(s))
              {
                bGenerateAlterStatement = true;
                b.append(s);
              }

              // SET OPTION changes for external routines go on this ALTER path; for SQL routines
              // they have already forced a REPLACE.
              if (isExternalRoutine())
              {
                if (bOptionsChanged)
                {
                  bGenerateAlterStatement = true;
                  processSetOptionStatement(b);
                }
              }
            }

            // With nothing changed no ALTER operation is added, yet the label and comment
            // statements below are still appended.
            if (bGenerateAlterStatement)
            {
              script.add(new ScriptOperation(Script.ALTER_ROUTINE,
                                             Script.SQL_STATEMENT,
                                             b.toString(),
                                             true,
                                             Utils.mri(AcsMriKeys_db.CREATING_OBJECT, displayName, getDisplayType()),
                                             env));
            }
          }

          script.append(getLabelAndParameterCommentStatements(env));

          break;

        case DROP:
          script = new Script();
          // Names the function by specific name and system schema, as the ALTER statement does.
          script.add(new ScriptOperation(Script.DROP_ROUTINE,
                                         Script.SQL_STATEMENT,
                                         "DROP SPECIFIC FUNCTION " +                 //$NON-NLS-1$
                                         NameTools.formatObjectNameForDisplay(m_specificName,
                                                                              m_systemSchema,
                                                                              env),
                                         true,
                                         Utils.mri(AcsMriKeys_db.DELETING_OBJECT, displayName, getDisplayType()),
                                         env));
          break;

        default:
          break;
      }

      // A script left null by an unhandled state is skipped here.
      if (Objects.nonNull(script))
      {
        script.sort();
      }
    }
    catch(Exception e)
    {
      Utils.logException("Error getting function script", e);
      // The failure goes on the script's exception log, where delete and the other callers find it.
      if (Objects.nonNull(script))
        script.putExceptionLog(e);
    }

    return script;
  }


  // For a table function every return value becomes a column inside TABLE(...), separated by
  // commas, so two values give TABLE(def1, def2). Otherwise the "C" value supplies the returned
  // type and an "R" value, when present, adds a CAST FROM clause.
  private String getReturnsClauseForCreateOrAlter(DBEnvironment env)
  {
    StringBuilder b = new StringBuilder(250);

    b.append("RETURNS ");

    if (isTableFunction())
    {
      b.append("TABLE(");

      for(int i = 0; i < m_returnValues.size(); i++)
      {
        if (i > 0)
        {
          b.append(", ");
        }

        b.append(m_returnValues.get(i).getDefinitionSQL(env, this));
      }

      b.append(") ");
    }
    else
    {
      // A non-table function needs a "C" return value here, since getDefinitionSQL is called on it
      // without a null check.
      Parameter returnValue = getValueReturnedToCaller(env);
      b.append(returnValue.getDefinitionSQL(env, this) + " ");       //$NON-NLS-1$

      returnValue = getValueReturnedByExternalProgram(env);

      if (Objects.nonNull(returnValue))
      {
        b.append("CAST FROM " +                                      //$NON-NLS-1$
                 returnValue.getDefinitionSQL(env, this) +
                 " ");                                               //$NON-NLS-1$
      }
    }

    return b.toString();
  }


  // Starts from the Routine option list and adds function clauses one per line. With a null
  // original every clause is written; with the saved original only clauses whose value differs are
  // added, so a lone change from fenced to not fenced yields just NOT FENCED.
  private String getOptionListForCreateOrAlter(DBEnvironment env, Function originalFunction) throws Exception
  {
    StringBuilder b = new StringBuilder(250);

    b.append(super.getOptionListForCreateOrAlter(env, originalFunction));

    if (Objects.isNull(originalFunction) || m_bFenced != originalFunction.isFenced())
    {
      // The newline is added only when text precedes it, so the list never starts with a blank
      // line; each clause below follows the same rule.
      if (b.length() > 0)
      {
        b.append("\n");                                              //$NON-NLS-1$
      }
      b.append((m_bFenced ? "" : "NOT ") + "FENCED ");               //$NON-NLS-1$ //$NON-NLS-2$
    }

    if (Objects.isNull(originalFunction) || m_bDeterministic != originalFunction.isDeterministic())
    {
      if (b.length() > 0)
      {
        b.append("\n");                                              //$NON-NLS-1$
      }
      b.append(m_bDeterministic ? "DETERMINISTIC " : "NOT DETERMINISTIC "); //$NON-NLS-1$ //$NON-NLS-2$
    }

    if (Objects.isNull(originalFunction) || m_bCalledOnNullInput != originalFunction.isCalledOnNullInput())
    {
      if (b.length() > 0)
      {
        b.append("\n");                                              //$NON-NLS-1$
      }
      b.append(m_bCalledOnNullInput ? "CALLED ON NULL INPUT " : "RETURNS NULL ON NULL INPUT "); //$NON-NLS-1$ //$NON-NLS-2$
    }

    // A null parallel setting writes nothing, even when the original had a value.
    if (Objects.nonNull(m_bCanRunInParallel) &&
        (Objects.isNull(originalFunction) || m_bCanRunInParallel.equals(originalFunction.getCanBeRunInParallel()) == false))
    {
      if (b.length() > 0)
      {
        b.append("\n");                                              //$NON-NLS-1$
      }
      b.append(m_bCanRunInParallel ? "ALLOW PARALLEL " : "DISALLOW PARALLEL "); //$NON-NLS-1$ //$NON-NLS-2$
    }

    if (Objects.isNull(originalFunction) || m_externalAction != originalFunction.isExternalAction())
    {
      if (b.length() > 0)
      {
        b.append("\n");                                              //$NON-NLS-1$
      }
      b.append((m_externalAction ? "" : "NO ") + "EXTERNAL ACTION ");//$NON-NLS-1$ //$NON-NLS-2$
    }

    // FINAL CALL and SCRATCHPAD are written only for external routines whose parameter style is
    // SQL or DB2GNRL.
    if (isExternalRoutine() &&
        (m_parameterStyle.equals("SQL") ||                            //$NON-NLS-1$
         m_parameterStyle.equals("DB2GNRL")))                         //$NON-NLS-1$
    {
      if (Objects.isNull(originalFunction) || m_bFinalCall != originalFunction.isFinalCall())
      {
        if (b.length() > 0)
        {
          b.append("\n");                                            //$NON-NLS-1$
        }
        b.append((m_bFinalCall ? "" : "NO ") + "FINAL CALL ");       //$NON-NLS-1$ //$NON-NLS-2$
      }

      if (Objects.isNull(originalFunction) || m_scratchPad != originalFunction.getScratchPad())
      {
        if (b.length() > 0)
        {
          b.append("\n");                                     //$NON-NLS-1$
        }
        // For example, 100 writes SCRATCHPAD 100, while 0 writes NO SCRATCHPAD.
        if (m_scratchPad <= 0)
        {
          b.append("NO SCRATCHPAD ");                             //$NON-NLS-1$
        }
        else
        {
          b.append("SCRATCHPAD " + m_scratchPad + " ");              //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
    }

    // SECURED is written only when the environment is at Constants.V7R2M0 or higher and the
    // function is not sourced.
    if (env.atVRMOrHigher(Constants.V7R2M0) && isSourcedFunction() == false)
    {
      if (Objects.isNull(originalFunction) || m_bSecure != originalFunction.isSecure())
      {
        if (b.length() > 0)
        {
          b.append("\n");                                            //$NON-NLS-1$
        }
        b.append((m_bSecure ? "" : "NOT ") + "SECURED ");            //$NON-NLS-1$ //$NON-NLS-2$
      }
    }

    // BigInteger.equals compares the numeric value, so an unchanged cardinality writes nothing on
    // ALTER.
    if (isTableFunction() && Objects.nonNull(m_cardinality))
    {
      if (Objects.isNull(originalFunction) || m_cardinality.equals(originalFunction.getCardinality()) == false)
      {
        if (b.length() > 0)
        {
          b.append("\n");                                            //$NON-NLS-1$
        }
        b.append("CARDINALITY " + m_cardinality.toString() + " ");   //$NON-NLS-1$ //$NON-NLS-2$
      }
    }

    return b.toString();
  }


  // Compares this function's return values with list element by element, in order, using
  // Parameter.equals. A null list or a different length gives false, and two empty lists match.
  protected boolean doesReturnInfoMatch(List<Parameter> list, DBEnvironment env)
  {
    boolean b = false;

    if (Objects.isNull(list))
    {
      b = false;
    }
    else if (getReturnValues(env).size() != list.size())
    {
      b = false;
    }
    else
    {
      b = true;

      for(int i = 0; i < getReturnValues(env).size(); i++)
      {
        if (getReturnValues(env).get(i).equals(list.get(i)) == false)
        {
          b = false;
          break;
        }
      }
    }

    return b;
  }


  // Copies through the setters, so the same normalization applies: an origin outside Origin
  // becomes BUILT_IN and a function type outside FunctionType becomes SCALAR. Return values are
  // reset to an empty list and filled with the results of each value's createClone.
  private void copyAttributes(Function fn, DBEnvironment env)
  {
    super.copyAttributes(fn, env);

    setOrigin(fn.getOrigin());

    setFunctionType(fn.getFunctionType());

    setScratchPad(fn.getScratchPad());
    setExternalAction(fn.isExternalAction());
    setFinalCall(fn.isFinalCall());
    setCanRunInParallel(fn.getCanBeRunInParallel());
    setIsFenced(fn.isFenced());
    setIsSecure(fn.isSecure());
    setIsDeterministic(fn.isDeterministic());
    setCardinality(fn.getCardinality());
    setCalledOnNullInput(fn.isCalledOnNullInput());

    setSourceSpecificSchema(fn.getSourceSpecificSchema());
    setSourceSpecificName(fn.getSourceSpecificName());

    // clearReturnValues then initializeReturnValues leaves an empty list, so addReturnValue below
    // appends to it without starting a load for this object.
    clearReturnValues();
    initializeReturnValues();

    for(Parameter parm : fn.getReturnValues(env))
    {
      addReturnValue(parm.createClone(), env);
    }
  }


  public Function createClone(DBEnvironment env)
  {
    // clone() makes the copy, and copyAttributes then sets the Function fields and rebuilds its
    // return value list from this object.
    Function fnClone = (Function)clone();
    fnClone.copyAttributes(this, env);
    return fnClone;
  }


  // Only the first call stores a snapshot; later calls keep that earliest one, which ALTER then
  // compares against.
  public void saveOriginalAsClone(DBEnvironment env)
  {
    if (Objects.isNull(m_clone))
    {
      m_clone = createClone(env);
    }
  }


  public Function getSavedClone()
  {
    return (Function)m_clone;
  }


  // /////////////////////////////////////////////////////////////////////
  // DELETABLE
  // /////////////////////////////////////////////////////////////////////


  public boolean delete(DeleteOption option, DBEnvironment env) throws NotFoundException, NameException, SQLException
  {
    // Setting DROP first makes getScript take its DROP branch.
    setState(State.DROP);
    // A DROP script holds exactly one operation, so index 0 is the DROP statement. The state stays
    // DROP after the call. A script that could not be built holds its failure instead.
    Script script = getScript(env, false);
    if (!script.getExceptionLog().isEmpty())
      throw new SQLException(script.getExceptionLog().get(0));
    return script.get(0).execute();
  }
}
