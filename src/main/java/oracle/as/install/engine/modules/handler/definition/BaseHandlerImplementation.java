/*
 * Base for handlers that keeps a listener list and relays progress events to it, tagging each
 * event with the id of the protected in field. Subclasses supply getDescription and
 * executeHandler. They must assign in before calling any on* method, because each notification
 * reads in.getId() whenever a listener is registered.
 */
package oracle.as.install.engine.modules.handler.definition;

import java.util.ArrayList;

import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;

public abstract class BaseHandlerImplementation
  implements BaseHandler
{

  private ArrayList<HandlerProgressListener> listeners ;
  protected HandlerInput in =null;
  
  public BaseHandlerImplementation()
  {
    this.listeners = new ArrayList<HandlerProgressListener>(2);
  }
  
  public abstract String getDescription();
   
  public abstract HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory factory); 
      
  public synchronized void addListener(HandlerProgressListener l)
  {
    this.listeners.add(l);
  }
  
  public synchronized void removeListener(HandlerProgressListener l)
  {
    this.listeners.remove(l);
  }
  
  public void onBegin()
  {
    // The description is fetched once and sent with a fixed prefix to each listener.
    String desc = getDescription();
    for (int i=0; i<this.listeners.size(); i++)
    {
      listeners.get(i).onBegin(in.getId(), "Beginning execution of: " + desc);
    }
  }
  
  public void onUpdate(String message)
  {
    for (int i=0; i<this.listeners.size(); i++)
    {
      listeners.get(i).onUpdate(in.getId(), message);
    }
  }
  
  public void onSuccess(String message)
  {
    // Reported through each listener's onBegin callback with a fixed text; the message argument is
    // not forwarded.
    for (int i=0; i<this.listeners.size(); i++)
    {
      listeners.get(i).onBegin(in.getId(), "Execution of handler was successful. ");
    }
  }
  
  public void onError(String message, Throwable t)
  {
    // Each listener gets a fixed text plus the throwable; the message argument is not forwarded.
    for (int i=0; i<this.listeners.size(); i++)
    {
      listeners.get(i).onError(in.getId(), "Error occured during execution of handler. ", t);
    }
  }
}
