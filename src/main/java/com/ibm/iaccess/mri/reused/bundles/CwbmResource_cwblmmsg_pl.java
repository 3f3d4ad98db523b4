/*
 * Holds the Polish (pl) versions of the license messages CWBLM0001 to CWBLM0040, each stored under
 * a constant from CwbMriKeys_cwblmmsg. A caller asking ResourceBundle.getBundle for a Polish
 * locale gets this class. getString with one of those keys then returns the matching text with its
 * placeholders still unfilled, so format arguments are supplied by whatever code formats it.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_pl;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.util.ListResourceBundle;

/**
 * The notice string in the annotation is metadata only; nothing in ListResourceBundle looks at it.
 */
@Copyright_pl("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwblmmsg_pl extends ListResourceBundle {
    
    /**
     * Keys are the shared constants, so every language bundle must use the same ones for lookups
     * to line up. Numbered placeholders like %2$s pick arguments by position, not by order of
     * appearance: for CWBLM0040 with "1", "2" and "3", the text ends "mainRC= 1  rc= 2  rc2= 3".
     * The last two values begin with a space that is part of the text.
     */
    private final Object[][] m_contents =
    {
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_USE,            "CWBLM0001 - Ostrzeżenie, nie można wymusić zwolnienia licencji, licencja w użyciu" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST,        "CWBLM0002 - Ostrzeżenie, nie można wymusić zwolnienia licencji, licencja nie została zażądana" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE,       "CWBLM0003 - Ostrzeżenie, przyznano licencję, jednak przekroczono liczbę dostępnych licencji produktu IBM i Access" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_GRACE,          "CWBLM0004 - Ostrzeżenie, przyznano licencję z okresem ulgowym dla produktu IBM i Access" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_INTERNAL_LICENSE_ERROR,        "CWBLM0011 - Wystąpił wewnętrzny błąd licencji, rc= %1$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_SERVER_NOEXIST,                "CWBLM0012 - Niepowodzenie, nie można uzyskać dostępu do serwera %1$s, ponieważ serwer hosta nie znajduje się w pamięci licencji" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR,          "%1$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR2,         "CWBLM0013 - Wystąpił błąd komunikacji. Brak dodatkowych informacji." },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_PRE_V3R1,                      "CWBLM0014 - Niepowodzenie, nie można połączyć się z systemem OS/400 w wersji wcześniejszej niż V3R1" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE,        "CWBLM0015 - Żądanie przyznania licencji z niepoprawnym uchwytem licencji" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE,                    "CWBLM0017 - Niepowodzenie, nie można uzyskać dostępu do informacji licencyjnych serwera hosta. rc2= %1$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_BAD_REQUEST,                   "CWBLM0018 - Niepowodzenie, serwer hosta nie zrozumiał żądania. rc2= %1$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_FAIL,                     "CWBLM0019 - Niepowodzenie, host zwrócił żądanie licencji i spowodował jego niepowodzenie. rc2= %1$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE,           "CWBLM0020 - Niepowodzenie, wszystkie dostępne licencje produktu IBM i Access są aktualnie w użyciu. rc2= %1$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_REQUEST,               "CWBLM0030 - Niepowodzenie, serwer hosta zwrócił błąd niepoprawnego żądania. rc1= %1$s  rc2= %2$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION,               "CWBLM0031 - Niepowodzenie, serwer hosta zwrócił błąd konwersji danych. rc1= %1$s  rc2= %2$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_INTERNAL,                 "CWBLM0032 - Niepowodzenie, serwer hosta zwrócił wewnętrzny błąd licencji. rc1= %1$s  rc2= %2$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_UNKNOWN,                       "CWBLM0040 - Nieznana awaria. mainRC= %1$s  rc= %2$s  rc2= %3$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_ERROR,                 " Błąd licencji" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_WARNING,               " Ostrzeżenie" }
    };

    /**
     * Overrides the abstract method of ListResourceBundle, which reads it when the bundle first
     * resolves a key.
     */
    @Override
    public Object[][] getContents() {
         // No copy is made, so the same array backs every call; ListResourceBundle copies the
         // pairs into its own map on first use.
         return m_contents;
    }
}
