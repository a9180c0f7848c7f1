/*
 * Result of one handler run: a status code, any HandlerError entries, an optional exception and a
 * message. Status starts as FAILED, so a handler must set it explicitly to report success.
 */
package oracle.as.install.engine.modules.handler.definition;

import java.util.ArrayList;

public class HandlerOutput
{
  private int status;
  private ArrayList<HandlerError> errors = null;
  private Throwable exception = null;
  private String handlerName = null;
  private String message = null;
  
  public HandlerOutput (String name)
  {
    this.handlerName = name;
    this.status = BaseHandler.STATUS_FAILED;
    this.errors = new ArrayList<HandlerError>();
  }
  
  public HandlerOutput()
  {
    this(null);
  }
  
  public void addError(HandlerError r)
  {
    if (r == null)
    {
      // Null errors are refused, so the list holds only real entries.
      throw new NullPointerException("Null cannot be set as handler error.");
    }
    this.errors.add(r);
  }
  
  public ArrayList<HandlerError> getErrors()
  {
    // Returns null, not an empty list, when no errors were added, so callers must check for null.
    return errors.size()==0?null:errors;
  }
  
  public int getStatus()
  {
    return this.status;
  }
  
  public void setStatus(int  newStatus)
  {
    this.status = newStatus;
  }

  
  public void setException(Throwable t)
  {
    this.exception = t;
  }
  
  public Throwable getException()
  {
    return this.exception;
  }
  
  public String getName()
  {
    return this.handlerName;
  }
  
  public void setName(String newName)
  {
    this.handlerName = newName;
  }
  
  public String getMessage()
  {
    return this.message;
  }
  
  public void setMessage(String newMsg)
  {
    this.message = newMsg;
  }
  
  /**
   * Maps a handler status code to its display string.
   */
  public static String getStatusAsString(int status)
  {
    // SUCCESS_WITH_MESSAGE shares the SUCCESS text, and any unknown code, e.g. 7, reads as FAILED.
    switch(status)
    {
    case BaseHandler.STATUS_SUCCESS:
      return "SUCCESS";
    case BaseHandler.STATUS_SUCCESS_WITH_MESSAGE:
      return "SUCCESS";
    case BaseHandler.STATUS_WARNING:
      return "WARNING";
    case BaseHandler.STATUS_FAILED:
      return "FAILED";
    default:
      return "FAILED";
    }
    
  }
}
