package oracle.as.install.engine.modules.install.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Properties;

import oracle.as.install.engine.modules.install.exception.InvalidInventoryException;
import oracle.as.install.engine.modules.install.exception.InvalidInventoryPointerException;
import oracle.as.install.engine.standalone.jws.InputStreamCleaner;
import oracle.as.install.engine.util.IDisposable;

/**
 * Singleton that manages the inventory location and the install group.
 * 
 */
public class InventoryManager implements IDisposable {

    private static InventoryManager _this;

    // Inventory and Group Location Keys
    private static final String inventory_key = "inventory_loc";
    private static final String group_key = "inst_group";

    // Prefix and suffix to store any oraInst location.loc file
    private static final String oraInstLocFilePrefix = "oraInst";
    private static final String oraInstLocFileSuffix = ".loc";

    // OS name prefix used to determine whether the platform is windows.
    private final static String WIN_ID = "Windows";

    private String m_inventoryLocation = null;
    private String m_installGroup = null;
    private boolean m_defaultInventorySet=false;//flag used to determine whether 'the default' inventory location setting from the oraInst.loc file has been set
    private boolean m_inventorySetup = false;
    
    private boolean m_freshInventory = false;//flag to check if a fresh installation is being done
    
    
    private static String osName = System.getProperty( "os.name");
    private static String CHMOD = "/bin/chmod";
    private static String CHGRP = "/bin/chgrp";
    
    
    //List of possible locations of chmod command on unix platform
    private static String[] chmodList = {"/usr/local/bin/chmod", "/usr/bin/chmod", "/bin/chmod"};
    
    //List of possible locations of chgrp command on unix platform
    private static String[] chgrpList = {"/usr/local/bin/chgrp", "/usr/bin/chgrp", "/bin/chgrp"};
    
    //shell to be used for running chmod/chgrp commands on HP
    private static final String hpUXShell = "/usr/bin/sh ";
    
    static 
    {
    	
    	// Solaris probes several paths and may fall back to the bare command name, resolved
    	// through PATH; AIX and HP-UX use /usr/bin, everything else /bin.
    	if (osName.toUpperCase().startsWith("SOLARIS")) {
    	    CHMOD = getChmodFileLoc();
    		CHGRP = getChgrpFileLoc();
    	}        
    	else if (osName.toUpperCase().startsWith("AIX")){
    		CHMOD = "/usr/bin/chmod";
    		CHGRP = "/usr/bin/chgrp";
    	}
    	else if (osName.toUpperCase().startsWith("HP-UX")){
    		CHMOD = "/usr/bin/chmod";
    		CHGRP = "/usr/bin/chgrp"; 
    	}
      	else{
    		CHMOD = "/bin/chmod";
    		CHGRP = "/bin/chgrp";
    	}
    	
    	
    }

	private static String getChmodFileLoc() {
        
	    // Order matters: /usr/local/bin is preferred over /usr/bin and /bin when several exist.
	    for (String chmodFile:chmodList)
	    {
	        if (new File(chmodFile).exists())
            {
                return chmodFile;
            }
            
	    }
        return "chmod";
	}
	
    private static String getChgrpFileLoc() {
        
        for (String chgrpFile:chgrpList)
        {
            if (new File(chgrpFile).exists())
            {
                return chgrpFile;
            }
            
        }
        return "chgrp";
    }
	
	
    private InventoryManager()
    {
    
    }

    /**
     * getInstance
     * returns the Inventory Singleton object.
     */
    public static InventoryManager getInstance ()
    {

        if (_this == null){
            _this = new InventoryManager();

            //For Windows preset inventory location here
            if( isWindowsPlatform()){
                _this.setupWindowsInventory();
            }
            
        }
        return _this;
    }

    /**
     * getInventoryLocation
     * returns the inventory location of pre installed OUI/oraInst.loc
     *
     * @return String - Inventory Location
     */
    public String getInventoryLocation(){
        return m_inventoryLocation;
        
    }

