/*
 * Removes one or more distributions from an Oracle home through the OUI API installer, and reports
 * begin, progress, error and success events through the inherited event commands. A single shared
 * instance is created on first request. configure prepares the installer environment for
 * deinstall. start then resolves the home and inventory location from system properties, builds
 * the list of whole distributions and per-distribution feature sets to remove, and runs one
 * deinstall session for each entry. The progress counters are shared across those sessions, so
 * each session's byte counts become one overall percentage.
 */
package oracle.as.install.engine.modules.install.action;

import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.external.DeInstallerSession;
import com.oracle.cie.gdr.external.InstallerConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.install.content.InstallEngineAlertHandlerFactory;
import oracle.as.install.engine.modules.install.content.InstallEngineInstallCancelHandlerFactory;
import oracle.as.install.engine.modules.install.content.InstallEngineRetryHandlerFactory;
import oracle.as.install.engine.modules.install.exception.OracleHomeNotSetException;
import oracle.as.install.engine.modules.install.util.NextGenOUIUtill;
import oracle.as.install.engine.util.IDisposable;
import oracle.as.install.engine.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.nextgen.NextGenOUIException;
import oracle.sysman.nextgen.config.InstallType;
import oracle.sysman.nextgen.config.OUIConfig;
import oracle.sysman.nextgen.config.impl.OUIConfigFactoryImpl;
import oracle.sysman.oii.oiic.OiicAPIInstaller;
import oracle.sysman.oii.oiic.OiicAPISessionDetails;
import oracle.sysman.oii.oiic.OiicIOUIAPISession;
import oracle.sysman.oii.oiic.OiicIllegalStateException;
import oracle.sysman.oii.oiic.OiicInstallAPIException;
import oracle.sysman.oii.oiic.OiicInstallCancelHandler;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifm.OiifmAlertHandler;
import oracle.sysman.oii.oiix.OiixNextGenUtil;

public class NextGenOUIDeinstaller extends AbstractOUIHandler implements IDisposable
{
    //  ============================================================
    //   Variables
    // ============================================================

    private static NextGenOUIDeinstaller myInstaller;

    //for debugging
    private Logger m_logger = LogFactory.getLogger(NextGenOUIDeinstaller.class.getName());

    //Session holding individual values as used by provider DL
    private ArrayList m_sessionList;


    /**
     * Deinstaller session for the distribution being removed; start replaces it before each
     * deinstall call, which registers it with the installer.
     */
    private DeInstallerSession deInstallerSession;
    /**
     * Byte count of the current session only; setTotalBytes resets it at the start of each
     * session's reporting.
     */
    private long m_doneBytes = 0;
    private long m_totalBytes = 0;
    /**
     * Number of planned runs: the whole distributions plus the distributions that keep a
     * feature-set entry after filtering in start.
     */
    private int deinstallDistCount = 0;
    /**
     * Runs already completed; addBytes uses it to offset the current run's share of overall
     * progress.
     */
    private int deinstallDistCntr = 0;
    /**
     * Filled by initializeDeInstaller and read by start and deinstall, so initialization must
     * succeed first.
     */
    private OUIConfig config = null;


    // ============================================================
    //  Constructor
    // ============================================================

    private NextGenOUIDeinstaller(OiicAPIInstaller p_installer)
    {
        super(p_installer);
        m_sessionList = new ArrayList(2);
    }

    // ============================================================
    //  Static Method to get instance of the this class
    // ============================================================

    public static NextGenOUIDeinstaller getInstance()
    {
        if (myInstaller == null)
        {
            // The first call fixes which API installer instance this object uses from then on.
            myInstaller = new NextGenOUIDeinstaller(OiicAPIInstaller.getAPIInstallerInstance());
        }
        return myInstaller;
    }


