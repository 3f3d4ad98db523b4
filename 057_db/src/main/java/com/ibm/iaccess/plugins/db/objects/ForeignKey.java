/*
 * Models a foreign-key constraint: it holds the key's status, parent constraint and table, delete
 * and update rules, and check-pending and data-check flags, and turns them into localized display
 * text and change scripts. getScript switches on the inherited state: CREATE writes a FOREIGN KEY
 * clause and a label statement, ALTER compares this object with the inherited clone to emit only
 * what changed, and DROP writes a DROP FOREIGN KEY clause. A CREATE script reads the parent table,
 * the parent constraint's key and both rules, so all of them must be set first.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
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

import java.sql.SQLException;
import java.util.Objects;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class ForeignKey extends KeyConstraint implements ForeignKeyRelations, Constraint.CheckPendingStatus {
  
  /**
   * Starts enabled; the ALTER branch compares this value with the clone's status to decide whether
   * a change-constraint command is needed.
   */
  private Status status = Status.ENABLED;
  private KeyConstraint parentConstraint = null;
  private Table parentTable = null;
  private String deleteRule = null;
  private String updateRule = null;
  /**
   * Read only by isCheckPending and getDisplayCheckPending.
   */
  private boolean checkPending = false;
  /**
   * Passed with the enabled flag to the change-constraint command when the status changes.
   */
  private boolean dataCheck = false;

  protected ForeignKey(SQLIdentifier name, SQLIdentifier tableName, SystemIdentifier tableLongName) {
    // Fixes the constraint type text handed to KeyConstraint as "FOREIGN KEY".
    super(name, tableName, tableLongName, "FOREIGN KEY");
  }

  @Override
  public String getDisplayType() {
    return Utils.mri(AcsMriKeys_db.FOREIGN_KEY_CONSTRAINT);
  }

  /**
   * @param status the status to set
   */
  @Override
  public void setStatus(Status status) {
    this.status = status;
  }

  /**
   * @return the status
   */
  @Override
  public Status getStatus() {
    return status;
  }

  /**
   * @see Constraint.CheckPendingStatus#setCheckPending(boolean)
   */
  @Override
  public void setCheckPending(boolean checkPending) {
    this.checkPending = checkPending;
  }

  /**
   * @see Constraint.CheckPendingStatus#isCheckPending()
   */
  @Override
  public boolean isCheckPending() {
    return checkPending;
  }

  /**
   * @see Constraint.CheckPendingStatus#getDisplayCheckPending()
   */
  @Override
  public String getDisplayCheckPending() {
    // A pending key shows the localized "yes", and a key that is not pending shows an empty string
    // rather than "no".
    return checkPending? Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES) : "";
  }

  /**
   * @param deleteRule the deleteRule to set
   */
  public void setDeleteRule(String deleteRule) {
    this.deleteRule = deleteRule;
  }

  /**
   * @return the deleteRule
   */
  public String getDeleteRule() {
    return deleteRule;
  }

  /**
   * @return display type delete rule
   */
  public String getDisplayDeleteRule() {
    // Matches the exact upper-case SQL rule text, and deleteRule must be non-null here; any other
    // text, such as "cascade" in lower case, falls through to the unknown label.
    if (deleteRule.equals("NO ACTION")) {
      return Utils.mri(AcsMriKeys_db.NO_ACTION);
    } else if (deleteRule.equals("RESTRICT")) {
      return Utils.mri(AcsMriKeys_db.RESTRICT);
    } else if (deleteRule.equals("CASCADE")) { 
      return Utils.mri(AcsMriKeys_db.CASCADE);
    } else if (deleteRule.equals("SET NULL")) {
      return Utils.mri(AcsMriKeys_db.SET_TO_NULL);
    } else if (deleteRule.equals("SET DEFAULT")) {
      return Utils.mri(AcsMriKeys_db.SET_TO_DEFAULT);
    } else {
      return Utils.mri(AcsMriKeys_db.UNKNOWN);
    }
  }

  /**
   * @param updateRule the updateRule to set
   */
  public void setUpdateRule(String updateRule) {
    this.updateRule = updateRule;
  }

  /**
   * @return the updateRule
   */
  public String getUpdateRule() {
    return updateRule;
  }

  /**
   * @return display update rule
   */
  public String getDisplayUpdateRule() {
    // Only NO ACTION and RESTRICT are recognized for updates, so a value such as "CASCADE" is
    // shown as unknown.
    if (updateRule.equals("NO ACTION")) {
      return Utils.mri(AcsMriKeys_db.NO_ACTION);
    } else if (updateRule.equals("RESTRICT")) {
      return Utils.mri(AcsMriKeys_db.RESTRICT);
    } else {
      return Utils.mri(AcsMriKeys_db.UNKNOWN);
    }
  }

  /**
   * @param dataCheck the dataCheck to set
   */
  public void setDataCheck(boolean dataCheck) {
    this.dataCheck = dataCheck;
  }

  /**
   * @return the dataCheck
   */
  public boolean isDataCheck() {
    return dataCheck;
  }

  /**
   * @param parentConstraint the parentConstraint to set
   */
  public void setParentConstraint(KeyConstraint parentConstraint) {
    this.parentConstraint = parentConstraint;
  }

  /**
   * @return the parentConstraint
   */
  public KeyConstraint getParentConstraint() {
    return parentConstraint;
  }

  /**
   * @return the parentConstraintName
   */
  public String getParentConstraintName() {
    // Gives null when no parent constraint has been set, and getParentKey below does the same.
    return Objects.nonNull(parentConstraint)? parentConstraint.getDisplayName() : null;
  }

  /**
   * @return the parentKey
   */
  public Key getParentKey() {
    return Objects.nonNull(parentConstraint)? parentConstraint.getKey() : null;
  }

  /**
   * @param parentTable the parentTable to set
   */
  @Override
  public void setParentTable(Table parentTable) {
    this.parentTable = parentTable;
  }

  /**
   * @return the parentTable
   */
  @Override
  public Table getParentTable() {
    return parentTable;
  }

  /**
   * @param constrainedTable the constrainedTable to set
   */
  @Override
  public void setBaseTable(Table constrainedTable) {
    // Writes the inherited constrainedTable field, so the base table and the constrained table are
    // the same value.
    this.constrainedTable = constrainedTable;
  }

  /**
   * @return the constrainedTable
   */
  @Override
  public Table getBaseTable() {
    return constrainedTable;
  }

  @Override
  public Script getScript(DBEnvironment environment) {
    StringBuilder sb;
    switch (state) {
      case CREATE:
        sb = new StringBuilder(250);
        // A generated name gets no CONSTRAINT prefix, so the clause then starts directly with
        // FOREIGN KEY.
        if (!(m_name instanceof SQLGeneratedIdentifier)) {
          sb.append("CONSTRAINT").append(" ").append(NameTools.formatObjectNameForSQL(m_name, m_schema, environment)).append(" ");
        }
        sb.append("FOREIGN KEY");
        // For key columns A and B, parent table S.T with key X, and rules CASCADE and RESTRICT,
        // the text becomes "CONSTRAINT <name> FOREIGN KEY (<A,B list>) REFERENCES <S.T> (<X list>)
        // ON DELETE CASCADE ON UPDATE RESTRICT ".
        sb.append(" (").append(key.getKeyColumnNameList()).append(")").append(" ");
        sb.append("REFERENCES").append(" ").append(parentTable.getQualifiedNameForSQL(environment)).append(" ");
        sb.append("(").append(getParentKey().getKeyColumnNameList()).append(")").append(" ");
        // Both rules are inserted verbatim, so they must already hold valid SQL rule text.
        sb.append("ON").append(" ").append("DELETE").append(" ").append(deleteRule).append(" ");
        sb.append("ON").append(" ").append("UPDATE").append(" ").append(updateRule).append(" ");
        
        // The create operation runs first, and the label statement built with false is appended
        // after it.
        return new Script(new ScriptOperation(3008, Script.OperationType.SQL, sb.toString(), false, Utils.mri(AcsMriKeys_db.CREATING_OBJECT, getQualifiedDisplayName(environment), getDisplayType())))
          .append(buildLabelOnStatement(environment, false));
      case ALTER:
        // Without a clone there is nothing to compare against, so the ALTER branch returns null.
        if (Objects.nonNull(clone)) {
          Script script = new Script();
          if (status != ((ForeignKey) clone).getStatus()) {
            // A status change is applied as a CL command rather than SQL, built from the new
            // enabled flag and the data-check flag.
            script.add(new ScriptOperation(0, Script.OperationType.CL, buildChangeConstraintCommand(this, status.isEnabled(), dataCheck, environment),
              Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, getQualifiedDisplayName(environment),
                getDisplayType())));
          }
          // m_text must be non-null here; a changed text adds a label statement built with true.
          if (!m_text.equals(clone.getText())) {
            script.append(buildLabelOnStatement(environment, true));
          }
          // The script can be empty when neither the status nor the text differs from the clone.
          return script;
        }
        return null;
      case DROP:
        // Drops the key by its formatted name in its schema, with a trailing space after the name.
        return new Script(new ScriptOperation(3001, Script.OperationType.SQL,
          "DROP" + " "+ "FOREIGN KEY" + " "
           + NameTools.formatObjectNameForSQL(m_name, m_schema, environment) + " ",
          false,Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(environment), getDisplayType())));
      default:
        return null;
    }
  }
  
  /**
   * Retrieves a foreign key.
   */
  @Override
  public void retrieveData(DBEnvironment environment) throws NotFoundException, NameException, SQLException {
    // Only existence is checked: the lookup filters on this key, and an empty result raises
    // NotFoundException while a non-empty list is discarded.
    if(DbObjectList.getForeignKeys(environment, this, null, null, null, false).isEmpty()) {
      throw new NotFoundException(this, environment);
    }
  }
  
}
