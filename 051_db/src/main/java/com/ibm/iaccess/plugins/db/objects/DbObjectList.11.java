package com.ibm.iaccess.plugins.db.objects;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.ProgramCallDocument;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

/* Title: DbObjectList.java
 *
 * Description: Utility class for the Database plug-in.
 *
 */
public class DbObjectList extends Vector<DbObject> implements Constants {

  /**
   * Lists views and logical files, as one row each from QSYS2 SYSTABLES joined to SYSVIEWS. A
   * non-null tableMock narrows the list to that one object and takes precedence over schema. With
   * neither, every view on the system is listed. Rows whose names cannot be built are logged and
   * skipped.
   */
  public static DbObjectList getViews(DBEnvironment env, View tableMock, SystemIdentifier schema)
          throws SQLException, NameException {
    DbObjectList result = new DbObjectList();

    StringBuilder query = new StringBuilder(250);
    query.append("SELECT TABLES.NAME, TABLES.SYS_TNAME, TABLES.DBNAME, TABLES.SYS_DNAME, TABLES" +
                    ".CREATOR, TABLES.LABEL, TABLES.ALTEREDTS, ");
    // Keeps the select list at fifteen columns, so the getString indexes below hold whether or not
    // the view text is fetched.
    query.append((Objects.isNull(tableMock)) ? "'' AS TEXT, " : "VIEWS.TEXT, ");
    query.append("VIEWS.CHECK, TABLES.IASPNUMBER, TABLES.TYPE, VIEWS.INSERTABLE, VIEWS.UPDATES, " +
                    "VIEWS.DELETES, VIEWS.DECFLTRND ");
    query.append("FROM " + "QSYS2" + env.getSeparator() + "SYSTABLES TABLES LEFT OUTER JOIN ");
    query.append("QSYS2" + env.getSeparator() + "SYSVIEWS VIEWS ");
    query.append("ON (TABLES.NAME = VIEWS.NAME AND TABLES.DBNAME = VIEWS.DBNAME) ");

    if (Objects.nonNull(tableMock)) {
      query.append("WHERE ");
      // The system schema is preferred when set; the SQL schema is used only when it is absent.
      // The name check below follows the same rule.
      if (Objects.nonNull(tableMock.getSystemSchema())) {
        query.append("TABLES.SYS_DNAME = " +
                        tableMock.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA));
      } else {
        query.append("TABLES.DBNAME = " + tableMock.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA));
      }
      query.append(" AND ");

