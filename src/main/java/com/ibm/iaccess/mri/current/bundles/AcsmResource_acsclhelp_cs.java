/*
 * Supplies the Czech-language text for a set of command-line and GUI tools, keyed by constants
 * from AcsMriKeys_acsclhelp. The text covers help for each option, tool names and descriptions,
 * button labels, dialog titles and format strings. The class holds only data. ListResourceBundle
 * reads the key/value table through getContents and answers lookups from it. The _cs suffix
 * follows the standard ResourceBundle naming rule, so ResourceBundle.getBundle picks this class
 * when the requested locale's language is Czech. Keys not found here fall back to the parent
 * bundle in the usual ResourceBundle chain.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_cs;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

/**
 * Every value in this bundle is a String, so callers can fetch entries with getString. Keeping the
 * class name, package and suffix unchanged matters because ResourceBundle finds the class by that
 * name, not through any direct reference.
 */
@Copyright_cs("Licensed Materials - Property of IBM\n" + 
                "5733-XJ1\n" + 
                "(C) Copyright IBM Corp. 2012, 2014.\n" + 
                "All Rights Reserved.\n" + 
                "US Government Users Restricted Rights - " + 
                "Use, duplication or disclosure restricted by GSA ADP " + 
                "Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsclhelp_cs extends ListResourceBundle
{
  private final Object contents_[][] =
  { 
    
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM, "N\u00E1zev konfigurace syst\u00E9mu, kter\u00E1 se m\u00E1 vytvo\u0159it nebo upravit." },
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_UID, "Nastavit v\u00fdchoz\u00ed ID u\u017eivatele pro tento syst\u00e9m" },
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_R, "Nahradit aktu\u00e1ln\u00ed nastaven\u00ed" },
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH, "Nastavit v\u00fdchoz\u00ed cestu pro profily relace 5250" },
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL, "Povolit/zak\u00E1zat zabezpe\u010den\u00ED SSL (1=zapnut\u00E9, 0=vypnut\u00E9)" },
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL, "Odstranit konfiguraci syst\u00e9mu" },
    { AcsMriKeys_acsclhelp.ACSCFG_NAME, "Obslu\u017en\u00fd program konfigurace" },
    { AcsMriKeys_acsclhelp.ACSCFG_DESC, "Konfiguruje konfigurace syst\u00e9mu pro aktu\u00e1ln\u00edho u\u017eivatele" },

    { AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE, "Soubor, kter\u00fd se m\u00E1 vytvo\u0159it" },
    { AcsMriKeys_acsclhelp.ACSBACKUP_DESC, "Z\u00E1lohovat v\u0161echna u\u017eivatelsk\u00E1 nastaven\u00ed" },
    { AcsMriKeys_acsclhelp.ACSBACKUP_NAME, "Obslu\u017en\u00FD program z\u00E1lohy" },
    { AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT, "Exportovat konfiguraci" },

    { AcsMriKeys_acsclhelp.ACSRESTORE_DESC, "Obnovit v\u0161echna u\u017eivatelsk\u00E1 nastaven\u00ED" },
    { AcsMriKeys_acsclhelp.ACSRESTORE_NAME, "Obslu\u017en\u00FD program obnovy" },
    { AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE, "Soubor, ze kter\u00E9ho se m\u00E1 prov\u00E9st obnova"	 },
    { AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT, "Importovat konfiguraci"	 },

    { AcsMriKeys_acsclhelp.ACSPROPS_DESC, "Konfigurovat glob\u00E1ln\u00ED p\u0159edvolby" },
    { AcsMriKeys_acsclhelp.ACSPROPS_NAME, "P\u0159edvolby" },

    { AcsMriKeys_acsclhelp.ACSMEDIC_DESC, "Shroma\u017E\u010Fuje data lad\u011Bn\u00ED pro slu\u017Ebu" },
    { AcsMriKeys_acsclhelp.ACSMEDIC_NAME, "Medik (shroma\u017E\u010Fova\u010D dat lad\u011Bn\u00ED)" },
    { AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT, "Protokoly slu\u017Eby bal\u00EDku" },

    { AcsMriKeys_acsclhelp.ACSLOGON_NAME, "Obslu\u017en\u00fd program p\u0159ihla\u0161ov\u00E1n\u00ed" },
    { AcsMriKeys_acsclhelp.ACSLOGON_DESC, "Prov\u00E1d\u00ED p\u0159ihl\u00E1\u0161en\u00ED pro poskytnut\u00FD syst\u00E9m, nebo vyma\u017Ee heslo z mezipam\u011Bti" },
    { AcsMriKeys_acsclhelp.ACSLOGON_HELP_C, "Vyma\u017Ee mezipam\u011B\u0165 hesla (m\u00EDsto proveden\u00ED p\u0159ihl\u00E1\u0161en\u00ED)" },
    { AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID, "Uv\u00E1d\u00ED ID u\u017Eivatele" },
    { AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD, "Uv\u00E1d\u00ED heslo" },

    { AcsMriKeys_acsclhelp.ACSLOG_DESC, "Uprav\u00ED prahovou hodnotu pro zpr\u00E1vy protokolov\u00E1n\u00ED pro slu\u017Ebu" },
    { AcsMriKeys_acsclhelp.ACSLOG_NAME, "Obslu\u017En\u00FD program protokolu" },
    { AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL, "Uve\u010Fte \u00farove\u0148 protokolov\u00e1n\u00ed, kterou je jedna z n\u00E1sleduj\u00EDc\u00EDch: VYPNUTO, INFORMACE, Z\u00C1VA\u017DN\u00C1, VAROV\u00C1N\u00CD, NEJJEMN\u011AJ\u0160\u00CD" },

    { AcsMriKeys_acsclhelp.ACSDUMP_NAME, "Generovat protokoly slu\u017Eby"	 },
    { AcsMriKeys_acsclhelp.ACSDUMP_DESC, "Vytvo\u0159\u00ED sn\u00EDmek aktu\u00E1ln\u00EDch aktivn\u00EDch podproces\u016F pro podporu IBM" },
    { AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP, "Tak\u00E9 vy\u017Eadovat v\u00FDpis pam\u011Bti"	 },

    { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME, "Obslu\u017En\u00FD program sta\u017Een\u00ED certifik\u00E1tu SSL" },
    { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC, "St\u00E1hne certifika\u010Dn\u00ED autoritu z IBM i, kter\u00E1 se m\u00E1 pou\u017E\u00EDt pro ustanoven\u00ED zabezpe\u010den\u00E9ho p\u0159ipojen\u00ED." },
    { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT, "St\u00E1hnou certifik\u00E1t SSL" },

    { AcsMriKeys_acsclhelp.ACSPING_NAME, "Ov\u011b\u0159en\u00ED p\u0159ipojen\u00ED" },
    { AcsMriKeys_acsclhelp.ACSPING_DESC, 
      "<html>Ov\u011b\u0159\u00ED p\u0159ipojen\u00ED k IBM i tak, \u017ee se pokus\u00ED p\u0159ipojit k n\u00E1sleduj\u00edc\u00edm slu\u017eb\u00e1m: \n"+
      "<ul> \n"+
      " <li>Centr\u00e1ln\u00ED server\n"+
      " <li>P\u0159\u00edkaz\n"+
      " <li>Datab\u00e1ze\n"+
      " <li>Datov\u00e9 fronty\n"+
      " <li>Soubor\n"+
      " <li>Tisk\n"+
      " <li>P\u0159\u00edstup na \u00farovni z\u00e1znamu\n"+
      " <li>P\u0159ihl\u00e1\u0161en\u00ed\n"+
      "</ul>\n"+
      "</html>" },
    { AcsMriKeys_acsclhelp.ACSPING_GUITEXT, "Ov\u011b\u0159it p\u0159ipojen\u00ED" },

    { AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR, "Ov\u011b\u0159ov\u00E1n\u00ED p\u0159ipojen\u00ED ke slu\u017Eb\u011B %1$s..." },
    { AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE, "-------------- Hotovo! --------------" },
    { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING, "Pokus o p\u0159ipojen\u00ED ke slu\u017Eb\u011B '%1$s' na hostiteli '%2$s', ssl=%3$d, \u010Dasov\u00FD limit=%4$d" },
    { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT, "\tpou\u017Eit\u00ED portu %d" },

    { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE, "Typ a hostitel hardwarov\u00E9 konzoly"	 },
    { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME, "Hardwarov\u00E1 konzola"	 },

    { AcsMriKeys_acsclhelp.ACSPING_PORT_STR, "Port %s"	 },

    { AcsMriKeys_acsclhelp.ACSMAINT_NAME, "Obslu\u017en\u00fd program \u00FAdr\u017Eby" },
    { AcsMriKeys_acsclhelp.ACSMAINT_DESC, "Provede r\u016Fzn\u00E9 \u00FAlohy \u00fadr\u017Eby" },
    { AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT, "Resetovat pro \u00FAdr\u017Ebu" },
    
    { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE, "Importovat konfiguraci" },
    { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT, "Tato funkce importuje aktu\u00E1ln\u00ED konfiguraci u\u017eivatele z uveden\u00E9ho souboru." },
    { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE, "Exportovat konfiguraci" },
    { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT, "Tato funkce ulo\u017E\u00ED aktu\u00E1ln\u00ED konfiguraci u\u017eivatele do uveden\u00E9ho souboru." },
    
    { AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM, "N\u00e1zev syst\u00e9mu" },
    
    { AcsMriKeys_acsclhelp.ACSPING_HELP_GUI, "Zda zobrazit, nebo nezobrazit grafick\u00E9 u\u017Eivatelsk\u00E9 rozhran\u00ED" },
    { AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS, "Uve\u010Fte specifick\u00fd seznam port\u016F" },
    { AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT, "Uve\u010Fte \u010Dasov\u00FD limit v sekund\u00E1ch" },
    { AcsMriKeys_acsclhelp.ACSPING_HELP_SSL, "Zda se p\u0159ipojit, nebo nep\u0159ipojit pomoc\u00ED zabezpe\u010den\u00ED SSL" },
    { AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH, "Zda prov\u00e9st, nebo neprov\u00e9st z\u00e1kladn\u00ED ov\u011b\u0159en\u00ED serveru p\u0159i pou\u017Eit\u00ED zabezpe\u010den\u00ED SSL" },

    { AcsMriKeys_acsclhelp.RMTCMD_NAME, "Vzd\u00E1len\u00FD p\u0159\u00EDkaz" },
    { AcsMriKeys_acsclhelp.RMTCMD_DESC, "Spust\u00ED vzd\u00E1len\u00FD p\u0159\u00EDkaz" },
    { AcsMriKeys_acsclhelp.RMTCMD_GUITEXT, "Vzd\u00E1len\u00FD p\u0159\u00EDkaz" },
    { AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG, "%1$s: %2$s (typ=%3$s, z\u00E1va\u017Enost=%4$d)" },
    { AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD, "P\u0159\u00EDkaz, kter\u00fd se m\u00E1 spustit" },
    
    { AcsMriKeys_acsclhelp.MIGRATE_DELETE, "Odstranit konfiguraci pro jeden nebo v\u00EDce syst\u00E9m\u016F" },
    { AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM,
      "Kdy\u017E je prost\u0159ed\u00ED syst\u00E9mu Windows odstran\u011Bno, jsou tak\u00E9 odstran\u011Bny v\u0161echny jeho definovan\u00E9 konfigurace syst\u00E9mu.\n"+
      "\n"+
      "Jste si jisti, \u017Ee chcete toto prost\u0159ed\u00ED odstranit?" },
    { AcsMriKeys_acsclhelp.MIGRATE_DESC, "Spravovat konfigurace syst\u00E9mu mezi produktem IBM i Access Client Solutions a star\u0161\u00EDm prost\u0159ed\u00EDm syst\u00E9mu Windows" },
    { AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE, "Zadejte n\u00E1zev prost\u0159ed\u00ED syst\u00E9mu Windows, kter\u00E9 se m\u00E1 vytvo\u0159it" },
    { AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE, "Odstranit vybran\u00E9 prost\u0159ed\u00ED syst\u00E9mu Windows a v\u0161echny jeho syst\u00E9my" },
    { AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT, "Prost\u0159ed\u00ED" },
    { AcsMriKeys_acsclhelp.MIGRATE_EXPORT, "Exportovat jednu nebo v\u00edce konfigurac\u00ED syst\u00E9mu do star\u0161\u00EDho prost\u0159ed\u00ED syst\u00E9mu Windows" },
    { AcsMriKeys_acsclhelp.MIGRATE_GUITEXT, "Zkop\u00EDrovat spojen\u00ED" },
    { AcsMriKeys_acsclhelp.MIGRATE_IMPORT, "Importovat jednu nebo v\u00edce konfigurac\u00ED syst\u00E9mu ze star\u0161\u00EDho prost\u0159ed\u00ED syst\u00E9mu Windows" },
    { AcsMriKeys_acsclhelp.MIGRATE_JAVA, "IBM i Access Client Solutions" },
    { AcsMriKeys_acsclhelp.MIGRATE_NAME, "Migrovat konfigurace" },
    { AcsMriKeys_acsclhelp.MIGRATE_NOSYS, "Nelze naj\u00EDt konfiguraci '%1$s' syst\u00E9mu." },
    { AcsMriKeys_acsclhelp.MIGRATE_SYSTEM, "N\u00e1zev konfigurace syst\u00E9mu, kter\u00E1 se m\u00E1 importovat, exportovat nebo odstranit" },
    { AcsMriKeys_acsclhelp.MIGRATE_WINDOWS, "IBM i Access (Windows)" },

    { AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS, "Seznam n\u00e1zv\u016F syst\u00e9m\u016F odd\u011blen\u00fd \u010d\u00e1rkami" },
    { AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME, "Obslu\u017En\u00FD program zm\u011bny hesla" },
    { AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC, "Umo\u017E\u0148uje u\u017eivateli zm\u011Bnit hesla syst\u00E9mu." },
    
  }; // end of Object contents_[][]
  
  /**
   * ListResourceBundle calls this when it first needs to build its key map, and later lookups use
   * that cached map rather than calling again.
   */
  @Override
  protected Object[][] getContents()
  {
     // Returns the field itself rather than a copy. The base class only reads the rows to fill its
     // own map, so later lookups do not depend on this array staying unchanged.
     return contents_;
  } // end of getContents
    
}
