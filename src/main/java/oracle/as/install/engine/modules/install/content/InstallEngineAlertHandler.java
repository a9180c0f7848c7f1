/*
 * Declares the two int-returning displayAlert overloads, one with an extra doOracleHelpLink flag,
 * that concrete installer alert handlers must implement.
 */
package oracle.as.install.engine.modules.install.content;

import oracle.sysman.oii.oiif.oiifm.OiifmAlertHandler;

public abstract class InstallEngineAlertHandler implements OiifmAlertHandler {

  public abstract int displayAlert(String sFile, String sTitle, int iButtons, int iDefault, int iType, int iSeverity);

  public abstract int displayAlert(String sFile, String sTitle, int iButtons, int iDefault, int iType, int iSeverity, boolean doOracleHelpLink);

}
