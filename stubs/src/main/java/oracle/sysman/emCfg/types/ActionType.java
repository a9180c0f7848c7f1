// Stand-in for the configuration framework's kinds of action.
package oracle.sysman.emCfg.types;

public final class ActionType
{
  public static final ActionType CONFIGURE = new ActionType("configure");
  public static final ActionType DECONFIGURE = new ActionType("deconfigure");

  private final String m_name;

  private ActionType(String name)
  {
    m_name = name;
  }

  public String toString()
  {
    return m_name;
  }
}
