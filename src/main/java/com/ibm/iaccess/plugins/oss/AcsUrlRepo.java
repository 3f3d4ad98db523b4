/*
 * Builds every file URL as the base, a "/", and a name relative to it. getFiles downloads and
 * parses the repomd.xml index and records each metadata file it references. It then parses the
 * primary metadata and adds one entry per package. The list is cached until a caller asks to
 * ignore the cache. Each UrlFile opens its own stream on demand and closes its previous stream
 * first.
 */
package com.ibm.iaccess.plugins.oss;

import com.ibm.iaccess.Copyright;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A repository reached by URL (ftp, http, file): its files are the metadata that repodata/repomd.xml
 * names and the packages that the primary metadata lists.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsUrlRepo implements AcsRepo
{
    private final String m_base;
    private List<AcsRepoFile> m_files = null;

    public AcsUrlRepo(String sURI)
    {
        // Dropping one trailing slash keeps the "/" joins below from doubling it.
        m_base = sURI.endsWith("/") ? sURI.substring(0, sURI.length() - 1) : sURI;
    }

    private class UrlFile implements AcsRepoFile
    {
        private final String m_name;
        private final long m_size;
        /**
         * The last stream handed out, closed by close() or by the next getInputStream call, so one
         * file object holds at most one open stream.
         */
        private InputStream m_in = null;

        UrlFile(String name, long size)
        {
            m_name = name;
            m_size = size;
        }

        public String getName()
        {
            return m_name;
        }

        public synchronized InputStream getInputStream() throws IOException
        {
            close();
            return m_in = new URL(m_base + "/" + m_name).openStream();
        }

        public long getSize() throws IOException
        {
            // -1 marks a size the metadata did not give, so the server is asked;
            // getContentLengthLong returns -1 when the size is not known.
            if (m_size >= 0)
                return m_size;
            URLConnection c = new URL(m_base + "/" + m_name).openConnection();
            return c.getContentLengthLong();
        }

        public synchronized void close() throws IOException
        {
            if (null != m_in)
                m_in.close();
            m_in = null;
        }
    }

    public synchronized List<AcsRepoFile> getFiles(boolean bIgnoreCache) throws IOException
    {
        // Synchronized, so concurrent callers wait for one download; if it fails, m_files keeps
        // its earlier list.
        if (null != m_files && !bIgnoreCache)
            return m_files;
        List<AcsRepoFile> files = new ArrayList<AcsRepoFile>();
        // REPOMD_XML is used without its first character because names here are joined to the base
        // with their own "/".
        files.add(new UrlFile(REPOMD_XML.substring(1), -1));
        String primary = null;
        NodeList data = parse(REPOMD_XML.substring(1)).getElementsByTagNameNS("*", "data");
        for (int i = 0; i < data.getLength(); i++)
        {
            Element d = (Element) data.item(i);
            String href = location(d);
            files.add(new UrlFile(href, -1));
            // If several data elements are typed primary, the last one wins.
            if ("primary".equals(d.getAttribute("type")))
                primary = href;
        }
        if (null == primary)
            throw new IOException(m_base + REPOMD_XML + ": no primary metadata");
        NodeList packages = parse(primary).getElementsByTagNameNS("*", "package");
        for (int i = 0; i < packages.getLength(); i++)
        {
            Element p = (Element) packages.item(i);
            NodeList size = p.getElementsByTagNameNS("*", "size");
            // A missing size element or package attribute gives "" and so a size of -1; a
            // non-numeric value throws NumberFormatException.
            String bytes = size.getLength() > 0 ? ((Element) size.item(0)).getAttribute("package") : "";
            files.add(new UrlFile(location(p), bytes.isEmpty() ? -1 : Long.parseLong(bytes)));
        }
        return m_files = files;
    }

    private static String location(Element e)
    {
        return ((Element) e.getElementsByTagNameNS("*", "location").item(0)).getAttribute("href");
    }

    private Document parse(String name) throws IOException
    {
        try (InputStream in = new URL(m_base + "/" + name).openStream())
        {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            // Namespace awareness is needed for the getElementsByTagNameNS("*", ...) lookups; the
            // settings below stop parsing from loading external entities or DTDs.
            f.setNamespaceAware(true);
            f.setFeature("http://xml.org/sax/features/external-general-entities", false);
            f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            f.setXIncludeAware(false);
            f.setExpandEntityReferences(false);
            // Names ending in .gz, such as compressed primary metadata, are unzipped while they
            // are read.
            return f.newDocumentBuilder().parse(name.endsWith(".gz") ? new GZIPInputStream(in) : in);
        }
        catch (IOException e)
        {
            // IOExceptions pass through unchanged; parser and configuration errors are wrapped
            // with the URL that failed.
            throw e;
        }
        catch (Exception e)
        {
            throw new IOException(m_base + "/" + name + ": " + e.getLocalizedMessage(), e);
        }
    }

    public int getRecommendedConcurrency()
    {
        // Local file repositories are read one file at a time; other repositories allow ten at
        // once.
        return m_base.startsWith("file:") ? 1 : 10;
    }
}
