/*
 * Unchecked exception that identifies an engine error by an integer id and can carry string
 * parameters for the error message, cause and action texts. Constructors set the id, optionally a
 * Throwable cause, and in the four-argument form all three parameter arrays; the setters can
 * change any of them later. Arrays are stored and returned as the same references passed in, and
 * stay null unless set.
 */
package oracle.as.install.engine.exception;

public class InstallEngineRuntimeException extends RuntimeException
{
  private int m_installEngineRuntimeErrorID;
  private String[] m_errorMessageParameters;
  private String[][] m_causeParameters;
  private String[][] m_actionParameters;

  /**
   * Leaves the message and cause null and all three parameter arrays null.
   */
  public InstallEngineRuntimeException(int installEngineRuntimeErrorID)
  {
    setInstallEngineRuntimeErrorID(installEngineRuntimeErrorID);
  }

  public InstallEngineRuntimeException(int installEngineRuntimeErrorID, Throwable cause)
  {
    super(cause);
    setInstallEngineRuntimeErrorID(installEngineRuntimeErrorID);
  }

  /**
   * This form takes no Throwable, so getCause stays null unless initCause is called.
   */
  public InstallEngineRuntimeException(int installEngineRuntimeErrorID, String[] errMsgParams, String[][] causeParams, String[][] actionParams)
  {
    setInstallEngineRuntimeErrorID(installEngineRuntimeErrorID);
    setErrorMessageParameters(errMsgParams);
    setCauseParameters(causeParams);
    setActionParameters(actionParams);
  }

  public void setInstallEngineRuntimeErrorID(int installEngineRuntimeErrorID)
  {
    this.m_installEngineRuntimeErrorID = installEngineRuntimeErrorID;
  }

  public int getInstallEngineRuntimeErrorID()
  {
    return this.m_installEngineRuntimeErrorID;
  }

  public void setErrorMessageParameters(String[] errorMessageParameters)
  {
    this.m_errorMessageParameters = errorMessageParameters;
  }

  public String[] getErrorMessageParameters()
  {
    return this.m_errorMessageParameters;
  }

  public void setCauseParameters(String[][] causeParameters)
  {
    this.m_causeParameters = causeParameters;
  }

  public String[][] getCauseParameters()
  {
    return this.m_causeParameters;
  }

  public void setActionParameters(String[][] actionParameters)
  {
    this.m_actionParameters = actionParameters;
  }

  public String[][] getActionParameters()
  {
    return this.m_actionParameters;
  }
}
