/*
 * Holds the English text for the key database and certificate screens as pairs of
 * AcsMriKeys_keyman constants and strings in a java.util.ListResourceBundle. Its name has no
 * locale suffix, so it is the base bundle for that base name. ResourceBundle.getBundle falls back
 * to it when no locale-specific class matches, and locale bundles such as the _ar one reach it as
 * their parent for any key they lack.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.util.ListResourceBundle;

@Copyright("" + //$NON-NLS-1$
		"Licensed Materials - Property of IBM\n" + //$NON-NLS-1$
		"5733-XJ1\n" + //$NON-NLS-1$
		"(C) Copyright IBM Corp. 2012, 2014.\n" + //$NON-NLS-1$
		"All Rights Reserved.\n" + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" + //$NON-NLS-1$
		"") //$NON-NLS-1$
public class AcsmResource_keyman extends ListResourceBundle
{
	/**
	 * FORMATSTR_CERT_VIEW_TITLE takes one argument through %s. FORMATSTR_VALIDITY_STR has six date
	 * conversions with no argument index, so Formatter consumes six arguments in order: the month
	 * name, two-digit day and year of the start, then the same three of the end. A caller
	 * therefore passes the start date three times and then the end date three times, and fewer
	 * arguments raise MissingFormatArgumentException. The comma after the last pair is legal Java
	 * and adds no element.
	 */
	private final Object[][] m_contents = {
		{ AcsMriKeys_keyman.IDS_WINDOW_TITLE, "Key Management" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_GROUP_DBCONTENT, "Key database content" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_GROUP_DBINFO, "Key database information" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_BTN_DBTYPE, "DB type:" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL, "Token label:" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_BTN_ADD, "Add..." }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_BTN_DELETE, "Delete" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_BTN_VIEW, "View..." }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_BTN_EXTRACT, "Extract..." }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_BTN_RENAME, "Rename" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES, "Certificate files  (*.cer;*.crt;*.der;*.arm)" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL, "Enter a new label:" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_MENU_KDBFILE, "&Key Database File" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_MENUITEM_CREATE, "Create..." }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_MENUITEM_CLOSE, "Close" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_MENUITEM_CHGPW, "Change password..." }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_LABEL_DATATYPE, "Data type:" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_LABEL_KEYSIZE, "Key size:" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_LABEL_CERTPROPS, "Certificate properties" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_LABEL_SERIALNO, "Serial number:" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO, "Issued to:" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY, "Issued by:" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_LABEL_VALIDITY, "Validity:" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT, "Fingerprint:" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_LABEL_SIGALG, "Signature algorithm:" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES, "Subject alternative names" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_LABEL_EMAILADDR, "Email address:" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_LABEL_IPADDR, "IP address:" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_LABEL_DNSNAME, "DNS name:" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_LABEL_VERSION, "Version:" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE, "Key information for [%s]" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR, "Valid from %tB %td, %tY to %tB %td, %tY" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.CL_DESC, "Allows the user to manage SSL keys and certificates" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.CL_GUITEXT, "Key Management" }, //$NON-NLS-1$
		{ AcsMriKeys_keyman.IDS_MENUITEM_MERGE, "Merge..." }, //$NON-NLS-1$
	};

	/**
	 * Declared public, which widens the protected method it overrides, so code outside the package
	 * can read the table directly.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the field itself, so every caller shares one array.
		return m_contents;
	}

}
