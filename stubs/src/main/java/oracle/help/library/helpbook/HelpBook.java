// Stand-in for the outside help system's HelpBook: a folder of HTML topics, with an optional ID map.
package oracle.help.library.helpbook;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Properties;
import java.util.Set;

import oracle.help.library.Book;

/**
 * A topic ID is looked up in baseName.properties (ID = topic file) in the book's folder; an ID
 * that is not listed there stands for the file ID.htm in the folder, when it exists.
 */
public class HelpBook implements Book
{
  /**
   * @param bookLocation the URL of the book's folder
   */
  public HelpBook(String bookLocation, String baseName, String bookName) throws HelpBookException
  {
    try
    {
      _init(new URL(bookLocation.endsWith("/") ? bookLocation : bookLocation + "/"), baseName, bookName);
    }
    catch (MalformedURLException e)
    {
      throw new HelpBookException("bad help book location " + bookLocation, e);
    }
  }

  /**
   * @param helpDir the book's folder, as a resource name of the class
   */
  public HelpBook(Class cl, String helpDir, String baseName, String bookName) throws HelpBookException
  {
    URL dir = cl.getResource(helpDir + "/");
    if (dir == null)
      throw new HelpBookException("no help book folder " + helpDir, null);
    _init(dir, baseName, bookName);
  }

  public String getBookTitle()
  {
    return _title;
  }

  public URL mapIDToURL(String topicID)
  {
    try
    {
      String file = _map.getProperty(topicID);
      URL url = new URL(_base, (file != null) ? file : topicID + ".htm");
      if (file == null)
      {
        try (InputStream in = url.openStream())
        {
          // the topic file exists
        }
      }
      return url;
    }
    catch (IOException e)
    {
      return null;
    }
  }

  public Set<String> getTopicIDs()
  {
    return Collections.unmodifiableSet(_map.stringPropertyNames());
  }

  private void _init(URL base, String baseName, String bookName) throws HelpBookException
  {
    _base = base;
    _title = bookName;
    try (InputStream in = new URL(base, baseName + ".properties").openStream())
    {
      _map.load(in);
    }
    catch (IOException e)
    {
      // no map: every ID names its own file
    }
  }

  private URL _base;
  private String _title;
  private final Properties _map = new Properties();
}
