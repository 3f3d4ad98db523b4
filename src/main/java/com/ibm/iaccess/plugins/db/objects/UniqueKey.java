/*
 * Represents a unique key constraint: a KeyConstraint fixed to type "UNIQUE". getScript turns the
 * inherited state into a script fragment. CREATE gives an optional CONSTRAINT name plus a UNIQUE
 * column list, followed by a label statement; DROP gives DROP UNIQUE name; ALTER gives only the
 * label statement; and EXISTING gives null. retrieveData only checks that the constraint appears
 * in the catalog list.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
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

public class UniqueKey extends KeyConstraint {
    protected UniqueKey(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName) {
        super(name, schema, systemName, "UNIQUE");
    }

    @Override
    public String getDisplayType() {
        return Utils.mri(AcsMriKeys_db.UNIQUE_KEY_CONSTRAINT);
    }

    @Override
    public Script getScript(DBEnvironment env) {
        Script retval = null;
        ScriptOperation op;
        StringBuilder sb;

        switch(state)
        {
        case CREATE:
            sb = new StringBuilder(250);
            // A generated name gets no CONSTRAINT clause, so the fragment starts directly at
            // "UNIQUE (".
            if (!(m_name instanceof SQLGeneratedIdentifier)) {
                sb.append("CONSTRAINT ").append(NameTools.formatObjectNameForSQL(m_name, m_schema, env)).append(" ");
            }
            // Columns come from the inherited key, formatted by getKeyColumnNameList, followed by
            // a trailing space.
            sb.append("UNIQUE (").append(key.getKeyColumnNameList()).append(")").append(" ");

            op = new ScriptOperation(Script.ADD_CONSTRAINT, 
                                     Script.SQL_STATEMENT, 
                                     sb.toString(), 
                                     false, 
                                     Utils.mri(AcsMriKeys_db.CREATING_OBJECT, getQualifiedDisplayName(env), getDisplayType()), 
                                     env);
            // The label statement is appended after the add-constraint operation, so it runs once
            // the constraint exists.
            retval = new Script(op).append(buildLabelOnStatement(env, false));
            break;

        case DROP:
            op = new ScriptOperation(Script.DROP_CONSTRAINT, 
                                     Script.SQL_STATEMENT, 
                                     "DROP UNIQUE " + NameTools.formatObjectNameForSQL(m_name, m_schema, env) + " ", 
                                     false, 
                                     Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(env), getDisplayType()), 
                                     env);
            retval = new Script(op);
            break;

        case ALTER:
            // Only the label statement is produced here; key column changes are not scripted in
            // the ALTER case.
            retval = buildLabelOnStatement(env, true);
            break;

        case EXISTING:
        default:
            break;
        }

        return retval;
    }

    @Override
    public void retrieveData(DBEnvironment env) throws NotFoundException, NameException, SQLException {
        // Filters the constraint list by this object and type "UNIQUE"; an empty result throws
        // NotFoundException.
        if (DbObjectList.getConstraints(env, this, null, null, null, "UNIQUE", null, false).isEmpty()) {
            throw new NotFoundException(this, env);
        }
    }
}
