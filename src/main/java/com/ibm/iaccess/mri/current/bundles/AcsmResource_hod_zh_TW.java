/*
 * Supplies Traditional Chinese (zh_TW) values for the AcsMriKeys_hod keys as a
 * java.util.ListResourceBundle. Its class name is a base name plus a language and a country, so
 * ResourceBundle.getBundle picks this class when asked for base name
 * com.ibm.iaccess.mri.current.bundles.AcsmResource_hod in the zh_TW locale. The only data is one
 * table of key/value pairs held in an instance field. getContents hands that table to
 * ListResourceBundle, which builds its own lookup map from it the first time a key is requested
 * and answers every later lookup from that map. A key that is missing here is looked up in the
 * parent bundles that getBundle chains behind this one.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_zh_TW;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.util.ListResourceBundle;

/**
 * Adjacent string literals joined with + form one compile-time constant, which Java requires for
 * an annotation element. Each piece ends in a newline, so the notice keeps its line breaks.
 */
@Copyright_zh_TW("" + //$NON-NLS-1$
		"Licensed Materials - Property of IBM\n" + //$NON-NLS-1$
		"5733-XJ1\n" + //$NON-NLS-1$
		"(C) Copyright IBM Corp. 2012, 2014.\n" + //$NON-NLS-1$
		"All Rights Reserved.\n" + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" + //$NON-NLS-1$
		"") //$NON-NLS-1$
