package oracle.as.install.engine.modules.input;

import java.io.File;
import java.util.Iterator;

import oracle.as.install.engine.modules.input.resources.HelperResourceBundle;
import oracle.as.install.engine.modules.input.util.cmdlineopt.CommandLineOptionsUtil;
import oracle.as.install.engine.modules.input.util.cmdlineopt.xml.Option;
import oracle.as.install.engine.modules.install.util.InstallUtils;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.util.CommonUtilities;
import oracle.as.install.engine.util.ConfigurationStore;

/**
 * Help for command line usage of OUI.
 */
public class UsageHelper
{
    //Max width of the help in the console. This is used for formatting the help in the console.
    private static final int MAX_CONSOLE_WIDTH = 80;
    //The offset for help message starting point.
    private static final int HELP_MESSAGE_OFFSET = 14;
    //The start postition offest for every line help.
    private static final int HELP_START_OFFSET = 5;
    /**
     * Its width must match HELP_START_OFFSET, because formatAndAddHelp measures the padded key
     * against HELP_MESSAGE_OFFSET to decide whether the text fits on the key's line.
     */
    private static final String fixedLeftPaddingForHelpKey = "     ";//5 spaces.
    /**
     * Its width must match HELP_MESSAGE_OFFSET so that wrapped lines, and the literal lines
     * appended directly in getHelpMessage, line up under the text that follows a short key.
     */
    private static final String fixedLeftPaddingForHelpText = "              ";//14 spaces
    /**
     * Always 1; it counts the joining space when formatAndAddHelp tests whether the next word fits
     * on the current line.
     */
    private static final int spaceLength = " ".length();
    //OS Name
    private static final String osName = System.getProperty("os.name");
    //Help
    private static final String HELP = "-help, --help, --usage";
    //GUI Install
    private static final String GUI_INSTALL = "-i, -install";
    //Silent Install
    private static final String SILENT = "-silent";
    /**
     * The response-file option is listed in the options section on every platform and in every
     * launch mode, whatever the install options say.
     */
    private static final String RESPONSE = "-response, -responseFile <response file>";
    //GUI Deinstall.
    private static final String DEINSTALL = "-d, -deinstall";
    //Silent Deinstall.
    private static final String SILENT_DEINSTALL = "-sd, -silentdeinstall";
    //Standalone prerequisite
    private static final String STANDALONE_PREREQ = "-p, -prerequisite";
    //Standalone Validation.
    private static final String STANDALONE_VALIDATION = "-v, -validate";
    //Standalone Silent Validation.
    private static final String SILENT_STANDALONE_VALIDATION = "-sv, -silentvalidate";

    //GUI Patch Install.
    private static final String PATCH_GUI_INSTALL = "-pi, -patchinstall";
    //Silent Patch Install.
    private static final String PATCH_SILENT_INSTALL = "-ps, -patchsilent";

    //Ignore the system prerequisite checks.
    private static final String IGNORE_SYS_PREREQS = "-ignoreSysPrereqs";
    //Execute the system prerequisite checks.
    private static final String EXECUTE_SYS_PREREQS = "-executeSysPrereqs";
    //Parameter file
    private static final String PARAM_FILE = "-paramFile <location of file>";
    //Inventroy pointer file
    private static final String INV_PTR_LOC = "-invPtrLoc <inventory pointer file>";
    //No validation
    private static final String NO_VALIDATION = "-novalidation";
    //No default input
    private static final String NO_DEFAULT_INPUT = "-nodefaultinput";
    //Jre Location for the installer to run.
    private static final String JRE_LOC = "-jreLoc <location>";
    //Log level
    private static final String LOG_LEVEL = "-logLevel <level>";
    //Log file
    private static final String LOG_FILE = "-logFile <log file>";
    //Debug
    private static final String DEBUG = "-debug ";
    //Force
    private static final String FORCE = "-force";
    //Print disk usage
    private static final String PRINT_DISK_USAGE = "-printdiskusage";
    //Print memory
    private static final String PRINT_MEMORY = "-printmemory";
    //Print time
    private static final String PRINT_TIME = "-printtime";
    //Wait for completion
    private static final String WAIT_FOR_COMPLETION = "-waitforcompletion";
    // No console
    private static final String NO_CONSOLE = "-noconsole";
    // No wait. This is used for Windows only.
    private static final String NO_WAIT = "-nowait      ";
    // No check updates.
    private static final String NO_CHECK_FOR_UPDATES = "-nocheckForUpdates";
    //Updates dir.
    private static final String UPDATES_DIR = "-updatesDir";

