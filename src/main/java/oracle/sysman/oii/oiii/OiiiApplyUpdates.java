package oracle.sysman.oii.oiii;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import oracle.sysman.oii.oiic.OiicISession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * This class provides APIs to assist in applying one-off and CPU patches to already installed Oracle product installed.
 * Note: This class is limited to applying patches from CLI only.
 *
 */
public class OiiiApplyUpdates {

  public static String fs      = File.separator;
  public static String PATCH_BASE_FILE  = "pbfile.txt";// name of pb file
  private OiicPullSession m_Session = null;
    private static final String OPATCH_DIR = "OPatch";

  /**
   * Constructor
   */
  public OiiiApplyUpdates() {

  }

  /**
   * Constructor
   * @param session - session used to look up session variables
   */
  public OiiiApplyUpdates(OiicISession session) {
    m_Session = (OiicPullSession)session;
  }

  /**
   * This method is used to store in HashMap locations of one-off/CPU patches to be applied.
   * @param Loc - parent location of one-off/CPU patches
   * @param bid_location - HashMap of one-off/CPU patch information
   */
  public void storeLocationInHashMap(String Loc,
                                     HashMap bid_location) {
    File dir = null;
    // Check for valid locations
    if (Loc != null) {
      dir = new File(Loc);
      //Do not consider hidden directories
      if ((dir.isDirectory()) && (!dir.getName ().startsWith (".ade_path"))) {
        // Each child directory of Loc is named after a patch bug number, and its subdirectories
        // are the patch locations.
        String[] _fileList = dir.list();
        String name = null;
        // Iterate through the files and directories
        for (int i = 0; i < _fileList.length; i++) {
          name = _fileList[i];
          String filePath = dir.getAbsolutePath() + fs + name;
          File f = new File(filePath);
          if (f.isDirectory() && (!f.getName ().startsWith (".ade_path"))) {

            // This class is only used here once.
            // This class returns false for hidden directories.
            FilenameFilter filter = new FilenameFilter() {
              public boolean accept(File dir, String name) {
                return (!name.startsWith(".ade_path"));
              }
            };
            // Get all files and directories
            String[] fullPath = f.list(filter);
            int numberOfFilesAndDirs = 0; //do not consider hidden directories
            if (fullPath != null) {
              numberOfFilesAndDirs = fullPath.length;
            }

            ArrayList locationList = new ArrayList();
            for (int k = 0; k < numberOfFilesAndDirs; k++) {
              String val =
                f.getAbsolutePath() + fs + fullPath[k];
              // Only subdirectories are collected. Plain files in a bug directory are ignored.
              if (new File(val).isDirectory()) {
                locationList.add(val);
              }
            }
            // Add to hash map
            if (bid_location.containsKey(name)) {
              bid_location.put(name, locationList);
            }
          }
        }
      }
    }
  }

  public static String getLatestUpdatesLoc(String dest, String type) {
	  if (!OiixNextGenUtil.isNextGen()) {
	    String destDir = "";
	    String LATEST_UPDATES = "LatestUpdates";
	    String concatPath = OiixPathOps.concatPath(LATEST_UPDATES, type);
	    // An empty dest means the user's home directory. A null dest is passed to concatPath
	    // unchanged.
	    if ((dest != null) && (dest.equals(""))) {
	      destDir =
	          OiixPathOps.concatPath(System.getProperty("user.home"), concatPath);
	    } else {
	      destDir = OiixPathOps.concatPath(dest, concatPath);
	    }
	    return destDir;
	  } else {
		  // NextGen installs use dest as given, without the LatestUpdates/<type> suffix.
		  return dest;
	  }
  }

  public Object getSessionValue(String varName) {
    if(m_Session != null)
    return m_Session.getSessionVarValue(varName);

    else
      return null;
  }
  /**
   * This method is used to apply specified patches version to current installed Oracle Home.
   * @param ohome   - Oracle Home to be patched up
   * @param bid     - patch bug info
   * @return success
   */
  public boolean applyOneOffs(String ohome,
                              ArrayList bid) {
    return applyOneOffs("", "", ohome, bid);
  }

  /**
   * This method is used to apply specified patches version to current installed Oracle Home.
   * @param ohome   - Oracle Home to be patched up
   * @param bid     - patch bug info
   * @param _args   - Additional args to opatch
   * @return success
   */
  public boolean applyOneOffs(String ohome,
                              ArrayList bid, String[] _args) {
    return applyOneOffs("", "", ohome, bid, _args);
  }

  /**
   * This method is used to apply specified patches version to current installed Oracle Home.
   * @param CPULoc      - contains all loaded CPUs.
   * @param OneOffLoc   - contains all loaded one-offs.
   * @param ohome   - Oracle Home to be patched up
   * @param bid     - patch bug info
   * @return success
   */
  public boolean applyOneOffs(String CPULoc,
                              String OneOffLoc,
                              String ohome,
                              ArrayList bid) {
    return applyOneOffs(CPULoc, OneOffLoc, ohome, bid, null);
  }

