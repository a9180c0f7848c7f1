package oracle.sysman.oic.oics;

/**
 * A checkpoint property as created by the factory or read back from a checkpoint file.
 */
public class OicsCheckPointProperty implements OicsICheckPointProperty
{
  private String m_name  = null;
  private int    m_type  = 1;
  private Object m_value = null;

  /**
   * The type uses the checkpoint file codes: 1 STRING, 2 NUMBER, 3 BOOLEAN, 4 STRINGLIST.
   */
  public OicsCheckPointProperty(String name, int type, Object value)
  {
    m_name = name;
    m_type = type;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public int getType()
  {
    return m_type;
  }

  public Object getValue()
  {
    return m_value;
  }
}
