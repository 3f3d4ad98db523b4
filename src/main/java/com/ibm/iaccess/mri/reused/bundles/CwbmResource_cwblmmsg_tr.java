/*
 * Holds the tr locale's texts for the license-manager message keys from CwbMriKeys_cwblmmsg.
 * ResourceBundle.getBundle selects this class through its _tr name suffix. On the first lookup,
 * ListResourceBundle calls getContents and loads every key/value row into a map, and later calls
 * are served from that map. Keys without a row here are resolved by the parent bundle, so this
 * table can stay partial without failing lookups for those keys.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_tr;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.util.ListResourceBundle;

@Copyright_tr("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwblmmsg_tr extends ListResourceBundle
{
	/**
	 * Every text starts with its CWBLM message ID so the ID matches across locales.
	 * CWBLM_MSG_COMMUNICATIONS_ERROR is just "%1$s", so its whole text is the caller's first
	 * format argument. The two-argument rows take rc1 through %1$s and rc2 through %2$s: with
	 * arguments 12 and 34, 12 lands in the first slot and 34 in the second, whatever the wording
	 * around them. CWBLM_MSG_LICENSE_ERROR and CWBLM_MSG_LICENSE_WARNING start with a space, and
	 * that space stays part of the stored value.
	 */
	private final Object[][] m_contents = {
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_USE,		"CWBLM0001 - Uyar\u0131; lisans\u0131n serbest b\u0131rak\u0131lmas\u0131 sa\u011flanamad\u0131, lisans kullan\u0131mda." },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST,	"CWBLM0002 - Uyar\u0131; lisans istendi\u011fi i\u00e7in lisans serbest b\u0131rak\u0131lamad\u0131." },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE,"CWBLM0003 - Uyar\u0131; lisans verildi, ancak IBM i Access \u00fcr\u00fcn\u00fc i\u00e7in izin verilen lisans say\u0131s\u0131 a\u015f\u0131ld\u0131." },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_GRACE,	"CWBLM0004 - IBM i Access \u00fcr\u00fcn\u00fc i\u00e7in tan\u0131nan ek s\u00fcre i\u00e7inde lisans verildi." },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_INTERNAL_LICENSE_ERROR,	"CWBLM0011 - \u0130\u00e7 lisans hatas\u0131 ortaya \u00e7\u0131kt\u0131; d\u00f6n\u00fc\u015f kodu: %1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_SERVER_NOEXIST,			"CWBLM0012 - Hata; anasistem sunucusu lisans belle\u011finde olmad\u0131\u011f\u0131ndan %1$s sunucusuna eri\u015filemiyor" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR,	"%1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR2,	"CWBLM0013 - \u0130leti\u015fim hatas\u0131 ortaya \u00e7\u0131kt\u0131. Soruna ili\u015fkin ek bilgi yok." },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_PRE_V3R1,              "CWBLM0014 - Hata; V3R1 OS/400 \u00f6ncesi bir yay\u0131n d\u00fczeyine ba\u011flan\u0131lam\u0131yor." },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE,	"CWBLM0015 - Lisans iste\u011finde yanl\u0131\u015f lisans tan\u0131t\u0131c\u0131s\u0131 kullan\u0131ld\u0131." },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE,				"CWBLM0017 - Hata; anasistem sunucusu lisans bilgilerine eri\u015filemiyor. D\u00f6n\u00fc\u015f kodu 2= %1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_BAD_REQUEST,			"CWBLM0018 - Hata; anasistem sunucusu iste\u011fi anlayamad\u0131. D\u00f6n\u00fc\u015f kodu 2= %1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_FAIL,				"CWBLM0019 - Hata; lisans iste\u011fi anasistem taraf\u0131ndan geri \u00E7evrildi ve ba\u015far\u0131s\u0131z oldu. D\u00f6n\u00fc\u015f kodu 2= %1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE,	"CWBLM0020 - Hata; IBM i Access i\u00e7in var olan t\u00fcm lisanslar kullan\u0131mda. D\u00f6n\u00fc\u015f kodu 2= %1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_REQUEST,		"CWBLM0030 - Hata, anasistem sunucusu taraf\u0131ndan ge\u00e7ersiz bir istek hatas\u0131 d\u00f6nd\u00fcr\u00fcld\u00fc. D\u00f6n\u00fc\u015f kodu 1= %1$s  D\u00f6n\u00fc\u015f kodu 2= %2$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION,		"CWBLM0031 - Hata, anasistem sunucusu taraf\u0131ndan bir veri d\u00f6n\u00fc\u015ft\u00fcrme hatas\u0131 d\u00f6nd\u00fcr\u00fcld\u00fc. D\u00f6n\u00fc\u015f kodu 1= %1$s  D\u00f6n\u00fc\u015f kodu 2= %2$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_INTERNAL,			"CWBLM0032 - Hata, anasistem sunucusu taraf\u0131ndan bir i\u00e7 lisans hatas\u0131 d\u00f6nd\u00fcr\u00fcld\u00fc. D\u00f6n\u00fc\u015f kodu 1= %1$s  D\u00f6n\u00fc\u015f kodu 2= %2$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_UNKNOWN,                "CWBLM0040 - Bilinmeyen Hata. Ana D\u00f6n\u00fc\u015f Kodu= %1$s  D\u00f6n\u00fc\u015f Kodu= %2$s  D\u00f6n\u00fc\u015f Kodu 2= %3$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_ERROR,          " Lisans Hatas\u0131" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_WARNING,        " Lisans Uyar\u0131s\u0131" },
	};

	/**
	 * ListResourceBundle calls this lazily, the first time a key is requested or the key set is
	 * needed. While building its map it casts each first column to String, so a key that is not a
	 * String at run time causes a ClassCastException on that first use.
	 */
	@Override
	public Object[][] getContents()
	{
		// The same array instance is returned on every call. Row order does not affect lookups
		// because the rows end up in a hash map.
		return m_contents;
	}
}
