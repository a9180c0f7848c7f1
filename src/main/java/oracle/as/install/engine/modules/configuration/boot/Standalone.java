package oracle.as.install.engine.modules.configuration.boot;

/**
 * To ConfigurationExtension is self-contained structure to CE client applications,
 * similar to container object which manages run time stuffs except
 * client-callback mechanism, e.g. listening to start of a new task, telling
 * management canceling an ongoing task. Normally after returning from
 * <code>kickstart()</code> method, all references to configuration extension object are
 * lost, and there should not have instance which holds memory more than
 * configuration extension itself plus its properties.
 */
public interface Standalone
{

  /** Starts the task engine and run tasks synchronously. */
  public void kickstart () throws Exception;

  /**
   * Stops task engine immediately and returns after internal threads are
   * collected.
   */
  public void forceStop ();

}
