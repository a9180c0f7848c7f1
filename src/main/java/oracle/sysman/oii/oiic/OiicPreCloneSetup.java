package oracle.sysman.oii.oiic;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixTeePrintStream;

/** 
 * This class does the job of pre-clone operations in the context of cloning
 * a dbhome. 
 * 
 */
public class OiicPreCloneSetup extends OiicBaseApp
{
    /**
     * (Instance of Application Id) for intializing the inventory session
     */
    private static final String S_APPLICATION_ID        = "preCloneOperations"; //$NON-NLS-1$

    /**
     * Args passed to the OUI installer.
     */
    private String[]            m_args;

    /**
     * The oracle home supplied to the OUI installer
     */
    private String              m_sOracleHome           = null;

    /**
     * <code>True</code> if the oracle home is not yet registered in the inventory.
     */
    private boolean             m_bNewHome              = true;

    /**
     * <code>True</code> if the oracle home is a new directory.
     */
    private boolean             m_bNewHomeDir           = true;

    /**
     * The instance of this class (Singleton pattern)
     */
    private static OiicPreCloneSetup s_oiicPreCloneSetup = null;

    /**
     * The default type of application
     * (Instance of <code>String</code>)
     */
    private static final String appName = "oui";

    /**
     * Constructor.
     * Creates an instance of OiicPreCloneSetup for the default installer
     * @param args String[] The command line arguments
     */
    private OiicPreCloneSetup(String[] args)
    {
        super(appName);
        m_args = args;
    }

    /**
     * Constructor.
     * Creates an instance of OiicPreCloneSetup based on the type of installer 
     * invoked
     * @param app String The Installer appName
     */
    private OiicPreCloneSetup(String[] args, String app)
    {
        super(app);
        m_args = args;
    }

    /**
     * This method returns the single instance of this class
     * @return OiicPreCloneInstance Current instance of this class
     */
    public static OiicPreCloneSetup getOiicPreCloneSetupInstance(String[] args)
    {
        // Lazy and unsynchronized; the args passed on the first call are the only ones kept, later
        // calls return the same instance whatever args they pass.
        if (s_oiicPreCloneSetup == null)
        {
            s_oiicPreCloneSetup = new OiicPreCloneSetup(args);
        }
        return s_oiicPreCloneSetup;
    }

    /**
     * Overriding the parent method to provide system properties prefix
     */
    @Override
    protected String getSystemPropertyPrefix()
    {
        return "oracle.installer.";
    }

    /**
     * @return The correct exit code to be used
     */
    private int performPreCloneOperations()
    {
        // Stays 0 when an IOException is caught below, so a malformed component list still exits
        // with success after the message is printed.
        int iExitCode = 0;
        try
        {
            // Get the list of components from the oraparam ini file
            ArrayList alCompIds = getPreCloneCompsList();

            // Get the components of that list which have no compatible
            // version in the inventory (none when the list is null)
            ArrayList alCompsToInstall = (alCompIds == null) ? new ArrayList()
                    : getCompsToInstall(alCompIds);

            // The inventory could not be read for the given home
            if (alCompsToInstall == null)
            {
                OiiolTextLogger.closeLog();
                return -1;
            }

            // If no component is to be installed, exit with no error
            if (alCompsToInstall.size() <= 0)
            {
                OiiolTextLogger.appendText(OiixResourceBundle
                        .getString("S_PRECLONE_NO_COMPS_TO_INSTALL")); //$NON-NLS-1$
                return 0;
            }

            // Install the components
            iExitCode = installComponents(alCompsToInstall);

            // If the home is newly added, remove it from the inventory
            // (only if nothing got registered in it)
            if (m_bNewHome)
            {
                removeHome(getOracleHome());
            }

        }
        catch (IOException e)
        {
            System.out.println(e.getMessage());
        }

        OiiolTextLogger.closeLog();
        return iExitCode;
    }