    //To have all the options built until now.
    private static StringBuilder sBuilder = null;
    /**
     * The mode flags below are static state shared by getHelpMessage, parseInstallOptions and
     * printGenericOptions. getHelpMessage clears them at the start of each build, and only
     * setAllOptions or parseInstallOptions turn them on.
     */
    private static boolean isGUIInstallValid = false;
    private static boolean isSilentInstallValid = false;
    private static boolean isWCGUIInstallValid = false;
    private static boolean isWCSilentInstallValid = false;
    private static boolean isDeInstallValid = false;
    private static boolean isSilentDeInstallValid = false;
    private static boolean isValidateValid = false;
    private static boolean isSilentValidateValid = false;
    private static boolean isPrerequisiteValid = false;
    private static boolean isPatchInstallValid = false;
    private static boolean isPathSilentInstallValid = false;
    private static boolean isResponseHelpPrinted = false;


    /**
    * @return String
    * Return the help message.
    */
    public static String getHelpMessage()
    {
        // A fresh builder on each call keeps repeated calls from piling text onto the previous
        // result; printGenericOptions reads this field, so it must not run before this assignment.
        sBuilder = new StringBuilder();
        // Clearing the flags comes first because parseInstallOptions only ever sets flags to true;
        // without it, modes enabled by an earlier call would still be listed.
        resetAllOptions();
        isResponseHelpPrinted = false;
        sBuilder.append(CommonUtilities.getSilentCopyRightText());
        sBuilder.append("\n\n");
        sBuilder.append(GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "USAGE_KEY"));
        sBuilder.append("\n");

        //Check the operation.
        boolean isConfigurationMode = false;
        // The operation name is compared case-insensitively, so "weblogicconfigonly" also selects
        // configuration mode, which shows config.bat or config.sh as the command.
        String engineOperation = System.getProperty("oracle.install.engine.operation");
        if (engineOperation != null && (engineOperation.equalsIgnoreCase("WeblogicConfigSilent") || engineOperation.equalsIgnoreCase("WeblogicConfigOnly")))
        {
            isConfigurationMode = true;
        }

        boolean isBootstraped = false;
        String strStartupLoc = System.getProperty("oracle.installer.startup_location");
        // Only a startup path containing "Disk" is checked; everything from the first "Disk" on is
        // cut off, so "/stage/Disk1/install" becomes "/stage/".
        if (null != strStartupLoc && strStartupLoc.indexOf("Disk") != -1)
        {
            strStartupLoc = strStartupLoc.substring(0, strStartupLoc.indexOf("Disk"));
            // The name is appended with no separator, so the truncated prefix supplies it; with
            // the example above this tests "/stage/oracle.jre", then "/stage/oracle.jdk".
            String strJreLoc = strStartupLoc + "oracle.jre";
            File fileJre = new File(strJreLoc);

            // Finding either a bundled JRE or a bundled JDK next to the disk folder counts as a
            // bootstrapped shiphome, which changes the shown command from "java -jar" to an
            // executable.
            if (fileJre.exists())
            {
                isBootstraped = true;
            }
            else
            {
                strJreLoc = strStartupLoc + "oracle.jdk";
                fileJre = new File(strJreLoc);

                if (fileJre.exists())
                {
                    isBootstraped = true;
                }
            }
        }

        boolean isLauchedFromOracleHome = false;
        if (InstallUtils.isLaunchedFromOH())
        {
            isLauchedFromOracleHome = true;
        }

        // A lowercase prefix test, so any os.name beginning with "Windows" takes the .bat and .exe
        // branch; all other systems get .sh and .bin.
        if (osName.toLowerCase().startsWith("windows"))
        {
            System.setOut(System.out);
            if (isConfigurationMode)
            {
                sBuilder.append("config.bat");
            }
            else
            {
                // For a non-configuration launch, the executable form is shown only when a bundled
                // runtime was found; otherwise both platforms show the same java -jar command.
                if (isBootstraped)
                {
                    sBuilder.append("<shiphome executable>.exe");
                }
                else
                {
                    sBuilder.append("java -jar <shiphome>.jar");
                }
            }
        }
        else
        {
            if (isConfigurationMode)
            {
                sBuilder.append("config.sh");
            }
            else
            {
                if (isBootstraped)
                {
                    sBuilder.append("<shiphome executable>.bin");
                }
                else
                {
                    sBuilder.append("java -jar <shiphome>.jar");
                }
            }
        }