  /**
   * This method is used to apply specified patches version to current installed Oracle Home.
   * @param CPULoc      - contains all loaded CPUs.
   * @param OneOffLoc   - contains all loaded one-offs.
   * @param ohome   - Oracle Home to be patched up
   * @param bid     - patch bug info
   * @param _args   - Additional args to opatch
   * @return success
   */
  public boolean applyOneOffs(String CPULoc,
                              String OneOffLoc,
                              String ohome,
                              ArrayList bid,
                              String[] _args) {
      // By default OPatch is expected in the "OPatch" directory directly under the Oracle home.
      String defOPatchLoc = ohome +  fs + "OPatch";
      return applyOneOffs(CPULoc, OneOffLoc, ohome, bid, _args, defOPatchLoc);
  }
  /**
   * This method is used to apply specified patches version to current installed Oracle Home.
   * @param CPULoc      - contains all loaded CPUs.
   * @param OneOffLoc   - contains all loaded one-offs.
   * @param ohome   - Oracle Home to be patched up
   * @param bid     - patch bug info
   * @param _args   - Additional args to opatch
   * @param OPatchLoc - directory containing the opatch executable
   * @return success
   */
  public boolean applyOneOffs(String CPULoc,
                              String OneOffLoc,
                              String ohome,
                              ArrayList bid,
                              String[] _args,
                              String OPatchLoc) {
    OiiolTextLogger.setEnabled(true);
    HashMap bid_location = new HashMap();

    if (bid == null)
      return false;

    // Get data from default location
    CPULoc = getLatestUpdatesLoc(CPULoc, "CPUs");
    OneOffLoc = getLatestUpdatesLoc(OneOffLoc, "OneOffs");

    // The keys are built from a copy of the list, so the caller's list is never modified.
    ArrayList bids = (ArrayList)bid.clone();
    // Get all keys for one-offs/CPUs
    for (int i = 0; i < bids.size(); i++) {
      OiiiPatchMetadata pm = (OiiiPatchMetadata)bids.get(i);
      // Keys are the decimal bug numbers, for example 1234567 becomes "1234567", to match the
      // directory names under the CPU and one-off areas.
      Integer intObj = new Integer(pm.getPatchBugNumber());
      bid_location.put(intObj.toString(),
                       null);
    }

    // Store all one-offs and CPUs locations
    storeLocationInHashMap(CPULoc,
                           bid_location);
    storeLocationInHashMap(OneOffLoc,
                           bid_location);

    // OPatch stuff
    // The pointer is read again, so a setting made after the loader was first used is honoured.
    OiipgPropertyLoader.setUnixPtrFileLocFromSysProps();
    String ptrLoc = OiipgPropertyLoader.getUnixPtrFileLoc();
    String OPatchApply = "apply -invPtrLoc " + ptrLoc;
    String OPatchExe = "opatch";

    String nodearg = "-local";
    int curPlatId = OiixPlatform.getCurrentPlatform();
    int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);
    // Platform group -3 is treated as Windows and uses opatch.bat with "util napply" and no
    // -invPtrLoc. Group -1 uses napply with the pointer file. Every other group uses "apply".
    switch (curPlatGroup)
    {
        case OiixPlatform.MS_PLATS: // Windows
            OPatchExe = "opatch.bat";
            OPatchApply = "util napply ";
            break;
        case OiixPlatform.UNIX:
            OPatchExe = "opatch";
            OPatchApply = "util napply -invPtrLoc " + ptrLoc;
            break;
        default:
            break;
    }

    Set s = bid_location.keySet();
    Iterator i = s.iterator();
    String key; // bug number
    String patchBaseFile = " ";
    BufferedWriter out = null;

    try {
      // The pb file lists one patch directory per line for OPatch's -phBaseFile option. Bugs with
      // no location found add nothing to it.
      String scratchLoc = System.getProperty("oracle.installer.scratchPath"); //$NON-NLS-1$
      if (!new File(scratchLoc).exists())
        new File(scratchLoc).mkdirs();
      patchBaseFile = scratchLoc + fs +PATCH_BASE_FILE;
      out = new BufferedWriter(new FileWriter(patchBaseFile));
      ArrayList oneoffs_dir = null;

      // Iterate through all one-offs/CPUs and add in pb file.
      while (i.hasNext()) {
        key = (String)i.next();
        oneoffs_dir = (ArrayList)bid_location.get(key);
        if (oneoffs_dir != null) {
          for (int k = 0; k < oneoffs_dir.size(); k++) {
            out.write(oneoffs_dir.get(k).toString() + "\n");
          }
        }
      }
      out.close();
    } catch (IOException e) {
      // If writing fails, OPatch is still run with whatever was written, and the stream may stay
      // open.
      OiiolTextLogger.appendText(e.getMessage());
    }

