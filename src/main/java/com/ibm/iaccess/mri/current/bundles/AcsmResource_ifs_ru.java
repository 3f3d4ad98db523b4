/*
 * Supplies the Russian user-interface strings for the integrated file system plugin through the
 * standard Java ResourceBundle mechanism. The _ru suffix on the class name lets ResourceBundle
 * pick this bundle when the Russian locale is requested under the base name AcsmResource_ifs. One
 * table pairs key constants from AcsMriKeys_ifs with their translated values. These values are
 * menu and dialog labels, an HTML hover text, and message templates whose %s and %d placeholders
 * are filled in by the calling code. getContents hands that table to ListResourceBundle, which
 * indexes it and answers lookups by key.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ru;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

import java.util.ListResourceBundle;

/**
 * Russian message resources for the integrated file system plugin.
 */
@Copyright_ru("Licensed Materials - Property of IBM\n"
        + "5733-XJ1\n" //$NON-NLS-1$
        + "(C) Copyright IBM Corp. 2012, 2018.\n" //$NON-NLS-1$
        + "All Rights Reserved.\n" //$NON-NLS-1$
        + "US Government Users Restricted Rights - Use, " //$NON-NLS-1$
        + "duplication or disclosure restricted by GSA " //$NON-NLS-1$
        + "ADP Schedule Contract with IBM Corp.\n" //$NON-NLS-1$
        + "") //$NON-NLS-1$
public class AcsmResource_ifs_ru extends ListResourceBundle
{

    /**
     * This is the table of resources, and contains name/value pairs. The names
     * are the constants in AcsMriKeys_ifs.
     */

