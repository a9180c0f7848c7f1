// Stand-in for the patch facility client's task that uninstalls patches; the facility itself is not here, so no such task is made.
package com.bea.cie.paf.client;

import java.util.List;

public abstract class UninstallPatches
{
  /** The number of patches the task uninstalls. */
  public abstract int getLengthOfTask();

  /** Starts the task. */
  public abstract void go();

  /** Waits for the task to end. */
  public abstract void join() throws InterruptedException;

  /** The patches that failed. */
  public abstract List<String> getFailures();

  public abstract String getErrorMessage();
}
