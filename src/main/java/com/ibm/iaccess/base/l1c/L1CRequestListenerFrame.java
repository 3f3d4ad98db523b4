/*
 * Runs a small HTTP listener on the loopback address and shows its state and a request log in one
 * shared window. A page sends GET /name; handle screens the request by its Origin and
 * Sec-Fetch-Site headers, and launch looks the name up among the system-scoped plug-ins for the
 * system in m_sys, then the global ones, and queues the start on the Swing event thread. m_server
 * is touched only under the frame's lock, while each UI change is queued with invokeLater. When
 * the server already runs, start only refreshes the system label.
 */
package com.ibm.iaccess.base.l1c;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsResourceUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The navigator requests window: a listener on this workstation (localhost, port from the property
 * com.ibm.iaccess.l1c.port, any free port when unset) takes requests sent from the web navigator. A request
 * GET /PLUGIN starts the plug-in of that command-line name, for the system the listener was started for.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class L1CRequestListenerFrame extends AcsJFrame
{
    private static final long serialVersionUID = 1L;
    /**
     * The single instance, created lazily under the class lock by get.
     */
    private static L1CRequestListenerFrame s_frame;

    private final JLabel m_status = new JLabel(AcsResourceUtil.nls(AcsMriKeys_acsmsg.STOPPED));
    private final JLabel m_system = new JLabel();
    private final JButton m_start = new JButton(AcsResourceUtil.nls(AcsMriKeys_acsmsg.START));
    private final JButton m_stop = new JButton(AcsResourceUtil.nls(AcsMriKeys_acsmsg.STOP));
    private final JTextArea m_log = new JTextArea(12, 60);
    /**
     * Volatile because getAndStart writes it while the server's thread reads it; readers copy it
     * to a local first.
     */
    private volatile AcsSystemConfig m_sys;
    private HttpServer m_server;

    private L1CRequestListenerFrame()
    {
        super(AcsResourceUtil.nls(AcsMriKeys_acsmsg.NAVIGATOR_REQS_TITLE));
        // Closing the window only hides it, so the listener keeps running until Stop is pressed.
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        JPanel info = new JPanel(new FlowLayout(FlowLayout.LEADING));
        info.setBorder(AcsGuiUtils.getTitledBorder(AcsResourceUtil.nls(AcsMriKeys_acsmsg.CONNECTION_INFO)));
        info.add(new JLabel(AcsResourceUtil.nls(AcsMriKeys_acsmsg.SYSTEM) + ":"));
        info.add(m_system);
        info.add(m_status);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        buttons.add(m_start);
        buttons.add(m_stop);
        m_start.addActionListener(e -> start());
        m_stop.addActionListener(e -> stop());
        m_log.setEditable(false);
        getContentPane().add(info, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(m_log), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        updateButtons();
        pack();
    }

    /** The one frame of this process, made on first use. */
    public static synchronized L1CRequestListenerFrame get(Component parent)
    {
        if (null == s_frame)
        {
            s_frame = new L1CRequestListenerFrame();
            s_frame.setLocationRelativeTo(parent);
        }
        return s_frame;
    }

    /** The frame, listening for requests for the given system. */
    public static L1CRequestListenerFrame getAndStart(Component parent, AcsSystemConfig sys)
    {
        L1CRequestListenerFrame frame = get(parent);
        // Set before start so the label and later requests use the new system; if the server
        // already runs, only the system changes.
        frame.m_sys = sys;
        frame.start();
        return frame;
    }

    private synchronized void start()
    {
        setSystemText();
        if (null != m_server)
            return;
        try
        {
            // Binds to loopback only; port 0 (property unset) lets the OS pick a free port, and
            // backlog 0 takes the system default.
            m_server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("com.ibm.iaccess.l1c.port", 0)), 0);
            // With no executor set, requests are handled on the server's own thread, one at a
            // time.
            m_server.createContext("/", this::handle);
            m_server.start();
            // Shows the port actually bound, which matters when the OS chose it.
            setStatus(AcsResourceUtil.nls(AcsMriKeys_acsmsg.LISTENING_4_REQS) + "localhost:" + m_server.getAddress().getPort());
        }
        catch (IOException e)
        {
            AcsLogUtil.logWarning(e);
            // Leaves no half-made server, so Start stays enabled and a later start tries again.
            m_server = null;
            setStatus(AcsResourceUtil.nls(AcsMriKeys_acsmsg.ERROR_EXCL_POINT) + " " + e.getLocalizedMessage());
        }
    }

    private synchronized void stop()
    {
        if (null == m_server)
            return;
        setStatus(AcsResourceUtil.nls(AcsMriKeys_acsmsg.STOPPINGDOTDOTDOT));
        // Waits at most one second for exchanges in progress before closing.
        m_server.stop(1);
        m_server = null;
        setStatus(AcsResourceUtil.nls(AcsMriKeys_acsmsg.STOPPED));
    }

    /** Starts the plug-in named by the request path and answers with the outcome. */
    private void handle(HttpExchange ex) throws IOException
    {
        // Strips leading and trailing slashes: /cfg/ gives cfg, while inner slashes stay in the
        // name.
        String name = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String origin = ex.getRequestHeaders().getFirst("Origin");
        // a browser marks where a request comes from: Origin on a script's request, Sec-Fetch-Site on any
        String site = ex.getRequestHeaders().getFirst("Sec-Fetch-Site");
        // No Origin: allowed if Sec-Fetch-Site is absent or none, refused for any other value such
        // as cross-site. With Origin: allowed only if isAllowedOrigin accepts its host.
        if (null == origin ? null != site && !"none".equals(site) : !isAllowedOrigin(origin))
        {
            log(new Date() + " " + ex.getRemoteAddress() + " " + name + ": 403");
            ex.sendResponseHeaders(HttpURLConnection.HTTP_FORBIDDEN, -1);
            ex.close();
            return;
        }
        String answer;
        int code = HttpURLConnection.HTTP_OK;
        try
        {
            // false covers an empty name, a restricted plug-in and an unknown one, all answered
            // 404.
            answer = launch(name) ? "OK" : null;
            if (null == answer)
            {
                code = HttpURLConnection.HTTP_NOT_FOUND;
                answer = AcsResourceUtil._m(AcsMriKeys_acsmsg.L1C_PLG_NOT_FOUND, name);
            }
        }
        catch (RuntimeException e)
        {
            AcsLogUtil.logWarning(e);
            code = HttpURLConnection.HTTP_INTERNAL_ERROR;
            answer = AcsResourceUtil.nls(AcsMriKeys_acsmsg.L1C_PRB_LAUNCHING) + e.getLocalizedMessage();
        }
        log(new Date() + " " + ex.getRemoteAddress() + " " + name + ": " + answer);
        byte[] b = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        if (null != origin)
            ex.getResponseHeaders().set("Access-Control-Allow-Origin", origin);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream out = ex.getResponseBody())
        {
            out.write(b);
        }
    }

    private boolean isAllowedOrigin(String origin)
    {
        // One read of the volatile field, so both branches test the same system.
        final AcsSystemConfig sys = m_sys;
        try
        {
            // the page must come from the system, or with no system from a configured one
            String host = new URI(origin).getHost();
            return null != host && (null == sys ? null != AcsSystemConfig.getExisting(host)
                : host.equalsIgnoreCase(sys.getHostName()) || host.equalsIgnoreCase(sys.getConnectionString()));
        }
        catch (Exception e)
        {
            return false;
        }
    }

    private boolean launch(String clName)
    {
        // Restrictions are checked before any search, so a restricted name gets 404 like an
        // unknown one.
        if (clName.isEmpty() || AcsClientRestrictions.isPluginRestricted(clName))
            return false;
        final AcsSystemConfig sys = m_sys;
        // System-scoped plug-ins are tried first and need a system; with m_sys null, only global
        // ones can match.
        for (final AcsSystemScopedPlugin p : AcsEnvironment.getEnvironment().getSystemScopedPlugins())
            if (clName.equalsIgnoreCase(p.getCLName()) && null != sys && p.isAllowedForSystem(sys))
            {
                // Returns true once the start is queued, before the plug-in runs, so OK means
                // scheduled, not finished.
                SwingUtilities.invokeLater(() -> p.startFromGUI(this, sys));
                return true;
            }
        for (final AcsGlobalScopedPlugin p : AcsEnvironment.getEnvironment().getGlobalScopedPlugins())
            if (clName.equalsIgnoreCase(p.getCLName()))
            {
                SwingUtilities.invokeLater(() -> p.startFromGUI(this));
                return true;
            }
        return false;
    }

    private void setSystemText()
    {
        final AcsSystemConfig sys = m_sys;
        // Captures the system now, so the label shows this call's value even if m_sys changes
        // before the event thread runs.
        SwingUtilities.invokeLater(() -> m_system.setText(null == sys ? "" : sys.getHostName()));
    }

    private void setStatus(final String status)
    {
        // Text and buttons change together on the event thread, after the caller has set or
        // cleared m_server.
        SwingUtilities.invokeLater(() -> {
            m_status.setText(status);
            updateButtons();
        });
    }

    private void log(final String line)
    {
        SwingUtilities.invokeLater(() -> m_log.append(line + "\n"));
    }

    /**
     * Synchronized because it reads m_server, which start and stop change under the same lock.
     */
    private synchronized void updateButtons()
    {
        m_start.setEnabled(null == m_server);
        m_stop.setEnabled(null != m_server);
    }

    public synchronized void writeDumpData(Writer out) throws IOException
    {
        out.write(getTitle() + ": " + m_status.getText() + " system=" + (null == m_sys ? "" : m_sys.getHostName())
                  + (null == m_server ? "" : " port=" + m_server.getAddress().getPort()) + "\n");
        out.write(m_log.getText());
    }
}
