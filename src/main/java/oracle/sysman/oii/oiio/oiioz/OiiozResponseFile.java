package oracle.sysman.oii.oiio.oiioz;

import com.oracle.cie.nextgen.common.ini.IniFile;
import com.oracle.cie.nextgen.common.ini.IniParsingException;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoader;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisInvalidValueException;
import oracle.sysman.oii.oiis.OiisValueValidator;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiiz.OiizResourceBundle;

/**
 * Utility to parse an ini format response file and to fetch the advised
 * values of its variables.
 */
public class OiiozResponseFile implements OiisValueValidator
{

  private String        m_sResponseFileName;
  private boolean       m_bIncludeAdded;
  // The INI file
  private IniFile       m_oIniFile;
  private OiiofFileLoader   m_fileLoader;
  private String            m_srcOffset;
  private boolean       m_bfirstFetch = true;

  private OiisValueValidator m_valueValidator = null;

  
  /**
   * Separates the advice (<code>Forced</code> or <code>Default</code>) from the value.
   */
  private final int DELIM = ':';

  private final String TYPE_FORCED  = "Forced";
  private final String TYPE_DEFAULT = "Default";

  public OiiozResponseFile( String dispFileName, OiiofFileLoader fileLoader, String srcOffset) throws
      IOException
  {
    // Both public file constructors end in init(), which reads the INI file and installs this
    // object as its own value validator.
    init( dispFileName, fileLoader, srcOffset);
  }

  public OiiozResponseFile( String fileName, String sTempLocation) throws IOException
  {
//  Obtain standard form for the filename
    String stdFn = OiixPathOps.getStandardForm(fileName);
//  Get the location
    String srcLoc = OiixPathOps.getParentDir(stdFn);
//  Get the srcOffset
    String srcOff = OiixPathOps.getFileName(stdFn);
//  Create a directory if not already existing
    File f = new File(sTempLocation);
    // The scratch directory must exist before the file loader is created for it, since the loader
    // may place a local copy there.
    OiixFileOps.mkdirs(f);
//  If the srcLoc is null then use default location i.e. tempdir
    if (srcLoc == null) srcLoc = sTempLocation;
//  Create file loader for this location
    OiiofFileLoader fileLoader = OiiofFileLoaderFactory.createFileLoader( srcLoc, sTempLocation);
//  initialize the contents
    init( stdFn, fileLoader, srcOff);
  }

  public OiiozResponseFile( String fileName) throws IOException
  {
//  call the overloaded constructor
    this( fileName, System.getProperty("oracle.installer.scratchPath"));
  }
  
  /**
   * An instance built with no arguments has no INI file, so getValue and the version checks cannot
   * be used on it until something assigns m_oIniFile.
   */
  public OiiozResponseFile()
  {
    setValueValidator(this);
  }

  /**
   * Initialize the contents of the class
   * 
   * @param dispFileName
   * @param fileLoader
   * @param srcOffset
   * @throws IOException
   */
  private void init( String dispFileName, OiiofFileLoader fileLoader, String srcOffset) throws
      IOException
  {
    m_sResponseFileName = dispFileName;

    m_fileLoader = fileLoader;
    m_srcOffset  = srcOffset;
    try
    {
//    Get a local copy of the file from the file loader
      String fileName = m_fileLoader.getLocalCopy(srcOffset);
//    Create an IniFile using local name
      m_oIniFile   = new IniFile( fileName);
      // The whole file is parsed here, so a parse failure surfaces as an IOException from the
      // constructor.
      m_oIniFile.readFile();
//    Obtain standard form for the filename
      String stdFn = OiixPathOps.getStandardForm( fileName);
//    Get the srcOffset
      String srcOff = OiixPathOps.getFileName( stdFn);
      // When the local name differs from the requested offset, the loader has made a temporary
      // copy. That copy is deleted once it has been parsed, and the parsed contents stay in
      // memory.
      if( srcOff.equalsIgnoreCase(srcOffset)==false)
//    Indicates that a copy has been created
        (new File( fileName)).delete();
    }
    catch(OiifbCancelException ie) { throw new IOException( ie.getMessage()); }
    catch(IniParsingException ie) { throw new IOException( ie.getMessage()); }

    // Each load resets the include flag and the first-fetch log message.
    m_bIncludeAdded = false;
    m_bfirstFetch = true;
    setValueValidator(this);
  }
  
