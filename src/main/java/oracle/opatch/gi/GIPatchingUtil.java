/*
 * Builds and runs grid infrastructure patching commands as static entry points that take a
 * GIPatchingSessionInfo and read the rest of their inputs from OPatchEnv. The apply and rollback
 * commands load a bundle patch from the configured patch location and collect a configuration
 * graph of the system. They combine the two into an execution plan, which GIPatchingHelper turns
 * into printed steps. Other commands report cluster stack status, read the rolling or non-rolling
 * mode from a checkpoint file, and list patches for each RAC and grid home. checkMethod tests a
 * name against this class's public methods by reflection.
 */
package oracle.opatch.gi;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import model.SystemInstance;
import model.common.OracleHome;

import oracle.opatch.Crs;
import oracle.opatch.InventorySessionManager;
import oracle.opatch.NotFoundException;
import oracle.opatch.OPatchACL;
import oracle.opatch.OPatchEnv;
import oracle.opatch.OPatchSession;
import oracle.opatch.OPatchSessionHelper;
import oracle.opatch.VerifyFailedException;
import oracle.opatch.opatchlogger.OLogger;
import oracle.opatch.oplan.ExecutionMode;
import oracle.opatch.oplan.OplanAccess;
import oracle.opatch.oplan.OplanFacade;
import oracle.opatch.oplan.exec.api.ExecutionPlan;
import oracle.opatch.oplan.patch.PatchPackagesBag;
import oracle.opatch.system.automation.jaxb.DeploymentSubType;
import oracle.opatch.system.automation.jaxb.DeploymentType;
import oracle.opatch.system.automation.jaxb.Operation;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.osysmodel.driver.crs.CrsProductDriver;
import oracle.sysman.oic.oics.OicsCheckPointFactory;
import oracle.sysman.oic.oics.OicsICheckPoint;
import oracle.sysman.oic.oics.OicsICheckPointIndexSession;
import oracle.sysman.oic.oics.OicsICheckPointProperty;
import oracle.sysman.oic.oics.OicsICheckPointSession;
import oracle.sysman.oic.oics.OicsIRemoteCheckPointIndexSession;
import oracle.sysman.oic.oics.OicsRemoteCheckPointSession;

