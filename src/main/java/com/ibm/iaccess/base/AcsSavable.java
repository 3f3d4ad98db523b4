package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;

/**
 * An object whose settings are added, gathered for saving and restored. Adding must not save;
 * saving waits until prepareForSave is called.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface AcsSavable extends AcsConstants
{

	/**
	 This method should quickly add the settings to the savable.
	 If an attempt is made to add a setting which has the same key
	 as a previous key, you can either do nothing, or append, or 
	 overwrite it. Which behavior is implemented depends upon how
	 you deal with the boolean bOverwrite.
	 <br>
	 Implementors of this method should not save the settings immediately,
	 since the implementors of this interface may be trying to send
	 the settings to multiple savable consumers.  With the basic
	 construction of a communication in the application GUI thread, 
	 you would want to make all the new connections have been added,
	 and have context menus appended with items like "Save on Exit",
	 or "Load now" (the inverse of that) before asking each object
	 (PB Communications) to save itself.
	 @param bOverwrite	true  -> overwrite if key already exists
				false -> keep the existing setting if key already exists.
	*/
	public void addSetting(AcsSetting setting, boolean bOverwrite);

	/**
	 This method should quickly add the settings to the savable.
	 If an attempt is made to add a setting which has the same key
	 as a previous key, you can either do nothing, or append, or 
	 overwrite it. Which behavior is implemented depends upon how
	 you deal with the boolean bOverwrite.
	 <br>
	 Implementors of this method should not save the settings immediately,
	 since the implementors of this interface may be trying to send
	 the settings to multiple savable consumers.  With the basic
	 construction of a communication in the application GUI thread, 
	 you would want to make all the new connections have been added,
	 and have context menus appended with items like "Save on Exit",
	 or "Load now" (the inverse of that) before asking each object
	 (PB Communications) to save itself.
	 @param bOverwrite	true  -> overwrite if key already exists
				false -> keep the existing setting if key already exists.
	*/
	public void addSettings(AcsSettingsCollection setting, boolean bOverwrite);

	/**
	 * Instruct the Savable to prepare itself for being saved immediately.
	 */
	public void prepareForSave();

	/**
	 * The value returned here may be passed back to restoreDone, but restoreDone must also accept
	 * keys that did not come from here.
	 */
	public String getUniqueKey();

	public AcsSettingsCollection getSettings();

	/**
	 * Called before a restore starts. restoreDone ends the restore and may throw
	 * AcsCorruptedSavableException if the restored state cannot be used.
	 */
	public void restoreBegin();

	/**
	 * @param uniqueKey Will be the output of getUniqueKey in some cases, or anything else in other cases.
	 * @throws AcsCorruptedSavableException 
	 */
	public void restoreDone(String uniqueKey) throws AcsCorruptedSavableException;
}
