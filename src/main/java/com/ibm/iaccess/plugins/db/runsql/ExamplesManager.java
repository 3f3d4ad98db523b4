package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCcsidUtils;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsVRM;
import com.ibm.iaccess.base.exception.AcsStringFormatException;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.launch.AcsProperties;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ExamplesManager is the maintainer of the SQL examples library. It's
 * responsible for establishing the set of loaded examples.
 * <p>
 * The example files in the configured directories are loaded at startup.
 * Examples are identified as eligible for loading based on file extension.
 * The IBM examples are loaded from the sql_examples catalog resource.
 * <p>
 * Additional examples are loaded from directories indicated in the examples
 * dialog's settings.
 * <p>
 * Reloading is necessary whenever the referenced directories change or their
 * contents have been updated.
 */

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public final class ExamplesManager
{
    private static final String IBM_EXAMPLE_CATALOG   = "/sql_examples/sql_examples.txt"; //$NON-NLS-1$
    protected static final String CATEGORY_TAG        = "category:";    //$NON-NLS-1$
    protected static final String DESCRIPTION_TAG     = "description:"; //$NON-NLS-1$
    protected static final String MIN_VRM_TAG         = "minvrm:";      //$NON-NLS-1$
    protected static final Pattern CATEGORY_PATTERN   = newCommentPattern(CATEGORY_TAG);    
    protected static final Pattern DESCRIPTION_PATTERN= newCommentPattern(DESCRIPTION_TAG);
    protected static final Pattern MIN_VRM_PATTERN    = newCommentPattern(MIN_VRM_TAG);

    private final ExampleMap masterMap = new ExampleMap();
    private List<String> configuredDirectories = null;
    private List<String> userSpecifiedDirectories = null;

    /**
     * Created eagerly at class initialization. The constructor loads examples, so loading this
     * class also reads ExamplesDialogSettings and the file system.
     */
    private static final ExamplesManager instance = new ExamplesManager();
    public static ExamplesManager getInstance()
    {
        return instance;
    }

    private ExamplesManager()
    {
        // Initialize configured directories.  The properties file can 
        // override the ability to load the default examples directory.
        ArrayList<String> configuredDirectoriesTemp = new ArrayList<>(); 
        // A missing property becomes "", which keeps only the default examples directory.
        String configuredValue = AcsStringUtil.validOrDefault(
            AcsProperties.getProperties().getProperty("com.ibm.iaccess.SQLCustomExamples"), "").trim(); //$NON-NLS-1$ //$NON-NLS-2$

        if (AcsStringUtil.isValidNonEmptyString(configuredValue)) 
        {
            // A leading path separator means "default directory plus these". For example, ";C:\ex"
            // on Windows yields the default directory and C:\ex. Without the leading separator,
            // the listed directories replace the default.
            if (configuredValue.startsWith(File.pathSeparator)) 
                configuredDirectoriesTemp.add(AcsDirectoryNames.SQL_EXAMPLES);
            addDirectoriesToList(configuredValue.split(File.pathSeparator), configuredDirectoriesTemp);
        }
        else 
            configuredDirectoriesTemp.add(AcsDirectoryNames.SQL_EXAMPLES);

        // Assigned only after the list is fully built.
        configuredDirectories = configuredDirectoriesTemp;
        loadFromFileSystem();
    }

    protected void loadFromFileSystem()
    {
        // Re-read from settings on every reload, so directory changes made in the dialog take
        // effect here. This assignment happens outside the masterMap lock.
        userSpecifiedDirectories = addDirectoriesToList(
            ExamplesDialogSettings.getInstance().getDirectories().split(File.pathSeparator), new ArrayList<>());
        
        synchronized(masterMap)
        {
            // Clearing and refilling under the lock means getAllExamples and getAllCategories
            // never see a half-built map. User examples load first, so on a category/description
            // clash the IBM example is the one whose description gets the path suffix.
            masterMap.clear();
            loadUserExamples();
            loadIbmExamples();
        }
    }

    private void loadUserExamples()
    {
        int count =0;
        List<String> directories = getAllDirectories();
        for (String dir : directories)
        {
            AcsLogUtil.logFine("Checking directory for examples: " + dir); //$NON-NLS-1$
            AcsFile aDirectory = new AcsFile(dir).mkdirs2();
            AcsFile[] files = aDirectory.listFilesEndingWithLiteral(Constants.SQL_FILE_EXT, false);
            if (Objects.nonNull(files))
            {
                AcsLogUtil.logFine("Example files found: " + files.length );
                for (AcsFile file : files)
                {
                    AcsLogUtil.logFine("Processing example file: " + file);
                    try
                    {
                        // A failure on one file is logged and the loop moves on. The count
                        // includes only successfully added files.
                        addExampleToMap(new Example(
                            AcsFileUtils.fileToStringEncodingAgnostic(file, AcsCcsidUtils.getAnsiEncodingGuess()), 
                            file.getAbsolutePath()), masterMap);
                        ++count;
                    }
                    catch (IOException e)
                    {
                        Utils.logException("Failed while processing example file: " + file.getName(), e); //$NON-NLS-1$
                    }
                }
            }
            else
                AcsLogUtil.logFine("Examples directory contains no .sql files"); //$NON-NLS-1$
        }
        AcsLogUtil.logFine("User example files loaded: " + count); //$NON-NLS-1$
    }
    
    private void loadIbmExamples()
    {
        AcsLogUtil.logFine("Loading IBM examples... catalog = " + IBM_EXAMPLE_CATALOG); //$NON-NLS-1$
        try (InputStream src = getClass().getResourceAsStream(IBM_EXAMPLE_CATALOG))
        {
            if (Objects.isNull(src))
            {
                AcsLogUtil.logFine("Failed to load IBM examples catalog"); //$NON-NLS-1$
                return;
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(src)))
            {
                AcsLogUtil.logFine("Reading from " + IBM_EXAMPLE_CATALOG); //$NON-NLS-1$
                int count = 0;
                String line = null;
                // Each catalog line names a classpath resource relative to the root. The leading
                // "/" is added when it is opened.
                while (Objects.nonNull(line = reader.readLine()))
                    if (loadIbmExample(line))
                        ++count;
                AcsLogUtil.logFine("IBM example files loaded: " + count); //$NON-NLS-1$
            }
        }
        catch (IOException e) 
        {
            AcsLogUtil.logFine(e);
        }
    }
    
    private boolean loadIbmExample(String line)
    {
        AcsLogUtil.logFine("Processing IBM example file: " + line); //$NON-NLS-1$
        try (InputStream in = getClass().getResourceAsStream("/" + line))
        {
            addExampleToMap(new Example(
                AcsFileUtils.inputStreamToStringEncodingAgnostic(in, AcsCcsidUtils.getAnsiEncodingGuess()), null), masterMap);
            return true;
        }
        catch (IOException e)
        {
            Utils.logException("Failed while processing IBM example: " + line, e); //$NON-NLS-1$
            return false;
        }
    }
    
    protected Enumeration<Example> getAllExamples()
    {
        synchronized(masterMap)
        {
            return masterMap.getAllExamples();
        }
    }
    
    /**
     * Returns all categories, including the custom examples category.
     * 
     * @return allCategoriesList All categories of examples, sorted alphabetically.
     */
    protected List<String> getAllCategories()
    {
        synchronized(masterMap)
        {
            // An empty map triggers a reload. If every directory and the catalog yield nothing,
            // each call reloads again.
            if (masterMap.isEmpty())
                loadFromFileSystem();
            
            List<String> allCategoriesList = new ArrayList<>(masterMap.getCategories());
            
            // The custom examples category is always listed, even when no example uses it.
            if (!allCategoriesList.contains(Utils.mri(AcsMriKeys_db.CUSTOM_EXAMPLES)))
                allCategoriesList.add(Utils.mri(AcsMriKeys_db.CUSTOM_EXAMPLES));
            
            // Uses natural String order, which is case-sensitive.
            Collections.sort(allCategoriesList);
            
            return allCategoriesList;
        }
    }

    protected List<String> getConfiguredDirectories()
    {
        return configuredDirectories;
    }
    
    protected List<String> getUserSpecifiedDirectories()
    {
        return userSpecifiedDirectories;
    }
    
    /**
     * @return directories specified as 'configured' and 'user specified', appended, without duplicates
     */
    protected List<String> getAllDirectories()
    {
        ArrayList<String> temp = new ArrayList<>();        
        // Configured directories come first. When a directory appears in both lists, only its
        // first occurrence is kept.
        addDirectoriesToList(configuredDirectories.toArray(new String[configuredDirectories.size()]), temp);
        addDirectoriesToList(userSpecifiedDirectories.toArray(new String[userSpecifiedDirectories.size()]), temp);
        return temp;
    }

    // This collapses and removes duplicates.
    private List<String> addDirectoriesToList(String[] directories, ArrayList<String> list)
    {
        for (String dir : directories)
        {
            if (AcsStringUtil.isValidNonEmptyString(dir))
            {
                // Removes a single trailing separator so that "C:\ex\" and "C:\ex" collapse into
                // one entry. The duplicate check is an exact, case-sensitive string comparison.
                if (dir.endsWith(File.separator))
                    dir = dir.substring(0, dir.length() - 1);
            
                if (!list.contains(dir))
                    list.add(dir);
            }
        }
        return list;
    }
    
    protected void addExampleToMasterMap(Example ex)
    {
        synchronized (masterMap)
        {
            addExampleToMap(ex, masterMap);
        }
    }

    protected static void addExampleToMap(Example ex, ExampleMap map)
    {
        String description = ex.getDescription();
        // A clash on category plus description is resolved by appending the file path, e.g.
        // "Joins" from /x/a.sql becomes "Joins - /x/a.sql". Only one such check is made before
        // put.
        if (Objects.nonNull(map.get(ex.getCategory(), description)))
            description += " " + '-' + " " + ex.getFilePath(); //$NON-NLS-1$ //$NON-NLS-2$
        map.put(ex.getCategory(), description, ex);  
    }

    protected static ExampleMap getExamples(AcsVRM vrm)
    {
        return loadExamples(new ExampleMap(), vrm);
    }
    
    protected static ExampleMap loadExamples(ExampleMap map, AcsVRM vrm)
    {
        // The caller's map is emptied first, so the result holds only the current examples.
        map.clear();
        for (Enumeration<Example> iter = ExamplesManager.getInstance().getAllExamples(); iter.hasMoreElements();) 
        {
            Example ex = iter.nextElement();
            // An example is skipped only when hiding is on, a VRM is supplied, the example has a
            // minimum VRM, and the supplied VRM is lower than that minimum. A null vrm disables
            // filtering.
            if (ExamplesDialogSettings.getInstance().isHideBasedOnVrm() && !Objects.isNull(vrm) && 
                    !Objects.isNull(ex.getMinVrm()) && vrm.compareTo(ex.getMinVrm()) < 0)
                continue;           
            addExampleToMap(ex, map);
        }    
        return map;
    }
    
    protected static String determineCategory(String exampleSourceText)
    {
        Matcher m = CATEGORY_PATTERN.matcher(exampleSourceText);
        // Takes the text after the first category tag in the source. With no tag, it falls back to
        // the custom examples category.
        return AcsStringUtil.validOrDefault(
            m.find() ? m.group(2) : null, Utils.mri(AcsMriKeys_db.CUSTOM_EXAMPLES));
    }
    
    /**
     * Returns the description contained in the sourceText, if it is present and non-empty.
     * Otherwise an empty string is returned if the 'truncateDescription' argument is true;
     * else the file name of the example is returned if a file path is given, else the first
     * several characters of the example text followed by trailing dots.
     * @param sourceText The source text of the example
     * @param filePath The absolute file path of the example
     * @param truncateDescription true if an empty string should be returned in case the
     * description is undefined.
     * @return the description 
     */
    protected static String determineDescription(String sourceText, String filePath, boolean truncateDescription)
    {
        Matcher m = DESCRIPTION_PATTERN.matcher(sourceText);
        // Only the first description tag in the text is considered.
        if (m.find() && AcsStringUtil.isValidNonEmptyString(m.group(2)))
            return m.group(2);
        else if (truncateDescription)
            return ""; //$NON-NLS-1$
        else if (AcsStringUtil.isValidNonEmptyString(filePath))
            return new AcsFile(filePath).getName();
        else
            return AcsStringUtil.truncateToLengthWithTrailingDots(sourceText, 100);
    }
    
    protected static AcsVRM determineMinVrm(String exampleSourceText)
    {
        try 
        {
            Matcher m = MIN_VRM_PATTERN.matcher(exampleSourceText);
            // An untagged example gets v1r1m0, so it is never filtered out. An unparsable tag
            // returns null, which also disables filtering for that example.
            return new AcsVRM(m.find() ? m.group(2) : "v1r1m0"); //$NON-NLS-1$
        } 
        catch (AcsStringFormatException e) 
        {
            Utils.logException("Invalid VRM", e); //$NON-NLS-1$
            return null;
        }        
    }

    // Constructs a regex Pattern which accomodates case-insensitive tags which may be preceded
    // by white space and may include white space between the comment markers and the tag. 
    private static Pattern newCommentPattern(String tag)
    {
        // Group 2 is the rest of the line after the tag, with leading blanks dropped and trailing
        // ones kept. Since "." excludes line terminators, the value ends at the newline. For
        // example, "  -- Category: Joins" gives "Joins". The pattern is not anchored, so the tag
        // can appear anywhere on a line.
        return Pattern.compile("(?i)(--[\\s]*" + tag + ")[ \\t]*(.*)");  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
    }
}
