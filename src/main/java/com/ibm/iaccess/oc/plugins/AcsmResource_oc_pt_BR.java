/*
 * Holds the Brazilian Portuguese display text for the operations console plugin as a
 * ListResourceBundle: sign-on and password labels, virtual control panel labels and function
 * names, console configuration wizard help, discovery window text, connection states and numbered
 * error messages. Each entry pairs a key constant from AcsMriKeys_oc with its translated string,
 * and getContents hands the whole table to ListResourceBundle, which answers lookups from it. The
 * strings mix three placeholder styles that callers must fill differently: java.util.Formatter
 * indices such as %1$s, MessageFormat indices such as {0}, and a literal $SYSNAME$ token carried
 * verbatim.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright_pt_BR;

import java.util.ListResourceBundle;

/**
 * The class keeps no state of its own beyond the static table, so every instance returns the same
 * contents. Under standard ResourceBundle naming the _pt_BR suffix ties this class to the pt_BR
 * locale of the AcsmResource_oc base name. When a key is absent here, ResourceBundle consults the
 * parent bundle in the chain, if any, before getString fails with MissingResourceException. A
 * translation added for a new key therefore needs its own row in m_contents. Without that row,
 * lookups for this locale are answered by whatever parent bundle is found.
 */
@Copyright_pt_BR("Licensed Materials - Property of IBM"
		+ "\n" +
		"5733-XJ1"
		+ "\n" +
		"(C) Copyright IBM Corp. 2012, 2014."
		+ "\n" +
		"All Rights Reserved."
		+ "\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure"
		+ " " +
		"restricted by GSA ADP Schedule Contract with IBM Corp."
		+ "\n"
		
)

public class AcsmResource_oc_pt_BR extends ListResourceBundle {

