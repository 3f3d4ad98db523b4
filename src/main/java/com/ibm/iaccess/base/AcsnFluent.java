/*
 * Sends English text to a remote translation web service and builds a UTF-8 file that pairs each
 * message of a resource bundle with its translation. translateWithNfluent marks sentence ends,
 * URL-encodes the text, parses the XML reply into a DOM and hands it to recurseNodes. recurseNodes
 * walks the tree by path to gather the translated text and skips nodes flagged as original.
 * bundleConvertToFile calls translateWithNfluent once per bundle key and writes one line per key.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*--------------------------------------------------------------------*/

/**
 * Utility to translate message catalogs using nFluent.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsnFluent implements AcsConstants
{

    public static String translateWithNfluent(String language, String inputLine)
    {
        try
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // The reply comes from a remote service: never resolve external entities or DTDs
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            dbf.setExpandEntityReferences(false);
            // Namespace-aware parsing makes getLocalName return element names, which recurseNodes
            // needs to build its path strings.
            dbf.setNamespaceAware(true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            // The target tag uses hyphens and lower case, so "fr_FR" becomes "fr-fr"; the source
            // language is always US English.
            String tl = language.replace('_', '-').toLowerCase(LOC_US);
            String output = "";
            String in0;
            in0 = inputLine.trim();
            // Each period followed by a space and another character gains two more periods, so
            // "Hello. World" becomes "Hello... World".
            in0 = in0.replaceAll("(\\. .)", "..$1");
            // For empty input c0 is 0, so the ".." terminator is still appended.
            char c0 = (0 < in0.length()) ? in0.charAt(in0.length() - 1) : 0;
            // Sentences not ending in '?' or '!' get a ".." terminator
            in0 = in0 + (('?' != c0 && '!' != c0) ? ".." : "");
            in0 = URLEncoder.encode(in0);

            // The parser fetches the URL itself, so any network, HTTP or XML failure lands in the
            // catch below.
            Document w3cDoc = db
                    .parse("http://translate.example/rtts/ws.jsp?a=trqt&sl=en-us&tl=" + tl + "&txt=" + in0);

            NodeList rootL = w3cDoc.getChildNodes();
            // output is reassigned, not appended, so only the result for the last top-level node
            // is returned.
            for (int i = 0; i < rootL.getLength(); i++)
                output = recurseNodes("/", rootL.item(i));
            return output;
        }
        catch (Exception e)
        {
            // Every failure is printed and turned into an empty string, so callers cannot tell a
            // failed call from an empty translation.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns true when the node has an attribute orig with value "1"; text nodes have no
     * attribute map and are never original.
     */
    private static boolean isOriginal(Node node)
    {
        NamedNodeMap attributeMap = node.getAttributes();
        if (null != attributeMap)
            for (int i = 0; i < attributeMap.getLength(); i++)
            {
                Node attributeNode = attributeMap.item(i);
                if ("orig".equals(attributeNode.getNodeName())
                        && "1".equals(attributeNode.getNodeValue()))
                    return true;
            }
        return false;
    }

    private static String recurseNodes(String parentOrder, Node node)
    {
        NodeList nodeList = node.getChildNodes();

        // An original-flagged node drops its whole subtree from the output.
        if (isOriginal(node))
            return "";
        else if (parentOrder.equals("//rep/docs/d/p/s/t"))
        {
            // Trims trailing spaces and then one trailing "..", undoing the terminator added
            // before sending, so "Bonjour.. " yields "Bonjour".
            return node.getTextContent().replaceFirst("[ ]+$", "").replaceFirst("\\.\\.$", "");
        }
        else
        {
            String output = "";
            for (int i = 0; i < nodeList.getLength(); i++)
            {
                Node childNode = nodeList.item(i);
                output += recurseNodes(parentOrder + "/" + node.getLocalName(), childNode);
            }
            return output;
        }
    }

    public static void bundleConvertToFile(Class<?> bundleClass, String toLanguage, String outFileName)
            throws FileNotFoundException, UnsupportedEncodingException
    {
        // Output is UTF-8 with a 0x40000-character (262144) buffer; once the writer exists, the
        // finally block below closes it even if loading the bundle fails.
        BufferedWriter out = new
             BufferedWriter(new OutputStreamWriter(new FileOutputStream(new AcsFile(outFileName)), "UTF-8"),
                     0x40000);

        try
        {
            ResourceBundle baseBundle = ResourceBundle.getBundle(bundleClass.getName(), Locale.ENGLISH);

            Enumeration<String> keys = baseBundle.getKeys();
            while (keys.hasMoreElements())
            {
                String key = keys.nextElement();
                String englishString = baseBundle.getString(key);

                String translation = AcsnFluent.translateWithNfluent(toLanguage, baseBundle.getString(key));
                // Rejoins single-digit placeholders split by a space, so "{0 }" becomes "{0}".
                translation = translation.replaceAll("(\\{[0-9]) (\\})", "$1$2");

                try
                {
                    // Each line holds the English text, " == ", then the translation; a failed
                    // write is printed and the loop goes on to the next key.
                    out.write(englishString + " == " + translation + "\n");
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        finally
        {
            try
            {
                out.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }

    }

}
