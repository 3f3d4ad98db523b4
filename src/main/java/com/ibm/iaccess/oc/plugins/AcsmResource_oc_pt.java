/*
 * Supplies Portuguese display text for the console and control-panel user interface as a
 * ListResourceBundle. The static table pairs each key constant from AcsMriKeys_oc with a
 * translated String, and getContents hands that table to the ListResourceBundle superclass, which
 * builds its own lookup map from it. The class is found through the standard ResourceBundle lookup
 * by name plus the "_pt" locale suffix, so ResourceBundle.getBundle selects it when the requested
 * locale's language is Portuguese. Callers then pass some values to String.format or
 * MessageFormat, so the placeholder style in each value has to match how its caller formats it.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright_pt;

import java.util.ListResourceBundle;

/**
 * Attaches a notice string to the class as annotation metadata; nothing in this class reads it,
 * and it has no part in key lookups.
 */
@Copyright_pt("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsmResource_oc_pt extends ListResourceBundle
{
	/**
	 * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
	 * constructor, so this constructor must stay public and keep taking no arguments.
	 */
	public AcsmResource_oc_pt()
	{
		// Adds no state of its own; all content comes from the static table through getContents.
		super();
	}
	
	static private final Object[][] m_contents = new Object[][] {
			{ AcsMriKeys_oc.DSTUID_LABEL,				"Utilizador de ferramentas de servi\u00E7o:"},
			{ AcsMriKeys_oc.DSTPWD_LABEL,				"Palavra-passe:" },
			{ AcsMriKeys_oc.DSTCURPWD_LABEL,			"Palavra-passe actual:" },
			{ AcsMriKeys_oc.DSTNEWPWD_LABEL,			"Nova palavra-passe:" },
			{ AcsMriKeys_oc.DSTCONFPWD_LABEL,			"Confirmar palavra-passe:" },
			{ AcsMriKeys_oc.SIGNON_DLG_TITLE,			"In\u00EDcio de sess\u00E3o para %1$s" },
			{ AcsMriKeys_oc.CHGPWD_DLG_TITLE,			"Alterar a palavra-passe do utilizador das ferramentas de servi\u00E7o %1$s" },
			{ AcsMriKeys_oc.VCP_TITLE,					"Painel de Controlo Virtual para %1$s"}, 
			{ AcsMriKeys_oc.VCP_CONNSTAT_TRYING,		"A tentar..." },
			{ AcsMriKeys_oc.VCP_SRC_TITLE,				"C\u00F3digos de Refer\u00EAncia do Sistema" },
			{ AcsMriKeys_oc.VCP_IPL_MODE_LABEL,			"Modo IPL:" },
			{ AcsMriKeys_oc.VCP_IPL_MODE_UNKNOWN,		"desconhecido" },
			{ AcsMriKeys_oc.VCP_IPL_MODE_SECURE,		"Protegido" },
			{ AcsMriKeys_oc.VCP_IPL_MODE_MANUAL,		"Manual" },
			{ AcsMriKeys_oc.VCP_IPL_MODE_NORMAL,		"Normal" },
			{ AcsMriKeys_oc.VCP_IPL_MODE_AUTO,			"Autom\u00E1tico" },
			{ AcsMriKeys_oc.VCP_IPL_TYPE_LABEL,			"Tipo de IPL:" },
			{ AcsMriKeys_oc.VCP_CONNECTED_LABEL,		"Ligado:" },
			{ AcsMriKeys_oc.VCP_GO_BUTTON,				"Ir " },
			{ AcsMriKeys_oc.VCP_CHANGE_BUTTON,			"A&lterar" },
			{ AcsMriKeys_oc.VCP_ATTENTION,				"Aten\u00E7\u00E3o!!" },
			{ AcsMriKeys_oc.VCP_MACH_TYPE_LABEL,		"Tipo de M\u00E1quina:" },
			{ AcsMriKeys_oc.VCP_MACH_MODEL_LABEL,		"Modelo:" },
			{ AcsMriKeys_oc.SERIALNUM_LABEL,			"N\u00famero de s\u00E9rie:" },
			{ AcsMriKeys_oc.PARTITIONID_LABEL,			"Identificador de parti\u00e7\u00e3o:" },
			{ AcsMriKeys_oc.POWEROFF,					"Desligar" },
			{ AcsMriKeys_oc.IPLMODEA,					"Definir o lado do IPL para 'A'" },
			{ AcsMriKeys_oc.IPLMODEB,					"Definir o lado do IPL para 'B'" },
			{ AcsMriKeys_oc.IPLMODEC,					"Definir o lado do IPL para 'C'" },
			{ AcsMriKeys_oc.IPLMODED,					"Definir o lado do IPL para 'D'" },
			{ AcsMriKeys_oc.SETIPLKEYNORMAL,			"Definir o modo do IPL para Normal" },
			{ AcsMriKeys_oc.SETIPLKEYMANUAL,			"Definir o modo do IPL para Manual" },
			{ AcsMriKeys_oc.IPLRESTART,					"Rein\u00EDcio imediato (Fun\u00E7\u00E3o 3)" },
			{ AcsMriKeys_oc.POWERDOWNIMMED,					"Encerramento imediato (Fun\u00E7\u00E3o 8)" },
			{ AcsMriKeys_oc.FORCEDST,					"Activar DST (Fun\u00E7\u00E3o 21)" },
			{ AcsMriKeys_oc.FORCEMSD,					"Reiniciar ap\u00F3s iniciar uma c\u00F3pia de mem\u00F3ria (Fun\u00E7\u00E3o 22)" },
			{ AcsMriKeys_oc.RETRYMSDIPL,				"Tentar novamente fazer c\u00F3pia da mem\u00F3ria de uma parti\u00e7\u00E3o (Fun\u00E7\u00E3o 34)" },
			{ AcsMriKeys_oc.DISABLEREMSUPT,				"Desactivar uma assist\u00EAncia remota (Fun\u00E7\u00E3o 65)" },
			{ AcsMriKeys_oc.ENABLEREMSUPT,				"Activar uma assist\u00EAncia remota (Fun\u00E7\u00E3o 66)" },
			{ AcsMriKeys_oc.IOPRESTART,					"Redefini\u00E7\u00E3o / recarregamento IOP da unidade de disco (Fun\u00E7\u00E3o 67)" },			
            { AcsMriKeys_oc.POWEROFFDOMAIN,             "Desligar dom\u00ednio (Fun\u00E7\u00E3o 68)" },
            { AcsMriKeys_oc.POWERONDOMAIN,              "Ligar dom\u00ednio (Fun\u00E7\u00E3o 69)" },
			{ AcsMriKeys_oc.POWEROFF_CONFIRM,				"Isto vai desligar a m\u00e1quina." },	
			{ AcsMriKeys_oc.IPLRESTART_CONFIRM,				"Isto vai reiniciar a m\u00e1quina." },							
			{ AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM,				"Isto vai desligar a m\u00e1quina imediatamente." },	
			{ AcsMriKeys_oc.FORCEMSD_CONFIRM,				"Isto vai obrigar a fazer uma C\u00f3pia da Mem\u00f3ria Principal." },
            { AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM,        "Isto realizar\u00E1 uma manuten\u00e7\u00E3o simult\u00E2nea do dom\u00ednio desligado." },
            { AcsMriKeys_oc.POWERONDOMAIN_CONFIRM,         "Isto realizar\u00E1 uma manuten\u00e7\u00E3o simult\u00E2nea do dom\u00ednio ligado." },
			{ AcsMriKeys_oc.CONSOLESERVICEFUNCTION,		"Executar fun\u00E7\u00F5es de assist\u00EAncia da consola (65+21)" },			
			{ AcsMriKeys_oc.CONFIGURECONSOLE_TITLE,			"Configurar a Consola $SYSNAME$" },
			{ AcsMriKeys_oc.PANELHOSTNAME_EXPLAIN,				"Para configurar uma liga\u00E7\u00E3o de consola, tem de especificar o nome do sistema central de servi\u00e7o $SYSNAME$. Se a liga\u00E7\u00E3o nunca tiver sido atribu\u00EDda ou configurada, ter\u00E1 de atribuir o nome e dados de funcionamento em rede no assistente.\n\n"
					+"No caso de uma configura\u00E7\u00E3o existente, o nome do sistema central de servi\u00e7o definido nas Ferramentas de Servi\u00E7o Dedicadas (DST) tem de ser igual. Para saber o nome do sistema central de servi\u00e7o, aceda \u00E0s DST e utilize o ecr\u00E3 Configurar Adaptador de Ferramentas de Servi\u00E7o.\n\n"
					+"Nota: O nome do sistema central de servi\u00e7o \u00E9 o nome que identifica a placa utilizada para a consola.  Pode n\u00E3o ser o endere\u00E7o de TCP/IP de qualquer configura\u00E7\u00E3o existente no $SYSNAME$ ou o nome do cliente.\n\n"
					+"Introduza o nome do sistema central de servi\u00e7o ou endere\u00E7o de IP do sistema. "},
			{ AcsMriKeys_oc.SERVICENAME_LABEL,				"Nome do sistema central de servi\u00e7o:"},
			{ AcsMriKeys_oc.SERVICEADDR_LABEL,				"Endere\u00E7o de TCP/IP de Servi\u00E7o:"},
			{ AcsMriKeys_oc.PANELDETAILS_EXPLAIN,			"Introduzir ou verificar as informa\u00E7\u00F5es TCP/IP de servi\u00E7o."},			
			{ AcsMriKeys_oc.SERVICE_NETMASK_LABEL,			"M\u00E1scara de sub-rede do servi\u00E7o:"},
			{ AcsMriKeys_oc.SERVICE_GATEWAY_LABEL,			"Endere\u00E7o da porta de liga\u00E7\u00E3o de servi\u00E7o:"},
			{ AcsMriKeys_oc.PANELSUCCESSFULOLD_EXPLAIN,		"As informa\u00E7\u00F5es TCP/IP do servi\u00E7o $SYSNAME$ foram configuradas com sucesso.\n\n"
					+"Quando faz clique em\"Terminar,\" ser\u00E1 pedido que guarde esta configura\u00E7\u00E3o." },
			{ AcsMriKeys_oc.PANELWAITING_EXPLAIN,			"A tentar comunicar com o sistema e verificar a sua configura\u00E7\u00E3o. Aguarde..."},
			{ AcsMriKeys_oc.DISCOVERY_MENU,         "Identifica\u00e7\u00e3o" },
			{ AcsMriKeys_oc.DISCOVERNOW_ITEM,       "Identificar agora" },
			{ AcsMriKeys_oc.SYSTEM_MENU,            "Sistema" },
			{ AcsMriKeys_oc.CONFIGURE_ITEM,         "Configurar..." },
			{ AcsMriKeys_oc.PROBEINFO_ITEM,         "Investigar para obter informa\u00e7\u00F5es..." },
			{ AcsMriKeys_oc.SAVE_ITEM,              "Guardar..." },
			{ AcsMriKeys_oc.CONSOLELOCATOR_TITLE,   "Localizador da Consola" },
			{ AcsMriKeys_oc.SEARCH_BUTTON,          "Pesquisa" },
			{ AcsMriKeys_oc.CONFIGURE_BUTTON,       "Configurar" },
			{ AcsMriKeys_oc.CLOSE_BUTTON,           "Fechar" },
			{ AcsMriKeys_oc.DISCOVERYSTATUS_TEXT,   "Sistemas localizados: %1$d \t Pacotes recebidos: %2$d (%3$s)" },
			{ AcsMriKeys_oc.STATUSLISTENING,        "A escutar actualmente" },
			{ AcsMriKeys_oc.STATUSNOTLISTENING,     "A n\u00E3o escutar" },
			{ AcsMriKeys_oc.DISCOVERSAVESYS_TITLE,  "Guardar sistema %1$s" },
			{ AcsMriKeys_oc.OPTIONS_GROUPTITLE,     "Op\u00E7\u00F5es" },
			{ AcsMriKeys_oc.NEWCONFIG_RADIO,        "Guardar para uma nova configura\u00E7\u00E3o 'STS=%1$s'" },
			{ AcsMriKeys_oc.EXISTINGCONFIG_RADIO,   "Guardar para uma configura\u00E7\u00E3o existente:" },
			{ AcsMriKeys_oc.FROM_BROADCAST,         "Difus\u00E3o de configura\u00E7\u00E3o" },
			{ AcsMriKeys_oc.FROM_DISCOVERY,         "Descoberta iniciada pelo utilizador" },
			{ AcsMriKeys_oc.FROM_TCP_SCAN,          "Pesquisa do intervalo TCP" },
			{ AcsMriKeys_oc.FROM_EXISTING,          "Configura\u00E7\u00E3o existente" },
			{ AcsMriKeys_oc.FROM_MANUAL,            "Configura\u00E7\u00E3o manual" },
			{ AcsMriKeys_oc.MSG_PARTITION_ID_NOT_SPECIFIED, "MSGOC0003 - Identificador de parti\u00e7\u00e3o n\u00e3o foi especificado." },
			{ AcsMriKeys_oc.MSG_GATEWAY_NOT_SPECIFIED, "MSGOC0002 - Porta de liga\u00e7\u00e3o predefinida n\u00e3o foi especificada." },
			{ AcsMriKeys_oc.MSG_SUBNET_NOT_SPECIFIED, "MSGOC0001 - M\u00e1scara de sub-rede n\u00e3o foi especificada." },
			{ AcsMriKeys_oc.MSG_INVALID_USER, "MSGOC0004 - Utilizador {0} n\u00e3o \u00e9 v\u00e1lido." },			
			{ AcsMriKeys_oc.MSG_USER_NOT_AUTHORIZED, "MSGOC0005 - Utilizador {0} n\u00e3o \u00e9 autorizado." },			
			{ AcsMriKeys_oc.OPCON_NAME,				 "Consola de Opera\u00E7\u00F5es" },
			{ AcsMriKeys_oc.INQMSG_NO_SYS_SAVED_WINCLOSING,	 "N\u00e3o foram configurados nenhuns sistemas. Tem a certeza de que quer fechar esta janela?" },
			{ AcsMriKeys_oc.MSG_GATEWAY_SPECIFIED_INVALID, "MSGOC0006 - O endere\u00E7o da porta de liga\u00E7\u00E3o especificada n\u00E3o \u00E9 v\u00E1lido." },
			{ AcsMriKeys_oc.MSG_SUBNET_SPECIFIED_INVALID, "MSGOC0007 - A m\u00E1scara de sub-rede especificada n\u00E3o \u00E9 v\u00E1lida." },
			{ AcsMriKeys_oc.MSG_PW_LONGERTHAN_8,	 "MSGOC0007 - A palavra-passe n\u00E3o pode exceder os 8 caracteres." },
			{ AcsMriKeys_oc.CONNECTING_ELLIPSIS,			"A ligar..." },
			{ AcsMriKeys_oc.MSG_CONNECTING_PLEASEWAIT, "Aguarde enquanto o sistema \u00e9 contactado." },
			{ AcsMriKeys_oc.EMMA_INACTIVE,				 "Inactivo" },
			{ AcsMriKeys_oc.AWAITING_EMMA,				 "A aguardar o emulador" },			
			{ AcsMriKeys_oc.EMMA_CONNECTED,				"Emulador ligado" },
			{ AcsMriKeys_oc.EMMA_CONNECT_ENDED,			 "A liga\u00E7\u00E3o terminou" },
			{ AcsMriKeys_oc.EMMA_CONNECT_INACTIVE,		 "Desligado e inactivo" },
			{ AcsMriKeys_oc.EMMA_CONNECT_FAILED,		 "Falha na liga\u00E7\u00E3o" },
			{ AcsMriKeys_oc.EMMA_CONNECT_SUCCESS,		 "Ligado" },
			{ AcsMriKeys_oc.EMMA_RECONNECTING,		 "A ligar novamente" },
			{ AcsMriKeys_oc.EMMA_CONNECT_ACTIVE,		 "Liga\u00E7\u00E3o Activa " },	
			{ AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE,		"A executar negocia\u00E7\u00F5es da telnet" },
			{ AcsMriKeys_oc.SYSTEMID_COLUMN,			"ID do sistema" },
			{ AcsMriKeys_oc.SERVICENAME_COLUMN,			"Nome de Sistema Central de Servi\u00E7o" },
			{ AcsMriKeys_oc.SERIALNO_COLUMN,			"Em s\u00E9rie" },
			{ AcsMriKeys_oc.PARTITIONNO_COLUMN,			"Parti\u00E7\u00E3o" },
			{ AcsMriKeys_oc.CONFIG_COLUMN,				"Sistema associado" },
			{ AcsMriKeys_oc.ORIGIN_COLUMN,				"Origem" },
			{ AcsMriKeys_oc.VCP_FUNCTIONS,				 "Fun\u00E7\u00F5es do Painel de Controlo Virtual" },		
			{ AcsMriKeys_oc.SRC_DATE_FMT,				"%1$tc" },
			{ AcsMriKeys_oc.SRC_DATELIST_FMT,				"%1$tc %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s" },
			{AcsMriKeys_oc.DISCOVERY_MANAGER_NAME,	"Gestor de Identifica\u00E7\u00E3o" },
			{AcsMriKeys_oc.DISCOVERY_MANAGER_DESC,	"Identifica sistemas adjacentes" },
			{ AcsMriKeys_oc.TCP_DISCOVERY_NAME,      "Identifica\u00E7\u00E3o de Consola TCP" },
			{ AcsMriKeys_oc.TCP_DISCOVERY_DESC,      "Localiza endere\u00E7os de servi\u00E7o $SYSNAME$" },
			{ AcsMriKeys_oc.IBMI_LOCATOR,           "Localizador de $SYSNAME$" },
			{ AcsMriKeys_oc.CONSOLE_BUTTON,         "Consola" },
			{ AcsMriKeys_oc.CPANEL_BUTTON,          "Painel de Controlo" },
			{ AcsMriKeys_oc.FILTER_LABEL,           "Filtro:" },
			{ AcsMriKeys_oc.NEAR_LABEL,             "Pr\u00F3ximo:" },
			{ AcsMriKeys_oc.DETAILS_NAME_FMT,        "%1$s (%2$s) %3$s:%4$d %5$s" },
			{ AcsMriKeys_oc.DETAILS_ADDR_FMT,        "%1$s %3$s:%4$d %5$s" },
			{ AcsMriKeys_oc.NO_DATA_STR,             "--------" },
			{ AcsMriKeys_oc.CONTOOLBAR_FMT,          "%1$s %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s %11$s %12$s %13$s %14$d %15$s" }
		};

	/**
	 * The superclass calls this method when it first builds its key-to-value map and keeps that
	 * map for later lookups. The method returns the same static array each time without copying
	 * it, so every instance shares one table. If a key appeared in more than one row, the
	 * superclass would keep the value from the later row.
	 */
	@Override
	protected Object[][] getContents()
	{
		// Lookups for a key that is not in this table go to the parent bundle that ResourceBundle
		// chained for a more general locale. If no bundle has the key, getString throws
		// MissingResourceException.
		return m_contents;
	}

}
