/*
 * Supplies Turkish display text for the spooled-file (printer output) tool by mapping each key
 * constant from AcsMriKeys_splf to a translated string. Because the class extends
 * java.util.ListResourceBundle, ResourceBundle.getBundle selects it for a Turkish locale through
 * its _tr suffix. Any key missing here falls back to the parent bundle. The base class calls
 * getContents once, on the first lookup, and builds its key table from the returned pairs, so
 * later lookups do not touch the array again. The keys match the Swedish bundle's table, so each
 * language resolves the same set of texts.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_tr;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

/**
 * Carries only the content table and the getContents override on top of ListResourceBundle.
 * Changing a Turkish string is therefore purely a table edit, with no lookup code to adjust.
 */
@Copyright_tr(
    value = 
		"Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2016.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_splf_tr extends ListResourceBundle
{

    /**
     * Every row is a {key, value} pair. ListResourceBundle rejects a null key or value with
     * NullPointerException while loading, and a duplicate key keeps the value of the later row.
     * Entries with %s or %d are format patterns, and their placeholders may sit in a different
     * position than in other languages. For example, the main frame title with "SYS1" gives "SYS1
     * üzerinde yazıcı çıktısı". The retrieving status with 12 and 3 gives "Kuyruğa yollanmış
     * dosyalar alınıyor. Şu ana kadar 12. (3 seçildi)". The hover help is one concatenated HTML
     * string. getContents returns this array itself, not a copy.
     */
    @SuppressWarnings("synthetic-access")
	final private Object m_contents[][] =
    {
        {AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE,	"Etkin Görevler Panosu"},
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE,		"Panoyu Aşağı Yükle"},
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR,			"Dizini Aşağı Yükle..."},
        {AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT,	"Kolonları Sığacak Şekilde Yeniden Boyutlandır"},
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY,		"Yalnızca Aşağı Yükle"},
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW,	"Aşağı Yükle ve Görüntüle"},
        {AcsMriKeys_splf.MENUITEM_VIEW_ONLY,			"Yalnızca Görüntüle"},
        {AcsMriKeys_splf.MENUITEM_SET_FILTER,			"Süzgeci Ayarla..."},

        {AcsMriKeys_splf.TASKLIST_COL_SPLF, 			"Kuyruğa Yollanan Dosya"},
        {AcsMriKeys_splf.TASKLIST_COL_ACTION,			"İşlem"},

        {AcsMriKeys_splf.DOWNLOAD_PANE_TITLE,			"Aşağı Yüklenen Dosyalar"},
        {AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE,		"Etkin görevler"},

        {AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE,	"%s üzerinde yazıcı çıktısı"},

        	//plugin help content
        {AcsMriKeys_splf.PLUGIN_HOVERTEXT,
        	"<p><b>Yazıcı Çıktısı</b> dosyaları IBM i çıkış kuyruğunda" +
        	" görüntülemenizi ve bu dosyaları istemci sisteminize" +
        	" yüklemenizi sağlayan bir arabirim sunar.</p>" +
        	"<p>Görüntülenecek veya aşağı yüklenecek dosyaları şunlara göre süzebilirsiniz:" +
        	"<li>Yürürlükteki kullanıcı" +
        	"<li>Seçili kullanıcı" +
        	"<li>Tüm kullanıcılar" +
        	"<li>Çıkış kuyruğu" +
        	"</ul>" +
        	"Bu görev bir sistem konfigürasyonu gerektirir." +
        	" Bir sistem konfigürasyonu eklemek veya değiştirmek için" +
        	" <b>Yönetim görevleri</b> içinden <b>Sistem Konfigürasyonu</b>" +
        	" seçeneğini belirleyin.",
        },

        {AcsMriKeys_splf.PLUGIN_GUITEXT,				"Yazıcı Çıktısı"},
         
    	{AcsMriKeys_splf.PLUGIN_NAME,					"Çıkış Kuyruğu Yönetimi"},

    	{AcsMriKeys_splf.RADIO_DL_TO_DESKTOP,			"Masaüstüne yükle"},
    	{AcsMriKeys_splf.RADIO_DL_TO_TEMP,				"Geçici bir konuma yükle"},
    	{AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT,		"Ürünün konfigürasyon köküne yükle:"},
    	{AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION,	"Bir konum belirleyin:"},

    	{AcsMriKeys_splf.GROUPBOX_OTHER,				"Diğer"},
    	
    	{AcsMriKeys_splf.CHECKBOX_USE_PDF,				"Varsa, PDF biçimini kullan"},
    	{AcsMriKeys_splf.GROUPBOX_DL_LOCATION,			"Aşağı Yükleme Konumu"},

    	{AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME,	"Yazıcı Çıktısı"},
    	
        {AcsMriKeys_splf.FILTER_DIALOG_TITLE,			"Süzgeç Tanımla"},
        {AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER,	"Yürürlükteki kullanıcı (*CURRENT)"},
        {AcsMriKeys_splf.RADIO_FILTER_ALL_USERS,		"Tüm kullanıcılar (*ALL)"},
        {AcsMriKeys_splf.RADIO_FILTER_SELECT_USER,		"Kullanıcı seç:"},
        {AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ,		"Tüm çıkış kuyrukları (*ALL)"},
        {AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ,		"Belirli bir çıkış kuyruğu seçin:"},
        {AcsMriKeys_splf.GROUPBOX_FILTER_USER,			"Kullanıcı"},
        {AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ,			"Çıkış Kuyruğu"},

        {AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS,	"Kuyruğa yollanmış dosyalar alınıyor. Şu ana kadar %d. (%d seçildi)"},
        {AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "%d kuyruğa yollanmış dosya alındı (%d seçildi)"},

        {AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE,		"Çıkış Kuyruğu İçin Göz At"},
        {AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE,	"Sistem çıkış kuyrukları"},
        
        {AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB,		"MSGSPLF001 - Lütfen bir çıkış kuyruğu seçin."},

        {AcsMriKeys_splf.TASK_GUITEXT_VIEW,	 			"Görünüm"},
        {AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, 			"Aşağı Yükle"},
        {AcsMriKeys_splf.TASK_GUITEXT_DND, 				"Fareyle Sürükle"},
        
        {AcsMriKeys_splf.MENUITEM_HOLD,					"Tut"},
        {AcsMriKeys_splf.MENUITEM_RELEASE,				"Yayın Düzeyi"},
        {AcsMriKeys_splf.MENUITEM_MOVE,					"İş Taşınması"},
        {AcsMriKeys_splf.MENUITEM_DELETE,				"Sil"},
        {AcsMriKeys_splf.GROUPBOX_SELECT_OUTQ,			"Çıkış kuyruğunu seçin"},
        
        {AcsMriKeys_splf.SPL_DELETE_PROMPT,				"Seçilen dosyayı silmek istediğinizden emin misiniz?"},
        {AcsMriKeys_splf.SPL_DELETES_PROMPT,				"Seçilen dosyaları silmek istediğinizden emin misiniz?"},
        {AcsMriKeys_splf.MENUITEM_FILTER,				"Süzgeç Uygula..."},

    };

    // ===================== M E T H O D S =======================

    @Override
    public Object[][] getContents() { return m_contents; }

}
