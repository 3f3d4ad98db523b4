package com.ibm.eNetwork.ECL.print;

import com.ibm.eNetwork.ECL.trace.ECLLogInterface;
import com.ibm.eNetwork.HOD.acs.LogUtility;
import com.ibm.eNetwork.HOD.acs.SessionManager;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The PDT class holds the command table and the parameters of a printer
 * definition, loaded from a serialized PDT file.
 */
public class PDT implements PDTConstants, Serializable, java.beans.PropertyChangeListener
{
  transient java.io.FileInputStream     inputStream;
  transient boolean        bCompileMode
  ,isUnicode = false; 
  transient Properties properties; //external properties hashtable
  transient com.ibm.eNetwork.HOD.common.CodePage theCodepage; //Codepage of the connected host
  transient boolean[] changed; //marks the one-byte codes already substituted
  transient private boolean isGDIMode;


  byte[]                   theAttributes;
  Vector                   theCommands
  ,        ebcdicAssignments
  ,        ebcdicAssignmentsIndex
  ,        characterSubstitutionsIndex
  ,        characterSubstitutions
  ;
  Hashtable                theParameters
  ;
  static Hashtable         propertiesNames        // externally settable properties
  ,                        parameterNames         // top level PDT parameters
  ;
  static Vector            propertyNames   = new Vector();
  Vector                   PDTObjects
  ;
  static Hashtable         parameterLimits
  ;
  private java.beans.PropertyChangeSupport changes;

  static final long        serialVersionUID   = 8329899972900027603L;

  protected static boolean  trace                   = false;

  /**
   * Create an empty, default PDT.
   */
  public PDT()
  {
    constructEmptyPDT();
    setDefaultParameters();    
  }

  /**
   * Create PDT from the specified file. The code page is assumed to have already been set
   * @param PDTName The PDT file name.
   * @exception Exception Thrown if the PDT could not be read.
   */
  public static PDT createPDT(String PDTName) throws Exception
  {
    PDT pdt;
    pdt = deSerialize(PDTName);
    pdt.setDefaultParameters();
    return pdt;
  }
  /**
   * Create a PDT given a PDT Filename, a codepage object and printer properties
   * @param PDTName The PDT file name.
   * @param codePage The code page of the connected host.
   * @param props Printer properties.
   * @exception Exception Thrown if the PDT could not be read.
   */
  public static PDT createPDT(String PDTName, com.ibm.eNetwork.HOD.common.CodePage codePage, Properties props) throws Exception
  {
    PDT pdt;
    pdt = deSerialize(PDTName);

    if(props != null) 
    { 
     pdt.setProperties(props);
     boolean useWindowsPrinter = new Boolean(props.getProperty("useWindowsPrinter")).booleanValue();
     boolean usePDT = new Boolean(props.getProperty("usePDT")).booleanValue();
     boolean useAdobePDF = new Boolean(props.getProperty("useAdobePDF")).booleanValue();
     pdt.isGDIMode = Environment.isWindows() && (useAdobePDF || useWindowsPrinter) && !usePDT;
    }


     byte [] tmp = pdt.getCmd(295);
     if(tmp!=null && tmp[0]==2)
     {   
         pdt.isUnicode = true;
     }
     else 
         pdt.isUnicode = false;

    if(codePage != null)
    {
      if(pdt.isUnicode) {
        codePage = new com.ibm.eNetwork.HOD.common.CodePage(props,false);
        };
      pdt.setCodePage(codePage);
    }
    return pdt; 
  }
  
  
  public void setProperties(Properties props)
  {
       properties = props;
       restoreOperatorOverloads();
  }
  /**
   * This method is called by createPDT.
   * @param PDTName The PDT file name.
   * @exception Exception Thrown if the PDT could not be read.
   */
  private static PDT deSerialize(String PDTName) throws Exception
  {
    PDT pdt = new PDT();
    boolean complete = false;
    try
    {
      String resourceName = (PDTName.startsWith("/")) ? PDTName : "/"+PDTName;
      InputStream bin = pdt.getClass().getResourceAsStream(resourceName);
      ObjectInputStream ois = new ObjectInputStream(new GZIPInputStream(bin));
      pdt = (PDT)ois.readObject();
      complete = true;
    }
    catch (Exception e) {}
    
    if (complete)
      return pdt;
    else
    {
      Environment env = Environment.createEnvironment();
      String scheme = Environment.getUseSecurityManager();
      if (scheme.equals ("IE"))
        return deSerialize_IE (PDTName, pdt, env);
      else 
        return deSerialize_other (PDTName, pdt, env);
    }
  }
  
