/*
 * Shared base for table constraints. It holds the pending State, the constrained table and a
 * backup clone, and supplies the label, status-change and delete logic that subclasses reuse.
 * Subclasses build the constraint-specific statement in getScript. delete switches the state to
 * DROP, takes the first operation of that script and wraps it in ALTER TABLE before running it.
 * Constraints that can be enabled and disabled also implement CheckPendingStatus, whose enum maps
 * catalog values and display text; only those constraints can be passed to the CHGPFCST helpers.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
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

@Copyright("""
        Licensed Materials - Property of IBM
        5733-XJ1
        (C) Copyright IBM Corp. 2012, 2020.
        All Rights Reserved.
        US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.
        """)
public abstract class Constraint extends DbObject implements DbObject.Deletable, DbObject.Scriptable {
	/**
	 * Starts as CREATE, so a newly built constraint scripts as an addition until setState changes
	 * it.
	 */
	protected State state = State.CREATE;
	protected Table constrainedTable = null;
	/**
	 * Null until saveBackupClone runs; subclasses read it in their ALTER path.
	 */
	protected Constraint clone;

	protected Constraint(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, String type) {
		super(name, schema, null, systemName);
		m_type = type;
		// Starting with empty text keeps later text comparisons and length checks from meeting
		// null.
		m_text = "";
	}

	@Override
	public boolean equals(final Object other) {
		// Equality and hash code stay those of DbObject, so state, table and clone play no part in
		// them.
		return super.equals(other);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public void setState(State state) {
		this.state = state;
	}

	@Override
	public State getState() {
		return state;
	}

	/**
	 * @return the constrainedTable
	 */
	public Table getConstrainedTable() {
		return constrainedTable;
	}

	/**
	 * @param constrainedTable the constrained table to set
	 */
	public void setConstrainedTable(Table constrainedTable) {
		this.constrainedTable = constrainedTable;
	}

	/**
	 * Make a clone of this object, if none has been saved yet
	 */
	public void saveBackupClone() {
		// Only the first call takes a snapshot, so repeated calls during an edit keep comparing
		// with the state before any change. resetBackupClone must be called before a new snapshot
		// can be taken.
		if (Objects.isNull(clone))
			clone = (Constraint) super.clone();
	}

	/**
	 * Sets the constraint clone object to null.
	 */
	public void resetBackupClone() {
		clone = null;
	}

	/**
	 * @return the clone
	 */
	public Constraint getBackupClone() {
		return clone;
	}

	/**
	 * Build a LABEL ON statement, if requested
	 * 
	 * @param dbenv         current connection
	 * @param alwaysGenerate if true, generate script whether text exists or not.
	 */
	public Script buildLabelOnStatement(DBEnvironment dbenv, boolean alwaysGenerate) {
		Script labelScript = new Script();
		// A null text is replaced with "" on the object itself, not just for this statement.
		if (Objects.isNull(m_text))
			setText("");
		// With alwaysGenerate false and empty text, the returned script is empty. With
		// alwaysGenerate true, empty text yields LABEL ON CONSTRAINT <name> IS ''.
		if (alwaysGenerate || m_text.length() > 0) {
			StringBuilder labelStmt = new StringBuilder(250);
			labelStmt.append("LABEL ON CONSTRAINT " + NameTools.formatObjectNameForSQL(m_name, m_systemSchema, dbenv)
					+ " IS '" + Utils.formatLiteralValueForCommand(m_text)
					+ "'");
			labelScript.add(new ScriptOperation(Script.LABEL_CONSTRAINT, Script.SQL_STATEMENT, labelStmt.toString(), true,
					Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, getQualifiedDisplayName(dbenv)), dbenv));
		}
		return labelScript;
	}

	/**
	 * Build and run a CL command to change the constraint state on the file
	 */
	public static <T extends Constraint & CheckPendingStatus> boolean changeConstraintStatus(T constraint,
			boolean enabled, boolean dataCheck, Component parent, DBEnvironment dbenv) {
		try {
			// Missing data is loaded first because the command builder reads the table's system
			// schema and system name. A failed lookup raises NotFoundException and ends in the
			// error dialog.
			if (Objects.isNull(constraint.getConstrainedTable()))
				constraint.retrieveData(dbenv);
			if (Objects.isNull(constraint.getConstrainedTable().getSystemName()))
				constraint.getConstrainedTable().retrieveData(dbenv);
			return Utils.runClCommandOnJdbcConnection(buildChangeConstraintCommand(constraint, enabled, dataCheck, dbenv), dbenv);
		} catch (SQLException | NotFoundException | NameException e) {
			// Any SQL, lookup or naming failure is shown as an error dialog offering OK or opening
			// the job log. A failure while showing the job log is reported as a second message,
			// and the method then returns false.
			AcsInquiryMessage inqMessage = new AcsInquiryMessage(Utils.formatExceptionMessage(e),
					new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.OK,
							AcsInquiryMessage.InquiryChoice.OPEN_JOB_LOG });
			inqMessage.setOverriddenIconType(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP);
			inqMessage.setOverriddenTitle(AcsMessage.MESSAGETYPE.ERROR_MESSAGE.getDialogTitle());
			AcsInquiryMessage.InquiryChoice response = AcsMsgUtil.inqmsg(parent, inqMessage);
			if (AcsInquiryMessage.InquiryChoice.OPEN_JOB_LOG == response) {
				try {
					dbenv.getServerJob().showJobLog(dbenv, parent, null);
				} catch (SQLException sqle) {
					AcsMsgUtil.msg(parent,
							new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, sqle.getMessage()) });
				}
			}
			return false;
		}
	}

	/**
	 * Build CHGPFCST command
	 */
	public static <T extends Constraint & CheckPendingStatus> String buildChangeConstraintCommand(T constraint, boolean enable,
			boolean dataCheck, DBEnvironment dbenv) {
		StringBuilder clCommand = new StringBuilder();
		Table constrainedTable = constraint.getConstrainedTable();
		clCommand.append("QSYS/CHGPFCST FILE("
				+ constrainedTable.getSystemSchema().toClParameter() + "/"
				+ constrainedTable.getSystemName().toClParameter() + ")");
		clCommand.append(" CST(" + constraint.getName().toClStringParameterValue()
				+ ") STATE(" + (enable ? "*ENABLED" : "*DISABLED")
				+ ")" + " ");
		// the CHECK parameter is only added on V7R1M0 or later when enabling
		if ((dbenv.atVRMOrHigher(Constants.V7R1M0) && enable)) {
			clCommand.append("CHECK(" + (dataCheck ? "*YES" : "*NO") + ")");
		}
		return clCommand.toString();
	}

	/**
	 * Implement delete operation
	 */
	@Override
	public boolean delete(DeleteOption cascadingBehavior, DBEnvironment dbenv) throws NotFoundException, NameException, SQLException {
		// The table is needed to qualify the ALTER TABLE statement, so it is loaded when unknown.
		if (Objects.isNull(constrainedTable))
			retrieveData(dbenv);
		// The state stays DROP after this call, so later getScript calls also produce the drop
		// operation.
		setState(State.DROP);
		// The subclass's DROP script must hold at least one operation with its drop fragment
		// first. For a check constraint the result is "ALTER TABLE <table> DROP CHECK <name>" plus
		// the keyword for cascadingBehavior, and the description of that operation is reused.
		ScriptOperation scriptOp = getScript(dbenv).get(0);
		String alterTableStmt = "ALTER TABLE " + constrainedTable.getQualifiedNameForSQL(dbenv) + " "
				+ scriptOp.getStatement() + DeleteOption.getKeyword(cascadingBehavior);
		return new ScriptOperation(Script.ALTER_TABLE, Script.SQL_STATEMENT, alterTableStmt, true,
				scriptOp.getDescription(), dbenv).execute();
	}

	public interface CheckPendingStatus {
		public enum Status {
			ENABLED, DISABLED, DEFINED;
			public boolean isEnabled() {
				return this == ENABLED;
			}

			public boolean isDisabled() {
				return this == DISABLED;
			}

			public String getDisplayStatus() {
				// Each of the three constants has its own branch ahead of the default.
				switch (this) {
				case DISABLED:
					return Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_NO);
				case ENABLED:
					return Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES);
				case DEFINED:
					return Utils.mri(AcsMriKeys_db.DEFINED);
				default:
					return Utils.mri(AcsMriKeys_db.UNKNOWN);
				}
			}

			/**
			 * Null or empty input maps to DEFINED. Any other value maps to ENABLED only when it
			 * trims to "YES", so " YES " gives ENABLED and "NO" gives DISABLED.
			 */
			public static Status fromCatalogValue(String catalogValue) {
				if (AcsStringUtil.isValidNonEmptyString(catalogValue))
					return catalogValue.trim().equals("YES") ? ENABLED : DISABLED; //$NON-NLS-1$
				return DEFINED;
			}
		}

		public abstract void setStatus(Status status);

		public abstract Status getStatus();

		/** 1 sets the status to enabled, any other value to disabled. */
		public default void setEnabled(int enabled) {
			// This never produces DEFINED; for example, 0 and 2 both give DISABLED.
			setStatus((enabled == 1) ? Status.ENABLED : Status.DISABLED);
		}

		public abstract void setCheckPending(boolean checkPending);

		public abstract boolean isCheckPending();

		public abstract String getDisplayCheckPending();
	}

}
