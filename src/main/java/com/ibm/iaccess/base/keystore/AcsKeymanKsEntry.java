/*
 * Abstract base for keystore entries shown in a GUI list. Each subclass wraps one KeyStore.Entry,
 * reports which EntryType it is, and gives its list text through AcsListDisplayable.
 */
package com.ibm.iaccess.base.keystore;

import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsList;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.security.KeyStore;

public abstract class AcsKeymanKsEntry implements AcsList.AcsListDisplayable, AcsConstants
{
	public static enum EntryType
	{
		/**
		 * Each label is looked up from message resources once, when the enum class loads. toString
		 * returns that label, so the constants can go straight into a drop-down.
		 */
		TRUSTED_CERT(AcsResourceUtil.getString(AcsMriKeys_acsmsg.IDS_KSENTRY_TRUSTED_CERT)),
		PRIVATE_KEY(AcsResourceUtil.getString(AcsMriKeys_acsmsg.IDS_KSENTRY_PRIVATE_KEY)),
		SECRET_KEY(AcsResourceUtil.getString(AcsMriKeys_acsmsg.IDS_KSENTRY_SECRET_KEY));

		private final String m_dropDownGuiTxt;

		private EntryType(String dropDownGuiTxt)
		{
			m_dropDownGuiTxt = dropDownGuiTxt;
		}

		public String getDropDownGuiTxt()
		{
			return m_dropDownGuiTxt;
		}

		@Override
		public String toString()
		{
			return getDropDownGuiTxt();
		}
	}

	/**
	 * Callers branch on this type rather than testing the class of getEnclosed().
	 */
	abstract public EntryType       getEntryType();
	abstract public KeyStore.Entry  getEnclosed();
}
