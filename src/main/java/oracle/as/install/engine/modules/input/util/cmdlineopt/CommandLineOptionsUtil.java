/*
 * Builds, once per process, the list of custom command-line options that apply to the current
 * install operation and platform. getCustomCommandLineOptions reads an options XML from a custom
 * directory relative to the installer startup location. If that file is absent, it reads from a
 * jar path configured in ConfigurationStore instead. The XML is parsed through
 * CommandLineOptionsXMLParser, and only options whose mode and platform lists match are kept. The
 * filtered list is cached in the shared singleton, so later lookups, including
 * getOptionGivenArgument, reuse it. getResource separately turns strings of the form 'a@b' into
 * looked-up messages.
 */
package oracle.as.install.engine.modules.input.util.cmdlineopt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.input.util.cmdlineopt.xml.CommandLineOptions;
import oracle.as.install.engine.modules.input.util.cmdlineopt.xml.Mode;
import oracle.as.install.engine.modules.input.util.cmdlineopt.xml.Option;
import oracle.as.install.engine.modules.input.util.cmdlineopt.xml.Platform;
import oracle.as.install.engine.modules.input.util.cmdlineopt.xml.PlatformType;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.util.others.GenericUtils;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.core.ojdl.logging.ODLLevel;

public class CommandLineOptionsUtil {
    // List which holds the custom options applicable to the current mode and platform
    private List<Option> customCommandLineOptionsMap = null;
    
    // default name of the xml file which contains custom options which will be parsed automatically.
    private static final String COMMANDLINE_OPTIONS_FILE_NAME = "CommandLineOptions.xml";
    // System property which holds installer startup location
    private static final String INSTALLER_STARTUP_LOCATION = "oracle.installer.startup_location";
    /**
     * Key looked up in ConfigurationStore to find the options XML's location inside the jar when
     * no file exists in the custom directory.
     */
    private static final String COMMAND_LINE_OPTIONS_FILE_LOCATION_PROPERTY = "oracle.as.install.engine.custom.commandline.options.file";
    private Logger logger = null;
    
    // instance of this class
    private static CommandLineOptionsUtil commandLineOptionsUtil = new CommandLineOptionsUtil();
    /**
     * Constructor.
     */
    private CommandLineOptionsUtil() {
        logger = Logger.getLogger("oracle.as.install.engine");
    }
    
    /**
     * Static instance of this class
     * @return
     */
    public static CommandLineOptionsUtil getInstance() {
        return commandLineOptionsUtil;
    }
    
    /**
     * Returns all the stored custom command line options.
     * @return
     */
    public List<Option> getCustomCommandLineOptions() {
        if(customCommandLineOptionsMap!=null) {
            return customCommandLineOptionsMap;
        }
        // The list is assigned before any lookup, so even the early return below leaves an empty
        // list cached. Later calls will not retry if the startup location property is set
        // afterwards.
        customCommandLineOptionsMap = new ArrayList<Option>();
        
        // get the installer startup location.
        String installerStartupLocation = System.getProperty(INSTALLER_STARTUP_LOCATION);
        if(installerStartupLocation == null) {
            return customCommandLineOptionsMap;
        }
        
        StringBuilder commandLineOptionsXMLLocation = new StringBuilder(installerStartupLocation);
        
        // Example: a startup location of /opt/inst/oui/bin gives
        // /opt/inst/oui/bin/../../stage/ext/jlib/custom/CommandLineOptions.xml.
        commandLineOptionsXMLLocation.append("/../../stage/ext/jlib/custom/");
        commandLineOptionsXMLLocation.append(COMMANDLINE_OPTIONS_FILE_NAME);
        
        CommandLineOptions commandLineOptions = null;
        // check whether the location of the xml exists or not.
        if(new File(commandLineOptionsXMLLocation.toString()).exists()) {
            CommandLineOptionsXMLParser commandLineOptionsXMLParser = new CommandLineOptionsXMLParser();
            try {
                commandLineOptions = commandLineOptionsXMLParser.getCommandLineOptionsFromXML(commandLineOptionsXMLLocation.toString(), logger);
            } catch (Exception e) {
                // A file that exists but fails to parse or validate is logged as severe and leaves
                // commandLineOptions null; the jar copy is not tried in that case.
                logger.log(ODLLevel.SEVERE, e.getMessage(), e);
            }
        } else {
            // there is no CommandLineOptions.xml in the custom directory, so check in jar file.
            ConfigurationStore configurationStore = ConfigurationStore.getInstance();
            // The property value is handed straight to the jar parser. Any failure there is caught
            // below and logged only at info level, leaving commandLineOptions null so the result
            // is an empty list.
            String commandLineXMLLocationInJar = configurationStore.getProperty(COMMAND_LINE_OPTIONS_FILE_LOCATION_PROPERTY);
            CommandLineOptionsXMLParser commandLineOptionsXMLParser = new CommandLineOptionsXMLParser();
            try {
                commandLineOptions = commandLineOptionsXMLParser.getCommandLineOptionsFromXMLInJar(commandLineXMLLocationInJar, logger);
            } catch (Exception e) {
                logger.info("Did not find CommandLineOptions.xml in jar. Continuing.");
            }
        }
        // Options keep their XML order, and each one is kept only if isOptionNeedToBeAdded accepts
        // it.
        if(commandLineOptions != null) {
            Iterator<Option> optionIterator = commandLineOptions.getOption().iterator();
            while(optionIterator.hasNext()) {
                Option option = optionIterator.next();
                logger.log(ODLLevel.TRACE, "Checking for option : "+option.getName());
                if(isOptionNeedToBeAdded(option)) {
                    customCommandLineOptionsMap.add(option);
                }
            }
        }
        return customCommandLineOptionsMap;
    }
    