  /* Requests network and file permissions from the IE security manager */
  private static PDT deSerialize_IE (String PDTName, PDT pdt, Environment env)
                                                 throws Exception {
    try {
      com.ms.security.PolicyEngine.assertPermission(com.ms.security.PermissionID.NETIO);
      com.ms.security.PolicyEngine.assertPermission(com.ms.security.PermissionID.FILEIO);
    } catch (Throwable e) {
      System.out.println("Caught Exception: "+e);
    }
    
    return deSerialize_tail (PDTName, pdt, env);
  }
  
  /* Requests connect and file privileges from the Netscape security manager */
  private static PDT deSerialize_other (String PDTName, PDT pdt, Environment env)
                                                throws Exception {
    try {
      String scheme = Environment.getUseSecurityManager();
      if (scheme.equals ("NS")) {
        Class clz = Class.forName("netscape.security.PrivilegeManager");
        Class[] param_type = {"".getClass()};
        java.lang.reflect.Method mtd = clz.getMethod("enablePrivilege", param_type);
        String[] param = {"UniversalConnect"};
        mtd.invoke (clz, (Object[])param);
        param[0] = "UniversalFileAccess";
        mtd.invoke (clz, (Object[])param);
      }
    } catch (Throwable e) {
      System.out.println("Caught Exception: "+e);
    }
    
    return deSerialize_tail (PDTName, pdt, env);
  }
  
  /* Reads the PDT from the code base URL, falling back to local files */
  private static PDT deSerialize_tail (String PDTName, PDT pdt, Environment env)
                                                 throws Exception {
    try
    {
      String theUrlString = env.getApplet().getCodeBase().toString();
      if(BaseEnvironment.isAcsPackage()) theUrlString = SessionManager.getCurrentDirectory().toURI().toURL().toExternalForm();
        if(theUrlString.endsWith("/")) theUrlString = theUrlString.substring(0,theUrlString.length()-1);
        String filename = "";
        //URL encode the DBCS characters
        for(int i=0;i<PDTName.length();i++)
        {
          if(com.ibm.eNetwork.HOD.common.CodePage.IsDBCSChar(PDTName.charAt(i)))
            filename += java.net.URLEncoder.encode(String.valueOf(PDTName.charAt(i)),"UTF8");
          else
            filename += new Character(PDTName.charAt(i));
        }
        theUrlString += (filename);
        if (BaseEnvironment.isAcsPackage())
        {
          LogUtility.logConfig("PDT.createPDT() theUrlString="+theUrlString);
        }
        URL url = new URL(theUrlString);
        url = Environment.UrlForOfflineSupport(url);
        InputStream bin = url.openStream();
        ObjectInputStream ois = new ObjectInputStream(new GZIPInputStream(bin));
        pdt = (PDT)ois.readObject();
      }
      catch (Exception e) {
        try
        {
            String localFile = PDTName.replace('/', File.separator.charAt(0));
            if (localFile.indexOf(File.separator) == 0)
              localFile = "." + localFile; // make the path relative to the current directory
            InputStream bin = new java.io.FileInputStream(localFile);
            ObjectInputStream ois = new ObjectInputStream(new GZIPInputStream(bin));
            pdt = (PDT)ois.readObject();
        }
        catch (Exception f)
        {
          try
          {
            String localFile = PDTName.replace('/', File.separator.charAt(0));
            InputStream bin = new java.io.FileInputStream(localFile);
            ObjectInputStream ois = new ObjectInputStream(new GZIPInputStream(bin));
            pdt = (PDT)ois.readObject();
          }
          catch (Exception g)
          {
            com.ibm.eNetwork.HOD.common.CodePage cp = null; //dummy
            throw new Exception("PDT Deserialization Failed, PDT="+PDTName);
          }
        }
    }
    return pdt;
  }

  /**
   * Public constructor, assumes the code page has already been set
   */
  public PDT(com.ibm.eNetwork.HOD.common.CodePage codePage)
  {
     constructEmptyPDT();
  }
  /**
   * Constructor
   */
  private void constructEmptyPDT()
  {
     theAttributes                  = new byte[519];
     theCommands                    = new Vector(519);
     theParameters                  = new Hashtable();
     PDTObjects                     = new Vector();

     ebcdicAssignments              = new Vector();
     ebcdicAssignmentsIndex         = new Vector();;
     characterSubstitutions         = new Vector();
     characterSubstitutionsIndex    = new Vector();

     int i = 0;
     Object obj = null; //dummy object
     for(i=0;i<519;i++) { theCommands.addElement(obj); } //fill with nulls

     PDTObjects.addElement("Version 1.0 Thursday June 11, 1998");
  }

