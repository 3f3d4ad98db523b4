/*
 * Registers the database administration GUI as a system-scoped plugin. It supplies the plugin's
 * name, description, icon, menu shortcut and global options panel. It also offers two ways to
 * start: from the GUI, with a parent component, or from the command line, without one. Both paths
 * create a DbAdminGui on the EDT.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.GlobalDbSettingsPanel;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class DbAdminPlugin implements AcsSystemScopedPlugin
{
    private final static String CL_KEY_SYSTEM = "SYSTEM";

    @Override   public AcsPlugin.Plugin getPlugin() { return AcsPlugin.Plugin.DB2; }
    /**
     * The menu shortcut mask is Ctrl on most platforms and Command on macOS, so the shortcut is
     * Ctrl+S or Command+S.
     */
    @Override   public KeyStroke    getKeyStroke() { return KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()); }
    @Override   public ImageIcon    getImage()  { return AcsJarAccessor.getIconFromMrmResourcesIcons("databases16.gif"); }
    @Override   public String       getName()   { return Utils.mri(AcsMriKeys_db.DB_ADMIN_GUI); }
    @Override   public String       getDescription()    { return Utils.mri(AcsMriKeys_db.HTML_DB_ADMIN_GUI_DESC); }
    @Override   public AcsGlobalOptionsUI[] getGlobalOptionUI() { return new AcsGlobalOptionsUI[]{ new GlobalDbSettingsPanel() }; }
    @Override
    public void startFromGUI(Component parent, AcsSystemConfig sysCfg) { AcsGuiUtils.runOnEDT( () ->
        new DbAdminGui(sysCfg, parent).setVisible(true)); }

    /**
     * The map key joins the option name and its localized value hint, as in "SYSTEM=<hint>", and
     * the value is the general help text. LinkedHashMap keeps the entries in insertion order.
     */
    @Override
    public Map<String,String> getCLArgsAndDescriptions() // Map<clarg<=<description>, clarg<=<description>...
    {
        LinkedHashMap<String,String> map = new LinkedHashMap<>();

        map.put(CL_KEY_SYSTEM+"="+Utils.mri(AcsMriKeys_db.CLHELP_SYSTEM_OPT),
                Utils.mri(AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM));

        return map;
    }

    /**
     * validateNoUnexpectedArgs takes the accepted keys, and SYSTEM is the only one listed.
     */
    @Override
    public void startFromCL(AcsSystemConfig sysCfg, AcsCommandLineArgs cla) throws AcsCommandLineException
    {
        //Check args against the args described in getCLArgsAndDescriptions()
        cla.validateNoUnexpectedArgs(new String[]{
                CL_KEY_SYSTEM
        });

        // The GUI is created only after validation returns, and with a null parent, because a
        // command-line start has no calling window.
        AcsGuiUtils.runOnEDT(() -> new DbAdminGui(sysCfg, null).setVisible(true));
    }
}
