/*
 * Operations the clone module offers to CloneAction, which gets an implementation from
 * DataManager, registers through addCloneModuleListener, and forwards its run calls here.
 */
package oracle.as.install.engine.modules.clone.command;

import oracle.as.install.engine.modules.clone.exception.CloneOHException;

public interface CloneActionListener
{
  public boolean runLink()
    throws CloneOHException;
  public boolean runPrereq(String directoryPath , String entryPoint)
  throws CloneOHException , InterruptedException;
  public boolean runSetup()
    throws CloneOHException;
  public boolean runConfiguresOH()
  throws CloneOHException;
  
  public void addCloneModuleListener(CloneModuleListener cloneModuleListener);
}
