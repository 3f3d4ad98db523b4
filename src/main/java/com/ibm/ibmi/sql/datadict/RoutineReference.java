package com.ibm.ibmi.sql.datadict;

import com.ibm.ibmi.dbinfo.DatabaseInfoProvider;
import com.ibm.ibmi.dbinfo.DbObject;
import com.ibm.ibmi.dbinfo.Routine;
import com.ibm.ibmi.sql.parser.SqlDefinitionType;
import com.ibm.ibmi.sql.parser.proposals.impl.ProposedParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Class to implement the "reference" used in CALL and Function parameters to functions or procedures.
 */
public class RoutineReference extends Reference {
    // cache the routine
    Routine _routine = null;
    // cache the schema and catalog names.
    String _schemaName;
    String _catalogName;

    /**
     * Constructor
     * @param defType - the definition type of the routine
     * @param idName - the SqlIdentifier defining the routine
     * @param ident - the SqlIdentifier used for the name
     */
    public RoutineReference(SqlDefinitionType defType, SqlIdentifier idName, SqlIdentifier ident){
        // The defining value is idName, which getIdentifier returns. The name comes from ident.
        super(idName);
        setSqlValueForName(ident);
        this.setType(defType);

        // The qualifier chain is read outward from the name. For C.S.R the first qualifier gives
        // schema S and the next gives catalog C. Deeper levels are ignored.
        SqlIdentifier qualifier = ident.getQualifier();
        if (qualifier != null) {
            _schemaName = qualifier.getName();
            qualifier = qualifier.getQualifier();
            if(qualifier != null){
                _catalogName = qualifier.getName();
            }
        }
    }

    /**
     * @return the designation SqlIdentifier
     */
    public SqlIdentifier getIdentifier() {
        return (SqlIdentifier)getDefiningSqlValue();
    }
	
    /**
     * Gets the definition of this refernce.
     * @return the Routine object defining this reference.
     */
    @Override
    public DbObject getDefinition(){
        return _routine;
    }
    
    /**
     * @return the routine that is described by this reference
     */
    public Routine getRoutine() {
        // getDefinition returns _routine, so this cast holds.
        return (Routine) getDefinition();
    }
	
    /**
     * @return the schema name, taken from the resolved routine when available
     */
    public String getSchemaName() {
        // if we have resolved the routine, use the schema from there.
        if(_routine != null)
            return _routine.getSchemaName();
        // Once the routine is resolved, its schema overrides both the parsed name and any name set
        // through setSchemaName.
        if (_schemaName != null) {
            return _schemaName;
        }
        return null;
    }

    /**
     * @return the catalog name
     */
    public String getCatalogName() {
        return _catalogName;
    }

    /**
     * Set the schema name
     * @param schemaName the schema name
     */
    public void setSchemaName(String schemaName) {
        _schemaName = schemaName;
    }

    /**
     * Set the catalog name
     * @param catalogName the catalog name
     */
    public void setCatalogName(String catalogName) {
        _catalogName = catalogName;
    }

    // get the proposed parameters from the reference.
    public List<ProposedParameter> getProposedParameters(DatabaseInfoProvider dbInfo) {
        // Returns an empty list when the routine cannot be resolved.
        if (resolve(dbInfo)) {
            return getRoutine().getParameters(dbInfo).stream()
                    .map(param -> new ProposedParameter(this, param))
                    .collect(Collectors.toList());
        }
        return new ArrayList<>();
    }

    /**
     * Attempt to resolve the reference against the given database information provider.
     */
    public boolean resolve(DatabaseInfoProvider dbInfo) {
        // Only resolve if we haven't already
        if (!isResolved()) {
            // A successful lookup is cached and never repeated. A failed lookup leaves _routine
            // null, so a later call tries again.
            _routine = dbInfo.resolveRoutine(this).orElse(null);
        }

        return isResolved();
    }

    /**
     * @return - true if we were able to resolve the reference and type
     *     Else false.
     */
    public boolean isResolved() {
        // you have to resolve to set the definition.
        if (_routine != null) {
            return true;
        }
        return false;
    }
}