    /**
     * @return The list of components supplied in the oraparam ini file
     *         (null if there are none)
     * @throws IOException
     *             If the component list in the ini file is malformed
     */
    private ArrayList getPreCloneCompsList() throws IOException
    {
        // Default value is a zero length String array
        String[] sDefValue = new String[0];

        // Get the components from the global oraparam ini file
        String[] asCompsList = DefaultOraparamIni
                .getOraparamProfileStringList(
                        "PRECLONE_CHECK",
                        "COMPONENTS", sDefValue);

        // Stays null when the ini entry is absent or empty
        ArrayList alCompIds = null;

        if ((asCompsList != null) && (asCompsList.length > 0))
        {
            // Entries alternate name, version, so for example six entries give three component
            // ids.
            alCompIds = new ArrayList(asCompsList.length / 2);
            // There is an Array of (component) name-version pairs.
            // Length should be a multiple of 2
            for (int i = 0; i < asCompsList.length; i += 2)
            {
                // An odd count leaves a name with no version, for example five entries; the whole
                // list is rejected instead of dropping the last name.
                if (i + 1 >= asCompsList.length)
                {
                    String [] args = { "PRECLONE_CHECK",
                    "COMPONENTS" };
                    throw new IOException(
                            OiixResourceBundle
                                    .getString(
                                            "S_PRECLONE_INCORRECT_COMP_LIST",
                                            args)); //$NON-NLS-1$
                }
                // Get the name and the version of the component
                String sIntName = asCompsList[i].trim();
                String sVersion = asCompsList[i + 1].trim();

                // Every id is built for the current platform only, so a compatible entry for
                // another platform does not count as found.
                OiiiCompInstallID cid = new OiiiCompInstallID(sIntName,
                        new OiiiVersion(sVersion), OiixPlatform
                                .getCurrentPlatformVector());
                alCompIds.add(cid);
            }
        }

        return alCompIds;
    }

    /**
     * Get the components to be installed
     * @param alCompsList ArrayList Components to install
     * @return ArrayList The component ids to be installed
     */
    private ArrayList getCompsToInstall(ArrayList alCompsList)
    {
        ArrayList alCompsToInstall = new ArrayList();
        String sOracleHome = getOracleHome();

        OiicStandardInventorySession session = null;
        session = new OiicStandardInventorySession(
                OiicPreCloneSetup.S_APPLICATION_ID,
                OiicInstVersion.getInstallerVersion().getVerString());
        try
        {
            // Opened without an explicit lock argument, unlike removeHome; an existing home only
            // needs reading here.
            session.initSession(0, 1, 1);
            OiiiInstallAreaControl iac = session.getInstallAreaControl();
            OiiiInstallInventory inventory = iac.getInstallInventory();

            // Check if the target Oracle Home is already in the inventory.
            // This is to find out whether we need to remove the Oracle
            // Home at the end.
            OiiiOracleHomeInfo ohi = inventory.getHomeWithLocation(sOracleHome);
            if (ohi != null)
            {
                // The oracle home has been registered already. So no need
                // to clean up at the end.
                m_bNewHome = false;
            }
            else if (inventory
                    .getHomeWithLocation(sOracleHome, 3) != null)
            {
                // CRS Home should not be specified during dbhome clone
                throw new IOException(
                        OiixResourceBundle
                                .getString(
                                        "S_PRECLONE_ORCA_HOME_SPECIFIED",
                                        new Object[]
                                        { sOracleHome }));
            }

            for (int i = 0; i < alCompsList.size(); ++i)
            {
                OiiiCompInstallID cid = (OiiiCompInstallID) alCompsList
                        .get(i);
                // Version is a compatible one, installed in the checked home
                OiiiCompInvEntry cie = (ohi == null) ? null : inventory
                        .getCompatCompEntry(cid, ohi.getIndex());
                if (cie == null)
                {
                    // Component not found in inventory
                    String [] args = { cid.getName(), cid.getVersion().getVerString() };
                    OiiolTextLogger
                            .appendText(OiixResourceBundle
                                    .getString("S_PRECLONE_COMP_NOT_FOUND", args)); //$NON-NLS-1$
                    alCompsToInstall.add(cid);
                }
                else
                {
                    String [] args = { cie.getFullDisplayName() };
                    OiiolTextLogger
                            .appendText(OiixResourceBundle
                                    .getString("S_PRECLONE_COMPATIBLE_COMP_FOUND", args)); //$NON-NLS-1$
                }
            }

        }
        catch (OiiiInventoryDoesNotExistException e)
        {
            // The ignored exception in case of first install has to be
            // added to the log
            OiiolTextLogger.writeToLogAndConsole(e.getMessage());

            // First install on this node. All components need to be
            // installed
            alCompsToInstall = (ArrayList) alCompsList.clone();

            // Inventory does not exist. So, this has to be a new home
            m_bNewHome = true;
        }

        catch (OiitTargetLockNotAvailableException e)
        {
            OiiolTextLogger.writeToLogAndConsole(e.getMessage());
            alCompsToInstall = null;
        }
        catch (IOException e)
        {
            OiiolTextLogger.writeToLogAndConsole(e.getMessage());
            alCompsToInstall = null;
        }
        catch (Exception e)
        {
            System.out
                    .println("Unknown error obtaining inventory lock:: " //$NON-NLS-1$
                            + e.getMessage());
            e.printStackTrace();
            alCompsToInstall = null;
        }

        // Check if Oracle Home is a new diectory
        m_bNewHomeDir = !(new File(sOracleHome).exists());

        // End the Session
        session.endSession();
        return alCompsToInstall;
    }

