/*
 * Reads the installer's raw argument array once, through parse(), and turns it into an engine
 * operation, system properties, data-center values and session variables. parse() walks the tokens
 * with the inner ArgIterator and matches each one against the engine switches, then the named
 * options, then key=value pairs, then custom options, and finally the lists of known flags. After
 * the scan it runs any queued input actions and enforces the silent-mode response-file rule. It
 * then checks the chosen operation against the configured allowed options and merges in any
 * one-click errors before exiting with usage on error. setLogger must be called before parse(),
 * because parse logs through m_logger on every path, including its catch block.
 */
package oracle.as.install.engine.modules.input;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import oracle.as.install.engine.boot.BootErrorHandler;
import oracle.as.install.engine.config.xml.EngineOperation;
import oracle.as.install.engine.config.xml.EngineOperations;
import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.Content;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.input.action.DefaultQuickInstallInputAction;
import oracle.as.install.engine.modules.input.action.InputActionException;
import oracle.as.install.engine.modules.input.action.InputActionFactory;
import oracle.as.install.engine.modules.input.action.InputActionIF;
import oracle.as.install.engine.modules.input.util.cmdlineopt.CommandLineOptionsUtil;
import oracle.as.install.engine.modules.input.util.cmdlineopt.xml.Option;
import oracle.as.install.engine.modules.install.updates.DownloadUpdates;
import oracle.as.install.engine.modules.install.util.FileUtils;
import oracle.as.install.engine.modules.install.util.InstallUtils;
import oracle.as.install.engine.modules.presentation.ui.resources.util.StringUtilities;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.silent.log.SilentInstallTextLogger;
import oracle.as.install.engine.parsers.GenericParser;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.bali.ewt.olaf2.OracleLookAndFeel;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * A parser to parse the command line arguments
 */
public class CommandLineInterpreter implements GenericParser
{
  /**
   * Names of the JVM system properties and data-manager keys that parse() writes, so later
   * installer stages can read the results of parsing.
   */
  final private static String PROPERTY_COLLECTOR_RESPONSE_FILE = "oracle.install.collector.response.file";
  final private static String PROPERTY_RESPONSE_FILE = "oracle.install.response.file";
  final private static String PROPERTY_OPERATION = "oracle.install.engine.operation";  
  final private static String PROPERTY_BOOTSTRAP_LOCATION = "oracle.install.engine.bootstrap.location";
  final private static String PROPERTY_SOFTWARE_UPDATES_LOCATION = "oracle.install.software.updates.dir";
  final private static String PROPERTY_TMP_LOCATION = "oracle.install.engine.tmp.location";
  final private static String PROPERTY_RESTART_MODE = "oracle.install.engine.restart.mode";
  final private static String PROPERTY_ADDLANGS_MODE = "oracle.install.engine.addLangs.mode";
  final private static String PROPERTY_SKIP_SOFTWARE_UPDATES = "oracle.install.skip.software.updates";
  final private static String PROPERTY_RECORD = "record";
  final private static String PROPERTY_CONFIG_LONGTERM_MASK = "oracle.install.engine.config.longterm";
  /**
   * A key=value argument whose key starts with this prefix goes, without the prefix, into the
   * session-variable map rather than into the data center.
   */
  private static final String USER_VARIABLES_PREFIX = "session:";
  /**
   * Option names compared case-insensitively against an argument after one leading hyphen is
   * removed; several are also the long forms that expandShortForm returns.
   */
  private static final String OPTION_NOCHECK_FOR_UPDATES = "nocheckForUpdates";
  private static final String OPTION_UPDATES_DIR = "updatesDir";
  private static final String OPTION_RESTART = "restart";
  private static final String OPTION_MIDDLEWARECONFIG_ONLY = "weblogicConfig";
  private static final String OPTION_MIDDLEWARECONFIG_ONLY_SHORT = "wc"; 
  private static final String OPTION_MIDDLEWARECONFIG_ONLY_SILENT = "weblogicConfigSilent";
  private static final String OPTION_MIDDLEWARECONFIG_ONLY_SILENT_SHORT = "wcs";
  private static final String OPTION_PREREQUISITE = "prerequisite";
  private static final String OPTION_RESPONSE_FILE = "response";
  private static final String OPTION_RESPONSE_FILE_SHORT = "responseFile";
  private static final String OPTION_COLLECTOR_RESPONSE_FILE = "COLLECTOR_RESPONSE_FILE";
  private static final String OPTION_RECORD = "record";
  private static final String OPTION_VALIDATE = "validate";
  private static final String OPTION_SILENT_VALIDATE = "silentvalidate";
  private static final String OPTION_DEINSTALL = "deinstall";
  private static final String OPTION_SILENT_DEINSTALL = "silentdeinstall";
  private static final String OPTION_NOCOPY = "nocopy";
  private static final String OPTION_NOCOPY_SHORT = "nc";
  private static final String OPTION_NOCOPY_SILENT = "nocopysilent";
  private static final String OPTION_NOCOPY_SILENT_SHORT = "ncs";
  private static final String OPTION_CLONE = "clone";
  private static final String OPTION_CLONE_SHORT = "cl";
  private static final String OPTION_ADDLANGS = "addlangs";
  private static final String OPTION_ADDLANGS_SHORT = "al";
  private static final String OPTION_ADDLANGS_SILENT = "addlangssilent";
  private static final String OPTION_ADDLANGS_SILENT_SHORT = "als";
  /**
   * The raw arguments exactly as received; getData returns this same array.
   */
  private String[] args;

  /**
   * Stays null until setLogger is called, and parse() and the operation setters use it without a
   * null check.
   */
  private Logger m_logger;
  private EngineOperations m_engineOperations;
  /**
   * Operation switches keyed by switch name, taken once in the constructor from the engine
   * operations; a null map is tolerated by prepareEngineSwitches.
   */
  private Map<String,EngineOperation> switches;
  /**
   * Read once at construction time; a value starting with "windows" (ignoring case) turns on the
   * dialog in invalidOptionSpecificationExit and the key-press wait in printUsage.
   */
  private String osName = System.getProperty("os.name");

