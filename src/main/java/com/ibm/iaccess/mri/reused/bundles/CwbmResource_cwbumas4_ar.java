/*
 * Supplies the Arabic text for a set of message keys through Java's ListResourceBundle mechanism,
 * which can pick this class by the "_ar" suffix on its base name when an Arabic locale is
 * requested. All the data sits in one two-column table whose first column holds the key constants
 * from CwbMriKeys_cwbumas4 and whose second holds the translated strings. The only method hands
 * that table to the ListResourceBundle superclass, which turns it into a lookup map and answers
 * getString and getObject calls from it. Several values carry positional format markers or escaped
 * line breaks that the code displaying them must handle.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_ar;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbumas4;

import java.util.ListResourceBundle;

/**
 * The annotation only attaches a notice string to the class; nothing in this class reads it, and
 * it plays no part in bundle lookup.
 */
@Copyright_ar("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n")
public class CwbmResource_cwbumas4_ar extends ListResourceBundle
{
  private final Object[][] m_contents =
  { { CwbMriKeys_cwbumas4.IDC_GEN_TITLE,                        "عام" },
    { CwbMriKeys_cwbumas4.IDC_GEN_OPSYS,                        "نظام تشغيل (i5/OS)" //$NON-NLS-1$
    },
    { CwbMriKeys_cwbumas4.IDC_IPL_TITLE,                        "اعادة بدء" },
    { CwbMriKeys_cwbumas4.IDS_AS4_STANDARD,                     "قياسي" },
    { CwbMriKeys_cwbumas4.IDC_IPL_SYSTEMVALUES,                 "قيم النظام" },
   { CwbMriKeys_cwbumas4.IDS_IPL_SYSTEMVALUES_TEXT1,             "لتغيير قيم النظام التي تتحكم في اختيارات اعادة البدء، ارجع الى قيم النظام الموجودة في مواصفات وخدمة، أو اضغط زر الفأرة عند الاختيار قيم النظام. " }, //$NON-NLS-1$
     { CwbMriKeys_cwbumas4.IDS_IPL_ADVANCED_TEXT,                  "لتغيير اختيارات اعادة البدء لاعادة البدء التالي فقط،"  +
                                                                    " حدد الاختيار متقدم."},
    { CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED,                     "متقدم" },
    { CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED_TITLE,               "خصائص  اعادة البدء المتقدم" },
    { CwbMriKeys_cwbumas4.IDS_AS4_ALWAYS,                       "دائما" },
    { CwbMriKeys_cwbumas4.IDS_AS4_1HOUR,                        "ساعة واحدة" },
    { CwbMriKeys_cwbumas4.IDS_AS4_1DAY,                         "يوم واحد" },
    { CwbMriKeys_cwbumas4.IDS_AS4_1WEEK,                        "أسبوع واحد" },
   { CwbMriKeys_cwbumas4.IDS_AS4_NEVER,                  "ابدا - تحديد عنوان IP" },
        { CwbMriKeys_cwbumas4.IDS_AS4_AFTER_STARTUP,                         "بعد بدء التشغيل" },
    { CwbMriKeys_cwbumas4.IDS_AS4_SERVER,                       "نظام" },
    { CwbMriKeys_cwbumas4.IDS_AS4_LOCAL,                        "محلي" },
    { CwbMriKeys_cwbumas4.IDS_AS4_CONNECTION_TITLE,             "الاتصال" },
    { CwbMriKeys_cwbumas4.IDS_LIC_INUSE,                        "جاري الاستخدام من خلال تطبيقات الحاسب الشخصي" }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_LIC_AVAILABLE,                    "غير مستخدم - متاح للاصدار" }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_LIC_NOTINUSE,                     "غير مستخدم" }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_BAD_WINDOWS_USERID,           "لا يمكن استخدام اسم مستخدم Windows على أنه كود مستخدم i5/OS حيث أنه يتضمن أكثر من 10 حروف.  سيكون ضروريا تعريف اسم مستخدم Windows جديد يتوافق مع اعتبارات كود مستخدم i5/OS وذلك بهدف استخدام هذا الاختيار." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS,           "يجب تحديد عنوان IP." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_GEN_VRM_VALUE,                    "النسخة %1$s  الاصدار %2$s  التعديلات %3$s" }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_IPL_NOT_AUTHORIZED,               "غير مصرح لك بتغيير هذه الخواص المميزة لاعادة بدء النظام.\\n\\n" //$NON-NLS-1$
                                                               + "يجب أن يكون لديك الصلاحيات *SECADM و *ALLOBJ لتغيير هذه القيم." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_IPL_ATTRIBUTES,                   "خصائص اعادة البدء" }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_DATE_TIME_REQ,                    "يعد ضروريا ادخال كل من الوقت والتاريخ عند تحديد اختيار اعادة البدء المجدول." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_DATE_INVALID,                     "التاريخ المحدد غير صحيح." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_DATE_ERROR1,                      "لا يمكن أن يتعدى التاريخ المحدد أكثر من 11 شهر بعد التاريخ الحالي." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_DATE_ERROR2,                      "لا يمكن أن يسبق التاريخ المحدد التاريخ الحالي." }, //$NON-NLS-1$
      { CwbMriKeys_cwbumas4.IDS_TIME_INVALID,                         "الوقت المحدد ليس بالوقت الصحيح.\\n\\n"
                                                                   +"قم بادخال وقت من 00:01 الى 23:59." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_TIME_ERROR1,                      "عند تحديد الوقت الحالي، يجب أن يسبق الوقت المحدد الوقت الحالي بـ5 دقائق." }, //$NON-NLS-1$
   { CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING1,                    "لقد طلبت تغيير نوع اعادة البدء.  يتم استخدام هذه القيمة من قبل i5/OS وذلك عندما يكون لـKeylock الحالة Normal.  لكن، لا  يتم استخدامه عندما يكون لـKeylock الحالة Auto أو Secure أو Manual.\\n\\n" }, //$NON-NLS-1$
     { CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2,                       "لقد طلبت تغيير القيمة  \"\""
                                                                  +"اعادة البدء آليا بعد الفشل في بدء التشغيل\"\"،"
                                                                  +" \"\"بدء التشغيل عن بعد واعادة البدء\"\""
                                                                  +"، أو  "+"\"\"اعادة بدء مجدول\"\"."}, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_KEYLOCK_WARNING,                     "لا يمكن تحديد الحالة Manual لـKeylock وذلك لأسباب تتعلق بالسرية." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_CONNECT_WARNING,              "لقد طلبت تغيير خصائص الوصلة الحالية. يجب اغلاق كل التطبيقات الفعالة "+
                                                                " ثم اعادة بدء تشغيلهم باستخدام محددات الاتصال التي تم تغييرها." } , //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_SSL_WARNING,                  "لقد طلبت استخدام مستوى السرية"
                                                               + "  \"\"محمي باستخدام Secure Sockets Layer (SSL)\"\".  لن يتم اتاحة أي وظائف لا تقوم باتاحة الدعم لمستوى السرية." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARN_OKCANCEL,               "حدد حسنا للاستمرار.\\n\\n" //$NON-NLS-1$
                                                                  +"حدد الغاء لالغاء هذا التغيير." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2B,                    "يتم استخدام هذه القيم بواسطة i5/OS عندما يكون لـKeylock الحالة Normal أو Auto.  ولا يتم استخدامهم عندما يكون لـKeylock الحالة Secure أو Manual.\\n\\n" }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_LICENSE_ERROR, "حدث خطأ أثناء استرجاع بيانات الرخصة. برجاء التحقق من الرخصة ." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_CERTIFICATE_AUTHORITY,            "لكي يقوم System i Access بالتصديق على شهادة وحدة الخدمة التي تم تسجيلها أو تكوينها بوسطة  i5/OS Certificate Authority، يعد ضروريا أن يتم عندئذ تحميل i5/OS Certificate Authority على الحاسب الشخصي. ملحوظة: يتم اتاحة Certificate Authorities الأخرى مع System i Access ولا يكون ضروريا تحميلهم." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_AS4_DEFAULT_TIMEOUT,              "لا شيء" }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOADING_PROGRESS,         "تحميل Certificate Authority لأسفل..." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_TITLE,               "تحميل صلاحيات الشهادة - %1$s" }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_CA_SUCCESS,          "تم تحميل i5/OS Certificate Authority." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_SSL_NOT_INSTALLED,                "لا يمكن التحقق من وصلة Secure Sockets Layer (SSL) حيث أنه لم يتم تركيب مكونات SSL الخاصة بـSystem i Access." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_SSL_DCM_NOT_INSTALLED,            "لا يمكن تحميل i5/OS Certificate Authority حيث أنه لم يتم تركيب Digital Certificate Manager (DCM) على هذا النظام." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_SSL_DCM_NO_CA,                    "لا يمكن تحميل  i5/OS Certificate Authority حيث أن  Digital Certificate Manager (DCM) لا يتضمن i5/OS Certificate Authority." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_SSL_DETAILS,                      "تفاصيل" }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_DCMNOCA,                   "لا يمكن تحميل  Certificate Authority حيث أن Digital Certificate Manager (DCM) لا يتضمن Certificate Authority." }, //$NON-NLS-1$
    { CwbMriKeys_cwbumas4.IDS_DCMNOTINSTALLED,                  "لا يمكن تحميل  Certificate Authority حيث أنه لم يتم تركيب Digital Certificate Manager (DCM) على هذا النظام." }, //$NON-NLS-1$
     { CwbMriKeys_cwbumas4.IDS_SECURESOCKETS, "Secure Sockets" }, //$NON-NLS-1$
      { CwbMriKeys_cwbumas4.IDS_USERIDREQUIRED,"كود المستخدم المفترض غير موجود، اتصل بموجه النظام لتصحيح هذه المحددات." }, //$NON-NLS-1$
      { CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS6,          "يجب تحديد عنوان IPv6." }, //$NON-NLS-1$

