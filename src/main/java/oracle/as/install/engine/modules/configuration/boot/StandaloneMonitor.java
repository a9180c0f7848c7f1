package oracle.as.install.engine.modules.configuration.boot;

import java.util.Properties;

/**
 * From a design point of view, implementation classes should facilitate the
 * booter to perform following requests 1. Can stop ongoing installation task in
 * response to user canceling action. 2. Can predict target location more
 * properly on the fly. In most cases, this interface is merely a counterpart to {@link Standalone}.
 */
public interface StandaloneMonitor
{

  /**
   * @return true if configuration extension component still runs!
   */
  public boolean isRunning ();

  /**
   * Configures this monitor for a specific configuration extension instance.
   */
  public void configure (Properties config);

}