  /**
   * Stores the selected operation
   */
  private EngineOperation sop = null;
  private BootErrorHandler m_bootErrorHandler;
  /**
   * True only when no switch was given and parse() fell back to the default operation; this
   * selects the generic wording in invalidOptionSpecificationExit.
   */
  private boolean isDefaultOperation = false;
  /**
   * Built in the constructor from the static getValidFlags and getFlagsWithArguments lists; both
   * are searched ignoring case.
   */
  private Vector<String> validFlags = null;
  private Vector<String> flagsWithArguments = null;
  /**
   * Comma-separated list of the offending tokens, built up during parse() and later shown inside
   * the error message.
   */
  private String invalidOptions = null;
  /**
   * Set when an unknown flag is found or one-click errors are present; ignoreFlagChecks clears it,
   * but only before the allowed-option and one-click checks run.
   */
  private boolean atleastOneInvalidOptionSpecified = false;
  /**
   * Taken from the oracle.config.mode system property; when false, isValidOption ignores the
   * weblogicConfig entries in the allowed list.
   */
  private boolean isConfigOnlyMode = false;
  /**
   * Static, so a value set through setInvalidOptionsFromOneClick is seen by every instance and by
   * each later parse().
   */
  private static String invalidOptionsFromOneClick = null;
  /**
   * Set only by plain key=value arguments, not by session: ones; a true value lets a silent run go
   * ahead without a response file.
   */
  private boolean isAnyCommandLineVariableProvided = false; 
  //Set when -quick is given; a silent run then does not require a response file
  private boolean isQuickInstall = false;

  /**
   * Only stores its inputs and prepares the lookup lists; no argument is read until parse() is
   * called.
   */
  public CommandLineInterpreter(String[] cmdArgs, EngineOperations operations, BootErrorHandler bootErrorHandler) throws Exception
  {
    args = cmdArgs;
    m_engineOperations = operations;
    switches = m_engineOperations.getCommandLineSwitches();
    validFlags = getValidFlags();
    flagsWithArguments = getFlagsWithArguments();
    m_bootErrorHandler = bootErrorHandler;
    // Boolean.parseBoolean returns false for a missing property, so config-only mode is on only
    // when the property is set to "true", ignoring case.
    String configMode = System.getProperty("oracle.config.mode");
    isConfigOnlyMode = Boolean.parseBoolean(configMode);
  }