    String[] remote_nodes = (String[])getSessionValue("REMOTE_NODES");
    // If remote nodes are set in the session, all nodes are patched, otherwise only the local one.
    if (remote_nodes != null && remote_nodes.length > 0) {
      nodearg = "-all_nodes";
 
    } else {
      nodearg = "-local";

    }
    String q = (OiixPlatform.MS_PLATS == curPlatGroup) ? "\"" : "";
    String cmd =
    		q + OPatchLoc + fs +
        OPatchExe + q + "  " + //opatch executable
        OPatchApply + " " + //apply
        "-silent" + " " +
        nodearg + " " + //-all_nodes
        "-oh " + q + ohome + q + " " +
        "-phBaseFile" + " " + q + patchBaseFile + q +
        " -force"; // -force
    int idx = 0;
    // Extra arguments are appended unquoted, so arguments containing spaces get split by
    // Runtime.exec.
    while ((_args != null) && (idx < _args.length)){
        cmd += " " +  _args[idx++];
    }
    Runtime rt = Runtime.getRuntime();
    String opatchcall = null;
    int exitVal = -1;

    try {
        if (OiixPlatform.MS_PLATS == curPlatGroup)
        {
            String scratchLoc = System.getProperty("oracle.installer.scratchPath"); //$NON-NLS-1$
            opatchcall =  scratchLoc + fs +"opatchcall.bat";
            // On Windows the command runs through a generated batch file, and "exit %ERRORLEVEL%"
            // passes OPatch's status back as the process exit code.
            cmd = "call " + cmd;
            cmd += "\r\nexit %ERRORLEVEL%";
            BufferedWriter outStream = new BufferedWriter(new FileWriter(opatchcall));
            outStream.write(cmd);
            outStream.close();
            cmd = opatchcall;
        }
        Process proc = (OiixPlatform.MS_PLATS == curPlatGroup) ? rt.exec(new String[] {cmd}) : rt.exec(cmd);
        // Both streams are drained on separate threads so that OPatch cannot block on a full pipe
        // before waitFor returns.
        StreamGobbler errorGobbler = new StreamGobbler(proc.getErrorStream());
        StreamGobbler outputGobbler = new StreamGobbler(proc.getInputStream());

        errorGobbler.start();
        outputGobbler.start();

        // exitVal stays -1 if starting or waiting fails, so the method returns false in that case.
        exitVal = proc.waitFor();
    } catch (InterruptedException t) {
      OiiolTextLogger.appendText(t.getMessage(),
                                 OiiolTextLogger.LOG_TRACE);
    } catch (IOException t) {
      OiiolTextLogger.appendText(t.getMessage(),
                                 OiiolTextLogger.LOG_TRACE);
    }
    // The temporary batch file is deleted whether or not OPatch succeeded.
    if (OiixPlatform.MS_PLATS == curPlatGroup)
    {
        File opatchFile = new File(opatchcall);
        opatchFile.delete();
    }
    if (exitVal == 0)
      return true;
    else
      return false;
  }

  /* Replaces the OPatch directory of the Oracle home with the downloaded one.
   */
   
   public static  boolean updateOPatch(String ohome, String downloadLoc,int OPatchBugID ){
       try{
		String oPatchDownloadLoc = 
			getLatestUpdatesLoc(downloadLoc, "Shiphome");
	    // The source is <LatestUpdates/Shiphome>/<bug id>/OPatch. For example, bug 1234567 gives
	    // .../Shiphome/1234567/OPatch.
	    oPatchDownloadLoc = 
			OiixPathOps.concatPath(oPatchDownloadLoc + File.separator +
								   OPatchBugID,OPATCH_DIR );
	    
        String dest = OiixPathOps.concatPath(ohome,OPATCH_DIR );
        boolean backup = false; // Do not make backup of opatch
        boolean changePermissions = false;
           // The copy goes over the home's OPatch directory with no backup and without changing
           // permissions.
           OiixFileOps.copyDirWithPermissions(new File(oPatchDownloadLoc),new File(dest),
           	backup,changePermissions);
        // Any exception is logged and reported as false, never thrown.
        return true;
       }catch(IOException e){
                 OiiolTextLogger.appendException (e);
                 return false;
               }catch(Exception e0){
                   OiiolTextLogger.appendException (e0);
                   return false;
               }
   }
  /**
   * Simple class to get standard err,out messages. Please note
   * that we can't be blocked to read something in the InputStream
   * and also give output via OutputStream to the process
   */
  private class StreamGobbler extends Thread {
    InputStream is;

    StreamGobbler(InputStream is) {
      this.is = is;
    }

    public void run() {
      try {
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader br = new BufferedReader(isr);
        String line = null;
        // The loop reads until end of stream, that is, until the process closes this pipe.
        while ( (line = br.readLine()) != null) {
          OiiolTextLogger.appendText(line);
        }
      } catch (IOException ioe) {
        OiiolTextLogger.appendText(ioe.getMessage(),OiiolTextLogger.LOG_TRACE);        
      }
    }
  }

}
