/*
 * Supplies the European Portuguese text for the spooled-file output plugin, keyed by constants
 * from AcsMriKeys_splf. The text covers menus, pane titles, download-location and filter dialogs,
 * status messages and task labels. ResourceBundle.getBundle selects this class for a locale whose
 * language is pt by its _pt suffix. It is also the parent of the pt_BR bundle in the candidate
 * chain, so any key the Brazilian table lacks resolves to the text here. The pairs are read once
 * through getContents and hashed by ListResourceBundle for later getString calls.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pt;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

/**
 * The annotation only holds a license notice string; ListResourceBundle ignores it when resolving
 * keys.
 */
@Copyright_pt(value = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsmResource_splf_pt extends ListResourceBundle {
    /**
     * Each row pairs a String key with non-null text. ListResourceBundle throws on the first
     * lookup if either is null or the key is not a String, and a repeated key keeps the value from
     * its later row. Placeholders mirror the other locales: one %s in the frame title and two %d
     * in each status line. Formatting the retrieved status with 40 and 5 yields "40 ficheiros em
     * spool obtidos (5 seleccionados)". The hover text embeds HTML tags inside the string,
     * matching the markup used in the sibling bundles.
     */
    private final Object[][] m_contents = {
            { AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "Painel de Tarefas Activas" },
            { AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "Painel de Transferências" },
            { AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "Directório de Transferências..." },
            { AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "Redimensionar Colunas para Ajustar" },
            { AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "Apenas Descarregar" },
            { AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "Descarregar e Visualizar" },
            { AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "Ver Apenas" },
            { AcsMriKeys_splf.MENUITEM_SET_FILTER, "Definir Filtro..." },
            { AcsMriKeys_splf.TASKLIST_COL_SPLF, "Ficheiro em spool" },
            { AcsMriKeys_splf.TASKLIST_COL_ACTION, "Acção" },
            { AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "Ficheiros descarregados" },
            { AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "Tarefas activas" },
            { AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "Saída da impressora em %s" },
            { AcsMriKeys_splf.PLUGIN_HOVERTEXT, "<p>A <b>Saída da Impressora</b> faculta uma interface que lhe permite " +
                                                "visualizar ficheiros nas filas de saída do IBM i e também faculta a " +
                                                "capacidade de descarregar estes ficheiros para o sistema de cliente. </p>" +
                                                "<p>Pode filtrar os ficheiros para visualizar ou descarregar com base em:<li>Utilizador actual<li>Utilizador seleccionado<li>Todos os utilizadores<li>Fila de saída</ul>Esta tarefa requer uma configuração de sistema. Para adicionar ou alterar uma configuração do sistema, seleccione <b>Configurações de Sistema</b> em <b>Tarefas de Gestão</b>." },
            { AcsMriKeys_splf.PLUGIN_GUITEXT, "Saída da Impressora" },
            { AcsMriKeys_splf.PLUGIN_NAME, "Gestão da Fila de Saída" },

            { AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "Descarregar para o ambiente de trabalho" },
            { AcsMriKeys_splf.RADIO_DL_TO_TEMP, "Descarregar para uma localização temporária" },
            { AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "Descarregar para a raiz da configuração do produto:" },
            { AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "Especifique uma localização:" },
            { AcsMriKeys_splf.GROUPBOX_OTHER, "Outra" },
            { AcsMriKeys_splf.CHECKBOX_USE_PDF, "Utilizar formato PDF caso esteja disponível" },
            { AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "Localização de Transferência" },
            { AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "Saída da Impressora" },
            { AcsMriKeys_splf.FILTER_DIALOG_TITLE, "Definir Filtro" },

            { AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "Utilizador actual (*CURRENT)" },
            { AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "Todos os utilizadores (*ALL)" },
            { AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "Seleccionar utilizador:" },
            { AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "Todas as filas de saída (*ALL)" },
            { AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "Seleccionar uma fila de saída específica:" },

            { AcsMriKeys_splf.GROUPBOX_FILTER_USER, "Utilizador" }, { AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "Fila de Saída" },

            { AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS, "A obter ficheiros em spool. %d até agora. (%d seleccionados)" },
            { AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "%d ficheiros em spool obtidos (%d seleccionados)" },

            { AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "Procurar Fila de Saída" },
            { AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "Filas de saída do sistema" },
            { AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB, "MSGSPLF001 - Seleccione uma fila de saída." },

            { AcsMriKeys_splf.TASK_GUITEXT_VIEW, "Visualizar" }, { AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "Descarregar" },
            { AcsMriKeys_splf.TASK_GUITEXT_DND, "Arrastar com o rato" },

    };

    /**
     * Invoked by ListResourceBundle the first time its lookup table is needed, after which lookups
     * use that table rather than calling here again.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the field itself, not a copy. Because the lookup table is built from it once,
        // changing the array afterwards would not alter text already resolvable by key.
        return m_contents;
    }
}
