/*
 * A statistics event with the write-profile ID that carries a file path, stored as passed in.
 */
package oracle.as.install.engine.modules.statistics.event;

public class WriteProfileEvent
  extends StatisticsEvent
{
  private String m_filePath;
  
  public WriteProfileEvent(Object source, String filePath)
  {
    super(source, STATISTICS_WRITE_PROFILE);
    m_filePath = filePath;
  }
  
  public String getFilePath()
  {
    return m_filePath;
  }
}
