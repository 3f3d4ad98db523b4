/*
 * Lists the constraints of one schema by querying QSYS2.SYSCST, and turns a selected row back into
 * a Constraint object. getQuery builds a SELECT whose CASE expressions replace the catalog's TYPE,
 * CONSTRAINT_STATE and CHECKFLAG codes with translated text, and getResultSet runs it on the
 * environment's connection. getDbObject later reads the cells by model index and maps the
 * translated type text back to the SQL keyword. For that reason getSqlCaseForTypeColumn and
 * getDbObject must use the same message keys.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.objects.CheckConstraint;
import com.ibm.iaccess.plugins.db.objects.Constraint;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.ForeignKey;

import java.awt.Component;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * ConstraintList
 */
public class ConstraintList extends AbstractSchemaScopedList {

   /**
    * Constructor: create a ConstraintList.
    * @param env DBEnvironment object which is parent to the new object
    * @param schema Schema which scopes the new list
    */
   public ConstraintList (DBEnvironment env, Schema schema)
   {
      super (env, schema);
      // Row actions go to a ConstraintActions bound to the same environment. The sticky-columns id
      // is the class's canonical name, so every ConstraintList instance shares it.
      m_actionHandler = new ConstraintActions (m_env);
      m_stickyColumnsId = this.getClass().getCanonicalName();
   }

   //  ------------------------------------------------------------------------
   //  Override of list data access implementation
   //  ------------------------------------------------------------------------


   /**
    * Get the result set that describes the list of items.
    */
   @Override
   protected ResultSet getResultSet() throws java.lang.Exception
   {
      // Each call creates a new Statement on the environment's connection and returns the open
      // result set from it.
      Connection con = m_env.getConnection ();
      Statement stmt = con.createStatement();
      return stmt.executeQuery (getQuery());
   }

   private String getQuery ()
   {
      // Model's indices depend on the order in which columns are appended here: name 0, type 1,
      // table 2, state 3, enabled 4, check pending 5, text 6. Adding or moving a column means
      // updating Model.
      StringBuilder sb = new StringBuilder (250);

		sb.append("SELECT ");

      addDelimitedNameColumn (sb, "RELNAME", AcsMriKeys_db.COLUMN_NAME);

      addColumn (sb,
          getSqlCaseForTypeColumn(),
          AcsMriKeys_db.COLUMN_TYPE);

      addDelimitedNameColumn (sb, "TBNAME", AcsMriKeys_db.TABLE_NAME);

      addColumn (sb,
          getSqlCaseForStateColumn(),
          AcsMriKeys_db.COLUMN_STATE);

      addYesNoColumn (sb,"ENABLED",false, AcsMriKeys_db.ENABLED);

      StringBuilder checkPending = new StringBuilder (250);
		// CHECKFLAG 'YES' becomes the translated Yes wrapped in Swing HTML, so the cell shows bold
		// red. Every other value, NULL included, falls to ELSE and shows an empty string.
		checkPending.append("CASE CHECKFLAG ");
		checkPending.append ("WHEN 'YES' THEN '");
      checkPending.append ("<html><strong><font color=red>");
	 	checkPending.append (Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES));
      checkPending.append ("</font></strong></html>");
	 	checkPending.append ("' ");
      checkPending.append ("ELSE '' END");
		addColumn (sb, checkPending.toString(), AcsMriKeys_db.COLUMN_CHECK_PENDING);

      // A NULL LABEL becomes an empty string; otherwise surrounding blanks are trimmed.
      addColumn(sb,
                "CASE WHEN LABEL IS NULL THEN '' ELSE TRIM(LABEL) END",
                AcsMriKeys_db.COLUMN_TEXT, true);

      sb.append ("FROM QSYS2"+m_env.getSeparator()+"SYSCST ");

