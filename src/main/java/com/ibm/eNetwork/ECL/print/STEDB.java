package com.ibm.eNetwork.ECL.print;

import java.util.Properties;

/**
 * The print stream of a DBCS printer session, whose conversion table must be rebuilt when the
 * session's need of a DBCS font table changes.
 */
public class STEDB extends STE {
    private boolean ftTable;

    public STEDB(Properties pp, Printer aPD, PDT aPDT) {
        super(pp, aPD, aPDT);
    }

    /** True when the font table need differs from the one this stream was set up with. */
    public boolean isneedReset(boolean needFTTable) {
        return needFTTable != ftTable;
    }

    /** Takes the printer's settings and table again and remembers the font table need. */
    public void updatePropertiesDBCS(Properties p, Printer aPD, PDT aPDT) {
        ftTable = aPD.needFTTable();
        if (aPDT != null)
            aPDT.setProperties(p);
    }
}
