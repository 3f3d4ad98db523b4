/*
 * Models an SQL view: catalog attributes such as query text, check option, DECFLOAT rounding mode,
 * access flags and record format, plus its column list and a state that decides what getScript
 * produces. getScript turns the state into a Script. DROP gives a single DROP VIEW. CREATE gives
 * CREATE VIEW with optional system-name, check-option and RCDFMT clauses, followed by label
 * statements. ALTER compares against the snapshot saved by saveOriginalAsClone and merges column
 * label changes into combined LABEL ON COLUMN statements, while query text and columns are fetched
 * lazily from the connection when they are not already set.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Objects;
import java.util.StringJoiner;

public class View extends DataObject
	implements DbObject.Scriptable, DbObject.Deletable, DbObject.Renamable, DbObject.Queryable
{
	protected View(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema) {
		super(name,schema,systemName,systemSchema);
		m_type     = "VW";
	}

	@Override
	public String getDisplayType() { 
		return Utils.mri(AcsMriKeys_db.VIEW);
	}

	/**
	 * Equality and hashing defer to the superclass, so query text, flags and the saved clone play
	 * no part in comparing views.
	 */
	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * A null state is treated as EXISTING, and moving to EXISTING discards any saved clone so that
	 * a later saveOriginalAsClone takes a fresh snapshot.
	 */
	public void setState(State state) {
		m_state    = Objects.isNull(state) ? DbObject.State.EXISTING : state;
		if( m_state == DbObject.State.EXISTING ) {
			m_clone = null;
		}
	}

	public State getState() {
		return m_state;
	}
	private DbObject.State m_state = DbObject.State.EXISTING;

	/**
	 * Only a view in EXISTING state with no query text triggers a catalog lookup; other states
	 * return whatever was set, possibly null. If the lookup fails, the error is logged, null is
	 * returned, and the next call tries again.
	 */
	public String getQueryText(DBEnvironment env) { 
		if( Objects.isNull(m_queryText) && m_state == DbObject.State.EXISTING ) {
			// query text is missing from the catalog data, so fetch it separately
			AcsLogUtil.logFine("Query text value was null in the catalog - try to get it elsewhere"); 
			try {
				retrieveLargeQueryText(env);
			} catch (SQLException | NameException e) {
				Utils.logException("Failed to retrieve view query text", e); 
			}
		}
		return m_queryText; 
	} 

	/**
	 * Stores the text trimmed, so the CREATE VIEW statement gets no leading or trailing blanks
	 * from the catalog value.
	 */
	public void setQueryText(String queryText) { 
		m_queryText = Objects.isNull(queryText) ? null : queryText.trim(); 
	} 
	private String m_queryText = null;

	/**
	 * Reads VIEW_DEFINITION from SYSIBM.VIEWS by schema and name, written as SQL literals and
	 * joined with the environment's separator. Only the first row is used. A missing row or blank
	 * definition is replaced by the not-available message, so after a successful call the text is
	 * never null and getQueryText won't query again.
	 */
	private void retrieveLargeQueryText(DBEnvironment env) throws SQLException, NameException { 
		String queryText = null; 

		// If there's no view name or schema, the query text can't be looked up
		if( !Objects.isNull(getName()) && !Objects.isNull(getSystemSchema()) ) { 
			StringBuilder sb = new StringBuilder(250);
			sb.append("SELECT VIEW_DEFINITION FROM SYSIBM" + env.getSeparator() + "VIEWS WHERE TABLE_SCHEMA = " + getSchema().toSqlLiteralData(NameOrigin.SYSIBM_VIEWS.TABLE_SCHEMA));
			sb.append(" AND TABLE_NAME = " + getName().toSqlLiteralData(NameOrigin.SYSIBM_VIEWS.TABLE_NAME));
			AcsLogUtil.logFine("View query text query -> " + sb.toString());
			try (Statement stmt = env.getConnection().createStatement()) {
				try (ResultSet rs = stmt.executeQuery(sb.toString())) {
					if( rs.next() ) {
						// A null or empty catalog value becomes null here so that the check below
						// replaces it with the message.
						queryText = !AcsStringUtil.isNullOrEmptyString(rs.getString(1)) ? rs.getString(1).trim() : null;
					}
				}
			}
		} else {
			AcsLogUtil.logFine("Can't retrieve query text for the view because either the name or schema is null");
			queryText = Utils.mri(AcsMriKeys_db.VIEW_QUERY_TEXT_NOT_AVAILABLE);
		}

		if( AcsStringUtil.isNullOrEmptyString(queryText) ) {
			AcsLogUtil.logFine("No query text available - view must be a logical file"); 
			queryText = Utils.mri(AcsMriKeys_db.VIEW_QUERY_TEXT_NOT_AVAILABLE);
		}
		setQueryText(queryText); 
	} 

	/**
	 * Null becomes an empty string and other values are trimmed; the values are not upper-cased,
	 * so a lowercase code matches none of the constants below.
	 */
	public void setCheckOption(String checkOpt) { 
		m_checkOption = Objects.isNull(checkOpt) ? "" : checkOpt.trim(); 
	} 
	public String getCheckOption() { 
		return m_checkOption; 
	} 
	private String m_checkOption = null; 
	/**
	 * Catalog codes that getDisplayCheckOption maps to display text and getScript maps to SQL
	 * keywords.
	 */
	public static final String CHECK_OPT_NONE      = "N"; 
	public static final String CHECK_OPT_LOCAL     = "Y"; 
	public static final String CHECK_OPT_CASDCADED = "C"; 

	public void setDecfloatRoundingMode(char roundMode) { 
		this.m_decfloatRoundingMode = roundMode; 
	} 

	public char getDecfloatRoundingMode() { 
		return m_decfloatRoundingMode;
	} 
	/**
	 * Zero means no mode has been set, and getDisplayDecfloatRoundMode shows it as an empty
	 * string.
	 */
	private char m_decfloatRoundingMode = 0; 

	public void setRecursive(boolean isRecursive) { 
		this.m_bRecursive = isRecursive; 
	} 
	public boolean isRecursive() { 
		return m_bRecursive; 
	} 
	private boolean m_bRecursive = false; 

	public void setInsertable(boolean flag) { 
		this.m_bInsertable = flag; 
	} 
	public boolean isInsertable() { 
		return m_bInsertable; 
	} 
	private boolean m_bInsertable = false; 

	public void setUpdatable(boolean flag) { 
		this.m_bUpdatable = flag; 
	} 
	public boolean isUpdatable() { 
		return m_bUpdatable; 
	} 
	private boolean m_bUpdatable = false; 

	public void setDeletable(boolean flag) { 
		this.m_bDeletable = flag; 
	} 
	public boolean isDeletable() { 
		return m_bDeletable; 
	} 
	private boolean m_bDeletable = false; 

	// Record format name emitted as RCDFMT in the CREATE VIEW statement
	public void setRecordFormatName(SystemIdentifier format) { 
		this.m_recordFormatName = format; 
	} 
	public SystemIdentifier getRecordFormatName() { 
		return m_recordFormatName; 
	} 
	private SystemIdentifier m_recordFormatName = null; 

	public void setReallyALogicalFile(boolean flag) { 
		this.m_bReallyALogicalFile = flag; 
	} 
	public boolean isReallyALogicalFile() { 
		return m_bReallyALogicalFile; 
	} 
	private boolean m_bReallyALogicalFile = false; 

	/**
	 * Exact comparisons map N, Y and C to NONE, LOCAL and CASCADED text; any other value, such as
	 * "y" or "", shows as UNKNOWN.
	 */
	public String getDisplayCheckOption() { 
		// Check Option (CHECK_OPT): Enter the check option for this view. The value can be one of the following: 
		if( getCheckOption().equals(CHECK_OPT_NONE) ) { 
			// N Check no rows. This is the default 
			return Utils.mri(AcsMriKeys_db.NONE);
		} else if( getCheckOption().equals(CHECK_OPT_LOCAL) ) { 
			// Y Check local predicates immediately containing the search condition 
			return Utils.mri(AcsMriKeys_db.LOCAL);
		} else if( getCheckOption().equals(CHECK_OPT_CASDCADED) ) { 
			// C Check predicates throughout all underlying view definitions 
			return Utils.mri(AcsMriKeys_db.CASCADED);
		}
		return Utils.mri(AcsMriKeys_db.UNKNOWN);
	} 

	/**
	 * Maps each one-letter catalog code to its message, for example 'E' to the half-even text; any
	 * other character, including the unset value 0, gives an empty string.
	 */
	public String getDisplayDecfloatRoundMode() { 
		String retval = "";
		switch( m_decfloatRoundingMode ) {
		case 'C':  
			retval = Utils.mri("DECFLOAT_ROUNDING_MODE_CEILING");
			break;
		case 'D':     
			retval = Utils.mri("DECFLOAT_ROUNDING_MODE_DOWN");
			break;
		case 'E': 
			retval = Utils.mri("DECFLOAT_ROUNDING_MODE_HALF_EVEN"); 
			break;
		case 'F':    
			retval = Utils.mri("DECFLOAT_ROUNDING_MODE_FLOOR"); 
			break;
		case 'G':
			retval = Utils.mri("DECFLOAT_ROUNDING_MODE_HALF_DOWN");
			break;
		case 'H':  
			retval = Utils.mri("DECFLOAT_ROUNDING_MODE_HALF_UP"); 
			break;
		case 'U':       
			retval = Utils.mri("DECFLOAT_ROUNDING_MODE_UP"); 
			break;
		default:
			// unexpected value
			retval = "";
		}
		return retval;
	} 

	public void setColumnList(DbObjectList columns) { 
		m_columns = columns; 
	} 

	/**
	 * Loaded once and cached. A view in CREATE state gets an empty list because it does not exist
	 * on the server yet; other states fetch columns through DbObjectList.getColumns. setColumnList
	 * replaces the cache.
	 */
	public DbObjectList getColumnList(DBEnvironment env) throws NotFoundException, NameException, SQLException { 
		if( Objects.isNull(m_columns) ) {
			m_columns = (getState() == DbObject.State.CREATE) ? new DbObjectList() : DbObjectList.getColumns(env, this);
		}
		return m_columns; 
	} 

	protected DbObjectList m_columns = null; 

	/**
	 * Only the first call takes a snapshot, so repeated calls during editing keep the pre-edit
	 * values that the ALTER script compares against.
	 */
	public void saveOriginalAsClone() {
		if( Objects.isNull(m_clone) ) {
			m_clone = (View) super.clone(); 
		}
	}

	public View getClone() {
		return m_clone;
	} 
	private View m_clone = null;  

	/**
	 * Exceptions are logged instead of thrown, so callers can receive null or a partly built
	 * script; EXISTING and any other unlisted state also return null.
	 */
	public Script getScript(DBEnvironment env) {
		Script script = null; 
		try {
			String vwName = getQualifiedNameForSQL(env); 
			switch( getState() ) {
			case DROP:
				// execute a drop command
				script = new Script(new ScriptOperation(Script.DROP_VIEW,
								Script.SQL_STATEMENT,
								"DROP VIEW " + vwName,
								true, 
								Utils.mri(AcsMriKeys_db.DELETING_OBJECT, vwName, getDisplayType()),
								env)); 
				break;

			case CREATE:
				StringBuilder sb = new StringBuilder(250);
				sb.append("CREATE " + (m_bRecursive ? "RECURSIVE ":"") + "VIEW " + vwName + " ");
				// The system name is added inline only from V7R1 on, and only when it is
				// user-chosen and differs from the SQL name; for example, SALES_SUMMARY with
				// system name SALESSUM adds FOR SYSTEM NAME SALESSUM.
				if( env.atVRMOrHigher(Constants.V7R1M0) && !(m_systemName instanceof SystemGeneratedIdentifier) && !m_systemName.equals(m_name) ) { 
					sb.append("FOR SYSTEM NAME " + m_systemName.toSqlObjectReference() + " "); 
				} 
				
				// In CREATE state getQueryText never fetches from the catalog, so the query text
				// must have been set beforehand.
				sb.append("AS " + getQueryText(env) + " "); 

				String keyword = null; 
				if( getCheckOption().equals(CHECK_OPT_NONE) ) { 
					keyword = "NONE";         
				} else if( getCheckOption().equals(CHECK_OPT_LOCAL) ) { 
					keyword = "LOCAL";        
				} else if( getCheckOption().equals(CHECK_OPT_CASDCADED) ) { 
					keyword = "CASCADED";    
				} else {
					AcsLogUtil.logFine("Undefined Check Option value: " + getCheckOption()); 
				}

				// Only LOCAL and CASCADED produce a WITH ... CHECK OPTION clause; NONE and
				// unrecognized codes add nothing.
				if( Objects.nonNull(keyword) && !getCheckOption().equals(CHECK_OPT_NONE) ) { // don't do None -- it's the default 
					sb.append("WITH " + keyword + " CHECK OPTION" + " ");
				} 

				// A system-generated record format name is left for the system to assign again, so
				// only a user-chosen name is written as RCDFMT.
				if( !Objects.isNull(m_recordFormatName) && !(m_recordFormatName instanceof SystemGeneratedIdentifier)) {
					sb.append("RCDFMT " + m_recordFormatName.toSqlObjectReference() + " "); 
				}

				script = new Script(new ScriptOperation(Script.CREATE_VIEW,
								Script.SQL_STATEMENT,
								sb.toString(),
								true, 
								Utils.mri(AcsMriKeys_db.CREATING_OBJECT, vwName, getDisplayType()),
								env)); 

				// before V7R1 the system name is set with a separate RENAME statement
				if( !env.atVRMOrHigher(Constants.V7R1M0) && !(m_systemName instanceof SystemGeneratedIdentifier) && !m_systemName.equals(m_name) ) {
					script.add( new ScriptOperation(Script.SET_VIEW_SYSTEM_NAME,
									 Script.SQL_STATEMENT,
									 "RENAME " + vwName + " TO SYSTEM NAME " + m_systemName.toSqlObjectReference(),
									 true,
									 Utils.mri(AcsMriKeys_db.SETTING_SYSTEM_NAME, m_systemName.toDisplay(), getQualifiedDisplayName(env)),
									 env)); 
				}

				// The label is added only when the text is non-empty, and it is formatted as a
				// quoted literal for the command.
				if( AcsStringUtil.isValidNonEmptyString(getText()) ) {
					script.add(new ScriptOperation(Script.LABEL_TABLE,
									Script.SQL_STATEMENT,
									"LABEL ON TABLE " + vwName + " IS '" + Utils.formatLiteralValueForCommand(getText()) + "'",
									true, 
									Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, vwName),
									env)); 
				}
				break;

			case ALTER:
				script = new Script();
				// Without a saved clone there is nothing to compare against, so ALTER returns an
				// empty script.
				if( !Objects.isNull(m_clone) ) {
					// set the default label, if changed
					if( !getText().equals(m_clone.getText()) ) {
						script.add( new ScriptOperation(Script.LABEL_TABLE,
									     Script.SQL_STATEMENT,
									     "LABEL ON TABLE " + vwName + " IS '" + Utils.formatLiteralValueForCommand(getText()) + "'",
									     true, 
									     Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, vwName),
									     env)); 
					}

					Script columnScript = new Script(); 
					// Only columns in ALTER state contribute. getColumnList may query the server
					// here, and any failure is caught by the outer handler.
					for( DbObject dbo : getColumnList(env) ) {
						Column c = (Column) dbo;
						if( c.getState() == State.ALTER ) {
							columnScript.append(c.getScript(env));
						}
					}		

					if( !columnScript.isEmpty() ) {
						// Combine the column changes into one LABEL ON COLUMN <table> ( <columnName> <attribute> , ... )
						// statement for headings and one for labels, built from the column script statements
						StringJoiner  heading = new StringJoiner(", ", "LABEL ON COLUMN " + vwName + " ( ", " )").setEmptyValue("");
						StringJoiner  lbl     = new StringJoiner(", ", "LABEL ON COLUMN " + vwName + " ( ", " )").setEmptyValue("");
						// Each column statement becomes one list entry; for example, heading ops
						// with statements s1 and s2 give "LABEL ON COLUMN <view> ( s1, s2 )".
						// Operations with any other action are ignored.
						for( ScriptOperation op : columnScript ) {
							switch( op.getAction() ) { 
							case Script.HEADING_COLUMN:   
								heading.add(op.getStatement());
								break;
							case Script.LABEL_COLUMN:     
								lbl.add(op.getStatement());
								break;
							}
						}
						// setEmptyValue("") makes the length zero when no entry was added, so no
						// empty LABEL ON COLUMN statement is emitted.
						if( heading.length() > 0 ) {
							script.add(new ScriptOperation(Script.TABLE_COLUMN_HEADINGS,
										Script.SQL_STATEMENT,
										heading.toString(),
										true,
										Utils.mri(AcsMriKeys_db.SETTING_COLUMN_HEADINGS_FOR, vwName),
										env)); 
						}
						if( lbl.length() > 0 ) {
							script.add(new ScriptOperation(Script.TABLE_COLUMN_LABELS,
										Script.SQL_STATEMENT,
										lbl.toString(),
										true,
										Utils.mri(AcsMriKeys_db.SETTING_COLUMN_LABELS_FOR, vwName),
										env)); 
						}
					}
				}
				break;

			default:
				break;
			}
		} catch (Exception e) {
			Utils.logException(getClass().getCanonicalName() + " getScript error", e);
		}
		return script; 
	} 

	public boolean delete(DeleteOption option, DBEnvironment env) throws SQLException {
		// Leaves the view in DROP state afterwards, and takes the DROP VIEW text from the first
		// operation of the generated script so that the option keyword can be appended to it.
		setState(DbObject.State.DROP);
		return new ScriptOperation(Script.DROP_VIEW,
						Script.SQL_STATEMENT,
						this.getScript(env).get(0).getStatement() + DbObject.Deletable.DeleteOption.getKeyword(option),
						true,
						Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(env), getDisplayType()),
						env).execute();
	}

	/**
	 * Only checks existence through DbObjectList.getViews and throws NotFoundException when no
	 * match is returned.
	 */
	public void retrieveData(DBEnvironment env) throws NotFoundException, NameException, SQLException {
		DbObjectList array = DbObjectList.getViews(env, this, null);
		if( array.isEmpty() ) {
			throw new NotFoundException(this, env);
		}
	}
} 

// end of file
