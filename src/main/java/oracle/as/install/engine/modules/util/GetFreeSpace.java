package oracle.as.install.engine.modules.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Class to get the free Space in Drive or in Directory
 */
public class GetFreeSpace {

    /**
     * When true, getDiskFreeSpace returns 0 whenever the quota lookup fails instead of the df
     * result. Only setAvialbleSpaceIndex writes it, and it always writes false.
     */
    private static boolean useOUImethodsDirectly = false;

    /** Set the default available space index,
        The index is the column of the "df -k" command that gives the free space in KB.
        This will be changed on certain platforms such as AIX,HPUX. **/
    private static final int BLOCKS_USED = 2;

    /**
     * 1-based position on a quota line, counting the file system name as 1 and then each numeric
     * token, of the quota limit. BLOCKS_USED is the position of the blocks in use.
     */
    private static final int QUOTA = 3;

    /**
     * Chooses which numeric df -k column holds the available space. On AIX and HP-UX it is the
     * second numeric column; otherwise it keeps the initial value of 3.
     */
    public static void setAvialbleSpaceIndex()
    {
        useOUImethodsDirectly = false;

        //Get the running platform
        String os = System.getProperty("os.name");

        //For AIX
        if (os.equalsIgnoreCase("AIX") || os.indexOf("AIX")!= -1)
            AVAILABLE_SPACE = BLOCKS_USED;

        String osName = os.toUpperCase();
        //For HPUX
        if(osName.indexOf("HP-UX") != -1  || osName.indexOf("HP_UX") != -1)
            AVAILABLE_SPACE = BLOCKS_USED;


    }




    /**
     * Returns free space in bytes, or in whole MB when requested. Platform groups other than -3
     * and -1 always get 0, and errors also give 0.
     */
    public static long getFreeSpace(String driveName, boolean returnInMegaBytes)
    {
        // Get the platform
        int curPlatId = OiixPlatform.getCurrentPlatform();
        int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);

        long freeSpace = 0;
        // Get the free space based on the platform type
        switch ( curPlatGroup )
        {
            // Windows platform group
            case OiixPlatform.MS_PLATS:
                freeSpace = getW32VolumeFreeSpace(driveName, returnInMegaBytes);
                break;

            // Unix platform group
            case OiixPlatform.UNIX:
                freeSpace = getUnixVolumeFreeSpace(driveName, returnInMegaBytes);
                break;
            default:
                freeSpace = 0;
        }

