/*
 * Supplies the Turkish texts for the Operations Console screens, dialogs, menu hints and error
 * messages as a java.util.ListResourceBundle. Each row pairs a key constant from
 * CwbMriKeys_cwbopaoc with its translated text. ResourceBundle picks this class for the Turkish
 * locale because the class name ends in "_tr" on the base name CwbmResource_cwbopaoc. On the first
 * lookup, the bundle calls getContents once and builds its own key-to-text map from the rows. Keys
 * not found here are looked up in the parent bundle; if none has them, MissingResourceException is
 * thrown.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_tr;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbopaoc;

import java.util.ListResourceBundle;

/**
 * The annotation only attaches the notice text to the class. ListResourceBundle does not read
 * custom annotations, so it plays no part in key lookup or in the returned texts.
 */
@Copyright_tr("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbopaoc_tr extends ListResourceBundle {

	private final Object[][] m_contents = {
			{ CwbMriKeys_cwbopaoc.IDS_ACCESS_PWD_TITLE, "Erişim Parolasının Belirlenmesi" }, 			
			{ CwbMriKeys_cwbopaoc.IDS_ANY_MSG, "%1$s" }, 
			{ CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_COMM_ERROR, "DST kullanıcı kimliği ve parolasının geçerliliği denetlenirken iletişim hatası ortaya çıktı. Yeniden denemek istiyor musunuz?" }, 			
			{ CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_FAILURE, "DST kullanıcı kimliği ya da parolası geçersiz. Yeniden denemek istiyor musunuz?" }, 			
			{ CwbMriKeys_cwbopaoc.IDS_COMM_ERROR_CONNECTING, "%1$s bağlantısı doğrulanırken iletişim hatası oluştu\\nHata kodu: %2$s" }, 			
			{ CwbMriKeys_cwbopaoc.IDS_COMPLETE, "Tamamlandı" },
			{ CwbMriKeys_cwbopaoc.IDS_CONFIGURATION_COL, "Konfigürasyon" },
			{ CwbMriKeys_cwbopaoc.IDP_SOCKETS_INIT_FAILED, "Windows yuvalarının başlatılması başarısız oldu." }, 			
			{ CwbMriKeys_cwbopaoc.IDS_DUPLICATE_SYSNAME, "%1$s sistem adı önceden kullanıldı. " },
			{ CwbMriKeys_cwbopaoc.IDS_GATE1INVCHAR,
					"Hizmet ağ geçidi adresi bir ya da daha fazla geçersiz karakter içeriyor." },
			{ CwbMriKeys_cwbopaoc.IDS_GATE1INVFORMAT,
					"Hizmet ağ geçidi adresi geçersiz. Her biri en çok 3 basamaklı, 0 - 255 arasında, noktayla ayrılarak sıralanmış dört sayıdan oluşmalıdır." },
			{ CwbMriKeys_cwbopaoc.IDS_GATE1NULL,
					"Lütfen bir hizmet ağ geçidi adresi girin." },
			{ CwbMriKeys_cwbopaoc.IDS_HOST_CLOSED_SOCKET, "%1$s sistemi bağlantıyı beklenmedik bir şekilde kesti." }, 			
			{ CwbMriKeys_cwbopaoc.IDS_PROFILE_CREATE_ERROR, "Öykünme programı iş istasyonu tanıtımı (%1$s) hatalı. Öykünme oturumu başlatılmayacak." }, 			
			{ CwbMriKeys_cwbopaoc.IDS_PROPERTY_TITLE, "Operations Console - Özellikler" }, 			
			{ CwbMriKeys_cwbopaoc.IDS_PW_INVALID, "Girilen parola geçersiz.\\nLütfen geçerli bir parola girin." },
			{ CwbMriKeys_cwbopaoc.IDS_RCP, "Denetim panosu" }, 
			{ CwbMriKeys_cwbopaoc.IDS_RESTRICTEDUSER,
					"Kişisel bilgisayar kullanıcı adı (%1$s) Operations Console konfigürasyonlarını değiştirmek, silmek ya da yaratmak için yetkiye sahip değil. Yetki için PC denetimcinize başvurun. " },
			{ CwbMriKeys_cwbopaoc.IDS_CONNECTION_COL, "Bağlantı" },
			{ CwbMriKeys_cwbopaoc.IDS_CONNECTION_WIZARD_TITLE, "IBM i Operations Console Konfigürasyonunu Tanımla" },
			{ CwbMriKeys_cwbopaoc.IDS_CONSOLE, "Konsol" }, 
			{ CwbMriKeys_cwbopaoc.IDS_CONSOLE_SESSION_FAILED,
					"Konsol oturumu kullanılamıyor %1$s.\\n%2$s" },
			{ CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTED, "Bağlı" },
			{ CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTING, "Bağlanıyor" },
			{ CwbMriKeys_cwbopaoc.IDS_STATE_RECONNECTING, "Yeniden bağlanıyor" },
			{ CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTED, "Bağlantısı kesik" },
			{ CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTING, "Bağlantı kesiliyor" },
			{ CwbMriKeys_cwbopaoc.IDS_RESYNC_ERR,
					"PC hizmet araçları aygıt parolası ve sistem hizmet araçları aygıt parolası eşleşmiyor.\\nHizmet araçları aygıt tanıtıcısı %1$s kullanılıyor ya da parolanın sistemde ilk duruma getirilmesi gerekiyor.\\n\\n" },
			{ CwbMriKeys_cwbopaoc.IDS_INACTIVE_CPANEL, "Etkinlik dışı" },
			{ CwbMriKeys_cwbopaoc.IDS_SERVICE_DEVICE,
					"Hizmet Araçları Aygıt Tanıtıcısının Belirlenmesi" },
			{ CwbMriKeys_cwbopaoc.IDS_SPECIFY_PARTITION,
					"Lütfen bölüm numarasını belirleyin." },
			{ CwbMriKeys_cwbopaoc.IDS_STATUS_COL, "Durum" }, 
			// Menu hints
			{ CwbMriKeys_cwbopaoc.ID_MENU_CONNECT, "Seçilen Operations Console ile bağlantı kurar.\\nBağlan" },
			{ CwbMriKeys_cwbopaoc.ID_MENU_DISCONNECT,
					"Seçilen Operations Console bağlantısını keser.\\nBağlantıyı kes" },
			{ CwbMriKeys_cwbopaoc.ID_MENU_DELETE, "Seçilen bağlantıyı siler.\\nSil" }, 
			{ CwbMriKeys_cwbopaoc.ID_MENU_CONSOLE, "Seçilen bağlantıya ilişkin sistem konsolunu görüntüler.\\nKonsol" },
			{ CwbMriKeys_cwbopaoc.ID_MENU_CPANEL, "Seçilen bağlantıya ilişkin uzak denetim panosunu görüntüler.\\nUzak denetim panosu" },
			{ CwbMriKeys_cwbopaoc.ID_MENU_MESSAGES, "İletileri görüntüler." }, 
			{ CwbMriKeys_cwbopaoc.ID_MENU_CONFIGURE_NEW,
					"Yeni bir Operations Console bağlantı konfigürasyonu tanımlamanızı sağlar.\\nYeni" },
			{ CwbMriKeys_cwbopaoc.ID_MENU_DISCOVER, "Yakın sistemleri bulmanızı sağlar.\\nKeşfet" },
			{ CwbMriKeys_cwbopaoc.ID_APP_EXIT, "IBM i Operations Console'dan çıkış" }, 
			{ CwbMriKeys_cwbopaoc.ID_HELP, "Yardım" }, 
			{ CwbMriKeys_cwbopaoc.IDS_PANEL_TITLE, "Uzak Denetim Panosu - %1$s Bölüm %2$s" },
			{ CwbMriKeys_cwbopaoc.IDS_PARTITION_COL, "Bölüm" },
			{ CwbMriKeys_cwbopaoc.IDS_PASSWORD_2LONG,
					"Parola, izin verilen üst sınırdan daha uzun.\\nLütfen daha kısa bir parola girin.\\nGenellikle, parola 6 - 128 karakter uzunluğundadır." },
			{ CwbMriKeys_cwbopaoc.IDS_PASSWORD_2SHORT,
					"Parola, izin verilen alt sınırdan daha kısa.\\nLütfen daha uzun bir parola girin.\\nGenellikle, parola 6 - 128 karakter uzunluğundadır." },
			{ CwbMriKeys_cwbopaoc.IDS_PASSWORD_EXPIRED,
					"%1$s parolasının süresi sona erdi.\\nParolanızı şimdi değiştirmek istiyor musunuz?" },
			{ CwbMriKeys_cwbopaoc.IDS_PASSWORD_INVALID_DISABLE,
					"Girilen parola geçersiz.\\nBir kez daha geçersiz bir parola girerseniz, kullanıcı kimliğiniz geçersiz kılınacak.\\nLütfen geçerli bir parola girin." },
			{ CwbMriKeys_cwbopaoc.IDS_PASSWORD_REUSED,
					"Girilen parola önceden girildi.\\nLütfen yeni bir parola girin." },
			{ CwbMriKeys_cwbopaoc.IDS_PENDING_AUTHORIZATION,
					"Yetki askıda" },
			{ CwbMriKeys_cwbopaoc.IDS_POWEROFF,
					"Bu uzak denetim panosu sistemi yeniden başlatmak için kullanılamaz. Sistemi kapatmak istediğinizden emin misiniz?" },
			{ CwbMriKeys_cwbopaoc.IDS_INPUT_FIELD_NOT_VALID,
					"%1$s giriş alanı geçerli olmayan veri içeriyor.\\nLütfen bu alana geçerli veri girin." },
			{ CwbMriKeys_cwbopaoc.IDS_INTERFACE_INFO, "Arabirim Bilgilerinin Belirlenmesi" }, 
			{ CwbMriKeys_cwbopaoc.IDS_INVALID_DEVICE_ID,
					"Bir hizmet araçları aygıt tanıtıcısı belirleyin." },
			{ CwbMriKeys_cwbopaoc.IDS_INVALID_SYSNAME, "Geçerli bir sistem adı belirleyin." },
			{ CwbMriKeys_cwbopaoc.IDS_INVALID_SYSTEM_SN, "Geçerli bir sistem seri numarası girin." },
			{ CwbMriKeys_cwbopaoc.IDS_IPINVCHAR,
					"TCP/IP adresi bir ya da daha fazla geçersiz karakter içeriyor." },
			{ CwbMriKeys_cwbopaoc.IDS_IPINVFORMAT,
					"TCP/IP adresi geçersiz. Her biri en çok 3 basamaklı, 0 - 255 arasında, noktayla ayrılarak sıralanmış dört sayıdan oluşmalıdır." },
			{ CwbMriKeys_cwbopaoc.IDS_IPNULL, "Lütfen bir TCP/IP adresi girin." },
			{ CwbMriKeys_cwbopaoc.IDS_LAN_TEXT, "Ağ üzerinde bulunan ve sistem ya da mantıksal bir bölüm için, teker teker, bir konsol olarak işlev görebilen bir ya da daha çok kişisel bilgisayar." }, 
			{ CwbMriKeys_cwbopaoc.IDS_MISMATCH_SDI_PW,
					"Erişim parolasını doğrulama başarısız oldu.  Erişim parolası ve doğrulama parolası eşleşmiyor.\\n\\nLütfen parolayı yeniden girin." }, 
			{ CwbMriKeys_cwbopaoc.IDS_NO, "Hayır" }, 
			{ CwbMriKeys_cwbopaoc.IDS_NOACCESS_PW,
					"Erişim parolası girilmedi.\\nOperations Console hizmet araçları aygıt tanıtıcısını ve parolasını korumak için bir erişim parolası belirleyin." },
			{ CwbMriKeys_cwbopaoc.IDS_NOCOLUMN_MOVE, "Bağlantı kolonu taşınamaz ya da gizlenemez." },
			{ CwbMriKeys_cwbopaoc.IDS_NOT_AVAILABLE, "Kullanılamaz" },
			{ CwbMriKeys_cwbopaoc.IDS_SUBNETINVCHAR,
					"Alt ağ maskesi bir ya da daha fazla geçersiz karakter içeriyor." },
			{ CwbMriKeys_cwbopaoc.IDS_SUBNETINVFORMAT,
					"Alt ağ maskesi geçersiz. Her biri en çok 3 basamaklı, 0 - 255 arasında, noktayla ayrılarak sıralanmış dört sayıdan oluşmalıdır." },
			{ CwbMriKeys_cwbopaoc.IDS_SUBNETNULL, "Lütfen bir alt ağ maskesi girin." },
			{ CwbMriKeys_cwbopaoc.IDS_SYSTEM_NAME, "Hizmet Anasistem Adının Belirlenmesi" },
			{ CwbMriKeys_cwbopaoc.IDS_TERM_NEXT_CONNECT,
					"Özellik iletişim penceresinde belirlenen değerler, bir sonraki bağlantıya kadar belirlenmez." }, 
			{ CwbMriKeys_cwbopaoc.IDS_UNAUTH_SESSION, "Sistem bağlantısı, güvenli bir bağlantı değil." },
			{ CwbMriKeys_cwbopaoc.IDS_USER_ID_DISABLED,
					"%1$s kullanıcı kimliği geçersiz kılındı.\\nLütfen sistem denetimcinize başvurun." },
			{ CwbMriKeys_cwbopaoc.IDS_USER_ID_INVALID,
					"Girilen kullanıcı kimliği geçersiz.\\nLütfen geçerli bir kullanıcı kimliği girin." },
			{ CwbMriKeys_cwbopaoc.IDS_USER_ID_LEN_INVALID,
					"Girilen kullanıcı kimliği uzunluğu geçersiz.\\nLütfen geçerli bir kullanıcı kimliği girin." },
			{ CwbMriKeys_cwbopaoc.IDS_USER_ID_PW_MISSING,
					"Kullanıcı kimliği ya da parola eksik. lütfen geçerli bir kullanıcı kimliği ve parola girin." },
			{ CwbMriKeys_cwbopaoc.IDS_USER_ID_UNKNOWN,
					"Girilen kullanıcı kimliği tanınmıyor.\\nLütfen geçerli bir kullanıcı kimliği girin." },
			{ CwbMriKeys_cwbopaoc.IDS_USER_NOT_AUTHORIZED,
					"%1$s kullanıcısının bu işlemi gerçekleştirmek için yetkisi yok." },
			{ CwbMriKeys_cwbopaoc.IDS_CURRENT_ACCESS_PASSWORD_BAD,
					"Girilen yürürlükteki erişim parolası geçersiz.\\nLütfen geçerli erişim parolasını girin." },
			{ CwbMriKeys_cwbopaoc.IDS_DELETE_CONFIG, "%1$s konfigürasyonunu silmek istediğinizden emin misiniz? " }, 
			{ CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_FILE,
					"%1$s konfigürasyonuna ilişkin SRC geçmiş dosyasını silmek istediğinizden emin misiniz? " },
			{ CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_UNABLE,
					"%1$s SRC geçmiş dosyası bulunamadı ya da silinemedi." },
			{ CwbMriKeys_cwbopaoc.IDS_DEVICE_DISABLED_ERR,
					"Hizmet araçları aygıt tanıtıcınız (%1$s) geçersiz kılındı." }, 
			{ CwbMriKeys_cwbopaoc.IDS_DEVICE_NOT_FOUND_ERR,
					"Hizmet araçları aygıt tanıtıcısı %1$s, %2$s sisteminde bulunamadı." }, 
			{ CwbMriKeys_cwbopaoc.IDR_MAINFRAME, "IBM i Operations Console" },
			{ CwbMriKeys_cwbopaoc.ID_MENU_PROPERTIES, "Operations Console bağlantısının konfigürasyonunu değiştirmenizi sağlar.\\nÖzellikler" },
			{ CwbMriKeys_cwbopaoc.ID_SINGLE_SIGNON,
					"Tüm seçili bağlantılar için erişim parolasını ve Adanmış Hizmet Araçları parolasını kullanmayı dener." },
			{ CwbMriKeys_cwbopaoc.ID_SRC_HISTORY,
					"Sistem Başvuru Kodları'nın (SRC) geçmişini görüntüler." }, 
			{ CwbMriKeys_cwbopaoc.ID_WARNINGS_PROMPT,
					"Uyarı ve doğrulama iletilerini görüntüler." },
			{ CwbMriKeys_cwbopaoc.ID_SRC_DELETE,
					"Bu konfigürasyona ilişkin SRC Geçmişi dosyasını sil" },
			{ CwbMriKeys_cwbopaoc.ID_ALL_SRC_HISTORY,
					"İlk IPL'den itibaren tüm SRC geçmişini görüntüle" },
			{ CwbMriKeys_cwbopaoc.ID_EXPAND_DBLCLK,
					"Bir konfigürasyonu iki kez tıklattığınızda görünüm genişler." },
			{ CwbMriKeys_cwbopaoc.ID_CONNECT_DBLCLK,
					"Bir konfigürasyonu iki kez tıklattığınızda bağlantı girişiminde bulunulur." },
			{ CwbMriKeys_cwbopaoc.ID_SHOWALLCONFIGS, "Gizli konfigürasyonlar gösterilecek." }, 
			{ CwbMriKeys_cwbopaoc.IDS_USE_SINGLE_SIGNON, "Tek Oturum Açma Kullan" }, 
			{ CwbMriKeys_cwbopaoc.IDS_WELCOME, "Hoş Geldiniz" }, 
			{ CwbMriKeys_cwbopaoc.IDS_YES, "Evet" }, 
			{ CwbMriKeys_cwbopaoc.IDR_HIDECOL_H, "Bu kolonu gizle" }, 
			
	};

	/**
	 * Returns the contents of this ResourceBundle.
	 * 
	 * @return the contents of this ResourceBundle.
	 */
	@Override
    public Object[][] getContents() {
		// The method returns the field itself, not a copy. ListResourceBundle calls it once, when
		// building its lookup map, and caches the result. Changing the array after the first
		// getString or getObject call therefore has no effect on what the bundle returns.
		return m_contents;
	}
}
