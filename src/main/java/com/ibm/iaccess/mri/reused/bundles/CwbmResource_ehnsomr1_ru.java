/*
 * Supplies Russian display text for spool-file and printer-output labels, attribute names, status
 * values and messages, as a java.util.ListResourceBundle keyed by the constants of
 * CwbMriKeys_ehnsomr1. ResourceBundle.getBundle picks this class for a Russian locale because of
 * the _ru suffix on the base bundle name, then calls getContents once to fill its lookup table.
 * Keys missing here are looked up in the parent bundles that getBundle chains in. Each text is
 * stored exactly as written, including trailing spaces.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_ru;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ehnsomr1;

import java.util.ListResourceBundle;

/**
 Russian resources about stuff in Spool Files.
 */
@Copyright_ru(
	 "Licensed Materials - Property of IBM\n"
	+"5733-XJ1\n"
	+"(C) Copyright IBM Corp. 2012, 2016.\n"
	+"All Rights Reserved.\n"
	+"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_ehnsomr1_ru extends ListResourceBundle
{
    /**
     * Rows of {key, text}. ListResourceBundle casts each key to String, so every key constant must
     * be a String, or loading fails with ClassCastException. A null key or text gives
     * NullPointerException. If two rows share a key, the later row wins, because rows are put into
     * a map in array order. Different keys may share the same text, as the many "Библиотека" rows
     * do. The "Sts" labels end in ": " and the space is part of the shown text. Each //$NON-NLS-1$
     * marker tells the Eclipse string-externalization check to ignore that line's literal.
     */
    private final Object[][] m_contents = 
    {
        { CwbMriKeys_ehnsomr1.SPLC_General, "Общие" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_PrinterQueue, "Принтер/Очередь" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_Copies, "Число копий" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_Pages, "Страницы" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_PageRange, "Диапазон страниц для печати" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_Forms, "Формы" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_Origin, "Сведения о создании" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_Layout, "Макет" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_PageSize, "Размер страницы" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_FrontMargin, "Отступ на лицевой стороне" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_BackMargin, "Отступ на обратной стороне" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_Overlay, "Перекрытие" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_FrontOverlayOffset, "Смещение перекрытия на лицевой стороне" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_BackOverlayOffset, "Смещение перекрытия на обратной стороне" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_Font, "Шрифт" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_CharacterIdentifier, "Символьный идентификатор" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_IGC, "IGC" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_Other, "Прочее" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_DeviceRequirements, "Требования к устройству" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_EdgeStitching, "Скрепление" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_UserDefined, "Пользовательский" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_SaddleStitching, "Скрепление посередине" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_SpooledFileName, "Имя файла вывода" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_JobName, "Задание" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserName, "Пользователь" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_JobNumber, "Номер задания" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_SpooledFileNumber, "Номер" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_OutputQueueName, "Очередь вывода" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_OutputQueueLibraryName, "Библиотека очереди вывода" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DeviceNames, "Принтер" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserSpecifiedData, "Пользовательские данные" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_Status, "Состояние" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_TotalPages, "Количество страниц в копии" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CurrentPage, "Текущая страница" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CopiesLeftToProduce, "Осталось копий" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FormType, "Тип формы" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_OutputPriority, "Приоритет в очереди вывода" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DateFileOpened, "Дата создания" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_TimeFileOpened, "Время создания" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DeviceType, "Тип устройства" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FileAvailable, "Вывод становится доступным" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_HoldFileBeforeWritten, "Блокировать вывод перед записью" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_SaveFileAfterWritten, "Сохранять после печати" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_StartingPage, "Начальная страница" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_EndingPage, "Конечная страница" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_LastPagePrinted, "Последняя напечатанная страница" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_RestartPrinting, "Возобновить печать" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_TotalCopies, "Всего копий" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_LinesPerInch, "Число строк на дюйм" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CharactersPerInch, "Число символов на дюйм" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DeviceFileName, "Файл устройства" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DeviceFileLibraryName, "Библиотека" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ProgramThatOpenedFileName, "Программа" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ProgramThatOpenedFileLibraryName, "Библиотека" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_AccountingCode, "Код учета ресурсов" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_RecordLength, "Длина записи" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_MaximumRecords, "Максимальное число записей" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PrinterDeviceType, "Тип принтера" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PrintFidelity, "Точность печати" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ReplaceUnprintableCharacters, "Заменять непечатаемые символы" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ReplacementCharacter, "Символ замещения" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PageLength, "Высота страницы" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PageWidth, "Ширина страницы" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_NumberOfSeparators, "Число разделительных страниц" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_OverflowLineNumber, "Переполнение номера строки" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsData, "Данные DBCS" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsExtensionCharacters, "Символы расширения DBCS" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsShiftOutShiftIn, "Пробелы вместо скобочных символов DBCS" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsCharacterRotation, "Поворот символов DBCS" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsCharactersPerInch, "Символов DBCS на дюйм" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_GraphicCharacterSet, "Набор графических символов" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CodePage, "Кодовая страница" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FormDefinitionName, "Определение формы" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FormDefinitionLibraryName, "Библиотека" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_SourceDrawer, "Исходный лоток" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PrinterFont, "Идентификатор шрифта" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PageRotation, "Поворот страницы" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_Justification, "Выравнивание" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PrintOnBothSides, "Печать на обеих сторонах" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FoldRecords, "Переносить записи" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ControlCharacter, "Управляющий символ" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_AlignForms, "Выравнивать страницу" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PrintQuality, "Качество печати" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FormFeed, "Подача бумаги" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PagesPerSide, "Страниц на стороне" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FrontOverlayName, "Перекрытие на лицевой стороне" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FrontOverlayLibraryName, "Библиотека" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FrontOverlayOffsetDown, "Вниз" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FrontOverlayOffsetAcross, "Поперек" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_BackOverlayName, "Перекрытие на обратной стороне" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_BackOverlayLibraryName, "Библиотека" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_BackOverlayOffsetDown, "Вниз" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_BackOverlayOffsetAcross, "Поперек" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UnitOfMeasure, "Единицы измерения" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PageDefinitionName, "Определение страницы" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PageDefinitionLibraryName, "Библиотека" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_LineSpacing, "Межстрочный интервал" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PointSize, "Размер в пунктах" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FrontMarginOffsetDown, "Вертикальное смещение" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FrontMarginOffsetAcross, "Горизонтальное смещение" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_BackMarginOffsetDown, "Вертикальное смещение" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_BackMarginOffsetAcross, "Горизонтальное смещение" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_MeasurementMethod, "Способ измерения" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CharacterSetName, "Набор символов шрифта" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CharacterSetLibraryName, "Библиотека" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CodePageName, "Кодовая страница" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CodePageLibraryName, "Библиотека" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CodedFontName, "Кодированный шрифт" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CodedFontLibraryName, "Библиотека" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsCodedFontName, "Кодированный шрифт DBCS" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsCodedFontLibraryName, "Библиотека" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserDefinedFile, "Пользовательский файл" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ReduceOutput, "Сокращать вывод" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_OutputBin, "Принимающий лоток" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CodedCharacterSetId, "CCSID" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserSpecifiedText, "Пользовательский текст для печати" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_SystemWhereCreated, "Система, в которой были созданы данные" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_NetworkIdWhereCreated, "Сеть, в которой создан вывод" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserWhoCreated, "Пользователь, создавший вывод" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_AdvancedFunctionPrintingResource, "Ресурс AFP" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DefineCharacters, "Определенные символы" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CharacterPerInchChanges, "Переменное число символов на дюйм" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_Transparency, "Прозрачность" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DoubleWideCharacters, "Символы двойной ширины" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsCharacterRotationCommands, "Повернутые символы DBCS" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_Extended3812Font, "Расширенный шрифт 3812" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FieldOutlining, "Выделение полей" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FinalFormText, "Окончательная форма текста" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_BarCode, "Штриховые коды" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DrawerChange, "Переменный лоток" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CharacterId, "Переменный ИД символа" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_LinesPerInchChanges, "Переменное число символов на дюйм" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_VariableFont, "Переменный шрифт" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_Highlight, "Выделение" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PageRotate, "Поворот" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_Subscript, "Нижний индекс" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_Superscript, "Верхний индекс" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_Graphics, "Графика" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ASCIITransparency, "Эмуляция принтера PC" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_IPDSTransparentData, "Прозрачные данные IPDS" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DateLastAccessed, "Дата последнего доступа" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PageCountEstimated, "Приблизительное число страниц" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FileSize, "Размер файла в байтах" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_AuxilliaryStoragePool, "Пул вспомогательной памяти" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CornerStapling, "Угол скрепления" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ReferenceEdge, "Базовый край" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ReferenceEdgeOffset, "Смещение от базового края" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_NumberOfStaples, "Число скрепок" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ReplacementFontResolution, "Разрешение шрифта замещения" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CodedFontPointSize, "Размер кодированного шрифта в пунктах." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FontCharacterSetPointSize, "Размер набора символов шрифта в пунктах" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsCodedFontPointSize, "Размер кодированного шрифта DBCS в пунктах" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ConstantBack, "Общее перекрытие на обороте" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_SaddleReferenceEdge, "Базовый край" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_SaddleNumberOfStaples, "Число скрепок" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_JobSystemName, "Система, в которой выполнялось задание, создавшее вывод" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Title, "Включить в список" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Inc_User, "Пользователь" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Inc_OutputQueue, "Очередь вывода" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Inc_FormType, "Тип формы" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Inc_UserData, "Пользовательские данные" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Inc_Status, "Состояние" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Inc_Device, "Принтер" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Inc_JobName, "Имя задания" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Sts_User, "Пользователь: " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Sts_OutputQueue, "Очередь вывода: " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Sts_FormType, "Тип формы: " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Sts_UserData, "Пользовательские данные: " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Sts_Status, "Состояние: " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Sts_Device, "Принтер: " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Sts_JobName, "Задание: " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Yes, "Да" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_No, "Нет" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_NotScheduledToPrintYet, "Еще не запланирован для печати" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Held, "Блокирован" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_MessageWaiting, "Ожидающее сообщение" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_StillBeingCreated, "Создается" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_ConvertingForAFPPrinter, "Преобразование для принтера AFP" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_SentToPrinter, "Направлен на принтер" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_WaitingToPrint, "Готов" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_PrintedAndKept, "Напечатан и сохранен" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Printing, "Печать" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_EndingPage, "Конечная страница" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_PageNumber, "Номер страницы" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_LibraryList, "Список библиотек" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_CurrentLibrary, "Текущая библиотека" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Library, "Библиотека" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_StartingPage, "Начальная страница" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_NextPage, "Следующая страница" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_LastPage, "Последняя страница" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Standard, "Стандартный" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_SystemValue, "Системное значение" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Name, "Имя" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_NotAssigned, "Не назначен" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_PageLimitExceeded, "Превышено предельное число страниц" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_BeingSent, "Передается" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_DeviceTypePrinter, "Принтер" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_DeviceTypeDiskette, "Дискета" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_DeviceTypeTape, "Лента" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_AFPDS, "AFPDS" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_AFPDSLineData, "Данные AFPDS и строковые" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_IPDS, "IPDS" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_LineData, "Строковые данные" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_SCS, "SCS" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_ASCIIData, "Данные ASCII" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_ContinuousForms, "Непрерывная" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_CutForms, "Отдельные листы (вручную)" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_AutoCutForms, "Отдельные листы (автоматически)" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_DeviceDefault, "По умолч. для устройства" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_EnvelopeDrawer, "Лоток для конвертов" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_FormDefinition, "Пользовательская форма" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Tumble, "Поворот" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Text, "Текст" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_None, "Нет" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Centimeters, "Сантиметры" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Inches, "Дюймы" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_RowsAndColumns, "Строки и столбцы" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_UnitOfMeasurement, "Значение единицы измерения" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_SingleSpaced, "С одинарным интервалом" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_DoubleSpaced, "С двойным интервалом" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_TripleSpaced, "С тройным интервалом" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_ControlCharacter, "Значение управляющего символа" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_RecordFormat, "Формат записи" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Automatic, "Автоматически" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_ComputerOutputReduction, "Сокращение вывода компьютера" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_QualifiedJob, "Имя задания" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_SameAsFront, "Как на лицевой" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_CharactersPerInch, "Значение числа символов на дюйм" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_FirstCharacterFormsControl, "Первый управляющий символ" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_FontCharacterSet, "Значение набора символов шрифта" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_OneHalfOfCharacterPerInch, "1/2 числа символов на дюйм" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_PrinterGroup, "Группа" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_FinishedPrinting, "Печать завершена" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_OneSpace, "1 интервал" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_NoSpace, "Без интервала" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_90Degrees, "90 градусов" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_180Degrees, "180 градусов" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_270Degrees, "270 градусов" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_One, "1" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Two, "2" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Four, "4" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Continuous2Forms, "Рулон 2" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_TopRight, "Верхний правый" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_TopLeft, "Верхний левый" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_BottomRight, "Нижний правый" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_BottomLeft, "Нижний левый" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_TopEdge, "Вверху" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Condensed, "20 на 3 дюйма" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Right, "Без пробела - открывающий, 2 пробела - закрывающий" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Absolute, "Абсолютный" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Content, "Содержимое" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Draft, "Черновая" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_NearLetterQuality, "Близкое к типографскому" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_FastDraft, "Быстрая черновая" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Immediate, "Немедленно" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_FileEnd, "После обработки файла" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_JobEnd, "После завершения задания" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_PrinterDefault, "По умолч. для принтера" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Font, "Идентификатор шрифта" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Job, "Значение, указанное в задании" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Priority, "Приоритет" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_NoMaximum, "Не ограничено" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_CurrentUser, "Текущий пользователь" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Names, "Имена" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_All, "Все" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_CurrentJob, "Текущее задание" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Printers, "Принтеры" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SUB_SFL_MSGWTG_INELIGIBLE, "Если состояние вывода на принтер отличается от состояния Ожидающее сообщение, то действие Ответить на сообщение выбрать нельзя." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SUB_SFL_NO_VIEWER, "Не найдена Программа просмотра AFP.  Убедитесь, что в системе установлен данный компонент System i Access." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SUB_SFL_VIEWER_MEMORY, "Для запуска программы просмотра AFP не хватает памяти." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SUB_SFL_OPEN_TITLE, "Открыть вывод принтера" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SUB_SFL_MENU_DESC, "Работа с выводом на принтер" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserDefinedObject, "Объект" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserDefinedObjectLib, "Библиотека" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserDefinedObjectType, "Тип объекта" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserDefinedData, "Данные" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_AFPCharacters, "Символы AFP" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DecimalFormat, "Десятичный формат" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_TableReferenceCharacter, "Символ ссылки на таблицу" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_IPDSPassThrough, "Сквозная печать IPDS" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserDefinedOptions, "Параметр" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserResourceLibrary, "Библиотека пользовательских ресурсов" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_StapleOffsets, "Смещение скрепок" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_BottomEdge, "Внизу" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_RightEdge, "Правый" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_LeftEdge, "По левому краю" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Inline, "Поток данных файла" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_InlineD, "Поток данных / По умолчанию для устройства" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_JobLibraryList, "Список библиотек задания" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Search, "Поиск" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_File, "Значение для файла" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_DataArea, "Область данных" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_DataQueue, "Очередь данных" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_FileObject, "Файл" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_PSFConfiguration, "Объект настройки PSF" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_UserIndex, "Пользовательский индекс" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_UserQueue, "Пользовательская очередь" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_UserSpace, "Пользовательское пространство" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_240, "240" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_300, "300" }, //$NON-NLS-1$
    };
	
    /**
     * ListResourceBundle calls this the first time a key is looked up or the keys are listed, and
     * copies the rows into its own map. Later lookups use that map, so changes made to the array
     * after that point are not seen.
     */
    @Override
    public Object[][] getContents()
    {
        // The array is returned as is, with no copy, so whatever the caller does to it changes the
        // data this bundle holds.
        return m_contents;
    }
}
