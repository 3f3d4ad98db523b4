/*
 * Builds the files an nginx web server install needs: a server config, two start scripts (one
 * direct, one that submits a batch job) and a stop script. The constructor wraps each static
 * template in an NginxFile with the install root, the listen port and Unix permission bits, and
 * getFiles hands back that list. The placeholders %ROOT% and %PORT% stay in the templates until
 * getFileContents is called, which substitutes them on each call.
 */
package com.ibm.iaccess.plugins.oss;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("javadoc")
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsNginxConf implements AcsConstants {
    /**
     * Inner (non-static) class with a private constructor, so only AcsNginxConf instances create
     * these. Each one holds a single output file's name, template, substitution values and mode.
     */
    public class NginxFile {
        private final String m_fileName;
        private final String m_staticContents;
        private final String m_root;
        private final int m_port;
        /**
         * Octal Unix mode bits; for example, 0444 grants read to owner, group and others.
         */
        private final int m_permissions;
        
        private NginxFile(String fileName, String staticContents, String root, int port, int permissions) {
            this.m_fileName = fileName;
            this.m_staticContents = staticContents;
            this.m_root = root;
            this.m_port = port;
            this.m_permissions = permissions;
        }
        
        /**
         * Replaces every occurrence of both placeholders. With root "/www/app" and port 8080,
         * "listen %PORT%;" becomes "listen 8080;" and "pid %ROOT%/nginx.pid;" becomes "pid
         * /www/app/nginx.pid;". A null root makes String.replace throw NullPointerException here,
         * not at construction.
         */
        private String subst(String s) {
            return s
                    .replace("%ROOT%", m_root)
                    .replace("%PORT%", ""+ m_port);
        }

        public String getFileName() { return m_fileName;                }
        /**
         * Substitution runs on every call rather than once, so the result is rebuilt each time
         * from the unchanged template.
         */
        public String getFileContents() { return subst(m_staticContents);    }
        public int getPermissions() { return m_permissions;        }
    }

    /**
     * nginx configuration template: the pid file and the document root both live under %ROOT%, and
     * the server listens on %PORT%.
     */
    private static final String g_confFileContentsStatic =
"worker_processes  5;"                       + "\n" +
                                               "\n" +
"pid        %ROOT%/nginx.pid;"               + "\n" +
                                               "\n" +
"events {"                                   + "\n" +
"    worker_connections  1024;"              + "\n" +
"}"                                          + "\n" +
                                               "\n" +
"http {"                                     + "\n" + 
"    default_type  application/octet-stream;"   + "\n" +
                                               "\n" +
"    sendfile        on;"                    + "\n" +
"    keepalive_timeout  65;"                 + "\n" +
                                               "\n" +
"    gzip  on;"                              + "\n" +
                                               "\n" +
"    server {"                               + "\n" +
"        listen       %PORT%;"               + "\n" +
"        server_name  0.0.0.0;"              + "\n" +
                                               "\n" +
"        location / {"                       + "\n" +
"            root   %ROOT%;"                 + "\n" +
"            autoindex off;"                 + "\n" +
"        }"                                  + "\n" +
"    }"                                      + "\n" +
                                               "\n" +
"}";

    /**
     * Shell script that replaces itself with nginx started on the generated config. The stop
     * script below is identical except for "-s stop".
     */
    private static final String g_startScriptContentsStatic =
    "#!/QOpenSys/usr/bin/sh"                                                    + "\n" +
    "exec /QOpenSys/pkgs/bin/nginx -c %ROOT%/nginx.conf"                        + "\n";
    
    private static final String g_stopScriptContentsStatic =
    "#!/QOpenSys/usr/bin/sh"                                                    + "\n" +
    "exec /QOpenSys/pkgs/bin/nginx -c %ROOT%/nginx.conf -s stop"                + "\n";

    /**
     * Start variant that runs nginx inside a submitted batch job (SBMJOB running QSH) instead of
     * in the calling shell.
     */
    private static final String g_startScriptBatchContentsStatic =
    "#!/QOpenSys/usr/bin/sh"                                                    + "\n" +
    "exec system -kpieb \"SBMJOB CMD(QSH CMD('exec /QOpenSys/pkgs/bin/nginx -c %ROOT%/nginx.conf')) JOB(QRPMSRV) JOBD(QHTTPSVR/QZHBHTTP)"
                                                                               + " OUTQ(*USRPRF) RTGDTA(HTTPWWW) SYSLIBL(*SYSVAL) CURLIB(*USRPRF) INLLIBL(*JOBD) CCSID(*USRPRF)"
                                                                               + " ALWMLTTHD(*YES)\""
                                                                               + "\n";

 
    /**
     * A capacity of 4 matches the four files the constructor adds.
     */
    private final ArrayList<NginxFile> m_files = new ArrayList<>(4);
    
    //
    // Constructor encapsulates the files that need to be created in the install folder.
    // Items "files" are driving by the input variables.
    //
    public AcsNginxConf(String root, int port) {
        // 0444 leaves the config read-only for everyone, while the scripts get 0550: read and
        // execute for owner and group, nothing for others.
        m_files.add(new NginxFile("nginx.conf",         g_confFileContentsStatic,                           root, port, 0444));
        m_files.add(new NginxFile("startServer",        g_startScriptContentsStatic,                        root, port, 0550));
        m_files.add(new NginxFile("startServerBatch",   g_startScriptBatchContentsStatic,                   root, port, 0550));
        m_files.add(new NginxFile("stopServer",         g_stopScriptContentsStatic,                         root, port, 0550));
    }
    
    //
    // The contructor assembles everything we need, might as well just return it here.
    //
    public java.util.List<NginxFile> getFiles() {
        // Returns the same list built in the constructor, in the order config, start, batch start,
        // stop.
        return m_files;
    }
}
