// Stand-in for the outside help system's Book: a set of help topics found by their IDs.
package oracle.help.library;

import java.net.URL;
import java.util.Set;

public interface Book
{
  public String getBookTitle();

  /**
   * The location of the topic's text, or null when the book has no such topic.
   */
  public URL mapIDToURL(String topicID);

  public Set<String> getTopicIDs();
}