  /**
   * Private method for class initialization
   */
  private static void initializeNameTables()
  {
     addParameterNames("graphicsVisible","graphicsVisible");
     propertyNames.addElement("graphicsVisible");
     addParameterNames("printerName","printerName");
     propertyNames.addElement("printerName");
     addParameterNames("printNullsAsSpaces","printNullsAsSpaces");
     propertyNames.addElement("printNullsAsSpaces");
     addParameterNames("concatTime","concatTime");
     propertyNames.addElement("concatTime");
     addParameterNames("termTime","termTime");
     propertyNames.addElement("termTime");
     addParameterNames("skipTRNData","skipTRNData");
     propertyNames.addElement("skipTRNData");
     addParameterNames("COMPRESS_LINE_SPACING?","suppressNullLines");
     propertyNames.addElement("suppressNullLines");
     addParameterNames("PDT_FILE_NAME_STR","PDTFile");
     propertyNames.addElement("PDTFile");
     addParameterNames("DEFAULT_CPI?","charsPerInch");
     propertyNames.addElement("charsPerInch");
     addParameterNames("DEFAULT_LPI?","linesPerInch");
     propertyNames.addElement("linesPerInch");
     addParameterNames("MAXIMUM_PAGE_LENGTH","maxLinesPerPage");
     propertyNames.addElement("maxLinesPerPage");
     addParameterNames("MAXIMUM_PRINT_POSITION","maxCharsPerLine");
     propertyNames.addElement("maxCharsPerLine");
     addParameterNames("IGNORE_FORM_FEED_AT_FIRST_POS?","ignoreFFFirstPos");
     propertyNames.addElement("ignoreFFFirstPos");
     addParameterNames("FORM_FEED_TAKES_POSITION?","FFTakesPrintPos");
     propertyNames.addElement("FFTakesPrintPos");
     addParameterNames("FORM_FEED_ANY_POSITION?","formFeedPosition");
     propertyNames.addElement("formFeedPosition");
     addParameterNames("IGNORE_ATTRIBUTES?","ignoreAttr");
     propertyNames.addElement("ignoreAttr");
     addParameterNames("DRAW_FIELD_ATTRIBUTE_BYTE_STR","drawFieldAttr");
     propertyNames.addElement("drawFieldAttr");
     addParameterNames("SEND_SENSE_CODE?","SCSSense");
     propertyNames.addElement("SCSSense");
     addParameterNames("INHERIT_PARAMETERS?","false");
     propertyNames.addElement("inheritParms");
     addParameterNames("TRACTOR?","tractor");
     propertyNames.addElement("tractor");
     addParameterNames("PRINTER_FONT_CODE_PAGE","printerFontCodePage");
     propertyNames.addElement("printerFontCodePage");
     addParameterNames("OVERRIDE_FORMATTED_PRINT?","printNullsAsSpaces");
     propertyNames.addElement("printNullsAsSpaces");
     addParameterNames("NO_AUTO_NL_IF_CR_AT_MPP_PLUS_1?","suppressAutoNewlineCR");
     propertyNames.addElement("suppressAutoNewlineCR");
     addParameterNames("NO_AUTO_NL_IF_NL_AT_MPP_PLUS_1?","suppressAutoNewlineNL");
     propertyNames.addElement("suppressAutoNewlineNL");
     addParameterNames("MULTI_SCREENS_PER_PAGE","useMultiPrintPerPage");
     propertyNames.addElement("useMultiPrintPerPage");
     addParameterNames("NUMBER_OF_SCREENS","numOfScreens");
     propertyNames.addElement("numOfScreens");
     addParameterNames("PRINTER_NAME_STR","PRINTER_NAME_STR");
     addParameterNames("PRINT_TO_DISK_SEPARATE?","PRINT_TO_DISK_SEPARATE?");
     addParameterNames("COMPRESS_LINE_SPACING?","COMPRESS_LINE_SPACING?");
     addParameterNames("NO_AUTO_NL_IF_CR_AT_MPP_PLUS_1?","NO_AUTO_NL_IF_CR_AT_MPP_PLUS_1?");
     addParameterNames("NO_AUTO_NL_IF_NL_AT_MPP_PLUS_1?","NO_AUTO_NL_IF_NL_AT_MPP_PLUS_1?");
     addParameterNames("HORIZONTAL_PEL","HORIZONTAL_PEL");
     addParameterNames("VERTICAL_PEL","VERTICAL_PEL");
     addParameterNames("CUSTOM_CONTROL_CODES?","CUSTOM_CONTROL_CODES?");
     addParameterNames("CUSTOM_CONTROL_CODES_LENGTH","CUSTOM_CONTROL_CODES_LENGTH");
     addParameterNames("OVERRIDE_DEFAULTS?","OVERRIDE_DEFAULTS?"); //special internal parameter that tells the PDT to override printer defaults

     parameterLimits.put("maxLinesPerPage","255");
     parameterLimits.put("maxCharsPerLine","255");
  }

