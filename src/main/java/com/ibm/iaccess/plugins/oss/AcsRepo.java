/*
 * Declares how open source repositories are accessed: a repository lists its files and suggests a
 * concurrency level, and each file exposes a name, a size, a content stream and a close. The
 * nested factory is the entry point for getting a repository from a URI string.
 */
package com.ibm.iaccess.plugins.oss;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Interface to open source repositories
 */
@SuppressWarnings("javadoc")
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public interface AcsRepo extends AcsConstants {

    final static String REPOMD_XML = "/repodata/repomd.xml";
    
    List<AcsRepoFile> getFiles(boolean bIgnoreCache) throws IOException;
    
    int getRecommendedConcurrency();
    
    /**
     * Represents a file in the repo
     */
    public @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n") static interface AcsRepoFile {
        
        String getName();
        
        InputStream getInputStream() throws IOException;
        
        long getSize() throws IOException;
        
        void close() throws IOException;
    }
    
    public @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n") static class factory {
        /**
         * Each call constructs a new AcsUrlRepo from the URI as given. No other implementation is
         * chosen here, and the URI is not checked first.
         */
        public static AcsRepo getRepo(String sURI) {
            return new AcsUrlRepo(sURI);
        }
    }
}
