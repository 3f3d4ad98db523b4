package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * A class loader that uses the product class loader as its parent and can be fed external
 * urls/jars, thru one of the constructors, for example to load classes from external,
 * non-product jars like plugin jars or conversion jars.
 *
 * Note that this class loader treats exceptions as none issues. In other words, this loader
 * is not built to barf when some resources are not where one expects it and instead it just
 * ignore those mishaps with only a little bit of loggin. An example is an external file that
 * doesn't exists or a non conforming URL.
 */
@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft\n")
public class AcsSupplementalClassLoader extends URLClassLoader {
    public AcsSupplementalClassLoader(URL... urls) {
        // URLs are rewritten before reaching the superclass. With the product loader as parent,
        // classes found there are loaded ahead of any supplied jar.
        super(getFileizedURLArray(urls), AcsUtilities.getProductClassLoader());
        AcsLogUtil.logFine("Created " + getClass().getSimpleName()+ " from URLS: " + Arrays.toString(urls));
    }

    private static URL[] getFileizedURLArray(URL[] urls) {
        // Works on a copy, so replacing entries never alters the caller's array.
        URL[] u = Arrays.copyOf(urls,urls.length);
        for (int i = 0; i < u.length; ++i ) {
            try {
                // just to see if this is convertible to a file to begin with. We do it now
                // in order to improve the readability of the for loop.
                new File(u[i].toURI());
            }
            catch (Exception e) {
                try {
                    // it is not a file so make a copy of it then and use that instead
                    AcsFile f = AcsFileUtils.createTempFile("jar");
                    AcsFileUtils.copyFile(u[i],f);
                    u[i] = f.toURL();
                }
                catch (IOException e1) {
                    AcsLogUtil.logSevere(e1);
                }
            }
        }
        return u;
    }

    public AcsSupplementalClassLoader(File... files) {
        this(getURLArrayFromFileArray(files));
    }

    public AcsSupplementalClassLoader(String... fileNames) {
        this(getFileArrayFromStringArray(fileNames));
    }

    private static File[] getFileArrayFromStringArray(String[] fileNames) {
        File[] files = new File[fileNames.length];
        for (int i = 0; i < fileNames.length; ++i ) {
            // Built as AcsFile so later conversions go through the product's own file type.
            files[i] = new AcsFile(fileNames[i]);
        }
        return files;
    }

    private static URL[] getURLArrayFromFileArray(File[] files) {
        URL[] urls = new URL[files.length];
        for (int i = 0; i < files.length; ++i)
            try {
                // A failed conversion is logged and leaves that slot without a URL.
                urls[i] = AcsFile.fromFile(files[i]).toURL();
            }
            catch (MalformedURLException e) {
                AcsLogUtil.logSevere(e);
            }
        return urls;
    }

    /**
     * Given a product jar and a list of external jars build a supplemental
     * class loader.<br/>
     * NOTE: The product jar is looked up as a resource of the product class
     * loader. The external jar array itself must not be null.
     */
    public static AcsSupplementalClassLoader generateFromProductJarFileAndExternalJars(String productJarName, File... externalJars) {
        List<URL> urls = new LinkedList<URL>();

        // A null name, or a name not found as a product resource, is skipped. The loader may then
        // hold only external jars, or none at all.
        if (null != productJarName) {
            URL u = AcsUtilities.getProductClassLoader().getResource(productJarName);
            if (null != u) urls.add(u);
        }

        for (File f : externalJars) {
            // Null entries are skipped, and a jar that cannot become a URL is logged and left out.
            // A null array itself fails in the loop.
            if (null == f) continue;
            try {
                urls.add(AcsFile.fromFile(f).toURL());
            }
            catch (MalformedURLException e) {
                AcsLogUtil.logWarning(e);
            }
        }

        return new AcsSupplementalClassLoader(urls.toArray(new URL[0]));
    }
}