  /**
   * Prepare for printing by setting a code page
   */
  public void setCodePage(com.ibm.eNetwork.HOD.common.CodePage codePage)
  {
     initializeEbcdicAsciiTranslationTable(codePage);
     performCharacterSubstitutions();
     performEbcdicAssignments();
     restoreOperatorOverloads();
     setDefaultParameters(); //restore any defaults that might have been not assigned
  }

  private void restoreOperatorOverloads()
  {
    //handle operator properties that might overload defaults
     boolean overrideDefaults = Boolean.valueOf((String)theParameters.get("OVERRIDE_DEFAULTS?")).booleanValue();
     if (properties != null && PDT.propertyNames != null)
     {
       for (int i = 0; i < PDT.propertyNames.size(); i++)
       {
         String name = (String)PDT.propertyNames.elementAt(i);
         if (!overrideDefaults ||
             (!normalizeName(name).equals("MAXIMUM_PAGE_LENGTH")
         &&   !normalizeName(name).equals("MAXIMUM_PRINT_POSITION")
         &&   !normalizeName(name).equals("DEFAULT_CPI?")
         &&   !normalizeName(name).equals("DEFAULT_LPI?")
         &&   !normalizeName(name).equals("COMPRESS_LINE_SPACING?")
         &&   !normalizeName(name).equals("OVERRIDE_FORMATTED_PRINT?")
         &&   !normalizeName(name).equals("NO_AUTO_NL_IF_CR_AT_MPP_PLUS_1?")
         &&   !normalizeName(name).equals("NO_AUTO_NL_IF_NL_AT_MPP_PLUS_1?")
         &&   !normalizeName(name).equals("FORM_FEED_ANY_POSITION?")
         &&   !normalizeName(name).equals("IGNORE_FORM_FEED_AT_FIRST_POS?")
         &&   !normalizeName(name).equals("FORM_FEED_TAKES_POSITION?")
         &&   !normalizeName(name).equals("DRAW_FIELD_ATTRIBUTE_BYTE_STR")
         &&   !normalizeName(name).equals("IGNORE_ATTRIBUTES?")
         &&   !normalizeName(name).equals("INHERIT_PARAMETERS?")
         &&   !normalizeName(name).equals("SEND_SENSE_CODE?")
         &&   !normalizeName(name).equals("TRACTOR?")
         &&   !normalizeName(name).equals("PRINTER_FONT_CODE_PAGE")
         &&   !normalizeName(name).equals("NUMBER_OF_SCREENS")
         &&   !normalizeName(name).equals("MULTI_SCREENS_PER_PAGE")
         ))
         {
           String value = properties.getProperty(name);
           if (value != null)
           {
             setParameter(normalizeName(name),value);
           }
         }
       }
     }
  }
  public void setPropertyNamesVector(Vector pNamesVector)
  {
	  propertyNames = pNamesVector;
  }
  /**
   * Create the conversion tables from the code page
   */
  private void initializeEbcdicAsciiTranslationTable(com.ibm.eNetwork.HOD.common.CodePage codePage)
  {
     //Set the ebcdic to ascii table the code page's ebcdic to ascii mappings
     if (codePage != null)
     {
		 if(codePage.getCodePage().equals("1388"))
		 {
		     byte[] bytesEBCDIC = new byte[1];
		     byte[] bytesGB = new byte[4];
			 for(int i=0; i<192; i++)  //iterate for a 192 EBCDIC characters
			 {
			    bytesEBCDIC[0] = (byte)(i+64);//starts at 64 so add 64
			    int i2 = codePage.convBuffH2GB(bytesEBCDIC,0,1,bytesGB);
				if (i2 == 1)
				{
					byte [] b = new byte[1];
					b[0] = (bytesGB[0] == 0x00 ? 0x2D : (bytesGB[0] == 0x7F ? 0x20 : bytesGB[0]));
					setCmd(i+64,b);
				}
				else if (i2 == 4 && bytesGB[0] == 0xFFFFFF84 && bytesGB[1] == 0x31 && bytesGB[2] == 0xFFFFFFA4 && bytesGB[3] == 0x37){
					byte [] b = new byte[1];
					b[0] = 32;
					setCmd(i+64, b);
				}
				else {
					byte [] b = new byte[i2];
					System.arraycopy(bytesGB, 0, b, 0, i2);
					setCmd(i+64, b);
				}
			}

		 }
		 else if(isUnicode) //new Unicode version
         {
       		byte[] bytesEBCDIC = new byte[1];
            byte[] bytesUnicode = new byte[2];
         
            for(int i=0; i<192; i++)  //iterate for a 192 EBCDIC characters
                {
                    bytesEBCDIC[0] = (byte)(i+64);//starts at 64 so add 64
                    int i2 = codePage.convBuffH2UNI(bytesEBCDIC,0,1,bytesUnicode);
                    byte[] b = new byte[i2];
                    System.arraycopy(bytesUnicode,0,b,0,i2);
                    setCmd(i+64,b);
                }
         
            //Widen the one-byte commands 9 to 12 to two bytes per character
            for(int i=9; i<=12; i++)
                {
                    byte[] tmp = getCmd(i);
                    byte[] b = new byte[tmp.length*2];
                    for( int j=0; j<tmp.length; j++ )
                        {
                            b[j] = 0; 
                            b[j*2+1] = tmp[j];
                        }
                    setCmd(i,b);
                }
         }
         else
         {
       		byte[] bytesEBCDIC = new byte[192];
            for(int i=0; i<bytesEBCDIC.length; i++)  //iterate for a 192 EBCDIC characters
                {
		                bytesEBCDIC[i] = (byte)(i+64);//starts at 64 so add 64
		        }
            codePage.convBuffH2P(bytesEBCDIC,0,bytesEBCDIC.length);
            for(int i=0; i<bytesEBCDIC.length; i++)  //iterate for a 192 EBCDIC characters
            {
               byte[] b = new byte[1];
               b[0] = (bytesEBCDIC[i] == 0x00 ? 0x2D : (bytesEBCDIC[i] == 0x7F ? 0x20 : bytesEBCDIC[i]));
               boolean doit = true;
               if(com.ibm.eNetwork.HOD.common.BaseEnvironment.isAcsPackage()) doit = (getCmd(i+64) == null);
               if(doit)
               {
			     if(com.ibm.eNetwork.HOD.common.BaseEnvironment.isAcsPackage()) LogUtility.logWarning("Verify the conversion is correct: "+(i+64)+" > "+com.ibm.eNetwork.HOD.acs.AcsOnly.printHexBinary(b,b.length));
                setCmd(i+64,b);
                }
            }
         }
     }
  }