  /**
   * Makes a single pass over the arguments, then runs the post-scan checks in a fixed order. Any
   * exception raised on the way, including a second operation switch, is logged as a parse error
   * and leads to printUsage, which ends the JVM.
   */
  public void parse() throws ParseException {
    try {
      ArrayList flags = new ArrayList(2);
      // ArgIterator.get() returns the token at the cursor, and hasNext() only tests that the
      // cursor is still in range. A branch that takes a value calls moveNext() itself, and the
      // shared advance at the end of the loop then steps past that value.
      ArgIterator iterator =new ArgIterator(args);
      // These fields are reset here so that state from an earlier call does not leak in; sop and
      // the other flag fields are not reset.
      invalidOptions = "";
      
      String s_arg = null;
      String commandLineOption = "";
      isDefaultOperation = false;
      atleastOneInvalidOptionSpecified = false;
      boolean isNextOptionToBeSkipped = false;
      boolean isFlagChecksToBeIgnore = false;
      
      ArrayList<InputActionIF> alInputActions = new ArrayList<InputActionIF>();  

      // All user-visible texts are resolved from the engine resource bundle before the scan, so
      // each branch only formats and prints them.
      String responseFileNotSpecified = 
                GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "RESPONSE_FILE_NOT_SPECIFIED");
      String responseFileDoesNotExist = 
                GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "RESPONSE_FILE_DOES_NOT_EXIST");
      String responseFile =
                GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "RESPONSE_FILE");
      String collectorResponseFileNotSpecified = 
                GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "COLLECTOR_RESPONSE_FILE_NOT_SPECIFIED");
      String collectorResponseFileDoesNotExist = 
                GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "COLLECTOR_RESPONSE_FILE_DOES_NOT_EXIST");
      String collectorResponseFile =
                GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "COLELCTOR_RESPONSE_FILE");            
      String updatesDirNotSpecified = 
        GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "SOFTWARE_UPDATES_DIR_NOT_SPECIFIED");
      String updatesDirDoesNotExistOrNotValid = 
        GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "SOFTWARE_UPDATES_DIR_DOES_NOT_EXIST");
      String tmpLocationNotSpecified = 
        GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "TMP_LOCATION_NOT_SPECIFIED");
      String tmpLocation = 
        GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "TMP_LOCATION");
      String bootStrapLocation = 
        GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "BOOTSTRAP_LOCATION");
        
      String strRecord =
        GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "RECORD");
      String strSetting =
        GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "SETTING");
      String strTo =
        GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "TO");
        
      // Sets the default before the scan, from the system property or "true" when it is absent; a
      // later longterm or shortterm argument overwrites it.
      DataCenter.getInstance().setValue("CONFIG_LONGTERM",
                                        System.getProperty(PROPERTY_CONFIG_LONGTERM_MASK,"true"),
                                        false);
      
      //Record the variables that are of the form session:XXX to a hashmap.
      HashMap <String,String> sessionVariables = new HashMap<String,String>();
      // Upper-cased switch name mapped to the original key, so "-SILENT", "-silent" and "Silent"
      // all find the same entry in switches.
      HashMap <String,String> engineSwitches = prepareEngineSwitches(switches);
      
      String orginalArgument = "";
      boolean currentArgStartsWithHyphen =false; 
      while (iterator.hasNext())
      {
        s_arg = iterator.get();
        currentArgStartsWithHyphen = false;  
        orginalArgument = s_arg;
        // Only one hyphen is removed, so "--help" becomes "-help", which the help branches below
        // match explicitly.
        if(s_arg.startsWith("-")) {
          currentArgStartsWithHyphen =true;
          s_arg = s_arg.substring(1);
        }
        
        
        // Engine switches are tested first, so a switch name is never treated as an option or a
        // flag even when the two share a spelling.
        if((engineSwitches.containsKey(s_arg.toUpperCase()))) 
        {              
            // setOperation throws if an operation was already chosen, so "-silent -install" ends
            // in the catch block with a message that names both operations.
            setOperation( switches.get(engineSwitches.get(s_arg.toUpperCase())) );
            commandLineOption = s_arg;
        }
        else if ((OPTION_RESPONSE_FILE.equalsIgnoreCase(s_arg) || OPTION_RESPONSE_FILE_SHORT.equalsIgnoreCase(s_arg))) 
        {   
          // Moves to the file path; hasNext() then reports whether a token exists at that
          // position.
          iterator.moveNext();      
            
    	  // read the response file
          if (!iterator.hasNext())   
          {
            // The path must exist on disk, and only a path that passes the check is stored in the
            // data manager under PROPERTY_RESPONSE_FILE.
            m_bootErrorHandler.onFatalError(responseFileNotSpecified);
          }          
          
          String respFile = iterator.get();
          
          if (!FileUtils.doesFileExist(respFile))
          {
            String message = StringUtilities.msgFormat(responseFileDoesNotExist, new String[] {respFile});
            m_bootErrorHandler.onFatalError(message);
          }
          // The silent-mode check after the loop reads this property to decide whether a response
          // file was supplied.
          InputModule.getDataManager().setProperty(PROPERTY_RESPONSE_FILE,respFile);
          m_logger.log(ODLLevel.TRACE, responseFile + respFile);
        }  
        else if (OPTION_COLLECTOR_RESPONSE_FILE.equalsIgnoreCase(s_arg)) {
          //loading collector response file
          iterator.moveNext();
          // Mirrors the response-file branch but stores the path under the collector property,
          // with its own messages.
          if (!iterator.hasNext())   
          {
            m_bootErrorHandler.onFatalError(collectorResponseFileNotSpecified);
          }          
          
          String respFile = iterator.get();
          
          if (!FileUtils.doesFileExist(respFile))
          {
            String message = StringUtilities.msgFormat(collectorResponseFileDoesNotExist, new String[] {respFile});
            m_bootErrorHandler.onFatalError(message);
          }
          // Saved only after the directory passes checkForUpdatesAtDowloadedLocation; a directory
          // that fails that check is reported as a fatal error first.
          InputModule.getDataManager().setProperty(PROPERTY_COLLECTOR_RESPONSE_FILE,respFile);
          m_logger.log(ODLLevel.TRACE, collectorResponseFile + respFile);
        }
        else if (OPTION_UPDATES_DIR.equalsIgnoreCase(s_arg)) {
          //loding software updates folder
          iterator.moveNext();
          if (!iterator.hasNext())   
          {
            m_bootErrorHandler.onFatalError(updatesDirNotSpecified);
          }          
          
          String updatesDir = iterator.get();
          DownloadUpdates downloadUpdates = DownloadUpdates.getInstance();
          // Checks the directory by asking the DownloadUpdates singleton whether usable updates
          // are present there, not just whether the directory exists.
          if (!downloadUpdates.checkForUpdatesAtDowloadedLocation(updatesDir))
          {
            String message = 
              StringUtilities.msgFormat(updatesDirDoesNotExistOrNotValid, new String[] {updatesDir});
            m_bootErrorHandler.onFatalError(message);
          }
          InputModule.getDataManager().setProperty(PROPERTY_SOFTWARE_UPDATES_LOCATION,updatesDir);
          m_logger.log(ODLLevel.TRACE, PROPERTY_SOFTWARE_UPDATES_LOCATION + " : " + updatesDir);
        }
        else if (OPTION_NOCHECK_FOR_UPDATES.equalsIgnoreCase(s_arg)) {
          // These options take no value and only set a system property to "true" for later stages
          // to read.
          System.setProperty(PROPERTY_SKIP_SOFTWARE_UPDATES,"true");
          m_logger.log(ODLLevel.TRACE, PROPERTY_SKIP_SOFTWARE_UPDATES +" "+"true");
        }  
        else if (OPTION_RESTART.equalsIgnoreCase(s_arg)) {
          System.setProperty(PROPERTY_RESTART_MODE,"true");
          m_logger.log(ODLLevel.TRACE, PROPERTY_RESTART_MODE +" "+"true");
        }  
        else if (OPTION_ADDLANGS.equalsIgnoreCase(s_arg)) {
          System.setProperty(PROPERTY_ADDLANGS_MODE,"true");
          m_logger.log(ODLLevel.TRACE, PROPERTY_ADDLANGS_MODE +" "+"true");
        }
        else if (OPTION_ADDLANGS_SILENT.equalsIgnoreCase(s_arg)) {
          // The silent and interactive add-languages options set the same property; which
          // operation actually runs still depends on any engine switch given.
          System.setProperty(PROPERTY_ADDLANGS_MODE,"true");
          m_logger.log(ODLLevel.TRACE, PROPERTY_ADDLANGS_MODE +" "+"true");
        }
        else if ("temp".equalsIgnoreCase(s_arg))   //if the parameter is temp then load tmp location from the next argument
        { 
          //loading tmp directory
          iterator.moveNext();
          // A missing value prints a message and stops the scan, but the post-scan checks and the
          // operation selection still run.
          if (!iterator.hasNext())   
          {
            System.out.println(tmpLocationNotSpecified);
            break;
          }
          
          String s_temp = iterator.get();
          System.setProperty(PROPERTY_TMP_LOCATION,s_temp);
          m_logger.log(ODLLevel.TRACE, tmpLocation + s_temp);
        }
        else if (("bootstrap_dir".equalsIgnoreCase(s_arg))||("scratchPath".equalsIgnoreCase(s_arg)))  //if the parameter is bootstrap_dir or scratchPath then load bootstrap location from the next argument
        {
          //loading bootstrap directory
          iterator.moveNext();
          // bootstrap_dir and scratchPath share this branch and print the temp-location message
          // when their value is missing.
          if (!iterator.hasNext())   
          {
            System.out.println(tmpLocationNotSpecified);
            break;
          }

          String s_bootstrapdir = iterator.get();
          System.setProperty(PROPERTY_BOOTSTRAP_LOCATION,s_bootstrapdir);
          m_logger.log(ODLLevel.TRACE, bootStrapLocation + s_bootstrapdir);          
        }
        else if (OPTION_RECORD.equalsIgnoreCase(s_arg))   //if the parameter is record then enable recording
        {
          // Recording is signalled only through the "record" system property.
          System.setProperty(PROPERTY_RECORD,"true");
          m_logger.log(ODLLevel.TRACE, strRecord + true);
        }
        else if (s_arg.contains("="))  //parameter is key=value; store it as a session or data center variable
        {
          // Encoded spaces are decoded before splitting, so "NAME=My%20Home" stores the value "My
          // Home".
          String keyValueString = s_arg.replaceAll("%20", " ");
          // String.split drops trailing empty parts, so "A=" gives ["A"] and "A=b=c" gives three
          // parts; both fall into the else branch and store an empty value under "A".
          String[] keyval = keyValueString.split("=");
          if (keyval.length == 2)
          {
            System.out.println(strSetting+keyval[0] + strTo + keyval[1]);
            // For example, "session:HOST=x" is stored as HOST → x in the session map, which is
            // published under SESSION_VARIABLES after the loop.
            if (keyval[0].startsWith(USER_VARIABLES_PREFIX)){
              String key = keyval[0].substring(USER_VARIABLES_PREFIX.length());
              sessionVariables.put(key, keyval[1]);
            }
            else
            {
              // Plain variables are written both to the command content and to the data-center
              // content, so either scope can read them.
              isAnyCommandLineVariableProvided = true;
              DataCenter.getInstance().setValue(Content.ID.COMMAND,keyval[0],keyval[1],false);
              DataCenter.getInstance().setValue(Content.ID.DATACENTER,keyval[0],keyval[1],false);
            }
          }
          else {
            //Empty variable values are allowed for this case
            System.out.println(strSetting+keyval[0] + strTo + "");
            // Same routing as the two-part case, but the value is always empty.
            if (keyval[0].startsWith(USER_VARIABLES_PREFIX)) {
              String key = keyval[0].substring(USER_VARIABLES_PREFIX.length());
              sessionVariables.put(key, "");
            }
            else
            {
              isAnyCommandLineVariableProvided = true;
              DataCenter.getInstance().setValue(Content.ID.COMMAND,keyval[0],"",false);
              DataCenter.getInstance().setValue(Content.ID.DATACENTER,keyval[0],"",false);
            }
          }
        }
        else if ("help".equalsIgnoreCase(s_arg))
        {
          // printUsage ends the JVM, so nothing after a help token is parsed.
          printUsage();
        }
        else if ("-help".equalsIgnoreCase(s_arg))
        {
          printUsage();
        } 
        else if ("-usage".equalsIgnoreCase(s_arg))
        {
          printUsage();
        }
        else if ("longterm".equalsIgnoreCase(s_arg))
        {
          // Overrides the CONFIG_LONGTERM default set before the loop; the last longterm or
          // shortterm token wins.
          DataCenter.getInstance().setValue("CONFIG_LONGTERM","true",false);
        }
        else if ("shortterm".equalsIgnoreCase(s_arg))
        {
          DataCenter.getInstance().setValue("CONFIG_LONGTERM","false",false);
        }
        
        else if ("ignoreFlagChecks".equalsIgnoreCase(s_arg)) {
          // Takes effect only after the loop, where it clears the unknown-flag errors.
          isFlagChecksToBeIgnore = true;
        }
        else if ("logLevel".equalsIgnoreCase(s_arg)) {
          // The following token becomes the engine log level property; this branch catches
          // logLevel before it can reach the flag lists.
          if(iterator.hasNext()) {
            iterator.moveNext();
            String strLogLevel = iterator.get();
            System.setProperty("oracle.install.engine.log.level",strLogLevel);
          }
        }
        else if ("logFile".equalsIgnoreCase(s_arg)) {
          // Steps over the file name without storing it, so the path is not checked as a flag.
          if(iterator.hasNext())
            iterator.moveNext();
        }  
        else if ("quick".equalsIgnoreCase(s_arg))
        {
          // Marks a quick install, which lifts the response-file requirement for silent runs. It
          // also queues an input action whose class comes from a system property, or the default
          // quick action when that property is absent.
          isQuickInstall = true;
          String strIAClass = System.getProperty(InputActionFactory.PROPERTY_INPUT_ACTION_QUICK);
          if(null == strIAClass)
          {
            strIAClass = DefaultQuickInstallInputAction.class.getName();
          }
          try
          {
            m_logger.log(ODLLevel.INFO,"Loading InputAction : " + strIAClass);
            // The action is only created here; it is executed after the scan. A load failure is
            // logged and parsing goes on, and each extra "quick" token queues one more action.
            alInputActions.add(InputActionFactory.getInputAction(strIAClass,m_logger));   
          }
          catch(Exception e)
          {
            m_logger.log(ODLLevel.NOTIFICATION,
                         GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle","INPUT_ACTION_ERROR")
                           + " : "
                           + e.getMessage());            
          }          
        }  
        else if ("distributionName".equalsIgnoreCase(s_arg))
        {
          // The distribution name and version are passed on only as system properties named after
          // the options.
          if(iterator.hasNext())
          {
            iterator.moveNext();
            String distName = iterator.get();
            System.setProperty("distributionName",distName);
          }
        }
        else if ("distributionVersion".equalsIgnoreCase(s_arg))
        {
          if(iterator.hasNext())
          {
            iterator.moveNext();
            String distVersion = iterator.get();
            System.setProperty("distributionVersion",distVersion);
          }
        }        
        else if (isCustomCommandLineFlag(s_arg)){
          // Custom options come from CommandLineOptionsUtil, and each one matched here sets its
          // configured system property to "true".
          Option option = CommandLineOptionsUtil.getInstance().getOptionGivenArgument(s_arg);
          if(option != null) {
            m_logger.log(ODLLevel.TRACE, "Setting custom system property "+option.getSystemProp()+" for option : "+option.getName());
            System.setProperty(option.getSystemProp(), "true");
          }
        }
        else   //parameter is a flag 
        {
          // Any token no branch above claimed ends up here, including bare values that follow
          // flags such as jreLoc.
          flags.add(s_arg);
          String currentArg = "";
          currentArg = s_arg;
            // The JVM-style checks need the hyphen, so they receive the token as typed, while the
            // flag lists are compared without it.
            if(currentArgStartsWithHyphen){
            currentArg = orginalArgument;
          }
          // A token that directly follows a flag that takes a value is that flag's value, so it is
          // not validated. For example, in "-jreLoc /opt/jre" the path is not reported.
          if(!isNextOptionToBeSkipped) {
            // An argument such as "-Xmx512m" passes through isFlagToBeSkiiped. A "-Dk=v" argument
            // never gets here, because its "=" sends it to the key=value branch first.
            if((!checkIfValidFlag(s_arg)) && (!isFlagToBeSkiiped(currentArg))) {
              atleastOneInvalidOptionSpecified = true;
                if(invalidOptions != null && invalidOptions.length() > 0) {
                  invalidOptions = invalidOptions +",";
                }
                invalidOptions = invalidOptions + s_arg;
            }
          }
          
            // The skip mark is cleared only in this branch, so it stays pending if the value was
            // claimed by an earlier branch.
            if (isNextOptionToBeSkipped){
            isNextOptionToBeSkipped = false;
          }
          
          //The next option is skipped as it is the argument of this flag: <Flag> <Argument>
          if(checkIfFlagHasArgument(s_arg)) {
            // Marks the next token in this branch as this flag's value so that it escapes
            // validation.
            isNextOptionToBeSkipped = true;
          }
        }

        // Every branch above leaves the cursor on the last token it consumed, so this shared
        // advance steps past it.
        iterator.moveNext();
      }

      // Run Command Line Input Actions.
      for(int i=0;i<alInputActions.size();i++)
      {
        // Actions run in the order they were queued. An InputActionException is logged and the
        // remaining actions still run; other exceptions reach the outer catch block.
        try
        {
          m_logger.log(ODLLevel.TRACE,"Loading InputAction : " + alInputActions.get(i).getClass().getName());          
          alInputActions.get(i).execute();
        }
        catch(InputActionException iae)
        {
          m_logger.log(ODLLevel.NOTIFICATION,
                       GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle","INPUT_ACTION_ERROR")
                         + " : "
                         + iae.getMessage());
        } 
      }      
       
          // Looks up the real key of the "silent" switch, which may differ in case, so the chosen
          // operation can be compared with it by ID.
          String strKey = engineSwitches.get("silent".toUpperCase());
          // A silent run is fatal only if all of these hold: no response file was given, no plain
          // key=value variable was given, and no quick option was given. Session: variables alone
          // do not satisfy the rule.
          if(
              (null != strKey && sop != null && switches != null
              && sop.getID().equalsIgnoreCase(switches.get(strKey).getID()))  
              && 
              (null == InputModule.getDataManager().getProperty(PROPERTY_RESPONSE_FILE)) 
              /*A silent run without a response file is allowed when command line variables are provided */
              && 
              (!isAnyCommandLineVariableProvided)
              &&
              (!isQuickInstall)
             )
            {
              m_bootErrorHandler.onFatalError(responseFileNotSpecified);
            }                      
      
      
          //Ignore invalid flag checking
      if(isFlagChecksToBeIgnore) {
        // Runs before the allowed-option and one-click checks, so those can still make the install
        // exit.
        atleastOneInvalidOptionSpecified = false;
        invalidOptions = "";
      }      
      
      // With no switch, the operation is the engine's default and is checked against the allowed
      // list as "install".
      if (sop == null) {
                commandLineOption = "install";
                setDefaultOperation();
                isDefaultOperation = true;
      }       

      // Stored even when empty, so later readers always find a map under this key.
      DataManager.getInstance().setProperty("SESSION_VARIABLES", sessionVariables);

    
      boolean isLauchedFromOracleHome =false;
      // Installs launched from an Oracle home use a separate allowed-options property.
      if(InstallUtils.isLaunchedFromOH())
        isLauchedFromOracleHome = true;

      ConfigurationStore configStore = ConfigurationStore.getInstance();
      String installOptions;
      if (isLauchedFromOracleHome)
      {
        installOptions = configStore.getProperty("oracle.install.engine.oraclehome.install.options");
      }
      else
      {
          installOptions = configStore.getProperty("oracle.install.engine.install.options");
      }
      
      // Despite its name, true here means the option is allowed; it stays true when no allowed
      // list is configured.
      boolean notAValidOption = true;
      if(installOptions != null && installOptions.trim().length() > 0 ) {
        // For example, with an allowed list "i,silent" and the token "-sv", both sides are
        // expanded, "silentvalidate" is not found, and "sv" is added to the invalid list.
        notAValidOption = isValidOption(installOptions, commandLineOption);
        if(!notAValidOption && !isDefaultOperation) {
            if(invalidOptions != null && invalidOptions.length() > 0) {
                invalidOptions = invalidOptions +",";
              }
              invalidOptions = invalidOptions + commandLineOption;
            }
      }
      
      // Errors passed in from the one-click path are appended and always force the invalid-option
      // exit.
      if(getInvalidOptionsFromOneClick() != null && getInvalidOptionsFromOneClick().length() > 0) {
          if(invalidOptions != null && invalidOptions.length() > 0) {
             invalidOptions = invalidOptions +",";
          }
          invalidOptions = invalidOptions + getInvalidOptionsFromOneClick();
          atleastOneInvalidOptionSpecified = true;
      }
      
      // Either an unknown flag or an operation outside the allowed list ends here. A disallowed
      // default operation also ends here, even though nothing was appended for it.
      if(atleastOneInvalidOptionSpecified || (!notAValidOption)) {
        invalidOptionSpecificationExit(invalidOptions); 
      }
      
      // Reached only when no exit happened. sop is non-null because either setOperation or
      // setDefaultOperation assigned it, or the latter threw.
      m_logger.log(ODLLevel.NOTIFICATION,GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "OPERATION") + sop.getID());      
    }
    catch (Exception x) {
      // x.getMessage() may be null, for example for an index error, and then the log line ends
      // with "null".
      m_logger.log(ODLLevel.NOTIFICATION,GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "PARSE_ERROR") + x.getMessage());
      printUsage();
    }
  }
  
  //Maps the upper-cased switch names to the original switch keys for case-insensitive lookup
  public HashMap <String,String> prepareEngineSwitches(final Map<String,EngineOperation> switches)
  {
    // When two keys differ only in case, the one that comes later in the map's iteration order
    // replaces the earlier one.
    HashMap <String,String> engineSwitches = new HashMap<String,String>();
    if (switches != null) {
        Iterator<String> keys = switches.keySet().iterator();
      while (keys.hasNext()) {
          String key = keys.next();
          engineSwitches.put(key.toUpperCase(), key);
        }
    }
    return engineSwitches;
  }
  
  
  /**
   * Option names are stored with a leading hyphen, while sArg had its hyphen removed, so one is
   * added back before the case-insensitive comparison.
   */
  private boolean isCustomCommandLineFlag(String sArg){
    String argWithHyPhen = "-"+sArg;
    CommandLineOptionsUtil commandLineOptionsUtil = CommandLineOptionsUtil.getInstance();
    Iterator<Option> optionsIterator = commandLineOptionsUtil.getCustomCommandLineOptions().iterator();
    while(optionsIterator.hasNext()){
      Option option = optionsIterator.next();
      if(argWithHyPhen.equalsIgnoreCase(option.getName()))
            return true;
      }
      
      return false;
    }
  
  /**
   * Returns true when there is no allowed list to check against, or when the expanded token equals
   * one of the expanded comma-separated entries.
   */
  public boolean isValidOption(String installOptions, String commandLineOption) {

    if(installOptions == null || installOptions.trim().length() == 0 || commandLineOption == null ) return true;

    // Both sides go through expandShortForm, so "wc" on the command line matches "weblogicConfig"
    // in the list and vice versa; names it does not recognise come back as an empty string.
    commandLineOption = expandShortForm(commandLineOption);

      String[] options = installOptions.split(",");
    int length = options.length;
    for(int i=0;i < length;i++)
      {
          String option = options[i];
          option = expandShortForm(option);
        // The weblogicConfig entries are honoured only in config-only mode; otherwise those
        // entries are passed over and cannot match.
        if( (option.equals(OPTION_MIDDLEWARECONFIG_ONLY_SILENT) && !isConfigOnlyMode)) continue;
        if( (option.equals(OPTION_MIDDLEWARECONFIG_ONLY) && !isConfigOnlyMode)) continue;
        if(option.equals(commandLineOption)) {
            return true;
          }
      }
   return false;
  }

  /**
   * Prints the error, shows a dialog on Windows and then calls printUsage, which ends the JVM, so
   * this method never returns to its caller.
   */
  public void invalidOptionSpecificationExit(String  invalidOptions) {
    System.setOut(System.out);
    String invalidOptionText = "";
    String winInvalidOptionText = "";
    String errorText = GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "ERROR");
    // When the only problem is a disallowed default operation, no names were collected, so the
    // message without an argument list is used.
    if(isDefaultOperation && (!atleastOneInvalidOptionSpecified)){
      invalidOptionText = GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "INVALID_OPTION");
      winInvalidOptionText = GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "WIN_INVALID_OPTION");
    }
    else{
      invalidOptionText =  GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "INVALID_OPTION_WITH_ARG");
      invalidOptionText  = StringUtilities.msgFormat(invalidOptionText, new String[] {invalidOptions});
      winInvalidOptionText = GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "WIN_INVALID_OPTION_WITH_ARG");
      winInvalidOptionText  = StringUtilities.msgFormat(winInvalidOptionText, new String[] {invalidOptions});
    }
    
    SilentInstallTextLogger.getInstance().print(invalidOptionText); 
    // JOptionPane.showMessageDialog is modal, so execution waits here until the user closes the
    // dialog.
    if (osName.toLowerCase().startsWith("windows")) {
      ShowOptionPane showOptionPane = new ShowOptionPane();
      showOptionPane.displayErrorMessage(winInvalidOptionText,errorText);
    }
    
    // Exits with status 0, the same as the help path, even though an error was reported.
    printUsage();
  }  
  /**
   * Maps short and long spellings, ignoring case, to one canonical long name. For example "SD" and
   * "silentDeinstall" both give "silentdeinstall".
   */
  public String expandShortForm(String option) {
      // Stays empty for any option not in the chain below.
      String convertedOption = "";
      if (option.equalsIgnoreCase("i")||option.equalsIgnoreCase("install")) {
        convertedOption ="install";
      }else if(option.equalsIgnoreCase("silent")) {
        convertedOption ="silent";
      }
      else if(option.equalsIgnoreCase(OPTION_MIDDLEWARECONFIG_ONLY_SHORT)||option.equalsIgnoreCase(OPTION_MIDDLEWARECONFIG_ONLY)) {
        convertedOption =OPTION_MIDDLEWARECONFIG_ONLY;
      }
      else if(option.equalsIgnoreCase(OPTION_MIDDLEWARECONFIG_ONLY_SILENT_SHORT)||option.equalsIgnoreCase(OPTION_MIDDLEWARECONFIG_ONLY_SILENT)) {
        convertedOption =OPTION_MIDDLEWARECONFIG_ONLY_SILENT;
      }  
      else if(option.equalsIgnoreCase("d")||option.equalsIgnoreCase(OPTION_DEINSTALL)) {
        convertedOption =OPTION_DEINSTALL;
      }
      else if(option.equalsIgnoreCase("sd")||option.equalsIgnoreCase(OPTION_SILENT_DEINSTALL)) {
        convertedOption =OPTION_SILENT_DEINSTALL;
      }
      else if(option.equalsIgnoreCase("v")||option.equalsIgnoreCase(OPTION_VALIDATE)) {
        convertedOption =OPTION_VALIDATE;
      }
      else if(option.equalsIgnoreCase("sv")||option.equalsIgnoreCase(OPTION_SILENT_VALIDATE)) {
        convertedOption =OPTION_SILENT_VALIDATE;
      }
      else if(option.equalsIgnoreCase("p")||option.equalsIgnoreCase(OPTION_PREREQUISITE)) {
        convertedOption =OPTION_PREREQUISITE;
      }
      else if(option.equalsIgnoreCase("pi")||option.equalsIgnoreCase("patchinstall")) {
        convertedOption ="patchinstall";
      }
      else if(option.equalsIgnoreCase("ps")||option.equalsIgnoreCase("patchsilent")) {
        convertedOption ="patchsilent";
      }
      else if(option.equalsIgnoreCase(OPTION_CLONE_SHORT)||option.equalsIgnoreCase(OPTION_CLONE)) {
        convertedOption =OPTION_CLONE;
      }
      else if(option.equalsIgnoreCase(OPTION_NOCOPY_SHORT)||option.equalsIgnoreCase(OPTION_NOCOPY)) {
        convertedOption =OPTION_NOCOPY;
      }       
      else if(option.equalsIgnoreCase(OPTION_NOCOPY_SILENT_SHORT)||option.equalsIgnoreCase(OPTION_NOCOPY_SILENT)) {
        convertedOption =OPTION_NOCOPY_SILENT;
      } 
      else if(option.equalsIgnoreCase(OPTION_ADDLANGS_SHORT)||option.equalsIgnoreCase(OPTION_ADDLANGS)) {
        convertedOption =OPTION_ADDLANGS;
      }
      else if(option.equalsIgnoreCase(OPTION_ADDLANGS_SILENT_SHORT)||option.equalsIgnoreCase(OPTION_ADDLANGS_SILENT)) {
        convertedOption= OPTION_ADDLANGS_SILENT;
      }
      return convertedOption;
  }

  /**
   * Accepts only the first operation switch; the exception carries the new and the existing
   * operation IDs so the user sees the conflict.
   */
  private void setOperation(final EngineOperation operation) throws Exception {
    if (sop != null) {
      String specifyOperationMessage = 
        GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle","SPECIFY_ONE_OPERATION_AT_A_TIME");
      String andText =
        GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle","AND");
      throw new Exception(specifyOperationMessage + operation.getID() + andText + sop.getID());
    } 
    else {
      sop = operation;
      // The operation ID is published as a system property before the operation is configured.
      System.setProperty(PROPERTY_OPERATION, sop.getID());
      
      String settingMessage = 
        GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle","SETTING_OPERATION_PARAM");
      
      m_logger.info(settingMessage + sop.getID());
      // The operation's own parameters are configured as soon as it is chosen, during the scan.
      sop.configureOperationParameters();
    }
  }
  
  /**
   * Throws if the engine operations define no default, so an argument list without a switch cannot
   * leave sop null.
   */
  private void setDefaultOperation() throws Exception {
    sop = m_engineOperations.getDefaultEngineOperation();
    if (sop != null) {
      String id = sop.getID();
      
      System.setProperty(PROPERTY_OPERATION,id);
      String settingMessage = 
        GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle","SETTING_OPERATION_PARAM");
      m_logger.info(settingMessage + sop.getID());
      sop.configureOperationParameters();
    }
    else {
      throw new Exception(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "DEFAULT_OPERATION_NOT_SPECIFIED"));
    }
  }
  
  /**
   * Returns the argument array passed to the constructor.
   */
  public Object getData() {
    return args;
  }
  
  /**
   * Must be called before parse(); nothing here creates a default logger.
   */
  public void setLogger(Logger logger) {
    m_logger = logger;
  }  
  
  /**
   * Prints the help text and terminates the JVM with status 0 on every platform.
   */
  public void printUsage() {
    SilentInstallTextLogger.getInstance().print(UsageHelper.getHelpMessage());
    // On Windows it waits for one byte from standard input before exiting, so the console stays
    // open for the user to read; a read error is ignored.
    if(osName.toLowerCase().startsWith("windows") ) {
      
      try {
        int tmp = System.in.read();
        char c =(char) tmp;
      } 
      catch (IOException ie) { }
      System.exit(0);
    }
    else {
      System.exit(0);
    }
  }
  
  /**
   * Known installer flags that are accepted without error. Comparison with checkIfValidFlag
   * ignores case, and each call builds a fresh Vector.
   */
  public static Vector<String> getValidFlags() 
  {
    Vector<String> flags = new Vector<String>(5);
    flags.add("novalidation");
    flags.add("nodefaultinput");
    flags.add("jreLoc");
    flags.add("logLevel"); 
    flags.add("logFile"); 
    flags.add("debug"); 
    flags.add("force");
    flags.add("printdiskusage");
    flags.add("printmemory");
    flags.add("printtime"); 
    flags.add("waitforcompletion"); 
    flags.add("noconsole");
    flags.add("nowait");
    flags.add("ignoreSysPrereqs");  
    flags.add("executeSysPrereqs"); 
    flags.add("paramFile");
    flags.add("invPtrLoc"); 
    flags.add("sourceType");  
    flags.add("timeStamp");
    flags.add("timestamp");
    flags.add("sourceLoc"); 
    flags.add("cp");
    flags.add("scratchPath");
    flags.add("oneclick");
    flags.add("oracle.sysman.oio.oioc.OiocOneClickInstaller");
    flags.add("oracle.sysman.oii.oiic.OiicInstaller");
    flags.add("ignoreDiskWarning");
    flags.add(OPTION_NOCHECK_FOR_UPDATES);
    flags.add("printArgs");
    flags.add(OPTION_UPDATES_DIR);
    flags.add(OPTION_RESTART);
    return flags;
  }

  //Flags of the form <Flag> <Argument>; the option after such a flag is skipped
  public static Vector<String> getFlagsWithArguments() {
    // A flag in this list makes parse() leave the following token unvalidated. Entries already
    // handled by parse's own branches, such as logLevel, never reach this check.
    Vector<String> flags = new Vector<String>(5);
    flags.add("jreLoc");
    flags.add("logLevel"); 
    flags.add("logFile"); 
    flags.add("paramFile");
    flags.add("invPtrLoc");
    flags.add("timeStamp");
    flags.add("timestamp");
    flags.add("sourceType");
    flags.add("sourceLoc"); 
    flags.add("cp");
    flags.add("scratchPath");
    flags.add(OPTION_UPDATES_DIR);
    
    return flags;
  }  

  /**
   * Scans the whole list ignoring case; an empty or null list returns false, which makes every
   * remaining flag invalid.
   */
  public boolean checkIfValidFlag(String arg) {

    try {
      if(validFlags == null || validFlags.size() == 0) return false;
      boolean isValid = false;
      int size = validFlags.size();
      for (int i=0;i<size;i++) {
        String validFlag = validFlags.get(i);
        if(validFlag.equalsIgnoreCase(arg)) {
          isValid = true;
        }
      }  
      return isValid;
    }
    catch(Exception e) {
      return false;
    }
  }
  
  //Examples : <flag> <value>
  public boolean checkIfFlagHasArgument(String arg) {

    // Same scan as checkIfValidFlag, over the flags that take a value.
    try {
      if(flagsWithArguments == null || flagsWithArguments.size() == 0) return false;
      boolean isValid = false;
      int size = flagsWithArguments.size();
      for (int i=0;i<size;i++) {
        String validFlag = flagsWithArguments.get(i);
        if(validFlag.equalsIgnoreCase(arg)) {
          isValid = true;
        }
      }  
      return isValid;
    }
    catch(Exception e) {
      return false;
    }    
  }
  
  /**
   * Accepts JVM-style arguments that parse() should pass over without reporting, using the token
   * with its leading hyphen.
   */
  public boolean isFlagToBeSkiiped(String arg) {
    return isXArg(arg)|| isDArg(arg) || checkIfMemoryArgument(arg);
  }
  
  
  /**
   * Matches "-X…" and the launcher-forwarded "-J-X…" forms; the prefix check is case-sensitive.
   */
  public boolean isXArg(String arg) {
      
        try {
      if(arg == null || arg.length() == 0) return false;
      return (arg.startsWith("-X")|| arg.startsWith("-J-X"));
    }
    catch(Exception e) {
      return false;
    }           
  }
  
  
  /**
   * Any token starting with "-d" or "-D" is accepted, so an unknown "-dxyz" is not reported
   * either.
   */
  public boolean isDArg(String arg) {
    try {
      if(arg == null || arg.length() == 0) return false;
      return (arg.startsWith("-D")|| arg.startsWith("-d")) ;
    }
    catch(Exception e) {
      return false;
    }              
  }  

    public boolean checkIfMemoryArgument(String arg) {
      try {
        if(arg == null || arg.length() == 0) return false;
        // Matches the whole token: "-mx", then one or more digits, then a lowercase "m". "-mx512m"
        // matches, while "-mx512M" and "-mx512" do not.
        String regEx = "(-mx){1}[\\d]+(m)"; 
        
        Pattern pattern = Pattern.compile(regEx); 
        Matcher matcher = pattern.matcher(arg); 
        return matcher.matches();
    }
    catch(Exception e) {
      return false;
    }  
  }

    /**
     * Inner class, because it reads osName. It indents the continuation lines of usage text to the
     * width of the launcher name and wraps each line in brackets.
     */
    class PrettyFormatter {
      private int length = 0;      

      /**
       * The indent is 9 spaces on Windows, the length of "setup.exe", and 12 spaces elsewhere, the
       * length of "runInstaller".
       */
      PrettyFormatter() {
        if (osName.toLowerCase().startsWith("windows"))
        {
          length = "setup.exe".length();
        }
        else
        {
          length ="runInstaller".length();
        }
      }

      /**
       * Indents single-line text as well; getLeadingTrimmedFormattedString drops that indent for
       * single-line text only.
       */
      String  getFormattedString(String text)
      {
        return getFormattedStringHelper(text,false);
      }
      String  getLeadingTrimmedFormattedString(String text)
      {
        return getFormattedStringHelper(text,true);
      }      

      /**
       * The first line never gets the indent. For "a\nb" with width 12 the result is " [a]\n",
       * then 12 spaces, then " [b]". For empty text the result is an empty string.
       */
      String  getFormattedStringHelper(String text, boolean trimLeading) {
        
        StringBuffer buffer = new StringBuffer();

        // One indent string is built per call and appended before every line after the first.
        StringBuffer spacebuffer = new StringBuffer();
        for (int i = 0; i < length; i++)
        {
          spacebuffer.append(" ");  
        } 

        if (text.length() > 0)
        {
          String copy = text.substring(0,text.length()); 

          // Each pass emits the line before the newline and the indent for the next line. The last
          // line is written inside the loop once no newline remains, which is why the single-line
          // case below is guarded.
          while (copy.indexOf("\n") != -1)
          {
            int i = copy.indexOf("\n");
            buffer.append(" ");
            buffer.append(makeOptional(copy.substring(0,i)));
            buffer.append("\n");
            copy = copy.substring(i+1);
            buffer.append(spacebuffer);           
            // An empty line, as in "a\n\nb", produces a lone space, because makeOptional returns
            // "" for it.
            if (copy.indexOf("\n") == -1)
            {              
              buffer.append(" ");
              buffer.append(makeOptional(copy));
            }            
          }
          // Tests the original text, so this runs only when the loop above never ran.
          if (text.indexOf("\n") == -1)
          {
            if (!trimLeading)
              buffer.append(spacebuffer); 
            buffer.append(" "+makeOptional(text));            
          }
        }  
        return buffer.toString();
      }      
  }
  
  // if the text is non-empty surround text with brackets.
  private String makeOptional(String text) {
    // Turns "x" into "[x]" and leaves an empty string empty, so blank lines get no "[]".
    if (!text.equals(""))
      return "["+text+"]";
    
    return "";
    }  
    
    /**
     * Static, so the value is kept across instances and is read by the next parse() call.
     */
    public static void setInvalidOptionsFromOneClick(String invalidOptions) {
      invalidOptionsFromOneClick =  invalidOptions;
    }
    
    public static String getInvalidOptionsFromOneClick() {
      return invalidOptionsFromOneClick;
    }       
    //Frame used to show error dialogs
    public class ShowOptionPane extends JFrame{
    
      /**
       * Installs the Oracle look and feel through UIManager, which affects every Swing component
       * created afterwards in this JVM. The frame is never shown and serves only as the parent of
       * the dialogs.
       */
      public ShowOptionPane(){
        try {
          OracleLookAndFeel oLookAndFeel = new OracleLookAndFeel();
          UIManager.setLookAndFeel(oLookAndFeel);
        }
        catch (UnsupportedLookAndFeelException e) {
          e.printStackTrace();
        } 
        
      }
      /**
       * Each display method opens a modal dialog with the matching icon and blocks until it is
       * closed.
       */
      public void displayErrorMessage(String message, String title){
        JOptionPane.showMessageDialog(ShowOptionPane.this,message,title,JOptionPane.ERROR_MESSAGE); 
      }
      public void displayInformationMessage(String message, String title){
        JOptionPane.showMessageDialog(ShowOptionPane.this,message,title,JOptionPane.INFORMATION_MESSAGE); 
      }
      public void displayWarningMessage(String message, String title){
        JOptionPane.showMessageDialog(ShowOptionPane.this,message,title,JOptionPane.WARNING_MESSAGE); 
      }    
    }
    
    /**
     * A cursor over the argument array. hasNext() tests the current index, not the one after it,
     * and get() at the end of the array throws ArrayIndexOutOfBoundsException.
     */
    public class ArgIterator {
      private String[] m_args;
      private int m_index = 0;      
      
      public ArgIterator(String[] args) {
        m_args = args;
      }      
      
      public boolean hasNext() {
        return m_index < m_args.length;
      }      
      
      /**
       * Advances without a bounds check; the caller must test hasNext() before the next get().
       */
      public void moveNext()
      {
        m_index++;
      }

      public String get()
      {
        return m_args[m_index];
      }            
    }
}
