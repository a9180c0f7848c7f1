/*
 * Entry point of the patch tool. main reads the command line and system properties, and answers a
 * plain version request at once. Otherwise it resolves the home path (a -oh argument overrides the
 * OPatch.ORACLE_HOME property), sets the installer location properties and the merged OPatch
 * properties, and runs the prerequisite and root-user checks before handing the arguments to an
 * OPatchSession. Each failing check prints its details and calls System.exit with its own code.
 * After the session, a finally block cleans up and closes the log; a non-zero exit code may then
 * get a recommended action read from a bundled resource.
 */
package oracle.opatch;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.opatch.opatchlogger.OLogger;
import oracle.opatch.opatchprereq.PrereqAPI;
import oracle.opatch.opatchprereq.PrereqResult;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 *    This is the main driver module of the Patch tool. It sets up
 *    the environment, runs a set of pre-requisite checks and then
 *    hands over to the OPatch session.
 */

public class OPatch
{
    /**
     * System property names. The first holds the default home path. The second names the caller,
     * and only the exact value "opatchauto" switches on the opatchauto calling mode.
     */
    private static final String ohJavaPropertyOption = "OPatch.ORACLE_HOME";
    private static final String callerPropertyOption  = "OPatch.CALLER";

    /**
     * Prefixes printed before the message of each reflective exception that escapes session.main,
     * just before it is rethrown.
     */
    static final String ILLEGAL_ARGUMENT = "Illegal Argument: ";
    static final String ILLEGAL_ACCESS = "Illegal Access: ";
    static final String INVOCATION_EXCEPTION = "Invocation Exception: ";

    /**
     * Exit codes: 19 is used only when the installer version check fails. The literal 255 is used
     * for fatal setup errors and for a throwable that leaves the stored exit code at 0.
     */
    static final int ERROR = 1;
    static final int OK = 0;
    static final int OUI_VERSION_NOTAPPLICABLE_ERROR = 19;

    /**
     * Some sanity checking here for the JRE version.
     */

    static
    {
        // Runs once when the class loads, before main. A NoClassDefFoundError whose message
        // mentions CharSequence prints the JRE advice; any other such error prints its stack
        // trace. Both end the process with 255.
        try
        {
            StringBuffer testJre14 = new StringBuffer("");
            testJre14.append(OPatchSession.getVersion());
            new StringBuffer(testJre14.toString());
        }
        catch (NoClassDefFoundError e)
        {
            String msg = e.getMessage();
            if (msg.indexOf("CharSequence") != -1)
            {
                System.out.println("\nPlease make sure you are running OPatch with JRE version 1.4"+
                                   " or later.");
                System.exit(255);
            }
            else
            {
                e.printStackTrace();
                System.exit(255);
            }
        }
    }

    /**
     * Scans the bundled resource line by line and stops at the first line whose code matches and
     * has action text. Text ends at the next colon: for exitCode 5 and the line "5: check
     * log:now", the result is "check log". No match, a blank action or a read error gives "".
     */
    private String getRecommendAction(int exitCode)
    {
        String recommendActionStr = "";

        String errorCodeStr = "";
        try
        {

            // each line is "<exit code>:<recommended action>"
            InputStream is = getClass().getResourceAsStream("opatch_recommend_action.txt");
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String entry = null;
            while ((entry = br.readLine()) != null)
            {
                 StringTokenizer st = new StringTokenizer(entry, ":");
                 // An empty line, or a line made only of colons, yields no token and is skipped.
                 if (!(st.hasMoreTokens()) )
                    continue;
                 errorCodeStr = st.nextToken();
                 // A non-numeric code field throws here; the catch below swallows it and the scan
                 // ends with "".
                 if (exitCode == Integer.parseInt(errorCodeStr))
                 {
                    // A matching line with no action text does not stop the scan, so a later line
                    // with the same code can still supply one.
                    if (st.hasMoreTokens())
                    {
                        recommendActionStr = st.nextToken();
                        recommendActionStr = recommendActionStr.trim();
                        break;
                    }
                }
            }
            br.close();
            return recommendActionStr;
        }
        catch (Throwable t)
        {
        }

        // Reached only when reading or parsing throws; returns whatever had been found before the
        // failure.
        return  recommendActionStr;
    }

