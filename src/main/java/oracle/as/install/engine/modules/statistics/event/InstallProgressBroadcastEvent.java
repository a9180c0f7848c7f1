/*
 * A statistics event that carries an InstallProgress object under the broadcast-progress ID. The
 * progress reference is stored as passed in and returned unchanged.
 */
package oracle.as.install.engine.modules.statistics.event;

import oracle.as.install.engine.modules.statistics.core.InstallProgress;

public class InstallProgressBroadcastEvent extends StatisticsEvent
{
  private final InstallProgress m_installProgress;
  
  public InstallProgressBroadcastEvent(Object source, InstallProgress installProgress)
  {
    super(source, STATISTICS_BROADCAST_PROGRESS);
    m_installProgress = installProgress;
  }
  
  public InstallProgress getInstallProgress()
  {
    return m_installProgress;
  }
}
