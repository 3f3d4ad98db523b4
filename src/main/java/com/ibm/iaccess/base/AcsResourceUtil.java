/*
 * Static shortcuts that forward key lookups and bundle registration to the manager returned by
 * AcsResourceManager.getResourceManager(). _m additionally builds an information message from a
 * key and arguments.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.Copyright;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public abstract class AcsResourceUtil {

	@AcsReflectionTarget("com.ibm.eNetwork.HOD.acs.AcsHod.AcsHod()")
	public static String nls(String key)
	{
		// Gives the current-locale text with substitution variables expanded.
		return AcsResourceManager.getResourceManager().getString(key);
	}
	
	public static String getEnglishString(String key)
	{
		return AcsResourceManager.getResourceManager().getEnglishString(key);
	}
	
	public static boolean registerBundle(String bundle)
	{
		return AcsResourceManager.getResourceManager().registerBundle(bundle);
	}
	
	/**
	 * A static method similar to the nls method, except that arguments can be
	 * passed that are substituted into the string.
	 */
	public static String _m(String key, Object... substitutions)
	{
		// Each argument is first turned into a string, and the result is the toString of an
		// information-type AcsMessage built from the key and those strings.
		String[] subStrings = AcsStringUtil.objectsToStrings(substitutions);
		AcsMessage t = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, key, subStrings);
		return t.toString();
	}
}
