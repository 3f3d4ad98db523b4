package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.awt.Component;
import java.sql.SQLException;
import java.util.Objects;

/**
 * Base class for the constraints of a table.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
@SuppressWarnings("serial")
public abstract class Constraint extends DbObject implements DbObject.Deletable,DbObject.Scriptable
{

	/**
	 * If a constraint can be CHECK PENDING, then it needs to implement this.
	 */
	public interface CheckPendingStatus {
		public void setStatus(Status status);
		public Status getStatus();
		public void setCheckPending(boolean aBoolean);
		public boolean isCheckPending();
		public String getDisplayCheckPending();
		
		/**
		 * Status of a constraint: ENABLED, DISABLED, or DEFINED.
		 * DEFINED is used when the catalog reports no enabled value.
		 */
		public enum Status {
	    	ENABLED,
	    	DISABLED,
	    	DEFINED;
	    	
			public boolean isEnabled() {
				return this == ENABLED;
			}

			public boolean isDisabled() {
				return this == DISABLED;
			}

			public String getDisplayStatus() {
				switch (this) {
				case ENABLED:
					return Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES);
				case DISABLED:
					return Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_NO);
				case DEFINED:
					return Utils.mri(AcsMriKeys_db.DEFINED);
				default:
					return Utils.mri(AcsMriKeys_db.UNKNOWN); // should never get here
				}
			}

			/**
			 * Empty or missing values map to DEFINED. Only a trimmed, exactly upper-case "YES"
			 * maps to ENABLED; any other text, such as "NO" or "yes", maps to DISABLED.
			 */
			public static Status fromCatalogValue(String catalogValue) {
				if (AcsStringUtil.isValidNonEmptyString(catalogValue))
					return catalogValue.trim().equals("YES") ? ENABLED : DISABLED;
				else return DEFINED;
			}	    	
	    }
	}

	protected State state = State.CREATE; // Defaulted to CREATE
	
	protected Table constrainedTable = null;
	
	// original state to compare against; null unless saved through saveBackupClone
	protected Constraint clone = null;
	
	protected Constraint(SQLIdentifier anObjName, SQLIdentifier anObjSchema, SystemIdentifier constraintName, String constraintType)
	{
		super(anObjName, anObjSchema, null, constraintName);
		this.m_type = constraintType;
		// Starting from empty text keeps the label code and text comparisons free of null for new
		// constraints.
		m_text = ""; //$NON-NLS-1$
	}

	/**
	 * Defers to the superclass's version of equals comparison.
	 */
	public boolean equals(Object aOther)
	{
		// equals and hashCode both delegate to the superclass so the two stay consistent.
		return super.equals(aOther);
	}

    public int hashCode()
    {
        return super.hashCode();
    }
	
	/**
	* Set state
	* @param state
	*/
	public void setState(State state) {
		this.state = state;
	}

	/**
	* Get state
	* @return state
    */
	public State getState() {
		return this.state;
	}
		
    /**
     * Sets a reference to the table constrained by this constraint 
     * @param aTable
     */
    public void setConstrainedTable(Table aTable)
    {
		this.constrainedTable = aTable;
    }

    /**
     * Gets a reference to the table constrained by this constraint.
     * @return the aTable this object is constraining.
     */
    public Table getConstrainedTable()
    {
        return this.constrainedTable;
    }
	
    /**
     * Saves a clone of this instance for later comparison if attributes have changed.
     */
    public void saveBackupClone()
    {
		// Only the first snapshot is kept. Later calls leave it untouched until resetBackupClone,
		// so ALTER diffs are made against the earliest saved state.
		if (Objects.isNull(clone)) {
			clone = (Constraint) super.clone();
		}    	
    }
    
    /**
     * Resets this instance's clone reference (only if one exists) for later comparison if attributes 
     * have changed.
     */
    public void resetBackupClone()
    {
		clone = null;
    }
    
	/**
	 * Return this instance's clone reference, if one exists.
	 */
	public Constraint getBackupClone()
	{
		return clone;
	}
	
	/**
	 * Build the label of the constraint or key
	 */
	public Script buildLabelOnStatement(DBEnvironment aConnection, boolean force) {

		Script scriptDelta = new Script();
		
		// Null text is normalized first so the length check and the literal below never see null.
		if (Objects.isNull(m_text)) this.setText(""); //$NON-NLS-1$

		// Without force, empty text produces no statement. With force, an empty label is written,
		// which clears any existing one.
		if (force || m_text.length() > 0) {
			// set this constraint's LABEL
			StringBuilder label = new StringBuilder();
			label.append("LABEL ON CONSTRAINT ").append(NameTools.formatObjectNameForSQL(m_name, m_systemSchema, aConnection)).append(" IS '").append(Utils.formatLiteralValueForCommand(m_text)).append("'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			scriptDelta.add(new ScriptOperation(3050, Script.OperationType.SQL, label.toString(), Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, getQualifiedDisplayName(aConnection))));
		}

		return scriptDelta;

	}
	
	/**
	 * Change the status (enabled, disabled, check pending)
	 */
	static public <C extends Constraint & CheckPendingStatus> boolean changeConstraintStatus(C constraint,boolean enabled,boolean dataCheck,
																Component dialogOwner, DBEnvironment dBEnvironment) {
		boolean success = true;
		try {
			// The CL command built below needs the constrained table's system schema and system
			// name. They are fetched in this order: first the table, then its system name.
			if (Objects.isNull(constraint.getConstrainedTable()))  
				constraint.retrieveData(dBEnvironment);

			// Make sure the system name of the constrained table is known
			if (Objects.isNull(constraint.getConstrainedTable().getSystemName()))
				constraint.getConstrainedTable().retrieveData(dBEnvironment);

			// The result is what the CL run reports. Any exception below always ends in false.
			success = Utils.runClCommandOnJdbcConnection(buildChangeConstraintCommand(constraint, enabled, dataCheck, dBEnvironment),dBEnvironment);

		}
		catch (SQLException | NotFoundException | NameException exc) {
			// Give the user a chance to open the job log here.
			AcsInquiryMessage msg = new AcsInquiryMessage(Utils.formatExceptionMessage(exc),
					new AcsInquiryMessage.InquiryChoice[] {AcsInquiryMessage.InquiryChoice.OK,  AcsInquiryMessage.InquiryChoice.OPEN_JOB_LOG});
			msg.setOverriddenIconType(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP);
			msg.setOverriddenTitle(AcsMessage.MESSAGETYPE.ERROR_MESSAGE.getDialogTitle());

			// The job log opens only if the user chooses it. A failure to open it is reported in
			// its own message, and the method still returns false.
			if (AcsInquiryMessage.InquiryChoice.OPEN_JOB_LOG == AcsMsgUtil.inqmsg(dialogOwner, msg)) {
				try {
					dBEnvironment.getServerJob().showJobLog(dBEnvironment, false, dialogOwner);
				} catch (SQLException ste) {
                	// since the open job log inquiry is mostly for error occurrences,
                	// use an error message to display the intercepted exception.
                	AcsMessage sqlErrorMsg = new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, ste.getMessage());
                	AcsMsgUtil.msg(dialogOwner, new AcsMessage[] {sqlErrorMsg});                    
				}
			}
	    	success = false;
		}
		
		return success;
	}
	
	/*
	 * This method lets us comply with Java generics and not cast the object before issuing the call.
	 */
	public static <T extends Constraint & CheckPendingStatus>
	 		String buildChangeConstraintCommand(T constraint, boolean enabled,boolean dataCheck, DBEnvironment dBEnvironment) {
		
		StringBuilder command = new StringBuilder();
		// The constrained table and its system schema and name must already be set.
		// changeConstraintStatus makes sure of this before calling.
		Table contraintedTable = constraint.getConstrainedTable();

		// The result looks like QSYS/CHGPFCST FILE(LIB/FILE) CST(name) STATE(*ENABLED)
		// CHECK(*YES), with each name formatted as a CL parameter.
		command.append("QSYS/CHGPFCST").append(" "); //$NON-NLS-1$ //$NON-NLS-2$
		command.append("FILE(").append(contraintedTable.getSystemSchema().toClParameter()).append("/").append(contraintedTable.getSystemName().toClParameter()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		command.append(") CST(").append(constraint.getName().toClStringParameterValue()).append(")").append(" "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		command.append("STATE(").append(enabled?"*ENABLED":"*DISABLED").append(")").append(" "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// CHECK is sent only when enabling on V7R1M0 or later. When disabling, dataCheck has no
		// effect.
		if (dBEnvironment.atVRMOrHigher(Constants.V7R1M0) && enabled) {
			command.append("CHECK(").append(dataCheck?"*YES":"*NO").append(")");
		}
		
		return command.toString();
	}

	/**
	 * Delete (drop) the object and return true if successful.
	 * @return boolean
	 */
	public boolean delete(DeleteOption dependentObjectDropBehavior, DBEnvironment aConnection) throws NotFoundException, NameException, SQLException 
	{
		
		// just get the enclosing table and run the alter statement
		if (Objects.isNull(constrainedTable)) {
			// The ALTER TABLE below needs the constrained table's qualified name, so the data is
			// retrieved when the table is not yet known.
			this.retrieveData(aConnection);
		}
		
    	// Setting the state to DROP makes getScript return the drop clause. The state remains DROP
    	// after this call.
    	this.setState(State.DROP);
		// The first operation holds the type-specific drop clause, for example DROP CHECK with the
		// constraint name. Its description is reused for the combined statement.
		ScriptOperation combinatorialDropScriptOp = this.getScript(aConnection).get(0);
		
		StringBuilder statement = new StringBuilder();
		statement.append("ALTER TABLE ").append(constrainedTable.getQualifiedNameForSQL(aConnection)).append(" ").append(combinatorialDropScriptOp.getStatement()); //$NON-NLS-1$ //$NON-NLS-2$
		
		statement.append(DeleteOption.getKeyword(dependentObjectDropBehavior));

		ScriptOperation operation = new ScriptOperation(310, Script.OperationType.SQL, statement.toString(), combinatorialDropScriptOp.getDescription());
		return operation.execute(aConnection);
	}

}
