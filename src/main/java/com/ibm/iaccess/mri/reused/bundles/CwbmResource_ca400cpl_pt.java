/*
 * Supplies the Portuguese display text for a set of interface labels, tab names, dialog titles and
 * error messages, each keyed by a constant from CwbMriKeys_ca400cpl. The class is a
 * ListResourceBundle, so the only work it does is hand its key/value table to the base class
 * through getContents. ResourceBundle.getBundle selects it for a Portuguese locale by the "_pt"
 * suffix on the class name. When a caller asks for a key, the base class looks in this table first
 * and falls back to the parent bundle in the locale chain if the key is missing here. No state is
 * shared beyond the table itself, and the order of calls is set by the standard bundle lookup.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_pt;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;

import java.util.ListResourceBundle;

/**
 * The annotation attaches a fixed legal-notice string to the class as metadata, and the bundle's
 * text lookups never read it. The string's embedded \n sequences are real line breaks in the Java
 * literal, unlike the doubled escapes inside the message table below.
 */
@Copyright_pt("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class CwbmResource_ca400cpl_pt extends ListResourceBundle {

   /**
    * Each row is a two-element pair with the lookup key first and the translated text second. When
    * ListResourceBundle loads the table, it casts each key to String and throws
    * NullPointerException if a key or value is null. If two rows share a key, the later row
    * overwrites the earlier one. Values may repeat across keys, as "Tipo" does for IDS_LOG and
    * IDS_SRVFILE. Row order has no effect on lookup. Text in "\\n" form is stored as a backslash
    * followed by the letter n, not as a line break. Trailing spaces, as in "Geral ", are kept
    * exactly as written.
    */
   private final Object[][] m_contents = {
            { CwbMriKeys_ca400cpl.IDS_SRVTAB,      "Serviço" }, 
            { CwbMriKeys_ca400cpl.IDS_GENERAL,    "Geral " }, 
            { CwbMriKeys_ca400cpl.IDS_HISTLOG,     "Registo do histórico" }, 
            { CwbMriKeys_ca400cpl.IDS_DATATRACE,   "Rastreio de detalhes" }, 
            { CwbMriKeys_ca400cpl.IDS_TRACEFILE,   "Ficheiro de rastreio de detalhes" }, 
            { CwbMriKeys_ca400cpl.IDS_BROWSE,   "Procurar..." }, 
            { CwbMriKeys_ca400cpl.IDS_SETHIST,   "Propriedades do Registo do Histórico" }, 
            { CwbMriKeys_ca400cpl.IDS_SETTRACE,   "Propriedades do Rastreio de Detalhes" }, 
            { CwbMriKeys_ca400cpl.IDS_CPCAPTION,   "Painel de Controlo" },            
            { CwbMriKeys_ca400cpl.IDS_CA400NAME,   "Propriedades do IBM i Access for Windows" },       
            { CwbMriKeys_ca400cpl.IDS_CA400DESC,  "IBM i Access for Windows" },       
            { CwbMriKeys_ca400cpl.IDS_VERSION,  "Versão" },       
            { CwbMriKeys_ca400cpl.IDS_RELEASE,  "Edição" },       
            { CwbMriKeys_ca400cpl.IDS_MODLEVEL,  "Nível de modificação" },
            { CwbMriKeys_ca400cpl.IDS_ENTRACE,   "Rastreio do ponto de entrada" }, 
            { CwbMriKeys_ca400cpl.IDS_SETENTRACE,   "Propriedades do Rastreio do Ponto de Entrada" }, 
            { CwbMriKeys_ca400cpl.IDS_NLS,   "Idioma" },
            { CwbMriKeys_ca400cpl.IDS_CHGLANG,   "Alterar Idioma" },
            { CwbMriKeys_ca400cpl.IDS_ENTFILE,   "Ficheiro de rastreio do ponto de entrada" },            
            { CwbMriKeys_ca400cpl.IDS_RMTCMD,  "Comando Remoto de Entrada" },
            { CwbMriKeys_ca400cpl.IDS_ADDUSRTITLE,  "Adicionar Utilizador Autorizado" },
            { CwbMriKeys_ca400cpl.IDS_CHGPWTITLE,  "Alterar Palavra-passe" },                        
            { CwbMriKeys_ca400cpl.IDS_SERVICELEVEL,    "Nível de serviço" }, 
            { CwbMriKeys_ca400cpl.IDS_CADEV,  "Programadores do IBM i Access" },
            { CwbMriKeys_ca400cpl.IDS_CAWRITE,  "Escritores do IBM i Access" },
            { CwbMriKeys_ca400cpl.IDS_CAART,  "Artistas do IBM i Access" },
            { CwbMriKeys_ca400cpl.IDS_CATEST,  "Testadores do IBM i Access" },
            { CwbMriKeys_ca400cpl.IDS_CAADM,  "Administradores do IBM i Access" },
            { CwbMriKeys_ca400cpl.IDS_LOG,   "Tipo" },
            { CwbMriKeys_ca400cpl.IDS_SYSTEM, "Sistema" },                      
            { CwbMriKeys_ca400cpl.IDS_UID,  "ID de Utilizador" },
            { CwbMriKeys_ca400cpl.IDS_AUTOSTART,  "Início Automático" },            
            { CwbMriKeys_ca400cpl.IDS_CACHEERR,   "Impossível aceder à memória cache de palavras-passe." },
            { CwbMriKeys_ca400cpl.IDS_ENTRYDEF,   "Entrada já definida." },      
            { CwbMriKeys_ca400cpl.IDS_PWMATCH,   "As palavras-passe introduzidas não são correspondentes." },                             
            { CwbMriKeys_ca400cpl.IDS_OTHERTAB,    "Outra" },             
            { CwbMriKeys_ca400cpl.IDS_SRVFILE,    "Tipo" },
            { CwbMriKeys_ca400cpl.IDS_PASSWORDSTAB,    "Palavras-passe" },
            { CwbMriKeys_ca400cpl.IDS_AS400CONN,    "Ligação do IBM i" },
            { CwbMriKeys_ca400cpl.IDS_DFTUSER,    "Utilizador Predefinido" },
            { CwbMriKeys_ca400cpl.IDS_NONE,    "Nenhum" },
            { CwbMriKeys_ca400cpl.IDS_LOGTRCTAB,    "Ferramentas de Diagnóstico" },
            { CwbMriKeys_ca400cpl.IDS_SELECT_DIR,    "Seleccionar um directório" },
            { CwbMriKeys_ca400cpl.IDS_DEFAULT,    "Predefinição" },
            { CwbMriKeys_ca400cpl.IDS_CP_ERROR_TEXT,  "Um valor de substituição da conversão de caracteres é um erro. Valores válidos\\n\\n-  Pode definir em branco\\n\\n-  Tem de ter menos de 6 caracteres numéricos de comprimento\\n\\n-  Pode ser definido para" },
            { CwbMriKeys_ca400cpl.IDS_MSG_NO_FILTER,  "Seleccionou filtrar por componente mas não definiu o filtro. Utilize o botão Definir Filtro para definir o filtro antes de sair desta caixa de diálogo." },
            { CwbMriKeys_ca400cpl.IDS_EVERY_TIME,    "Sempre" },
            { CwbMriKeys_ca400cpl.IDS_NEVER,    "Nunca" },
            { CwbMriKeys_ca400cpl.IDS_YES,  "Sim" },
            { CwbMriKeys_ca400cpl.IDS_NO,   "Não" },
            { CwbMriKeys_ca400cpl.IDS_PERIODICALLY,    "Periodicamente" },
            { CwbMriKeys_ca400cpl.IDS_INVALID_DATE,    "Foi introduzida uma data incorrecta." },
            { CwbMriKeys_ca400cpl.IDS_ERROR_UPD_MRI,   "Ocorreu um erro ao actualizar o MRI do controlador de impressora do idioma especificado." },
            { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_40_BIT,   "40 bits" },
            { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_56_BIT,   "56 bits" },
            { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_128_BIT,  "128 bits" },
            { CwbMriKeys_ca400cpl.IDS_KEYDB_FILE,    "Ficheiro da base de dados de chaves" },
            { CwbMriKeys_ca400cpl.IDS_MSG_NOT_KEYDB,   "Especificou um ficheiro que não é um ficheiro de base de dados de chaves. As bases de dados de chaves têm de ter uma extensão de ficheiro .KDB" },
            { CwbMriKeys_ca400cpl.IDS_SSLTAB,    "Secure Sockets" },
            { CwbMriKeys_ca400cpl.IDS_MSG_KEYDB_TOO_LONG,   "O nome especificado para o ficheiro de base de dados de chaves é demasiado longo." },
            { CwbMriKeys_ca400cpl.IDS_CMDMODE_NEW,    "Nova consola" },
            { CwbMriKeys_ca400cpl.IDS_CMDMODE_NORMAL,    "Normal" },
            { CwbMriKeys_ca400cpl.IDS_CMDMODE_DETACHED,    "Desanexado" },
            { CwbMriKeys_ca400cpl.IDS_PC5250,    "PC5250" },
            { CwbMriKeys_ca400cpl.IDS_BLANK_PATH,  "O caminho especificado está em branco. Insira um caminho, utilize o botão Procurar ou seleccione uma opção diferente." },
            { CwbMriKeys_ca400cpl.IDS_ADMINTAB, "Sistema de Administração" },
            { CwbMriKeys_ca400cpl.IDS_ADD_SYSTEM_AND_USER, "Adicionar Sistema e Utilizador" },
            { CwbMriKeys_ca400cpl.IDS_USERID_SYSTEM_REQUIRED, "O sistema e o utilizador tem que ser especificados." },
            { CwbMriKeys_ca400cpl.IDS_UNABLE_TO_CONTACT_SYSTEM, "Não é possível contactar o sistema especificado." },
            { CwbMriKeys_ca400cpl.IDS_CONNECT_WAS_INVALID, "O sistema e o utilizador especificados não podem ser utilizados." },
            { CwbMriKeys_ca400cpl.IDS_NOT_ADMIN_SERVER, "O sistema especificado não é um sistema de administração." },
			{ CwbMriKeys_ca400cpl.IDS_USER, "Utilizador" },
            { CwbMriKeys_ca400cpl.IDS_NO_ADMIN_SPECIFIED, "Sem sistema de administração actual" },
            { CwbMriKeys_ca400cpl.IDS_EVERY_CLIENT_SESSION, "A cada sessão de cliente" },
            { CwbMriKeys_ca400cpl.IDS_CANT_REMOVE_ADMIN, "O perfil de administração actual não pode ser removido." },
            { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_CHANGED, "As definições do sistema de administração foram alteradas no seu PC. Todas as aplicações em execução têm de ser encerradas e reiniciadas para utilizar as definições alteradas." },
            { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_NO_CHANGE, "Não foram detectadas nenhumas definições alteradas." },
            { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_COMPLETE, "As definições do sistema de administração foram pesquisadas no seu PC. Todas as aplicações actualmente em execução têm que ser fechadas e reiniciadas para utilizar definições que tenham sido alteradas." },
            { CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_SYSTEM, "O sistema não é um sistema de administração." },
            { CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_USER, "O utilizador não é administrado por este sistema." },
            { CwbMriKeys_ca400cpl.IDS_USER_PROFILE_DOES_NOT_EXIST, "O utilizador não existe neste sistema." },
            { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_PROMPT, "Pedido de informação para migração" },
            { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_AUTO, "Migração automática" },
            { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_DONOT, "Não efectuar migração" },
            { CwbMriKeys_ca400cpl.IDS_FIPS_CHG_REQ_REBOOT, "A definição Compatibilidade FIPS foi alterada. O Windows deverá ser encerrado e reiniciado para que esta definição entre em vigor." }
     };
       

   /**
    * Returns the field itself rather than a copy, so any caller that edits these rows edits this
    * bundle's table. ListResourceBundle calls this method lazily, on the first key lookup or key
    * enumeration. It then builds its own map from the rows. Changes made to the array after that
    * first load are not seen by later getString or getObject calls.
    */
   @Override
   public Object[][] getContents() { return m_contents; }

}