    /**
     * The location is accepted only if FileUtils.createDirectory succeeds for it; otherwise
     * nothing changes and InvalidInventoryException is thrown.
     */
    public void setInventoryLocation(String inventoryLocation){

        // Validate the inventory location
        if (FileUtils.createDirectory(inventoryLocation)){
            m_inventoryLocation = inventoryLocation;
            setInventorySetup(true);
        }
        else
        {
            throw new InvalidInventoryException(inventoryLocation);
        }

    }

    /**
     * isWindowsPlatform returns true if the platform is a Windows Platform and
     * false otherwise.
     *
     * @return true - if the platform is Windows, false for Unix
     */
    public static boolean isWindowsPlatform(){
        String os = System.getProperty( "os.name" );

        // If the getProperty method Windows as the start of the String
        if( os != null && os.startsWith( WIN_ID ))
        {
          return true;
        }
        return false;
    }

    /**
     * setInventoryLocationFromPointer takes in an inventory pointer location (like /etc/oraInst.loc) and retrieves the inventory_loc and
     * sets it in the inventory manager
     * @param inventoryPtrLocation
     * @return String value of inventory location
     */
    public String setInventoryLocationFromPointer(String inventoryPtrLocation){
        
        if (isWindowsPlatform())
        {
            throw new IllegalStateException("Cannot Set inventory in windows");
        }
        
        InputStream in = null;
        String inventoryLocation = null;
        String installGroup = null;

        try{
            in = new FileInputStream( new File(inventoryPtrLocation));

            Properties properties = new Properties();
            properties.load(in);

            //iterate
            for (Iterator keyIterator = properties.keySet().iterator(); keyIterator
                    .hasNext();)
            {
                String key = (String) keyIterator.next();
                String value = properties.getProperty(key);
                key = key.toLowerCase();

                // Keys are matched case-insensitively, so "INVENTORY_LOC" and "inventory_loc" both
                // count; if both appear, whichever the Properties iteration reaches last wins.
                if (key.equalsIgnoreCase(inventory_key))
                    inventoryLocation = value;
                else if (key.equalsIgnoreCase(group_key))
                    installGroup = value;

            } // end for

            // If install group is not found in the inventory pointer,
            // use the default.
            if( installGroup == null ){
                installGroup = getInstallGroup();
            }

            // This throw happens inside the try, so the finally still closes the stream; the later
            // identical check is then never reached with nulls.
            if( inventoryLocation == null || installGroup == null ){
                throw new InvalidInventoryPointerException( inventoryPtrLocation );
            }

            // Also, set these in the inventory manager
            setInventoryLocation( inventoryLocation );
            setInstallGroup( installGroup );

        }catch( IOException ioe ){
            throw new InvalidInventoryPointerException( inventoryPtrLocation, ioe );
        }
        finally{
            if( in != null ){
                try{
                    in.close();
                }catch( IOException e ){
                }
            }
        }

        if( inventoryLocation == null || installGroup == null ){
            throw new InvalidInventoryPointerException(
                    "Improper inventory pointer file:" + inventoryPtrLocation );
        }

        // Set the inventory pointer location as system properties
        System.setProperty( "oracle.installer.invPtrLoc", inventoryPtrLocation );
        System.setProperty( "oracle.install.inventory_ptr.location", inventoryPtrLocation );
            
        // Add the inventory_loc as a system property, for use in all the modules
        System.setProperty( "oracle.install.inventory.location", inventoryLocation );
        
        //Set the inventory setup to true
        setInventorySetup(true);
        
        return inventoryLocation;
    }
    
    
    /**
     * setHomeInventoryLocation takes the default inventory location and sets it in InventoryManager
     * @return String value of inventory location
     */
    public String setHomeInventoryLocation(){
        
        if (isWindowsPlatform())
        {
            throw new IllegalStateException("Cannot Set inventory in windows");
        }
        
        // A null or blank value from the existing pointer means no inventory yet, so the user's
        // home oraInventory is used, e.g. /home/u/oraInventory.
        String inventoryLocation = InventoryLocationUtils.getInventoryLocation();
        
        //If the installed product or any other logic has not yet created the inventory, the above gets (from oraInst.loc) is null
        if (inventoryLocation == null || inventoryLocation.trim().length() == 0)
        {
            // Default to oraInventory under the user's home directory.
            String userHome = System.getProperty( "user.home" );
            
            inventoryLocation = userHome + File.separator + "oraInventory";
        }

        //Set the inventory for this session.
        setInventoryLocation(inventoryLocation);
        
        //Set the inventory setup to true
        setInventorySetup(true);
        
        return m_inventoryLocation;
    }
    
    
    /**
     * To set the inventory location given by the user
     * @param inventoryLocation
     * @return the inventory location that was set
     */
    
