/*
 * Describes one handler error: the parameter it concerns, a message with a suggested fix, an id
 * and a code.
 */
package oracle.as.install.engine.modules.handler.definition;

public class HandlerError
{
  private String handlerParam;
  private String errorMessage = null;
  private String fix = null;
  private String errorID = null;
  private String errorCode = null;
  
  public HandlerError()
  {
    this.handlerParam = null;
  }
  
  public HandlerError(String param)
  {
    this.handlerParam = param;
  }
  
  public String getParameter()
  {
    return this.handlerParam;
  }
  
  /**
   * Message and fix are set together, and a second call replaces both.
   */
  public void addErrorMessageAndFix(String m, String s)
  {
    this.errorMessage = m;
    this.fix = s;
  }
  
  public String getMessage()
  {
    return this.errorMessage;
  }
  
  public String getFix()
  {
    return this.fix;
  }
  
  public String getErrorID()
  {
    return this.errorID;
  }
  
  public void addErrorID(String newErr)
  {
    // A null id is ignored and any earlier id is kept, whereas setErrorCode accepts null.
    if (newErr != null)
    {
      this.errorID = newErr;
    }
  }
  
  public void setErrorCode(String errorCode)
  {
    this.errorCode = errorCode;
  }
  
  public String getErrorCode()
  {
    return this.errorCode;
  }
}
