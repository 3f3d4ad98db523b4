/*
 * Supplies Finnish display text for the AFX message keys as a ListResourceBundle. It uses the same
 * CwbMriKeys_afxres key constants as the other locale bundles in this package, so a lookup by one
 * key returns the text for whichever locale ResourceBundle.getBundle resolved, here the "_fi"
 * suffix. Keys absent from this table are looked up in the parent bundle instead. Placeholders
 * such as %1$s are java.util.Formatter positional arguments. Formatting AFX_IDP_PARSE_STRING_SIZE
 * with 40 would give "Anna enintään 40 merkkiä."
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_fi;
import com.ibm.iaccess.mri.reused.CwbMriKeys_afxres;

import java.util.ListResourceBundle;

/**
 * This class is a Finnish ResourceBundle implementation for the AFX utils. 
**/
@Copyright_fi( value="Licensed Materials - Property of IBM\n"
		             +"5733-XJ1\n"
		             +"(C) Copyright IBM Corp. 2012, 2014.\n"
		             +"All Rights Reserved.\n"
		             +"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_afxres_fi extends ListResourceBundle {
    /**
     * The contents.
     */
    private final Object[][] m_contents = {


	// Vakiokomentojen nimet

	{CwbMriKeys_afxres.AFX_IDS_OPENFILE,"Avaa"},
	{CwbMriKeys_afxres.AFX_IDS_SAVEFILE,"Tallenna nimell\u00E4"},
	{CwbMriKeys_afxres.AFX_IDS_ALLFILTER,"Kaikki tiedostot (*.*)"},
	{CwbMriKeys_afxres.AFX_IDS_UNTITLED,"Nimet\u00F6n"},
	{CwbMriKeys_afxres.AFX_IDS_ABOUT,"Tietoja: %1$s\\205"},

	// Virhetilanteita ilmaisevat virhesanomat

	{CwbMriKeys_afxres.AFX_IDS_MEMORY_EXCEPTION,"Muisti ei riit\u00E4."},
	{CwbMriKeys_afxres.AFX_IDS_NOT_SUPPORTED_EXCEPTION,"Toimintoa ei tueta."},
	{CwbMriKeys_afxres.AFX_IDS_RESOURCE_EXCEPTION,"Resurssi ei ole k\u00E4ytett\u00E4viss\u00E4."},
	{CwbMriKeys_afxres.AFX_IDS_USER_EXCEPTION,"J\u00E4rjestelm\u00E4ss\u00E4 on ilmennyt virhe."},

	// Kokonaisten viestien osat

	{CwbMriKeys_afxres.AFX_IDP_INVALID_FILENAME,"Tiedostonimi ei kelpaa."},
	{CwbMriKeys_afxres.AFX_IDP_FAILED_TO_OPEN_DOC,"Tiedoston avaus ei onnistu."},
	{CwbMriKeys_afxres.AFX_IDP_FAILED_TO_SAVE_DOC,"Tiedoston tallennus ei onnistu."},
	{CwbMriKeys_afxres.AFX_IDP_ASK_TO_SAVE,"Tallenna muutokset tiedostoon %1$s?"},
	{CwbMriKeys_afxres.AFX_IDP_FAILED_TO_CREATE_DOC,"Uuden asiakirjan luonti ei onnistu."},
	{CwbMriKeys_afxres.AFX_IDP_FILE_TOO_LARGE,"Tiedostoa ei voida avata, koska se on liian iso."},
	{CwbMriKeys_afxres.AFX_IDP_FAILED_TO_START_PRINT,"Tulostusty\u00f6n aloittaminen ei onnistu."},
	{CwbMriKeys_afxres.AFX_IDP_FAILED_TO_LAUNCH_HELP,"Ohjeen k\u00e4ynnistys ei onnistu."},
	{CwbMriKeys_afxres.AFX_IDP_INTERNAL_FAILURE,"Sis\u00e4inen sovellusvirhe."},
	{CwbMriKeys_afxres.AFX_IDP_COMMAND_FAILURE,"K\u00E4skyn toteutus ei onnistu."},
	{CwbMriKeys_afxres.AFX_IDP_FAILED_MEMORY_ALLOC,"Muisti ei riit\u00E4 toiminnon toteuttamiseen."},
	{CwbMriKeys_afxres.AFX_IDP_GET_NOT_SUPPORTED,"Vain kirjoitus -objektin luku ei onnistu."},
	{CwbMriKeys_afxres.AFX_IDP_SET_NOT_SUPPORTED,"Vain luku -objektiin kirjoitus ei onnistu."},
	{CwbMriKeys_afxres.AFX_IDP_UNREG_DONE,"J\u00E4rjestelm\u00E4rekisterin merkinn\u00E4t on poistettu ja mahdollinen INI-tiedosto on poistettu."},
	{CwbMriKeys_afxres.AFX_IDP_UNREG_FAILURE,"Kaikkien j\u00E4rjestelm\u00E4rekisterin merkint\u00F6jen (tai INI-tiedostojen)"+
                                              " poisto ei onnistunut."},
	// Tiedostoj\u00E4rjestelm\u00E4n standardivirhestanomat

	{CwbMriKeys_afxres.AFX_IDP_FAILED_INVALID_FORMAT,"Odottamaton tiedostomuoto."},
	{CwbMriKeys_afxres.AFX_IDP_FAILED_INVALID_PATH,"%1$s\\nTiedostoa ei l\u00F6ydy.\\nVarmista, ett\u00E4 tiedoston nimi ja polku ovat oikeat."},
	{CwbMriKeys_afxres.AFX_IDP_FAILED_DISK_FULL,"Kohdelevy on t\u00E4ynn\u00E4."},
	{CwbMriKeys_afxres.AFX_IDP_FAILED_ACCESS_READ,"Tiedostosta %1$s lukeminen ei onnistu."+
                                                  " Tiedosto on toisen k\u00E4ytt\u00E4j\u00E4n k\u00E4yt\u00F6ss\u00E4."},
	{CwbMriKeys_afxres.AFX_IDP_FAILED_ACCESS_WRITE,"Tiedostoon %1$s kirjoittaminen ei onnistu."+
                                                   " Tiedosto on kirjoitussuojattu tai toisen k\u00E4ytt\u00E4j\u00E4n k\u00E4yt\u00F6ss\u00E4."},
	{CwbMriKeys_afxres.AFX_IDP_FAILED_IO_ERROR_READ,"J\u00E4rjestelm\u00E4ss\u00E4 on ilmennyt odottamaton virhe luettaessa tiedostoa %1$s."},
	{CwbMriKeys_afxres.AFX_IDP_FAILED_IO_ERROR_WRITE,"J\u00E4rjestelm\u00E4ss\u00E4 on ilmennyt odottamaton virhe kirjoitettaessa tiedostoa %1$s."},

	// Tiedotteet tiedonvahvistusdialogeille

	{CwbMriKeys_afxres.AFX_IDP_PARSE_INT,"Anna kokonaisluku."},
	{CwbMriKeys_afxres.AFX_IDP_PARSE_REAL,"Anna numero."},
	{CwbMriKeys_afxres.AFX_IDP_PARSE_INT_RANGE,"Anna kokonaisluku %1$s - %2$s."},
	{CwbMriKeys_afxres.AFX_IDP_PARSE_REAL_RANGE,"Anna luku %1$s - %2$s."},
	{CwbMriKeys_afxres.AFX_IDP_PARSE_STRING_SIZE,"Anna enint\u00E4\u00E4n %1$s merkki\u00E4."},
	{CwbMriKeys_afxres.AFX_IDP_PARSE_RADIO_BUTTON,"Valitse valintanappi."},
	{CwbMriKeys_afxres.AFX_IDP_PARSE_BYTE,"Anna kokonaisluku 0 - 255."},
	{CwbMriKeys_afxres.AFX_IDP_PARSE_UINT,"Anna positiivinen kokonaisluku."},
	{CwbMriKeys_afxres.AFX_IDP_PARSE_DATETIME,"Anna p\u00E4iv\u00E4m\u00E4\u00E4r\u00E4 ja/tai kellonaika."},
	{CwbMriKeys_afxres.AFX_IDP_PARSE_CURRENCY,"Anna valuutta."},

	{CwbMriKeys_afxres.AFX_IDS_UNKNOWNTYPE,"Tuntematon laji"},

    // Virhesanomat DDE:t\u00E4 varten

	{CwbMriKeys_afxres.AFX_IDP_FAILED_TO_NOTIFY,"%1$s\\nAsiakirjan rekister\u00F6inti ei onnistu."+
                                                "\\nAsiakirja saattaa olla jo avoinna."},

	// Tiedoston poikkeussanomien standardivirhesanomat

	{CwbMriKeys_afxres.AFX_IDP_NO_ERROR_AVAILABLE,"Virhesanomaa ei ole k\u00E4ytett\u00E4viss\u00E4."},
	{CwbMriKeys_afxres.AFX_IDP_FILE_NONE,"Virheit\u00E4 ei ole ilmennyt."},
	{CwbMriKeys_afxres.AFX_IDP_FILE_GENERIC,"J\u00E4rjestelm\u00E4ss\u00E4 on ilmennyt odottamaton"+
                                            " virhe k\u00E4ytett\u00E4ess\u00E4 tiedostoa %1$s."},
	{CwbMriKeys_afxres.AFX_IDP_FILE_NOT_FOUND,"Kohdetta %1$s ei l\u00F6ytynyt."},
	{CwbMriKeys_afxres.AFX_IDP_FILE_BAD_PATH,"%1$s sis\u00E4lt\u00E4\u00E4 virheellisen polun."},
	{CwbMriKeys_afxres.AFX_IDP_FILE_TOO_MANY_OPEN,"Tiedoston %1$s avaus ei onnistunut,"+
                                                  " koska liian monta tiedostoa on"+
                                                  " avoinna."},
	{CwbMriKeys_afxres.AFX_IDP_FILE_ACCESS_DENIED,"Tiedoston %1$s k\u00E4ytt\u00F6 on ev\u00E4tty."},
	{CwbMriKeys_afxres.AFX_IDP_FILE_INVALID_FILE,"Tiedostoon %1$s on liitetty virheellinen tiedostotunniste."},
	{CwbMriKeys_afxres.AFX_IDP_FILE_REMOVE_CURRENT,"Hakemiston %1$s poisto ei onnistunut,"+
                                                   " koska se on k\u00E4yt\u00F6ss\u00E4 oleva hakemisto."},
	{CwbMriKeys_afxres.AFX_IDP_FILE_DIR_FULL,"Objektin %1$s luonti ei onnistunut,"+
                                             " koska hakemisto on t\u00E4ynn\u00E4."},
	{CwbMriKeys_afxres.AFX_IDP_FILE_BAD_SEEK,"Kohteen %1$s haku ei onnistunut"},
	{CwbMriKeys_afxres.AFX_IDP_FILE_HARD_IO,"Objektia %1$s k\u00E4sitelt\u00E4ess\u00E4 ilmeni siirr\u00E4nt\u00E4virhe."},
	{CwbMriKeys_afxres.AFX_IDP_FILE_SHARING,"J\u00E4rjestelm\u00E4ss\u00E4 on ilmennyt "+
                                            "yhteisk\u00E4ytt\u00F6virhe"+
                                            " k\u00E4sitelt\u00E4ess\u00E4 objektia %1$s."},
	{CwbMriKeys_afxres.AFX_IDP_FILE_LOCKING,"J\u00E4rjestelm\u00E4ss\u00E4 on ilmennyt lukitusvirhe"+
                                            " k\u00E4sitelt\u00E4ess\u00E4 objektia %1$s."},
	{CwbMriKeys_afxres.AFX_IDP_FILE_DISKFULL,"Levy t\u00E4yttyi k\u00E4sitelt\u00E4ess\u00E4 objektia %1$s."},
	{CwbMriKeys_afxres.AFX_IDP_FILE_EOF,"Objektia %1$s on yritetty k\u00E4sitell\u00E4 virheellisesti."},
	{CwbMriKeys_afxres.AFX_IDS_UNNAMED_FILE,"nimet\u00F6n tiedosto"},

	// Arkiston poikkeussanomien standardivirhesanomat

	{CwbMriKeys_afxres.AFX_IDP_ARCH_NONE,"Virheit\u00E4 ei ole ilmennyt."},
	{CwbMriKeys_afxres.AFX_IDP_ARCH_GENERIC,"J\u00E4rjestelm\u00E4ss\u00E4 on ilmennyt "+
                                            "tuntematon virhe k\u00E4sitelt\u00E4ess\u00E4 tiedostoa %1$s."},
	{CwbMriKeys_afxres.AFX_IDP_ARCH_READONLY,"Lukuobjektiin %1$s on yritetty kirjoittaa."},
	{CwbMriKeys_afxres.AFX_IDP_ARCH_ENDOFFILE,"Objektia %1$s on yritetty k\u00E4sitell\u00E4 virheellisesti."},
	{CwbMriKeys_afxres.AFX_IDP_ARCH_WRITEONLY,"Kirjoitusobjektia %1$s on yritetty lukea."},
	{CwbMriKeys_afxres.AFX_IDP_ARCH_BADINDEX,"Kohteen %1$s muoto on virheellinen."},
	{CwbMriKeys_afxres.AFX_IDP_ARCH_BADCLASS,"Kohde %1$s sis\u00E4lsi odottamattoman objektin."},
	{CwbMriKeys_afxres.AFX_IDP_ARCH_BADSCHEMA,"Kohde %1$s sis\u00E4lt\u00E4\u00E4 virheellisen skeeman."},

	// MAPI:lle tyypilliset standardivirhesanomat

	{CwbMriKeys_afxres.AFX_IDP_FAILED_MAPI_LOAD,"Postij\u00E4rjestelm\u00E4tuen lataus ei onnistu."},
	{CwbMriKeys_afxres.AFX_IDP_INVALID_MAPI_DLL,"Postij\u00E4rjestelm\u00E4n DLL-kirjasto on virheellinen."},
	{CwbMriKeys_afxres.AFX_IDP_FAILED_MAPI_SEND,"Postin l\u00E4hetystoiminnon toteutus ei onnistunut."},

	// Suffiksit sijaintiyksik\u00F6ille OLE-kontekstissa.
	{CwbMriKeys_afxres.AFX_IDS_OCC_SCALEUNITS_PIXELS,"kuva-alkiota"},



    };
    // --- -----------------------------------------------
    // Implementation of ListResourceBundle abstract methods 
    // --- -----------------------------------------------

    /**
     * Returns the contents of this ResourceBundle.
     * 
     * @return             the contents of this ResourceBundle.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same m_contents array on every call. ListResourceBundle copies its rows into
        // a cached lookup map the first time a key is requested, and a duplicated key ends up with
        // the later row's text. Several values are built with + from string literals, which Java
        // joins into one constant at compile time. The leading space on each continuation piece is
        // what keeps words apart. For example, the pieces of AFX_IDP_UNREG_FAILURE join as
        // "...(tai INI-tiedostojen) poisto ei onnistunut." Without that space, the text would run
        // together as "...)poisto".
        return m_contents;
    }

}
