/*
 * Supplies the Russian-language texts for the data transfer messages as a standard Java resource
 * bundle. Each key constant from AcsMriKeys_acsdataxfermsg is paired with a translated message,
 * and ResourceBundle lookups for the Russian locale resolve to this class through the _ru suffix
 * on the base name. The base class asks getContents for the pairs when it builds its lookup table
 * and answers every later key request from that table. Some texts carry java.util.Formatter
 * positional placeholders such as %1$s, and others carry $NAME$ tokens that a separate step must
 * fill in.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ru;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;

import java.util.ListResourceBundle;

@Copyright_ru("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n" +
"(C) Copyright Sample Vendor 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public class AcsmResource_acsdataxfermsg_ru extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it builds its key-to-text table on the first lookup. It
   * expects an array of two-element rows, each a String key followed by its value. A null key or
   * value makes that table build fail with a NullPointerException, so every row needs both parts
   * set.
   */
  @Override
  public Object[][] getContents()
  {
    // This returns the field itself, not a copy, so every call hands back the same array. The base
    // class copies the pairs into its own map once, so changing the array after the first lookup
    // would not change the answers that callers get.
    return m_contents;
  }

  /**
   * This instance field is filled when the bundle object is constructed, one {key, text} row per
   * message, and row order has no effect on lookup. Texts meant for String.format use positional
   * specifiers. For example, IDS_SCAN_MISMATCH formatted with arguments 3 and 5 puts 3 into the
   * row slot and 5 into the column slot. Tokens such as $SYSNAME$ are not specifiers, because
   * Formatter treats a dollar sign only as part of a specifier after a percent sign, so they pass
   * through unchanged. A key absent here falls back to the parent bundle in the normal
   * ResourceBundle chain, and if no bundle has it, MissingResourceException is thrown.
   */
  private final Object[][] m_contents =
  {
    {AcsMriKeys_acsdataxfermsg.IDS_SCAN_MISMATCH,

    "Во время просмотра обнаружено несовпадение данных в строке %1$s, столбце %2$s.  Все данные в каждом столбце должны быть одного типа.  Исправьте ошибку и повторите просмотр данных."},
    {AcsMriKeys_acsdataxfermsg.IDS_SCAN_BAD_COL_HEADER,

    "Во время просмотра обнаружено, что первая строка содержит поле, в котором указано недопустимое имя поля.  Выключите переключатель Первая строка данных содержит имена полей и повторите просмотр данных."},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NO_FIELDS,

    "Не удалось создать файл базы данных $SYSNAME$, так как не определены поля.  Выполните просмотр данных еще раз, а затем повторите попытку."},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_BAD_FIELD,

    "Не удалось создать файл базы данных $SYSNAME$, так как одно из определений поля содержит неподдерживаемый тип поля.  Исправьте определение поля и повторите попытку."},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR,

    "Не удалось создать файл базы данных $SYSNAME$, так как произошла непредвиденная внутренняя ошибка.  Выполните просмотр данных еще раз, а затем повторите попытку."},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NULL_MISMATCH,

    "Не удалось создать файл базы данных $SYSNAME$.  Значение по умолчанию NULL нельзя использовать для поля, не поддерживающего значение NULL.  Измените поле и повторите запрос."},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INVALID_LENGTH,

    "Не удалось создать файл базы данных $SYSNAME$, так как в определении поля задана недопустимая длина поля или размер дробной части.  Исправьте определение поля и повторите запрос."},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SCAN_CANCEL,

    "Операция просмотра была остановлена.  Если создать файл базы данных $SYSNAME$ с неполными результатами просмотра, то его содержимое может не совпадать с данными PC.  Продолжить просмотр?"},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SCAN_CHANGE,

    "Были внесены изменения, которые требуют повторного просмотра файла.  Повторить просмотр файла?"},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN,

    "Файл клиента не просмотрен.  Просмотреть файл?"},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN_ACTIVE_SPREADSHEET,

    "Активная электронная таблица не была просмотрена.  Просмотреть файл?"},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_RESCAN_TYPE,

    "Тип файла клиента изменен.  Повторить просмотр данных?"},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_RESCAN_NAME,

    "Имя файла клиента изменено.  Повторить просмотр данных?"},
    {AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_FILE_COMPLETE,

    "Запрос на передачу выполнен.\nСтатистика передачи: %1$s\nПередано строк: %2$s"},
    {AcsMriKeys_acsdataxfermsg.IDS_HOST_LIBRARY_MISSING,

    "Имя библиотеки $SYSNAME$ отсутствует. Имя библиотеки должно быть задано в поле Библиотека/Файл(Элемент) $SYSNAME$."},
    {AcsMriKeys_acsdataxfermsg.IDS_HOST_FILE_MISSING,

    "Имя файла $SYSNAME$ отсутствует. Имя файла должно быть задано в поле Библиотека/Файл(Элемент) $SYSNAME$."},
    {AcsMriKeys_acsdataxfermsg.IDS_HOST_MEMBER_MISSING,

    "Имя элемента $SYSNAME$ отсутствует. Имя элемента должно быть задано в поле Библиотека/Файл(Элемент) $SYSNAME$."},
    {AcsMriKeys_acsdataxfermsg.IDS_DATA_TYPE_NOT_SUPPORTED,

    "Загрузка типа данных %1$s не поддерживается. "},
    {AcsMriKeys_acsdataxfermsg.IDS_VALUE_TOO_LARGE,

    "Значение слишком велико (%1$s)"},
    {AcsMriKeys_acsdataxfermsg.IDS_INFINITY_VALUE_FOUND,

    "Обнаружено бесконечное значение"},
    {AcsMriKeys_acsdataxfermsg.IDS_NAN_VALUE_FOUND,

    "Обнаружено значение NaN"},
    {AcsMriKeys_acsdataxfermsg.IDS_FILE_IS_DIRECTORY,

    "Указанное имя файла %1$s - это каталог. "},
    {AcsMriKeys_acsdataxfermsg.IDS_ASK_FOR_PARM_LABELS,

    "Обнаружен по крайней мере один признак параметра, с которым не связана метка.  Указать отсутствующие метки?"},
    {AcsMriKeys_acsdataxfermsg.IDS_METADATA_MISSING,

    "Невозможно определить содержимое метаданных файла."},
    {AcsMriKeys_acsdataxfermsg.IDS_DT_REQUEST_ALREADY_EXISTS,

    "Указанный файл запроса на передачу данных уже существует.  Заменить его?"},
    {AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_INVALID_TAB,

    "Вкладка с допустимым запросом на передачу данных не выбрана."},
    {AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_NOT_CREATED,

    "Запрос на передачу данных не создан."},
    {AcsMriKeys_acsdataxfermsg.IDS_PARSING_ERROR,

    "Во время синтаксического анализа файла произошла ошибка."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_FILE_TYPE,

    "Неподдерживаемый или недопустимый тип файла запроса."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_DEVICE_TYPE,

    "Неподдерживаемый или недопустимый тип устройства запроса."},
    {AcsMriKeys_acsdataxfermsg.IDS_CONVERT_TO_ENCODING,

    "Тип преобразования изменен с %1$s на %2$s. "},
    {AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_COMPLETE,

    "Перенос выполнен."},
    {AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_OUTPUT_DIR_MISSING,

    "Выходной каталог переноса не указан."},
    {AcsMriKeys_acsdataxfermsg.IDS_DT_FILE_ALREADY_EXISTS,

    "Файл клиента для получения данных уже существует."},
    {AcsMriKeys_acsdataxfermsg.IDS_ASK_FILE_OVERWRITE,

    "Указанное имя файла %1$s уже существует. Заменить файл?"},
    {AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_NO_FILES_SELECTED,

    "Файлы для переноса не выбраны. Выберите один или несколько файлов из списка."},
    {AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_INVALID_OUTPUT_DIR,

    "Целевое выходное расположение не является каталогом. Укажите допустимый выходной каталог для переноса."},
    {AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_CLOSE_TAB,

    "В настоящий момент обрабатывается запрос на передачу данных. Обработка этого запроса должна быть либо закончена, либо прервана, прежде чем можно будет закрыть эту вкладку."},
    {AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_OPEN_TAB,

    "В настоящий момент обрабатывается запрос на передачу данных. Обработка этого запроса должна быть либо закончена, либо прервана, прежде чем можно будет открыть новый запрос."},
    {AcsMriKeys_acsdataxfermsg.IDS_DATA_CANNOT_BE_SENT_TO_HOST,

    "Отправить данные в файл хоста невозможно. Тип поля хоста: %1$s, тип поля клиента: %2$s, имя поля FDFX: %3$s. "},
    {AcsMriKeys_acsdataxfermsg.IDS_DATA_TRUNCATED,

    "Данные в этом поле слишком длинны для поля $SYSNAME$ (%1$s).  Данные будут усечены."},
    {AcsMriKeys_acsdataxfermsg.IDS_SQL_ERROR,

    "Сервер возвратил ошибку SQL."},
    {AcsMriKeys_acsdataxfermsg.IDS_ATTRIBUTES_FAILURE,

    "Ошибка при задании атрибутов сервера (система %1$s). "},
    {AcsMriKeys_acsdataxfermsg.IDS_OUT_OF_MEMORY,

    "Недостаточно памяти для запуска приложения."},
    {AcsMriKeys_acsdataxfermsg.IDS_DBCONNECTION_ERROR,

    "Ошибка при попытке подключиться к $SYSNAME$."},
    {AcsMriKeys_acsdataxfermsg.IDS_HOST_LIBORFILE_NOT_FOUND,

    "Библиотека или файл $SYSNAME$ не найдены."},
    {AcsMriKeys_acsdataxfermsg.IDS_FILE_CREATE_FAILED,

    "Создать файл клиента невозможно (%1$s). "},
    {AcsMriKeys_acsdataxfermsg.IDS_FILE_REPLACE_FAILED,

    "Невозможно заменить файл клиента (%1$s). "},
    {AcsMriKeys_acsdataxfermsg.IDS_FILE_OPEN_FAILED,

    "Невозможно открыть файл клиента (%1$s). "},
    {AcsMriKeys_acsdataxfermsg.IDS_FILE_NOT_FOUND,

    "Файл клиента не найден (%1$s). "},
    {AcsMriKeys_acsdataxfermsg.IDS_FDFX_FILE_NOT_FOUND,

    "Файл описания файла не найден (%1$s). "},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_MEMBER,

    "Элемент файла $SYSNAME$ неверен."},
    {AcsMriKeys_acsdataxfermsg.IDS_INTERNAL_ERROR,

    "При обработке этого запроса на передачу произошла непредвиденная ошибка."},
    {AcsMriKeys_acsdataxfermsg.IDS_REQUEST_NOT_FOUND,

    "Указанный запрос на передачу не существует."},
    {AcsMriKeys_acsdataxfermsg.IDS_REQUEST_NOT_VALID,

    "Файл запроса на передачу недопустим."},
    {AcsMriKeys_acsdataxfermsg.IDS_NO_HOST_FILE,

    "В запросе на передачу необходимо указать файл $SYSNAME$."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_HOST_FILE,

    "Имя файла $SYSNAME$ неверно."},
    {AcsMriKeys_acsdataxfermsg.IDS_BAD_HOST_NAME,

    "Указанный файл $SYSNAME$ недопустим."},
    {AcsMriKeys_acsdataxfermsg.IDS_BAD_HOST_LIB_OR_FILE,

    "Библиотека или файл $SYSNAME$ неверны."},
    {AcsMriKeys_acsdataxfermsg.IDS_NO_SRC_AND_DB,

    "В одном запросе нельзя передавать и исходные файлы, и файлы баз данных."},
    {AcsMriKeys_acsdataxfermsg.IDS_MEMBER_MISSING,

    "При создании нового элемента файла необходимо указать имя элемента."},
    {AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_ENCODING,

    "Указанная кодировка не поддерживается"},
    {AcsMriKeys_acsdataxfermsg.IDS_CLIENT_FILE_EMPTY,

    "Файл клиента не содержит данных для передачи."},
    {AcsMriKeys_acsdataxfermsg.IDS_FDF_REQUIRED,

    "Для передачи данных необходим файл описания файла клиента (.fdfx)."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF,

    "Указанный файл описания файла клиента недопустим.  Укажите допустимый файл .fdfx."},
    {AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_ROWS,

    "Число строк в электронной таблице достигло максимального значения."},
    {AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_COLS,

    "Число столбцов в электронной таблице достигло максимального значения."},
    {AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_HOST_DATA_TYPE,

    "Файл $SYSNAME$ содержит неподдерживаемый тип данных (%1$s). "},
    {AcsMriKeys_acsdataxfermsg.IDS_FDF_MISMATCH,

    "Определение файла $SYSNAME$ не соответствует исходному файлу клиента."},
    {AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_MARKERS_NOT_ALLOWED,

    "Указывать маркер параметра в этом операторе SQL нельзя."},
    {AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_REQUIRED,

    "Вы должны задать значения для маркеров параметров, указанных в операторе SQL."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_REQUEST_FILE,

    "Файл не распознан как допустимый файл запроса на передачу данных."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_CCSID,

    "Задан неверный CCSID. Укажите значение от 0 до 65535."},
    {AcsMriKeys_acsdataxfermsg.IDS_SYSNAME_MISSING,

    "Вы должны указать имя системы для этого запроса на передачу данных."},
    {AcsMriKeys_acsdataxfermsg.IDS_LIBRARY_NOT_FOUND,

    "Указанное имя библиотеки или схемы не найдено."},
    {AcsMriKeys_acsdataxfermsg.IDS_SQL_WARNING,

    "Сервер возвратил предупреждение SQL."},
    {AcsMriKeys_acsdataxfermsg.IDS_MULTIPLE_SHEETS,

    "Файл электронной таблицы содержит несколько листов.  Отправить данные не только с первого, но и с других листов?"},
    {AcsMriKeys_acsdataxfermsg.IDS_NO_MATCH_DATA,

    "Не обнаружено данных, удовлетворяющих заданным опциям."},
    {AcsMriKeys_acsdataxfermsg.IDS_NO_APPEND_FILE,

    "Файл клиента, в который нужно добавить записи, не существует.  Создать файл?"},
    {AcsMriKeys_acsdataxfermsg.IDS_MISSING_PARAMETER,

    "В запросе на передачу обнаружены маркеры параметров.  Продолжить обработку без значений невозможно."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDLEN,

    "Длина поля в файле описания файла клиента (.fdfx) неверна или отсутствует."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDTYPE,

    "Тип поля в файле описания файла клиента (.fdfx) неверен или отсутствует."},
    {AcsMriKeys_acsdataxfermsg.IDS_SAVEPROMPT,

    "Сохранить запрос на передачу?"},
    {AcsMriKeys_acsdataxfermsg.IDS_ENTER_FDF_NAME,

    "Введите имя файла описания файла (.fdfx)."},
    {AcsMriKeys_acsdataxfermsg.IDS_CLIENT_FILE_DOES_NOT_EXIST,

    "Указанный файл не существует."},
    {AcsMriKeys_acsdataxfermsg.IDS_ENTER_CLIENT_FILE_NAME,

    "Введите имя файла клиента."},
    {AcsMriKeys_acsdataxfermsg.IDS_DATA_CONVERSION_ERROR,

    "При преобразовании данных в строке %1$s, столбце %2$s обнаружена ошибка. "},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_ENCODING,

    "Указанная кодировка недопустима."},
    {AcsMriKeys_acsdataxfermsg.IDS_UNEXPECTED_ERROR_WRITING_FILE,

    "При записи данных в файл клиента произошла непредвиденная ошибка."},
    {AcsMriKeys_acsdataxfermsg.IDS_DATA_ROUNDED,

    "Данные в этом поле содержат слишком много десятичных знаков. Число будет округлено."},
    {AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_DIGITS,

    "Числовые данные в строке %1$s, столбце %2$s содержат слишком много разрядов для поля $SYSNAME$ (%3$s).  Будет использоваться максимальное значение."},
    {AcsMriKeys_acsdataxfermsg.IDS_DATA_TOO_LONG,

    "Данные в этом поле слишком длинны для поля $SYSNAME$.  Данные будут усечены."},
    {AcsMriKeys_acsdataxfermsg.IDS_FIELD_TOO_LONG,

    "Длина данных в этом поле превышает размер поля клиента.  Данные будут утеряны."},
    {AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_RECORD_LENGTH,

    "Неверная длина записи."},
    {AcsMriKeys_acsdataxfermsg.IDS_DATA_MISSING,

    "Данные для этого поля отсутствуют.  Используется значение по умолчанию."},
    {AcsMriKeys_acsdataxfermsg.IDS_EXTRA_DATA,

    "В конце записи обнаружены лишние данные; они не будут переданы."},
    {AcsMriKeys_acsdataxfermsg.IDS_MISSING_FILE_TYPE,

    "Тип файла в файле описания файла клиента (.fdfx) неверен или отсутствует."},
    {AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_TOO_LONG,

    "Имя поля в файле описания файла клиента (.fdfx) содержит более 128 символов."},
    {AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_DECIMAL_POSITION,

    "Неверное положение десятичной точки в файле описания файла клиента (.fdfx)."},
    {AcsMriKeys_acsdataxfermsg.IDS_FRF_INCORRECT,

    "Имя файла ссылок на поля $SYSNAME$ неверно."},
    {AcsMriKeys_acsdataxfermsg.IDS_LIB_NOT_EXIST,

    "Одна или несколько библиотек $SYSNAME$, указанных в списке, отсутствуют в текущей системе."},
    {AcsMriKeys_acsdataxfermsg.IDS_SRCSEQ_NOT_UNIQIE,

    "Добавление записей в исходный файл может привести к появлению записей с неуникальным полем SRCSEQ."},
    {AcsMriKeys_acsdataxfermsg.IDS_CORRUPTED_REQUEST,

    "Запрос на передачу поврежден.  Могут быть использованы значения по умолчанию."},
    {AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_FILES,

    "Указано слишком много файлов $SYSNAME$."},
    {AcsMriKeys_acsdataxfermsg.IDS_NO_SSL,

    "Для данного запроса на передачу опция защиты SSL недоступна."},
    {AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CHANGE_SECURITY,

    "В данном запросе на передачу невозможно изменить защиту соединения."},
    {AcsMriKeys_acsdataxfermsg.IDS_DATA_TOO_LONG_FOR_FIELD,

    "Данные в строке %1$s, столбце %2$s слишком длинны для поля $SYSNAME$ (%3$s). "},
    {AcsMriKeys_acsdataxfermsg.IDS_CANNOT_SPECIFY_MEMBER_NAME,

    "Для данного типа операции имя элемента задавать нельзя."},
    {AcsMriKeys_acsdataxfermsg.IDS_STATEMENT_TOO_LONG,

    "Длина оператора SQL, необходимого для создания файла базы данных $SYSNAME$, превышает максимально допустимую."},
    {AcsMriKeys_acsdataxfermsg.IDS_LIB_NOT_IN_LIBLIST,

    "Библиотека %1$s не найдена в списке библиотек. "},
    {AcsMriKeys_acsdataxfermsg.IDS_CANCEL_IN_PROGRESS,

    "Запрос отменяется."},
    {AcsMriKeys_acsdataxfermsg.IDS_CANCEL_COMPLETE,

    "Запрос на передачу отменен."},
    {AcsMriKeys_acsdataxfermsg.IDS_CANCEL_INCOMPLETE,

    "Запрос на передачу не выполняется, поэтому не может быть отменен."},
    {AcsMriKeys_acsdataxfermsg.IDS_LIB_ALREADY_IN_LIBLIST,

    "Библиотека %1$s уже содержится в списке библиотек. "},
    {AcsMriKeys_acsdataxfermsg.IDS_FILE_SAME_NAME,

    "Указанное имя файла клиента совпадает с именем файла FDFX."},
    {AcsMriKeys_acsdataxfermsg.IDS_NOT_SOURCE_FILE,

    "Указанный файл ссылок на поля не является исходным."},
    {AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_SQL,

    "Синтаксис оператора SQL неверен.  Исправьте синтаксис и повторите операцию."},
    {AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_NOT_FOUND,

    "Файл запроса ожидает значение параметра, отсутствующее в файле параметров."},
    {AcsMriKeys_acsdataxfermsg.IDS_CANNOT_SPECIFY_PARAMETER,

    "В запросе на передачу этого типа нельзя указывать маркер параметра."},
    {AcsMriKeys_acsdataxfermsg.IDS_MISSING_PARAMETER_VALUES,

    "В запросе на передачу обнаружены маркеры параметров.  Продолжить обработку без значений невозможно."},
    {AcsMriKeys_acsdataxfermsg.IDS_NO_PARAMETERS_IN_NESTED_QUERIES,

    "Вложенные запросы не поддерживают маркеры параметров."},
    {AcsMriKeys_acsdataxfermsg.IDS_MISSING_TEMPLATE_FILE,

    "Файл шаблона HTML не существует."},
    {AcsMriKeys_acsdataxfermsg.IDS_MISSING_TEMPLATE_TAG,

    "В файле шаблона HTML нет указанного внутреннего тега шаблона."},
    {AcsMriKeys_acsdataxfermsg.IDS_TEMPLATE_TAG_INCORRECT,

    "Неправильный внутренний тег шаблона HTML."},
    {AcsMriKeys_acsdataxfermsg.IDS_PARMAR_INVALID_LABEL,

    "По крайней мере в одном маркере параметра неверная метка."},
    {AcsMriKeys_acsdataxfermsg.IDS_CANNOT_MIX_SRCPF_PF,

    "В одном запросе нельзя передавать и исходные файлы, и файлы баз данных."},
    {AcsMriKeys_acsdataxfermsg.IDS_UNABLE_TO_CLOSE_FILE,

    "При попытке закрыть файл произошла ошибка.  Файл может оставаться заблокированным."},
    {AcsMriKeys_acsdataxfermsg.IDS_AMBIGUOUS_FILE_EXT,

    "Расширение файла не соответствует типу файла, указанному на кнопке Сведения.  Продолжить?"},
    {AcsMriKeys_acsdataxfermsg.IDS_MISSING_SQL_TEXT,

    "При обработке SELECT как стандартного SQL необходимо указать оператор SQL.  Введите текст оператора SQL с помощью опций данных."},
    {AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECFLOAT,

    "Длина должна быть равна 16 или 34."},
    {AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECNUMERIC,

    "Длина должна лежать в пределах от 1 до 63."},
    {AcsMriKeys_acsdataxfermsg.IDS_SCALE_ERR,

    "Длина дробной части должна быть меньше общей длины или равна ей."},
    {AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_EMPTY,

    "Необходимо указать имя поля."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_PANEL_ID,

    "Внутренняя ошибка: мастер создания файла обнаружил, что ИД панели недопустим."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_FIELD_DETECTED,

    "Внутренняя ошибка: обнаружена недопустимая конфигурация поля."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_GUI_STATE,

    "Внутренняя ошибка: неизвестное состояние окна."},
    {AcsMriKeys_acsdataxfermsg.IDS_EMPTY_CLIENT_FILE,

    "Вы должны указать имя выходного файла."},
    {AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_REQUEST_FILE,

    "Файл не распознан как допустимый файл запроса $IAWIN_PRODUCTNAME$."},
    {AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST,

    "Указанные библиотека/файл $SYSNAME$ не существуют."},
    {AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST_WITH_MORE_DETAIL,

    "Указанная библиотека/файл $SYSNAME$ не существует.\n\nДля просмотра содержимого библиотеки добавьте косую черту после имени библиотеки. Пример: QIWS/"},
    {AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME,

    "Подключиться к указанной системе с помощью служебного имени хоста невозможно.  Необходимо использовать систему с существующим именем."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_SHEET,

    "Указана неверная начальная страница, согласно типу электронной таблицы. "},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_ROW,

    "Указанная начальная строка электронной таблицы неверна, согласно типу электронной таблицы."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_COL,

    "Указанный начальный столбец электронной таблицы неверен, согласно типу электронной таблицы."},
    {AcsMriKeys_acsdataxfermsg.IDS_FILE_TYPE_NOT_SPREADSHEET,

    "Дополнительные опции доступны только для файлов электронных таблиц."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_END_POSITION,

    "Указанная конечная позиция неверна, согласно количеству полей или начальной позиции."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_ENDING_ROW,

    "Указанная конечная строка электронной таблицы неверна, согласно типу электронной таблицы."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_ENDING_COL,

    "Указанный конечный столбец электронной таблицы неверен, согласно типу электронной таблицы."},
    {AcsMriKeys_acsdataxfermsg.IDS_FDF_NOT_FOUND,

    "Не найден файл описания файла (.fdfx).  Файл будет создан при нажатии кнопки Готово в мастере и использован для загрузки данных.  Затем новый файл fdfx можно будет использовать для обработки других запросов на загрузку.  Учтите, что создание нового файла fdfx потребует дополнительного времени, что увеличит общую продолжительность загрузки данных."},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATING_FDF_PLEASE_WAIT,

    "Создание файла описания файла (.fdfx).  Пожалуйста, подождите..."},
    {AcsMriKeys_acsdataxfermsg.IDS_COLUMNTYPE_MISMATCH,

    "Тип столбца, выделенного в электронной таблице, не совпадает с типом столбца в файле базы данных."},
    {AcsMriKeys_acsdataxfermsg.IDS_FDF_INVALID_FIELD_TYPE,

    "Файл описания файла (.fdfx) содержит тип поля, недопустимый в этой электронной таблице."},
    {AcsMriKeys_acsdataxfermsg.IDS_NEW_FDFX_WARNING,

    "Для использования этого запроса на загрузку необходимо создать новый файл описания файла (.fdfx)."},
    {AcsMriKeys_acsdataxfermsg.IDS_UNEXPECTED_ERROR_READING_FILE,

    "При чтении записей из файла клиента произошла непредвиденная ошибка."},
    {AcsMriKeys_acsdataxfermsg.IDS_IAWIN_FDF_NO_LONGER_SUPPORTED,

    "Файлы описания файла, созданные IBM i Access для Windows, не поддерживаются.  Вы должны создать новый файл описания файла (.fdfx)."},
    {AcsMriKeys_acsdataxfermsg.IDS_ACS_BETA_FDF_NO_LONGER_SUPPORTED,

    "Файлы описания файла, созданные бета-версией IBM i Access Client Solutions, больше не поддерживаются.  Вы должны создать новый файл описания файла (.fdfx)."},
    {AcsMriKeys_acsdataxfermsg.IDS_PROTECTED_CELL,

    "Изменяемая ячейка защищена и, следовательно, доступна только для чтения."},
    {AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_SELECT_OR_WHERE_CLAUSE,

    "Предложение SELECT или WHERE неверно.  Проверьте синтаксис и внесите необходимые изменения."},
    {AcsMriKeys_acsdataxfermsg.IDS_RANGE_CONTAINS_MERGED_CELLS,

    "Указанный диапазон ячеек содержит объединенные ячейки."},
    {AcsMriKeys_acsdataxfermsg.IDS_COLNAME_TOO_LONG,

    "Длина имени столбца (%1$s) превышает максимально допустимую (%2$s)."},
    {AcsMriKeys_acsdataxfermsg.IDS_FILE_IS_SOURCE_FILE,

    "Файл $SYSNAME$ - это исходный файл."},
    {AcsMriKeys_acsdataxfermsg.IDS_FDF_COLUMNCOUNT_MISMATCH,

    "Количество выделенных столбцов не совпадает с количеством полей в файле описания файла клиента (.fdfx)."},
    {AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_COLUMNS_SELECTED,

    "Количество столбцов, выделенных в электронной таблице, превосходит количество столбцов в файле $SYSNAME$."},
    {AcsMriKeys_acsdataxfermsg.IDS_COL_NOT_FOUND,

    "Столбец, выделенный в электронной таблице, не найден в файле $SYSNAME$."},
    {AcsMriKeys_acsdataxfermsg.IDS_COLNAME_NOT_IN_FDF,

    "Имя столбца, выделенного в электронной таблице, отсутствует в файле описания файла клиента (.fdfx)."},
    {AcsMriKeys_acsdataxfermsg.IDS_NUMCOLS_DOES_NOT_MATCH,

    "Имена столбцов не были выбраны для передачи, и количество выделенных столбцов не совпадает с количеством столбцов в файле $SYSNAME."},
    {AcsMriKeys_acsdataxfermsg.IDS_OPEN_ACTIVE_SPREADSHEET_REQUEST_NOT_ALLOWED,

    "Открыть сохраненный запрос от активного приложения электронной таблицы невозможно."},
    {AcsMriKeys_acsdataxfermsg.IDS_TRANSLATE_FROM_NOT_VALID,

    "Данные передаются без использования файла описания файла клиента, при этом указана недопустимая кодировка.  Нажмите кнопку Сведения и укажите допустимую кодировку в поле Преобразовать из.  Затем повторите запрос на передачу."},
    {AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_ORIGIN,

    "Внутренняя ошибка: приложению Передача данных не удалось распознать отправитель запроса."},
    {AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_CRTOPT,

    "Внутренняя ошибка: приложению Передача данных не удалось распознать параметр 'Создать объект $SYSNAME$' в запросе."},
    {AcsMriKeys_acsdataxfermsg.IDS_ENTER_HOST_NAME,

    "Введите имя $SYSNAME$, где требуется создать файл базы данных. Введите имя системы или выберите ее в списке."},
    {AcsMriKeys_acsdataxfermsg.IDS_NATIVE_METHOD_FAILED,

    "Не удалось вызвать не Java метод (%1$s). Код возврата: %2$s. "},
    {AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_DEVICE,

    "Неподдерживаемое устройство (%1$s)"},
    {AcsMriKeys_acsdataxfermsg.IDS_DEVICE_NEED_ACTIVATION,

    "Текущее устройство не активировано.  Активировать его?"},
    {AcsMriKeys_acsdataxfermsg.IDS_NO_ASSOCIATED_ACTIVE_SPREADSHEET,

    "С устройством не связана какая-либо активная электронная таблица. "},
    {AcsMriKeys_acsdataxfermsg.IDS_EMPTY_ACTIVE_SPREADSHEET_SELECTION,

    "Выбрана пустая область активной электронной таблицы. "},
    {AcsMriKeys_acsdataxfermsg.IDS_ACTIVE_SPREADSHEET_WITH_PROTECTED_DATA,

    "Выбранная область активной электронной таблицы содержит защищенные данные. "},
    {AcsMriKeys_acsdataxfermsg.IDS_CANT_CHANGE_SPREADSHEET_NOW,

    "Активная электронная таблица не может быть закрыта или переименована, если в это время выполняется запрос на преобразование. Выполните или отмените запрос на преобразование и повторите операцию. "},
    {AcsMriKeys_acsdataxfermsg.IDS_EXCEL_APPLICATION_BUSY,

    "Невозможно выполнить запрос на преобразование данных, так как работа приложения Excel была прервана. Это может происходить, если Excel выполняет автоматическое сохранение электронной таблицы или если пользователь взаимодействует с Excel во время преобразования данных. Выключите функцию AutoRecover для электронной таблицы и повторите запрос. "},
    {AcsMriKeys_acsdataxfermsg.IDS_ACTIVE_SPREADSHEET_NOT_FOUND,

    "Активная электронная таблица не найдена"}

  };
}
