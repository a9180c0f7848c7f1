package oracle.sysman.oii.oiip.osd.unix;

import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixPlatform;

public class OiipuReadOratab
{
  private static final boolean s_debug = false;

  private static final int s_debugCategory = 262144;

  /**
   * Resolved once when the class is initialized, from the platform code current at that time;
   * being public and non-final, callers can reassign it before reading homes.
   */
  public static String m_sOraTabLocation = initOratabLoc();

  private static String initOratabLoc()
  {
    String loc = "";
    // Platform codes not listed here also get /var/opt/oracle/oratab, so the second case group
    // gives the same result as the default.
    switch (OiixPlatform.getCurrentPlatform())
    {
    case OiixPlatform.HP_UX:
    case OiixPlatform.LINUX:
    case OiixPlatform.DIGITAL_UNIX:
    case OiixPlatform.HP_IA64:
    case OiixPlatform.LINUX_S390_64:
    case OiixPlatform.LINUX_S390:
    case OiixPlatform.AIX_PPC64:
    case OiixPlatform.LINUX_AMD64:
    case OiixPlatform.HP_IA32:
    case OiixPlatform.DEC_ALPHA_NT:
    case OiixPlatform.AIX:
    case OiixPlatform.DEC_ALPHA_VMS:
      loc = "/etc/oratab";
      break;
    case OiixPlatform.SOLARIS_SPARC64:
    case OiixPlatform.SOLARIS_INTEL:
    case OiixPlatform.SOLARIS_INTEL64:
    case OiixPlatform.MAC_OS_IN:
    case OiixPlatform.MACOSX:
    case OiixPlatform.SOLARIS:
    case OiixPlatform.MAC_OS_IN64:
      loc = "/var/opt/oracle/oratab";
      break;
    default:
      loc = "/var/opt/oracle/oratab";

    }

    return loc;
  }

  public static String getOratabLocation()
  {
    return m_sOraTabLocation;
  }

  // Opens the oratab file and returns the distinct homes listed in it;
  // throws if the file cannot be opened or read
  public Vector getAllOracleHomes() throws java.io.FileNotFoundException, java.io.IOException
  {
    // Open the oratab file for reading
    java.io.FileInputStream fis = new java.io.FileInputStream(m_sOraTabLocation);
    java.io.BufferedInputStream bis = new java.io.BufferedInputStream(fis, 1024);
    String oratabLine, tmpVal, val;
    Vector homeValues = new Vector();

    // Each line's second colon-separated field is kept once, so a home listed under several SIDs
    // is returned only once, in first-seen order.
    while ((oratabLine = readNextLine(bis)) != null) {
      if (((tmpVal = parseOraTabLine(oratabLine)) != null)) {
        tmpVal = tmpVal.trim();

        boolean add = true;
        for (int i = 0; i < homeValues.size(); i++) {
          val = (String)homeValues.elementAt(i);
          if (val.equals(tmpVal)) {
            add = false;
            break;
          }
        }

        if (add) {
          homeValues.addElement(tmpVal);
        }

      }
    }

    // The stream is closed only on normal completion; an IOException from a read leaves it open.
    bis.close();
    for (int i = 0; i < homeValues.size(); i++) {
    }
    return homeValues;
  }

  String parseOraTabLine(String tabLine)
  {
    String retVal = null;
    tabLine = tabLine.trim();

    // throw out empty tabLine (shouldnt be any!)
    if (tabLine.length() < 1) {
      return null;
    }

    // First check if this a comment line
    if (tabLine.startsWith("#")) {
      return null;
    }
    int firstColon = tabLine.indexOf(':');
    // The first entry should be the SID - if there is no colon bail
    if (firstColon == -1) {
      return null;
    }

    // This test never fires, since firstColon is always less than the length; "SID:" still yields
    // an empty field, which is returned as an empty string.
    if (tabLine.length() < (firstColon + 1)) {
      return null;
    }

    // With no second colon the field runs to the end of the line, so "orcl:/u01/app" gives
    // "/u01/app".
    int lastColon = tabLine.indexOf(":", firstColon + 1);
    if (lastColon == -1) {
      lastColon = tabLine.length();
    }
    retVal = tabLine.substring((firstColon + 1), lastColon);
    return retVal;
  }

  // Reads the next line from an inputstream and returns it as a string
  // Returns null if EOF
  String readNextLine(java.io.BufferedInputStream bis) throws IOException
  {
    StringBuffer oratabBuf = new StringBuffer();

    boolean bLineEnd = false;

    while (!bLineEnd) {
      char ch;

      // Bytes are cast straight to char, so only single-byte content maps to the right characters.
      int ich = bis.read();
      ch = (char)ich;
      if (ich == -1) {
        break;
      }

      // CR and LF each end a line, so a CRLF pair yields an extra line holding one space, which
      // parseOraTabLine trims and discards.
      if (ch == '\n' || ch == '\r') {
        bLineEnd = true;
        // The terminator becomes a trailing space, so a blank line is returned as " " rather than
        // null, and only end of file gives null.
        oratabBuf.append(' ');
      }
      else {
        oratabBuf.append(ch);
      }

    }

    // Nothing was read before end of file, so return null
    if (oratabBuf.length() == 0) {
      return null;
    }

    return oratabBuf.toString();
  }

  public static void main(String[] args)
  {
    try {
      OiipuReadOratab rrgs = new OiipuReadOratab();
      Vector homes = rrgs.getAllOracleHomes();
      System.out.println("Homes FOUND HOME: " + homes.size());
    }
    catch (Exception e) {
      e.printStackTrace();
    }

  }

}
