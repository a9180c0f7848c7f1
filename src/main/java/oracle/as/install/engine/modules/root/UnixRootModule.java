package oracle.as.install.engine.modules.root;

import java.util.logging.Logger;

import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.modules.root.content.UnixRootDataAcceptorImpl;
import oracle.as.install.engine.modules.root.content.UnixRootDataProvider;
import oracle.as.install.engine.modules.root.content.UnixRootDataProviderImpl;
import oracle.as.install.engine.modules.root.event.UnixRootActionReportEvent;
import oracle.as.install.engine.modules.root.event.UnixRootFileEvent;
import oracle.as.install.engine.modules.root.exception.UnixRootServiceNotFoundException;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * UnixRootModule is the partner module that collects the Unix root actions
 * and reports them to its listeners.
 */
public class UnixRootModule extends PartnerModuleImpl
{
  private Logger m_logger;
  UnixRootDataProvider.UnixRootDataAcceptor acceptor;
  private static final String WIN_ID       = "Windows";
  
  public UnixRootModule()
  {
    super();
    m_logger = Logger.getLogger(getClass().getName());
  }
  
  protected Logger getModuleLogger()
  {
    return m_logger;
  }
  
  /**
   * processModuleEvent
   *
   * This method processes incoming events, then either responds or dispatches
   * 
   * @param e   The incoming InstallEvent
   */
  public void processModuleEvent(InstallEvent e)
  {
    
    // Only event 13001 is handled; any other ID falls through with no report sent.
    switch (e.getID())
    {
      case UnixRootFileEvent.UNIX_ROOT_EVENT_PROCESS_ACTIONS:
        
        // We are on the wrong platform if this is Windows - but it shouldn't come here
        // for windows since this is a Unix-specific module.
        if (isWindowsPlatform())
        { 
          // The check uses os.name, so any name starting with "Windows" aborts the event with an
          // unchecked exception before a report is built.
          throw new IllegalArgumentException("[ROOT] Call to Root Actions in Windows wrong.");
        }
        
        // getInstance builds the acceptor on first use; later events reuse the same one, so
        // accepted actions build up across calls.
        try {
          // We have to initialize the first time around
          acceptor = UnixRootDataAcceptorImpl.getInstance();
          // Runs only after the acceptor is set, since the provider writes its actions into it.
          addCustomRootActions();
        } catch (UnixRootServiceNotFoundException f)
        {
          // The service could not be created; the report is still sent below
        }

        // Create the ROOT Action Report and
        // Notify all listeners
        UnixRootActionReportEvent event = new UnixRootActionReportEvent(this);
        // Reads acceptor even when the service lookup failed, so the acceptor has to be created
        // before addCustomRootActions can throw.
        event.setReport(createUnixActionReport());
        notifyListeners(event);
        break;
    }   
    
  }

 /**
  * This method implementation just calls the super launchModule(name) method.
  *
  * @param name
  * @throws PartnerModuleLaunchException
  */
  public void launchModule(String name) throws PartnerModuleLaunchException
  {
    super.launchModule(name);
  }

  /**
   * This method returns the set of events which the Unix Root module
   * listens for and/or generates.
   *
   * @return int[] list of events for this module
   */
  public int[] getEvents()
  {
    //
    // The only event that the Unix ROOT Module
    // is interested in is the request for actions.
    //
    final int[] events = 
    { 
      UnixRootFileEvent.UNIX_ROOT_EVENT_PROCESS_ACTIONS
    };
    
    return events;
  }

/**
 * This method adds the custom root actions specified by the service
 * defined in the configuration store
 */
  private void addCustomRootActions() throws UnixRootServiceNotFoundException
  {
    ConfigurationStore configStore = ConfigurationStore.getInstance();
    // An unset, empty or whitespace-only property means no custom service, and only a FINE message
    // is logged.
    String  serviceClassName       = configStore.getProperty("oracle.as.install.engine.modules.root.content.UnixRootInformationService");
    
    if (serviceClassName != null && !(serviceClassName.trim().equals("")))
    { 
      // Trimmed so stray blanks around the class name don't break the class lookup.
      serviceClassName = serviceClassName.trim();
      try
      { 
        UnixRootDataProvider rootDataProvider = new UnixRootDataProviderImpl(serviceClassName);
        rootDataProvider.updateRootActions(acceptor);
      } catch (UnixRootServiceNotFoundException f)
      {
        m_logger.log(ODLLevel.ERROR, "Root Information Service Error:" + f);
        // Rethrown after logging so processModuleEvent can skip the rest and still send the
        // report.
        throw f;
      }    
    } else
    {
      m_logger.log(ODLLevel.FINE, "No Root Information Service Detected");
    }
    return;
  }
  
  /**
   * This method creates the report which will be sent to the listeners
   */
  private UnixRootActionReportEvent.UnixRootActionReport createUnixActionReport()
  {
    return acceptor.getReport();
  }

  /**
   * @return boolean true if this node is on a Windows platform
   */
  public static boolean isWindowsPlatform()
  {
    String os = System.getProperty("os.name");
    // A null os.name counts as not Windows.
    if ((os != null) && (os.startsWith(WIN_ID)))
    {
      return true;
    }
    return false;
  }

}
