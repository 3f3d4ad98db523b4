package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_ar;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.util.ListResourceBundle;

@Copyright_ar("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwblmmsg_ar extends ListResourceBundle
{
    /**
     * Kept public and without arguments so getBundle can instantiate the class reflectively.
     */
    public CwbmResource_cwblmmsg_ar()
    {
    }

    /**
     * Holds the same twenty keys in the same order as the default table. Each text keeps the
     * default's message number, rc labels and numbered %n$s markers, so callers pass the same
     * arguments in every locale, for example three for CWBLM_MSG_UNKNOWN and one for
     * CWBLM_MSG_NO_LICENSE. The LICENSE_ERROR and LICENSE_WARNING texts keep the leading space of
     * the default ones, and COMMUNICATIONS_ERROR stays just %1$s.
     */
    private final Object[][] m_contents = 
    {
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_USE,
            "CWBLM0001 - تحذير، لا يمكن اصدار الرخصة بطريقة اجبارية، حيث أنه جاري استخدام الرخصة"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST,
            "CWBLM0002 - تحذير، لا يمكن اصدار الرخصة على أنها الرخصة غير المطلوبة"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE,
            "CWBLM0003 - تحذير، تم منح الرخصة، على الرغم من تجاوز عدد الرخص المتاح الى IBM i Access"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_GRACE,
            "CWBLM0004 - تحذير، تم منح الرخصة خلال فترة السماح الخاصة بـIBM i Access"
        },      
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_INTERNAL_LICENSE_ERROR,
            "CWBLM0011 - حدث خطأ داخلي بالترخيص، rc= %1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_SERVER_NOEXIST,
            "CWBLM0012 - فشل، لا يمكن التوصل الى %1$s لأن وحدة خدمة النظام الرئيسي لا توجد في ذاكرة الترخيص"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR,
            "%1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR2,
            "CWBLM0013 - حدث خطأ في الاتصالات.  لا توجد معلومات اضافية متاحة."
        }, 
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_PRE_V3R1,
            "CWBLM0014 - فشل،  لا يمكن الاتصال بالاصدار السابق لـV3R1 OS/400"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE,
            "CWBLM0015 - قام طلب الرخصة باستخدام معالج رخصة غير صحيح"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE,
            "CWBLM0017 - فشل، لا يمكن التوصل لمعلومات ترخيص وحدة خدمة النظام الرئيسي.  rc2= %1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_BAD_REQUEST,
            "CWBLM0018 - فشل، وحدة خدمة النظام الرئيسي لا تستطيع فهم الطلب.  rc2= %1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_FAIL,
            "CWBLM0019 - فشل، تم الرجوع للنظام الرئيسي وفشل طلب الترخيص.  rc2= %1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE,
            "CWBLM0020 - فشل، كل التراخيص المتاحة الى IBM i Access يتم استخدامها حاليا.  rc2= %1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_REQUEST,
            "CWBLM0030 - فشل، تم ارجاع خطأ طلب غير صحيح بواسطة وحدة خدمة النظام الرئيسي.  rc1= %1$s  rc2= %2$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION,
            "CWBLM0031 - فشل، تم ارجاع خطأ تحويل بيانات بواسطة وحدة خدمة النظام الرئيسي.  rc1= %1$s  rc2= %2$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_INTERNAL,
            "CWBLM0032 - فشل، تم ارجاع خطأ ترخيص داخلي بواسطة وحدة خدمة النظام الرئيسي.  rc1= %1$s  rc2= %2$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_UNKNOWN,
            "CWBLM0040 - فشل غير معروف.  mainRC= %1$s  rc= %2$s  rc2= %3$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_ERROR,
            " خطأ في الرخصة"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_WARNING,
            " تحذير الرخصة"
        },
    };

    @Override
    public Object[][] getContents()
    {
        // Returns the field itself, not a copy; the base class builds its lookup from this array.
        return m_contents;
    }
}
