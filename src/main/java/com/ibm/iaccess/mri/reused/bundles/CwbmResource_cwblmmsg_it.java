/*
 * Provides the Italian wording of the licence messages for lookup through ResourceBundle. When an
 * Italian locale is requested, getBundle loads this class because of its _it suffix. It then pulls
 * the key/value pairs from getContents into its own table. getString returns the matching Italian
 * string, and keys not found here are resolved through the parent bundle chain.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_it;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.util.ListResourceBundle;

/**
 * The annotation attaches the same licence notice used by the other locale bundles, written as
 * joined string literals.
 */
@Copyright_it
(	"Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n" + 
		"All Rights Reserved.\n" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwblmmsg_it extends ListResourceBundle 
{

	// Keys come from CwbMriKeys_cwblmmsg and values are the Italian strings, one pair per row.
	// ListResourceBundle refuses null entries and needs String keys. The positional placeholders
	// follow java.util.Formatter syntax. For example, CWBLM_MSG_DATA_CONVERSION formatted with 3
	// and 9 reads rc1= 3  rc2= 9, and CWBLM_MSG_HOST_FAIL takes only one argument. The placeholder
	// numbering for each key is the same as in the French and Hungarian bundles, so one argument
	// list fills any of the three.
	private final Object[][] m_contents =
	{
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_USE,	"CWBLM0001 - Avvertenza, non è stato possibile forzare il rilascio della licenza, perché la licenza è in uso"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST,	"CWBLM0002 - Avvertenza, non è stato possibile rilasciare la licenza poiché non è stata richiesta"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE,	"CWBLM0003 - Avvertenza, licenza concessa, tuttavia è stato superato il numero di licenze disponibili per IBM i Access"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_GRACE, "CWBLM0004 - Avvertenza, licenza concessa entro il periodo di prova concesso per IBM i Access"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_INTERNAL_LICENSE_ERROR,	"CWBLM0011 - Si è verificato un errore interno relativo alla licenza, rc= %1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_SERVER_NOEXIST, "CWBLM0012 - Errore, impossibile accedere a %1$s perché il server host non è nella memoria della licenza "},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR,	"%1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR2,	"CWBLM0013 - Si è verificato un errore di comunicazione. Non sono disponibili ulteriori informazioni"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_PRE_V3R1,	"CWBLM0014 - Errore, impossibile collegarsi a un release precedente a OS/400 V3R1"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE,	"CWBLM0015 - La richiesta di licenza ha utilizzato una gestione licenze non corretta"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE, "CWBLM0017 - Errore, impossibile accedere alle informazioni relative alla licenza del server host. rc2= %1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_BAD_REQUEST, "CWBLM0018 - Errore, il server host non è riuscito a comprendere la richiesta. rc2= %1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_FAIL,	"CWBLM0019 - Errore nella richiesta della licenza restituita dall'host. rc2= %1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE, "CWBLM0020 - Errore, tutte le licenze disponibili di IBM i Access sono attualmente in uso. rc2= %1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_REQUEST,	"CWBLM0030 - Errore, è stato restituito errore di richiesta non valida dal server host. rc1= %1$s  rc2= %2$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION, "CWBLM0031 - Errore, il server host ha restituito un errore di conversione dati. rc1= %1$s  rc2= %2$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_INTERNAL, "CWBLM0032 - Errore, il server host ha restituito un errore interno relativo alla licenza. rc1= %1$s  rc2= %2$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_UNKNOWN,	"CWBLM0040 - Errore sconosciuto. mainRC= %1$s  rc= %2$s  rc2= %3$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_ERROR,	" Errore licenza"},
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_WARNING, " Avvertenza licenza"}
	};

	// ListResourceBundle uses this result to build its key lookup, so changes to the rows take
	// effect through it.
	@Override
	public Object[][] getContents() 
	{
		// The array field is returned as is, with no copy, so callers share the same rows.
		return m_contents;
	}
}
