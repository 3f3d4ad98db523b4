/*
 * Supplies the Hungarian display text for a printer driver's dialogs, option values and error
 * messages as a ListResourceBundle, pairing each key constant from CwbMriKeys_cwbscsr with one
 * translated string. ResourceBundle lookup calls getContents, builds its key-to-value map from the
 * rows, and then answers getString and getObject from that map. Several values carry positional
 * placeholders such as %1$s and %2$s, so a caller must fill them with a formatter like
 * String.format. For example, IDP_DimenError formatted with "10" and "20" puts those numbers into
 * the two slots of the range message. Values written with a doubled backslash before n hold a
 * literal backslash and n, not a line break.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_hu;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbscsr;

import java.util.ListResourceBundle;

/**
<p> This ListResourceBundle contains CWBSC scs resource text.
**/
@Copyright_hu("Licensed Materials - Property of IBM\n" +
                         "5733-XJ1\n" +
                         "(C) Copyright IBM Corp. 2012, 2014.\n" +
                         "All Rights Reserved.\n" +
                         "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
                    	 "GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbscsr_hu extends ListResourceBundle
{
    //
    // This ListResourceBundle contains the text needed for the printer driver. 
    // 
    private final Object[][] m_contents = new Object[][]
    {
        { CwbMriKeys_cwbscsr.IDS_Tumplex, "V\u00EDzszintes k\u00E9toldalas"},
        { CwbMriKeys_cwbscsr.IDS_NA, "Nem \u00E9rhet\u0151 el"},
        { CwbMriKeys_cwbscsr.IDS_Draft, "V\u00E1zlat"},
        { CwbMriKeys_cwbscsr.IDS_NLQ, "Majdnem lev\u00E9lmin\u0151s\u00E9g"},
        { CwbMriKeys_cwbscsr.IDS_CurProp, "Aktu\u00E1lis tulajdons\u00E1gok"},
        { CwbMriKeys_cwbscsr.IDS_DocProp, "Dokumentum tulajdons\u00E1gai"},
        { CwbMriKeys_cwbscsr.IDS_Portrait, "\u00C1ll\u00F3"},
        { CwbMriKeys_cwbscsr.IDS_Landscape, "Fekv\u0151"},
        { CwbMriKeys_cwbscsr.IDS_Portrait180, "\u00C1ll\u00F3 180"},
        { CwbMriKeys_cwbscsr.IDS_Landscape270, "Fekv\u0151 270"},
        { CwbMriKeys_cwbscsr.IDS_DRVSTRSTART, "Sztringt\u00E1bla kezdete"},
        { CwbMriKeys_cwbscsr.IDS_Dr1, "1. fi\u00F3k"},
        { CwbMriKeys_cwbscsr.IDS_Dr2, "2. fi\u00F3k"},
        { CwbMriKeys_cwbscsr.IDS_Dr3, "3. fi\u00F3k"},
        { CwbMriKeys_cwbscsr.IDS_Dr4, "4. fi\u00F3k"},
        { CwbMriKeys_cwbscsr.IDS_Dr5, "5. fi\u00F3k"},
        { CwbMriKeys_cwbscsr.IDS_Dr6, "6. fi\u00F3k"},
        { CwbMriKeys_cwbscsr.IDS_Dr7, "7. fi\u00F3k"},
        { CwbMriKeys_cwbscsr.IDS_Dr8, "8. fi\u00F3k"},
        { CwbMriKeys_cwbscsr.IDS_Dr9, "9. fi\u00F3k"},
        { CwbMriKeys_cwbscsr.IDS_Dr10, "10. fi\u00F3k"},
        { CwbMriKeys_cwbscsr.IDS_ManFeed, "K\u00E9zi adagol\u00E1s"},
        { CwbMriKeys_cwbscsr.IDS_EnvFeed, "Bor\u00EDt\u00E9kadagol\u00E1s"},
        { CwbMriKeys_cwbscsr.IDS_ContFeed, "Folytonos lapok"},
      	{ CwbMriKeys_cwbscsr.IDS_NoTxtFound, "Ebben a dokumentumban nem tal\u00E1lhat\u00F3 sz\u00F6veg. Tov\u00E1bbi inform\u00E1ci\u00F3kat az SCS illeszt\u0151program s\u00FAg\u00F3j\u00E1ban tal\u00E1l."},
        { CwbMriKeys_cwbscsr.IDP_NameRequired, "Meg kell adni az \u00FAj lap nev\u00E9t."},
        { CwbMriKeys_cwbscsr.IDP_UnexpectedErr, "V\u00E1ratlan hiba t\u00F6rt\u00E9nt az SCS nyomtat\u00F3 illeszt\u0151program %1$s modulj\u00E1nak %2$s. sor\u00E1ban.  \u00C9rtes\u00EDtse az IBM szervizt err\u0151l a hib\u00E1r\u00F3l."},
        
        { CwbMriKeys_cwbscsr.IDS_A2EProblem, "A PC sz\u00F6veg EBCDIC sz\u00F6vegre \u00E1talak\u00EDt\u00E1s\u00E1hoz sz\u00FCks\u00E9ges t\u00E1bla nem \u00E9rhet\u0151 el.  Ez a hiba akkor fordul el\u0151, ha az IBM(R) System i(R) Access for Windows(R) 95/NT nincs telep\u00EDtve a nem angol nyelvet haszn\u00E1l\u00F3 sz\u00E1m\u00EDt\u00F3g\u00E9pen. A probl\u00E9ma kik\u00FCsz\u00F6b\u00F6l\u00E9s\u00E9hez telep\u00EDtse az IBM System i Accesst, vagy szerezze be a megfelel\u0151 \u00E1talak\u00EDt\u00E1si t\u00E1bl\u00E1t IBM-t\u0151l.\\n\\nA rendszer az alap\u00E9rtelmezett \u00E1talak\u00EDt\u00E1si t\u00E1bl\u00E1t fogja haszn\u00E1lni a dokumentumhoz, amely lehet, hogy nem v\u00E1rt eredm\u00E9nyt hoz."},
        { CwbMriKeys_cwbscsr.IDP_DQPInfoErr, "Az oper\u00E1ci\u00F3s rendszer \u00E1ltal biztos\u00EDtott nyomtat\u00F3 inform\u00E1ci\u00F3 nem megfelel\u0151."},
        { CwbMriKeys_cwbscsr.IDP_NoHostCP, "Az illeszt\u0151program nem tudja meghat\u00E1rozni a c\u00E9l System i rendszeren haszn\u00E1lt k\u00F3dlapot. A rendszer az alap\u00E9rtelmezett k\u00F3dlapot haszn\u00E1lja. Ez a probl\u00E9ma akkor mer\u00FClhet fel, ha a PC nincs kapcsolatban a System i rendszerrel.\\n\\nA probl\u00E9ma kik\u00FCsz\u00F6b\u00F6l\u00E9s\u00E9hez csatlakozzon a System i rendszerre, \u00E9s ind\u00EDtsa \u00FAjra a nyomtat\u00E1si feladatot."},
        { CwbMriKeys_cwbscsr.IDS_DRVSTREND, "Illeszt\u0151program sztringt\u00E1bla v\u00E9ge"},
        { CwbMriKeys_cwbscsr.IDS_NumDrawers, "Fi\u00F3kok sz\u00E1ma"},
        { CwbMriKeys_cwbscsr.IDS_DefA2EPath, "*.tbl"},
        { CwbMriKeys_cwbscsr.IDS_ABOUT_SCS_DRVR, "IBM SCS nyomtat\u00F3 illeszt\u0151program n\u00E9vjegye"},
        { CwbMriKeys_cwbscsr.IDS_ABOUT_DLG_TITLE, "IBM SCS nyomtat\u00F3 illeszt\u0151program"},
        { CwbMriKeys_cwbscsr.IDS_RIGHTS_RESERVED, "Minden jog fenntartva"},
        { CwbMriKeys_cwbscsr.IDS_TITLE, "IBM SCS Nyomtat\u00F3illeszt\u0151 Windows NT-hez"},
        { CwbMriKeys_cwbscsr.IDS_VERSION, "Verzi\u00F3"},
        { CwbMriKeys_cwbscsr.IDS_COPYRIGHT, "(C) COPYRIGHT IBM CORP."},
        { CwbMriKeys_cwbscsr.IDS_LICENSE, "Szoftverterm\u00E9k - Az IBM tulajdona."},
        { CwbMriKeys_cwbscsr.IDS_TRADEMARK, "Az IBM bejegyzett v\u00E9djegy. Tulajdonosa az"},
      	{ CwbMriKeys_cwbscsr.IDS_COMPANY, "International Business Machines Corp."},
        { CwbMriKeys_cwbscsr.IDS_Properties, "Tulajdons\u00E1gok"},
        { CwbMriKeys_cwbscsr.IDS_PrintProperties, "Eszk\u00F6zbe\u00E1ll\u00EDt\u00E1sok"},
        { CwbMriKeys_cwbscsr.IDS_DefDocProperties, "Dokumentum be\u00E1ll\u00EDt\u00E1sok"},
        { CwbMriKeys_cwbscsr.IDS_PaperSrc, "Pap\u00EDrforr\u00E1sok"},
        { CwbMriKeys_cwbscsr.IDS_DefPaperSrc, "Alap\u00E9rtelmezett pap\u00EDrforr\u00E1s"},
        { CwbMriKeys_cwbscsr.IDS_Copies, "P\u00E9ld\u00E1nysz\u00E1m"},
        { CwbMriKeys_cwbscsr.IDS_Orientation, "Lapt\u00E1jol\u00E1s"},
        { CwbMriKeys_cwbscsr.IDS_DuplexMode, "K\u00E9toldalas m\u00F3d"},                               
        { CwbMriKeys_cwbscsr.IDS_PrtQuality, "Nyomtat\u00E1si min\u0151s\u00E9g"},
        { CwbMriKeys_cwbscsr.IDS_A2EPath, "EBCDIC k\u00F3dlap"},
        { CwbMriKeys_cwbscsr.IDS_DefFont, "Alap\u00E9rtelmezett bet\u0171t\u00EDpus"},
        { CwbMriKeys_cwbscsr.IDS_Simplex, "Egyoldalas"},
        { CwbMriKeys_cwbscsr.IDS_Duplex, "F\u00FCgg\u0151leges k\u00E9toldalas"},
        { CwbMriKeys_cwbscsr.IDS_UserTable, "Egy\u00E9ni"},
        { CwbMriKeys_cwbscsr.IDS_English500, "Angol - 500"},
        { CwbMriKeys_cwbscsr.IDS_English37, "Angol - 37"},
        { CwbMriKeys_cwbscsr.IDS_Value, "\u00C9rt\u00E9k"},
        { CwbMriKeys_cwbscsr.IDP_DltStdFormMsg, "Csak a felhaszn\u00E1l\u00F3 \u00E1ltal l\u00E9trehozott lapok t\u00F6r\u00F6lhet\u0151k."},
        { CwbMriKeys_cwbscsr.IDP_DltStdForm, "Szabv\u00E1nyos lap t\u00F6rl\u00E9se"},
        { CwbMriKeys_cwbscsr.IDP_NewFormNameMsg, "Adja meg az \u00FAj lap nev\u00E9t."},
        { CwbMriKeys_cwbscsr.IDP_NewFormName, "A lap nev\u00E9t meg kell adni."},
        { CwbMriKeys_cwbscsr.IDP_BadXTblMsg, "A megadott f\u00E1jl nem tartalmaz megfelel\u0151 \u00E1talak\u00EDt\u00E1si t\u00E1bl\u00E1t."},
        { CwbMriKeys_cwbscsr.IDP_BadXTbl, "Helytelen \u00E1talak\u00EDt\u00E1si t\u00E1bla"},
        { CwbMriKeys_cwbscsr.IDP_BadXTblPathMsg, "A megadott f\u00E1jl vagy el\u00E9r\u00E9si \u00FAt nem l\u00E9tezik."},
        { CwbMriKeys_cwbscsr.IDP_BadXTblPath, "Az \u00E1talak\u00EDt\u00E1si t\u00E1bla el\u00E9r\u00E9si \u00FAtja helytelen."},
        { CwbMriKeys_cwbscsr.IDP_DuplicateNames, "Ilyen nev\u0171 lap m\u00E1r van. Adjon meg egy \u00FAj nevet."},
        { CwbMriKeys_cwbscsr.IDS_DP, "Adatfeldolgoz\u00E1s"},
        { CwbMriKeys_cwbscsr.IDS_DPText, "Adat \u00E9s sz\u00F6vegfeldolgoz\u00E1s"},
      	{ CwbMriKeys_cwbscsr.IDS_WP, "Sz\u00F6vegszerkeszt\u00E9s"},
        { CwbMriKeys_cwbscsr.IDS_TblFilter, "EBCDIC \u00E1talak\u00EDt\u00E1si t\u00E1bl\u00E1k"},
        { CwbMriKeys_cwbscsr.IDS_Open, "Megnyit\u00E1s"},
        { CwbMriKeys_cwbscsr.IDS_PropFor, "Tulajdons\u00E1gok"},
        { CwbMriKeys_cwbscsr.IDP_DQPMemErr, "Az illeszt\u0151program nem tudott mem\u00F3ri\u00E1t foglalni a nyomtat\u00E1si feladatnak."},
        { CwbMriKeys_cwbscsr.IDP_DQPDevmErr, "A nyomtat\u00E1si param\u00E9terek nem megfelel\u0151ek az eszk\u00F6znek."},
        { CwbMriKeys_cwbscsr.IDP_DQPFormErr, "A megadott lap nem nyomtathat\u00F3 ezen a nyomtat\u00F3n."},
        { CwbMriKeys_cwbscsr.IDP_DQPDuplexErr, "A k\u00E9toldalas m\u00F3d param\u00E9ter helytelen."},
        { CwbMriKeys_cwbscsr.IDP_DQPOrientErr, "A lapt\u00e1jol\u00E1s param\u00E9ter helytelen."},
        { CwbMriKeys_cwbscsr.IDP_DQPDevNameErr, "Az oper\u00E1ci\u00F3s rendszer \u00E1ltal megadott nyomtat\u00F3n\u00E9v nem megfelel\u0151."},
        { CwbMriKeys_cwbscsr.IDP_DQPDefSrcErr, "A megadott pap\u00EDrforr\u00E1st ez a nyomtat\u00F3 nem t\u00E1mogatja."},
        { CwbMriKeys_cwbscsr.IDP_DQPCopyErr, "A megadott p\u00E9ld\u00E1nysz\u00E1m nem megfelel\u0151 az eszk\u00F6znek."},
        { CwbMriKeys_cwbscsr.IDP_DQPCollateErr, "A Lev\u00E1logat\u00E1s param\u00E9ter lehets\u00E9ges \u00E9rt\u00E9kei: Igen \u00E9s Nem."},
        { CwbMriKeys_cwbscsr.IDP_DimenError, "A megadott m\u00E9ret helytelen. Az \u00E9rt\u00E9knek %1$s \u00E9s %2$s k\u00F6z\u00F6tt kell lennie."},
        { CwbMriKeys_cwbscsr.IDP_Incorrect,  "Helytelen"},
        { CwbMriKeys_cwbscsr.IDS_Collate,  "Lev\u00E1logat\u00E1s"},        
        { CwbMriKeys_cwbscsr.IDS_Yes,  "Igen"},        
        { CwbMriKeys_cwbscsr.IDS_No,  "Nem"},        
        { CwbMriKeys_cwbscsr.IDS_On,  "Be"},        
        { CwbMriKeys_cwbscsr.IDS_Off,  "Ki"},      
        { CwbMriKeys_cwbscsr.IDS_STConvPath,  "\u00C1talak\u00EDt\u00E1si t\u00E1bla el\u00E9r\u00E9si \u00FAtja"},        
		{ CwbMriKeys_cwbscsr.IDS_OK, "OK" },
        { CwbMriKeys_cwbscsr.IDS_ContCheck, "Leporell\u00F3"},
        { CwbMriKeys_cwbscsr.IDS_CutCheck, "V\u00E1gott \u00EDv"},
        { CwbMriKeys_cwbscsr.IDS_ManCheck, "K\u00E9zi adagol\u00E1s"},
        { CwbMriKeys_cwbscsr.IDS_EnvCheck, "Bor\u00EDt\u00E9k"},
        { CwbMriKeys_cwbscsr.IDS_NumDrawer, "Fi\u00F3kok sz\u00E1ma"},
        { CwbMriKeys_cwbscsr.IDS_MngForms, "Lapok kezel\u00E9se"},
        { CwbMriKeys_cwbscsr.IDS_Undo, "M\u00F3dos\u00EDt\u00E1sok visszavon\u00E1sa"},
		{ CwbMriKeys_cwbscsr.IDS_About, "IBM SCS illeszt\u0151program n\u00E9vjegye"},
        { CwbMriKeys_cwbscsr.IDS_AddForm, "\u0170rlap hozz\u00E1ad\u00E1sa"},
        { CwbMriKeys_cwbscsr.IDS_DelForm, "\u0170rlap t\u00F6rl\u00E9se"},
        { CwbMriKeys_cwbscsr.IDS_TopClip, "Fels\u0151 csatol\u00E1si hat\u00E1r"},
        { CwbMriKeys_cwbscsr.IDS_LeftClip, "Bal csatol\u00E1si hat\u00E1r"},
        { CwbMriKeys_cwbscsr.IDS_RightClip, "Jobb csatol\u00E1si hat\u00E1r"},
      	{ CwbMriKeys_cwbscsr.IDS_BottomClip, "Als\u00F3 csatol\u00E1si hat\u00E1r"},
        { CwbMriKeys_cwbscsr.IDS_Height,  " Magass\u00E1g"},
        { CwbMriKeys_cwbscsr.IDS_Width,  " Sz\u00E9less\u00E9g"},
      	{ CwbMriKeys_cwbscsr.IDS_Units, "M\u00E9rt\u00E9kegys\u00E9g"},
        { CwbMriKeys_cwbscsr.IDS_Dimen, "M\u00E9retek"},
        { CwbMriKeys_cwbscsr.IDS_Millim, "Millim\u00E9ter"},
        { CwbMriKeys_cwbscsr.IDS_Inches, "H\u00FCvelyk"},
        { CwbMriKeys_cwbscsr.IDS_Cancel,  "M\u00E9gse"},
        { CwbMriKeys_cwbscsr.IDS_FormName, "\u00DAj \u0171rlap neve"},              
        { CwbMriKeys_cwbscsr.IDS_FormList, "Lapok list\u00E1ja"},   
        { CwbMriKeys_cwbscsr.IDS_Help, "S\u00FAg\u00F3"},   
        { CwbMriKeys_cwbscsr.IDS_NumCopies, "P\u00E9ld\u00E1nysz\u00E1m"},   
        { CwbMriKeys_cwbscsr.IDS_FontInfo, "Bet\u0171t\u00EDpus inform\u00E1ci\u00F3k"},   
        { CwbMriKeys_cwbscsr.IDS_PaperSize, "Pap\u00EDrm\u00E9ret"},   
        { CwbMriKeys_cwbscsr.IDS_PaperSource, "Pap\u00EDrforr\u00E1s"},
        { CwbMriKeys_cwbscsr.IDS_WhatsThis, "Mi ez?"},

        { CwbMriKeys_cwbscsr.IDS_ChangeStr, "'%1$s' be\u00E1ll\u00EDt\u00E1s m\u00F3dos\u00EDt\u00E1sa"},
        { CwbMriKeys_cwbscsr.IDS_NetPTitle,  "%1$s a(z) %2$s tulajdons\u00E1gon"},
        { CwbMriKeys_cwbscsr.IDS_NetDTitle,  "%1$s a(z) %2$s alap\u00E9rtelmezett dokumentumtulajdons\u00E1gon"},

        { CwbMriKeys_cwbscsr.IDS_NoAssignment,  "Nincs hozz\u00E1rendel\u00E9s"},
        { CwbMriKeys_cwbscsr.IDS_InstallableOptions,  "Felszerelhet\u0151 tartoz\u00E9kok"},
        { CwbMriKeys_cwbscsr.IDS_InternalCodePage,  "Bels\u0151 k\u00F3dlap"},
        { CwbMriKeys_cwbscsr.IDS_Installed,  "Telep\u00EDtve"},
        { CwbMriKeys_cwbscsr.IDS_NotInstalled,  "Nincs telep\u00EDtve"},

        { CwbMriKeys_cwbscsr.IDS_AutoSelected,  "Automatikusan kijel\u00F6lve"},
        { CwbMriKeys_cwbscsr.IDP_PaperSourceInstalled,  "Legal\u00E1bb egy pap\u00EDrforr\u00E1st telep\u00EDtenie kell."},

        { CwbMriKeys_cwbscsr.IDS_DrawFormTray,  "Kijel\u00F6lt lap ebb\u0151l a t\u00E1lc\u00E1b\u00F3l"},
        { CwbMriKeys_cwbscsr.IDS_Font,  "Bet\u0171t\u00EDpus"},
        { CwbMriKeys_cwbscsr.IDS_FormToTray, "Lapok t\u00E1lc\u00E1hoz rendel\u00E9se"},
        { CwbMriKeys_cwbscsr.IDS_Collated, "Lev\u00E1logat\u00E1s"}
    };

	/**
	Returns the contents of the resource bundle.
	
	@return The contents of the resource bundle as an array of key/value pairs.
	**/
    @Override
    public Object[][] getContents()
    {
        // Returns the instance's own array, not a copy. ListResourceBundle casts each row's first
        // element to String, so every key constant must be a non-null String and every value
        // non-null, or loading the bundle throws. If two constants shared a value, the later row
        // would replace the earlier one in the map the bundle builds. The map is filled on the
        // first lookup, so changes made to this array after that would not show up in lookups.
        return m_contents;
    }
}
