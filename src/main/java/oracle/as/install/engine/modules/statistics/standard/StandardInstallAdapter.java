/*
 * Translates installer action IDs into timer element IDs and forwards begin, end and percent-done
 * events to a TimerRegistry. It is a lazily created singleton. setTimerRegistry must be called
 * before any event method or status query, because the registry starts out null. Each event method
 * rejects an action missing from the map with IllegalArgumentException before touching the
 * registry. endAll closes each mapped action not yet reported complete, and dispose clears the
 * static instance so the next getInstance builds a fresh adapter with no registry.
 */
package oracle.as.install.engine.modules.statistics.standard;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.statistics.core.InstallAdapter;
import oracle.as.install.engine.modules.statistics.core.TimedModelElement;
import oracle.as.install.engine.modules.statistics.core.TimerRegistry;
import oracle.as.install.engine.modules.statistics.util.Eval;
import oracle.as.install.engine.modules.statistics.util.LogFactory;
import oracle.as.install.engine.util.IDisposable;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Maps install actions to timer elements and forwards their progress to the
 * timer registry.
 */
public final class StandardInstallAdapter implements InstallAdapter,
                                                     IDisposable
{
  private Logger m_logger;
  private TimerRegistry m_timerRegistry;
  /**
   * Five action IDs are mapped; their timer IDs must match the IDs under which the timer elements
   * are registered.
   */
  private Map<INSTALL_ACTION_ID, String> m_installActionMap;

  private static StandardInstallAdapter m_installAdapter;
  /**
   * Sole Constructor
   */
  private StandardInstallAdapter()
  {
    m_logger = LogFactory.getLogger();
    m_timerRegistry = null;
    m_installActionMap = new HashMap<INSTALL_ACTION_ID, String>(4);
    m_installActionMap.put(INSTALL_ACTION_ID.INTERVIEW,
                           "INTERVIEW_TIME_ID");
    m_installActionMap.put(INSTALL_ACTION_ID.COPY,
                           "COPY_TIME_ID");
    m_installActionMap.put(INSTALL_ACTION_ID.LINK,
                           "LINK_TIME_ID");
    m_installActionMap.put(INSTALL_ACTION_ID.CONFIG,
                           "CONFIGURATION_TIME_ID");
    m_installActionMap.put(INSTALL_ACTION_ID.INSTALL,
                           "INSTALL_TIME_ID");
  }


  public static StandardInstallAdapter getInstance()
  {
    if (m_installAdapter == null)
    {
      m_installAdapter = new StandardInstallAdapter();
    }

    return m_installAdapter;
  }
  /**
   * @inheritDoc;
   * Marks the timer start by sending the start time to the registry.
   */
  public void beginAction(INSTALL_ACTION_ID actionID)
  {
    String timerElementID = m_installActionMap.get(actionID);
    if (timerElementID == null)
    {
      throw new IllegalArgumentException("Action ID:" + actionID +
                                         " not supported.");
    }
    m_logger.log(ODLLevel.INFO,
                 "Install Adapter: Mark Start for:" + actionID);
    // The registry, not this adapter, records the start time for the timer element.
    m_timerRegistry.markStart(timerElementID);
  }

  /**
   * @inheritDoc
   */
  public void endAction(INSTALL_ACTION_ID actionID)
  {
    String timerElementID = m_installActionMap.get(actionID);
    if (timerElementID == null)
    {
      throw new IllegalArgumentException("Action ID:" + actionID +
                                         " not supported.");
    }
    m_logger.log(ODLLevel.INFO,
                 "Install Adapter: Mark End for:" + actionID);
    // markComplete is sent even if beginAction was never called for this action.
    m_timerRegistry.markComplete(timerElementID);
  }
  
  /**
   * @inheritDoc
   */
  public void actionPercentDone(INSTALL_ACTION_ID actionID, double percentage)
  {    
    String timerElementID = m_installActionMap.get(actionID);
    if (timerElementID == null)
    {
      throw new IllegalArgumentException("Action ID:" + actionID+
                                         " not supported.");
    }
   
    TimedModelElement element = m_timerRegistry.
      getManagedElement(timerElementID);
    long elapsedTime = element.getElapsedTime();
    
    long estimatedTimeRemaining;
    
    // At zero percent nothing can be extrapolated from elapsed time, so the element's own estimate
    // plus the elapsed time is sent; for example an estimate of 120000 with 5000 elapsed sends
    // 125000.
    if (percentage == 0)
    {
      estimatedTimeRemaining = element.getEstimatedTimeToCompletion() +  elapsedTime;
    }
    else
    {
      // Otherwise Eval.getTotalValue derives the value from the reported percentage and the
      // elapsed time.
      estimatedTimeRemaining =
        (long)Eval.getTotalValue(percentage, elapsedTime); 
    }
    
    // The registry passes the new figure on as the timer's estimate, which listeners such as
    // StandardInstallProgress then pick up.
    m_timerRegistry.markEstimatedTimeChange(timerElementID, estimatedTimeRemaining);     
  }

  public void setTimerRegistry(TimerRegistry timerRegistry)
  {
    m_timerRegistry = timerRegistry;
  }

  public void endAll()
  {
    Iterator<INSTALL_ACTION_ID> keys =
      m_installActionMap.keySet().iterator();
    INSTALL_ACTION_ID actionID;
    while (keys.hasNext())
    {
      actionID = keys.next();
      // Actions that were never begun also count as not completed here, so endAll sends
      // markComplete for every mapped timer that is still open.
      if (!hasCompleted(actionID))
      {
        endAction(actionID);
      }
    }
  }

  public boolean hasStarted(INSTALL_ACTION_ID actionID)
  {
    // An unmapped action passes a null timer ID to the registry; this method and hasCompleted do
    // not reject it as the event methods do.
    return m_timerRegistry.isStarted(m_installActionMap.get(actionID));
  }

  public boolean hasCompleted(INSTALL_ACTION_ID actionID)
  {
    return m_timerRegistry.isCompleted(m_installActionMap.get(actionID));
  }
  
  public void dispose()
  {
    m_installAdapter = null;
  }
}
