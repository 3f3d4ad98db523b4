/*
 * Supplies the Czech-language text for the connection and system-configuration screens as a
 * standard ListResourceBundle. A single two-dimensional array pairs each key constant from
 * AcsMriKeys_connections with its translated string, and getContents hands that array to the
 * superclass. ResourceBundle.getBundle picks this class when the requested locale is Czech, which
 * it matches through the _cs suffix of the class name. The superclass calls getContents on the
 * first lookup and copies the pairs into its own hash table. After that, getString and getObject
 * read that table, and a key not found here is searched for in the parent bundle chain before
 * MissingResourceException is thrown.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_cs;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;

import java.util.ListResourceBundle;

/**
 * The annotation carries one multi-line string literal whose lines are joined by \n escapes. It
 * adds no entries to the bundle and does not change lookups, since ListResourceBundle only
 * consults getContents. The class must stay public with its implicit no-argument constructor,
 * because ResourceBundle.getBundle creates it reflectively by name. The trailing //$NON-NLS-1$
 * markers in the entries below are ordinary comments that string-externalization tooling reads,
 * and they have no effect at runtime.
 */
@Copyright_cs("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsmResource_connections_cs extends ListResourceBundle {
    private final Object[][] m_contents = {
        {
         AcsMriKeys_connections.KEY_ADD_SYSTEM,
         "P\u0159idat nov\u00fd syst\u00e9m" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_ADD_TOOLTIP,
         "P\u0159idat novou definici syst\u00e9mu" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_ASK_DELETE_SYSTEM,
         "Jste si jisti, \u017ee chcete odstranit tato p\u0159ipojen\u00ed syst\u00e9mu?"
         //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_CA_DOWNLOAD_DESCRIPTION,
         "Chcete-li d\u016fv\u011b\u0159ovat certifik\u00e1t\u016fm serveru podepsan\u00fdm nebo vytvo\u0159en\u00fdm Certifika\u010dn\u00ed autoritou IBM i, mus\u00ed b\u00fdt Certifika\u010dn\u00ed autorita IBM i sta\u017eena na tuto pracovn\u00ed stanici."
         //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_CA_DOWNLOAD_TOOLTIP,
         "St\u00e1hnout certifika\u010dn\u00ed autoritu z vybran\u00e9ho syst\u00e9mu do lok\u00e1ln\u00edho \u00falo\u017ei\u0161t\u011b \u00fadaj\u016f o d\u016fv\u011bryhodnosti aktu\u00e1ln\u00edho u\u017eivatele"
         //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_CERTIFICATE_AUTHORITY,
         "Certifika\u010dn\u00ed autorita" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_CONNECTION,
         "P\u0159ipojen\u00ed" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_DEFAULT_USER,
         "V\u00fdchoz\u00ed jm\u00e9no u\u017eivatele:" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_DELETE,
         "Odstranit" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_DELETE_SYSTEMS,
         "Odstranit vybran\u00e9 syst\u00e9my" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_DELETE_TOOLTIP,
         "Odstranit vybran\u00e9 konfigurace syst\u00e9mu" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_DESCRIPTION,
         "Popis" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_DESCRIPTION_COLON,
         "Popis:" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_DESCRIPTION_TOOLTIP,
         "Zadat popis pro tento syst\u00e9m" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_DISCOVER,
         "Vyhledat konzolu..." //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_DISCOVER_TOOLTIP,
         "Vyhledat konfigurace konzoly v lok\u00e1ln\u00ed s\u00edti" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_EDIT_SYSTEM,
         "Upravit vybran\u00e9 syst\u00e9my" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_EDIT_TOOLTIP,
         "Upravit vybran\u00e9 konfigurace syst\u00e9mu" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_FORMAT,
         "Form\u00e1t:" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_GENERAL,
         "Obecn\u00e9" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_HMI_1_TOOLTIP,
         "Zadat prim\u00e1rn\u00ed n\u00e1zev nebo adresu IP rozhran\u00ed spr\u00e1vy hardwaru"
         //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_HMI_2_TOOLTIP,
         "Zadat sekund\u00e1rn\u00ed n\u00e1zev nebo adresu IP rozhran\u00ed spr\u00e1vy hardwaru"
         //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_HMI_HELP,
         "<html><b>Rozhran\u00ed spr\u00e1vy hardwaru</b> spust\u00ed v\u00fdchoz\u00ed webov\u00fd prohl\u00ed\u017ee\u010d pomoc\u00ed protokolu https, aby zobrazil rozhran\u00ed spr\u00e1vy hardwaru pro vybran\u00fd syst\u00e9m. P\u0159\u00edklady rozhran\u00ed spr\u00e1vy hardwaru jsou tyto:<ul><li>Advanced System Management Interface (ASMI)</li><li>Integrated Virtualization Manager (IVM)</li><li>Hardware Management Console (HMC)</li></ul>Tato \u00faloha vy\u017eaduje konfiguraci syst\u00e9mu s uveden\u00fdm <b>rozhran\u00edm spr\u00e1vy hardwaru</b>.<p>Chcete-li p\u0159idat nebo zm\u011bnit konfiguraci syst\u00e9mu, vyberte z \u00faloh <b>Spr\u00e1va</b> volbu <b>Konfigurace syst\u00e9mu</b>. <b>Rozhran\u00ed spr\u00e1vy hardwaru</b> je uvedeno na kart\u011b <b>Konzola</b>.</html>"
         //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_HOSTNAME_IP_ADDRESS,
         "N\u00e1zev hostitele / adresa IP" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_IP_ADDRESS,
         "Adresa IP" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_IP_ADDRESS_COLON,
         "Adresa IP:" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_IP_ADDRESS_INVALID,
         "%1$s nen\u00ed platn\u00e1 polo\u017eka. Uve\u010fte pros\u00edm hodnotu ve form\u00e1tu IPv4 nebo IPv6."
         //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_IP_ADDRESS_INVALID_TITLE,
         "Nespr\u00e1vn\u00fd form\u00e1t adresy IP" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_IP_ADDRESS_IPV4_FORMAT,
         "IPv4: X.X.X.X kde X je dekadick\u00e1 hodnota (0 a\u017e 255)" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_IP_ADDRESS_IPV6_FORMAT,
         "IPv6: X:X:X:X:X:X:X:X ke X je hexadecim\u00e1ln\u00ed hodnota (0 a\u017e ffff)"
         //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_IP_ADDRESS_LOOKUP,
         "Frekvence vyhled\u00e1v\u00e1n\u00ed adresy IP:" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_MANAGE_CONSOLE_TOOLTIP,
         "Zadat n\u00e1zev nebo adresu IP konzoly HMC pou\u017eit\u00e9 ke spr\u00e1v\u011b tohoto syst\u00e9mu"
         //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_MANAGE_SYSTEMS,
         "Konfigurace syst\u00e9mu" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_MANAGE_SYSTEMS_HELP,
         "<html>\u00daloha <b>Konfigurace syst\u00e9mu</b> poskytuje rozhran\u00ed pro vytvo\u0159en\u00ed a spr\u00e1vu konfigurac\u00ed syst\u00e9mu pro syst\u00e9my IBM i. Pomoc\u00ed t\u00e9to \u00falohy vytvo\u0159te konfiguraci syst\u00e9mu pro ka\u017ed\u00fd syst\u00e9m IBM i, kter\u00fd pl\u00e1nujete pou\u017e\u00edt nebo spravovat. \u00daloha <b>Konfigurace syst\u00e9mu</b> podporuje:<ul><li>vytv\u00e1\u0159en\u00ed nov\u00fdch konfigurac\u00ed syst\u00e9mu</li><li>zm\u011bnu p\u0159edvoleb (jako je SSL nebo v\u00fdzva k zad\u00e1n\u00ed hesla) pro existuj\u00edc\u00ed konfigurace syst\u00e9mu</li><li>p\u0159id\u00e1n\u00ed konfigurace konzoly do existuj\u00edc\u00ed konfigurace syst\u00e9mu nebo vyhled\u00e1n\u00ed konzoly pro nov\u00fd syst\u00e9m</li></ul>Pomoc\u00ed t\u00e9to \u00falohy vytvo\u0159te konfigurace syst\u00e9mu p\u0159ed pou\u017eit\u00edm n\u011bkter\u00fdch jin\u00fdch \u00faloh.</html>"
         //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_NAME_REQUIRED,
         "Mus\u00ed b\u00fdt uveden n\u00e1zev syst\u00e9mu nebo n\u00e1zev hostitele slu\u017eby." //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_NEW,
         "Nov\u00e1" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_NEW_TOOLTIP,
         "Vytvo\u0159it novou konfiguraci syst\u00e9mu" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_NO_SYS_SELECTED,
         "Chcete-li syst\u00e9m odstranit, mus\u00edte ho nejprve vybrat ze seznamu." //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_ONE_MONTH,
         "Jeden m\u011bs\u00edc" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_OPERATING_SYSTEM,
         "Verze i5/OS:" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_PASSWORD_PROMPT,
         "V\u00fdzva k zad\u00e1n\u00ed hesla" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_PENDING_CHANGES_EXIST,
         "Existuj\u00ed nevy\u0159\u00edzen\u00e9 zm\u011bny konfigurace, kter\u00e9 nebyly ulo\u017eeny. Chcete tyto zm\u011bny ulo\u017eit?"
         //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_PERFORMANCE,
         "V\u00fdkon" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_PROMPT_ALWAYS,
         "Vyzvat k zad\u00e1n\u00ed jm\u00e9na u\u017eivatele a hesla poka\u017ed\u00e9" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_PROMPT_NONE,
         "Pou\u017e\u00edt ov\u011b\u0159en\u00ed Kerberos; nevyz\u00fdvat" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_PROMPT_ONCE,
         "Pou\u017e\u00edt v\u00fdchoz\u00ed jm\u00e9no u\u017eivatele pro v\u00fdzvu jednou a ji\u017e nikdy" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_PROMPT_SESSION,
         "Pou\u017e\u00edt v\u00fdchoz\u00ed jm\u00e9no u\u017eivatele pro v\u00fdzvu jednou za ka\u017ed\u00fd syst\u00e9m" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_PROMPT_SHARED,
         "Pou\u017e\u00edt sd\u00edlen\u00e1 pov\u011b\u0159en\u00ed" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SAVE,
         "Ulo\u017eit" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SAVE_SLASH_NEW,
         "Ulo\u017eit/Nov\u00e1" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SAVE_SLASH_NEW_TOOLTIP,
         "Ulo\u017e\u00ed nov\u00fd syst\u00e9m bez zav\u0159en\u00ed dialogov\u00e9ho okna, pak vyma\u017ee v\u0161echna pole pro dal\u0161\u00ed polo\u017eku syst\u00e9mu"
         //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SAVE_TOOLTIP,
         "Ulo\u017eit zm\u011bny pro tento syst\u00e9m" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SECURE_SOCKETS_LAYER,
         "SSL (Secure Sockets Layer)" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SECURITY,
         "Zabezpe\u010den\u00ed" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SERIAL_NUMBER,
         "S\u00e9riov\u00e9 \u010d\u00edslo:" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SERVICE_NAME_COLON,
         "N\u00e1zev hostitele slu\u017eby:" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SERVICE_NAME_TOOLTIP,
         "Zadat n\u00e1zev nebo adresu IP rozhran\u00ed slu\u017eby pro tento syst\u00e9m"
         //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SERVICE_TOOLS_SERVER,
         "N\u00e1zev hostitele slu\u017eby" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SIGNON_TIMEOUT,
         "\u010casov\u00fd limit pro p\u0159ihl\u00e1\u0161en\u00ed:" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SYSTEM_CONSOLE,
         "IBM i System 5250 Console" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SYSTEM_EXISTS,
         "Seznam ji\u017e existuje" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SYSTEM_NAME,
         "N\u00e1zev syst\u00e9mu" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SYSTEM_NAME_COLON,
         "N\u00e1zev syst\u00e9mu:" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SYSTEM_NAME_THE_SAME,
         "N\u00e1zev syst\u00e9mu (karta Obecn\u00e9) nem\u016f\u017ee m\u00edt stejnou hodnotu jako n\u00e1zev konzoly IBM i System 5250 (karta Konzola)"
         //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SYSTEM_NAME_TOOLTIP,
         "Zadat n\u00e1zev hostitele, adresu IP nebo jedine\u010dn\u00fd n\u00e1zev tohoto syst\u00e9mu"
         //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_SYSTEM_IP,
         "Adresa IP" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_TRY_NEW_SYSTEM,
         "Syst\u00e9m %1$s ji\u017e existuje. Chcete-li p\u0159idat nov\u00fd syst\u00e9m, zadejte jin\u00fd n\u00e1zev."
         //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_TYPE_MODEL,
         "Typ - model:" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_USE_SSL_CONNECTION,
         "Pou\u017e\u00edt pro p\u0159ipojen\u00ed SSL (Secure Sockets Layer)" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_VERIFY_CONNECT,
         "Ov\u011b\u0159it p\u0159ipojen\u00ed" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_VERIFY_CONNECT_TOOLTIP,
         "Ov\u011b\u0159it, \u017ee lze zav\u00e9st p\u0159ipojen\u00ed k n\u00e1zvu syst\u00e9mu" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_VERIFY_CONNECT_PRETEXT,
         "N\u00e1sleduj\u00edc\u00ed tla\u010d\u00edtko ov\u011b\u0159\u00ed, \u017ee lze ustanovit spojen\u00ed s n\u00e1zvem syst\u00e9mu. P\u0159i pou\u017eit\u00ed zabezpe\u010den\u00ed SSL m\u016f\u017eete b\u00fdt po\u017e\u00e1d\u00e1ni o certifik\u00e1ty d\u016fv\u011bryhodnosti."
         //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_VERIFY_SSL_CONNECTION,
         "Ov\u011b\u0159it p\u0159ipojen\u00ed SSL" //$NON-NLS-1$
        },

        {
         AcsMriKeys_connections.KEY_VERIFY_SSL_CONNECTION_TT,
         "Ov\u011b\u0159it, \u017ee lze zav\u00e9st p\u0159ipojen\u00ed SSL k n\u00e1zvu syst\u00e9mu" //$NON-NLS-1$
        }
    };

    /**
     * Implements the abstract method that ListResourceBundle uses to fill its table. The
     * superclass calls it lazily on the first getString, getObject, getKeys or keySet request
     * against this bundle, and in the standard implementation only once per instance, under
     * synchronization. Subclasses must return pairs in the key-then-value layout described on the
     * field.
     */
    @Override
    public Object[][] getContents() {
        // Returns the field itself rather than a fresh array, so every call yields the same
        // instance. Because the superclass copies the pairs into its own map when it first loads
        // them, edits made to this array afterwards would not appear in lookups. An empty array
        // would produce a bundle with no keys of its own, leaving every lookup to the parent
        // chain.
        return m_contents;
    }
}
