/*
 * Opens a Getting Started text document with the desktop's default handler. It picks the most
 * locale-specific copy found under the Documentation folder of the launch location. getHelpFile
 * resolves up to three candidates from the environment locale and returns the first one that
 * exists. checkPrerequisites calls it so the plugin fails its prerequisites when no copy exists.
 * The GUI and command-line entry points both call it again to open the file.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsDesktop;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.launch.AcsLaunchLocator;

import java.awt.Component;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Writer;
import java.net.URI;
import java.util.Locale;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
public class AcsGettingStartedPlugin implements AcsGlobalScopedPlugin
{
    public AcsGlobalOptionsUI[] getGlobalOptionUI()
    {
        return null;
    }

    public String getName() {
        return "Getting Started documentation launcher"; //$NON-NLS-1$
    }

    public String getDescription() {
        return getName();
    }

    public String getGUIText() {
        return "Getting Started"; //$NON-NLS-1$
    }

    public AcsVersion getVersion() {
        return new AcsVersion("1.0"); //$NON-NLS-1$
    }

    public KeyStroke getKeyStroke() {
        return null;
    }

    public String getCLName() {
        return "GETTINGSTARTED"; //$NON-NLS-1$
    }

    public Map<String, String> getCLArgsAndDescriptions()
    {
        return null;
    }

    public ImageIcon getImage()
    {
        return null;
    }

    public boolean isAvailableGui()
    {
        return false;
    }

    /**
     * Tries language_country first, then language, then the default file. For French in Canada it
     * checks GettingStarted_fr_CA.txt, then GettingStarted_fr.txt, then GettingStarted.txt. For
     * English all three candidates are the default file. Every failure, including a missing file
     * or a bad launch URL, is rethrown as an IOException.
     */
    private static AcsFile getHelpFile() throws IOException
    {
        AcsFile ret = null;

        try {
            Locale locale = AcsEnvironment.getEnvironment().getLocale();
            final String
                lang = locale.getLanguage(),
                cntry = locale.getCountry();

            // the default is English, and there are therefore no '_en' extensions
            boolean isEnglish = lang.equals( Locale.ENGLISH.getLanguage() );

            // The relative references are resolved against the launch location's URI.
            URI provider = AcsLaunchLocator.getLocator().getUrl().toURI(),
                refD = provider.resolve( "Documentation/GettingStarted.txt" ), //$NON-NLS-1$
                refL = isEnglish ? refD : provider.resolve( "Documentation/GettingStarted_"+lang+".txt" ), //$NON-NLS-1$ //$NON-NLS-2$
                refLC = isEnglish ? refD : provider.resolve( "Documentation/GettingStarted_"+lang+"_"+cntry+".txt" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            AcsFile fileD = new AcsFile( refD );

            AcsFile fileL = new AcsFile( refL );

            AcsFile fileLC = new AcsFile( refLC );

            if( fileLC.exists() )
            {
                AcsLogUtil.logFine( "Found GettingStarted doc at "+fileLC ); //$NON-NLS-1$
                ret = fileLC;
            }
            else if( fileL.exists() )
            {
                AcsLogUtil.logFine( "Found GettingStarted doc at "+fileL ); //$NON-NLS-1$
                ret = fileL;
            }
            else if( fileD.exists() )
            {
                AcsLogUtil.logFine( "Found GettingStarted doc (fallback) at "+fileD ); //$NON-NLS-1$
                ret = fileD;
            }
            else
            {
                // Reports the default path because it is the last fallback tried.
                throw new FileNotFoundException( fileD.getAbsolutePath() );
            }
        }
        catch( Exception x )
        {
            // Wrapping leaves IOException as the only checked exception for callers, with the
            // original failure kept as its cause.
            throw new IOException(x);
        }

        return ret;
    }

    public void checkPrerequisites() throws AcsPrerequisiteException
    {
        try
        {
            // The located file is discarded; only whether the lookup throws matters here.
            getHelpFile();
        }
        catch( IOException x )
        {
            throw new AcsPrerequisiteException( x );
        }
    }

    public void gatherDebugData(File debugDirectory)
    {
    }

    public void createMigrationPackage(File migrationDirectory) throws AcsException
    {
    }

    public void restoreFromMigrationPackage(File migrationDirectory) throws AcsException
    {
    }

    public void writeDumpData(Writer w) throws IOException
    {
    }

    @Override
    public void startFromGUI(Component parent_)
    {
        try
        {
            // The file is looked up again at launch, so a copy added or removed since the
            // prerequisite check is taken into account.
            AcsDesktop.getDesktop().open( parent_, getHelpFile() );
        }
        catch( Exception x )
        {
            // parent_ may be null when called from the command line.
            AcsMsgUtil.msg( parent_, x );
        }
    }

    public void startFromCL(AcsCommandLineArgs args) throws AcsCommandLineException
    {
        // The command line reuses the GUI path with a null parent, so failures appear as messages
        // and not as AcsCommandLineException.
        startFromGUI(null);
    }

    public GlobalPluginCategory getGuiCategory()
    {
        return GlobalPluginCategory.MENU_HELP;
    }

    public boolean isNewProcessPreferred()
    {
        return false;
    }
}
