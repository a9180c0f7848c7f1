/*
 * Checks whether enough free disk space exists for each home, and for all homes that share one
 * mount or drive. On Unix it runs df -k for the nearest existing directory and reads the
 * free-space column and the device name. It then runs quota for that device and uses the user's
 * remaining quota instead when one is found. On Windows it normalises the path to a drive root and
 * asks File.getFreeSpace. Static fields carry the latest mount and device name from each lookup to
 * the grouping step and to the quota parser, so the order of calls matters.
 */
package oracle.as.install.engine.modules.prereq.util.parser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * This class is the main class and will have the utility routines which will be invoked directly.
 */

public class GetFreeSpaceForHome {


  /**
   * A 1-based count of numeric tokens. In quota output the third number after the matched device
   * is the quota column.
   */
  private static final int QUOTA = 3;
  /**
   * The position of the free-space column among the numeric tokens of df output. It is 3 by
   * default and is lowered to 2 on AIX and HP-UX by setAvialbleSpaceIndex.
   */
  private static int AVAILABLE_SPACE = QUOTA;
  /**
   * In quota output the second number, the one right after the device name, is the count of blocks
   * used.
   */
  private static final int BLOCKS_USED = 2;
  /**
   * getUserQuota resets this to FAILURE on every call and sets SUCCESS only after it has read a
   * non-zero quota column.
   */
  private static int QUOTA_STATUS = -1;
  private static final int SUCCESS = 1;
  private static final int FAILURE = -1;

  /**
   * Set as a side effect of each free-space lookup: the last df token on Unix, or the upper-case
   * drive root on Windows. getFreeSpace reads it right after the lookup to group homes by mount.
   */
  private static String MountedOn = null;

  /**
   * The device name from the df row, which getUserQuota looks for in the quota output.
   */
  private static String FileSystem = null;
  /**
   * Starts true and only ever turns false inside getFreeSpace.
   */
  private boolean isSpaceAvailable = true;
  private static String errorString = null;


  SpaceDetails spaceDetails = null;
  /**
   * Maps each mount or drive to the homes placed on it and their summed requirement.
   */
  private HashMap<String, SpaceDetails> checkTotalDriveSpaces = new HashMap<String, SpaceDetails>();

  private static boolean useOUImethodsDirectly = false;

  /**
   * Parses prereqConfig.xml from the working directory, prints the parsed checks and then runs the
   * disk check. It prints the collected messages when the check fails.
   */
  public static void main(String[] args) {
    try {
      PreRequisiteDataParser parser = new PreRequisiteDataParser();
      parser.parse( "prereqConfig.xml");
      EntryPointDataStore dataStore = parser.getData();
      System.out.println(dataStore);
      
      DiskSpaceRequirements disk = parser.getDiskSpaceRequirements();
      GetFreeSpaceForHome obj = new GetFreeSpaceForHome(  );
      if ( !obj.getFreeSpace( disk ) ) {
        System.out.println( errorString );  
      }
      
    }
    catch ( ParseException e ) {
      e.printStackTrace();
    }
    catch ( Exception e ) {
      e.printStackTrace();
    }
    
  }

