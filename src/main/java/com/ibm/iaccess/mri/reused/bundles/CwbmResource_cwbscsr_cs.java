/*
 * Supplies Czech display text for a printer driver's dialogs, property pages and error messages,
 * keyed by constants from CwbMriKeys_cwbscsr. The class is a ListResourceBundle whose only data is
 * one key/value table. getContents hands that table to the base class, which reads it on the first
 * lookup and builds a map from it. ResourceBundle.getBundle picks this class over the base bundle
 * when the requested locale's language is cs, by the _cs suffix on the base name. A lookup for a
 * key missing from the table goes on to the parent bundle in that chain, and throws
 * MissingResourceException if no bundle in the chain has the key.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_cs;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbscsr;

import java.util.ListResourceBundle;

/**
 * The notice is the annotation's single value, built by concatenating string literals. Annotation
 * values must be compile-time constants, so only literals and the + operator can appear here, not
 * method calls or variables.
 */
@Copyright_cs
(
 "Licensed Materials - Property of IBM\n" +
 "5733-XJ1\n" +
 "(C) Copyright IBM Corp. 2012, 2016.\n" +
 "All Rights Reserved.\n" +
 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)
public class
CwbmResource_cwbscsr_cs
extends ListResourceBundle
{
  // Each row pairs a key with its Czech text. ListResourceBundle requires every key to be a String
  // and every value to be non-null, or building its lookup map throws. Rows go into a hash map in
  // array order, so order has no effect except that a repeated key would keep its last value.
  // Texts containing %1$s and %2$s use java.util.Formatter positional syntax, so formatting
  // IDP_DimenError with 1 and 20 ends in "mezi 1 a 20." Leading spaces, as in the height and width
  // labels, and the *.tbl pattern are returned exactly as written.
  private final Object[][] m_contents =
    {
      { CwbMriKeys_cwbscsr.IDS_Tumplex,        "Horizontální duplex" },
      { CwbMriKeys_cwbscsr.IDS_NA,             "Nedostupná" },
      { CwbMriKeys_cwbscsr.IDS_Draft,          "Náčrt" },
      { CwbMriKeys_cwbscsr.IDS_NLQ,            "Kvalita blízká dopisu" },
      { CwbMriKeys_cwbscsr.IDS_CurProp,        "Aktuální vlastnosti" },
      { CwbMriKeys_cwbscsr.IDS_DocProp,        "Vlastnosti dokumentu" },
      { CwbMriKeys_cwbscsr.IDS_Portrait,       "Na výšku" },
      { CwbMriKeys_cwbscsr.IDS_Landscape,      "Na šířku" },
      { CwbMriKeys_cwbscsr.IDS_Portrait180,    "Na výšku 180" },
      { CwbMriKeys_cwbscsr.IDS_Landscape270,   "Na šířku 270" },
      { CwbMriKeys_cwbscsr.IDS_DRVSTRSTART,    "Začátek tabulky řetězců" },
      { CwbMriKeys_cwbscsr.IDS_Dr1,            "Zásuvka 1" },
      { CwbMriKeys_cwbscsr.IDS_Dr2,            "Zásuvka 2" },
      { CwbMriKeys_cwbscsr.IDS_Dr3,            "Zásuvka 3" },
      { CwbMriKeys_cwbscsr.IDS_Dr4,            "Zásuvka 4" },
      { CwbMriKeys_cwbscsr.IDS_Dr5,            "Zásuvka 5" },
      { CwbMriKeys_cwbscsr.IDS_Dr6,            "Zásuvka 6" },
      { CwbMriKeys_cwbscsr.IDS_Dr7,            "Zásuvka 7" },
      { CwbMriKeys_cwbscsr.IDS_Dr8,            "Zásuvka 8" },
      { CwbMriKeys_cwbscsr.IDS_Dr9,            "Zásuvka 9" },
      { CwbMriKeys_cwbscsr.IDS_Dr10,           "Zásuvka 10" },
      { CwbMriKeys_cwbscsr.IDS_ManFeed,        "Ruční podavač" },
      { CwbMriKeys_cwbscsr.IDS_EnvFeed,        "Podavač obálek" },
      { CwbMriKeys_cwbscsr.IDS_ContFeed,       "Souvislý papír" },
      { CwbMriKeys_cwbscsr.IDS_NoTxtFound,    "V tomto dokumentu nebyl nalezen žádný text. " +
                                              "Další informace naleznete v nápovědě k ovladači SCS." },
      { CwbMriKeys_cwbscsr.IDP_NameRequired,   "Musíte uvést název nového formuláře." },
      { CwbMriKeys_cwbscsr.IDP_UnexpectedErr,  "Došlo k neočekávané chybě v ovladači tiskárny SCS v modulu %1$s na řádku %2$s." +
                                              " Prosím, oznamte tuto chybu na servis IBM." },
      { CwbMriKeys_cwbscsr.IDS_A2EProblem,     "Správná tabulka pro převod textu počítače do textu EBCDIC " +
                                                 "není k dispozici. Tento problém se může vyskytnout, když IBM(R) System i(R) " +
                                                 "Access for Windows(R) 95/NT není nainstalován na počítači, který používá jiný " +
                                                 "jazyk než angličtinu. Tento problém můžete opravit instalací IBM System i " +
                                                 "Access nebo získáním odpovídající převodní tabulky z IBM Service.\\n\\n" +
                                                 "Pro tento dokument se použije výchozí převodní tabulka, ale výsledky " +
                                                 "pravděpodobně nebudou takové, jako čekáte." },
      { CwbMriKeys_cwbscsr.IDP_DQPInfoErr,     "Informace o tiskárně poskytnuté operačním systémem nejsou správné." },
      { CwbMriKeys_cwbscsr.IDP_NoHostCP,    "Ovladač nemůže určit kódovou stránku používanou na cílovém systému. " +
                                                 "Byla vybrána výchozí kódová stránka. K tomuto problému může dojít, když " +
                                                 "není počítač momentálně připojen k systému.\\n\\n" +
                                                 "Chcete-li problém opravit, dokončete připojení k systému a spusťte tuto " +
                                                 "tiskovou úlohu znovu." },
      { CwbMriKeys_cwbscsr.IDS_DRVSTREND,      "Konec tabulky řetězců ovladače" },
      { CwbMriKeys_cwbscsr.IDS_NumDrawers,     "Počet zásuvek" },
      { CwbMriKeys_cwbscsr.IDS_DefA2EPath,     "*.tbl" },
      { CwbMriKeys_cwbscsr.IDS_ABOUT_SCS_DRVR, "O ovladači tiskárny IBM SCS" },
      { CwbMriKeys_cwbscsr.IDS_ABOUT_DLG_TITLE,"Ovladač tiskárny IBM SCS" },
      { CwbMriKeys_cwbscsr.IDS_RIGHTS_RESERVED,"VŠECHNA PRÁVA VYHRAZENA." },
      { CwbMriKeys_cwbscsr.IDS_TITLE,          "IBM SCS Printer Driver for Windows NT" },
      { CwbMriKeys_cwbscsr.IDS_VERSION,        "Verze" },
      { CwbMriKeys_cwbscsr.IDS_COPYRIGHT,      "(C) Copyright IBM Corp." },
      { CwbMriKeys_cwbscsr.IDS_LICENSE,        "LICENCOVANÉ MATERIÁLY - VLASTNICTVÍ IBM." },
      { CwbMriKeys_cwbscsr.IDS_TRADEMARK,      "IBM je registrovaná ochranná známka společnosti" },
      { CwbMriKeys_cwbscsr.IDS_COMPANY,        "International Business Machines Corp." },
      { CwbMriKeys_cwbscsr.IDS_Properties,     "Vlastnosti" },
      { CwbMriKeys_cwbscsr.IDS_PrintProperties,"Nastavení zařízení" },
      { CwbMriKeys_cwbscsr.IDS_DefDocProperties,"Nastavení dokumentu" },
      { CwbMriKeys_cwbscsr.IDS_PaperSrc,       "Zdroje papíru" },
      { CwbMriKeys_cwbscsr.IDS_DefPaperSrc,    "Výchozí zdroj papíru" },
      { CwbMriKeys_cwbscsr.IDS_Copies,         "Kopie" },
      { CwbMriKeys_cwbscsr.IDS_Orientation,    "Orientace papíru" },
      { CwbMriKeys_cwbscsr.IDS_DuplexMode,     "Duplexní režim" },
      { CwbMriKeys_cwbscsr.IDS_PrtQuality,     "Kvalita tisku" },
      { CwbMriKeys_cwbscsr.IDS_A2EPath,         "Kódová stránka EBCDIC" },
      { CwbMriKeys_cwbscsr.IDS_DefFont,         "Výchozí písmo" },
      { CwbMriKeys_cwbscsr.IDS_Simplex,         "Bez duplexu" },
      { CwbMriKeys_cwbscsr.IDS_Duplex,          "Vertikální duplex" },
      { CwbMriKeys_cwbscsr.IDS_UserTable,      "Definovaný uživatelem" },
      { CwbMriKeys_cwbscsr.IDS_English500,    "Angličtina - 500" },
      { CwbMriKeys_cwbscsr.IDS_English37,     "Angličtina - 37" },
      { CwbMriKeys_cwbscsr.IDS_Value,           "Hodnota" },

      { CwbMriKeys_cwbscsr.IDP_DltStdFormMsg,  "Můžete odstranit pouze nové formuláře, které jste vytvořili." },
      { CwbMriKeys_cwbscsr.IDP_DltStdForm,     "Odstranit standardní formulář" },
      { CwbMriKeys_cwbscsr.IDP_NewFormNameMsg, "Uveďte prosím nový název formuláře." },
      { CwbMriKeys_cwbscsr.IDP_NewFormName,    "Požaduje se název formuláře" },
      { CwbMriKeys_cwbscsr.IDP_BadXTblMsg,     "Soubor, který jste uvedli, neobsahuje správnou převodní tabulku." },
      { CwbMriKeys_cwbscsr.IDP_BadXTbl,        "Nesprávná převodní tabulka." },
      { CwbMriKeys_cwbscsr.IDP_BadXTblPathMsg,    "Soubor nebo cesta, kterou jste uvedli, neexistuje." },
      {CwbMriKeys_cwbscsr.IDP_BadXTblPath,    "Nesprávná cesta k převodní tabulce" },
      {CwbMriKeys_cwbscsr.IDP_DuplicateNames, "Formulář stejného názvu je již definován. Prosím uveďte nový název." },

      // standard property page names
      { CwbMriKeys_cwbscsr.IDS_DP, "Zpracování dat" },
      { CwbMriKeys_cwbscsr.IDS_DPText, "Zpracování dat a textů" },
      { CwbMriKeys_cwbscsr.IDS_WP, "Zpracování textu" },

      // common dialog filters, etc.
      { CwbMriKeys_cwbscsr.IDS_TblFilter, "Převodní tabulky EBCDIC" },
      { CwbMriKeys_cwbscsr.IDS_Open,        "Otevřít" },
      { CwbMriKeys_cwbscsr.IDS_PropFor,        "Vlastnosti" },

      { CwbMriKeys_cwbscsr.IDP_DQPMemErr,      "Ovladač nebyl schopen přidělit paměť pro tuto tiskovou úlohu." },
      { CwbMriKeys_cwbscsr.IDP_DQPDevmErr,     "Parametry tisku nejsou pro toto zařízení správné." },
      { CwbMriKeys_cwbscsr.IDP_DQPFormErr,     "Uvedený formulář nelze na této tiskárně vytisknout." },
      { CwbMriKeys_cwbscsr.IDP_DQPDuplexErr,   "Parametr duplexního režimu je nesprávný." },
      { CwbMriKeys_cwbscsr.IDP_DQPOrientErr,   "Parametr orientace papíru je nesprávný." },
      { CwbMriKeys_cwbscsr.IDP_DQPDevNameErr,  "Název tiskárny dodaný operačním systémem je nesprávný." },
      { CwbMriKeys_cwbscsr.IDP_DQPDefSrcErr,   "Uvedený zdroj papíru není touto tiskárnou podporován." },
      { CwbMriKeys_cwbscsr.IDP_DQPCopyErr,     "Uvedený počet kopií je pro toto zařízení nesprávný." },
      { CwbMriKeys_cwbscsr.IDP_DQPCollateErr,  "Parametr Porovnat musí být buď Ano, nebo Ne." },
      { CwbMriKeys_cwbscsr.IDP_DimenError,     "Zadaný rozměr je nesprávný. Hodnota musí být mezi %1$s a %2$s." },
      { CwbMriKeys_cwbscsr.IDP_Incorrect,      "Nesprávný" },

      { CwbMriKeys_cwbscsr.IDS_Collate,        "Porovnat kopie" },
      { CwbMriKeys_cwbscsr.IDS_Yes,            "Ano" },
      { CwbMriKeys_cwbscsr.IDS_No,             "Ne" },
      { CwbMriKeys_cwbscsr.IDS_On,             "Zapnuto" },
      { CwbMriKeys_cwbscsr.IDS_Off,            "Vypnuto" },
      { CwbMriKeys_cwbscsr.IDS_STConvPath,     "Cesta k převodní tabulce" },
      { CwbMriKeys_cwbscsr.IDS_OK,             "OK" },
      { CwbMriKeys_cwbscsr.IDS_ContCheck,             "Souvislý" },
      { CwbMriKeys_cwbscsr.IDS_CutCheck,             "Volné listy" },
      { CwbMriKeys_cwbscsr.IDS_ManCheck,             "Ruční podavač" },
      { CwbMriKeys_cwbscsr.IDS_EnvCheck,             "Obálka" },
      { CwbMriKeys_cwbscsr.IDS_NumDrawer,            "Počet zásuvek" },
      { CwbMriKeys_cwbscsr.IDS_MngForms,             "Správa formulářů" },
      { CwbMriKeys_cwbscsr.IDS_Undo,                 "Vrátit zpět změny" },
      { CwbMriKeys_cwbscsr.IDS_About,                 "O ovladači IBM SCS" },
      { CwbMriKeys_cwbscsr.IDS_AddForm,                 "Přidat formulář" },
      { CwbMriKeys_cwbscsr.IDS_DelForm,                 "Odstranit formulář" },
      { CwbMriKeys_cwbscsr.IDS_TopClip,                 "Horní okraj" },
      { CwbMriKeys_cwbscsr.IDS_LeftClip,                 "Levý okraj" },
      { CwbMriKeys_cwbscsr.IDS_RightClip,                 "Pravý okraj" },
      { CwbMriKeys_cwbscsr.IDS_BottomClip,                 "Dolní okraj" },
      { CwbMriKeys_cwbscsr.IDS_Height,                 " Výška" },
      { CwbMriKeys_cwbscsr.IDS_Width,                 " Šířka" },
      { CwbMriKeys_cwbscsr.IDS_Units,                 "Jednotky" },
      { CwbMriKeys_cwbscsr.IDS_Dimen,                 "Rozměry" },
      { CwbMriKeys_cwbscsr.IDS_Millim,                 "Milimetry" },
      { CwbMriKeys_cwbscsr.IDS_Inches,                 "Palce" },
      { CwbMriKeys_cwbscsr.IDS_Cancel,                 "Zrušit" },
      { CwbMriKeys_cwbscsr.IDS_FormName,                 "Název nového formuláře" },
      { CwbMriKeys_cwbscsr.IDS_FormList,                 "Seznam formulářů" },
      { CwbMriKeys_cwbscsr.IDS_Help,                 "Nápověda" },
      { CwbMriKeys_cwbscsr.IDS_NumCopies,                 "Počet kopií" },
      { CwbMriKeys_cwbscsr.IDS_FontInfo,                 "Informace o písmu" },
      { CwbMriKeys_cwbscsr.IDS_PaperSize,                 "Velikost papíru" },
      { CwbMriKeys_cwbscsr.IDS_PaperSource,                 "Zdroj papíru" },
      { CwbMriKeys_cwbscsr.IDS_WhatsThis,                 "Co je to?" },
      { CwbMriKeys_cwbscsr.IDS_ChangeStr,                 "Změnit nastavení '%1$s'" },
      { CwbMriKeys_cwbscsr.IDS_NetPTitle,                 "Vlastnosti %1$s na %2$s" },
      { CwbMriKeys_cwbscsr.IDS_NetDTitle,                 "Výchozí vlastnosti dokumentu %1$s na %2$s" },
      { CwbMriKeys_cwbscsr.IDS_NoAssignment,                 "Není žádné přiřazení" },
      { CwbMriKeys_cwbscsr.IDS_InstallableOptions,                 "Instalovatelné volby" },
      { CwbMriKeys_cwbscsr.IDS_InternalCodePage,                 "Vnitřní kódová stránka" },
      { CwbMriKeys_cwbscsr.IDS_Installed,          "Instalováno" },
      { CwbMriKeys_cwbscsr.IDS_NotInstalled,       "Není nainstalován" },
      { CwbMriKeys_cwbscsr.IDS_AutoSelected,       "Automaticky vybraný" },
      { CwbMriKeys_cwbscsr.IDP_PaperSourceInstalled, "Musíte mít nainstalovaný alespoň jeden zdroj papíru." },
      { CwbMriKeys_cwbscsr.IDS_DrawFormTray, "Zásuvkou vybraný formulář z tohoto podavače" },

      { CwbMriKeys_cwbscsr.IDS_Font, "Písmo" },
      { CwbMriKeys_cwbscsr.IDS_FormToTray, "Přiřazení formuláře podavači" },
      { CwbMriKeys_cwbscsr.IDS_Collated, "Seřadit"}
    };

  // ListResourceBundle calls this, not application code in the usual path. The first getObject,
  // getString or getKeys on this bundle triggers a single call, and every row is then copied into
  // the base class's map. Later lookups read that map, so getString(CwbMriKeys_cwbscsr.IDS_Yes)
  // returns "Ano" without scanning the array again. Adding a translation means adding a row to the
  // field; this method needs no change.
  @Override
  public Object[][]
  getContents()
  {
    // Returns the field itself rather than a copy, so the array and its rows are shared with
    // whoever calls this. Once the base class has built its map, later changes to the array no
    // longer alter what lookups return. Each bundle instance has its own array because the field
    // is an instance field set when the object is constructed.
    return m_contents;
  }
}
