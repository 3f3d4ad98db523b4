/*
 * Supplies Russian text for the AcsMriKeys_splf keys as a Java ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a Russian locale because its name is the base name
 * plus the _ru suffix. getContents hands over the key/value table, and ListResourceBundle builds
 * its lookup map from that table on first use. Any key missing here is looked up in the parent
 * bundle for a broader locale.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

public class AcsmResource_splf_ru extends ListResourceBundle
{
  /**
   * Each row is a String key followed by its text. A null key or value makes the lookup build
   * throw NullPointerException, and a repeated key keeps only the later row. Values with %s or %d
   * are format patterns, so a translation must keep the same number, order and type of
   * placeholders. For example, the retrieving-status text takes two integers: formatting it with
   * 120 and 3 fills them in order as 120 retrieved and 3 selected. The hover text is HTML, so its
   * tags must stay intact.
   */
  private final Object[][] m_contents = {
    {AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "Панель Активные задачи"},
    {AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "Панель Загрузка"},
    {AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "Каталог загрузки..."},
    {AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "Изменить ширину столбцов по ширине окна"},
    {AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "Только загрузить"},
    {AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "Загрузить и показать"},
    {AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "Только показать"},
    {AcsMriKeys_splf.MENUITEM_SET_FILTER, "Задать фильтр..."},
    {AcsMriKeys_splf.TASKLIST_COL_SPLF, "Буферный файл"},
    {AcsMriKeys_splf.TASKLIST_COL_ACTION, "Действие"},
    {AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "Загруженные файлы"},
    {AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "Активные задачи"},
    {AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "Вывод на принтер %s"},
    {AcsMriKeys_splf.PLUGIN_HOVERTEXT, "<p><b>Вывод на принтер</b> предоставляет интерфейс, позволяющий просматривать файлы в очередях вывода IBM i, а также загружать эти файлы в клиентскую систему.</p><p>Список файлов для просмотра или загрузки можно фильтровать по: <li>Текущему пользователю<li>Выбранному пользователю<li>Всем пользователям<li>Очереди вывода</ul>Для этой задачи требуется системная конфигурация. Для того чтобы добавить или изменить системную конфигурацию, выберите <b>Системные конфигурации</b> в <b>Задачах управления</b>."},
    {AcsMriKeys_splf.PLUGIN_GUITEXT, "Вывод на принтер"},
    {AcsMriKeys_splf.PLUGIN_NAME, "Управление очередями вывода"},
    {AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "Загрузить на рабочий стол"},
    {AcsMriKeys_splf.RADIO_DL_TO_TEMP, "Загрузить во временное расположение"},
    {AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "Загрузить в корневой каталог конфигурации продукта:"},
    {AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "Расположение:"},
    {AcsMriKeys_splf.GROUPBOX_OTHER, "Прочие"},
    {AcsMriKeys_splf.CHECKBOX_USE_PDF, "По возможности использовать формат PDF"},
    {AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "Расположение загрузки"},
    {AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "Вывод на принтер"},
    {AcsMriKeys_splf.FILTER_DIALOG_TITLE, "Задать фильтр"},
    {AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "Текущий пользователь (*CURRENT)"},
    {AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "Все пользователи (*ALL)"},
    {AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "Выбрать пользователя:"},
    {AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "Все очереди вывода (*ALL)"},
    {AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "Очередь вывода:"},
    {AcsMriKeys_splf.GROUPBOX_FILTER_USER, "Пользователь"},
    {AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "Очередь вывода"},
    {AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS, "Получение буферных файлов. Пока %d. (Выбрано %d.)"},
    {AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "Получено %d буферных файлов (выбрано %d)"},
    {AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "Выбрать очередь вывода"},
    {AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "Системные очереди вывода"},
    {AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB, "MSGSPLF001 - Выберите очередь вывода."},
    {AcsMriKeys_splf.TASK_GUITEXT_VIEW, "Показать"},
    {AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "Загрузить"},
    {AcsMriKeys_splf.TASK_GUITEXT_DND, "Перенос мышью"},
    {AcsMriKeys_splf.MENUITEM_HOLD, "Блокировать"},
    {AcsMriKeys_splf.MENUITEM_RELEASE, "Разблокировать"},
    {AcsMriKeys_splf.MENUITEM_MOVE, "Переместить"},
    {AcsMriKeys_splf.MENUITEM_DELETE, "Удалить"},
    {AcsMriKeys_splf.GROUPBOX_SELECT_OUTQ, "Выбрать очередь вывода"},
    {AcsMriKeys_splf.SPL_DELETE_PROMPT, "Вы действительно хотите удалить выбранный файл?"},
    {AcsMriKeys_splf.SPL_DELETES_PROMPT, "Вы действительно хотите удалить выбранные файлы?"},
    {AcsMriKeys_splf.MENUITEM_FILTER, "Фильтр..."},
  };

  /**
   * ListResourceBundle calls this once and caches the resulting map, so the table needs no locking
   * or lazy setup here.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the field itself, not a copy, so a caller that writes into this array alters the
    // shared table.
    return m_contents;
  }
}
