/*
 * Builds lists of database catalog objects (user-defined types, views and XSR objects) by
 * assembling SQL text against QSYS2 catalog views, running it on the environment's connection, and
 * turning each result row into a model object. Each getter either creates new objects through
 * DbObjectFactory or, when a parent object is passed, overwrites that parent's names and
 * properties from the matching rows so it is refreshed in place. Select lists are adapted to the
 * server release through atVRMOrHigher, with constant placeholders keeping the result column
 * positions fixed for the positional reads. Statements are closed in finally blocks through
 * Utils.closeStmt. A private helper compares the needed and provided receiver lengths of a
 * QDBRTVFD program call held in a ProgramCallDocument.
 */
package com.ibm.iaccess.plugins.db.objects;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.ProgramCallDocument;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Vector;

/**
 * A list of database objects, with static methods for getting lists of objects.
 *
 */
public class DbObjectList extends Vector<DbObject> implements Constants {

   /**
    * Get a list of types
    * @param dbEnv Database environment wrapper
    * @param parent Type to refresh, or null
    * @param schemaList schemas whose user-defined types are listed
    * @param parentScroll additional query clause, used when no schemas or type are given
    * @return A vector of types
    */
   public static DbObjectList getTypes(DBEnvironment dbEnv, Type parent,
                                       ArrayList<Schema> schemaList, String parentScroll)
                                       throws Exception
   {
      DbObjectList children = new DbObjectList();
      StringBuilder query = new StringBuilder(250);
     
      query.append("SELECT TYPENAME, TYPESCHEMA, DEFINER, SRCSCHEMA, SRCTYPE, SYSTSCHEMA, SYSTNAME, ");
      query.append("METATYPE, LENGTH, PRECISION, SCALE, CCSID, ALLOCATE, ");
      // Columns that a release lacks are replaced by constants under the same alias, so the select
      // list always has 19 columns and the positional reads below stay valid. For example, below
      // V7R1M0 MAXCARD comes back as 0, and below V7R2M0 DATPRC comes back as 6.
      query.append(dbEnv.atVRMOrHigher(V5R2M0) ? "IASPNUMBER, " : "0 AS IASPNUMBER, ");
      query.append(dbEnv.atVRMOrHigher(V5R3M0) ? "NORMALIZE, " : "'NO' AS NORMALIZE, ");
      query.append(dbEnv.atVRMOrHigher(V6R1M0) ? "TYPE_TEXT, " : "'' AS TYPE_TEXT, ");
      query.append("CRTTIME, ");
      query.append(dbEnv.atVRMOrHigher(V7R1M0) ? "MAXCARD, " : "0 AS MAXCARD, ");
      query.append(dbEnv.atVRMOrHigher(V7R2M0) ? "DATPRC " : "6 AS DATPRC ");
      // The catalog name is qualified with the environment's separator rather than a fixed
      // character.
      query.append("FROM QSYS2" + dbEnv.getSeparator() + "SYSTYPES ");
      // Filters are chosen in order of precedence: a non-empty schema list wins over a parent, and
      // a parent wins over parentScroll; an empty list is treated like null.
      if (schemaList != null && schemaList.size() > 0) {
         query.append("WHERE TYPESCHEMA IN (");
         for(int i=0; i < schemaList.size(); i++) {
             // Produces a comma-separated list of literals, so two schemas give IN (first,
             // second), each converted with toSqlLiteralData for the type schema column.
             query.append(((i > 0) ? ", " : ""))
                  .append(schemaList.get(i).getName().
                          toSqlLiteralData(NameOrigin.QSYS2_SYSTYPES.USER_DEFINED_TYPE_SCHEMA));
         }
         
         // System types are excluded only in this branch; the parent and parentScroll branches can
         // still return them.
         query.append(") AND METATYPE <> 'S' "); // ignore system types
      }
      else if (parent != null) {
         query.append("WHERE ");
         // The SQL schema is used when set, otherwise the system schema; for the name the opposite
         // holds, with the system name used whenever it is non-null.
         if (parent.getSchema() != null) {
            query.append("TYPESCHEMA = " + parent.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTYPES.USER_DEFINED_TYPE_SCHEMA));
         }
         else {
            query.append("SYSTSCHEMA = " + parent.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTYPES.SYSTEM_TYPE_SCHEMA));
         }
         query.append(" AND ");
         if (parent.getSystemName() == null) {
            query.append( "TYPENAME = " + parent.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTYPES.USER_DEFINED_TYPE_NAME) );
         }
         else {
            query.append("SYSTNAME = " + parent.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSTYPES.SYSTEM_TYPE_NAME));
         }
         // The trailing space keeps the ORDER BY clause from running into the last literal.
         query.append(" ");
      }
      else if ( (parentScroll != null) && (parentScroll.length() > 0) ) {
         // parentScroll is appended verbatim directly after the FROM clause, so it must be a
         // complete clause with its own keyword, such as a WHERE condition.
         query.append(parentScroll + " ");
      }

      // system types first
      query.append("ORDER BY CASE METATYPE WHEN 'S' THEN 0 ELSE 1 END, TYPESCHEMA, TYPENAME ");

      AcsLogUtil.logFine("Type Query -->  " + query.toString());
         
      Statement stmt = null;
      try {
         stmt = dbEnv.getConnection().createStatement();
         ResultSet rs = stmt.executeQuery(query.toString());
   
         // When a parent is passed, every matching row writes into that same object and adds it
         // again, so the list holds the parent once per row; with no rows the parent is left
         // unchanged and the list is empty.
         while (rs.next() == true) {
             
            SQLIdentifier name;
            SystemIdentifier systemName;
            SQLIdentifier schema;
            SystemIdentifier systemSchema;
            SQLIdentifier srcType;
            SQLIdentifier srcSchema;
            
            // Columns are read by position and must match the select order: 1 type name, 7 system
            // name, 2 schema, 6 system schema.
            name = NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSTYPES.USER_DEFINED_TYPE_NAME);
            systemName = NameFactory.createSystemIdentifier(rs.getString(7), NameOrigin.QSYS2_SYSTYPES.SYSTEM_TYPE_NAME);
            schema = NameFactory.createSQLIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSTYPES.USER_DEFINED_TYPE_SCHEMA);
            systemSchema = NameFactory.createSystemIdentifier(rs.getString(6), NameOrigin.QSYS2_SYSTYPES.SYSTEM_TYPE_SCHEMA);
            // Null source columns give null identifiers instead of being passed to the factory.
            srcType = rs.getString(5) == null ? null :
                NameFactory.createSQLIdentifier(rs.getString(5),NameOrigin.QSYS2_SYSTYPES.SOURCE_TYPE);
            srcSchema = rs.getString(4) == null ? null : 
                NameFactory.createSQLIdentifier(rs.getString(4),NameOrigin.QSYS2_SYSTYPES.SOURCE_SCHEMA);

            Type retval = null;
            
            // Reusing the parent keeps its existing class, so the concrete type is not re-derived
            // from METATYPE on a refresh.
            if (parent != null) {
                retval = parent;
                // reuse the given type and reset its names
                retval.setName(name);
                retval.setSchema(schema);
                retval.setSystemName(systemName);
                retval.setSystemSchema(systemSchema);

            } else {
                // determine type based on meta type
                String metatype = rs.getString(8);                    
                // The factory picks the concrete class from the converted METATYPE, and the
                // instanceof checks below depend on that choice.
                retval = DbObjectFactory.createType(name, schema,
                                     systemName, systemSchema,
                                     Type.convertMetaTypeToInternalType(metatype));
            }

            // now set the properties using setters        
            retval.setAsp(rs.getInt(14));
            // Column 3 is DEFINER and column 8 METATYPE, stored as returned, including null.
            retval.setDefiner(rs.getString(3));
            retval.setMetatype(rs.getString(8));
            
            // Only user-defined types receive data type attributes; column 5 (SRCTYPE) also serves
            // as the data type string and becomes empty when null, column 19 is the datetime
            // precision, and NORMALIZE counts as true only for the exact value YES, with null
            // giving false.
            if (retval instanceof UserDefinedType) {
               ((UserDefinedType) retval).setSourceType(srcType);
               ((UserDefinedType) retval).setSourceSchema(srcSchema);
               
               ((UserDefinedType) retval).setDataType(rs.getString(5)== null  ? "" : rs.getString(5));
               ((UserDefinedType) retval).setLength(rs.getInt(9));
               ((UserDefinedType) retval).setNumericPrecision(rs.getInt(10));
               ((UserDefinedType) retval).setNumericScale(rs.getInt(11));
               ((UserDefinedType) retval).setDataTimePrecision(rs.getInt(19));
               ((UserDefinedType) retval).setCCSID(rs.getInt(12),dbEnv);
               ((UserDefinedType) retval).setAllocate(rs.getInt(13));
               ((UserDefinedType) retval).setIsNormalized( rs.getString(15)==null ? false: rs.getString(15).equals("YES"));
            }
            // Array types also get the maximum cardinality, read as a long from column 18, which
            // is 0 on releases below V7R1M0.
            if (retval instanceof ArrayType) { 
               ((ArrayType) retval).setMaximumCardinality(rs.getLong(18));
            }
            
            // Null text (column 16) and creation time (column 17) become empty strings.
            retval.setText(rs.getString(16)== null ? "" :rs.getString(16));
            retval.setDateCreated(rs.getString(17) == null ? "" : rs.getString(17));
            children.add(retval);
         }
      }
      finally {
         // Runs even when the query or a setter throws, so the statement is closed on every path.
         Utils.closeStmt(stmt);
      }

      return children;
   }

    
   /**
    * Get list of views
    * @param dbEnv Database environment wrapper
    * @param parent the view to refresh, or null
    * @param schemaName The name of the schema to populate
    * @return A vector of children belonging to the given schema. 
    */
   public static DbObjectList getViews(DBEnvironment dbEnv, View parent, 
                                    SystemIdentifier schemaName) throws Exception
   {
      DbObjectList children = new DbObjectList();
      StringBuilder query = new StringBuilder(250);

      query.append("SELECT TABLES.NAME, TABLES.SYS_TNAME, TABLES.DBNAME, TABLES.SYS_DNAME, ");
      query.append("TABLES.CREATOR, TABLES.LABEL, TABLES.ALTEREDTS, ");
      // The TEXT column is fetched only when refreshing a parent; list queries get an empty
      // literal in column 8, which is what setQueryText receives below.
      query.append( parent == null ? "'' AS TEXT, " : "VIEWS.TEXT, ");
      // Select positions: 1 NAME, 2 SYS_TNAME, 3 DBNAME, 4 SYS_DNAME, 5 CREATOR, 6 LABEL, 7
      // ALTEREDTS, 8 text, 9 CHECK, 10 IASPNUMBER.
      query.append("VIEWS.CHECK, ");
      query.append(dbEnv.atVRMOrHigher(V5R2M0) ? "TABLES.IASPNUMBER " :
                                               "0 AS IASPNUMBER ");
      // The left outer join keeps SYSTABLES rows that have no SYSVIEWS row, and the VIEWS columns
      // are then null; the match is on SQL name and SQL schema.
      query.append("FROM QSYS2" + dbEnv.getSeparator() + "SYSTABLES TABLES LEFT OUTER JOIN ");
      query.append("QSYS2" + dbEnv.getSeparator() + "SYSVIEWS VIEWS ");
      query.append("ON (TABLES.NAME = VIEWS.NAME AND TABLES.DBNAME = VIEWS.DBNAME) ");
     
	  // For a refresh the system schema and system name are preferred here, and the SQL forms are
	  // used only when those are null.
	  if (parent != null) {
         query.append("WHERE ");
         if (parent.getSystemSchema() != null) {
            query.append("TABLES.SYS_DNAME = " + parent.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA));
         }
         else {
            query.append("TABLES.DBNAME = " + parent.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA));
         }
         query.append(" AND ");
         if (parent.getSystemName() != null) {
            query.append("TABLES.SYS_TNAME = " + parent.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_NAME));
         }
         else {
            query.append("TABLES.NAME = " + parent.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.TABLE_NAME));
         }
         query.append(" ");
      }
      else if (schemaName != null) {
         // Without a parent, the schema filter compares against the system schema column.
         query.append("WHERE TABLES.SYS_DNAME = " + schemaName.toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA) + " ");
      }
      // This clause is appended unconditionally and begins with AND, so callers must pass a parent
      // or a schemaName to supply the WHERE it follows; it keeps only the 'L' and 'V' table types.
      query.append("AND (TABLES.TYPE = 'L' OR TABLES.TYPE = 'V')");
     
      AcsLogUtil.logFine("View Query -->  " + query.toString());
      
      Statement stmt = null;
      try {
         stmt = dbEnv.getConnection().createStatement();
         ResultSet rs = stmt.executeQuery(query.toString());

         while (rs.next() == true) {
            
            SQLIdentifier name;
            SQLIdentifier schema;
            SystemIdentifier systemName;
            SystemIdentifier systemSchema;
            
            name = NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSTABLES.TABLE_NAME);
            schema = NameFactory.createSQLIdentifier(rs.getString(3), NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA);
            systemName = NameFactory.createSystemIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_NAME);
            systemSchema = NameFactory.createSystemIdentifier(rs.getString(4), NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA);
                       
            View retval=null;
            if (parent == null) {
                retval = DbObjectFactory.createView(name, schema, systemName,systemSchema);
            } else {
                // reuse the given view and reset its names
                retval = parent;
                retval.setName(name);
                retval.setSchema(schema);
                retval.setSystemName(systemName);
                retval.setSystemSchema(systemSchema);
                retval.setColumnList(null);  //refresh columns
            }

            // LABEL (column 6) becomes the text, ALTEREDTS (column 7) the last-changed value, and
            // column 8 the query text.
            retval.setOwner(rs.getString(5));
            retval.setText(rs.getString(6));
            retval.setLastChanged(rs.getString(7));
            retval.setQueryText(rs.getString(8));
            retval.setCheckOption(rs.getString(9));            
            retval.setAsp(rs.getInt(10));               
            children.add(retval);
         }
      }
      finally {
         Utils.closeStmt(stmt);
      }

      return children;
   }
   
   
   /**
    * Get a list of XSR objects
    * @param dbEnv Database environment wrapper
    * @param parent XSR object to refresh, or null
    * @param tableName the name of the table the XSR objects are annotated to
    * @param tableSchema the name of the schema of that table
    * @param schemaList list of XSROBJECTS schemas to use in filters
    * @return A vector of children
    */
   public static DbObjectList getXSRObjects(DBEnvironment dbEnv, XsrObject parent,
                             SQLIdentifier tableName, SQLIdentifier tableSchema,
                             ArrayList<Schema> schemaList)
                                            throws Exception
   {
      DbObjectList children = new DbObjectList();
      // Below V7R1M0 no query is issued and an empty list is returned.
      if (!dbEnv.atVRMOrHigher(V7R1M0)) {
         return children;
      }
      StringBuilder query = new StringBuilder(250);
     
      query.append("SELECT ");
      if( tableName != null) query.append("DISTINCT "); /*For tableName, there can be more than one*/
      query.append("XO.XSROBJECTNAME, XO.XSROBJECTSCHEMA, XO.SYSTEM_XSR_NAME, XO.SYSTEM_XSR_SCHEMA, ");
      query.append("XO.XSR_SCHEMA_DEFINER, XO.XSR_SCHEMA_CREATED, XO.IASPNUMBER, XO.XSR_OBJECT_TEXT, ");
      query.append("XO.XSR_SCHEMA_OWNER ");
      query.append("FROM QSYS2" + dbEnv.getSeparator() + "XSROBJECTS XO ");
     
      // Filter precedence: schema list, then parent, then table name with an annotation join, then
      // schema alone; with all of them null, every row of XSROBJECTS is returned. DISTINCT above
      // depends only on tableName, so it also applies when an earlier branch is taken.
      if( schemaList != null && schemaList.size() > 0) {
         query.append("WHERE XO.XSROBJECTSCHEMA IN (");
         for(int i=0; i < schemaList.size(); i++) {
             query.append(((i > 0) ? ", " : ""))
                  .append(schemaList.get(i).getName().
                          toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.XSROBJECTSCHEMA));
         }
         query.append(") ");
      }
      else if (parent != null) {
         query.append("WHERE ");
         if (parent.getSystemSchema() != null) {
            query.append("XO.SYSTEM_XSR_SCHEMA = " + parent.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.SYSTEM_XSR_SCHEMA));
         }
         else {
            query.append("XO.XSROBJECTSCHEMA = " + parent.getSchema().toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.XSROBJECTSCHEMA));
         }
         query.append(" AND ");
         if (parent.getSystemName() != null) {
            query.append("XO.SYSTEM_XSR_NAME = " + parent.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.SYSTEM_XSR_NAME));
         }
         else {
            query.append("XO.XSROBJECTNAME = " + parent.getName().toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.XSROBJECTNAME));
         }
         query.append(" ");
      }  
      else if (tableName != null  ) {
         // The annotation join is added only in this branch; tableSchema is dereferenced here, so
         // it must be non-null whenever tableName is given and the earlier branches are not taken.
         query.append("JOIN QSYS2" + dbEnv.getSeparator() + "XSRANNOTATIONINFO XA ON XO.XSROBJECTID = XA.XSROBJECTID ");
         query.append("WHERE XA.TABLE_SCHEMA = "+ tableSchema.toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.XSROBJECTSCHEMA));
         
         query.append(" AND XA.TABLE_NAME = "+ tableName.toSqlLiteralData(NameOrigin.QSYS2_XSROBJECTS.XSROBJECTNAME) + " ");                                  
      }
      else if (tableSchema !=null){         
         // With only tableSchema, the value filters the XSR object's own schema rather than an
         // annotated table's schema.
         query.append("WHERE XO.XSROBJECTSCHEMA = "+ tableSchema.toSqlLiteralData( NameOrigin.QSYS2_XSROBJECTS.XSROBJECTSCHEMA) + " ");                                        
      }   
      
      AcsLogUtil.logFine("XSR object Query -->  " + query.toString());      
      Statement stmt = null;
      try {
         stmt = dbEnv.getConnection().createStatement();
         ResultSet rs = stmt.executeQuery(query.toString());

         // As with types, a parent passed for refresh is overwritten and added once per matching
         // row.
         while (rs.next() == true) {
            SQLIdentifier name;
            SystemIdentifier systemName;
            SQLIdentifier schema;
            SystemIdentifier systemSchema;
            
            name = NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_XSROBJECTS.XSROBJECTNAME);
            schema = NameFactory.createSQLIdentifier(rs.getString(2),  NameOrigin.QSYS2_XSROBJECTS.XSROBJECTSCHEMA);
            systemName = NameFactory.createSystemIdentifier(rs.getString(3),  NameOrigin.QSYS2_XSROBJECTS.SYSTEM_XSR_NAME);
            systemSchema = NameFactory.createSystemIdentifier(rs.getString(4),  NameOrigin.QSYS2_XSROBJECTS.SYSTEM_XSR_SCHEMA);
            
            XsrObject retval=null;
            if (parent == null) {
                retval = DbObjectFactory.createXSRObject(name, schema,
                                     systemName, systemSchema);
            } else {
                retval = parent;
                // reuse the given object and reset its names
                retval.setName(name);
                retval.setSchema(schema);
                retval.setSystemName(systemName);
                retval.setSystemSchema(systemSchema);                
            }
            
            // now set the properties using setters
            retval.setDefiner(rs.getString(5));
            // Select positions: 5 definer, 6 creation time, 7 ASP number, 8 text, 9 owner; null
            // creation time and null text become empty strings.
            retval.setDateCreated(rs.getString(6)==null ? "": rs.getString(6));
            retval.setText( rs.getString(8)==null ? "": rs.getString(8));
            retval.setAsp(rs.getInt(7));
            retval.setOwner(rs.getString(9));
            children.add(retval);
         }
      }
      finally {
         Utils.closeStmt(stmt);
      }

      return children;
   }   

  
   
   
   
   /**
    * Checks whether the QDBRTVFD receiver was large enough; if not, sets the
    * needed receiver length and returns false.
    */
   private static boolean checkQdbrtvfdSize(ProgramCallDocument pcml)
      throws PcmlException
   {
      // Both lengths are read from the receiver of a QDBRTVFD call that has already run on this
      // document.
      int lengthNeeded = pcml.getIntValue("qdbrtvfd.receiver.fileDefLengthNeeded");
      int lengthProvided = pcml.getIntValue("qdbrtvfd.receiver.fileDefLengthProvided");

      // For example, needed 4096 and provided 1024 sets receiverLength to 4096 and returns false,
      // leaving the larger length in place for a later call.
      if (lengthNeeded > lengthProvided) {
         AcsLogUtil.logFine("Provided Size = " + pcml.getIntValue("qdbrtvfd.receiver.fileDefLengthProvided"));
         AcsLogUtil.logFine("Necessary Size = " + lengthNeeded);
         pcml.setValue("qdbrtvfd.receiverLength", new Integer(lengthNeeded));
         return false;
      }
      // Equal lengths count as large enough.
      return true;
   }

}
