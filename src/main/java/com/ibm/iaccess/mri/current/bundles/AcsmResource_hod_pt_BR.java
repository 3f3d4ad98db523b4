/*
 * Provides the Brazilian Portuguese strings for the 5250 emulator component through
 * ListResourceBundle, mapping each AcsMriKeys_hod key to its text in m_contents.
 * ResourceBundle.getBundle selects it for the pt_BR locale, because the language and country
 * suffix matches, before trying the _pt class and then the base name. Any key absent here is
 * answered by that parent chain, so a string defined only in the _pt bundle still resolves. The
 * rows hold a console window title with a %1$s placeholder filled by the first Formatter argument,
 * so a system called HOST1 gives "Console: HOST1". They also hold short help texts for
 * command-line options, task names, and help pages wrapped in <html> whose <b>, <p> and <li> tags
 * only take effect in an HTML-aware component.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pt_BR;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.util.ListResourceBundle;

/**
 * The resource class contains all translatable strings of the attached component.
 *
 */
@Copyright_pt_BR("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_hod_pt_BR extends ListResourceBundle
{




  // resource data
  private final Object m_contents[][] = {
  {AcsMriKeys_hod.CONSOLE_SESSION, "Console: %1$s"},
  {AcsMriKeys_hod.CLARG_HEIGHT, "altura inicial da janela de emulador"},
  {AcsMriKeys_hod.CLARG_KERBEROS, "Usar kerberos"},
  {AcsMriKeys_hod.CLARG_NOSAVE, "não salvar configurações na saída"},
  {AcsMriKeys_hod.CLARG_PORT, "número da porta"},
  {AcsMriKeys_hod.CLARG_PROMPT, "forçar o diálogo de configuração a aparecer"},
  {AcsMriKeys_hod.CLARG_SESSION_ID, "ID de sessão (qual letra do alfabeto inglês)"},
  {AcsMriKeys_hod.CLARG_SSL, "conectar usando soquetes seguros"},
  {AcsMriKeys_hod.CLARG_SSO, "efetuar bypass na tela de conexão"},
  {AcsMriKeys_hod.CLARG_SYSTEM, "um nome DNS ou endereço IP"},
  {AcsMriKeys_hod.CLARG_TITLE, "nome da sessão"},
  {AcsMriKeys_hod.CLARG_WIDE, "usar um tamanho de tela amplo (27x132)"},
  {AcsMriKeys_hod.CLARG_WIDTH, "largura inicial da janela de emulador"},
  {AcsMriKeys_hod.CLARG_XPOS, "posição inicial da coordenada x da janela de emulador"},
  {AcsMriKeys_hod.CLARG_YPOS, "posição inicial da coordenada y da janela de emulador"},
  {AcsMriKeys_hod.DISPLAY_SESSION, "Sessão de Exibição 5250"},
  {AcsMriKeys_hod.LAUNCH_EMULATOR, "Emulador 5250"},
  {AcsMriKeys_hod.LAUNCH_EMULATOR_HELP, "<html><b>Emulador 5250</b> inicia uma sessão de exibição 5250 para o sistema selecionado.  Se existir um perfil de sessão de exibição 5250 para o sistema selecionado, o perfil será usado ao iniciar a sessão de exibição; caso contrário, um perfil de sessão de exibição padrão será usado.<p>Quando a sessão de exibição 5250 for encerrada, se não existir um perfil para o sistema, será solicitado que você salve as configurações atuais da sessão de exibição em um perfil da sessão de exibição 5250. O perfil da sessão de exibição salvo será usado na próxima vez que uma sessão de exibição 5250 for iniciada para o sistema.  O perfil da sessão de exibição 5250 salvo pode ser gerenciado usando o <b>Gerenciador de Sessões 5250</b> das tarefas <b>Gerenciamento</b>.<p>Esta tarefa requer uma configuração do sistema.  Para incluir ou alterar uma configuração do sistema, selecione <b>Configurações do Sistema</b> das tarefas <b>Gerenciamento</b>.</html>"},
  {AcsMriKeys_hod.SESSION_MANAGER, "Gerenciador de Sessões 5250"},
  {AcsMriKeys_hod.SESSION_MANAGER_HELP, "<html><b>Gerenciador de Sessões 5250</b> fornece uma interface para criar e gerenciar sessões de emulador de impressora e de exibição do IBM i.  O <b>Gerenciador de Sessões 5250</b> suporta:<ul><li>criar novos perfis de sessão de exibição 5250</li><li>criar novos perfis de sessão de impressora 5250</li><li>criar ou editar vários arquivos em lote de sessão</li><li>iniciar uma sessão de emulação de impressora ou de exibição usando perfis de sessão existentes</li><li>visualizar todas as sessões ativas de emulador de impressora e de exibição 5250</li><li>importar perfis de sessão do IBM Personal Communications (*.ws)</li></ul><p>Use o <b>Gerenciador de Sessões 5250</b> para gerenciar suas sessões de emulador de impressora e de exibição 5250 e os perfis de sessão.</html>"},
  {AcsMriKeys_hod.PCS_HELP, "Fornece uma forma de pré-inicializar o ambiente do emulador, para que as sessões iniciadas usando a interface PCSAPI possam ser iniciadas sem ter de primeiro iniciar o 5250 Session Manager."},
  {AcsMriKeys_hod.PCS_NAME, "Ativador 5250 PCSAPI"},
  };



  /**
   * The resource data.
   *
   * @return resource data as key/value pairs
   */
  protected Object[][] getContents()
  {
    // ListResourceBundle invokes this lazily, the first time a key is requested, and builds its
    // lookup map from the two-column rows. Column zero must hold a String key and column one a
    // non-null value, otherwise loading throws a ClassCastException or NullPointerException. A key
    // repeated in two rows keeps the value from the later row. A new string needs a row here and
    // matching rows, under the same key constant, in the Polish and Portuguese bundles.
    return m_contents;
  }

}
