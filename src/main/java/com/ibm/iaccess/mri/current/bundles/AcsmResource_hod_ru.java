/*
 * Supplies Russian-language display text for emulator keys as a two-column table of key/value
 * pairs, which ListResourceBundle reads through getContents and turns into its lookup map. The
 * class name ends in _ru, and that suffix is what lets ResourceBundle's locale fallback pick this
 * class for Russian locales. Keys come from the AcsMriKeys_hod constants. Values are plain
 * strings: one holds a %1$s format placeholder, and several are HTML fragments wrapped in html
 * tags.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ru;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.util.ListResourceBundle;

/**
 * The annotation's text is class metadata only and is never one of the bundle's entries, so key
 * lookups never return it.
 */
@Copyright_ru("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsmResource_hod_ru extends ListResourceBundle
{

/**
 * ListResourceBundle casts each row's first column to String and throws a NullPointerException if
 * a key or value is null, so every key constant here must be a non-null String. If two rows share
 * a key, the later row wins. The long help entries are joined from constant pieces into a single
 * string, and their sentence breaks keep the double spaces inside the text. If a caller passes
 * CONSOLE_SESSION's value to String.format with SYS1, the result is "Консоль: SYS1".
 */
private final Object m_contents[][] = {
         {AcsMriKeys_hod.CONSOLE_SESSION, "Консоль: %1$s"}
       , {AcsMriKeys_hod.CLARG_HEIGHT, "первоначальная высота окна эмулятора" }
       , {AcsMriKeys_hod.CLARG_KERBEROS,     "Использовать Kerberos" }
       , {AcsMriKeys_hod.CLARG_NOSAVE, "не сохранять параметры при выходе"}
       , {AcsMriKeys_hod.CLARG_PORT, "порт"}
       , {AcsMriKeys_hod.CLARG_PROMPT, "принудительно открывать окно конфигурации"}
       , {AcsMriKeys_hod.CLARG_SESSION_ID, "ИД сеанса (любая буква английского алфавита)"}
       , {AcsMriKeys_hod.CLARG_SSL, "подключаться с применением SSL"}
       , {AcsMriKeys_hod.CLARG_SSO, "пропустить меню входа в систему" }
       , {AcsMriKeys_hod.CLARG_SYSTEM, "имя DNS или IP-адрес"}
       , {AcsMriKeys_hod.CLARG_TITLE, "имя сеанса" }
       , {AcsMriKeys_hod.CLARG_WIDE, "использовать широкоэкранный размер (27x132)"}
       , {AcsMriKeys_hod.CLARG_WIDTH, "первоначальная ширина окна эмулятора"}
       , {AcsMriKeys_hod.CLARG_XPOS, "первоначальная абсцисса окна эмулятора"}
       , {AcsMriKeys_hod.CLARG_YPOS, "первоначальная ордината окна эмулятора"}
       , {AcsMriKeys_hod.DISPLAY_SESSION, "Сеанс дисплея 5250" }
       , {AcsMriKeys_hod.LAUNCH_EMULATOR, "Эмулятор 5250"}
       , {AcsMriKeys_hod.LAUNCH_EMULATOR_HELP,
           "<html>"
           + "<b>Эмулятор 5250</b> запускает сеанс дисплея 5250 для выбранной системы.  "
           + "Если для выбранной системы существует профайл сеанса дисплея 5250, то этот профайл "
           + "используется при запуске сеанса дисплея; в противном случае используется "
           + "профайл сеанса дисплея по умолчанию."
           + "<p>"
           + "По окончании сеанса дисплея 5250, если профайл для системы не существует, то вам будет "
           + "предложено сохранить текущие параметры сеанса дисплея в профайле сеанса дисплея 5250. "
           + "Сохраненный профайл будет использован при следующем запуске сеанса дисплея 5250 для "
           + "системы.  С сохраненным профайлом сеанса дисплея 5250 можно работать в окне <b>Администратор сеансов 5250</b> "
           + "группы задач <b>Управление</b>."
           + "<p>"
           + "Для выполнения этой задачи требуется системная конфигурация.  Для добавления или изменения системной "
           + "конфигурации выберите <b>Системные конфигурации</b> в группе задач <b>Управление</b>."
           + "</html>"
       }
       , {AcsMriKeys_hod.SESSION_MANAGER, "Администратор сеансов 5250"}
       , {AcsMriKeys_hod.SESSION_MANAGER_HELP,
           "<html>"
           + "<b>Администратор сеансов 5250</b> предоставляет интерфейс, позволяющий создавать сеансы эмулятора "
           + "дисплея и принтера IBM i и управлять ими.  "
           + "<b>Администратор сеансов 5250</b> поддерживает:"
           + "<ul>"
           + "<li>создание новых профайлов сеансов дисплея 5250</li>"
           + "<li>создание новых профайлов сеансов принтера 5250</li>"
           + "<li>создание и редактирование пакетных файлов множественных сеансов</li>"
           + "<li>запуск сеанса эмуляции дисплея или принтера на основе существующих профайлов сеансов</li>"
           + "<li>просмотр всех активных сеансов эмулятора дисплея и принтера 5250</li>"
           + "<li>импорт профайлов сеансов из IBM Personal Communications (*.ws)</li>"
           + "</ul>"
           + "<p>"
           + "Воспользуйтесь <b>Администратором сеансов 5250</b> для управления сеансами эмулятора дисплея и "
           + "принтера 5250 и профайлами таких сеансов."
           + "</html>"
       }
       , {AcsMriKeys_hod.PCS_HELP,
          "Предоставляет способ предварительной инициализации среды эмулятора, "
          + "с тем чтобы сеансы, открываемые с помощью интерфейса PCSAPI, "
          + "можно было начинать без предварительного запуска администратора сеансов 5250. "
       }
       , {AcsMriKeys_hod.PCS_NAME, "Активатор 5250 PCSAPI"}
}          ;

/**
 * The base class calls this once, when it first needs its lookup table, and then answers getObject
 * and getString calls from the map it built.
 */
@Override
protected Object[][] getContents()
{
   // The field's array is returned as is, without a copy, so the base class reads these exact rows
   // when it builds its map.
   return m_contents;
}
}