    /**
     * Returns the text after the first colon on the first "OPATCH_VERSION" line that has a value.
     * For example, "OPATCH_VERSION: 1.2.3" gives "1.2.3". If the resource cannot be read or has no
     * such line, the result stays "n/a", and a read failure is logged at debug level.
     */
    private String retrieveOPatchVersion()
    {
        String fileName = "version.txt";
        String ver = "n/a";
        try
        {

            // the version is on the line "OPATCH_VERSION:<version>"
            InputStream is = getClass().getResourceAsStream("version.txt");
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String entry = null;
            while ((entry = br.readLine()) != null) {
                 // Lines that do not begin with the key are ignored; the break below makes the
                 // first usable line win.
                 if(! entry.startsWith("OPATCH_VERSION")) continue;

                 StringTokenizer st = new StringTokenizer(entry, ":");
                 if(st.hasMoreTokens() == false) continue;
                 st.nextToken();

                 if(st.hasMoreTokens()){
                    ver = st.nextToken();
                    ver = ver.trim();
                    break;
                }
            }

            br.close();
            return ver;
        }
        catch (Throwable t)
        {
            StringBuffer buff = new StringBuffer(
                  "OPatchEnv::getOPatchVersion() cannot read embed version file " + fileName);
            OLogger.debug(buff);
        }


        return  ver;
    }

/**
 * Set up the OPatch environment: the OUI location properties
 * and the merged OPatch properties.
 */
    protected static void setupEnvironment(String oracleHomePath)
    {
       // Sets up the InstallSession variables
       StringBuffer ouiLocation = null;

       // A non-blank OPatch.OUI_LOCATION property wins. Otherwise the location is the home path
       // plus "oui"; for the home "/h" on a "/" separator platform that gives "/h/oui".
       String cmdOuiLocation = System.getProperty("OPatch.OUI_LOCATION");

       if (cmdOuiLocation != null &&
           cmdOuiLocation.trim().length() != 0)
            ouiLocation = new StringBuffer(cmdOuiLocation);
       else
       {
            ouiLocation = new StringBuffer(oracleHomePath);
            ouiLocation.append(File.separator);
            ouiLocation.append("oui");
       }

       // Both installer properties get the same location string.
       System.setProperty("oracle.installer.oui_loc", ouiLocation.toString());
       System.setProperty("oracle.installer.startup_location", ouiLocation.toString());

       // need to set the property oracle.installer.library_loc correctly
       String sLibraryLoc = OiixPathOps.concatPath(ouiLocation.toString(),
                                                        "lib");
       // The library location becomes <oui location>/lib/<current platform directory>, converted
       // to native path form.
       String dirName = OUIReplacer.Platform.getCurrentPlatformDirectoryName();
       sLibraryLoc = OiixPathOps.concatPath(sLibraryLoc,dirName);
       sLibraryLoc = OiixPathOps.getNativeForm(sLibraryLoc);
       System.setProperty("oracle.installer.library_loc", sLibraryLoc);

       // An instance is needed only because getBundledProperty is an instance method. The merged
       // set is stored in OPatchEnv for the rest of the run.
       OPatchProperty dummy = new OPatchProperty();
       Properties userProp = OPatchProperty.getUserProperty();
       Properties bundledProp = dummy.getBundledProperty();
       Properties mergedProp = OPatchProperty.mergeProperties(userProp, bundledProp);
       OPatchEnv.setOPatchProperties(mergedProp);
   }

    /**
     * Prints the internal release line only when the OPatch.DEBUG property equals "true", ignoring
     * case.
     */
    private static void catReleaseDate() {
        String debug = System.getProperties().getProperty("OPatch.DEBUG");

        if(debug != null && debug.equalsIgnoreCase("true")){
            StringBuffer releaseDate = new StringBuffer("Internal Release Version: ");
            releaseDate.append("Jun 4, 2013");
            System.out.println(releaseDate.toString());
        }
    }


/**
 *    This is just a stub routine to call the actual entry point
 *    to the Interactive Patch Tool.
 */

