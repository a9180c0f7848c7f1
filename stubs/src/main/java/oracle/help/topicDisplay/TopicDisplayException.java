// Stand-in for the outside help system's TopicDisplayException: a help topic could not be shown.
package oracle.help.topicDisplay;

public class TopicDisplayException extends Exception
{
  public TopicDisplayException(String message)
  {
    super(message);
  }
}
