/*
 * Supplies the Russian text for the shared Swing user interface as a java.util.ListResourceBundle,
 * with one table pairing each key constant from AcsMriKeys_commonswing with a translated string.
 * ResourceBundle.getBundle picks this class for a Russian locale because its name ends in _ru. The
 * bundle machinery then calls getContents to read the table and answer getString and getObject
 * lookups. The values are labels, menu and button captions, tooltips, HTML help fragments, and
 * format patterns with positional placeholders. Nothing changes after construction, because the
 * table is fixed when the field is initialized.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ru;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.util.ListResourceBundle;

/**
 * The class must stay public with an accessible no-argument constructor, here the implicit one,
 * because ResourceBundle.getBundle creates bundle classes reflectively by name. The name must keep
 * the base name plus the _ru suffix, or the Russian locale will not resolve to it. A key missing
 * from this table is searched in the parent bundle that getBundle links in, if there is one. A
 * deleted row therefore falls back instead of failing, and a key found nowhere makes getString
 * throw MissingResourceException.
 */
@Copyright_ru("Licensed Materials - Property of IBM\n" +
    "5733-XJ1\n" +
    "(C) Copyright IBM Corp. 2012, 2014.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_commonswing_ru extends ListResourceBundle {
  /**
   * Each row is a key followed by its value, and the order matters only if a key repeats.
   * Placeholders use the positional syntax of java.util.Formatter. String.format on the
   * KEY_INPUT_TOO_LONG text with "Name", 10 and 12 yields "Name", a line break, "Входное значение
   * не может содержать более 10 символов.", a line break and "Текущая длина - 12 символов.".
   * KEY_VRM_FULL with 7, 5, 0 gives "Версия 7, выпуск 5, модификация 0". Ampersands inside
   * captions are stored and returned verbatim. Values beginning with <html> render as HTML in
   * Swing labels and tooltips.
   */
  private final Object m_contents[][] =
    {
      {AcsMriKeys_commonswing.BUTTON_APPLY, "&Применить"},
      {AcsMriKeys_commonswing.BUTTON_BROWSE, "&Обзор"},
      {AcsMriKeys_commonswing.BUTTON_CANCEL, "&Отмена"},
      {AcsMriKeys_commonswing.BUTTON_HELP, "&Справка"},
      {AcsMriKeys_commonswing.BUTTON_OK, "&ОК"},
      {AcsMriKeys_commonswing.BUTTON_SAVE, "&Сохранить"},
      {AcsMriKeys_commonswing.KEY_ABOUT_TARGET, "Сведения о %1$s"},
      {AcsMriKeys_commonswing.KEY_ACTIONS, "Действия"},
      {AcsMriKeys_commonswing.KEY_BUILD_ID, "ИД компоновки: %1$s"},
      {AcsMriKeys_commonswing.KEY_BUILD_VERSION, "Версия компоновки: %1$s"},
      {AcsMriKeys_commonswing.KEY_CONFIGURATION_ROOT, "Корневой каталог конфигурации"},
      {AcsMriKeys_commonswing.KEY_CONNECTIONS, "Соединения"},
      {AcsMriKeys_commonswing.KEY_CONSOLE, "Консоль"},
      {AcsMriKeys_commonswing.KEY_CONSOLE_5250, "Консоль 5250"},
      {AcsMriKeys_commonswing.KEY_CONSOLE_5250_HELP, "<html><b>Консоль 5250</b> запускает сеанс дисплея 5250 на консоли выбранной системы.  Для выполнения этой задачи требуется системная конфигурация для Консоли <b>LAN</b> или Консоли <b>HMC</b>.<p><b>Консоль LAN</b> предназначена для управления одной системой и содержит следующие функции:<ul><li>необязательный водяной знак со словом Консоль.</li><li>необязательную строку консоли, в которой показаны: тип, модель, серийный номер и номер раздела системы, текущий режим IPL и Системные информационные коды (SRC).</li></ul>Для добавления или изменения системной конфигурации для консоли <b>LAN</b> выберите <b>Системные конфигурации</b> в группе задач <b>Управление</b>.  На вкладке <b>Консоль</b> выберите <b>Консоль LAN</b> и введите <b>Служебное имя хоста</b>.<p>Консоль аппаратного обеспечения (<b>HMC</b>) предназначена для управления несколькими системами или разделами.<p>Для добавления или изменения системной конфигурации для консоли HMC выберите <b>Системные конфигурации</b> в группе задач <b>Управление</b>.  На вкладке <b>Консоль</b> выберите <b>Консоль HMC 5250</b> и введите <b>Имя хоста / IP-адрес</b>.</html>"},
      {AcsMriKeys_commonswing.KEY_CONSOLE_HELP, "<html>Задачи группы <b>Консоль</b> предоставляют доступ к консолям систем IBM i.  Для каждой задачи можно просмотреть дополнительную информацию, наведя курсор на задачу или перемещаясь между задачами с помощью клавиш со стрелками.<p>Для выполнения задач этой группы требуется системная конфигурация с конфигурацией консоли.  Для добавления или изменения системной конфигурации выберите <b>Системные конфигурации</b> в группе задач <b>Управление</b>.</html>"},
      {AcsMriKeys_commonswing.KEY_CONSOLE_VCP, "Виртуальная панель управления"},
      {AcsMriKeys_commonswing.KEY_CONSOLE_VCP_HELP, "<html><b>Виртуальная панель управления (VCP)</b> позволяет просматривать информацию о системе, обычно доступную лишь из панели управления.  Информация, которую можно просмотреть с помощью VCP, включает: <ul><li>Тип, модель, серийный номер и номер раздела системы</li><li>Режим загрузки начальной программы (IPL): Обычный, Ручной</li><li>Тип IPL: A, B, C, D</li><li>Системные информационные коды (SRC) для текущей IPL</li><li>Состояние соединения VCP с системой</li></ul>VCP также позволяет выполнять некоторые служебные функции, например изменять режим IPL, перезапускать систему и активировать Выделенные сервисные средства.<p>Для выполнения этой задачи требуется системная конфигурация с заданным <b>Служебным именем хоста</b> в параметре <b>Консоль LAN</b>.  Для добавления или изменения системной конфигурации выберите <b>Системные конфигурации</b> в группе задач <b>Управление</b>.  <b>Служебное имя хоста</b> для параметра <b>Консоль LAN</b> можно задать на вкладке <b>Консоль</b>.<p>Примечание: VCP доступна только для консолей LAN.  Для консолей HMC она недоступна.</html>"},
      {AcsMriKeys_commonswing.KEY_DUMPS_DIRECTORY, "Каталог дампов"},
      {AcsMriKeys_commonswing.KEY_ENABLE_ACCESS_MODE, "Включить режим специальных возможностей"},
      {AcsMriKeys_commonswing.KEY_ENABLE_DESCRIPTIONS, "Включить панель описания"},
      {AcsMriKeys_commonswing.KEY_ENABLE_TOOLTIP_MSGS, "Включить подсказки"},
      {AcsMriKeys_commonswing.KEY_END_ALL_PROCESSES, "Завершить все процессы"},
      {AcsMriKeys_commonswing.KEY_GENERAL, "Общие"},
      {AcsMriKeys_commonswing.KEY_GENERAL_HELP, "<html>Задачи группы <b>Общие</b> используются наиболее часто.  Для каждой задачи можно просмотреть дополнительную информацию, наведя курсор на задачу или перемещаясь между задачами с помощью клавиш со стрелками.<p>Для выполнения задач этой группы требуется системная конфигурация. Для добавления или изменения системной конфигурации выберите <b>Системные конфигурации</b> в группе задач <b>Управление</b>.</html>"},
      {AcsMriKeys_commonswing.KEY_HMI, "Интерфейс аппаратного обеспечения"},
      {AcsMriKeys_commonswing.KEY_HMI_1, "Интерфейс аппаратного обеспечения 1"},
      {AcsMriKeys_commonswing.KEY_HMI_2, "Интерфейс аппаратного обеспечения 2"},
      {AcsMriKeys_commonswing.KEY_HMI_ONSCREEN_HELP, "Укажите имя хоста или IP-адрес интерфейса аппаратного обеспечения. Веб-браузер запускается в режиме HTTPS. При необходимости можно задать порт."},
      {AcsMriKeys_commonswing.KEY_HOLD_LICENSE_TIME, "Интервал обновления лицензии (в минутах):"},
      {AcsMriKeys_commonswing.KEY_HOST_NAME, "Имя хоста:"},
      {AcsMriKeys_commonswing.KEY_INFORMATION, "Информация"},
      {AcsMriKeys_commonswing.KEY_INPUT_TOO_LONG, "%1$s\nВходное значение не может содержать более %2$s символов.\nТекущая длина - %3$s символов."},
      {AcsMriKeys_commonswing.KEY_LAUNCHING, "Запуск %1$s"},
      {AcsMriKeys_commonswing.KEY_L1C, "Навигатор для i"},
      {AcsMriKeys_commonswing.KEY_L1C_HELP, "<html><b>Навигатор для i</b> запускает веб-браузер по умолчанию, отображающий страницу входа в систему <b>Навигатора для i</b> для выбранной системы.  <b>Навигатор для i</b> - это полнофункциональная консоль управления системой, встроенная в операционную систему IBM i. <b>Навигатор для i</b> - это графический интерфейс на основе Интернета, предназначенный для работы с ресурсами и заданиями через веб-браузер.<p>Задачи управления системой в <b>Навигаторе для i</b> подразделяются на следующие группы: Системные задачи, Основные операции, Управление заданиями, Конфигурация и службы, Сеть, Встроенное администрирование сервера, Защита, Пользователи и группы, Базы данных, Управление журналами, Производительность, Файловые системы, Интернет-конфигурации и др.<p>Для выполнения этой задачи требуется системная конфигурация.  Для добавления или изменения системной конфигурации выберите <b>Системные конфигурации</b> в группе задач <b>Управление</b>.</html>"},
      {AcsMriKeys_commonswing.KEY_LAN_CONSOLE, "Консоль LAN / Виртуальная панель управления"},
      {AcsMriKeys_commonswing.KEY_LOCAL_SETTINGS, "Локальные параметры"},
      {AcsMriKeys_commonswing.KEY_LOCALE, "Локаль:"},
      {AcsMriKeys_commonswing.KEY_LOGGING_LEVEL, "Уровень ведения протокола:"},
      {AcsMriKeys_commonswing.KEY_LOGS_DIRECTORY, "Каталог протоколов"},
      {AcsMriKeys_commonswing.KEY_MANAGE_CONSOLE, "Консоль HMC 5250"},
      {AcsMriKeys_commonswing.KEY_MANAGEMENT, "Управление"},
      {AcsMriKeys_commonswing.KEY_MANAGEMENT_HELP, "<html>Задачи группы <b>Управление</b> определяют и объединяют конфигурации для систем IBM i.  Для каждой задачи можно просмотреть дополнительную информацию, наведя курсор на задачу или перемещаясь между задачами с помощью клавиш со стрелками.</html>"},
      {AcsMriKeys_commonswing.KEY_MB_SIZE, "%1$s МБ"},
      {AcsMriKeys_commonswing.KEY_NOTES, "Примечания"},
      {AcsMriKeys_commonswing.KEY_PATH_COLON, "Путь:"},
      {AcsMriKeys_commonswing.KEY_PLUGIN_NOT_ALLOWED, "Запустить %1$s для системы %2$s невозможно, поскольку текущая системная конфигурация неприменима к этой задаче."},
      {AcsMriKeys_commonswing.KEY_PRODUCT_NAME, "IBM i Access Client Solutions"},
      {AcsMriKeys_commonswing.KEY_PROVIDED_BY, "Предоставляется"},
      {AcsMriKeys_commonswing.KEY_SELECT_CREATE_SYSTEM, "Для использования функции %1$s необходимо выбрать или создать системную конфигурацию."},
      {AcsMriKeys_commonswing.KEY_SERVICE_DIRECTORY, "Служебный каталог"},
      {AcsMriKeys_commonswing.KEY_SERVICE_TOOLS_NAME, "Имя сервисных средств:"},
      {AcsMriKeys_commonswing.KEY_SUPPORT_HOME_PAGE, "Домашняя страница службы поддержки"},
      {AcsMriKeys_commonswing.KEY_SYSTEM, "Система:"},
      {AcsMriKeys_commonswing.KEY_TOOLS, "Инструменты"},
      {AcsMriKeys_commonswing.KEY_USE_SSL, "Применять SSL"},
      {AcsMriKeys_commonswing.KEY_UTILITIES, "Утилиты"},
      {AcsMriKeys_commonswing.KEY_UTILITIES_HELP, "Справка по утилитам"},
      {AcsMriKeys_commonswing.KEY_VALUE, "Значение"},
      {AcsMriKeys_commonswing.KEY_VERSION, "Версия: %1$s"},
      {AcsMriKeys_commonswing.KEY_VRM_FULL, "Версия %1$s, выпуск %2$s, модификация %3$s"},
      {AcsMriKeys_commonswing.KEY_WELCOME_DESCRIPTION,
       "<html><h3><b>Вас приветствует IBM i Access Client Solutions</b></h3>"
         + "IBM i Access Client Solutions предоставляет платформонезависимый интерфейс, "
         + "объединяющий наиболее употребительные задачи по работе с системой IBM i. "
         + " Для каждой задачи можно просмотреть дополнительную информацию, наведя курсор "
         + "на задачу или перемещаясь между группами и задачами с помощью клавиши "
         + "табуляции и клавиш со стрелками.  Для выбора задачи щелкните на ней или "
         + "перейдите к ней с помощью клавиши табуляции и клавиш со стрелками, "
         + "затем нажмите клавишу Enter.<p>Для того чтобы приступить к работе, "
         + "добавьте системную конфигурацию для каждой требуемой системы IBM i.  Для "
         + "добавления системной конфигурации выберите <b>Системные конфигурации</b> "
         + "в группе задач <b>Управление</b>."
         + "</p></html>"},
      {AcsMriKeys_commonswing.MENU_ADVANCED, "Дополнительные"},
      {AcsMriKeys_commonswing.MENU_EDIT, "&Правка"},
      {AcsMriKeys_commonswing.MENU_ACTIONS, "&Действия"},
      {AcsMriKeys_commonswing.MENU_FILE, "&Файл"},
      {AcsMriKeys_commonswing.MENU_HELP, "&Справка"},
      {AcsMriKeys_commonswing.MENU_VIEW, "&Вид"},
      {AcsMriKeys_commonswing.MENU_TOOLS, "&Инструменты"},
      {AcsMriKeys_commonswing.MENUITEM_ABOUT, "О программе"},
      {AcsMriKeys_commonswing.MENUITEM_COPY, "Скопировать"},
      {AcsMriKeys_commonswing.MENUITEM_CUT, "Вырезать"},
      {AcsMriKeys_commonswing.MENUITEM_EXIT, "Выход"},
      {AcsMriKeys_commonswing.MENUITEM_EXPORTSYS, "Экспортировать системы..."},
      {AcsMriKeys_commonswing.MENUITEM_HELP_CONTENTS, "Оглавление справки"},
      {AcsMriKeys_commonswing.MENUITEM_IMPORTSYS, "Импортировать системы..."},
      {AcsMriKeys_commonswing.MENUITEM_NEW, "Создать"},
      {AcsMriKeys_commonswing.MENUITEM_OPEN, "Открыть..."},
      {AcsMriKeys_commonswing.MENUITEM_PASTE, "Вставить"},
      {AcsMriKeys_commonswing.MENUITEM_PREFERENCES, "Параметры..."},
      {AcsMriKeys_commonswing.MENUITEM_REFRESH, "Обновить"},
      {AcsMriKeys_commonswing.MENUITEM_SAVE, "Сохранить"},
      {AcsMriKeys_commonswing.MENUITEM_SAVEAS, "Сохранить как..."},
      {AcsMriKeys_commonswing.MENUITEM_SELECTALL, "Выбрать все"},
      {AcsMriKeys_commonswing.MENUITEM_UNSELECTALL, "Отменить выбор всех"},
      {AcsMriKeys_commonswing.MENUITEM_STATUSBAR, "Строка состояния"},
      {AcsMriKeys_commonswing.MENUITEM_UNDO, "Отменить"},
      {AcsMriKeys_commonswing.BUTTON_REQUEST_DUMP, "&Генерировать служебные протоколы"},
      {AcsMriKeys_commonswing.PLEASE_WAIT, "Подождите..."},
      {AcsMriKeys_commonswing.SELECT_A_FILE, "Укажите файл"},
      {AcsMriKeys_commonswing.KEY_ASK_CONFIRM_GENERAL, "Вы действительно хотите выполнить эту операцию?"},
      {AcsMriKeys_commonswing.BUTTON_OPEN_TARGET_DIR, "&Открыть целевой каталог"},
      {AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK, "Закрывает окно и сохраняет все внесенные изменения"},
      {AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY, "Сохраняет все внесенные изменения, не закрывая окна"},
      {AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL, "Закрывает окно без сохранения внесенных изменений"},
      {AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP, "Показывает справочную информацию по окну"},

      // wizards
      {AcsMriKeys_commonswing.BUTTON_WIZARD_BACK, "< &Назад"},
      {AcsMriKeys_commonswing.BUTTON_WIZARD_NEXT, "&Далее  >"},
      {AcsMriKeys_commonswing.BUTTON_WIZARD_FINISH, "&Готово"},

      // JFileChooser
      {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN, "&Открыть"},
      {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE, "&Сохранить"},
      {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL, "Отмена"},

      {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN_TOOLTIP, "Открыть выбранный файл"},
      {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE_TOOLTIP, "Сохранить выбранный файл"},
      {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL_TOOLTIP, "Закрывает окно без сохранения внесенных изменений"},

      {AcsMriKeys_commonswing.JFILECHOOSER_LABEL_LOOKIN, "Найти в:"},
      {AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILESOFTYPE, "Файлы типа:"},
      {AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILENAME, "Имя файла:"},
      {AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FOLDERNAME, "Имя папки:"},

      {AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_UPONELEVEL, "На один уровень вверх"},
      {AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_CREATENEWFOLDER, "Создать папку"},
      {AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_LIST, "Список"},
      {AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_DETAILS, "Сведения"},

      {AcsMriKeys_commonswing.BUTTON_DELETE, "Удалить"},
      {AcsMriKeys_commonswing.BUTTON_OPEN, "Открыть"},

      {AcsMriKeys_commonswing.KEY_SSL_DEFAULT_FOR_ALL, "По умолчанию связь через SSL"},

      {
        AcsMriKeys_commonswing.KEY_ENABLE_SSL_FIPS_MODE, "Клиент SSL должен быть совместим с FIPS"},

      {
        AcsMriKeys_commonswing.KEY_SYNTAX, " Синтаксис: %1$s"},
      {
        AcsMriKeys_commonswing.KEY_SYNTAX_WITH_ARGS, " Синтаксис: %1$s [опции]"},
      {
        AcsMriKeys_commonswing.KEY_VALID_OPTIONS, " Допустимые опции:"},
      {
        AcsMriKeys_commonswing.KEY_COMMANDLINE_OPTIONS, "\t  /%1$s"}, };

  /**
   * Returns the two-dimensional array.
   * 
   * @return two-dimensional array of contents.
   */
  @Override
  public Object[][] getContents() {
    // Hands back the field itself rather than a copy. The JDK's ListResourceBundle calls this
    // method on the first lookup or key enumeration and copies the rows into a map. That pass
    // throws NullPointerException for a null key or value and ClassCastException for a key that is
    // not a String. A bad row therefore shows up at the first lookup, not when the bundle is
    // built. If two key constants hold the same string, the later row silently replaces the
    // earlier one in that map.
    return m_contents;
  }
}
