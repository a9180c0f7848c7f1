package oracle.sysman.oii.oiip.oiipg;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * <b>Private</b> : class designed to provide interface to get at the 
 * rgs information, read and parse the file and provide it to the 
 * requestor via a menaingful interface 
 */
public class OiipgReadRGS 
{
  private static final boolean s_debug = false;          // debug on?
  private static final int     s_debugCategory = 0x20000;

  String   m_sFileName;
  Vector   m_vRgsTable = new Vector();

  /** 
   * driving function that sets up any basic things
   */
  public void init( String oraHomePath ) 
    throws IOException
  {
    // first, determine the name of the rgs file to use
    m_sFileName = getRgsFileName( oraHomePath );
  }

  /**
   * Builds the path <oraHome>/orainst/<name>.rgs in native form. The name is nt.rgs for platform
   * 912 and win95.rgs for 50 or 615 in group -3, and unix.rgs for group -1. Any other platform
   * falls back to "unknownPlat". A null oraHome throws NullPointerException.
   */
  public String  getRgsFileName( String oraHome )
  {
    String osRgsName = "unknownPlat";

    System.getProperties();

    // get the platform
    int curPlatId    = OiixPlatform.getCurrentPlatform();
    int curPlatGroup = OiixPlatform.getPlatGroup( curPlatId );
 
    // set the rgs name depending on the platform
    switch ( curPlatGroup )
    {
      case OiixPlatform.MS_PLATS:
                 switch( curPlatId )
                 {
                   case OiixPlatform.WINDOWS_NT:
                            osRgsName = "nt.rgs";
                            break;
                   case OiixPlatform.WINDOWS_98:
                   case OiixPlatform.WINDOWS_95:
                            osRgsName = "win95.rgs";
                            break;
                 }

                 break;
      case OiixPlatform.UNIX:
                 osRgsName = "unix.rgs";
                 break;
    }

    // normalize to "/" on both platforms
    oraHome = oraHome.replace( '\\', '/' );
    // Adds a trailing slash only when none is present, so "c:\orant" and "c:\orant\" both yield
    // "c:/orant/orainst/...".
    if( oraHome.endsWith("/") == false )
      oraHome += "/";

    String fileName = oraHome + "orainst/" + osRgsName;
    return OiixPathOps.getNativeForm( fileName );
  }

  /** 
   * return a vector of OiipgRgsEntry objects
   */
  public Vector getRgsTable( )
  {
    return m_vRgsTable;
  }

  /** 
   * builds an OiipgRgsEntry from the fields of a split line and adds it
   * to the table
   */
  private void addOiipgRgsEntry( Vector rgsSplitLine )
  {
    OiipgRgsEntry rgsEntryObj = new OiipgRgsEntry( );

    // set the value from the nth line, based on its current position
    String tmp = (String)rgsSplitLine.elementAt(0);
    // Field 0 must parse as an integer and field 6 as a long, or NumberFormatException is thrown.
    // A line with fewer than nine fields throws ArrayIndexOutOfBoundsException, and fields past
    // the ninth are ignored.
    rgsEntryObj.setID( new Integer( tmp ) );
    rgsEntryObj.setName( (String)rgsSplitLine.elementAt(1) );
    rgsEntryObj.setParentRegistry( (String)rgsSplitLine.elementAt(2) );
    rgsEntryObj.setFileName( (String)rgsSplitLine.elementAt(3) );
    rgsEntryObj.setVersion( (String)rgsSplitLine.elementAt(4) );
    rgsEntryObj.setInterfaceLabel( (String)rgsSplitLine.elementAt(5) );
    rgsEntryObj.setSize( new Long( (String)rgsSplitLine.elementAt(6) ) );
    rgsEntryObj.setRegDate( (String)rgsSplitLine.elementAt(7) );
    rgsEntryObj.setReferences( (String)rgsSplitLine.elementAt(8) );

    // add the filled in entry object 
    m_vRgsTable.addElement( rgsEntryObj );
  }

