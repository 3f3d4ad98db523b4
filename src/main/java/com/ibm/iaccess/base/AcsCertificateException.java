package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.icu.text.DateFormat;

import java.awt.Component;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Certificate failure that carries the rejected certificate chain and auth type, so the CAs in it can be offered
 * to the user for trusting.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsCertificateException extends CertificateException implements AcsConstants {

	private static final long serialVersionUID = 1L;
	private final String m_authType;
	private final X509Certificate[] m_chain;

	AcsCertificateException(X509Certificate[] chain, String authType, Exception e) {
		super(e);
		m_authType= authType;
		m_chain= chain;
	}

	public String getAuthType() {
		return m_authType;
	}

	public X509Certificate[] getChain() {
		return m_chain;
	}

	public List<X509Certificate> getCAs() {
		List<X509Certificate> list= new LinkedList<X509Certificate>();
		for (X509Certificate cert : getChain()) {
			if (cert.getBasicConstraints() > -1)
				list.add(cert);
		}
		if (list.isEmpty())
			return Arrays.asList(getChain());
		return list;
	}
	
	/**
	 * For all the CAs in this exception's chain that are not yet trusted, asks the user whether to trust each one
	 * and adds the accepted ones to the trust store.
	 * <p>
	 * The parent AWT component is for any dialog components to use.
	 * @return the # of certs added.
	 */
	public int processCAs(Component parent) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, FileNotFoundException, IOException {
		int count= 0;
		for (X509Certificate cert : getCAs()) {
			if (AcsSSLUtils.contains(cert)) {
				// already trusted
				continue;
			}

			AcsInquiryMessage msg = new AcsInquiryMessage(
			        AcsMriKeys_acsmsg.INQMSG_SSL_SERVER_NOT_TRUSTED_TRUST_HANDSHAKECA,
			        new String[] { "" + cert.getIssuerDN(),
			                       "" + cert.getSubjectDN(),
			                       "" + cert.getSigAlgName(),
			                       "" + cert.getSigAlgOID(),
			                       "" + DateFormat.getDateInstance(DateFormat.LONG).format(cert.getNotBefore()),
			                       "" + DateFormat.getDateInstance(DateFormat.LONG).format(cert.getNotAfter()),
			                       "" + cert.getSerialNumber(),
			                       "" + cert.getPublicKey().getAlgorithm() },
			        AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO);

			AcsInquiryMessage.InquiryChoice choice = AcsMsgUtil.inqmsg(parent, msg);
			if (choice != AcsInquiryMessage.InquiryChoice.YES)
				continue;
			AcsLogUtil.logFine("User dynamically adding CA from SSL handshake: " + cert);

			// alias from the issuer plus the current time, so it stays unique
			String suggestedAlias = "ca400_dynamic_" + cert.getIssuerDN().toString() + ":" + new Date() + ":"
			        + System.nanoTime();
			AcsLogUtil.logFine("Alias is " + suggestedAlias);

			try {
				AcsSSLUtils.addCerts(suggestedAlias, cert);
				count++;
			} catch (Exception e) {
				AcsMsgUtil.msg(null, e);
			}
		}
		return count;
	}
	
	/**
	 * Walks the Throwable.getCause chain of the given exception for an AcsCertificateException.
	 * @return the first one found among the causes, or null.
	 */
	public static AcsCertificateException getFromCauseChainOf(Exception e) {
		Throwable throwable = e;
		while (null != (throwable = throwable.getCause())) {
			if (throwable instanceof AcsCertificateException)
				return (AcsCertificateException)throwable;
		}
		return null;
	}
	
	/**
	 * Adds all contained CAs to the trust store w/o prompting the user.
	 * @return the # of certs added.
	 */
	public int acceptAllCerts(Component parent) throws KeyStoreException, NoSuchAlgorithmException,
	        CertificateException, FileNotFoundException, IOException {
		int count = 0;

		for (X509Certificate cert : getCAs()) {
			if (AcsSSLUtils.contains(cert)) {
				// already trusted
				continue;
			}

			AcsLogUtil.logFine("User dynamically adding CA from SSL handshake: " + cert);

			// alias from the issuer plus the current time, so it stays unique
			String suggestedAlias = "ca400_dynamic_" + cert.getIssuerDN().toString() + ":" + new Date() + ":"
			        + System.nanoTime();
			AcsLogUtil.logFine("Alias is " + suggestedAlias);

			try {
				AcsSSLUtils.addCerts(suggestedAlias, cert);
				count++;
			} catch (Exception e) {
				AcsMsgUtil.msg(null, e);
			}
		}
		return count;
	}
}
