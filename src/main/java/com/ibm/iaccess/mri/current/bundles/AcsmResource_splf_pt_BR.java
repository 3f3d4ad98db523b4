/*
 * Supplies the Brazilian Portuguese text for the spooled-file output plugin, keyed by constants
 * from AcsMriKeys_splf. The text covers menus, pane titles, download-location and filter dialogs,
 * status messages and task labels. ResourceBundle.getBundle chooses this class for the pt_BR
 * locale by its suffix and places the pt bundle, then the base bundle, behind it as parents. A key
 * found here wins over those parents, and a key missing here is served by them. ListResourceBundle
 * reads the pairs once through getContents and answers getString from the resulting hash table.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pt_BR;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

/**
 * The annotation stores a license notice only; it plays no part in how ListResourceBundle resolves
 * keys.
 */
@Copyright_pt_BR(value = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsmResource_splf_pt_BR extends ListResourceBundle {
    /**
     * Each row is a String key and non-null text, and ListResourceBundle throws when building its
     * table if either rule is broken. A duplicated key takes the value of the later row. The first
     * two values use Java unicode escapes, which are resolved in the source text, so the stored
     * string holds the accented capital letter itself, just as the rows that write accents
     * directly do. Status strings take two %d in order. Formatting the retrieving status with 12
     * and 30 gives "Recuperando arquivos em spool. 12 até o momento. (30 selecionados)".
     */
    private final Object[][] m_contents = {
            { AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "\u00C1rea de Janela Tarefas Ativas" },
            { AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "\u00C1rea de Janela de Download" },
            { AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "Diretório de Download..." },
            { AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "Redimensionar Colunas para Ajustar" },
            { AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "Somente Download" },
            { AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "Fazer Download e Visualizar" },
            { AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "Apenas Visualizar" },
            { AcsMriKeys_splf.MENUITEM_SET_FILTER, "Configurar Filtro..." },
            { AcsMriKeys_splf.TASKLIST_COL_SPLF, "Arquivo em Spool" },
            { AcsMriKeys_splf.TASKLIST_COL_ACTION, "Action" },
            { AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "Arquivos Transferidos por Download" },
            { AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "Tarefas ativas" },
            { AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "Saída de impressora em %s" },
            { AcsMriKeys_splf.PLUGIN_HOVERTEXT, "<p><b>Saída de Impressora</b> fornece uma interface que permite " +
                                                "visualizar arquivos nas filas de saída do IBM i, além da capacidade de " +
                                                "fazer o download desses arquivos no sistema do cliente.</p>" +
                                                "<p>É possível filtrar os arquivos para visualização ou download com base em: <li>Usuário atual<li>Usuário selecionado<li>Todos os usuários<li>Fila de saída</ul>Esta tarefa requer uma configuração do sistema. Para incluir ou alterar uma configuração do sistema, selecione <b>Configurações do Sistema</b> nas <b>Tarefas de gerenciamento</b>." },
            { AcsMriKeys_splf.PLUGIN_GUITEXT, "Saída de Impressora" },
            { AcsMriKeys_splf.PLUGIN_NAME, "Gerenciamento de Fila de Saída" },

            { AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "Fazer download para a área de trabalho" },
            { AcsMriKeys_splf.RADIO_DL_TO_TEMP, "Fazer download para um local temporário" },
            { AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "Fazer download para a raiz de configuração do produto:" },
            { AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "Especificar um local:" }, { AcsMriKeys_splf.GROUPBOX_OTHER, "Outros" },
            { AcsMriKeys_splf.CHECKBOX_USE_PDF, "Usar formato PDF se disponível" },
            { AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "Local do Download" },
            { AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "Saída de Impressora" }, { AcsMriKeys_splf.FILTER_DIALOG_TITLE, "Definir Filtro" },

            { AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "Usuário atual (*CURRENT)" },
            { AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "Todos os usuários (*ALL)" },
            { AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "Selecionar usuário:" },
            { AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "Todas as filas de saída (*ALL)" },
            { AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "Selecionar uma fila de saída específica:" },

            { AcsMriKeys_splf.GROUPBOX_FILTER_USER, "Usuário" }, { AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "Fila de saída" },

            { AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS, "Recuperando arquivos em spool. %d até o momento. (%d selecionados)" },
            { AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "Recuperados %d arquivos em spool (%d selecionados)" },

            { AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "Navegar para Fila de Saída" },
            { AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "Filas de saída do sistema" },
            { AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB, "MSGSPLF001 - Selecione uma fila de saída." },

            { AcsMriKeys_splf.TASK_GUITEXT_VIEW, "Visualização" }, { AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "Download" },
            { AcsMriKeys_splf.TASK_GUITEXT_DND, "Arrastar com o Mouse" },

    };

    /**
     * ListResourceBundle calls this only when first building its lookup table, so later getString
     * calls do not reach this method.
     */
    @Override
    public Object[][] getContents() {
        // Returns the field itself rather than a copy. The table built from it on first use is not
        // refreshed, so later edits to the array would not change what lookups return.
        return m_contents;
    }
}
