/*
 * Supplies Brazilian Portuguese display text for the InfoCenter launcher: product names, error and
 * status messages, task labels and the names of the languages a user can choose. Each entry of the
 * m_contents table pairs a key constant from CwbMriKeys_cwb3uics with its translated text.
 * ResourceBundle reads the table through getContents the first time any key is looked up, and
 * caches the pairs as a key-to-text map. Callers never touch the table directly; they ask the
 * bundle for a key and get the text back unchanged, including trailing spaces such as the two
 * after "Pesquisando".
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_pt_BR;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwb3uics;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is what lets ResourceBundle.getBundle pick this class. For base name
 * com.ibm.iaccess.mri.reused.bundles.CwbmResource_cwb3uics and locale pt_BR, the candidates are
 * tried in order pt_BR, pt, then the base name. A key missing here is looked up in the parent
 * bundles along that chain, where such bundles exist. If no bundle in the chain has the key,
 * getString throws MissingResourceException. Each first element of a pair must be a String,
 * because ListResourceBundle casts it to String. Each key should appear once, since a later pair
 * with the same key replaces the earlier one when the map is built.
 */
@Copyright_pt_BR("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwb3uics_pt_BR extends ListResourceBundle
{

    /**
    *	Create a static contents string array of Resource information.
    */
    private final Object[][] m_contents = {

  	{ CwbMriKeys_cwb3uics.IC_SHORT_NAME, "IBM System i InfoCenter" },
  	{ CwbMriKeys_cwb3uics.IC_SHORT_DESCRIPTION, "Informa\u00e7\u00f5es T\u00e9cnicas do System i" },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_LANGUAGE_NOT_FOUND, "Idioma n\u00e3o encontrado.  " },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_DEFAULT_LANGUAGE_USED, "O idioma padr\u00e3o ser\u00e1 usado." },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_DLL_NOT_LOADED, "N\u00e3o foi poss\u00edvel carregar a DLL." },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_FUNCTION_NOT_SET, "Fun\u00e7\u00e3o n\u00e3o definida." },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_INVALID_PARAMETERS, "Par\u00e2metros de entrada inv\u00e1lidos." },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_VERSION_INVALID, "Vers\u00e3o inv\u00e1lida" },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_CONFIG_ERROR, "Erro de Configura\u00e7\u00e3o." },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_IC_NOT_FOUND, "O Information Center n\u00e3o p\u00f4de ser encontrado nesta localiza\u00e7\u00e3o. " },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_CHANGE_LOCATION, "Altere a localiza\u00e7\u00e3o ou instale o Information Center nesta localiza\u00e7\u00e3o." },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_CRITICAL_ERROR, "Ocorreu um erro cr\u00edtico. O Information Center n\u00e3o pode continuar.  " },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_GENERAL_ERROR, "Ocorreu um erro durante o processamento. Verifique o registro para detalhes adicionais." },
  	{ CwbMriKeys_cwb3uics.ICI_CWB_STARTING, "Information Center iniciando." },
  	{ CwbMriKeys_cwb3uics.ICI_CWB_SEARCHING, "Pesquisando  " },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_FUNCTION_NOT_FOUND, "N\u00e3o foi poss\u00edvel encontrar a fun\u00e7\u00e3o." },
  	{ CwbMriKeys_cwb3uics.IC_FULL_NAME, "Centro de Informa\u00e7\u00f5es do System i" },
  	{ CwbMriKeys_cwb3uics.IC_LONG_NAME, "Information Center" },
  	{ CwbMriKeys_cwb3uics.IC_HT_INTERNET, "Vers\u00e3o de Internet" },
  	{ CwbMriKeys_cwb3uics.IC_HT_LOCAL, "Vers\u00e3o Local" },
  	{ CwbMriKeys_cwb3uics.IC_BELGIAN_DUTCH, "Holand\u00eas belga" },
  	{ CwbMriKeys_cwb3uics.IC_BELGIAN_FRENCH, "Franc\u00eas belga" },
  	{ CwbMriKeys_cwb3uics.IC_SIMPLIFIED_CHINESE, "Chin\u00eas Simplificado" },
  	{ CwbMriKeys_cwb3uics.IC_TRADITIONAL_CHINESE, "Chin\u00eas tradicional" },
  	{ CwbMriKeys_cwb3uics.IC_DANISH, "Dinamarqu\u00eas" },
  	{ CwbMriKeys_cwb3uics.IC_Dutch, "Holand\u00eas" },
  	{ CwbMriKeys_cwb3uics.IC_FRENCH, "Franc\u00eas" },
  	{ CwbMriKeys_cwb3uics.IC_JAPANESE, "Japon\u00eas" },
  	{ CwbMriKeys_cwb3uics.IC_NORWEGIAN, "Noruegu\u00eas" },
  	{ CwbMriKeys_cwb3uics.IC_ENGLISH, "Ingl\u00eas" },
  	{ CwbMriKeys_cwb3uics.IC_Spanish, "Espanhol" },
  	{ CwbMriKeys_cwb3uics.IC_SWEDISH, "Sueco" },
  	{ CwbMriKeys_cwb3uics.IC_ME_006_FILE_NOT_LOADED, "N\u00e3o foi poss\u00edvel carregar o arquivo" },
	{ CwbMriKeys_cwb3uics.IC_ME_007_INVALID_DIRECTORY, "Diret\u00f3rio inv\u00e1lido" },
  	{ CwbMriKeys_cwb3uics.IC_ME_008_FILE_NOT_FOUND, "Arquivo n\u00e3o encontrado" },
  	{ CwbMriKeys_cwb3uics.IC_ME_009_SETUP_NOT_STARTED, "N\u00e3o foi poss\u00edvel iniciar a configura\u00e7\u00e3o" },
  	{ CwbMriKeys_cwb3uics.IC_JAVA_VERSION, "Vers\u00e3o Java" },
  	{ CwbMriKeys_cwb3uics.IC_JAVASCRIPT_VERSION, "Vers\u00e3o Java script" },
  	{ CwbMriKeys_cwb3uics.IC_JAVA_JAVASCRIPT_VERSION, "Vers\u00e3o Java/Java script" },
  	{ CwbMriKeys_cwb3uics.IC_LOCAL_JAVA_VERSION, "Vers\u00e3o local java" },
  	{ CwbMriKeys_cwb3uics.IC_LOCAL_NONJAVA_VERSION2, "vers\u00e3o local n\u00e3o java" },
  	{ CwbMriKeys_cwb3uics.IC_NONJAVA_VERSION, "Vers\u00e3o n\u00e3o java" },
  	{ CwbMriKeys_cwb3uics.IC_NON_JAVASCRIPT_VERSION, "Vers\u00e3o n\u00e3o  java/javascript" },
    { CwbMriKeys_cwb3uics.IC_SLOVENE, "Esloveno" },
    { CwbMriKeys_cwb3uics.IC_PORTUGUESE, "Portugu\u00eas" },
    { CwbMriKeys_cwb3uics.IC_FINNISH, "Finland\u00eas" },
    { CwbMriKeys_cwb3uics.IC_DUTCHMNCS, "Holand\u00eas MNCS" },
    { CwbMriKeys_cwb3uics.IC_CZECH, "Tcheco" },
    { CwbMriKeys_cwb3uics.IC_POLISH, "Polon\u00eas" },
    { CwbMriKeys_cwb3uics.IC_KOREAN, "Cor\u00e9ia" },
    { CwbMriKeys_cwb3uics.IC_ROMANIAN, "Romeno" },
    { CwbMriKeys_cwb3uics.IC_SLOVAKIAN, "Eslovaco" },
    { CwbMriKeys_cwb3uics.IC_HEBREW, "Hebraico" },
    { CwbMriKeys_cwb3uics.IC_ARABIC, "Ar\u00e1bico" },
    { CwbMriKeys_cwb3uics.IC_URDU, "Urdu" },
    { CwbMriKeys_cwb3uics.IC_ALBANIAN, "Alban\u00eas" },
    { CwbMriKeys_cwb3uics.IC_FRENCHMNCS, "Franc\u00eas canadense" },
    { CwbMriKeys_cwb3uics.IC_ENGLISH_UPPER, "Ingl\u00eas mai\u00fasculas" },
    { CwbMriKeys_cwb3uics.IC_ESTONIAN, "Estoniano" },
    { CwbMriKeys_cwb3uics.IC_RUSSIAN, "Russo" },
    { CwbMriKeys_cwb3uics.IC_GREEK, "Grego" },
    { CwbMriKeys_cwb3uics.IC_HUNGARIAN, "H\u00fangaro" },
    { CwbMriKeys_cwb3uics.IC_ICELANDIC, "Island\u00eas" },
    { CwbMriKeys_cwb3uics.IC_LOATIAN, "Laociano" },
    { CwbMriKeys_cwb3uics.IC_LATVIAN, "Let\u00e3o" },
    { CwbMriKeys_cwb3uics.IC_LITHUANIAN, "Lituano" },
    { CwbMriKeys_cwb3uics.IC_MACEDONIAN, "Maced\u00f4nio" },
    { CwbMriKeys_cwb3uics.IC_PORTUGUESEMNCS, "Portugu\u00eas MNCS" },
    { CwbMriKeys_cwb3uics.IC_THAI, "Tailand\u00eas" },
    { CwbMriKeys_cwb3uics.IC_TURKISH, "Turco" },
    { CwbMriKeys_cwb3uics.IC_VIETNAMESE, "Vietnamita" },
    { CwbMriKeys_cwb3uics.IC_UKRANIAN, "Ucraniano" },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_BROWSER_NOT_LAUNCHED, "N\u00e3o foi poss\u00edvel iniciar um navegador." },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_JRE_NOT_STARTED, "N\u00e3o foi poss\u00edvel definir o Java Runtime Environment." },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_DEFAULT_BROWSER_NOT_FOUND, "N\u00e3o foi poss\u00edvel encontrar um navegador padr\u00e3o." },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_JHELP_NOT_STARTED, "N\u00e3o foi poss\u00edvel iniciar jHelp." },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_FILE_NOT_FOUND, "Arquivo n\u00e3o encontrado." },
  	{ CwbMriKeys_cwb3uics.ICM_CWB_PATH_NOT_FOUND, "Caminho n\u00e3o encontrado." },
  	{ CwbMriKeys_cwb3uics.IC_ADD_REMOVE, "Incluir/Remover" },
  	{ CwbMriKeys_cwb3uics.IC_ADD_REMOVE_COL, "Incluir/Remover coleta" },
  	{ CwbMriKeys_cwb3uics.IC_TASKS, "Tarefas do Information Center" },
  	{ CwbMriKeys_cwb3uics.IC_UPDATE, "Update" },
  	{ CwbMriKeys_cwb3uics.IC_UPDATE_COL, "Atualizar coletas" },
  	{ CwbMriKeys_cwb3uics.IC_HELP_RELATED, "Ajuda para as tarefas relacionadas" },
    { CwbMriKeys_cwb3uics.IC_NOT_INSTALLED_400, "O Centro de Informa\u00e7\u00f5es n\u00e3o foi instalado neste sistema." },
  	{ CwbMriKeys_cwb3uics.IC_NOT_INSTALLED_PC, "O Information Center n\u00e3o foi instalado neste pc." },
  	{ CwbMriKeys_cwb3uics.IC_INSERT_CD, "Insira o CD do Information Center na unidade de CD-ROM." },
  	{ CwbMriKeys_cwb3uics.IC_NOT_INSTALLED, "O Information Center n\u00e3o foi instalado." },
  	{ CwbMriKeys_cwb3uics.IC_PLEASE_INSTALL, "Instale o Information Center e tente este comando novamente." },
  	{ CwbMriKeys_cwb3uics.IC_CONFIG_SEARCH, "Configurar pesquisa" },
  	{ CwbMriKeys_cwb3uics.IC_BUILD_SEARCH, "Construir \u00edndices de pesquisa" },
  	{ CwbMriKeys_cwb3uics.IC_ITALIAN, "Italiano" },
  	{ CwbMriKeys_cwb3uics.IC_ITALIANMNCS, "Italiano MNCS" },
  	{ CwbMriKeys_cwb3uics.IC_ISERIES_SELECTED, "Um sistema n\u00e3o foi selecionado."},
    	{ CwbMriKeys_cwb3uics.IC_PLEASE_SELECT, "Selecione o sistema no qual deseja executar essa fun\u00e7\u00e3o." },

};

  /**
  *	Implement the ResourceBundle lookup.
  *   @return list of id value pairs.
*/
	@Override
	public Object[][] getContents() 
	{
       	// Returns the table itself, not a copy. ListResourceBundle calls this once, under its own
       	// lock, when the first key is requested, and copies every pair into its lookup map. After
       	// that, changes to m_contents no longer change what the bundle returns. A null key or
       	// value anywhere in the table makes that first load throw NullPointerException, so every
       	// lookup on this bundle fails, not just the one for the bad entry.
       	return m_contents; 
	} 
}