    private final Object[][] m_contents =
    {

    { AcsMriKeys_ifs.PLUGIN_GUITEXT, "Интегрированная файловая система" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PLUGIN_HOVERTEXT,
                 "<html><p style='margin-top: 0;'><b>Интегрированная файловая система</b> предоставляет интерфейс для просмотра содержимого интегрированной файловой системы сервера IBM i и работы с объектами этой файловой системы, позволяя делать следующее:</p>" //$NON-NLS-1$
                         + "<ul>" //$NON-NLS-1$
                         + "<li>Создавать папки (каталоги, библиотеки и папки)</li>" //$NON-NLS-1$
                         + "<li>Удалять объекты</li>" //$NON-NLS-1$
                         + "<li>Переименовывать объекты</li>" //$NON-NLS-1$
                         + "<li>Копировать объекты из клиентской системы в IBM i и наоборот</li>" //$NON-NLS-1$
                         + "<li>Копировать объекты в пределах интегрированной файловой системы одного сервера IBM i или в интегрированную файловую систему другого сервера IBM i</li>" //$NON-NLS-1$
                         + "<li>Отправлять объекты в другую систему IBM i (или в несколько систем)</li>" //$NON-NLS-1$
                         + "<li>Просматривать свойства объектов</li>" //$NON-NLS-1$
                         + "</ul>" //$NON-NLS-1$
                         + "<p><b>Примечание</b>: при копировании и отправке объектов из одной системы IBM i в другую используется файловая система QFileSvr.400.</p>" //$NON-NLS-1$
                         + "<p>Для выполнения этой задачи требуется системная конфигурация. Для добавления или изменения системной конфигурации выберите <b>Системные конфигурации</b> в группе задач <b>Управление</b>.</p>" //$NON-NLS-1$
                         + "<html>" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PLUGIN_NAME,
                     "Управление Интегрированной файловой системы" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.MAIN_FRAME_TITLE, "%s в %s" }, //$NON-NLS-1$
               // the view menu items
               { AcsMriKeys_ifs.VIEW_ALL_FILES,
                       "Показать все файлы и каталоги" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.VIEW_LOAD_BOX,
                       "Показать состояние загрузки и передачи" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.VIEW_CLEAR_MESSAGES,
                       "Очистить сообщения" }, //$NON-NLS-1$
               // the Object context menu items
               { AcsMriKeys_ifs.MENU_ITEM_SEND, "Отправить..." }, //$NON-NLS-1$
               { AcsMriKeys_ifs.MENU_ITEM_DELETE, "Удалить" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.MENU_ITEM_RENAME, "Переименовать..." }, //$NON-NLS-1$
               { AcsMriKeys_ifs.MENU_ITEM_DOWNLOAD, "Загрузить" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.MENUITEM_DOWNLOAD_AND_VIEW,
                       "Загрузить и показать" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.MENUITEM_VIEW, "Представление" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.MENU_ITEM_PERMISSIONS, "Права доступа" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.MENU_ITEM_UPLOAD, "Передать..." }, //$NON-NLS-1$
               { AcsMriKeys_ifs.MENU_ITEM_PROPERTIES, "Свойства" }, //$NON-NLS-1$

               // the create folder menu item
               { AcsMriKeys_ifs.MENU_ITEM_NEW_FOLDER, "Создать папку..." }, //$NON-NLS-1$

               // Message Prompt Dialog text:

               { AcsMriKeys_ifs.INFOMSG_ACTIONS_NOT_ALLOWED,
                       "Действия неприменимы к объектам, пути к которым начинаются с /QFileSvr.400, /QNTC или /QOPT." }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.INFOMSG_UNSUPPORTED_FILE_TYPE_FOR_VIEW_AND_FILE_TOO_LARGE,
                       "Тип файла не поддерживается представлением и слишком большой для программы просмотра по умолчанию. " }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.INFOMSG_UNSUPPORTED_FILE_TYPE_FOR_VIEW,
                       "Тип файла не поддерживается представлением. " }, //$NON-NLS-1$

               // tool tip text for buttons
               { AcsMriKeys_ifs.BUTTON_TOOLTIP_CANCEL, "Отмена" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.BUTTON_TOOLTIP_REFRESH, "Обновить" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.BUTTON_TOOLTIP_PARENTDIRECTORY,
                       "Родительский каталог" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.BUTTON_TOOLTIP_CLEAR, "Очистить" }, //$NON-NLS-1$

               // Text for the Create Directory dialog
               { AcsMriKeys_ifs.CRTDIR_DIALOG_TITLE,
                       "Создать папку" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.CRTDIR_PANEL_NAME,
                       "Имя:" }, //$NON-NLS-1$

               { AcsMriKeys_ifs.DOUBLECHECK_PANEL_DELETE_PROMPT,
                       "Удалить указанные ниже объекты:" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.DOUBLECHECK_PANEL_DOWNLOAD_PROMPT,
                       "Загрузить указанные ниже объекты:" }, //$NON-NLS-1$

               // Text for the Object Exists dialog
               { AcsMriKeys_ifs.OBJECTEXISTS_DIALOG_TITLE,
                       "Объект уже существует" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_KEEPEXISTING,
                       "Сохранить имеющийся" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_STOP,
                       "Остановить" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_SKIP,
                       "Пропустить" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_REPLACE,
                       "Заменить" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_PROMPT,
                       "Целевой объект уже существует. Заменить его?" }, //$NON-NLS-1$

               // The Filter Panel
               { AcsMriKeys_ifs.FILTER_PANEL_FILTER,
                       "Фильтр" }, //$NON-NLS-1$

               // Text for the Paste dialog
               { AcsMriKeys_ifs.PASTE_DIALOG_TITLE, "Вставить" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PASTE_PANEL_PROMPT,
                       "Вставить указанные ниже исходные объекты в целевое расположение?" }, //$NON-NLS-1$

               // Text for the Load/Transfer dialog
               { AcsMriKeys_ifs.LOAD_DIALOG_TITLE,
                       "Состояние загрузки и передачи" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.LOAD_DIALOG_UPLOAD,
                       "Передачи" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.LOAD_DIALOG_DOWNLOAD,
                       "Загрузки" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.LOAD_DIALOG_NO_CURRENT,
                       "%s: нет текущих операций" }, //$NON-NLS-1$

               // File selection dialog for source and destination panel.
               { AcsMriKeys_ifs.DIALOG_LABEL_SOURCE,
                       "Исходное расположение:" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.DIALOG_LABEL_DESTINATION,
                       "Целевое расположение:" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.DIALOG_TITLE_SOURCE,
                       "Исходное расположение" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.DIALOG_TITLE_DESTINATION,
                       "Целевое расположение" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.DIALOG_LABEL_OBJECT, "Объекты:" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.DIALOG_LABEL_SYSTEM, "Система:" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.DIALOG_LABEL_DIRECTORY, "Каталог:" }, //$NON-NLS-1$
               // Text for the rename dialog
               { AcsMriKeys_ifs.RENAME_DIALOG_TITLE, "Переименовать" }, //$NON-NLS-1$

               // Text for Send dialog
               { AcsMriKeys_ifs.SEND_DIALOG_TITLE, "Отправить" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.SEND_PANEL_SYSTEMSELECTION,
                       "Системы:" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.SEND_PANEL_SENDOPTIONS,
                       "Параметры" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.SEND_PANEL_SEND_ALL,
                       "*ALL - Копируются и заменяются все объекты" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.SEND_PANEL_SEND_NEW,
                       "*NEW - Копируются только новые объекты" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.SEND_PANEL_SEND_OLD,
                       "*OLD - Копируются и заменяются только существующие объекты" }, //$NON-NLS-1$

               // Text for Upload dialog
               { AcsMriKeys_ifs.UPLOAD_DIALOG_TITLE, "Передать" }, //$NON-NLS-1$ 
               {
                       AcsMriKeys_ifs.UPLOAD_PANEL_SELECTAFILE,
                       "Выберите файл:" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.UPLOAD_PANEL_REPLACEEXISTING,
                       "Заменить существующий файл" }, //$NON-NLS-1$

               // Text for the Permissions dialog
               { AcsMriKeys_ifs.PERMISSIONS_DIALOG_TITLE,
                       "Права доступа" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PERMISSIONS_PANEL_LOCATION, "Где:" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PERMISSIONS_PANEL_OWNER, "Владелец:" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PERMISSIONS_PANEL_PRIMARYGROUP,
                       "Основная группа:" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PERMISSIONS_PANEL_AUTH_LIST,
                       "Список прав доступа:" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PERMISSIONS_HEADING_NAME, "Имя" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PERMISSIONS_HEADING_AUTHORITY,
                       "Права доступа" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PERMISSIONS_HEADING_ADD,
                       "Добавить" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PERMISSIONS_HEADING_ALTER,
                       "Модификация" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PERMISSIONS_HEADING_DELETE,
                       "Удалить" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PERMISSIONS_HEADING_EXECUTE,
                       "Выполнение" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PERMISSIONS_HEADING_EXISTENCE,
                       "Существование" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PERMISSIONS_HEADING_MANAGEMENT,
                       "Управление" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PERMISSIONS_HEADING_OPERATIONAL,
                       "Операционные" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PERMISSIONS_HEADING_READ,
                       "Чтение" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PERMISSIONS_HEADING_REFERENCE,
                       "Обращение" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PERMISSIONS_HEADING_UPDATE,
                       "Обновить" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PERMISSIONS_AUTHORITY_YES,
                       "Да" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PERMISSIONS_AUTHORITY_NO,
                       "Нет" }, //$NON-NLS-1$

               { AcsMriKeys_ifs.PREFERENCES_PANEL_TITLE,
                       "IFS" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_DOWNLOAD,
                       "Расположение загрузки" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_DIRECTORY,
                       "Начальный каталог" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_VIEW,
                       "Представление" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_DOWNLOAD,
                       "Папка Загрузки" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_DESKTOP,
                       "Рабочий стол" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_HOMEDIR,
                       "Домашний каталог" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_USERSPEC,
                       "Расположение:" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PREFERENCES_PANEL_MESSAGE_DETAIL,
                       "Показать подробные сообщения" }, //$NON-NLS-1$

               // Properties Dialog
               { AcsMriKeys_ifs.PROPERTIES_DIALOG_TITLE,
                       "Свойства" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PROPERTIES_PANEL_TITLE_GENERAL,
                       "Общие" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PROPERTIES_PANEL_SIZE, "Размер:" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PROPERTIES_PANEL_LOCATION, "Где:" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PROPERTIES_PANEL_OWNER,
                       "Владелец:" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PROPERTIES_PANEL_CCSID, "CCSID:" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.PROPERTIES_PANEL_ASP, "ASP:" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PROPERTIES_PANEL_CREATED,
                       "Создано:" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PROPERTIES_PANEL_LASTMODIFIED,
                       "Изменено:" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.PROPERTIES_PANEL_LASTACCESSED,
                       "Обращение:" }, //$NON-NLS-1$

               // The directory list
               { AcsMriKeys_ifs.DIRLIST_PANEL_DIRECTORY,
                       "Каталог" }, //$NON-NLS-1$

               {
                       AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START,
                       "Идет составление списка. Число объектов: %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_END,
                       "Кол-во объектов: %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START_FILTER,
                       "Идет составление списка. Показано объектов: %s. Фильтр: \"%s\"" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_END_FILTER,
                       "Объектов в списке: %s. Фильтр: \"%s\"" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.STATUS_BAR_FILE_LOADING_FILTER,
                       "Идет составление списка. Показано %s из %s объектов. Фильтр: \"%s\"" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.STATUS_BAR_FILE_LOADED_FILTER,
                       "Показано %s из %s объектов. Фильтр: \"%s\"" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.STATUS_BAR_PATH_NOT_EXIST,
                       "Указанный путь не существует" }, //$NON-NLS-1$

               // The directory list table column headings
               { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_ICON, "" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_NAME,
                       "Имя" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_SIZE,
                       "Размер (КБ)" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_LASTMODIFIED,
                       "Последнее изменение" }, //$NON-NLS-1$

               // ifs system list table column headings
               {
                       AcsMriKeys_ifs.ACSIFSSYSTEM_COLUMNHEADER_HOSTNAME,
                       "Имя хоста" }, //$NON-NLS-1$

               // Messages panel
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_TITLE,
                       "Сообщения" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_ERROR,
                       "Произошла ошибка. См. дополнительную информацию в предыдущих подробных сообщениях. Будет выполнена очистка" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_CLEANUP,
                       "При удалении временных объектов возникла ошибка.  См. дополнительную информацию в предыдущих подробных сообщениях" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_ASP,
                       "Не удалось получить информацию об ASP для %s в %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_PERMISSION_DENIED,
                       "Доступ запрещен: %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE,
                       "Сохранение %s в %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_CUR,
                       "Сохранение %s в %s для текущего выпуска" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_OTHER,
                       "Сохранение %s в %s для выпуска %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE,
                       "Объединение файлов сохранения в %s для передачи" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE_CUR,
                       "Объединение файлов сохранения текущего выпуска в %s для передачи" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE_OTHER,
                       "Объединение файлов сохранения выпуска %s в %s для передачи" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_TRANSFER,
                       "Передача %s (%s) в %s (%s)" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RESTORE_COMBINED,
                       "Восстановление объединенного файла сохранения %s в %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RESTORE,
                       "Восстановление %s из %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_LIB_DELETE,
                       "Удаление библиотеки %s из %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_STMF_COPY,
                       "Копирование %s в %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_STMFDIR_DELETE,
                       "Удаление каталога %s из %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_TRANSFER_SUCCESS,
                       "Объект скопирован." }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_TEMP_OBJ,
                       "Создание временных объектов" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_SAV,
                       "Сохранение выбранных объектов" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_MOVE,
                       "Передача из %s в %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RST,
                       "Восстановление сохраненных объектов" }, //$NON-NLS-1$

               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_COPY_START,
                       "Подготовка к копированию" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_COPY_END,
                       "Копирование выполнено" }, //$NON-NLS-1$ 
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_COPY_EMPTY,
                       "Не был выбран ни один объект, поэтому ничего не скопировано." }, //$NON-NLS-1$ 
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_START,
                       "Подготовка к вставке" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_EXISTS,
                       "%s уже существует" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_NOTREPLACED,
                       "%s не был заменен" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_STOP,
                       "%s не был заменен. Остальные объекты не скопированы" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_REPLACED,
                       "%s заменен" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_EMPTY,
                       "В буфере копирования нет объектов" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_SUCCESS,
                       "Успешно вставлено объектов: %d из %d" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_FAILURE,
                       "Не удалось вставить объекты" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SEND_START,
                       "Подготовка к отправке" }, //$NON-NLS-1$

               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM,
                       "Отправка объектов в %s" }, //$NON-NLS-1$

               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_SUCCESS,
                       "Объекты успешно отправлены в %s" }, //$NON-NLS-1$

               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_PARTIAL,
                       "Успешно отправлено %d из %d объектов в %s" }, //$NON-NLS-1$

               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_FAILED,
                       "Не удалось отправить объекты в %s" }, //$NON-NLS-1$

               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SEND_END,
                       "Отправка в %d из %d систем успешно выполнена" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SEND_FAILURE,
                       "Не удалось отправить объекты" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_START,
                       "Загрузка %s" }, //$NON-NLS-1$
               { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_DIR_NOT_EXIST,
                       "Каталог загрузки не существует" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_FILE_EXISTS,
                       "%s уже существует в %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_NOREAD,
                       "Невозможно прочитать %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_SUCCESS,
                       "%s успешно загружен" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_FAILURE,
                       "Не удалось загрузить %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_CANCEL,
                       "Загрузка %s отменена" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_START,
                       "Удаление %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_SUCCESS,
                       "%s успешно удален" }, //$NON-NLS-1$ 
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_FAILURE,
                       "%s не удален" }, //$NON-NLS-1$ 
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOTEXIST,
                       "%s не существует" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_START,
                       "Передача %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_DIRNOTEXIST,
                       "Каталог %s недопустим" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOREPLACE,
                       "%s уже существует. Для выполнения передачи выберите параметр замены объектов" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOCREATE,
                       "Не удалось создать %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOWRITE,
                       "%s недоступен для записи" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_SUCCESS,
                       "%s успешно передан" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_FAILURE,
                       "Не удалось передать %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_CANCEL,
                       "Передача %s отменена" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_START,
                       "Переименование %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_SUCCESS,
                       "%s успешно переименован в %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_FAILURE,
                       "Не удалось переименовать %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_CANCEL,
                       "Переименование %s отменено" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_CRTDIR_SUCCESS,
                       "Папка %s успешно создана" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_CRTDIR_FAILURE,
                       "Не удалось создать папку %s" }, //$NON-NLS-1$
               {
                       AcsMriKeys_ifs.DOWNLOAD_STATUS_PREPARING,
                       "Подготовка к загрузке" },
               {
                       AcsMriKeys_ifs.DOWNLOAD_STATUS_STARTING,
                       "Загрузка начата" },
               {
                       AcsMriKeys_ifs.UPLOAD_STATUS_PREPARING,
                       "Подготовка к передаче" },
               {
                       AcsMriKeys_ifs.UPLOAD_STATUS_STARTING,
                       "Передача начата" },
               {
                       AcsMriKeys_ifs.LOAD_STATUS_PROGRESS,
                       "%s из %s" },
               {
                       AcsMriKeys_ifs.ACSIFSICON_FILE,
                       "Файл" },
               {
                       AcsMriKeys_ifs.ACSIFSICON_DIRECTORY,
                       "Каталог" },
               {
                       AcsMriKeys_ifs.ACSIFSICON_SYMBOLICLINK,
                       "Символьная связь" },
               {
                       AcsMriKeys_ifs.ACSIFSICON_SYMBOLICLINK_FILE,
                       "Символическая ссылка на файл" },
               {
                       AcsMriKeys_ifs.ACSIFSICON_SYMBOLICLINK_DIRECTORY,
                       "Символическая ссылка на каталог" },
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_SRC_NOT_QDLS,
                       "%s нельзя скопировать в файловую систему QDLS" },
               {
                       AcsMriKeys_ifs.MESSAGE_PANEL_TGT_NOT_QDLS,
                       "%s можно скопировать только в файловую систему QDLS" } };

    /**
     * ListResourceBundle calls getContents when it builds its key-to-value table, and that table
     * then serves every lookup on this bundle. Each inner array must be a pair: a String key (here
     * an AcsMriKeys_ifs constant) followed by its value. A key that is not in the table is looked
     * up in the parent bundle, if one is set. The placeholders in the values follow
     * java.util.Formatter syntax, so their order and types must match what the caller passes. For
     * example, MESSAGE_PANEL_SEND_SYSTEM_PARTIAL, "%d из %d ... %s", expects two integers and then
     * a system name.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the array that was built when this bundle object was constructed, not a new
        // array. Since the field is final, every call on the same instance gives back that same
        // array.
        return m_contents;
    }

}
