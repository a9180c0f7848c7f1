/*
 * Defines how an action reads, commits and detects checkpoint restore data.
 */
package oracle.as.install.engine.modules.configuration.client;

import java.util.Properties;

public  interface Checkpointable
{

  public Properties readCheckpoint(); 
  
  public void commitCheckpoint ();
  
  public boolean isCheckPointRun ();
}
