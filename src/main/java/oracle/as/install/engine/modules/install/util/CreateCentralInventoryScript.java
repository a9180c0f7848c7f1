/*
 * Builds shell scripts that must run as root; each one writes the oraInst.loc inventory pointer
 * file, creates the central inventory directory, changes its permissions and sets its group.
 * generateScript writes the location and group into the script text and saves it as
 * createCentralInventory.sh inside that location. generateScriptForSilent instead writes a script
 * to the temp directory that takes both values as arguments. Both store the target path and writer
 * in static fields, write the script through UnixRootFileWriter, and then ask InventoryManager for
 * mode 755. The static initializer settles the chmod and chgrp paths once, when the class loads.
 */
package oracle.as.install.engine.modules.install.util;

import java.io.File;
import java.io.IOException;

import oracle.as.install.engine.modules.root.util.UnixRootFileWriter;

/**
 * This class generates the createCentralInventory.sh script.
 * Also it provides the logic for generation of files and contents for a Silent Installer
 */
public class CreateCentralInventoryScript 
{
    /**
     * Read once at class load; the static initializer compares its upper-cased form against OS
     * name prefixes.
     */
    private static String osName = System.getProperty("os.name");
    private static String CHMOD = "/bin/chmod";
    private static String CHGRP = "/bin/chgrp";
    /**
     * Every generated script line ends with the separator of the JVM's platform, not always a Unix
     * newline.
     */
    private static String lineSeparator = System.getProperty("line.separator");
    /**
     * Replaced with a new buffer on each accept call, so it holds only the most recent script
     * text.
     */
    private static StringBuffer rootActionBuffer = new StringBuffer();
    /**
     * Shared by generateScript, generateScriptForSilent and accept; each generate call overwrites
     * it, so the last call decides which file accept reports.
     */
    private static String rootFile;
    /**
     * accept writes through this writer, so a generate method must set it before accept is called.
     */
    private static UnixRootFileWriter fileWriter;
    // Candidate locations of the chmod and chgrp commands
    private static String[] chmodList = { 
        "/usr/local/bin/chmod",
        "/usr/bin/chmod",
        "/bin/chmod" };
    /**
     * Searched in this order by getChgrpFileLoc; the first path that exists wins.
     */
    private static String[] chgrpList = { 
        "/usr/local/bin/chgrp",
        "/usr/bin/chgrp",
        "/bin/chgrp" };
    
    static{
        // For OS names starting with SOLARIS, the path is found by probing the file system. AIX
        // and HP-UX use /usr/bin, and every other OS uses /bin.
        if( osName.toUpperCase().startsWith( "SOLARIS")){
            CHMOD = getChmodFileLoc();
        }
        else if( osName.toUpperCase().startsWith( "AIX")){
            CHMOD = "/usr/bin/chmod";
        }
        else if( osName.toUpperCase().startsWith( "HP-UX")){
            CHMOD = "/usr/bin/chmod";
        }
        else{
            CHMOD = "/bin/chmod";
        }   
    
        // Uses the same OS-prefix rules as CHMOD, with the chgrp candidate list for the Solaris
        // probe.
        if( osName.toUpperCase().startsWith( "SOLARIS")){
            CHGRP = getChgrpFileLoc();
        }
        else if( osName.toUpperCase().startsWith( "AIX")){
            CHGRP = "/usr/bin/chgrp";
        }
        else if( osName.toUpperCase().startsWith( "HP-UX")){
            CHGRP = "/usr/bin/chgrp";
        }
        else{
            CHGRP = "/bin/chgrp";
        } 
    
    }
    
    /**
     * Returns the first path in chmodList that exists. If none exists it returns the bare name
     * "chmod", which the shell looks up on PATH.
     */
    private static String getChmodFileLoc(){
        for( String s:chmodList){
            File f = new File( s );
            if( f.exists()){
                return s;
            }
        }
        return "chmod";
    }
    
