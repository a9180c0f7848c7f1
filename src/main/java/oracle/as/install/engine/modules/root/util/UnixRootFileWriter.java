package oracle.as.install.engine.modules.root.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.util.ProcessManager;
import oracle.core.ojdl.logging.ODLLevel;

/**
 *
 * This is a utility class which writes to a script location (oracleRoot.sh).
 */
public class UnixRootFileWriter {
    /**
     * Logger.
     */
    private Logger m_logger = Logger.getLogger(getClass().getName());

    /**
     * Absolute path location of script file (oracleRoot.sh)
     */
    String fileLocation;
    
    /**
     * flag to indicate whether to overwrite the file. If true, overwrite, else, append.
     */
    boolean overwrite ;
    
    /**
     * Absolute path location of '/bin/chmod'
     */
    final static String CHMOD = "/bin/chmod";
    
    /**
     * Constructs a new instance of UnixRootFileWriter with the script file location as 
     * input.
     * @param sFileLocation absoulte path of file
     */
     public UnixRootFileWriter(String sFileLocation) {
        this(sFileLocation, false);
     }
     
     /**
     * Constructs a new instance of UnixRootFileWriter with the script file location and 
     * overwrite flag as input.
     * @param sFileLocation absoulte path of file
     * @param isOverwrite 
     */
     public UnixRootFileWriter(String sFileLocation, boolean isOverwrite) {
        fileLocation = sFileLocation;    
        this.overwrite = isOverwrite;
     }


    /**
     * Method to write the input string to file.
     * @param sRootActions Root actions to be written to file.
     * @throws IOException If any error is encountered while writing to file.
     */
    public void writeToFile(String sRootActions) throws IOException {
        // Nothing is written when validate returns false, and the caller gets no signal of that.
        File rootFile = new File(fileLocation);
        if(validate(rootFile)){
            // FileWriter's second argument means append, so it is the negation of overwrite: false
            // (the default) appends to any existing script.
            BufferedWriter bufWriter = new BufferedWriter(new FileWriter(rootFile,
                                                                         !overwrite));
            bufWriter.write(sRootActions);
            // The writer is closed only on the success path; an IOException from write leaves it
            // open.
            bufWriter.close();
        }
        
    }
    
    
    /**
     * Validates the file to which we want to write to. 
     * Creates the file if not already present and sets the permission.
     * @param file
     * @return true : file can be written to
     * @throws IOException
     */
    private boolean validate(File file) throws IOException {
        // if file exists, check permission
        if(file.exists() && file.isFile()){
            // An existing regular file is used as is, without changing its permissions.
            return file.canWrite() ;
        }else{
            // create file
            boolean fileCreated = file.createNewFile();
            // createNewFile returns false when the path already exists as a directory, so such a
            // path is reported as not writable.
            if(fileCreated){
                // set the permission to 755
                InventoryManager.changePermission("755", file);
                return true ;
            }
        }
        return false;
    }


    /**
     * Changes the permissions for the given unix file name.
     * can throw any exceptions or If '/bin/chmod' fails to execute or returns having non-zero return value
     * @param filePermission
     * @param file
     * @return
     */
    private boolean setFilePermission(String filePermission, File file) throws IOException{
        // Runs chmod with a 60 second limit and treats only exit code 0 as success; a missing file
        // returns false without running anything.
        if(file != null && file.exists()){
            m_logger.log(ODLLevel.TRACE , "Changing File Permissions for:"+file.getAbsolutePath());
            String [] command = new String [] {CHMOD,filePermission,file.getAbsolutePath()};
            StringBuffer commandOut = new StringBuffer();
            if(ProcessManager.exec(command, 60 * 1000, commandOut, commandOut) == 0) {
                return true ;
            }
        }
        return false;
    }
}