    /**
    * Whether to store the options which are applicable to current platform and mode. 
    * @param option
    * @return
    */
    private boolean isOptionNeedToBeAdded(Option option) {
        // Applies two filters in order, mode then platform, and each passes when its list is
        // empty. Example: an option listing SilentInstall and Deinstall passes the mode test when
        // the operation property is Deinstall. With GUIInstall it is rejected before the platform
        // test runs.
        boolean bNeeded = false;        

        // now check for mode
        if(option.getMode() != null && option.getMode().size()>0) {            
            // An unset or blank operation property lets every option through the mode test;
            // otherwise the comparison with ModeType.value() is exact and case-sensitive.
            String operation = System.getProperty("oracle.install.engine.operation");
            if(operation != null && !operation.trim().equals("")) {
                Iterator<Mode> modeIterator = option.getMode().iterator();
                while(modeIterator.hasNext()) {
                    Mode mode = modeIterator.next();
                    if(mode.getType().value().equals(operation)) {
                        bNeeded = true;
                        break;
                    }
                }
            } else {
                bNeeded = true;
            }
        } else {
            bNeeded = true;
        }
        if(!bNeeded) {
            logger.log(ODLLevel.TRACE, "Mode did not match for option : "+option.getName());
            return false;
        }
        
        // Reset so the platform test decides on its own, regardless of the mode result.
        bNeeded = false;
        //do platform check
        if(option.getPlatform() != null && option.getPlatform().size()>0) {            
            String platformName = getCurrentPlatform();
            Iterator<Platform> platformIteartor = option.getPlatform().iterator();
            while(platformIteartor.hasNext()) {
                Platform platform = platformIteartor.next();
                // ALL matches on any platform, so it skips the name comparison.
                if(platform.getType() == PlatformType.ALL) {
                    bNeeded = true;
                    break;
                }
                // Example: when the current platform is linux64, only entries of type linux64 or
                // all match; linux does not.
                if(platform.getType().value().equals(platformName)) {
                    bNeeded = true;
                    break;
                }
            }
        } else {
            bNeeded = true;
        }
        if(!bNeeded) {
            logger.log(ODLLevel.TRACE, "Platform did not match for option : "+option.getName());
            return false;
        }
        return true;
    }
    
    /**
     * Aligns the platform directory name with PlatformType values: 'win' becomes 'win32' so it can
     * equal WIN_32's value. Every other name is returned unchanged and must equal a PlatformType
     * value exactly.
     */
    private String getCurrentPlatform() {
        String platform = GenericUtils.getPlatformDir();
        if(platform.equals("win")) {
            platform = "win32";
        }
        return platform;
    }
    
    /**
     * Returns string resource given its key.
     * @param resoureId
     * @return
     */
    public String getResource(String resoureId) {        
        if(resoureId == null) {
            throw new IllegalArgumentException("Resource Id can not be null");
        }
        // Only a value with exactly one '@' is looked up; anything else, such as 'a@b@c' (three
        // parts) or a plain word, is returned unchanged.
        String[] splittedVal = resoureId.split("@");        
        if(splittedVal.length == 2) {
            // Passes the part after '@' first and the part before it second, using the shiphome
            // class loader. Getting back the part before '@' unchanged is treated as a miss, and
            // the lookup is repeated with the two-argument overload.
            String resourceVal = GenericResourceUtil.getMessage(splittedVal[1], splittedVal[0], ShiphomeJarLoader.getSystemClassLoader());
            if(resourceVal.equals(splittedVal[0])) {
                resourceVal = GenericResourceUtil.getMessage(splittedVal[1], splittedVal[0]);
            }
            return resourceVal;
        }        
        return resoureId;
        
    }
    
    /**
     * Returns an Option object given command line argument.
     * @param arg
     * @return
     */
    public Option getOptionGivenArgument(String arg) {
        // Accepts the argument with or without a leading hyphen: 'help' and '-help' both become
        // '-help'. Names match case-insensitively, so an option named '-HELP' is found. The first
        // match in list order wins, and null is returned when none match.
        String argWithHyphen = null;
        if(arg.startsWith("-")) {
            argWithHyphen = arg;
        } else {
            argWithHyphen = "-" + arg;
        }
        // May trigger the one-time load and filtering of the options file.
        Iterator<Option> optionsIterator = getCustomCommandLineOptions().iterator();
        while(optionsIterator.hasNext()) {
            Option option = optionsIterator.next();
            if(option.getName().equalsIgnoreCase(argWithHyphen)) {
                return option;
            }
        }
        return null;
    }
}