  /**
   * Returns true when there is nothing to check. Otherwise it returns false if any single home
   * lacks space, and errorString collects the messages. It also returns false when homes sharing
   * one drive together exceed its free space.
   */
  public boolean getFreeSpace(DiskSpaceRequirements diskSpaceRequirements) {
      
      if ( diskSpaceRequirements == null ) {
          System.out.println("diskSpaceRequirements is null"); 
          return true;
      }
      
      Vector<HomeInfo> homeInfo = diskSpaceRequirements.getHomeInfo();
      if ( homeInfo == null || homeInfo.size() == 0 ) {
          System.out.println("no home info to validate"); 
          return true;
      }
      // Fills in each home's total requirement, which the loops below read through
      // getTotalSpaceRequired.
      diskSpaceRequirements.calculateSpaceNeeded();


      int curPlatId = OiixPlatform.getCurrentPlatform();

      int curPlatGroup = OiixPlatform.getPlatGroup( curPlatId );


      // Only the Unix and Windows groups are handled. For any other group no check runs and the
      // current value of isSpaceAvailable is returned.
      switch ( curPlatGroup ) {
          // Unix platform group
          case OiixPlatform.UNIX:
            {
                long freeSpace = 0;
                String driveName;
                long totalSpaceRequired;
                HomeInfo homeInfoItem;
                // errorString is static and shared, and is cleared at the start of each check.
                errorString = "";
                if ( homeInfo != null ) {
                    int size = homeInfo.size();
                    for ( int i = 0; i < size; i++ ) {
                        homeInfoItem = homeInfo.get( i );
                        if ( homeInfoItem != null ) {
                            driveName = homeInfoItem.getVariable();
                            totalSpaceRequired = homeInfoItem.getTotalSpaceRequired();
                            // check the space for each drive
                            freeSpace = getUnixVolumeFreeSpace( driveName, false );
                            // The free space is in bytes, from df or from the quota. The
                            // comparison uses this home's own requirement only.
                            if ( freeSpace < totalSpaceRequired ) {
                                isSpaceAvailable = false;
                                errorString += "Space required for " + homeInfoItem.getId() + " is " + calculateSpaceInMB( totalSpaceRequired ) +" MB \n Space Available: " + calculateSpaceInMB( freeSpace ) + " MB";
                            }
                            //check the space by total space
                            spaceDetails = checkTotalDriveSpaces.get( MountedOn );
                            // The free-space call above has just set MountedOn for this home's
                            // path. Homes on the same mount therefore share one entry, and only
                            // the first of them records the free space.
                            if ( spaceDetails != null ) {
                                // found a drive with this name
                                spaceDetails.addOracleHome( driveName, totalSpaceRequired );
                                spaceDetails.addTotalSpace( totalSpaceRequired );
                            }
                            else {
                                //create a new space details and add to hashmap
                                spaceDetails = new SpaceDetails();
                                spaceDetails.setMountDrive( MountedOn, freeSpace );
                                spaceDetails.addOracleHome( driveName, totalSpaceRequired );
                                spaceDetails.addTotalSpace( totalSpaceRequired );
                                checkTotalDriveSpaces.put( MountedOn, spaceDetails );
                            }
                        }
                    }
                    // check the total space for homes with same drive
                    if ( checkTotalDriveSpaces != null && checkTotalDriveSpaces.size() > 0 ) {
                        // Example: two homes on "/" need 3 GB and 4 GB and 6 GB is free. Each
                        // passes the per-home check, but their 7 GB sum fails here, and both homes
                        // are listed in the message.
                        Set keySet = checkTotalDriveSpaces.keySet();
                        String key;
                        SpaceDetails temp;
                        for ( Iterator i = keySet.iterator(); i.hasNext(); ) {
                            key = (String)i.next();
                            temp = checkTotalDriveSpaces.get( key );
                            // Mounts with a single home are skipped here because the per-home
                            // check above already covered them.
                            if ( temp.isSpaceCalculationNeeded() && !temp.isDriveHasEnoughSpace() ) {
                                isSpaceAvailable = false;
                                errorString += "\nTotal Space required for " + temp.getMountDrive() +" is " + calculateSpaceInMB( temp.getSpaceRequired() ) +" MB \n Space Available: " + calculateSpaceInMB( temp.getAvailableSpace() ) + " MB";
                                errorString += temp.getOracleHomeInfo();
                            }
                        }
                    }

                }
            }
            // Without this break, control would fall into the Windows case and check the same
            // homes a second time.
            break;

          // Windows platform group
          case OiixPlatform.MS_PLATS:
            {
                // Same steps as the Unix case. The free space comes from getW32VolumeFreeSpace,
                // which sets MountedOn to the drive root, so homes are grouped per drive letter.
                long freeSpace = 0;
                String driveName;
                long totalSpaceRequired;
                HomeInfo homeInfoItem;
                errorString = "";
                if ( homeInfo != null ) {
                    int size = homeInfo.size();
                    for ( int i = 0; i < size; i++ ) {
                        homeInfoItem = homeInfo.get( i );
                        if ( homeInfoItem != null ) {
                            driveName = homeInfoItem.getVariable();
                            totalSpaceRequired = homeInfoItem.getTotalSpaceRequired();

                            // check the space for each drive
                            freeSpace = getW32VolumeFreeSpace( driveName, false );
                            if ( freeSpace < totalSpaceRequired ) {
                                isSpaceAvailable = false;
                                errorString += "Space required for " + homeInfoItem.getId() + " is " + calculateSpaceInMB( totalSpaceRequired ) +" MB \n Space Available: " + calculateSpaceInMB( freeSpace ) + " MB";
                            }
                            //check the space by total space
                            spaceDetails = checkTotalDriveSpaces.get( MountedOn );
                            // Homes on the same drive root, such as C:\a and c:\b, both map to
                            // "C:\" and share one entry.
                            if ( spaceDetails != null ) {
                                // found a drive with this name
                                spaceDetails.addOracleHome( driveName, totalSpaceRequired );
                                spaceDetails.addTotalSpace( totalSpaceRequired );
                            }
                            else {
                                //create a new space details and add to hashmap
                                spaceDetails = new SpaceDetails();
                                spaceDetails.setMountDrive( MountedOn, freeSpace );
                                spaceDetails.addOracleHome( driveName, totalSpaceRequired );
                                spaceDetails.addTotalSpace( totalSpaceRequired );
                                checkTotalDriveSpaces.put( MountedOn, spaceDetails );
                            }
                        }
                    }
                    // check the total space for homes with same drive
                    if ( checkTotalDriveSpaces != null && checkTotalDriveSpaces.size() > 0 ) {
                    
                        Set keySet = checkTotalDriveSpaces.keySet();
                        String key;
                        SpaceDetails temp;
                        for ( Iterator i = keySet.iterator(); i.hasNext(); ) {
                            key = (String)i.next();
                            temp = checkTotalDriveSpaces.get( key );
                            if ( temp.isSpaceCalculationNeeded() && !temp.isDriveHasEnoughSpace() ) {
                                isSpaceAvailable = false;
                                errorString += "\nTotal Space required for " + temp.getMountDrive() +" is " + calculateSpaceInMB( temp.getSpaceRequired() ) +" MB \n Space Available: " + calculateSpaceInMB( temp.getAvailableSpace() )+" MB";
                                errorString += temp.getOracleHomeInfo();
                            }
                        }
                    }

                }
            }
    }
    // The result is false if any per-home or per-mount check failed.
    return isSpaceAvailable;
  }



