/*
 * Keeps a process-wide registry of RunSqlScripts sessions in a synchronized set held by the single
 * enum constant. Every public entry point does its work on the EDT. newSession always creates and
 * registers a session, opens an untitled tab and starts connecting. showScript and openFile first
 * reuse a session matching the requested connection, adding a tab and bringing it to the front,
 * and only create a new session when none matches. removeSession takes a session out of the set.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;

import java.awt.Component;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public enum RssManager {
    INSTANCE;

    /**
     * Backed by a HashSet, so a session object is held at most once.
     */
    private final Set<RunSqlScripts> sessions;

    private RssManager() {
        sessions = Collections.synchronizedSet(new HashSet<>()); // 'real' session instances
    }

    public static void newSession(AcsSystemConfig systemConfig, String defaultSchemaCL, Component owner) {
        AcsGuiUtils.runOnEDT(() -> {
            RunSqlScripts rss = addSession(RunSqlScripts.newInstance(owner));
            rss.getScriptEditorTabbedPane().newUntitledTab("");
            // false is the same connect flag that showScript and openFile pass as bReadonly.
            rss.connect(systemConfig, defaultSchemaCL, false);
        });
    }

    public static void newSession(ConnectionDetails cd, Component owner) {
        AcsGuiUtils.runOnEDT(() -> {
            RunSqlScripts rss = addSession(RunSqlScripts.newInstance(owner));
            rss.getScriptEditorTabbedPane().newUntitledTab("");
            // Connecting runs on a global daemon pool thread instead of the EDT. A null cd opens
            // the connection prompt instead, and a non-null one is passed as a new
            // ConnectionDetails built from cd.
            AcsThreadPool.runInGlobalDaemonPool(() -> {
                if (Objects.nonNull(cd)) {
                    rss.connect(new ConnectionDetails(cd));
                } else {
                    rss.connectionPrompt();
                }
            });
        });
    }

    // show a script in the session for this connection, or in a new session if there is none
    public static void showScript(AcsSystemConfig systemConfig, String defaultSchemaCL, String script,
            Component owner) {
        showScript(systemConfig, defaultSchemaCL, script, false, owner);
    }

    public static void showScript(AcsSystemConfig systemConfig, String defaultSchemaCL, String script, boolean bReadonly,
            Component owner) {
        AcsGuiUtils.runOnEDT(() -> {
            RunSqlScripts rss = findSession(systemConfig, defaultSchemaCL);
            if (Objects.nonNull(rss)) {
                // An existing session gets the tab with the readonly flag; in the branch below,
                // the new tab is opened without it and bReadonly goes to connect instead.
                rss.getScriptEditorTabbedPane().newTab(new UntitledScript(script), bReadonly);
                rss.toFront();
            } else {
                rss = addSession(RunSqlScripts.newInstance(owner));
                rss.getScriptEditorTabbedPane().newTab(new UntitledScript(script));
                rss.connect(systemConfig, defaultSchemaCL, bReadonly);
            }
        });
    }

    public static void openFile(AcsSystemConfig connectTo, String defaultSchemaCL, String fqfn, boolean bReadonly,
            Component owner) {
        AcsGuiUtils.runOnEDT(() -> {
            RunSqlScripts rss = findSession(connectTo, defaultSchemaCL);
            if (Objects.nonNull(rss)) {
                rss.getScriptEditorTabbedPane().newTab(fqfn, bReadonly);
                rss.toFront();
            } else {
                rss = addSession(RunSqlScripts.newInstance(owner));
                rss.getScriptEditorTabbedPane().newTab(fqfn);
                rss.connect(connectTo, defaultSchemaCL, bReadonly);
            }
        });
    }

    private static RunSqlScripts findSession(AcsSystemConfig connectTo, String defaultSchemaCL) {
        // Returns the first match in HashSet iteration order, which is unspecified when several
        // sessions match, or null when none do. A null connectTo matches any session that is not
        // connected; otherwise isConnected(connectTo, defaultSchemaCL) must hold.
        if (!INSTANCE.sessions.isEmpty()) {
            for (RunSqlScripts rss : INSTANCE.sessions) {
                if (Objects.isNull(connectTo) && !rss.isConnected()) {
                    return rss;
                } else if (Objects.nonNull(connectTo) && rss.isConnected(connectTo, defaultSchemaCL)) {
                    return rss;
                }
            }
        }
        return null;
    }

    private static RunSqlScripts addSession(RunSqlScripts s) {
        INSTANCE.sessions.add(s);
        return s;
    }

    protected static void removeSession(RunSqlScripts s) {
        INSTANCE.sessions.remove(s);
    }
}