    /**
     * Derives the home and inventory paths. Example: with no ORACLE_HOME and startup_location
     * "/u01/oh/inventory", the home becomes "/u01/oh" and the from-location stays. With
     * ORACLE_HOME "/u01/oh", the from-location becomes "/u01/oh/inventory".
     */
    private void initializeDeInstaller() throws NextGenOUIException
    {
        OiixNextGenUtil.setNextGen();
        String fromLocation = System.getProperty("oracle.installer.startup_location");
        //if "ORACLE_HOME" is passed getting that value, else if the inventory location is passed getting the home from that.
        String oracleHome = System.getProperty("ORACLE_HOME");

        // && binds tighter than ||, so this fails only when both properties are null, or when the
        // startup location is present but blank.
        if (null == oracleHome && null == fromLocation || null != fromLocation && "".equals(fromLocation.trim()))
        {
            throw new OracleHomeNotSetException();
        }
        if (null == oracleHome)
        {
            // ORACLE_HOME not set: derive it from the startup location
            if (fromLocation.indexOf("inventory") > 0)
            {
                // The -1 drops the separator character in front of "inventory". Because of the ">
                // 0" test, a path that starts with "inventory" is taken whole as the home.
                oracleHome = fromLocation.substring(0, fromLocation.indexOf("inventory") - 1);
            }
            else
            {
                oracleHome = fromLocation;
                fromLocation = oracleHome + "/inventory";
            }

        }
        else
        {
            // ORACLE_HOME may itself point at the inventory
            if (oracleHome.indexOf("inventory") > 0)
            {
                fromLocation = oracleHome;
                oracleHome = fromLocation.substring(0, fromLocation.indexOf("inventory") - 1);
            }
            else
            {
                fromLocation = oracleHome + "/inventory";
            }


        }

        if (oracleHome == null)
        {
            throw new OracleHomeNotSetException();
        }

        config = OUIConfigFactoryImpl.getInstance().getOUIConfig();
        config.setOracleHome(oracleHome);
        config.setFromLocation(fromLocation);
        // Prerequisite location and entry point are cleared, so this run sets up no prerequisite
        // checks.
        config.setPrereqConfigLocation(null);
        config.setPrereqEntryPoint(null);
    }


    /**
     * Runs the whole deinstall. Whole distributions come first, then the feature-set-only
     * distributions, each with its own session. An initialization failure sends only the error
     * event and returns before the begin event.
     */
    @Override
    public void start()
    {

        try
        {
            initializeDeInstaller();
        }
        catch (Exception nge)
        {
            nge.printStackTrace();
            m_installErrorCommand.setException(nge);
            m_installErrorCommand.setMessage("Initializing Deinstall failed");
            fireInstallEvent(m_installErrorCommand);
            return;
        }
        fireInstallEvent(m_installBeginCommand);        
        String oracleHome = config.getOracleHome();
        String selectedDist = System.getProperty("SELECTED_DISTRIBUTION");
        String selectedFS = System.getProperty("SELECTED_FEATURESET");
        
        try
        {
                      
           Set<Reference> setDistRef = null;
           Map<Reference, Set<Reference>> refMap = null;          
           Iterator<Reference> refKeys=null;
           // Resets the shared session counter before any run starts.
           InstallManager.installSessionCount = 0;
            
            if (null != selectedDist && !selectedDist.trim().equals(""))
            {
                setDistRef = NextGenOUIUtill.createDistReference(selectedDist);
                if(null != setDistRef )
                deinstallDistCount = setDistRef.size();
            }
            if (null != selectedFS && !selectedFS.trim().equals(""))
            {
                // SELECTED_FEATURESET is parsed into a map of distribution references to the
                // feature-set references chosen under each.
                refMap = NextGenOUIUtill.createReferenceMap(selectedFS);
                refKeys = refMap.keySet().iterator();
                while (refKeys.hasNext())
                {
                    Reference refDist = refKeys.next();
                    // distributions already removed whole need no separate feature set deinstall
                    if(null != selectedDist && selectedDist.indexOf(refDist.getName()+"~"+refDist.getVersion()) > -1)
                    {
                        // Removing through the iterator changes refMap itself, so the second loop
                        // below skips this entry.
                        refKeys.remove();
                    }
                    else
                        deinstallDistCount++;
                }
            }

            if (null != setDistRef)
            {
                refKeys = setDistRef.iterator();  

                while (refKeys.hasNext())
                {
                    Reference refDist = refKeys.next();
                    config.setInstallType(InstallType.Distribution);
                    // Each distribution gets a fresh session, stored in the field that deinstall
                    // registers.
                    deInstallerSession = InstallerConfig.getDeInstallerSession(new File(oracleHome), refDist);
                    deinstall();
                    deinstallDistCntr++;
                }
               
            }
            if (null != refMap && refMap.size() > 0 )
            {
                refKeys = refMap.keySet().iterator();                
                while (refKeys.hasNext())
                {
                    Reference refDist = refKeys.next();
                    Set<Reference> setFS = refMap.get(refDist);
                    deInstallerSession = InstallerConfig.getDeInstallerSession(new File(oracleHome), refDist);
                    // Attaches the chosen feature references to this distribution's session before
                    // the run.
                    InstallerConfig.setSelectedFeatures(deInstallerSession, setFS);
                    config.setInstallType(InstallType.Distribution);
                    deinstall();
                    deinstallDistCntr++;
                }
                
            }            
            // Reached only if every run returned normally. Any exception from a run jumps to the
            // catch, which skips the remaining runs, the dispose call and the success event.
            m_installer.disposeInstance();
            this.succeed();
        }
        catch (Exception oiae)
        {
            oiae.printStackTrace();
            m_installErrorCommand.setException(oiae);
            m_installErrorCommand.setMessage("Deinstall failed");
            fireInstallEvent(m_installErrorCommand);
        }
     

    }

