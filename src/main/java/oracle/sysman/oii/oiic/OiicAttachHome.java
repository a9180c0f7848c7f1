/*
 * Attaches an existing home to the inventory as a silent command-line operation, or attaches only
 * a composite home when m_bIsCompositeHomeOnly is set. doOperation registers the home, updates its
 * properties and sets its plugin flag, saves the inventory, writes registry entries, and then
 * builds an attachHome command that runs on any remote nodes. Checkpoint work is spread across
 * several calls. updateOHProperties opens the static checkpoint index session and fills sOBase,
 * sOHomeLoc, sOHomeName and sFileName from the context. doOperation then records an attach
 * checkpoint in state 2 before the save and in state 3 after it, so it depends on that earlier
 * call.
 */
package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oic.oics.OicsCheckPointException;
import oracle.sysman.oic.oics.OicsCheckPointFactory;
import oracle.sysman.oic.oics.OicsICheckPoint;
import oracle.sysman.oic.oics.OicsICheckPointIndexSession;
import oracle.sysman.oic.oics.OicsICheckPointProperty;
import oracle.sysman.oic.oics.OicsICheckPointSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiMissingDependeeException;
import oracle.sysman.oii.oiii.OiiiMultipleSOHException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterException;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiip.oiipg.OiipgRegistryException;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Helper class to perform attachHome.
 */
public class OiicAttachHome extends OiicBaseInventoryApp
{
  /**
   * The single instance handed out by getOiicAttachHomeInstance; it is created on the first
   * request and reused after that.
   */
  private static OiicAttachHome            s_oiicAttachHome = null;
  private static final String              appName          = "attachhome";
  /**
   * Filled from ORACLE_BASE in initializeCheckPointSession; when it stays null, the checkpoint
   * records an empty ORACLE_BASE property.
   */
  private String                           sOBase           = null;
  private String                           sOHomeLoc        = null;
  /**
   * Module name that serves both as the checkpoint index session's module and as a subdirectory in
   * the checkpoint file path.
   */
  private final String                     sComponent       = "oui";
  private String                           sOHomeName;
  /**
   * Full native path of this home's checkpoint file, built in initializeCheckPointSession and
   * opened by doOperation.
   */
  private String                           sFileName;
  private String                           chkpointFile;
  /**
   * Static, and set only when a checkpoint location can be computed; while it is null, doOperation
   * records no checkpoint.
   */
  private static OicsICheckPointIndexSession cpis             = null;
  private OicsICheckPointSession           cps              = null;

  /**
   * default constructor
   *
   */
  private OiicAttachHome()
  {
    // Both constructors set the same JVM-wide system properties, so any later code reading them
    // sees attach-home and silent mode.
    super( OiicAttachHome.appName );

    Properties props = System.getProperties();
    props.put( "oracle.installer.attachHome", "true" );
    props.put( "oracle.installer.silent", "true" );
  }

  /**
   * constructor
   *
   * @param appName
   */
  private OiicAttachHome( String appName )
  {
    // Same setup as the default constructor, but with the application name supplied by the caller.
    super( appName );

    Properties props = System.getProperties();
    props.put( "oracle.installer.attachHome", "true" );
    props.put( "oracle.installer.silent", "true" );

  }

  /**
   * @return OiicAttachHome instance
   */
  public static OiicAttachHome getOiicAttachHomeInstance()
  {
    // Lazily created on first use; later calls return the same object.
    if ( OiicAttachHome.s_oiicAttachHome == null )
    {
      OiicAttachHome.s_oiicAttachHome = new OiicAttachHome();
    }

    return OiicAttachHome.s_oiicAttachHome;
  }

