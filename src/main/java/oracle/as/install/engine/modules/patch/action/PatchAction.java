/*
 * Loads the patch implementation whose class name is stored in the ConfigurationStore and runs it
 * on a separate thread. initailisePatchAction starts that thread. The thread reads the class name,
 * creates an instance through its no-argument constructor, gives it this PatchAction as manager
 * and passes it the event stored by setEvent. The ProgressListener given at construction is kept
 * in m_progListner.
 */
package oracle.as.install.engine.modules.patch.action;

import java.net.MalformedURLException;
import java.util.logging.Logger;

import oracle.as.install.engine.InstallEngine;
import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.modules.install.action.ProgressListener;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This is the main class in the action package. This class gets the 
 * name of the patch implementation class from the ConfigurationStore
 * and runs it on a separate thread.
 */
public class PatchAction{   

    /**
     * Set once in the constructor; PatchModule passes itself here.
     */
    public ProgressListener m_progListner;

    public InstallEvent m_installEvent;

    /**
     * Assigned on the worker thread, so it stays null until that thread has created the
     * implementation.
     */
    public PatchActionInterface m_patchInsterface;
    
    public Thread loadThread; 

    protected Logger m_logger = Logger.getLogger(this.getClass().getName());

    /**
     * Constructor for the class
     * @param progressListener
     */
    public PatchAction(ProgressListener progressListener) {
    super();
    m_progListner = progressListener;
    }

    private Logger getLogger() {
        return m_logger;
    }

    /**
     * Loads the PatchActionInterface implementation and executes the event on it
     * @throws ClassNotFoundException
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws MalformedURLException
     */
    public void initailisePatchAction() throws MalformedURLException, 
                                                    ClassNotFoundException, 
                                                    InstantiationException, 
                                                    IllegalAccessException {

        getLogger().log(ODLLevel.INFO,
                        "PatchModule: Intitialising the PatchActioon");

        // PatchThread keeps the PatchAction passed here as m_patchAction, which run hands to
        // setManager. Call setEvent before this method, because run reads m_installEvent on the
        // worker thread after start.
        loadThread = new PatchThread(this) {
            public void run() {
                try {
                    ConfigurationStore configStore = 
                        ConfigurationStore.getInstance();
    
                    String ClassName = 
                            configStore.getProperty("oracle.as.install.engine.modules.patch.action.PatchActionInterface");
                    System.out.println("class Loaded as the patchCommand Action class is .. ..." +
                                       ClassName);
                    // Class.forName resolves the name with the caller's class loader, and
                    // newInstance needs an accessible no-argument constructor.
                    Class commmandActionClass = Class.forName(ClassName);
                    getLogger().log(ODLLevel.INFO,
                                    "PatchModule: Patch implementation class loaded ");
                    m_patchInsterface = 
                            (PatchActionInterface)commmandActionClass.newInstance();
                    m_patchInsterface.setManager(m_patchAction);
                    // executeEvent runs on this worker thread, not on the thread that called
                    // initailisePatchAction.
                    m_patchInsterface.executeEvent(m_installEvent);
                    
                } catch (ClassNotFoundException e) {
                    getLogger().log(ODLLevel.ERROR,
                                    "PatchModule: Patchimplementation class  loading unsuccessful. Stopping the patch process");
                    // A class that cannot be found or instantiated ends the whole install with
                    // exit code 1 after cleanup.
                    InstallEngine.getInstance().cleanUpAndExit(1);
                } catch (InstantiationException e) {
                    getLogger().log(ODLLevel.ERROR,
                                    "PatchModule: Patchimplementation class  instantiation unsuccessful. Stopping the patch process");
                    InstallEngine.getInstance().cleanUpAndExit(1);
                } catch (IllegalAccessException e) {
                    // An access failure only prints the stack trace. The thread then ends without
                    // running the patch and without exiting.
                    e.printStackTrace();
                }
            }
        };
        loadThread.start();        
    }


    public void setEvent(InstallEvent e) {
        m_installEvent = e;
    }

}