    public String setUserGivenInventoryLocation(String inventoryLocation)
    {
        if (isWindowsPlatform())
        {
            throw new IllegalStateException("Cannot Set inventory in windows");
        }
        
        //Set the inventory for this session.
        setInventoryLocation(inventoryLocation);
        
        //Set the inventory setup to true
        setInventorySetup(true);
        
        return m_inventoryLocation;
    }
    
    
    /**
     * Unlike setUserGivenInventoryLocation, this writes a temporary pointer file and routes
     * through setInventoryLocationFromPointer, so the system properties are set too.
     */
    public String setUserGivenInventoryLocationForThisSession(String inventoryLocation)
    {
        if (isWindowsPlatform())
        {
            throw new IllegalStateException("Cannot Set inventory in windows");
        }
        
        //Set the inventory for this session.
        setInventoryLocationFromDirectory(inventoryLocation);
        
        return m_inventoryLocation;
    }
    
    public String setupDefaultInventory(){
        
        if (isWindowsPlatform())
        {
            throw new IllegalStateException("Cannot Set inventory in windows");
        }
    	
    	// Attempt to locate the oraInst.loc file: the one the run names, else the default location.
        String defaultPointerLocation = System.getProperty("oracle.installer.invPtrLoc",
                                                           InventoryLocationUtils.getOraInstLocation());
    
        // defaultPointerLocation is null if InventoryLocationUtils cannot find it.
        // So, assume it is in /etc
        if( defaultPointerLocation == null)
        {
            // Fallback when no pointer location is found; if the file does not exist there either,
            // InvalidInventoryPointerException is thrown.
            defaultPointerLocation = "/etc/oraInst.loc";
        }
        
        // Check if the oraInst.loc file is present at the default location
         if (FileUtils.doesFileExist(defaultPointerLocation))
         {
             // The OraInst.loc file is present at the default location.
             m_inventoryLocation = setInventoryLocationFromPointer(defaultPointerLocation);
             
             setDefaultInventorySet(true);
             
             //Set the inventory setup to true
             setInventorySetup(true);
             
             return m_inventoryLocation; 
         }
         else
         {
             // The oraInst.loc file is not present at the default location.
             // Throw an exception.
             throw new InvalidInventoryPointerException(defaultPointerLocation);
         }
    }
    
    private void setDefaultInventorySet(boolean flag)
    {
        m_defaultInventorySet = flag;
    }
    
    public boolean isDefaultInventorySet()
    {
        return m_defaultInventorySet;
    }
    
    public void setInventorySetup(boolean flag)
    {
        m_inventorySetup = flag;
    }
    
    public boolean isInventorySetup()
    {
        return m_inventorySetup;
    }
    
