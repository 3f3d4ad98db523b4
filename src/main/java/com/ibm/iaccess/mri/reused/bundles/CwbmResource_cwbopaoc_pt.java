/*
 * Supplies the Portuguese message texts for one group of message keys as a
 * java.util.ListResourceBundle, so ResourceBundle.getBundle can pick this class for a "pt" locale
 * under the base name ending in CwbmResource_cwbopaoc. The only state is one two-column table of
 * key and text pairs. The table is read through getContents, and ListResourceBundle turns it into
 * its own lookup map the first time a key is requested. Keys missing from this table are looked up
 * in the parent bundle, if the bundle chain has one.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_pt;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbopaoc;

import java.util.ListResourceBundle;

/**
 * The notice string is the annotation's only element value. It takes no part in key lookup or in
 * the texts returned.
 */
@Copyright_pt("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbopaoc_pt extends ListResourceBundle
{
  private final Object m_contents[][] = 
  { 
    { CwbMriKeys_cwbopaoc.IDS_ACCESS_PWD_TITLE, "Especificar Palavra-passe de Acesso" }, 
    { CwbMriKeys_cwbopaoc.IDS_ANY_MSG, "%1$s" }, 
    { CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_COMM_ERROR, "Ocorreu um erro de comunicações ao tentar validar o ID de utilizador e a Palavra-passe DST. Pretende tentar novamente?" }, 
    { CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_FAILURE, "O ID de Utilizador ou a Palavra-passe DST não era válido. Pretende continuar de novo?" }, 
    { CwbMriKeys_cwbopaoc.IDS_COMM_ERROR_CONNECTING, "Erro de comunicação ao validar a ligação para %1$s\\nCódigo de Erro: %2$s" }, 
    { CwbMriKeys_cwbopaoc.IDS_COMPLETE, "Concluído" },
    { CwbMriKeys_cwbopaoc.IDS_CONFIGURATION_COL, "Configuração" },
    { CwbMriKeys_cwbopaoc.IDP_SOCKETS_INIT_FAILED, "Falhou a inicialização de sockets do Windows." },
    { CwbMriKeys_cwbopaoc.IDS_DUPLICATE_SYSNAME, "O nome de sistema %1$s já foi utilizado. " },
    { CwbMriKeys_cwbopaoc.IDS_GATE1INVCHAR, "O endereço da porta de ligação de assistência contém um ou mais caracteres que não são válidos." }, 
    { CwbMriKeys_cwbopaoc.IDS_GATE1INVFORMAT, "O endereço da porta de ligação de assistência não é válido. Tem de ser uma sequência de quatro números, cada um até 3 dígitos e entre 0 e 255, separados por vírgulas." }, 
    { CwbMriKeys_cwbopaoc.IDS_GATE1NULL, "Introduza um endereço de porta de ligação de assistência." }, 
    { CwbMriKeys_cwbopaoc.IDS_HOST_CLOSED_SOCKET, "O sistema %1$s encerrou abruptamente a ligação." }, 
    { CwbMriKeys_cwbopaoc.IDS_PROFILE_CREATE_ERROR, "Erro no perfil da estação de trabalho do emulador %1$s. A sessão de emulador não irá iniciar." }, 
    { CwbMriKeys_cwbopaoc.IDS_PROPERTY_TITLE, "Propriedades da Consola de Operações" }, 
    { CwbMriKeys_cwbopaoc.IDS_PW_INVALID, "A palavra-passe introduzida não é válida.\\nIntroduza uma palavra-passe válida." }, 
    { CwbMriKeys_cwbopaoc.IDS_RCP, "Painel de controlo" }, 
    { CwbMriKeys_cwbopaoc.IDS_RESTRICTEDUSER, "O nome de utilizador do PC (%1$s) não tem a autoridade para modificar, eliminar ou criar configurações da Consola de Operações. Contacte o administrador do PC para obter a autoridade." }, 
    { CwbMriKeys_cwbopaoc.IDS_CONNECTION_COL, "Ligação"}, 
    { CwbMriKeys_cwbopaoc.IDS_CONNECTION_WIZARD_TITLE, "Configurar a Consola de Operações do IBM i"} ,       
    { CwbMriKeys_cwbopaoc.IDS_CONSOLE, "Consola"}, 
    { CwbMriKeys_cwbopaoc.IDS_CONSOLE_SESSION_FAILED, "A consola da sessão não está disponível %1$s.\\n%2$s"}, 
    { CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTED, "Ligado"}, 
    { CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTING, "A ligar"}, 
    { CwbMriKeys_cwbopaoc.IDS_STATE_RECONNECTING, "A ligar novamente"}, 
    { CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTED, "Desligado"}, 
    { CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTING, "A desligar"}, 
    { CwbMriKeys_cwbopaoc.IDS_RESYNC_ERR, "A palavra-passe do dispositivo de ferramentas de serviço do PC e a palavra-passe do dispositivo de serviço do sistema não correspondem.\\nOu o ID do dispositivo das ferramentas de serviço %1$s já está a ser utilizado, ou é necessário repor a palavra-passe no sistema.\\n\\n"},    
    { CwbMriKeys_cwbopaoc.IDS_INACTIVE_CPANEL, "Inactivo"},     
    { CwbMriKeys_cwbopaoc.IDS_SERVICE_DEVICE, "Especificar ID de Dispositivo de Ferramentas de Serviço"},  
    { CwbMriKeys_cwbopaoc.IDS_SPECIFY_PARTITION, "Especifique o número da partição."},  
    { CwbMriKeys_cwbopaoc.IDS_STATUS_COL, "Estado"},
    { CwbMriKeys_cwbopaoc.ID_MENU_CONNECT , "Liga à ligação seleccionada da Consola de Operações.\\nLigar"}, 
    { CwbMriKeys_cwbopaoc.ID_MENU_DISCONNECT , "Desliga a ligação seleccionada da Consola de Operações\\nDesligar"},    
    { CwbMriKeys_cwbopaoc.ID_MENU_DELETE, "Eliminar a ligação seleccionada.\\nEliminar"},    
    { CwbMriKeys_cwbopaoc.ID_MENU_CONSOLE, "Apresenta a consola do sistema para a Ligação seleccionada.\\nConsola"},    
    { CwbMriKeys_cwbopaoc.ID_MENU_CPANEL, "Apresenta o painel de controlo remoto para Ligação seleccionada.\\nPainel de Controlo Remoto"},    
    { CwbMriKeys_cwbopaoc.ID_MENU_MESSAGES, "Ver mensagens."},    
    { CwbMriKeys_cwbopaoc.ID_MENU_CONFIGURE_NEW, "Configurar uma nova ligação à Consola de Operações.\\nNovo"},    
    { CwbMriKeys_cwbopaoc.ID_MENU_DISCOVER, "Localizar sistemas próximos.\\nIdentificar"},    
    { CwbMriKeys_cwbopaoc.ID_APP_EXIT , "Sair da Consola de Operações do IBM i"},
    { CwbMriKeys_cwbopaoc.ID_HELP, "Ver Ajuda"},
    { CwbMriKeys_cwbopaoc.IDS_PANEL_TITLE, "Painel de Controlo Remoto - %1$s Partição %2$s" }, 
    { CwbMriKeys_cwbopaoc.IDS_PARTITION_COL, "Partição" },
    { CwbMriKeys_cwbopaoc.IDS_PASSWORD_2LONG, "O comprimento da palavra-passe excede o máximo atribuído.\\n insira uma palavra-passe mais curta.\\nGeralmente, a palavra-passe tem entre 6 e 128 caracteres." }, 
    { CwbMriKeys_cwbopaoc.IDS_PASSWORD_2SHORT, "O comprimento da palavra-passe mais pequeno do que o mínimo atribuído.\\n insira uma palavra-passe mais longa.\\nGeralmente, a palavra-passe tem entre 6 e 128 caracteres." }, 
    { CwbMriKeys_cwbopaoc.IDS_PASSWORD_EXPIRED, "A palavra-passe para %1$s expirou.\\nPretende alterar a sua palavra-passe agora?" }, 
    { CwbMriKeys_cwbopaoc.IDS_PASSWORD_INVALID_DISABLE, "A palavra-passe introduzida não era válida.\\nO ID de utilizador será desactivado na próxima palavra-passe inválida.\\nIntroduza uma palavra-passe válida." }, 
    { CwbMriKeys_cwbopaoc.IDS_PASSWORD_REUSED, "A palavra-passe introduzida foi utilizada previamente.\\nIntroduza uma nova palavra-passe." }, 
    { CwbMriKeys_cwbopaoc.IDS_PENDING_AUTHORIZATION, "Autorização Pendente" }, 
    { CwbMriKeys_cwbopaoc.IDS_POWEROFF, "Este painel de controlo não pode ser utilizado para reiniciar o sistema. Tem a certeza de que pretende desligar?" }, 
    { CwbMriKeys_cwbopaoc.IDS_INPUT_FIELD_NOT_VALID, "O campo de entrada %1$s tem dados que não são válidos.\\nIntroduza dados válidos para este campo." }, 
    { CwbMriKeys_cwbopaoc.IDS_INTERFACE_INFO,  "Especificar Informações da Interface"}, 
    { CwbMriKeys_cwbopaoc.IDS_INVALID_DEVICE_ID, "Especifique um ID de dispositivo de ferramentas de serviço." }, 
    { CwbMriKeys_cwbopaoc.IDS_INVALID_SYSNAME, "Especificar um nome de sistema válido." }, 
    { CwbMriKeys_cwbopaoc.IDS_INVALID_SYSTEM_SN, "Introduza um número de série do sistema válido." }, 
    { CwbMriKeys_cwbopaoc.IDS_IPINVCHAR, "O endereço de TCP/IP contém um ou mais caracteres que não são válidos." }, 
    { CwbMriKeys_cwbopaoc.IDS_IPINVFORMAT, "O endereço de TCP/IP não é válido. Tem de ser uma sequência de quatro números, cada um até 3 dígitos e entre 0 e 255, separados por pontos." }, 
    { CwbMriKeys_cwbopaoc.IDS_IPNULL, "Introduza um endereço de TCP/IP." },
    { CwbMriKeys_cwbopaoc.IDS_LAN_TEXT, "Um ou mais PCs da rede podem agir, um de cada vez, como uma consola para o sistema ou uma partição." }, 
    { CwbMriKeys_cwbopaoc.IDS_MISMATCH_SDI_PW, "Falhou a confirmação da palavra-passe de acesso.  A palavra-passe de acesso e a palavra-passe de confirmação não correspondem.\\n\\nIntroduza as palavras-passe novamente." },
    { CwbMriKeys_cwbopaoc.IDS_NO, "Não" },
    { CwbMriKeys_cwbopaoc.IDS_NOACCESS_PW, "A palavra-passe de acesso não foi introduzida.\\nIntroduza uma palavra-passe de acesso para proteger as palavra-passe e ID do dispositivo de ferramentas de serviço da Consola de Operações." },
    { CwbMriKeys_cwbopaoc.IDS_NOCOLUMN_MOVE, "A coluna de ligação não pode ser movida nem ocultada." },
    { CwbMriKeys_cwbopaoc.IDS_NOT_AVAILABLE, "Não Disponível" },
    { CwbMriKeys_cwbopaoc.IDS_SUBNETINVCHAR, "A máscara de sub-rede contém um ou mais caracteres que não são válidos." }, 
    { CwbMriKeys_cwbopaoc.IDS_SUBNETINVFORMAT, "O endereço da máscara de sub-rede não é válido. Tem de ser uma sequência de quatro números, cada um até 3 dígitos e entre 0 e 255, separados por pontos." }, 
    { CwbMriKeys_cwbopaoc.IDS_SUBNETNULL, "Introduza uma máscara de sub-rede." },
    { CwbMriKeys_cwbopaoc.IDS_SYSTEM_NAME, "Especificar o Nome de Sistema Central de Assistência" },
    { CwbMriKeys_cwbopaoc.IDS_TERM_NEXT_CONNECT, "Os valores definidos através da caixa de diálogo Propriedades não serão definidos até que efectue a próxima ligação." }, 
    { CwbMriKeys_cwbopaoc.IDS_UNAUTH_SESSION, "A ligação ao sistema não é uma ligação segura." },
    { CwbMriKeys_cwbopaoc.IDS_USER_ID_DISABLED, "O ID de utilizador %1$s está desactivado.\\nVerifique o administrador do sistema." },
    { CwbMriKeys_cwbopaoc.IDS_USER_ID_INVALID, "O ID de utilizador introduzido não é válido.\\nIntroduza um ID de utilizador válido." }, 
    { CwbMriKeys_cwbopaoc.IDS_USER_ID_LEN_INVALID, "O comprimento do ID de utilizador introduzido não era válido.\\nIntroduza um ID de utilizador válido." }, 
    { CwbMriKeys_cwbopaoc.IDS_USER_ID_PW_MISSING, "Não foram introduzidos um ID de utilizador ou uma palavra-passe. Introduza um ID de utilizador ou palavra-passe válidos." }, 
    { CwbMriKeys_cwbopaoc.IDS_USER_ID_UNKNOWN, "O ID de utilizador introduzido era desconhecido.\\nIntroduza um ID de utilizador válido." }, 
    { CwbMriKeys_cwbopaoc.IDS_USER_NOT_AUTHORIZED, "O utilizador %1$s não tem autorização para executar esta operação." }, 
    { CwbMriKeys_cwbopaoc.IDS_CURRENT_ACCESS_PASSWORD_BAD, "A palavra-passe de acesso actual introduzida não é válida.\\nIntroduza a palavra-passe de acesso válida." }, 
    { CwbMriKeys_cwbopaoc.IDS_DELETE_CONFIG, "Tem a certeza de que pretende eliminar a configuração para %1$s?" },    
    { CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_FILE, "Tem a certeza de que pretende eliminar o ficheiro de histórico de SRC para a configuração %1$s?" },    
    { CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_UNABLE, "Não foi possível localizar ou eliminar o ficheiro de histórico de SRC %1$s." },  
    { CwbMriKeys_cwbopaoc.IDS_DEVICE_DISABLED_ERR, "O ID do dispositivo das ferramentas de serviço %1$s está desactivado." },  
    { CwbMriKeys_cwbopaoc.IDS_DEVICE_NOT_FOUND_ERR, "O ID do dispositivo das ferramentas de serviço %1$s não foi encontrado no sistema %2$s." }, 
    { CwbMriKeys_cwbopaoc.IDR_MAINFRAME, "Consola de Operações do IBM i" },
    { CwbMriKeys_cwbopaoc.ID_MENU_PROPERTIES, "Altere a configuração de uma ligação à Consola de Operações.\\nPropriedades"},              
    { CwbMriKeys_cwbopaoc.ID_SINGLE_SIGNON, "Tenta utilizar a palavra-passe de acesso e a palavra-passe das Ferramentas de Serviço Dedicado para todas as ligações seleccionadas."},  
    { CwbMriKeys_cwbopaoc.ID_SRC_HISTORY, "Apresenta o histórico dos Códigos de Referência do Sistema"}, 
    { CwbMriKeys_cwbopaoc.ID_WARNINGS_PROMPT, "Apresenta aviso e mensagens de confirmação"}, 
    { CwbMriKeys_cwbopaoc.ID_SRC_DELETE, "Limpar ficheiro Histórico SRC para esta configuração"},
    { CwbMriKeys_cwbopaoc.ID_ALL_SRC_HISTORY, "Apresentar todo o Histórico SRC do IPL inicial."}, 
    { CwbMriKeys_cwbopaoc.ID_EXPAND_DBLCLK, "Com um duplo clique na configuração expande a vista."}, 
    { CwbMriKeys_cwbopaoc.ID_CONNECT_DBLCLK, "Com um duplo clique na configuração tenta a ligação."}, 
    { CwbMriKeys_cwbopaoc.ID_SHOWALLCONFIGS, "As configurações ocultas serão apresentadas."},
    { CwbMriKeys_cwbopaoc.IDS_USE_SINGLE_SIGNON, "Utilize Início de Sessão Único" },
    { CwbMriKeys_cwbopaoc.IDS_WELCOME, "Bem-vindo(a)" },
    { CwbMriKeys_cwbopaoc.IDS_YES, "Sim" },
    { CwbMriKeys_cwbopaoc.IDR_HIDECOL_H, "Ocultar esta coluna" },
  };
  /**
   * ListResourceBundle declares getContents as abstract and calls it when it first needs a key,
   * not once per lookup. getString, getObject and getKeys all read from the map built from this
   * result.
   */
  @Override
  public Object[][] getContents()
  {
    // The field's own array is returned, not a copy, so a caller of getContents gets the live
    // table.
    return m_contents;
  }
}
