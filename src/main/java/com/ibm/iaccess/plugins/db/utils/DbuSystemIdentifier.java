package com.ibm.iaccess.plugins.db.utils;

public abstract class DbuSystemIdentifier extends DbuAbstractIdentifier {
	// return the internal name
	// DbuAbstractIdentifier override
	public String toClParameter() {
		return m_internalName;
	}

	// DbuAbstractIdentifier override
	// the internal name padded with blanks to at least 10 characters,
	// suitable for parameter list generation
	public String toPaddedApiOrStoredProcedureParameter(String[] parentNames) {
		StringBuilder buffer = new StringBuilder(20);
		String paramName = m_internalName;
		buffer.append(paramName);
		// This pads with blanks up to 10 and never truncates. For example, ABC becomes ABC
		// followed by seven blanks, while a 12-character name is left as is.
		for (int i = paramName.length(); i < 10; i++) {
			buffer.append(" "); //$NON-NLS-1$
		}
		return buffer.toString();
	}

}