  /** 
   * do the actual rgs read operation
   */
  public void doReadRgs( ) 
    throws IOException
  {
    // Requires init to have set m_sFileName first. Each call appends to m_vRgsTable without
    // clearing it, so reading twice duplicates the entries.
    FileInputStream inStream = new FileInputStream( new File(m_sFileName) );
    InputStreamReader insReader = new InputStreamReader( inStream );
    BufferedReader rdr = new BufferedReader( insReader );

    while(true)
    {
      // get a "line"
      String rgsLine = rdr.readLine();
      if( rgsLine == null )
        break;

      // Every line, blank ones included, is handed to addOiipgRgsEntry. An empty line gives an
      // empty vector there and fails on field 0.
      Vector rgsEntries = splitRgsLine( rgsLine );

      addOiipgRgsEntry( rgsEntries );

      int len = rgsEntries.size();
      for(int i=0; i<len; i++)
      {
      }

    }

    // The readers are closed only on normal completion. An exception thrown while parsing leaves
    // the stream open.
    rdr.close();
    insReader.close();
    inStream.close();
  }

  /** 
   * returns a vector of Strings (positionally ordered on the read line)
   * that represent the split out line
   */
  Vector  splitRgsLine( String rgsLine )
  {
    // Splits on single spaces, keeping a double-quoted run as one field together with its quotes.
    // For example, 1 "a b" c gives [1, "a b", c]. Tabs are not separators.
    Vector entries = new Vector();
    StringBuffer newEntry = null;

    // cleanup the line, taking out extra white chars
    rgsLine = rgsLine.trim();

    int len = rgsLine.length();

    boolean makingEntry = false;
    boolean isInQ = false;

    for(int i=0; i<len; i++)
    {
      char ch = rgsLine.charAt(i);
      switch( ch )
      {
        // if hit a space
        //   if not in Q and in middle of building entry
        //       add completed entry to vector
        //       set makingEntry to false
        //   else
        //       ignore
        // else if hit a quote
        //   if in Q and building
        //      building Q is complete, eat it all
        //      add entry
        //      set makingEntry to false
        //   else
        //      start building Q
        //      make flag true that you are in Q
        // otherwise
        //   if starting to build, mark so
        //   else
        //       keep collecting into current entry
        case  0x22:
                // if in the middle of an entry
                if( makingEntry == false )
                {
                  // now in the middle of making an entry
                  isInQ = true;
                  // A quote only opens a field when no field is in progress. A quote in the middle
                  // of an unquoted token instead closes that token and keeps the quote, so ab"c
                  // gives [ab", c].
                  makingEntry = true;
                  newEntry = new StringBuffer();
                  newEntry.append( ch );
                }
                else
                {
                  // building is down, we have a full entry to add
                  newEntry.append( ch );
                  isInQ = false;
                  makingEntry = false;
                  entries.addElement( newEntry.toString() );
                  newEntry = null;
                }
                break;
        case  0x20:
                if( makingEntry == false )
                {
                  // ignore, just eat another white char
                }
                else
                {
                  if( isInQ )
                  {
                    // we are inside the quotes, we have to keep adding
                    newEntry.append( ch );
                  }
                  else
                  {
                    // add what we have, we are done with 1 entry
                    makingEntry = false;
                    entries.addElement( newEntry.toString() );
                    newEntry = null;
                  }
                }
                break;
        default:
                if( makingEntry == false )
                {
                  // now in the middle of making an entry
                  makingEntry = true;
                  newEntry = new StringBuffer();
                  newEntry.append( ch );
                }
                else
                {
                  // append to the entry we are making
                  newEntry.append( ch );
                }
                break;
      }
    }

    // at the end of the loop
    // is there an uncompleted entry on the line ??
    if( newEntry != null )
      entries.addElement( newEntry.toString() );
    
    return entries;
  }

  /**
   * reads a sample rgs file and prints any error
   */
  public static void main( String[] args )
  {
    try
    {
    OiipgReadRGS rrgs = new OiipgReadRGS();
    // init expects an Oracle home directory; this argument is used as that home, so the resulting
    // path ends in .../nt.rgs/orainst/nt.rgs.
    rrgs.init( "c:\\orant\\orainst\\nt.rgs" );
    rrgs.doReadRgs();
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
  }
}
