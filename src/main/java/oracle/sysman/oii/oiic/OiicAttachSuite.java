package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.util.Properties;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Adds a suite name to one or more registered homes and saves the inventory.
 */
public class OiicAttachSuite extends OiicBaseInventoryApp
{
  /**
   * Lazily created without locking, so the first call must come from a single thread.
   */
  private static OiicAttachSuite s_oiicAttachSuite    = null;
  private static final String appName = "attachsuite";

  /**
   * default constructor
   *
   */
  private OiicAttachSuite()
  {
    super( appName );

    Properties props = System.getProperties();
    // Both constructors set these JVM-wide properties, marking the run as silent attach-suite.
    props.put( "oracle.installer.attachSuite", "true" );
    props.put( "oracle.installer.silent", "true" );
  }

  /**
   * constructor
   *
   * @param appName
   */
  private OiicAttachSuite( String appName )
  {
    super( appName );

    Properties props = System.getProperties();
    props.put( "oracle.installer.attachSuite", "true" );
    props.put( "oracle.installer.silent", "true" );

  }

  /**
   * @return OiicAttachSuite instance
   */
  public static OiicAttachSuite getOiicAttachSuiteInstance()
  {
    if ( OiicAttachSuite.s_oiicAttachSuite == null )
    {
      OiicAttachSuite.s_oiicAttachSuite = new OiicAttachSuite();
    }

    return OiicAttachSuite.s_oiicAttachSuite;
  }

  /**
   * Add the suite to this home.
   *
   * @param homeInfo
   *          home info
   * @param suite
   *          suite name
   */
  protected void updateOHProperties( OiiiOracleHomeInfo homeInfo, String suite )

  {
    homeInfo.addSuite( suite );
  }

  protected String getLogPrefix()
  {
    return( "AttachSuite" );
  }

  /**
   * Do the operation. Adds the suite to the given homes and saves the
   * install inventory.
   *
   * @see OiicBaseApp#doOperation
   */
  public void doOperation( OiiiInstallAreaControl iac , OiicSessionContext oContext )
       throws IOException, Exception, OiifbCancelException, OiisVarSettingException 	  
  {

    String[] oracleHomesList = (String[]) oContext.getVarValue( "ORACLE_HOMES" );
    String suiteName = (String) oContext.getVarValue( "SUITE_NAME" );
    String oracleHome = (String) oContext.getVarValue( "ORACLE_HOME" );

    OiiiInstallInventory instinv = iac.getInstallInventory();

    // ORACLE_HOMES is used when it lists two or more homes; with one entry, ORACLE_HOME is
    // used instead when it is set. ORACLE_HOMES must not be null or the length check throws.
    if( oracleHomesList.length > 1 || ( oracleHomesList.length == 1 && oracleHome == null ) )
    {
      for ( int i = 0; i < oracleHomesList.length; i++ )
      {
        String homeLoc = oracleHomesList[ i ];
        // A location with no registered home is logged and skipped.
        OiiiOracleHomeInfo homeInfo = instinv.getHomeWithLocation( homeLoc );
        if ( homeInfo == null )
        {
          OiiolTextLogger.appendText( "No registered home at location: " + homeLoc );
          continue;
        }
        updateOHProperties( homeInfo, suiteName );
      }
    }
    else
    {
      OiiiOracleHomeInfo homeInfo = instinv.getHomeWithLocation( oracleHome );
      updateOHProperties( homeInfo, suiteName );
    }

    try
    {
      iac.saveInstallInventory( null );
    }
    catch ( IOException ex )
    {
      String msg = ex.getMessage();
      System.out.println( msg );
      OiiolTextLogger.appendText( msg );
      throw ex;
    }
   }

  /**
   * Perform ui seed variable value checks before installation
   *
   * @see OiicBaseApp#performValidations
   */
  public void performValidations( OiicSessionContext oContext )
  {
    String[] oracleHomesList = (String[]) oContext.getVarValue( "ORACLE_HOMES" );
    String suiteName = (String) oContext.getVarValue( "SUITE_NAME" );
    String oracleHome = (String) oContext.getVarValue( "ORACLE_HOME" );

    if ( suiteName == null )
    {
      String sError = OiixResourceBundle
          .getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_SUITE_NAME_MISSING_ATTACHSUITE_ERROR");
      OiiolTextLogger.writeMessageToConsole( sError );
      OiicExitCode.setExitCode( -1 );
      // Exits the JVM with code -1 when no suite name is given.
      System.exit( OiicExitCode.getExitCode() );
    }

    // Fails only when the list is empty and ORACLE_HOME is also missing. A single-entry list
    // passes even without ORACLE_HOME, and doOperation then uses the listed home.
    if ( oracleHomesList.length < 1 && oracleHome == null )
    {
      String sError = OiixResourceBundle
          .getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ORACLE_HOME_MISSING_ATTACHSUITE_ERROR");
      OiiolTextLogger.writeMessageToConsole( sError );
      OiicExitCode.setExitCode( -1 );
      System.exit( OiicExitCode.getExitCode() );
    }
  }

  /**
   * @param args
   *          argument array
   *
   */
  public static void main( String[] args )
  {
    if ( OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE )
    {
      OiiolTextLogger.appendText( "Entering OiicAttachSuite.main()", OiiolTextLogger.LOG_TRACE );
    }

    OiicAttachSuite oAttachSuite = OiicAttachSuite.getOiicAttachSuiteInstance();
    oAttachSuite.main_helper( args );
  }
}
