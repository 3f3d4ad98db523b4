/*
 * Supplies Arabic display strings for the ca400cpl message keys as a ListResourceBundle, so
 * ResourceBundle.getBundle can load this class by the base name CwbmResource_ca400cpl with the
 * "_ar" locale suffix. The only data is the two-column m_contents table of key and text pairs.
 * ListResourceBundle calls getContents the first time a lookup needs it and copies the pairs into
 * its own map. Later getString or getObject calls read that map, and keys missing here fall back
 * to the parent bundle chain that getBundle sets up. Several entries keep English text, such as
 * "Yes", "40-bit", "Secure Sockets" and "PC5250", and some keys share the same text, as IDS_LOG
 * and IDS_SRVFILE do.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_ar;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;

import java.util.ListResourceBundle;

@Copyright_ar("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_ca400cpl_ar extends ListResourceBundle
{
  /**
   * Each row must hold exactly a key and a value. ListResourceBundle casts the key to String and
   * throws NullPointerException on a null key or value when it builds its map. If a key appears
   * twice, the later row silently replaces the earlier one. In IDS_CP_ERROR_TEXT, the doubled
   * backslash puts a literal backslash followed by n into the string, not a newline, so the text
   * holds the two characters "\n" wherever the source shows "\\n". Values are plain strings with
   * no MessageFormat placeholders, so callers can show them as they are.
   */
  private final Object[][] m_contents =
  {
    { CwbMriKeys_ca400cpl.IDS_SRVTAB, "خدمة" },
    { CwbMriKeys_ca400cpl.IDS_GENERAL, "عام" },
    { CwbMriKeys_ca400cpl.IDS_HISTLOG, "سجل بيانات" },
    { CwbMriKeys_ca400cpl.IDS_DATATRACE, "تفاصيل تتبع" },
    { CwbMriKeys_ca400cpl.IDS_TRACEFILE, "تفاصيل ملف التتبع" },
    { CwbMriKeys_ca400cpl.IDS_BROWSE, "تصفح..." },
    { CwbMriKeys_ca400cpl.IDS_SETHIST, "خصائص  سجل بيانات" },
    { CwbMriKeys_ca400cpl.IDS_SETTRACE, "خصائص  تفاصيل التتبع" },
    { CwbMriKeys_ca400cpl.IDS_CPCAPTION, "لوحة تحكم" },
    { CwbMriKeys_ca400cpl.IDS_CA400NAME, "خواص IBM i Access for Windows" },
    { CwbMriKeys_ca400cpl.IDS_CA400DESC, "IBM i Access for Windows" },
    { CwbMriKeys_ca400cpl.IDS_VERSION, "النسخة" },
    { CwbMriKeys_ca400cpl.IDS_RELEASE, "انهاء ايقاف" },
    { CwbMriKeys_ca400cpl.IDS_MODLEVEL, "مستوى التعديل" },
    { CwbMriKeys_ca400cpl.IDS_ENTRACE, "تتبع نقطة الادخال" },
    { CwbMriKeys_ca400cpl.IDS_SETENTRACE, "خصائص  تتبع نقطة الادخال" },
    { CwbMriKeys_ca400cpl.IDS_NLS, "لغة" },
    { CwbMriKeys_ca400cpl.IDS_CHGLANG, "تغيير لغة" },
    { CwbMriKeys_ca400cpl.IDS_ENTFILE, "ملف تتبع نقطة الادخال" },
    { CwbMriKeys_ca400cpl.IDS_RMTCMD, "أمر وارد عن بعد" },
    { CwbMriKeys_ca400cpl.IDS_ADDUSRTITLE, "اضافة مستخدم مصرح له" },
    { CwbMriKeys_ca400cpl.IDS_CHGPWTITLE, "تغيير كلمة السرية" },
    { CwbMriKeys_ca400cpl.IDS_SERVICELEVEL, "مستوى الخدمة" },
    { CwbMriKeys_ca400cpl.IDS_CADEV, "مطوري IBM i Access" },
    { CwbMriKeys_ca400cpl.IDS_CAWRITE, "وحدات كتابة IBM i Access" },
    { CwbMriKeys_ca400cpl.IDS_CAART, "IBM i Access Artists" },
    { CwbMriKeys_ca400cpl.IDS_CATEST, "مختبري IBM i Access" },
    { CwbMriKeys_ca400cpl.IDS_CAADM, "موجهي نظام IBM i Access" },
    { CwbMriKeys_ca400cpl.IDS_LOG, "النوع" },
    { CwbMriKeys_ca400cpl.IDS_SYSTEM, "نظام" },
    { CwbMriKeys_ca400cpl.IDS_UID, "كود المستخدم" },
    { CwbMriKeys_ca400cpl.IDS_AUTOSTART, "بدء آلي" },
    { CwbMriKeys_ca400cpl.IDS_CACHEERR, "لا يمكن الاتصال بالذاكرة الوسيطة لكلمة السرية." },
    { CwbMriKeys_ca400cpl.IDS_ENTRYDEF, "تم بالفعل تعريف ادخال." },
    { CwbMriKeys_ca400cpl.IDS_PWMATCH, "لا توجد مضاهاة بين كلمات السرية التي تم ادخالها." },
    { CwbMriKeys_ca400cpl.IDS_OTHERTAB, "آخر" },
    { CwbMriKeys_ca400cpl.IDS_SRVFILE, "النوع" },
    { CwbMriKeys_ca400cpl.IDS_PASSWORDSTAB, "كلمات السرية" },
    { CwbMriKeys_ca400cpl.IDS_AS400CONN, "وصلة IBM i" },
    { CwbMriKeys_ca400cpl.IDS_DFTUSER, "مستخدم مفترض" },
    { CwbMriKeys_ca400cpl.IDS_NONE, "لا شيء" },
    { CwbMriKeys_ca400cpl.IDS_LOGTRCTAB, "الأدوات التشخيصية" },
    { CwbMriKeys_ca400cpl.IDS_SELECT_DIR, "تحديد دليل" },
    { CwbMriKeys_ca400cpl.IDS_DEFAULT, "مفترض" },
    { CwbMriKeys_ca400cpl.IDS_CP_ERROR_TEXT, "قيمة احلال تحويل الحروف بها خطأ.  القيم الصحيحة\\n\\n-  يمكن أن يتم تحديد فراغ\\n\\n-  يجب أن تكون أقل من 6 حروف رقمية\\n\\n-  ويمكن أن يتم تحديدها الى" },
    { CwbMriKeys_ca400cpl.IDS_MSG_NO_FILTER, "لقد طلبت تنفيذ عملية التنقيح وفقا  للمكون لكن لم يتم تحديد وحدة التنقيح. استخدم اختيار تحديد وحدة التنقيح لتحديد وحدة التنقيح قبل الخروج من الحوار." },
    { CwbMriKeys_ca400cpl.IDS_EVERY_TIME, "كل مرة" },
    { CwbMriKeys_ca400cpl.IDS_NEVER, "أبدا" },
    { CwbMriKeys_ca400cpl.IDS_YES, "Yes" },
    { CwbMriKeys_ca400cpl.IDS_NO, "لا" },
    { CwbMriKeys_ca400cpl.IDS_PERIODICALLY, "دوريا" },
    { CwbMriKeys_ca400cpl.IDS_INVALID_DATE, "تم ادخال تاريخ غير صحيح." },
    { CwbMriKeys_ca400cpl.IDS_ERROR_UPD_MRI, "حدث خطأ أثناء تعديل  وحدة تشغيل وحدة طباعة MRI للغة المحددة." },
    { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_40_BIT, "40-bit" },
    { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_56_BIT, "56-bit" },
    { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_128_BIT, "128-bit" },
    { CwbMriKeys_ca400cpl.IDS_KEYDB_FILE, "ملف قاعدة البيانات الرئيسية" },
    { CwbMriKeys_ca400cpl.IDS_MSG_NOT_KEYDB, "تم تحديد ملف لا يعد ملف  قاعدة بيانات رئيسية. يجب أن يكون لقواعد البيانات الرئيسية ملف له اللاحقة .KDB" },
    { CwbMriKeys_ca400cpl.IDS_SSLTAB, "Secure Sockets" },
    { CwbMriKeys_ca400cpl.IDS_MSG_KEYDB_TOO_LONG, "الاسم المحدد لملف قاعدة البيانات الرئيسية طويل للغاية." },
    { CwbMriKeys_ca400cpl.IDS_CMDMODE_NEW, "الشاشة المركزية للنظام الجديدة" },
    { CwbMriKeys_ca400cpl.IDS_CMDMODE_NORMAL, "عادية" },
    { CwbMriKeys_ca400cpl.IDS_CMDMODE_DETACHED, "تم انهاء الاتصال" },
    { CwbMriKeys_ca400cpl.IDS_PC5250, "PC5250" },
    { CwbMriKeys_ca400cpl.IDS_BLANK_PATH, "المسار المحدد خالي.  برجاء ادخال مسار أو استخدام اختيار التصفح أو تحديد اختيار مختلف." },
    { CwbMriKeys_ca400cpl.IDS_ADMINTAB, "نظام الادارة" },
    { CwbMriKeys_ca400cpl.IDS_ADD_SYSTEM_AND_USER, "اضافة النظام والمستخدم" },
    { CwbMriKeys_ca400cpl.IDS_USERID_SYSTEM_REQUIRED, "يجب تحديد النظام والمستخدم." },
    { CwbMriKeys_ca400cpl.IDS_UNABLE_TO_CONTACT_SYSTEM, "لا يمكن الاتصال بالنظام المحدد." },
    { CwbMriKeys_ca400cpl.IDS_CONNECT_WAS_INVALID, "لا يمكن استخدام النظام والمستخدم المحدد." },
    { CwbMriKeys_ca400cpl.IDS_NOT_ADMIN_SERVER, "لا يعد النظام المحدد عبارة عن نظام ادارة النظام." },
    { CwbMriKeys_ca400cpl.IDS_USER, "المستخدم" },
    { CwbMriKeys_ca400cpl.IDS_NO_ADMIN_SPECIFIED, "لا يوجد نظام ادارة حالي" },
    { CwbMriKeys_ca400cpl.IDS_EVERY_CLIENT_SESSION, "كل جلسة client" },
    { CwbMriKeys_ca400cpl.IDS_CANT_REMOVE_ADMIN, "لا يمكن ازالة ملف مواصفات النظام الحالي." },
    { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_CHANGED, "تم تغيير محددات ادارة النظام على الحاسب الشخصي.  يجب اغلاق كل التطبيقات الفعالة واعادة بدءها لاستخدام المحددات التي تم تغييرها." },
    { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_NO_CHANGE, "لم يتم اكتشاف وجود أي محددات تم تغييرها." },
    { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_COMPLETE, "تم مسح محددات ادارة النظام على  الحاسب الشخصي.  يجب اغلاق كل التطبيقات الحالية واعادة بدء استخدام المحددات التي تم تغييرها." },
    { CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_SYSTEM, "لا يعد النظام المحدد عبارة عن نظام ادارة النظام." },
    { CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_USER, "لا يتم ادارة المستخدم بواسطة النظام." },
    { CwbMriKeys_ca400cpl.IDS_USER_PROFILE_DOES_NOT_EXIST, "المستخدم غير موجود على النظام." },
    { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_PROMPT, "طلب النقل" },
    { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_AUTO, "نقل آلي" },
    { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_DONOT, "لا تقم بتنفيذ النقل" },
    { CwbMriKeys_ca400cpl.IDS_FIPS_CHG_REQ_REBOOT, "تم تغيير محددات FIPS Compliance.  يعد ضروريا اغلاق Windows قم اعادة بدءه لكي تصبح التغييرات فعالة." },
  };

  /**
   * Called by ListResourceBundle when the first lookup of any key arrives, and not again for that
   * bundle instance once its map is built. Subclasses of ListResourceBundle are expected to return
   * a key and value array here, and nothing else in this class reads m_contents.
   */
  public Object[][] getContents()
  {
    // Returns the field itself rather than a copy, so every call yields the same array. Because
    // the superclass copies the pairs into its own map after the first call, changing this array's
    // rows afterwards would not change the results of later lookups.
    return m_contents;
  }
}
