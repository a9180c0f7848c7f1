/*
 * Hands control from the installer to a separate configuration wizard when the user finishes.
 * onFinish reads ORACLE_HOME and passes it to launchConfigWizard, which acts only when the
 * INSTALL_AND_CONFIGURE variable is "true". It writes a small temporary batch or shell script that
 * changes into common/bin under the home and runs the config script. It then hides and disposes
 * the installer window, runs the script while two threads drain its output, waits for it to exit
 * and deletes the script. A second helper builds a welcome-page file path or URL from screen
 * variables and the default locale and opens it in a browser.
 */
package oracle.as.install.coherence.finishservice;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

import oracle.as.install.coherence.rootservice.RootUtilities;
import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.presentation.util.finish.FinishButtonService;
import oracle.as.install.engine.modules.presentation.util.finish.GenericFinishUtilities;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.standalone.jws.InputStreamCleaner;
import oracle.bali.ewt.wizard.WizardFrame;

/**
 * Finish button service for the Coherence installation.
 *
 */
public class COHERENCEFinishButtonService implements FinishButtonService {
        /**
         * Script that the generated Unix launcher runs from common/bin, written as "./config.sh".
         */
        private static final String CONFIG_SH_UNIX = "config.sh";
        private static final String CONFIG_SH_WINDOWS = "config.cmd";
        /**
         * Default constructor does nothing
         */
        public COHERENCEFinishButtonService() {
        }
        /**
         * Executes all instructions needed by components onfinish
         */
        public void onFinish() {
                // ORACLE_HOME is read once here and passed down; launchConfigWizard builds the
                // common/bin path from it.
                String oracleHome =
                        GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
                // Both checked exceptions are printed and swallowed, so a failure to write or run
                // the launcher never propagates out of the finish handler.
                try {
                        System.out.println("Launching configuration Wizard....");
                        launchConfigWizard(oracleHome);
                } catch (IOException e) {
                        e.printStackTrace();
                } catch (InterruptedException e) {
                        e.printStackTrace();
                }
        }
        /**
         * Launches Config-Wizard
         */
        private void launchConfigWizard(String oracleHome) throws IOException, InterruptedException {
            // A prefix test on os.name, e.g. "Windows 10" gives true; the flag picks the launcher
            // extension, the form of cd and whether the permission change runs.
            boolean isWindows = false;
            if(System.getProperty("os.name").startsWith("Win")){
                isWindows = true;
            }
            String installType =
                    GetScreenVariableValue.getGlobalVariableValue("INSTALL_AND_CONFIGURE");
            // Only a value equal to "true", ignoring case, does anything; null or any other value
            // returns with no file written and the wizard frame left as it is.
            if (installType != null && installType.equalsIgnoreCase("true")) {
                    String tmpDir = System.getProperty("java.io.tmpdir");
                    // The millisecond stamp gives each run its own name, e.g. with tmpdir /tmp and
                    // a stamp of 12345 the Unix launcher becomes /tmp/launchConfig12345.sh.
                    String tempFile =
                            tmpDir + File.separator + "launchConfig" + System.currentTimeMillis();
                    // Temporary script that changes into common/bin and runs the config wizard
                    if(isWindows){
                            tempFile = tempFile + ".bat";
                    }else{
                            tempFile = tempFile + ".sh";
                    }
                    File configDir =
                            new File(oracleHome + File.separator + "common" + File.separator +
                                                     "bin");
                    PrintWriter out = new PrintWriter(new FileWriter(tempFile));
                    // In cmd, "cd /d" also switches the drive, which plain cd does not do when the
                    // target is on another drive; getCanonicalPath makes the path absolute, so the
                    // cd works from whatever directory the child starts in.
                    out.println((isWindows ? "cd /d " : "cd ") + configDir.getCanonicalPath());
                    if (isWindows) {
                            // CALL runs config.cmd as a nested batch file and returns to the
                            // launcher when it ends.
                            out.println("CALL config.cmd");
                    } else {
                            // The shell looks a bare name up on PATH only, so the script in
                            // common/bin is named by its relative path.
                            out.println("./" + CONFIG_SH_UNIX);
                    }
                    // The script must be complete on disk before the shell reads it, so it is
                    // flushed and closed before exec.
                    out.flush();
                    out.close();
                    out = null;
                    // Windows batch files run without an execute permission, so only the .sh
                    // launcher gets the change.
                    if (!isWindows) {
                            // Allow file execution
                            RootUtilities.changePermission("500",new File(tempFile));
                    }
                    StringBuilder launchCommand = new StringBuilder(tempFile);
                    // The WIZARD_FRAME property must hold the installer's WizardFrame, or the cast
                    // and the calls below throw. The frame is hidden and disposed before the
                    // launch, so the installer window is gone while the configuration wizard runs.
                    WizardFrame frame = (WizardFrame)DataManager.getInstance().getProperty("WIZARD_FRAME");
                    frame.setVisible(false);
                    frame.dispose();
                    System.out.println("Lunching command: " + launchCommand.toString());
                    // The launcher's full path is the whole command line; the child inherits the
                    // installer's environment.
                    Process proc = Runtime.getRuntime().exec(launchCommand.toString());
                    // Drain the process output and error streams
                    Thread t_in = new Thread(new InputStreamCleaner(proc.getInputStream(), true));

                    Thread t_err = new Thread(new InputStreamCleaner(proc.getErrorStream(), true));
                    
                    // Both readers start before waitFor. Without them, a child that writes more
                    // than the pipe buffer holds could block, and waitFor would never return.
                    t_in.start();                    
                    t_err.start();
                    
                    // Blocks the finish handler until the launcher, and so the config wizard,
                    // exits. The script is deleted only afterwards, so it is never removed while
                    // the shell is still reading it.
                    proc.waitFor();
                    // Delete the temp file
                    RootUtilities.deleteFile(tempFile);
            }
        }
        