    /**
     * Wraps the value in single quotes and turns each embedded quote into '\'' so the shell reads
     * it literally. For example, it's becomes 'it'\''s'. A null value goes through String.valueOf
     * and becomes 'null'.
     */
    private static String shellQuote(String value){
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }
    
    /**
     * Like getChmodFileLoc, but for chgrpList, falling back to the bare name "chgrp".
     */
    private static String getChgrpFileLoc(){
        for( String s:chgrpList){
            File f = new File( s );
            if( f.exists()){
                return s;
            }
        }
        return "chgrp";
    }
    
    public static void main(String[] args)
    {
        generateScript("c:\\","g900");
    }

    /**
     * This function is used to generate the shell script for the silent installer
     * @return the path of the generated script
     * @throws IOException
     */
    public static String generateScriptForSilent() throws IOException
    {
        String tempDir = System.getProperty("java.io.tmpdir");
        // The current time in milliseconds makes the name unique per call, giving for example
        // <tmpdir>/createCentralInventory<millis>.sh.
        StringBuilder temporaryInventorySCript = 
            new StringBuilder(tempDir).append(File.separator).append("createCentralInventory")
                .append(System.currentTimeMillis()).append(".sh");
        rootFile = temporaryInventorySCript.toString();
        // Overwrites the shared writer and path that generateScript may have set earlier.
        fileWriter = new UnixRootFileWriter(rootFile);
        try
        {
            fileWriter.writeToFile(getInventoryScriptContentForSilent()); 
        }
        catch (IOException e)
        {
            // Rethrown unchanged, so a write failure skips the permission change and reaches the
            // caller.
            throw e;
        }
        // Runs only after the write succeeds, because the file must exist before its mode can
        // change.
        InventoryManager.changePermission("755", new File(rootFile));
        return rootFile;
        
    }
    
    /**
     * This function is used to generate the shell script 
     * @param inventoryLocation
     * @param groupName
     */
    public static void generateScript(String inventoryLocation,String groupName)
    {
        // A null or whitespace-only location is rejected with an InstantiationError, not a checked
        // exception.
        if (inventoryLocation == null || inventoryLocation.trim().length() == 0)
            throw new InstantiationError("Inventory Location is not set: " + inventoryLocation);
        if (groupName == null || groupName.trim().length() == 0)
            {
                // A blank group is replaced by the group of the current user, so the script always
                // gets a group name.
                groupName = new UnixGroupServiceImpl().getCurrentGroupName();
            }
       String rootShScript = null;
       // The script goes inside the inventory location itself; for example, /u01/inv gives
       // /u01/inv/createCentralInventory.sh.
       rootFile = inventoryLocation + File.separator + CreateCentralInventoryScriptConstants.INV_SCRIPT_FILE_NAME;
       // An existing file at that path is deleted first; if the delete fails, the else branch
       // throws.
       if(validateScriptFilePath(rootFile))
       {
           fileWriter = new UnixRootFileWriter(rootFile);
           // determine the location of the oraInst.loc
           String oraInstFile  = InventoryLocationUtils.getOraInstLocation();
           String oraInstDirectory = "/etc";
           File f = new File(oraInstFile);
           // Only the parent directory of the oraInst.loc path is kept; the script rebuilds the
           // full path as ${INVPTRDIR}/oraInst.loc.
           oraInstDirectory = f.getParent();

           /* determine the operating system */
           String os = System.getProperty("os.name");
           os = os.toUpperCase();

           /* for solaris */
           String platform = "SOLARIS";
           boolean isSolarisPlatform = false;
           // Matches any OS name containing SOLARIS; the SUNOS check below works the same way.
           if (os.equals(platform) || os.indexOf(platform) != -1)
           {
              isSolarisPlatform = true;
              rootShScript = getSolarisRootScriptContents(inventoryLocation,groupName,oraInstDirectory);
           }

           /* for solaris */
           platform = "SUNOS";
           if (os.equals(platform) || os.indexOf(platform) != -1)
           {
             isSolarisPlatform = true;
             rootShScript = getSolarisRootScriptContents(inventoryLocation,groupName,oraInstDirectory);
           }

           /* for all other platforms */
           if (!isSolarisPlatform)
           {
              // Every branch, Solaris or not, produces the script text from
              // getSolarisRootScriptContents.
              rootShScript = getSolarisRootScriptContents(inventoryLocation,groupName,oraInstDirectory);
           }
           // accept adds the #!/bin/sh header and writes the file; the mode change comes after so
           // the file exists first.
           accept(rootShScript);
           InventoryManager.changePermission("755", new File(rootFile)); 
       }
       else
       {
           throw new InstantiationError("Unable to create a writable root actions file: " + rootFile);
       }           
    }
    