  /**
   * Runs one session. It processes the command line, registers the session list and the
   * deinstaller session, opens the API session, adds the handlers, prepares, attaches this object
   * as progress listener and then runs the operation. A failure in any phase fires an error event
   * with that phase's message and rethrows.
   */
  private void deinstall() throws OiicIllegalStateException, OiicInstallAPIException
  {
    OiicIOUIAPISession oSession = null;
    // Process command-line
    try
    {
        // Process the command
        m_installer.processCmdLine(config.getUserArgs());
        HashMap variableMap = (HashMap)m_installer.getCommandLineArgs();           
        // Empty name fields with the parsed argument map; this entry is added to the shared list
        // on every run.
        m_sessionList.add(new  OiicAPISessionDetails(null,null,variableMap,""));
        m_installer.registerInstallAPISession(m_sessionList);
        m_installer.registerGdrDeInstallerSession(deInstallerSession);

        oSession = m_installer.initOUIAPISession();
    }
    catch (OiicIllegalStateException e)
    {
        m_installErrorCommand.setException(e);
        m_installErrorCommand.setMessage("Init OUI Session failed");
        fireInstallEvent(m_installErrorCommand);
        throw e;
    }
    catch (OiicInstallAPIException e)
    {
        m_installErrorCommand.setException(e);
        m_installErrorCommand.setMessage("Init OUI Session failed");
        fireInstallEvent(m_installErrorCommand);
        throw e;
    }
    m_logger.log(ODLLevel.FINE,"Adding retry handler...");
    oSession.addRetryHandler(getRetryHandler());

    m_logger.log(ODLLevel.FINE,"Adding install cancel handler...");
    oSession.addInstallCancelHandler(getInstallcancelHandler());

    // Silent mode is on only when the engine operation property is exactly "SilentDeinstall". In
    // that mode the alert handler is not added, while the retry and cancel handlers are still
    // added in their silent form.
    boolean isSilent = false;
     String engineOperation = System.getProperty("oracle.install.engine.operation");
     if (engineOperation != null && engineOperation.equals("SilentDeinstall") )
     {
         isSilent = true;
     }

     // if silent deinstall, skip the alert handler
    if (!isSilent)
    {
       m_logger.log(ODLLevel.FINE,"Adding Alert handler...");
       oSession.addAlertHandler(getInstallAlertHandler());
    }


    try
    {
        m_installer.prepareForInstallOperations();
    }
    catch (OiicIllegalStateException e)
    {
        m_installErrorCommand.setException(e);
        m_installErrorCommand.setMessage("Prepare Session failed");
        fireInstallEvent(m_installErrorCommand);
        throw e;
    }
    catch (OiicInstallAPIException e)
    {
        m_installErrorCommand.setException(e);
        m_installErrorCommand.setMessage("Prepare Session failed");
        fireInstallEvent(m_installErrorCommand);
        throw e;
    }

    // This object now receives setTotalBytes and addBytes callbacks for the running session.
    oSession.setInstallProgresListener(this);

    try
    {
        m_installer.doOperation(2);
    }
    catch (OiicIllegalStateException e)
    {
        // Failures of the operation itself are reported and rethrown, which stops start() before
        // the next distribution and the success event.
        m_installErrorCommand.setException(e);
        m_installErrorCommand.setMessage("OUI Session failed");
        fireInstallEvent(m_installErrorCommand);
        throw e;
    }
    catch (OiicInstallAPIException e)
    {
        m_installErrorCommand.setException(e);
        m_installErrorCommand.setMessage("OUI Session failed");
        fireInstallEvent(m_installErrorCommand);
        throw e;
    }
  }

