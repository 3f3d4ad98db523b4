/*
 * Supplies the Russian-language texts of a console and remote-panel tool as a
 * java.util.ListResourceBundle, pairing each key constant from CwbMriKeys_cwbopaoc with a
 * translated string. By the standard ResourceBundle naming rule, the "_ru" suffix lets getBundle
 * pick this class for a Russian locale under the base name CwbmResource_cwbopaoc. The texts are
 * only data; the single method hands the whole table to ListResourceBundle, which turns it into
 * its key lookup. Many values are format patterns with positional slots such as %1$s and %2$s.
 * Line breaks are stored as two characters, a backslash and "n", rather than a real newline.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_ru;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbopaoc;

import java.util.ListResourceBundle;

/**
 * Holds one two-column table, m_contents, where column 0 is the key and column 1 is the text;
 * ListResourceBundle casts each key to String and rejects a null key or value, so every constant
 * and text here must be a non-null String. If a key appears twice, the later row wins, because
 * rows go into a map in order. Positional slots keep their meaning whatever the word order: for
 * IDS_COMM_ERROR_CONNECTING, formatting with "SYS1" and "42" puts SYS1 in %1$s and 42 in %2$s.
 * IDS_ANY_MSG, "%1$s", passes its first argument through unchanged.
 */
@Copyright_ru(
"Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2016.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbopaoc_ru extends ListResourceBundle
{
	//  Line breaks in messages are stored as a backslash followed by "n".
	//  - DO NOT MODIFY the ID name on the left side of the comma in each message line.

	private final Object[][] m_contents = {
	{CwbMriKeys_cwbopaoc.IDS_ACCESS_PWD_TITLE, "Указать пароль доступа"},

	{CwbMriKeys_cwbopaoc.IDS_ANY_MSG, "%1$s"},

	{CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_COMM_ERROR, "Ошибка связи при попытке проверить ИД и пароль пользователя DST. Повторить попытку?"},

	{CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_FAILURE, "Недопустимый ИД или пароль пользователя DST. Повторить попытку?"},

	{CwbMriKeys_cwbopaoc.IDS_COMM_ERROR_CONNECTING, "При проверке соединения с системой %1$s возникла ошибка связи.\\nКод ошибки: %2$s"},

	{CwbMriKeys_cwbopaoc.IDS_COMPLETE, "Завершена"},

	{CwbMriKeys_cwbopaoc.IDS_CONFIGURATION_COL, "Настройка"},

	{CwbMriKeys_cwbopaoc.IDP_SOCKETS_INIT_FAILED, "Инициализировать сокеты Windows не удалось."},

	{CwbMriKeys_cwbopaoc.IDS_DUPLICATE_SYSNAME, "Имя системы %1$s уже занято."},

	{CwbMriKeys_cwbopaoc.IDS_GATE1INVCHAR, "Адрес служебного шлюза содержит по крайней мере один недопустимый символ."},

	{CwbMriKeys_cwbopaoc.IDS_GATE1INVFORMAT, "Задан неверный адрес служебного шлюза. Он должен представлять собой группу из четырех чисел от 0 до 255, разделенных точками."},

	{CwbMriKeys_cwbopaoc.IDS_GATE1NULL, "Введите адрес служебного шлюза."},

	{CwbMriKeys_cwbopaoc.IDS_HOST_CLOSED_SOCKET, "Система %1$s внезапно закрыла соединение."},

	{CwbMriKeys_cwbopaoc.IDS_PROFILE_CREATE_ERROR, "Ошибка в профайле %1$s рабочей станции эмулятора.  Сеанс эмулятора запущен не будет."},

	{CwbMriKeys_cwbopaoc.IDS_PROPERTY_TITLE, "Свойства Консоли управления"},

	{CwbMriKeys_cwbopaoc.IDS_PW_INVALID, "Введен неправильный пароль.\\n" +
                            "Введите правильный пароль."},

    {CwbMriKeys_cwbopaoc.IDS_RCP, "Панель управления"},

    {CwbMriKeys_cwbopaoc.IDS_RESTRICTEDUSER, "У пользователя PC (%1$s) нет прав доступа для изменения, удаления или создания конфигураций консоли управления.  Обратитесь к администратору PC с просьбой предоставить необходимые права доступа."},

	{CwbMriKeys_cwbopaoc.IDS_CONNECTION_COL, "Connection"},

	{CwbMriKeys_cwbopaoc.IDS_CONNECTION_WIZARD_TITLE, "Настроить Консоль управления IBM i"},

	{CwbMriKeys_cwbopaoc.IDS_CONSOLE, "Консоль"},

	{CwbMriKeys_cwbopaoc.IDS_CONSOLE_SESSION_FAILED, "Сеанс консоли недоступен %1$s.\\n" +
                        "%2$s"},

	{CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTED, "Соединенные"},

	{CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTING, "Подключение"},

	{CwbMriKeys_cwbopaoc.IDS_STATE_RECONNECTING, "Повторное подключение"},

	{CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTED, "Отсоединено"},

	{CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTING, "Отключение"},

	{CwbMriKeys_cwbopaoc.IDS_RESYNC_ERR, "Пароль доступа к устройству на PC не совпадает с паролем в системе." +
                            "\\" +
                            "Возможно, ИД устройства (%1$s) уже занят или необходимо сбросить пароль в системе.\\n\\n"},

	{CwbMriKeys_cwbopaoc.IDS_INACTIVE_CPANEL, "Неактивный"},

    {CwbMriKeys_cwbopaoc.IDS_SERVICE_DEVICE, "Указать ИД служебного устройства"},

    {CwbMriKeys_cwbopaoc.IDS_SPECIFY_PARTITION, "Укажите номер раздела."},

	{CwbMriKeys_cwbopaoc.IDS_STATUS_COL, "Состояние"},

	{CwbMriKeys_cwbopaoc.ID_MENU_CONNECT, "Устанавливает выбранное соединение Консоли управления.\\n" +
                                         "Соединить"},

	{CwbMriKeys_cwbopaoc.ID_MENU_DISCONNECT, "Прерывает выбранное соединение Консоли управления.\\n" +
                                         "Отсоединить"},

	{CwbMriKeys_cwbopaoc.ID_MENU_DELETE, "Удаляет выбранное соединение.\\n" +
                                "Удалить"},

	{CwbMriKeys_cwbopaoc.ID_MENU_CONSOLE, "Показывает системную консоль для выбранного соединения.\\n" +
                                   "Консоль"},

	{CwbMriKeys_cwbopaoc.ID_MENU_CPANEL, "Показывает удаленную панель управления для выбранного соединения.\\n" +
                                    "Удаленная панель управления"},

		// translatable string for menu item selection
	{CwbMriKeys_cwbopaoc.ID_MENU_MESSAGES, "Показывает сообщения."},

	{CwbMriKeys_cwbopaoc.ID_MENU_CONFIGURE_NEW, "Настраивает новое соединение Консоли управления.\\n" +
                                           "Создать"},

	{CwbMriKeys_cwbopaoc.ID_MENU_DISCOVER, "Находит соседние системы.\\n" +
                              "Найти"},

	{CwbMriKeys_cwbopaoc.ID_APP_EXIT, "Выход из Консоли управления IBM i"},

	{CwbMriKeys_cwbopaoc.ID_HELP, "Показать справку"},

	{CwbMriKeys_cwbopaoc.IDS_PANEL_TITLE, "Удаленная панель управления - %1$s, раздел %2$s"},

	{CwbMriKeys_cwbopaoc.IDS_PARTITION_COL, "Раздел"},

	{CwbMriKeys_cwbopaoc.IDS_PASSWORD_2LONG, "Длина пароля превышает максимально допустимую.\\n" +
                            "Введите более короткий пароль.\\n" +
                            "Обычно пароль содержит от 6 до 128 символов."},

	{CwbMriKeys_cwbopaoc.IDS_PASSWORD_2SHORT, "Длина пароля меньше минимально допустимой.\\n" +
                              "Введите более длинный пароль.\\n" +
                              "Обычно пароль содержит от 6 до 128 символов."},

	{CwbMriKeys_cwbopaoc.IDS_PASSWORD_EXPIRED, "Срок действия пароля для %1$s истек.\\n" +
                           "Сменить пароль сейчас?"},

	{CwbMriKeys_cwbopaoc.IDS_PASSWORD_INVALID_DISABLE, "Введен неправильный пароль.\\" +
                                  "При вводе следующего неправильного пароля ваш ИД пользователя будет отключен.\\n" +
                                  "Введите правильный пароль."},

	{CwbMriKeys_cwbopaoc.IDS_PASSWORD_REUSED, "Введенный пароль уже применялся ранее.\\n" +
                          "Введите новый пароль."},

	{CwbMriKeys_cwbopaoc.IDS_PENDING_AUTHORIZATION, "Ожидание идентификации"},

	{CwbMriKeys_cwbopaoc.IDS_POWEROFF, "С этой удаленной панели управления нельзя перезапустить систему. Вы действительно хотите выключить систему?"},

	{CwbMriKeys_cwbopaoc.IDS_INPUT_FIELD_NOT_VALID, "Поле ввода %1$s содержит недопустимые данные.\\n" +
                              "Введите допустимые данные в этом поле."},

	{CwbMriKeys_cwbopaoc.IDS_INTERFACE_INFO, "Указать информацию об интерфейсе"},

	{CwbMriKeys_cwbopaoc.IDS_INVALID_DEVICE_ID, "Укажите ИД служебного устройства."},

	{CwbMriKeys_cwbopaoc.IDS_INVALID_SYSNAME, "Укажите допустимое имя системы."},

	{CwbMriKeys_cwbopaoc.IDS_INVALID_SYSTEM_SN, "Укажите допустимый серийный номер системы."},

	{CwbMriKeys_cwbopaoc.IDS_IPINVCHAR, "IP-адрес содержит по крайней мере один недопустимый символ."},

	{CwbMriKeys_cwbopaoc.IDS_IPINVFORMAT, "Задан неверный IP-адрес. IP-адрес представляет собой группу из четырех чисел от 0 до 255, разделенных точками."},

	{CwbMriKeys_cwbopaoc.IDS_IPNULL, "Введите IP-адрес."},

	{CwbMriKeys_cwbopaoc.IDS_LAN_TEXT, "Один или несколько PC из сети могут служить консолями системы или ее раздела."},

	{CwbMriKeys_cwbopaoc.IDS_MISMATCH_SDI_PW, "Пароль доступа не подтвержден.  Пароль и подтверждение пароля не совпадают.\\n\\n" +
                                            "Введите пароли заново."},

    {CwbMriKeys_cwbopaoc.IDS_NO, "Нет"},

	{CwbMriKeys_cwbopaoc.IDS_NOACCESS_PW, "Пароль доступа не введен.\\" +
                          "Введите пароль доступа для защиты ИД и пароля служебного устройства Консоли управления."},

	{CwbMriKeys_cwbopaoc.IDS_NOCOLUMN_MOVE, "Столбец Соединение нельзя переместить или скрыть."},

	{CwbMriKeys_cwbopaoc.IDS_NOT_AVAILABLE, "Недоступно"},

	{CwbMriKeys_cwbopaoc.IDS_SUBNETINVCHAR, "Маска подсети содержит по крайней мере один недопустимый символ."},

	{CwbMriKeys_cwbopaoc.IDS_SUBNETINVFORMAT, "Задана неверная маска подсети. Маска подсети представляет собой группу из четырех чисел от 0 до 255, разделенных точками."},

	{CwbMriKeys_cwbopaoc.IDS_SUBNETNULL, "Укажите маску подсети."},

	{CwbMriKeys_cwbopaoc.IDS_SYSTEM_NAME, "Указать служебное имя хоста"},

	{CwbMriKeys_cwbopaoc.IDS_TERM_NEXT_CONNECT, "Значения, указанные в окне диалога Свойства, будут установлены после следующего соединения."},

	{CwbMriKeys_cwbopaoc.IDS_UNAUTH_SESSION, "Соединение с системой не является защищенным."},

    {CwbMriKeys_cwbopaoc.IDS_USER_ID_DISABLED, "ИД пользователя %1$s отключен.\\n" +
                            "Обратитесь к системному администратору."},

	{CwbMriKeys_cwbopaoc.IDS_USER_ID_INVALID, "Введенный ИД пользователя недопустим.\\n" +
                          "Введите допустимый ИД пользователя."},

	{CwbMriKeys_cwbopaoc.IDS_USER_ID_LEN_INVALID, "Длина введенного ИД пользователя недопустима.\\n" +
                              "Введите допустимый ИД пользователя."},

	{CwbMriKeys_cwbopaoc.IDS_USER_ID_PW_MISSING, "Не задан ИД пользователя или пароль. Укажите оба значения."},

	{CwbMriKeys_cwbopaoc.IDS_USER_ID_UNKNOWN, "Введенный ИД пользователя неизвестен.\\n" +
                           "Введите допустимый ИД пользователя."},

	{CwbMriKeys_cwbopaoc.IDS_USER_NOT_AUTHORIZED, "У пользователя %1$s нет прав доступа для выполнения этой операции."},

// translatable string for bad access password error message
    {CwbMriKeys_cwbopaoc.IDS_CURRENT_ACCESS_PASSWORD_BAD, "Текущий введенный пароль доступа неверен.\\n" +
                                    "Введите правильный пароль доступа."},

    {CwbMriKeys_cwbopaoc.IDS_DELETE_CONFIG, "Вы действительно хотите удалить конфигурацию для %1$s?"},

	{CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_FILE, "Вы действительно хотите удалить файл хронологии SRC для конфигурации %1$s?"},

	{CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_UNABLE, "Не удалось найти или удалить файл хронологии SRC %1$s."},

	{CwbMriKeys_cwbopaoc.IDS_DEVICE_DISABLED_ERR, "ИД служебного устройства %1$s отключен."},

	{CwbMriKeys_cwbopaoc.IDS_DEVICE_NOT_FOUND_ERR, "ИД служебного устройства %1$s не найден в системе %2$s."},

	{CwbMriKeys_cwbopaoc.IDR_MAINFRAME, "Консоль управления IBM i"},

	{CwbMriKeys_cwbopaoc.ID_MENU_PROPERTIES, "Изменить конфигурацию соединения Консоли управления.\\n" +
                "Свойства"},

	{CwbMriKeys_cwbopaoc.ID_SINGLE_SIGNON, "Пытается использовать пароль доступа и пароль к специальным сервисным средствам для всех выбранных соединений."},

	{CwbMriKeys_cwbopaoc.ID_SRC_HISTORY, "Показать хронологию SRC"},

	{CwbMriKeys_cwbopaoc.ID_WARNINGS_PROMPT, "Показывает предупреждения и подтверждения"},

    {CwbMriKeys_cwbopaoc.ID_SRC_DELETE, "Очистить файл хронологии SRC для данной конфигурации"},

    {CwbMriKeys_cwbopaoc.ID_ALL_SRC_HISTORY, "Показать всю хронологию SRC, начиная с первой IPL."},

	{CwbMriKeys_cwbopaoc.ID_EXPAND_DBLCLK, "При двойном щелчке на конфигурации она будет развернута для просмотра."},

 	{CwbMriKeys_cwbopaoc.ID_CONNECT_DBLCLK, "При двойном щелчке на конфигурации будет предпринята попытка установить соединение."},

     {CwbMriKeys_cwbopaoc.ID_SHOWALLCONFIGS, "Будут показаны скрытые конфигурации."},

    {CwbMriKeys_cwbopaoc.IDS_USE_SINGLE_SIGNON, "Применять единый вход в систему"},

	{CwbMriKeys_cwbopaoc.IDS_WELCOME, "Добро пожаловать"},

	{CwbMriKeys_cwbopaoc.IDS_YES, "Да"},

	{CwbMriKeys_cwbopaoc.IDR_HIDECOL_H, "Скрыть этот столбец"}

	};



	/**
	 * ListResourceBundle calls this on the first lookup through the bundle, copies each row into
	 * its internal map, and then answers getString and getObject from that map; a missing key then
	 * raises MissingResourceException unless a parent bundle has it. Keeping the rows in one final
	 * field means the table is built once per bundle instance, not on every call. Several menu
	 * texts hold two parts joined by the stored backslash-n pair, a sentence and then a short
	 * label, so any code that splits them must look for those two characters, not a newline.
	 */
	@Override
	public Object[][] getContents()
	{
		// Hands back the field itself rather than a copy, so code that calls getContents directly
		// shares the live array and any change it makes to a row is seen by later readers of the
		// same instance. ListResourceBundle reads the array once and keeps its own map, so
		// changing the array after the first lookup does not change what getString returns. Adding
		// a text means adding a row to m_contents with a key constant and a string. The key must
		// match the other language bundles of the same base name, or lookups for this locale fall
		// back to the parent bundle.
		return m_contents;
	}

}
