/*
 * Returns a new cancel handler on each call: SilentInstallCancelHandler when bSilent is true,
 * otherwise GUIInstallCancelHandler, both InstallEngineInstallCancelHandler subtypes.
 */
package oracle.as.install.engine.modules.install.content;

import oracle.as.install.engine.modules.presentation.action.GUIInstallCancelHandler;
import oracle.as.install.engine.modules.silent.action.SilentInstallCancelHandler;

public class InstallEngineInstallCancelHandlerFactory {
  public InstallEngineInstallCancelHandler getInstallCancelHandler(boolean bSilent) {
    if (bSilent) {
      return new SilentInstallCancelHandler();
    } else
      return new GUIInstallCancelHandler();
  }
}