    /**
     * Each row must be a two-element array of key then value, and neither may be null, because
     * ListResourceBundle throws NullPointerException while loading a null key or value. If a key
     * appears twice, the later row overwrites the earlier one in the lookup map. Format strings
     * need arguments of matching type. For example, DISCOVERYSTATUS_TEXT formatted with 3, 120 and
     * "Não atendendo" gives "Sistemas localizados: 3 \t Pacotes recebidos: 120 (Não atendendo)",
     * but a String passed for %1$d throws IllegalFormatConversionException. DETAILS_ADDR_FMT skips
     * index 2, so the same five-argument list fits both DETAILS formats. CONTOOLBAR_FMT takes
     * fifteen arguments with an integer in position 14.
     */
    private static final Object[][] m_contents = {
      
		{AcsMriKeys_oc.DSTUID_LABEL, "Usuário de ferramentas de serviço:"},
		{AcsMriKeys_oc.DSTPWD_LABEL, "Senha:"},
		{AcsMriKeys_oc.DSTCURPWD_LABEL, "Senha atual:"},
		{AcsMriKeys_oc.DSTNEWPWD_LABEL, "Nova senha:"},
		{AcsMriKeys_oc.DSTCONFPWD_LABEL, "Confirmar senha:"},
		
		{AcsMriKeys_oc.SIGNON_DLG_TITLE, "Conexão para %1$s"},
		{AcsMriKeys_oc.CHGPWD_DLG_TITLE, "Alterar senha de usuário de ferramentas de serviço %1$s"},

		{AcsMriKeys_oc.VCP_TITLE, "Painel de Controle Virtual para %1$s"},
		{AcsMriKeys_oc.VCP_CONNSTAT_TRYING, "Tentando..."},
		{AcsMriKeys_oc.VCP_SRC_TITLE, "Códigos de Referência do Sistema"},
		{AcsMriKeys_oc.VCP_IPL_MODE_LABEL, "Modo IPL:"},
		{AcsMriKeys_oc.VCP_IPL_MODE_UNKNOWN, "desconhecido"},
		{AcsMriKeys_oc.VCP_IPL_MODE_SECURE, "Seguro"},
		{AcsMriKeys_oc.VCP_IPL_MODE_MANUAL, "Manual"},
		{AcsMriKeys_oc.VCP_IPL_MODE_NORMAL, "Normal"},
		{AcsMriKeys_oc.VCP_IPL_MODE_AUTO, "Automático"},
		{AcsMriKeys_oc.VCP_IPL_TYPE_LABEL, "Tipo de IPL:"},
		{AcsMriKeys_oc.VCP_CONNECTED_LABEL, "Conectado:"},
		{AcsMriKeys_oc.VCP_GO_BUTTON, "Ir"},
		{AcsMriKeys_oc.VCP_CHANGE_BUTTON, "Al&terar"},
		{AcsMriKeys_oc.VCP_ATTENTION, "Atenção!!"},
		{AcsMriKeys_oc.VCP_MACH_TYPE_LABEL, "Tipo de Máquina:"},
		{AcsMriKeys_oc.VCP_MACH_MODEL_LABEL, "Modelo:"},
	    {AcsMriKeys_oc.SERIALNUM_LABEL , "Número de série:"},
 	    {AcsMriKeys_oc.PARTITIONID_LABEL , "Identificador de partição:"},

  
		{AcsMriKeys_oc.POWEROFF, "Desligar"},
		{AcsMriKeys_oc.IPLMODEA, "Configurar lado do IPL para 'A'"},
		{AcsMriKeys_oc.IPLMODEB, "Configurar lado do IPL para 'B'"},
		{AcsMriKeys_oc.IPLMODEC, "Configurar lado do IPL para 'C'"},
		{AcsMriKeys_oc.IPLMODED, "Configurar lado do IPL para 'D'"},
		{AcsMriKeys_oc.SETIPLKEYNORMAL, "Configurar modo IPL para Normal"},
		{AcsMriKeys_oc.SETIPLKEYMANUAL, "Configurar modo IPL para Manual"},
		{AcsMriKeys_oc.IPLRESTART, "Reinício imediato (Função 3)"},
		{AcsMriKeys_oc.POWERDOWNIMMED, "Encerramento imediato (Função 8)"},
		{AcsMriKeys_oc.FORCEDST, "Ativar DST (Função 21)"},
		{AcsMriKeys_oc.FORCEMSD, "Reiniciar após iniciar um dump (Função 22)"},
		{AcsMriKeys_oc.RETRYMSDIPL, "Tentar novamente um dump de partição (Função 34)"},
		{AcsMriKeys_oc.DISABLEREMSUPT, "Desativar suporte remoto (Função 65)"},
		{AcsMriKeys_oc.ENABLEREMSUPT, "Ativar suporte remoto (Função 66)"},
		{AcsMriKeys_oc.IOPRESTART, "Reconfiguração de IOP da unidade de disco / recarregar (Função 67)"},
		{AcsMriKeys_oc.POWEROFFDOMAIN, "Desligar domínio (Função 68)"},
		{AcsMriKeys_oc.POWERONDOMAIN, "Ligar domínio (Função 69)"},

		// Confirmation messages for given items
		{AcsMriKeys_oc.POWEROFF_CONFIRM, "Isso desligará a máquina."},
		{AcsMriKeys_oc.IPLRESTART_CONFIRM, "Isso reiniciará a máquina."},
		{AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM,"Isso desligará a máquina imediatamente."},
		{AcsMriKeys_oc.FORCEMSD_CONFIRM, "Isso forçará um Dump de Armazenamento Principal."}, 
		{AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM, "Isso executará um domínio de desligamento de manutenção simultânea."},
		{AcsMriKeys_oc.POWERONDOMAIN_CONFIRM, "Isso executará um domínio de ligação de manutenção simultânea."},
		
		/*
		 * Start Service Tools 
		 */
		{AcsMriKeys_oc.CONSOLESERVICEFUNCTION , "Executar função de serviço do console (65+21)"},
		
		// Configure New/Modify Console (Panel Name) dialog title
		{AcsMriKeys_oc.CONFIGURECONSOLE_TITLE , "Configurar Console $SYSNAME$"},
		
		// Service Hostname  Panel help information
		{AcsMriKeys_oc.PANELHOSTNAME_EXPLAIN , 
				"Para configurar uma conexão do console, você deve especificar o nome do host de serviço $SYSNAME$. " +
				"Se a conexão nunca tiver sido designada ou configurada antes, você estará designando o nome e os dados da rede neste assistente.\n\n" +
				"Para uma configuração existente, corresponda o nome do host de serviço existente definido em DST (Dedicated Service Tools). " +
				" Para localizar o nome do host de serviço, acesse DST e use a tela Configurar Adaptador de Ferramentas de Serviço.\n\n" +
				"Nota: O nome do host de serviço é o nome que identifica a placa usada para o console.  " +
				"Ele não pode ser o endereço TCP/IP de nenhuma configuração existente em $SYSNAME$ ou o nome do cliente.\n\n" +
				"Insira o nome do host de serviço ou o endereço IP do sistema."
		},
		{AcsMriKeys_oc.SERVICENAME_LABEL, "Nome do host do serviço:"},

	    {AcsMriKeys_oc.SERVICEADDR_LABEL , "Endereço TCP/IP de serviço:"},

	
		// Panel help information
		{AcsMriKeys_oc.PANELDETAILS_EXPLAIN , "Insira ou verifique as informações do TCP/IP de Serviço."},
		
		{AcsMriKeys_oc.SERVICE_NETMASK_LABEL, "Máscara de sub-rede do serviço:"},
		{AcsMriKeys_oc.SERVICE_GATEWAY_LABEL, "Endereço do gateway de serviço:"},

		{AcsMriKeys_oc.PANELSUCCESSFULOLD_EXPLAIN, 
				"As informações do TCP/IP de Serviço $SYSNAME$ foram configuradas com êxito.\n\n" +  
				"Quando você clica em \"Concluir\", é solicitado que você salve esta configuração."
		},
		
		{AcsMriKeys_oc.PANELWAITING_EXPLAIN , "Tentando se comunicar com o sistema e verificar sua configuração. Aguarde..."},

		
	    /*
		 * Start Messages
		 */
		// Overall Discovery Menu
		{AcsMriKeys_oc.DISCOVERY_MENU , "Descoberta"},
		// Discover Menu item
		{AcsMriKeys_oc.DISCOVERNOW_ITEM , "Descobrir agora"},

		// Overall System Menu
		{AcsMriKeys_oc.SYSTEM_MENU , "Sistema"},
		// Configure New/Modify Console (Panel Name) Menu Item
		{AcsMriKeys_oc.CONFIGURE_ITEM , "Configurar..."},
		// Probe for Service IP Addresses Menu Item 
		{AcsMriKeys_oc.PROBEINFO_ITEM , "Análise para informações..."},
		{AcsMriKeys_oc.SAVE_ITEM , "Salvar..."},

		// Button/Tool bar panel		
		{AcsMriKeys_oc.CONSOLELOCATOR_TITLE , "Localizador do Console"},
		{AcsMriKeys_oc.SEARCH_BUTTON , "Procurar"},
		{AcsMriKeys_oc.CONFIGURE_BUTTON , "Configurar"},
		{AcsMriKeys_oc.CLOSE_BUTTON , "Fechar"},
		{AcsMriKeys_oc.DISCOVERYSTATUS_TEXT , "Sistemas localizados: %1$d \t Pacotes recebidos: %2$d (%3$s)"},
		{AcsMriKeys_oc.STATUSLISTENING , "Atendendo atualmente"},
		{AcsMriKeys_oc.STATUSNOTLISTENING , "Não atendendo"},

		// Configure panel
		{AcsMriKeys_oc.DISCOVERSAVESYS_TITLE , "Salvar Sistema %1$s"},
		{AcsMriKeys_oc.OPTIONS_GROUPTITLE , "Opções"},
		{AcsMriKeys_oc.NEWCONFIG_RADIO , "Salvar na nova configuração 'STS=%1$s'"},
		{AcsMriKeys_oc.EXISTINGCONFIG_RADIO , "Salvar na configuração existente:"},
		
		// Discover sources
		{AcsMriKeys_oc.FROM_BROADCAST , "Transmissão de configuração"},
		{AcsMriKeys_oc.FROM_DISCOVERY , "Descoberta provocada"},
		{AcsMriKeys_oc.FROM_TCP_SCAN , "Varredura de intervalo TCP"},
		{AcsMriKeys_oc.FROM_EXISTING , "Configuração existente"},
		{AcsMriKeys_oc.FROM_MANUAL , "Configuração manual"},
		
		// Error Messages
		{AcsMriKeys_oc.MSG_PARTITION_ID_NOT_SPECIFIED , "MSGOC0003 - Identificador de partição não especificado."},
		{AcsMriKeys_oc.MSG_GATEWAY_NOT_SPECIFIED , "MSGOC0002 - Gateway padrão não especificado."},
		{AcsMriKeys_oc.MSG_SUBNET_NOT_SPECIFIED , "MSGOC0001 - Máscara de sub-rede não especificada."},
	
		{AcsMriKeys_oc.MSG_INVALID_USER , "MSGOC0004 - Usuário {0} não válido."},
		{AcsMriKeys_oc.MSG_USER_NOT_AUTHORIZED , "MSGOC0005 - Usuário {0} não autorizado."},

		// OPCON Name
		{AcsMriKeys_oc.OPCON_NAME , "Operations Console"},
				
		{AcsMriKeys_oc.INQMSG_NO_SYS_SAVED_WINCLOSING , "Nenhum sistema foi configurado. Tem certeza de que deseja fechar esta janela?"},
		
		// Validation error messages
		{AcsMriKeys_oc.MSG_GATEWAY_SPECIFIED_INVALID , "MSGOC0006 - O endereço do gateway especificado não é válido."},
		{AcsMriKeys_oc.MSG_SUBNET_SPECIFIED_INVALID, "MSGOC0007 - A máscara de sub-rede especificada não é válida."},
		{AcsMriKeys_oc.MSG_PW_LONGERTHAN_8, "MSGOC0007 - A senha não pode ter mais que 8 caracteres."},
		
		{AcsMriKeys_oc.CONNECTING_ELLIPSIS, "Conectando..."},
		{AcsMriKeys_oc.MSG_CONNECTING_PLEASEWAIT, "Aguarde enquanto o sistema é contatado."},
		
		{AcsMriKeys_oc.EMMA_INACTIVE, "Inativo"},
		{AcsMriKeys_oc.AWAITING_EMMA, "Aguardando emulador"},
		{AcsMriKeys_oc.EMMA_CONNECTED, "Emulador conectado"},
		{AcsMriKeys_oc.EMMA_CONNECT_ENDED, "Conexão encerrada"},
		{AcsMriKeys_oc.EMMA_CONNECT_INACTIVE, "Desconectado e inativo"},
		{AcsMriKeys_oc.EMMA_CONNECT_FAILED, "Falha de conexão"},
		{AcsMriKeys_oc.EMMA_CONNECT_SUCCESS, "Conectado"},
		{AcsMriKeys_oc.EMMA_RECONNECTING, "Reconectando"},
		{AcsMriKeys_oc.EMMA_CONNECT_ACTIVE, "Conexão ativa"},
		{AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE, "Executando negociação de Telnet"},


		// column names
		{AcsMriKeys_oc.SYSTEMID_COLUMN, "ID do sistema"},
		{AcsMriKeys_oc.SERVICENAME_COLUMN, "Nome do Host de Serviço"},
		{AcsMriKeys_oc.SERIALNO_COLUMN, "Serial"},
		{AcsMriKeys_oc.PARTITIONNO_COLUMN, "Partição"},
		{AcsMriKeys_oc.CONFIG_COLUMN, "Sistema Associado"},
		{AcsMriKeys_oc.ORIGIN_COLUMN, "Origem"},
		
		// title portion of VCP function help files
		{AcsMriKeys_oc.VCP_FUNCTIONS, "Funções do Painel de Controle Virtual"},

		// date format strings
		{AcsMriKeys_oc.SRC_DATE_FMT, "%1$tc"},
		{AcsMriKeys_oc.SRC_DATELIST_FMT, "%1$tc %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s"}, // Various types of date/time stamps for reference codes

		// discovery manager strings
		{AcsMriKeys_oc.DISCOVERY_MANAGER_NAME, "Gerenciador de Descoberta"},
		{AcsMriKeys_oc.DISCOVERY_MANAGER_DESC, "Descobre sistemas adjacentes"},

		// Discovery engine strings
		{AcsMriKeys_oc.TCP_DISCOVERY_NAME, "Descoberta de TCP do Console"},
		{AcsMriKeys_oc.TCP_DISCOVERY_DESC, "Localiza endereços de serviço de $SYSNAME$"},
		{AcsMriKeys_oc.IBMI_LOCATOR , "Localizador de $SYSNAME$"},
		
		// misc formatting strings
		{AcsMriKeys_oc.CONSOLE_BUTTON, "Console"},
		{AcsMriKeys_oc.CPANEL_BUTTON, "Painel de Controle"},
		{AcsMriKeys_oc.FILTER_LABEL, "Filtro:"},
		{AcsMriKeys_oc.NEAR_LABEL, "Aproximado:"},
		{AcsMriKeys_oc.DETAILS_NAME_FMT, "%1$s (%2$s) %3$s:%4$d %5$s"},
		{AcsMriKeys_oc.DETAILS_ADDR_FMT, "%1$s %3$s:%4$d %5$s"},
		{AcsMriKeys_oc.NO_DATA_STR, "--------"},


 		//	used by Service Tools Toolbar
		{
			AcsMriKeys_oc.CONTOOLBAR_FMT,
			"%1$s %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s %11$s %12$s %13$s %14$d %15$s"
		},
		};
		
	/**
	 * ListResourceBundle calls this once, on the first lookup, and copies the rows into its own
	 * hash map, which then serves every later getString or getObject call. Because of that single
	 * load, changes made to m_contents after the first lookup would not be seen by this bundle
	 * instance. The method adds no filtering or ordering, so the row order in the table only
	 * matters where a key repeats.
	 */
	@Override
	protected Object[][] getContents() {
        // The static array itself is returned rather than a copy, so any subclass calling
        // getContents receives the shared table that all instances read. The date entries expect
        // temporal arguments: %1$tc in SRC_DATE_FMT renders a Date, Calendar, long or
        // TemporalAccessor in the Formatter's full date-time form, and SRC_DATELIST_FMT adds nine
        // string slots after it.
        return m_contents;
    }
}
