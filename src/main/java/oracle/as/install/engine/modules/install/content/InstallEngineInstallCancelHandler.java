/*
 * Abstract base for install cancel handlers, requiring three int-returning doCancelOperation
 * overloads (no argument, a String, a boolean) plus dispose.
 */
package oracle.as.install.engine.modules.install.content;

import oracle.sysman.oii.oiic.OiicInstallCancelHandler;

public abstract class InstallEngineInstallCancelHandler implements OiicInstallCancelHandler {

  public abstract int doCancelOperation();

  public abstract int doCancelOperation(String str);

  public abstract int doCancelOperation(boolean bool);

  public abstract void dispose();

  // Constructor
  public InstallEngineInstallCancelHandler() {

  }

}