{ CwbMriKeys_cwbumas4.IDS_AS4_FORMAT_IPADDRESS, "عنوان IP المحدد يعد غير صحيحا. \\n\\n"+
"اذا تم تحديد عنوان IPv4، فيجب أن يكون \\n"+
"بالصيغة nnn.nnn.nnn.nnn، حيث nnn هو رقم عشري\\n"+
"بين 0 و 255. عنوان IPv4 يعد غير صحيحا اذا \\n"+
"كان له قيمة بأصفار ثانوية لشبكة الاتصال \\n"+
"قسم كود التعريف (ID). \\n\\n"+
"يمكن اضافة عنوان IPv6 بالصيغة المطولة \\n"+
"xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx، حيث \\n"+
" كل x تعد تمثيل رقمي سداسي عشري من 4 بت.\\n"+
"يمكن تجاهل أصفار البداية. ويمكن استخدام الترميز الخاص '::'\\n"+
"مرة واحدة لتحديد أي رقم من 0 بت." }, //$NON-NLS-1$

       { CwbMriKeys_cwbumas4.IDS_AS4_NEVER_IPV6,      "أبدا - تحديد عنوان IPv6" }, //$NON-NLS-1$
  };

  /**
  Returns the contents.
  @return The contents.
  **/
  @Override
  public Object[][] getContents()
  {
    // Returns the field itself rather than a copy, so every call yields the same array instance.
    // The superclass reads the pairs from it when it builds its lookup map, and getString and
    // getObject for any of the keys above are answered from that map. A key missing from the table
    // is not answered here; lookup then falls back to a parent bundle if one is set, and otherwise
    // getString throws MissingResourceException.
    return m_contents;
  }
}
