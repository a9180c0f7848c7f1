/*
 * Returns a new retry handler on each call, SilentInstallRetryHandler when bSilent is true and
 * GUIInstallRetryHandler otherwise.
 */
package oracle.as.install.engine.modules.install.content;

import oracle.as.install.engine.modules.presentation.action.GUIInstallRetryHandler;
import oracle.as.install.engine.modules.silent.action.SilentInstallRetryHandler;

public class InstallEngineRetryHandlerFactory {

  public InstallEngineRetryHandler getRetryHandler(boolean bSilent) {
    if (bSilent) {
      return new SilentInstallRetryHandler();
    } else
      return new GUIInstallRetryHandler();
  }
}