  /**
   * Returns a temporary location to use
   */
  private String getTempLoc()
  {
    return System.getProperty("oracle.installer.scratchPath");
  }
  
  public void setValueValidator(OiisValueValidator validator)
  {
    m_valueValidator = validator;
  }

  /**
   * Assigned response file name
   */
  public String getResponseFileName()
  {
    return m_sResponseFileName;
  }

  /**
   * Get source offset for this response file 
   * @return source/offset where this file is located
   */
  public String getSrcOffset()
  {
    return m_srcOffset;
  }

  public OiiofFileLoader getFileLoader()
  {
    return m_fileLoader;
  }

  /**
   * Whether the included response files were collected from the INCLUDE section.
   * @return
   */
  public boolean isIncludeFilesAdded()
  {
    return m_bIncludeAdded;
  }



  /**
   * This method returns true if the response file has no version or is version 2.2.1.
   * It returns false for any other version.
   *
   * @return
   */
  public boolean isVersion221()
  {

    // no response file version in the ini file
    if (m_oIniFile.getRSPVersion() == null)
    {
      // A file with no version counts as 2.2.1 here, but getValue returns no values for it.
      return true;
    }

    // if the version is 2.2.1, return true
    if (m_oIniFile.getRSPVersion().equals(OiiiVersion.getStandardForm(OiizResourceBundle.getString("S_RSP_VERSION_2.2.1")).toString()))
    {
      return true;
    }
    else
    {
      return false;
    }

  }

  /**
   * Get included response files
   * @return Vector    vector of included response files
   */
  public Vector getIncludedResponseFiles()
  {
    Vector vIncludeFiles = null;
    Vector v = null;

    // Version 2.2.1 files list their includes through the INI parser. Other versions list them as
    // variables of the [INCLUDE] section.
    if ((m_oIniFile.getRSPVersion() != null) && (m_oIniFile.getRSPVersion().equals(OiiiVersion.getStandardForm(OiizResourceBundle.getString("S_RSP_VERSION_2.2.1")).toString()))) {
      v = m_oIniFile.getIncludeFiles();

      // Callers always get a Vector, which is empty when there are no includes.
      if (v == null) v = new Vector();
      return v;
    }
    else
    {
      v = m_oIniFile.getVarsInSection("INCLUDE");
      vIncludeFiles = new Vector();
      if (v != null)
      {
        int nSize = v.size();
        for (int i = 0; i < nSize; i++)
        {
          String sVarName = (String)v.elementAt(i);
          String profile = null;
          try
          {
            profile = m_oIniFile.getProfileString("INCLUDE", sVarName, null);
            //    Remove quotes if any
            if (profile != null && profile.length() > 0 && profile.charAt(0) == '"')
              profile = profile.substring(1, profile.length() - 1);
          }
          catch (IOException ioe)
          {
            System.err.println("getIncludedResponseFiles 2: Could not read response file " + m_sResponseFileName);
            // One unreadable entry stops the scan, but the entries already collected are still
            // returned.
            break;
          }
          if (profile != null)
          {
            vIncludeFiles.addElement(profile);
          }
        }
      }
      // The flag is set only on this branch, so it stays false for 2.2.1 files.
      m_bIncludeAdded = true;
      return vIncludeFiles;
    }
  }