  /**
   * @param iac
   *          install area control
   * @param oContext
   *          session context
   * @return OiiiOracleHomeInfo
   */
  protected OiiiOracleHomeInfo getOracleHomeInfo( OiiiInstallAreaControl iac , OiicSessionContext oContext)
                                                                                                     throws OiiiMultipleSOHException,
                                                                                                     OiiiMissingDependeeException,
                                                                                                     IOException
  {
    // A one-element array handed to attachHomeEx; its contents are not read again here.
    int[] depOhs = { 0 };
    OiiiInstallInventory instinv = iac.getInstallInventory();
    // These base fields are reused later by doOperation when it builds the remote attach command.
    m_sOracleHome = ( String ) oContext.getVarValue( "ORACLE_HOME" );
    m_sOracleHomeName = ( String ) oContext.getVarValue( "ORACLE_HOME_NAME" );
    m_sCompositeHome = ( String ) oContext.getVarValue( "COMPOSITE_HOME" );
    m_sCompositeHomeType = ( String ) oContext.getVarValue( "COMPOSITE_HOME_TYPE" );
    OiiiOracleHomeInfo homeInfo = null;

    // A composite-only request passes just the composite type and location and skips the normal
    // home registration.
    if ( !m_bIsCompositeHomeOnly )
    {
      homeInfo = instinv.attachHomeEx(m_sOracleHomeName, m_sOracleHome, 0, depOhs, m_sCompositeHome, m_sCompositeHomeType);
    }
    else
    {
      homeInfo = instinv.attachCompositeHomeEx( m_sCompositeHomeType, m_sCompositeHome );
    }

    return ( homeInfo );
  }

  /**
   * update oraHome properties for this home.
   *
   * @param homeInfo
   *          home info
   * @param oContext
   *          session context
   * @param bSharedHome
   *          flag if the home is shared
   * @throws OiisVarSettingException  
   * @throws OiifbCancelException      
   * @throws OiipgClusterException   
   */
  protected void updateOHProperties( OiiiOracleHomeInfo homeInfo, OiicSessionContext oContext ,boolean bSharedHome)
  throws OiisVarSettingException, OiifbCancelException, OiipgClusterException
  {
    // Skip the base property update if updating a composite home only
    if ( !m_bIsCompositeHomeOnly )
    {
      super.updateOHProperties( homeInfo, oContext, bSharedHome );
    }

    // Location precedence is ORACLE_BASE, then ORACLE_HOME/install if it exists, then
    // ORACLE_HOME/inventory, and null when neither variable is set; both branches of the
    // conditional yield the computed value.
    String checkpointLoc  = computeCheckPointLoc(oContext) == null? null:computeCheckPointLoc(oContext);
    // Only the index-session call is under the if; initializeCheckPointSession runs either way and
    // rechecks the location itself.
    if (checkpointLoc != null)
     initializeCheckPointIndexSession(checkpointLoc, sComponent);
      initializeCheckPointSession(oContext);

    OiiolTextLogger.appendText("Checkpoint:Initializing checkpoint session for attachhome.");

    // Sets dirty flag 2048L on the home so the change is part of the inventory saved later in
    // doOperation.
    homeInfo.updateDirtyFlags( 2048L );
  }

  protected String getLogPrefix()
  {
    return( "AttachHome" );
  }

