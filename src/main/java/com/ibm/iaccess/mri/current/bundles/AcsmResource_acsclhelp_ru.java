/*
 * Supplies the Russian text for the command-line help, tool names, descriptions and dialog strings
 * of a set of utilities: configuration, backup, restore, preferences, logging, diagnostics,
 * connection checking, remote commands, migration and password change. Each entry pairs a key
 * constant with its translated string in one fixed table. The ListResourceBundle superclass reads
 * that table through getContents and answers key lookups from it. Callers reach these strings by
 * asking ResourceBundle for the base bundle name with a Russian locale, which resolves to this
 * class through its _ru suffix. Several values are java.util.Formatter patterns, so their
 * positional placeholders must be filled with arguments of matching types.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ru;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

/**
 * The annotation carries the legal notice as a string and plays no part in key lookup. The class
 * has no logic beyond its table, so adding or changing a translation means editing a key/value
 * row, not code.
 */
@Copyright_ru("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n"+
				"All Rights Reserved.\n"+
				"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsclhelp_ru extends ListResourceBundle {

  /**
   * Each row must be exactly {key, value}. When the superclass first loads the table, it casts the
   * first column to String and throws NullPointerException for a null key or value, so every key
   * constant must be a non-null String. Duplicate keys are not rejected; a later row silently
   * replaces an earlier one. Placeholders such as %1$s and %3$d are positional. For example, the
   * ping detail pattern given "Database", "host1", 1 and 30 reads service 'Database', host
   * 'host1', ssl=1, тайм-аут=30. Passing a String where %d stands throws
   * IllegalFormatConversionException. Embedded \n and \t characters are part of the displayed
   * text.
   */
  private final Object[][] m_contents = new Object[][] {

		// acsconfig command

		{ AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM, "Имя конфигурации системы для создания или изменения" },
		{ AcsMriKeys_acsclhelp.ACSCFG_HELP_UID, "Задайте ИД пользователя по умолчанию для этой системы" },
		{ AcsMriKeys_acsclhelp.ACSCFG_HELP_R, "Заменить текущие параметры" },
		{ AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH, "Задайте путь по умолчанию для профайлов сеанса 5250" },
		{ AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL, "Включить/Отключить SSL (1=вкл, 0=выкл)" },
		{ AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL, "Удалите конфигурацию системы" },
		{ AcsMriKeys_acsclhelp.ACSCFG_NAME, "Утилита задания конфигурации" },
		{ AcsMriKeys_acsclhelp.ACSCFG_DESC, "Задает конфигурации системы для текущего пользователя" },

		// acsbackup command

		{ AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE, "Создаваемый файл" },
		{ AcsMriKeys_acsclhelp.ACSBACKUP_DESC, "Сохраните резервную копию всех параметров пользователя" },
		{ AcsMriKeys_acsclhelp.ACSBACKUP_NAME, "Утилита резервного копирования" },
		{ AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT, "Экспортировать конфигурацию" },

		// acsrestore command

		{ AcsMriKeys_acsclhelp.ACSRESTORE_DESC, "Восстанавливает все параметры пользователя" },
		{ AcsMriKeys_acsclhelp.ACSRESTORE_NAME, "Утилита восстановления" },
		{ AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE, "Файл для восстановления из него" },
		{ AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT, "Импортировать конфигурацию" },

		// acsprops command

		{ AcsMriKeys_acsclhelp.ACSPROPS_DESC, "Настроить глобальные предпочтения" },
		{ AcsMriKeys_acsclhelp.ACSPROPS_NAME, "Предпочтения" },

		// acsmedic command

		{ AcsMriKeys_acsclhelp.ACSMEDIC_DESC, "Собирает данные отладки для обслуживания" },
		{ AcsMriKeys_acsclhelp.ACSMEDIC_NAME, "Медик (сборщик данных отладки)" },
		{ AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT, "Упаковать служебные протоколы" },

		// acslogon command

		{ AcsMriKeys_acsclhelp.ACSLOGON_NAME, "Утилита входа в систему" },
		{ AcsMriKeys_acsclhelp.ACSLOGON_DESC, "Выполняет вход в заданную систему или удаляет пароль из кэша" },
		{ AcsMriKeys_acsclhelp.ACSLOGON_HELP_C, "Удаляет пароль из кэша (вместо входа в систему)" },
		{ AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID, "Задает ИД пользователя" },
		{ AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD, "Задает пароль" },

		// acslog command

		{ AcsMriKeys_acsclhelp.ACSLOG_DESC, "Настраивает порог занесения сообщений в протокол для обслуживания" },
		{ AcsMriKeys_acsclhelp.ACSLOG_NAME, "Утилита протокола" },
		{ AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL, "Укажите уровень протокола. Возможны следующие значения: OFF, INFO, SEVERE, WARNING, FINEST" },

		// acsdump command

		{ AcsMriKeys_acsclhelp.ACSDUMP_NAME, "Генерировать служебные протоколы" },
		{ AcsMriKeys_acsclhelp.ACSDUMP_DESC, "Создает моментальную копию текущих активных нитей для Службы технической поддержки IBM" },
		{ AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP, "Также запросить дамп кучи" },

		// acscertdownloader command

		{ AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME, "Утилита загрузки сертификата SSL" },
		{ AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC, "Загружает сертификатную компанию из IBM i для установления защищенного соединения." },
		{ AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT, "Загрузить сертификат SSL" },

		// acsping command

		{ AcsMriKeys_acsclhelp.ACSPING_NAME, "Проверка соединения" },
		{ AcsMriKeys_acsclhelp.ACSPING_DESC, "<html>Проверяет соединение с IBM i, пытаясь подключиться к следующим службам: \n"+
		"<ul> \n"+
		" <li>Центральный сервер\n"+
		" <li>Команда\n"+
		" <li>База данных\n"+
		" <li>Очереди данных\n"+
		" <li>Файл\n"+
		" <li>Печать\n"+
		" <li>Доступ на уровне записей\n"+
		" <li>Вход в систему\n"+
		"</ul>\n</html>" },
		{ AcsMriKeys_acsclhelp.ACSPING_GUITEXT, "Проверить соединение" },
		{ AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR, "Проверка соединения со службой %1$s..." },
		{ AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE, "-------------- Выполнено! --------------" },
		{ AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING, "Подключение к службе '%1$s' на хосте '%2$s', ssl=%3$d, тайм-аут=%4$d" },
		{ AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT, "\tиспользуется порт %d" },
		{ AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE, "Тип и хост консоли аппаратного обеспечения" },
		{ AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME, "Консоль аппаратного обеспечения" },
		{ AcsMriKeys_acsclhelp.ACSPING_PORT_STR, "порт %s"},


		//---- ACSMAINT COMMAND

		{ AcsMriKeys_acsclhelp.ACSMAINT_NAME, "Утилита обслуживания" },
		{ AcsMriKeys_acsclhelp.ACSMAINT_DESC, "Выполняет различные задачи обслуживания" },
		{ AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT, "Сбросить для обслуживания" },

		{ AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE, "Импортировать конфигурацию" },
		{ AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT, "Эта функция импортирует конфигурацию текущего пользователя из указанного файла." },

		{ AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE, "Экспортировать конфигурацию" },
		{ AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT, "Эта функция сохраняет конфигурацию текущего пользователя в указанном файле." },

		{AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM 		   ,	"Имя системы"},

		{AcsMriKeys_acsclhelp.ACSPING_HELP_GUI 		           ,	"Следует ли отображать графический пользовательский интерфейс"},
		{AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS 		       , 	"Укажите конкретный список портов"},

		{AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT 		       , 	"Укажите тайм-аут в секундах"},

		{AcsMriKeys_acsclhelp.ACSPING_HELP_SSL 		           , 	"Следует ли подключаться с помощью SSL"},
		{AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH 		   ,	"Следует ли выполнять простую идентификацию сервера при использовании SSL"},


		//---- RMTCMD COMMAND

		{AcsMriKeys_acsclhelp.RMTCMD_NAME 						,	"Удаленная команда"},
		{AcsMriKeys_acsclhelp.RMTCMD_DESC 						,	"Выполнение удаленной команды"},
		{AcsMriKeys_acsclhelp.RMTCMD_GUITEXT 					,	"Удаленная команда"},

		{AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG 			    ,	"%1$s: %2$s (тип=%3$s, серьезность=%4$d)"},


		{AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD 					,	"Команда для выполнения"},

		{AcsMriKeys_acsclhelp.MIGRATE_EXPORT 					,	"Экспортировать системные конфигурации в устаревшую среду Windows"},
		{AcsMriKeys_acsclhelp.MIGRATE_DESC 					    ,	"Миграция системных конфигураций между IBM i Access Client Solutions и устаревшей средой Windows"},
		{AcsMriKeys_acsclhelp.MIGRATE_GUITEXT 					,	"Скопировать соединения"},
		{AcsMriKeys_acsclhelp.MIGRATE_IMPORT 					,	"Импортировать системные конфигурации из устаревшей среды Windows"},
		{AcsMriKeys_acsclhelp.MIGRATE_JAVA 						, 	"IBM i Access Client Solutions"},

		{AcsMriKeys_acsclhelp.MIGRATE_NAME 						,	"Миграция конфигураций"},
		{AcsMriKeys_acsclhelp.MIGRATE_NOSYS 					,	"Системная конфигурация '%1$s' не найдена. "},
		{AcsMriKeys_acsclhelp.MIGRATE_SYSTEM 					,	"Имя системной конфигурации для импорта, экспорта или удаления"},
		{AcsMriKeys_acsclhelp.MIGRATE_WINDOWS 					,	"IBM i Access (Windows)"},
		{AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT 				,	"Среда"},
		{AcsMriKeys_acsclhelp.MIGRATE_DELETE 					,	"Удалить конфигурацию для одной или нескольких систем"},
		{AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE 				,	"Введите имя среды Windows для создания"},
		{AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE 				,	"Удалить выбранную среду Windows и все ее системы"},
		{AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM 			,	"При удалении среды Windows удаляются все ее системные конфигурации.\n\nВы действительно хотите удалить эту среду?"},

		//---- ACSPWCHANGE COMMAND


		{AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS 		    ,	"Список имен систем через запятую"},
		{AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME 				    ,	"Инструмент изменения пароля"},
		{AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC 				    ,	"Позволяет пользователю изменять системные пароли."},


  };

  /**
   * ListResourceBundle calls this to build its lookup map, so the whole table must already exist
   * when the object is constructed. Once the superclass has loaded the map, edits made to the
   * array afterwards are not guaranteed to show up in lookups.
   */
  @Override
  protected Object[][] getContents()
  {
    // The same array instance is returned on every call. The field is final, so the reference
    // never changes, but the rows inside the array are still mutable.
    return this.m_contents;
  }

}