  /**
  * Applies the stored EBCDIC assignments to the command table.
  * Indices below 64 are placed from 0x1b0 onwards.
  */
   private void performEbcdicAssignments()
   {
          int i1;
          int num = ebcdicAssignments.size();
          for(int i=0;i<num;i++)
              {
                  i1=((Integer)ebcdicAssignmentsIndex.elementAt(i)).intValue();
                  if (i1 < 64)
                      i1 = i1+0x1b0;
                  setCmd(i1,(byte[])ebcdicAssignments.elementAt(i));
              }
   }

   public void setVersion(String version)
   {
      PDTObjects.setElementAt(version,0);
   }
   public void setCharacterSubstitution(Integer asciiIndex, byte[] substitution)
   {
      characterSubstitutionsIndex.addElement(asciiIndex);
      characterSubstitutions.addElement(substitution);
   }
   private void performCharacterSubstitutions()
   {
      changed = new boolean[0xc0]; //using 192
      for(int i=0;i<changed.length;i++) { changed[i] = false; } //essentially 1 for each custom one-byte code in the table
      int num = characterSubstitutions.size();
      for(int i=0; i<num; i++)
      {
         try
         {
            byte[] subByte = (byte[])characterSubstitutions.elementAt(i);
            int b = (( subByte[0] ) & 0xFF);
            Integer script = (Integer)characterSubstitutionsIndex.elementAt(i);
            if(b != script.intValue())
               {
                  for (int j=64; j<256; j++) { replaceIfTarget(j, script, subByte); } //use all possible one-byte EBCDICs
               }
         }
         catch (Exception ee)
         {
            ee.printStackTrace();
         }
      }
      changed = new boolean[0];
   }

   private void replaceIfTarget(int index, Integer script, byte[] subByte)
   {
     if(changed[index-64]) return; //already substituted
     byte b = script.byteValue(); //int coming-in converted to a byte
     byte[] cmd = getCmd(index);
     if(cmd != null)
     {
       if(cmd.length == 1)
       {  
         if(cmd[0] == b)
         {
           setCmd(index, subByte);
           changed[index-64] = true;
         }
       }
     }
   }