  /**
   * Do the operation. Attaches the home to the inventory, records the attach
   * checkpoint, saves the inventory and attaches the home on the remote nodes.
   *
   * @exception OiipgClusterException cluster exception
   * @see OiicBaseApp#doOperation
   */
  public void doOperation( OiiiInstallAreaControl iac , OiicSessionContext oContext )
       throws OiiiMultipleSOHException, OiiiMissingDependeeException, IOException,
       Exception, OiifbCancelException, OiisVarSettingException, OiipgClusterException
  {

    // Registration comes first because the returned home info drives the shared-home check, the
    // property update, the CRS flag and the component lookup.
    OiiiOracleHomeInfo homeInfo = getOracleHomeInfo(iac, oContext );

    OicsICheckPointProperty cpp = null;
    OicsICheckPoint checkPoint = null;
    String checkPointName = null;

    // Passed through unchanged to the remote attach command.
    String invLoc = (String) oContext.getVarValue( "INVENTORY_LOCATION" );

    // This result decides both how properties are updated and whether remote nodes may generate a
    // new GUID.
    boolean bSharedHome = isSharedHome(homeInfo.getLocation(),this.m_sLocalNode);
    // Must run before the checkpoint block below, since it sets cpis, sFileName, sOBase,
    // sOHomeName and sOHomeLoc.
    updateOHProperties(homeInfo, oContext ,bSharedHome);

    // Mark the home as a plugin home according to the
    // oracle.installer.plugin property
    OiisVariable ohVar = oContext.getVariable("ORACLE_HOME");
    String oracleHomeString = (String)ohVar.getValue();
    OiiiInstallInventory instInvPlugin = iac.getInstallInventory();
    // The home is looked up again by its ORACLE_HOME location; if none is found, the plugin flag
    // is left untouched.
    OiiiOracleHomeInfo homeInfoPlugin = instInvPlugin.getHomeWithLocation(oracleHomeString);

    if(homeInfoPlugin != null)
    {
      // Boolean.getBoolean is true only when the property equals "true", ignoring case, so an
      // absent property clears the plugin flag.
      boolean bPluginHome = Boolean.getBoolean("oracle.installer.plugin");
      if(bPluginHome)
      {
        homeInfoPlugin.setPluginHome(true);
      }
      else
      {
        homeInfoPlugin.setPluginHome(false);
      }
    }

    if ( cpis != null )
    {
      if ( sOBase != null )
      cpp = OicsCheckPointFactory.constructStringProperty( "ORACLE_BASE", sOBase );
      else
      cpp = OicsCheckPointFactory.constructStringProperty( "ORACLE_BASE", "" );

      // Add a separate attach checkpoint.

      checkPointName = "oracle.installer.attachHome";
      // Opens the session on the file path computed in initializeCheckPointSession; a null session
      // skips checkpoint recording.
      cps = cpis.initCheckPointSession( sFileName );
      if(cps != null){
      // If a checkpoint with this name already exists it is reused as is, without the initial
      // properties, but it is still completed after the save.
      checkPoint = cps.getCheckPoint( checkPointName );
        if( checkPoint == null ){

          // A new checkpoint starts in state 2 with ORACLE_BASE, ORACLE_HOME_NAME and ORACLE_HOME
          // properties; it moves to state 3 only after the inventory is saved.
          checkPoint = OicsCheckPointFactory.constructCheckPoint(1,checkPointName,"This is the attachHome inventory operation") ;
          checkPoint.setCheckPointState( 2 );
          checkPoint.addCheckPointProperty( cpp );

          cpp = OicsCheckPointFactory.constructStringProperty( "ORACLE_HOME_NAME", sOHomeName );
          checkPoint.addCheckPointProperty( cpp );

          cpp = OicsCheckPointFactory.constructStringProperty( "ORACLE_HOME", sOHomeLoc );
          checkPoint.addCheckPointProperty( cpp );

          if( cps != null && checkPoint != null)
          cps.addCheckPoint( checkPoint );
          }
        }
     }

    // Read once here and used both for the checkpoint property and for the remote command.
    String[] clusterNodes = (String[]) oContext.getVarValue( "CLUSTER_NODES" );

    try
    {
      // Suppress the install time update if composite home only request
      if ( !m_bIsCompositeHomeOnly )
      {
        // Update the install time of the components of this home
        // when requested by the system property.
        boolean updateInstalltime = Boolean.getBoolean( "oracle.installer.updateInstallTime" );
        // Runs only when the property is "true"; composite-only requests never reach it.
        if ( updateInstalltime )
        {
          OiiiInstallInventory instInv = iac.getInstallInventory();
          // Only this home's components for the current platform are touched, and all of them get
          // one shared timestamp.
          Vector installIEs = instInv.getAllCompsVect( homeInfo.getIndex(), OiixPlatform.getCurrentPlatform() );
          int nComps = installIEs.size();

          Date newInstallTime = new Date( System.currentTimeMillis() );
          for ( int i = 0; i < nComps; i++ )
          {
            OiiiInstallCompInvEntry ie = ( OiiiInstallCompInvEntry ) installIEs.elementAt( i );
            ie.setInstallTime( newInstallTime );
          }
        }
      }
      // The save happens in every mode; an IOException is printed, logged and rethrown, so the
      // checkpoint is not completed and no registry or remote work follows.
      iac.saveInstallInventory( null );
    }
    catch ( IOException ex )
    {
      String msg = ex.getMessage();
      System.out.println( msg );
      OiiolTextLogger.appendText( msg );
      throw ex;
    }

    // Record the remaining properties of this operation and mark the
    // checkpoint as complete.
    if( checkPoint != null && cps != null) {
    // Reached only after a successful save: adds node properties, moves the checkpoint to state 3,
    // then saves and closes the session.
    cpp = OicsCheckPointFactory.constructStringProperty( "LOCALNODE", m_sLocalNode );
    checkPoint.addCheckPointProperty( cpp );

    cpp = OicsCheckPointFactory.constructStringProperty( "CLUSTER_NODES", OiixFunctionOps.implodeList( clusterNodes, "," ));
    
    checkPoint.addCheckPointProperty( cpp );
    checkPoint.setCheckPointState( 3 );
    // The updated checkpoint is added again so the session holds its final state before saving.
    cps.addCheckPoint( checkPoint );
    cps.saveCheckPointSession();
    try
    {
      cps.closeCheckPointSession();
    }
    catch( OicsCheckPointException e )
    {
      // A failure to close is only logged; the operation goes on to the registry and remote steps.
      OiiolTextLogger.appendText(e.getMessage() );
    }
    }
    
    // Create the registry entries locally before attaching on other nodes
    createRegEntries(oContext);

    // Remote attach runs only when there are other nodes; registry entries have already been
    // created locally.
    if ( m_saRemoteNodes != null && m_saRemoteNodes.length > 0)
    {
      String sCustomInvPtrLoc = getCustomUnixInvPtrLoc();
      // A blank or null custom inventory pointer location skips remote pointer setup, but the
      // value is still passed to clsCmdAttachHome.
      if (sCustomInvPtrLoc != null && sCustomInvPtrLoc.trim().length() > 0) 
        setupRemoteInvPtrLoc(m_saRemoteNodes, sCustomInvPtrLoc);  
      
      // A shared home gets no new GUID on the other nodes
      boolean bGenerateGUID = Boolean.getBoolean("oracle.installer.generateGUID");
      // A shared home always suppresses GUID generation on other nodes, whatever the generateGUID
      // property says.
      if(bSharedHome)
      {
        bGenerateGUID = false;
      }
      clsCmdAttachHome(clusterNodes, m_saRemoteNodes, m_sOracleHome, m_sOracleHomeName, homeInfo.isCRSHome(),  m_sLocalNode, invLoc, sCustomInvPtrLoc, bSharedHome, bGenerateGUID);
    }
  }

