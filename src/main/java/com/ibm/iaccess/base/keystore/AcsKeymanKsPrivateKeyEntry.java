/*
 * Wraps a KeyStore.PrivateKeyEntry for list display, always reporting PRIVATE_KEY. The list shows
 * the text passed in, unchanged, with no icon.
 */
package com.ibm.iaccess.base.keystore;

import java.security.KeyStore;

import javax.swing.Icon;

public class AcsKeymanKsPrivateKeyEntry extends AcsKeymanKsEntry
{
	private final KeyStore.PrivateKeyEntry  m_enclosed;
	private final String                    m_guiText;


	/**
	 * Neither argument is checked for null here.
	 */
	public AcsKeymanKsPrivateKeyEntry(String p_guiText, KeyStore.PrivateKeyEntry p_enclosed)
	{
		m_enclosed = p_enclosed;
		m_guiText = p_guiText;
	}

	@Override
	public Icon getIcon()
	{
		return null;
	}

	@Override
	public String getListGuiName()
	{
		return m_guiText;
	}

	@Override
	public EntryType getEntryType()
	{
		return EntryType.PRIVATE_KEY;
	}

	@Override
	public KeyStore.Entry getEnclosed()
	{
		return m_enclosed;
	}
}
