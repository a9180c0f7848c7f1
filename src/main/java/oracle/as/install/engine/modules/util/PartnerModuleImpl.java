package oracle.as.install.engine.modules.util;

import java.util.Enumeration;
import java.util.logging.Logger;

import oracle.as.install.engine.InstallEngine;
import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.event.EventListenerManager;
import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.event.InstallEventListener;
import oracle.as.install.engine.event.MyEventListenerManager;
import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.util.PartnerModule;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Base implementation of the {@link PartnerModule} interface. All <i>partner 
 * modules</i> must extend this class when implementing new installation modules.
 * Derived classes must implement the {@link #getModuleLogger()} method.
 * {@link #launchModule(String)} calls {@link #registerAsListener()} to register
 * the module as a listener for the events returned by {@link #getEvents()}.
 */
/*
 * This class is also an event listener and an event notifier to its listeners.
 */
public abstract class PartnerModuleImpl implements 
    PartnerModule,
    InstallEventListener,
    EventListenerManager {
    
    // The install engine instance
    protected static InstallEngine engine = InstallEngine.getInstance();
    
    /**
     * Shared singletons that every module instance uses; they are obtained when the class loads.
     */
    protected static DataManager dataManager = DataManager.getInstance();
    
    // A global logger for all the modules of installer
    protected final static Logger engineLogger = Logger.getLogger( "oracle.as.install.engine" );
    
    // this module is listener manager <==> so to implement event listener 
    // and event notifier at same time
    protected MyEventListenerManager m_listenerManager = new MyEventListenerManager();
    
    // The name of the module by which it was launched
    private String moduleName;
    
    /**
     * Falls back to the engine logger until launchModule installs the subclass logger. A null from
     * getModuleLogger keeps this fallback.
     */
    private Logger moduleLogger = engineLogger;
    
    /**
     * The protected constructor
     */
    protected PartnerModuleImpl() {
        // prohibit instantiation - Required by Derived class
    }

    /** Returns the name of the module used to register with install engine. */
    public String getName() {
        return moduleName;
    }
    
    /**
     * @see PartnerModule#launchModule(String)
     */
    @Override
    public void launchModule(String name) throws PartnerModuleLaunchException {
        // Cache the name of the module
        this.moduleName = name;
        try {
            Logger temp = getModuleLogger();
            if(temp != null) { 
                moduleLogger = temp;
            }
            registerAsListener();
            moduleLogger.log(ODLLevel.TRACE, "IMPL: launchModule () ");
        }
        catch(Throwable x) {
            // Wrap the exception in PartnerModuleLaunchException and throw it
            throw new PartnerModuleLaunchException(x);
        }
    }
    
    protected abstract Logger getModuleLogger();

    /**
     * Processes any event delivered to this partner module by passing it to
     * {@link #processModuleEvent(InstallEvent)}.
     */
    @Override
    public final synchronized void processEvent(InstallEvent e) {
        moduleLogger.log(ODLLevel.TRACE, 
                getName() + ": Processing event: " + e.getID() + 
                " from source: " + e.getSource().toString());
        processModuleEvent(e);
    }
    
    /**
     * The method used to process the events coming from event 
     * deliverers. Derived class must override this method to receive events.
     * @param e the event delivered to this module.
     */
    protected synchronized void processModuleEvent(InstallEvent e) {
        // no op
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final void addEventListener(InstallEventListener listener, 
                                       int event) {
        m_listenerManager.addEventListener(listener, event);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void removeListener(InstallEventListener listener) {
        m_listenerManager.removeListener(listener);
    }
    
    /**
     * Invoked by derived modules to notify the event specified by parameter 
     * <code>eventType</code>. Derived modules should invoke this method after
     * some sort of its internal processing is complete/terminated. 
     * @param eventType the code of the event to be notified.
     * @see InstallEngine ( for event codes).
     */
    protected final synchronized void notifyListeners(int eventType) {
        InstallEvent event = new InstallEvent(this, eventType);
        notifyAllEventListenersHelper(event);
    }
    
    /**
     * Notifies all registered event listeners with the specified event.
     * @param event the install event to be delivered to listeners.
     * @see InstallEvent
     */
    public final synchronized void notifyListeners(InstallEvent event) {
        notifyAllEventListenersHelper(event);
    }
    
    /**
     * Notifies the event to all the listeners registered so far in this
     * module's listener manager for a particular <code>eventType</code>.
     * This method is unsynchronized.
     * @param eventType the code of the event to be notified to the listeners.
     */
    public final void notifyListenersHelper(int eventType) {
        Enumeration e = m_listenerManager.getListeners(eventType);
        if (e == null) {
            return;
        }
        InstallEvent event = new InstallEvent(this, eventType);
        while (e.hasMoreElements()) {
            InstallEventListener l = (InstallEventListener)e.nextElement();
            l.processEvent(event);
        }
    }
    
    /**
     * Notifies the registered event listeners with provided <code>event</code>.
     * This implementation simply delegates this notification task to
     * <code>InstallEngine</code>.
     * @param event the event to be fired to all the registered listeners.
     */
    public final void notifyAllEventListenersHelper(InstallEvent event) {
        engine.processEvent(event);
    }
    
    /**
     * Registers this partner module as a listener to other events. This method 
     * invokes {@link #getEvents()} to fetch the events to which this partner 
     * module should register.
     */
    protected final void registerAsListener() {
        int[] events = getEvents();
        
        if (events == null) {
            return;
        }
        
        for (int i = 0; i < events.length; i++) {
            int event = events[i];
            //all events coming on this partner module are redirected to install
            //engine
            engine.addEventListener(this, event);
        }
    }
    
    /**
     * By default no events are subscribed; subclasses return the codes they want.
     */
    protected int[] getEvents() {
        return null;
    }

    /**
     * Override this method in derived classes to implement module specific 
     * implementations on exit.
     * @see PartnerModule#onExit()
     */
    @Override
    public void onExit() {
        // Default implementation empty
    }
    
}
