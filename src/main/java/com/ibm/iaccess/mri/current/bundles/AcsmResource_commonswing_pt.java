/*
 * Supplies the Portuguese text for the common Swing user interface strings, as a
 * ListResourceBundle whose table pairs each AcsMriKeys_commonswing key with its translation. Its
 * only behaviour is getContents handing that table to ListResourceBundle, which turns it into a
 * key-to-text map the first time the bundle is queried. Values take several forms: plain labels,
 * labels with an ampersand before the mnemonic letter, format patterns with positional
 * placeholders such as %1$s, and help text written as HTML fragments opening with <html>. The _pt
 * suffix on the class name is what ResourceBundle.getBundle matches when it looks up this base
 * name for a Portuguese locale.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pt;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.util.ListResourceBundle;

/**
 * To properly display the button mnemonics in Portuguese, the "&" is placed before 
 * the mnemonic character.  For example, for the "cancel" button, which is mnemonic "C"
 * the string "&Cancelar" is used.
 */

@Copyright_pt(""
+ "Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class AcsmResource_commonswing_pt extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when a lookup first needs its table, not during construction.
	 * It then serves getString, getObject and getKeys from the map it builds from this table. A
	 * key missing here is looked up in the parent bundle, and a MissingResourceException results
	 * only when no bundle in the chain has that key. No other method needs overriding, because
	 * ListResourceBundle already implements handleGetObject and getKeys on top of this one.
	 */
	public Object[][] getContents()
	{
		// Hands back the field itself rather than a copy. ListResourceBundle reads the array into
		// its own map once per bundle instance, so edits made to the array through this reference
		// after the first lookup do not change what getString returns.
		return m_contents;
	}

	/**
	 * Each row must be exactly a String key and a non-null value. When the map is built, a
	 * non-String key raises ClassCastException and a null key or value raises
	 * NullPointerException, both at the first lookup rather than at load. Rows that share a key
	 * leave the later value, since they are put into the map in order. Placeholders use
	 * java.util.Formatter positional syntax, so formatting KEY_VRM_FULL with 7, 4 and 0 yields
	 * "Versão 7 Edição 4 Modificação 0", and a translation may reorder %1$s and %2$s freely.
	 * Values opening with <html> render as HTML in Swing labels and buttons.
	 */
	private final Object[][] m_contents = {
		
		{AcsMriKeys_commonswing.BUTTON_APPLY, "&Aplicar"},
		{AcsMriKeys_commonswing.BUTTON_BROWSE, "&Procurar"},
		{AcsMriKeys_commonswing.BUTTON_CANCEL, "&Cancelar"},
		{AcsMriKeys_commonswing.BUTTON_HELP, "&Ajuda"},
		{AcsMriKeys_commonswing.BUTTON_OK, "&OK"},
		{AcsMriKeys_commonswing.BUTTON_SAVE, "&Guardar"},
		{AcsMriKeys_commonswing.KEY_ABOUT_TARGET, "Acerca de %1$s"},
		{AcsMriKeys_commonswing.KEY_ACTIONS, "Acções"},
		{AcsMriKeys_commonswing.KEY_BUILD_ID, "ID de compilação: %1$s"},
		{AcsMriKeys_commonswing.KEY_BUILD_VERSION, "Versão de compilação: %1$s"},
		{AcsMriKeys_commonswing.KEY_CONFIGURATION_ROOT, "Raiz de configuração"},
		{AcsMriKeys_commonswing.KEY_CONNECTIONS, "Ligações"},
		{AcsMriKeys_commonswing.KEY_CONSOLE, "Consola"},
		{AcsMriKeys_commonswing.KEY_CONSOLE_5250, "Consola 5250"},
        {AcsMriKeys_commonswing.KEY_CONSOLE_5250_HELP,"<html>A <b>Consola 5250</b> inicia uma sessão de visualização 5250 para a consola do sistema seleccionado.  Esta tarefa requer uma configuração do sistema para uma consola <b>LAN</b> ou uma consola <b>HMC</b>. " +
        		"<p>A <b>Consola LAN</b> é para gerir um único sistema e inclui os seguintes componentes:<ul>" +
        		"<li>uma marca d'água opcional que contém a palavra Consola.</li>" +
        		"<li>uma barra de consola opcional que apresenta o tipo de sistema, modelo, número de série, partição, modo " +
        		"IPL actual e Códigos de referência do sistema (SRC, System Reference Codes).</li></ul>" +
        		"Para adicionar ou alterar uma configuração do sistema para uma consola <b>LAN</b>, seleccione as <b>Configurações do sistema</b> das " +
        		"tarefas de <b>Gestão</b>. No separador <b>Consola</b>, seleccione <b>Consola LAN</b> e introduza o <b>Nome do " +
        		"sistema central de serviço</b>. " + 
        		"<p>A Consola de gestão de hardware (<b>HMC, Hardware Management Console</b>) é para gerir múltiplos sistemas ou partições." +
        		"<p>Para adicionar ou alterar uma configuração do sistema para uma consola HMC, seleccione <b>Configurações do sistema</b> das " +
        		"tarefas de <b>Gestão</b>.  No separador <b>Consola</b>, seleccione <b>Consola HMC 5250</b> e introduza o <b>Nome do sistema " +
        		"central / endereço de IP </b>. " +
        		"</html>"}, 
        {AcsMriKeys_commonswing.KEY_CONSOLE_HELP,"<html>Tarefas de " +
        		"<b>Consola</b> fornecem acesso a consolas para os seus sistemas IBM i. " +
        		"Informações adicionais estão disponíveis para cada tarefa ou por mover o cursor sobre " +
        		"a tarefa ou por utilizar as teclas com setas para navegar por entre as tarefas.<p>" +
        		"Tarefas neste grupo requerem um configuração do sistema com uma configuração de consola. " + 
        		"Para adicionar ou alterar a configuração do sistema, seleccione <b>Configurações do sistema</b> das " +
        		"tarefas de <b>Gestão</b>." +
        		"</html>"},
		{AcsMriKeys_commonswing.KEY_CONSOLE_VCP,"Painel de Controlo Virtual"},
        {AcsMriKeys_commonswing.KEY_CONSOLE_VCP_HELP,"<html>O <b>Painel de controlo virtual (VCP, Virtual Control Panel)</b> permite-lhe ver " +
        		"informações sobre o sistema que normalmente só estão disponíveis a partir do painel de controlo. As informações que podem ser vistas ao utilizar o VCP incluem:<ul>" +
        		"<li>Tipo, modelo, número de série e número da partição da máquina</li>" +
        		"<li>Modo de Carregamento de Programa Inicial (IPL, Initial Program Load): " +
        		"normal e manual</li>" +
        		"<li>Tipo de IPL: A, B, C e D</li>" +
        		"<li> Códigos de referência do sistema (SRCs, System Reference Codes) para o IPL actual</li>" +
        		"<li>Estado da ligação VCP ao sistema</li></ul>" + 
        		"O VCP também lhe permite executar certas funções de serviço como " +
        		"modificar o modo IPL, reiniciar o sistema e activar Ferramentas de Serviço Dedicadas." +
        		"<p>Esta tarefa requer uma configuração do sistema com o <b>Nome do sistema central de serviço</b> " +
        		"especificado para a <b>Consola LAN</b>. Para adicionar ou alterar uma configuração do sistema, seleccione <b>Configurações " +
        		"do sistema</b> das tarefas de <b>Gestão</b>. O <b>Nome do sistema central de serviço</b> para a <b>Consola LAN</b> pode ser " +
        		"especificado no separador <b>Consola</b>." +
        		"<p>Nota:  O VCP está apenas disponível para Consolas LAN. Não está disponível para consolas HMC. </html>"},
		{AcsMriKeys_commonswing.KEY_DUMPS_DIRECTORY, "Directório de cópias de memória"},
		{AcsMriKeys_commonswing.KEY_ENABLE_ACCESS_MODE, "Activar modo de acessibilidade"},
		{AcsMriKeys_commonswing.KEY_ENABLE_DESCRIPTIONS, "Activar o painel de descrição"},
		{AcsMriKeys_commonswing.KEY_ENABLE_TOOLTIP_MSGS, "Activar as mensagens de sugestão de ferramentas"},
		{AcsMriKeys_commonswing.KEY_END_ALL_PROCESSES, "Terminar todos os processos"},
		{AcsMriKeys_commonswing.KEY_GENERAL, "Geral "},
        {AcsMriKeys_commonswing.KEY_GENERAL_HELP,"<html>As tarefas " +
        		"<b>Gerais</b> são as tarefas utilizadas mais frequentemente. " +
        		"Informações adicionais estão disponíveis para cada tarefa ou por mover o cursor sobre " +
        		"a tarefa ou por utilizar as teclas com setas para navegar por entre as tarefas.<p>" +
        		"As tarefas neste grupo requerem uma configuração do sistema. Para adicionar ou " +
        		"alterar a configuração do sistema, seleccione <b>Configurações do sistema</b> " +
        		"das tarefas de <b>Gestão</b>." +
        		"</html>"}, 
		{AcsMriKeys_commonswing.KEY_HMI, "Interface de gestão de hardware"},
		{AcsMriKeys_commonswing.KEY_HMI_1, "Interface de gestão de hardware 1"},
		{AcsMriKeys_commonswing.KEY_HMI_2, "Interface de gestão de hardware 2"},
        {AcsMriKeys_commonswing.KEY_HMI_ONSCREEN_HELP,"Especifique o nome do sistema central ou endereço de IP para a interface de " +
        		"gestão de hardware. É iniciado um navegador (da Web) utilizando https.  Pode ser incluída uma porta específica, " +
        		"se for necessário."},
		{AcsMriKeys_commonswing.KEY_HOLD_LICENSE_TIME, "Intervalo da renovação da licença (minutos):"},
		{AcsMriKeys_commonswing.KEY_HOST_NAME, "Nome do sistema central:"},
		{AcsMriKeys_commonswing.KEY_INFORMATION, "Informação"},
		{AcsMriKeys_commonswing.KEY_INPUT_TOO_LONG, "%1$s\nO valor de entrada não pode exceder %2$s caracteres.\nO comprimento actual é de %3$s caracteres."},
		{AcsMriKeys_commonswing.KEY_LAUNCHING, "A iniciar %1$s"},
		{AcsMriKeys_commonswing.KEY_L1C, "Navigator for i"},
        {AcsMriKeys_commonswing.KEY_L1C_HELP,"<html>O <b>Navigator for i</b> inicia o navegador da Web predefinido para apresentar a " +
        		"página de início de sessão do <b>Navigator for i</b> para o sistema seleccionado. O <b>Navigator for i</b> é uma consola de " +
        		"gestão do sistema que está integrada no sistema operativo IBM i. O <b>Navigator for i</b> é uma interface gráfica baseada na Web " +
        		"para aceder e gerir recursos e trabalhos utilizando um navegador da Web.<p>" +
        		"As tarefas de gestão do sistema no <b>Navigator for i</b> incluem Tarefas de sistema, Operações básicas, Gestão do trabalho, " +
        		"Configuração e serviço, Rede, Administração do servidor integrado, Segurança, Utilizadores e grupos, Bases de dados, " +
        		"Gestão de diário, Execução, Sistemas de ficheiros, Configurações da Internet entre outras.<p>" +
        		"Esta tarefa requer uma configuração do sistema. Para adicionar ou alterar uma configuração do sistema, seleccione <b>" +
        		"Configurações do sistema</b> das tarefas de <b>Gestão</b>." +
        		"</html>"}, 
		{AcsMriKeys_commonswing.KEY_LAN_CONSOLE, "Consola LAN / Painel de controlo virtual"},
		{AcsMriKeys_commonswing.KEY_LOCAL_SETTINGS, "Definições locais "},
		{AcsMriKeys_commonswing.KEY_LOCALE, "Locale:"},
		{AcsMriKeys_commonswing.KEY_LOGGING_LEVEL, "Nível de registo:"},
		{AcsMriKeys_commonswing.KEY_LOGS_DIRECTORY, "Directório de registos"},
		{AcsMriKeys_commonswing.KEY_MANAGE_CONSOLE, "Consola HMC 5250 "},
		{AcsMriKeys_commonswing.KEY_MANAGEMENT, "Gestão"},
        {AcsMriKeys_commonswing.KEY_MANAGEMENT_HELP,"<html>Tarefas de " +
        		"<b>Gestão</b> definem e consolidam configurações dos seus sistemas IBM i. " +
        		"Informações adicionais estão disponíveis para cada tarefa ou por mover o cursor sobre " +
        		"a tarefa ou por utilizar as teclas com setas para navegar por entre as tarefas." +
        		"</html>"}, 
		{AcsMriKeys_commonswing.KEY_MB_SIZE, "%1$s MB"},
		{AcsMriKeys_commonswing.KEY_NOTES, "Notas"},
		{AcsMriKeys_commonswing.KEY_PATH_COLON, "Caminho:"},
		{AcsMriKeys_commonswing.KEY_PLUGIN_NOT_ALLOWED, 
			"Não foi possível iniciar %1$s para o sistema %2$s pois a configuração de sistema actual não é aplicável para esta tarefa."},
		{AcsMriKeys_commonswing.KEY_PRODUCT_NAME, "IBM i Access Client Solutions"},
		{AcsMriKeys_commonswing.KEY_PROVIDED_BY, "Fornecido por"},
		{AcsMriKeys_commonswing.KEY_SELECT_CREATE_SYSTEM, "É necessário seleccionar ou criar uma configuração de sistema para utilizar %1$s."},
		{AcsMriKeys_commonswing.KEY_SERVICE_DIRECTORY, "Directório de Serviço"},
		{AcsMriKeys_commonswing.KEY_SERVICE_TOOLS_NAME, "Nome de ferramentas de serviço:"},
		{AcsMriKeys_commonswing.KEY_SUPPORT_HOME_PAGE, "Home Page do suporte"},
		{AcsMriKeys_commonswing.KEY_SYSTEM, "Sistema:"},
		{AcsMriKeys_commonswing.KEY_TOOLS, "Ferramentas"},
		{AcsMriKeys_commonswing.KEY_USE_SSL, "Utilize encaixes protegidos"},
		{AcsMriKeys_commonswing.KEY_UTILITIES, "Utilitários"},
		{AcsMriKeys_commonswing.KEY_UTILITIES_HELP, "Ajuda de utilitários"},
		{AcsMriKeys_commonswing.KEY_VALUE, "Valor"},
		{AcsMriKeys_commonswing.KEY_VERSION, "Versão: %1$s"},
		{AcsMriKeys_commonswing.KEY_VRM_FULL, "Versão %1$s Edição %2$s Modificação %3$s"},
        {AcsMriKeys_commonswing.KEY_WELCOME_DESCRIPTION,"<html><h3><b>Bem-vindo ao IBM i Access Client Solutions</b></h3> " +
        		"O IBM i Access Client Solutions fornece uma interface independente de plataforma que consolida as tarefas " +
        		"mais comuns para utilizar e gerir o sistema IBM i.  Informações adicionais sobre cada tarefa estão disponíveis " +
        		"ou ao mover o cursor sobre a tarefa ou ao utilizar as teclas com setas e de tabulação para navegar entre grupos " +
        		"e tarefas. Para seleccionar uma tarefa, faça clique na tarefa ou utilize as teclas de tabulação e setas " +
        		"para navegar para uma tarefa e depois pressione na tecla Enter. " +
        		"<p>Para começar, adicione uma configuração do sistema para cada sistema IBM i que deseja utilizar ou " +
        		"gerir. Para adicionar a configuração do sistema, seleccione <b>Configurações do sistema</b> " +
        		"das tarefas de <b>Gestão</b>.</p></html>"}, 
		
/////// MENU ///////
				       		     		    		
		{AcsMriKeys_commonswing.MENU_ADVANCED, "Avançado"},
		{AcsMriKeys_commonswing.MENU_EDIT, "&Editar"},
		{AcsMriKeys_commonswing.MENU_ACTIONS, "&Acções"},
		{AcsMriKeys_commonswing.MENU_FILE, "&Ficheiro"},
		{AcsMriKeys_commonswing.MENU_HELP, "&Ajuda"},
		{AcsMriKeys_commonswing.MENU_VIEW, "&Ver"},
		{AcsMriKeys_commonswing.MENU_TOOLS, "&Ferramentas"},
		
       	// MENUITEM //
       	{AcsMriKeys_commonswing.MENUITEM_ABOUT, "Sobre"},
       	{AcsMriKeys_commonswing.MENUITEM_COPY, "Copiar"},
       	{AcsMriKeys_commonswing.MENUITEM_CUT, "Cortar"},
       	{AcsMriKeys_commonswing.MENUITEM_EXIT, "Sair"},      	
       	{AcsMriKeys_commonswing.MENUITEM_EXPORTSYS, "Exportar sistemas... "},
       	{AcsMriKeys_commonswing.MENUITEM_HELP_CONTENTS, "Índice da Ajuda"},
      	{AcsMriKeys_commonswing.MENUITEM_IMPORTSYS, "Importar sistemas... "},
    	{AcsMriKeys_commonswing.MENUITEM_NEW, "Novo"},
    	{AcsMriKeys_commonswing.MENUITEM_OPEN, "Abrir..."},
    	{AcsMriKeys_commonswing.MENUITEM_PASTE, "Colar"},
   		{AcsMriKeys_commonswing.MENUITEM_PREFERENCES, "Preferências..."},
   		{AcsMriKeys_commonswing.MENUITEM_REFRESH, "Renovar"},
   		{AcsMriKeys_commonswing.MENUITEM_SAVE, "Guardar"},
   		{AcsMriKeys_commonswing.MENUITEM_SAVEAS, "Guardar Como..."},
   		{AcsMriKeys_commonswing.MENUITEM_SELECTALL, "Seleccionar tudo"},
   		{AcsMriKeys_commonswing.MENUITEM_UNSELECTALL, "Desmarcar tudo"},   		
   		{AcsMriKeys_commonswing.MENUITEM_STATUSBAR, "Barra de estado"},
   		{AcsMriKeys_commonswing.MENUITEM_UNDO, "Anular"},   		

		{AcsMriKeys_commonswing.BUTTON_REQUEST_DUMP, "&Gerar registos de serviço"},
		{AcsMriKeys_commonswing.PLEASE_WAIT, "Aguarde..."},
        {AcsMriKeys_commonswing.SELECT_A_FILE,"Especifique um Ficheiro"},
		{AcsMriKeys_commonswing.KEY_ASK_CONFIRM_GENERAL, "Tem a certeza de que pretende fazer isto?"},
		{AcsMriKeys_commonswing.BUTTON_OPEN_TARGET_DIR, "&Abrir directório de destino"},

/////// DIALOGS /////// /////// /////// /////// /////// /////// /////// /////// /////// 
		// Common Dialog Strings //
		{AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK, "Fecha o diálogo e guarda quaisquer alterações que tenha efectuado "},
		{AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY, "Guarda quaisquer alterações que tenha feito sem fechar o diálogo"},
		{AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL, "Fecha a caixa de diálogo sem guardar quaisquer alterações que tenha efectuado"},
		{AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP, "Mostra informações de ajuda sobre este diálogo"},	
		
	    // WIZARD //
	    {AcsMriKeys_commonswing.BUTTON_WIZARD_BACK, "< &Anterior"},
	    {AcsMriKeys_commonswing.BUTTON_WIZARD_NEXT, "&Seguinte >"},
	    {AcsMriKeys_commonswing.BUTTON_WIZARD_FINISH, "&Terminar"},
			    
		// JFILECHOOSER //
	    {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN, "&Abrir"},
	    {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE, "&Guardar"},
	    {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL, "Cancelar"},
	    {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN_TOOLTIP, "Abrir ficheiro seleccionado"},
	    {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE_TOOLTIP, "Guardar ficheiro seleccionado"},
	    {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL_TOOLTIP, "Cancela o diálogo sem guardar quaisquer alterações."},
	    {AcsMriKeys_commonswing.JFILECHOOSER_LABEL_LOOKIN, "Procurar em:"},
	    {AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILESOFTYPE, "Ficheiros de tipo:"},
	    {AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILENAME, "Nome de ficheiro:"},
	    {AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FOLDERNAME, "Nome da pasta:"},
	    {AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_UPONELEVEL, "Recuar Um Nível"},
	    {AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_CREATENEWFOLDER, "Criar nova pasta"},
	    {AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_LIST, "Lista"},
	    {AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_DETAILS, "Detalhes"},
	    
	  // Buttons //
	    {AcsMriKeys_commonswing.BUTTON_DELETE,"Eliminar"},
	    {AcsMriKeys_commonswing.BUTTON_OPEN,"Abrir"},
	    
		// SSL Settings //   
	    {AcsMriKeys_commonswing.KEY_SSL_DEFAULT_FOR_ALL, "Comunicação predefinida para SSL"},
	    {AcsMriKeys_commonswing.KEY_ENABLE_SSL_FIPS_MODE, "SSL Cliente tem de ser compatível com FIPS"},

		// Command line usage //
	    {AcsMriKeys_commonswing.KEY_SYNTAX, "Sintaxe: %1$s"},
	    {AcsMriKeys_commonswing.KEY_SYNTAX_WITH_ARGS, "Sintaxe: %1$s [Opções]"},
	    {AcsMriKeys_commonswing.KEY_VALID_OPTIONS, "As opções válidas incluem:"},
	    {AcsMriKeys_commonswing.KEY_COMMANDLINE_OPTIONS, "\t  /%1$s"},
	  };	
}
