package oracle.as.installutils.messages;

/**
 * A resolved message: its text, with one cause and one action per entry, all with their
 * parameters filled in.
 */
public class Message
{
  private String m_id;
  private String m_text;
  private String[] m_causes;
  private String[] m_actions;

  /**
   * The arrays are stored as given, not copied, so later changes by the caller show through the
   * getters.
   */
  public Message(String id, String text, String[] causes, String[] actions)
  {
    m_id = id;
    m_text = text;
    m_causes = causes;
    m_actions = actions;
  }

  public String getMesgId()
  {
    return m_id;
  }

  public String getMesgText()
  {
    return m_text;
  }

  public String[] getMesgCause()
  {
    return m_causes;
  }

  public String[] getMesgAction()
  {
    return m_actions;
  }

  public String toString()
  {
    // Only the id and text are shown, for example "INST-07106: text", without causes or actions.
    return m_id + ": " + m_text;
  }
}