    private String setupWindowsInventory() {
        if( isWindowsPlatform() ){
            // Prefers ProgramFiles, then SYSTEMDRIVE, then a fixed C: path; e.g. SYSTEMDRIVE "D:"
            // gives D:\Program Files\Oracle\Inventory.
            String programFiles = System.getenv( "ProgramFiles" );
            if( programFiles != null ){
                m_inventoryLocation = programFiles + File.separator + "Oracle"
                        + File.separator + "Inventory";
            }else{
            	String systemDrive = System.getenv( "SYSTEMDRIVE" );
                // Finally, case we cannot find "Program Files" - default to C:
                if (systemDrive != null )
                {
                	m_inventoryLocation = systemDrive + File.separator + "Program Files" + File.separator + "Oracle"
                    + File.separator + "Inventory";
                }
                else
                {
                	m_inventoryLocation = "C:\\Program Files\\Oracle" + File.separator + "Inventory";
                }
                
            }
        }
        
        //Set the setup flag to true
        setInventorySetup(true);
        
        return m_inventoryLocation;
    }

    public void setInstallGroup( String installGroup ){
        m_installGroup = installGroup;
    }

    /**
     * Lazily fills the group from the current Unix group the first time it is requested and caches
     * it.
     */
    public String getInstallGroup(){
        if( m_installGroup == null ){
            setInstallGroup( (new UnixGroupServiceImpl()).getCurrentGroupName());
        }
        return m_installGroup;
    }

    
    
    /**
     * Given a inventory directory value, set it as the inventory location
     * @param inventoryLocation
     * @return String value of inventory location
     */
    public String setInventoryLocationFromDirectory(String inventoryLocation){
    
        String canonicalHostName = "";
        InetAddress addr = null;
        try
        {
        
            addr = InetAddress.getLocalHost();
            canonicalHostName = addr.getHostName();
        }
        catch (UnknownHostException e)
        {
            // Could not resolve to hostname, so set to localhost
            canonicalHostName = "localhost";
        }
        
        // Create a temporary oraInst.loc file in the temp directory
        String tmpDir = System.getProperty("java.io.tmpdir");
        String tmpString = canonicalHostName+tmpDir;
        
        // hash of host name and temp directory, used in the file name
        int tmpHash = tmpString.hashCode();
        
        // Math.abs-style flip: Integer.MIN_VALUE stays negative after negation, so the hash can
        // still carry a leading minus sign in the file name; it only affects the name, not
        // uniqueness.
        tmpHash = (tmpHash < 0) ? tmpHash*-1 : tmpHash; 
        
        PrintWriter out = null;
        
        // Consider having apache commons for temp directory structure
        String oraInstLocFileName = null;

            // The name joins host-and-tmpdir hash with the current millis, e.g. "oraInst" + 12345
            // + 1700000000000 + ".loc", so two calls in the same millisecond on one host map to
            // the same file and the second overwrites the first.
            oraInstLocFileName = tmpDir + File.separator + oraInstLocFilePrefix +
                tmpHash + System.currentTimeMillis() + oraInstLocFileSuffix;

        
        try{
            // Now create the file, write the inventory location and group name into the file
            // and call setinventoryLocation With Pointer For Temporary Location 
            out = new PrintWriter(new FileWriter(new File(oraInstLocFileName)));
            
            out.println(inventory_key + "=" + inventoryLocation);
            out.println(group_key + "=" + getInstallGroup());
            
        }catch (IOException e)
        {
            // A failed write is only printed; the pointer file is then read below and a missing or
            // empty file surfaces there as InvalidInventoryPointerException.
            e.printStackTrace();
        }
        finally{
            if (out != null) {
                out.flush();
                out.close();
                out = null;
            }
        }
        
        // The temporary pointer file is left in the temp directory; its path is also published as
        // the inventory pointer system property by this call.
        return setInventoryLocationFromPointer(oraInstLocFileName);
        
    }
    
