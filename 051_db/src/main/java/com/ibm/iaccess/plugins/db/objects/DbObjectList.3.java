package com.ibm.iaccess.plugins.db.objects;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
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

/**
 * Aggregation of SQL objects (column masks, constraints, etc.).
 */
public class DbObjectList extends Vector<DbObject> implements Constants {

    /**
     * Reads column masks from QSYS2 SYSCONTROLS into a list, optionally narrowed by the given
     * arguments.
     */
    public static DbObjectList getColumnMasks(
        DBEnvironment           dbe,
        ColumnMask              cmask,
        SQLIdentifier           table,
        SystemIdentifier        sysTable,
        List<Schema>            editRcacs) throws SQLException, NameException {
        DbObjectList masks = new DbObjectList();

        // Column masks are only available from V7R2M0 on
        if (!dbe.atVRMOrHigher(V7R2M0))
            return masks;

        StringBuilder rcacSQL = new StringBuilder(250);

        rcacSQL.append("SELECT RCAC_NAME, RCAC_SCHEMA, SYSTEM_TABLE_SCHEMA, RCAC_OWNER, CREATE_TIME, TABLE_NAME, ");
        rcacSQL.append("TABLE_SCHEMA, COLUMN_NAME, TBCORRELATION, ENABLE, RULETEXT, LABEL ");
        rcacSQL.append("FROM QSYS2");
        // The qualifier separator comes from the environment, so the catalog name follows its
        // naming mode.
        rcacSQL.append(dbe.getSeparator());
        rcacSQL.append("SYSCONTROLS ");
        rcacSQL.append("WHERE CONTROL_TYPE = 'M' ");
        
        // If a list of RCAC schemas was provided then select only those rows
        // which contain these values.
        //
        if (Objects.nonNull(editRcacs) && !editRcacs.isEmpty()) {
        	rcacSQL.append("AND RCAC_SCHEMA IN (");
        	for (int i = 0; i < editRcacs.size(); i++) {
        		rcacSQL.append(i > 0 ? ", " : "");
        		rcacSQL.append(editRcacs.get(i).getName()
        				.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA));
        	}
        	rcacSQL.append(") ");
        }
        