  /**
   * Get the value for a variable for a particular InstallComponent
   *
   * Response files without a version: no value is returned.
   *
   * Response files of another version than 2.2.1: the variable is looked up in
   * section [compName_version], or in [SESSION] when no component is given.
   *
   * Version 2.2.1 response files: the variable is looked up in [DEFAULT_SECTION]
   * as (variableName), then (compName:variableName), then (compName:compVer:variableName).
   * @param varName
   * @param cid Component Id for the component
   * @return the value if found.
   */
  public OiisAdvisedValue getValue( String varName, OiiiCompInstallID cid)
  {
    String sectionName = "SESSION";
    OiisAdvisedValue retval = null;
    try
    {
      if (m_oIniFile.getRSPVersion() == null)
      {
        return retval;
      }
      else if (!m_oIniFile.getRSPVersion().equals(OiiiVersion.getStandardForm(OiizResourceBundle.getString("S_RSP_VERSION_2.2.1")).toString()))
      {
        // old version
        if( cid != null)
        {
          // Older versions keep per-component values in sections named name_version, for example
          // [db_10.2], and [SESSION] otherwise.
          StringBuffer sb = new StringBuffer( cid.getName());
          sb.append("_");
          sb.append( cid.getVersion());
          sectionName = new String( sb);
        }
        retval = getValue( sectionName, varName, null);
        return retval;
      }
      else
      {
        // new ver.
        sectionName = "DEFAULT_SECTION";
        // For 2.2.1 files the lookup goes from least to most specific key, and the first hit wins.
        // For example "home", then "db:home", then "db:10.2:home".
        retval = getValue( sectionName, varName, null);
        // then search for compName:varName
        // & compName:version:varName
        if (retval != null)
        {
          return retval;
        }

        if( cid == null)
        {
          return null;
        }
        String varName1 = cid.getName() + ":" + varName;
        retval = getValue( sectionName, varName1, null);
        if (retval != null)
        {
          return retval;
        }

        String varName2 = cid.getName() + ":" + cid.getVersion().toString() + ":" +varName;
        retval = getValue( sectionName, varName2, null);
      }
    }
    catch(OiisInvalidValueException e)
    {
      // A rejected value is logged and the method returns null, so callers cannot tell a rejected
      // value from a missing one.
      e.printStackTrace();
    }

    return retval;
  }