  /**
   * Returns the byte count from getDiskFreeSpace, which may be the remaining user quota. It
   * returns 0 if that call throws.
   */
  public long getUnixVolumeFreeSpace(String driveName, boolean returnInMegaBytes) {
    long freeSpace = 0;
    double d = 1024;
    if (returnInMegaBytes) {
      d *= 1024;
    }
    int result = 0;
    try {
      freeSpace = getDiskFreeSpace(driveName);       
      result = (int) Math.round(freeSpace / d);
    }
    catch (Exception e) {
    }
    return freeSpace;
  }



  /**
   * Derives a drive root from the path and returns the free bytes on it, or 0 on any exception,
   * for example a null path.
   */
  public long getW32VolumeFreeSpace(String driveName, boolean returnInMegaBytes) {
    long freeSpace = 0;
    try {

      // Examples: "c:\oracle\home" is cut to "c:\"; "D:" becomes "D:\"; "D" becomes "D:\".
      driveName = driveName.trim();
      if ( driveName.length() >= 3 ) {
          driveName = driveName.substring( 0, 3 );    
      } 
    
      if ( !driveName.endsWith( ":\\" ) ) {
          if ( driveName.endsWith( ":" ) ) {
              driveName = driveName + "\\";
              }   
          else
              driveName = driveName + ":\\";
      }

      double d = 1024;
      if (returnInMegaBytes) {
        d *= 1024;
      }
      int result = 0;
      // MountedOn is set before the space query, so grouping works even when that query returns 0.
      MountedOn = driveName.toUpperCase();
      // File.getFreeSpace returns bytes, and 0 when the path names no partition.
      freeSpace = new File(driveName).getFreeSpace();
      result = (int) Math.round(freeSpace / d);
    }
    catch (Exception e) {
    }
    return freeSpace;
  }

  /**
   * Also clears useOUImethodsDirectly. getDiskFreeSpace calls this first, so that flag is false
   * whenever the quota result is examined.
   */
  public static void setAvialbleSpaceIndex() {
    useOUImethodsDirectly = false;
    String os = System.getProperty("os.name");

    // The second test also matches names that only contain "AIX".
    if (os.equalsIgnoreCase("AIX") || os.indexOf("AIX") != -1) {
      AVAILABLE_SPACE = BLOCKS_USED;
    }
    String osName = os.toUpperCase();
    if( osName.indexOf("HP-UX") != -1 || osName.indexOf("HP_UX") != -1 ) {
      AVAILABLE_SPACE = BLOCKS_USED;
    }    
  }