  // ============================================================
    //   Configure
    // ============================================================

    @Override
    public void configure(Properties props) throws Exception
    {
        try
        {
            // Both API exception types are wrapped in a plain Exception, so callers see one
            // checked type.
            m_installer.initInstallEnvironment(props, false, OiicAPIInstaller.DEINSTALL);
        }
        catch (OiicIllegalStateException e)
        {
            throw new Exception(e);
        }
        catch (OiicInstallAPIException e)
        {
            throw new Exception(e);
        }
    }


    // ============================================================
    //   Completion
    // ============================================================


    @Override
    public void succeed()
    {
        fireInstallEvent(m_installSuccessCommand);
    }

    /**
     * Each handler getter rereads the engine operation property and applies the same
     * "SilentDeinstall" test as deinstall.
     */
    private OiifbIRetry getRetryHandler()
     {
         InstallEngineRetryHandlerFactory factory = new InstallEngineRetryHandlerFactory();
         boolean isSilent = false;
          String engineOperation = System.getProperty("oracle.install.engine.operation");
          if (engineOperation != null && engineOperation.equals("SilentDeinstall") )
          {
              isSilent = true;
          }
     return factory.getRetryHandler(isSilent);

     }

     private OiicInstallCancelHandler getInstallcancelHandler()
     {
          InstallEngineInstallCancelHandlerFactory factory = new InstallEngineInstallCancelHandlerFactory();
          boolean isSilent = false;
          String engineOperation = System.getProperty("oracle.install.engine.operation");
          if (engineOperation != null && engineOperation.equals("SilentDeinstall") )
          {
              isSilent = true;
          }
         return factory.getInstallCancelHandler(isSilent);
     }

     private OiifmAlertHandler getInstallAlertHandler()
     {
          InstallEngineAlertHandlerFactory factory = new InstallEngineAlertHandlerFactory();
          boolean isSilent = false;
          String engineOperation = System.getProperty("oracle.install.engine.operation");
          if (engineOperation != null && engineOperation.equals("SilentDeinstall") )
          {
              isSilent = true;
          }
         return factory.getInstallAlertHandler(isSilent);
     }

    /**
     * Intentionally adds no variables.
     */
    @Override
    public void initializeVariableMap(HashMap variableMap)
    {

    }

    /**
     * Called per session, so the done count restarts from zero for each distribution.
     */
    @Override
    public void setTotalBytes(long totalBytes)
    {
        m_totalBytes = totalBytes;
        m_doneBytes = 0;
        super.setTotalBytes(m_totalBytes);
    }

    @Override
    public void addBytes(int bytes)
    {
        m_doneBytes += bytes;
        // Long division of the current session's bytes; a zero total throws ArithmeticException.
        long currentPercentage = 100 * m_doneBytes/ m_totalBytes ;
        // scale the current distribution's progress into the overall progress
        currentPercentage = (100*deinstallDistCntr+currentPercentage)/deinstallDistCount;
        m_installProgressCommand.setPercentComplete((int)currentPercentage);
        fireInstallEvent(m_installProgressCommand);

    }

   
}
