/*
 * Holds the state of one named, weighted action step. Its running, completed and success states
 * are kept as separate flags that callers set.
 */
package oracle.as.install.engine.modules.configuration.standard;

import oracle.as.install.engine.modules.configuration.data.ActionStep;

public class StandardActionStep implements ActionStep
{
  private String m_ID;
  private String m_description;
  private int m_weight;
  private boolean m_running;
  private boolean m_success;
  private boolean completed = false;
  
  public StandardActionStep(String ID, String description, int weight)
  {
    m_ID = ID;
    m_description = description;
    m_weight = weight;
    m_running = false;
    m_success= false;
  }

  public String getDescription()
  {
    return m_description;
  }

  public String getID() 
  {
    return m_ID;
  }

  public boolean isRunning() 
  {
    return m_running;
  }
  
  public boolean isSuccess()
  {
    return m_success;
  }
  
  /**
   * Marks the step completed for good and records the outcome. It leaves the running flag
   * unchanged, so callers must clear that separately with setRunning(false).
   */
  public void setCompleted(boolean success)
  {
      m_success = success;
      completed = true;
  }

  public boolean isCompleted() 
  {
    return completed;
  }
  public void setRunning(boolean isRunning)
  {
    m_running = isRunning;
  }
  
  public void setWeight(int m_weight) {
    this.m_weight = m_weight;
  }

  public int getWeight() 
  {
    return m_weight;
  }
}