    /**
     * This function generates the root script contents for solaris platforms
     */
    public static String getSolarisRootScriptContents(String inventoryLocation,String groupName,String oraInstDirectory)
    {
       // The root check takes the first field of `id` output, e.g. "uid=0(root) gid=0(root)" gives
       // "uid=0(root)", then "0(root)", then "0". Only the three assigned values are quoted; some
       // later uses, such as those of $INVPTRDIR, are unquoted, so they are split on whitespace when
       // the script runs.
       String rootShScript = "# Create Central Inventory" + lineSeparator +
                  "output=`id`" + lineSeparator +
                  "UserID=`echo $output | cut -f1 -d ' ' | cut -f2 -d '=' | cut -f1 -d '('`" + lineSeparator +
                  "if [ \"$UserID\" != \"0\" ]; then" + lineSeparator + 
                  "   echo \"This script must be executed as root\" " + lineSeparator +
                  "   exit 1 " + lineSeparator + 
			      "fi" + lineSeparator + 
			      "INV=" + shellQuote(inventoryLocation)+  lineSeparator +"GRP="+shellQuote(groupName)+ lineSeparator + 
			      "INVPTRDIR="+shellQuote(oraInstDirectory)+lineSeparator + lineSeparator +
		          "echo \"Setting the inventory to $INV\""+lineSeparator+
		          "echo \"Setting the group name to $GRP\""+lineSeparator + lineSeparator +
			      "if [ -d $INVPTRDIR ]; then" + lineSeparator +
			      "chmod 755 $INVPTRDIR;" +  lineSeparator +
			      "else" + lineSeparator +
			      "mkdir -p $INVPTRDIR;" + lineSeparator +
			      "fi" + lineSeparator + lineSeparator +
			      "INVPTR=${INVPTRDIR}/oraInst.loc"+ lineSeparator + 
			      "INVLOC=$INV"+lineSeparator + lineSeparator +
			      "PTRDIR=\"`dirname $INVPTR`\";" + lineSeparator + lineSeparator +
			      "# Create the software inventory location pointer file"+ lineSeparator +
			      "if [ ! -d \"$PTRDIR\" ]; then" + lineSeparator +
			      " mkdir -p $PTRDIR;" + lineSeparator +
			      "fi"+ lineSeparator + 
			      "echo \"Creating the Oracle inventory pointer file ($INVPTR)\";"+lineSeparator +
			      "echo    inventory_loc=$INVLOC > $INVPTR"+lineSeparator +
			      "echo    inst_group=$GRP >> $INVPTR"+lineSeparator +
			      "chmod 644 $INVPTR"+lineSeparator + lineSeparator +
			      "# Create the inventory directory if it doesn't exist"+ lineSeparator +
			      "if [ ! -d \"$INVLOC\" ];then"+lineSeparator +
			      " echo \"Creating the Oracle inventory directory ($INVLOC)\";" + lineSeparator +
			      " mkdir -p \"$INVLOC\";"+lineSeparator + 
                  "fi" + lineSeparator + lineSeparator +
                  "echo \"Changing permissions of $INV to 770.\";" + lineSeparator +
                  "chmod -R g+rw,o-rwx \"$INV\";"+lineSeparator +
                  "if [ $? != 0 ]; then" + lineSeparator +
                  " echo \"OUI-35086:WARNING: chmod of $INV to 770 failed!\";"+lineSeparator +
                  "fi" + lineSeparator + lineSeparator +
                  "echo \"Changing groupname of $INV to $GRP.\";" + lineSeparator +
                  "chgrp -R \"$GRP\" \"$INV\";"+lineSeparator +
                  "if [ $? != 0 ]; then" + lineSeparator +
                  " echo \"OUI-10057:WARNING: chgrp of $INV to $GRP failed!\";" + lineSeparator +
                  "fi" + lineSeparator + 
                  "echo \"The execution of the script is complete\"" + lineSeparator;
       // The pointer file ends up with two lines, for example inventory_loc=/u01/inv and
       // inst_group=dba. Failures of chmod -R or chgrp -R only print a warning, so the script
       // still reaches its final echo.
       return rootShScript;
    }
    
