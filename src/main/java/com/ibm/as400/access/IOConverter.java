/*
 * Converters turn a caller's input describing a library, file, source file, file to create,
 * member, field or record into parameters of a database request, and collect the reply back into a
 * matching attributes object. Each populate method reads names from the input and writes them
 * through the given conversion table into either a native database request or a
 * return-object-information request. Null or whitespace-only names are skipped, and the others are
 * normalized to their SQL form first. Reply values come back through setFieldByBit, keyed by a bit
 * number, and land in the output that getOutput returns. The static get overloads choose the
 * converter from the input type, getAnother builds a fresh one over the same input, and next links
 * converters into a chain.
 */
package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

import java.sql.SQLException;

/**
AS400DataObject and its subclasses are constructed with IOConverter instances -- the input to
be converted to a DBReturnObjectInformationRequestDS or DBNativeDatabaseRequestDS.
 * @param <T> the type of the next converter
**/
@Copyright ("Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2014.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
abstract class IOConverter<T> 
{
  // Successor in a chain of converters. It starts null and is only read or written through getNext
  // and setNext, so a converter on its own has no successor.
  private T next = null;
  
  // Each subclass maps a bit number to one setter on its output object, reading data_ with the
  // getter that matches the attribute's type. Numbers without a case are ignored, so an unknown
  // reply column leaves the output unchanged.
  abstract void setFieldByBit(int bit_, SQLData data_) throws SQLException;
  // Writes the input's names and options into a native database request, with text converted
  // through table_.
  abstract void populateNativeDS(DBNativeDatabaseRequestDS ds_, ConvTable table_) throws DBDataStreamException, SQLException;
  // Writes the identifying names into a return-object-information request, then sets the matching
  // return-info bitmap from getInfoToReturnMask.
  abstract void populateReturnDS(DBReturnObjectInformationRequestDS ds_, ConvTable table_) throws DBDataStreamException, SQLException;
  // Mask of attributes to return. Each subclass either forwards its input's mask or returns a
  // fixed 0.
  public abstract int getInfoToReturnMask();
  // Builds a new converter over the same input, with a new empty output and no successor, so one
  // input can drive another request without sharing results.
  public abstract IOConverter<?> getAnother();
  
  // Null until setNext has been called.
  public T getNext()
  { return next; }
  
  // Replaces any earlier successor; passing null ends the chain at this converter.
  public void setNext(T next_)
  { this.next = next_; }
  
  // The overload is chosen at compile time from the argument's static type, and each call wraps
  // the input in a new converter. For example, an AS400FieldInput yields a FldConv whose output
  // starts empty.
  public static FileConv get(AS400FileInput input) { return new FileConv(input); }
  public static SrcFileConv get(AS400SrcFileInput input) { return new SrcFileConv(input); }
  public static MbrConv get(AS400MemberInput input) { return new MbrConv(input); }
  public static LibConv get(AS400LibraryInput input) { return new LibConv(input); }
  public static FldConv get(AS400FieldInput input) { return new FldConv(input); }
  public static RcdConv get(AS400RecordInput input) { return new RcdConv(input); }
  public static CrtFileConv get(AS400FileCreateInput input) { return new CrtFileConv(input); }

  // True for null or a string of only whitespace. "   " trims to length 0 and counts as empty,
  // while " A " trims to "A" and does not.
  private static boolean isNullOrEmptyString(final String str_) 
  { return null == str_ || 0 == str_.trim().length(); }
  
  // Guard used before every name written into a request, so a null or blank value leaves that
  // request parameter unset instead of sending an empty name.
  private static boolean isValidNonEmptyString(final String str_)
  { return !isNullOrEmptyString(str_); }
  
  // Converter for library input: it sends the library name and collects the library's name,
  // description and owner from the reply.
  @Copyright ("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  static class LibConv extends IOConverter<IOConverter.LibConv>
  {
    // The caller's request input. It is read on each populate call and not changed here.
    private final AS400LibraryInput m_input;
    // Filled by setFieldByBit as reply values arrive; getOutput hands out this same object.
    private final AS400LibraryAttributes m_output
      = new AS400LibraryAttributes();
    
    public LibConv(AS400LibraryInput input_)
    {
      super();
      m_input = input_;
    }
    
    // Bits 1 to 3 map to name, description and owner, all read as strings; any other bit falls
    // into the empty default.
    @Override void setFieldByBit(int bit_, SQLData data_) throws SQLException
    {
      switch(bit_)
      {
        case 1: m_output.setLibraryName(data_.getString()); break;
        case 2: m_output.setLibraryDesc(data_.getString()); break;
        case 3: m_output.setLibraryOwner(data_.getString()); break;
        default:
      }
    }

    public AS400LibraryAttributes getOutput()
    { return m_output; }

    @Override
    public void populateNativeDS(DBNativeDatabaseRequestDS ds_, ConvTable table_) throws DBDataStreamException, SQLException
    {
      final String libraryName;
      
      // The assignment inside the condition reads the input once, and only a non-blank name is
      // normalized and sent.
      if(isValidNonEmptyString(libraryName = m_input.getLibraryName()))
        ds_.setLibraryName(NameObject.normalize(libraryName).getSQLName(), table_);
    }

    @Override
    public void populateReturnDS(DBReturnObjectInformationRequestDS ds_, ConvTable table_) throws DBDataStreamException, SQLException
    {
      final String libraryName;
      // Same name handling as the native request, so both requests name the library the same way.
      if(isValidNonEmptyString(libraryName = m_input.getLibraryName()))
        ds_.setLibraryName(NameObject.normalize(libraryName).getSQLName(), table_);
      
      // Sent whether or not a library name was set, carrying the input's mask unchanged.
      ds_.setLibraryReturnInfoBitmap(getInfoToReturnMask());
    }

    @Override
    public int getInfoToReturnMask()
    { return m_input.getInfoToReturnMask(); }

    @Override
    public IOConverter<IOConverter.LibConv> getAnother()
    { return IOConverter.get(m_input); }
  }
  
  // Converter for file input. Reply bits fill file attributes: names, remarks, types, column count
  // and authority.
  @Copyright ("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  static class FileConv extends IOConverter<IOConverter.FileConv>
  {
    private final AS400FileInput m_input;
    private final AS400FileAttributes m_output
      = new AS400FileAttributes();

    public FileConv(AS400FileInput input_)
    { this.m_input = input_; }

    @Override
    void setFieldByBit(int bit_, SQLData data_) throws SQLException
    {
      // Bits 1 to 8 are strings except bit 7, read as an int column count, and bit 8, read as raw
      // authority bytes. There is no default, so other bits do nothing.
      switch(bit_)
      {
        case  1: m_output.setLibraryName(data_.getString()); break;
        case  2: m_output.setFileRemarks(data_.getString()); break;
        case  3: m_output.setFileName(data_.getString()); break;
        case  4: m_output.setFileAttrType(data_.getString()); break;
        case  5: m_output.setFileType(data_.getString()); break;
        case  6: m_output.setFileDesc(data_.getString()); break;
        case  7: m_output.setFileColCnt(data_.getInt()); break;
        case  8: m_output.setFileAuthority(data_.getBytes()); break;
      }
    }

    public AS400FileAttributes getOutput()
    { return m_output; }

    @Override
    public void populateNativeDS(DBNativeDatabaseRequestDS ds_, ConvTable table_) throws DBDataStreamException, SQLException
    {
      // Library, file and description are each sent only when non-blank, and each independently of
      // the others. The description is normalized like a name before sending.
      final String libraryName, fileName, fileDescription;
      if(isValidNonEmptyString(libraryName = m_input.getLibraryName()))
        ds_.setLibraryName(NameObject.normalize(libraryName).getSQLName(), table_);
      if(isValidNonEmptyString(fileName = m_input.getFileName()))
        ds_.setFileName(NameObject.normalize(fileName).getSQLName(), table_);
      if(isValidNonEmptyString(fileDescription = m_input.getFileDescription()))
        ds_.setFileDescription(NameObject.normalize(fileDescription).getSQLName(), table_);
    }

    @Override
    public void populateReturnDS(DBReturnObjectInformationRequestDS ds_, ConvTable table_) throws DBDataStreamException, SQLException
    {
      // Only library and file name are sent here; the description goes only into the native
      // request.
      final String libraryName, fileName;
      if(isValidNonEmptyString(libraryName = m_input.getLibraryName()))
        ds_.setLibraryName(NameObject.normalize(libraryName).getSQLName(), table_);
      if(isValidNonEmptyString(fileName = m_input.getFileName()))
        ds_.setFileName(NameObject.normalize(fileName).getSQLName(), table_);
    
      // The bitmap is taken from the input's mask and set after the names.
      ds_.setFileReturnInfoBitmap(getInfoToReturnMask());
    }

    @Override
    public int getInfoToReturnMask()
    { return m_input.getInfoToReturnMask(); }

    @Override
    public IOConverter<IOConverter.FileConv> getAnother()
    { return IOConverter.get(m_input); }
  }

  /**
   * Converter for source file input; the output is reported as file attributes.
   */
  @Copyright ("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  static class SrcFileConv extends IOConverter<IOConverter.SrcFileConv>
  {
    // Source-file input. Besides names it supplies the created member, authority, record length
    // and maximum member count.
    private final AS400SrcFileInput m_input;
    private final AS400FileAttributes m_output
      = new AS400FileAttributes();
    
    public SrcFileConv(AS400SrcFileInput m_input)
    { this.m_input = m_input; }


    @Override
    void setFieldByBit(int bit_, SQLData data_) throws SQLException
    {
      // Same bit mapping as FileConv, since both fill an AS400FileAttributes.
      switch(bit_)
      {
        case  1: m_output.setLibraryName(data_.getString()); break;
        case  2: m_output.setFileRemarks(data_.getString()); break;
        case  3: m_output.setFileName(data_.getString()); break;
        case  4: m_output.setFileAttrType(data_.getString()); break;
        case  5: m_output.setFileType(data_.getString()); break;
        case  6: m_output.setFileDesc(data_.getString()); break;
        case  7: m_output.setFileColCnt(data_.getInt()); break;
        case  8: m_output.setFileAuthority(data_.getBytes()); break;
      }
    }

    public AS400FileAttributes getOutput()
    { return m_output; }

    @Override
    public void populateNativeDS(DBNativeDatabaseRequestDS ds_, ConvTable table_) throws DBDataStreamException, SQLException
    {
      // The file names follow the same non-blank, normalized pattern as FileConv.
      final String libraryName, fileName, fileDesc;

      if(isValidNonEmptyString(libraryName = m_input.getLibraryName()))
        ds_.setLibraryName(NameObject.normalize(libraryName).getSQLName(), table_);
      if(isValidNonEmptyString(fileName = m_input.getFileName()))
        ds_.setFileName(NameObject.normalize(fileName).getSQLName(), table_);
      if(isValidNonEmptyString(fileDesc = m_input.getFileDesc()))
        ds_.setFileDescription(NameObject.normalize(fileDesc).getSQLName(), table_);

      // The member created along with the file is named and described through the member
      // parameters of this same request.
      final String createdMemberName, createdMemberDesc;
      if(isValidNonEmptyString(createdMemberName = m_input.getCreatedMemberName()))
        ds_.setMemberName(NameObject.normalize(createdMemberName).getSQLName(), table_);
      if(isValidNonEmptyString(createdMemberDesc = m_input.getCreatedMemberDesc()))
        ds_.setMemberDescription(NameObject.normalize(createdMemberDesc).getSQLName(), table_);

      // Authority parameter
      if(null != m_input.getAuth())
        ds_.addParameter(14344,
            m_input.getAuthorityByteID());

      // A value below zero leaves the record length unset. For example, -1 skips the parameter,
      // while 0 or 92 is sent as given.
      final short recLen;
      if(-1 < (recLen = m_input.getRecLen()))
        ds_.setRecordLength(recLen);

      // Sent on every call, whatever value the input holds.
      ds_.setMaxNumberOfMembers(m_input.getMaxMbrs());
    }

    @Override
    public void populateReturnDS(DBReturnObjectInformationRequestDS ds_, ConvTable table_) throws DBDataStreamException, SQLException
    {
      // The return request identifies the file by library and file name only.
      final String libraryName, fileName;
      if(isValidNonEmptyString(libraryName = m_input.getLibraryName()))
        ds_.setLibraryName(NameObject.normalize(libraryName).getSQLName(), table_);
      if(isValidNonEmptyString(fileName = m_input.getFileName()))
        ds_.setFileName(NameObject.normalize(fileName).getSQLName(), table_);

      // getInfoToReturnMask is fixed at 0 in this class, so the file bitmap sent here is 0 for any
      // input.
      ds_.setFileReturnInfoBitmap(getInfoToReturnMask());
    }

    // Returns 0 without reading the input.
    @Override
    public int getInfoToReturnMask()
    { return 0; }

    // The static get overload for source-file input, so the copy is also a SrcFileConv.
    @Override
    public IOConverter<IOConverter.SrcFileConv> getAnother()
    { return IOConverter.get(m_input); }
  }

  // Converter for creating a file, optionally based on a reference file. Reply bits fill file
  // attributes as in FileConv.
  @Copyright ("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  static class CrtFileConv extends IOConverter<IOConverter.SrcFileConv>
  {
    // Values for the copy-based-file-data parameter: FILE_COPY_DATA when doCopyData is true,
    // FILE_NO_COPY_DATA otherwise.
    private static final int FILE_COPY_DATA    = 0xF1;
    private static final int FILE_NO_COPY_DATA = 0xF0;
    
    private final AS400FileCreateInput m_input;
    // Filled through the same eight bits as the other file converters.
    private final AS400FileAttributes m_output
      = new AS400FileAttributes();
    
    public CrtFileConv(AS400FileCreateInput m_input)
    { this.m_input = m_input; }


    @Override
    void setFieldByBit(int bit_, SQLData data_) throws SQLException
    {
      switch(bit_)
      {
        case  1: m_output.setLibraryName(data_.getString()); break;
        case  2: m_output.setFileRemarks(data_.getString()); break;
        case  3: m_output.setFileName(data_.getString()); break;
        case  4: m_output.setFileAttrType(data_.getString()); break;
        case  5: m_output.setFileType(data_.getString()); break;
        case  6: m_output.setFileDesc(data_.getString()); break;
        case  7: m_output.setFileColCnt(data_.getInt()); break;
        case  8: m_output.setFileAuthority(data_.getBytes()); break;
      }
    }

    public AS400FileAttributes getOutput()
    { return m_output; }

    @Override
    public void populateNativeDS(DBNativeDatabaseRequestDS ds_, ConvTable table_) throws DBDataStreamException, SQLException
    {
      final String libraryName, fileName, fileDesc
                 , referenceLibraryName, referenceFileName;

      // The new file's library, name and description are handled like those of SrcFileConv.
      if(isValidNonEmptyString(libraryName = m_input.getLibraryName()))
        ds_.setLibraryName(NameObject.normalize(libraryName).getSQLName(), table_);
      if(isValidNonEmptyString(fileName = m_input.getFileName()))
        ds_.setFileName(NameObject.normalize(fileName).getSQLName(), table_);
      if(isValidNonEmptyString(fileDesc = m_input.getFileDesc()))
        ds_.setFileDescription(NameObject.normalize(fileDesc).getSQLName(), table_);

      // The reference library and file are sent as the based-on names, each only when non-blank
      // and independently of each other.
      if(isValidNonEmptyString(referenceLibraryName = m_input.getReferenceLibraryName()))
        ds_.setBasedLibraryName(NameObject.normalize(referenceLibraryName).getSQLName(), table_);
      if(isValidNonEmptyString(referenceFileName = m_input.getReferenceFileName()))
        ds_.setBasedFileName(NameObject.normalize(referenceFileName).getSQLName(), table_);
      
      // The copy flag is always sent, even when no reference names were set, because one of the
      // two constants is chosen in every case.
      if(m_input.doCopyData())
        ds_.setCopyBasedFileData(FILE_COPY_DATA);
      else
        ds_.setCopyBasedFileData(FILE_NO_COPY_DATA);
      
      // Authority parameter
      if(null != m_input.getAuth())
        ds_.addParameter(14344,
                         m_input.getAuthorityByteID());
    }

    @Override
    public void populateReturnDS(DBReturnObjectInformationRequestDS ds_, ConvTable table_) throws DBDataStreamException, SQLException
    {
      // The new file is identified by library and file name, as in the other file converters.
      final String libraryName, fileName;
      if(isValidNonEmptyString(libraryName = m_input.getLibraryName()))
        ds_.setLibraryName(NameObject.normalize(libraryName).getSQLName(), table_);
      if(isValidNonEmptyString(fileName = m_input.getFileName()))
        ds_.setFileName(NameObject.normalize(fileName).getSQLName(), table_);

      // The mask is fixed at 0 below, so this bitmap is 0 for any input.
      ds_.setFileReturnInfoBitmap(getInfoToReturnMask());
    }

    // Returns 0 without reading the input.
    @Override
    public int getInfoToReturnMask()
    { return 0; }

    // The static get overload for create input returns a new CrtFileConv over the same input.
    @Override
    public IOConverter<IOConverter.SrcFileConv> getAnother()
    { return IOConverter.get(m_input); }
  }

  // Converter for member input, with two request layouts chosen by the override flag.
  @Copyright ("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  static class MbrConv extends IOConverter<IOConverter.MbrConv>
  {
    private final AS400MemberInput m_input;
    private final AS400MemberAttributes m_output
      = new AS400MemberAttributes();
    // Chooses the layout for both populate methods. It is false unless setOverride(true) is
    // called.
    private boolean m_isOverride = false;
    
    public MbrConv(AS400MemberInput m_input)
    { this.m_input = m_input; }
    
    // Returns this, so the flag can be set in the same expression that creates the converter.
    public MbrConv setOverride(boolean isOverride_)
    { m_isOverride = isOverride_; return this; }
    
    public boolean isOverride()
    { return m_isOverride; }

    @Override
    void setFieldByBit(int bit_, SQLData data_) throws SQLException
    {
      // Four string bits: library, file, member name and member description. Other bits fall into
      // the empty default.
      switch(bit_)
      {
        case 1: m_output.setLibraryName(data_.getString()); break;
        case 2: m_output.setFileName(data_.getString()); break;
        case 3: m_output.setMemberName(data_.getString()); break;
        case 4: m_output.setMemberDesc(data_.getString()); break;
        default:
      }
    }

    public AS400MemberAttributes getOutput()
    { return m_output; }

    @Override
    void populateNativeDS(final DBNativeDatabaseRequestDS ds_, final ConvTable table_) throws DBDataStreamException, SQLException
    {
      final String libraryName, fileName, memberName, memberDescription;
      
      // Normal mode sends library, file and member names in the plain parameters, along with the
      // description.
      if(!m_isOverride)
      {
        if(isValidNonEmptyString(libraryName = m_input.getLibraryName()))
          ds_.setLibraryName(NameObject.normalize(libraryName).getSQLName(), table_);
        if(isValidNonEmptyString(fileName = m_input.getFileName()))
          ds_.setFileName(NameObject.normalize(fileName).getSQLName(), table_);
        if(isValidNonEmptyString(memberName = m_input.getMemberName()))
          ds_.setMemberName(NameObject.normalize(memberName).getSQLName(), table_);
        // The member description is passed as given, without normalizing.
        if(isValidNonEmptyString(memberDescription = m_input.getMemberDescription()))
          ds_.setMemberDescription(memberDescription, table_);
      }
      else
      {
        // In override mode the file name goes into both the plain and the override file
        // parameters, while library and member go only into override parameters.
        if(isValidNonEmptyString(fileName = m_input.getFileName()))
        {
          // The file name is sent both as file name and as override file name.
          NameObject fileNameObj = NameObject.normalize(fileName);
          // One normalization feeds both parameters, so they carry the same SQL name.
          ds_.setFileName(fileNameObj.getSQLName(), table_);
          ds_.setOverrideFileName(fileNameObj.getSQLName(), table_);
        }
        // The library name goes only into the override parameter; the plain library parameter
        // stays unset in this mode.
        if(isValidNonEmptyString(libraryName = m_input.getLibraryName()))
          ds_.setOverrideLibraryName(NameObject.normalize(libraryName).getSQLName(), table_);
        if(isValidNonEmptyString(memberName = m_input.getMemberName()))
          ds_.setOverrideMemberName(NameObject.normalize(memberName).getSQLName(), table_);
        
      } 
    }

    @Override
    void populateReturnDS(DBReturnObjectInformationRequestDS ds_, ConvTable table_) throws DBDataStreamException, SQLException
    {
      final String libraryName, fileName, memberName;
      // Normal mode identifies the member by all three names, then adds the return mask and the
      // two search-pattern flags.
      if(!m_isOverride)
      {
        if(isValidNonEmptyString(libraryName = m_input.getLibraryName()))
          ds_.setLibraryName(NameObject.normalize(libraryName).getSQLName(), table_);
        if(isValidNonEmptyString(fileName = m_input.getFileName()))
          ds_.setFileName(NameObject.normalize(fileName).getSQLName(), table_);
        if(isValidNonEmptyString(memberName = m_input.getMemberName()))
          ds_.setMemberName(NameObject.normalize(memberName).getSQLName(), table_);
        
        ds_.setMemberReturnInfoBitmap(getInfoToReturnMask());     // First tell the DS what you want.
        ds_.setLibraryNameSearchPatternIndicator(                 // Then set these flags / parameters.
            m_input.getLibSearchPatternIndicator()
              ? 0xF1
              : 0xF0);
        // Same mapping as the library flag: true sends 0xF1 and false sends 0xF0.
        ds_.setFileNameSearchPatternIndicator(
            m_input.getFileSearchPatternIndicator()
              ? 0xF1
              : 0xF0);
        
      }
      else
      {
        // Override mode sends only the file name, with no return bitmap and no pattern flags.
        if(isValidNonEmptyString(fileName = m_input.getFileName()))
          ds_.setFileName(NameObject.normalize(fileName).getSQLName(), table_);
      }
    }

    // The input's mask is only placed in the request in normal mode.
    @Override
    public int getInfoToReturnMask()
    { return m_input.getInfoToReturnMask(); }

    // Built with the constructor rather than get, so the copy starts with m_isOverride false even
    // if this converter is in override mode.
    @Override
    public IOConverter<IOConverter.MbrConv> getAnother()
    { return new IOConverter.MbrConv(m_input); }
  }

  // Converter for field input. Reply bits fill field attributes such as name, type, length,
  // nullability, precision, scale, CCSID and position.
  @Copyright ("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  static class FldConv extends IOConverter<IOConverter.FldConv>
  {
    // Parameter codes and values added to every return request: long field names, and ODBC
    // ordering of the returned fields.
    private static final int FLD_RET_NAME_LENGTH_INDICATOR = 0x3831;
    private static final int FLD_RET_ORDER_BY_INDICATOR    = 0x382E;
    private static final byte FLD_RET_LONG_NAMES            = (byte)0xF1;
    private static final short FLD_RET_ORDER_BY_ODBC        = (short)0x0002;

    private final AS400FieldInput m_input;
    private final AS400FieldAttributes m_output
      = new AS400FieldAttributes();
    
    public FldConv(AS400FieldInput in_)
    { m_input = in_; }

    @Override
    void setFieldByBit(int bit_, SQLData data_) throws SQLException
    {
      // Bits 4 and 13 are skipped without reading data_. Bit 9 is read as a boolean, and the
      // numeric attributes are read as ints.
      switch(bit_)
      {
                case 1:  m_output.setLibraryName(data_.getString()); break;
                case 2:  m_output.setFieldRemarks(data_.getString()); break;
                case 3:  m_output.setFileName(data_.getString()); break;
                case 4:  /* ignored */ break;
                case 5:  m_output.setFieldName(data_.getString()); break;
                case 6:  m_output.setFieldDesc(data_.getString()); break;
                case 7:  m_output.setFieldType(data_.getString()); break;
                case 8:  m_output.setFieldLen(data_.getInt()); break;
                case 9:  m_output.setFieldNullable(data_.getBoolean()); break;
                case 10: m_output.setFieldRadix(data_.getInt()); break;
                case 11: m_output.setFieldPrecision(data_.getInt()); break;
                case 12: m_output.setFieldScale(data_.getInt()); break;
                case 13: /* ignored */ break;
                case 14: m_output.setFieldCcsid(data_.getInt()); break;
                case 15: m_output.setFieldPosition(data_.getInt()); break;
                default:
      }
    }

    public AS400FieldAttributes getOutput()
    { return m_output; }

    @Override
    public void populateNativeDS(final DBNativeDatabaseRequestDS ds_, final ConvTable table_) throws DBDataStreamException, SQLException
    {
      final String libraryName, fileName, fieldName;

      // Library and file names are normalized as usual.
      if(isValidNonEmptyString(libraryName = m_input.getLibraryName()))
        ds_.setLibraryName(NameObject.normalize(libraryName).getSQLName(), table_);
      if(isValidNonEmptyString(fileName = m_input.getFileName()))
        ds_.setFileName(NameObject.normalize(fileName).getSQLName(), table_);
      // The field name is sent in the member name parameter.
      if(isValidNonEmptyString(fieldName = m_input.getFieldName()))
        ds_.setMemberName(fieldName, table_);
    }

    @Override
    public void populateReturnDS(DBReturnObjectInformationRequestDS ds_, ConvTable table_) throws DBDataStreamException, SQLException
    {
      final String libraryName, fileName, fieldName;

      if(isValidNonEmptyString(libraryName = m_input.getLibraryName()))
        ds_.setLibraryName(NameObject.normalize(libraryName).getSQLName(), table_);
      if(isValidNonEmptyString(fileName = m_input.getFileName()))
        ds_.setFileName(NameObject.normalize(fileName).getSQLName(), table_);
      // In the return request the field name has its own parameter. It is sent exactly as given,
      // without normalizing.
      if(isValidNonEmptyString(fieldName = m_input.getFieldName()))
        ds_.setFieldName(fieldName, table_);

      // The bitmap is set first, then the two fixed parameters asking for long names and ODBC
      // ordering.
      ds_.setFieldReturnInfoBitmap(getInfoToReturnMask());
      ds_.addParameter(FLD_RET_NAME_LENGTH_INDICATOR, FLD_RET_LONG_NAMES);
      ds_.addParameter(FLD_RET_ORDER_BY_INDICATOR   , FLD_RET_ORDER_BY_ODBC);
    }

    @Override
    public int getInfoToReturnMask()
    { return m_input.getInfoToReturnMask(); }

    @Override
    public IOConverter<IOConverter.FldConv> getAnother()
    { return IOConverter.get(m_input); }
  }

  // Converter for record-format input. Reply bits fill record attributes: library, file, format
  // name, length and description.
  @Copyright ("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  static class RcdConv extends IOConverter<IOConverter.RcdConv>
  {
    private final AS400RecordInput m_input;
    private final AS400RecordAttributes m_output
      = new AS400RecordAttributes();
    
    public RcdConv(AS400RecordInput m_input)
    { this.m_input = m_input; }

    @Override
    void setFieldByBit(int bit_, SQLData data_) throws SQLException
    {
      // Bits 1 to 5; only bit 4, the format length, is read as an int.
      switch(bit_)
      {
        case 1: m_output.setLibraryName(data_.getString()); break;
        case 2: m_output.setFileName(data_.getString()); break;
        case 3: m_output.setRecordFormat(data_.getString()); break;
        case 4: m_output.setRecordFormatLength(data_.getInt()); break;
        case 5: m_output.setRecordFormatDescription((data_.getString())); break;
        default:
      }
    }

    public AS400RecordAttributes getOutput()
    { return m_output; }

    @Override
    public void populateNativeDS(DBNativeDatabaseRequestDS ds_,
                                 ConvTable table_) throws DBDataStreamException,
                                                          SQLException
    {
      // Only library and file names are written to the native request.
      final String libraryName, fileName;

      if(isValidNonEmptyString(libraryName = m_input.getLibraryName()))
        ds_.setLibraryName(NameObject.normalize(libraryName).getSQLName(), table_);
      if(isValidNonEmptyString(fileName = m_input.getFileName()))
        ds_.setFileName(NameObject.normalize(fileName).getSQLName(), table_);
    }

    @Override
    public void populateReturnDS(DBReturnObjectInformationRequestDS ds_, ConvTable table_) throws DBDataStreamException, SQLException
    {
      // The same two names identify the record format in the return request.
      final String libraryName, fileName;

      if(isValidNonEmptyString(libraryName = m_input.getLibraryName()))
        ds_.setLibraryName(NameObject.normalize(libraryName).getSQLName(), table_);
      if(isValidNonEmptyString(fileName = m_input.getFileName()))
        ds_.setFileName(NameObject.normalize(fileName).getSQLName(), table_);

      // The input's mask goes into the field return-info bitmap of the request.
      ds_.setFieldReturnInfoBitmap(getInfoToReturnMask());
    }

    // Forwards the input's mask unchanged.
    @Override
    public int getInfoToReturnMask()
    { return m_input.getInfoToReturnMask(); }

    // The static get overload for record input, so the copy is also an RcdConv.
    @Override
    public IOConverter<IOConverter.RcdConv> getAnother()
    { return IOConverter.get(m_input); }
  }
}