    /**
     * This method changes the permission of the log files in the inventory logs directory
     */
    public static void changeLogFilePermissions()
    {
        //No need to execute this method if the platform is windows
        if (System.getProperty("os.name").startsWith("Windows"))  return;
        
        // Calling getInstance here may create the singleton as a side effect.
        String inventoryLocation = InventoryManager.getInstance().getInventoryLocation();
        
        //If the inventory location is not set, probably no files will be present to change the permission 
        if (inventoryLocation == null) return;
        
        // Log names carry the launch time suffix, so without it the files cannot be named and
        // nothing is changed.
        String timeStamp = System.getProperty("oracle.install.engine.launch.time");
        
        //If the timestamp is not set, no files are present to change the permission
        if (timeStamp == null){
            return;
        }
        
        //Create the file objects for all the logs
        
        // Install log
        File installLog = new File(inventoryLocation + File.separator + "logs" + File.separator +
                                   "install"+ timeStamp + ".log");
        
        // Install Actions log
        File installActionsLog = new File(inventoryLocation + File.separator + "logs" + File.separator +
                                          "installActions"+ timeStamp + ".log");
        
        // Install Profile
        File installProfileLog = new File(inventoryLocation + File.separator + "logs" + File.separator +
                                          "installProfile" + timeStamp + ".log");
        
    	File installOut = new File(inventoryLocation + File.separator + "logs" + File.separator +  // .out
    			"install" + timeStamp + ".out");
    	
    	File oraInstallOut = new File(inventoryLocation + File.separator + "logs" + File.separator +  // .out
    			"oraInstall" + timeStamp + ".out");
    	
    	File oraInstallErr = new File(inventoryLocation + File.separator + "logs" + File.separator +  // .err
    			"oraInstall" + timeStamp + ".err");
    	
        // Time taken log
        File timeTakenLog = new File(inventoryLocation + File.separator + "logs" + File.separator +
                                     "timeTaken" + timeStamp + ".log");
        
        // Memory log
        File memoryLog = new File(inventoryLocation + File.separator + "logs" + File.separator +
                                  "memory" + timeStamp + ".log");
        
        // Disk usage
        File diskUsageLog = new File(inventoryLocation + File.separator + "logs" + File.separator +
                                     "diskusage" + timeStamp + ".log");
        
        // Timer log
        File timeLog = new File(inventoryLocation + File.separator + "logs" + File.separator +
                                "time" + timeStamp + ".log");
        
        // Summary file
        File summaryTxtFile = new File(inventoryLocation + File.separator + "logs" + File.separator + 
                                       "installSummary"+ timeStamp + ".txt");
        
        //Now change the permissions for each of them
        if (installLog.exists())  //install
        {	
        	changePermission("640", installLog);
        } 
        

        // installActions
        if (installActionsLog.exists())
        {	
        	changePermission("640", installActionsLog);
        }
        
        // installProfile
        if (installProfileLog.exists())
        {
        	changePermission("640", installProfileLog);
        }
        
        // install...out
        if (installOut.exists())
        {
        	changePermission("640", installOut);
        }
        
        // oraInstall...out
        if (oraInstallOut.exists())
        {
        	changePermission("640", oraInstallOut);
        }
        
        // oraInstall...err
        if (oraInstallErr.exists())
        {
        	changePermission("640", oraInstallErr);
        }
        
        if (timeTakenLog.exists())  //timeTaken
        {
        	changePermission("640", timeTakenLog);
        }
        
        if (memoryLog.exists())     //memory
        {
        	changePermission("640", memoryLog);
        } 
        
        if (diskUsageLog.exists()) //diskUsage
        {
        	changePermission("640", diskUsageLog);
        }        
        
        if (timeLog.exists()) //time
        {
        	changePermission("640", timeLog);
        }
        
        if (summaryTxtFile.exists()) //installSummary
        {
        	changePermission("640", summaryTxtFile);
        }
        
    }
    