    /**
     * This function generates the root script contents, checking the user with id -u
     */
    public static String getRootScriptContents(String inventoryLocation,String groupName,String oraInstDirectory)
    {
       // Produces the same steps as getSolarisRootScriptContents, but checks for root with id -u.
       // Here $INVLOC, $INV and $GRP are passed to mkdir, chmod and chgrp unquoted.
       String rootShScript = "# Create Central Inventory" + lineSeparator +
                  "if [ \"$(id -u)\" != \"0\" ]; then" + lineSeparator + 
                  "   echo \"This script must be executed as root\" " + lineSeparator +
                  "   exit 1 " + lineSeparator + 
			      "fi" + lineSeparator + 
			      "INV=" + shellQuote(inventoryLocation)+  lineSeparator +"GRP="+shellQuote(groupName)+ lineSeparator + 
			      "INVPTRDIR="+shellQuote(oraInstDirectory)+lineSeparator + lineSeparator +
		          "echo \"Setting the inventory to $INV\""+lineSeparator+
		          "echo \"Setting the group name to $GRP\""+lineSeparator + lineSeparator +
			      "if [ -d $INVPTRDIR ]; then" + lineSeparator +
			      "chmod 755 $INVPTRDIR;" +  lineSeparator +
			      "else" + lineSeparator +
			      "mkdir -p $INVPTRDIR;" + lineSeparator +
			      "fi" + lineSeparator + lineSeparator +
			      "INVPTR=${INVPTRDIR}/oraInst.loc"+ lineSeparator + 
			      "INVLOC=$INV"+lineSeparator + lineSeparator +
			      "PTRDIR=\"`dirname $INVPTR`\";" + lineSeparator + lineSeparator +
			      "# Create the software inventory location pointer file"+ lineSeparator +
			      "if [ ! -d \"$PTRDIR\" ]; then" + lineSeparator +
			      " mkdir -p $PTRDIR;" + lineSeparator +
			      "fi"+ lineSeparator + 
			      "echo \"Creating the Oracle inventory pointer file ($INVPTR)\";"+lineSeparator +
			      "echo    inventory_loc=$INVLOC > $INVPTR"+lineSeparator +
			      "echo    inst_group=$GRP >> $INVPTR"+lineSeparator +
			      "chmod 644 $INVPTR"+lineSeparator + lineSeparator +
			      "# Create the inventory directory if it doesn't exist"+ lineSeparator +
			      "if [ ! -d \"$INVLOC\" ];then"+lineSeparator +
			      " echo \"Creating the Oracle inventory directory ($INVLOC)\";" + lineSeparator +
			      " mkdir -p $INVLOC;"+lineSeparator + 
                  "fi" + lineSeparator + lineSeparator +
                  "echo \"Changing permissions of $INV to 770.\";" + lineSeparator +
                  "chmod -R g+rw,o-rwx $INV;"+lineSeparator +
                  "if [ $? != 0 ]; then" + lineSeparator +
                  " echo \"OUI-35086:WARNING: chmod of $INV to 770 failed!\";"+lineSeparator +
                  "fi" + lineSeparator + lineSeparator +
                  "echo \"Changing groupname of $INV to $GRP.\";" + lineSeparator +
                  "chgrp -R $GRP $INV;"+lineSeparator +
                  "if [ $? != 0 ]; then" + lineSeparator +
                  " echo \"OUI-10057:WARNING: chgrp of $INV to $GRP failed!\";" + lineSeparator +
                  "fi" + lineSeparator + 
                  "echo \"The execution of the script is complete\"" + lineSeparator;
       return rootShScript;
    } 
    
