/*
 * Runs an installer operation from a wizard page on a background thread and shows a progress bar
 * while it runs. configure builds two inputs from the wizard context. The first is a Properties
 * object holding installer locations and logging settings. The second is a variable map taken from
 * the shared InstallerSession. postConfigureUI disables the wizard's flow actions and starts run,
 * which passes both inputs to the API installer in a fixed sequence. run re-enables the actions
 * when it finishes, whether or not it succeeded. run writes to _progressBar, so createUI must have
 * run first.
 */
package oracle.sysman.nextgen.wizard.gui.tasks;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.external.InstallerSession;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.msgpanel.MessageType;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import oracle.sysman.oii.oiic.OiicAPIInstaller;
import oracle.sysman.oii.oiic.OiicAPISessionDetails;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPlatform;

@TaskDescription(stopOnPrevious = false)
public class NextGenInstallerAPITask extends AbstractGUITask implements Runnable {
    /**
     * Installer settings that run passes to initInstallEnvironment; only configure fills them.
     */
    private Properties _configuration;
    /**
     * Variables that reach the installer through the single session details object built in run.
     */
    private HashMap<String, String> _variableMap;
    private JProgressBar _progressBar;
    /**
     * Fetched from the wizard context under the key InstallerSession; its home and ship-home
     * directories seed _variableMap, and run registers it with the installer.
     */
    private InstallerSession _gdrSession;
    
    @Override
    public void configure(GUITaskContext context) throws TaskExecutionException {
        super.configure(context);
        Set<String> sysProps = new HashSet<String>();
        sysProps.add("oracle.installer.extjre");
        sysProps.add("oracle.installer.oui_loc");
        sysProps.add("oracle.installer.startup_location");
        sysProps.add("oracle.installer.library_loc");
        sysProps.add("oracle.installer.jre_loc");

        _configuration = new Properties();
        // Only location properties with a non-blank value are copied, so an absent setting stays
        // out of _configuration instead of being stored as an empty string.
        for (String prop : sysProps) {
            String value = _context.getString(_namespace, prop);
            if (!StringUtil.isNullOrEmpty(value, true)) {
                _configuration.put(prop, value);
            }
        }
        String scratchPath = _context.getString(_namespace, "oracle.installer.scratchPath");
        // With no scratch path given, the parent of oui_loc is used: oui_loc /stage/oui gives
        // scratchPath /stage and logLoc /stage/log. In that case oui_loc must be set, since new
        // File(null) throws NullPointerException.
        if (StringUtil.isNullOrEmpty(scratchPath, true)) {
            scratchPath = (new File(_context.getString(_namespace, "oracle.installer.oui_loc"))).getParent();
        }
        _configuration.put("oracle.installer.scratchPath", scratchPath);
        _configuration.put("oracle.installer.logLevel","FINEST");
        _configuration.put("oracle.installer.debug","true");
        _configuration.put("oracle.installer.noconfig","true");
        _configuration.put("oracle.installer.logLoc",
                           scratchPath + File.separator+"log");


        //Context and other values
        _gdrSession = (InstallerSession) _context.retrieveObject(_namespace, "InstallerSession");
        _variableMap = new HashMap<String, String>();
        // ORACLE_HOME is the full home path and ORACLE_HOME_NAME only its last segment, so
        // /u01/home1 gives home1.
        _variableMap.put("ORACLE_HOME", _gdrSession.getHomeDir().getPath());
        _variableMap.put("ORACLE_HOME_NAME", _gdrSession.getHomeDir().getName());
        _variableMap.put("FROM_LOCATION", _gdrSession.getShipHomeDir().getPath());
        _variableMap.put("INSTALL_TYPE", "Distribution");
        _variableMap.put("bVar1", "false");
        // UNIX_GROUP_NAME, taken from the current user's group, is added only when the platform
        // group of the current platform is -1.
        if (-1==OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform())) {
            String unixGroup = OiixEnvironmentOps.ssgetCurrentGroupOfUserux(System.getProperty("user.name"));
            _variableMap.put("UNIX_GROUP_NAME", unixGroup);
        }
    }

    public JComponent createUI() {
        // The bar spans 0 to 10 but is only set straight to its maximum when run succeeds, so it
        // never shows partial progress.
        _progressBar = new JProgressBar(0,10);
        _progressBar.setValue(0);
        _progressBar.setStringPainted(true);
        JLabel progressLabel = new JLabel("Progress:");
        JPanel progressPanel = new JPanel();
        progressPanel.setLayout(new GridBagLayout());
        progressPanel.add(progressLabel, new GridBagConstraints(1, 1, 1, 1, 0.1, 0, GridBagConstraints.WEST,
                                                              GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0,
                                                              0));
        progressPanel.add(_progressBar, new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.EAST,
                                                               GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                                                               0, 0));
        return progressPanel;
    }

    public void postConfigureUI() {
        // Flow actions stay disabled until run re-enables them, so the user cannot leave the page
        // while the install is running.
        _context.enableFlowActions(false);
        new Thread(this).start();
    }

    @Override
    public void run() {
        try {
            // The installer calls follow a fixed order: initialise the environment from
            // _configuration, register the session list and the GDR session, then initialise the
            // API session, prepare, and run the operation.
            OiixNextGenUtil.setNextGen();
            OiicAPIInstaller mInstaller = OiicAPIInstaller.getAPIInstallerInstance();
            List<OiicAPISessionDetails> sessionList = new ArrayList<OiicAPISessionDetails>();

            mInstaller.initInstallEnvironment(_configuration, false, OiicAPIInstaller.INSTALL);
           
            OiicAPISessionDetails desktopSessionDetails = new OiicAPISessionDetails(null, null, _variableMap, null);
            sessionList.add(desktopSessionDetails);
            mInstaller.registerInstallAPISession(sessionList);
            mInstaller.registerGdrInstallerSession(_gdrSession);
            mInstaller.initOUIAPISession();
            mInstaller.prepareForInstallOperations();
            mInstaller.doOperation();
            _progressBar.setValue(_progressBar.getMaximum());
        } catch (Throwable e) {
            e.printStackTrace();
            StringWriter sw = new StringWriter();
                e.printStackTrace(new PrintWriter(sw));
            String message = "" + e.getMessage();
            _context.getMessagePanel().addPanelValidationMessage(MessageType.ERROR, message, sw.toString());
        }
        // Flow actions are re-enabled on the Swing event thread whether the install succeeded or
        // failed.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                _context.enableFlowActions(true);
            }});
    }
    
    public boolean okNext() {
        return true;
    }

    /**
     * Returning false keeps the user from moving back from this page.
     */
    public boolean okPrev() {
        return false;
    }
}
