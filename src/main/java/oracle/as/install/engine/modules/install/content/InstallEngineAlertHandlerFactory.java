/*
 * Picks the alert handler by mode: a new GUIInstallAlertHandler for interactive runs and null when
 * silent, so callers must handle a missing handler.
 */
package oracle.as.install.engine.modules.install.content;

import oracle.as.install.engine.modules.presentation.action.GUIInstallAlertHandler;

public class InstallEngineAlertHandlerFactory {

  public InstallEngineAlertHandler getInstallAlertHandler(boolean bSilent) {
    if (bSilent) {
      return null;
    } else
      return new GUIInstallAlertHandler();
  }
}
