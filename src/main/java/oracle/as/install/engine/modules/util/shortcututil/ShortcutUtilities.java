/*
 * Reads shortcut lists from XML or takes them as ShortcutList objects, and on Windows runs each
 * entry as an action object loaded by class name, or writes a list back out as XML. XML input is
 * validated against shortcutlist.xsd from the classpath and unmarshalled by JAXB through a
 * namespace-aware SAX reader. A processing run first copies the dll entries of WindowsFolders.jar
 * under BOOTSTRAP_DIR into the native lib dir, then handles every removal before any creation.
 * Each shortcut item becomes a fresh Vector of named input elements that invokeOUIAction passes to
 * the action's installAction, and progress and per-item failures go to the listener. The state
 * they share is the isWindows flag, fixed when the class loads, and the JVM system properties
 * BOOTSTRAP_DIR and NatLibDir, which are read, set and later cleared.
 */
package oracle.as.install.engine.modules.util.shortcututil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import oracle.as.install.engine.modules.presentation.ui.resources.util.StringUtilities;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.util.shortcututil.resources.ShortcutUtilResources;
import oracle.as.install.engine.modules.util.shortcututil.xml.CreationList;
import oracle.as.install.engine.modules.util.shortcututil.xml.DesktopShortcutItem;
import oracle.as.install.engine.modules.util.shortcututil.xml.RemovalList;
import oracle.as.install.engine.modules.util.shortcututil.xml.RemoveDesktopShortcutItem;
import oracle.as.install.engine.modules.util.shortcututil.xml.RemoveShortcutItem;
import oracle.as.install.engine.modules.util.shortcututil.xml.RemoveStartupShortcutItem;
import oracle.as.install.engine.modules.util.shortcututil.xml.ShortcutItem;
import oracle.as.install.engine.modules.util.shortcututil.xml.ShortcutList;
import oracle.as.install.engine.modules.util.shortcututil.xml.StartupShortcutItem;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * This class implements the APIS that can be used to manage
 * the shortcuts in the system.
 */
public class ShortcutUtilities
{
  /**
   * Boolean value to identify the system is Windows or not.
   * Shortcut Utilities wil do nothing if the system is not Windows
   */
  private static boolean isWindows = false;

  /**
   * Static block to check whether the operating system is Windows or not.
   * If it is Windows make isWindows to true else false
   */
  static
  {
    // os.name is read once, when the class loads; String.startsWith is case-sensitive, so only a
    // value beginning with exactly "Windows" sets the flag.
    if (System.getProperty("os.name").startsWith("Windows"))
    {
      // Nothing else writes the flag, so it holds for the life of the JVM. When it is false,
      // processShortcutList(ShortcutList, ...) and saveShortCutListXML return without doing
      // anything, while the stream and file overloads still parse their input first.
      isWindows = true;
    }
  }

  /**
   * Processes a shortcut list. A shortcut list may contain shortcuts to be
   * created in the Windows Start Menu, to be created on the Windows Desktop,
   * to be created in the Windows Startup folder and shortcuts to be removed
   * from these locations
   * @param shortcutList The shortcut list to be processed
   * @param listener The progress listener to be used for reporting progress
   * @throws Exception
   */
  public static void processShortcutList(ShortcutList shortcutList,
                                         ShortcutListProgressListener listener)
    throws Exception
  {
    // When not on Windows, no listener is created, no dll is extracted and no system property
    // changes.
    if (isWindows)
    {
      // A null listener is replaced here, so every helper below can call setProgressMessage
      // without a null check.
      if (listener == null)
        listener = new StandardShortcutListProgressListener();

      // backup the current oracle.installer.NatLibDir property
      String natLibDir = System.getProperty("oracle.installer.NatLibDir");

      // Extract and copy the required native lib (.dll) files to the native lib dir
      extractNativeLibToBootstrapDir();

      // Every removal is invoked before any creation, so an item named in both lists is removed
      // first and then created. If any call here throws, the method exits before the NatLibDir
      // clean-up below, and the property keeps the value set during extraction.
      processRemovalList(shortcutList.getRemovalList(), listener);
      // A missing creation or removal list is allowed; the helpers return at once on null.
      processCreationList(shortcutList.getCreationList(), listener);

      // Clear oracle.installer.NatLibDir again if it was not set before
      if (natLibDir == null)
        System.clearProperty("oracle.installer.NatLibDir");
    }
  }