    /**
     * This method changes the permission for all the files inside the file/folder,
     * recursing into subfolders
     * @param file
     * @param permissionString
     */
    public static void changePermissionOfOnlyFiles(File file, String permissionString)
    {
        // Write the chmod commands into a temp file and execute it as a shell script.
        File tempFile = null;
        PrintWriter out = null;

        try
        {
            tempFile = File.createTempFile("tempFile", null);
            out = new PrintWriter(new FileWriter(tempFile));
            
            //Write the commands to a string buffer
            StringBuffer stBuff = new StringBuffer();
            
            addFileDetails(stBuff, file, permissionString);
            
            // Adding new line character, otherwise when running this script, last command won't be executed.
            stBuff.append("\n");
            out.print(stBuff.toString());
            out.flush();
            out.close();
            out = null;
            
            // Change access to 750
            changePermission("750", tempFile);
            
            try{

                Runtime runtime = Runtime.getRuntime(); 
                Process proc = null; 
                // HP-UX runs the script through an explicit shell; elsewhere the file is executed
                // directly.
                if (osName.startsWith("HP-UX")){
                	proc = runtime.exec(hpUXShell + tempFile.getAbsolutePath());
                }else {
                	proc = runtime.exec(tempFile.getAbsolutePath()); 	
                }             
 
                // Both output streams are drained on separate threads so the child cannot block on
                // a full pipe before waitFor returns.
                Thread t_err = new Thread( new InputStreamCleaner (proc.getErrorStream(), true));
                t_err.start();
                Thread t_out = new Thread( new InputStreamCleaner (proc.getInputStream(), true));
                t_out.start();
                proc.waitFor();

            }catch (IOException e){
                e.printStackTrace();
            }catch (InterruptedException ie){
                ie.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        
        // Delete the temporary chmod File
        if (tempFile != null) tempFile.delete();
    }
    
    /**
     * This method changes the permission of the file/folder and all of its contents
     * @param permissionString (such as 770,etc.)
     * @param file
     */
    public static void changePermission(String permissionString, File file){
        
        //Return if platform is windows
        if (System.getProperty("os.name").startsWith("Windows"))
        {
            return;
        }
        
        changePermissionHelper(CHMOD, permissionString, file);
    }
    
    private static void changePermissionHelper(String command, String permissionString, File file)
    {
        // Directories are changed recursively with -R.
        if (file.isDirectory())  command = command + " -R";
            
        command = command + " " + permissionString;
        
        try
        {
            String[] cmdArray =
                oracle.as.install.engine.standalone.jws.FileUtils.commandWithPath(command, file);
            Runtime runtime = Runtime.getRuntime(); 
            Process proc = null; 
            if (osName.startsWith("HP-UX")){
            	proc = runtime.exec(cmdArray);
            }else {
            	proc = runtime.exec(cmdArray); 	
            } 	
            Thread t_err = new Thread( new InputStreamCleaner (proc.getErrorStream(), true));
            t_err.start();
            Thread t_out = new Thread( new InputStreamCleaner (proc.getInputStream(), true));
            t_out.start();
            proc.waitFor();
            
        }catch (IOException e){
            e.printStackTrace();
        }catch (InterruptedException ie){
            ie.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * Private method to recursively append the chmod command
     * @param stBuff
     * @param file
     * @param permissionString
     */
    private static void addFileDetails(StringBuffer stBuff, File file, String permissionString)
    {
        //If this is a directory
        if (file.isDirectory())
        {
            // listFiles returns null for unreadable directories, which would make the loop throw a
            // NullPointerException.
            File[] fileList = file.listFiles();
            
            for (File tempFile:fileList)
            {
                addFileDetails(stBuff, tempFile, permissionString);
            }
        }
        else
        {
            stBuff.append(CHMOD); 
            stBuff.append(" ");
            stBuff.append(permissionString);
            stBuff.append(" ");
            stBuff.append(quoteShellArgument(file.getAbsolutePath()));
            stBuff.append("\n");
        }
    }

    /**
     * Wraps the value in single quotes so that the shell passes it on as one literal argument.
     * @param value
     * @return the quoted value
     */
    private static String quoteShellArgument(String value)
    {
        // Each embedded single quote becomes '\'' so the path stays one literal shell argument,
        // e.g. a'b becomes 'a'\''b'.
        return "'" + value.replace("'", "'\\''") + "'";
    }

    
    /**
     * Override dispose method to release the memory 
     */
    @Override
    public void dispose() {
         // Only clears the static reference; the next getInstance builds a fresh instance with all
         // flags reset.
         _this = null;
    }
    
    /**
     * This method changes the permission of the inventory location and the group of the inventory location
     */
    public void changeInventoryPermissionAndGroup () {
    	
        String inventory = getInventoryLocation();
        
        if (inventory == null || inventory.trim().length() == 0)
        {
            return;
        }
        String groupName = getInstallGroup();
        
        
        // Write the chmod/chgrp commands into a temp file and execute it as a shell script.
        File tempFile = null;
        PrintWriter out = null;

        try
        {
            tempFile = File.createTempFile("tempFile", null);
            out = new PrintWriter(new FileWriter(tempFile));

            StringBuffer stBuff = new StringBuffer();
            //Add changing permission of the inventory directory
            stBuff.append(CHMOD); 
            stBuff.append(" ");
            stBuff.append("-R");
            stBuff.append(" ");
            stBuff.append("770");
            stBuff.append(" ");
            stBuff.append(quoteShellArgument(inventory));
            stBuff.append("\n");
            
            stBuff.append(CHGRP);
            stBuff.append(" ");
            stBuff.append("-R");
            stBuff.append(" ");
            // The group name is quoted like the path because it is written into a shell script.
            stBuff.append(quoteShellArgument(groupName));
            stBuff.append(" ");
            stBuff.append(quoteShellArgument(inventory));
            stBuff.append("\n");
     
            out.print(stBuff.toString());
            out.flush();
            out.close();
            out = null;
            
            // Change access to 750
            changePermission("750", tempFile);
            
            try{

                Runtime runtime = Runtime.getRuntime(); 
                Process proc = null; 
                if (osName.startsWith("HP-UX")){
                	proc = runtime.exec(hpUXShell + tempFile.getAbsolutePath());
                }else {
                	proc = runtime.exec(tempFile.getAbsolutePath()); 	
                }             
                Thread t_err = new Thread( new InputStreamCleaner (proc.getErrorStream(), true));
                t_err.start();
                Thread t_out = new Thread( new InputStreamCleaner (proc.getInputStream(), true));
                t_out.start();
                proc.waitFor();

            }catch (IOException e){
                e.printStackTrace();
            }catch (InterruptedException ie){
                ie.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        
        // Delete the temporary chmod File
        if (tempFile != null) tempFile.delete();
        
    }

    /**
     * This method will check if the inventory location provided is a Fresh Installation or is being performed over an already existing inventory.
     * If it is over an already existing inventory then no change in permission is required
     */
    public void checkIfInventoryLocationRequiresPermissionChange() {
        
        String inventory = getInventoryLocation();
        
        if (inventory == null || inventory.trim().length() == 0)
        {
            setFreshInventory(false);
            return;
        }
        
        // An existing ContentsXML/inventory.xml marks an existing inventory; its absence means a
        // fresh one. A null or blank location counts as not fresh.
        String inventoryMetaData = inventory + File.separator + "ContentsXML" + File.separator + "inventory.xml";
        
        File f = new File(inventoryMetaData);
        
        setFreshInventory(!f.exists());
        
    }
    
    /**
     * Set the fresh Installation Flag.
     * @param m_freshInventory The m_freshInventory to set.
     */
    public void setFreshInventory(boolean m_freshInventory) {
        this.m_freshInventory = m_freshInventory;
    }

    /**
     * Gets the fresh Installation Flag.
     * @return Returns the m_freshInventory.
     */
    public boolean isFreshInventory() {
        return m_freshInventory;
    }
    
    
}