   public void setEbcdicAssignment(Integer ebcdic, byte[] target)
   {
          ebcdicAssignmentsIndex.addElement(ebcdic);
          ebcdicAssignments.addElement(target);
   }
   public void setCmd(int cmdNumber,byte[] code)
   {
          try
          {
              theCommands.setElementAt(code,cmdNumber);
          }
          catch (Exception ee)
          {
             ee.printStackTrace();
          }
   }
   /**
   * Getting and Setting Commands and Command Bytes
   */
   public byte[] getCmd(int cmdNumber)
   {
      byte[] rc = null;
      if (cmdNumber < theCommands.size())
      {
         rc = (byte[])theCommands.elementAt(cmdNumber);
      }
      return rc;
   }

   public boolean isGDIMode()
   {
     return this.isGDIMode;
   }
   public int getCmdSize(int cmdNumber)
   {
          int rc = 0;
          byte[] tmpBuf = (byte[])theCommands.elementAt(cmdNumber);
          if(tmpBuf != null) rc = tmpBuf.length;
          return rc;
   }
   public byte getCmdAttributes(int cmdNumber)
   {
          return theAttributes[cmdNumber];
   }
   public void setCmdAttributes(int cmdNumber,byte attributes)
   {
          theAttributes[cmdNumber] = attributes;
   }

   /**
   * This method allows the user to establish name equivalence.
   * @param to The parameter name.
   * @param from The property name.
   */
   public static void addParameterNames(String to,String from)
   {
      propertiesNames.put(to,from);
      parameterNames.put(from,to);
   }

   /**
   * This method sets the specified parameter to the specified value.
   * @param parameter The parameter name.
   * @param value The parameter's value.
   */
   public void   setParameter(String parameter,String value)
   {
      theParameters.put(parameter,value);

      if (bCompileMode)
      {
             if(propertiesNames.containsKey(parameter)){};
      }
   }
   /**
   * This method sets the specified parameter an int.
   * @param parameter The parameter name.
   * @param value The parameter's value.
   */
   public void   setIntParameter(String parameter,int value)
   {
          theParameters.put(parameter,String.valueOf(value));
   }
   /**
   * This method sets the specified parameter a boolean.
   * @param parameter The parameter name.
   * @param value The parameter's value.
   */
   public void setBooleanParameter(String parameter,boolean value)
   {
          theParameters.put(parameter,String.valueOf(value));
   }
   /**
   * This method returns the value of parameter as a boolean.
   * @param parameter The parameter name.
   * @return The parameter's value.
   */
   public boolean getBooleanParameter(String parameter)
   {
      boolean rc = false;
      normalizeName(parameter);
      String paramStr = getParameter(parameter);

      if (isGDIMode && parameter.equals("INHERIT_PARAMETERS?")) return false;

      if ("1".equals(paramStr) || "true".equals(paramStr) || "Yes".equals(paramStr) || "YES".equals(paramStr) || "yes".equals(paramStr) || "TRUE".equals(paramStr) || "True".equals(paramStr) )
        rc = true;
      return rc;
   }
   /**
   * This method returns the value of parameter as an int.
   * @param parameter The parameter name.
   * @return The parameter's value as an int.
   */
   public int    getIntParameter(String parameter)
   {
      int rc = 0;
      String s = getParameter(normalizeName(parameter));
      if (s == null) { rc = 0; }
      else           { rc = Integer.valueOf(removeLeadingZeros(s)).intValue(); }
      return rc;
   }
   /**
   * This method is used to remove leading zeros from a string.
   * @param value A string.
   * @return The original string with any leading zeros removed.
   */
   private String removeLeadingZeros(String value)
   {
      String rc = value;
      boolean stillZeros = true;
      while(stillZeros)
      {
        if (rc.startsWith("0") && rc.length() > 1) { rc = rc.substring(1); }
        else                                       { stillZeros = false;   }
      }
      return rc;
   }
   /**
   * This method returns the first byte of value.
   * @param command The command.
   * @return The command's first byte.
   */
   public byte getByteCommand(int command)
   {
          return getCmd(command)[0];
   }
   /**
   * This method returns the boolean value of command.
   * @param command The command.
   * @return true if the first byte of command is > 0
   */
   public boolean getBooleanCommand(int command)
   {
          boolean rc = true;
          byte[] value = getCmd(command);
          if ((value == null) ||
              (value[0] <= 0)
             )
          { rc = false; }
          return rc;
   }
   /**
   * This method fetches the value of parameter.
   * @param parameter The parameter name.
   * @return The parameter's value.
   */
   public String getParameter(String parameter)
   {
          parameter = normalizeName(parameter);
          return (String)theParameters.get(parameter);
   }

