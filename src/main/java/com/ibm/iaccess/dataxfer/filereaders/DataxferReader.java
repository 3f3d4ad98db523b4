package com.ibm.iaccess.dataxfer.filereaders;

import com.ibm.as400.access.AS400FieldAttributes;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferException;

import java.util.List;

/**
 * base interface for Dataxfer input file readers
 */
@Copyright ("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public interface DataxferReader
extends Iterable<DataxferFileCell>
{
    /**
     * Initialize the data file reader
     * 
     * @param m_attrs
     * @throws DataxferException
     */
    public void initReader(DataxferUploadAttrs m_attrs) throws DataxferException;

    /**
     * Scans the open file reader, updating the attributes list based upon
     * information found in the file.
     * 
     * @param mut_fieldAttrsList
     * @throws DataxferException
     */
    public void scanData (List<AS400FieldAttributes> mut_fieldAttrsList) throws DataxferException;

    /**
     * indicate the percentage of the input file that has been processed by the reader
     * 
     * @return percent complete (0-100)
     * @throws DataxferException 
     */
    public int getPercentProgress() throws DataxferException;

    /** @return true if the interface supports column headers, false otherwise */
    public boolean supportsColumnHeaders();

    /**
     * Close this reader
     * 
     * After closing, any call to an object of this class may result in an exception
     * thrown by the reader
     */
    public void close();

    /**
     * Check to determine if file is closed
     * 
     * @return true if file is closed
     */
    public boolean isClosed();

    /**
     * Iterator to allow iteration thru the cells contained in the file
     */
    public DataxferFileCellIterator iterator();
}
