/*
 * Supplies Arabic display text for the spooled-file output plugin as a ListResourceBundle,
 * covering its menus, panes, options tab, filter dialog, output-queue browser and task labels.
 * Each row of one table pairs a key constant from AcsMriKeys_splf with its text. The JDK builds a
 * lookup map from that table on first use, and callers then fetch strings by key. Standard bundle
 * lookup picks this class for the Arabic locale through its _ar suffix, and any key missing here
 * is looked up in the parent bundle.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ar;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

/**
 * The annotation text is class metadata only; ListResourceBundle does not read it when resolving
 * keys.
 */
@Copyright_ar("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class AcsmResource_splf_ar extends ListResourceBundle
{
	/**
	 * Each inner array must hold a String key followed by a non-null value. ListResourceBundle
	 * casts element 0 to String, so a non-String key throws ClassCastException and a null key or
	 * value throws NullPointerException when the map is built. A key repeated in a later row
	 * overwrites the earlier value. Rows with %s or %d are format templates whose arguments are
	 * supplied by position, so a translation must keep the same specifiers in the same order; the
	 * two status rows each expect two integers. PLUGIN_HOVERTEXT is HTML, so angle brackets in it
	 * are read as tags.
	 */
	private final Object m_contents[][] = {
		     {AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE                ,"نافذة المهام الفعالة"},
		     {AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE                    ,"نافذة التحميل"},
		     {AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR                     ,"تحميل الدليل..."},
		     {AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT               ,"تغيير حجم الأعمدة للملائمة"},
		     {AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY                    ,"تحميل فقط"},
		     {AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW                ,"تحميل ومشاهدة"},
		     {AcsMriKeys_splf.MENUITEM_VIEW_ONLY                        ,"مشاهدة فقط"},
		     {AcsMriKeys_splf.MENUITEM_SET_FILTER                       ,"تحديد مرشح البيانات..."},
		     {AcsMriKeys_splf.TASKLIST_COL_SPLF                         ,"ملف Spooled File"},
		     {AcsMriKeys_splf.TASKLIST_COL_ACTION                       ,"وظيفة"},
		     {AcsMriKeys_splf.DOWNLOAD_PANE_TITLE                       ,"الملفات التي تم تحميلها"},
		     {AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE                   ,"المهام الفعالة"},


		     {AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE                ,"مخرجات وحدة الطباعة على %s"},

		     {AcsMriKeys_splf.PLUGIN_HOVERTEXT                          ,"تقدم <p><b>مخرجات وحدة الطباعة</b> واجهة تعامل تسمح لك بمشاهدة الملفات في صفوف مخرجات IBM i وتقدم أيضا امكانية تحميل هذه الملفات بنظام الوحدة التابعة الخاص بك.</p><p>يمكنك ترشيح بيانات الملفات للمشاهدة أو التحميل بناءا على:<li>المستخدم الحالي<li>المستخدم المحدد<li>كل المستخدمين<li>صف المخرجات</ul>تتطلب هذه المهمة توصيف النظام. لاضافة أو تغيير توصيف النظام، حدد <b>توصيفات النظام</b> من <b>مهام الادارة</b>."},
		     {AcsMriKeys_splf.PLUGIN_GUITEXT                            ,"مخرجات وحدة الطباعة"},
		     {AcsMriKeys_splf.PLUGIN_NAME                               ,"ادارة صفوف المخرجات"},


		     {AcsMriKeys_splf.RADIO_DL_TO_DESKTOP                       ,"تحميل الى سطح المكتب"},
		     {AcsMriKeys_splf.RADIO_DL_TO_TEMP                          ,"تحميل الى مكان مؤقت"},
		     {AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT                   ,"تحميل الى الدليل الرئيسي لتوصيف المنتج:"},
		     {AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION              ,"حدد مكان:"},
		     {AcsMriKeys_splf.GROUPBOX_OTHER                            ,"آخر"},
		     {AcsMriKeys_splf.CHECKBOX_USE_PDF                          ,"استخدام نسق PDF اذا كان متاحا"},
		     {AcsMriKeys_splf.GROUPBOX_DL_LOCATION                      ,"مكان التحميل"},
		     {AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME                     ,"مخرجات وحدة الطباعة"},


		     {AcsMriKeys_splf.FILTER_DIALOG_TITLE                       ,"تحديد وحدة تنقيح"},
		     {AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER                 ,"المستخدم الحالي (*CURRENT)"},
		     {AcsMriKeys_splf.RADIO_FILTER_ALL_USERS                    ,"كل المستخدمين (*ALL)"},
		     {AcsMriKeys_splf.RADIO_FILTER_SELECT_USER                  ,"حدد مستخدم:"},
		     {AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ                     ,"كل صفوف المخرجات (*ALL)"},
		     {AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ                  ,"حدد صف مخرجات معين:"},
		     {AcsMriKeys_splf.GROUPBOX_FILTER_USER                      ,"المستخدم"},
		     {AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ                      ,"صف المخرجات"},

		     {AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS           ,"استرجاع ملفات spooled files. %d حتى الآن. (تم تحديد %d)"},
		     {AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS            ,"تم استرجاع %d ملف spooled files (تم تحديد %d)"},

		     {AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE                   ,"الاستعراض لايجاد صف المخرجات"},
		     {AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE         ,"صفوف مخرجات النظام"},
		     {AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB                   ,"MSGSPLF001 - برجاء تحديد صف مخرجات."},

		     {AcsMriKeys_splf.TASK_GUITEXT_VIEW                         ,"مشاهدة"},
		     {AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD                     ,"تحميل"},
		     {AcsMriKeys_splf.TASK_GUITEXT_DND                          ,"سحب الفأرة"},

		  };


	/**
	 * ListResourceBundle calls this once, when it first needs its lookup table, and copies the
	 * rows into a map; later edits to the array do not reach that map.
	 */
	@Override
	public Object[][] getContents()
	{
		// Hands back the field itself rather than a copy, so every call returns the same array
		// instance.
		return m_contents;
	}
}
