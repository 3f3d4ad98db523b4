/*
 * Danish text for one group of user-interface messages, served through the standard Java resource
 * bundle mechanism. Each entry pairs a key constant from CwbMriKeys_cwbumas4 with the string shown
 * to the user: labels, option names, warnings and validation errors. A caller asks ResourceBundle
 * for the bundle under a Danish locale and looks up a key. ListResourceBundle then calls
 * getContents, builds its own key-to-value table from the rows, and answers that lookup and later
 * ones from the table. Outside of that table build, the class holds no state and has no required
 * order of calls.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_da;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbumas4;

import java.util.ListResourceBundle;

/**
 * The annotation value is joined from several string literals with explicit newline separators.
 * Java requires annotation element values to be constant expressions, and a concatenation of
 * literals qualifies, so the joined text is fixed when the class is compiled.
 */
@Copyright_da(value="Licensed Materials - Property of Examplesoft\n"
                  + "5733-XJ1\n"
                  + "(C) Copyright Examplesoft 2012, 2014.\n"
                  + "All Rights Reserved.\n"
                  + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")
public class CwbmResource_cwbumas4_da extends ListResourceBundle {
   private final Object[][] m_contents = {

                                           { CwbMriKeys_cwbumas4.IDC_GEN_TITLE,                     " Generelt" },
                                           { CwbMriKeys_cwbumas4.IDC_GEN_OPSYS,                     "Styresystem (i5/OS)" },

                                           { CwbMriKeys_cwbumas4.IDC_IPL_TITLE,                     "Start igen" },
                                           { CwbMriKeys_cwbumas4.IDS_AS4_STANDARD,                  "Standard" },
                                           { CwbMriKeys_cwbumas4.IDC_IPL_SYSTEMVALUES,              "Systemv\u00E6rdier" },
                                           { CwbMriKeys_cwbumas4.IDS_IPL_SYSTEMVALUES_TEXT1,        "Du kan \u00E6ndre de systemv\u00E6rdier, som styrer indstillingerne for genstart, ved at g\u00E5 til Systemv\u00E6rdier under Konfiguration og service, eller klikke p\u00E5 knappen Systemv\u00E6rdier. " },
                                           { CwbMriKeys_cwbumas4.IDS_IPL_ADVANCED_TEXT,             "Hvis du udelukkende vil \u00E6ndre indstillingerne for den n\u00E6ste genstart, skal du klikke p\u00E5 knappen Udvidet." },
                                           { CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED,                  "Udvidet" },
                                           { CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED_TITLE,            "Udvidede egenskaber for genstart" },
                                           { CwbMriKeys_cwbumas4.IDS_AS4_ALWAYS,                    "Altid" },
                                           { CwbMriKeys_cwbumas4.IDS_AS4_1HOUR,                     "En time" },
                                           { CwbMriKeys_cwbumas4.IDS_AS4_1DAY,                      "En dag" },
                                           { CwbMriKeys_cwbumas4.IDS_AS4_1WEEK,                     "En uge" },
                                           { CwbMriKeys_cwbumas4.IDS_AS4_NEVER,                     "Aldrig - Angiv IP-adresse" },
                                           { CwbMriKeys_cwbumas4.IDS_AS4_AFTER_STARTUP,             "Efter start" },
                                           { CwbMriKeys_cwbumas4.IDS_AS4_SERVER,                    "System" },
                                           { CwbMriKeys_cwbumas4.IDS_AS4_LOCAL,                     "Lokal" },
                                           { CwbMriKeys_cwbumas4.IDS_AS4_CONNECTION_TITLE,          "Forbindelse" },

                                           { CwbMriKeys_cwbumas4.IDS_LIC_INUSE,                     "Benyttes af applikationer p\u00E5 denne pc" },
                                           { CwbMriKeys_cwbumas4.IDS_LIC_AVAILABLE,                 "Ikke i brug - Kan frig\u00F8res" },
                                           { CwbMriKeys_cwbumas4.IDS_LIC_NOTINUSE,                  "Ikke i brug" },

                                           { CwbMriKeys_cwbumas4.IDS_AS4_BAD_WINDOWS_USERID,        "Dit Windows-brugernavn kan ikke anvendes som bruger-id i i5/OS, fordi det indeholder mere end 10 tegn. Du skal angive et nyt Windows-brugernavn, som overholder reglerne for i5/OS-bruger-id'er, f\u00F8r du kan bruge denne funktion. " },
                                           { CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS,        "Angiv en IP-adresse." },
                                           { CwbMriKeys_cwbumas4.IDS_GEN_VRM_VALUE,                 "Version %1$s Release %2$s Modifikation %3$s" },
                                           { CwbMriKeys_cwbumas4.IDS_IPL_NOT_AUTHORIZED,            "Du har ikke autorisation til at \u00E6ndre attributter for genstart.\\n\\nDu skal b\u00E5de have autorisationen *SECADM og *ALLOBJ for at \u00E6ndre v\u00E6rdierne." },
                                           { CwbMriKeys_cwbumas4.IDS_IPL_ATTRIBUTES,                "Attributter for genstart" },
                                           { CwbMriKeys_cwbumas4.IDS_DATE_TIME_REQ,                 "Du skal angive b\u00E5de en dato og et klokkesl\u00E6t, hvis du v\u00E6lger Planlagt genstart." },
                                           { CwbMriKeys_cwbumas4.IDS_DATE_INVALID,                  "Den angivne dato er ugyldig." },
                                           { CwbMriKeys_cwbumas4.IDS_DATE_ERROR1,                   "Den angivne dato m\u00E5 ikke ligge senere end 11 m\u00E5neder efter den aktuelle dato." },
                                           { CwbMriKeys_cwbumas4.IDS_DATE_ERROR2,                   "Den angivne dato m\u00E5 ikke ligge tidligere end den aktuelle dato." },
                                           { CwbMriKeys_cwbumas4.IDS_TIME_INVALID,                  "Det angivne klokkesl\u00E6t er ikke gyldigt.\\n\\nIndtast et klokkesl\u00E6t mellem 00:01 og 23:59." },
                                           { CwbMriKeys_cwbumas4.IDS_TIME_ERROR1,                   "Det angivne klokkesl\u00E6t skal v\u00E6re mindst 5 minutter senere end det aktuelle klokkesl\u00E6t, hvis du angiver den aktuelle dato." },
                                           { CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING1,              "Du har bedt om at \u00E6ndre genstartstype.  Disse v\u00E6rdier bruges kun af i5/OS, n\u00E5r l\u00E5sen er i positionen Normal. Den bruges ikke, n\u00E5r l\u00E5sen er i positionerne Auto, Secure og Manual.\\n\\n" },
                                           { CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2,              "Du har \u00E6ndret v\u00E6rdien for \"\"Automatisk genstart efter str\u00F8msvigt\"\", \"\"Ekstern start og genstart\"\" eller \"\"Planlagt genstart\"\"." },
                                           { CwbMriKeys_cwbumas4.IDS_KEYLOCK_WARNING,               "L\u00E5sen kan ikke s\u00E6ttes til Manual af sikkerhedsm\u00E6ssige \u00E5rsager." },
                                           { CwbMriKeys_cwbumas4.IDS_AS4_CONNECT_WARNING,           "Du har bedt om at \u00E6ndre den aktuelle forbindelsesindstilling Alle aktive programmer skal lukkes og genstartes, f\u00F8r de \u00E6ndrede indstillinger tr\u00E6der i kraft. " },
                                           { CwbMriKeys_cwbumas4.IDS_AS4_SSL_WARNING,               "Du har valgt \"\"Brug SSL (Secure Sockets Layer)\"\".  Alle fktunioner, som ikke underst\u00F8tter denne sikkerhed, deaktiveres." },
                                           { CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARN_OKCANCEL,         "Klik p\u00E5 OK for at forts\u00E6tte.\\n\\nV\u00E6lg Annull\u00E9r for at annullere \u00E6ndringen." },
                                           { CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2B,             "Disse v\u00E6rdier bruges kun af i5/OS, n\u00E5r l\u00E5sen er i positionen Normal eller Auto. Den bruges ikke, n\u00E5r l\u00E5sen er i positionerne Secure og Manual.\\n\\n" },

                                           { CwbMriKeys_cwbumas4.IDS_AS4_LICENSE_ERROR,             "Der er opst\u00E5et en fejl under hentning af licensdata.  Kontroll\u00E9r forbindelsen." },
                                           { CwbMriKeys_cwbumas4.IDS_CERTIFICATE_AUTHORITY,         "Du skal overf\u00F8re oplysninger om i5/OS-certifikatudstederen til pc'en, s\u00E5 System i Access kan godkende de servercertifikater, der signeres eller oprettes af udstederen. Bem\u00E6rk: Der er forudindl\u00E6st andre certifikatudstedere i System i Access, som ikke beh\u00F8ves overf\u00F8rt." },
                                           { CwbMriKeys_cwbumas4.IDS_AS4_DEFAULT_TIMEOUT,           "Ingen" },
                                           { CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOADING_PROGRESS,      "Overf\u00F8rer certifikatudsteder..." },
                                           { CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_TITLE,            "Overf\u00F8r certifikatudsteder - %1$s " },
                                           { CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_CA_SUCCESS,       "i5/OS-certifikatudstederen er overf\u00F8rt." },
                                           { CwbMriKeys_cwbumas4.IDS_SSL_NOT_INSTALLED,             "SSL-forbindelsen kan ikke kontrolleres, fordi SSL-komponenten i System i Access ikke er installeret." },
                                           { CwbMriKeys_cwbumas4.IDS_SSL_DCM_NOT_INSTALLED,         "i5/OS-certifikatudstederen kan ikke overf\u00F8res, fordi der ikke er installeret Styring af digitale certifikater p\u00E5 dette system." },
                                           { CwbMriKeys_cwbumas4.IDS_SSL_DCM_NO_CA,                 "i5/OS-certifikatudstederen kan ikke overf\u00F8res, fordi der ikke findes en i5/OS-certifikatudsteder i Styring af digitale certifikater." },
                                           { CwbMriKeys_cwbumas4.IDS_SSL_DETAILS,                   "Detaljer" },
                                           { CwbMriKeys_cwbumas4.IDS_DCMNOCA,                       "Certifikatudstederen kan ikke overf\u00F8res, fordi der ikke findes en certifikatudsteder i Styring af digitale certifikater." },
                                           { CwbMriKeys_cwbumas4.IDS_DCMNOTINSTALLED,               "Certifikatudstederen kan ikke overf\u00F8res, fordi der ikke er installeret Styring af digitale certifikater p\u00E5 dette system." },
                                           { CwbMriKeys_cwbumas4.IDS_SECURESOCKETS,                 "Secure Sockets" },
                                           { CwbMriKeys_cwbumas4.IDS_USERIDREQUIRED,                "Reglerne foruds\u00E6tter en standardbruger-id, men en s\u00E5dan findes ikke.  Kontakt systemadministratoren for at f\u00E5 rettet indstillingen." },

                                           { CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS6,       "Angiv en IPv6-adresse." },

                                           { CwbMriKeys_cwbumas4.IDS_AS4_FORMAT_IPADDRESS,          "IP-adressen er ugyldig. \\n\\nEn IPv4-adresse har \\nformatet nnn.nnn.nnn.nnn, hvor nnn er et decimaltal \\nmellem 0 og 255. En IPv4.adresse er ikke gyldig, hvis \\nhvis den har en v\u00E6rdi best\u00E5ende af bin\u00E6re nuller for \\nnetv\u00E6rks-id (ID) delen. \\n\\nDen foretrukne IPv6-adresserepr\u00E6sentation er\\nxxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx hvor \\nhvert x er et hexadecimalt ciffer, der repr\u00E6senterer 4 bit.\\nForanstillede 0'er kan udelades. Den s\u00E6rlige notation '::'\\nkan bruges \u00E9n gang til at betegne et vilk\u00E5rligt antal p\u00E5 0 bit." },
                                           { CwbMriKeys_cwbumas4.IDS_AS4_NEVER_IPV6,                "Aldrig - Angiv IPv6-adresse" },
                                          };

  /**
   * This is the single hook that ListResourceBundle needs from a subclass. Lookup, parent fallback
   * and key enumeration are all handled by the base class, using whatever this method returns.
   */
  @Override
   public Object[][] getContents() {
     // The field itself is returned, not a copy, so the base class reads the very rows declared
     // above. It copies them into its own table on first lookup. After that, changes to this array
     // would not show up in lookups through the same bundle instance. Looking up IDS_AS4_1DAY, for
     // example, finds the row holding that key and returns "En dag".
     return m_contents;
   }

}
