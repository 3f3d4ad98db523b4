/*
 * Holds, with no way to change them, an AS400 system object together with the user name and
 * password given for it, and tells whether that user name is the Kerberos marker.
 */
package com.ibm.iaccess.base;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft\n")
final class AcsSysAuthData
{
    public static final String KERBEROS = "*KERBEROS";
    private final String      username;
    private final String      password;
    private final AS400 as400;

    AcsSysAuthData(AS400 as400, String u, String p)
    {
        username = u;
        password = p;
        this.as400 = as400;
    }

    public String getUsername()
    {
        return username;
    }

    public String getPassword()
    {
        return password;
    }

    public  AS400 getAs400() {
        return as400;
    }

    public boolean isKerberos() {
        // A null user name yields false; otherwise the match against *KERBEROS is exact and
        // case-sensitive.
        return null == username ? false : username.equals(KERBEROS);
    }
}
