/*
 * Reports how much free space the volume holding a given directory has. getAvailableDiskSpace
 * picks a platform-specific method from the installer's platform group. On Unix it walks up to the
 * nearest existing ancestor and asks java.io.File for usable space. On Windows it reduces the path
 * to a drive root and asks for free space. Both divide by 1024 or 1048576 depending on the
 * megabyte flag. getDiskFreeSpace is a separate path that runs df -k and then quota in background
 * threads with a three-second wait, picks numbers by their position in the output, and prefers the
 * quota result; it shares the static QUOTA_STATUS and AVAILABLE_SPACE fields and the FileSystem
 * field with getUserQuota.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Instances carry state between calls: the logger, the last computed space, and the MountedOn and
 * FileSystem values that getDiskFreeSpace writes and getUserQuota reads.
 */
public class CheckFreeSpaceForHome {
    
    // Logger name and resource bundle
    private Logger logger = null;    
    private String logResourceBundleName = 
                                   "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
    
    /**
     * Holds the result of the last platform method and is what getAvailableDiskSpace returns; it
     * keeps its previous value (0 on a new instance) when no platform branch runs or an exception
     * occurs before the assignment.
     */
    private long availableDiskSpace= 0;
    
    /**
     * This method is used to fetch the value of free space of the directory.
     *
     * @param oracleHome The directory whose volume is checked
     * @param diskSpaceInMB Whether the free space is returned in megabytes instead of kilobytes
     *
    **/
    public long getAvailableDiskSpace(String oracleHome, boolean diskSpaceInMB) {
        //Get the resource bundle for the error messages
        MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",getClass().getClassLoader());
        try{
            //Get the logger
            logger = Logger.getLogger("oracle.as.install.engine.modules.validation",
                                      "oracle.as.install.engine.modules.handler.resources.HandlerModuleResources");
            // logging Entering executeHandler
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                        "LOG-ENTER-METHOD",getClass().getClassLoader()),new String[]{ "executeHandler" }));
    
            // Log fetching the values
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                        "LOG-FETCH-VALUE"),new String[]{ "driveName" }));
            // Fetch drive Information
            boolean returnInMegaBytes = false;
            String driveName=null;
            String returnInMB="false";
            
            // A null home leaves driveName null; the platform methods then fail inside their own
            // try blocks and return 0.
            if(oracleHome != null) {
                driveName = oracleHome;
                logger.log(ODLLevel.TRACE, "Drive is : "+driveName);
            } else
                logger.info("Drive Name not passed");
            // This check only logs the exit message and does not return, so a blank name still
            // reaches the platform method, which yields 0 for it.
            if(driveName== null || driveName.trim().length()==0){
                // Log Exiting executeHandler
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                            "LOG-EXIT-METHOD"),new String[]{ "executeHandler" }));
        }
            //Fetch the returnInMegaBytes Value
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                        "LOG-FETCH-VALUE"),new String[]{ "returnInMegaBytes" }));
            
            returnInMegaBytes = diskSpaceInMB;
            
            logger.log(ODLLevel.TRACE, "returnInMegaBytes is : "+returnInMB);
            
            int  curPlatId    = OiixPlatform.getCurrentPlatform();
            int curPlatGroup  = OiixPlatform.getPlatGroup(curPlatId);
            
            // Platform groups other than UNIX and MS_PLATS match no case, so availableDiskSpace
            // keeps its earlier value.
            switch(curPlatGroup) {
                case OiixPlatform.UNIX:
                                            
                    logger.info("Current platform group is Unix");            
                    availableDiskSpace = getUnixVolumeFreeSpace(driveName,returnInMegaBytes);
                    break;
            
                case OiixPlatform.MS_PLATS:
                    
                    logger.info("Current platform group is Windows");
                    availableDiskSpace = getW32VolumeFreeSpace(driveName,returnInMegaBytes);
                    break;
            }
            
            
            // Log Exiting executeHandler
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                        "LOG-EXIT-METHOD"),new String[]{ "executeHandler" }));
        
    }catch(Exception e){
            // The logger is null here only if Logger.getLogger itself failed; the fallback writes
            // to the console only, with parent handlers off so the record is not printed twice.
            if(logger!= null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else { 
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }
            // Log Exiting executeHandler
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                        "LOG-EXIT-METHOD"),new String[]{ "executeHandler" }));
            
            
        }
        return availableDiskSpace;
    }
    
    /**
     * This method is used to fetch the value of free space of the directory.
     *
     * @param driveName The directory whose volume is checked
     * @param returnInMegaBytes Whether the free space is returned in megabytes instead of kilobytes
     *
    **/
    public long getUnixVolumeFreeSpace(String driveName, boolean returnInMegaBytes){
        long totalSpace = 0;
        long freeSpace = 0;
        // The divisor is a double so that the long byte count becomes a fraction that Math.round
        // can round, e.g. 1,610,612,736 bytes / 1048576 = 1536 MB.
        double unit=1024;
        if(returnInMegaBytes)
            unit=1048576;
        String specifiedDriveName = driveName;   

        try {
          // Drops one trailing slash but keeps the root, so "/u01/app/" becomes "/u01/app" and "/"
          // stays "/".
          if(!driveName.equals("/") && driveName.endsWith("/"))
            driveName=driveName.substring(0, driveName.length() - 1);
            String vName = new String(driveName);
            // Checking if directory exists or not.
            // If not, then check for parent dir's existence.
            File candidate = new File(vName);
            boolean isExistingDir = false; // Boolean indicating if directory exists
            // Walks up the ancestors until one exists, e.g. "/u01/app/new/home" falls back to
            // "/u01/app" if only that exists; if the top-most ancestor is missing, getParent()
            // returns null, new File(null) throws, and the catch below leaves the result at 0.
            while(candidate != null && !isExistingDir) {
                if(candidate.exists()) {
                    vName = candidate.getAbsolutePath();
                    isExistingDir = true;
                } else {
                    candidate = new File(candidate.getParent());
                }
            }
            if(candidate != null)
                vName = candidate.getAbsolutePath();
            else
                vName = driveName;
            logger.info("vName:"+vName);
            // Retrieve volume name and quota status
            OiipgFileSystem pgFS = new OiipgFileSystem();
            // Stores the volume name in the shared MountedOn field, which getDiskFreeSpace also
            // writes.
            MountedOn = pgFS.getVolumeName(vName);
            freeSpace = 0 ;
            // Setting freeSpace to 0 and the status to FAILURE makes the next condition true, so
            // the java.io.File value is the one used.
            QUOTA_STATUS = FAILURE; // Normal FS object status, not yet evaluated
            
            if(freeSpace == 0 && QUOTA_STATUS != SUCCESS) {
                logger.info("Calculating free space using Java methods");
                // getUsableSpace gives the bytes this JVM can write on that partition, or 0 when
                // the path names nothing.
                freeSpace = new File(vName).getUsableSpace();
            }           
            logger.info("final free Space:"+freeSpace);
            freeSpace = Math.round(freeSpace/unit);
            logger.info("Calculating totalSpace");
            // The total is computed and logged only; the method returns just the free value.
            totalSpace = new File(vName).getTotalSpace();
            totalSpace = totalSpace * 1024L;
            totalSpace = Math.round(totalSpace/unit);
            logger.info("final total Space:"+totalSpace);
        }catch(Exception e) {
            logger.log(ODLLevel.SEVERE, "Exception", e);
        }
        // Log the {0} value of {1} obtained
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                    "LOG-OUTPUT-OBTAINED"),new String[] {"freeSpace", (""+freeSpace)}));
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                    "LOG-OUTPUT-OBTAINED"),new String[]{ "totalSpace", (""+totalSpace)}));
        return freeSpace;
    }
    
    /**
     * This function is used to retrieve free space from any volume in the file system 
     * in Windows platform and return it depending upon the user specified condition
     * @return The free space in the volumne in the file system
     */
    public long getW32VolumeFreeSpace(String driveName,boolean returnInMegaBytes) {
        
        
        long totalSpace = 0;
        long freeSpace = 0;
        try {
            
            driveName=driveName.trim();
            // Keeps only the first two characters, so "C:\Oracle\Home" becomes "C:" and the next
            // steps turn it into "C:\"; a single letter such as "D" becomes "D:\".
            if(driveName.length()>=2)
                driveName=driveName.substring(0,2);
            
            if(!driveName.endsWith(":\\")) {
                if(driveName.endsWith(":"))
                    driveName=driveName+"\\";
                else
                    driveName=driveName+":\\";
            }
            double unit=1024;
            if(returnInMegaBytes)
                unit=1048576;
            
            // getFreeSpace counts all unallocated bytes on the drive, not only those this JVM may
            // use, unlike the Unix branch.
            freeSpace=new File(driveName).getFreeSpace();            
            
            freeSpace=Math.round(freeSpace/unit);
            
            totalSpace=new File(driveName).getTotalSpace();
            
            totalSpace=Math.round(totalSpace/unit);
            
            
            
        }catch(Exception e){
            logger.log(ODLLevel.SEVERE, "Exception", e);
        }
        // Log the {0} value of {1} obtained
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                    "LOG-OUTPUT-OBTAINED"),new String[] {"freeSpace", (""+freeSpace)}));
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                    "LOG-OUTPUT-OBTAINED"),new String[]{ "totalSpace", (""+totalSpace)}));
        return freeSpace;
        
        
        
    }
    /**
     * Returns the free bytes left under the user's quota for the file system recorded in
     * FileSystem, so getDiskFreeSpace must have parsed df first; QUOTA_STATUS is SUCCESS only when
     * a quota figure was read.
     */
    public long getUserQuota() {
        if(logger == null)
            logger = Logger.getLogger("oracle.as.install.engine.modules.validation");
        logger.info("Entering getUserQuota");
        long freeSpace = 0, 
             blocksUsed = 0,
             temp = 0;

        int count = 0;

        // Run quota command
        String commandName = "quota";
        boolean isFileSystemFound = false;
        
        try {
            
            // Resets the shared static status so that a success from an earlier call cannot carry
            // over.
            QUOTA_STATUS = FAILURE;
            RunCommand runCommand = new RunCommand(commandName);
            Thread runQuota = new Thread(runCommand);
            runQuota.start();
            
            try {
                // Waits at most 3000 ms; if the command has not finished, the runner thread is
                // interrupted and 0 is returned with the status FAILURE.
                runQuota.join(3000);
                if(!runCommand.isProcessExcecuted()) {
                    runQuota.interrupt();
                    QUOTA_STATUS = FAILURE;
                    return freeSpace;
                }
            } 
            catch(Exception e) {
            }
            
            // This is the command's standard output, read only after the process has exited.
            InputStream stdin = runCommand.getInputStream();
            InputStreamReader isr = new InputStreamReader(stdin);
            BufferedReader br = new BufferedReader(isr);
            
            // Fetch values from quota output
            String line=null;
            while ( (line = br.readLine()) != null) {    
                if(line !=null) {
                    
                    // Splitting on a single whitespace character makes runs of spaces yield empty
                    // tokens, which the length checks below skip.
                    String[] strArray = line.split("\\s");
                    String s = null;
                    
                    for (int i=0; i < strArray.length; i++){
                        
                        s = strArray[i].trim();
                        if(s!=null && s.trim().length()>0)
                            logger.info("s:"+s);
                        
                        // count and isFileSystemFound live outside both loops, so when quota
                        // prints the file system name on one line and the numbers on the next,
                        // counting carries on across the line break.
                        if(s!=null && s.trim().length()>0 && s.equals(FileSystem)) {
                            logger.info("File System:"+s);
                            isFileSystemFound = true;
                        }
                        
                        if(s!=null && s.trim().length()>0 && isFileSystemFound) {
                        
                        // The file system token itself moves count from 0 to 1, so the first
                        // number after it reaches BLOCKS_USED (2) and the second reaches QUOTA
                        // (3).
                        if(count == 0 && s.equals(FileSystem)) {
                            count++;
                            continue;
                        }
                        try {
                            // Strips marks such as the "*" quota prints for an exceeded limit,
                            // e.g. "1024*" becomes "1024"; a word such as "none" becomes empty,
                            // fails to parse, and leaves count unchanged.
                            s = numbersOnly(s);
                            temp = Long.parseLong(s);
                            count = count + 1;
                            logger.info(temp + "  " + count);
                            
                            // Blocks used token observed
                            if(count == BLOCKS_USED) {
                                // Block counts are taken as kilobytes, e.g. 20480 blocks become
                                // 20,971,520 bytes.
                                blocksUsed = temp;
                                blocksUsed = blocksUsed * 1024;
                            }
                            // Quota token observed
                            if(count == QUOTA){
                                // A quota of 0 returns 0 with the status still FAILURE, so
                                // getDiskFreeSpace falls back to the df value.
                                if(temp == 0)
                                    return 0;
                                freeSpace = temp;
                                freeSpace = freeSpace * 1024;
                                // For "/dev/sda1 20480 51200 …" this gives 51200*1024 − 20480*1024
                                // = 31,457,280 bytes; the value goes negative when usage exceeds
                                // the quota.
                                freeSpace = freeSpace - blocksUsed;
                                QUOTA_STATUS = SUCCESS;
                                logger.info("quota was successful");
                                return freeSpace;
                            }
                        } 
                        catch(Exception e){
                            // A non-numeric token after the used-blocks figure discards it, so the
                            // quota figure is then taken without subtraction.
                            blocksUsed = 0;
                        }
                        }
                    }
                }
            }   
        }
        catch(IOException e) {
            logger.log(ODLLevel.SEVERE, "Exception", e);
        }
        catch(Exception e){
            logger.log(ODLLevel.SEVERE, "Exception", e);
        }
        return freeSpace;
    } 
    
  /**
   * Sets which numeric token of df -k output holds the available space: 2 on AIX and HP-UX,
   * otherwise the default 3; AVAILABLE_SPACE is static, so the override holds for the whole JVM.
   */
  public void setAvialbleSpaceIndex() {
     // Clearing this flag makes getDiskFreeSpace return the df value whenever the quota lookup
     // fails.
     useOUImethodsDirectly = false;
     String os = System.getProperty("os.name");

    if(os.equalsIgnoreCase("AIX") || os.indexOf("AIX") != -1) {

        AVAILABLE_SPACE = 2;
    }

    String osName = os.toUpperCase();

    if(osName.indexOf("HP-UX") != -1 || osName.indexOf("HP_UX") != -1)
        AVAILABLE_SPACE = 2;
  }
    
    /**
     * This function is used to retrieve free space from any volume in the file system.
     * @return The free space in the volumne in the file system
     */
    public long getDiskFreeSpace(String driveName) {
        if(logger == null)
            logger = Logger.getLogger("oracle.as.install.engine.modules.validation");
        // Must run before parsing so that AVAILABLE_SPACE matches the operating system.
        setAvialbleSpaceIndex();
        long freeSpace = 0, 
             temp = 0;

        int count = 0;

        // Fetch the free space
        Vector<String> diskSpaceEntries = new Vector<String>(5);
        int indexOfAvailableMemory = 0;
        
        File file = new File(driveName);
        
        // Walk up to the nearest existing ancestor directory
        while(file != null && !file.exists()) {
           file = file.getParentFile();
        }
        
        if(file == null)
           return 0;

        // Runtime.exec(String) splits on whitespace, so a path containing spaces reaches df as
        // several arguments.
        String commandName = "df -k " + file.getAbsolutePath();
       
        
        try{
            RunCommand runCommand = new RunCommand(commandName);
            Thread runQuota = new Thread(runCommand);
            runQuota.start();

            try {
                runQuota.join(3000);
                if(!runCommand.isProcessExcecuted()) {
                    runQuota.interrupt();
                    return freeSpace;
                }
            }
            catch(Exception e) {
            }

            InputStream stdin = runCommand.getInputStream();
            InputStreamReader isr = new InputStreamReader(stdin);
            BufferedReader br = new BufferedReader(isr);

            // Fetch values from the df command output
            String line=null;
            while ( (line = br.readLine()) != null) {    
                
                if(line !=null) {
                    
                    String[] strArray = line.split("\\s");
                    String s = null;
                    
                    for (int i=0; i < strArray.length; i++) {
                                            
                        s = strArray[i].trim();
                        
                        if(s!=null && s.trim().length()>0) {
                            // Every non-empty token, header words included, is kept in order,
                            // while count advances only on tokens that parse as longs.
                            diskSpaceEntries.add(s);
                            try {
                                temp = Long.parseLong(s);
                                count = count + 1;
                                
                                // On Linux, for "/dev/sda1 102400 40960 61440 40% /" the third
                                // number 61440 gives freeSpace 62,914,560 bytes; "40%" fails to
                                // parse and is not counted.
                                if(count == AVAILABLE_SPACE) {
                                    freeSpace = temp;
                                    freeSpace = freeSpace * 1024;
                                    indexOfAvailableMemory = diskSpaceEntries.size() - 1;
                                   }
                            } catch(Exception e){
                            }
                        }
                    }
                }
              } 
              
              // With the seven header tokens before that line, 61440 sits at index 10, so
              // FileSystem is entry 10 − 3 = "/dev/sda1" and MountedOn is the last token "/".
              MountedOn = diskSpaceEntries.get(diskSpaceEntries.size()-1);    
              // If no number reached AVAILABLE_SPACE, the index is negative, get throws, and the
              // catch below logs it with FileSystem left unchanged.
              FileSystem = diskSpaceEntries.get(indexOfAvailableMemory - AVAILABLE_SPACE);
              logger.info("MountedOn: " + MountedOn);
              logger.info("FileSystem: " + FileSystem);
              logger.info("freeSpace: " + freeSpace);
              
        }
        catch(IOException e){
            logger.log(ODLLevel.SEVERE, "Exception", e);
        }
        catch(Exception e){
            logger.log(ODLLevel.SEVERE, "Exception", e);
        }
                
        // Retrieve the user quota
        long quota = getUserQuota();
        // getUserQuota runs after the df parse because it searches quota output for the FileSystem
        // value set just above.
        logger.info("quota: " + quota);
        // Fall back to the df free space when the quota is unavailable
        if(QUOTA_STATUS == FAILURE) {
            logger.info("quota returned failure");
            // setAvialbleSpaceIndex cleared this flag at the start, so this path returns the df
            // free space.
            if(useOUImethodsDirectly)
                return 0;
             else
               return freeSpace;
        }
        // A negative quota result, meaning usage over the limit, is reported as 0.
        return (quota<0?0:quota);
    }
    

    /**
     * This function is used to process a numerical value alone from a string.
     * @param s The string to be processed for numerical value
     * @return A modified string with just the numerical value
     */
    private String numbersOnly(String s) {
        // Removes ASCII letters and the listed punctuation and keeps digits, so "40%" becomes "40"
        // and a leading "-" is lost.
        return s.replaceAll("[A-Z]|[a-z]|[ !@#\\$%\\^&\\*\\(\\)_\\+\\-={}\\|:\"<>\\?\\-=\\[\\];',\\./`~']", "");
    }
    
    /**
     * Runs one command line in its own thread; the caller reads isSuccess and stdin only after
     * join returns.
     */
    private class RunCommand implements Runnable {
        
        String command = null;            
        InputStream stdin = null;
        boolean isSuccess = false;
        
        public RunCommand(String command){
            this.command = command;
        }
        
        public InputStream getInputStream(){
            return stdin;
        }
        
        public boolean isProcessExcecuted(){
            return isSuccess;
        }
        
        public void run(){
            Process proc = null;
            try{
                Runtime rt = Runtime.getRuntime();  
                proc = rt.exec(command);  
                stdin = proc.getInputStream();  
                // isSuccess becomes true only after waitFor returns normally; an exec failure or
                // an interrupt from the caller's timeout leaves it false.
                proc.waitFor();
                isSuccess = true;
            }
            catch(Exception e){
            }
        }
    }
    
    /*
     * The default value is 3. Available depends upon platform to platform.Setting the default value to 
     * AIX ==> 2; HP ==> 2;    
     */
    private static int QUOTA_STATUS = -1;
    /**
     * Positions are counted from the file system token in quota output, which itself counts as 1.
     */
    private static final int BLOCKS_USED = 2;
    private static final int QUOTA = 3; 
    private static final int SUCCESS = 1;
    /**
     * QUOTA_STATUS starts at -1, which equals FAILURE, until a quota is read.
     */
    private static final int FAILURE = -1;
    /**
     * Defaults to 3, the same value as QUOTA, which fits Linux df -k, where available space is the
     * third number.
     */
    private static int AVAILABLE_SPACE = QUOTA;
    private String MountedOn = null;
    /**
     * Written by the df parse and used as the search key in quota output.
     */
    private String FileSystem = null;
    private boolean useOUImethodsDirectly = false;
}
