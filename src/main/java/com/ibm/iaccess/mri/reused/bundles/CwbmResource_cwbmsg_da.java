/*
 * Supplies the Danish-locale texts for the cwbmsg message set as a ListResourceBundle. A fixed
 * table maps each key constant from CwbMriKeys_cwbmsg to its translated text.
 * ResourceBundle.getBundle selects this class by its _da suffix when the requested locale resolves
 * to da. It then calls getContents once to fill its lookup map and answers getString and getObject
 * calls from that map. Most entries are error texts that start with a CWB message number, while
 * others are plain labels, prompts or notices, and many contain positional placeholders that are
 * filled in when the text is formatted.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_da;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;

import java.util.ListResourceBundle;

/**
 * Contains no lookup logic of its own; ListResourceBundle does all of it. A key missing from this
 * table is looked up next in the parent bundle that getBundle chains in, such as the bundle for
 * the bare base name CwbmResource_cwbmsg, if one exists. If no bundle in the chain has the key,
 * getString throws MissingResourceException. Any new key therefore needs a row here to get a
 * Danish text. The key constant must also exist in CwbMriKeys_cwbmsg, or the class will not
 * compile.
 */
@Copyright_da("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") public class
CwbmResource_cwbmsg_da extends ListResourceBundle
{
  /**
   * Each row is a pair of key and text. ListResourceBundle casts every key to String and rejects a
   * null key or null text with NullPointerException when the bundle first loads, so every row must
   * keep both slots filled. Row order does not matter for lookup, but a key listed twice would
   * keep only its later text. Placeholders use java.util.Formatter's positional form, so a
   * translation may place them in any order. For example, CWB_MSG_NOT_COMPATIBLE formatted with A,
   * 7, 5 and 0 gives "CWB4013 - A skal være Version 7 Release 5 Level 0".
   */
  private final Object[][] m_contents={
    {CwbMriKeys_cwbmsg.CWB_MSG_COMMUNICATIONS_ERROR,"CWB4019 - Kommunikationsfejl"},
    {CwbMriKeys_cwbmsg.CWB_MSG_BUSY_DRIVE,"CWB0142 - Drevet er optaget"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_LEVEL,"CWB0124 - Forkert niveau"},
    {CwbMriKeys_cwbmsg.CWB_MSG_PROTECTION_VIOLATION,"CWB0115 - Databufferen er ikke i et segment, der kan bruges"},
    {CwbMriKeys_cwbmsg.CWB_MSG_NET_WRITE_FAULT,"CWB0088 - Fejl i kommunikationen ved afsendelse af data til systemet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_ALREADY_ASSIGNED,"CWB0085 - Drevet er allerede tilknyttet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_END_OF_FILE,"CWB0038 - Slutningen af filen er nået"},
    {CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_SECURITY_ERROR,"CWB4004 - Der er opstået en sikkerhedsfejl på systemet %1$s "},
    {CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_LICENSE_ERROR,"CWB4002 - Kan ikke få licens til system %1$s "},
    {CwbMriKeys_cwbmsg.CWB_MSG_PROD_OR_COMP_NOT_SET,"CWB4003 - Der er ikke defineret et produkt eller en komponent"},
    {CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_CONFIG_ERROR,"CWB4001 - Ingen adgang til konfigurationsfilen %1$s "},
    {CwbMriKeys_cwbmsg.CWB_MSG_GLOBAL_CFG_FAILED,"CWB4005 - Ingen adgang til global konfigurationsfil"},
    {CwbMriKeys_cwbmsg.CWB_MSG_PROD_RETRIEVE_FAILED,"CWB4006 - Produktet  er ikke hentet %1$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_COMP_RETRIEVE_FAILED,"CWB4007 - Komponent  er ikke hentet %1$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_COMP_CFG_FAILED,"CWB4008 - Komponentkonfigurationsfil til %1$s er ikke hentet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_COMP_FIX_LEVEL_UPDATE_FAILED,"CWB4009 - Der er opstået en fejl ved opdatering af service for komponent %1$s "},
    {CwbMriKeys_cwbmsg.CWB_MSG_LIMITED_CAPABILITIES_USERID,"CWB4028 - Funktionen kan ikke udføres. Brugeren har begrænsede muligheder"},
    {CwbMriKeys_cwbmsg.CWB_MSG_API_ERROR,"CWB4016 -  %1$s har returneret fejlkode %2$s "},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_FUNCTION,"CWB0001 - Funktionen %1$s er ikke korrekt"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PARAMETER,"CWB0087 - Parameteren %1$s er ikke korrekt"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_API_PARAMETER,"CWB4011 - Parameteren %1$s til funktionen %2$s er ikke korrekt"},
    {CwbMriKeys_cwbmsg.CWB_MSG_HOST_NOT_FOUND,"CWB4012 - Systemet %1$s er forkert eller ikke aktivt"},
    {CwbMriKeys_cwbmsg.CWB_MSG_NOT_COMPATIBLE,"CWB4013 - %1$s skal være Version %2$s Release %3$s Level %4$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_PATH_NOT_FOUND,"CWB0003 - Stien er ikke fundet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_HANDLE,"CWB0006 - Funktionen %1$s er ikke korrekt"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_API_HANDLE,"CWB4010 - Referencen %1$s til funktionen %2$s er forkert"},
    {CwbMriKeys_cwbmsg.CWB_MSG_BUFFER_OVERFLOW,"CWB0111 - Systemkaldets buffer er for lille til at indeholde returdata"},
    {CwbMriKeys_cwbmsg.CWB_MSG_NOT_ENOUGH_MEMORY,"CWB0008 - Der er ikke nok ressourcer på pc'en"},
    {CwbMriKeys_cwbmsg.CWB_MSG_CA_NOT_STARTED,"CWB4017 - Kan ikke fortsætte: IBM i Access er ikke startet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_SERVER_PROGRAM_NOT_FOUND,"CWB4015 - IBM i-programmet %1$s er ikke fundet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_RUNTIME_CONSTRUCTOR_FAILED,"CWB4020 - Der er ikke nok ressourcer til at udføre funktionen %1$s "},
    {CwbMriKeys_cwbmsg.CWB_MSG_USER_CANCELLED_COMMAND,"CWB4000 - Brugeren har annulleret kommandoen"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_UNICODE,"CWB0089 - UNICODE-tegn kan ikke konverteres"},
    {CwbMriKeys_cwbmsg.CWB_MSG_CPIC_VERSION_ERROR,"CWB4022 - Fuld dupleks understøttes ikke"},
    {CwbMriKeys_cwbmsg.CWB_MSG_NO_VIEWER,"CWB4023 - AFP Workbench Viewer er ikke tilgængelig"},
    {CwbMriKeys_cwbmsg.CWB_MSG_MODULE_NOT_LOADABLE,"CWB4024 - Modul %1$s er ikke indlæst. Returkode = %2$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_CACC_OS2,"Client Access/400 til OS/2"},
    {CwbMriKeys_cwbmsg.CWB_MSG_NOT_PKG,"CWB0823 - Den angivne fil er ikke en pakkefil"},
    {CwbMriKeys_cwbmsg.CWB_MSG_HLP_NFOUND,"CWB0857 - Hjælpefilen er ikke fundet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_REQUIRE_OS2,"CWB0858 - Programmet kræver OS/2"},
    {CwbMriKeys_cwbmsg.CWB_MSG_ACCESS_DENIED,"CWB0005 - Adgang nægtet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_YES,"Ja"},
    {CwbMriKeys_cwbmsg.CWB_MSG_NO,"Nej"},
    {CwbMriKeys_cwbmsg.CWB_MSG_SHR_VIOLAT,"CWB0905 - Overtrædelse af regler for brug af fælles ressourcer"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INV_DRIVE,"CWB0015 - Drevet er forkert"},
    {CwbMriKeys_cwbmsg.CWB_MSG_CHANGE_DRIVE,"CWB0913 - Indsæt disketten i drev %1$s:, og tryk på Enter for at fortsætte"},
    {CwbMriKeys_cwbmsg.CWB_MSG_FILE_NOT_FOUND,"CWB0002 - Filen %1$s er ikke fundet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_DRIVE_NOT_READY,"CWB0021 - Drevet er ikke klart"},
    {CwbMriKeys_cwbmsg.CWB_MSG_DIRENT_NAVAIL,"CWB0916 - Biblioteksindgangen er ikke tilgængelig"},
    {CwbMriKeys_cwbmsg.CWB_MSG_WRITE_PROT,"CWB0917 - Kan ikke skrive til pc-filen. Disken er skrivebeskyttet."},
    {CwbMriKeys_cwbmsg.CWB_MSG_READ_ONLY,"CWB0920 - Kan ikke skrive til pc-filen, fordi der kun er læseadgang til den"},
    {CwbMriKeys_cwbmsg.CWB_MSG_WRITE_FAULT,"CWB0924 - Der er opstået en skrivefejl"},
    {CwbMriKeys_cwbmsg.CWB_MSG_READ_FAULT,"CWB0925 - Der er opstået en læsefejl"},
    {CwbMriKeys_cwbmsg.CWB_MSG_GENERAL_FAILURE,"CWB0031 - Generel diskfejl"},
    {CwbMriKeys_cwbmsg.CWB_MSG_GEN_OS_ERR,"CWB0930 - Fejlkoden %1$s er returneret fra styresystemet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_TBL_INVENT,"CWB0932 - %1$s: Forkert indgang i konfigurationsfil"},
    {CwbMriKeys_cwbmsg.CWB_MSG_SELECT_LIST,"Vælg et element på listen"},
    {CwbMriKeys_cwbmsg.CWB_MSG_OR,"eller"},
    {CwbMriKeys_cwbmsg.CWB_MSG_PRESESC,"Tryk på Esc, hvis du vil annullere"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INV_COM,"CWB0944 - Forkert kombination af programparametre"},
    {CwbMriKeys_cwbmsg.CWB_MSG_CNFGNF,"CWB0948 - %1$s er ikke fundet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_ABORT,"Tryk på Enter, hvis du vil fortsætte %1$s eller Esc, hvis du vil annullere"},
    {CwbMriKeys_cwbmsg.CWB_MSG_COPYRITE,"(C) Copyright IBM Corporation and Others 1984, 2010.  All rights reserved."},
    {CwbMriKeys_cwbmsg.CWB_MSG_GOVTUSERS1,"U.S. Government Users Restricted Rights - Use, duplication or disclosure"},
    {CwbMriKeys_cwbmsg.CWB_MSG_GOVTUSERS2,"  restricted by GSA ADP Schedule Contract with IBM Corp."},
    {CwbMriKeys_cwbmsg.CWB_MSG_LICENSED,"Licenseret materiale - tilhører IBM"},
    {CwbMriKeys_cwbmsg.CWB_MSG_VERREL,"Version %1$s  Release %2$s  Level %3$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_PCSUPP,"IBM i Access"},
    {CwbMriKeys_cwbmsg.CWB_MSG_ENTESC,"Tryk på Enter, hvis du vil fortsætte eller Esc, hvis du vil annullere"},
    {CwbMriKeys_cwbmsg.CWB_MSG_OS2,"OS/2"},
    {CwbMriKeys_cwbmsg.CWB_MSG_OPT_OS2,"Optimeret til Windows"},
    {CwbMriKeys_cwbmsg.CWB_MSG_FILE_EXISTS,"CWB0080 - Filen %1$s findes i forvejen"},
    {CwbMriKeys_cwbmsg.CWB_MSG_NO_ROUTER,"CWB0980 - routeren er ikke startet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVSYNTAX,"CWB0982 - Forkert syntaks i systemnavn"},
    {CwbMriKeys_cwbmsg.CWB_MSG_PRGM_END,"CWB0986 - System %1$s, program %2$s er afsluttet uventet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_FSD_NAME,"CWB0252 - Forsøger at få adgang til en ikke-eksisterende driver til filsystem"},
    {CwbMriKeys_cwbmsg.CWB_MSG_UERETCODE,"CWB0999 - Uventet fejl: uventet returkode %1$s "},
    {CwbMriKeys_cwbmsg.CWB_MSG_NETWORK_NAME,"Client Access-netværk"},
    {CwbMriKeys_cwbmsg.CWB_MSG_64BIT,"(64-bit)"},
    {CwbMriKeys_cwbmsg.CWB_MSG_32BIT,"(32-bit)"},

    {CwbMriKeys_cwbmsg.CWB_MSG_FILE_IO_ERROR, "CWB4018 - Filen  kan ikke åbnes %1$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_POINTER, "CWB4014 - Pointer er ugyldig"},
    {CwbMriKeys_cwbmsg.CWB_MSG_DIAGNOSTIC, "CWB4021 - Uventet fejl registreret af komponenten %1$s i linje %2$s i filen %3$s %4$s. Returkoden er= %5$s "},

    {CwbMriKeys_cwbmsg.CWB_MSG_BAD_NETWORK_PATH,"CWB0053 - Netværksstien er ikke fundet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_NETWORK_BUSY,"CWB0054 - Netværket er optaget, eller der er ikke flere ressourcer"},
    {CwbMriKeys_cwbmsg.CWB_MSG_DEVICE_NOT_EXIST,"CWB0055 - Netværksressourcen er ikke længere tilgængelig"},
    {CwbMriKeys_cwbmsg.CWB_MSG_UNEXPECTED_NETWORK_ERROR,"CWB0059 - Der er opstået en uventet netværksfejl"},
    {CwbMriKeys_cwbmsg.CWB_MSG_ALREADY_SETUP, "CWB4025 - Konfigurationen er allerede udført"},
    {CwbMriKeys_cwbmsg.CWB_MSG_CANNOT_START_PROCESS,"CWB4026 - Kan ikke starte %1$s. System har returneret fejlkode %2$s "},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_METHOD_PARM,"CWB8600 - Parameteren %1$s til metode %2$s er ikke korrekt"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PROPERTY_PARM,"CWB8601 - Parameteren %1$s til egenskaben %2$s er ikke korrekt"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PROPERTY_VALUE,"CWB8602 - Værdi til egnskab %1$s er ikke korrekt"},
    {CwbMriKeys_cwbmsg.CWB_MSG_OBJECT_NOT_INITIALIZED,"CWB8603 - Objektet %1$s er ikke initialiseret"},
    {CwbMriKeys_cwbmsg.CWB_MSG_OBJECT_ALREADY_INITIALIZED,"CWB8604 - Objektet %1$s er allerede initialiseret"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_DQ_ORDER,"CWB8605 - Objektet kan ikke få adgang til en %1$s-datakø"},
    {CwbMriKeys_cwbmsg.CWB_MSG_DATA_TRANSFER_REQUIRED,"CWB8606 - Dataoverførselsprogrammet skal installeres, før funktionen kan udføres"},
    {CwbMriKeys_cwbmsg.CWB_MSG_UNSUPPORTED_XFER_REQUEST,"CWB8607 - Filen med forespørgslen om dataoverførsel kan ikke anvendes af ActiveX-automationsobjekterne."},
    {CwbMriKeys_cwbmsg.CWB_MSG_ASYNC_REQUEST_ACTIVE,"CWB8608 - Funktionen kan ikke udføres, mens en asynkron aktivitet er aktiv for objektet."},
    {CwbMriKeys_cwbmsg.CWB_MSG_REQUEST_TIMED_OUT,"CWB8609 - Tidsfristen for forespørgslen er overskredet, før funktionen blev udført."},
    {CwbMriKeys_cwbmsg.CWB_MSG_CANNOT_SET_PROP_NOW,"CWB8610 - Egenskaben %1$s kan ikke angives nu."},
    {CwbMriKeys_cwbmsg.CWB_MSG_OBJ_STATE_NO_LONGER_VALID,"CWB8611 - Objekttilstanden er ikke længere gyldig."},
    {CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_PROBLEM,"Der er opstået et problem med %1$s (fejl %2$s).  %3$s"},

  };

  /**
   * ListResourceBundle calls this the first time any key is requested on a bundle instance, not on
   * every lookup. The rows are copied into an internal hash map at that point, and all later
   * lookups read only that map. Edits to this method or to the table take effect only in a newly
   * loaded bundle, and getBundle normally caches the bundles it has loaded.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the field itself rather than a copy, so every call hands back the same array
    // instance. A change made to that array after the bundle has built its map is not seen by
    // later lookups on the same bundle.
    return m_contents;
  }
}
