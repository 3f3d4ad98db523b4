/*
 * Supplies the Arabic text for the help lines, names, descriptions, dialog titles and status
 * messages of a group of command-line and GUI utilities, keyed by constants from
 * AcsMriKeys_acsclhelp. The class plugs into the standard java.util.ResourceBundle lookup. When a
 * bundle with this base name is requested for an Arabic locale, the _ar suffix selects this class,
 * and any key it does not define falls back to the parent bundle. ListResourceBundle calls
 * getContents to get the key/value pairs and answers later lookups from them. The class therefore
 * keeps no other state and needs no call order of its own.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ar;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

@Copyright_ar("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsclhelp_ar extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this when it builds its lookup table, and getString or getObject
     * then read that table instead of scanning the array. Every row must be a two-element pair of
     * a String key and a non-null value, because a null key or value makes the superclass throw
     * NullPointerException.
     */
    @Override
    protected Object[][] getContents()
    {
        // Hands back the instance field itself rather than a copy. A caller that changed its rows
        // would therefore affect any later call on this same instance.
        return m_contents;
    }

    /**
     * Each row pairs a key constant with its translation. Several values are java.util.Formatter
     * patterns whose arguments must match by position and type.
     * ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING takes two strings (%1$s, %2$s) and then two integers
     * (%3$d, %4$d), so a String third argument raises IllegalFormatConversionException. The
     * USINGPORT row takes one integer, so 23 yields a tab followed by its text and 23.
     * ACSLOG_HELP_LEVEL keeps level names in Latin letters. ACSPING_DESC is HTML that needs a
     * rendering component, or its tags show literally.
     */
    private final Object m_contents[][] = {
    {AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM                        , "اسم توصيف النظام الذي سيتم تكوينه أو تعديله"},
    {AcsMriKeys_acsclhelp.ACSCFG_HELP_UID                           , "تحديد كود المستخدم المفترض لهذا النظام"},
    {AcsMriKeys_acsclhelp.ACSCFG_HELP_R                             , "استبدال المحددات الحالية"},
    {AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH                      , "تحديد المسار المفترض لملفات مواصفات جلسة 5250"},
    {AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL                           , "اتاحة/الغاء اتاحة SSL (1=تشغيل، 0=ايقاف)"},
    {AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL                           , "حذف توصيف النظام"},
    {AcsMriKeys_acsclhelp.ACSCFG_NAME                               , "امكانبة المواصفات"},
    {AcsMriKeys_acsclhelp.ACSCFG_DESC                               , "لتحديد توصيف النظام للمستخدم الحالي"},
    {AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE                       , "الملف الذي سيتم تكوينه"},
    {AcsMriKeys_acsclhelp.ACSBACKUP_DESC                            , "عمل نسخة احتياطية لكل محددات المستخدم"},
    {AcsMriKeys_acsclhelp.ACSBACKUP_NAME                            , "وظيفة عمل نسخة احتياطية"},
    {AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT                         , "تصدير التوصيف"},
    {AcsMriKeys_acsclhelp.ACSRESTORE_DESC                           , "استعادة كل محددات المستخدم"},
    {AcsMriKeys_acsclhelp.ACSRESTORE_NAME                           , "وظيفة الاستعادة"},
    {AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE                      , "الملف الذي سيتم استرجاعه منه"},
    {AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT                        , "استقبال التوصيف"},
    {AcsMriKeys_acsclhelp.ACSPROPS_DESC                             , "توصيف التفضيلات الشاملة"},
    {AcsMriKeys_acsclhelp.ACSPROPS_NAME                             , "تفضيلات"},
    {AcsMriKeys_acsclhelp.ACSMEDIC_DESC                             , "يتم جمع بيانات تصحيح الأخطاء للخدمة"},
    {AcsMriKeys_acsclhelp.ACSMEDIC_NAME                             , "Medic (أداة تجميع بيانات تصحيح الأخطاء)"},
    {AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT                          , "سجلات مجموعة برامج الخدمة"},
    {AcsMriKeys_acsclhelp.ACSLOGON_NAME                             , "امكانية بدء الاتصال"},
    {AcsMriKeys_acsclhelp.ACSLOGON_DESC                             , "لبدء الاتصال مع النظام المحدد، أو لمحو كلمة السرية من ذاكرة التخزين المؤقت"},
    {AcsMriKeys_acsclhelp.ACSLOGON_HELP_C                           , "يتم محو الذاكرة الوسيطة لكلمة السرية (بدلا من تنفيذ عملية بدء الاتصال)"},
    {AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID                      , "يحدد كود المستخدم"},
    {AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD                    , "يحدد كلمة السرية"},
    {AcsMriKeys_acsclhelp.ACSLOG_DESC                               , "لضبط الحد لرسائل بدء الاتصال للخدمة"},
    {AcsMriKeys_acsclhelp.ACSLOG_NAME                               , "وظيفة التسجيل"},
    {AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL                         , "يحدد مستوى التسجيل، والذي يعد واحد مما يلي: OFF،INFO،SEVERE،WARNING،FINEST"},
    {AcsMriKeys_acsclhelp.ACSDUMP_NAME                              , "تكوين سجلات الخدمة"},
    {AcsMriKeys_acsclhelp.ACSDUMP_DESC                              , "لأخذ لقطة صورة لسلاسل العمليات الفعالة حاليا لدعم IBM"},
    {AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP                     , "طلب تفريغ مقطع الذاكرة أيضا"},
    {AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME                    , "وظيفة تحميل شهادة SSL"},
    {AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC                    , "لتحميل صلاحيات الشهادة من IBM i ليتم استخدامها لاقامة اتصال مؤمن."},
    {AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT                 , "تحميل شهادة SSL"},
    {AcsMriKeys_acsclhelp.ACSPING_NAME                              , "التحقق من الاتصال"},
    {AcsMriKeys_acsclhelp.ACSPING_DESC                              , "<html>للتحقق من الوصلة لنظام IBM i من خلال محاولة الاتصال بالخدمات التالية: \n<ul> \n <li>وحدة الخدمة المركزية\n <li>الأمر\n <li>قاعدة البيانات\n <li>صفوف البيانات\n <li>الملف\n <li>طباعة\n <li>التوصل على مستوى السجل\n <li>بدء الاتصال\n</ul>\n</html>"},
    {AcsMriKeys_acsclhelp.ACSPING_GUITEXT                           , "التحقق من الوصلة"},
    {AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR                      , "التحقق من الاتصال لخدمة %1$s service..."},
    {AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE                      , "-------------- اتمام! --------------"},
    {AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING   , "يتم محاولة الاتصال بخدمة '%1$s' على النظام الرئيسي '%2$s'، ssl=%3$d، وقت الانتهاء=%4$d"},
    {AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT, "\tاستخدام رقم المنفذ %d"},
    {AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE               , "نوع شاشة التحكم الرئيسية للجهاز والنظام الرئيسي"},
    {AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME                 , "شاشة التحكم الرئيسية للجهاز"},
    {AcsMriKeys_acsclhelp.ACSPING_PORT_STR                          , "المنفذ %s"},
    {AcsMriKeys_acsclhelp.ACSMAINT_NAME                             , "وظيفة الصيانة"},
    {AcsMriKeys_acsclhelp.ACSMAINT_DESC                             , "لتنفيذ مجموعة من مهام الصيانة"},
    {AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT                          , "ارجاع للصيانة"},
    {AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE            , "استقبال التوصيف"},
    {AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT             , "تقوم هذه الوظيفة باستقبال توصيف المستخدم الحالي من الملف المحدد."},
    {AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE             , "تصدير التوصيف"},
    {AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT              , "تقوم هذه الوظيفة بتخزين توصيف المستخدم الحالي بالملف المحدد."},
    {AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM                     , "اسم النظام"},
    {AcsMriKeys_acsclhelp.ACSPING_HELP_GUI                          , "ما اذا كان سيتم عرض واجهة تعامل المستخدم البيانية"},
    {AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS                        , "حدد كشف منافذ معين"},
    {AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT                      , "حدد وقت الانتهاء، بالثواني"},
    {AcsMriKeys_acsclhelp.ACSPING_HELP_SSL                          , "ما اذا كان سيتم الاتصال باستخدام SSL"},
    {AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH                   , "ما اذا كان سيتم تنفيذ عملية توثيق وحدة الخدمة الأساسية، اذا كان يتم استخدام SSL"},
    {AcsMriKeys_acsclhelp.RMTCMD_NAME                               , "أمر عن بعد"},
    {AcsMriKeys_acsclhelp.RMTCMD_DESC                               , "يتم تشغيل أمر عن بعد"},
    {AcsMriKeys_acsclhelp.RMTCMD_GUITEXT                            , "أمر عن بعد"},
    {AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG                      , "%1$s: %2$s (النوع=%3$s، درجة الأهمية=%4$d)"},
    {AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD                           , "الأمر الذي سيتم تنفيذه"},
    {AcsMriKeys_acsclhelp.MIGRATE_DELETE                            , "حذف التوصيف لنظام أو أكثر"},
    {AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM                    , "عند حذف بيئة تشغيل Windows، سيتم حذف توصيفات النظام التي تم تعريفها الخاصة به أيضا. \n\nهل تريد بالفعل حذف بيئة التشغيل هذه؟"},
    {AcsMriKeys_acsclhelp.MIGRATE_DESC                              , "ادارة توصيفات النظام بين IBM i Access Client Solutions وبيئة تشغيل Windows السابقة"},
    {AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE                        , "ادخال اسم بيئة تشغيل Windows التي سيتم تكوينها"},
    {AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE                        , "حذف بيئة تشغيل Windows المحددة وكل الأنظمة الخاصة بها"},
    {AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT                       , "بيئة التشغيل"},
    {AcsMriKeys_acsclhelp.MIGRATE_EXPORT                            , "تشغيل توصيف نظام أو أكثر الى بيئة تشغيل Windows السابقة"},
    {AcsMriKeys_acsclhelp.MIGRATE_GUITEXT                           , "نسخ الوصلات"},
    {AcsMriKeys_acsclhelp.MIGRATE_IMPORT                            , "استقبال توصيف نظام أو أكثر من بيئة تشغيل Windows السابقة"},
    {AcsMriKeys_acsclhelp.MIGRATE_JAVA                              , "IBM i Access Client Solutions"},
    {AcsMriKeys_acsclhelp.MIGRATE_NAME                              , "تطوير نسخة التوصيفات"},
    {AcsMriKeys_acsclhelp.MIGRATE_NOSYS                             , "لا يمكن ايجاد توصيف النظام '%1$s'."},
    {AcsMriKeys_acsclhelp.MIGRATE_SYSTEM                            , "اسم توصيف النظام الذي سيتم استقبالها أو تصديره أو حذفه"},
    {AcsMriKeys_acsclhelp.MIGRATE_WINDOWS                           , "IBM i Access (Windows)"},
    {AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS                  , "كشف مفصول بفاصلات لأسماء الأنظمة"},
    {AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME                          , "وظيفة تغيير كلمة السرية"},
    {AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC                          , "تسمح للمستخدم بتغيير كلمات سرية النظام."},
    };
}
