/*
 * Supplies Arabic display text, keyed by message code, as a ListResourceBundle whose lookup table
 * is built once, when the class is initialized. Keys and translated strings are written as one
 * flat array that alternates key, value, key, value. A static block folds that array into the
 * two-column rows ListResourceBundle expects, and getContents returns those rows. Field
 * initializers and the static block run in textual order during class initialization, so the null
 * assignment runs first, then the flat list, then the pairing. Every instance shares the one
 * static table, and nothing changes it after initialization.
 */
package com.ibm.eNetwork.msgs;

import java.util.ListResourceBundle;

/**
 * The class name follows the ResourceBundle naming convention of a base name plus a language
 * suffix. ResourceBundle.getBundle can therefore load this class for an Arabic locale under the
 * base name com.ibm.eNetwork.msgs.acshod. As a ListResourceBundle subclass, it only has to supply
 * getContents. Key lookup, the key set and the fallback to a parent bundle are handled by the
 * inherited code. That inherited code reads the rows returned by getContents the first time a key
 * is requested and builds its own lookup map from them.
 */
public class acshod_ar extends ListResourceBundle {

	/**
	 * The two-column table handed back by getContents: each row is a two-element Object array
	 * holding a key String at index 0 and its display String at index 1. The null written here is
	 * overwritten by the static block at the end of the class. That ordering matters: if the
	 * static block were moved above this declaration, this initializer would run after it and
	 * reset the field to null. getContents would then return null to ListResourceBundle, and the
	 * first lookup would fail.
	 */
	private static Object[][]	resources	= null;

	/**
	 * Public no-argument constructor. ResourceBundle.getBundle creates class-based bundles by
	 * reflection, and that requires a public no-argument constructor. No per-instance state is set
	 * up here, because the whole table is static and is ready before any instance can be created.
	 */
	public acshod_ar() {
		// Delegates to ListResourceBundle's constructor. That constructor takes no arguments, and
		// the parent bundle is linked later by the bundle-loading machinery rather than here.
		super();
	}