      if (Objects.nonNull(tableMock.getSystemName())) {
        query.append("TABLES.SYS_TNAME = " +
                        tableMock.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_NAME));
      } else {
        query.append("TABLES.NAME = " + tableMock.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.TABLE_NAME));
      }
      query.append(" ");
    } else if (Objects.nonNull(schema)) {
      query.append("WHERE TABLES.SYS_DNAME = " +
                      schema.toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA) + " ");
    }

    // Without any earlier condition the type filter has to open the WHERE clause
    query.append((Objects.nonNull(tableMock) || Objects.nonNull(schema)) ? "AND " : "WHERE ");
    query.append("(TABLES.TYPE = 'L' OR TABLES.TYPE = 'V')");

    AcsLogUtil.logFine("View Query" + " -> " + query.toString());

    try (
            Statement stmt = env.getConnection()
                    .createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = stmt.executeQuery(query.toString())) {
      while (rs.next()) {
        try {
          SQLIdentifier viewName = NameFactory.createSQLIdentifier(rs.getString(1),
                  NameOrigin.QSYS2_SYSTABLES.TABLE_NAME);
          SQLIdentifier viewSchema = NameFactory.createSQLIdentifier(rs.getString(3),
                  NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA);
          SystemIdentifier systemViewName = NameFactory.createSystemIdentifier(rs.getString(2),
                  NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_NAME);
          SystemIdentifier systemViewSchema = NameFactory.createSystemIdentifier(rs.getString(4),
                  NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA);

          View view = null;
          if (Objects.isNull(tableMock)) {
            view = DbObjectFactory.createView(viewName, viewSchema, systemViewName, systemViewSchema);
          } else {
            // Every matching row is written into this same object. The list then holds that one
            // instance once per row, and the last row's values win.
            view = tableMock;
            view.setName(viewName);
            view.setSchema(viewSchema);
            view.setSystemName(systemViewName);
            view.setSystemSchema(systemViewSchema);
            // Clears the column list the reused object carried before its names were replaced.
            view.setColumnList(null);
          }

          // Column 11 is TABLES.TYPE. The WHERE clause limits it to 'L' or 'V', so it is never
          // null here.
          if (rs.getString(11).equals("L")) {
            view.setReallyALogicalFile(true);
          }
          view.setOwner(rs.getString(5));
          view.setText(rs.getString(6));
          view.setLastChanged(rs.getString(7));
          view.setQueryText(rs.getString(8));
          view.setCheckOption(rs.getString(9));
          view.setAsp(rs.getInt(10));

          // The outer join leaves SYSVIEWS columns null when no SYSVIEWS row matches. A null or
          // empty rounding mode becomes '\0'.
          final String roundingMode = rs.getString(15);
          final char roundingModeValue =
                  AcsStringUtil.isValidNonEmptyString(roundingMode) ? roundingMode.charAt(0) : '\0';
          view.setDecfloatRoundingMode(roundingModeValue);

          view.setInsertable(AcsStringUtil.stringToBool(rs.getString(12)));
          view.setUpdatable(AcsStringUtil.stringToBool(rs.getString(13)));
          view.setDeletable(AcsStringUtil.stringToBool(rs.getString(14)));

          result.add(view);
        } catch (NameException e) {
          AcsLogUtil.logFine(e);
        }
      }
    }

    return result;
  }

  /**
   * Lists XSR objects. Only one filter applies, in this order: schemaList, xsrMock, annotTable,
   * then schema. With none of them, all rows are listed. When annotTable is used, schema must be
   * non-null.
   */
  public static DbObjectList getXSRObjects(final DBEnvironment env, XsrObject xsrMock,
                                           SQLIdentifier annotTable, SQLIdentifier schema, List<Schema> schemaList)
          throws SQLException, NameException {
    DbObjectList result = new DbObjectList();

    // Below V7R1M0 an empty list is returned without querying.
    if (!env.atVRMOrHigher(V7R1M0)) {
      return result;
    }

    StringBuilder query = new StringBuilder(250);
    query.append("SELECT ");

    if (Objects.nonNull(annotTable)) {
      // DISTINCT is added whenever annotTable is set, even when schemaList or xsrMock decides the
      // WHERE clause and no join is added.
      query.append("DISTINCT ");
    }
    query.append("XO.XSROBJECTNAME, XO.XSROBJECTSCHEMA, XO.SYSTEM_XSR_NAME, XO.SYSTEM_XSR_SCHEMA, ");
    query.append("XO.XSR_SCHEMA_DEFINER, XO.XSR_SCHEMA_CREATED, XO.IASPNUMBER, XO.XSR_OBJECT_TEXT, ");
    query.append("XO.XSR_SCHEMA_OWNER ");

    query.append("FROM " + "QSYS2" + env.getSeparator() + "XSROBJECTS XO ");

    if (Objects.nonNull(schemaList) && !schemaList.isEmpty()) {
      query.append("WHERE XO.XSROBJECTSCHEMA IN (");
      for (int i = 0; i < schemaList.size(); i++) {
        query.append(((i > 0) ? ", " : ""));
        query.append(
                schemaList.get(i).getName().toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.XSROBJECTSCHEMA));
      }
      query.append(") ");
    } else if (Objects.nonNull(xsrMock)) {
      query.append("WHERE ");
      if (Objects.nonNull(xsrMock.getSystemSchema())) {
        query.append("XO.SYSTEM_XSR_SCHEMA = " +
                        xsrMock.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.SYSTEM_XSR_SCHEMA));
      } else {
        query.append("XO.XSROBJECTSCHEMA = " + xsrMock.getSchema().toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.XSROBJECTSCHEMA));
      }
      query.append(" AND ");

      if (Objects.nonNull(xsrMock.getSystemName())) {
        query.append("XO.SYSTEM_XSR_NAME = " +
                        xsrMock.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.SYSTEM_XSR_NAME));
      } else {
        query.append("XO.XSROBJECTNAME = " + xsrMock.getName().toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.XSROBJECTNAME));
      }
      query.append(" ");
    } else if (Objects.nonNull(annotTable)) {
      // The join to XSRANNOTATIONINFO can match one object more than once, which the DISTINCT
      // above collapses.
      query.append("JOIN " + "QSYS2" + env.getSeparator() + "XSRANNOTATIONINFO XA ON XO.XSROBJECTID " +
              "= XA.XSROBJECTID ");

      query.append("WHERE XA.TABLE_SCHEMA = " + schema.toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.XSROBJECTSCHEMA));
      query.append(" AND XA.TABLE_NAME = " + annotTable.toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.XSROBJECTNAME) + " ");
    } else if (Objects.nonNull(schema)) {
      query.append("WHERE XO.XSROBJECTSCHEMA = " + schema.toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.XSROBJECTSCHEMA) +
              " ");
    }

    AcsLogUtil.logFine("XSR object Query" + " -> " + query.toString());

    try (
            Statement stmt = env.getConnection()
                    .createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = stmt.executeQuery(query.toString())) {
      while (rs.next()) {
        try {
          SQLIdentifier xsrName = NameFactory.createSQLIdentifier(rs.getString(1),
                  NameOrigin.QSYS2_XSROBJECTS.XSROBJECTNAME);
          SQLIdentifier xsrSchema = NameFactory.createSQLIdentifier(rs.getString(2),
                  NameOrigin.QSYS2_XSROBJECTS.XSROBJECTSCHEMA);
          SystemIdentifier systemXsrName = NameFactory.createSystemIdentifier(rs.getString(3),
                  NameOrigin.QSYS2_XSROBJECTS.SYSTEM_XSR_NAME);
          SystemIdentifier systemXsrSchema = NameFactory.createSystemIdentifier(rs.getString(4),
                  NameOrigin.QSYS2_XSROBJECTS.SYSTEM_XSR_SCHEMA);

          XsrObject xsr = null;
          if (Objects.isNull(xsrMock)) {
            xsr = DbObjectFactory.createXSRObject(xsrName, xsrSchema, systemXsrName,
                    systemXsrSchema);
          } else {
            // As with views, every row overwrites the one object passed in.
            xsr = xsrMock;
            xsr.setName(xsrName);
            xsr.setSchema(xsrSchema);
            xsr.setSystemName(systemXsrName);
            xsr.setSystemSchema(systemXsrSchema);
          }

          xsr.setDefiner(rs.getString(5));
          // A null creation date or text becomes an empty string. Definer and owner are stored as
          // read, null included.
          xsr.setDateCreated(Objects.isNull(rs.getString(6)) ? "" : rs.getString(6));
          xsr.setText(Objects.isNull(rs.getString(8)) ? "" : rs.getString(8));
          // JDBC getInt returns 0 for a null IASPNUMBER.
          xsr.setAsp(rs.getInt(7));
          xsr.setOwner(rs.getString(9));

          result.add(xsr);
        } catch (NameException e) {
          AcsLogUtil.logFine(e);
        }
      }
    }

    return result;
  }

  /**
   * Checks whether the receiver buffer of the QDBRTVFD call was big enough.  If
   * it wasn't, the receiver length is set to the size the call reported as needed.
   *
   * @return true if the provided buffer was big enough, false if the receiver
   * length was enlarged and the call has to be repeated.
   */
  private static boolean checkQdbrtvfdSize(ProgramCallDocument pcml) throws PcmlException {
    int previousBufferSize = pcml.getIntValue("qdbrtvfd.receiver.fileDefLengthNeeded");
    // Equal sizes count as big enough. For example, needed 4096 and provided 1024 sets
    // receiverLength to 4096 and returns false.
    if (previousBufferSize > pcml.getIntValue("qdbrtvfd.receiver.fileDefLengthProvided")) {
      AcsLogUtil.logFine("Provided Size = " +
              pcml.getIntValue("qdbrtvfd.receiver.fileDefLengthProvided"));
      AcsLogUtil.logFine("Necessary Size = " + previousBufferSize);
      pcml.setValue("qdbrtvfd.receiverLength", previousBufferSize);
      return false;
    }

    return true;
  }
}