public class GIPatchingUtil
{
  /**
   * Works in three phases, each with its own exception wrapping: configuration collection failures
   * become ConfigCollectionException, plan generation failures become a RuntimeException "Failed
   * to generate patching steps", and step output failures are wrapped in a plain RuntimeException.
   * Only the Operation differs between apply and rollback.
   */
  private static void generateOPatchAutoExecutionStep(String oracleHomePath, BundlePatchObject bpObj, Operation op) throws ConfigCollectionException
  {
    StringBuffer buff = new StringBuffer("OUSession:generateOPatchAutoExecutionStep() called");
    OLogger.debug(buff);
    
    ExecutionPlan plan = null;
    SystemInstance si = null;
    Crs crsIns = null;
    try
    {
      OPatchSessionHelper.loadCRSRelatedLibFiles(oracleHomePath);
      crsIns = Crs.getInstance(oracleHomePath);
      // An empty string here means no home was given on the command line, and the checks below
      // test for exactly that.
      String cmdOh = OPatchACL.getCmdOracleHome(new GIPatchingUtil());
      if (!crsIns.isGridEnv()) 
      {
        throw new RuntimeException("No Grid Infrastructure home detected. Can't generate opatch-auto steps on current system.");
      }

      // All three conditions must hold: stack down, no selected databases and no command-line
      // home. In that case the method prints guidance and returns normally, without generating
      // steps or throwing.
      if ((!crsIns.isStackRunning()) && (OPatchEnv.getSelectedDatabases() == null || OPatchEnv.getSelectedDatabases().size() == 0) && cmdOh.equals(""))
      {
        buff = new StringBuffer("\nGrid Infrastructure stack is down. Please specify the targets to be patched and retry. \n");
        buff.append("\tEx. -oh <GI_HOME>\n");
        buff.append("\t    -database db1,db2..dbn or -oh <RAC_HOME>\n");
        OLogger.println(buff.toString());
        return;
      }
      
      ArrayList<String> selectedHomeList = new ArrayList<String>();
      // Selected databases take precedence: when they are set, the command-line home is ignored
      // even if it was also supplied.
      if(OPatchEnv.isSetCmdDatabase())
      {
        selectedHomeList.addAll(OPatchEnv.getSelectedDatabases());
      }
      else if(!cmdOh.equals(""))
      {
        selectedHomeList.add(cmdOh);
      }
      // The inventory session is ended here and is not reopened anywhere in this method.
      InventorySessionManager.endInventorySession();
      OLogger.disableConsoleOutput();
      Properties sysProp = System.getProperties();
      CrsProductDriver crsDriver = new CrsProductDriver();
      // This changes the JVM-wide system properties, so ORACLE_HOME stays pointed at the grid home
      // after this method returns.
      sysProp.put("ORACLE_HOME", crsIns.getGridHome());
      // Graph choice: explicit targets build a graph for just those homes; a non-CRS install
      // builds one from the grid home with the extra true flag; a plain CRS install constructs the
      // whole graph.
      if (selectedHomeList.size() > 0)
      {
        si = crsDriver.buildConfigGraph(selectedHomeList);
      } 
      else if (crsIns.getCrsType() != Crs.CrsType.CRS)
      {
        selectedHomeList.add(crsIns.getGridHome());
        si = crsDriver.buildConfigGraph(selectedHomeList, true);              
      }
      else
      {
        si = crsDriver.constructConfigGraph();
      }
    }
    catch (Exception e)
    {
      ConfigCollectionException exc = new ConfigCollectionException(e);
      // Copying the stack trace makes the wrapper report the original failure site instead of this
      // line.
      exc.setStackTrace(e.getStackTrace());
      throw exc;
    }
    finally
    {
      // Runs on success, on failure and on the early return above, so console output is restored
      // in every case.
      OLogger.enableConsoleOutput();
    }

    try
    {
      OLogger.disableConsoleOutput();
      // The deployment is fixed as in-place, rolling upgrade, manual strategy in OPatch mode; only
      // op comes from the caller.
      OplanAccess access = new OplanAccess(si, DeploymentType.IN_PLACE, DeploymentSubType.ROLLING_UPGRADE, op, Strategy.MANUAL,
                                           ExecutionMode.OPATCH);
      PatchPackagesBag bag = bpObj.getPatchPackagesBag();
      access.setPatches(bag);
      OplanFacade opFacade = access.getOplanFacade();
      plan = opFacade.generateExecutionPlan();
    }
    catch (Exception e)
    {
      RuntimeException re = new RuntimeException("Failed to generate patching steps", e);
      throw re;
    }
    finally
    {
      OLogger.enableConsoleOutput();
    }

    try
    {
      GIPatchingHelper.generatePatchingStepsWithExecutionPlan(plan, crsIns, null, true, false);
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
        
  /**
   * Requires a non-null, non-empty patch location in OPatchEnv, otherwise it throws
   * PatchCollectionException. If the bundle cannot be loaded, only the message and stack trace are
   * kept; the original exception is not chained as the cause.
   */
  public static void generateapplysteps(GIPatchingSessionInfo sessionInfo) throws ConfigCollectionException, PatchCollectionException
  {
    String patchLocation = OPatchEnv.getPatchloc();
    if(patchLocation != null && !patchLocation.equals(""))
    {
      BundlePatchObject bpo = null;
      try
      {
        bpo = new BundlePatchObject(patchLocation);
      }
      catch(Exception e)
      {
        PatchCollectionException pce = new PatchCollectionException(e.getMessage());
        pce.setStackTrace(e.getStackTrace());
        throw pce;
      }
      generateOPatchAutoExecutionStep(sessionInfo.GRID_HOME, bpo, Operation.APPLY);
    }
    else
    {
      throw new PatchCollectionException("Please provide valid patch location to generate applying steps.");
    }
  }
  
  /**
   * Mirrors generateapplysteps, with the same validation and wrapping, but requests a ROLLBACK
   * plan.
   */
  public static void generaterollbacksteps(GIPatchingSessionInfo sessionInfo) throws ConfigCollectionException, PatchCollectionException
  {
    String patchLocation = OPatchEnv.getPatchloc();
    if(patchLocation != null && !patchLocation.equals(""))
    {
      BundlePatchObject bpo = null;
      try
      {
        bpo = new BundlePatchObject(patchLocation);
      }
      catch(Exception e)
      {
        PatchCollectionException pce = new PatchCollectionException(e.getMessage());
        pce.setStackTrace(e.getStackTrace());
        throw pce;
      }
      generateOPatchAutoExecutionStep(sessionInfo.GRID_HOME, bpo, Operation.ROLLBACK);
    }
    else
    {
      throw new PatchCollectionException("Please provide valid patch location to generate rollback steps.");
    }
  }
   
  /**
   * Any exception is swallowed and nothing is printed. The status array is indexed against the
   * user-supplied node list, so each status entry needs a matching node. For example, nodes
   * {"n1","n2"} with status {true,false} print "Clusterware stack status are:n1:UP;n2:DOWN".
   */
  public static void checkstackstatus(GIPatchingSessionInfo sessionInfo)
  {
    try {
	    String gridHome = sessionInfo.GRID_HOME;
      Crs crsIns = Crs.getInstance(gridHome);
      String version = crsIns.getCrsVersion();
      String[] nodes = OPatchEnv.getUserSuppliedRemoteNodes();
      boolean[] status = ClusterInfo.checkCSSStatus(nodes, gridHome, Version.getVersion(version));
      StringBuilder msg = new StringBuilder("Clusterware stack status are:");
      for(int i = 0; i < status.length; i++)
      {
	msg.append(nodes[i]).append(":");
	// The separator is left off after the last entry so the line does not end with a semicolon.
	msg.append(status[i]?"UP":"DOWN").append(i==status.length-1 ? "" : ";");
      }
      OLogger.println(msg.toString());
    }catch(Exception e) {}
  }
  
  /**
   * Reads the remote-node option positionally: element 0 is the base home and element 1 is the
   * node whose checkpoint is read, so at least two entries are required. For base "/b" and node
   * "NodeA" the path is /b/crsdata/nodea/crsconfig/ckptGridHA_nodea.xml.
   */
  public static void getpatchingmode(GIPatchingSessionInfo sessionInfo)
  {
    String gridHome = sessionInfo.GRID_HOME;
    GIPatchingHelper.loadCheckPointLibFile(gridHome);
    
    String patchingmode = "NONE";
    OicsICheckPoint checkPoint = null;
    String localNode = OPatchEnv.getUserSuppliedLocalNode();
    if(localNode == null || localNode.equals(""))
    {
        throw new RuntimeException("Option '-local_node' is mandatory. Please provide it and retry.");
    }
    String[] nodes = OPatchEnv.getUserSuppliedRemoteNodes();
    String basehome = nodes[0];
    String remoteNode = nodes[1];
    StringBuilder ckptBuff = new StringBuilder(basehome);
    ckptBuff.append(File.separator).append("crsdata").append(File.separator).append(remoteNode.toLowerCase());
    ckptBuff.append(File.separator).append("crsconfig").append(File.separator);
    ckptBuff.append("ckptGridHA_").append(remoteNode.toLowerCase()).append(".xml");
    // The file is read directly when the local node equals the target node. Otherwise a remote
    // session is used, and its parent directory is created locally first.
    if(localNode.equals(remoteNode)) {
      OicsICheckPointIndexSession indexSession = OicsCheckPointFactory.getIndexSession(basehome, "crsconfig");
      OicsICheckPointSession checkpointSession = indexSession.initCheckPointSession(ckptBuff.toString());
      checkPoint = checkpointSession.getCheckPoint("ROOTCRS_POSTPATCH");
    } else {
      File parentFile = new File(ckptBuff.toString()).getParentFile();
      if(!parentFile.exists()) {
        parentFile.mkdirs();
      }
      OicsIRemoteCheckPointIndexSession remoteIndexSession = OicsCheckPointFactory.getRemoteIndexSession(remoteNode,
          basehome + File.separator + remoteNode.toLowerCase(), "crsconfig");
      OicsRemoteCheckPointSession remoteSession = (OicsRemoteCheckPointSession)remoteIndexSession.getRemoteCheckPointSession(ckptBuff.toString());
      checkPoint = remoteSession.getCheckPoint("ROOTCRS_POSTPATCH");
    }
    // Mapping: no checkpoint or no NONROLLING property gives NONE, the value "1" gives NONROLLING,
    // and any other value gives ROLLING.
    if(checkPoint != null) {
      OicsICheckPointProperty prop = checkPoint.getCheckPointProperty("NONROLLING");
      if(prop != null) {
        String nonrollingValue = prop.getValue().toString();
        if(nonrollingValue.equals("1")) {
          patchingmode = "NONROLLING";
        } else {
          patchingmode = "ROLLING";
        }
      }
    }

    // remove the local copies fetched from the remote node
    if(!localNode.equals(remoteNode)) {
      // Both directories hold the remote copies under the base home, so they are removed only in
      // the remote case.
      OPatchSessionHelper.deleteRecurse(basehome + File.separator + remoteNode.toLowerCase());
      OPatchSessionHelper.deleteRecurse(basehome + File.separator + "crsdata" + File.separator + remoteNode.toLowerCase());
    } 
    // Printed as a single tagged line, for example "GIPATCHINGMODE:ROLLING".
    OLogger.println("GIPATCHINGMODE:" + patchingmode);
  }
  
  /**
   * The patch location is optional, but if one is given and cannot be loaded, that is fatal. When
   * a rollback patch id or a query file is set (extraLoc), each home gets a single listing call,
   * even if a bundle was loaded.
   */
  public static void lspatches(GIPatchingSessionInfo sessionInfo)
  {
    String patchId = OPatchEnv.getRollbackPatchid();
    String patchLoc = OPatchEnv.getPatchloc();
    String qfile = OPatchEnv.getLsp_queryfile();
    
    boolean extraLoc = ((patchId != null) && !patchId.equals("")) || ((qfile != null) && !qfile.equals(""));
    
    BundlePatchObject bpo = null;

    if(patchLoc != null && !patchLoc.equals(""))
    {
      try
      {
        bpo = new BundlePatchObject(patchLoc, false);
      }
      catch(Exception e)
      {
      throw new RuntimeException("The specified patch location \"" + patchLoc + "\" is not a valid System Patch location or it is modified manually. ");
      }
    }
    
    StringBuilder message = new StringBuilder("");
    // If the clusterware check fails, only the OPatchEnv Oracle home is listed, filed as a grid or
    // RAC home according to Crs.isGridHome.
    boolean passed = GISessionValidator.checkClusterware(sessionInfo, message);
    ArrayList<String> racHomes = new ArrayList<String>();
    ArrayList<String> crsHomes = new ArrayList<String>();
    if(!passed)
    {
      String oracleHomePath = OPatchEnv.getOracleHome();
      if(Crs.isGridHome(oracleHomePath))
      {
        crsHomes.add(oracleHomePath);
      }
      else
      {
        racHomes.add(oracleHomePath);
      }
    }
    else
    {
      try
      {
        sessionInfo.initializeConfiguration();
        for (OracleHome oh : sessionInfo.getSessionRacHomes())
        {
          racHomes.add(oh.getPath());
        }
        for (OracleHome oh : sessionInfo.getSessionCrsHomes())
        {
          crsHomes.add(oh.getPath());
        }
      }
      catch(Exception e)
      {
        // Only the stack trace of the cause is kept; its message is dropped from the thrown
        // exception.
        StringBuffer buff=new StringBuffer("Failed to collect system configuration.");    
        RuntimeException re = new RuntimeException(buff.toString());
        re.setStackTrace(e.getStackTrace());
        throw re;
      }
    }
    
    boolean verifyFailure = false;
    boolean notFoundFailure = false;
    
    // The inventory session is released before any listing call runs against the homes.
    InventorySessionManager.releaseInventorySession(OPatchEnv.getCallerName(), OPatchEnv.getCallerVersion());
    
    // Failures are recorded per call and printed, and the loop keeps going through every home;
    // IllegalAccessException is ignored without output.
    for(String homePath : racHomes)
    {
      if(bpo != null && !extraLoc)
      {
        List<File> racPos = bpo.getRACPatchList();
        for (File racPL : racPos)
        {
          try
          {

            // Patch location and format -1 are set on OPatchACL before each listing. A home with
            // three RAC sub-patches is therefore listed three times, once against each sub-patch
            // directory.
            OPatchACL.setPatchLocation(new GIPatchingUtil(), racPL.getAbsolutePath());
            OPatchACL.setPatchFormat(new GIPatchingUtil(), -1);
            OPatchACL.processLspatches(new GIPatchingUtil(), OPatchSession.LSPATCHES, homePath);
          }
          catch (VerifyFailedException e)
          {
            verifyFailure = true;
            OLogger.printlnOnError(e.getMessage());
          }
          catch (NotFoundException e)
          {
            notFoundFailure = true;
            OLogger.printlnOnError(e.getMessage());
          }
          catch (IllegalAccessException e)
          {
          }
        }
      }
      else
      {
        try
        {
          OPatchACL.processLspatches(new GIPatchingUtil(), OPatchSession.LSPATCHES, homePath);
        }
        catch(VerifyFailedException e)
        {
          verifyFailure = true;
          OLogger.printlnOnError(e.getMessage());
        }
        catch(NotFoundException e)
        {
          notFoundFailure = true;
          OLogger.printlnOnError(e.getMessage());
        }
        catch (IllegalAccessException e)
        {
        }
      }
    }
    // Same handling as the RAC loop, but driven by the bundle's CRS sub-patch list.
    for(String homePath : crsHomes)
    {
      if(bpo != null && !extraLoc)
      {
        List<File> crsPos = bpo.getCRSPatchList();
        for (File crsPL : crsPos)
        {
          try
          {

            OPatchACL.setPatchLocation(new GIPatchingUtil(), crsPL.getAbsolutePath());
            OPatchACL.setPatchFormat(new GIPatchingUtil(), -1);
            OPatchACL.processLspatches(new GIPatchingUtil(), OPatchSession.LSPATCHES, homePath);
          }
          catch (VerifyFailedException e)
          {
            verifyFailure = true;
            OLogger.printlnOnError(e.getMessage());
          }
          catch (NotFoundException e)
          {
            notFoundFailure = true;
            OLogger.printlnOnError(e.getMessage());
          }
          catch (IllegalAccessException e)
          {
          }
        }
      }
      else
      {
        try
        {
          OPatchACL.processLspatches(new GIPatchingUtil(), OPatchSession.LSPATCHES, homePath);
        }
        catch(VerifyFailedException e)
        {
          verifyFailure = true;
          OLogger.printlnOnError(e.getMessage());
        }
        catch(NotFoundException e)
        {
          notFoundFailure = true;
          OLogger.printlnOnError(e.getMessage());
        }
        catch (IllegalAccessException e)
        {
        }
      }
    }
    // Raised only after all homes are processed. A not-found failure takes precedence over a
    // verification failure when both occurred.
    if (notFoundFailure)
    {
      throw new NotFoundException("NotFoundException happens in lspatches session");
    }
    else if (verifyFailure)
    {
      throw new VerifyFailedException("Verification failed for lspatches session.");
    }

  }
  
  /**
   * Always throws and names the grid home in the message.
   */
  public static void defaultOption(GIPatchingSessionInfo sessionInfo)
  {
    StringBuffer buff=new StringBuffer("Unknown option on Oracle Home \"");
    buff.append(sessionInfo.GRID_HOME);
    buff.append("\"");    
    throw new RuntimeException(buff.toString());
  }

  /**
   * Matches names case-insensitively against getMethods, which returns only public methods,
   * including those inherited from Object. So "TOSTRING" returns true, while the private step
   * generator is never found. Any reflection exception yields false.
   */
  public static boolean checkMethod(String methodName)
  {
    boolean foundFlag = false;
    try
    {
      Class chkClass = Class.forName(GIPatchingUtil.class.getName());
      Method[] methods = chkClass.getMethods();
      for (int i = 0; i < methods.length; i++)
      {
          if(methods[i].getName().equalsIgnoreCase(methodName))
          {
            foundFlag = true;
          }
      }
      return foundFlag;
    }
    catch(Exception e)
    {
      return false;
    }
  }  
}
