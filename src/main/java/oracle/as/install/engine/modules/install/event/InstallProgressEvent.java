package oracle.as.install.engine.modules.install.event;

/**
 * Event class to handle an Install Percent Change State.
 */
public class InstallProgressEvent extends InstallModuleEvent {

  /**
   * Progress completed.
   */
  private int m_progress;

  private int m_type;

  /**
   * Shared by every instance; nothing in this class writes it, so all progress events use
   * PROGRESS_UPDATE_PERCENTAGE.
   */
  private static int status = InstallModuleEvent.PROGRESS_UPDATE_PERCENTAGE;
  
  /**
   * Type markers for getType; these are public and non-final, so reassigning them changes the
   * default picked by the two-argument constructor.
   */
  public static int COPY = 0;

  public static int LINK = 1;

  /**
   * A constructor.
   *
   * @param source source
   * @param progressPercent progress completed
   */
  public InstallProgressEvent(Object source, int progressPercent)  {
    // No range check is applied, so values outside 0 to 100 pass through unchanged.
    super(source,status);
    m_progress = progressPercent;
    // With no type given, the event is treated as a copy-progress update.
    m_type = COPY;
  }
  
  public InstallProgressEvent(Object source, int progressPercent, int type)  {
    super(source,status);
    m_progress = progressPercent;
    // The type is stored without checking that it equals COPY or LINK.
    m_type = type;
  }

  /**
   * Sets the progress message of this event.
   *
   * @param progressPercent progress percent completed
   */
  public void setProgress(int progressPercent) {
    m_progress = progressPercent;
  }

  /**
   * Gets the progress percent of this event.
   *
   * @return progress
   */
  public int getProgress() {
    return m_progress;
  }

  public int getType() {
    return m_type;
  }
}
