/*
 * Supplies Arabic display text for a 5250 terminal emulator launcher through Java's
 * ListResourceBundle key lookup, chosen by the standard "_ar" locale suffix. Each key comes from
 * AcsMriKeys_hod, and each value is the text shown for it: session titles, descriptions of
 * command-line options, task names, and HTML help pages. Callers do not use this class directly.
 * ResourceBundle resolves it for an Arabic locale and reads its table through getContents.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ar;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.util.ListResourceBundle;

/**
 * The annotation carries the notice text as a single concatenated string value and does not take
 * part in key lookup.
 */
@Copyright_ar(
   "Licensed Materials - Property of Example\n" +
   "5733-XJ1\n" +
   "(C) Copyright Example Corp. 2012, 2014.\n" +
   "All Rights Reserved.\n" +
   "US Government Users Restricted Rights - Use, duplication or disclosure " +
   "restricted by GSA ADP Schedule Contract with Example Corp.\n"
)

public class AcsmResource_hod_ar extends ListResourceBundle
{
   private final Object[][] m_contents =
   {
      {
         AcsMriKeys_hod.CONSOLE_SESSION,
         "شاشة التحكم الرئيسية: %1$s"
      },
      {
         AcsMriKeys_hod.CLARG_HEIGHT,
         "الارتفاع المبدئي لنافذة برنامج المحاكاة"
      },
      {
         AcsMriKeys_hod.CLARG_KERBEROS,
         "استخدام kerberos"
      },
      {
         AcsMriKeys_hod.CLARG_NOSAVE,
         "عدم حفظ المحددات عند الخروج"
      },
      {
         AcsMriKeys_hod.CLARG_PORT,
         "رقم المنفذ"
      },
      {
         AcsMriKeys_hod.CLARG_PROMPT,
         "فرض ظهور مربع الحوار للتوصيف"
      },
      {
         AcsMriKeys_hod.CLARG_SESSION_ID,
         "كود الجلسة (أي حرف من الحروف الأبجدية الانجليزية)"
      },
      {
         AcsMriKeys_hod.CLARG_SSL,
         "الاتصال باستخدام قواعد توصيف مؤمنة"
      },
      {
         AcsMriKeys_hod.CLARG_SSO,
         "تخطي شاشة بدء الاتصال"
      },
      {
         AcsMriKeys_hod.CLARG_SYSTEM,
         "اسم DNS أو عنوان IP"
      },
      {
         AcsMriKeys_hod.CLARG_TITLE,
         "اسم جلسة العمل"
      },
      {
         AcsMriKeys_hod.CLARG_WIDE,
         "استخدام حجم شاشة عريض (27x132)"
      },
      {
         AcsMriKeys_hod.CLARG_WIDTH,
         "العرض المبدئي لنافذة برنامج المحاكاة"
      },
      {
         AcsMriKeys_hod.CLARG_XPOS,
         "موضع الاحداثي x المبدئي لنافذة برنامج المحاكاة"
      },
      {
         AcsMriKeys_hod.CLARG_YPOS,
         "موضع الاحداثي y المبدئي لنافذة برنامج المحاكاة"
      },
      {
         AcsMriKeys_hod.DISPLAY_SESSION,
         "شاشة عرض 5250"
      },
      {
         AcsMriKeys_hod.LAUNCH_EMULATOR,
         "برنامج محاكاة 5250"
      },
      {
         AcsMriKeys_hod.LAUNCH_EMULATOR_HELP,
         "<html><b>برنامج محاكاة 5250</b> تقوم ببدء جلسة عمل لشاشة 5250 للنظام المحدد." +
         "  واذا كان ملف مواصفات جلسة العمل لشاشة 5250 موجود للنظام المحدد، وسيتم استخدام ملف" +
         " المواصفات عند بدء جلسة العمل للشاشة؛ خلاف ذلك، سيتم استخدام ملف مواصفات جلسة العمل " +
         "للشاشة المفترضة.<p>عند انهاء جلسة العمل لشاشة 5250، اذا كان ملف المواصفات غير موجود" +
         " للنظام، سيتم مطالبتك بحفظ المحددات الحالية لجلسة العمل للشاشة الى  ملف مواصفات جلسة" +
         " العمل لشاشة 5250. وسيتم استخدام ملف مواصفات جلسة العمل للشاشة الذي تم حفظه في المرة" +
         " القادمة التي يتم فيها بدء جلسة العمل لشاشة 5250 للنظام." +
         "  يمكن ادارة ملف مواصفات جلسة شاشة 5250 الذي تم حفظه باستخدم <b>5250 Session Manager</b>" +
         " من مهام <b>الادارة</b>." +
         "<p>هذه المهمة تتطلب توصيف النظام." +
         "  لاضافة أو تغيير توصيف النظام، حدد <b>توصيف النظام</b> من مهام <b>الادارة</b>.</html>"
      },
      {
         AcsMriKeys_hod.SESSION_MANAGER,
         "5250 Session Manager"
      },
      {
         AcsMriKeys_hod.SESSION_MANAGER_HELP,
         "<html><b>5250 Session Manager</b> يقدم واجهة تعامل لتكوين وادارة جلسات العمل لشاشة IBM i ومحاكاة وحدة الطباعة." +
         "  <b>5250 Session Manager</b> يدعم:<ul><li>تكوين ملفات مواصفات جلسة العمل لشاشة 5250 الجديدة</li>" +
         "<li>تكوين ملفات مواصفات جلسة العمل لوحدة طباعة 5250 جديدة</li><li>تكوين أو تحرير ملفات دفعية لجلسات" +
         " عمل متعددة</li><li>بدء جلسة عمل لشاشة عرض أو وحدة طباعة باستخدام ملفات مواصفات جلسة العمل الموجودة</li>" +
         "<li>مشاهدة كل جلسات العمل لمحاكاة شاشة عرض 5250 ووحدة الطباعة</li><li>استقبال ملفات مواصفات جلسة العمل" +
         " من IBM Personal Communications \u200f\u200e(*.ws)\u200e\u200f</li></ul><p>استخدم <b>5250 Session Manager</b> لادارة ملفات " +
         "المواصفات لجلسات العمل لمحاكاة شاشة عرض 5250 ووحدة الطباعة الخاصة بك.</html>"
      },
      {
         AcsMriKeys_hod.PCS_HELP,
         "يقدم طريقة للاعداد المسبق لبيئة تشغيل برنامج المحاكاة،  لذلك يمكن بدء الجلسات التي بدءها باستخدام واجهة تعامل PCSAPI بدون الحاجة لبدء 5250 Session Manager أولا."
      },
      {
         AcsMriKeys_hod.PCS_NAME,
         "وحدة اتاحة 5250 PCSAPI"
      }
   };

   /**
    * ListResourceBundle calls this when it first needs a key, so the table must be complete by the
    * time the object is constructed.
    */
   @Override
   protected Object[][] getContents()
   {
      // Returns the field itself rather than a copy, so every call yields the same array instance.
      return m_contents;
   }
}
