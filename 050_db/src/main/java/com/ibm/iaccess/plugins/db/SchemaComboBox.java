/*
 * A schema combo box that fills its list in the background and turns the current selection into a
 * checked Schema. initialize starts a daemon thread that fetches the user's schema list, then
 * replaces the model and applies the initial selection on the event dispatch thread.
 * validateSelection accepts either a Schema picked from the list or typed text. Typed text is
 * parsed into a name, looked up with retrieveData, and put back into the box as a Schema. When
 * m_bMustExist is set, a schema that cannot be confirmed raises an AcsException instead.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.utils.SchemaListManager;

import javax.swing.DefaultComboBoxModel;

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
		+ "(C) Copyright IBM Corp. 2012, 2016.\n" + "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SchemaComboBox extends AcsJComboBox implements Constants
{
	private static final long serialVersionUID = 1L;
	
	private final DBEnvironment m_env;
	/**
	 * When true, validateSelection throws if checkSchema or retrieveData fails; when false, a
	 * typed schema that cannot be retrieved is still returned.
	 */
	private final boolean m_bMustExist;
	
	public SchemaComboBox(DBEnvironment env, boolean bEditable, boolean bMustExist)
	{
		// Starts with an empty model so the box can be shown before initialize has loaded
		// anything.
		super(new DefaultComboBoxModel(new Schema[0]));
		setEditable(bEditable);
		m_bMustExist = bMustExist;
		m_env = env;
	}
	
	public void initialize(final String initialSchema)
	{
		new AcsDaemonThread(new Runnable()
		{
			@Override
			public void run()
			{
				DbObjectList dbObjects = new DbObjectList();
				try
				{
					// If loading throws, the empty list stays in place, so the model is left
					// unchanged.
					dbObjects = new SchemaListManager(m_env).getUsersSchemaList();
				}
				catch (Exception e)
				{
					AcsLogUtil.logFine(e);
				}
				
				if (dbObjects != null && dbObjects.size() > 0)
				{
					final DbObjectList list = dbObjects;
					// The model swap and selection go through runOnEDT because Swing state may
					// only be changed on the event dispatch thread.
					AcsGuiUtils.runOnEDT(new Runnable()
					{
						@Override
						public void run()
						{
							setModel(new DefaultComboBoxModel<Schema>(list.toArray(new Schema[list.size()])));
							
							if (AcsStringUtil.isNullOrEmptyString(initialSchema))
							{
								setSelectedItem(null); // makes the combo box empty
							}
							else
							{
								setSelectedItem(initialSchema);
							}
						}
					});
				}
			}
		}).start();
	}
	
	public Schema validateSelection() throws AcsException
	{
		Object selection = getSelectedItem();
		final Schema tempSchema;
		
		if (selection instanceof Schema)
		{
			tempSchema = (Schema)selection;
			if (m_bMustExist)
			{
				try
				{
					Utils.checkSchema(m_env, ((Schema)selection).getSystemName(), "*USE"); //$NON-NLS-1$
				}
				catch (Exception e)
				{
					throw new AcsException(e);
				}
			}
		}
		else // if schema selection is not a schema object, it is a string
		{
			// Any selection that is not a Schema is cast to String, meaning typed text; a null
			// selection passes the cast and is caught by the empty check.
			String objectName = (String)selection;
			if (AcsStringUtil.isNullOrEmptyString(objectName))
			{
				throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
						AcsMriKeys_db.MSG_SCHEMA_MUST_BE_SPECIFIED));
			}
			objectName = objectName.trim();
			objectName = Utils.upperCaseIfNotDelimited(objectName);
			
			SQLIdentifier sqlId = null;
			SystemIdentifier sysId = null;
			
			try
			{
				// A system identifier is tried first, and an SQL identifier only if that fails, so
				// exactly one of sysId and sqlId is non-null when the schema is created.
				sysId = NameFactory.createSystemIdentifier(objectName, NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER);
			}
			catch (NameException e)
			{
				// not a valid system name; fall back to an SQL identifier
			}
			
			if (sysId == null)
			{
				try
				{
					sqlId = NameFactory.createSQLIdentifier(objectName, NameOrigin.USER_INPUT.SQL_IDENTIFIER);
				}
				catch (NameException e1)
				{
					throw e1.toAcsException();
				}
			}
			tempSchema = DbObjectFactory.createSchema(sqlId, sysId);
			try
			{
				// Fills in the schema's details from the host; a failure here means the schema
				// could not be found or read.
				tempSchema.retrieveData(m_env);
			}
			catch (Exception e)
			{
				if (m_bMustExist)
				{
					throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
							AcsMriKeys_db.MSG_OBJECT_DOES_NOT_EXIST, new String[] {objectName}));
				}
				// Without must-exist, a name that parsed as a system identifier also gets an SQL
				// name derived from it.
				if (tempSchema.getSystemName() != null)
				{
					tempSchema.setName(NameFactory.convertToSQLIdentifier(tempSchema.getSystemName()));
				}
			}
			// Replaces the typed text with the built Schema, so a later call takes the Schema
			// branch instead.
			AcsGuiUtils.runOnEDT(new Runnable()
			{
				@Override
				public void run()
				{
					setSelectedItem(tempSchema);
				}
			});
		}
		return tempSchema;
	}
}
