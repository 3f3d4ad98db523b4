/*
 * Provides a command-line-only upload action to the plugin host. It reports a fixed command name,
 * accepted arguments and localized texts, and leaves the GUI, migration, debug and dump hooks
 * empty. startFromCL enters a headless environment, accepts only file and userid, and merges the
 * file value with any stray arguments. It then calls DataxferUpload.executeFromFile with the user
 * ID and a null password. Exceptions raised by the upload are reported through AcsMsgUtil instead
 * of propagating.
 */
package com.ibm.iaccess.dataxfer.plugins;

import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferUpload;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class DataxferUploadPlugin implements AcsGlobalScopedPlugin
{
    static final boolean allowPasswordArgList = false;

    public DataxferUploadPlugin()
    {
    }

    public AcsGlobalOptionsUI[] getGlobalOptionUI()
    {
        // No global option panels; an empty array is returned rather than null.
        return new AcsGlobalOptionsUI[0];
    }

    public String getName()
    {
        return DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_REQ_HANDLER);
    }

    public String getDescription()
    {
        return DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_REQ_DESC);
    }

    public String getGUIText()
    {
        return DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_REQ_HANDLER);
    }

    public AcsVersion getVersion()
    {
        return new AcsVersion("1.0");
    }

    public KeyStroke getKeyStroke()
    {
        return null;
    }

    public String getCLName()
    {
        return "UPLOAD";
    }

    public Map<String, String> getCLArgsAndDescriptions()
    {
        // Insertion order is kept, so file= comes before userid= when the arguments are listed.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("file=", DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_SYNTAX_FILE));
        map.put("userid=", DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SYNTAX_USERID));
        return map;
    }

    public ImageIcon getImage()
    {
        return null;
    }

    public boolean isAvailableGui()
    {
        // No GUI entry point, consistent with the empty startFromGUI.
        return false;
    }

    public void checkPrerequisites() throws AcsPrerequisiteException
    {
    }

    public void gatherDebugData(File file)
    {
    }

    public void createMigrationPackage(File file) throws AcsException
    {
    }

    public void restoreFromMigrationPackage(File file) throws AcsException
    {
    }

    public void writeDumpData(Writer writer) throws IOException
    {
    }

    public void startFromGUI(Component component)
    {
    }

    public void startFromCL(AcsCommandLineArgs args) throws AcsCommandLineException
    {
        // Done first so that validation errors and the transfer both run headless.
        AcsEnvironment.INSTANCE.switchToHeadlessEnvironment();
        // Unknown argument keys fail here, before the file list is built.
        args.validateNoUnexpectedArgs(new String[] {
            "file", "userid"
        });
        // The file= value goes first, then stray arguments; e.g. file value x.dttx and stray
        // argument y.dttx give [x.dttx, y.dttx].
        List<String> list = new ArrayList();
        String fileArg = args.get("file");
        if(null != fileArg)
            list.add(fileArg);
        list.addAll(args.getStrayArgs());
        // Requiring file only when the list is empty lets stray arguments alone satisfy it.
        if(list.isEmpty())
            args.validateRequiredArgs(new String[] {
                "file"
            });
        // No password is taken from the command line
        String password = null;
        try
        {
            // The user ID may be null when not supplied and is forwarded as is.
            DataxferUpload.executeFromFile(true, args.get("userid"), password, list.toArray(new String[0]));
        }
        catch(Exception exception)
        {
            // Shown with a null parent and swallowed, so a failed upload does not escape
            // startFromCL.
            AcsMsgUtil.msg(null, exception);
        }
    }

    public boolean isNewProcessPreferred()
    {
        return false;
    }

    public GlobalPluginCategory getGuiCategory()
    {
        return GlobalPluginCategory.OTHER;
    }
}
