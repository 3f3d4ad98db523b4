/*
 * Declares the operations for persisting AcsSavable objects, each identified by its class plus a
 * name, with a global savable that is looked up by class alone. Implementations store, look up,
 * delete, export and import these objects and write pending changes through flush. Most methods
 * declare AcsSettingsManagerException, with more specific exceptions where a savable is missing,
 * already present or corrupted.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;
import com.ibm.iaccess.baselite.exception.AcsSavableAlreadyExistsException;
import com.ibm.iaccess.baselite.exception.AcsSavableNotFoundException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft\n")
public interface AcsSettingsManager extends AcsConstants
{
    /**
     * Declares AcsSettingsManagerException, whereas blastPermanently reports severe file system
     * errors as IOException.
     */
    public void blastAllSettings() throws AcsSettingsManagerException;

    public void deleteSavable(AcsSavable savable) throws AcsSettingsManagerException;

    /**
     * Reports an existing savable of that class and name through AcsSavableAlreadyExistsException,
     * kept apart from general manager failures.
     */
    public void ensureSavableDoesNotExist(Class<? extends AcsSavable> savableClass,
                                          String name) throws AcsSavableAlreadyExistsException, AcsSettingsManagerException;

    /**
     * Writes out all the savables to the given stream
     */
    public void exportAll(OutputStream outputStream) throws AcsSettingsManagerException;

    /**
     * Writes out all the savables of a given class to the given stream
     */
    public void exportSavables(Class<? extends AcsSavable> savableClass,
                               OutputStream outputStream) throws AcsSettingsManagerException;

    public void flush() throws AcsSettingsManagerException;

    public AcsSavable[] getAllSavablesByType(Class<? extends AcsSavable> savableClass) throws AcsSettingsManagerException;

    /**
     * Declares no AcsSettingsManagerException, unlike most lookups here; a missing entry and a
     * corrupted one are told apart by their exception types.
     */
    public AcsSavable getSavable(Class<? extends AcsSavable> savableClass,
                                 String name) throws AcsSavableNotFoundException, AcsCorruptedSavableException;

    /**
     * Takes only the class, so the global savable is found without any name.
     */
    public AcsSavable getGlobalSavable(Class<? extends AcsSavable> savableClass)
            throws AcsSavableNotFoundException, AcsSettingsManagerException;

    /**
     * Declares no checked exceptions, so callers need no try block, unlike getSavable with the
     * same parameters.
     */
    public AcsSavable getSavableNoException(Class<? extends AcsSavable> savableClass, String name);

    public void importFromXml(InputStream inputStream) throws AcsSettingsManagerException;

    public void save(AcsSavable savable) throws AcsSettingsManagerException;

    public void save(AcsSavable savable, boolean exceptionIfSaveFailed) throws AcsSettingsManagerException;

    /**
     * Find AcsSavable's name by case insensitively compare
     */
    public AcsSavable getSavableCaseInsensitively(Class<? extends AcsSavable> savableClass, String name)
            throws AcsSavableNotFoundException, AcsSettingsManagerException;

    /**
     * Delete an AcsSavable by name
     */
    public void deleteSavable(Class<? extends AcsSavable> savableClass, String name);

    /**
     * Completely and permanently delete all savables.
     *
     * @throws IOException when a severe file system error occurs.
     */
    public void blastPermanently() throws IOException;
}
