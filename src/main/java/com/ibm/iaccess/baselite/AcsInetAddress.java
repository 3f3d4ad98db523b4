package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.spi.AcsSpiLayer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.LinkedList;
import java.util.List;

/**
 * An InetAddress-like holder of a host name and/or an IP address string.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsInetAddress implements AcsConstants
{
    /**
     * Serves as the condition for {@link AcsInetAddress#parseIPv4Address(String)}
     * and {@link #parseIPv6Address(String)}.
     */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public static class BadIPAddressException extends Exception
    {
        /** serial version */
        private static final long serialVersionUID = 1L;        
        /**
         * Primary constructor.
         */
        public BadIPAddressException()
        {
            super();
        }
        /**
         * Primary constructor.
         */
        public BadIPAddressException(Exception e)
        {
            super(e);
        }
    }

    /**
     * Null means parseIPv4Address goes straight to parsing by hand.
     */
    private static final Method m_ipAddressUtilParse4;
    private static final Method m_ipAddressUtilParse6;

    /**
     * Looks up the JDK-internal address parsers by reflection. The finals are set in the finally
     * block, so each gets exactly one value even when a caught lookup fails. A failed lookup
     * leaves that method null. The v4 method is stored before the v6 lookup runs, so a missing v6
     * method still leaves the v4 one usable.
     */
    static
    {
        Object
        notAccessableIpUtil = null;
        Method
            parse4Method = null,
            parse6Method = null;
        try
        {
            notAccessableIpUtil = Class.forName("sun.net.util.IPAddressUtil");
            parse4Method = ((Class<?>) notAccessableIpUtil).getMethod("textToNumericFormatV4", String.class);
            parse6Method = ((Class<?>) notAccessableIpUtil).getMethod("textToNumericFormatV6", String.class);
        }
        catch (ClassNotFoundException e)   { AcsSpiLayer.logFinest(e); } 
        catch (SecurityException e)        { AcsSpiLayer.logFinest(e); } 
        catch (NoSuchMethodException e)    { AcsSpiLayer.logFinest(e); } 
        finally
        {
            m_ipAddressUtilParse4 = parse4Method; 
            m_ipAddressUtilParse6 = parse6Method; 
        }
    }

    /**
     * @return every possible known dns server ip for this machine, one string per server.
     */
    public static List<String> getDnsServers()
    {
        // Any failure below is only logged, so the caller gets whatever was collected before it,
        // possibly an empty list. Unlike getKnownNameServers, repeated entries are kept.
        List<String> ret = new LinkedList<String>();
        try
        {
            // Loaded by name, so there is no compile-time dependency on the internal class. "open"
            // is static, hence the null target.
            Class<?> notAccessableResolverConfiguration = Class.forName("sun.net.dns.ResolverConfiguration");
            Object rc = notAccessableResolverConfiguration.getMethod("open").invoke(null);
            List<?> servers = (List<?>) notAccessableResolverConfiguration.getMethod("nameservers").invoke(rc);
            for( Object server : servers )
            {
                ret.add(server.toString());
            }
        }
        catch (Exception e) { AcsSpiLayer.logFinest(e); }

        AcsSpiLayer.logFinest("DNS Servers resolved to be: " + ret);
        return ret;
    }

    /**
     * Required by InetAddress factories
     */
    private AcsInetAddress( String hostName, String ipAddrStr )
    {
        m_hostName = hostName;
        m_addrStr = ipAddrStr;
    }

    /**
     * Required by InetAddress factories
     */
    private AcsInetAddress( String retrieved_from_toString )
    {
        int slashPos = retrieved_from_toString.indexOf('/');
        if( -1 == slashPos )
        {
            m_hostName = null;
            m_addrStr = null;
            return;
        }
        String args[] = { retrieved_from_toString.substring(0, slashPos), retrieved_from_toString.substring(1 + slashPos) };
        m_hostName = (0 < args[0].trim().length()) ? args[0].trim() : null;
        m_addrStr = (0 < args[1].trim().length()) ? args[1].trim() : null;
    }

    /**
     * A factory. Skips the lookup.
     * 
     * @param hostName the host name.
     * @return an {@link AcsInetAddress} with only the hostname set.
     */
    public static AcsInetAddress getFromHostname( String hostName )
    {
        // The trailing slash puts the whole argument in the host-name part; a slash inside the
        // name would split it there.
        return new AcsInetAddress(hostName + "/");
    }

    /**
     * A factory. Skips the lookup.
     * 
     * @param hostName the host name; null is acceptable if a host name was never specified.
     * @param ipaddr_withOutSlashPrefix the ip address, without a leading slash.
     */
    public static AcsInetAddress getFromHostnameAndIP( String hostName, String ipaddr_withOutSlashPrefix )
    {
        // Both strings are stored as given, without the trimming the string constructor applies.
        return new AcsInetAddress(hostName, ipaddr_withOutSlashPrefix);
    }

    /**
     * A factory. Reverse-dns wont be performed if the parameter is an IP.
     * 
     * If parameter is not a literal IPV4 or IPV6 address, it is treated as a 
     * hostname.
     * 
     * @param hostnameOrIpWithOutSlashPrefix the host name or ip address.
     * @return an {@link AcsInetAddress} with the hostname or ip address.
     */
    public static AcsInetAddress getFromHostnameOrIpNoLookup( String hostnameOrIpWithOutSlashPrefix )
    {
        // Any exception from a parser or from the byte factory falls through to the next attempt.
        // The IPv4 parser accepts single numbers and short dotted forms, so text such as "12345"
        // is taken as an address rather than a host name. Only when both parsers fail is the text
        // kept as a host name.
        try
        {
            return AcsInetAddress.getFromIPAddrBytes(parseIPv6Address(hostnameOrIpWithOutSlashPrefix));
        }
        catch( Exception e )
        {
            try
            {
                return AcsInetAddress.getFromIPAddrBytes(parseIPv4Address(hostnameOrIpWithOutSlashPrefix));
            }
            catch ( Exception e1 )
            {
                return AcsInetAddress.getFromHostname(hostnameOrIpWithOutSlashPrefix);
            }
        }
    }

    /**
     * A factory. Reverse-dns wont be performed if the parameter is an IP.
     * 
     * @param hostnameOrIpWithOutSlashPrefix must not be null.
     * @return an {@link AcsInetAddress} with the hostname or ip address.
     * @throws UnknownHostException
     */
    public static AcsInetAddress getFromHostnameOrIpWithPossibleLookup( String hostnameOrIpWithOutSlashPrefix ) throws UnknownHostException
    {
        // InetAddress.getByName resolves names but not literals. For a literal the host part stays
        // null.
        return new AcsInetAddress(InetAddress.getByName(hostnameOrIpWithOutSlashPrefix).toString());
    }

    /**
     * A factory.
     * 
     * @return an {@link AcsInetAddress} representing this internet address.
     */
    public static AcsInetAddress getFromInetAddress(InetAddress addr)
    {
        return new AcsInetAddress(addr.toString());
    }

    /**
     * A factory. Reverse DNS is not performed when this factory is used.
     * 
     * @param ipAddrStr should not be null.
     * @return an {@link AcsInetAddress} with the provided ip address.
     */
    public static AcsInetAddress getFromIPAddr( String ipAddrStr )
    {
        // The leading slash puts the argument in the address part. It is not checked to be an
        // address.
        return new AcsInetAddress("/" + ipAddrStr);
    }

    /**
     * A factory. Reverse DNS is not performed.
     * 
     * @param addressBytes should not be null.
     * @return an {@link AcsInetAddress} with the ip address.
     * @throws UnknownHostException
     */
    public static AcsInetAddress getFromIPAddrBytes( byte[] addressBytes ) throws UnknownHostException
    {
        // InetAddress.getByAddress accepts only 4 or 16 bytes and throws UnknownHostException
        // otherwise. The result has no host name, so only the address part is set.
        return new AcsInetAddress(InetAddress.getByAddress(addressBytes).toString());
    }

    /**
     * A factory.
     * 
     * @param retrieved_from_JavaInetAddress_toString should not be null.
     * @return an AcsInetAddress
     */
    public static AcsInetAddress getFromToStringFormattedString( String retrieved_from_JavaInetAddress_toString )
    {
        return new AcsInetAddress(retrieved_from_JavaInetAddress_toString);
    }

    /**
     * No lookup or reverse-dns performed.
     * 
     * @param ipv4addrSections consecutive groups of four address bytes.
     * @return one {@link AcsInetAddress} per group of four bytes (an entry stays
     *         null if it could not be created), or an empty array if no bytes
     *         were given.
     */
    public static AcsInetAddress[] getIPv4AddrsFromBytes( byte[] ipv4addrSections )
    {
        // Null or empty input gives an empty array, never null.
        if( null == ipv4addrSections || 0 == ipv4addrSections.length )
            return new AcsInetAddress[0];

        byte[] ipbytes = new byte[IPV4_NET_BYTE_SIZE];
        int pos = 0;
        // Bytes past the last full group of four are ignored: 10 bytes give 2 entries and the last
        // 2 bytes go unused.
        AcsInetAddress[] ret = new AcsInetAddress[ipv4addrSections.length / IPV4_NET_BYTE_SIZE];
        for( int i = 0; i < ret.length; i++ )
        {
            // The buffer is reused for every group. Each entry keeps only the string built from
            // it, so earlier entries are unaffected.
            System.arraycopy(ipv4addrSections, pos, ipbytes, 0, IPV4_NET_BYTE_SIZE);
            pos += IPV4_NET_BYTE_SIZE;
            try
            {
                ret[i] = getFromIPAddrBytes(ipbytes);
            }
            catch( UnknownHostException e )
            {
                // entry is left null
            }
        }
        return ret;
    }

    /**
     * A factory.
     * 
     * @return an {@link AcsInetAddress} representing the local host.
     */
    public static AcsInetAddress getLocalHostAsAcsInetAddress()
    {
        AcsInetAddress ret = new AcsInetAddress(AcsBaseUtilities.getLocalHost().toString());
        AcsSpiLayer.logFinest("Localhost was determined to be: " + ret);
        return ret;
    }

    /**
     * A factory.
     * 
     * @return an {@link AcsInetAddress} representing the local host with its
     *         loopback address.
     */
    public static AcsInetAddress getLocalHostWithLoopbackAddrAsAcsInetAddress()
    {
        return new AcsInetAddress(AcsBaseUtilities.getLocalHostWithLoopbackAddr().toString());
    }

    /**
     * A factory.
     * 
     * @return an {@link AcsInetAddress} representing the loopback address.
     */
    public static AcsInetAddress getLoopbackAddressAsAcsInetAddress()
    {
        return new AcsInetAddress(AcsBaseUtilities.getLoopbackAddress().toString());
    }

    /**
     * Syntactic sugar for {@link AcsInetAddress#getMyDomains(boolean)} with true.
     * 
     * @return the first domain of all known domains, or null if none is known.
     */
    public static String getMyDomain()
    {
        List<String> domains = getMyDomains(true);
        return domains.isEmpty() ? null : domains.get(0);
    }

    /**
     * @param includeLocalhostDomain whether the domain of the local host name is listed first.
     * @return the local host domain (if requested) followed by the DNS search domains.
     */
    public static List<String> getMyDomains( boolean includeLocalhostDomain )
    {   
        List<String> ret = new LinkedList<String>();

        if( includeLocalhostDomain )
        {
            String localhost_domain = null;
            // getCanonicalHostName returns the address literal when the name cannot be resolved,
            // so the text after the first dot may be part of an IP rather than a domain.
            String ourLocalhost = AcsBaseUtilities.getLocalHost().getCanonicalHostName();
            int onDeck = ourLocalhost.indexOf('.');
            // No dot, or a dot at index 0, yields no local domain.
            if( 0 < onDeck )
            {
                localhost_domain = ourLocalhost.substring(1 + onDeck);
            }
            if( null != localhost_domain && !localhost_domain.isEmpty() )
            {
                try
                {
                    AcsInetAddress.parseAddress(localhost_domain);
                }
                catch ( BadIPAddressException e )
                {
                    ret.add(localhost_domain.replaceFirst("^\\.", ""));
                }
            }
        }

        try
        {
            Class<?> notAccessableResolverConfiguration = Class.forName("sun.net.dns.ResolverConfiguration");
            Object rc = notAccessableResolverConfiguration.getMethod("open").invoke(null);
            List<?> searchDomains = (List<?>) notAccessableResolverConfiguration.getMethod("searchlist").invoke(rc);
            // Search domains lose a leading dot and are skipped if already present, so the
            // local-host domain, when included, stays first.
            for( Object server : searchDomains )
            {
                String d = server.toString().replaceFirst("^\\.", "");
                if( !ret.contains(d) )
                {
                    ret.add(d);
                }
            }
        }
        catch( Exception e )
        {
            AcsSpiLayer.logFinest(e);
        }

        AcsSpiLayer.logFinest("domain list resolved to: " + ret);
        return ret;
    }

    /**
     * @return the known DNS name servers, without duplicates.
     */
    public static List<String> getKnownNameServers()
    {
        // Same reflective source as getDnsServers, but each server appears once, in first-seen
        // order.
        List<String> ret = new LinkedList<String>();
        try
        {
            Class<?> notAccessableResolverConfiguration = Class.forName("sun.net.dns.ResolverConfiguration");
            Object rc = notAccessableResolverConfiguration.getMethod("open").invoke(null);
            List<?> list = (List<?>) notAccessableResolverConfiguration.getMethod("nameservers").invoke(rc);
            for( Object server : list )
            {
                String s = server.toString();
                if( !ret.contains(s) )
                {
                    ret.add(s);
                }
            }
        }
        catch( Exception e )
        {
            AcsSpiLayer.logFinest(e);
        }
        return ret;
    }

    /**
     * @param suspectedIpv4LiteralAddr could be anything, like "this is a short
     *        sentence"
     * @return true if {@link #parseIPv4Address(String)} didn't yield an
     *         exception.
     */
    public static boolean isIPv4LiteralAddress( String suspectedIpv4LiteralAddr )
    {
        // Also true for single numbers and short dotted forms, since the parser accepts them.
        try
        {
            parseIPv4Address(suspectedIpv4LiteralAddr);
            return true;
        }
        catch (BadIPAddressException e)
        {
            return false;
        }
    }

    /**
     * @param suspectedIpv6LiteralAddr could be anything like "this is a long
     *        paragraph"
     * @return true if {@link #parseIPv6Address(String)} didn't yield an
     *         exception.
     */
    public static boolean isIPv6LiteralAddress( String suspectedIpv6LiteralAddr )
    {
        try
        {
            parseIPv6Address(suspectedIpv6LiteralAddr);
            return true;
        }
        catch (BadIPAddressException e)
        {
            return false;
        }
    }

    /**
     * @param suspectedLiteralAddress could be anything like "this is a random
     *        string"
     * @return true if {@link #parseAddress(String)} didn't yield an exception.
     */
    public static boolean isLiteralAddress( String suspectedLiteralAddress )
    {
        try
        {
            parseAddress(suspectedLiteralAddress);
            return true;
        }
        catch ( BadIPAddressException e )
        {
            return false;
        }
    }

    /**
     * Tries {@link #parseIPv6Address(String)} first, then {@link #parseIPv4Address(String)}.
     * 
     * @param ipv4orIpv6literalAddress an IPv4 or IPv6 literal address.
     * @return the bytes of the address.
     * @throws BadIPAddressException 
     */
    public static final byte[] parseAddress( String ipv4orIpv6literalAddress ) throws BadIPAddressException
    {
        // A dotted IPv4 string has no colon, so it fails the IPv6 parser and reaches the IPv4 one.
        // The result is 4 bytes for IPv4 or IPv4-mapped text and 16 bytes otherwise.
        try
        {
            return parseIPv6Address(ipv4orIpv6literalAddress);
        }
        catch ( BadIPAddressException e )
        {
            return parseIPv4Address(ipv4orIpv6literalAddress);
        }
    }

    /**
     * Parse a string into the bytes of an IPv4 address.
     * 
     * @param ipv4literalAddress the literal address; a single number or
     *        shortened forms are accepted.
     * @return the bytes of the address, or throws an exception otherwise.
     * @throws BadIPAddressException
     */
    public static final byte[] parseIPv4Address( String ipv4literalAddress ) throws BadIPAddressException
    {
        // Null and empty input fail before the helper is consulted. The helper is given trimmed
        // text.
        if( null == ipv4literalAddress )
            throw new BadIPAddressException(new NullPointerException());
        if( 0 == ipv4literalAddress.length() )
            throw new BadIPAddressException();

        if( null != m_ipAddressUtilParse4 )
        {
            // Only reflection failures are logged and fall through to the by-hand parser. Access
            // may be refused where the internal package is not exported.
            try
            {
                byte[] ret = (byte[]) m_ipAddressUtilParse4.invoke(null, ipv4literalAddress.trim());
                // A null from the helper means the text was rejected. This exception is not among
                // those caught below, so no by-hand parse follows.
                if( null == ret )
                {
                    throw new BadIPAddressException();
                }
                return ret;
            }
            catch (IllegalArgumentException e) { AcsSpiLayer.logSevere(e); } 
            catch (IllegalAccessException e) { AcsSpiLayer.logSevere(e); } 
            catch (InvocationTargetException e) { AcsSpiLayer.logSevere(e); }
            //fall back to parsing by hand
        }

        try
        {
            // The split works on trimmed text, while the colon and dot checks below look at the
            // untrimmed argument.
            String ipBytes[] = ipv4literalAddress.trim().split("\\.");
            if( -1 != ipv4literalAddress.indexOf(':') )
            {
                // a colon means this is not an IPv4 address
                throw new BadIPAddressException();
            }
            else if( -1 == ipv4literalAddress.indexOf('.') )
            {
                // Without a dot the whole text must be one decimal number. Long.parseLong rejects
                // anything else, and that ends in BadIPAddressException.
                byte[] result = new byte[IPV4_NET_BYTE_SIZE];
                System.arraycopy(AcsBaseUtilities.longToBytes(Long.parseLong(ipv4literalAddress)), 4, result, 0, 4);
                return result;
            }

            LinkedList<Integer> ipbytes = new LinkedList<Integer>();
            // every section must fit in one byte
            for( int i = 0; i < ipBytes.length; i++ )
            {
                String sBytes = ipBytes[i].trim();
                if( sBytes.length() == 0 )
                {
                    ipbytes.add(-1);
                }
                // Integer.decode also accepts "0x" hex and leading-zero octal, so "010" is 8 and
                // "0x10" is 16. Each value must be 0 through 255.
                int iByte = Integer.decode(sBytes);
                if( 0 > iByte || 256 <= iByte )
                {
                    throw new BadIPAddressException();
                }
                ipbytes.add(iByte);
            }

            byte[] temp = new byte[IPV4_NET_BYTE_SIZE];
            // Three parts a.b.c are padded to a.b.0.c, so "10.1.5" gives 10.1.0.5. split drops a
            // trailing empty part, so "10.1.5." would also show three parts; the dot checks reject
            // that.
            if( 3 == ipbytes.size() )
            {
                if( ipv4literalAddress.endsWith(".") || '.' == ipv4literalAddress.charAt(0) )
                {
                    throw new BadIPAddressException();
                }
                Integer lastValue = ipbytes.removeLast();
                ipbytes.add(0);
                ipbytes.add(lastValue);
            }

            // Bytes are filled from both ends toward the middle, so bytes not given stay zero:
            // "10.5" gives 10.0.0.5.
            for( int i = 0, j = 3; i < 2 && !ipbytes.isEmpty() && 1 < j; i++, j-- )
            {
                if( -1 != ipbytes.getLast() )
                {
                    temp[j] = (byte) (ipbytes.removeLast() & 0xFF);
                }
                if( ipbytes.isEmpty() )
                {
                    return temp; //so if only two numbers were specified, the rest must all be zero, which they are.
                }
                else if( -1 != ipbytes.getFirst() )
                {
                    temp[i] = (byte) (ipbytes.removeFirst() & 0xFF);
                }
            }
            return temp;
        }
        catch (Exception e)
        {
            // Every parsing error, NumberFormatException included, becomes BadIPAddressException
            // with the cause attached.
            throw new BadIPAddressException(e);
        }
    }

    /**
     * Parse a string into the bytes of an IPv6 address.
     * 
     * Accepts network interface information (scope/interface/network id).
     * 
     * @param ipv6literalAddress the literal address.
     * @return 16 bytes of the address, or 4 bytes for an IPv4-mapped address;
     *         throws an exception otherwise.
     * @throws BadIPAddressException 
     */
    public static final byte[] parseIPv6Address( String ipv6literalAddress ) throws BadIPAddressException
    {
        if( null == ipv6literalAddress )
            throw new BadIPAddressException(new NullPointerException());
        if( 0 == ipv6literalAddress.length() )
            throw new BadIPAddressException();
        // The text is trimmed before the helper sees it, so all-blank input reaches the blank
        // check below only when the helper is absent.
        ipv6literalAddress = ipv6literalAddress.trim();

        if( null != m_ipAddressUtilParse6 )
        {
            try
            {
                byte[] ret = (byte[]) m_ipAddressUtilParse6.invoke(null, ipv6literalAddress);
                // A null from the helper means rejected, with no by-hand retry.
                if( null == ret )
                {
                    throw new BadIPAddressException();
                }
                return ret;
            }
            catch (IllegalArgumentException e) { AcsSpiLayer.logSevere(e); } 
            catch (IllegalAccessException e) { AcsSpiLayer.logSevere(e); } 
            catch (InvocationTargetException e) { AcsSpiLayer.logSevere(e); }
            //fall back to parsing by hand
        }

        if( 0 == ipv6literalAddress.length() )
        {
            throw new BadIPAddressException(); //only whitespace
        }
        if( ipv6literalAddress.endsWith(":") && ':' != ipv6literalAddress.charAt(0) )
        {
            throw new BadIPAddressException(); //can only end in two colons, not one
        }
        if( ':' == ipv6literalAddress.charAt(0) && !ipv6literalAddress.startsWith("::") )
        {
            throw new BadIPAddressException(); //ipv6 cannot start with only one colon
        }
        else if( -1 == ipv6literalAddress.indexOf(':') )
        {
            throw new BadIPAddressException();
        }
        else if( false == ipv6literalAddress.matches("[0-9a-fA-F:.]+%?[0-9]*") )
        {
            throw new BadIPAddressException(); //hex groups, colons, dots and an optional interface identifier only
        }
        // Colons are counted on the full text. More than seven means more than eight groups;
        // "1:2:3:4:5:6:7:8" has seven.
        int numColons = 0;
        String noNetworkInterfaceInfo = ipv6literalAddress;
        for( char ch : noNetworkInterfaceInfo.toCharArray() )
        {
            if( ':' == ch )
            {
                numColons++;
            }
        }
        if( 8 <= numColons )
        {
            throw new BadIPAddressException(); // cannot be more than 8 groups
        }

        LinkedList<Integer> ipbytes = new LinkedList<Integer>();
        // The scope id is dropped here and never appears in the returned bytes.
        noNetworkInterfaceInfo = ipv6literalAddress.replaceAll("%.*", "");
        boolean hitV4PortionOfAddress = false;
        // String.split drops trailing empty strings: "::1" gives "", "", "1", and "::" gives no
        // parts at all, ending as sixteen zero bytes. Each empty part becomes a -1 marker for the
        // "::" gap.
        for( String ipSection : noNetworkInterfaceInfo.split(":") )
        {
            if( hitV4PortionOfAddress )
                throw new BadIPAddressException(); //the IPv4 part must be the last one
            else if( 0 == ipSection.length() )
            {
                ipbytes.add(-1);
                continue;
            }

            try
            {
                int section = Integer.parseInt("0" + ipSection, 16); //allows ::ffff:c000:0280
                // More than four hex digits overflow a group; "12345" is 0x12345 and is rejected.
                if( 0xffff < section )
                {
                    throw new BadIPAddressException();
                }
                ipbytes.add(section);
            }
            catch (NumberFormatException e)
            {
                if( ipSection.contains(".") )  //mixed address
                {
                    byte[] tmpbytes = parseIPv4Address(ipSection);
                    ipbytes.add((tmpbytes[0] & 0xFF) << 8 | (tmpbytes[1] & 0xFF));
                    ipbytes.add((tmpbytes[2] & 0xFF) << 8 | (tmpbytes[3] & 0xFF));
                    hitV4PortionOfAddress = true;
                }
                else
                {
                    throw new BadIPAddressException(e);
                }
            }
        }

        int[] temp = new int[8];
        // Groups are taken alternately from the end and the start. -1 markers are never consumed,
        // so the gap between them stays zero: "1::2" gives 1:0:0:0:0:0:0:2.
        for( int i = 0, j = 7; !ipbytes.isEmpty() && i <= j; )
        {
            boolean took = false;
            if( -1 != ipbytes.getLast() )
            {
                temp[j--] = ipbytes.removeLast();
                took = true;
            }
            if( ipbytes.isEmpty() || i > j )
            {
                break; //the remaining groups stay zero
            }
            else if( -1 != ipbytes.getFirst() )
            {
                temp[i++] = ipbytes.removeFirst();
                took = true;
            }
            if( !took )
            {
                break; //only gap markers remain
            }
        }

        // split each 16-bit group into two bytes
        byte[] result = new byte[IPV6_NET_BYTE_SIZE];
        // Big-endian: group 0x0280 becomes bytes 0x02 and 0x80.
        for( int i = 0; i < temp.length; i++ )
        {
            result[i * 2 + 0] = (byte) ((temp[i] & 0xff00) >> 8);
            result[i * 2 + 1] = (byte) ((temp[i] & 0x00ff) >> 0);
        }


        //ipv4mapped address handling
        byte[] mapped_v4_address_bytes = {0,0,0,0,0,0,0,0,0,0,-1,-1};
        boolean containsMappedAddress = true;
        for( int i = 0; i < mapped_v4_address_bytes.length; i++ )
        {
            if( mapped_v4_address_bytes[i] != result[i] )
            {
                containsMappedAddress = false;
                break;
            }
        }
        // With a dotted IPv4 tail, the first group must be zero.
        if( hitV4PortionOfAddress )
        {
            if( 0 != result[0] || 0 != result[1] )
            {
                throw new BadIPAddressException();
            }
        }
        if( containsMappedAddress )
        {
            byte[] ipv4result = new byte[IPV4_NET_BYTE_SIZE];
            System.arraycopy(result, 12, ipv4result, 0, 4);
            return ipv4result;
        }
        return result;
    }

    /**
     * Either field may be null. The string constructor stores blank parts as null.
     */
    private String m_hostName, m_addrStr;

    /**
     * @return an array of four bytes if this is an ipv4 address, or 16 bytes
     *         if ipv6 address.
     * @throws BadIPAddressException if there is no valid address.
     */
    public final byte[] getAddressBytes() throws BadIPAddressException
    {
        // The stored text is parsed on every call. A missing or unparseable address throws
        // BadIPAddressException.
        return parseAddress(m_addrStr);
    }

    /**
     * {@link #reverseDNS()} wont occur while calling this method.
     * 
     * @return the host name, or null if none is set.
     */
    public final String getHostName()
    {
        return m_hostName;
    }

    /**
     * @return the ip address string, or null if none is set.
     */
    public final String getIPString()
    {
        return m_addrStr;
    }

    /**
     * @return the address or hostname. ip address. If not specified, then
     *         hostname is returned.
     */
    public final String getMostAccurateAddress()
    {
        return null == m_addrStr ? m_hostName : m_addrStr;
    }

    /**
     * @return the address or hostname. host name. If not specified, then ip is
     *         returned.
     */
    public final String getMostUserFriendlyAddress()
    {
        return null == m_hostName ? m_addrStr : m_hostName;
    }

    /**
     * @return a {@link #getHostName()} boolean check.
     */
    public boolean hasHostName()
    {
        return null != m_hostName;
    }

    /**
     * @return a {@link #getIPString()} boolean check.
     */
    public boolean hasIp()
    {
        return null != m_addrStr;
    }

    /**
     * Modifies this instance!
     * 
     * Forces regularization of the address notation, such as removing preceding
     * zeroes or forcing ipv6 addresses into their shortest possible
     * expressions.
     * 
     * @return this instance
     * @throws BadIPAddressException 
     */
    public final AcsInetAddress normalizeIPAddr() throws BadIPAddressException
    {
        // Round-trips the text through bytes, so IPv4-mapped IPv6 text becomes dotted IPv4. The
        // host name is left unchanged.
        try { m_addrStr = InetAddress.getByAddress(this.getAddressBytes()).getHostAddress(); }
        catch ( UnknownHostException e ) { throw new BadIPAddressException(e); }
        return this;
    }

    /**
     * Modifies this instance!
     * 
     * @return this instance with the hostname set from a reverse lookup of the ip address.
     */
    public final AcsInetAddress reverseDNS()
    {
        // Overwrites the host name unconditionally with the lookup result for the stored address
        // string.
        m_hostName = AcsBaseUtilities.reverseDNS(m_addrStr);
        return this;
    }

    /**
     * @return an {@link InetAddress} built from the address bytes and host name,
     *         or looked up by host name if the address cannot be parsed.
     */
    public final InetAddress toInetAddress() throws UnknownHostException
    {
        try
        {
            // InetAddress.getByAddress with a name does no lookup. If the address is missing or
            // does not parse, the name is resolved instead; a null name there yields a loopback
            // address.
            return InetAddress.getByAddress(m_hostName, this.getAddressBytes());
        }
        catch (Exception e)
        {
            return InetAddress.getByName(m_hostName);
        }
    }

    /**
     * To be used with {@link #getFromToStringFormattedString(String)}.
     */
    @Override
    public final String toString()
    {
        return (null == m_hostName ? "" : m_hostName) + "/" + (null == m_addrStr ? "" : m_addrStr);
    }
}
