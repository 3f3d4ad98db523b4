package com.ibm.eNetwork.ECL;

import java.util.Vector;

/**
 * The fields of a presentation space as they were at the last refresh().
 */
public class ECLFieldList {
    protected ECLPS ps;
    protected Vector fields = new Vector();

    public ECLFieldList(ECLPS ps) {
        this.ps = ps;
    }

    /** Rebuilds the list from the field attributes of the presentation space. */
    public synchronized void refresh() {
        fields = ps.buildFieldList();
    }

    public synchronized int GetFieldCount() {
        return fields.size();
    }

    public synchronized ECLField GetFirstField() {
        return fields.isEmpty() ? null : (ECLField) fields.firstElement();
    }

    public synchronized ECLField GetNextField(ECLField f) {
        int i = fields.indexOf(f);
        return i < 0 || i + 1 >= fields.size() ? null : (ECLField) fields.elementAt(i + 1);
    }

    public synchronized ECLField GetField(int index) {
        return index < 1 || index > fields.size() ? null : (ECLField) fields.elementAt(index - 1);
    }

    /** The field holding the 1-based position pos, or null. */
    public synchronized ECLField FindField(int pos) throws ECLErr {
        if (pos < 1 || pos > ps.GetSize())
            throw new ECLErr(getClass().getName() + ":FindField", "ECL0010", "'position'", String.valueOf(pos));
        for (int i = 0; i < fields.size(); i++) {
            ECLField f = (ECLField) fields.elementAt(i);
            if (pos >= f.GetStart() && pos <= f.GetEnd())
                return f;
        }
        return null;
    }

    public synchronized ECLField GetFirstUnprotectedField() {
        for (int i = 0; i < fields.size(); i++) {
            ECLField f = (ECLField) fields.elementAt(i);
            if (!f.IsProtected())
                return f;
        }
        return null;
    }
}