   /**
   * This method fetches the version of this pdt.
   * @return The pdt version.
   */
   public String getPDTVersion()
   {
      return (String)PDTObjects.elementAt(0);
   }

   public Vector       extendedFunction(int function,Vector extension)
   {
          return new Vector();
   }
   /**
   * This method enables compile mode for the pdt.
   */
   public void setCompileMode()
   {
      bCompileMode = true;
   }
   /**
   * This method disables compile mode for the pdt.
   */
   public void resetCompileMode()
   {
      bCompileMode = false;
   }
   /**
   * This method maps a property name to its parameter name.
   * @param parameter The name.
   * @return The mapped name, or the name itself if it has no mapping.
   */
   private String normalizeName(String parameter)
   {
      String rc = (String)parameterNames.get(parameter);
      if (rc == null) { rc = parameter; }
      return rc;
   }

/*
*************************Object Serialization Methods********************************
*/
   public void savePDT(String PDTName) throws IOException
   {
      GZIPOutputStream bout = new GZIPOutputStream(new java.io.FileOutputStream(PDTName));
      ObjectOutputStream oos = new ObjectOutputStream(bout);
      oos.writeObject(this);
      bout.close();
   }
   private void writeObject(ObjectOutputStream s) throws IOException
   {
      s.defaultWriteObject();
   }

   private void readObject(ObjectInputStream s) throws Exception
   {
      s.defaultReadObject();
   }

   /**
   * This method serves as an initializer for commonly used pdt parameters.
   */
   private void setDefaultParameters()
   {
      setParamToDefaultIfNull("TRACTOR?","false");
      setParamToDefaultIfNull("SEND_SENSE_CODE?","true");
      setParamToDefaultIfNull("PRINTER_FONT_CODE_PAGE","0");
      setParamToDefaultIfNull("INHERIT_PARAMETERS?","false");
      setParamToDefaultIfNull("IGNORE_ATTRIBUTES?","false");
      setParamToDefaultIfNull("DRAW_FIELD_ATTRIBUTE_BYTE_STR","0");
      setParamToDefaultIfNull("PRINT_TO_DISK_SEPARATE?","false");
      setParamToDefaultIfNull("FORM_FEED_TAKES_POSITION?","true");
      setParamToDefaultIfNull("IGNORE_FORM_FEED_AT_FIRST_POS?","false");
      setParamToDefaultIfNull("FORM_FEED_ANY_POSITION?","true");
      setParamToDefaultIfNull("FORM_FEED_AT_END_OF_JOB?","false");
      setParamToDefaultIfNull("NO_AUTO_NL_IF_NL_AT_MPP_PLUS_1?","false");
      setParamToDefaultIfNull("NO_AUTO_NL_IF_CR_AT_MPP_PLUS_1?","false");
      setParamToDefaultIfNull("OVERRIDE_FORMATTED_PRINT?","true");
      setParamToDefaultIfNull("COMPRESS_LINE_SPACING?","false");
      setParamToDefaultIfNull("DEFAULT_LPI?","6");

      String country = com.ibm.eNetwork.HOD.common.HODLocaleInfo.getCurrentLocale().getCountry();
      String dCPI = "12";
      //US and Canada default to 10 CPI
      if (country.equals(java.util.Locale.US.getCountry()) || country.equals(java.util.Locale.CANADA.getCountry())) {
        dCPI = "10";
      }
      setParamToDefaultIfNull("DEFAULT_CPI?",dCPI);

      setParamToDefaultIfNull("MAXIMUM_PRINT_POSITION","80");
      setParamToDefaultIfNull("MAXIMUM_PAGE_LENGTH","60");
      setParamToDefaultIfNull("suppressNullLines","false");
      setParamToDefaultIfNull("printNullsAsSpaces","true");
      setParamToDefaultIfNull("printerFontCodePage","0");
      setParamToDefaultIfNull("CUSTOM_CONTROL_CODES?","false");
      setParamToDefaultIfNull("CUSTOM_CONTROL_CODES_LENGTH","1");
      setParamToDefaultIfNull("OVERRIDE_DEFAULTS?","false");
   }

