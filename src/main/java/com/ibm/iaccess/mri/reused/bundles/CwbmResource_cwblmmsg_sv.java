/*
 * Supplies the sv locale's texts for the license-manager message keys declared in
 * CwbMriKeys_cwblmmsg, held as a table of key/value rows. ResourceBundle.getBundle finds this
 * class by its _sv suffix and calls getContents when the bundle is first searched. It then copies
 * the rows into its own map. A key that has no row here is looked up in the parent bundle instead.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_sv;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.util.ListResourceBundle;

@Copyright_sv("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwblmmsg_sv extends ListResourceBundle
{
	/**
	 * Each row pairs a key with a text that begins with an untranslated message ID such as
	 * CWBLM0012. Placeholders use the positional syntax of java.util.Formatter, so formatting
	 * CWBLM_MSG_UNKNOWN with 5, 7 and 9 gives "mainRC= 5  rc= 7  rc2= 9". ListResourceBundle
	 * throws NullPointerException for a null key or value. If a key appears twice, the later row
	 * replaces the earlier one in its map.
	 */
	private final Object[][] m_contents = {
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_USE,		"CWBLM0001 - Varning, kunde inte tvinga fram frig\u00F6rande av licens, licensen anv\u00E4nds" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST,	"CWBLM0002 - Varning, kunde inte frig\u00F6ra licensen eftersom licensen inte har beg\u00E4rts" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE,"CWBLM0003 - Varning, licensen beviljad, men antalet tillg\u00E4ngliga licenser f\u00F6r IBM i Access har \u00F6verskridits" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_GRACE,	"CWBLM0004 - Varning, licensen beviljad inom tidsfristen f\u00F6r IBM i Access" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_INTERNAL_LICENSE_ERROR,	"CWBLM0011 - Ett internt licensfel har intr\u00E4ffat, rc= %1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_SERVER_NOEXIST,			"CWBLM0012 - Fel, kan inte accessa %1$s eftersom servern inte finns i licensminnet" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR,	"%1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR2,	"CWBLM0013 - Ett kommunikationsfel har intr\u00E4ffat. Det finns ingen ytterligare information om felet." },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_PRE_V3R1,              "CWBLM0014 - Fel, det g\u00E5r inte att ansluta till en tidigare release \u00E4n V3R1 av OS/400" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE,	"CWBLM0015 - Licensbeg\u00E4ran anv\u00E4nde ett felaktigt licenshandtag" },

	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE,				"CWBLM0017 - Fel, kunde inte accessa serverns licensinformation. rc2= %1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_BAD_REQUEST,			"CWBLM0018 - Fel, servern kunde inte f\u00F6rst\u00E5 ordern. rc2= %1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_FAIL,				"CWBLM0019 - Fel, v\u00E4rden returnerade och misslyckades med licensf\u00F6rfr\u00E5gan. rc2= %1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE,	"CWBLM0020 - Fel, alla tillg\u00E4ngliga licenser f\u00F6r IBM i Access anv\u00E4nds f\u00F6r tillf\u00E4llet. rc2= %1$s" },

	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_REQUEST,		"CWBLM0030 - Fel, felet ogiltig f\u00F6rfr\u00E5gan returnerades av v\u00E4rdservern. rc1= %1$s  rc2= %2$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION,		"CWBLM0031 - Fel, ett datakonverteringsfel returnerades av v\u00E4rdservern. rc1= %1$s  rc2= %2$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_INTERNAL,			"CWBLM0032 - Fel, ett internt licensfel returnerades av v\u00E4rdservern. rc1= %1$s  rc2= %2$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_UNKNOWN,                "CWBLM0040 - Ok\u00E4nt fel. mainRC= %1$s  rc= %2$s  rc2= %3$s" },

	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_ERROR,          " Licensfel" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_WARNING,        " Licensvarning" },
	};

	/**
	 * Hands ListResourceBundle the field itself, not a copy. The bundle reads it only while
	 * building its lookup map, so editing rows after the first lookup does not change what
	 * getString returns for this instance.
	 */
	@Override
	public Object[][] getContents()
	{
		return m_contents;
	}
}