        ConfigurationStore configStore = ConfigurationStore.getInstance();
        String installOptions = null;

        // A launch from an existing home reads a separate property, so the modes offered there can
        // differ from those offered by a fresh shiphome.
        if (isLauchedFromOracleHome)
        {
            installOptions = configStore.getProperty("oracle.install.engine.oraclehome.install.options");
        }
        else
        {
            //Get list of install options. If it is no then by default all options are true.
            installOptions = configStore.getProperty("oracle.install.engine.install.options");
        }

        // A missing or blank property enables every mode; otherwise only the listed modes are
        // turned on, and the flags cleared earlier stay off for the rest.
        if (installOptions != null && installOptions.trim().length() > 0)
        {
            parseInstallOptions(installOptions);
        }
        else
        {
            setAllOptions();
        }

        // Completes the usage line that began with the command name appended above.
        sBuilder.append(" [-mode] [-options] [(<CommandLineVariable=Value>)*]");
        sBuilder.append("\n\n");
        sBuilder.append(GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "MODE_KEY"));
        sBuilder.append("\n");
        sBuilder.append(GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "MODE_HELP_KEY"));
        sBuilder.append("\n");
        // The mode section depends on where the installer was launched: from a home it offers
        // deinstall modes, or only silent in configuration mode; from a shiphome it offers GUI and
        // silent install. Both non-configuration paths then add the standalone modes.
        if (isLauchedFromOracleHome)
        {
            if (isConfigurationMode)
            {
                //SILENT_CONFIG_MODE
                formatAndAddHelp(sBuilder, SILENT, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "SILENT_OPTION_MESSAGE"));
            }
            else
            {
                if (isDeInstallValid)
                {
                    //DE INSTALL
                    formatAndAddHelp(sBuilder, DEINSTALL, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "DEINSTALL_OPTION_MESSAGE"));
                }
                if (isSilentDeInstallValid)
                {
                    //SILENT DEINSTALL
                    formatAndAddHelp(sBuilder, SILENT_DEINSTALL, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "SILENT_DEINSTALL_OPTION_MESSAGE"));
                }
                // Appended after the deinstall entries so the standalone modes follow them in the
                // listing.
                printGenericOptions();
            }
        }
        else
        {
            if (isGUIInstallValid)
            {
                //GUI_INSTALL
                formatAndAddHelp(sBuilder, GUI_INSTALL, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "GUI_OPTION_MESSAGE"));
            }
            if (isSilentInstallValid)
            {
                //SILENT_INSTALL
                formatAndAddHelp(sBuilder, SILENT, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "SILENT_OPTION_MESSAGE"));
            }
            printGenericOptions();
        }
        sBuilder.append("\n\n");
        sBuilder.append(GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "OPTION_KEY"));
        sBuilder.append("\n");
        // The options section always begins with the help option, whatever the mode flags are.
        formatAndAddHelp(sBuilder, HELP, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "HELP_MESSAGE"));
        if (!osName.toLowerCase().startsWith("windows"))
        {
            // The inventory pointer option appears only on non-Windows systems, followed by two
            // literal lines at the text indent showing the two entries the pointer file holds.
            formatAndAddHelp(sBuilder, INV_PTR_LOC, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "INV_PTR_LOC_MESSAGE"));
            sBuilder.append(fixedLeftPaddingForHelpText);
            sBuilder.append("inventory_loc=<inventory_location>");
            sBuilder.append("\n");
            sBuilder.append(fixedLeftPaddingForHelpText);
            sBuilder.append("inst_group=<group_name>");
            sBuilder.append("\n");
        }
        formatAndAddHelp(sBuilder, RESPONSE, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "RESPONSE_FILE_MESSAGE"));
        formatAndAddHelp(sBuilder, JRE_LOC, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "JRE_LOC_MESSAGE"));
        formatAndAddHelp(sBuilder, LOG_LEVEL, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "LOG_LEVEL_MESSAGE"));
        formatAndAddHelp(sBuilder, LOG_FILE, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "LOG_FILE_MESSAGE"));
        formatAndAddHelp(sBuilder, DEBUG, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "DEBUG_MESSAGE"));
        formatAndAddHelp(sBuilder, FORCE, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "FORCE_MESSAGE"));
        formatAndAddHelp(sBuilder, PRINT_DISK_USAGE, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "PRINT_DISK_USAGE_MESSAGE"));
        formatAndAddHelp(sBuilder, PRINT_MEMORY, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "PRINT_MEMORY_MESSAGE"));
        formatAndAddHelp(sBuilder, PRINT_TIME, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "PRINT_TIME_MESSAGE"));
        formatAndAddHelp(sBuilder, WAIT_FOR_COMPLETION, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "WAIT_FOR_COMPLETION_MESSAGE"));
        formatAndAddHelp(sBuilder, NO_CONSOLE, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "NO_CONSOLE_MESSAGE"));

        if (osName.toLowerCase().startsWith("windows"))
        {
            // The no-wait option is added only on Windows. Its key is padded with trailing spaces
            // to 13 characters, so 5 + 13 = 18 is not below 14 and its text starts on the next
            // line.
            formatAndAddHelp(sBuilder, NO_WAIT, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "NO_WAIT_MESSAGE"));
        }

        formatAndAddHelp(sBuilder, IGNORE_SYS_PREREQS, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "IGNORE_SYS_PREREQS_MESSAGE"));
        formatAndAddHelp(sBuilder, EXECUTE_SYS_PREREQS, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "EXECUTE_SYS_PREREQS_MESSAGE"));
        formatAndAddHelp(sBuilder, PARAM_FILE, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "PARAM_FILE_MESSAGE"));
        formatAndAddHelp(sBuilder, NO_VALIDATION, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "NO_VALIDATION_MESSAGE"));
        formatAndAddHelp(sBuilder, NO_DEFAULT_INPUT, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "NO_DEFAULT_INPUT_MESSAGE"));
        formatAndAddHelp(sBuilder, NO_CHECK_FOR_UPDATES, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "NO_CHECK_FOR_UPDATES_MESSAGE"));
        formatAndAddHelp(sBuilder, UPDATES_DIR, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "UPDATES_DIR_MESSAGE"));

        //Format and add the dynamically created command line arguments.
        CommandLineOptionsUtil commandLineOptionsUtil = CommandLineOptionsUtil.getInstance();
        // Custom options from CommandLineOptionsUtil follow all the built-in ones, in the order
        // its collection iterates; each option's resource key is resolved to text through the same
        // utility.
        Iterator<Option> optionsIterator = (commandLineOptionsUtil.getCustomCommandLineOptions()).iterator();
        Option option;
        while (optionsIterator.hasNext())
        {
            option = optionsIterator.next();
            formatAndAddHelp(sBuilder, option.getName(), commandLineOptionsUtil.getResource(option.getResource()));
        }

        sBuilder.append("\n\n\n");
        sBuilder.append(GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "COMMANDLINE_VARIABLE_USAGE"));
        sBuilder.append("\n");
        // A single-space key pads to 6 characters, which is below 14, so 8 more spaces are added
        // and the text starts at column 14 like other entries, with no visible key.
        formatAndAddHelp(sBuilder, " ", GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "COMMANDLINE_VARIABLE_USAGE_MESSAGE"));
        sBuilder.append(fixedLeftPaddingForHelpText);
        // The variable syntax is appended as literal text at the text indent and is never wrapped,
        // so its length is not held to the wrap limit.
        sBuilder.append("[ session: | session:compName: | session:compName:version: ]variableName=\" valueOfVariable\"]");
        sBuilder.append("\n");
        formatAndAddHelp(sBuilder, " ", GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "INSTALL_VARIABLES_MSG"));
        sBuilder.append(fixedLeftPaddingForHelpText);
        // The example label and the sample value are appended with nothing between them, so any
        // spacing has to come from the label's resource text.
        sBuilder.append(GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "EXAMPLE"));
        sBuilder.append("ORACLE_HOME=<value>");
        sBuilder.append("\n");
        formatAndAddHelp(sBuilder, " ", GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "SESSION_VARIABLE_MSG"));
        sBuilder.append(fixedLeftPaddingForHelpText);
        sBuilder.append(GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "EXAMPLE"));
        sBuilder.append("session:VARIABLE_NAME=<value>");
        sBuilder.append("\n");
        formatAndAddHelp(sBuilder, " ", GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "COMPONENT_VARIABLE_MSG"));
        sBuilder.append(fixedLeftPaddingForHelpText);
        // Component variables get two examples: one scoped by component and version, and one by
        // component alone.
        sBuilder.append(GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "EXAMPLE1"));
        sBuilder.append("session:oracle.comp1:1.0.1:varName=<value>");
        sBuilder.append("\n");
        sBuilder.append(fixedLeftPaddingForHelpText);
        sBuilder.append(GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "EXAMPLE2"));
        sBuilder.append("session:oracle.comp1:varName=<value>");
        sBuilder.append("\n");
        sBuilder.append(fixedLeftPaddingForHelpText);
        sBuilder.append(GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "COMPONENT_VARIABLE_HELP"));
        sBuilder.append("\n");
        // The result is a snapshot; the static builder keeps its contents until the next call
        // replaces it.
        return sBuilder.toString();
    }

    /**
    * Print standalone options that are enabled by the install options.
    */
    public static void printGenericOptions()
    {
        // Writes to the static builder, not a parameter, so calling this before getHelpMessage has
        // run fails on the null field. Entries always appear in this order: prerequisite,
        // validate, silent validate, patch install, silent patch install.
        if (isPrerequisiteValid)
        {
            //Prereq check
            formatAndAddHelp(sBuilder, STANDALONE_PREREQ, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "STANDALONE_PREREQUISITE_MESSAGE"));
        }
        if (isValidateValid)
        {
            //Standalone check
            formatAndAddHelp(sBuilder, STANDALONE_VALIDATION, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "STANDALONE_VALIDATION_MESSAGE"));
        }
        if (isSilentValidateValid)
        {
            //Silent Standalone check
            formatAndAddHelp(sBuilder, SILENT_STANDALONE_VALIDATION, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "SILENT_STANDALONE_VALIDATION_MESSAGE"));
        }
        if (isPatchInstallValid)
        {
            //GUI Patch Install
            formatAndAddHelp(sBuilder, PATCH_GUI_INSTALL, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "PATCH_GUI_INSTALL_MESSAGE"));
        }
        if (isPathSilentInstallValid)
        {
            //Silent Patch Instlal
            formatAndAddHelp(sBuilder, PATCH_SILENT_INSTALL, GenericResourceUtil.getMessage(HelperResourceBundle.class.getName(), "PATCH_SILENT_INSTALL_MESSAGE"));
        }
    }

    /**
    * Set all the options as true.
    */
    public static void setAllOptions()
    {
        // Sets every flag, including the two WebLogic configuration flags that getHelpMessage
        // never turns into help entries.
        isGUIInstallValid = true;
        isSilentInstallValid = true;
        isWCGUIInstallValid = true;
        isWCSilentInstallValid = true;
        isDeInstallValid = true;
        isSilentDeInstallValid = true;
        isValidateValid = true;
        isSilentValidateValid = true;
        isPrerequisiteValid = true;
        isPatchInstallValid = true;
        isPathSilentInstallValid = true;
    }

    /**
    * Reset all the options as false.
    */
    public static void resetAllOptions()
    {
        // Must run before parseInstallOptions when rebuilding, since parsing only raises flags.
        isGUIInstallValid = false;
        isSilentInstallValid = false;
        isWCGUIInstallValid = false;
        isWCSilentInstallValid = false;
        isDeInstallValid = false;
        isSilentDeInstallValid = false;
        isValidateValid = false;
        isSilentValidateValid = false;
        isPrerequisiteValid = false;
        isPatchInstallValid = false;
        isPathSilentInstallValid = false;
    }

    /**
    * This method parses all the accepted install modes for execution.
    * @param installOptions
    */
    public static void parseInstallOptions(String installOptions)
    {
        // A null or blank list enables every mode. Null returns at once, but a blank string still
        // goes on to the split: "" gives [""], and "   " gives ["   "], neither token matches, so
        // every flag stays true.
        if (installOptions == null || installOptions.trim().length() == 0)
        {
            // If there is no options set, by default all the options are valid.
            setAllOptions();
            if (installOptions == null)
            {
                return;
            }
        }

        // Tokens are split on commas only and compared exactly and case-sensitively without
        // trimming: "i,silent" enables GUI and silent install, but in "i, silent" the token "
        // silent" matches nothing. Unknown tokens are ignored, and repeated ones are harmless.
        String[] options = installOptions.split(",");
        String option = null;
        int length = options.length;
        for (int i = 0; i < length; i++)
        {
            option = options[i];
            if (option.equals("i") || option.equals("install"))
            {
                isGUIInstallValid = true;
            }
            else if (option.equals("silent"))
            {
                isSilentInstallValid = true;
            }
            else if (option.equals("wc") || option.equals("weblogicConfig"))
            {
                isWCGUIInstallValid = true;
            }
            else if (option.equals("wcs") || option.equals("weblogicConfigSilent"))
            {
                isWCSilentInstallValid = true;
            }
            else if (option.equals("d") || option.equals("deinstall"))
            {
                isDeInstallValid = true;
            }
            else if (option.equals("sd") || option.equals("silentdeinstall"))
            {
                isSilentDeInstallValid = true;
            }
            else if (option.equals("v") || option.equals("validate"))
            {
                isValidateValid = true;
            }
            else if (option.equals("sv") || option.equals("silentvalidate"))
            {
                isSilentValidateValid = true;
            }
            else if (option.equals("p") || option.equals("prerequisite"))
            {
                isPrerequisiteValid = true;
            }
            else if (option.equals("pi") || option.equals("patchinstall"))
            {
                isPatchInstallValid = true;
            }
            else if (option.equals("ps") || option.equals("patchsilent"))
            {
                isPathSilentInstallValid = true;
            }
        }
    }
    
    /**
    * This method formats the help and adds to the String Builder.
    *
    * @param sBuilder String Builder.
    * @param helpKey key for which the help message was provided.
    * @param helpText help text which needs a formatted and add.
    */
    private static void formatAndAddHelp(StringBuilder sBuilder, String helpKey, String helpText)
    {
        // The key always starts after the 5-space left margin; the length test below uses this
        // padded length, not the bare key.
        StringBuilder tempBuilder = new StringBuilder(fixedLeftPaddingForHelpKey);
        tempBuilder.append(helpKey);
        int i = 0;
        //If key length is less than the help offset, then append with single line, else use split line.
        if (tempBuilder.toString().length() < HELP_MESSAGE_OFFSET)
        {
            //Append white space to make the help message offset.
            int padding = HELP_MESSAGE_OFFSET - tempBuilder.toString().length();
            for (i = 0; i < padding; i++)
            {
                tempBuilder.append(" ");
            }
            // The split is on a single whitespace character, so two adjacent spaces or a CRLF pair
            // produce an empty word, which is packed like any other and shows up as an extra
            // space.
            String[] splittedHelp = helpText.split("[ \\n\\r\\t]");
            for (i = 0; i < splittedHelp.length; i++)
            {
                // The first line already sits after the key and its padding, so only the following
                // lines need the 14-space indent.
                if (i != 0)
                {
                    tempBuilder.append(fixedLeftPaddingForHelpText);
                }
                StringBuilder sb = new StringBuilder(splittedHelp[i]);
                // Greedy packing: the next word joins the line only if the current length, plus 1
                // for the space, plus its length stays within 80 - 5 = 75. So a 70-character line
                // takes a 4-character word (75) but not a 5-character one (76). A word longer than
                // 75 still gets a line to itself.
                while (i < splittedHelp.length - 1 && ((sb.toString().length() + spaceLength + splittedHelp[i + 1].length()) <= (MAX_CONSOLE_WIDTH - HELP_START_OFFSET) ))
                {
                    sb.append(" ");
                    // Advancing i here means the outer loop resumes after the last word packed, so
                    // each word is emitted exactly once.
                    ++i;
                    sb.append(splittedHelp[i]);
                }
                tempBuilder.append(sb);
                tempBuilder.append("\n");
            }
        }
        else
        {
            // A padded key of 14 or more characters, such as the 27-character help key, leaves no
            // room for text on its line; the text starts on the next line and every line takes the
            // 14-space indent.
            String[] splittedHelp = helpText.split("[ \\n\\r\\t]");
            tempBuilder.append("\n");
            for (i = 0; i < splittedHelp.length; i++)
            {
                tempBuilder.append(fixedLeftPaddingForHelpText);
                StringBuilder sb = new StringBuilder(splittedHelp[i]);
                while (i < splittedHelp.length - 1 && ((sb.toString().length() + spaceLength + splittedHelp[i + 1].length()) <= (MAX_CONSOLE_WIDTH - HELP_START_OFFSET) ))
                {
                    sb.append(" ");
                    ++i;
                    sb.append(splittedHelp[i]);
                }
                tempBuilder.append(sb);
                tempBuilder.append("\n");
            }
        }
        // Each entry is assembled separately and appended whole, always ending in a newline; empty
        // help text yields one empty word and a blank text line.
        sBuilder.append(tempBuilder);
   }

   //TEST
    public static void main(String[] arg)
    {
        // Prints the full help text for the current system properties and configuration to
        // standard output.
        System.out.println( getHelpMessage());
    }

}
