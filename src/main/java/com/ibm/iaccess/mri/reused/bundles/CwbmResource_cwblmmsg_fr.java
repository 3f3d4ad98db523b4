/*
 * Supplies the French text of the licence messages as a ListResourceBundle, pairing each message
 * key with its translated string. ResourceBundle.getBundle selects this class for a French locale
 * by its _fr suffix and calls getContents to fill its lookup table. It then answers getString and
 * getObject for the keys listed here. A key missing from this table is looked up in the parent
 * bundle instead.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_fr;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.util.ListResourceBundle;

@Copyright_fr
(	"Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n" + 
		"All Rights Reserved.\n" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwblmmsg_fr extends ListResourceBundle 
{

	// Each row is a {key, value} pair, and ListResourceBundle needs a String key and rejects a
	// null key or value. Placeholders use the java.util.Formatter positional form, where %1$s is
	// the first argument and %2$s the second. For example, CWBLM_MSG_INVALID_REQUEST formatted
	// with 5 and 7 gives rc1 = 5  rc2 = 7. CWBLM_MSG_COMMUNICATIONS_ERROR is only %1$s, so its
	// text is whatever its first argument holds. Each key takes the same number of placeholders
	// here as in the Hungarian and Italian bundles.
	private final Object[][] m_contents =
	{
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_USE,	"CWBLM0001 - Attention : Impossible de forcer la libération de la licence car celle-ci est utilisée"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST,	"CWBLM0002 - Attention : Impossible de libérer la licence car celle-ci n'a pas été demandée"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE,	"CWBLM0003 - Attention : Licence accordée. Cependant, le nombre de licences disponibles pour IBM i Access est dépassé."},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_GRACE, "CWBLM0004 - Attention : Licence accordée pendant le délai de grâce de IBM i Access"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_INTERNAL_LICENSE_ERROR,	"CWBLM0011 - Erreur de licence interne, rc = %1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_SERVER_NOEXIST, "CWBLM0012 - Erreur, impossible d'accéder à %1$s car le serveur hôte ne figure pas dans la mémoire de licence"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR,	"%1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR2,	"CWBLM0013 - Erreur au niveau des communications. Aucune information supplémentaire n'est disponible"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_PRE_V3R1,	"CWBLM0014 - Erreur, connexion impossible à une édition antérieure à V3R1 OS/400"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE,	"CWBLM0015 - La demande de licence comportait un indicateur de licence incorrect"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE, "CWBLM0017 - Erreur, impossible d'accéder aux informations de licence du serveur hôte. rc2 = %1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_BAD_REQUEST,	"CWBLM0018 - Erreur, le serveur hôte n'a pas compris la demande. rc2 = %1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_FAIL,	"CWBLM0019 - Erreur, la demande de licence a échoué et le système hôte l'a renvoyée. rc2 = %1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE,	"CWBLM0020 - Erreur, toutes les licences disponibles pour IBM i Access sont utilisées. rc2 = %1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_REQUEST,	"CWBLM0030 - Erreur, le serveur hôte a renvoyé une erreur liée à une demande incorrecte. rc1 = %1$s  rc2 = %2$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION, "CWBLM0031 - Erreur, le serveur hôte a renvoyé une erreur de conversion de données. rc1 = %1$s  rc2 = %2$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_INTERNAL, "CWBLM0032 - Erreur, le serveur hôte an renvoyé une erreur de license interne. rc1 = %1$s  rc2 = %2$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_UNKNOWN,	"CWBLM0040 - Erreur inconnue. mainRC = %1$s  rc = %2$s  rc2 = %3$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_ERROR,	" Licence - Erreur"},
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_WARNING, " Licence - Avertissement"}
	};

	// ListResourceBundle calls this when it builds its lookup table, not on each getString
	// request.
	@Override
	public Object[][] getContents() 
	{
		// Returns the field itself, so every call yields the same array of rows.
		return m_contents;
	}
}
