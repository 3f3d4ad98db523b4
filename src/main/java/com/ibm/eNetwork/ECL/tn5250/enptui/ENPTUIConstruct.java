package com.ibm.eNetwork.ECL.tn5250.enptui;

import com.ibm.eNetwork.ECL.tn5250.Extension5250Exception;
import com.ibm.eNetwork.ECL.tn5250.PS5250;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.Serializable;

/**
 * A graphical construct of the enhanced 5250 data stream (window, selection field, scroll bar)
 * defined by a Write To Display structured field at a buffer address: its type, its inside size
 * (dimn) and its box on the screen (rect, in columns and rows).
 */
public class ENPTUIConstruct implements Serializable {
    protected int type = ENPTUI5250.ENPInactive;
    protected int oldtype = ENPTUI5250.ENPInactive;
    protected int sba;
    protected Rectangle rect = new Rectangle();
    protected Dimension dimn = new Dimension();
    protected int screenCols;
    protected int screenRows;
    protected long sense_code;
    protected boolean fieldMDT;
    protected transient ENPTUI5250 enpbase;

    public ENPTUIConstruct(int sba, int current, short[] buffer, int len, int size, ENPTUI5250 enpbase)
            throws Extension5250Exception {
        this.sba = sba;
        this.enpbase = enpbase;
        PS5250 ps = enpbase == null ? null : enpbase.getPS();
        screenCols = ps == null ? 80 : ps.getColumns();
        screenRows = ps == null ? 24 : ps.getRows();
        fieldMDT = size != 0;
    }

    public int getConstructType() {
        return type;
    }

    public int getSBA() {
        return sba;
    }

    public Dimension getSize() {
        return dimn;
    }

    public void setSize(int width, int height) {
        dimn = new Dimension(width, height);
    }

    public Rectangle getBounds() {
        return rect;
    }

    public void setBounds(int x, int y, int width, int height) {
        rect = new Rectangle(x, y, width, height);
    }

    /** The buffer position of the top left corner of the box. */
    public int getTopPosition() {
        return rect.y * screenCols + rect.x;
    }

    /** The buffer position of the bottom right corner of the box. */
    public int getLastPosition() {
        return (rect.y + rect.height - 1) * screenCols + rect.x + rect.width - 1;
    }

    public boolean isInScreen() {
        return rect.x >= 0 && rect.y >= 0 && rect.x + rect.width <= screenCols && rect.y + rect.height <= screenRows;
    }

    boolean checkInBounds(int pos) {
        int r = pos / screenCols, c = pos % screenCols;
        return r >= rect.y && r < rect.y + rect.height && c >= rect.x && c < rect.x + rect.width;
    }

    /** Whether the major length of the structured field is long enough for this construct. */
    protected boolean checkMajorLength(int len) {
        return len >= 4;
    }

    /** The same construct at the same place (the host writes it again). */
    boolean equals(ENPTUIConstruct ec) {
        return ec != null && ec.sba == sba && ec.type == type && ec.rect.equals(rect);
    }

    public boolean isMDTField() {
        return fieldMDT;
    }

    public void inactivateConstruct() {
        oldtype = type;
        type = ENPTUI5250.ENPInactive;
    }

    public boolean isPositionAtBorderAttributes(int pos) {
        return false;
    }

    /** Empties the box on the screen. */
    protected void clear(PS5250 ps) {
        for (int r = 0; r < rect.height; r++)
            ps.clearPlane(getTopPosition() + r * screenCols, rect.width);
    }

    /** Draws the construct on the screen. */
    protected void draw(PS5250 ps) {
    }

    public void out(String message) {
        if (DebugFlag.DEBUG && enpbase != null)
            enpbase.out(message);
    }

    public void out2(String message) {
        if (DebugFlag.DEBUG && enpbase != null)
            enpbase.out2(message);
    }
}
