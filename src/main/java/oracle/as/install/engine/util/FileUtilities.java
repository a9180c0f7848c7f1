package oracle.as.install.engine.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;

import oracle.as.install.engine.standalone.jws.FileUtils;
import oracle.as.install.engine.standalone.jws.InputStreamCleaner;

/**
 * Contain all the file operations
 */
public class FileUtilities
{
    /**
     * US-ASCII charset name; file content is read and written in the platform default charset
     */
    private static final String  CHARSET_TYPE             = "US-ASCII";

    /**
     * Add Execute permission on particular File
     */
    public static final int      ADD_EXECUTE_PERMISSION   = 0;
    /**
     * Add Read permission on particular File
     */    
    public static final int      ADD_READ_PERMISSION      = 1;
    /**
     * Add Write permission on particular File
     */    
    public static final int      ADD_WRITE_PERMISSION     = 2;
    /**
     * Remove Execute permission from particular File
     */    
    public static final int      REMOVE_EXECUTE_PERMISSION = 3;
    /**
     * Remove Read permission from particular File
     */    
    public static final int      REMOVE_READ_PERMISSION   = 4;
    /**
     * Remove write permission from particular File
     */    
    public static final int      REMOVE_WRITE_PERMISSION  = 5;


    /**
     * Path of the command chmod 
     */    
    private static       String  CHMOD = "/bin/chmod";    
    
    /**
     * <p>
     * Checks the current operating system and assign the CHMOD command
     * </p>
     */
    private static final String  osName     = System.getProperty("os.name");
    /**
     * Picks the chmod path once at class load; every permission change after that uses this path.
     */
    static
    {
      // Matching is case-insensitive on the start of "os.name"; any OS other than these two keeps
      // the "/bin/chmod" default.
      if ( osName.toUpperCase().startsWith("SOLARIS") )
      {
        CHMOD = "/usr/local/bin/chmod";
      }
      else if ( osName.toUpperCase().startsWith("AIX") )
      {
        CHMOD = "/usr/bin/chmod";        
      }
      else 
      {
        CHMOD = "/bin/chmod";
      }
      
    }
    
    /**
     * Read the content of the content of the given file URI
     *
     * @param fileURI Specifies the file location
     * @return Content of the file
     */
    public static String readFileContent (final URI fileURI)
    {
      String retContent = null;
      try
      {
        // A missing file is printed and turns into a null return, not an exception, so callers
        // must check for null.
        retContent = readFileContent(new FileInputStream(new File(fileURI)));
      }
      catch (FileNotFoundException e)
      {
        e.printStackTrace();
      }
      
      return retContent;
    }
    /**
     * Read the content of the file at the given path
     *
     * @param absoluteFilePath Specifies the file location
     * @return Content of the file
     */
    public static String readFileContent (final String absoluteFilePath)
    {
      String retContent = null;
      try
      {
        retContent = readFileContent(new FileInputStream(absoluteFilePath));
      }
      catch (FileNotFoundException e)
      {
        e.printStackTrace();
      }
      
      return retContent;
    }
    /**
     * Read the content of the given file
     *
     * @param file Specifies the file
     * @return Content of the file
     */
    public static String readFileContent (final File file)
    {
      String retContent = null;
      try
      {
        retContent = readFileContent(new FileInputStream(file));
      }
      catch (FileNotFoundException e)
      {
        e.printStackTrace();
      }
      
      return retContent;
    }
    
    /**
     * Read the content of the given file input stream
     *
     * @param fiStream File input stream
     * @return Content of the file
     */
    private static String readFileContent (final FileInputStream fiStream)
    {
      FileChannel fileChannel = null;
      ByteBuffer byteBuffer   = null;
      Charset charset = Charset.defaultCharset();
      CharsetDecoder decoder = charset.newDecoder();
      CharBuffer cBuff = null;
      try
      {
        fileChannel = fiStream.getChannel();
        // The buffer is sized from the channel size cast to int, so the whole file is read in one
        // call; files over Integer.MAX_VALUE bytes overflow the cast.
        byteBuffer = ByteBuffer.allocate((int)fileChannel.size());
        int numRead = 0;
        byteBuffer.rewind();
        numRead = fileChannel.read(byteBuffer);
        // Flip sets the limit to the bytes actually read and the position to 0, so the decoder
        // sees only the data read.
        byteBuffer.flip();
      }
      catch(IOException ioe)
      {
        ioe.printStackTrace();
      }
      finally
      {
        try
        {
          if ( fileChannel != null )
          {
            fileChannel.close();
          }
        }
        catch(IOException ioe)
        {
          ioe.printStackTrace();
        }
      }
      // The buffer stays null only if an IOException happened before allocation; after a later
      // read failure a partial buffer is still decoded.
      if(byteBuffer != null)
      {
        try
        {
          // Decoding is strict in the platform default charset, so malformed input makes this
          // throw and the method returns null.
          cBuff = decoder.decode(byteBuffer);
        }
        catch (CharacterCodingException e)
        {
          e.printStackTrace();
          return null;
        }
        return cBuff.toString();
      }
      else 
      {
        return null;
      }
    }    
    
