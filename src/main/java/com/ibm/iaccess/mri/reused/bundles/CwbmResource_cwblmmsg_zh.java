/*
 * Gives the zh locale's message texts for the license-manager keys declared in
 * CwbMriKeys_cwblmmsg. ResourceBundle.getBundle chooses it by the _zh suffix for a locale with
 * that language. ListResourceBundle then calls getContents once, when the bundle is first
 * searched, and builds a map from the returned rows. Callers get each text through getString or
 * getObject, and any key missing here falls back to the parent bundle.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_zh;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.util.ListResourceBundle;

@Copyright_zh("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwblmmsg_zh extends ListResourceBundle
{
	/**
	 * Carries the same twenty keys, in the same order, as the sv and tr tables. The CWBLM message
	 * IDs and the rc, rc1, rc2 and mainRC labels are kept as written. Placeholders are positional
	 * Formatter specifiers: CWBLM_MSG_UNKNOWN needs three arguments, and formatting it with 1, 2
	 * and 3 fills mainRC, rc and rc2 in that order. Supplying fewer arguments than a text
	 * references makes String.format throw MissingFormatArgumentException. A null key or value in
	 * any row makes the bundle throw NullPointerException when it loads.
	 */
	private final Object[][] m_contents = {
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_USE,		"CWBLM0001 - \u8B66\u544A\uFF0C\u672A\u80FD\u5F3A\u5236\u53D1\u653E\u8BB8\u53EF\u8BC1\uFF0C\u8BB8\u53EF\u8BC1\u5728\u4F7F\u7528\u4E2D" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST,	"CWBLM0002 - \u8B66\u544A\uFF0C\u7531\u4E8E\u5C1A\u672A\u8BF7\u6C42\u8BB8\u53EF\u8BC1\uFF0C\u6240\u4EE5\u672A\u80FD\u53D1\u653E\u8BB8\u53EF\u8BC1" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE,"CWBLM0003 - \u8B66\u544A\uFF0C\u5DF2\u6388\u4E88\u8BB8\u53EF\u8BC1\uFF0C\u4F46\u662F\u5DF2\u8D85\u8FC7 IBM i Access \u7684\u53EF\u7528\u8BB8\u53EF\u8BC1\u6570" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_GRACE,	"CWBLM0004 - \u8B66\u544A\uFF0C\u5DF2\u5728\u5BBD\u9650\u671F\u5185\u6388\u4E88\u5BF9 IBM i Access \u7684\u8BB8\u53EF\u8BC1" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_INTERNAL_LICENSE_ERROR,	"CWBLM0011 \u53D1\u751F\u4E86\u5185\u90E8\u8BB8\u53EF\u8BC1\u9519\u8BEF\uFF0Crc= %1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_SERVER_NOEXIST,			"CWBLM0012 - \u5931\u8D25\uFF0C\u56E0\u4E3A\u4E3B\u673A\u670D\u52A1\u5668\u4E0D\u5728\u8BB8\u53EF\u8BC1\u5185\u5B58\u4E2D\uFF0C\u6240\u4EE5\u65E0\u6CD5\u8BBF\u95EE %1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR,	"%1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR2,	"CWBLM0013 - \u53D1\u751F\u901A\u4FE1\u9519\u8BEF\u3002\u6CA1\u6709\u8FDB\u4E00\u6B65\u7684\u4FE1\u606F\u53EF\u7528" },
    { CwbMriKeys_cwblmmsg.CWBLM_MSG_PRE_V3R1,              "CWBLM0014 - \u5931\u8D25\uFF0C\u4E0D\u80FD\u4E0E V3R1 OS/400 \u4E4B\u524D\u7684\u53D1\u884C\u7248\u8FDE\u63A5" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE,	"CWBLM0015 - \u8BB8\u53EF\u8BC1\u8BF7\u6C42\u4F7F\u7528\u4E86\u4E0D\u6B63\u786E\u7684\u8BB8\u53EF\u8BC1\u53E5\u67C4" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE,				"CWBLM0017 - \u5931\u8D25\uFF0C\u65E0\u6CD5\u8BBF\u95EE\u4E3B\u673A\u670D\u52A1\u5668\u8BB8\u53EF\u4FE1\u606F\u3002rc2= %1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_BAD_REQUEST,			"CWBLM0018 - \u5931\u8D25\uFF0C\u4E3B\u673A\u670D\u52A1\u5668\u672A\u80FD\u7406\u89E3\u8BF7\u6C42\u3002rc2= %1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_FAIL,				"CWBLM0019 - \u5931\u8D25\uFF0C\u4E3B\u673A\u8FD4\u56DE\u8BB8\u53EF\u8BC1\u8BF7\u6C42\u5E76\u62D2\u7EDD\u8BE5\u8BF7\u6C42\u3002rc2= %1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE,	"CWBLM0020 - \u5931\u8D25\uFF0CIBM i Access \u7684\u6240\u6709\u53EF\u7528\u8BB8\u53EF\u8BC1\u5F53\u524D\u90FD\u5728\u4F7F\u7528\u4E2D\u3002rc2= %1$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_REQUEST,		"CWBLM0030 - \u5931\u8D25\uFF0C\u4E3B\u673A\u670D\u52A1\u5668\u8FD4\u56DE\u4E86\u65E0\u6548\u8BF7\u6C42\u9519\u8BEF\u3002rc1= %1$s  rc2= %2$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION,		"CWBLM0031 - \u5931\u8D25\uFF0C\u4E3B\u673A\u670D\u52A1\u5668\u8FD4\u56DE\u4E86\u6570\u636E\u8F6C\u6362\u9519\u8BEF\u3002rc1= %1$s  rc2= %2$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_INTERNAL,			"CWBLM0032 - \u5931\u8D25\uFF0C\u4E3B\u673A\u670D\u52A1\u5668\u8FD4\u56DE\u4E86\u5185\u90E8\u8BB8\u53EF\u8BC1\u9519\u8BEF\u3002rc1= %1$s  rc2= %2$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_UNKNOWN,                "CWBLM0040 - \u672A\u77E5\u5931\u8D25\u3002mainRC= %1$s  rc= %2$s  rc2= %3$s" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_ERROR,          " \u8BB8\u53EF\u8BC1\u9519\u8BEF" },
	{ CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_WARNING,        " \u8BB8\u53EF\u8BC1\u8B66\u544A" },
	};

	/**
	 * Overrides the one abstract method of ListResourceBundle. Its result is read when the lookup
	 * map is first needed. Duplicate keys would silently keep the last row, so each key should
	 * appear once.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the field directly, so the caller holds the live array.
		return m_contents;
	}
}
