/*
 * Supplies Russian text for one set of client message keys as a Java ListResourceBundle, so
 * lookups by key return the translated labels, warnings and error texts for general information,
 * restart (IPL), connection, license and SSL certificate-authority dialogs. All text lives in one
 * key/value table, and the bundle base class reads that table through getContents when it first
 * needs a value. Keys come from the CwbMriKeys_cwbumas4 constants, so this table and that key
 * class must stay in step. A key missing here is resolved through the bundle's parent, if the
 * lookup chain has one.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_ru;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbumas4;

import java.util.ListResourceBundle;

/**
 * The _ru suffix follows the ResourceBundle naming rule for the Russian locale.
 * ResourceBundle.getBundle therefore chooses this class for ru locales and links it to any less
 * specific bundle of the same base name as its parent.
 */
@Copyright_ru("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbumas4_ru extends ListResourceBundle
{
	/**
	 * Each row is a pair: element 0 is the key and element 1 is the Russian string.
	 * ListResourceBundle copies the rows into a map on the first lookup. A null key or value makes
	 * that load throw NullPointerException, and a repeated key keeps the later row's value.
	 * Placeholders such as %1$s, %2$s and %3$s use java.util.Formatter positional syntax, so they
	 * are filled by argument position, not by their order in the text. For example, the version
	 * text takes version, release and modification as arguments 1, 2 and 3. In these literals the
	 * source \\n yields a backslash followed by n, not a newline character, so any line break
	 * depends on whoever displays the text. Likewise \"\" yields two quotation marks. A few
	 * values, such as the Connection title, are left in English and are returned exactly as
	 * written.
	 */
	private final Object[][] m_contents = {
		{ CwbMriKeys_cwbumas4.IDC_GEN_TITLE, "Общая информация" },					 // general info dialog
		{ CwbMriKeys_cwbumas4.IDC_GEN_OPSYS, "Операционная система (i5/OS)" },

		{ CwbMriKeys_cwbumas4.IDC_IPL_TITLE, "Перезапустить" }, 		 // IPL dialog
		{ CwbMriKeys_cwbumas4.IDS_AS4_STANDARD, "Стандартный" },

		{ CwbMriKeys_cwbumas4.IDC_IPL_SYSTEMVALUES, "Системные значения" }, 
		{ CwbMriKeys_cwbumas4.IDS_IPL_SYSTEMVALUES_TEXT1, "Для изменения системных значений опций перезапуска, перейдите в меню Системные значения Настройки и Обслуживания или нажмите кнопку Системные значения. "},
		{ CwbMriKeys_cwbumas4.IDS_IPL_ADVANCED_TEXT, "Для изменения опций только для следующего перезапуска нажмите кнопку Дополнительно."},
	
		{ CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED, "Дополнительный" },		 // advanced dialog
		{ CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED_TITLE, "Дополнительные свойства запуска" },

		{ CwbMriKeys_cwbumas4.IDS_AS4_ALWAYS, "Всегда"},
	    { CwbMriKeys_cwbumas4.IDS_AS4_1HOUR, "Один час" },
	    { CwbMriKeys_cwbumas4.IDS_AS4_1DAY, "Один день" },
	    { CwbMriKeys_cwbumas4.IDS_AS4_1WEEK, "Одна неделя" },
	    { CwbMriKeys_cwbumas4.IDS_AS4_NEVER, "Никогда - нужно указать IP-адрес" },
		{ CwbMriKeys_cwbumas4.IDS_AS4_AFTER_STARTUP, "После запуска" },
		{ CwbMriKeys_cwbumas4.IDS_AS4_SERVER, "Системный" },
		{ CwbMriKeys_cwbumas4.IDS_AS4_LOCAL, "Локальная" },
		{ CwbMriKeys_cwbumas4.IDS_AS4_CONNECTION_TITLE, "Connection" },

		// ---Licenses Execute Required Strings---

		{ CwbMriKeys_cwbumas4.IDS_LIC_INUSE, "Используется приложениями данного PC" },   // License is in use.
		{ CwbMriKeys_cwbumas4.IDS_LIC_AVAILABLE, "Не используется - Доступна" },
		{ CwbMriKeys_cwbumas4.IDS_LIC_NOTINUSE, "Не используется" },
		
		{ CwbMriKeys_cwbumas4.IDS_AS4_BAD_WINDOWS_USERID, "Имя пользователя в Windows нельзя использовать в качестве ИД пользователя i5/OS, так как его длина превышает 10 символов. Для применения этой опции создайте другое имя пользователя Windows, допустимое в качестве ИД пользователя i5/OS."},
		{ CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS, "Необходимо указать IP-адрес."},
		{ CwbMriKeys_cwbumas4.IDS_GEN_VRM_VALUE, "Версия %1$s, выпуск %2$s, модификация %3$s"},
		
		{ CwbMriKeys_cwbumas4.IDS_IPL_NOT_AUTHORIZED, "Отсутствуют права доступа для изменение атрибутов перезапуска этой системы. \\n\\nДля изменения этих значений необходимы права доступа *SECADM и *ALLOBJ."},
		{ CwbMriKeys_cwbumas4.IDS_IPL_ATTRIBUTES, "Атрибуты перезапуска"},

		{ CwbMriKeys_cwbumas4.IDS_DATE_TIME_REQ, "Для запланированного перезапуска системы необходимо указать дату и время."},
		{ CwbMriKeys_cwbumas4.IDS_DATE_INVALID, "Указана недопустимая дата."},
		{ CwbMriKeys_cwbumas4.IDS_DATE_ERROR1, "Указанная дата должна отстоять от текущей не более, чем на 11 месяцев."},
		{ CwbMriKeys_cwbumas4.IDS_DATE_ERROR2, "Указанная дата не должна предшествовать текущей."},
		{ CwbMriKeys_cwbumas4.IDS_TIME_INVALID, "Указанное значение не является допустимым значением времени. \\n\\nВведите время от 00:01 до 23:59."},
		{ CwbMriKeys_cwbumas4.IDS_TIME_ERROR1, "При указании текущей даты время должно отстоять от текущего не менее, чем на 5 минут."},
		
		{ CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING1, "Вы запросили изменение типа перезапуска системы. Это значение применяется i5/OS только в том случае, если ключ находится в положении Normal, а не Auto, Secure или Manual.\\n\\n"},
		{ CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2, "Вы запросили изменение значения одного из атрибутов \"\"Автоматический перезапуск при сбое питания\"\", \"\"Удаленное включение и запуск\"\" и \"\"Запланированный перезапуск\"\"."},
		{ CwbMriKeys_cwbumas4.IDS_KEYLOCK_WARNING, "Из-за требований защиты положение ключа нельзя изменить на Manual."},
		{ CwbMriKeys_cwbumas4.IDS_AS4_CONNECT_WARNING, "Вы запросили изменение свойств текущего соединения. Для того чтобы применялись новые свойства соединения, необходимо перезапустить все приложения, работающие в данный момент."},
		{ CwbMriKeys_cwbumas4.IDS_AS4_SSL_WARNING, "Вы выбрали опцию \"\"Защита с помощью протокола Secure Sockets Layer  (SSL)\"\". Все функции, не поддерживающие данный протокол защиты, будут отключены."},
		{ CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARN_OKCANCEL, "Для продолжения нажмите OK. \\n\\nВыберите Отмена, чтобы отменить изменение."},
		{ CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2B, "Эти значения применяются i5/OS только в том случае, если ключ находится в положении Normal или Auto. Если ключ находится в положении Secure или Manual, то данные значения не используются.\\n\\n"},
	    
		{ CwbMriKeys_cwbumas4.IDS_AS4_LICENSE_ERROR, "При попытке получить информацию о лицензии произошла ошибка. Проверьте работоспособность соединения."},

		// SSL Certificate Authority definitions
		
		{ CwbMriKeys_cwbumas4.IDS_CERTIFICATE_AUTHORITY, "Для применения сертификатов сервера, выписанных или созданных функцией выдачи сертификатов i5/OS, с программой System i Access функция выдачи сертификатов должна быть загружена на этот PC. Примечание: некоторые функции выдачи сертификатов поставляются с программой System i Access."},
		{ CwbMriKeys_cwbumas4.IDS_AS4_DEFAULT_TIMEOUT, "Нет" },
		
		// SSL CA download messages
		
		{ CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOADING_PROGRESS, "Загрузка сертификатной компании..."},
		{ CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_TITLE,		"Загрузить сертификатную компанию - %1$s"},
		{ CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_CA_SUCCESS,  "Загрузка функции выдачи сертификатов i5/OS завершена."},
		{ CwbMriKeys_cwbumas4.IDS_SSL_NOT_INSTALLED,		"Соединение SSL проверить невозможно, так как не установлен компонент SSL System i Access."},
		{ CwbMriKeys_cwbumas4.IDS_SSL_DCM_NOT_INSTALLED,	"Невозможно загрузить функцию выдачи сертификатов i5/OS, так как в системе не установлен Диспетчер цифровых сертификатов (DCM)."},
		{ CwbMriKeys_cwbumas4.IDS_SSL_DCM_NO_CA,			"Невозможно загрузить функцию выдачи сертификатов i5/OS, так как в Диспетчере цифровых сертификатов (DCM) не создана сертификатная компания."},
		{ CwbMriKeys_cwbumas4.IDS_SSL_DETAILS,				"Дополнительные сведения"},
		
		{ CwbMriKeys_cwbumas4.IDS_DCMNOCA,					"Невозможно загрузить функцию выдачи сертификатов, так как в Диспетчере цифровых сертификатов (DCM) не создана сертификатная компания."},
		{ CwbMriKeys_cwbumas4.IDS_DCMNOTINSTALLED,			"Невозможно загрузить функцию выдачи сертификатов, так как в системе не установлен Диспетчер цифровых сертификатов (DCM)."},
		{ CwbMriKeys_cwbumas4.IDS_SECURESOCKETS,			"SSL"},
		{ CwbMriKeys_cwbumas4.IDS_USERIDREQUIRED,			"Стратегии необходим ИД пользователя по умолчанию, но он не существует. Попросите системного администратора исправить этот параметр."},


		{ CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS6,  "Необходимо указать адрес IPv6."},
		{ CwbMriKeys_cwbumas4.IDS_AS4_FORMAT_IPADDRESS, "Указан недопустимый IP-адрес. \\n\\nЕсли указан адрес IPv4, то необходимо использовать формат\\nform nnn.nnn.nnn.nnn, где nnn - десятичное число \\nот 0 до 255. Нельзя задавать адреса IPv4,\\nу которых идентификатор (ИД) сети состоит \\nтолько из двоичных нулей. \\n\\nАдрес IPv6 можно добавить в длинном формате\\nxxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx, где \\nкаждый символ x соответствует шестнадцатеричной цифре, представляющей 4 бита. \\nНезначащие нули можно пропустить. Особую нотацию '::'\\nможно использовать один раз для указания любого количества символов 0."},
		{ CwbMriKeys_cwbumas4.IDS_AS4_NEVER_IPV6, "Никогда - нужно указать адрес IPv6"},

	};


    /**
     * Called by ListResourceBundle, not normally by application code, when the key map is first
     * built. The map is then cached, so handleGetObject and getKeys answer from that copy and do
     * not walk this array again.
     */
    @Override
    public Object[][] getContents()
    {
		// Returns the field itself on every call, not a copy. The final modifier fixes only the
		// reference, so a caller that writes into the returned rows changes this table. Such a
		// change is seen only if it happens before the base class has built its lookup map.
		return m_contents;
    }

}
