/*
 * Models a database sequence and turns its state into SQL. A copy made by createCopy can be paired
 * with the unchanged object through setOriginal. getScript then emits the CREATE statements when
 * no original is set, or otherwise only the ALTER and LABEL ON statements needed to move from the
 * original's values to this object's. The options clause comes from the held
 * SequenceIdentityAttributes instance. delete and retrieveData act on the object as it is named.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.sql.SQLException;
import java.util.Objects;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n"
+ "(C) Copyright Example Corp. 2012, 2020.\n"
+ "All Rights Reserved.\n"
+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class Sequence extends DbObject implements DbObject.Scriptable, DbObject.Deletable {
	/**
	 * Start, increment, limits, cache and flags of the sequence; built with type "SEQUENCE", so
	 * its clause has no identity-column wrapping or SET prefixes.
	 */
	private SequenceIdentityAttributes attributes = new SequenceIdentityAttributes("SEQUENCE"); //$NON-NLS-1$
	/**
	 * Built-in type name, appended directly after AS on create or DATA TYPE on alter, and compared
	 * with the original's value to decide whether an ALTER is needed.
	 */
	private String dataType = null;
	/**
	 * Precision text, written only when dataType is NUMERIC or DECIMAL, as the first argument of
	 * (precision, 0).
	 */
	private String dataTypePrecision = null;
	/**
	 * When non-null, the display data type shows this distinct type, qualified by
	 * distinctTypeSchema, in place of dataType.
	 */
	private SQLIdentifier distinctTypeName = null;
	private SQLIdentifier distinctTypeSchema = null;
	/**
	 * State to diff against; null means the sequence does not exist yet, so getScript emits a
	 * CREATE and a label only if text is present.
	 */
	private Sequence original = null;

	/***********************************************************************
	  Constructor stuff
	 ***********************************************************************/
	protected Sequence(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier system_name, SystemIdentifier system_schema) {
		super(name, schema, system_name, system_schema);
		m_type = "SEQUENCE"; //$NON-NLS-1$
	}

	@Override
	public String getDisplayType() {
		return Utils.mri(AcsMriKeys_db.SEQUENCE);
	}

	/***********************************************************************
	  Getters and setters
	 ***********************************************************************/
	public void setSequenceIdentityObject(SequenceIdentityAttributes a) {
		attributes = a;
	}
	public SequenceIdentityAttributes getSequenceIdentityObject() {
		return attributes;
	}
	
	public void setDataType(String dataType) {
		// Passed through validOrEmpty and trimmed, so the equals checks in getScript do not see
		// surrounding blanks as a change.
		this.dataType = AcsStringUtil.validOrEmpty(dataType).trim();
	}
	public String getDataType() {
		return dataType;
	}
	public String getDisplayDataType(DBEnvironment environment) {
		return Objects.nonNull(distinctTypeName) ? NameTools.formatObjectNameForDisplay(distinctTypeName, distinctTypeSchema, environment) : dataType;
	}
	
	public void setDistinctTypeName(SQLIdentifier name) {
		distinctTypeName = name;
	}
	public SQLIdentifier getDistinctTypeName() {
		return distinctTypeName;
	}

	public void setDistinctTypeSchema(SQLIdentifier schema) {
		distinctTypeSchema = schema;
	}
	public SQLIdentifier getDistinctTypeSchema() {
		return distinctTypeSchema;
	}
	
	public void setDataTypePrecision(String precision) {
		this.dataTypePrecision = AcsStringUtil.validOrEmpty(precision).trim();
	}

	public String getDataTypePrecision() {
		return dataTypePrecision;
	}
	
	/**
	 * Builds a working copy whose attribute object is duplicated through copyAttributes, so
	 * editing the copy's options leaves the source's untouched; the identifier fields are shared
	 * by reference. The copy's own original is left null.
	 */
	public static Sequence createCopy(Sequence original) {
		Sequence sequenceCopy = DbObjectFactory.createSequence(original.getName(), original.getSchema(), original.getSystemName(), original.getSystemSchema());
		sequenceCopy.setSequenceIdentityObject(original.getSequenceIdentityObject().copyAttributes());
		sequenceCopy.setDataType(original.getDataType());
		sequenceCopy.setDistinctTypeName(original.getDistinctTypeName());
		sequenceCopy.setDistinctTypeSchema(original.getDistinctTypeSchema());
		sequenceCopy.setDataTypePrecision(original.getDataTypePrecision());
		sequenceCopy.setText(original.getText());

		return sequenceCopy;
	}
	
	public void setOriginal(Sequence original) {
		this.original = original;
	}
	
	public Sequence getOriginal() {
		return original;
	}

	/**
	 * Implementation of DbObject.Scriptable interface
	 */
	@Override
	public Script getScript(DBEnvironment environment) {
		Script operations = new Script();
		
		String qualifiedNameForSQL = getQualifiedNameForSQL(environment);
		
		StringBuilder sequenceOptions = new StringBuilder(250);
		
		// No original, or any difference in data type, precision or options, requires a CREATE or
		// ALTER statement; a change to the text alone skips this block and yields only the LABEL
		// ON statement.
		if (Objects.isNull(original)
		    ||
			!original.getDataType().equals(dataType)
		    ||
		    !original.getDataTypePrecision().equals(this.getDataTypePrecision())
		    ||
		    !original.getSequenceIdentityObject().compare(this.getSequenceIdentityObject())
		   ) {
			sequenceOptions.append(Objects.isNull(original) ? "CREATE " : "ALTER "); //$NON-NLS-1$ //$NON-NLS-2$
			sequenceOptions.append("SEQUENCE ").append(qualifiedNameForSQL).append(" "); //$NON-NLS-1$ //$NON-NLS-2$
			
			if (Objects.isNull(original)) {
				// The system name clause is added only on create, and only when the environment
				// supports it, a system name exists, it differs from the SQL name and it is not a
				// system-generated identifier.
				if (environment.isSequenceSystemNameSupported()
					&&
					Objects.nonNull(m_systemName)
					&&
					!m_systemName.equals(m_name)
					&&
					!(m_systemName instanceof SystemGeneratedIdentifier)) {
					sequenceOptions.append("FOR SYSTEM NAME ").append(m_systemName.toSqlObjectReference()).append(" "); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			
			// For example, a new DECIMAL sequence with precision 10 gets AS DECIMAL (10, 0); the
			// scale is always 0.
			sequenceOptions.append(Objects.isNull(original) ? "AS " : "DATA TYPE "); //$NON-NLS-1$ //$NON-NLS-2$
			sequenceOptions.append(dataType).append(" "); //$NON-NLS-1$
			
			if (dataType.equals("NUMERIC") || dataType.equals("DECIMAL")) { //$NON-NLS-1$ //$NON-NLS-2$
				sequenceOptions.append("(").append(this.getDataTypePrecision()).append(", 0) "); //$NON-NLS-1$ //$NON-NLS-2$
			}
			
			// On alter the clause is built against the original's attributes; on create null is
			// passed so the whole clause is built. Only the statement text of the first returned
			// operation is spliced in.
			sequenceOptions.append(attributes.getScript(Objects.isNull(original) ? null : original.attributes, environment).get(0).getStatement());
			
			final String status_txt = Objects.isNull(original) ? AcsMriKeys_db.CREATING_OBJECT : AcsMriKeys_db.ALTERING_OBJECT;

			operations.add(new ScriptOperation(Objects.isNull(original) ? 800 : 825, 0, sequenceOptions.toString(), true,
										  Utils.mri(status_txt, getQualifiedDisplayName(environment), getDisplayType()), environment));
		}
		
		// Because && binds tighter than ||, a new sequence is labelled only when it has text, and
		// an existing one only when its text differs from the original's; clearing the text of an
		// existing sequence therefore emits IS ''.
		if (Objects.isNull(original) && !getText().equals("") || Objects.nonNull(original) && !original.getText().equals(getText())) { //$NON-NLS-1$
			operations.add(new ScriptOperation(850, 0, "LABEL ON SEQUENCE " + qualifiedNameForSQL + " IS '" //$NON-NLS-1$ //$NON-NLS-2$
										  + Utils.formatLiteralValueForCommand(getText()) + "'", //$NON-NLS-1$
										  true, Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, getQualifiedDisplayName(environment)), environment));
		}
		
		return operations;
	}
	
	/*********************************************************************
	implementation of DbObject.Deletable
	*********************************************************************/
	@Override
	public boolean delete(DbObject.Deletable.DeleteOption option, final DBEnvironment environment)
		throws SQLException {
		// Each part of the name falls back to its system form when the SQL form is null, so a
		// sequence known only by system names can still be dropped; the option argument is not
		// consulted.
		ScriptOperation sql = new ScriptOperation(875, 0, "DROP SEQUENCE " //$NON-NLS-1$
			+ NameTools.formatObjectNameForSQL(Objects.nonNull(m_name) ? m_name : m_systemName, Objects.nonNull(m_schema) ? m_schema : m_systemSchema, environment),
			true,
			Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(environment), getDisplayType()), environment
		);
		return sql.execute();
	}

	@Override
	public void retrieveData(DBEnvironment environment) throws NotFoundException, NameException, SQLException {
		// An empty result from the lookup filtered on this object is reported as
		// NotFoundException.
		if (DbObjectList.getSequences(environment, this, null, null).isEmpty()) {
			throw new NotFoundException(this, environment);
		}
	}
}