    /**
     * Install the components through OUI runs with their response files
     */
    private int installComponents(ArrayList alCompsToInstall)
    {
        int iExitCode = 0;
        for (int i = 0; i < alCompsToInstall.size(); ++i)
        {
            OiiiCompInstallID cid = (OiiiCompInstallID) alCompsToInstall
                    .get(i);

            String sResponseFileLoc = getResponseFileLoc(cid);

            // A component with no RESPONSE_FILE section is logged and skipped; iExitCode keeps the
            // previous install's value.
            if (sResponseFileLoc.trim().equals("")) { //$NON-NLS-1$
                String [] args = { cid.getName(), cid.getVersion().getVerString() };
                OiiolTextLogger
                        .writeToLogAndConsole(OiixResourceBundle
                                .getString("S_PRECLONE_CANNOT_INSTALL_COMP", args)); //$NON-NLS-1$
            }
            else {
                String [] args = { cid.getName(), cid.getVersion().getVerString(), sResponseFileLoc };
                OiiolTextLogger
                        .writeToLogAndConsole(OiixResourceBundle
                                .getString("S_PRECLONE_INSTALLING_COMP", args)); //$NON-NLS-1$

                // The original arguments go first and the response file pair is appended, for
                // example 3 args become 5 with "-responseFile" and the path at indexes 3 and 4.
                int iAddedArgs = 2;
                // Run the OUI with the response file and the original
                // arguments
                String[] sArgs = new String[m_args.length + iAddedArgs];

                // Make sure the original arguments are preserved
                System.arraycopy(m_args, 0, sArgs, 0, m_args.length);

                sArgs[m_args.length] = "-responseFile";
                sArgs[m_args.length + 1] = sResponseFileLoc;

                String sLogDir = OiiolTextLogger.getLogDir();

                // The log is closed before the nested installer run and reopened under the same
                // directory afterwards, so both runs don't write to one open log.
                OiiolTextLogger.closeLog();

                iExitCode = OiicInstaller.getOiicInstallerInstance()
                        .runInstaller(sArgs);

                // Reinitialize the log
                try
                {
                    OiiolTextLogger.setLogLoc(sLogDir,
                            S_APPLICATION_ID);
                }
                catch (IOException e)
                {
                    OiiolTextLogger
                            .writeMessageToConsole(
                                    "S_PRECLONE_UNABLE_TO_SETUP_LOG",
                                    new Object[]
                                    { sLogDir, e.getMessage() });
                }
            }

            // Only an exit code of -1 stops the remaining installs
            if (iExitCode == -1)
            {
                // The install aborted
                return -1;
            }
        }

        return iExitCode;
    }

    /**
     * Removes the home from the oraInventory if nothing is registered in it,
     * and deletes its directory if the directory was newly created.
     * @param sOracleHome : The Oracle Home (location to be removed)
     */
    private void removeHome(String sOracleHome)
    {
        boolean bHomeRemoved = false;
        OiicStandardInventorySession session = null;
        session = new OiicStandardInventorySession(
                OiicPreCloneSetup.S_APPLICATION_ID,
                OiicInstVersion.getInstallerVersion().getVerString());
        try
        {
            // Opened with argument 1, unlike the read in getCompsToInstall, because the inventory
            // is saved here.
            session.initSession(1);
            OiiiInstallAreaControl iac = session.getInstallAreaControl();
            OiiiInstallInventory inventory = iac.getInstallInventory();
            OiiiOracleHomeInfo ohi = inventory
                    .getHomeWithLocation(sOracleHome);
            if (ohi != null)
            {
                // Check the components registered in the home
                if (inventory.getAllCompsVect(ohi.getIndex()).size() == 0)
                {
                    // Nothing registered in the Oracle Home, remove the
                    // Oracle Home from the inventory
                    inventory.removeHome(ohi);
                    // Delete the directory in case the home was newly added
                    bHomeRemoved = m_bNewHomeDir;
                }
                else
                {
                    bHomeRemoved = false;
                }
            }
            else
            {
                // No home entry is in the inventory, so only the directory is considered; it is
                // deleted only if it did not exist before the installs.
                bHomeRemoved = m_bNewHomeDir;
            }
            iac.saveInstallInventory();

            // Release the lock
            session.endSession();

            if (bHomeRemoved)
            {
                OiixFileOps.recdelete(new File(sOracleHome));
            }
        }
        catch (OiitTargetLockNotAvailableException e)
        {
            OiiolTextLogger.writeToLogAndConsole(e.getMessage());
        }
        catch (IOException e)
        {
            OiiolTextLogger.writeToLogAndConsole(e.getMessage());
        }
        catch (Exception e)
        {
            OiiolTextLogger.writeToLogAndConsole(e.getMessage());
        }

    }