  /**
   * Creates the registry entries for the home.
   * @param context
   * @throws IOException 
   * @return void  
   */
  private void createRegEntries(OiicSessionContext context) throws IOException
  {
    // The home name decides whether 10g-style registry entries are needed in addition to the
    // standard ones.
    String sHomeName = (String)context.getVarValue("ORACLE_HOME_NAME"); 
    boolean is10gRegistrySetupRequired = OiipgOracleHomes.is10gRegistrySetupRequired(sHomeName); 
    
    // The second argument is the negation, so it is true only when no 10g-style setup follows.
    OiipgOracleHomes.setupRegEntriesAndContext(context, !is10gRegistrySetupRequired);
    
    // Set up the 10g style registry entries as well
    if(is10gRegistrySetupRequired)
    {
      String sHomeKey = (String) context.getVarValue("ORACLE_HOME_KEY");
      // Keys and values pair by index: ORACLE_HOME gets the location, ORACLE_HOME_NAME the name,
      // and ORACLE_GROUP_NAME the ORACLE_HOME_FOLDER value.
      String[] asRegKeys = { "ORACLE_HOME", "ORACLE_HOME_NAME", "ORACLE_GROUP_NAME" };
      String sHomeLoc = (String)context.getVarValue("ORACLE_HOME");
      String sHomeFolder = (String)context.getVarValue("ORACLE_HOME_FOLDER");
      String[] asRegValues = { sHomeLoc, sHomeName, sHomeFolder };
      try
      {
        OiipgOracleHomes.setup10gStyleRegEntries(sHomeKey, asRegKeys, asRegValues);
      }
      catch (OiipgRegistryException e)
      {
        // A registry failure is shown as an alert and not rethrown, so attachHome continues.
        OiifmAlert.displayError(e.getErrorMessage());        
      }
    }
  }

