package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/*--------------------------------------------------------------------*/

/**
 * Class for keeping the list of acquired licenses. This is a simple extension of ConcurrentHashMap. It allows the
 * addition of a couple of custom methods the site of which does not justify the creation of a new package.
 * 
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
class LmLicenseCache extends ConcurrentHashMap<String, LmRequestElement>
{
  private static final long serialVersionUID = 1L;

  /*--------------------------------------------------------------------*/
    /**
   * Do we have any valid licenses?
   * 
   * @return true if we can continue to run; false otherwise
   */
    public boolean hasValidLicenses()
    {
        // Returns on the first valid entry; an empty cache means no valid license. Iterating a
        // ConcurrentHashMap does not throw on concurrent changes, so entries added meanwhile may
        // or may not be seen.
        for (Map.Entry<String, LmRequestElement> e : this.entrySet())
        {
            // ConcurrentHashMap holds no null values, so lre is never null here.
            LmRequestElement lre = e.getValue();

            if (lre.isValid())
                return true;
        }

        return false;
    }
}