    /**
     * This function is used to get the content of the Inventory script content for the silent installer
     * @return String
     */
    private static String getInventoryScriptContentForSilent() 
    {
        // The location and group arrive as $1 and $2 at run time, so this text embeds no Java
        // values. The pointer directory comes from the first field of uname -a: SunOS and HP-UX
        // use /var/opt/oracle, and Linux, AIX and anything else use /etc. The argument-count check
        // ends with a bare exit, so its exit status is that of the preceding echo.
        String rootShScript = 
            "#!/bin/sh" + lineSeparator +
            "# Create Central Inventory" + lineSeparator +
            "output=`id`" + lineSeparator +
            "UserID=`echo $output | cut -f1 -d ' ' | cut -f2 -d '=' | cut -f1 -d '('`"  + lineSeparator +
            "if [ \"$UserID\" != \"0\" ]; then" + lineSeparator + 
            "   echo \"This script must be executed as root\" " + lineSeparator +
            "   exit 1 " + lineSeparator + 
            "fi" + lineSeparator + 
            "if [ $# -ne 2 ]" + lineSeparator +
            "then" + lineSeparator +
            "    echo \"Error in $0 - Invalid Argument Count\"" + lineSeparator +
            "    echo \"Syntax: $0 inventory_location group_name\"" + lineSeparator +
            "    exit" + lineSeparator +
            "fi" + lineSeparator +
            "echo \"Setting the inventory to $1\"" + lineSeparator + 
            "echo \"Setting the group name to $2\""  + lineSeparator +
            "INVDIR=/etc" +  lineSeparator +
            "PLATFORMID=`uname -a | awk '{{print $1}}'`" + lineSeparator + 
            "" + lineSeparator +
            "if [ \"$PLATFORMID\" = \"Linux\" ]" + lineSeparator +
            "   then" + lineSeparator +
            "   INVDIR=/etc" + lineSeparator +
            "fi" + lineSeparator +
            "" + lineSeparator +
            "if [ \"$PLATFORMID\" = \"SunOS\" ]" + lineSeparator +
            "   then" + lineSeparator +
            "   INVDIR=/var/opt/oracle" + lineSeparator +
            "fi" + lineSeparator +
            "" + lineSeparator +
            "if [ \"$PLATFORMID\" = \"HP-UX\" ];" + lineSeparator +
            "   then" + lineSeparator +
            "   INVDIR=/var/opt/oracle" + lineSeparator +
            "fi" + lineSeparator +
            "" + lineSeparator+
            "if [ \"$PLATFORMID\" = \"AIX\" ]" + lineSeparator +
            "   then" + lineSeparator +
            "   INVDIR=/etc" + lineSeparator +
            "fi" +  lineSeparator +
            "" + lineSeparator+
            "echo \"Creating inventory pointer file in $INVDIR directory\"" +lineSeparator+
            "if [ -d $INVDIR ]; then"+ lineSeparator +
            "chmod 755 $INVDIR;" +  lineSeparator +
            "else" + lineSeparator +
            "mkdir -p $INVDIR;" + lineSeparator +
            "fi" + lineSeparator +
            "INVPTR=${INVDIR}/oraInst.loc"+ lineSeparator + 
            "INVLOC=$1"+lineSeparator + 
            "GRP=$2" + lineSeparator +
            "PTRDIR=\"`dirname $INVPTR`\";" + lineSeparator + 
            "# Create the software inventory location pointer file"+ lineSeparator +
            "if [ ! -d \"$PTRDIR\" ]; then" + lineSeparator +
            " mkdir -p $PTRDIR;" + lineSeparator +
            "fi"+ lineSeparator + 
            "echo \"Creating the Oracle inventory pointer file ($INVPTR)\";"+lineSeparator +
            "echo    inventory_loc=$INVLOC > $INVPTR"+lineSeparator +
            "echo    inst_group=$GRP >> $INVPTR"+lineSeparator +
            "chmod 644 $INVPTR" + lineSeparator + 
            "# Create the inventory directory if it doesn't exist"+ lineSeparator +
            "if [ ! -d \"$INVLOC\" ];then"+lineSeparator +
            " echo \"Creating the Oracle inventory directory ($INVLOC)\";" + lineSeparator +
            " mkdir -p \"$INVLOC\";"+lineSeparator + 
            "fi" + lineSeparator+
            "echo \"Changing permissions of $1 to 770.\";" + lineSeparator +
            "chmod -R g+rw,o-rwx \"$1\";"+lineSeparator +
            "if [ $? != 0 ]; then" + lineSeparator +
            " echo \"OUI-35086:WARNING: chmod of $1 to 770 failed!\";"+lineSeparator +
            "fi" + lineSeparator +
            "echo \"Changing groupname of $1 to $2.\";" + lineSeparator +
            "chgrp -R \"$2\" \"$1\";"+lineSeparator +
            "if [ $? != 0 ]; then" + lineSeparator +
            " echo \"OUI-10057:WARNING: chgrp of $1 to $2 failed!\";" + lineSeparator +
            "fi" + lineSeparator +
            "echo \"The execution of the script is complete\"" + lineSeparator;
        return rootShScript;
        
    }
    