public class AcsmResource_hod_zh_TW extends ListResourceBundle
{
	/**
	 * Each inner array is one pair: an AcsMriKeys_hod constant first, then its localized value.
	 * ListResourceBundle requires every key to be a String and throws NullPointerException for a
	 * null key or value when it builds its map. If a key were repeated, the later pair would
	 * replace the earlier one, and the order of the pairs does not affect lookup. The
	 * CONSOLE_SESSION value holds the Formatter specifier %1$s, so a caller that formats it must
	 * pass at least one argument, which goes where %1$s stands. Values that start with <html>
	 * carry tags such as <b>, <p> and <ul> as ordinary characters, and the bundle returns them
	 * unchanged.
	 */
	private final Object[][] m_contents = { { AcsMriKeys_hod.CONSOLE_SESSION, "\u4E3B\u63A7\u53F0\uFF1A%1$s" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.CLARG_HEIGHT, "\u6A21\u64EC\u7A0B\u5F0F\u8996\u7A97\u7684\u8D77\u59CB\u9AD8\u5EA6" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.CLARG_KERBEROS, "\u4F7F\u7528 Kerberos" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.CLARG_NOSAVE, "\u7D50\u675F\u6642\u4E0D\u5132\u5B58\u8A2D\u5B9A" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.CLARG_PORT, "\u57E0\u865F" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.CLARG_PROMPT, "\u5F37\u5236\u986F\u793A\u914D\u7F6E\u5C0D\u8A71\u6846" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.CLARG_SESSION_ID, "\u968E\u6BB5\u4F5C\u696D ID\uFF08\u82F1\u6587\u5B57\u6BCD\u7684\u4EFB\u4F55\u5B57\u6BCD\uFF09" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.CLARG_SSL, "\u4F7F\u7528\u5B89\u5168 Socket \u9023\u63A5" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.CLARG_SSO, "\u7565\u904E\u767B\u5165\u756B\u9762" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.CLARG_SYSTEM, "DNS \u540D\u7A31\u6216 IP \u4F4D\u5740" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.CLARG_TITLE, "\u968E\u6BB5\u4F5C\u696D\u540D\u7A31" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.CLARG_WIDE, "\u4F7F\u7528\u5BEC\u87A2\u5E55\u5927\u5C0F (27x132)" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.CLARG_WIDTH, "\u6A21\u64EC\u7A0B\u5F0F\u8996\u7A97\u7684\u8D77\u59CB\u5BEC\u5EA6" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.CLARG_XPOS, "\u6A21\u64EC\u7A0B\u5F0F\u8996\u7A97\u7684\u8D77\u59CB X \u5EA7\u6A19\u4F4D\u7F6E" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.CLARG_YPOS, "\u6A21\u64EC\u7A0B\u5F0F\u8996\u7A97\u7684\u8D77\u59CB Y \u5EA7\u6A19\u4F4D\u7F6E" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.DISPLAY_SESSION, "5250 \u986F\u793A\u5668\u968E\u6BB5\u4F5C\u696D" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.LAUNCH_EMULATOR, "5250 \u6A21\u64EC\u7A0B\u5F0F" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.LAUNCH_EMULATOR_HELP,
			"<html><b>5250 \u6A21\u64EC\u7A0B\u5F0F</b>\u6703\u555F\u52D5\u6240\u9078\u53D6\u7CFB\u7D71\u7684 5250 \u986F\u793A\u5668\u968E\u6BB5\u4F5C\u696D\u3002\u5982\u679C\u9078\u53D6\u7684\u7CFB\u7D71\u4E2D\u5B58\u5728 5250 \u986F\u793A\u5668\u968E\u6BB5\u4F5C\u696D\u8A2D\u5B9A\u6A94\uFF0C\u5247\u6703\u5728\u555F\u52D5\u986F\u793A\u5668\u968E\u6BB5\u4F5C\u696D\u6642\u4F7F\u7528\u8A72\u8A2D\u5B9A\u6A94\uFF1B\u5426\u5247\uFF0C\u6703\u4F7F\u7528\u9810\u8A2D\u7684\u986F\u793A\u5668\u968E\u6BB5\u4F5C\u696D\u8A2D\u5B9A\u6A94\u3002<p>\u7576 5250 \u986F\u793A\u5668\u968E\u6BB5\u4F5C\u696D\u7D50\u675F\u6642\uFF0C\u5982\u679C\u7CFB\u7D71\u4E2D\u4E0D\u5B58\u5728\u8A2D\u5B9A\u6A94\uFF0C\u5247\u6703\u63D0\u793A\u60A8\u5C07\u986F\u793A\u5668\u968E\u6BB5\u4F5C\u696D\u7684\u73FE\u884C\u8A2D\u5B9A\u5132\u5B58\u81F3 5250 \u986F\u793A\u5668\u968E\u6BB5\u4F5C\u696D\u8A2D\u5B9A\u6A94\u3002\u4E0B\u4E00\u6B21\u555F\u52D5\u7CFB\u7D71\u7684 5250 \u986F\u793A\u5668\u968E\u6BB5\u4F5C\u696D\u6642\uFF0C\u5C07\u6703\u4F7F\u7528\u6240\u5132\u5B58\u7684\u986F\u793A\u5668\u968E\u6BB5\u4F5C\u696D\u8A2D\u5B9A\u6A94\u3002\u53EF\u4EE5\u4F7F\u7528<b>\u7BA1\u7406</b>\u4F5C\u696D\u4E2D\u7684 <b>5250 \u968E\u6BB5\u4F5C\u696D\u7BA1\u7406\u7A0B\u5F0F</b>\uFF0C\u4F86\u7BA1\u7406\u6240\u5132\u5B58\u7684 5250 \u986F\u793A\u5668\u968E\u6BB5\u4F5C\u696D\u8A2D\u5B9A\u6A94\u3002<p>\u6B64\u4F5C\u696D\u9700\u8981\u7CFB\u7D71\u914D\u7F6E\u3002\u82E5\u8981\u65B0\u589E\u6216\u8B8A\u66F4\u7CFB\u7D71\u914D\u7F6E\uFF0C\u8ACB\u5F9E<b>\u7BA1\u7406</b>\u4F5C\u696D\u9078\u53D6<b>\u7CFB\u7D71\u914D\u7F6E</b>\u3002</html>" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.SESSION_MANAGER, "5250 \u968E\u6BB5\u4F5C\u696D\u7BA1\u7406\u7A0B\u5F0F" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.SESSION_MANAGER_HELP,
			"<html><b>5250 \u968E\u6BB5\u4F5C\u696D\u7BA1\u7406\u7A0B\u5F0F</b>\u6703\u63D0\u4F9B\u4ECB\u9762\uFF0C\u53EF\u7528\u4F86\u5EFA\u7ACB\u53CA\u7BA1\u7406 IBM i \u986F\u793A\u5668\u53CA\u5370\u8868\u6A5F\u6A21\u64EC\u7A0B\u5F0F\u968E\u6BB5\u4F5C\u696D\u3002<b>5250 \u968E\u6BB5\u4F5C\u696D\u7BA1\u7406\u7A0B\u5F0F</b>\u652F\u63F4\uFF1A<ul><li>\u5EFA\u7ACB\u65B0\u7684 5250 \u986F\u793A\u5668\u968E\u6BB5\u4F5C\u696D\u8A2D\u5B9A\u6A94</li><li>\u5EFA\u7ACB\u65B0\u7684 5250 \u5370\u8868\u6A5F\u968E\u6BB5\u4F5C\u696D\u8A2D\u5B9A\u6A94</li><li>\u5EFA\u7ACB\u6216\u7DE8\u8F2F\u591A\u91CD\u968E\u6BB5\u4F5C\u696D\u6279\u6B21\u6A94</li><li>\u5229\u7528\u73FE\u6709\u7684\u968E\u6BB5\u4F5C\u696D\u8A2D\u5B9A\u6A94\uFF0C\u555F\u52D5\u986F\u793A\u5668\u6216\u5370\u8868\u6A5F\u6A21\u64EC\u7A0B\u5F0F\u968E\u6BB5\u4F5C\u696D</li><li>\u6AA2\u8996\u6240\u6709\u4F5C\u7528\u4E2D 5250 \u986F\u793A\u5668\u53CA\u5370\u8868\u6A5F\u6A21\u64EC\u7A0B\u5F0F\u968E\u6BB5\u4F5C\u696D</li><li>\u5F9E IBM Personal Communications (*.ws) \u532F\u5165\u968E\u6BB5\u4F5C\u696D\u8A2D\u5B9A\u6A94</li></ul><p>\u4F7F\u7528 <b>5250 \u968E\u6BB5\u4F5C\u696D\u7BA1\u7406\u7A0B\u5F0F</b>\uFF0C\u53EF\u7BA1\u7406 5250 \u986F\u793A\u5668\u53CA\u5370\u8868\u6A5F\u6A21\u64EC\u7A0B\u5F0F\u968E\u6BB5\u4F5C\u696D\u53CA\u968E\u6BB5\u4F5C\u696D\u8A2D\u5B9A\u6A94\u3002</html>" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.PCS_HELP,
			"\u63D0\u4F9B\u9810\u5148\u8D77\u59CB\u8A2D\u5B9A\u6A21\u64EC\u7A0B\u5F0F\u74B0\u5883\u7684\u65B9\u5F0F\uFF0C\u9019\u6A23\u5C31\u53EF\u4EE5\u555F\u52D5\u4F7F\u7528 PCSAPI \u4ECB\u9762\u555F\u52D5\u7684\u968E\u6BB5\u4F5C\u696D\uFF0C\u800C\u4E0D\u7528\u5148\u555F\u52D5\u300C5250 \u968E\u6BB5\u4F5C\u696D\u7BA1\u7406\u7A0B\u5F0F\u300D\u3002" }, //$NON-NLS-1$
	{ AcsMriKeys_hod.PCS_NAME, "5250 PCSAPI \u555F\u7528\u7A0B\u5F0F" } //$NON-NLS-1$
	};

	/**
	 * This override keeps the protected access that ListResourceBundle declares, so only
	 * subclasses, same-package code and the bundle machinery can call it. By the time the
	 * machinery calls it, the instance has been constructed and the m_contents initializer has
	 * run, so the returned table is not null.
	 */
	@Override
	protected Object[][] getContents()
	{
		// Returns the field itself rather than a copy, so every call yields the same array
		// instance.
		return m_contents;
	}
}
