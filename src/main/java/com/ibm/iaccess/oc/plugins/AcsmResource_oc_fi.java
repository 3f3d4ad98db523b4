package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright_fi;

import java.util.ListResourceBundle;

/**
 * Finnish-language strings for the console plugin, keyed by the AcsMriKeys_oc constants.
 * ResourceBundle finds this class by name: the "_fi" suffix on the base name "AcsmResource_oc" is
 * what makes it the bundle for the Finnish locale, so renaming the class or moving its package
 * stops it from being found. When a parent bundle exists, any key missing here is looked up in
 * that parent instead, so a key left out of this table shows the parent's text rather than
 * failing. Every placeholder in these values must keep the same index, conversion and syntax as
 * the matching entry in the other language bundles. Callers format every language with the same
 * argument list, so a mismatch only shows up at run time in this locale.
 */
@Copyright_fi
(
    "Licensed Materials - Property of Example Vendor\n" +
    "5733-XJ1\n" +
    "(C) Copyright Example Vendor 2012, 2014.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with Example Vendor.\n"
)
public class AcsmResource_oc_fi extends ListResourceBundle
{
  // Return the array of string constants.
  @Override
  protected Object[][] getContents()   
  {
    // This returns the shared static array itself, not a copy. ListResourceBundle reads it once,
    // the first time a key is looked up, and builds its own lookup table from it. Changing the
    // array's contents after that first lookup has no effect on what the bundle returns.
    return m_contents;  
  }