        // If a particular column mask was provided then add that mask to the
        // predicate.
        //
        else if (Objects.nonNull(cmask)) {
        	rcacSQL.append("AND ");
        	if (Objects.nonNull(cmask.getSystemSchema())) {
                rcacSQL.append("SYSTEM_TABLE_SCHEMA = ");
                rcacSQL.append(cmask.getSystemSchema()
                		.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA));
        	} else {
                rcacSQL.append("RCAC_SCHEMA = ");
                rcacSQL.append(cmask.getSchema()
                		.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA));
        	}
            rcacSQL.append(" AND RCAC_NAME = ");
            rcacSQL.append(cmask.getName()
            		.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_NAME));
            rcacSQL.append(" ");
        } 
        
        // Get column masks for a particular table
        else if (Objects.nonNull(table)) {
            // The table branch also reads sysTable as the system schema, so sysTable must be
            // non-null whenever table is.
            rcacSQL.append("AND SYSTEM_TABLE_SCHEMA = ");
            rcacSQL.append(sysTable.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA));
            rcacSQL.append(" AND TABLE_NAME = ");
            rcacSQL.append(table.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.TABLE_NAME));
            rcacSQL.append(" ");
        } 
        
        // Get column masks by system schema
        //
        else if (Objects.nonNull(sysTable)) {
        	rcacSQL.append("AND SYSTEM_TABLE_SCHEMA = ");
        	rcacSQL.append(sysTable.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA));
        	rcacSQL.append(" ");
        }

        AcsLogUtil.logFine("Column Mask Query -> " + rcacSQL.toString());

        // A forward-only, read-only cursor is enough because rows are read once in order.
        try (Statement stmtRcac = dbe.getConnection().createStatement(
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            ResultSet rsRcac = stmtRcac.executeQuery(rcacSQL.toString());) {
            while (rsRcac.next()) {
            	try {
                    ColumnMask newcmask;
                    SQLIdentifier name = NameFactory.createSQLIdentifier(rsRcac.getString(1), NameOrigin.QSYS2_SYSCONTROLS.RCAC_NAME);
                    SQLIdentifier schema = NameFactory.createSQLIdentifier(rsRcac.getString(2), NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA);
                    SystemIdentifier systemSchema = NameFactory.createSystemIdentifier(rsRcac.getString(3), NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA);
                
                	// Without a given mask, each row gets a new ColumnMask.
                	if (Objects.isNull(cmask)) {
                		newcmask = DbObjectFactory.createColumnMask(
                				name, schema, null, systemSchema);
                	} else {
                		// Reuse the given column mask and fill in its identity
                		newcmask = cmask;
                		// With a given mask, each row overwrites that one instance, and it is
                		// added once per row.
                		newcmask.setName(name);
                		newcmask.setSchema(schema);
                		newcmask.setSystemSchema(systemSchema);
                	}
                	newcmask.setOwner(rsRcac.getString(4));
                	newcmask.setTableName(NameFactory.createSQLIdentifier(rsRcac.getString(6), NameOrigin.QSYS2_SYSCONTROLS.TABLE_NAME));
                    newcmask.setTableSchema(NameFactory.createSQLIdentifier(rsRcac.getString(7), NameOrigin.QSYS2_SYSCONTROLS.TABLE_SCHEMA));
                    newcmask.setColumnName(NameFactory.createSQLIdentifier(rsRcac.getString(8), NameOrigin.QSYS2_SYSCONTROLS.COLUMN_NAME));
                    // TBCORRELATION must be non-null here. A blank value means the mask has no
                    // correlation name, and none is set.
                    if (!rsRcac.getString(9).trim().equals("")) { // correlation name
                    	newcmask.setCorrelationName(NameFactory.createSQLIdentifier(rsRcac.getString(9), NameOrigin.QSYS2_SYSCONTROLS.TBCORRELATION));
                    }
                    // A null creation time, rule text or label is stored as an empty string, never
                    // null.
                    newcmask.setDateCreated(Objects.isNull(rsRcac.getString(5)) ? "" : rsRcac.getString(5));
                    // ENABLE must be non-null. Any value starting with "Y" counts as enabled.
                    newcmask.setEnabled(rsRcac.getString(10).startsWith("Y"));
                    newcmask.setCaseExpression(Objects.isNull(rsRcac.getString(11)) ? "" : rsRcac.getString(11));
                    newcmask.setText(Objects.isNull(rsRcac.getString(12)) ? "" : rsRcac.getString(12));
                    
                    masks.add(newcmask);
                } catch (NameException e) {
                    // Skip rows with invalid names
                    AcsLogUtil.logFine(e);
                }
            }
        }

        return masks;
    }

	/**
	 * Reads unique, primary and foreign key constraints from QSYS2 SYSCST with their key columns,
	 * building one Constraint per constraint from one or more rows.
	 */
	public static DbObjectList getConstraints(DBEnvironment dbe, Constraint cst,
			SQLIdentifier table, SQLIdentifier constraintName, SQLIdentifier tableSchema,
			String type, List<Schema> schemas, boolean checkPending) throws SQLException, NameException {
		DbObjectList constraints = new DbObjectList();

		var cstSQL = new StringBuilder(250);
		cstSQL.append("SELECT CST.RELNAME, CST.CDBNAME, CST.SYS_CDNAME, CST.TYPE, CST.TBNAME, CST.TDBNAME, CST.SYS_TNAME, ");
		cstSQL.append("CST.SYS_DNAME, KY.COLNAME, KY.COLSEQ, CST.IASPNUMBER, CST.ENABLED, CST.CHECK_PENDING, ");
		cstSQL.append("CST.CONSTRAINT_TEXT FROM QSYS2");
		cstSQL.append(dbe.getSeparator());
		cstSQL.append("SYSCST CST ");
		// The outer join keeps constraints with no key-column rows. For those, COLNAME and COLSEQ
		// are null, giving a null column name and an empty sequence number.
		cstSQL.append("LEFT OUTER JOIN QSYS2");
		cstSQL.append(dbe.getSeparator());
		cstSQL.append("SYSKEYCST KY ");
		cstSQL.append("ON CST.CDBNAME = KY.CDBNAME AND CST.RELNAME = KY.RELNAME ");
		cstSQL.append("WHERE ");
		// Use a list of schemas if one is provided
		if (Objects.nonNull(schemas) && !schemas.isEmpty()) {
			cstSQL.append("CST.CDBNAME IN (");
			for (int i = 0; i < schemas.size(); i++) {
				cstSQL.append(i > 0 ? ", " : "");
				cstSQL.append(schemas.get(i).getName()
						.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
			}
			cstSQL.append(")");
		} else if (Objects.nonNull(cst)) { // Build select based on name
			if (Objects.nonNull(cst.getSchema())) {
				cstSQL.append("CST.CDBNAME = ");
				cstSQL.append(cst.getSchema()
						.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
			} else {
				cstSQL.append("CST.SYS_CDNAME = "); 
				cstSQL.append(cst.getSystemSchema()
						.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.SYSTEM_CONSTRAINT_SCHEMA));
			}
			cstSQL.append(" AND CST.RELNAME = ");
			cstSQL.append(cst.getName()
					.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_NAME));
			// When a constraint object is given, its type replaces the type argument for the
			// filter below.
			type = cst.getType(); // If criteria is specified using constraint object, use its type
		} else if (Objects.nonNull(table)) { // Build select based on table name
			cstSQL.append("CST.TDBNAME = ");
			cstSQL.append(tableSchema
					.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.TABLE_SCHEMA));
			cstSQL.append(" AND CST.TBNAME = ");
			cstSQL.append(table
					.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.TABLE_NAME));
		} else if (Objects.nonNull(constraintName)) { // Build select based on constraint name
			cstSQL.append("CST.CDBNAME = ");
			cstSQL.append(tableSchema
					.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
			cstSQL.append("AND CST.RELNAME = ");
			cstSQL.append(constraintName
					.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_NAME));
		} else if (Objects.nonNull(tableSchema)) { // Build select based on schema
			cstSQL.append("CST.CDBNAME = ");
			cstSQL.append(tableSchema
					.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
		}

		// The type filter is always joined with AND, so at least one of schemas, cst, table,
		// constraintName or tableSchema must be non-null.
		cstSQL.append(" AND ");

		// Add Filter to specify constraint type to select
		if (Objects.nonNull(type)) {
			if (type.equals("UNIQUE")) {
				cstSQL.append("CST.TYPE = 'UNIQUE' ");
			} else if (type.equals("PRIMARY KEY")) {
				cstSQL.append("CST.TYPE = 'PRIMARY KEY' ");
			} else if (type.equals("FOREIGN KEY")) {
				cstSQL.append("CST.TYPE = 'FOREIGN KEY' ");
			} else { // DO NOT RETURN CHECK CONSTRAINTS
				cstSQL.append("CST.TYPE <> 'CHECK' ");
			}
		} else { // DEFAULT TO RETURN UNIQUE, PK, AND FK CONSTRAINTS, BUT NOT CHECK CONSTRAINTS.
			cstSQL.append("CST.TYPE <> 'CHECK' ");
		}
		
		if (checkPending) {
			cstSQL.append("AND CST.CHECK_PENDING = 'YES' ");
		}

		// This ordering is required by the grouping below. Each constraint's rows must be
		// adjacent, and its key columns must arrive in COLSEQ order so KeyElements are appended in
		// key order.
		cstSQL.append("ORDER BY CST.CDBNAME, CST.RELNAME, KY.COLSEQ");

		AcsLogUtil.logFine("Constraint Query -> " + cstSQL);

		try (Statement stmtKey = dbe.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY,
													ResultSet.CONCUR_READ_ONLY);
				ResultSet rsKey = stmtKey.executeQuery(cstSQL.toString())) {
			Constraint currCst = null; 
			SQLIdentifier previousName = null;
			SystemIdentifier previousSysName = null;
			String checkText = "";
			while (rsKey.next()) { // Read one row at a time. First row contains constraint, additional rows are extra key columns
				try {
					SQLIdentifier name = NameFactory.createSQLIdentifier(rsKey.getString(1), NameOrigin.QSYS2_SYSCST.CONSTRAINT_NAME);
					SQLIdentifier schema = NameFactory.createSQLIdentifier(rsKey.getString(2), NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA);
					SystemIdentifier systemSchema = NameFactory.createSystemIdentifier(rsKey.getString(3), NameOrigin.QSYS2_SYSCST.SYSTEM_CONSTRAINT_SCHEMA);

					String cstType;
					// The catalog TYPE is trimmed before comparing. Any other value becomes the
					// localized unknown text, gets no Key, and its continuation rows are ignored.
					if (rsKey.getString(4).trim().equals("UNIQUE")) {
						cstType = "UNIQUE";
					} else if (rsKey.getString(4).trim().equals("PRIMARY KEY")) {
						cstType = "PRIMARY KEY";
					} else if (rsKey.getString(4).trim().equals("FOREIGN KEY")) {
						cstType = "FOREIGN KEY";
					} else {
						cstType = Utils.mri(AcsMriKeys_db.UNKNOWN);
					}

					/* ADD ONLY THE KEYS FROM THE ROW, CREATE A NEW CONSTRAINT IF BEGINNING A NEW CONSTRAINT */
					SQLIdentifier columnName = Objects.isNull(rsKey.getString(9)) ? null : NameFactory.createSQLIdentifier(rsKey.getString(9), NameOrigin.QSYS2_SYSKEYCST.COLUMN_NAME);
					String sequenceNum = Objects.isNull(rsKey.getString(10)) ? "" : rsKey.getString(10).trim();
					// Rows are grouped by constraint name plus system schema, not SQL schema. This
					// only works because the ORDER BY keeps all rows of one constraint together.
					// On the first row previousName is null, so a new constraint is always
					// started.
					if (name.equals(previousName) && systemSchema.equals(previousSysName)) { // Processing multi columns constraint
						KeyElement ke = new KeyElement(columnName, sequenceNum, KeyElement.ORDER.NONE, "");
						if (cstType.equals("UNIQUE")) {
							((UniqueKey)currCst).getKey().addElement(ke);
						} else if (cstType.equals("PRIMARY KEY")) {
							((PrimaryKey)currCst).getKey().addElement(ke);
						} else if (cstType.equals("FOREIGN KEY")) {
							((ForeignKey)currCst).getKey().addElement(ke);
						} 
					} else { // Create a new constraint
						/* CREATE CONSTRAINT OBJECT. BASE PART FOR ALL CST TYPES */
						if (Objects.nonNull(cst)) { // Reuse the given constraint and fill in its identity
							// A given constraint is reused for every new group, so if several
							// constraints match, the list holds the same instance several times
							// and it keeps the last group's values.
							currCst = cst;
							currCst.setName(name);
							currCst.setSchema(schema);
							currCst.setSystemSchema(systemSchema);
						}
						else {
							currCst = DbObjectFactory.createConstraint(name, schema, systemSchema, cstType);
						}
						// Constraints read from the catalog are marked as already existing.
						currCst.setState(DbObject.State.EXISTING); // Flag constraint as pre-existing
						currCst.setText(rsKey.getString(14));
						currCst.setConstrainedTable(DbObjectFactory.createTable(
								NameFactory.createSQLIdentifier(rsKey.getString(5), NameOrigin.QSYS2_SYSCST.TABLE_NAME), 
								NameFactory.createSQLIdentifier(rsKey.getString(6), NameOrigin.QSYS2_SYSCST.TABLE_SCHEMA), 
								NameFactory.createSystemIdentifier(rsKey.getString(7), NameOrigin.QSYS2_SYSCST.SYSTEM_TABLE_NAME), 
								NameFactory.createSystemIdentifier(rsKey.getString(8), NameOrigin.QSYS2_SYSCST.SYSTEM_TABLE_SCHEMA))
						);
						// By JDBC rules, a null IASPNUMBER reads as 0.
						currCst.setAsp(rsKey.getInt(11));							
						
						/* FOREIGN KEY SPECIFIC COLUMNS */
						/* SAVE ANY CHECK PENDING DATA IF NEEDED */
						if (currCst instanceof ForeignKey) {
							ForeignKey fk = (ForeignKey) currCst;
							fk.setStatus(Constraint.CheckPendingStatus.Status.fromCatalogValue(rsKey.getString(12)));
							// The check-pending flag is true only for the exact value "YES". A
							// null value gives false.
							fk.setCheckPending (Objects.nonNull(rsKey.getString(13)) && rsKey.getString(13).equals("YES"));
						}

						/* CREATE KEY OBJECT AND ADD THE KEY ELEMENT TO IT */
						Key key = new Key();
						key.addElement(new KeyElement(columnName, sequenceNum, KeyElement.ORDER.NONE, ""));
						
						if (cstType.equals("UNIQUE")) {
							((UniqueKey)currCst).setKey(key);
						} else if (cstType.equals("PRIMARY KEY")) {
							((PrimaryKey)currCst).setKey(key);
						} else if (cstType.equals("FOREIGN KEY")) {
							((ForeignKey)currCst).setKey(key);
						}

						/* ADD COMPLETED CONSTRAINT TO CONSTRAINTS LIST */
						constraints.add(currCst);
						// This is taken after the names are set, so it matches the name and system
						// schema of the current row.
						previousName = currCst.getName();
						previousSysName = currCst.getSystemSchema();
					}
				} catch (NameException e) {
					// Skip rows with invalid names
					AcsLogUtil.logFine(e);
				}
			}
		}

		return constraints;
	}
}
