/*
 * Aggregates per-phase remaining-time estimates into one session progress figure and pushes
 * updates to a TimerDisplay and registered listeners. It keeps a map from timer element ID to
 * remaining milliseconds, seeded with zero for configuration, install and interview, and sums it
 * on demand. onComplete zeroes an element's entry and onEstimatedTimeChange stores its new
 * estimate, and each then refreshes the display and notifies listeners. onStart starts this
 * object's own timer on the first element start. setTimerDisplay must be called before any update
 * event or toString, since both write to the display.
 */
package oracle.as.install.engine.modules.statistics.standard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.statistics.core.InstallProgress;
import oracle.as.install.engine.modules.statistics.core.TimedModelElement;
import oracle.as.install.engine.modules.statistics.core.TimerDisplay;
import oracle.as.install.engine.modules.statistics.element.AbstractTimedModelElement;
import oracle.as.install.engine.modules.statistics.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Standard implementation of the InstallProgress interface.
 */
public final class StandardInstallProgress
  extends AbstractTimedModelElement implements InstallProgress
{
  
  private Logger m_logger;

  /**
   * The three seeded keys are only ever overwritten, never removed, so the getters below can
   * always unbox a value.
   */
  private Map<String,Long>        m_elementTimeRemainingMap;
  private List<InstallProgressListener> m_listeners;

  private TimerDisplay m_timerDisplay;
  
  public StandardInstallProgress()
  {
    super();
    m_logger = LogFactory.getLogger();
    m_elementTimeRemainingMap = new HashMap<String, Long>(3);
    m_listeners = new ArrayList<InstallProgressListener>(2);
    m_logger.log(ODLLevel.INFO,
                 "Initializing Install Progress Timer Map");
    m_elementTimeRemainingMap.put("CONFIGURATION_TIME_ID",
                                  new Long(0));
    m_elementTimeRemainingMap.put("INSTALL_TIME_ID",
                                  new Long(0));
    m_elementTimeRemainingMap.put("INTERVIEW_TIME_ID",
                                  new Long(0));
  }

  /**
   * Every entry is summed, including any added for other element IDs through onComplete or
   * onEstimatedTimeChange.
   */
  public long getTimeRemaining()
  {
    long totalTimeRemaining = 0;
    
    for(Iterator<Long> timeRemainingIterator =
          m_elementTimeRemainingMap.values().iterator();
        timeRemainingIterator.hasNext(); )
    {
      totalTimeRemaining += timeRemainingIterator.next();
    }
    return totalTimeRemaining;
  }

  public long getInstallTimeRemaining()
  {
    return m_elementTimeRemainingMap.get("INSTALL_TIME_ID");
  }
  
  public long getConfigTimeRemaining()
  {
    return m_elementTimeRemainingMap.get("CONFIGURATION_TIME_ID");
  }

  public long getInterviewTimeRemaining()
  {
    return m_elementTimeRemainingMap.get("INTERVIEW_TIME_ID");
  }

  public double getPercentageProgress()
  {
    // With 60000 ms elapsed and 180000 ms remaining this gives 60000 / 240000 = 0.25; when both
    // are zero the double division yields NaN.
    return ((double) getElapsedTime() / (getElapsedTime() + getTimeRemaining()));
  }

  public void onStart(TimedModelElement element)
  {
    // Only the first element start starts this timer; later starts from other phases are ignored.
    if (!isStarted())
    {
      m_logger.log(ODLLevel.TRACE, 
                   "Starting the Install Progress Engine."); 
      start();
    }
  } 

  public void onComplete(TimedModelElement element)
  {
    // A completed element contributes nothing further to the remaining total.
    m_elementTimeRemainingMap.put(element.getID(), 0l);
    fireInstallProgressUpdateEvent();
  }

  public void onEstimatedTimeChange(TimedModelElement element)
  {
    long currentTimeRemaining = element.getEstimatedTimeToCompletion();
    m_elementTimeRemainingMap.put(element.getID(), currentTimeRemaining);
    fireInstallProgressUpdateEvent();
  }

  public void setInstallTimeRemaining(long copyTimeRemaining)
  {
    m_elementTimeRemainingMap.put("INSTALL_TIME_ID",
                                  copyTimeRemaining);
  }
  
  public void setConfigTimeRemaining(long configTimeRemaining)
  {
    m_elementTimeRemainingMap.put("CONFIGURATION_TIME_ID",
                                  configTimeRemaining);
  }

  public void setInterviewTimeRemaining(long interviewTimeRemaining)
  {
    m_elementTimeRemainingMap.put("INTERVIEW_TIME_ID",
                                  interviewTimeRemaining);
  }
  
  /**
   * Inherited.
   */
  public double getValue()
  {
    return 0;
  }

  /**
   * Inherited.
   */
  public String getDisplayValue()
  {
    // Integer division drops fractions, so a 90500 ms session shows as 90 seconds.
    return ((m_endTime - m_startTime)/1000l) + " seconds.";
  }
  
  /**
   * Inherited.
   */
  public String getName()
  {
    return "Session Time";
  }

  /**
   * Inherited.
   */
  public String getDescription()
  {
    return "This is the time taken to complete the full install session.";
  }

  /**
   * Inherited.
   */
  public String getID()
  {
    return "SESSION_INSTALL_TIME_ID";
  }


  public void addInstallProgressUpdateListener(InstallProgressListener listener)
  {
    // contains uses equals, so a listener equal to one already registered is rejected as a
    // duplicate.
    if (m_listeners.contains(listener))
    {
      throw new IllegalArgumentException("Listener " + listener +
                                         " already registered");                                        
    }
    else
    {
      m_listeners.add(listener);
    }
  }

  public void removeInstallProgressUpdateListener(InstallProgressListener listener)
  {
    // Removing a listener that is not registered throws instead of being silently ignored.
    if (!m_listeners.remove(listener))
    {
      throw new IllegalArgumentException("Unknown listener " + listener);
    }
  }

  private void fireInstallProgressUpdateEvent()
  {
    // The display is updated even when no listener is registered; for example 125400 ms remaining
    // sets 125 seconds.
    m_timerDisplay.setSeconds((int)(this.getTimeRemaining() / 1000));

    if (m_listeners.isEmpty())
    {
      return;
    }

    // Listeners are notified from a copy of the list, so a listener may add or remove listeners
    // during its callback without disturbing this loop.
    InstallProgressListener[] listenerArray =
      m_listeners.toArray( new InstallProgressListener [m_listeners.size()] );
      
    for (int i = 0; i < listenerArray.length; i++)
    {
      listenerArray[i].onInstallProgressUpdate(m_timerDisplay);
    }
  }

  private int getMinutesRemaining()
  {
    // Rounds up to whole minutes, so 125400 ms gives ceil(2.09) = 3.
    return (int)Math.ceil(this.getTimeRemaining() / 60000.0);
  }

  public void setTimerDisplay(TimerDisplay display){
    m_timerDisplay = display;
  }
  

  /**
   * Has side effects: it overwrites the display's seconds and writes an INFO log entry on every
   * call.
   */
  public String toString(){
    m_timerDisplay.setSeconds((int)(getTimeRemaining() / 1000));
    m_logger.log(ODLLevel.INFO, "Time Remaining:" + m_timerDisplay.getDisplayValue());
    return m_timerDisplay.getDisplayValue();
  }

  private class ElapsedTimeGenerator extends TimerTask
  {
    public void run()
    {
      long currTime = System.currentTimeMillis();
      long interval = currTime - m_startTime;
    }
  }
}