	/**
	 * getContents is declared protected and abstract in ListResourceBundle. Overriding it with
	 * public access is allowed, because an override may widen visibility. The inherited lookup
	 * code calls this method when it first needs to build its key map, and it expects every row to
	 * be a key, value pair with a String key.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static table itself, not a copy, so every instance and every call
		// gets the same row arrays. The table is never null here: class initialization, including
		// the static block, finishes before any constructor can run. ListResourceBundle rejects a
		// null key or value in any row with a NullPointerException while building its map. A key
		// that appears twice keeps only the later row's value.
		return resources;
	}

	/**
	 * Flat source list that alternates a key String at each even index with its display String at
	 * the following odd index. For example, index 0 holds ACS0010 and index 1 holds its message,
	 * and those two become row 0 of the table. The pairing loop does no checking, so adding a key
	 * without its value, or dropping one element, shifts every later pair by one: keys become
	 * values and values become keys from that point on. Entry order has no effect on lookup,
	 * because ListResourceBundle hashes the keys. Some values carry placeholder tokens such as %1
	 * through %4, or $1 and $2, along with embedded newline sequences. This class substitutes
	 * nothing into them; the text is returned as written. The leading empty-string concatenations
	 * and the String constructor calls do not change any text, only which String object is stored.
	 */
	private static final Object[] resourcesTemp = { "ACS0010", new String("%1\n"
			+ "اسم الملف هذا ليس بملف المواصفات الصحيح. هل تريد تحديد آخر؟"), "ACS0020", new String(
			"" + "قمت بطلب لاغلاق جلسة العمل هذه.  هل تريد حفظ التوصيف الحالي؟"), "ACS0021",
			new String("" + "سيتم تغيير ملف المواصفات وينتهي الاتصال بجلسة العمل الحالية اذا تم الاستمرار.  هل أنت متأكد؟"),
			"ACS0022", new String("" + "هذا سيؤدي الى انهاء جلسة العمل."), "ACS0023", new String(""
					+ "هذا سيؤدي الى انهاء كل جلسات العمل."), "ACS0100", new String("" + "هل أنت متأكد من أنك تريد حذف جلسات توصيف %1 هذه؟"),
			"ACS0101", new String("" + "تم تغيير هذا الملف.  هل تريد حفظ التغييرات؟"), "ACS0161",
			new String(
					"" + "واحدة أو أكثر من جلسات العمل الفعالة ليس لها ملف مواصفات خاص بها.  اذا كنت قد قمت بتكوين جلسة عمل جديدة، اذهب الى هذه الجلسة وحدد ملف->حفظ."),
			"KEY_3270_DISPLAY_NAME", new String("" + "شاشة العرض 3270"), "KEY_3270_PRINTER_NAME",
			new String("" + "وحدة الطباعة 3270"), "KEY_5250_DISPLAY_NAME", new String("" + "شاشة العرض 5250"),
			"KEY_5250_PRINTER_NAME", new String("" + "وحدة الطباعة 5250"), "KEY_ACTIVE_SESSIONS_HELP",
			new String("" + "لعرض جلسات العمل الفعالة"), "KEY_ADD_SELECTED_FILE_AS_ENTRY", new String("" + "اضافة الملف المحدد كادخال"),
			"KEY_ALARM", new String("" + "تنبيه"), "KEY_ALARM_OFF_HELP", new String("" + "لا يتم اصدار تنبيه صوتي"), "KEY_ALARM_ON_HELP",
			new String("" + "اصدار تنبيه صوتي"), "KEY_ALL_FILE_EXTENSIONS", new String("" + "كل لاحقات الملفات"), "KEY_ALL_FILE_EXTENSIONS_HELP",
			new String("" + "بحث كل لاحقات الملفات للتعرف على ملفات مواصفات جلسة العمل الصحيحة"), "KEY_ALWAYS", new String("" + "دائما"),
			"KEY_APPEARANCE", new String("" + "المظهر العام"), "KEY_ARRANGE_BY_DATE", new String("" + "طبقا للتاريخ"), "KEY_ATTACH_AS_TAB",
			new String("" + "الحاق كعلامة تبويب"), "KEY_AUTO_CONNECT_HELP", new String("" + "اتاحة أو الغاء اتاحة الوصلات الآلية"), "KEY_AUTO_SIZE",
			new String("" + "تحديد آلي للحجم"), "KEY_AUTOCOPY", new String("" + "نسخ آلي "), "KEY_AUTOCOPY_HELP", new String(
					"" + "نسخ النص الذي تم تعليمه آليا الى المسودة "), "KEY_AUTOMATIC_PAGE_ORIENTATION", new String("" + "تحديد آلي لاتجاه الصفحة"),
			"KEY_AUTOMATIC_RESIZE", new String("" + "تغيير الحجم آليا"), "KEY_AUTOMATIC_RESIZE_NO", new String(
					"" + "عدم تغيير حجم النافذة لملائمة تغييرات حجم مساحة الشاشة"), "KEY_AUTOMATIC_RESIZE_YES", new String(
					"" + "تغيير حجم النافذة آليا لملائمة تغييرات حجم مساحة الشاشة"), "KEY_AVOID_DUPLICATES_START_INDEX", new String(
					"" + "بدء الفهرس لوحدات العمل الأخرى "), "KEY_BATCH", new String("" + "دفعي"), "KEY_BATCH_SUPPORT_HELP", new String(
					"" + "تضمين جلسات عمل متعددة مع كشف بجلسات العمل التي تم توصيفها"), "KEY_BCHWS_CONVERT_ERROR1", new String(
					"" + "لا يمكن تحويل WS الى HOD - الملف غير موجود"), "KEY_BCHWS_CONVERT_ERROR2", new String(
					"" + "لا يمكن تحويل WS الى HOD - خطأ في الصيغة بملف WS"), "KEY_BCHWS_CONVERT_MSG", new String(
					"" + "جاري تحويل وحد أو أكثر من ملفات BCH.\n" + "برجاء تحديد طريقة الأداء لمعالجة ملفات مواصفات WS في ملفات BCH."),
			"KEY_BCHWS_CONVERT_NONE", new String("" + "عدم التحويل"), "KEY_BCHWS_CONVERT_ORIGINAL", new String(
					"" + "التحويل الى ملف مواصفات HOD والحفظ في الدليل الأصلي"), "KEY_BCHWS_CONVERT_SM", new String(
					"" + "التحويل الى ملف مواصفات HOD والحفظ في دليل Session Manager"), "KEY_BCHWS_NO_PROFILE_FOUND", new String(
					"" + "لا توجد ملفات مواصفات تم حفظها لجلسة العمل $1 على $2"), "KEY_BEST_FIT", new String(
					"" + "أفضل ملائمة"), "KEY_BINARY_FILES", new String(
					"" + "الملفات الثنائية (*.der، *.cer، *.crt)"), "KEY_BOX_STYLE", new String(
					"" + "نمط المربع"), "KEY_BOX_STYLE_HELP", new String(
					"" + "رسم مربع عادي على أنه مستطيل تم تشذيبه."), "KEY_BROWSE_FOR_NEW_SOUND", new String(
					"" + "الاستعراض لايجاد صوت جديد"), "KEY_CAPTURE_VIEW", new String(
					"" + "التقاط صورة مشاهدة"), "KEY_CHANGE_DIRECTORY", new String("" + "تغيير الدليل..."), "KEY_CHANGE_DIRECTORY_HELP",
			new String(
					"" + "لتغيير الدليل الذي يتم استخدامه من خلال كشف جلسات العمل التي تم توصيفها"),
			"KEY_CHANGE_DIRECTORY_TITLE", new String("" + "تغيير الدليل"), "KEY_CHARACTER_ADVANCE", new String(
					"" + "تقدم الحرف"), "KEY_CHARACTER_ADVANCE_HELP", new String(
					"" + "تقدم الحرف"), "KEY_CHARACTER_BACKSPACE", new String(
					"" + "رجوع الحرف للخلف"), "KEY_CHARACTER_BACKSPACE_HELP", new String(
					"" + "رجوع الحرف للخلف"), "KEY_CHARACTER_VALIDATION", new String(
					"" + "التحقق من صلاحية حروف الادخال"),
			"KEY_CHARACTER_VALIDATION_FAILURE", new String("" + "حرف استبدال SBCS "), "KEY_CHARACTER_VALIDATION_DBCS", new String(
					"" + "حرف استبدال DBCS"), "KEY_CLICKER", new String("" + "القائمة بالضغط"), "KEY_CLICKER_HELP", new String(
					"" + "الصوت الذي ينشأ عند ادخال الحروف"),
			"KEY_CLIENT_AUTHENTICATION", new String("" + "توثيق الوحدة التابعة"),
			"KEY_COLUMN_SEPARATOR_HELP", new String(
					"" + "يحدد ما اذا كان يتم عرض فواصل العمود كخطوط رأسية أو نقاط أو لا شيء على الاطلاق"), "KEY_COMBINING_ACUTE_ACCENT", new String(
					"" + "دمج النبرة الحادة"), "KEY_COMBINING_DOT_BELOW", new String(
					"" + "دمج نقطة أسفل "), "KEY_COMBINING_GRAVE_ACCENT", new String(
					"" + "دمج نبرة الاطالة"), "KEY_COMBINING_HOOK_ABOVE", new String(
					"" + "دمج موضع اضافة بأعلى "), "KEY_COMBINING_TILDE", new String(
					"" + "دمج علامة التلدة "), "KEY_COMMAND_BUTTONS", new String("" + "مفاتيح الأمر"), "KEY_COMMAND_BUTTONS_HELP",
			new String("" + "عرض مفاتيح الأمر"), "KEY_CONFIGURE", new String(
					"" + "توصيف..."), "KEY_CONFIGURE_COMMUNICATION_OPTIONS", new String(
					"" + "توصيف اختيارات الاتصال"), "KEY_CONFIRM_FILE_DELETE", new String(
					"" + "تأكيد حذف الملف"), "KEY_CONFIRM_FILE_REPLACE", new String(
					"" + "تأكيد استبدال الملف"), "KEY_CONFIRM_FILE_REPLACE_MSG1", new String(
					"" + "هذه الحافظة تتضمن الملف بالاسم '%1' بالفعل."), "KEY_CONFIRM_FILE_REPLACE_MSG2", new String(
					"" + "هل تريد استبدال الملف الموجود \n" + "\n" + "        %1 بايت\n"
							+ "        تاريخ التعديل: %2\n" + "\n" + "بهذا؟\n" + "\n"
							+ "        %3 بايت\n" + "        تاريخ التعديل: %4"), "KEY_CONFIRM_FILE_REPLACE_MSG3", new String(
					"" + "يتم تنفيذ عملية تحويل الملف %1. هل تريد اعادة تكوين ملف %2 الذي تم تنسيقه الى HOD الحالي \n" + "\n"
							+ "%3\n" + "\n" + "من الملف الذي تم استقباله هذا؟ \n" + "\n" + "%4"),
			"KEY_CONFIRM_MULTIPLE_FILE_DELETE", new String("" + "تأكيد حذف الملف المتعدد"), "KEY_CONFIRM_ON_EXIT_ALL", new String(
					"" + "تأكيد عند الخروج من الكل"), "KEY_CONFIRM_ON_EXIT_SESSION", new String(
					"" + "تأكيد عند الخروج من جلسة العمل"), "KEY_CONNECTION_IS_SECURE", new String(
					"" + "الوصلة مؤمنة."), "KEY_CONSOLE_BAR", new String("" + "خط شاشة التحكم الرئيسية"),
			"KEY_CONSOLE_BAR_HELP", new String("" + "عرض أو اخفاء خط شاشة التحكم الرئيسية"),
			"KEY_CONSOLE_BAR_UNAVAILABLE", new String("" + "خط الأدوات لشاشة التحكم الرئيسية غير متاح"), "KEY_CONVERT",
			new String("" + "تحويل"), "KEY_CONVERT_INPUT_DIRECTORY", new String("" + "دليل المدخلات:"), "KEY_CONVERT_MACRO", new String(
					"" + "تحويل أمر مركب..."), "KEY_CONVERT_MACRO_HELP", new String(
					"" + "تحويل ملفات الأوامر المركبة للاتصالات الشخصية الى نسق XML"),
			"KEY_CONVERT_MACRO_TITLE", new String("" + "تحويل أمر مركب"), "KEY_CONVERT_OUTPUT_DIRECTORY", new String(
					"" + "دليل المخرجات:"), "KEY_CONVERT_RESULTS", new String(
					"" + "تمت عملية التحيل لعدد %1 من ملفات الأمر المركب.\n" + "\n"
							+ "تم نسخ %2 من السطور كتعقيب لأنه لم يمكن تحويلها."),
			"KEY_COPY_AS_IMAGE", new String("" + "نسخ كصورة "), "KEY_COPY_AS_IMAGE_HELP", new String(
					"" + "نسخ المساحة التي تم تعليمها كصورة نقطية في المسودة "), "KEY_COPY_SINGLE_FILE", new String(
					"" + "%1 - نسخ (%2)%3"), "KEY_CROSSHAIR", new String("" + "مؤشر تركيز"), "KEY_CURSOR_BLINK", new String(
					"" + "وميض المؤشر"), "KEY_CUSTOMIZE_MENUBAR", new String(
					"" + "تهيئة خط القائمة..."), "KEY_CUSTOMIZE_MENUBAR_HELP", new String(
					"" + "وظيفة لازالة البنود من خط قائمة جلسة معينة."), "KEY_DATA_TRANSFER_DIRECTORY", new String(
					"" + "دليل Data Transfer"), "KEY_DATA_TRANSFER_FROM", new String(
					"" + "نقل البيانات من IBM i..."), "KEY_DATA_TRANSFER_TO", new String(
					"" + "نقل البيانات الى IBM i..."), "KEY_DATA_TRANSFER_USER_DIRECTORY",
			new String("" + "حدد دليل الى Data Transfer"), "KEY_DATA_TRANSFER_TO_HOST", new String(
					"" + "الى IBM i"), "KEY_DATA_TRANSFER_FROM_HOST",
			new String("" + "من IBM i"), "KEY_DATE_MODIFIED", new String("" + "تاريخ التعديل"),
			"KEY_DEFAULT_DIRECTORY", new String("" + "الدليل المفترض"), "KEY_DEFAULT_DIRECTORY_HELP",
			new String(
					"" + "التغيير الى الدليل المفترض الذي يتم استخدامه من خلال كشف جلسات العمل التي تم توصيفها"),
			"KEY_DELETE_VIEW", new String("" + "حذف مشاهدة"), "KEY_DIRECTORY_DOES_NOT_EXIST", new String(
					"" + "الدليل غير موجود:\n" + "%1"), "KEY_DISPLAY_COMPOSED_MODE", new String("" + "نمط عرض ما تم تكوينه"),
			"KEY_DISPLAY_COMPOSED_MODE_HELP", new String(
					"" + "عرض أنماط العرض المدعمة"), "KEY_DISPLAY_NAME", new String("" + "عرض"),
			"KEY_DISPLAY_SESSIONS", new String("" + "عرض جلسات العمل"), "KEY_DISPLAY_SESSIONS_HELP", new String(
					"" + "تضمين جلسات العمل في كشف جلسات العمل التي تم توصيفها"),
			"KEY_DO_NOT_SPLIT_WORDS", new String("" + "عدم تقسيم الكلمات أثناء الالتفاف"), "KEY_DO_NOT_SPLIT_WORDS_DESC",
			new String(
					"" + "قم بتعليم هذا اذا كنت تريد تقسيم الكلمات عند لصق مجال أو التفاف السطر"),
			"KEY_DOT", new String("" + "نقطة"), "KEY_EMAIL_FILES", new String(
					"" + "ملفات البريد الالكتروني (*.arm، *.cer، *.crt)"), "KEY_EMULATOR", new String(
					"" + "برنامج محاكاة"), "KEY_ENABLE_DBCS_IN_UNICODE_FIELD", new String(
					"" + "اتاحة مجالات DBCS بنمط أحادي الكود"), "KEY_ENABLE_DBCS_IN_UNICODE_FIELD_N",
			new String(
					"" + "عدم اتاحة حروف DBCS في المجالات أحادية الكود بمساحة عرض SBCS"), "KEY_ENABLE_DBCS_IN_UNICODE_FIELD_Y",
			new String(
					"" + "اتاحة حروف DBCS في المجالات أحادية الكود بمساحة عرض SBCS"), "KEY_ENABLE_TRACE_FACILITY", new String(
					"" + "اتاحة وظيفة التتبع التفصيلية لبرنامج المحاكاة "), "KEY_EXIT_ALL", new String(
					"" + "خروج من الكل"), "KEY_EXIT_ALL_HELP", new String(
					"" + "اغلاق كل جلسات العمل"), "KEY_EXIT_BEHAVIOR", new String(
					"" + "خروج..."), "KEY_EXIT_BEHAVIOR_HELP", new String(
					"" + "ادارة طريقة التصرف للخروج من جلسة العمل"), "KEY_EXIT_HELP", new String(
					"" + "اغلاق جلسة العمل الحالية"), "KEY_EXIT_ON_START", new String(
					"" + "خروج عند البدء"), "KEY_EXIT_ON_START_HELP", new String(
					"" + "الخروج من ادارة جلسة العمل بعد بدء الجلسة"), "KEY_EXIT_OPTIONS",
			new String("" + "اختيارات الخروج"), "KEY_EXPAND_TRIM_DURING_DRAG", new String(
					"" + "تكبير المستطيل الذي تم تشذيبه أثناء السحب"),
			"KEY_EXPAND_TRIM_DURING_DRAG_HELP", new String(
					"" + "قم بتعليم هذا اذا كنت تريد ترحيل المستطيل الذي تم تشذيبه الى حدود الحروف أثناء السحب"),
			"KEY_FIELD_EXIT_ENTER", new String("" + "الخروج من المجال + Enter"),
			"KEY_FILE_FILTER_ALL_PROFILE_FILES", new String(
					"" + "ملفات مواصفات WS (*.ws، *.hod)، ملفات دفعية (*.bch،  *.bchx)"),
			"KEY_FILE_FILTER_ALL_SUPPORTED_PCOM", new String("" + "كل ملفات المنتج (*.ws، *.bch، *.kmp، *.pmp،  *.bar)"),
			"KEY_FILE_FILTER_BATCH_FILES", new String("" + "ملفات دفعية (*.bch)"), "KEY_FILE_FILTER_BATCHX_FILES", new String(
					"" + "ملفات دفعية (*.bchx)"), "KEY_FILE_FILTER_BOTH_BATCH_FILES", new String(
					"" + "ملفات دفعية (*.bch، *.bchx)"), "KEY_FILE_FILTER_BOTH_HOD_FILES", new String(
					"" + "ملفات مواصفات WS (*.hod)، ملفات دفعية (*.bchx)"), "KEY_FILE_FILTER_BOTH_PCOM_FILES",
			new String(
					"" + "ملفات مواصفات WS (*.ws)، ملفات دفعية (*.bch)"), "KEY_FILE_FILTER_BOTH_WS_FILES", new String(
					"" + "ملفات مواصفات WS (*.ws، *.hod)"), "KEY_FILE_FILTER_EXE_FILES", new String(
					"" + "البرامج (*.exe)"), "KEY_FILE_FILTER_GTT_FILES", new String(
					"" + "جدول ترجمة Glyph بالاحقة (*.gtt)"), "KEY_FILE_FILTER_HOD_FILES", new String(
					"" + "ملفات مواصفات WS (*.hod)"), "KEY_FILE_FILTER_MACRO_FILES", new String(
					"" + "ملفات الأوامر المركبة (*.mac)"), "KEY_FILE_FILTER_SOUND_FILES", new String(
					"" + "ملفات صوتية (*.wav)"), "KEY_FILE_FILTER_WS_FILES", new String(
					"" + "ملفات مواصفات WS (*.ws)"), "KEY_FILENAME_NOT_VALID", new String(
					"" + "%1\n" + "اسم الملف هذه غير صحيح."), "KEY_FILES_TO_MIGRATE", new String(
					"" + "الملفات التي سيتم انتقالها"), "KEY_FOLLOW_CURSOR", new String(
					"" + "اتباع المؤشر"), "KEY_FOLLOW_CURSOR_OFF_HELP", new String(
					"" + "سطر القاعدة لا يتبع مؤشر النص؛ ويبقى ثابتا في الموضع الذي تم تكوينه به"),
			"KEY_FOLLOW_CURSOR_ON_HELP", new String(
					"" + "سطر القاعدة يتبع مؤشر النص، بحيث يكون متلازما معه دائما"), "KEY_FONT", new String(
					"" + "طاقم طباعة..."), "KEY_FONT_HELP", new String(
					"" + "تحديد أطقم الطباعة واختيارات طاقم الطباعة"), "KEY_FONT_SCALING", new String(
					"" + "مقياس طاقم الطباعة"), "KEY_FONT_SCALING_N_DESC", new String(
					"" + "لا يجب استخدام مقياس طاقم الطباعة في الوحدة الطرفية للنظام الرئيسي"),
			"KEY_FONT_SCALING_Y_DESC", new String(
					"" + "استخدام مقياس طاقم الطباعة في الوحدة الطرفية للنظام الرئيسي"), "KEY_FORCE_LEADING", new String(
					"" + "فرض بادئة +/-"), "KEY_FORCE_LEADING_HELP", new String(
					"" + "فرض علامة +/- بحيث تكون في بداية المجالات الرقمية ذات اشارة "),
			"KEY_FULL_SCREEN_MODE", new String("" + "عدم عرض خط العنوان عند التكبير"), "KEY_FULLY_WRAP", new String(
					"" + "التفاف حول حدود السطر"), "KEY_FULLY_WRAP_DESC", new String(
					"" + "يجب تعليمه اذا كنت تريد الالحاق عند حدود السطر عند الالحاق بالتفاف السطر"),
			"KEY_GENERAL_PREFERENCES_TITLE", new String("" + "تفضيلات عامة"), "KEY_GENERATE", new String(
					"" + "انشاء..."), "KEY_GENERATE_WORKSTATION_ID", new String(
					"" + "انشاء كود وحدة العمل"), "KEY_GENERATE_ADD_PREFIX", new String(
					"" + "اضافة بادئة لتحديد شاشة عرض أو وحدة طباعة"), "KEY_GENERATE_AVOID_DUP_MULTIPLE", new String(
					"" + "تجنب الأسماء المكررة مع محطات العمل الأخرى"), "KEY_GENERATE_AVOID_DUP_SINGLE",
			new String(
					"" + "تجنب الأسماء المكررة في محطة العمل هذه"), "KEY_GENERATE_SPECIFY_ID",
			new String("" + "حدد كود محطة العمل"), "KEY_GENERATE_USE_COMPUTER_NAME", new String(
					"" + "استخدام اسم الحاسب"), "KEY_GENERATE_USE_USER_NAME", new String(
					"" + "استخدم اسم المستخدم"), "KEY_GLOBAL_SOUND_SETTINGS", new String(
					"" + "محددات الصوت الشاملة"), "KEY_HELP_CONTENTS",
			new String("" + "محتويات المساعدة"), "KEY_HEX_MODE", new String(
					"" + "النمط السداسي عشر"), "KEY_HEX_MODE_HELP", new String(
					"" + "اتاحة النمط السداسي عشر لادخال الأكواد السداسية عشر من خلال استخدامات المفاتيح التالية"),
			"KEY_HIDDEN", new String("" + "اخفاء"), "KEY_HIDDEN_HELP", new String(
					"" + "تضمين ملفات المواصفات لجلسة عمل مخفية في كشف جلسات العمل التي تم توصيفها"),
			"KEY_HIDE_SESSION", new String("" + "اخفاء جلسة العمل"), "KEY_HKSCS_EXTENDED_LANG", new String(
					"" + "هونج كونج الممتدة (صينية تقليدية)"), "KEY_HKSCS_LANG", new String(
					"" + "هونج كونج (صينية تقليدية HKSCS)"), "KEY_HORIZONTAL", new String(
					"" + "أفقي"), "KEY_HOST_COLON", new String(
					"" + "النظام الرئيسي:"), "KEY_HOST_NAME_COLON", new String(
					"" + "اسم النظام الرئيسي المضيف:"),
			"KEY_HOST_RESOLVE", new String("" + "تم حل %1 الى %2/%3 (%4)"), "KEY_HPT", new String(
					"" + "تحويل طباعة النظام الرئيسي"), "KEY_IMPEXP_IMPORT_BUTTON_HELP", new String(
					"" + "استقبال ملفات المواصفات في كشف جلسات العمل التي تم توصيفها"),
			"KEY_IMPORT_PROFILE", new String("" + "استقبال ملف مواصفات"), "KEY_INVALID_SESSION_DEFAULT_PROFILE",
			new String(
					"" + "يوجد ملف بيانات تعريف مفترض غير صحيح.\n"
							+ "لا يمكن فتح هذا الملف أو لا يمكن التعرف على المحتويات الخاصة به.\n" + "يجب أن تقوم بحذف أو اعادة تكوين هذا الملف. "),
			"KEY_INVALID_SESSION_PROFILE", new String("" + "ملف مواصفات غير صحيح لجلسة العمل"), "KEY_INVALID_SESSION_PROFILE_MSG",
			new String(
					"" + "لا يمكن بدء أي جلسات عمل لأن ملف مواصفات جلسة العمل غير صحيح:\n"
							+ "%1"),
			"KEY_ISSUER_NOT_FOUND", new String("" + "لا يمكن ايجاد القائم باصدار هذا الشهادة."),
			"KEY_JAPAN_LATIN_EXTENDED", new String(
					"" + "اليابانية (Latin Unicode Extended)"), "KEY_JAPAN_LATIN_EXTENDED_JIS2004",
			new String(
					"" + "اليابانية (Latin Unicode Extended؛ JIS2004)"), "KEY_JUMP_NEXT", new String(
					"" + "انتقال الى التالي"), "KEY_JUMP_PREVIOUS", new String(
					"" + "الانتقال الى السابق"), "KEY_JUMP_PREVIOUS_HELP", new String(
					"" + "الانتقال الى جلسة العمل السابقة"), "KEY_JUMP_TO_SESSION", new String(
					"" + "الانتقال الى الجلسة %1"), "KEY_KEYBOARD_FILES", new String(
					"" + "ملفات لوحة المفاتيح (*.kmp)"), "KEY_KEYBOARD_MAP_INVALID", new String(
					"" + "%1\n" + "ملف مخطط لوحة المفاتيح ليس بالصيغة الصحيحة. سيتم التحول الى المفترضات."),
			"KEY_KEYBOARD_SEQUENCE_CHECKING", new String("" + "فحص تسلسل لوحة المفاتيح"), "KEY_LAO_LANG",
			new String("" + "لاو"), "KEY_LAO_KEYBOARD", new String("" + "لوحة مفاتيح فيتنامية"), "KEY_LAO_KEYBOARD_REMAP", new String(
					"" + "لوحة مفاتيح فيتنامية"), "KEY_LARGE_ICONS", new String("" + "opcontb.bmp"),
			"KEY_LAST_EXIT_VIEW", new String("" + "مشاهدة آخر-خروج"), "KEY_LINE", new String(
					"" + "الخط"), "KEY_LINE_WRAP_STYLE", new String("" + "نمط التفاف السطر"), "KEY_LINE_WRAP_STYLE_HELP",
			new String(
					"" + "حدد النص ذو المستطيل المصمت الذي تم تشذيبه والذي يتم التفافه عند حدود السطر"),
			"KEY_LIST_FOR_MULTIPLE_SESSIONS", new String(
					"" + "تحديد ملفات مواصفات وحدة العمل أو الأوامر"), "KEY_LOGGING_LEVEL", new String(
					"" + "مستوى التسجيل"), "KEY_LONG_SESSION_ID", new String(
					"" + "كود تعريف جلسة العمل المفصل"), "KEY_MAIN_MENU", new String(
					"" + "قائمة الوحدة الطرفية"), "KEY_MENU", new String("" + "قائمة"),
			"KEY_MENU_EXIT", new String("" + "خروج"), "KEY_MENU_GENERAL", new String(
					"" + "عام..."), "KEY_MENU_GENERAL_HELP", new String(
					"" + "ادارة تفضيلات برنامج المحاكاة العامة "), "KEY_MENU_HELP", new String(
					"" + "عرض أو اخفاء خط القائمة"), "KEY_MENU_LEVEL", new String(
					"" + "مستوى القائمة %1:"), "KEY_MENUBAR_CUSTOMIZATION_UTILITY", new String(
					"" + "وظيفة تهيئة خط القائمة"), "KEY_MENUBAR_HAS_BEEN_CHANGED",
			new String("" + "تم تغيير القائمة.  هل تريد حفظ التغييرات؟"), "KEY_MENUBAR_OPEN_HELP",
			new String(
					"" + "حدد ملف مواصفات الجلسة للتهيئة"), "KEY_MENUBAR_SAVE_HELP", new String(
					"" + "قم بحفظ عمليات تهيئة خط القائمة الى ملف مواصفات الجلسة الحالية"),
			"KEY_MENUBAR_SAVEAS_HELP", new String(
					"" + "قم بحفظ عمليات تهيئة خط القائمة الى ملف مواصفات جلسة جديد"),
			"KEY_MENUBAR_TOOLBAR_MENU", new String(
					"" + "الغاء اتاحة قائمة خط الأدوات المنبثقة "), "KEY_MIGRATION_BATCH_NO_CONVERT_WS", new String(
					"" + "لا توجد ملفات مواصفات وحدة عمل مشار اليها في الملف الدفعي هذا تم تحويلها كما هو موضح بواسطة اختيار المستخدم."),
			"KEY_MIGRATION_BATCH_UNKNOWN", new String(
					"" + "صيغة لا يمكن التعرف عليها بالسطر %1: %2"), "KEY_MIGRATION_COLLISION",
			new String(
					"" + "حدث تعارض في الملف أثناء التحويل وقام المستخدم باختيار الاحتفاظ بالملف الذي تم الخروج منه بالفعل."),
			"KEY_MIGRATION_COMPLETE", new String("" + "اتمام الانتقال"), "KEY_MIGRATION_CORRUPT_BATCH", new String(
					"" + "لا يعد هذا ملف دفعي صحيح (متعدد الجلسات)."), "KEY_MIGRATION_CORRUPT_KEYBOARD", new String(
					"" + "لا يعد هذا ملف لوحة مفاتيح صحيح."), "KEY_MIGRATION_CORRUPT_POPPAD", new String(
					"" + "لا يعد هذا ملف Poppad صحيح."), "KEY_MIGRATION_CORRUPT_TOOLBAR",
			new String(
					"" + "لا يعد هذا ملف خط أدوات صحيح."), "KEY_MIGRATION_CORRUPT_WS", new String(
					"" + "لا يعد هذا ملف مواصفات وحدة عمل صحيح."), "KEY_MIGRATION_FILES", new String(
					"" + "ملفات تم تطوير نسختها"), "KEY_MIGRATION_INFORMATION", new String(
					"" + "معلومات"), "KEY_MIGRATION_INVALID",
			new String("" + "تم تخطي البند: لا يتم دعم الوظيفة '%1' لعملية التحويل"), "KEY_MIGRATION_LEGEND",
			new String("" + "وسيلة الايضاح: %1"), "KEY_MIGRATION_MACRO", new String(
					"" + "تم اكتشاف أمر مركب لكن لا يمكن تحويل الأوامر المركبة آليا. برجاء استخدام وظيفة تحويل الأمر المركب."),
			"KEY_MIGRATION_NOT_EXIST", new String(
					"" + "تم تخطي البند: تم تحديد خاصية الجلسة لمكان الملف هذا، لكنها غير موجودة"), "KEY_MIGRATION_ORIGINAL",
			new String("" + "الملف الأصلي: %1"), "KEY_MIGRATION_POPPAD_DEFAULT", new String(
					"" + "تم تخطي البند: تم ايجاد ملف Poppad لكن IBMDefaultPoppad=Y يمنع عملية التحويل"),
			"KEY_MIGRATION_RESULTS", new String("" + "نتائج الانتقال"), "KEY_MIGRATION_SUCCESS",
			new String("" + "نجاح"), "KEY_MIGRATION_TOOLBAR_IMAGE", new String(
					"" + "لا يمكن تحويل الصورة المهيأة بسبب عدم توافق  BMP مع GIF: %1"),
			"KEY_MIGRATION_UNKNOWN", new String(
					"" + "تم تخطي البند: لا يمكن ايجاد مطابقة للوظيفة '%1'"), "KEY_MIGRATION_WS_ALREADY_EXISTS",
			new String(
					"" + "تم تخطي البند: ملف مواصفات الجلسة (*.hod) موجود بالفعل في هذا المكان"),
			"KEY_MOUSE_WHEEL_CONTROL", new String("" + "تحكم"), "KEY_MOUSE_WHEEL_DOWN", new String(
					"" + "تحرك لأسفل"), "KEY_MOUSE_WHEEL_NONE", new String(
					"" + "بدون مفاتيح"), "KEY_MOUSE_WHEEL_SHIFT",
			new String("" + "ازاحة"), "KEY_MOUSE_WHEEL_UP", new String(
					"" + "تحرك لأعلى"), "KEY_MULTIPLE_SESSIONS_FILE_NAME", new String(
					"" + "اسم ملف لجلسات عمل متعددة:"), "KEY_MULTIPLE_SESSIONS_FILE_ENTRIES", new String(
					"" + "ادخالات ملف لجلسات عمل متعددة"), "KEY_MUTE",
			new String("" + "اخفاء الصوت"), "KEY_MUTE_OFF_HELP", new String(
					"" + "اتاحة الصوت"), "KEY_MUTE_ON_HELP", new String(
					"" + "اخفاء كل الأصوات"), "KEY_NEVER",
			new String("" + "أبدا"), "KEY_NEW_3270_DISPLAY_SESSION", new String(
					"" + "جلسة شاشة عرض 3270 جديدة"), "KEY_NEW_3270_PRINTER_SESSION", new String(
					"" + "جلسة وحدة طباعة 3270 جديدة"), "KEY_NEW_5250_DISPLAY_SESSION",
			new String("" + "جلسة شاشة عرض 5250 جديدة"), "KEY_NEW_5250_PRINTER_SESSION", new String(
					"" + "جلسة وحدة طباعة 5250 جديدة"), "KEY_NEW_DISPLAY_SESSION",
			new String("" + "جلسة عرض جديدة"), "KEY_NEW_FTP_SESSION", new String(
					"" + "جلسة FTP جديدة"), "KEY_NEW_HELP", new String(
					"" + "تكوين ملف مواصفات جديد بالقيم المفترضة"), "KEY_NEW_MULTIPLE_SESSION",
			new String("" + "جلسات متعددة جديدة"), "KEY_NEW_MULTIPLE_SESSIONS_TITLE", new String(
					"" + "تكوين أو تعديل ملف الجلسات المتعددة"), "KEY_NEW_PRINTER_SESSION", new String(
					"" + "جلسة وحدة طباعة جديدة"), "KEY_NO_ACTION", new String(
					"" + "لا يوجد أي تصرف"), "KEY_NO_ACTIVE_SESSIONS_TO_CAPTURE", new String(
					"" + "ليست هناك جلسات عمل فعالة ليتم التقاطها."),
			"KEY_NO_PRIVATE_KEY_ALIAS_FOUND", new String(
					"" + "تم اكتشاف خطأ أثناء محاولة قراءة الاسم البديل للمفتاح الخاص.  برجاء اعادة المحاولة بعد التحقق من مسار ملف تخزين المفاتيح المشفرة والاسم البديل للمفتاح الخاص به."),
			"KEY_NUMBER_OF_LINES_TO_DISPLAY", new String(
					"" + "عدد أسطر OIA التي سيتم عرضها:"), "KEY_OIA_FOCUS", new String(
					"" + "OIA نصي: تبديل تركيز التأثير"),
			"KEY_OPEN_MULTIPLE_SESSIONS_FILE", new String("" + "فتح ملف جلسات العمل المتعددة"), "KEY_OPEN_OPTION_HELP",
			new String(
					"" + "تحديد أحد ملفات المواصفات وفتح جلسة العمل"), "KEY_OPEN_WORKSTATION_PROFILE",
			new String("" + "فتح ملف مواصفات وحدة العمل"), "KEY_OPEN_TOOLBAR", new String(
					"" + "فتح خط الأدوات..."), "KEY_OUTPUT_DIRECTORY", new String(
					"" + "دليل المخرجات"), "KEY_OUTPUT_DIRECTORY_ADD", new String(
					"" + "اضافة الملفات الى الانتقال"), "KEY_OUTPUT_DIRECTORY_SAME", new String(
					"" + "نفس دليل المصدر"), "KEY_OUTPUT_DIRECTORY_SELECT", new String(
					"" + "تحديد دليل"), "KEY_OUTPUT_DIRECTORY_SM", new String(
					"" + "حفظ في دليل Session Manager"), "KEY_PASTE_MOVE_CURSOR", new String(
					"" + "تحريك المؤشر الى نهاية الالصاق"),
			"KEY_PASTE_MOVE_CURSOR_HELP", new String(
					"" + "قم بتعليمه اذا كنت تريد نقل المؤشر الى حيث تريد ايقاف اللصق"),
			"KEY_PDT_BASIC_LAOS", new String(
					"" + "نمط نصوص ASCII للغة الفيتنامية"), "KEY_PDT_BASIC_VIETNAM", new String(
					"" + "نمط نصوص ASCII للغة الفيتنامية"), "KEY_PDT_COMPILER",
			new String("" + "محول PDT برمجي..."), "KEY_PDT_COMPILER_HELP", new String(
					"" + "استخدام تحويل ملف PDF الى ملف PDT"), "KEY_PDT_COMPILER_TITLE", new String(
					"" + "تحويل برمجي لملف PDT"),
			"KEY_PDT_DESCRIPTION", new String("" + "وصف:"), "KEY_PDT_ENCODING",
			new String("" + "تشفير:"), "KEY_PDT_ENCODING_INVALID", new String(
					"" + "التكويد الذي تم ادخاله يعد غير صحيحا."), "KEY_PDT_FILES_CREATE", new String(
					"" + "تكوين نماذج"), "KEY_PDT_FILES_CREATE_EXTRACT",
			new String(
					"" + "يجب استخراج البيانات من ملف JAR الرئيسي بحيث يمكن تكوين نماذج PDF.  يمكن أن تستغرق هذه العملية بضعة دقائق وفقا لحركة ارسال واستقبال البيانات بشبكة الاتصال. "),
			"KEY_PDT_FILES_CREATE_HELP", new String(
					"" + "تكوين نموذج لملفات PDF"), "KEY_PDT_FILES_CREATE_OVERWRITE",
			new String(
					"" + "دليل نماذج PDF موجود بالفعل. هل تريد تجديد كل ملفات نماذج IBM PDF؟ "), "KEY_PDT_FILES_VIEW",
			new String("" + "مشاهدة الملفات"), "KEY_PDT_FILES_VIEW_HELP", new String(
					"" + "فتح دليل نظام الملفات الأصلي الذي تم تخزين ملفات PDT عليه"), "KEY_PDT_INDEX", new String(
					"" + "فهرس :"), "KEY_PDT_INDEX_CREATE_HELP", new String(
					"" + "تكوين فهرس PDT جديد من العدم"), "KEY_PDT_INDEX_GENERATE", new String(
					"" + "تكوين"), "KEY_PDT_INDEX_GENERATE_HELP", new String(
					"" + "انشاء فهرس PDT جديد باستخدام الوصف المفترض"), "KEY_PDT_INDEX_UPDATE", new String(
					"" + "تحديث"), "KEY_PDT_INDEX_UPDATE_HELP", new String(
					"" + "تحديث فهرس PDT الحالي"), "KEY_PDT_SELECT", new String(
					"" + "تحديد PDF:"), "KEY_PLAYBACK", new String("" + "اعادة تشغيل"), "KEY_PLAYBACK_CONFIGURATION",
			new String("" + "المواصفات"),
			"KEY_PLAYBACK_EXIT", new String("" + "الخروج من عملية اعادة التشغيل"), "KEY_PLAYBACK_INPUTSTREAM", new String(
					"" + "تسلسل المدخلات (%1 بايت)"), "KEY_PLAYBACK_LOG_VIEWER", new String(
					"" + "برنامج مشاهدة السجلات"), "KEY_PLAYBACK_LOG_VIEWER_ALL", new String(
					"" + "iSeries Navigator"), "KEY_PLAYBACK_LOG_VIEWER_CASE", new String(
					"" + "ملتزم بالحالة"), "KEY_PLAYBACK_LOG_VIEWER_DATE", new String(
					"" + "تاريخ"), "KEY_PLAYBACK_LOG_VIEWER_DESCRIPTION", new String(
					"" + "الوصف"), "KEY_PLAYBACK_LOG_VIEWER_DIRECTION", new String(
					"" + "الاتجاه"), "KEY_PLAYBACK_LOG_VIEWER_FIND_FAIL", new String(
					"" + "لا يمكن ايجاد عبارة البحث: \n" + "%1"), "KEY_PLAYBACK_LOG_VIEWER_HELP", new String(
					"" + "وظيفة مشاهدة ادخالات السجل في ملف التشغيل "), "KEY_PLAYBACK_LOG_VIEWER_MENU",
			new String("" + "برنامج مشاهدة السجل..."), "KEY_PLAYBACK_LOG_VIEWER_RECORD", new String(
					"" + "سجل"), "KEY_PLAYBACK_LOG_VIEWER_SELECTED", new String(
					"" + "السطور المحددة"), "KEY_PLAYBACK_LOG_VIEWER_TIME", new String(
					"" + "وقت"), "KEY_PLAYBACK_LOG_VIEWER_TYPE", new String(
					"" + "النوع"), "KEY_PLAYBACK_LOG_VIEWER_WRAP", new String(
					"" + "التفاف عملية البحث"), "KEY_PLAYBACK_MENU_CASCADE",
			new String("" + "متتابع"), "KEY_PLAYBACK_MENU_CASCADE_HELP", new String(
					"" + "يتم تنظيم النوافذ بحيث تتداخل في ترتيبها الحالي"),
			"KEY_PLAYBACK_MENU_CLOSE", new String("" + "غلق"), "KEY_PLAYBACK_MENU_CLOSE_HELP", new String(
					"" + "اغلاق ملف السجل الفعال"), "KEY_PLAYBACK_MENU_CLOSEALL", new String(
					"" + "اغلاق كل"), "KEY_PLAYBACK_MENU_CLOSEALL_HELP", new String(
					"" + "اغلاق كل النوافذ المفتوحة"), "KEY_PLAYBACK_MENU_EXIT", new String(
					"" + "خروج"), "KEY_PLAYBACK_MENU_EXIT_HELP", new String(
					"" + "الخروج من برنامج مشاهدة السجل"), "KEY_PLAYBACK_MENU_FIND", new String(
					"" + "ايجاد..."), "KEY_PLAYBACK_MENU_FIND_HELP", new String(
					"" + "بحث عن الادخالات في ملف السجل الفعال"), "KEY_PLAYBACK_MENU_HORIZONTAL",
			new String("" + "تجاور أفقي"), "KEY_PLAYBACK_MENU_HORIZONTAL_HELP", new String(
					"" + "ترتيب النوافذ أفقيا كتجاور غير متداخل"), "KEY_PLAYBACK_MENU_OPEN",
			new String("" + "فتح..."), "KEY_PLAYBACK_MENU_OPEN_HELP", new String(
					"" + "فتح ملف سجل اعادة التشغيل الحالي"), "KEY_PLAYBACK_MENU_PRINT", new String(
					"" + "طباعة..."), "KEY_PLAYBACK_MENU_PRINT_HELP", new String(
					"" + "طباعة ملف السجل الفعال"), "KEY_PLAYBACK_MENU_VERTICAL", new String(
					"" + "تجاور رأسي"), "KEY_PLAYBACK_MENU_VERTICAL_HELP", new String(
					"" + "ترتيب النوافذ رأسيا كتجاور غير متداخل"), "KEY_PLAYBACK_NEXT_PACKET", new String(
					"" + "حزمة البيانات التالية"), "KEY_PLAYBACK_OPEN",
			new String("" + "فتح عملية اعادة التشغيل"), "KEY_PLAYBACK_OUTPUTSTREAM", new String(
					"" + "تسلسل المخرجات (%1 بايت)"), "KEY_PLAYBACK_PACKET",
			new String("" + "حزمة بيانات اعادة التشغيل #%1 من %2"), "KEY_PLAYBACK_RECORD", new String(
					"" + "تسجيل عملية اعادة التشغيل..."), "KEY_PLAYBACK_RECORD_ACTIVE",
			new String("" + "اعادة تشغيل التسجيل"), "KEY_PLAYBACK_RECORD_END", new String(
					"" + "هل تريد حفظ عملية اعادة التشغيل التي قمت بتسجيلها؟"), "KEY_PLAYBACK_RECORD_HELP",
			new String(
					"" + "دخول نمط اعادة التشغيل لتسجيل تسلسل بيانات الاتصالات"),
			"KEY_PLAYBACK_RECORD_SAVE", new String("" + "حفظ عملية اعادة التشغيل"), "KEY_PLAYBACK_RESTART", new String(
					"" + "اعادة بدء"), "KEY_PLAYBACK_UTILITY", new String(
					"" + "اعادة تشغيل..."), "KEY_PLAYBACK_UTILITY_HELP", new String(
					"" + "وظيفة اعادة تشغيل عمليات تتبع اعادة تشغيل الاتصالات التي تم حفظها"),
			"KEY_PLAYBACK_UTILITY_TITLE", new String("" + "وظيفة اعادة التشغيل"), "KEY_POINTER", new String(
					"" + "المؤشر"), "KEY_POINTER_CROSSHAIR", new String(
					"" + "مؤشر تركيز"), "KEY_POINTER_DEFAULT", new String(
					"" + "المفترض"), "KEY_POPPAD_FILES", new String(
					"" + "ملفات Poppad (*.pmp)"),
			"KEY_POPUP_DELETE_HELP", new String("" + "حذف ملفات المواصفات المحددة"), "KEY_POPUP_HIDE", new String(
					"" + "اخفاء"), "KEY_POPUP_HIDE_HELP", new String(
					"" + "تخصيص واخفاء الخاصية المميزة للملف لملفات المواصفات المحددة"), "KEY_POPUP_MODIFY",
			new String("" + "تعديل"), "KEY_POPUP_MODIFY_HELP", new String(
					"" + "تعديل ملف المواصفات المحدد"), "KEY_POPUP_START", new String(
					"" + "بدء"), "KEY_POPUP_START_HELP", new String(
					"" + "بدء ملفات المواصفات المحددة في جلسات عمل جديدة"), "KEY_POPUP_UNHIDE",
			new String("" + "الغاء اخفاء"), "KEY_POPUP_UNHIDE_HELP", new String(
					"" + "ازالة الخاصية المميزة للملف المختفية من ملفات المواصفات المحددة"), "KEY_PRINTER_OUTPUT", new String(
					"" + "مخرجات وحدة طباعة"), "KEY_PRINTER_OUTPUT_HELP",
			new String(
					"" + "مشاهدة ملفات spool files في صفوف المخرجات "), "KEY_PRINTER_SESSIONS",
			new String("" + "جلسات العمل لوحدة الطباعة"), "KEY_PRINTER_SESSIONS_HELP", new String(
					"" + "تضمين جلسات عمل وحدة الطباعة في كشف جلسات العمل التي تم توصيفها"),
			"KEY_PROFILE_IS_NOT_VALID", new String("" + "ملف المواصفات غير صحيح"), "KEY_PROFILE_IS_NOT_VALID_MSG",
			new String(
					"" + "الملف التالي ليس بملف مواصفات WS أو Batch أو HOD الصحيح. هل تريد نسخ الملف على أي حال؟"),
			"KEY_PROFILE_MIGRATION", new String("" + "5250 Emulator Profile Migration"), "KEY_PROFILE_MIGRATION_MENU", new String(
					"" + "انتقال ملف المواصفات"), "KEY_PROFILE_MIGRATION_MENU_HELP", new String(
					"" + "تحويل ملفات مواصفات Personal Communications الى نسق Host On-Demand"),
			"KEY_PROMPT_ALWAYS", new String("" + "المطالبة باسم المستخدم وكلمة السرية كل مرة"),
			"KEY_PROMPT_KERBEROS", new String("" + "استخدام توثيق kerberos؛ وعدم المطالبة"), "KEY_PROMPT_PASSWORD", new String(
					"" + "المطالبة بكلمة السرية"), "KEY_PROMPT_SESSION", new String(
					"" + "استخدام اسم المستخدم المفترض للمطالبة مرة واحدة لكل نظام"), "KEY_PROTOCOL_ACS",
			new String("" + "استخدام محددات %1"), "KEY_PROTOCOL_ACS_TELNET", new String(
					"" + "Telnet - غير مؤمن"), "KEY_PROTOCOL_ACS_TELNET_SSL", new String(
					"" + "Telnet - TLS/SSL"), "KEY_PUBLIC_KEY", new String(
					"" + "مفتاح عام"), "KEY_QUESTION", new String(
					"" + "سؤال"), "KEY_QUICK_CONNECT_HELP", new String(
					"" + "عرض أو اخفاء خط الاتصال السريع"), "KEY_READING_SMART_CARD", new String(
					"" + "قراءة البطاقة الذكية "), "KEY_RECONNECT",
			new String("" + "بدء الاتصال"), "KEY_RECONNECT_HELP", new String(
					"" + "انهاء الاتصال من واعادة الاتصال بوحدة الخدمة"), "KEY_REFRESH", new String(
					"" + "تجديد"), "KEY_REFRESH_HELP", new String(
					"" + "تجديد كشف جلسات العمل الفعالة والتي تم توصيفها"), "KEY_RESPONSE_CODE", new String(
					"" + "كود الاستجابة: %1"), "KEY_RESTART_REQUIRED", new String(
					"" + "يجب اعادة بدء التطبيق لتطبيق كل التغييرات. "), "KEY_RESTART_REQUIRED_ACS",
			new String(
					"" + "MSGGEN046 - يجب اعادة بدء التطبيق لتطبيق كل التغييرات.\n" + "\n"
							+ "ملحوظة: سيتم تحديث محددات اللغة ومستوى التسجيل للتطبيق بالكامل. "),
			"KEY_RESTORE", new String("" + "استعادة"), "KEY_ROW_COLUMN_INDICATOR", new String(
					"" + "مؤشر الصف/العمود على OIA"), "KEY_ROW_COLUMN_INDICATOR_OFF_HELP", new String(
					"" + "تم ازالة مؤشر الصف/العمود من OIA البياني"), "KEY_ROW_COLUMN_INDICATOR_ON_HELP",
			new String(
					"" + "يتم عرض مؤشر الصف/العمود في  OIA البياني"), "KEY_RULE_LINE", new String(
					"" + "خط القاعدة"), "KEY_RULE_LINE_OFF_HELP", new String(
					"" + "تم ازالة خط القاعدة من شاشة المحاكاة"), "KEY_RULE_LINE_ON_HELP", new String(
					"" + "يتم عرض خط القاعدة بشاشة المحاكاة"), "KEY_RULE_LINE_STYLE",
			new String("" + "الأسلوب"), "KEY_RULE_LINE_STYLE_HELP", new String(
					"" + "يحدد ما اذا كان سطر القاعدة عبارة عن خط أفقي أم رأسي أو كلاهما"),
			"KEY_RUN_OTHER", new String("" + "تشغيل آخر..."), "KEY_RUN_OTHER_HELP", new String(
					"" + "فتح جلسة أخرى باستخدام ملف مواصفات مختلف"), "KEY_RUN_SQL_SCRIPTS", new String(
					"" + "تشغيل برامج SQL النصية"), "KEY_RUN_SQL_SCRIPTS_HELP", new String(
					"" + "تشغيل عبارات SQL وأوامر CL "), "KEY_RUN_THE_SAME_HELP", new String(
					"" + "فتح جلسة أخرى باستخدام ملف المواصفات الحالي"),
			"KEY_SAVE_AS_MULTIPLE_SESSIONS", new String(
					"" + "حفظ كجلسات عمل متعددة..."), "KEY_SAVE_AS_MULTIPLE_SESSIONS_HELP", new String(
					"" + "حفظ كل جلسات العمل الفعالة بملف مواصفات جلسات العمل المتعددة الجديدة"),
			"KEY_SAVE_AS_OPTION_HELP", new String("" + "حفظ ملف المواصفات باسم جديد"), "KEY_SAVE_DELETE_VIEW", new String(
					"" + "حفظ/حذف مشاهدة..."), "KEY_SAVE_DELETE_VIEW_HELP", new String(
					"" + "مشاهدات اعداد النافذة"), "KEY_SAVE_HELP", new String(
					"" + "حفظ ملف المواصفات لجلسة العمل الحالية"),
			"KEY_SAVE_MULTIPLE_SESSIONS_FILE", new String("" + "حفظ ملف جلسات العمل المتعددة"),
			"KEY_SAVE_MULTIPLE_SESSIONS_MSG1", new String(
					"" + "تحذير: جلسات العمل الفعالة التالية ليس لها ملف مواصفات محفوظ ولن يتم تضمينها كجزء من ملف جلسات عمل متعددة."),
			"KEY_SAVE_MULTIPLE_SESSIONS_MSG2", new String(
					"" + "لتضمين هذه الجلسات، يجب أن تقوم أولا بتكوين ملف بيانات تعريف تم حفظه (*.hod) لكل جلسة بأعلى. لحفظ ملف بيانات التعريف لجلسة، حدد الغاء ثم حدد ملف->حفظ لكل جلسة بالكشف بأعلى. للاستمرار بدون تضمين هذه الجلسات كجزء من ملف الجلسات المتعددة، حدد استمرار. "),
			"KEY_SAVE_OVERWRITE", new String("" + "يوجد ملف بهذا الاسم بالفعل.  هل تريد استبداله؟"),
			"KEY_SAVE_SETTINGS_ON_EXIT", new String(
					"" + "حفظ محددات عند الخروج"), "KEY_SAVE_TOOLBAR_AS", new String(
					"" + "حفظ خط الأدوات باسم..."), "KEY_SAVE_VIEW", new String(
					"" + "حفظ مشاهدة"), "KEY_SAVE_WORKSTATION_PROFILE", new String(
					"" + "حفظ ملف مواصفات وحدة العمل"), "KEY_SCREEN_HISTORY_TYPE_HELP",
			new String(
					"" + "لتحديد نوع السجل التاريخي للشاشة الذي سيتم اتاحته"),
			"KEY_SCREEN_HISTORY_TYPE_PERPETUAL", new String("" + "دائم"), "KEY_SCREEN_HISTORY_TYPE_SIMPLE", new String(
					"" + "نص أساسي"), "KEY_SCREEN_HISTORY_TYPE_TRADITIONAL",
			new String("" + "التقاط الشاشة الأساسي"), "KEY_SEARCH_TEXT_HELP",
			new String("" + "عرض أو اخفاء خط بحث النص"), "KEY_SECURITY_DEVICE",
			new String("" + "جهاز السرية "), "KEY_SECURITY_DEVICE_REMOVAL",
			new String("" + "قطع الاتصال اذا تم ازالة جهاز السرية "), "KEY_SECURITY_DEVICE_NO_MSCAPI",
			new String(
					"" + "لا يمكن ايجاد جهة اتاحة MS-CAPI. يجب أن تقوم بتحديث ملف java.security في JDK الخاص بك اذا كنت تريد استخدام هذا الدعم. "),
			"KEY_SECURITY_ENCRYPTION_LEVEL", new String("" + "مستوى تشفير السرية"),
			"KEY_SELECT_DISPLAY_FONT", new String("" + "تحديد طاقم الطباعة للشاشة"),
			"KEY_SELECT_KEYSTORE_TITLE", new String(
					"" + "حدد ملف تخزين المفاتيح المشفرة"),
			"KEY_SELECT_VIEW", new String("" + "تحديد مشاهدة"), "KEY_SELECT_VIEW_TITLE", new String(
					"" + "تحديد مشاهدة"), "KEY_SESSION_DIMENSIONS", new String(
					"" + "أبعاد جلسة العمل"), "KEY_SESSION_MANAGER", new String(
					"" + "ادارة الجلسة"), "KEY_SESSION_MANAGER_HELP", new String(
					"" + "احضار Session Manager الى المقدمة"),
			"KEY_SESSION_PROFILE", new String("" + "ملف مواصفات الجلسة"), "KEY_SESSION_PROFILE_UNKNOWN",
			new String(
					"" + "بدون عنوان"), "KEY_SESSION_START_SUCCESS", new String(
					"" + "%1 - تم بدء الجلسة بنجاح"), "KEY_SESSION_TOTALS", new String(
					"" + "اجماليات الجلسة - شاشة العرض: %1، وحدة الطباعة: %2، الدفعي: %3"), "KEY_SESSION_TYPE",
			new String("" + "نوع جلسة العمل"), "KEY_SET_COLUMN_WIDTH", new String(
					"" + "تحديد عرض العمود"), "KEY_SET_DEFAULT_PROFILE",
			new String("" + "تحديد كملف مواصفات مفترض"), "KEY_SET_DEFAULT_PROFILE_HELP", new String(
					"" + "تحديد ملف المواصفات الحالي كالتوصيف المفترض لملفات المواصفات الجديدة"),
			"KEY_SET_DEFAULT_PROFILE_QUESTION", new String(
					"" + "دائما ما يتم استخدام ملف المواصفات المفترض عند توصيف ملفات مواصفات لجلسات عمل جديدة.\n"
							+ "هل أنت متأكد من أنك تريد احلال ملف المواصفات المفترض لمطابقة خصائص جلسة المحاكاة؟"),
			"KEY_SETUP_PRINTERS", new String(
					"" + "اعداد وحدة الطباعة"), "KEY_SHAPE", new String(
					"" + "شكل"), "KEY_SHORT_SESSION_ID", new String(
					"" + "كود تعريف جلسة العمل القصير"), "KEY_SHOW_TAB_LIST",
			new String("" + "عرض كشف علامات التبويب"), "KEY_SIGNATURE_ALGORITHM", new String(
					"" + "طريقة التوقيع"), "KEY_SHOW_VIEW", new String(
					"" + "عرض المشاهدة %1"), "KEY_SLP_SERVER_NAME", new String(
					"" + "اسم وحدة الخدمة (SLP)"),
			"KEY_SMALL_ICONS", new String("" + "شارات صغيرة"), "KEY_SOUND", new String(
					"" + "صوت"), "KEY_SOUND_ALARM", new String(
					"" + "تنبيه"), "KEY_SOUND_CLICKER_ERROR", new String(
					"" + "جهاز اصدار صوت الضغط للخطأ"), "KEY_SOUND_CLICKER_NORMAL", new String(
					"" + "جهاز اصدار صوت الضغط عادي"), "KEY_SOUND_CONNECT", new String(
					"" + "اتمام الاتصال"), "KEY_SOUND_DISCONNECT", new String(
					"" + "اتمام انهاء الاتصال"), "KEY_SOUND_PASTE_INCOMPLETE", new String(
					"" + "عدم اتمام اللصق"),
			"KEY_SOUNDS_DOT", new String("" + "الأصوات:"), "KEY_START",
			new String("" + "بدء"), "KEY_STOP", new String(
					"" + "ايقاف"), "KEY_TABS_ALWAYS_DISPLAY_TAB_BAR", new String(
					"" + "عرض خط علامات التبويب بصفة دائمة"), "KEY_TABS_APPEARANCE", new String(
					"" + "المظهر العام لعلامة التبويب..."), "KEY_TABS_APPEARANCE_ACTIVE", new String(
					"" + "مظهر عام فعال لعلامة التبويب"), "KEY_TABS_APPEARANCE_APPLY_TO_ALL", new String(
					"" + "تطبيق على الكل"), "KEY_TABS_APPEARANCE_DEFAULT", new String(
					"" + "مظهر عام غير فعال لعلامة التبويب"), "KEY_TABS_APPEARANCE_HELP", new String(
					"" + "تحديد اختيارات المظهر العام لعلامة التبويب"), "KEY_TABS_APPEARANCE_NO_LIMIT",
			new String("" + "لا يوجد حد"), "KEY_TABS_APPEARANCE_TITLE", new String(
					"" + "المظهر العام لعلامة التبويب"), "KEY_TABS_APPEARANCE_TAB_WIDTH", new String(
					"" + "الحد الأقصى لطول عنوان علامة التبويب "),
			"KEY_TABS_CLOSE_TAB", new String("" + "اغلاق علامة التبويب"), "KEY_TABS_CLOSE_TAB_HELP", new String(
					"" + "اغلاق علامة التبويب الحالية"), "KEY_TABS_CLOSE_TABS_OTHER", new String(
					"" + "اغلاق علامات التبويب الأخرى"), "KEY_TABS_CLOSE_TABS_OTHER_HELP", new String(
					"" + "اغلاق كل علامات التبويب ماعدا علامة التبويب الحالية"), "KEY_TABS_CLOSE_TABS_RIGHT",
			new String("" + "اغلاق علامات التبويب التالية"), "KEY_TABS_CLOSE_TABS_RIGHT_HELP",
			new String(
					"" + "اغلاق كل علامات التبويب المرتبة بعد علامة التبويب الحالية"),
			"KEY_TABS_CLOSE_WARNING", new String("" + "ارسال تحذير عند اغلاق علامات التبويب المتعددة"), "KEY_TABS_CLOSE_WARNING_MSG1",
			new String(
					"" + "لقد طالبت باغلاق مجموعة علامات التبويب هذه وعلامات التبويب %1 الخاصة بها."),
			"KEY_TABS_CLOSE_WARNING_MSG2", new String("" + "هل أنت متأكد من أنك تريد الاستمرار?"), "KEY_TABS_CLOSE_WARNING_MSG3",
			new String(
					"" + "عدم السؤال مرة أخرى"), "KEY_TABS_GROUP_TITLE", new String(
					"" + "مجموعة علامة التبويب %1"),
			"KEY_TABS_MENU", new String("" + "علامة التبويب"), "KEY_TABS_AUTO_HIDE", new String(
					"" + "الاخفاء الآلي لخط علامات التبويب "), "KEY_TABS_AUTO_HIDE_SLIDE", new String(
					"" + "استخدم الشريحة المنزلقة عند عرض أو اخفاء خط علامات التبويب "),
			"KEY_TABS_NO_LOAD_UNTIL_SELECTION", new String(
					"" + "عدم بدء جلسات عمل محددة بعلامات تبويب حتي يتم اختيار علامة التبويب"), "KEY_TABS_NEW_TAB",
			new String("" + "علامة تبويب جديدة"), "KEY_TABS_NEW_TAB_HELP", new String(
					"" + "تكوين علامة تبويب جديدة"), "KEY_TABS_NEW_TAB_ACTION",
			new String("" + "تصرف علامة التبويب الجديدة"), "KEY_TABS_NEW_TAB_ACTION_HIDE", new String(
					"" + "عدم اتاحة واخفاء"), "KEY_TABS_NEW_TAB_ACTION_SESSION",
			new String("" + "جلسة عمل جديدة"), "KEY_TABS_NEXT", new String(
					"" + "علامة التبويب التالية"), "KEY_TABS_NEXT_HELP", new String(""
					+ "انتقال الى علامة التبويب التالية بمجموعة علامة التبويب هذه"), "KEY_TABS_OPEN_IN_NEW_TAB", new String(
					"" + "فتح جلسات العمل الجديدة بعلامة تبويب جديدة"), "KEY_TABS_PLACEMENT",
			new String("" + "تحديد وضع علامة التبويب"), "KEY_TABS_PLACEMENT_TOP", new String(
					"" + "أعلى"), "KEY_TABS_PLACEMENT_BOTTOM", new String(
					"" + "أسفل"), "KEY_TABS_PREVIOUS", new String(
					"" + "علامة التبويب السابقة"), "KEY_TABS_PREVIOUS_HELP", new String(
					"" + "انتقال الى علامة التبويب السابقة بمجموعة علامة التبويب هذه"),
			"KEY_TABS_RESTORE_WINDOW", new String("" + "فصل علامة التبويب"), "KEY_TABS_RESTORE_WINDOW_HELP",
			new String(
					"" + "فصل علامة التبويب الحالية بالنافذة الخاصة بها"),
			"KEY_TABS_SETUP_MENU", new String("" + "اعداد علامة التبويب..."), "KEY_TABS_SETUP_MENU_HELP",
			new String(
					"" + "ادارة طريقة تصرف علامة التبويب لكل جلسات العمل"),
			"KEY_TABS_SWITCH_TO_NEW_TAB", new String("" + "الانتقال الى علامة التبويب الجديدة عند تكوينها"), "KEY_TABS_TAB_TITLE",
			new String("" + "تحكمات علامة التبويب"), "KEY_TABS_TASKBAR_PREVIEWS", new String(
					"" + "عرض كل من جلسات العمل لعلامة التبويب بخط المهام"), "KEY_TABS_TITLE",
			new String("" + "اعداد علامة التبويب"), "KEY_TABS_UNDO_CLOSE_TAB", new String(
					"" + "التراجع عن اغلاق علامة التبويب"), "KEY_TABS_UNDO_CLOSE_TAB_HELP", new String(
					"" + "استعادة علامة التبويب التي تم اغلاقها مؤخرا"), "KEY_TEST",
			new String("" + "اختبار"), "KEY_TIMEOUT_ACTION", new String(
					"" + "التصرف الذي سيتم اتخاذه عند انتهاء الوقت:"), "KEY_TIMEOUT_ACTION_ABORT", new String(
					"" + "ايقاف"), "KEY_TIMEOUT_ACTION_CONTINUE", new String(
					"" + "استمرار"), "KEY_TOOLBAR_FILES", new String(
					"" + "ملفات خط الأدوات (*.bar)"), "KEY_TOOLS_MENU", new String(
					"" + "الأدوات"), "KEY_TRACE_ENABLE", new String("" + "اتاحة التتبع:"),
			"KEY_TRACE_FACILITY_TITLE", new String("" + "امكانية التتبع"), "KEY_TRACE_LEVEL",
			new String("" + "مستوى التتبع:"), "KEY_TRACE_LOG", new String(
					"" + "سجل التتبع"), "KEY_TRACE_MAX_ENTRIES", new String(
					"" + "الحد الأقصى لعدد ادخالات التتبع:"), "KEY_TRACE_SAVE_TITLE",
			new String("" + "حفظ سجل التتبع"), "KEY_TRANSFER_DEFAULTS", new String(
					"" + "نقل..."), "KEY_TRANSFER_DEFAULTS_HELP", new String(
					"" + "اعداد نقل الملفات أو البيانات"), "KEY_TRANSFER_FILES", new String(
					"" + "عمليات النقل للنظام الرئيسي..."), "KEY_TRANSFER_FILES_HELP",
			new String(
					"" + "نقل الملفات أو البيانات الى أو من النظام الرئيسي"),
			"KEY_TRANSLATION_CONFIG_OPTIONS_HELP", new String(
					"" + "يتم تخزين عنصر توصيف جدول الترجمة في ملف بيانات تعريف الجلسة "), "KEY_TRANSLATION_FILE_OPTIONS",
			new String("" + "اختيارات ملف جدول الترجمة "), "KEY_TRANSLATION_FILE_OPTIONS_HELP", new String(
					"" + "يتم تخزين عنصر توصيف جدول الترجمة في ملف "), "KEY_TRANSLATION_FILE_OPTIONS_NOTE", new String(
					"" + "يجب ملاحظة أن هذه النافذة يتم فتحها عند تحديد جدول الترجمة الحالي "),
			"KEY_TRANSLATION_TABLE", new String("" + "جدول الترجمة"), "KEY_TRANSLATION_TABLE_ADD_ENTRY",
			new String(
					"" + "اضافة ادخال جديد..."), "KEY_TRANSLATION_TABLE_ALTERED", new String(
					"" + "قيمة تم تبديلها "), "KEY_TRANSLATION_TABLE_DELETE_ENTRY", new String(
					"" + "حذف الادخال المحدد "), "KEY_TRANSLATION_TABLE_DISPLAY", new String(
					"" + "عرض SBCS "), "KEY_TRANSLATION_TABLE_DISPLAY_DBCS", new String(
					"" + "عرض DBCS "), "KEY_TRANSLATION_TABLE_DOWNLOAD", new String(
					"" + "تحميل على الحاسب"), "KEY_TRANSLATION_TABLE_EDIT_ENTRY",
			new String(
					"" + "تحرير الادخال المحدد..."), "KEY_TRANSLATION_TABLE_INVALID_VALUE", new String(
					"" + "'%1' يجب أن يكون في المدى 0x00 - 0xFFFF"), "KEY_TRANSLATION_TABLE_KEYBOARD",
			new String("" + "لوحة مفاتيح SBCS "), "KEY_TRANSLATION_TABLE_KEYBOARD_DBCS", new String(
					"" + "لوحة مفاتيح DBCS "), "KEY_TRANSLATION_TABLE_MENU", new String(
					"" + "جدول الترجمة..."), "KEY_TRANSLATION_TABLE_MENU_HELP",
			new String(
					"" + "تكوين وتهيئة جدول ترجمة "), "KEY_TRANSLATION_TABLE_NORMAL", new String(
					"" + "قيمة لم يتم تبديلها "), "KEY_TRANSLATION_TABLE_TYPE", new String(
					"" + "النوع"), "KEY_TRANSLATION_TABLE_UPLOAD", new String(
					"" + "تحميل لأعلى"), "KEY_TRUNCATE_CHARACTERS", new String(
					"" + "قطع الحروف"), "KEY_TRUNCATE_CHARACTERS_BEGINNING",
			new String("" + "بدء"), "KEY_TRUNCATE_CHARACTERS_ENDING", new String(
					"" + "انهاء"), "KEY_UDC_DEFAULT_MAPPING",
			new String("" + "المناظرة المفترضة"), "KEY_UDC_CHANGE_CONFIRM",
			new String(
					"" + "تغيير %1 الى %2 سيؤدي الى تغيير %3 الى لا شيء.  استمرار؟"), "KEY_UDC_CODE",
			new String("" + "الشفرة"), "KEY_UDC_MAPPING_EDITOR_DELETE", new String(
					"" + "حذف..."), "KEY_UDC_MAPPING_EDITOR_DELETE_HELP",
			new String(
					"" + "حذف جداول الترجمة من فهرس UDC "), "KEY_UDC_MAPPING_EDITOR_EDIT",
			new String("" + "برنامج تحرير UDC "), "KEY_UDC_MAPPING_EDITOR_MENU", new String(
					"" + "UDC Mapping Editor..."), "KEY_UDC_MAPPING_EDITOR_MENU_HELP", new String(
					"" + "بدء برنامج تحرير مناظرة الحروف المعرفة من خلال المستخدم"), "KEY_UDC_MENU_EXIT_HELP",
			new String(
					"" + "اغلاق برنامج التحرير "), "KEY_UDC_MENU_NEW_HELP", new String(
					"" + "تكوين جدول مناظرة جديد باستخدام المفترضات بين نقاط كود النظام الرئيسي ونقاط الكود المحلية "),
			"KEY_UDC_MENU_OPEN_HELP", new String(
					"" + "حدد جدول مناظرة تم حفظه ثم قم بفتحه للتحرير "), "KEY_UDC_MENU_SAVE_HELP",
			new String(
					"" + "حفظ جدول المناظرة الحالي باستخدام اسم الملف السابق الخاص به "), "KEY_UDC_MENU_SAVEAS_HELP",
			new String(
					"" + "حفظ جدول المناظرة الحالي باستخدام اسم ملف جديد "), "KEY_UDC_MENU_SEARCH_HAN_HELP",
			new String(
					"" + "البحث عن مناظرة Host Han Code معينة "),
			"KEY_UDC_MENU_SEARCH_HOST_HELP", new String(
					"" + "البحث عن مناظرة Host Code معينة"), "KEY_UDC_MENU_SEARCH_JIS_HELP",
			new String(
					"" + "البحث عن مناظرة JIS Code معينة "),
			"KEY_UDC_MENU_SEARCH_LOCAL_HELP", new String(
					"" + "البحث عن مناظرة Local Code معينة"), "KEY_UDC_MENU_VIEW_HCP_HELP",
			new String(
					"" + "حدد صفحة الأكواد للنظام الرئيسي لاستخدامها لجدول المناظرة هذا "),
			"KEY_UNICODE_ENFORCE_LENGTH", new String(
					"" + "طول مجال حماية Unicode "), "KEY_UNICODE_ENFORCE_LENGTH_Y", new String(
					"" + "تأكد من عدم ادخال بيانات خارج أطوال مجالات Unicode المعرفة "),
			"KEY_UNICODE_ENFORCE_LENGTH_N", new String(
					"" + "لم يتم فرض حماية البيانات في مجالات Unicode  "), "KEY_UNICODE_OPTIONS",
			new String("" + "اختيارات Unicode "), "KEY_UNTITLED", new String(
					"" + "[بدون عنوان]"), "KEY_UPDATE_ALARM", new String(
					"" + "تحديث التنبيه"), "KEY_UPDATE_ALARM_OFF_HELP", new String(
					"" + "لا يقوم باصدار صوت عند تحديث الشاشة الخاصة بنافذة وحدة العمل الغير فعالة"),
			"KEY_UPDATE_ALARM_ON_HELP", new String(
					"" + "يقوم باصدار صوت عند تحديث الشاشة الخاصة بنافذة وحدة العمل الغير فعالة"),
			"KEY_USE_HPT", new String("" + "استخدام HPT"), "KEY_USE_HPT_N_DESC", new String(""
					+ "عدم استخدام نقل طباعة النظام الرئيسي على وحدة الخدمة"), "KEY_USE_HPT_Y_DESC", new String(
					"" + "استخدام نقل طباعة النظام الرئيسي على وحدة الخدمة"), "KEY_USE_JPS", new String(
					"" + "استخدام خدمات طباعة Java"), "KEY_USE_SOLID_TRIM_RECTANGLE", new String(
					"" + "استخدام المستطيل المصمت الذي تم تشذيبه"),
			"KEY_USE_SOLID_TRIM_RECTANGLE_HELP", new String(
					"" + "قم بتعليم هذا اذا كنت تريد عرض المساحة التي تم تشذيبها كمربع مصمت"),
			"KEY_VALID_FROM", new String("" + "صحيح بدءا من"), "KEY_VALID_TO", new String(
					"" + "صحيح الى"), "KEY_VALIDATING", new String(
					"" + "التحقق من بيانات الاعتماد للنظام..."), "KEY_VALIDATING_ALREADY_DONE",
			new String("" + "تم الحصول على بيانات الاعتماد للنظام بالفعل"),
			"KEY_VALIDATING_FAILED", new String("" + "فشل التحقق من بيانات الاعتماد للنظام"),
			"KEY_VALIDATING_SUCCESS", new String("" + "تم الحصول على بيانات الاعتماد للنظام"),
			"KEY_VERSION", new String("" + "النسخة"), "KEY_VERTICAL",
			new String("" + "رأسي"), "KEY_VIETNAMESE", new String(
					"" + "فيتنامية"), "KEY_VIETNAMESE_EURO", new String(
					"" + "يورو فيتنامي"), "KEY_VIETNAMESE_KEYBOARD", new String(
					"" + "لوحة مفاتيح فيتنامية"), "KEY_VIETNAMESE_KEYBOARD_REMAP",
			new String("" + "لوحة مفاتيح فيتنامية"), "KEY_VIEW_FILE",
			new String("" + "مشاهدة ملف"), "KEY_VIEW_SELECTED_FILE",
			new String("" + "مشاهدة محتويات الملف المحدد"), "KEY_VIEW_SETUP",
			new String("" + "اعداد المشاهدة"), "KEY_VIEWING", new String(
					"" + "مشاهدة"), "KEY_WATERMARK_CUSTOM_HEIGHT", new String(
					"" + "ارتفاع"), "KEY_WATERMARK_CUSTOM_HORIZONTAL", new String(
					"" + "أفقي"), "KEY_WATERMARK_CUSTOM_VERTICAL", new String(
					"" + "رأسي"), "KEY_WATERMARK_CUSTOM_WIDTH", new String(
					"" + "عرض"), "KEY_WATERMARK_DISPLAY_TEXT_COLOR",
			new String("" + "عرض لون النص"), "KEY_WATERMARK_IMAGE", new String(
					"" + "صورة"), "KEY_WATERMARK_IMAGE_LOCATION", new String(
					"" + "مكان الصورة"), "KEY_WATERMARK_IMAGE_NOT_FOUND", new String(
					"" + "لا يمكن تحميل صورة العلامة المائية.  اما أن ملف الصورة غير موجود أو أنه لا يمكن قراءته.\n"
							+ "\n" + "%1"),
			"KEY_WATERMARK_MENU", new String("" + "علامة مائية..."), "KEY_WATERMARK_MENU_HELP",
			new String(
					"" + "اعداد اختيارات العلامة المائية "), "KEY_WATERMARK_PADDING_HORIZONTAL", new String(
					"" + "ملء مساحة أفقي"), "KEY_WATERMARK_PADDING_VERTICAL",
			new String("" + "ملء مساحة رأسي"), "KEY_WATERMARK_POSITION", new String(
					"" + "الموضع"), "KEY_WATERMARK_POSITION_CENTER", new String(
					"" + "مركز"), "KEY_WATERMARK_POSITION_CUSTOM",
			new String("" + "موضع مهيأ "), "KEY_WATERMARK_POSITION_TILE", new String(
					"" + "تجاور"), "KEY_WATERMARK_POSITION_STRETCH", new String(
					"" + "تمديد"), "KEY_WATERMARK_SHOW", new String(
					"" + "عرض العلامة المائية "), "KEY_WATERMARK_TEXT", new String(""
					+ "نص"), "KEY_WATERMARK_TYPE", new String(
					"" + "نوع العلامة المائية"), "KEY_WINDOW",
			new String("" + "نافذة"), "KEY_WINDOW_SETUP", new String(
					"" + "اعداد النافذة..."), "KEY_WINDOW_SETUP_HELP", new String(
					"" + "اعداد اختيارات ظهور النافذة"),
			"KEY_WINDOW_SETUP_TITLE", new String("" + "اعداد النافذة"), "KEY_WINDOW_TITLE",
			new String("" + "عنوان النافذة") };

