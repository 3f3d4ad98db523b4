/*
 * Supplies Brazilian Portuguese user-interface texts as a ListResourceBundle. A fixed table pairs
 * each key constant from CwbMriKeys_ca400cpl with its translated string, and getContents hands
 * that table to the ResourceBundle machinery. Callers do not build it themselves:
 * ResourceBundle.getBundle finds it by the base name plus the pt_BR suffix. The inherited
 * getString or getObject then look keys up in a map that is filled from the table on first use.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_pt_BR;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;

import java.util.ListResourceBundle;

/**
 * The pt_BR suffix makes this the most specific bundle for Portuguese (Brazil) in getBundle's
 * search. A key missing here is looked up in the parent bundles that getBundle links in for less
 * specific locales. getString throws MissingResourceException only when no bundle in that chain
 * has the key.
 */
@Copyright_pt_BR("Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2016.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_ca400cpl_pt_BR extends ListResourceBundle {

    /**
     * Each row is a two-element pair, key first and text second. ListResourceBundle casts every
     * key to String and rejects a null key or value, so a non-String key fails with
     * ClassCastException and a null value fails with NullPointerException, both on the first
     * lookup. Keys must differ from one another, because a repeated key silently replaces the
     * earlier entry in the lookup map. Equal values under different keys are fine, as with IDS_LOG
     * and IDS_SRVFILE, which both map to Tipo. In IDS_CP_ERROR_TEXT the doubled backslashes leave
     * the two characters backslash and n in the string, not a newline character.
     */
    private final Object[][] m_contents = { {CwbMriKeys_ca400cpl.IDS_SRVTAB, "Serviço" },
    {CwbMriKeys_ca400cpl.IDS_GENERAL, "Geral" },
    {CwbMriKeys_ca400cpl.IDS_HISTLOG, "Histórico" },
    {CwbMriKeys_ca400cpl.IDS_DATATRACE, "Rastreio de detalhes" },
    {CwbMriKeys_ca400cpl.IDS_TRACEFILE, "Arquivo de rastreio de detalhes" },
    {CwbMriKeys_ca400cpl.IDS_BROWSE, "Procurar..." },
    {CwbMriKeys_ca400cpl.IDS_SETHIST, "Propriedades do Histórico" },
    {CwbMriKeys_ca400cpl.IDS_SETTRACE, "Propriedades do Rastreio de Detalhes" },
    {CwbMriKeys_ca400cpl.IDS_CPCAPTION, "Painel de Controle" },
    {CwbMriKeys_ca400cpl.IDS_CA400NAME, "Propriedades do IBM i Access para Windows" },
    {CwbMriKeys_ca400cpl.IDS_CA400DESC, "IBM i Access para Windows" },
    {CwbMriKeys_ca400cpl.IDS_VERSION, "Versão" },
    {CwbMriKeys_ca400cpl.IDS_RELEASE, "Release" },
    {CwbMriKeys_ca400cpl.IDS_MODLEVEL, "Nível de Modificação" },
    {CwbMriKeys_ca400cpl.IDS_ENTRACE, "Rastreio do ponto de entrada" },
    {CwbMriKeys_ca400cpl.IDS_SETENTRACE, "Propriedades do Rastreio do Ponto de Entrada" },
    {CwbMriKeys_ca400cpl.IDS_NLS, "Idioma" },
    {CwbMriKeys_ca400cpl.IDS_CHGLANG, "Alterar Idioma" },
    {CwbMriKeys_ca400cpl.IDS_ENTFILE, "Arquivo de rastreio do ponto de entrada" },
    {CwbMriKeys_ca400cpl.IDS_RMTCMD, "Comando Remoto de Entrada" },
    {CwbMriKeys_ca400cpl.IDS_ADDUSRTITLE, "Incluir Usuário Autorizado" },
    {CwbMriKeys_ca400cpl.IDS_CHGPWTITLE, "Alterar Senha" },
    {CwbMriKeys_ca400cpl.IDS_SERVICELEVEL, "Nível de Serviço" },
    {CwbMriKeys_ca400cpl.IDS_CADEV, "Desenvolvedores do IBM i Access" },
    {CwbMriKeys_ca400cpl.IDS_CAWRITE, "Escritores do IBM i Access" },
    {CwbMriKeys_ca400cpl.IDS_CAART, "Artistas do IBM i Access" },
    {CwbMriKeys_ca400cpl.IDS_CATEST, "Testadores do IBM i Access" },
    {CwbMriKeys_ca400cpl.IDS_CAADM, "Administradores do IBM i Access" },
    {CwbMriKeys_ca400cpl.IDS_LOG, "Tipo" },
    {CwbMriKeys_ca400cpl.IDS_SYSTEM, "Sistema" },
    {CwbMriKeys_ca400cpl.IDS_UID, "ID do usuário" },
    {CwbMriKeys_ca400cpl.IDS_AUTOSTART, "Inicialização automática" },
    {CwbMriKeys_ca400cpl.IDS_CACHEERR, "Não é possível acessar o cache da senha." },
    {CwbMriKeys_ca400cpl.IDS_ENTRYDEF, "A entrada já está definida." },
    {CwbMriKeys_ca400cpl.IDS_PWMATCH, "As senhas digitadas não correspondem." },
    {CwbMriKeys_ca400cpl.IDS_OTHERTAB, "Outros" },
    {CwbMriKeys_ca400cpl.IDS_SRVFILE, "Tipo" },
    {CwbMriKeys_ca400cpl.IDS_PASSWORDSTAB, "Senhas"},
    {CwbMriKeys_ca400cpl.IDS_AS400CONN, "Conexão do IBM i"},
    {CwbMriKeys_ca400cpl.IDS_DFTUSER, "Usuário Padrão"},
    {CwbMriKeys_ca400cpl.IDS_NONE, "Nenhuma"},
    {CwbMriKeys_ca400cpl.IDS_LOGTRCTAB, "Ferramentas de Diagnóstico"},
    {CwbMriKeys_ca400cpl.IDS_SELECT_DIR, "Selecionar um diretório"},
    {CwbMriKeys_ca400cpl.IDS_DEFAULT, "Padrão"},
    {CwbMriKeys_ca400cpl.IDS_CP_ERROR_TEXT,   "Um valor de substituição de conversão de caracteres está errado.  Valores válidos\\n\\n-  Podem ser configurados como em branco\\n\\n-  Devem ter menos que 6 caracteres numéricos de comprimento\\n\\n-  Podem ser configurados como"},
    {CwbMriKeys_ca400cpl.IDS_MSG_NO_FILTER,   "Você selecionou filtrar pelo componente, mas não definiu o filtro. Utilize o botão Definir Filtro para definir o filtro antes de sair deste diálogo."},
    {CwbMriKeys_ca400cpl.IDS_EVERY_TIME,   "Sempre"},
    {CwbMriKeys_ca400cpl.IDS_NEVER, "Nunca"},
    {CwbMriKeys_ca400cpl.IDS_YES, "Sim"},
    {CwbMriKeys_ca400cpl.IDS_NO, "Não"},
    {CwbMriKeys_ca400cpl.IDS_PERIODICALLY,   "Periodicamente"},
    {CwbMriKeys_ca400cpl.IDS_INVALID_DATE,    "Uma data incorreta foi digitada."},
    {CwbMriKeys_ca400cpl.IDS_ERROR_UPD_MRI, "Ocorreu um erro ao atualizar o driver de impressora MRI para o idioma especificado."},
    {CwbMriKeys_ca400cpl.IDS_ENCRYPTION_40_BIT, "40 bits"},
    {CwbMriKeys_ca400cpl.IDS_ENCRYPTION_56_BIT, "56 bits"},
    {CwbMriKeys_ca400cpl.IDS_ENCRYPTION_128_BIT, "128 bits"},
    {CwbMriKeys_ca400cpl.IDS_KEYDB_FILE, "Arquivo do banco de dados de Chave"},
    {CwbMriKeys_ca400cpl.IDS_MSG_NOT_KEYDB, "Você especificou um arquivo que não é um arquivo do banco de dados de chave. Os bancos de dados chaves devem ter uma extensão de arquivo .KDB"},
    {CwbMriKeys_ca400cpl.IDS_SSLTAB, "Soquetes Seguros"},
    {CwbMriKeys_ca400cpl.IDS_MSG_KEYDB_TOO_LONG, "O nome especificado para o arquivo do banco de dados de chave é muito longo."},
    {CwbMriKeys_ca400cpl.IDS_CMDMODE_NEW, "Novo console"},
    {CwbMriKeys_ca400cpl.IDS_CMDMODE_NORMAL, "Normal"},
    {CwbMriKeys_ca400cpl.IDS_CMDMODE_DETACHED, "Desconectadas"},
    {CwbMriKeys_ca400cpl.IDS_PC5250, "PC5250"},
    {CwbMriKeys_ca400cpl.IDS_BLANK_PATH, "O caminho está em branco. Digite um caminho, utilize o botão Procurar ou selecione uma opção diferente."},
    {CwbMriKeys_ca400cpl.IDS_ADMINTAB, "Sistema de Administração"},
    {CwbMriKeys_ca400cpl.IDS_ADD_SYSTEM_AND_USER, "Incluir Usuário e Sistema"},
    {CwbMriKeys_ca400cpl.IDS_USERID_SYSTEM_REQUIRED, "O sistema e o usuário devem ser especificados"},
    { CwbMriKeys_ca400cpl.IDS_UNABLE_TO_CONTACT_SYSTEM, "Não é possível contactar o sistema especificado."},
    { CwbMriKeys_ca400cpl.IDS_CONNECT_WAS_INVALID, "O sistema e o usuário especificados não podem ser utilizados."},
    { CwbMriKeys_ca400cpl.IDS_NOT_ADMIN_SERVER,"O sistema especificado não é um sistema de administração."},
    {CwbMriKeys_ca400cpl.IDS_USER, "Usuário"},
    {CwbMriKeys_ca400cpl.IDS_NO_ADMIN_SPECIFIED,"Nenhum sistema de administração atual"},
    {CwbMriKeys_ca400cpl.IDS_EVERY_CLIENT_SESSION,"Cada sessão do cliente"},
    {CwbMriKeys_ca400cpl.IDS_CANT_REMOVE_ADMIN,"O perfil de administração atual não pode ser removido."},
    {CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_CHANGED,"As definições do sistema de administração foram alteradas no PC. Todos os aplicativos atualmente em execução devem ser fechados e iniciados novamente para que utilizem as definições alteradas."},
    {CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_NO_CHANGE,"Nenhuma definição alterada foi detectada."},
    {CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_COMPLETE,"As definições do sistema de administração foram varridas no PC. Todos os aplicativos atualmente em execução devem ser fechados e iniciados novamente para utilizar as definições que foram alteradas." },
    {CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_SYSTEM, "O sistema não é um sistema de administração."},
    {CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_USER, "O usuário não é administrado por esse sistema."},
    {CwbMriKeys_ca400cpl.IDS_USER_PROFILE_DOES_NOT_EXIST,"O usuário não existe nesse sistema."},
    { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_PROMPT,"Aviso para migração"},
    { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_AUTO, "Migração automática"},
    { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_DONOT, "Não execute a migração"},
    { CwbMriKeys_ca400cpl.IDS_FIPS_CHG_REQ_REBOOT, "A configuração de Conformidade FIPS foi alterada. O Windows deve ser encerrado e reiniciado para que essa configuração seja efetivada."},
    };
    
    /**
     * ListResourceBundle calls this once, on the first lookup of any key, and copies every pair
     * into its own map. Lookups after that read only the map, so later changes to the returned
     * array do not reach getString.
     */
    @Override
	public Object[][] getContents()
    {
        // The field array itself is returned without copying, so the caller sees the same rows
        // this instance holds. Every value is a string literal, so getString can cast any of them
        // to String without error.
        return m_contents;
    }
}