        return freeSpace;
    }

    /**
     * Mount point or drive last seen by a free-space lookup. It is shared static state, so
     * concurrent calls can overwrite each other.
     */
    private static String MountedOn = null;

    /**
     * Get the unix volume free space
     * @param driveName
     * @param returnInMegaBytes
     * @return
     */
    private static long getUnixVolumeFreeSpace(String driveName, boolean returnInMegaBytes)
    {
        long freeSpace = 0;//in bytes
        double d = 1;
        //Convert the bytes to megabytes
        if (returnInMegaBytes)
            d = (1024 * 1024);

        try
        {
            // make sure that the path does not end with a '/' if it is not the only character
            if (!driveName.equals("/") && driveName.endsWith("/"))
                driveName = driveName.substring(0, driveName.length()-1);

            String vName = new String(driveName);
            File f = new File(vName);
            boolean isExistingDir = false;


            //The "df" command works only if above directory exists
            //So look at the higher level directories until the directory exists or root directory is found
            while ((f != null) && (!isExistingDir))
            {
                if (f.exists() == true)
                {
                    vName = f.getAbsolutePath();
                    isExistingDir = true;
                }
                else
                {
                    f = new File(f.getParent());
                }
            }

            if (f !=null)
                vName = f.getAbsolutePath();
            else
                vName = driveName;

            freeSpace = getDiskFreeSpace(vName);

            // Falls back to File.getFreeSpace only when df gave 0 and the quota lookup did not
            // succeed, so a real quota result of 0 is kept.
            if(freeSpace == 0 && QUOTA_STATUS != SUCCESS) // Sometimes the df returns 0, so trying with Java method
            {
                freeSpace = (new File(vName)).getFreeSpace();
            }

            //Return the free space
            freeSpace = Math.round(freeSpace / d);
        }
        catch (Exception ex)
        {
        }

        return freeSpace;
    }

    private static long getW32VolumeFreeSpace(String driveName, boolean returnInMegaBytes)
    {
        long freeSpace = 0;//in bytes
        try
        {
            driveName = driveName.trim();
            // Keeps only the drive prefix: "c:\\work" becomes "c:\\", and "c" or "c:" is completed
            // to "c:\\".
            if (driveName.length() >= 3)
                driveName = driveName.substring(0, 3);

            if (!driveName.endsWith(":\\"))
            {
                if (driveName.endsWith(":"))
                    driveName = driveName + "\\";
                else
                    driveName = driveName + ":\\";
            }

            double d = 1;

            // Convert to MB if the return value should be in MB
            if (returnInMegaBytes == true)
                d =  1024* 1024;

            MountedOn = driveName.toUpperCase();

            //Get the free space
            freeSpace = (new File(driveName)).getFreeSpace();

            // Round the value of freespace to the nearest integer
            freeSpace = Math.round(freeSpace / d);

        }
        catch (Exception ex)
        {
        }

        return freeSpace;

    }

    /**
     * Runs quota and returns (limit - used) * 1024 for the line group that starts at FileSystem,
     * as found by the last df call. It sets QUOTA_STATUS to SUCCESS only when both values are
     * read. A hang longer than 3 s, or no match, gives 0 with FAILURE.
     */
    public static long getUserQuota()
    {
        long freeSpace = 0;
        long blocksUsed = 0;
        long temp = 0;
        int count = 0, index = 0;

        String commandName = "quota";
        boolean isFileSystemFound = false;
       try
       {
           QUOTA_STATUS = FAILURE;
           //Get the Running Process
           RunCommand runCommand = new RunCommand(commandName);
           Thread runQuota = new Thread(runCommand);
           runQuota.start();
           // Wait for 3 sec (if the process hangs)
           try
           {
               // The command is run on another thread so that a hanging process can be abandoned
               // after 3 seconds. interrupt stops only the waiting thread, not the child process.
               runQuota.join(3000);
               if(runCommand.isProcessExcecuted() == false)
               {
                   runQuota.interrupt();
                   QUOTA_STATUS = FAILURE;
                   return freeSpace;
               }
           }
           catch(Exception ex)
           {

           }

           InputStream stdin = runCommand.getInputStream();

           InputStreamReader isr = new InputStreamReader (stdin);
           BufferedReader br = new BufferedReader (isr);


           String line = null;
           while ( (line = br.readLine ()) != null)
           {

               if( line != null )
               {
                   String[] strArray  = line.split( "\\s" );
                   for( index = 0; index < strArray.length; index ++ )
                   {
                       String s = strArray[index].trim();
                       if( s != null && s.trim().length() > 0)
                       {
                           //Check if the line has the corresponding Filesystem
                           if(s.equals(FileSystem))
                                isFileSystemFound = true;
                       }
                       if( s != null && s.trim().length() > 0 && isFileSystemFound)
                       {
                           if(count == 0 && s.equals(FileSystem))
                           {
                               count++;
                               continue;
                           }
                           try
                           {
                              // Strips letters and punctuation, so a value such as "1234*" (over
                              // quota) still parses. Tokens that become empty fail to parse and
                              // reset blocksUsed.
                              s = numbersOnly(s);
                              temp = Long.parseLong(s);
                              // Numeric tokens are counted only from the file system name onward.
                              // For example, with tokens "fs 500 1000", 500 is used and 1000 is
                              // the quota, giving (1000 - 500) * 1024 = 512000 bytes.
                              if(++count == BLOCKS_USED)
                              {
                                 blocksUsed = temp;
                                 blocksUsed *= 1024;
                              }
                              //This value corresponds to the quota
                              if(count == QUOTA)
                              {
                                  if(temp == 0)
                                      return 0;
                                  freeSpace = temp;
                                  freeSpace *= 1024;
                                   //Find the free space = quota - blocks used
                                  freeSpace -= blocksUsed;
                                  QUOTA_STATUS = SUCCESS;
                                  return freeSpace;
                              }
                           }
                           catch(Exception ex ) {  blocksUsed = 0;} //Control comes here mostly for the String values.
                       }
                   }

               }
           }
        }
        catch (IOException ex)
        {

        }
        catch (Exception ex)
        {

        }
        return freeSpace;
    }


    private static final int SUCCESS   = 1;
    private static final int FAILURE  = -1;
    private static int QUOTA_STATUS = FAILURE;
    private static int AVAILABLE_SPACE = QUOTA;

    private static String FileSystem = null;


    /**
     * Parses df -k for the nearest existing directory, records MountedOn and FileSystem, and then
     * lets a successful quota lookup (floored at 0) take precedence over the df value.
     */
    private static long getDiskFreeSpace(String driveName)
    {
        //Set the index (platform specific)
        setAvialbleSpaceIndex();
        long freeSpace = 0;
        long temp = 0;
        int count = 0, index = 0;
        int indexOfAvailableMemory = 0;
        // Holds every non-blank df token in order, so the file system name can be found by its
        // position relative to the available-space column.
        Vector<String> diskSpaceEntries = new Vector<String>(5);
        File file = new File(driveName);
        //Walk up to the nearest existing directory
        while(!file.exists())
        {
            file = file.getParentFile();
        }
        if (file == null)
        {
            //Returning Zero
            return 0;
        }

        String commandName = "df -k " + file.getAbsolutePath();

       try
       {
           RunCommand runCommand = new RunCommand(commandName);
           Thread runQuota = new Thread(runCommand);
           runQuota.start();
           // Wait for 3 sec (if the process hangs)
           try
           {
               runQuota.join(3000);
               if(runCommand.isProcessExcecuted() == false)
               {
                   runQuota.interrupt();
                   return freeSpace;
               }
           }
           catch(Exception ex)
           {

           }
           InputStream stdin = runCommand.getInputStream();

           InputStreamReader isr = new InputStreamReader (stdin);
           BufferedReader br = new BufferedReader (isr);

           String line = null;
           while ( (line = br.readLine ()) != null)
           {
               if( line != null )
               {
                   String[] strArray  = line.split( "\\s" );
                   String s = null;
                   for( index = 0; index < strArray.length; index ++ )
                   {
                       s = strArray[index].trim();
                       if( s != null && s.trim().length() > 0)
                       {
                            //Add to the Vector of Entries
                            diskSpaceEntries.add(s);
                            try
                            {
                                temp = Long.parseLong(s);
                                count++;

                                //Check if the numeric column is the one holding the available space
                                if( count == (AVAILABLE_SPACE))
                                {
                                    freeSpace = temp;
                                    freeSpace *= 1024;
                                    //get the Index of the Available Space
                                    indexOfAvailableMemory = diskSpaceEntries.size() - 1;
                                }
                            }
                            catch(Exception ex ){ } //Control comes here mostly for the String values.

                       }
                   }

               }
           }
           // Set the mounted on
           MountedOn = diskSpaceEntries.get(diskSpaceEntries.size() - 1);
           // Set the Filesystem
           FileSystem = diskSpaceEntries.get(indexOfAvailableMemory - AVAILABLE_SPACE);
        }
        catch (IOException ex)  { }
        catch (Exception ex)  {  }

        long quota = getUserQuota();
        if(QUOTA_STATUS == FAILURE)
        {
            if(useOUImethodsDirectly){
                return 0;
            }
            return freeSpace;
        }
        else
            return  (quota < 0) ? 0 : quota;
    }


    private static String numbersOnly(String s)
    {
        return s.replaceAll("[A-Z]|[a-z]|[ !@#\\$%\\^&\\*\\(\\)_\\+\\-={}\\|:\"<>\\?\\-=\\[\\];',\\./`~']","");
    }

     /**
      * Runs one command through Runtime.exec. isSuccess becomes true only after the process exits,
      * and stdin stays readable once the thread finishes. The command string is split on
      * whitespace, so paths containing spaces are broken into pieces.
      */
     private static class RunCommand implements Runnable {
        String command          = null;
        InputStream stdin       =   null;
        boolean isSuccess = false;
        public RunCommand(String command)
        {
            this.command = command;
        }

        public InputStream getInputStream()
        {
            return stdin;
        }

        public boolean isProcessExcecuted()
        {
            return isSuccess;
        }
        @Override
        public void run()
        {
            //Get the Running  Command
            Process proc = null;
            try
            {
                Runtime rt = Runtime.getRuntime();
                proc = rt.exec(command);
                stdin = proc.getInputStream();
                proc.waitFor();
                isSuccess = true;
            }
            catch(Exception ex)
            {
                //Thrown in case of timed out processes
            }
        }

     }

}