    /**
     * Writes the given root actions, prefixed with a shell header, to the script file
     */
    public static void accept(String rootActions) 
    {
        // A null or blank argument returns without writing anything.
        if (rootActions == null || rootActions.trim().equals(""))
            return;
        rootActionBuffer = new StringBuffer();
        // The shebang is prepended here, which is why the content methods used by generateScript
        // leave it out.
        rootActions = "#!/bin/sh" + lineSeparator + rootActions;
        rootActionBuffer.append(rootActions);
        rootActionBuffer.trimToSize();
        try 
        {
            // Writes the prefixed text to the file chosen by the most recent generate call.
            fileWriter.writeToFile(rootActions);
        }
        catch (Throwable e) 
        {
            // Write errors, including Errors, are printed and then reported to the caller as an
            // InstantiationError, so generateScript does not return normally without a script.
            failed(e);
            InstantiationError err = new InstantiationError("Unable to write the root actions file: " + rootFile);
            // Keeps the original throwable as the cause, so its stack trace is still available
            // behind the InstantiationError.
            err.initCause(e);
            throw err;
        }
    }
  
    /**
     * This function displays the failed message
     * @param  caught
     */
    public static void failed(Throwable caught) 
    {
        // Prints the throwable's toString to standard error; the stack trace is not printed.
        System.err.println("Failed to Accept Root Actions:" + caught);
    }
    
    /**
     * This function validates the script file path, deleting an existing file
     * @param scriptFilePath
     * @return true if no file remains at the path
     */
    private static boolean validateScriptFilePath(String scriptFilePath)
    {
        // Returns true when nothing is at the path. Otherwise it returns the result of delete,
        // which is false when the file cannot be removed, for example a non-empty directory.
        File rootFile = new File(scriptFilePath);
        if(rootFile.exists())
        {
            return rootFile.delete();
        }
        return true;
        
    }
}
