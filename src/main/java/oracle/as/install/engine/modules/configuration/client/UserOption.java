package oracle.as.install.engine.modules.configuration.client;

/**
 * This class indicates the possible responses that the user makes when queried
 * with a question from the tooling engine.
 * 
 */
public enum UserOption 
{
  /**
   * The abort option indicates that the user has elected to abort the install.
   */
  ABORT,

  /**
   * The retry option indicates that the user has elected to retry the most
   * recent step.
   */
  RETRY,

  /**
   * The continue option indicates that the user has elected to continue past
   * the warning.
   */
  CONTINUE;
}