    /**
     * Write the given String object into the file
     * 
     * @param fileContent Specifies the file content
     * @param fileURI specifies the specified URI
     */
    public static void writeStringToFile( final String fileContent, URI fileURI )
    {
      try
      {
        // FileOutputStream truncates or creates the file before anything is written.
        writeStringToFile(fileContent, new FileOutputStream(new File(fileURI)));
      }
      catch (FileNotFoundException e)
      {
        throw new UncheckedIOException(e);
      }
    }
    /**
     * Write the given String object into the file
     * 
     * @param fileContent Specifies the file content
     * @param absoluteFilePath specifies the specified path
     */
    public static void writeStringToFile( final String fileContent, final String absoluteFilePath )
    {
      try
      {
        writeStringToFile(fileContent, new FileOutputStream(absoluteFilePath));
      }
      catch (FileNotFoundException e)
      {
        throw new UncheckedIOException(e);
      }
    }
    /**
     * Write the given String object into the file
     * 
     * @param fileContent Specifies the file content
     * @param file File to be written
     */
    public static void writeStringToFile( final String fileContent, final File file )
    {
      try
      {
        writeStringToFile(fileContent, new FileOutputStream(file));
      }
      catch (FileNotFoundException e)
      {
        throw new UncheckedIOException(e);
      }
    }

