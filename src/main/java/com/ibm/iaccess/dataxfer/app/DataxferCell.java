package com.ibm.iaccess.dataxfer.app;

/**
 * DataxferCell interface to be implemented by a provider of cells
 */
public interface DataxferCell {

    /**
     * Together with getRowNumber this gives the cell's position; DataxferCellBase orders cells by
     * row, then column.
     */
    public int getColumnNumber();

    public int getRowNumber();

    public String getData();

    public boolean isTypeNumeric();

    public boolean isTypeDate();

    public boolean isTypeTime();

    public boolean isTypeCharacter();
    
    public boolean isTypeUndefined();
    
    
}
