/*
 * Sorts the environment's system-scoped and global-scoped plugins into seven lists by GUI
 * category, then passes three of them to the task tree as branches and the four menu lists to the
 * main window. assignPlugins is the only non-private entry point: it builds a controller and runs
 * sortPlugins, addTrees and addMenuItems in that order, because the last two read the lists the
 * sort fills. An exception in any step is logged as severe and skips the steps after it. A tree
 * branch is added only when its list holds a GUI-available plugin, but each menu receives its list
 * even when that list is empty.
 */
package com.ibm.iaccess.gryphon;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.util.Vector;

@Copyright(
        "Licensed Materials - Property of Example Inc.\n"
        + "5733-XJ1\n"
        + "(C) Copyright Example Inc. 2012, 2014.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Inc.\n")
public class GrPluginControl {

    private static final long serialVersionUID = 1L;

    private final AcsEnvironment env;
    private final GrMain        main;
    private final GrTaskTree    gtree;

    /**
     * These lists are filled once by sortPlugins and only read afterwards by addTrees,
     * addMenuItems and logList.
     */
    private final Vector<AcsPlugin> global_config   = new Vector();
    private final Vector<AcsPlugin> system_opcon    = new Vector();
    private final Vector<AcsPlugin> general         = new Vector();
    private final Vector<AcsPlugin> global_menu_file = new Vector();
    private final Vector<AcsPlugin> global_menu_edit = new Vector();
    private final Vector<AcsPlugin> global_menu_tools = new Vector();
    private final Vector<AcsPlugin> global_menu_help = new Vector();

    private GrPluginControl(GrMain main, GrTaskTree gtree) {
        this.main = main;
        this.gtree = gtree;
        // The environment is read once here and supplies both plugin arrays that sortPlugins
        // reads.
        this.env = AcsEnvironment.getEnvironment();
    }

    protected static void assignPlugins(GrMain main, GrTaskTree gtree) {
        // The catch covers construction and all three steps, so a failure in sorting leaves both
        // the tree and the menus without any plugins.
        try {
            GrPluginControl controller = new GrPluginControl(main, gtree);
            controller.sortPlugins();
            controller.addTrees();
            controller.addMenuItems();
        } catch (Exception e) {
            AcsLogUtil.logSevere(e);
        }
    }

    /**
     * Each plugin lands in at most one list, and one whose category matches no branch is dropped.
     * The general list takes system OTHER and DATABASE plugins first, then global ones.
     */
    private void sortPlugins() {
        AcsSystemScopedPlugin[] systemPlugins = env.getSystemScopedPlugins();
        for (int i = 0; i < systemPlugins.length; i++) {
            // Calling equals on the returned category means a null category throws a
            // NullPointerException, which ends the whole assignment through the catch in
            // assignPlugins.
            if (systemPlugins[i].getGuiCategory().equals(AcsSystemScopedPlugin.SystemPluginCategory.OPCON)) {
                system_opcon.add(systemPlugins[i]);
            } else if (systemPlugins[i].getGuiCategory().equals(AcsSystemScopedPlugin.SystemPluginCategory.OTHER)
                    || systemPlugins[i].getGuiCategory().equals(AcsSystemScopedPlugin.SystemPluginCategory.DATABASE)) {
                general.add(systemPlugins[i]);
            }
        }

        AcsGlobalScopedPlugin[] globalPlugins = env.getGlobalScopedPlugins();
        for (int i = 0; i < globalPlugins.length; i++) {
            if (globalPlugins[i].getGuiCategory().equals(AcsGlobalScopedPlugin.GlobalPluginCategory.CONFIG)) {
                global_config.add(globalPlugins[i]);
            } else if (globalPlugins[i].getGuiCategory().equals(AcsGlobalScopedPlugin.GlobalPluginCategory.MENU_FILE)) {
                global_menu_file.add(globalPlugins[i]);
            } else if (globalPlugins[i].getGuiCategory().equals(AcsGlobalScopedPlugin.GlobalPluginCategory.MENU_EDIT)) {
                global_menu_edit.add(globalPlugins[i]);
            } else if (globalPlugins[i].getGuiCategory().equals(AcsGlobalScopedPlugin.GlobalPluginCategory.MENU_TOOLS)) {
                global_menu_tools.add(globalPlugins[i]);
            } else if (globalPlugins[i].getGuiCategory().equals(AcsGlobalScopedPlugin.GlobalPluginCategory.MENU_HELP)) {
                global_menu_help.add(globalPlugins[i]);
            } else if (globalPlugins[i].getGuiCategory().equals(AcsGlobalScopedPlugin.GlobalPluginCategory.OTHER)
                    || globalPlugins[i].getGuiCategory().equals(AcsGlobalScopedPlugin.GlobalPluginCategory.DATABASE)) {
                general.add(globalPlugins[i]);
            }
        }

        // The per-list dump runs only at config logging level, so the string building is skipped
        // otherwise.
        if (AcsLogUtil.isConfigLoggable()) {
            logList("global_config", global_config);
            logList("system_opcon", system_opcon);
            logList("general", general);
            logList("global_menu_file", global_menu_file);
            logList("global_menu_edit", global_menu_edit);
            logList("global_menu_tools", global_menu_tools);
            logList("global_menu_help", global_menu_help);
        }
    }

    /**
     * Returns true at the first plugin whose isAvailableGui is true; for example, with
     * [unavailable, available] it checks both and returns true. An empty list, or one with no
     * available plugin, logs the branch name and returns false.
     */
    private boolean isOkToAddTree(Vector<AcsPlugin> list, String whichTree) {
        if (list.size() > 0) {
            for (AcsPlugin plugin : list) {
                if (plugin.isAvailableGui()) {
                    return true;
                }
            }
        }
        AcsLogUtil.logConfig(("Nothing to add for tree: " + whichTree));
        return false;
    }

    /**
     * Each branch is checked separately, so the Management, Console and General branches can each
     * be present or absent independently of the others.
     */
    private void addTrees() {
        if (isOkToAddTree(global_config, "Management")) {
            gtree.addTree(6, AcsMriKeys_commonswing.KEY_MANAGEMENT, global_config);
        }
        if (isOkToAddTree(system_opcon, "Console")) {
            gtree.addTree(4, AcsMriKeys_commonswing.KEY_CONSOLE, system_opcon);
        }
        if (isOkToAddTree(general, "General")) {
            gtree.addTree(3, AcsMriKeys_commonswing.KEY_GENERAL, general);
        }
    }

    /**
     * The menu lists are passed without a check, so empty lists reach the main window as well.
     */
    private void addMenuItems() {
        main.addPluginsToFileMenu(global_menu_file);
        main.addPluginsToEditMenu(global_menu_edit);
        main.addPluginsToToolsMenu(global_menu_tools);
        main.addPluginsToHelpMenu(global_menu_help);
    }

    /**
     * Writes one line per entry, such as "general[0]: GUI text (name)"; an empty list writes a
     * single "is empty" line instead.
     */
    private void logList(String listName, Vector<AcsPlugin> list) {
        for (int i = 0; i < list.size(); i++) {
            AcsLogUtil.logConfig(listName + "[" + i + "]: " + list.elementAt(i).getGUIText()
                + " (" + list.elementAt(i).getName() + ")");
        }
        if (list.size() == 0) {
            AcsLogUtil.logConfig(listName + " is empty.");
        }
    }
}