  private static final Object[][] m_contents =
  {
    // Translators: the label when signing on to the DST or SST.
    {
      AcsMriKeys_oc.DSTUID_LABEL,
      "Huoltoty\u00f6kalujen k\u00e4ytt\u00e4j\u00e4:"
    },

    // Translators: the label when signing on to the DST or SST.
    {
      AcsMriKeys_oc.DSTPWD_LABEL,
      "Salasana:"
    },

    // Translators: the label when changing the DST or SST password.
    {
      AcsMriKeys_oc.DSTCURPWD_LABEL,
      "Nykyinen salasana:"
    },
    
    // Translators: the label when changing the DST or SST password.
    {
      AcsMriKeys_oc.DSTNEWPWD_LABEL,
      "Uusi salasana:"
    },

    // Translators: the label when changing the DST or SST password.
    {
      AcsMriKeys_oc.DSTCONFPWD_LABEL,
      "Vahvista salasana:"
    },

    // Translators: the dialog title when signing on to the DST or SST.    
    {
      AcsMriKeys_oc.SIGNON_DLG_TITLE,
      "Sis\u00e4\u00e4nkirjaus kohteeseen %1$s"
    },

    // Translators: the dialog title when changing the DST or SST password.    
    {
      AcsMriKeys_oc.CHGPWD_DLG_TITLE,
      "Muuta huoltoty\u00f6kalujen k\u00e4ytt\u00e4j\u00e4n salasanaa %1$s"
    },

    // Translators: The title of the control panel for the console
    {
      AcsMriKeys_oc.VCP_TITLE,
      "Kohteen %1$s n\u00e4enn\u00e4isohjaustaulu"
    },
    
    // Translators: Displayed while connecting to a System i
    {
      AcsMriKeys_oc.VCP_CONNSTAT_TRYING,
      "Yritys meneill\u00e4\u00e4n..."
    },
    
    // Translators: The title of the System Reference Codes for a 9406.
    {
      AcsMriKeys_oc.VCP_SRC_TITLE,
      "J\u00e4rjestelm\u00e4n viitekoodit"
    },
    
    // Translators: The label for the IPL mode in the VCP
    {
      AcsMriKeys_oc.VCP_IPL_MODE_LABEL,
      "Alkulataustila:"
    },
    
    // Translators: If there is an unknown IPL mode on a 9406
    {
      AcsMriKeys_oc.VCP_IPL_MODE_UNKNOWN,
      "tuntematon"
    },
       
    // Translators: The secure IPL mode value. This comes after the
    // "IPL Mode" label.
    {
      AcsMriKeys_oc.VCP_IPL_MODE_SECURE,
      "Suojattu"
    },
    
    // Translators: The IPL mode value on a 9406. This comes after the
    // "IPL Mode" label.
    {
      AcsMriKeys_oc.VCP_IPL_MODE_MANUAL,
      "Manuaalinen"
    },
    
    // Translators: The IPL mode value on a 9406. This comes after the
    // "IPL Mode" label.
    {
      AcsMriKeys_oc.VCP_IPL_MODE_NORMAL,
      "Normaali"
    },
    
    // Translators: The IPL mode value on a 9406. This comes after the
    // "IPL Mode" label.
    {
      AcsMriKeys_oc.VCP_IPL_MODE_AUTO,
      "Automaattinen"
    },
    
    // Translators: The label for the IPL type in the VCP
    {
      AcsMriKeys_oc.VCP_IPL_TYPE_LABEL,
      "Alkulatauslaji:"
    },
    
    // Translators: The label for the connection status
    {
      AcsMriKeys_oc.VCP_CONNECTED_LABEL,
      "Yhteys muodostettu:"
    },
    
    // Translators: The status of an IPL mode button. When the button is
    // pressed an IPL mode is queued for that key position
    {
      AcsMriKeys_oc.VCP_GO_BUTTON,
      "Siirry"
    },

    // Translators: The label for the button to change the IPL mode for the specified key position      
    {
      AcsMriKeys_oc.VCP_CHANGE_BUTTON,
      "M&uuta"
    },
    
    // Translators: Used when there is a warning that a function may affect
    // system operations. This comes before a warning message.
    {
      AcsMriKeys_oc.VCP_ATTENTION,
      "Huomio!"
    },
    
    // Translators: When the menu item is selected, a message is displayed 
    // followed by a message specifying the machine type.
    {
      AcsMriKeys_oc.VCP_MACH_TYPE_LABEL,
      "Laitetyyppi"
    },
    
    // Translators: When the menu item is selected, a message is displayed 
    // followed by a message specifying the machine model.
    {
      AcsMriKeys_oc.VCP_MACH_MODEL_LABEL,
      "Malli:"
    },
    
    // Translators: When the menu item is selected, a message is displayed 
    // followed by a message specifying the system's serial number.
    {
      AcsMriKeys_oc.SERIALNUM_LABEL,
      "Sarjanumero:"
    },

    // Translators: When the menu item is selected, a message is displayed 
    // followed by a message specifying the partition ID.
    {
      AcsMriKeys_oc.PARTITIONID_LABEL,
      "Osion tunnus:"
    },

    // Translators: The name of a control panel function
    {
      AcsMriKeys_oc.POWEROFF,
      "Sulje j\u00e4rjestelm\u00e4"
    },
    
    // Translators: The name of a control panel function
    {
      AcsMriKeys_oc.IPLMODEA,
      "Aseta alkulatauspuoleksi 'A'"
    },
    
    // Translators: The name of a control panel function
    {
      AcsMriKeys_oc.IPLMODEB,
      "Aseta alkulatauspuoleksi 'B'"
    },
    
    // Translators: The name of a control panel function
    {
      AcsMriKeys_oc.IPLMODEC,
      "Aseta alkulatauspuoleksi 'C'"
    },
    
    // Translators: The name of a control panel function
    {
      AcsMriKeys_oc.IPLMODED,
      "Aseta alkulatauspuoleksi 'D'"
    },
    
    // Translators: The name of a control panel function
    {
      AcsMriKeys_oc.SETIPLKEYNORMAL,
      "Aseta alkulataustilaksi normaali"
    },
    
    // Translators: The name of a control panel function
    {
      AcsMriKeys_oc.SETIPLKEYMANUAL,
      "Aseta alkulataustilaksi manuaalinen"
    },
    
    // Translators: The name of a control panel function   
    {
      AcsMriKeys_oc.IPLRESTART,
      "Aloita heti uudelleen (toiminto 3)"
    },
    
    // Translators: The name of a control panel function
    {
      AcsMriKeys_oc.POWERDOWNIMMED,
      "Sulje heti (toiminto 8)"
    },
    
    // Translators: The name of a control panel function
    {
      AcsMriKeys_oc.FORCEDST,
      "Aktivoi DST-huoltoty\u00f6kalu (toiminto 21)"
    },

    // Translators: The name of a control panel function
    {
      AcsMriKeys_oc.FORCEMSD,
      "Aloita uudelleen vedoksen aloituksen j\u00e4lkeen (toiminto 22)"
    },
    
    // Translators: The name of a control panel function
    {
      AcsMriKeys_oc.RETRYMSDIPL,
      "Yrit\u00e4 uudelleen osion vedosta (toiminto 34)"
    },
   
    // Translators: The name of a control panel function
    {
      AcsMriKeys_oc.DISABLEREMSUPT,
      "Poista k\u00e4yt\u00f6st\u00e4 et\u00e4tuki (toiminto 65)"
    },

    // Translators: The name of a control panel function
    {
      AcsMriKeys_oc.ENABLEREMSUPT,
      "Ota k\u00e4ytt\u00f6\u00f6n et\u00e4tuki (toiminto 66)"
    },

    // Translators: The name of a control panel function
    {
      AcsMriKeys_oc.IOPRESTART,
      "Levyaseman siirr\u00e4nt\u00e4suorittimen palautus tai lataus uudelleen (toiminto 67)"
    },

    // Translators: The name of a control panel function
    {
      AcsMriKeys_oc.POWEROFFDOMAIN,
      "Sulje verkkoalue (toiminto 68)"
    },

    // Translators: The name of a control panel function
    {
      AcsMriKeys_oc.POWERONDOMAIN,
      "Kytke verkkoalue (toiminto 69)"
    },
    
    // Translators: used in a confirm dialog on VCP
    {
      AcsMriKeys_oc.POWEROFF_CONFIRM,
      "T\u00e4m\u00e4 sulkee laitteen."
    },

    // Translators: used in a confirm dialog on VCP
    {
      AcsMriKeys_oc.IPLRESTART_CONFIRM,
      "T\u00e4m\u00e4 aloittaa laitteen uudelleen."
    },
    
    // Translators: used in a confirm dialog on VCP
    {
      AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM,
      "T\u00e4m\u00e4 sulkee heti laitteen."
    },

    // Translators: used in a confirm dialog on VCP
    {
      AcsMriKeys_oc.FORCEMSD_CONFIRM,
      "T\u00e4m\u00e4 pakottaa p\u00e4\u00e4muistin vedostuksen."
    },

    // Translators: used in a confirm dialog on VCP
    {
      AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM,
      "T\u00e4m\u00e4 toteuttaa verkkoalueen samanaikaisen sulkemisen yll\u00e4pitoa varten."
    },

    // Translators: used in a confirm dialog on VCP
    {
      AcsMriKeys_oc.POWERONDOMAIN_CONFIRM,
      "T\u00e4m\u00e4 toteuttaa verkkoalueen samanaikaisen aloituksen yll\u00e4pitoa varten."
    },

    // Translators: this is one of the DST service functions.
    {
      AcsMriKeys_oc.CONSOLESERVICEFUNCTION,
      "Toteuta ohjausp\u00e4\u00e4tteen yll\u00e4pitotoiminto (65+21)"
    },
    
    // Translators: The dialog title for configuring the console service tools
    {
      AcsMriKeys_oc.CONFIGURECONSOLE_TITLE,
      "M\u00e4\u00e4rit\u00e4 j\u00e4rjestelm\u00e4n $SYSNAME$ ohjausp\u00e4\u00e4tteen kokoonpano"
    },

    // Translators: A detailed explanation of the console hostname
    // Variables beginning with $ will be replaced with other text.
    // $SYSNAME$ = Product brand name or generic system name
    {
      AcsMriKeys_oc.PANELHOSTNAME_EXPLAIN,
      "Jotta voisit m\u00e4\u00e4ritt\u00e4\u00e4 ohjausp\u00e4\u00e4tteen yhteyden, m\u00e4\u00e4rit\u00e4 j\u00e4rjestelm\u00e4n $SYSNAME$ koneen huoltonimi. Jos yhteytt\u00e4 ei ole liitetty tai m\u00e4\u00e4ritetty aikaisemmin, liit\u00e4t yhteyden nimen ja verkon tiedot t\u00e4m\u00e4n ohjatun toiminnon avulla.\n" +
      "\n" +
      "Jos kokoonpano on m\u00e4\u00e4ritetty aiemmin, k\u00e4yt\u00e4 DST-huoltoty\u00f6kalussa m\u00e4\u00e4ritetty\u00e4 koneen huoltonime\u00e4.  Saat koneen huoltonimen selville siirtym\u00e4ll\u00e4 DST-ohjelman Configuration Service Tools Adapter -n\u00e4ytt\u00f6\u00f6n.\n" +
      "\n" +
      "Huomautus: Koneen huoltonimi osoittaa ohjausp\u00e4\u00e4tett\u00e4 varten k\u00e4ytett\u00e4v\u00e4n kortin.  Se ei saa olla j\u00e4rjestelm\u00e4ss\u00e4 $SYSNAME$ aiemmin m\u00e4\u00e4ritetyn kokoonpanon TCP/IP-osoite eik\u00e4 ty\u00f6aseman nimi.\n" +
      "\n" +
      "Anna j\u00e4rjestelm\u00e4n koneen huoltonimi tai IP-osoite."
    },
    
    // Translators: A label for a hostname or IP field
    {
      AcsMriKeys_oc.SERVICENAME_LABEL,
      "Koneen huoltonimi:"
    },
    
    // Translators: A label for the service TCP address
    {
      AcsMriKeys_oc.SERVICEADDR_LABEL,
      "Huollon TCP/IP-osoite:"
    },
    
    // Translators: Explain what to do in the console locator dialog
    {
      AcsMriKeys_oc.PANELDETAILS_EXPLAIN,
      "Anna tai tarkista huollon TCP/IP-tiedot."
    },
    
    // Translators: The label for the service network mask
    {
      AcsMriKeys_oc.SERVICE_NETMASK_LABEL,
      "Huollon aliverkon peite:"
    },
    
    // Translators: The label for the service gateway address
    {
      AcsMriKeys_oc.SERVICE_GATEWAY_LABEL,
      "Huollon yhdysk\u00e4yt\u00e4v\u00e4n osoite:"
    },
    
    // Translators: Text indicating that the configuration was successful
    {
      AcsMriKeys_oc.PANELSUCCESSFULOLD_EXPLAIN,
      "J\u00e4rjestelm\u00e4n $SYSNAME$ huollon TCP/IP-tietojen m\u00e4\u00e4ritys onnistui.\n" +
      "\n" +
      "Kun valitset \"Valmis-vaihtoehdon,\" j\u00e4rjestelm\u00e4 kehottaa tallentamaan t\u00e4m\u00e4n kokoonpanon."
    },
    
    // Translators: Text displayed while the panel is connecting
    {
      AcsMriKeys_oc.PANELWAITING_EXPLAIN,
      "Ohjelma yritt\u00e4\u00e4 viesti\u00e4 j\u00e4rjestelm\u00e4n kanssa ja tarkistaa sen kokoonpanon. Odota..."
    },

    // Translators: The label for the menu 
    {
      AcsMriKeys_oc.DISCOVERY_MENU,
      "Haku"
    },

    // Translators: The label for the menu item 
    {
      AcsMriKeys_oc.DISCOVERNOW_ITEM,
      "Hae nyt"
    },

    // Translators: The label for the menu  
    {
      AcsMriKeys_oc.SYSTEM_MENU,
      "J\u00e4rjestelm\u00e4"
    },

    // Translators: The label for the menu item 
    {
      AcsMriKeys_oc.CONFIGURE_ITEM, 
      "M\u00e4\u00e4rit\u00e4..."
    }, 
  
    // Translators: The label for the menu item 
    {
      AcsMriKeys_oc.PROBEINFO_ITEM,
      "Etsi tietoja..."
    }, 

    // Translators: The label for the menu item 
    {
      AcsMriKeys_oc.SAVE_ITEM, 
      "Tallenna..."
    },

    // Translators: The title of a console locator dialog      
    {
      AcsMriKeys_oc.CONSOLELOCATOR_TITLE,
      "Ohjausp\u00e4\u00e4tteen paikannin"
    }, 
    
    // Translators: a button label    
    {
      AcsMriKeys_oc.SEARCH_BUTTON,
      "Hae"
    }, 
    
    // Translators: a button label    
    {
      AcsMriKeys_oc.CONFIGURE_BUTTON,
      "M\u00e4\u00e4rit\u00e4 kokoonpano"
    }, 
      
    // Translators: a button label
    {
      AcsMriKeys_oc.CLOSE_BUTTON, 
      "Sulje"
    },

    // Translators: the status of console service tools discovery      
    {
      AcsMriKeys_oc.DISCOVERYSTATUS_TEXT, 
      "L\u00f6ydettyj\u00e4 j\u00e4rjestelmi\u00e4: %1$d \t Vastaanotettuja paketteja: %2$d (%3$s)"
    },

    // Translators: a status string
    {
      AcsMriKeys_oc.STATUSLISTENING, 
      "Kuuntelussa"
    },

    // Translators: a status string
    {
      AcsMriKeys_oc.STATUSNOTLISTENING, 
      "Ei kuuntelussa"
    },

    // Translators: Dialog used to save a system, creating a new system configuration
    // or adding a system to a previously defined configuration.
    // %1$s is replaced by the system name.
    {
      AcsMriKeys_oc.DISCOVERSAVESYS_TITLE,
      "Tallenna j\u00e4rjestelm\u00e4 %1$s"
    },
    // Translators: Options header     
    {
      AcsMriKeys_oc.OPTIONS_GROUPTITLE,
      "Asetukset"
    },
    // Translators: Create a new configuration  
    // %1$s will be replaced by the new configuration name
    {
      AcsMriKeys_oc.NEWCONFIG_RADIO, 
      "Tallenna uuteen kokoonpanoon 'STS=%1$s'"
    }, 
    
    // Translators: option     
    {
      AcsMriKeys_oc.EXISTINGCONFIG_RADIO,
      "Tallenna aiemmin m\u00e4\u00e4ritettyyn kokoonpanoon:"
    }, 
    
    // Translators: Link discovery item. This is a location in a list.
    // Located in configuration dialog
    {
      AcsMriKeys_oc.FROM_BROADCAST,
      "Kokoonpanon yleisjakelu"
    },
    
    // Translators: Link discovery item. This is a location in a list.
    // Located in configuration dialog
    {
      AcsMriKeys_oc.FROM_DISCOVERY,
      "Toteutettu haku"     
    },
    
    // Translators: Link discovery item. This is a location in a list.
    // Located in configuration dialog
    {
      AcsMriKeys_oc.FROM_TCP_SCAN,
      "TCP-alueen l\u00e4pik\u00e4ynti"
    },

    // Translators: Link discovery item. This is a location in a list.
    // Located in configuration dialog
    {
      AcsMriKeys_oc.FROM_EXISTING,
      "Aiemmin m\u00e4\u00e4ritetty kokoonpano"
    },

    // Translators: Link discovery item. This is a location in a list.
    // Located in configuration dialog
    
    {
      AcsMriKeys_oc.FROM_MANUAL,
      "Manuaalinen kokoonpano"
    },
   
    // Translators: A message that the OK button has been pressed but the
    // partition ID has not been specified.  This is displayed on a message
    // dialog and must conform to the restrictions of the dialog text size.
    {
      AcsMriKeys_oc.MSG_PARTITION_ID_NOT_SPECIFIED, 
      "MSGOC0003 - Osion tunnusta ei ole m\u00e4\u00e4ritetty."
    },

    // Translators: A message that the OK button has been pressed but the
    // gateway has not been specified.  This is displayed on a message
    // dialog and must conform to the restrictions of the dialog text size.
    {
      AcsMriKeys_oc.MSG_GATEWAY_NOT_SPECIFIED, 
      "MSGOC0002 - Oletusyhdysk\u00e4yt\u00e4v\u00e4\u00e4 ei ole m\u00e4\u00e4ritetty."
    },

    // Translators: A message that the OK button has been pressed but the
    // subnet mask has not been specified.  This is displayed on a message
    // dialog and must conform to the restrictions of the dialog text size.
    {
      AcsMriKeys_oc.MSG_SUBNET_NOT_SPECIFIED,
      "MSGOC0001 - Aliverkon peitett\u00e4 ei ole m\u00e4\u00e4ritetty."
    },

    // Translators: A message that the user is trying to connect with an
    // invalid user ID.
    {
      AcsMriKeys_oc.MSG_INVALID_USER,
      "MSGOC0004 - K\u00e4ytt\u00e4j\u00e4 {0} ei kelpaa."
    },

    // Translators: A message that the user ID is not valid in this
    // context.
    {
      AcsMriKeys_oc.MSG_USER_NOT_AUTHORIZED,
      "MSGOC0005 - K\u00e4ytt\u00e4j\u00e4ll\u00e4 {0} ei ole valtuuksia."
    },

    // Translators: The name of the product.
    {
      AcsMriKeys_oc.OPCON_NAME,
      "Operations Console -ohjausp\u00e4\u00e4te"
    },

    // Translators: Inquiry message.
    // This line displays when the user tries to close the window 
    // with no system defined.
    {
      AcsMriKeys_oc.INQMSG_NO_SYS_SAVED_WINCLOSING,
      "J\u00e4rjestelmi\u00e4 ei ole m\u00e4\u00e4ritetty. Haluatko varmasti sulkea t\u00e4m\u00e4n ikkunan?"
    },

    // Translators: A message that the OK button has been pressed but the
    // gateway has been specified in the wrong format. This is displayed on a message
    // dialog and must conform to the restrictions of the dialog text size.
    {
      AcsMriKeys_oc.MSG_GATEWAY_SPECIFIED_INVALID,  
      "MSGOC0006 - M\u00e4\u00e4ritetty yhdysk\u00e4yt\u00e4v\u00e4osoite ei kelpaa."
    },

    // Translators: A message that the OK button has been pressed but the
    // subnet mask has been specified in the wrong format.  This is displayed on a message
    // dialog and must conform to the restrictions of the dialog text size.
    {
      AcsMriKeys_oc.MSG_SUBNET_SPECIFIED_INVALID,
      "MSGOC0007 - M\u00e4\u00e4ritetty aliverkon peite ei kelpaa."
    },

    // Translators: A message that the user has specified a password longer
    // than 8 characters.
    {
      AcsMriKeys_oc.MSG_PW_LONGERTHAN_8,
      "MSGOC0007 - Salasanan enimm\u00e4ispituus on kahdeksan merkki\u00e4."
    },

    /////////////////////////////////////////////////////////////////
    // Emulator related strings
    /////////////////////////////////////////////////////////////////
    // Translators: Text indicating that the emulator and console are
    // connecting.
    {
      AcsMriKeys_oc.CONNECTING_ELLIPSIS,
      "Yhteyden muodostus on meneill\u00e4\u00e4n..."
    },

    // Translators: message indicating that the emulation session is
    // in the process of connecting.
    {
      AcsMriKeys_oc.MSG_CONNECTING_PLEASEWAIT,
      "Odota, kunnes j\u00e4rjestelm\u00e4\u00e4n on muodostettu yhteys."
    },

    // Translators: Text indicating that the emulator is not running.
    {
      AcsMriKeys_oc.EMMA_INACTIVE,
      "Ei aktiivinen"
    },

    // Translators: Text indicating that the console is waiting for
    // the emulation connection.
    {
      AcsMriKeys_oc.AWAITING_EMMA,
      "Odottaa emulointiohjelmaa"
    },

    // Translators: Text indicating that the emulator and console are
    // connected.
    {
      AcsMriKeys_oc.EMMA_CONNECTED,
      "Emulointiohjelma yhdistetty"
    },

    // Translators: Text indicating that the session has ended.
    {
      AcsMriKeys_oc.EMMA_CONNECT_ENDED,
      "Yhteys p\u00e4\u00e4ttyi"
    },

    // Translators: Text indicating that the connection has not been started.
    {
      AcsMriKeys_oc.EMMA_CONNECT_INACTIVE,
      "Yhteys katkaistu, ei aktiivinen"
    },

    // Translators: Text indicating that the last connection attempt failed.
    {
      AcsMriKeys_oc.EMMA_CONNECT_FAILED,
      "Yhteysh\u00e4iri\u00f6"
    },

    // Translators: Text indicates that the connection has been made.
    {
      AcsMriKeys_oc.EMMA_CONNECT_SUCCESS,
      "Yhteys muodostettu"
    },

    // Translators: Text indicating that the emulator is attempting
    // to reconnect.
    {
      AcsMriKeys_oc.EMMA_RECONNECTING,
      "Yhteyden muodostus uudelleen on meneill\u00e4\u00e4n"
    },

    // Translators: Text indicating that the connection is active.
    {
      AcsMriKeys_oc.EMMA_CONNECT_ACTIVE,
      "Yhteys aktiivinen"
    },

    // Translators: Text indicating that the emulator and console are
    // negotiating the initial TN5250 connection.
    {
      AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE,
      "Telnet-neuvottelun toteutus meneill\u00e4\u00e4n"
    },
   
    // Translators: the column label for a system ID
    {
      AcsMriKeys_oc.SYSTEMID_COLUMN,
      "J\u00e4rjestelm\u00e4n tunnus"
    },
    
    // Translators: the column label for a console service tools name
    {
      AcsMriKeys_oc.SERVICENAME_COLUMN,
      "Koneen huoltonimi"
    },
    
    // Translators: the column label for a serial number
    {
      AcsMriKeys_oc.SERIALNO_COLUMN,
      "Per\u00e4kk\u00e4inen"
    },

    // Translators: the column label for the partition's number.
    {
      AcsMriKeys_oc.PARTITIONNO_COLUMN,
      "Osio"
    },

    // Translators: the column label for an associated system
    {
      AcsMriKeys_oc.CONFIG_COLUMN,
      "Liittyv\u00e4 j\u00e4rjestelm\u00e4"
    },
    
    // Translators: the column label for the origin
    {
      AcsMriKeys_oc.ORIGIN_COLUMN,
      "Alkuper\u00e4"
    },
    
    // Translators: label for VCP functions menu
    {
      AcsMriKeys_oc.VCP_FUNCTIONS,
      "N\u00e4enn\u00e4isohjaustaulun toiminnot"
    },
    
    // Translators: format used for dates when displaying System Reference Codes on a 9406
    {
      AcsMriKeys_oc.SRC_DATE_FMT,
      "%1$tc"
    },
    
    // Translators: format used for dates when displaying System Reference Code list on a 9406
    {
      AcsMriKeys_oc.SRC_DATELIST_FMT,
      "%1$tc %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s"
    },
    
    // Translators: Console discovery console name
    {
      AcsMriKeys_oc.DISCOVERY_MANAGER_NAME,
      "L\u00f6yt\u00f6toiminnon hallinta"
    },
    
    // Translators: Console discovery console description
    {
      AcsMriKeys_oc.DISCOVERY_MANAGER_DESC,
      "L\u00f6yt\u00e4\u00e4 viereiset j\u00e4rjestelm\u00e4t"
    },
    
    // Translators: Console discovery console name
    {
      AcsMriKeys_oc.TCP_DISCOVERY_NAME,
      "Ohjausp\u00e4\u00e4tteen TCP-l\u00f6yt\u00f6toiminto"
    },
    
         
    // Translators: Console discovery console description
    {
      AcsMriKeys_oc.TCP_DISCOVERY_DESC,
      "Etsii $SYSNAME$ -palveluosoitteet"
    },
    
    // Translators: Console discovery locator name
    {
      AcsMriKeys_oc.IBMI_LOCATOR,
      "$SYSNAME$ -paikannin"
    },
    
    // Translators: Console button label
    {
      AcsMriKeys_oc.CONSOLE_BUTTON,
      "Ohjausp\u00e4\u00e4te"
    },
    
    // Translators: Control panel button label
    {
      AcsMriKeys_oc.CPANEL_BUTTON,
      "Ohjauspaneeli"
    },
    
    // Translators: Locator search filter label
    {
      AcsMriKeys_oc.FILTER_LABEL,
      "Suodatin:"
    },
    
    // Translators: Locator "near" label
    {
      AcsMriKeys_oc.NEAR_LABEL,
      "L\u00e4hell\u00e4:"
    },
    
    // Translators: Internal data, do not translate. 
    // %1$s is the console name, %2$s is the MAC address, %3$s is the IP address, %4$d is the port, and %5$s is the origin.
    {
      AcsMriKeys_oc.DETAILS_NAME_FMT,
      "%1$s (%2$s) %3$s:%4$d %5$s"
    },
    
    // Translators: Internal data, do not translate.
    // %1$s is the console name, %3$s is the IP address, %4$d is the port, and %5$s is the origin.
    {
      AcsMriKeys_oc.DETAILS_ADDR_FMT,
      "%1$s %3$s:%4$d %5$s"
    },

    // Translators: Text showing no data for an IPL structure      
    {
      AcsMriKeys_oc.NO_DATA_STR,
      "--------"
    },
    
    // Translators: Formatted information about the console discovery properties    
    // Translators: Internal data, do not translate. 
    {
      AcsMriKeys_oc.CONTOOLBAR_FMT,
      "%1$s %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s " +
      "%11$s %12$s %13$s %14$d %15$s"
    }
  };  
}
