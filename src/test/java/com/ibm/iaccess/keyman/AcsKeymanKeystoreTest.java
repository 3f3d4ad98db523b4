/*
 * Drives key management end to end. keytool, taken from the test JVM's own JDK and run as a child
 * process, makes an RSA key pair and exports its certificate as text. AcsKeymanKsWrapper imports
 * that certificate into a new keystore, saves it with a password, and reads it back for the list
 * and for the certificate view dialog. A second test renames the private-key entry in a keystore
 * that keytool wrote. The run helper fails the test on any nonzero keytool exit, so later steps
 * can rely on the files being there.
 */
package com.ibm.iaccess.keyman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.iaccess.base.keystore.AcsKeymanKsEntry;
import com.ibm.iaccess.base.keystore.AcsKeymanKsTrustedCertEntry;
import com.ibm.iaccess.base.keystore.AcsKeymanKsWrapper;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.launch.AcsLaunchPad;
import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.prefs.Preferences;
import java.util.stream.Collectors;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Key management's Create, Add (from a certificate file) and Save As, the list of the saved keystore and its View of a certificate. */
class AcsKeymanKeystoreTest
{
    @Test
    void createdKeystoreListsCertificateAddedFromFile(@TempDir Path dir) throws Exception
    {
        // Writes the accepted flag into the user preference store before the environment is set
        // up; the flag stays in that store after the test ends.
        Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
        AcsLaunchPad.initAcsEnvironmentForTesting();
        File cert = dir.resolve("ca.arm").toFile(), saved = dir.resolve("my.jks").toFile();
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath(), p12 = dir.resolve("ca.p12").toString();
        // The CN in -dname is what the list name must show in parentheses, and -keysize 2048 is
        // the value the View dialog must report.
        run(keytool, "-genkeypair", "-alias", "ca", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=Stand-in Test CA, O=Example", "-keystore", p12, "-storepass", "changeit");
        // -rfc writes the certificate as Base64 text between BEGIN and END lines rather than as
        // binary DER.
        run(keytool, "-exportcert", "-rfc", "-alias", "ca", "-keystore", p12, "-storepass", "changeit", "-file", cert.getPath());

        // With no file and no password, the keystore starts empty, as Create does. It gets its
        // password from changePassword before saveAs writes it.
        AcsKeymanKsWrapper ks = new AcsKeymanKsWrapper(null, null);
        ks.addCertFromFile(cert, "standinca");
        // Adding the same alias a second time must throw AcsException rather than replace the
        // entry.
        assertThrows(AcsException.class, () -> ks.addCertFromFile(cert, "standinca"), "an alias the keystore has");
        ks.changePassword("secret12".toCharArray());
        ks.saveAs(saved);

        // A new wrapper reopens the saved file with the new password, so the assertion sees what
        // was written to disk and not the in-memory keystore.
        List<AcsKeymanKsEntry> entries = new AcsKeymanKsWrapper(saved, "secret12".toCharArray()).getEntries(AcsKeymanKsEntry.EntryType.TRUSTED_CERT);
        // The list name is the alias followed by the certificate's common name in parentheses.
        assertEquals(Arrays.asList("standinca (Stand-in Test CA)"), entries.stream().map(AcsKeymanKsEntry::getListGuiName).collect(Collectors.toList()));

        // View shows the RSA key's size (read from the JDK's key class, which the test JVM opens as the jar's manifest does)
        String[] size = { null };
        // The dialog is built, read and disposed on the event dispatch thread; the one-element
        // array carries the text out of the lambda.
        SwingUtilities.invokeAndWait(() -> {
            AcsKeymanCertViewDialog view = new AcsKeymanCertViewDialog(null);
            view.setCertificate("standinca", ((AcsKeymanKsTrustedCertEntry) entries.get(0)).getCertificate());
            // The first child of the content pane holds the properties as a flat run of label then
            // text field, so the value for "Key size:" is the component right after its label.
            Component[] props = ((Container) view.getContentPane().getComponent(0)).getComponents();
            for (int i = 0; i < props.length; i++)
                if (props[i] instanceof JLabel && "Key size:".equals(((JLabel) props[i]).getText()))
                    size[0] = ((JTextField) props[i + 1]).getText();
            view.dispose();
        });
        // Still null here means no "Key size:" label was found.
        assertEquals("2048", size[0]);
    }

    @Test
    void privateKeyRenames(@TempDir Path dir) throws Exception
    {
        AcsLaunchPad.initAcsEnvironmentForTesting();
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath(), p12 = dir.resolve("key.p12").toString();
        run(keytool, "-genkeypair", "-alias", "mykey", "-keyalg", "RSA", "-dname", "CN=Stand-in Key", "-keystore", p12, "-storepass", "changeit");
        AcsKeymanKsWrapper ks = new AcsKeymanKsWrapper(new File(p12), "changeit".toCharArray());
        // keytool made exactly one entry, so the first private-key entry is mykey.
        ks.renameAlias(ks.getEntries(AcsKeymanKsEntry.EntryType.PRIVATE_KEY).get(0), "renamed");
        // Comparing the whole key set checks both that renamed exists and that mykey is gone.
        assertEquals(Arrays.asList("renamed"), Arrays.asList(ks.getAllEntries().keySet().toArray()));
    }

    private static void run(String... cmd) throws Exception
    {
        // inheritIO sends keytool's output to the test console; waitFor blocks until the process
        // exits, and the joined command line becomes the failure message.
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor(), String.join(" ", cmd));
    }
}