  /**
   * Find the user quota for the current user on the file system found by the last df call,
   * by parsing the output of the quota command, e.g.
   *
   * <pre>
   *                   $ quota
   *                   Disk quotas for xyz (uid 1001):
   *                   Filesystem blocks quota limit grace files quota limit grace
   *                   /disk1 164890 1500000 2000000 475 0 0
   * </pre>
   *
   * The shell command reports in KBs. The used blocks are deducted from the quota value.
   *
   * @return the remaining quota in bytes, or 0 if it could not be determined
   */
  public static long getUserQuota() {

    long freeSpace = 0;
    long blocksUsed = 0;
           
    long temp = 0;
    int count = 0;
    String commandName = "quota";
    boolean isFileSystemFound = false;
    try {
      // reset it
      QUOTA_STATUS = FAILURE;


      // The command runs on its own thread. If it has not finished within 3 seconds, the thread is
      // interrupted and 0 is returned with the status left at FAILURE.
      RunCommand runCommand = new RunCommand( commandName );
      Thread runQuota = new Thread( runCommand );
      runQuota.start();

      try {
          runQuota.join( 3 * 1000);
          // time out
          if ( !runCommand.isProcessExcecuted()) {
              runQuota.interrupt();    
              QUOTA_STATUS = FAILURE;
              return freeSpace;
          }
      }
      catch ( Exception e) {
          // do nothing, just continue
      }



      InputStream stdin = runCommand.getInputStream();
      InputStreamReader isr = new InputStreamReader( stdin );
      BufferedReader br = new BufferedReader( isr );
      String line = null;

      while ( ( line = br.readLine() ) != null ) {
          if ( line != null ) {
              // Splitting on single whitespace characters gives empty tokens for runs of spaces.
              // The length checks below skip those tokens.
              String[] strArray = line.split( "\\s" );

              for ( int i = 0; i < strArray.length; i++ ) {
                  String s = strArray[i].trim();

                  if( s != null && s.trim().length() > 0 ) {
                      // FileSystem must already have been set by a df parse. Setting count to 1
                      // makes the next two numbers count 2 and 3.
                      if ( s.equals( FileSystem ) ) {
                          isFileSystemFound = true;
                          count = 1;
                          continue;
                      }
                  }
                  // get the blocks used and total space available
                  if ( s != null && s.trim().length() > 0 && isFileSystemFound ) {
                      try {
                          // Strips markers such as a trailing "*" before parsing. A token that
                          // still fails to parse does not advance count.
                          s = numbersOnly( s );
                          temp = Long.parseLong( s );
                          count++;

                          // With the sample row, 164890 KB is used and the quota is 1500000 KB, so
                          // the result is (1500000 - 164890) * 1024 = 1367152640 bytes.
                          if ( count == BLOCKS_USED ) {
                              blocksUsed = temp;
                              blocksUsed = blocksUsed * 1024;

                          }
                          if ( count ==  QUOTA  ) {
                              // A zero quota returns 0 while the status is still FAILURE, so
                              // getDiskFreeSpace falls back to the df value.
                              if ( temp == 0 )
                                  return 0;
                              freeSpace = temp;
                              freeSpace = freeSpace * 1024;;
                              freeSpace = freeSpace - blocksUsed;
                              QUOTA_STATUS = SUCCESS;

                              return freeSpace;
                          }

                      }
                      catch ( Exception e ) {
                          // Only blocksUsed is cleared. count keeps its value, so the next number
                          // that parses still moves on to the next column.
                          blocksUsed = 0;
                      }
                  }
              }

          }
      }
    }
    catch ( IOException e ) {
    }
    catch ( Exception e ) {

    }

    // Reached when the device is never found or the output ends early, which leaves the status at
    // FAILURE.
    return freeSpace;    
  }