      try {
         // Keeps only constraints whose CDBNAME equals the scoped schema's name, rendered as SQL
         // literal data.
         sb.append("WHERE CDBNAME = " + getSchemaName().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA));
      } catch (NameException e) {
         AcsLogUtil.logSevere(e);
      }


      addOrderByClause (sb);

      AcsLogUtil.logFine ("Constraint list query -> " + sb.toString());

      return sb.toString();
   }

   /** The TYPE column of QSYS2.SYSCST as translated text. */
   public static String getSqlCaseForTypeColumn ()
   {
      // Each WHEN turns a catalog keyword into quoted translated text. For example, TYPE 'PRIMARY
      // KEY' shows the PRIMARY_KEY_CONSTRAINT message, while a TYPE that matches no branch shows
      // its stored value unchanged. getDbObject reverses this mapping with the same four keys.
      StringBuilder type = new StringBuilder (250);
      type.append("CASE TYPE ");
      type.append ("WHEN 'CHECK' THEN '" + Utils.mri(AcsMriKeys_db.CHECK_CONSTRAINT) + "'" + " ") ;
      type.append ("WHEN 'UNIQUE' THEN '" + Utils.mri(AcsMriKeys_db.UNIQUE_KEY_CONSTRAINT) + "'" + " ") ;
      type.append ("WHEN 'PRIMARY KEY' THEN '" + Utils.mri(AcsMriKeys_db.PRIMARY_KEY_CONSTRAINT) + "'" + " ") ;
      type.append ("WHEN 'FOREIGN KEY' THEN '" + Utils.mri(AcsMriKeys_db.FOREIGN_KEY_CONSTRAINT) + "'" + " ") ;
      type.append("ELSE TYPE END");
      return type.toString();
   }

   /** The CONSTRAINT_STATE column of QSYS2.SYSCST as translated text. */
   public static String getSqlCaseForStateColumn ()
   {
      // Only ESTABLISHED and DEFINED are translated; any other state is shown as stored.
      StringBuilder state = new StringBuilder (250);
      state.append("CASE CONSTRAINT_STATE ");
      state.append ("WHEN 'ESTABLISHED' THEN '" + Utils.mri(AcsMriKeys_db.ESTABLISHED) + "'" + " ") ;
      state.append ("WHEN 'DEFINED' THEN '" + Utils.mri(AcsMriKeys_db.DEFINED) + "'" + " ") ;
      state.append("ELSE CONSTRAINT_STATE END");
      return state.toString();
   }

   @Override
   public boolean showIncludeDialog (Component c) {
      return false;
   }

   /**
    * These are the column indices read by getDbObject. State (3) and check pending (5) are in the
    * query but are not read here.
    */
   private static final class Model {

      /** Model index of column: Constraint Name */
      private static final int NAME_COLUMN = 0;

      /** Model index of column: Constraint Type */
      private static final int TYPE_COLUMN = 1;

      /** Model index of column: Table name */
      private static final int TABLE_COLUMN = 2;

      /** Model index of column: Enabled */
      private static final int ENABLED_COLUMN = 4;

      /** Model index of column: Text */
      private static final int TEXT_COLUMN = 6;
   }

   /**
    * Return an instance of DbObject of the appropriate type for the
    * given row of the list.
    *
    * @param row Row of the list from which to construct the object
    *
    * @return the desired object
    */
   @Override
   public DbObject getDbObject (int row)
   {
      // Returned as null when there is no table data, or when a NameException is thrown before the
      // constraint is created; the exception is only logged.
      Constraint obj = null;

      if (m_rsTable != null)
      {
         try {
            SQLIdentifier name = NameFactory.createSQLIdentifier((String) m_rsTable.getModelValueAt(row, Model.NAME_COLUMN),
                NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);

            String type        = (String) m_rsTable.getModelValueAt (row, Model.TYPE_COLUMN);
            // True only when the enabled cell equals the translated Yes text, so this comparison
            // must match what the yes/no column displays.
            boolean isEnabled =
                m_rsTable.getModelValueAt(row, Model.ENABLED_COLUMN).equals(Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES));

            SQLIdentifier tableName = NameFactory.createSQLIdentifier((String) m_rsTable.getModelValueAt(row, Model.TABLE_COLUMN),
                NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);

            // Turns translated type text back into the catalog keyword; for example, a cell equal
            // to the UNIQUE_KEY_CONSTRAINT message yields 'UNIQUE'. A raw TYPE value that matches
            // no branch leaves constraintType null.
            String constraintType = null;
            if (type.equals (Utils.mri(AcsMriKeys_db.CHECK_CONSTRAINT))) {
               constraintType = "CHECK";
            } else if (type.equals (Utils.mri(AcsMriKeys_db.UNIQUE_KEY_CONSTRAINT))) {
               constraintType = "UNIQUE";
            } else if (type.equals (Utils.mri(AcsMriKeys_db.PRIMARY_KEY_CONSTRAINT))) {
               constraintType = "PRIMARY KEY";
            } else if (type.equals (Utils.mri(AcsMriKeys_db.FOREIGN_KEY_CONSTRAINT))) {
               constraintType = "FOREIGN KEY";
            }

            // The constraint is created in the list's schema, and its table is built in that same
            // schema.
            obj   = DbObjectFactory.createConstraint(name, m_schema.getName(),
                m_schema.getSystemName(), constraintType);
            obj.setConstrainedTable(DbObjectFactory.createTable(tableName, m_schema.getName()));


            // Only check constraints and foreign keys take an enabled status.
            if (obj instanceof CheckConstraint) {
               ((CheckConstraint)obj).setStatus(isEnabled ? Constraint.CheckPendingStatus.Status.ENABLED : Constraint.CheckPendingStatus.Status.DISABLED);
            } else if (obj instanceof ForeignKey) {
               ((ForeignKey)obj).setStatus(isEnabled ? Constraint.CheckPendingStatus.Status.ENABLED : Constraint.CheckPendingStatus.Status.DISABLED);
            }

            obj.setText ((String) m_rsTable.getModelValueAt (row, Model.TEXT_COLUMN));

            obj.setAsp (m_schema.getAsp());

         } catch (NameException e) {
            AcsLogUtil.logInfo(e);
         }
      }

      return obj;
   }

}