    /**
     * Write the given content through the file output stream
     *
     * @param fileContent Specifies the content of the file
     * @param foStream File output stream
     */    
    private static void writeStringToFile(final String fileContent, final FileOutputStream foStream)
    {
      // Null content fails before the channel is touched, but the stream opened by the caller
      // stays open.
      if ( fileContent == null )
      {
        throw new NullPointerException("The File Content is null");
      }
      
      // getBytes uses the platform default charset, the same charset that reading decodes with.
      byte[] bytes = fileContent.getBytes();
      ByteBuffer buffer = ByteBuffer.wrap(bytes);
      FileChannel fileChannel = foStream.getChannel();
      
      try
      {
        // A single write call with no loop; the result is not checked for bytes left unwritten.
        fileChannel.write(buffer);
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
      finally 
      {
        try
        {
          if ( fileChannel != null )
          {
            fileChannel.close();
            fileChannel = null;
          }
        }
        catch (IOException ioe)
        {
          ioe.printStackTrace();
        }
      }
    }
    
    /**
     * Deletes a file
     *
     * @param file file to be deleted
     * @return boolean Returns "true" if file is deleted, "false" otherwise
     */
    private static boolean removeFile(final File file)
    {
      // A missing file gives false, the same result as a delete that fails.
      if ( file.exists() )
      {
        return file.delete();
      }
      return false;
    }
    
    /**
     * Deletes a file
     *
     * @param file file to be deleted
     * @return boolean Returns "true" if file is deleted, "false" otherwise
     */
    public static boolean deleteFile (final File file)
    {
      return removeFile(file);
    }
    
    /**
     * Deletes a file
     *
     * @param fileURI File URI to be deleted
     * @return boolean Returns "true" if file is deleted, "false" otherwise
     */
    public static boolean deleteFile (final URI fileURI)
    {
      return removeFile(new File(fileURI));
    }

    /**
     * Deletes a file
     *
     * @param absoluteFilePath file absolute path to be deleted
     * @return boolean Returns "true" if file is deleted, "false" otherwise
     */
    public static boolean deleteFile (final String absoluteFilePath)
    {
      return removeFile(new File(absoluteFilePath));
    }
    
    /**
     * Permission codes 0 to 5 map to chmod flags; any other value falls back to adding execute
     * permission.
     */
    public static final void changePermissionRecurse(final File file, final int permissionType )
    {
      /*
       * Returns if the current operating system is windows, as recursive chmod
       * is unsupported by windows operating system. 
       */
      if ( System.getProperty("os.name").startsWith("Windows") )
      {
        return;
      }
      
      switch (permissionType)
      {
        case ADD_EXECUTE_PERMISSION:
          changePermissionHelper((CHMOD + " +x"), file);
          break;
        case ADD_READ_PERMISSION:
          changePermissionHelper((CHMOD + " +r"), file);
          break;
        case ADD_WRITE_PERMISSION:
          changePermissionHelper((CHMOD + " +w"), file);
          break;
        case REMOVE_EXECUTE_PERMISSION:
          changePermissionHelper((CHMOD + " -x"), file);
          break;
        case REMOVE_READ_PERMISSION:
          changePermissionHelper((CHMOD + " -r"), file);
          break;
        case REMOVE_WRITE_PERMISSION:
          changePermissionHelper((CHMOD + " -w"), file);
          break;
        default:
          changePermissionHelper((CHMOD + " +x"), file);
          break;
      }
    }
    
    /**
     * <p>Helper method for changePermissionRecurse & related methods</p>
     *
     * @param command chmod command to be issued
     * @param file file to be given permission
     */
    private static void changePermissionHelper(String command, final File file)
    {
      Process proc = null;
      if ( file.isDirectory() )
      {
        // Directories get "-R" after the mode, so their whole tree is changed.
        command+=" -R";  
      }
      try
      {
        // The path is passed as one argument, so a canonical path that contains spaces stays whole.
        Runtime runtime = Runtime.getRuntime();
        proc = runtime.exec(FileUtils.commandWithPath(command, file));
        // Both output streams are drained on their own threads so a full pipe cannot block chmod
        // before waitFor returns.
        Thread t_err = new Thread(new InputStreamCleaner(proc.getErrorStream(), true));
        t_err.start();
        Thread t_out = new Thread(new InputStreamCleaner(proc.getInputStream(), true));
        t_out.start();
        // Every failure, including an interrupt, is swallowed, and the chmod exit code is never
        // checked.
        proc.waitFor();
      }
      catch ( IOException ioe )
      {
      }
      catch ( InterruptedException ie )
      {
      }
      catch ( Exception ge )
      {
      }
    }
    
    /**
     * removes a file/directory recursively.
     * 
     * @param dirLocation file / directory
     */
    public static void removeDirRecursively (final File dirLocation)
    {
      // Children are removed before the directory itself because delete fails on a non-empty
      // directory.
      if( dirLocation.isDirectory() && !Files.isSymbolicLink(dirLocation.toPath()) )
      {
        // listFiles returns null on an I/O error, which makes the loop throw NullPointerException.
        File fileList[] = dirLocation.listFiles();
        for (int i = 0; i < fileList.length; i++)
        {
          removeDirRecursively( fileList[i] );
        }
      }
      dirLocation.delete();
    }
    /**
     * Copies the source file into destination file overriding the key value pair present into it 
     * 
     * @param sourceFile Source File
     * @param destinationFile Destination File
     * @param keyValMap Key value pairs for overriding the source file content
     */
    public static void instantiateFile( final File sourceFile, final File destinationFile, final HashMap<String, String> keyValMap )
    {
      if (sourceFile == null)
      {
        throw new IllegalArgumentException("Source file can not be null");
      }
      if (destinationFile == null)
      {
        throw new IllegalArgumentException("Destination file can not be null");
      }
      if (keyValMap == null)
      {
        throw new IllegalArgumentException("The key value pair map can not be null");
      }
      
      // A source that cannot be read or decoded gives null content, and replaceAll then throws
      // NullPointerException.
      String content = readFileContent(sourceFile);
      Iterator<String> keySetIterator = keyValMap.keySet().iterator();
      while(keySetIterator.hasNext())
      {
        String key = keySetIterator.next(); 
        String value = keyValMap.get(key);
        // Keys are regular expressions and values are inserted literally. HashMap order is
        // unspecified, so overlapping keys can give different results.
        content = content.replaceAll(key, Matcher.quoteReplacement(value));
      }
      writeStringToFile(content, destinationFile);
    }
}
