/*
 * Builds the View menu of the SQL script window from shared actions plus a few toggles backed by
 * the Settings singleton. Action items come from the RunSqlScripts action registry. The
 * line-number and environment-tab check boxes start from Settings; their listeners write the new
 * value, save it, then apply it to the window that currently holds the menu. The two radio buttons
 * choose between a lower pane and a separate window for output and messages, and only ask the
 * window to rearrange itself.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

/**
 * Menu to display the View Menu menu items.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class ViewMenu extends JMenu
{
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * @param rss - the RunSqlScripts instance.
     */
    public ViewMenu(final RunSqlScripts rss)
    {
        super(Utils.mri(AcsMriKeys_commonswing.MENU_VIEW));
        RssActions rssActions = rss.getActions();
        // Read once here for the initial check states; the listeners below keep using this same
        // object.
        Settings settings = Settings.getInstance();

        add(new JMenuItem(rssActions.get(RssActions.ActionId.JOB_LOG)));
        add(new JMenuItem(rssActions.get(RssActions.ActionId.JOB_DETAILS)));
        add(new JMenuItem(rssActions.get(RssActions.ActionId.SQL_DETAILS)));

        addSeparator();
        add(new JMenuItem(rssActions.get(RssActions.ActionId.CLEAR_HIGHLIGHTS)));
        add(new JMenuItem(rssActions.get(RssActions.ActionId.CLEAR_MESSAGES)));
        add(new JMenuItem(rssActions.get(RssActions.ActionId.CLOSE_ALL_RESULTS)));

        addSeparator();
        add(new JMenuItem(rssActions.get(RssActions.ActionId.CUSTOM_BORDER)));

        addSeparator();
        add(new JMenuItem(rssActions.get(RssActions.ActionId.FONT)));

        final JCheckBoxMenuItem showLineNums = (JCheckBoxMenuItem)add(
            new JCheckBoxMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_LINE_NUMBERS), settings.isShowLineNumbers()));
        showLineNums.setToolTipText(Utils.mri(AcsMriKeys_db.TOOLTIP_SHOW_LINE_NUMBERS));
        AcsGuiUtils.setMenuShortcut(showLineNums, KeyEvent.VK_F2, 0);

        addSeparator();

        final JMenu outputAndMsgMenu = (JMenu)add(new JMenu(Utils.mri(AcsMriKeys_db.MENU_OUTPUT_AND_MESSAGES)));
        final JCheckBoxMenuItem showEnvTab = (JCheckBoxMenuItem)outputAndMsgMenu.add(new JCheckBoxMenuItem(
            Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_ENVIRONMENT_TAB), settings.isShowEnvironmentTab()));
        showEnvTab.setToolTipText(Utils.mri(AcsMriKeys_db.TOOLTIP_SHOW_ENVIRONMENT_TAB));

        outputAndMsgMenu.addSeparator();
        // Selection starts from the undock setting, with the lower pane selected when it is false,
        // so exactly one of the pair starts selected.
        final JRadioButtonMenuItem lowerPane = (JRadioButtonMenuItem)outputAndMsgMenu
            .add(new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_LOWER_PANE), !settings.isUndockMsgsOutputPane()));
        lowerPane.setToolTipText(Utils.mri(AcsMriKeys_db.TOOLTIP_SHOW_OUTPUT_AND_MESSAGES_PANE));
        final JRadioButtonMenuItem separateWindow = (JRadioButtonMenuItem)outputAndMsgMenu
            .add(new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SEPARATE_WINDOW), settings.isUndockMsgsOutputPane()));
        separateWindow.setToolTipText(Utils.mri(AcsMriKeys_db.TOOLTIP_SHOW_OUTPUT_AND_MESSAGES_WINDOW));

        // Grouping makes the two radio items mutually exclusive; without it both could be checked
        // at once.
        ButtonGroup undockRbsBg = new ButtonGroup();
        undockRbsBg.add(lowerPane);
        undockRbsBg.add(separateWindow);

        // The setting is saved before it is applied, so the choice persists even when no window is
        // found. The window is located from this menu, not from the constructor argument, and
        // nothing is applied if the lookup comes back empty.
        showEnvTab.addActionListener(evt -> {
            boolean showTabs = showEnvTab.isSelected();
            settings.setShowEnvironmentTab(showTabs);
            settings.save();
            RunSqlScripts.getRunSqlScripts(this).ifPresent(runSqlScripts ->
                runSqlScripts.getOutputPanel().showEnvironmentTab(showTabs, true));
        });

        showLineNums.addActionListener(evt -> {
            settings.setShowLineNumbers(showLineNums.isSelected());
            settings.save();
            RunSqlScripts.getRunSqlScripts(this).ifPresent(rs -> rs.getScriptEditorTabbedPane().applyLineNumberSetting());
        });

        // Unlike the check boxes, these write no setting here; they only ask the window found from
        // this menu to rebuild its output and messages layout.
        lowerPane.addActionListener(
            evt -> RunSqlScripts.getRunSqlScripts(this).ifPresent(rs -> rs.updateOutputAndMessages(false, false)));
        separateWindow.addActionListener(
            evt -> RunSqlScripts.getRunSqlScripts(this).ifPresent(rs -> rs.updateOutputAndMessages(true, true)));
    }

}
