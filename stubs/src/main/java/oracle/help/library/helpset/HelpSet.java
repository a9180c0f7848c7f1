// Stand-in for the outside help system's HelpSet: a book read from an XML help set file and its map files.
package oracle.help.library.helpset;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.help.library.Book;

/**
 * The help set file names its title in a title element and its topics in mapID elements
 * (target = topic ID, url = topic file relative to the file), either directly or in map files
 * named by mapref elements (location = map file relative to the help set).
 */
public class HelpSet implements Book
{
  public HelpSet(URL helpSetURL) throws HelpSetParseException
  {
    if (helpSetURL == null)
      throw new HelpSetParseException("no help set file", null);
    _read(helpSetURL, true);
  }

  /**
   * Reads the help set found as a resource of the class (or of its class loader) under the name.
   */
  public HelpSet(Class cl, String name) throws HelpSetParseException
  {
    this(_find(cl, name));
  }

  public String getBookTitle()
  {
    return _title;
  }

  public URL mapIDToURL(String topicID)
  {
    return _topics.get(topicID);
  }

  public Set<String> getTopicIDs()
  {
    return Collections.unmodifiableSet(_topics.keySet());
  }

  private static URL _find(Class cl, String name)
  {
    URL url = cl.getResource(name);
    if (url == null && cl.getClassLoader() != null)
      url = cl.getClassLoader().getResource(name.startsWith("/") ? name.substring(1) : name);
    return url;
  }

  private void _read(URL url, boolean isHelpSet) throws HelpSetParseException
  {
    Document doc;
    try (InputStream in = url.openStream())
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setValidating(false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      doc = builder.parse(in, url.toExternalForm());
    }
    catch (Exception e)
    {
      throw new HelpSetParseException("cannot read " + url, e);
    }
    if (isHelpSet)
    {
      NodeList titles = doc.getElementsByTagName("title");
      if (titles.getLength() > 0)
        _title = titles.item(0).getTextContent().trim();
    }
    try
    {
      NodeList ids = doc.getElementsByTagName("mapID");
      for (int i = 0; i < ids.getLength(); i++)
      {
        Element id = (Element)ids.item(i);
        if (id.hasAttribute("target") && id.hasAttribute("url"))
          _topics.put(id.getAttribute("target"), new URL(url, id.getAttribute("url")));
      }
      NodeList refs = doc.getElementsByTagName("mapref");
      for (int i = 0; i < refs.getLength(); i++)
        _read(new URL(url, ((Element)refs.item(i)).getAttribute("location")), false);
    }
    catch (java.net.MalformedURLException e)
    {
      throw new HelpSetParseException("bad location in " + url, e);
    }
  }

  private String _title;
  private final Map<String, URL> _topics = new LinkedHashMap<String, URL>();
}
