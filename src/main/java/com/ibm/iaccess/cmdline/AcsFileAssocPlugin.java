/*
 * Registers Windows file associations for every extension listed by the environment's file handler
 * plugins except .dtbx, .ws and .bch, and points each of them at the binary launcher through one
 * shared AcsFile file type. The GUI path shows a checkbox dialog with every extension preselected
 * and passes the checked ones to doExtensions. The command-line path switches to headless mode and
 * passes them all. doExtensions runs doExt on one daemon thread per extension and waits for every
 * thread. It then sets the AcsFile ftype command once and reports either success or the first
 * failure.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsInputEntryPanel;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.ini.AcsIniFile;
import com.ibm.iaccess.base.launcher.AcsProcessLauncherUtils;
import com.ibm.iaccess.base.natives.AcsRegistrySnapshot;
import com.ibm.iaccess.base.plugins.AcsFileHandlerPlugin;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
public class AcsFileAssocPlugin implements AcsGlobalScopedPlugin
{
    // launcher executable path and path to reg.exe
    private static String g_launcher = System.getProperty("com.ibm.iaccess.launcher"); //$NON-NLS-1$
    /**
     * Resolved once at class load. checkPrerequisites requires an absolute path because doExt runs
     * this executable directly rather than through the shell.
     */
    private static String g_regDotExe = AcsRegistrySnapshot.getRegDotExeForExec();

    public AcsGlobalOptionsUI[] getGlobalOptionUI()
    {
        return null;
    }

    public String getName() {
        return "File Associations Plugin"; //$NON-NLS-1$
    }

    public String getDescription() {
        return "Creates file associations for Windows"; //$NON-NLS-1$
    }

    public String getGUIText() {
        return "Create File Associations..."; //$NON-NLS-1$
    }

    public AcsVersion getVersion() {
        return new AcsVersion("1.0"); //$NON-NLS-1$
    }

    public KeyStroke getKeyStroke() {
        return null;
    }

    public String getCLName() {
        return "FILEASSOC"; //$NON-NLS-1$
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
     * Checks run in order and throw at the first failure, so only one reason is reported. All
     * three values checked here are used later by doExt and doExtensions.
     */
    public void checkPrerequisites() throws AcsPrerequisiteException
    {
        if( !AcsUtilities.isWindows() )
            throw new AcsPrerequisiteException( new RuntimeException( "Not Windows" ) );
        if( !AcsStringUtil.isValidNonEmptyString( g_launcher ) )
            throw new AcsPrerequisiteException( new RuntimeException( "not launched from binary launcher" ) ); //$NON-NLS-1$
        if( !(new AcsFile( g_regDotExe )).isAbsolute() )
            throw new AcsPrerequisiteException( new RuntimeException( "couldn't resolve absolute path to reg.exe" ) ); //$NON-NLS-1$

    }

    public void writeDumpData(Writer w) throws IOException
    {
    }

    /**
     * Builds one (extension, description) pair per listed extension, in plugin order and then in
     * each plugin's extension order. Duplicates across plugins are kept as separate pairs.
     */
    private static List<AcsPair<String,String>> getAllExtensions()
    {
        List<AcsPair<String,String>> ret = new LinkedList<AcsPair<String,String>>();
        List<AcsFileHandlerPlugin> plugins = AcsEnvironment.getEnvironment().getFileHandlerPlugins();
        for( AcsFileHandlerPlugin p : plugins )
        {
            for (String s : p.getFileExtensions())
            {
                // Ensures exactly one leading dot is added after stripping at most one. Both 'txt'
                // and '.txt' become '.txt', but '..x' becomes '..x' because only the first dot is
                // removed.
                String ext = '.' + s.replaceFirst("^\\.", ""); //$NON-NLS-1$ //$NON-NLS-2$
                // The comparison ignores case, so '.WS' is excluded just as '.ws' is.
                if( !ext.equalsIgnoreCase(".dtbx") //$NON-NLS-1$
                        && !ext.equalsIgnoreCase(".ws") //$NON-NLS-1$
                        && !ext.equalsIgnoreCase(".bch") ) { //$NON-NLS-1$
                    String desc = p.getGUIText();
                    // Any GUI text that contains 5250 is shortened to exactly '5250'. For example,
                    // 'Open 5250 display' shows in the checkbox as '.ext (5250)'.
                    if( desc.contains( "5250" ) ) //$NON-NLS-1$
                        desc = "5250"; //$NON-NLS-1$
                    // A null description is stored as an empty string, and startFromGUI then shows
                    // the bare extension.
                    ret.add( new AcsPair<String,String>( ext, null==desc ? "" : desc ) ); //$NON-NLS-1$
                }
            }
        }
        return ret;
    }

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
    private static class ExtsThread extends AcsDaemonThread
    {
        /**
         * The thread name carries the extension; for '.txt' the name is 'FileExt.txt-'.
         */
        public ExtsThread( String ext_ ) { m_ext = ext_; setName( "FileExt"+m_ext+"-" ); } //$NON-NLS-1$ //$NON-NLS-2$
        /**
         * run cannot throw checked exceptions to its starter, so the exception is logged and
         * stored instead.
         */
        public void run() { try { doExt( m_ext ); } catch( Exception x ) { AcsLogUtil.logFine(x); m_exc = x; } }
        private final String m_ext;
        /**
         * Written by the worker thread and read only after join(), which makes the write visible
         * to the reader.
         */
        private Exception m_exc;
    }

    private static void doExtensions(final Component parent_, List<String> exts_)
    {
        // An empty selection shows only an information message and leaves the registry and ftype
        // unchanged.
        if( exts_.isEmpty() )
        {
            AcsMsgUtil.msg( parent_, new AcsMessage( AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                    "No extensions were selected." ) ); //$NON-NLS-1$
            return;
        }

        try
        {
            // Every thread is started before any join, so the registry work for all extensions
            // runs in parallel.
            List<ExtsThread> threads = new ArrayList<ExtsThread>( exts_.size() );
            for( String s : exts_ )
                threads.add( new ExtsThread( s ) );
            for( ExtsThread x : threads )
                x.start();
            for( ExtsThread x : threads )
            {
                // Threads are joined in list order. The exception rethrown therefore belongs to
                // the earliest failing extension in the list, not to the first one that failed in
                // time.
                x.join();
                if( null != x.m_exc )
                    throw x.m_exc; // throw first exc seen
            }

            // This runs only after every extension succeeded. The ftype command hands the opened
            // file to the launcher as %1.
            String launcherAbsPath = (new AcsFile( g_launcher )).getAbsolutePath();
            AcsProcessLauncherUtils.shellCommand(
                    "ftype AcsFile=\""+launcherAbsPath+"\" \"%1\"" ); //$NON-NLS-1$ //$NON-NLS-2$

            AcsMsgUtil.msg( parent_, new AcsMessage(
                    AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                    AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED ) );
        }
        catch( Exception x )
        {
            // A failure from any worker or from ftype reaches the user as a single message instead
            // of propagating.
            AcsMsgUtil.msg( parent_, x );
        }
    }

    private static void doExt(String ext_) throws IOException, InterruptedException
    {
        // An empty or invalid extension is logged and skipped, which does not fail the batch.
        if( !AcsStringUtil.isValidNonEmptyString( ext_ ) )
        {
            AcsLogUtil.logSevere( "empty association. hmm?" ); //$NON-NLS-1$
            return;
        }

        AcsLogUtil.logFine( "Setting file association for "+ext_ ); //$NON-NLS-1$

        String launcherAbsPath = (new AcsFile( g_launcher )).getAbsolutePath();
        // Uses Java's UnicodeLittle charset with CRLF line ends, the text form that .reg files
        // use.
        AcsIniFile iniFile = new AcsIniFile( "UnicodeLittle", "\r\n" ); //$NON-NLS-1$ //$NON-NLS-2$
        // In .reg syntax a key name that starts with '-' deletes that key. Here it clears the
        // per-user Explorer record for this extension.
        iniFile.getData().addKey( "-HKEY_CURRENT_USER\\"+ //$NON-NLS-1$
            "Software\\Microsoft\\Windows\\CurrentVersion\\Explorer\\FileExts\\"+ext_ ); //$NON-NLS-1$
        // '@' names the key's default value, so the extension's class becomes AcsFile.
        iniFile.getData().put( "HKEY_CURRENT_USER\\Software\\Classes\\"+ext_, //$NON-NLS-1$
            "@", "\"AcsFile\"" ); //$NON-NLS-1$//$NON-NLS-2$
        // The '-' prefix marks the whole AcsFile class key for deletion.
        iniFile.getData().addKey( "-HKEY_CURRENT_USER\\Software\\Classes\\AcsFile" ); //$NON-NLS-1$
        // .reg value syntax: inner quotes and backslashes are backslash-escaped
        final String cmd = "\"\\\""+launcherAbsPath.replace( "\\", "\\\\" )+ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          "\\\" \\\"%1\\\"\""; //$NON-NLS-1$
        // With a launcher at C:\A\l.exe, the value is written as "\"C:\\A\\l.exe\" \"%1\"" and
        // imports as "C:\A\l.exe" "%1".
        iniFile.getData().put( "HKEY_CURRENT_USER\\Software\\Classes\\AcsFile\\Shell\\Open\\Command", //$NON-NLS-1$
            "@", cmd );

        AcsFile tmpRegFile = AcsFileUtils.createTempFile(".reg"); //$NON-NLS-1$
        iniFile.writeAsRegFile( tmpRegFile );

        // reg.exe IMPORT merges the temporary file into the registry.
        AcsProcessLauncherUtils.runCommandWithArgs( g_regDotExe, new String[]{ "IMPORT", tmpRegFile.getAbsolutePath() } );
        tmpRegFile.delete();

        // assoc is a cmd.exe built-in, so it goes through shellCommand rather than
        // runCommandWithArgs.
        AcsProcessLauncherUtils.shellCommand( "assoc "+ext_+"=AcsFile" ); //$NON-NLS-1$ //$NON-NLS-2$

        AcsLogUtil.logFine( "Done setting file association for "+ext_ ); //$NON-NLS-1$
    }

    @Override
    public void startFromGUI(Component parent_)
    {
        // Each extension gets one checkbox row. Every box starts checked, so pressing OK right
        // away applies all of them.
        AcsInputEntryPanel pnl = new AcsInputEntryPanel();
        for( AcsPair<String,String> p : getAllExtensions() )
        {
            String ext = p.getKey(), desc = p.getValue();
            JCheckBox chk = pnl.addJCheckBoxRow( AcsStringUtil.isValidNonEmptyString( desc ) ?
                                                 ext+" ("+desc+")" : ext ); //$NON-NLS-1$ //$NON-NLS-2$
            // The component name holds the bare extension because the label may carry a
            // description, as in '.txt (Notes)'. The name is what is read back after OK.
            chk.setName( ext );
            chk.setSelected( true );
        }

        AcsJDialog dlg = new AcsJDialog( parent_ );
        dlg.setTitle( "Select extensions" ); //$NON-NLS-1$
        dlg.setLayout( new BorderLayout() );
        dlg.add( pnl.getPanel(), BorderLayout.CENTER );
        AcsButtonPane btns = new AcsButtonPane( true, true, false, (AcsHelpIcon)null );
        btns.setBorder( AcsGuiUtils.getEmptyBorder() );

        dlg.add( btns, BorderLayout.SOUTH );
        dlg.pack();
        // The packed size becomes the minimum size, so the dialog cannot shrink below its content.
        dlg.setMinimumSize( dlg.getSize() );

        // Show the dialog on the EDT, swallowing any exceptions
        AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(dlg, true, false);

        // Only OK proceeds; any other way of closing the dialog changes nothing.
        if( btns.wasOKPressed() )
        {
            List<String> vals = new LinkedList<String>();
            Component c;
            // Rows are read until getComponentAtRow returns null, and rows that are not checkboxes
            // are skipped.
            for( int i = 0; null != (c = pnl.getComponentAtRow( i )); ++i )
            {
                if( c instanceof JCheckBox )
                {
                    JCheckBox chk = (JCheckBox)c;
                    if( chk.isSelected() )
                        vals.add( c.getName() );
                }
            }

            doExtensions( parent_, vals );
        }
    }

    public void startFromCL(AcsCommandLineArgs args) throws AcsCommandLineException
    {
        // Switches to headless mode before doExtensions, whose messages then get a null parent.
        AcsEnvironment.getEnvironment().switchToHeadlessEnvironment();
        List<String> exts = new LinkedList<String>();
        // No selection is taken from args, so every listed extension is applied.
        for( AcsPair<String,String> p : getAllExtensions() )
            exts.add( p.getKey() );
        doExtensions( null, exts );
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

    public GlobalPluginCategory getGuiCategory()
    {
        return GlobalPluginCategory.MENU_TOOLS;
    }

    public boolean isNewProcessPreferred()
    {
        return false;
    }
}
