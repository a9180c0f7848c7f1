package oracle.as.install.engine.modules.presentation.util.validation;

import oracle.as.install.engine.modules.handler.data.Validatable;

/**
 * An immutable name and value pair handed to the validation handlers of a page.
 */
public class ValidatableImpl implements Validatable
{
  private String m_name;
  private String m_value;

  /**
   * Both values are kept as given, so null is stored and returned unchanged.
   */
  public ValidatableImpl(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }
}
