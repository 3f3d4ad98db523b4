/*
 * Supplies Korean display text for the key-management screens as a ListResourceBundle, in which
 * each row pairs a key constant from AcsMriKeys_keyman with the localized string shown for it.
 * When the bundle is found through ResourceBundle.getBundle, the _ko suffix matches it to a Korean
 * locale. The framework then calls getContents once, and later getString lookups read from the
 * table it builds; a key absent here falls through to the parent bundle. Two entries are format
 * patterns whose placeholders the caller fills with String.format or a Formatter.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ko;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.util.ListResourceBundle;

@Copyright_ko(
        "Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
                + "(C) Copyright IBM Corp. 2012, 2014.\n"
                + "All Rights Reserved.\n"
                + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_keyman_ko extends ListResourceBundle
{
    /**
     * Row order does not affect lookup, but each key must be a String and neither key nor value
     * may be null, because ListResourceBundle throws on a null and keeps the later row if a key
     * repeats. The upper rows spell Hangul as backslash-u escapes, which the compiler resolves in
     * any source encoding, while the lower rows use literal characters that come out right only if
     * the build reads this file in its saved encoding. The validity pattern holds six positional
     * %t conversions, so it needs six arguments in order.
     */
    private final Object[][] m_contents =
            {
                    { AcsMriKeys_keyman.IDS_WINDOW_TITLE, "\uD0A4 \uAD00\uB9AC" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_GROUP_DBCONTENT, "\uD0A4 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uCEE8\uD150\uCE20" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_GROUP_DBINFO, "\uD0A4 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC815\uBCF4" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_DBTYPE, "DB \uC720\uD615:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL, "\uD1A0\uD070 \uB808\uC774\uBE14:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_ADD, "\uCD94\uAC00..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_DELETE, "\uC0AD\uC81C" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_VIEW, "\uBCF4\uAE30..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_EXTRACT, "\uCD94\uCD9C..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_RENAME, "\uC774\uB984 \uBCC0\uACBD" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES, "\uC778\uC99D\uC11C \uD30C\uC77C" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL, "\uC0C8 \uB808\uC774\uBE14 \uC785\uB825:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENU_KDBFILE, "\uD0A4 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD30C\uC77C(&K)" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENUITEM_CREATE, "\uC791\uC131..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENUITEM_CLOSE, "\uB2EB\uAE30" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENUITEM_CHGPW, "\uC554\uD638 \uBCC0\uACBD..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_DATATYPE, "데이터 유형:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_KEYSIZE, "키 크기:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_CERTPROPS, "인증서 등록정보" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_SERIALNO, "일련 번호:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO, "발행 위치:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY, "발행자:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_VALIDITY, "유효성:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT, "지문:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_SIGALG, "서명 알고리즘:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES, "주제 대체 이름" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_EMAILADDR, "전자 우편 주소:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_IPADDR, "IP 주소:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_DNSNAME, "DNS명" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_VERSION, "버전:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE, "[%s]의 키 정보" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR,
                    		"%tB %td, %tY부터 %tB %td, %tY까지 유효함" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.CL_DESC, "사용자가 SSL 키 및 인증서를 관리할 수 있도록 허용" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.CL_GUITEXT, "키 관리" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENUITEM_MERGE, "병합..." } //$NON-NLS-1$
            };
    
    /**
     * Hands the framework the whole table; ListResourceBundle calls this lazily on the first
     * lookup and caches the pairs, so edits to the array after that point are not seen by
     * getString.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the field itself, not a copy, so anything that writes into the returned rows
        // changes this instance's table; the final modifier fixes only the reference.
        return m_contents;
    }
}
