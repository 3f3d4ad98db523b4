/*
 * Holds the Hungarian translations of the licence messages in a ListResourceBundle keyed by the
 * constants of CwbMriKeys_cwblmmsg. A Hungarian locale resolves to this class through the _hu
 * suffix of its name. ListResourceBundle reads the pairs through getContents and serves each value
 * by key. It falls back to the parent bundle for any key this table does not define.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_hu;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.util.ListResourceBundle;

/**
 * This annotation only carries the licence notice text and does not affect which message a key
 * returns.
 */
@Copyright_hu
(	"Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwblmmsg_hu extends ListResourceBundle 
{

	// Every row pairs one key with one value, and the array must hold no nulls and no non-String
	// keys or ListResourceBundle fails while loading it. %n$s marks the n-th format argument. For
	// example, CWBLM_MSG_NO_LICENSE formatted with 42 ends in 2. ok kód= 42. CWBLM_MSG_UNKNOWN
	// takes three arguments, in the order main code, code, second code. The last two entries begin
	// with a space that is kept as part of the value. Argument counts per key agree with the
	// French and Italian tables.
	private final Object[][] m_contents =
	{
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_USE,	"CWBLM0001 - Figyelmeztetés: A licenc felszabadítása nem kényszeríthető, mivel a licenc használatban van."},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST,	"CWBLM0002 - Figyelmeztetés: A licenc nem szabadítható fel, mivel nem került sor licenc kérésére."},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE,	"CWBLM0003 - Figyelmeztetés: A licenc megadva, bár az IBM i Access termékhez használható licencek száma meghaladta a maximális számot."},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_GRACE, "CWBLM0004 - Figyelmeztetés: A licenc megadva, de ez az IBM i Access türelmi periódusába esik."},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_INTERNAL_LICENSE_ERROR,	"CWBLM0011 - Belső licenchiba történt; ok kódja= %1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_SERVER_NOEXIST, "CWBLM0012 - %1$s nem érhető el, mivel a hoszt szerver nincs a licencmemóriában."},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR,	"%1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR2,	"CWBLM0013 - Kommunikációs hiba történt, további információk nem érhetők el."},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_PRE_V3R1,	"CWBLM0014 - Hiba: Nem lehet V3R1 előtti szintű OS/400 rendszerhez csatlakozni."},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE,	"CWBLM0015 - A licenckérésben helytelen licenc hivatkozás szerepelt."},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE, "CWBLM0017 - Hiba: Nem érhetők el a hoszt szerver licenckezelési információk. 2. ok kód= %1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_BAD_REQUEST,	"CWBLM0018 - Hiba: A hoszt szerver nem értette a kérést. 2. ok kód= %1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_FAIL,	"CWBLM0019 - Hiba: A hoszt visszadobta és nem dolgozta fel a licenc kérést. 2. ok kód= %1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE,	"CWBLM0020 - Hiba: Valamennyi IBM i Access licenc használatban van. 2. ok kód= %1$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_REQUEST,	"CWBLM0030 - Hiba: A hoszt szerver érvénytelen kérés hibát adott vissza. 1. ok kód= %1$s  2. ok kód= %2$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION, "CWBLM0031 - Hiba: A hoszt szerver adatátalakítási hibát adott vissza. 1. ok kód= %1$s  2. ok kód= %2$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_INTERNAL, "CWBLM0032 - Hiba: A hoszt szerver belső licenchibát adott vissza. 1. ok kód= %1$s  2. ok kód= %2$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_UNKNOWN,	"CWBLM0040 - Ismeretlen hiba. Fő ok kód= %1$s  ok kód= %2$s  2. ook kód= %3$s"},
		{CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_ERROR,	" Licenc hiba"},
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_WARNING, " Licenc figyelmeztetés"}
	};

	// The base class invokes this to load the table before answering lookups.
	@Override
	public Object[][] getContents() 
	{
		// No copy is made, so the same array backs every call.
		return m_contents;
	}
}
