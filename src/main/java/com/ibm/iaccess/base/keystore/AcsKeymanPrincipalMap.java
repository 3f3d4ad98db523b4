/*
 * Turns an X.500 principal into a map from each upper-cased attribute type to its value, by
 * parsing the RFC 2253 form of the name as an LDAP name.
 */
package com.ibm.iaccess.base.keystore;

import com.ibm.iaccess.Copyright;

import java.util.HashMap;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.security.auth.x500.X500Principal;

/** The attributes (CN, O, OU, ...) of a distinguished name, by type. */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsKeymanPrincipalMap extends HashMap<String, String>
{
    private static final long serialVersionUID = 1L;

    public AcsKeymanPrincipalMap(X500Principal principal)
    {
        try
        {
            // LdapName lists RDNs rightmost first and put replaces, so a repeated type keeps its
            // leftmost value: for CN=a,OU=x,OU=y, OU maps to x.
            for (Rdn rdn : new LdapName(principal.getName(X500Principal.RFC2253)).getRdns())
                put(rdn.getType().toUpperCase(), String.valueOf(rdn.getValue()));
        }
        catch (InvalidNameException e)
        {
            // A name that does not parse is kept whole under CN.
            put("CN", principal.getName());
        }
    }
}
