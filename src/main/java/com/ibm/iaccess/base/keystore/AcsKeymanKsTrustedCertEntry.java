/*
 * Wraps a KeyStore.TrustedCertificateEntry for list display, keeping its alias and certificate.
 * The list text is built once, in the constructor, from the alias plus the issuer's CN for X.509
 * certificates.
 */
package com.ibm.iaccess.base.keystore;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.swing.Icon;

public class AcsKeymanKsTrustedCertEntry extends AcsKeymanKsEntry
{
	private final KeyStore.TrustedCertificateEntry  m_enclosed;
	private final Certificate                       m_cert;
	private final String                            m_listText;
	private final String                            m_alias;

	public AcsKeymanKsTrustedCertEntry(String p_alias, KeyStore.TrustedCertificateEntry p_enclosed)
	{
		m_cert     = p_enclosed.getTrustedCertificate();
		m_enclosed = p_enclosed;

		String listText = p_alias;

		// For example, alias "root" with issuer CN "Example CA" gives "root (Example CA)". A
		// missing CN, a non-X.509 certificate, or a failed lookup keeps the plain alias, because
		// listText starts as p_alias.
		if (m_cert instanceof X509Certificate) try
		{
			String issuerCN = new AcsKeymanPrincipalMap(((X509Certificate) m_cert).getIssuerX500Principal()).get("CN"); //$NON-NLS-1$
			listText = null == issuerCN ? p_alias : String.format("%s (%s)", p_alias, issuerCN); //$NON-NLS-1$
		}
		catch (Exception e	)
		{
			e.printStackTrace();
		}

		m_listText = listText;
		m_alias = p_alias;
	}

	public String getAlias()
	{
		return m_alias;
	}

	@Override
	public EntryType getEntryType()
	{
		return EntryType.TRUSTED_CERT;
	}

	public Certificate getCertificate()
	{
		return m_cert;
	}

	@Override
	public Icon getIcon()
	{
		return null;
	}

	@Override
	public String getListGuiName()
	{
		return m_listText;
	}

	@Override
	public KeyStore.Entry getEnclosed()
	{
		return m_enclosed;
	}
}
