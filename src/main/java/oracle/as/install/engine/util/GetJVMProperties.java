package oracle.as.install.engine.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Properties;

/**
 * Utility to retrieve all JVM properties to the console using 
 * PrintJVMProperties class.
 * This class will run the PrintJVMProperties class on a different 
 * processes and get back the system properties from the console.
 * Later this can be reloaded back into the properties.
 */
public class GetJVMProperties 
{
  /**
   * Class name which used to retrieve all JVM properties
   * through a different process.
   */
  private static final String JVM_PROPERTIES_CLASS_NAME = "oracle.as.install.engine.util.PrintJVMProperties";

  
  /**
   * Gets all JVM properties
   * @param javaLoc location of the java launcher used to launch
   * @return all the JVM properties in Properties format
   */
  public static Properties getAllJVMProperties(final String javaLoc)
  {
    /* Construct the command to be run */
    final String[] commandArray =
        { javaLoc, "-cp", String.valueOf(determineEngineJarLocation()), JVM_PROPERTIES_CLASS_NAME };
    System.out.println("Command Launched: "+String.join(" ", commandArray));
    
    /* Run the command to obtain the JVM Properties. i.e System.getProperties() */
    String allProp = getCommandOutput(commandArray, false); // returns the properties in the form {KEY=value, ...}
    // Up to three tries: stdout twice, then stderr, because some platforms return nothing the
    // first time.
    if ( allProp == null || allProp.trim().length() == 0 )
    {
      allProp = getCommandOutput(commandArray, false);
        if ( allProp == null || allProp.trim().length() == 0 )
        {
          allProp = getCommandOutput(commandArray, true);          
        }
    }
    
    Properties properties = new Properties();
    if ( allProp != null && allProp.length() > 2 )
    {
      // Cuts off the leading "{" and the last two characters. Output "{a=1, b=2}\n" becomes "a=1,
      // b=2", since the trailing newline counts as one of the two.
      allProp = allProp.substring(1, allProp.length()-2);
      // Values that contain "," or "=" are split apart, and those entries are dropped by the
      // length check below.
      String[] propValArr = allProp.split(",");
      String[] splittedVal = null;
      if ( propValArr != null )
      for (String s : propValArr)
      {
        splittedVal = s.trim().split("=");
        if ( splittedVal.length == 2 )
        {
          properties.put(splittedVal[0], splittedVal[1]);
        }
      }
    }
    return properties;
  }
  
  /**
   * Gets the engine.jar location
   * @return the engine.jar file location.
   */
  private static String determineEngineJarLocation()
  {
    String bootstrapDir = System.getProperty("BOOTSTRAP_DIR");
    // If BOOTSTRAP_DIR is unset, the path starts with "null/ext/jlib/".
    File engineJarFile = new File(bootstrapDir+"/ext/jlib/engine.jar");
    if ( engineJarFile.exists() )
    {
      return engineJarFile.getAbsolutePath();
    } else 
    {
        engineJarFile = new File(bootstrapDir+"/ext/jlib/engineNew.jar");
        if ( engineJarFile.exists() )
        {
          return engineJarFile.getAbsolutePath();
        } else 
        {
          engineJarFile = new File(bootstrapDir+"/ext/jlib/engine-nextgen.jar");
          if ( engineJarFile.exists() )
          {
            return engineJarFile.getAbsolutePath();
          }
        }
    }
    
    // Fallback: the classpath root is worked out from this class's own URL. For
    // "jar:file:/a/engine.jar!/oracle/.../GetJVMProperties.class" the result is "/a/engine.jar".
    URL url = GetJVMProperties.class.getResource("/oracle/as/install/engine/util/GetJVMProperties.class");
    String bootstrap = "";    
    if(url != null)
    {
      bootstrap = url.toString();
      if(bootstrap != null)
      {
        bootstrap = bootstrap.replaceAll("/oracle/as/install/engine/util/GetJVMProperties.class", "");
        bootstrap = bootstrap.replaceAll("!", "");
        if(System.getProperty("os.name").toLowerCase().startsWith("win"))
        {
          // On Windows "file:/" is removed whole, so "file:/C:/x.jar" becomes "C:/x.jar".
          bootstrap = bootstrap.replaceAll("file:/", "");          
        }         
        else
        {
          bootstrap = bootstrap.replaceAll("file:", "");          
        }
        bootstrap = bootstrap.replaceAll("jar:", "");        
        return bootstrap;
      }
    }
    return null;  
  }
  
  /**
   * Issue's the command and gets the response, if any is produced.
   * <p>
   * <b>Note :</b> Since the 'Process' object view to java process differ
   * for different OS, multiple retries may be needed to get back the output.
   * </p>
   * @param commandArray Specifies the the Command tokens
   * @param getFromErrorStream  Specifies the Error stream of the process.
   *                            <p>
   *                            <b>Must</b> be set to <code>true</code> only 
   *                            if re-trying third time.
   *                            </p>
   * @return The output of the process, from STDOUT or STDERR.
   * @throws IOException
   * @throws InterruptedException
   */
  private static String getOutput(final String[] commandArray, final boolean getFromErrorStream) throws IOException, InterruptedException
  {
    Process process;
    Runtime runtime;

    runtime = Runtime.getRuntime();
    process = runtime.exec(commandArray, null, null);
    final StringBuffer outBuffer = new StringBuffer();
    final StringBuffer errBuffer = new StringBuffer();
    
    Thread t_in = new Thread(new InputStreamCleaner(process.getInputStream(), outBuffer));
    Thread t_err = new Thread(new InputStreamCleaner(process.getErrorStream(), errBuffer));
    t_in.start();
    t_err.start();
    // Both reader threads are joined after waitFor, so the buffers are complete before they are
    // read.
    process.waitFor();
    // Wait until both streams have been read completely
    t_in.join();
    t_err.join();
    
    if ( getFromErrorStream )
    {
      return errBuffer.toString();
    } else
    {
      return outBuffer.toString();
    }
  }  

  /**
   * Runs the command given as separate tokens.
   * @param commandArray Command tokens
   * @param getFromErrorStream whether to return the error stream output
   * @return command output string, or null on failure
   * @see #getOutput(String[], boolean)
   */
  private static String getCommandOutput(final String[] commandArray, final boolean getFromErrorStream)
  {
    String output = null;
    try
    {
      output = getOutput(commandArray, getFromErrorStream);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    catch (InterruptedException e)
    {
      e.printStackTrace();
    }
    return output;
  }
  

  
  /**
   * Helper class to read an output stream of the processes.
   */
  static class InputStreamCleaner implements Runnable 
  {
    private BufferedReader outputReader = null;
    private StringBuffer stBuff = null;
    
    /**
     * The reader uses the platform default charset.
     */
    public InputStreamCleaner( InputStream in, StringBuffer stBuff ) 
    {
      outputReader = new BufferedReader( new InputStreamReader( in ) );
      this.stBuff = stBuff;
      
    }

    @Override
    public void run() 
    {
      try 
      {
        String sTemp = null;
        while ( ( sTemp = outputReader.readLine() ) != null ) 
        {
          stBuff.append(sTemp);
          stBuff.append("\n");
        }
      }
      catch( IOException e ) 
      {
        e.printStackTrace();
      }
    }
  }
}
