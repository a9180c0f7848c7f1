package oracle.as.install.engine.modules.configuration.action;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.configuration.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * A container for <code>Request</code>s. It will invoke each
 * <code>Request</code> in turn, interpreting the failOnError
 * flag.
 * <p/>
 * Sequence requests implement <code>Request</code>. this allows nested
 * sequences of requests, which may be optionally failOnError.
 *
 */
public class RequestQueue implements Request {
    private Logger m_logger = LogFactory.getLogger();
    private List<Request> requests;

    public RequestQueue() {
        // Vector keeps add and remove synchronized; perform() also locks the whole queue.
        requests = new Vector<Request>(10);
    }

    public void add(Request req) {
        requests.add(req);
    }

    public void remove(Request req) {
        requests.remove(req);
    }

    public List<Request> getRequestList() {
        return requests;
    }

    /**
     * Performs each request in turn.
     *
     * @throws Throwable
     */
    public synchronized void perform() throws Throwable {
        // if any request in the list fails
        // an exception is thrown.
        Request request;
        // Requests run in the order they were added. A failing request with failOnError set
        // rethrows and skips every later one.
        for (Iterator<Request> requestIterator = requests.iterator();
             requestIterator.hasNext();) {
            request = requestIterator.next();
            try {
                request.perform();
            } catch (Throwable e) {
                // an exception was thrown while trying
                // to run this request.
                if (request.isFailOnError()) {
                    m_logger.log(ODLLevel.INFO, "Fail on Error True. Stopping Execution");
                    // they want us to throw the error back up..
                    throw e;
                }

                // they must want us to keep trying...
                m_logger.log(ODLLevel.INFO, "Fail on Error False. Ignoring.");
            }
        }
    }

    /**
     * A nested queue never stops its parent; only its own children's flags count.
     */
    public boolean isFailOnError() {
        // returns false
        return false;
    }

    public void rollback() throws Throwable {
        // if any request in the list fails
        // an exception is thrown.
        Request request;
        // This call has no effect.
        requests.iterator();
        // roll back in reverse order
        for (int i = requests.size() - 1; i >= 0; i--) {
            request = requests.get(i);
            try {
                request.rollback();
            } catch (Throwable e) {
                // an exception was thrown while trying
                // to run this request.
                if (request.isFailOnError()) {
                    m_logger.log(ODLLevel.INFO, "Fail on Error True. Stopping Execution");
                    // they want us to throw the error back up..
                    throw e;
                }

                // they must want us to keep trying...
                m_logger.log(ODLLevel.INFO, "Fail on Error False. Ignoring.");
            }
        }        
        
    }
}
