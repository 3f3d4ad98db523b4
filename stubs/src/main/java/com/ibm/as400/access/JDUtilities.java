// Stand-in for the host client library's JDBC helpers (com.ibm.as400.access.JDUtilities): release levels and the
// reading of delimited names.
package com.ibm.as400.access;

final class JDUtilities
{
    static final int vrm510 = AS400.generateVRM(5, 1, 0), vrm520 = AS400.generateVRM(5, 2, 0), vrm530 = AS400.generateVRM(5, 3, 0),
            vrm540 = AS400.generateVRM(5, 4, 0), vrm610 = AS400.generateVRM(6, 1, 0), vrm710 = AS400.generateVRM(7, 1, 0);

    private JDUtilities()
    {
    }

    /** "a""b" is a"b: the delimiters are removed and doubled quotes made single. */
    static String stripOutDoubleEmbededQuotes(String name)
    {
        if (name.length() < 2 || name.charAt(0) != '"' || name.charAt(name.length() - 1) != '"')
            return name;
        return name.substring(1, name.length() - 1).replace("\"\"", "\"");
    }
}
