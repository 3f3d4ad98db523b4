/*
 * Builds warnings as a subtype of the data-transfer exception, each from an information-type
 * message found by a message key, with optional text arguments. Because it extends
 * DataxferException, a catch of DataxferWarning must come before a catch of DataxferException, as
 * in the scan's execute, or the warning would be handled as an error. Both constructors are
 * private, so the static factories are the only way to create one.
 */
package com.ibm.iaccess.dataxfer.app;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;

import java.sql.SQLWarning;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferWarning extends DataxferException
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hidden constructor to create a Warning from SQLWarning.
     * @param w the SQLWarning
     * @param message the message to show
     */
    private DataxferWarning(SQLWarning w, AcsMessage message)
    {
        // Keeps the SQL warning as the wrapped cause and calls setDeterministic(false) on the
        // message before passing both to the parent constructor.
        super(w, message.setDeterministic(false));
    }
    
    
    /**
     * Hidden constructor to create a Warning.
     * @param message the message to show
     */
    private DataxferWarning(AcsMessage message)
    {
        super(message);
    }
    
    
    /**
     * Chains another warning through the parent's database-exception link; the parameter type lets
     * only warnings be added through this method.
     */
    public void setNextDbWarning(DataxferWarning e)
    {
        super.setNextDbException(e);
    }
    
    
    /**
     * Static construction of Warning from SQLWarning
     * @param warning SQLWarning
     * @return DataxferWarning
     * 
     **/
    public static final DataxferWarning createDbSqlWarning(SQLWarning warning)
    {
        // Uses one fixed SQL-warning message for any input, and the given SQLWarning travels along
        // as the wrapped cause.
        return new DataxferWarning(warning, new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, 
           AcsMriKeys_acsdataxfermsg.IDS_SQL_WARNING));
    }
            
    
    public static final DataxferWarning DataTruncationWarning(String message)
    {
        return new DataxferWarning(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
           AcsMriKeys_acsdataxfermsg.IDS_DATA_TRUNCATED, new String[] { message } ));
    }
        
    
    public static final DataxferWarning ConvertToEncodingWarning(String encoding, String default_encoding)
    {
        return new DataxferWarning(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
           AcsMriKeys_acsdataxfermsg.IDS_CONVERT_TO_ENCODING, new String[] { encoding, default_encoding } ));
    }
        
    
    /**
     * Row and column become text arguments through string concatenation, so row 12 and column 3
     * fill the message as "12" and "3".
     */
    public static final DataxferWarning DataConversionWarning(long fdfxRow, int fdfxCol)
    {
        return new DataxferWarning(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
           AcsMriKeys_acsdataxfermsg.IDS_DATA_CONVERSION_ERROR, new String[] { fdfxRow + "", fdfxCol + "" } ));
    }
        
    
    /**
     * Carries no arguments, only its message key.
     */
    public static final DataxferWarning SpreadsheetRecordMax()
    {
        return new DataxferWarning(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
            AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_ROWS ));
    }
        
    
    public static final DataxferWarning SpreadsheetColumnMax()
    {
        return new DataxferWarning(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_COLS ));
    }
        
    
    /**
     * The three strings fill the message arguments in the order given: name, decimal, max.
     */
    public static final DataxferWarning TooManyDigits(String name, String decimal, String max)
    {
        return new DataxferWarning(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
            AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_DIGITS, new String[] { name, decimal, max } ));
    }
        
    
    public static final DataxferWarning RegenerateFdfxFile()
    {
        return new DataxferWarning(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
            AcsMriKeys_acsdataxfermsg.IDS_NEW_FDFX_WARNING ));
    }
        
}