  /**
   * Returns the remaining user quota in bytes when the quota command reports one. Otherwise it
   * returns the df free space in bytes, or 0 when no existing ancestor path is found.
   */
  private static long getDiskFreeSpace(String driveName) {
    setAvialbleSpaceIndex();

    long freeSpace = 0;
    long temp = 0;
    int count = 0;
    Vector<String> diskSpaceEntries = new Vector<String>( 5 );
    int indexOfAvailableMemory = 0;

    // if the filesystem doesn't exist, try to get its parent's info.
    // The file should exist to find it's file system's
    // available space. To find this for non existent files, we are trying
    // this way.
    File file;


    // Walks up to the nearest existing directory, because df needs a real path. For example,
    // /u01/app/newhome falls back to /u01/app when only that exists.
    for (file = new File(driveName); file != null && !file.exists(); file = file.getParentFile())
      ;

    // if some how file is null, give up and return a error.
    if (file == null) {    
      return 0;
    }

    // The -k option makes df report in 1 KB units, which is why the values below are multiplied by
    // 1024.
    String commandName = "df -k " + file.getAbsolutePath();
    try {
      RunCommand runCommand = new RunCommand( commandName );
      Thread runQuota = new Thread( runCommand );
      runQuota.start();

      try {
          // If the command has not finished within 3 seconds, the lookup returns 0 and skips the
          // quota step.
          runQuota.join( 3 * 1000);      
          if ( !runCommand.isProcessExcecuted() ) {
              runQuota.interrupt();
              return freeSpace;
          }
      }
      catch ( Exception e ) {
          // do nothing, just continue
      }

      InputStream stdin = runCommand.getInputStream();
      InputStreamReader isr = new InputStreamReader( stdin );
      BufferedReader br = new BufferedReader( isr );

      String line = null;

      while ( ( line = br.readLine() ) != null ) {
          if ( line != null ) {
              String[] strArray = line.split( "\\s" );
              String s = null;
              for ( int i = 0; i < strArray.length; i++ ) {
                  s = strArray[i].trim();
                  if ( s != null && s.trim().length() > 0 ) {
                      // Every non-empty token is kept, including header words, so that the mount
                      // and the device can be found by position afterwards.
                      diskSpaceEntries.add( s );
                      
                      try {                    
                          // Numeric tokens are counted across all lines. For "/dev/sda1 10000 4000
                          // 6000 40% /" the third number is 6000, which gives 6144000 bytes. The
                          // header words and "40%" fail to parse and are not counted.
                          temp = Long.parseLong( s );
                          count++;
                          if ( count == AVAILABLE_SPACE ) { 
                              freeSpace = temp;
                              freeSpace = freeSpace * 1024;
                              indexOfAvailableMemory = ( diskSpaceEntries.size() - 1 );
                          }
                      }
                      catch ( Exception e ) {
                      }
                  }
              }
          }
      }
      // the mount point is the last entry of the df output
      MountedOn = diskSpaceEntries.get( diskSpaceEntries.size() - 1 );
      // Steps back from the free-space token by AVAILABLE_SPACE tokens. In the example above,
      // "6000" sits three tokens after "/dev/sda1", so FileSystem becomes "/dev/sda1" and
      // MountedOn becomes "/".
      FileSystem = diskSpaceEntries.get( indexOfAvailableMemory - AVAILABLE_SPACE );

    }
    catch ( IOException e ) {
    }
    catch ( Exception e ) {
    }

    // This must follow the df parse, because getUserQuota matches its rows against FileSystem.
    long quota = getUserQuota();
    if ( QUOTA_STATUS == FAILURE) 
    {
        if ( useOUImethodsDirectly ) {
            return 0;
        }
        else {
            return freeSpace;
        }
    }
    else {
        // A used count above the quota gives a negative value, which is reported as 0 bytes free.
        if ( quota < 0 ) {
            return 0;
        }
        else {
            return quota;
        }
    }
  }




  // Filtered the string for numbers only
  private static String numbersOnly(String s) {
    // Removes ASCII letters and the listed punctuation, keeping the digits. For example, "164890*"
    // becomes "164890".
    return s.replaceAll("[A-Z]|[a-z]|[ !@#\\$%\\^&\\*\\(\\)_\\+\\-={}\\|:\"<>\\?\\-=\\[\\];',\\./`~']", "");
  }

  /**
   * Uses integer division, so 6144000 bytes gives 5 MB.
   */
  private long calculateSpaceInMB (long space)
  {
	  return space / ( 1024*1024 );
  }
    /**
     * Runs one command line on a worker thread and keeps its standard output stream for the caller
     * to read after join.
     */
    private static class RunCommand implements Runnable {
        String  command = null;
        InputStream stdin = null;
        boolean isSuccess = false;

