package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.SchemaListManager;

import java.sql.SQLException;
import java.util.Objects;

import javax.swing.DefaultComboBoxModel;

/**
 * Class for schema combo box.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class SchemaComboBox extends AcsJComboBox<Schema> implements Constants {
    private static final long serialVersionUID = 1L;

    /**
     * Not serialized. After deserialization it stays null until setEnvironment is called.
     */
    transient private DBEnvironment m_env;
    final private boolean m_bMustExist;

    /**
     * Constructor
     * 
     * @param env      current db environment
     * @param editable if true, the user can type in the combo box
     * @param bMustExist
     *            if true, the schema must exist
     */
    public SchemaComboBox(DBEnvironment env, boolean editable, boolean bMustExist)
    {
        // Starts empty; initialize fills the model later.
        super(new DefaultComboBoxModel<Schema>(new Schema[0]));
        setEditable(editable);

        m_bMustExist = bMustExist;
        m_env = env;
    }

    /**
     * Set the environment
     * @param env current db environment
     */
    public void setEnvironment(DBEnvironment env)
    {
        m_env = env;
    }

    /**
     * Initialize schemas. The user's schema list is loaded off the EDT and the model is then
     * updated on the EDT.
     * 
     * @param sSchema
     *            schema to select. If null, the first entry is selected
     */
    public void initialize(final String sSchema)
    {
        // Fetching the list may block, so it runs off the EDT. The model is only replaced on the
        // EDT.
        AcsGuiUtils.runOffEDT(() -> {
            DbObjectList userSchemaList = new DbObjectList();
            try {
                userSchemaList = new SchemaListManager(m_env).getUsersSchemaList();
            } catch (SQLException e) {
                // On failure the list stays empty, so the current model is left as is.
                AcsLogUtil.logFine(e);                
            }
            // A null or empty list leaves the model and selection unchanged.
            if (Objects.nonNull(userSchemaList) && !userSchemaList.isEmpty()) {
                final DbObjectList usl = userSchemaList;
                AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() ->{
                        // build the model
                        setModel(new DefaultComboBoxModel<Schema>(usl.toArray(new Schema[usl.size()])));
                        // select item from property
                        if (AcsStringUtil.isValidNonEmptyString(sSchema))
                        {
                            // Selects a String, which validateSelection handles as manual entry.
                            setSelectedItem(sSchema);
                        }
                    },
                    false); // end run synchronously on EDT
            }
        });
    }

    /**
     * Validate selection
     * 
     * @return the selected or entered schema
     * @throws AcsException
     */
    public Schema validateSelection() throws AcsException
    {
        Schema schema;
        Object oSelItem = getSelectedItem();

        // A Schema comes from the list. Anything else is treated as typed text, and a null
        // selection gets the "must be specified" message.
        if (oSelItem instanceof Schema)
        { // User selection
            schema = (Schema) oSelItem;
            // Authority is checked only when the schema must exist; a failure propagates as
            // AcsException.
            if (m_bMustExist)
            {                
                Utils.checkSchema(m_env, ((Schema) oSelItem).getSystemName(), "*USE"); //$NON-NLS-1$
            }
        }
        else
        { // User manual entry
            String sSchema = (String) oSelItem;
            if (AcsStringUtil.isNullOrEmptyString(sSchema))
            {
                throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                    AcsMriKeys_db.MSG_SCHEMA_MUST_BE_SPECIFIED));
            }
            // Trimmed before case handling, so surrounding blanks never reach the name checks.
            sSchema = sSchema.trim();
            sSchema = Utils.upperCaseIfNotDelimited(sSchema);
            SQLIdentifier schemaName = null;
            SystemIdentifier qsysOptlibName = null;
            try {
                // The system form is tried first. The SQL form is built only if that fails, so
                // exactly one of the two names is non-null.
                qsysOptlibName = NameFactory.createSystemIdentifier(sSchema,
                        NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER);
            } catch (NameException sysIdError) {
                // This name isn't valid as a system identifier so it must be a SQL identifier
            }
            // This should only get used if the system identifier was invalid.
            if (Objects.isNull(qsysOptlibName)) {
                try {
                    schemaName = NameFactory.createSQLIdentifier(sSchema, NameOrigin.USER_INPUT.SQL_IDENTIFIER);
                } catch (NameException nameError) {
                    // Throw the error since both the systemName and SQL name are invalid
                    throw nameError.toAcsException();
                }
            }
            schema = DbObjectFactory.createSchema(schemaName, qsysOptlibName);
            try
            {
                // Fills in the missing name and attributes; not-found and SQL failures are handled
                // below.
                schema.retrieveData(m_env);
            }
            catch (NotFoundException e)
            {
                // Not found is an error only when the schema must exist. Otherwise the entry
                // stands as a new schema name.
                if (m_bMustExist)
                {
                    throw new AcsException(e);
                }
                else
                {  // the user really wants it
                    if (Objects.nonNull(schema.getSystemName())) {
                        // If only an SQL name was typed, the system name is still null here and
                        // the SQL name is kept.
                        schema.setName(NameFactory.convertToSQLIdentifier(schema.getSystemName()));
                    }
                }
            } catch (SQLException sqlError) {
                // SQL failures follow the same rule as not-found.
                if (m_bMustExist) {
                    throw new AcsException(sqlError);
                } else {
                    if (Objects.nonNull(schema.getSystemName())) {
                        schema.setName(NameFactory.convertToSQLIdentifier(schema.getSystemName()));
                    }
                }
            }
            // Update the combo box so it matches what's passed back.
            AcsGuiUtils.runOnEDT(() -> setSelectedItem(schema));
        }

        return schema;
    }
}