  /**
   * Run the attachHome command on other nodes
   *
   * @param nodeList
   *          - all the nodes in cluster
   * @param nodesToRunOn
   *          - brfore this api is invoked caller should take care that
   *          nodesToRunOn dont include local host
   * @param oracleHome
   *          - oracle home location
   * @param oracleHomeName
   *          - oracle home name
   */
  public void clsCmdAttachHome( String[] nodeList, String[] nodesToRunOn, String oracleHome, String oracleHomeName,boolean bCRS,String currentNodeName, String invLoc,String invPtrLoc,boolean bSharedHome,boolean bGenerateGUID)
  {
    // Stored in a base-class field and aimed only at nodesToRunOn, while CLUSTER_NODES in the
    // command lists every node.
    m_clsRunCmd = new OiipgClusterRunCmd( nodesToRunOn );
    String sNodeList = OiixFunctionOps.implodeList( nodeList, "," );
    String cmd = "";
   
    // Example: with GUID generation off, home /u01/h and name H1, cmd is "-attachHome
    // -noClusterEnabled -nogenerateGUID ORACLE_HOME=/u01/h ORACLE_HOME_NAME=H1 CLUSTER_NODES="
    // followed by the joined node list.
    if(!bGenerateGUID  )
    {
      cmd = "-attachHome -noClusterEnabled -nogenerateGUID" + " " +
      "ORACLE_HOME" + "="+  oracleHome +" " +
      "ORACLE_HOME_NAME" + "="+  oracleHomeName+ " " +
      "CLUSTER_NODES" + "=" + sNodeList;
    }
    else
    {
      cmd = "-attachHome -noClusterEnabled" + " " +
      "ORACLE_HOME" + "="+  oracleHome +" " +
      "ORACLE_HOME_NAME" + "="+  oracleHomeName+ " " +
      "CLUSTER_NODES" + "=" + sNodeList;
    }

    if ( bCRS )
    {
      // Appended with surrounding spaces after CLUSTER_NODES, so it always comes last in the
      // command.
      cmd += " CRS=true ";
    }
    runRemoteInvOpCmd( cmd , nodesToRunOn ,oracleHome,oracleHomeName,currentNodeName, invLoc,invPtrLoc,bSharedHome);
  }

  /**
   * Perform ui seed variable value checks before installation
   *
   * @see OiicBaseApp#performValidations
   */
  public void performValidations( OiicSessionContext oContext )
  {
    try
    {
      // A variable-setting failure in the base checks is only printed, and validation goes on.
      super.performValidations( oContext );
    }
    catch ( OiisVarSettingException e )
    {
      e.printStackTrace();
    }

    String oracleHomeName = (String) oContext.getVarValue( "ORACLE_HOME_NAME" );

    // The home name is required unless only the composite home is updated.
    if ( !m_bIsCompositeHomeOnly )
    {
      // A missing home name ends the JVM with exit code -1, unless only the composite home is
      // being updated.
      if ( oracleHomeName == null )
      {
        String sError = OiixResourceBundle
             .getString( "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ORACLE_HOME_NAME_MISSING_ATTACHHOME_ERROR" );
        OiiolTextLogger.writeMessageToConsole( sError );
        OiicExitCode.setExitCode( -1 );
        System.exit( OiicExitCode.getExitCode() );
      }
    }
  }

  /**
   * Set up the checkpoint file name from the session context
   *
   * @param context
   *          OiicSessionContext instance
   */

