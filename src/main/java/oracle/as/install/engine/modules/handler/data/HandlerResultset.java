/*
 * Gathers HandlerOutput results for a page and keeps one overall pass flag. SUCCESS,
 * SUCCESS_WITH_MESSAGE and WARNING count as passing, and anything else counts as failing. Because
 * setStatus ANDs into the flag, the first failing result makes getStatus false for the rest of the
 * object's life.
 */
package oracle.as.install.engine.modules.handler.data;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;

/**
 * This class is used for storing validation status
 */

public class HandlerResultset
  extends HandlerDataTag
{
  private ArrayList<HandlerOutput> resultSet;
  private boolean isCompleteDataSet;
  private String pageName;
  private Throwable exception = null;
  /**
   * Starts true, so an empty result set reports success.
   */
  private boolean status = true;
  
  
  public HandlerResultset(String pageName)
  {
    this.resultSet = new ArrayList<HandlerOutput>();
    // Defaults to true; only setCompleteDataSet changes it.
    this.isCompleteDataSet =  true;
    this.pageName = pageName;
  }
  
  public HandlerResultset()
  {
    this.resultSet = new ArrayList<HandlerOutput>();
    this.isCompleteDataSet =  true;
    this.pageName = null;    
  }
  
  public ArrayList<HandlerOutput> getOutput()
  {
    return this.resultSet;
  }
  
  public void addOutput(HandlerOutput out)
  {
    if (out == null)
    {
      // A null result is recorded as a FAILED output, so the list still holds an entry for it.
      out = new HandlerOutput();
      out.setStatus(BaseHandler.STATUS_FAILED);
      this.setStatus(false);
    }
    else
    {
      int curStatus = out.getStatus();
      // Example: adding SUCCESS, then FAILED, then WARNING leaves status false, since true AND
      // false stays false.
      if (curStatus == BaseHandler.STATUS_SUCCESS_WITH_MESSAGE || curStatus == BaseHandler.STATUS_SUCCESS || curStatus == BaseHandler.STATUS_WARNING)
      {
        this.setStatus(true);
      }
      else
      {
        setStatus(false);
      }
      
    }
    this.resultSet.add(out);
  }
  
  /**
   * Like addOutput, this summary treats WARNING as passing. Because setStatus only ANDs, the
   * result can never become true again, and a null element in the list causes a
   * NullPointerException.
   */
  public void addAllOutput(ArrayList<HandlerOutput> out)
  {
    if (out == null) return;
    
    this.resultSet.addAll(out);
    setSummaryStatus();
  }
  
  private void setSummaryStatus()
  {
    // Scans the whole list, earlier entries included, and stops at the first failing status.
    Iterator iterator = resultSet.iterator();
    if (iterator == null) return;
    boolean err = false;
    
    while (iterator.hasNext())
    {
      HandlerOutput op = (HandlerOutput) iterator.next();
      int curStatus = op.getStatus();
      if (curStatus == BaseHandler.STATUS_SUCCESS_WITH_MESSAGE || curStatus == BaseHandler.STATUS_SUCCESS || curStatus == BaseHandler.STATUS_WARNING)
      {
        continue;
      }
      else
      {
        err = true;
        break;
      }      
    }
    
    if (err == true)
    {
      setStatus(false);
    }
    else
    {
      setStatus(true);
    }
  }
  
  public boolean isCompleteDataSet()
  {
    return this.isCompleteDataSet;
  }
  
  public void setCompleteDataSet(boolean isComplete)
  {
    this.isCompleteDataSet = isComplete;
  }
  
  public String getPage()
  {
    return this.pageName;
  }
  
  public void setError(Throwable t)
  {
    this.exception = t;
  }
  
  public Throwable getError()
  {
    return this.exception;
  }
  
  public boolean getStatus()
  {
    return this.status;
  }
  
  public void setStatus(boolean newStatus)
  {
    // ANDs rather than assigns: passing true never clears a failure, and only false changes the
    // value.
    this.status = this.status & newStatus;
  }
  
}