        public RunCommand( String command) {
            this.command = command;
        }

        public InputStream getInputStream() {
          return stdin;  
        }

        public boolean isProcessExcecuted() {
            return isSuccess;
        }

        /**
         * isSuccess turns true only after the process has exited. If the command cannot start or
         * the wait is interrupted, it stays false and the caller treats this as a timeout.
         */
        public void run() {
            try {
                Runtime rt = Runtime.getRuntime();
                Process proc = null; 
                
                proc = rt.exec( command );
                stdin = proc.getInputStream();
                proc.waitFor();
                isSuccess = true;  
            }
            catch ( Exception e ) {
            }
        }
    }

/**
 * Aggregates the homes placed on one mount or drive: their summed requirement and the free space
 * recorded when the mount was first seen.
 */
private class SpaceDetails {

    private long spaceRequired = 0; 
    private String mountDrive = null;
    private long calculatedSpace = 0;
    private Vector<HomeDetails> oracleHomes = null;

    public SpaceDetails() {
        oracleHomes = new Vector<HomeDetails>(); 
        spaceRequired = 0;
        calculatedSpace = 0;
    }

    /**
     * Appends one home with its own requirement. The running total is kept apart by addTotalSpace,
     * so both must be called for each home.
     */
    public void addOracleHome(String oracleHome, long spaceRequired)
    {
        HomeDetails homeItem = new HomeDetails(); 
        homeItem.setHomeLocation( oracleHome );
        homeItem.setSpaceRequired( spaceRequired );
        oracleHomes.add( homeItem );
    }

    /**
     * Returns the first home's location only when more than one home has been added, and null
     * otherwise.
     */
    public String getDriveName()
    {
        if ( oracleHomes != null && oracleHomes.size()>1 ){
          return  oracleHomes.get( 0 ).getHomeLocation(); 
        }
        return null;
    }
    
    /**
     * Gives one line per home, with the size in whole MB rounded down.
     */
    public String getOracleHomeInfo()
    {
        String str = "";
        if (oracleHomes != null){
            int size = oracleHomes.size(); 
            HomeDetails homeItem;
            for (int i = 0; i < size; i++){
                homeItem = oracleHomes.get(i);
                str += "\n Home Location: " + homeItem.getHomeLocation() + " required " + homeItem.getSpaceRequired()/(1024*1024) + " MB";
            }
        }        
        return str;
    }
    
    /**
     * Compares the recorded free space with the sum of all requirements. Equal values count as
     * enough.
     */
    public boolean isDriveHasEnoughSpace () {
        return ( calculatedSpace >= spaceRequired );
    }
    
    /**
     * True only when two or more homes share this mount.
     */
    public boolean isSpaceCalculationNeeded () {
    
        return ( oracleHomes != null && oracleHomes.size() > 1);
        
    }
    
    public void addTotalSpace( long space ) {
        spaceRequired += space;
       
    }

    public void setSpaceRequired(long spaceRequired) {
        this.spaceRequired = spaceRequired;        
       
    }

    public long getSpaceRequired() {
        return spaceRequired;        
    }

    public void setAvailableSpace(long calculatedSpace) {
        this.calculatedSpace = calculatedSpace;        
    }

    public long getAvailableSpace() {
        return calculatedSpace;        
    }

    /**
     * Stores the free space from the first lookup for this mount. Homes added later do not refresh
     * it.
     */
    public void setMountDrive(String mountDrive, long calculatedSpace) {
        this.mountDrive = mountDrive;        
        this.calculatedSpace = calculatedSpace;                
    }

    public String getMountDrive() {
        return mountDrive;        
    }
}

/**
 * Holds one home's path and its space requirement in bytes, for use in the per-mount messages.
 */
private class HomeDetails {
    private String homeLocation;
    private long spaceRequired = 0; 

    public HomeDetails() {

    }

    public void setSpaceRequired(long spaceRequired) {
        this.spaceRequired = spaceRequired;        
    }

    public long getSpaceRequired() {
        return spaceRequired;        
    }

    
    
    public void setHomeLocation( String homeLocation)
    {
        this.homeLocation = homeLocation;        
    }
    
    public String getHomeLocation()
    {
        return homeLocation;        
    }
    
}

 
}
