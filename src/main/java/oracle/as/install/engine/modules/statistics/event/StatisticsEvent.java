/*
 * The base install event type for the statistics module, together with the integer IDs its
 * subclasses pass to the constructor to identify each kind of event.
 */
package oracle.as.install.engine.modules.statistics.event;

import oracle.as.install.engine.event.InstallEvent;

public class StatisticsEvent extends InstallEvent
{
  /**
   * The specific IDs follow the base one after another, from 1628 to 1632, so each kind of event
   * has its own number.
   */
  public static final int STATISTICS_EVENT_BASE_ID = 1627;
  public static final int STATISTICS_WRITE_PROFILE = 1628;
  public static final int STATISTICS_GET_PROGRESS = 1629;
  public static final int STATISTICS_DONEXT = 1630;
  public static final int STATISTICS_DOBACK = 1631;
  public static final int STATISTICS_BROADCAST_PROGRESS = 1632;
  
  public StatisticsEvent(Object source, int id)
  {
    super(source, id);
  }
}
