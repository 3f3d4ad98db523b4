/*
 * Supplies Norwegian message text for the keys declared in CwbMriKeys_cwbmsg, as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class by its _no suffix for
 * the Norwegian locale. The inherited lookup calls getContents, loads every key/value row of the
 * single fixed array into its own map, and answers getString calls from that map. Keys missing
 * here fall back to the family's parent bundle, if one exists. Many values use java.util.Formatter
 * positional specifiers, so the number picks the argument: formatting the CWB0986 text with
 * ("SYS1", "PGM") gives "CWB0986 - Program PGM for system SYS1 avsluttet uventet".
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_no;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;

import java.util.ListResourceBundle;

@Copyright_no(
          "Licensed Materials - Property of IBM\n" +
          "5733-XJ1\n" +
          "(C) Copyright IBM Corp. 2012, 2014.\n" +
          "All Rights Reserved.\n" +
          "US Government Users Restricted Rights " +
          "- Use, duplication or disclosure restricted by GSA ADP Schedule " +
          "Contract with IBM Corp.\n")

public class CwbmResource_cwbmsg_no extends ListResourceBundle 
{
  private final Object[][] m_contents = {
    {CwbMriKeys_cwbmsg.CWB_MSG_COMMUNICATIONS_ERROR, "CWB4019 - Kommunikasjonsfeil"},
    {CwbMriKeys_cwbmsg.CWB_MSG_BUSY_DRIVE, "CWB0142 - Den oppgitte stasjonen er opptatt"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_LEVEL, "CWB0124 - Feil niv\u00E5"},
    {CwbMriKeys_cwbmsg.CWB_MSG_PROTECTION_VIOLATION, "CWB0115 - Databufferen er ikke i et segment som kan brukes"},
    {CwbMriKeys_cwbmsg.CWB_MSG_NET_WRITE_FAULT, "CWB0088 - Kommunikasjonsfeil ved sending av data til systemet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_ALREADY_ASSIGNED, "CWB0085 - Stasjonen er allerede tildelt"},
    {CwbMriKeys_cwbmsg.CWB_MSG_END_OF_FILE, "CWB0038 - Slutten av filen er n\u00E5dd"},
    {CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_SECURITY_ERROR, "CWB4004 - Det oppstod en sikkerhetsfeil for systemet %1$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_LICENSE_ERROR, "CWB4002 - Fikk ikke lisens for system %1$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_PROD_OR_COMP_NOT_SET, "CWB4003 - Det er ikke definert et produkt eller en komponent"},
    {CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_CONFIG_ERROR, "CWB4001 - Fikk ikke tilgang til konfigurasjonsfilen %1$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_GLOBAL_CFG_FAILED, "CWB4005 - Fikk ikke tilgang til global konfigurasjonsfil"},
    {CwbMriKeys_cwbmsg.CWB_MSG_PROD_RETRIEVE_FAILED, "CWB4006 - Fikk ikke hentet produktet %1$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_COMP_RETRIEVE_FAILED, "CWB4007 - Fikk ikke hentet komponenten %1$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_COMP_CFG_FAILED, "CWB4008 - Fikk ikke hentet komponentkonfigurasjonsfilen for %1$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_COMP_FIX_LEVEL_UPDATE_FAILED, "CWB4009 - Det oppstod en feil under oppdatering av rettelsesniv\u00E5et for komponenten %1$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_LIMITED_CAPABILITIES_USERID, "CWB4028 - Kunne ikke utf\u00F8re funksjonen, brukeren har begrensede bruksmuligheter"},
	{CwbMriKeys_cwbmsg.CWB_MSG_API_ERROR, "CWB4016 - %1$s te feilkoden %2$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_FUNCTION, "CWB0001 - Funksjonen %1$s er ugyldig"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PARAMETER, "CWB0087 - Parameteren %1$s er feil"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_API_PARAMETER, "CWB4011 - Parameteren %1$s for funksjon %2$s er feil"},
    {CwbMriKeys_cwbmsg.CWB_MSG_HOST_NOT_FOUND, "CWB4012 - Systemet %1$s er ugyldig eller inaktivt"},
	{CwbMriKeys_cwbmsg.CWB_MSG_NOT_COMPATIBLE, "CWB4013 - %1$s m\u00E5 v\u00E6re versjon %2$s, utgave %3$s, niv\u00E5 %4$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_PATH_NOT_FOUND, "CWB0003 - Banen ble ikke funnet"},
	{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_HANDLE, "CWB0006 - Referansen %1$s er feil"},
	{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_API_HANDLE, "CWB4010 - Referansen %1$s for funksjon %2$s er feil"},  
	{CwbMriKeys_cwbmsg.CWB_MSG_BUFFER_OVERFLOW, "CWB0111 - En buffer sendt til et systemkall er for liten til \u00E5 lagre returdata"},
	{CwbMriKeys_cwbmsg.CWB_MSG_NOT_ENOUGH_MEMORY, "CWB0008 - Utilstrekkelige PC-ressurser"},
	{CwbMriKeys_cwbmsg.CWB_MSG_CA_NOT_STARTED, "CWB4017 - Kan ikke fortsette: IBM i Access er ikke startet"},
	{CwbMriKeys_cwbmsg.CWB_MSG_SERVER_PROGRAM_NOT_FOUND, "CWB4015 - IBM i-programmet %1$s ble ikke funnet"},
	{CwbMriKeys_cwbmsg.CWB_MSG_RUNTIME_CONSTRUCTOR_FAILED, "CWB4020 - Det er ikke nok ressurser til at funksjonen %1$s kan utf\u00F8res"},
	{CwbMriKeys_cwbmsg.CWB_MSG_USER_CANCELLED_COMMAND, "CWB4000 - Kommandoen ble avbrutt p\u00E5 brukerens foresp\u00F8rsel"},
	{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_UNICODE, "CWB0089 - UNICODE-tegn kan ikke konverteres"},
	{CwbMriKeys_cwbmsg.CWB_MSG_CPIC_VERSION_ERROR, "CWB4022 - Full duplekssamtale st\u00F8ttes ikke"},
	{CwbMriKeys_cwbmsg.CWB_MSG_NO_VIEWER, "CWB4023 - Visningsprogram for AFP-arbeidsomr\u00E5de er ikke tilgjengelig"},
	{CwbMriKeys_cwbmsg.CWB_MSG_MODULE_NOT_LOADABLE, "CWB4024 - Modulen %1$s ble ikke lastet, rc = %2$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_CACC_OS2, "Client Access/400 for OS/2"},
    {CwbMriKeys_cwbmsg.CWB_MSG_NOT_PKG, "CWB0823 - Den oppgitte filen er ikke en pakkefil"},
    {CwbMriKeys_cwbmsg.CWB_MSG_HLP_NFOUND, "CWB0857 - Hjelpefilen ble ikke funnet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_REQUIRE_OS2, "CWB0858 - Dette programmet krever OS/2"},
  	{CwbMriKeys_cwbmsg.CWB_MSG_ACCESS_DENIED, "CWB0005 - Tilgang ble nektet"},
  	{CwbMriKeys_cwbmsg.CWB_MSG_YES, "Ja"},
  	{CwbMriKeys_cwbmsg.CWB_MSG_NO, "Nei"},
    {CwbMriKeys_cwbmsg.CWB_MSG_SHR_VIOLAT, "CWB0905 - Brudd p\u00E5 fildelingsregler"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INV_DRIVE, "CWB0015 - Det er oppgitt feil stasjon"},
    {CwbMriKeys_cwbmsg.CWB_MSG_CHANGE_DRIVE, "CWB0913 - Sett inn disketten for stasjon %1$s og trykk p\u00E5 Enter for \u00E5 fortsette"},
    {CwbMriKeys_cwbmsg.CWB_MSG_FILE_NOT_FOUND, "CWB0002 - Filen %1$s ble ikke funnet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_DRIVE_NOT_READY, "CWB0021 - Stasjonen er ikke klar"},
    {CwbMriKeys_cwbmsg.CWB_MSG_DIRENT_NAVAIL, "CWB0916 - Katalogposten er ikke tilgjengelig"},
    {CwbMriKeys_cwbmsg.CWB_MSG_WRITE_PROT, "CWB0917 - Kan ikke skrive til PC-filen. Lageret er skrivebeskyttet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_READ_ONLY, "CWB0920 - Kan ikke skrive til PC-filen, fordi den bare kan leses"},
    {CwbMriKeys_cwbmsg.CWB_MSG_WRITE_FAULT, "CWB0924 - Det er gjort en skrivefeil"},
    {CwbMriKeys_cwbmsg.CWB_MSG_READ_FAULT,  "CWB0925 - Det er gjort en lesefeil"},
    {CwbMriKeys_cwbmsg.CWB_MSG_GENERAL_FAILURE, "CWB0031 - Generell feil p\u00E5 platelager eller diskett"},
	{CwbMriKeys_cwbmsg.CWB_MSG_GEN_OS_ERR, "CWB0930 - Operativsystemet returnerte feilkoden %1$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_TBL_INVENT, "CWB0932 - %1$s: Ugyldig verdi i konfigurasjonsfilen"},
    {CwbMriKeys_cwbmsg.CWB_MSG_SELECT_LIST, "Velg en post p\u00E5 listen"},
    {CwbMriKeys_cwbmsg.CWB_MSG_OR, "eller"},
    {CwbMriKeys_cwbmsg.CWB_MSG_PRESESC, "trykk p\u00E5 Esc for \u00E5 avbryte"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INV_COM, "CWB0944 - Ugyldig kombinasjon av programvalg"},
    {CwbMriKeys_cwbmsg.CWB_MSG_CNFGNF, "CWB0948 - %1$s ble ikke funnet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_ABORT, "Trykk p\u00E5 Enter for \u00E5 fortsette med %1$s eller Esc for \u00E5 avbryte"},
    {CwbMriKeys_cwbmsg.CWB_MSG_COPYRITE, "(C) Copyright IBM Corporation and Others 1984, 2010.  All rights reserved."},
    {CwbMriKeys_cwbmsg.CWB_MSG_GOVTUSERS1, "U.S. Government Users Restricted Rights - Use, duplication or disclosure"},
    {CwbMriKeys_cwbmsg.CWB_MSG_GOVTUSERS2, "  restricted by GSA ADP Schedule Contract with IBM Corp."},
    {CwbMriKeys_cwbmsg.CWB_MSG_LICENSED, "Licensed Materials - Property of IBM"},
    {CwbMriKeys_cwbmsg.CWB_MSG_VERREL, "Versjon %1$s, utgave %2$s, niv\u00E5 %3$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_PCSUPP, "IBM i Access"},
    {CwbMriKeys_cwbmsg.CWB_MSG_ENTESC, "Trykk p\u00E5 Enter for \u00E5 fortsette eller Esc for \u00E5 avbryte"},
    {CwbMriKeys_cwbmsg.CWB_MSG_OS2, "Operativsystem/2"},
	{CwbMriKeys_cwbmsg.CWB_MSG_OPT_OS2,"Optimalisert for Windows"},
    {CwbMriKeys_cwbmsg.CWB_MSG_FILE_EXISTS, "CWB0080 - Filen %1$s finnes fra f\u00F8r"},
    {CwbMriKeys_cwbmsg.CWB_MSG_NO_ROUTER, "CWB0980 - ruteren er ikke startet"},
    {CwbMriKeys_cwbmsg.CWB_MSG_INVSYNTAX, "CWB0982 - Feil syntaks for systemnavnet"},
	{CwbMriKeys_cwbmsg.CWB_MSG_PRGM_END, "CWB0986 - Program %2$s for system %1$s avsluttet uventet"},
	{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_FSD_NAME, "CWB0252 - Fors\u00F8ker \u00E5 f\u00E5 tilgang til et ikke-eksisterende styreprogram for filsystem"},	
	{CwbMriKeys_cwbmsg.CWB_MSG_UERETCODE, "CWB0999 - Uforutsett feil: uforutsett returkode %1$s"},
    {CwbMriKeys_cwbmsg.CWB_MSG_NETWORK_NAME, "Client Access-nettverk"},
    {CwbMriKeys_cwbmsg.CWB_MSG_64BIT, "(64-biters)"},
    {CwbMriKeys_cwbmsg.CWB_MSG_32BIT, "(32-biters)"},

	{CwbMriKeys_cwbmsg.CWB_MSG_FILE_IO_ERROR, "CWB4018 - Kan ikke \u00E5pne filen %1$s"},
	{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_POINTER, "CWB4014 - Pekeren er ugyldig"},
	{CwbMriKeys_cwbmsg.CWB_MSG_DIAGNOSTIC, "CWB4021 - Uforutsett feil funnet av komponenten %1$s p\u00E5 linje %2$s, i fil %3$s  %4$s. Returkode = %5$s"},
	{CwbMriKeys_cwbmsg.CWB_MSG_BAD_NETWORK_PATH, "CWB0053 - Nettverksbanen ble ikke funnet"},
	{CwbMriKeys_cwbmsg.CWB_MSG_NETWORK_BUSY, "CWB0054 - Nettverket er opptatt eller mangler ressurser"},
	{CwbMriKeys_cwbmsg.CWB_MSG_DEVICE_NOT_EXIST, "CWB0055 - Nettverksressursen er ikke lenger tilgjengelig"},
	{CwbMriKeys_cwbmsg.CWB_MSG_UNEXPECTED_NETWORK_ERROR, "CWB0059 - Det oppstod en uforutsett nettverksfeil"},
	{CwbMriKeys_cwbmsg.CWB_MSG_ALREADY_SETUP, "CWB4025 - Konfigureringsoperasjonen er allerede utf\u00F8rt"},
	{CwbMriKeys_cwbmsg.CWB_MSG_CANNOT_START_PROCESS, "CWB4026 - Kunne ikke starte %1$s. Systemreturkode %2$s"},
	
	{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_METHOD_PARM, "CWB8600 - Parameteren %1$s i metoden %2$s er feil"},
	{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PROPERTY_PARM, "CWB8601 - Parameteren %1$s for egenskapen %2$s er feil"},
	{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PROPERTY_VALUE, "CWB8602 - Verdien for egenskapen %1$s er feil"},
	{CwbMriKeys_cwbmsg.CWB_MSG_OBJECT_NOT_INITIALIZED, "CWB8603 - Objektet %1$s er ikke initialisert"},
	{CwbMriKeys_cwbmsg.CWB_MSG_OBJECT_ALREADY_INITIALIZED, "CWB8604 - Objektet %1$s er allerede initialisert"},
	{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_DQ_ORDER, "CWB8605 - Objektet f\u00E5r ikke tilgang til en %1$s datak\u00F8"},
	
	{CwbMriKeys_cwbmsg.CWB_MSG_DATA_TRANSFER_REQUIRED, "CWB8606 - Dataoverf\u00F8ring m\u00E5 v\u00E6re installert n\u00E5r du skal utf\u00F8re denne funksjonen."},
	{CwbMriKeys_cwbmsg.CWB_MSG_UNSUPPORTED_XFER_REQUEST, "CWB8607 - Overf\u00F8ringsforesp\u00F8rselsfilen for dataoverf\u00F8ring som er oppgitt, st\u00F8ttes ikke av ActiveX-automatiseringsobjekter."},
	{CwbMriKeys_cwbmsg.CWB_MSG_ASYNC_REQUEST_ACTIVE, "CWB8608 - Foresp\u00F8rselen kan ikke fullf\u00F8res mens en asynkron operasjon er aktiv for dette objektet."},
	{CwbMriKeys_cwbmsg.CWB_MSG_REQUEST_TIMED_OUT, "CWB8609 - Foresp\u00F8rselen ble tidsavbrutt f\u00F8r den var fullf\u00F8rt."},
	{CwbMriKeys_cwbmsg.CWB_MSG_CANNOT_SET_PROP_NOW, "CWB8610 - %1$s-egenskapen kan ikke defineres n\u00E5."},
	{CwbMriKeys_cwbmsg.CWB_MSG_OBJ_STATE_NO_LONGER_VALID, "CWB8611 - Objekttilstanden er ikke lenger gyldig."},
	
    {CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_PROBLEM,"Det oppstod et problem med %1$s (feil %2$s).  %3$s"}
  };

  /**
   * ListResourceBundle calls this when it builds its lookup map on the first query of this bundle
   * instance, not on every getString call. The rows returned become the whole key set of this
   * bundle. A key not listed here is not an error at this level: lookup moves on to the parent
   * bundle, and only when no bundle in the chain has the key does getString throw
   * MissingResourceException.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the field's array itself rather than building a new one for each call. The inherited
    // loader reads the rows only while filling its map, so changing a row after the first lookup
    // would not change what this bundle instance returns.
    return m_contents;
  }
}