	// Pairs up the flat key/value list; must run after resourcesTemp is initialized.
	static {
		// Allocates one row slot per key, value pair by halving the flat length, for example a
		// flat length of 6 gives 3 rows. Integer division rounds down, so with an odd length such
		// as 7 the final unpaired element would be silently left out rather than causing an error.
		// Each slot starts out null and is filled by the loop below before the field can be read
		// through getContents.
		resources = new Object[resourcesTemp.length / 2][];
		// Walks the rows in order, and each row reads two neighbouring flat elements. The bound is
		// the row count, not the flat length. With an even flat length L, the highest row index is
		// L/2 minus 1, and its value index is L minus 1, so no read goes past the end of the flat
		// array.
		for (int dest = 0; dest < resources.length; ++dest) {
			// A fresh two-element array for every row, because ListResourceBundle reads the key
			// from index 0 and the value from index 1 of each row. Reusing one array for all rows
			// would leave every row pointing at the last pair written.
			resources[dest] = new Object[2];
			// The key comes from the even flat index 2*dest, for example row 3 takes element 6. It
			// is stored as an Object, but ListResourceBundle casts each row's first element to
			// String when it builds its map. A non-String at an even position would therefore fail
			// with a ClassCastException on the first lookup, not during this loop.
			resources[dest][0] = resourcesTemp[(dest * 2)];
			// The value comes from the odd index that follows its key, 2*dest+1, for example row 3
			// takes element 7. Values are stored as the same String objects that were created in
			// the flat list; nothing is copied, so the flat array and the table share them.
			resources[dest][1] = resourcesTemp[(dest * 2 + 1)];
		}
	}
}
