/*
 * Callbacks for clone workflow log text, progress updates, success, and failures carried as
 * CloneOHException.
 */
package oracle.as.install.engine.modules.clone.command;

import oracle.as.install.engine.modules.clone.exception.CloneOHException;

public interface CloneEventListener
{

  public void onLog(String text);

  public void onUpdate(String text);

  public void onSuccess();

  public void onError(CloneOHException text);

}
