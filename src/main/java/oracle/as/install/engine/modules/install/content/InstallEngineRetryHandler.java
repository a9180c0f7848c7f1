/*
 * Abstract retry handler base holding an enableCancel flag, which starts true and is changed
 * through setEnableCancel.
 */
package oracle.as.install.engine.modules.install.content;

import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;

public abstract class InstallEngineRetryHandler implements OiifbIRetry {

  boolean enableCancel = true;

  public InstallEngineRetryHandler() {
  }

  public void setEnableCancel(boolean enableCancel) {
    this.enableCancel = enableCancel;
  }

}
