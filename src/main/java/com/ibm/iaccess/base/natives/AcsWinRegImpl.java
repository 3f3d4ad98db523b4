package com.ibm.iaccess.base.natives;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.launcher.AcsProcessLauncherUtils;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsStringUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@Copyright("Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
class AcsWinRegImpl extends AcsConfigBridge {
    private static final String HKCU_CV = "HKEY_CURRENT_USER\\Software\\IBM\\Client Access Express\\CurrentVersion"; //$NON-NLS-1$
    private static final String HKCU_ENV = HKCU_CV + "\\Environments"; //$NON-NLS-1$

    /**
     * Appends the environment and then the system name as subkeys, in that order.
     */
    private static final String ENV_CFG = "\\%s\\%s"; //$NON-NLS-1$
    private static final String CFG_STR = "\\%s"; //$NON-NLS-1$
    private static final String COMM_STR = "\\Communication"; //$NON-NLS-1$
    private static final String ENV_STR = "\\%s"; //$NON-NLS-1$

    private final LinkedList<PendingRegistryModification> m_pendingModifyActions = new LinkedList<PendingRegistryModification>();

    // small encapsulations for simplicity
    @Copyright("Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2014.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private static class PendingRegistryModification {
        @Copyright("Licensed Materials - Property of IBM\n" +
                "5733-XJ1\n" +
                "(C) Copyright IBM Corp. 2012, 2014.\n" +
                "All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
        public enum ActionType {
            CREATE_ENV, SWITCH_ENV, DELETE_SYSTEM, DELETE_ENV, SET_CONFIG_VALUE;
        }

        private final String m_envName;
        private final String m_sysName;
        private final String m_valueName;
        private final Object m_valueData;
        private final ActionType m_type;

        /**
         * Create a new action to apply to the registry on the next {@link AcsWinRegImpl#flush()}.
         * 
         * @param type - determines whether this action will create a new environment, switch to an existing environment, remove a configuration, remove an entire environment, or edit an existing configuration.
         * @param envName - the environment to create, switch to, or owner of the configuration.
         * @param sysName - for configuration removal or modification, this is the name of the configuration.
         * @param valueName - for {@link ActionType#SET_CONFIG_VALUE}, this is the name of the configuration value (def user, desc, ip, ssl, etc.)
         * @param valueData - for {@link ActionType#SET_CONFIG_VALUE}, this is the data to set the configuration to, which
         *     <em>must</em> be a CharSequence or an Integer.
         */
        public PendingRegistryModification(ActionType type, String envName, String sysName, String valueName, Object valueData) {
            m_type = type;
            m_envName = envName;
            m_sysName = sysName;
            m_valueName = valueName;
            m_valueData = valueData;
        }

        public String getRegFileContents() {
            String newLine = AcsFile.lineSeparator;
            // Starting with a line separator keeps each section apart from the one before it.
            StringBuilder sb = new StringBuilder(AcsFile.lineSeparator);

            if (m_type == ActionType.DELETE_SYSTEM) {
                // A leading "-" inside the brackets makes the import delete that key and
                // everything under it.
                sb.append(String.format("[-" + HKCU_ENV + ENV_CFG + "]", m_envName, m_sysName)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                sb.append(newLine);
            } else if (m_type == ActionType.DELETE_ENV) {
                sb.append(String.format("[-" + HKCU_ENV + ENV_STR + "]", m_envName)); //$NON-NLS-1$ //$NON-NLS-2$
                sb.append(newLine);
            } else if (m_type == ActionType.CREATE_ENV) {
                // A bare bracketed key makes the import create it. If it already exists, it is
                // left as it is.
                sb.append(String.format("[" + HKCU_ENV + ENV_STR + "]", m_envName)); //$NON-NLS-1$ //$NON-NLS-2$
                sb.append(newLine);
            } else if (m_type == ActionType.SWITCH_ENV) {
                sb.append(String.format("[" + HKCU_CV + "]")); //$NON-NLS-1$ //$NON-NLS-2$
                sb.append(newLine);
                sb.append(String.format("\"Current Environment\"=\"%s\"", m_envName)); //$NON-NLS-1$
                sb.append(newLine);
            } else if (m_type == ActionType.SET_CONFIG_VALUE) {
                // For environment "E1" and system "S1", the key is HKCU_ENV\E1\S1\Communication.
                sb.append(String.format("[" + HKCU_ENV + ENV_CFG + COMM_STR + "]", m_envName, m_sysName)); //$NON-NLS-1$ //$NON-NLS-2$
                sb.append(newLine);
                if (m_valueData instanceof CharSequence)
                    sb.append(String.format("\"%s\"=%s", m_valueName, toRegStringData(m_valueData.toString()))); //$NON-NLS-1$
                else if (m_valueData instanceof Integer)
                    sb.append(String.format("\"%s\"=dword:%08x", m_valueName, (Integer) m_valueData)); //$NON-NLS-1$
                else
                    AcsLogUtil.logSevere("Unexpected value type encountered: " + (null == m_valueData ? "null" : m_valueData.getClass())); //$NON-NLS-1$ //$NON-NLS-2$
                sb.append(newLine);
            }
            sb.append(newLine);
            return sb.toString();
        }

        /**
         * Formats string data for a .reg file. Text with line breaks is written as hex(1), which
         * is still a REG_SZ value; other text is quoted with backslashes and quotes escaped.
         */
        private static String toRegStringData(String s) {
            if (s.indexOf('\r') >= 0 || s.indexOf('\n') >= 0) {
                StringBuilder hex = new StringBuilder("hex(1):"); //$NON-NLS-1$
                for (char c : (s + '\0').toCharArray())
                    hex.append(String.format("%02x,%02x,", c & 0xff, (c >> 8) & 0xff)); //$NON-NLS-1$
                hex.setLength(hex.length() - 1);
                return hex.toString();
            }
            return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        }
    }

    /**
     * Cached reference to the registry environment and configuration values.
     * This is discarded on {@link #flush()} when any changes take place.
     */
    private volatile AcsRegistrySnapshot m_registrySnapshot = null;

    /**
     * The executable path is quoted so a path with spaces stays one argument. The trailing space
     * separates it from the file argument.
     */
    private static final String REG_IMPORT = new StringBuilder().append("\"").append(AcsRegistrySnapshot.getRegDotExeForExec()).append("\"").append(" import ").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 

    @Override
    public int createEnvironmentUnchecked(String env) {
        synchronized (m_pendingModifyActions) {
            m_pendingModifyActions.add(new PendingRegistryModification(PendingRegistryModification.ActionType.CREATE_ENV, env, null, null, null));
        }
        return flush();
    }

    @Override
    int deleteConfig(String sys) {
        synchronized (m_pendingModifyActions) {
            // The system is taken from the environment current at queueing time.
            m_pendingModifyActions.add(new PendingRegistryModification(PendingRegistryModification.ActionType.DELETE_SYSTEM, getEnvironmentUnchecked(), sys, null, null));
        }
        return flush();
    }

    @Override
    public int deleteEnvironmentUnchecked(String env) {
        // The current environment cannot be deleted and gives -1. A null env throws here.
        if (env.equals(getEnvironmentUnchecked())) {
            return -1;
        }
        synchronized (m_pendingModifyActions) {
            m_pendingModifyActions.add(new PendingRegistryModification(PendingRegistryModification.ActionType.DELETE_ENV, env, null, null, null));
        }
        return flush();
    }

    /**
     * Helper to read a configuration's integer values in the registry.
     * 
     * @param sysName
     * @param value
     * @return the integer value currently in the registry or 0 if unable to
     *         read.
     */
    private int extractConfigInt(String sysName, String value) {
        String absoluteKey = String.format(HKCU_ENV + ENV_CFG + COMM_STR, getEnvironmentUnchecked(), sysName);
        try {
            // A missing value, or one that is not an Integer, gives 0, the same as a read failure.
            Object retval = getRegistrySnapshot().getValue(absoluteKey, value);
            if (!(retval instanceof Integer))
                return 0;
            return (Integer) retval;
        } catch (IOException e) {
            AcsLogUtil.logWarning(e);
            return 0;
        }
    }

    /**
     * Helper to read a configuration's string value in the registry.
     * 
     * @param sysName
     * @param value
     * @return the string value currently in the registry or the empty string if unable to
     *         read.
     */
    private String extractConfigString(String sysName, String value) {
        String absoluteKey = String.format(HKCU_ENV + ENV_CFG + COMM_STR, getEnvironmentUnchecked(), sysName);
        try {
            // A missing value, or one that is not a string, gives "", the same as a read failure.
            Object retval = getRegistrySnapshot().getValue(absoluteKey, value);
            if (!(retval instanceof CharSequence))
                return ""; //$NON-NLS-1$
            return retval.toString();
        } catch (IOException e) {
            AcsLogUtil.logWarning(e);
            return ""; //$NON-NLS-1$
        }
    }

    @Override
    public int flush() {
        // wipe out the existing snapshot so a new one will be gotten on
        // re-query
        m_registrySnapshot = null;
        try {
            return flushHelper();
        } catch (IOException e) {
            AcsLogUtil.logSevere(e);
            return -1;
        }
    }

    int flushHelper() throws IOException {
        if (m_pendingModifyActions.isEmpty())
            return 0;

        File tempRegFile = File.createTempFile("acsreg", ".reg"); //$NON-NLS-1$ //$NON-NLS-2$
        OutputStream fos = new FileOutputStream(tempRegFile);
        // The UTF-16LE writer below writes no byte order mark, so the mark goes on the raw stream
        // first. Without it, the file would start with bare UTF-16 text.
        fos.write(UTF16LE_BOM);

        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(fos, "UTF-16LE")); //$NON-NLS-1$
        // reg import expects this header line right after the byte order mark. Every section that
        // follows is applied in file order.
        writer.write("Windows Registry Editor Version 5.00"); //$NON-NLS-1$
        writer.newLine();

        // Actions are written in the order they were queued, so a create comes before a switch or
        // set queued after it. The list is cleared under the same lock, so an action queued during
        // the write stays for the next flush.
        synchronized (m_pendingModifyActions) {
            for (PendingRegistryModification action : m_pendingModifyActions) {
                writer.newLine();
                writer.write(action.getRegFileContents());
            }
            m_pendingModifyActions.clear();
        }
        writer.newLine();
        writer.newLine();

        writer.flush();
        writer.close();
        fos.close();

        // Both the executable path and the temp file path are quoted, so spaces in either stay one
        // argument.
        String cmd = REG_IMPORT + "\"" + tempRegFile.getAbsolutePath() + "\""; //$NON-NLS-1$ //$NON-NLS-2$
        try {
            AcsProcessLauncherUtils.runCommandArgsInclusive(cmd);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }

        // The temp file is removed only after the import command returns normally.
        tempRegFile.delete();
        return 0;
    }

    @Override
    String getConfigDefaultUser(String sysName) {
        return extractConfigString(sysName, "User ID"); //$NON-NLS-1$
    }

    @Override
    String getConfigDesc(String sysName) {
        return extractConfigString(sysName, "Description"); //$NON-NLS-1$
    }

    @Override
    String getConfigIPAddr(String sysName) {
        return extractConfigString(sysName, "IP Address"); //$NON-NLS-1$
    }

    @Override
    int getConfigIPAddrLookupFreq(String sysName) {
        return extractConfigInt(sysName, "IP address lookup mode"); //$NON-NLS-1$
    }

    @Override
    int getConfigPromptMode(String sysName) {
        return extractConfigInt(sysName, "Signon Mode"); //$NON-NLS-1$
    }

    @Override
    boolean getConfigSSL(String sysName) {
        // Any nonzero stored value counts as enabled.
        return 0 != extractConfigInt(sysName, "Secure Sockets Layer"); //$NON-NLS-1$
    }

    @Override
    public String[] getEnvironmentsUnchecked() {
        try {
            List<String> envs = getRegistrySnapshot().listSubkeys(HKCU_ENV, false);
            return envs.toArray(new String[0]);
        } catch (IOException e) {
            // A read failure is reported as no environments, without logging.
            return new String[0];
        }
    }

    @Override
    public String getEnvironmentUnchecked() {
        final String valueName = "Current Environment"; //$NON-NLS-1$
        final String absoluteKey = HKCU_CV;

        Object retval;
        try {
            retval = getRegistrySnapshot().getValue(absoluteKey, valueName);
        } catch (IOException e) {
            AcsLogUtil.logSevere(e);
            return null;
        }
        if (null == retval)
            return null;
        // A stored empty name is treated the same as no current environment.
        if (retval.toString().isEmpty())
            return null;

        return retval.toString();
    }

    /**
     * Helper to encapsulate getting the registry snapshot. A lazy get is done
     * that also keeps track of the registry contents for future queries.
     * 
     * @return a cached reference to the registry
     * @throws IOException 
     */
    private AcsRegistrySnapshot getRegistrySnapshot() throws IOException {
        // The snapshot is built lazily on first use and reused until flush() clears it.
        if (null != m_registrySnapshot)
            return m_registrySnapshot;

        return m_registrySnapshot = new AcsRegistrySnapshot();
    }

    @Override
    String[] getSystemNames() {
        String absoluteKey = String.format(HKCU_ENV + ENV_STR, getEnvironmentUnchecked());
        try {
            List<String> subKeys = getRegistrySnapshot().listSubkeys(absoluteKey, false);
            return subKeys.toArray(new String[0]);
        } catch (IOException e) {
            return new String[0];
        }
    }

    /**
     * Loading succeeds only on Windows, with a non-empty current environment that is also listed
     * under the Environments key.
     */
    @Override
    void load() throws NativeLibNotLoadedException {
        // verify windows
        if (!AcsUtilities.isWindows())
            throw new NativeLibNotLoadedException();

        // verify environment
        if (!AcsStringUtil.isValidNonEmptyString(getEnvironmentUnchecked()))
            throw new NativeLibNotLoadedException();
        List<String> keys = Arrays.asList(getEnvironmentsUnchecked());

        // verify environment name is valid against the registry
        if (!keys.contains(getEnvironmentUnchecked()))
            throw new NativeLibNotLoadedException();
    }

    @Override
    int setConfigDefaultUser(String sysName, String defUserId) {
        return setConfigString(sysName, "User ID", defUserId); //$NON-NLS-1$
    }

    @Override
    int setConfigDesc(String sysName, String desc) {
        return setConfigString(sysName, "Description", desc); //$NON-NLS-1$
    }

    /**
     * Only queues the change and returns 0. Nothing reaches the registry until the next flush(),
     * which any create, delete or switch call also triggers.
     */
    int setConfigInt(String sysName, String value, int data) {
        synchronized (m_pendingModifyActions) {
            m_pendingModifyActions.add(new PendingRegistryModification(PendingRegistryModification.ActionType.SET_CONFIG_VALUE, getEnvironmentUnchecked(), sysName, value, data));
        }
        return 0;
    }

    @Override
    int setConfigIPAddr(String sysName, String val) {
        return setConfigString(sysName, "IP Address", val); //$NON-NLS-1$
    }

    @Override
    int setConfigIPAddrLookupFreq(String sysName, int freq) {
        return setConfigInt(sysName, "IP address lookup mode", freq); //$NON-NLS-1$
    }

    @Override
    int setConfigPromptMode(String sysName, int promptsFlag) {
        return setConfigInt(sysName, "Signon Mode", promptsFlag); //$NON-NLS-1$
    }

    @Override
    int setConfigSSL(String sysName, boolean ssl) {
        return setConfigInt(sysName, "Secure Sockets Layer", ssl ? 1 : 0); //$NON-NLS-1$
    }

    /**
     * Only queues the change and returns 0. The environment is read now, so the value lands under
     * whichever environment is current when this is called, not when it is flushed.
     */
    int setConfigString(String sysName, String value, String data) {
        synchronized (m_pendingModifyActions) {
            m_pendingModifyActions.add(new PendingRegistryModification(PendingRegistryModification.ActionType.SET_CONFIG_VALUE, getEnvironmentUnchecked(), sysName, value, data));
        }
        return 0;
    }

    @Override
    public int switchEnvironmentUnchecked(String env) {
        // create the environment
        int retval = createEnvironmentUnchecked(env);
        if (0 != retval)
            return retval;

        // switch environment
        synchronized (m_pendingModifyActions) {
            m_pendingModifyActions.add(new PendingRegistryModification(PendingRegistryModification.ActionType.SWITCH_ENV, env, null, null, null));
        }
        return flush();
    }
}
