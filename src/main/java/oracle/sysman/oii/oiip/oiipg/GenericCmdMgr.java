package oracle.sysman.oii.oiip.oiipg;

import com.oracle.cie.common.util.RuntimeExec;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * <CODE>GenericCmdMgr</CODE> executes native commands defined per platform.<br><br>
 * 
 * Default commands are read from the resource genericCmds/generic.properties.
 * A resource with the platform directory name and a '.properties' extension
 * in genericCmds/ overrides any values in genericCmds/generic.properties.<br><br>
 * 
 * The platform name is taken from the system property
 * oracle.installer.generic.platform, or else is the current platform
 * directory name.<br><br>
 * 
 * The defined command can have any number of arguments and
 * can pick them up from the <CODE>String...</CODE> values passed in when
 * executing the command.<br><br>
 *  
 * For example
 * chown=/bin/chown @0 @1 @2 where @0 is replaced by the first value (index 0),
 * @1 by the second and so on.<br><br>
 * 
 * Arguments are separated by spaces. Text within double quotes is one argument
 * in which a backslash escapes @, " and \. Text within single quotes is one
 * argument in which @ is taken literally and a backslash escapes ' and \.
 */
public class GenericCmdMgr
{
  public static final String RESOURCE_DIR = "genericCmds/";
  public static final String GENERIC_COMMAND_PROPS = RESOURCE_DIR + "generic.properties";
  public static final String PLATFORM_COMMAND_PROPS = ".properties";

  /**
   * System property naming the platform whose command properties are used.
   * By default the current platform directory name is used. The resource
   * genericCmds/&lt;platformname&gt;.properties is read for the platform.
   */
  public static final String GENERIC_PLATFORM = "oracle.installer.generic.platform";

  public static final String GETUID_CMD = "getuid"; 
  public static final String GETUIDNAME_CMD = "getuid.name";

  public static final String GETGRGID_CMD = "getgrgid";

  public static final String GROUP_CMD = "user.group";

  public static final String GROUPS_CMD = "user.groups";

  public static final String CHMOD_CMD = "chmod";

  public static final String CHGRP_CMD = "chgrp";

  public static final String CHOWN_CMD = "chown";

  public static final String SHELL_CMD = "shell";

  public static final String SYMLINK_CMD = "symlink";

  public static final String READLINK_CMD = "readlink";

  public static final String MOUNTPT_CMD = "mountpt";

  public static final String STAT_PERMS_CMD = "stat.perms";

  public static final String LS_PERMS_CMD = "ls.perms";

  public static final String PHYSICAL_MEM_CMD = "phys.mem";

  public static final String AVAIL_MEM_CMD = "avail.mem";

  /**
   * GenericCmdMgr instance
   */
  private static GenericCmdMgr instance = new GenericCmdMgr();
  /**
   * Properties file holding the key value pairs
   */
  private Properties _commands;

  /**
   * The debug flag is read once, when the shared instance is created.
   */
  private boolean _debug = Boolean.getBoolean("oracle.installer.debug");
  
