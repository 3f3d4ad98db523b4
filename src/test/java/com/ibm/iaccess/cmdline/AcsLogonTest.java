/*
 * Runs LOGON and CERTDL against localhost through AcsRun. CFG adds the system with user STANDIN
 * before the tests and deletes it after them. One test signs on with a password, signs on again
 * from the cache, clears the cache with /C, and then sees STANDIN@localhost in the output. Another
 * expects refusal messages. The last runs CERTDL with no CA certificate in the host folder and
 * again after keytool has made one, then looks for that certificate in the user's cacerts file.
 */
package com.ibm.iaccess.cmdline;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.iaccess.test.AcsRun;
import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** LOGON signs on to the stand-in host and caches the password; CERTDL downloads its CA certificate. */
class AcsLogonTest
{
    /**
     * CFG is included so the BeforeAll and AfterAll runs can add and delete the system.
     */
    private static final String PLUGINS = AcsCfgTest.CFG + " " + AcsLogon.class.getName() + " " + AcsCertDownloader.class.getName();

    @BeforeAll
    static void addSystem() throws Exception
    {
        AcsRun.run(PLUGINS, "/PLUGIN=CFG", "/SYSTEM=localhost", "/USERID=STANDIN", "/R");
    }

    @AfterAll
    static void deleteSystem() throws Exception
    {
        AcsRun.run(PLUGINS, "/PLUGIN=CFG", "/SYSTEM=localhost", "/DEL");
    }

    @Test
    void signsOnCachesAndClears() throws Exception
    {
        // No "MSG" text in the output means no message was reported.
        assertFalse(AcsRun.run(PLUGINS, "/PLUGIN=LOGON", "/SYSTEM=localhost", "/PASSWORD=standin1").output.contains("MSG"));
        // the next start signs on with the cached password, without asking
        assertFalse(AcsRun.run(PLUGINS, "/PLUGIN=LOGON", "/SYSTEM=localhost").output.contains("STANDIN@localhost"));
        // /C clears the cached password. The next run's output then contains STANDIN@localhost,
        // which was absent while the password was cached.
        AcsRun.run(PLUGINS, "/PLUGIN=LOGON", "/SYSTEM=localhost", "/C");
        assertTrue(AcsRun.run(PLUGINS, "/PLUGIN=LOGON", "/SYSTEM=localhost").output.contains("STANDIN@localhost"));
    }

    @Test
    void refusesWrongPasswordAndUnknownArgument() throws Exception
    {
        assertTrue(AcsRun.run(PLUGINS, "/PLUGIN=LOGON", "/SYSTEM=localhost", "/PASSWORD=wrong").output.contains("MSGSY1007"));
        assertTrue(AcsRun.run(PLUGINS, "/PLUGIN=LOGON", "/SYSTEM=localhost", "/BOGUS").output.contains("MSGCLS002"));
    }

    @Test
    void downloadsHostCertificate() throws Exception
    {
        // The certificate file under the host folder named by standin.host.root. Deleting it first
        // makes the next CERTDL run find nothing and report MSGSSL008.
        File cert = new File(System.getProperty("standin.host.root"), "qibm/userdata/ICSS/cert/download/certauth/ca.cacrt");
        cert.delete();
        // Signs on with a password so that it is cached for the CERTDL runs.
        AcsRun.run(PLUGINS, "/PLUGIN=LOGON", "/SYSTEM=localhost", "/PASSWORD=standin1");
        assertTrue(AcsRun.run(PLUGINS, "/PLUGIN=CERTDL", "/SYSTEM=localhost").output.contains("MSGSSL008"));
        cert.getParentFile().mkdirs();
        File ks = new File(cert.getParentFile(), "ca.p12");
        ks.delete();
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        // Uses keytool from the running JDK in two steps. The first makes an RSA key pair with
        // CN=standin-ca in a PKCS12 store. The second exports its certificate in text (-rfc) form
        // to the path CERTDL reads.
        for (String[] cmd : new String[][] {
            { keytool, "-genkeypair", "-alias", "ca", "-keyalg", "RSA", "-dname", "CN=standin-ca", "-storetype", "PKCS12", "-keystore", ks.getPath(), "-storepass", "changeit" },
            { keytool, "-exportcert", "-rfc", "-alias", "ca", "-keystore", ks.getPath(), "-storepass", "changeit", "-file", cert.getPath() } })
        {
            // waitFor makes each keytool step finish before the next one, and before CERTDL runs.
            new ProcessBuilder(cmd).inheritIO().start().waitFor();
        }
        // Only the exported certificate is needed; the keystore is removed.
        ks.delete();
        assertTrue(AcsRun.run(PLUGINS, "/PLUGIN=CERTDL", "/SYSTEM=localhost").output.contains("MSGGEN008"));
        cert.delete();
        // The cacerts file under Private/<user name> in the client folder, which must hold the
        // downloaded certificate.
        File trust = new File(System.getProperty("user.home"), "IBM/iAccessClient/Private/" + System.getProperty("user.name") + "/cacerts");
        // ISO-8859-1 maps every byte to one char, so the CN text can be found inside the binary
        // store.
        assertTrue(new String(Files.readAllBytes(trust.toPath()), "ISO-8859-1").contains("standin-ca"));
    }
}
