package oracle.sysman.oic.oics;

/**
 * Creates checkpoints, checkpoint properties and checkpoint index sessions.
 */
public class OicsCheckPointFactory
{
  /**
   * Never instantiated; every member is static.
   */
  private OicsCheckPointFactory()
  {
  }

  /**
   * A new checkpoint starts in state 1 (START).
   */
  public static OicsICheckPoint constructCheckPoint(int level, String name, String desc)
  {
    return new OicsCheckPoint(level, name, desc);
  }

  public static OicsICheckPointProperty constructStringProperty(String name, String value)
  {
    // String properties are always built with type code 1.
    return new OicsCheckPointProperty(name, 1, value);
  }

  /**
   * Opens the index of checkpoints/&lt;component&gt;/index.xml under oracleBase.
   */
  public static OicsICheckPointIndexSession getIndexSession(String oracleBase, String component)
  {
    return new OicsCheckPointIndexSession(oracleBase, component);
  }

  /**
   * Opens the checkpoints of the given node; checkpoint files are fetched from it on demand.
   */
  public static OicsIRemoteCheckPointIndexSession getRemoteIndexSession(String remoteNode,
      String oracleBase, String component)
  {
    return new OicsRemoteCheckPointIndexSession(remoteNode, oracleBase, component);
  }
}