        /**
         * Loads the welcome page in the default browser
         *
         * @param oracleHome
         */
        private void launchWelcomePage(String oracleHome) {
                // sBuilder is assigned in both branches below, so it holds a file path or a URL by
                // the time launchBrowser is called.
                StringBuilder sBuilder = null;
                String installType =
                        GetScreenVariableValue.getGlobalVariableValue("INSTALL AND CONFIGURE LATER TYPE");
                // Configure-later installs open a local file, e.g. home /oh gives
                // /oh/j2ee/home/default-web-app/docs/welcome-soa-nowc.html, then swapped for its
                // most specific localized variant.
                if (installType != null && installType.equalsIgnoreCase("true")) {
                        sBuilder = new StringBuilder(oracleHome);
                        sBuilder.append(File.separator);
                        sBuilder.append("j2ee");
                        sBuilder.append(File.separator);
                        sBuilder.append("home");
                        sBuilder.append(File.separator);
                        sBuilder.append("default-web-app");
                        sBuilder.append(File.separator);
                        sBuilder.append("docs");
                        sBuilder.append(File.separator);
                        sBuilder.append("welcome-soa-nowc.html");
                        sBuilder =
new StringBuilder(getLanguageParameterFileLoc(sBuilder.toString()));
                } else {
                        String soaSelected =
                                GetScreenVariableValue.getGlobalVariableValue("SOA COMPONENTS");
                        String webcenterSelected =
                                GetScreenVariableValue.getGlobalVariableValue("WEBCENTER COMPONENT");
                        String ohsSelected =
                                GetScreenVariableValue.getGlobalVariableValue("OHS");
                        installType =
                                GetScreenVariableValue.getGlobalVariableValue("CONFIGURE ONLY TYPE");
                        // Configure-only installs replace all three selection flags with values
                        // read from a different set of screen variables.
                        if (installType != null && installType.equalsIgnoreCase("true")) {
                                soaSelected =
                                        GetScreenVariableValue.getGlobalVariableValue("APPLICATION_COMPONENTS_SOA");
                                webcenterSelected =
                                        GetScreenVariableValue.getGlobalVariableValue("APPLICATION_COMPONENTS_WORKPLACE");
                                ohsSelected =
                                        GetScreenVariableValue.getGlobalVariableValue("CONFIGURE OHS");
                        }

                        boolean isSOASelected =
                                (soaSelected != null && soaSelected.equalsIgnoreCase("true")) ?
                                true : false;
                        boolean isWebcenterSelected =
                                (webcenterSelected != null && webcenterSelected.equalsIgnoreCase("true")) ?
                                true : false;
                        boolean isOHSSelected =
                                (ohsSelected != null && ohsSelected.equalsIgnoreCase("true")) ?
                                true : false;
                        // "docs/" is appended with no leading slash, so the stored WELCOME_URL has
                        // to supply any separator.
                        sBuilder = new StringBuilder();
                        sBuilder.append((String)DataManager.getInstance().getProperty("WELCOME_URL"));
                        sBuilder.append("docs/index.jsp?type=");
                        // The four branches cover every combination and choose "webcenter" only
                        // when WebCenter is selected without SOA. For example, SOA false and
                        // WebCenter true give "...docs/index.jsp?type=webcenter"; every other
                        // combination gives type=soa.
                        if (isSOASelected && isWebcenterSelected) {
                                sBuilder.append("soa");
                        } else if (!isSOASelected && isWebcenterSelected) {
                                sBuilder.append("webcenter");
                        } else if (isSOASelected && !isWebcenterSelected) {
                                sBuilder.append("soa");
                        } else if (!isSOASelected && !isWebcenterSelected) {
                                sBuilder.append("soa");
                        }
                }
                String webcenterSelected =
                        GetScreenVariableValue.getGlobalVariableValue("CONFIGURE WEBCENTER");
                boolean isWebcenterSelected =
                        (webcenterSelected != null && webcenterSelected.equalsIgnoreCase("true")) ?
                        true : false;
        
                GenericFinishUtilities.launchBrowser(sBuilder.toString());
        }
        /**
         * Returns the most specific existing localized variant of the given file.
         *
         * @return the localized file location, or htmlFileLoc if none exists
         */
        private String getLanguageParameterFileLoc(String htmlFileLoc) {
                // Tries suffixes from most to least specific. For locale fr_FR with an empty
                // variant, the candidates are "x.fr_FR_", then "x.fr_FR", then "x.fr", then x
                // itself. An empty variant leaves a trailing underscore on the first candidate.
                Locale locale = Locale.getDefault();
                String language = locale.getLanguage();
                String country = locale.getCountry();
                String variant = locale.getVariant();
                StringBuilder tempFile = new StringBuilder(htmlFileLoc);
                tempFile.append(".");
                tempFile.append(language);
                tempFile.append("_");
                tempFile.append(country);
                tempFile.append("_");
                tempFile.append(variant);
                if (new File(tempFile.toString()).exists()) {
                        return tempFile.toString();
                }
                // looking for country specific file
                tempFile = new StringBuilder(htmlFileLoc);
                tempFile.append(".");
                tempFile.append(language);
                tempFile.append("_");
                tempFile.append(country);
                if (new File(tempFile.toString()).exists()) {
                        return tempFile.toString();
                }
                tempFile = new StringBuilder(htmlFileLoc);
                tempFile.append(".");
                tempFile.append(language);
                if (new File(tempFile.toString()).exists()) {
                        return tempFile.toString();
                }
                // No localized file exists, so the input path comes back unchanged.
                return htmlFileLoc;
        }
}
