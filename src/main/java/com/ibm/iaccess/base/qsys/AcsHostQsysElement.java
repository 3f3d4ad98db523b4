/*
 * Models objects in the QSYS library tree as a hierarchy of library, file and member. Each element
 * can give its parent, list its children from an AS400 system, and render its path both as an IFS
 * path for Toolbox calls and as a slash-and-parenthesis QSYS name. The nested helper parses a text
 * name such as "LIB/FILE(MBR)" into the deepest element that name describes.
 */
package com.ibm.iaccess.base.qsys;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.exception.AcsStringFormatException;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface AcsHostQsysElement extends AcsConstants {

    public AcsHostQsysElement getParent();
    public String getName();
    public List<AcsHostQsysElement> getChildren(AS400 system) throws IOException;
    public String getToolboxName();
    public String getQsysFormatName();
    public boolean isChildrenPossible();

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class methods {

        private methods() {
            /* prevent instantiation */
        }

        /**
         * Picks the most specific element that was filled. For "MYLIB/SRC(MBR1)", group 1 is
         * MYLIB, group 3 is SRC and group 5 is MBR1, giving a member whose file has an empty type.
         * "MYLIB/SRC" gives a file and "MYLIB" a library.
         */
        public static AcsHostQsysElement parse(String p_elementName) throws AcsStringFormatException {

            String library = "";
            String file    = "";
            String member  = "";

            // Each name part may hold only letters, digits, #, ' and ". Groups 2, 4 and 6 take the
            // optional "/", "(" and ")" with the spaces around them. find() is used rather than
            // matches(), so text after the last matched part is ignored.
            Matcher matcher = Pattern.compile("([0-9a-zA-Z#'\"]+)([ ]*[/]?[ ]*)([0-9a-zA-Z#'\"]*)([ ]*[(]?[ ]*)([0-9a-zA-Z#'\"]*)([ ]*[)]?[ ]*)").matcher(p_elementName);

            try{
                // If nothing matches, the group calls throw IllegalStateException. The catch below
                // logs it, all three parts stay empty, and the final else throws
                // AcsStringFormatException.
                matcher.find();
                library = matcher.group(1).trim();
                file    = matcher.group(3).trim();
                // The member is kept only when both separator groups are non-empty. Spaces alone
                // satisfy this, so "LIB/FILE MBR" leaves group 6 empty and drops the member.
                if((!matcher.group(4).isEmpty()) && (!matcher.group(6).isEmpty())) {
                    member = matcher.group(5).trim();
                }
                else if (!member.isEmpty()) {
                    throw new AcsStringFormatException(p_elementName);
                }
            }
            catch (Exception e){
                AcsLogUtil.logFine(e);
            }

            if (!member.isEmpty()) {
                return new AcsHostQsysMember(new AcsHostQsysFile(new AcsHostQsysLibrary(library), file, null), member);
            }
            else if (!file.isEmpty()) {
                return new AcsHostQsysFile(new AcsHostQsysLibrary(library), file, null);
            }
            else if (!library.isEmpty()) {
                return new AcsHostQsysLibrary(library);
            }
            else
              throw new AcsStringFormatException(p_elementName);

        }

        /**
         * Parses "LIBRARY" as a bare library and prints its QSYS name, "LIBRARY".
         */
        public static void main(String[] args) {

            try {
                AcsHostQsysElement el = parse("LIBRARY");
                System.out.println("" + el.getQsysFormatName());
            }
            catch (AcsStringFormatException e) {
                AcsLogUtil.logFine(e);
                AcsMsgUtil.msg(null, e);
            }
        }
    }
}