    /**
     * Gets and returns the ORACLE_HOME specified
     */
    private String getOracleHome()
    {
        // Cached after the first lookup; stays null if no ORACLE_HOME= argument is given, which
        // later calls such as new File(null) do not handle.
        if (m_sOracleHome == null)
        {
            String sOracleHomeLhs = "ORACLE_HOME="; //$NON-NLS-1$

            for (int i = 0; i < m_args.length; i++)
            {
                if (m_args[i].startsWith(sOracleHomeLhs))
                {
                    // The first ORACLE_HOME= argument wins; for "ORACLE_HOME=/u01/h" the value is
                    // "/u01/h".
                    m_sOracleHome = m_args[i].substring(sOracleHomeLhs
                            .length());
                    break;
                }
            }
        }
        return m_sOracleHome;
    }

    /**
     * Get the response file from the oraparam ini file for the component
     * @param cid Information about the component
     * @return String The path to the response file
     */
    private String getResponseFileLoc(OiiiCompInstallID cid)
    {
        // The section name is the component name and version joined by an underscore, matching the
        // names and versions read from PRECLONE_CHECK.
        String sSection = cid.getName() + "_" //$NON-NLS-1$
                + cid.getVersion().getVerString();
        String sEntry = "RESPONSE_FILE";
        // Return an empty string for an errant ini file
        return DefaultOraparamIni.getOraparamProfileString(sSection, sEntry,
                "");
    }

    /**
     * Overrides the parent classes method
     */
    @Override
    public void processCommandLine(String[] args)
    {
        //Process the command line options.
        processCmdLine(args);
        //set up some additional properties.
        setAdditionalProperties();
    }

    /**
     * <p>
     * Starts here
     * <p>
     * @param args String[] The command Line arguments
     */
    public static void main(String[] args)
    {
        OiicPreCloneSetup oPreCloneSetup = OiicPreCloneSetup
                .getOiicPreCloneSetupInstance(args);
        int iExitCode = 0;
        try
        {
            oPreCloneSetup.processCommandLine(args);
            displayBanner();
            if (oPreCloneSetup.isHelpOptionSpecified())
            {
                oPreCloneSetup.displayHelp();
                iExitCode = OiicExitCode.getExitCode();
            }
            else
            {
                // The help branch takes its exit code from OiicExitCode, but this branch uses the
                // returned code directly.
                iExitCode = oPreCloneSetup.performPreCloneOperations();
            }
        }
        catch (Throwable e)
        {
            System.err.println("Exception " + e + " occurred..");
            e.printStackTrace();

            // Set before reading it back below, so any Throwable ends the process with -1.
            OiicExitCode.setExitCode(-1);
            String sUnknown = OiixResourceBundle
                    .getString("S_LOG_UNKNOWN");

            String sLogLoc = OiiolTextLogger.getCurLogFileName();
            sLogLoc = StringUtil.isNullOrEmpty(sLogLoc) ? sUnknown
                    : sLogLoc;

            String sErrLoc = OiixTeePrintStream.getErrFileLoc();
            sErrLoc = StringUtil.isNullOrEmpty(sErrLoc) ? sUnknown
                    : sErrLoc;

            String sOutLoc = OiixTeePrintStream.getOutFileLoc();
            sOutLoc = StringUtil.isNullOrEmpty(sOutLoc) ? sUnknown
                    : sOutLoc;

            String sMsg = OiixResourceBundle.getString(
                    "S_CALL_SUPPORT",
                    new Object[]
                    { sLogLoc, sErrLoc, sOutLoc });
            sMsg = OiixResourceBundle
                    .getString("S_ABNORMAL_TERMINATION_MSG")
                    + " " + sMsg;
            OiifmAlert.displayError(sMsg, OiixResourceBundle
                    .getString("S_ABNORMAL_TERMINATION_TITLE"));
            iExitCode = OiicExitCode.getExitCode();
        }
        System.exit(iExitCode);
    }

}
