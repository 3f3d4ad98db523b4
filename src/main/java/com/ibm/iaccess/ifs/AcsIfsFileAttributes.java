/*
 * Reads selected attributes of one IFS object, namely its owner, pool number and CCSID, by calling
 * the Qp0lGetAttr procedure of a server service program. The path goes in as a path name structure
 * built by createPathName, and the wanted attribute ids go in as a counted list. The call is
 * repeated with a larger return buffer when the first one is too small. Results are parsed from a
 * chained list of entries into nullable fields that act as a cache: each getter queries only while
 * its field is null, and refresh clears all three fields so the next getter call queries again.
 */
package com.ibm.iaccess.ifs;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.BinaryConverter;
import com.ibm.as400.access.CharConverter;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.access.ServiceProgramCall;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;

import java.io.IOException;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\n"+
		   "All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsIfsFileAttributes
{
  private final AS400 system_;
  private final String path_;
  private final boolean followSymbolicLink_;

  private final static int QP0L_ATTR_AUTH = 11;
  private final static int QP0L_ATTR_ASP = 13;
  private final static int QP0L_ATTR_CCSID = 27;

  public AcsIfsFileAttributes(AS400 system,
                              String path)
  {
    this(system, path, true);
  }

  /**
   * Both arguments are required; a null one throws NullPointerException naming it.
   * followSymbolicLink is passed to the server call as 1 or 0.
   */
  public AcsIfsFileAttributes(AS400 system,
                              String path,
                              boolean followSymbolicLink)
  {
    if(system == null)
    {
      throw new NullPointerException("system");
    }
    if(path == null)
    {
      throw new NullPointerException("path");
    }
    this.system_ = system;
    this.path_ = path;
    this.followSymbolicLink_ = followSymbolicLink;
  }

  // Builds the path name structure: CCSID at 0, path type at 12, path length at 16,
  // delimiter at 20 and the path itself at 32.
  private byte[] createPathName()
  throws IOException
  {
    CharConverter ccsid1200Converter = new CharConverter(1200, system_);
    // The path is written two bytes per character after the 32-byte header. For example "/a" gives
    // a 36-byte array with 4 in the length field.
    byte[] pathName = new byte[32 + 2 * path_.length()];
    BinaryConverter.intToByteArray(1200, pathName, 0);
    BinaryConverter.intToByteArray(ccsid_type_length, pathName, 12);
    BinaryConverter.intToByteArray(2 * path_.length(), pathName, 16);
    ccsid1200Converter.stringToByteArray("/", pathName, 20, 2);
    ccsid1200Converter.stringToByteArray(path_, pathName, 32);
    return pathName;
  }

  String objectOwner_ = null;    
  public String getObjectOwner()
  throws AS400SecurityException,
       ErrorCompletingRequestException,
       InterruptedException,
       IOException,
       ObjectDoesNotExistException
  {
    // The owner comes from the entry for the QP0L_ATTR_AUTH id. If the server returns no owner,
    // the field stays null and every call queries again.
    if (objectOwner_ == null) getAttributes(new int[]{QP0L_ATTR_AUTH});
    return objectOwner_;
  }

  Short asp_ = null;
  public Short getAsp()
  throws AS400SecurityException,
         ErrorCompletingRequestException,
         InterruptedException,
         IOException,
         ObjectDoesNotExistException
  {
    // Asks for the pool and the CCSID together, so one server call fills both fields and a later
    // getCcsid call needs no second query.
    if (asp_==null) getAttributes(new int[]{QP0L_ATTR_ASP,QP0L_ATTR_CCSID});
    return asp_;
  }

  Integer ccsid_ = null;
  public Integer getCcsid()
  throws AS400SecurityException,
         ErrorCompletingRequestException,
         InterruptedException,
         IOException,
         ObjectDoesNotExistException
  {
    if (ccsid_==null) getAttributes(new int[]{QP0L_ATTR_ASP,QP0L_ATTR_CCSID});
    return ccsid_;
  }

 
  /**
   * Clears any previously retrieved attributes so that they are retrieved again.
  **/
  public void refresh()
      throws AS400SecurityException,
             ErrorCompletingRequestException,
             InterruptedException,
             IOException,
             ObjectDoesNotExistException
  {
    objectOwner_ = null;
    asp_ = null;
    ccsid_ = null;
  }


  /**
   * Fills the cached fields from the server. When the call ends with a -1 return, the errno is
   * logged and the method returns quietly, leaving the fields null. A failed run throws
   * AS400Exception carrying the server messages.
   */
  private void getAttributes(int[] attrIdArray)
  throws AS400SecurityException,
         ErrorCompletingRequestException,
         InterruptedException,
         IOException,
         ObjectDoesNotExistException
  {
    // Initialize local variables.
    int attrNum = 0;
    // The list is a 4-byte count followed by one 4-byte id for each attribute; for example ids 13
    // and 27 give 12 bytes: 2, 13, 27. A null array gives just the count 0.
    int bufferSize = 4 + (attrNum * 4);
    if(null != attrIdArray)
    {
      attrNum = attrIdArray.length;
      bufferSize = 4 + (attrNum * 4);
    }
    byte[] attrList = new byte[bufferSize];
    BinaryConverter.intToByteArray(attrNum, attrList, 0);
    int bufferPos = 4;
    if(null != attrIdArray)
    {
      for (int i : attrIdArray)
      {
        BinaryConverter.intToByteArray(i, attrList, bufferPos);
        bufferPos += 4;
      }
    }
    int retBufferSize = 2048; // starting buffer. will grow if needed

    // Build program parameters.
    ProgramParameter[] parms = new ProgramParameter[7];
    // Parameter order follows the procedure: path, attribute list, return buffer, its size by
    // value, bytes needed, a second 4-byte output, and the follow-link flag.
    parms[0] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE,createPathName());
    parms[1] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE,attrList);
    parms[2] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE,retBufferSize);
    parms[3] = new ProgramParameter(ProgramParameter.PASS_BY_VALUE,BinaryConverter.intToByteArray(retBufferSize));
    parms[4] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE,4);
    parms[5] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE,4);
    parms[6] = new ProgramParameter(ProgramParameter.PASS_BY_VALUE, BinaryConverter.intToByteArray(followSymbolicLink_ ? 1 : 0));  

    // Initialize the ServiceProgramCall API.
    ServiceProgramCall api = new ServiceProgramCall(system_, "/QSYS.LIB/QP0LLIB2.SRVPGM", "Qp0lGetAttr",
        ServiceProgramCall.RETURN_INTEGER, parms);

    boolean retry;
    do
    {
      retry = false;

      if (api.run() != true)
      {
        throw new AS400Exception(api.getMessageList());
      }

      int retVal = api.getIntegerReturnValue();
      if (retVal == -1)
      {
        int errorNum = api.getErrno();
        AcsLogUtil.logFine("Qp0lGetAttr failed with errno: "+ errorNum);
        return;
      }

      // The fourth parameter reports how many bytes the full result needs. If that exceeds the
      // buffer, the buffer and size parameters are rebuilt at exactly that size and the call is
      // repeated, for example 2048 grows to 3000 on a second run.
      int bytesNeeded = BinaryConverter.byteArrayToInt(parms[4].getOutputData(), 0);
      if (retBufferSize < bytesNeeded)
      {
        // Get a buffer that is big enough and try again.
        retry = true;
        retBufferSize = bytesNeeded;
        parms[2] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE,retBufferSize);
        parms[3] = new ProgramParameter(ProgramParameter.PASS_BY_VALUE,BinaryConverter.intToByteArray(retBufferSize));
      }
    }
    while (retry);


    // Text attributes are decoded with the connected system's CCSID.
    CharConverter charConv = new CharConverter(system_.getCcsid(), system_);
    byte[] dataBuf = parms[2].getOutputData();
    int listPtr = 0;
    int nextPtr = -1;

    // Each entry holds the offset of the next entry at +0, the attribute id at +4, the data size
    // at +8 and the data at +16. A next offset of 0 marks the last entry, which is still parsed
    // before the loop ends.
    while (nextPtr != 0)
    {
      // Get the next offset, the attribute id and the size returned
      nextPtr = BinaryConverter.byteArrayToInt(dataBuf, listPtr);
      int attrId =    BinaryConverter.byteArrayToInt(dataBuf, listPtr+4);
      int retSize =   BinaryConverter.byteArrayToInt(dataBuf, listPtr+8);

      // Entries with no data are skipped, and unknown ids are ignored, so the matching field keeps
      // its earlier value.
      if (retSize != 0)
      {
        switch(attrId)
        {
          case QP0L_ATTR_AUTH:
            // The owner is read as 10 characters and trimmed of padding.
            objectOwner_ = charConv.byteArrayToString(dataBuf, listPtr+16, 10).trim(); 
            break;
          case QP0L_ATTR_ASP:
            asp_ = new Short(BinaryConverter.byteArrayToShort(dataBuf, listPtr+16));
            break;
          case QP0L_ATTR_CCSID:
            ccsid_ = new Integer(BinaryConverter.byteArrayToInt(dataBuf, listPtr+16));
            break;
          default:
            break;
        }
      }
      listPtr = nextPtr;
    }
  }

  private final static int ccsid_type_length = 2; // path type written at offset 12



}
