/*
 * Holds the Dutch translations for the IBM i Access message box, about dialog, taskbar exit
 * warning, sign-on and password-change progress text, and SSL key database prompts. Each row pairs
 * a CwbMriKeys_ca95msg constant with its string. ResourceBundle.getBundle selects this class for a
 * Dutch locale by its _nl suffix. On first lookup, ListResourceBundle calls getContents and loads
 * every pair into an internal map, so row order has no effect on results. The sign-on and password
 * wait messages use the java.util.Formatter placeholder %1$s, so whoever formats them must pass
 * one argument.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_nl;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca95msg;

import java.util.ListResourceBundle;

/**
 * The annotation holds the license notice as plain text and is not consulted during key lookup.
 */
@Copyright_nl("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_ca95msg_nl extends ListResourceBundle
{
  /**
   * Table of translatable resource text, one key and its translated string per entry.
   */
    private final Object[][] m_contents = new Object[][]
    {
  		{CwbMriKeys_ca95msg.STR_OK,							"OK"},
  		{CwbMriKeys_ca95msg.STR_CANCEL,						"Annuleren"},
  		{CwbMriKeys_ca95msg.STR_DEFAULT_TITLE,				"Berichtenvenster IBM i Access"},
		{CwbMriKeys_ca95msg.STR_MSGBOX_ERROR,				"Er is een fout opgetreden bij een poging een berichtenvenster af te beelden."},
  		
  		{CwbMriKeys_ca95msg.STR_DEF_ABOUT_TITLE,			"IBM i Access - Info"},
		{CwbMriKeys_ca95msg.STR_VERSION,					"Versie"},
		{CwbMriKeys_ca95msg.STR_RELEASE,					"Vrijgeven"},
		{CwbMriKeys_ca95msg.STR_LEVEL,						"Wijzigingsniveau"},
		{CwbMriKeys_ca95msg.STR_CA,							"IBM i Access"},
  		{CwbMriKeys_ca95msg.STR_TASKBAR_EXIT_WARNING,		"Het is niet aan te raden de IBM i Access-taakbalk te beëindigen.\\n\\nWilt u deze toepassing nu beëindigen?"},
  		{CwbMriKeys_ca95msg.STR_TASKBAR_EXIT_TITLE,			"IBM i Access-taakbalk"},
  		{CwbMriKeys_ca95msg.IDS_DFTUSER_TITLE,				"IBM i-aanmeldingsgegevens"},
  		{CwbMriKeys_ca95msg.IDS_WINDOWS_USERID_MSG,			"Uw Windows-gebruikersnaam bevat meer dan tien tekens en kan daarom niet worden gebruikt als IBM i-gebruikers-ID. Als u deze optie wilt gebruiken, moet u een nieuwe Windows-gebruikersnaam definiëren die voldoet aan de regels voor IBM i-gebruikers-ID's."},
  		{CwbMriKeys_ca95msg.IDS_DEFAULT_USERID_MSG,			"Geef een standaard gebruikers-ID op wanneer u deze optie kiest."},
  		{CwbMriKeys_ca95msg.IDS_SIGNON_WAIT_MSG,			"Aanmelden voor gebruiker %1$s..."},
  		{CwbMriKeys_ca95msg.IDS_CHGPWD_WAIT_MSG,			"Wachtwoord wordt gewijzigd voor gebruiker %1$s..."},
  		{CwbMriKeys_ca95msg.IDS_SSLPWD_TELNET,				"Voor SSL-clientverificatie voor 5250-emulatie is toegang tot de clientcertificaten vereist."},
  		{CwbMriKeys_ca95msg.IDS_SSLPWD_CA,					"Om certificaten die worden gebruikt door deze IBM i-certificaatgever betrouwbaar te maken, plaatst u de certificaatgever in de SSL-sleuteldatabase."},
  		{CwbMriKeys_ca95msg.IDS_SSLPWD_UPDATE_JAVA,			"Om de SSL-sleuteldatabase (Secure Sockets Layer) voor System i Navigator te vernieuwen."},
  		{CwbMriKeys_ca95msg.IDS_SSLPWD_NOPWD,				"Er is geen wachtwoord opgegeven."},
  		{CwbMriKeys_ca95msg.IDS_SSLPWD_TITLE,				"Vragen om wachtwoord voor sleuteldatabase"}
	};

   /**
    * Return the table of translated messages.
    */

    @Override
    public Object[][] getContents()
    {
       // No copy is made here. ListResourceBundle reads this array once when first queried and
       // throws NullPointerException if any key or value in it is null. A key missing from the
       // table makes getString consult the parent bundles and, failing those, throw
       // MissingResourceException.
       return m_contents;
    }
  
}
