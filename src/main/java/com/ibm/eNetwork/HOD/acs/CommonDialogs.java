package com.ibm.eNetwork.HOD.acs;

import java.awt.Component;
import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The message and file dialogs of the emulator windows. Titles and questions are message keys
 * (or texts already looked up).
 */
@Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class CommonDialogs
{
    protected static final int REPLACEALLKMP = 0;
    protected static final int REPLACEALLPMP = 1;

    /** answers "replace all" given per kind of file during one conversion */
    private static final Map<Integer, Boolean> replaceAll = new HashMap<Integer, Boolean>();

    /** whether a conversion of several profiles (a batch file's) runs, which the answers last */
    private static boolean converting;

    /**
     * A conversion of several profiles starts or ends; the answers of an earlier one are dropped.
     */
    protected static void setConverting(boolean on)
    {
        converting = on;
        replaceAll.clear();
    }

    protected static void showErrorMessage(Component parent, String titleKey, String message)
    {
        JOptionPane.showMessageDialog(parent, AcsHod.getMessage(message), AcsHod.getMessage(titleKey), JOptionPane.ERROR_MESSAGE);
    }

    protected static void showInfoMessage(Component parent, String titleKey, String message)
    {
        JOptionPane.showMessageDialog(parent, AcsHod.getMessage(message), AcsHod.getMessage(titleKey), JOptionPane.INFORMATION_MESSAGE);
    }

    protected static boolean isDialogAnswerYes(Component parent, String titleKey, String message)
    {
        return JOptionPane.showConfirmDialog(parent, AcsHod.getMessage(message), AcsHod.getMessage(titleKey),
                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION;
    }

    private static JFileChooser profileChooser(File current)
    {
        JFileChooser fc = new JFileChooser(current != null && current.getParentFile() != null ? current.getParentFile()
                : SessionManager.getCurrentDirectory());
        fc.setFileFilter(new FileNameExtensionFilter(AcsHod.getMessage("KEY_FILE_FILTER_HOD_FILES"), "hod"));
        if (current != null)
            fc.setSelectedFile(current);
        return fc;
    }

    /**
     * The profile the user picks to open; a file that does not exist when cancelled.
     */
    protected static File getWorkstationProfile(Component parent, File current)
    {
        JFileChooser fc = profileChooser(current);
        fc.setDialogTitle(AcsHod.getMessage("KEY_OPEN_WORKSTATION_PROFILE"));
        if (fc.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION)
            return fc.getSelectedFile();
        return new File("");
    }

    /**
     * The file to save a profile to (".hod" added when missing), or null when cancelled or
     * when the user does not want to replace an existing file.
     */
    protected static File getWorkstationSaveFile(Component parent, File current)
    {
        JFileChooser fc = profileChooser(current);
        fc.setDialogTitle(AcsHod.getMessage("KEY_SAVE_WORKSTATION_PROFILE"));
        if (fc.showSaveDialog(parent) != JFileChooser.APPROVE_OPTION)
            return null;
        File f = fc.getSelectedFile();
        if (!f.getName().toLowerCase().endsWith(".hod"))
            f = new File(f.getParentFile(), f.getName() + ".hod");
        if (f.exists() && !f.equals(current) && !isDialogAnswerYes(parent, "KEY_CONFIRM_FILE_REPLACE", "KEY_SAVE_OVERWRITE"))
            return null;
        return f;
    }

    /**
     * A sound file picked by the user, or null.
     */
    protected static File getSoundFile(Component parent, File current)
    {
        JFileChooser fc = new JFileChooser(current);
        fc.setDialogTitle(AcsHod.getMessage("KEY_BROWSE_FOR_NEW_SOUND"));
        fc.setFileFilter(new FileNameExtensionFilter(AcsHod.getMessage("KEY_FILE_FILTER_SOUND_FILES"), "wav", "au", "aiff"));
        return fc.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION ? fc.getSelectedFile() : null;
    }

    /**
     * A certificate file picked by the user, or null.
     */
    protected static File selectCertificateFile(Component parent, File current)
    {
        JFileChooser fc = new JFileChooser(current);
        fc.setDialogTitle(AcsHod.getMessage("KEY_SELECT_KEYSTORE_TITLE"));
        return fc.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION ? fc.getSelectedFile() : null;
    }

    /**
     * Asks whether the converted file may replace the existing one; an answer for all files of
     * the kind is remembered, when all is set, until the conversion of several profiles ends.
     */
    protected static boolean isReplaceYes(Component parent, File from, File to, int kind, boolean all)
    {
        Boolean remembered = replaceAll.get(kind);
        if (remembered != null)
            return remembered.booleanValue();
        String msg = AcsHod.getMessage("KEY_CONFIRM_FILE_REPLACE_MSG1", to.getAbsolutePath()) + "\n"
                + AcsHod.getMessage("KEY_CONFIRM_FILE_REPLACE_MSG2", Long.toString(to.length()), DateFormat.getDateTimeInstance().format(new Date(to.lastModified())),
                        Long.toString(from.length()), DateFormat.getDateTimeInstance().format(new Date(from.lastModified())));
        Object[] options = all ? new Object[] { UIManagerText.yes(), UIManagerText.no(), UIManagerText.yesAll() }
                : new Object[] { UIManagerText.yes(), UIManagerText.no() };
        int a = JOptionPane.showOptionDialog(parent, msg, AcsHod.getMessage("KEY_CONFIRM_FILE_REPLACE"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
        if (a == 2 && converting)
            replaceAll.put(kind, Boolean.TRUE);
        return a == 0 || a == 2;
    }

    /**
     * Before a session's window closes: when its settings changed and are saved on prompt, asks
     * whether to save them (and saves). Returns false when the user cancels.
     */
    protected static boolean isOkToCloseSession(SessionUI s)
    {
        SessionConfig c = s.getSessionConfig();
        if (c.isSaveSettingsOnExitNever() || !c.isChangePending())
            return true;
        if (c.isSaveSettingsOnExitAlways() && s.getSavedProfileFile() != null)
        {
            c.save(false);
            return true;
        }
        int a = JOptionPane.showConfirmDialog(s.getParent(), AcsHod.getMessage("ACS0020"), s.getWindowTitle(),
                JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (a == JOptionPane.YES_OPTION)
            return c.save(false);
        return a == JOptionPane.NO_OPTION;
    }

    /**
     * Before a profile change ends the connection of a connected session.
     */
    protected static boolean isOkToCloseConnection(SessionUI s)
    {
        if (!s.getHODSession().isConnected())
            return true;
        return isDialogAnswerYes(s.getParent(), s.getWindowTitle(), "ACS0021");
    }

    /**
     * Before a session ends, when the Session Manager asks for confirmation.
     */
    protected static boolean isOkToEndSession(SessionManager sm, SessionUI s)
    {
        if (!sm.getSessionManagerConfig().isConfirmOnExitSession())
            return true;
        return isDialogAnswerYes(s.getParent(), s.getWindowTitle(), "ACS0022");
    }

    protected static boolean isOkToEndAllSessions(SessionManager sm, SessionUI s)
    {
        if (!sm.getSessionManagerConfig().isConfirmOnExitAll())
            return true;
        return isDialogAnswerYes(s.getParent(), s.getWindowTitle(), "ACS0023");
    }

    /**
     * The look and feel's texts of the standard answers.
     */
    private static class UIManagerText
    {
        static String yes()
        {
            return javax.swing.UIManager.getString("OptionPane.yesButtonText");
        }

        static String no()
        {
            return javax.swing.UIManager.getString("OptionPane.noButtonText");
        }

        static String yesAll()
        {
            return yes() + " (" + AcsHod.getMessage("KEY_ALWAYS") + ")";
        }
    }
}
