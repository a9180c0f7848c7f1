/*
 * Sample validation handler. executeHandler stores its input, notifies each registered progress
 * listener that execution is beginning, reads the "oracleHome" item and traces its value only when
 * the item is not marked secure, then returns a validation output with STATUS_SUCCESS. Listeners
 * live in a list filled by addListener and emptied by removeListener. The notify methods walk that
 * list and pass the stored input's id, so they depend on executeHandler having stored the input
 * first. Any exception in executeHandler is rethrown wrapped in HandlerException.
 */
package oracle.as.install.engine.modules.test;

import java.util.ArrayList;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.handler.exception.HandlerException;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This class is a sample validation handler
 * that implements BaseHandler.
 */
public class ValidationHandlerSample
     implements BaseHandler
{
  /**
   * Duplicates are allowed: a listener added twice is notified twice, and each removeListener call
   * drops only one occurrence.
   */
  private ArrayList<HandlerProgressListener> listeners = new ArrayList<HandlerProgressListener>(2);
  /**
   * Null until executeHandler runs; the notify methods call in.getId() for each listener, so
   * calling them earlier with listeners registered throws NullPointerException.
   */
  private HandlerInput in = null;
  @SuppressWarnings("unused")
  private HandlerOutputFactory factory = null;
  private HandlerOutput out = null;

    /**
     * @see BaseHandler#getDescription()
     */
    public String getDescription()
    {
        return "A handler to test if the OH is valid. "; 
    }
    /**
     * @see BaseHandler#executeHandler(HandlerInput, HandlerOutputFactory)
     */
    public HandlerOutput executeHandler(HandlerInput in,HandlerOutputFactory f) throws HandlerException
    {
        try
        {
            this.in = in;
            this.factory = f;
            System.out.println("Inside the executeHandler method.");
            // Runs after the input is stored, because onBegin reads its id.
            this.onBegin();

            GenericDataItem param = in.get("oracleHome");
            String oHome = param.getValue();
            Logger l = in.getLogger();
            // Secure values are never written to the trace log.
            if(!param.isSecure())
              l.log(ODLLevel.TRACE,"ORACLE_HOME value entered: " + oHome);

            //prepare handler output
            HandlerOutput v = HandlerOutputFactory.getOutputForValidationHandler(); 

            //call setStatus
            v.setStatus(STATUS_SUCCESS);
            System.out.println("exiting the executeHandler method.");
            return v;
        }
        catch(Exception x)
        {
            throw new HandlerException(x);
        }
    }

    /**
     * @see BaseHandler#addListener(HandlerProgressListener)
     */
    public void addListener(HandlerProgressListener l)
    {
        listeners.add(l);
    }

    /**
     * @see BaseHandler#removeListener(HandlerProgressListener)
     */
    public void removeListener(HandlerProgressListener l)
    {
        listeners.remove(l);
    }

    /**
     * Sends each listener a begin message that includes getDescription().
     */
    public void onBegin()
    {
        String desc = this.getDescription();

        for(int i=0; i < listeners.size(); i++)
        {
            HandlerProgressListener l =  listeners.get(i);
            l.onBegin(in.getId(), "Beginning execution of: " + desc);
        }
    }

    public void onUpdate()
    {
        for(int i=0; i < listeners.size(); i++)
        {
            HandlerProgressListener l =  listeners.get(i);
            l.onUpdate(in.getId(), "Executing validation");
        }
    }

    public void onSuccess()
    {
        for(int i=0; i < listeners.size(); i++)
        {
            HandlerProgressListener l =  listeners.get(i);
            l.onBegin(in.getId(), "Execution of handler was successful. ");
        }
    }

    public void onError(Throwable t)
    {
        for(int i=0; i < listeners.size(); i++)
        {
            HandlerProgressListener l =  listeners.get(i);
            // The throwable is passed unchanged to every listener together with the input's id.
            l.onError(in.getId(),"Error occured during execution of handler. ", t);
        }
    }
}
