/*
 * Reads a handler library configuration XML with SAX and fills the shared AllHandlerLibraries
 * instance. parse resets the stack and starts the inherited reader with this object as content
 * handler. startElement pushes the container on handlerLib and a new SingleLibraryInfo on library,
 * and endElement pops each library and attaches it to the container beneath it. The b_ouiLib flag
 * is raised between an oui start tag and its end tag, and it marks libraries created in that span
 * as OUI libraries.
 */
package oracle.as.install.engine.modules.handler.config.lib.util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import oracle.as.install.engine.modules.handler.config.lib.AllHandlerLibraries;
import oracle.as.install.engine.modules.handler.config.lib.SingleLibraryInfo;
import oracle.as.install.engine.modules.handler.util.HandlerPathResolver;
import oracle.as.install.engine.parsers.EngineSAXParserHelper;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.core.ojdl.logging.ODLLevel;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;

public class HandlerMasterParser
   extends EngineSAXParserHelper
{
  
  private AllHandlerLibraries library;
  /**
   * Holds the container and the library objects still being built; a new stack is created on each
   * parse call.
   */
  private Stack stack;
  private String configFile;
  /**
   * True while inside an oui element; every library started then is flagged as an OUI library.
   */
  private boolean b_ouiLib = false;
  private HandlerPathResolver resolver = HandlerPathResolver.getInstance();
  
  public HandlerMasterParser() throws Exception   {}
  
  public void parse(String sFile) throws ParseException
  {
    try
    {
      configFile = sFile;
      // Whatever getInstance returns is what getData later hands back, and parsed libraries are
      // added to it.
      library    = AllHandlerLibraries.getInstance();
      stack      = new Stack();
      reader.setContentHandler(this);
      // The file is opened as a resource through ShiphomeJarLoader, not as a plain file path; any
      // exception while opening or parsing is wrapped in ParseException.
      reader.parse(new InputSource(ShiphomeJarLoader.getInstance().getResourceAsStream(sFile)));
    }
    catch (Exception x)
    {
      throw new ParseException(x);
    }

  }

  /**
   * Returns null until parse has run at least once, because the field is only assigned there.
   */
  public AllHandlerLibraries getData()
  {
    return library;
  }
  
  @Override
  public void startElement(String uri, String localName, String qName, Attributes attrs)
  {

    if ( HandlerMasterParserConstants.HANDLER_LIB.equals(localName))
    {
      // The container goes on the stack first, so a library end tag can find it directly beneath
      // the library's entry.
      stack.push(library);
    }
    else if ( HandlerMasterParserConstants.LIBRARY.equals(localName))
    {
      // Attributes are looked up by the element's namespace URI, and any that is absent becomes
      // "unknown".
      String name = resolveAttrib(uri, HandlerMasterParserConstants.NAME, attrs, "unknown");
      String file = resolveAttrib(uri, HandlerMasterParserConstants.FILE, attrs, "unknown");
      String jar = resolveAttrib(uri, HandlerMasterParserConstants.JAR, attrs, "unknown");
      
      List<URL> jarList = new ArrayList<URL>(2);     
      
      if (jar == null)
      {
        throw new IllegalStateException("Jar Attribute not defined for library:" + name);
      }
      
      if (jar != null)
      {
        // The jar value is a semicolon-separated list, e.g. "lib;ext/a.jar" yields the tokens
        // "lib" and "ext/a.jar", and each token is handled on its own.
        String tokens[] = jar.split(";");
        for (int i=0; i<tokens.length; i++)
        {
          File dirPath = this.resolver.getAbsolutePath(tokens[i]);
          // A token naming an existing directory contributes every .zip or .jar file directly
          // inside it, matched case-insensitively; subdirectories are not searched.
          if (dirPath != null && dirPath.exists() && dirPath.isDirectory())
          {
            for (File f : dirPath.listFiles())
            {
              if (f.isFile() && ((f.getName().toLowerCase().endsWith(".zip") || 
                                  f.getName().toLowerCase().endsWith(".jar"))))
              {
              try
              {
                System.out.println("Adding jar : " + f.getAbsolutePath());
                jarList.add(f.toURI().toURL());
              }
              catch (MalformedURLException e)
              {
                e.printStackTrace();
              }
            }
          }
        }
          else 
        {
          try 
          {
            // Any other token is turned into a URL by the resolver; if that fails, the token is
            // dropped and only traced, so a bad entry shrinks the list instead of stopping the
            // parse.
            jarList.add(resolver.resolvePath(tokens[i]));
          }
          catch (MalformedURLException e)
          {
            logger.log(ODLLevel.TRACE, e.getMessage(), e);
          }
        }
      }
      }
      
      SingleLibraryInfo info = null;
      
      // The OUI flag comes from an enclosing oui element seen earlier in the document.
      if (b_ouiLib)
      {
        info = new SingleLibraryInfo(name, file, jarList);
        info.setOUILib(true);
      }
      else
      {
        info = new SingleLibraryInfo(name, file, jarList);
      }
      // Pushed so the matching endElement can pop it and hand it to the container.
      stack.push(info);
    }
    else if ( HandlerMasterParserConstants.OUI.equals(localName))
    {
      b_ouiLib = true;
    }

  }

  /**
   * Every end tag pops one entry, then puts it back unless the tag is handlerLib. A library
   * is attached only when the entry below it is the container; otherwise it stays on the stack.
   */
  public void endElement(String uri, String localName, String qName)
  {
    if ( !stack.isEmpty() )
    {
      Object popped = stack.pop();
      
      if ( HandlerMasterParserConstants.HANDLER_LIB.equals(localName) == false )
      {
        if ( HandlerMasterParserConstants.LIBRARY.equals(localName) )
        {
          if ( popped instanceof SingleLibraryInfo ) 
          {
            Object top = stack.peek();
            if (  top instanceof AllHandlerLibraries)  ((AllHandlerLibraries)top).addLibrary((SingleLibraryInfo)popped);
            else stack.push(popped); // Ignore the object.
          }
          else
          stack.push(popped);
        } else if ( "oui".equals(localName))
        {
          // Clearing the flag ends OUI marking, but this runs only when the stack is non-empty, so
          // when the stack is empty at the oui end tag the flag stays raised.
          b_ouiLib = false;
          stack.push(popped);
        }
        else
          stack.push(popped);
      }
    }
  }


  /**
   * Namespace-aware attribute lookup that returns defaultValue when the attribute is absent.
   */
  private String resolveAttrib(String uri, String localName, Attributes attrs, String defaultValue)
  {
    String value = attrs.getValue(uri, localName);
    return null==value?defaultValue:value;
  }
}
