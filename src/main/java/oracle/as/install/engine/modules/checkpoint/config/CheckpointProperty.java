package oracle.as.install.engine.modules.checkpoint.config;

import oracle.as.install.engine.modules.util.VariableOverride;

/**
 * One named value of a checkpoint unit; a secure property keeps SECURE_VALUE in place of its
 * value when it is written out.
 */
public class CheckpointProperty implements VariableOverride {

  /** Stands for the value of a secure property. */
  public static final String SECURE_VALUE = "********";

  private String m_name;

  private String m_value;

  private boolean m_isSecure;

  public CheckpointProperty(String name, String value) {
    // Properties made with this constructor are not secure, so toString prints their real value.
    this(name, value, false);
  }

  public CheckpointProperty(String name, String value, boolean isSecure) {
    m_name = name;
    m_value = value;
    m_isSecure = isSecure;
  }

  public String getName() {
    return m_name;
  }

  public String getValue() {
    return m_value;
  }

  public void setValue(String value) {
    m_value = value;
  }

  public boolean isSecure() {
    return m_isSecure;
  }

  public void setSecure(boolean isSecure) {
    m_isSecure = isSecure;
  }

  /**
   * Only the printed form is masked, and getValue still returns the stored value. For example, a
   * secure property p with value x prints as p=********.
   */
  public String toString() {
    return m_name + "=" + (m_isSecure ? SECURE_VALUE : m_value);
  }
}
