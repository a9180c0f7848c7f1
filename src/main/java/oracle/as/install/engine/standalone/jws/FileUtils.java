package oracle.as.install.engine.standalone.jws;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtils
{

    public static final int ADD_EXECUTE_PERMISSION = 0;
    public static final int ADD_READ_PERMISSION = 1;
    public static final int ADD_WRITE_PERMISSION = 2;  
    public static final int REMOVE_EXECUTE_PERMISSION = 3;
    public static final int REMOVE_READ_PERMISSION = 4;
    public static final int REMOVE_WRITE_PERMISSION = 5;
    /**
     * Run by absolute path, so the command works only where chmod is at this location.
     */
    private static final String CHMOD = "/bin/chmod";

       /** 
   * Function to change permission recursively. 
   * e.g. chmod +x -R "X" where X could be a directory or a file.
   */
  public static final void changePermissionRecurse(File file, int permissionType)
  {
    // do nothing if operating on Windows.
    if (System.getProperty("os.name").startsWith("Windows")) 
      return;

    // An unknown permissionType falls back to adding execute permission.
    switch (permissionType)
    {
      case ADD_WRITE_PERMISSION:
        changePermissionHelper(CHMOD + " +w", file);
        break;
      case ADD_READ_PERMISSION:
        changePermissionHelper(CHMOD + " +r", file);
        break;        
      case ADD_EXECUTE_PERMISSION:
        changePermissionHelper(CHMOD + " +x", file);
        break;
      case REMOVE_WRITE_PERMISSION:
        changePermissionHelper(CHMOD + " -w", file);
        break; 
      case REMOVE_READ_PERMISSION:
        changePermissionHelper(CHMOD + " -r", file); 
        break;
      case REMOVE_EXECUTE_PERMISSION:
        changePermissionHelper(CHMOD + " -x", file);
        break;
      default:
          changePermissionHelper(CHMOD + " +x", file);
        break;              
    }
  }


   /**
    * Returns nothing, and reports no failure to the caller.
    */
   private static void changePermissionHelper(String command, File file)
  {
    // recurse into directories, then append the file or directory name.
    if (file.isDirectory()) 
    {
      // For example, "/bin/chmod +x" on a directory becomes "/bin/chmod +x -R", and then the path
      // is added as the last argument.
      command += (" -R");
    } 
    try
    {
      Runtime runtime = Runtime.getRuntime();
      Process proc = runtime.exec(commandWithPath(command, file));
      // Each output stream is drained on its own thread, so chmod cannot block on a full pipe
      // before waitFor returns.
      Thread t_err = new Thread(new InputStreamCleaner(proc.getErrorStream(),
                                                       true));
      t_err.start();
      Thread t_out = new Thread(new InputStreamCleaner(proc.getInputStream(),
                                                       true));
      t_out.start();
      proc.waitFor();
    }
    catch (IOException e) { }
    catch (InterruptedException ie) { }
    catch (Exception e) { }    
  }
  
  /**
   * The command's words, split on spaces, followed by the file's canonical path as one argument,
   * so that a path containing spaces stays whole.
   */
  public static String[] commandWithPath(String command, File file) throws IOException
  {
    // For example, "/bin/chmod +x -R" with the directory "/opt/a b" gives {"/bin/chmod", "+x",
    // "-R", "/opt/a b"}.
    String[] parts = command.split(" ");
    String[] cmdArray = new String[parts.length + 1];
    System.arraycopy(parts, 0, cmdArray, 0, parts.length);
    cmdArray[parts.length] = file.getCanonicalPath();
    return cmdArray;
  }

       public static void removeDirRecursively(File dirLocation)
    {      
        /**
         * Delete the directory located at dirLocation recursively
         */  
        
        if (dirLocation.isDirectory() && !Files.isSymbolicLink(dirLocation.toPath()))
        {          
            // A symbolic link is not followed; only the link itself is deleted below. Children go
            // first because File.delete removes only an empty directory.
            File[] fileList = dirLocation.listFiles();
            for (int i = 0; i < fileList.length; i++) 
            {
                removeDirRecursively(fileList[i]);
            }            
        }
        // Deletes the link, the file or the now empty directory; the boolean result is ignored.
        dirLocation.delete();
    }


  

}
