package com.ibm.eNetwork.ECL.tn5250.enptui;

import com.ibm.eNetwork.ECL.tn5250.Extension5250Exception;
import com.ibm.eNetwork.ECL.tn5250.PS5250;

/**
 * A scroll bar field of the enhanced 5250 data stream: vertical (one column, size rows) or
 * horizontal (one row, size columns), with an arrow at each end and a slider whose place shows
 * sliderPos of total. Clicks and drags become roll AID keys; the increment chosen is returned
 * to the host as the field contents.
 */
public class ENPTUIScrollBarField extends ENPTUIConstruct {
    private boolean vertical;
    private int total;
    private int sliderPos;
    private int size;
    private int increment;
    private int dragStart = -1;
    private int dragPos = -1;

    /** From a Define Scroll Bar Field structured field: flags, reserved, total (4), slider (4), size. */
    public ENPTUIScrollBarField(int sba, int current, short[] buffer, int len, int mdtSize, ENPTUI5250 enpbase)
            throws Extension5250Exception {
        super(sba, current, buffer, len, mdtSize, enpbase);
        int c = current + 1;
        if (len < 11 || c + 10 > buffer.length)
            throw new Extension5250Exception("ENPTUI ScrollBarField - DataStream Error", ENPTUI5250.SC_WSFInvalidMinorLength);
        vertical = (buffer[c] & 0x80) == 0;
        total = (buffer[c + 2] << 24) | (buffer[c + 3] << 16) | (buffer[c + 4] << 8) | buffer[c + 5];
        sliderPos = (buffer[c + 6] << 24) | (buffer[c + 7] << 16) | (buffer[c + 8] << 8) | buffer[c + 9];
        size = c + 10 < buffer.length ? buffer[c + 10] : 0;
        init();
    }

    /** The vertical scroll bar beside a choice selection field. */
    public ENPTUIScrollBarField(int sba, int total, int sliderPos, int size, int cols, ENPTUI5250 enpbase)
            throws Extension5250Exception {
        super(sba, 0, new short[0], 0, 0, enpbase);
        vertical = true;
        this.total = total;
        this.sliderPos = sliderPos;
        this.size = size;
        init();
    }

    private void init() throws Extension5250Exception {
        type = ENPTUI5250.ENPScrollBarField;
        if (vertical)
            setBounds(sba % screenCols, sba / screenCols, 1, size);
        else
            setBounds(sba % screenCols, sba / screenCols, size, 1);
        setSize(rect.width, rect.height);
        if (size < 3 || !isInScreen())
            throw new Extension5250Exception("ENPTUI ScrollBarField - DataStream Error", ENPTUI5250.SC_WSFParm);
    }

    public boolean isVerticalScrollBar() {
        return vertical;
    }

    public int getScrollBarSize() {
        return size;
    }

    public int getScrollBarTotalSize() {
        return total;
    }

    public int getScrollBarSliderPosition() {
        return sliderPos;
    }

    /** Cell offset of the slider between the two arrows. */
    private int sliderCell() {
        int room = size - 3;
        if (total <= 1 || room <= 0)
            return 1;
        return 1 + (int) ((long) Math.min(Math.max(sliderPos, 0), total - 1) * room / (total - 1));
    }

    private int cellOf(int pos) {
        return vertical ? pos / screenCols - rect.y : pos % screenCols - rect.x;
    }

    private int posOfCell(int cell) {
        return vertical ? getTopPosition() + cell * screenCols : getTopPosition() + cell;
    }

    /** The buffer position of the slider. */
    public int getSliderPosition() {
        return posOfCell(dragPos >= 0 ? dragPos : sliderCell());
    }

    public int getWhereClickedOnScrollBar(int pos) {
        int cell = cellOf(pos), s = sliderCell();
        if (cell <= 0)
            return vertical ? ENPTUI5250.CURSOR_ON_TOP_ARROW : ENPTUI5250.CURSOR_ON_LEFT_ARROW;
        if (cell >= size - 1)
            return vertical ? ENPTUI5250.CURSOR_ON_BOTTOM_ARROW : ENPTUI5250.CURSOR_ON_RIGHT_ARROW;
        if (cell < s)
            return vertical ? ENPTUI5250.CURSOR_ABOVE_SLIDER : ENPTUI5250.CURSOR_LEFT_OF_SLIDER;
        if (cell > s)
            return vertical ? ENPTUI5250.CURSOR_BELOW_SLIDER : ENPTUI5250.CURSOR_RIGHT_OF_SLIDER;
        return vertical ? ENPTUI5250.CURSOR_ON_VERTICAL_SLIDER : ENPTUI5250.CURSOR_ON_HORIZONTAL_SLIDER;
    }

    public boolean isAlreadyAtTop() {
        return sliderPos <= 0;
    }

    public boolean isAlreadyAtBottom() {
        return sliderPos >= total - 1;
    }

    /** The cursor may rest on a scroll bar only when it is not part of a selection field. */
    public boolean isOkayToMoveCursor() {
        return true;
    }

    public void setScrollIncrement(int inc) {
        increment = inc;
    }

    /** The field contents for the host: the scroll increment as four bytes. */
    public short[] getScrollIncrement() {
        return new short[] {(short) ((increment >> 24) & 0xff), (short) ((increment >> 16) & 0xff),
                (short) ((increment >> 8) & 0xff), (short) (increment & 0xff)};
    }

    public void startDraggingSlider() {
        dragStart = sliderCell();
        dragPos = dragStart;
    }

    public void moveSlider(int pos) {
        if (dragStart >= 0)
            dragPos = Math.max(1, Math.min(size - 2, cellOf(pos)));
    }

    public void resetDraggingSlider() {
        dragStart = -1;
        dragPos = -1;
    }

    /** Ends a drag; the increment is the distance in rows or columns. Returns the SLIDER_DRAGGED_* direction. */
    public int stopDraggingSlider() {
        int from = dragStart, to = dragPos;
        resetDraggingSlider();
        int room = Math.max(size - 3, 1);
        increment = (int) ((long) Math.abs(to - from) * Math.max(total - 1, 1) / room);
        if (vertical)
            return to < from ? ENPTUI5250.SLIDER_DRAGGED_UP : ENPTUI5250.SLIDER_DRAGGED_DOWN;
        return to < from ? ENPTUI5250.SLIDER_DRAGGED_LEFT : ENPTUI5250.SLIDER_DRAGGED_RIGHT;
    }

    /** Marks the arrows and slider with grid lines in the grid plane. */
    @Override
    protected void draw(PS5250 ps) {
        int s = dragPos >= 0 ? dragPos : sliderCell();
        for (int cell = 0; cell < size; cell++) {
            int p = posOfCell(cell);
            if (p < 0 || p >= ps.GridPlane.length)
                continue;
            ps.GridPlane[p] = (char) (cell == 0 || cell == size - 1 ? 0x0F : cell == s ? 0x0F : vertical ? 0x05 : 0x0A);
            ps.UpdatePlane[p] |= 1;
        }
    }
}