    public static void main(String args[])
    {
        // The instance serves the two private readers and is the target object passed for closing
        // the log file.
        OPatch opatch = new OPatch();

        OPatchSession session = null;

        String oracleHomePath = null;
        String originalCmd = "";
        String commandName = "";
        StringBuffer opatchVersion = new StringBuffer("");
        opatchVersion.append(OPatchSession.getVersion());
        Properties properties = System.getProperties();
        String CALLER = properties.getProperty(OPatch.callerPropertyOption);
        boolean opatchauto = false;
        if(CALLER != null && CALLER.equals("opatchauto"))
            opatchauto = true;

        // The first argument is the command name, later compared with "lspatches" and "version".
        if(args != null && args.length >= 1)
            commandName = args[0];

        if(!opatchauto)
        {
            if(args != null && args.length >= 1)
            {
                // Joins all arguments, each followed by a space, so {"apply", "-oh", "/h"} becomes
                // "apply -oh /h ". The result is stored in OPatchEnv after the root checks.
                StringBuffer cmdArg = new StringBuffer();
                int i = 0;
                for (i = 0; i < args.length; i++)
                {
                    cmdArg.append(args[i]).append(" ");
                }
                originalCmd = cmdArg.toString();

                boolean simpleVersionCmd = true;

                // Any of these dash options anywhere on the line sends "version" through the full
                // session; "version -help" is one example.
                for(i = 0; i < args.length; i++)
                {
                    if(args[i].startsWith("-") && args[i].length() > 1)
                    {
                        String subArg = args[i].substring(1);
                        if(subArg.equals("all") || subArg.equals("help") || subArg.equals("h")
                            || subArg.equals("ohs") || subArg.equals("ph") || subArg.equals("v2c"))
                        {
                            simpleVersionCmd = false;
                            break;
                        }
                    }
                }

                // The shortcut exits with 0 before any home-path check or environment setup. It
                // prints the version from version.txt, not OPatchSession.getVersion().
                if(args[0].equals("version") && simpleVersionCmd)
                {
                    StringBuffer version = new StringBuffer("OPatch Version: ");
                    version.append(opatch.retrieveOPatchVersion());
                    System.out.println(version.toString());
                    catReleaseDate();
                    System.exit(OK);
                }
            }
        }

        // assume ORACLE_HOME has been set up correctly
        // by looking at the ORACLE_HOME setting

        String OH = properties.getProperty(ohJavaPropertyOption);
        // The property is only the default; a -oh argument found in the loop below replaces it.
        if (OH != null)
            oracleHomePath = OH;

        // if -oh is specified in the command line, it overrides
        // the "OPatch.ORACLE_HOME" java property
        StringBuffer option = new StringBuffer("-");
        // Builds "-oh", "-invptrloc" and "-generateSteps". "-oh" is matched case-sensitively and
        // the other two ignoring case.
        option.append("oh");
        String optionOH = option.toString();
        option = new StringBuffer("-");
        option.append("invptrloc");
        String optionInvPtrLoc = option.toString();
        option = new StringBuffer("-");
        option.append("generateSteps");
        String genSteps =option.toString();
        boolean runAsRoot = false;
        boolean isHelp = false;
        boolean generateSteps = false;
        String invPtrLoc = "";
        if ( args != null ) {
            // A single pass over all arguments. An option that needs a value but comes last is
            // ignored, and a repeated -oh or -invptrloc keeps the last value.
            for ( int i = 0; i < args.length; i++ )
            {
                String arg = args[i];
                if ( arg != null )
                {
                    if ( arg.equals( optionOH ))
                    {
                        if ( i + 1 < args.length )
                        {
                            String oh = args[i+1];
                            if ( oh != null )
                            {
                                // Writing the value back to the system property keeps later
                                // readers of OPatch.ORACLE_HOME consistent with -oh.
                                oracleHomePath = oh;
                                // Overriding OPatch.ORACLE_HOME property with -oh option
                                System.setProperty(ohJavaPropertyOption,oh);
                            }
                        }
                    }else if ( arg.equalsIgnoreCase(optionInvPtrLoc)){
                        if ( i + 1 < args.length ) {
                            // The inventory pointer location is passed on only in opatchauto mode.
                            invPtrLoc = args[i+1];
                        }
                    }
                    else if ( arg.equalsIgnoreCase(genSteps))
                    {
                        generateSteps = true;
                    }
                    else if((arg.equals("-help"))
                            ||(arg.equals("-h")))
                    {
                        isHelp = true;
                    }
                    else if(arg.equals("apply") || arg.equals("rollback"))
                    {
                        // patching commands, so as root may be
                        runAsRoot = true;
                    }
                }
            }
        }

        // Root is required only for apply or rollback that is neither help nor step generation;
        // "apply -help" gives false.
        runAsRoot = runAsRoot && !isHelp && !generateSteps;

        // A missing or empty home path ends the run with exit code 1, before any environment
        // setup.
        if(oracleHomePath == null || oracleHomePath.equals(""))
        {
            System.out.println("OPatch cannot obtain the ORACLE_HOME value, exiting.");
            System.out.println("(Please set ORACLE_HOME in the environment or use -oh option)");
            System.exit(ERROR);
        }

        PrereqAPI.isNextGenOracleHome(oracleHomePath);
        PrereqResult result = null;

        // The installer properties and OPatch properties are already set when the prerequisite
        // checks and the session below run.
        setupEnvironment(oracleHomePath);

        OPatchEnv.setCallingMode(opatchauto);

        //check if GI is applicable only if user calls opatch from opatch auto (hence GI homepath)
        boolean isGIPatching = false;
        // The GI check runs only in opatchauto mode. On failure, only the first detail entry is
        // acted on: a Throwable prints its message and exits with 255, and anything else prints
        // the notice and exits with 1. An empty detail list falls through with the flag left
        // false.
        if (OPatchEnv.calledByOPatchauto())
        {
            if(!invPtrLoc.equals(""))
                OPatchEnv.setInvPtrLoc(invPtrLoc);

            result = PrereqAPI.checkApplicableForGIPatching(oracleHomePath);
            if(result.getResult() == PrereqResult.ExecuteStatus.PASSED)
            {
                //this is GIHOme
                isGIPatching = true;
            }
            else
            {
                Vector resDetails = result.getResultDetails();
                for(int i = 0; i < resDetails.size(); i ++)
                {
                    Object exc = resDetails.get(i);
                    if(exc instanceof Throwable)
                    {
                        Throwable e = (Throwable)exc;
                        System.out.println(e.getMessage());
                        System.exit(255);
                    }
                    else
                    {
                        System.out.println("Current system is not applicable for GI Patching Session. Please refer to following detail : \n");
                        System.out.println(exc.toString());
                        System.exit(ERROR);
                    }
                }
            }
        }
        // The grid flag is set in both modes and is always false outside opatchauto mode.
        OPatchEnv.setGridEnv(isGIPatching);

        //root is only allowed when called by opatchauto
        if (!OPatchEnv.calledByOPatchauto() && OUIReplacer.isRootAccess(oracleHomePath))
        {
            // Outside opatchauto mode a root user is rejected with 255. Inside it, the branch
            // below demands root only for the patching commands marked above.
            System.out.println("The user is root. OPatch cannot continue if the user is root.");
            System.exit(255);
        }
        //apply and rollback from opatchauto need root access
        else if (OPatchEnv.calledByOPatchauto() && runAsRoot && !OUIReplacer.isRootAccess(oracleHomePath))
        {
            System.out.println("The user is not root. OPatch cannnot continue " +
                               "if the user is not root for GI Patching.");
            System.exit(255);
        }

        //Save the commandline string into OPatchEnv
        OPatchEnv.setOriginalCommand(originalCmd);

        // OH check in Prereq
        result = PrereqAPI.isOHPathOK(oracleHomePath);
        // Each failure detail is cast to String and printed on its own line, then the run exits
        // with 1.
        if (result.getResult()== PrereqResult.ExecuteStatus.FAILED)
        {
            Vector resDetails = result.getResultDetails();
            for (int i = 0; i < resDetails.size(); i ++)
            {
                System.out.println((String)resDetails.get(i));
            }
            System.exit(ERROR);
        }
        //check if OUI is applicable for opatch
        result = PrereqAPI.isOUIVersionApplicableForOPatch(opatch.retrieveOPatchVersion());
        // The check receives the version read from version.txt ("n/a" if unreadable); a failure
        // exits with 19.
        if (result.getResult()== PrereqResult.ExecuteStatus.FAILED )
        {
            Vector resDetails = result.getResultDetails();
            for (int i = 0; i < resDetails.size(); i ++)
            {
                System.out.println((String)resDetails.get(i));
            }
            System.exit(OUI_VERSION_NOTAPPLICABLE_ERROR);
        }

        // The history is updated before the session starts, so runs that fail inside the session
        // are recorded too.
        OPatchSessionHelper.updateHistoryFile(oracleHomePath, args);

        int exitcode = OK;

        try
        {
            // create OPatch session
            if(session == null)
                session = new OPatchSession();

            // The banner is skipped for lspatches, and for a non-help version command in
            // opatchauto mode.
            if(!commandName.equals("lspatches") &&
               !(OPatchEnv.calledByOPatchauto() && commandName.equals("version") && (!isHelp)))
            {
                OLogger.printlnres("OUI-67089",
                                   new Object[] {OPatchSession.getVersion(),
                                                 OLogger.getString("OUI-67213", new Object[] {"2013"})});
            }

            try
            {
                // Each reflective exception prints its prefix and message, then is rethrown to the
                // outer catch, which logs it and sets the exit code.
                session.main(args);
            }
            catch(InvocationTargetException e)
            {
                System.out.println(INVOCATION_EXCEPTION + e.getMessage());
                throw e;
            }
            catch(IllegalAccessException e)
            {
                System.out.println(ILLEGAL_ACCESS + e.getMessage());
                throw e;
            }
            catch(IllegalArgumentException e)
            {
                System.out.println(ILLEGAL_ARGUMENT + e.getMessage());
                throw e;
            }
        }
        catch (Throwable t)
        {
            // If the logger itself fails, the stack trace goes to standard error instead.
            try
            {
                OLogger.printStackTrace(t);
            }
            catch(Throwable tlog)
            {
                t.printStackTrace();
            }

            //store exit code, need to cleanup in the finally block anyway
            exitcode = OPatchEnv.getOpatchExitCode();
            // The code stored in OPatchEnv is used, but 0 is forced to 255, so a thrown exception
            // never ends with success.
            if ( exitcode == OK )
            {
                exitcode = 255;
            }
        }
        finally
        {
            // The unzip area is cleaned up unless OPatchEnv.isSrvmUtility() is true. It runs after
            // a thrown exception as well as after a normal return.
            if (!OPatchEnv.isSrvmUtility())
            {
                OPatchSessionHelper.cleanupPatchUnzipArea();
            }

            try
            {
                // closeLogFile is invoked through OPatchACL. IllegalAccessException is ignored so
                // that exit handling still runs.
                OPatchACL.invokeOLogger(opatch,
                                        "closeLogFile",
                                        null);
            }
            catch (IllegalAccessException e)
            {
            }
        }


        // Pick up exit code
        if (exitcode == OK)
        {
            // After a normal return, the exit code is whatever the session stored in OPatchEnv.
            exitcode = OPatchEnv.getOpatchExitCode();
        }

        // Advice is shown only for a non-zero code, when the current state's order is not 0 and
        // the exit was not user-requested. The resource is read twice, once to test and once to
        // print.
        if (exitcode != OK
            && OPatchStateManagerFactory.getInstance().getCurrentState().getStateOrder() != 0
            && !OPatchEnv.isExitWithUserReq())
        {
            if(!opatch.getRecommendAction(exitcode).equals(""))
            {
               StringBuffer recommendBuff = new StringBuffer("\nRecommended actions: ");
               recommendBuff.append(opatch.getRecommendAction(exitcode));
               OLogger.println(recommendBuff.toString());
            }
        }

        // Every path through main ends with an explicit System.exit, including success.
        System.exit(exitcode);
    } // end of patch installer main method
}
