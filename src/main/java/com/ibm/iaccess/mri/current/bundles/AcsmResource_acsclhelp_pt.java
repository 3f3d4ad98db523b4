/*
 * Supplies the Portuguese (pt) text for the command-line help, names, descriptions, dialog titles
 * and messages of the client utilities, as a java.util.ListResourceBundle. The ResourceBundle
 * machinery calls getContents, which hands back the single key/value table held in m_contents. The
 * keys are AcsMriKeys_acsclhelp constants and the values are the translated strings.
 * ListResourceBundle builds its lookup map from that table the first time a key is requested or
 * the keys are listed, and later lookups use that map. Keys absent from this table are resolved
 * through the bundle's parent, if one is set, and otherwise raise MissingResourceException.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pt;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

@Copyright_pt("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class AcsmResource_acsclhelp_pt extends ListResourceBundle
{

  /**
   * Gets the contents of the ResourceBundle for pt
   */

  @Override
  protected Object[][] getContents()
  {
    // Returns the field itself, not a copy, so the rows handed to ListResourceBundle are the array
    // built by the field initializer below. ListResourceBundle puts each pair into its own HashMap
    // on first use. It casts every key to String and throws NullPointerException if a key or value
    // is null. If a key were repeated, the later row would replace the earlier one. Because the
    // field initializer runs during construction, the table is already filled by the time the
    // framework can call this method on the bundle.
    return m_contents;
  }
  /**
   * Each row is a two-element pair of key and translated text, and row order does not affect
   * lookup. Several values are java.util.Formatter patterns whose positional specifiers fix the
   * order and types of the arguments the caller must pass. For example, formatting the
   * ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING text with "Database", "host1", 1 and 30 gives "A
   * tentar estabelecer ligação ao serviço 'Database' no sistema central 'host1', ssl=1, tempo de
   * espera=30". Passing a String where %3$d expects an integer throws
   * IllegalFormatConversionException. The ACSPING_DESC value is HTML markup with embedded
   * newlines, and the USINGPORT text starts with a tab, so their layout lives in the text itself.
   */
  private final Object[][] m_contents =
  {
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM          , "Nome de uma configuração do sistema para criar ou modificar"
},
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_UID             , "Definir o ID de utilizador predefinido para este sistema"
},
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_R               , "Substituir as definições actuais"
},
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH        , "Definir o caminho predefinido para 5250 perfis de sessão"
},
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL             , "Activar/Desactivar SSL (1=activar, 0=desactivar)"
},
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL             , "Eliminar uma configuração do sistema"
},
    { AcsMriKeys_acsclhelp.ACSCFG_NAME                 , "Utilitário de Configuração"
},
    { AcsMriKeys_acsclhelp.ACSCFG_DESC                 , "Configurar configurações do sistema para o utilizador actual"
},
    { AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE         , "O ficheiro a ser criado"
},
    { AcsMriKeys_acsclhelp.ACSBACKUP_DESC              , "Criar uma cópia de segurança de todas as definições de utilizador"
},
    { AcsMriKeys_acsclhelp.ACSBACKUP_NAME              , "Criar uma cópia de segurança do utilitário"
},
    { AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT           , "Exportar configuração"
},
    { AcsMriKeys_acsclhelp.ACSRESTORE_DESC             , "Restaura todas as definições do utilizador"
},
    { AcsMriKeys_acsclhelp.ACSRESTORE_NAME             , "restaurar utilitário"
},
    { AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE        , "O ficheiro do qual restaurar"
},
    { AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT          , "Importar Configuração"
},
    { AcsMriKeys_acsclhelp.ACSPROPS_DESC               , "Configurar preferências globais"
},
    { AcsMriKeys_acsclhelp.ACSPROPS_NAME               , "Preferências"
},
    { AcsMriKeys_acsclhelp.ACSMEDIC_DESC               , "Recolhe dados de depuração para assistência"
},
    { AcsMriKeys_acsclhelp.ACSMEDIC_NAME               , "Medic (depurar o colector de dados)"
},
    { AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT            , "Registos de Serviço de Pacote"
},
    { AcsMriKeys_acsclhelp.ACSLOGON_NAME               , "Utilitário de Início de Sessão"
},
    { AcsMriKeys_acsclhelp.ACSLOGON_DESC               , "Executa um início de sessão para o dado sistema ou limpa a palavra-passe da cache"
},
    { AcsMriKeys_acsclhelp.ACSLOGON_HELP_C             , "Limpa a cache da palavra-passe (ao invés de executar um início de sessão)"
},
    { AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID        , "Especifica um ID de utilizador"
},
    { AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD      , "Especifica uma palavra-passe"
},
    { AcsMriKeys_acsclhelp.ACSLOG_DESC                 , "Ajusta o alinhar para mensagens de registo para o serviço"
},
    { AcsMriKeys_acsclhelp.ACSLOG_NAME                 , "Programa utilitário de registo"
},
    { AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL           , "Especifica o nível de registo que é um dos seguintes: OFF,INFO,SEVERE,WARNING,FINEST"
},
    { AcsMriKeys_acsclhelp.ACSDUMP_NAME                , "Gerar registos de serviço"
},
    { AcsMriKeys_acsclhelp.ACSDUMP_DESC                , "Tira uma snapshot das sessões activas actuais para o suporte IBM"
},
    { AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP       , "Solicitar também uma cópia de memória de pilha"
},
    { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME      , "Utilitário de descarregamento do certificado SSL"
},
    { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC      , "Descarrega a entidade certificadora do IBM i a ser utilizado para estabelecer uma ligação protegida."
},
    { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT   , "Descarregar o Certificado SSL"
},
    { AcsMriKeys_acsclhelp.ACSPING_NAME                , "Verificação da ligação"
},
    { AcsMriKeys_acsclhelp.ACSPING_DESC                , "<html>Verifica a ligação ao IBM i ao tentar ligar-se aos seguintes serviços: \n<ul> \n <li>Servidor Central\n <li>Comando\n <li>Base de dados\n <li>Fila de dados\n <li>Ficheiro\n <li>Imprimir\n <li>Acesso ao nível do registos\n <li>Iniciar sessão\n</ul>\n</html>"
},
    { AcsMriKeys_acsclhelp.ACSPING_GUITEXT             , "Verificar Ligação"
},
    { AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR        , "A verificar a ligação ao serviço %1$s..."
},
    { AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE        , "-------------- Concluído! --------------"
},
    { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING, "A tentar estabelecer ligação ao serviço '%1$s' no sistema central '%2$s', ssl=%3$d, tempo de espera=%4$d"
},
    { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT, "\ta utilizar o número da porta %d"
},
    { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE , "Sistema central e tipo de consola de hardware"
},
    { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME   , "Consola de hardware"
},
    { AcsMriKeys_acsclhelp.ACSPING_PORT_STR            , "porta %s"
},
    { AcsMriKeys_acsclhelp.ACSMAINT_NAME               , "Utilitário de manutenção"
},
    { AcsMriKeys_acsclhelp.ACSMAINT_DESC               , "Executa uma variedade de tarefas de manutenção"
},
    { AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT            , "Redefinir para Manutenção"
},
    { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE, "Importar Configuração"
},
    { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT, "Esta função importa a configuração do utilizador actual do ficheiro especificado."
},
    { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE, "Exportar configuração"
},
    { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT, "Esta função armazena a configuração do utilizador actual para o ficheiro especificado."
},
    { AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM       , "Nome de um sistema"
},
    { AcsMriKeys_acsclhelp.ACSPING_HELP_GUI            , "Apresentar ou não uma interface de utilizador gráfica"
},
    { AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS          , "Especifique uma lista específica de portas"
},
    { AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT        , "Especifique um tempo de espera, em segundos"
},
    { AcsMriKeys_acsclhelp.ACSPING_HELP_SSL            , "Ligar ou não utilizando SSL"
},
    { AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH     , "Executar ou não autenticação básica de servidor, se estiver a utilizar SSL"
},
    { AcsMriKeys_acsclhelp.RMTCMD_NAME                 , "Comando Remoto"
},
    { AcsMriKeys_acsclhelp.RMTCMD_DESC                 , "Executa um comando remoto"
},
    { AcsMriKeys_acsclhelp.RMTCMD_GUITEXT              , "Comando Remoto"
},
    { AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG        , "%1$s: %2$s (tipo=%3$s, gravidade=%4$d)"
},
    { AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD             , "Um comando para executar"
},
    { AcsMriKeys_acsclhelp.MIGRATE_DELETE              , "Eliminar a configuração para um ou mais sistemas"
},
    { AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM      , "Quando um ambiente Windows é eliminado, todas as suas configurações de sistema definidas também são eliminadas.\n\nTem a certeza de que pretende eliminar este ambiente?"
},
    { AcsMriKeys_acsclhelp.MIGRATE_DESC                , "Gerir configurações de sistema entre o IBM i Access Client Solutions e um ambiente Windows já existente"
},
    { AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE          , "Introduzir o nome do ambiente Windows a criar"
},
    { AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE          , "Eliminar o ambiente Windows seleccionado e todos os seus sistemas"
},
    { AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT         , "Ambiente"
},
    { AcsMriKeys_acsclhelp.MIGRATE_EXPORT              , "Exportar uma ou mais configurações de sistema para o ambiente Windows já existente"
},
    { AcsMriKeys_acsclhelp.MIGRATE_GUITEXT             , "Copiar Ligações"
},
    { AcsMriKeys_acsclhelp.MIGRATE_IMPORT              , "Importar uma ou mais configurações de sistema a partir do ambiente Windows já existente"
},
    { AcsMriKeys_acsclhelp.MIGRATE_JAVA                , "IBM i Access Client Solutions"
},
    { AcsMriKeys_acsclhelp.MIGRATE_NAME                , "Migrar Configurações"
},
    { AcsMriKeys_acsclhelp.MIGRATE_NOSYS               , "Não foi possível localizar a configuração de sistema '%1$s'."
},
    { AcsMriKeys_acsclhelp.MIGRATE_SYSTEM              , "Nome de uma configuração de sistema a importar, exportar, ou eliminar"
},
    { AcsMriKeys_acsclhelp.MIGRATE_WINDOWS             , "IBM i Access (Windows)"
},
    { AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS    , "Uma lista separada por vírgulas de nomes de sistemas"
},
    { AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME            , "Utilitário de alteração de palavra-passe"
},
    { AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC            , "Permite ao utilizador alterar palavras-passe do sistema."
},
  };
}