  private GenericCmdMgr()
  {
    _commands = new Properties();

    // The generic defaults are loaded first, and a missing resource just leaves the set empty.
    InputStream is = GenericCmdMgr.class.getClassLoader().getResourceAsStream(GENERIC_COMMAND_PROPS);
    if( is != null )
    {
      try
      {
        _commands.load(is); 
      }
      catch( IOException ioe )
      {
        OiiolTextLogger.appendText( OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CANNOT_READ_COMMAND_PROPS", new String[]{GENERIC_COMMAND_PROPS}), OiiolTextLogger.LOG_WARNING );
      }
      try
      {
        is.close();
      }
      catch( IOException ioe )
      {
      }
    }
    
    String platformDir = System.getProperty( GENERIC_PLATFORM, OiixPlatform.getCurrentPlatformDirectoryName());
    if( platformDir != null )
    {
      // The platform properties use the generic set as their defaults, so platform keys override
      // and unlisted keys fall back to the generic values.
      Properties platCommands = new Properties( _commands );
      String resourceName = RESOURCE_DIR + platformDir + PLATFORM_COMMAND_PROPS;
      is = GenericCmdMgr.class.getClassLoader().getResourceAsStream(resourceName);
      if( is != null)
      {
        try
        {
          platCommands.load(is);
          // The combined set replaces the generic one only when the platform file loads
          // successfully. After a read error only the generic commands stay in use.
          _commands = platCommands;
        }
        catch( IOException ioe )
        {
          OiiolTextLogger.appendText( OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CANNOT_READ_COMMAND_PROPS", new String[]{resourceName}), OiiolTextLogger.LOG_BASIC );
        }
        try
        {
          is.close();
        }
        catch( IOException ioe )
        {
        }        
      }
    }
  }

  /**
   * Returns the shared GenericCmdMgr.
   *
   * @return GenericCmdMgr
   */
  public static GenericCmdMgr getInstance()
  {
    return instance;

  }

  /**
   * Used to check for existence of a command
   * @param key
   * @return boolean
   */
  public boolean hasCommand( String key )
  {
      return _commands.getProperty(key) != null;
  }

  /**
   * Executes a command synchronously, substituting the <CODE>String...</CODE>
   * values for the @n arguments of the command.
   * @param cmdKey Key representing the command to be fetched
   * @param args String... arguments
   * @return exit status of the executed process
   * @throws OiilNativeException if the command cannot be found or executed
   */
  public int exec( String cmdKey, String... args ) throws OiilNativeException
  {
      return exec(cmdKey, (OutputStream)null, args );
  }

  /**
   * Executes a command synchronously, substituting the <CODE>String...</CODE>
   * values for the @n arguments of the command.
   * With -Doracle.installer.debug=true the stderr of the process is written
   * to this process' stderr.
   * @param cmdKey String Key representing the command to be fetched
   * @param out OutputStream Use to get the output from your command ( stdout )
   * of the process.
   * @param args String... arguments
   * @return exit status of the executed process
   * @throws OiilNativeException if the command cannot be found or executed
   */
  public int exec( String cmdKey, OutputStream out, String... args ) throws OiilNativeException
  {
    OutputStream err = null;
    if (_debug)
    {
      err = System.err;
    }
    // Extra arguments are the @n values. In debug mode the process's stderr goes to this process's
    // stderr, and otherwise no stream is given for it.
    return exec( cmdKey,
        null,
    (File)null,
    (InputStream)null,
    out,
    err,args );
  }

  /**
   * Executes a command synchronously, substituting the <CODE>String...</CODE>
   * values for the @n arguments of the command.
   * @param cmdKey String Key representing the command to be fetched
   * @param dir execute in the context of this directory
   * @param out OutputStream Use to get the output from your command ( stdout )
   * @param err OutputStream stderr of the process.
   * @param args String... arguments
   * @return exit status of the executed process
   * @throws OiilNativeException if the command cannot be found or executed
   */
  public int exec( String cmdKey, File dir, OutputStream out, OutputStream err, String... args ) throws OiilNativeException
  {
    return exec( cmdKey,
        null,
        dir,
    (InputStream)null,
        out,
        err, args );
  }

  /**
   * Executes a command synchronously, substituting the <CODE>String...</CODE>
   * values for the @n arguments of the command.
   * @param cmdKey String Key representing the command to be fetched
   * @param env Map<String,String> environment of the process
   * @param dir execute in the context of this directory
   * @param in input from this
   * @param out OutputStream Use to get the output from your command ( stdout )
   * @param err OutputStream stderr of the process.
   * @param args String... arguments
   * @return exit status of the executed process
   * @throws OiilNativeException if the command cannot be found or executed
   */
  public int exec( String cmdKey, Map<String,String> env, File dir, InputStream in, OutputStream out, OutputStream err, String... args ) throws OiilNativeException
  {
    return exec( cmdKey, env, dir, in, out, err, true, args );
  }
  
  /**
   * Executes a command asynchronously, substituting the <CODE>String...</CODE>
   * values for the @n arguments of the command.
   * @param cmdKey String Key representing the command to be fetched
   * @param env Map<String,String> environment of the process
   * @param dir execute in the context of this directory
   * @param in input from this
   * @param out OutputStream Use to get the output from your command ( stdout )
   * @param err OutputStream stderr of the process.
   * @param args String... arguments
   * @return result of the execution
   * @throws OiilNativeException if the command cannot be found or executed
   */
  public int asyncexec( String cmdKey, Map<String,String> env, File dir, InputStream in, OutputStream out, OutputStream err, String... args ) throws OiilNativeException
  {
    // This passes wait=false, so the return value comes from RuntimeExec and not from a finished
    // process.
    return exec( cmdKey, env, dir, in, out, err, false, args );
  }
  
  /**
   * Execute a native command (synchronously or asynchronously)
   * 1) Builds the command line with the specified arguments.
   * 2) Executes the process, waiting for it to complete if <code>wait</code> is <code>true</code>.
   *
   * @param cmdKey String Key representing the command to be fetched
   * @param env Map<String,String> environment of the process
   * @param dir execute in the context of this directory
   * @param in input from this
   * @param out OutputStream Use to get the output from your command ( stdout )
   * @param err OutputStream stderr of the process.
   * @param wait boolean
   * @param args String... arguments
   * @return exit status of the executed process
   * @throws OiilNativeException if the command cannot be found or executed
   */
   private int exec( String cmdKey, Map<String,String> env, File dir, InputStream in, OutputStream out, OutputStream err, boolean wait, String... args ) throws OiilNativeException
   {
     // A null command, from an unknown key or a bad template, is reported as an
     // OiilNativeException below.
     List<String> cmd = getCommand( cmdKey, args );
     
     if (_debug)
     {
       StringBuilder message = new StringBuilder("Executing generic command key: ")
                                  .append(cmdKey)
                                  .append("=").append(cmd);
       System.err.println(message.toString());
     }
     
     if( cmd != null)
     {
       try
       {
         return RuntimeExec.exec(cmd, env, dir, in, out, err, wait);
       }
       catch( IOException ioe )
       {
         ioe.printStackTrace();
         throw new OiilNativeException( "Exec failed for command '" + cmd + "'" );
       }
     }
     else
     {
       throw new OiilNativeException( "Could not locate command for " + cmdKey );
     }
  }

  public List<String> getCommand( String key, String... values)
  {
      // replace entities ( @ ).
    List<String> argv = new ArrayList<String>();
    // Properties.getProperty also searches the defaults, so generic commands are found even when a
    // platform file is loaded.
    String cmd = _commands.getProperty(key);
    if( cmd == null)
    {
        return null;
    }
    
    cmd = cmd.trim();
    if (! cmd.isEmpty()) 
    {
      StringBuilder sb = new StringBuilder();
      boolean haveArg = false;
      int varStart = -1;
      // delimiter is the character that ends the current state. ' ' means unquoted, '"' or '\''
      // means inside a quote, and '@' means reading an argument index.
      char delimiter = ' ';
      char prevDelimiter = '\0';
      String escapeChars = null;
      String prevEscapeChars = null;
      for (int pos = 0; pos < cmd.length(); ++pos)
      {
        char c = cmd.charAt(pos);
        // The closing quote is matched before the switch below, so it ends the quote without being
        // copied.
        if (c == delimiter)
        {
          switch (c) {
          case ' ':
            if (haveArg)
            {
               argv.add(sb.toString());
               sb.delete(0, sb.length());
               haveArg = false;
            }
            break;
          case '@':
            // end of argvar
            String arg = getArg(cmd.substring(varStart + 1, pos), values);
            // A bad or out-of-range @n makes the whole command fail instead of leaving a partial
            // argument list.
            if (arg == null)
            {
              OiiolTextLogger.appendText( OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INVALID_CMD_ARG", new String[]{key, cmd, cmd.substring(varStart + 1, pos)}), OiiolTextLogger.LOG_SEVERE);
              return null;
            }
            sb.append(arg);
            // The previous quote state is restored, so in "\"x@0@y\"" the substituted value stays
            // inside the same quoted argument.
            delimiter = prevDelimiter;
            escapeChars = prevEscapeChars;
            break;
          default:
            delimiter = ' '; // end of quote
            escapeChars = null;
            break;
          }
        }
        else
        {
          boolean copy = (delimiter != '@');
          // Any non-separator character starts an argument, including an opening quote, so "\"\""
          // yields one empty argument.
          haveArg = true;
          switch (c) {
          case '\\':
            // A trailing backslash has nothing to escape and makes the whole template invalid.
            if (pos + 1 >= cmd.length()) 
            {
             return null;
            }
            // Inside quotes, a backslash before a character that cannot be escaped is kept as a
            // literal backslash. Unquoted, escapeChars is null, so every escape applies.
            if (escapeChars != null && escapeChars.indexOf(cmd.charAt(pos+1)) < 0)
            {
              break;
            }
            // This skips ahead so the escaped character is copied below as a literal.
            ++pos;
            break;
          case '@':
            // start of argvar
            if (delimiter != '\'')
            {
              copy = false;
              prevDelimiter = delimiter;
              delimiter = c;
              prevEscapeChars = escapeChars;
              // An index cannot contain escapes. The empty set makes a backslash stay literal, and
              // the digits are taken later from varStart.
              escapeChars = "";
              varStart = pos;
            }
            break;
          case '"':
            if (delimiter != '\'' && delimiter != '@')
            {
              copy = false;
              escapeChars = "@\"\\";
              delimiter = c;
            }
            break;
          case '\'':
            if (delimiter != '"' && delimiter != '@')
            {
              copy = false;
              escapeChars = "'\\";
              delimiter = c;
            }
            break;
          }
          // Only ordinary characters are copied. Quote marks and @n text never reach the argument.
          if (copy)
           sb.append(cmd.charAt(pos));
        }
      }
      // The last argument has no trailing space, so it is added here. An unterminated quote or @
      // also lands here, without any error.
      if (haveArg) 
      {
        argv.add(sb.toString());
      }
        
    }
    else
    {
      OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_NULL_CMD", new String[]{key}), OiiolTextLogger.LOG_GENERAL);            
      return null;
    }

    return argv;
  }
  
private String getArg(String indxStr, String[] values)
  {
    try {
      // The index must be a decimal integer. "@x@" or an empty "@@" gives null and fails the
      // command.
      int n = Integer.parseInt(indxStr);
      if (values == null) return null;
  
      if (n < 0 || n >= values.length) return null;
  
      if (values[n] == null) return null;
  
      return values[n];
    } 
    catch (NumberFormatException nfe) 
    {
      return null;
    }
  }

}