  /**
   * This operation takes the XML stream and processes the the shortcuts.
   * @param xmlInputStream
   * @param listener - Listener for the progress updates
   * @throws Exception
   */
  public static void processShortcutList(InputStream xmlInputStream,
                                         ShortcutListProgressListener listener)
    throws Exception
  {
    // Together with setSchema below, this makes unmarshal reject a document that does not match
    // shortcutlist.xsd instead of returning a partly filled ShortcutList.
    SchemaFactory schemaFactory =
      SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);

    // The leading "/" makes Class.getResource treat the path as absolute on the classpath, so the
    // xsd must be reachable at exactly that path. The temporary instance is used only to obtain
    // the Class.
    Schema schema =
      schemaFactory.newSchema(((new ShortcutUtilities()).getClass()).getResource("/" +
                                                                                  "oracle/as/install/engine/modules/util/shortcututil/" +
                                                                                  "xml/shortcutlist.xsd"));
    // JAXB builds the context from the package name, so that package must hold an ObjectFactory or
    // a jaxb.index listing the bound classes.
    JAXBContext jaxbContext =
      JAXBContext.newInstance("oracle.as.install.engine.modules.util.shortcututil.xml");
    Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
    // With a schema set, validation happens while unmarshal reads the input, not as a separate
    // pass.
    unmarshaller.setSchema(schema);
    // parse without DOCTYPE declarations to keep external entities out
    SAXParserFactory parserFactory = SAXParserFactory.newInstance();
    // JAXB matches elements by namespace URI and local name, so the SAX reader has to report
    // namespaces.
    parserFactory.setNamespaceAware(true);
    // setFeature throws if the parser does not recognise this feature, so such a parser fails here
    // before reading anything. Any document that carries a DOCTYPE makes the parse fail.
    parserFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    // A new reader is built on every call, so no parser state is shared between calls.
    XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
    // The InputSource wraps raw bytes, so the parser takes the encoding from the XML declaration
    // or byte order mark. The cast requires the root element to unmarshal to ShortcutList; any
    // other root type throws ClassCastException.
    ShortcutList shortcutList =
      (ShortcutList)unmarshaller.unmarshal(new SAXSource(xmlReader, new InputSource(xmlInputStream)));
    // Process the shortcutList
    processShortcutList(shortcutList, listener);
  }

  /**
   * Unmarshall the existing shortcutList.xml in memory object and
   * returns the object of Shortcut
   * @param xmlInputStream
   * @return  ShortcutList
   * @throws Exception
   */
  public static ShortcutList getShortcutDataFromXML(InputStream xmlInputStream)
    throws Exception
  {
    // The schema and context setup matches the stream-processing overload. This method only
    // returns the list, runs nothing and never checks isWindows, so it works on any operating
    // system.
    SchemaFactory schemaFactory =
      SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
    Schema schema =
      schemaFactory.newSchema(((new ShortcutUtilities()).getClass()).getResource("/" +
                                                                                  "oracle/as/install/engine/modules/util/shortcututil/" +
                                                                                  "xml/shortcutlist.xsd"));
    JAXBContext jaxbContext =
      JAXBContext.newInstance("oracle.as.install.engine.modules.util.shortcututil.xml");
    Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
    // Validation errors surface as an exception from unmarshal below, not as a null result.
    unmarshaller.setSchema(schema);
    // force unmarshalling to happen in UTF-8
    InputStreamReader inputStreamReader =
      new InputStreamReader(xmlInputStream, "UTF8");
    // parse without DOCTYPE declarations to keep external entities out
    SAXParserFactory parserFactory = SAXParserFactory.newInstance();
    // The InputSource below receives characters that the InputStreamReader has already decoded as
    // UTF-8, so any encoding named in the XML declaration is ignored. ASCII files, such as those
    // written by saveShortCutListXML with its US-ASCII declaration, read the same either way.
    parserFactory.setNamespaceAware(true);
    parserFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
    // The same DOCTYPE-free reader and ShortcutList cast rules as in processShortcutList apply
    // here.
    ShortcutList shortcutList =
      (ShortcutList)unmarshaller.unmarshal(new SAXSource(xmlReader, new InputSource(inputStreamReader)));
    // The list comes back exactly as read, so a caller can change it and then pass it to
    // saveShortCutListXML or processShortcutList.
    return shortcutList;
  }

  /**
   * Unmarshall the existing shortcutList.xml in memory object and
   * returns the object of Shortcut
   * @param xmlFileAbsoluteLocation
   * @return ShortcutList
   * @throws Exception
   */
  public static ShortcutList getShortcutDataFromXML(String xmlFileAbsoluteLocation)
    throws Exception
  {
    // A missing path throws FileNotFoundException here, before any schema or JAXB work starts.
    return getShortcutDataFromXML(new FileInputStream(xmlFileAbsoluteLocation));
  }

  /**
   * This operation takes the location of the shortcut XML in jar,
   * processes it and creates the shortcuts.
   * @param xmlFileLocationInJar - The XML file location in jar file
   * @param listener -  Listener for the progress updates
   * @throws Exception
   */
  public static void processShortcutListFromXMLInJar(String xmlFileLocationInJar,
                                                     ShortcutListProgressListener listener)
    throws Exception
  {
    // ClassLoader.getResourceAsStream treats the name as already absolute, so the path is written
    // without a leading "/". When nothing matches, it returns null and that null is passed on to
    // the parser.
    processShortcutList((new ShortcutUtilities()).getClass().getClassLoader().getResourceAsStream(xmlFileLocationInJar),
                        listener);
  }

  /**
   * This operation takes the location of the shortcut XML,  processes it and
   * creates the shortcuts.
   * @param xmlFileAbsoluteLocation - The XML file location in the file system.
   * @param listener - Listener for the progress updates
   * @throws FileNotFoundException
   * @throws Exception
   */
  public static void processShortcutListFromXML(String xmlFileAbsoluteLocation,
                                                ShortcutListProgressListener listener)
    throws FileNotFoundException, Exception
  {
    // The path is a file-system path, not a classpath name; a missing file throws
    // FileNotFoundException here, before any parsing.
    processShortcutList(new FileInputStream(xmlFileAbsoluteLocation),
                        listener);
  }

  /**
   * This operation marshalls the object of shortcutlist and writes the XML
   * @param shortcutList - Object of ShortcutList class
   * @param xmlFile - the file to be saved the resulting XML.
   * @throws JAXBException
   * @throws IOException
   */
  public static void saveShortCutListXML(ShortcutList shortcutList,
                                         File xmlFile) throws JAXBException,
                                                              IOException
  {
    // When not on Windows, nothing is written and no directory is created.
    if (isWindows)
    {
      JAXBContext jaxbContext = null;
      // The context path is the same package as in the readers, so the saved XML uses the same
      // element mapping and can be read back by getShortcutDataFromXML.
      jaxbContext = JAXBContext.newInstance("oracle.as.install.engine.modules.util.shortcututil.xml");
      Marshaller marshaller = jaxbContext.createMarshaller();
      // Formatted output indents the document, so the saved list stays readable and editable by
      // hand.
      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
      // This sets the encoding named in the XML declaration. The characters themselves go through
      // the FileWriter below, which uses the platform default charset.
      marshaller.setProperty(Marshaller.JAXB_ENCODING, "US-ASCII");
      // The path must contain a parent directory: for new File("list.xml"), getParentFile()
      // returns null and this line throws NullPointerException.
      if(!(xmlFile.getParentFile().exists()))
      {
          // mkdirs creates every missing ancestor directory. Its boolean result is not checked, so
          // a failure shows up only when the FileWriter cannot open the file.
          xmlFile.getParentFile().mkdirs();
      }
      // FileWriter truncates an existing file, so the new list replaces the old content rather
      // than being appended to it.
      PrintWriter out =
        new PrintWriter(new FileWriter(xmlFile));
      // The whole document is marshalled into the PrintWriter. flush and close then push it to the
      // FileWriter underneath and release the file.
      marshaller.marshal(shortcutList, out);
      out.flush();
      out.close();
      out = null;
    }
  }

  /**
   * Marshalls the shortcut list and writes the XML to the given location.
   * @param shortcutList
   * @param xmlFileLocation
   * @throws javax.xml.bind.JAXBException
   * @throws java.io.IOException
   */
  public static void saveShortCutListXML(ShortcutList shortcutList,
                                         String xmlFileLocation) throws JAXBException,
                                                                        IOException
  {
    // The string becomes a File, so the Windows check and the parent-directory rule of the File
    // overload apply unchanged.
    saveShortCutListXML(shortcutList, new File(xmlFileLocation));
  }


  /**
   * Creates the Start Menu, Desktop and Startup shortcuts of the creation list.
   * @param creationList
   * @param listener
   * @throws java.lang.Exception
   */
  private static void processCreationList(CreationList creationList,
                                          ShortcutListProgressListener listener)
    throws Exception
  {
    // A list with no creation section is valid; nothing is created and no message is sent.
    if (creationList == null)
      return;

    // Start Menu items are created first, then desktop items, then startup items. Each helper
    // walks its list with a for-each, so an empty list runs no action.
    processShortcutCreationList(creationList.getShortcutItem(),
                                listener);
    processDesktopShortcutCreationList(creationList.getDesktopShortcutItem(), listener);
    processStartupShortcutCreationList(creationList.getStartupShortcutItem(), listener);
  }

  /**
   * Removes the Start Menu, Desktop and Startup shortcuts of the removal list.
   * @param removalList
   * @param listener
   * @throws java.lang.Exception
   */
  private static void processRemovalList(RemovalList removalList,
                                         ShortcutListProgressListener listener)
    throws Exception
  {
    // A list with no removal section is valid and removes nothing.
    if (removalList == null)
      return;

    // Removals run in the same order as creations: Start Menu, desktop, then startup.
    processShortcutRemovalList(removalList.getRemoveShortcutItem(), listener);
    processDesktopShortcutRemovalList(removalList.getRemoveDesktopShortcutItem(), listener);
    processStartupShortcutRemovalList(removalList.getRemoveStartupShortcutItem(), listener);
  }

  /**
   * Creates the Start Menu shortcuts.
   * @param shortcutItemList
   * @param listener
   * @throws java.lang.Exception
   */
  private static void processShortcutCreationList(List<ShortcutItem> shortcutItemList,
                                                  ShortcutListProgressListener listener) throws Exception
  {
    // Each item gets its own action instance and its own input Vector, so no input element carries
    // over from one item to the next.
    for (ShortcutItem shortcutItem : shortcutItemList)
    {
      // Every message is looked up by key in the ShortcutUtilResources bundle. The SET_* messages
      // are formatted with the item's value as their only argument.
      listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                 "CREATE_SHORTCUT_ITEM_MESSAGE"));

      OiilAction action = null;
      Vector<OiilActionInputElement> inputs =
        new Vector<OiilActionInputElement>();

      // The class is loaded by its bare name with no package. Class.forName throws
      // ClassNotFoundException if it cannot be found, and because this happens outside the try
      // below, the exception ends the whole run instead of being reported for this item.
      Class c = Class.forName("ssCreateItemw32");
      // newInstance needs an accessible no-argument constructor, and the cast throws
      // ClassCastException if the loaded class is not an OiilAction. Both of these errors also
      // escape the loop.
      action = (OiilAction)c.newInstance();
      OiilActionInputElement elem;

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_EXECUTABLE_MESSAGE"),
                                                                                           new Object[]{shortcutItem.getExecutable()}));
      // The six inputs exeName, paramName, groupName, itemName, workingDir and iconFileName are
      // always added, each holding whatever its getter returns, including null.
      elem =
          new OiilActionInputElement("exeName", shortcutItem.getExecutable());
      inputs.add(elem);

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_PARAMETER_MESSAGE"),
                                                                                           new Object[]{shortcutItem.getParameters()}));
      elem =
          new OiilActionInputElement("paramName", shortcutItem.getParameters());
      inputs.add(elem);

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_FOLDER_MESSAGE"),
                                                                                           new Object[]{shortcutItem.getFolderName()}));
      // Of the three item kinds, only Start Menu items carry a folder, sent as groupName; desktop
      // and startup items send no groupName.
      elem = new OiilActionInputElement("groupName", shortcutItem.getFolderName());
      inputs.add(elem);

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_ITEM_MESSAGE"),
                                                                                           new Object[]{shortcutItem.getItemName()}));
      elem = new OiilActionInputElement("itemName", shortcutItem.getItemName());
      inputs.add(elem);

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_WORKING_DIR_MESSAGE"),
                                                                                           new Object[]{shortcutItem.getWorkingDirectory()}));
      elem =
          new OiilActionInputElement("workingDir", shortcutItem.getWorkingDirectory());
      inputs.add(elem);


      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_ICON_FILE_MESSAGE"),
                                                                                           new Object[]{shortcutItem.getIconFile()}));
      elem = new OiilActionInputElement("iconFileName", shortcutItem.getIconFile());
      inputs.add(elem);


      // The icon index is added only when present. It goes through toString and then Integer, so a
      // value of 2 becomes Integer 2, while a value beyond the int range, such as 3000000000,
      // throws NumberFormatException outside the try and ends the run.
      if (shortcutItem.getIconNumber() != null)
      {
        listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                             "SET_ICON_MESSAGE"),
                                                                                             new Object[]{shortcutItem.getIconNumber()}));
        elem =
            new OiilActionInputElement("icon", new Integer(shortcutItem.getIconNumber().toString()));
        inputs.add(elem);
      }

      // multiparamName is separate from the single paramName string above. It carries the value of
      // each parameter entry as a String array in list order: entries "-a" and "-b" give {"-a",
      // "-b"}, and an empty list still sends an empty array.
      if (shortcutItem.getParameter() != null)
      {
        listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                             "SET_PARAMETERS_MESSAGE"),
                                                                                             new Object[]{shortcutItem.getParameter()}));
        // The array is sized once from the list, and the loop fills every slot by index.
        String[] params = new String[shortcutItem.getParameter().size()];

        for (int i = 0; i < shortcutItem.getParameter().size(); i++)
        {
          params[i] =
              shortcutItem.getParameter().get(i).getValue();
        }
        elem = new OiilActionInputElement("multiparamName", params);
        inputs.add(elem);
      }

      // The run type is converted to Integer the same way as the icon index, with the same
      // NumberFormatException limit.
      if (shortcutItem.getRunType() != null)
      {
        listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                             "SET_RUNTYPE_MESSAGE"),
                                                                                             new Object[]{shortcutItem.getRunType()}));
        elem =
            new OiilActionInputElement("cmdType", new Integer(shortcutItem.getRunType().toString()));
        inputs.add(elem);
      }

      // Only the action call is guarded. A failure there is printed and reported to the listener,
      // and the loop moves on to the next item.
      try
      {
        invokeOUIAction(action, inputs, listener);

        // This message is sent only when installAction returned without throwing.
        listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                   "CREATE_SHORTCUT_ITEM_SUCCESS_MESSAGE"));
      }
      catch (Exception e)
      {

        // The stack trace goes to standard error; the listener gets only the message text.
        e.printStackTrace();
        // For the wrapper built in invokeOUIAction, getMessage is the cause's toString, meaning
        // its class name and message. Other exceptions may have a null message, and that null is
        // passed on as it is.
        listener.setProgressMessage(e.getMessage());
      }
    }

  }

  /**
   * Creates desktop shortcuts with the same steps as Start Menu creation, but loads
   * ssCreateDesktopItemw32 and sends no groupName, since desktop items have no folder.
   */
  private static void processDesktopShortcutCreationList(List<DesktopShortcutItem> desktopShortcutItemList,
                                                         ShortcutListProgressListener listener) throws Exception
  {

    for (DesktopShortcutItem desktopShortcutItem : desktopShortcutItemList)
    {
      listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                 "CREATE_DESKTOP_SHORTCUT_ITEM_MESSAGE"));
      OiilAction action = null;
      Vector<OiilActionInputElement> inputs =
        new Vector<OiilActionInputElement>();

      // The loading rules are the same as for Start Menu items: a missing class or a failed cast
      // escapes the loop and stops the run.
      Class c = Class.forName("ssCreateDesktopItemw32");
      action = (OiilAction)c.newInstance();
      OiilActionInputElement elem;

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_EXECUTABLE_MESSAGE"),
                                                                                           new Object[]{desktopShortcutItem.getExecutable()}));
      // exeName, paramName, itemName, workingDir and iconFileName are always added here, even when
      // their values are null.
      elem =
          new OiilActionInputElement("exeName", desktopShortcutItem.getExecutable());
      inputs.add(elem);

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_PARAMETER_MESSAGE"),
                                                                                           new Object[]{desktopShortcutItem.getParameters()}));
      elem =
          new OiilActionInputElement("paramName", desktopShortcutItem.getParameters());
      inputs.add(elem);

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_ITEM_MESSAGE"),
                                                                                           new Object[]{desktopShortcutItem.getItemName()}));
      elem =
          new OiilActionInputElement("itemName", desktopShortcutItem.getItemName());
      inputs.add(elem);

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_WORKING_DIR_MESSAGE"),
                                                                                           new Object[]{desktopShortcutItem.getWorkingDirectory()}));
      elem =
          new OiilActionInputElement("workingDir", desktopShortcutItem.getWorkingDirectory());
      inputs.add(elem);

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_ICON_FILE_MESSAGE"),
                                                                                           new Object[]{desktopShortcutItem.getIconFile()}));
      elem =
          new OiilActionInputElement("iconFileName", desktopShortcutItem.getIconFile());
      inputs.add(elem);


      // The optional icon, multiparamName and cmdType inputs follow the same rules and conversions
      // as for Start Menu items.
      if (desktopShortcutItem.getIconNumber() != null)
      {
        listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                             "SET_ICON_MESSAGE"),
                                                                                             new Object[]{desktopShortcutItem.getIconNumber()}));
        elem =
            new OiilActionInputElement("icon", new Integer(desktopShortcutItem.getIconNumber().toString()));
        inputs.add(elem);
      }

      if (desktopShortcutItem.getParameter() != null)
      {
        listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                             "SET_PARAMETERS_MESSAGE"),
                                                                                             new Object[]{desktopShortcutItem.getParameter()}));
        String[] params =
          new String[desktopShortcutItem.getParameter().size()];

        for (int i = 0; i < desktopShortcutItem.getParameter().size(); i++)
        {
          params[i] =
              desktopShortcutItem.getParameter().get(i).getValue();
        }
        elem = new OiilActionInputElement("multiparamName", params);
        inputs.add(elem);
      }

      if (desktopShortcutItem.getRunType() != null)
      {
        listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                             "SET_RUNTYPE_MESSAGE"),
                                                                                             new Object[]{desktopShortcutItem.getRunType()}));
        elem =
            new OiilActionInputElement("cmdType", new Integer(desktopShortcutItem.getRunType().toString()));
        inputs.add(elem);
      }

      // As before, only a failure inside the action is caught and reported, and the loop
      // continues.
      try
      {
        invokeOUIAction(action, inputs, listener);
        listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                   "CREATE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE"));
      }
      catch (Exception e)
      {

        e.printStackTrace();
        listener.setProgressMessage(e.getMessage());
      }
    }
  }

  /**
   * Creates startup shortcuts in the same way as desktop shortcuts, but loads
   * ssCreateStartupItemw32; no folder is sent here either.
   */
  private static void processStartupShortcutCreationList(List<StartupShortcutItem> startupShortcutItemList,
                                                         ShortcutListProgressListener listener) throws Exception
  {

    for (StartupShortcutItem startupShortcutItem : startupShortcutItemList)
    {

      listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                 "CREATE_STARTUP_SHORTCUT_ITEM_MESSAGE"));

      OiilAction action = null;
      Vector<OiilActionInputElement> inputs =
        new Vector<OiilActionInputElement>();

      // A missing class or failed cast stops the whole run, just as in the other creation helpers.
      Class c = Class.forName("ssCreateStartupItemw32");
      action = (OiilAction)c.newInstance();
      OiilActionInputElement elem;

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_EXECUTABLE_MESSAGE"),
                                                                                           new Object[]{startupShortcutItem.getExecutable()}));
      elem =
          new OiilActionInputElement("exeName", startupShortcutItem.getExecutable());
      inputs.add(elem);

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_PARAMETER_MESSAGE"),
                                                                                           new Object[]{startupShortcutItem.getParameters()}));
      elem =
          new OiilActionInputElement("paramName", startupShortcutItem.getParameters());
      inputs.add(elem);

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_ITEM_MESSAGE"),
                                                                                           new Object[]{startupShortcutItem.getItemName()}));
      elem =
          new OiilActionInputElement("itemName", startupShortcutItem.getItemName());
      inputs.add(elem);

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_WORKING_DIR_MESSAGE"),
                                                                                           new Object[]{startupShortcutItem.getWorkingDirectory()}));
      elem =
          new OiilActionInputElement("workingDir", startupShortcutItem.getWorkingDirectory());
      inputs.add(elem);

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_ICON_FILE_MESSAGE"),
                                                                                           new Object[]{startupShortcutItem.getIconFile()}));
      elem =
          new OiilActionInputElement("iconFileName", startupShortcutItem.getIconFile());
      inputs.add(elem);


      // The optional inputs are added only when present, using the same toString-to-Integer
      // conversion.
      if (startupShortcutItem.getIconNumber() != null)
      {
        listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                             "SET_ICON_MESSAGE"),
                                                                                             new Object[]{startupShortcutItem.getIconNumber()}));
        elem =
            new OiilActionInputElement("icon", new Integer(startupShortcutItem.getIconNumber().toString()));
        inputs.add(elem);
      }

      if (startupShortcutItem.getParameter() != null)
      {
        listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                             "SET_PARAMETERS_MESSAGE"),
                                                                                             new Object[]{startupShortcutItem.getParameter()}));
        String[] params =
          new String[startupShortcutItem.getParameter().size()];

        for (int i = 0;
             i < startupShortcutItem.getParameter().size();
             i++)
        {
          params[i] =
              startupShortcutItem.getParameter().get(i).getValue();
        }
        elem = new OiilActionInputElement("multiparamName", params);
        inputs.add(elem);
      }


      if (startupShortcutItem.getRunType() != null)
      {
        listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                             "SET_RUNTYPE_MESSAGE"),
                                                                                             new Object[]{startupShortcutItem.getRunType()}));
        elem =
            new OiilActionInputElement("cmdType", new Integer(startupShortcutItem.getRunType().toString()));
        inputs.add(elem);
      }

      // An action failure is printed and reported, and the next startup item is still processed.
      try
      {
        invokeOUIAction(action, inputs, listener);
        listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                   "CREATE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE"));
      }
      catch (Exception e)
      {

        e.printStackTrace();
        listener.setProgressMessage(e.getMessage());
      }
    }

  }

  /**
   * Removes Start Menu shortcuts. Each removal sends only groupName and itemName to an
   * ssRemoveItemw32 instance.
   */
  private static void processShortcutRemovalList(List<RemoveShortcutItem> removeShortcutItemList,
                                                 ShortcutListProgressListener listener) throws Exception
  {

    for (RemoveShortcutItem removeShortcutItem : removeShortcutItemList)
    {
      listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                 "REMOVE_SHORTCUT_ITEM_MESSAGE"));

      OiilAction action = null;
      Vector<OiilActionInputElement> inputs = new Vector<OiilActionInputElement>();
      // As with creation, a class that cannot be loaded here escapes the loop and stops every
      // remaining removal and creation.
      Class c = Class.forName("ssRemoveItemw32");
      action = (OiilAction)c.newInstance();
      OiilActionInputElement elem;

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_FOLDER_MESSAGE"),
                                                                                           new Object[]{removeShortcutItem.getFolderName()}));
      // The folder and item name are sent even when null; nothing here checks them.
      elem = new OiilActionInputElement("groupName", removeShortcutItem.getFolderName());
      inputs.add(elem);

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_ITEM_MESSAGE"),
                                                                                           new Object[]{removeShortcutItem.getItemName()}));
      elem = new OiilActionInputElement("itemName", removeShortcutItem.getItemName());
      inputs.add(elem);

      try
      {
        // A failed removal is reported and does not stop later removals or the creation pass.
        invokeOUIAction(action, inputs, listener);
        listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                   "REMOVE_SHORTCUT_ITEM_SUCCESS_MESSAGE"));
      }
      catch (Exception e)
      {

        e.printStackTrace();
        listener.setProgressMessage(e.getMessage());
      }
    }
  }

  /**
   * Removes desktop shortcuts; only itemName is sent, because desktop entries have no folder.
   */
  private static void processDesktopShortcutRemovalList(List<RemoveDesktopShortcutItem> removeDesktopShortcutItemList,
                                                        ShortcutListProgressListener listener) throws Exception
  {

    for (RemoveDesktopShortcutItem removeDesktopShortcutItem : removeDesktopShortcutItemList)
    {
      listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                 "REMOVE_DESKTOP_SHORTCUT_ITEM_MESSAGE"));

      OiilAction action = null;
      Vector<OiilActionInputElement> inputs =
        new Vector<OiilActionInputElement>();

      Class c = Class.forName("ssRemoveDesktopItemw32");
      action = (OiilAction)c.newInstance();
      OiilActionInputElement elem;


      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_ITEM_MESSAGE"),
                                                                                           new Object[]{removeDesktopShortcutItem.getItemName()}));
      elem =
          new OiilActionInputElement("itemName", removeDesktopShortcutItem.getItemName());
      inputs.add(elem);

      try
      {
        // Each removal is tried independently; a failure is reported through the listener.
        invokeOUIAction(action, inputs, listener);
        listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                   "REMOVE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE"));
      }
      catch (Exception e)
      {

        e.printStackTrace();
        listener.setProgressMessage(e.getMessage());
      }
    }
  }

  /**
   * Removes startup shortcuts; like desktop removal, it sends only itemName, here to
   * ssRemoveStartupItemw32.
   */
  private static void processStartupShortcutRemovalList(List<RemoveStartupShortcutItem> removeStartupShortcutItemList,
                                                        ShortcutListProgressListener listener) throws Exception
  {

    for (RemoveStartupShortcutItem removeStartupShortcutItem : removeStartupShortcutItemList)
    {

      listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                 "REMOVE_STARTUP_SHORTCUT_ITEM_MESSAGE"));

      OiilAction action = null;
      Vector<OiilActionInputElement> inputs =
        new Vector<OiilActionInputElement>();


      Class c = Class.forName("ssRemoveStartupItemw32");
      action = (OiilAction)c.newInstance();
      OiilActionInputElement elem;

      listener.setProgressMessage(StringUtilities.msgFormat(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                                           "SET_ITEM_MESSAGE"),
                                                                                           new Object[]{removeStartupShortcutItem.getItemName()}));
      elem =
          new OiilActionInputElement("itemName", removeStartupShortcutItem.getItemName());
      inputs.add(elem);

      try
      {
        // Any failure is caught per item, so the remaining startup removals still run.
        invokeOUIAction(action, inputs, listener);
        listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                                   "REMOVE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE"));
      }
      catch (Exception e)
      {

        e.printStackTrace();
        listener.setProgressMessage(e.getMessage());
      }
    }
  }

  /**
   * Runs the given OUI action with the given inputs and reports the progress.
   * @param action
   * @param inputs
   * @param listener
   * @throws java.lang.Exception
   */
  private static void invokeOUIAction(OiilAction action,
                                      Vector<OiilActionInputElement> inputs,
                                      ShortcutListProgressListener listener) throws Exception
  {
    // This message is sent before the action runs, so the listener sees it even when installAction
    // fails.
    listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                               "INVOKE_OUI_ACTION_MESSAGE"));
    // The raw Vector is passed to installAction as its second argument and is printed afterwards
    // in the success message.
    Vector outLogObjects = new Vector();
    try
    {
      // The inputs are the named elements that the calling helper built for one item.
      action.installAction(inputs, outLogObjects);
    }
    catch (OiilActionException e)
    {
      // An OiilActionException is wrapped with itself as the cause, so callers catch a plain
      // Exception. Runtime exceptions from installAction pass through unwrapped.
      throw new Exception(e);
    }
    // Vector.toString prints the objects in brackets: with a message text of "Done: " and one
    // object whose toString is "x", the listener gets "Done: [x]", or "Done: []" when the Vector
    // is empty.
    listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(),
                                                               "INVOKE_OUI_ACTION_SUCCESS_MESSAGE") + outLogObjects);

  }

  /**
   * Extracts the native DLLs from WindowsFolders.jar into the native lib dir,
   * which defaults to the bootstrap dir.
   * @throws Exception if the bootstrap dir is not set
   */
  private static void extractNativeLibToBootstrapDir() throws Exception
  {
    // Both values are JVM system properties. BOOTSTRAP_DIR is required; NatLibDir is optional and
    // gets a default below.
    String bootstrapDir = System.getProperty("BOOTSTRAP_DIR");
    String natLibDir =
      System.getProperty("oracle.installer.NatLibDir");

    // A missing BOOTSTRAP_DIR ends the run before the jar is opened or any property changes.
    // processShortcutList calls this first, so nothing is removed or created either.
    if (bootstrapDir == null)
    {
      throw new Exception("Bootstrap Dir is set to null");
    }

    // With BOOTSTRAP_DIR set to C:\boot, this gives C:\boot\ext\jlib\WindowsFolders.jar.
    String jarFileLoc =
      bootstrapDir + File.separator + "ext" + File.separator + "jlib" +
      File.separator + "WindowsFolders.jar";

    // Set the native lib dir to the bootstrap dir if not set yet
    if (natLibDir == null)
    {
      // The default value ends with a separator, as in C:\boot\ for the example above.
      natLibDir = bootstrapDir + File.separator;
      // This changes a JVM-wide property. processShortcutList clears it again at the end only when
      // it was unset on entry, so a value the caller set is left as it was.
      System.setProperty("oracle.installer.NatLibDir", natLibDir);
    }

    // A missing or unreadable jar throws IOException here, which aborts processShortcutList before
    // any removal.
    JarFile jarFile = new JarFile(new File(jarFileLoc));
    Enumeration jarEntries = jarFile.entries();
    JarEntry entry = null;
    InputStream in = null;
    int bytesRead;
    // A single 1024-byte buffer is reused for every copied entry.
    byte buffer[] = new byte[1024];

    // Extract the native DLLs from the jar to the native lib dir
    while (jarEntries.hasMoreElements())
    {
      entry = (JarEntry)jarEntries.nextElement();
      // The test is case-sensitive and does not look for a dot: "lib/foo.dll" is copied, while
      // "FOO.DLL" is not.
      if (!entry.isDirectory() && entry.getName().endsWith("dll"))
      {
        // Jar entry names always use "/", so the last segment is the bare file name:
        // "lib/x86/foo.dll" becomes "foo.dll". Entries with the same file name in different
        // folders overwrite one another, and the last one in jar order wins.
        String[] splittedArray = entry.getName().split("/");
        in = jarFile.getInputStream(entry);
        // Any existing file with that name in the native lib dir is overwritten. The directory
        // must already exist, because nothing here creates it.
        FileOutputStream out =
          new FileOutputStream(natLibDir + File.separator +
                               splittedArray[splittedArray.length - 1]);

        // read returns -1 at the end of the entry, and each chunk is written with only the number
        // of bytes actually read.
        while ((bytesRead = in.read(buffer)) != -1)
        {
          out.write(buffer, 0, bytesRead);
        }

        // Each output file is flushed and closed before the next entry is opened.
        out.flush();
        out.close();
        out = null;

      }
    }
    // Closing the JarFile also closes every input stream that getInputStream returned for its
    // entries.
    jarFile.close();
    jarFile = null;
  }
}
