/*
 * Supplies the tr-locale strings for the AcsMriKeys_hod keys, using the same 22 keys in the same
 * order as the sv bundle above. ResourceBundle.getBundle selects it by the _tr suffix and calls
 * getContents lazily to fill a HashMap. Lookups by key are then served from that map. A key
 * missing here falls through to the parent bundle. Apart from the fixed array, the class keeps no
 * state, so a single loaded instance can serve all callers.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_tr;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.util.ListResourceBundle;

/**
 * The annotation only holds a fixed licence string. Lookup does not depend on it.
 */
@Copyright_tr(value = "Licensed Materials - Property of IBM\n"
        + "5733-XJ1\n"
        + "(C) Copyright IBM Corp. 2012, 2014.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_hod_tr extends ListResourceBundle 
{
	/**
	 * Rows pair a key constant with its translated value. Both entries of each row must be
	 * non-null, and each key must be a String, because ListResourceBundle casts keys to String
	 * while loading and throws on null. Turkish letters such as the dotless i are kept as Unicode
	 * escapes so the source stays ASCII whatever encoding the compiler assumes. The two help
	 * values are HTML fragments with nested lists and bold tags, so edits must keep them
	 * well-formed. The Konsol row keeps the positional %1$s placeholder unchanged: String.format
	 * with one argument, for example SYS1, gives Konsol: SYS1. A call with no argument throws
	 * MissingFormatArgumentException.
	 */
	private final Object[][] m_contents = 
    { 
		{ AcsMriKeys_hod.CONSOLE_SESSION,"Konsol: %1$s" },
		{ AcsMriKeys_hod.CLARG_HEIGHT,"\u00f6yk\u00fcnme program\u0131 penceresinin ilk y\u00fcksekli\u011fi" },
		{ AcsMriKeys_hod.CLARG_KERBEROS,"Kerberos kullan" },
		{ AcsMriKeys_hod.CLARG_NOSAVE,"ayarlar\u0131 \u00e7\u0131k\u0131\u015fta saklama" },
		{ AcsMriKeys_hod.CLARG_PORT,"kap\u0131 numaras\u0131" },
		{ AcsMriKeys_hod.CLARG_PROMPT,"konfig\u00fcrasyon ileti\u015fim penceresini g\u00f6r\u00fcnmeye zorla" },
		{ AcsMriKeys_hod.CLARG_SESSION_ID,"oturum tan\u0131t\u0131c\u0131s\u0131 (\u0130ngiliz alfabesindeki herhangi bir harf)" },
		{ AcsMriKeys_hod.CLARG_SSL,"g\u00fcvenli yuvalar\u0131 kullanarak ba\u011flan" },
		{ AcsMriKeys_hod.CLARG_SSO,"oturum a\u00e7ma ekran\u0131n\u0131 atla" },
		{ AcsMriKeys_hod.CLARG_SYSTEM,"DNS ad\u0131 ya da IP adresi" },
		{ AcsMriKeys_hod.CLARG_TITLE,"oturum ad\u0131" },
		{ AcsMriKeys_hod.CLARG_WIDE,"geni\u015f ekran boyutu kullan (27x132)" },
		{ AcsMriKeys_hod.CLARG_WIDTH,"\u00f6yk\u00fcnme program\u0131 penceresinin ilk geni\u015fli\u011fi" },
		{ AcsMriKeys_hod.CLARG_XPOS,"\u00f6yk\u00fcnme program\u0131 penceresinin x koordinat\u0131 konumu" },
		{ AcsMriKeys_hod.CLARG_YPOS,"\u00f6yk\u00fcnme program\u0131 penceresinin y koordinat\u0131 konumu" },
		{ AcsMriKeys_hod.DISPLAY_SESSION,"5250 G\u00f6r\u00fcnt\u00fc Oturumu" },
		{ AcsMriKeys_hod.LAUNCH_EMULATOR,"5250 \u00d6yk\u00fcnme Program\u0131" },
		{ AcsMriKeys_hod.LAUNCH_EMULATOR_HELP,
			"<html><b>5250 \u00d6yk\u00fcnme Program\u0131</b>, se\u00e7ilen sistem i\u00e7in bir 5250 g\u00f6r\u00fcnt\u00fc oturumu ba\u015flat\u0131r.  Se\u00e7ilen sistem i\u00e7in bir 5250 g\u00f6r\u00fcnt\u00fc oturumu tan\u0131t\u0131m\u0131 varsa, g\u00f6r\u00fcnt\u00fc oturumunu ba\u015flat\u0131rken bu tan\u0131t\u0131m kullan\u0131l\u0131r; tersi durumda varsay\u0131lan bir g\u00f6r\u00fcnt\u00fc oturumu tan\u0131t\u0131m\u0131 kullan\u0131l\u0131r.<p>5250 g\u00f6r\u00fcnt\u00fc oturumu sonland\u0131r\u0131ld\u0131\u011f\u0131nda, sisteme ili\u015fkin bir tan\u0131t\u0131m yoksa, g\u00f6r\u00fcnt\u00fc oturumunun y\u00fcr\u00fcrl\u00fckteki ayarlar\u0131n\u0131 bir 5250 g\u00f6r\u00fcnt\u00fc oturumu tan\u0131t\u0131m\u0131nda saklaman\u0131z istenir. 5250 g\u00f6r\u00fcnt\u00fc oturumunun sistem i\u00e7in bir sonraki ba\u015flat\u0131l\u0131\u015f\u0131nda, saklanan g\u00f6r\u00fcnt\u00fc oturumu tan\u0131t\u0131m\u0131 kullan\u0131l\u0131r.  Saklanan 5250 g\u00f6r\u00fcnt\u00fc oturumu tan\u0131t\u0131m\u0131, <b>Y\u00f6netim</b> g\u00f6revlerinden <b>5250 Oturum Y\u00f6neticisi</b> kullan\u0131larak y\u00f6netilebilir.<p>Bu g\u00f6rev, bir sistem konfig\u00fcrasyonu gerektirir.  Bir sistem konfig\u00fcrasyonu eklemek ya da bunu de\u011fi\u015ftirmek i\u00e7in <b>Y\u00f6netim</b> g\u00f6revleri i\u00e7inden <b>Sistem Konfig\u00fcrasyonu</b> se\u00e7ene\u011fini belirleyin.</html>"
		},
		{ AcsMriKeys_hod.SESSION_MANAGER,"5250 Oturum Y\u00f6neticisi" },
		{ AcsMriKeys_hod.SESSION_MANAGER_HELP,
			"<html><b>5250 Oturum Y\u00f6neticisi</b>, IBM i g\u00f6r\u00fcnt\u00fc ve yaz\u0131c\u0131 \u00f6yk\u00fcnme oturumlar\u0131n\u0131 yaratmak ve y\u00f6netmek i\u00e7in bir arabirim sa\u011flar.  <b>5250 Oturum Y\u00f6neticisi</b> \u015funlar\u0131 destekler:<ul><li>yeni 5250 g\u00f6r\u00fcnt\u00fc oturumu tan\u0131t\u0131mlar\u0131 yaratma</li><li>yeni 5250 yaz\u0131c\u0131 oturumu tan\u0131t\u0131mlar\u0131 yaratma</li><li>birden \u00e7ok oturum toplu i\u015f dosyas\u0131 yaratma ya da d\u00fczenleme</li><li>varolan oturum tan\u0131t\u0131mlar\u0131n\u0131 kullanarak bir g\u00f6r\u00fcnt\u00fc ya da yaz\u0131c\u0131 \u00f6yk\u00fcnme oturumu ba\u015flatma</li><li>t\u00fcm etkin 5250 g\u00f6r\u00fcnt\u00fc ve yaz\u0131c\u0131 \u00f6yk\u00fcnme oturumlar\u0131n\u0131 g\u00f6r\u00fcnt\u00fcleme</li><li>IBM Ki\u015fisel \u0130leti\u015fim (*.ws) i\u00e7inden oturum tan\u0131t\u0131mlar\u0131 alma</li></ul><p>5250 g\u00f6r\u00fcnt\u00fc ve yaz\u0131c\u0131 \u00f6yk\u00fcnme oturumlar\u0131n\u0131 ve oturum tan\u0131t\u0131mlar\u0131n\u0131z\u0131 y\u00f6netmek i\u00e7in <b>5250 Oturum Y\u00f6neticisi</b>'ni kullan\u0131n.</html>"
		},
		{ AcsMriKeys_hod.PCS_HELP,"\u00d6yk\u00fcnme program\u0131 ortam\u0131n\u0131n \u00f6nceden ba\u015flat\u0131lmas\u0131 i\u00e7in bir yol sa\u011flar; b\u00f6ylece, PCSAPI arabirimi kullan\u0131larak ba\u015flat\u0131lan oturumlar\u0131n \u00f6nce 5250 Session Manager ba\u015flat\u0131lma zorunlulu\u011fu ortadan kalkar." },
		{ AcsMriKeys_hod.PCS_NAME, "5250 PCSAPI etkinle\u015ftiricisi" }
    };

    /**
     * ListResourceBundle invokes this once per bundle instance, on the first key lookup, and
     * builds its map from the returned rows.
     */
    @Override
    protected Object[][] getContents() {
	// The same array is handed back each time without copying. Edits made after the map is built
	// are not seen by lookups.
	return m_contents;
    }
}
