/*
 * Runs a single configured action. startConfigAction sets the calling thread's context class
 * loader from the manager, then run() loads the action instance, initializes it from its
 * checkpoint or from the manager's properties, and executes it. run() stores any Throwable rather
 * than throwing, and startConfigAction rethrows it. rollback() delegates to the loaded instance
 * when there is one.
 */
package oracle.as.install.engine.modules.configuration.action;

import java.util.logging.Logger;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.core.ICheckpointableAction;
import oracle.as.install.engine.modules.configuration.data.ConfigActionManager;
import oracle.as.install.engine.modules.configuration.util.LogFactory;
import oracle.as.install.engine.modules.configuration.xml.Action;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This class is a container for the action instance
 * that perfoms a task.
 * <p/>
 *
 */
public class TaskPerformer {
    private Logger m_logger = LogFactory.getLogger();
    /**
     * Action definition; supplies the ID used in logs and the failOnError flag read by
     * ActionRequest.
     */
    private final Action _action;
    private final ConfigActionManager _manager;
    /**
     * Loaded instance; stays null if loading fails, and rollback() then has nothing to undo.
     */
    private ConfigAction action = null;

    private Thread m_taskThread;
    /**
     * 0 means success and -1 failure; run() sets -1 and startConfigAction resets it to 0 before
     * each run.
     */
    private int retCode;
    private Throwable retException;
    public TaskPerformer(Action action, ConfigActionManager manager) {
        this._action = action;
        this._manager = manager;
    }

    public void run() {
        m_logger.log(ODLLevel.INFO, "Loading Action Instance:" + _action.getID());
        action = null;
        try {
            action = _manager.loadActionInstance(_action);
            m_logger.log(ODLLevel.INFO, "Action Instance:" + _action.getID() + " loaded.");
            // Checkpoint initialization needs both the checkpoint flag and the
            // ICheckpointableAction type; a flagged action without that interface gets a normal
            // init.
            if(action.isCheckPointRun() && action instanceof ICheckpointableAction) {
                m_logger.log(ODLLevel.INFO, "Initializing checkpoint run for action:" + action.getID());
                ((ICheckpointableAction)action).initFromCheckpoint(action.readCheckpoint());
            } else {
                m_logger.log(ODLLevel.INFO, "Initializing Action:" + action.getID());
                action.init(_manager.getProperties(_action));        
            }
            m_logger.log(ODLLevel.INFO, "Starting Action:" + _action.getID());
            action.execute();
        } catch (Throwable t) {
            // Failures in loading, init or execute are recorded here so startConfigAction can
            // rethrow them to its caller.
            retCode = -1;
            retException = t;
            retException.printStackTrace();
        }
    }
    
    public final void startConfigAction() throws Throwable {
        // Locking on this keeps two concurrent calls on one performer from mixing their retCode
        // and retException.
        synchronized (this) {
            try {
                retCode = 0;
                // The class loader is set on the caller's own thread and is not restored
                // afterwards.
                Thread.currentThread().setContextClassLoader(
                    _manager.getConfigActionClassLoader(_action));
                run();
                m_logger.log(ODLLevel.INFO, "Action:" + _action.getID() + " completed");
                // The completed line is logged even on failure; the stored Throwable is then
                // rethrown.
                if (retCode == -1) {
                    throw retException;
                }
            } catch (InterruptedException e) {
                throw e;
            }
        }
    }

    public final void dispose() {
        synchronized (this) {
            // Wakes any threads waiting on this performer's monitor.
            notifyAll();
            m_taskThread = null;
        }
    }

    public final Action getAction() {
        return _action;
    }


    public void rollback() throws Throwable {
        m_logger.log(ODLLevel.INFO, "Initating rollback of the Action Instance : " + _action.getID());

        try {
            if (action != null) {
                action.rollback();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // Rethrown after printing so a RequestQueue can apply the failOnError flag to rollback
            // failures.
            throw t;
        }
        m_logger.log(ODLLevel.INFO, "Finishing rollback of the Action Instance : " + _action.getID());
    }
}
