package oracle.as.install.engine.modules.install.updates;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Static logging helpers; each catches NullPointerException from the text logger and falls back to
 * standard output.
 */
public class UpdateLoggingUtil {

    /**
     * The purpose of this method is to be used to write information to the logs,
     * falling back to the console if the logger is unavailable
     * 
     * @param : obj
     *            The message object that needs to be written to the logs
     */
    public static void writeToLog(Object obj) {
        try {

            // Concatenating with "" turns a null obj into the text "null" instead of throwing.
            OiiolTextLogger.appendText(obj + "");
        }

        catch (NullPointerException npe) {
            System.out.println(obj + "");
        }

    }

    /**
     * The purpose of this method is to be used to write information to the logs
     * which has to be besides displaying on the console
     * 
     * @param : obj
     *            The message object that needs to be written to the logs
     */
    public static void writeToLogAndConsole(Object obj) {

        try

        {
            OiiolTextLogger.appendText(obj + "");
            System.out.println(obj + "");
            System.out.flush();
        }

        catch (NullPointerException npe) {
            System.out.println(obj + "");
            System.out.flush();
        }

    }

    /**
     * The purpose of this method is to be used to write information to the logs
     * which has to be besides displaying on the console
     * 
     * @param : obj
     *            The message object that needs to be written to the logs
     */
    public static void writeToLogErrAndConsole(Object obj)

    {
        try

        {
            OiiolTextLogger.appendText(obj + "");
            OiiolTextLogger.appendErrorText("ERROR: " + obj);
            System.err.println("ERROR: " + obj);
            System.out.println(obj + "");
            System.out.flush();
        }

        catch (NullPointerException npe) {
            System.out.println(obj + "");
            System.out.flush();
        }

    }

    /**
     * The purpose of this method is to be used to write information to the logs
     * which has to be besides displaying on the console
     * 
     * @param : obj
     *            The message object that needs to be written to the logs
     */
    public static void writeToLogErrAndConsole(Object obj, int logLevel) {
        // This line prints obj before the try, so on success it appears on standard output twice.
        System.out.println(obj + "");

        try {
            // Unlike the one-argument variant, the main log entry here carries the "ERROR: "
            // prefix and the given level.
            OiiolTextLogger.appendText("ERROR: " + obj, logLevel);
            OiiolTextLogger.appendErrorText("ERROR: " + obj);
            System.err.println("ERROR: " + obj);
            System.out.println(obj + "");
            System.out.flush();

        }

        catch (NullPointerException npe) {

            System.out.println(obj + "");
            System.out.flush();

        }

    }

    /**
     * The purpose of this method is to be used to write information to the
     * console only
     * 
     * @param : obj
     *            The message object that needs to be written to the console
     */
    public static void writeToConsole(Object obj) {

        System.out.println(obj + "");
        System.out.flush();

    }

    /**
     * The purpose of this method is to be used to write information to the logs
     * which has to be besides displaying on the console
     * 
     * @param : obj
     *            The message object that needs to be written to the logs
     */
    public static void writeToLogWOLogLevel(Object obj) {

        // Printed before the logger call, so the fallback path writes the message to the console
        // twice, the second time tab-indented.
        System.out.println(obj + "");

        try {

            OiiolTextLogger.appendText("\t" + obj, OiiolTextLogger.LOG_WITHOUT_LEVEL);
        }

        catch (NullPointerException npe) {
            System.out.println("\t" + obj);
        }

    }

    /**
     * The purpose of this method is to be used to write information to the logs
     * and console besides that, if the DEBUG level is set in the logs
     * 
     * @param : str The message that needs to be written to the logs
     * @param : printAlways Whether to write to the logs regardless of the debug setting
     */
    public static void debug(String str, boolean printAlways) {
        // Always echoed to the console first; when printAlways is false the one-argument debug
        // echoes it again.
        System.out.println(str + "");

        try

        {
            if (printAlways) {

                OiiolTextLogger.appendText("\n" + str + "\n");
            }

            else {
                UpdateLoggingUtil.debug(str);
            }

        }

        catch (NullPointerException npe) {
            System.out.println(str);
        }
    }

    /**
     * The purpose of this method is to be used to write information to the logs
     * and console besides that, if the DEBUG level is set in the logs
     * 
     * @param : obj The message object that needs to be written to the logs
     */
    public static void debug(Object obj) {

        // Echoed unconditionally; the later writes happen only when the debug property is "TRUE",
        // ignoring case.
        System.out.println(obj + "");

        if ("TRUE".equalsIgnoreCase(System.getProperty("oracle.sysman.install.oneclick.debug"))) {

            // In silent install the log file is skipped and the message is printed to the console
            // a second time instead.
            if ("TRUE".equalsIgnoreCase(System.getProperty("oracle.sysman.install.oneclick.silentinstall"))) {

                System.out.println(obj + "");
            }

            else {

                try

                {
                    OiiolTextLogger.appendText(obj + "");
                }

                catch (NullPointerException e) {
                    System.out.println(obj);
                }
            }

        }

    }

    /**
     * The purpose of this method is to be used to write information to the logs
     * and console besides that, if the DEBUG level is set in the logs
     * 
     * @param : obj The message object that needs to be written to the logs
     */
    public static void debugMsgWOLogLevel(Object obj) {
        System.out.println(obj + "");
        if ("TRUE".equalsIgnoreCase(System.getProperty("oracle.sysman.install.oneclick.debug"))) {

            try {
                OiiolTextLogger.appendText(obj + "", OiiolTextLogger.LOG_WITHOUT_LEVEL);
            }

            catch (NullPointerException e) {
                System.out.println(obj);
            }

        }

    }

    /**
     * The purpose of this method is to be used to write an error to the logs
     * and console, then exit with code 1
     * 
     * @param : obj The message object that needs to be written to the logs
     */
    public static void error(Object obj) {

        // Exits the JVM with status 1 after logging.
        error(obj, 1);

    }

    /**
     * The purpose of this method is to be used to write a warning to the logs,
     * and to the console during a silent install
     * 
     * @param obj:
     *            The message object that needs to be written to the logs
     */
    public static void warning(Object obj) {

        try

        {

            OiiolTextLogger.appendText("Warning: " + obj);

            // The console copy appears only in silent install; otherwise the warning goes only to
            // the log unless the logger is unavailable.
            if ("TRUE".equalsIgnoreCase(System.getProperty("oracle.sysman.install.oneclick.silentinstall"))) {

                System.out.println("Warning: " + obj);

            }

        }

        catch (NullPointerException e) {

            System.out.println("Warning: " + obj);
        }

    }

    /**
     * The purpose of this method is to be used to write an error to the logs
     * and console, then exit the current process
     * 
     * @param obj
     *            The message object that needs to be written to the logs
     * @param returnCode
     *            The error code to be used to exit the current process
     */
    public static void error(Object obj, int returnCode) {

        try

        {

            OiiolTextLogger.appendText("ERROR: " + obj);
            OiiolTextLogger.appendErrorText("ERROR: " + obj);
            System.out.println("ERROR: " + obj);

        }

        catch (NullPointerException e) {

            System.out.println("ERROR: " + obj);
        }

        // Runs whether or not logging succeeded, so this method never returns to its caller.
        System.exit(returnCode);

    }

}
