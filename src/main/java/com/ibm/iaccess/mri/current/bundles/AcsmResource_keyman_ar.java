/*
 * Supplies the Arabic (ar) values for the AcsMriKeys_keyman keys as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects it for Arabic locales through its
 * _ar suffix. It lists the same 35 keys as the English base bundle, so lookups for these keys are
 * answered here without reaching that parent. A key added to the base bundle but not here would
 * resolve to the English text through the parent chain. getContents returns the single pair table
 * that ListResourceBundle turns into its lookup map.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ar;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.util.ListResourceBundle;

@Copyright_ar("" + //$NON-NLS-1$
		"Licensed Materials - Property of IBM\n" + //$NON-NLS-1$
		"5733-XJ1\n" + //$NON-NLS-1$
		"(C) Copyright IBM Corp. 2012, 2014.\n" + //$NON-NLS-1$
		"All Rights Reserved.\n" + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" + //$NON-NLS-1$
		"") //$NON-NLS-1$
public class AcsmResource_keyman_ar extends ListResourceBundle
{
	/**
	 * The pairs follow the base bundle's key order, though lookup does not depend on order.
	 * FORMATSTR_CERT_VIEW_TITLE keeps its single %s. FORMATSTR_VALIDITY_STR keeps the six
	 * unindexed conversions, %tB %td %tY twice, in the same order as the English value. That order
	 * matters because a caller formats either value with one argument list, and reordering the
	 * specifiers without explicit indexes such as %1$tB would change which date part lands where.
	 * The IDS_MENU_KDBFILE value keeps a literal ampersand, as the English value does.
	 */
	private final Object[][] m_contents = {
			{ AcsMriKeys_keyman.IDS_WINDOW_TITLE, "\u0645\u062F\u064A\u0631 \u062F\u0644\u064A\u0644 \u0627\u0644\u0628\u062D\u062B" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_GROUP_DBCONTENT, "\u0645\u062D\u062A\u0648\u064A\u0627\u062A \u0642\u0627\u0639\u062F\u0629 \u0627\u0644\u0628\u064A\u0627\u0646\u0627\u062A \u0627\u0644\u0631\u0626\u064A\u0633\u064A\u0629" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_GROUP_DBINFO, "\u0645\u0639\u0644\u0648\u0645\u0627\u062A \u0642\u0627\u0639\u062F\u0629 \u0627\u0644\u0628\u064A\u0627\u0646\u0627\u062A \u0627\u0644\u0631\u0626\u064A\u0633\u064A\u0629" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_BTN_DBTYPE, "\u0646\u0648\u0639 \u0642\u0627\u0639\u062F\u0629 \u0627\u0644\u0628\u064A\u0627\u0646\u0627\u062A:" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL, "\u062A\u0633\u0645\u064A\u0629 \u0627\u0644\u0631\u0645\u0632 \u0627\u0644\u0645\u0645\u064A\u0632\u0629." }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_BTN_ADD, "\u0627\u0636\u0627\u0641\u0629..." }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_BTN_DELETE, "\u062D\u0630\u0641" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_BTN_VIEW, "\u0645\u0634\u0627\u0647\u062F\u0629..." }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_BTN_EXTRACT, "\u0627\u0633\u062A\u062E\u0631\u0627\u062C..." }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_BTN_RENAME, "\u0627\u0639\u0627\u062F\u0629 \u062A\u0633\u0645\u064A\u0629" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES, "\u0645\u0644\u0641\u0627\u062A \u0627\u0644\u0634\u0647\u0627\u062F\u0629" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL, "\u0623\u062F\u062E\u0644 \u062A\u0633\u0645\u064A\u0629 \u062C\u062F\u064A\u062F\u0629:" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_MENU_KDBFILE, "\u0645\u0644\u0641 &\u0642\u0627\u0639\u062F\u0629 \u0627\u0644\u0628\u064A\u0627\u0646\u0627\u062A \u0627\u0644\u0631\u0626\u064A\u0633\u064A" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_MENUITEM_CREATE, "\u062A\u0643\u0648\u064A\u0646..." }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_MENUITEM_CLOSE, "\u0627\u063A\u0644\u0627\u0642" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_MENUITEM_CHGPW, "\u062A\u063A\u064A\u064A\u0631 \u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631\u064A\u0629..." }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_LABEL_DATATYPE, "\u0646\u0648\u0639 \u0627\u0644\u0628\u064A\u0627\u0646\u0627\u062A:" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_LABEL_KEYSIZE, "\u062D\u062C\u0645 \u062F\u0644\u064A\u0644 \u0627\u0644\u0628\u062D\u062B:" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_LABEL_CERTPROPS, "\u062E\u0635\u0627\u0626\u0635 \u0627\u0644\u0634\u0647\u0627\u062F\u0629" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_LABEL_SERIALNO, "\u0631\u0642\u0645 \u0645\u062A\u0633\u0644\u0633\u0644:" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO, "\u062A\u0645 \u0627\u0644\u0627\u0635\u062F\u0627\u0631 \u0627\u0644\u0649:" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY, "\u062A\u0645 \u0627\u0644\u0627\u0635\u062F\u0627\u0631 \u0628\u0648\u0627\u0633\u0637\u0629:" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_LABEL_VALIDITY, "\u0627\u0644\u0635\u0644\u0627\u062D\u064A\u0629:" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT, "\u0628\u0635\u0645\u0629 \u0627\u0644\u0627\u0635\u0628\u0639:" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_LABEL_SIGALG, "\u0637\u0631\u064A\u0642\u0629 \u0627\u0644\u062A\u0648\u0642\u064A\u0639:" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES, "\u0627\u0644\u0623\u0633\u0645\u0627\u0621 \u0627\u0644\u0628\u062F\u064A\u0644\u0629 \u0644\u0644\u0645\u0648\u0636\u0648\u0639" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_LABEL_EMAILADDR, "\u0639\u0646\u0648\u0627\u0646 \u0627\u0644\u0628\u0631\u064A\u062F \u0627\u0644\u0627\u0644\u0643\u062A\u0631\u0648\u0646\u064A:" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_LABEL_IPADDR, "\u0639\u0646\u0648\u0627\u0646 IP:" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_LABEL_DNSNAME, "\u0627\u0633\u0645 DNS:" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_LABEL_VERSION, "\u0627\u0644\u0646\u0633\u062E\u0629:" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE, "\u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062A \u0627\u0644\u0623\u0633\u0627\u0633\u064A\u0629 \u0627\u0644\u0649 [%s]" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR, "\u0635\u062D\u064A\u062D \u0628\u062F\u0621\u0627 \u0645\u0646 %tB %td\u060C %tY \u0627\u0644\u0649 %tB %td\u060C %tY" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.CL_DESC, "\u064A\u0633\u0645\u062D \u0644\u0644\u0645\u0633\u062A\u062E\u062F\u0645 \u0628\u0627\u062F\u0627\u0631\u0629 \u0645\u0641\u0627\u062A\u064A\u062D \u0648\u0634\u0647\u0627\u062F\u0627\u062A SSL" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.CL_GUITEXT, "\u0645\u062F\u064A\u0631 \u062F\u0644\u064A\u0644 \u0627\u0644\u0628\u062D\u062B" }, //$NON-NLS-1$
			{ AcsMriKeys_keyman.IDS_MENUITEM_MERGE, "\u062F\u0645\u062C..." }, //$NON-NLS-1$
	};

	/**
	 * Public, like the base bundle's override, so code outside the package can also read the table
	 * directly.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the same array object on every call. ListResourceBundle reads the array when it
		// first builds its lookup map and afterwards answers only from that map, so later writes
		// into the array no longer change lookups.
		return m_contents;
	}
}
