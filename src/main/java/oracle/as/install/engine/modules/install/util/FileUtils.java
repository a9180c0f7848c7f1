package oracle.as.install.engine.modules.install.util;

import java.io.File;

/**
 * This class provides a list of static methods that are used to perform common file
 * operations
 *
 */
public class FileUtils 
{
    
    /**
     * Checks the existence of a directory.
     * @param directoryPath The Path of the Directory (eg: /home/installer/OracleHome)
     * @return true, if the directory exists; false, otherwise.
     * @throws throws an IllegalArgumentException if the directoryPath is null
     */
    public static boolean doesDirectoryExist(String directoryPath)
    {
        if (directoryPath == null)
        {
            throw new IllegalArgumentException("Directory Path specified is Null.");            
        }
        
        File file = new File(directoryPath);
        // isDirectory already implies that the path exists.
        if (file.isDirectory() && file.exists())
        {
            return true;
        }
        
        return false;
    }
    
    /**
     * Checks if a directory can be used as an Inventory Location 
     * @param directoryPath The Path of the Directory (eg: /home/installer/OracleHome)
     * @return true, if the directory can be used as an InventoryLocation ; false, otherwise.
     * @throws throws an IllegalArgumentException if the directoryPath is null
     */
    public static boolean isValidInventoryLocation(String directoryPath)
    {
        if (directoryPath == null)
        {
            throw new IllegalArgumentException("Directory Path specified is Null.");            
        }
        File f = new File(directoryPath);
        
        // Relative paths are rejected because the inventory location is written into the pointer
        // file, where a relative path would be meaningless.
        if(f.isAbsolute() == false)
        {
            return false;
        }
        
        if(f.exists() == false)
        {
            // For a missing path, the method walks up to the topmost missing ancestor whose parent
            // exists as a directory. For example, with /a/b/c where only /a exists, it tries mkdir
            // /a/b and then deletes it again. If no ancestor exists, the result is false.
            boolean canCreateDir = false;
        
            // Find the topmost missing ancestor and test whether it can be created
            File tempParent = f.getParentFile();
            File lastChild = f;
            while(tempParent != null)
            {
                // A path component that exists as a plain file is treated like a missing one, so
                // mkdir on it then fails.
                if(tempParent.exists()==false || tempParent.isDirectory()==false)
                {
                    lastChild = tempParent;
                    tempParent = tempParent.getParentFile();
                }
                else
                {
                    if(lastChild.mkdir() == true)
                    {
                        // This probe creates and then removes a real directory, so it needs write
                        // permission on the nearest existing ancestor.
                        lastChild.delete();
                        canCreateDir = true;
                    }
                    break;
                }
            }
            if (canCreateDir == false)
            {
                return false;
            }
        }
        else
        {
            // An existing path must be a writable directory. It is not checked for being empty.
            if( f.isDirectory() == false)
            {
                return false;
            }
            if( f.canWrite() == false)
            {
                return false;
            }
        }
        return true;
    }
  
    
    /**
     * Checks whether a path is writable.
     * @param directoryPath The Path of the Directory (eg: /home/installer/OracleHome)
     * @return true, if the path is writable; false, otherwise.
     * @throws throws an IllegalArgumentException if the directoryPath is null
     */
    public static boolean isWritable(String directoryPath)
    {
        if (directoryPath == null)
        {
            throw new IllegalArgumentException("Directory Path specified is Null.");            
        }
        
        File file = new File(directoryPath);
        if (file.canWrite())
        {
            return true;    
        } 
                
        return false;
    }

    /**
     * Check the existence of a file.
     * @param filePath The Path of the File
     * @return true, if the file exists and is readable; false, otherwise.
     * @throws throws an IllegalArgumentException if the filePath is null
     */
    public static boolean doesFileExist (String filePath)
    {
        if (filePath == null)
        {
            throw new IllegalArgumentException("File Path specified is Null.");            
        }
        
        File file = new File(filePath);
        if (file.isFile() && file.exists() && file.canRead())
        {
            return true;
        }
        
        return false;
    }

    /**
     * Create a directory if it does not exist
     * @param directoryPath The Path of the Directory (eg: /home/installer/OracleHome)
     * @return true if the directory exists or was successfully created; false, otherwise.
     * @throws throws an IllegalArgumentException if the directoryPath is null
     */
    public static boolean createDirectory(String directoryPath)
    {
        if (!doesDirectoryExist(directoryPath))
        {
            File file = new File(directoryPath);
            // mkdirs also creates any missing parents. It returns false if a file already sits at
            // the path.
            return file.mkdirs();
        }
        return true;
    }
        
    /**
     * The method will return true if the directory is empty.
     * @param directoryPath The Path of the Directory (eg: /home/installer/OracleHome)
     * @return true, if the directory is empty; false, otherwise.
     * @throws throws an IllegalArgumentException if the directoryPath is null
     */
    public static boolean isDirectoryEmpty(String directoryPath)
    {
        if (directoryPath == null)
        {
            throw new IllegalArgumentException("Directory Path specified is Null.");            
        }
        
        File file = new File(directoryPath);
        String[] contents = file.list();        
        // A path that is not a directory or cannot be listed gives a null list, so it counts as
        // empty too.
        if (null == contents || 0 == contents.length)
            return true;
        else
            return false;
    }
    
}
