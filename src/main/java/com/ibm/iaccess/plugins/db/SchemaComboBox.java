/*
 * Shows the user's schemas in a combo box, loaded by Schema.getUserSchemaList on a daemon thread
 * after initialize is called, with the model and selection set on the event dispatch thread. Until
 * that load finishes, or if it returns nothing, the model stays empty. validateSelection turns the
 * current selection, either a listed Schema or typed text, into a Schema. When the box requires
 * existence, it also checks that the schema exists and that the user holds change authority.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;

import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class SchemaComboBox extends AcsJComboBox implements Constants 
{
	private static final long serialVersionUID = 1L;

	private final DBEnvironment m_env;
    /**
     * When false, typed names are accepted without any server check.
     */
    private final boolean m_bMustExist;
        
    public SchemaComboBox(DBEnvironment env, boolean bEditable, boolean bMustExist)
    {
        super( new DefaultComboBoxModel<Schema>(new Schema[] { }));
        setEditable(bEditable);
        m_bMustExist = bMustExist;
        m_env = env;
    }
    
    public void initialize(final String initialSchema)
    {
        // The server call runs off the event dispatch thread so the UI is not blocked while
        // schemas load.
        AcsDaemonThread loadSchemasThread = new AcsDaemonThread(new Runnable()
		{
			@Override
			public void run()
            {
                final ArrayList<Schema> schemas = Schema.getUserSchemaList(m_env);
                // An empty result leaves the existing model and selection untouched.
                if( schemas != null
                &&  schemas.size() > 0  )
                {
                    // Update the model on the event dispatch thread
                    AcsGuiUtils.runOnEDT(new Runnable() 
                    {
                        @Override
                        public void run()
                        {
                            // The whole model is replaced, so the selection must be set afresh
                            // afterwards.
                            setModel(new DefaultComboBoxModel<Schema>(schemas.toArray(new Schema[schemas.size()])));
                            
                            if(AcsStringUtil.isNullOrEmptyString(initialSchema))
                            {
                                setSelectedItem(null);
                            }
                            else
                            {
                                // initialSchema is a String, so the selection is plain text, not a
                                // Schema. validateSelection then takes the typed-value path for
                                // it. A combo that takes no text selects the schema of that name.
                                Object selection = initialSchema;
                                if (!isEditable())
                                {
                                    // The match is exact and case-sensitive against the display
                                    // name, and the last match wins; with no match the plain
                                    // string stays selected.
                                    for (Schema schema : schemas)
                                        if (initialSchema.equals(schema.toString()))
                                            selection = schema;
                                }
                                setSelectedItem(selection);
                            }
                        }
                    });
                }
            }
        });
        loadSchemasThread.start();
    }
    
        
    public Schema validateSelection() throws AcsException
    {
        Schema schema = null;        
        
        Object selectedItem = getSelectedItem();
        if (selectedItem instanceof Schema)
        {
            schema = (Schema)selectedItem;
            // A listed schema skips lookup and goes straight to the CHKOBJ existence and authority
            // check.
            if (m_bMustExist)
            {
                schema.verifyExistsAndUserHasChangeAuthority(m_env);
            }
        }
        else // Editable and user chose to type a value
        {
        	// Insure that the selection is not blank
        	String schemaStr = (String)selectedItem;
            if (AcsStringUtil.isNullOrEmptyString(schemaStr))
            {
                throw new AcsException(
                        new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,AcsMriKeys_db.MSG_SCHEMA_MUST_BE_SPECIFIED));
            }

            schemaStr = schemaStr.trim();
        	
            // The name is adjusted by Utils.upperCaseIfNotDelimited before lookup, so lookup and
            // the error message both see the adjusted text.
            schemaStr = Utils.upperCaseIfNotDelimited(schemaStr);
            // Check the schema using either the long or short name
            if (m_bMustExist)
            {
                // A null result covers both no catalog row and any lookup failure, and each is
                // reported as a missing schema.
                schema = Schema.lookup(schemaStr, m_env);

                // Did not find it by passed name. Must not exist
                if(schema == null)
                {
                    throw new AcsException(  new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_db.MSG_OBJECT_DOES_NOT_EXIST, new String[] { schemaStr }));
                }

                // The catalog row proves only that the library exists, so authority is still
                // checked separately.
                schema.verifyExistsAndUserHasChangeAuthority(m_env);
            }
            else
            {
                // Example: SALES keeps SALES as its system name, while the 13-character
                // SALES_HISTORY gets null.
                schema = new Schema(schemaStr, (schemaStr.length() <= 10) ? schemaStr : null);
            }
            
            final Schema ultimateSchema = schema;
            // The typed text is replaced by the resolved Schema on the event dispatch thread, so
            // the box then shows the final name.
            AcsGuiUtils.runOnEDT(new Runnable() { @Override
			public void run() { setSelectedItem(ultimateSchema); } });
        }
        
        return schema;
    }

}