  /**
   * Get the value for a variable.
   * 
   * @param sSection Usually SESSION
   * @param sVarName Name of the variable
   * @param hint Hint about type etc
   * @return Companion object OiisAdvisedValue.
   * @throws OiisInvalidValueException  if the value validator rejects the value.
   */
  public OiisAdvisedValue getValue( String sSection, String sVarName, Object hint)
      throws OiisInvalidValueException
  {
    OiisAdvisedValue retval = null;
    String profile = m_oIniFile.getValue( sSection, sVarName);
    // The response-file name is logged once, on the first lookup, even if that lookup finds
    // nothing.
    if( m_bfirstFetch)
    {
      String sMsg = OiixResourceBundle.getString( "S_RSP_INSTALL", new String[] {m_sResponseFileName});
      OiiolTextLogger.appendText(sMsg);
      m_bfirstFetch = false;
    }
    if( profile == null)
    {
      return retval;
    }
    profile = profile.trim();

    // A blank value or any default placeholder, in either the localized or the English wording,
    // means "no value" rather than a literal string.
    if (profile.equals("") ||
         profile.equalsIgnoreCase(OiixResourceBundle.getString("S_RSP_DEF_VAL2")) ||
         profile.equalsIgnoreCase(OiixResourceBundle.getString("S_RSP_DEF_VAL1")) ||
         profile.equalsIgnoreCase(OiixResourceBundle.getEnglishString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_RSP_DEF_VAL1")) ||
         profile.equalsIgnoreCase(OiixResourceBundle.getEnglishString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_RSP_DEF_VAL2")))
    {
//    Empty or default placeholder values give no value
      return retval;
    }

    // validate the value using the configured value validator
    retval = (OiisAdvisedValue)m_valueValidator.validateValue(sVarName, profile, hint);
    return retval;
  }

  @Override
  public Object validateValue(String name, String value, Object hint) 
      throws OiisInvalidValueException
  {
    OiisAdvisedValue retval = null;
    String profile = value;
//  Now fetch the value... check for Forced or Default
    String advice = null; int ind = -1;
    // The value must start with "Forced" without regard to case and then contain ':'. Only the
    // text before the first ':' becomes the advice.
    if( profile.length()>=6 && (profile.substring( 0, 6)).equalsIgnoreCase( TYPE_FORCED))
    {
      ind = profile.indexOf( DELIM);
      if (ind != -1)
      {
        advice = profile.substring( 0, ind);
        advice = advice.trim();
      }
    }
    // If no prefix matches, ind stays -1, so substring(ind + 1) keeps the whole value and the
    // advice defaults to Forced.
    if( advice == null && profile.length()>=7
        && (profile.substring( 0, 7)).equalsIgnoreCase( TYPE_DEFAULT))
    {
      ind = profile.indexOf( DELIM);
      if( ind != -1)
      {
        advice = profile.substring( 0, ind);
        advice = advice.trim();
      }
    }
    if( advice == null) advice = TYPE_FORCED;
    String sValue = profile.substring( ind + 1);
    if(sValue == null) return retval;
    sValue = sValue.trim();
//  Decide the type for this variable
    Object oValue = sValue;
    try
    {
      // Integers are tried first, so "42" becomes an Integer and "\"42\"" stays the String 42.
      Integer iValue = Integer.valueOf( sValue);
      oValue = iValue;
    }
    catch( NumberFormatException nfe)
    {
      if (sValue.equalsIgnoreCase("true") || sValue.equalsIgnoreCase("false"))
      {
        oValue = Boolean.valueOf( sValue);
      }
      else if (sValue.length() > 0 && sValue.charAt(0) == '{')
      {
        // A value like "{a,b}" becomes a String[]. An unmatched '{' leaves the raw string, and a
        // bad element yields null, which drops the value.
        if (sValue.endsWith("}"))
          oValue = makeStringArray(sValue.substring(1, sValue.length()-1));
      }
      else if (sValue.startsWith("\"") && sValue.endsWith("\""))
      {
        // A lone '"' matches both startsWith and endsWith, and it is kept as is to avoid
        // substring(1, 0).
        if (sValue.length() != 1)
        {
          oValue = sValue.substring(1, sValue.length()-1);
        }
      }
      else if (sValue.startsWith("\"") && !sValue.endsWith("\""))
      {
        // Bad value as string starts with quote but doesn't end with it
      }
      else
        oValue = sValue;
    }
    if( oValue == null) return null;
    // Any advice other than Forced, which can only be Default here, is marked as not forced.
    if( advice.equalsIgnoreCase( TYPE_FORCED))
      retval = new OiisAdvisedValue( oValue, true);
    else
      retval = new OiisAdvisedValue( oValue, false);
    return retval;
  }

  /**
   * Converts the string value into a array of strings as follows:
   * {foo,bar} --> is converted to a string array with <foo,bar>
   * {"foo","bar"} --> is converted to a string array with <foo|bar>
   * An element that starts with a quote but does not end with one gives null.
   *
   * @param list
   * @return
   */
  private String[] makeStringArray(String list)
  {
    String DELIMS = ",";
    StringTokenizer st = new StringTokenizer(list, DELIMS);
    // The array is sized from the token count. Empty fields are skipped by StringTokenizer, so
    // "a,,b" gives two elements.
    int numTokens = st.countTokens();

    String[] sArray = new String[numTokens];

    for(int i = 0; (st.hasMoreTokens()) && i < numTokens; i++){
      String elem = st.nextToken().trim();
      if (elem.startsWith("\"") && elem.endsWith("\""))
        elem = elem.substring(1, elem.length()-1);
      else if (elem.startsWith("\"") && !elem.endsWith("\""))
        return null;
      sArray[i] = elem;
    }
    return sArray;
  }

  @Override
  public boolean equals( Object o)
  {
    if( o == null) return false;
    // Equality depends only on the response-file name. hashCode is not overridden to match.
    if( !(o instanceof OiiozResponseFile)) return super.equals(o);
    OiiozResponseFile other = (OiiozResponseFile)o;
//  Now the string comparison
    if( other.getResponseFileName().equals( getResponseFileName())) return true;
    return false;
  }

  /*
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    return getResponseFileName();
  }

}
