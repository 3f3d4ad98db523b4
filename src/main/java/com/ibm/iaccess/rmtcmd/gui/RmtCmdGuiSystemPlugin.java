/*
 * Command-line plugin that runs one remote command against a system chosen by the launcher and
 * prints each returned message. startFromCL switches to headless mode and checks that only SYSTEM
 * and CMD were given and that CMD is present. It then runs the command through RmtCmdObject and
 * reports every host message, followed by one success or failure message. User-facing strings come
 * from resource keys through resString. The plugin is kept out of the GUI and is allowed only for
 * systems that have a host name.
 */
package com.ibm.iaccess.rmtcmd.gui;

import com.ibm.as400.access.AS400Message;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsDeadCode;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.rmtcmd.RmtCmdObject;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@AcsDeadCode
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n") public class RmtCmdGuiSystemPlugin implements AcsSystemScopedPlugin {


    /**
     * Thin wrapper over AcsResourceUtil.getString so each resource lookup stays short.
     */
    private static String resString(String key) {
        return AcsResourceUtil.getString(key);
    }

    /*-
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#startFromGUI(java.awt.Component, com.ibm.iaccess.base.AcsSystemConfig)
     */
    public void startFromGUI(Component parent, AcsSystemConfig sys) {

    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#getCLName()
     */
    public String getCLName() {
        // Name used on the command line to select this plugin.
        return "RMTCMD"; //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#getDescription()
     */
    public String getDescription() {
        return resString(AcsMriKeys_acsclhelp.RMTCMD_DESC);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#getGUIText()
     */
    public String getGUIText() {
        return resString(AcsMriKeys_acsclhelp.RMTCMD_GUITEXT);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#getGuiCategory()
     */
    public SystemPluginCategory getGuiCategory() {
        return SystemPluginCategory.OTHER;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#getKeyStroke()
     */
    public KeyStroke getKeyStroke() {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#getName()
     */
    public String getName() {
        return resString(AcsMriKeys_acsclhelp.RMTCMD_NAME);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#getVersion()
     */
    public AcsVersion getVersion() {
        return new AcsVersion("1.0"); //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#checkPrerequisites()
     */
    public void checkPrerequisites() throws AcsPrerequisiteException {

    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#gatherDebugData(java.io.File)
     */
    public void gatherDebugData(File dir) {

    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#isAvailableGui()
     */
    public boolean isAvailableGui() {
        // Keeps the plugin out of the GUI; its work is done in startFromCL.
        return false;
    }

    /**
     * Argument key shared by both validation lists and the lookup in startFromCL, so all three
     * stay in step.
     */
    private static final String CMD = "CMD";

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#getCLArgsAndDescriptions()
     */
    public Map<String, String> getCLArgsAndDescriptions() {
        // LinkedHashMap keeps insertion order, so the help text lists the system argument before
        // the command argument.
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put("system=<system_name>",
                AcsResourceUtil.getString(AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM));
        map.put("cmd=<1/0>", resString(AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD));
        return map;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#getImage()
     */
    public ImageIcon getImage() {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#isAllowedForSystem(com.ibm.iaccess.base.AcsSystemConfig)
     */
    public boolean isAllowedForSystem(AcsSystemConfig sys) {
        // A system with no host name configured is refused.
        return sys.hasHostName();
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#isNewProcessPreferred()
     */
    public boolean isNewProcessPreferred() {
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#getSystemOptionUI(com.ibm.iaccess.base.AcsSystemConfig)
     */
    public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig sys) {
        // Empty arrays rather than null when there are no option panels.
        return new AcsSystemOptionsUI[0];
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#getGlobalOptionUI()
     */
    public AcsGlobalOptionsUI[] getGlobalOptionUI() {
        return new AcsGlobalOptionsUI[0];
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#createMigrationPackage(java.io.File)
     */
    public void createMigrationPackage(File dir) {

    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#restoreFromMigrationPackage(java.io.File)
     */
    public void restoreFromMigrationPackage(File dir) {

    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#writeDumpData(java.io.Writer)
     */
    public void writeDumpData(Writer w) throws IOException {

    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin#startFromCL(com.ibm.iaccess.base.AcsSystemConfig, com.ibm.iaccess.base.AcsCommandLineArgs)
     */
    public void startFromCL(AcsSystemConfig sys, AcsCommandLineArgs args) {
        // Switched first, before any error or command message below is produced.
        AcsEnvironment.getEnvironment().switchToHeadlessEnvironment();

        try {
            // Rejects any argument other than SYSTEM and CMD, then requires CMD; an error in
            // either check is logged, shown to the user, and ends the method before any connection
            // is made.
            args.validateNoUnexpectedArgs(new String[] { "SYSTEM", CMD });
            args.validateRequiredArgs(new String[] { CMD });
        } catch (AcsCommandLineException e) {
            AcsLogUtil.logWarning(e);
            AcsMsgUtil.msg(null, e);
            return;
        }

        // The command string is passed on as given; no quoting or trimming is done here.
        String cmdString = args.get(CMD);

        RmtCmdObject o = new RmtCmdObject(sys, cmdString);

        AcsPair<AS400Message[], Boolean> retVal;
        try {
            // execute connects, runs the command and disconnects; it returns the host messages as
            // the key and the command's success flag as the value.
            retVal = o.execute();

            AS400Message[] msgs = retVal.getKey();
            // Each message becomes one information message built from the format resource with
            // four values in order: message ID, text, the name of the type constant, and severity.
            for (AS400Message as400Message : msgs) {

                // May be null when the type matches no constant.
                String type = getMessageTypeString(as400Message.getType());
                String formatted = String.format(resString(AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG), as400Message.getID(), as400Message.getText(), type,
                        as400Message.getSeverity());

                AcsMsgUtil.msg(null, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.REPLTEXT, new String[]{ formatted })});
            }

            // The overall outcome is reported once, after all host messages: success as an
            // information message, failure as an error message.
            boolean success = retVal.getValue();
            AcsMsgUtil.msg(null, new AcsMessage[] { success ? new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED)
                    : new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED) });
        } catch (AcsException e) {
            // Connection or command failures are logged and shown here; no outcome message is
            // printed in that case.
            AcsLogUtil.logWarning(e);
            AcsMsgUtil.msg(null, e);
        }

    }

    // Maps a message type value to the name of the matching static int constant of AS400Message
    private static String getMessageTypeString(int type) {
        // Class.getFields lists only public fields and in no fixed order, so if two static int
        // constants share a value, either name may come back; a value that matches none yields
        // null.
        for (Field f : AS400Message.class.getFields()) {
            boolean isStatic = Modifier.isStatic(f.getModifiers());
            boolean isCorrectType = f.getType().equals(int.class);
            if (isStatic && isCorrectType) {
                try {
                    // A static field is read with a null instance, and the Integer is unboxed to
                    // compare with type.
                    int fInt = (Integer)f.get(null);
                    if (fInt == type) {
                        return f.getName();
                    }
                } catch (IllegalArgumentException e) {
                    // A field that cannot be read is logged and the scan moves on to the next one.
                    AcsLogUtil.logSevere(e);
                } catch (IllegalAccessException e) {
                    AcsLogUtil.logSevere(e);
                }
            }
        }
        return null;
    }
}