   private void setParamToDefaultIfNull(String param, String theDefault)
   {
     if (getParameter(param) == null) setParameter(param,theDefault);
   }
   /**
   * This method dumps the pdt info to the trace log.
   */
   public void print()
   {
      if (DebugFlag.DEBUG) {
        printVersion();
        printParameters();
        printCommandTable();
      }
   }
   /**
   * This method writes the version of the pdt to the trace log.
   */
   public void printVersion()
   {
  	if (DebugFlag.DEBUG) {
       if (traceLevel >= 3 && logRASObj != null)
          logRASObj.traceMessage("PDT Version: "+getPDTVersion());
  	}
   }

   /**
   * This method writes all parameters to the trace log.
   */
   public void printParameters()
   {
  	if (DebugFlag.DEBUG) {
       if (traceLevel >= 3 && logRASObj != null) {
          String parameter;

	  logRASObj.traceMessage("***********************************************************************");
	  logRASObj.traceMessage("The following is a list of all parameters defined for this PDT object");
      logRASObj.traceMessage("***********************************************************************");

      for (Enumeration keys = theParameters.keys(); keys.hasMoreElements(); ) {
         parameter = (String)keys.nextElement();
         logRASObj.traceMessage(parameter+": "+getParameter(parameter));
      }
    }
   }
  }

   /**
   * This method writes the list of available commands to the trace log.
   */
   public void printCommandTable()
   {
  	if (DebugFlag.DEBUG) {
       if (traceLevel >= 3 && logRASObj != null)
       {
          byte[] commandValue;
	  logRASObj.traceMessage("***********************************************************************");
	  logRASObj.traceMessage("The following is a list of all commands defined for this PDT object");
	  logRASObj.traceMessage("***********************************************************************");
          for (int index = 0; index < theCommands.size(); index++)
          {
		
            StringBuffer sb = new StringBuffer("Command Index: "+Integer.toHexString(index)+"  ");
  	        commandValue = getCmd(index);
            if(commandValue != null)
            {
                        for (int i = 0; i < commandValue.length; i++)
		        {
                            int u = commandValue[i] & 0xFF;
                            sb.append((u < 16 ? " 0" : " ")+Integer.toHexString(u));
			}
			sb.append(" ");
	                byte attributes = getCmdAttributes(index);
	                if (attributes != 0) sb.append("     ATTRIBUTE: "+attributes);
		}
		else
		{
                    sb.append(" -Null-");
	        }

		logRASObj.traceMessage(sb.toString());
         }
         logRASObj.traceMessage("*************************END OF PDT***********************************");
      }
     }
   }
   /**
   * This method returns the upper limit value for parameter.
   * If parameter is not found, -1 is returned.
   * @param parameter The parameter name.
   * @return The parameter's upper limit value.
   */
   public int getParameterIntLimit(String parameter)
   {
      String v = (String)parameterLimits.get(parameter);
      if (v == null) return -1;
      else           return (new Integer(v)).intValue();
   }

   private void printByteArray(byte[] b )
   {
   }

   protected String className = getClass().getName();

/*
*************************TRACING/LOGGING METHODS********************************
*/
   protected transient ECLLogInterface logRASObj = null;


   protected static int traceLevel = 0;

   static
   {
      propertiesNames = new Hashtable();
      parameterNames = new Hashtable();
      parameterLimits = new Hashtable();
      initializeNameTables();
   }

   /**
   * Set the trace level for PDT objects.
   * @param level The new trace level
   */
  public static void setTraceLevel(int level)
  {
  	 if (DebugFlag.DEBUG) {
       traceLevel = level;
       trace = (traceLevel >= 1);
   }
  }

   /**
   * Set the trace log to which this PDT object should send its output.
   */
   public void setECLLog(ECLLogInterface ras) {
  	 if (DebugFlag.DEBUG) {
       logRASObj = ras;
   }
   }

   /** Methods used to implement changing properties in the PDT
    */
   public void addPropertyChangeListener(java.beans.PropertyChangeListener l)
   {
              if (changes == null) changes = new java.beans.PropertyChangeSupport(this);
              changes.addPropertyChangeListener(l);
   }

   public void removePropertyChangeListener(java.beans.PropertyChangeListener l)
   {
              if (changes == null) changes = new java.beans.PropertyChangeSupport(this);
              changes.removePropertyChangeListener(l);
   }
  
   public void propertyChange(java.beans.PropertyChangeEvent pce)
   {
              String pName = pce.getPropertyName();
              String nValue = (String)pce.getNewValue();
              if(propertyNames != null)
              for(int i=0; i<propertyNames.size(); i++)
              {
                  String s = (String)propertyNames.elementAt(i);
                  if(s.equals(pName) && nValue != null){ setParameter(normalizeName(s),nValue); }
              }
   }

}