  private void initializeCheckPointSession( OiicSessionContext context )
  {
    // A null context leaves every checkpoint field unchanged.
    if ( context != null )
    {
      OiiolTextLogger.appendText("Checkpoint:Initializing checkpoint session in oiicattachhome.");
      // Each field is overwritten only when its variable is present; otherwise any earlier value
      // is kept.
      if (context.getVarValue( "ORACLE_BASE" ) != null)
        sOBase = (String) context.getVarValue( "ORACLE_BASE" );

      if (context.getVarValue( "ORACLE_HOME" ) != null)
        sOHomeLoc = (String) context.getVarValue( "ORACLE_HOME" );

      if (context.getVarValue( "ORACLE_HOME_NAME" ) != null)
        sOHomeName = (String) context.getVarValue( "ORACLE_HOME_NAME" );

      String checkpointLoc  = computeCheckPointLoc(context) == null? null:computeCheckPointLoc(context);
      if ((checkpointLoc != null)){
        // Example: with ORACLE_BASE /u01/base and home name H1, the path becomes
        // /u01/base/checkpoints/oui/checkpoint_H1.xml in native form.
        sFileName = OiixPathOps.getNativeForm( OiixPathOps.concatPath( checkpointLoc, "checkpoints" ) );
        sFileName = OiixPathOps.getNativeForm( OiixPathOps.concatPath( sFileName, sComponent ));
        
        chkpointFile = "checkpoint_" + sOHomeName + ".xml";

        sFileName = OiixPathOps.getNativeForm( OiixPathOps.concatPath( sFileName, chkpointFile) );
       // Registers the index session opened just before in updateOHProperties with the exit
       // handler.
       if (cpis != null)
       OiicExitOps.getExitOps().addIndexSessionObj( cpis );
      }
    }
  }
  
  /**
   * Computes the checkpoint location
   *
   * @param context
   *          session context
   *
   * @return checkpointloc
   */
  
  private String computeCheckPointLoc( OiicSessionContext context )
  {
   String oracleBase = null;
   String oracleHome = null;
   String chkpointLoc  = null;
   
   if ( context.getVarValue( "ORACLE_BASE" ) != null )
        oracleBase = (String) context.getVarValue( "ORACLE_BASE" );

   if ( context.getVarValue( "ORACLE_HOME" ) != null )
        oracleHome = (String) context.getVarValue( "ORACLE_HOME" );
   
   // ORACLE_BASE wins outright and is used without checking that it exists.
   if(oracleBase != null)
   {
     chkpointLoc = oracleBase;
     return chkpointLoc;
   }
   else if(oracleHome != null)
   {
     String temp = oracleHome;
     temp = OiixPathOps.getNativeForm( OiixPathOps.concatPath( temp, "install" ));
     // Example: for ORACLE_HOME /u01/h, /u01/h/install is used if it exists; otherwise
     // /u01/h/inventory is used without an existence check.
     File f = new File(temp);
     if(f.exists())
     {
       chkpointLoc = temp;
       return chkpointLoc;
     }
     else 
     {
       oracleHome = OiixPathOps.getNativeForm( OiixPathOps.concatPath( oracleHome, "inventory" ));
       chkpointLoc = oracleHome;
       return chkpointLoc;
     }
   }
   else
   {
     // Null here means no checkpoint index session is opened and doOperation records no
     // checkpoint.
     chkpointLoc = null;
     return chkpointLoc;
   }
  }

  /**
   * Initialize a checkpoint session
   *
   * @param checkPointLoc path
   *        moduleName 
   *
   * @return void
   */

  private void initializeCheckPointIndexSession(String checkPointLoc, String moduleName){
    // With a null argument the static cpis keeps whatever value it already had.
    if(checkPointLoc != null && moduleName != null){
      cpis = OicsCheckPointFactory.getIndexSession( checkPointLoc, moduleName );
      OiiolTextLogger.appendText("Checkpoint:Initializing checkpoint session in oiicattachhome.");
      OiiolTextLogger.appendText("Checkpoint:Location is- " + checkPointLoc);
    }
  }
  
  /**
   * @param args
   *          argument array
   *
   */
  public static void main( String[] args )
  {
    // The entry message is written only at trace level or above.
    if ( OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE )
    {
      OiiolTextLogger.appendText( "Entering OiicAttachHome.main()", OiiolTextLogger.LOG_TRACE );
    }

    // All work goes through the shared singleton, which also sets the attach-home system
    // properties on first creation.
    OiicAttachHome oAttachHome = OiicAttachHome.getOiicAttachHomeInstance();
    oAttachHome.main_helper( args );
  }
}
