/*
 * Fills in default installer values so a quick-mode install can finish without asking for them. It
 * first settles ORACLE_HOME, falling back to the oracle.installer.launch_loc system property. Only
 * when a home is known does it resolve INSTALL_TYPE, taking the name of the default install type
 * from an installer session. It then applies fixed defaults for four update and custom-type flags.
 * Each value is written to both the COMMAND and DATACENTER content scopes of the shared DataCenter
 * singleton, and only when DataCenter has no value, so a value supplied earlier is kept. setLogger
 * must be called before execute, because the logger is used without a null check.
 */
package oracle.as.install.engine.modules.input.action;

import com.oracle.cie.gdr.external.InstallerSession;

import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.content.Content;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.install.util.NextGenOUIUtill;
import oracle.core.ojdl.logging.ODLLevel;

/**
 *
 * Default action that is needed for completing the installation in quick mode
 */
public class DefaultQuickInstallInputAction implements InputActionIF {

    //Logger for this class
    private Logger m_logger;
    
    /**
     * ORACLE_HOME has to be settled first, because the installer session that yields INSTALL_TYPE
     * is built from it.
     */
    public void execute() throws InputActionException {
        //this action should set ORACLE_HOME and INSTALL_TYPE
        //It should also set the default for the attributes of the items in the
        //pages that are displayed
        
        //1. Try to get the oracle home first
        try {
            String oracleHome = 
                    DataCenter.getInstance().getValue("ORACLE_HOME");
            // Only null counts as missing here and in every check below, so an existing empty
            // string is kept as the value.
            if(null == oracleHome) {
                //try to get from system properties if not exisitng
                oracleHome = System.getProperty("oracle.installer.launch_loc");
                m_logger.log(ODLLevel.INFO,
                             "Retrived value of user directory from launcher : " +
                            oracleHome);
            }
            m_logger.log(ODLLevel.INFO,
                         "Loading Page Variable ORACLE_HOME : " + oracleHome);
            // With no home from either source, nothing is written for ORACLE_HOME or INSTALL_TYPE,
            // but the flag defaults further down are still applied.
            if (null != oracleHome) {
                // The home is written to both scopes even when it was read from DataCenter in the
                // first place, so both scopes end up holding the same value.
                DataCenter.getInstance().setValue(Content.ID.COMMAND, "ORACLE_HOME",
                                                  oracleHome, false);
                DataCenter.getInstance().setValue(Content.ID.DATACENTER, "ORACLE_HOME",
                                                  oracleHome, false);

                //get the install type if oracleHome is not null
                String installType =
                    DataCenter.getInstance().getValue("INSTALL_TYPE");
                // An INSTALL_TYPE that is already present is left alone; only a missing one causes
                // an installer session to be opened.
                if (null == installType) {
                    String fromLocation =
                        System.getProperty("SHIPHOME_STAGE_DIR");
                    // The session is opened on the staging directory from SHIPHOME_STAGE_DIR and
                    // the resolved home, and only the name of its default install type is used.
                    InstallerSession session =
                        NextGenOUIUtill.getInstallerSession(fromLocation,
                                                            oracleHome);
                    installType =
                            session.getDefaultInstallType().getName();
                    m_logger.log(ODLLevel.INFO,
                                 "Loading Page Variable INSTALL_TYPE : " +
                                 installType);
                    DataCenter.getInstance().setValue(Content.ID.COMMAND, "INSTALL_TYPE",
                                                      installType, false);
                    DataCenter.getInstance().setValue(Content.ID.DATACENTER, "INSTALL_TYPE",
                                                      installType, false);
                }
            }
            //sofware updates skipped in quick mode
            if(null == DataCenter.getInstance().getValue("SKIP_SOFTWARE_UPDATES")) {
                // The four flag blocks share one pattern: skip if DataCenter already has a value,
                // otherwise log and store the literal string "true" or "false" in both scopes. For
                // example, SKIP_SOFTWARE_UPDATES set earlier to "false" stays "false".
                m_logger.log(ODLLevel.INFO,
                             "Loading Page Variable SKIP_SOFTWARE_UPDATES : true");
                DataCenter.getInstance().setValue(Content.ID.COMMAND, "SKIP_SOFTWARE_UPDATES",
                                                      "true", false);
                DataCenter.getInstance().setValue(Content.ID.DATACENTER, "SKIP_SOFTWARE_UPDATES",
                                                      "true", false);
            }
            //default this to false
            if(null ==
               DataCenter.getInstance().getValue("SPECIFY_DOWNLOAD_LOCATION")) {
                m_logger.log(ODLLevel.INFO,
                             "Loading Page Variable SPECIFY_DOWNLOAD_LOCATION : false");
                DataCenter.getInstance().setValue(Content.ID.COMMAND, "SPECIFY_DOWNLOAD_LOCATION",
                                                      "false", false);
                DataCenter.getInstance().setValue(Content.ID.DATACENTER, "SPECIFY_DOWNLOAD_LOCATION",
                                                      "false", false);
            }
            //decline security updates = yes in quick mode
            if(null ==
               DataCenter.getInstance().getValue("DECLINE_SECURITY_UPDATES")) {
                m_logger.log(ODLLevel.INFO,
                             "Loading Page Variable DECLINE_SECURITY_UPDATES : true");
                DataCenter.getInstance().setValue(Content.ID.COMMAND, "DECLINE_SECURITY_UPDATES",
                                                      "true", false);
                DataCenter.getInstance().setValue(Content.ID.DATACENTER, "DECLINE_SECURITY_UPDATES",
                                                      "true", false);
            }
           //CUSTOM_TYPE = false
            if(null ==
               DataCenter.getInstance().getValue("CUSTOM_TYPE")) {
                m_logger.log(ODLLevel.INFO,
                             "Loading Page Variable CUSTOM_TYPE : false");
                DataCenter.getInstance().setValue(Content.ID.COMMAND, "CUSTOM_TYPE",
                                                      "false", false);
                DataCenter.getInstance().setValue(Content.ID.DATACENTER, "CUSTOM_TYPE",
                                                      "false", false);
            }
        } catch (Exception e) {
            // Any exception from the lookups or writes, checked or runtime, reaches the caller as
            // an InputActionException that carries the original as its cause.
            throw new InputActionException(e);
        }
    }

    /**
     * This action takes no configuration, so property keys and values are ignored.
     */
    public void setProperty(String key, Object value) {
    }

    /**
     * Returns null for every key, since no properties are stored.
     */
    public Object getProperty(String key) {
        return null;
    }
    /**
     * Must be called before execute, which logs through this logger at several steps.
     */
    public void setLogger(Logger logger) {
        m_logger=logger;
    }

}
