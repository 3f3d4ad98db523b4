/*
 * Supplies Brazilian Portuguese text for a set of command-line and GUI utilities through the
 * standard ListResourceBundle mechanism. A fixed two-column table pairs keys, statically imported
 * from AcsMriKeys_acsclhelp, with translated strings, and getContents hands that table to the base
 * class. The base class builds its key lookup from the table on first use.
 * ResourceBundle.getBundle finds this class by the _pt_BR suffix on its name when that locale is
 * requested. Several values are printf-style patterns, so whoever formats them must supply
 * arguments matching each placeholder's position and conversion.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pt_BR;

import java.util.ListResourceBundle;

import static com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp.*;

/**
 * The annotation carries the license notice as class metadata; it plays no part in getContents or
 * in the key table below.
 */
@Copyright_pt_BR("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsclhelp_pt_BR extends ListResourceBundle
{
  private final Object[][] m_contents =
  {
    { ACSCFG_HELP_SYSTEM,
        "Nome de uma configuração do sistema a criar ou modificar" },
    { ACSCFG_HELP_UID,
        "Configurar o ID de usuário padrão para este sistema" },
    { ACSCFG_HELP_R,
        "Substituir configurações atuais" },
    { ACSCFG_HELP_5250PATH,
        "Configurar o caminho padrão para perfis de sessão 5250" },
    { ACSCFG_HELP_SSL,
        "Ativar/Desativar SSL (1=on, 0=off)" },
    { ACSCFG_HELP_DEL,
        "Excluir uma configuração do sistema"},
    
    { ACSCFG_NAME,
        "Utilitário de Configuração"},
    { ACSCFG_DESC,
        "Define as configurações do sistema para o usuário atual"}, 
    
    { ACSBACKUP_HELP_FILE,
        "O arquivo a ser criado" },
    { ACSBACKUP_DESC,
      "Fazer backup de todas as configurações do usuário",},
    { ACSBACKUP_NAME,
      "Utilitário de Backup"},
     { ACSBACKUP_GUITEXT,
       "Exportar Configuração"},
    
    { ACSRESTORE_DESC,
        "Restaura todas as configurações do usuário"},
    { ACSRESTORE_NAME,
        "Utilitário de Restauração"},
    { ACSRESTORE_HELP_FILE,
        "O arquivo do qual restaurar" },
    { ACSRESTORE_GUITEXT,
        "Importar Configuração"}, 
    
    { ACSPROPS_DESC,
        "Configurar preferências globais"
    },
    { ACSPROPS_NAME,
        "Preferências"
    },
    
    { ACSMEDIC_DESC,
        "Reúne dados de depuração para serviço"        
    },
    { ACSMEDIC_NAME,
        "Médico (coletor de dados de depuração)"
    },
    { ACSMEDIC_GUITEXT,
      "Logs de Serviço do Pacote"
    },
     
    { ACSLOGON_NAME,
        "Utilitário de Logon"
    },
    { ACSLOGON_DESC, 
        "Executa um logon para o sistema especificado ou limpa a senha do cache"   
    },    
    { ACSLOGON_HELP_C,
        "Limpa o cache de senha (em vez de executar um logon)" 
    },
    { ACSLOGON_HELP_USERID,
        "Especifica um ID do usuário"
    },
    { ACSLOGON_HELP_PASSWORD,
        "Especifica uma senha"
    },   
    { ACSLOG_DESC,
        "Ajusta o limite para mensagens de log para serviço"       
    },
    { ACSLOG_NAME,
        "Utilitário de Log"
    },
    { ACSLOG_HELP_LEVEL,
        "Especifique o nível de log, que é um dos seguintes: OFF,INFO,SEVERE,WARNING,FINEST"
    },  
    { ACSDUMP_NAME,
        "Gerar Logs de Serviço"
    },
    { ACSDUMP_DESC,
        "Faz uma captura instantânea dos encadeamentos ativos atuais para o suporte IBM"
    },
    { ACSDUMP_HELP_HEAPDUMP,
        "Solicite também um dump do heap"
    },    
    { ACSCERTDOWNLOADER_NAME,
        "Utilitário de Download de Certificado SSL"
    },
    { ACSCERTDOWNLOADER_DESC,
        "Faz download de uma autoridade de certificação do IBM i a ser usado para estabelecer uma conexão segura."
    },
    { ACSCERTDOWNLOADER_GUITEXT,
        "Fazer Download do Certificado SSL"
    },
    { ACSPING_NAME,
        "Verificação de conexão"
    },
    { ACSPING_DESC,
        "<html>Verifica a conexão com o IBM i tentando conectar aos seguintes serviços: \n<ul>" +
            " \n <li>Servidor Central" +
            "\n <li>Comando" +
            "\n <li>Banco de Dados" +
            "\n <li>Filas de Dados" +
            "\n <li>Arquivo" +
            "\n <li>Imprimir" +
            "\n <li>Acesso do nível de registro" +
            "\n <li>Conexão" +
            "\n</ul>\n</html>"
    },
     { ACSPING_GUITEXT,
         "Verificar Conexão"
     },
     { ACSPING_VERIFYINGSTR,
         "Verificando conexão com o serviço %1$s..."
     },
     { ACSPING_CONSOLE_DONE,
         "-------------- Pronto! --------------"
     },
     { ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING,
         "Tentando conectar-se ao serviço '%1$s' no host '%2$s', ssl=%3$d, tempo limite=%4$d"
     },
     { ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT,
         "\tusando o número da porta %d"
     },
    { HWCONSOLE_CONFIG_PANEL_TILE,
        "Tipo de console de hardware e host"
    },
    { HWCONSOLE_CONFIG_TAB_NAME,
         "Console de hardware"
    },
    { ACSPING_PORT_STR,
         "porta %s"
    },
     { ACSMAINT_NAME,
       "Utilitário de Manutenção"
     },
     { ACSMAINT_DESC, 
         "Executa uma variedade de tarefas de manutenção" 
     },
     { ACSMAINT_GUITEXT, 
       "Reconfigurar para Manutenção" 
     },
     { ACSRESTORE_IMPORT_DIALOG_TITLE, 
       "Importar Configuração" 
     },
     { ACSRESTORE_IMPORT_DIALOG_TEXT,
         "Esta função importa a configuração do usuário atual do arquivo especificado."
     },
     { ACSBACKUP_EXPORT_DIALOG_TITLE,
         "Exportar Configuração"
     },
     { ACSBACKUP_EXPORT_DIALOG_TEXT,
         "Esta função armazena a configuração do usuário atual para o arquivo especificado."
     },
      { GENERAL_CLHELP_SYSTEM,
          "Nome de um sistema"
      },
      { ACSPING_HELP_GUI,
          "Se você deve ou não exibir uma interface gráfica com o usuário" 
      },
      { ACSPING_HELP_PORTS,
          "Especifique uma lista específica de portas"
      },
      { ACSPING_HELP_TIMEOUT,
          "Especifique um tempo limite em segundos"
      },
      { ACSPING_HELP_SSL,
          "Se você deve ou não se conectar usando SSL" 
      },
      { ACSPING_HELP_SERVERAUTH,
          "Se você deve ou não executar uma autenticação de servidor básica se estiver usando SSL" 
      },
      { RMTCMD_NAME,
          "Comando Remoto"
      },
      { RMTCMD_DESC, 
          "Executa um comando remoto" 
      },
      { RMTCMD_GUITEXT, 
          "Comando Remoto"
      },
      { RMTCMD_FORMATSTR_MSG,
          "%1$s: %2$s (type=%3$s, severity=%4$d)"
      },
      { RMTCMD_HELP_CMD,
          "Um comando para executar" 
      },
      { MIGRATE_DELETE,
          "Excluir a configuração para um ou mais sistemas"
      },
      { MIGRATE_DELETE_CONFIRM,
          "Quando um ambiente Windows é excluído, todas as suas configurações do sistema definidas também são excluídas.\n\n" +
          "Tem certeza de que deseja excluir este ambiente?"
      },
      { MIGRATE_DESC,
          "Gerenciar configurações do sistema entre o IBM i Access Client Solutions e um ambiente Windows legado"
      },
      { MIGRATE_ENV_CREATE,
          "Insira o nome do ambiente Windows a ser criado"
      },
      { MIGRATE_ENV_DELETE,
          "Excluir o ambiente Windows selecionado e todos os seus sistemas"
      },
      { MIGRATE_ENVIRONMENT,
          "Ambiente"
      },
      { MIGRATE_EXPORT,
          "Exportar uma ou mais configurações do sistema para o ambiente Windows legado"
      },
      { MIGRATE_GUITEXT,
          "Copiar Conexões"
      },
      { MIGRATE_IMPORT,
          "Importar uma ou mais configurações do sistema a partir do ambiente Windows legado"
      },
      { MIGRATE_JAVA,
          "IBM i Access Client Solutions"
      },
      { MIGRATE_NAME,
          "Migrar Configurações"
      },
      { MIGRATE_NOSYS,
          "Não é possível localizar a configuração do sistema '%1$s'."
      },
      { MIGRATE_SYSTEM,
      	  "Nome de uma configuração do sistema a ser importada, exportada ou excluída"
      },
      { MIGRATE_WINDOWS,
          "IBM i Access (Windows)"
      },
      { ACSPWCHANGE_HELP_SYSTEMS,
          "Uma lista separada por vírgula de nomes de sistemas"
      },
      { ACSPWCHANGE_NAME,
      	  "Utilitário de mudança de senha"
      },
      { ACSPWCHANGE_DESC,
      	  "Permite que o usuário altere as senhas do sistema."
      }
  };
  /**
   * ListResourceBundle calls this once, lazily, when the first key is requested, and copies the
   * rows into its own map. Changes to the array made after that first lookup are therefore not
   * seen through getObject or getString.
   */
  @Override
  protected Object[][] getContents()
  {
    // The field itself is returned rather than a copy. That is enough here because the base class
    // only reads the rows while building its map and never keeps the array afterwards.
    return m_contents;
  }
}
