package oracle.as.install.engine.modules.configuration.exception;

import oracle.as.install.engine.exception.InstallEngineRuntimeException;
import oracle.as.install.engine.resources.EngineResourceID;

/**
 * This is a runtime exception that is thrown when the config action ID
 * is not currently registered in the config data store
 */
public class ConfigActionNotFoundException
  extends InstallEngineRuntimeException
{
  private static int errorCode = EngineResourceID.ACTION_NOT_FOUND;
  private String m_actionID;
  private String m_className;
  
  /**
   * The ID and class name are also kept in fields, so handlers can read them without parsing the
   * message.
   */
  public ConfigActionNotFoundException(String actionID, String className)
  {
    super(errorCode);
    setActionID(actionID);
    setClassName(className);
    // Only the action ID reaches the error message; the class name goes to the cause text instead.
    String[] parameters = {actionID};
    setErrorMessageParameters(parameters);
    // One cause entry with one parameter, the class name.
    setCauseParameters(new String[][] {{className}});
  }
  
  public void setActionID(String actionID)
  {
    m_actionID = actionID;
  }
  
  public String getActionID()
  {
    return m_actionID;
  }

  public void setClassName(String className)
  {
    m_className = className;
  }
  
  public String getClassName()
  {
    return m_className;
  }
}
